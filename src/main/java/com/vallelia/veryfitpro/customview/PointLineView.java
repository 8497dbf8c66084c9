/*
 * Plots a series of integer values as connected points and lets a horizontal drag pick one of
 * them. setDatas and setCurrentItem supply the values and the chosen index. onTouchEvent collects
 * the drag in offsetX, and moveTo turns each whole itemWidth of drag into an index step, clamps it
 * and reports it to the onDateScrolling listener. onDraw places every point from currentIndex and
 * offsetX, so the line follows the finger between steps and returns to the centre on release.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;


import java.util.LinkedList;

/**
 * Line of points, one a day, with the chosen day in the middle: index 0 (the latest day) is the
 * rightmost. Dragging sideways moves the choice and reports each new index.
 */
public class PointLineView extends View {

    /**
     * Assigned by reference in setDatas, so the caller's list is the one drawn; index i is drawn
     * itemWidth px to the left of index i-1.
     */
    private LinkedList<Integer> datas = new LinkedList<>();
    private int currentIndex;
    /**
     * Drag distance in px not yet turned into index steps; a positive value means the finger moved
     * right.
     */
    private float offsetX;
    private float lastX;
    /**
     * Spacing between neighbouring points: 40 dp, e.g. 80 px at density 2.
     */
    private float itemWidth;
    private int color = Color.BLACK;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onDateScrolling linstener;

    public PointLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemWidth = 40 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void initType(PointLineParent.PointLineTypeEnum type) {
        if (type == PointLineParent.PointLineTypeEnum.SLEEP_TYPE) {
            color = PointLineParent.DATA_COLORS[1];
        } else if (type == PointLineParent.PointLineTypeEnum.HEART_TYPE) {
            color = PointLineParent.DATA_COLORS[2];
        } else {
            color = PointLineParent.DATA_COLORS[0];
        }
        invalidate();
    }

    public void setDatas(LinkedList<Integer> datas) {
        this.datas = datas;
        invalidate();
    }

    /**
     * Sets the index without notifying the listener and drops any partial drag, so the chosen
     * point is centred.
     */
    public void setCurrentItem(int index) {
        currentIndex = index;
        offsetX = 0;
        invalidate();
    }

    public void setDateScrollingLinstener(onDateScrolling linstener) {
        this.linstener = linstener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming ACTION_DOWN is what makes the view receive the MOVE and UP events that
                // follow.
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetX += event.getX() - lastX;
                lastX = event.getX();
                // Dragging to the right shows older days, which have higher indexes.
                int steps = (int) (offsetX / itemWidth);
                if (steps != 0) {
                    moveTo(currentIndex + steps);
                    // The cast truncates toward zero, so a step is taken only after a full
                    // itemWidth. Subtracting the consumed steps keeps every point at the same x,
                    // because x depends on currentIndex*itemWidth + offsetX. For example,
                    // itemWidth 80 and offsetX 200 give 2 steps and leave 40 px.
                    offsetX -= steps * itemWidth;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing discards the leftover drag, so the chosen point snaps back to the
                // centre.
                offsetX = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(int index) {
        // Clamps to 0..size-1 (0 for an empty or null list) and calls the listener only when the
        // index actually changes.
        int max = datas == null || datas.isEmpty() ? 0 : datas.size() - 1;
        index = Math.max(0, Math.min(max, index));
        if (index != currentIndex) {
            currentIndex = index;
            if (linstener != null) {
                linstener.onScrolling(index);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (80 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // Starting at 1 keeps the divisor non-zero when all values are 0.
        int max = 1;
        for (Integer value : datas) {
            max = Math.max(max, value);
        }
        float centerX = getWidth() / 2f + offsetX;
        float top = getHeight() * 0.2f;
        float bottom = getHeight() * 0.8f;
        float radius = 3 * getResources().getDisplayMetrics().density;
        paint.setColor(color);
        float lastPx = 0;
        float lastPy = 0;
        for (int i = 0; i < datas.size(); i++) {
            float x = centerX + (currentIndex - i) * itemWidth;
            // Maps 0 to 80% of the height and the largest value to 20%. For example, with height
            // 200 and max 50, a value of 25 lands at y 100.
            float y = bottom - (bottom - top) * datas.get(i) / max;
            if (i > 0) {
                canvas.drawLine(lastPx, lastPy, x, y, paint);
            }
            // The chosen point is drawn at twice the radius.
            canvas.drawCircle(x, y, i == currentIndex ? radius * 2 : radius, paint);
            lastPx = x;
            lastPy = y;
        }
    }

    public interface onDateScrolling {
        void onScrolling(int position);
    }
}
