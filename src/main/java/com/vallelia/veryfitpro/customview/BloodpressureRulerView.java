/*
 * Draws a horizontally scrolling ruler of tick lines under a fixed centre indicator, with a
 * readout of the integer value under that indicator, for picking a value between minData and
 * maxData. calulateData turns the view size and range into tick spacing and scroll limits, and it
 * must run, from onSizeChanged or initData, before setData can scroll the view. The scroll
 * position is the shared state: onDraw reads getScrollX to place ticks and text, and
 * onScrollChanged turns it back into centerData and notifies the listener. A drag scrolls by the
 * finger's delta; on release the endDraw runnable plays a short decaying fling, then endScroll
 * snaps to the nearest tick and clamps.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.module.NormalToast;

import java.util.Calendar;

public class BloodpressureRulerView extends View
{

    /**
     * Receives the value under the indicator each time onScrollChanged runs, so it can fire many
     * times during one drag or fling.
     */
    public interface OnDataSelectedListener
    {
        void OnDataSelected(int data);
    }

    /**
     * The value range is counted in the same units as the readout; each tick covers
     * stepData/(2*stepLineNum) of them, in integer division.
     */
    private int maxData = 1000;

    private int minData = 0;

    /**
     * Two long ticks are stepData apart, and with both unit strings set the readout splits the
     * value into centerData/stepData and centerData%stepData.
     */
    private int stepData = 10;

    private int mScaleLineColor = 0xff168aad, mArrowLineColor = 0xffe25832, mTitleTextColor = 0xff4b4b4b, mTitleDataColor = 0xffe25832;

    private boolean isWeight = false;

    private String[] weightUnit = new String[]{"kg", "lbs"};


    private Paint paint;

    /**
     * Tick heights as fractions of longLineLength; the 0.25 factor sets longLineLength as a
     * quarter of the inner height.
     */
    private static final float SHORT_LINE_SCALE = 0.4f, MEDIUM_LINE_SCALE = 0.7f;
    private static final float LINE_SCALE_FOR_HIGHT = 0.25f;
    private static final float LONG_LINE_SCALE = 1.f;
    private static final int LINE_WIDTH = 2;

    /**
     * Last raw X of the finger, so each move scrolls only by the change since the previous event.
     */
    private float pre;
    private VelocityTracker velocityTracker;

    /**
     * View size with padding (viewWidth, viewHeight) and without it (vWidth, vHight); the others
     * are tick counts and pixel spacings set by calulateData.
     */
    private int viewWidth, viewHeight, vWidth, vHight;
    //未经缩放
    private int smallStepWidth, maxLineNum, spaceWidth, maxScreenLineNum;


    /**
     * defaultOffset is the screen x of the centre indicator, maxOffset the scroll x of the last
     * tick, and centerData the value shown in the readout.
     */
    private int defaultOffset, maxOffset, centerData;
    private float longLineLength;
    private int stepLineNum;

    private String currentUnit;

    private float padding = 15f;
    /**
     * Ticks on each side of the centre that fit the inner width; the screen spacing is derived
     * from this count.
     */
    private int halfScreenLines;
    private boolean mCurrentLineShow = true;
    private String unit = "";
    private String unitBig = "";

    private OnDataSelectedListener listener;

    /**
     * When true, a touch is accepted only if it starts inside the vertical band of the ticks.
     */
    private boolean isScroll;
    private float startX;

    private float textSize;
    private String title;
    private String content;
    /**
     * Set once calulateData has run; until then setData and setOffset store their value but do not
     * scroll.
     */
    private boolean isCalculateFinish = false;

    private int defaultRulerScrollX = 0;
    /**
     * Last requested value, kept so calulateData can scroll back to it after a resize or a range
     * change.
     */
    private int defaultRulerData = 0;

    /**
     * Width of the ink bounds of the string at the paint's current text size, which can be
     * narrower than its advance width.
     */
    public static float getTextRectWidth(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.width();
    }

    //获取文本的高度
    public static float getTextHeight(Paint paint){
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.bottom - fm.top;
    }

    public BloodpressureRulerView(Context context) {
        super(context);
        init();
    }

    public boolean isWeight() {
        return isWeight;
    }

    public void setIsWeight(boolean isWeight) {
        this.isWeight = isWeight;
    }

    public String getCurrentUnit() {
        return currentUnit;
    }

    public void setCurrentUnit(String currentUnit) {
        this.currentUnit = currentUnit;
    }

    public boolean ismCurrentLineShow() {
        return mCurrentLineShow;
    }

    public void setmCurrentLineShow(boolean mCurrentLineShow) {
        this.mCurrentLineShow = mCurrentLineShow;
    }

    /**
     * Maps null or "" to "" and returns any other string unchanged.
     */
    private String getNewStr(String str) {
        if (str == null || str.equals("")) return "";
        return str;
    }

    public BloodpressureRulerView(Context context, AttributeSet abs) {
        super(context, abs);
        // Attributes are read by raw index into the styleable array, so each index has to match
        // that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(abs, R.styleable.BloodpressureRulerView);
        mScaleLineColor = typedArray.getColor(6, 0xff168aad);
        mArrowLineColor = typedArray.getColor(0, 0xffe25832);
        mTitleTextColor = typedArray.getColor(10, 0xff4b4b4b);
        mTitleDataColor = typedArray.getColor(9, 0xffe25832);
        mCurrentLineShow = typedArray.getBoolean(1, true);
        isScroll = typedArray.getBoolean(3, false);
        final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // By default the range spans the 150 years up to the current year.
        maxData = typedArray.getInteger(4, currentYear);
        minData = typedArray.getInteger(5, currentYear - 150);
        stepData = typedArray.getInteger(7, 10);
        halfScreenLines = typedArray.getInteger(2, 20);
        stepLineNum = typedArray.getInt(8, 5);
        String temp = typedArray.getString(13);
        if (temp == null) unit = "";
        else unit = temp;

        temp = typedArray.getString(12);
        if (temp == null) unitBig = "";
        else unitBig = temp;

        temp = typedArray.getString(11);
        if (temp == null) title = "";
        else title = temp;
        unit = getNewStr(unit);
        unitBig = getNewStr(unitBig);
        title = getNewStr(title);

        typedArray.recycle();

        init();
    }

    /**
     * Replaces the range and unit strings, then recomputes the geometry, which also scrolls back
     * to the last value passed to setData under the new range.
     */
    public void initData(String unit, String unitBig, int maxData, int minData, int stepData, int stepLineNum) {
        this.maxData = maxData;
        this.minData = minData;
        this.stepData = stepData;
        this.stepLineNum = stepLineNum;
        this.unit = unit;
        this.unitBig = unitBig;
        calulateData();
        invalidate();
    }

    public BloodpressureRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();

    }

    public void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(LINE_WIDTH);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLines(canvas);
        drawTitle(canvas);
        drawShader(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d("rulerview", "onSizeChanged(" + w + "," + h + "," + oldw + "," + oldh + ")");
        Log.d("rulerview",
                "pLeft:" + getPaddingLeft() + " pRight:" + getPaddingRight() + " pBottom:" + getPaddingBottom()
                + " pTop:" + getPaddingTop());
        Log.d("rulerview", "getWidth:" + getWidth() + " getHeight:" + getHeight());
        viewWidth = w;
        viewHeight = h;
        calulateData();
    }

    /**
     * Derives every spacing from the current view size. Example: width 1000 with no padding and
     * halfScreenLines 20 gives 41 screen lines, spaceWidth (1000-82)/40 = 22 and smallStepWidth
     * 24.
     */
    public void calulateData() {
        vWidth = viewWidth - getPaddingLeft() - getPaddingRight();
        vHight = viewHeight - getPaddingBottom() - getPaddingTop();
        longLineLength = vHight * LINE_SCALE_FOR_HIGHT;
        // Example: range 0..1000, stepData 10, stepLineNum 5 gives 1000*5*2/10+1 = 1001 ticks,
        // each worth 1.
        maxLineNum = (maxData - minData) * stepLineNum * 2 / stepData + 1;

        maxScreenLineNum = halfScreenLines * 2 + 1;
        spaceWidth = (vWidth - 2 * maxScreenLineNum) / (maxScreenLineNum - 1);
        smallStepWidth = spaceWidth + LINE_WIDTH;

        // The centre indicator's x; a scroll x of i*smallStepWidth puts tick i exactly under it.
        defaultOffset = viewWidth / 2 - LINE_WIDTH / 2;
        maxOffset = (maxLineNum - 1) * smallStepWidth;
        // The base text size is 5% of the inner height, and labels and the readout use multiples
        // of it.
        textSize = LINE_SCALE_FOR_HIGHT * vHight * 0.2f;
        isCalculateFinish = true;
        // setData then re-applies the stored value, and because isCalculateFinish is already true
        // it scrolls there.
        centerData = minData;
        setData(defaultRulerData);
    }

    public void drawLines(Canvas canvas) {

        paint.setStrokeWidth(LINE_WIDTH);

        // The start index skips ticks that have scrolled off the left; end always ends up equal to
        // maxLineNum, so every tick from start onward is looped over.
        int currentXOffset = getScrollX();
        int start = 0;
        if (defaultOffset <= currentXOffset)
            start = (currentXOffset - defaultOffset) / smallStepWidth + 1;
        int end = Math.max(maxScreenLineNum + start, maxLineNum);
        if (end >= maxLineNum) end = maxLineNum;

        canvas.save();
        // After this shift, drawing at i*smallStepWidth + scrollX lands at screen x
        // i*smallStepWidth + defaultOffset - scrollX.
        int translateX = defaultOffset - currentXOffset;
        canvas.translate(translateX, 0);
        lineScale = 1.0f;
        for (int i = start; i < end; i++) {
            // position inside the translated canvas
            int lineX = i * smallStepWidth + currentXOffset;
            // position on screen, used to hide lines outside the padding
            int x = i * smallStepWidth + translateX;
            //屏幕局部放大
            if (x >= getPaddingLeft() && x <= (getWidth() - getPaddingRight())) {
                // Ticks inside the padding use the scale colour and a text size; outside it the
                // colour 0 is fully transparent, so they are drawn invisibly.
                paint.setColor(mScaleLineColor);
                paint.setTextSize(2 * textSize);
            } else
                paint.setColor(0);
            String text = getText(i);
            // Adding minData%10 lines up the tick kinds with the values. Example: minData 3,
            // stepLineNum 5, one unit per tick: i=7 gives 10, a long tick labelled 10.
            if (((i + (minData % 10)) % stepLineNum) == 0) {
                if (((i + (minData % 10)) % (2 * stepLineNum)) != 0) {
                    lineScale = MEDIUM_LINE_SCALE;
                } else {
                    lineScale = LONG_LINE_SCALE;
                    // Long ticks carry their label just above them; in lbs mode the label equal to
                    // maxData is left out.
                    if (!"lbs".equals(unit) || !String.valueOf(maxData).equals(text))
                        canvas.drawText(text, lineX, vHight - longLineLength * LONG_LINE_SCALE * 1.1f, paint);
                }
            } else {
                lineScale = SHORT_LINE_SCALE;
            }
            // The label string is parsed back to an int so that in lbs mode lines above 451 can be
            // skipped.
            int integerValue = Integer.valueOf(text);
            if (!"lbs".equals(unit) || integerValue <= 451)
                canvas.drawLine(lineX, vHight, lineX, vHight - longLineLength * lineScale, paint);
        }
        canvas.restore();
    }

    /**
     * 绘制中间屏幕显示的文本
     */
    private void drawTitle(Canvas canvas) {
        // Centre of the screen in scrolled canvas coordinates, since this method does not
        // translate the canvas.
        int x = getWidth() / 2 - LINE_WIDTH / 2 + getScrollX();
        int longY = (int) (vHight - longLineLength * LONG_LINE_SCALE);
        paint.setColor(mArrowLineColor);
        paint.setStrokeWidth(5f);
        canvas.drawLine(x, vHight, x, longY, paint);

        // A dot of radius longLineLength/10 sits just below the baseline at the foot of the
        // indicator.
        float red = longLineLength * 0.1f;
        canvas.drawCircle(x, vHight + red, red, paint);
        paint.setStrokeWidth(1f);
        paint.setColor(mTitleTextColor);
        float biggerTextSize = 2.0f * textSize;//大号字体
        float largeTextSize = 2.8f * textSize;
        // The readout sits one long tick above the indicator's top. Example: inner height 400
        // gives longLineLength 100, indicator top 300 and textTop 200.
        int textTop = (int) (longY - longLineLength * LONG_LINE_SCALE);

        if (mCurrentLineShow) {
            Log.i("BloodpressureRulerView", mCurrentLineShow + "走外层");
            //有单位
            if (!unit.equals("") && !unitBig.equals("")) {
                // Example: centerData 125, stepData 10 gives 12 and 5, shown as "12" and "05" with
                // unitBig and unit after them.
                int leftData = centerData / stepData;
                int rightData = centerData % stepData;
                float wdpad = longLineLength * 0.1f;
                content = leftData + unitBig + rightData + unit;
                NormalToast.testDataToast(getContext(), "测试数据：" + content, 1);
                paint.setTextSize(largeTextSize);
                String str1 = String.format("%02d", leftData);
                String str2 = String.format("%02d", rightData);

                paint.setColor(mTitleDataColor);
                paint.setTextSize(largeTextSize);
                float str1W = getTextRectWidth(paint, str1);
                float str2W = getTextRectWidth(paint, str2);
                paint.setTextSize(biggerTextSize);
                float str3W = getTextRectWidth(paint, unitBig);
                float str4W = getTextRectWidth(paint, unit);

                // Half the total width of digits, units and gaps, so subtracting it from x centres
                // the whole row on the indicator.
                float contentWidth = (str1W + wdpad + str3W + wdpad + str2W + wdpad + str4W) / 2;
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTextSize(largeTextSize);

                //绘制string1
                paint.setColor(mTitleDataColor);
                // Moves the baseline so the large digits are centred vertically on textTop.
                int textY = (int) (textTop - (paint.descent() + paint.ascent()) / 2);
                canvas.drawText(str1, x - contentWidth, textY, paint);

                float unitBigLeft = x - contentWidth + str1W + wdpad;
                float lastLeft = unitBigLeft + str3W + wdpad;
                canvas.drawText(str2,lastLeft,textY,paint);

                paint.setTextSize(biggerTextSize);
                paint.setColor(mTitleTextColor);

                canvas.drawText(unitBig, unitBigLeft, textY, paint);
                canvas.drawText(unit, lastLeft + str2W + wdpad, textY, paint);


                Log.i("BloodpressureRulerView", title + "...1");

                if (!title.equals("")) {
                    paint.setTextAlign(Paint.Align.CENTER);
                    // The paint is at the smaller size here, so the title sits 1.3 of its line
                    // heights above the value row.
                    int y = (int) (textY - getTextHeight(paint) * 1.3f);
                    paint.setTextSize(biggerTextSize);
                    paint.setColor(mTitleTextColor);
                    content = title;
                    Log.i("BloodpressureRulerView", title + "...1.2");
                    canvas.drawText(content, x, y, paint);
                }
            } else if (unit.equals("") && !unitBig.equals("") || !unit.equals("") && unitBig.equals("")) {
                //只有一个单位（unit or unitbig）
                if (!unit.equals("")) {
                    content = unit;

                } else {
                    content = unitBig;

                }
                paint.setTextSize(biggerTextSize);
                float unitW = getTextRectWidth(paint, content);
                paint.setTextSize(largeTextSize);
                content = "";
                content += centerData;
                float dataW = getTextRectWidth(paint, content);
                float dot = getTextRectWidth(paint, "/");
                paint.setTextSize(biggerTextSize);
                paint.setColor(0xff20afd8);
                // Half of the combined width of value, slash and unit; the data's left edge goes
                // to x minus this and the unit's right edge to x plus this.
                float positionwdith = (unitW + dataW + dot) / 2;
                // Each x here is the centre of its piece, stepping right to left: the unit, then
                // the slash just before it, then the value.
                canvas.drawText(unit.equals("") ? unitBig : unit, x + positionwdith - unitW / 2, textTop, paint);
                paint.setTextSize(largeTextSize);
                paint.setColor(0xff9a9a9a);
                canvas.drawText("/", x + positionwdith - dot / 2 - unitW, textTop, paint);
                paint.setColor(mTitleDataColor);
                canvas.drawText(centerData + "", x - positionwdith + dataW / 2, textTop, paint);

                Log.i("BloodpressureRulerView", title + "...2.1");

                if (!title.equals("")) {
                    int y = (int) (textTop - getTextHeight(paint));
                    paint.setColor(mTitleTextColor);
                    paint.setTextSize(biggerTextSize);
                    content = title;
                    Log.i("BloodpressureRulerView", title + "...2.2");
                    canvas.drawText(content, x, y, paint);
                }
            }else {
                //没有单位
                Log.i("BloodpressureRulerView", title + "...2.3");
                paint.setTextSize(largeTextSize);
                content = "";
                content += centerData;
                canvas.drawText(content, x, textTop, paint);
                int y = (int) (textTop - getTextHeight(paint));
                if (!title.equals("")) {
                    paint.setTextSize(biggerTextSize);
                    content = title;
                    canvas.drawText(content, x, y, paint);
                }
            }

        } else
        {
            Log.i("BloodpressureRulerView", mCurrentLineShow + "走里层");
            //有单位
            if (!unit.equals("") && !unitBig.equals("")) {
                // This branch draws the two-part value and unitBig without the small unit, all on
                // textTop, and centres the title on unitBig's left edge.
                int leftData = centerData / stepData;
                int rightData = centerData % stepData;
                float wdpad = longLineLength * 0.1f;
                content = leftData + unitBig + rightData + unit;
                NormalToast.testDataToast(getContext(), "测试数据：" + content, 1);
                paint.setTextSize(largeTextSize);
                String str1 = String.format("%02d", leftData);
                String str2 = String.format("%02d", rightData);
                paint.setTextSize(largeTextSize);
                float str1W = getTextRectWidth(paint, str1);
                float str2W = getTextRectWidth(paint, str2);
                paint.setTextSize(biggerTextSize);
                float str3W = getTextRectWidth(paint, unitBig);
                float str4W = getTextRectWidth(paint, unit);

                float contentWidth = (str1W + wdpad + str3W + wdpad + str2W + wdpad + str4W) / 2;
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTextSize(largeTextSize);
                canvas.drawText(str1, x - contentWidth, textTop, paint);
                canvas.drawText(str2, x - contentWidth + str1W + wdpad + str3W + wdpad, textTop, paint);
                paint.setTextSize(biggerTextSize);
                float unitBigLeft = x - contentWidth + str1W + wdpad;
                canvas.drawText(unitBig, unitBigLeft, textTop, paint);
                if (!title.equals("")) {
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTextSize(biggerTextSize);
                    content = title;
                    canvas.drawText(content, unitBigLeft, textTop, paint);
                }
            } else if (unit.equals("") && !unitBig.equals("") || !unit.equals("") && unitBig.equals("")) {
                paint.setTextSize(largeTextSize);
                paint.setColor(mTitleDataColor);
                paint.setTextAlign(Paint.Align.CENTER);
                // In lbs mode the shown value, and centerData itself, are capped at 451, matching
                // the ticks drawn in drawLines.
                if (unit.equals("lbs") && centerData > 451) centerData = 451;
                content = "";
                content += centerData;
                canvas.drawText(content, x, textTop, paint);
                float dataWdith = getTextRectWidth(paint, content);
                if (!unit.equals("")) {
                    // For "kg" and "lbs" the label comes from the units string array, at index 0
                    // or 1; any other unit is shown as it is.
                    String[] arrays = getResources().getStringArray(R.array.units);
                    if (unit.equals("kg"))
                        content = arrays[0];
                    else if (unit.equals("lbs"))
                        content = arrays[1];
                    else content = unit;
                } else content = unitBig;
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTextSize(biggerTextSize);
                paint.setColor(mTitleTextColor);
                // The unit starts padding pixels right of the centred value and the title ends
                // padding pixels left of it.
                canvas.drawText(content, x + dataWdith / 2 + padding, textTop, paint);
                if (!title.equals("")) {
                    content = title;
                    paint.setTextSize(biggerTextSize);
                    paint.setTextAlign(Paint.Align.RIGHT);
                    paint.setColor(mTitleTextColor);
                    canvas.drawText(content, x - dataWdith / 2 - padding, textTop, paint);
                }

            } else {
                //没有单位
                paint.setTextSize(largeTextSize);
                paint.setColor(mTitleDataColor);
                content = "";
                content += centerData;
                // With no unit the value starts at the indicator, left-aligned, and the title ends
                // there, right-aligned, so the two meet at the line.
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(content, x, textTop, paint);
                getTextRectWidth(paint, content);
                if (!title.equals("")) {
                    content = title;
                    paint.setTextSize(biggerTextSize);
                    paint.setColor(mTitleTextColor);
                    paint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(content, x, textTop, paint);
                }


        }
        }


    }

    /**
     * Turns a value into a whole number of ticks from minData and scrolls there. Example: minData
     * 0, one unit per tick, spacing 24, data 120 gives scroll 2880. Values below minData scroll to
     * 0.
     */
    public void setData(int data) {
        defaultRulerData = data;
        centerData = data;
        int offset = data - minData;
        // The tick value stepData/(2*stepLineNum) is used as a divisor here, so it has to be at
        // least 1.
        defaultRulerScrollX = ((offset < 0 ? 0 : offset) / (stepData / (2 * stepLineNum))) * smallStepWidth;
        if (isCalculateFinish)
            scrollTo(defaultRulerScrollX, 0);

        // With no fling velocity left, endDraw goes straight to endScroll, which clamps the new
        // position to the range.
        postDelayed(endDraw, 50);
        invalidate();
    }

    //设置偏移数据
    public void setOffset(int offset) {
        // Inverse of setData: tick count to value. Example: offset 5 with 2 units per tick and
        // minData 40 gives 50.
        defaultRulerData = offset * (stepData / (2 * stepLineNum)) + minData;
        if (isCalculateFinish) {
            defaultRulerScrollX = offset * smallStepWidth;
            scrollTo(defaultRulerScrollX, 0);
        }
    }

    public int getCenterData()
    {
        return centerData;
    }

    /**
     * Lays a horizontal gradient over the tick band: opaque white at both ends, partly transparent
     * at 30% and 70%, and fully transparent at the centre, so ticks fade towards the sides.
     */
    private void drawShader(Canvas canvas) {
        int leftOffset = computeHorizontalScrollOffset();
        int lPaddingL = getPaddingLeft();
        int lPaddingR = getPaddingRight();
        int[] sweepColors = {0xffffffff, 0x4bffffff, 0xffffff, 0x4bffffff, 0xffffffff};
        float[] stopPoints = {0f, 0.3f, 0.5f, 0.7f, 1f};
        // The gradient ends are shifted by the scroll offset so the fade stays fixed on screen
        // while the ruler moves under it.
        final Shader shader = new LinearGradient(lPaddingL / 2 + leftOffset,
                0, vWidth + leftOffset + lPaddingR / 2 + lPaddingL, 0, sweepColors,
                stopPoints, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        canvas.drawRect(leftOffset, vHight - longLineLength * 1.5f, leftOffset + getWidth(), vHight, paint);
        // The paint is shared with the tick and text drawing, so the shader is cleared to keep
        // later draws in solid colour.
        paint.setShader(null);
    }


    /**
     * Rounds down to whole ticks. Example: offset 2890 with spacing 24 is tick 120, which is 120
     * with minData 0 and one unit per tick.
     */
    public int getDataByOffsetX(int offsetX) {
        return (offsetX / smallStepWidth) * (stepData / (2 * stepLineNum)) + minData;
    }

    /**
     * Keeps the scroll x within the first and last tick, so overscroll during a drag still maps to
     * a value in range.
     */
    public int getRealOffset(int offsetX) {
        return Math.min(maxOffset, Math.max(0, offsetX));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Runs on every scroll change, from drags, flings, snapping and setData alike, so
        // centerData always follows the position.
        int realOffset = getRealOffset(getScrollX());
        int data = getDataByOffsetX(realOffset);
        centerData = data;
        if (listener != null) {
            listener.OnDataSelected(data);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // A new touch cancels any pending fling step, which stops the ruler where it is.
                removeCallbacks(endDraw);
                initOrResetVelocityTracker(event);
                // Stops parents such as scroll containers from taking over the horizontal drag;
                // endScroll gives this back.
                getParent().requestDisallowInterceptTouchEvent(true);
                pre = startX = event.getRawX();
                drawCount = 1;
                if (isScroll) {
                    // The band runs from the baseline up to the height set by the last tick that
                    // drawLines drew. Returning false on the down event means the rest of that
                    // gesture never reaches this view.
                    if (event.getY() > (vHight - longLineLength * lineScale) && event.getY() < vHight) {
                        break;
                    } else {
                        return false;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                velocityTracker.addMovement(event);
                getParent().requestDisallowInterceptTouchEvent(true);
                // Moving the finger right gives a negative delta, which scrolls left towards
                // smaller values; raw X is used so the view's own scrolling doesn't distort the
                // delta.
                scrollBy((int) (pre - event.getRawX()), 0);

                pre = event.getRawX();
                break;
            }
            case MotionEvent.ACTION_UP: {
                velocityTracker.addMovement(event);
                // Velocity in pixels per second, capped at the platform's maximum fling speed.
                velocityTracker.computeCurrentVelocity(1000, ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity());
                mVelocity = (int) velocityTracker.getXVelocity();
                // Starts the fling after 50 ms; endDraw snaps right away if the velocity is too
                // low.
                postDelayed(endDraw, 50);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                endScroll();
                break;
        }


        return true;
    }

    protected int mVelocity;
    private float lineScale;
    protected int drawCount;
    /**
     * Drives the fling by re-posting itself, counting up in drawCount from the 1 set on touch
     * down, and hands over to endScroll when done.
     */
    private Runnable endDraw = new Runnable() {
        private int MAX_REDRAW_COUNT = 8;


        @Override
        public void run() {
            // Only flings faster than 5000 px/s animate, for at most seven steps (drawCount 1 to
            // 7).
            if (drawCount < MAX_REDRAW_COUNT && Math.abs(mVelocity) > 5000) {
                //衰减动画
                scrollBy((int) -(mVelocity * 0.05 / MAX_REDRAW_COUNT * (MAX_REDRAW_COUNT - drawCount + 0.5)), 0);
                drawCount++;
                // The delay grows with each step, from 40 ms up to 100 ms, so the motion slows as
                // it ends.
                postDelayed(this, drawCount * 10 + 20);
            } else
                endScroll();

        }

    };


    /**
     * Creates a tracker with the down event on first use, or clears the existing one for the new
     * gesture.
     */
    public void initOrResetVelocityTracker(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
            velocityTracker.addMovement(event);
        } else {
            velocityTracker.clear();
        }
    }

    public void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Snaps to the nearest tick and clamps to the range. Example: spacing 24, scroll 2890 leaves a
     * remainder of 10, which is under half, so it moves back 10 to 2880.
     */
    public void endScroll() {

        int offsetW = getScrollX();
        // Java's remainder is negative for negative offsets, so those never count as over half;
        // they are clamped to 0 below.
        boolean ifOverHalf = offsetW % smallStepWidth > 0.5f * smallStepWidth;
        int distance = 0;
        if (ifOverHalf)
            distance = smallStepWidth - offsetW % smallStepWidth;
        else
            distance = -offsetW % smallStepWidth;
        offsetW += distance;
        int maxStep = 0;
        if ("lbs".equals(unit))
            maxStep = 4;
        // The last reachable tick index is the tick count minus one; in lbs mode it sits 4 ticks
        // lower.
        int maxStepNum = ((maxData - minData) * stepLineNum * 2) / stepData - maxStep;
        if (offsetW < 0)
            offsetW = 0;
        else
            offsetW = Math.min(maxStepNum * smallStepWidth, offsetW);
        scrollTo(offsetW, 0);
        // The tracker is recycled here, so the next touch down creates a new one.
        releaseVelocityTracker();
        getParent().requestDisallowInterceptTouchEvent(false);
    }


    /**
     * With one unit or none the label is the tick's full value; with both units it is that value
     * divided by stepData. Example: value 125 with stepData 10 gives "12".
     */
    public String getText(int i) {
        if (unitBig.equals("") || unit.equals("")) {
            return "" + ((i * (stepData / (2 * stepLineNum))) + minData);
        } else
            return "" + ((i * (stepData / (2 * stepLineNum))) + minData) / stepData;
    }

    public void setListener(OnDataSelectedListener listener) {
        this.listener = listener;
    }

}
