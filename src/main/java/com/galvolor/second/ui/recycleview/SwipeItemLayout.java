package com.galvolor.second.ui.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import android.support.v7.widget.RecyclerView;

/**
 * List row with a menu behind it: the first child is the menu (at the right edge), the last child
 * the row itself, which slides left by the menu's width to show it. OnSwipeItemTouchListener drives
 * the rows of a RecyclerView.
 */
public class SwipeItemLayout extends FrameLayout {

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    void slide(float x) {
        mainView().setTranslationX(Math.max(-menuWidth(), Math.min(0, x)));
    }

    void settle() {
        slide(-mainView().getTranslationX() > menuWidth() / 2f ? -menuWidth() : 0);
    }

    float offset() {
        return getChildCount() == 0 ? 0 : mainView().getTranslationX();
    }

    /**
     * Sends horizontal drags on a SwipeItemLayout row to it and closes the other rows.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int mTouchSlop;
        private SwipeItemLayout mTouched;
        private float mDownX;
        private float mDownY;
        private float mStartOffset;
        private boolean mDragging;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = e.getX();
                    mDownY = e.getY();
                    mDragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mTouched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    for (int i = 0; i < rv.getChildCount(); i++) {
                        View row = rv.getChildAt(i);
                        if (row instanceof SwipeItemLayout && row != mTouched) {
                            ((SwipeItemLayout) row).slide(0);
                        }
                    }
                    mStartOffset = mTouched == null ? 0 : mTouched.offset();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (mTouched != null && !mDragging) {
                        float dx = e.getX() - mDownX;
                        mDragging = Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY);
                    }
                    return mDragging;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (mTouched == null) {
                return;
            }
            if (e.getAction() == MotionEvent.ACTION_MOVE) {
                mTouched.slide(mStartOffset + e.getX() - mDownX);
            } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                mTouched.settle();
                mDragging = false;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
