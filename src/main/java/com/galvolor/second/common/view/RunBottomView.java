/*
 * Draws a fixed value and its unit as text, with colors and sizes read from layout attributes. The
 * constructor reads the styling once and onSizeChanged stores the view size and two baseline
 * heights. onDraw uses these to choose one of two layouts: value and unit side by side on one line
 * when isCurrentLine is set, otherwise stacked and centered. setText and setUnitText replace a
 * string and request a redraw.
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

public class RunBottomView extends View {

    private String unit;
    private String data;
    private int unitColor;
    private int dataColor;
    private float unitTextSize;
    private float dataTextSize;
    private boolean isCurrentLine;
    private int h;
    private int w;
    private float[] yHeights;
    private int len = 2;
    private Paint mPaint;

    public RunBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RunBottomView);
        // Attribute indices refer to positions in the RunBottomView styleable. Sizes default to 16
        // px and colors default to 0 (fully transparent) when an attribute is absent.
        dataTextSize = ta.getDimension(3, 16);
        unitTextSize = ta.getDimension(4, 16);
        dataColor = ta.getColor(5, 0);
        unitColor = ta.getColor(6, 0);
        data = ta.getString(1);
        unit = ta.getString(2);
        isCurrentLine = ta.getBoolean(7, false);
        ta.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
        // Both baselines scale with the height. For example, h = 90 puts the value baseline at 60
        // and the unit baseline at the bottom edge. onDraw's stacked branch reads this array, so
        // it relies on onSizeChanged having run first.
        yHeights = new float[len];
        yHeights[0] = h * 2 / 3f;
        yHeights[1] = h;
    }

    public void setText(String text) {
        this.data = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = 0;
        float y = 0;
        if (isCurrentLine) {
            mPaint.setTextSize(dataTextSize);
            // The combined value+unit text is measured at the value size, and half its width is
            // taken off the view width before halving. For example, w = 200 and a 80 px string
            // give x = (200 - 40) / 2 = 80, which is the center of the value text.
            x = (w - ViewUtil.getTextRectWidth(mPaint, data + unit) / 2f) / 2f;

            mPaint.setColor(dataColor);
            mPaint.setTextAlign(Paint.Align.CENTER);
            // Adding half the text height to the vertical midpoint drops the baseline so the
            // glyphs sit roughly centered.
            y = h / 2f + ViewUtil.getTextRectHeight(mPaint, data) / 2f;
            canvas.drawText(data, x, y, mPaint);

            // Moving from the value's center by half its width reaches its right edge, and 16 px
            // adds a gap. The unit is then drawn left-aligned from there, on the same baseline.
            x = x + ViewUtil.getTextRectWidth(mPaint, data) / 2f + 16;
            mPaint.setColor(unitColor);
            mPaint.setTextSize(unitTextSize);
            mPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(unit, x, y, mPaint);
        } else {
            x = w / 2f;
            y = yHeights[0];
            mPaint.setColor(dataColor);
            mPaint.setTextSize(dataTextSize);
            canvas.drawText(data, x, y, mPaint);

            // The unit baseline sits 10 px above the bottom edge, below the value line at two
            // thirds of the height.
            y = yHeights[1] - 10;
            mPaint.setColor(unitColor);
            mPaint.setTextSize(unitTextSize);
            canvas.drawText(unit, x, y, mPaint);
        }

    }

    public void setUnitText(String unit) {
        this.unit = unit;
        invalidate();
    }
}
