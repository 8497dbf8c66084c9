/*
 * Lists the user's recorded activities whose type is in the "sportTypes" intent extra, grouped
 * under month headers, and opens a detail screen when a row is tapped. initViews binds the list
 * and empty-state views, then initData fills the filtered list once and either shows the
 * empty-state text or attaches an adapter and a click listener. sportDatas is the one list shared
 * by the adapter, the click handler and the monthly calorie totals, so row positions index
 * straight into it.
 */
package com.galvolor.second.ui.sport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DateUtil;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.galvolor.second.common.utils.TimeUtil;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.galvolor.second.ui.sport.model.RunPathDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SportTypeHistoryActivity extends BaseActivity {
    /**
     * Empty-state text, made visible only when no record passes the filter.
     */
    private TextView mNoData;
    private ListView mList;
    private Activity activity;
    private ProtocolUtils utils = ProtocolUtils.getInstance();
    /**
     * Filtered records, kept in the order getAllActivityData returns them; only initData adds to
     * it, so adapter positions stay aligned with it.
     */
    private List<SportData> sportDatas = new ArrayList<>();
    /**
     * Labels handed to the time formatter for 12-hour display; loaded only when there is data to
     * show.
     */
    private String[] amOrPm;
    private boolean is24;
    private LuAdapter<SportData> adapter;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_sport_type_history);
        mNoData = (TextView) findViewById(R.id.no_data);
        mList = (ListView) findViewById(R.id.listView);
    }

    @Override
    public void initData() {
        activity = this;
        CommonTitleBarUtil.addTitleLeftAndMid(activity, 0, getResources().getString(R.string.history_record), null);
        CommonTitleBarUtil.setTitleLayoutAllBgcolor(activity, getResources().getColor(R.color.bg_color));

        List<SportData> sportDataList = utils.getAllActivityData();
        // The caller has to supply this extra, because contains is called on it for every record.
        ArrayList<Integer> types = getIntent().getIntegerArrayListExtra("sportTypes");

        if (sportDataList != null) {
            for (SportData sportData : sportDataList) {
                // Keeps records with a positive duration and a listed type; for example, types [1,
                // 3] keeps a type-3 record of 600 but drops a type-3 record of 0 and a type-2
                // record.
                if (sportData.getDurations() > 0 && types.contains(sportData.getType())) {
                   sportDatas.add(sportData);
                }
            }
        }

        // Returning here leaves the list without an adapter or click listener, so both are set up
        // only when at least one record matched.
        if (sportDatas == null || sportDatas.size() == 0) {
            mNoData.setVisibility(View.VISIBLE);
            return;
        }

        amOrPm = getResources().getStringArray(R.array.amOrpm);
        is24 = TimeUtil.is24Hour(activity);
        adapter = new LuAdapter<SportData>(activity, sportDatas, R.layout.item_sport_history) {
            @Override
            public void convert(ViewHolder helper, int position) {
                SportData sportData = sportDatas.get(position);
                helper.getView(R.id.year_month_layout).setVisibility(View.VISIBLE);
                // A header shows on row 0 and on any row whose year/month differs from the row
                // before it, so consecutive rows of one month share a header and grouping follows
                // the list order; both branches set visibility because rows are recycled.
                if (position > 0) {
                    SportData preSportData = sportDatas.get(position - 1);
                    if (getYearMonth(sportData.getDate()).equals(getYearMonth(preSportData.getDate()))) {
                        helper.getView(R.id.year_month_layout).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.year_month_layout).setVisibility(View.VISIBLE);
                    }

                }
                helper.setString(R.id.month_tv, getYearMonth(sportData.getDate()));
                // The header total is that month's summed calories, rebuilt over the whole list on
                // every bind; the map is not null here because this adapter exists only when
                // sportDatas is non-empty.
                helper.setString(R.id.distance_tv, getDistanceByDate().get(getYearMonth(sportData.getDate())) + getResources().getString(R.string.calorie_unit));

                // Adds RunPathDataUtil.getUseTime for the record's date, times 1000, to that date;
                // the long literal makes the product a long.
                helper.setString(R.id.day_tv, TimeUtil.timeStamp2Date(sportData.getDate() + RunPathDataUtil.getUseTime(activity, sportData.getDate()) * 1000L, "MM-dd HH:mm", TimeUtil.is24Hour(activity), amOrPm, activity));

                // Both branches set the drawable, so a recycled row never keeps the ring icon of
                // an earlier record.
                if (sportData.isDeviceSend()) {
                    Drawable drawable = getResources().getDrawable(R.drawable.ring);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((TextView) helper.getView(R.id.day_tv)).setCompoundDrawables(null, null, drawable, null);
                } else {
                    ((TextView) helper.getView(R.id.day_tv)).setCompoundDrawables(null, null, null, null);
                }

                ((TextView) helper.getView(R.id.mileage_tv)).setText(sportData.calories + "");
                // This field shows average heart rate with the bmp string, while mileage_tv above
                // shows calories.
                helper.setString(R.id.with_speed_tv, sportData.getAvg_hr_value() + getResources().getString(R.string.bmp));
                ((TextView) helper.getView(R.id.unit_tv)).setText(getResources().getString(R.string.calorie_unit));
                helper.setString(R.id.use_time_tv, DateUtil.computeTimeHMS(sportData.durations));
                helper.setBackgroundResource(R.id.day_iv, SportCommonData.getImageBySportType(sportData.type));
            }
        };

        mList.setAdapter(adapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes sportDatas directly because the adapter was built over that
                // same list.
                SportData sportData = sportDatas.get(position);
                Intent intent = new Intent(SportTypeHistoryActivity.this, SportTypeHistoryDetailActivity.class);
                // Date and duration go out as already formatted strings, the same text the row
                // shows; these keys must match what SportTypeHistoryDetailActivity reads.
                intent.putExtra("date", TimeUtil.timeStamp2Date(sportData.getDate() + RunPathDataUtil.getUseTime(activity, sportData.getDate()) * 1000L, "MM-dd HH:mm", TimeUtil.is24Hour(activity), amOrPm, activity));
                intent.putExtra("type", sportData.type);
                intent.putExtra("cal", sportData.getCalories());
                intent.putExtra("time", DateUtil.computeTimeHMS(sportData.durations));
                intent.putExtra("heart", sportData.getAvg_hr_value());

                startActivity(intent);
            }
        });
    }

    @Override
    public void initEvent() {

    }

    private String getYearMonth(long date) {
        return TimeUtil.timeStamp2Date(date, "yyyy/MM");
    }

    /**
     * Sums calories per "yyyy/MM" key over sportDatas; for example, records of 100 and 50 calories
     * in one month and 30 in another give 150 and 30. Returns null when sportDatas is empty.
     */
    private Map<String, Integer> getDistanceByDate() {
        Map<String, Integer> map = null;
        boolean isquery = false;
        if (sportDatas != null && sportDatas.size() > 0) {
            for (SportData sportData : sportDatas) {
                isquery = false;
                if (map == null) {
                    map = new HashMap();
                    map.put(getYearMonth(sportData.getDate()), sportData.getCalories());
                } else {
                    // Replacing the value of an existing key is not a structural change, so doing
                    // it while iterating keySet does not throw ConcurrentModificationException;
                    // isquery, reset for each record, notes whether a key matched.
                    for (String key : map.keySet()) {
                        if (getYearMonth(sportData.getDate()).equals(key)) {
                            isquery = true;
                            int value = map.get(key);
                            value += sportData.getCalories();
                            DebugLog.i("卡里路："+sportData.getCalories() +"      时间："+getYearMonth(sportData.getDate()));
                            map.put(key, value);
                        }
                    }

                    // A month seen for the first time gets its own entry, starting at this
                    // record's calories.
                    if (!isquery) {
                        map.put(getYearMonth(sportData.getDate()), sportData.getCalories());
                    }
                }
            }
        }
        return map;
    }
}
