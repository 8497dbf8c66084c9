/*
 * Draws a heart-rate line chart in a custom View. A caller passes initDatas a DataMode holding
 * start and end labels, timed heart-rate samples and optional zone thresholds. initDatas copies
 * the thresholds into the y-axis scale and schedules a redraw. onDraw lays out margins from the
 * widest threshold label, using the size kept by onSizeChanged, then draws the background,
 * threshold labels and lines, an optional average caption, the y axis and time labels. It then
 * hands the samples to drawHrLine, which splits each segment at the thresholds so its pieces are
 * colored by zone.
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

/**
 * 运动心率图
 */

public class SportTypeHrChartView extends View {

    //y轴最大刻度
    private int MAX_VALUE = 225;
    //y轴最小刻度
    private int MIN_VALUE = 0;
    //y轴刻度值
    private float[] scaleY = new float[]{MIN_VALUE, 60, 120, 180, MAX_VALUE};
    //画笔颜色
    private int[] colors = new int[]{0xFF3AA820, 0xFF57AEE5, 0xFFFBCE48, 0xFFF46C0C, 0xFFEC310C, 0xFFFB8720};
    private Paint mPaint;
    private DataMode dataMode;
    /**
     * Pixel size of the view, set by onSizeChanged; onDraw derives the chart area from these and
     * they are 0 until the first size change.
     */
    private int h, w;
    private int bgColor;
    private int textColor;
    private int timeColor;
    private int hrColor;
    private float textSize;
    private float timeSize;
    private float hrSize;
    /**
     * Initial margins only; onDraw recomputes all four from the label width on every draw.
     */
    private float left = 30, top = 30, right = 30, bottom = 30;
    /**
     * Chart area shared from onDraw to drawHrLine; the two spans are pixels per time unit and per
     * heart-rate unit.
     */
    private float chartWidth, chartHeight, chartWidthSpan, chartHeightSpan;
    private Paint hrPaint;
    /**
     * Average heart rate shown in the caption when isShowHr is set.
     */
    private int hrValue;

    public SportTypeHrChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colors and sizes are read by attribute position; colors default to fully transparent and
        // sizes to 16 px.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SportTypeHrChartView);
        bgColor = a.getColor(0, 0x00000000);
        textColor = a.getColor(1, 0x00000000);
        timeColor = a.getColor(2, 0x00000000);
        hrColor = a.getColor(3, 0x00000000);
        textSize = a.getDimension(5, 16);
        timeSize = a.getDimension(6, 16);
        hrSize = a.getDimension(4, 16);
        a.recycle();
        // mPaint draws the background, text and axis lines; hrPaint draws only the curve.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        hrPaint = new Paint();
        hrPaint.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Kept for onDraw, which has no other source for the view size.
        this.w = w;
        this.h = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long start = System.currentTimeMillis();
        // Without data nothing is drawn.
        if (dataMode != null) {
            mPaint.setTextSize(textSize);
            // The left margin must fit the widest of the three threshold labels; widths are
            // measured on the float text, such as "60.0".
            float maxValueWidth = getMaxValueWidth(String.valueOf(scaleY[1]), String.valueOf(scaleY[2]), String.valueOf(scaleY[3]), mPaint);
            float valueHeight = ViewUtil.getTextRectHeight(mPaint, String.valueOf(scaleY[1]));
            // Other margins scale with left: with 30 px padding and a 50 px label, left is 80, top
            // 40, bottom about 53.3, right 0.
            left = ScreenUtils.dip2px(10) + maxValueWidth;
            top = left / 2;
            right = 0;
            bottom = 2 * left / 3;
            // On an 800 by 400 view this gives a 720 by 306.7 chart.
            chartWidth = w - left - right;
            chartHeight = h - top - bottom;
            DebugLog.d("图表的宽高chartWidth=" + chartWidth + ",chartHeight=" + chartHeight);
            // For example, 306.7 / 225 gives about 1.36 px per beat; a value v sits at top +
            // chartHeight - v * chartYSpace, so 120 lands near y 183.
            float chartYSpace = chartHeight / MAX_VALUE;//每单位心率对应的高度
            DebugLog.d("图表的刻度chartYSpace=" + chartYSpace);
            //绘制背景
            mPaint.setColor(bgColor);
            canvas.drawRect(left, top, left + chartWidth, top + chartHeight, mPaint);
            //绘制刻度值
            mPaint.setColor(textColor);
            // Labels are centered in the left margin and moved down half a text height so they
            // line up with their threshold.
            float vx = left / 2;///绘制的数据X坐标
            float vy = top + ((chartHeight - scaleY[1] * chartYSpace));//绘制的数据Y坐标
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf((int) scaleY[1]), vx, vy + valueHeight / 2, mPaint);
            //画刻度线
            mPaint.setTextAlign(Paint.Align.LEFT);
            float startX = left;
            float stopX = ScreenUtils.dp2px(5);
            float startX2 = 3 * left / 2;
            // Threshold line at the label's height vy, drawn through CanvasUtil.
            CanvasUtil.drawLine(canvas, startX, vy, stopX, startX2 + chartWidth, mPaint);
            //画线上刻度
            vx = left / 2;///绘制的数据X坐标
            vy = top + ((chartHeight - scaleY[2] * chartYSpace));//绘制的数据Y坐标
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf((int) scaleY[2]), vx, vy + valueHeight / 2, mPaint);
            //画刻度线
            mPaint.setTextAlign(Paint.Align.LEFT);
            startX = left;
            stopX = ScreenUtils.dp2px(5);
            startX2 = 3 * left / 2;
            CanvasUtil.drawLine(canvas, startX, vy, stopX, startX2 + chartWidth, mPaint);
            vx = left / 2;///绘制的数据X坐标
            vy = top + ((chartHeight - scaleY[3] * chartYSpace));//绘制的数据Y坐标
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf((int) scaleY[3]), vx, vy + valueHeight / 2, mPaint);
            //画刻度线
            mPaint.setTextAlign(Paint.Align.LEFT);
            startX = left;
            stopX = ScreenUtils.dp2px(5);
            startX2 = 3 * left / 2;
            CanvasUtil.drawLine(canvas, startX, vy, stopX, startX2 + chartWidth, mPaint);
            //画平均心率
            if (isShowHr) {
                mPaint.setTextAlign(Paint.Align.RIGHT);
                mPaint.setColor(hrColor);
                mPaint.setTextSize(hrSize);
                String text = getResources().getString(R.string.time_heart_avg) + " " + hrValue + " " + getResources().getString(R.string.heart_unit);
                float textHeight = ViewUtil.getTextRectHeight(mPaint, text);
                canvas.drawText(text, left + chartWidth, top + textHeight, mPaint);
            }
            //画y轴
            mPaint.setColor(textColor);
            // The axis starts at the very top of the view, not at top, and ends at the chart's
            // bottom.
            canvas.drawLine(left, 0, left, top + chartHeight, mPaint);
            //时间
            mPaint.setTextSize(timeSize);
            mPaint.setColor(timeColor);
            mPaint.setTextAlign(Paint.Align.LEFT);
            String startTime = dataMode.getStartTime();
            vx = left;
            // Baseline sits below the chart by the text height plus 5 dp; start is left-aligned at
            // the chart's left edge, end right-aligned at its right edge.
            vy = top + chartHeight + ViewUtil.getTextRectHeight(mPaint, startTime) + ScreenUtils.dp2px(5);
            canvas.drawText(startTime, vx, vy, mPaint);
            vx = left + chartWidth;
            mPaint.setTextAlign(Paint.Align.RIGHT);
            String endTime = dataMode.getEndTime();
            canvas.drawText(endTime, vx, vy, mPaint);

            // Drawn last so the curve lies over the background and threshold lines.
            drawHrLine(canvas, dataMode.getItems());
        }
        // Integer division gives whole seconds, so draws under one second log 0.
        DebugLog.d("画心率图耗时:" + (System.currentTimeMillis() - start) / 1000 + "s");
    }

    private void drawHrLine(Canvas canvas, ArrayList<TimeLineHeartRateItem> pointList) {
        // tempX1 and tempY1 carry a nonzero point across zero-valued samples so the curve bridges
        // the gap; tempY1 of 0 means nothing is carried.
        float tempY1 = 0, tempX1 = 0;
        hrPaint.setStrokeWidth(4);
        hrPaint.setTextAlign(Paint.Align.LEFT);
        if (pointList != null && pointList.size() > 0) {
            // Times are mapped from 0, with the last sample at the right edge; for example, 720 px
            // over 600 time units gives 1.2 px per unit.
            chartWidthSpan = chartWidth / ((float) pointList.get(pointList.size() - 1).getHrTime());// 图表宽度按最后一个点的时间等分
            chartHeightSpan = chartHeight / (float) MAX_VALUE;// 图表高度按y轴最大刻度等分
            DebugLog.d("画心率曲线图表信息" +
                    "chartWidth=" + chartWidth + ",chartHeight=" + chartHeight +
                    ",chartWidthSpan=" + chartWidthSpan + ",chartHeightSpan=" + chartHeightSpan);

            float x1, y1, x2, y2, x, y;
            float newx1;
            float newy1;
            float newx2;
            float newy2;
            // Each step draws the segment ending at sample i, so sample 0 serves only as a start
            // point.
            for (int i = 0; i < pointList.size(); i++) {
                if (i == 0)
                    continue;
                //包含两点的
                x1 = tempX1;
                y1 = tempY1;
                // Use the carried point if there is one, otherwise the previous sample.
                if (y1 == 0) {
                    x1 = pointList.get(i - 1).getHrTime();
                    y1 = pointList.get(i - 1).getHrValue();
                }
                x2 = pointList.get(i).getHrTime();
                y2 = pointList.get(i).getHrValue();
                // Zero marks a missing reading: for values 100, 0, 110, nothing is drawn to the 0,
                // and the 100 is carried and joined to the 110 on the next step.
                if (y1 == 0 || y2 == 0) {
                    // 记下非零的点，与后面的非零点相连
                    if (y1 != 0) {
                        tempX1 = x1;
                        tempY1 = y1;
                    } else if (y2 != 0) {
                        tempX1 = x2;
                        tempY1 = y2;
                    }
                    continue;
                }
                // The segment is drawn now, so the carry is cleared.
                tempX1 = 0;
                tempY1 = 0;
                // Band k spans scaleY[k-1] to scaleY[k] in colors[k], checked bottom-up, so the
                // thresholds must ascend. With 60/120/180, the segment (10,100) to (20,140) draws
                // (10,100)-(15,120) in colors[2] at k=2, moves the start to (15,120), and k=3
                // draws the rest in colors[3].
                for (int k = 1; k < scaleY.length; k++) {
                    // A part of a segment above the top scale value matches no band and is not
                    // drawn.
                    if (y1 <= scaleY[k] && y2 >= scaleY[k] && y1 < y2) {
                        // 向上穿过刻度，画到交点
                        y = scaleY[k];
                        // Linear interpolation of the time at which the segment reaches y.
                        x = (y - y1) * (x2 - x1) / (y2 - y1) + x1;
                        hrPaint.setColor(colors[k]);
                        // Time and value map to pixels, with scaleY[0] at the chart's bottom edge.
                        newx1 = left + chartWidthSpan * x1;
                        newy1 = top + chartHeight - (y1 - scaleY[0]) * chartHeightSpan;
                        newx2 = left + chartWidthSpan * x;
                        newy2 = top + chartHeight - (y - scaleY[0]) * chartHeightSpan;

                        canvas.drawLine(newx1, newy1, newx2, newy2, hrPaint);

                        // The start moves to the crossing, so the higher bands draw only the
                        // remaining part.
                        y1 = y;
                        x1 = x;
                    } else if (y1 <= scaleY[k] && y2 <= scaleY[k] && y1 >= scaleY[k - 1] && y2 >= scaleY[k - 1]) {
                        // 在此区间内，画线
                        hrPaint.setColor(colors[k]);
                        newx1 = left + chartWidthSpan * x1;
                        newy1 = top + chartHeight - (y1 - scaleY[0]) * chartHeightSpan;
                        newx2 = left + chartWidthSpan * x2;
                        newy2 = top + chartHeight - (y2 - scaleY[0]) * chartHeightSpan;

                        canvas.drawLine(newx1, newy1, newx2, newy2, hrPaint);
                    } else if (y1 > scaleY[k] && y2 < scaleY[k]) {
                        // 向下穿过刻度，从终点画到交点
                        y = scaleY[k];
                        // Interpolated crossing time, measured from the start point.
                        x = (y1 - y) * (x2 - x1) / (y1 - y2) + x1;
                        hrPaint.setColor(colors[k]);
                        // A falling segment is drawn from its lower end up to the crossing, and
                        // then its end moves to the crossing so the higher bands draw the part
                        // above.
                        newx1 = left + chartWidthSpan * x2;
                        newy1 = top + chartHeight - (y2 - scaleY[0]) * chartHeightSpan;
                        newx2 = left + chartWidthSpan * x;
                        newy2 = top + chartHeight - (y - scaleY[0]) * chartHeightSpan;

                        canvas.drawLine(newx1, newy1, newx2, newy2, hrPaint);

                        x2 = x;
                        y2 = y;
                    }
                }
            }
        }
    }

    private float getMaxValueWidth(String value1, String value2, String value3, Paint mPaint) {
        // The largest of these three widths becomes the label room in the left margin.
        float w1 = ViewUtil.getTextRectWidth(mPaint, value1);
        float w2 = ViewUtil.getTextRectWidth(mPaint, value2);
        float w3 = ViewUtil.getTextRectWidth(mPaint, value3);
        float maxValue = (w1 > w2 ? w1 : w2);
        maxValue = maxValue > w3 ? maxValue : w3;
        return maxValue;
    }

    public void initDatas(DataMode dataMode) {
        this.dataMode = dataMode;
        // Thresholds fill scaleY[1..3] in ascending order and scaleY[4] stays 225; with no
        // interval the previous thresholds are kept, and isShowHr and hrValue keep their values.
        if (dataMode.getInterval() != null) {
            scaleY[3] = dataMode.getInterval().getLimintThreshold();
            scaleY[2] = dataMode.getInterval().getAerobicThreshold();
            scaleY[1] = dataMode.getInterval().getBurnFatThreshold();
        }
        // postInvalidate allows calls off the UI thread; drawing happens later in onDraw.
        postInvalidate();
    }

    /**
     * Whether onDraw draws the average caption; false until the three-argument initDatas sets it.
     */
    private boolean isShowHr = false;

    public void initDatas(DataMode dataMode, boolean isShowHr, int hrValue) {
        this.dataMode = dataMode;
        this.isShowHr = isShowHr;
        this.hrValue = hrValue;
        // Thresholds are taken the same way as in the one-argument initDatas.
        if (dataMode.getInterval() != null) {
            scaleY[3] = dataMode.getInterval().getLimintThreshold();
            scaleY[2] = dataMode.getInterval().getAerobicThreshold();
            scaleY[1] = dataMode.getInterval().getBurnFatThreshold();
        }
        postInvalidate();
    }

    /**
     * Holds the data for one chart: labels drawn under the axis, samples drawn as the curve, and
     * optional zone thresholds.
     */
    public static class DataMode {

        private String startTime;
        private String endTime;
        private ArrayList<TimeLineHeartRateItem> items;

        public HeartRateInterval getInterval() {
            return interval;
        }

        public void setInterval(HeartRateInterval interval) {
            this.interval = interval;
        }

        /**
         * Optional; when null, initDatas keeps the current thresholds.
         */
        private HeartRateInterval interval;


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

        public ArrayList<TimeLineHeartRateItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<TimeLineHeartRateItem> items) {
            this.items = items;
        }

        @Override
        public String toString() {
            // Lists all four fields, for logging.
            return "DataMode{" +
                    "startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", items=" + items +
                    ", interval=" + interval +
                    '}';
        }
    }
}
