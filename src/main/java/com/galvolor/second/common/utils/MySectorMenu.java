/*
 * Animates the children of a menu ViewGroup out from and back into a bottom bar, rotating each
 * while it moves. Which bar view is used and which children slide sideways depend on the device's
 * function flags read from ProtocolUtils. isAnimating blocks a new run while one is in progress,
 * currentIndex counts finished child animations, and when the count reaches the number of animated
 * children the flags reset and isShown records the result. Every child except the last is
 * animated. clear resets this state when a run is cut short.
 */
package com.galvolor.second.common.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;

public class MySectorMenu {
    private int startX;
    private int startY;
	public static final int DURATIONMILLIS = 200;
	private int currentIndex;
	private boolean isAnimating;
	public boolean isShown; // 是否显示

	public void init(Activity activity) {

		Activity at = (Activity) activity;
		int width = at.getWindowManager().getDefaultDisplay().getWidth();
		int height = at.getWindowManager().getDefaultDisplay().getHeight();
		DebugLog.d("width:" + width + ",height:" + height);

		startX = width / 2;
		startY = height / 2;
	}

	public void startAnimationsOut3(final ViewGroup imageViewArray,
			final int durationMillis2) {
		if (!isAnimating) {
			isAnimating = true;
			final int lenght = imageViewArray.getChildCount() - 1;
			View bottom_layout = null;
			// Blood-pressure devices use rlView2 as the bar; otherwise rlView3 is used for
			// weight-scale support or when the value SPUtils returns for the shown key equals
			// 6360, and rlView in all other cases.
			if (ProtocolUtils.getInstance().getFunctionInfosByDb().BloodPressure) {
				// 环形菜单距离底条
				 bottom_layout = imageViewArray.findViewById(R.id.rlView2);
			} else {
				if(ProtocolUtils.getInstance().getFunctionInfosByDb().ex_weight_scale || ((Integer)SPUtils.get("", 0))==6360) {
					bottom_layout = imageViewArray.findViewById(R.id.rlView3);
				} else {
					bottom_layout = imageViewArray.findViewById(R.id.rlView);
				}
			}
			
			bottom_layout.setVisibility(View.VISIBLE);

			for (int i = 0; i < lenght; i++) {

				final View v = imageViewArray.getChildAt(i);
				v.setVisibility(View.VISIBLE);

				float fromXDelta = 0, toXDelta;
				// Each child starts at the bar's top and translates back to a Y offset of 0, its
				// own layout position.
				float fromYDelta = bottom_layout.getTop(), toYDelta = v.getTop();
				// The two side children start offset sideways by the bar's height, children 3 and
				// 4 with blood pressure and 1 and 2 without; e.g. with a bar 120 px tall one
				// starts 120 px right and the other 120 px left.
				if (ProtocolUtils.getInstance().getFunctionInfosByDb().BloodPressure) {
					if (i == 3) {
						fromXDelta = bottom_layout.getHeight();
						toYDelta = 0;
					} else if (i == 4) {
						fromXDelta = -bottom_layout.getHeight();
						toYDelta = 0;
					}

					if (i == 0 || i == 1 || i == 2) {
						toYDelta += 0;
					}
				} else {
					if (i == 1) {
						fromXDelta = bottom_layout.getHeight();
						toYDelta = 0;
					} else if (i == 2) {
						fromXDelta = -bottom_layout.getHeight();
						toYDelta = 0;
					}

					if (i == 0) {
						toYDelta += 0;
					}
				}

				toXDelta = 0;

				DebugLog.d("i:" + i + ",fromXDelta:" + fromXDelta + ",fromYDelta:"
						+ fromYDelta + ",toXDelta:" + toXDelta + ",toYDelta:"
						+ toYDelta);

				AnimationSet set = new AnimationSet(true);
				// 从底条位置移回各自的原位
				TranslateAnimation animation = new TranslateAnimation(fromXDelta,
						toXDelta, fromYDelta, 0);
				animation.setDuration(durationMillis2);
				set.setInterpolator(new AccelerateDecelerateInterpolator());
				// The spin runs for a fixed 400 ms while the slide uses durationMillis2, and
				// fill-after keeps each child at its final place.
				Animation animation2 = getRotateAnimation(360, 0, 400, 0);
				set.addAnimation(animation2);
				set.addAnimation(animation);
				set.setFillAfter(true);
				set.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						// The last child to finish ends the run; e.g. 6 children means 5
						// animations, and the fifth end sets isShown.
						currentIndex++;
						if (currentIndex == lenght) {
							isAnimating = false;
							currentIndex = 0;
							isShown = true;
						}
					}
				});

				v.startAnimation(set);

			}
		}
	}

	public Animation getRotateAnimation(float from, float to, int time, int repeat) {
		// Pivots on the view's own centre, so the view spins in place while the translate moves
		// it.
		Animation rotaAnimation = new RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
		rotaAnimation.setDuration(time);
		rotaAnimation.setRepeatCount(repeat);
		rotaAnimation.setFillAfter(true);
		return rotaAnimation;

	}

	public void startAnimationsIn(final ViewGroup imageViewArray,
			final int durationMillis2) {

		if (!isAnimating) {
			isAnimating = true;
			final int lenght = imageViewArray.getChildCount() - 1;
			View bottom_layout = null;
			if (ProtocolUtils.getInstance().getFunctionInfosByDb().BloodPressure) {
				bottom_layout = imageViewArray.findViewById(R.id.rlView2);
			} else {
				if(ProtocolUtils.getInstance().getFunctionInfosByDb().ex_weight_scale || ((Integer)SPUtils.get("", 0))==6360) {
					bottom_layout = imageViewArray.findViewById(R.id.rlView3);
				} else {
					bottom_layout = imageViewArray.findViewById(R.id.rlView);
				}
			}
			// Reset here so a count left from an earlier run cannot end this one early.
			currentIndex = 0;
			for (int i = 0; i < lenght; i++) {

				final View v = imageViewArray.getChildAt(i);

				// Drops the fill-after state from the show animation so this one starts from the
				// child's layout position.
				v.clearAnimation();

				float fromXDelta = 0, toXDelta = 0;
				float fromYDelta = 0, toYDelta;

				if (ProtocolUtils.getInstance().getFunctionInfosByDb().BloodPressure) {
					if (i == 3) {
						toXDelta = bottom_layout.getHeight();
					} else if (i == 4) {
						toXDelta = -bottom_layout.getHeight();
					}

					// Children move to the bar's top; top children go a further 100 px down, side
					// children also move sideways by the bar's height.
					toYDelta = bottom_layout.getTop();

					if (i == 0 || i == 1 || i == 2) {
						toYDelta += 100;
					}
				} else {
					if (i == 1) {
						toXDelta = bottom_layout.getHeight();
					} else if (i == 2) {
						toXDelta = -bottom_layout.getHeight();
					}

					toYDelta = bottom_layout.getTop();

					if (i == 0) {
						toYDelta += 100;
					}
				}

				DebugLog.d("i:" + i + ",toYDelta:" + toYDelta + ",toXDelta:" + toXDelta);

				TranslateAnimation animation = new TranslateAnimation(fromXDelta,
						toXDelta, fromYDelta, toYDelta);

				AnimationSet set = new AnimationSet(true);
				animation.setFillAfter(true);
				animation.setDuration(durationMillis2);
				Animation rotaAnimation = getRotateAnimation(0, 360, durationMillis2, 0);
				set.addAnimation(rotaAnimation);
				set.addAnimation(animation);
				set.setDuration(durationMillis2);
				set.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						currentIndex++;

						DebugLog.d("currentIndex:" + currentIndex);

						// Each child is hidden as its own animation ends; isShown turns false only
						// after the last one.
						v.setVisibility(View.GONE);
						if (currentIndex == lenght) {
							isAnimating = false;
							currentIndex = 0;
							isShown = false;

						}

					}
				});

				v.startAnimation(set);

			}

		}
	}

	/**
	 * Resets the run state without touching views, for when a run ends without every
	 * onAnimationEnd firing.
	 */
	public void clear() {
		this.isAnimating = false;
		currentIndex = 0;
		isShown = false;

	}

	public boolean isAnimating() {
		return isAnimating;
	}

	public boolean isShown() {
		return isShown;
	}

	public void startItemsAnim(ViewGroup viewGroup, float from, float to, int time) {
		// A single rotation instance is shared by all children so they turn in step; a repeat
		// count of 1 makes it play twice.
		Animation anim1 = getRotateAnimation(from, to, time, 1);
		anim1.setRepeatCount(1);

		int x = viewGroup.getChildCount();

		for (int i = 0; i < x; i++) {
			viewGroup.getChildAt(i).startAnimation(anim1);
		}
	}
}
