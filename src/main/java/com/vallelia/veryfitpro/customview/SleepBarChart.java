/*
 * Draws one night's sleep as a timeline: a row of vertical bars, one per sleep segment, whose
 * widths follow each segment's minutes and whose heights mark awake, light or deep sleep. Six
 * clock labels run beneath the bars, and an optional total-duration line sits at the bottom.
 * setDatas stores the summary and its segments, splits the total into hours and minutes, and calls
 * invalidate. Each onDraw then runs drawTitle, drawTime and drawCenterData in that order, because
 * the first two leave topHeight and bottomHeight in fields that the last reads to place the plot
 * area. All sizes come from the width and height saved by onSizeChanged.
 */
package com.vallelia.veryfitpro.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;

import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItem;

import java.util.List;

public class SleepBarChart extends View {

    //顶部画笔
    private Paint topPaint;
    //中部画笔
    private Paint centerPaint;
    //睡眠类型表示块的画笔
    private Paint sleepPaint;
    //底部
    private Paint bottomPaint;

    /** 顶部标题的宽度 */
    private float topWidth;
    /** 顶部区域的高度 */
    private float topHeight;
    /** 中心区域的高度 */
    private float centerHeight;
    /** 底部区域的高度 */
    private float bottomHeight;
    private float xLable = 0.0f;
    private float yLable = 0.0f;
    /** 柱状图与标题的间隔 */
    private float titleSpan;
    /** 坐标与数据间隔 */
    private float xBarHeight;

    //控件高度和宽度
    private int h;
    private int w;

    private float yOffSet;

    /**
     * Top of the plot in pixels, where the top labels and vertical guides end; recomputed on every
     * draw.
     */
    private float startHeight;
    /**
     * Baseline of the x-axis labels in pixels, a fixed gap above the bottom area; recomputed on
     * every draw.
     */
    private float endHeight;
    private List<ProHealthSleepItem> sleepItems;
    private float centerWithd;
    /**
     * Horizontal margin of w / 30 with integer division; the axis line is inset by one margin, the
     * vertical guides and the bars by two.
     */
    private float xOffSet;

    private int textColor = Color.WHITE;
    private float tittleTextSize;
    private float xLabelTextSize;
    private float timeTextSize;
    private boolean mDrawBottomTitle;
    /**
     * Bar colours for awake, light and deep sleep, indexed by sleep status minus one.
     */
    private int[] colors;

    //x轴每一个时间点的文字
    private String[] xtimes;

    private Bitmap topBitmap;
    private Drawable topDrawable;
    private int screenWidth;
    /**
     * Fixed pixel gap between the bottom area and the x-axis label baseline, not scaled by density
     * or width.
     */
    private int xOffet = 20;
    /**
     * Total sleep split by setDatas into whole hours at index 0 and leftover minutes at index 1.
     */
    private int[] sleepTimes;

    private ProHealthSleep sleepData;

    /**
     * Reads styled attributes by position: index 0 is the text colour, 6 feeds both the title and
     * x-label sizes, 5 the bottom time size and 3 whether the total is drawn, each with a
     * fallback. The array is recycled right after reading, and the bitmap is decoded only to
     * measure the top area.
     */
    public SleepBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SleepBarChart);
        Resources res = getResources();
        colors = new int[]{res.getColor(R.color.sleep_awake_color), res.getColor(R.color.sleep_less_color), res.getColor(R.color.sleep_deep_color)};
        this.textColor = arr.getColor(0, res.getColor(R.color.theme_text_color_lable));
        this.tittleTextSize = arr.getDimension(6, 20);
        this.xLabelTextSize = arr.getDimension(6, 20);
        this.timeTextSize = arr.getDimension(5, 20);
        this.mDrawBottomTitle = arr.getBoolean(3, true);

        arr.recycle();
        sleepTimes = new int[2];

        initPaint();
        topDrawable = res.getDrawable(R.drawable.home_sleep_3_5s);
        topBitmap = BitmapFactory.decodeResource(res, R.drawable.home_sleep_3_5s);
        // The physical screen width, not the view width, picks the bottom text scale in drawTime.
        screenWidth = ScreenUtil.getScreenWidth(context);
    }

    private void initPaint() {
        topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sleepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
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
        // Integer division: with h = 400 the gap is 26, not 26.67. It must be set before
        // drawTitle, which adds it to topHeight.
        titleSpan = h / 15;
        drawTitle(canvas);

        // The bottom total is drawn only with data; otherwise bottomHeight keeps its last value,
        // which is zero before any draw with data.
        if (sleepData != null && sleepItems != null && sleepItems.size() > 0) {
            if (mDrawBottomTitle) {
                drawTime(canvas);
            }
        }
        drawCenterData(canvas);
    }

    private void drawCenterData(Canvas canvas) {
        // Plot height is whatever the title and bottom areas leave; yOffSet is a twentieth of it.
        float dataHeiight = h - topHeight - bottomHeight;
        centerHeight = dataHeiight;
        yOffSet = centerHeight / 20;
        xOffSet = w / 30;
        centerWithd = w - xOffSet - xOffSet;
        startHeight = topHeight + yOffSet;
        endHeight = h - bottomHeight - xOffet;
        centerPaint.setColor(Color.WHITE);
        centerPaint.setStrokeWidth(1);
        // Gap of 10 dp between the label baseline and the axis line. This cast, like the TimeUtil
        // calls below, requires the view's context to be an Activity.
        xBarHeight = ScreenUtil.dp2px(10, (Activity) getContext());
        String[] ampmArry = getResources().getStringArray(R.array.amOrpm);

        if (sleepData != null && sleepItems != null && sleepItems.size() > 0) {
            xtimes = new String[6];
            // Five equal steps over the total: 480 minutes gives 96, so labels sit at start, +96,
            // +192, +288, +384 and the end. Integer division drops any remainder, and only the
            // last label absorbs it because it uses the end time directly.
            int timeInterval = sleepData.getTotalSleepMinutes() / (xtimes.length - 1);
            // The start may lie on the previous day, so the end can exceed 1440 minutes; see
            // getStartAndEndTime.
            int startTimeMinute = getStartAndEndTime(sleepData)[0];
            int endTimeMinute = getStartAndEndTime(sleepData)[1];
            String lastValue = "";
            String firstValue = "";
            for (int i = 0; i < xtimes.length; i++) {
                // The outer labels also fill firstValue and lastValue, a second formatting of the
                // same times drawn at the top corners.
                if (i == 0) {
                    firstValue = TimeUtil.timeFormatter("%1$02d:%2$02d", startTimeMinute, TimeUtil.is24Hour((Activity) getContext()), ampmArry, true);
                    xtimes[i] = TimeUtil.timeFormatter("%1$02d:%2$02d", startTimeMinute, TimeUtil.is24Hour((Activity) getContext()), ampmArry, true, true);
                } else if (i == xtimes.length - 1) {
                    lastValue = TimeUtil.timeFormatter("%1$02d:%2$02d", endTimeMinute, TimeUtil.is24Hour((Activity) getContext()), ampmArry, true);
                    xtimes[i] = TimeUtil.timeFormatter("%1$02d:%2$02d", endTimeMinute, TimeUtil.is24Hour((Activity) getContext()), ampmArry, true, false);
                } else {
                    xtimes[i] = TimeUtil.timeFormatter("%1$02d:%2$02d", startTimeMinute + timeInterval * i, TimeUtil.is24Hour((Activity) getContext()), ampmArry, false);
                }
            }


            // Labels are spaced evenly over centerWithd from xOffSet. The outer two are aligned
            // left and right so they stay inside the view, and the inner four are centred on their
            // positions.
            float spanWith = centerWithd / (xtimes.length - 1);
            centerPaint.setTextSize(xLabelTextSize * 0.8f);
            if (xtimes != null && xtimes.length > 0) {
                for (int i = 0; i < xtimes.length; i++) {
                    if (i == 0) {
                        centerPaint.setTextAlign(Align.LEFT);
                    } else if (i == xtimes.length - 1) {
                        centerPaint.setTextAlign(Align.RIGHT);
                    } else {
                        centerPaint.setTextAlign(Align.CENTER);
                    }

                    canvas.drawText(xtimes[i], i * spanWith + xOffSet, endHeight, centerPaint);
                }
            }
            // Start and end times are repeated at the top, just inside the two vertical guides at
            // 2 * xOffSet.
            centerPaint.setTextAlign(Align.LEFT);
            canvas.drawText(firstValue, xOffSet * 2, startHeight, centerPaint);
            centerPaint.setTextAlign(Align.RIGHT);
            canvas.drawText(lastValue, w - xOffSet * 2, startHeight, centerPaint);
            drawSleepBar(canvas);
        } else {
            // Without data, a centred placeholder string replaces the labels and bars, and the
            // paint keeps textColor, so the axis lines below use it too.
            centerPaint.setColor(textColor);
            centerPaint.setTextSize(xLabelTextSize * 1.5f);
            centerPaint.setTextAlign(Align.CENTER);
            canvas.drawText(getResources().getString(R.string.noData), w / 2, h / 2, centerPaint);
        }
        // The axis and both guides are drawn in every case; the guides run from the axis up to
        // startHeight.
        canvas.drawLine(xOffSet, endHeight - xBarHeight, w - xOffSet, endHeight - xBarHeight, centerPaint);
        canvas.drawLine(xOffSet * 2, endHeight - xBarHeight, xOffSet * 2, startHeight, centerPaint);
        canvas.drawLine(w - xOffSet * 2, endHeight - xBarHeight, w - xOffSet * 2, startHeight, centerPaint);
    }

    /**
     * Lays segments out left to right between the two guides, at (w - 4 * xOffSet) / total minutes
     * pixels per minute. Each segment becomes a vertical line whose stroke width is its duration
     * in pixels, drawn from the axis up to a height chosen by its status. The local topHeight is
     * the bar ceiling, three yOffSet below startHeight, and shadows the field.
     */
    private void drawSleepBar(Canvas canvas) {
        float startWithd = xOffSet * 2;
        float wholeWith = w - xOffSet * 2;
        float topHeight = startHeight + yOffSet * 3;
        float middleHeight = endHeight - xBarHeight;
        float dataHeight = middleHeight - topHeight;
        float spanWith = (wholeWith - startWithd) / sleepData.getTotalSleepMinutes();
        int flag;
        float currentHeight = 0f;

        sleepPaint.setTextAlign(Align.RIGHT);
        for (int i = 0; i < sleepItems.size(); i++) {
            ProHealthSleepItem item = sleepItems.get(i);
            // 1 清醒, 2 浅睡, 3 深睡
            if (item.getSleepStatus() == 1) {
                flag = 10;
                sleepPaint.setColor(colors[0]);
                currentHeight = dataHeight * flag / 20 + topHeight;
            } else if (item.getSleepStatus() == 2) {
                flag = 6;
                sleepPaint.setColor(colors[1]);
                currentHeight = dataHeight * flag / 20 + topHeight;
            } else if (item.getSleepStatus() == 3) {
                flag = 1;
                sleepPaint.setColor(colors[2]);
                currentHeight = dataHeight * flag / 20 + topHeight;
            } else {
                currentHeight = 0f;
            }
            // A stroke is centred on its x, so the width spans the whole segment.
            sleepPaint.setStrokeWidth(item.getOffsetMinute() * spanWith);

            // startWithd advances to each segment's centre by adding half the previous width plus
            // half the current one. With 0.5 px per minute and segments of 30 and 60 minutes, the
            // centres land 7.5 and 30 px right of the left guide.
            if (i == 0) {
                startWithd += (spanWith * item.getOffsetMinute()) / 2;
            } else {
                startWithd += (spanWith * sleepItems.get(i - 1).getOffsetMinute()) / 2;
                startWithd += (spanWith * item.getOffsetMinute()) / 2;
            }
            // A centre past the right guide is skipped; a centre inside still draws its full
            // stroke, which may extend half a width beyond the guide.
            if (startWithd <= (w - xOffSet * 2)) {
                canvas.drawLine(startWithd, middleHeight, startWithd, currentHeight, sleepPaint);
            }
        }
    }

    /**
     * 绘制底部总睡眠时长文字
     *
     * @param canvas
     */
    private void drawTime(Canvas canvas) {
        // The effective size is timeTextSize times 1.5 times a screen factor: 2 above 720 px wide,
        // 1.6 at exactly 720 and 1.2 below. With size 20 on a 720 px screen the text is 48. The
        // first setTextSize is replaced before any text is drawn.
        bottomPaint.setColor(Color.WHITE);
        float tittleTextSizeFinal = timeTextSize * 2;
        bottomPaint.setTextSize(tittleTextSizeFinal);
        if (screenWidth == 720) {
            tittleTextSizeFinal = timeTextSize * 1.6f;
        } else if (screenWidth < 720) {
            tittleTextSizeFinal = timeTextSize * 1.2f;
        }
        // tittleTxt is the plain text of the span, used only to measure bottomHeight.
        SpannableString tittleSpan = getTotalSleepTimeSpanText(sleepTimes[0],sleepTimes[1]);
        String tittleTxt = tittleSpan+"";
        bottomPaint.setTextAlign(Align.CENTER);

        bottomPaint.setColor(Color.WHITE);
        bottomPaint.setTextSize(tittleTextSizeFinal*1.5f);
        // ascent is negative, so this is descent minus the ascent's magnitude, negative for usual
        // fonts; half of it sets the shift applied below.
        float fontTotalHeight = bottomPaint.ascent() + bottomPaint.descent();
        TextPaint spanPaint = new TextPaint(bottomPaint);
        spanPaint.setTextAlign(Align.LEFT);
        // A StaticLayout is used so the enlarged digit spans are honoured; it is centred across
        // the full view width w.
        StaticLayout spanLayout = new StaticLayout(tittleSpan, spanPaint, w, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        canvas.save();
        // Moves the layout so its first baseline sits at h plus half of fontTotalHeight, near the
        // bottom edge; save and restore undo the translation for later drawing.
        canvas.translate(0, h + fontTotalHeight / 2 - spanLayout.getLineBaseline(0));
        spanLayout.draw(canvas);
        canvas.restore();
        // Recorded for drawCenterData, which runs afterwards in onDraw and subtracts it from the
        // plot area.
        bottomHeight = ViewUtil.getTextRectHeight(bottomPaint, tittleTxt) - fontTotalHeight / 2;
    }

    /**
     * 计算顶部标题区域的尺寸
     *
     * @param canvas
     */
    private void drawTitle(Canvas canvas) {
        // Draws nothing and only measures: topHeight is the top bitmap's height plus titleSpan
        // whether or not there is data.
        if (sleepData != null && sleepItems != null && sleepItems.size() > 0) {
            topPaint.setTextAlign(Align.CENTER);
            topWidth = topBitmap.getWidth();
        }

        topHeight = topBitmap.getHeight() + titleSpan;
    }

    /**
     * Stores both references as given; either may be null, in which case the view shows the
     * placeholder. Example: 485 total minutes becomes 8 hours and 5 minutes. invalidate schedules
     * onDraw.
     */
    public void setDatas(ProHealthSleep sleepData, List<ProHealthSleepItem> sleepItems) {

        if (sleepItems != null && sleepItems.size() > 0) {
            for (ProHealthSleepItem item : sleepItems) {

            }
        }
        this.sleepData = sleepData;
        this.sleepItems = sleepItems;

        if (sleepData != null) {
            sleepTimes[0] = sleepData.getTotalSleepMinutes() / 60;
            sleepTimes[1] = sleepData.getTotalSleepMinutes() % 60;
        } else {
            sleepTimes[0] = 0;
            sleepTimes[1] = 0;
        }
        invalidate();
    }

    /**
     * Builds hour, unit, minute, unit and enlarges both numbers by 4/3. For 8 h 5 min, the hour
     * span covers index 0 to 1, and the minute span ends where the minute unit first occurs and
     * starts one digit earlier. The clamps keep the indices from going negative when the unit is
     * not found.
     */
    private SpannableString getTotalSleepTimeSpanText(int hour, int minute) {
        String fullStr = "";
        String hourUnit = getResources().getString(R.string.unit_hour_zh);
        String minuteUnit = getResources().getString(R.string.unit_minute_zh);
        fullStr = hour + hourUnit + minute + minuteUnit;
        SpannableString msp = new SpannableString(fullStr);
        int hourStartIndex = 0;
        int hourEndIndex =  (hour+"").length();
        hourEndIndex = hourEndIndex < 0 ? 0 : hourEndIndex;

        int minuteEndIndex = fullStr.indexOf(minuteUnit);
        minuteEndIndex = minuteEndIndex < 0 ? 0 : minuteEndIndex;
        int minuteStartIndex = minuteEndIndex - (minute + "").length();
        minuteStartIndex = minuteStartIndex < 0 ? 0 : minuteStartIndex;

        int proSize = 4;
        int HCount = 3;
        msp.setSpan(new RelativeSizeSpan(proSize / (float) HCount), hourStartIndex, hourEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new RelativeSizeSpan(proSize / (float) HCount), minuteStartIndex, minuteEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }


    /**
     * 分别返回start time和 end time
     * @param sleepData
     * @return
     */
    private int[] getStartAndEndTime(ProHealthSleep sleepData){
        // Minutes since midnight of the end time. If this is smaller than the total, the sleep
        // began the day before, so a day is added: an end of 06:30 (390) with 480 minutes becomes
        // 1830, giving start 1350 (22:30) and end 1830. Both values can therefore exceed 1440.
        int[] sStartAndEndTime = new int[2];
        int endMinute;
        endMinute = sleepData.getSleepEndedTimeH()*60+sleepData.getSleepEndedTimeM();
        int sleepMinute = sleepData.getTotalSleepMinutes();
        if (endMinute < sleepMinute){
            endMinute += 24*60;
        }
        sStartAndEndTime[0] = endMinute - sleepMinute;
        sStartAndEndTime[1] = endMinute;
        return sStartAndEndTime;
    }

}
