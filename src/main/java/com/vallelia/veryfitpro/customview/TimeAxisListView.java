/*
 * Measures the list at the full height of all its rows instead of one screen, so an enclosing
 * scroll view does the scrolling. After the rows are drawn, it paints a vertical bar and one
 * marker per child row over them. The attributes are read once in the constructor and drive
 * everything dispatchDraw paints. A zero line width turns the axis off. The marker is the time_src
 * drawable if one is set, otherwise a filled circle when a point size is given.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.vallelia.veryfitpro.R;

/**
 * ListView laid out at the full height of its rows, for use inside a scroll view. With the
 * TimeAxis attributes it also draws a time axis: a vertical line at time_margin_side with a point
 * (or time_src) beside each row.
 */
public class TimeAxisListView extends ListView {

    private float lineWidth;
    private int lineColor;
    private int pointColor;
    private float pointSize;
    private float marginSide;
    private Drawable pointDrawable;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimeAxisListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each dimension defaults to 0, so a layout without these attributes gets a plain list
        // through the early return in dispatchDraw.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeAxis);
        lineWidth = a.getDimension(R.styleable.TimeAxis_time_line_width, 0);
        lineColor = a.getColor(R.styleable.TimeAxis_time_line_color, Color.LTGRAY);
        pointColor = a.getColor(R.styleable.TimeAxis_time_point_color, Color.GRAY);
        pointSize = a.getDimension(R.styleable.TimeAxis_time_point_size, 0);
        marginSide = a.getDimension(R.styleable.TimeAxis_time_margin_side, 0);
        pointDrawable = a.getDrawable(R.styleable.TimeAxis_time_src);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in the 30 size bits of a
        // MeasureSpec. Under AT_MOST, ListView sums the heights of its rows up to that limit
        // rather than clipping to the parent.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The rows are drawn first, so the axis and markers sit on top of them.
        super.dispatchDraw(canvas);
        if (lineWidth <= 0 || getChildCount() == 0) {
            return;
        }
        paint.setColor(lineColor);
        // The bar is centred on marginSide. For example, marginSide 40 and lineWidth 4 give x from
        // 38 to 42, over the full view height.
        canvas.drawRect(marginSide - lineWidth / 2, 0, marginSide + lineWidth / 2, getHeight(), paint);
        paint.setColor(pointColor);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each marker is centred vertically on its row, halfway between the row's top and
            // bottom.
            float cy = (child.getTop() + child.getBottom()) / 2f;
            if (pointDrawable != null) {
                // With pointSize 0 the drawable's intrinsic width sets the size: a 24 px drawable
                // gives half 12 and a 24 x 24 square around (marginSide, cy). The bounds are
                // square even for a drawable that is not.
                int half = (int) (pointSize > 0 ? pointSize / 2 : pointDrawable.getIntrinsicWidth() / 2);
                pointDrawable.setBounds((int) marginSide - half, (int) cy - half, (int) marginSide + half, (int) cy + half);
                pointDrawable.draw(canvas);
            } else if (pointSize > 0) {
                canvas.drawCircle(marginSide, cy, pointSize / 2, paint);
            }
        }
    }
}
