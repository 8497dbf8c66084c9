/*
 * Shows the detail screen: a top chart pager displays page data for the chosen metric (activity,
 * sleep, heart rate) and period (week, month, year), while a bottom tabbed pager holds one
 * DetailBottomFragment per metric. Each time the fragment becomes visible, LoadDataTask runs on a
 * shared pool, fills twelve lists in two phases and posts updateDatas to the handler after each
 * phase. updateDatas reads the current pageType and weekMonthYear, which the bottom pager's page
 * listener and the period button change, and pushes the matching list to the chart and to the
 * current bottom fragment. Page changes in the top chart reach the bottom fragment through
 * onPageSelected.
 */
package com.vallelia.veryfitpro.module.detail;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseFragment;
import com.vallelia.veryfitpro.customview.DetailChart;
import com.vallelia.veryfitpro.customview.DetailViewPager;
import com.vallelia.veryfitpro.customview.RgSleepOxgen;
import com.vallelia.veryfitpro.customview.SlidingTabLayout;
import com.vallelia.veryfitpro.module.detail.adapter.MyPagerAdapter;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.PageDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Registered as the chart's page listener in initData, so swipes in the top chart call
 * onPageSelected below.
 */
public class DetailFragment extends BaseFragment<DetailPresenterCard> implements DetailViewPager.PageListener {
    @BindView(R.id.chart_container)
    DetailViewPager chartContainer;
    @BindView(R.id.chart_type_tv)
    TextView chartTypeTv;


    private MyPagerAdapter bottomAdapter;

    @BindView(R.id.bottomViewPager)
    ViewPager mBottomViewPager;
    @BindView(R.id.details_change_item)
    SlidingTabLayout tabLayout;
    @BindView(R.id.rg_sleep_oxgen)
    RgSleepOxgen rg_sleep_oxgen;


    private LoadDataTask task;
    /**
     * One list per metric and period. LoadDataTask replaces all twelve in its first phase, then
     * appends in place only to the sport, sleep and heart lists, so the oxygen lists keep just the
     * first batch. Copy-on-write lets a reader iterate a stable snapshot while the pool thread
     * appends.
     */
    private CopyOnWriteArrayList<DetailChart.PageData> sportWeekData;
    private CopyOnWriteArrayList<DetailChart.PageData> sportMonthData;
    private CopyOnWriteArrayList<DetailChart.PageData> sportYearData;
    private CopyOnWriteArrayList<DetailChart.PageData> sleepWeekData;
    private CopyOnWriteArrayList<DetailChart.PageData> sleepMonthData;
    private CopyOnWriteArrayList<DetailChart.PageData> sleepYearData;
    private CopyOnWriteArrayList<DetailChart.PageData> heartWeekData;
    private CopyOnWriteArrayList<DetailChart.PageData> heartMonthData;
    private CopyOnWriteArrayList<DetailChart.PageData> heartYearData;
    private CopyOnWriteArrayList<DetailChart.PageData> oxgenWeekData;
    private CopyOnWriteArrayList<DetailChart.PageData> oxgenMonthData;
    private CopyOnWriteArrayList<DetailChart.PageData> oxgenYeayData;
    /**
     * Together these choose which of the twelve lists updateDatas shows; the defaults show the
     * weekly activity chart.
     */
    private WeekMonthYearEnum weekMonthYear = WeekMonthYearEnum.WEEK;
    private PageTypeEnum pageType = PageTypeEnum.SPORT;
    /**
     * firstLoadIndex is passed to getFirstPageDatas in the first phase; secondLoadIndex caps the
     * presenter's index before it goes to getMorePageDatas.
     */
    private int firstLoadIndex = 3;
    private int secondLoadIndex = 4;
    /**
     * A no-argument Handler binds to the looper of the thread that creates the fragment, so
     * updateDatas runs there rather than on the pool thread.
     */
    private Handler handler = new Handler();

    /**
     * Static, so every instance shares one cached pool that reuses idle threads or creates new
     * ones on demand.
     */
    public static ExecutorService executorService = Executors.newCachedThreadPool();


    @Override
    public void initView() {
        // Records the heart-rate capability so onVisiable can tell when it changed and the tabs
        // must be rebuilt.
        isHr = FunctionHelper.isHr();
        mBottomViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Positions follow the titleRes order: 0 activity, 1 sleep, 2 heart rate (present
                // only when isHr). Any other position leaves pageType as it was but still
                // refreshes.
                switch (position) {
                    case 0:
                        mRootView.setBackgroundResource(R.drawable.bg_day);
                        pageType = PageTypeEnum.SPORT;
                        setBaiduStat("F1","活动详情");
                        break;
                    case 1:
                        mRootView.setBackgroundResource(R.drawable.bg_sleep);
                        pageType = PageTypeEnum.SLEEP;
                        setBaiduStat("F3","睡眠详情");

                        break;
                    case 2:

                        mRootView.setBackgroundResource(R.drawable.bg_heart);
                        pageType = PageTypeEnum.HEARTRATE;
                        setBaiduStat("F5","心率详情");
                        break;
                    default:
                        break;
                }
                // Refreshes so the chart and the bottom page follow the newly selected metric with
                // the current period.
                updateDatas();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        // The same task object is reused on every onVisiable; because run() is synchronized on it,
        // a second run waits until the first finishes.
        task = new LoadDataTask();
        chartContainer.setListener(this);
    }

    /**
     * Starts true; initView overwrites it before onVisiable first compares against it.
     */
    private boolean isHr = true;


    @Override
    protected void onVisiable() {
        super.onVisiable();
        //执行异步异步更新，ui中逐步更新
        executorService.execute(task);
        // Tabs are built on the first visible call (no adapter yet) or when heart-rate support
        // changed since the last build; otherwise the existing tabs stay.
        if (isHr!=FunctionHelper.isHr()||bottomAdapter==null){
            isHr = FunctionHelper.isHr();
            ArrayList<TabBean> list = new ArrayList<>();
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (FunctionHelper.isHr()){
                 titleRes=new int[]{R.string.activity_title_str, R.string.sleep_title_str, R.string.heart_title_str};
            }else {
                titleRes= new int[]{R.string.activity_title_str, R.string.sleep_title_str};
            }

            for (int i = 0; i < titleRes.length; i++) {
                // Existing child fragments are reused only when their count equals the new tab
                // count; switching from three tabs to two finds 3 fragments against 2 titles, so
                // both tabs get new DetailBottomFragments.
                if (fragments != null && fragments.size() == titleRes.length) {
                    list.add(new TabBean(getString(titleRes[i]), fragments.get(i)));
                } else {
                    list.add(new TabBean(getString(titleRes[i]), new DetailBottomFragment()));
                }
            }
            bottomAdapter = new MyPagerAdapter(list, getChildFragmentManager());
            mBottomViewPager.setAdapter(bottomAdapter);
            // An offscreen limit equal to the tab count keeps every bottom page alive instead of
            // recreating it when swiped away.
            mBottomViewPager.setOffscreenPageLimit(list.size());
            tabLayout.setViewPager(mBottomViewPager, getChildFragmentManager(), list);
            // The heart-rate tab was selected but no longer exists, so fall back to the activity
            // tab to keep pageType matching a real tab.
            if (!isHr&&pageType==PageTypeEnum.HEARTRATE){
                pageType=PageTypeEnum.SPORT;
                mBottomViewPager.setCurrentItem(0);
            }
        }
    }

    /**
     * Empty until onVisiable fills it with two or three title ids.
     */
    int[] titleRes = {};


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_detail;
    }


    /**
     * Handed to executorService rather than started, so only its run() body is used, on a pool
     * thread.
     */
    public class LoadDataTask extends Thread {
        @Override
        public synchronized void run() {
            super.run();
            //抽小部分的数据，快速显示在ui上
            sportWeekData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.WEEK, PageTypeEnum.SPORT, firstLoadIndex, null);
            sportMonthData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.MONTH, PageTypeEnum.SPORT, firstLoadIndex, null);
            sportYearData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.YEAR, PageTypeEnum.SPORT, firstLoadIndex, null);
            sleepWeekData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.WEEK, PageTypeEnum.SLEEP, firstLoadIndex, null);
            sleepMonthData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.MONTH, PageTypeEnum.SLEEP, firstLoadIndex, null);
            sleepYearData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.YEAR, PageTypeEnum.SLEEP, firstLoadIndex, null);
            heartWeekData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.WEEK, PageTypeEnum.HEARTRATE, firstLoadIndex, null);
            heartMonthData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.MONTH, PageTypeEnum.HEARTRATE, firstLoadIndex, null);
            heartYearData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.YEAR, PageTypeEnum.HEARTRATE, firstLoadIndex, null);
            oxgenWeekData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.WEEK, PageTypeEnum.OXGEN, firstLoadIndex, null);
            oxgenMonthData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.MONTH, PageTypeEnum.OXGEN, firstLoadIndex, null);
            oxgenYeayData = PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.YEAR, PageTypeEnum.OXGEN, firstLoadIndex, null);
            // First post lets the chart show the small first batch before the slower second phase
            // completes.
            handler.post(()->updateDatas());
            //如果后面还有，则加载更多的数据
            if (mPersenter.getIndex(WeekMonthYearEnum.WEEK) > 0 || mPersenter.getIndex(WeekMonthYearEnum.MONTH) > 0 || mPersenter.getIndex(WeekMonthYearEnum.YEAR) > 0) {
                // Results are merged by title into the lists from the first phase rather than
                // replacing them, so first-batch pages stay and only new titles are appended at
                // the end.
                removeRepetition(PageDataUtil.getMorePageDatas(WeekMonthYearEnum.WEEK, PageTypeEnum.SPORT, mPersenter.getIndex(WeekMonthYearEnum.WEEK) > secondLoadIndex ? secondLoadIndex : mPersenter.getIndex(WeekMonthYearEnum.WEEK), null), sportWeekData);
                removeRepetition(PageDataUtil.getMorePageDatas(WeekMonthYearEnum.WEEK, PageTypeEnum.SLEEP, mPersenter.getIndex(WeekMonthYearEnum.WEEK) > secondLoadIndex ? secondLoadIndex : mPersenter.getIndex(WeekMonthYearEnum.WEEK), null), sleepWeekData);
                removeRepetition(PageDataUtil.getMorePageDatas(WeekMonthYearEnum.WEEK, PageTypeEnum.HEARTRATE, mPersenter.getIndex(WeekMonthYearEnum.WEEK) > secondLoadIndex ? secondLoadIndex : mPersenter.getIndex(WeekMonthYearEnum.WEEK), null), heartWeekData);

                removeRepetition(PageDataUtil.getMorePageDatas(WeekMonthYearEnum.MONTH, PageTypeEnum.SPORT, mPersenter.getIndex(WeekMonthYearEnum.MONTH) > secondLoadIndex ? secondLoadIndex : mPersenter.getIndex(WeekMonthYearEnum.MONTH), null), sportMonthData);
                removeRepetition(PageDataUtil.getMorePageDatas(WeekMonthYearEnum.MONTH, PageTypeEnum.SLEEP, mPersenter.getIndex(WeekMonthYearEnum.MONTH) > secondLoadIndex ? secondLoadIndex : mPersenter.getIndex(WeekMonthYearEnum.MONTH), null), sleepMonthData);
                removeRepetition(PageDataUtil.getMorePageDatas(WeekMonthYearEnum.MONTH, PageTypeEnum.HEARTRATE, mPersenter.getIndex(WeekMonthYearEnum.MONTH) > secondLoadIndex ? secondLoadIndex : mPersenter.getIndex(WeekMonthYearEnum.MONTH), null), heartMonthData);

                // Year lists are appended with the same title check as the others.
                removeRepetition(PageDataUtil.getMorePageDatas(WeekMonthYearEnum.YEAR, PageTypeEnum.SPORT, mPersenter.getIndex(WeekMonthYearEnum.YEAR) > secondLoadIndex ? secondLoadIndex : mPersenter.getIndex(WeekMonthYearEnum.YEAR), null), sportYearData);
                removeRepetition(PageDataUtil.getMorePageDatas(WeekMonthYearEnum.YEAR, PageTypeEnum.SLEEP, mPersenter.getIndex(WeekMonthYearEnum.YEAR) > secondLoadIndex ? secondLoadIndex : mPersenter.getIndex(WeekMonthYearEnum.YEAR), null), sleepYearData);
                removeRepetition(PageDataUtil.getMorePageDatas(WeekMonthYearEnum.YEAR, PageTypeEnum.HEARTRATE, mPersenter.getIndex(WeekMonthYearEnum.YEAR) > secondLoadIndex ? secondLoadIndex : mPersenter.getIndex(WeekMonthYearEnum.YEAR), null), heartYearData);
            }
            // One post after each phase, so the UI shows the quick fill and then the full data.
            handler.post(()->updateDatas());
        }
    }

    @OnClick(R.id.chart_type_iv)
    public void onViewClicked(View view) {
        // Only chart_type_iv is bound to this method, so the default case does nothing.
        switch (view.getId()) {
            case R.id.chart_type_iv:
                // Cycles WEEK → MONTH → YEAR → WEEK and sets the label to match.
                switch (weekMonthYear) {
                    case WEEK:
                        weekMonthYear = WeekMonthYearEnum.MONTH;
                        chartTypeTv.setText(R.string.chart_type_month_str);
                        setBaiduStat("F2","日历1");
                        break;
                    case MONTH:
                        weekMonthYear = WeekMonthYearEnum.YEAR;
                        chartTypeTv.setText(R.string.chart_type_year_str);
                        setBaiduStat("F4","日历2");
                        break;
                    case YEAR:
                        weekMonthYear = WeekMonthYearEnum.WEEK;
                        chartTypeTv.setText(R.string.chart_type_week_str);
                        setBaiduStat("F6","日历3");
                        break;
                }
                break;
            default:
        }
        // Refresh runs after every click, including one that left the period unchanged.
        updateDatas();
    }


    /*
    刷新更新数据
     */

    private void updateDatas() {

        // Hidden on every refresh, whatever the page type.
        if (rg_sleep_oxgen != null) {
            rg_sleep_oxgen.setVisibility(View.GONE);
        }
        // The view binding sets this field to null on unbind, for example when a posted update
        // arrives after the view is gone. The chart step is then skipped and logged, but the
        // bottom fragment update below still runs.
        if (chartContainer == null) {
            LogUtil.dAndSave("chartContainer == null,无法正常更新", LogPath.SPECIAL_PATH);
        } else {
            // Chooses the list by metric, then by period. A list is still null if LoadDataTask has
            // not finished its first phase, because the fields start unassigned.
            switch (pageType) {
                case SPORT:
                    switch (weekMonthYear) {
                        case WEEK:
                            chartContainer.setDatas(sportWeekData, weekMonthYear, pageType);
                            break;
                        case MONTH:
                            chartContainer.setDatas(sportMonthData, weekMonthYear, pageType);
                            break;
                        case YEAR:
                            chartContainer.setDatas(sportYearData, weekMonthYear, pageType);
                            break;
                    }
                    break;
                case SLEEP:
                    switch (weekMonthYear) {
                        case WEEK:
                            chartContainer.setDatas(sleepWeekData, weekMonthYear, pageType);
                            break;
                        case MONTH:
                            chartContainer.setDatas(sleepMonthData, weekMonthYear, pageType);
                            break;
                        case YEAR:
                            chartContainer.setDatas(sleepYearData, weekMonthYear, pageType);
                            break;
                    }
                    break;
                case OXGEN:
                    switch (weekMonthYear) {
                        case WEEK:
                            chartContainer.setDatas(oxgenWeekData, weekMonthYear, pageType);
                            break;
                        case MONTH:
                            chartContainer.setDatas(oxgenMonthData, weekMonthYear, pageType);
                            break;
                        case YEAR:
                            chartContainer.setDatas(oxgenYeayData, weekMonthYear, pageType);
                            break;
                    }
                    break;
                case HEARTRATE:
                    switch (weekMonthYear) {
                        case WEEK:
                            chartContainer.setDatas(heartWeekData, weekMonthYear, pageType);
                            break;
                        case MONTH:
                            chartContainer.setDatas(heartMonthData, weekMonthYear, pageType);
                            break;
                        case YEAR:
                            chartContainer.setDatas(heartYearData, weekMonthYear, pageType);
                            break;
                    }
                    break;
            }

        }
        ((DetailBottomFragment)bottomAdapter.getItem(mBottomViewPager.getCurrentItem())).update(weekMonthYear,pageType,heartYearData);
    }

    /**
     * Called by DetailViewPager when the top chart's page changes. The getActivity check skips
     * forwarding once the fragment is detached.
     */
    @Override
    public void onPageSelected(DetailChart.PageData pageData, int position) {//detailChart传来的回调
        if (getActivity()!=null){
            ((DetailBottomFragment)bottomAdapter.getItem(mBottomViewPager.getCurrentItem())).updateByTopScroll(pageData);
        }
    }

    // 把list1中标题在list2里还没有的元素加入list2
    private void removeRepetition(CopyOnWriteArrayList<DetailChart.PageData> list1, CopyOnWriteArrayList<DetailChart.PageData> list2) {
        // A null or empty source has nothing to merge, so list2 stays unchanged.
        if (list1 == null || list1.size() == 0) {
            return;
        }
        // Each accepted item is appended to list2 at once, so a title repeated within list1 is
        // added only once: list2 titles [A] with list1 [B, A, B] gives [A, B].
        for (int i = 0; i < list1.size(); i++) {
            boolean isRepetition = false;
            for (int j = 0; j < list2.size(); j++) {
                // The title is the only identity compared; when titles match, the page already in
                // list2 is kept and the new one is dropped.
                if (list1.get(i).title.equals(list2.get(j).title)) {
                    isRepetition = true;
                    break;
                }
            }
            if (!isRepetition) {
                list2.add(list1.get(i));
            }
        }
    }
}
