/*
 * Draws a horizontal row of equal-width columns, one per DataMode, each holding an icon, a title
 * and a value with its unit. initDatas stores the items and triggers calculateX, which fixes the
 * column width and allocates the Y-coordinate array; onSizeChanged repeats that step. onDraw lays
 * out each column top to bottom, writing the shared dataShowHeight array as it goes. The int type
 * passed to initDatas and updatas chooses how single-unit values are formatted. updatas overwrites
 * one existing item in place, so initDatas must have been called first.
 */
package com.galvolor.second.common.view;
import com.id.app.comm.lib.utils.ViewUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.galvolor.second.R;
import com.id.app.comm.lib.utils.NumUtil;

public class DataShowView extends View {

    private int w, h;
    private int bgColor;
    private Paint picturePaint, symbolPaint, titlePaint, bottomPaint, valuePaint, unitPaint;
    /**
     * symbolPadding is not read anywhere in this class.
     */
    private float symbolPadding = 5f;//小方块与文字的间距
    /**
     * Recomputed for every symbol-titled item in onDraw, as two thirds of that title's text
     * height.
     */
    private float symbolAect = 0;//小方块的边长
    private float xSpace;//每一个数据显示区域的宽度
    private DataMode[] dataModes;//显示的数据源
    private boolean isShowFlag;
    private Bitmap pictureBitmap;
    /**
     * Index 0 is the icon top, 1 is the title baseline and 2 is the value baseline; onDraw
     * overwrites all three for every column.
     */
    private float[] dataShowHeight;//图片、标题、底部数据Y轴坐标

    private int titleTextColor, valueTextColor;
    private float titleTextSize, valueTextSize;

    /**
     * Set by initDatas and updatas and read only in the single-unit branch of onDraw; 1 and 3
     * select number formats, and any other type draws an empty value string.
     */
    private int type;

    public DataShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by styleable index rather than by generated constant, so these
        // indices must track the order of the DataShowView styleable declaration.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DataShowView);
        isShowFlag = typedArray.getBoolean(7, false);
        bgColor = typedArray.getColor(1, 0xffffffff);
        titleTextColor = typedArray.getColor(8, 0xFF000000);
        valueTextColor = typedArray.getColor(2, 0xFF000000);
        bgColor = typedArray.getColor(1, 0xffffffff);
        titleTextSize = typedArray.getDimension(3, 20);
        valueTextSize = typedArray.getDimension(4, 20);
        typedArray.recycle();
        initPaint();
    }


    private void initPaint() {
        picturePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        symbolPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 尺寸大小改变时，计算X轴坐标
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
        calculateX();
    }

    /**
     * Runs only when data exists; dataShowHeight is allocated here, so onDraw draws nothing until
     * this has run with non-null items.
     */
    private void calculateX() {
        if (dataModes != null) {
            // The division is on ints before the result is stored as a float, e.g. w = 1000 with 3
            // items gives 333, leaving a 1px remainder unused at the right.
            xSpace = w / dataModes.length;
            dataShowHeight = new float[3];//初始化记录Y轴坐标的数组
        }
    }

    /**
     * 获得固定长度的需要显示的文字
     */
    private String getRealShowText(float maxLength, String sourceStr) {
        // Strings that already fit are returned whole, and so is any string when maxLength is zero
        // or negative.
        if (maxLength <= 0 || TextUtils.isEmpty(sourceStr)) return sourceStr;
        String backStr = "";
        // Grows the string one character at a time and measures it with titlePaint, so titlePaint
        // must already carry the title size and font.
        for (int i = 0; i < sourceStr.length(); i++) {
            String s = sourceStr.substring(i, i + 1);
            backStr += s;
            if (ViewUtil.getTextRectWidth(titlePaint, backStr) >= maxLength) {
                // On reaching the width, the last three characters are swapped for "...", e.g.
                // "abcdef" first reaching maxLength at "abcde" comes back as "ab...".
                backStr = backStr.substring(0, Math.max(0, backStr.length() - 3)) + "...";
                break;
            }
        }
        return backStr;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // dataShowHeight stays null until calculateX has run, so a view whose data arrived with
        // zero items, or never arrived, draws only its background.
        if (dataModes == null || dataShowHeight == null) return;

        for (int i = 0; i < dataModes.length; i++) {
            DataMode item = dataModes[i];
            // Column centre; with xSpace = 300, item 1 is centred at 450.
            float centerX = xSpace * (i + 0.5f);

            // 图标
            dataShowHeight[0] = h * 3 / 20;
            // Decoded on every draw from the item's resource id, so resource must name a bitmap
            // drawable.
            pictureBitmap = BitmapFactory.decodeResource(getResources(), item.resource);
            final float pictureWidth = pictureBitmap.getWidth();
            final float pictureHeight = pictureBitmap.getHeight();
            picturePaint.setTextAlign(Paint.Align.CENTER);
            // Bitmaps are drawn from their top-left corner, so subtracting half the width centres
            // the icon on the column.
            canvas.drawBitmap(pictureBitmap, centerX - pictureWidth / 2, dataShowHeight[0], picturePaint);

            // 标题（symbolColor为0时不显示项目符号）
            dataShowHeight[1] = dataShowHeight[0] + pictureHeight + h * 5 / 20;
            titlePaint.setTextAlign(Paint.Align.CENTER);
            titlePaint.setColor(titleTextColor);
            titlePaint.setTextSize(titleTextSize);
            if (item.symbolColor == 0) {
                if (item.title.contains("\n")) {// 标题+描述
                    Rect mBound = new Rect();
                    titlePaint.getTextBounds(item.title, 0, item.title.length(), mBound);
                    // This local h is the text bound height and shadows the view height field for
                    // the rest of this block.
                    int h = mBound.height();
                    String[] items = item.title.split("\n");
                    if (items.length == 2) {
                        canvas.drawText(items[0], centerX, dataShowHeight[1] - h / 2, titlePaint);
                        canvas.drawText(items[1], centerX, dataShowHeight[1] + h / 2 + 4, titlePaint);
                        // Moves the baseline down to the second line so that the value row is
                        // placed below it.
                        dataShowHeight[1] += h / 2 + 4;
                    } else {
                        canvas.drawText(item.title, centerX, dataShowHeight[1], titlePaint);
                    }
                } else {
                    // Single-line titles without a symbol are cut with "..." to fit the column
                    // width.
                    canvas.drawText(getRealShowText(xSpace, item.title), centerX, dataShowHeight[1], titlePaint);
                }
            } else {
                //标题显示项目符号
                float titleWidth = ViewUtil.getTextRectWidth(titlePaint, item.title);
                float titleHeight = ViewUtil.getTextRectHeight(titlePaint, item.title);
                // Example: a 30px-high title gives a 20px square.
                symbolAect = titleHeight * 2 / 3;// 小方块边长为字的高度的2/3
                symbolPaint.setColor(item.symbolColor);
                symbolPaint.setTextAlign(Paint.Align.RIGHT);
                //多行标题：方块只画在第一行前
                if (item.title.contains("\n")) {
                    Rect mBound = new Rect();
                    titlePaint.getTextBounds(item.title, 0, item.title.length(), mBound);
                    int h = mBound.height();
                    String[] items = item.title.split("\n");
                    int itemLength = items.length;
                    if (itemLength >= 2) {
                        float titleWidth1 = ViewUtil.getTextRectWidth(titlePaint, items[0]);
                        // The square ends at the left edge of the first line's centred text and
                        // sits on the baseline, rising by its own side length.
                        canvas.drawRect(centerX - symbolAect - titleWidth1 / 2, dataShowHeight[1] - symbolAect, centerX
                                - titleWidth1 / 2, dataShowHeight[1], symbolPaint);
                        // The text is pushed right by half the square so that square and text
                        // together stay roughly centred.
                        canvas.drawText(items[0], centerX + symbolAect / 2, dataShowHeight[1], titlePaint);

                        for (int j = 1; j < itemLength; j++) {
                            canvas.drawText(items[j], centerX + symbolAect / 2, dataShowHeight[1] + h, titlePaint);
                            // Each extra line advances the baseline, which moves the value row
                            // down by the same amount.
                            dataShowHeight[1] += h;
                        }
                    }
                } else {
                    canvas.drawRect(centerX - symbolAect - titleWidth / 2, dataShowHeight[1] - symbolAect, centerX
                            - titleWidth / 2, dataShowHeight[1], symbolPaint);
                    canvas.drawText(item.title, centerX + symbolAect / 2, dataShowHeight[1], titlePaint);
                }
            }

            // 底部数据
            dataShowHeight[2] = dataShowHeight[1] + ViewUtil.getTextRectHeight(titlePaint, item.title) + h * 3 / 40;
            bottomPaint.setColor(valueTextColor);
            bottomPaint.setTextSize(valueTextSize);

            valuePaint.setColor(valueTextColor);
            // Numbers are drawn 1.8 times the unit text size.
            valuePaint.setTextSize(valueTextSize * 1.8f);

            String[] myUnits = item.unit;
            if (myUnits.length == 1) {
                valuePaint.setTextAlign(Paint.Align.RIGHT);
                bottomPaint.setTextAlign(Paint.Align.LEFT);

                int myType = type;

                String myValue = "";
                if (myType == 1) {
                    if (i == 0) {
                        // For type 1 the column index chooses the format: column 0 truncates to an
                        // int, column 1 keeps two decimals, and later columns use Float.toString.
                        myValue = "" + (int) item.value;
                    } else if (i == 1) {
                        myValue = NumUtil.float2String(item.value, 2);
                    } else {
                        myValue = item.value + "";
                    }
                } else if (myType == 3) {
                    myValue = (int) item.value + " ";
                }


                // Only the first unit entry is used when there is exactly one.
                String  myUnit = myUnits[0];

                float valueWidth = ViewUtil.getTextRectWidth(valuePaint, myValue);
                float valueHeight = ViewUtil.getTextRectHeight(valuePaint, myValue);
                float unitWidth = ViewUtil.getTextRectWidth(bottomPaint, myUnit);
                float unitHeight = ViewUtil.getTextRectHeight(bottomPaint, myUnit);

                float wPadding = valueWidth - unitWidth;
                float hPadding = valueHeight - unitHeight;

                if (wPadding > 0) {
                    // The value is right-aligned and the unit left-aligned at the same x, so they
                    // meet there; that point is shifted by two thirds of the width difference,
                    // e.g. value 90px and unit 30px give centerX + 40.
                    canvas.drawText(myValue, centerX + 2 * wPadding / 3, dataShowHeight[2], valuePaint);
                    canvas.drawText(myUnit, centerX + 2 * wPadding / 3, dataShowHeight[2], bottomPaint);
                } else if (wPadding < 0) {
                    canvas.drawText(myValue, centerX + 2 * wPadding / 3, dataShowHeight[2], valuePaint);
                    canvas.drawText(myUnit, centerX + 2 * wPadding / 3, dataShowHeight[2], bottomPaint);
                } else {
                    canvas.drawText(myValue, centerX, dataShowHeight[2], valuePaint);
                    canvas.drawText(myUnit, centerX, dataShowHeight[2], bottomPaint);
                }
            } else if (myUnits.length == 2) {//小时+分钟显示

                // With two units the value is treated as minutes, e.g. 135 becomes "02" hours and
                // "15" minutes.
                float myValue = item.value;
                int hourData = (int) (myValue / 60);//小时
                int minData = (int) (myValue % 60);//分钟
                String hourDataStr = String.format("%02d", hourData);
                String minDataStr = String.format("%02d", minData);

                float valueWidth = ViewUtil.getTextRectHeight(valuePaint, hourDataStr);
                float unitWidth = ViewUtil.getTextRectHeight(bottomPaint, myUnits[0]);
                float wPadding = valueWidth - unitWidth;

                valuePaint.setTextAlign(Paint.Align.LEFT);
                bottomPaint.setTextAlign(Paint.Align.LEFT);

                float valueWidth1 = ViewUtil.getTextRectWidth(valuePaint, hourDataStr);
                float unitWidth1 = ViewUtil.getTextRectWidth(bottomPaint, myUnits[0]);
                float valueWidth2 = ViewUtil.getTextRectWidth(valuePaint, minDataStr);
                float unitWidth2 = ViewUtil.getTextRectWidth(bottomPaint, myUnits[1]);

                // Hours and the first unit end exactly at centerX, and minutes followed by the
                // second unit start there.
                canvas.drawText(hourDataStr, centerX - valueWidth1 - unitWidth1, dataShowHeight[2], valuePaint);
                canvas.drawText(myUnits[0], centerX - unitWidth1, dataShowHeight[2], bottomPaint);
                canvas.drawText(minDataStr, centerX, dataShowHeight[2], valuePaint);
                canvas.drawText(myUnits[1], centerX + valueWidth2, dataShowHeight[2], bottomPaint);
            }
        }
    }

    /**
     * Keeps the passed array, recomputes xSpace and redraws.
     */
    public void initDatas(int type, DataMode... links) {
        this.type = type;
        dataModes = links;
        // An empty array skips calculateX and keeps any older dataShowHeight and xSpace; a view
        // not yet measured has w = 0, so xSpace stays 0 until onSizeChanged.
        if (links != null && links.length > 0) calculateX();
        invalidate();
    }

    /**
     * Copies newItem's fields into the existing element at index, so dataModes must be non-null
     * and index in range; a null newItem still updates type and redraws.
     */
    public void updatas(int type, int index, DataMode newItem) {
        this.type = type;
        if (null != newItem) {
            dataModes[index].resource = newItem.resource;
            dataModes[index].symbolColor = newItem.symbolColor;
            dataModes[index].title = newItem.title;
            dataModes[index].value = newItem.value;
            dataModes[index].unit = newItem.unit;
        }
        invalidate();
    }

    /**
     * unit holds the unit labels: one entry draws value plus unit, two entries draw hours and
     * minutes, and any other count draws only the icon and title.
     */
    public static class DataMode {
        public int resource;
        public int symbolColor = 0;//有的项目没有方块，默认为0
        public String title;
        public float value;
        public String[] unit;

        public DataMode(int resource, int symbolColor, String title, float value, String... unit) {
            this.resource = resource;
            this.symbolColor = symbolColor;
            this.title = title;
            this.value = value;
            this.unit = unit;
        }
    }

}
