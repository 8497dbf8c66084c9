/*
 * Draws a heart-rate history chart: a background, threshold guide lines with labels, an optional
 * vertical axis, start and end time labels, and a line through the samples colored by the band
 * each part falls in. initDatas stores a DataMode and, when it carries an interval record, copies
 * its three thresholds into scaleY; onDraw does nothing until a DataMode is set. onSizeChanged
 * supplies the width and height that onDraw and drawHrLine scale against. Values map linearly from
 * MIN_VALUE at the bottom to MAX_VALUE at the top, and time maps from 0 at the left to the last
 * item's time at the right.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.TimeLineHeartRateItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;

import java.util.List;

public class HistroyRecordHrChartView extends View {

    /**
     * 真正的宽
     */
    private float chartWidth;
    /**
     * 真正的高
     */
    private float chartHeight;
    /**
     * 画笔
     */
    private Paint mPaint;

    /**
     * 背景颜色
     */
    private int bgColor;

    /**
     * 文字颜色
     */
    private int textColor;

    /**
     * 时间文字颜色
     */
    private int timeColor;

    /**
     * 心率颜色
     */
    private int hrColor;

    /**
     * 文字大小
     */
    private float textSize;

    /**
     * 时间文字大小
     */
    private float timeSize;

    /**
     * 心率 大小
     */
    private float hrSize;


    /**
     * 是否显示y
     */
    private boolean isDrawY = true;

    /**
     * 最大值
     */
    private int MAX_VALUE = 225;

    /**
     * 默认最小值
     */
    private int MIN_VALUE = 30;

    /**
     * Origin of the plot area. The constructor sets both to 30, but onDraw resets them to 0 before
     * drawing, and drawHrLine reads them after that.
     */
    private float left;
    private float top;

    /**
     * 刻度
     */
    private float[] scaleY = {30, 60 , 120, 180, 225};
    /**
     * 各刻度区间显示的颜色
     */
    private int[] colors = {0xFF3AA820, 0xFF57AEE5, 0xFFFEF4AA, 0xFFFFCD65, 0xFFF4643C, 0xFFF4643C};
    /**
     * chartWidthSpan is pixels per time unit, set by drawHrLine; chartHeightSpan is pixels per
     * value unit, copied there from onDraw.
     */
    private float chartWidthSpan;
    private float chartHeightSpan;
    private DataMode dataMode;

    private Paint hrPaint;

    public HistroyRecordHrChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        left = 30;
        top = 30;
        // Attributes are read by raw index into the SportTypeHrChartView styleable, so the indices
        // must follow that styleable's attribute order; colors default to 0 and sizes to 16 px.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SportTypeHrChartView);
        bgColor = array.getColor(0, 0);
        textColor = array.getColor(3, 0);
        timeColor = array.getColor(5, 0);
        hrColor = array.getColor(1, 0);
        textSize = array.getDimension(4, 16);
        timeSize = array.getDimension(6, 16);
        hrSize = array.getDimension(2, 16);
        array.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        hrPaint = new Paint();
        hrPaint.setAntiAlias(true);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        chartWidth = w;
        chartHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataMode != null) {

            mPaint.setTextSize(textSize);
            left = 0;
            top = 0;
            // Pixels per value unit over the 195-unit span from 30 to 225; a 390 px tall view
            // gives 2 px per unit.
            float chartHeightSpan = chartHeight / (MAX_VALUE - MIN_VALUE);


            mPaint.setColor(bgColor);
            canvas.drawRect(left, top, left + chartWidth, top + chartHeight, mPaint);
            mPaint.setTextAlign(Paint.Align.LEFT);

            mPaint.setColor(textColor);

            // With MIN_VALUE at 30, this is the chart's bottom edge.
            float high = top + (chartHeight - ((30 - MIN_VALUE) * chartHeightSpan));
            // The height of one label's text, measured once and used as the basis for the minimum
            // vertical gap between stacked labels.
            float rectHeight = ViewUtil.getTextRectHeight(mPaint, String.valueOf((int) scaleY[1]));
            // The 30 label and its line are drawn only when the first threshold is at least 30.
            if (scaleY[1] >= 30) {
                canvas.drawText(String.valueOf("30"), 0, high - ScreenUtil.dp2px(2), mPaint);
                ViewUtil.drawLine(canvas, left, high, ScreenUtil.dp2px(5), chartWidth + left * 3 / 2, mPaint);
            }

            float high1 = top + (chartHeight - ((scaleY[1] - MIN_VALUE) * chartHeightSpan));

            // If this label would sit closer than 4/3 of the text height to the one below, it
            // moves up to exactly that gap, and its guide line moves with it. Example: a text
            // height of 30 and a gap of 20 shift it up by 40 - 20 = 20. Each later label compares
            // against the shifted one, so the push can cascade upward.
            if (high - high1 < rectHeight * 4 / 3) {
                high1 = high1 - (rectHeight * 4 / 3 - (high - high1));
            }
            canvas.drawText(String.valueOf((int) scaleY[1]), 0, high1 - ScreenUtil.dp2px(2), mPaint);
            ViewUtil.drawLine(canvas, left, high1, ScreenUtil.dp2px(5), chartWidth + left * 3 / 2, mPaint);

            float high2 = top + (chartHeight - ((scaleY[2] - MIN_VALUE) * chartHeightSpan));

            if (high1 - high2 < rectHeight * 4 / 3) {
                high2 = high2 - (rectHeight * 4 / 3 - (high1 - high2));
            }
            canvas.drawText(String.valueOf((int) scaleY[2]), 0, high2 - ScreenUtil.dp2px(2), mPaint);
            ViewUtil.drawLine(canvas, left, high2, ScreenUtil.dp2px(5), chartWidth + left * 3 / 2, mPaint);

            float high3 = top + (chartHeight - ((scaleY[3] - MIN_VALUE) * chartHeightSpan));

            if (high2 - high3 < rectHeight * 4 / 3) {
                high3 = high3 - (rectHeight * 4 / 3 - (high2 - high3));
            }

            canvas.drawText(String.valueOf((int) scaleY[3]), 0, high3 - ScreenUtil.dp2px(2), mPaint);
            ViewUtil.drawLine(canvas, left, high3, ScreenUtil.dp2px(5), chartWidth + left * 3 / 2, mPaint);
            // Only 30 and scaleY[1..3] get labels; scaleY[4] has no label or guide line. isDrawY,
            // set by the two-argument initDatas, controls the axis along the left edge.
            if (isDrawY) {
                mPaint.setColor(textColor);
                canvas.drawLine(left, 0, left, top + chartHeight, mPaint);
            }

            mPaint.setTextSize(timeSize);
            mPaint.setColor(timeColor);
            mPaint.setTextAlign(Paint.Align.LEFT);
            String startTime = dataMode.getStartTime();
            // Time labels sit below the chart's bottom edge by the text height plus 5 dp. The
            // start time is aligned left, and the end time is aligned right at the chart's right
            // edge.
            canvas.drawText(startTime, left, top + chartHeight + ViewUtil.getTextRectHeight(mPaint, startTime) + ScreenUtil.dp2px(5), mPaint);

            float right = left + chartWidth;
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(dataMode.getEndTime(), right, top + chartHeight + ViewUtil.getTextRectHeight(mPaint, startTime) + ScreenUtil.dp2px(5), mPaint);
            // The local span is passed along so the sample line uses the same value-to-pixel scale
            // as the guide lines.
            drawHrLine(canvas, chartHeightSpan, dataMode.getItems());
        }

    }

    // 上一个有效心率点，中间出现0值时用于连线
    private float tempY1 = 0, tempX1 = 0;

    /**
     * Draws each pair of consecutive samples as a segment, split wherever it crosses a threshold
     * so each piece takes its band's color. A zero value is a gap: the last non-zero endpoint is
     * kept in tempX1/tempY1, and the next segment starts from it. So 80, 0, 0, 90 at times t0..t3
     * draws one segment from (t0, 80) to (t3, 90).
     */
    private void drawHrLine(Canvas canvas, float chartHeightSpan, List<TimeLineHeartRateItem> items) {
        hrPaint.setStrokeWidth(7);
        hrPaint.setTextAlign(Paint.Align.LEFT);
        if (items != null && items.size() > 0) {
            // The last item's time sets the full width, so times must grow toward the end of the
            // list and start near 0 for the line to fill the chart.
            chartWidthSpan = chartWidth / items.get(items.size() - 1).getHrTime();
            this.chartHeightSpan = chartHeightSpan;
            float left = this.left;
            float top = this.top + 0;
            float bottom = top + chartHeight;
            // Reset on each draw so a gap left over from the previous frame does not join the
            // first segment.
            tempX1 = 0;
            tempY1 = 0;
            for (int i = 0; i < items.size(); i++) {
                // Item 0 serves only as the start of the first segment.
                if (i == 0) {
                    continue;
                }
                float x1, y1, x2, y2;
                if (tempY1 != 0) {
                    x1 = tempX1;
                    y1 = tempY1;
                } else {
                    x1 = items.get(i - 1).getHrTime();
                    y1 = items.get(i - 1).getHrValue();
                }
                x2 = items.get(i).getHrTime();
                y2 = items.get(i).getHrValue();
                if (y1 != 0 && y2 != 0) {
                    tempX1 = 0;
                    tempY1 = 0;
                    // Bands are walked from low to high. Each pass cuts off the part of the
                    // segment at or below scaleY[j] and colors it with colors[j]; colors[0] and
                    // colors[5] are not chosen here.
                    for (int j = 1; j < scaleY.length; j++) {
                        // Rising through the threshold: the piece from point 1 up to the crossing
                        // is drawn, and point 1 moves to the crossing. Example: (10, 100) to (20,
                        // 140) with threshold 120 crosses at x = 10 + 20 * 10 / 40 = 15.
                        if (y1 <= scaleY[j] && y2 >= scaleY[j] && y1 != y2) {
                            float scaleJ = scaleY[j];
                            float leftbottom = x1 + (scaleJ - y1) * (x2 - x1) / (y2 - y1);//点1，到最高线的x值
                            hrPaint.setColor(colors[j]);
                            canvas.drawLine(left + (x1 * this.chartWidthSpan), bottom - ((y1 - MIN_VALUE) * this.chartHeightSpan), left + (this.chartWidthSpan * leftbottom), bottom - ((scaleJ - MIN_VALUE) * this.chartHeightSpan), hrPaint);//点1，到最高线的线条
                            x1 = leftbottom;
                            y1 = scaleJ;
                        } else if (y1 > scaleY[j] && y2 < scaleY[j]) {
                            float scaleJ = scaleY[j];
                            float leftbottom = x1 + (y1 - scaleJ) * (x2 - x1) / (y1 - y2);//点2，到最高线的x值
                            hrPaint.setColor(colors[j]);
                            canvas.drawLine(left + (x2 * this.chartWidthSpan), bottom - ((y2 - MIN_VALUE) * this.chartHeightSpan), left + (this.chartWidthSpan * leftbottom), bottom - ((scaleJ - MIN_VALUE) * this.chartHeightSpan), hrPaint);//点2，到最高线的线条
                            x2 = leftbottom;
                            y2 = scaleJ;
                        } else if (y1 <= scaleY[j] && y2 <= scaleY[j]) {
                            if (y1 >= scaleY[j - 1] && y2 >= scaleY[j - 1]) {
                                hrPaint.setColor(colors[j]);
                                canvas.drawLine(left + (this.chartWidthSpan * x1), bottom - ((y1 - MIN_VALUE) * this.chartHeightSpan), left + (this.chartWidthSpan * x2), bottom - ((y2 - MIN_VALUE) * this.chartHeightSpan), hrPaint);
                            }
                        }
                    }
                } else {
                    // Only one endpoint is kept; if both are zero, the stored point stays as it
                    // was.
                    if (y1 != 0) {
                        tempX1 = x1;
                        tempY1 = y1;
                    } else if (y2 != 0) {
                        tempX1 = x2;
                        tempY1 = y2;
                    }
                }
            }
        }
    }

    /**
     * Thresholds fill scaleY[1..3] in burn-fat, aerobic, limit order, while scaleY[0] and
     * scaleY[4] stay at 30 and 225. With a null interval, the previous thresholds stay in place.
     * Unlike the two-argument overload, this one requests no redraw and leaves isDrawY as it was.
     */
    public void initDatas(DataMode dataMode) {
        this.dataMode = dataMode;
        if (dataMode.getInterval() != null) {
            scaleY[1] = dataMode.getInterval().getBurn_fat_threshold();
            scaleY[2] = dataMode.getInterval().getAerobic_threshold();
            scaleY[3] = dataMode.getInterval().getLimit_threshold();
        }
    }
    /**
     * isBg only toggles the vertical axis line. This overload fills the thresholds in the same
     * order as the one above, then requests a redraw.
     */
    public void initDatas(DataMode dataMode , boolean isBg) {
        this.dataMode = dataMode;
        this.isDrawY = isBg;
        if (dataMode.getInterval() != null) {
            scaleY[1] = dataMode.getInterval().getBurn_fat_threshold();
            scaleY[2] = dataMode.getInterval().getAerobic_threshold();
            scaleY[3] = dataMode.getInterval().getLimit_threshold();
        }
        postInvalidate();
    }



    /**
     * Plain holder for one chart's input: the time labels, the samples, and the record that
     * supplies the thresholds.
     */
    public static class DataMode {
        private String startTime;
        private String endTime;
        private List<TimeLineHeartRateItem> items;
        private ProHealthHeartRate interval;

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

        public List<TimeLineHeartRateItem> getItems() {
            return items;
        }

        public void setItems(List<TimeLineHeartRateItem> items) {
            this.items = items;
        }

        public ProHealthHeartRate getInterval() {
            return interval;
        }

        public void setInterval(ProHealthHeartRate interval) {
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
