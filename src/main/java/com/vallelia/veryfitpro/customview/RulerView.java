/*
 * Keeps a float value that a drag changes continuously and that each redraw places under the
 * centre indicator. initData and setData set the range and the value, clamping it into
 * minData..maxData without calling the listener. onTouchEvent moves the value one small step per
 * lineSpace px of drag, then on release snaps it to the step grid and passes the rounded result to
 * OnDataSelectedListener. onDraw derives the title, the visible lines and their offset from value,
 * minData and the step size.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vallelia.veryfitpro.R;

/**
 * Horizontal ruler for picking a value between minData and maxData. A big mark with its label
 * comes every stepData, split into stepLineNum small steps, which are the resolution. The value
 * under the centre line is shown above the scale, as "h unitBig m unit" when unitBig is set
 * (stepData then being the size of one unitBig). Dragging moves the scale; on release the value
 * snaps to a step and is reported.
 */
public class RulerView extends View {

    private String unit = "";
    private String unitBig = "";
    private int maxData = 100;
    private int minData = 0;
    private int stepData = 10;
    private int stepLineNum = 5;
    /**
     * Float so a drag can move it by fractions of a step; getCenterData rounds it.
     */
    private float value;
    private boolean isScroll = true;
    private int scaleLineColor;
    private int arrowLineColor;
    private int titleDataColor;
    private int titleTextColor;
    /**
     * Px between neighbouring small lines: 10 dp.
     */
    private float lineSpace;
    private float lastX;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnDataSelectedListener listener;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        lineSpace = 10 * density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        arrowLineColor = a.getColor(R.styleable.RulerView_arrowLineColor, Color.parseColor("#FF8A00"));
        scaleLineColor = a.getColor(R.styleable.RulerView_scaleLineColor, Color.parseColor("#999999"));
        titleDataColor = a.getColor(R.styleable.RulerView_titleDataColor, Color.parseColor("#333333"));
        titleTextColor = a.getColor(R.styleable.RulerView_titleTextColor, Color.parseColor("#999999"));
        isScroll = a.getBoolean(R.styleable.RulerView_isScroll, true);
        maxData = a.getInt(R.styleable.RulerView_maxData, maxData);
        minData = a.getInt(R.styleable.RulerView_minData, minData);
        stepData = a.getInt(R.styleable.RulerView_stepData, stepData);
        stepLineNum = a.getInt(R.styleable.RulerView_stepLineNum, stepLineNum);
        if (a.hasValue(R.styleable.RulerView_unit)) {
            unit = a.getString(R.styleable.RulerView_unit);
        }
        if (a.hasValue(R.styleable.RulerView_unitBig)) {
            unitBig = a.getString(R.styleable.RulerView_unitBig);
        }
        a.recycle();
        // Starts at the lower bound.
        value = minData;
    }

    public void initData(String unit, String unitBig, int maxData, int minData, int stepData, int stepLineNum) {
        this.unit = unit == null ? "" : unit;
        this.unitBig = unitBig == null ? "" : unitBig;
        this.maxData = maxData;
        this.minData = minData;
        // At least 1 each, so stepValue never divides by zero.
        this.stepData = Math.max(1, stepData);
        this.stepLineNum = Math.max(1, stepLineNum);
        // Keeps the current value but pulls it into the new range.
        value = Math.max(minData, Math.min(maxData, value));
        invalidate();
    }

    public void setData(int data) {
        value = Math.max(minData, Math.min(maxData, data));
        invalidate();
    }

    public int getCenterData() {
        return Math.round(value);
    }

    public void setListener(OnDataSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Value per small line, never below 1. For example, stepData 10 and stepLineNum 5 give 2,
     * while 3 and 5 give 1 rather than 0.6.
     */
    private float stepValue() {
        return Math.max(1f, (float) stepData / stepLineNum);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isScroll) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Stops the parent, such as a scrolling container, from taking over the horizontal
                // drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging right lowers the value, since the scale moves right with the finger.
                // For example, with lineSpace 20 px and step 2, a 50 px drag to the right
                // subtracts 5.
                value -= (event.getX() - lastX) / lineSpace * stepValue();
                value = Math.max(minData, Math.min(maxData, value));
                lastX = event.getX();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float step = stepValue();
                // Snaps to the nearest grid value counted from minData, capped at maxData; with
                // minData 0 and step 2, a value of 7.3 becomes 8.
                value = Math.min(maxData, minData + Math.round((value - minData) / step) * step);
                invalidate();
                if (listener != null) {
                    listener.OnDataSelected(getCenterData());
                }
                return true;
            default:
                // Other actions are consumed too, so the gesture stays with the ruler.
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (120 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float w = getWidth();
        float h = getHeight();
        float centerX = w / 2;
        int data = getCenterData();

        // The value above the scale.
        String title;
        if (!TextUtils.isEmpty(unitBig)) {
            // Splits the value into whole stepData units and the remainder; stepData 60 and data
            // 135 give "2" + unitBig + " 15" + unit.
            title = data / stepData + unitBig + " " + data % stepData + unit;
        } else {
            title = data + " " + unit;
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(22 * density);
        paint.setColor(titleDataColor);
        float titleY = h * 0.3f;
        canvas.drawText(title, centerX, titleY, paint);

        // The scale: a line per step, longer with a label at each big mark.
        float baseY = h * 0.45f;
        float step = stepValue();
        paint.setColor(scaleLineColor);
        paint.setStrokeWidth(density);
        paint.setTextSize(11 * density);
        // Number of lines needed on each side to cover half the width, plus one spare.
        int halfCount = (int) (centerX / lineSpace) + 1;
        // Nearest grid index to the value. shift is the leftover fraction in px, so the scale
        // slides smoothly between steps and the value itself lands exactly on centerX.
        int centerIndex = Math.round((value - minData) / step);
        float shift = ((value - minData) / step - centerIndex) * lineSpace;
        for (int i = centerIndex - halfCount; i <= centerIndex + halfCount; i++) {
            float lineValue = minData + i * step;
            // Lines outside the range are not drawn, so the scale ends at minData and maxData.
            if (lineValue < minData || lineValue > maxData) {
                continue;
            }
            float x = centerX + (i - centerIndex) * lineSpace - shift;
            // Big marks are counted from minData, not from zero; minData 5, stepData 10 and step 2
            // put them at 5, 15 and 25.
            boolean big = Math.round(lineValue - minData) % stepData == 0;
            float len = big ? 24 * density : 12 * density;
            canvas.drawLine(x, baseY, x, baseY + len, paint);
            if (big) {
                int labelValue = Math.round(lineValue);
                // With unitBig set, the label is in big units, matching the first part of the
                // title.
                String label = TextUtils.isEmpty(unitBig) ? String.valueOf(labelValue) : String.valueOf(labelValue / stepData);
                paint.setColor(titleTextColor);
                canvas.drawText(label, x, baseY + len + 14 * density, paint);
                paint.setColor(scaleLineColor);
            }
        }
        // The baseline and the centre indicator are drawn last, so they lie over the scale lines.
        canvas.drawLine(0, baseY, w, baseY, paint);
        paint.setColor(arrowLineColor);
        paint.setStrokeWidth(3 * density);
        canvas.drawLine(centerX, baseY, centerX, baseY + 36 * density, paint);
    }

    public interface OnDataSelectedListener {
        void OnDataSelected(int res);
    }
}
