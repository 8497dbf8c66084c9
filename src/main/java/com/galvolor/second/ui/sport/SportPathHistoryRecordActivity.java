/*
 * Lists the sport records handed over in the intent, grouped under year/month headers, with each
 * month's total distance and each record's own distance, pace, duration and source. initData
 * builds the list adapter and initEvent wires the list, so both depend on the views found in
 * initViews. A tap opens the record detail page. A confirmed long press deletes the record from
 * the local database and from the device protocol layer, using the record's date as its key.
 * onResume refreshes the rows when the phone's 12/24-hour setting has changed.
 */
package com.galvolor.second.ui.sport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.model.db.LatLngDb;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.UnitUtil;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.galvolor.second.ui.sport.model.RunPathDataUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**路径历史记录页面*/
public class SportPathHistoryRecordActivity extends BaseActivity {

    private String unit;
    private LuAdapter<SportData> adapter;
    private LatLngDb latLngDb;
    private String[] amOrPm;
    private boolean is24;
    private Activity activity;
    private ListView listView;
    /**
     * Unit mode; the value 2 selects miles in the row binding, and any other value shows
     * kilometres.
     */
    private int unitType;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private List<SportData> sportDatas = new ArrayList<SportData>();
    private TextView no_record_tv;
    @Override
    public void initViews() {
        setContentView(R.layout.activity_path_sport_history_record);
        activity = this;
        listView = (ListView) findViewById(R.id.listView);
        no_record_tv=(TextView)findViewById(R.id.no_record_tv);
    }

    public void initData() {
        // Falls back to the user's stored unit type when no unit settings are reported.
        unitType = SportFragment.protocolUtils.getUnits() == null ? share.getUserUnitType() : protocolUtils.getUnits().getMode();
        unit = UnitUtil.getUnitByType(activity, unitType);
        latLngDb = new LatLngDb(this);
        amOrPm = getResources().getStringArray(R.array.amOrpm);
        is24 = TimeUtil.is24Hour(activity);
        // The list arrives serialized under "sportDatas"; with no extra or an empty list, only the
        // no-record text stays visible.
        sportDatas = (List<SportData>) getIntent().getExtras().getSerializable("sportDatas");
        CommonTitleBarUtil.addTitleLeftAndMid(activity, 0, getResources().getString(R.string.history_record), null);
        CommonTitleBarUtil.setTitleLayoutAllBgcolor(activity, getResources().getColor(R.color.bg_color));
        if (sportDatas == null || sportDatas.size() == 0) {
            no_record_tv.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
        adapter = new LuAdapter<SportData>(activity, sportDatas, R.layout.history_item) {
            @Override
            public void convert(ViewHolder helper, int position) {
                // Rows read from sportDatas directly, so removals made by the long-press handler
                // show after notifyDataSetChanged.
                SportData sportData = sportDatas.get(position);
                // The month header shows on the first row and wherever a row's month differs from
                // the row above. For three rows where the first two share a month and the third
                // does not, headers appear on rows 0 and 2. Views are recycled, so visibility is
                // set on every branch.
                helper.getView(R.id.year_month_layout).setVisibility(View.VISIBLE);
                if (position > 0) {
                    SportData preSportData = sportDatas.get(position - 1);
                    if(getYearMonth(sportData.getDate()).equals(getYearMonth(preSportData.getDate()))){
                        helper.getView(R.id.year_month_layout).setVisibility(View.GONE);
                    }else{
                        helper.getView(R.id.year_month_layout).setVisibility(View.VISIBLE);
                    }
                }
                helper.setString(R.id.month_tv, getYearMonth(sportData.getDate()));
                // The record's use time is scaled by 1000 and added to its date before formatting,
                // so the shown time is the date offset by that use time.
                String beginTime = TimeUtil.timeStamp2Date(sportData.getDate() + RunPathDataUtil.getUseTime(activity, sportData.getDate()) * 1000L, "MM-dd HH:mm:ss", TimeUtil.is24Hour(activity), amOrPm, activity);
                helper.setString(R.id.day_tv, beginTime);
                // The month total comes from getDistanceByDate, which is rebuilt for each bound
                // row. Distances are divided by 1000 before display, so a month total of 5230
                // shows as 5.23 km, or is converted to miles first when the unit mode is 2.
                if (unitType == 2) {
                    helper.setString(R.id.distance_tv, getString(R.string.mileage_str, String.format("%.2f", UnitUtil.getKm2mile(getDistanceByDate().get(getYearMonth(sportData.getDate())) / 1000f))) + getString(R.string.run_unit_mi));
                    helper.setString(R.id.mileage_tv, getString(R.string.mileage_str, String.format("%.2f", UnitUtil.getKm2mile(sportData.distance / 1000f))));
                } else {
                    helper.setString(R.id.mileage_tv, getString(R.string.mileage_str, String.format("%.2f", sportData.distance / 1000f)));
                    helper.setString(R.id.distance_tv, String.format("%.2f", getDistanceByDate().get(getYearMonth(sportData.getDate())) / 1000f) + getString(R.string.run_unit_kilometer));
                }
                helper.setString(R.id.with_speed_tv, UnitUtil.getPaceStr(sportData));
                helper.setString(R.id.unit_tv, unit);
                helper.setString(R.id.use_time_tv, DateUtil.computeTimeHMS(sportData.durations));
                if (sportData.isDeviceSend) {//是否来自于手环数据
                    helper.getView(R.id.is_device).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.is_device).setVisibility(View.GONE);
                }
                helper.setBackgroundResource(R.id.day_iv, RunPathDataUtil.getHistoryImageByType(sportData.type));
            }
        };
        listView.setAdapter(adapter);
    }

    /**
     * Sums distances per "yyyy/MM" key over all records. For two records of 3000 and 2000 in one
     * month and one of 1500 in another, the map holds 5000 and 1500. Returns null when the list is
     * null or empty.
     */
    private Map<String, Integer> getDistanceByDate() {
        Map<String, Integer> map = null;
        if (sportDatas != null && sportDatas.size() > 0) {
            for (SportData sportData : sportDatas) {
                boolean isquery = false;
                // The first record creates the map with its own distance and skips the key scan.
                if (map == null) {
                    map = new HashMap<String, Integer>();
                    map.put(getYearMonth(sportData.getDate()), sportData.getDistance());
                    continue;
                }
                // At most one key matches, because keys are distinct month strings; an unmatched
                // month is added after the scan.
                for (String key : map.keySet()) {
                    if (getYearMonth(sportData.getDate()).equals(key)) {
                        isquery = true;
                        map.put(key, map.get(key)+sportData.getDistance());
                    }
                }
                if(!isquery){
                    map.put(getYearMonth(sportData.getDate()), sportData.getDistance());
                }
            }
        }
        return map;
    }

    /**
     * The same string is both the header text and the key for the monthly totals, so both must use
     * this one format.
     */
    private String getYearMonth(long date) {
        return TimeUtil.timeStamp2Date(date, "yyyy/MM");
    }

    public void initEvent() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SportData sportData = (SportData) parent.getItemAtPosition(position);
                DebugLog.d("sportData=" + sportData.toString());
                Intent intent = new Intent(activity, HistoryRecordDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail page receives one serializable map under "map" holding the record,
                // the record count and a back-navigation flag.
                Map<String, Object> map = new HashMap<>();
                map.put("sportData", sportData);
                map.put("count", sportDatas.size());
                map.put("backLastPage", true);
                bundle.putSerializable("map", (Serializable) map);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final AdapterView<?> parent, View view, final int position, long id) {
                // Deletion happens only on the dialog's right button; the left button does
                // nothing.
                DialogUtil.showRunDialog(activity, R.string.no, R.string.delete_record_message, R.string.yes, new DialogUtil.RunListener() {
                    @Override
                    public void left() {

                    }

                    @Override
                    public void right() {
                        SportData sportData = (SportData) parent.getItemAtPosition(position);
                        // The point list, the detail data and the device activity data are all
                        // removed by the record's date, then the record leaves the in-memory list.
                        latLngDb.deleteMyLatLngs(sportData.getDate());
                        latLngDb.deleteHistoryRecordDetailsData(sportData.getDate());
                        protocolUtils.deleteActivityData(sportData.getDate());
                        sportDatas.remove(sportData);
                        if (sportDatas == null || sportDatas.size() == 0) {
                            no_record_tv.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                // Returning true consumes the long press, so the item click does not also open the
                // detail page.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a change in the 24-hour setting triggers a redraw, and the flag is flipped so that
        // the next resume compares against the new value.
        if (is24 != TimeUtil.is24Hour(activity)) {
            is24 = !is24;
            adapter.notifyDataSetChanged();
        }
    }
}
