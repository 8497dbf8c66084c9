/*
 * Draws a day of step activity as a bar chart with an x axis labelled every six hours, a title
 * image and a centred step total, after a staged intro animation. Callers pass items through
 * initDatas, which sums them into hourly totals, sets the scale values and bar count, and resets
 * the draw state. onSizeChanged derives every vertical band and the bar width from the view size.
 * onDraw then moves through three phases: a row of small squares spreading out from the middle
 * bar, bars climbing to the band height at random speeds, and the real bars, whose scale grows
 * from zero. Each phase is driven by an ObjectAnimator that writes a progress field through a
 * public setter calling invalidate, and the draw code detects the end of each phase and starts the
 * next.
 */
package com.vallelia.veryfitpro.customview;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportItem;
import com.vallelia.veryfitpro.util.DebugLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Layout fields are only valid after onSizeChanged has run, and the data and scale fields only
 * after initDatas.
 */
public class DailySportBarChart extends View {

    private Drawable topDrawable;
    private int barColor;
    private int textColor;
    private float textSize;

    private int mWidth;
    private int mHeight;

    private ObjectAnimator anim1;
    private ObjectAnimator anim2;
    private ObjectAnimator anim3;

    private Paint barPaint;
    private Paint textPaint;
    private Paint dataPaint;
    private Paint unitPaint;
    private boolean initDraw;
    private int anim1Progress;
    private int anim2Progress;

    /**
     * Spacing unit of one thirtieth of the view height, used as padding between the vertical
     * bands.
     */
    private float sportToOneLineH;

    /**
     * Three times this value is added to the second phase's end value, so bars far from the middle
     * still get steps to climb after the front reaches them.
     */
    private final int ANIM2PROGRESS_MAX = 30;

    /**
     * Step total shown under the chart, set by setTotalSteps.
     */
    private int tempSteps = 0;

    private float topH;
    private float centerH;
    private int bitmapW;
    private int bitmapH;
    /**
     * Vertical anchors: index 0 is the top of the title image, 1 the start of the plot band, 2 its
     * bottom, and 3 the baseline of the step total, 3dp above the view bottom.
     */
    private float[] yHeight = new float[4];
    /**
     * MAX_VALUE is the largest hourly step sum, and the other two are a third and two thirds of
     * it.
     */
    private int MIN_VALUE;
    private int MIDDLE_VALUE;
    private int MAX_VALUE;
    /**
     * Plot band y positions: index 0 is the top that a bar of MAX_VALUE reaches, 2 the x axis
     * baseline, and 1 a point between them.
     */
    private float[] lineHeight = new float[3];
    private float bottomH;
    /**
     * Horizontal slot per bar. barWid equals it and serves as both the stroke width and the size
     * of the intro squares.
     */
    private float barWidth;
    private float barWid;
    /**
     * Random climb speed per bar for the second intro phase, rebuilt whenever the bar count or
     * layout changes.
     */
    private int[] yVelocitys;
    private List<ProHealthSportItem> healthSportItems = new ArrayList<>();
    private float xOffSet;
    /**
     * Bar from which both intro phases spread outwards in both directions.
     */
    private int middleIndex;
    private boolean isDouble;
    /**
     * Phase flags read by onDraw; once both are false, the final chart is drawn.
     */
    private boolean animing1 = true;
    private boolean animing2 = false;
    private boolean animing3 = false;
    private Bitmap sportBitmap, finishBeforeBitmap, finishAfterBitmap;
    /**
     * Height of the plot band, which each bar reaches at the end of the second phase.
     */
    private float yZero;
    private float yAxisLength;
    private float radTopPadding;
    private float xWidth;

    private static final int DEFAULT_TIME_SPACE = 15;
    /**
     * One bar per time slot over 24 hours: 96 bars with the default 15 minute slot.
     */
    private int barNum = 24 * 60 / DEFAULT_TIME_SPACE;
    private int timeSpace = DEFAULT_TIME_SPACE;
    private boolean isToday;
    /**
     * Counter for the axis labels, reset at the start of each drawX call.
     */
    int indexTime = 0;
    /**
     * Slot length of the current data, used to group items into hourly sums while drawing.
     */
    private int realTimeSpace = 0;
    private boolean isDrawTAB;
    /**
     * Pixels per step: a bar's height is its hourly sum times this value.
     */
    private float yScale;

    public DailySportBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index in styleable order: text size, text color, bar color and
        // top drawable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DailySportBarChart);
        textSize = typedArray.getDimension(0, 28);
        textColor = typedArray.getColor(1, Color.WHITE);
        barColor = typedArray.getColor(2, 0xFFEF5440);
        topDrawable = typedArray.getDrawable(3);
        typedArray.recycle();

        // The paints take their colors and size from the attributes, so they must be built after
        // the array is read.
        initPaint();

        // The title image height sets the top band in calculate, so it must be decoded before the
        // first layout.
        sportBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sport_bar_chart_top);
        finishBeforeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.finish_before);
        finishAfterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.finish_after);
        radTopPadding = finishBeforeBitmap.getHeight() > finishBeforeBitmap.getWidth() ? finishBeforeBitmap.getHeight() : finishBeforeBitmap.getWidth();


    }

    /**
     * dataPaint draws the step number at 1.8 times the text size, and unitPaint draws its unit at
     * the plain size.
     */
    private void initPaint() {
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(barColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);

        dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dataPaint.setColor(textColor);
        dataPaint.setTextAlign(Paint.Align.LEFT);
        dataPaint.setTextSize(textSize * 1.8f);

        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint.setColor(textColor);
        unitPaint.setTextSize(textSize);
        unitPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Layout values are computed first because initYscale reads the plot band from lineHeight.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;

        calculate();
        initYscale();
    }

    /**
     * Splits the height into a title band as tall as the top image, a bottom band one text line
     * high for the step total, and the plot band between them. sportToOneLineH uses integer
     * division. Example: height 300, image 40 and text 30 give centerH 230, a unit of 10,
     * lineHeight values of 60, 165 and 250, and a plot band of 190 pixels.
     */
    private void calculate() {
        bitmapH = sportBitmap.getHeight();
        bitmapW = sportBitmap.getWidth();
        topH = bitmapH;
        bottomH = ViewUtil.getTextHeight(dataPaint);
        centerH = mHeight - topH - bottomH;
        sportToOneLineH = mHeight / 30;
        yHeight[0] = sportToOneLineH;
        yHeight[1] = topH + sportToOneLineH;
        yHeight[2] = topH + centerH;
        yHeight[3] = mHeight - ScreenUtil.dp2px(3, (Activity) getContext());
        lineHeight[0] = topH + sportToOneLineH + sportToOneLineH;
        lineHeight[1] = lineHeight[0] + centerH / 2 - sportToOneLineH;
        lineHeight[2] = topH + centerH - sportToOneLineH - sportToOneLineH;

        barPaint.setTextSize(textSize);
        // The side margin is the width of "100" at the bar text size; bars begin at 1.5 times this
        // margin.
        xOffSet = ViewUtil.getTextRectWidth(barPaint, "100");
        // yZero must be set before resetBarNum, because the random climb speeds are derived from
        // it.
        yZero = lineHeight[2] - lineHeight[0];
        yAxisLength = (lineHeight[2] - lineHeight[0]);
        resetBarNum();

        DebugLog.d("mWidth= " + mWidth + ",xOffSet= " + xOffSet + ",(mWidth - 2 * xOffSet)= " + (mWidth - 2 * xOffSet) + ",barWidth= " + barWidth + ",barWid= " + barWid);

    }

    /**
     * Recomputes the slot width for the current bar count and rebuilds the climb speeds. Example:
     * width 1000, margin 40 and 96 bars give a slot of 9.58 pixels.
     */
    private void resetBarNum() {
        barWidth = (mWidth - 2 * xOffSet) / barNum;
        barWid = barWidth * 1.0f;
        initYvelocity();
    }

    /**
     * The first draw after a reset only starts the first intro phase and draws nothing. Later
     * draws render whichever phase is active, or the full chart once both flags are off.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!initDraw) {
            initDraw = true;
            startAnim1();
            return;
        }

        if (animing1) {
            drawAnim1(canvas);
        } else if (animing2) {
            drawAnim2(canvas);
        } else {
            //绘制标题
            if (isDrawTAB)
                drawTitle(canvas);
            //绘制X轴线、X轴刻度及柱子
            drawCenterData(canvas);
            //绘制步数
            if (isDrawTAB)
                drawSportSteps(canvas);
        }
    }

    private void drawNoData(Canvas canvas) {
        barPaint.setTextSize(textSize * 1.5f);
        barPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(getResources().getString(R.string.noData), mWidth / 2, mHeight / 2, barPaint);
    }

    /**
     * Second intro phase. Bars within anim2Progress of the middle climb from the base, capped at
     * the band height; bars outside that range are drawn as base squares.
     */
    private void drawAnim2(Canvas canvas) {
        int left = Math.max(0, middleIndex - anim2Progress);
        int right = Math.min(middleIndex + anim2Progress, barNum - 1);
        boolean allFinish = true;

        barPaint.setStrokeWidth(barWid);

        for (int i = left; i <= right; i++) {
            // Climb is the bar's speed times a fifth of how far the front has moved past it, plus
            // one square. Example: speed 40, progress 10 and a bar 4 slots from the middle give
            // 40*0.2*6 = 48 plus barWid.
            float barHeight = Math.min((yVelocitys[i] * 0.2f * (anim2Progress - Math.abs(i - middleIndex)) + barWid), yZero);
            // Any bar still under the cap marks the phase as unfinished.
            if (allFinish && barHeight != yZero) {
                allFinish = false;
            }
            float finalBarX = xOffSet * 1.5f + barWidth * i + barWid / 2;
            canvas.drawLine(finalBarX, lineHeight[0] + barHeight - barWid, finalBarX, lineHeight[0] + barHeight, barPaint);
        }

        // Walks inward from both ends at once, drawing the base square for bars the front has not
        // reached.
        for (int i = 0, j = barNum - 1; i < left || j > right; i++, j--) {
            float barX = xOffSet * 1.5f + barWidth * i + barWid / 2;
            float otherSideBarX = xOffSet * 1.5f + barWidth * j + barWid / 2;
            canvas.drawLine(barX, lineHeight[0] + barWid, barX, lineHeight[0], barPaint);
            canvas.drawLine(otherSideBarX, lineHeight[0] + barWid, otherSideBarX, lineHeight[0], barPaint);
        }

        // The phase can only end once the front spans every bar. If some bars are still short,
        // progress is forced high so the next draw caps them all at the band height.
        if (left == 0 && right == barNum - 1) {
            if (allFinish) {
                anim2Progress = 0;
                animing2 = false;
                anim2.cancel();
                // With no scale maximum there are no real bars to grow, so the final chart is
                // simply redrawn; otherwise the third phase animates the scale.
                if (healthSportItems == null || MAX_VALUE == 0) {
                    invalidate();
                } else {
                    startAnim3();
                }
            } else {
                anim2Progress = 100000;
                invalidate();
            }
        }
    }

    /**
     * Third phase: animates yScale over 500 ms from zero to the value that puts MAX_VALUE at the
     * top of the plot band, so the real bars grow up from the axis.
     */
    private void startAnim3() {
        if (anim3 != null) {
            anim3.cancel();
        }
        anim3 = ObjectAnimator.ofFloat(this, "yScale", 0, (lineHeight[2] - lineHeight[0]) / MAX_VALUE).setDuration(500);
        anim3.start();
    }

    /**
     * ObjectAnimator finds this setter through the property name yScale, so it must stay public
     * and must redraw.
     */
    public void setYScale(float yScale) {
        this.yScale = yScale;
        invalidate();
    }

    /**
     * First intro phase: draws a small square for every bar within anim1Progress of the middle.
     * Once the range covers every bar, the phase stops and the second one starts.
     */
    private void drawAnim1(Canvas canvas) {
        int left = Math.max(0, middleIndex - anim1Progress);
        int right = Math.min(middleIndex + anim1Progress, barNum - 1);

        barPaint.setStrokeWidth(barWid);

        for (int i = left; i <= right; i++) {
            float finalBarX = xOffSet * 1.5f + barWidth * i + barWid;
            canvas.drawLine(finalBarX, lineHeight[0], finalBarX, lineHeight[0] + barWid, barPaint);
        }
        if (left == 0 && right == barNum - 1) {
            animing1 = false;
            anim1.cancel();
            startAnim2();
        }
    }

    /**
     * Runs anim2Progress from 1 to half the bar count plus 90 over two seconds. This spreads the
     * front over all bars and gives the outer bars further steps to climb.
     */
    private void startAnim2() {
        animing2 = true;
        if (anim2 != null) {
            anim2.cancel();
        }
        if (isDouble) {
            anim2 = ObjectAnimator.ofInt(this, "anim2Progress", 1, (int) (barNum / 2 + ANIM2PROGRESS_MAX * 3f)).setDuration(2000);
        } else {
            anim2 = ObjectAnimator.ofInt(this, "anim2Progress", 1, (int) (barNum / 2 + ANIM2PROGRESS_MAX * 3f)).setDuration(2000);
        }
        anim2.start();
    }

    /**
     * Sets the first phase flag and runs anim1Progress from 0 to one past half the bar count in
     * 500 ms, enough for the range to reach both ends.
     */
    private void startAnim1() {
        animing1 = true;
        if (anim1 != null) {
            anim1.cancel();
        }
        if (isDouble) {
            anim1 = ObjectAnimator.ofInt(this, "anim1Progress", 0, (barNum / 2) + 1).setDuration(500);
        } else {
            anim1 = ObjectAnimator.ofInt(this, "anim1Progress", 0, (barNum / 2) + 1).setDuration(500);
        }
        anim1.start();
    }

    /**
     * Cancels whichever of the three animators have been created.
     */
    public void closeAnimin() {
        if (anim1 != null) {
            anim1.cancel();
        }
        if (anim2 != null) {
            anim2.cancel();
        }
        if (anim3 != null) {
            anim3.cancel();
        }
    }

    /**
     * The animators call these setters through their property names, and each redraw advances the
     * phase in onDraw.
     */
    public void setAnim1Progress(int anim1Progress) {
        this.anim1Progress = anim1Progress;
        invalidate();
    }

    public void setAnim2Progress(int anim2Progress) {
        this.anim2Progress = anim2Progress;
        invalidate();
    }

    /**
     * For each bar, picks a random divisor from 6 to 14, retrying until it is at least 6, and
     * stores the band height divided by it. Example: a band of 190 gives 27 for divisor 7 but 13
     * for divisor 14. Before the first layout yZero is zero, so every speed is zero.
     */
    private void initYvelocity() {
        yVelocitys = new int[barNum];
        Random random = new Random();
        for (int i = 0; i < yVelocitys.length; i++) {
            while (yVelocitys[i] < 6) {
                yVelocitys[i] = random.nextInt(15);
            }

            yVelocitys[i] = (int) (yZero / (yVelocitys[i]));
        }
    }

    private void drawCenterData(Canvas canvas) {
        //绘制x轴
        drawX(canvas);
    }

    private void drawXLine(Canvas canvas) {
        barPaint.setStrokeWidth(1f);
        canvas.drawLine(xOffSet * 1.5f, lineHeight[2] - MAX_VALUE * yScale, mWidth - xOffSet * 1.5f, lineHeight[2] - MAX_VALUE * yScale, barPaint);
        canvas.drawLine(xOffSet * 1.5f, lineHeight[2] - MIDDLE_VALUE * yScale, mWidth - xOffSet * 1.5f, lineHeight[2] - MIDDLE_VALUE * yScale, barPaint);
        canvas.drawLine(xOffSet * 1.5f, lineHeight[2] - MIN_VALUE * yScale, mWidth - xOffSet * 1.5f, lineHeight[2] - MIN_VALUE * yScale, barPaint);
    }

    /**
     * Draws the axis line, the time ticks and labels, and a small rounded grey base for each slot.
     * For the first slot of each hour it also draws a bar whose height is that hour's step sum
     * times yScale.
     */
    private void drawX(Canvas canvas) {
        indexTime = 0;

        Paint paint = new Paint();
        paint.setTextSize(ScreenUtil.dip2px(10));
        paint.setColor(getResources().getColor(R.color.black));

        canvas.drawLine(xOffSet * 1.5f, lineHeight[2], mWidth, lineHeight[2], paint);
        xWidth = mWidth - 2 * xOffSet;
        float height = ViewUtil.getTextHeight(paint);

        barPaint.setStrokeWidth(barWid);
        barPaint.setTextAlign(Paint.Align.CENTER);
        int totalIndex = TimeUtil.getToDayTotalMinutes(System.currentTimeMillis()) / timeSpace;
        if (isToday) {
            int index = TimeUtil.getToDayTotalMinutes(System.currentTimeMillis()) % timeSpace;
        }
        // Items are summed per hour: with a 15 minute slot every four items form one total, and a
        // trailing partial hour is dropped. With a 60 minute slot each item is its own total.
        List<Integer> surplusDatas = new ArrayList<>();
        //构建60分钟的刻度数据
        int surplusMinutes = 0;
        int surplusStep = 0;
        if (healthSportItems != null) {
            if (realTimeSpace != 60) {
                for (int i = 0; i < healthSportItems.size(); i++) {
                    surplusMinutes += realTimeSpace;
                    surplusStep += healthSportItems.get(i).getStepCount();
                    if (surplusMinutes % 60 == 0) {
                        surplusDatas.add(surplusStep);
                        surplusMinutes = 0;
                        surplusStep = 0;
                    }
                }
            } else {
                for (ProHealthSportItem healthSportItem : healthSportItems) {
                    surplusDatas.add(healthSportItem.getStepCount());
                }
            }
        }

        for (int i = 0; i < barNum; i++) {
            float x = xOffSet * 1.5f + i * barWidth + barWid;

            float y = lineHeight[2];
            float stopY = lineHeight[2] + barWidth * 0.3f;

            //画柱子下的底色
            float bgY = lineHeight[2] - 5f;
            Paint cPaint = new Paint();
            cPaint.setStrokeWidth(barWidth);
            cPaint.setAntiAlias(true);
            cPaint.setColor(getResources().getColor(R.color.color_DDE0EA));
            // A tick and label appear every 360/timeSpace bars (six hours) and on the last bar.
            // With 96 bars these are bars 0, 24, 48, 72 and 95, labelled 0, 6, 12, 18 and 24.
            if (i % (360 / timeSpace) == 0 || i == barNum - 1) {
                canvas.drawLine(x + barWid / 4, y, x + barWid / 4, stopY, paint);
                paint.setTextAlign(Paint.Align.CENTER);

                int time = indexTime * 6;
                // In 12-hour mode 18 and 24 become 6 and 12, and 0 becomes 12, giving the labels
                // 12, 6, 12, 6, 12.
                if (!TimeUtil.is24Hour(IdoApp.getAppContext())) {
                    if (time > 12) {
                        time = time - 12;
                    }
                    if (time == 0) {
                        time = 12;
                    }
                }
                indexTime++;
                canvas.drawText("" + time, barWid / 4 + x, lineHeight[2] + height + 4, paint);
            }
            // Only the two top corners are rounded, so the bottom sits square on the axis.
            float[] outRadi = new float[]{50, 50, 50, 50, 0, 0, 0, 0};
            RectF rectF = new RectF((int) x, (int) bgY, barWid / 2 + (int) x, (int) y);
            Path rect = new Path();
            rect.addRoundRect(rectF, outRadi, Path.Direction.CW);
            canvas.drawPath(rect, cPaint);
            // Slots per hour, at least one; each hour's bar is drawn at its first slot. Example: a
            // 15 minute slot gives 4, so bar 8 shows hour 2.
            int perHour = Math.max(1, 60 / timeSpace);
            int hourIndex = i / perHour;
            if (surplusDatas.size() > 0 && i % perHour == 0 && hourIndex < surplusDatas.size()) {
                if (surplusDatas.get(hourIndex) > 0) {
                    float sportY = (int) y - (int) (surplusDatas.get(hourIndex) * yScale);
                    //画真实柱子
                    RectF rectFsport = new RectF((int) x, sportY, barWid / 2 + (int) x, (int) y);
                    // The bar is added to the path that already holds the grey base, so both
                    // shapes are filled with the bar paint.
                    rect.addRoundRect(rectFsport, outRadi, Path.Direction.CW);
                    canvas.drawPath(rect, barPaint);
                }
            }

        }

    }

    private void drawY(Canvas canvas) {
        Paint p = new Paint();
        p.setStrokeWidth(1f);
        p.setTextSize(textSize * 1f);
        p.setTextAlign(Paint.Align.CENTER);
        float textH = (p.ascent() + p.descent()) / 2;
        canvas.drawText("" + MAX_VALUE, xOffSet * 0.75f, lineHeight[2] - MAX_VALUE * yScale - textH, p);
        canvas.drawText("" + MIDDLE_VALUE, xOffSet * 0.75f, lineHeight[2] - MIDDLE_VALUE * yScale - textH, p);
        canvas.drawText("" + MIN_VALUE, xOffSet * 0.75f, lineHeight[2] - MIN_VALUE * yScale - textH, p);
        canvas.drawText("0", xOffSet * 0.75f, lineHeight[2] - textH, p);

        canvas.drawLine(xOffSet * 1.5f, lineHeight[2], xOffSet * 1.5f, lineHeight[2] - MAX_VALUE * yScale - sportToOneLineH, p);
    }

    /**
     * Splits the total and its unit text at the first non-digit character: the digits are drawn
     * large and the rest in the unit paint. Example: 1234 followed by the unit gives the number
     * 1234 and the unit text. The pair is centred on the view, and the unit is raised by half the
     * height difference between the two texts.
     */
    private void drawSportSteps(Canvas canvas) {
        String temp = tempSteps + getResources().getString(R.string.unit_step);
        StringBuffer result = new StringBuffer("");
        int index = 0;
        for (int i = 0; i < temp.length(); i++) {
            String toStr = temp.substring(i, i + 1);
            if (NumUtil.strIsChangeInt(toStr)) {
                result.append(toStr);
            } else {
                index = i;
                break;
            }
        }
        String number = result.toString();
        String unit = temp.substring(index);


        float number_w = ViewUtil.getTextRectWidth(dataPaint, number);
        float unit_w = ViewUtil.getTextRectWidth(unitPaint, unit);
        float number_h = ViewUtil.getTextRectHeight(dataPaint, number);
        float unit_h = ViewUtil.getTextRectHeight(unitPaint, unit);
        float height = number_h - unit_h;

        canvas.drawText(number, mWidth / 2 - (number_w + unit_w) / 2, yHeight[3], dataPaint);
        canvas.drawText(unit, mWidth / 2 - (number_w + unit_w) / 2 + number_w, yHeight[3] - height / 2, unitPaint);
    }

    /**
     * Centres the title image horizontally at the top anchor.
     */
    private void drawTitle(Canvas canvas) {
        canvas.drawBitmap(sportBitmap, mWidth / 2 - bitmapW / 2, yHeight[0], textPaint);
    }

    /**
     * Stores the total shown under the chart and redraws.
     */
    public void setTotalSteps(int sportSteps) {
        this.tempSteps = sportSteps;
        invalidate();
    }

    /**
     * Loads a day of items with their slot length in minutes, where zero means 15. Sums the items
     * per hour to find MAX_VALUE, then sets the other two scale values to two thirds and a third
     * of it by integer division: 4500 gives 3000 and 1500. With no items, or only zero sums, 3000,
     * 2000 and 1000 are used.
     */
    public void initDatas(List<ProHealthSportItem> healthSportItems, boolean isToday, boolean b, int timeSpace) {
        this.isToday = isToday;
        this.healthSportItems = healthSportItems;
        MAX_VALUE = 0;
        timeSpace = timeSpace == 0 ? DEFAULT_TIME_SPACE : timeSpace;
        this.realTimeSpace = timeSpace;
        this.timeSpace = timeSpace;
        // The bar count follows the slot length: 15 minutes gives 96 bars and 60 minutes gives 24.
        this.barNum = 24 * 60 / timeSpace;
        if (healthSportItems != null && healthSportItems.size() > 0) {
            List<Integer> datas = new ArrayList<>();
            if (this.healthSportItems != null) {
                int hourMinutes = 0;
                int hourStep = 0;
                for (ProHealthSportItem healthSportItem : this.healthSportItems) {
                    hourMinutes += timeSpace;
                    hourStep += healthSportItem.getStepCount();
                    if (hourMinutes % 60 == 0) {
                        datas.add(hourStep);
                        hourMinutes = 0;
                        hourStep = 0;
                    }
                }
                for (int i = 0; i < datas.size(); i++) {
                    // The scale maximum is the largest hourly total, matching the drawn bars.
                    if (datas.get(i) > MAX_VALUE) {
                        MAX_VALUE = datas.get(i);
                    }
                }
            }
        } else {
            MAX_VALUE = 0;
        }


        if (MAX_VALUE != 0) {
            isDrawTAB = true;
            MIDDLE_VALUE = MAX_VALUE * 2 / 3;
            MIN_VALUE = MAX_VALUE / 3;
        } else {
            isDrawTAB = true;

            MAX_VALUE = 3000;
            MIDDLE_VALUE = 2000;
            MIN_VALUE = 1000;
        }
        // Rebuilds the widths and climb speeds for the new bar count.
        resetBarNum();
        // When the count is even, the middle bar is the left one of the two centre bars: both 96
        // and 95 give 47.
        isDouble = barNum % 2 == 0;
        int temp = isDouble ? 1 : 0;
        middleIndex = barNum / 2 - temp;

        if (anim3 != null) {
            anim3.cancel();
        }
        // The full scale is set at once, so a chart shown without the intro has its bars at final
        // height.
        initYscale();


        // Clearing initDraw makes the next draw start the intro. For today's data, or when b is
        // false, the flags skip straight to the final chart.
        initDraw = false;
        if (this.isToday || !b) {
            initDraw = true;
            animing1 = false;
            animing2 = false;
        }
        invalidate();
    }

    private void initYscale() {
        if (MAX_VALUE != 0)
            yScale = (lineHeight[2] - lineHeight[0]) / MAX_VALUE;
    }

    /**
     * Makes the view visible and replays the intro from its first phase on the next draw.
     */
    public void startAnimSet() {
        this.setVisibility(VISIBLE);
        initDraw = false;
        invalidate();
    }
}
