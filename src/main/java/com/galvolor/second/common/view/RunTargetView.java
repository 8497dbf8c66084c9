/*
 * Draws a horizontal target bar: a background rectangle over the whole view with a second
 * rectangle filled from the left in proportion to a fraction. setData stores the fraction and
 * schedules a redraw. onDraw uses the size captured in onSizeChanged.
 */
package com.galvolor.second.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.galvolor.second.R;

public class RunTargetView extends View {
    private int bgColor;
    private int valueColor;
    private Paint mPaint;
    private float percent;
    private int w;
    private int h;

    public RunTargetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RunTargetView);
        bgColor = ta.getColor(0, 0);
        valueColor = ta.getColor(1, 0);
        ta.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(bgColor);
        mPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawRect(0, 0, w, h, mPaint);

        mPaint.setColor(valueColor);
        // The fraction is capped at 1 so the fill never passes the right edge. For example,
        // percent 0.4 on a 300 px wide view fills 120 px.
        canvas.drawRect(0, 0, w * (percent > 1 ? 1 : percent), h, mPaint);
    }

    public void setData(float percent) {
        this.percent = percent;
        // postInvalidate lets setData be called from a thread other than the UI thread.
        this.postInvalidate();
    }
}
