/*
 * Draws a one-day timeline bar chart. The x axis spans 24 hours, labelled every four hours, and
 * each ItemBean becomes a vertical bar placed by its offTime, with a height proportional to its
 * maxValue. initDatas finds the largest value, puts gridlines at two-thirds and one-third of it,
 * and sets the pixel scale. onSizeChanged lays out the vertical bands from the view height and the
 * top bitmap. yScale depends on both the layout and the data, so it is recomputed on each path.
 * onDraw paints the y labels, the x axis with its bars, and then the gridlines, all sharing one
 * barPaint.
 */
package com.vallelia.veryfitpro.customview;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.ItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TimeLinePressureBarChart extends View{

    private int mWidth, mHeight;
    private boolean initDraw;
    private int textColor;
    private float textSize;
    private Paint dataPaint, unitPaint;
    private float sportToOneLineH;
    private float[] yHeight =  new float[4];
    /**
     * Bar rows: lineHeight[0] is where the largest value reaches, and lineHeight[2] is the
     * baseline shared by the x axis, the bar feet and the zero label.
     */
    private float[] lineHeight =  new float[3];
    private float xWidth;
    private boolean isDrawTAB;
    private boolean isToday;
    /**
     * Stays 96 until initDatas replaces it with the list size; drawX stops at whichever of this
     * and the list size is smaller.
     */
    private int barNum = 96;
    private float barWidth;
    /**
     * Width of "100" in the label text size; the plot has a margin of 1.5 times this on each side,
     * and y labels are centred at 0.75 times it.
     */
    private float xOffSet;
    private int barColor;
    private boolean animing1 = true;
    private boolean animing2, animing3;
    private int anim1Progress;
    private int anim2Progress;
    private final int ANIM2PROGRESS_MAX = 30;
    private float barWid;
    private ObjectAnimator anim1, anim2, anim3;
    private int middleIndex;
    private boolean isDouble;
    private int tempSteps = 0;
    private int bitmapH, bitmapW;
    private Bitmap sportBitmap, finishBeforeBitmap, finishAfterBitmap;
    private float radTopPadding;
    private Drawable topDrawable;
    private float topH;
    private float bottomH;
    private float centerH;
    /**
     * Pixels per data unit; it stays 0 until initYscale runs with a nonzero MAX_VALUE, so until
     * then every bar and gridline lands on the baseline.
     */
    private float yScale;
    private float yZero;
    private float yAxisLength;
    private Paint barPaint;
    private Paint textPaint;
    private List<ItemBean> healthSportItems = new ArrayList<>();
    private int yVelocitys[];
    /**
     * Largest maxValue in the list, or 3000 when none is above zero; MIDDLE_VALUE and MIN_VALUE
     * are integer two-thirds and one-third of it.
     */
    private int MAX_VALUE;
    private int MIDDLE_VALUE;
    private int MIN_VALUE;

    public TimeLinePressureBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by position: 0 text size (default 28 px), 1 text colour, 2 bar
        // colour, 3 top drawable; both colours default to opaque white.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SportBarChart);
        textSize = ta.getDimension(0, 28);
        textColor = ta.getColor(1, 0xffffffff);
        barColor = ta.getColor(2, 0xffffffff);
        topDrawable = ta.getDrawable(3);
        ta.recycle();

        // Must follow the attribute reads, because the paints copy textColor, barColor and
        // textSize.
        initPaint();
        sportBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sport_bar_chart_top);
        finishBeforeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.finish_before);
        finishAfterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.finish_after);

        // Keeps the larger of the finish_before bitmap's height and width.
        radTopPadding = finishBeforeBitmap.getHeight() > finishBeforeBitmap.getWidth() ?
                finishBeforeBitmap.getHeight() : finishBeforeBitmap.getWidth();

    }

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
        // Numbers use 1.8 times the base text size, which also sets bottomH in calculate.
        dataPaint.setTextSize(textSize * 1.8f);

        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint.setColor(textColor);
        unitPaint.setTextSize(textSize);
        unitPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // calculate must come first because initYscale reads lineHeight; this call also covers
        // data set before the first layout, when lineHeight was still all zeros.
        calculate();
        initYscale();
    }

    private void calculate() {
        // Example: height 300, bitmap height 40, text height 30 gives centerH 230, gap 10,
        // lineHeight[0] 60, lineHeight[2] 250 and an axis 190 px long.
        bitmapH = sportBitmap.getHeight();
        bitmapW = sportBitmap.getWidth();
        topH = bitmapH;
        bottomH = ViewUtil.getTextHeight(dataPaint);
        centerH = mHeight - topH - bottomH;

        // Integer division, so the gap between rows is a whole number of pixels.
        int height = mHeight / 30;
        sportToOneLineH = height;
        yHeight[0] = sportToOneLineH;
        yHeight[1] = sportToOneLineH + topH;
        yHeight[2] = topH + centerH;
        // Casts the context to Activity, so this view must be inflated with an Activity context.
        yHeight[3] = mHeight - ScreenUtil.dp2px(3,(Activity)getContext());

            lineHeight[0] = topH + sportToOneLineH + sportToOneLineH;
            lineHeight[1] = lineHeight[0] + centerH / 2 - sportToOneLineH;
            lineHeight[2] = topH + centerH - sportToOneLineH - sportToOneLineH;
        barPaint.setTextSize(textSize);
        xOffSet = ViewUtil.getTextRectWidth(barPaint, "100");
        // Splits the plot width, excluding both margins, into 96 slots; bars are stroked at half a
        // slot.
        barWidth = (mWidth - 3 * xOffSet) / 96f;
        barWid = barWidth * 0.5f;
        yZero = lineHeight[2] - lineHeight[0];
        yAxisLength = lineHeight[2] - lineHeight[0];
    }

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
     * The order matters for the shared barPaint: drawY sets a stroke of 1 for the axes, drawX
     * widens it for bars, and drawXLine resets it to 1.
     */
    private void drawCenterData(Canvas canvas) {
        drawY(canvas);
        drawX(canvas);
        drawXLine(canvas);
    }

    /**
     * With yScale equal to the axis length divided by MAX_VALUE, the MAX line always falls at
     * lineHeight[0].
     */
    private void drawXLine(Canvas canvas) {
        barPaint.setStrokeWidth(1);
        canvas.drawLine(
                xOffSet * 1.5f,
                lineHeight[2] - MAX_VALUE * yScale,
                mWidth - xOffSet * 1.5f,
                lineHeight[2] - MAX_VALUE * yScale, barPaint);

        canvas.drawLine(
                xOffSet * 1.5f,
                lineHeight[2] - MIDDLE_VALUE * yScale,
                mWidth - xOffSet * 1.5f,
                lineHeight[2] - MIDDLE_VALUE * yScale, barPaint);

        canvas.drawLine(
                xOffSet * 1.5f,
                lineHeight[2] - MIN_VALUE * yScale,
                mWidth - xOffSet * 1.5f,
                lineHeight[2] - MIN_VALUE * yScale, barPaint);
    }

    private void drawX(Canvas canvas) {
        int X_SIZE = 6;
        canvas.drawLine(
                xOffSet * 1.5f,
                lineHeight[2],
                mWidth - xOffSet * 1.5f,
                lineHeight[2], barPaint);
        xWidth = mWidth - xOffSet * 3;
        float xAxisLength = xWidth;
        int xNum = X_SIZE;
        float xAxisInterval = xAxisLength / xNum;

        float hh = ViewUtil.getTextHeight(barPaint);
        // Seven labels for six intervals; the end labels are left- and right-aligned so their text
        // stays inside the axis ends.
        for (int i = 0; i < xNum + 1; i++) {
            float x = xAxisInterval * i + xOffSet * 1.5f;
            if (i == 0) {
                barPaint.setTextAlign(Paint.Align.LEFT);
            } else if (i == xNum) {
                barPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                barPaint.setTextAlign(Paint.Align.CENTER);
            }
            // Labels 0, 4, 8 … 24 mark hours of the day.
            canvas.drawText(i * 4 + "", x, lineHeight[2] + hh, barPaint);
        }
        barPaint.setStrokeWidth(barWid);
        barPaint.setTextAlign(Paint.Align.CENTER);
        // 10 dp are held back from the axis length so that a bar at minute 1440 stays clear of the
        // right end.
        float dipp = ScreenUtil.dip2px(10);
        // pixels per minute of the day
        float floats = (xAxisLength - dipp) / 1440f;
        for (int i = 0; i < healthSportItems.size(); i++) {
            int offTime = healthSportItems.get(i).offTime;
        }
        // offTime is read as minutes after midnight; for example, an axis of 600 px less 30 px
        // gives about 0.396 px per minute, so offTime 720 sits 285 px right of the left margin.
        for (int i = 0; i < barNum && i < healthSportItems.size(); i++) {
            float startX = xOffSet * 1.5f + healthSportItems.get(i).offTime * floats;
            // A stub barWid tall is drawn first, so items with a zero value still show a mark.
            canvas.drawLine(
                    startX,
                    lineHeight[2],
                    startX,
                    lineHeight[2] - barWid, barPaint
                    );
            if (healthSportItems != null && healthSportItems.size() > 0) {
                if (i < healthSportItems.size()) {
                    // The bar height is maxValue times yScale, truncated to whole pixels.
                    canvas.drawLine(
                            startX,
                            lineHeight[2],
                            startX,
                            lineHeight[2] - (int)(yScale * healthSportItems.get(i).maxValue)
                            , barPaint);
                }
            }
        }
    }

    private void drawY(Canvas canvas) {
        barPaint.setStrokeWidth(1);
        barPaint.setTextSize(textSize * 1f);
        barPaint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so subtracting this half-sum lowers the baseline and centres each
        // label vertically on its gridline.
        float hh = (barPaint.ascent() + barPaint.descent()) / 2;
        canvas.drawText(MAX_VALUE + "", xOffSet * 0.75f, lineHeight[2] - MAX_VALUE * yScale - hh, barPaint);
        canvas.drawText(MIDDLE_VALUE + "", xOffSet * 0.75f, lineHeight[2] - MIDDLE_VALUE * yScale - hh, barPaint);
        canvas.drawText(MIN_VALUE + "", xOffSet * 0.75f, lineHeight[2] - MIN_VALUE * yScale - hh, barPaint);
        canvas.drawText(0 + "", xOffSet * 0.75f, lineHeight[2] - hh, barPaint);
        // The y axis rises sportToOneLineH past the MAX gridline.
        canvas.drawLine(xOffSet * 1.5f, lineHeight[2], xOffSet * 1.5f, lineHeight[2] - MAX_VALUE * yScale - sportToOneLineH, barPaint);
    }

    private void drawSportSteps(Canvas canvas) {
        String s = tempSteps + getResources().getString(R.string.unit_step);
        String sportSteps = "";
        String unit = "";
        StringBuffer strBuff = new StringBuffer("");
        int index = 0;
        for (int i = 0; i < s.length(); i++) {
            String substring = s.substring(i, i + 1);
            if (NumUtil.strIsChangeInt(substring)) {
                strBuff.append(substring);
            } else {
                index = i;
                break;
            }
        }

        sportSteps = strBuff.toString();
        unit = s.substring(index);

        float sportStepWidth = ViewUtil.getTextRectWidth(dataPaint, sportSteps);
        float unitWidth = ViewUtil.getTextRectWidth(unitPaint, unit);
        float sportStepHeight = ViewUtil.getTextRectHeight(dataPaint, sportSteps);
        float unitHeight = ViewUtil.getTextRectHeight(unitPaint, unit);
        float hw = sportStepWidth - unitWidth;
        float hh = sportStepHeight - unitHeight;
        if (hw > 0) {
            canvas.drawText(sportSteps, mWidth / 2 + hw / 2, yHeight[3], dataPaint);
            canvas.drawText(unit, mWidth / 2 + hw / 2, yHeight[3] - hh / 2, unitPaint);
        } else if (hw < 0) {
            canvas.drawText(sportSteps, mWidth / 2 - hw / 2, yHeight[3], dataPaint);
            canvas.drawText(unit, mWidth / 2 - hw / 2, yHeight[3] - hh / 2, unitPaint);
        } else {
            canvas.drawText(sportSteps, mWidth / 2, yHeight[3], dataPaint);
            canvas.drawText(unit, mWidth / 2, yHeight[3] - hh / 2, unitPaint);
        }
    }


    private void drawTitle(Canvas canvas) {
        canvas.drawBitmap(sportBitmap, mWidth / 2 - bitmapW / 2, yHeight[0], textPaint);
    }

    /**
     * Stores the total and requests a redraw.
     */
    public void setTotalSteps(int tempSteps) {
        this.tempSteps = tempSteps;
        invalidate();
    }

    public void initDatas(List<ItemBean> healthSportItems, boolean isToday, boolean drawAnima) {
        this.isToday = isToday;
        this.healthSportItems = healthSportItems;
        // MAX_VALUE is rebuilt from zero on each call, so values from an earlier list do not carry
        // over.
        MAX_VALUE = 0;
        if(null != healthSportItems && healthSportItems.size() > 0){
            for (int i = 0;i < healthSportItems.size();i ++){
                ItemBean itemBean = healthSportItems.get(i);
                if (itemBean.maxValue>MAX_VALUE){
                    MAX_VALUE = itemBean.maxValue;
                }
            }
        }else {
            MAX_VALUE = 0;
        }
        // Example: a largest value of 100 gives MIDDLE 66 and MIN 33; with no value above zero,
        // the axis falls back to 3000, 2000 and 1000.
        if (MAX_VALUE != 0) {
            isDrawTAB = true;
            MIDDLE_VALUE = MAX_VALUE*2/3;
            MIN_VALUE = MAX_VALUE/3;
        } else {
            isDrawTAB = true;
            MAX_VALUE = 3000;
            MIDDLE_VALUE = MAX_VALUE*2/3;
            MIN_VALUE = MAX_VALUE/3;
        }
        barNum = healthSportItems.size();

        isDouble = barNum % 2 == 0 ? true : false;
        // A size of 10 gives 10/2 − 1 = 4, and a size of 9 gives 9/2 = 4.
        middleIndex = barNum / 2 - (isDouble ? 1 : 0);
        initYscale();
        initDraw = false;
        // For today, or when no animation is wanted, the flags are set as if the intro animation
        // had already finished.
        if (isToday || !drawAnima) {
            initDraw = true;
            animing1 = false;
            animing2 = false;
        }
        invalidate();
    }

    /**
     * Skips the division while MAX_VALUE is 0 and keeps the previous scale; before layout the axis
     * length is 0, so the scale is 0 until onSizeChanged.
     */
    private void initYscale() {
        if (MAX_VALUE != 0) {
            yScale = (lineHeight[2] - lineHeight[0]) / ((float) MAX_VALUE);
        }
    }

    /**
     * Makes the view visible, clears initDraw and requests a redraw.
     */
    public void startAnimSet() {
        setVisibility(View.VISIBLE);
        initDraw = false;
        invalidate();
    }
}
