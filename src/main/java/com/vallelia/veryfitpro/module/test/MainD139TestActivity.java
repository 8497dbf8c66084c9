/*
 * Fills one ListView from the health database for a quick look at the stored records. initData
 * binds an ArrayAdapter to the lines list and loads every stored swim, and the two buttons replace
 * the same lines with today's heart rate or SpO2 records. Each refresh clears lines, refills it
 * and calls notifyDataSetChanged, so only one data set shows at a time.
 */
package com.vallelia.veryfitpro.module.test;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.utils.DateUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2Item;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSwimming;

import java.util.ArrayList;
import java.util.List;

/**
 * Developer page of the test screen: the synced swims, and today's heart rate and SpO2 records,
 * as text lines.
 */
public class MainD139TestActivity extends BaseActivity {

    @BindView(R.id.swimming_listview)
    ListView mListView;
    /**
     * Backing list of mAdapter. An ArrayAdapter built with a List keeps that list itself, so
     * changing lines and then calling notifyDataSetChanged is how the view is refreshed.
     */
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_main_d139_test;
    }

    @Override
    public void initData() {
        // The adapter is created here, so the click handlers below rely on initData having run
        // first.
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        mListView.setAdapter(mAdapter);
        lines.clear();
        for (ProHealthSwimming swim : ProHealthDataManager.getProHealthSwimmingAllData()) {
            // Date and time parts are joined without padding, so hour 7 and minute 5 show as
            // "7:5".
            lines.add(swim.getYear() + "-" + swim.getMonth() + "-" + swim.getDay() + " " + swim.getHour() + ":" + swim.getMinute()
                    + "  " + swim.getDistance() + " m, " + swim.getDuration() + " s, " + swim.getTrips() + " trips");
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.show_heart_rate_data)
    public void showHeartRateData() {
        // Today's date as three ints, passed in that order to the by-day query.
        int[] day = DateUtil.todayYearMonthDay();
        lines.clear();
        for (ProHealthHeartRateItem item : ProHealthDataManager.getProHealthHeartRateItemByDay(day[0], day[1], day[2])) {
            // For example, offset 15 and value 72 give "+15 min  72 bpm".
            lines.add("+" + item.getOffsetMinute() + " min  " + item.getHeartRaveValue() + " bpm");
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.show_spo2_data)
    public void showSpo2Data() {
        int[] day = DateUtil.todayYearMonthDay();
        lines.clear();
        for (ProHealthSpO2Item item : ProHealthDataManager.getProHealthSpO2ItemByDay(day[0], day[1], day[2])) {
            lines.add("+" + item.getOffset() + "  " + item.getValue() + " %");
        }
        mAdapter.notifyDataSetChanged();
    }
}
