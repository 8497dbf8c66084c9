/*
 * Draws a weight chart on a grid of xlen columns by ylen rows. onSizeChanged computes the grid, so
 * it must run before onDraw can index xCoordinates and yCoordinates. onDraw places the last and
 * target values at columns 2 and xlen-3, draws a bitmap marker and a dashed line at the target
 * height, plots one point per weight with connecting segments, and puts week labels under them.
 * While plotting, onDraw records each point's screen position in maps. onTouchEvent hit-tests a
 * press against maps and sets location, and the next draw shows a value box above that point.
 * setDatas swaps the data and clears that selection state.
 */
package com.galvolor.second.ui.myself;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galvolor.second.R;
import com.id.app.comm.lib.utils.ViewUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TimeaxisWeightView extends View {
    /**
     * Chart input; weightValues[i] and weeks[i] go to column i + 2, so with 11 columns at most 9
     * entries fit (indices 2..10).
     */
    public static class DataMode {
        public int resource;
        public float targetValue;
        public float lastValue;
        public String lastWeightStr;
        public String targetWeightStr;
        public float[] weightValues;
        public String[] weeks;
        public String weightUnit;
    }
    private Paint mPaint;
    private float[] xCoordinates;
    private float[] yCoordinates;
    private float xScale;
    private float yScale;
    private float lineScale;
    /**
     * Grid line counts; with 11 columns the last and target values sit at columns 2 and 8.
     */
    private int ylen = 7;
    private int xlen = 11;
    private int w, h;
    private NinePatchDrawable popupLeft;
    private NinePatchDrawable popupRight;
    private NinePatchDrawable popupCenter;
    private NinePatchDrawable popup;
    private boolean isDrawValue;
    private Rect selectRect;
    private float touchX;
    private float touchY;
    private float padding = 10;
    /**
     * Index into maps of the tapped point, or -1 when nothing is selected.
     */
    private int location = -1;
    private float bigTextSize;
    private float normalTextSize;
    private DataMode dataMode;
    private int textColor;
    /**
     * Point index to screen position, value and unit; filled during onDraw and read by
     * onTouchEvent, so taps only register after a draw with data.
     */
    private Map<Integer, MapValue> maps;
    private class MapValue {
        public float x;
        public float y;
        public float value;
        public String unit;

        public MapValue(float x, float y, float value, String unit) {
            this.x = x;
            this.y = y;
            this.value = value;
            this.unit = unit;
        }
    }

    public TimeaxisWeightView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads the styleable entries by position 0, 1 and 2: big size, normal size and color,
        // with pixel defaults of 32 and 18 and white.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeAxisWeightView);
        bigTextSize = a.getDimension(0, 32);
        normalTextSize = a.getDimension(1, 18);

        textColor = a.getColor(2, Color.WHITE);
        a.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        popupLeft = (NinePatchDrawable) getResources().getDrawable(R.drawable.popup_left);
        popupRight = (NinePatchDrawable) getResources().getDrawable(R.drawable.popup_right);
        popupCenter = (NinePatchDrawable) getResources().getDrawable(R.drawable.popup);
        selectRect = new Rect();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
        calculation(w, h);
    }

    /**
     * Spreads the lines evenly, first at 0 and last at the full size; e.g. w = 1000 gives xScale =
     * 100 and x = 0, 100, ..., 1000.
     */
    private void calculation(int w, int h) {
        xScale = w / (float) (xlen - 1);
        yScale = h / (float) (ylen - 1);
        xCoordinates = new float[xlen];
        for (int i = 0; i < xlen; i++) {
            xCoordinates[i] = xScale * i;
        }
        yCoordinates = new float[ylen];
        for (int i = 0; i < ylen; i++) {
            yCoordinates[i] = yScale * i;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataMode != null) {
            // draw lastValue and targetValue
            float lastValueCoordinateX = xCoordinates[2] - 10;
            float lastValueCoordinateY = yCoordinates[1] - yScale / 10;
            mPaint.setTextAlign(Paint.Align.RIGHT);
            mPaint.setTextSize(bigTextSize);
            mPaint.setColor(textColor);
            String lastValueStr = String.valueOf(dataMode.lastValue);
            canvas.drawText(lastValueStr, lastValueCoordinateX, lastValueCoordinateY, mPaint);
            lastValueCoordinateX = xCoordinates[2] + 10;
            mPaint.setTextAlign(Paint.Align.LEFT);
            String weightUnit = dataMode.weightUnit;
            canvas.drawText(weightUnit, lastValueCoordinateX, lastValueCoordinateY, mPaint);
            lastValueCoordinateX = xCoordinates[xlen - 1 - 2] - 10;
            mPaint.setTextAlign(Paint.Align.RIGHT);
            String targetValueStr = String.valueOf(dataMode.targetValue);
            canvas.drawText(targetValueStr, lastValueCoordinateX, lastValueCoordinateY, mPaint);
            lastValueCoordinateX = xCoordinates[xlen - 1 - 2] + 10;
            mPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(weightUnit, lastValueCoordinateX, lastValueCoordinateY, mPaint);
            mPaint.setTextSize(normalTextSize);
            // The lowered alpha carries over to the labels, dashes and graph below, and is raised
            // to 255 only for the selected value's text.
            mPaint.setAlpha(100);
            // draw lastWeightStr and targetWeightStr
            mPaint.setTextAlign(Paint.Align.CENTER);
            float lastWeightX = xCoordinates[2];
            // yCoordinates.length - 6 is row 1, so these captions sit one text height plus 20 px
            // below row 1.
            float lastWeightY = yCoordinates[yCoordinates.length - 6] + ViewUtil.getTextRectHeight(mPaint, dataMode.lastWeightStr) + 20;
            canvas.drawText(dataMode.lastWeightStr, lastWeightX, lastWeightY, mPaint);
            lastWeightX = xCoordinates[xlen - 1 - 2];
            canvas.drawText(dataMode.targetWeightStr, lastWeightX, lastWeightY, mPaint);
            // draw picture and dash
            mPaint.setTextAlign(Paint.Align.CENTER);
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), dataMode.resource);
            float maxValue = getMaxValue(dataMode);
            float diff = 0;
            if(dataMode.targetValue == maxValue) {
                diff = bmp.getWidth() / 2f;
            }
            // The plot band runs from row 2 (line_sy) down to row 5 (line_ey), three rows high.
            float line_sy = yCoordinates[yCoordinates.length - 7 + 2];
            float line_ey = yCoordinates[yCoordinates.length - 1 - 1];
            float center = line_ey - line_sy;
            // Pixels per weight unit, so the largest value reaches row 2; e.g. with a 300 px band
            // and max 75, lineScale is 4 and a value of 50 sits 200 px above row 5; when max is 0
            // the previous scale is kept.
            if(maxValue != 0) {
                lineScale = center / (float)maxValue;
            }
            // The bitmap's top edge sits at the target height, centered horizontally on column 2.
            canvas.drawBitmap(bmp, xCoordinates[2] - bmp.getWidth() / 2, line_ey - (lineScale * dataMode.targetValue), mPaint);
            float dashSX = xCoordinates[2] + bmp.getWidth() / 2;
            float dashEX = xCoordinates[xlen - 1 - 2];
            // Half the bitmap height is added, so the dashes run through the marker's middle.
            float dashY = yCoordinates[yCoordinates.length - 1 - 1] - lineScale * dataMode.targetValue + bmp.getHeight() / 2;
            float dashLen = 10;
            // Each 10 px step draws a 5 px dash and leaves a 5 px gap, stopping before a step
            // would pass column xlen-3.
            while(dashSX + dashLen <=  dashEX) {
                canvas.drawLine(dashSX, dashY, dashSX + dashLen / 2, dashY, mPaint);
                dashSX += dashLen;
            }
            // draw graph
            float radius = 10;
            // For each value, draws a vertical guide across the band, a dot only when the value is
            // positive, and a segment from the previous point; a zero value still gets a segment,
            // down to row 5.
            for (int i = 0; i < dataMode.weightValues.length; i++) {
                float sx = xCoordinates[i + 2];
                float sy = line_sy;
                float ex = xCoordinates[i + 2];
                float ey = line_ey;
                canvas.drawLine(sx, sy, ex, ey, mPaint);

                float pointY = dataMode.weightValues[i];
                float cx = xCoordinates[i + 2];
                float cy = yCoordinates[yCoordinates.length - 1 - 1] - (lineScale * pointY);
                if (pointY > 0) canvas.drawCircle(cx, cy, radius, mPaint);

                if(i > 0) {
                    float scx = xCoordinates[i - 1 + 2];
                    float scy = dataMode.weightValues[i - 1];
                    float scyj = yCoordinates[yCoordinates.length - 1 - 1] - (lineScale * scy);
                    canvas.drawLine(scx, scyj, cx, cy, mPaint);
                }

                // Keyed by index, so each redraw overwrites the same entries; zero values are
                // stored too and only skipped when the box is drawn.
                if(maps == null) maps = new HashMap<>();
                MapValue mapValue = new MapValue(cx, cy, dataMode.weightValues[i], dataMode.weightUnit);
                maps.put(i, mapValue);
            }

            mPaint.setTextAlign(Paint.Align.CENTER);
            for(int i = 0; i < dataMode.weeks.length; i++) {
                lastValueCoordinateX = xCoordinates[i + 2];
                // Week labels go one text height plus 20 px below row 5, under their columns.
                lastValueCoordinateY = yCoordinates[yCoordinates.length - 1 - 1] + ViewUtil.getTextRectHeight(mPaint, dataMode.weeks[i]) + 20;
                canvas.drawText(dataMode.weeks[i], lastValueCoordinateX, lastValueCoordinateY, mPaint);
            }

            // Box one column wide centered on the point; e.g. xScale 100, padding 10 and y = 300
            // give a box from 240 to 280 and a text baseline near 266.7.
            if(isDrawValue && location != -1) {
                MapValue mapValue = maps.get(location);
                if(mapValue.value != 0) {
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawRect(mapValue.x - xScale / 2f, mapValue.y - xScale / 2f - padding, mapValue.x + (xScale / 2f), mapValue.y - padding - padding, mPaint);
                    mPaint.setAlpha(255);
                    canvas.drawText(String.valueOf(mapValue.value) + mapValue.unit, mapValue.x, mapValue.y - (xScale / 3f - padding) - padding, mPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDrawValue = false;
                touchX = event.getX();
                touchY = event.getY();
                if(maps != null) {
                    for (int i : maps.keySet()) {
                        float x = maps.get(i).x;
                        float y = maps.get(i).y;
                        if (touchX < x + xScale / 5f && touchX > x - (xScale / 5f) && touchY < y + xScale / 5f && touchY > y - (xScale / 5f)) {
                            isDrawValue = true;
                            location = i;
                            invalidate();
                            break;
                        }
                    }
                }
                break;
        }
        return false;
    }

    /**
     * Resets the selection so an index from the old data is never looked up; maps refills on the
     * next draw.
     */
    public void setDatas(DataMode dataMode) {
        this.dataMode = dataMode;
        if (maps != null) maps.clear();
        location = -1;
        invalidate();
    }

    /**
     * Largest weight or target, never below 0; e.g. weights {60, 72} with target 65 give 72, and
     * empty weights give the target or 0.
     */
    public float getMaxValue(DataMode dataMode) {
        float maxValue = 0;
        float[] weightValues = dataMode.weightValues;
        for (int i = 0; i < weightValues.length; i++) {
            if (weightValues[i] > maxValue) maxValue = weightValues[i];
        }
        if(dataMode.targetValue > maxValue) maxValue = dataMode.targetValue;
        return maxValue;
    }
}
