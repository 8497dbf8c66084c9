/*
 * Draws a ring of three stroked arcs whose sizes come from the awake, light and deep counts passed
 * to setData, or a fixed placeholder split when there is no data. onSizeChanged builds the
 * bounding rectangle that onDraw draws into, so the view must have been laid out before it draws.
 * One Paint is shared and recoloured before each arc.
 */
package com.vallelia.veryfitpro.module.me.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.id.app.comm.lib.utils.ScreenUtil;

public class SleepCircleView extends View {

    /**
     * Set on every size change to the view's bounds minus padding; it stays null until the first
     * one.
     */
    RectF rectF;
    private Paint mPaint;
    /**
     * Starts true, so a view that never gets data shows the placeholder ring.
     */
    private boolean isEmpty = true;
    private float percentDeep;
    private float percentLight;


    public SleepCircleView(Context context) {
        this(context, null);
    }

    public SleepCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(ScreenUtil.dip2px(4.0F));
    }

    /**
     * Each share is its count over the total, e.g. awake 2, light 3, deep 5 gives total 10, deep
     * 0.5 and light 0.3. A zero total skips the division and marks the view empty. invalidate
     * schedules a redraw with the new values.
     */
    public void setData(int awake, int light, int deep) {
        int total = awake + light + deep;
        if (total == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
            percentDeep = 1.0f * deep / total;
            percentLight = 1.0f * light / total;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Placeholder split: 0 to 90 degrees in the light colour, 90 to 270 in the deep colour,
        // 270 to 360 in the awake colour.
        if (isEmpty) {
            mPaint.setColor(Color.parseColor("#FF67E1FC"));
            canvas.drawArc(rectF, 0, 90, false, mPaint);
            mPaint.setColor(Color.parseColor("#FF247EE3"));
            canvas.drawArc(rectF, 90, 180, false, mPaint);
            mPaint.setColor(Color.parseColor("#FFE2EFFD"));
            canvas.drawArc(rectF, 270, 90, false, mPaint);
        } else {
            float light_angle = percentLight * 360;
            float deep_angle = percentDeep * 360;
            mPaint.setColor(Color.parseColor("#FFE2EFFD"));
            // Awake takes whatever is left, so the three arcs always add up to 360. With 0.3 and
            // 0.5 this gives awake 72 degrees from 0, light 108 from 72 and deep 180 from 180,
            // starting at three o'clock and running clockwise.
            float awake_angle = 360f - light_angle - deep_angle;

            canvas.drawArc(rectF, 0, awake_angle, false, mPaint);

            mPaint.setColor(Color.parseColor("#FF67E1FC"));
            canvas.drawArc(rectF, awake_angle, light_angle, false, mPaint);

            mPaint.setColor(Color.parseColor("#FF247EE3"));
            canvas.drawArc(rectF, awake_angle + light_angle, deep_angle, false, mPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        rectF = new RectF(
                getPaddingLeft(),
                getPaddingTop(),
                w - getPaddingRight(),
                h - getPaddingBottom()
        );
    }
}
