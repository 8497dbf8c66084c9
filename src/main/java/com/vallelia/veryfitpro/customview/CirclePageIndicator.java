/*
 * Draws one outlined dot per page of the bound ViewPager and one filled dot at the current
 * position. setViewPager registers the indicator as a page listener. Each callback updates
 * currentPage and pageOffset, redraws, and then passes the same arguments to the listener given to
 * setOnPageChangeListener, if there is one. During a swipe the filled dot slides between dots.
 * Nothing is drawn until the pager has an adapter with at least one page.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Row of dots, one a page of the bound ViewPager, with the current page filled. Page changes are
 * passed on to the listener given to setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    private float pageOffset;
    private float radius;
    private int fillColor;
    private int pageColor;
    private int strokeColor;
    private float strokeWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        fillColor = Color.parseColor("#2D9CF5");
        pageColor = Color.TRANSPARENT;
        radius = 3 * density;
        strokeColor = Color.parseColor("#C0C0C0");
        strokeWidth = density;
    }

    public void setViewPager(ViewPager viewPager) {
        // Removing itself from the old pager stops that pager from moving this indicator after a
        // rebind.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // Starts from the pager's current page so the dot is right before any callback arrives.
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a drag, position is the leftmost visible page and positionOffset is its 0-to-1
        // progress toward the next page.
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        // Clearing the offset snaps the dot onto the selected page.
        pageOffset = 0;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits one circle plus its stroke, the padding and one spare pixel; at density
        // 2 with no padding that is 12+2+1 = 15px.
        int h = (int) (2 * radius + strokeWidth + getPaddingTop() + getPaddingBottom() + 1);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        // Centres are three radii apart, leaving one radius of space between neighbouring dots.
        float spacing = radius * 3;
        // This centres the row. With 3 pages and radius 6, spacing is 18 and the first centre sits
        // 18px left of the middle.
        float startX = getWidth() / 2f - spacing * (count - 1) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float cx = startX + i * spacing;
            // The inside of each dot is filled only when pageColor is not transparent, and it is
            // transparent as set in the constructor.
            if (pageColor != Color.TRANSPARENT) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(pageColor);
                canvas.drawCircle(cx, cy, radius, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawCircle(cx, cy, radius, paint);
        }
        // Example: currentPage 1 and pageOffset 0.5 put the filled dot halfway between the second
        // and third dot.
        float fillX = startX + (currentPage + pageOffset) * spacing;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawCircle(fillX, cy, radius, paint);
    }
}
