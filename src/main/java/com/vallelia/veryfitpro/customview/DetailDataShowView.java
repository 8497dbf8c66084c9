/*
 * Draws a row of equal-width columns from an array of DetailDataModel entries, each with a title
 * above a value and its unit. The entries come in through initDatas, and the updataDatas overloads
 * change them in place and then request a redraw. onSizeChanged divides the width among the
 * entries. onDraw then walks them, calling drawTitle, which may wrap the title with spliteStr,
 * before drawing the value beneath it. The two slots of yScale pass the title and value baselines
 * between onDraw and drawTitle. How a value is drawn depends on its count of unit resource ids and
 * on the page type: one id gives a number with a unit, two give a quotient and remainder by 60,
 * and any other count gives a clock-style time.
 */
package com.vallelia.veryfitpro.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.module.detail.PageTypeEnum;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.UnitUtil;

public class DetailDataShowView extends View {

    private Paint titlePaint;
    private Paint valuePaint;
    private Paint unitPaint;


    /**
     * Entries may be null, and onDraw skips those columns; the updataDatas overloads write into
     * the existing entries instead of replacing them.
     */
    private DetailDataModel[] dataModels;
    /**
     * Kept from onSizeChanged; only viewHeight is read when drawing.
     */
    private int viewWidth, viewHeight;

    private float xSpace;
    /**
     * Slot 0 is the baseline of the title, which drawTitle moves down for each extra line, and
     * slot 1 is the baseline of the value row below it.
     */
    private float[] yScale = new float[2];

    /**
     * Base font size; the title, value and unit paints each use a multiple of it.
     */
    private float textSize;

    private PageTypeEnum pageType;


    public DetailDataShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DataShowView);
        // Reads the dimension at index 5 of the DataShowView styleable, or 20 px if it is unset.
        textSize = typedArray.getDimension(5, 20);
        typedArray.recycle();
        initPaint();
    }

    private void initPaint() {
        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        if (dataModels != null && dataModels.length > 0) {
            // Only computed here, so initDatas must run before the view is sized or xSpace stays
            // 0. Integer division drops the remainder: a width of 1000 with 3 models gives 333.
            xSpace = w / dataModels.length;

        }
    }


    /**
     * Shortens the title one character at a time until its prefix is narrower than a third of the
     * view width. On entry, rect must hold the bounds of the text to shrink, or the loop exits at
     * once. The text from the cut onwards becomes the second part, and any exception leaves strArr
     * as it was.
     */
    void spliteStr(DetailDataModel dataModel, Rect rect, String[] strArr) {
        try {
            int length = dataModel.title.length();
            // The limit is getWidth() / 3 in integers, so a width of 1000 allows up to 332 px.
            while (rect.width() >= getWidth() / 3) {
                length--;
                titlePaint.getTextBounds(dataModel.title, 0, length, rect);
            }
            strArr[0] = dataModel.title.substring(0, length);
            strArr[1] = dataModel.title.substring(length);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    void drawTitle(Canvas canvas, DetailDataModel dataModel, float xScale) {
        // A '#' marks an explicit line break. A title without one becomes a single-element array
        // unless it is wrapped below.
        String[] split = dataModel.title.split("#");
        Rect rect = new Rect();
        // rect keeps the bounds of the whole title, so spliteStr starts its loop from the full
        // width. Its height is also the step between title lines.
        titlePaint.getTextBounds(dataModel.title, 0, dataModel.title.length(), rect);
        int titleUnitHeight = rect.height();
        int titleWidth = rect.width();
        int maxWidth = getWidth() / 3;
        if (titleWidth >= maxWidth && !dataModel.title.contains("#")) { //判断标题长度是否超过最大宽度
            if (dataModel.title.contains(" ")) {  //是否包含空格
                // Splits at the last space, so the first line may still hold several words.
                split = new String[]{dataModel.title.substring(0, dataModel.title.lastIndexOf(" ")),
                        dataModel.title.substring(dataModel.title.lastIndexOf(" ") + 1)};

                Rect splitRect0 = new Rect();
                titlePaint.getTextBounds(dataModel.title, 0, split[0].length(), splitRect0);

                Rect splitRect1 = new Rect();
                titlePaint.getTextBounds(dataModel.title, dataModel.title.lastIndexOf(" ") + 1, dataModel.title.length(), splitRect1);

                // If either half is still too wide, spliteStr overwrites both slots with a cut by
                // characters across the whole title, not at the space.
                if (splitRect0.width() >= getWidth() / 3 || splitRect1.width() >= getWidth() / 3) { //判断拆分后的长度是否超过最大宽度
                    spliteStr(dataModel, rect, split);
                }
            } else {
                split = new String[2];
                spliteStr(dataModel, rect, split);
            }
        }
        // Each line after the first goes one titleUnitHeight lower, and yScale[0] follows it. From
        // 400 with a step of 30, a two-line title is drawn at 400 and 430, leaving yScale[0] at
        // 430.
        if (split.length >= 2) {
            canvas.drawText(split[0], xScale, yScale[0], titlePaint);
            for (int i = 1; i < split.length; i++) {
                canvas.drawText(split[i], xScale, yScale[0] + titleUnitHeight, titlePaint);
                yScale[0] += titleUnitHeight;
            }

        } else {
            canvas.drawText(dataModel.title, xScale, yScale[0], titlePaint);
        }


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataModels != null && dataModels.length > 0) {
            for (int i = 0; i < dataModels.length; i++) {
                if (dataModels[i] == null) {
                    //如果为空，跳过不画字
                    continue;
                }
                DetailDataModel dataModel = dataModels[i];
                // Centre of column i. With xSpace 270, column 0 is at 135 and column 1 at 405.
                float xScale = xSpace * (i + 0.5f);
                //绘制标题，标题可能会多行。
                yScale[0] = viewHeight * 4 / 10;
                titlePaint.setTextAlign(Paint.Align.CENTER);
                titlePaint.setTextSize(textSize * 1.4f);
                drawTitle(canvas, dataModel, xScale);
                // Ascent is negative and descent positive, so this is the ascent magnitude minus
                // the descent.
                float titleBcHeight = -(titlePaint.ascent() + titlePaint.descent());
                float unitHeight = ViewUtil.getTextRectHeight(titlePaint, dataModel.title);
                yScale[1] = yScale[0] + unitHeight + titleBcHeight;
                if (TextUtils.isEmpty(dataModel.value)) {
                    // Writes "0" back into the model, so the empty value is not seen again.
                    dataModel.value = "0";
                }
                float value = NumUtil.valueOf(dataModel.value);

                Integer[] unit = dataModel.unit;
                valuePaint.setTextSize(textSize * 1.4f);
                unitPaint.setTextSize(textSize * 1.1f);
                // The value and unit are laid out as one left-aligned run centred on xScale. With
                // value width 60, unit width 20 and x 135, the value spans 95–155 and the unit
                // 155–175.
                if (unit.length == 1) {
                    //绘制数据
                    valuePaint.setTextAlign(Paint.Align.LEFT);
                    unitPaint.setTextAlign(Paint.Align.LEFT);

                    String valueStr = dataModel.value;
                    String unitStr = getResources().getString(unit[0]);

                    // On SPORT pages, columns 0 and 3 are converted from km to miles when
                    // UnitUtil.getMode() is 2. They are passed through NumUtil.float2String with 2
                    // even when no conversion happens.
                    if (pageType == PageTypeEnum.SPORT && (i == 0 || i == 3)) {
                        //公里转英里
                        float v = NumUtil.isEmptyFloat(valueStr);
                        if (UnitUtil.getMode() == 2) {
                            v = UnitUtil.getKm2mile(v);
                            unitStr = IdoApp.getAppContext().getResources().getString(R.string.unit_mi);
                        }

                        valueStr = NumUtil.float2String(v, 2);
                    } else if (pageType == PageTypeEnum.OXGEN) {
                        // OXGEN pages use larger fonts and always show "%" instead of the unit
                        // resource.
                        unitPaint.setTextSize(textSize * 1.6f);
                        valuePaint.setTextSize(textSize * 1.6f);
                        unitStr = "%";
                    }

                    float valueWidth = ViewUtil.getTextRectWidth(valuePaint, valueStr);
                    float valueUnitHeight = ViewUtil.getTextRectHeight(valuePaint, valueStr);

                    float unitWidth = ViewUtil.getTextRectWidth(unitPaint, unitStr);
                    float height = ViewUtil.getTextRectHeight(unitPaint, unitStr);

                    //绘制数值和单位
                    canvas.drawText(valueStr, xScale + -(valueWidth + unitWidth) / 2, yScale[1], valuePaint);
                    canvas.drawText(unitStr, xScale + -unitWidth / 2 + valueWidth / 2, yScale[1], unitPaint);
                } else {
                    //需要分成两部分
                    String part1 = String.format("%02d", (int) (value / 60));
                    String part2 = String.format("%02d", (int) (value % 60));
                    if (unit.length == 2) {

                        // The units are raised by half the height difference between the value
                        // text and the unit text, so they sit mid-height beside the larger digits.
                        float gap = ViewUtil.getTextRectHeight(valuePaint, part1) - ViewUtil.getTextRectHeight(unitPaint, getResources().getString(unit[0]));

                        unitPaint.setTextAlign(Paint.Align.LEFT);
                        valuePaint.setTextAlign(Paint.Align.LEFT);

                        float aTextRectWidth = ViewUtil.getTextRectWidth(valuePaint, part1);
                        float aTextRectWidth1 = ViewUtil.getTextRectWidth(unitPaint, getResources().getString(unit[0]));
                        float bTextRectWidth = ViewUtil.getTextRectWidth(valuePaint, part2);
                        float bTextRectWidth1 = ViewUtil.getTextRectWidth(unitPaint, getResources().getString(unit[1]));

                        // part1 and its unit end exactly at xScale, and part2 and its unit start
                        // there.
                        canvas.drawText(part1, xScale - aTextRectWidth - aTextRectWidth1, yScale[1], valuePaint);
                        canvas.drawText(getResources().getString(unit[0]), xScale - aTextRectWidth1, yScale[1] - gap / 2, unitPaint);
                        canvas.drawText(part2, xScale, yScale[1], valuePaint);
                        canvas.drawText(getResources().getString(unit[1]), xScale + bTextRectWidth, yScale[1] - gap / 2, unitPaint);
                    } else {
                        //合在一起，用于睡眠
                        if (!TimeUtil.is24Hour((Activity) getContext())) {
                            DebugLog.d("详情的睡眠数据value=" + value);
                            // The raw string must parse as an integer here; a decimal string
                            // throws instead of being drawn.
                            int useTime = Integer.parseInt(dataModel.value);
                            DebugLog.d("详情的睡眠数据useTime=" + useTime);
                            String sleepTime = TimeUtil.timeFormatter(getResources().getString(R.string.unit_time), useTime
                                    , TimeUtil.is24Hour((Activity) getContext())
                                    , getResources().getStringArray(R.array.amOrpm), true);

                            valuePaint.setTextAlign(Paint.Align.CENTER);
                            canvas.drawText(sleepTime, xScale, yScale[1], valuePaint);
                        } else {
                            // The colon is raised by half the height difference between the digits
                            // and the colon.
                            float gap = ViewUtil.getTextRectHeight(valuePaint, part1) - ViewUtil.getTextRectHeight(valuePaint, ":");
                            titlePaint.setTextAlign(Paint.Align.CENTER);
                            valuePaint.setTextAlign(Paint.Align.CENTER);
                            //绘制小时和分钟之间的冒号
                            canvas.drawText(":", xScale, yScale[1] - gap / 2, valuePaint);

                            //绘制小时和分钟
                            float unitWidth = ViewUtil.getTextRectWidth(valuePaint, ":");

                            // Both numbers are offset from the centred colon by half of part1's
                            // width plus the colon's width.
                            canvas.drawText(part1, xScale - ViewUtil.getTextRectWidth(valuePaint, part1) / 2 - unitWidth, yScale[1], valuePaint);
                            canvas.drawText(part2, xScale + ViewUtil.getTextRectWidth(valuePaint, part1) / 2 + unitWidth, yScale[1], valuePaint);

                        }


                    }

                }

            }
        }

    }

    /**
     * 设置标题颜色
     *
     * @param color color
     */
    public void setTitleColor(int color) {
        this.titlePaint.setColor(color);
    }

    /**
     * 设置数字和单位颜色
     *
     * @param color color
     */
    public void setTextColor(int color) {
        valuePaint.setColor(color);
        unitPaint.setColor(color);
    }


    /**
     * Keeps the array reference and does not redraw or recompute xSpace. A caller-supplied array
     * therefore sees the in-place edits made by updataDatas.
     */
    public void initDatas(PageTypeEnum type, DetailDataModel... dataModels) {
        this.pageType = type;
        this.dataModels = dataModels;

    }

    public int getCount() {
        // Returns 0 before initDatas.
        return dataModels != null ? dataModels.length : 0;
    }

    /**
     * index must be within the array and point at a non-null entry. A null dataModel still updates
     * pageType and redraws.
     */
    public void updataDatas(int index, DetailDataModel dataModel, PageTypeEnum pageType) {
        this.pageType = pageType;
        if (dataModel != null) {
            this.dataModels[index].title = dataModel.title;
            this.dataModels[index].value = dataModel.value;
            this.dataModels[index].unit = dataModel.unit;
        }
        invalidate();
    }

    public void updataDatas(PageTypeEnum type,int index, String title, String value, Integer... unit) {
        this.pageType = type;
        this.dataModels[index].title = title;
        this.dataModels[index].value = value;
        // The varargs array becomes the unit array as given, so its length picks the drawing
        // layout.
        this.dataModels[index].unit = unit;
        invalidate();
    }

    public void updataDatas(int index, String[] values, int valueIndex) {
        // Only the value changes; the title, the units and the page type are kept. A null array
        // still triggers a redraw.
        if (values != null)
            this.dataModels[index].value = values[valueIndex];
        invalidate();
    }


    /**
     * unit holds string resource ids whose count picks the layout in onDraw, and value is a
     * numeric string.
     */
    public static class DetailDataModel {
        public String title;
        public String value;
        public Integer[] unit;


        public  DetailDataModel(){

        }

        public DetailDataModel(String title, String value, Integer... unit) {
            this.title = title;
            this.value = value;
            this.unit = unit;
        }

        public void setModel(String title, String value, Integer... unit) {
            this.title = title;
            this.value = value;
            this.unit = unit;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Integer[] getUnit() {
            return unit;
        }

        public void setUnit(Integer[] unit) {
            this.unit = unit;
        }

        @Override
        public String toString() {
            StringBuffer sb = new StringBuffer();
            // Requires unit to be non-null, which the no-argument constructor does not ensure.
            // Each id is resolved to its string and the results are joined without separators.
            for (int i = 0; i < unit.length; i++) {
                sb.append(IdoApp.getString(unit[i]));
            }
            String str = new StringBuffer().append("title=" + title)
                    .append("maxValue=" + value)
                    .append("unit=" + sb.toString())
                    .toString();

            return str;

        }
    }

}
