/*
 * Draws a horizontal bar whose length follows value relative to MAX_VALUE, with a label and a
 * value-plus-unit text placed just past the bar's end. Colors, text sizes, padding, bar proportion
 * and the two strings come from styled attributes read once in the constructor. setData stores the
 * value and maximum and schedules a redraw. onDraw then positions all text using the bar width
 * from CanvasUtil.calculateRectW, computed with the same inputs as the drawn bar.
 */
package com.galvolor.second.common.view;
import com.id.app.comm.lib.utils.ViewUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.galvolor.second.R;
import com.galvolor.second.common.utils.CanvasUtil;

public class BurningRectView extends View {
    private String text;
    private String unit;
    private int rectColor;
    private int normalColor;
    private int unitColor;
    private int valueColor;
    private float textLeftPadding;
    private float normalSize;
    private float unitSize;
    private float valueSize;
    private float rectProportion;

    private int MAX_VALUE;
    private int value;
    private Paint mPaint;
    private int w, h;

    public BurningRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by position in the BurningRectView styleable, so these indexes must
        // match its declaration order.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BurningRectView);
        rectColor = ta.getColor(0, 0);
        normalColor = ta.getColor(1, 0);
        valueColor = ta.getColor(2, 0);
        unitColor = ta.getColor(3, 0);
        textLeftPadding = ta.getDimension(8, 20);
        // Read as a dimension, with 0.7 as the fallback when the attribute is absent.
        rectProportion = ta.getDimension(4, 0.7f);
        normalSize = ta.getDimension(5, 16);
        valueSize = ta.getDimension(6, 16);
        unitSize = ta.getDimension(7, 16);
        text = ta.getString(9);
        unit = ta.getString(10);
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

        mPaint.setColor(rectColor);
        CanvasUtil.drawRect(canvas, 0, 0, h, value, MAX_VALUE, w, rectProportion, 0, mPaint);

        float startx = textLeftPadding + CanvasUtil.calculateRectW(value, MAX_VALUE, w, rectProportion);

        //画文字
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setColor(normalColor);
        mPaint.setTextSize(normalSize);

        // The label's baseline is one text height below the vertical middle, so the label sits in
        // the lower half of the view.
        float textY = (h / 2) + ViewUtil.getTextRectHeight(mPaint, text);
        canvas.drawText(text, startx, textY, mPaint);

        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setColor(valueColor);
        mPaint.setTextSize(valueSize);

        // The value's baseline equals its own text height, which puts it at the top. The unit
        // follows on the same baseline, shifted right by the value's measured width.
        float valueY = ViewUtil.getTextRectHeight(mPaint, String.valueOf(value));
        float valueX = ViewUtil.getTextRectWidth(mPaint, String.valueOf(value));
        canvas.drawText(String.valueOf(value), startx, valueY, mPaint);

        mPaint.setColor(unitColor);
        mPaint.setTextSize(unitSize);
        startx += valueX;
        canvas.drawText(unit, startx, valueY, mPaint);
    }

    /**
     * postInvalidate allows this to be called from any thread.
     */
    public void setData(int value, int maxVlue) {
        this.value = value;
        this.MAX_VALUE = maxVlue;
        postInvalidate();
    }
}
