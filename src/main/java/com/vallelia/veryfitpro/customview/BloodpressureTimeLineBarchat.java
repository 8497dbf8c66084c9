/*
 * Draws a blood pressure timeline on a fixed 0 to 280 scale. setData stores a reversed copy of the
 * readings. onDraw paints the background box, two dashed alert lines with labels and the axes,
 * then one bar per reading in equal-width slots with a time label below. The alert values come
 * from stored preferences, or from BloodPressureDataHelper when none are stored. Margins are kept
 * in dp and converted on each draw.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.common.bean.BloodDataBean;
import com.vallelia.veryfitpro.module.bloodpressure.BloodPressureDataHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Timeline card chart of blood pressure: each reading is a vertical bar from a circle at the
 * diastolic value to a circle at the systolic value, on a fixed 0..280 scale with dashed lines at
 * the two alert values.
 */
public class BloodpressureTimeLineBarchat extends View {

    /**
     * Values map linearly, 0 at chartBottom and 280 at chartTop; readings outside that range are
     * drawn outside the box.
     */
    private static final float MIN_VALUE = 0;
    private static final float MAX_VALUE = 280;

    private int exelColor = 0x3bffffff;
    private int textlineColor = 0xffffffff;
    /**
     * Margins in dp around the chart area; the left one holds the alert labels and the bottom one
     * the time labels.
     */
    private int left = 30;
    private int top = 30;
    private int right = 20;
    private int bottom = 30;

    private final List<BloodDataBean> list = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both formats are built once, and onDraw picks one by the system 24-hour setting; the 12-hour
     * one has no AM/PM marker.
     */
    private final SimpleDateFormat format24 = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private final SimpleDateFormat format12 = new SimpleDateFormat("hh:mm", Locale.getDefault());

    public BloodpressureTimeLineBarchat(Context context, AttributeSet attrs) {
        super(context, attrs);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(textlineColor);
        // Dash pattern: 4 dp drawn, 3 dp gap.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{dp2px(4), dp2px(3)}, 0));
    }

    /**
     * The list is copied and reversed, so the first reading given is drawn in the rightmost slot.
     */
    public void setData(List<BloodDataBean> list) {
        this.list.clear();
        // The given list must not be null.
        this.list.addAll(list);
        Collections.reverse(this.list);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (180 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float chartLeft = dp2px(left);
        float chartTop = dp2px(top);
        float chartRight = w - dp2px(right);
        float chartBottom = h - dp2px(bottom);
        // Pixels per unit; a view 180 dp tall at density 1 leaves a 120 px chart, so about 0.43 px
        // per unit.
        float yLineSpace = (chartBottom - chartTop) / (MAX_VALUE - MIN_VALUE);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(exelColor);
        canvas.drawRect(chartLeft, chartTop, chartRight, chartBottom, paint);

        // A stored 0 means no thresholds were set, so the reference values are used. Index 0 is
        // systolic and index 1 diastolic.
        float minAlert;
        float maxAlert;
        // Only the systolic key is tested; when it is set, the diastolic key is used as stored.
        if ((int) SPUtils.get("SHRINK_BLOODPRESSURE", 0) == 0) {
            int[] shrinkAndDiastolic = BloodPressureDataHelper.getShrinkAndDiastolic();
            maxAlert = shrinkAndDiastolic[0];
            minAlert = shrinkAndDiastolic[1];
        } else {
            minAlert = (int) SPUtils.get("DIASTOLIC_BLOODPRESSURE", 0);
            maxAlert = (int) SPUtils.get("SHRINK_BLOODPRESSURE", 0);
        }
        paint.setColor(textlineColor);
        paint.setTextSize(dp2px(10));
        paint.setTextAlign(Paint.Align.RIGHT);
        // Diastolic line first, then systolic; each label is right-aligned just left of the chart
        // and lowered by a third of the text size to sit roughly centered on its line.
        for (float alert : new float[]{minAlert, maxAlert}) {
            float y = chartBottom - (alert - MIN_VALUE) * yLineSpace;
            canvas.drawLine(chartLeft, y, chartRight, y, dashPaint);
            canvas.drawText(String.valueOf((int) alert), chartLeft - dp2px(2), y + paint.getTextSize() / 3, paint);
        }
        canvas.drawLine(chartLeft, chartTop, chartLeft, chartBottom, paint);
        canvas.drawLine(chartLeft, chartBottom, chartRight, chartBottom, paint);

        // With no readings the box, the alert lines and the axes still show.
        if (list.isEmpty()) {
            return;
        }
        // At least 7 slots, so a few readings keep a fixed spacing.
        int slots = Math.max(7, list.size());
        // Example: 3 readings in a 280 px-wide chart give 7 slots of 40 px, and reading i is
        // centered at chartLeft + 40 * (i + 0.5).
        float xWidthSpace = (chartRight - chartLeft) / slots;
        SimpleDateFormat format = DateFormat.is24HourFormat(getContext()) ? format24 : format12;
        float radius = dp2px(3);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < list.size(); i++) {
            BloodDataBean bean = list.get(i);
            float x = chartLeft + xWidthSpace * (i + 0.5f);
            // With more than 15 readings only the first, middle and last get a time label.
            if (bean.time != null && (slots <= 15 || i == 0 || i == slots / 2 || i == list.size() - 1)) {
                // Reset to FILL because the previous bar left the paint in STROKE style.
                paint.setStyle(Paint.Style.FILL);
                // Time labels sit a third of the bottom margin above the view's bottom edge.
                canvas.drawText(format.format(bean.time), x, h - dp2px(bottom) / 3f, paint);
            }
            // The diastolic circle is the lower one (larger y); the line stops at each circle's
            // rim so it does not run through the circles.
            float startY = chartBottom - (bean.diastolic - MIN_VALUE) * yLineSpace;
            float endY = chartBottom - (bean.systolic - MIN_VALUE) * yLineSpace;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp2px(1));
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, startY, radius, paint);
            canvas.drawLine(x, startY - radius, x, endY + radius, paint);
            canvas.drawCircle(x, endY, radius, paint);
        }
    }

    private float dp2px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }
}
