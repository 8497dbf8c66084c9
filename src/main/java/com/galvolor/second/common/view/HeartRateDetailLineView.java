/*
 * Draws a heart-rate chart straight onto a canvas in one of two modes: type 1 is a line of many
 * points across a day, and type 2 is seven labelled points across days. onDraw splits the height
 * into len − 1 equal bands and places every element on those band boundaries. It then asks
 * getDatas for a fresh DataMode and draws the header, the max/min guide lines, the baseline with
 * ticks, and the joined points. getDatas fills that model with random values on every call, so
 * each redraw shows new points. initDatas must keep type and len paired, because each mode reads
 * band indices that only exist for its own len.
 */
package com.galvolor.second.common.view;
import com.id.app.comm.lib.utils.ViewUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.galvolor.second.R;
import com.galvolor.second.common.utils.CanvasUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HeartRateDetailLineView extends View {

    /**
     * This is the height of one band, computed in onDraw as h / (len − 1). The division is on
     * ints, so any remainder is dropped.
     */
    private float yScale;
    private int textColor;
    private float normalSize;
    private float valueSize;
    /**
     * 1 selects the day layout and 2 the seven-day layout. Any other value draws nothing.
     */
    private int type = 1;
    private Paint mPaint;
    /**
     * This is the number of band boundaries. Type 1 reads yCoordinates up to index 8, so it needs
     * 9. Type 2 reads up to index 6, and initDatas gives it 8.
     */
    private int len = 9;
    private int w, h;
    /**
     * This array is rebuilt on every draw. Index 0 is the top edge and index len − 1 is the bottom
     * edge.
     */
    private float[] yCoordinates;
    private float leftPadding;
    private float rightPadding;

    public HeartRateDetailLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.HeartRateDetailLineView);
        // Index 0 is the large number's size, index 1 the size of all other text, and index 2 the
        // text colour. The defaults are in raw pixels.
        valueSize = ta.getDimension(0, 74);
        normalSize = ta.getDimension(1, 32);
        textColor = ta.getColor(2, Color.WHITE);
        ta.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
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
        yCoordinates = new float[len];
        for (int i = 0; i < len; i++) {
            // The product and division are done on ints before the cast. For example, h = 800 and
            // len = 9 give boundaries 0, 100, …, 800.
            yCoordinates[i] = (float) (h * i / (len - 1));
        }

        yScale = h / (len - 1);

        // The data is regenerated here, so every invalidate or layout pass draws new random
        // values.
        DataMode dataMode = getDatas();
        switch (type) {
            case 1: {
                mPaint.setTextSize(valueSize);
                mPaint.setTextAlign(Paint.Align.RIGHT);
                mPaint.setColor(textColor);
                // The number is right-aligned and the unit left-aligned, so the value ends at the
                // centre and the unit starts 14 px to its right on the same baseline.
                float x = w / 2;
                float y = (float) ViewUtil.getTextHeight(mPaint);
                canvas.drawText(String.valueOf(dataMode.value), x, y, mPaint);

                x = w / 2 + 14;
                mPaint.setTextSize(normalSize);
                mPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(dataMode.unit, x, y, mPaint);

                mPaint.setTextAlign(Paint.Align.RIGHT);
                x = w / 2;
                // The second line's baseline is 26 px below the first, plus one line of the
                // smaller text.
                y = 26 + y + (float) ViewUtil.getTextHeight(mPaint);

                String stopHeartRateTitile = "静止心率";
                canvas.drawText(stopHeartRateTitile, x, y, mPaint);

                mPaint.setTextAlign(Paint.Align.LEFT);
                String stopHeartRateTime = "12:00";
                x += 36;
                canvas.drawText(stopHeartRateTime, x, y, mPaint);

                /**
                 * 绘制最大值和最小值
                 * */
                mPaint.setTextSize(normalSize);
                mPaint.setColor(Color.WHITE);
                mPaint.setTextAlign(Paint.Align.LEFT);
                x = 34;
                // The max label sits half a band above boundary 4. With h = 800 that is y = 350,
                // and the min label sits on boundary 5 at y = 500.
                y = (float) yCoordinates[4] - yScale / 2;
                canvas.drawText(String.valueOf(dataMode.maxValue), x, y, mPaint);
                y = (float) yCoordinates[5];
                canvas.drawText(String.valueOf(dataMode.minValue), x, y, mPaint);

                /**
                 * 绘制最大值和最小值对应的横线
                 * */

                int linePadding = 80;
                int rightLinePadding = 46;
                float strokeWidth = 4;

                x = linePadding;
                // The guide lines are raised by a quarter of the text height so they line up with
                // the labels' middles instead of their baselines.
                y = (float) yCoordinates[4] - yScale / 2
                        - (float) ViewUtil.getTextHeight(mPaint) / 4;
                CanvasUtil.drawLine(canvas, x, y, strokeWidth, w - linePadding
                        - rightLinePadding, mPaint);
                y = (float) yCoordinates[5] - (float) ViewUtil.getTextHeight(mPaint) / 4;
                CanvasUtil.drawLine(canvas, x, y, strokeWidth, w - linePadding
                        - rightLinePadding, mPaint);

                /**
                 *
                 * 圆圈坐标
                 * */
                int dotMAxWdith = 20;
                int DotCount = 7;
                float startX = linePadding;
                float endX = w - rightLinePadding;

                y = (float) yCoordinates[6];
                canvas.drawLine(startX, y, endX, y, mPaint);

                // The seven ticks leave a 20 px margin at each end. For w = 1080, the span is 1034
                // − 80 = 954; removing 40 leaves 914, and dividing by 6 gives about 152.3. That
                // puts the ticks at x = 100, 252.3, …, 1014.
                float wdith = (float) ((endX - startX) - (float) dotMAxWdith * 2) / (DotCount - 1);

                float[] xCoordinates = new float[DotCount];
                for (int i = 0; i < xCoordinates.length; i++) {
                    xCoordinates[i] = i * wdith + startX + dotMAxWdith;
                }
                for (int i = 0; i < xCoordinates.length; i++) {
                    canvas.drawLine(xCoordinates[i], (float) y, xCoordinates[i],
                            (float) y - 20, mPaint);
                }
                float startY, endY;
                startY = (float) yCoordinates[4] - yScale / 2;
                endY = (float) yCoordinates[6];

                float chartWidth = endX - startX;
                // The points are spaced by the data count rather than the tick count. For w =
                // 1080, 954 / 120 ≈ 7.95 px apart, so the last point falls one step short of endX.
                float space = chartWidth / dataMode.len;
                // This maps maxValue to the max guide line and 0 to the baseline. With h = 800,
                // the range 600 − 350 = 250 is divided by 80, giving 3.125 px per bpm.
                float scale = (float) (endY - startY) / dataMode.maxValue;

                for (int i = 0; i < dataMode.list.size(); i++) {
                    Integer preVaule = 0;
                    Integer value = 0;
                    if (i > 0) {
                        Map<String, Integer> map = dataMode.list.get(i - 1);
                        // Each map holds exactly one entry, so this loop just pulls out its value,
                        // which here is the previous point's.
                        for (String key : map.keySet()) {
                            preVaule = map.get(key);
                        }
                    }
                    Map<String, Integer> map = dataMode.list.get(i);
                    for (String key : map.keySet()) {
                        value = map.get(key);
                    }
                    float valueX = i * space + startX;
                    float valueY = endY - value * scale;

                    canvas.drawCircle(valueX, valueY, 6, mPaint);

                    if (i > 0) {
                        float preX = (i - 1) * space + startX;
                        float preY = endY - preVaule * scale;
                        // Each point after the first is joined to its predecessor, which forms a
                        // continuous polyline.
                        canvas.drawLine(preX, preY, valueX, valueY, mPaint);
                    }
                }

                mPaint.setTextSize(normalSize);
                mPaint.setColor(Color.WHITE);
                mPaint.setTextAlign(Paint.Align.LEFT);
                x = 80;
                // The three time labels sit on boundary 7 at the left edge, centre and right edge.
                // Each is raised by a quarter of what CanvasUtil.getTextSurplusHeight returns for
                // that text.
                y = (float) yCoordinates[7] - CanvasUtil.getTextSurplusHeight(mPaint, yScale, "凌晨12:00") / 4;
                canvas.drawText("凌晨12:00", x, y, mPaint);

                x = w / 2;
                mPaint.setTextAlign(Paint.Align.CENTER);
                y = (float) yCoordinates[7] - CanvasUtil.getTextSurplusHeight(mPaint, yScale, "中午12:00") / 4;
                canvas.drawText("中午12:00", x, y, mPaint);

                x = w - 46;
                mPaint.setTextAlign(Paint.Align.RIGHT);
                y = (float) yCoordinates[7] - CanvasUtil.getTextSurplusHeight(mPaint, yScale, "晚上11:59") / 4;
                canvas.drawText("晚上11:59", x, y, mPaint);

                mPaint.setTextSize(normalSize);
                mPaint.setColor(Color.WHITE);
                mPaint.setTextAlign(Paint.Align.RIGHT);
                x = w / 2 - 28;
                // Row 8 holds two captions mirrored about the centre, each 28 px from it: one
                // right-aligned and one left-aligned.
                y = (float) yCoordinates[8] - CanvasUtil.getTextSurplusHeight(mPaint, yScale, "静息心率") / 2;
                canvas.drawText("静息心率", x, y, mPaint);
                mPaint.setTextAlign(Paint.Align.LEFT);
                x = w / 2 + 28;
                y = (float) yCoordinates[8] - CanvasUtil.getTextSurplusHeight(mPaint, yScale, "静止心率") / 2;
                canvas.drawText("静止心率", x, y, mPaint);
                break;
            }
            case 2: {
                // Side padding is one twentieth of the width, for example 54 px at w = 1080.
                leftPadding = w / 20;
                rightPadding = w / 20;
                mPaint.setTextSize(valueSize);
                mPaint.setTextAlign(Paint.Align.RIGHT);
                mPaint.setColor(textColor);
                float x = w / 2;
                float y = (float) ViewUtil.getTextHeight(mPaint);
                canvas.drawText(String.valueOf(dataMode.value), x, y, mPaint);

                x += 14;
                mPaint.setTextSize(normalSize);
                mPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(dataMode.unit, x, y, mPaint);

                mPaint.setTextAlign(Paint.Align.CENTER);
                x = w / 2;
                y = 26 + y + (float) ViewUtil.getTextHeight(mPaint);
                canvas.drawText("静息心率/xx天", x, y, mPaint);

                /**
                 * 绘制线
                 * */
                float startX = leftPadding;
                float endX = w - rightPadding;
                float startY = (float) h - 102;
                mPaint.setColor(Color.WHITE);
                mPaint.setTextSize(normalSize);
                mPaint.setAlpha(50);
                float linehW = yCoordinates[6] - yCoordinates[2];
                // This maps maxValue to boundary 2 and 0 to boundary 6. With h = 700 and len = 8,
                // the range 600 − 200 = 400 is divided by 100, giving 4 px per bpm, so min 80
                // lands at 600 − 320 = 280.
                float lineScale = linehW / dataMode.maxValue;

                mPaint.setAlpha(255);
                mPaint.setTextAlign(Paint.Align.LEFT);
                float leftWidth = 0;
                // The guide lines start after the wider of the two value labels, so neither label
                // overlaps its line.
                if (ViewUtil.getTextRectWidth(mPaint, String.valueOf(dataMode.maxValue))
                        > ViewUtil.getTextRectWidth(mPaint, String.valueOf(dataMode.minValue))) {
                    leftWidth = ViewUtil.getTextRectWidth(mPaint, String.valueOf(dataMode.maxValue));
                } else {
                    leftWidth = ViewUtil.getTextRectWidth(mPaint, String.valueOf(dataMode.minValue));
                }
                startX = leftPadding
                        + leftWidth;
                startY = (float) yCoordinates[6] - dataMode.maxValue * lineScale;
                endX = w - rightPadding;
                y = (float) yCoordinates[6] - dataMode.maxValue * lineScale;

                float startminX = leftPadding
                        + leftWidth;
                float startminY = (float) yCoordinates[6] - dataMode.minValue * lineScale;
                float endminX = w - rightPadding;
                float minY = (float) yCoordinates[6] - dataMode.minValue * lineScale;
                // The labels start at the left padding, and their baselines are dropped a quarter
                // of the text height below the line's y.
                canvas.drawText(String.valueOf(dataMode.maxValue), leftPadding,
                        (float) ViewUtil.getTextHeight(mPaint) / 4 + startY, mPaint);
                canvas.drawText(
                        String.valueOf(dataMode.minValue),
                        leftPadding,
                        (float) ViewUtil.getTextHeight(mPaint) / 4
                                + startminY,
                        mPaint);
                CanvasUtil.drawLine(canvas, startX, startY, 10, endX - startX, mPaint);
                CanvasUtil.drawLine(canvas, startminX, startminY, 10, endminX - startminX, mPaint);


                /**
                 *
                 * 圆圈坐标
                 * */
                startX = leftPadding + leftWidth;
                startY = (float) yCoordinates[6];
                endX = w - rightPadding;
                float endY = (float) yCoordinates[6];
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawLine(startX, startY, endX, endY, mPaint);

                // One extra leftPadding is taken off the width, and half of it is added to startX
                // below, so the points are inset equally from both line ends. For example, startX
                // 94 and endX 1026 give chartWidth 878; the points then run from 121 to 999.
                float chartWidth = endX - startX - leftPadding;

                startX += leftPadding / 2;

                float lineLen = 7;
                // This divides into 6 gaps for the 7 day points. A list longer than 7 would draw
                // past endX.
                float space = chartWidth / (lineLen - 1);
                for (int i = 0; i < dataMode.list.size(); i++) {
                    float startMapX = startX + i * space;
                    float endMapX = startX + i * space;
                    float startMapY = (float) yCoordinates[6];
                    float endMapY = (float) yCoordinates[6] - 20;
                    Integer preVaule = 0;
                    canvas.drawLine(startMapX, startMapY, endMapX, endMapY,
                            mPaint);
                    if (i > 0) {
                        Map<String, Integer> map = dataMode.list.get(i - 1);
                        for (String key : map.keySet()) {
                            preVaule = map.get(key);
                        }
                    }
                    Map<String, Integer> map = dataMode.list.get(i);
                    for (String key : map.keySet()) {
                        // The day label is centred under its tick, one text height plus 20 px
                        // below the baseline.
                        canvas.drawText(
                                key,
                                startMapX,
                                (float) yCoordinates[6]
                                        + 20 + ViewUtil.getTextHeight(mPaint),
                                mPaint);
                        Integer integer = map.get(key);
                        float circleX = startMapX;
                        float circleY = (float) yCoordinates[6] - integer * lineScale;
                        canvas.drawCircle(circleX, circleY, 10, mPaint);
                        if (i > 0) {
                            float preCircleX = startX + (i - 1) * space;
                            // preVaule comes from the previous map, so the segment runs from the
                            // previous point's circle to the current point's circle.
                            float preCircleY = (float) yCoordinates[6] - preVaule * lineScale;
                            float nextCircleX = startX + i * space;
                            float nextCircleY = (float) yCoordinates[6] - integer * lineScale;
                            canvas.drawLine(preCircleX, preCircleY, nextCircleX, nextCircleY, mPaint);
                        }
                    }

                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * This sets the mode and its matching row count together, then requests a redraw. An unknown
     * type keeps the old len but draws nothing.
     */
    public void initDatas(int type) {
        this.type = type;
        switch (type) {
            case 1:
                len = 9;
                break;
            case 2:
                len = 8;
                break;
            default:
                break;
        }

        invalidate();
    }

    /**
     * The header value and unit are fixed, and the list holds one single-entry map per point. Type
     * 1 gives 120 points valued 0–79, keyed by time labels. Type 2 gives 7 points valued 0–99,
     * keyed by day labels. For any other type the list stays null, which is safe only because
     * onDraw draws nothing for that type.
     */
    public DataMode getDatas() {
        DataMode dataMode = new DataMode();
        dataMode.value = 60;
        dataMode.unit = "bpm";
        ArrayList<Map<String, Integer>> list = new ArrayList<>();
        switch (type) {
            case 1:
                dataMode.maxValue = 80;
                dataMode.minValue = 60;
                dataMode.len = 120;
                for (int i = 0; i < dataMode.len; i++) {
                    Map<String, Integer> map = new HashMap<String, Integer>();
                    // The whole label array is rebuilt for each point, and only element i is used.
                    map.put(getCurrentTime()[i], (int) (Math.random() * 80));
                    list.add(map);
                }
                dataMode.list = list;
                break;
            case 2:
                dataMode.maxValue = 100;
                dataMode.minValue = 80;
                dataMode.len = 7;
                for (int i = 0; i < dataMode.len; i++) {
                    Map<String, Integer> map = new HashMap<String, Integer>();
                    map.put(getDays()[i], (int) (Math.random() * 100));
                    list.add(map);
                }
                dataMode.list = list;
                break;
            default:
                break;
        }
        return dataMode;
    }

    public String[] getCurrentTime() {
        int MAX = 120;
        String[] arr = new String[MAX];
        for (int i = 0; i < MAX; i++) {
            int time = i * 15;
            // Each slot is i × 15 minutes written as hh:mm. For example, i = 5 gives 75 minutes,
            // which is "01:15". Hours are not wrapped at 24, so i = 119 gives "29:45".
            arr[i] = String.format("%02d",  time / 60) + ":" + String.format("%02d",  time % 60);
        }
        return arr;
    }

    /**
     * This returns seven fixed date labels in order, one per type-2 point.
     */
    public String[] getDays() {
        int MAX = 7;
        String[] arr = new String[MAX];
        arr[0] = "11/14";
        arr[1] = "11/15";
        arr[2] = "11/16";
        arr[3] = "11/17";
        arr[4] = "11/18";
        arr[5] = "11/19";
        arr[6] = "11/20";
        return arr;
    }

    /**
     * This is the model that getDatas fills for one draw. len sets the type-1 point spacing; list
     * holds one single-entry map per point, with the entry's key as the label and its value as the
     * reading.
     */
    public static class DataMode {
        public int value;
        public String unit;
        public int maxValue;
        public int minValue;
        public int len;
        public ArrayList<Map<String, Integer>> list;
    }
}
