/*
 * Shows the heart-rate page for one workout. When the session passed through setValue has
 * heart-rate samples, initData looks up the heart-rate zones for the session's date, formats start
 * and end labels, turns the samples into timeline items and hands them to the chart; otherwise it
 * shows the no-data layout. It then fills the average heart rate and draws three bars for limit,
 * aerobic and fat-burn minutes on a shared scale. setValue must be called before the view is first
 * created, since initData runs only then.
 */
package com.galvolor.second.ui.sport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HeartRateInterval;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseFragment;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.PageDataUtil;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.Util;
import com.galvolor.second.common.view.BurningRectView;
import com.galvolor.second.common.view.HistroyRecordHrChartView;
import com.galvolor.second.ui.main.timeaxis.TimeAxisDataUtil;
import com.galvolor.second.ui.main.timeaxis.model.TimeLineHeartRateItem;

import java.util.ArrayList;
import java.util.Date;

public class HistoryRecordHeartFragment extends BaseFragment {

	private View mRootView;
	/** * 标志fragment是否初始化完成 */
	private boolean isPrepared = false;
	private HeartRateInterval interval;
	private String[] amOrPm;
	private String startTime;
	private String endTime;
	private BurningRectView limit_brv;
	private BurningRectView fat_brv;
	private TextView avg_hr_tv;
	private BurningRectView hr_brv;
	private HistroyRecordHrChartView histroyRecordHrChartView;
	private ArrayList<TimeLineHeartRateItem> items;
	private SportData sportData;
	private int limitMins;
	private int aerobicMins;
	private int fatMins;
	private int MAX_VALUE;
	private View haveHrLayout;
	private View noHrLayout;
	private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();

	private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The view and its data are built once; later calls detach and reuse the same root, so a
		// setValue after that has no visible effect.
		if (mRootView != null) {
			ViewGroup parent = (ViewGroup) mRootView.getParent();
			if (parent != null) {
				parent.removeView(mRootView);
			}
		} else {
			mRootView = inflater.inflate(R.layout.fragment_history_record_heart, container, false);
			initViews();
			initData();
			initEvent();
			isPrepared = true;
		}
		return mRootView;
	}

	@Override
	protected void initViews() {
		avg_hr_tv = (TextView) mRootView.findViewById(R.id.avg_hr_tv);
		histroyRecordHrChartView = (HistroyRecordHrChartView) mRootView.findViewById(R.id.histroyRecordHrChartView);
		haveHrLayout = mRootView.findViewById(R.id.have_hr_layout);
		noHrLayout = mRootView.findViewById(R.id.no_hr_layout);
		limit_brv = (BurningRectView) mRootView.findViewById(R.id.limit_brv);
		fat_brv = (BurningRectView) mRootView.findViewById(R.id.fat_brv);
		hr_brv = (BurningRectView) mRootView.findViewById(R.id.hr_brv);
	}

	@Override
	protected void initData() {
		// Zone minutes come from the session only when samples exist; with none they are zeroed
		// even if the session holds values.
		if (sportData != null && sportData.getHr() != null && sportData.getHr().size() > 0) {


			//心率区间获取
			HealthHeartRate healthHeartRate = protocolUtils.getHealthRate(new Date(sportData.getYear(), sportData.getMonth() - 1, sportData.getDay()));

			interval = PageDataUtil.getHeartRateInterval(healthHeartRate);

			amOrPm = getResources().getStringArray(R.array.amOrpm);
			if (getActivity() != null) {
				// Times are minutes of the day: start is hour*60+minute and end adds
				// getDurations()/60, truncated. Example: 7:30 with 2700 gives 450 and 495. Without
				// an activity both labels are empty.
				startTime = Util.timeFormatterForTimeAxis(sportData.hour * 60 + sportData.minute, TimeUtil.is24Hour(getActivity()), amOrPm, true);
				endTime = Util.timeFormatterForTimeAxis(sportData.hour * 60 + sportData.minute + sportData.getDurations() / 60, TimeUtil.is24Hour(getActivity()), amOrPm, true);
			} else {
				endTime = "";
				startTime = "";
			}


			// items stays null when there are no samples, which getAvgHrValue treats as an average
			// of 0.
			items = TimeAxisDataUtil.getNewTimeLineHeartRateItems(sportData.getHr(), sportData.isHaveSerial());


			HistroyRecordHrChartView.DataMode dataMode = new HistroyRecordHrChartView.DataMode();

			dataMode.setStartTime(startTime);
			dataMode.setEndTime(endTime);

			dataMode.setInterval(interval);

			dataMode.setItems(items);
			histroyRecordHrChartView.initDatas(dataMode, false);


			//运动时间获取
			limitMins = sportData.getLimit_mins();
			aerobicMins = sportData.getAerobic_mins();
			fatMins = sportData.getBurn_fat_mins();


		} else {
			limitMins = 0;
			aerobicMins = 0;
			fatMins = 0;
			noHrLayout.setVisibility(View.VISIBLE);
			haveHrLayout.setVisibility(View.GONE);
		}


		if (sportData != null) {
			// The session's own average wins; when it is 0 the mean of the timeline items is used,
			// and when that is also 0 the text is "--".
			avg_hr_tv.setText((sportData.getAvg_hr_value() == 0 ? (getAvgHrValue(items) == 0 ? "--" : getAvgHrValue(items)) : sportData.getAvg_hr_value()) + "");
		} else {
			avg_hr_tv.setText(String.valueOf("0"));
		}


		// MAX_VALUE ends as the largest of the three minute counts and is the common maximum for
		// every bar, so their lengths compare. Example: 5, 12 and 20 give 12 after the first step,
		// then 20.
		MAX_VALUE = limitMins > aerobicMins ? limitMins : aerobicMins;
		MAX_VALUE = MAX_VALUE > fatMins ? (limitMins > aerobicMins ? limitMins : aerobicMins) : fatMins;

		limit_brv.setData(limitMins, MAX_VALUE);
		hr_brv.setData(aerobicMins, MAX_VALUE);
		fat_brv.setData(fatMins, MAX_VALUE);


	}

	/**
	 * Integer mean of the items' heart rates, 0 for a null or empty list. Example: 120, 130 and
	 * 141 sum to 391, giving 130.
	 */
	private int getAvgHrValue(ArrayList<TimeLineHeartRateItem> timeLineHeartRateItemBeanList) {
		int avgHrValue = 0;
		if (timeLineHeartRateItemBeanList != null && timeLineHeartRateItemBeanList.size() > 0) {

			for (TimeLineHeartRateItem heartRateItem : timeLineHeartRateItemBeanList) {
				avgHrValue += heartRateItem.getHrValue();
			}

			avgHrValue = avgHrValue / timeLineHeartRateItemBeanList.size();

		}


		return avgHrValue;
	}

	@Override
	protected void initEvent() {

	}

	/**
	 * 懒加载
	 */
	@Override
	protected void lazyLoad() {
		if (getUserVisibleHint() && !isPrepared) {
			return;
		}


	}

	@Override
	protected void cancelLoad() {
	}


	/**
	 * Only stores the session; initData reads it when the view is first created.
	 */
	public void setValue(SportData sportData) {
		this.sportData = sportData;
	}
}
