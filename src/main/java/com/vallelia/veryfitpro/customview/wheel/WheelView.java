/*
 * Draws a vertical picker whose rows each take an equal share of the height, with the current item
 * framed between two lines in the middle. Touch moves add to a pixel offset; each whole row of
 * offset turns the current item and shifts the offset back, and release settles on a row. All item
 * changes go through setCurrentItem, which wraps or ignores out-of-range indexes and notifies the
 * listener.
 */
package com.vallelia.veryfitpro.customview.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical picker wheel: the items of its adapter, the current one in the middle between two
 * lines. Dragging turns it (round and round when cyclic); on release it settles on an item. A
 * change of the current item is reported to the changing listener (one at a time; null removes it).
 */
public class WheelView extends View {

    /**
     * onDraw draws visibleItems/2+1 rows each side of the centre, so the default of 5 paints rows
     * -3..3.
     */
    private int visibleItems = 5;

    /** false: the wheel does not turn by touch (a fixed separator such as ":"). */
    public boolean isTouch = true;

    /** The wheel of the sex picker: its words are drawn smaller than numbers. */
    public boolean isSex;

    private WheelAdapter adapter;
    private int currentItem;
    private boolean isCyclic;
    /**
     * Drag in pixels not yet turned into item steps; after each move it stays within one row
     * height of zero and shifts every drawn row.
     */
    private float scrollOffset;
    private float lastY;
    private OnWheelChangedListener changingListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Clamps the current item into the new adapter's range without notifying the listener; an
        // empty adapter leaves it at 0.
        if (currentItem >= getCount()) {
            currentItem = Math.max(0, getCount() - 1);
        }
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            // Wraps into 0..count-1: with 24 items, -1 becomes 23 and 25 becomes 1.
            index = ((index % count) + count) % count;
        }
        // The listener fires only on a real change, and only after currentItem already holds the
        // new value.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            if (changingListener != null) {
                changingListener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    /** How many items show at once (odd; 5 unless set). */
    public void setVisibleItems(int count) {
        // At least 1, since itemHeight divides the height by this count.
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListener = listener;
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        // Before layout the height is 0, so the 40dp row that onMeasure asks for stands in.
        return getHeight() > 0 ? (float) getHeight() / visibleItems : 40 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The preferred size is 40dp per visible row by 60dp wide; resolveSize lets the parent's
        // spec override it.
        int h = resolveSize((int) (40 * density * visibleItems), heightMeasureSpec);
        int w = resolveSize((int) (60 * density), widthMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, fixed, or empty, the event gets View's default handling and the wheel
        // does not move.
        if (!isEnabled() || !isTouch || getCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking the vertical drag away from the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down (positive offset) moves to earlier items: with 60px rows, an
                // offset of 130 gives 2 steps, the item index drops by 2 and 10px remain.
                int steps = (int) (scrollOffset / itemHeight());
                if (steps != 0) {
                    int target = currentItem - steps;
                    if (!isCyclic) {
                        // Without cycling the target is clamped, yet the offset is still reduced
                        // by the full steps below.
                        target = Math.max(0, Math.min(getCount() - 1, target));
                    }
                    scrollOffset -= steps * itemHeight();
                    setCurrentItem(target);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A remainder over half a row rounds one more item in the drag direction: with
                // 60px rows, -35 moves to the next item; the offset then resets so the rows snap
                // into place.
                if (Math.abs(scrollOffset) > itemHeight() / 2) {
                    setCurrentItem(currentItem - (int) Math.signum(scrollOffset));
                }
                scrollOffset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        if (count == 0) {
            return;
        }
        // The extra row on each side fills the gap that scrollOffset opens while a drag shifts the
        // rows.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (isCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            // Row i sits i rows from the centre, moved by the drag not yet turned into steps.
            float y = centerY + i * itemHeight + scrollOffset;
            boolean current = i == 0;
            // With 60px rows the middle text is 30px and the others 24px; the sex picker scales
            // both by 0.8 to 24 and 19.2.
            paint.setTextSize(itemHeight * (current ? 0.5f : 0.4f) * (isSex ? 0.8f : 1f));
            paint.setColor(current ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            // ascent is negative, so subtracting half of descent plus ascent centres the glyphs on
            // y instead of standing them on it.
            canvas.drawText(text, cx, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
