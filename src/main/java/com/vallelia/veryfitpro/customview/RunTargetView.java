/*
 * Horizontal progress bar whose fill fraction comes only from setData, with colours from XML
 * attributes and their defaults. Until setData is called, percent is 0 and only the background
 * shows.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.vallelia.veryfitpro.R;

/**
 * Fills the whole view with bgColor, then draws a valueColor rect from the left edge across
 * percent of the width.
 */
public class RunTargetView extends View {
    private int bgColor;
    private int valueColor;
    private Paint mPaint;
    private float percent;

    public RunTargetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RunTargetView);
        bgColor = ta.getColor(R.styleable.RunTargetView_run_target_view_bgColor, Color.parseColor("#33FFFFFF"));
        valueColor = ta.getColor(R.styleable.RunTargetView_run_target_view_valueColor, Color.parseColor("#FF8A00"));
        ta.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Height defaults to 6 dp when the layout does not fix it; the width follows the layout.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (6 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        mPaint.setColor(bgColor);
        canvas.drawRect(0, 0, w, h, mPaint);
        mPaint.setColor(valueColor);
        // A percent above 1 fills the full width.
        canvas.drawRect(0, 0, w * Math.min(percent, 1), h, mPaint);
    }

    public void setData(float percent) {
        // postInvalidate queues the redraw on the UI thread, so this can be called from another
        // thread; 0.25 fills a quarter of the width.
        this.percent = percent;
        postInvalidate();
    }
}
