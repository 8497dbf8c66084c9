/*
 * Drives show, hide and spin animations for the ImageButton children of a container, in a menu
 * that opens from a start point near the screen center. init must run first to set that point. The
 * show and hide methods share a busy flag and a counter of finished children, so a new run is
 * ignored until every child of the current one has reported its end, and isShown flips only then.
 */
package com.galvolor.second.common.view;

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
     * Start point in screen pixels: the screen center moved up and left by 15 sp, compared
     * directly with each button's left and top within its parent.
     */
    private int     startX, startY;

    /**
     * Number of children whose animation has ended in the current run; reset to 0 once it reaches
     * the child count.
     */
    private int     currentIndex;
    private boolean isAnimating;
    private boolean isShown;

    public void init(Activity activity, Resources res) {

        int screenWidth = activity.getWindowManager().getDefaultDisplay()
                .getWidth();
        int screenHeight = activity.getWindowManager().getDefaultDisplay()
                .getHeight();

        startX = screenWidth / 2
                - ScreenUtils.spToPx(res, 15);
        startY = screenHeight / 2
                - ScreenUtils.spToPx(res, 15);

    }

    public Animation getRotateAnimation(float fromDegrees, float toDegrees,
            int durationMillis, int repeatCount) {

        // Pivot at the view's own center; fill-after keeps the final angle once it ends.
        RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        rotate.setDuration(durationMillis);
        rotate.setRepeatCount(repeatCount);
        rotate.setFillAfter(true);
        return rotate;
    }

    public void startAnimationsOut(ViewGroup container, int durationMillis) {
        if (isAnimating)
            return;
        isAnimating = true;
        // With no children no callback ever fires, so isAnimating stays true and later calls
        // return early.
        final int lenght = container.getChildCount();
        for (int i = 0; i < lenght; i++) {
            // Every child must be an ImageButton, or the cast throws.
            final ImageButton button = (ImageButton) container.getChildAt(i);
            button.setVisibility(View.VISIBLE);

            // Offsets are relative to the button's laid-out position: it starts at the start point
            // and slides to offset 0, its own place.
            float startXE = startX - button.getLeft();
            float toXv = 0;
            float toYv = 0;
            float startY = MySectorMenu.this.startY - button.getTop();
            TranslateAnimation anim = new TranslateAnimation(startXE, toXv,
                    startY,
                    toYv);

            anim.setInterpolator(new OvershootInterpolator(1.5f));
            // The first half of the children, rounded down, finish 30 ms sooner; with 5 children,
            // indices 0 and 1 do.
            if (i < lenght / 2)
                anim.setDuration((long) (durationMillis - 30));
            else
                anim.setDuration(durationMillis);
            button.startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    currentIndex++;
                    if (currentIndex == lenght) {
                        isAnimating = false;
                        currentIndex = 0;
                        isShown = true;
                    }
                    // Each button, now at its own place, spins from 360 to 0 over 300 ms.
                    button.startAnimation(getRotateAnimation(360, 0,
                            300, 0));
                }
            });

        }

    }

    /**
     * Reverse run: each child spins 0 to 360 for 200 ms, then slides toward the start point and is
     * set GONE when the slide ends.
     */
    public void startAnimationsIn(ViewGroup container, int durationMillis) {
        if (isAnimating)
            return;
        isAnimating = true;

        final int lenght = container.getChildCount();
        for (int i = 0; i < lenght; i++) {
            final ImageButton button = (ImageButton) container.getChildAt(i);
            float fromXv = 0;
            // Target is the start point relative to the button, nudged sideways by index: 1 +w/2,
            // 2 +w, 3 -w/2, 4 -w, other indices unchanged; e.g. startX 500, left 300, width 80 at
            // index 2 gives 200 + 80 = 280.
            float toXv = startX - button.getLeft();
            switch (i) {
                case 1:

                    toXv = toXv + (button.getWidth() / 2);
                    break;
                case 2:

                    toXv = toXv + button.getWidth();
                    break;
                case 3:

                    toXv = toXv - (button.getWidth() / 2);
                    break;
                case 4:

                    toXv = toXv - button.getWidth();
                    break;
            }

            float fromYv = 0;
            // Vertically the button's top ends half its height below the start point.
            float toYv = startY - button.getTop() + button.getHeight() / 2;
            final TranslateAnimation anim = new TranslateAnimation(fromXv, toXv,
                    fromYv,
                    toYv);

            // Fill-after holds the button at the target until the end callback hides it.
            anim.setFillAfter(true);
            anim.setDuration(durationMillis);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    button.setVisibility(View.GONE);
                }
            });

            Animation rotateAnimation = getRotateAnimation(0, 360, 200, 0);
            button.startAnimation(rotateAnimation);

            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    currentIndex++;
                    if (currentIndex == lenght) {
                        isAnimating = false;
                        currentIndex = 0;
                        // The run counts as done and hidden once all spins end, while the slides
                        // are still running.
                        isShown = false;
                    }
                    button.startAnimation(anim);
                }
            });

        }

    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public boolean isShown() {
        return isShown;
    }

    public void startItemsAnim(ViewGroup container, float fromDegrees,
            float toDegrees, int durationMillis) {

        // One Animation instance is shared by every child, and a repeat count of 1 plays it twice;
        // this does not touch the busy flag.
        final Animation animation = getRotateAnimation(fromDegrees, toDegrees,
                durationMillis, 1);
        animation.setRepeatCount(1);

        final int lenght = container.getChildCount();

        for (int i = 0; i < lenght; i++) {
            final View button = container.getChildAt(i);
            button.startAnimation(animation);

        }
    }
}
