/*
 * Binds a list of TimeAxisBean entries to time_axis_item rows. getView inflates a row once and
 * caches its child views in a ViewHolder stored as the view tag. On every bind it fills the icon,
 * type name, minutes, calories, formatted time and proportion from the bean. The bean type then
 * picks one of three layouts: type 2 shows the sleep block, types 1, 3, 9 and 10 show the common
 * block with the map area, and every other type shows the common block with the proportion bar.
 * The adapter keeps the caller's list itself, and getCount reads its size on every call.
 */
package com.galvolor.second.ui.main.timeaxis;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvolor.second.R;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.Util;

import java.util.ArrayList;

public class TimeAxisAdapter extends BaseAdapter {

	private Context context;

	private ArrayList<TimeAxisBean> timeAxises;

	public TimeAxisAdapter(Context context, ArrayList<TimeAxisBean> timeAxises) {
		this.context = context;
		this.timeAxises = timeAxises;
	}

	@Override
	public int getCount() {
		return timeAxises.size();
	}

	@Override
	public Object getItem(int position) {
		return timeAxises.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		// A row is inflated only when no recycled view is given. A recycled row brings its
		// ViewHolder in the tag, so the findViewById calls run once per row view.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.time_axis_item, null);
			vh = new ViewHolder();
			vh.iv = (ImageView) convertView.findViewById(R.id.time_axis_iv);
			vh.type = (TextView) convertView.findViewById(R.id.time_axis_type);
			vh.time = (TextView) convertView.findViewById(R.id.time_axis_time);
			vh.min = (TextView) convertView.findViewById(R.id.time_axis_min);
			vh.calory = (TextView) convertView.findViewById(R.id.time_axis_calory);
			vh.proportion = (CustomTimeAxisTextView) convertView
					.findViewById(R.id.time_axis_proportion);
			vh.sleepItemView = (TimeAxisSleepItemView) convertView.findViewById(R.id.time_axis_sleep_item);
			vh.mapLayout = (RelativeLayout) convertView.findViewById(R.id.time_axis_map_rl);
			vh.proportionLayout = (RelativeLayout) convertView.findViewById(R.id.time_axis_proportion_rl);
			vh.common = (LinearLayout) convertView.findViewById(R.id.common_ll);
			vh.sleep = (LinearLayout) convertView.findViewById(R.id.sleep_ll);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		TimeAxisBean bean = (TimeAxisBean) getItem(position);
		vh.iv.setImageResource(getImageResourceByType(bean.getType()));
		vh.type.setText(getTextByType(context, bean.getType()));
		vh.min.setText(bean.getMin() + "分钟");
		vh.calory.setText(bean.getCalory()+"卡路里");
		vh.time.setText(getTime(context, bean.getTime()));
		vh.proportion.setProgress(bean.getProportion());
		// Every row's sleep view gets the same three entries: 300, 200 and 100 minutes.
		// TimeAxisSleepItemView shows these as 5 h 0 min, 3 h 20 min and 1 h 40 min.
		TimeAxisSleepItemView.SleepItemDataMode dataMode0 = new TimeAxisSleepItemView.SleepItemDataMode(R.drawable.sleep_item_zzz, 300);
		TimeAxisSleepItemView.SleepItemDataMode dataMode1 = new TimeAxisSleepItemView.SleepItemDataMode(R.drawable.sleep_item_zz, 200);
		TimeAxisSleepItemView.SleepItemDataMode dataMode2 = new TimeAxisSleepItemView.SleepItemDataMode(R.drawable.sleep_item_z, 100);
		vh.sleepItemView.initDatas(dataMode0,dataMode1,dataMode2);  // 睡眠数据为固定值
		// All five containers are set in each branch because a recycled row may still carry the
		// visibility chosen for another type.
		if (isSleep(bean.getType())) {
			vh.sleep.setVisibility(View.VISIBLE);
			vh.common.setVisibility(View.GONE);
			vh.proportion.setVisibility(View.GONE);
			vh.proportionLayout.setVisibility(View.GONE);
			vh.mapLayout.setVisibility(View.GONE);
		} else if (isHaveMap(bean.getType())) {
			vh.sleep.setVisibility(View.GONE);
			vh.common.setVisibility(View.VISIBLE);
			vh.proportion.setVisibility(View.GONE);
			vh.proportionLayout.setVisibility(View.GONE);
			vh.mapLayout.setVisibility(View.VISIBLE);
		} else {
			vh.sleep.setVisibility(View.GONE);
			vh.common.setVisibility(View.VISIBLE);
			vh.proportion.setVisibility(View.VISIBLE);
			vh.proportionLayout.setVisibility(View.VISIBLE);
			vh.mapLayout.setVisibility(View.GONE);
		}
		return convertView;
	}

	private boolean isHaveMap(int type) {
		return (type == 1) || (type == 9) || (type == 10) || (type == 3);
	}

	private boolean isSleep(int type) {
		return type == 2;
	}

	/**
	 * Minutes of the day are formatted by Util.timeFormatterForTimeAxis with the 12/24-hour
	 * setting and the am/pm labels from resources. The context is cast to Activity, so the adapter
	 * must be built with an Activity context.
	 */
	private String getTime(Context context, int mins) {
		String[] amOrpm = context.getResources().getStringArray(R.array.amOrpm);
		return Util.timeFormatterForTimeAxis(mins, TimeUtil.is24Hour((Activity) context), amOrpm, true);
	}

	/**
	 * type indexes time_axis_types directly. It must lie between 0 and the array length minus one,
	 * or an ArrayIndexOutOfBoundsException is thrown.
	 */
	private String getTextByType(Context context, int type) {
		String[] types = context.getResources().getStringArray(R.array.time_axis_types);
		return types[type];
	}

	/**
	 * Types without a case, such as 10 or a negative value, fall to default and return 0.
	 */
	private int getImageResourceByType(int type) {
		int image = 0;
		switch (type) {
		case 0:
			image = R.drawable.badminton;
			break;
		case 1:
			image = R.drawable.walk;
			break;
		case 2:
			image = R.drawable.sleep;
			break;
		case 3:
			image = R.drawable.run;
			break;
		case 4:
			image = R.drawable.typing;
			break;
		case 5:
			image = R.drawable.climbstairs;
			break;
		case 6:
			image = R.drawable.ropeskipping;
			break;
		case 7:
			image = R.drawable.swimming;
			break;
		case 8:
			image = R.drawable.abdominal_curl;
			break;
		case 9:
			image = R.drawable.bicycle;
			break;

		default:
			break;
		}
		return image;
	}

	/**
	 * Caches a row's child views so rebinding a recycled row skips the lookups.
	 */
	class ViewHolder {
		ImageView iv;
		TextView type;
		TextView time;
		TextView min;
		TextView calory;
		CustomTimeAxisTextView proportion;
		TimeAxisSleepItemView sleepItemView;
		RelativeLayout mapLayout;
		RelativeLayout proportionLayout;
		LinearLayout sleep;
		LinearLayout common;
	}

}
