/*
 * Draws a single line along the top edge or down the left edge of the view, dashed with a
 * DashPathEffect. The constructor reads the styled attributes once and builds the paint, the
 * reusable path and the dash effect. onDraw rebuilds the path from the measured size on every
 * draw.
 */
package com.galvolor.second.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.galvolor.second.R;
import com.galvolor.second.common.utils.ScreenUtils;

/**
 * Description: 虚线view
 */
public class DashedLineView extends View {

    private boolean horizontal;
    /**
     * 线的颜色
     */
    private int lineColor;

    private Paint paint;

    private PathEffect pe;

    private boolean isSolid;

    private boolean isShow;

    private Path path;

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DashedLineView);
        // Attribute indices are positional: 0 is the color, 1 is horizontal, 2 is isShow and 3 is
        // isSolid.
        lineColor = ta.getColor(0, 0);
        isShow = ta.getBoolean(2, true);
        isSolid = ta.getBoolean(3, true);
        horizontal = ta.getBoolean(1, true);
        ta.recycle();

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        // A color of 0 is treated as unset, so the paint keeps its default color.
        if (lineColor != 0) {
            paint.setColor(lineColor);
        }

        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        //实例化路径
        path = new Path();
        // The pattern is 3dp dash and 3dp gap, repeated twice.
        float[] intervals = new float[]{ScreenUtils.dip2px(3), ScreenUtils.dip2px(3),
                ScreenUtils.dip2px(3), ScreenUtils.dip2px(3)};
        //实例化路径效果，重复intervals数组中数值来绘制虚线，第二个参数是从初始点开始的偏移量，类型为Float类型
        pe = new DashPathEffect(intervals, ScreenUtils.dip2px(2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //将画笔移动到定点，即第一个虚线的起点
        path.reset();
        path.moveTo(0, 0);
        // The line runs along the top edge when horizontal, otherwise along the left edge, at the
        // full measured length.
        if (horizontal) {
            path.lineTo(getMeasuredWidth(), 0);
        } else {
            path.lineTo(0, getMeasuredHeight());
        }

        paint.setPathEffect(pe);
        canvas.drawPath(path, paint);
    }
}
