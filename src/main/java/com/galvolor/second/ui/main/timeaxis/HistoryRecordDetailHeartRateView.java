/*
 * Draws a day-long heart-rate card. It shows a background band, a row with the average label,
 * value and unit, and two labelled reference rows. Below those it plots the heart-rate
 * distribution across the day, with start and end time labels at the bottom. Colors, text sizes
 * and both time strings are read once in the constructor. onSizeChanged splits the height into
 * seven evenly spaced y positions that every part of onDraw is placed on, so it must run before
 * the first draw. initDatas turns the items' offsets into minutes of the day and keeps those that
 * fall within the day in points, which onDraw passes on for plotting.
 */
package com.galvolor.second.ui.main.timeaxis;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solmeza.multi.nativedatabase.HealthHeartRateItem;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.utils.CanvasUtil;
import com.id.app.comm.lib.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class HistoryRecordDetailHeartRateView extends View {

    private int w, h;

    /**
     * Number of horizontal grid positions. The band runs from index 1 to len-2 and the time labels
     * sit on index len-1, so with 7 positions the reference rows at indices 3 and 4 fall inside
     * the band.
     */
    private int len = 7;
    private float yScale;
    private List<HealthHeartRateItem> items; // 接口的数据
    private String tailTime;
    private String heatTime;
    /**
     * Items kept by initDatas, each holding its running minute of the day. The list is cleared and
     * refilled on every initDatas call.
     */
    private List<HealthHeartRateItem> points = new ArrayList<HealthHeartRateItem>();
    private float[] yCoordinates;
    private Bitmap bitmap;
    private float bitmapLeftPadding;
    private Paint mPaint;
    private String titleText;
    private float titleSize;
    private float timeSize;
    private int titleColor;
    private int timeColor;
    private int bgColor;
    private int lineColor;

    public HistoryRecordDetailHeartRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index into the styleable array. Indices 4 and 5 give the start
        // and end time strings and 1 the title. Indices 3 and 7 give text sizes, defaulting to 16
        // px, and 2, 6, 8 and 9 give colors, defaulting to 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeAxisSportHeartRateView);
        tailTime = a.getString(5);
        heatTime = a.getString(4);
        titleText = a.getString(1);
        titleSize = a.getDimension(3, 16);
        timeSize = a.getDimension(7, 16);
        titleColor = a.getColor(2, 0);
        timeColor = a.getColor(6, 0);
        bgColor = a.getColor(8, 0);
        lineColor = a.getColor(9, 0);
        a.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
         // Integer arithmetic per step: with h = 600 the positions are 0, 100, 200 … 600, and with
         // h = 605 each h*i/6 is truncated, so i = 1 gives 100.
         yCoordinates = new float[len];
        for (int i = 0; i < len; i++) {
            yCoordinates[i] = h * i / (len - 1);
        }
        // Computed in int before widening, so h = 605 gives 100 rather than 100.83. It is the row
        // height handed to getTextSurplusHeight for the bottom labels.
        yScale = h / (len - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fixed 60 px horizontal inset shared by the band, labels and plot.
        bitmapLeftPadding = 60;
        // 绘制带状区域
        mPaint.setColor(bgColor);
        // The band spans rows 1 to 5 when len is 7, inset 60 px on each side.
        canvas.drawRect(bitmapLeftPadding, yCoordinates[1], w - bitmapLeftPadding, yCoordinates[len - 2], mPaint);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTextSize(timeSize);
        mPaint.setColor(timeColor);
        String title_avg = "平均";
        float x = bitmapLeftPadding;
        // The baseline sits one text height below the band top, so the label row falls inside the
        // band.
        float y = yCoordinates[1] + ViewUtil.getTextHeight(mPaint);
        canvas.drawText(title_avg, x, y, mPaint);
        // Each piece advances x by its measured width, so label, value and unit run left to right
        // without overlapping. The value in between switches to the title size and color.
        x += ViewUtil.getTextRectWidth(mPaint, title_avg);
        String value = "105";
        mPaint.setTextSize(titleSize);
        mPaint.setColor(titleColor);
        canvas.drawText(value, x, y, mPaint);
        x += ViewUtil.getTextRectWidth(mPaint, value);
        mPaint.setTextSize(timeSize);
        mPaint.setColor(timeColor);
        String right_title = getResources().getString(R.string.heart_unit);
        canvas.drawText(right_title, x, y, mPaint);
        /****** 绘制横线区域 *************************** **/
        String MAX_VALUE = "120";
        String MIN_VALUE = "80";
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setColor(lineColor);
        mPaint.setTextSize(timeSize);
        // The measured width of the "120" label reserves a left column, and both reference lines
        // start after it.
        float textPadding = ViewUtil.getTextRectWidth(mPaint, MAX_VALUE);
        canvas.drawText(MAX_VALUE, bitmapLeftPadding, yCoordinates[3], mPaint);
        canvas.drawText(MIN_VALUE, bitmapLeftPadding, yCoordinates[4], mPaint);
        float itemWidth = 10;
        float mCount = (w - (bitmapLeftPadding * 2));
        // Example: w = 1080 gives an inner width of 960 px. If "120" measures 40 px, the lines
        // start at x = 100 and are 920 px long.
        float itemSpacePadding = mCount - textPadding;
        float topPadding = bitmapLeftPadding + textPadding;
        CanvasUtil.drawLine(canvas, topPadding, yCoordinates[3], itemWidth, itemSpacePadding, mPaint);
        CanvasUtil.drawLine(canvas, topPadding, yCoordinates[4], itemWidth, itemSpacePadding, mPaint);
        /***** 画心率分布区域 *************************** **/
        float ALL_VALUE = yCoordinates[len-2] - yCoordinates[1];
        float strokeWidth = 4;
        float MIN_VAL = 0;
        float MAX_VAL = 225;
        float a1 = 80;
        float a2 = 120;
        float a3 = 180;
        float[] scaleY = new float[]{MIN_VAL, a1, a2, a3, MAX_VAL};
        // Plot height equals the band height, for example 500 - 100 = 400 px when h = 600. The x
        // scale is itemSpacePadding/1440 px per minute and the y scale is ALL_VALUE/225 px per
        // bpm, so 920 px and 400 px give about 0.64 px per minute and 1.78 px per bpm. scaleY
        // holds the bpm band limits that go with the color array.
        int[] colors = new int[]{0xff3aa820, 0xff57aee5, 0xfffbce48, 0xfff46c0c, 0xffec310c, 0xfffb8720};
        // 横向按一天 1440 分钟铺满
         CanvasUtil.drawHeartRateValue(canvas, ALL_VALUE, topPadding, yCoordinates[1], points, strokeWidth, scaleY, colors, itemSpacePadding / 1440, ALL_VALUE / MAX_VAL);
        /**** 绘制底部起止时间 *****************************/
        bitmapLeftPadding = 60;
        mPaint.setTextSize(timeSize);
        mPaint.setColor(timeColor);
        mPaint.setTextAlign(Paint.Align.LEFT);
        // The baseline is the bottom row minus half of getTextSurplusHeight for a row of height
        // yScale. The start time is left-aligned at the inset, then the alignment switches so the
        // end time ends at w - 60.
        canvas.drawText(heatTime, bitmapLeftPadding, yCoordinates[len - 1] - CanvasUtil.getTextSurplusHeight(mPaint, yScale, heatTime) / 2, mPaint);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(tailTime, w - bitmapLeftPadding, yCoordinates[len - 1] - CanvasUtil.getTextSurplusHeight(mPaint, yScale, heatTime) / 2, mPaint);

    }

    /**
     * Offsets are read as minutes since the previous item, the first one as is. Each running total
     * is written back into the same item object, so passing the same list again adds the offsets a
     * second time. Example: offsets 30, 15, 5 become 30, 45, 50. Totals above 1440 are skipped but
     * keep accumulating, while exactly 1440 is kept. A null or empty list leaves points empty.
     */
    public void initDatas(List<HealthHeartRateItem> items) {
        this.items = items;
        points.clear();
        DebugLog.d("items.size()=" + (items == null ? 0 : items.size()));
        if (items != null && items.size() > 0) {
            // 偏移分钟数累加为当天的绝对分钟
            int offTime = 0;
            for (int i = 0; i < items.size(); i++) {
                HealthHeartRateItem item = items.get(i);
                if (i == 0) {
                    offTime = item.getOffsetMinute();
                } else {
                    offTime += item.getOffsetMinute();
                }
                item.setOffsetMinute(offTime);
                if (item.getOffsetMinute() <= 1440) {
                    points.add(item);
                }
            }
        }
    }

    public static class DataMode {
    }


}
