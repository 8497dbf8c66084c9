/*
 * Builds a sleep summary panel by inflating a layout with an animated image and three text labels,
 * and drawing two concentric circles behind them. onSizeChanged sizes the circles to the smaller
 * side of the view, capped at 1000 px and shrunk by the larger dimension of a decoded bitmap.
 * onDraw depends on that radius being set first. setDatas fills the labels from a sleep record. It
 * enlarges the hour and minute digits of the total, and works out the start time backwards from
 * the end time and duration, wrapping past midnight.
 */
package com.galvolor.second.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmeza.multi.nativedatabase.healthSleep;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.Util;

public class SleepPieView extends RelativeLayout {

    private int w, h;
    private float minSize;
    private int colorBg;// 间隔的颜色
    private int ringColorBg = 0xffffffff;// 外圆背景色
    private float ringW = 2;// 背景圆的边框宽度
    private int defaultHeight = 750;
    private int bigScreenHeight = 780;
    private int largeScreenHeight = 950;
    private int twokScreenHeight = 1000;

    private Bitmap bitmap;
    /**
     * Larger of the decoded bitmap's width and height; its only use is to shrink outRadius by half
     * of it.
     */
    private float radTopPadding;

    private Paint paint, ringPaint;

    /**
     * Radius of the outer gap-colour circle, recomputed on every size change; it is 0 until the
     * first layout.
     */
    private float outRadius;
    private ImageView imageview;
    private TextView totalTime;
    private TextView endTime;
    private TextView startTime;
    private healthSleep sleepData;

    public SleepPieView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.sleep_pie_view, this);
        imageview = (ImageView) findViewById(R.id.stateImg);
        totalTime = (TextView) findViewById(R.id.total_time);
        startTime = (TextView) findViewById(R.id.start_time);
        endTime = (TextView) findViewById(R.id.end_time);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SleepPieView);
        // Index 0 is the first attribute in the SleepPieView styleable; if it is absent the colour
        // is transparent. It must be read before initPaint runs, because that copies it into the
        // paint.
        colorBg = typedArray.getColor(0, 0x00000000);
        typedArray.recycle();

        imageview.setImageResource(R.drawable.sleep_zzz);
        // The cast needs sleep_zzz to resolve to an AnimationDrawable; any other drawable type
        // throws a ClassCastException here.
        AnimationDrawable animation = (AnimationDrawable) imageview.getDrawable();
        animation.start();

        // ViewGroups skip onDraw by default, so without this call the circles would never be
        // drawn.
        setWillNotDraw(false);
        initPaint();
        // The bitmap is decoded only so its dimensions can pad the circle radius.
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.finish_before);
        radTopPadding = bitmap.getHeight() > bitmap.getWidth() ? bitmap.getHeight() : bitmap.getWidth();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(colorBg);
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
        minSize = w < h ? w : h;
        if (minSize > 1000) {
            minSize = 1000;
        }
        // Example: w=1080, h=600, bitmap 40x60 gives minSize 600, radTopPadding 60, outRadius
        // 300-30=270.
        outRadius = (minSize / 2) - radTopPadding / 2;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(w / 2, h / 2, outRadius, paint);
        // Inset by ringW so the white 2 px ring sits just inside the hairline circle drawn in
        // colorBg.
        canvas.drawCircle(w / 2, h / 2, outRadius - ringW, ringPaint);
    }

    public void setDatas(healthSleep sleepData){
        this.sleepData = sleepData;
        if (sleepData != null) {
            totalTime.setText(getTotalSleepTimeSpan(sleepData.getTotalSleepMinutes()));
            int[] temp = getStartTimeHourAndMin(sleepData);
            // Start hour and minute become minutes of the day for the formatter. getContext() is
            // cast to Activity, so the view must be inflated with an Activity context.
            startTime.setText(getResources().getString(R.string.sleepStartTime, Util.timeFormatter(temp[0] * 60 + temp[1], TimeUtil.is24Hour((Activity) getContext()), (Activity) getContext())));
            endTime.setText(getResources().getString(R.string.sleepEndTime, Util.timeFormatter(sleepData.getSleepEndedTimeH() * 60 + sleepData.getSleepEndedTimeM(), TimeUtil.is24Hour((Activity) getContext()), (Activity) getContext())));
        } else {
            // A null record shows a zero duration, and 0 minutes (midnight) for both the start and
            // end times.
            totalTime.setText(getTotalSleepTimeSpan(0));
            startTime.setText(getResources().getString(R.string.sleepStartTime, Util.timeFormatter(0, TimeUtil.is24Hour((Activity) getContext()), (Activity) getContext())));
            endTime.setText(getResources().getString(R.string.sleepEndTime, Util.timeFormatter(0, TimeUtil.is24Hour((Activity) getContext()), (Activity) getContext())));
        }
    }

    /**
     * Example: 125 minutes gives hour 2 and min 5, so str is "2"+strH+"5"+strM. Span [0,1) covers
     * the "2", and [endM-1,endM) covers the "5"; both are scaled by 4/3 while the unit strings
     * keep their normal size.
     */
    private SpannableString getTotalSleepTimeSpan(int totalSleepTime) {
        int hour = totalSleepTime / 60;
        int min = totalSleepTime % 60;
        String strH = getResources().getString(R.string.unit_hour_zh);
        String strM = getResources().getString(R.string.unit_minute_zh);
        String str = hour + strH + min + strM;
        SpannableString span = new SpannableString(str);

        int startH = 0;
        int endH = startH + ("" + hour).length();

        // indexOf finds the first occurrence of the minute unit, which marks where the minute
        // digits end.
        int endM = str.indexOf(strM);
        int startM = endM - ("" + min).length();
        span.setSpan(new RelativeSizeSpan(1.3333334F), 0, endH, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RelativeSizeSpan(1.3333334F), startM, endM, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 根据结束时间和总睡眠时长计算睡眠开始时间的小时和分钟
     *
     * @return
     */
    private int[] getStartTimeHourAndMin(healthSleep sleepData) {
        int endTime = sleepData.getSleepEndedTimeH() * 60 + sleepData.getSleepEndedTimeM();
        int totalSleepTime = sleepData.getTotalSleepMinutes();
        DebugLog.e("结束时间：" + endTime + ",总的睡觉时间：" + totalSleepTime);
        // Example: an end of 07:30 is 450 minutes and a total of 480 is larger, so end becomes
        // 1890 and start is 1410, i.e. 23:30. An end of 23:00 (1380) with a total of 60 needs no
        // wrap and gives 1320, i.e. 22:00.
        if (endTime < totalSleepTime) {
            endTime += 24 * 60;
        }
        int startTime = endTime - totalSleepTime;
        DebugLog.e("睡眠开始时间：" + startTime);
        return new int[]{startTime / 60, startTime % 60};
    }

}
