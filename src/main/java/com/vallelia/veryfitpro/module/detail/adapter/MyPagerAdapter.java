/*
 * Serves the trends page's fragments straight from the TabBean list held by reference, so page
 * position equals list index. FragmentPagerAdapter calls getItem only when the FragmentManager
 * does not already hold the fragment for that position.
 */
package com.vallelia.veryfitpro.module.detail.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.vallelia.veryfitpro.module.detail.TabBean;

import java.util.List;

/**
 * Pages of the trends tab, one fragment per TabBean, titled by the tab.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    private List<TabBean> tabs;

    public MyPagerAdapter(List<TabBean> tabs, FragmentManager fm) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).fragment;
    }

    @Override
    public int getCount() {
        // A null tab list shows as zero pages.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }
}
