/*
 * Builds one TextView per tab inside a horizontal LinearLayout and keeps it in step with a
 * ViewPager through the page-change callbacks. currentTab and currentPositionOffset are shared
 * between those callbacks and onDraw. onPageScrolled updates them on every frame of a swipe so the
 * indicator slides between tabs, while onPageSelected also recolours the titles. Clicks go the
 * other way, setting the pager's page, which then comes back through the callbacks. Until
 * setViewPager runs there are no tabs and no indicator.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.module.detail.TabBean;

import java.util.ArrayList;

/**
 * Tab strip bound to a ViewPager: one title a page, the selected one
 * in tl_textSelectColor with an indicator bar under it. A tap on a tab selects its page.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private int currentTab;
    /**
     * Fraction of the way from currentTab to the next tab during a swipe; 0 when settled.
     */
    private float currentPositionOffset;

    private int indicatorColor;
    private float indicatorHeight;
    /**
     * -1 when not set, meaning the indicator spans the whole tab; a positive value fixes its
     * width, centred on the tab.
     */
    private float indicatorWidth;
    private int underlineColor;
    private float underlineHeight;
    private float textSize;
    private int textSelectColor;
    private int textUnselectColor;
    private boolean textBold;
    private boolean tabSpaceEqual;
    private float tabPadding;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab container to at least the scroll view's width, which equal-weight tabs
        // need in order to share it.
        setFillViewport(true);
        // Ensures onDraw runs, since this view paints the underline and indicator itself.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        indicatorColor = a.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, Color.WHITE);
        indicatorHeight = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, 2 * density);
        indicatorWidth = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_width, -1);
        underlineColor = a.getColor(R.styleable.SlidingTabLayout_tl_underline_color, Color.TRANSPARENT);
        underlineHeight = a.getDimension(R.styleable.SlidingTabLayout_tl_underline_height, 0);
        textSize = a.getDimension(R.styleable.SlidingTabLayout_tl_textsize, 14 * getResources().getDisplayMetrics().scaledDensity);
        textSelectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, Color.WHITE);
        textUnselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, Color.parseColor("#AAFFFFFF"));
        // Read as an int; any non-zero value makes the selected title bold.
        textBold = a.getInt(R.styleable.SlidingTabLayout_tl_textBold, 0) != 0;
        tabSpaceEqual = a.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, true);
        tabPadding = a.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding, 20 * density);
        a.recycle();
    }

    /**
     * One tab a TabBean, titled with its title; the pager shows the tabs' pages.
     */
    public void setViewPager(ViewPager vp, FragmentManager fm, ArrayList<TabBean> tabs) {
        this.viewPager = vp;
        // Removing first means repeated calls leave a single registration of this listener.
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        currentTab = vp.getCurrentItem();
        tabsContainer.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setText(tabs.get(i).title);
            tab.setPadding((int) tabPadding, 0, (int) tabPadding, 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pager's page change then reaches onPageSelected, which moves the
                    // highlight.
                    viewPager.setCurrentItem(position);
                }
            });
            // With equal spacing, each tab gets zero width and weight 1, so all tabs share the
            // width equally; otherwise each tab wraps its text.
            LinearLayout.LayoutParams lp = tabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tabsContainer.addView(tab, lp);
        }
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            tab.setTypeface(null, textBold && selected ? Typeface.BOLD : Typeface.NORMAL);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page on the left side of the swipe, so mid-swipe currentTab can differ
        // from the selected page. Only the indicator follows it here; title colours change in
        // onPageSelected.
        currentTab = position;
        currentPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        currentPositionOffset = 0;
        updateTabStyles();
    }

    /**
     * Nothing to do; required by the interface.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        if (underlineHeight > 0) {
            paint.setColor(underlineColor);
            // The underline spans the tab container, which can be wider than the view when tabs
            // scroll.
            canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        }
        // With no child at currentTab, such as before setViewPager, no indicator is drawn.
        View current = tabsContainer.getChildAt(currentTab);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        // Interpolates both edges toward the next tab. For example, a tab spanning 100 to 200 and
        // a next tab spanning 200 to 350 at offset 0.5 give 150 to 275.
        if (next != null && currentPositionOffset > 0) {
            left += (next.getLeft() - left) * currentPositionOffset;
            right += (next.getRight() - right) * currentPositionOffset;
        }
        if (indicatorWidth > 0) {
            float center = (left + right) / 2;
            left = center - indicatorWidth / 2;
            right = center + indicatorWidth / 2;
        }
        paint.setColor(indicatorColor);
        // The indicator sits on the bottom edge and is indicatorHeight tall.
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
    }
}
