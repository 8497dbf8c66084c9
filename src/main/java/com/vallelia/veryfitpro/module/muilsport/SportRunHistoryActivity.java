/*
 * Lists past workout sessions in one of two modes, chosen by the isMuilsport extra. initData
 * copies the cached activities and, when the new swim feature is on, adds swim records converted
 * to ProHealthActivity. It sorts them newest first and keeps only sessions with a positive
 * duration that fit the mode. Multi-sport mode keeps non-track sessions; otherwise it keeps track
 * sessions with distance 10 or more, or with data source 2. The kept list is shared by the
 * adapter, getDistanceByDate and the click listener; each row shows a month header when the month
 * changes, plus that month's total distance, and a tap opens a detail screen that also depends on
 * the mode.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSwimming;
import com.vallelia.veryfitpro.module.home.TimeLineDataHelper;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SportRunHistoryActivity extends BaseActivity {

    /**
     * Intent extra key that carries the mode from startActivity to initData.
     */
    private static final String IS_MUIL_SPORT = "isMuilsport";

    @BindView(R.id.no_data)
    TextView mNoData;
    @BindView(R.id.listView)
    ListView mList;

    /**
     * Sessions that passed the filter, in newest-first order. Row positions index straight into
     * this list, and the month headers depend on that order.
     */
    private List<ProHealthActivity> sportDatas = new ArrayList<>();
    private LuAdapter<ProHealthActivity> adapter;
    /**
     * Labels passed to the time formatter for each row's timestamp, together with the 24-hour
     * setting.
     */
    private String[] amOrPm;
    private boolean isMuilsport;

    /**
     * Pass true for the multi-sport list and false for the track-sport list.
     */
    public static void startActivity(Activity activity, boolean isMuilsport) {
        Intent intent = new Intent(activity, SportRunHistoryActivity.class);
        intent.putExtra(IS_MUIL_SPORT, isMuilsport);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_sport_run_history;
    }

    /**
     * Read later inside the adapter and the click listener: activity starts the detail screens,
     * unitType 2 switches distances to miles, and unit is the label shown beside the track-mode
     * value.
     */
    Activity activity;
    int unitType;
    String unit;

    @Override
    public void initData() {
        commonTitleBarHelper.setTitle(R.string.history_record);
        activity = SportRunHistoryActivity.this;
        // A missing extra means track mode.
        isMuilsport = getIntent().getBooleanExtra(IS_MUIL_SPORT, false);
        List<ProHealthActivity> allSportDatas = new ArrayList<>();
        // Copied into a new list, so the appended swim entries and the sort do not alter the list
        // the cache returns.
        allSportDatas.addAll(CacheHelper.getInstance().getAllActivity());
        LogUtil.d("allSportDatas ==" + allSportDatas);

        //游泳历史
        if (FunctionHelper.isNewSwim()) {
            // Each swim record becomes a ProHealthActivity with type, calories, date, distance and
            // duration copied over. Every other field keeps its default, and swims then pass
            // through the same filter and row code as other sessions.
            List<ProHealthSwimming> mSwimdatas = ProHealthDataManager.getProHealthSwimmingAllData();
            for (ProHealthSwimming proHealthSwimming : mSwimdatas) {
                ProHealthActivity swimTemp = new ProHealthActivity();
                swimTemp.setType(SportDataHelper.getSwimType(proHealthSwimming.type));
                swimTemp.setCalories(proHealthSwimming.getCalories());
                swimTemp.setDate(proHealthSwimming.getDate());
                swimTemp.setDistance(proHealthSwimming.getDistance());
                swimTemp.setDurations(proHealthSwimming.duration);
                allSportDatas.add(swimTemp);
            }
        }
        try {
            // Sorts descending by timestamp, so times 200 and 100 come out as 200, 100. An
            // exception here, such as one from a null date, is logged to the bug file, and
            // filtering then runs on the list in whatever order it has.
            Collections.sort(allSportDatas, new Comparator<ProHealthActivity>() {
                public int compare(ProHealthActivity arg0, ProHealthActivity arg1) {
                    if (arg0.getDate().getTime() > arg1.getDate().getTime()) {
                        return -1;
                    } else if (arg0.getDate().getTime() == arg1.getDate().getTime()) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.dAndSave("历史运动数据集合重新排序:", Constants.BUG_PATH);
            LogUtil.dAndSave(e.toString(), Constants.BUG_PATH);
        }

        // Read once per initData call and then used by every row bind.
        unitType = BleSdkWrapper.getDistanceUnit();
        amOrPm = getResources().getStringArray(R.array.amOrpm);
        unit = UnitUtil.getUnitByType(activity, unitType);
        // Example: in track mode, a track session with distance 8 from data source 1 is dropped,
        // but the same session from data source 2 is kept. A session with duration 0 is dropped in
        // both modes.
        for (ProHealthActivity sportData : allSportDatas) {
            if (sportData.getDurations() > 0) {
                if (isMuilsport && !SportDataHelper.isTrackSport(sportData)) {
                    sportDatas.add(sportData);
                } else {
                    if (!isMuilsport) {
                        if (SportDataHelper.isTrackSport(sportData)) {
                            if (sportData.getDistance() >= 10 || sportData.getDataFrom() == 2) {
                                sportDatas.add(sportData);
                            }
                        }
                    }
                }
            }
        }

        // sportDatas is never null here. When nothing passed the filter, no adapter is set, which
        // also means no row ever reads a null from getDistanceByDate.
        if (sportDatas == null || sportDatas.size() == 0) {
            mNoData.setVisibility(View.VISIBLE);
        } else {
            amOrPm = getResources().getStringArray(R.array.amOrpm);
            adapter = new LuAdapter<ProHealthActivity>(this, sportDatas, R.layout.item_sport_run_history) {
                @Override
                public void convert(ViewHolder holder, int position) {
                    ProHealthActivity sportData = sportDatas.get(position);
                    holder.getView(R.id.year_month_layout).setVisibility(View.VISIBLE);
                    // Header rule: shown on row 0 and wherever the month differs from the row
                    // above. Because rows are sorted newest first, rows of one month sit together,
                    // so months A, A, B show headers on the first and third rows only.
                    if (position > 0) {
                        ProHealthActivity beforeData = sportDatas.get(position - 1);
                        String beforeDate = getYearMonth(beforeData.getDate());
                        if (getYearMonth(sportData.getDate()).equals(beforeDate)) {
                            holder.getView(R.id.year_month_layout).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.year_month_layout).setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.getView(R.id.year_month_layout).setVisibility(View.VISIBLE);
                    }
                    holder.setString(R.id.month_tv, getYearMonth(sportData.getDate()));
                    holder.setString(R.id.day_tv,
                            TimeUtil.timeStamp2Date(getResources().getString(R.string.unit_time), sportData.getDate().getTime(), "MM-dd HH:mm:ss",
                                    TimeUtil.is24Hour(null), amOrPm));
                    // The month total is in metres: 2500 becomes 2.5 km, then miles when unitType
                    // is 2. getDistanceByDate rebuilds the whole map on every row bind, and the
                    // row's own month is always a key, so the unboxing cannot meet null.
                    if (unitType == 2) {
                        holder.setString(R.id.distance_tv, getString(R.string.unit_str, NumUtil.format2Point(UnitUtil.getKm2mile(getDistanceByDate().get(getYearMonth(sportData.getDate())) / 1000f))) + getString(R.string.unit_mi));
                        holder.setString(R.id.mileage_tv, getString(R.string.unit_str, NumUtil.format2Point(UnitUtil.getKm2mile(sportData.getDistance() / 1000f))));
                    } else {
                        holder.setString(R.id.mileage_tv, getString(R.string.unit_str, NumUtil.format2Point(sportData.getDistance() / 1000f)));
                        holder.setString(R.id.distance_tv, NumUtil.format2Point(getDistanceByDate().get(getYearMonth(sportData.getDate())) / 1000f) + getString(R.string.unit_km));
                    }
                    // Multi-sport rows reuse the same views: calories replace the distance value,
                    // and average heart rate with a heart icon replaces the pace.
                    if (isMuilsport) {
                        ((TextView) holder.getView(R.id.mileage_tv)).setText(String.valueOf(TimeLineDataHelper.getCarloyMoreSport(sportData.getType(), sportData)));
                        ((TextView) holder.getView(R.id.unit_tv)).setText(getResources().getString(R.string.unit_calory));
                        ((TextView) holder.getView(R.id.with_speed_tv)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.heart_rate, 0, 0, 0);
                        holder.setString(R.id.with_speed_tv, sportData.getAvg_hr_value() + getResources().getString(R.string.heart_unit));
                    } else {
                        // Track rows show pace together with the distance unit label.
                        holder.setString(R.id.with_speed_tv, UnitUtil.getPaceStr(sportData));
                        holder.setString(R.id.unit_tv, unit);
                    }
                    holder.setString(R.id.use_time_tv, DateUtil.computeTimeHMS(sportData.getDurations()));
                    // The device badge needs both data source 2 and GPS support reported by
                    // BleSdkWrapper.
                    if (sportData.getDataFrom() == 2 && BleSdkWrapper.isSupportGps()) {
                        holder.getView(R.id.is_device).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.is_device).setVisibility(View.GONE);
                    }
                    holder.setBackgroundResource(R.id.day_iv, SportDataHelper.getSportImgByType(sportData.getType()));
                }
            };
            mList.setAdapter(adapter);
            mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Track mode passes the list size along with the tapped session; multi-sport
                    // mode passes only the session.
                    if (!isMuilsport) {
                        SportDetailActivity.startActivity(activity, sportDatas.get(position), sportDatas.size());
                    } else {
                        SportTypeHistoryDetailActivity.startActivity(activity, sportDatas.get(position));
                    }
                }
            });
        }
    }

    /**
     * Both overloads format a timestamp as yyyy/MM. These strings are the month keys for headers
     * and totals, so the two must stay identical.
     */
    private String getYearMonth(long dateStamp) {
        return TimeUtil.timeStamp2Date(dateStamp, "yyyy/MM");
    }

    private String getYearMonth(Date date) {
        return TimeUtil.timeStamp2Date(date.getTime(), "yyyy/MM");
    }

    /**
     * Sums getDistance() (metres) per "yyyy/MM" key across the shown sessions. For example, two
     * sessions in one month with 100 and 150 give 250. Returns null when sportDatas is empty, so it is only
     * read while rows exist.
     */
    private Map<String, Integer> getDistanceByDate() {
        Map<String, Integer> datas = null;
        if (null != sportDatas && sportDatas.size() > 0) {
            for (ProHealthActivity data : sportDatas) {
                if (null == datas) {
                    datas = new HashMap<>();
                    datas.put(getYearMonth(data.getDate().getTime()), data.getDistance());
                } else {
                    boolean isHave = false;
                    // Keys are unique, so at most one matches. Replacing an existing key's value
                    // while iterating keySet is not a structural change, so the loop keeps
                    // running.
                    for (String key : datas.keySet()) {
                        if (getYearMonth(data.getDate().getTime()).equals(key)) {
                            datas.put(key, (datas.get(key) + data.getDistance()));
                            isHave = true;
                        }
                    }
                    // No existing key matched, so this session starts a new month entry.
                    if (!isHave) {
                        datas.put(getYearMonth(data.getDate().getTime()), data.getDistance());
                    }
                }
            }
        }
        return datas;
    }

}
