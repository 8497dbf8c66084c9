/*
 * Draws a blood-oxygen chart: a white plot area with a y axis labelled 0, 70, 80, 90 and 100, a
 * warning line at 80, time labels along the bottom, and the readings of a DataMode plotted as dots
 * joined by line segments. Each onDraw recomputes the margins from the label text width, redraws
 * the axes and points, and rebuilds one touch region per reading. A touch-down picks the region
 * under the finger, and the next draw shows a percentage popup beside that reading. initDatas
 * supplies the data and clears any selection; nothing is drawn while the DataMode is null. Within
 * a draw, drawLine must run before drawTouch, because drawLine records the selected point's
 * position and value.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.BloodOxygen;
import com.vallelia.veryfitpro.common.bean.ItemBean;

import java.util.ArrayList;
import java.util.List;

public class DetailBloodOxygenChartView extends View {

    private static final int MAX_VALUE = 100;
    private static final int MIN_VALUE = 10;
    /**
     * Compared with each y label in drawLeftLabelAndDivider; the label equal to it gets the
     * warning line.
     */
    private static final int WARNING_VALUE = 80;
    /**
     * Five y labels drawn equally spaced from bottom to top, so the span 0–70 takes the same
     * height as each 10-point band above 70; drawLine's value-to-height mapping depends on this
     * layout.
     */
    private float[] scaleY = {0f, 70f, 80f, 90f, 100f};
    /**
     * Replaced in the constructor by six colour resources.
     */
    private int[] colors = {-12933088, -11030811, -274872, -758772, -1298164, -293088};
    private int bgColor;
    private int textColor;
    private int timeColor;
    private int hrColor;
    private float textSize;
    private float timeSize;
    private float hrSize;
    private int w;
    private int h;
    private boolean isShowHr = false;
    /**
     * Margins of the plot area; these starting values are overwritten at the start of every
     * non-empty onDraw.
     */
    private float left = 30;
    private float top = 30;
    private float right = 30;
    private float bottom = 30;
    private float chartHeight;
    private float chartWidth;
    private float chartWidthSpan;
    private float chartHeightSpan;
    private Paint mPaint;
    private Paint pointPaint;
    private Paint mLabelPaint;
    private final int touchSlop;
    /**
     * Index of the tapped reading, valid both in the item list and in mRegionList, or -1 when
     * nothing is selected.
     */
    private int mSelectedIndex = -1;
    /**
     * Hit regions rebuilt on every draw so that region k belongs to item k; touches are tested
     * against the regions left by the last draw.
     */
    private List<Region> mRegionList = new ArrayList<>();
    /**
     * Pixel position and value of the selected reading, written by drawLine and read by drawTouch
     * in the same draw.
     */
    private float mSelectedX;
    private float mSelectedY;
    private int mSelectedValue;
    private DataMode dataMode;
    public Rect selectRect;
    NinePatchDrawable pupup;//popup背景
    NinePatchDrawable pupupLeft;
    NinePatchDrawable pupupRight;
    float MAX_VALUE_WIDTH;
    private int hrValue;

    public DetailBloodOxygenChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by position from the SportTypeHrChartView styleable, so these
        // indices must follow that styleable's declared order; missing colours default to 0 and
        // sizes to 16px.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SportTypeHrChartView);
        bgColor = ta.getColor(0, 0);
        textColor = ta.getColor(3, 0);
        timeColor = ta.getColor(5, 0);
        hrColor = ta.getColor(1, 0);
        textSize = ta.getDimension(4, 16f);
        timeSize = ta.getDimension(6, 16f);
        hrSize = ta.getDimension(2, 16f);
        ta.recycle();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);

        selectRect = new Rect();
        mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLabelPaint.setAntiAlias(true);
        mLabelPaint.setTextSize(textSize);
        mLabelPaint.setColor(Color.WHITE);
        colors = new int[]{
                getResources().getColor(R.color.time_line_hr_color_1),
                getResources().getColor(R.color.time_line_hr_color_2),
                getResources().getColor(R.color.time_line_hr_color_3),
                getResources().getColor(R.color.time_line_hr_color_4),
                getResources().getColor(R.color.time_line_hr_color_5),
                getResources().getColor(R.color.time_line_hr_color_6),
        };

        // Two nine-patch popup backgrounds; drawTouch picks one according to which side of the
        // point has room.
        pupupLeft = (NinePatchDrawable) getResources().getDrawable(R.drawable.pop_left_bottom);
        pupupRight = (NinePatchDrawable) getResources().getDrawable(R.drawable.pop_right_bottom);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Kept for onDraw, which derives the plot area from the view size.
        this.w = w;
        this.h = h;
    }

    /**
     * Pixel height of one blood-oxygen point above 70 and of one point below 70, set by
     * drawLeftLabelAndDivider and read by drawLine later in the same draw.
     */
    private float mPreValueHeight;
    private float mPreValueHeightBelow70;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Cleared before the null check so that, with no data, no stale regions remain to be hit.
        mRegionList.clear();

        if (dataMode == null) {
            return;
        }

        mPaint.setTextSize(textSize);
        // String.valueOf on a float yields text such as "100.0", so the left margin is the widest
        // of these strings plus 10dp, and the top and bottom margins scale with it.
        MAX_VALUE_WIDTH = getMaxValueWidth(String.valueOf(scaleY[1]), String.valueOf(scaleY[2]), String.valueOf(scaleY[4]), mPaint);
        left = MAX_VALUE_WIDTH + ScreenUtil.dip2px(10);
        top = left / 2;

        right = ScreenUtil.dip2px(10);
        bottom = 2 * left / 3;

        chartWidth = w - left - right;
        chartHeight = h - top - bottom;

        mPaint.setColor(Color.WHITE);
        canvas.drawRect(left, top, left + chartWidth, top + chartHeight, mPaint);


        drawLeftLabelAndDivider(canvas);

        mPaint.setColor(getContext().getResources().getColor(R.color.frequency_setting_text_color));
        // The y axis runs from the view's top edge down to the plot bottom, and the x axis from
        // the plot's left edge to the view's right edge.
        canvas.drawLine(left, 0, left, top + chartHeight, mPaint);

        canvas.drawLine(left, top + chartHeight, w, top + chartHeight, mPaint);

        //绘制底部文字
        mPaint.setTextSize(timeSize);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextAlign(Paint.Align.LEFT);
        String startTime = dataMode.getStartTime();
        float rectHeight = ViewUtil.getTextRectHeight(mPaint,startTime);
        // Baseline of the time labels, one text height plus 5dp below the plot.
        float dividerMargin = top + chartHeight + rectHeight + ScreenUtil.dp2px(5);
        if (!dataMode.xLables.isEmpty()) {
            // Labels are spaced chartWidth/(n-1) apart; for example, 5 labels over 800px sit 200px
            // apart.
            float width = chartWidth / (dataMode.xLables.size() - 1);

            for (int i = 0; i < dataMode.xLables.size(); i++) {
                float x = left + i * width;
                // The first label is left-aligned at the plot's left edge, the last is
                // right-aligned at the view's right edge so neither is clipped, and the rest are
                // centred on their positions.
                if (i == 0) {
                    mPaint.setTextAlign(Paint.Align.LEFT);
                } else if (i == dataMode.xLables.size() - 1) {//最后一个分割线显示在右边
                    mPaint.setTextAlign(Paint.Align.RIGHT);
                    x = w;
                } else {
                    mPaint.setTextAlign(Paint.Align.CENTER);
                }
                if (dataMode.xLables.size() == 2) {
                    if (i == 1) {
                        mPaint.setTextAlign(Paint.Align.RIGHT);
                    }
                }
                canvas.drawText(dataMode.xLables.get(i), x, dividerMargin, mPaint);
            }


        }

        drawLine(canvas, dataMode.getItems());
        drawTouch(canvas);

    }

    private void drawTouch(Canvas canvas) {

        if (dataMode.getItems() == null || dataMode.getItems().size() == 0) {
            return;
        }
        if (mSelectedIndex == -1) {
            return;
        }
        int gap = ScreenUtil.dp2px(5);
        String text = mSelectedValue + "%";
        float textWidth = mLabelPaint.measureText(text);

        // The popup's bottom edge sits on the point, so the popup appears above it, with a height
        // of 1.5 text heights.
        selectRect.bottom = (int) (mSelectedY);
        selectRect.top = (int) (selectRect.bottom - 1.5 * ViewUtil.getTextHeight(mLabelPaint));

        // The popup goes right of the point when text width plus three gaps fits inside the view;
        // for example, with width 1080, x 1000, text 60 and gap 15, 1105 > 1080, so it goes left
        // and spans 895 to 985.
        boolean show = (int) (mSelectedX + textWidth) + gap * 3 <= getWidth();
        if(show){
            pupup = pupupRight;
            selectRect.left = (int) (mSelectedX) + gap;
            selectRect.right = (int) (mSelectedX + textWidth) + gap * 3;
        }else{
            pupup = pupupLeft;
            selectRect.left = (int) (mSelectedX - textWidth) - gap * 3;
            selectRect.right = (int) (mSelectedX) - gap;
        }

        pupup.setBounds(selectRect);
        pupup.draw(canvas);

        if(show){
            // The baseline sits 0.65 text heights above the point, which keeps the text inside the
            // popup.
            canvas.drawText(text, mSelectedX + gap * 2, (int) (mSelectedY-0.65 * ViewUtil.getTextHeight(mLabelPaint)), mLabelPaint);
        }else{
            canvas.drawText(text, (int) (mSelectedX - textWidth-1.5*gap), (int) (mSelectedY-0.65 * ViewUtil.getTextHeight(mLabelPaint)), mLabelPaint);
        }

    }

    private void drawLeftLabelAndDivider(Canvas canvas) {

        //绘制左侧文字
        mPaint.setTextAlign(Paint.Align.RIGHT);
        mPaint.setColor(getContext().getResources().getColor(R.color.frequency_setting_text_color));

        //计算高度

        float valueHeight = ViewUtil.getTextRectHeight(mPaint,String.valueOf(scaleY[1]));
        // Four equal bands between the five labels; for example, a 400px plot gives 100px bands,
        // so 10px per point above 70 and 100/70px per point below it.
        float mPreValueTextHeight = chartHeight / (scaleY.length - 1);
        mPreValueHeight = mPreValueTextHeight / 10;
        mPreValueHeightBelow70 = mPreValueTextHeight / 70;
        for (int i = 0; i < scaleY.length; i++) {
            int scale = (int) scaleY[i];
            // i = 0 (label 0) lands at the plot bottom and i = 4 (label 100) at top.
            float height = top + (scaleY.length - 1 - i) * mPreValueTextHeight;
            canvas.drawText(String.valueOf(scale), left - ScreenUtil.dp2px(5), height, mPaint);

            if(scale == WARNING_VALUE){

                mPaint.setColor(getResources().getColor(R.color.theme_tittle_bg));
                // Raised by half the label height, so the line passes through the middle of the
                // "80" text rather than its baseline.
                float dedLineY =  top + (scaleY.length - 1 - i) * mPreValueTextHeight - valueHeight/2;
                ViewUtil.drawLine(canvas, left, dedLineY, ScreenUtil.dp2px(5), left*3/2 + chartWidth, mPaint);
                mPaint.setColor(getContext().getResources().getColor(R.color.frequency_setting_text_color));

            }

        }


    }

    private void drawLine(Canvas canvas, List<ItemBean> data) {
        pointPaint.setStrokeWidth(4);
        pointPaint.setTextAlign(Paint.Align.LEFT);
        float radius = ScreenUtil.dip2px(2);
        LogUtil.d("radius:" + radius);
        if (data != null && data.size() > 0) {
            float startX = left;
            // offTime is scaled so that 1440 (day), 1230 (week) or 1320 (otherwise) reaches the
            // plot's right edge; isDay is checked first.
            if(dataMode.isDay){
                chartWidthSpan = chartWidth / 1440;
            }else if(dataMode.isWeek){
                chartWidthSpan = chartWidth / 1230;
            }else{
                chartWidthSpan = chartWidth / 1320;
            }

            chartHeightSpan = chartHeight / 100f;
            float startY = chartHeight + top;

            float preX = 0;
            float preY = 0;

            for (int i = 0; i < data.size(); i++) {
                pointPaint.setColor(getResources().getColor(R.color.theme_tittle_bg));

                float offTime = data.get(i).offTime;
                float bloodOxygen = data.get(i).maxValue;
                float bloodHeight;
                // With 100px bands, 85 gives 100 + 15·10 = 250px above the plot bottom, midway
                // between the 80 and 90 labels, while 35 gives 35·100/70 = 50px.
                if (bloodOxygen >= 70) {
                    bloodHeight = mPreValueHeight*10 + (bloodOxygen - 70)*mPreValueHeight;
                }else{
                    bloodHeight = bloodOxygen*mPreValueHeightBelow70;
                }
                float currentX = startX + offTime*chartWidthSpan;
                float currentY = startY - bloodHeight;
                // A lone reading gets a full-height region from x 30, or from left−10 when the
                // point lies within 30px of the plot start, to just past the point.
                if (data.size() == 1) {
                    if(offTime * chartWidthSpan > 30){
                        mRegionList.add(new Region(30, 0, Math.round(currentX + chartWidthSpan), Math.round(h - bottom)));
                    }else{
                        mRegionList.add(new Region((int) left - 10, 0, Math.round(currentX + chartWidthSpan + 10), Math.round(h - bottom)));
                    }
                } else {
                    // Region i−1 is added only once point i is known, because its right edge is
                    // the midpoint between the two points; the last point's region is added in the
                    // same pass.
                    if (i >= 1) {
                        float space = currentX - preX;
                        if (i == 1) {
                            // The first reading's region runs from half its x to one pixel before
                            // the midpoint, and only from 15px above to 30px below the point.
                            mRegionList.add(new Region(Math.round(preX / 2), (int) preY - 15, Math.round(preX + space / 2) - 1, (int) preY + 30));
                            if (data.size() == 2) {
                                //只有两个点时，为第二个点添加区间
                                mRegionList.add(new Region(Math.round(preX + space / 2), (int) currentY - 15, Math.round(currentX + chartWidthSpan), (int) currentY + 30));
                            }
                        } else {


                            // This local left hides the margin field; it starts one pixel after
                            // the previous region so regions never overlap along x.
                            int left = mRegionList.get(mRegionList.size() - 1).getBounds().right + 1;
                            if (i != data.size() - 1) {
                                //点左右区间在两点之间（不含两点）
                                mRegionList.add(new Region(left, 0, Math.round(preX + space / 2) - 1, Math.round(h - bottom)));
                            } else {
                                //最后一个点区间，在之前区间最后上
                                mRegionList.add(new Region(left, 0, Math.round(preX + space / 2) - 1, Math.round(h - bottom)));
                                // The last reading's region runs from the midpoint to 50px plus
                                // one span beyond the point.
                                mRegionList.add(new Region(Math.round(preX + space / 2), 0, Math.round(currentX + chartWidthSpan + 50), Math.round(h - bottom)));
                            }

                        }

                    }

                }

                // Stores the selected point here, where its pixel position is known, for
                // drawTouch.
                if (i == mSelectedIndex) {
                    mSelectedX = currentX;
                    mSelectedY = currentY;
                    mSelectedValue = (int) bloodOxygen;
                }

                canvas.drawCircle(currentX, currentY, radius, pointPaint);
                // Each segment joins the current point to the previous one, so there is one
                // segment fewer than there are points.
                if (i > 0) {
                    pointPaint.setColor(getResources().getColor(R.color.weekDay_check));
                    canvas.drawLine(currentX, currentY, preX, preY, pointPaint);
                }

                preX = currentX;
                preY = currentY;

            }

        }

        LogUtil.d("tag", mRegionList.toString());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN changes the selection; a touch outside every region gives -1, which
        // removes the popup. Returning true claims the whole gesture for this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                int currentSelectedIndex = checkRegionIndex(event.getX(), event.getY());

                if (mSelectedIndex != currentSelectedIndex) {
                    mSelectedIndex = currentSelectedIndex;
                    postInvalidate();
                }

                break;
        }
        return true;
    }

    private int checkRegionIndex(float x, float y) {
        // Returns the first region containing the point; because the regions do not overlap along
        // x, at most one can match at a given x.
        for (int i = 0; i < mRegionList.size(); i++) {
            Region region = mRegionList.get(i);
            if (region.contains((int) x, (int) y)) {
                return i;
            }
        }
        return -1;
    }


    private float getMaxValueWidth(String value1, String value2, String value3, Paint paint) {
        float maxValue;

        float value1Width = ViewUtil.getTextRectWidth(paint,value1);
        float value2Width = ViewUtil.getTextRectWidth(paint,value2);
        float value3Width = ViewUtil.getTextRectWidth(paint,value3);
        if (value1Width > value2Width) {
            maxValue = value1Width;
        } else {
            maxValue = value2Width;
        }

        // The negated test also picks value3 when the widths are equal.
        if (!(maxValue > value3Width)) {
            maxValue = value3Width;
        }

        return maxValue;
    }

    /**
     * Input for the chart: the readings, the bottom labels and the flags that choose the x scale.
     */
    public static class DataMode {
        private String startTime;
        private String endTime;
        private List<ItemBean> items;
        /**
         * Bottom axis labels, drawn evenly spaced across the plot in list order.
         */
        public List<String> xLables = new ArrayList<>();

        public int maxTipsValue;
        public int minTipsValue;
        public boolean isDay = false;
        public boolean isWeek = false;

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

        public List<ItemBean> getItems() {
            return items;
        }

        public void setItems(List<ItemBean> items) {
            this.items = items;
        }

        /**
         * Stored with the mode and shown by toString.
         */
        private BloodOxygen interval;

        public BloodOxygen getInterval() {
            return interval;
        }

        public void setInterval(BloodOxygen interval) {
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

    public void initDatas(DataMode data) {
        // Selection is cleared because the indices refer to the previous list; postInvalidate may
        // be called from any thread.
        mSelectedIndex = -1;
        dataMode = data;

        postInvalidate();
    }

    public void initDatas(DataMode data, boolean isShowHr, int hrValue) {
        mSelectedIndex = -1;
        dataMode = data;
        // Stores the flag and value alongside the data before redrawing.
        this.isShowHr = isShowHr;
        this.hrValue = hrValue;
        postInvalidate();
    }

    /**
     * 剔除今天之后的数据
     */
    private void deleteTodayAfterData() {
        // Filtering runs only when there are 7 labels; it keeps items whose date string gives a
        // TimeUtil.checkNowDay result of zero or less, and replaces the item list with a new
        // filtered list.
        if(dataMode.xLables.size() == 7){
            if (dataMode != null && dataMode.getItems() != null && dataMode.getItems().size() > 0) {
                List<ItemBean> data = new ArrayList<>();
                for (int i = 0; i < dataMode.getItems().size(); i++) {
                    int nowDay = TimeUtil.checkNowDay(dataMode.getItems().get(i).year + "-" + dataMode.getItems().get(i).month + "-" + dataMode.getItems().get(i).day);
                    if (nowDay <= 0) {
                        data.add(dataMode.getItems().get(i));
                    }
                }
                dataMode.setItems(data);
            }
        }

    }

}
