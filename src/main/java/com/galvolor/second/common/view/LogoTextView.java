/*
 * Draws the text attribute one character at a time, centred horizontally with 2-pixel gaps between
 * characters and roughly centred vertically. The text, size and colour come from the LogoTextView
 * styleable in the constructor. onSizeChanged stores the width and height that drawText uses
 * later. Before the first size change w and h are 0, so centring is worked out against a
 * zero-sized area.
 */
package com.galvolor.second.common.view;
import com.id.app.comm.lib.utils.ViewUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.galvolor.second.R;

/**
 *
 * <p>
 * <b>Function:</b>绘制Logo上的文字
 */

public class LogoTextView extends View {
    private String text;
    private int h;
    private int w;
    private float textSize;
    private int textColor;
    private Paint mPaint;

    public LogoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LogoTextView);
        text = array.getString(0);
        // getDimension returns pixels, so the fallback is 16 px, not 16 sp.
        textSize = array.getDimension(2, 16);
        textColor = array.getColor(1, Color.TRANSPARENT);
        array.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(textSize);
        mPaint.setColor(textColor);
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawText(text, mPaint, canvas);
    }

    /**
     * <p>
     * <b>Function:</b>绘制Logo的文字
     */
    private void drawText(String text, Paint mPaint, Canvas canvas) {
        if (!TextUtils.isEmpty(text)) {
            char[] chars = text.toCharArray();
            float padding = 2.0f;
            float textW = 0;
            int i = 0;
            for (i = 0; i < chars.length; i++) {
                textW += ViewUtil.getTextRectWidth(mPaint, chars[i] + "");
            }
            // Total width is the sum of the character widths plus one padding for each gap; e.g.
            // three characters 10 px wide give 30 + 2·2 = 34, and in a 100 px view spaceW = 33.
            // Text wider than the view makes spaceW negative and starts drawing left of the edge.
            float textTotalW = textW + padding * (chars.length - 1);
            float spaceW = (w - textTotalW) / 2;
            float x = spaceW;
            // The baseline is the vertical middle plus half the text-bounds height, plus a quarter
            // of the paint's ascent + descent.
            float y = h / 2.0f + ViewUtil.getTextRectHeight(mPaint, text) / 2.0f + (mPaint.ascent() + mPaint.descent()) / 4.0f;
            for (i = 0; i < chars.length; i++) {
                if (i > 0) {
                    // Each step adds the previous character's width plus the padding, matching how
                    // textW was measured, so the run ends at w − spaceW.
                    x = x + ViewUtil.getTextRectWidth(mPaint, chars[i - 1] + "") + padding;
                }
                canvas.drawText(chars[i] + "", x, y, mPaint);
            }
        }
    }
}
