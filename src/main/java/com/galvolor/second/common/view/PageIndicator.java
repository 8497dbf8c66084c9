package com.galvolor.second.common.view;

import android.support.v4.view.ViewPager;

/**
 * Page indicator bound to a ViewPager. It takes the page-change callbacks itself, and the listener
 * given to setOnPageChangeListener receives forwarded events.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

    /**
     * Bind the indicator to a ViewPager.
     *
     * @param view holding the view
     */
    void setViewPager(ViewPager view);

    /**
     * Bind the indicator to a ViewPager.
     *
     * @param view        holding the view
     * @param initialItem a item index to set display, like {@link ViewPager#setCurrentItem(int)}
     */
    void setViewPager(ViewPager view, int initialItem);

    /**
     * <p>
     * Set the current page of both the ViewPager and indicator.
     * </p>
     * <p>
     * This <strong>must</strong> be used if you need to set the page before
     * the views are drawn on screen (e.g., default start page).
     * </p>
     *
     * @param item a item index to set display, like {@link ViewPager#setCurrentItem(int)}
     */
    void setCurrentItem(int item);

    /**
     * Set a page listener which will receive forwarded events.
     *
     * @param listener the page listener you want to set
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /**
     * Notify the indicator that the fragment list has changed.
     */
    void notifyDataSetChanged();

}
