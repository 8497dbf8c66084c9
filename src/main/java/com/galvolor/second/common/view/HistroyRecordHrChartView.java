/*
 * Draws a heart-rate history chart: a background, grid lines with labels at 30 and at three zone
 * thresholds, start and end time labels, and a heart-rate curve whose colour changes by zone.
 * Callers pass a DataMode to initDatas, which stores it and may overwrite scaleY; onDraw draws
 * nothing until a DataMode is set. onSizeChanged makes the chart fill the whole view. onDraw draws
 * the axis parts and then hands the items to drawHrLine, which maps time to x and value to y and
 * splits each segment where it crosses a threshold.
 */
package com.galvolor.second.common.view;
import com.id.app.comm.lib.utils.ViewUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solmeza.multi.nativedatabase.HeartRateInterval;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.utils.CanvasUtil;
import com.galvolor.second.common.utils.ScreenUtils;
import com.galvolor.second.ui.main.timeaxis.model.TimeLineHeartRateItem;

import java.util.ArrayList;

public class HistroyRecordHrChartView extends View {
    private boolean isHaveDraw;
    // 宽高
    private int w, h;
    // 是否绘制Y轴线
    private boolean isDrawY = true;

    // Y刻度值
    private int MAX_VALUE = 225;
    /**
     * Bottom of the Y scale. It is copied into scaleY[0], and the curve's y values are measured up
     * from it.
     */
    private int MIN_VALUE = 0;
    /**
     * Ascending band edges. Indices 1 to 3 are overwritten by initDatas from the interval
     * thresholds, and index 4 is the top of the chart.
     */
    private float scaleY[] = {MIN_VALUE, 60f, 120f, 180f, MAX_VALUE};
    /**
     * Last non-zero point carried across zero readings in drawHrLine. A value of 0 means no point
     * is carried, and the previous item is used as the segment start instead.
     */
    private float tempY1 = 0f;
    private float tempX1 = 0f;
    /**
     * colors[i] paints the part of a segment that lies in the band up to scaleY[i]. drawHrLine
     * only reads indices 1 to 4.
     */
    private int[] colors = {0xff3AA820, 0xff57AEE5, 0xffFEF4AA, 0xffFFCD65, 0xffF4643C, 0xffF4643C};
    // 左上右下边距
    private float left = 30, top = 30, right = 30, bottom = 30;

    // 画笔
    private Paint mPaint;
    // 心率画笔
    private Paint hrPaint;
    // 图表宽度
    private float chartWidth;
    // 图表高度
    private float chartHeight;
    /**
     * 图表每单位宽高
     */
    private float chartWidthSpan;
    private float chartHeightSpan;
    // 背景颜色
    private int bgColor;
    // 文字颜色
    private int textColor;
    // 时间颜色
    private int timeColor;
    // 心率曲线颜色
    private int hrColor;
    // 文字大小
    private float textSize;
    // 心率时间大小
    private float timeSize;
    // 左边心率刻度文字
    private float hrSize;
    /**
     * Null until initDatas is called, and onDraw returns early while it is null.
     */
    private DataMode dataMode;

    public HistroyRecordHrChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read from the SportTypeHrChartView styleable. The array is recycled right
        // after the seven reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SportTypeHrChartView);
        // The colour default 0x000000 has a zero alpha byte, so an unset colour draws fully
        // transparent.
        bgColor = typedArray.getColor(R.styleable.SportTypeHrChartView_chart_bg_color, 0x000000);
        textColor = typedArray.getColor(R.styleable.SportTypeHrChartView_chart_text_color, 0x000000);
        timeColor = typedArray.getColor(R.styleable.SportTypeHrChartView_chart_time_color, 0x000000);
        hrColor = typedArray.getColor(R.styleable.SportTypeHrChartView_chart_hr_color, 0x000000);
        textSize = typedArray.getDimension(R.styleable.SportTypeHrChartView_chart_text_size, 16);
        timeSize = typedArray.getDimension(R.styleable.SportTypeHrChartView_chart_time_size, 16);
        hrSize = typedArray.getDimension(R.styleable.SportTypeHrChartView_chart_hr_size, 16);
        typedArray.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        hrPaint = new Paint();
        hrPaint.setAntiAlias(true);
    }

    /**
     * 获取View大小
     */
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
        // The chart uses the full view size with no margins, so onDraw can map values straight
        // onto the view's area.
        chartWidth = w;
        chartHeight = h;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataMode == null)
            return;
        // Text size is set again on every draw because the time labels below switch the same paint
        // to timeSize.
        mPaint.setTextSize(textSize);

        // 左边距
        left = 0;
        // 上边
        top = 0;
        // 右边
        right = w;
        // 底部
        bottom = h;

        // Y轴每个单位之间的距离
        float chartYSpace = chartHeight / MAX_VALUE;

        // 1. 绘制背景
        mPaint.setColor(bgColor);
        canvas.drawRect(left, top, left + chartWidth, top + chartHeight, mPaint);

        // Y轴刻度
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setColor(textColor);
        float x = 0f;
        // Baseline of the fixed "30" grid line. Example: with chartHeight 450 the span is 450/225
        // = 2 px per unit, so y = 450 - 60 = 390.
        float y = top + (chartHeight - 30 * chartYSpace);
        float textH = ViewUtil.getTextRectHeight(mPaint, String.valueOf((int) scaleY[1]));
        // The "30" line is drawn only when the first threshold is not below 30.
        if (scaleY[1] >= 30) {
            canvas.drawText(String.valueOf("30"), x, y - ScreenUtils.dp2px(2), mPaint);
            CanvasUtil.drawLine(canvas, left, y, ScreenUtils.dp2px(5), (3 * left / 2) + chartWidth, mPaint);
        }
        // 与上一刻度文字距离过近时上移
        float tempY = top + (chartHeight - scaleY[1] * chartYSpace);
        // If a label would sit closer than 4/3 of the text height to the one below it, it is
        // pushed up by the shortfall, and its grid line moves with it. Example: a gap of 30 px
        // with textH 24 needs 32 px, so tempY rises by 2.
        if (y - tempY < textH * 4f / 3) {
            tempY -= textH * 4f / 3 - (y - tempY);
        }
        y = tempY;
        canvas.drawText(String.valueOf((int) scaleY[1]), x, y - ScreenUtils.dp2px(2), mPaint);
        CanvasUtil.drawLine(canvas, left, y, ScreenUtils.dp2px(5), (3 * left / 2) + chartWidth, mPaint);
        tempY = top + (chartHeight - scaleY[2] * chartYSpace);
        if (y - tempY < textH * 4f / 3) {
            tempY -= textH * 4f / 3 - (y - tempY);
        }
        y = tempY;
        canvas.drawText(String.valueOf((int) scaleY[2]), x, y - ScreenUtils.dp2px(2), mPaint);
        CanvasUtil.drawLine(canvas, left, y, ScreenUtils.dp2px(5), (3 * left / 2) + chartWidth, mPaint);
        tempY = top + (chartHeight - scaleY[3] * chartYSpace);
        if (y - tempY < textH * 4f / 3) {
            tempY -= textH * 4f / 3 - (y - tempY);
        }
        y = tempY;
        canvas.drawText(String.valueOf((int) scaleY[3]), x, y - ScreenUtils.dp2px(2), mPaint);
        CanvasUtil.drawLine(canvas, left, y, ScreenUtils.dp2px(5), (3 * left / 2) + chartWidth, mPaint);

        if (isDrawY) {
            mPaint.setColor(textColor);
            canvas.drawLine(left, 0f, left, top + chartHeight, mPaint);
        }

        // 绘制时间轴
        mPaint.setTextSize(timeSize);
        mPaint.setColor(timeColor);
        // 开始时间
        mPaint.setTextAlign(Paint.Align.LEFT);
        String startTime = dataMode.getStartTime();
        x = left;
        // The time baseline sits one text height plus 5dp below the chart's bottom edge.
        y = top + chartHeight + ViewUtil.getTextRectHeight(mPaint, startTime) + ScreenUtils.dp2px(5);
        canvas.drawText(startTime, x, y, mPaint);
        // 结束时间
        x = left + chartWidth;
        // Right alignment makes the end time finish exactly at the chart's right edge.
        mPaint.setTextAlign(Paint.Align.RIGHT);
        String endTime = dataMode.getEndTime();
        canvas.drawText(endTime, x, y, mPaint);
        // The curve is drawn last, so it lies on top of the background and the grid.
        drawHrLine(canvas, dataMode.getItems());
    }

    private void drawHrLine(Canvas canvas, ArrayList<TimeLineHeartRateItem> points) {

        hrPaint.setStrokeWidth(7);
        hrPaint.setTextAlign(Paint.Align.LEFT);
        // A null or empty list leaves only the axis parts drawn.
        if (points != null && points.size() > 0) {
            // The last item's hrTime is taken as the full width, so it lands on the right edge and
            // x = hrTime times this span.
            chartWidthSpan = chartWidth / points.get(points.size() - 1).getHrTime();
            chartHeightSpan = chartHeight / MAX_VALUE;
            DebugLog.d("画心率曲线图表信息chartWidth=" + chartWidth + ",chartHeight=" + chartHeight + ",chartWidthSpan=" + chartWidthSpan + ",chartHeightSpan=" + chartHeightSpan);

            float valueStartLeft = left;
            float valueStartTop = top;
            float valueHeight = valueStartTop + chartHeight;
            // The carried point is cleared on every draw, so a gap from an earlier draw cannot
            // join the new curve.
            tempY1 = 0;
            tempX1 = 0;
            for (int j = 0; j < points.size(); j++) {
                // Segments run from item j-1 (or the carried point) to item j, so the first item
                // only serves as a start point.
                if (j != 0) {
                    float x1 = tempX1;
                    float y1 = tempY1;
                    // 前一点Y值 = 0
                    if (tempY1 == 0) {
                        // 当前一值Y值== 0 时，记录前一值
                        x1 = points.get(j - 1).getHrTime();
                        y1 = points.get(j - 1).getHrValue();
                    }
                    float x2 = points.get(j).getHrTime();
                    float y2 = points.get(j).getHrValue();
                    // A zero value is treated as a missing reading: no segment is drawn and the
                    // last non-zero point is carried. Example: values 100, 0, 0, 120 give one
                    // segment from the 100 point straight to the 120 point.
                    if (y1 == 0 || y2 == 0) {
                        if (y1 == 0) {
                            if (y2 != 0) {
                                tempY1 = y2;
                                tempX1 = x2;
                            }
                        } else if (y2 == 0) {
                            if (y1 != 0) {
                                tempY1 = y1;
                                tempX1 = x1;
                            }
                        }
                        continue;
                    }

                    // 本点Y值 重置
                    tempY1 = 0;
                    tempX1 = 0;

                    // Each band is checked from low to high, and the segment is clipped at each
                    // crossing. Example with edges 60/120/180 and a rise from 100 to 130: at i=2
                    // the crossing lies 20/30 of the way along and is drawn in colors[2], then the
                    // rest, from 120 to 130, is drawn in colors[3].
                    for (int i = 1; i < scaleY.length; i++) {
                        // Rising through scaleY[i]: the lower part is drawn and the start point
                        // moves to the crossing. The y1 != y2 check keeps the division below from
                        // being zero.
                        if (y1 <= scaleY[i] && y2 >= scaleY[i] && y1 != y2) {
                            float y = scaleY[i];
                            float x = (x2 - x1) * (y - y1) / (y2 - y1) + x1;
                            hrPaint.setColor(colors[i]);
                            DebugLog.d("颜色选择---11111---colors[" + i + "]");
                            canvas.drawLine(valueStartLeft + chartWidthSpan * x1,
                                    valueHeight - (y1 - scaleY[0]) * chartHeightSpan,
                                    valueStartLeft + chartWidthSpan * x,
                                    valueHeight - (y - scaleY[0]) * chartHeightSpan, hrPaint);
                            // 将当前绘制End点记录为下次绘制的起点
                            x1 = x;
                            y1 = y;
                        } else if (y1 > scaleY[i] && y2 < scaleY[i]) {
                            float y = scaleY[i];
                            float x = (x2 - x1) * (y1 - y) / (y1 - y2) + x1;
                            hrPaint.setColor(colors[i]);
                            DebugLog.d("颜色选择---222222---colors[" + i + "]");
                            canvas.drawLine(valueStartLeft + chartWidthSpan * x2,
                                    valueHeight - (y2 - scaleY[0]) * chartHeightSpan,
                                    valueStartLeft + chartWidthSpan * x,
                                    valueHeight - (y - scaleY[0]) * chartHeightSpan, hrPaint);
                            // 将当前绘制End点记录为下次绘制的起点
                            x2 = x;
                            y2 = y;
                        } else if (y1 <= scaleY[i] && y2 <= scaleY[i]) {
                            // A remainder that reaches below scaleY[i-1] has already been handled
                            // by a lower band, so it is skipped here.
                            if (y1 < scaleY[i - 1] || y2 < scaleY[i - 1]) {
                                continue;
                            }
                            hrPaint.setColor(colors[i]);
                            DebugLog.d("颜色选择---333333---colors[" + i + "]");
                            canvas.drawLine(valueStartLeft + chartWidthSpan * x1,
                                    valueHeight - (y1 - scaleY[0]) * chartHeightSpan,
                                    valueStartLeft + chartWidthSpan * x2,
                                    valueHeight - (y2 - scaleY[0]) * chartHeightSpan, hrPaint);
                        }
                    }
                }
            }

        }

    }

    /**
     * Only stores the data and thresholds, which are read on the next onDraw. When the interval is
     * null, scaleY keeps the thresholds set by any earlier call.
     */
    public void initDatas(DataMode dataMode) {
        this.dataMode = dataMode;
        if (dataMode.getInterval() != null) {
            scaleY[1] = dataMode.getInterval().getBurnFatThreshold();
            scaleY[2] = dataMode.getInterval().getAerobicThreshold();
            scaleY[3] = dataMode.getInterval().getLimintThreshold();
        }

    }

    /**
     * Same as initDatas(DataMode), and also sets whether the vertical axis line is drawn.
     */
    public void initDatas(DataMode dataMode, boolean isDrawY) {
        this.dataMode = dataMode;
        this.isDrawY = isDrawY;
        if (dataMode.getInterval() != null) {
            // This overload assigns the three interval thresholds in the same order as the one
            // above.
            scaleY[1] = dataMode.getInterval().getBurnFatThreshold();
            scaleY[2] = dataMode.getInterval().getAerobicThreshold();
            scaleY[3] = dataMode.getInterval().getLimintThreshold();
        }

    }


    /**
     * Input for the chart: two time labels drawn as given, the curve points, and the zone
     * thresholds.
     */
    public static class DataMode {
        private String startTime;//开始时间
        private String endTime;//结束时间
        private ArrayList<TimeLineHeartRateItem> items;//心率曲线值集合
        private HeartRateInterval interval;//用户设置心率数据

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Each item gives hrTime for the x position and hrValue for y. A value of 0 is drawn as a
         * gap that gets bridged.
         */
        public ArrayList<TimeLineHeartRateItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<TimeLineHeartRateItem> items) {
            this.items = items;
        }

        public HeartRateInterval getInterval() {
            return interval;
        }

        public void setInterval(HeartRateInterval interval) {
            this.interval = interval;
        }


        @Override
        public String toString() {
            return "DataMode{" +
                    "startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", items=" + items +
                    ", interval=" + interval +
                    '}';
        }
    }
}
