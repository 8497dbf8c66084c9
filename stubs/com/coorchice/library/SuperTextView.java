// Stand-in for SuperTextView (com.coorchice.library.SuperTextView): a TextView on a filled, outlined box.
package com.coorchice.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Paints an outlined, filled box under the text; unlike the SuperTextView library, this stub reads
 * no XML attributes and draws no rounded corners.
 */
public class SuperTextView extends TextView {
    private final GradientDrawable box = new GradientDrawable();
    private float strokeWidth;
    private int strokeColor;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        box.setColor(0);
    }

    public SuperTextView setSolid(int color) {
        box.setColor(color);
        invalidate();
        return this;
    }

    public SuperTextView setStrokeWidth(float width) {
        strokeWidth = width;
        box.setStroke(Math.round(width), strokeColor);
        invalidate();
        return this;
    }

    public SuperTextView setStrokeColor(int color) {
        strokeColor = color;
        box.setStroke(Math.round(strokeWidth), color);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // the box under the text, over any background
        box.setBounds(0, 0, getWidth(), getHeight());
        box.draw(canvas);
        super.onDraw(canvas);
    }
}
