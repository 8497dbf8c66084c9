/*
 * Text view that sizes itself as a square from its label text. onMeasure takes the smaller of the
 * two measured specs as the side and adds the padding attribute to both dimensions. The text
 * widths come from either the left/right pair given to setText or the attribute text, whichever
 * measureWidth picks.
 */
package com.galvolor.second.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.galvolor.second.R;

public class ModeSelectTextView extends TextView {

    private float  textSize;
    private int    textColor;

    private Paint  mPaint;

    private int    padding;

    private String text;
    private String left, right;

    public ModeSelectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by index: 3 text, 0 text size (default 16 px), 1 color (default 0),
        // 2 extra padding (default 2 px).
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.ModeSelectTextView);

        text = ta.getString(3);
        textSize = ta.getDimension(0, 16);
        textColor = ta.getColor(1, 0);
        padding = (int) ta.getDimension(2, 2);

        ta.recycle();

        mPaint = new Paint();
        mPaint.setTextSize(textSize);
        mPaint.setColor(textColor);

    }

    public void setText(String left, String right) {
        this.left = left;
        this.right = right;
        // Only redraws; the new strings feed measurement on the next layout pass.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 计算自定义的view宽高，注意处理warp_content & padding
        int height = getHeight(widthMeasureSpec, heightMeasureSpec);
        /* 设置我们计算好的宽高 */
        setMeasuredDimension(height + padding, height + padding);
    }

    /**
     * Both specs go through measureWidth, so height uses text width too; e.g. width EXACTLY 100
     * and height AT_MOST 80 with 60 px text give min(100, 60) = 60 when the minimum sizes are
     * smaller.
     */
    public int getHeight(int widthMeasureSpec, int heightMeasureSpec) {
        int widthResult = Math.max(measureWidth(widthMeasureSpec),
                getMinWidth());
        int heightResult = Math.max(measureWidth(heightMeasureSpec),
                getMinHeight());
        return Math.min(widthResult, heightResult);
    }

    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // With both strings set, the narrower of the two decides; otherwise the text attribute
            // is used and must then be non-null.
            if (!TextUtils.isEmpty(left) && !TextUtils.isEmpty(right))
                result = Math.min(getDefaultWidth(left), getDefaultWidth(right));
            else {
                result = getDefaultWidth();
            }

            if (specMode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by
                // measureSpec
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    private int getDefaultWidth() {

        // Text with a space is sized by the wider of its first two words, e.g. for "Auto Mode" the
        // wider of "Auto" and "Mode"; words past the second are ignored.
        String[] texts = text.split(" ");
        int txtWidth = (int) mPaint.measureText(text);
        if (texts.length > 1) {
            int width1 = (int) mPaint.measureText(texts[0]);
            int width2 = (int) mPaint.measureText(texts[1]);
            txtWidth = Math.max(width1, width2);
        }

        int mDefaultWidth = getPaddingLeft() + txtWidth + getPaddingRight();
        return mDefaultWidth;
    }

    private int getDefaultWidth(String text) {

        String[] texts = text.split(" ");
        int txtWidth = (int) mPaint.measureText(text);
        if (texts.length > 1) {
            int width1 = (int) mPaint.measureText(texts[0]);
            int width2 = (int) mPaint.measureText(texts[1]);
            txtWidth = Math.max(width1, width2);
        }

        int mDefaultWidth = getPaddingLeft() + txtWidth + getPaddingRight();
        return mDefaultWidth;
    }
}
