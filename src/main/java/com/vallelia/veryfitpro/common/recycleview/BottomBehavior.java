package com.vallelia.veryfitpro.common.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Behavior of a bar at the bottom of a CoordinatorLayout: it slides down out of sight while the
 * list scrolls up to read further, and back when the list scrolls down.
 */
public class BottomBehavior extends CoordinatorLayout.Behavior<View> {

    private static final long DURATION = 200;
    private boolean isHidden;

    public BottomBehavior() {
    }

    public BottomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (dy > 0) {
            hide(child, child.getHeight());
        } else if (dy < 0) {
            show(child);
        }
    }

    /**
     * Moves child down by viewY pixels.
     */
    public void hide(View child, float viewY) {
        if (isHidden) {
            return;
        }
        isHidden = true;
        child.animate().translationY(viewY).setDuration(DURATION).start();
    }

    private void show(View child) {
        if (!isHidden) {
            return;
        }
        isHidden = false;
        child.animate().translationY(0).setDuration(DURATION).start();
    }
}
