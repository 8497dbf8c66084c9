/*
 * Feeds a ViewPager one DetailChart page per PageData entry, in the reverse of the order given.
 * setDatas replaces the list, stores the page and period types, rebuilds every page and jumps to
 * the end. instantiateItem inflates each page and hands the chart its entry and page type. The
 * ViewPager is taken from the first container passed to instantiateItem, so the jump only happens
 * once a page has been built.
 */
package com.galvolor.second.ui.detail;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.vallelia.veryfitpro.customview.DetailChart;
import com.vallelia.veryfitpro.customview.DetailChart.PageData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CircleNewPagerAdapter extends PagerAdapter {
    LayoutInflater inflater = LayoutInflater.from(MyApplication.getInstance());
    private List<PageData> pageDataList = new ArrayList<>();
    private WeekMonthYearEnum weekMonthYear;
    private PageTypeEnum pageType;
    private ViewPager viewPager;
    public CircleNewPagerAdapter() {

    }

    public void setDatas(CopyOnWriteArrayList<PageData> datas,WeekMonthYearEnum weekMonthYear,PageTypeEnum pageType) {
        this.pageDataList.clear();
        this.pageDataList.addAll(datas);
        // Reversing puts the first element of datas at the last index; for example, [A, B, C]
        // becomes [C, B, A].
        Collections.reverse(pageDataList);
        DebugLog.d("..............size:"+pageDataList.size());
        setPageType(pageType);
        setWeekMonthYear(weekMonthYear);
        notifyDataSetChanged();
        if (viewPager != null){
            // Index size() is one past the end, and ViewPager clamps it to the last page. With
            // three entries it shows index 2, which holds the first element of datas. This step is
            // skipped until instantiateItem has stored viewPager.
            viewPager.setCurrentItem(pageDataList.size());
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all pages,
        // so no chart keeps data from the previous list.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public void finishUpdate(View container) {

    }

    @Override
    public int getCount() {
        return pageDataList.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        DebugLog.d("...........pos:"+position);
        // The main app's chart page (detail_chart) draws the page; its page types have the same names.
        View page = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.detail_chart, null);
        DetailChart detailChart = page.findViewById(R.id.detailChart);
        // pageType must be set before any page is built, because a null value throws here.
        detailChart.setData(pageDataList.get(position), com.vallelia.veryfitpro.module.detail.PageTypeEnum.valueOf(pageType.name()));
        if (viewPager == null){
            viewPager = (ViewPager) container;
        }
        viewPager.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View container) {

    }

    public WeekMonthYearEnum getWeekMonthYear() {
        return weekMonthYear;
    }

    public CircleNewPagerAdapter setWeekMonthYear(WeekMonthYearEnum weekMonthYear) {
        this.weekMonthYear = weekMonthYear;
        return this;
    }

    public PageTypeEnum getPageType() {
        return pageType;
    }

    public CircleNewPagerAdapter setPageType(PageTypeEnum pageType) {
        this.pageType = pageType;
        return this;
    }

    public List<PageData> getPageDataList() {
        return pageDataList;
    }
}
