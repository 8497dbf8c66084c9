/*
 * Lets the user turn automatic heart-rate detection on or off and, where the device supports it,
 * pick a start and end time. onResume loads a HeartRateMode from ProtocolUtils, and
 * setHeartRateInfo mirrors it into the toggle, the time labels and the visibility of the time
 * rows. The toggle and the time dialogs edit that same object in memory, and the title-bar save
 * button sends it to the device. When the SET_HEART_RATE_MODE reply arrives, baseCallBack stores
 * the shown range on success, shows the result and closes the screen; onDestroy unregisters the
 * callback.
 */
package com.galvolor.second.ui.device;

import static com.galvolor.second.common.utils.TimeUtil.is24Hour;
import static com.galvolor.second.common.utils.Util.format12To24;
import static com.galvolor.second.common.utils.Util.format24To12;
import static com.galvolor.second.common.utils.Util.isAM;
import static com.galvolor.second.common.utils.Util.timeFormatter;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmeza.multi.jsonprotocol.HeartRateMode;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.UpHandGestrue;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.customview.ItemToggleLayout.OnToggleListener;
import com.vallelia.veryfitpro.customview.wheel.ArrayWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.NumericWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.WheelView;

public class HeartRateTestActivity extends BaseActivity implements OnClickListener {

	private static final String TURN_ON = "1";
	private static final String TURN_OFF = "2";
	private Resources res;
	private Activity activity;
	private ItemToggleLayout heart_toggle;
	/**
	 * True when the loaded mode equals 136, the "on" value named in the toggle's note. It drives
	 * the toggle and the time rows.
	 */
	private boolean isOrStart;
	private TextView text_promt;
	private TextView start_time;
	private TextView end_time;
	private LinearLayout setting_time_ll;
	private RelativeLayout start_time_rl;
	private RelativeLayout end_time_rl;
	private UpHandGestrue upHandGestrue;
	private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
	private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
	/**
	 * Null until onResume loads one or the toggle creates one. The dialogs and the save button
	 * edit and send this same object.
	 */
	private HeartRateMode heartRateMode;
	private boolean isVisible;// 该功能item是否显示

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initViews() {
		setContentView(R.layout.activity_heart_rate_test);
		 heart_toggle = (ItemToggleLayout) findViewById(R.id.wrist_model_toggle);
		 text_promt = (TextView) findViewById(R.id.set_promt);
		 start_time = (TextView) findViewById(R.id.start_times_tv);
		 end_time = (TextView) findViewById(R.id.end_times_tv);
		 setting_time_ll = (LinearLayout) findViewById(R.id.setting_time_ll);
		 start_time_rl = (RelativeLayout) findViewById(R.id.start_time_rl);
		 end_time_rl = (RelativeLayout) findViewById(R.id.end_time_rl);
	}

	@Override
	public void initData() {
		this.activity = this;
		this.res = getResources();

		protocolUtils.setProtocalCallBack(baseCallBack);

		FunctionInfos functionInfos = protocolUtils.getFunctionInfosByDb();
		// When the device lacks fine time control, the prompt text changes and the time rows stay
		// hidden. setHeartRateInfo shows them only when isVisible is true.
		isVisible = functionInfos.fineTImeControl;
		if (!isVisible) {
			text_promt.setText(res.getString(R.string.Heart_text_promt));
			setting_time_ll.setVisibility(View.GONE);
		}

		CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.heart_rate_auto_detect_str), 0, null, new OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no mode loaded or toggled there is nothing to send, so save just closes.
				// Otherwise the screen closes when the device's reply reaches baseCallBack.
				if (heartRateMode != null) {
					DebugLog.d("disturb="+heartRateMode.toString());
					protocolUtils.setHeartRateMode(heartRateMode);
				} else {
					activity.finish();
				}
			}
		} , isDeviceConnected());

		CommonTitleBarUtil.setTitleLayoutAllBackground(this, res.getDrawable(R.drawable.scan_device_bg));

	}

	@Override
	public void initEvent() {

		heart_toggle.setOnToggleListener(new OnToggleListener() {

			@Override
			public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
				// 136: 开启, 85: 关闭
				if (heartRateMode == null) {
					// With no mode from the device, a new one bound to the current bind id is
					// built before the switch state is applied.
					initUpHeartRateMode();
					heartRateMode.mode = isSwitchOn ? 136 : 85;
				}
				heartRateMode.mode = isSwitchOn ? 136 : 85;
				// Redraws the labels, the toggle and the time-row visibility from the updated
				// mode.
				setHeartRateInfo();
			}
		});

		start_time_rl.setOnClickListener(this);
		end_time_rl.setOnClickListener(this);
	}

	private BaseCallBack baseCallBack = new BaseCallBack() {

		@Override
		public void onSysEvt(int evt_base, int evt_type, int error, int value) {
			super.onSysEvt(evt_base, evt_type, error, value);
			if (evt_type == ProtocolEvt.SET_HEART_RATE_MODE.toIndex()) {
				if (error == 0) {
					DebugLog.d("心率设置成功");
					// Only a successful reply stores the two time labels, joined by "-", in shared
					// preferences. Either outcome closes the screen.
					share.setHeartTime(start_time.getText()+"-"+end_time.getText());
					NormalToast.showToast(HeartRateTestActivity.this, getResources().getString(R.string.set_success), 1000);
				} else {
					NormalToast.showToast(HeartRateTestActivity.this, getResources().getString(R.string.set_fail), 1000);
					DebugLog.d("心率设置失败");
				}
				
				finish();
			}
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		// Reloaded on every resume, replacing in-memory edits with whatever ProtocolUtils returns.
		// The result may be null, and setHeartRateInfo allows for that.
		heartRateMode = protocolUtils.getHeartRateModeNew();
		
		setHeartRateInfo();
	}

	private void setHeartRateInfo() {
		// Does nothing when no mode exists. The time rows are shown only when the mode is on and
		// the device supports time control, and hidden whenever the mode is off.
		if(heartRateMode != null){
			DebugLog.d("设置勿扰模式信息="+heartRateMode.toString());
			start_time.setText(timeFormatter(heartRateMode.startHour, heartRateMode.startMinute,
					is24Hour(activity), activity));
			end_time.setText(timeFormatter(heartRateMode.endHour, heartRateMode.endMinute,
					is24Hour(activity), activity));
			isOrStart = heartRateMode.mode == 136;
			heart_toggle.setOpen(isOrStart);
			
			if (isOrStart) {
				if (isVisible) {
					setting_time_ll.setVisibility(View.VISIBLE);
				}
			} else {
				setting_time_ll.setVisibility(View.GONE);
			}
		}
	
	}

	/**
	 * 心率检测时间设置dialog
	 * 
	 * @param isStart true 设置开始时间, false 设置结束时间
	 */
	private void showTimeDialog(boolean isStart) {
		// Reads heartRateMode without a null check, so a mode must already be loaded or created.
		// Only the in-memory mode and the labels change here; nothing reaches the device until the
		// title-bar save.
		final Dialog dialog = new Dialog(this, R.style.MyDialog);
		dialog.setContentView(R.layout.disturb_model_time_new);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = getWindowManager().getDefaultDisplay().getWidth();
		final WheelView wheelAm =  (WheelView) dialog.findViewById(R.id.am_pm);
		String[] amOrpm = getResources().getStringArray(R.array.amOrpm);
		WheelView hourView;
		WheelView minView;
		
		WheelView wheelPoint = (WheelView) dialog.findViewById(R.id.point);
		// The colon column is a fixed one-item wheel with touch disabled.
		wheelPoint.setAdapter(new ArrayWheelAdapter<String>(new String[]{":"},1));
		wheelPoint.setClickable(false);
		wheelPoint.setEnabled(false);
		wheelPoint.setCyclic(false);
		wheelPoint.isTouch = false;
		
		if (is24Hour(activity)) {
			wheelAm.setVisibility(View.GONE);
		}else{
			// In 12-hour mode, index 0 of the AM/PM wheel means AM. It is preset from whichever
			// stored hour is being edited.
			wheelAm.setAdapter(new ArrayWheelAdapter<String>(amOrpm,30));
			if(isStart){
				wheelAm.setCurrentItem(isAM(heartRateMode.startHour) ? 0 : 1);
			}else{
				wheelAm.setCurrentItem(isAM(heartRateMode.endHour) ? 0 : 1);
			}
			wheelAm.setCyclic(false);
			wheelAm.setVisibility(View.VISIBLE);
		}
		
		
		hourView = (WheelView) dialog.findViewById(R.id.hour);
		hourView.setAdapter(new NumericWheelAdapter(0, 23));
		if (is24Hour(activity)) {
			hourView.setAdapter(new NumericWheelAdapter(0, 23));
		} else {
			hourView.setAdapter(new NumericWheelAdapter(1, 12));
		}
		int start_hour = isStart ? heartRateMode.startHour : heartRateMode.endHour;
		hourView.setCurrentItem(start_hour);
		// The wheel position is an index. The 24-hour adapter starts at 0, so the index equals the
		// hour. The 12-hour adapter starts at 1, so the index is the 12-hour value minus one; for
		// example, 3 sits at index 2.
		if(!is24Hour(activity)){
			start_hour=format24To12(start_hour) -1;
		}
		hourView.setCurrentItem(start_hour);
		minView = (WheelView) dialog.findViewById(R.id.min);
		minView.setAdapter(new NumericWheelAdapter(0, 59));
		minView.setCurrentItem(isStart ? heartRateMode.startMinute : heartRateMode.endMinute);
		
		dialog.findViewById(R.id.cancle).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}

		});

		dialog.findViewById(R.id.set).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				int hour = hourView.getCurrentItem();
				int min = minView.getCurrentItem();
				if(is24Hour(activity)){
					if (isStart) {
						heartRateMode.startHour = hour;
						heartRateMode.startMinute = min;
						start_time.setText(timeFormatter(heartRateMode.startHour, heartRateMode.startMinute,
								is24Hour(activity), activity));
					} else {
						heartRateMode.endHour = hour;
						heartRateMode.endMinute = min;
						end_time.setText(timeFormatter(heartRateMode.endHour, heartRateMode.endMinute,
								is24Hour(activity), activity));
					}
				}else{
					// Undoes the minus-one offset to get the 1 to 12 hour, then converts it to
					// 24-hour form with the AM/PM choice before storing it.
					hour++;
					boolean isAM = wheelAm.getCurrentItem()==0?true:false;
					if (isStart) {
						heartRateMode.startHour = format12To24(hour, isAM);
						heartRateMode.startMinute = min;
						start_time.setText(timeFormatter(heartRateMode.startHour, heartRateMode.startMinute,
								is24Hour(activity), activity));
					} else {
						heartRateMode.endHour = format12To24(hour, isAM);
						heartRateMode.endMinute = min;
						end_time.setText(timeFormatter(heartRateMode.endHour, heartRateMode.endMinute,
								is24Hour(activity), activity));
					}
				}
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	

	private HeartRateMode initUpHeartRateMode() {
		// Creates a fresh mode bound to the current bind id, stores it in the field and also
		// returns it.
		heartRateMode = new HeartRateMode(ProtocolUtils.getInstance().getBindId());
		return heartRateMode;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.start_time_rl:
			showTimeDialog(true);
			break;
		case R.id.end_time_rl:
			showTimeDialog(false);
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in initData, so later protocol events no longer reach this
		// destroyed activity.
		protocolUtils.removeProtocalCallBack(baseCallBack);
	}


}
