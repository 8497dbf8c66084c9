/*
 * Draws a full-day step chart: one thin bar per time slot (24*60/timeSpace slots), heights from
 * step counts times yScale, guide lines at the maximum and at two thirds and one third of it, hour
 * labels 0 to 24, a top icon and the total steps below. onSizeChanged lays out the bands and bar
 * widths; initDatas sets data, scale and slot count and chooses whether to animate. When
 * animating, onDraw runs three phases in turn: anim1 spreads small marks out from middleIndex,
 * anim2 drops them to the baseline at random speeds, and anim3 grows yScale from 0. The animators
 * reach setAnim1Progress, setAnim2Progress and setYScale by property name.
 */
package com.vallelia.veryfitpro.customview;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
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

public class SportBarChartNew extends View {

    private int mWidth, mHeight;
    private float textSize; // 文字大小
    private int textColor; // 文字颜色
    private float xOffSet;
    private float yAxisLength; // y轴高度
    private Paint barPaint;   //直线画笔
    private Paint textPaint; // 画title文字的画笔
    private Paint dataPaint; // 画数据文字的画笔
    private Paint unitPaint; // 画单位的画笔

    private int MAX_VALUE, MIDDLE_VALUE, MIN_VALUE; // y轴最大刻度 中间刻度， 最小刻度
    private int barColor;
    /**
     * Distance in pixels from the top of the bar area (lineHeight[0]) down to the baseline
     * (lineHeight[2]); falling marks stop there, and a bar of MAX_VALUE steps reaches this height.
     */
    private float yZero; // 柱动画的最大高度
    /**
     * Horizontal pitch per slot, the plot width divided by barNum; barWid is half of it, so bars
     * and gaps are equally wide.
     */
    private float barWidth; // 柱宽度加间隔
    private float barWid;  // 柱宽度
    private List<ProHealthSportItem> healthSportItems = new ArrayList<>();
    /**
     * 96 slots with the 15-minute default; initDatas recomputes it from the slot length given with
     * the data.
     */
    private int barNum = 24 * 60 / DEFAULT_TIME_SPACE;
    private float xWidth;
    private float yScale;
    private float bottomH;
    private Drawable topDrawable;
    private Bitmap sportBitmap;
    private Bitmap finishAfterBitmap;
    private Bitmap finishBeforeBitmap;
    private float radTopPadding;
    private int bitmapH, bitmapW;
    /**
     * Phase flags read by onDraw: animing1 while marks spread out, animing2 while they fall; with
     * both false the finished chart is drawn.
     */
    private boolean animing1 = true, animing2, animing3;
    private int anim1Progress;
    private int anim2Progress;
    private ObjectAnimator anim1, anim2, anim3;
    private float topH;
    private float centerH;
    private int timeSpace = DEFAULT_TIME_SPACE;
    /**
     * Slot from which both intro animations spread: barNum/2 - 1 for an even count, barNum/2 for
     * an odd one.
     */
    private int middleIndex;
    private boolean isDouble;
    private boolean isToday;

    private static final int DEFAULT_TIME_SPACE = 15;
    private final int ANIM2PROGRESS_MAX = 30;
    private int[] yVelocitys;
    private int tempSteps = 0;
    private boolean initDraw;

    private float[] yHeight = new float[4];
    private float[] lineHeight = new float[3];


    public SportBarChartNew(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Attributes are read by index, in the order declared for the SportBarChart styleable,
        // each with a fixed default.
        TypedArray t = context.obtainStyledAttributes(attributeSet, R.styleable.SportBarChart);
        textSize = t.getDimension(0, 28);
        textColor = t.getColor(1, Color.WHITE);
        barColor = t.getColor(2, 0xffef5440);
        topDrawable = t.getDrawable(3);
        // TypedArray用完后应及早回收
        t.recycle();

        // 初始化所需画笔
        initPaint();

        sportBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sport_bar_chart_top);
        finishBeforeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.finish_before);
        finishAfterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.finish_after);
        radTopPadding = finishBeforeBitmap.getHeight() > finishBeforeBitmap.getWidth() ? finishBeforeBitmap.getHeight() : finishBeforeBitmap.getWidth();
    }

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
        // The total-step number uses 1.8 times the base text size; the unit next to it uses the
        // base size.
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
        // 根据view大小计算各区域高度及柱宽
        calculate();

        initYscale();
    }

    private void calculate() {
        // 布局分为：顶部图标区域、中间柱状图区域、底部步数区域
        bitmapH = sportBitmap.getHeight();
        bitmapW = sportBitmap.getWidth();
        topH = bitmapH;
        bottomH = ViewUtil.getTextHeight(dataPaint);
        centerH = mHeight - topH - bottomH;
        // A thirtieth of the view height, by integer division (600 px gives 20); used as the
        // padding unit between bands.
        float onePartH = mHeight / 30;
        sportToOneLineH = onePartH;
        // yHeight[0] is the top of the icon and yHeight[3] the baseline of the total-steps text 3
        // dp above the bottom; the cast needs the view to be created with an Activity context, or
        // it throws ClassCastException.
        yHeight[0] = onePartH;
        yHeight[1] = onePartH + topH;
        yHeight[2] = topH + centerH;
        yHeight[3] = mHeight - ScreenUtil.dp2px(3f, (Activity) getContext());

        // lineHeight[0] is the top of the bar area one unit below the icon, lineHeight[2] the
        // baseline. Example: height 600, icon 60, text 40 gives centerH 500, unit 20,
        // lineHeight[0] 100, lineHeight[2] 60 + 480 - 20 = 520, so yZero is 420.
        lineHeight[0] = onePartH + topH + onePartH;
        lineHeight[1] = lineHeight[0] + centerH / 2 - onePartH;
        lineHeight[2] = topH + (centerH - onePartH) - onePartH;

        barPaint.setTextSize(textSize);
        // Width of "100" at the base text size; the plot runs from 1.5*xOffSet to mWidth -
        // 1.5*xOffSet, leaving the left margin for y labels.
        xOffSet = ViewUtil.getTextRectWidth(barPaint, "100");
        yZero = lineHeight[2] - lineHeight[0];
        // Comes after yZero is set because the fall speeds built in resetBarNum derive from it.
        resetBarNum();
        yAxisLength = lineHeight[2] - lineHeight[0];


        DebugLog.d("mWidth= "+mWidth +",xOffSet= "+xOffSet+",(mWidth - 2 * xOffSet)= "+(mWidth - 2 * xOffSet)+",barWidth= "+barWidth+",barWid= "+barWid);
    }

    private void resetBarNum() {
        // E.g. width 1080, xOffSet 40, 96 slots: (1080 - 120) / 96 = 10 px pitch and 5 px bars.
        barWidth = (mWidth - xOffSet * 3) / barNum;
        barWid = barWidth * 0.5f;

        initYvelocity();
    }

    /**
     * Extra length the y axis extends above the maximum guide line; equals onePartH.
     */
    private float sportToOneLineH;


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The first draw after arming only starts anim1 and paints nothing; later frames draw
        // whichever phase the flags select.
        if (!initDraw){
            initDraw = true;
            startAnim1();
        }else {
            if (animing1){
                drawAnim1(canvas);
            }else if (animing2){
                drawAnim2(canvas);
            }else {
                if(isDrawTAB){
                    drawTitle(canvas);
                }
                drawCenterData(canvas);
                if(isDrawTAB){
                    drawSportSteps(canvas);
                }
            }
        }

    }

    private void drawNoData(Canvas canvas) {
        barPaint.setTextSize(textSize * 1.5f);
        barPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(getResources().getString(R.string.noData), mWidth/2, mHeight/2, barPaint);
    }

    private void drawAnim2(Canvas canvas) {
        // The span widens by one slot on each side per progress step, clamped to 0..barNum-1.
        int smallX = Math.max(0, middleIndex - anim2Progress);
        int bigX = Math.min(middleIndex + anim2Progress, barNum - 1);

        barPaint.setStrokeWidth(barWid);
        boolean allDrawFinish = true;
        for (int i = smallX; i <= bigX; i++) {
            // A bar starts falling once the span reaches it, moving its own speed times 0.2 per
            // step, so bars nearer middleIndex lead; the height is capped at yZero. E.g. speed 30,
            // distance 5, progress 25: 30*0.2*20 + barWid = 120 + barWid.
            float height = Math.min(yVelocitys[i] * 0.2f * (anim2Progress - Math.abs(i - middleIndex)) + barWid, yZero);
            if (allDrawFinish) {
                // Stays true only while every bar checked so far has reached yZero.
                allDrawFinish = height == yZero;
            }
            float lineX = barWidth * i + barWid / 2 + xOffSet*1.5f;
            // Each mark is a segment barWid long whose lower end sits at the current fall height.
            canvas.drawLine(lineX, lineHeight[0] + height - barWid, lineX, lineHeight[0] + height, barPaint);
        }

        // Slots outside the span are drawn as resting marks at the top, walked in from both ends
        // toward it.
        for (int i = 0, j = barNum - 1; i < smallX || j > bigX; i++, j--) {
            float leftLineX = barWidth * i + barWid / 2 + xOffSet*1.5f;
            float rightLineX = barWidth * j + barWid / 2 + xOffSet*1.5f;

            canvas.drawLine(leftLineX, lineHeight[0] + 0 + barWid, leftLineX, lineHeight[0] + 0, barPaint);
            canvas.drawLine(rightLineX , lineHeight[0] + 0 + barWid, rightLineX, lineHeight[0] + 0, barPaint);

        }

        // Once the span covers every slot: if all bars have landed the phase ends and anim3
        // starts; otherwise anim2Progress jumps to 100000, which drives every height to the yZero
        // cap on the next frame.
        if (smallX == 0 && bigX == barNum - 1) {
            if (allDrawFinish) {
                anim2Progress = 0;
                animing2 = false;
                anim2.cancel();
                if (healthSportItems != null && MAX_VALUE != 0) {
                    startAnim3();
                } else {
                    invalidate();
                }
            } else {
                anim2Progress = 100000;
                invalidate();
            }
        }
    }

    private void startAnim3() {
        if (anim3 != null) {
            anim3.cancel();
        }
        // Animates from 0 up to the yScale in force at start, so bars, guide lines and labels rise
        // together.
        anim3 = ObjectAnimator.ofFloat(this, "yScale", new float[]{0, yScale}).setDuration(500);
        anim3.start();
    }


    public void setYScale(float yScale) {
        this.yScale = yScale;

        invalidate();
    }

    private void drawAnim1(Canvas canvas) {
        // anim1 runs to barNum/2 + 1 so the span reaches both ends; e.g. 96 slots, middleIndex 47:
        // at 49 steps smallX is 0 and bigX is 95.
        int smallX = Math.max(0, middleIndex - anim1Progress);
        int bigX = Math.min(middleIndex + anim1Progress, barNum - 1);

        barPaint.setStrokeWidth(barWid);
        for (int i = smallX; i <= bigX; i++) {
            float lineX = barWidth * i + barWid + xOffSet*1.5f;
            canvas.drawLine(lineX, lineHeight[0], lineX, lineHeight[0] + barWid, barPaint);
        }
        if (smallX == 0 && bigX == barNum - 1) {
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
        // The 90 steps beyond half the slot count give the edge bars, which start falling last,
        // time to land; any still falling are finished by the jump in drawAnim2.
        anim2 = ObjectAnimator.ofInt(this, "anim2Progress", new int[]{1, (int) (barNum / 2 + 90.0f)}).setDuration(2000);
        anim2.start();
    }

    private void startAnim1() {
        animing1 = true;
        if (anim1 != null) {
            anim1.cancel();
        }
        anim1 = ObjectAnimator.ofInt(this, "anim1Progress", new int[]{0, barNum / 2 + 1}).setDuration(500);
        anim1.start();
    }

    /**
     * Stops all three animators but leaves the phase flags and progress values as they are.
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

    private void initYvelocity() {
        yVelocitys = new int[barNum];
        Random random = new Random();
        for (int i = 0; i < yVelocitys.length; i++) {
            // The slot starts at zero, so random values 0..14 are drawn until one is at least 6,
            // giving divisors 6 to 14.
            while (yVelocitys[i] < 6) {
                yVelocitys[i] = random.nextInt(15);
            }
            // Speed is yZero over the divisor, e.g. 420 / 10 = 42; a taller chart falls
            // proportionally faster.
            yVelocitys[i] = (int) (yZero / yVelocitys[i]);
        }
    }

    /**
     * 画中间部分的数据 占一半的位置
     */
    private void drawCenterData(Canvas canvas) {
        // 画y轴及y轴刻度
        drawY(canvas);
        // 画x轴，决定x坐标长度
        drawX(canvas);
        //画最大最小平均线
        drawXLine(canvas);
    }

    private void drawXLine(Canvas canvas) {
        barPaint.setStrokeWidth(1);
        // Each guide line sits at baseline minus value*yScale; with the final yScale the MAX_VALUE
        // line lands on lineHeight[0].
        canvas.drawLine(xOffSet * 1.5f, lineHeight[2] - MAX_VALUE * yScale, mWidth - xOffSet * 1.5f, lineHeight[2] - MAX_VALUE * yScale, barPaint);
        canvas.drawLine(xOffSet * 1.5f, lineHeight[2] - MIDDLE_VALUE * yScale, mWidth - xOffSet * 1.5f, lineHeight[2] - MIDDLE_VALUE * yScale, barPaint);
        canvas.drawLine(xOffSet * 1.5f, lineHeight[2] - MIN_VALUE * yScale, mWidth - xOffSet * 1.5f, lineHeight[2] - MIN_VALUE * yScale, barPaint);
    }

    private void drawX(Canvas canvas) {
        // 绘制x轴
        canvas.drawLine(xOffSet*1.5f, lineHeight[2], mWidth - xOffSet*1.5f, lineHeight[2], barPaint);

        xWidth = mWidth - xOffSet * 3;
        float pHeight = ViewUtil.getTextHeight(barPaint);
        // Seven labels 0, 4, ... 24 divide the plot width into six equal parts; the outer two are
        // aligned left and right so their text stays inside the plot.
        float pWidth = xWidth / 6;
        // 画x轴刻度文字
        for (int i = 0; i < 7; i++) {
            float textX = i * pWidth + xOffSet * 1.5f;
            if (i == 0) {
                barPaint.setTextAlign(Paint.Align.LEFT);
            } else if (i == 6) {
                barPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                barPaint.setTextAlign(Paint.Align.CENTER);
            }

            canvas.drawText(i * 4 + "", textX, lineHeight[2] + pHeight, barPaint);
        }

         // 画x轴刻度线（矩形） + 数据展示（矩形）
        barPaint.setStrokeWidth(barWid);
        barPaint.setTextAlign(Paint.Align.CENTER);

        // For today only the slots up to now are filled: TimeUtil.getToDayTotalMinutes for the
        // current time divided by timeSpace, e.g. 630 with 15-minute slots gives 42.
        int drawCount = 0;
        if (isToday) {
            drawCount = TimeUtil.getToDayTotalMinutes(System.currentTimeMillis())/timeSpace;
        } else {
            drawCount = barNum;
        }

        for (int i = 0; i < barNum; i++) {
            float lineStartX = barWidth * i + barWid + xOffSet*1.5f;
            float lineEndX = barWidth * i + barWid + xOffSet*1.5f;
            float lineStartY = lineHeight[2] - 0;
            float lineEndY = lineHeight[2] - barWid;
            // Every slot gets a baseline tick barWid long, with or without data.
            canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, barPaint);

            // 画数据矩形
            if (i < drawCount) {
                // Item i is plotted in slot i; items past barNum are not drawn, and the height is
                // truncated to whole pixels.
                if (healthSportItems != null && healthSportItems.size() > 0 && i < healthSportItems.size()) {
                    int height = (int) (yScale * healthSportItems.get(i).getStepCount());
                    lineEndY = lineHeight[2] - height;
                    canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, barPaint);
                }
            }
        }
    }

    private void drawY(Canvas canvas) {
        barPaint.setStrokeWidth(1);
        // 设置y轴上刻度值的画笔属性
        barPaint.setTextSize(textSize * 1.0f);
        barPaint.setTextAlign(Paint.Align.CENTER);

        // Half of ascent plus descent is negative, so subtracting it moves each label down until
        // its text is centred vertically on its line.
        float textHOffSet = (barPaint.ascent() + barPaint.descent()) / 2;

        canvas.drawText(MAX_VALUE + "", xOffSet * 0.75f, lineHeight[2] - yScale * MAX_VALUE - textHOffSet, barPaint);
        canvas.drawText(MIDDLE_VALUE + "", xOffSet * 0.75f, lineHeight[2] - yScale * MIDDLE_VALUE - textHOffSet, barPaint);
        canvas.drawText(MIN_VALUE + "", xOffSet * 0.75f, lineHeight[2] - yScale * MIN_VALUE - textHOffSet, barPaint);
        canvas.drawText("0", xOffSet * 0.75f, lineHeight[2] - textHOffSet, barPaint);

        // The y axis runs from the baseline to sportToOneLineH above the maximum guide line.
        canvas.drawLine(xOffSet*1.5f, lineHeight[2], xOffSet*1.5f, lineHeight[2] - yScale * MAX_VALUE - sportToOneLineH, barPaint);
    }

    // 是否绘制顶部图标和底部步数
    private boolean isDrawTAB;

    /**
     * 画底部的总步数及单位
     */
    private void drawSportSteps(Canvas canvas) {

        // The total with its unit is split at the first character NumUtil.strIsChangeInt rejects,
        // so number and unit can use different paints.
        String tempSportSteps = tempSteps + getResources().getString(R.string.unit_step);

        StringBuffer sb = new StringBuffer("");
        int spaceIndex = 0;
        for (int i = 0; i < tempSportSteps.length(); i++) {
            String itemStr = tempSportSteps.substring(i, i + 1);
            if (NumUtil.strIsChangeInt(itemStr)) {
                sb.append(itemStr);
            } else {
                spaceIndex = i;
                break;
            }
        }
        String num = sb.toString();
        String unit = tempSportSteps.substring(spaceIndex);

        float numW = ViewUtil.getTextRectWidth(dataPaint, num);
        float unitW = ViewUtil.getTextRectWidth(unitPaint, unit);
        float deltaH = ViewUtil.getTextRectHeight(dataPaint, num) - ViewUtil.getTextRectHeight(unitPaint, unit);
        // Number and unit are centred as one block; the smaller unit is raised by half the height
        // difference so it sits centred against the number.
        canvas.drawText(num, mWidth / 2 - (numW + unitW) / 2, yHeight[3], dataPaint);
        canvas.drawText(unit, mWidth / 2 - (numW + unitW) / 2 + numW, yHeight[3] - deltaH/2, unitPaint);
    }

    private void drawTitle(Canvas canvas) {
        canvas.drawBitmap(sportBitmap, mWidth / 2 - bitmapW / 2, yHeight[0], textPaint);
    }

    /**
     * Only stored for the bottom text; the redraw shows it.
     */
    public void setTotalSteps(int tempSteps) {
        this.tempSteps = tempSteps;
        invalidate();
    }

    public void initDatas(List<ProHealthSportItem> healthSportItems, boolean isTodayData, boolean needAnim, int sportSpaceTime) {
        this.isToday = isTodayData;
        this.healthSportItems = healthSportItems;
        MAX_VALUE = 0;
        if (healthSportItems != null && healthSportItems.size() > 0) {
            for (int i = 0; i < healthSportItems.size(); i++) {
                ProHealthSportItem timeBucketItem = healthSportItems.get(i);
                // MAX_VALUE ends as the largest step count of any item.
                if (timeBucketItem.getStepCount() > MAX_VALUE) {
                    MAX_VALUE = timeBucketItem.getStepCount();
                }
            }
        } else {
            MAX_VALUE = 0;
        }
        // Guide values are two thirds and one third of the maximum by integer division, e.g. 1000
        // gives 666 and 333; with no steps they fall back to 3000, 2000 and 1000.
        if (MAX_VALUE != 0) {
            isDrawTAB = true;
            MIDDLE_VALUE = MAX_VALUE * 2 / 3;
            MIN_VALUE = MAX_VALUE / 3;
        } else {
            isDrawTAB = true;
            MAX_VALUE = 3000;
            MIDDLE_VALUE = 2000;
            MIN_VALUE = 1000;
        }

        // Non-positive slot lengths fall back to 15; a length that doesn't divide 1440 truncates
        // the count, e.g. 7 gives 205 slots.
        if (sportSpaceTime <= 0) {
            sportSpaceTime  = DEFAULT_TIME_SPACE;
        }
        timeSpace = sportSpaceTime;
        barNum = 24 * 60 / timeSpace;
        resetBarNum();
        isDouble = barNum % 2 == 0;
        int marginIndex = isDouble ? 1 : 0;
        // E.g. 96 slots give 47 and 205 slots give 102.
        middleIndex = barNum / 2 - marginIndex;

        // Before the first layout both lineHeight values are 0, so yScale is 0 until onSizeChanged
        // recomputes it.
        initYscale();

        // Left false, the next onDraw starts anim1; today's data or needAnim false skips straight
        // to the finished chart.
        initDraw = false;
        if (isTodayData || !needAnim) {
            // 当天数据或不需要动画时不显示动画
            initDraw = true;
            animing1 = false;
            animing2 = false;
        }
        invalidate();
    }

    private void initYscale() {
        if (MAX_VALUE != 0) {
            // Pixels per step, so MAX_VALUE fills the bar area, e.g. 420 px / 3000 = 0.14.
            yScale = (lineHeight[2] - lineHeight[0]) / MAX_VALUE;
        }
    }


    /**
     * Shows the view and re-arms the intro so the next draw restarts from anim1.
     */
    public void startAnimSet() {
        setVisibility(View.VISIBLE);

        initDraw = false;
        invalidate();
    }
}
