/*
 * Draws a value string and a unit string in two text sizes and colours with one reused Paint, plus
 * an optional icon. XML attributes set the initial texts, sizes, colours, icon and layout. setText
 * and setUnitText replace the texts and redraw. onDraw re-sets the size and colour before every
 * measure and draw call, because the same Paint serves both strings.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.vallelia.veryfitpro.R;

/**
 * Draws a value and its unit either side by side on one baseline (isCurrentLine) or stacked, with
 * the value above the unit; an optional icon sits at the left edge.
 */
public class RunBottomView extends View {

    private String unit;
    private String data;
    private int unitColor;
    private int dataColor;
    private float unitTextSize;
    private float dataTextSize;
    private boolean isCurrentLine;
    private Drawable drawable;
    private Paint mPaint;
    private final Rect bounds = new Rect();

    public RunBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RunBottomView);
        data = ta.getString(R.styleable.RunBottomView_run_bottom_view_data);
        dataTextSize = ta.getDimension(R.styleable.RunBottomView_run_bottom_view_dataTextSize, 20 * density);
        dataColor = ta.getColor(R.styleable.RunBottomView_run_bottom_view_data_color, Color.BLACK);
        drawable = ta.getDrawable(R.styleable.RunBottomView_run_bottom_view_drawable);
        isCurrentLine = ta.getBoolean(R.styleable.RunBottomView_run_bottom_view_isCurrentLine, false);
        unit = ta.getString(R.styleable.RunBottomView_run_bottom_view_unit);
        unitTextSize = ta.getDimension(R.styleable.RunBottomView_run_bottom_view_unitTextSize, 12 * density);
        unitColor = ta.getColor(R.styleable.RunBottomView_run_bottom_view_unit_color, Color.GRAY);
        ta.recycle();
        // Missing attributes become empty strings so measureText and drawText always get a string;
        // setText and setUnitText keep the same rule.
        if (data == null) {
            data = "";
        }
        if (unit == null) {
            unit = "";
        }
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    public void setText(String text) {
        this.data = text == null ? "" : text;
        invalidate();
    }

    public void setUnitText(String unit) {
        this.unit = unit == null ? "" : unit;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (60 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (drawable != null) {
            // The icon is square, no taller than half the view and no taller than its intrinsic
            // height, which is ignored when not positive. For example, h 120 and intrinsic height
            // 48 give bounds 0,36 to 48,84.
            int size = Math.min(h / 2, drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : h / 2);
            drawable.setBounds(0, (h - size) / 2, size, (h + size) / 2);
            drawable.draw(canvas);
        }
        if (isCurrentLine) {
            mPaint.setTextAlign(Paint.Align.LEFT);
            mPaint.setTextSize(dataTextSize);
            float dataWidth = mPaint.measureText(data);
            // The height of "0" at the data size sets a baseline that centres digits vertically.
            mPaint.getTextBounds("0", 0, 1, bounds);
            float y = h / 2f + bounds.height() / 2f;
            mPaint.setTextSize(unitTextSize);
            float unitWidth = mPaint.measureText(unit);
            // The 4 dp gap is added only when there is a unit.
            float gap = unit.isEmpty() ? 0 : 4 * getResources().getDisplayMetrics().density;
            // Centres the combined run. For example, w 300 with data 100 px, gap 8 and unit 40 px
            // wide gives x 76, and the unit starts at 184.
            float x = (w - dataWidth - gap - unitWidth) / 2f;
            mPaint.setTextSize(dataTextSize);
            mPaint.setColor(dataColor);
            canvas.drawText(data, x, y, mPaint);
            mPaint.setTextSize(unitTextSize);
            mPaint.setColor(unitColor);
            canvas.drawText(unit, x + dataWidth + gap, y, mPaint);
        } else {
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setColor(dataColor);
            mPaint.setTextSize(dataTextSize);
            // Stacked layout: the value's baseline sits at two thirds of the height.
            canvas.drawText(data, w / 2f, h * 2 / 3f, mPaint);
            mPaint.setColor(unitColor);
            mPaint.setTextSize(unitTextSize);
            // Lifting the baseline by the descent keeps the unit's descenders inside the bottom
            // edge.
            canvas.drawText(unit, w / 2f, h - mPaint.descent(), mPaint);
        }
    }
}
