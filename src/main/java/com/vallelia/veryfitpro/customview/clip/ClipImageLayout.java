package com.vallelia.veryfitpro.customview.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Frame of the avatar clipping screen: its content (the picture) shows fully inside a centred
 * square with a white border, and dimmed outside it.
 */
public class ClipImageLayout extends RelativeLayout {

    private static final int MASK_COLOR = 0xAA000000;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The square keeps a 20 dp margin on the narrow side.
        float margin = 20 * getResources().getDisplayMetrics().density;
        float size = Math.min(getWidth(), getHeight()) - 2 * margin;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        clipPath.reset();
        clipPath.addRect(left, top, left + size, top + size, Path.Direction.CW);
        canvas.save();
        canvas.clipOutPath(clipPath);
        canvas.drawColor(MASK_COLOR);
        canvas.restore();
        canvas.drawPath(clipPath, borderPaint);
    }
}
