/*
 * Lets the user pick one reminder frequency, either a distance from a fixed list or a time from a
 * string array resource. initData restores the saved choice from preferences JSON: type 0 selects
 * a distance row by index, and any other type selects a time row. A row click sets the type and
 * index and clears the other list's index, so at most one row shows a check. saveData runs from
 * the title-bar right button and from back. It stores the choice and returns it to the caller.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.SharePreferenceUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.common.bean.FrequencySetting;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FrequencySettingActivity extends BaseActivity {
    private ListView timeLv;
    private ListView distanceLv;
    private List<String> timeList = new ArrayList<>();
    private List<String> distanceList = new ArrayList<>();
    private LuAdapter<String> timeAdapter;
    private LuAdapter<String> distanceAdapter;
    private Activity activity;
    /**
     * -1 means no distance row is checked; convert shows the check only on the row equal to this
     * index.
     */
    private int distanceIndex = -1;
    private int timeIndex = -1;
    private TextView time_title_tv;
    private TextView distance_title_tv;
    /**
     * 0 for distance, 1 for time, -1 when nothing is chosen yet.
     */
    private int type = -1;
    private String unit;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_frequency_setting;
    }

    @Override
    public void initViews() {
        timeLv = (ListView) findViewById(R.id.time_lv);
        distanceLv = (ListView) findViewById(R.id.distance_lv);
        time_title_tv = (TextView) findViewById(R.id.time_title_tv);
        distance_title_tv = (TextView) findViewById(R.id.distance_title_tv);
    }

    @Override
    public void initData() {
        activity = this;
        unit = UnitUtil.getUnitByType();
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.frequency_tips)
                .setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        saveData();
                    }
                });
        // With no saved JSON, type and index come from a new FrequencySetting's own field values.
        FrequencySetting frequencySetting = null;
        String frequencySettingjson = SharePreferenceUtils.getString(IdoApp.getAppContext(), "SAVE_FREQUENCY_SETTING", "");
        if (!TextUtils.isEmpty(frequencySettingjson)) {
            frequencySetting = GsonUtil.fromJson(frequencySettingjson, FrequencySetting.class);
        } else {
            frequencySetting = new FrequencySetting();
        }
        // Only type 0 goes to distanceIndex; every other value, including -1, fills timeIndex.
        type = frequencySetting.type;
        if (type == 0) {
            distanceIndex = frequencySetting.index;
        } else {
            timeIndex = frequencySetting.index;
        }
        distance_title_tv.setText(R.string.tip_distance_title);
        distanceList = getDistanceList();
        distanceAdapter = new LuAdapter<String>(activity, distanceList, R.layout.item_frequency_setting_distance) {
            @Override
            public void convert(ViewHolder holder, int position) {
                // The label is the entry plus the unit string, e.g. "0.5" followed by the current
                // unit.
                holder.setString(R.id.distance_item_tv, String.valueOf(distanceList.get(position)) + unit);
                // Rows are recycled, so the check is hidden first and shown only for the selected
                // row; otherwise a reused row could keep an old check.
                holder.getView(R.id.distance_item_check).setVisibility(View.GONE);
                if (distanceIndex == position) {
                    holder.getView(R.id.distance_item_check).setVisibility(View.VISIBLE);
                }
            }
        };
        distanceLv.setAdapter(distanceAdapter);
        time_title_tv.setText(R.string.tip_time_title);
        // The time rows come from the resource array, and the stored time index refers to
        // positions in it.
        timeList = Arrays.asList(getResources().getStringArray(R.array.tip_time));
        timeAdapter = new LuAdapter<String>(activity, timeList, R.layout.frequency_setting_time_item) {
            @Override
            public void convert(ViewHolder holder, int position) {
                holder.setString(R.id.time_item_tv, String.valueOf(timeList.get(position)));
                holder.getView(R.id.time_item_check).setVisibility(View.GONE);
                if (timeIndex == position) {
                    holder.getView(R.id.time_item_check).setVisibility(View.VISIBLE);
                }
            }
        };
        timeLv.setAdapter(timeAdapter);

        initEvent();
    }

    public void initEvent() {
        distanceLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing timeIndex and refreshing both adapters keeps a single checked row
                // across the two lists.
                distanceIndex = position;
                type = 0;
                distanceAdapter.notifyDataSetChanged();
                timeIndex = -1;
                timeAdapter.notifyDataSetChanged();
            }
        });
        timeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                timeIndex = position;
                type = 1;
                timeAdapter.notifyDataSetChanged();
                distanceIndex = -1;
                distanceAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Back saves through saveData, which finishes the activity itself.
     */
    @Override
    public void onBackPressed() {
        saveData();
    }

    private void saveData() {
        // With no choice made, the activity closes without storing anything or setting a result.
        if (type == -1) {
            this.finish();
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        FrequencySetting bean = new FrequencySetting();
        bean.type = type;
        // Any index other than -1 selects the distance row. Since clicks clear the other list,
        // only one index is set.
        if (distanceIndex != -1) {
            bean.index = distanceIndex;
        } else {
            bean.index = timeIndex;
        }

        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        // Persisted under the same key initData reads, so the choice is restored the next time the
        // screen opens.
        SharePreferenceUtils.putString("SAVE_FREQUENCY_SETTING", new Gson().toJson(bean));
        // The caller gets result code 2 with the bean under the "bean" key.
        setResult(2, intent);
        finish();
    }

    /**
     * Builds a new list on each call. Its positions match the distance index stored in
     * FrequencySetting.
     */
    public static List<String> getDistanceList() {
        List<String> data = new ArrayList<>();
        data.add("0.5");
        data.add("1");
        data.add("2");
        data.add("3");
        return data;
    }

    /**
     * Also builds a new list on each call, so changes made by one caller stay out of the others.
     */
    public static List<String> getTimeList() {
        List<String> data = new ArrayList<>();
        data.add("5");
        data.add("10");
        data.add("15");
        data.add("20");
        return data;
    }

}
