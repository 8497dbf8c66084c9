/*
 * Plots a heart-rate timeline as a zone-colored line. A caller passes a DataMode to initDatas,
 * which may replace the three inner zone thresholds and schedules a redraw. Each onDraw recomputes
 * margins from the label text size and from the size stored by onSizeChanged. It then paints the
 * background, the three threshold labels with their lines, the axis and the start and end times,
 * and finally hands the items to drawHrLine. drawHrLine scales time against the last item's time
 * and heart rate against a fixed 30 to 225 range, bridges zero readings, and splits each segment
 * where it crosses a threshold so each piece takes its zone's color.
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

public class SportTypeHrChartView extends View {
    /**
     * Zone boundaries in beats per minute. Entries 0 and 4 match MIN_VALUE and MAX_VALUE, while
     * initDatas may overwrite entries 1 to 3. These values both place the labels and split the
     * line into colored pieces.
     */
    private float[] valueY = {30, 60, 120, 180, 225};
    /**
     * colors[j] paints the part of the line between valueY[j-1] and valueY[j]; drawHrLine picks
     * from indices 1 to 4.
     */
    private int[] colors = {0xFF3AA820, 0xFF57AEE5, 0xFFFEF4AA, 0xFFFFCD65, 0xFFF4643C, 0xFFF4643C};
    public static final int MAX_VALUE = 225;
    public static final int MIN_VALUE = 30;

    private float chartHeight;// 实际曲线高，去除上下空的曲线高用在最后计算坐标使用
    private float chartWidth;// 实际曲线黑色背景宽
    private float chartHeightSpan;// 每单位心率值对应的高度
    private float chartWidthSpan;// 一个时间单位间距
    private int viewWidth;
    private int viewHeight;
    float maxTextHeight;
    float maxTextWidth;
    /**
     * Pixels per beat, chartHeight / 195. onDraw uses it to place the labels, while drawHrLine
     * computes the same figure into chartHeightSpan.
     */
    float chartYSpace;



    private boolean isShowHr = false;
    private int hrValue;

    /**
     * initData overwrites all four margins before anything is drawn.
     */
    private float left = 30;
    private float top = 30;
    private float right = 30;
    private float bottom = 30;

    private int bgColor;
    private int textColor;
    private int timeColor;
    private int hrColor;

    private float textSize;
    private float timeSize;
    private float hrSize;


    private Paint mPaint;
    private Paint hrPaint;

    private DataMode dataMode;

    /**
     * Colors default to 0 (fully transparent) and sizes to 16 pixels when the layout omits the
     * attribute; the TypedArray is recycled once it has been read.
     */
    public SportTypeHrChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SportTypeHrChartView);
        bgColor = typedArray.getColor(R.styleable.SportTypeHrChartView_bg_color, 0);
        textColor = typedArray.getColor(R.styleable.SportTypeHrChartView_text_color, 0);
        timeColor = typedArray.getColor(R.styleable.SportTypeHrChartView_time_color, 0);
        hrColor = typedArray.getColor(R.styleable.SportTypeHrChartView_hr_color, 0);
        textSize = typedArray.getDimension(R.styleable.SportTypeHrChartView_text_size, 16);
        timeSize = typedArray.getDimension(R.styleable.SportTypeHrChartView_time_size, 16);
        hrSize = typedArray.getDimension(R.styleable.SportTypeHrChartView_hr_size, 16);
        typedArray.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        hrPaint = new Paint();
        hrPaint.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * Derives the layout on each draw: the left margin is the widest label plus 10 dp, top is half
     * of that, bottom two thirds, and right is 0. On a screen where 10 dp is 30 px, a 40 px label
     * gives left 70, top 35 and bottom about 46.7. A 400 px tall view then leaves chartHeight
     * about 318.3 and chartYSpace about 1.63 px per beat.
     */
    private void initData() {
        mPaint.setTextSize(textSize);
        maxTextWidth = getMaxValueWidth(String.valueOf(valueY[1]), String.valueOf(valueY[2]), String.valueOf(valueY[3]), mPaint);
        maxTextHeight = ViewUtil.getTextRectHeight(mPaint, String.valueOf(valueY[1]));
        left = maxTextWidth + ScreenUtil.dip2px(10);
        top = left/2;
        right = 0;
        bottom = left*2/3;
        chartWidth = viewWidth - left  - right;
        chartHeight = viewHeight - top  - bottom;
        chartYSpace = chartHeight /(MAX_VALUE - MIN_VALUE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(dataMode == null){
            return;
        }
        // Layout is recomputed here because the label texts come from valueY, which initDatas may
        // change after the view was sized.
        initData();
        mPaint.setColor(bgColor);
        canvas.drawRect(left, top, left + chartWidth, top + chartHeight, mPaint);
        //左侧数字文字 画线
        mPaint.setColor(textColor);
        float drawCenterX = left/2;
        // The threshold sits (value - 30) * chartYSpace above the chart bottom; adding half the
        // text height to the baseline centres the label on its line.
        float tvTop1 = top + chartHeight - chartYSpace * (valueY[1] - MIN_VALUE);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf((int) valueY[1]), drawCenterX, tvTop1 + maxTextHeight/2, mPaint);
        // 横线
        mPaint.setTextAlign(Paint.Align.LEFT);
        ViewUtil.drawLine(canvas,left,tvTop1 ,ScreenUtil.dp2px(5), left*3/2 + chartWidth, mPaint);

        float tvTop2 = top + chartHeight - chartYSpace * (valueY[2] - MIN_VALUE);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf((int) valueY[2]), drawCenterX, tvTop2 + maxTextHeight/2, mPaint);
        // 横线
        mPaint.setTextAlign(Paint.Align.LEFT);
        ViewUtil.drawLine(canvas,left,tvTop2 ,ScreenUtil.dp2px(5), left*3/2 + chartWidth, mPaint);

        float tvTop3 = top + chartHeight - chartYSpace * (valueY[3] - MIN_VALUE);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf((int) valueY[3]), drawCenterX, tvTop3 + maxTextHeight/2, mPaint);
        // 横线
        mPaint.setTextAlign(Paint.Align.LEFT);
        ViewUtil.drawLine(canvas,left,tvTop3 ,ScreenUtil.dp2px(5), left*3/2 + chartWidth, mPaint);


        mPaint.setColor(textColor);
        // The axis runs from the very top of the view, above the chart, down to the chart's bottom
        // edge.
        canvas.drawLine(left, 0, left, top + chartHeight, mPaint);
        mPaint.setTextSize(timeSize);
        mPaint.setColor(timeColor);
        mPaint.setTextAlign(Paint.Align.LEFT);
        String startTime = dataMode.getStartTime();
        float startTimeTextWidth = left;
        // Both time labels share this baseline, one text height plus 5 dp below the chart: the
        // start is left-aligned to the axis and the end right-aligned to the chart's right edge.
        float startTimeTextY = top + chartHeight + ViewUtil.getTextRectHeight(mPaint, startTime)+ ScreenUtil.dp2px(5);
        canvas.drawText(startTime,startTimeTextWidth ,startTimeTextY,mPaint);
        String endTime = dataMode.getEndTime();
        float endTimeX = left + chartWidth;
        mPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(endTime,endTimeX ,startTimeTextY,mPaint);

        drawHrLine(canvas,dataMode.getItems());

    }

    /**
     * Returns without drawing for a null or empty list. x is left + time * chartWidthSpan, so the
     * last item's time lands on the right edge and times act as offsets from 0. y is the chart
     * bottom minus (value - 30) * chartHeightSpan.
     */
    private void drawHrLine(Canvas canvas,List<TimeLineHeartRateItem> items) {
        hrPaint.setStrokeWidth(4);
        hrPaint.setTextAlign(Paint.Align.LEFT);
        if(items == null || items.size()<=0){
            return;
        }
        chartWidthSpan = chartWidth / (float)items.get(items.size()-1).getHrTime();
        chartHeightSpan = chartHeight / (SportTypeHrChartView.MAX_VALUE - SportTypeHrChartView.MIN_VALUE);
        float startX = left;
        float startY = top + chartHeight;
        float stopX;
        float stopY;
        // 缓存的起点（时间和心率值）
        float cacheStartHrTime = 0;
        float cacheStartHrValue = 0;
        for (int i = 0; i < items.size(); i++) {
            if(i == 0){
                continue;
            }
            // 有缓存值使用缓存值，没有缓存使用上一个点
            float startHrTime = cacheStartHrValue==0?items.get(i - 1).getHrTime():cacheStartHrTime;
            float startHrValue = cacheStartHrValue==0?items.get(i - 1).getHrValue():cacheStartHrValue;
            float stopHrTime = items.get(i).getHrTime();
            float stopHrValue = items.get(i).getHrValue();
            // 如果当前点的心率值是0，则不进行绘制，缓存上一个点
            if (startHrValue != 0 && stopHrValue == 0) {
                cacheStartHrTime = startHrTime;
                cacheStartHrValue = startHrValue;
                continue;
            }
            // 如果上一个点的心率值是0，则不进行绘制，当前点不为0时缓存当前点
            if (startHrValue == 0) {
                if (stopHrValue != 0) {
                    // Caching the current point only matters for the zero check, because the next
                    // step would start from this same item anyway.
                    cacheStartHrTime = stopHrTime;
                    cacheStartHrValue = stopHrValue;
                }
                continue;
            }
            // Walks the zones upward. Each branch that finds a crossing draws the piece up to that
            // threshold and moves one end of the segment to the crossing, so later zones see only
            // the rest.
            for(int j = 1 ;j < valueY.length; j++){
                if(startHrValue <= valueY[j] && stopHrValue >= valueY[j]){
                    // 这里针对一条直线穿过几条分割线的情况使用，使用后updateTime，不使用等于当前值
                    float updateTime = stopHrValue != startHrValue?((valueY[j] - startHrValue) * (stopHrTime - startHrTime) / (stopHrValue - startHrValue)):((valueY[j] - startHrValue) * (stopHrTime - startHrTime));
                    updateTime = updateTime + startHrTime;
                    hrPaint.setColor(colors[j]);
                    stopX = startX + (chartWidthSpan) * updateTime;
                    // valueY[0] is 30, so this works out to (v - 30) * chartHeightSpan above the chart
                    // bottom, the same scale the Y labels use. For example, 120 sits 90 spans up.
                    stopY = startY - (valueY[j] - valueY[0]) * chartHeightSpan;
                    canvas.drawLine(startX + (chartWidthSpan) * startHrTime, startY - (startHrValue - valueY[0]) * chartHeightSpan, stopX, stopY, hrPaint);
                    startHrTime = updateTime;
                    startHrValue = valueY[j];
                    continue;
                }else if(startHrValue > valueY[j] && stopHrValue < valueY[j]){
                    // 这里针对一条直线穿过几条分割线的情况使用，使用后updateTime，不使用等于当前值
                    float updateTime = stopHrValue
                            != startHrValue?((startHrValue - valueY[j]) * (stopHrTime - startHrTime) / (startHrValue - stopHrValue)):((startHrValue - valueY[j]) * (stopHrTime - startHrTime));
                    updateTime = updateTime + startHrTime;
                    hrPaint.setColor(colors[j]);
                    stopX = startX + (chartWidthSpan) * updateTime;
                    stopY = startY - (valueY[j] - valueY[0]) * chartHeightSpan;
                    canvas.drawLine(startX + (chartWidthSpan) * stopHrTime, startY - (stopHrValue - valueY[0]) * chartHeightSpan, stopX, stopY, hrPaint);
                    stopHrTime = updateTime;
                    stopHrValue = valueY[j];
                    continue;
                }else if(startHrValue <= valueY[j] && stopHrValue <= valueY[j]){
                    // 两点都在当前区间内，直接连线
                    if(startHrValue >= valueY[j - 1] && stopHrValue >= valueY[j - 1]){
                        hrPaint.setColor(colors[j]);
                        stopX = startX + (chartWidthSpan) * stopHrTime;
                        stopY = startY - (stopHrValue - valueY[0]) * chartHeightSpan;
                        canvas.drawLine(startX + (chartWidthSpan) * startHrTime, startY - (startHrValue - valueY[0]) * chartHeightSpan, stopX, stopY, hrPaint);
                    }

                }
            }
            // Clearing the cache after a drawn segment makes the next step start from the previous
            // item again.
            cacheStartHrTime = 0;
            cacheStartHrValue = 0;
        }
    }


    /**
     * Measures the three labels as String.valueOf prints a float, for example "60.0", and returns
     * the largest width to size the left margin.
     */
    private float getMaxValueWidth(String max1, String max2, String max3, Paint paint) {
        float maxTextWidth = ViewUtil.getTextRectWidth(paint, max1);
        float maxTextWidth2 = ViewUtil.getTextRectWidth(paint, max2);
        maxTextWidth = maxTextWidth > maxTextWidth2 ? maxTextWidth : maxTextWidth2;
        float maxTextWidth3 = ViewUtil.getTextRectWidth(paint, max3);
        maxTextWidth = maxTextWidth > maxTextWidth3 ? maxTextWidth : maxTextWidth3;
        return maxTextWidth;
    }

    /**
     * Stores the data and, when an interval is set, replaces the three inner thresholds, which
     * moves the labels and zone boundaries on the next draw. datas must be non-null because
     * getInterval is called on it. postInvalidate requests that redraw and may be called off the
     * UI thread.
     */
    public void initDatas(DataMode datas){
        dataMode = datas;
        if(datas.getInterval() != null){
            valueY[3] = datas.getInterval().getLimit_threshold();
            valueY[2] = datas.getInterval().getAerobic_threshold();
            valueY[1] = datas.getInterval().getBurn_fat_threshold();
        }
        postInvalidate();
    }


    /**
     * Same as initDatas(DataMode), but also stores isShowHr and hrValue in the view's fields.
     */
    public void initDatas(DataMode datas,boolean isShowHr,int hrValue){
        dataMode = datas;
        this.isShowHr = isShowHr;
        this.hrValue = hrValue;
        if(datas.getInterval() != null){
            valueY[3] = datas.getInterval().getLimit_threshold();
            valueY[2] = datas.getInterval().getAerobic_threshold();
            valueY[1] = datas.getInterval().getBurn_fat_threshold();
        }
        postInvalidate();
    }


    /**
     * Input for initDatas: the two time strings printed under the chart, the heart-rate points,
     * and an optional interval whose thresholds replace the zone boundaries.
     */
    public static class DataMode{
        private String startTime;
        private String endTime;
        /**
         * Points are read in list order; a heart-rate value of 0 is treated as no reading and
         * bridged over.
         */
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
