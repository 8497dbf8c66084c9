package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed y-axis labels beside a scrolling BalanceChartView: the same values at the same heights as
 * the chart's grid rows (the first at the x axis, the last at 90% of its height).
 */
public class BalanceChartSimpleView extends View {

    private int xytextcolor = 0xff7e7e7e;
    private List<Integer> yValue = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    public BalanceChartSimpleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setColor(xytextcolor);
        textPaint.setTextAlign(Paint.Align.RIGHT);
    }

    public void setyValue(List<Integer> yValue) {
        this.yValue = yValue == null ? new ArrayList<Integer>() : yValue;
        invalidate();
    }

    /** The chart's values and x labels are the chart's; this view shows the y values. */
    public void setValue(java.util.Map<String, Integer> value, List<String> xValue, List<Integer> yValue) {
        setyValue(yValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (40 * density), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (yValue.size() < 2) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        textPaint.getTextBounds("000", 0, 3, bounds);
        // The x axis of the chart: above the x labels, the 2 dp and 3 dp offsets and the 1 dp axis.
        float yOri = getHeight() - 2 * density - bounds.height() - 3 * density - density;
        float v = yOri * 0.9f / (yValue.size() - 1);
        for (int i = 0; i < yValue.size(); i++) {
            float y = yOri - v * i;
            canvas.drawText(String.valueOf(yValue.get(i) / 10), getWidth() - 2 * density, y + bounds.height() / 2f, textPaint);
        }
    }
}
