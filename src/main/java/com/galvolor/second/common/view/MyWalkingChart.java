/*
 * Draws a daily walking summary. Three large values (distance, calories and steps) have their
 * units beneath them, and under those an L-shaped axis is labelled with the largest and half the
 * largest per-interval step count, plus start and end times. onSizeChanged builds a 12-column by
 * 7-row coordinate grid that onDraw reads for every position. initData stores a DataMode and
 * requests a redraw, and nothing is drawn while it is null.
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
import com.galvolor.second.common.utils.Util;

/**
 * 运动统计---每日统计
 */
public class MyWalkingChart extends View {
    private Paint mPaint;
    private int w;
    private int h;
    private float xScale;
    private float yScale;
    private int ylen = 7;
    private int xlen = 12;
    private float[] yCoordinates;
    private float[] xCoordinates;

    private int textColor;

    private float bigTextSize;
    private float normalTextSize;

    private DataMode dataMode;

    public MyWalkingChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.MyWalkingChart);
        // The text colour falls back to -1, which is opaque white; both text sizes are in pixels.
        textColor = ta.getColor(R.styleable.MyWalkingChart_wcTextColor,
                -1);
        bigTextSize = ta.getDimension(
                R.styleable.MyWalkingChart_wcTextBigSize,
                32.0f);
        normalTextSize = ta.getDimension(
                R.styleable.MyWalkingChart_wcTextNormalSize,
                18.0f);
        ta.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
        calculation(w, h);
    }

    private void calculation(int w, int h) {
        // As in the sleep chart, dividing by length - 1 puts the last coordinate on the edge: w =
        // 1100 gives xScale = 100, and h = 600 gives yScale = 100.
        xScale = (float) w / (xlen - 1);
        yScale = (float) h / (ylen - 1);
        xCoordinates = new float[xlen];
        for (int i=0;i<xlen;i++) {
            xCoordinates[i] = i*xScale;
        }
        yCoordinates = new float[ylen];
        for (int i=0;i<ylen;i++) {
            yCoordinates[i] = i*yScale;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataMode != null){
            //行走里程数
            mPaint.setColor(textColor);
            mPaint.setTextSize(bigTextSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
            // The value columns are half a column left of columns 2 and 10, plus the centre; for w
            // = 1100 they are 150, 550 and 950, which are 400 apart and symmetric.
            float x = xCoordinates[2]-xScale/2;
            float y = yCoordinates[1];
            String mileage = String.valueOf(dataMode.mileage);
            canvas.drawText(mileage, x, y, mPaint);

            //消耗卡路里
            x = w/2;
            String carloy = String.valueOf(dataMode.calory);
            canvas.drawText(carloy, x, y, mPaint);
            //行走步数
            x = xCoordinates[xlen-1-1]-xScale/2;
            String step = String.valueOf(dataMode.step);
            canvas.drawText(step, x, y, mPaint);

            //单位
            mPaint.setTextSize(normalTextSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
            x = xCoordinates[2]-xScale/2;
            // The unit baseline sits 24 px plus the distance unit's text height below the values;
            // all three units reuse this y.
            y = yCoordinates[1]+24+ViewUtil.getTextRectHeight(mPaint, dataMode.mileageUnit);
            canvas.drawText(dataMode.mileageUnit, x, y, mPaint);
            //消耗卡路里
            x = w/2;
            canvas.drawText(dataMode.caloryUnit, x, y, mPaint);
            //行走步数
            x = xCoordinates[xlen-1-1]-xScale/2;
            canvas.drawText(dataMode.stepUnit, x, y, mPaint);


            // The axis runs from a third of a column past column 2 to a third before column 9,
            // which is about 233 to 867 for w = 1100, and from row 2 down to row 5.
            float startX = xCoordinates[2]+xScale/3;
            float startY = yCoordinates[2];
            float stopX = xCoordinates[xlen-1-2]-xScale/3;
            float stopY = yCoordinates[ylen-1-1];
            //纵坐标(Column)
            canvas.drawLine(startX, startY, startX, stopY, mPaint);
            //横坐标(row)
            canvas.drawLine(startX, stopY, stopX, stopY, mPaint);
            // The maximum is drawn at the top of the vertical axis and the integer half at its
            // midpoint (99 gives 49); the CENTER alignment left from the unit labels centres both
            // on the axis line.
            int maxValue = getMaxValue(dataMode);
            x = startX;
            y = startY;
            canvas.drawText(String.valueOf(maxValue), x, y, mPaint);
            y = (startY + stopY) / 2;
            canvas.drawText(String.valueOf(maxValue/2), x, y, mPaint);

            x = xCoordinates[2]+xScale/3;
            // The time labels sit below the bottom of the axis by a third of a column width,
            // left-aligned and right-aligned to the two ends of the axis.
            y = yCoordinates[ylen-1-1]+xScale/3;
            mPaint.setTextAlign(Paint.Align.LEFT);
            String startTime = Util.formatTime(dataMode.startMins);
            canvas.drawText(startTime,x,y,mPaint);
            x = xCoordinates[xlen-1-2]-xScale/3;
            mPaint.setTextAlign(Paint.Align.RIGHT);
            String endTime = Util.formatTime(dataMode.endMins);
            canvas.drawText(endTime,x,y,mPaint);
        }
    }

    public void initData(DataMode dataMode) {
        this.dataMode = dataMode;
        invalidate();
    }

    /**
     * Returns the largest entry in steps, or 0 when the array is empty or no entry is positive.
     */
    private int getMaxValue(DataMode dataMode) {
        int MAX_VALUE = 0;
        if (dataMode!=null) {
            for (Integer step : dataMode.steps) {
                if (step > MAX_VALUE) {
                    MAX_VALUE = step;
                }
            }
        }
        return MAX_VALUE;
    }

    private DataMode getWalkingDataMode() {
        // Builds a sample with 14 interval counts (maximum 99), a start of 840 minutes and an end
        // of 956 minutes, with unit labels read from string resources.
        int[] steps = new int[]{80, 65, 99, 41, 35, 88, 63, 12, 58, 29, 76, 35, 88, 63};
        DataMode dataMode = new DataMode(0.5f, getResources().getString(R.string.unit_kilometer),
                65.2f, getResources().getString(R.string.unit_calorie), 654, getResources().getString(R.string.unit_step),
                steps, 14*60, 15*60+56);
        return dataMode;
    }

    /**
     * Plain holder read directly by onDraw; the constructor stores the steps array reference as
     * given, and startMins and endMins are minute counts passed to Util.formatTime.
     */
    public static class DataMode {
        public float mileage;
        public String mileageUnit;
        public float calory;
        public String caloryUnit;
        public int step;
        public String stepUnit;
        public int [] steps;
        public int startMins;
        public int endMins;

        public DataMode(float mileage, String mileageUnit,
                        float calory, String caloryUnit,
                        int step, String stepUnit,
                        int [] steps,
                        int startMins, int endMins) {
            this.mileage = mileage;
            this.mileageUnit = mileageUnit;
            this.calory = calory;
            this.caloryUnit = caloryUnit;
            this.step = step;
            this.stepUnit = stepUnit;
            this.steps = steps;
            this.startMins = startMins;
            this.endMins = endMins;

        }
    }
}
