/*
 * Shows one day's sleep either as a summary pie or as a bar chart of sleep stages, and tapping one
 * swaps it for the other. When the page is visible and its views are ready, lazyLoad builds one
 * healthSleep record per date in MainFragment.mainDateList on a background thread. Days with no
 * record get an empty placeholder, and the result goes into the static dataList. onReloadData then
 * picks the record at MyApplication.dateOffset and pushes it, with its stage items, to both views
 * and, on the sleep page, to the parent. queryUserSleepInfo fetches a day from the server, shows
 * it, and rewrites the local record and items.
 */
package com.galvolor.second.ui.main.sleep;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.google.myjson.Gson;
import com.solmeza.multi.nativedatabase.healthSleep;
import com.solmeza.multi.nativedatabase.healthSleepItem;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseModel;
import com.galvolor.second.common.beans.SleepBean;
import com.galvolor.second.common.model.HealthDataModel;
import com.galvolor.second.common.model.web.HealthInfoModel;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.galvolor.second.common.utils.TimeUtil;
import com.vallelia.veryfitpro.customview.PointLineView;
import com.galvolor.second.common.view.SleepBarChart;
import com.galvolor.second.common.view.SleepPieView;
import com.galvolor.second.ui.detail.PageTypeEnum;
import com.galvolor.second.ui.main.MainFragment;
import com.galvolor.second.ui.main.MainPageChildFragment;
import com.galvolor.second.ui.main.NotifyChildFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Gets date-scroll callbacks from PointLineView and reload/date callbacks from the parent through
 * NotifyChildFragment.
 */
public class SleepFragment extends MainPageChildFragment implements View.OnClickListener, PointLineView.onDateScrolling, NotifyChildFragment {
    /**
     * Cached across onCreateView calls so the layout is inflated and initialised only once per
     * fragment instance.
     */
    private View mRootView = null;
    private SleepPieView sleepCenterDataPie;
    private SleepBarChart sleepBarChart;

    /**
     * 睡眠数据list
     */
    public static List<healthSleep> dataList = new ArrayList<healthSleep>();

    private List<healthSleep> sleeps;
    /**
     * Set only after the views are found and listeners attached; lazyLoad does nothing until then.
     */
    private boolean isPrepared = false;
    /**
     * Total sleep minutes for each loaded date, kept in the same order as the loaded list and
     * cleared at the start of every load.
     */
    private LinkedList<Integer> datas = new LinkedList<>();
    /**
     * Holds the time from TimeUtil.getTime(); year, month and day below use a 1-based month.
     */
    private Time t;
    private int year;
    private int month;
    private int day;
    AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    private HealthInfoModel healthInfoModel = new HealthInfoModel();

    private HealthDataModel sportDataModel = HealthDataModel.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // On re-creation the cached root may still be attached to the old container, and a View
        // can have only one parent, so it is detached before being returned again.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            mRootView = inflater.inflate(R.layout.fragment_sleep_item, container, false);
            initViews();
            initData();
            initEvent();
            isPrepared = true;
        }
        // The parent is told about the root view on every call, not just the first inflation.
        if (null != notifyParent) {
            notifyParent.onRootViewCreate(mRootView);
        }
        return mRootView;
    }

    @Override
    protected void initViews() {
        sleepCenterDataPie = (SleepPieView) mRootView.findViewById(R.id.sleep_centerDataPie);
        sleepBarChart = (SleepBarChart) mRootView.findViewById(R.id.sleep_BarChart);
    }

    @Override
    protected void initData() {
        t = TimeUtil.getTime();
        year = t.year;
        // Time.month is 0-based, so +1 gives the calendar month: March is 2 and becomes 3.
        month = t.month + 1;
        day = t.monthDay;
    }

    /**
     * Cleared while a background load runs; a second lazyLoad during that window returns null and
     * keeps the previous dataList.
     */
    private boolean canLoadDatas = true;

    @Override
    protected void initEvent() {
        sleepCenterDataPie.setOnClickListener(this);
        sleepBarChart.setOnClickListener(this);

    }

    @Override
    public void lazyLoad() {
        DebugLog.d("MainFragment...................lazyLoad lazyLoad");
        DebugLog.d("...................sport pageType" + MainFragment.pageType);
        // Loads only when the page is visible to the user and onCreateView has finished
        // initialising the views.
        if (getUserVisibleHint() && isPrepared) {
            // Each load resets the page to the pie view, whatever the user last toggled to.
            sleepCenterDataPie.setVisibility(View.VISIBLE);
            sleepCenterDataPie.setEnabled(true);
            sleepBarChart.setVisibility(View.GONE);

            new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
                @Override
                public Object doInBackground(String... strings) {
                    // Stays null when another load is already in progress, which onPostExecute
                    // reads as "keep the old list".
                    List<healthSleep> loaded = null;
                    if (canLoadDatas) {
                        canLoadDatas = false;
                        datas.clear();
                        loaded = new ArrayList<healthSleep>();
                        sleeps = ProtocolUtils.getInstance().getAllHealthSleep();
                        try {
                            // The position in this list becomes the index later used by
                            // onReloadData, so dataList index i matches date i.
                            List<Date> dateList = MainFragment.mainDateList;
                            for (int i = 0; i < dateList.size(); i++) {
                                Date date = dateList.get(i);
                                // Null dates are skipped in both lists, which shifts every later
                                // entry down by one position.
                                if (null != date) {
                                    healthSleep sleep = ProtocolUtils.getInstance().getHealthSleep(date);
                                    // A placeholder keeps the lists aligned with the dates: 7
                                    // dates with only 3 stored records still yield 7 entries, 4 of
                                    // them empty records carrying just their date fields.
                                    if (null == sleep) {
                                        sleep = new healthSleep();
                                        sleep.setDate(date);
                                        // Date.getYear() counts from 1900, so 1900 is added to
                                        // get the calendar year; getMonth() is 0-based,
                                        // hence the +1.
                                        sleep.setYear(date.getYear() + 1900);
                                        sleep.setMonth(date.getMonth() + 1);
                                        sleep.setDay(date.getDate());
                                    }
                                    datas.add(sleep.getTotalSleepMinutes());
                                    loaded.add(sleep);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        canLoadDatas = true;
                    }
                    return loaded;
                }

                @Override
                @SuppressWarnings("unchecked")
                public void onPostExecute(Object result) {
                    // A null result means the load was skipped, so the previous dataList stays in
                    // place.
                    if (result != null) {
                        dataList = (List<healthSleep>) result;
                    }
                    // Today's date fields are refreshed only when the selected offset is 0.
                    if (MyApplication.dateOffset == 0) {
                        t = TimeUtil.getTime();
                        year = t.year;
                        month = t.month + 1;
                        day = t.monthDay;
                    }
                    int[] yearMonthDay = TimeUtil.getCurrentYearMonthDay();
                    healthSleep sleepData = ProtocolUtils.getInstance().getHealthSleep(new Date(yearMonthDay[0], yearMonthDay[1] - 1, yearMonthDay[2]));
                    if (sleepData != null) {
                        ProtocolUtils.getInstance().getHealthSleepItem(sleepData.getDate());
                    }
                    // Renders the record at the currently selected date offset from the freshly
                    // loaded list.
                    onReloadData(MyApplication.dateOffset);
                }
            }).execute("");
        }
    }

    /**
     * Builds a throwaway record holding only the total minutes and end time, for display only.
     * Nothing is stored.
     */
    private void setSleepData2PageByIntent(SleepBean sleepBean) {
        healthSleep sleepData = new healthSleep();
        sleepData.setTotalSleepMinutes(isEmptyInt(sleepBean.totalTime));
        int endh = 0;
        int endm = 0;
        // endTime is read as text with a space before "HH:mm", so "… 07:45" gives 7 and 45. A
        // value without a space or colon throws out of this method.
        if (!TextUtils.isEmpty(sleepBean.endTime)) {
            String[] t2 = sleepBean.endTime.split(" ");
            endh = Integer.parseInt(t2[1].split(":")[0]);
            endm = Integer.parseInt(t2[1].split(":")[1]);
        }
        sleepData.setSleepEndedTimeH(endh);
        sleepData.setSleepEndedTimeM(endm);
        sleepCenterDataPie.setDatas(sleepData);
        DebugLog.d("从服务器上获取睡眠数据 sleepData：总睡眠时间：" + sleepData.getTotalSleepMinutes() + ",结束时间：" + (sleepData.getSleepEndedTimeH() * 60 + sleepData.getSleepEndedTimeM()));
        List<healthSleepItem> sleepItems = new ArrayList<>();
        if (sleepBean.datalist != null) {
            DebugLog.d("sleepBean.datalist=" + sleepBean.datalist.toString());
            for (int i = 0; i < sleepBean.datalist.size(); i++) {
                SleepBean.DetailSleep detailSleep = sleepBean.datalist.get(i);
                healthSleepItem item = new healthSleepItem();
                // map the server's sleep status to the local item status
                switch (isEmptyInt(detailSleep.sleepStatus)) {
                    // Server codes 1 and 3 both become local status 2 and code 2 becomes 3; any
                    // other code leaves the item's default status.
                    case 1:
                        item.setSleepStatus(2);
                        break;
                    case 2:
                        item.setSleepStatus(3);
                        break;
                    case 3:
                        item.setSleepStatus(2);
                        break;
                }
                item.setOffsetMinute(isEmptyInt(detailSleep.sleeptatolTime));
                sleepItems.add(item);
            }
            // Logging only; the items are not changed here.
            for (int i = 0; i < sleepItems.size(); i++) {
                healthSleepItem item = sleepItems.get(i);
                DebugLog.d("从服务器上获取睡眠数据 sleepItems 偏移时间：" + item.getOffsetMinute() + ",状态：" + item.getSleepStatus());
            }
        }
        // The chart gets items that carry only status and offset minute, with no date or record
        // id.
        sleepBarChart.setDatas(sleepData, sleepItems);
    }

    @Override
    protected void cancelLoad() {
    }

    /**
     * Updates the pie, then the parent's header when the main page shows sleep, then the bar
     * chart. The cast assumes the parent fragment is a MainFragment.
     */
    private void setSleepData2Page(healthSleep sleepData, List<healthSleepItem> sleepItems) {
        sleepCenterDataPie.setDatas(sleepData);
        if (MainFragment.pageType == PageTypeEnum.SLEEP) {
            ((MainFragment) getParentFragment()).updateSleepData2Page(sleepData);
        }
        sleepBarChart.setDatas(sleepData, sleepItems);
    }

    @Override
    public void onClick(View v) {
        // Tapping toggles which of the two views is visible, so exactly one of them shows after
        // each tap.
        switch (v.getId()) {
            case R.id.sleep_centerDataPie:
                // The hidden pie is disabled too and is re-enabled when the bar chart is tapped.
                v.setEnabled(false);
                v.setVisibility(View.GONE);
                sleepBarChart.setVisibility(View.VISIBLE);
                setBaiduStat("E7", "睡眠圈");
                break;
            case R.id.sleep_BarChart:
                sleepCenterDataPie.setVisibility(View.VISIBLE);
                sleepCenterDataPie.setEnabled(true);
                v.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public View getRootView() {
        return mRootView;
    }

    @Override
    public void onHealthDataChanged() {
    }

    @Override
    public void onDateClick(int dateOffset) {
        DebugLog.d("onDateClick  dateOffset:" + dateOffset);
    }

    @Override
    public void onReloadData(int index) {
        DebugLog.d("index:" + index);
        // An index beyond the list, for example before the first load finishes, is ignored and
        // leaves the page as it was.
        if (index < dataList.size()) {
            healthSleep sleepData = dataList.get(index);
            // Stage items are looked up by the record's year, month and day, so empty placeholder
            // records still query their own date.
            List<healthSleepItem> sleepItems = ProtocolUtils.getInstance().getHealthSleepItemByDay(sleepData.getYear(), sleepData.getMonth(), sleepData.getDay());
            setSleepData2Page(sleepData, sleepItems);
            // Offset 0 takes the date from t (today); any other offset copies it from the record
            // itself.
            if (index == 0) {
                year = t.year;
                month = t.month + 1;
                day = t.monthDay;
            } else {
                year = sleepData.getYear();
                month = sleepData.getMonth();
                day = sleepData.getDay();
            }
        }
    }

    @Override
    public void onScrolling(int index) {
        // Scrolling is forwarded only when a parent listener exists and MainFragment reports
        // itself visible.
        if (null != notifyParent && MainFragment.isVisible) {
            notifyParent.onDateScrolling(index);
        }
    }

    /**
     * 请求睡眠数据
     */
    private void queryUserSleepInfo(final healthSleep sleep) {
        // Nothing is requested for logged-out users.
        if (MyApplication.getInstance().isLogin()) {
            List<String> dateList = MainFragment.dateList;
            // The date string comes from MainFragment.dateList at the current offset, with "/"
            // turned into "-", so "a/b/c" becomes "a-b-c".
            String dateStr = dateList.get(MyApplication.dateOffset);
            if (dateStr.contains("/"))
                dateStr = dateStr.replaceAll("/", "-");
            healthInfoModel.queryUserSleepInfo(dateStr, new PayloadCallback<ACMsg>() {
                @Override
                public void success(ACMsg msg) {
                    String data = BaseModel.getData(msg);
                    DebugLog.d("主页睡眠数据====" + data);
                    // Only a payload that passes the datalist check is parsed; otherwise the page
                    // is left untouched.
                    if (BaseModel.isDatalistArray(data)) {
                        SleepBean sleepBean = new Gson().fromJson(data, SleepBean.class);
                        // The server values are shown first, then rebuilt below as items tied to
                        // the local record and persisted.
                        setSleepData2PageByIntent(sleepBean);
                        List<healthSleepItem> sleepItems = new ArrayList<>();
                        if (sleepBean.datalist != null) {
                            for (int i = 0; i < sleepBean.datalist.size(); i++) {
                                SleepBean.DetailSleep detailSleep = sleepBean.datalist.get(i);
                                healthSleepItem item = new healthSleepItem();
                                // map the server's sleep status to the local item status
                                switch (isEmptyInt(detailSleep.sleepStatus)) {
                                    case 1:
                                        item.setSleepStatus(2);
                                        break;
                                    case 2:
                                        item.setSleepStatus(3);
                                        break;
                                    case 3:
                                        item.setSleepStatus(2);
                                        break;
                                }
                                // Each item is marked uploaded and linked to the passed record's
                                // date and id before being stored with addHealthSleepItem.
                                item.setIsUpload(true);
                                item.setDate(sleep.getDate());
                                item.setSleepDataId(sleep.getDId());
                                item.setOffsetMinute(isEmptyInt(detailSleep.sleeptatolTime));
                                sleepItems.add(item);
                                ProtocolUtils.getInstance().addHealthSleepItem(item);
                            }
                            // The stored record for this date is deleted first, then the passed
                            // object is updated with the server totals and end time and added
                            // back.
                            ProtocolUtils.getInstance().deleteHealthSleep(sleep.getDate());
                            sleep.setTotalSleepMinutes(isEmptyInt(sleepBean.totalTime));
                            int endh = 0;
                            int endm = 0;
                            // Same "… HH:mm" parsing as setSleepData2PageByIntent; a malformed
                            // endTime throws before the record is re-added, after it was deleted.
                            if (!TextUtils.isEmpty(sleepBean.endTime)) {
                                String[] t = sleepBean.endTime.split(" ");
                                endh = Integer.parseInt(t[1].split(":")[0]);
                                endm = Integer.parseInt(t[1].split(":")[1]);
                            }
                            sleep.setSleepEndedTimeH(endh);
                            sleep.setSleepEndedTimeM(endm);
                            ProtocolUtils.getInstance().addHealthSleep(sleep);
                            // The bar chart is redrawn with the persisted items, replacing the
                            // display-only ones set a few lines earlier.
                            sleepBarChart.setDatas(sleep, sleepItems);
                        }
                    }
                }

                @Override
                public void error(ACException e) {

                }
            });
        }
    }
}
