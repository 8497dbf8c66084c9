/*
 * Vertical scroll container that only considers taking a touch gesture from its children once a
 * single-finger drag moves far enough between events.
 */
package com.galvolor.second.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class LuScrollView extends ScrollView {
    private int    mTouchSlop;
    int            mLastMotionY;
    public LuScrollView(Context context) {
        super(context);
        init(context);
    }

    public LuScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LuScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context mContext) {
        // Twice the platform slop, so drags must travel further than usual before this view can
        // take over.
        mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop() * 2;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = false;
        // Multi-finger gestures always go to the children.
        if (ev.getPointerCount() > 1)
            return false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Remember where the motion event started
                mLastMotionY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final int y = (int) ev.getY();
                final int yDiff = Math.abs(y - mLastMotionY);
                // Small moves reset the reference y and skip super, so the slop is measured per
                // event: a slow drag whose every step stays short is never intercepted.
                if (yDiff < mTouchSlop) {
                    mLastMotionY = y;
                    return intercept;
                }
            default:
                break;
        }
        intercept = super.onInterceptTouchEvent(ev);
        return intercept;
    }
}
