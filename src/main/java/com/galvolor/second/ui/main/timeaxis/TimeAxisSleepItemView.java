/*
 * Draws a row of icon-and-duration pairs, one equal-width column per SleepItemDataMode given to
 * initDatas. onSizeChanged splits the height into a top half for icons and a bottom half for text.
 * onDraw centers each decoded drawable in its column's top half and writes the entry's value, read
 * as minutes, as hours and minutes below it. Nothing is drawn until initDatas supplies at least
 * one entry.
 */
package com.galvolor.second.ui.main.timeaxis;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.galvolor.second.R;
import com.id.app.comm.lib.utils.ViewUtil;

public class TimeAxisSleepItemView extends View {
    private Paint textPaint;
    private int textColor;
    private float textSize;
    private int w, h;
    private int len = 3;
    private float[] coordinates;
    private float heightScale;
    private float xSpace;
    private SleepItemDataMode[]  sleepItemDataModes;
    public TimeAxisSleepItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeAxisSleepItemView);
        textColor = a.getColor(1, 0);
        textSize = a.getDimension(0, 16);
        a.recycle();
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
        heightScale = h / 2;
        coordinates = new float[len];
        for (int i = 0; i < len; i++) {
            // With h = 100 the positions are 0, 50 and 100; coordinates[1] divides the icon half
            // from the text half.
            coordinates[i] = i * h / (len - 1);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(sleepItemDataModes==null||sleepItemDataModes.length<=0) {
            return;
        }
        // Integer division before widening. Example: w = 300 with three entries gives xSpace 100
        // and column centers at 50, 150 and 250.
        xSpace = w / sleepItemDataModes.length;
        for (int i = 0; i < sleepItemDataModes.length; i++) {
            SleepItemDataMode dataMode = sleepItemDataModes[i];
            float x = xSpace * (i + 0.5f);
            // The drawable is decoded from resources again on every draw.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),dataMode.resource);
            canvas.drawBitmap(bitmap, (x - bitmap.getWidth() / 2), coordinates[0] + calculateSurplusHeight(bitmap.getHeight()), textPaint);
            textPaint.setTextSize(textSize);
            String value = getTimeStr(dataMode.value);
            // The baseline is coordinates[1] plus the measured text height, minus half of descent
            // plus ascent. Because ascent is negative, that last term moves the baseline lower.
            canvas.drawText(value, x, coordinates[1]+ViewUtil.getTextRectHeight(textPaint,value) -  (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    /**
     * Offset that centers an item of height valueH in a half-height slot. For example, heightScale
     * 50 and a 30 px icon give 10.
     */
    private float calculateSurplusHeight(float valueH) {
        return (heightScale - valueH) / 2;

    }

    /**
     * Replaces all entries with the varargs array and requests a redraw.
     */
    public void initDatas(SleepItemDataMode... sleepItemDataModes) {
        this.sleepItemDataModes = sleepItemDataModes;
        invalidate();
    }

    public static class SleepItemDataMode {
        public SleepItemDataMode(int resource, int value) {
            this.resource = resource;
            this.value = value;

        }
        public int resource;
        public int value;
    }

    /**
     * Splits minutes into whole hours and remaining minutes, so 300 gives 5 and 0 and 125 gives 2
     * and 5.
     */
    private String getTimeStr(int value) {
        int h = value / 60;
        int min = value % 60;
        return h + getResources().getString(R.string.unit_hour_zh) + min + getResources().getString(R.string.unit_minute_zh);

    }

}
