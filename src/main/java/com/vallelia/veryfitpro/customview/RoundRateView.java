/*
 * Ring chart that splits a circle into coloured arcs sized by a list of values, with percentage
 * labels and white boundary ticks, plus centre text and an inner circle. setList turns the values
 * into three parallel lists of arc angles, colours and percentages, inserting a separator arc
 * after each non-zero value, and then calls invalidate. onDraw reads those lists in order to draw
 * the outer arcs, labels, ticks, centre text and inner circle. A single arc with a zero sum is
 * drawn in no-data colours, and the view measures itself square.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.veryfitpro.R;

import java.util.ArrayList;
import java.util.List;

public class RoundRateView extends View {
    //画笔的宽度
    private int mCircleWidth = (int) dip2px(20);
    // 渲染的画笔
    private Paint mPaint;

    private Paint textPaint;
    private RectF oval;

    // 相邻块Item的间隔
    private int intervalAngle = 4;
    // 相邻Item 间隔的颜色
    private int intervalColor = Color.GRAY;

    // 中间文字的颜色
    private int aboveTextColor = Color.GRAY;
    // 中间单位的颜色
    private int belowTextColor = Color.GRAY;
    //中间百分比字体大小
    private int aboveTextSize = 60;
    // 中间单位的字体大小
    private int belowTextSize = 40;
    //是否显示中间文字
    private boolean isShowText = true;

    /**
     * A segment's colour is chosen by its value's index in setList, which refuses lists longer
     * than this array.
     */
    private int colors[] = {Color.parseColor("#10A9ED"), Color.parseColor("#F8BD45"),
            Color.parseColor("#F19C01"), Color.parseColor("#E67E06"),Color.parseColor("#FF8A77"),Color.parseColor("#EEE685"),Color.parseColor("#EECBAD"),
            Color.parseColor("#EEAEEE"),Color.parseColor("#EE3B3B"), Color.parseColor("#EDEDED")};

    /**
     * Sum of the last list passed to setList; 0 together with a single arc selects the no-data
     * colours.
     */
    float sum;

    /**
     * In the multi-segment case these lists run in parallel: entry i of each describes arc i, and
     * dataList holds -1 for separators. Otherwise dataList stays empty and no labels are drawn.
     */
    private List<Integer> angleList = new ArrayList<>();
    private List<Integer> colorList = new ArrayList<>();
    private List<Integer> dataList = new ArrayList<>();

    /**
     * drawText calls equals and measureText on these, so both must be set before any draw while
     * text is shown.
     */
    public String precentStr;
    public  String precentUnit;
    private List<Integer> rateList = new ArrayList<>();


    public RoundRateView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundRateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // 加载 styleable 文件中定义好的配置参数
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundRateView, defStyleAttr, 0);
        // getIndex returns positions in the RoundRateView styleable array, so the case numbers
        // follow the order of the attributes declared there.
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attrName = a.getIndex(i);
            switch (attrName) {
                case 0://中间百分比字体颜色
                    aboveTextColor = a.getColor(attrName, Color.GRAY);
                    break;
                case 1://中间百分比字体大小 像素
                    aboveTextSize = a.getDimensionPixelSize(attrName, (int) dip2px(60));
                    break;
                case 2://中间单位字体颜色
                    belowTextColor = a.getColor(attrName, Color.GRAY);
                    break;
                case 3://中间单位字体颜件大小  单位像素
                    belowTextSize = a.getDimensionPixelSize(attrName, (int) dip2px(40));
                    break;
                case 4://圆环宽度  单位像素
                    mCircleWidth =  a.getDimensionPixelSize(attrName, (int) dip2px(20));
                    // Ring width from XML is kept at 2 pixels or more.
                    if (mCircleWidth < 2){
                        mCircleWidth = 2;
                    }
                    break;
                case 5://圆环块与块之间的间隔角度 1.-4
                    // The separator angle is read as a dimension, so an XML value arrives scaled
                    // by display density and is then used as degrees.
                    intervalAngle = a.getDimensionPixelSize(attrName,(int) dip2px(4));
                    break;
                case 6://圆环块与块之间的间隔颜色
                    intervalColor = a.getColor(attrName, Color.GRAY);
                    break;
                case 7://是否显示里面的文字
                    isShowText = a.getBoolean(attrName, true);
                    break;
            }
        }
        a.recycle();

        /**设置圆环画笔的属性 */
        this.mPaint = new Paint();
        this.mPaint.setAntiAlias(true);              // 设置是否抗锯齿
        this.mPaint.setStyle(Paint.Style.STROKE);    // 设置为描边
        this.mPaint.setStrokeWidth(mCircleWidth);     // 笔触宽度
        // 设置画字符串画笔的属性
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);

        textRatePaint = new Paint();
        textRatePaint.setAntiAlias(true);
        textRatePaint.setDither(true);
        textRatePaint.setTextSize(getResources().getDimension(R.dimen.s20));
        textRatePaint.setColor(Color.WHITE);
        textRatePaint.setTextAlign(Paint.Align.CENTER);
        // rectPaint is created by its field initializer, which runs before this constructor code,
        // so it is ready here.
        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setColor(Color.WHITE);
        rectPaint.setStrokeWidth(intervalAngle);

    }

    private boolean isShowMoney = true;

    //    多种积分渲染
    public void setList(List<Integer> integerList){
        // A list with more values than colours is ignored and the previous chart stays.
        if(integerList.size() > colors.length){
            return;
        }
        // Example with intervalAngle 4 and input [30, 0, 10]: the sum is 40 and there are two
        // non-zero values, so separators take 8 degrees and 352 remain. Value 30 gets (int)(30 /
        // 40 * 352) = 264 degrees and 75 percent, the zero is skipped, and the last non-zero value
        // gets the remaining 88 degrees and 25 percent, giving angles [264, 4, 88, 4] that total
        // 360.
        angleList.clear();
        colorList.clear();
        dataList.clear();
        sum= 0;
        for (int i = 0; i < integerList.size(); i++) {
            sum = sum + integerList.get(i);
        }

        // One value, or all zeros, gives a single full arc in the first colour.
        if (integerList.size()==1 ||sum==0) {
            angleList.add(360);
            colorList.add(colors[0]);
        } else {
            float allSpace = 0;
            int intevalNub = 0;
            int lastNonZero = 0;

            for (int i = 0; i < integerList.size(); i++) {
                if ((integerList.get(i)!=0) ){
                    intevalNub += intervalAngle;
                    lastNonZero = i;
                }
            }
            // Exactly one non-zero value also draws a full ring, in that value's colour.
            if(intevalNub==intervalAngle){
                angleList.add(360);
                colorList.add(colors[lastNonZero]);
            }else{
                allSpace = (360 - intevalNub);
                int ss = 0;

                for (int i = 0; i < integerList.size(); i++) {
                    //如果有不为0的
                    if (integerList.get(i)!=0){
                        //如果是最后一个
                        if (i == lastNonZero) {
                            // The last non-zero value takes whatever remains, so truncation in
                            // earlier segments never leaves the total short of 360.
                            angleList.add((int) (allSpace - ss));
                            dataList.add((int) (integerList.get(i) * 100 / sum));

                        }else{
                            ss += (int) (integerList.get(i) / sum * allSpace);
                            angleList.add((int) (integerList.get(i) / sum * allSpace));
                            dataList.add((int) (integerList.get(i) * 100 / sum));
                        }
                        dataList.add(-1);
                        angleList.add(intervalAngle);
                        colorList.add(colors[i]);
                        colorList.add(intervalColor);
                    }
                }
            }
        }
        //刷新
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 可根据实际需求进行测量的修改
        int min_width = getResources().getDisplayMetrics().widthPixels;
        int min_height = getResources().getDisplayMetrics().heightPixels;
        int mWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int mHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        mWidth = Math.min(min_width, mWidth);
        mHeight = Math.min(min_height, mHeight);
        mWidth = Math.min(mWidth, mHeight);
        mHeight = Math.min(mWidth, mHeight);
        setMeasuredDimension(mWidth, mWidth);
    }

//    控制中间是否显示文字


    public void setIsShowText(boolean isShowText) {
        this.isShowText = isShowText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制 环
        drawCircle(canvas);
        drawTextRate(canvas);
        drawRect(canvas);
        if (isShowText){
            drawText(canvas);
        }
        drawInnerCicle(canvas);


    }

    /**
     * Sets a 4 dp stroke on the shared mPaint, so drawCircle has to restore the ring width on each
     * draw. The radius leaves a 4 dp gap inside the ring.
     */
    private void drawInnerCicle(Canvas canvas) {
        mPaint.setStrokeWidth(ScreenUtil.dip2px(4));
        mPaint.setColor(getResources().getColor(R.color.pressure_inner_ciclr_color));
        int radius = (int) (getMeasuredWidth() / 2 - mCircleWidth - dip2px(4));
        // A single arc with a zero sum means no data, so the inner circle switches to the no-data
        // colour.
        if (angleList.size() == 1 && sum == 0){
            mPaint.setColor(getResources().getColor(R.color.pressure_no_data_in_circle));
        }
        canvas.drawCircle(getMeasuredWidth() / 2, getHeight() / 2, radius, mPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Dropping the cached bounds makes drawCircle rebuild them for the new size.
        oval = null;
    }

    private void drawCircle(Canvas canvas) {
        // Arc bounds are computed on the first draw after a size change and reused. They are inset
        // by half the stroke so the stroke stays inside the view.
        if(oval==null){
            int minus = Math.min(getWidth() - mCircleWidth / 2,getHeight() - mCircleWidth / 2);
            oval = new RectF(mCircleWidth / 2, mCircleWidth / 2, minus,
                    minus);
        }



        // 处理中间间隔
        mPaint.setColor(intervalColor);
        // drawInnerCicle leaves a 4 dp stroke on this shared paint, so the ring width is set again
        // here.
        mPaint.setStrokeWidth(mCircleWidth);
        // Arcs start at 12 o'clock (-90 degrees) and run clockwise, each one beginning where the
        // previous one ended.
        float startAngle = -90;
        for (int i = 0; i < angleList.size(); i++) {
            mPaint.setColor(colorList.get(i));
            if (i > 0) {
                startAngle += angleList.get(i - 1);
            }

            // With a single arc and a zero sum, the no-data colour replaces colorList.
            if (angleList.size() == 1 && sum == 0){
                mPaint.setColor(getResources().getColor(R.color.pressure_no_data_out_circle));
            }
            canvas.drawArc(oval, startAngle, angleList.get(i), false, mPaint);
        }
    }

    private Paint rectPaint = new Paint();

    /**
     * Draws a white bar, 3 dp wide and reaching ring width plus 4 dp in from the top edge, rotated
     * about the centre to the end of each arc wider than 1 degree, separators included. With the
     * [264, 4, 88, 4] example the bars land at 264, 268, 356 and 360 degrees from 12 o'clock.
     */
    private void drawRect(Canvas canvas) {
        if (angleList.size() <= 1 ){
            return;
        }
        float sweepAngle = 0;
        for (int i = 0; i < angleList.size(); i++) {
            sweepAngle+=angleList.get(i);
            //0值
            if (angleList.get(i) > 1 ){
                LogUtil.d("angle:"+sweepAngle+","+ angleList.get(i));
                canvas.save();
                rectPaint.setColor(Color.WHITE);
                canvas.rotate(sweepAngle,getWidth()/2,getHeight()/2);
                canvas.drawRect(new RectF(getWidth()/2,0,getWidth()/2+ScreenUtil.dip2px(3),mCircleWidth+ScreenUtil.dip2px(4)),rectPaint);
                canvas.restore();
            }



        }
    }

    private Paint textRatePaint;

    /**
     * Places each percentage on the ring's centre line at the middle of its arc. Angles here count
     * clockwise from 12 o'clock, so x uses sin and y uses minus cos: for the 264-degree arc the
     * midpoint is 132 degrees, which puts the label to the right of and below the centre. Adding a
     * third of the text height to y lowers the baseline so the text sits roughly centred on that
     * point.
     */
    private void drawTextRate(Canvas canvas) {
        if (dataList.isEmpty()){
            return;
        }
        // 处理中间间隔
        float startAngle = 0;
        for (int i = 0; i < angleList.size(); i++) {

            if (i > 0) {
                startAngle += angleList.get(i - 1);
            }


            // Separators carry -1 in dataList and so get no label.
            if (angleList.get(i)>1 && dataList.get(i)>0){
                canvas.save();
                canvas.translate(getWidth()/2,getHeight()/2);
                double v = (startAngle + angleList.get(i) / 2) * 0.017453292519943295;
                String text = String.valueOf(dataList.get(i)+"%");
                canvas.translate((float)((getWidth() / 2-mCircleWidth/2) * Math.sin(v)),
                        -((float)((getWidth() / 2-mCircleWidth/2) * Math.cos(v)) - ViewUtil.getTextHeight(textRatePaint)/3.0f
                        ));
                canvas.drawText(String.valueOf(text), 0, 0, textRatePaint);
                canvas.restore();
            }
        }
    }




    //绘制中间的文字
    private void drawText(Canvas canvas) {
        // Both coordinates use the width, relying on the square measurement.
        int x = (getWidth() / 2);
        int y = (getWidth() / 2);

        //居中显示百分比和单位文字
        String text = precentStr;

        // A value of "0" is shown as "--".
        if(text.equals("0")){
            text= "--";
        }

        textPaint.setTextSize(aboveTextSize);
        float measureText = textPaint.measureText(text);
        // Shrinks the value text one pixel at a time until it fits inside the ring's inner width,
        // lowering the unit size by the same amount; both sizes are fields, so the reduction
        // carries into later draws.
        while (measureText > getWidth() - 2.0f * mCircleWidth) {
            textPaint.setTextSize(--aboveTextSize);
            measureText = textPaint.measureText(text);
            belowTextSize--;
        }

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(aboveTextColor);
        textPaint.setStrokeWidth(0);

        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        Paint.FontMetricsInt mFontMetricsInt = textPaint.getFontMetricsInt();
        // This baseline centres the font's full height vertically on the view centre.
        int i = (x + (mFontMetricsInt.bottom - mFontMetricsInt.top) / 2 - mFontMetricsInt.bottom);
        canvas.drawText(text, x, i, textPaint);
        String drawText = precentUnit;
        textPaint.setColor(belowTextColor);
        textPaint.setTextSize(belowTextSize);
        while (textPaint.measureText(drawText) > getWidth() - 2 * mCircleWidth) {
            textPaint.setTextSize(--belowTextSize);
        }
        textPaint.getTextBounds(drawText, 0, drawText.length(), rect);
        Paint.FontMetricsInt metricsInt = textPaint.getFontMetricsInt();
        // The unit uses the same centring, then drops 76 pixels below it.
        canvas.drawText(drawText, x, ((y + (metricsInt.bottom - metricsInt.top) / 2 - metricsInt.bottom)+76), textPaint);
    }


    //PX==》DP
    public static int px2dip(int pxValue) {
        // Converts with the system display density and rounds to the nearest whole value.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static float dip2px(float dipValue) {
        // Adds 0.5 so callers that cast to int get a rounded result: at density 3, 20 dp gives
        // 60.5, which casts to 60.
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (dipValue * scale + 0.5f);
    }

    public void setIsShowMoney(boolean isShowMoney) {
        this.isShowMoney = isShowMoney;
        invalidate();
    }


}
