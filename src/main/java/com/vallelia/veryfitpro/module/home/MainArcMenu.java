/*
 * Animates one of three menus of image items so that they rise out of a bottom bar or sink back
 * into it. init sets the screen height, the setters set the flags and the three layouts, and open
 * and close then choose a variant through getMenu and collect its items through getItems. Each
 * item gets its own rotate and translate animation, and a shared counter flips isShown and clears
 * isAnimating only after the last animation ends. While one run is busy, both open and close
 * return at once.
 */
package com.vallelia.veryfitpro.module.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vallelia.veryfitpro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The arc menu of the run tab. Three variants share one place above the tab bar: blood pressure
 * (watch measures blood pressure), run (timeline watches) and weight only (no timeline). Opening
 * shows the variant the flags pick and moves its items up out of the bottom bar; closing moves
 * them back.
 */
public class MainArcMenu {
    /**
     * True once the open run has finished and false once the close run has finished. It changes at
     * once when the chosen variant has no items.
     */
    public boolean isShown;
    /**
     * Set at the start of an open or close run and cleared when the last item's animation ends.
     * Both runs return early while it is true, so a tap during an animation is dropped.
     */
    private boolean isAnimating;
    /**
     * The number of items whose animation has ended in the current run. When it reaches
     * items.size(), the run is over.
     */
    private int currentIndex;
    /**
     * The distance getDistance falls back to when no bottom bar is found. It stays 0 until init is
     * called.
     */
    private int screenHeight;

    private boolean isSupportBloodPressure;
    /**
     * Defaults to true, so without a call to setTimeLine the blood pressure or run variant is
     * picked.
     */
    private boolean isTimeLine = true;

    private RelativeLayout rlBloodPressure;
    private RelativeLayout rlMenuRun;
    private RelativeLayout rlOnlyWeight;

    public void init(Activity activity) {
        // The height is in pixels, the same unit getLocationInWindow gives, so the fallback
        // distance and the measured distances can be used alike.
        screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
    }

    public void setSupportBloodBressure(boolean supportBloodPressure) {
        this.isSupportBloodPressure = supportBloodPressure;
    }

    public void setTimeLine(boolean timeLine) {
        this.isTimeLine = timeLine;
    }

    /**
     * Any of the three may be null. When getMenu returns null, open and close do nothing.
     */
    public void setViewgroup(RelativeLayout rlBloodPressure, RelativeLayout rlMenuRun, RelativeLayout rlOnlyWeight) {
        this.rlBloodPressure = rlBloodPressure;
        this.rlMenuRun = rlMenuRun;
        this.rlOnlyWeight = rlOnlyWeight;
    }

    /**
     * The variant to show: weight only without timeline, else blood pressure when supported, else run.
     */
    private ViewGroup getMenu() {
        if (!isTimeLine) {
            return rlOnlyWeight;
        }
        return isSupportBloodPressure ? rlBloodPressure : rlMenuRun;
    }

    /**
     * Each variant marks its bottom bar with a different id. A null result makes getDistance fall
     * back to the screen height.
     */
    private View getBottomView(ViewGroup menu) {
        if (menu == rlOnlyWeight) {
            return menu.findViewById(R.id.rlView3);
        }
        return menu.findViewById(menu == rlBloodPressure ? R.id.rlView2 : R.id.rlView);
    }

    /**
     * The menu's items: its image views that have an id.
     */
    private List<View> getItems(ViewGroup group, List<View> items) {
        // Walks the tree depth first and appends to the list it was given. Image views without an
        // id are skipped, and only groups are searched further.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageView && child.getId() != View.NO_ID) {
                items.add(child);
            } else if (child instanceof ViewGroup) {
                getItems((ViewGroup) child, items);
            }
        }
        return items;
    }

    /**
     * Distance from an item down to the menu's bottom bar (or the screen height when there is none).
     */
    private float getDistance(View item, View bottom) {
        if (bottom == null) {
            return screenHeight;
        }
        int[] itemLocation = new int[2];
        int[] bottomLocation = new int[2];
        item.getLocationInWindow(itemLocation);
        bottom.getLocationInWindow(bottomLocation);
        // The difference of the y coordinates in the window. For an item at y 400 and a bar at y
        // 1200 it gives 800, so the item's motion starts or ends 800 px lower, on the bar.
        return bottomLocation[1] - itemLocation[1];
    }

    public void openMenuAnimation(int durationMillis) {
        final ViewGroup menu = getMenu();
        if (isAnimating || menu == null) {
            return;
        }
        // Only the chosen variant stays visible and the other two are removed from the layout, so
        // the variants can share one place.
        for (ViewGroup group : new ViewGroup[]{rlBloodPressure, rlMenuRun, rlOnlyWeight}) {
            if (group != null) {
                group.setVisibility(group == menu ? View.VISIBLE : View.GONE);
            }
        }
        View bottom = getBottomView(menu);
        final List<View> items = getItems(menu, new ArrayList<>());
        if (items.isEmpty()) {
            isShown = true;
            return;
        }
        isAnimating = true;
        currentIndex = 0;
        for (View item : items) {
            // Drops any fill-after transform left by an earlier close, so the item starts again
            // from its own layout position.
            item.clearAnimation();
            item.setVisibility(View.VISIBLE);
            AnimationSet set = new AnimationSet(true);
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            // Moves from the bar's offset down to 0, so the item rises from the bar to its place
            // in the layout.
            TranslateAnimation translate = new TranslateAnimation(0, 0, getDistance(item, bottom), 0);
            translate.setDuration(durationMillis);
            set.addAnimation(getRotateAnimation(360, 0, durationMillis, 0));
            set.addAnimation(translate);
            // Keeps the end state after the animation. For the open run that is the item's own
            // position.
            set.setFillAfter(true);
            set.setAnimationListener(new EndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    currentIndex++;
                    if (currentIndex == items.size()) {
                        isAnimating = false;
                        currentIndex = 0;
                        isShown = true;
                    }
                }
            });
            item.startAnimation(set);
        }
    }

    public void closeMenuAnimation(int durationMillis) {
        final ViewGroup menu = getMenu();
        if (isAnimating || menu == null) {
            return;
        }
        View bottom = getBottomView(menu);
        final List<View> items = getItems(menu, new ArrayList<>());
        if (items.isEmpty()) {
            isShown = false;
            return;
        }
        isAnimating = true;
        currentIndex = 0;
        for (final View item : items) {
            item.clearAnimation();
            AnimationSet set = new AnimationSet(true);
            // Moves from the layout position down to the bar, the reverse of the open run.
            TranslateAnimation translate = new TranslateAnimation(0, 0, 0, getDistance(item, bottom));
            translate.setDuration(durationMillis);
            set.addAnimation(getRotateAnimation(0, 360, durationMillis, 0));
            set.addAnimation(translate);
            // Setting the duration on the set also applies it to both child animations.
            set.setDuration(durationMillis);
            set.setFillAfter(true);
            set.setAnimationListener(new EndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hides the item once its animation has ended, so it does not stay drawn over
                    // the bar. The open run makes it visible again before it animates.
                    item.setVisibility(View.INVISIBLE);
                    currentIndex++;
                    if (currentIndex == items.size()) {
                        isAnimating = false;
                        currentIndex = 0;
                        isShown = false;
                    }
                }
            });
            item.startAnimation(set);
        }
    }

    /**
     * Turns the view about its own centre (0.5 of its width and height). A repeat count of 0 plays
     * it once.
     */
    public Animation getRotateAnimation(float from, float to, int time, int repeat) {
        Animation rotateAnimation = new RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(time);
        rotateAnimation.setRepeatCount(repeat);
        rotateAnimation.setFillAfter(true);
        return rotateAnimation;
    }

    /**
     * Resets the flags only; the views are left as they are.
     */
    public void clear() {
        // After this, the next open or close call goes ahead even if an earlier run had not yet
        // finished.
        isAnimating = false;
        currentIndex = 0;
        isShown = false;
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public boolean isShown() {
        return isShown;
    }

    /**
     * Leaves start and repeat empty so that the listeners above only need to handle the end.
     */
    private abstract static class EndListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
