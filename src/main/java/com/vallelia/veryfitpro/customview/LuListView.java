package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * ListView of the home timeline. While its header (the pull-to-sync view) is fully in view, a
 * downward drag is left to the header instead of scrolling the list.
 */
public class LuListView extends ListView {

    private View visibleView;
    private View topView;
    private float startY;

    public LuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVisibleView(View visibleView) {
        this.visibleView = visibleView;
    }

    /** The floating copy of the header that the screen shows once the header has scrolled away. */
    public void setTopView(View topView) {
        this.topView = topView;
    }

    public View getTopView() {
        return topView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (visibleView != null && getFirstVisiblePosition() == 0 && visibleView.getTop() >= 0
                        && ev.getY() > startY) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
