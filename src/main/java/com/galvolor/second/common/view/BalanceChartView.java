/*
 * Draws a horizontally scrollable line chart with dashed grid rows for the y ticks, an x axis with
 * tick labels, and a hollow dot per point. Each point also gets its stored value divided by ten as
 * a label, and a gradient fill sits under the polyline. onLayout derives the plot origin (xOri,
 * yOri) from label sizes, and onMeasure sizes the view width from the point count. Every drawing
 * pass maps a value linearly between the first and last y tick over the lower 90% of yOri. The
 * horizontal offset xInit is shared by measuring, drawing, hit testing and fling animation, which
 * keeps it between minXInit and maxXInit.
 */
package com.galvolor.second.common.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BalanceChartView extends View {

    //x,y轴颜色
    private int xylinecolor = 0xffe2e2e2;
    //x,y轴线条粗细
    private int xylinewidth = dpToPx(1);

    //x,y轴文本颜色
    private int xytextcolor = 0xff7e7e7e;
    //x,y轴文本尺寸大小
    private int xytextsize = spToPx(12);
    private Paint xyTextPaint;
    private Paint xyPaint;

    //折线颜色
    private int linecolor = 0xff3992d4;
    private Paint linePaint;
    private Paint shaderPaint;

    //刻度间距
    private int interval = dpToPx(50);
    private int bgcolor = 0xffffffff;
    /**
     * Cached from getWidth/getHeight in onLayout, and only refreshed when the size changes.
     */
    private int width;

    private int height;
    /**
     * Only obtained while isScroll is true; it collects touch movement for the fling velocity.
     */
    private VelocityTracker velocityTracker;
    //原点x,y坐标
    private int xOri, yOri;

    private float startX;

    /**
     * X pixel of the first point; point i sits at xInit + interval * i, so moving xInit scrolls
     * the whole chart.
     */
    private float xInit;

    //x轴坐标值
    private List<String> xValue = new ArrayList<>();

    /**
     * Tick values for the y axis; the first and last entries set the bottom and top of the
     * vertical scale.
     */
    private List<Integer> yValue = new ArrayList<>();

    /**
     * Point values keyed by x label; every label in xValue must have an entry here, or unboxing
     * the missing value throws.
     */
    private Map<String, Integer> value = new HashMap();
    //x轴刻度最大字符串矩形框
    private Rect xValueRect;

    /**
     * Gates both velocity tracking and the fling in scrollAfterActionUp.
     */
    private boolean isScroll = false;

    /**
     * Scroll bounds for xInit, set in onLayout; maxXInit equals the origin x and minXInit brings
     * the last point into view.
     */
    private float maxXInit, minXInit;

    /**
     * One-based index of the selected point, so the default of 1 selects the first point.
     */
    private int selectIndex = 1;

    /**
     * True only while a fling animation is running.
     */
    private boolean isScrolling = false;

    /**
     * When set, the value labels drawn under the x loop get a trailing percent sign.
     */
    private boolean ispercent;

    public BalanceChartView(Context context) {
        this(context, null);
    }

    public BalanceChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BalanceChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before the paints are built, because the paints copy the possibly
        // overridden colors, widths and text size.
        init(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        xyPaint = new Paint();//坐标系画笔
        xyPaint.setAntiAlias(true);//防锯齿效果
        xyPaint.setStrokeWidth(xylinewidth);//线条宽度
        xyPaint.setStrokeCap(Paint.Cap.ROUND);
        xyPaint.setColor(xylinecolor);//颜色


        xyTextPaint = new Paint();
        xyTextPaint.setAntiAlias(true);//防锯齿效果
        xyTextPaint.setTextSize(xytextsize);
        xyTextPaint.setStrokeCap(Paint.Cap.ROUND);
        xyTextPaint.setColor(xytextcolor);//颜色
        xyTextPaint.setStyle(Paint.Style.STROKE);//设置画笔类型


        linePaint = new Paint();//折线画笔
        linePaint.setAntiAlias(true);//防锯齿效果
        linePaint.setStrokeWidth(xylinewidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(linecolor);//颜色
        linePaint.setStyle(Paint.Style.STROKE);

        shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only attributes actually present in XML are visited; fields keep their dp/sp defaults
        // otherwise.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.chartView, defStyleAttr, 0);
        //返回在AttributeSet中指定的属性的数量。
        int n = array.getIndexCount();
        //遍历属性
        for (int i = 0; i < n; i++) {
            int attr = array.getIndex(i);
            switch (attr) {
                // Each case number is a position in the chartView attribute array, mapped to one
                // field.
                case 0:
                    bgcolor = array.getColor(attr, bgcolor);
                    break;
                case 1:
                    // getDimension already returns pixels; the default goes through
                    // COMPLEX_UNIT_PX, so it passes through unchanged.
                    interval = (int) array.getDimension(attr, TypedValue.applyDimension
                            (TypedValue.COMPLEX_UNIT_PX, interval, getResources().getDisplayMetrics()));
                    break;
                case 2:
                    linecolor = array.getColor(attr, linecolor);
                    break;
                case 3:
                    isScroll = array.getBoolean(attr, isScroll);
                    break;
                case 4:
                    ispercent = array.getBoolean(attr, ispercent);
                    break;
                case 5:
                    xylinecolor = array.getColor(attr, xylinecolor);
                    break;
                case 6:
                    xylinewidth = (int) array.getDimension(attr, TypedValue.applyDimension
                            (TypedValue.COMPLEX_UNIT_PX, xylinewidth, getResources().getDisplayMetrics()));
                    break;
                case 7:
                    xytextcolor = array.getColor(attr, xytextcolor);
                    break;
                case 8:
                    xytextsize = (int) array.getDimension(attr, TypedValue.applyDimension
                            (TypedValue.COMPLEX_UNIT_PX, xytextsize, getResources().getDisplayMetrics()));
                    break;
            }
        }
        // The TypedArray must be recycled once read.
        array.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Log.i(" ChartView", "onLayout");
        // Skipping unchanged layouts keeps xInit, so a scrolled position survives layout passes
        // that do not resize the view.
        if (changed) {
            width = this.getWidth();
            height = this.getHeight();
            //测量y轴字符最大矩形框
            float maxItemLength = getTextBounds("000", xyTextPaint).width();
            for (int j = 0; j < yValue.size(); j++) {
                float wj = getTextBounds("" + String.valueOf(yValue.get(j)), xyTextPaint).width();
                if (wj > maxItemLength) {
                    maxItemLength = wj;
                }
            }

            int pax = dpToPx(2);
            int yAxisSide = pax;//y轴两边边距
            // Origin x is margin + widest y label + margin + line width, e.g. 5 + 30 + 5 + 3 = 43
            // px at density 2.5 with a 30 px label.
            xOri = (int) (pax + maxItemLength + yAxisSide + xylinewidth);

            int maxXItemHeight = dpToPx(3);

            //测量x轴字符最大矩形框
            xValueRect = getTextBounds("000", xyTextPaint);
            float maxItemHeight = xValueRect.height();
            for (int j = 0; j < xValue.size(); j++) {
                Rect rect = getTextBounds("" + xValue.get(j), xyTextPaint);
                if (rect.height() > maxItemHeight) {
                    maxItemHeight = rect.height();

                }
                if (rect.width() > xValueRect.width())
                    xValueRect = rect;
            }

            // Origin y leaves room below the axis for the tallest x label plus a 3dp gap, a 2dp
            // margin and the line width.
            yOri = (int) (height - pax - maxItemHeight - maxXItemHeight - xylinewidth);
            // A layout change resets scrolling so the first point sits on the y axis.
            xInit = xOri;

            // E.g. width 1000, xOri 40, interval 150 and 8 labels give 1000 - 96 - 1050 = -146,
            // placing the last point 10% of the plot width before the right edge.
            minXInit = width - (width - xOri) * 0.1F - interval * (xValue.size() - 1);
            maxXInit = xInit;

        }

        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //设置View宽高测量
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The width ignores the measure mode and grows by one interval per label from the current
        // xInit; heightSize is kept for centring the no-data text.
        setMeasuredDimension((int) (xInit + interval * xValue.size()), heightSize);
    }

    /**
     * 重写
     *
     * @param canvas canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgcolor);//绘图都是在canvas上进行，你可以理解为一块画布
        drawXY(canvas);
        drawBrokenLineAndPoint(canvas);
    }

    /**
     * 绘制点和连线
     *
     * @param canvas canvas
     */
    private void drawBrokenLineAndPoint(Canvas canvas) {
        if (xValue.size() > 0) {
            // Drawing goes into an offscreen layer covering the whole view.
            canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);

            drawBrokenPoint(canvas);//画点和线的方法

        }

    }

    /**
     * 得到数据，并且画点和线
     *
     * @param canvas canvas
     */
    private void drawBrokenPoint(Canvas canvas) {
        float cr = dpToPx(2);
        float sqs = dpToPx(4);
        float jjt = dpToPx(7);
        float tt = dpToPx(9);
        Paint paint = new Paint();
        paint.setTextSize(20f);
        paint.setColor(Color.BLACK);
        DebugLog.d("size:" + xValue.size());

        // With no values, the no-data string is centred in the measured width, shifted 5dp left,
        // at half the measured height, and nothing else is plotted.
        if (value.size() == 0) {
            canvas.drawText(getResources().getString(R.string.noData), 0, String.valueOf(getResources().getString(R.string.noData)).length(),
                    (int) (xInit + interval * xValue.size()) / 2
                            - getTextBounds(getResources().getString(R.string.noData), xyTextPaint).width() / 2 - dpToPx(5),
                    heightSize / 2, xyTextPaint);

            return;
        }

        DebugLog.i("xInit:" + xInit + "     yOri + xylinewidth / 2:" + (yOri + xylinewidth / 2) + "     yOri:" + yOri);
        // The fill fades vertically from the first color at the top to the second at the x axis.
        Shader mShader = new LinearGradient(xInit, 0, xInit, yOri,
                new int[]{0x443992D4, 0x1192D4}, null, Shader.TileMode.CLAMP);
        shaderPaint.setShader(mShader);
        Path path = new Path();

        int tempi = 0;
        // E.g. yOri 500, ticks 0..100, value 50: 500 - 450 * 50 / 100 = 275, so the top tick lands
        // at 10% of yOri.
        path.moveTo(xInit, yOri - yOri * 0.9f * (value.get(xValue.get(0)) - yValue.get(0)) / (yValue.get(yValue.size() - 1) - yValue.get(0)));
        for (int i = 0; i < xValue.size(); i++) {
            float x = xInit + interval * i;
            float y = yOri - yOri * 0.9f * (value.get(xValue.get(i)) - yValue.get(0)) / (yValue.get(yValue.size() - 1) - yValue.get(0));

            DebugLog.d("yValue: value.get(xValue.get(i))" + String.valueOf(value.get(xValue.get(i)))
                    + "       yValue.get(0):" + String.valueOf(yValue.get(0))
                    + "   ,yValue.get(yValue.size() - 1):" + String.valueOf(yValue.get(yValue.size() - 1))
                    + "     ,x:" + x + ",y:" + y);

            // The first point restarts the path at its own coordinates, so lineTo then draws a
            // zero-length segment.
            if (tempi == 0) {
                path.moveTo(x, y);
            }
            tempi++;
            path.lineTo(x, y);

            // Each dot is a white filled circle under a stroked ring in the line color, giving a
            // hollow look over the fill.
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(0xffffffff);
            canvas.drawCircle(x, y, cr, linePaint);

            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(linecolor);
            DebugLog.d("TEXT1:" + String.valueOf(value.get(xValue.get(i))) + "   ,xValue.get(i):" + xValue.get(i) + ",x:" + x + ",y:" + y);

            canvas.drawCircle(x, y, cr, linePaint);//空心圆
            Rect r = getTextBounds("" + xValue.get(i), linePaint);
            DebugLog.d("TEXT2:" + String.valueOf(value.get(xValue.get(i))) + ",x:" + x + ",y:" + y);

            linePaint.setStyle(Paint.Style.FILL);
        }

        //闭合路径
        if (xValue.size() != 1) {
            DebugLog.d("TEXT2:       x:" + xInit + "    ,y:" + (yOri + xylinewidth / 2) + "     yOri:" + yOri
                    + "     xylinewidth / 2:" + xylinewidth / 2 + "      yValue.get(0):" + String.valueOf(yValue.get(0)));

            // The fill is closed by dropping from the last point to the axis, then running back to
            // the first point's x; since tempi equals the point count, that x is xInit.
            path.lineTo(xInit + interval * (xValue.size() - 1), yOri + xylinewidth / 2);
            path.lineTo(xInit + interval * (xValue.size() - 1) - interval * (tempi - 1), yOri + xylinewidth / 2);
            path.close();
            // A single point has no area to fill, so this step is reached only for two or more
            // labels.
            canvas.drawPath(path, shaderPaint);

        }
    }

    /**
     * 画坐标轴x、y，背景刻度线
     */
    private void drawXY(Canvas canvas) {
        int px4 = dpToPx(4);
        xyPaint.setStyle(Paint.Style.STROKE);
        Path pathY = new Path();
        pathY.moveTo(xOri - xylinewidth / 2 - dpToPx(5), dpToPx(12));//移动
        pathY.lineTo(xOri - xylinewidth / 2, xylinewidth / 2);
        pathY.lineTo(xOri - xylinewidth / 2 + dpToPx(5), dpToPx(12));

        // Grid row spacing, e.g. yOri 500 and 6 ticks: (int)(450 / 5) = 90 px between rows.
        int itv = (int) (yOri * 0.9f / (yValue.size() - 1));
        for (int i = 0; i < yValue.size(); i++) {
            int tempY = xOri + (i - 1) * 2;

            Path mPath = new Path();
            mPath.moveTo(xOri, yOri - itv * i + xylinewidth / 2);//移动
            mPath.lineTo(xInit + interval * (xValue.size() - 1)
                    + (width - xOri) * 0.1f, (yOri - itv * i + xylinewidth / 2));
            // Sets 10 px dashes with 10 px gaps, phase 5, for the grid rows.
            PathEffect effects = new DashPathEffect(new float[]{10, 10, 10, 10}, 5);
            xyPaint.setPathEffect(effects);
            canvas.drawPath(mPath, xyPaint);

            //先恢复text的画笔
            xyTextPaint.setColor(xytextcolor);
            String str = "" + String.valueOf(yValue.get(i));

            Rect rect = getTextBounds(str, xyTextPaint);
        }

        //先画X轴
        canvas.drawLine(xOri, yOri + xylinewidth / 2, width, yOri + xylinewidth / 2, xyPaint);
        xyPaint.setStyle(Paint.Style.STROKE);
        Path pathX = new Path();
        // The arrow tip sits 10% of the plot width past the last point, but never left of the
        // view's right edge.
        float fxx = xInit + interval * (xValue.size() - 1)
                + (width - xOri) * 0.1f;
        if (fxx < width)
            fxx = width;
        pathX.moveTo(fxx - dpToPx(12), yOri + xylinewidth / 2 - dpToPx(5));//移动
        pathX.lineTo(fxx - xylinewidth / 2, yOri + xylinewidth / 2);
        pathX.lineTo(fxx - dpToPx(12), yOri + xylinewidth / 2 + dpToPx(5));

        DebugLog.i("xValue.size():" + xValue.size() + "     value.size():" + value.size());
        for (int i = 0; i < xValue.size(); i++) {
            float x = xInit + interval * i;

            // Points scrolled left of the y axis get no tick or labels.
            if (x < xOri) {
                continue;
            }

            xyTextPaint.setColor(xytextcolor);
            canvas.drawLine(x, yOri, x, yOri - px4, xyPaint);//刻度

            String str = xValue.get(i);
            Rect rect = getTextBounds(str, xyTextPaint);
            // A label of "0" hides both its x text and its value text, though the tick mark is
            // still drawn.
            if (!str.equals("0")) {
                canvas.drawText(str, 0, str.length(), x - rect.width() / 2, yOri + xylinewidth + dpToPx(2) + rect.height(), xyTextPaint);
            }

            //数值文本
            if (!str.equals("0")) {
                DebugLog.i("xValue.size():" + xValue.size() +
                        "    i" + i + "      yValue.size():" +
                        yValue.size() + "    value.get(text):" +
                        String.valueOf(value.get(str)));
                DebugLog.i(  "xValue.get(i):" + xValue.get(i)
                        + "      yValue.get(yValue.size() - 1):" + String.valueOf(yValue.get(yValue.size() - 1))
                        + "    value.get(xValue.get(i)):" + String.valueOf(value.get(xValue.get(i))));
                // Same mapping as the polyline, so each value text sits 9dp above its dot.
                float y = yOri - yOri * 0.9f * (value.get(xValue.get(i)) - yValue.get(0))
                        / (yValue.get(yValue.size() - 1) - yValue.get(0));
                DebugLog.i( "xValue.size():   " + y);
                // Stored values are tenths, e.g. 625 becomes "62.5", or "62.5%" when ispercent is
                // set.
                String str2 = "" + (value.get(str) / 10f);

                if (ispercent)
                    str2 = str2 + "%";

                Rect rect2 = getTextBounds(str2, xyTextPaint);
                canvas.drawText(str2, 0, str2.length(), x - rect2.width() / 2f, y - dpToPx(9), xyTextPaint);
            }

        }
    }

    /**
     * 手势进行计算惯性滑动的过程
     */
    private void scrollAfterActionUp() {
        if (isScroll) {
            final float velocity = getVelocity();
            float dis = maxXInit - minXInit;
            // Slower flings cover a proportional part of the scroll range, e.g. range 1000 and
            // velocity -5000 give 500 px; at 10000 px/s or more it is the full range.
            if (Math.abs(velocity) < 10000) {
                dis = (maxXInit - minXInit) * Math.abs(velocity) / 10000f;
            }
            ValueAnimator anim = ValueAnimator.ofFloat(0f, dis);
            // Duration scales with the covered share of the range, e.g. half the range takes 500
            // ms.
            anim.setDuration((long) (dis / (maxXInit - minXInit) * 1000));
            anim.setInterpolator(new DecelerateInterpolator());
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The animated value is the total offset since the start, and it is added to
                    // xInit again on every frame.
                    float fromX = (float) animation.getAnimatedValue();
                    // Negative velocity moves content left down to minXInit, positive moves it
                    // right up to maxXInit, each clamped at its bound.
                    if (velocity < 0 && xInit > minXInit) {
                        if (xInit - fromX <= minXInit) {
                            xInit = minXInit;
                        } else {
                            xInit = xInit - fromX;
                        }
                    } else if (velocity > 0 && xInit < maxXInit) {
                        if (xInit + fromX >= maxXInit) {
                            xInit = maxXInit;
                        } else {
                            xInit = xInit + fromX;
                        }
                    }
                    invalidate();
                }
            });
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isScrolling = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isScrolling = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    isScrolling = false;

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            anim.start();
        }
    }

    private float getVelocity() {
        if (velocityTracker != null) {
            // Units of 1000 make the velocity pixels per second.
            velocityTracker.computeCurrentVelocity(1000);
            return velocityTracker.getXVelocity();
        }
        return 0;
    }

    /**
     * 点击小圆点或日期文本后更新选中项并重绘
     */
    private void clickAction(MotionEvent event) {
        int clickPlus = dpToPx(8);
        float currentX = event.getX();//点击位置x坐标
        float currentY = event.getY();//点击位置y坐标
        for (int i = 0; i < xValue.size(); i++) {
            float x = xInit + interval * i;
            float y = yOri - yOri * 0.9f * value.get(xValue.get(i)) / yValue.get(yValue.size() - 1);
            // A dot hit is any touch inside a 16dp square centred on the dot that differs from the
            // current selection; the first match wins.
            if (currentX >= x - clickPlus
                    && currentX <= x + clickPlus
                    && currentY >= y - clickPlus
                    && currentY <= y + clickPlus
                    && selectIndex != i + 1) {//如果点击位置的x坐标和y坐标在小圆点的范围内
                selectIndex = i + 1;
                invalidate();
                break;
            }
            //点击位置在日期文本的范围内
            String itemStr = xValue.get(i);
            Rect rect = getTextBounds(itemStr, xyTextPaint);
            float text_x = xInit + interval * i;
            float text_y = yOri + xylinewidth + dpToPx(2);
            // Otherwise the label's box counts as well, widened by 8dp left, 4dp right and 8dp
            // above and below.
            if (currentX >= text_x - rect.width() / 2 - clickPlus
                    && currentX <= text_x + rect.width() + clickPlus / 2
                    && currentY >= text_y - clickPlus
                    && currentY <= text_y + rect.height() + clickPlus
                    && selectIndex != i + 1) {
                selectIndex = i + 1;
                invalidate();
                break;
            }
        }
    }

    private void obtainVelocityTracker(MotionEvent event) {
        // Movement is recorded only when scrolling is enabled; the tracker is created lazily.
        if (isScroll) {
            // 获得VelocityTracker对象
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);
        }
    }

    private void recycleVelocityTracker() {
        // Recycling returns the tracker to the system pool, and nulling it lets the next gesture
        // obtain a new one.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * The index is one-based to match clickAction.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        invalidate();
    }

    /**
     * Replaces the labels without a redraw or remeasure, so the new count affects width only after
     * a later layout.
     */
    public void setxValue(List<String> xValue) {
        this.xValue = xValue;
    }

    public void setyValue(List<Integer> yValue) {
        this.yValue = yValue;
        invalidate();
    }

    public void setValue(Map<String, Integer> value) {
        this.value = value;
        invalidate();
    }

    public void setValue(Map<String, Integer> value, List<String> xValue, List<Integer> yValue) {
        this.value = value;
        this.xValue = xValue;
        this.yValue = yValue;

        // Width follows the new label count, using the current xInit, once requestLayout has
        // the next measure pass apply it.
        setMeasuredDimension((int) (xInit + interval * xValue.size()), heightSize);
        // Triggers onMeasure and onLayout, which recompute the scroll bounds and origin from the
        // new labels and ticks when the size changes.
        requestLayout();
        invalidate();
    }

    public List<String> getxValue() {
        return xValue;
    }

    public List<Integer> getyValue() {
        return yValue;
    }

    public Map<String, Integer> getValue() {
        return value;
    }

    private Rect getTextBounds(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    int heightSize;

    private int dpToPx(int value) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero, e.g. 1dp at density 2.75 gives (int)(2.75 + 0.5) = 3.
        return (int) (value * scale + (value >= 0 ? 1 : -1) * 0.5f);
    }


    private int spToPx(int spSize) {
        float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        // Same rounding as dpToPx, but it uses scaledDensity so the user's font scale applies.
        return (int) (spSize * scale + (spSize >= 0 ? 1 : -1) * 0.5f);
    }
}
