/*
 * Turns a press-and-hold into an unlock action. ACTION_DOWN records the time and starts the tick
 * runnable. Every FRAME ms, tick recomputes progress from the elapsed time and redraws, and after
 * UNLOCK_TIME ms it resets and calls the listener. The pressing flag is shared between the touch
 * handler and tick: clearing it on up or cancel, together with removeCallbacks, ends the loop.
 * onDraw turns progress into the sweep of the ring's arc.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vallelia.veryfitpro.R;

/**
 * Lock button of a running workout: holding it fills the ring around the unlock image, and
 * lockSuccess is reported once the ring is full. Letting go earlier empties the ring.
 */
public class UnlockView extends View {

    /**
     * Hold time in ms for a full ring; FRAME is the delay in ms between redraws while holding.
     */
    private static final long UNLOCK_TIME = 1500;
    private static final long FRAME = 16;

    private int ringColor;
    private float ringWidth;
    private Drawable unlockImage;
    private float progress;
    private long downTime;
    private boolean pressing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private UnLockListener unLockListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!pressing) {
                return;
            }
            // Progress is taken from wall-clock time, not from a count of ticks, so a late frame
            // doesn't slow the fill: 750 ms after the press gives 0.5.
            progress = Math.min(1f, (float) (System.currentTimeMillis() - downTime) / UNLOCK_TIME);
            invalidate();
            if (progress >= 1f) {
                // pressing is cleared before the callback so that tick stops and a later up event
                // has nothing left to cancel. progress is reset so the ring is empty at the next
                // draw.
                pressing = false;
                progress = 0;
                if (unLockListener != null) {
                    unLockListener.lockSuccess();
                }
            } else {
                postDelayed(this, FRAME);
            }
        }
    };

    public UnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UnlockView);
        ringColor = a.getColor(R.styleable.UnlockView_unlock_view_ring_color, Color.parseColor("#FF8A00"));
        ringWidth = a.getDimension(R.styleable.UnlockView_unlock_view_ring_width, 4 * getResources().getDisplayMetrics().density);
        unlockImage = a.getDrawable(R.styleable.UnlockView_unlock_view_unlock_image);
        a.recycle();
    }

    public void setUnLockListener(UnLockListener unLockListener) {
        this.unLockListener = unLockListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressing = true;
                downTime = System.currentTimeMillis();
                // Posting puts the first tick on the message queue. Returning true claims the
                // gesture so that the up or cancel event reaches this view.
                post(tick);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressing = false;
                progress = 0;
                // Even if a pending tick were to run, it would return at its pressing check;
                // removing it stops the loop at once.
                removeCallbacks(tick);
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // A square of 80 dp by default, limited by the parent's specs.
        setMeasuredDimension(resolveSize((int) (80 * density), widthMeasureSpec),
                resolveSize((int) (80 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The ring radius keeps the whole stroke inside the view, and the image or fallback circle
        // sits two stroke widths inside it. An 80 px view with a 4 px stroke gives radius 38 and
        // inner 30.
        float radius = Math.min(cx, cy) - ringWidth / 2;
        float inner = radius - ringWidth * 2;
        if (unlockImage != null) {
            unlockImage.setBounds((int) (cx - inner), (int) (cy - inner), (int) (cx + inner), (int) (cy + inner));
            unlockImage.draw(canvas);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ringColor);
            canvas.drawCircle(cx, cy, inner, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(Color.parseColor("#33FFFFFF"));
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(ringColor);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The sweep starts at -90 degrees (12 o'clock) and runs clockwise by 360 * progress, so
        // progress 0.25 draws a quarter ring.
        canvas.drawArc(oval, -90, 360 * progress, false, paint);
    }

    public interface UnLockListener {
        void lockSuccess();
    }
}
