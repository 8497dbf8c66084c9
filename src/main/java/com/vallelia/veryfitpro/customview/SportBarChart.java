/*
 * Draws a day of step counts as a bar chart, one bar per time interval, with a three-stage intro
 * animation. initDatas sets the data, the interval, the bar count and the max, middle and min
 * reference values. onSizeChanged computes the vertical rows, bar widths and random per-bar fall
 * speeds. onDraw runs as a state machine: the first draw starts anim1 (stubs spread out from the
 * middle bar), then anim2 (stubs fall to the axis), then anim3 (yScale grows from 0 so the bars
 * rise), and after that the static chart. The ObjectAnimators call setAnim1Progress,
 * setAnim2Progress and setYScale by property name, so those setters must stay public and keep
 * their names.
 */
package com.vallelia.veryfitpro.customview;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportItem;
import com.vallelia.veryfitpro.util.DebugLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SportBarChart extends View {

    /**
     * Interval in minutes when none or a non-positive one is given; 60 * 24 / 15 gives 96 bars.
     */
    private static final int DEFAULT_TIME_SPACE = 15;
    /**
     * One thirtieth of the view height, used as the gap between rows; it is computed with integer
     * division before widening, so a 610 px view gives 20.
     */
    private float sportToOneLineH;
    private float topH;
    private float bottomH;
    private float centerH;
    private float yAxisLength;//y轴的长度
    private float barWidth;//条形图的宽度
    private float xOffSet;
    private Paint barPaint;
    private int barColor;
    private int textColor;
    private Paint textPaint;
    private Paint dataPaint;
    private Paint unitPaint;
    private float textSize;
    private boolean isToday;
    private float xWidth;
    private boolean isDrawTAB;
    private int mWidth;
    private int mHeight;
    private float radTopPadding;
    private Bitmap finishBeforeBitmap;

    private Drawable topDrawable;
    private Bitmap sportBitmap;

    //步数间隔时间，默认15分钟
    private int timeSpace;
    //条形图的数量
    private int barNum;

    //最大数据
    private int MAX_VALUE;
    //中间数据
    private int MIDDLE_VALUE;
    //最小数据
    private int MIN_VALUE;

    /**
     * Height of the plot area in pixels; it is the distance each stub falls during anim2.
     */
    private float yZero;
    /**
     * Per-bar fall speed for anim2, rebuilt by initYvelocity whenever the bar count or the layout
     * changes.
     */
    private int[] yVelocitys;
    private float barWid;
    private boolean isDouble;
    //当前x轴中心条形的index
    private int middleIndex;
    private ObjectAnimator anim1;
    private boolean animing1;
    private int anim1Progress;
    private boolean initDraw;
    private Bitmap finishAfterBitmap;
    private ObjectAnimator anim2;
    private int anim2Progress;
    private boolean animing2;
    private final int ANIM2PROGRESS_MAX = 10 * 3;
    private ObjectAnimator anim3;
    private float yScale;
    private int tempSteps = 0;
    private int bitmapW;
    private int bitmapH;
    /**
     * Vertical positions: [0] top of the title bitmap, [1] just below it, [2] bottom of the centre
     * area, [3] baseline of the total-steps text, 3 dp above the bottom.
     */
    private float[] yHeight = new float[4];
    /**
     * Plot rows: [0] top of the plot where the animation stubs start, [1] its middle, [2] the
     * x-axis baseline that the bars grow up from.
     */
    private float[] lineHeight = new float[3];

    private List<ProHealthSportItem> healthSportItems = new ArrayList<>();

    /**
     * Styleable indices 0 to 3 are read as text size, text color, bar color and top drawable.
     * initPaint must run after this because the paints copy these values. getContext is later cast
     * to Activity, so the view needs an Activity context.
     */
    public SportBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        animing1 = true;
        timeSpace = DEFAULT_TIME_SPACE;
        barNum = 60 * 24 / timeSpace;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SportBarChart);
        textSize = array.getDimension(0, 28);
        textColor = array.getColor(1, 0xffffffff);
        barColor = array.getColor(2, 0xffEF5440);
        topDrawable = array.getDrawable(3);
        array.recycle();

        initPaint();

        sportBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sport_bar_chart_top);
        finishBeforeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.finish_before);
        finishAfterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.finish_after);
        radTopPadding = finishBeforeBitmap.getHeight() > finishBeforeBitmap.getWidth() ? finishBeforeBitmap.getHeight() : finishBeforeBitmap.getWidth();
    }

    /**
     * dataPaint draws the step number at 1.8 times the unit text size so the number stands out
     * beside its unit.
     */
    private void initPaint() {
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(barColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);

        dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dataPaint.setColor(textColor);
        dataPaint.setTextAlign(Paint.Align.LEFT);
        dataPaint.setTextSize(textSize * 1.8f);

        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint.setColor(textColor);
        unitPaint.setTextSize(textSize);
        unitPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // The layout is recomputed before the scale, because initYscale reads the new lineHeight
        // values.
        calculate();
        initYscale();
    }

    /**
     * Lays out the rows from the top bitmap height and the text height. For example, with mHeight
     * 600 and a row unit of 20, the plot runs from topH + 40 down to 600 - bottomH - 40. xOffSet
     * is the width of "100", so the margins fit three-digit labels.
     */
    private void calculate() {
        bitmapH = sportBitmap.getHeight();
        bitmapW = sportBitmap.getWidth();

        //顶部高度取图片高度
        topH = bitmapH;

        bottomH = ViewUtil.getTextHeight(dataPaint);
        centerH = (mHeight - topH - bottomH);

        sportToOneLineH = mHeight / 30;

        yHeight[0] = sportToOneLineH;
        yHeight[1] = yHeight[0] + topH;
        yHeight[2] = topH + centerH;
        yHeight[3] = mHeight - ScreenUtil.dp2px(3, (Activity) getContext());

        lineHeight[0] = topH + sportToOneLineH+sportToOneLineH;
        lineHeight[1] = lineHeight[0] + centerH / 2 - sportToOneLineH;
        lineHeight[2] = topH + centerH - sportToOneLineH - sportToOneLineH;
        barPaint.setTextSize(textSize);
        xOffSet = ViewUtil.getTextRectWidth(barPaint, "100");
        yZero = lineHeight[2] - lineHeight[0];
        yAxisLength = lineHeight[2] - lineHeight[0];

        // Must run after xOffSet and yZero are set, since both the bar width and the fall speeds
        // depend on them.
        resetBarNum();

        DebugLog.d("mWidth= " + mWidth + ",xOffSet= " + xOffSet + ",(mWidth - 2 * xOffSet)= " + (mWidth - 2 * xOffSet) + ",barWidth= " + barWidth + ",barWid= " + barWid);
    }

    /**
     * Each bar gets a slot of (width - 3 * xOffSet) / barNum and is stroked at half the slot,
     * centred at i * barWidth + barWid + 1.5 * xOffSet. For example, width 1080, xOffSet 40 and 96
     * bars give a 10 px slot and a 5 px stroke, and bar 0 is centred at x 65.
     */
    private void resetBarNum() {
        barWidth = (mWidth - 3 * xOffSet) / barNum;
        barWid = barWidth * 0.5f;
        initYvelocity();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The branches run in order: the first draw only starts anim1, then anim1 frames, then
        // anim2 frames, and only after that the real chart.
        if (!initDraw) {
            this.initDraw = true;
            startAnim1();
        } else if (animing1) {
            drawAnim1(canvas);
        } else if (animing2) {
            drawAnim2(canvas);
        } else {
            if(isDrawTAB){
                //绘制顶部图标
                drawTitle(canvas);
            }

            //中间图形区域
            drawCenterData(canvas);

            if (isDrawTAB) {
                drawSportSteps(canvas);
            }
        }
    }

    private void drawNoData(Canvas canvas) {
        barPaint.setTextSize(textSize * 1.5f);
        barPaint.setTextAlign(Paint.Align.CENTER);
        String no_data = getResources().getString(R.string.noData);
        canvas.drawText(no_data, mWidth / 2, mHeight / 2, barPaint);
    }

    /**
     * A sweep front spreads out from middleIndex by anim2Progress bars. Each bar inside it falls
     * for k = anim2Progress - |i - middleIndex| steps at 0.2 * speed per step and is clamped at
     * yZero.
     */
    private void drawAnim2(Canvas canvas) {
        int leftIndex = middleIndex - anim2Progress;
        int rightIndex = middleIndex + anim2Progress;
        //按中线扫描
        int reLeftIndex = Math.max(0, leftIndex);
        int reRightIndex = Math.min(rightIndex, barNum - 1);
        barPaint.setStrokeWidth(barWid);
        boolean isDrawOver = true;
        for (int i = reLeftIndex; i <= reRightIndex; i++) {
            float y = Math.min(yVelocitys[i] * 0.2f * (anim2Progress - Math.abs(i - middleIndex)) + barWid, yZero);
            if (isDrawOver) {
                // Once any bar is above yZero, isDrawOver stays false for the rest of the frame.
                isDrawOver = y == yZero;
            }
            float centerBar = i * barWidth + barWid + 1.5f * xOffSet;
            canvas.drawLine(centerBar, lineHeight[0] + y - barWid, centerBar, lineHeight[0] + y, barPaint);
        }
        // Walks inward from both ends, drawing resting stubs until both indices reach the swept
        // range.
        for (int leftAdd = 0, rightAdd = barNum - 1; ; ) {
            if (leftAdd >= reLeftIndex && rightAdd <= reRightIndex) {
                break;
            }
            float centerBarLeft = leftAdd * barWidth + barWid + 1.5f * xOffSet;
            float centerBarRight = rightAdd * barWidth + barWid + 1.5f * xOffSet;
            canvas.drawLine(centerBarLeft, lineHeight[0] + barWid, centerBarLeft, lineHeight[0], barPaint);
            canvas.drawLine(centerBarRight, lineHeight[0] + barWid, centerBarRight, lineHeight[0], barPaint);

            leftAdd++;
            rightAdd--;
        }

        // Once the front covers every bar, anim2 ends if all of them have landed. If not, progress
        // jumps to 100000 so the next frame puts every bar at the axis.
        if (reLeftIndex == 0 && reRightIndex == barNum - 1) {
            if (isDrawOver) {
                anim2Progress = 0;
                animing2 = false;
                anim2.cancel();
                //柱状图高度动画
                if (healthSportItems == null || MAX_VALUE == 0) {
                    invalidate();
                } else {
                    startAnim3();
                }

            } else {
                anim2Progress = 100000;
                invalidate();
            }
        }
    }

    /**
     * Animates yScale from 0 to the pixels per step that map MAX_VALUE to the full plot height.
     * For example, a 400 px plot and a max of 2000 give 0.2.
     */
    private void startAnim3() {
        if (anim3 != null) {
            anim3.cancel();
        }
        anim3 = ObjectAnimator.ofFloat(this, "yScale", 0f, (lineHeight[2] - lineHeight[0]) / MAX_VALUE).setDuration(500);
        anim3.start();
    }

    public void setYScale(float y) {
        yScale = y;
        invalidate();
    }

    /**
     * Draws stubs at the top of the plot for every bar within anim1Progress of the middle, and
     * hands over to anim2 once all bars are covered.
     */
    private void drawAnim1(Canvas canvas) {
        int leftIndex = middleIndex - anim1Progress;
        int rightIndex = middleIndex + anim1Progress;
        //按中线扫描
        int reLeftIndex = Math.max(0, leftIndex);
        int reRightIndex = Math.min(rightIndex, barNum - 1);
        barPaint.setStrokeWidth(barWid);
        for (int i = reLeftIndex; i <= reRightIndex; i++) {
            float centerBar = i * barWidth + barWid + 1.5f * xOffSet;
            canvas.drawLine(centerBar, lineHeight[0], centerBar, lineHeight[0] + barWid, barPaint);
        }

        if (reLeftIndex == 0 && reRightIndex == barNum - 1) {
            animing1 = false;
            anim1.cancel();
            startAnim2();
        }
    }

    private void startAnim2() {
        animing2 = true;
        if (anim2 != null) {
            anim2.cancel();
        }
        // The end value is barNum / 2 + 90, which is 138 for 96 bars, leaving room for the slowest
        // bars after the front passes them.
        anim2 = ObjectAnimator.ofInt(this, "anim2Progress", 1, (int) (barNum / 2 + 90f)).setDuration(2000);
        anim2.start();
    }

    private void startAnim1() {
        animing1 = true;
        if (anim1 != null) {
            anim1.cancel();
        }
        // The end value barNum / 2 + 1 reaches past both edges. For 96 bars the middle is 47, so
        // progress 49 clamps the range to 0..95.
        anim1 = ObjectAnimator.ofInt(this, "anim1Progress", 0, barNum / 2 + 1).setDuration(500);
        anim1.start();
    }

    /**
     * Only stops the animators; the animing flags are left as they are, so onDraw keeps choosing
     * the same branch with the last progress.
     */
    public void closeAnimin() {
        if (anim1 != null) {
            anim1.cancel();
        }
        if (anim2 != null) {
            anim2.cancel();
        }
        if (anim3 != null) {
            anim3.cancel();
        }
    }

    public void setAnim1Progress(int progress) {
        this.anim1Progress = progress;
        invalidate();
    }

    public void setAnim2Progress(int progress) {
        this.anim2Progress = progress;
        invalidate();
    }

    //产生绘图速度
    private void initYvelocity() {
        yVelocitys = new int[barNum];
        Random random = new Random();
        for (int i = 0; i < yVelocitys.length; i++) {
            while (yVelocitys[i] < 6) {
                yVelocitys[i] = random.nextInt(15);
            }
            yVelocitys[i] = (int) (yZero / yVelocitys[i]);
        }
    }

    private void drawCenterData(Canvas canvas) {
        //绘制y轴数据
        drawY(canvas);

        // Must follow drawY, which sets the text size and centre alignment that drawX's labels
        // use.
        drawX(canvas);

        drawXLine(canvas);

    }

    /**
     * Reference lines at the max, middle and min values. At full scale the max line sits at
     * lineHeight[0]. The stroke is reset to 1 because drawX leaves it at the bar width.
     */
    private void drawXLine(Canvas canvas) {
        //最大
        barPaint.setStrokeWidth(1);
        canvas.drawLine(1.5f * xOffSet, lineHeight[2] - MAX_VALUE * yScale, mWidth - 1.5f * xOffSet, lineHeight[2] - MAX_VALUE * yScale, barPaint);
        //中值
        canvas.drawLine(1.5f * xOffSet, lineHeight[2] - MIDDLE_VALUE * yScale, mWidth- 1.5f * xOffSet, lineHeight[2] - MIDDLE_VALUE * yScale, barPaint);
        //最小
        canvas.drawLine(1.5f * xOffSet, lineHeight[2] - MIN_VALUE * yScale, mWidth - 1.5f * xOffSet, lineHeight[2] - MIN_VALUE * yScale, barPaint);
    }

    /**
     * Draws seven hour labels, 0 to 24 in steps of 4, across xWidth / 6 gaps, with the first
     * left-aligned and the last right-aligned so they stay inside the margins. Every slot then
     * gets a stub one stroke tall, and data bars are drawn only below both the elapsed-bar limit
     * and the list size.
     */
    private void drawX(Canvas canvas) {
        canvas.drawLine(1.5f * xOffSet, lineHeight[2], mWidth - 1.5f * xOffSet, lineHeight[2], barPaint);
        xWidth = (mWidth - 3 * xOffSet);
        float margin =  xWidth / 6;
        float strWidth = ViewUtil.getTextHeight(barPaint);
        for (int i = 0; i < 7; i++) {
            float start = i * margin + 1.5f * xOffSet;
            if (i == 0) {
                barPaint.setTextAlign(Paint.Align.LEFT);
            } else if (i == 6) {
                barPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                barPaint.setTextAlign(Paint.Align.CENTER);
            }
            canvas.drawText( (i * 4) + "", start, lineHeight[2] + strWidth, barPaint);
        }
        barPaint.setStrokeWidth(barWid);
        barPaint.setTextAlign(Paint.Align.CENTER);
        // For today, last counts the elapsed intervals rounded up to include the current partial
        // one. For example, 10:07 gives 607 / 15 = 40, and the remainder 7 makes it 41. Other days
        // show every bar.
        int last = (TimeUtil.getToDayTotalMinutes(System.currentTimeMillis()) / timeSpace);
        if (isToday) {
            if (TimeUtil.getToDayTotalMinutes(System.currentTimeMillis()) % timeSpace != 0) {
                last++;
            }
        } else {
            last = barNum;
        }
        for (int i = 0; i < barNum; i++) {
            //长度使用默认数据
            canvas.drawLine(i * barWidth + barWid+1.5f*xOffSet, lineHeight[2], i * barWidth + barWid+1.5f*xOffSet, lineHeight[2] - barWid, barPaint);
            if (i >= last) {
                continue;
            }
            if (healthSportItems == null || healthSportItems.size() <= 0 || i >= healthSportItems.size()) {
                continue;
            }
            //绘制具体数据
            int steps = (int) (healthSportItems.get(i).getStepCount() * yScale);
            canvas.drawLine(i * barWidth + barWid+1.5f*xOffSet, lineHeight[2], i * barWidth + barWid+1.5f*xOffSet, lineHeight[2] - steps, barPaint);
        }
    }

    /**
     * Labels are centred at 0.75 * xOffSet, the middle of the left margin. strHeight is half of
     * ascent plus descent, which is negative, so subtracting it drops each baseline to centre the
     * text on its line.
     */
    private void drawY(Canvas canvas) {
        barPaint.setStrokeWidth(1);
        barPaint.setTextSize(1.0f * textSize);
        barPaint.setTextAlign(Paint.Align.CENTER);
        float strHeight = (barPaint.ascent() + barPaint.descent()) / 2;
        //最大
        canvas.drawText(MAX_VALUE + "", 0.75f * xOffSet, lineHeight[2] - MAX_VALUE * yScale - strHeight, barPaint);
        //中值
        canvas.drawText(MIDDLE_VALUE + "", 0.75f * xOffSet, lineHeight[2] - MIDDLE_VALUE * yScale - strHeight, barPaint);
        //最小
        canvas.drawText(MIN_VALUE + "", 0.75f * xOffSet, lineHeight[2] - MIN_VALUE * yScale - strHeight, barPaint);
        //0
        canvas.drawText( "0", 0.75f * xOffSet, lineHeight[2] - strHeight, barPaint);
        // The y axis reaches one row unit above the max line.
        canvas.drawLine(1.5f * xOffSet, lineHeight[2], 1.5f * xOffSet, lineHeight[2] - MAX_VALUE * yScale - sportToOneLineH, barPaint);

    }

    /**
     * Splits the total plus unit string at its first non-digit, so "1234" plus the unit yields the
     * number part and the rest. The pair is centred on half their combined width, and the smaller
     * unit is raised by half the height difference.
     */
    private void drawSportSteps(Canvas canvas) {

        String stepStr = tempSteps + getResources().getString(R.string.unit_step);
        StringBuffer stringBuffer = new StringBuffer("");
        int valueLength = 0;
        for (int i = 0; i < stepStr.length(); i++) {
            String s = stepStr.substring(i, i + 1);
            if (NumUtil.strIsChangeInt(s)) {
                stringBuffer.append(s);
            } else {
                valueLength = i;
                break;
            }
        }
        String valueStr = stringBuffer.toString();
        String unitStr = stepStr.substring(valueLength);

        float valueRectWidth = ViewUtil.getTextRectWidth(dataPaint, valueStr);
        float unitRectWidth = ViewUtil.getTextRectWidth(unitPaint, unitStr);
        float valueRectHeight = ViewUtil.getTextRectHeight(dataPaint, valueStr);
        float unitRectHeight = ViewUtil.getTextRectHeight(unitPaint, unitStr);
        float maxHeight = valueRectHeight - unitRectHeight;
        float size = (valueRectWidth + unitRectWidth) / 2;

        canvas.drawText(valueStr, mWidth / 2 - size, yHeight[3], dataPaint);
        canvas.drawText(unitStr, mWidth / 2 - size + valueRectWidth, yHeight[3] - maxHeight / 2, unitPaint);
    }

    private void drawTitle(Canvas canvas) {
        // Centres the top bitmap horizontally using integer halves of the width.
        canvas.drawBitmap(sportBitmap, mWidth/2 - bitmapW/2, yHeight[0], textPaint);
    }

    public void setTotalSteps(int tempSteps) {
        this.tempSteps = tempSteps;
        invalidate();
    }

    /**
     * A non-positive interval falls back to 15. The bar count uses integer division, so an
     * interval of 30 gives 48 bars. MAX_VALUE becomes the largest step count, or 3000 when the
     * data is empty or all zero, giving reference values of 2000 and 1000.
     */
    public void initDatas(List<ProHealthSportItem> data, boolean isToday,boolean ifAnimation, int timeSpace) {
        this.isToday = isToday;
        this.healthSportItems = data;

        MAX_VALUE = 0;
        if (timeSpace <= 0) {
            timeSpace = DEFAULT_TIME_SPACE;
        }

        this.timeSpace = timeSpace;
        this.barNum = 60 * 24 / timeSpace;

        if (data == null || data.size() <= 0) {
            MAX_VALUE = 0;
        } else {
            for (int i = 0; i < data.size(); i++) {
                ProHealthSportItem bean = data.get(i);
                if (bean.getStepCount() > MAX_VALUE) {
                    MAX_VALUE = bean.getStepCount();
                }
            }
        }

        if (MAX_VALUE != 0) {
            isDrawTAB = true;
            MIDDLE_VALUE = MAX_VALUE * 2 / 3;
            MIN_VALUE = MAX_VALUE / 3;

        } else {
            isDrawTAB = true;
            MAX_VALUE = 3000;
            MIDDLE_VALUE = MAX_VALUE * 2 / 3;
            MIN_VALUE = MAX_VALUE / 3;
        }

        // Rebuilds the fall speeds for the new bar count, since the animation loops index
        // yVelocitys up to barNum - 1.
        resetBarNum();
        isDouble = barNum % 2 == 0;
        // For 96 bars the middle is 47, and for 95 bars it is also 47.
        middleIndex = barNum / 2 - (isDouble ? 1 : 0);
        if (anim3 != null) {
            anim3.cancel();
        }
        initYscale();
        initDraw = false;

        // Today's data, or a call with animation off, goes straight to the static chart on the
        // next draw.
        if (isToday || !ifAnimation) {
            //是今天或者关闭论动画
            initDraw =true;
            animing1=false;
            animing2=false;
        }
        invalidate();
    }

    /**
     * Guards against a zero max; before initDatas the scale stays at 0 after the first size
     * change.
     */
    private void initYscale() {
        if (MAX_VALUE != 0)
            yScale = (lineHeight[2] - lineHeight[0]) / MAX_VALUE;
    }

    /**
     * Clearing initDraw makes the next onDraw restart the whole sequence from anim1.
     */
    public void startAnimSet() {
        setVisibility(View.VISIBLE);
        initDraw =false;
        invalidate();
    }
}
