/*
 * Draws a rounded track that is green when on and grey when off, with a white thumb at the
 * matching end. Clicks arrive through the view's own click listener, flip the state and notify the
 * OnSwitchListener. setSwitchState only redraws and notifies no one, so code can set the state
 * without setting off the callback.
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
 * On/off switch drawn as a rounded track with a round thumb. A click flips it and reports the new
 * state; setSwitchState only changes what is shown.
 */
public class CustomToggleButton extends View implements View.OnClickListener {

    private static final int COLOR_ON = Color.parseColor("#4CD964");
    private static final int COLOR_OFF = Color.parseColor("#D6D6D6");

    private boolean isSwitchOn;
    private OnSwitchListener onSwitchListener;

    /** false: a tap does not switch it. */
    public boolean isTouchEnable = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CustomToggleButton(Context context) {
        this(context, null);
    }

    public CustomToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view is its own click listener. Calling setOnClickListener from outside replaces it,
        // and taps then no longer toggle the switch.
        setOnClickListener(this);
    }

    public void setSwitchState(boolean isSwitchOn) {
        this.isSwitchOn = isSwitchOn;
        invalidate();
    }

    public boolean getSwitchState() {
        return isSwitchOn;
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    @Override
    public void onClick(View v) {
        if (!isTouchEnable) {
            return;
        }
        // The state flips before the callback, so the listener receives the new value and
        // getSwitchState already agrees with it.
        setSwitchState(!isSwitchOn);
        if (onSwitchListener != null) {
            onSwitchListener.onSwitched(isSwitchOn);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 50 by 30 dp unless the parent fixes or limits it.
        int w = resolveSize((int) (50 * density), widthMeasureSpec);
        int h = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // A corner radius of half the height makes both ends of the track semicircles.
        float radius = h / 2;
        rect.set(left, top, left + w, top + h);
        paint.setColor(isSwitchOn ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The thumb's centre sits one radius in from the left end when off, or from the right end
        // when on.
        float cx = isSwitchOn ? left + w - radius : left + radius;
        // The thumb is 2dp smaller than the track's end radius, leaving a thin border of track
        // colour.
        canvas.drawCircle(cx, top + radius, radius - 2 * getResources().getDisplayMetrics().density, paint);
    }

    public interface OnSwitchListener {
        void onSwitched(boolean isSwitchOn);
    }
}
