/*
 * Shows the sleep screen. initViews sets activity_time_axis_sleep, and initData gives the title
 * bar the fixed title "睡眠" and the same sleep title color the details screen uses for type 2.
 */
package com.galvolor.second.ui.main.timeaxis;

import android.app.Activity;

import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;

public class TimeAxisSleepActivity extends BaseActivity {

	private Activity activity;

	@Override
	public void initViews() {
		setContentView(R.layout.activity_time_axis_sleep);

	}

	@Override
	public void initData() {
		activity = this;
		// 设置title
		CommonTitleBarUtil.addTitleLeftAndMid(activity, 0, "睡眠", null);
		CommonTitleBarUtil.setTitleLayoutAllBgcolor(activity,getResources().getColor(R.color.time_axis_detail_sleep_title));
	}

	@Override
	public void initEvent() {

	}

}
