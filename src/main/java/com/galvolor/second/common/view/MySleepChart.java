/*
 * Draws a sleep summary. Across the top it shows deep, light and awake durations, and under each a
 * title with a coloured legend square. Below that it shows a timeline of coloured bars, one per
 * sleep item, with a row of time labels. onSizeChanged fills a grid of column and row coordinates
 * that onDraw reads for every position, so drawing depends on a size having been set first.
 * setDatas stores the summary and item list and requests a redraw; nothing is drawn while the
 * summary is null, and the timeline is skipped when the item list is null or empty.
 */
package com.galvolor.second.common.view;
import com.id.app.comm.lib.utils.ViewUtil;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solmeza.multi.nativedatabase.healthSleep;
import com.solmeza.multi.nativedatabase.healthSleepItem;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.utils.CanvasUtil;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.Util;

import java.util.List;

/**
 * 睡眠控件
 */
public class MySleepChart extends View {
    private Paint mPaint;
    private int w;
    private int h;
    private float xScale;
    private float yScale;
    /**
     * Number of grid columns; with a width of 1300 they fall at 0, 100, …, 1300.
     */
    private int xlen = 14;
    /**
     * Number of grid rows; the top values sit on row 1, the titles just above row 2, and the
     * timeline from row 2 to row 7.
     */
    private int ylen = 9;
    private float[] yCoordinates;
    private float[] xCoordinates;

    private int deepColor;
    private int lessColor;
    private int awakColor;

    private int textColor;

    private float bigTextSize;
    private float normalTextSize;
    private float smallTextSize;

    private  healthSleep sleepData;
    private List<healthSleepItem> sleepItems;

    public MySleepChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MySleepChart);
        // Missing colour attributes fall back to 0, which is fully transparent; the text colour
        // falls back to -1, which is opaque white as an ARGB int.
        deepColor = ta.getColor(R.styleable.MySleepChart_deepColor, 0);
        lessColor = ta.getColor(R.styleable.MySleepChart_lessColor, 0);
        awakColor = ta.getColor(R.styleable.MySleepChart_awakColor, 0);
        textColor = ta.getColor(R.styleable.MySleepChart_textColor, -1);

        // getDimension returns pixels, so the 24/18/12 fallbacks are used as raw pixel sizes.
        bigTextSize = ta.getDimension(R.styleable.MySleepChart_textBigSize, 24.0f);
        normalTextSize = ta.getDimension(R.styleable.MySleepChart_textNormalSize, 18.0f);
        smallTextSize = ta.getDimension(R.styleable.MySleepChart_textSmallSize, 12.0f);

        ta.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
        // The grid is rebuilt on every size change so that all positions in onDraw scale with the
        // view.
        calculation(w, h);
    }

    private void calculation(int w, int h) {
        // Dividing by xlen - 1 makes the last coordinate land exactly on the edge: w = 1300 gives
        // xScale = 100 and xCoordinates[13] = 1300, and h = 800 gives yScale = 100.
        xScale = (float) w / (xlen - 1);
        yScale = (float) h / (ylen - 1);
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
        if (sleepData!=null) {
            float centerPadding = 5.0f;
            float sleepTitlePadding = 20.0f;

            //绘制上半部分的信息
            //绘制深睡眠数据
            String hourUnit = getResources().getString(R.string.unit_hour_zh);
            String minUnit = getResources().getString(R.string.unit_minute_zh);

            int awakMins = 0;
            if(sleepData!=null){
                // Awake time is whatever part of the total is neither deep nor light sleep, for
                // example 480 - 150 - 270 = 60 minutes.
                awakMins = sleepData.getTotalSleepMinutes()-sleepData.getDeepSleepMinutes()-sleepData.getLightSleepMinutes();
            }
            int deepMins = 0;
            int lessMins = 0;
            if (sleepData != null) {
                deepMins = sleepData.getDeepSleepMinutes();
            }
            if (sleepData != null) {
                lessMins = sleepData.getLightSleepMinutes();
            }

            // The three value columns are column 2, the centre and column 11, which are symmetric
            // about the middle; with w = 1300 they are 200, 650 and 1100.
            float x = xCoordinates[2];
            float y = yCoordinates[1];
            CanvasUtil.drawText(canvas, deepMins, x, y, centerPadding, bigTextSize, normalTextSize, textColor, hourUnit, minUnit, Paint.Align.CENTER);
            //绘制浅睡眠数据
            x = w / 2;
            CanvasUtil.drawText(canvas, lessMins, x, y, centerPadding, bigTextSize, normalTextSize, textColor, hourUnit, minUnit, Paint.Align.CENTER);
            //绘制清醒时间数据
            x = xCoordinates[xlen - 1 - 2];
            CanvasUtil.drawText(canvas, awakMins, x, y, centerPadding, bigTextSize, normalTextSize, textColor, hourUnit, minUnit, Paint.Align.CENTER);

            //绘制睡眠标题和彩色块
            x = xCoordinates[2] + sleepTitlePadding / 2;
            y = yCoordinates[2] - yScale / 2.5f;//这个位置关系直接影响是否将下面的时间显示的位置 因为用像素表示，所以2.5f就使二者靠的很近了，大于2.5f加重二者的疏离感
            mPaint.setColor(textColor);
            mPaint.setTextSize(normalTextSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
            //画“深睡眠”文字
            mPaint.setColor(textColor);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(normalTextSize);
            String deepSleepStr = getResources().getString(R.string.deep_sleep_title);
            canvas.drawText(deepSleepStr, x, y, mPaint);
            //画“深睡眠”图例
            float deepSleepW = ViewUtil.getTextRectWidth(mPaint, deepSleepStr);
            mPaint.setColor(deepColor);
            // The legend square is sleepTitlePadding wide and tall and ends half a padding before
            // the centred text's left edge; with x = 210 and a text width of 60 it spans 150 to
            // 170, from y - 20 down to the baseline.
            canvas.drawRect(x - deepSleepW / 2 - 3 * sleepTitlePadding / 2, y - sleepTitlePadding, x - deepSleepW / 2 - sleepTitlePadding / 2, y, mPaint);
            //浅睡眠标题和彩色块
            x = w / 2 + sleepTitlePadding / 2;
            mPaint.setColor(textColor);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(normalTextSize);
            //"浅睡眠标题"
            String lessSleepStr = getResources().getString(R.string.less_sleep_title);
            canvas.drawText(lessSleepStr, x, y, mPaint);
            //画“浅睡眠”图例
            float lessSleepW = ViewUtil.getTextRectWidth(mPaint, lessSleepStr);
            mPaint.setColor(lessColor);
            canvas.drawRect(x - lessSleepW / 2 - 3 * sleepTitlePadding / 2, y - sleepTitlePadding, x - lessSleepW / 2 - sleepTitlePadding / 2, y, mPaint);
            //清醒标题和彩色块
            x = xCoordinates[xlen - 1 - 2] + sleepTitlePadding / 2;
            // The awake title reuses the size and CENTER alignment left on the paint by the
            // light-sleep title, so only the colour is reset.
            mPaint.setColor(textColor);
            //"清醒标题"
            String awakSleepStr = getResources().getString(R.string.no_sleep_title);
            canvas.drawText(awakSleepStr, x, y, mPaint);
            //画“清醒”图例
            float awakSleepW = ViewUtil.getTextRectWidth(mPaint, awakSleepStr);
            mPaint.setColor(awakColor);
            canvas.drawRect(x - awakSleepW / 2 - 3 * sleepTitlePadding / 2, y - sleepTitlePadding, x - awakSleepW / 2 - sleepTitlePadding / 2, y, mPaint);

            //绘制下半部分信息 时间和坐标系等
            if(sleepItems!=null&&sleepItems.size()>0){
                // The frame runs from half a column left of column 2 to half a column right of
                // column 11, which is 150 to 1150 for w = 1300; the axis line drawn below extends
                // a further half column on each side.
                float startX = xCoordinates[2]-xScale/2;
                float endX = xCoordinates[xlen - 1 - 2]+xScale/2;

                // The top of the frame sits a third of a row below row 2, and its bottom is row 7;
                // bars fill the space between them.
                float startY = yCoordinates[2]+yScale/3;
                float endY = yCoordinates[ylen - 1 - 1];
                mPaint.setColor(textColor);
                mPaint.setTextSize(smallTextSize);
                //画左右两条竖线
                canvas.drawLine(startX, startY, startX, endY, mPaint);
                canvas.drawLine(endX, startY, endX, endY, mPaint);
                //画横轴
                canvas.drawLine(startX - xScale / 2, endY, endX + xScale / 2, endY, mPaint);

                //画时间刻度盘  从开始时间起依次向后推
                String[] amOrPm = getResources().getStringArray(R.array.amOrpm);
                String [] xtimes = new String[6];

                // Six labels mark five equal intervals; timeSpace uses integer division, so 483
                // minutes gives 96 and the middle labels fall at start + 96, + 192, and so on.
                int totalTime = sleepData.getTotalSleepMinutes();
                int timeSpace = totalTime/(xtimes.length-1);
                int startTime = getStartAndEndTime(sleepData)[0];
                int endTime = getStartAndEndTime(sleepData)[1];
                String startTimeStr = "";
                String endTimeStr = "";
                for(int i=0;i<xtimes.length;i++ ){
                    if(i==0){
                        // The first and last labels come from the exact start and end times and
                        // not from start + i * timeSpace, so the rounding of timeSpace never moves
                        // the end label; these two positions also fill startTimeStr and endTimeStr
                        // for the larger labels drawn later.
                        startTimeStr = Util.timeFormatter(startTime, TimeUtil.is24Hour((Activity)getContext()),amOrPm,true);
                        xtimes[i] = Util.timeFormatter(startTime, TimeUtil.is24Hour((Activity)getContext()),amOrPm,true,true);
                    }else if(i==xtimes.length-1){
                        endTimeStr = Util.timeFormatter(endTime, TimeUtil.is24Hour((Activity)getContext()),amOrPm,true);
                        xtimes[i] = Util.timeFormatter(endTime, TimeUtil.is24Hour((Activity)getContext()),amOrPm,true,false);
                    }else{
                        xtimes[i] = Util.timeFormatter(startTime+i*timeSpace, TimeUtil.is24Hour((Activity)getContext()),amOrPm,false);
                    }
                }
                //刻度区比坐标区两侧各多出半个xScale
                float centerWithd = (endX-startX)+xScale;
                float centerSpace = centerWithd/(xtimes.length-1);
                mPaint.setTextSize(smallTextSize);
                if(xtimes!=null&&xtimes.length>0){
                    for(int i=0;i<xtimes.length;i++){
                        // The first label is left-aligned and the last is right-aligned, so both
                        // stay within the ends of the axis line instead of being centred on them.
                        if(i==0){
                            mPaint.setTextAlign(Paint.Align.LEFT);
                        } else if(i==xtimes.length-1){
                            mPaint.setTextAlign(Paint.Align.RIGHT);
                        }else{
                            mPaint.setTextAlign(Paint.Align.CENTER);
                        }
                        canvas.drawText(xtimes[i],startX-xScale/2+i*centerSpace,endY+yScale/3.5f,mPaint);
                    }
                }


                //绘制时间轴上信息（睡眠区间、起始和结束时间）
                mPaint.setTextSize(normalTextSize);
                mPaint.setTextAlign(Paint.Align.LEFT);
                // The baseline is pushed down by the text's own height so the start and end times
                // sit just inside the top of the frame.
                canvas.drawText(startTimeStr,startX,startY+ViewUtil.getTextRectHeight(mPaint,startTimeStr),mPaint);
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(endTimeStr,endX,startY+ViewUtil.getTextRectHeight(mPaint,endTimeStr),mPaint);

                // The bars are drawn last so that they paint over the frame lines.
                drawSleepBar(canvas,startX,startY,endX,endY);

            }


        }
    }

    private void drawSleepBar(Canvas canvas,float startX, float startY, float endX, float endY) {
        float barTotalW=endX-startX;
        float barTotalH=endY-startY;
        //barScale这个表示的是一分钟 多少个像素
        float barScale=barTotalW/sleepData.getTotalSleepMinutes();


        // Each bar starts where the previous one ended, so items are laid end to end in list
        // order, each offsetMinute * barScale wide.
        float left=startX,top=startY,right=startX,bottom=endY;

        for (int i=0;i<sleepItems.size();i++){
            if (i>0){
                left=right;
            }
            healthSleepItem sleep=sleepItems.get(i);
            //睡眠对应的像素值=每分钟的像素值 * 偏差时间
            right+=sleep.getOffsetMinute()*barScale;

            //判断睡眠状态
            if (sleep.getSleepStatus()==1){
                mPaint.setColor(awakColor);
                top=startY+(3*barTotalH)/5;
            }else if (sleep.getSleepStatus()==2){
                mPaint.setColor(lessColor);
                top=startY+(2*barTotalH)/5;
            }else if (sleep.getSleepStatus()==3){
                mPaint.setColor(deepColor);
                top=startY+(1*barTotalH)/5;
            }
            DebugLog.d("时间轴睡眠详情"+",起点="+startX+",左边="+left+",终点="+endX+",右边="+right);
            // A bar whose right edge passes endX is not drawn, but right has already advanced, so
            // no later bar is drawn either.
            if (right<=endX+0.1){//加0.1解决浮点数的误差问题
                canvas.drawRect(left,top,right,bottom,mPaint);
            }

        }


    }

    //封装总睡眠时间段左右区间（在计算时间刻度盘数显示时用到）
    //[0] left,[1] right
    private int[] getStartAndEndTime(healthSleep sleepData) {
        // Converts the end clock time to minutes since midnight and derives the start time by
        // subtracting the total.
        int endHour = sleepData.getSleepEndedTimeH();
        int endMin = sleepData.getSleepEndedTimeM();
        //右边时间对应的分钟数（hour*60+min）
        int endTime = endHour*60+endMin;
        //睡眠时间总时间
        int totalSleepTime = sleepData.getTotalSleepMinutes();
        // If the sleep crossed midnight, a day is added to the end time so that the start time
        // stays non-negative: an end of 07:00 (420) with 480 minutes of sleep gives an end of 1860
        // and a start of 1380 (23:00).
        if(endTime<totalSleepTime){
            endTime+=24*60;
        }
        int startTime = endTime -totalSleepTime;
        return new int[]{startTime,endTime};
    }

    /**
     * Replaces both inputs and calls invalidate. A null summary blanks the view, and a null or
     * empty item list keeps only the top section.
     */
    public void setDatas(healthSleep sleepData, List<healthSleepItem> sleepItems) {
        this.sleepData = sleepData;
        this.sleepItems = sleepItems;
        invalidate();
    }

}
