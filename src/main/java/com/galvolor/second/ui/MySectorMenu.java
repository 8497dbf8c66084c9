/*
 * Animates the children of a ViewGroup, which must all be ImageButtons for the out and in
 * animations, as a menu that fans out from and collapses back to a point near the screen centre.
 * init computes that point once, and the two animate methods use it as the origin for every
 * child's slide. Both methods share the animating flag and a completion counter, so only one of
 * them runs at a time, and the shown flag flips only after every child has finished. The rotate
 * helper builds each spin, and startItemsAnim reuses it to wobble all items together.
 */
package com.galvolor.second.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;

import com.galvolor.second.common.utils.ScreenUtils;

public class MySectorMenu {
    /**
     * Origin of the fan in pixels, set by init; until init runs it stays 0, so slides start from
     * the top-left corner.
     */
    private int startX;
    private int startY;
    /**
     * Set when an out or in run begins and cleared when the last child reports its end; while set,
     * further start calls are ignored.
     */
    private boolean isAnimating;
    /**
     * Counts children whose animation has ended in the current run, and is reset to 0 once it
     * reaches the child count.
     */
    private int currentIndex;
    private boolean isShown;


    public void init(Activity activity, Resources res) {
        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        // Example: on a 1080-pixel-wide screen, if spToPx gives 45, startX is 540 - 45 = 495.
        startX = screenWidth / 2 - ScreenUtils.spToPx(res, 15);
        startY = screenHeight / 2 - ScreenUtils.spToPx(res, 15);
    }

    /**
     * Spins about the view's own centre, and fillAfter keeps the end angle; the fourth argument is
     * used as the repeat count.
     */
    public Animation getRotateAnimation(float fromDegrees, float toDegrees, int durationMills, int repeatMode) {
        RotateAnimation rotateAnim = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(durationMills);
        rotateAnim.setRepeatCount(repeatMode);
        rotateAnim.setFillAfter(true);
        return rotateAnim;
    }

    public void startAnimationsOut(final ViewGroup ll, int dration) {
        if (!isAnimating) {
            isAnimating = true;
            final int len = ll.getChildCount();
            for (int i = 0; i < len; i++) {
                final ImageButton imgBtn = (ImageButton) ll.getChildAt(i);
                imgBtn.setVisibility(View.VISIBLE);

                // A child's offset from the origin; the slide starts there and ends at delta 0, so
                // each button travels from the origin to its laid-out position.
                float toXDelta=startX - imgBtn.getLeft();

                TranslateAnimation translateAnim = new TranslateAnimation
                        (
                                toXDelta,
                                0,
                                startY - imgBtn.getTop(),
                                0
                        );
                OvershootInterpolator overshootInterpolator = new OvershootInterpolator(1.5f);
                translateAnim.setInterpolator(overshootInterpolator);
                // Integer division: with 5 children, len / 2 is 2, so indices 0 and 1 run 30 ms
                // shorter than the rest.
                if (i < len / 2) {
                    translateAnim.setDuration(dration - 30);
                } else {
                    translateAnim.setDuration(dration);
                }
                imgBtn.startAnimation(translateAnim);
                translateAnim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Counting happens per child, so the flags change only when the slowest
                        // slide ends; each child then spins back from 360 to 0 for 300 ms.
                        currentIndex++;
                        if(currentIndex == len) {
                            isAnimating = false;
                            currentIndex = 0;
                            isShown=true;
                        }
                        imgBtn.startAnimation(getRotateAnimation(360, 0, 300, 0));
                    }
                });
            }
        }
    }

    public void startAnimationsIn(final ViewGroup ll, int dration) {
        if (!isAnimating) {
            isAnimating = true;
            final int lenght = ll.getChildCount();
            for (int i = 0; i < lenght; i++) {
                final ImageButton imgBtn = (ImageButton) ll.getChildAt(i);

                // The slide ends at the origin offset, and indices 1 to 4 get a width-based
                // adjustment. Example: startX 500, left 300 and width 60 at index 2 give 200 + 60
                // = 260.
                float toXDelta = startX - imgBtn.getLeft();
                switch (i) {
                    case 1:
                        toXDelta += imgBtn.getWidth() / 2;
                        break;
                    case 2:
                        toXDelta += imgBtn.getWidth();
                        break;
                    case 3:
                        toXDelta -= imgBtn.getWidth() / 2;
                        break;
                    case 4:
                        toXDelta -= imgBtn.getWidth();
                        break;
                }
                // The vertical target adds half the button height, so the slide ends lower than
                // the out animation's start point.
                final TranslateAnimation translateAnim = new TranslateAnimation(0.0f, toXDelta, 0.0f, startY - imgBtn.getTop() + imgBtn.getHeight() / 2);

                // fillAfter holds the button at the origin until the end listener hides it with
                // GONE.
                translateAnim.setFillAfter(true);
                translateAnim.setDuration(dration);
                translateAnim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation arg0) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        imgBtn.setVisibility(View.GONE);
                    }
                });
                Animation roateAnimation = getRotateAnimation(0.0f, 360, 200, 0);
                imgBtn.startAnimation(roateAnimation);

                roateAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation arg0) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        // Completion is counted when the 200 ms spin ends, before the slide
                        // starts, so isAnimating clears while the last slides are still running.
                        currentIndex++;
                        if(currentIndex == lenght) {
                            isAnimating = false;
                            currentIndex = 0;
                            isShown=false;
                        }
                        // The button spins in place first and only then slides toward the origin,
                        // where it is hidden when the slide ends.
                        imgBtn.startAnimation(translateAnim);
                    }
                });
            }
        }
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    /**
     * Becomes true only after a full out run and false after a full in run; it does not change
     * while a run is in progress.
     */
    public boolean isShown() {
        return isShown;
    }

    public void startItemsAnim(final ViewGroup ll, float from, float to, int durationTime) {

        // The count of 1 is applied twice, which has the same effect as setting it once, so the
        // spin from `from` to `to` plays two times.
        Animation animation = getRotateAnimation(from, to, durationTime, 1);
        animation.setRepeatCount(1);

        int len = ll.getChildCount();
        for (int i = 0; i < len; i++) {
            final View view = ll.getChildAt(i);
            // One Animation instance is started on every child, so all items rotate in step.
            view.startAnimation(animation);
        }
    }
}
