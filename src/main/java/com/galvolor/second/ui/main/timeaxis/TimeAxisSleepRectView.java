/*
 * Draws a sleep summary panel: an icon and title with the combined total of three durations, three
 * horizontal bars whose lengths are scaled to the largest of the three with a label and value
 * beside each, then a second icon and title followed by a row of rating icons whose count is
 * chosen at random on each draw. Colors, strings, sizes, durations and bitmaps all come from XML
 * attributes read once in the constructor. onSizeChanged stores the view size, and onDraw rebuilds
 * the row grid from the height on every pass. The height is split into len-1 equal rows whose top
 * edges are yCoordinates, and the helper methods place bars, text and bitmaps relative to one row
 * height, yScale.
 */
package com.galvolor.second.ui.main.timeaxis;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.galvolor.second.R;
import com.galvolor.second.common.utils.CanvasUtil;
import com.id.app.comm.lib.utils.ViewUtil;

public class TimeAxisSleepRectView extends View {

    /**
     * One paint is shared by every drawing call, so onDraw resets its color and text size before
     * each group.
     */
    private Paint mPaint;

    /**
     * onDraw dereferences all four bitmaps without null checks, so the matching drawable
     * attributes must be set in the layout.
     */
    private Bitmap sleepBitmap;
    private Bitmap bedBitmap;
    private Bitmap quatilyBitmap;
    private Bitmap lessBitmap;

    /**
     * Hold the size passed to onSizeChanged; they stay 0 until the first layout, which makes every
     * computed position 0.
     */
    private int w;
    private int h;
    /**
     * 8 grid lines give 7 equal rows; onDraw uses rows 0 to 5.
     */
    private int len = 8; //总的Y轴区间


    private float leftPadding = 54; //距离左侧Padding
    private float bitmapRightPadding = 30; // bitmap距离右边距离
    private float rectRightPadding = 24; // rect距离右边的距离
    private float textLeftpadding = 18; // 文字距离左边Text距离
    private float padding = 10f;
    private float startPading = 30f;

    /**
     * Rebuilt on each onDraw; e.g. h=700 gives 0, 100, 200 ... 700.
     */
    private float[] yCoordinates; //控件上面YCooradis
    /**
     * Height of one row; bar thickness and vertical centering of icons and text are derived from
     * it.
     */
    private float yScale; //yCooradis 的scale大小

    //数据相关
    private int deepColor;     //深色rect
    private int lessColor;     //普通rect
    private int awakColor;     //醒rect
    private String sleepTimeTitle;  //睡眠时间
    private String bedTitle;    // 质量奖
    private int titleColor;  //标题颜色
    private float titleSize;  //标题大小
    private int dataColor;   //数据颜色
    private float dataSize;  //数据大小
    private Drawable sleepTimeDrawable; //标题的bitmap
    private Drawable bedDrawable;   //质量的Bitmap
    private Drawable quatilyDrawable;  //睡眠质量
    private Drawable lessDrawable;    //睡眠质量
    /**
     * calculateTimeStr splits these with /60 and %60, treating them as minutes.
     */
    private int deepSleepData;
    private int lessSleepData;
    private int awakSleepData; //睡眠深度,浅度,醒

    /**
     * Every attribute is copied into a field before the TypedArray is recycled. A drawable that is
     * not a BitmapDrawable makes the casts below throw ClassCastException.
     */
    public TimeAxisSleepRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TimeAxisSleepRectView);

        deepColor = ta.getColor(R.styleable.TimeAxisSleepRectView_sleep_deepRect_color, 0x00000000);
        lessColor = ta.getColor(R.styleable.TimeAxisSleepRectView_sleep_lessRect_color, 0x00000000);
        awakColor = ta.getColor(R.styleable.TimeAxisSleepRectView_sleep_awkRect_color, 0x00000000);
        titleColor = ta.getColor(R.styleable.TimeAxisSleepRectView_sleep_rectTitle_color, 0x00000000);
        dataColor = ta.getColor(R.styleable.TimeAxisSleepRectView_sleep_rectData_color, 0x00000000);

        sleepTimeTitle = ta.getString(R.styleable.TimeAxisSleepRectView_sleep_title);
        bedTitle = ta.getString(R.styleable.TimeAxisSleepRectView_sleep_quality_title);

        deepSleepData = ta.getInt(R.styleable.TimeAxisSleepRectView_sleep_deep_data, 0);
        lessSleepData = ta.getInt(R.styleable.TimeAxisSleepRectView_sleep_less_data, 0);
        awakSleepData = ta.getInt(R.styleable.TimeAxisSleepRectView_sleep_awake_data, 0);

        titleSize = ta.getDimension(R.styleable.TimeAxisSleepRectView_sleep_rectTitle_size, 16);
        dataSize = ta.getDimension(R.styleable.TimeAxisSleepRectView_sleep_rectData_size, 16);
        sleepTimeDrawable = ta.getDrawable(R.styleable.TimeAxisSleepRectView_sleep_bitmap);
        bedDrawable = ta.getDrawable(R.styleable.TimeAxisSleepRectView_sleep_Quality_bitmap);
        quatilyDrawable = ta.getDrawable(R.styleable.TimeAxisSleepRectView_sleep_quality_quatily);
        lessDrawable = ta.getDrawable(R.styleable.TimeAxisSleepRectView_sleep_quatily_quatily_less);
        ta.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Only unwrap drawables that were supplied.
        if (sleepTimeDrawable != null) {
            sleepBitmap = ((BitmapDrawable) sleepTimeDrawable).getBitmap();
        }
        if (bedDrawable != null) {
            bedBitmap = ((BitmapDrawable) bedDrawable).getBitmap();
        }
        if (quatilyDrawable != null) {
            quatilyBitmap = ((BitmapDrawable) quatilyDrawable).getBitmap();
        }
        if (lessDrawable != null) {
            lessBitmap = ((BitmapDrawable) lessDrawable).getBitmap();
        }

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

        // h * i is integer arithmetic and truncates before the store; e.g. h=701 gives row 1 at
        // 701/7 = 100.
        yCoordinates = new float[len];
        for (int i = 0; i < len; i++) {
            yCoordinates[i] = h * i / (len - 1);
        }
        // Also integer division, so for h=701 yScale is 100 and the rows do not reach the bottom
        // edge exactly.
        yScale = h / (len - 1);

        float startX = leftPadding;
        // Text column starts after the icon plus bitmapRightPadding; e.g. a 40 px icon gives 54 +
        // 40 + 30 = 124.
        float commonX = leftPadding + sleepBitmap.getWidth() + bitmapRightPadding;

        mPaint.setColor(titleColor);
        mPaint.setTextSize(titleSize);
        // Half of the row's spare height (yScale minus bitmap height) is added to the top,
        // centering the icon in row 0.
        canvas.drawBitmap(sleepBitmap, startX, yCoordinates[0] + getBitmapSurplusHeight(sleepBitmap) / 2.f, mPaint);
        canvas.drawText(sleepTimeTitle, commonX, yCoordinates[0] + getTextSurplusHeight(mPaint), mPaint);

        //显示时间
        int TOTAL_TIME = deepSleepData + lessSleepData + awakSleepData;
        // The total is drawn just right of the title: its measured width plus textLeftpadding past
        // commonX.
        float centerX = commonX + ViewUtil.getTextRectWidth(mPaint, sleepTimeTitle) + textLeftpadding;

        String hourUnit = getResources().getString(R.string.unit_hour_zh);
        String minUnit = getResources().getString(R.string.unit_minute_zh);
        float dataY = yCoordinates[0] + getTextSurplusHeight(mPaint);
        // CanvasUtil receives the total together with the hour and minute unit strings, plus both
        // text sizes.
        CanvasUtil.drawText(canvas, TOTAL_TIME, centerX, dataY + (getTextSurplusHeight(mPaint) / 20), padding, dataSize, titleSize, titleColor, hourUnit, minUnit);


        //开始画出时间tu
        int MAX_SLEEP_TIME;
        // The largest of the three durations sets the full bar length; e.g. deep 120, light 240,
        // awake 30 gives 240, so the light bar spans 0.6 * w.
        MAX_SLEEP_TIME = (deepSleepData > lessSleepData) ? deepSleepData : lessSleepData;
        MAX_SLEEP_TIME = (MAX_SLEEP_TIME > awakSleepData) ? MAX_SLEEP_TIME : awakSleepData;

        // Each stage fills one row: its bar, a label just past the bar end offset by
        // rectRightPadding, and its value near the bottom of that row (next row's top minus a
        // third of the text offset).
        mPaint.setColor(deepColor);
        mPaint.setTextSize(titleSize);
        drawSleepTimeRect(canvas, deepSleepData, MAX_SLEEP_TIME, commonX, yCoordinates[1], mPaint);
        mPaint.setColor(dataColor);
        drawSleepTimeText(canvas, getResources().getString(R.string.showDataLableDeep), deepSleepData, MAX_SLEEP_TIME, commonX + rectRightPadding, yCoordinates[1] + (getTextSurplusHeight(mPaint) / 10), mPaint);
        //绘制Data Text
        CanvasUtil.drawText(canvas, deepSleepData, commonX + rectRightPadding + calculateRectW(deepSleepData, MAX_SLEEP_TIME), yCoordinates[2] - getTextSurplusHeight(mPaint) / 3, padding, dataSize, titleSize, dataColor, hourUnit, minUnit);


        // Light-sleep group in row 2, laid out like the deep group.
        mPaint.setColor(lessColor);
        mPaint.setTextSize(titleSize);
        drawSleepTimeRect(canvas, lessSleepData, MAX_SLEEP_TIME, commonX, yCoordinates[2], mPaint);
        mPaint.setColor(dataColor);
        drawSleepTimeText(canvas, getResources().getString(R.string.showDataLableLight), lessSleepData, MAX_SLEEP_TIME, commonX + rectRightPadding, yCoordinates[2] + (getTextSurplusHeight(mPaint) / 10), mPaint);
        //绘制Data Text
        CanvasUtil.drawText(canvas, lessSleepData, commonX + calculateRectW(lessSleepData, MAX_SLEEP_TIME) + rectRightPadding, yCoordinates[3] - getTextSurplusHeight(mPaint) / 3f, padding, dataSize, titleSize, dataColor, hourUnit, minUnit);

        // Awake group in row 3; its value sits just above row 4, where the second title begins.
        mPaint.setColor(awakColor);
        mPaint.setTextSize(titleSize);
        drawSleepTimeRect(canvas, awakSleepData, MAX_SLEEP_TIME, commonX, yCoordinates[3], mPaint);
        mPaint.setColor(dataColor);
        drawSleepTimeText(canvas, getResources().getString(R.string.showDataLableAwake), awakSleepData, MAX_SLEEP_TIME, commonX + rectRightPadding, yCoordinates[3] + (getTextSurplusHeight(mPaint) / 10), mPaint);
        //绘制Data Text
        CanvasUtil.drawText(canvas, awakSleepData, commonX + calculateRectW(awakSleepData, MAX_SLEEP_TIME) + rectRightPadding, yCoordinates[4] - getTextSurplusHeight(mPaint) / 3, padding, dataSize, titleSize, dataColor, hourUnit, minUnit);


        // Second icon and title reuse the row-0 layout in row 4.
        mPaint.setColor(titleColor);
        mPaint.setTextSize(titleSize);
        canvas.drawBitmap(bedBitmap, startX, yCoordinates[4] + getBitmapSurplusHeight(bedBitmap) / 2.f, mPaint);
        canvas.drawText(bedTitle, commonX, yCoordinates[4] + getTextSurplusHeight(mPaint), mPaint);

        // The width of quatilyBitmap sets the spacing of every rating icon, including lessBitmap.
        float bitmapWidth = quatilyBitmap.getWidth();
        // Gives 1..1000; after % 3 the value is 0, 1 or 2, and 0 is raised to 1. E.g. 500 % 3 = 2
        // draws two icons, so the picture can change on each redraw.
        int type = (int) (Math.random() * 1000) + 1;
        type = type % 3;
        if (type <= 0) {
            type = 1;
        }
        // Icons in row 5 start at commonX and are spaced bitmapWidth + startPading apart.
        switch (type) {
            case 1: { //less
                canvas.drawBitmap(lessBitmap, commonX, yCoordinates[5] + getBitmapSurplusHeight(lessBitmap) / 2.f, mPaint);
            }
            break;
            case 2: {
                canvas.drawBitmap(lessBitmap, commonX, yCoordinates[5] + getBitmapSurplusHeight(lessBitmap) / 2.f, mPaint);
                canvas.drawBitmap(lessBitmap, commonX + bitmapWidth + startPading, yCoordinates[5] + getBitmapSurplusHeight(lessBitmap) / 2.f, mPaint);
            }
            break;
            case 3: {
                canvas.drawBitmap(quatilyBitmap, commonX, yCoordinates[5] + getBitmapSurplusHeight(quatilyBitmap) / 2.f, mPaint);
                canvas.drawBitmap(quatilyBitmap, commonX + bitmapWidth + startPading, yCoordinates[5] + getBitmapSurplusHeight(quatilyBitmap) / 2.f, mPaint);
                canvas.drawBitmap(quatilyBitmap, commonX + ((bitmapWidth + startPading) * 2), yCoordinates[5] + getBitmapSurplusHeight(quatilyBitmap) / 2.f, mPaint);
            }
            break;
        }
    }


    /**
     * 睡眠时间方块
     *
     * @param canvas
     * @param time
     * @param MAX_VALUE
     * @param startX
     * @param startY
     * @param paint
     */
    private void drawSleepTimeRect(Canvas canvas, int time, int MAX_VALUE, float startX, float startY, Paint paint) {
        // The bar fills the middle three fifths of the row; e.g. startY 100 and yScale 100 give
        // top 120 and bottom 180.
        canvas.drawRect(startX, startY + yScale / 5, startX + calculateRectW(time, MAX_VALUE), startY + yScale - yScale / 5, paint);
    }

    /**
     * 画睡眠时间TEXT
     *
     * @param canvas
     * @param title
     * @param time
     * @param MAX_VALUE
     * @param startX
     * @param startY
     * @param paint
     */
    private void drawSleepTimeText(Canvas canvas, String title, int time, int MAX_VALUE, float startX, float startY, Paint paint) {
        // The baseline is the row offset plus the text height from ViewUtil, so the label sits
        // below startY, starting where the bar ends.
        canvas.drawText(title, startX + calculateRectW(time, MAX_VALUE), startY + ViewUtil.getTextHeight(paint), paint);
    }

    /**
     * 计算每个Rect长度,
     *
     * @param time     时间
     * @param MAX_VALE 最长时间
     * @return
     */
    private float calculateRectW(int time, int MAX_VALE) {
        // The longest bar is 60% of the view width, and a zero maximum returns 0 instead of
        // dividing by zero. E.g. w=1000, max 240, time 120 gives 600 / 240 * 120 = 300.
        float maxRectW = w * 0.6f;
        if (MAX_VALE == 0) {
            return 0;
        }
        float scaleH = maxRectW / MAX_VALE;
        return scaleH * time;
    }


    /**
     * E.g. 135 becomes 2 followed by the hour unit, then 15 followed by the minute unit.
     */
    private String calculateTimeStr(int mins) {
        int hour = mins / 60;
        int min = mins % 60;
        StringBuilder builder = new StringBuilder();
        builder.append(hour).append(getResources().getString(R.string.unit_hour_zh));
        builder.append(min).append(getResources().getString(R.string.unit_minute_zh));
        return builder.toString();
    }


    private float getBitmapSurplusHeight(Bitmap bitmap) {
        // Negative when the bitmap is taller than a row, which shifts the icon above the row top.
        return yScale - bitmap.getHeight();
    }

    private float getTextSurplusHeight(Paint paint) {
        // ascent is negative, so this is half a row plus half the glyph height: a baseline offset
        // that centers text in the row. E.g. yScale 100, ascent -30, descent 8 gives 50 + 11 = 61.
        return (yScale / 2) - (paint.descent() + paint.ascent()) / 2;
    }

}
