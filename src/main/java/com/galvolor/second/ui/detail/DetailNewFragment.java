/*
 * Shows a detail screen of activity, sleep and heart-rate history as a paged chart with two rows
 * of three summary cells. onCreateView inflates the layout once and then runs initViews, initData
 * and initEvent in that order, and lazyLoad starts the first load once the fragment is visible and
 * prepared. The three tab buttons change pageType, and the chart-type icon cycles weekMonthYear
 * from week to month to year and back; each change refreshes the labels and calls loadData.
 * loadData rebuilds the page list for the current pair in the background through realLoadData, and
 * then updateDatas fills the cells on the main thread and hands that list to the view pager.
 */
package com.galvolor.second.ui.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.HealthSport;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.solmeza.multi.util.TimeUtils;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseFragment;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.id.app.comm.lib.utils.AsyncTaskUtil.IAsyncTaskCallBack;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.PageDataUtil;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.UnitUtil;
import com.galvolor.second.common.view.ButtomChangeView;
import com.vallelia.veryfitpro.customview.DetailChart.Dot;
import com.vallelia.veryfitpro.customview.DetailChart.PageData;
import com.galvolor.second.common.view.DetailDataShowView;
import com.galvolor.second.common.view.DetailDataShowView.DetailDataModel;
import com.galvolor.second.ui.detail.DetailNewViewPager.PageListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

/**
 * Serves both as click listener for its own icon and tabs and as page listener of the view pager,
 * so swipes come back through onPageSelected.
 */
public class DetailNewFragment extends BaseFragment implements
        OnClickListener, PageListener {

    /**
     * Top row of summary cells; dataModels2 is the bottom row. Cells in each row are addressed by
     * index 0 to 2.
     */
    private DetailDataShowView dataModels1;
    private DetailDataShowView dataModels2;
    private DetailNewViewPager detailViewPager;
    private ImageView chart_type_iv;
    private TextView chart_type_tv;

    private ButtomChangeView activityBtn;
    private ButtomChangeView sleepBtn;
    private ButtomChangeView heartRateBtn;

    private View mRootView;

    /**
     * Cell models grouped by page: SPORT shows topMode10–12 and botMode10–12, SLEEP shows
     * topMode4–6 and botMode4–6, HEARTRATE shows topMode7–9 and botMode7–9. totalDistanceModel,
     * totalStepModel, topMode3 and botMode1–3 are only handed to initDatas when the rows are first
     * set up.
     */
    private DetailDataModel totalDistanceModel;
    private DetailDataModel totalStepModel;
    private DetailDataModel topMode3;
    private DetailDataModel topMode4;
    private DetailDataModel topMode5;
    private DetailDataModel topMode6;
    private DetailDataModel topMode7;
    private DetailDataModel topMode8;
    private DetailDataModel topMode9;
    private DetailDataModel topMode10;
    private DetailDataModel topMode11;
    private DetailDataModel topMode12;
    private DetailDataModel botMode1;
    private DetailDataModel botMode2;
    private DetailDataModel botMode3;
    private DetailDataModel botMode4;
    private DetailDataModel botMode5;
    private DetailDataModel botMode6;
    private DetailDataModel botMode7;
    private DetailDataModel botMode8;
    private DetailDataModel botMode9;
    private DetailDataModel botMode10;
    private DetailDataModel botMode11;
    private DetailDataModel botMode12;

    /**
     * Label arrays read from resources. lables points at whichever one updateLables chose; entries
     * 0–2 title the top row and 3–5 the bottom row, so each array needs at least six entries.
     */
    private String[] WEEK_LABELS;
    private String[] MONTH_LABELS;
    private String[] YEAR_LABELS;
    private String[] SLEEP_LABELS;
    private String[] HEART_LABELS;
    private String[] lables;

    /**
     * Six-number summaries from PageDataUtil for the period in view: entries 0–2 go to the top row
     * and 3–5 to the bottom row.
     */
    private int[] sportWeekDatas;
    private int[] sportMonthDatas;
    private int[] sportYearDatas;

    private int[] sleepWeekDatas;
    private int[] sleepMonthDatas;
    private int[] sleepYearDatas;

    private int[] heartRateWeekDatas;
    private int[] heartRateMonthDatas;
    private int[] heartRateYearDatas;

    /**
     * Most recently started load task. loadData compares each callback's own task with this field
     * so that results of an older task are dropped.
     */
    private AsyncTaskUtil asynchTaskUtils;

    ExecutorService executorService;

    /**
     * Chart pages per page type and period. They are built on the background thread by the load
     * methods and given to the pager by updateDatas. Each stays null until its load method first
     * runs, and CopyOnWriteArrayList lets the UI thread read while the background thread writes.
     */
    private CopyOnWriteArrayList<PageData> sportWeekData;

    private CopyOnWriteArrayList<PageData> sportMonthData;

    private CopyOnWriteArrayList<PageData> sportYearData;

    private CopyOnWriteArrayList<PageData> sleepWeekData;

    private CopyOnWriteArrayList<PageData> sleepMonthData;

    private CopyOnWriteArrayList<PageData> sleepYearData;

    private CopyOnWriteArrayList<PageData> heartWeekData;

    private CopyOnWriteArrayList<PageData> heartMonthData;

    private CopyOnWriteArrayList<PageData> heartYearData;

    /**
     * Replaced by DateUtil.getDay() in initData.
     */
    String dateStr = "2016-7-5";
    /**
     * Period in view. Together with pageType it selects the labels, the load method and the cells
     * that updateDatas fills.
     */
    private WeekMonthYearEnum weekMonthYear = WeekMonthYearEnum.WEEK;

    /**
     * Tab title colours: plain white for the selected tab and partly transparent white for the
     * others.
     */
    private int selColor = Color.WHITE;
    private int unselColor = 0x7BFFFFFF;

    private int TITLE_COLOR;
    private int SPORT_LABLE_COLOR;
    private int SLEEP_LABLE_COLOR;
    private int HEART_LABLE_COLOR;

    /**
     * Page in view; starts on SPORT to match the week labels that initLables sets first.
     */
    private PageTypeEnum pageType = PageTypeEnum.SPORT;

    /**
     * Set at the end of the first onCreateView, once views, models and listeners exist; lazyLoad
     * does nothing before that.
     */
    private boolean isPrepared = false;

    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    /**
     * Stored sport records, refilled by loadHealthSport on every load; getIndex measures page
     * counts from it.
     */
    private List<HealthSport> sportList = new ArrayList<>();
    /**
     * Page count given to getFirstPageDatas when loadData seeds the week chart synchronously.
     */
    private int firstLoadIndex = 1;
    private int secondLoadIndex = 4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is built only once and reused. On later calls it is first detached from
        // its old parent, because an Android view can have only one parent and adding it to a
        // second one throws.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            mRootView = inflater.inflate(R.layout.fragment_detail_new, container, false);

            // Order matters: initData reads the views found by initViews, and initEvent registers
            // listeners on those same views.
            initViews();
            initData();
            initEvent();

            // Marks the fragment ready for lazyLoad; no data is loaded here.
            isPrepared = true;
        }

        return mRootView;
    }

    @Override
    protected void initViews() {
        chart_type_iv = (ImageView) mRootView.findViewById(R.id.chart_type_iv);
        chart_type_tv = (TextView) mRootView.findViewById(R.id.chart_type_tv);
        activityBtn = (ButtomChangeView) mRootView.findViewById(R.id.activity_btn);
        sleepBtn = (ButtomChangeView) mRootView.findViewById(R.id.sleep_btn);
        heartRateBtn = (ButtomChangeView) mRootView.findViewById(R.id.heart_rate_btn);
        detailViewPager = (DetailNewViewPager) mRootView.findViewById(R.id.chart_container);
        dataModels1 = (DetailDataShowView) mRootView.findViewById(R.id.dataModels1);
        dataModels2 = (DetailDataShowView) mRootView.findViewById(R.id.dataModels2);
    }

    @Override
    protected void initData() {
        // Labels come first because initModel titles the cells from lables.
        initLables();
        initModel();
        // Both rows start with SPORT models built from the week labels; updateDatas later replaces
        // them with the cells of the current page.
        dataModels1.initDatas(pageType, totalDistanceModel, totalStepModel, topMode3);
        dataModels2.initDatas(pageType, botMode1, botMode2, botMode3);

        dateStr = DateUtil.getDay();
    }

    /**
     * Loads every label array and colour once, so later switches only change which array lables
     * points to.
     */
    private void initLables() {
        WEEK_LABELS = getResources().getStringArray(R.array.detail_act_week_label);
        MONTH_LABELS = getResources().getStringArray(R.array.detail_act_month_label);
        YEAR_LABELS = getResources().getStringArray(R.array.detail_act_year_label);
        SLEEP_LABELS = getResources().getStringArray(R.array.detail_sleep_label);
        HEART_LABELS = getResources().getStringArray(R.array.detail_heart_label);

        TITLE_COLOR = getResources().getColor(R.color.details_title_color);
        SPORT_LABLE_COLOR = getResources().getColor(R.color.details_sport_color);
        SLEEP_LABLE_COLOR = getResources().getColor(R.color.details_sleep_color);
        HEART_LABLE_COLOR = getResources().getColor(R.color.details_heart_color);
        // Starts on the week labels to match the initial SPORT and WEEK state.
        lables = WEEK_LABELS;
    }

    private void initModel() {
        // Entries of lables are read by index here, so the week label array must hold at least six
        // entries or this throws.
        totalDistanceModel = new DetailDataModel(lables[0], "", getResources().getString(R.string.run_unit_kilometer));
        totalStepModel = new DetailDataModel(lables[1], "", getResources().getString(R.string.unit_step));

        topMode3 = new DetailDataModel(lables[2], "", getResources().getString(R.string.run_calorie_unit));
        // Sleep cells carry two units, hours then minutes, instead of one.
        topMode4 = new DetailDataModel("", "", getResources().getString(R.string.unit_hour_zh), getResources().getString(R.string.unit_minute_zh));
        topMode5 = new DetailDataModel("", "", getResources().getString(R.string.unit_hour_zh), getResources().getString(R.string.unit_minute_zh));
        topMode6 = new DetailDataModel("", "", getResources().getString(R.string.unit_hour_zh), getResources().getString(R.string.unit_minute_zh));
        topMode7 = new DetailDataModel("", "", getResources().getString(R.string.heart_rate_unit));
        topMode8 = new DetailDataModel("", "", getResources().getString(R.string.heart_rate_unit));
        topMode9 = new DetailDataModel("", "", getResources().getString(R.string.heart_rate_unit));

        topMode10 = new DetailDataModel(lables[0], "", getResources().getString(R.string.run_unit_kilometer));
        topMode11 = new DetailDataModel(lables[1], "", getResources().getString(R.string.unit_step));
        topMode12 = new DetailDataModel(lables[2], "", getResources().getString(R.string.run_calorie_unit));

        botMode1 = new DetailDataModel(lables[3], "", getResources().getString(R.string.run_unit_kilometer));
        botMode2 = new DetailDataModel(lables[4], "", getResources().getString(R.string.unit_step));
        botMode3 = new DetailDataModel(lables[5], "", getResources().getString(R.string.run_calorie_unit));

        // botMode4 and botMode5 are built without any unit.
        botMode4 = new DetailDataModel("", "");
        botMode5 = new DetailDataModel("", "");
        botMode6 = new DetailDataModel("", "", getResources().getString(R.string.unit_hour_zh), getResources().getString(R.string.unit_minute_zh));
        botMode7 = new DetailDataModel("", "", getResources().getString(R.string.unit_minute));
        botMode8 = new DetailDataModel("", "", getResources().getString(R.string.unit_minute));
        botMode9 = new DetailDataModel("", "", getResources().getString(R.string.unit_minute));

        botMode10 = new DetailDataModel(lables[3], "", getResources().getString(R.string.run_unit_kilometer));
        botMode11 = new DetailDataModel(lables[4], "", getResources().getString(R.string.unit_step));
        botMode12 = new DetailDataModel(lables[5], "", getResources().getString(R.string.run_calorie_unit));
    }

    @Override
    protected void initEvent() {
        // Every registered view routes to onClick, which tells them apart by view id.
        chart_type_iv.setOnClickListener(this);
        activityBtn.setOnClickListener(this);
        sleepBtn.setOnClickListener(this);
        heartRateBtn.setOnClickListener(this);

        // Page changes in the chart are reported back through onPageSelected.
        detailViewPager.setListener(this);
    }

    @Override
    public void lazyLoad() {
        // Runs only when the fragment is both visible to the user and prepared, so nothing loads
        // before onCreateView has finished.
        if (getUserVisibleHint() && isPrepared) {
            if (getActivity() != null) {
                // Tells PageDataUtil whether the device uses 24-hour time before any pages are
                // built.
                PageDataUtil.setIs24Hours(TimeUtils.is24HourFormat(getActivity()));
            }

            //设置隐藏心率展示
            FunctionInfos functionInfos = protocolUtils.getFunctionInfosByDb();
            // A null FunctionInfos leaves the heart-rate tab shown; the tab is hidden only when
            // the stored info reports no heart-rate support, and nothing here shows it again.
            if (functionInfos != null){
                if (!functionInfos.heartRate){
                    heartRateBtn.setVisibility(View.GONE);
                }
            }

            // On the sport page the distance unit is refreshed and the first cell of each row is
            // redrawn at once, before the background load fills in the values.
            if (pageType == PageTypeEnum.SPORT) {
                changeUnit();
                dataModels1.updataDatas(0, topMode10, PageTypeEnum.SPORT);
                dataModels2.updataDatas(0, botMode10, PageTypeEnum.SPORT);
            }
            loadData(true);
        }
    }

    private void changeUnit() {// 单位转换
        // Reads the current unit mode and gives both distance cells its unit, replacing the
        // kilometre unit set in initModel.
        int unitType = UnitUtil.getMode();
        String distanceUnit = UnitUtil.getUnitByType(getActivity(), unitType);
        topMode10.unit = new String[]{distanceUnit};
        botMode10.unit = new String[]{distanceUnit};

    }

    @Override
    protected void cancelLoad() {
        // 无数据的取消加载。
    }

    public void onClick(View v) {
        // The chart-type icon steps the period, reloads and returns. A tab button reaches the
        // shared reload at the end only when it switches to a different page, and a click on the
        // tab already shown returns without reloading.
        switch (v.getId()) {
            case R.id.chart_type_iv:
                // Example: from MONTH a click sets YEAR, shows the year title, picks labels for
                // the current page and reloads.
                switch (weekMonthYear) {
                    case WEEK:
                        weekMonthYear = WeekMonthYearEnum.MONTH;
                        chart_type_tv.setText(getResources().getString(R.string.chart_type_month_str));
                        updateLables();
                        loadData(true);
                        break;
                    case MONTH:
                        weekMonthYear = WeekMonthYearEnum.YEAR;
                        chart_type_tv.setText(getResources().getString(R.string.chart_type_year_str));
                        updateLables();
                        loadData(true);
                        break;
                    case YEAR:
                        weekMonthYear = WeekMonthYearEnum.WEEK;
                        chart_type_tv.setText(getResources().getString(R.string.chart_type_week_str));
                        updateLables();
                        loadData(true);
                        break;
                    default:
                        updateLables();
                        loadData(true);
                        break;
                }
                return;
            case R.id.activity_btn:
                // The tab styling changes before pageType, but both are done before updateLables
                // reads pageType below.
                if (pageType != PageTypeEnum.SPORT) {
                    setIconAndTextColor(1);
                    pageType = PageTypeEnum.SPORT;
                } else {
                    return;
                }
                break;
            case R.id.sleep_btn:
                if (pageType != PageTypeEnum.SLEEP) {
                    setIconAndTextColor(2);
                    pageType = PageTypeEnum.SLEEP;
                } else {
                    return;
                }
                break;
            case R.id.heart_rate_btn:
                if (pageType != PageTypeEnum.HEARTRATE) {
                    setIconAndTextColor(3);
                    pageType = PageTypeEnum.HEARTRATE;
                } else {
                    return;
                }
                break;
        }
        // pageType is already set to the new page here, so updateLables picks that page's arrays.
        updateLables();
        loadData(true);
    }

    /**
     * Runs on the main thread after a load finishes. For the current page and period it asks
     * ProtocolUtils for index 0 rather than the page index, turns the result into six numbers with
     * PageDataUtil, writes them into that page's six cell models, gives the pager the list
     * realLoadData built, then retitles the cells from lables and recolours both rows.
     */
    private void updateDatas() {
        dataModels1.setTitleColor(TITLE_COLOR);
        dataModels2.setTitleColor(TITLE_COLOR);
        switch (pageType) {

            case SPORT:
                // Entries 0 and 3 are divided by 1000f for display, so 12345 becomes "12.345" and
                // 5000 becomes "5.0"; entries 1, 2, 4 and 5 are shown as whole numbers.
                switch (weekMonthYear) {
                    case WEEK:
                        // 注：此处使用getWeekHealthSport(0) 而不使用getWeekHealthSport(index)
                        sportWeekDatas = PageDataUtil.getSportDetailData(protocolUtils.getWeekHealthSport(0));
                        // 顶部
                        topMode10.value = String.valueOf(sportWeekDatas[0] / 1000f);
                        topMode11.value = String.valueOf(sportWeekDatas[1]);
                        topMode12.value = String.valueOf(sportWeekDatas[2]);
                        // 底部
                        botMode10.value = String.valueOf(sportWeekDatas[3] / 1000f);
                        botMode11.value = String.valueOf(sportWeekDatas[4]);
                        botMode12.value = String.valueOf(sportWeekDatas[5]);

                        // The pager receives sportWeekData as filled on the background thread just
                        // before this call.
                        detailViewPager.setDatas(sportWeekData, weekMonthYear, pageType);
                        break;
                    case MONTH:
                        // 注：此处使用getMonthHealthSprort(0) 而不使用getMonthHealthSprort(index)
                        sportMonthDatas = PageDataUtil.getSportDetailData(protocolUtils.getMonthHealthSprort(0));
                        // 顶部
                        topMode10.value = String.valueOf(sportMonthDatas[0] / 1000f);
                        topMode11.value = String.valueOf(sportMonthDatas[1]);
                        topMode12.value = String.valueOf(sportMonthDatas[2]);
                        // 底部
                        botMode10.value = String.valueOf(sportMonthDatas[3] / 1000f);
                        botMode11.value = String.valueOf(sportMonthDatas[4]);
                        botMode12.value = String.valueOf(sportMonthDatas[5]);

                        detailViewPager.setDatas(sportMonthData, weekMonthYear, pageType);
                        break;
                    case YEAR:
                        // 注：此处使用getYearHealthSport(0) 而不使用getYearHealthSport(index)
                        sportYearDatas = PageDataUtil.getSportDetailData(protocolUtils.getYearHealthSport(0));
                        // 顶部
                        topMode10.value = String.valueOf(sportYearDatas[0] / 1000f);
                        topMode11.value = String.valueOf(sportYearDatas[1]);
                        topMode12.value = String.valueOf(sportYearDatas[2]);
                        // 底部
                        botMode10.value = String.valueOf(sportYearDatas[3] / 1000f);
                        botMode11.value = String.valueOf(sportYearDatas[4]);
                        botMode12.value = String.valueOf(sportYearDatas[5]);

                        detailViewPager.setDatas(sportYearData, weekMonthYear, pageType);
                        break;
                }

                // Titles are reset on every update because lables changes with the period.
                topMode10.title = lables[0];
                topMode11.title = lables[1];
                topMode12.title = lables[2];
                botMode10.title = lables[3];
                botMode11.title = lables[4];
                botMode12.title = lables[5];
                // The first argument picks the cell within the row.
                dataModels1.updataDatas(0, topMode10, pageType);
                dataModels1.updataDatas(1, topMode11, pageType);
                dataModels1.updataDatas(2, topMode12, pageType);
                dataModels2.updataDatas(0, botMode10, pageType);
                dataModels2.updataDatas(1, botMode11, pageType);
                dataModels2.updataDatas(2, botMode12, pageType);
                dataModels1.setValueColor(SPORT_LABLE_COLOR);
                dataModels1.setUnitColor(SPORT_LABLE_COLOR);
                dataModels2.setValueColor(SPORT_LABLE_COLOR);
                dataModels2.setUnitColor(SPORT_LABLE_COLOR);
                break;
            case SLEEP:
                // Sleep values are shown as the raw integers from getSleepDetailData, with no
                // scaling.
                switch (weekMonthYear) {
                    case WEEK:
                        // 注：此处使用getWeekHealthSleep(0) 而不使用getWeekHealthSleep(index)
                        sleepWeekDatas = PageDataUtil.getSleepDetailData(protocolUtils.getWeekHealthSleep(0));
                        // 顶部
                        topMode4.value = String.valueOf(sleepWeekDatas[0]);
                        topMode5.value = String.valueOf(sleepWeekDatas[1]);
                        topMode6.value = String.valueOf(sleepWeekDatas[2]);
                        // 底部
                        botMode4.value = String.valueOf(sleepWeekDatas[3]);
                        botMode5.value = String.valueOf(sleepWeekDatas[4]);
                        botMode6.value = String.valueOf(sleepWeekDatas[5]);

                        detailViewPager.setDatas(sleepWeekData, weekMonthYear, pageType);
                        break;
                    case MONTH:
                        // 注：此处使用getMonthHealthSleep(0) 而不使用getMonthHealthSleep(index)
                        sleepMonthDatas = PageDataUtil.getSleepDetailData(protocolUtils.getMonthHealthSleep(0));
                        // 顶部
                        topMode4.value = String.valueOf(sleepMonthDatas[0]);
                        topMode5.value = String.valueOf(sleepMonthDatas[1]);
                        topMode6.value = String.valueOf(sleepMonthDatas[2]);
                        // 底部
                        botMode4.value = String.valueOf(sleepMonthDatas[3]);
                        botMode5.value = String.valueOf(sleepMonthDatas[4]);
                        botMode6.value = String.valueOf(sleepMonthDatas[5]);

                        detailViewPager.setDatas(sleepMonthData, weekMonthYear, pageType);
                        break;
                    case YEAR:
                        // 注：此处使用getYearHealthSleep(0) 而不使用getYearHealthSleep(index)
                        sleepYearDatas = PageDataUtil.getSleepDetailData(protocolUtils.getYearHealthSleep(0));
                        // 顶部
                        topMode4.value = String.valueOf(sleepYearDatas[0]);
                        topMode5.value = String.valueOf(sleepYearDatas[1]);
                        topMode6.value = String.valueOf(sleepYearDatas[2]);
                        // 底部
                        botMode4.value = String.valueOf(sleepYearDatas[3]);
                        botMode5.value = String.valueOf(sleepYearDatas[4]);
                        botMode6.value = String.valueOf(sleepYearDatas[5]);

                        detailViewPager.setDatas(sleepYearData, weekMonthYear, pageType);
                        break;
                }
                topMode4.title = lables[0];
                topMode5.title = lables[1];
                topMode6.title = lables[2];
                botMode4.title = lables[3];
                botMode5.title = lables[4];
                botMode6.title = lables[5];
                dataModels1.updataDatas(0, topMode4, pageType);
                dataModels1.updataDatas(1, topMode5, pageType);
                dataModels1.updataDatas(2, topMode6, pageType);
                dataModels2.updataDatas(0, botMode4, pageType);
                dataModels2.updataDatas(1, botMode5, pageType);
                dataModels2.updataDatas(2, botMode6, pageType);
                dataModels1.setValueColor(SLEEP_LABLE_COLOR);
                dataModels1.setUnitColor(SLEEP_LABLE_COLOR);
                dataModels2.setValueColor(SLEEP_LABLE_COLOR);
                dataModels2.setUnitColor(SLEEP_LABLE_COLOR);
                break;
            case HEARTRATE:
                // The heart-rate summary also depends on the period, which is passed to
                // getHeartRateDetailData.
                switch (weekMonthYear) {
                    case WEEK:
                        // 注：此处使用getWeekHealthHeartRate(0) 而不使用getWeekHealthHeartRate(index)
                        heartRateWeekDatas = PageDataUtil.getHeartRateDetailData(protocolUtils.getWeekHealthHeartRate(0), weekMonthYear);
                        // 顶部
                        topMode7.value = String.valueOf(heartRateWeekDatas[0]);
                        topMode8.value = String.valueOf(heartRateWeekDatas[1]);
                        topMode9.value = String.valueOf(heartRateWeekDatas[2]);
                        // 底部
                        botMode7.value = String.valueOf(heartRateWeekDatas[3]);
                        botMode8.value = String.valueOf(heartRateWeekDatas[4]);
                        botMode9.value = String.valueOf(heartRateWeekDatas[5]);

                        detailViewPager.setDatas(heartWeekData, weekMonthYear, pageType);
                        break;
                    case MONTH:
                        // 注：此处使用getMonthHeartRate(0) 而不使用getMonthHeartRate(index)
                        heartRateMonthDatas = PageDataUtil.getHeartRateDetailData(protocolUtils.getMonthHeartRate(0), weekMonthYear);
                        // 顶部
                        topMode7.value = String.valueOf(heartRateMonthDatas[0]);
                        topMode8.value = String.valueOf(heartRateMonthDatas[1]);
                        topMode9.value = String.valueOf(heartRateMonthDatas[2]);
                        // 底部
                        botMode7.value = String.valueOf(heartRateMonthDatas[3]);
                        botMode8.value = String.valueOf(heartRateMonthDatas[4]);
                        botMode9.value = String.valueOf(heartRateMonthDatas[5]);

                        detailViewPager.setDatas(heartMonthData, weekMonthYear, pageType);
                        break;
                    case YEAR:
                        // 注：此处使用getYearHealthHeartRate(0) 而不使用getYearHealthHeartRate(index)
                        heartRateYearDatas = PageDataUtil.getHeartRateDetailData(protocolUtils.getYearHealthHeartRate(0), weekMonthYear);
                        // In the year view the top row comes from the first page of heartYearData
                        // through getAvgMaxMinHeartValue, and only the bottom row uses entries 3–5
                        // of heartRateYearDatas. heartYearData must therefore hold at least one
                        // page here.
                        int[] heartValue = getAvgMaxMinHeartValue(heartYearData);
                        // 顶部
                        topMode7.value = String.valueOf(heartValue[0]);
                        topMode8.value = String.valueOf(heartValue[1]);
                        topMode9.value = String.valueOf(heartValue[2]);
                        // 底部
                        botMode7.value = String.valueOf(heartRateYearDatas[3]);
                        botMode8.value = String.valueOf(heartRateYearDatas[4]);
                        botMode9.value = String.valueOf(heartRateYearDatas[5]);

                        detailViewPager.setDatas(heartYearData, weekMonthYear, pageType);
                        break;
                }
                topMode7.title = lables[0];
                topMode8.title = lables[1];
                topMode9.title = lables[2];
                botMode7.title = lables[3];
                botMode8.title = lables[4];
                botMode9.title = lables[5];
                dataModels1.updataDatas(0, topMode7, pageType);
                dataModels1.updataDatas(1, topMode8, pageType);
                dataModels1.updataDatas(2, topMode9, pageType);
                dataModels2.updataDatas(0, botMode7, pageType);
                dataModels2.updataDatas(1, botMode8, pageType);
                dataModels2.updataDatas(2, botMode9, pageType);
                dataModels1.setValueColor(HEART_LABLE_COLOR);
                dataModels1.setUnitColor(HEART_LABLE_COLOR);
                dataModels2.setValueColor(HEART_LABLE_COLOR);
                dataModels2.setUnitColor(HEART_LABLE_COLOR);
                break;
        }
    }

    /**
     * Only the sport page has separate week, month and year labels; sleep and heart rate use one
     * array for all three periods.
     */
    private void updateLables() {
        switch (pageType) {
            case SPORT:
                switch (weekMonthYear) {
                    case WEEK:
                        lables = WEEK_LABELS;
                        break;
                    case MONTH:
                        lables = MONTH_LABELS;
                        break;
                    case YEAR:
                        lables = YEAR_LABELS;
                        break;
                }
                break;
            case HEARTRATE:
                lables = HEART_LABELS;
                break;
            case SLEEP:
                lables = SLEEP_LABELS;
                break;
        }

    }

    /**
     * index 1, 2 and 3 select activity, sleep and heart rate. The root background changes and only
     * the chosen tab gets the full-white title and its icon; any other value changes nothing.
     */
    private void setIconAndTextColor(int index) {
        switch (index) {
            case 1: // 活动
                mRootView.setBackgroundResource(R.drawable.bg_day);
                activityBtn.setTitleTextColor(selColor);
                activityBtn.setIconIsShow(true);
                sleepBtn.setTitleTextColor(unselColor);
                sleepBtn.setIconIsShow(false);
                heartRateBtn.setTitleTextColor(unselColor);
                heartRateBtn.setIconIsShow(false);
                break;
            case 2: // 睡眠
                mRootView.setBackgroundResource(R.drawable.bg_sleep);
                activityBtn.setTitleTextColor(unselColor);
                activityBtn.setIconIsShow(false);
                sleepBtn.setTitleTextColor(selColor);
                sleepBtn.setIconIsShow(true);
                heartRateBtn.setTitleTextColor(unselColor);
                heartRateBtn.setIconIsShow(false);
                break;
            case 3:
                mRootView.setBackgroundResource(R.drawable.bg_heart);
                activityBtn.setTitleTextColor(unselColor);
                activityBtn.setIconIsShow(false);
                sleepBtn.setTitleTextColor(unselColor);
                sleepBtn.setIconIsShow(false);
                heartRateBtn.setTitleTextColor(selColor);
                heartRateBtn.setIconIsShow(true);
                break;
        }
    }

    /**
     * Each call starts a new background task. realLoadData fills the page lists off the main
     * thread, then updateDatas pushes them to the views on the main thread, for the newest task
     * only. The lists are
     * CopyOnWriteArrayList because they are written in the background and read on the UI thread.
     */
    private void loadData(boolean updateData) {
        DebugLog.d("details---loadData----加载数据");
        DebugLog.d("获取系统时间1：" + System.currentTimeMillis());
        // With false, the sport week chart is seeded synchronously with firstLoadIndex pages
        // before the background load starts. Calls in this class pass true, so the pager keeps its
        // current pages until the task ends.
        if (!updateData) {
            sportWeekData = PageDataUtil.getFirstPageDatas(
                    WeekMonthYearEnum.WEEK, PageTypeEnum.SPORT, firstLoadIndex,
                    null);
            detailViewPager.setDatas(sportWeekData, weekMonthYear, pageType);
        }
        // The final local lets the callback compare its own task with the newest one stored in
        // asynchTaskUtils.
        final AsyncTaskUtil task = new AsyncTaskUtil();
        asynchTaskUtils = task;
        asynchTaskUtils.setIAsyncTaskCallBack(new IAsyncTaskCallBack() {
                    @Override
                    public Object doInBackground(String... arg0) {
                        long start = System.currentTimeMillis();
                        realLoadData();
                        // Logs how long the background rebuild took, in milliseconds.
                        DebugLog.d("加载数据耗时:" + (System.currentTimeMillis() - start) + "ms");
                        return null;
                    }

                    @Override
                    public void onPostExecute(Object result) {
                        // A load started later makes this result stale, so it is skipped. Example:
                        // tapping sleep and then heart rate quickly starts two tasks, and only the
                        // second one's onPostExecute calls updateDatas.
                        if (task == asynchTaskUtils) {
                            updateDatas();
                        }
                    }
                }).execute("");
    }

    /**
     * Runs on the background thread. The sport records are reloaded first because getIndex sizes
     * every list from them, and then only the list for the current page and period is rebuilt.
     * pageType and weekMonthYear are read when the task runs, not when it was started.
     */
    private void realLoadData() {
        loadHealthSport();
        switch (pageType) {
            case SPORT:
                switch (weekMonthYear) {
                    case WEEK:
                        loadSportWeek();
                        break;
                    case MONTH:
                        loadSportMonth();
                        break;
                    case YEAR:
                        loadSportYear();
                        break;
                }
                break;
            case SLEEP:
                switch (weekMonthYear) {
                    case WEEK:
                        loadSleepWeek();
                        break;
                    case MONTH:
                        loadSleepMonth();
                        break;
                    case YEAR:
                        loadSleeptYear();
                        break;
                }
                break;
            case HEARTRATE:
                switch (weekMonthYear) {
                    case WEEK:
                        loadHeartRateWeek();
                        break;
                    case MONTH:
                        loadHeartRateMonth();
                        break;
                    case YEAR:
                        loadHeartRateYear();
                        break;
                }
                break;
        }
    }

    /**
     * Called by the pager when a page is shown. Values 0–2 of the page go to the top row and 3–5
     * to the bottom row at i − 3, so i = 4 fills bottom cell 1, and then the period title is set
     * again. Nothing happens while the fragment is detached.
     */
    @Override
    public void onPageSelected(PageData pageData, int index) {
        if (getActivity() != null) {
            for (int i = 0; i < 6; i++) {
                if (i < 3) {
                    dataModels1.updataDatas(i, pageData.datas, i);
                } else {
                    dataModels2.updataDatas(i - 3, pageData.datas, i);
                }
            }
            switch (weekMonthYear) {
                case WEEK:
                    chart_type_tv.setText(getString(R.string.chart_type_week_str));
                    break;
                case MONTH:
                    chart_type_tv.setText(getString(R.string.chart_type_month_str));
                    break;
                case YEAR:
                    chart_type_tv.setText(getString(R.string.chart_type_year_str));
                    break;
            }
        }

    }

    // Number of pages spanned between the first and the last stored sport record
    public int getIndex(WeekMonthYearEnum weekMonthYear) {
        // Returns 0 when no sport records are stored. Element 0 is taken as the later end of the
        // span and the last element as the earlier end.
        int index = 0;
        List<HealthSport> sports = sportList;
        if (sports != null && sports.size() > 0) {
            HealthSport firstWeekSport = sports.get(0);
            if (sports.size() >= 1) {
                HealthSport lastWeekSport = sports.get(sports.size() - 1);
                switch (weekMonthYear) {
                    case WEEK:
                        // Across years, the week counts of every year from the last record's year
                        // up to the year before the first record's are added to the first record's
                        // week number. Example: if TimeUtil gives week 2 of 2017 and week 50 of
                        // 2016, and 2016 has 52 weeks, then current is 54, previous is 50 and
                        // index is 4, or 5 after the +1.
                        int surplusYear = firstWeekSport.getYear() - lastWeekSport.getYear();
                        int surplusWeek = 0;
                        if (surplusYear > 0) {
                            for (int i = 1; i <= surplusYear; i++) {
                                surplusWeek += getMaxWeekNumOfYear(firstWeekSport.getYear() - i);
                            }
                        }
                        int current = TimeUtil.getWeekOfYearMonthDay(firstWeekSport.getYear(), firstWeekSport.getMonth(), firstWeekSport.getDay()) + surplusWeek;
                        int previous = TimeUtil.getWeekOfYearMonthDay(lastWeekSport.getYear(), lastWeekSport.getMonth(), lastWeekSport.getDay());
                        index = current - previous;
                        // The +1 counts both end weeks. When both records fall in the same week
                        // the result is 1.
                        if (index >= 0) {
                            index = index + 1;
                        }
                        break;
                    case MONTH:
                        // Month and year spans add 1 to the difference from TimeUtil so that both
                        // end periods are counted.
                        index = TimeUtil.getMonthOfYearMonthDay(firstWeekSport.getYear(), firstWeekSport.getMonth(), lastWeekSport.getYear(), lastWeekSport.getMonth()) + 1;
                        break;
                    case YEAR:
                        index = TimeUtil.getYearOfYearMonthDay(firstWeekSport.getYear(), lastWeekSport.getYear()) + 1;
                        break;
                }
            }

        }
        // Logs the page count with its period.
        DebugLog.d(".........index:" + index + "," + weekMonthYear.toString());
        return index;

    }

    /**
     * Weeks start on Monday, and a week counts toward the year only if all seven of its days fall
     * in that year; days before the first full Monday week take the last week number of the
     * previous year.
     */
    public int getWeeksOfYear(Date date) {

        Calendar c = new GregorianCalendar();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setMinimalDaysInFirstWeek(7);
        c.setTime(date);
        return c.get(Calendar.WEEK_OF_YEAR);
    }

    public int getMaxWeekNumOfYear(int year) {
        Calendar c = new GregorianCalendar();
        // Takes the week number of 31 December at 23:59:59 under the rules above, which is used as
        // the year's week count.
        c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return getWeeksOfYear(c.getTime());
    }

    private void loadHealthSport() {
        // Cleared and refilled on every load so that getIndex sees the current records; this runs
        // on the background thread.
        sportList.clear();
        sportList.addAll(ProtocolUtils.getInstance().getAllHealthSport()); //data by date desc
        DebugLog.d("总大小......" + sportList.size());
    }

    /**
     * Reuses the existing list when there is one and creates it on first use; an existing list is
     * emptied before the caller's addAll refills it.
     */
    private CopyOnWriteArrayList<PageData> initOrClear(CopyOnWriteArrayList<PageData> datas) {
        if (datas == null) {
            datas = new CopyOnWriteArrayList<PageData>();
        } else {
            datas.clear();
        }
        return datas;
    }

    /**
     * Each load method follows the same steps: reset its list, take the page count for its period
     * from getIndex, and append that many pages from PageDataUtil for its page type.
     */
    private void loadSportWeek() {
        sportWeekData = initOrClear(sportWeekData);
        int maxSize = getIndex(WeekMonthYearEnum.WEEK);
        DebugLog.d("加载周活动数据..." + maxSize);
        sportWeekData.addAll(PageDataUtil.getMoreNewPageDatas(
                WeekMonthYearEnum.WEEK, PageTypeEnum.SPORT, maxSize, null));
    }

    private void loadSportMonth() {
        sportMonthData = initOrClear(sportMonthData);
        int maxSize = getIndex(WeekMonthYearEnum.MONTH);
        DebugLog.d("加载月活动数据..." + maxSize);
        sportMonthData.addAll(PageDataUtil.getMoreNewPageDatas(
                WeekMonthYearEnum.MONTH, PageTypeEnum.SPORT, maxSize, null));
    }

    private void loadSportYear() {
        sportYearData = initOrClear(sportYearData);
        int maxSize = getIndex(WeekMonthYearEnum.YEAR);
        DebugLog.d("加载年活动数据..." + maxSize);
        sportYearData.addAll(PageDataUtil.getMoreNewPageDatas(
                WeekMonthYearEnum.YEAR, PageTypeEnum.SPORT, maxSize, null));
    }

    private void loadSleepWeek() {
        sleepWeekData = initOrClear(sleepWeekData);
        // Sleep and heart-rate lists are sized by the same sport-record span as the sport lists.
        int maxSize = getIndex(WeekMonthYearEnum.WEEK);
        DebugLog.d("加载周睡眠数据..." + maxSize);
        sleepWeekData.addAll(PageDataUtil.getMoreNewPageDatas(
                WeekMonthYearEnum.WEEK, PageTypeEnum.SLEEP, maxSize, null));
    }

    private void loadSleepMonth() {
        sleepMonthData = initOrClear(sleepMonthData);
        int maxSize = getIndex(WeekMonthYearEnum.MONTH);
        DebugLog.d("加载月睡眠数据..." + maxSize);
        sleepMonthData.addAll(PageDataUtil.getMoreNewPageDatas(
                WeekMonthYearEnum.MONTH, PageTypeEnum.SLEEP, maxSize, null));
    }

    private void loadSleeptYear() {
        sleepYearData = initOrClear(sleepYearData);
        int maxSize = getIndex(WeekMonthYearEnum.YEAR);
        DebugLog.d("加载年睡眠数据..." + maxSize);
        sleepYearData.addAll(PageDataUtil.getMoreNewPageDatas(
                WeekMonthYearEnum.YEAR, PageTypeEnum.SLEEP, maxSize, null));
    }

    private void loadHeartRateWeek() {
        heartWeekData = initOrClear(heartWeekData);
        int maxSize = getIndex(WeekMonthYearEnum.WEEK);
        DebugLog.d("加载周心率数据..." + maxSize);
        heartWeekData.addAll(PageDataUtil.getMoreNewPageDatas(
                WeekMonthYearEnum.WEEK, PageTypeEnum.HEARTRATE, maxSize, null));
    }

    private void loadHeartRateMonth() {
        heartMonthData = initOrClear(heartMonthData);
        int maxSize = getIndex(WeekMonthYearEnum.MONTH);
        DebugLog.d("加载月心率数据..." + maxSize);
        heartMonthData.addAll(PageDataUtil.getMoreNewPageDatas(
                WeekMonthYearEnum.MONTH, PageTypeEnum.HEARTRATE, maxSize, null));
    }

    private void loadHeartRateYear() {
        heartYearData = initOrClear(heartYearData);
        int maxSize = getIndex(WeekMonthYearEnum.YEAR);
        DebugLog.d("加载年心率数据..." + maxSize);
        heartYearData.addAll(PageDataUtil.getMoreNewPageDatas(
                WeekMonthYearEnum.YEAR, PageTypeEnum.HEARTRATE, maxSize, null));
    }

    /**
     * Reads the first series of dots on the first page and returns average, maximum and minimum;
     * zero readings are left out of the count and the minimum. Example: dots 0, 70, 90, 60 give
     * tempSize 3, totle 220, average 73, max 90 and min 60. If every reading is zero the result is
     * all zeros, and the array stays all zeros when there are no dots or the first series is null.
     */
    private int[] getAvgMaxMinHeartValue(CopyOnWriteArrayList<PageData> heartYearData) {
        ArrayList<ArrayList<Dot>> dots = heartYearData.get(0).dots;
        int[] avgMaxMinHeartValue = new int[3];
        if (!dots.isEmpty()) {
            ArrayList<Dot> realDots = dots.get(0);
            if (realDots != null) {
                int size = realDots.size();
                // A min or max that is still zero is replaced by the next reading, so leading
                // zeros pin neither; zeros add nothing to totle.
                int max = 0, min = 0, totle = 0, tempSize = 0;
                for (int i = 0; i < size; i++) {
                    if (realDots.get(i).data != 0) {
                        tempSize++;
                    }
                    if (min == 0) {
                        min = realDots.get(i).data;
                    }
                    if (max == 0) {
                        max = realDots.get(i).data;
                    }
                    if (realDots.get(i).data < min && realDots.get(i).data != 0) {
                        min = realDots.get(i).data;
                    }
                    if (realDots.get(i).data > max) {
                        max = realDots.get(i).data;
                    }
                    totle += realDots.get(i).data;
                }
                // tempSize counts only non-zero readings, so this check also avoids dividing by
                // zero; the integer average truncates.
                if (tempSize > 0) {
                    int avg = totle / tempSize;
                    avgMaxMinHeartValue[0] = avg;
                    avgMaxMinHeartValue[1] = max;
                    avgMaxMinHeartValue[2] = min;
                } else {
                    avgMaxMinHeartValue[0] = 0;
                    avgMaxMinHeartValue[1] = 0;
                    avgMaxMinHeartValue[2] = 0;
                }
            }
        }
        return avgMaxMinHeartValue;
    }
}
