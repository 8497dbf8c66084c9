/*
 * Shows and edits the heart-rate zone settings: an optional custom maximum heart rate and the
 * thresholds derived from it, which CustomHeartPhotoView draws. initData loads the stored
 * HeartRateInterval from ProtocolUtils, or derives one from today's HealthHeartRate record when
 * none exists, and registers baseCallBack. Picking a maximum in the dialog rebuilds the interval
 * from fixed percentages. The title-bar save button sends the interval to the device and copies
 * its thresholds into today's record. The device's reply to SET_HEART_RATE_INTERVAL shows the
 * outcome and closes the screen, and onDestroy unregisters the callback.
 */
package com.galvolor.second.ui.device;

import android.app.Activity;
import android.content.res.Resources;
import android.text.format.Time;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HeartRateInterval;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.DialogUtil.OnMaxHeartRateListener;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.PageDataUtil;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.view.CustomHeartPhotoView;
import com.vallelia.veryfitpro.customview.CustomToggleButton;
import com.vallelia.veryfitpro.customview.CustomToggleButton.OnSwitchListener;

import java.util.Date;

public class HeartRateRegionActivity extends BaseActivity implements OnClickListener {

	private Resources res;
	private CustomToggleButton max_heart_rate_ctb;
	private RelativeLayout max_heart_rate_rl;
	private TextView max_heart_rate_value;
	private Activity activity;
	/**
	 * Mirrors the custom-maximum toggle. It is restored from shared preferences in onResume and
	 * written back only on save.
	 */
	private boolean isOpenSwitch = false;
	private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
	private HeartRateInterval interval; // 心率区间
	/**
	 * Maximum shown in the row and the dialog. It is taken from the interval in initData and
	 * replaced by the value picked in the dialog.
	 */
	private int maxHeartRateValue;
	private CustomHeartPhotoView custom_heart_photo_view;
	private BaseCallBack baseCallBack = new BaseCallBack() {

		@Override
		public void onSysEvt(int evt_base, int evt_type, int error, int value) {
			super.onSysEvt(evt_base, evt_type, error, value);
			ProtocolEvt evt = ProtocolEvt.SET_HEART_RATE_INTERVAL;
			// Only the interval-set reply is handled here; other events reach just the base
			// callback. Success and failure both close the activity, so a save ends the screen
			// once the device answers.
			if (evt_type ==  evt.toIndex()) {
				if(error == 0){
					NormalToast.showToast(HeartRateRegionActivity.this, getResources().getString(R.string.set_success), 1000);
				}else{
					NormalToast.showToast(HeartRateRegionActivity.this, getResources().getString(R.string.set_fail), 1000);
				}
				finish();
			}
		}
	};

	@Override
	public void initViews() {
		setContentView(R.layout.activity_heart_rate_region);
		max_heart_rate_ctb = (CustomToggleButton) findViewById(R.id.max_heart_rate_ctb);
		max_heart_rate_rl = (RelativeLayout) findViewById(R.id.max_heart_rate_rl);
		max_heart_rate_value = (TextView) findViewById(R.id.max_heart_rate_value);
		custom_heart_photo_view = (CustomHeartPhotoView) findViewById(R.id.custom_heart_photo_view);
	}

	@Override
	public void initData() {
		activity = this;
		res = activity.getResources();
		protocolUtils.setProtocalCallBack(baseCallBack);
		interval = protocolUtils.getHeartRateInterval();
		// With no stored interval, today's heart-rate record is fetched and PageDataUtil computes
		// the interval from it. getHeartRateItems is called first with the same date.
		if(interval == null){
			Time t = TimeUtil.getTime();
			int year = t.year;
			int month = t.month + 1;
			int day = t.monthDay;
			protocolUtils.getHeartRateItems(new Date(year, month - 1, day));
			HealthHeartRate rate = protocolUtils.getHealthRate(new Date(year, month - 1, day));
			//计算得到心率区间
			interval = PageDataUtil.getHeartRateInterval( rate );
			maxHeartRateValue = interval.getMaxValue();
		}else{
			maxHeartRateValue = interval.getMaxValue();
		}
		
		CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.heart_rate_region_setting), 0, new OnClickListener() {

			@Override
			public void onClick(View v) {
				activity.finish();
			}
		}, new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isDeviceConnected()) {
					// 设置心率开关
					AppSharedPreferencesUtils.getInstance().setDeviceHeartRateSwitch(isOpenSwitch);
					// The device's reply to this call arrives in baseCallBack, which finishes the
					// activity.
					protocolUtils.setHeartRateInterval(interval);

					Date today = new Date(DateUtil.todayYearMonthDay()[0], DateUtil.todayYearMonthDay()[1]-1, DateUtil.todayYearMonthDay()[2]);
					HealthHeartRate heartRate = protocolUtils.getHealthRate(today);
					// Today's record gets the interval thresholds. Its UserMaxHr is replaced only
					// when the custom switch is on, so saving with the switch off keeps the
					// record's previous maximum.
					if (heartRate != null) {
						if (isOpenSwitch) {
							heartRate.UserMaxHr = maxHeartRateValue;
						}
						DebugLog.d("心率区间设置成功="+heartRate.toString());
						heartRate.setAerobic_threshold(interval.getAerobicThreshold());
						heartRate.setBurn_fat_threshold(interval.getBurnFatThreshold());
						heartRate.setLimit_threshold(interval.getLimintThreshold());
						protocolUtils.updateHeartRate(heartRate);
					}
				} else {
					// Without a connection nothing is sent or stored; the user is told and the
					// screen closes.
					NormalToast.showToast(activity, getResources().getString(R.string.fresh_disConn), 2000 );
					activity.finish();
				}
				setBaiduStat("G30", "保存4");
			}
		} , isDeviceConnected());
		CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));
	}

	@Override
	public void initEvent() {
		max_heart_rate_ctb.setOnSwitchListener(new OnSwitchListener() {

			@Override
			public void onSwitched(boolean isSwitchOn) {
				if (isSwitchOn) {
					isOpenSwitch = true;
					max_heart_rate_value.setText(getResources().getString(R.string.minute_heart_rate_value, maxHeartRateValue));
					max_heart_rate_rl.setVisibility(View.VISIBLE);
					custom_heart_photo_view.setHeartRateValue(interval);
					max_heart_rate_ctb.setSwitchState(isOpenSwitch);
					setBaiduStat("G27", "自定义最大心率");
				} else {
					isOpenSwitch = false;
					max_heart_rate_rl.setVisibility(View.GONE);
					max_heart_rate_ctb.setSwitchState(isOpenSwitch);
				}
			}
		});
		max_heart_rate_rl.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-read on every resume, so the toggle and row visibility show the last saved choice
		// rather than an unsaved toggle.
		isOpenSwitch = AppSharedPreferencesUtils.getInstance().getDeviceHeartRateSwitch();
		max_heart_rate_ctb.setSwitchState(isOpenSwitch);
		if (isOpenSwitch) {
			max_heart_rate_rl.setVisibility(View.VISIBLE);
			max_heart_rate_value.setText(getResources().getString(R.string.minute_heart_rate_value, maxHeartRateValue));
		} else {
			max_heart_rate_rl.setVisibility(View.GONE);
		}
		custom_heart_photo_view.setHeartRateValue(interval);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.max_heart_rate_rl:
			DialogUtil.showMaxHeartRateDialog(activity, maxHeartRateValue, new OnMaxHeartRateListener() {

				@Override
				public void cancel() {

				}

				@Override
				public void set(Object obj) {
					// The chosen maximum replaces the whole interval, so any thresholds loaded
					// from the device are discarded in favour of the fixed ratios.
					maxHeartRateValue = (Integer) obj;
					max_heart_rate_value.setText(getResources().getString(R.string.minute_heart_rate_value, maxHeartRateValue));
					interval = getHeartRateIntervalByValue(maxHeartRateValue);
					custom_heart_photo_view.setHeartRateValue(interval);
					
					setBaiduStat("G29", "确定");
				}
			});
			
			setBaiduStat("G28", "滑动选择");
			break;
		default:
			break;
		}
	}

	/**
	 * Builds the zones as truncated percentages of the maximum: limit 85%, aerobic 70%, fat burn
	 * 50%. For 190 that gives 161 (161.5 truncated), 133 and 95.
	 */
	private HeartRateInterval getHeartRateIntervalByValue(int value) {
		HeartRateInterval interval = new HeartRateInterval();
		interval.setMaxValue(value);
		interval.setLimintThreshold((int) (value * 0.85));
		interval.setAerobicThreshold((int) (value * 0.7));
		interval.setBurnFatThreshold((int) (value * 0.5));
		return interval;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in initData, so no further protocol events reach this
		// finished activity.
		protocolUtils.removeProtocalCallBack(baseCallBack);
	}

}
