/*
 * Turns a list of BaseDada timeline records into ListView rows, using one of eight row layouts
 * chosen by each record's type code. setListDatas reorders the input: the milestone record comes
 * first, then the other records in their natural sort order, and the sleep record last. getView
 * inflates or reuses a row, puts its view holder in the shared holder field for that type, then
 * binds the record into it. For sport, running, sleep, weight and blood-pressure rows, a header
 * click animates a ScaleView open or closed. showMap holds the open or closed state per date
 * string and is shared by getView, toggle and MyClickListener; when the animation ends,
 * notifyDataSetChanged makes rows rebind with the new state.
 */
package com.galvolor.second.ui.main;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HeartRateInterval;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.model.db.LatLngDb;
import com.galvolor.second.common.utils.AppConstant;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.PageDataUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.ScreenShot;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.UnitUtil;
import com.galvolor.second.common.utils.Util;
import com.galvolor.second.common.view.BloodpressureTimeLineBarchat;
import com.galvolor.second.common.view.HeartBarChart;
import com.galvolor.second.common.view.MySleepChart;
import com.galvolor.second.common.view.MyWalkingChart;
import com.galvolor.second.common.view.ScaleView;
import com.galvolor.second.common.view.SportTypeHrChartView;
import com.galvolor.second.ui.bloodpressure.BloodpressureTrendAnalysisActivity;
import com.galvolor.second.ui.main.timeaxis.TimeAxisDataUtil;
import com.galvolor.second.ui.main.timeaxis.TimeAxisSportActivity;
import com.galvolor.second.ui.main.timeaxis.TimeaxisWeightView;
import com.galvolor.second.ui.main.timeaxis.model.BaseDada;
import com.galvolor.second.ui.main.timeaxis.model.BloodpressureData;
import com.galvolor.second.ui.main.timeaxis.model.RunData;
import com.galvolor.second.ui.main.timeaxis.model.SleepData;
import com.galvolor.second.ui.main.timeaxis.model.SportTypeData;
import com.galvolor.second.ui.main.timeaxis.model.TimeLineHeartRateItem;
import com.galvolor.second.ui.main.timeaxis.model.WeightDada;
import com.galvolor.second.ui.sport.MyLatLng;
import com.galvolor.second.ui.sport.SportCommonData;
import com.galvolor.second.ui.sport.weight.BalanceChartActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeLineAdapter extends BaseAdapter {
    /**
     * Row type codes compared against BaseDada.type. Each must stay within 0 to TYPE_COUNT - 1,
     * because BaseAdapter requires getItemViewType to return a value below getViewTypeCount, or
     * view recycling breaks.
     */
    public static final int TYPE_MILESTONE = 0;
    public static final int TYPE_SPORT_TYPE = 1;
    public static final int TYPE_RUNNING = 2;
    public static final int TYPE_WEIGHT = 3;
    public static final int TYPE_WALKING = 4;
    public static final int TYPE_RHR = 5;
    public static final int TYPE_SLEEP = 6;
    public static final int TYPE_BLOODPRESSURE = 7;
    /**
     * Returned by getViewTypeCount. A new row type needs a new code below this value, and this
     * value must grow with it.
     */
    public static final int TYPE_COUNT = 8;
    SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("MM/dd");
    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM/dd");
    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Like the other holder fields below, this holds the holder of the row getView most recently
     * built or reused for that type. The binding switch in getView and setPathMap read these
     * fields, so they only describe the current row during a getView call.
     */
    WeightHolder weightHolder;
    /**
     * The ordered rows built by setListDatas. It is null until the first call, and getCount then
     * returns 0.
     */
    private ArrayList<BaseDada> dadaList;
    private Activity activity;
    private Resources res;
    private Bundle bundle;
    /**
     * Track-point store that setPathMap queries to decide whether a running row shows a route map.
     */
    private LatLngDb latLngDb;
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    /**
     * Distance unit mode. It starts from the device units when the protocol has them, else from
     * the saved user preference. getView replaces it from MainFragment.unitType before each
     * running row is bound, and mode 2 converts the distance to miles.
     */
    private int unitType;
    /**
     * Open state per record date string, where true means the chart area is expanded. Records
     * sharing a date share one entry, so expanding one expands all rows with that date.
     */
    private Map<String, Boolean> showMap = new HashMap<>();
    /**
     * Cleared on the first header click.
     */
    private boolean isFirstLayout = true;
    BloodpressureHolder bloodpressureHolder = null;
    MileStoneHolder mileStoneHolder = null;
    SportTypeHolder sportTypeHolder = null;
    RunHolder runHolder = null;
    WalkHolder walkHolder = null;
    RHRHolder rhrHolder = null;
    SleepHolder sleepHolder = null;
    /**
     * Route screenshot drawables keyed by sport timestamp plus route type, so scrolling back to a
     * running row reuses the drawable instead of reading the image file again.
     */
    HashMap<Long, Drawable> drawableHashMap = new HashMap<>();
    /**
     * Keeps the activity for inflating rows, starting screens and reading resources. The unit mode
     * is resolved once here, and running rows replace it later.
     */
    public TimeLineAdapter(Activity activity, Bundle bundle) {
        this.activity = activity;
        res = activity.getResources();
        this.bundle = bundle;
        if (latLngDb == null) {
            if (activity != null)
                latLngDb = new LatLngDb(activity);
        }
        // The protocol singleton's units win when present; otherwise the user unit type stored in
        // shared preferences is used.
        if (protocolUtils.getUnits() == null) {
            unitType = share.getUserUnitType();
        } else {
            unitType = protocolUtils.getUnits().getMode();
        }
    }

    /**
     * Rebuilds dadaList from scratch, so null or empty input leaves an empty list. Only the last
     * milestone record and the last sleep record are kept when several are passed. For example,
     * input [run b, milestone, weight a, sleep] becomes [milestone, weight a, run b, sleep],
     * assuming the natural order puts a before b.
     */
    public void setListDatas(ArrayList<BaseDada> dataList) {
        dadaList = new ArrayList<>();
        if (dataList == null || dataList.size() <= 0) {
            return;
        }
        ArrayList<BaseDada> newDataList = new ArrayList<>();
        BaseDada milestoneData = null;
        BaseDada sleepData = null;
        for (BaseDada baseDada : dataList) {
            if (baseDada.type == TYPE_MILESTONE) {
                milestoneData = baseDada;
            } else if (baseDada.type == TYPE_SLEEP) {
                sleepData = baseDada;
            } else {
                newDataList.add(baseDada);
            }
            // New dates start expanded. Existing entries are left alone, so calling this again
            // with fresh data keeps any state the user set by clicking.
            if (!showMap.containsKey(baseDada.date))
                showMap.put(baseDada.date, true);
        }
        // Uses BaseDada's natural ordering. The sort runs before the sleep record is appended, so
        // sleep stays last whatever its date.
        Collections.sort(newDataList);
        if (sleepData != null)
            newDataList.add(sleepData);
        // The milestone record is added first so it always sits at the top of the list.
        if (milestoneData != null)
            dadaList.add(milestoneData);
        if (newDataList != null) {
            for (BaseDada baseDada : newDataList) {
                dadaList.add(baseDada);
            }
        }
    }

    /**
     * Returns the same list instance the adapter reads, so changing it changes the rows on the
     * next refresh.
     */
    public ArrayList<BaseDada> getDadaList() {
        return dadaList;
    }

    /**
     * The row layout is chosen directly from the record's type code, so every record's type must
     * be one of the TYPE_ constants.
     */
    @Override
    public int getItemViewType(int position) {
        return ((BaseDada) getItem(position)).type;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    /**
     * Treats a list that setListDatas never built as empty.
     */
    @Override
    public int getCount() {
        return dadaList == null ? 0 : dadaList.size();
    }

    @Override
    public Object getItem(int position) {
        return dadaList.get(position);
    }

    /**
     * Uses the position as the id, so ids are not stable across list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Applies the stored state without animation: scale 1 draws the chart fully open, 0 collapsed.
     * The key must already be in showMap; a missing key makes the Boolean unboxing throw. listView
     * must already be set, which getView does before any call here.
     */
    private void toggle(final ScaleView scaleView, String position) {
        DebugLog.d("toggle..........position:" + position + ",showMap.get(position):" + showMap.get(position));
        if (showMap.get(position))
            scaleView.setScalePre(1f);
        else
            scaleView.setScalePre(0f);
        DebugLog.d("SelectedItemPosition:" + listView.getSelectedItemPosition());
    }

    /**
     * Reuses convertView when given, otherwise inflates the layout for the type. It then binds the
     * record and installs the click listeners. The listeners are created fresh on every bind so
     * they capture this row's key, position and record rather than a recycled row's.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The parent is cast to ListView the first time. The click and animation listeners read it
        // later for their log output.
        if (listView == null)
            listView = (ListView) parent;
        final BaseDada baseDada = (BaseDada) getItem(position);
        final int type = getItemViewType(position);
        DebugLog.d("数据调试数据调试position=" + position + ",type=" + type + ",getCount()=" + getCount());
        // No row to reuse: inflate the layout for this type, look up its child views once, and
        // store the holder as the view tag so later reuse can skip findViewById.
        if (convertView == null) {
            switch (type) {
                case TYPE_MILESTONE:
                    convertView = View.inflate(activity, R.layout.item_timeline_milestone, null);
                    mileStoneHolder = new MileStoneHolder();
                    mileStoneHolder.cup_root = (RelativeLayout) convertView.findViewById(R.id.cup_root);
                    mileStoneHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                    convertView.setTag(mileStoneHolder);
                    break;
                case TYPE_SPORT_TYPE:
                    convertView = View.inflate(activity, R.layout.item_timeline_sport_type, null);
                    sportTypeHolder = new SportTypeHolder();
                    sportTypeHolder.top_beam_bulation = convertView.findViewById(R.id.top_beam_bulation);
                    sportTypeHolder.sport_type_imageId = (ImageView) convertView.findViewById(R.id.sport_type_imageId);
                    sportTypeHolder.sport_type_title = (TextView) convertView.findViewById(R.id.sport_type_title);
                    sportTypeHolder.sport_type_desc = (TextView) convertView.findViewById(R.id.sport_type_desc);
                    sportTypeHolder.sport_type_big_bpm = (TextView) convertView.findViewById(R.id.sport_type_big_bpm);
                    sportTypeHolder.sport_type_big_carloy = (TextView) convertView.findViewById(R.id.sport_type_big_carloy);
                    sportTypeHolder.heartBarChart = (HeartBarChart) convertView.findViewById(R.id.heartBarChart);
                    sportTypeHolder.sportTypeHrChartView = (SportTypeHrChartView) convertView.findViewById(R.id.sportTypeHrChartView);
                    sportTypeHolder.chartView = (ScaleView) convertView.findViewById(R.id.chartView);
                    sportTypeHolder.rl_info = (RelativeLayout) convertView.findViewById(R.id.rl_info);
                    convertView.setTag(sportTypeHolder);
                    break;
                case TYPE_RUNNING:
                    convertView = View.inflate(activity, R.layout.item_timeline_running, null);
                    runHolder = new RunHolder();
                    runHolder.run_root = (RelativeLayout) convertView.findViewById(R.id.run_root);
                    runHolder.top_beam_bulation = convertView.findViewById(R.id.top_beam_bulation);
                    runHolder.run_type_imageId = (ImageView) convertView.findViewById(R.id.run_type_iv);
                    runHolder.run_type_text = (TextView) convertView.findViewById(R.id.run_type_tv);
                    runHolder.run_type_desc = (TextView) convertView.findViewById(R.id.run_type_desc);
                    runHolder.run_type_distance = (TextView) convertView.findViewById(R.id.run_type_distance);
                    runHolder.run_type_avgSpeed = (TextView) convertView.findViewById(R.id.run_type_avgSpeed);
                    runHolder.run_type_calory = (TextView) convertView.findViewById(R.id.run_type_calory);
                    runHolder.ll_map = convertView.findViewById(R.id.ll_map);
                    runHolder.ll_map_iv = (ImageView) convertView.findViewById(R.id.ll_map_iv);
                    runHolder.chartView = (ScaleView) convertView.findViewById(R.id.chartView);
                    runHolder.rl_info = convertView.findViewById(R.id.rl_info);
                    convertView.setTag(runHolder);
                    break;
                case TYPE_WALKING:
                    convertView = View.inflate(activity, R.layout.item_timeline_walking, null);
                    walkHolder = new WalkHolder();
                    walkHolder.top_beam_bulation = convertView.findViewById(R.id.top_beam_bulation);
                    walkHolder.walking_root = (RelativeLayout) convertView.findViewById(R.id.walking_root);
                    walkHolder.desc = (TextView) convertView.findViewById(R.id.walking_desc);
                    walkHolder.mileage = (TextView) convertView.findViewById(R.id.walking_mileage);
                    walkHolder.carloy = (TextView) convertView.findViewById(R.id.walking_calory);
                    walkHolder.step = (TextView) convertView.findViewById(R.id.walking_step);
                    walkHolder.heartBarChart = (HeartBarChart) convertView.findViewById(R.id.heartBarChart);
                    walkHolder.walking_iv = (ImageView) convertView.findViewById(R.id.walking_iv);
                    walkHolder.chartView = (ScaleView) convertView.findViewById(R.id.chartView);
                    convertView.setTag(walkHolder);
                    break;
                case TYPE_RHR:
                    convertView = View.inflate(activity, R.layout.item_timeline_rhr, null);
                    rhrHolder = new RHRHolder();
                    rhrHolder.top_beam_bulation = convertView.findViewById(R.id.top_beam_bulation);
                    rhrHolder.rhr_root = convertView.findViewById(R.id.rhr_root);
                    rhrHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_rhr_time);
                    rhrHolder.tv_rhr = (TextView) convertView.findViewById(R.id.tv_rhr_value);
                    convertView.setTag(rhrHolder);
                    break;
                case TYPE_WEIGHT:
                    convertView = View.inflate(activity, R.layout.item_timeline_weight, null);
                    weightHolder = new WeightHolder();
                    weightHolder.weight_root = (RelativeLayout) convertView.findViewById(R.id.weight_root);
                    weightHolder.top_beam_bulation = convertView.findViewById(R.id.top_beam_bulation);
                    weightHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                    weightHolder.tv_last_weight = (TextView) convertView.findViewById(R.id.tv_last_weight);
                    weightHolder.tv_weight_unit = (TextView) convertView.findViewById(R.id.tv_weight_unit);
                    weightHolder.iv_beam_bulation = (ImageView) convertView.findViewById(R.id.iv_beam_bulation);
                    weightHolder.view_weight = (TimeaxisWeightView) convertView.findViewById(R.id.view_weight);
                    weightHolder.chartView = (ScaleView) convertView.findViewById(R.id.chartView);
                    convertView.setTag(weightHolder);
                    break;
                case TYPE_SLEEP:
                    convertView = View.inflate(activity, R.layout.item_timeline_sleep, null);
                    sleepHolder = new SleepHolder();
                    sleepHolder.top_beam_bulation = convertView.findViewById(R.id.top_beam_bulation);
                    sleepHolder.sleep_desc = (TextView) convertView.findViewById(R.id.sleep_desc);
                    sleepHolder.sleepRoot = (RelativeLayout) convertView.findViewById(R.id.sleep_root);
                    sleepHolder.mySleepChart = (MySleepChart) convertView.findViewById(R.id.mysleep_chart);
                    sleepHolder.chartView = (ScaleView) convertView.findViewById(R.id.chartView);
                    sleepHolder.iv_beam_bulation = (ImageView) convertView.findViewById(R.id.iv_beam_bulation);
                    convertView.setTag(sleepHolder);
                    break;
                // The blood-pressure row holds the header views, the collapsible ScaleView, three
                // value texts and a bar chart.
                case TYPE_BLOODPRESSURE:

                    convertView = View.inflate(activity, R.layout.item_timeline_bloodpressure, null);
                    bloodpressureHolder = new BloodpressureHolder();
                    bloodpressureHolder.top_beam_bulation = convertView.findViewById(R.id.top_beam_bulation);

                    bloodpressureHolder.iv_beam_bulation = (ImageView) convertView.findViewById(R.id.iv_beam_bulation);
                    bloodpressureHolder.chartView = (ScaleView) convertView.findViewById(R.id.chartView);
                    bloodpressureHolder.time = (TextView) convertView.findViewById(R.id.tv_time);
                    bloodpressureHolder.lastest = (TextView) convertView.findViewById(R.id.new_blood_tv);
                    bloodpressureHolder.max = (TextView) convertView.findViewById(R.id.max_blood_tv);
                    bloodpressureHolder.min = (TextView) convertView.findViewById(R.id.min_blood_tv);
                    bloodpressureHolder.chart = (BloodpressureTimeLineBarchat) convertView.findViewById(R.id.bloodpressureAnalysisView);
                    convertView.setTag(bloodpressureHolder);
                    break;
            }
        } else {
            // Reused row: its tag is taken as the holder for this type only when the class
            // matches. Otherwise the shared field keeps whatever holder it held before.
            switch (type) {
                case TYPE_MILESTONE:
                    if (convertView.getTag() instanceof MileStoneHolder)
                        mileStoneHolder = (MileStoneHolder) convertView.getTag();
                    break;
                case TYPE_SPORT_TYPE:
                    if (convertView.getTag() instanceof SportTypeHolder)
                        sportTypeHolder = (SportTypeHolder) convertView.getTag();
                    break;
                case TYPE_RUNNING:
                    if (convertView.getTag() instanceof RunHolder)
                        runHolder = (RunHolder) convertView.getTag();
                    break;
                case TYPE_WEIGHT:
                    if (convertView.getTag() instanceof WeightHolder)
                        weightHolder = (WeightHolder) convertView.getTag();
                    break;
                case TYPE_WALKING:
                    if (convertView.getTag() instanceof WalkHolder)
                        walkHolder = (WalkHolder) convertView.getTag();
                    break;
                case TYPE_RHR:
                    if (convertView.getTag() instanceof RHRHolder)
                        rhrHolder = (RHRHolder) convertView.getTag();
                    break;
                case TYPE_SLEEP:
                    if (convertView.getTag() instanceof SleepHolder)
                        sleepHolder = (SleepHolder) convertView.getTag();
                    break;
                case TYPE_BLOODPRESSURE:
                    if (convertView.getTag() instanceof BloodpressureHolder)
                        bloodpressureHolder = (BloodpressureHolder) convertView.getTag();
                    break;

            }

        }
        // This heart-rate request for today runs on every bind, whatever the row type.
        int[] currentYearMonthDay = TimeUtil.getCurrentYearMonthDay();
        int initYear = currentYearMonthDay[0];
        int initMonth = currentYearMonthDay[1];
        int initDay = currentYearMonthDay[2];
        protocolUtils.getHeartRateItems(new Date(initYear, initMonth - 1, initDay));
        // Labels for morning and afternoon, passed to the time formatter for 12-hour display.
        String[] amOrPm = res.getStringArray(R.array.amOrpm);
        Drawable drawableLeft;
        switch (type) {
            // Milestone rows are always hidden, and so are walking and resting heart rate rows
            // further down.
            case TYPE_MILESTONE:
                mileStoneHolder.cup_root.setVisibility(View.GONE);
                break;
            case TYPE_SPORT_TYPE:
                SportTypeData sportTypeData = (SportTypeData) baseDada;
                if (null != sportTypeData) {
                    SportData sportData = sportTypeData.getSportData();

                    // The health heart-rate record for the sport's own day supplies the heart-rate
                    // zone bounds used by the chart.
                    HealthHeartRate healthRate = protocolUtils.getHealthRate(new Date(sportData.getYear(), sportData.getMonth() - 1, sportData.getDay()));
                    HeartRateInterval heartRateInterval = PageDataUtil.getHeartRateInterval(healthRate);
                    DebugLog.d("多运动类型多运动类型多运动类型=" + sportData.getType());
                    sportTypeHolder.sport_type_imageId.setImageResource(SportCommonData.getTimeLineImageBySportType(sportData.getType(), showMap.get(baseDada.date)));
                    sportTypeHolder.sport_type_title.setText(SportCommonData.getNameBySportType(sportData.getType(), activity.getResources()));
                    // Times are in minutes since midnight, and durations are in seconds. For
                    // example, hour 7 and minute 30 give 450; a duration of 1800 s adds 30, so the
                    // end time is 480, shown as 08:00 in 24-hour mode.
                    String startTime = Util.timeFormatterForTimeAxis(sportData.hour * 60 + sportData.minute, TimeUtil.is24Hour(activity), amOrPm, true);
                    String endTime = Util.timeFormatterForTimeAxis(sportData.hour * 60 + sportData.minute + sportData.getDurations() / 60, TimeUtil.is24Hour(activity), amOrPm, true);
                    // The minutes shown are at least 1: a duration of 45 s gives 1, and 600 s
                    // gives 10. The heart-rate value prefers the maximum, falls back to the
                    // average, and shows "--" when both are 0.
                    sportTypeHolder.sport_type_desc.setText(res.getString(R.string.sport_desc_str, startTime, sportData.durations <= 60 ? 1 : sportData.durations / 60, PageDataUtil.getCalorieMoreSport(type, sportData),
                            sportData.max_hr_value == 0 ? (sportData.avg_hr_value == 0 ? "--" : sportData.avg_hr_value + "") : sportData.max_hr_value + ""));
                    sportTypeHolder.sport_type_big_bpm.setText(res.getString(R.string.big_bpm, sportData.avg_hr_value == 0 ? "--" : sportData.avg_hr_value + ""));
                    // A calorie total of zero shows as "--", followed by the calorie unit text
                    // either way.
                    int temp = PageDataUtil.getCalorieMoreSport(type, sportData);
                    StringBuilder carloy = new StringBuilder();
                    if (temp == 0)
                        carloy.append("--");
                    else
                        carloy.append(String.valueOf(temp));
                    carloy.append(res.getString(R.string.run_calorie_unit));
                    sportTypeHolder.sport_type_big_carloy.setText(carloy);
                    // The ring icon marks a workout that the device started. It is cleared in the
                    // else branch because a reused row may still carry it.
                    if (sportData.isDeviceSend()) {
                        Drawable drawable = res.getDrawable(R.drawable.ring);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        sportTypeHolder.sport_type_title.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        sportTypeHolder.sport_type_title.setCompoundDrawables(null, null, null, null);
                    }
                    // With no heart-rate samples, the chart is hidden and the info block takes the
                    // full row height.
                    if (sportTypeData.getValues() == null || sportTypeData.getValues().size() <= 0) {
                        sportTypeHolder.chartView.isShowMap(false);
                        sportTypeHolder.sportTypeHrChartView.setVisibility(View.GONE);
                        setLayoutParamsMatchParent(sportTypeHolder.rl_info);
                    } else {
                        // The first sample at or above 30 shows the chart with all samples and
                        // ends the loop. Samples below that hide the chart. For example, values
                        // [20, 25, 80] hide it twice, then show it at 80; [20, 25] leaves it
                        // hidden.
                        for (TimeLineHeartRateItem item : sportTypeData.getValues()) {
                            if (item.getHrValue() >= 30) {
                                DebugLog.d("显示心率");
                                sportTypeHolder.sportTypeHrChartView.setVisibility(View.VISIBLE);
                                SportTypeHrChartView.DataMode dataMode = new SportTypeHrChartView.DataMode();
                                dataMode.setStartTime(startTime);
                                dataMode.setEndTime(endTime);
                                dataMode.setInterval(heartRateInterval);
                                dataMode.setItems(sportTypeData.getValues());
                                sportTypeHolder.sportTypeHrChartView.initDatas(dataMode);
                                sportTypeHolder.chartView.init();
                                setLayoutParamsWrapContent(sportTypeHolder.rl_info);
                                break;
                            } else {
                                sportTypeHolder.chartView.isShowMap(false);
                                sportTypeHolder.sportTypeHrChartView.setVisibility(View.GONE);
                                setLayoutParamsMatchParent(sportTypeHolder.rl_info);
                            }
                        }
                    }
                    // Restores the stored open state first, then wires the header so a click
                    // animates it and updates the type icon.
                    toggle(sportTypeHolder.chartView, baseDada.date);
                    sportTypeHolder.top_beam_bulation.setOnClickListener(new MyClickListener(sportTypeHolder.chartView, baseDada.date, position, sportTypeHolder.sport_type_imageId));
                } else {
                    sportTypeHolder.sport_root.setVisibility(View.GONE);
                }
                break;
            case TYPE_RUNNING:
                final RunData runData = (RunData) baseDada;
                if (null != runData) {
                    final SportData sportData = runData.getSportData();
                    DebugLog.d("是否是设备发起的=" + sportData.isDeviceSend + ",是否完成=" + sportData.isComplete + ",是否同步=" + sportData.isSyncho + ",轨迹类型轨迹类型轨迹类型=" + sportData.getType());
                    runHolder.run_type_imageId.setImageResource(SportCommonData.getImageByRunType(sportData.getType(), showMap.get(baseDada.date)));
                    runHolder.run_type_text.setText(SportCommonData.getNameByRunType(sportData.getType(), activity.getResources()));
                    String startTime = Util.timeFormatterForTimeAxis(sportData.hour * 60 + sportData.minute, TimeUtil.is24Hour(activity), amOrPm, true);
                    Util.timeFormatterForTimeAxis(sportData.hour * 60 + sportData.minute + sportData.getDurations() / 60, TimeUtil.is24Hour(activity), amOrPm, true);

                    // Items stay null when the sport has no heart-rate list, and then both helper
                    // fallbacks return 0.
                    ArrayList<TimeLineHeartRateItem> items = null;
                    if (sportData.getHr() != null && sportData.getHr().size() > 0) {
                        items = TimeAxisDataUtil.getNewTimeLineHeartRateItems(sportData.getHr(), sportData.isHaveSerial());
                    }

                    // A value of 0 from the device means "not recorded", so the average or maximum
                    // is computed from the samples instead. For example, samples 100, 120, 140
                    // give average 120 and maximum 140. If both are 0, "--" is shown.
                    int avg_hr_value = sportData.getAvg_hr_value() == 0 ? (getAvgHrValue(items) == 0 ? 0 : getAvgHrValue(items)) : sportData.getAvg_hr_value();
                    int max_hr_value = sportData.getMax_hr_value() == 0 ? (getMaxHrValue(items) == 0 ? 0 : getMaxHrValue(items)) : sportData.getMax_hr_value();
                    runHolder.run_type_desc.setText(res.getString(R.string.run_desc_str, startTime, sportData.durations <= 60 ? 1 : sportData.durations / 60,
                            max_hr_value == 0 ? "--" : max_hr_value + "", avg_hr_value == 0 ? "--" : avg_hr_value + ""));
                    // The unit is refreshed from MainFragment on every running row, so a unit
                    // change shows up without rebuilding the adapter.
                    unitType =MainFragment.unitType;
                    String unit = UnitUtil.getUnitByType(activity, unitType);
                    // Mode 2 converts metres to kilometres, then to miles, with two decimals. The
                    // other branch drops to tens of metres before dividing: 5234 m becomes 523,
                    // then "5.23".
                    if (unitType == 2) {
                        float kmTmp2 = sportData.distance / (1000 * 1.0f);
                        float NewDistance = UnitUtil.getKm2mile(NumUtil.parseFloat(kmTmp2 + ""));
                        runHolder.run_type_distance.setText(NumUtil.format2Point(NewDistance) + unit);
                    } else {
                        int distanceTemp = sportData.distance / 10;
                        runHolder.run_type_distance.setText(res.getString(R.string.run_distance, String.format("%.2f", distanceTemp / (100 * 1.0f)) + ""));
                    }
                    runHolder.run_type_avgSpeed.setText(UnitUtil.getPaceStr(sportData));
                    runHolder.run_type_calory.setText(res.getString(R.string.run_carloy, PageDataUtil.getCarloyStr(sportData)));
                    // The position is stored on the chart view as its tag.
                    runHolder.chartView.setTag(position);
                    // When the device started the workout and has no GPS module, only the
                    // heart-rate information is shown, and the map area is collapsed.
                    if (sportData.isDeviceSend() && !protocolUtils.isSupportGpsFunction()) {//只在设备发起的BLE,没有GPS模块才显示这个页面
                        DebugLog.d("ble发起的，只显示心率图");
                        runHolder.chartView.isShowMap(false);
                        runHolder.ll_map.setVisibility(View.GONE);
                        setLayoutParamsMatchParent(runHolder.rl_info);
                        if (protocolUtils.isSupportGpsFunction()) {
                            runHolder.chartView.isShowMap(true);
                            runHolder.ll_map.setVisibility(View.VISIBLE);
                        }
                    } else {
                        DebugLog.d("app发起的，如果有地图则显示地图，否则，只显示心率");
                        if (sportData.isDeviceSend()) {
                            drawableLeft = res.getDrawable(R.drawable.ring);
                            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                            runHolder.run_type_text.setCompoundDrawables(null, null, drawableLeft, null);
                            setPathMap(1, sportData);
                        } else {
                            runHolder.run_type_text.setCompoundDrawables(null, null, null, null);
                            setPathMap(2, sportData);
                        }
                    }
                    // Tapping the chart opens the sport detail screen with this row's RunData.
                    runHolder.chartView.setOnClickListener(new MyClickListener2((RunData) baseDada));
                    toggle(runHolder.chartView, baseDada.date);
                    runHolder.top_beam_bulation.setOnClickListener(new MyClickListener(runHolder.chartView, baseDada.date, position, runHolder.run_type_imageId));

                } else {
                    runHolder.run_root.setVisibility(View.GONE);
                }
                break;
            case TYPE_WALKING:
                walkHolder.walking_root.setVisibility(View.GONE);
                break;
            case TYPE_RHR:
                rhrHolder.rhr_root.setVisibility(View.GONE);
                break;
            case TYPE_SLEEP:
                // The sleep row is shown only when a sleep record exists and its duration is above
                // zero; otherwise the whole row is hidden.
                final SleepData sleepData = (SleepData) baseDada;
                DebugLog.d("sleepData.healthSleep is null = " + (sleepData.healthSleep == null));
                if (sleepData.healthSleep != null && (sleepData.hour > 0 || sleepData.minute > 0)) {
                    sleepHolder.sleepRoot.setVisibility(View.VISIBLE);
                    sleepHolder.sleep_desc.setText(res.getString(R.string.sleep_desc, sleepData.timeStr, sleepData.hour, sleepData.minute));
                    sleepHolder.mySleepChart.setDatas(sleepData.healthSleep,sleepData.sleepItems);
                    sleepHolder.iv_beam_bulation.setImageResource(showMap.get(baseDada.date) ? R.drawable.ic_sleep : R.drawable.ic_sleep_p);
                    toggle(sleepHolder.chartView, baseDada.date);
                    sleepHolder.top_beam_bulation.setOnClickListener(new MyClickListener(sleepHolder.chartView, baseDada.date, position, sleepHolder.iv_beam_bulation));
                } else {
                    sleepHolder.sleepRoot.setVisibility(View.GONE);
                    sleepHolder.sleepRoot.getBackground();
                }
                break;
            case TYPE_WEIGHT:
                // Weight row: shows the measurement time, the latest weight to one decimal (72.46
                // shows as 72.5), the unit text, and the weight chart.
                final WeightDada dada = (WeightDada) baseDada;
                if (null != dada) {
                    weightHolder.tv_time.setText(dada.getTime());

                    weightHolder.tv_last_weight.setText(String.format("%.1f", dada.curWeightValue));
                    String[] units = activity.getResources().getStringArray(R.array.units);
                    int weightUnitInt = (int) SPUtils.get("WEIGHT_UNIT", 1);
                    String weightUnit = null;
                    FunctionInfos functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
                    // When the device's function info has unitSet, the unit comes from the saved
                    // WEIGHT_UNIT preference (1 kg, 2 lb, 3 st), and any other value leaves the
                    // text null. Otherwise the record's own weightUnit string decides: "1" gives
                    // kg, and any other number gives lb. A non-numeric string makes parseInt
                    // throw.
                    if (functionInfos.unitSet) {
                        if (weightUnitInt == 1) {//1:kg
                            weightUnit = units[0];
                        } else if (weightUnitInt == 2) {//lb
                            weightUnit = units[1];
                        } else if (weightUnitInt == 3) {//st
                            weightUnit = res.getString(R.string.unit_st);
                        }
                    } else {
                        if (Integer.parseInt(dada.weightUnit) == 1) {
                            weightUnit = units[0];
                        } else {
                            weightUnit = units[1];
                        }
                    }
                    weightHolder.tv_weight_unit.setText(weightUnit);
                    boolean isShow = showMap.get(baseDada.date);
                    weightHolder.iv_beam_bulation.setImageResource(isShow ? R.drawable.ic_weight : R.drawable.ic_weight_d);
                    weightHolder.view_weight.setDatas(dada);
                    weightHolder.chartView.init();
                    toggle(weightHolder.chartView, baseDada.date);
                    weightHolder.top_beam_bulation.setOnClickListener(new MyClickListener(weightHolder.chartView, baseDada.date, position, weightHolder.iv_beam_bulation));
                    // The chart opens the balance chart screen with this record only when the
                    // application reports weight support.
                    if (MyApplication.getInstance().isSupportWeight()) {
                        weightHolder.chartView.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(v.getContext(), BalanceChartActivity.class);
                                intent.putExtra("weightData", dada);
                                v.getContext().startActivity(intent);
                            }
                        });
                    }
                } else {
                    weightHolder.weight_root.setVisibility(View.GONE);
                }
                break;
            case TYPE_BLOODPRESSURE:
                // The time line joins the record's time text and its latest reading with the mmHg
                // suffix.
                final BloodpressureData bloodpressureData=(BloodpressureData) baseDada;
                boolean isShow = showMap.get(baseDada.date);
                bloodpressureHolder.iv_beam_bulation.setImageResource(isShow ? R.drawable.bp_on : R.drawable.bp_off);

                bloodpressureHolder.time.setText(bloodpressureData.time +"  "+bloodpressureData.lastest+"mmHg");
                bloodpressureHolder.chartView.init();
                bloodpressureHolder.chart.setData(bloodpressureData.newBloodpressureDatas);
                bloodpressureHolder.max.setText(bloodpressureData.max);
                bloodpressureHolder.min.setText(bloodpressureData.min);
                bloodpressureHolder.lastest.setText(bloodpressureData.lastest);

                toggle(bloodpressureHolder.chartView, baseDada.date);
                bloodpressureHolder.top_beam_bulation.setOnClickListener(new MyClickListener(bloodpressureHolder.chartView, baseDada.date, position, bloodpressureHolder.iv_beam_bulation));
                // Opens the trend analysis for the record's day. getDate is parsed as epoch
                // milliseconds, and java.util.Date years count from 1900 with 0-based months,
                // hence the +1900 and +1.
                bloodpressureHolder.chartView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(v.getContext(), BloodpressureTrendAnalysisActivity.class);
                        intent.putExtra("IS_SHOW_TODAY", true);
                        intent.putExtra("year", new Date(Long.parseLong(bloodpressureData.getDate())).getYear() + 1900);
                        intent.putExtra("month", new Date(Long.parseLong(bloodpressureData.getDate())).getMonth() + 1);
                        intent.putExtra("day", new Date(Long.parseLong(bloodpressureData.getDate())).getDate());

                        v.getContext().startActivity(intent);
                    }
                });
                break;

        }
        return convertView;
    }

    /**
     * Decides whether the current running row shows a route map. It must be called only while
     * getView is binding a running row, because it writes into runHolder. More than five stored
     * track points show the map area; five or fewer collapse it.
     */
    private void setPathMap(final int type, SportData sportData) {
        Drawable drawable = null;
        List<MyLatLng> myLatLngs = latLngDb.queryMyLatLingIsExist(sportData.getDate(), type);
        DebugLog.d("isDeviceSend----" + sportData.isDeviceSend() + ",-----" + myLatLngs.size());
        if (myLatLngs != null && myLatLngs.size() > 5) {
            DebugLog.d("跑步跑步跑步跑步跑步跑步，轨迹点个数=" + myLatLngs.size() + ",时间戳=" + sportData.getDate() + ",文件名=" + AppConstant.PIC_PATH + "/" + sportData.getDate() + type + ".png");
            runHolder.chartView.isShowMap(true);
            runHolder.ll_map.setVisibility(View.VISIBLE);
            // The image key is the numeric sum of timestamp and route type, not a string join. For
            // example, timestamp 1600000000 with type 2 gives 1600000002.
            long fileName = sportData.getDate() + type;
            // A cached drawable is reused. Otherwise it is read from the screenshot file once and
            // remembered. With no file, the drawable stays null and the default image is shown.
            if (ScreenShot.fileExists(fileName)) {
                drawable = drawableHashMap.get(fileName);
                if (drawable == null) {
                    drawable = ScreenShot.getShootFilePath(res, fileName);
                    drawableHashMap.put(fileName, drawable);
                }
            }
            setLayoutParamsWrapContent(runHolder.rl_info);
            if (drawable != null) {
                runHolder.ll_map_iv.setImageDrawable(drawable);
            } else {
                runHolder.ll_map_iv.setImageResource(R.drawable.network_default);
            }
        } else {
            runHolder.chartView.isShowMap(false);
            runHolder.ll_map.setVisibility(View.GONE);
            setLayoutParamsMatchParent(runHolder.rl_info);
        }
    }

    /**
     * Changes only the height of the existing layout params. requestLayout is needed so the parent
     * measures the new value.
     */
    private void setLayoutParamsMatchParent(View view) {
        view.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;
        view.requestLayout();
    }

    /**
     * Wrap-content height lets the info block shrink so the chart or map below it has room.
     */
    private void setLayoutParamsWrapContent(View view) {
        view.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        view.requestLayout();
    }

    /**
     * Integer average that truncates: samples 100 and 101 give 100. A null or empty list gives 0,
     * which callers treat as "no value".
     */
    private int getAvgHrValue(ArrayList<TimeLineHeartRateItem> values) {
        int temp = 0;
        if (values != null && values.size() > 0) {
            int total = 0;
            for (TimeLineHeartRateItem item : values) {
                total = total + item.getHrValue();
            }
            temp = total / values.size();
        }
        return temp;
    }

    /**
     * Largest sample value. It returns 0 for a null or empty list, or when no sample is above 0.
     */
    private int getMaxHrValue(ArrayList<TimeLineHeartRateItem> values) {
        int temp = 0;
        if (values != null && values.size() > 0) {
            for (TimeLineHeartRateItem item : values) {
                if (item.getHrValue() > temp) {
                    temp = item.getHrValue();
                }
            }
        }
        return temp;
    }

    /**
     * Set from the parent on the first getView call, and read by listeners for logging.
     */
    private ListView listView;

    /**
     * Each holder caches a row's child views and is stored as that row's tag, so reused rows skip
     * findViewById.
     */
    private static class MileStoneHolder {
        RelativeLayout cup_root;
        TextView tv_time;
    }

    private static class SportTypeHolder {
        RelativeLayout sport_root;
        View top_beam_bulation;
        ImageView sport_type_imageId;
        TextView sport_type_title;
        TextView sport_type_desc, sport_type_big_bpm, sport_type_big_carloy;

        HeartBarChart heartBarChart;
        SportTypeHrChartView sportTypeHrChartView;
        ScaleView chartView;
        RelativeLayout rl_info;
    }

    private static class BloodpressureHolder {
        View top_beam_bulation;
        ScaleView chartView;

        ImageView iv_beam_bulation;
        BloodpressureTimeLineBarchat chart;
        TextView time, lastest, max, min;

    }

    private static class RunHolder {
        RelativeLayout run_root;
        View top_beam_bulation;
        ImageView run_type_imageId;
        TextView run_type_text, run_type_desc, run_type_distance, run_type_avgSpeed, run_type_calory;
        ScaleView chartView;
        View ll_map, rl_info;
        ImageView ll_map_iv;
    }

    private static class WalkHolder {
        View top_beam_bulation;
        RelativeLayout walking_root;
        HeartBarChart heartBarChart;
        MyWalkingChart myWalkingChart;
        TextView desc, mileage, carloy, step;
        ImageView walking_iv;
        ScaleView chartView;
    }

    private static class SleepHolder {
        View top_beam_bulation;
        RelativeLayout sleepRoot;
        TextView sleep_desc;
        MySleepChart mySleepChart;
        ImageView iv_beam_bulation;
        ScaleView chartView;
    }

    private static class WeightHolder {
        View top_beam_bulation;
        RelativeLayout weight_root;
        TextView tv_time;
        TextView tv_last_weight, tv_weight_unit;
        TimeaxisWeightView view_weight;
        ImageView iv_beam_bulation;
        ScaleView chartView;
    }

    private static class RHRHolder {
        View rhr_root;
        View top_beam_bulation;
        TextView tv_date;
        TextView tv_rhr;
    }

    /**
     * Position of the last clicked header, written by MyClickListener and logged during animation.
     */
    private int selectePosition;

    /**
     * Header click handler for one row. It flips the stored state for its date key, updates the
     * type icon, and animates the ScaleView's scalePre property over 300 ms. ObjectAnimator finds
     * setScalePre by that property name at runtime, so renaming the setter breaks the animation.
     */
    class MyClickListener implements View.OnClickListener {
        ScaleView scaleView;
        String key;
        int position;
        ImageView imageView;
        boolean isShow = false;

        MyClickListener(ScaleView sv, String k, int po, ImageView iv) {
            scaleView = sv;
            key = k;
            position = po;
            imageView = iv;
        }

        @Override
        public void onClick(View v) {
            isFirstLayout = false;
            selectePosition = position;
            // The height is read before forcing the view visible: a height above 0 counts as open
            // and starts a collapse, while a height of 0 starts an expand.
            int height = scaleView.getHeight();
            scaleView.setVisibility(View.VISIBLE);
            DebugLog.d("SelectedItemPosition:" + listView.getSelectedItemPosition() + ",key:" + key);
            int type = getItemViewType(position);
            ObjectAnimator objectAnimator = null;

            if (height > 0) {
                showMap.put(key, false);
                objectAnimator = ObjectAnimator.ofFloat(scaleView, "scalePre", 1f, 0f);
                isShow = false;
                AnimationUtils.loadAnimation(activity, R.anim.time_scale_out);
            } else {
                showMap.put(key, true);
                isShow = true;
                objectAnimator = ObjectAnimator.ofFloat(scaleView, "scalePre", 0f, 1f);
                AnimationUtils.loadAnimation(activity, R.anim.time_scale_in);
            }
            // The header icon is swapped immediately to the open or closed variant for the row
            // type. The milestone and walking types keep their icon.
            switch (type) {
                case TYPE_MILESTONE:
                    break;
                case TYPE_SPORT_TYPE:
                    SportTypeData sportTypeData = (SportTypeData) getItem(position);
                    imageView.setImageResource(SportCommonData.getTimeLineImageBySportType(sportTypeData.getSportData().getType(), showMap.get(key)));
                    break;
                case TYPE_RUNNING:
                    RunData runData = (RunData) getItem(position);
                    imageView.setImageResource(SportCommonData.getImageByRunType(runData.getSportData().getType(), showMap.get(key)));
                    break;
                case TYPE_WALKING:
                    break;
                case TYPE_WEIGHT:
                    boolean isShow1 = showMap.get(key);
                    imageView.setImageResource(isShow1 ? R.drawable.ic_weight : R.drawable.ic_weight_d);
                    break;
                case TYPE_SLEEP:
                    boolean isShowSleep = showMap.get(key);
                    imageView.setImageResource(isShowSleep ? R.drawable.ic_sleep : R.drawable.ic_sleep_p);
                    break;
                case TYPE_BLOODPRESSURE:
                    boolean isShowBlood = showMap.get(key);
                    imageView.setImageResource(isShowBlood ? R.drawable.bp_on : R.drawable.bp_off);
                    break;


            }

            // The listener receives the new state so it can tell which end value means the
            // animation has finished.
            objectAnimator.addUpdateListener(new LuAnimationListener2(scaleView, showMap.get(key)));
            objectAnimator.setDuration(300).start();
        }
    }

    /**
     * Calls notifyDataSetChanged once the animated value reaches its end: 1 when opening, 0 when
     * closing. Every row is then rebound, and toggle sets each ScaleView to match showMap.
     */
    class LuAnimationListener2 implements ValueAnimator.AnimatorUpdateListener {
        ScaleView view;
        float lastValue;
        boolean isShow = true;

        public LuAnimationListener2(ScaleView view, boolean isShow) {
            this.view = view;
            this.isShow = isShow;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float value = (float) animation.getAnimatedValue();
            if (isShow && value == 1f) {
                notifyDataSetChanged();
            }
            if (!isShow && value == 0f) {
                notifyDataSetChanged();
            }
            DebugLog.d("value:" + value + ",selecter:" + listView.getSelectedItemPosition() + ",isShow:" + isShow + ",selectePosition:" + selectePosition);

        }
    }

    /**
     * At the end of a view animation, flips the target between VISIBLE and GONE: visible becomes
     * gone, and anything else becomes visible.
     */
    class LuAnimationListener implements Animation.AnimationListener {
        View view;

        public LuAnimationListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Opens the sport detail screen, passing the captured RunData as a serializable extra under
     * "runData".
     */
    class MyClickListener2 implements View.OnClickListener {
        RunData runData;

        MyClickListener2(RunData runData) {
            this.runData = runData;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(v.getContext(), TimeAxisSportActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("runData", runData);
            if (runData != null)
                DebugLog.d("runDatarunDatarunDatarunData=" + runData.toString());
            intent.putExtras(bundle);
            v.getContext().startActivity(intent);
        }
    }

    /**
     * Looks up the record at position p when the click happens, not when the listener is created.
     * The item there must be a RunData, or the cast throws.
     */
    private class DetailClick implements View.OnClickListener {
        private int p;

        public DetailClick(int p) {
            this.p = p;
        }

        @Override
        public void onClick(View v) {

            DebugLog.d("有轨迹点或者有心率的才有子页面position点击的情况,p=" + p);
            // The record is read from the current list, so if the list changed since binding, the
            // detail screen gets whatever record now sits at p.
            BaseDada baseDada = (BaseDada) getItem(p);
            RunData runData = (RunData) baseDada;
            Intent intent = new Intent(v.getContext(), TimeAxisSportActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("runData", runData);
            intent.putExtras(bundle);
            v.getContext().startActivity(intent);
        }
    }

}
