/*
 * Draws a blood pressure time-line chart with a translucent plot area and dashed guide lines at
 * two alert values. Each reading becomes one column: a hollow circle at its diastolic value, one
 * at its systolic value, a line joining them, and a time label underneath. setData copies and
 * reverses the readings and requests a redraw. onDraw then reloads the alert values from SPUtils
 * and recomputes the plot size from the width and height stored by onSizeChanged. It paints the
 * background, the labels and columns, the guide lines and the left axis in that order. xPaint is
 * shared by the label and guide-line steps, and each step resets its size and alignment.
 */
package com.galvolor.second.common.view;
import com.id.app.comm.lib.utils.ViewUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.galvolor.second.R;
import com.galvolor.second.common.beans.BloodDataBean;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.ScreenUtils;
import com.galvolor.second.common.utils.ShrinkAndDiastolicUtil;
import com.galvolor.second.common.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BloodpressureTimeLineBarchat extends View {

    private int chartHeight;// 图表高度 去掉了 bottom top
    private int chartWidth;
    /**
     * View size in pixels, stored by onSizeChanged; both are 0 until the first layout, and every
     * drawing coordinate is derived from them.
     */
    private int h, w;

    private int exelColor = 0x3bffffff;
    private int left = 30;
    private int top = 30;
    private int right = 20;
    private int bottom = 30;

    private Paint exelPaint;

    /**
     * y轴数据相关*
     **/
    private float MIN_BLOOD_ALERT = 90;// Y轴界值
    private float MAX_BLOOD_ALERT = 150;

    private float MIN_VALUE = 0;
    /**
     * Fixed vertical range: a value v maps to y = h - dp(bottom) - (v - MIN_VALUE) * chartHeight /
     * 280, so 0 sits on the bottom axis and 280 on the top edge of the plot area.
     */
    private float MAX_VALUE = 280;
    /**
     * Built in onDraw as {MIN_VALUE, diastolic limit, systolic limit, MAX_VALUE}; only the two
     * middle entries get guide lines.
     */
    private float[] scaleY;

    /**
     * Owned copy of the readings, filled only by setData and kept in reversed input order.
     */
    private List<BloodDataBean> list = new ArrayList<BloodDataBean>();

    /**
     * HH:mm gives 24-hour labels, hh:mm 12-hour labels without an AM/PM marker; both are static
     * and shared by every instance.
     */
    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mm");

    /**
     * x轴时间*
     **/
    private String[] xLabels = {"11:00:56", "12:00:56", "13:00:56", "14:00:56", "15:00:56",
            "16:00:56", "17:00:56"};

    private Paint xPaint;
    private Paint yPaint;
    private Paint hrPaint;
    private Paint touchPaint;

    private float time_textsize = 22;
    /**
     * Text size for the guide-line values; time labels use time_textsize, which the constructor
     * sets from a different dimension.
     */
    private float textSize = getResources().getDimension(R.dimen.y20);

    private int textlineColor = 0xffffffff;

    public BloodpressureTimeLineBarchat(Context context, AttributeSet attrs) {
        super(context, attrs);
        time_textsize = getResources().getDimension(R.dimen.y10);
        initPaint();

    }

    private void initPaint() {
        exelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        xPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        yPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        hrPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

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
        int shrink_bloodpressure;
        // A stored systolic limit of 0 means none was saved, so both limits come from
        // ShrinkAndDiastolicUtil; otherwise both are read from SPUtils.
        shrink_bloodpressure = (int) SPUtils.get("SHRINK_BLOODPRESSURE", 0);
        if (shrink_bloodpressure == 0) {
            int[] shrinkAndDiastolic = ShrinkAndDiastolicUtil.getShrinkAndDiastolic();

            MIN_BLOOD_ALERT = shrinkAndDiastolic[1];//舒张压
            MAX_BLOOD_ALERT = shrinkAndDiastolic[0];//收缩压


        } else {

            MIN_BLOOD_ALERT = (int) SPUtils.get("DIASTOLIC_BLOODPRESSURE", 0);//舒张压
            MAX_BLOOD_ALERT = (int) SPUtils.get("SHRINK_BLOODPRESSURE", 0);//收缩压


        }

        scaleY = new float[]{MIN_VALUE, MIN_BLOOD_ALERT, MAX_BLOOD_ALERT, MAX_VALUE};


        // Example: w = 720 with dp2px(20) = 40 and dp2px(30) = 60 gives chartWidth 620; the height
        // is reduced the same way by the top and bottom margins.
        chartWidth = w - ScreenUtils.dp2px(right) - ScreenUtils.dp2px(left);
        chartHeight = h - ScreenUtils.dp2px(bottom) - ScreenUtils.dp2px(top);

        //画背景
        drawExelBackground(canvas);
        //画X轴数据
        drawX(canvas);
        //画Y轴线条 画具体的值  画虚线
        drawValueAndDottedLine(canvas);
        //画出表格的左边竖线
        drawY(canvas);
    }

    private void drawY(Canvas canvas) {
        yPaint.setStrokeWidth(1);
        yPaint.setColor(textlineColor);
        //左边的y轴
        canvas.drawLine((int) (ScreenUtils.dp2px(left)),
                (int) (ScreenUtils.dp2px(top)),
                (int) (ScreenUtils.dp2px(left)),
                (int) (h - ScreenUtils.dp2px(bottom)),
                yPaint);
    }

    /**
     * Draws the time labels and, through drawBloodpoints, the column for each reading, then the
     * bottom axis.
     */
    private void drawX(Canvas canvas) {
        xPaint.setColor(textlineColor);
        xPaint.setTextSize(time_textsize);
        //根据具体的像素值和具体的数值  算出每个数值占的像素高度
        float yLineSpace = chartHeight / (MAX_VALUE - MIN_VALUE);

        // With no readings nothing below is drawn, including the bottom axis line.
        if (list == null || list.size() == 0) {
            return;
        }
        int lableLenth = list.size();
        // At least seven slots, so a few readings keep a fixed column width instead of spreading
        // across the full width.
        if (lableLenth < 7) {
            lableLenth = 7;
        }
        // Integer slot width; e.g. (620 - 40) / 7 gives 82 px, and slots past the reading count
        // stay empty.
        int xWidthSpace = (chartWidth - ScreenUtils.dp2px(right)) / (lableLenth);

        xPaint.setTextAlign(Paint.Align.LEFT);

        for (int i = 0; i < lableLenth; i++) {
            if (i < list.size()) {
                if (TimeUtil.is24Hour() == true) {
                    String time = simpleDateFormat.format(list.get(i).time);
                    // Only more than 15 readings reach this branch. Then just the first, middle
                    // and last labels are drawn, e.g. indices 0, 10 and 19 for 20 readings, while
                    // every column is still plotted.
                    if (lableLenth > 15) {
                        if (i == 0 || i == (lableLenth / 2) || i == lableLenth - 1) {
                            canvas.drawText(time, (int) (ScreenUtils.dp2px(left) + xWidthSpace
                                            * i),
                                    h - ScreenUtils.dp2px(bottom) / 2,
                                    xPaint);
                        }
                    } else {
                        canvas.drawText(time, (int) (ScreenUtils.dp2px(left) + xWidthSpace
                                        * i),
                                h - ScreenUtils.dp2px(bottom) / 2,
                                xPaint);
                    }
                    drawBloodpoints(canvas, xWidthSpace, yLineSpace, simpleDateFormat.format(list.get(i).time), i);
                } else {
                    canvas.drawText(simpleDateFormat2.format(list.get(i).time) + "",
                            (int) (ScreenUtils.dp2px(left) + xWidthSpace *
                                    i),
                            h - ScreenUtils.dp2px(bottom) / 2,
                            xPaint);
                    drawBloodpoints(canvas, xWidthSpace, yLineSpace, simpleDateFormat2.format(list.get(i).time), i);
                }
            }


        }
        xPaint.setStrokeWidth(1);
        //底部的x轴
        canvas.drawLine((int) (ScreenUtils.dp2px(left)),
                (int) (h - ScreenUtils.dp2px(bottom)),
                (int) (w - ScreenUtils.dp2px(right)),
                (int) (h - ScreenUtils.dp2px(bottom)),
                xPaint);
    }

    /**
     * Reused across draws instead of being allocated in onDraw; drawBloodpoints reconfigures
     * bloodPaint on every call.
     */
    Paint bloodPaint = new Paint();
    Paint linePaint = new Paint();

    /**
     * Centers column i over its label by adding half the label's width to the slot start. The
     * width is measured with xPaint still at time_textsize from drawX, so this must run before
     * drawValueAndDottedLine changes xPaint's size.
     */
    public void drawBloodpoints(Canvas canvas, int xWidthSpace, float yLineSpace, String X, int i) {

        //画舒张压
        bloodPaint.setStyle(Paint.Style.STROKE);
        bloodPaint.setStrokeWidth(2);
        bloodPaint.setColor(Color.WHITE);
        // Example: h 700, bottom margin 60 px, 2 px per unit and diastolic 80 give y = 700 - 160 -
        // 60 = 480.
        float startY = h - (list.get(i).diastolic - MIN_VALUE) * yLineSpace - ScreenUtils.dp2px(bottom);
        canvas.drawCircle((int) (ScreenUtils.dp2px(left) + xWidthSpace *
                        i) + ViewUtil.getTextRectWidth(xPaint, X + "") / 2.0f,
                startY,
                10,
                bloodPaint);


        //画收缩压
        float endy = h - (list.get(i).systolic - MIN_VALUE) * yLineSpace - ScreenUtils.dp2px(bottom);
        // The line stops 10 px short of each circle center, matching the circle radius. When
        // systolic exceeds diastolic, it therefore joins the two outlines without crossing them.
        canvas.drawLine(
                (int) (ScreenUtils.dp2px(left) + xWidthSpace * i) + ViewUtil.getTextRectWidth(xPaint, X + "") / 2.0f,
                startY - 10,
                (int) (ScreenUtils.dp2px(left) + xWidthSpace * i) + ViewUtil.getTextRectWidth(xPaint, X + "") / 2.0f,
                endy + 10,
                bloodPaint
        );
        bloodPaint.setColor(Color.WHITE);
        canvas.drawCircle(
                (int) (ScreenUtils.dp2px(left) + xWidthSpace * i) + ViewUtil.getTextRectWidth(xPaint, X + "") / 2.0f,
                endy,
                10,
                bloodPaint
        );
    }

    /**
     * Draws each alert value as text at the left margin and a horizontal dashed line at that
     * height across the plot, built from short solid segments.
     */
    private void drawValueAndDottedLine(Canvas canvas) {

        xPaint.setColor(textlineColor);
        xPaint.setStrokeWidth(1);
        xPaint.setTextAlign(Paint.Align.CENTER);
        xPaint.setTextSize(textSize * 1);


        linePaint.setColor(textlineColor);
        linePaint.setStrokeWidth(1);
        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setTextSize(textSize * 1);
        linePaint.setStyle(Paint.Style.STROKE);

        linePaint.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 1));//数组为实线与间隔长度交替，第二个参数是偏移量

        float yLineSpace = chartHeight / (MAX_VALUE - MIN_VALUE);

        // Half the text height, added to the baseline so the number is vertically centered on its
        // guide line.
        float centHeight = ViewUtil.getTextRectHeight(xPaint, (int) scaleY[0] + "") / 2.0f;

        int paddingLeft = ScreenUtils.dip2px(left);
        int yWidth = w - paddingLeft - ScreenUtils.dip2px(right);

        // Dashes are 6 dp long and the gaps half of that by integer division, e.g. 12 px dashes
        // with 6 px gaps, one dash every 18 px.
        int ySpace = ScreenUtils.dp2px(6);

        // Upper bound for the dash loop; the break below ends it once a dash reaches the right end
        // of the plot.
        int len = yWidth / ySpace;

        // Skips the first and last entries, so no guide line is drawn at 0 or 280.
        for (int i = 1; i < scaleY.length - 1; i++) {
            float startY = h - (scaleY[i] - MIN_VALUE) * yLineSpace
                    - ScreenUtils.dp2px(bottom);

            //表示颜色的线的值
            canvas.drawText((int) scaleY[i] + "", left, startY + centHeight, xPaint);

            float startX = paddingLeft;
            float stopX = paddingLeft + ySpace;

            canvas.drawLine(startX, startY, stopX, startY, xPaint);

            for (int j = 1; j <= len; j++) {

                startX = stopX + ySpace / 2;
                // Both dash ends are clamped to the right margin, so the last dash is cut short
                // instead of running past the plot.
                if (startX > (w - ScreenUtils.dp2px(right))) {
                    startX = (w - ScreenUtils.dp2px(right));
                }

                stopX = startX + ySpace;

                if (stopX >= (yWidth + paddingLeft)) {
                    stopX = yWidth + paddingLeft;
                    if (stopX > (w - ScreenUtils.dp2px(right))) {
                        stopX = (w - ScreenUtils.dp2px(right));
                    }
                    canvas.drawLine(startX, startY, stopX, startY, xPaint);
                    break;
                }
                if (stopX > (w - ScreenUtils.dp2px(right))) {
                    stopX = (w - ScreenUtils.dp2px(right));
                }

                canvas.drawLine(startX, startY, stopX, startY, xPaint);
            }
        }
    }

    private void drawExelBackground(Canvas canvas) {
        // Translucent white rectangle covering exactly the plot area between the margins.
        exelPaint.setColor(exelColor);
        canvas.drawRect((int) (ScreenUtils.dp2px(left)),
                (int) (ScreenUtils.dp2px(top)),
                (int) (w - ScreenUtils.dp2px(right)),
                (int) (h - ScreenUtils.dp2px(bottom)),
                exelPaint);
    }

    /**
     * Copies the given list, which must not be null, and reverses it so the input's last reading
     * lands in the leftmost column. It then schedules a redraw; invalidate must be called on the
     * UI thread.
     */
    public void setData(List<BloodDataBean> list) {
        this.list.clear();
        this.list.addAll(list);
        Collections.reverse(this.list);
        invalidate();

    }


}
