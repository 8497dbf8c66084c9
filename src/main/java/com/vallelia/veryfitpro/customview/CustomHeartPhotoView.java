/*
 * Draws a heart-rate zone chart: a zone image centred in the view, zone titles to its right, and
 * small marker images with bpm numbers to its left. The constructor reads the styling from XML
 * attributes and loads the titles, the setters fill value1 to value5 and call invalidate, and
 * onDraw reads whatever values were set last. FunctionHelper.isFiveHrInterval() is checked both in
 * the constructor, to pick which titles to load, and in onDraw, to pick the layout. In five-zone
 * mode the markers sit at fixed fractions of the image height; in three-zone mode their height
 * follows the values, and they are pushed apart when they overlap.
 */
package com.vallelia.veryfitpro.customview;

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

import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.ble.protocol.model.HeartRateInterval;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.FunctionHelper;

/**
 * max heart photo for detail heart rate
 */
public class CustomHeartPhotoView extends View {

    /**
     * Both stay 0 until onSizeChanged runs; onDraw centres the zone image from them.
     */
    private int height;
    private int width;

    /**
     * leftPadding also sets the title offset (twice its value), the right-edge margin and the
     * shift of the marker numbers (a quarter of its value).
     */
    private int leftPadding = 20;
    private int rightPadding = 50;

    private int value1;
    private int value2;
    private int value3;
    private int value4;
    private int value5;

    /**
     * These bounds only feed heartTotalHeight, which is computed once when the field is
     * initialised: 225 - 30 = 195.
     */
    private int MAX_HEART_RATE = 225;
    private int MIN_HEART_RATE = 30;

    /**
     * Because this is a float, photoHeight / heartTotalHeight in onDraw gives a fractional
     * pixels-per-bpm scale rather than an integer division.
     */
    private float heartTotalHeight = MAX_HEART_RATE - MIN_HEART_RATE;

    private boolean centerY;

    private int maxValue;

    /**
     * paint for max value text
     */
    private Paint valuePaint;
    /**
     * paint for max heart rate photo
     */
    private Paint photoPaint;
    /**
     * paint for titles text
     */
    private Paint titlePaint;
    /**
     * background color
     */
    private int bgColor;

    /**
     * photoBitmap is decoded in the constructor; valueBitmap is decoded on the first draw and then
     * reused.
     */
    private Bitmap photoBitmap;
    private Bitmap valueBitmap;

    private String title1;
    private String title2;
    private String title3;
    private String title4;
    private String title5;

    //for get longest text
    private String maxString = "";

    public CustomHeartPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by index in styleable order: 0 background, 1 centerY, 2 title
        // colour, 3 title size, 4 value text colour, 5 value size.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomHeartPhotoView);
        int textColor = array.getColor(4, getResources().getColor(R.color.white));
        int titleColor = array.getColor(2, getResources().getColor(R.color.details_title_color));
        float valueSize = array.getDimension(5, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        float titleSize = array.getDimension(3, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        bgColor = array.getColor(0, getResources().getColor(R.color.white));
        centerY = array.getBoolean(1, false);
        array.recycle();


        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置文字居中对齐
        valuePaint.setTextAlign(Paint.Align.CENTER);
        // Sizes are already in pixels; the fallback values 10 and 15 are converted from sp.
        valuePaint.setTextSize(valueSize);
        valuePaint.setColor(textColor);

        //设置画笔
        photoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(titleSize);
        titlePaint.setColor(titleColor);

        photoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.heart_rate_region);


        if (FunctionHelper.isFiveHrInterval()) {
            title1 = SolmeZaProApp.getApp().getResStr(R.string.train_limit);
            title2 = SolmeZaProApp.getApp().getResStr(R.string.train_on_oxgen);
            title3 = SolmeZaProApp.getApp().getResStr(R.string.train_oxgen);
            title4 = SolmeZaProApp.getApp().getResStr(R.string.train_fat_burning);
            title5 = SolmeZaProApp.getApp().getResStr(R.string.train_hot);


            // Keeps the longest title by character count, and an earlier title wins a tie; onDraw
            // measures this string to make room for the title column.
            maxString = title1.length() > maxString.length() ? title1 : maxString;
            maxString = title2.length() > maxString.length() ? title2 : maxString;
            maxString = title3.length() > maxString.length() ? title3 : maxString;
            maxString = title4.length() > maxString.length() ? title4 : maxString;
            maxString = title5.length() > maxString.length() ? title5 : maxString;
        } else {
            // Three-zone mode loads only three titles and leaves title4 and title5 null; only the
            // five-zone branch of onDraw draws them.
            title1 = getResources().getString(R.string.peak_exercise);
            title2 = getResources().getString(R.string.cardiopulmonary_exercise);
            title3 = getResources().getString(R.string.fat_burning);
            maxString = title1.length() > maxString.length() ? title1 : maxString;
            maxString = title2.length() > maxString.length() ? title2 : maxString;
            maxString = title3.length() > maxString.length() ? title3 : maxString;
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(bgColor);

        //  x = widht/2 - bitmap.getWidth() / 2, 否则bitmap位置就不正确
        // y = height / 2 - bitmap.getHeight() / 2;
        int photoWidth = photoBitmap.getWidth();
        int photoHeight = photoBitmap.getHeight();

        // Integer division centres the image, so an odd leftover pixel ends up below it or to its
        // right.
        int y = (height - photoHeight) / 2;
        int x = (width - photoWidth) / 2;

        int maxTitleWidth = (int) ViewUtil.getTextRectWidth(titlePaint, maxString);
        // The check uses the screen width, not the view width. If the title column would run past
        // the edge, x moves left so the titles end leftPadding short of the edge. Example: a 1080
        // px screen and a 300 px widest title give x = 1080 - 40 - 300 - 20 = 720, so the titles
        // span 760 to 1060.
        if (x + leftPadding * 2 + maxTitleWidth > ScreenUtil.getScreenWidth()) {
            x = ScreenUtil.getScreenWidth() - leftPadding * 2 - maxTitleWidth - leftPadding;
        }

        canvas.drawBitmap(photoBitmap, x, y, photoPaint);


        // The constructor set CENTER; LEFT makes each title start at x + 2 * leftPadding, just
        // right of the image.
        titlePaint.setTextAlign(Paint.Align.LEFT);

        if(valueBitmap == null){
            valueBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.com_region);
        }

        int valuePhotoWidth = valueBitmap.getWidth();
        int valuePhotoHeight = valueBitmap.getHeight();

        // Maps a bpm value to a canvas y: value 0 falls at the bottom of the image, and each bpm
        // moves the point up by photoHeight / 195. Example: with photoHeight 390, a value of 150
        // gives 390 - 2 * 150 = 90 px below the top of the image.
        float endIndexY1 = photoHeight - photoHeight / heartTotalHeight  * value1 + y;
        float endIndexY2 = photoHeight - photoHeight / heartTotalHeight  * value2 + y;
        float endIndexY3 = photoHeight - photoHeight / heartTotalHeight  * value3 + y;

        // Markers are only ever moved upward and marker 3 stays put. If 2 crowds 3, marker 2 rises
        // by the shortfall and marker 1 stays at least one marker height above it. For a 40 px
        // marker and a 25 px gap, marker 2 rises 15 px.
        if ((endIndexY3 - endIndexY2) < valuePhotoHeight) {
            endIndexY2 = endIndexY2 - (valuePhotoHeight - (endIndexY3 - endIndexY2));
            endIndexY1 = Math.min(endIndexY1, endIndexY2 - valuePhotoHeight);
            DebugLog.e("②中间图片和下面出现重叠 + 中间图片和上面图片出现重叠");
        } else if ((endIndexY2 - endIndexY1) < valuePhotoHeight) {
            endIndexY1 = endIndexY1 - (valuePhotoHeight - (endIndexY2 - endIndexY1));
            DebugLog.e("①中间图片和上面图片出现重叠");
        }

        // The markers' left edge sits one image width plus one marker width to the left of the
        // image.
        float drawPhotoX = x - photoWidth - valuePhotoWidth;

        // valuePaint is centre-aligned, so the numbers are centred near the middle of the marker,
        // shifted left by leftPadding / 4 (5 px). Example: a 60 px marker gives 30 - 5 = 25.
        int paddingPhotoX = valuePhotoWidth / 2 - leftPadding / 4;

        //here is 5 region
        if (FunctionHelper.isFiveHrInterval()) {
            getResources().getStringArray(R.array.detail_heart_label2);

            //line1 y
            int line1Y = (y + (photoHeight / 6));

            //line2 y
            int line2Y = (y + (photoHeight / 3));

            // The five titles sit at 1/6 to 5/6 of the image height, computed with integer
            // division; the overlap-adjusted endIndexY values are not used in this layout.
            int line3Y = (y + (photoHeight / 2));

            //line4 y
            int line4Y = (y + (photoHeight * 4 / 6));

            //line5 y
            int line5Y = (y + (photoHeight * 5 / 6));

            //line1
            canvas.drawText(title1, x + leftPadding * 2,  line1Y, titlePaint);
            canvas.drawText(title2, x + leftPadding * 2, line2Y, titlePaint);
            canvas.drawText(title3, x + leftPadding * 2, line3Y, titlePaint);
            canvas.drawText(title4, x + leftPadding * 2, line4Y, titlePaint);
            canvas.drawText(title5, x + leftPadding * 2, line5Y, titlePaint);

            // Each marker's top is placed half a title height above the row baseline, so the
            // marker and its text share the row.
            float titleHeight = ViewUtil.getTextHeight(titlePaint);

            //draw photo1
            canvas.drawBitmap(valueBitmap, drawPhotoX, line1Y - titleHeight / 2f,  valuePaint);
            canvas.drawText(value1 + "", drawPhotoX + paddingPhotoX, line1Y,  valuePaint);

            canvas.drawBitmap(valueBitmap, drawPhotoX, line2Y - titleHeight / 2f,  valuePaint);
            canvas.drawText(value2 + "", drawPhotoX + paddingPhotoX, line2Y,  valuePaint);

            canvas.drawBitmap(valueBitmap, drawPhotoX, line3Y - titleHeight / 2f,  valuePaint);
            canvas.drawText(value3 + "", drawPhotoX + paddingPhotoX, line3Y,  valuePaint);

            canvas.drawBitmap(valueBitmap, drawPhotoX, line4Y - titleHeight / 2f,  valuePaint);
            canvas.drawText(value4 + "", drawPhotoX + paddingPhotoX, line4Y,  valuePaint);

            canvas.drawBitmap(valueBitmap, drawPhotoX, line5Y - titleHeight / 2f,  valuePaint);
            canvas.drawText(value5 + "", drawPhotoX + paddingPhotoX, line5Y,  valuePaint);
        } else {
            // Title and number baselines sit at the marker centre plus a tenth of the marker
            // height (integer division), which keeps the text on the marker's row.
            canvas.drawText(title1, x + leftPadding * 2, endIndexY1  + valuePhotoHeight / 10, titlePaint);
            canvas.drawText(title2, x + leftPadding * 2, endIndexY2  + valuePhotoHeight / 10, titlePaint);
            canvas.drawText(title3, x + leftPadding * 2, endIndexY3  + valuePhotoHeight / 10, titlePaint);

            // Each marker is vertically centred on its endIndexY.
            canvas.drawBitmap(valueBitmap, drawPhotoX, endIndexY1 - valuePhotoHeight / 2, valuePaint);
            canvas.drawText(value1 + "", drawPhotoX + paddingPhotoX, endIndexY1  + valuePhotoHeight / 10, valuePaint);

            canvas.drawBitmap(valueBitmap, drawPhotoX, endIndexY2 - valuePhotoHeight / 2, valuePaint);
            canvas.drawText(value2 + "", drawPhotoX + paddingPhotoX, endIndexY2  + valuePhotoHeight / 10, valuePaint);

            canvas.drawBitmap(valueBitmap, drawPhotoX, endIndexY3 - valuePhotoHeight / 2, valuePaint);
            canvas.drawText(value3 + "", drawPhotoX + paddingPhotoX, endIndexY3  + valuePhotoHeight / 10, valuePaint);
        }
    }

    //MAX - 90%
    //MAX - 80%
    //MAX - 70%
    //MAX - 60%
    //MAX - 50%
    public void setMaxValue(int maxValue) {
        // Each product is cast to int, which truncates. Example: 193 gives 173, 154, 135, 115 and
        // 96. value4 and value5 are drawn only in the five-zone layout.
        this.maxValue = maxValue;
        value1 = (int) (maxValue * 0.9f);
        value2 = (int) (maxValue * 0.8f);
        value3 = (int) (maxValue * 0.7f);
        value4 = (int) (maxValue * 0.6f);
        value5 = (int) (maxValue * 0.5f);

        invalidate();
    }

    public void setHeartRateValue(ProHealthHeartRate proHealthHeartRate) {
        // value1 gets the largest of the three thresholds and value3 the smallest, while value2 is
        // always the aerobic threshold, whatever its rank. The local maxValue shadows the field,
        // so the field is not updated here.
        int maxValue = Math.max(proHealthHeartRate.getBurn_fat_threshold(), Math.max(proHealthHeartRate.getLimit_threshold(), proHealthHeartRate.getAerobic_threshold()));
        int minValue = Math.min(proHealthHeartRate.getBurn_fat_threshold(), Math.min(proHealthHeartRate.getLimit_threshold(), proHealthHeartRate.getAerobic_threshold()));

        // value4 and value5 keep whatever values they held before.
        value1 = maxValue;
        value2 = proHealthHeartRate.getAerobic_threshold();
        value3 = minValue;
        invalidate();
    }

    /**
     * Uses the same max, aerobic and min mapping with the HeartRateInterval getters, and also
     * stores the max in the maxValue field.
     */
    public void setHeartRateValue(HeartRateInterval proHealthHeartRate) {
        int maxValue = Math.max(proHealthHeartRate.getBurnFatThreshold(), Math.max(proHealthHeartRate.getAerobicThreshold(), proHealthHeartRate.getLimintThreshold()));
        int minValue = Math.min(proHealthHeartRate.getBurnFatThreshold(), Math.min(proHealthHeartRate.getAerobicThreshold(), proHealthHeartRate.getLimintThreshold()));

        value1 = maxValue;
        value2 = proHealthHeartRate.getAerobicThreshold();
        value3 = minValue;
        this.maxValue = maxValue;
        invalidate();
    }

    private void calculateY(int maxValue) {


    }

    public void setTextSize(float textSize, Paint paint) {
        Context context = getContext();
        Resources resources;
        if (context == null) {
            resources = Resources.getSystem();
        } else {
            resources = context.getResources();
        }
        // Converts sp to pixels with the display metrics and truncates to a whole pixel, falling
        // back to system resources when there is no context. Example: 15 sp at a scaled density of
        // 2 gives 30 px.
        paint.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, textSize, resources.getDisplayMetrics()));
    }
}
