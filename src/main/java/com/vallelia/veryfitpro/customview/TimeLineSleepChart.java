/*
 * Draws a sleep summary chart for one night: three duration figures with colour legends, then a
 * timeline box whose bars show the sleep stages in order. setDatas stores a ProHealthSleep record
 * and its stage items and requests a redraw; onSizeChanged builds the fixed grid of x and y
 * coordinates that every drawing step in onDraw and drawSleepBar is placed on. The grid has 14
 * columns and 9 rows, and the layout keeps two outer columns free on each side. When the record is
 * null nothing is drawn. When the item list is empty, only the figures and legend appear.
 */
package com.vallelia.veryfitpro.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.TimeUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItem;

import java.util.List;

public class TimeLineSleepChart extends View {

    /**
     * Kept from the last size change so onDraw can centre the middle column at viewWidth / 2.
     */
    private int viewHeight;
    private int viewWidth;

    private float[] xCoordinates; //横坐标数组
    private float[] yCoordinates; //纵坐标数组

    /**
     * 14 points give 13 equal gaps across the width; onDraw places content between indices 2 and
     * xlen - 1 - 2.
     */
    private int xlen = 14; //横坐标点数
    /**
     * 9 points give 8 equal gaps down the height; rows 1, 2 and ylen - 1 - 1 carry the figures,
     * legend and axis bottom.
     */
    private int ylen = 9; //纵坐标点数

    private float xScale; //横坐标点占比
    private float yScale; //纵坐标点占比

    private Paint mPaint;

    private int deepColor;
    private int lessColor;
    private int awakColor;

    private int textColor;
    private float bigTextSize;
    private float normalTextSize;
    private float smallTextSize;

    /**
     * Both data references are set only by setDatas and are read on each draw, so changing the
     * caller's list later also changes what the next draw shows.
     */
    private ProHealthSleep sleepData;
    private List<ProHealthSleepItem> sleepItems;


    public TimeLineSleepChart(Context context, AttributeSet attr) {
        super(context, attr);
        // The indices passed to the getters are positions in the TimeLineSleepChart styleable
        // array. The colours default to 0 (fully transparent) and the text colour to opaque white.
        // The sizes default to 24, 18 and 12 pixels.
        TypedArray extr = context.obtainStyledAttributes(attr, R.styleable.TimeLineSleepChart);
        deepColor = extr.getColor(2, 0);
        lessColor = extr.getColor(3, 0);
        awakColor = extr.getColor(0, 0);
        textColor = extr.getColor(6, 0xFFFFFFFF);
        bigTextSize = extr.getDimension(1, 24f);
        normalTextSize = extr.getDimension(4, 18f);
        smallTextSize = extr.getDimension(5, 12f);
        // recycle must come after every read, because the TypedArray cannot be used once it is
        // returned to the pool.
        extr.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The coordinate arrays exist only after this runs, and onDraw indexes into them directly.
        calculation(w, h);
    }

    /**
     * Spaces the grid points evenly so the last point lands on the edge. For example, w = 1300
     * gives xScale = 1300 / 13 = 100 and x points 0, 100 … 1300. h = 800 gives yScale = 100 and y
     * points 0 … 800.
     */
    private void calculation(int w, int h) {
        //计算出点占比
        this.xScale = (float) w / (xlen - 1);
        this.yScale = (float) h / (ylen - 1);

        //计算出各点坐标
        xCoordinates = new float[xlen];
        for (int i = 0; i < xlen; i++) {
            xCoordinates[i] = i * xScale;
        }
        yCoordinates = new float[ylen];
        for (int i = 0; i < ylen; i++) {
            yCoordinates[i] = i * yScale;
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int deepSleepMinutes = 0;
        int lessSleepMinutes = 0;
        int noSleepMinutes = 0;

        if (sleepData != null) {
            String hourUnit = getResources().getString(R.string.unit_hour_zh);
            String minuteUnit = getResources().getString(R.string.unit_minute_zh);
            // Awake time is whatever part of the total is neither deep nor light sleep. For
            // example, 480 total, 120 deep and 300 light gives 60.
            noSleepMinutes = sleepData != null ? sleepData.getTotalSleepMinutes() - sleepData.getDeepSleepMinutes() - sleepData.getLightSleepMinutes() : 0;
            deepSleepMinutes = sleepData != null ? sleepData.getDeepSleepMinutes() : 0;
            lessSleepMinutes = sleepData != null ? sleepData.getLightSleepMinutes() : 0;

            //画各睡眠时长
            float x = xCoordinates[2];
            float y = yCoordinates[1];
            ViewUtil.drawText(canvas, deepSleepMinutes, x, y, 5f, bigTextSize, normalTextSize, textColor, hourUnit, minuteUnit, Paint.Align.CENTER);
            ViewUtil.drawText(canvas, lessSleepMinutes, viewWidth / 2, y, 5f, bigTextSize, normalTextSize, textColor, hourUnit, minuteUnit, Paint.Align.CENTER);
            ViewUtil.drawText(canvas, noSleepMinutes, xCoordinates[xlen - 1 - 2], y, 5f, bigTextSize, normalTextSize, textColor, hourUnit, minuteUnit, Paint.Align.CENTER);


            //画图例
            float legendPointDeep = xCoordinates[2] + 10;
            float legendPointLess = (viewWidth / 2) + 10;
            float legendPointAwak = xCoordinates[xlen - 1 - 2] + 10;
            // Legend baseline sits 2/5 of a row above row 2. With yScale = 100 that is 200 - 40 =
            // 160.
            float legendPointY = yCoordinates[2] - yScale / 2.5f;

            mPaint.setColor(textColor);
            mPaint.setTextSize(normalTextSize);

            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setColor(textColor);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(normalTextSize);
            String deepStr = getResources().getString(R.string.deep_sleep_title);
            canvas.drawText(deepStr, legendPointDeep, legendPointY, mPaint);
            float deepTextWidth = ViewUtil.getTextRectWidth(mPaint, deepStr);
            mPaint.setColor(deepColor);
            // The colour swatch is a 20 px square placed 10 px to the left of the centred legend
            // text, with its bottom edge on the text baseline.
            canvas.drawRect(legendPointDeep - deepTextWidth / 2f - 30, legendPointY - 20, legendPointDeep - deepTextWidth / 2f - 10, legendPointY, mPaint);

            mPaint.setColor(textColor);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(normalTextSize);
            String lessStr = getResources().getString(R.string.less_sleep_title);
            canvas.drawText(lessStr, legendPointLess, legendPointY, mPaint);
            float lessTextWidth = ViewUtil.getTextRectWidth(mPaint, lessStr);
            mPaint.setColor(lessColor);
            canvas.drawRect(legendPointLess - lessTextWidth / 2f - 30, legendPointY - 20, legendPointLess - lessTextWidth / 2f - 10, legendPointY, mPaint);


            // Text alignment and size are still CENTER and normalTextSize from the previous
            // legend, so only the colour is reset here.
            mPaint.setColor(textColor);
            String noSleepStr = getResources().getString(R.string.no_sleep_title);
            canvas.drawText(noSleepStr, legendPointAwak, legendPointY, mPaint);
            float noSleepTextWidth = ViewUtil.getTextRectWidth(mPaint, noSleepStr);
            mPaint.setColor(awakColor);
            canvas.drawRect(legendPointAwak - noSleepTextWidth / 2f - 30, legendPointY - 20, legendPointAwak - noSleepTextWidth / 2f - 10, legendPointY, mPaint);

            if (sleepItems != null && sleepItems.size() > 0) {
                // 画底部时间轴
                //x轴起点
                float xAxisStartPoint = xCoordinates[2] - xScale / 2;
                //x轴终点
                float xAxisEndPoint = xCoordinates[xlen - 1 - 2] + xScale / 2;
                //y轴起点
                float yAxisStartPoint = yCoordinates[2] + yScale / 3;
                //y轴终点
                float yAxisEndPoint = yCoordinates[ylen - 1 - 1];
                mPaint.setColor(textColor);
                mPaint.setTextSize(smallTextSize);
                //画左侧竖线
                canvas.drawLine(xAxisStartPoint, yAxisStartPoint, xAxisStartPoint, yAxisEndPoint, mPaint);
                //画右侧竖线
                canvas.drawLine(xAxisEndPoint, yAxisStartPoint, xAxisEndPoint, yAxisEndPoint, mPaint);
                //画底部横线
                canvas.drawLine(xAxisStartPoint - xScale / 2, yAxisEndPoint, xAxisEndPoint + xScale / 2, yAxisEndPoint, mPaint);

                //上午/下午标识
                String[] strings = getResources().getStringArray(R.array.amOrpm);
                //图表上显示的时间段
                String[] timeStrings = new String[6];
                // The span is cut into five parts using integer minutes, so any remainder is
                // dropped. For example, a total of 483 gives a mark of 96.
                int mark = sleepData.getTotalSleepMinutes() / 5;
                int startTime = getStartAndEndTime(sleepData)[0];
                int endTime = getStartAndEndTime(sleepData)[1];
                String startTimeString = "";
                String endTimeString = "";
                //获取显示的时间段
                for (int i = 0; i < 6; i++) {
                    if (i == 0) {
                        // 如果是第一个数据，则先赋值给startTimeString
                        startTimeString = TimeUtil.timeFormatter("%1$02d:%2$02d", startTime, TimeUtil.is24Hour((Activity) getContext()), strings, true);
                        timeStrings[i] = TimeUtil.timeFormatter("%1$02d:%2$02d", startTime, TimeUtil.is24Hour((Activity) getContext()), strings, true, true);

                    } else if (i == 5) {
                        endTimeString = TimeUtil.timeFormatter("%1$02d:%2$02d", endTime, TimeUtil.is24Hour((Activity) getContext()), strings, true);
                        timeStrings[i] = TimeUtil.timeFormatter("%1$02d:%2$02d", endTime, TimeUtil.is24Hour((Activity) getContext()), strings, true, false);
                    } else {
                        // Inner ticks are startTime + mark * i, so they need not fall exactly on
                        // the minute before endTime.
                        timeStrings[i] = TimeUtil.timeFormatter("%1$02d:%2$02d", mark * i + startTime, TimeUtil.is24Hour((Activity) getContext()), strings, false);
                    }
                }
                //计算每个时间轴的刻度间距
                float distance = (xAxisEndPoint - xAxisStartPoint + xScale) / 5;

                mPaint.setTextSize(smallTextSize);
                for (int i = 0; i < 6; i++) {
                    if (i == 0) {
                        // The outer labels are aligned inward so they stay within the bottom line
                        // instead of being centred on its ends.
                        mPaint.setTextAlign(Paint.Align.LEFT);
                    } else if (i == 5) {
                        mPaint.setTextAlign(Paint.Align.RIGHT);
                    } else {
                        mPaint.setTextAlign(Paint.Align.CENTER);
                    }
                    canvas.drawText(timeStrings[i], xAxisStartPoint + distance * i - xScale / 2, yAxisEndPoint + yScale / 3.5f, mPaint);
                }

                //绘制起始时间
                // 开始时间
                mPaint.setTextSize(normalTextSize);
                mPaint.setTextAlign(Paint.Align.LEFT);
                // Adding the text height to the box top puts the start and end times just inside
                // the top of the box rather than above it.
                canvas.drawText(startTimeString, xAxisStartPoint, yAxisStartPoint + ViewUtil.getTextRectHeight(mPaint, startTimeString), mPaint);
                // 结束时间
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(endTimeString, xAxisEndPoint, yAxisStartPoint + ViewUtil.getTextRectHeight(mPaint, endTimeString), mPaint);

                //绘制进度条
                drawSleepBar(canvas, xAxisStartPoint, yAxisStartPoint, xAxisEndPoint, yAxisEndPoint);
            } else {
                // The figures and legend are already drawn; only the timeline is skipped, and a
                // marker is logged.
                LogUtil.dAndSave("*************************", LogPath.SPECIAL_PATH);
                LogUtil.dAndSave("\u7761\u7720\u56fe\u8868\u6570\u636e\u4e3a\u7a7a", LogPath.SPECIAL_PATH);
                LogUtil.dAndSave("*************************", LogPath.SPECIAL_PATH);
            }
        }
    }

    /**
     * Stage items are laid out left to right with no gaps. Each item is as wide as its
     * offsetMinute on the scale where the whole box equals getTotalSleepMinutes, and each bar runs
     * from a stage-dependent top down to the axis bottom.
     */
    private void drawSleepBar(Canvas canvas, float xAxisStartPoint, float yAxisStartPoint, float xAxisEndPoint, float yAxisEndPoint) {
        //矩形左边
        float startX = xAxisStartPoint;
        //矩形右边，按偏移分钟累加
        float endX = xAxisStartPoint;
        //矩形顶边，未知状态时沿用上一次的值
        float startY = yAxisStartPoint;
        //矩形底边
        float endY = yAxisEndPoint;
        float height = yAxisEndPoint - yAxisStartPoint;
        float lenght = xAxisEndPoint - xAxisStartPoint;
        // The division is in float. For a 1000 px box and 480 minutes this is about 2.08 px per
        // minute. A total of zero makes it infinite, so endX stops being finite and no rectangle
        // passes the check below.
        float lenghPerMin = lenght / sleepData.getTotalSleepMinutes();

        for (int i = 0; i < sleepItems.size(); i++) {
            // 从第二组数据开始，x轴左边为上一组数据的终点坐标
            if (i > 0) {
                // Each bar begins where the previous one ended, so the offsets act as consecutive
                // durations.
                startX = endX;
            }
            ProHealthSleepItem sleepDBItem = sleepItems.get(i);
            endX += sleepDBItem.getOffsetMinute() * lenghPerMin;
            // 清醒
            if (sleepDBItem.getSleepStatus() == 1) {
                mPaint.setColor(awakColor);
                // A deeper stage gets a taller bar. Awake starts 12/20 down the box, light sleep
                // 8/20 and deep sleep 4/20. Any other status keeps the colour and top of the item
                // before it.
                startY = yAxisStartPoint + (height * 12 / 20);
            }
            // 浅睡
            if (sleepDBItem.getSleepStatus() == 2) {
                mPaint.setColor(lessColor);
                startY = yAxisStartPoint + (height * 8 / 20);
            }
            // 深睡
            if (sleepDBItem.getSleepStatus() == 3) {
                mPaint.setColor(deepColor);
                startY = yAxisStartPoint + (height * 4 / 20);
            }

            // Bars that would pass the right wall are skipped. The 0.1 px allowance lets the final
            // bar through when float rounding puts its end just past xAxisEndPoint.
            if (endX <= xAxisEndPoint + 0.1) {
                // 绘制矩形
                canvas.drawRect(startX, startY, endX, endY, mPaint);
            }
        }
    }

    //计算起始时间
    private int[] getStartAndEndTime(ProHealthSleep sleepDBItem) {
        int startTime;
        int endTime;
        // The end time is counted in minutes from midnight, and the start time is found by
        // counting back the total sleep.
        endTime = sleepDBItem.getSleepEndedTimeH() * 60 + sleepDBItem.getSleepEndedTimeM();
        int sleep_time_sum = sleepDBItem.getTotalSleepMinutes();
        // When counting back would cross midnight, the end is moved into the next day so the start
        // stays non-negative. For example, an end of 06:30 (390) with 480 minutes gives end 1830
        // and start 1350, which is 22:30 the day before.
        if (endTime < sleep_time_sum) {
            endTime = endTime + 24 * 60;
        }
        startTime = endTime - sleep_time_sum;
        int[] time = new int[2];
        time[0] = startTime;
        time[1] = endTime;
        return time;
    }


    /**
     * Either argument may be null. A null record draws nothing, and a null or empty list leaves
     * out the timeline.
     */
    public void setDatas(ProHealthSleep pSleep, List<ProHealthSleepItem> pSleepItems) {
        this.sleepData = pSleep;
        this.sleepItems = pSleepItems;

        LogUtil.dAndSave("************\u9996\u9875\u65f6\u95f4\u56fe\u8868\u62ff\u5230\u7684\u6570\u636e\u5982\u4e0b*************",LogPath.SPECIAL_PATH);
        LogUtil.dAndSave("---------------------------\u5f00\u59cb3-------------------------",LogPath.SPECIAL_PATH);
        LogUtil.dAndSave("this.sleepData = " + this.sleepData,LogPath.SPECIAL_PATH);
        LogUtil.dAndSave("---------------------------\u7ed3\u675f3-------------------------",LogPath.SPECIAL_PATH);
        LogUtil.dAndSave("---------------------------\u5f00\u59cb4-------------------------",LogPath.SPECIAL_PATH);
        if(pSleepItems != null && pSleepItems.size() > 0){
            for (int i = 0; i < pSleepItems.size();i++) {
                LogUtil.dAndSave(pSleepItems.get(i).toString(),LogPath.SPECIAL_PATH);
            }
        }
        LogUtil.dAndSave("----------------------------\u7ed3\u675f4------------------------",LogPath.SPECIAL_PATH);

        // Requests a redraw so onDraw picks up the new references.
        invalidate();

    }

}
