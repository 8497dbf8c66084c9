/*
 * Draws a row of equal-width columns, each with a title and a value text below it, for a detail
 * page. The caller sets the page type and items with initDatas, and can later replace one item or
 * only its value with the updataDatas overloads. Paint colours come only from the three setters,
 * while sizes are derived from one text-size attribute. onDraw picks a layout per item from its
 * unit count: value plus unit, hours and minutes with units, or a clock time in 12- or 24-hour
 * form, depending on the device setting.
 */
package com.galvolor.second.common.view;
import com.id.app.comm.lib.utils.ViewUtil;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.UnitUtil;
import com.galvolor.second.common.utils.Util;
import com.galvolor.second.ui.detail.PageTypeEnum;

public class DetailDataShowView extends View {

    private int w, h;
    private int bgColor;
    private int textColor, valueColor;
    private float textSize;
    private Paint titlePaint, valuePaint, unitPaint;
    private float xSpace;
    /**
     * onDraw rewrites both entries for every column, and entry 0 grows with each extra title line.
     */
    private float[] yScale = new float[2];//0、标题坐标，1、底部数据坐标
    private DetailDataModel[] dataModels;
    private PageTypeEnum pageType;//标记当前是什么详情


    public DetailDataShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reuses the DataShowView styleable and reads it by index, so the indices follow that
        // styleable's declaration order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DataShowView);
        textColor = typedArray.getColor(8, getResources()
                .getColor(R.color.details_title_color));
        valueColor = typedArray
                .getColor(2, 0xFF000000);
        bgColor = typedArray.getColor(1, 0xffffffff);
        textSize = typedArray.getDimension(3, 20);
        typedArray.recycle();
        initPaint();
    }

    private void initPaint() {
        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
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
        if (dataModels != null && dataModels.length > 0) {
            // xSpace is computed only here, from the item count at the time of the last size
            // change; initDatas does not recompute it.
            xSpace = w / dataModels.length;
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataModels != null && dataModels.length > 0) {

            for (int i = 0; i < dataModels.length; i++) {
                DetailDataModel item = dataModels[i];
                float centerX = xSpace * (i + 0.5f);

                // Integer arithmetic on the view height: h = 500 puts the first title line at 200.
                yScale[0] = h * 4 / 10;

                titlePaint.setTextAlign(Paint.Align.CENTER);

                titlePaint.setTextSize(textSize * 1.4f);
                // A '#' in the title splits it into lines.
                String[] strs = item.title.split("#");

                Rect r = new Rect();
                titlePaint.getTextBounds(item.title, 0, item.title.length(), r);
                // This local h is the bound height of the whole title and shadows the view height
                // field inside the loop.
                int h = r.height();
                if (strs.length >= 2) {
                    canvas.drawText(strs[0], centerX, yScale[0], titlePaint);
                    for (int j = 1; j < strs.length; j++) {
                        // Each later part is drawn one bound height lower, and yScale[0] advances
                        // so the value row follows the last line.
                        canvas.drawText(strs[j], centerX, yScale[0] + h, titlePaint);
                        yScale[0] += h;
                    }
                } else {
                    canvas.drawText(item.title, centerX, yScale[0], titlePaint);
                }

                // ascent is negative and descent positive, so this is the font's
                // baseline-to-centre distance used as extra spacing.
                float mPadding = -(titlePaint.ascent() + titlePaint.descent());
                float titleHeight = ViewUtil.getTextRectHeight(titlePaint, item.title);
                yScale[1] = yScale[0] + titleHeight + mPadding;

                if (TextUtils.isEmpty(item.value)) {
                    // Writes "0" back into the model, so the item itself no longer holds an empty
                    // value.
                    item.value = "0";
                }
                float value1 = NumUtil.valueOf(item.value);
                String[] unit = item.unit;

                valuePaint.setTextSize(textSize * 1.4f);
                unitPaint.setTextSize(textSize * 1.1f);
                DebugLog.d("详情的睡眠数据value" + "value=" + value1 + ",unit=" + unit);
                if (unit.length == 1) {
                    valuePaint.setTextAlign(Paint.Align.LEFT);
                    unitPaint.setTextAlign(Paint.Align.LEFT);

                    String _value = item.value;
                    DebugLog.i("     value:" + _value);
                    //判断是否是运动详情
                    if (pageType == PageTypeEnum.SPORT && (i == 0 || i == 3)) {
                        /**
                         * 运动详情中的第0、3项要跟随单位制换算
                         */
                        float valueToFloat = NumUtil.isEmptyFloat(_value);
                        if (UnitUtil.getMode() == 2) {
                            valueToFloat = UnitUtil.getKm2mile(valueToFloat);//换算时传单位为公里的值
                        }
                        _value = NumUtil.float2String(valueToFloat, 2);
                    }

                    String _unit = unit[0];

                    float valueWidth = ViewUtil.getTextRectWidth(valuePaint, _value);
                    float valueHeight = ViewUtil.getTextRectHeight(valuePaint, _value);
                    float unitWidth = ViewUtil.getTextRectWidth(unitPaint, _unit);
                    float unitHeight = ViewUtil.getTextRectHeight(unitPaint, _unit);

                    float wPadding = valueWidth - unitWidth;
                    float hPadding = valueHeight - unitHeight;

                    // Value and unit are left-aligned and centred as a pair: value 60px and unit
                    // 20px at centerX 100 put the value at 60 and the unit at 120.
                    canvas.drawText(_value, centerX - (valueWidth + unitWidth) / 2, yScale[1], valuePaint);
                    canvas.drawText(_unit, centerX - unitWidth / 2 + valueWidth / 2, yScale[1], unitPaint);
                } else {//时:分显示
                    String hourDataStr;
                    String minDataStr;
                    int hourData;
                    int minData;
                    float value = value1;
                    // The value is read as minutes, e.g. 135 gives "02" and "15".
                    hourData = (int) (value / 60);//整个小时数
                    minData = (int) (value % 60);//分钟数
                    hourDataStr = String.format("%02d", hourData);//校准两位（如5转05）
                    minDataStr = String.format("%02d", minData);

                    if (unit.length == 2) {
                        float valueWidth = ViewUtil.getTextRectHeight(valuePaint, hourDataStr);
                        float unitWidth = ViewUtil.getTextRectHeight(unitPaint, unit[0]);
                        float wPadding = valueWidth - unitWidth;
                        unitPaint.setTextAlign(Paint.Align.LEFT);
                        valuePaint.setTextAlign(Paint.Align.LEFT);
                        float valueWidth1 = ViewUtil.getTextRectWidth(valuePaint, hourDataStr);
                        float unitWidth1 = ViewUtil.getTextRectWidth(unitPaint, unit[0]);
                        float valueWidth2 = ViewUtil.getTextRectWidth(valuePaint, minDataStr);
                        float unitWidth2 = ViewUtil.getTextRectWidth(unitPaint, unit[1]);
                        canvas.drawText(hourDataStr, centerX - valueWidth1 - unitWidth1, yScale[1], valuePaint);
                        // Unit labels are raised by half the height difference between the hour
                        // digits and the unit text.
                        canvas.drawText(unit[0], centerX - unitWidth1, yScale[1] - wPadding / 2, unitPaint);
                        canvas.drawText(minDataStr, centerX, yScale[1], valuePaint);
                        canvas.drawText(unit[1], centerX + valueWidth2, yScale[1] - wPadding / 2, unitPaint);
                    } else if (!TimeUtil.is24Hour((Activity) getContext())) {//12小时制
                        DebugLog.d("详情的睡眠数据value=" + value);
                        // Reparses the raw string as an int, so the value must be a whole number
                        // here, unlike in the float parse above.
                        int useTime = Integer.parseInt(item.value);
                        DebugLog.d("详情的睡眠数据useTime=" + useTime);
                        String timeStr = Util.timeFormatter(useTime, TimeUtil.is24Hour((Activity) getContext()),
                                getResources().getStringArray(R.array.amOrpm), true);
                        valuePaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(timeStr, centerX, yScale[1], valuePaint);
                    } else {
                        float valueWidth = ViewUtil.getTextRectHeight(valuePaint, hourDataStr);
                        float unitWidth = ViewUtil.getTextRectHeight(valuePaint, ":");
                        float wPadding = valueWidth - unitWidth;
                        titlePaint.setTextAlign(Paint.Align.CENTER);
                        valuePaint.setTextAlign(Paint.Align.CENTER);
                        // The colon is centred on the column and raised by half the height
                        // difference between the digits and the colon.
                        canvas.drawText(":", centerX, yScale[1] - wPadding / 2, valuePaint);
                        float valueWidth1 = ViewUtil.getTextRectWidth(valuePaint, ":");
                        // Hours are centred one colon-width to the left of the colon and minutes
                        // one colon-width to the right.
                        canvas.drawText(hourDataStr, centerX - ViewUtil.getTextRectWidth(valuePaint, hourDataStr) / 2 - valueWidth1, yScale[1], valuePaint);
                        canvas.drawText(minDataStr, ViewUtil.getTextRectWidth(valuePaint, hourDataStr) / 2 + centerX + valueWidth1, yScale[1], valuePaint);
                    }
                }
            }
        }
    }

    public void setTitleColor(int titleColor) {
        titlePaint.setColor(titleColor);
    }

    public void setValueColor(int valueColor) {
        valuePaint.setColor(valueColor);
    }

    public void setUnitColor(int unitColor) {
        unitPaint.setColor(unitColor);
    }

    /**
     * Stores the items without calling invalidate, so a redraw and a size change are needed before
     * the new items appear at the right spacing.
     */
    public void initDatas(PageTypeEnum pageType, DetailDataModel... links) {
        this.pageType = pageType;
        dataModels = links;
    }

    /**
     * Copies the fields into the existing element at index, so initDatas must have run with an
     * array long enough for index.
     */
    public void updataDatas(int index, DetailDataModel newItem, PageTypeEnum pageType) {
        this.pageType = pageType;
        if (null != newItem) {
            dataModels[index].title = newItem.title;
            dataModels[index].value = newItem.value;
            dataModels[index].unit = newItem.unit;
        }
        invalidate();
    }

    //只更新指定项的数值
    public void updataDatas(int index, String[] datas, int valueIndex) {
        if (null != datas) {
            dataModels[index].value = datas[valueIndex];
        }
        invalidate();
    }

    /**
     * unit chooses the value layout in onDraw, so it must be non-null.
     */
    public static class DetailDataModel {
        public String title;
        public String value;
        public String[] unit;

        public DetailDataModel() {
        }

        public DetailDataModel(String title, String value, String... unit) {
            this.title = title;
            this.value = value;
            this.unit = unit;
        }
    }


}
