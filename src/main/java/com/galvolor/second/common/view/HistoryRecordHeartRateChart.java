/*
 * Draws a 24-hour heart-rate line chart, with a shaded plot area, hour labels 0/12/24, dashed
 * threshold lines, a zone-coloured curve and a marker with the time and bpm of one sample.
 * setDatas turns the items' relative minute offsets into absolute minutes, keeps those within
 * 1440, and triggers a redraw. onDraw first derives the per-minute and per-bpm scales into fields,
 * then the draw helpers read them in a fixed order, so the marker and curve paint over the
 * background and grid. Touch events store the finger's x in touchX, which drawTouch snaps to the
 * nearest sample on the next draw.
 */
package com.galvolor.second.common.view;
import com.id.app.comm.lib.utils.ViewUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solmeza.multi.nativedatabase.HealthHeartRateItem;
import com.solmeza.multi.nativedatabase.HeartRateInterval;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.PageDataUtil;
import com.galvolor.second.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryRecordHeartRateChart extends View {

    /**
     * View size in pixels, set in onSizeChanged; every draw helper reads these instead of
     * getWidth/getHeight, except drawTouch.
     */
    private int w;
    private int h;

    private TouchOrClickListener clickListener;

    /**
     * -1 means no touch yet, so drawTouch shows the last sample; once touched, drawTouch
     * overwrites touchX with the snapped point's x.
     */
    float touchX = -1;
    float touchY = -1;

    private int exelColor = 0x3bffffff;

    private Paint exelPaint;
    private Paint xPaint;
    private Paint yPaint;
    private Paint hrPaint;
    private Paint touchPaint;
    private float chartWidthSpan;
    private float chartHeightSpan;
    private int chartWidth;
    private int chartHeight;

    private float surplusHeight;

    /**
     * Margins in dp, converted with ScreenUtils.dp2px for most drawing; drawValueAndDottedLine
     * also uses some of them as raw pixel counts.
     */
    private int left = 30;
    private int top = 30;
    private int right = 20;
    private int bottom = 30;
    private float MIN_VALUE = 0;
    /**
     * Fixed top of the vertical scale: chartHeight / 225 pixels per bpm, so 225 bpm sits at the
     * top margin whatever scaleY holds.
     */
    private float MAX_VALUE = 225;

    /**
     * Zone boundaries, ascending; a curve piece between scaleY[j-1] and scaleY[j] is painted
     * colors[j], and inner entries get dashed lines and labels.
     */
    private float[] scaleY = {MIN_VALUE, 60, 120, 180, MAX_VALUE};

    private HeartRateInterval interval;
    private List<HealthHeartRateItem> items;

    private int bgColor;
    private float textSize;
    private int textColor;

    /**
     * Indexed by zone j from 1, so scaleY may hold at most six entries before colors runs out.
     */
    private int[] colors = {0xff3aa820, 0xff57aee5, 0xfffbce48, 0xfff46c0c, 0xffec310c, 0xfffb8720};

    /**
     * Samples kept after setDatas, in absolute minutes from 0 to 1440, which every draw helper
     * reads.
     */
    private List<HealthHeartRateItem> points = new ArrayList<HealthHeartRateItem>();
    private List<HealthHeartRateItem> healthHeartRateItems;

    private boolean isOnclick = true;

    public boolean isOnclick() {
        return isOnclick;
    }

    /**
     * Gates only the click callback in onTouchEvent; touch tracking and redraws happen either way.
     */
    public void setIsOnclick(boolean isLocked) {
        this.isOnclick = isLocked;
    }

    public HistoryRecordHeartRateChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Index 0 is read as the text size (default 30 px) and index 1 as the text colour (default
        // opaque white).
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeartBarChart);
        textSize = a.getDimension(0, 30);
        textColor = a.getColor(1, 0xffffffff);
        a.recycle();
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
        // Plot area is the view minus the dp margins; e.g. w=1080 with 50 dp total horizontal
        // margin at 3x density gives 930 px, so chartWidthSpan is about 0.65 px per minute.
        chartWidth = w - ScreenUtils.dp2px(right) - ScreenUtils.dp2px(left);
        chartHeight = h - ScreenUtils.dp2px(bottom) - ScreenUtils.dp2px(top);
        //一分钟对应的宽度(x轴总分钟数1440)
        chartWidthSpan = chartWidth / 1440f;
        //一个y轴值对应的高度
        chartHeightSpan = chartHeight / MAX_VALUE;
        // Derived from the first sample's minute; drawValueAndDottedLine uses its own local of the
        // same name, not this field.
        if (points.size() > 0) {
            //曲线开始的位移
            surplusHeight = points.get(0).getOffsetMinute() * chartWidthSpan;
        } else {
            surplusHeight = 0;
        }
        // Order matters: background first, then axes and grid, then the curve, and the touch
        // marker last so it stays on top.
        drawExelBackground(canvas);
        drawX(canvas);
        drawValueAndDottedLine(canvas);
        drawY(canvas);
        drawHeartRateValue(canvas);
        drawTouch(canvas);

    }

    private void drawTouch(Canvas canvas) {
        // With one sample the marker always sits on it and touchX is ignored.
        float chartHeightSpan = chartHeight / MAX_VALUE;
        int position = -1;
        if (points.size() == 1) {
            touchX = minutToX(points.get(0).getOffsetMinute(), chartWidth);
            touchY = points.get(0).getHeartRaveValue();
            position = 0;
        } else if (points.size() > 1) {
            // touchX is still -1 before any touch, so the marker defaults to the last sample.
            if (touchX != -1) {
                int xx = xToMinute(touchX, chartWidth);
                if (xx >= 0) {
                    // Touches at or before the first sample's minute clamp to it, and those at or
                    // after the last clamp to the last sample.
                    if (points.get(0).getOffsetMinute() >= xx) {
                        xx = points.get(0).getOffsetMinute();
                        touchY = points.get(0).getHeartRaveValue();
                        position = 0;
                    } else if (points.get(points.size() - 1).getOffsetMinute() > xx) {
                        for (int i = 0; i < points.size() - 1; i++) {
                            if (points.get(i).getOffsetMinute() <= xx &&
                                    points.get(i + 1).getOffsetMinute() >= xx) {
                                // Snaps to the nearer neighbour; on a tie the later sample wins,
                                // e.g. minute 35 between 30 and 40 picks 40.
                                if (Math.abs(points.get(i).getOffsetMinute() - xx) < Math.abs(points.get(i + 1).getOffsetMinute() - xx)) {
                                    xx = points.get(i).getOffsetMinute();
                                    touchY = points.get(i).getHeartRaveValue();
                                    position = i;
                                    break;
                                } else {
                                    xx = points.get(i + 1).getOffsetMinute();
                                    touchY = points.get(i + 1).getHeartRaveValue();
                                    position = i + 1;
                                    break;
                                }
                            }
                        }
                    } else {
                        xx = points.get(points.size() - 1).getOffsetMinute();
                        touchY = points.get(points.size() - 1).getHeartRaveValue();
                        position = points.size() - 1;
                    }
                } else {
                    xx = points.get(0).getOffsetMinute();
                    touchY = points.get(0).getHeartRaveValue();
                    position = 0;
                }
                // Rewrites touchX to the snapped sample's exact x, so the vertical line lands on
                // the point and not on the finger.
                touchX = minutToX(xx, chartWidth);
            } else {
                touchX = minutToX(points.get(points.size() - 1).getOffsetMinute(), chartWidth);
                touchY = points.get(points.size() - 1).getHeartRaveValue();
                position = points.size() - 1;
            }
        }
        if (points.size() >= 1) {
            touchPaint.setColor(0xffffffff);
            touchPaint.setStrokeWidth(1);

            // Local h is the pixel y of the x-axis; the line runs up to half the top margin.
            int h = getHeight() - ScreenUtils.dp2px(bottom);
            canvas.drawLine(touchX, h, touchX, ScreenUtils.dp2px(top) / 2, touchPaint);
            Paint p = new Paint();
            p.setColor(0xffffffff);
            p.setStyle(Paint.Style.FILL_AND_STROKE);
            p.setTextSize(24);
            String rate = ((int) touchY) + getContext().getString(R.string.bmp);
            DebugLog.d("onDraw...........position:" + position);
            // Time label is the sample's minute as HH:MM, e.g. 605 gives "10:05".
            String time = String.format("%02d", points.get(position).getOffsetMinute() / 60) +
                    ":" + String.format("%02d", points.get(position).getOffsetMinute() % 60);

            float rateWidth = p.measureText(rate);
            float timeWidth = p.measureText(time);

            float txtRX = touchX + ScreenUtils.dp2px(5f);
            float txtTX = touchX + ScreenUtils.dp2px(5f);

            // If either label would pass the view's right edge, both are moved to the left of the
            // marker line.
            if (touchX + ScreenUtils.dp2px(10f) + rateWidth > getWidth()) {
                txtRX = touchX - ScreenUtils.dp2px(5f) - rateWidth;
                txtTX = touchX - ScreenUtils.dp2px(5f) - timeWidth;
            }

            if (touchX + ScreenUtils.dp2px(10f) + timeWidth > getWidth()) {
                txtRX = touchX - ScreenUtils.dp2px(5f) - rateWidth;
                txtTX = touchX - ScreenUtils.dp2px(5f) - timeWidth;
            }

            // The time is drawn 11 dp below the point and the bpm just above it, both beside the
            // circle on the curve.
            canvas.drawText(time, txtTX, h - (touchY - scaleY[0]) * chartHeightSpan + ScreenUtils.dp2px(11f), p);
            canvas.drawCircle(touchX, h - (touchY - scaleY[0]) * chartHeightSpan, 5, p);
            canvas.drawText(rate, txtRX, h - (touchY - scaleY[0]) * chartHeightSpan, p);
        }
    }

    private void drawHeartRateValue(Canvas canvas) {
        hrPaint.setStrokeWidth(4);
        if (points != null && points.size() > 0) {
            float valueStartLeft = ScreenUtils.dp2px(left) + ScreenUtils.dp2px(1f);
            float valueHeight = h - ScreenUtils.dp2px(bottom);
            for (int i = 0; i < points.size(); i++) {
                if (i == 0) {
                    continue;
                }
                // Each segment from sample i-1 to i is cut at the zone boundaries it crosses, and
                // each piece is painted in its zone's colour.
                float x1 = points.get(i - 1).getOffsetMinute();
                float x2 = points.get(i).getOffsetMinute();
                float y1 = points.get(i - 1).getHeartRaveValue();
                float y2 = points.get(i).getHeartRaveValue();

                for (int j = 1; j < scaleY.length; j++) {
                    // Upward crossing: e.g. 50 to 90 bpm over minutes 0 to 40 meets 60 at minute
                    // 10; that piece is drawn in colors[1], then the start moves to (10, 60) for
                    // the next zone.
                    if (y1 <= scaleY[j] && y2 >= scaleY[j]) {
                        float y = scaleY[j];
                        float x = y2 == y1 ? x2 : (y - y1) * (x2 - x1) / (y2 - y1) + x1;
                        hrPaint.setColor(colors[j]);
                        canvas.drawLine(valueStartLeft + chartWidthSpan * x1, valueHeight - (y1 - scaleY[0]) * chartHeightSpan,
                                valueStartLeft + chartWidthSpan * x, valueHeight - (y - scaleY[0]) * chartHeightSpan, hrPaint);
                        x1 = x;
                        y1 = y;


                    } else if (y1 > scaleY[j] && y2 < scaleY[j]) {
                        float y = scaleY[j];
                        float x = (y1 - y) * (x2 - x1) / (y1 - y2) + x1;
                        hrPaint.setColor(colors[j]);
                        canvas.drawLine(valueStartLeft + chartWidthSpan * x2, valueHeight - (y2 - scaleY[0]) * chartHeightSpan,
                                valueStartLeft + chartWidthSpan * x, valueHeight - (y - scaleY[0]) * chartHeightSpan, hrPaint);
                        x2 = x;
                        y2 = y;
                    } else if (y1 <= scaleY[j] && y2 <= scaleY[j]) {
                        if (y1 >= scaleY[j - 1] && y2 >= scaleY[j - 1]) {
                            hrPaint.setColor(colors[j]);
                            canvas.drawLine(valueStartLeft + chartWidthSpan * x1, valueHeight - (y1 - scaleY[0]) * chartHeightSpan,
                                    valueStartLeft + chartWidthSpan * x2, valueHeight - (y2 - scaleY[0]) * chartHeightSpan, hrPaint);
                        }
                    }
                }

            }
        }

    }

    /**
     * Y axis runs from half the top margin down to the x-axis baseline.
     */
    private void drawY(Canvas canvas) {
        yPaint.setStrokeWidth(1);
        yPaint.setColor(0xffffffff);
        canvas.drawLine(ScreenUtils.dp2px(left), ScreenUtils.dp2px(top) / 2,
                ScreenUtils.dp2px(left), h - ScreenUtils.dp2px(bottom), yPaint);
    }

    private void drawX(Canvas canvas) {
        xPaint.setColor(0xffffffff);
        xPaint.setTextSize(textSize);
        // Hour labels 0, 12 and 24 are spaced evenly; end labels are left- and right-aligned so
        // they stay inside the plot width.
        int[] xLabels = {0, 12, 24};
        int xWidthSpace = chartWidth / (xLabels.length - 1);
        for (int i = 0; i < xLabels.length; i++) {
            if (i == 0) {
                xPaint.setTextAlign(Paint.Align.LEFT);
            } else if (i == xLabels.length - 1) {
                xPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                xPaint.setTextAlign(Paint.Align.CENTER);
            }
            canvas.drawText(xLabels[i] + "", ScreenUtils.dp2px(left) + xWidthSpace * i,
                    h - ScreenUtils.dp2px(bottom) / 2, xPaint);
        }
    }

    private void drawValueAndDottedLine(Canvas canvas) {
        xPaint.setColor(0xffffffff);
        xPaint.setStrokeWidth(1);
        xPaint.setTextAlign(Paint.Align.CENTER);
        xPaint.setTextSize(textSize * 1f);
        float yLineSpace = chartHeight / MAX_VALUE;
        // Half of ascent plus descent is subtracted from the baseline to centre each label on its
        // line.
        int centHeight = (int) (xPaint.ascent() + xPaint.descent()) / 2;
        int yWidth = w - right / 2 - left;
        int ySpace = ScreenUtils.dp2px(8f);
        // Dashes repeat every 8 dp and each is 4 dp long, starting one period left of the plot
        // edge.
        int len = yWidth / ySpace;
        float currentTextHeight = 0;
        float surplusHeight = 0;
        float preHeight = 0;
        // Only inner boundaries get lines, so the first entry (the floor) and the last (the top)
        // are skipped.
        for (int i = 1; i < scaleY.length - 1; i++) {
            float currentHeight = h - scaleY[i] * yLineSpace - ScreenUtils.dp2px(bottom);
            if (i > 1) {
                currentTextHeight = ViewUtil.getTextRectHeight(xPaint, (int) scaleY[i] + "");
                // If the gap to the previous line is smaller than this label's height, the line
                // and label move up by the overlap plus 3 dp.
                surplusHeight = preHeight - currentHeight;
                int surplusTextHeight = (int) (surplusHeight - currentTextHeight);
                if (surplusTextHeight <= 0) {
                    currentHeight = currentHeight + surplusTextHeight - ScreenUtils.dp2px(3f);
                }
            }
            preHeight = currentHeight;
            canvas.drawText((int) scaleY[i] + "", left, currentHeight - centHeight, xPaint);
            for (int j = 0; j < len; j++) {
                float preWidth = ScreenUtils.dp2px(left) + ySpace * j - ySpace;
                float nextWidth = ScreenUtils.dp2px(left) + ySpace * j - ySpace / 2;
                canvas.drawLine(preWidth, currentHeight, nextWidth, currentHeight, xPaint);
                if (left * 4 + (j - 1) * ySpace >= yWidth) {
                    break;
                }
            }

        }

    }

    /**
     * With a null interval the stored device heart-rate value seeds PageDataUtil, and scaleY keeps
     * its current boundaries.
     */
    public void setDatas(HeartRateInterval interval, List<HealthHeartRateItem> items) {
        if (interval == null) {
            int defaultValue = AppSharedPreferencesUtils.getInstance().getDeviceHeartRateValue();
            PageDataUtil.initHeartRateValue(defaultValue);
        }
        this.interval = interval;
        this.items = items;
        if (interval != null) {
            scaleY = new float[]{MIN_VALUE, interval.getLimintThreshold(),
                    interval.getAerobicThreshold(), interval.getBurnFatThreshold(), interval.getMaxValue()};
        }
        points.clear();
        DebugLog.d("items.size()=" + (items != null ? items.size() : 0));
        if (items != null && items.size() > 0) {
            // The first offset is taken as-is and later ones are summed onto it: 30, 5, 5 become
            // 30, 35, 40.
            int offTime = 0;
            for (int i = 0; i < items.size(); i++) {
                HealthHeartRateItem item = items.get(i);
                if (i == 0) {
                    offTime = item.getOffsetMinute();
                } else {
                    offTime += item.getOffsetMinute();
                }
                // Writes the running total back into the caller's items, so each is left holding
                // its absolute minute.
                item.setOffsetMinute(offTime);
                // Samples past minute 1440 are left out of points, though they stay in items.
                if (item.getOffsetMinute() <= 1440) {
                    points.add(item);
                }
            }
        }

        // Redraws and requests a new layout so the new data is shown.
        invalidate();
        forceLayout();
        requestLayout();
    }

    /**
     * Same as the other setDatas, but the boundaries come from YLabels, and its array reference is
     * stored as scaleY.
     */
    public void setDatas(HeartRateInterval interval, List<HealthHeartRateItem> items, float[] YLabels) {

        if (interval == null) {
            int defaultValue = AppSharedPreferencesUtils.getInstance().getDeviceHeartRateValue();
            PageDataUtil.initHeartRateValue(defaultValue);
        }
        this.interval = interval;
        this.items = items;
        scaleY = YLabels;
        points.clear();
        DebugLog.e("scaleY.length=" + scaleY.length);

        if (items != null && items.size() > 0) {
            int offTime = 0;
            for (int i = 0; i < items.size(); i++) {
                HealthHeartRateItem item = items.get(i);
                if (i == 0) {
                    offTime = item.getOffsetMinute();
                } else {
                    offTime += item.getOffsetMinute();
                }
                item.setOffsetMinute(offTime);
                if (item.getOffsetMinute() <= 1440) {
                    points.add(item);
                }
            }
        }

        invalidate();
        forceLayout();
        requestLayout();
    }

    /**
     * Translucent white fills the plot area inside the margins.
     */
    private void drawExelBackground(Canvas canvas) {
        exelPaint.setColor(exelColor);
        canvas.drawRect(ScreenUtils.dp2px(left), ScreenUtils.dp2px(top), w - ScreenUtils.dp2px(right),
                h - ScreenUtils.dp2px(bottom), exelPaint);
    }

    // 根据某时间点 在坐标轴上的位置
    private float minutToX(int minute, int w) {
        // Integer division truncates to whole pixels: minute 720 with w=1000 gives 500 plus the
        // left margin.
        int otherLength = minute * w / 1440;
        float x = otherLength + ScreenUtils.dp2px(left);
        return x;
    }

    // 某坐标轴上的位置表示 的时间点
    private int xToMinute(float x, int w) {
        float otherLength = x - ScreenUtils.dp2px(left);
        otherLength = 60 * 24 * otherLength / w;
        return (int) otherLength;
    }

    private int touchX1 = 0;
    private int touchX2 = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event updates touchX and ends in invalidate, so the marker follows the finger
        // while it moves.
        touchX = event.getX();


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX1 = (int) event.getX();
                break;
            // 当MotionEvent对象调用getAction()返回MotionEvent.ACTION_UP，可以确定手指已从屏幕上放开
            case MotionEvent.ACTION_UP:
                touchX2 = (int) event.getX();
                int x3 = touchX2 - touchX1;
                // Horizontal travel under 3 px from down to up counts as a click, not a drag.
                if (x3 < 3 && x3 > -3) {
                    if (isOnclick() && clickListener != null) {
                        clickListener.doClick();
                    }
                }
                break;
        }
        invalidate();
        // Returning true consumes the down event, so move and up events keep arriving.
        return true;
    }

    /**
     * Stores the listener that onTouchEvent calls on a tap while isOnclick is true.
     */
    public void doClick(TouchOrClickListener clicklistener) {
        this.clickListener = clicklistener;
    }

    public interface TouchOrClickListener {
        void doClick();
    }
}
