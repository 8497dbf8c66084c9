/*
 * Draws a blood-oxygen timeline: a background panel, labelled grid lines at 80 and 100, an
 * optional average heart-rate caption, a y axis, one time label per item, and the items as circles
 * joined by segments. initDatas stores a DataMode and requests a redraw. onDraw lays out margins
 * from the label width, then drawLine places the points. While doing so it picks the point under
 * the last touch x, and drawTouch uses that choice to draw a vertical marker and the selected
 * value. dispatchTouchEvent only records the touch x and invalidates, so selection is recomputed
 * on every frame.
 */
package com.vallelia.veryfitpro.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.StringUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.BloodOxygen;
import com.vallelia.veryfitpro.common.bean.ItemBean;
import com.vallelia.veryfitpro.util.ObjectUtil;

import java.util.List;

/**
 * Des: 血氧图表
 */
public class TimeLineBloodOxygenChartView extends View {

    private DataMode dataMode;
    private int MAX_VALUE = 120;
    private int MIN_VALUE = 0;
    private int h;
    private int w;

    /**
     * Band boundaries for the y axis: 80 and 100 get grid lines, and 120 is included when sizing
     * the labels.
     */
    private float[] scaleY = {0, 80, 100, 120};
    /**
     * The constructor replaces these literals with resource colors.
     */
    private int[] colors = {-12933088, -11030811, -274872, -758772, -1298164, -293088};
    private int hrValue;
    private boolean isShowHr = false;//是否显示时间区域内心率平均值
    private float left = 30;
    private float top = 30;
    private float right = 30;
    private float bottom = 30;
    private int radiusLength=3;

    private RectF chatRect;
    private Paint mPaint;
    private Paint hrPaint;
    private Paint circlePaint;
    private Paint circleFloatPaint;
    private float chartHeight;//图表高度
    private float chartWidth;//图表宽度
    private int innerCircleColor;//内部圆颜色
    /**
     * X of the first point and first time label; later points step right by pointSpace.
     */
    private float leftStartPoint;
    private int pointSpace;//点间距
    /**
     * Pixels per unit within the band that the current value falls in; rewritten for each point in
     * drawLine.
     */
    private float chartHeightSpan;
    private float chartWidthSpan;
    NinePatchDrawable popup;
    NinePatchDrawable popupLeft;
    NinePatchDrawable popupRight;
    NinePatchDrawable popupCenter;
    
    Paint touchPaint;
    Paint touchTextPaint;
    public Rect selectRect;//图表选中区域
    /**
     * Latest x from any touch event; it stays 0 until the first touch, which lies left of every
     * point and so selects nothing.
     */
    float touchX;
    /**
     * X at ACTION_DOWN, used to tell a tap from a drag.
     */
    float touchX1;
    float touchX2;
    float touchY;
    /**
     * X of the selected point, set by drawLine and used by drawTouch for the marker and label.
     */
    float tempTouchX = -1;
    /**
     * Bottom edge of the plot area (top + chartHeight), set in drawLine and reused by drawTouch.
     */
    float valueHeight;
    private int offetTop;

    private float timeSize;
    private int timeColor;
    private int bgColor;
    private float textSize;
    private float hrSize;
    private int hrColor;
    private int textColor;
    private int touchSlop;
    int touchIndex = -1;//记录点击坐标
    boolean isDrag = false;

    /**
     * Reads colors and text sizes, builds the paints and loads the popup drawables. The context is
     * cast to Activity, so inflating this view with any other context throws ClassCastException.
     */
    public TimeLineBloodOxygenChartView(Context context, AttributeSet attrs){
        super(context, attrs);
        // Attributes are read by position in the SportTypeHrChartView styleable, so the indices
        // must match that declaration's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SportTypeHrChartView);
        bgColor = typedArray.getColor(0, 0);
        textColor = typedArray.getColor(3, 0);
        timeColor = typedArray.getColor(5, 0);
        hrColor = typedArray.getColor(1, 0);
        textSize = typedArray.getDimension(4, 16);
        timeSize = typedArray.getDimension(6, 16);
        hrSize = typedArray.getDimension(2, 16);
        typedArray.recycle();
        // Platform distance a finger must travel before a move counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        hrPaint = new Paint();
        hrPaint.setAntiAlias(true);
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);//空心
        circlePaint.setColor(textColor);
        circlePaint.setStrokeWidth(2);
        circleFloatPaint = new Paint();
        circleFloatPaint.setAntiAlias(true);
        circleFloatPaint.setStyle(Paint.Style.FILL);//实心
        circleFloatPaint.setColor(bgColor);
        colors[0] = getResources().getColor(R.color.time_line_hr_color_1);
        colors[1] = getResources().getColor(R.color.time_line_hr_color_2);
        colors[2] = getResources().getColor(R.color.time_line_hr_color_3);
        colors[3] = getResources().getColor(R.color.time_line_hr_color_4);
        colors[4] = getResources().getColor(R.color.time_line_hr_color_5);
        colors[5] = getResources().getColor(R.color.time_line_hr_color_6);
        innerCircleColor = getResources().getColor(R.color.timeline_item_bg);
        popupLeft = (NinePatchDrawable) getResources().getDrawable(R.drawable.popup_left);
        popupRight = (NinePatchDrawable) getResources().getDrawable(R.drawable.popup_right);
        popupCenter = (NinePatchDrawable) getResources().getDrawable(R.drawable.popup);

        selectRect = new Rect();
        touchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ScreenUtil.initScreen((Activity) context);
        touchTextPaint.setColor(Color.WHITE);
        touchTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        touchTextPaint.setTextSize(ScreenUtil.dip2px(12));
        touchTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
    }

    /**
     * Returns early with no data. Layout depends on the measured label width, so margins are
     * recomputed on every draw. pointSpace must be set here before drawLine uses it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(dataMode == null){
            return;
        }
        mPaint.setTextSize(textSize);
        // Widths are measured on the float text forms of 80, 100 and 120, while the drawn labels
        // are the int forms.
        float labelWidth = getMaxValueWidth(String.valueOf(scaleY[1]), String.valueOf(scaleY[2]), String.valueOf(scaleY[3]), mPaint);//获取label宽度
        float valueHeight = ViewUtil.getTextRectHeight(mPaint, String.valueOf(scaleY[1]));
        // Example: if labelWidth plus 10dp gives left = 60 px, then top = 30, bottom = 40 and
        // leftStartPoint = 80.
        left = labelWidth + ScreenUtil.dip2px(10);
        top = left/2;
        right = 0;
        bottom = left*2/3;
        leftStartPoint = left*4f/3;
        chartWidth = w - left - right;
        chartHeight = h - top - bottom;
        offetTop = 0;
        mPaint.setColor(bgColor);

        // Built on the first draw only and reused later; drawTouch also reads its top and bottom
        // for the marker line.
        if(chatRect==null)
            chatRect = new RectF(left, offetTop, left+chartWidth, top+chartHeight);

        canvas.drawRect(chatRect, mPaint);
        mPaint.setColor(textColor);

        // The 80 grid line sits two thirds down the plot, with its label centered in the left
        // margin and shifted down half a text height.
        float distanceHeight = top + chartHeight / 3*2 + offetTop;
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf((int) scaleY[1]), left/2, distanceHeight + valueHeight/2, mPaint);
        mPaint.setTextAlign(Paint.Align.LEFT);
        ViewUtil.drawLine(canvas, left - ScreenUtil.dip2px(5), distanceHeight, ScreenUtil.dp2px(5), left*1.5f+(chartWidth), mPaint);

        // The 100 grid line sits one third down the plot.
        distanceHeight = top + chartHeight / 3 + offetTop;
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf((int) scaleY[2]), left/2, distanceHeight + valueHeight/2, mPaint);
        mPaint.setTextAlign(Paint.Align.LEFT);
        ViewUtil.drawLine(canvas, left - ScreenUtil.dip2px(5), distanceHeight, ScreenUtil.dp2px(5), left*1.5f+(chartWidth), mPaint);

        if(isShowHr){
            mPaint.setTextAlign(Paint.Align.RIGHT);
            mPaint.setColor(hrColor);
            mPaint.setTextSize(hrSize);
            String hrTip = this.getResources().getString(R.string.time_heart_avg) + " "+hrValue+" " + this.getResources().getString(R.string.heart_unit);
            float allHrTextHeight = ViewUtil.getTextRectHeight(mPaint, hrTip);
            // Right-aligned, so the caption ends at the panel's right edge, one text height below
            // top.
            canvas.drawText(hrTip, left+chartWidth, top + allHrTextHeight, mPaint);
        }

        mPaint.setColor(textColor);
        float heightLine = top + chartHeight;
        canvas.drawLine(left, offetTop, left, heightLine, mPaint);//y轴

        if(dataMode.getItems()!=null){
            mPaint.setTextSize(timeSize);
            mPaint.setColor(timeColor);
            mPaint.setTextAlign(Paint.Align.CENTER);
            // Time labels sit one text height plus 5dp below the plot bottom.
            float y1 = heightLine + ViewUtil.getTextRectHeight(mPaint, "11:11") + ScreenUtil.dp2px(5);
            double x6 = w-leftStartPoint*1.5;
            // Example: w = 1080 and leftStartPoint = 80 give (1080 - 120) / 6 = 160 px between
            // points.
            pointSpace = (int)(x6/6);
            for (int i=0; i<dataMode.getItems().size(); i++){
                // totalOffTime is minutes; 95 is shown as 01:35.
                canvas.drawText(StringUtil.format("%02d", dataMode.getItems().get(i).totalOffTime/60)+":"+StringUtil.format("%02d", dataMode.getItems().get(i).totalOffTime%60), (leftStartPoint + pointSpace*i), y1, mPaint);
            }
        }
        // drawLine must run before drawTouch because it sets touchIndex, tempTouchX and
        // valueHeight.
        drawLine(canvas, dataMode.getItems());
        drawTouch(canvas);
    }

    /**
     * Maps each value onto a piecewise scale. 0–80 fills the lower third of the plot and 80–100
     * the middle third. Anything above 100 goes to y = 0. Each point is joined to the previous
     * one, and the point under touchX is selected.
     */
    private void drawLine(Canvas canvas, List<ItemBean> items) {
        if(items == null || items.size() == 0)
            return;
        hrPaint.setStrokeWidth(4);
        hrPaint.setTextAlign(Paint.Align.LEFT);
        hrPaint.setColor(textColor);
        circleFloatPaint.setStrokeWidth(4);
        float px = ScreenUtil.dip2px(radiusLength);//圆点半径
        if(items!=null && items.size() > 0){
            float startPointX = 0;
            float startPointY = 0;
            float currentPointX;
            float currentPointY;
            float value;
            chartWidthSpan = (chartWidth-ScreenUtil.dip2px(10))/60f;
            valueHeight = top + chartHeight;
            for (int i=0; i<items.size(); i++){
                value = items.get(i).value;
                currentPointX = leftStartPoint + pointSpace*i;
                // Example with top = 30 and chartHeight = 300 (bottom 330): value 40 gives 330 -
                // 100/80*40 = 280, and value 90 gives 330 - (100 + 5*10) = 180.
                if(value<=scaleY[1]){
                    chartHeightSpan = (chartHeight/3)/scaleY[1];
                    currentPointY = valueHeight - chartHeightSpan*value + offetTop;
                }else if(value<=scaleY[2]){
                    chartHeightSpan = (chartHeight/3)/(scaleY[2]-scaleY[1]);
                    currentPointY = valueHeight - ((chartHeight/3) + chartHeightSpan*(value-scaleY[1])) + offetTop;
                }else{
                    currentPointY = 0;
                }
                // For the first point the style is still STROKE from the constructor. After that
                // it is FILL, left over from the previous iteration, so later points get a filled
                // inner color under the textColor ring.
                circlePaint.setColor(innerCircleColor);
                canvas.drawCircle(currentPointX, currentPointY, px, circlePaint);
                circlePaint.setAntiAlias(true);
                circlePaint.setStyle(Paint.Style.STROKE);//空心
                circlePaint.setColor(textColor);
                canvas.drawCircle(currentPointX, currentPointY, px, circlePaint);
                circlePaint.setStyle(Paint.Style.FILL);//实心

                if(i>0) {
                    // The segment is trimmed by one radius horizontally at both ends so it starts
                    // and stops at the circle edges.
                    canvas.drawLine(currentPointX-ScreenUtil.dip2px(radiusLength), currentPointY, startPointX+ScreenUtil.dip2px(radiusLength), startPointY, circlePaint);
                }
                // A point owns the x range from itself up to the next point, and the last point
                // owns everything to its right. Example: with points at 80, 240 and 400, touchX =
                // 300 selects index 1 at x 240. A touch left of the first point leaves the
                // previous selection unchanged.
                if (i < items.size() - 1) {
                    float nextT = leftStartPoint + (i + 1) * pointSpace;
                    if (touchX >= currentPointX && touchX < nextT) {
                        tempTouchX = currentPointX;
                        touchIndex = i;
                    }
                } else if (i == items.size() - 1) {
                    if (touchX >= currentPointX) {
                        tempTouchX = currentPointX;
                        touchIndex = i;
                    }
                }

                startPointX = currentPointX;
                startPointY = currentPointY;
            }
        }
    }

    /**
     * Returns the largest of the three text widths, measured with the paint's current text size.
     */
    private float getMaxValueWidth(String text1, String text2, String text3, Paint paint) {
        float textWidth = ViewUtil.getTextRectWidth(paint, text1);
        float textWidth2 = ViewUtil.getTextRectWidth(paint, text2);
        float textWidth3 = ViewUtil.getTextRectWidth(paint, text3);
        if(!(textWidth>textWidth2)){
            textWidth = textWidth2;
        }
        return textWidth>textWidth3 ? textWidth : textWidth3;
    }

    /**
     * Clears the selection so an index from the old list is not applied to the new one.
     */
    public void initDatas(DataMode dataMode){
        touchIndex = -1;
        this.dataMode = dataMode;
        postInvalidate();
    }

    /**
     * Same as the other overload, and also sets whether the average heart-rate caption is shown
     * and its value.
     */
    public void initDatas(DataMode dataMode, boolean isShowHr, int hrValue){
        touchIndex = -1;
        this.dataMode = dataMode;
        this.isShowHr = isShowHr;
        this.hrValue = hrValue;
        postInvalidate();
    }

    /**
     * Needs a selection from drawLine. It draws a white vertical line through the panel at the
     * selected point. It then computes that point's clock time and y position, sizes selectRect to
     * fit the texts, and draws the percentage just above the point.
     */
    private void drawTouch(Canvas canvas) {
        if (dataMode == null) return;
        if (ObjectUtil.isCollectionEmpty(dataMode.items)) return;
        if (touchIndex == -1) return;
        touchPaint.setColor(Color.WHITE);
        touchPaint.setStrokeWidth(1);
        canvas.drawLine(tempTouchX, chatRect.top, tempTouchX, chatRect.bottom, touchPaint);

        ItemBean itemBean = dataMode.getItems().get(touchIndex);
        String bloodMax = this.getResources().getString(R.string.max_heigh)+": " + itemBean.maxValue+ "%";
        String bloodMin = this.getResources().getString(R.string.min_low)+": " + itemBean.minValue + "%";
        String bloodQuantity = itemBean.value + "%";
        String startTime = dataMode.startTime;
        String[] startTimes;
        // Accepts either a 時間/分 form or an H:MM form. Any other form yields fewer than two parts,
        // and the time shows as 00:00.
        if(startTime.contains("時間")){// es: 12時間00分
            startTimes = startTime.split("時間");
            if(startTimes.length>=2)
                startTimes = new String[]{startTimes[0], startTimes[1].replace("分", "")};//unit:分
        }else{// es: 12:00
            startTimes = startTime.split(":");
        }

        int cellMinuteTemp = 0;
        int startMinuteTemp = 0;
        int startHourTemp = 0;
        // Clock time is start plus the item's offTime. Example: start 12:30 and offTime 45 give
        // 750 + 45 = 795, which is 13:15. Hours are not wrapped at 24. A parse failure leaves hour
        // and minute at 0.
        try {
            if(startTimes.length>=2){
                startMinuteTemp = Integer.valueOf(startTimes[0])*60 + Integer.valueOf(startTimes[1]);
                cellMinuteTemp = dataMode.getItems().get(touchIndex).offTime;
                int minute = startMinuteTemp + cellMinuteTemp;
                startHourTemp = minute / 60;
                startMinuteTemp = minute % 60;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String time = StringUtil.format("%02d", startHourTemp)+":"+StringUtil.format("%02d", (startMinuteTemp));
        float maxTextWidth = touchTextPaint.measureText(bloodMax);
        float timeTextWidth = touchTextPaint.measureText(time);
        float minTextWidth = touchTextPaint.measureText(bloodMin);
        float bloodQuantityWidth = touchTextPaint.measureText(bloodQuantity);
        float marginPopuHorizontal = ScreenUtil.dp2px(5);
        float marginPopuVertical = ScreenUtil.dp2px(5);
        // Same piecewise mapping as drawLine, so the label lines up with the drawn point.
        float touchValue = dataMode.getItems().get(touchIndex).value;
        if (touchValue <= scaleY[1]) {
            touchY = valueHeight - (chartHeight/3)/scaleY[1]*touchValue + offetTop;
        } else if (touchValue <= scaleY[2]) {
            touchY = valueHeight - ((chartHeight/3) + (chartHeight/3)/(scaleY[2]-scaleY[1])*(touchValue-scaleY[1])) + offetTop;
        } else {
            touchY = 0;
        }
        // The left-pointing popup is the default. The right one is chosen when the max text or the
        // time, placed 10dp right of the point, would pass the view's right edge.
        popup = popupLeft;
        if (tempTouchX + ScreenUtil.dp2px(10) + maxTextWidth > getWidth()) {
            marginPopuHorizontal = ScreenUtil.dp2px(5);
            marginPopuVertical = ScreenUtil.dp2px(5);
            popup = popupRight;
        }
        if (tempTouchX + ScreenUtil.dp2px(10) + timeTextWidth > getWidth()) {
            marginPopuHorizontal = ScreenUtil.dp2px(5);
            marginPopuVertical = ScreenUtil.dp2px(5);
            popup = popupRight;
        }
        int horizontalMargin = ScreenUtil.dp2px(15);
        int verticalMargin = ScreenUtil.dp2px(15);
        // Values above 100 give touchY = 0, so no rectangle or label is produced for them.
        if (touchY > 0) {
            if (popup == popupRight) {
                selectRect.bottom = (int) (touchY);
                selectRect.top = (int) (selectRect.bottom - ViewUtil.getTextHeight(touchTextPaint) * 2);
                selectRect.left = (int) tempTouchX;
                if(minTextWidth>timeTextWidth){
                    // In both branches right ends up at tempTouchX plus the widest of the max, min
                    // and time texts, plus 15dp.
                    minTextWidth = (int) ((int) tempTouchX + Math.max(Math.max(maxTextWidth, timeTextWidth), minTextWidth)) + horizontalMargin;
                }else{
                    minTextWidth = (int) ((int) tempTouchX + Math.max(Math.max(maxTextWidth, timeTextWidth), timeTextWidth)) + horizontalMargin;
                }
                selectRect.right = (int) minTextWidth;
            } else {
                selectRect.bottom = (int) (touchY );
                selectRect.top = (int) (selectRect.bottom - ViewUtil.getTextHeight(touchTextPaint) * 2) - verticalMargin;
                selectRect.left = (int) tempTouchX;
                if(minTextWidth>timeTextWidth){
                    minTextWidth = (int) ((int) tempTouchX + Math.max(Math.max(maxTextWidth, timeTextWidth), minTextWidth)) + horizontalMargin;
                }else{
                    minTextWidth = (int) ((int) tempTouchX + Math.max(Math.max(maxTextWidth, timeTextWidth), timeTextWidth)) + horizontalMargin;
                }
                selectRect.right = (int) minTextWidth;
            }
            LogUtil.d(selectRect);
            popup.setBounds(selectRect);
            float text = touchTextPaint.measureText(bloodQuantity);
            // X is clamped so the text ends at the view's right edge instead of running past it.
            canvas.drawText(bloodQuantity, tempTouchX + text > w ? w - text : tempTouchX, touchY - ViewUtil.getTextHeight(touchTextPaint), touchTextPaint);
        }
    }

    /**
     * Consumes every event and only records x. Down and move invalidate so drawLine re-picks the
     * selected point. Up calls performClick only when the gesture never became a drag.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        touchX = event.getX();
        switch (event.getAction()) {
            case  MotionEvent.ACTION_DOWN:
                touchX1 = touchX;
                isDrag = false;
                postInvalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // The drag flag is set once horizontal travel from the down point exceeds
                // touchSlop, and then stays set until the next down.
                if (!isDrag && Math.abs(touchX - touchX1) > touchSlop) {
                    isDrag = true;
                }
                postInvalidate();
                break;

            case MotionEvent.ACTION_UP:
                if (!isDrag) {
                    performClick();
                }
                break;
        }
        return true;
    }

    /**
     * Plain holder for one chart's data. drawTouch requires startTime to be non-null and in one of
     * the two supported forms.
     */
    public static class DataMode{
        
        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEndTime() {
            return endTime;
        }

        private String startTime;
        private String endTime;

        public List<ItemBean> getItems() {
            return items;
        }

        public void setItems(List<ItemBean> items) {
            this.items = items;
        }

        /**
         * One entry per plotted point: value is the y value, totalOffTime the axis label in
         * minutes, offTime the minutes added to startTime, and maxValue and minValue are shown in
         * the touch text.
         */
        private List<ItemBean> items;

        public BloodOxygen getInterval() {
            return interval;
        }

        public void setInterval(BloodOxygen interval) {
            this.interval = interval;
        }

        private BloodOxygen interval;
        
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
