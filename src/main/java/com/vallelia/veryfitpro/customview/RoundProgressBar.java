/*
 * Draws a circular progress indicator sized to the smaller side of the view. Colours, sizes, max
 * and style come from XML attributes read once in the constructor. setMax and setProgress change
 * the two numbers and schedule a redraw. onDraw turns them into a fraction clamped to 0..1 that
 * drives both the arc sweep and the percentage text.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.vallelia.veryfitpro.R;

/**
 * Round progress: a ring in roundColor with the progress arc in roundProgressColor (or a filled
 * sector with style 1), and the percentage in the middle when textIsDisplayable.
 */
public class RoundProgressBar extends View {

    /**
     * Style value that draws an open arc; any other value draws a filled sector.
     */
    private static final int STROKE = 0;

    private int roundColor;
    private int roundProgressColor;
    private int textColor;
    private float textSize;
    private float roundWidth;
    private int max;
    private int progress;
    private boolean textIsDisplayable;
    private int style;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        roundColor = a.getColor(R.styleable.RoundProgressBar_roundColor, Color.parseColor("#E6E6E6"));
        roundProgressColor = a.getColor(R.styleable.RoundProgressBar_roundProgressColor, Color.parseColor("#FF8A00"));
        textColor = a.getColor(R.styleable.RoundProgressBar_textColor, Color.parseColor("#FF8A00"));
        textSize = a.getDimension(R.styleable.RoundProgressBar_middletextSize, 18 * density);
        roundWidth = a.getDimension(R.styleable.RoundProgressBar_roundWidth, 8 * density);
        max = a.getInteger(R.styleable.RoundProgressBar_max, 100);
        textIsDisplayable = a.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);
        style = a.getInt(R.styleable.RoundProgressBar_style, STROKE);
        a.recycle();
    }

    /**
     * postInvalidate queues the redraw on the UI thread, so these setters can be called from
     * another thread.
     */
    public synchronized void setMax(int max) {
        this.max = max;
        postInvalidate();
    }

    public synchronized void setProgress(int progress) {
        // Negative progress becomes 0; values above max are left as is and clamped only when
        // drawn.
        this.progress = Math.max(0, progress);
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (120 * density), widthMeasureSpec),
                resolveSize((int) (120 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = getWidth() / 2f;
        // Subtracts half the stroke so the ring stays inside the view. For example, a 240 px
        // square with roundWidth 16 gives radius 112, with the stroke spanning 104 to 120 px from
        // the centre.
        float radius = Math.min(getWidth(), getHeight()) / 2f - roundWidth / 2;
        float centreY = getHeight() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor);
        canvas.drawCircle(centre, centreY, radius, paint);

        // A max of 0 or less gives 0% instead of dividing by zero; progress 150 of 100 draws a
        // full ring.
        float percent = max > 0 ? Math.min(1f, (float) progress / max) : 0;
        oval.set(centre - radius, centreY - radius, centre + radius, centreY + radius);
        paint.setColor(roundProgressColor);
        if (style == STROKE) {
            // -90 degrees starts the sweep at 12 o'clock, going clockwise.
            canvas.drawArc(oval, -90, 360 * percent, false, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawArc(oval, -90, 360 * percent, true, paint);
        }
        if (textIsDisplayable) {
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            // The cast truncates, so 2 of 3 shows 66%. Shifting the baseline by half of ascent
            // plus descent centres the text vertically.
            canvas.drawText((int) (percent * 100) + "%", centre, centreY - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
