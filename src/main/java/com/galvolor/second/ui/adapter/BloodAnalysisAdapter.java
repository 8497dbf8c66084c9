/*
 * Feeds a list view of blood-pressure readings. setData replaces the whole list and the display
 * type, then asks the view to redraw. getView inflates a row once and caches its three text views
 * in a ViewHolder stored as the view tag, so recycled rows skip findViewById. Each row shows the
 * reading's date, optionally its time, and the pressures as systolic over diastolic.
 */
package com.galvolor.second.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvolor.second.R;
import com.galvolor.second.common.beans.BloodDataBean;
import com.galvolor.second.common.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class BloodAnalysisAdapter extends BaseAdapter {
	SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
	public static SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
	/**
	 * This pattern is a 12-hour clock with no AM/PM marker, so 14:05 and 02:05 both show as 02:05.
	 */
	public static SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("hh:mm");

	private List<BloodDataBean> list = new ArrayList<BloodDataBean>();
	private Context context;
	/**
	 * Type 0 shows the time column and any other value hides it; the value is set only through
	 * setData.
	 */
	private int type;

	public BloodAnalysisAdapter(Context context) {
		super();
		this.context = context;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView date_tv, time_tv, blood_tv;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_blooddata_analysis, null);
			date_tv = (TextView) convertView.findViewById(R.id.date_tv);
			time_tv = (TextView) convertView.findViewById(R.id.time_tv);
			blood_tv = (TextView) convertView.findViewById(R.id.blood_tv);

			ViewHolder viewHolder = new ViewHolder(date_tv, time_tv, blood_tv);
			convertView.setTag(viewHolder);
		} else {
			ViewHolder viewHolder = (ViewHolder) convertView.getTag();
			date_tv = viewHolder.date_tv;
			time_tv = viewHolder.time_tv;
			blood_tv = viewHolder.blood_tv;
		}

		date_tv.setText(simpleDateFormat.format(list.get(position).time));

		if (type == 0) {

			if (TimeUtil.is24Hour())
				time_tv.setText(simpleDateFormat2.format(list.get(position).time));
			else
				time_tv.setText(simpleDateFormat3.format(list.get(position).time));
			// Visibility is set in both branches because rows are recycled: a row hidden for
			// another type must be made visible again.
			time_tv.setVisibility(View.VISIBLE);
		} else {
			time_tv.setVisibility(View.GONE);
		}

		// For example, systolic 120 and diastolic 80 give "120/80".
		blood_tv.setText(list.get(position).systolic + "/" + list.get(position).diastolic);

		return convertView;
	}

	public void setData(List<BloodDataBean> dayList, int type) {
		this.type = type;

		// Entries are copied into the adapter's own list, so later edits to the caller's list do
		// not appear until setData is called again. A null argument leaves the list empty, and
		// getCount then returns 0.
		list.clear();
		if (dayList != null)
			list.addAll(dayList);
		notifyDataSetChanged();
	}

	class ViewHolder {
		TextView date_tv, time_tv, blood_tv;

		public ViewHolder(TextView date_tv, TextView time_tv, TextView blood_tv) {
			super();
			this.date_tv = date_tv;
			this.time_tv = time_tv;
			this.blood_tv = blood_tv;

		}

	}
}
