/*
 * Draws a line chart with one column per x label: a dashed horizontal grid line for each y level,
 * an x axis with tick labels, a hollow circle per entry, each entry's value divided by ten as text
 * above its point, and a gradient-filled area under the path joining the points. Callers pass
 * values keyed by x label, plus the ordered x labels and y levels, through setValue. onLayout
 * derives the plot origin (xOri, yOri) from text sizes, onMeasure makes the view wide enough for
 * every x entry, and onDraw paints the background, then the grid and axis, then the points. When
 * the value map is empty, a no-data string is drawn instead.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.util.DebugLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BalanceChartView extends View {

    /**
     * xyPaint draws grid, axis and tick lines, xyTextPaint draws labels and linePaint draws the
     * point circles.
     */
    private Paint xyTextPaint,xyPaint, linePaint;
    /**
     * Left edge of the plot in pixels, past the gutter sized in onLayout.
     */
    private int xOri ;
    /**
     * Pixel y of the x axis; point heights are measured upward from it.
     */
    private int yOri;
    /**
     * Pixel x of the first entry. It is zero until the first layout, so a measure pass before then
     * gives a width of just interval times the entry count.
     */
    private float xInit;
    private int width;
    private int height;
    private int xylinecolor = 0xffe2e2e2;
    private int xylinewidth = dpToPx(1);
    private int xytextcolor = 0xff7e7e7e;
    private int xytextsize = spToPx(12);
    private int linecolor = 0xFF3992d4;
    private Paint shaderPaint;
    /**
     * Horizontal pixel spacing between neighbouring x entries.
     */
    private int interval = dpToPx(50);
    private int bgcolor = 0xffffffff;
    private boolean isScroll = false;
    private Rect xValueRect;
    private List<String> xValue = new ArrayList<>();
    private List<Integer> yValue = new ArrayList<>();
    private boolean ispercent;
    /**
     * Raw integer per x label, used both for the point height and, divided by ten, for the label
     * text.
     */
    private Map<String,Integer> value = new HashMap<>();
    /**
     * Height from the last measure spec, reused for the no-data text and in setValue.
     */
    int heightSize;
    public BalanceChartView(Context context) {
        this(context, null);
    }

    public BalanceChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BalanceChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before the paints are built, because the paints take their colors
        // and sizes from them.
        init(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        xyPaint = new Paint();
        xyPaint.setAntiAlias(true);
        xyPaint.setStrokeWidth(xylinewidth);
        xyPaint.setStrokeCap(Paint.Cap.ROUND);
        xyPaint.setColor(xylinecolor);


        xyTextPaint = new Paint();
        xyTextPaint.setAntiAlias(true);
        xyTextPaint.setTextSize(xytextsize);
        xyTextPaint.setStrokeCap(Paint.Cap.ROUND);
        xyTextPaint.setColor(xytextcolor);
        xyTextPaint.setStyle(Paint.Style.STROKE);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(xylinewidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(linecolor);
        linePaint.setStyle(Paint.Style.STROKE);

        // Gets its gradient in drawBrokenPoint on each draw, since the gradient spans from the top
        // to yOri, which is only known after layout.
        shaderPaint=new Paint(Paint.ANTI_ALIAS_FLAG);

    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.chartView, defStyleAttr, 0);

        int n = a.getIndexCount();

        // attribute indices within the chartView styleable
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);

            // Raw indices in the chartView styleable: 0 background, 1 interval, 2 line color, 3
            // scroll flag, 4 percent flag, 5 to 8 axis line color, line width, text color and text
            // size; other indices are ignored.
            switch (attr) {
                case 2:
                    linecolor = a.getColor(attr, linecolor);
                    break;
                case 1:
                    // applyDimension with COMPLEX_UNIT_PX returns its input unchanged, so the
                    // fallback is the current pixel value; the result is truncated to int.
                    interval = (int) a.getDimension(attr, TypedValue.applyDimension
                            (TypedValue.COMPLEX_UNIT_PX, interval, getResources().getDisplayMetrics
                                    ()));
                    break;
                case 0:
                    bgcolor = a.getColor(attr, bgcolor);
                    break;
                case 4:
                    ispercent = a.getBoolean(attr, ispercent);
                    break;
                case 3:
                    isScroll = a.getBoolean(attr, isScroll);
                    break;
                case 5:
                    xylinecolor = a.getColor(attr, xylinecolor);
                    break;
                case 6:
                    xylinewidth = (int) a.getDimension(attr, TypedValue.applyDimension
                            (TypedValue.COMPLEX_UNIT_PX, xylinewidth, getResources().getDisplayMetrics()));
                    break;
                case 7:
                    xytextcolor = a.getColor(attr, xytextcolor);
                    break;
                case 8:
                    xytextsize = (int) a.getDimension(attr, TypedValue.applyDimension
                            (TypedValue.COMPLEX_UNIT_PX, xytextsize, getResources().getDisplayMetrics
                                    ()));
                    break;
            }
        }
        a.recycle();

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Log.i(" ChartView", "onLayout");
        // Offsets are recomputed only when the bounds changed, so new labels of the same view size
        // keep the old origin.
        if (changed) {
            width = getWidth();
            height = getHeight();

            // Starting from the width of "000" keeps the gutter at least three digits wide even
            // with no y levels.
            float widthMax = getTextBounds("000", xyTextPaint).width();
            for (int i = 0; i < yValue.size(); i++) {
                float itemWidth = getTextBounds("" + yValue.get(i), xyTextPaint).width();
                if (itemWidth > widthMax) {
                    widthMax = itemWidth;
                }
            }
            //调整左上角和右下角的位置
            int offsetCorner = dpToPx(2);
            int offsetH = dpToPx(3);
            // At density 2 with widthMax 30: offsetCorner is 4 and the line width is 2, so xOri =
            // 30 + 8 + 2 = 40.
            xOri = (int) (widthMax + 2 * offsetCorner + xylinewidth);
            xValueRect = getTextBounds("000", xyTextPaint);

            // Finds the tallest x label so the space below the axis fits it.
            float heightMax = xValueRect.height();
            for (int i = 0; i < xValue.size(); i++) {
                Rect mRect = getTextBounds("" + xValue.get(i), xyTextPaint);
                if (mRect.height() > heightMax) {
                    heightMax = mRect.height();
                }
                if (mRect.width() > xValueRect.width()) {
                    xValueRect = mRect;
                }
            }

            // With height 400, corner 4, label height 20, offsetH 6 and line width 2, yOri = 368.
            yOri = (int) (height - offsetCorner - heightMax - offsetH - xylinewidth);
            xInit = xOri ;
        }
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Width grows with the entry count, for example 40 + 100 * 7 = 740, while the height is
        // taken straight from the spec.
        setMeasuredDimension((int) (xInit + interval * xValue.size()), heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgcolor);
        drawXY(canvas);
        drawBrokenLineAndPoint(canvas);
    }

    private void drawBrokenLineAndPoint(Canvas canvas) {
        // With no x labels nothing is drawn, not even the no-data text.
        if (xValue.size() <= 0) return;

        drawBrokenPoint(canvas);
    }


    /**
     * 画点
     *
     * @param canvas 画布
     */
    private void drawBrokenPoint(Canvas canvas) {
        float radius = dpToPx(2);//圆点
        Paint paint = new Paint();
        paint.setTextSize(20);
        paint.setColor(Color.BLACK);
        DebugLog.d("size:"+xValue.size());

        if(value.size()!=0){
            DebugLog.i("xInit:"+xInit+"     yOri + xylinewidth / 2:"+(yOri + xylinewidth / 2)+"     yOri:"+yOri);
            // A vertical gradient from the top down to the axis, fading from alpha 0x44 to fully
            // transparent; CLAMP keeps the end colors beyond that range.
            LinearGradient lg = new LinearGradient(xInit, 0, xInit, yOri , new int[]{0x443992d4, 0x001192d4}, null, Shader.TileMode.CLAMP);
            shaderPaint.setShader(lg);
            Path plan = new Path();
            plan.moveTo(xInit, yOri - 0.9f*yOri * (value.get(xValue.get(0)) - yValue.get(0))/(yValue.get(yValue.size() - 1) - yValue.get(0)));
            int count = 0;

            for (int i = 0; i < xValue.size(); i++) {
                float x = xInit + interval * i;
                // Value scaled between the first and last y level over 90% of yOri, for example
                // yOri 368, levels 0 to 100 and value 50 give 368 - 0.9 * 368 * 0.5 = 202.4.
                float y = yOri - 0.9f*yOri * (value.get(xValue.get(i)) - yValue.get(0))/(yValue.get(yValue.size() - 1) - yValue.get(0));
                DebugLog.d("yValue: maxValue.getSelectedHr(xValue.getSelectedHr(i))"+String.valueOf(value.get(xValue.get(i)))+"       yValue.getSelectedHr(0):"
                +String.valueOf(yValue.get(0))+"   ,yValue.getSelectedHr(yValue.size() - 1):"+yValue.get(yValue.size() - 1)+"     ,x:"+x+",y:"+y);
                    // The first point moves the path start onto itself, so the following lineTo
                    // adds a zero-length segment.
                    if (count == 0) {
                        plan.moveTo(x, y);
                    }
                    count++;
                    plan.lineTo(x, y);

               //这里在画点
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(0xffffffff);
                canvas.drawCircle(x, y, radius, linePaint);
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setColor(linecolor);

                DebugLog.d("TEXT1:"+String.valueOf(value.get(xValue.get(i)))+"   ,xValue.getSelectedHr(i):"+xValue.get(i)+",x:"+x+",y:"+y);

                canvas.drawCircle(x, y, radius,linePaint);
                getTextBounds( "" + xValue.get(i),linePaint);
                DebugLog.d("TEXT2:"+String.valueOf(value.get(xValue.get(i)))+",x:"+x+",y:"+y);

                linePaint.setStyle(Paint.Style.FILL);

            }
            // A single entry would give a fill area with no width, so the fill is skipped.
            if (xValue.size() != 1) {
                DebugLog.d("TEXT2:"+"       x:"+xInit+"    ,y:"+(yOri + xylinewidth / 2)+"     yOri:"+yOri+"     xylinewidth / 2:"+xylinewidth / 2+"      yValue.getSelectedHr(0):"+String.valueOf(yValue.get(0)));
                // Closes the area down to the axis: first below the last point, then back to the
                // first column, since count equals the entry count; with xInit 40, interval 100
                // and 7 entries, 40 + 600 - 600 = 40.
                plan.lineTo(xInit + interval * (xValue.size() - 1), yOri + xylinewidth / 2);
                plan.lineTo(xInit + interval * (xValue.size() - 1) - interval * (count - 1), yOri + xylinewidth / 2);
                plan.close();
                canvas.drawPath(plan, shaderPaint);//画闭合曲线
            }
        }else{
            // Centred on half the content width, shifted left by 5dp, at half the measured height.
            canvas.drawText(getResources().getString(R.string.noData), 0, String.valueOf(getResources().getString(R.string.noData)).length(),
                    (int) (xInit + interval * (xValue.size()))/2-getTextBounds( getResources().getString(R.string.noData),xyTextPaint).width()/2-dpToPx(5),
                    heightSize / 2, xyTextPaint);
        }
    }


    private void drawXY(Canvas canvas) {

        int offset = dpToPx(4);

        xyPaint.setStyle(Paint.Style.STROKE);

        //y轴箭头路径
        Path px = new Path();
        px.moveTo(xOri - xylinewidth / 2-dpToPx(5), dpToPx(12));
        px.lineTo(xOri - xylinewidth / 2, xylinewidth / 2);
        px.lineTo(xOri - xylinewidth / 2+dpToPx(5), dpToPx(12));

        // Splits 90% of yOri into size - 1 gaps, truncated; yOri 368 with 5 levels gives
        // (int)(331.2 / 4) = 82, so the top line sits at 368 - 328 = 40.
        int v = (int) (yOri * 0.9f / (yValue.size() - 1));
        for (int i = 0; i < yValue.size(); i++) {
            Path path = new Path();
            path.moveTo(xOri, yOri - v * i + xylinewidth / 2);
            // Each grid line runs 10% of the plot width past the last entry.
            path.lineTo(xInit + interval * (xValue.size() - 1) + (width - xOri) * 0.1f, yOri - v * i + xylinewidth / 2);


            // Ten pixels on and ten off, with phase 5. It stays on xyPaint, so the axis and tick
            // lines drawn later are dashed as well.
            DashPathEffect pathEffect = new DashPathEffect(new float[]{10, 10, 10, 10}, 5);// 所有点划线的效果

            xyPaint.setPathEffect(pathEffect);
            canvas.drawPath(path, xyPaint);

            xyTextPaint.setColor(xytextcolor);
        }

        // The axis runs to the view's right edge, half a line width below yOri, so it lines up
        // with the lowest grid line.
        canvas.drawLine(xOri, yOri + xylinewidth / 2, width, yOri + xylinewidth / 2, xyPaint);


        //x轴箭头路径
        xyPaint.setStyle(Paint.Style.STROKE);
        Path path = new Path();

        DebugLog.i("xValue.size():"+xValue.size()+"     maxValue.size():"+value.size());
        float ax= xInit + interval * (xValue.size() - 1)  + (width - xOri) * 0.1f;
        if(ax<width){
            ax=width;
        }
        path.moveTo(ax-dpToPx(12),yOri + xylinewidth / 2-dpToPx(5));
        path.lineTo(ax-xylinewidth/2, yOri + xylinewidth / 2);
        path.lineTo(ax-dpToPx(12),yOri + xylinewidth / 2+dpToPx(5));

        for (int i = 0; i < xValue.size(); i++) {
            float itemSpace = xInit + interval * i;
            // Only entries at or to the right of the gutter get a tick and labels.
            if(itemSpace>=xOri) {
                xyTextPaint.setColor(xytextcolor);

                canvas.drawLine(itemSpace, yOri, itemSpace, yOri - offset, xyPaint);
                String text= xValue.get(i);

                Rect rect = getTextBounds(text,xyTextPaint);

                // A label of "0" still gets its tick but no text and no value label.
                if (!text.equals( "0")) {
                    // The label is centred on its tick, with its baseline one line width plus 2dp
                    // plus the label height below the axis.
                    canvas.drawText(text , 0, text.length(), itemSpace - (rect.width()/2), yOri + xylinewidth + dpToPx(2)+rect.height(), xyTextPaint);
                    DebugLog.i("xValue.size():"+xValue.size()+"    i"+i+"      yValue.size():"+yValue.size()
                            +"    maxValue.getSelectedHr(text):"+String.valueOf(value.get(text)));
                    DebugLog.i("xValue.getSelectedHr(i):"+xValue.get(i) +"      yValue.getSelectedHr(yValue.size() - 1):"
                    +yValue.get(yValue.size() - 1)+"    maxValue.getSelectedHr(xValue.getSelectedHr(i)):"+String.valueOf(value.get(xValue.get(i))));

                    // Same height formula as in drawBrokenPoint, so the value label sits 9dp above
                    // its point.
                    float formula2 = yOri - yOri * 0.9f*(value.get(xValue.get(i)) - yValue.get(0))/(yValue.get(yValue.size() - 1) - yValue.get(0));
                    DebugLog.i("xValue.size():   "+formula2);

                    float value;

                    // Shown as tenths: 456 becomes "45.6".
                    value = Float.valueOf(this.value.get(text) / 10f);
                    String valueText;
                    valueText = value + "";

                    if (ispercent) {
                        valueText = valueText + "%";
                    }
                    Rect rect1 = getTextBounds(valueText, xyTextPaint);
                    canvas.drawText(valueText, 0, String.valueOf(valueText).length(), itemSpace - (rect1.width()/2f), formula2 - dpToPx(9), xyTextPaint);
                }


            }
        }
    }

    /**
     * Replaces only the map. Every drawn x label needs an entry, because the lookups are unboxed
     * to numbers.
     */
    public void setValue(Map<String,Integer> value) {
        this.value = value;
        invalidate();
    }

    /**
     * The first y level maps to the axis and the last to 90% of yOri above it, so their order sets
     * which way values rise.
     */
    public void setValue(Map<String,Integer> value, List<String> xValue, List<Integer> yValue) {
        this.value = value;
        this.xValue = xValue;
        this.yValue = yValue;
        // The width is based on xInit and heightSize from the last layout and measure passes.
        // requestLayout has the next measure pass apply it for the new x entries.
        setMeasuredDimension((int) (xInit + interval * (xValue.size())), heightSize);
        requestLayout();
        invalidate();
    }

    /**
     * Returns the stored map itself, so changes to it show up on the next draw.
     */
    public Map<String,Integer> getValue() {
        return value;
    }


    /**
     * Returns a new Rect on each call, so callers may keep or replace it without affecting later
     * calls.
     */
    private Rect getTextBounds(String text, Paint paint) {
        Rect targetRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), targetRect);
        return targetRect;
    }


    private int dpToPx(int value) {
        // Rounds half away from zero: 5dp at density 2.75 gives 13.75 + 0.5 = 14.25, truncated to
        // 14.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + (value >= 0 ? 1 : -1) * 0.5f);
    }

    private int spToPx(int value) {
        // Same rounding with scaledDensity, so text sizes follow the user's font scale.
        return (int) (value * getContext().getResources().getDisplayMetrics().scaledDensity + (value >= 0 ? 1 : -1) * 0.5f);
    }
}
