package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the detail screens. With setScrollble(false) a swipe towards the next page (finger
 * moving left) is ignored, while swiping back to earlier pages still works.
 */
public class CustomerViewpager extends ViewPager {

    private boolean scrollble = true;
    private float downX;

    public CustomerViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    private boolean isBlocked(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            return false;
        }
        return !scrollble && ev.getAction() == MotionEvent.ACTION_MOVE && ev.getX() < downX;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isBlocked(ev)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isBlocked(ev)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
