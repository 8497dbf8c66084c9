/*
 * Draws a heart-rate zone chart: a region bitmap centred in the view, three title strings to its
 * right, and three marker bitmaps, each labelled with a heart-rate value. Each marker's height
 * comes from mapping its value onto the image height. setHeartRateValue stores the three values
 * and invalidates. onSizeChanged records the view size that onDraw uses for centring, and the
 * constructor configures three paints from styled attributes. Both bitmaps and all three titles
 * are decoded or looked up again on every draw.
 */
package com.galvolor.second.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.solmeza.multi.nativedatabase.HeartRateInterval;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;

public class CustomHeartPhotoView extends View {

    private String title1;
    private String title2;
    private String title3;
    private int bgColor;
    private Paint valuePaint;
    private Paint photoPaint;
    private Paint titlePaint;
    private Bitmap photoBitmap;
    private int leftPadding = 20;
    private int rightPadding = 50;
    private int MAX_HEART_RATE = 225;
    private int MIN_HEART_RATE = 30;
    /**
     * Evaluated after the two limits are initialised, so it equals 195; onDraw divides the image
     * height by it to get pixels per beat.
     */
    private float heartTotalHeight = MAX_HEART_RATE - MIN_HEART_RATE;
    private int value1, value2, value3;
    private int viewHeight;
    private boolean centerY;
    private Bitmap valueBitmap;
    private int viewWidth;

    public CustomHeartPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomHeartPhotoView);
        // Styled attributes are read by position: 0 background, 1 title size, 2 value size, 3
        // value colour, 4 title colour, 5 centerY. The sizes returned here are passed through
        // setTextSize, which treats them as sp.
        int valueTextColor = ta.getColor(3, getResources().getColor(R.color.white));
        int titleTextColor = ta.getColor(4, getResources().getColor(R.color.details_title_color));
        float valueTextSize = ta.getDimension(2, 10);
        float titleTextSize = ta.getDimension(1, 15);
        bgColor = ta.getColor(0, getResources().getColor(R.color.white));
        centerY = ta.getBoolean(5, false);
        ta.recycle();

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(valueTextSize, valuePaint);
        valuePaint.setColor(valueTextColor);

        photoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(titleTextSize, titlePaint);
        titlePaint.setColor(titleTextColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Kept in fields because onDraw centres both the image and the markers using these values
        // rather than the current measured size.
        viewWidth = w;
        viewHeight = h;
        invalidate();
    }

    private void calculateY(int photoHeight) {
        if (centerY) {

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(bgColor);

        photoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.heart_rate_region);
        int photoWidth = photoBitmap.getWidth();
        int photoHeight = photoBitmap.getHeight();
        // Centres the image vertically; this is negative when the image is taller than the view.
        int photoTopPadding = (viewHeight - photoHeight) / 2;
        canvas.drawBitmap(photoBitmap, (viewWidth - photoWidth) / 2, photoTopPadding, photoPaint);

        title1 = getResources().getString(R.string.top_heart_title);
        title2 = getResources().getString(R.string.heart_title);
        title3 = getResources().getString(R.string.fat_heart_title);
        // Left alignment makes each title start 40 px past the image's right edge, at 1/6, 1/2 and
        // 5/6 of the image height.
        titlePaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(title1, (viewWidth + photoWidth) / 2 + leftPadding * 2, photoHeight / 6 + photoTopPadding, titlePaint);
        canvas.drawText(title2, (viewWidth + photoWidth) / 2 + leftPadding * 2, photoHeight / 2 + photoTopPadding, titlePaint);
        canvas.drawText(title3, (viewWidth + photoWidth) / 2 + leftPadding * 2, photoHeight * 5 / 6 + photoTopPadding, titlePaint);

        valueBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.com_region);
        int valueWidth = valueBitmap.getWidth();
        int valueHeight = valueBitmap.getHeight();

        // For example, with photoHeight 390 (2 px per beat) and value1 150, the marker centre is
        // 390 - 300 = 90 px below the image top. Only the 195 span is used, so a value of 0 would
        // sit at the image bottom.
        float topBitmapHeight = photoTopPadding + (photoHeight - photoHeight / heartTotalHeight * value1);
        float midBitmapHeight = photoTopPadding + (photoHeight - photoHeight / heartTotalHeight * value2);
        float botBitmapHeight = photoTopPadding + (photoHeight - photoHeight / heartTotalHeight * value3);

        // 数值图标间距不足时向上移动，避免重叠
        float topSpaceHeight = midBitmapHeight - topBitmapHeight;
        float botSpaceHeight = botBitmapHeight - midBitmapHeight;
        // If the middle and bottom markers are closer than one marker height, the middle moves up
        // by the shortfall and the top is placed exactly one marker height above it. For example,
        // with valueHeight 40, mid 200 and bot 220, the middle becomes 180 and the top 140. The
        // bottom marker is never moved.
        if (botSpaceHeight < valueHeight) {
            float spaceHeight = valueHeight - botSpaceHeight;
            midBitmapHeight -= spaceHeight;
            topBitmapHeight = midBitmapHeight - valueHeight;

            DebugLog.e("②中间图片和下面出现重叠" + " + " + "中间图片和上面图片出现重叠");
        } else if (topSpaceHeight < valueHeight) {
            float spaceHeight = valueHeight - topSpaceHeight;
            topBitmapHeight -= spaceHeight;

            DebugLog.e("①中间图片和上面图片出现重叠");
        }

        //绘制第一个最高心率
        canvas.drawBitmap(valueBitmap, viewWidth * 5 / 12 - valueWidth / 2, topBitmapHeight - valueHeight / 2, valuePaint);
        // valuePaint is centre-aligned, so the number is centred a tenth of the marker width left
        // of its middle, with its baseline a tenth of the marker height below it.
        canvas.drawText("" + value1, viewWidth * 5 / 12 - valueWidth / 10, valueHeight / 10 + topBitmapHeight, valuePaint);

        //绘制第二个有氧心率
        canvas.drawBitmap(valueBitmap, viewWidth * 5 / 12 - valueWidth / 2, midBitmapHeight - valueHeight / 2, valuePaint);
        canvas.drawText("" + value2, viewWidth * 5 / 12 - valueWidth / 10, valueHeight / 10 + midBitmapHeight, valuePaint);

        //绘制第三个最低心率
        canvas.drawBitmap(valueBitmap, viewWidth * 5 / 12 - valueWidth / 2, botBitmapHeight - valueHeight / 2, valuePaint);
        canvas.drawText("" + value3, viewWidth * 5 / 12 - valueWidth / 10, valueHeight / 10 + botBitmapHeight, valuePaint);
    }

    public void setHeartRateValue(HeartRateInterval heartPrediction) {
        // The top slot takes the largest threshold and the bottom the smallest, while the middle
        // is always the aerobic threshold. For example, burn-fat 120, limit 180 and aerobic 150
        // give 180, 150 and 120.
        int top = Math.max(heartPrediction.getBurnFatThreshold(), Math.max(heartPrediction.getLimintThreshold(), heartPrediction.getAerobicThreshold()));
        int bot = Math.min(heartPrediction.getBurnFatThreshold(), Math.min(heartPrediction.getLimintThreshold(), heartPrediction.getAerobicThreshold()));
        value1 = top;
        value2 = heartPrediction.getAerobicThreshold();
        value3 = bot;
        invalidate();
    }

    public void setTextSize(float textSize, Paint mTextPaint) {
        Context c = getContext();
        Resources r;
        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }

        // Converts sp to pixels and truncates to an int; system resources are used when no context
        // is available.
        float size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, r.getDisplayMetrics());
        mTextPaint.setTextSize(size);
    }


}
