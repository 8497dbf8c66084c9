/*
 * Shows two fixed lists, distances in the user's unit and times in minutes, and lets the user
 * choose one entry across both. The previous choice is read from a JSON string in shared
 * preferences to mark the starting row. Each click sets type and its own list's index, resets the
 * other list's index to -1 and redraws both adapters; each adapter's convert shows a check only on
 * the row equal to its index. Back or the title bar calls saveData, which stores the choice as
 * JSON, returns it as a serializable "bean" extra with result code 2, and finishes.
 */
package com.galvolor.second.ui.sport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.myjson.Gson;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.galvolor.second.common.utils.UnitUtil;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FrequencySettingActivity extends BaseActivity {
	private static ProtocolUtils protocolUtils;
	private static AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
	private Activity activity;
	private ListView timeLv, distanceLv;
	private List<String> timeList = new ArrayList<String>();
	private List<String> distanceList = new ArrayList<String>();
	private LuAdapter<String> timeAdapter;
	private LuAdapter<String> distanceAdapter;
	private TextView time_title_tv, distance_title_tv;
	private String unit;
	private static int unitType;
	/**
	 * -1 means no row of that list is checked; the loader and both click handlers leave at most
	 * one of the two indexes set.
	 */
	private int distanceIndex = -1;
	private int timeIndex = -1;
	/**
	 * 0 for distance, 1 for time, as in FrequencySetting; -1 until initData copies the stored or
	 * default value.
	 */
	private int type = -1;
	private Gson gson = new Gson();

	@Override
	public void initViews() {
		setContentView(R.layout.activity_frequency_setting);
		timeLv = (ListView) findViewById(R.id.time_lv);
		distanceLv = (ListView) findViewById(R.id.distance_lv);
		time_title_tv = (TextView) findViewById(R.id.time_title_tv);
		distance_title_tv = (TextView) findViewById(R.id.distance_title_tv);
	}

	@Override
	public void initData() {
		activity = this;
		protocolUtils = ProtocolUtils.getInstance();
		// Prefers the unit mode held by ProtocolUtils, falling back to the user's stored unit type
		// when it has none.
		unitType = protocolUtils.getUnits() == null ? share.getUserUnitType() : protocolUtils.getUnits().getMode();
		unit = UnitUtil.getUnitByType(this, unitType);
		CommonTitleBarUtil.addTitleLeftAndMid(activity, 0, getResources().getString(R.string.frequency_tips), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveData();
			}
		});
		CommonTitleBarUtil.setTitleLayoutAllBgcolor(activity, getResources().getColor(R.color.bg_color));

		String json = share.getFrequencySetting();
		FrequencySetting bean;
		// With nothing stored, the defaults of type 0 and index 1 check the distance row "1".
		if (!TextUtils.isEmpty(json)) {
			bean = gson.fromJson(json, FrequencySetting.class);
		} else {
			bean = new FrequencySetting();
		}
		type = bean.type;
		// Any type other than 0 is read as time.
		if (type == 0) {
			distanceIndex = bean.index;
		} else {
			timeIndex = bean.index;
		}
		distance_title_tv.setText(R.string.tip_distance_title);
		distanceList = getDistanceList();
		distanceAdapter = new LuAdapter<String>(activity, distanceList, R.layout.frequency_setting_distance_item) {

			@Override
			public void convert(ViewHolder helper, int position) {
				DebugLog.d("distanceList.get(position)=" + distanceList.get(position));
				helper.setString(R.id.distance_item_tv, distanceList.get(position) + unit);
				helper.getView(R.id.distance_item_check).setVisibility(View.GONE);
				if (distanceIndex == position) {
					helper.getView(R.id.distance_item_check).setVisibility(View.VISIBLE);
				}
			}

		};
		distanceLv.setAdapter(distanceAdapter);
		// time
		time_title_tv.setText(R.string.tip_time_title);
		timeList = getTimeList();
		timeAdapter = new LuAdapter<String>(activity, timeList, R.layout.frequency_setting_time_item) {

			@Override
			public void convert(ViewHolder helper, int position) {
				helper.setString(R.id.time_item_tv, timeList.get(position) + getString(R.string.unit_minute));
				helper.getView(R.id.time_item_check).setVisibility(View.GONE);
				if (timeIndex == position) {
					helper.getView(R.id.time_item_check).setVisibility(View.VISIBLE);
				}
			}

		};
		timeLv.setAdapter(timeAdapter);
	}

	/**
	 * Stored indexes address rows in this order, so reordering would change which row an existing
	 * setting checks.
	 */
	public static List<String> getDistanceList() {
		List<String> distances = new ArrayList<String>();
		distances.add("0.5");
		distances.add("1");
		distances.add("2");
		distances.add("3");
		return distances;
	}

	/**
	 * Minutes; the adapter appends the minute unit string when drawing each row.
	 */
	public static List<String> getTimeList() {
		List<String> times = new ArrayList<String>();
		times.add("5");
		times.add("10");
		times.add("15");
		times.add("20");
		return times;
	}

	@Override
	public void initEvent() {
		distanceLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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

	@Override
	public void onBackPressed() {
		// No super call: saveData finishes the activity itself, so pressing back saves whenever
		// type is set.
		saveData();
	}
	
	private void saveData(){
		// Skipped while type is still -1; the result then stays unset and preferences are
		// untouched.
		if (type != -1) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			FrequencySetting bean = new FrequencySetting();
			bean.type = type;
			// distanceIndex takes priority; for example, after a time click distanceIndex is -1,
			// so time row 2 saves as type 1, index 2 (15 minutes).
			if (distanceIndex != -1) {
				bean.index = distanceIndex;
			} else {
				bean.index = timeIndex;
			}
			bundle.putSerializable("bean", bean);
			intent.putExtras(bundle);
			share.setFrequencySetting(gson.toJson(bean));
			// The caller gets code 2 and the "bean" extra in its activity result.
			this.setResult(2, intent);
		}
		activity.finish();
	}
}
