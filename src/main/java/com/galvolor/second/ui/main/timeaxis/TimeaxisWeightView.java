/*
 * Custom Android view that draws a weight chart on a fixed grid: the last weight and the target
 * weight as header text, a target icon with a dashed line, a polyline of per-column weights with
 * labels, vertical guides, and a value bubble for a tapped point. onSizeChanged fills the grid
 * coordinates, setDatas stores a WeightDada and clears the selection, and onDraw renders from
 * both. While drawing, the pixel position of each plotted point is saved in maps. onTouchEvent
 * hit-tests ACTION_DOWN against maps and sets the selection that the next onDraw turns into the
 * bubble. Drawing needs a prior size pass, and tapping needs a prior draw.
 */
package com.galvolor.second.ui.main.timeaxis;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.R;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.UnitUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.galvolor.second.ui.main.timeaxis.model.WeightDada;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TimeaxisWeightView extends View {

    private NinePatchDrawable popup, popupLeft, popupRight, popupCenter;
    private Rect selectRect;

    private WeightDada dataMode;

    /**
     * xlen evenly spaced x positions from 0 to the view width. Index 0 and the last index are
     * margins, and list entry i is plotted at index i + 1.
     */
    private float[] xCoordinates;// 记录X坐标

    /**
     * ylen evenly spaced y positions from 0 to the view height. The plot band runs from index 2 to
     * index ylen - 2, each shifted down by a third of a row.
     */
    private float[] yCoordinates; // 记录y坐标

    private float xScale; // 每格虚线对应的X坐标
    private float yScale;
    /**
     * Set in onDraw so that the largest value (data or target) reaches the top of the plot band.
     * If that maximum is 0, the previous value is kept, which starts at 0.
     */
    private float lineScale; // 每单位体重值对应的Y长度

    /**
     * 8 horizontal positions give 7 rows, and xlen 9 gives 8 columns.
     */
    private int ylen = 8; // 坐标轴Y刻度长度
    private int xlen = 9;

    private float touchX, touchY;

    private Paint mPaint;
    private Paint kongPaint;

    private float bigTextSize, normalTextSize;
    /**
     * Unit offset for the selected-value bubble and its pointer triangle.
     */
    private float padding = 10; // 上下padding值

    /**
     * Keyed by list index and filled during onDraw. It stays null until a non-null, non-empty
     * entry is drawn, and it is read by the touch hit test and the bubble.
     */
    private Map<Integer, MapValue> maps; // 存储所有点坐标的集合

    private int w, h;

    private boolean isDrawValue;

    /**
     * -1 means no point is selected.
     */
    private int location = -1;

    private int textColor;

    /**
     * Read once when the view is built. Its unitSet flag decides whether the unit comes from the
     * preference or from the data.
     */
    FunctionInfos functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();

    String weightUnit = "";

    private int weightUnitInt;

    /**
     * Reads styleable indexes 0, 1 and 2 as the big text size, the normal text size and the text
     * colour. These default to the y30 and y20 dimensions and opaque white.
     */
    public TimeaxisWeightView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // 读取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.TimeAxisWeightView);
        float deSize = context.getResources().getDimension(R.dimen.y30);
        float noSize = context.getResources().getDimension(R.dimen.y20);
        bigTextSize = ta.getDimension(0, deSize);
        normalTextSize = ta.getDimension(1, noSize);
        textColor = ta.getColor(2, 0xffffffff);
        // A TypedArray must be recycled once read.
        ta.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        kongPaint = new Paint();
        kongPaint.setAntiAlias(true);

        popupLeft = (NinePatchDrawable) getResources().getDrawable(R.drawable.popup_left);
        popupRight = (NinePatchDrawable) getResources().getDrawable(R.drawable.popup_right);
        popupCenter = (NinePatchDrawable) getResources().getDrawable(R.drawable.popup);

        selectRect = new Rect();
    }

    /**
     * 当大小改变时触发
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
        // The grid is rebuilt on every resize, so all later coordinates follow the current size.
        calculation(w, h);
    }

    /**
     * Example: w = 800 gives xScale 800 / 8 = 100 and x positions 0, 100, …, 800. h = 700 gives
     * yScale 700 / 7 = 100 and y positions 0 … 700.
     */
    private void calculation(int w, int h) {
        xScale = (float) w / (xlen - 1); // 每格虚线对应的X坐标
        yScale = (float) h / (ylen - 1); // 每格虚线对应的Y坐标

        xCoordinates = new float[xlen];
        for (int i = 0; i < xlen; i++) { // 初始化X,Y坐标
            xCoordinates[i] = i * xScale;
        }
        yCoordinates = new float[ylen];
        for (int i = 0; i < ylen; i++) {
            yCoordinates[i] = i * yScale;
        }
    }

    private String getFormatValue(float value) {
        // One decimal in the default locale, so 72f becomes "72.0". Some locales use a comma
        // separator.
        String formatValue = String.format("%.1f", value);
        return formatValue;
    }

    /**
     * 绘制图形
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Re-read on every draw, with 1 when unset.
        weightUnitInt = (int) SPUtils.get("WEIGHT_UNIT", Integer.valueOf(1));

        // Nothing is drawn until setDatas has supplied data.
        if (null != dataMode) {

            String units [] = getResources().getStringArray(R.array.units);

            // With unitSet, 1 maps to units[0], 2 to units[1] and 3 to the unit_st string. Any
            // other value keeps the previous weightUnit.
            if(functionInfos.unitSet){
                if(weightUnitInt == 1){
                    weightUnit = units[0];
                }else if(weightUnitInt == 2){
                    weightUnit = units[1];
                }else if(weightUnitInt == 3){
                    weightUnit = getResources().getString(R.string.unit_st);
                }
            }else{
                try {
                    // A value of 1 gives units[0] and any other number gives units[1]. A null or
                    // non-numeric unit throws NumberFormatException and falls back to
                    // UnitUtil.getMode().
                    weightUnit = Integer.parseInt(dataMode.weightUnit) == 1 ? units[0] : units[1];
                } catch (Exception e) {
                    weightUnit = UnitUtil.getMode()==1? units[0] : units[1];
                }
            }


            // The number is right-aligned to end 10 px left of column 1 and the unit starts 10 px
            // right of it. The baseline sits a tenth of a row above the first grid line. The
            // target pair repeats this at column xlen - 2.
            float x = xCoordinates[1] - 10;
            float y = yCoordinates[1] - yScale / 10;

            mPaint.setTextAlign(Paint.Align.RIGHT);
            mPaint.setTextSize(bigTextSize);// 设置字体大小

            mPaint.setColor(textColor);
            // 绘制最后一个体重数据，并在右边绘制其单位
            canvas.drawText(getFormatValue(dataMode.getLastWeightValue()), x, y, mPaint);
            x = xCoordinates[1] + 10;
            mPaint.setTextAlign(Paint.Align.LEFT);

            canvas.drawText(weightUnit, x, y, mPaint);

            // 绘制一个目标体重的值，并在其右边绘制其单位
            x = xCoordinates[xlen - 1 - 1] - 10;
            mPaint.setTextAlign(Paint.Align.RIGHT);

            canvas.drawText(getFormatValue(dataMode.targetValue), x, y, mPaint);
            x = xCoordinates[xlen - 1 - 1] + 10;
            mPaint.setTextAlign(Paint.Align.LEFT);

            canvas.drawText(weightUnit, x, y, mPaint);

            // 绘制最后体重的说明文字
            mPaint.setTextSize(normalTextSize);
            // This alpha stays on mPaint for the captions, icon, target label and dashed line,
            // until it is reset to 255 before the curve.
            mPaint.setAlpha(200);
            mPaint.setTextAlign(Paint.Align.CENTER);
            x = xCoordinates[1];
            // The caption baseline sits one text height plus 20 px below the header baseline.
            y = yCoordinates[1] + ViewUtil.getTextRectHeight(mPaint,dataMode.lastWeightStr) + 20;

            canvas.drawText(dataMode.lastWeightStr, x, y, mPaint);
            // 绘制一个”目标体重“
            x = xCoordinates[xlen - 1 - 1] - 10;

            canvas.drawText(dataMode.getTargetStr(), x, y, mPaint);

            mPaint.setTextAlign(Paint.Align.CENTER);
            // 绘制一个目标线图标
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), dataMode.getResourceId());
            // A weight v is plotted at endY - lineScale * v. Example: yScale 100 gives startY
            // 233.3 and endY 633.3, so diffY is 400. A maximum of 80 gives lineScale 5, so weight
            // 60 sits at 333.3.
            float maxValue = getMaxValue(dataMode);
            float startY = yCoordinates[2] + yScale / 3;
            float endY = yCoordinates[ylen - 1 - 1] + yScale / 3;
            float diffY = endY - startY;
            if (maxValue != 0) {
                lineScale = diffY / maxValue;
            }
            // The icon is centred on column 1 and on the target's y.
            canvas.drawBitmap(bitmap, xCoordinates[1] - bitmap.getWidth() / 2.0F, endY - bitmap.getHeight() / 2.0F - lineScale * dataMode.targetValue, mPaint);

            mPaint.setTextAlign(Paint.Align.LEFT);
            // The target is concatenated as a raw float, for example "65.0" plus the unit, without
            // going through getFormatValue.
            canvas.drawText(dataMode.targetValue + weightUnit, xCoordinates[1] + bitmap.getWidth() / 2.0F, endY - bitmap.getHeight() / 2.0F - lineScale * dataMode.targetValue + yScale / 5, mPaint);

            // 绘制一个虚线
            mPaint.setTextAlign(Paint.Align.CENTER);
            // The dashes run from the icon's right edge to column xlen - 2. lineY equals endY -
            // lineScale * targetValue, so the dashes meet the icon's centre height.
            float beginX = xCoordinates[1] + bitmap.getWidth() / 2.0F;
            float finalX = xCoordinates[xlen - 1 - 1];

            float lineY = yCoordinates[ylen - 1 - 1] - lineScale * dataMode.targetValue + yScale / 3;
            float lineWidth = 10;
            // Draws 5 px dashes every 10 px.
            while (beginX <= finalX) {
                canvas.drawLine(beginX, lineY, beginX + lineWidth / 2, lineY, mPaint);
                beginX += lineWidth;
            }

            // 绘制体重变化曲线图
            float pointRaiuds = 10;
            mPaint.setStrokeWidth(3);
            mPaint.setAlpha(255);
            // Each entry maps a label to a weight string and occupies column i + 1. The list can
            // therefore hold at most xlen - 1 (8) entries before indexing past xCoordinates.
            ArrayList<Map<String, String>> arrayList = dataMode.getArrayList();
            for (int i = 0; i < arrayList.size(); i++) {
                Map<String, String> nowMap = arrayList.get(i);
                Map<String, String> preMap = null;
                if (0 != i) {
                    preMap = arrayList.get(i - 1);
                }
                // A null entry is drawn as a hollow circle of radius 8 at the baseline, where the
                // value is 0. It is not stored in maps, so it can never be selected.
                if (null == nowMap) {
                    float weightValue = 0f;
                    float weightX = xCoordinates[i + 1];
                    float weightY = yCoordinates[ylen - 1 - 1] + yScale / 3 - lineScale * weightValue;
                    kongPaint.setColor(textColor);
                    kongPaint.setStyle(Paint.Style.STROKE);
                    kongPaint.setStrokeWidth(2);
                    if (weightValue == 0) {
                        canvas.drawCircle(weightX, weightY, pointRaiuds - 2, kongPaint);
                    }
                    kongPaint.setColor(Color.TRANSPARENT);
                    canvas.drawCircle(weightX, weightY, pointRaiuds, kongPaint);
                    if (i > 0) { // 第一个坐标不画线
                        // 当前点的前一个点的x,y坐标
                        float beforeWeightX = xCoordinates[i - 1 + 1];
                        // One segment is drawn per key of the previous entry. A null previous
                        // entry connects from the baseline.
                        if (preMap != null) {

                            Set<String> sets = preMap.keySet();
                            for (String str : sets) {  // 遍历map
                                float beforeWeightValue = NumUtil.parseFloat(preMap.get(str));
                                float beforeWeightY = yCoordinates[ylen - 1 - 1] + yScale / 3 - lineScale * beforeWeightValue;
                                // Both ends are shortened horizontally by the point radius, so the
                                // line stops at the hollow circle.
                                canvas.drawLine(beforeWeightX + pointRaiuds, beforeWeightY, weightX - pointRaiuds, weightY, mPaint);
                            }
                        } else { // 前点没有数据
                            float beforeWeightValue = 0f;
                            float beforeWeightY = yCoordinates[ylen - 1 - 1] + yScale / 3 - lineScale * beforeWeightValue;
                            canvas.drawLine(beforeWeightX + pointRaiuds, beforeWeightY, weightX - pointRaiuds, weightY, mPaint);
                        }
                    }
                    continue;
                } // 如果这个点没有值则结束绘制，去绘制下一个点
                // An empty map draws nothing here and records no point.
                Set<String> set = nowMap.keySet();
                for (String str : set) {
                    // Parsed by NumUtil.parseFloat. Each key's point is filled, connected to the
                    // previous point's centre, and labelled below the baseline.
                    float weightValue = NumUtil.parseFloat(nowMap.get(str));      // 当前点体重值
                    float weightX = xCoordinates[i + 1];
                    //  求出当前x坐标
                    float weightY = yCoordinates[ylen - 1 - 1] + yScale / 3 - lineScale * weightValue;

                    // 绘制当前点
                    canvas.drawCircle(weightX, weightY, pointRaiuds, mPaint);

                    // 绘制两坐标点间的连线
                    if (i > 0) { // 第一个坐标不画线
                        float beforeWeightX = xCoordinates[i - 1 + 1]; // 当前点的前一个点的x,y坐标
                        if (preMap != null) {
                            Set<String> sets = preMap.keySet();
                            for (String str1 : sets) {  // 遍历map
                                float beforeWeightValue = NumUtil.parseFloat(preMap.get(str1));
                                float beforeWeightY = yCoordinates[ylen - 1 - 1] + yScale / 3 - lineScale * beforeWeightValue;
                                canvas.drawLine(beforeWeightX, beforeWeightY, weightX, weightY, mPaint);
                            }
                        } else { // 前点没有数据
                            float beforeWeightValue = 0f;
                            float beforeWeightY = yCoordinates[ylen - 1 - 1] + yScale / 3 - lineScale * beforeWeightValue;
                            canvas.drawLine(beforeWeightX, beforeWeightY, weightX, weightY, mPaint);
                        }
                    }

                    float strX = xCoordinates[i + 1];
                    // The label sits one text height plus 20 px below the baseline at endY.
                    float strY = yCoordinates[ylen - 1 - 1] + yScale / 3 + ViewUtil.getTextRectHeight(mPaint,str) + 20;

                    canvas.drawText(str, strX, strY, mPaint);

                    if (null == maps) {
                        maps = new HashMap<>();
                    }
                    MapValue mapValue = new MapValue(weightX, weightY, weightValue, dataMode.weightUnit);
                    // Each key overwrites index i, so with several keys the last one iterated is
                    // the one that can be tapped.
                    maps.put(i, mapValue);
                }
            }

            // 绘制日期点之间的垂线
            mPaint.setStrokeWidth(1);
            mPaint.setAlpha(100);

            for (int i = 0; i < arrayList.size(); i++) {

                mPaint.setTextAlign(Paint.Align.CENTER);
                float startXs = xCoordinates[i + 1];
                float stopXs = xCoordinates[i + 1];
                canvas.drawLine(startXs, startY, stopXs, endY, mPaint);
            }


            // location only takes keys of maps, and setDatas resets it together with the map. A
            // selected zero value shows no bubble.
            if ((isDrawValue) && (location != -1)) {
                MapValue mapValue = maps.get(location);
                if (0 != mapValue.value) {
                    // The width is measured with UnitUtil.getCurUnit text, but the drawn text uses
                    // weightUnit.
                    float formatValue = ViewUtil.getTextRectWidth(mPaint,getFormatValue(mapValue.value) + UnitUtil.getCurUnit(getResources()));
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    mPaint.setAlpha(100);
                    // The box is 4/3 of that text width wide and xScale/2 tall, with its bottom 3
                    // * padding above the point. With xScale 100 and padding 10, it spans y - 80
                    // to y - 30.
                    canvas.drawRect(mapValue.x - (2 * formatValue / 3), mapValue.y - xScale / 2 - 3 * padding, mapValue.x + (2 * formatValue / 3), mapValue.y - 3 * padding, mPaint);

                    // 先确定一个初始点。
                    Path path = new Path();
                    // The pointer triangle tip sits 2 * padding above the point, and its base lies
                    // along the box bottom.
                    path.moveTo(mapValue.x, mapValue.y - 2 * padding);
                    path.lineTo(mapValue.x + padding, mapValue.y - 3 * padding);// 从初始点到下一点的连线
                    path.lineTo(mapValue.x - padding, mapValue.y - 3 * padding);// 从这个点到另一点的连线
                    path.close();// 最后连回初始点的线
                    canvas.drawPath(path, mPaint);
                    mPaint.setAlpha(255);
                    // The baseline works out to y - xScale/3 - padding, which is y - 43.3 in the
                    // example above.
                    canvas.drawText(getFormatValue(mapValue.value) + weightUnit, mapValue.x, mapValue.y - (xScale / 3 - padding) - 2 * padding, mPaint);
                }
            }
        }

    }

    /**
     * Only ACTION_DOWN is handled. It clears the selection, then tests a square of ±xScale/5
     * around each stored point (40 × 40 px when xScale is 100). The first match in HashMap order
     * is selected. The view always redraws, so a tap away from every point hides the bubble.
     * Returning false means the view does not receive the rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDrawValue = false;
                touchX = event.getX();
                touchY = event.getY();
                if (null != maps) {
                    for (Integer keys : maps.keySet()) {
                        float x = maps.get(keys).x;
                        float y = maps.get(keys).y;

                        // 在指定区域内选择哪个点。就在哪个点上停留。
                        if ((touchX < (x + xScale / 5)) && (touchX > (x - xScale / 5))
                                && touchY < (y + xScale / 5) && touchY > (y - xScale / 5)) {
                            isDrawValue = true;
                            location = keys;
                            invalidate(); // 重新绘制图形
                            break; // 找到其中一个点，这个点的x坐标和点击落点的x坐标的误差在五分之一之内的点进行修改
                            // 都不满足则不改变现有曲线
                        }
                    }
                }
                invalidate();
                break;
        }
        return false;
    }

    /**
     * Old point positions are cleared so they cannot be hit before the next onDraw refills them
     * for the new data.
     */
    public void setDatas(WeightDada dataMode) {
        this.dataMode = dataMode;
        if (null != maps) {
            maps.clear();
        }
        isDrawValue = false;
        location = -1;
        invalidate();
    }

    /**
     * Returns the largest parsed value across all entries and targetValue, never less than 0.
     * Example: entries 60 and 72 with target 65 give 72. Null and empty entries are skipped.
     */
    public float getMaxValue(WeightDada dataMode) {
        float result = 0;// 默认为0
        ArrayList<Map<String, String>> arrayList = dataMode.getArrayList();
        // 获取其中的最大值
        for (int i = 0; i < arrayList.size(); i++) {
            Map<String, String> listMap = arrayList.get(i);
            if ((null != listMap) && (listMap.size() != 0)) {
                Set<String> set = listMap.keySet();

                for (String str : set) {  // 遍历map

                    float weightValue = NumUtil.parseFloat(listMap.get(str));
                    if (weightValue > result) {
                        result = weightValue;
                    }
                }
            }
        }

        if (dataMode.targetValue > result) {
            result = dataMode.targetValue;
        }
        return result;
    }


    /**
     * Pixel position, numeric value and raw data unit string of one plotted point, as stored
     * during onDraw.
     */
    private class MapValue {
        public float x;
        public float y;
        public float value;
        public String unit;

        public MapValue(float x, float y, float value, String unit) {
            this.x = x;
            this.y = y;
            this.value = value;
            this.unit = unit;
        }

    }

}
