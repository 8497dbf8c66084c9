/*
 * Turns the touch position into an index into sessions by splitting the height into equal slots,
 * and draws each entry centred in the same slots. choose holds the highlighted index: it is set
 * while a finger is down and reset to -1 on release. The listener fires only when that index
 * changes.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Index bar of the country list: the section letters stacked top to bottom; touching or dragging
 * over one reports it.
 */
public class SideBar extends View {

    private String[] sessions = new String[0];
    /**
     * -1 means no entry is highlighted.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingSessionChangedListener listener;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Scaled density makes the letters follow the user's font size setting.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setSideBarSessions(String[] sessions) {
        this.sessions = sessions == null ? new String[0] : sessions;
        invalidate();
    }

    public void setOnTouchingSessionChangedListener(OnTouchingSessionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (sessions.length == 0) {
            return super.onTouchEvent(event);
        }
        // For example, height 520 with 26 entries: y 130 gives slot 6. A y just above the top
        // truncates to 0, while positions farther out give indexes outside the array, which are
        // ignored below.
        int index = (int) (event.getY() / getHeight() * sessions.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
            default:
                // ACTION_DOWN also lands here, so a single tap reports its entry; moving within
                // one slot reports nothing more.
                if (index != choose && index >= 0 && index < sessions.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingSessionChanged(sessions[index]);
                    }
                    invalidate();
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (24 * density), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sessions.length == 0) {
            return;
        }
        float itemHeight = (float) getHeight() / sessions.length;
        for (int i = 0; i < sessions.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#2D9CF5") : Color.parseColor("#666666"));
            // Subtracting half of ascent plus descent centres each letter vertically in its slot.
            canvas.drawText(sessions[i], getWidth() / 2f, itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    public interface OnTouchingSessionChangedListener {
        void onTouchingSessionChanged(String session);
    }
}
