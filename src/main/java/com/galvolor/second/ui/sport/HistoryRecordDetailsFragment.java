/*
 * Shows the split table for one recorded workout. initData walks the GPS track passed through
 * setValue and sums the distance and elapsed time between consecutive points. It adds a row each
 * time the running total passes another whole kilometre, or mile when the unit mode is 2, and may
 * add a final partial row at the last point. The rows feed a ListView through an anonymous
 * LuAdapter, while the header shows total duration, average pace and the smallest row pace from
 * getTimeSpeedData. setValue must run before the view is first created, because the track is read
 * only when the root view is inflated.
 */
package com.galvolor.second.ui.sport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseFragment;
import com.galvolor.second.common.model.db.LatLngDb;
import com.galvolor.second.common.utils.DateUtil;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.UnitUtil;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.common.bean.HistoryRecordDetailsData;

import java.util.ArrayList;
import java.util.List;

public class HistoryRecordDetailsFragment extends BaseFragment {


	private TextView totalTime;
	private TextView avgSpeed;
	private TextView quickSpeed;
	private ListView lv;
	private View mRootView;
	/** * 标志fragment是否初始化完成 */
	private boolean isPrepared = false;
	private LuAdapter<HistoryRecordDetailsData> adapter;
	/**
	 * Split rows built in initData; the adapter is given this same list, so positions in convert
	 * index into it directly.
	 */
	private List<HistoryRecordDetailsData> list = new ArrayList<>();
	private int unitType;
	private String unit;
	private LatLngDb latLngDb;
	/**
	 * Track points and session set through setValue; with sportData null the table stays empty and
	 * the header shows zero values.
	 */
	private List<MyLatLng> myLatLngs;
	private SportData sportData;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The root view is inflated only once; on later calls it is detached from its old parent
		// so it can be returned again, and initData does not rerun, so a later setValue does not
		// refresh the table.
		if (mRootView != null) {
			ViewGroup parent = (ViewGroup) mRootView.getParent();
			if (parent != null) {
				parent.removeView(mRootView);
			}
		} else {
			mRootView = inflater.inflate(R.layout.fragment_history_record_details, container, false);
			initViews();
			initData();
			initEvent();
			isPrepared = true;
		}
		return mRootView;
	}

	@Override
	protected void initViews() {
		lv = (ListView) mRootView.findViewById(R.id.lv);
		totalTime = (TextView) mRootView.findViewById(R.id.total_time_tv);
		avgSpeed = (TextView) mRootView.findViewById(R.id.avg_speed_tv);
		quickSpeed = (TextView) mRootView.findViewById(R.id.most_quick_speed_tv);



	}

	@Override
	protected void initEvent() {

	}

	@Override
	protected void initData() {
		// Unit settings from the protocol win; the saved user preference is the fallback when the
		// protocol has none.
		unitType = SportFragment.protocolUtils.getUnits() == null ? SportFragment.share.getUserUnitType() :SportFragment. protocolUtils.getUnits().getMode();  //  2 为英制

		unit = UnitUtil.getUnitByType(getActivity(), unitType);
		if (getActivity() != null) {
			latLngDb = new LatLngDb(getActivity());
		}

		// distance is a float, so each "+=" below keeps the fractional metres of every segment.
		float distance = 0;
		long time = 0;
		// Next whole unit the running distance must reach; it is also the label and the divisor of
		// the next full row.
		int curKmValue = 1;

		if (sportData != null) {

			if (myLatLngs != null && myLatLngs.size() > 0) {
				for (int i = 0; i < myLatLngs.size(); i++) {
					// Point 0 only starts the track; each later point adds the straight-line
					// metres and the timestamp gap from its predecessor. Each point adds at most
					// one row, so a segment spanning more than one unit still advances curKmValue
					// by one.
					if (i > 0) {
						LatLng fromLatLng = new LatLng(myLatLngs.get(i - 1).latitude, myLatLngs.get(i - 1).longitude);
						LatLng toLatLng = new LatLng(myLatLngs.get(i).latitude, myLatLngs.get(i).longitude);

						distance += AMapUtils.calculateLineDistance(fromLatLng, toLatLng);
						time += (myLatLngs.get(i).currentTimeMillis - myLatLngs.get(i - 1).currentTimeMillis);

						if (UnitUtil.getMode() == 2) {
							if (UnitUtil.getKm2mile(distance / 1000) >= curKmValue) {
								// Pace is the cumulative time divided by units completed, so it is
								// the average up to this split, not the time of this unit alone.
								// Example: 1.05 km reached at time 400 gives row "1" with pace
								// 400; 2.01 km at 820 gives row "2" with pace 410.
								HistoryRecordDetailsData data = new HistoryRecordDetailsData(String.valueOf(curKmValue),
										(int) (time / curKmValue), time);
								curKmValue++;
								list.add(data);
							}else if (i == myLatLngs.size() - 1) {
								// At the last point, if no boundary was crossed there, a partial
								// row is added with the label the next full unit would get; its
								// pace is the session duration over the distance rounded to two
								// decimals, e.g. 1500 over 2.50 gives 600.
								HistoryRecordDetailsData data = new HistoryRecordDetailsData(String.valueOf(curKmValue),
										(int) (sportData.durations / NumUtil.parseFloat(String.format("%.2f", UnitUtil.getKm2mile(distance / 1000)))), sportData.durations);
								list.add(data);
							}
						}else{
							if (distance / 1000f >= curKmValue) {
								DebugLog.d("轨迹计算距离,distance=" + distance + ",点1====" + fromLatLng + ",点2===" + toLatLng + ",time=" + time + ",i=" + i);
								HistoryRecordDetailsData data = new HistoryRecordDetailsData(String.valueOf(curKmValue),
										(int) (time / curKmValue), time);
								curKmValue++;
								list.add(data);
							}else if (i == myLatLngs.size() - 1) {
								DebugLog.d("轨迹计算距离,结束distance=" + distance + ",点1====" + fromLatLng + ",点2===" + toLatLng + ",time=" + time);
								HistoryRecordDetailsData data = new HistoryRecordDetailsData(String.valueOf(curKmValue),
										(int) (sportData.durations / NumUtil.parseFloat(String.format("%.2f", distance / 1000))), sportData.durations);
								list.add(data);
							}
						}


					}


				}
			}

		}


		// Only the last row hides its separator and gets a "<" prefix; imperial rows append the
		// unit string, others append the km resource.
		adapter = new LuAdapter<HistoryRecordDetailsData>(getContext(), list, R.layout.history_record_details_item) {
			@Override
			public void convert(ViewHolder helper, int position) {
				HistoryRecordDetailsData item = list.get(position);
				if (item != null) {
					if(position == list.size()-1){
						helper.getView(R.id.line).setVisibility(View.GONE);
						if (unitType == 2) {  //英制 显示英里

							helper.setString(R.id.item_mileage_tv, "<" + item.getDistance() + unit);
						} else {

							helper.setString(R.id.item_mileage_tv, "<" + item.getDistance() + " " + getResources().getString(R.string.unit_km));
						}
					}else{
						helper.getView(R.id.line).setVisibility(View.VISIBLE);
						if (unitType == 2) {  //英制 显示英里

							helper.setString(R.id.item_mileage_tv, item.getDistance() + unit);
						} else {

							helper.setString(R.id.item_mileage_tv, item.getDistance() + " " + getResources().getString(R.string.unit_km));
						}
					}



					helper.setString(R.id.item_speed_tv, DateUtil.computeTimeMS(item.getPaceSpeed()));
					helper.setString(R.id.item_time_tv, DateUtil.computeTimeHMS(item.getUseTime()));
				}
			}
		};
		lv.setAdapter(adapter);

		if(sportData != null){
			totalTime.setText(DateUtil.computeTimeHMS(sportData.durations));
			avgSpeed.setText(UnitUtil.getPaceStr(sportData));
			// Fastest pace is index 2 of getTimeSpeedData, the smallest row pace; with no rows it
			// is 0.
			quickSpeed.setText(DateUtil.computeTimeMS(getTimeSpeedData(list)[2]));
		}else{
			totalTime.setText(DateUtil.computeTimeHMS(0L));
			avgSpeed.setText(DateUtil.computeTimeMS(0));
			quickSpeed.setText(DateUtil.computeTimeMS(0));
		}
	}

	/**
	 * Returns {last row's useTime, integer mean of the row paces, smallest row pace}; a null or
	 * empty list gives all zeros. Example: paces 400, 410 and 380 give mean 1190/3 = 396 and
	 * fastest 380.
	 */
	public static int[] getTimeSpeedData(List<HistoryRecordDetailsData> list) {

		int totalTime = 0;
		int avgSpeed = 0;
		int quickSpeed = 0, tempAvgSpeed = 0;
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				HistoryRecordDetailsData data = list.get(i);
				if (i == 0) {
					quickSpeed = data.getPaceSpeed();
				} else {
					if (data.getPaceSpeed() < quickSpeed) {
						quickSpeed = data.getPaceSpeed();
					}
				}
				tempAvgSpeed += data.getPaceSpeed();
				if (i == list.size() - 1) {
					totalTime = (int) data.getUseTime();
					avgSpeed = tempAvgSpeed / list.size();
				}


			}
		}
		int[] result = new int[]{totalTime, avgSpeed, quickSpeed};
		return result;

	}

	/**
	 * 懒加载
	 */
	@Override
	protected void lazyLoad() {

	}

	@Override
	protected void cancelLoad() {
	}

	/**
	 * Stores the inputs read by initData without touching any view, so it must be called before
	 * the fragment's view is first created.
	 */
	public void setValue(   List<MyLatLng> myLatLngs, SportData sportData) {

		this.myLatLngs = myLatLngs;
		this.sportData = sportData;

	}
}
