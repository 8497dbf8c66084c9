/*
 * Reports taps on the right compound drawable of a text view to a listener, and passes every other
 * touch to the normal text view handling.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose right drawable is a button: a tap on it is reported to the listener.
 */
public class DrawableTextView extends AppCompatTextView {

    private OnDrawableRightListener onDrawableRightListener;

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDrawableRightListener(OnDrawableRightListener listener) {
        this.onDrawableRightListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right drawable, in the order left, top, right,
        // bottom.
        Drawable right = getCompoundDrawables()[2];
        // The hit zone runs leftward from the right edge, less the right padding, by the
        // drawable's bounds width; touches there are consumed for every action so the text view
        // never sees them, and the listener fires only on the up event.
        if (right != null && onDrawableRightListener != null
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onDrawableRightListener.onDrawableRightClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnDrawableRightListener {
        void onDrawableRightClick();
    }
}
