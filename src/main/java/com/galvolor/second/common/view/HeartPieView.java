/*
 * Shows a heart-rate summary panel: an inflated layout with current, resting and average readings
 * drawn over a pair of concentric circles. The constructor caches the text and image views, reads
 * the circle colour, starts the image's frame animation and measures a bitmap to size the circle
 * margin. onSizeChanged turns the view size into the radius that onDraw uses. The setters only
 * write text, so they can be called in any order after construction.
 */
package com.galvolor.second.common.view;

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

import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HealthHeartRateItem;
import com.galvolor.second.R;

import java.util.List;

public class HeartPieView extends RelativeLayout {

    private Paint paint;
    private Paint ringPaint;

    private int w;
    private int h;
    private int colorBg;
    /**
     * These are set at declaration, so they are ready when the constructor calls initPaint. ringW
     * is both the inner ring's stroke width and the gap between the two circles.
     */
    private int ringColorBg = Color.WHITE;

    /**
     * This is the larger side of the decoded bitmap. Half of it is taken off the radius, so the
     * circle keeps that much room from the view's shorter edge.
     */
    private float radTopPadding;
    private float ringW = 2;
    private float outRadius;    //外圆半径
    private float minSize; // 长度短的一边的长度

    private TextView heartRateMinute;
    private TextView heartRateRest;
    private TextView heartRateAvg;
    private ImageView imageview;

    private int defaultHeight = 750;
    private int bigScreenHeight = 780;
    private int largeScreenHeight = 950;
    private int twokScreenHeight = 1000;
    private Bitmap bitmap;

    public HeartPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 填充当前布局
        LayoutInflater.from(context).inflate(R.layout.heart_pie_view, this);

        heartRateMinute = (TextView) findViewById(R.id.heart_data);
        heartRateAvg = (TextView) findViewById(R.id.heart_avg);
        heartRateRest = (TextView) findViewById(R.id.heart_rest);
        imageview = (ImageView) findViewById(R.id.heart_stateImg);

        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.SleepPieView);

        // Only index 0 of the styled attributes is read. When it is absent, the outer circle is
        // drawn transparent.
        colorBg = ta.getColor(0, Color.TRANSPARENT);

        ta.recycle();

        imageview.setImageResource(R.drawable.heart_rate_bg);
        // The cast requires the drawable resource to be a frame animation; any other drawable type
        // throws ClassCastException here.
        AnimationDrawable frameAnim = (AnimationDrawable) imageview.getDrawable();
        frameAnim.start();
        // A RelativeLayout skips onDraw by default. Clearing this flag is what makes the two
        // circles appear.
        setWillNotDraw(false);
        // This must run after colorBg is read, because the outer paint takes that colour when it
        // is created.
        initPaint();
        bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.finish_before);
        // The bitmap is never drawn; it is decoded only so its larger dimension can be read.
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
        // For example, a 1080×800 view with a 60×40 bitmap gives minSize 800, so outRadius is 400
        // − 30 = 370.
        minSize = w < h ? w : h;

        // This caps the diameter at 1000, so the circle stops growing on very large views.
        if (minSize > 1000) {
            minSize = 1000;
        }
        outRadius = minSize / 2 - radTopPadding / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // w / 2 and h / 2 are integer divisions, so an odd size puts the centre half a pixel left
        // of or above true centre. The inner ring is ringW smaller in radius than the outer
        // circle.
        canvas.drawCircle(w / 2, h / 2, outRadius, paint);
        canvas.drawCircle(w / 2, h / 2, outRadius - ringW, ringPaint);
    }

    public void setRealHeartRate(int heartRateValue) {
        // A reading of 0 is treated as "no data" and is shown as dashes instead of a number.
        if (0 == heartRateValue) {
            heartRateMinute.setText("--");
        } else {
            heartRateMinute.setText(heartRateValue + "");
        }
    }

    public void setDatas(HealthHeartRate rate, List<HealthHeartRateItem> list) {
        int silentHeartRateValue = 0;
        // When rate is null, the resting value falls back to 0 instead of throwing.
        if (rate != null) {
            silentHeartRateValue = rate.getSilentHeart();
        }
        heartRateRest.setText(this.getResources().getString(R.string.heart_rest, silentHeartRateValue));

        int avgHeartRateValue = 0;
        int tempHeartRateValue = 0;
        int tempDataCount = 0;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Zero readings are left out of both the sum and the count. For example, 70, 0, 80
                // gives 150 / 2 = 75. The integer division truncates, and an empty, null or
                // all-zero list shows 0.
                if (list.get(i).getHeartRaveValue() != 0) {
                    tempHeartRateValue += list.get(i).getHeartRaveValue();
                    tempDataCount++;
                }
            }
        }
        if (tempDataCount != 0) {
            avgHeartRateValue = tempHeartRateValue / tempDataCount;
        }
        heartRateAvg.setText(this.getResources().getString(R.string.heart_avg, avgHeartRateValue));
    }

    /**
     * This overload writes already-computed values into the same two formatted strings, with no
     * filtering or averaging.
     */
    public void setDatas(int silentHeartRateValue, int avgHeartRateValue) {
        heartRateRest.setText(this.getResources().getString(R.string.heart_rest, silentHeartRateValue));
        heartRateAvg.setText(this.getResources().getString(R.string.heart_avg, avgHeartRateValue));
    }
}
