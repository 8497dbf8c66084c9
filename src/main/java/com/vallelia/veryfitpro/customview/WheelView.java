/*
 * Draws the items as rows of equal height, the view height divided by 2 * offset + 1, with the
 * selected row at the vertical centre. Rows follow the finger by adding the drag distance to
 * scrollOffset. On release, the drag is rounded to whole rows and applied to selectedIndex. The
 * result is clamped so that only real items, not padding, can be chosen, then scrollOffset is
 * reset and the listener is told. offset comes from the visibleItems attribute, and setItems,
 * setSeletion and getSeletedIndex all shift by it.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vallelia.veryfitpro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker of a short list of strings (e.g. units). The list is padded with `offset`
 * empty entries at each end, so that the first and last items can reach the middle; the index
 * reported to the listener counts that padding, while setSeletion and getSeletedIndex use the
 * list's own index.
 */
public class WheelView extends View {

    private List<String> items = new ArrayList<>();
    /**
     * The padding count on each side; the constructor recomputes it from visibleItems, so the
     * initial 1 holds only until then.
     */
    private int offset = 1;
    /**
     * Index in the padded list.
     */
    private int selectedIndex = 1;
    private float scrollOffset;
    private float lastY;
    private float textSize;
    private int itemTextColor;
    private int valueTextColor;
    private boolean isShowLine;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        textSize = a.getDimension(R.styleable.WheelView_android_textSize, 16 * getResources().getDisplayMetrics().scaledDensity);
        itemTextColor = a.getColor(R.styleable.WheelView_item_text_color, Color.parseColor("#AAAAAA"));
        valueTextColor = a.getColor(R.styleable.WheelView_valueTextColor, Color.parseColor("#333333"));
        isShowLine = a.getBoolean(R.styleable.WheelView_isShowLine, true);
        // visibleItems 3 gives offset 1 and 5 gives 2. Any value up to 4 gives 1, since an even
        // count rounds down and the minimum is 1.
        offset = Math.max(1, (a.getInt(R.styleable.WheelView_visibleItems, 3) - 1) / 2);
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
        selectedIndex = offset;
    }

    public void setItems(List<String> list) {
        // A new list is built on each call, leaving the caller's list untouched, and the selection
        // returns to the first real item.
        items = new ArrayList<>();
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        selectedIndex = offset;
        invalidate();
    }

    public void setSeletion(int position) {
        // position is 0-based in the caller's list; the padding is added here and removed again in
        // getSeletedIndex.
        selectedIndex = position + offset;
        invalidate();
    }

    public int getSeletedIndex() {
        return selectedIndex - offset;
    }

    public String getSeletedItem() {
        // Throws IndexOutOfBoundsException before setItems, while the list is still empty.
        return items.get(selectedIndex);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private float itemHeight() {
        // Splits the height into the visible row count: a 120 px height with offset 1 gives 40 px
        // rows.
        return (float) getHeight() / (offset * 2 + 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With only padding and no real items, the wheel does not react to drags.
        if (items.size() <= offset * 2) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A downward drag (positive scrollOffset) moves toward earlier items. With 40 px
                // rows, a 90 px drag down rounds to 2 steps, so selectedIndex 4 becomes 2. The
                // clamp keeps the result between offset and the last real item.
                int steps = Math.round(scrollOffset / itemHeight());
                int index = Math.max(offset, Math.min(items.size() - 1 - offset, selectedIndex - steps));
                scrollOffset = 0;
                selectedIndex = index;
                invalidate();
                if (onWheelViewListener != null) {
                    onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The width follows the layout spec, and the height defaults to 120 dp.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (120 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        if (isShowLine) {
            paint.setColor(valueTextColor);
            // Two lines frame the centre row, one item height apart.
            canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
            canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        }
        paint.setTextSize(textSize);
        for (int i = 0; i < items.size(); i++) {
            // Row i is drawn (i - selectedIndex) rows from the centre, shifted by the live drag.
            // Rows more than one row outside the view are skipped.
            float y = centerY + (i - selectedIndex) * itemHeight + scrollOffset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            paint.setColor(i == selectedIndex ? valueTextColor : itemTextColor);
            // Subtracting half of descent + ascent centres the glyphs on y, instead of placing the
            // baseline there.
            canvas.drawText(items.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
