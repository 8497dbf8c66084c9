// Stand-in for the maker's common library: text measuring and small drawing helpers for custom views.
package com.id.app.comm.lib.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ViewUtil {

    /**
     * Line height of the paint's font.
     */
    public static float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    public static float getTextRectWidth(Paint paint, String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    public static float getTextRectHeight(Paint paint, String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    /**
     * A dashed horizontal line at y from startX to endX, dashes and gaps dashWidth long.
     */
    public static void drawLine(Canvas canvas, float startX, float y, float dashWidth, float endX, Paint paint) {
        float step = Math.max(dashWidth, 1f);
        for (float x = startX; x < endX; x += step * 2) {
            canvas.drawLine(x, y, Math.min(x + step, endX), y, paint);
        }
    }

    /**
     * Minutes as hours and minutes ("7h 30min"): numbers in bigTextSize, units in
     * normalTextSize, gap pixels between the parts, aligned on x by align.
     */
    public static void drawText(Canvas canvas, int minutes, float x, float y, float gap, float bigTextSize, float normalTextSize,
                                int textColor, String hourUnit, String minuteUnit, Paint.Align align) {
        String hours = String.valueOf(minutes / 60);
        String mins = String.valueOf(minutes % 60);
        Paint big = new Paint(Paint.ANTI_ALIAS_FLAG);
        big.setColor(textColor);
        big.setTextSize(bigTextSize);
        Paint small = new Paint(Paint.ANTI_ALIAS_FLAG);
        small.setColor(textColor);
        small.setTextSize(normalTextSize);
        float width = big.measureText(hours) + small.measureText(hourUnit) + gap * 3
                + big.measureText(mins) + small.measureText(minuteUnit);
        float left = x;
        if (align == Paint.Align.CENTER) {
            left = x - width / 2;
        } else if (align == Paint.Align.RIGHT) {
            left = x - width;
        }
        canvas.drawText(hours, left, y, big);
        left += big.measureText(hours) + gap;
        canvas.drawText(hourUnit, left, y, small);
        left += small.measureText(hourUnit) + gap;
        canvas.drawText(mins, left, y, big);
        left += big.measureText(mins) + gap;
        canvas.drawText(minuteUnit, left, y, small);
    }

    /**
     * Height of all the adapter's rows and the dividers between them.
     */
    public static int getTotalHeightOfListView(ListView listView, ListAdapter adapter) {
        int total = 0;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(listView.getWidth(), 0),
                listView.getWidth() > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            total += item.getMeasuredHeight();
        }
        if (adapter.getCount() > 1) {
            total += listView.getDividerHeight() * (adapter.getCount() - 1);
        }
        return total;
    }

    /**
     * True when the rows are at least maxHeight high.
     */
    public static boolean getTotalHeightOfListView(ListView listView, ListAdapter adapter, int maxHeight) {
        return getTotalHeightOfListView(listView, adapter) >= maxHeight;
    }

    /**
     * Turns the view round and round until its animation is cleared.
     */
    public static void startRotateAnimation(View view) {
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }
}
