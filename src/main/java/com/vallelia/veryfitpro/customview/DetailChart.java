/*
 * Draws the chart for the PageData given to setData. From the top, it draws the title, a legend
 * row, then a plot area above an axis line, and day or month labels under the axis. The first
 * series sets the number of slots. All series and the goal share one vertical scale, whose top is
 * the largest of their values. SPORT and SLEEP draw bars, and every other page type draws
 * connected points. An empty or missing first series shows the noData text instead.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.module.detail.PageTypeEnum;
import com.vallelia.veryfitpro.module.detail.WeekMonthYearEnum;

import java.util.ArrayList;

/**
 * One page of the trends chart: the period title, a legend of the series, and the series of the
 * period as bars (steps, sleep) or as a line of points (heart rate, blood oxygen), with a dashed
 * line at the goal or reference value.
 */
public class DetailChart extends View {

    /**
     * One period of the chart. dots holds the series, one value a day (a month in the year view).
     */
    public static class PageData {
        public String title;
        public String allTitle;
        public ArrayList<ArrayList<Dot>> dots;
        public String[] symbols;
        public String goal;
        public int lineValue;
        public String[] datas;
        public WeekMonthYearEnum type;
    }

    public static class Dot {
        public int data;
        /**
         * yyyyMMdd, or yyyyMM in the year view.
         */
        public String date;
    }

    /**
     * Series colours, picked by series index modulo two, so a third series reuses white.
     */
    private static final int[] SERIES_COLORS = {Color.parseColor("#FFFFFF"), Color.parseColor("#FFD24D")};

    private PageData pageData;
    private PageTypeEnum pageType = PageTypeEnum.SPORT;
    private int textColor;
    private float textSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DetailChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DetailChart);
        // Text size and colour come from the DetailChart attributes, with 11dp and white as
        // defaults.
        textSize = a.getDimension(R.styleable.DetailChart_android_textSize, 11 * density);
        textColor = a.getColor(R.styleable.DetailChart_android_textColor, Color.WHITE);
        a.recycle();
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(density);
        // The reference line is dashed, 4dp on and 3dp off.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    public void setData(PageData pageData, PageTypeEnum pageType) {
        this.pageData = pageData;
        this.pageType = pageType;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (220 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageData == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float w = getWidth();
        float h = getHeight();
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        // Each text row sits 1.5 text heights below the one before it: first the title, then the
        // legend.
        float titleY = textSize * 1.5f;
        if (pageData.title != null) {
            canvas.drawText(pageData.title, w / 2, titleY, paint);
        }
        // Legend: one coloured square and name per series.
        paint.setTextAlign(Paint.Align.LEFT);
        float legendX = 8 * density;
        float legendY = titleY + textSize * 1.5f;
        if (pageData.symbols != null) {
            for (int i = 0; i < pageData.symbols.length; i++) {
                paint.setColor(SERIES_COLORS[i % SERIES_COLORS.length]);
                canvas.drawRect(legendX, legendY - textSize * 0.8f, legendX + textSize * 0.8f, legendY, paint);
                paint.setColor(textColor);
                canvas.drawText(pageData.symbols[i], legendX + textSize, legendY, paint);
                // Each legend entry is followed by the next, starting after its square, its name
                // and half a text height of space.
                legendX += textSize * 1.5f + paint.measureText(pageData.symbols[i]);
            }
        }

        float left = 16 * density;
        float right = w - 16 * density;
        // The plot runs from one text height under the legend down to two text heights above the
        // bottom, leaving room for the labels.
        float top = legendY + textSize;
        float bottom = h - textSize * 2;
        paint.setColor(textColor);
        canvas.drawLine(left, bottom, right, bottom, paint);

        // Only the first series decides the slot count; later series are drawn for at most that
        // many points.
        ArrayList<Dot> first = pageData.dots == null || pageData.dots.isEmpty() ? null : pageData.dots.get(0);
        int count = first == null ? 0 : first.size();
        if (count == 0) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(getResources().getString(R.string.noData), w / 2, (top + bottom) / 2, paint);
            return;
        }
        int goal = 0;
        // The goal counts only when it is all digits. An empty, negative or decimal string leaves
        // it at 0.
        if (!TextUtils.isEmpty(pageData.goal) && TextUtils.isDigitsOnly(pageData.goal)) {
            goal = Integer.parseInt(pageData.goal);
        }
        // The scale top is the largest of the goal, lineValue and every data point, so the dashed
        // line and every bar fit in the plot.
        int max = Math.max(goal, pageData.lineValue);
        for (ArrayList<Dot> series : pageData.dots) {
            if (series != null) {
                for (Dot dot : series) {
                    max = Math.max(max, dot.data);
                }
            }
        }
        // When every value is 0 or less, the maximum becomes 1, so the divisions below never
        // divide by zero.
        if (max <= 0) {
            max = 1;
        }
        float slot = (right - left) / count;
        boolean bars = pageType == PageTypeEnum.SPORT || pageType == PageTypeEnum.SLEEP;
        // Series are drawn from last to first, so series 0 is painted on top of the rest.
        for (int s = pageData.dots.size() - 1; s >= 0; s--) {
            ArrayList<Dot> series = pageData.dots.get(s);
            if (series == null) {
                continue;
            }
            paint.setColor(SERIES_COLORS[s % SERIES_COLORS.length]);
            float lastX = 0;
            float lastY = 0;
            boolean hasLast = false;
            for (int i = 0; i < series.size() && i < count; i++) {
                Dot dot = series.get(i);
                float cx = left + slot * (i + 0.5f);
                // Example: with a maximum of 10000 and a plot 200px high, 8000 steps gives a point
                // 160px above the axis.
                float y = bottom - (bottom - top) * dot.data / max;
                if (bars) {
                    // Each bar is 60% of its slot wide and centred in the slot.
                    canvas.drawRect(cx - slot * 0.3f, y, cx + slot * 0.3f, bottom, paint);
                } else if (dot.data > 0) {
                    if (hasLast) {
                        canvas.drawLine(lastX, lastY, cx, y, paint);
                    }
                    canvas.drawCircle(cx, y, 2.5f * density, paint);
                    lastX = cx;
                    lastY = y;
                    hasLast = true;
                }
            }
        }
        // The dashed line marks the goal when it is set, and otherwise lineValue; when both are 0
        // or less it is not drawn.
        int line = goal > 0 ? goal : pageData.lineValue;
        if (line > 0) {
            float y = bottom - (bottom - top) * line / max;
            dashPaint.setColor(textColor);
            canvas.drawLine(left, y, right, y, dashPaint);
        }
        // X labels: the day of the month (every fifth one in a month view), or the month.
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        // More than 12 slots means a month view, labelled every fifth slot: indices 0, 5, 10 and
        // on.
        int step = count > 12 ? 5 : 1;
        for (int i = 0; i < count; i += step) {
            String date = first.get(i).date;
            if (date != null && date.length() >= 6) {
                // An eight-character yyyyMMdd date shows its day, and a six-character yyyyMM date
                // shows its month; for example, 20240315 shows 15.
                String label = date.length() >= 8 ? date.substring(6, 8) : date.substring(4, 6);
                canvas.drawText(label, left + slot * (i + 0.5f), h - textSize * 0.6f, paint);
            }
        }
    }
}
