/*
 * Draws a segmented scale: a colored line per segment, a label under each segment, threshold
 * numbers above the boundaries, and an arrow bitmap placed by interpolating the current value
 * inside its segment. initData replaces the colors, labels, thresholds and unit, and
 * setValueAndProgress replaces the value; both trigger a redraw. onMeasure fixes the height and
 * narrows the drawing width. onDraw clears the view, draws the offscreen bitmap, then hands off to
 * drawLine, which holds all the scale logic.
 */
package com.galvolor.second.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.galvolor.second.R;
import com.id.app.comm.lib.utils.NumUtil;

public class CustomSeekbar extends View {

    private final String TAG = "CustomSeekbar";
    private Paint mPaint;
    private Paint buttonPaint;
    private TextPaint mTextPaint;
    private int downX = 0;
    private int downY = 0;
    private int upX = 0;
    private int upY = 0;
    private int moveX = 0;
    private int moveY = 0;
    private Bitmap bitmap;
    private Canvas canvas;
    private int width;
    private int height;
    private float scale = 0;
    private int textSize;
    private int circleRadius;
    private int perWidth = 0;
    private Bitmap thumb;
    private int maxProgress = 100;
    private int cur_sections = 2;
    private int type = 0;
    private int bitMapHeight = 38;
    int averLength;
    /**
     * Default thresholds are ascending, and drawLine's segment search relies on that order.
     */
    private float[] standardTitle = {0, 18.5f, 24f, 28f, 40f};
    private String title = "BMI";

    private String value = "0";
    private int[] colors = {0xff2ddea6, 0xfff68c4d, 0xfff7650c};
    private String[] valueTitles = {"低", "中", "高"};
    private String unit = "";

    public CustomSeekbar(Context context) {
        this(context, null, 0);
    }

    public CustomSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cur_sections = 0;
        // An offscreen 900x900 bitmap is bound to the canvas field, and onDraw paints it at the
        // origin on every pass.
        bitmap = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
        canvas = new Canvas();
        canvas.setBitmap(bitmap);
        bitMapHeight = 10;
        // This runs after every field initializer, including the textMove declaration at the end
        // of the class, so textMove ends up as 10 + 22 = 32, not 20.
        textMove = bitMapHeight + 22;
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        circleRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        mPaint = new Paint(Paint.DITHER_FLAG);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(6);
        mTextPaint = new TextPaint(Paint.DITHER_FLAG);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(0xffb5b5b4);
        buttonPaint = new Paint(Paint.DITHER_FLAG);
        buttonPaint.setAntiAlias(true);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        this.width = width;
        this.scale = Math.max(width / 1080, height / 1920);
        // The height is always 120dp, whatever heightMeasureSpec allows.
        this.height = dpToPx(120);
        setMeasuredDimension(this.width, this.height);
        // Narrowing happens after setMeasuredDimension, so only drawing uses the smaller width.
        // For example, 1080 becomes 1075.
        this.width = this.width - bitMapHeight / 2;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        // An alpha of 0 makes this fill transparent, and alpha is restored to 255 before the
        // segments are drawn.
        mPaint.setAlpha(0);
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), mPaint);
        canvas.drawBitmap(bitmap, 0, 0, null);
        mPaint.setAlpha(255);
        mPaint.setColor(colors[1]);
        drawLine(canvas);
    }

    private void drawLine(Canvas canvas) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.index_arrow);
        int bitmapWeight = bitmap.getWidth();
        // Each segment's length is the width divided by the number of thresholds, not by the
        // number of segments. For example, 1075 / 5 gives 215.
        averLength = width / standardTitle.length;
        // The number of segments is the shortest of the three arrays, so with the defaults only
        // three segments are drawn even though there are five thresholds.
        for (int i = 0; i < valueTitles.length && i < standardTitle.length && i < colors.length; i++) {
            mPaint.setColor(colors[i]);
            float startX = averLength * i + bitmapWeight / 2;
            canvas.drawLine(startX, height * 1 / 3, averLength * (i + 1) + bitmapWeight / 2, height * 1 / 3, mPaint);
            mTextPaint.setColor(colors[i]);
            // Each label wraps within the measured width divided by the label count, minus 5 px.
            StaticLayout staticLayout = new StaticLayout(valueTitles[i], mTextPaint, getMeasuredWidth() / valueTitles.length - 5, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            canvas.save();
            canvas.translate(averLength * i, height * 1 / 3 + textMove);
            staticLayout.draw(canvas);
            canvas.restore();
            // No number is drawn at boundary 0. Numbers appear only for boundaries 1 to
            // segments-1, so with the defaults only 18.5 and 24 are printed.
            if (i != 0) {
                mTextPaint.setColor(0xff888888);
                // Whole thresholds print without a decimal part, for example "24" rather than
                // "24.0".
                if (standardTitle[i] == (int) standardTitle[i]) {
                    canvas.drawText((int) standardTitle[i] + unit, averLength * i, height * 1 / 3 - textMove, mTextPaint);
                } else {
                    canvas.drawText(standardTitle[i] + unit, averLength * i, height * 1 / 3 - textMove, mTextPaint);
                }
            }

        }
        if (null == value) {
            value = "0";
        }
        float valueFloat = NumUtil.parseFloat(value);
        int index = -1;
        // Finds the segment whose lower threshold is at most the value and whose upper threshold
        // is above it.
        for (int i = 0; i < standardTitle.length - 1; i++) {
            if (standardTitle[i] <= valueFloat && valueFloat < standardTitle[i + 1]) {
                index = i;
                break;
            }
        }


        // A value at or beyond the last threshold, or below the first, uses the last index and
        // extrapolates with the last segment's span. So standardTitle needs at least two entries.
        // For example, 45 with the defaults gives 860 + 5/12*215 ≈ 949.6.
        if (index == -1) {
            index = standardTitle.length - 1;
            canvas.drawBitmap(bitmap, averLength * index + (NumUtil.parseFloat(value) - standardTitle[index]) / (standardTitle[index] - standardTitle[index - 1]) * averLength, height * 1 / 3.0F + dpToPx(3), mTextPaint);
        } else {
            // Linear interpolation inside the segment. For example, 22 gives index 1, so the arrow
            // sits at 215 + 3.5/5.5*215 ≈ 351.8. The arrow is drawn 3dp below the line.
            canvas.drawBitmap(bitmap, averLength * index + (NumUtil.parseFloat(value) - standardTitle[index]) / (standardTitle[index + 1] - standardTitle[index]) * averLength, height * 1 / 3.0F + dpToPx(3), mTextPaint);
        }
    }

    private void drawTitle(Canvas canvas) {
        mTextPaint.setColor(0xff000000);
        canvas.drawText(title, 0, height * 2 / 3 - textMove - dpToPx(10), mTextPaint);
        canvas.drawText(value, 0, 0, mTextPaint);

    }

    /**
     * The arrays are stored by reference, and their lengths decide how many segments drawLine
     * draws.
     */
    public void initData(int[] colors, String[] valueTitles, float[] standardTitle, String unit, int type) {
        this.colors = colors;
        this.valueTitles = valueTitles;
        this.standardTitle = standardTitle;
        this.unit = unit;
        this.type = type;
        invalidate();
    }

    public void setValueAndProgress(String value) {
        this.value = value;
        invalidate();
    }

    private Rect getTextBounds(String text, Paint paint) {
        Rect targetRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), targetRect);
        return targetRect;
    }

    /**
     * Rounds half away from zero. For example, 3dp at density 1.5 gives 4.5 + 0.5, which truncates
     * to 5.
     */
    private int dpToPx(int dpValue) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + (dpValue >= 0 ? 0.5f : -0.5f));
    }

    private int spToPx(int spValue) {
        float scaledDensity = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + (spValue >= 0 ? 0.5f : -0.5f));
    }

    private int textMove = 20;
}
