/*
 * Turns the stored status into a number of lit bars, from 0 to 3, and draws three bottom-aligned
 * bars of rising height. Lit bars are green when all three are on and orange otherwise. Unlit bars
 * are translucent white.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * GPS signal meter of three rising bars: status 1 (good fix) lights all three, 2 (weak) one, and
 * any other value none.
 */
public class CustomGPSView extends View {

    private static final int BARS = 3;
    private int signalStrength;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomGPSView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGPSSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
        // postInvalidate allows status updates from a background thread.
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (24 * density), widthMeasureSpec),
                resolveSize((int) (16 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int lit = signalStrength == 1 ? BARS : (signalStrength == 2 ? 1 : 0);
        int litColor = lit == BARS ? Color.parseColor("#4CD964") : Color.parseColor("#FF8A00");
        // Example: width 27 gives a gap of 3 and bars 7 wide, starting at x 0, 10 and 20.
        float gap = getWidth() / (BARS * 3f);
        float barWidth = (getWidth() - gap * (BARS - 1)) / BARS;
        for (int i = 0; i < BARS; i++) {
            float left = i * (barWidth + gap);
            // Bar i starts (2 - i)/3 of the height from the top, so the bars are one, two and
            // three thirds tall.
            float top = getHeight() * (BARS - 1 - i) / (float) BARS;
            paint.setColor(i < lit ? litColor : Color.parseColor("#66FFFFFF"));
            canvas.drawRect(left, top, left + barWidth, getHeight(), paint);
        }
    }
}
