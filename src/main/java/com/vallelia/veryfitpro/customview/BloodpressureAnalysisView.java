/*
 * Draws a blood pressure chart on a custom View: a translucent plot rectangle, X and Y axes, Y
 * scale numbers with dashed alert lines, and one marker pair per reading that joins its diastolic
 * and systolic values. The constructor loads the two alert thresholds, from SPUtils or else from
 * BloodPressureDataHelper, and builds the Y scale around them. setData copies the readings,
 * reverses them, stores the view type and invalidates. onDraw then takes the size saved by
 * onSizeChanged and draws in this order: background, X axis with labels and points, scale and
 * dashed lines, then Y axis. xPaint and yPaint are shared between these steps, so each step sets
 * the color, alignment and text size it needs.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.BloodDataBean;
import com.vallelia.veryfitpro.module.bloodpressure.BloodPressureDataHelper;
import com.vallelia.veryfitpro.module.bloodpressure.BloodpressureTrendAnalysisActivity;
import com.vallelia.veryfitpro.util.DebugLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 血压自定义图表
 */
public class BloodpressureAnalysisView extends View {
    /**
     * Date label format used when the type is not DAY.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
    public static SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("hh:mm");//12小时制
    /**
     * 网格底色
     */
    private int exelColor = 0x3BFFFFFF;
    /**
     * 距离左边有多少空白
     */
    private int left = 30;
    /**
     * 距离顶部有多少空白
     */
    private int top = 0;
    /**
     * 距离右边有多少空白
     */
    private int right = 20;
    /**
     * 距离底部有多少空白
     */
    private int bottom = 30;
    private Paint exelPaint;
    /**
     * y轴最小值
     */
    private float MIN_VALUE = 0;
    /**
     * y轴最大值 这里为280高度
     */
    private float MAX_VALUE = 280;
    /**
     * 可用宽 除去左边和右边剩余的。
     */
    private int chartWidth;
    /**
     * 可用高 除去底边剩余的。
     */
    private int chartHeight;
    /**
     * 控件宽度 初始化后赋值
     */
    private int viewWidth;
    /**
     * 控件高度 初始化后赋值
     */
    private int viewHeight;
    /**
     * y轴上的刻度值
     */
    private float[] scaleY;
    /**
     * 舒张压警戒值
     */
    private float MIN_BLOOD_ALERT = 81;
    /**
     * 收缩压警戒值
     */
    private float MAX_BLOOD_ALERT = 140;
    private String MIN_BLOOD_STR;
    private String MAX_BLOOD_STR;
    private Paint xPaint;
    private Paint yPaint;
    /**
     * 字体大小
     */
    private float textSize;

    /**
     * This default is replaced in the constructor by the y10 dimension, which drawX uses for time
     * labels.
     */
    private float time_textsize = 22;

    private int textlineColor = 0xff929292;
    private boolean isOnclick = true;
    /**
     * Owned by the view and never replaced, only cleared and refilled by setData, so drawing code
     * can read it without a null check.
     */
    private List<BloodDataBean> list = new ArrayList<>();
    Paint linePaint = new Paint();

    public BloodpressureAnalysisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.textSize = getResources().getDimension(R.dimen.y20);
        this.time_textsize = getResources().getDimension(R.dimen.y10);
        this.MIN_BLOOD_STR = getResources().getString(R.string.min_cordon);
        this.MAX_BLOOD_STR = getResources().getString(R.string.max_cordon);
        DebugLog.d("获取收缩压值：" + (int) SPUtils.get("SHRINK_BLOODPRESSURE", 0));
        // A stored systolic value of 0 means no value is stored, so both thresholds come from the
        // helper: index 0 is systolic and index 1 is diastolic.
        if ((int) SPUtils.get("SHRINK_BLOODPRESSURE", 0) == 0) {
            int[] temp = BloodPressureDataHelper.getShrinkAndDiastolic();
            MIN_BLOOD_ALERT = temp[1];
            MAX_BLOOD_ALERT = temp[0];
        } else {
            MIN_BLOOD_ALERT = (int) SPUtils.get("DIASTOLIC_BLOODPRESSURE", 0);
            MAX_BLOOD_ALERT = (int) SPUtils.get("SHRINK_BLOODPRESSURE", 0);
        }

        // drawValueAndDottedLine relies on positions 2 and 5 holding the diastolic and systolic
        // alert values. It skips the first and last entries, so 0 and 280 get no label.
        scaleY = new float[]{MIN_VALUE, 10, MIN_BLOOD_ALERT, 70, 130, MAX_BLOOD_ALERT, 190, 250, 280};
        initPaint();
    }

    /**
     * Starts true, and no code in this class changes it.
     */
    public boolean isOnclick() {
        return isOnclick;
    }

    /**
     * 初始化画笔参数
     */
    private void initPaint() {
        exelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        yPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 控件宽高变动时的代理方法。
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before the first size change both stay 0, and onDraw would then compute negative chart
        // sizes.
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Margins are in dp and converted to pixels here. The width loses 30dp + 20dp and the
        // height loses 30dp + 0dp.
        chartWidth = viewWidth - (ScreenUtil.dp2px(right) + ScreenUtil.dp2px(left));
        chartHeight = viewHeight - (ScreenUtil.dp2px(bottom) + ScreenUtil.dp2px(top));
        drawExelBackground(canvas);
        drawX(canvas);
        drawValueAndDottedLine(canvas);
        drawY(canvas);
    }

    private void drawY(Canvas canvas) {
        yPaint.setStrokeWidth(1);
        yPaint.setColor(textlineColor);
        canvas.drawLine(ScreenUtil.dp2px(left), ScreenUtil.dp2px(top), ScreenUtil.dp2px(left), viewHeight - ScreenUtil.dp2px(bottom), yPaint);

    }

    /**
     * 绘制x轴
     */
    private void drawX(Canvas canvas) {

        yPaint.setColor(textlineColor);
        canvas.drawLine(ScreenUtil.dp2px(left), viewHeight - ScreenUtil.dp2px(bottom), viewWidth - ScreenUtil.dp2px(right), viewHeight - ScreenUtil.dp2px(bottom), yPaint);
        //画X轴 ,绘制X轴的刻度
        xPaint.setColor(textlineColor);
        // Pixels per pressure unit. For example, a chartHeight of 560px gives 560 / 280 = 2px per
        // mmHg.
        float scaleShareY = chartHeight / (MAX_VALUE - MIN_VALUE);
        xPaint.setTextSize(time_textsize);
        // The axis line is drawn even with no data; only labels and points are skipped.
        if (list == null || list.size() == 0) return;
        // There are at least 7 slots, so a few readings do not spread across the whole width. With
        // chartWidth 700 and 3 readings, the interval is 100 and the readings sit at 0, 100 and
        // 200.
        int scaleX = list.size() < 7 ? 7 : list.size();
        // Integer division: any leftover pixels stay empty at the right end.
        int intervalWeightX = chartWidth / scaleX;
        xPaint.setTextAlign(Paint.Align.LEFT);
        xPaint.setStrokeWidth(1);
        for (int i = 0; i < scaleX; i++) {
            // scaleX can exceed the list size, so slots past the last reading stay empty.
            if (i < list.size()) {
            String lineHorizontalStr = "";
            if (type== BloodpressureTrendAnalysisActivity.Type.DAY) {//日视图
                if (TimeUtil.is24Hour(null)) {
                    lineHorizontalStr = simpleDateFormat2.format(list.get(i).time);
                    // Above 15 readings, only the first, middle and last labels are drawn to avoid
                    // overlap, but every point is still drawn. With 20 readings, labels go at
                    // slots 0, 10 and 19.
                    if(scaleX>15){
                        if(i==0||i==scaleX/2||i==scaleX-1){
                            // The label is left-aligned at the slot start, with its baseline
                            // halfway into the bottom margin.
                            canvas.drawText(lineHorizontalStr, ScreenUtil.dp2px(left) + intervalWeightX * i, viewHeight - ScreenUtil.dp2px(bottom) / 2, xPaint);
                        }
                    }else {
                        canvas.drawText(lineHorizontalStr, ScreenUtil.dp2px(left) + intervalWeightX * i, viewHeight - ScreenUtil.dp2px(bottom) / 2, xPaint);
                    }
                    drawBloodpoints(canvas, intervalWeightX, scaleShareY, lineHorizontalStr, i);
                } else {
                    // The 12-hour branch labels every reading, whatever the count.
                    lineHorizontalStr = simpleDateFormat3.format(list.get(i).time);
                    canvas.drawText(lineHorizontalStr, ScreenUtil.dp2px(left) + intervalWeightX * i, viewHeight - ScreenUtil.dp2px(bottom) / 2, xPaint);
                    drawBloodpoints(canvas, intervalWeightX, scaleShareY, lineHorizontalStr, i);
                }
            } else {
                lineHorizontalStr = simpleDateFormat.format(list.get(i).time);
                if(scaleX>15){
                    if(i==0||i==scaleX/2||i==scaleX-1){
                        canvas.drawText(lineHorizontalStr, ScreenUtil.dp2px(left) + intervalWeightX * i, viewHeight - ScreenUtil.dp2px(bottom) / 2, xPaint);
                    }
                }else {
                    canvas.drawText(lineHorizontalStr, ScreenUtil.dp2px(left) + intervalWeightX * i, viewHeight - ScreenUtil.dp2px(bottom) / 2, xPaint);
                }
                drawBloodpoints(canvas, intervalWeightX, scaleShareY, lineHorizontalStr, i);

            }
            }
        }
    }

    /**
     * 画普通采集点的点
     */
    Paint bloodPaint = new Paint();

    /**
     * The x position is the slot start plus half the label's width measured with xPaint's current
     * text size, so markers center under their label even when the label itself is skipped. A
     * hollow circle marks diastolic, a filled circle marks systolic, and a line joins them.
     */
    public void drawBloodpoints(Canvas canvas, int intervalWeightX, float scaleShareY, String lineHorizontalStr, int i) {
        bloodPaint.setStyle(Paint.Style.STROKE);
        bloodPaint.setStrokeWidth(2);
        bloodPaint.setColor(0xffffc3ad);
        // The value grows upward from the bottom margin. With viewHeight 620, a bottom margin of
        // 60px, 2px per unit and diastolic 80, y = 620 - 160 - 60 = 400.
        float bloodValue = viewHeight - list.get(i).diastolic * scaleShareY - ScreenUtil.dp2px(bottom);//舒张压的y坐标
        canvas.drawCircle(ScreenUtil.dp2px(left) + intervalWeightX * i + (ViewUtil.getTextRectWidth(xPaint, "" + lineHorizontalStr)) / 2f, bloodValue, getResources().getDimension(R.dimen.y6), bloodPaint);//画点

        float bloodValue2 = viewHeight - list.get(i).systolic * scaleShareY - ScreenUtil.dp2px(bottom);//收缩压的y坐标
        // The line runs from the top edge of the diastolic circle to the bottom edge of the
        // systolic circle, so it stays outside both circles when systolic is higher.
        canvas.drawLine(ScreenUtil.dp2px(left) + intervalWeightX * i + (ViewUtil.getTextRectWidth(xPaint, "" + lineHorizontalStr)) / 2f, bloodValue - getResources().getDimension(R.dimen.y6), ScreenUtil.dp2px(left) + intervalWeightX * i + (ViewUtil.getTextRectWidth(xPaint, "" + lineHorizontalStr)) / 2f, bloodValue2 + getResources().getDimension(R.dimen.y6), bloodPaint);//画连线

        // Fill is set after the stroke steps so only the systolic circle is solid.
        bloodPaint.setStyle(Paint.Style.FILL);
        bloodPaint.setColor(0xfffc5e27);
        canvas.drawCircle(ScreenUtil.dp2px(left) + intervalWeightX * i + (ViewUtil.getTextRectWidth(xPaint, "" + lineHorizontalStr)) / 2f, bloodValue2, getResources().getDimension(R.dimen.y6), bloodPaint);//画点

    }


    /**
     * 绘制Y轴刻度值以及警戒值对应的横虚线
     *
     * @param canvas
     */
    private void drawValueAndDottedLine(Canvas canvas) {
        // xPaint still holds the time-label size from drawX, so it is set back to the scale text
        // size here.
        xPaint.setColor(textlineColor);
        xPaint.setStrokeWidth(1);
        xPaint.setTextAlign(Paint.Align.CENTER);
        xPaint.setTextSize(textSize * 1);

        linePaint.setColor(textlineColor);
        linePaint.setStrokeWidth(1);
        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setTextSize(textSize * 1);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 1));

        float scaleShareY = chartHeight / (MAX_VALUE - MIN_VALUE);
        // Half the height of a number is added below each tick's y so scale numbers center
        // vertically on their tick.
        float textMiddleHeight = ViewUtil.getTextRectHeight(xPaint, "" + (int) scaleY[0]) / 2f;
        int x_start = ScreenUtil.dip2px(left);//开始的X坐标
        int x_draw = viewWidth - x_start - ScreenUtil.dip2px(right);///绘制长度 当前宽度-左右padding
        // Each dash is 6dp and each gap is half a dash, in integer pixels.
        int eachDrawLength = ScreenUtil.dp2px(6);//每次绘制长度
        // This count is only an upper bound: each pass advances 1.5 dash lengths, so the
        // end-of-width break normally stops the loop first. With x_draw 600 and 12px dashes, the
        // bound is 50, but the line ends after about 33 dashes.
        int drawXLineCount = x_draw / eachDrawLength;//绘制次数
        for (int i = 1; i < scaleY.length - 1; i++) {
            xPaint.setTextAlign(Paint.Align.CENTER);
            float lineHorizontalY = viewHeight - (scaleY[i] - MIN_VALUE) * scaleShareY - ScreenUtil.dp2px(bottom);//刻度对应的y坐标
            // The alert rows get a dashed line made of short solid xPaint segments instead of a
            // numeric label.
            if (i == 2 || i == 5) {

                xPaint.setTextAlign(Paint.Align.CENTER);
                //绘制虚线
                float start_x = x_start;//开始画线的x坐标
                float end_x = x_start + eachDrawLength;//结束画线的x坐标
                canvas.drawLine(start_x, lineHorizontalY, end_x, lineHorizontalY, xPaint);
                for (int j = 1; j <= drawXLineCount; j++) {
                    start_x = end_x + eachDrawLength / 2;
                    end_x = start_x + eachDrawLength;
                    // The last dash is clipped to the plot's right edge so it never overruns the
                    // right margin.
                    if (end_x >= x_start + x_draw) {//到目的地了。要结束绘制了
                        end_x = x_start + x_draw;
                        canvas.drawLine(start_x, lineHorizontalY, end_x, lineHorizontalY, xPaint);//剩余部分
                        break;
                    }
                    canvas.drawLine(start_x, lineHorizontalY, end_x, lineHorizontalY, xPaint);
                }
                // After the loop, end_x is the right end of the line, so the right-aligned caption
                // finishes at the line's end, just above it.
                if (scaleY[i] == MIN_BLOOD_ALERT) {
                    xPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(MIN_BLOOD_STR, end_x, lineHorizontalY - getResources().getDimension(R.dimen.y4), xPaint);
                } else if (scaleY[i] == MAX_BLOOD_ALERT) {
                    xPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(MAX_BLOOD_STR, end_x, lineHorizontalY - getResources().getDimension(R.dimen.y4), xPaint);
                }

            } else {
                xPaint.setTextAlign(Paint.Align.CENTER);
                // The number is centered at x = left taken as raw pixels (30), inside the left
                // margin.
                canvas.drawText("" + (int) (scaleY[i]), left, lineHorizontalY + textMiddleHeight, xPaint);
            }
        }

    }


    /**
     * list must not be null, since addAll needs a collection. The entries are drawn in reverse of
     * the order given: [a, b, c] puts c in slot 0.
     */
    public void setData(List<BloodDataBean> list, BloodpressureTrendAnalysisActivity.Type type) {
        this.list.clear();
        this.list.addAll(list);
        this.type = type;
        Collections.reverse(this.list);
        invalidate();
    }

    /**
     * drawX reads this; any value other than DAY selects the MM-dd labels.
     */
    BloodpressureTrendAnalysisActivity.Type type;

    /**
     * 绘制明细表背景
     *
     * @param canvas
     */
    private void drawExelBackground(Canvas canvas) {
        exelPaint.setColor(exelColor);
        // Fills the plot area between the margins with translucent white (alpha 0x3B) behind the
        // axes.
        canvas.drawRect(ScreenUtil.dp2px(left), ScreenUtil.dp2px(top), viewWidth - ScreenUtil.dp2px(right), viewHeight - ScreenUtil.dp2px(bottom), exelPaint);
    }

}
