/*
 * Binds a list of timeline records to scrolling rows, one layout per record kind: sport, run,
 * weight, sleep, blood pressure, blood oxygen, pressure and milestone. The `type` field of each
 * `TimeLineBean` picks the layout. `getView` either inflates a new row or takes a recycled one,
 * then stores that row's view holder in one of the adapter's holder fields, and a per-kind
 * `handler...` method fills that holder. Every row's expandable `ScaleView` chart takes its open
 * or closed state from `showMap`, keyed by the record's date string. `setListDatas` seeds that
 * map, `toggle` applies it while binding, and `ScaleClickListener` flips it on a header tap. Chart
 * taps go through `JumpClickListener` or inline listeners that start detail activities.
 */
package com.vallelia.veryfitpro.module.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.FileUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.StringUtil;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.common.bean.TimeLineBean;
import com.vallelia.veryfitpro.common.bean.TimeLineBloodOxygenBean;
import com.vallelia.veryfitpro.common.bean.TimeLineBloodPressureData;
import com.vallelia.veryfitpro.common.bean.TimeLinePressureBean;
import com.vallelia.veryfitpro.common.bean.TimeLineRunData;
import com.vallelia.veryfitpro.common.bean.TimeLineSleepData;
import com.vallelia.veryfitpro.common.bean.TimeLineSportTypeData;
import com.vallelia.veryfitpro.common.bean.TimeLineSwimBean;
import com.vallelia.veryfitpro.common.bean.TimeLineWeightData;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.customview.BloodpressureTimeLineBarchat;
import com.vallelia.veryfitpro.customview.ScaleView;
import com.vallelia.veryfitpro.customview.SportTypeHrChartView;
import com.vallelia.veryfitpro.customview.TimeLineBloodOxygenChartView;
import com.vallelia.veryfitpro.customview.TimeLinePressureBarChart;
import com.vallelia.veryfitpro.customview.TimeLineSleepChart;
import com.vallelia.veryfitpro.customview.TimeaxisWeightView;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSwimming;
import com.vallelia.veryfitpro.module.bloodpressure.BloodpressureTrendAnalysisActivity;
import com.vallelia.veryfitpro.module.home.DetailBloodOxygenActivity;
import com.vallelia.veryfitpro.module.home.DetailPressureActivity;
import com.vallelia.veryfitpro.module.home.MainDataHelper;
import com.vallelia.veryfitpro.module.home.RunInDoorActivity;
import com.vallelia.veryfitpro.module.home.SportSwimDetailActivity;
import com.vallelia.veryfitpro.module.home.TimeLineDataHelper;
import com.vallelia.veryfitpro.module.muilsport.SportDetailActivity;
import com.vallelia.veryfitpro.module.weight.BalanceChartActivity;
import com.vallelia.veryfitpro.module.weight.WeightDataHelper;
import com.vallelia.veryfitpro.util.DebugLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type parameter `T` is used only by the cast in `getItemViewType`. The list itself holds
 * plain `TimeLineBean` records, and each handler casts them to the subclass its kind needs.
 */
public class TimeLineAdapter<T extends TimeLineBean> extends BaseAdapter {


    /**
     * These values must equal the `type` field that `TimeLineBean` records carry, because
     * `getItemViewType` returns that field unchanged and both `createConverView` and `getView`
     * switch on it.
     */
    public static final int TYPE_SPORT_TYPE = 1; //运动类型
    public static final int TYPE_RUNNING = 2; //跑步
    public static final int TYPE_WEIGHT = 3;//体重
    public static final int TYPE_SLEEP = 6; //睡眠
    public static final int TYPE_BLOODPRESSURE = 7;   //血压
    public static final int TYPE_BLOODOXYGEN = 8;   //血氧
    public static final int TYPE_PRESSURE = 9;   //压力
    private static final int TYPE_MILESTONE = 0;
    /**
     * The list view needs every value returned by `getItemViewType` to lie in the range 0 to
     * `TYPE_COUNT` - 1. The largest constant here is 9, so 10 covers all of them, including the
     * unused values 4 and 5.
     */
    private static final int TYPE_COUNT = 10;
    /**
     * Localized morning and afternoon labels, read once in the constructor and passed to the
     * `TimeLineDataHelper` start and end time formatters used by sport rows.
     */
    private String[] amOrPm;
    private Activity activity;
    /**
     * `setListDatas` replaces this with the caller's list rather than a copy, so changes the
     * caller later makes to that list show up here after the next `notifyDataSetChanged`.
     */
    private List<TimeLineBean> dadaList = new ArrayList<>();
    /**
     * Expanded state per date string: true means the row's chart is open. Records that share a
     * date share one entry, so toggling one of them also changes how the others bind. Entries are
     * never removed, so a user's choice survives later calls to `setListDatas`.
     */
    private Map<String, Boolean> showMap = new HashMap<>();
    /**
     * Caches map snapshot drawables by activity timestamp, so each snapshot file is decoded at
     * most once while this adapter lives.
     */
    private LongSparseArray<Drawable> drawableHashMap = new LongSparseArray<>();
    /**
     * These holder fields always point at the holder of the row `getView` is binding right now.
     * The handler methods read them instead of taking a parameter, so they are only valid right
     * after `getView` sets them.
     */
    private BloodpressureHolder bloodpressureHolder = null;
    private MileStoneHolder mileStoneHolder = null;
    private SportTypeHolder sportTypeHolder = null;
    private RunHolder runHolder = null;
    private SleepHolder sleepHolder = null;
    private WeightHolder weightHolder;
    private BloodOxygenHolder bloodOxygenHolder = null;
    private PressureHolder pressureHolder = null;
    private Resources res;

    public TimeLineAdapter(Activity activity) {
        this.activity = activity;
        // Resources are cached for the string and drawable lookups the handlers make on every
        // bind.
        res = activity.getResources();
        amOrPm = res.getStringArray(R.array.amOrpm);
    }

    /**
     * Keeps the given list by reference, adds a true (expanded) entry for each date that `showMap`
     * does not yet hold, then refreshes the list. For example, if date "d" was collapsed earlier
     * and the new list still contains "d", it stays collapsed, while any date seen for the first
     * time starts expanded.
     */
    public void setListDatas(List<TimeLineBean> array) {

        dadaList = array;
        for (TimeLineBean timeLineBean : array) {
            if (!showMap.containsKey(timeLineBean.date)) {
                showMap.put(timeLineBean.date, true);
            }
        }
        notifyDataSetChanged();
    }

    public List<TimeLineBean> getDadaList() {
        return dadaList;
    }

    @Override
    public int getItemViewType(int position) {
        // The record's `type` becomes the view type as is. A value outside 0 to 9 would break the
        // recycling contract that `getViewTypeCount` sets up.
        T item = (T) getItem(position);

        return item.type;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public int getCount() {
        return dadaList == null ? 0 : dadaList.size();
    }

    @Override
    public Object getItem(int position) {
        // When `dadaList` is null, `getCount` returns 0, so the list view does not ask for items
        // in that state.
        return dadaList == null ? position : dadaList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so an id changes whenever the list is reordered.
        return position;
    }

    /**
     * Turns the stored expanded state into the chart's scale: 1 for open, 0 for closed. This
     * expects `date` to be a key in `showMap`, which `setListDatas` ensures for every record it
     * receives.
     */
    private void toggle(ScaleView chartView, String date) {
        Boolean aBoolean = showMap.get(date);
        if (aBoolean == true) {
            chartView.setScalePre(1);
        } else {
            chartView.setScalePre(0);
        }
    }

    /**
     * Looks up all the sport row's child views once and stores the holder as the row's tag, so a
     * recycled row can get them back in `getView` without calling `findViewById` again. It also
     * sets the `sportTypeHolder` field that `handlerSportType` reads.
     */
    private void initSportTypeHolder(View v) {


        sportTypeHolder = new SportTypeHolder();
        sportTypeHolder.top_beam_bulation = v.findViewById(R.id.top_beam_bulation);
        sportTypeHolder.sport_type_imageId = (ImageView) v.findViewById(R.id.sport_type_imageId);
        sportTypeHolder.sport_type_title = (TextView) v.findViewById(R.id.sport_type_title);
        sportTypeHolder.sport_type_desc = (TextView) v.findViewById(R.id.sport_type_desc);
        sportTypeHolder.sport_type_big_bpm = (TextView) v.findViewById(R.id.sport_type_big_bpm);
        sportTypeHolder.sport_type_max_bpm = (TextView) v.findViewById(R.id.sport_type_max_bpm);
        sportTypeHolder.tv_data3_des = (TextView) v.findViewById(R.id.tv_data3_des);
        sportTypeHolder.sport_type_big_carloy = (TextView) v.findViewById(R.id.sport_type_big_carloy);
        sportTypeHolder.sportTypeHrChartView = (SportTypeHrChartView) v.findViewById(R.id.sportTypeHrChartView);
        sportTypeHolder.chartView = (ScaleView) v.findViewById(R.id.chartView);
        sportTypeHolder.rl_info = (RelativeLayout) v.findViewById(R.id.rl_info);
        sportTypeHolder.tv_data1_des = (TextView) v.findViewById(R.id.tv_data1_des);
        sportTypeHolder.tvSwimGesture = v.findViewById(R.id.tvSwimGesture);
        v.setTag(sportTypeHolder);
    }

    /**
     * Same pattern for run rows. `ll_map` and `ll_map_iv` are the snapshot area that
     * `handlerRunType` shows or hides and `setMapShot` fills.
     */
    private void initRunHolder(View v) {
        runHolder = new RunHolder();
        runHolder.run_root = (RelativeLayout) v.findViewById(R.id.run_root);
        runHolder.top_beam_bulation = v.findViewById(R.id.top_beam_bulation);
        runHolder.run_type_imageId = (ImageView) v.findViewById(R.id.run_type_iv);
        runHolder.run_type_text = (TextView) v.findViewById(R.id.run_type_tv);
        runHolder.run_type_desc = (TextView) v.findViewById(R.id.run_type_desc);
        runHolder.run_type_distance = (TextView) v.findViewById(R.id.run_type_distance);
        runHolder.run_type_avgSpeed = (TextView) v.findViewById(R.id.run_type_avgSpeed);
        runHolder.run_type_calory = (TextView) v.findViewById(R.id.run_type_calory);
        runHolder.ll_map = v.findViewById(R.id.ll_map);
        runHolder.ll_map_iv = (ImageView) v.findViewById(R.id.ll_map_iv);
        runHolder.chartView = (ScaleView) v.findViewById(R.id.chartView);
        runHolder.rl_info = v.findViewById(R.id.rl_info);
        v.setTag(runHolder);
    }

    /**
     * Milestone rows only need their root so the binder can hide it.
     */
    private void initMileStoneHolder(View v) {

        mileStoneHolder = new MileStoneHolder();
        mileStoneHolder.cup_root = (RelativeLayout) v.findViewById(R.id.cup_root);
        mileStoneHolder.tv_time = (TextView) v.findViewById(R.id.tv_time);
        v.setTag(mileStoneHolder);
    }

    /**
     * `sleepRoot` is what `handlerSleepType` hides when there is no sleep to show, and
     * `iv_beam_bulation` is the icon that the expand state switches.
     */
    private void initSleepHolder(View v) {

        sleepHolder = new SleepHolder();
        sleepHolder.top_beam_bulation = v.findViewById(R.id.top_beam_bulation);
        sleepHolder.sleep_desc = (TextView) v.findViewById(R.id.sleep_desc);
        sleepHolder.sleepRoot = (RelativeLayout) v.findViewById(R.id.sleep_root);

        sleepHolder.sleepChart = (TimeLineSleepChart) v.findViewById(R.id.mysleep_chart);
        sleepHolder.chartView = (ScaleView) v.findViewById(R.id.chartView);
        sleepHolder.iv_beam_bulation = (ImageView) v.findViewById(R.id.iv_beam_bulation);
        v.setTag(sleepHolder);
    }

    /**
     * Weight rows cache the latest-value text, unit text, trend view and the icon whose drawable
     * follows the expanded state.
     */
    private void initWeightHolder(View v) {

        weightHolder = new WeightHolder();
        weightHolder.weight_root = (RelativeLayout) v.findViewById(R.id.weight_root);
        weightHolder.top_beam_bulation = v.findViewById(R.id.top_beam_bulation);
        weightHolder.tv_time = (TextView) v.findViewById(R.id.tv_time);
        weightHolder.tv_last_weight = (TextView) v.findViewById(R.id.tv_last_weight);
        weightHolder.tv_weight_unit = (TextView) v.findViewById(R.id.tv_weight_unit);
        weightHolder.iv_beam_bulation = v.findViewById(R.id.iv_beam_bulation);
        weightHolder.view_weight = (TimeaxisWeightView) v.findViewById(R.id.view_weight);
        weightHolder.chartView = (ScaleView) v.findViewById(R.id.chartView);
        v.setTag(weightHolder);
    }

    /**
     * Blood pressure rows cache the latest, max and min text fields and the bar chart that
     * receives the day's readings.
     */
    private void initBloodPressure(View v) {
        bloodpressureHolder = new BloodpressureHolder();

        bloodpressureHolder.top_beam_bulation = v.findViewById(R.id.top_beam_bulation);
        bloodpressureHolder.iv_beam_bulation = (ImageView) v.findViewById(R.id.iv_beam_bulation);
        bloodpressureHolder.chartView = (ScaleView) v.findViewById(R.id.chartView);
        bloodpressureHolder.time = (TextView) v.findViewById(R.id.tv_time);
        bloodpressureHolder.lastest = (TextView) v.findViewById(R.id.new_blood_tv);
        bloodpressureHolder.max = (TextView) v.findViewById(R.id.max_blood_tv);
        bloodpressureHolder.min = (TextView) v.findViewById(R.id.min_blood_tv);
        bloodpressureHolder.chart = (BloodpressureTimeLineBarchat) v.findViewById(R.id.bloodpressureAnalysisView);

        v.setTag(bloodpressureHolder);

    }

    /**
     * Blood oxygen rows cache the current, average, max and min text fields, a time label and the
     * line chart view.
     */
    private void initBloodOxygenHolder(View v) {
        bloodOxygenHolder = new BloodOxygenHolder();
        bloodOxygenHolder.tvCurrentBloodOxygen = (TextView) v.findViewById(R.id.tvCurrentBloodOxygen);
        bloodOxygenHolder.tvAvgBloodOxgen = (TextView) v.findViewById(R.id.tvAvgBloodOxgen);
        bloodOxygenHolder.tvMaxBloodOxygen = (TextView) v.findViewById(R.id.tvMaxBloodOxygen);
        bloodOxygenHolder.tvMinBloodOxygen = (TextView) v.findViewById(R.id.tvMinBloodOxygen);
        bloodOxygenHolder.bloodOxygenHrChartView = (TimeLineBloodOxygenChartView) v.findViewById(R.id.bloodOxygenHrChartView);
        bloodOxygenHolder.tvTime = (TextView) v.findViewById(R.id.tvTime);
        bloodOxygenHolder.top_beam_bulation = v.findViewById(R.id.top_beam_bulation);
        bloodOxygenHolder.chartView = (ScaleView) v.findViewById(R.id.chartView);
        bloodOxygenHolder.sport_type_imageId = (ImageView) v.findViewById(R.id.sport_type_imageId);
        v.setTag(bloodOxygenHolder);

    }

    /**
     * Pressure rows cache the bar chart, the min, average and max texts and the icon whose
     * drawable follows the expanded state.
     */
    private void initPressureHolder(View v) {
        pressureHolder = new PressureHolder();
        pressureHolder.pressureBarChart = (TimeLinePressureBarChart) v.findViewById(R.id.pressureBarChart);
        pressureHolder.sport_type_imageId = (ImageView) v.findViewById(R.id.sport_type_imageId);
        pressureHolder.top_beam_bulation = v.findViewById(R.id.top_beam_bulation);
        pressureHolder.chartView = (ScaleView) v.findViewById(R.id.chartView);
        pressureHolder.sport_type_imageId = (ImageView) v.findViewById(R.id.sport_type_imageId);
        pressureHolder.tvMaxPressure = (TextView) v.findViewById(R.id.tvMaxPressure);
        pressureHolder.tvAvgPressure = (TextView) v.findViewById(R.id.tvAvgPressure);
        pressureHolder.tvMinPressure = (TextView) v.findViewById(R.id.tvMinPressure);
        pressureHolder.tvTime = (TextView) v.findViewById(R.id.tvTime);
        v.setTag(pressureHolder);
    }

    /**
     * Inflates the layout for the given kind and attaches a fresh holder as its tag. A kind with
     * no case here falls to default and returns null.
     */
    private View createConverView(int itemType) {
        View convertView = null;
        switch (itemType) {
            case TYPE_MILESTONE:
                convertView = View.inflate(activity, R.layout.item_timeline_milestone, null);
                initMileStoneHolder(convertView);
                break;
            case TYPE_SPORT_TYPE:
                convertView = View.inflate(activity, R.layout.item_timeline_sport_type, null);
                initSportTypeHolder(convertView);
                break;
            case TYPE_RUNNING:
                convertView = View.inflate(activity, R.layout.item_timeline_running, null);
                initRunHolder(convertView);
                break;
            case TYPE_WEIGHT:
                convertView = View.inflate(activity, R.layout.item_timeline_weight, null);
                initWeightHolder(convertView);
                break;
            case TYPE_SLEEP:
                convertView = View.inflate(activity, R.layout.item_timeline_sleep, null);
                initSleepHolder(convertView);
                break;
            case TYPE_BLOODPRESSURE:
                convertView = View.inflate(activity, R.layout.item_timeline_bloodpressure, null);
                initBloodPressure(convertView);
                break;

            case TYPE_BLOODOXYGEN:
                convertView = View.inflate(activity, R.layout.item_timeline_blood_oxygen, null);
                initBloodOxygenHolder(convertView);
                break;

            case TYPE_PRESSURE:
                convertView = View.inflate(activity, R.layout.item_timeline_pressure, null);
                initPressureHolder(convertView);
                break;
            default:
                break;
        }
        return convertView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The record and its kind are read before the row is chosen, because the kind decides
        // which layout to inflate and which handler runs.
        final TimeLineBean dataBean = (TimeLineBean) getItem(position);

        int itemType = getItemViewType(position);

        // With no recycled row, a new row is inflated for this kind. The list view only hands back
        // rows created for the same view type, so a recycled row's tag is the holder for that same
        // kind.
        if (convertView == null) {
            convertView = createConverView(itemType);
        } else {
            // Restores the matching holder field from the recycled row's tag. Only one field
            // changes, and the `switch` below reads exactly that one.
            Object tag = convertView.getTag();
            if (tag instanceof MileStoneHolder) {
                mileStoneHolder = (MileStoneHolder) convertView.getTag();
            } else if (tag instanceof SportTypeHolder) {
                sportTypeHolder = (SportTypeHolder) convertView.getTag();
            } else if (tag instanceof RunHolder) {
                runHolder = (RunHolder) convertView.getTag();
            } else if (tag instanceof WeightHolder) {
                weightHolder = (WeightHolder) convertView.getTag();
            } else if (tag instanceof SleepHolder) {
                sleepHolder = (SleepHolder) convertView.getTag();
            } else if (tag instanceof BloodpressureHolder) {
                bloodpressureHolder = (BloodpressureHolder) convertView.getTag();
            } else if (tag instanceof BloodOxygenHolder) {
                bloodOxygenHolder = (BloodOxygenHolder) tag;
            } else if (tag instanceof PressureHolder) {
                pressureHolder = (PressureHolder) tag;
            }
        }


        // Each handler fills the holder field set just above. Most also receive `position`, which
        // their `ScaleClickListener` later uses to look up the item's kind again.
        switch (itemType) {
            case TYPE_MILESTONE:
                // Milestone rows are bound as hidden: their root is always set to GONE.
                mileStoneHolder.cup_root.setVisibility(View.GONE);
                break;
            case TYPE_SPORT_TYPE:
                handlerSportType(dataBean, itemType, position);
                break;
            case TYPE_RUNNING:
                handlerRunType(dataBean, itemType, position);
                break;
            case TYPE_WEIGHT:
                handlerWeightType(dataBean, itemType, position);
                break;
            case TYPE_SLEEP:
                handlerSleepType(dataBean, itemType, position);
                break;
            case TYPE_BLOODPRESSURE:
                handlerBloodPressureType(dataBean, itemType, position);
                break;

            case TYPE_BLOODOXYGEN:
                handlerBloodOxygenType(dataBean, position);
                break;
            case TYPE_PRESSURE:
                handlerPressureType(dataBean, itemType, position);
                break;
            default:
                break;
        }

        return convertView;
    }

    /**
     * Feeds the day's pressure items to the bar chart and sets its tap to open the pressure detail
     * screen for the record's date. It then picks the colored or dimmed icon from the expanded
     * state, formats the start time and min, average and max values with `TimeLineDataHelper`, and
     * wires the header to expand or collapse the chart.
     */
    private void handlerPressureType(TimeLineBean dataBean, int itemType, int position) {
        final TimeLinePressureBean timeLinePressureBean = (TimeLinePressureBean) dataBean;
        pressureHolder.pressureBarChart.initDatas(timeLinePressureBean.pressure.itemBeanList, true, false);
        pressureHolder.pressureBarChart.setOnClickListener(v -> DetailPressureActivity.startActivity((Activity) v.getContext(), timeLinePressureBean.date));
        boolean show = showMap.get(dataBean.date);
        pressureHolder.sport_type_imageId.setImageResource(show ? R.drawable.time_line_pressure : R.drawable.time_line_pressure_d);
        pressureHolder.tvTime.setText(TimeLineDataHelper.formatTime(timeLinePressureBean.pressure.startTime));
        pressureHolder.tvMinPressure.setText(TimeLineDataHelper.formatPressure(timeLinePressureBean.pressure.minPressure));
        pressureHolder.tvAvgPressure.setText(TimeLineDataHelper.formatPressure(timeLinePressureBean.pressure.avgPressure));
        pressureHolder.tvMaxPressure.setText(TimeLineDataHelper.formatPressure(timeLinePressureBean.pressure.maxPressure));
        pressureHolder.top_beam_bulation.setOnClickListener(new ScaleClickListener(pressureHolder.chartView, dataBean.date, position, pressureHolder.sport_type_imageId));

    }

    /**
     * Average, max and min come straight from the interval summary. The current value is taken
     * from the last entry of `itemBeanList`: for items 95, 97 and 96 it shows 96. When the list is
     * null or empty, the current text is not set on this bind.
     */
    private void handlerBloodOxygenType(TimeLineBean dataBean, int position) {
        final TimeLineBloodOxygenBean timeLineBloodOxygenBean = (TimeLineBloodOxygenBean) dataBean;

        bloodOxygenHolder.tvAvgBloodOxgen.setText(TimeLineDataHelper.getOxgenStr(timeLineBloodOxygenBean.bloodOxygen.avgBloodOxygen));

        if (timeLineBloodOxygenBean.bloodOxygen.itemBeanList != null && timeLineBloodOxygenBean.bloodOxygen.itemBeanList.size() != 0) {
            bloodOxygenHolder.tvCurrentBloodOxygen.setText(TimeLineDataHelper.getCurrentOxgenStr(timeLineBloodOxygenBean.bloodOxygen.itemBeanList.get(timeLineBloodOxygenBean.bloodOxygen.itemBeanList.size() - 1).value));
        }
        bloodOxygenHolder.tvMaxBloodOxygen.setText(TimeLineDataHelper.getOxgenStr(timeLineBloodOxygenBean.bloodOxygen.maxBloodOxygen));
        bloodOxygenHolder.tvMinBloodOxygen.setText(TimeLineDataHelper.getOxgenStr(timeLineBloodOxygenBean.bloodOxygen.minBloodOxygen));
        bloodOxygenHolder.tvTime.setText(timeLineBloodOxygenBean.startTimeStr);
        // The chart's data mode bundles the display start and end strings, the interval record and
        // its items. `initDatas` is called only after the icon and listeners are set.
        TimeLineBloodOxygenChartView.DataMode dataMode = new TimeLineBloodOxygenChartView.DataMode();
        dataMode.setStartTime(timeLineBloodOxygenBean.startTimeStr);
        dataMode.setEndTime(timeLineBloodOxygenBean.endTimeStr);
        dataMode.setInterval(timeLineBloodOxygenBean.bloodOxygen);
        dataMode.setItems(timeLineBloodOxygenBean.bloodOxygen.itemBeanList);
        bloodOxygenHolder.chartView.isShowMap(true);
        bloodOxygenHolder.top_beam_bulation.setOnClickListener(new ScaleClickListener(bloodOxygenHolder.chartView, dataBean.date, position, bloodOxygenHolder.sport_type_imageId));
        // This lookup is null-tolerant: a date missing from `showMap` counts as collapsed and
        // selects the gray icon.
        final Boolean showValue = showMap.get(dataBean.date);
        final boolean show = showValue != null && showValue;
        bloodOxygenHolder.sport_type_imageId.setImageResource(show ? R.drawable.time_line_blood_oxygen : R.drawable.time_line_blood_oxygen_gray);
        bloodOxygenHolder.bloodOxygenHrChartView.initDatas(dataMode);
        bloodOxygenHolder.bloodOxygenHrChartView.setOnClickListener(v -> DetailBloodOxygenActivity.startActivity((Activity) v.getContext(), timeLineBloodOxygenBean.date));
    }

    /**
     * Sets the on or off icon from the expanded state, builds the time label from the record's
     * time and latest reading, and passes the day's readings to the bar chart. The chart container
     * is reset with `init()` before `toggle` applies the stored open or closed scale, so the
     * stored state is applied last.
     */
    private void handlerBloodPressureType(TimeLineBean dataBean, int itemType, int position) {
        final TimeLineBloodPressureData bloodpressureData = (TimeLineBloodPressureData) dataBean;
        final boolean show = showMap.get(dataBean.date);
        bloodpressureHolder.iv_beam_bulation.setImageResource(show ? R.drawable.bp_on : R.drawable.bp_off);
        bloodpressureHolder.time.setText(TimeLineDataHelper.formatBPTime(bloodpressureData.time, bloodpressureData.lastest));

        bloodpressureHolder.chartView.init();
        bloodpressureHolder.chart.setData(bloodpressureData.newBloodpressureDatas);


        bloodpressureHolder.max.setText(bloodpressureData.max);
        bloodpressureHolder.min.setText(bloodpressureData.min);

        bloodpressureHolder.lastest.setText(bloodpressureData.lastest);

        toggle(bloodpressureHolder.chartView, dataBean.date);
        bloodpressureHolder.top_beam_bulation.setOnClickListener(new ScaleClickListener(bloodpressureHolder.chartView, dataBean.date, position, bloodpressureHolder.iv_beam_bulation));

        // `getDate()` is parsed as epoch milliseconds. `Date.getYear()` counts from 1900 and
        // `getMonth()` starts at 0, so the code adds 1900 and 1 to pass a calendar year, a month
        // from 1 to 12 and a day of the month.
        bloodpressureHolder.chartView.setOnClickListener(v -> {
            BloodpressureTrendAnalysisActivity.startActivity(
                    new Date(Long.parseLong(bloodpressureData.getDate())).getYear() + 1900,
                    new Date(Long.parseLong(bloodpressureData.getDate())).getMonth() + 1,
                    new Date(Long.parseLong(bloodpressureData.getDate())).getDate(),
                    (Activity) v.getContext());
        });
    }

    /**
     * Shows the record's time label, its current weight formatted with the one-decimal pattern
     * "%.1f" and the unit string from `WeightDataHelper`. It passes the whole record to the trend
     * view and resets the chart before `toggle` applies the stored state.
     */
    private void handlerWeightType(TimeLineBean dataBean, int itemType, int position) {
        final TimeLineWeightData timeLineWeightData = (TimeLineWeightData) dataBean;

        weightHolder.tv_time.setText(timeLineWeightData.time);
        weightHolder.tv_last_weight.setText(StringUtil.format("%.1f", timeLineWeightData.curWeightValue));
        weightHolder.tv_weight_unit.setText(WeightDataHelper.getWeightUnitStr());
        final boolean show = showMap.get(dataBean.date);
        weightHolder.iv_beam_bulation.setImageResource(show ? R.drawable.ic_weight : R.drawable.ic_weight_d);
        weightHolder.view_weight.setDatas(timeLineWeightData);
        weightHolder.chartView.init();
        toggle(weightHolder.chartView, dataBean.date);
        weightHolder.top_beam_bulation.setOnClickListener(new ScaleClickListener(weightHolder.chartView, dataBean.date, position, weightHolder.iv_beam_bulation));
        // The tap that opens the balance chart, with the record passed as the "weightData" extra,
        // is only attached when `CacheHelper.isSupportWeight()` returns true.
        if (CacheHelper.isSupportWeight()) {
            weightHolder.chartView.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), BalanceChartActivity.class);
                intent.putExtra("weightData", timeLineWeightData);
                v.getContext().startActivity(intent);
            });
        }
    }

    /**
     * The row is hidden when there is no sleep record or when both hour and minute are zero or
     * below. For example, hour 0 with minute 30 is still shown, but hour 0 with minute 0 is
     * hidden.
     */
    private void handlerSleepType(TimeLineBean dataBean, int itemType, int position) {
        final TimeLineSleepData timeLineSleepData = (TimeLineSleepData) dataBean;
        if (timeLineSleepData.healthSleep == null || (timeLineSleepData.hour <= 0 && timeLineSleepData.minute <= 0)) {
            sleepHolder.sleepRoot.setVisibility(View.GONE);
        } else {
            sleepHolder.sleepRoot.setVisibility(View.VISIBLE);
            // The description string resource receives three arguments in this order: the time
            // label, the hours and the minutes.
            sleepHolder.sleep_desc.setText(res.getString(R.string.sleep_desc, timeLineSleepData.timeStr, timeLineSleepData.hour, timeLineSleepData.minute));
            sleepHolder.sleepChart.setDatas(timeLineSleepData.healthSleep, timeLineSleepData.sleepItems);
            final boolean show = showMap.get(dataBean.date);
            sleepHolder.iv_beam_bulation.setImageResource(show ? R.drawable.ic_sleep : R.drawable.ic_sleep_p);
            toggle(sleepHolder.chartView, dataBean.date);
            sleepHolder.top_beam_bulation.setOnClickListener(new ScaleClickListener(sleepHolder.chartView, dataBean.date, position, sleepHolder.iv_beam_bulation));
        }
    }

    /**
     * Fills a run row from the record's `ProHealthActivity`: icon and name by run type,
     * description, distance, pace and calories. It then decides whether to show the map snapshot.
     */
    private void handlerRunType(TimeLineBean dataBean, int itemType, int position) {
        final TimeLineRunData runData = (TimeLineRunData) dataBean;
        if (runData == null) {
            runHolder.run_root.setVisibility(View.GONE);
        } else {
            final ProHealthActivity sportData = runData.getSportData();
            runHolder.run_type_imageId.setImageResource(
                    TimeLineDataHelper.getImageByRunType(sportData.getType(), showMap.get(dataBean.date)));
            runHolder.run_type_text.setText(
                    TimeLineDataHelper.getNameByRunType(sportData.getType(), activity.getResources()));
            runHolder.run_type_desc.setText(
                    TimeLineDataHelper.getRunDes(runData));
            // `MainDataHelper.getDistance` converts the stored distance, `format2Point` formats
            // the number and the unit string is appended directly after it.
            String distance = NumUtil.format2Point((MainDataHelper.getDistance(sportData.getDistance()))) + MainDataHelper.getUnitStr();
            runHolder.run_type_distance.setText(distance);
            runHolder.run_type_avgSpeed.setText(TimeLineDataHelper.getPaceStr(sportData));
            runHolder.run_type_calory.setText(res.getString(R.string.run_carloy, sportData.getCalories()));
            runHolder.chartView.setTag(position);
            //如果是ble发起的运动，不需要显示地图
            if (sportData.getIsUploaded()) {
                DebugLog.d("ble发起的，只显示心率图");
                runHolder.chartView.isShowMap(false);
                runHolder.ll_map.setVisibility(View.GONE);
                setLayoutParamsMatchParent(runHolder.rl_info);//地图此刻不可见 ， 应该让文本高度为全局
            } else {
                //圆环图标
                if (sportData.getDataFrom() == 2 && BleSdkWrapper.isSupportGps()) {
                    Drawable drawable = res.getDrawable(R.drawable.ring);
                    // `setCompoundDrawables` needs bounds set in advance; the drawable's minimum
                    // size is used as its bounds.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    runHolder.run_type_text.setCompoundDrawables(null, null, drawable, null);
                } else {
                    runHolder.run_type_text.setCompoundDrawables(null, null, null, null);
                }

                // With location points, the snapshot saved for this activity's timestamp is shown.
                // Without them, the snapshot area is hidden and the info block takes the full
                // height.
                if (runData.hasLatLng) {
                    runHolder.chartView.isShowMap(true);
                    runHolder.ll_map.setVisibility(View.VISIBLE);
                    setMapShot(sportData.getDate().getTime());
                    setLayoutParamsWrapContent(runHolder.rl_info);// 地图可见 ，恢复文本高度为wrap_content
                } else {
                    runHolder.chartView.isShowMap(false);
                    runHolder.ll_map.setVisibility(View.GONE);
                    setLayoutParamsMatchParent(runHolder.rl_info);
                }
            }
            // A new listener is made on every bind so that it captures the record now shown in
            // this possibly recycled row.
            runHolder.chartView.setOnClickListener(new JumpClickListener(dataBean));

            toggle(runHolder.chartView, dataBean.date);
            runHolder.top_beam_bulation.setOnClickListener(new ScaleClickListener(runHolder.chartView, dataBean.date, position, runHolder.run_type_imageId));
        }
    }

    /**
     * Looks for "<PIC_PATH>/<timestamp>.png". The cache is consulted only when that file exists;
     * on a cache miss the file is decoded and stored only if decoding returned a drawable. The
     * placeholder image is shown when there is no file or decoding fails. This writes to the
     * current `runHolder`, so it must run while that field belongs to the row being bound.
     */
    private void setMapShot(long timestamp) {
        String picPath = Constants.PIC_PATH + "/" + timestamp + ".png";
        Drawable d = null;
        if (FileUtil.fileExists(picPath)) {
            d = drawableHashMap.get(timestamp);
            if (d == null) {
                d = Drawable.createFromPath(picPath);
                if (d != null) {
                    drawableHashMap.put(timestamp, d);
                }
            }
        }
        if (d != null) {
            runHolder.ll_map_iv.setImageDrawable(d);
        } else {
            runHolder.ll_map_iv.setImageResource(R.drawable.network_default);
        }
    }

    private void handlerSportType(TimeLineBean dataBean, int itemType, int position) {
        // These locals start with fixed defaults and are overwritten by whichever branch matches
        // the record. A swim record leaves `max_hr` and `avg_hr` at 0.
        int sportType = 4;
        int hour = 0;
        int minute = 0;
        int durations = 0;
        int calories = 0;
        int max_hr = 0;
        int avg_hr = 0;
        // Null records return early, before any shared text is set.
        if(dataBean == null ){
            sportTypeHolder.sport_root.setVisibility(View.GONE);
            return;
        }
        // Swim records show their stroke style and never have a heart rate chart, so the info
        // block is stretched to full height.
        if (dataBean instanceof TimeLineSwimBean) {
            sportTypeHolder.tvSwimGesture.setVisibility(View.VISIBLE);
            TimeLineSwimBean timeLineSwimBean = (TimeLineSwimBean) dataBean;
            sportType = timeLineSwimBean.swimming.type;
            hour = timeLineSwimBean.swimming.hour;
            minute = timeLineSwimBean.swimming.minute;
            durations = timeLineSwimBean.swimming.getDuration();
            calories = timeLineSwimBean.swimming.calories;
            sportTypeHolder.tvSwimGesture.setText(SportDataHelper.getSwimGesture(timeLineSwimBean.swimming.swimmingPosture));
            sportTypeHolder.sport_type_title.setCompoundDrawables(null, null, null, null);
            sportTypeHolder.chartView.isShowMap(false);
            sportTypeHolder.sportTypeHrChartView.setVisibility(View.GONE);
            setLayoutParamsMatchParent(sportTypeHolder.rl_info);
            // The third data slot depends on the swim type value. For 55 it shows the stroke count
            // followed by the count unit, for 54 it is hidden, and for other values it is labeled
            // as max heart rate.
            if (sportType == 55) {
                sportTypeHolder.tv_data3_des.setVisibility(View.VISIBLE);
                sportTypeHolder.sport_type_max_bpm.setVisibility(View.VISIBLE);
                sportTypeHolder.tv_data3_des.setText(SolmeZaProApp.getApp().getString(R.string.arm_pull_count));
                sportTypeHolder.sport_type_max_bpm.setText(timeLineSwimBean.swimming.getTotalStrokesNumber() + SolmeZaProApp.getApp().getString(R.string.swim_count_unit));
            } else if (sportType == 54) {
                sportTypeHolder.tv_data3_des.setVisibility(View.GONE);
                sportTypeHolder.sport_type_max_bpm.setVisibility(View.GONE);
            } else {
                sportTypeHolder.tv_data3_des.setVisibility(View.VISIBLE);
                sportTypeHolder.sport_type_max_bpm.setVisibility(View.VISIBLE);
                sportTypeHolder.tv_data3_des.setText(SolmeZaProApp.getApp().getString(R.string.max_heart_rate));
            }
        } else {
            // Non-swim records always restore the max heart rate label and hide the stroke style,
            // which matters because the row may have been recycled from a swim record.
            sportTypeHolder.tv_data3_des.setText(SolmeZaProApp.getApp().getString(R.string.max_heart_rate));
            sportTypeHolder.tv_data3_des.setVisibility(View.VISIBLE);
            sportTypeHolder.sport_type_max_bpm.setVisibility(View.VISIBLE);

            sportTypeHolder.tvSwimGesture.setVisibility(View.GONE);
            TimeLineSportTypeData timeLineData = (TimeLineSportTypeData) dataBean;
            ProHealthActivity healthActivity = timeLineData.getSportData();
            sportType = healthActivity.getType();
            hour = healthActivity.getHour();
            minute = healthActivity.getMinute();
            durations = healthActivity.getDurations();
            calories = healthActivity.getCalories();
            max_hr = healthActivity.getMax_hr_value();
            avg_hr = healthActivity.getAvg_hr_value();
            //圆环图标
            if (healthActivity.getDataFrom() == 2 && BleSdkWrapper.isSupportGps()) {
                Drawable drawable = res.getDrawable(R.drawable.ring);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                sportTypeHolder.sport_type_title.setCompoundDrawables(null, null, drawable, null);
            } else {
                sportTypeHolder.sport_type_title.setCompoundDrawables(null, null, null, null);
            }
            // With heart rate data, the interval record cached for the activity's date is loaded.
            // The chart's start and end labels are computed from the start hour, minute and
            // duration with the morning and afternoon labels. After that the heart rate chart and
            // the wrap-content info block are shown.
            if (timeLineData.hasHeartRate) {
                ProHealthHeartRate mainProHeartRate = CacheHelper.getInstance().getHeartRateIntervalByDate(healthActivity.getDate());
                sportTypeHolder.sportTypeHrChartView.setVisibility(View.VISIBLE);
                SportTypeHrChartView.DataMode dataMode = new SportTypeHrChartView.DataMode();
                dataMode.setStartTime(TimeLineDataHelper.getSportStartTime(hour, minute, amOrPm));
                dataMode.setEndTime(TimeLineDataHelper.getSportEndTime(hour, minute, durations, amOrPm));
                dataMode.setInterval(mainProHeartRate);
                dataMode.setItems(timeLineData.getValues());

                sportTypeHolder.sportTypeHrChartView.initDatas(dataMode);

                sportTypeHolder.chartView.init();
                // The max heart rate text is written here only for types other than 54 and 55.
                if (sportType != 55 && sportType != 54) {
                    sportTypeHolder.sport_type_max_bpm.setVisibility(View.VISIBLE);
                    sportTypeHolder.sport_type_max_bpm.setText(SolmeZaProApp.getApp().getResStr(R.string.big_bpm, TimeLineDataHelper.getDataStr(max_hr)));
                }
                setLayoutParamsWrapContent(sportTypeHolder.rl_info);
            } else {
                sportTypeHolder.chartView.isShowMap(false);
                sportTypeHolder.sportTypeHrChartView.setVisibility(View.GONE);
                setLayoutParamsMatchParent(sportTypeHolder.rl_info);
            }
        }
        // Shared tail for both branches: the icon, title, description, main figure and calorie
        // text are all derived from the locals set above. The header and chart listeners are then
        // attached with this row's date and position.
        sportTypeHolder.tv_data1_des.setText(TimeLineDataHelper.getData1Des(sportType));
        sportTypeHolder.sport_type_imageId.setImageResource(
                TimeLineDataHelper.getTimeLineImageBySportType(sportType, showMap.get(dataBean.date)));
        sportTypeHolder.sport_type_title.setText(TimeLineDataHelper.getNameBySportType(sportType, activity.getResources()));
        String startTime = TimeLineDataHelper.getSportStartTime(hour, minute, amOrPm);
        sportTypeHolder.sport_type_desc.setText(TimeLineDataHelper.getSportTyeDes(startTime, durations, calories, max_hr, sportType));

        String data1Str = TimeLineDataHelper.getData1(sportType, durations, avg_hr);
        sportTypeHolder.sport_type_big_bpm.setText(data1Str);
        sportTypeHolder.sport_type_big_carloy.setText(TimeLineDataHelper.getCalStr(sportType, calories, durations));
        toggle(sportTypeHolder.chartView, dataBean.date);
        sportTypeHolder.chartView.setOnClickListener(new JumpClickListener(dataBean));
        sportTypeHolder.top_beam_bulation.setOnClickListener(new ScaleClickListener(sportTypeHolder.chartView, dataBean.date, position, sportTypeHolder.sport_type_imageId));
    }

    /**
     * Changes the height on the view's existing layout params and asks for a new layout. This
     * requires the view to already have layout params, which views inflated from a layout do.
     */
    private void setLayoutParamsMatchParent(View view) {
        view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.requestLayout();
    }

    private void setLayoutParamsWrapContent(View view) {
        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.requestLayout();
    }

    void jumpRunDetail(View v, TimeLineBean timeLineBean) {
        ((TimeLineSportTypeData) timeLineBean).getSportData();
        // Opens the sport detail screen with the run's `ProHealthActivity` record.
        SportDetailActivity.startActivity((Activity) v.getContext(), ((TimeLineRunData) timeLineBean).getSportData());
    }

    /**
     * Opens the indoor run screen, passing the whole timeline record as the serializable "runData"
     * extra.
     */
    void jumpMoreSportDetail(View v, TimeLineBean timeLineBean) {
        TimeLineSportTypeData time = (TimeLineSportTypeData) timeLineBean;
        ProHealthActivity healthActivity = time.getSportData();
        int type = healthActivity.getType();
        Intent intent = new Intent(v.getContext(), RunInDoorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("runData", timeLineBean);
        intent.putExtras(bundle);
        v.getContext().startActivity(intent);
    }

    private static class MileStoneHolder {
        TextView tv_time;
        RelativeLayout cup_root;
    }

    private static class SportTypeHolder {
        RelativeLayout sport_root;
        ScaleView chartView;
        RelativeLayout rl_info;
        View top_beam_bulation;
        ImageView sport_type_imageId;
        TextView sport_type_title;
        TextView sport_type_desc;
        TextView sport_type_big_bpm;
        TextView sport_type_max_bpm;
        TextView tv_data3_des;
        TextView tv_data1_des;
        TextView sport_type_big_carloy;
        SportTypeHrChartView sportTypeHrChartView;
        TextView tvSwimGesture;

    }

    private static class RunHolder {
        View rl_info;
        ScaleView chartView;
        RelativeLayout run_root;
        View top_beam_bulation;
        ImageView run_type_imageId;
        TextView run_type_text;
        TextView run_type_desc;
        TextView run_type_avgSpeed;
        TextView run_type_distance;
        TextView run_type_calory;
        ImageView ll_map_iv;
        View ll_map;
    }

    private static class SleepHolder {
        TextView sleep_desc;
        RelativeLayout sleepRoot;
        ScaleView chartView;
        View top_beam_bulation;
        ImageView iv_beam_bulation;
        TimeLineSleepChart sleepChart;
        ImageView sport_type_imageId;
    }

    private static class WeightHolder {
        TextView tv_time;
        TextView tv_last_weight;
        TextView tv_weight_unit;
        RelativeLayout weight_root;
        View top_beam_bulation;
        TimeaxisWeightView view_weight;
        ScaleView chartView;
        ImageView iv_beam_bulation;
    }

    private static class BloodpressureHolder {
        ImageView iv_beam_bulation;

        ScaleView chartView;
        View top_beam_bulation;

        TextView time;
        TextView lastest;
        TextView max;
        TextView min;
        BloodpressureTimeLineBarchat chart;
    }

    static class BloodOxygenHolder {
        ScaleView chartView;
        View top_beam_bulation;

        ImageView sport_type_imageId;
        TextView tvCurrentBloodOxygen;
        TextView tvAvgBloodOxgen;
        TextView tvMaxBloodOxygen;
        TextView tvMinBloodOxygen;
        TextView tvTime;
        TimeLineBloodOxygenChartView bloodOxygenHrChartView;

    }


    static class PressureHolder {
        ScaleView chartView;
        View top_beam_bulation;

        ImageView sport_type_imageId;
        TimeLinePressureBarChart pressureBarChart;
        TextView tvMaxPressure;
        TextView tvAvgPressure;
        TextView tvMinPressure;
        TextView tvTime;

    }

    /**
     * Chooses the detail screen for a tapped chart. Type 2 (`TYPE_RUNNING`) goes to the run detail
     * screen. A sport record with a type other than 54 or 55 goes to the indoor run screen. A swim
     * record whose swimming type is 54 goes to the swim detail screen. Type 55 swim records open
     * nothing, and a 54 or 55 record that is not a swim bean is only logged.
     */
    class JumpClickListener implements View.OnClickListener {
        TimeLineBean runData;

        JumpClickListener(TimeLineBean runData) {
            this.runData = runData;
        }

        @Override
        public void onClick(View v) {
            if (this.runData.type == 2) {
                jumpRunDetail(v, runData);
            } else if (runData instanceof TimeLineSportTypeData) {
                int type = ((TimeLineSportTypeData) runData).getSportData().getType();
                if ((type != 54) && (type != 55)) {
                    jumpMoreSportDetail(v, runData);
                } else {
                    if (runData instanceof TimeLineSwimBean) {
                        ProHealthSwimming swimming = ((TimeLineSwimBean) runData).swimming;
                        if (swimming.type == 54) {
                            Intent intent = new Intent(v.getContext(), SportSwimDetailActivity.class);
                            Bundle bundle = new Bundle();
                            // The swim screen gets the `ProHealthSwimming` record rather than the
                            // timeline bean, under the same "runData" key that
                            // `jumpMoreSportDetail` uses.
                            bundle.putSerializable("runData", swimming);
                            intent.putExtras(bundle);
                            v.getContext().startActivity(intent);
                        }
                    } else {
                        LogUtil.e(runData + " " + runData.getClass() + " is not TimeLineSwimBean");
                    }
                }
            }
        }
    }

    /**
     * Header tap handler: it expands or collapses one row's chart, records the new state in
     * `showMap` under the row's date, and swaps the header icon to match. The position is the one
     * captured at bind time and is used to look up the item's kind in the current list.
     */
    class ScaleClickListener implements View.OnClickListener {
        ScaleView scaleView;
        ImageView imageView;
        String key;
        int position;

        ScaleClickListener(ScaleView scaleView, String key, int position, ImageView imageView) {
            this.scaleView = scaleView;
            this.key = key;
            this.position = position;
            this.imageView = imageView;
        }

        @Override
        public void onClick(View v) {
            // The view is made visible before its height is read, so an opening animation has a
            // visible view to run on. The height itself comes from the last layout pass.
            scaleView.setVisibility(View.VISIBLE);
            int height = scaleView.getHeight();

            int itemViewType = getItemViewType(position);
            Boolean aBoolean;
            // A measured height above 0 means the chart is open, so the tap closes it and stores
            // false. For example, a height of 240 closes the chart and switches to the dimmed
            // icon. A height of 0 opens the chart and stores true.
            if (height > 0) {
                showMap.put(key, false);
                scaleView.closeAnimator();
            } else {
                showMap.put(key, true);
                scaleView.openAnimator();
            }

            // The value was just stored, but the lookup still falls back to false when it finds no
            // entry.
            aBoolean = showMap.get(key);
            if (aBoolean == null) {
                aBoolean = false;

            }
            // The icon is updated directly instead of rebinding the row. Sport and run rows derive
            // it from the activity type with `TimeLineDataHelper`, and the other kinds pick
            // between their two fixed drawables.
            switch (itemViewType) {
                case TYPE_SPORT_TYPE:

                    TimeLineSportTypeData timeLineSportTypeData = (TimeLineSportTypeData) getItem(position);
                    imageView.setImageResource(TimeLineDataHelper.getTimeLineImageBySportType(timeLineSportTypeData.getSportData().getType(), aBoolean));
                    break;
                case TYPE_RUNNING:
                    TimeLineRunData runData = (TimeLineRunData) getItem(position);
                    imageView.setImageResource(TimeLineDataHelper.getImageByRunType(runData.getSportData().getType(), aBoolean));
                    break;
                case TYPE_WEIGHT:
                    imageView.setImageResource(aBoolean ? R.drawable.ic_weight : R.drawable.ic_weight_d);
                    break;
                case TYPE_SLEEP:
                    imageView.setImageResource(aBoolean ? R.drawable.ic_sleep : R.drawable.ic_sleep_p);
                    break;
                case TYPE_BLOODPRESSURE:
                    imageView.setImageResource(aBoolean ? R.drawable.bp_on : R.drawable.bp_off);
                    break;

                case TYPE_BLOODOXYGEN:
                    imageView.setImageResource(aBoolean ? R.drawable.time_line_blood_oxygen : R.drawable.time_line_blood_oxygen_gray);
                    break;

                case TYPE_PRESSURE:
                    imageView.setImageResource(aBoolean ? R.drawable.time_line_pressure : R.drawable.time_line_pressure_d);
                    break;


            }

        }
    }
}
