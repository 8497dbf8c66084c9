/*
 * Draws a grey full-circle track, then a blue arc over it whose sweep is progress over maxValue,
 * clamped to one full turn. A percentage label is centred inside the ring. Both setters store
 * their value and redraw.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top as the progress approaches the maximum, with the
 * percentage in the middle.
 */
public class CircleProgressBar extends View {

    private int maxValue = 100;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The view asks for a 150dp square unless the parent fixes or limits the size.
        setMeasuredDimension(resolveSize((int) (150 * density), widthMeasureSpec),
                resolveSize((int) (150 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float stroke = 8 * density;
        float size = Math.min(getWidth(), getHeight());
        // size is the shorter side, so the ring is a centred circle. The half-stroke inset keeps
        // the thick stroke inside the view.
        float left = (getWidth() - size) / 2 + stroke / 2;
        float top = (getHeight() - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#E6E6E6"));
        canvas.drawArc(oval, 0, 360, false, paint);
        // Example: progress 50 of 200 gives 0.25, a 90-degree arc and 25%. Progress above the
        // maximum stays at 1, and a maxValue of 0 or less gives 0.
        float percent = maxValue > 0 ? Math.min(1f, (float) progress / maxValue) : 0;
        paint.setColor(Color.parseColor("#2D9CF5"));
        // -90 degrees starts the arc at the top, and a positive sweep runs clockwise.
        canvas.drawArc(oval, -90, 360 * percent, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 6);
        // Moving the baseline by half of ascent plus descent centres the text vertically. The int
        // cast truncates, so 0.999 shows 99%.
        canvas.drawText((int) (percent * 100) + "%", getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
