/*
 * Draws a sleep chart in three bands: a title image at the top, a time axis with vertical bars for
 * each sleep segment in the middle, and the total sleep duration as large text at the bottom.
 * setDatas stores a night's summary and its segments and splits the total into hours and minutes.
 * onDraw then runs drawTitle, drawTime and drawCenterData in that order. The first two set
 * topHeight and bottomHeight, which drawCenterData uses to size the middle band. Without data,
 * only the axis lines and a no-data message are drawn.
 */
package com.galvolor.second.common.view;
import com.id.app.comm.lib.utils.ViewUtil;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;

import com.solmeza.multi.nativedatabase.healthSleep;
import com.solmeza.multi.nativedatabase.healthSleepItem;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.utils.ScreenUtils;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.Util;

import java.util.List;

public class SleepBarChart extends View {
    private int w;
    private int h;

    /**
     * topHeight and bottomHeight are set inside onDraw by drawTitle and drawTime. bottomHeight
     * changes only when drawTime runs, so without data it keeps its previous value (initially 0).
     */
    private float topHeight;
    private float centerHeight;
    private float centerWithd;
    private float bottomHeight;
    private float xOffSet;
    private float yOffSet;
    private float startHeight;
    private float endHeight;
    private int textColor = Color.WHITE;
    /**
     * Fixed 20 px gap between the bottom band and the x-axis label baseline. It is separate from
     * the width-based xOffSet.
     */
    private int xOffet = 20;
    private float xLable = 0;
    private float yLable = 0;
    /**
     * Bar colors indexed by sleep status: status 1 uses index 0, 2 uses 1 and 3 uses 2.
     */
    private int[] colors = {0xffeef5fe, 0xff67e1fc, 0xff077ce2};
    private Paint topPaint;
    private Paint centerPaint;
    private Paint sleepPaint;
    private Paint bottomPaint;
    private float topWidth;
    private float tittleTextSize;
    private float xLabelTextSize;
    private float timeTextSize;
    private float titleSpan;
    private healthSleep sleepData;
    private List<healthSleepItem> sleepItems;
    private String[] xtimes;
    /**
     * Total sleep split by setDatas into hours at index 0 and minutes at index 1.
     */
    private int[] sleepTimes;
    private Drawable topDrawable;
    private Bitmap topBitmap;
    private int screenWidth;
    private float xBarHeight;

    public SleepBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SleepBarChart);
        Resources res = getResources();
        textColor = a.getColor(0, res.getColor(R.color.theme_text_color_lable));
        // The title and x-label sizes both read attribute index 4, and the time text size reads
        // index 6. Each defaults to 20 px.
        tittleTextSize = a.getDimension(4, 20);
        xLabelTextSize = a.getDimension(4, 20);
        timeTextSize = a.getDimension(6, 20);
        a.recycle();
        sleepTimes = new int[2];
        initPaint();
        topDrawable = res.getDrawable(R.drawable.home_sleep_3_5s);
        topBitmap = BitmapFactory.decodeResource(res, R.drawable.home_sleep_3_5s);
        // Screen width in pixels, used by drawTime to scale the duration text.
        screenWidth = ScreenUtils.getScreenW();
    }

    private void initPaint() {
        topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sleepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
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
        //绘制title
        titleSpan = h / 15;
        drawTitle(canvas);
        //绘制底部总睡眠时长
        if (sleepData != null && sleepItems != null && sleepItems.size() > 0) {
            drawTime(canvas);
        }

        //绘制图表主体
        drawCenterData(canvas);
    }

    private void drawCenterData(Canvas canvas) {
        // The middle band is whatever height the title and bottom text leave. The horizontal
        // margin is w/30 (integer), so w = 600 gives xOffSet 20 and an inner width of 560.
        centerHeight = h - topHeight - bottomHeight;
        yOffSet = centerHeight / 20;
        xOffSet = w / 30;
        centerWithd = w - 2 * xOffSet;
        startHeight = topHeight + yOffSet;
        endHeight = h - bottomHeight - xOffet;

        centerPaint.setColor(Color.WHITE);
        centerPaint.setStrokeWidth(1);

        // The x-axis line sits 10 dp above the x-label baseline at endHeight.
        xBarHeight = ScreenUtils.dp2px(10);

        String[] amOrPm = getResources().getStringArray(R.array.amOrpm);
        if (sleepData != null && sleepItems != null && sleepItems.size() > 0) {
            xtimes = new String[6];
            int totalTime = sleepData.getTotalSleepMinutes();
            // Six labels split the total into five equal steps. For example, 480 minutes gives
            // labels 96 minutes apart.
            int timeSpace = totalTime / (xtimes.length - 1);
            int startTime = getStartAndEndTime(sleepData)[0];
            int endTime = getStartAndEndTime(sleepData)[1];
            String startTimeStr = "";
            String endTimeStr = "";


            for (int i = 0; i < xtimes.length; i++) {
                if (i == 0) {
                    // getContext() is cast to Activity here, so the view must be hosted in an
                    // Activity context. The first and last labels also fill startTimeStr and
                    // endTimeStr, which are drawn at the top of the chart.
                    startTimeStr = Util.timeFormatter(startTime, TimeUtil.is24Hour((Activity) getContext()), amOrPm, true);
                    xtimes[i] = Util.timeFormatter(startTime, TimeUtil.is24Hour((Activity) getContext()), amOrPm, true, true);
                } else if (i == xtimes.length - 1) {
                    endTimeStr = Util.timeFormatter(endTime, TimeUtil.is24Hour((Activity) getContext()), amOrPm, true);
                    xtimes[i] = Util.timeFormatter(endTime, TimeUtil.is24Hour((Activity) getContext()), amOrPm, true, false);
                } else {
                    xtimes[i] = Util.timeFormatter(startTime + timeSpace * i, TimeUtil.is24Hour((Activity) getContext()), amOrPm, false);
                }
            }
            // Spacing between label anchors. For example, 560 px over 5 gaps gives 112 px.
            float centerSpace = centerWithd / (xtimes.length - 1);

            centerPaint.setTextSize(xLabelTextSize * 0.8f);
            if (xtimes != null && xtimes.length > 0) {
                for (int i = 0; i < xtimes.length; i++) {
                    // The first label is left-aligned and the last right-aligned so both stay
                    // inside the margins; the labels in between are centered on their anchors.
                    if (i == 0) {
                        centerPaint.setTextAlign(Paint.Align.LEFT);
                    } else if (i == xtimes.length - 1) {
                        centerPaint.setTextAlign(Paint.Align.RIGHT);
                    } else {
                        centerPaint.setTextAlign(Paint.Align.CENTER);
                    }
                    canvas.drawText(xtimes[i], i * centerSpace + xOffSet, endHeight, centerPaint);
                }
            }
            centerPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(startTimeStr, xOffSet * 2, startHeight, centerPaint);
            centerPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(endTimeStr, w - xOffSet * 2, startHeight, centerPaint);

            drawSleepBar(canvas);
        } else {
            // Without data only a centered no-data message is drawn. The axis lines below are
            // still drawn, using this paint's text color.
            centerPaint.setColor(textColor);
            centerPaint.setTextSize(xLabelTextSize * 1.5f);
            centerPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(getResources().getString(
                    R.string.noData), w / 2, h / 2, centerPaint);
        }

        canvas.drawLine(xOffSet, endHeight - xBarHeight, w - xOffSet,
                endHeight - xBarHeight, centerPaint);
        // Vertical guides at 2*xOffSet and w - 2*xOffSet frame the area the sleep bars fill.
        canvas.drawLine(2 * xOffSet, endHeight - xBarHeight, 2 * xOffSet,
                startHeight, centerPaint);
        canvas.drawLine(w - xOffSet * 2, endHeight - xBarHeight, w - xOffSet * 2, startHeight, centerPaint);
    }

    private void drawSleepBar(Canvas canvas) {
        float startBarX = xOffSet * 2;
        float endBarX = w - 2 * xOffSet;
        // Bars start three yOffSet steps below the top of the middle band and end on the x-axis
        // line.
        float startBarY = startHeight + 3 * yOffSet;
        float endBarY = endHeight - xBarHeight;
        float barTotalWidth = endBarX - startBarX;
        float barTotalHeight = endBarY - startBarY;
        // Pixels per minute of sleep. For example, 520 px of bar width and 480 minutes give about
        // 1.08 px per minute.
        float spaceWidth = barTotalWidth / sleepData.getTotalSleepMinutes();
        sleepPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < sleepItems.size(); i++) {
            float barHeight = 0;
            healthSleepItem sleep = sleepItems.get(i);
            // The bar top depends on the status. Status 1 reaches half the bar area, status 2
            // reaches 14/20 of it, and status 3 reaches 19/20, making it the tallest bar.
            if (sleep.getSleepStatus() == 1) {
                sleepPaint.setColor(colors[0]);
                barHeight = startBarY + 10 * barTotalHeight / 20;
            } else if (sleep.getSleepStatus() == 2) {
                sleepPaint.setColor(colors[1]);
                barHeight = startBarY + 6 * barTotalHeight / 20;
            } else if (sleep.getSleepStatus() == 3) {
                sleepPaint.setColor(colors[2]);
                barHeight = startBarY + 1 * barTotalHeight / 20;
            }
            // Each segment is one thick vertical line whose stroke width equals its duration in
            // pixels, so the line is drawn at the segment's center.
            sleepPaint.setStrokeWidth(sleep.getOffsetMinute() * spaceWidth);
            // The center advances by half the previous width plus half the current one, so the
            // segments touch. For example, at 1 px per minute, 60 then 30 minutes put the centers
            // 30 and 75 px from the left guide.
            if (i == 0) {
                startBarX += sleep.getOffsetMinute() * spaceWidth / 2;
            } else {
                startBarX = startBarX + sleepItems.get(i - 1).getOffsetMinute() * spaceWidth / 2 + sleep.getOffsetMinute() * spaceWidth / 2;
            }
            // 边界处理：起点超过终点时不绘制
            if (startBarX <= w - 2 * xOffSet) {
                canvas.drawLine(startBarX, endBarY, startBarX, barHeight, sleepPaint);
            }
        }
    }

    private void drawTime(Canvas canvas) {
        bottomPaint.setColor(Color.WHITE);
        // The duration text is 2x the time size by default, 1.6x on a 720 px wide screen and 1.2x
        // on narrower screens. The final paint size is that value times 1.5; for example, 20 px on
        // a 1080 px screen gives 60 px.
        float bigTimeTextSize = timeTextSize * 2;
        bottomPaint.setTextSize(bigTimeTextSize);
        if (screenWidth == 720) {
            bigTimeTextSize = timeTextSize * 1.6f;
        } else if (screenWidth < 720) {
            bigTimeTextSize = timeTextSize * 1.2f;
        }
        int hour = sleepTimes[0];
        int minute = sleepTimes[1];
        SpannableString contentSpan = getTotalSleepTimeSpanText(hour, minute);
        String content = "" + contentSpan;
        bottomPaint.setTextAlign(Paint.Align.CENTER);
        bottomPaint.setColor(Color.WHITE);
        bottomPaint.setTextSize(bigTimeTextSize * 1.5f);
        // ascent is negative, so this sum is usually negative. Half of it is used to set the text
        // baseline just inside the bottom edge.
        float centHeight = bottomPaint.ascent()
                + bottomPaint.descent();
        TextPaint spanPaint = new TextPaint(bottomPaint);
        spanPaint.setTextAlign(Paint.Align.LEFT);
        // The layout is as wide as the view and centered, so the spans that enlarge the number
        // parts wrap and align together.
        StaticLayout spanLayout = new StaticLayout(contentSpan, spanPaint, w, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        canvas.save();
        // Shifts the canvas so the layout's first baseline lands at h + centHeight/2, near the
        // bottom edge. save and restore keep the translation from affecting later drawing.
        canvas.translate(0, h + centHeight / 2 - spanLayout.getLineBaseline(0));
        spanLayout.draw(canvas);
        canvas.restore();
        // Computed after drawing and read by drawCenterData later in the same onDraw, which
        // reserves this space for the text.
        bottomHeight = ViewUtil.getTextRectHeight(bottomPaint, content) - centHeight / 2;
    }

    private void drawTitle(Canvas canvas) {
        if (sleepData != null && sleepItems != null && sleepItems.size() > 0) {
            topPaint.setTextAlign(Paint.Align.CENTER);
            topWidth = topBitmap.getWidth();

            // The title bitmap is centered horizontally, with its top titleSpan below the view's
            // top edge.
            canvas.drawBitmap(topBitmap, w / 2 - topWidth / 2, titleSpan, topPaint);
        }
        // Set even without data, so the middle band's layout does not depend on whether the title
        // is drawn.
        topHeight = topBitmap.getHeight() + titleSpan;
    }


    public void setDatas(healthSleep sleepData, List<healthSleepItem> sleepItems) {
        if (sleepItems != null && sleepItems.size() > 0) {
            for (healthSleepItem item : sleepItems) {
                DebugLog.d("item=========" + item.toString());
            }
        }

        this.sleepData = sleepData;
        this.sleepItems = sleepItems;
        if (sleepData != null) {
            // Splits the total into hours and minutes. For example, 455 minutes gives 7 h 35 min.
            sleepTimes[0] = sleepData.getTotalSleepMinutes() / 60;
            sleepTimes[1] = sleepData.getTotalSleepMinutes() % 60;
        } else {
            sleepTimes[0] = 0;
            sleepTimes[1] = 0;
        }

        invalidate();
    }

    private SpannableString getTotalSleepTimeSpanText(int hour, int minute) {
        String unitHour = getResources().getString(R.string.unit_hour_zh);
        String unitMin = getResources().getString(R.string.unit_minute_zh);
        // For hour 7 and minute 35 the text is "7", the hour unit, "35", then the minute unit.
        // Both number parts are enlarged by 4/3.
        String strFormat = hour + unitHour + minute + unitMin;
        SpannableString span = new SpannableString(strFormat);

        int starHour = 0;
        int endHour = starHour + ("" + hour).length();

        // The minute digits are found by stepping back their length from the first occurrence of
        // the minute unit.
        int endMinute = strFormat.indexOf(unitMin);
        int starMinute = endMinute - ("" + minute).length();
        span.setSpan(new RelativeSizeSpan(4f / 3), starHour, endHour, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RelativeSizeSpan(4f / 3), starMinute, endMinute, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private int[] getStartAndEndTime(healthSleep sleepData) {
        // The end time is in minutes since midnight. If it is less than the total sleep, the sleep
        // crossed midnight and a day is added. For example, an end of 07:00 (420) with 480 minutes
        // gives end 1860 and start 1380 (23:00). An end of 14:00 (840) with 60 minutes gives start
        // 780.
        int endTime = sleepData.getSleepEndedTimeH() * 60 + sleepData.getSleepEndedTimeM();
        int totalSleepTime = sleepData.getTotalSleepMinutes();
        if (endTime < totalSleepTime) {
            endTime += 24 * 60;
        }
        int startTime = endTime - totalSleepTime;
        return new int[]{startTime, endTime};
    }

    /**
     * Returns null for an empty or null list. Otherwise the first entry is startTime and each
     * later entry is that item's offset minutes added to startTime.
     */
    private int[] getDurtime(int startTime, List<healthSleepItem> sleepItems) {
        int[] durtime = null;
        if (sleepItems != null && sleepItems.size() > 0) {
            durtime = new int[sleepItems.size()];
            for (int i = 0; i < sleepItems.size(); i++) {
                healthSleepItem sleepItem = sleepItems.get(i);
                if (i == 0)
                    durtime[i] = startTime;
                else
                    durtime[i] = sleepItem.getOffsetMinute() + startTime;
            }
        }
        return durtime;
    }
}
