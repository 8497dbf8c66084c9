/*
 * Draws a value label with a smaller unit label on its left part and a horizontal progress bar on
 * the right. The constructor reads colors, sizes and text from attributes and builds one paint per
 * element. onSizeChanged stores the size and computes the bar rectangle, which onDraw then fills.
 * The filled length comes from getProgressRight, which clamps a 0..100 progress and maps it onto
 * the bar span.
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

public class RunProgressView extends View {

    private String data;
    private String unit;
    private float dataTextSize;
    private float unitTextSize;
    private int h;
    private int w;
    /**
     * Thickness of the progress bar in pixels. It is passed to getProgressTop and
     * getProgressButtom to center the bar vertically.
     */
    private float height = 10;
    private int dataColor;
    private int unitColor;
    private int progressColor;
    private int progressBgColor;
    private Paint dataPaint;
    private Paint unitPaint;
    private Paint progressBgPaint;
    private Paint progressPaint;

    private float left;
    private float right;
    private float top;
    private float bottom;

    public RunProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RunProgressView);
        data = ta.getString(0);
        dataTextSize = ta.getDimension(2, 16);
        dataColor = ta.getColor(1, 0);
        unit = ta.getString(3);
        unitTextSize = ta.getDimension(5, 12);
        unitColor = ta.getColor(4, 0);
        progressColor = ta.getColor(6, 0);
        progressBgColor = ta.getColor(7, 0);
        ta.recycle();

        dataPaint = new Paint();
        dataPaint.setAntiAlias(true);
        dataPaint.setColor(dataColor);
        dataPaint.setTextSize(dataTextSize);

        unitPaint = new Paint();
        unitPaint.setAntiAlias(true);
        unitPaint.setColor(unitColor);
        unitPaint.setTextSize(unitTextSize);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);

        progressBgPaint = new Paint();
        progressBgPaint.setAntiAlias(true);
        progressBgPaint.setColor(progressBgColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;

        // The bar runs from one third of the width (integer division) to 34 px short of the right
        // edge. h must be assigned before the top and bottom are computed, because both helpers
        // read the field h.
        left = w / 3;
        top = getProgressTop(height);
        right = w - 34;
        bottom = getProgressButtom(height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dataWidth = ViewUtil.getTextRectWidth(dataPaint, data);
        float dataHeight = ViewUtil.getTextRectHeight(dataPaint, data);

        float unitWidth = ViewUtil.getTextRectWidth(unitPaint, unit);
        float unitHeight = ViewUtil.getTextRectHeight(unitPaint, unit);

        // The width and height differences between value and unit text set the offsets used below.
        // A wider value gives a positive surplusWidth, which shifts both labels right by half the
        // difference.
        float surplusWidth = dataWidth - unitWidth;
        float surplusHeight = dataHeight - unitHeight;

        // Both labels are anchored at one sixth of the width. The value is right-aligned so it
        // ends at x, and the unit is left-aligned so it starts at x.
        float x = w / 6;

        dataPaint.setTextAlign(Paint.Align.RIGHT);

        unitPaint.setTextAlign(Paint.Align.LEFT);
        if (surplusWidth > 0) {
            // The unit baseline is raised by half the height difference so the smaller unit text
            // lines up with the taller value. For example, heights 30 and 18 raise it by 6 px.
            canvas.drawText(data, x + surplusWidth / 2, h / 2, dataPaint);
            canvas.drawText(unit, x + surplusWidth / 2, h / 2 - (surplusHeight / 2),
                    unitPaint);
        } else if (surplusWidth < 0) {
            canvas.drawText(data, x + surplusWidth / 2, h / 2, dataPaint);
            canvas.drawText(unit, x + surplusWidth / 2, h / 2 - (surplusHeight / 2),
                    unitPaint);
        } else {
            // With equal widths no horizontal shift is applied, which matches the other branches
            // at a zero surplus.
            canvas.drawText(data, x, h / 2, dataPaint);
            canvas.drawText(unit, x, h / 2 - (surplusHeight / 2), unitPaint);
        }

        // The full-length background is drawn first so the fill drawn next covers its left part.
        canvas.drawRect(left, top, right, bottom, progressBgPaint);

        // The fill length comes from a random integer in 10..109, which getProgressRight caps at
        // 100. As a result, the fill can differ on every redraw.
        canvas.drawRect(left, top,
                getProgressRight((int) (Math.random() * 100) + 10), bottom,
                progressPaint);

    }

    /**
     * The setters only store the text and do not call invalidate, so the new value appears at the
     * next redraw.
     */
    public void setData(String data) {
        this.data = data;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Centers a band of the given height inside the view. For example, h = 50 and height = 10 give
     * top 20.
     */
    private float getProgressTop(float height) {
        return (h - height) / 2;
    }

    /**
     * The bottom is the top plus the band height. For the same h = 50 and height 10 this gives 30.
     */
    private float getProgressButtom(float height) {
        return (h - height) / 2 + height;
    }

    public float getProgressRight(int progress) {
        if (progress > 100) {
            progress = 100;
        }
        if (progress < 0) {
            progress = 0;
        }
        // The progress is clamped to 0..100, then taken as a fraction of the bar span measured
        // from left. For example, left = 100, right = 300 and progress 50 give 200.
        return left + (right - left) * progress / 100;
    }
}
