/*
 * Draws a pressure chart: each HealthPressureItem becomes a vertical line placed by its offset
 * along a horizontal axis, with three horizontal reference lines at the largest value and at
 * two-thirds and one-third of it, labelled on the left. initDatas stores the items, derives those
 * reference values and the vertical scale, while onSizeChanged lays out the rows and margins from
 * the view size, a bitmap height and text metrics. onDraw draws the y labels and axis, then the x
 * axis, its labels and the bars, then the reference lines, all with one shared barPaint whose
 * colour, stroke and alignment each step resets. A chain of ObjectAnimator runs (a flat row
 * spreading from the middle, rising bars, then a growing yScale) drives redraws through public
 * setters; closeAnimin cancels whichever have started.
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
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.ble.data.manage.database.HealthPressureItem;
import com.vallelia.veryfitpro.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DetailPressureBarChart extends View {

    private Paint barPaint;
    private Paint textPaint;
    private Paint unitPaint;
    private Paint dataPaint;
    private int mWidth;
    private int mHeight;
    //bitmap原始宽高
    private int bitmapW;
    private int bitmapH;
    private float textSize;
    private int textColor;
    private int barColor;
    private int tempSteps;
    private Drawable topDrawable;

    //顶部图片高
    private float topH;
    //中间高
    private float centerH;
    //底部高
    private float bottomH;
    //一行s的高度
    private float sportToOneLineH;

    private Bitmap sportBitmap;
    /**
     * Vertical anchors for the title bitmap and the step text, filled by calculate; index 3 sits
     * 3dp above the bottom edge.
     */
    private float[] yHeight = new float[4];
    /**
     * Plot rows from calculate: index 0 is the top of the plot and the height the largest value
     * reaches, index 2 is the baseline every bar and label is measured from.
     */
    private float[] lineHeight = new float[3];
    private float radTopPadding;
    private Bitmap finishBeforeBitmap;
    private Bitmap finishAfterBitmap;
    private List<HealthPressureItem> healthSportItems = new ArrayList<>();
    /**
     * Starts at 96 but initDatas replaces it with the item count, which drawX loops over and the
     * animations spread across.
     */
    private int barNum = 96;
    private boolean isDrawTAB;
    private float xOffSet; //左右两侧边距
    /**
     * Reference values drawn as lines and labels; set together in initDatas and never left at zero
     * once it has run.
     */
    private int MAX_VALUE,MIN_VALUE,MIDDLE_VALUE;

    private float xWidth;
    private float yZero;  //y轴0点的位置
    private float yAxisLength;  //y轴长度
    private int[] yVelocitys;
    private boolean animing1 = true;
    private boolean animing2, animing3;
    private ObjectAnimator anim1,anim2,anim3;
    private int anim1Progress,anim2Progress;
    private boolean isDouble;  //数据个数为偶数
    //中间点（前面的位置）
    private int middleIndex;

    private final int ANIM2PROGRESS_MAX = 30;

    private boolean initDraw;
    private float barWidth;
    /**
     * Pixels per unit of value; a bar of value v rises v * yScale above lineHeight[2].
     */
    private float yScale;
    private float barWid;

    private List<String> xLables = new ArrayList<>();
    private boolean isDay = false;
    private boolean isToday;

    /**
     * Reads the SportBarChart attributes by index (text size defaulting to 28, text and bar
     * colours defaulting to white, a drawable) before initPaint, so the paints pick up those
     * colours.
     */
    public DetailPressureBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SportBarChart);
        textSize = typedArray.getDimension(0, 28);
        textColor = typedArray.getColor(1, Color.WHITE);
        barColor = typedArray.getColor(2, Color.WHITE);
        topDrawable = typedArray.getDrawable(3);
        typedArray.recycle();
        initPaint();
        sportBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sport_bar_chart_top);
        finishBeforeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.finish_before);
        finishAfterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.finish_after);
        // Keeps the larger of the finish_before bitmap's width and height.
        radTopPadding = finishBeforeBitmap.getHeight() > finishBeforeBitmap.getWidth() ? finishBeforeBitmap.getHeight() : finishBeforeBitmap.getWidth();
    }

    /**
     * dataPaint is right-aligned and unitPaint left-aligned so that in drawSportSteps the number
     * ends and the unit begins at the same x.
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
        dataPaint.setTextAlign(Paint.Align.RIGHT);
        dataPaint.setTextSize(textSize * 1.8f);

        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint.setColor(textColor);
        unitPaint.setTextSize(textSize);
        unitPaint.setTextAlign(Paint.Align.LEFT);

    }

    /**
     * Layout depends on the size, so rows are recomputed here and yScale rebuilt; initDatas may
     * run before layout, when every row is still 0 and its yScale is 0.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        calculate();
        initYscale();
    }

    private void calculate() {
        bitmapH = sportBitmap.getHeight();
        bitmapW = sportBitmap.getWidth();
        topH = bitmapH;
        bottomH = ViewUtil.getTextHeight(dataPaint);
        centerH = mHeight - topH - bottomH;

        // mHeight and 30 are ints, so the division truncates before widening: a 400px view gives
        // 13, not 13.33.
        sportToOneLineH = mHeight / 30;
        yHeight[0] = sportToOneLineH;
        yHeight[1] = sportToOneLineH + topH;
        yHeight[2] = topH + centerH;
        // dp2px is handed the context cast to Activity, so the view must sit in an Activity
        // context or this cast throws.
        yHeight[3] = mHeight - ScreenUtil.dp2px(3, (Activity) getContext());

        // The plot spans topH plus two line heights down to topH + centerH minus two line heights,
        // leaving centerH minus four line heights for the tallest bar.
        lineHeight[0] = topH + sportToOneLineH + sportToOneLineH;
        lineHeight[1] = lineHeight[0] + centerH / 2 - sportToOneLineH;
        lineHeight[2] = topH + (centerH - sportToOneLineH) - sportToOneLineH;

        barPaint.setTextSize(textSize);
        // The side margin is the width of "100" at the label size; axes start at 1.5 margins and
        // labels centre at 0.75 margins.
        xOffSet = ViewUtil.getTextRectWidth(barPaint, "100");

        // Slots are sized for 96 bars whatever barNum is, across the width minus three margins.
        barWidth = (mWidth - xOffSet * 3) / 96f;
        barWid = barWidth * 0.5f;

        // Both equal the plot height, the full length a rising bar reaches in drawAnim2.
        yZero = lineHeight[2] - lineHeight[0];
        yAxisLength = lineHeight[2] - lineHeight[0];
    }

    /**
     * Only the axes, labels, bars and reference lines are drawn here.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCenterData(canvas);

    }

    private void drawNoData(Canvas canvas) {

        barPaint.setTextSize(textSize * 1.5f);
        barPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(getResources().getString(R.string.noData), mWidth / 2, mHeight / 2, barPaint);

    }

    /**
     * Each bar starts when the growing window reaches it and rises at its own random rate; once
     * every bar has reached yZero the run stops and, when data and a non-zero maximum exist, the
     * yScale animation begins.
     */
    private void drawAnim2(Canvas canvas) {
        if (yVelocitys == null) {
            initYvelocity();
        }

        int startIndex = Math.max(0, middleIndex - anim2Progress);
        int endIndex = Math.min(middleIndex + anim2Progress, barNum - 1);

        barPaint.setStrokeWidth(barWid);
        boolean anim2End = true;
        for (int i = startIndex; i <= endIndex; i++) {
            float barH;
            // Height grows with how long the window has covered bar i: with velocity 30, progress
            // 10 and the bar 4 slots from the middle, 30 * 0.2 * 6 = 36 plus barWid, capped at
            // yZero.
            barH = yVelocitys[i] * 0.2f * (anim2Progress - Math.abs(i - middleIndex)) + barWid;
            barH = Math.min(barH, yZero);
            if (anim2End) {
                anim2End = barH == yZero;
            }
            canvas.drawLine(i * barWidth + barWid / 2 + xOffSet * 1.5f, lineHeight[0] + barH - barWid, i * barWidth + barWid / 2 + xOffSet * 1.5f, lineHeight[0] + barH, barPaint);
        }

        // Bars outside the window are drawn flat at the top row, pairing one from each end until
        // both meet the window.
        for (int x1 = 0, x2 = barNum - 1; x1 < startIndex || x2 > endIndex; x1++, x2--) {
            canvas.drawLine(x1 * barWidth + barWid / 2 + xOffSet * 1.5f, lineHeight[0] + barWid, x1 * barWidth + barWid / 2 + xOffSet * 1.5f, lineHeight[0], barPaint);
            canvas.drawLine(x2 * barWidth + barWid / 2 + xOffSet * 1.5f, lineHeight[0] + barWid, x2 * barWidth + barWid / 2 + xOffSet * 1.5f, lineHeight[0], barPaint);
        }

        if (startIndex == 0 && endIndex == barNum - 1) {
            if (anim2End) {
                anim2Progress = 0;
                animing2 = false;
                anim2.cancel();
                if (healthSportItems == null || MAX_VALUE == 0){
                    invalidate();
                }else {
                    startAnim3();
                }
            } else {
                // The window already covers every bar but some are still short, so progress jumps
                // high enough that the next frame caps them all at yZero.
                anim2Progress = 100000;
                invalidate();
            }
        }
    }

    private void startAnim3() {
        if (anim3 != null) {
            anim3.cancel();
        }
        // ObjectAnimator sets "yScale" through setYScale, growing the scale from 0 to the one
        // initYscale computes; renaming that setter stops the animation.
        anim3 = ObjectAnimator.ofFloat(this, "yScale", 0, (lineHeight[2] - lineHeight[0]) / MAX_VALUE).setDuration(500);
        anim3.start();
    }

    public void setYScale(float yScale){
        this.yScale = yScale;
        invalidate();
    }

    /**
     * Spreads a flat row of short marks outward from middleIndex as anim1Progress grows; once it
     * covers index 0 and barNum - 1 it hands off to the rising-bar stage.
     */
    private void drawAnim1(Canvas canvas) {

        int startIndex = Math.max(0, middleIndex - anim1Progress);
        int endIndex = Math.min(middleIndex + anim1Progress, barNum - 1);

        barPaint.setStrokeWidth(barWid);
        for (int i = startIndex; i <= endIndex; i++) {
            canvas.drawLine(i * barWidth + barWid + xOffSet * 1.5f, lineHeight[0], i * barWidth + barWid + xOffSet * 1.5f, lineHeight[0] + barWid, barPaint);
        }
        if (startIndex == 0 && endIndex == barNum - 1) {
            animing1 = false;
            anim1.cancel();
            startAnim2();
        }
    }

    private void startAnim2() {
        animing2 = true;
        if (anim2 != null) {
            anim2.cancel();
        }
        // The end value goes 90 steps past half the bar count so the outermost bars still have
        // progress left to rise after the window reaches them.
        anim2 = ObjectAnimator.ofInt(this, "anim2Progress", 1, (int) (barNum / 2 + 90 * 1f)).setDuration(2000L);
        anim2.start();
    }

    private void startAnim1() {
        animing1 = true;
        if (anim1 != null) {
            anim1.cancel();
        }
        // Half the bar count plus one is enough steps to reach both ends from middleIndex.
        anim1 = ObjectAnimator.ofInt(this, "anim1Progress", 0, barNum / 2 + 1).setDuration(500);
        anim1.start();
    }

    /**
     * Each animator is cancelled only if it exists, since each field stays null until its start
     * method runs.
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
     * These setters are the targets ObjectAnimator calls by the property names anim1Progress and
     * anim2Progress; each redraw reads the new value.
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
     * The retry loop keeps drawing from 0 to 14 until a value of at least 6 comes up, so each
     * divisor lies in 6 to 14; with yZero 300 and a draw of 10 the rate is 30.
     */
    private void initYvelocity() {
        yVelocitys = new int[barNum];
        Random random = new Random();
        for (int i = 0; i < yVelocitys.length; i++) {
            while (yVelocitys[i] < 6) {
                yVelocitys[i] = random.nextInt(15);
            }
            yVelocitys[i] = (int) (yZero / yVelocitys[i]);
        }
    }

    /**
     * Order matters: drawY sets barPaint's colour and stroke width that drawX's axis line uses,
     * and drawXLine resets the colour the bars leave behind.
     */
    private void drawCenterData(Canvas canvas) {
        drawY(canvas);
        drawX(canvas);
        drawXLine(canvas);
    }

    private void drawXLine(Canvas canvas) {
        barPaint.setColor(getResources().getColor(R.color.have_weight));
        barPaint.setStrokeWidth(1);
        canvas.drawLine(xOffSet * 1.5f, lineHeight[2] - MAX_VALUE * yScale, mWidth - xOffSet * 1.5f, lineHeight[2] - MAX_VALUE * yScale, barPaint);
        canvas.drawLine(xOffSet * 1.5f, lineHeight[2] - MIDDLE_VALUE * yScale, mWidth - xOffSet * 1.5f, lineHeight[2] - MIDDLE_VALUE * yScale, barPaint);
        canvas.drawLine(xOffSet * 1.5f, lineHeight[2] - MIN_VALUE * yScale, mWidth - xOffSet * 1.5f, lineHeight[2] - MIN_VALUE * yScale, barPaint);
    }

    /**
     * The baseline is drawn with the paint state drawY left, then labels are spread evenly across
     * the width minus three margins.
     */
    private void drawX(Canvas canvas) {
        canvas.drawLine(xOffSet * 1.5f, lineHeight[2], mWidth - xOffSet * 1.5f, lineHeight[2], barPaint);
        xWidth = mWidth - 3*xOffSet;
        //画横坐标刻度
        int xLablesNum = xLables.size();
        float averWidth;
        // Labels divide the axis into one fewer gaps than labels; five labels over 800px gives
        // 200px steps.
        averWidth = xWidth / (xLablesNum - 1);
        // 横坐标起点（第一个虚线点）横坐标
        float indexWidth;
        float labelY ;
        labelY = lineHeight[2]+ViewUtil.getTextHeight(barPaint);
        for (int i = 0; i < xLablesNum; i++) {
            indexWidth = i * averWidth + xOffSet * 1.5f;
            // The end labels are aligned inward so their text stays inside the axis ends.
            if (i == 0){
                barPaint.setTextAlign(Paint.Align.LEFT);
            } else if (i == (xLablesNum-1)){
                barPaint.setTextAlign(Paint.Align.RIGHT);
            }else {
                barPaint.setTextAlign(Paint.Align.CENTER);
            }
            canvas.drawText(xLables.get(i), indexWidth, labelY, barPaint);
        }
        barPaint.setStrokeWidth(barWid);
        barPaint.setTextAlign(Paint.Align.CENTER);
        // The list must be non-empty here because the non-day branch reads its last item.
        if (!healthSportItems.isEmpty()) {
            for (int i = 0; i < barNum; i++) {
                float xTemp;
                float barH;
                float yMax;
                float min;
                // In day mode offsets are scaled against 1440, otherwise against the last item's
                // offset so that item lands at the right end.
                if (isDay){
                    yMax = xWidth-ScreenUtil.dip2px(10);
                    min = 1440f;
                }else {
                    yMax = xWidth-ScreenUtil.dip2px(10);
                    min = healthSportItems.get(healthSportItems.size() -1).offset;
                }
                // Example: an axis of 900px with 10dp as 30px leaves 870px; in day mode offset 720
                // maps to 435, then the margin and 5dp are added.
                xTemp = yMax / min;
                xTemp = xTemp * healthSportItems.get(i).offset+xOffSet * 1.5f+ScreenUtil.dip2px(5);
                // A stub barWid tall is drawn first so an item of value 0 still shows a mark.
                barH = lineHeight[2] - barWid;
                HealthPressureItem healthPressure = healthSportItems.get(i);
                // Colour bands: above 80, above 60, above 30, and 30 or less, each checked from
                // the top so a value lands in only one band.
                if (healthPressure.getValue() > 80) {
                    barPaint.setColor(getResources().getColor(R.color.pressure_max_color));
                } else if (healthPressure.getValue() > 60) {
                    barPaint.setColor(getResources().getColor(R.color.pressure_mid_color));
                } else if (healthPressure.getValue() > 30) {
                    barPaint.setColor(getResources().getColor(R.color.pressure_min_color));
                } else {
                    barPaint.setColor(getResources().getColor(R.color.pressure_easy_color));
                }
                canvas.drawLine(xTemp, lineHeight[2], xTemp, barH, barPaint);
                if (healthSportItems != null && healthSportItems.size() > 0) {
                    if (i < healthSportItems.size() ){
                        // The bar height is truncated to whole pixels before being subtracted from
                        // the baseline.
                        canvas.drawLine(xTemp, lineHeight[2], xTemp, lineHeight[2] - (int) (healthSportItems.get(i).getValue() * yScale), barPaint);
                    }
                }
            }
        }


    }

    /**
     * Draws the four value labels, each vertically centred on its line, and the vertical axis from
     * the baseline to one line height above the maximum line.
     */
    private void drawY(Canvas canvas) {
        barPaint.setColor(getResources().getColor(R.color.have_weight));
        barPaint.setStrokeWidth(1);
        barPaint.setTextSize(1.0f*textSize);
        barPaint.setTextAlign(Paint.Align.CENTER);
        float textY;
        Paint.FontMetrics metrics = barPaint.getFontMetrics();
        // Ascent is negative, so this is minus half the text height; subtracting it lowers the
        // baseline so the text centre sits on the line.
        textY = (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(MAX_VALUE + "", xOffSet * 0.75f, lineHeight[2] - MAX_VALUE * yScale - textY, barPaint);
        canvas.drawText(MIDDLE_VALUE + "", xOffSet* 0.75f, lineHeight[2] - MIDDLE_VALUE * yScale-textY, barPaint);
        canvas.drawText(MIN_VALUE + "", xOffSet * 0.75f, lineHeight[2] - MIN_VALUE * yScale-textY, barPaint);
        canvas.drawText("0", xOffSet * 0.75f, lineHeight[2]-textY, barPaint);
        // Because yScale maps MAX_VALUE to the plot height, with baseline 500, top 100 and maximum
        // 90 the axis ends at 100 minus one line height.
        canvas.drawLine(xOffSet * 1.5f, lineHeight[2], xOffSet * 1.5f, lineHeight[2] - yScale * MAX_VALUE-sportToOneLineH, barPaint);
    }

    /**
     * Splits the step text into the leading digits NumUtil.strIsChangeInt accepts and the unit
     * text after them, drawing the number large and the unit small beside it.
     */
    private void drawSportSteps(Canvas canvas) {
        String text = tempSteps + getResources().getString(R.string.unit_step);
        StringBuffer tempSteps = new StringBuffer("");
        int startIndex = 0;
        for (int i = 0; i < text.length(); i++) {
            String itemS = text.substring(i, i + 1);
            if (!NumUtil.strIsChangeInt(itemS)) {
                startIndex = i;
                break;
            }
            tempSteps.append(itemS);
        }
        String step = tempSteps.toString();
        String tip = text.substring(startIndex);

        float stepW = ViewUtil.getTextRectWidth(dataPaint, step);
        float tipW = ViewUtil.getTextRectWidth(unitPaint, tip);
        float stepH = ViewUtil.getTextRectHeight(dataPaint, step);
        float tipH = ViewUtil.getTextRectHeight(unitPaint, tip);
        // With a number 120px wide and a unit 40px wide, both anchor at the centre plus 40, so the
        // number spans centre-80 to +40 and the unit +40 to +80; the unit is raised by half the
        // height difference.
        float dataOff = stepW - tipW;
        float heightOff = stepH - tipH;
        if (dataOff > 0) {
            canvas.drawText(step, mWidth / 2 + dataOff / 2, yHeight[3], dataPaint);
            canvas.drawText(tip, mWidth / 2 + dataOff / 2, yHeight[3] - heightOff / 2, unitPaint);
        } else if (dataOff < 0) {
            canvas.drawText(step, mWidth / 2 - dataOff / 2, yHeight[3], dataPaint);
            canvas.drawText(tip, mWidth / 2 - dataOff / 2, yHeight[3] - heightOff / 2, unitPaint);
        } else {
            canvas.drawText(step, mWidth / 2, yHeight[3], dataPaint);
            canvas.drawText(tip, mWidth / 2, yHeight[3] - heightOff / 2, unitPaint);
        }
    }

    /**
     * Centres the top bitmap horizontally at the first row.
     */
    private void drawTitle(Canvas canvas) {
        canvas.drawBitmap(sportBitmap, mWidth / 2 - bitmapW / 2, yHeight[0], textPaint);
    }

    /**
     * Stores the count drawSportSteps formats and redraws.
     */
    public void setTotalSteps(int totalSteps) {
        this.tempSteps = totalSteps;
        invalidate();
    }

    /**
     * The item list is kept by reference, so later changes by the caller show on the next redraw;
     * the labels are copied into this view's own list.
     */
    public void initDatas(List<HealthPressureItem> healthSportItems, List<String> xLables,boolean isDay) {
        this.isDay = isDay;
        this.healthSportItems = healthSportItems;
        MAX_VALUE = 0;
        if (healthSportItems != null && healthSportItems.size() >0){
            for (int i = 0; i < healthSportItems.size();i ++){
                HealthPressureItem item = healthSportItems.get(i);

                if (item.getValue() > MAX_VALUE){
                    MAX_VALUE = item.getValue();
                }
            }
        }else {
            MAX_VALUE = 0;
        }

        // Example: a largest value of 90 gives reference lines at 60 and 30; no data or all values
        // of 0 falls back to 100, 60 and 30.
        if (MAX_VALUE != 0) {
            isDrawTAB = true;
            MIDDLE_VALUE = MAX_VALUE*2/3;
            MIN_VALUE = MAX_VALUE / 3;
        } else {
            isDrawTAB = true;
            MAX_VALUE = 100;
            MIDDLE_VALUE = 60;
            MIN_VALUE = 30;
        }
        barNum = healthSportItems.size();
        isDouble = barNum % 2 == 0;
        // middleIndex is the middle for an odd count and the lower of the two middles for an even
        // one: 95 and 96 both give 47.
        middleIndex = barNum / 2 - (isDouble ? 1 : 0);
        // A running yScale animation would overwrite the scale computed next, so it is stopped
        // first.
        if (anim3 != null) {
            anim3.cancel();
        }
        initYscale();

        initDraw = false;
        this.xLables.clear();
        this.xLables.addAll(xLables);
        invalidate();
    }


    /**
     * Scales so the largest value reaches lineHeight[0]; with MAX_VALUE at 0 the previous scale is
     * kept.
     */
    private void initYscale() {
        if (MAX_VALUE != 0) {
            yScale = (lineHeight[2] - lineHeight[0]) / MAX_VALUE;
        }
    }

    /**
     * Makes the chart visible and requests a redraw with initDraw cleared.
     */
    public void startAnimSet() {
        this.setVisibility(View.VISIBLE);
        initDraw = false;
        invalidate();
    }

}
