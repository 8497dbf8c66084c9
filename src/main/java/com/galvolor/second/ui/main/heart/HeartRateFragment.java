/*
 * Heart-rate page of the main screen, with a pie view (live rate and day summary) and a bar chart
 * that take turns on screen when tapped. lazyLoad runs only when the heart-rate function is
 * available and the page is visible. It starts a one-second timer that copies MainFragment.data
 * into the pie, then loads one HealthHeartRate per date of MainFragment.mainDateList in the
 * background into the static rateList. onReloadData(index) draws the record at that index and
 * keeps the timer running only for the live day. MyApplication.dateOffset is the shared index, and
 * cancelLoad stops the timer.
 */
package com.galvolor.second.ui.main.heart;

import android.os.Bundle;
import android.os.Handler;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HealthHeartRateItem;
import com.solmeza.multi.nativedatabase.HeartRateInterval;
import com.solmeza.multi.nativedatabase.RealTimeHealthData;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.model.HealthDataModel;
import com.galvolor.second.common.model.web.HealthInfoModel;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.PageDataUtil;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.view.HeartBarChart;
import com.galvolor.second.common.view.HeartPieView;
import com.vallelia.veryfitpro.customview.PointLineView;
import com.galvolor.second.ui.HomeActivity;
import com.galvolor.second.ui.main.MainFragment;
import com.galvolor.second.ui.main.MainPageChildFragment;
import com.galvolor.second.ui.main.NotifyChildFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HeartRateFragment extends MainPageChildFragment implements View.OnClickListener, PointLineView.onDateScrolling, NotifyChildFragment {

    /**
     * The pie and the bar chart are never shown together: clicks and lazyLoad always set one
     * VISIBLE and the other GONE.
     */
    private HeartPieView heartRateCenterDataPie;
    private HeartBarChart heartRateBarChart;
    /**
     * 显示子View
     */
    private View mRootView = null;
    /**
     * 是否加载完成
     */
    private boolean isPrepared = false;

    private Handler handler = new Handler();
    /**
     * Silent heart rate of each loaded record, cleared and refilled in onPostExecute in the same
     * order as rateList.
     */
    private LinkedList<Integer> datas = new LinkedList<Integer>();
    /**
     * Last live snapshot, copied from MainFragment.data by the timer.
     */
    private RealTimeHealthData data = null;
    private List<HealthHeartRate> heartRates;
    /**
     * null means no timer is running; onReloadData relies on this so it never starts a second
     * timer.
     */
    private Timer heartRateTimer;
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    /**
     * 配置文件的存储
     */
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();


    private HealthDataModel sportDataModel = HealthDataModel.getInstance();
    /**
     * Given to the bar chart through doClick; a tap on the chart switches back to the pie.
     */
    HeartBarChart.TouchOrClickListener clickListener = new HeartBarChart.TouchOrClickListener() {

        @Override
        public void doClick() {
            heartRateCenterDataPie.setEnabled(true);
            heartRateBarChart.setEnabled(true);
            heartRateCenterDataPie.setVisibility(View.VISIBLE);
            heartRateBarChart.setVisibility(View.GONE);

        }
    };
    private HealthInfoModel healthInfoModel = new HealthInfoModel();

    /**
     * Static, so it is shared by every instance; it holds one record per non-null date of
     * MainFragment.mainDateList, in list order, and an index into it is a date offset.
     */
    public static List<HealthHeartRate> rateList = new ArrayList<HealthHeartRate>();
    private boolean isToday = true;
    /**
     * year, month and day hold the shown date with a 1-based month; Time.month counts from 0, so
     * January gives 0 + 1 = 1.
     */
    private int year;
    private int month;
    private int day;
    private Time t;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is kept across view recreation; it is detached from its old parent first,
        // because a view with a parent cannot be added to a new container.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            mRootView = inflater.inflate(R.layout.fragment_heart_rate_item,
                    container, false);
            initViews();
            initData();
            initEvent();
            // Set only after the first inflate and setup, and lazyLoad checks it before using the
            // views.
            isPrepared = true;
        }
        // Called on every creation, including reuse, so the parent always holds the current root
        // view.
        if (notifyParent != null) {
            notifyParent.onRootViewCreate(mRootView);
        }
        return mRootView;
    }

    @Override
    protected void initViews() {

        heartRateCenterDataPie = (HeartPieView) mRootView.findViewById(R.id.heart_rate_centerDataPie);
        heartRateBarChart = (HeartBarChart) mRootView.findViewById(R.id.heart_rate_BarChart);
    }

    @Override
    protected void initData() {
        FunctionInfos functionInfos = protocolUtils.getFunctionInfosByDb();
        // Missing function info is treated as heart-rate supported; the pie first shows stored
        // data with a live rate of 0.
        if (functionInfos == null || functionInfos.heartRate) {
            setHeartRateData2Page(null);
            t = TimeUtil.getTime();
            year = t.year;
            month = t.month + 1;
            day = t.monthDay;

        }

    }

    @Override
    protected void initEvent() {
        heartRateCenterDataPie.setOnClickListener(this);
        heartRateBarChart.setOnClickListener(this);
        heartRateBarChart.doClick(clickListener);
    }

    @Override
    public void lazyLoad() {
        DebugLog.d("MainFragment...................heart lazyLoad");
        FunctionInfos functionInfos = protocolUtils.getFunctionInfosByDb();
        if (functionInfos == null || functionInfos.heartRate) {
            DebugLog.d("...................sport pageType" + MainFragment.pageType);
            // Stops here while the page is not visible to the user.
            if (!this.getUserVisibleHint()) {
                return;
            }

            // Returns early only when the views aren't ready and the home page is MAIN.
            if (!isPrepared && HomeActivity.homePageType == HomeActivity.HomePageType.MAIN) {
                return;
            }

            heartRateCenterDataPie.setEnabled(true);
            heartRateBarChart.setEnabled(true);
            heartRateCenterDataPie.setVisibility(View.VISIBLE);
            heartRateBarChart.setVisibility(View.GONE);

            // Any running timer is cancelled first, so repeated calls such as onHealthDataChanged
            // never stack two timers.
            initTimer();
            heartRateTimer = new Timer();
            // 每秒刷新一次实时心率
            heartRateTimer.schedule(new MyTimerTask(), 0, 1000);
            new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {

                @Override
                public Object doInBackground(String... arg0) {
                    List<HealthHeartRate> loadedRates = new ArrayList<HealthHeartRate>();
                    heartRates = protocolUtils.getAllHealthRate();
                    List<Date> dateList = MainFragment.mainDateList;
                    // Dates that are null are skipped, so rateList has one entry per non-null
                    // date.
                    for (int i = 0; i < dateList.size(); i++) {
                        Date date = dateList.get(i);
                        // 按日期查询心率数据
                        if (date != null) {
                            HealthHeartRate rate = protocolUtils.getHealthRate(date);

                            // Days without a stored record get an empty one with its date filled
                            // in; Date.getYear counts from 1900 and getMonth from 0, hence the
                            // +1900 and +1.
                            if (rate == null) {
                                rate = new HealthHeartRate();
                                rate.setDate(date);
                                rate.setYear(date.getYear() + 1900);
                                rate.setMonth(date.getMonth() + 1);
                                rate.setDay(date.getDate());
                            }
                            loadedRates.add(rate);
                        }

                    }
                    return loadedRates;
                }

                @Override
                public void onPostExecute(Object result) {
                    @SuppressWarnings("unchecked")
                    List<HealthHeartRate> loadedRates = (List<HealthHeartRate>) result;
                    // Both lists are cleared even when the result is null, so no stale days stay
                    // shown.
                    rateList.clear();
                    datas.clear();
                    if (loadedRates != null) {
                        rateList.addAll(loadedRates);
                        for (HealthHeartRate rate : loadedRates) {
                            datas.add(rate.getSilentHeart());
                        }
                    }
                    // Offset 0 is the live day, so the current time is read again.
                    if (MyApplication.dateOffset == 0) {
                        t = TimeUtil.getTime();
                        year = t.year;
                        month = t.month + 1;
                        day = t.monthDay;
                    }
                    // The date offset is used directly as an index into rateList.
                    onReloadData(MyApplication.dateOffset);
                }
            }).execute("");

        }
    }

    @Override
    protected void cancelLoad() {
        //不再显示
        DebugLog.d("heart-------cancelLoad");
        // Only the timer is stopped; the loaded data stays.
        initTimer();
    }

    private class MyTimerTask extends TimerTask {
        public void run() {
            // Cancelling from inside the task does not stop this run, so the rest of the body
            // still runs once.
            if (HomeActivity.homePageType != HomeActivity.HomePageType.MAIN) {
                initTimer();
            }
            // Live values are shown only while no sync is running and offset 0 (the live day) is
            // selected.
            if ((!share.isSyncData()) &&
                    MyApplication.dateOffset == 0) {
                data = MainFragment.data;
                if (data != null && getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            // Read again on the UI thread so the newest snapshot is drawn; the
                            // views may only be touched there.
                            data = MainFragment.data;
                            setHeartRateData2Page(data);
                        }
                    });
                }
            }

        }
    }

    /**
     * A cancelled Timer cannot schedule tasks again, so it is cleared here and a new one is
     * created each time.
     */
    private void initTimer() {
        if (heartRateTimer != null) {
            heartRateTimer.cancel();
            heartRateTimer = null;
        }
    }

    /**
     * 渲染心率页面
     *
     * @param
     */
    private void setHeartRateData2Page(RealTimeHealthData data) {
        // 重绘心率首页中间View的数据

        if (data != null) {
            // The argument only decides whether a live rate exists; the value itself is read from
            // MainFragment.data.
            heartRateCenterDataPie.setRealHeartRate(MainFragment.data.getHeartRate());
        } else {
            heartRateCenterDataPie.setRealHeartRate(0);
        }

        Time t = TimeUtil.getTime();
        int year = t.year;
        int month = t.month + 1;
        int day = t.monthDay;
        // Items and summary are always looked up for the date built from the current time,
        // whatever date is selected.
        List<HealthHeartRateItem> items = protocolUtils.getHeartRateItems(new Date(year, month - 1, day));
        HealthHeartRate rate = protocolUtils.getHealthRate(new Date(year, month - 1, day));
        // An empty record stands in when nothing is stored, so the views still get data.
        if (rate == null) {
            rate = new HealthHeartRate();
        }
        heartRateCenterDataPie.setDatas(rate, items);
        HeartRateInterval interval = PageDataUtil.getHeartRateInterval(rate);
        heartRateBarChart.setDatas(interval, items, rate.getStartTime());
    }

    // 点击事件的回调
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.heart_rate_centerDataPie:
                heartRateCenterDataPie.setEnabled(true);
                heartRateBarChart.setEnabled(true);
                heartRateCenterDataPie.setVisibility(View.GONE);
                heartRateBarChart.setVisibility(View.VISIBLE);
                // Reports statistics event E12 for a tap on the pie.
                setBaiduStat("E12", "心率圈");

                break;

            default:
                break;
        }

    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public View getRootView() {
        return mRootView;
    }

    @Override
    public void onHealthDataChanged() {
        // Runs the full load again, with the same visibility checks and a timer restart.
        lazyLoad();
    }

    @Override
    public void onDateClick(int dateOffset) {
    }

    @Override
    public void onReloadData(int index) {
        // Locks the fragment, so two calls cannot redraw and swap the timer at the same moment.
        synchronized (this){
            // Out-of-range indexes, including any index while rateList is empty, are ignored.
            if (index < rateList.size() && index >= 0) {
                HealthHeartRate sport = rateList.get(index);
                String today = DateUtil.format(TimeUtil.dateFormat, new Date());
                String s = "";
                if (sport != null)
                    s = DateUtil.format2(sport.getYear(), sport.getMonth(), sport.getDay());
                // Index 0 always counts as the live day; a null record gives an empty string,
                // which matches only through index 0.
                if (s.equals(today) || s.equals("0/00/00") || index == 0) {
                    // Starts a timer only if none is running.
                    if (heartRateTimer == null) {
                        heartRateTimer = new Timer();
                        // 每秒刷新一次实时心率
                        heartRateTimer.schedule(new MyTimerTask(), 0, 1000);
                    }
                } else {
                    // On any other day the live timer stops and the live rate shows 0.
                    initTimer();
                    heartRateCenterDataPie.setRealHeartRate(0);
                }
                HealthHeartRate rate = null;
                if (rateList.size() > 0 && index < rateList.size()) {
                    rate = rateList.get(index);
                }
                if (rate != null) {
                    DebugLog.d("设置心率数据=" + rate.toString());
                } else {
                    rate = new HealthHeartRate();
                }
                List<HealthHeartRateItem> items;
                // Any exception while loading items gives an empty list, so the charts still draw
                // the summary.
                try {
                    items = protocolUtils.getHeartRateItems(rate.getDate());
                } catch (Exception e) {
                    items = new ArrayList<>();
                }
                heartRateCenterDataPie.setDatas(rate, items);
                HeartRateInterval interval = PageDataUtil.getHeartRateInterval(rate);
                heartRateBarChart.setDatas(interval, items, rate.getStartTime());
                // Index 0 takes its date from t, set in initData or onPostExecute; other indexes
                // take it from the record.
                if (index == 0) {
                    year = t.year;
                    month = t.month + 1;
                    day = t.monthDay;
                } else if (rate != null) {
                    year = rate.getYear();
                    month = rate.getMonth();
                    day = rate.getDay();
                }
            }
        }

    }

    @Override
    public void onScrolling(int index) {
        // Scroll events go to the parent only when it is set and MainFragment.isVisible is true.
        if (notifyParent != null && MainFragment.isVisible) {
            notifyParent.onDateScrolling(index);
        }
    }
}
