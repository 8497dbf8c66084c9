/*
 * Horizontal ruler the user drags to pick a value. offset, in steps from min, is the only state:
 * drag moves change it by the distance over lineSpace, release rounds it to a whole step, and each
 * draw derives the title and the marks from it. setData and initData clamp offset to 0..maxOffset,
 * and getData converts it back to feet and inches or to a value. initData should come before
 * setData, since the clamp uses the current range and units.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Ruler for height and weight. With one unit (cm, kg) the value runs from min to max in steps of
 * step; with two units (feet and inches) min and max are in feet and the steps are inches, 12 to
 * a foot. A long mark with a label comes every bigUnits feet or units, a middle mark every midLines
 * steps. setData takes the offset from min in steps; getData returns {feet, inches}, or
 * {value, 0} with one unit.
 */
public class BaseRulerView extends View {

    private static final int INCH_PER_FOOT = 12;

    private String[] units = {""};
    private int max = 100;
    private int min = 0;
    private int midLines = 5;
    private int bigUnits = 10;
    private int step = 1;
    /**
     * Offset from min, in steps (inches with two units).
     */
    private float offset;
    private float lineSpace;
    private float lastX;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lineSpace = 10 * getResources().getDisplayMetrics().density;
    }

    public void initData(String[] units, int max, int min, int midLines, int bigUnits, int step) {
        this.units = units;
        this.max = max;
        this.min = min;
        // Steps, mid marks and long marks are at least 1, so the divisions and modulos below never
        // divide by zero.
        this.midLines = Math.max(1, midLines);
        this.bigUnits = Math.max(1, bigUnits);
        this.step = Math.max(1, step);
        // An offset left from an earlier range is clamped into the new one.
        offset = Math.max(0, Math.min(maxOffset(), offset));
        invalidate();
    }

    public void setData(int offset) {
        // Example with min 100, max 220 and step 1: setData(300) becomes 120, the top of the
        // range.
        this.offset = Math.max(0, Math.min(maxOffset(), offset));
        invalidate();
    }

    public int[] getData() {
        int off = Math.round(offset);
        if (isTwoUnits()) {
            // Example: min 4 feet and offset 22 give 48 + 22 = 70 inches, returned as {5, 10}.
            int inches = min * INCH_PER_FOOT + off;
            return new int[]{inches / INCH_PER_FOOT, inches % INCH_PER_FOOT};
        }
        // Example: min 30, step 5 and offset 7 give {65, 0}.
        return new int[]{min + off * step, 0};
    }

    private boolean isTwoUnits() {
        return units != null && units.length > 1;
    }

    /**
     * Steps between two long marks.
     */
    private int bigSteps() {
        // With one unit bigUnits is in value units, so bigUnits 10 and step 5 put a long mark
        // every 2 steps; with two units it counts feet, so bigUnits 1 means every 12 inches.
        return isTwoUnits() ? bigUnits * INCH_PER_FOOT : Math.max(1, bigUnits / step);
    }

    private int maxOffset() {
        // Integer division drops a partial last step: min 0, max 25 and step 10 give 2, so the
        // highest value offered is 20.
        return isTwoUnits() ? (max - min) * INCH_PER_FOOT : (max - min) / step;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Keeps a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging right lowers the value, one lineSpace of movement per step; with
                // lineSpace 10 dp at density 3 (30 px), a 90 px move right lowers offset by 3.
                offset -= (event.getX() - lastX) / lineSpace;
                offset = Math.max(0, Math.min(maxOffset(), offset));
                lastX = event.getX();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to a whole step so getData and the drawn title match the center mark.
                offset = Math.round(offset);
                invalidate();
                return true;
            default:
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
        int[] data = getData();
        String title = isTwoUnits()
                ? data[0] + units[0] + " " + data[1] + units[1]
                : data[0] + " " + units[0];
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(22 * density);
        paint.setColor(Color.parseColor("#333333"));
        canvas.drawText(title, centerX, h * 0.3f, paint);

        float baseY = h * 0.45f;
        paint.setColor(Color.parseColor("#999999"));
        paint.setStrokeWidth(density);
        paint.setTextSize(11 * density);
        // centerIndex is the mark nearest the center line and shift the fractional rest in pixels,
        // so marks slide smoothly while dragging; offset 3.4 puts mark 3 at 0.4 lineSpace left of
        // center.
        int centerIndex = Math.round(offset);
        float shift = (offset - centerIndex) * lineSpace;
        // Enough marks to fill half the width on each side, plus one more at each edge.
        int halfCount = (int) (centerX / lineSpace) + 1;
        int bigSteps = bigSteps();
        for (int i = centerIndex - halfCount; i <= centerIndex + halfCount; i++) {
            // Marks outside 0..maxOffset are skipped, so past either end of the range the ruler
            // shows blank space.
            if (i < 0 || i > maxOffset()) {
                continue;
            }
            float x = centerX + (i - centerIndex) * lineSpace - shift;
            float len;
            // Long marks win over mid marks, which win over short ones; i counts from min, so
            // marks line up with min, not with zero.
            if (i % bigSteps == 0) {
                len = 24 * density;
                // With two units the label is the foot count, min + i / 12; with one unit it is
                // the value at that step.
                String label = isTwoUnits() ? String.valueOf(min + i / INCH_PER_FOOT) : String.valueOf(min + i * step);
                canvas.drawText(label, x, baseY + len + 14 * density, paint);
            } else if (i % midLines == 0) {
                len = 18 * density;
            } else {
                len = 12 * density;
            }
            canvas.drawLine(x, baseY, x, baseY + len, paint);
        }
        canvas.drawLine(0, baseY, w, baseY, paint);
        paint.setColor(Color.parseColor("#FF8A00"));
        paint.setStrokeWidth(3 * density);
        // Fixed center indicator; the selected value is whatever mark lies under it.
        canvas.drawLine(centerX, baseY, centerX, baseY + 36 * density, paint);
    }
}
