/*
 * Heart-rate summary widget: an inflated layout holds a current reading, resting and average
 * labels and an animated image, all drawn over two concentric circles. The constructor reads the
 * outer circle's color, starts the animation and measures a bitmap whose larger side is kept as
 * padding. onSizeChanged turns the view size and that padding into the radius that onDraw uses.
 * setRealHeartRate and the two setDatas overloads only update the text labels.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItem;

import java.util.List;

public class HeartPieView extends RelativeLayout {

    //view的宽高
    private int width, height;
    private Paint paint;
    private Paint ringPaint;

    //画笔的颜色
    private int colorBg = 0;

    private int ringColorBg = Color.WHITE;
    //画笔的宽度
    private float ringW = 2;
    //图的最小尺寸
    private float minSize;
    //半径
    private float outRadius;
    //默认高度
    private int defaultHeight = 750;
    //大屏高度
    private int bigScreenHeight = 780;
    //大屏幕高度
    private int largeScreenHeight = 950;
    //2K屏高度
    private int twokScreenHeight = 1000;

    private float radTopPadding;

    private TextView heartRateMinute;
    private TextView heartRateAvg;
    private TextView heartRateRest;
    private ImageView imageview;


    /**
     * Decoded only for its dimensions in the constructor; onDraw does not draw it.
     */
    private Bitmap bitmap;// 绘制的图片

    public HeartPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.heart_pie_view, this);
        heartRateMinute = (TextView) findViewById(R.id.heart_data);
        heartRateAvg = (TextView) findViewById(R.id.heart_avg);
        heartRateRest = (TextView) findViewById(R.id.heart_rest);
        imageview = (ImageView) findViewById(R.id.heart_stateImg);
        // Reads index 0 of the SleepPieView styleable as the outer circle's color; without that
        // attribute the color is 0, fully transparent.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SleepPieView);
        colorBg = array.getColor(0, 0);
        array.recycle();
        imageview.setImageResource(R.drawable.heart_rate_bg);
        ((AnimationDrawable) imageview.getDrawable()).start();
        // RelativeLayout is a ViewGroup, which skips onDraw by default; without this call the
        // circles would not appear.
        setWillNotDraw(false);
        initPaint();

        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.finish_before);
        // The padding is the larger of the bitmap's width and height, so the circle leaves room
        // for it whichever way the bitmap is oriented.
        radTopPadding = bitmap.getHeight() > bitmap.getWidth() ? bitmap.getHeight() : bitmap.getWidth();

    }

    /**
     * 初始化画笔
     */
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

    /**
     * view的宽高
     *
     * @param w
     * @param h
     * @param oldw
     * @param oldh
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Uses the smaller side, capped at 1000 px. Example: a 900x1200 view with a 60x40 bitmap
        // gives minSize 900 and outRadius 450 - 30 = 420.
        minSize = w < h ? w : h;
        if (minSize > 1000)
            minSize = 1000;
        outRadius = (minSize / 2) - radTopPadding / 2;


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both circles share the view's center, and the white ring is drawn ringW inside the outer
        // one so the two strokes sit side by side.
        canvas.drawCircle(width / 2, height / 2, outRadius, paint);
        canvas.drawCircle(width / 2, height / 2, outRadius - ringW, ringPaint);

    }

    public void setRealHeartRate(int heartRate) {
        // 0 is treated as no reading and shown as a pair of dashes.
        if (heartRate == 0)
            heartRateMinute.setText("--");
        else
            heartRateMinute.setText(heartRate + "");
    }

    // 初始化数据
    public void setDatas(ProHealthHeartRate proHealthHeartRate, List<ProHealthHeartRateItem> list) {
        // A null record shows a resting rate of 0.
        int rateRest = 0;
        if (proHealthHeartRate != null) {
            rateRest = proHealthHeartRate.getSilentHeart();
        }
        heartRateRest.setText(getResources().getString(R.string.heart_rest, rateRest));

        int sum = 0;
        int currentNum = 0;
        if (list != null) {
            // Zero values are skipped so they do not pull the average down. For 70, 0, 80, 75 the
            // sum is 225 over 3 readings, giving an average of 75; integer division drops any
            // fraction. A null or all-zero list averages to 0.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getHeartRaveValue() != 0) {
                    sum += list.get(i).getHeartRaveValue();
                    currentNum++;
                }
            }
        }
        int rateAvg = currentNum != 0 ? sum / currentNum : 0;
        heartRateAvg.setText(getResources().getString(R.string.heart_avg, rateAvg));
    }

    // 初始化数据
    public void setDatas(int rateRest, int rateAvg) {
        heartRateRest.setText(getResources().getString(R.string.heart_rest, rateRest));
        heartRateAvg.setText(getResources().getString(R.string.heart_avg, rateAvg));
    }

}
