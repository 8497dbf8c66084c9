/*
 * Draws a horizontal scale split into coloured segments, each labelled underneath, with threshold
 * numbers above the inner boundaries and an arrow marker placed by interpolating a numeric value
 * within its segment. Callers configure the segments through initData and set the value through
 * setValueAndProgress; both trigger a redraw. onMeasure fixes the height and stores a drawing
 * width that drawLine divides into equal slots. onDraw clears, paints the constructor's off-screen
 * bitmap, then calls drawLine, which does all the scale and marker work.
 */
package com.vallelia.veryfitpro.customview;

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

import com.id.app.comm.lib.utils.NumUtil;
import com.vallelia.veryfitpro.R;

public class CustomSeekbar extends View {
    /**
     * Pixel length of one slot, recomputed on every draw as width divided by the number of
     * thresholds.
     */
    int averLength;
    private final String TAG = CustomSeekbar.class.getSimpleName();
    /**
     * Drawing width, not the measured width: onMeasure stores the spec size minus half of
     * bitMapHeight.
     */
    private int width;
    private int height;
    private Bitmap thumb;
    /**
     * 按下的x,y
     **/
    private int downX = 0;
    private int downY = 0;
    private int upX = 0;
    private int upY = 0;
    private int moveX = 0;
    private int moveY = 0;
    private float scale = 0;
    private int perWidth = 0;
    /**
     * 最大进度
     */
    private int maxProgress = 100;
    /**
     * 当前位置，如，2段的回话是 0,1,2 三个位置
     */
    private int cur_sections = 2;
    private int type = 0;
    /**
     * 下标的高度和宽带
     */
    private int bitMapHeight = 38;
    /**
     * 进度条离文本距离
     */
    private int textMove = 20;
    /**
     * 标题显示
     */
    private float[] standardTitle = {0, 18.5f, 24f, 28f, 40};
    private String title = "BMI";
    /**
     * Parsed as a float on each draw; a null value is replaced with "0" before parsing.
     */
    private String value = "0";
    /**
     * The number of segments drawn is the smallest of the lengths of valueTitles, standardTitle
     * and colors, which is three with these defaults.
     */
    private int[] colors = {0xff2ddea6, 0xfff68c4d, 0xfff7650c};
    private String[] valueTitles = {"低", "中", "高"};
    private String unit = "";
    /**
     * 文本大小
     **/
    private int textSize;
    /**
     * 当前球半径
     **/
    private int circleRadius;
    /**
     * 画线
     **/
    private Paint mPaint;
    private TextPaint mTextPaint;
    private Paint buttonPaint;
    private Canvas canvas;
    private Bitmap bitmap;

    public CustomSeekbar(Context context) {
        this(context, null, 0);
    }

    public CustomSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cur_sections = 0;
        bitmap = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
        canvas = new Canvas();
        canvas.setBitmap(bitmap);
        bitMapHeight = 10;
        // The same offset puts segment labels below the line and threshold numbers above it.
        textMove = 10 + 22;
        textSize = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                        getResources().getDisplayMetrics());
        circleRadius = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3, getResources()
                        .getDisplayMetrics());
        // 实例化画笔
        mPaint = new Paint(Paint.DITHER_FLAG);
        mPaint.setAntiAlias(true);
        // 线条的宽度
        mPaint.setStrokeWidth(6);
        mTextPaint = new TextPaint(Paint.DITHER_FLAG);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(0xFFB5B5B4);
        buttonPaint = new Paint(Paint.DITHER_FLAG);
        buttonPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 控件高度和线性图的高度有关系
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        width = sizeWidth;
        scale = Math.max((float) (sizeWidth / 1080), (float) (sizeHeight / 1920));//屏幕分变与设计比较
        // Height is fixed regardless of the spec; at density 3 it is 360 px, so the line sits at y
        // = 120.
        height = dpToPx(120);
        setMeasuredDimension(width, height);
        // Shrinks width only after setMeasuredDimension, so the view keeps the full size while
        // drawing uses 5 px less.
        width = width - bitMapHeight / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        // Alpha is set after the colour, so this fill is fully transparent.
        mPaint.setAlpha(0);
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), mPaint);

        canvas.drawBitmap(bitmap, 0, 0, null);
        // Alpha is restored here because drawLine keeps the same paint and changes only its colour
        // per segment.
        mPaint.setAlpha(255);
        mPaint.setColor(colors[1]);
        drawLine(canvas);
    }

    private void drawLine(Canvas canvas) {
        // Lines are shifted right by half the arrow's width so that the arrow, drawn from its left
        // edge at the value's x, is centred on the matching point of the line.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.index_arrow);//下标的宽带
        int with = bitmap.getWidth();
        // With the default five thresholds and a width of 1000, each slot is 200 px.
        averLength = width / standardTitle.length;
        for (int i = 0; i < valueTitles.length && i < standardTitle.length; i++) {
            if (i >= colors.length) break;
            mPaint.setColor(colors[i]);
            canvas.drawLine(averLength * i + with / 2, height / 3,
                    averLength * (i + 1) + with / 2, height / 3, mPaint);

            mTextPaint.setColor(colors[i]);
            // Each label wraps within a third of the measured width when there are three titles,
            // minus 5 px.
            StaticLayout layout = new StaticLayout(valueTitles[i], mTextPaint,
                    getMeasuredWidth() / valueTitles.length - 5, Layout.Alignment.ALIGN_NORMAL, 1.0F,
                    0.0F, true);
            canvas.save();
            canvas.translate(averLength * i, height / 3 + textMove);
            layout.draw(canvas);
            canvas.restore();

            // 拐点处的最值
            if (i != 0) {
                mTextPaint.setColor(Color.GRAY);
                // Whole numbers print without a decimal: 24.0 shows as "24", while 18.5 stays
                // "18.5".
                if (standardTitle[i] == (int) standardTitle[i]) {
                    canvas.drawText((int) standardTitle[i] + unit, averLength * i,
                            height / 3 - textMove, mTextPaint);
                } else {
                    canvas.drawText(standardTitle[i] + unit, averLength * i,
                            height / 3 - textMove, mTextPaint);
                }

            }
        }
        if (value == null) {
            value = "0";
        }
        int segment = -1;
        // Finds the half-open interval [standardTitle[i], standardTitle[i+1]) holding the value; a
        // value equal to the last threshold matches none.
        for (int i = 0; i < standardTitle.length - 1; i++) {
            if (standardTitle[i] <= NumUtil.parseFloat(value)
                    && NumUtil.parseFloat(value) < standardTitle[i + 1]) {
                segment = i;
                break;
            }
        }
        // Values below the first threshold pin the arrow to the left edge.
        if (segment == -1 && NumUtil.parseFloat(value) < standardTitle[0]) {
            canvas.drawBitmap(bitmap, 0, height / 3.0F + dpToPx(3), mTextPaint);
        } else if (segment == -1) {
            // At or above the last threshold, so the marker is extrapolated from it using the
            // last interval's width. With defaults and width 1000, a value of 40 lands at x = 800.
            // standardTitle needs at least two entries here.
            canvas.drawBitmap(bitmap, averLength * (standardTitle.length - 1)
                            + (NumUtil.parseFloat(value) - standardTitle[standardTitle.length - 1])
                            / (standardTitle[standardTitle.length - 1] - standardTitle[standardTitle.length - 2])
                            * averLength,
                    height / 3.0F + dpToPx(3), mTextPaint);
        } else {
            // The arrow moves linearly inside its slot: with defaults, width 1000 and value 22,
            // segment 1 applies and x = 200 + (3.5 / 5.5) × 200 ≈ 327.
            canvas.drawBitmap(bitmap, averLength * segment + (NumUtil.parseFloat(value) - standardTitle[segment])
                            / (standardTitle[segment + 1] - standardTitle[segment]) * averLength,
                    height / 3.0F + dpToPx(3), mTextPaint);
        }


    }

    private void drawTitle(Canvas canvas) {
        mTextPaint.setColor(Color.BLACK);
        // The title baseline is two thirds down the view, raised by textMove and 10 dp.
        canvas.drawText(title, 0, 2 * height / 3 - textMove - dpToPx(10), mTextPaint);
        canvas.drawText(value, 0, 0, mTextPaint);
    }

    /**
     * Replaces the arrays by reference; standardTitle normally needs one more entry than there are
     * segments, for their boundaries.
     */
    public void initData(int[] colors, String[] valueTitles, float[] standardTitle, String unit, int type) {
        this.colors = colors;
        this.valueTitles = valueTitles;
        this.standardTitle = standardTitle;
        this.unit = unit;
        this.type = type;
        invalidate();
    }

    /**
     * Stores the raw string; parsing happens only when drawLine runs after invalidate.
     */
    public void setValueAndProgress(String value) {
        this.value = value;
        invalidate();
    }

    /**
     * Returns the pixel bounds the paint gives for the whole string.
     */
    private Rect getTextBounds(String mText, Paint mPaint) {
        Rect rect = new Rect();
        mPaint.getTextBounds(mText, 0, mText.length(), rect);
        return rect;
    }

    /**
     * Rounds half away from zero: 3 dp at density 2.75 gives 8.25 + 0.5 = 8.75, truncated to 8.
     */
    private int dpToPx(int dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density
                + (dp >= 0 ? 1 : -1) * 0.5f);
    }

    /**
     * Same rounding as dpToPx, but uses scaledDensity, so the user's font scale also applies.
     */
    private int spToPx(int sp) {
        return (int) (sp * getContext().getResources().getDisplayMetrics().scaledDensity
                + (sp >= 0 ? 1 : -1) * 0.5f);
    }

}
