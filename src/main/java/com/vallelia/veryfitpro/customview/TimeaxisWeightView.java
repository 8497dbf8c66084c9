/*
 * Draws a weight chart: a header with the latest and target weights, a dashed target line marked
 * by an icon, one column per entry of TimeLineWeightData.arrayList with filled dots joined by
 * lines, and a value popup over a pressed dot. onSizeChanged splits the view into an 8-column by
 * 7-row grid through calculation, and onDraw places everything on that grid, so a size must be
 * known before drawing. setDatas swaps the data and clears any selection. Each onDraw refills the
 * maps table of dot positions, which onTouchEvent hit-tests on a press to pick the dot whose popup
 * the next onDraw shows.
 */
package com.vallelia.veryfitpro.customview;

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

import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.StringUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.TimeLineWeightData;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义View :体重时间轴统计图
 */
public class TimeaxisWeightView extends View {
    private NinePatchDrawable popup;
    private int textColor;
    private float bigTextSize;
    private float normalTextSize;

    /**
     * xlen and ylen count grid lines, not cells: 9 x positions give 8 columns of width xScale, and
     * 8 y positions give 7 rows of height yScale.
     */
    private int ylen = 8;//y轴刻度
    private int xlen = 9;//x轴刻度
    /**
     * Unit for the popup geometry: the triangle tip sits 2 * padding above the dot, and the box
     * bottom sits 3 * padding above it.
     */
    private float padding = 10;//画矩形所需的数据

    private TimeLineWeightData dataMode;
    /**
     * Maps the index of an arrayList entry to the on-screen position and value of its dot; filled
     * during onDraw and read by onTouchEvent and the popup code. Null entries get no key.
     */
    private Map<Integer, MapValue> maps;
    /**
     * Key into maps of the selected dot; -1 means no selection.
     */
    private int location = -1;

    private Paint mPaint;
    private Paint kongPaint;
    // view的宽度和高度
    private int height;
    private int width;
    private NinePatchDrawable popupLeft;
    private NinePatchDrawable popupRight;
    private NinePatchDrawable popupCenter;
    private Rect selectRect;
    private float xScale;// x轴的比例

    private float yScale;// y轴的比例

    private float[] xCoordinates;// 第一象限内x轴坐标

    private float[] yCoordinates;// 第一象限内y轴坐标

    private float touchX;// 触摸点x轴坐标,用于决定触摸点落在哪个数据区

    private float touchY;// 触摸点y轴坐标,用于决定触摸点落在哪个数据区
    private boolean isDrawValue;
    /**
     * Pixels per weight unit on the chart, set in onDraw; it keeps its previous value when the
     * maximum is 0, and is 0 before the first such value.
     */
    private float lineScale;

    SupportFunctionInfo functionInfos = BleSdkWrapper.getSupportFunctionInfo();
    String weightUnit = "";
    private int weightUnitInt;

    public TimeaxisWeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index: 0 is the header text size, 1 the caption text size and 2
        // the text colour, each with its own default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimeAxisWeightView);
        float minTextSize = context.getResources().getDimension(R.dimen.y30);
        float littleTextSize = context.getResources().getDimension(R.dimen.y20);
        bigTextSize = typedArray.getDimension(0, minTextSize);
        normalTextSize = typedArray.getDimension(1, littleTextSize);
        textColor = typedArray.getColor(2, Color.WHITE);
        typedArray.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        kongPaint = new Paint();
        kongPaint.setAntiAlias(true);


        popupLeft = (NinePatchDrawable) getResources().getDrawable(R.drawable.popup_left);
        popupRight = (NinePatchDrawable) getResources().getDrawable(R.drawable.popup_right);
        popupCenter = (NinePatchDrawable) getResources().getDrawable(R.drawable.popup);

        selectRect = new Rect();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //获取View的宽高
        this.width = w;
        this.height = h;
        calculation(width, height);
    }

    // 做一些必须的计算
    private void calculation(int w, int h) {
        // 算出x轴y轴的比例
        xScale = (float) w / (xlen - 1);
        yScale = (float) h / (ylen - 1);

        // 求出xy轴的点坐标
        xCoordinates = new float[xlen];
        for (int i = 0; i < xlen; i++) {
            xCoordinates[i] = i * xScale;
        }
        yCoordinates = new float[ylen];
        for (int i = 0; i < ylen; i++) {
            yCoordinates[i] = i * yScale;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        weightUnitInt = BleSdkWrapper.getWeightUnit();

        if (dataMode != null) {
            weightUnit = dataMode.weightUnit;

            // The latest weight ends 10 px left of column 1 and its unit starts 10 px right of it,
            // and the target weight and unit do the same around column xlen - 2, all on a baseline
            // a tenth of a row above yCoordinates[1].
            float startLineX = xCoordinates[1] - 10;
            float startLineY = yCoordinates[1] - yScale / 10;

            mPaint.setTextAlign(Paint.Align.RIGHT);
            mPaint.setTextSize(bigTextSize);
            mPaint.setColor(textColor);
            canvas.drawText(StringUtil.format("%.1f", dataMode.lastWeightValue), startLineX, startLineY, mPaint);

            startLineX = xCoordinates[1] + 10;
            mPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(weightUnit, startLineX, startLineY, mPaint);

            startLineX = xCoordinates[xlen - 2] - 10;
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(StringUtil.format("%.1f", dataMode.targetValue), startLineX, startLineY, mPaint);
            startLineX = xCoordinates[xlen - 2] + 10;
            mPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(weightUnit, startLineX, startLineY, mPaint);

            mPaint.setTextSize(normalTextSize);
            mPaint.setAlpha(200);
            mPaint.setTextAlign(Paint.Align.CENTER);
            startLineX = xCoordinates[1];
            // The captions go one text height plus 20 px below yCoordinates[1]; both use the
            // height of lastWeightStr.
            startLineY = yCoordinates[1] + ViewUtil.getTextRectHeight(mPaint, dataMode.lastWeightStr) + 20;
            canvas.drawText(dataMode.lastWeightStr, startLineX, startLineY, mPaint);

            startLineX = xCoordinates[xlen - 2] - 10;
            canvas.drawText(dataMode.targetStr, startLineX, startLineY, mPaint);

            mPaint.setTextAlign(Paint.Align.CENTER);
            Bitmap target = BitmapFactory.decodeResource(getResources(), dataMode.resourceId);
            // The baseline stopY is a third of a row below yCoordinates[ylen - 2] and the top
            // startY a third below yCoordinates[2], so the plot spans 4 rows. lineScale fits the
            // largest of all values and the target into that span; e.g. yScale = 100 and maximum
            // 80 give 400 / 80 = 5 px per unit, so a value of 60 plots 300 px above the baseline.
            float mymaxWaight = getMaxValue(dataMode);
            float startX = xCoordinates[1];
            float startY = yCoordinates[2] + yScale / 3;
            float stopY = yCoordinates[ylen - 2] + yScale / 3;
            float sumHeight = stopY - startY;
            if (mymaxWaight != 0) {
                lineScale = sumHeight / mymaxWaight;
            }
            //图片的左上角坐标
            float pictureA = startX - target.getWidth() / 2f;
            float pictureB = stopY - target.getHeight() / 2f - lineScale * dataMode.targetValue;

            canvas.drawBitmap(target, pictureA, pictureB, mPaint);
            mPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(dataMode.targetValue + weightUnit,
                    xCoordinates[1] + target.getWidth() / 2f,
                    stopY - target.getHeight() / 2f - lineScale * dataMode.targetValue + yScale / 5, mPaint);

            mPaint.setTextAlign(Paint.Align.CENTER);
            startX = xCoordinates[1] + target.getWidth() / 2f;
            float stopX = xCoordinates[xlen - 2];
            // dashY equals stopY - lineScale * targetValue, the same height as the icon centre;
            // the loop draws 5 px dashes every 10 px up to column xlen - 2.
            float dashY = yCoordinates[ylen - 2] - lineScale * dataMode.targetValue + yScale / 3;

            //画虚线
            for (; startX <= stopX;) {
                canvas.drawLine(startX, dashY, startX + 5, dashY, mPaint);// 画线
                startX += 10;
            }
            mPaint.setStrokeWidth(3);
            mPaint.setAlpha(255);
            // Entry i is drawn at xCoordinates[i + 1], so arrayList must hold at most xlen - 1 = 8
            // entries, and column 0 stays empty. Each entry is a label-to-value map, or null for a
            // column with no weight.
            List<Map<String, String>> arrayList = dataMode.arrayList;
            for (int i = 0; i < arrayList.size(); i++) {
                Map<String, String> map = arrayList.get(i);
                Map<String, String> lastMap =null;
                if (i != 0) {
                    lastMap  = arrayList.get(i - 1);
                }
                if (map != null) {
                    // 这里近似当作只有一条数据处理
                    for (String key : map.keySet()) {
                        // The value string is parsed by NumUtil, and the label key is written
                        // under the baseline at this column.
                        float sValue = NumUtil.parseFloat(map.get(key));

                        //绘制点及与上一个点的连线
                        drawPoint(canvas, i, lastMap, key, sValue);

                        canvas.drawText(key, xCoordinates[i + 1], yCoordinates[ylen - 2] + yScale / 3 + ViewUtil.getTextRectHeight(mPaint, key) + 20, mPaint);

                        //保存点的位置和数值
                        if (maps == null) {
                            maps = new HashMap<Integer, MapValue>();
                        }

                        // This is the same position drawPoint computed; storing it lets a press
                        // near the dot find it, and a put under i replaces the entry from the
                        // previous draw.
                        float wLValuex = xCoordinates[i + 1];
                        float wLValuey = yCoordinates[ylen - 2] + yScale / 3 - lineScale * sValue;
                        MapValue mapValue = new MapValue(wLValuex, wLValuey, sValue, dataMode.weightUnit);
                        maps.put(i, mapValue);
                    }

                } else {
                    //绘制的是无体重值的横轴上的小circle圈
                    float kongX = xCoordinates[i + 1];
                    float kongY = yCoordinates[ylen - 2] + yScale / 3 - lineScale * 0;
                    kongPaint.setColor(textColor);
                    kongPaint.setStyle(Paint.Style.STROKE);
                    kongPaint.setStrokeWidth(2);
                    canvas.drawCircle(kongX, kongY, 8, kongPaint);
                    kongPaint.setColor(Color.TRANSPARENT);
                    canvas.drawCircle(kongX, kongY, 10, kongPaint);

                    //绘制的是无体重值的横轴上的circle圈连线段
                    if (i > 0) {
                        float gX = xCoordinates[i];
                        // If the previous entry had a value, the segment starts at that value's
                        // height; otherwise it starts on the baseline.
                        if (lastMap != null) {
                            for (String key : lastMap.keySet()) {
                                float sValue = NumUtil.parseFloat(lastMap.get(key));
                                float a = gX + 10;
                                float b = yCoordinates[ylen - 2] + yScale / 3 - sValue * lineScale;
                                float c = kongX - 10;
                                canvas.drawLine(a, b, c, kongY, mPaint);
                            }
                        } else {
                            float a = gX + 10;
                            float b = yCoordinates[ylen - 2] + yScale / 3 - 0 * lineScale;
                            float c = kongX - 10;
                            canvas.drawLine(a, b, c, kongY, mPaint);
                        }
                    }
                }
            }
            mPaint.setStrokeWidth(1);
            mPaint.setAlpha(100);
            // Faint vertical guides run from startY to stopY at every data column and are drawn
            // after the dots.
            for (int i = 0; i < arrayList.size(); i++) {
                mPaint.setTextAlign(Paint.Align.CENTER);
                float dx = xCoordinates[i + 1];
                canvas.drawLine(dx, startY, dx, stopY, mPaint);
            }

            // The popup shows only for a selected dot with a non-zero value.
            if (isDrawValue && location != -1) {
                //单个矩形的显示
                MapValue mv = maps.get(location);    //三角圈所在位置的数值
                float value = mv.value;
                if (value != 0.0f) {
                    String wightValue = StringUtil.format("%.1f", mv.value) + UnitUtil.getCurUnit(getResources());
                    float mTextWidth = ViewUtil.getTextRectWidth(mPaint, wightValue);
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    mPaint.setAlpha(100);
                    // With padding = 10 and xScale = 100, the box spans from 80 px to 30 px above
                    // the dot and is 4/3 of the text width wide; the triangle's base is 30 px
                    // above, 20 px wide, with its tip 20 px above; the text baseline is 100 / 3 -
                    // 10 + 20 ≈ 43 px above the dot.
                    float cX = mv.x - mTextWidth * 2 / 3;
                    float cY = mv.y - xScale / 2 - padding * 3;
                    float c2X = mv.x + mTextWidth * 2 / 3;
                    float c2Y = mv.y - padding * 3;
                    canvas.drawRect(cX, cY, c2X, c2Y, mPaint);

                    Path path = new Path();
                    path.moveTo(mv.x, mv.y - padding * 2);// 此点为多边形的起点
                    path.lineTo(mv.x + padding, mv.y - padding * 3);
                    path.lineTo(mv.x - padding, mv.y - padding * 3);
                    path.close(); // 使这些点构成封闭的多边形

                    canvas.drawPath(path, mPaint);

                    mPaint.setAlpha(255);
                    String drawValue = StringUtil.format("%.1f", mv.value) + weightUnit;
                    canvas.drawText(drawValue, mv.x, mv.y - (xScale / 3 - padding) - padding * 2, mPaint);
                }
            }
        }
    }

    /**
     * Draws a filled dot of radius 10 at column i + 1 and, from the second entry on, a line from
     * the previous column's centre at that value's height, or from the baseline when the previous
     * entry was null. onDraw stores the same position in maps itself.
     */
    private void drawPoint(Canvas canvas, int i, Map<String, String> lastMap, String key, float sValue) {

        float wLValuex = xCoordinates[i + 1];
        float wLValuey = yCoordinates[ylen - 2] + yScale / 3 - lineScale * sValue;

        //画圆点
        canvas.drawCircle(wLValuex, wLValuey, 10, mPaint);
        // 画线
        if (i > 0) {
            float gWValuetx = xCoordinates[i];
            if (lastMap != null) {
                for (String gWkey : lastMap.keySet()) {
                    float gWsValue = NumUtil.parseFloat(lastMap.get(gWkey));
                    canvas.drawLine(gWValuetx, yCoordinates[ylen - 2] + yScale / 3 - gWsValue * lineScale, wLValuex, wLValuey, mPaint);
                }
            } else {
                canvas.drawLine(gWValuetx, yCoordinates[ylen - 2] + yScale / 3 - 0 * lineScale, wLValuex, wLValuey, mPaint);
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is handled. A hit is a square of half-side xScale / 5 around a stored
        // dot, e.g. ±20 px when xScale = 100, and the first match in HashMap order wins. Returning
        // false means the view does not take the gesture, so its later events are not delivered
        // here.
        super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isDrawValue = false;
            touchX = event.getX();
            touchY = event.getY();

            if (maps != null) {
                for (Integer wlocation : maps.keySet()) {
                    float wx = maps.get(wlocation).x;
                    float wy = maps.get(wlocation).y;
                    // A press that misses every point clears isDrawValue and redraws, so any
                    // shown popup goes away.
                    if (touchX < wx + xScale / 5f && touchX > wx - xScale / 5f &&
                            touchY < wy + xScale / 5f && touchY > wy - xScale / 5f) {
                        isDrawValue = true;
                        location = wlocation;
                        invalidate();
                        return false;
                    }
                }
            }
            invalidate();
        }
        return false;
    }

    /**
     * Position and value of one plotted dot, as stored in maps.
     */
    private class MapValue {
        public float x;
        public float y;
        public float value;
        public String unit;

        public MapValue(float pointX, float pointY, float value, String unit) {
            this.x = pointX;
            this.y = pointY;
            this.value = value;
            this.unit = unit;
        }
    }

    /**
     * Clearing the stored positions and the selection keeps a popup from the old data from
     * showing; maps is refilled on the next onDraw.
     */
    public void setDatas(TimeLineWeightData data) {
        dataMode = data;
        if (maps != null) {
            maps.clear();
        }
        isDrawValue = false;
        location = -1;
        //重绘
        invalidate();
    }

    /**
     * Returns the largest parsed value across all non-null entries, or targetValue if that is
     * larger, and 0 when everything is 0 or less. Example: values 62.5 and 70 with target 65 give
     * 70.
     */
    public float getMaxValue(TimeLineWeightData data) {
        float maxValue = 0;
        List<Map<String, String>> arrayList = data.arrayList;
        for (int i = 0; i < arrayList.size(); i++) {
            Map<String, String> map = arrayList.get(i);
            if (map != null) {
                for (String key : map.keySet()) {
                    float sValue = NumUtil.parseFloat(map.get(key));
                    if (sValue > maxValue) {
                        maxValue = sValue;
                    }
                }
            }
        }
        return data.targetValue > maxValue ? data.targetValue : maxValue;
    }
}
