package com.vallelia.veryfitpro.module.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Endless pager over a few reused page views: position p shows view p % size. The screens start
 * at page 100 so that they can swipe back and forth.
 */
public class StatasDetailAdapter<T extends View> extends PagerAdapter {
    private List<T> viewList;

    public StatasDetailAdapter(List<T> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList == null || viewList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        T view = viewList.get(position % viewList.size());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is reused by another position; instantiateItem moves it.
    }
}
