/*
 * Shows a sleep summary inside a circle. An inflated layout holds an animated sleep image, the
 * total duration, start and end times, and an average blood-oxygen value, while onDraw paints two
 * concentric rings behind those children. onSizeChanged fixes the ring radius from the view size
 * and a marker bitmap's size, and setDatas fills the texts from a ProHealthSleep, or with zeros
 * when it is null. toogle swaps the sleep panel for the oxygen panel.
 */
package com.vallelia.veryfitpro.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.util.DebugLog;

public class SleepPieView extends RelativeLayout{
    private TextView totalTime;
    private TextView startTime;
    private TextView endTime;
    private Paint paint;
    private Paint ringPaint;
    private int colorBg;
    private int ringColorBg = Color.WHITE;
    /**
     * Width of the inner white ring; the inner ring's radius is also reduced by this amount.
     */
    private float ringW = 2;
    private float outRadius;
    private int w;
    private int h;
    private ImageView imageview;
    private View rl_sleep_info;
    private View rl_oxgen;
    TextView tvAvgBO;
    private ProHealthSleep sleepData;
    private int defaultHeight = 750;
    private int bigScreenHeight = 780;
    private int largeScreenHeight = 950;
    private int twokScreenHeight = 1000;
    private String[] amOrpm = new String[2];
    /**
     * The larger side of the marker bitmap; half of it is kept between the outer circle and the
     * view's shorter edge.
     */
    private float radTopPadding;
    private Bitmap bitmap;
    private float minSize;

    /**
     * Children are looked up after inflation into this layout. Colour attribute 0 sets the outer
     * ring and defaults to 0, fully transparent, and initPaint runs after it is read so the paint
     * gets that colour. The sleep_zzz drawable must be an animation list or the cast throws.
     * setWillNotDraw(false) is needed because a RelativeLayout otherwise skips onDraw.
     */
    public SleepPieView(Context context, AttributeSet attrs){
        super(context,attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_sleep_pie_view,this);
        imageview = (ImageView) findViewById(R.id.stateImg);
        totalTime = (TextView) findViewById(R.id.total_time);
        startTime = (TextView) findViewById(R.id.start_time);
        endTime = (TextView) findViewById(R.id.end_time);
        rl_sleep_info = findViewById(R.id.rl_sleep_info);
        tvAvgBO = (TextView) findViewById(R.id.tvAvgBO);
        rl_oxgen = findViewById(R.id.rl_oxgen);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SleepPieView);
        colorBg = arr.getColor(0,0);
        arr.recycle();
        imageview.setImageResource(R.drawable.sleep_zzz);
        //其实就是动画，
        AnimationDrawable sleepAnim = (AnimationDrawable) imageview.getDrawable();
        sleepAnim.start();
        setWillNotDraw(false);
        initPaint();
        // Decoded only to read its size.
        bitmap = BitmapFactory.decodeResource(getResources(),  R.drawable.finish_before);
        radTopPadding =  bitmap.getHeight() > bitmap.getWidth() ? bitmap.getHeight() : bitmap.getWidth();
        amOrpm[0] = context.getResources().getString(R.string.am);
        amOrpm[1] = context.getResources().getString(R.string.pm);
    }

    /**
     * true shows the sleep info and hides the oxygen panel; false does the reverse.
     */
    public void toogle(boolean enable){
        rl_sleep_info.setVisibility(enable ? VISIBLE : GONE);
        rl_oxgen.setVisibility(enable ? GONE : VISIBLE);
    }

    private void initPaint(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(colorBg);
        // No stroke width is set, so the outer circle is drawn as a hairline.
        paint.setStyle(Paint.Style.STROKE);
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColorBg);
        ringPaint.setStrokeWidth(ringW);
        ringPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
        // Example: a 720 x 900 view with a 60 px marker gives minSize 720 and outRadius 360 - 30 =
        // 330; sizes above 1000 are capped at 1000.
        minSize = w < h ? w : h;
        if (minSize > 1000) {
            minSize = 1000;
        }
        outRadius = minSize / 2 - radTopPadding/2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both rings share the centre, with the inner one ringW inside the outer.
        canvas.drawCircle(w / 2, h / 2, outRadius, paint);
        canvas.drawCircle(w / 2, h / 2, outRadius-ringW, ringPaint);
    }


    /**
     * The start label goes through getStartTimeHourAndMin and back to minutes since midnight; the
     * end label uses the stored end hour and minute. With null data, all three show zero, and that
     * branch casts the context to Activity, so it needs an Activity context.
     */
    public void setDatas(ProHealthSleep sleepData){

        this.sleepData = sleepData;

        String timeformat = getResources().getString(R.string.unit_time);
        if(sleepData != null){
            totalTime.setText(getTotalSleepTimeSpan(sleepData.getTotalSleepMinutes()));
            int[] sStartTime = getStartTimeHourAndMin(sleepData);
            int sleepMinute = sStartTime[0]*60+sStartTime[1];
            startTime.setText(getResources().getString(R.string.sleepStartTime,TimeUtil.timeFormatter(timeformat,sleepMinute,TimeUtil.is24Hour(getContext()),amOrpm,true)));

            endTime.setText(getResources().getString(R.string.sleepEndTime, TimeUtil.timeFormatter(timeformat,sleepData.getSleepEndedTimeH()*60+sleepData.getSleepEndedTimeM() ,TimeUtil.is24Hour(getContext()),amOrpm)));

        }else{
            totalTime.setText(getTotalSleepTimeSpan(0));
            startTime.setText(getResources().getString(R.string.sleepStartTime,TimeUtil.timeFormatter(timeformat,0,TimeUtil.is24Hour((Activity)getContext()),amOrpm)));
            endTime.setText(getResources().getString(R.string.sleepEndTime,TimeUtil.timeFormatter(timeformat,0, TimeUtil.is24Hour((Activity)getContext()),amOrpm)));
        }
            // Runs in both branches and sets 10 sp, since TextView.setTextSize takes scaled
            // pixels.
            endTime.setTextSize(10);
    }

    /**
     * Sets the times first, then the average oxygen value as plain digits.
     */
    public void setDatas(ProHealthSleep sleepData,int avgBO){
        setDatas(sleepData);
        tvAvgBO.setText(String.valueOf(avgBO));
    }

    /**
     * 450 minutes becomes 7 and 30 with their units, and both numbers are enlarged by 4/3 using
     * the same index clamps as the bar chart's duration text.
     */
    private SpannableString getTotalSleepTimeSpan(int time){
        String fullStr = "";
        int hour = time / 60;
        int minute = time % 60;
        String hourUnit = getResources().getString(R.string.unit_hour_zh);
        String minuteUnit = getResources().getString(R.string.unit_minute_zh);
        fullStr = hour + hourUnit + minute + minuteUnit;
        SpannableString msp;

        //"0小时00分钟"

        msp = new SpannableString(fullStr);
        int hourStartIndex = 0;
        int hourEndIndex =  (hour+"").length();
        hourEndIndex = hourEndIndex < 0 ? 0 : hourEndIndex;

        int minuteEndIndex = fullStr.indexOf(minuteUnit);
        minuteEndIndex = minuteEndIndex < 0 ? 0 : minuteEndIndex;
        int minuteStartIndex = minuteEndIndex - (minute + "").length();
        minuteStartIndex = minuteStartIndex < 0 ? 0 : minuteStartIndex;

        int proSize = 4;
        int HCount = 3;
        msp.setSpan(new RelativeSizeSpan(proSize/(float)HCount),hourStartIndex,hourEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new RelativeSizeSpan(proSize/(float)HCount),minuteStartIndex,minuteEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }


    private int[] getStartTimeHourAndMin(ProHealthSleep sleepData){
        // If the end, in minutes since midnight, is below the total, the sleep started the day
        // before: an end of 07:00 (420) with 450 minutes gives 1860 - 450 = 1410, so [23, 30]. An
        // end of 07:00 with 300 minutes needs no wrap and gives [2, 0].
        int endMinute = sleepData.getSleepEndedTimeH()*60+sleepData.getSleepEndedTimeM();
        int sleepMinute = sleepData.getTotalSleepMinutes();
        DebugLog.d("结束时间："+endMinute+",总的睡觉时间："+ sleepMinute);
        if (endMinute < sleepMinute){
            endMinute += 24*60;
        }
        int sleepStartMinute = endMinute - sleepMinute;

        int[] startTimeHourAndMin = new int[2];
        DebugLog.d("睡眠开始时间："+ sleepStartMinute);
        startTimeHourAndMin[0] = sleepStartMinute/60;
        startTimeHourAndMin[1] = sleepStartMinute%60;

        return startTimeHourAndMin;
    }
}
