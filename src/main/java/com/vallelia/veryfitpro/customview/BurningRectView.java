/*
 * Draws one filled bar whose length is value over maxValue, scaled to a share of the width, then
 * draws text that starts just past the bar's end. setData stores both numbers and asks for a
 * redraw. The text is the value, its unit to its right, and a smaller label line under them.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar sized by value relative to the maximum. A label and the value with its unit are
 * written just past the bar's end.
 */
public class BurningRectView extends View {
    private String text = "";
    private String unit = "";
    private int rectColor;
    private int normalColor;
    private int unitColor;
    private int valueColor;
    private float textLeftPadding;
    private float normalSize;
    private float unitSize;
    private float valueSize;
    /**
     * At value equal to maxValue the bar fills 70% of the width, leaving the rest for the text.
     */
    private float rectProportion;

    private int maxValue;
    private int value;
    private Paint mPaint;

    public BurningRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and scaled by screen density; at density 2 the value text is 32px.
        float density = getResources().getDisplayMetrics().density;
        rectColor = Color.parseColor("#FF6A4D");
        normalColor = Color.GRAY;
        valueColor = Color.BLACK;
        unitColor = Color.GRAY;
        rectProportion = 0.7f;
        normalSize = 12 * density;
        valueSize = 16 * density;
        unitSize = 12 * density;
        textLeftPadding = 8 * density;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The width comes from the parent, and the height is 36dp unless the parent fixes it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (36 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Example: value 50, maxValue 200 and width 400 give 50/200*400*0.7 = 70px. A maxValue of
        // 0 or less draws no bar and avoids dividing by zero.
        float rectW = maxValue > 0 ? (float) value / maxValue * w * rectProportion : 0;
        mPaint.setColor(rectColor);
        canvas.drawRect(0, 0, rectW, h, mPaint);

        // The text starts textLeftPadding past the bar's right end, so it moves as the value grows.
        float startx = textLeftPadding + rectW;
        mPaint.setTextAlign(Paint.Align.LEFT);
        String valueStr = String.valueOf(value);
        mPaint.setColor(valueColor);
        mPaint.setTextSize(valueSize);
        // Subtracting descent puts the value's baseline just above the vertical middle, so the
        // value sits in the upper half.
        float valueY = h / 2f - mPaint.descent();
        canvas.drawText(valueStr, startx, valueY, mPaint);
        // The value is measured while the paint still has valueSize, so the unit starts right
        // where the value ends.
        float valueX = mPaint.measureText(valueStr);
        mPaint.setColor(unitColor);
        mPaint.setTextSize(unitSize);
        canvas.drawText(unit, startx + valueX, valueY, mPaint);

        mPaint.setColor(normalColor);
        mPaint.setTextSize(normalSize);
        // Subtracting the negative ascent moves this baseline below the middle, so the label's top
        // lines up with the centre.
        canvas.drawText(text, startx, h / 2f - mPaint.ascent(), mPaint);
    }

    public void setData(int value, int maxValue) {
        this.value = value;
        this.maxValue = maxValue;
        // postInvalidate lets setData be called from a background thread.
        postInvalidate();
    }
}
