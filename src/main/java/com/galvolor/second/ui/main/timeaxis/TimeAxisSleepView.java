/*
 * Draws a sleep timeline: a horizontal axis with a vertical line at each end, one bar per sleep
 * segment laid end to end with width proportional to its duration and height set by its stage, and
 * six fixed clock labels. Segments come from getSleepData, which builds ten entries cycling
 * through statuses 0, 1 and 2 with random durations on every onDraw call, so the bars change on
 * each redraw. Horizontal layout comes from the width stored by onSizeChanged, and vertical layout
 * from len-1 equal rows of the height.
 */
package com.galvolor.second.ui.main.timeaxis;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.galvolor.second.R;
import com.id.app.comm.lib.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class TimeAxisSleepView extends View {

    private Paint mPaint;

    private int w;
    private int h;
    private int len = 10; //总的Y轴区间


    private float[] yCoordinates; //控件上面YCooradis

    private int bgColor;    //背景颜色
    private int deepColor;  //深色
    private int lessColor;  //浅色
    private int awakColor;  //醒色
    private int lineColor;  //线条颜色
    private int textColor;  //Text颜色
    private float textSize; //文字大小

    public TimeAxisSleepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TimeAxisSleepView);

        bgColor = ta.getColor(R.styleable.TimeAxisSleepView_sleep_bg_color, 0x00000000);
        deepColor = ta.getColor(R.styleable.TimeAxisSleepView_sleep_deep_color, 0x00000000);
        lessColor = ta.getColor(R.styleable.TimeAxisSleepView_sleep_less_color, 0x00000000);
        awakColor = ta.getColor(R.styleable.TimeAxisSleepView_sleep_awk_color, 0x00000000);

        lineColor = ta.getColor(R.styleable.TimeAxisSleepView_sleep_line_color, 0x00000000);
        textColor = ta.getColor(R.styleable.TimeAxisSleepView_sleep_text_color, 0x00000000);
        textSize = ta.getDimension(R.styleable.TimeAxisSleepView_sleep_text_size, 16);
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

        yCoordinates = new float[len];
        for (int i = 0; i < len; i++) {
            yCoordinates[i] = h * i / (len - 1);
        }
        float yScale = h / (len - 1);
        // E.g. w=900 gives startX 90, lineStartX 120, lineEndX 780, totalWidth 720 and
        // barTotalWidth 660.
        float startX = w / 10; //1/10  padding
        float endX = w - startX; //右边距
        float lineStartX = startX + startX / 3; //线条左
        float lineEndX = w - lineStartX; //线条右
        float totalWidth = w - 2 * startX; //中间宽度
        float barTotalWidth = w - 2 * lineStartX; //中间长度



        //画出各种rect.
        float barStartX = lineStartX;
        // Both cursors start at the left end line and advance by each segment's width.
        float barEndX = lineStartX;
        mPaint.setColor(bgColor);
        List<SleepData> sleepDatas = getSleepData();

        int TOTAL_SLEEP_TIME = 0;
        if (sleepDatas != null && sleepDatas.size() > 0) {
            for (int i = 0; i < sleepDatas.size(); i++) {
                SleepData sleepData = sleepDatas.get(i);
                TOTAL_SLEEP_TIME += sleepData.sleepTime;
            }
        }

        // Pixels per unit of time, so the bars together span exactly lineStartX to lineEndX.
        float sleepBarXScale = barTotalWidth / TOTAL_SLEEP_TIME;
        if (sleepDatas != null && sleepDatas.size() > 0) {
            for (int i = 0; i < sleepDatas.size(); i++) {
                float barY = 0;
                SleepData sleepData = sleepDatas.get(i);
                // Status 0, 1 and 2 rise 2, 3 and 4 rows above the baseline. Any other status
                // leaves barY at 0 and the previous color, so its bar would reach the view top.
                if (sleepData.sleepStatus == 0) {
                    mPaint.setColor(awakColor);
                    barY = yCoordinates[7] - 2 * yScale;
                } else if (sleepData.sleepStatus == 1) {
                    mPaint.setColor(lessColor);
                    barY = yCoordinates[7] - 3 * yScale;
                } else if (sleepData.sleepStatus == 2) {
                    mPaint.setColor(deepColor);
                    barY = yCoordinates[7] - 4 * yScale;
                }

                // Advancing by the previous segment's width keeps barStartX equal to the previous
                // barEndX, so bars touch.
                if (i != 0) {
                    SleepData sleepDataPro = sleepDatas.get(i - 1);
                    barStartX = barStartX + sleepDataPro.sleepTime * sleepBarXScale;
                }

                barEndX = barEndX + sleepData.sleepTime * sleepBarXScale;

                canvas.drawRect(barStartX, barY, barEndX, yCoordinates[7], mPaint);
            }
        }

        //划线
        mPaint.setColor(lineColor);
        mPaint.setStrokeWidth(2f);
        canvas.drawLine(lineStartX, yCoordinates[7], lineStartX, yCoordinates[2], mPaint);
        canvas.drawLine(lineEndX, yCoordinates[7], lineEndX, yCoordinates[2], mPaint);
        canvas.drawLine(startX, yCoordinates[7], endX, yCoordinates[7], mPaint);

        //画数字
        mPaint.setColor(textColor);
        mPaint.setTextSize(textSize);
        String[] times = new String[6];
        times[0] = "22:00";
        times[1] = "00:00";
        times[2] = "02:00";
        times[3] = "04:00";
        times[4] = "06:00";
        times[5] = "08:00";

        // Labels are spaced evenly over totalWidth; e.g. 720 / 5 = 144 px apart, starting at
        // startX.
        float sleepScale = totalWidth / (times.length - 1);
        if (times != null && times.length > 0) {
            for (int i = 0; i < times.length; i++) {
                // The first and last labels are also drawn at the top of the end lines, aligned
                // left and right so they stay inside them. That alignment stays in effect for
                // their axis copy below.
                if (i == 0) {
                    mPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(times[i], lineStartX, yCoordinates[2] + getTextHeightNoCent(times[i], mPaint), mPaint);
                } else if (i == times.length - 1) {
                    mPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(times[i], lineEndX, yCoordinates[2] + getTextHeightNoCent(times[i], mPaint), mPaint);
                } else {
                    mPaint.setTextAlign(Paint.Align.CENTER);
                }
                canvas.drawText(times[i], sleepScale * i + startX, yCoordinates[7] + getTextHeight(times[i], mPaint), mPaint);
            }
        }

    }

    private float getTextHeight(String text, Paint paint) {
        // ascent is negative, so subtracting (descent + ascent) / 2 adds half the glyph height,
        // pushing the baseline further below the axis.
        return ViewUtil.getTextRectHeight(mPaint, text) - (mPaint.descent() + mPaint.ascent()) / 2;
    }


    private float getTextHeightNoCent(String text, Paint paint) {
        return ViewUtil.getTextRectHeight(mPaint, text);
    }

    /**
     * One segment: stage code (0 awake, 1 light, 2 deep, judged by the colors onDraw picks) and
     * duration.
     */
    private class SleepData {
        private int sleepStatus;
        private int sleepTime;

        public SleepData(int sleepStatus, int sleepTime) {
            this.sleepStatus = sleepStatus;
            this.sleepTime = sleepTime;
        }
    }

    private List<SleepData> getSleepData() {
        List<SleepData> sleepDatas = new ArrayList<SleepData>();
        int len = 10;
        int sleepStatus;
        int sleepTime;
        for (int i = 0; i < len; i++) {
            sleepStatus = i % 3;
            // Gives durations from 50 to 149.
            sleepTime = (int) (Math.random() * 100) + 50;
            SleepData sleepData = new SleepData(sleepStatus, sleepTime);
            sleepDatas.add(sleepData);
        }
        return sleepDatas;
    }


}
