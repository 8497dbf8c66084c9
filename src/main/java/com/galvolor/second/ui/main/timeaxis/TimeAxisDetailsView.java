/*
 * Custom Android view that draws one detail page for a day's record: either a sleep summary or an
 * exercise summary. All layout is built from rows of equal height. The view height is split into
 * len - 1 rows, and the top edge of each row is kept in sleepYCoordinates. onSizeChanged and both
 * initDatas overloads rebuild that array and heightScale, so len must be set before the rows are
 * computed. initDatas stores the DataMode records, finds the largest sleep and exercise values
 * used to scale bar widths, and chooses 13 or 17 rows by record type. The list overload also turns
 * heart-rate samples into cumulative minutes for the line chart. onDraw draws each record on those
 * rows, and taps on the map toggle icon flip OnclickState, notify a BitmapOnclicker and redraw.
 */
package com.galvolor.second.ui.main.timeaxis;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solmeza.multi.nativedatabase.HealthHeartRateItem;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.utils.ScreenUtils;
import com.id.app.comm.lib.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Almost every position in onDraw is a row edge from sleepYCoordinates plus a centring offset from
 * calculateSurplusHeight. Changing len or the row indices moves whole blocks at once. Several
 * fields (leftPadding, paint alignment and size, MAX_SLEEP_TIME) are rewritten during a draw, so
 * each block sets them again before use.
 */
public class TimeAxisDetailsView extends View {

    /**
     * Only textPaint gets a colour at creation. Colour, size and alignment of the others are set
     * inside onDraw just before each use. textPaint changes alignment and size many times within
     * one draw, so code that reads it must not assume an earlier block's settings.
     */
    private Paint titlePaint, textPaint, textBigPaint, sleepPaint, bgPaint, sleepDetailsPaint, rectPaint, hrPaint;
    /**
     * Horizontal gap in pixels between an icon and the text beside it. For example, the total
     * sleep text starts at bWidth + 30 + 54.
     */
    private float padding = 30;
    /**
     * Reassigned inside the sport branches of onDraw (10, 14, 60, 20, then 60) as the x inset of
     * the block being drawn. Its value at the start of a draw does not matter there. The sleep
     * branch hides it with a local of the same name set to 54.
     */
    private float leftPadding = 0;
    /**
     * Number of row lines: sleepYCoordinates has len entries and there are len - 1 rows. initDatas
     * sets it to 13, or 17 for map records, because the map layout reads indices up to 14.
     */
    private int len = 13;
    /**
     * Filled from the XML attributes in the constructor. An attribute that is not set leaves 0,
     * which is a fully transparent colour.
     */
    private int totalTitleColor, dataTitleColor, dataColor, unitColor, deepSleepColor, lessSleepColor,
            awakSleepColor, peakExerciseColor, cardioPulmonaryExerciseColor,
            fatBurningColor, sleepBgColor, heartRateBgColor, typefaceColor;

    /**
     * Base text size. Secondary texts use 0.6, 0.7, 0.8 or 0.9 of it.
     */
    private float textSize;
    /**
     * Top y of each row: entry 0 is 0 and entry len - 1 is h. It is null until onSizeChanged or
     * initDatas calls calculateY, and onDraw indexes it directly.
     */
    private float sleepYCoordinates[];
    private int sleepDetailsColor = 0x4b000000;
    /**
     * MIN_VALUE to MAX_VALUE is the heart-rate range mapped onto the chart height. MAX_SLEEP_TIME
     * and MAX_EXERCISE_VALUE are the largest values in their groups and serve as denominators for
     * bar widths.
     */
    private int MIN_VALUE = 0, MAX_VALUE = 225, MAX_SLEEP_TIME, MAX_EXERCISE_VALUE;
    /**
     * Heart-rate band limits. A chart segment lying between scaleY[j - 1] and scaleY[j] is drawn
     * with colors[j]. Entries 2 and 1 (120 and 80) also label the two dashed grid lines.
     */
    private float scaleY[] = {MIN_VALUE, 80, 120, 180, MAX_VALUE};
    /**
     * Indexed by the band index j (1 to 4) in drawHeartRateValue.
     */
    private int[] colors = {0xFF3AA820, 0xFF57AEE5, 0xFFFBCE48, 0xFFF46C0C, 0xFFEC310C, 0xFFFB8720};
    /**
     * Set through initEvent and called from onTouchEvent when the toggle icon is tapped.
     */
    private BitmapOnclicker onclicker;
    /**
     * View size from the last onSizeChanged. Both are 0 before the first layout, so all rows
     * collapse to y = 0.
     */
    private int w, h;
    /**
     * Toggle icon decoded by the last map-mode draw. onTouchEvent uses its width and height for
     * hit testing, and treats null as "no toggle on screen".
     */
    private Bitmap changeMapBitmap;
    private int left = 60, top = 60, right = 60, bottom = 60;
    private float heightScale;  // 每一行的高度
    /**
     * Margin between the toggle icon and both the right edge and the row 6 line. The same value is
     * used to draw the icon and to test touches on it, so the two stay aligned.
     */
    private float changeLeftPadding = 20;
    /**
     * ENLARGE shows the record's own drawable resource on the toggle; NARROW shows
     * R.drawable.narrow. onTouchEvent flips it on each tap inside the icon.
     */
    private OnclickState ONCLICKSTATE = OnclickState.ENLARGE;
    /**
     * Records from the last initDatas call. onDraw draws each one in array order on the same
     * canvas rows.
     */
    private DataMode[] dataModes;

    /**
     * items is the list last passed in. points holds the items whose accumulated minute offset is
     * at most 1440, in the same order. points is created here and only cleared, so it is never
     * null.
     */
    private List<HealthHeartRateItem> items, points = new ArrayList<>();
    /**
     * Set in onDraw right before drawHeartRateValue, which reads them. For example, chartW 880
     * gives 880 / 1440 ≈ 0.61 px per minute, and chartH 300 gives 300 / 225 ≈ 1.33 px per beat.
     */
    private float chartWidthSpan, chartHeightSpan;//图表宽、高分割：每分钟、每单位心率对应的像素

    /**
     * Attributes come from the SleepTotalTimeView styleable and are read by index. Indices 0–12
     * are the colours in field order and 13 is the text size. The paints are created only after
     * the colours are known, because initPaint uses unitColor.
     */
    public TimeAxisDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SleepTotalTimeView);
        // Index 13 is a dimension, returned in pixels. If it is absent, 16 px is used.
        textSize = ta.getDimension(13, 16);
        totalTitleColor = ta.getColor(0, 0);
        dataTitleColor = ta.getColor(1, 0);
        dataColor = ta.getColor(2, 0);
        unitColor = ta.getColor(3, 0);
        deepSleepColor = ta.getColor(4, 0);
        lessSleepColor = ta.getColor(5, 0);
        awakSleepColor = ta.getColor(6, 0);
        peakExerciseColor = ta.getColor(7, 0);
        cardioPulmonaryExerciseColor = ta.getColor(8, 0);
        fatBurningColor = ta.getColor(9, 0);
        sleepBgColor = ta.getColor(10, 0);
        heartRateBgColor = ta.getColor(11, 0);
        typefaceColor = ta.getColor(12, 0);
        // Releases the TypedArray; it must come after the last read above.
        ta.recycle();
        initPaint();
    }

    // 初始化画笔
    private void initPaint() {
        // titlePaint, textBigPaint and the others get their colour and size in onDraw. Only
        // textPaint receives a starting colour here.
        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        textPaint.setColor(unitColor);

        textBigPaint = new Paint();
        textBigPaint.setAntiAlias(true);

        sleepPaint = new Paint();
        sleepPaint.setAntiAlias(true);

        sleepDetailsPaint = new Paint();
        sleepDetailsPaint.setAntiAlias(true);

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);

        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);

        hrPaint = new Paint();
        hrPaint.setAntiAlias(true);
    }

    /**
     * Stores the listener for toggle taps. A null listener is allowed; onTouchEvent then toggles
     * the state without notifying anyone.
     */
    public void initEvent(final BitmapOnclicker onclicker) {
        this.onclicker = onclicker;
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw,
                                 final int oldh) {
        // Row geometry depends on h, so both the row table and the row height are rebuilt on each
        // size change, using whatever len initDatas last set.
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
        calculateY();
        // Integer division happens before widening to float. For example, h = 1210 and len = 13
        // give 1210 / 12 = 100, so heightScale is 100.0.
        heightScale = h / (len - 1);
    }

    /**
     * Fills len row edges with integer arithmetic: h * i / (len - 1). For h = 1200 and len = 13
     * this gives 0, 100, …, 1200. With len = 17 the step is 75.
     */
    private void calculateY() {
        sleepYCoordinates = new float[len];
        for (int i = 0; i < len; i++) {
            sleepYCoordinates[i] = (h * i) / (len - 1);
        }
        DebugLog.d("sleepYCoordinates.length=" + sleepYCoordinates.length);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        Paint testPaint = new Paint();
        testPaint.setColor(getResources().getColor(R.color.list_text_color));
        testPaint.setAlpha(100);

        // With no records, nothing is drawn beyond the base View.
        if (dataModes != null && dataModes.length > 0) {
            for (DataMode dataMode : dataModes) {

                // Record type 2. The sleep layout uses rows 0–10 of the 13-row table.
                if (isSleep(dataMode)) {    // 睡眠模式

                    float aveageValue = 0;
                    // Worked example with w = 1000: axisFullW = 800 and coordiateSX = 100.
                    // lineStartX = 100 / 3 + 100 = 133 in integer division, so it becomes 133.0,
                    // and lineEndX = 867.
                    float axisFullW = w * 8.0f / 10;
                    float rectHourHeight = sleepYCoordinates[3] - sleepYCoordinates[1];
                    int coordiateSX = (w / 10);
                    float lineStartX = coordiateSX / 3 + coordiateSX;
                    float lineEndX = w - (coordiateSX / 3 + coordiateSX);
                    // chartStartYEnd is the common bottom edge of the timeline bars: row 4 minus a
                    // third of a row. chartStartX and chartEndX both start at lineStartX and are
                    // pushed right segment by segment.
                    float chartStartX = lineStartX, chartEndX = lineStartX, chartStartYEnd = (sleepYCoordinates[4] - heightScale / 3);
                    // With w = 1000: axisW = 800 - 200 / 3 = 800 - 66 = 734, which equals lineEndX
                    // - lineStartX. The bars therefore fill exactly the space between the two
                    // markers.
                    float axisW = axisFullW - coordiateSX * 2 / 3;

                    float coorX = coordiateSX;
                    float coorXend = w - coordiateSX;


                    sleepDetailsPaint.setTextSize(textSize);
                    sleepDetailsPaint.setColor(sleepBgColor);
                    // Background band covering rows 0 to 4, behind the timeline and its axis
                    // labels.
                    canvas.drawRect(0, 0, w, sleepYCoordinates[5], sleepDetailsPaint);

                    // A list of (status, minutes) segments, laid out left to right in list order.
                    List<SleepData> sleepDatas = getSleepData();

                    // Sums the segment lengths so the widths can be scaled to fit axisW.
                    int total = 0;
                    if (sleepDatas != null && sleepDatas.size() > 0) {
                        for (int i = 0; i < sleepDatas.size(); i++) {
                            SleepData sleepData = sleepDatas.get(i);
                            total += sleepData.sleepTime;
                        }
                    }

                    // Pixels per minute of sleep. For example, a total of 2000 minutes over 734 px
                    // gives about 0.367 px per minute.
                    float sleepW = axisW / total;

                    if (sleepDatas != null && sleepDatas.size() > 0) {
                        for (int i = 0; i < sleepDatas.size(); i++) {
                            float ty = 0;
                            SleepData sleepData = sleepDatas.get(i);
                            // Status sets colour and bar top. Bars start below the top at row 1
                            // minus a third of a row, lowered by 10, 14 or 18 twentieths of the
                            // two-row height rectHourHeight, so deep sleep (2) is tallest and
                            // awake (0) shortest. With heightScale 100 the tops are about 167, 207
                            // and 247. Any other status leaves ty at 0 and keeps the previous
                            // colour.
                            if (sleepData.sleepStatus == 0) {
                                sleepDetailsPaint.setColor(awakSleepColor);
                                ty = (sleepYCoordinates[1] - heightScale / 3) + 18.0f * rectHourHeight / 20;

                            } else if (sleepData.sleepStatus == 1) {
                                sleepDetailsPaint.setColor(lessSleepColor);
                                ty = (sleepYCoordinates[1] - heightScale / 3) + 14.0f * rectHourHeight / 20;

                            } else if (sleepData.sleepStatus == 2) {
                                sleepDetailsPaint.setColor(deepSleepColor);
                                ty = (sleepYCoordinates[1] - heightScale / 3) + 10.0f * rectHourHeight / 20;

                            }
                            // chartStartX advances by the previous segment's width and chartEndX
                            // by the current one, so segments touch without gaps. The first
                            // segment starts at lineStartX.
                            if (i != 0) {
                                SleepData sleepDataPro = sleepDatas.get(i - 1);
                                aveageValue = sleepDataPro.sleepTime;
                                chartStartX = chartStartX + aveageValue * sleepW;
                            }
                            chartEndX = chartEndX + sleepData.sleepTime * sleepW;
                            canvas.drawRect(chartStartX, ty, chartEndX, chartStartYEnd, sleepDetailsPaint);
                        }
                    }

                    // Axis line runs along the bar bottom from coorX to coorXend. Two vertical
                    // markers at lineStartX and lineEndX reach up to the highest possible bar top.
                    sleepDetailsPaint.setColor(typefaceColor);
                    sleepDetailsPaint.setTextSize(textSize * (float) 0.8);
                    canvas.drawLine(coorX, chartStartYEnd, coorXend, chartStartYEnd, sleepDetailsPaint);
                    canvas.drawLine(lineStartX, chartStartYEnd, lineStartX, sleepYCoordinates[1] - heightScale / 3, sleepDetailsPaint);
                    canvas.drawLine(lineEndX, chartStartYEnd, lineEndX, sleepYCoordinates[1] - heightScale / 3, sleepDetailsPaint);


                    // Start and end labels hang just below the top of the two markers. The left
                    // label is left-aligned to the start marker and the right label right-aligned
                    // to the end marker, so both stay between the markers.
                    sleepDetailsPaint.setTextAlign(Paint.Align.LEFT);
                    String firstStr = "22:20";
                    canvas.drawText(firstStr, lineStartX, sleepYCoordinates[1] - heightScale / 3 + ViewUtil.getTextRectHeight(sleepDetailsPaint, firstStr), sleepDetailsPaint);
                    sleepDetailsPaint.setTextAlign(Paint.Align.RIGHT);
                    String endStr = "07:20";
                    canvas.drawText(endStr, lineEndX, sleepYCoordinates[1] - heightScale / 3 + ViewUtil.getTextRectHeight(sleepDetailsPaint, endStr), sleepDetailsPaint);

                    String[] ars = new String[6];
                    ars[0] = "22:00";
                    ars[1] = "00:00";
                    ars[2] = "02:00";
                    ars[3] = "04:00";
                    ars[4] = "06:00";
                    ars[5] = "08:00";
                    // Spacing of the six axis labels. With w = 1000, s = 160, so the labels sit at
                    // x = 100, 260, …, 900, and 900 is coorXend.
                    float s = axisFullW / (ars.length - 1);

                    sleepDetailsPaint.setColor(typefaceColor);
                    sleepDetailsPaint.setTextSize(textSize * (float) 0.8);
                    if (ars != null && ars.length > 0) {
                        for (int i = 0; i < ars.length; i++) {
                            // The first label is left-aligned and the last right-aligned, so
                            // neither extends past coorX or coorXend. The middle labels are
                            // centred on their x.
                            if (i == 0) {
                                sleepDetailsPaint.setTextAlign(Paint.Align.LEFT);
                            } else if (i == ars.length - 1) {
                                sleepDetailsPaint.setTextAlign(Paint.Align.RIGHT);
                            } else {
                                sleepDetailsPaint.setTextAlign(Paint.Align.CENTER);
                            }
                            // Baseline starts at the bar bottom, moves down by the label height,
                            // then down again by half of -(descent + ascent). This places the
                            // labels under the axis line.
                            canvas.drawText(ars[i], coordiateSX + s * i, (sleepYCoordinates[4] - heightScale / 3) + ViewUtil.getTextRectHeight(sleepDetailsPaint, ars[i]) -
                                    (getCentHeight(sleepDetailsPaint) / 2), sleepDetailsPaint);
                        }
                    }

                    // 最大睡眠时长（睡得最多的）
                    MAX_SLEEP_TIME = dataMode.lessSleepTime > dataMode.awakSleepTime ? dataMode.lessSleepTime : dataMode.awakSleepTime;
                    // The largest of the three stage durations, used as the full-scale value. The
                    // longest stage's bar therefore spans 60% of w, and the others are
                    // proportional.
                    MAX_SLEEP_TIME = dataMode.deepSleepTime > MAX_SLEEP_TIME ? dataMode.deepSleepTime : MAX_SLEEP_TIME;
                    // 总时长
                    titlePaint.setColor(totalTitleColor);
                    titlePaint.setTextSize(textSize);

                    // Local value that hides the field for the rest of the sleep branch. It is the
                    // x of the icon column.
                    float leftPadding = 54;

                    String totalSleepTimeStr = getResources().getString(
                            R.string.sleepTotalTimeStr)
                            + calculateTimeStr(dataMode.totalTime);
                    Bitmap bitmap = BitmapFactory.decodeResource(
                            getResources(), R.drawable.totaltime);
                    int bWidth = bitmap.getWidth(), bHeight = bitmap.getHeight();

                    // Icon is placed at row 5 and centred in that row. The text baseline is row 6
                    // minus the centring offset, so icon and text share the row 5–6 band.
                    canvas.drawBitmap(bitmap, leftPadding, sleepYCoordinates[5] + calculateSurplusHeight(bHeight), titlePaint);
                    canvas.drawText(totalSleepTimeStr, bWidth + padding + leftPadding, sleepYCoordinates[6] - calculateSurplusHeight(titlePaint, totalSleepTimeStr), titlePaint);

                    // 深度睡眠
                    sleepPaint.setColor(deepSleepColor);
                    textPaint.setColor(dataTitleColor);
                    textPaint.setTextSize(textSize);

                    String deepSleepTimeStr = calculateTimeStr(dataMode.deepSleepTime);
                    // Stage bars start right after the icon column (bWidth + 54) in rows 6, 7 and
                    // 8. Their labels are drawn two lines high at the bar's right end.
                    drawSleepTimeRect(canvas, dataMode.deepSleepTime, MAX_SLEEP_TIME, bWidth + leftPadding, sleepYCoordinates[6], sleepPaint);
                    drawSleepTimeText(canvas, getResources().getString(R.string.showDataLableDeep), deepSleepTimeStr, dataMode.deepSleepTime, MAX_SLEEP_TIME, bWidth + leftPadding, sleepYCoordinates[6], textPaint);

                    // 浅度睡眠
                    sleepPaint.setColor(lessSleepColor);
                    String lessSleepTimeStr = calculateTimeStr(dataMode.lessSleepTime);
                    drawSleepTimeRect(canvas, dataMode.lessSleepTime, MAX_SLEEP_TIME, bWidth + leftPadding, sleepYCoordinates[7], sleepPaint);
                    drawSleepTimeText(canvas, getResources().getString(R.string.showDataLableLight), lessSleepTimeStr, dataMode.lessSleepTime, MAX_SLEEP_TIME, bWidth + leftPadding, sleepYCoordinates[7], textPaint);

                    // 清醒时间
                    sleepPaint.setColor(awakSleepColor);
                    String awakSleepTimeStr = calculateTimeStr(dataMode.awakSleepTime);
                    drawSleepTimeRect(canvas, dataMode.awakSleepTime, MAX_SLEEP_TIME, bWidth + leftPadding, sleepYCoordinates[8], sleepPaint);
                    drawSleepTimeText(canvas, getResources().getString(R.string.showDataLableAwake), awakSleepTimeStr, dataMode.awakSleepTime, MAX_SLEEP_TIME, bWidth + leftPadding, sleepYCoordinates[8], textPaint);

                    // 星级Bar
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bed);
                    // The bed icon's width sets where the stars start, so they line up with the
                    // text column above.
                    bWidth = bitmap.getWidth();
                    bHeight = bitmap.getHeight();
                    Bitmap starBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.star);
                    int statWidth = starBitmap.getWidth(), statHeight = starBitmap.getHeight();
                    int type = (int) (Math.random() * (float) 3);
                    String sleepQualityStr = getResources().getString(
                            R.string.sleepQuality);
                    // Cases 0 and 1 draw one star_awak icon. Case 2 draws two icons, the second
                    // statWidth + padding further right. Case 3 draws three of the star drawable
                    // at the same pitch. Every star is centred in row 10 by its own height.
                    switch (type) {
                        case 0:
                        case 1: // 一颗星
                            starBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.star_awak);
                            canvas.drawBitmap(starBitmap, bWidth + padding + leftPadding, sleepYCoordinates[10] + calculateSurplusHeight(statHeight), titlePaint);
                            break;
                        case 2: // 两颗星
                            starBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.star_awak);
                            canvas.drawBitmap(starBitmap, bWidth + padding
                                    + leftPadding, sleepYCoordinates[10] + calculateSurplusHeight(statHeight), titlePaint);
                            canvas.drawBitmap(starBitmap, bWidth + padding
                                    + statWidth + padding
                                    + leftPadding, sleepYCoordinates[10] + calculateSurplusHeight(statHeight), titlePaint);
                            break;
                        case 3: // 三颗星
                            canvas.drawBitmap(starBitmap, bWidth + padding
                                    + leftPadding, sleepYCoordinates[10] + calculateSurplusHeight(statHeight), titlePaint);
                            canvas.drawBitmap(starBitmap, bWidth + padding
                                    + statWidth + padding
                                    + leftPadding, sleepYCoordinates[10] + calculateSurplusHeight(statHeight), titlePaint);
                            canvas.drawBitmap(starBitmap, bWidth + padding
                                    + (statWidth + padding) * 2 + leftPadding, sleepYCoordinates[10] + calculateSurplusHeight(statHeight), titlePaint);
                            break;
                        default:
                            break;
                    }
                    // Bed icon sits in row 9. The quality label's baseline is row 10 minus the
                    // centring offset, so both share the row 9–10 band.
                    canvas.drawBitmap(bitmap, leftPadding, sleepYCoordinates[9] + calculateSurplusHeight(bHeight), titlePaint);
                    canvas.drawText(sleepQualityStr, bWidth + padding + leftPadding, sleepYCoordinates[10] - calculateSurplusHeight(titlePaint, sleepQualityStr), titlePaint);

                } else {    // 默认模式（包括运动模式）

                    // Types 1, 3, 9 and 10 use the 17-row layout, which includes rows 11–14.
                    if (isHaveMap(dataMode)) {  // 有地图的运动数据

                        textPaint.setTextAlign(Paint.Align.LEFT);
                        textBigPaint.setTextAlign(Paint.Align.LEFT);
                        // 卡路里
                        Bitmap carloyBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.time_carloy);
                        // Calories block, starting at x = w / 5: the icon is centred in row 0,
                        // then the value in textBigPaint, then the unit immediately after the
                        // value's width. Both texts use row 1 as their centred baseline.
                        canvas.drawBitmap(carloyBitmap, w / 5, sleepYCoordinates[0] + calculateSurplusHeight(carloyBitmap.getHeight()), textPaint);
                        String carloy = dataMode.sportDataMode.carloy + "";
                        canvas.drawText(carloy, w / 5 + carloyBitmap.getWidth(), sleepYCoordinates[1] - calculateSurplusHeight(textBigPaint, carloy), textBigPaint);
                        String carloyUnit = getResources().getString(R.string.unit_calories);
                        canvas.drawText(carloyUnit, w / 5 + carloyBitmap.getWidth() + ViewUtil.getTextRectWidth(textBigPaint, carloy), sleepYCoordinates[1] - calculateSurplusHeight(textPaint, carloyUnit), textPaint);

                        // 步数
                        Bitmap stepBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.time_step);
                        // Steps block: the same layout at x = 3w / 5, so the two blocks split the
                        // top row.
                        canvas.drawBitmap(stepBitmap, w * 3 / 5, sleepYCoordinates[0] + calculateSurplusHeight(stepBitmap.getHeight()), textPaint);
                        String step = dataMode.sportDataMode.step + "";
                        canvas.drawText(step, w * 3 / 5 + stepBitmap.getWidth(), sleepYCoordinates[1] - calculateSurplusHeight(textBigPaint, step), textBigPaint);
                        String stepUnit = getResources().getString(R.string.detail_steps);
                        canvas.drawText(stepUnit, w * 3 / 5 + stepBitmap.getWidth() + ViewUtil.getTextRectWidth(textBigPaint, step),
                                sleepYCoordinates[1]
                                        - calculateSurplusHeight(textPaint,
                                        stepUnit),
                                textPaint);

                        leftPadding = 10;
                        textPaint.setTextAlign(Paint.Align.LEFT);
                        textBigPaint.setTextAlign(Paint.Align.LEFT);
                        // 公里数
                        Bitmap kilometreBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.time_location);
                        // Distance block, left-aligned 10 px from the edge: icon in row 1, value
                        // and unit on the row 2 baseline.
                        canvas.drawBitmap(kilometreBitmap, leftPadding, sleepYCoordinates[1] + calculateSurplusHeight(kilometreBitmap.getHeight()), textPaint);
                        String kilometre = dataMode.sportDataMode.kilometre + "";
                        canvas.drawText(kilometre, leftPadding + kilometreBitmap.getWidth(), sleepYCoordinates[2] - calculateSurplusHeight(textBigPaint, kilometre), textBigPaint);
                        String kilometreUnit = getResources().getString(R.string.kilometre);
                        canvas.drawText(kilometreUnit, leftPadding + kilometreBitmap.getWidth() + ViewUtil.getTextRectWidth(textBigPaint, kilometre), sleepYCoordinates[2] - calculateSurplusHeight(textPaint, kilometreUnit), textPaint);

                        // 分钟
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        textBigPaint.setTextAlign(Paint.Align.CENTER);
                        String mins = dataMode.sportDataMode.mins + "";
                        // The minutes value is centred at w / 2. The unit's centre sits at w/2 +
                        // valueWidth/2 + unitWidth/2, so its left edge touches the value's right
                        // edge. For example, with w = 1000, value width 40 and unit width 30, the
                        // unit is centred at 535.
                        canvas.drawText(mins, w / 2, sleepYCoordinates[2] - calculateSurplusHeight(textBigPaint, mins), textBigPaint);
                        String minsUnit = getResources().getString(R.string.unit_minute);
                        canvas.drawText(minsUnit, (w + ViewUtil.getTextRectWidth(textBigPaint, mins) + ViewUtil.getTextRectWidth(textPaint, minsUnit)) / 2, sleepYCoordinates[2] - calculateSurplusHeight(textPaint, minsUnit), textPaint);

                        Bitmap minsBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.time_mins);
                        // Icon's right edge is placed at the value's left edge: (w - valueWidth) /
                        // 2 minus the icon width.
                        canvas.drawBitmap(minsBitmap, (w - ViewUtil.getTextRectWidth(textBigPaint, mins)) / 2 - minsBitmap.getWidth(), sleepYCoordinates[1] + calculateSurplusHeight(minsBitmap.getHeight()), textPaint);


                        // 千米/小时
                        textPaint.setTextAlign(Paint.Align.RIGHT);
                        textBigPaint.setTextAlign(Paint.Align.RIGHT);
                        String speedUnit = getResources().getString(R.string.time_speed_unit);
                        // Speed block is built from the right edge inward: the unit ends at w -
                        // 10, the value ends where the unit starts, and the icon ends where the
                        // value starts.
                        canvas.drawText(speedUnit, w - leftPadding, sleepYCoordinates[2] - calculateSurplusHeight(textPaint, speedUnit), textPaint);
                        String speech = dataMode.sportDataMode.speed + "";
                        canvas.drawText(speech, w - leftPadding - ViewUtil.getTextRectWidth(textPaint, speedUnit), sleepYCoordinates[2] - calculateSurplusHeight(textBigPaint, speech), textBigPaint);
                        Bitmap speedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.time_speed);
                        canvas.drawBitmap(speedBitmap, w - speedBitmap.getWidth() - ViewUtil.getTextRectWidth(textPaint, speedUnit) - ViewUtil.getTextRectWidth(textBigPaint, speech) - leftPadding, sleepYCoordinates[1] + calculateSurplusHeight(speedBitmap.getHeight()), textPaint);

                        textPaint.setTextAlign(Paint.Align.CENTER);

                        Bitmap mapBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.test);
                        // Map image is centred horizontally with its top on row 2.
                        canvas.drawBitmap(mapBitmap, (w - mapBitmap.getWidth()) / 2, sleepYCoordinates[2], textPaint);

                        leftPadding = 20;

                        // The toggle drawable is decoded from the current state on every draw.
                        // After a tap flips the state, the ACTION_UP redraw shows the other image.
                        if (ONCLICKSTATE == OnclickState.ENLARGE) {
                            changeMapBitmap = BitmapFactory.decodeResource(
                                    getResources(), dataMode.sportDataMode.resource);
                        } else if (ONCLICKSTATE == OnclickState.NARROW) {
                            changeMapBitmap = BitmapFactory.decodeResource(
                                    getResources(), R.drawable.narrow);
                        }
                        // Bottom-right anchored: the icon's right edge is changeLeftPadding from
                        // w, and its bottom is changeLeftPadding above row 6. onTouchEvent tests
                        // exactly this rectangle.
                        canvas.drawBitmap(changeMapBitmap, w - changeMapBitmap.getWidth() - changeLeftPadding, sleepYCoordinates[6] - changeMapBitmap.getHeight() - changeLeftPadding, textPaint);

                        leftPadding = 14;

                        // 心率
                        Bitmap heartRateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.time_heart_rate);
                        // Heart-rate title: icon centred in row 6, text on the row 7 baseline.
                        canvas.drawBitmap(heartRateBitmap, leftPadding, sleepYCoordinates[6] + calculateSurplusHeight(heartRateBitmap.getHeight()), textPaint);
                        textPaint.setTextSize(textSize * 0.9f);
                        textPaint.setTextAlign(Paint.Align.LEFT);
                        String heartRate = getResources().getString(R.string.heart_rate);
                        canvas.drawText(heartRate, heartRateBitmap.getWidth() + leftPadding, sleepYCoordinates[7] - calculateSurplusHeight(textPaint, heartRate), textPaint);

                        leftPadding = 60;

                        float coordiateSX = leftPadding;
                        // Chart width is the view width minus 60 px on each side. The height
                        // chartH covers rows 8 to 11, three rows.
                        float chartW = w - 2 * leftPadding;
                        float chartH = (sleepYCoordinates[11] - sleepYCoordinates[8]);

                        chartWidthSpan = chartW / (float) 1440;
                        chartHeightSpan = chartH / (float) MAX_VALUE;

                        // Chart background spans rows 7 to 11, one row higher than the plotted
                        // area.
                        bgPaint.setColor(heartRateBgColor);
                        canvas.drawRect(leftPadding, sleepYCoordinates[7],
                                w - leftPadding, sleepYCoordinates[11], bgPaint);

                        // 心率表格
                        String valuePre = String.valueOf((int) scaleY[2]);
                        String valueLow = String.valueOf((int) scaleY[1]);

                        float width = 0;


                        // The wider of the two labels sets the label column, so the dashes and the
                        // heart-rate line begin right of both labels.
                        if (ViewUtil.getTextRectWidth(textPaint, valuePre) > ViewUtil.getTextRectWidth(textPaint, valueLow)) {
                            width = ViewUtil.getTextRectWidth(textPaint, valuePre);
                        } else {
                            width = ViewUtil.getTextRectWidth(textPaint, valueLow);
                        }
                        float textWidth = width;
                        float chartStartX = coordiateSX + textWidth;
                        // Row 0 is 0, so this equals the row 7 y. The line is plotted from there
                        // over chartH.
                        float chartYStart = sleepYCoordinates[7] - sleepYCoordinates[0];
                        // Dash pitch: each step covers 5 dp, with a dash over the first half and a
                        // gap over the second.
                        float xUnitWidth = ScreenUtils.dip2px(5.0f);

                        textPaint.setColor(unitColor);
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        // Label is centred in its own width at the left of the chart, with its
                        // baseline on row 9.
                        canvas.drawText(valuePre, coordiateSX + ViewUtil.getTextRectWidth(textPaint, valuePre) / 2, sleepYCoordinates[9], textPaint);
                        // 刻度
                        float xUnitNum = chartW / xUnitWidth;
                        textPaint.setTextAlign(Paint.Align.LEFT);
                        for (int i = 0; i < xUnitNum; i++) {
                            float sx = chartStartX + (xUnitWidth * (i));
                            float spx = chartStartX + (xUnitWidth * (i)) + xUnitWidth / 2;
                            // The dash is drawn at the label baseline minus half the label height,
                            // so it passes through the middle of the label's glyphs.
                            canvas.drawLine(sx, sleepYCoordinates[9] - ViewUtil.getTextRectHeight(textPaint, valuePre) / 2, spx, sleepYCoordinates[9] - ViewUtil.getTextRectHeight(textPaint, valuePre) / 2, textPaint);
                            if (sx >= chartW || spx >= chartW)
                                break;
                        }
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(valueLow, coordiateSX + ViewUtil.getTextRectWidth(textPaint, valueLow) / 2, sleepYCoordinates[10], textPaint);
                        textPaint.setTextAlign(Paint.Align.LEFT);
                        for (int i = 0; i < xUnitNum; i++) {
                            float sx = chartStartX + (xUnitWidth * (i));
                            float spx = chartStartX + (xUnitWidth * (i)) + xUnitWidth / 2;
                            canvas.drawLine(sx, sleepYCoordinates[10] - ViewUtil.getTextRectHeight(textPaint, valueLow) / 2, spx, sleepYCoordinates[10] - ViewUtil.getTextRectHeight(textPaint, valueLow) / 2, textPaint);
                            if (sx >= chartW || spx >= chartW)
                                break;
                        }

                        // Must run after chartWidthSpan and chartHeightSpan are set above for this
                        // layout, because drawHeartRateValue reads those fields.
                        drawHeartRateValue(canvas, chartH, chartStartX, chartYStart);

                        textPaint.setTextSize(textSize * 0.6f);
                        textPaint.setTextAlign(Paint.Align.RIGHT);
                        textBigPaint.setTextAlign(Paint.Align.RIGHT);
                        String heart_unit = getResources().getString(R.string.heart_unit);
                        // Average line, right-aligned at w - 60 on the row 8 baseline: the unit at
                        // the edge, the value in textBigPaint to its left, and the label to the
                        // left of that.
                        canvas.drawText(heart_unit, w - leftPadding, sleepYCoordinates[8] - calculateSurplusHeight(textPaint, heart_unit), textPaint);
                        String heart_value = dataMode.sportDataMode.heartRateValue + "";
                        canvas.drawText(heart_value, w - leftPadding - ViewUtil.getTextRectWidth(textPaint, heart_unit), sleepYCoordinates[8] - calculateSurplusHeight(textBigPaint, heart_value), textBigPaint);
                        String avg = getResources().getString(R.string.time_heart_avg);
                        canvas.drawText(avg, w - leftPadding - ViewUtil.getTextRectWidth(textPaint, heart_unit) - ViewUtil.getTextRectWidth(textBigPaint, heart_value), sleepYCoordinates[8] - calculateSurplusHeight(textPaint, avg), textPaint);

                        textPaint.setTextAlign(Paint.Align.LEFT);

                        String startTimeStr = calculateTimeStr(dataMode.sportDataMode.startTime);

                        textPaint.setTextSize(textSize * 0.9f);
                        // Start time is left-aligned and end time right-aligned under the chart,
                        // both on the row 12 baseline.
                        canvas.drawText(startTimeStr, leftPadding, sleepYCoordinates[12] - calculateSurplusHeight(textPaint, startTimeStr), textPaint);

                        String endTimeStr = calculateTimeStr(dataMode.sportDataMode.endTime);
                        textPaint.setTextAlign(Paint.Align.RIGHT);
                        canvas.drawText(endTimeStr, w - leftPadding, sleepYCoordinates[12] - calculateSurplusHeight(textPaint, endTimeStr), textPaint);

                        leftPadding = 60;
                        textPaint.setTextSize(textSize * 0.7f);
                        textPaint.setTextAlign(Paint.Align.LEFT);
                        rectPaint.setColor(peakExerciseColor);
                        String peakExercise = getResources().getString(R.string.peak_exercise);
                        // Zone bars in rows 12, 13 and 14 start at x = 60. Widths are relative to
                        // MAX_EXERCISE_VALUE, so the largest zone spans 60% of w.
                        drawSleepTimeRect(canvas, dataMode.sportDataMode.peakExercise, MAX_EXERCISE_VALUE, leftPadding, sleepYCoordinates[12], rectPaint);
                        drawSleepTimeText(canvas, peakExercise, calculateTimeStr(dataMode.sportDataMode.peakExercise), dataMode.sportDataMode.peakExercise, MAX_EXERCISE_VALUE, leftPadding, sleepYCoordinates[12], textPaint);

                        rectPaint.setColor(cardioPulmonaryExerciseColor);
                        String cardioPulmonaryExercise = getResources().getString(R.string.cardiopulmonary_exercise);
                        drawSleepTimeRect(canvas, dataMode.sportDataMode.cardioPulmonaryExercise, MAX_EXERCISE_VALUE, leftPadding, sleepYCoordinates[13], rectPaint);
                        drawSleepTimeText(canvas, cardioPulmonaryExercise, calculateTimeStr(dataMode.sportDataMode.cardioPulmonaryExercise), dataMode.sportDataMode.cardioPulmonaryExercise, MAX_EXERCISE_VALUE, leftPadding, sleepYCoordinates[13], textPaint);

                        rectPaint.setColor(fatBurningColor);
                        String fatBurning = getResources().getString(R.string.fat_burning);
                        drawSleepTimeRect(canvas, dataMode.sportDataMode.fatBurning, MAX_EXERCISE_VALUE, leftPadding, sleepYCoordinates[14], rectPaint);
                        drawSleepTimeText(canvas, fatBurning, calculateTimeStr(dataMode.sportDataMode.fatBurning), dataMode.sportDataMode.fatBurning, MAX_EXERCISE_VALUE, leftPadding, sleepYCoordinates[14], textPaint);

                    } else {  // 无地图的运动数据

                        textPaint.setTextAlign(Paint.Align.LEFT);
                        textBigPaint.setTextAlign(Paint.Align.LEFT);
                        // 卡路里
                        Bitmap carloyBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.time_carloy);
                        canvas.drawBitmap(carloyBitmap, w / 5, sleepYCoordinates[0] + calculateSurplusHeight(carloyBitmap.getHeight()), textPaint);
                        String carloy = dataMode.sportDataMode.carloy + "";
                        canvas.drawText(carloy, w / 5 + carloyBitmap.getWidth(), sleepYCoordinates[1] - calculateSurplusHeight(textBigPaint, carloy), textBigPaint);
                        String carloyUnit = getResources().getString(R.string.unit_calories);
                        canvas.drawText(carloyUnit, w / 5 + carloyBitmap.getWidth() + ViewUtil.getTextRectWidth(textBigPaint, carloy), sleepYCoordinates[1] - calculateSurplusHeight(textPaint, carloyUnit), textPaint);

                        // 步数
                        Bitmap stepBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.time_step);
                        canvas.drawBitmap(stepBitmap, w * 3 / 5, sleepYCoordinates[0] + calculateSurplusHeight(stepBitmap.getHeight()), textPaint);
                        String step = dataMode.sportDataMode.step + "";
                        canvas.drawText(step, w * 3 / 5 + stepBitmap.getWidth(), sleepYCoordinates[1] - calculateSurplusHeight(textBigPaint, step), textBigPaint);
                        String stepUnit = getResources().getString(R.string.detail_steps);
                        canvas.drawText(stepUnit, w * 3 / 5 + stepBitmap.getWidth() + ViewUtil.getTextRectWidth(textBigPaint, step), sleepYCoordinates[1] - calculateSurplusHeight(textPaint, stepUnit), textPaint);

                        leftPadding = 10;
                        textPaint.setTextAlign(Paint.Align.LEFT);
                        textBigPaint.setTextAlign(Paint.Align.LEFT);
                        // 公里数
                        Bitmap kilometreBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.time_location);
                        canvas.drawBitmap(kilometreBitmap, leftPadding, sleepYCoordinates[1] + calculateSurplusHeight(kilometreBitmap.getHeight()), textPaint);
                        String kilometre = dataMode.sportDataMode.kilometre + "";
                        canvas.drawText(kilometre, leftPadding + kilometreBitmap.getWidth(), sleepYCoordinates[2] - calculateSurplusHeight(textBigPaint, kilometre), textBigPaint);
                        String kilometreUnit = getResources().getString(R.string.kilometre);
                        canvas.drawText(kilometreUnit, leftPadding + kilometreBitmap.getWidth() + ViewUtil.getTextRectWidth(textBigPaint, kilometre), sleepYCoordinates[2] - calculateSurplusHeight(textPaint, kilometreUnit), textPaint);

                        // 分钟
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        textBigPaint.setTextAlign(Paint.Align.CENTER);
                        String mins = dataMode.sportDataMode.mins + "";
                        canvas.drawText(mins, w / 2, sleepYCoordinates[2] - calculateSurplusHeight(textBigPaint, mins), textBigPaint);
                        String minsUnit = getResources().getString(R.string.unit_minute);
                        canvas.drawText(minsUnit, (w + ViewUtil.getTextRectWidth(textBigPaint, mins) + ViewUtil.getTextRectWidth(textPaint, minsUnit)) / 2, sleepYCoordinates[2] - calculateSurplusHeight(textPaint, minsUnit), textPaint);

                        Bitmap minsBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.time_mins);
                        canvas.drawBitmap(minsBitmap, (w - ViewUtil.getTextRectWidth(textBigPaint, mins)) / 2 - minsBitmap.getWidth(), sleepYCoordinates[1] + calculateSurplusHeight(minsBitmap.getHeight()), textPaint);


                        // 千米/小时
                        textPaint.setTextAlign(Paint.Align.RIGHT);
                        textBigPaint.setTextAlign(Paint.Align.RIGHT);
                        String speedUnit = "\u516c\u91cc/\u5c0f\u65f6";
                        canvas.drawText(speedUnit, w - leftPadding, sleepYCoordinates[2] - calculateSurplusHeight(textPaint, speedUnit), textPaint);
                        String speech = dataMode.sportDataMode.speed + "";
                        canvas.drawText(speech, w - leftPadding - ViewUtil.getTextRectWidth(textPaint, speedUnit), sleepYCoordinates[2] - calculateSurplusHeight(textBigPaint, speech), textBigPaint);
                        Bitmap speedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.time_speed);
                        canvas.drawBitmap(speedBitmap, w - speedBitmap.getWidth() - ViewUtil.getTextRectWidth(textPaint, speedUnit) - ViewUtil.getTextRectWidth(textBigPaint, speech) - leftPadding, sleepYCoordinates[1] + calculateSurplusHeight(speedBitmap.getHeight()), textPaint);

                        leftPadding = 14;

                        // 心率
                        Bitmap heartRateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.time_heart_rate);
                        // Heart-rate title in row 2, with the text on the row 3 baseline.
                        canvas.drawBitmap(heartRateBitmap, leftPadding, sleepYCoordinates[2] + calculateSurplusHeight(heartRateBitmap.getHeight()), textPaint);
                        textPaint.setTextSize(textSize * 0.9f);
                        textPaint.setTextAlign(Paint.Align.LEFT);
                        String heartRate = getResources().getString(R.string.heart_rate);
                        canvas.drawText(heartRate, heartRateBitmap.getWidth() + leftPadding, sleepYCoordinates[3] - calculateSurplusHeight(textPaint, heartRate), textPaint);

                        leftPadding = 60;

                        float coordiateSX = leftPadding;
                        float chartW = w - 2 * leftPadding;
                        // Plot height covers rows 4 to 7; the background covers rows 3 to 7.
                        float chartH = (sleepYCoordinates[7] - sleepYCoordinates[4]);

                        chartWidthSpan = chartW / (float) 1440;
                        chartHeightSpan = chartH / (float) MAX_VALUE;

                        bgPaint.setColor(heartRateBgColor);
                        canvas.drawRect(leftPadding, sleepYCoordinates[3],
                                w - leftPadding, sleepYCoordinates[7], bgPaint);

                        // 心率表格
                        String valuePre = String.valueOf((int) scaleY[2]);
                        String valueLow = String.valueOf((int) scaleY[1]);

                        float width = 0;


                        if (ViewUtil.getTextRectWidth(textPaint, valuePre) > ViewUtil.getTextRectWidth(textPaint, valueLow)) {
                            width = ViewUtil.getTextRectWidth(textPaint, valuePre);
                        } else {
                            width = ViewUtil.getTextRectWidth(textPaint, valueLow);
                        }
                        float textWidth = width;
                        float chartStartX = coordiateSX + textWidth;
                        // Equals the row 3 y, because row 0 is 0.
                        float chartYStart = sleepYCoordinates[3] - sleepYCoordinates[0];
                        float xUnitWidth = ScreenUtils.dip2px(5.0f);

                        textPaint.setColor(unitColor);
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        // Grid labels on rows 5 and 6, with dashes through the middle of each
                        // label.
                        canvas.drawText(valuePre, coordiateSX + ViewUtil.getTextRectWidth(textPaint, valuePre) / 2, sleepYCoordinates[5], textPaint);
                        // 刻度
                        float xUnitNum = chartW / xUnitWidth;
                        textPaint.setTextAlign(Paint.Align.LEFT);
                        for (int i = 0; i < xUnitNum; i++) {
                            float sx = chartStartX + (xUnitWidth * (i));
                            float spx = chartStartX + (xUnitWidth * (i)) + xUnitWidth / 2;
                            canvas.drawLine(sx, sleepYCoordinates[5] - ViewUtil.getTextRectHeight(textPaint, valuePre) / 2, spx, sleepYCoordinates[5] - ViewUtil.getTextRectHeight(textPaint, valuePre) / 2, textPaint);
                            if (sx >= chartW || spx >= chartW)
                                break;
                        }
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(valueLow, coordiateSX + ViewUtil.getTextRectWidth(textPaint, valueLow) / 2, sleepYCoordinates[6], textPaint);
                        textPaint.setTextAlign(Paint.Align.LEFT);

                        for (int i = 0; i < xUnitNum; i++) {
                            float sx = chartStartX + (xUnitWidth * (i));
                            float spx = chartStartX + (xUnitWidth * (i)) + xUnitWidth / 2;
                            canvas.drawLine(sx, sleepYCoordinates[6] - ViewUtil.getTextRectHeight(textPaint, valueLow) / 2, spx, sleepYCoordinates[6] - ViewUtil.getTextRectHeight(textPaint, valueLow) / 2, textPaint);
                            if (sx >= chartW || spx >= chartW)
                                break;
                        }
                        // Uses the spans set above for this layout.
                        drawHeartRateValue(canvas, chartH, chartStartX, chartYStart);

                        textPaint.setTextSize(textSize * 0.6f);
                        textPaint.setTextAlign(Paint.Align.RIGHT);
                        textBigPaint.setTextAlign(Paint.Align.RIGHT);
                        String heart_unit = getResources().getString(R.string.heart_unit);
                        // Average line on the row 4 baseline, built from the right edge as in the
                        // map layout.
                        canvas.drawText(heart_unit, w - leftPadding, sleepYCoordinates[4] - calculateSurplusHeight(textPaint, heart_unit), textPaint);
                        String heart_value = dataMode.sportDataMode.heartRateValue + "";
                        canvas.drawText(heart_value, w - leftPadding - ViewUtil.getTextRectWidth(textPaint, heart_unit), sleepYCoordinates[4] - calculateSurplusHeight(textBigPaint, heart_value), textBigPaint);
                        String avg = getResources().getString(R.string.time_heart_avg);
                        canvas.drawText(avg, w - leftPadding - ViewUtil.getTextRectWidth(textPaint, heart_unit) - ViewUtil.getTextRectWidth(textBigPaint, heart_value), sleepYCoordinates[4] - calculateSurplusHeight(textPaint, avg), textPaint);

                        textPaint.setTextAlign(Paint.Align.LEFT);

                        String startTimeStr = calculateTimeStr(dataMode.sportDataMode.startTime);

                        textPaint.setTextSize(textSize * 0.9f);
                        // Start and end times on the row 8 baseline.
                        canvas.drawText(startTimeStr, leftPadding, sleepYCoordinates[8] - calculateSurplusHeight(textPaint, startTimeStr), textPaint);

                        String endTimeStr = calculateTimeStr(dataMode.sportDataMode.endTime);
                        textPaint.setTextAlign(Paint.Align.RIGHT);
                        canvas.drawText(endTimeStr, w - leftPadding, sleepYCoordinates[8] - calculateSurplusHeight(textPaint, endTimeStr), textPaint);

                        leftPadding = 60;
                        textPaint.setTextSize(textSize * 0.7f);
                        textPaint.setTextAlign(Paint.Align.LEFT);
                        rectPaint.setColor(peakExerciseColor);
                        String peakExercise = getResources().getString(R.string.peak_exercise);
                        // Zone bars in rows 8, 9 and 10.
                        drawSleepTimeRect(canvas, dataMode.sportDataMode.peakExercise, MAX_EXERCISE_VALUE, leftPadding, sleepYCoordinates[8], rectPaint);
                        drawSleepTimeText(canvas, peakExercise, calculateTimeStr(dataMode.sportDataMode.peakExercise), dataMode.sportDataMode.peakExercise, MAX_EXERCISE_VALUE, leftPadding, sleepYCoordinates[8], textPaint);

                        rectPaint.setColor(cardioPulmonaryExerciseColor);
                        String cardioPulmonaryExercise = getResources().getString(R.string.cardiopulmonary_exercise);
                        drawSleepTimeRect(canvas, dataMode.sportDataMode.cardioPulmonaryExercise, MAX_EXERCISE_VALUE, leftPadding, sleepYCoordinates[9], rectPaint);
                        drawSleepTimeText(canvas, cardioPulmonaryExercise, calculateTimeStr(dataMode.sportDataMode.cardioPulmonaryExercise), dataMode.sportDataMode.cardioPulmonaryExercise, MAX_EXERCISE_VALUE, leftPadding, sleepYCoordinates[9], textPaint);

                        rectPaint.setColor(fatBurningColor);
                        String fatBurning = getResources().getString(R.string.fat_burning);
                        drawSleepTimeRect(canvas, dataMode.sportDataMode.fatBurning, MAX_EXERCISE_VALUE, leftPadding, sleepYCoordinates[10], rectPaint);
                        drawSleepTimeText(canvas, fatBurning, calculateTimeStr(dataMode.sportDataMode.fatBurning), dataMode.sportDataMode.fatBurning, MAX_EXERCISE_VALUE, leftPadding, sleepYCoordinates[10], textPaint);
                    }
                }
            }
        }
    }

    /**
     * Plots points as a polyline: x = chartStartX + minute × chartWidthSpan, y = chartYStart +
     * chartH - rate × chartHeightSpan. A rate of 225 sits at chartYStart and 0 at the bottom. Each
     * segment is cut where it crosses a band limit in scaleY, and each piece takes its band's
     * colour.
     */
    private void drawHeartRateValue(Canvas canvas, float chartH, float chartStartX, float chartYStart) {
        // Four-pixel stroke for the heart-rate line.
        hrPaint.setStrokeWidth(4);
        if (points != null && points.size() > 0) {
            for (int i = 0; i < points.size(); i++) {
                // Each point after the first is joined to the one before it. A single point draws
                // nothing.
                if (i != 0) {
                    // y1、y2 为分钟偏移，h1、h2 为心率值
                    float y1 = points.get(i - 1).getOffsetMinute();
                    float y2 = points.get(i).getOffsetMinute();

                    float h1 = points.get(i - 1).getHeartRaveValue();
                    float h2 = points.get(i).getHeartRaveValue();

                    // 按心率区间分段着色
                    for (int j = 1; j < scaleY.length; j++) {
                        // Rising across limit j: draws from the start point to the crossing point
                        // in colors[j], then moves the start to the crossing. For example, 70→130
                        // bpm over minutes 10→20 gives pieces 10→11.67 (colors[1]), 11.67→18.33
                        // (colors[2]) and 18.33→20 (colors[3]). The check h1 != h2 keeps the
                        // interpolation from dividing by zero.
                        if (h1 <= scaleY[j] && h2 >= scaleY[j] && h1 != h2) {
                            float yn = scaleY[j];
                            float xn = (yn - h1) * (y2 - y1) / (h2 - h1) + y1;
                            hrPaint.setColor(colors[j]);
                            canvas.drawLine(chartStartX + y1 * chartWidthSpan, chartYStart + (chartH - (h1 - scaleY[0]) * chartHeightSpan),
                                    chartStartX + xn * chartWidthSpan, chartYStart + (chartH - (yn - scaleY[0]) * chartHeightSpan), hrPaint);
                            y1 = xn;
                            h1 = yn;
                        } else if (h1 > scaleY[j] && h2 < scaleY[j]) {
                            float yn = scaleY[j];
                            float xn = (h1 - yn) * (y2 - y1) / (h1 - h2) + y1;
                            hrPaint.setColor(colors[j]);
                            canvas.drawLine(chartStartX + y2 * chartWidthSpan, chartYStart + (chartH - (h2 - scaleY[0]) * chartHeightSpan),
                                    chartStartX + xn * chartWidthSpan, chartYStart + (chartH - (yn - scaleY[0]) * chartHeightSpan), hrPaint);
                            y2 = xn;
                            h2 = yn;
                        } else if (h1 <= scaleY[j] && h2 <= scaleY[j] && h1 >= scaleY[j - 1] && h2 >= scaleY[j - 1]) {
                            hrPaint.setColor(colors[j]);
                            canvas.drawLine(chartStartX + y1 * chartWidthSpan, chartYStart + (chartH - (h1 - scaleY[0]) * chartHeightSpan),
                                    chartStartX + y2 * chartWidthSpan, chartYStart + (chartH - (h2 - scaleY[0]) * chartHeightSpan), hrPaint);
                        }
                    }
                }
            }
        }
    }

    /***
     *
     * @param event 触摸事件
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {

        // With no toggle drawn, every event is consumed and nothing else happens.
        if (changeMapBitmap == null) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float rightX = event.getX();
                float leftY = event.getY();

                // Same rectangle the toggle icon was drawn in at the bottom right above row 6,
                // using the bitmap's current size.
                if (rightX >= w - changeLeftPadding - changeMapBitmap.getWidth()
                        && rightX <= w - changeLeftPadding
                        && leftY >= sleepYCoordinates[6] - changeLeftPadding - changeMapBitmap.getHeight()
                        && leftY <= sleepYCoordinates[6] - changeLeftPadding) {


                    // The listener receives the state shown before the tap: ENLARGE on the first
                    // tap, then NARROW, and so on.
                    if (onclicker != null)
                        onclicker.changeBitmap(ONCLICKSTATE);

                    if (ONCLICKSTATE == OnclickState.ENLARGE) {
                        ONCLICKSTATE = OnclickState.NARROW;
                    } else if (ONCLICKSTATE == OnclickState.NARROW) {
                        ONCLICKSTATE = OnclickState.ENLARGE;
                    }
                    // Returning true claims the gesture so the matching ACTION_UP arrives here and
                    // triggers the redraw.
                    return true;

                }
                // A press outside the icon goes to View.onTouchEvent. For a view that is not
                // clickable, that returns false, and the rest of the gesture is not delivered to
                // this view.
                break;

            case MotionEvent.ACTION_UP:
                // Redraws on every release that reaches this view, so the toggle image follows the
                // new state.
                invalidate(); //重绘
                return true;
            default:
                return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 根据时长计算矩形宽度
     */
    private float calculateRectW(int time, int MAX_VALUE) {
        // 最大宽度为View的60 / 100
        if (MAX_VALUE == 0) {
            // The parameter hides the field of the same name. A full-scale value of 0 gives every
            // bar zero width instead of dividing by zero.
            return 0;
        }
        // Full scale is 60% of the view width. For example, w = 1000, full scale 120 and time 60
        // give 600 / 120 × 60 = 300 px.
        float scaleH = w * (float) (0.6) / MAX_VALUE;
        return time * scaleH;
    }

    /**
     * The bar fills the row starting at startY, inset by a sixth of the row height top and bottom.
     * With heightScale 100 it runs from startY + 16.7 to startY + 83.3.
     */
    private void drawSleepTimeRect(Canvas canvas, int time, int MAX_VALUE, float startX, float startY, Paint paint) {
        canvas.drawRect(startX,
                startY + heightScale / 6, startX + calculateRectW(time, MAX_VALUE), startY + heightScale - heightScale / 6,
                paint);
    }

    private void drawSleepTimeText(Canvas canvas, String title, String value, int time, int MAX_VALUE, float startX, float startY, Paint paint) {
        // Title and value start 10 dp past the bar's right end. The title baseline is one text
        // height below startY and the value baseline two text heights below, so both stay next to
        // the bar.
        canvas.drawText(title, calculateRectW(time, MAX_VALUE) + startX + ScreenUtils.dp2px(10),
                startY + ViewUtil.getTextHeight(paint), paint);
        canvas.drawText(value, calculateRectW(time, MAX_VALUE) + startX + ScreenUtils.dp2px(10),
                startY + ViewUtil.getTextHeight(paint) + ViewUtil.getTextHeight(paint), paint);
    }

    /**
     * Called with the state in effect before each toggle tap.
     */
    public interface BitmapOnclicker {
        void changeBitmap(OnclickState state);
    }

    /**
     * @param valueH 需要居间显示的内容高度
     * @return 根据传入的高度，获取Y坐标的增量。可用于居中显示
     */
    private float calculateSurplusHeight(float valueH) {
        // Offset that centres content of height valueH in one row. For example, heightScale 100
        // and a 40 px icon give 30: icons add it to a row top, and texts subtract it from the next
        // row edge to set their baseline.
        return (heightScale - valueH) / 2;
    }

    private float calculateSurplusHeight(Paint paint, String content) {
        // Same offset for a text's height. Subtracting it from a row's bottom edge gives a
        // baseline that centres the glyphs vertically in that row.
        return (heightScale - ViewUtil.getTextRectHeight(paint, content)) / 2;
    }

    /**
     * Every record's sportDataMode is read, including sleep records, so none may be null. With
     * several records, the last one decides MAX_SLEEP_TIME, MAX_EXERCISE_VALUE and len.
     */
    public void initDatas(DataMode... dataModes) {
        this.dataModes = dataModes;
        if (dataModes != null && dataModes.length > 0) {
            for (DataMode dataMode : dataModes) {

                MAX_SLEEP_TIME = (dataMode.lessSleepTime > dataMode.awakSleepTime) ? dataMode.lessSleepTime : dataMode.awakSleepTime;
                MAX_SLEEP_TIME = dataMode.deepSleepTime > MAX_SLEEP_TIME ? dataMode.deepSleepTime : MAX_SLEEP_TIME;

                SportDataMode sportDataMode = dataMode.sportDataMode;
                MAX_EXERCISE_VALUE = (sportDataMode.peakExercise
                        > sportDataMode.cardioPulmonaryExercise) ? sportDataMode.peakExercise : sportDataMode.cardioPulmonaryExercise;
                // Largest of the three zone durations, used as full scale for the zone bars.
                MAX_EXERCISE_VALUE = MAX_EXERCISE_VALUE > sportDataMode.fatBurning ? MAX_EXERCISE_VALUE : sportDataMode.fatBurning;

                // Type 2 is checked before the map types. Both the sleep and plain sport layouts
                // use 13 row lines; map records use 17.
                if (isSleep(dataMode)) {
                    len = 13;
                } else if (isHaveMap(dataMode)) {
                    len = 17;
                } else {
                    len = 13;
                }
            }
        }
        // The rows are rebuilt here for the current len before the redraw.
        calculateY();
        heightScale = h / (len - 1);
        // Only a redraw is requested here; the list overload below also asks for a new layout.
        invalidate();
    }


    /**
     * Same record handling as the overload above. It also replaces the heart-rate data: points is
     * cleared even when items is null, so the chart then shows no line.
     */
    public void initDatas(List<HealthHeartRateItem> items, DataMode... dataModes) {
        this.items = items;
        points.clear();
        DebugLog.d("items.size()=" + (items == null ? 0 : items.size()));
        if (items != null && items.size() > 0) {
            // Each item's offset is taken relative to the previous item and rewritten in place as
            // a running total. For example, 5, 3, 4 becomes 5, 8, 12. The caller's objects are
            // changed, so the same list passed again is accumulated a second time.
            int off = 0;
            for (int i = 0; i < items.size(); i++) {
                HealthHeartRateItem item = items.get(i);
                if (i == 0) {
                    off = item.getOffsetMinute();
                } else {
                    off += item.getOffsetMinute();
                }
                item.setOffsetMinute(off);
                // Items past 1440 minutes are kept in items but not plotted, since the chart width
                // maps 1440 minutes.
                if (item.getOffsetMinute() <= 1440) {
                    points.add(item);
                }
            }
        }

        this.dataModes = dataModes;

        if (dataModes != null && dataModes.length > 0) {
            for (DataMode dataMode : dataModes) {

                MAX_SLEEP_TIME = (dataMode.lessSleepTime > dataMode.awakSleepTime) ? dataMode.lessSleepTime : dataMode.awakSleepTime;
                MAX_SLEEP_TIME = dataMode.deepSleepTime > MAX_SLEEP_TIME ? dataMode.deepSleepTime : MAX_SLEEP_TIME;

                SportDataMode sportDataMode = dataMode.sportDataMode;
                // Same largest-zone calculation as the varargs overload.
                MAX_EXERCISE_VALUE = (sportDataMode.peakExercise
                        > sportDataMode.cardioPulmonaryExercise) ? sportDataMode.peakExercise : sportDataMode.cardioPulmonaryExercise;
                MAX_EXERCISE_VALUE = MAX_EXERCISE_VALUE > sportDataMode.fatBurning ? MAX_EXERCISE_VALUE : sportDataMode.fatBurning;

                if (isSleep(dataMode)) {
                    len = 13;
                } else if (isHaveMap(dataMode)) {
                    len = 17;
                } else {
                    len = 13;
                }

            }
        }
        // len changes the number of rows, so sleepYCoordinates and heightScale are rebuilt here
        // as well as in onSizeChanged. A new layout pass is also requested.
        calculateY();
        // Row tables are rebuilt now because len may have changed since onSizeChanged ran.
        heightScale = h / (len - 1);
        invalidate();
        // Marks this view for layout and asks the parent to lay out again, so a size change can
        // follow the new data.
        forceLayout();
        requestLayout();
    }

    /**
     * Toggle states; the value is passed to BitmapOnclicker and chooses the toggle image.
     */
    public enum OnclickState {
        ENLARGE, NARROW
    }

    /**
     * Resize the Bitmap
     */
    public Bitmap resizeBitmap(Bitmap bitmap, int w, int h) {
        // Scales the bitmap to w × h. The parameters hide the fields of the same name. When h is
        // 0, the width factor is used for both axes, keeping the aspect ratio: 200×100 with w =
        // 100 and h = 0 gives 100×50. A null bitmap returns null.
        Bitmap BitmapOrg = bitmap;
        Bitmap resizedBitmap = null;
        if (BitmapOrg != null) {
            int width = BitmapOrg.getWidth();
            int height = BitmapOrg.getHeight();
            int newWidth = w;
            int newHeight = h;
            float scaleWight = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            Matrix matrix = new Matrix();
            if (h != 0) {
                matrix.postScale(scaleWight, scaleHeight);
            } else {
                matrix.postScale(scaleWight, scaleWight);
            }
            // The filter flag set to true asks for smoothed sampling while scaling.
            resizedBitmap = Bitmap.createBitmap(BitmapOrg, 0, 0, width, height,
                    matrix, true);
        }
        return resizedBitmap;
    }

    /**
     * Record types that get the 17-row layout with map image and toggle. onDraw only reaches this
     * after isSleep is false.
     */
    private boolean isHaveMap(DataMode d) {
        return d.type == 1
                || d.type == 9
                || d.type == 10
                || d.type == 3;
    }

    private boolean isSleep(DataMode d) {
        // Only type 2 uses the sleep layout.
        return d.type == 2;
    }

    /**
     * 获取文字的 descent + ascent，用于垂直居中
     *
     * @param paint
     * @return
     */
    private float getCentHeight(Paint paint) {
        // The ascent is negative, so the sum is usually negative. For example, ascent -30 and
        // descent 8 give -22, and subtracting half of it moves a baseline down 11 px.
        return paint.descent() + paint.ascent();
    }

    /**
     * 时间格式化
     *
     * @param mins
     * @return
     */
    private String calculateTimeStr(int mins) {
        // Treats the value as minutes. For example, 135 gives "2" + hour unit + "15" + minute
        // unit. Minutes are not zero-padded, and negative input gives negative parts, e.g. -75
        // gives -1 and -15.
        int hour = mins / 60, min = mins % 60;
        return hour + getResources().getString(R.string.unit_hour_zh) + min + getResources().getString(R.string.unit_minute_zh);
    }

    /**
     * One record for the page. type chooses the layout, the sleep fields are formatted with
     * calculateTimeStr as minutes, and sportDataMode must be set even for sleep records.
     */
    public static class DataMode {
        public int type, totalTime, deepSleepTime, lessSleepTime, awakSleepTime, sleepQuality;
        public SportDataMode sportDataMode;

        public DataMode(int type, int totalTime, int deepSleepTime, int lessSleepTime,
                        int awakSleepTime, int sleepQuality, final SportDataMode sportDataMode) {
            this.type = type;
            this.totalTime = totalTime;
            this.deepSleepTime = deepSleepTime;
            this.lessSleepTime = lessSleepTime;
            this.awakSleepTime = awakSleepTime;
            this.sleepQuality = sleepQuality;
            this.sportDataMode = sportDataMode;
        }
    }

    /**
     * Figures for the sport layouts. resource is a drawable id decoded for the toggle in ENLARGE
     * state. startTime, endTime and the three zone values are formatted as minutes, and the zone
     * values also size the bars.
     */
    public static class SportDataMode {
        public int carloy, step, kilometre, mins, speed, resource, heartRateValue;
        public int[] values;
        public int startTime, endTime;
        public int peakExercise, cardioPulmonaryExercise, fatBurning;

        public SportDataMode(int carloy, int step, int kilometre, int mins,
                             int speed, int resource, int heartRateValue, int[] values,
                             int startTime, int endTime, int peakExercise, int cardioPulmonaryExercise, int fatBurning) {
            this.carloy = carloy;
            this.step = step;
            this.kilometre = kilometre;
            this.mins = mins;
            this.speed = speed;
            this.resource = resource;
            this.heartRateValue = heartRateValue;
            this.values = values;
            this.startTime = startTime;
            this.endTime = endTime;
            this.peakExercise = peakExercise;
            this.cardioPulmonaryExercise = cardioPulmonaryExercise;
            this.fatBurning = fatBurning;
        }
    }

    /**
     * One timeline segment: a status code and its length in minutes. onDraw maps codes 0, 1 and 2
     * to the awake, light and deep colours and bar heights.
     */
    private class SleepData {
        private int sleepStatus;  // 0：清醒 1：浅层 2：深层
        private int sleepTime;

        public SleepData(int sleepStatus, int sleepTime) {
            this.sleepStatus = sleepStatus;
            this.sleepTime = sleepTime;
        }
    }

    /**
     * Builds 20 segments whose status cycles 0, 1, 2 and whose length is a whole number from 50 to
     * 149. A new list is made on every onDraw call, so the timeline changes with each redraw. The
     * local len hides the field.
     */
    private List<SleepData> getSleepData() {
        List<SleepData> sleepDatas = new ArrayList<>();
        int len = 20;
        for (int i = 0; i < len; i++) {
            int sleepStatus = i % 3;    // 模拟睡眠状态
            int sleepTime = (int) (Math.random() * 100) + 50;

            SleepData sleepData = new SleepData(sleepStatus, sleepTime);
            sleepDatas.add(sleepData);
        }
        return sleepDatas;
    }
}
