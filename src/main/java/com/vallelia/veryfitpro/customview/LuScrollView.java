/*
 * ScrollView that leaves multi-touch gestures and short vertical drags to its children, taking
 * over a drag only once the finger is twice the system touch slop from its down point.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class LuScrollView extends ScrollView {
    private int mTouchSlop;
    int mLastMotionY;

    public LuScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Doubling the slop makes this view slower than its children to claim a drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 2;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() > 1) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final int y = (int) ev.getY();
                // The distance is measured from the down point and is not updated during the move,
                // so a 16 px slop needs a 32 px drag.
                if (Math.abs(y - mLastMotionY) < mTouchSlop) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
