/*
 * Screen for editing a device's do-not-disturb period: an on/off toggle plus start and end times.
 * onResume copies the protocol layer's stored DoNotDisturb into the local disturb field, and
 * setDisturbStateInfo renders it. The toggle and the wheel dialogs from showTimeDialog edit only
 * that local copy. The title-bar save button sends it with setDisturbMode, and baseCallBack
 * handles the matching SET_CMD_DO_NOT_DISTURB event by showing a toast and closing the screen. The
 * callback is registered in initData and removed in onDestroy.
 */
package com.galvolor.second.ui.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmeza.multi.nativedatabase.DoNotDisturb;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.Util;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.customview.wheel.ArrayWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.NumericWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.WheelView;

/**
 * 勿扰模式
 */
public class DisturbModelActivity extends BaseActivity implements
		View.OnClickListener {
	private ItemToggleLayout disturb_model_toggle;
	private TextView start_times_tv, end_times_tv;
	private Resources res;
	private Activity activity;
	private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
	private LinearLayout setting_time_ll;
	private RelativeLayout start_time_rl, end_time_rl;
	private TextView disturb_model_intro_tv;
	/**
	 * Working copy edited by the toggle and dialogs; it is separate from the protocol layer's
	 * object until the save button sends it.
	 */
	private DoNotDisturb disturb;

	private AppSharedPreferencesUtils share = AppSharedPreferencesUtils
			.getInstance();

	/**
	 * Reacts only to the do-not-disturb set event; any other event passes through to the base
	 * implementation alone. An error of 0 counts as success.
	 */
	private BaseCallBack baseCallBack = new BaseCallBack() {
		@Override
		public void onSysEvt(int evtBase, int evtType, int error, int data) {
			super.onSysEvt(evtBase, evtType, error, data);
			if (evtType == ProtocolEvt.SET_CMD_DO_NOT_DISTURB.toIndex()) {
				if (error == 0) {
					DebugLog.d("勿扰模式设置成功");
					// Stores the labels exactly as displayed, so in 12-hour mode the saved string
					// carries the formatted 12-hour text. This happens only on success.
					share.setDisturbTime(start_times_tv.getText() + "-" + end_times_tv.getText());
					NormalToast.showToast(DisturbModelActivity.this,
							getResources().getString(R.string.set_success),
							1000);
				} else {
					NormalToast.showToast(DisturbModelActivity.this,
							getResources().getString(R.string.set_fail), 1000);
					DebugLog.d("勿扰模式设置失败");
				}
				// Closes the screen after either outcome, so a failed send also leaves the editor.
				finish();
			}
		}

	};

	@Override
	public void initViews() {
		setContentView(R.layout.activity_disturb_model);
		disturb_model_toggle = (ItemToggleLayout) findViewById(R.id.disturb_model_toggle);
		start_times_tv = (TextView) findViewById(R.id.start_times_tv);
		end_times_tv = (TextView) findViewById(R.id.end_times_tv);
		setting_time_ll = (LinearLayout) findViewById(R.id.setting_time_ll);
		start_time_rl = (RelativeLayout) findViewById(R.id.start_time_rl);
		end_time_rl = (RelativeLayout) findViewById(R.id.end_time_rl);
		disturb_model_intro_tv = (TextView) findViewById(R.id.disturb_model_intro_tv);

	}

	@Override
	public void initData() {
		activity = this;
		res = activity.getResources();
		protocolUtils.setProtocalCallBack(baseCallBack);
		// Starts off; onResume then sets the real state through setDisturbStateInfo.
		disturb_model_toggle
				.setOpen(false);
		CommonTitleBarUtil.addTitleAll(activity, 0,
				res.getString(R.string.disturb_model_str), 0, null,
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (disturb != null) {
							DebugLog.d("disturb="+disturb.toString());
							// when switched off, send the default 23:00-07:00 period marked as off
							if(!disturb.onOFf){
								// The fresh object does not carry over dId or a start minute from
								// the edited copy, so only the fields set below are chosen here.
								disturb=new DoNotDisturb();
								disturb.onOFf=false;
								disturb.setStartHour(23);
								disturb.setEndHour(7);
								disturb.endMinute=0;
							
							}
							protocolUtils.setDisturbMode(disturb);
						} else {
							// With no working copy there is nothing to send, so the screen just
							// closes.
							activity.finish();
						}
						setBaiduStat("G32", "保存5");
					}
				}, isDeviceConnected());
		CommonTitleBarUtil.setTitleLayoutAllBgcolor(activity,
				res.getColor(R.color.bg_color));

	}

	@Override
	public void initEvent() {
		disturb_model_toggle
				.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {

					@Override
					public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
						if (disturb == null)
							initDoNotDisturb();
						
						// Changes the local copy only; the device is not told until save is
						// pressed.
						disturb.setOnOFf(isSwitchOn);
					
						// Logs the protocol layer's object next to the local one; they can differ
						// because onResume built disturb as a separate object.
						DebugLog.d(ProtocolUtils.getInstance().getDoNotDisturb().toString());
						DebugLog.d(disturb.toString());
						// Re-renders so that the time rows and intro appear or hide to match the
						// new switch state.
						setDisturbStateInfo();
					}
				});
		start_time_rl.setOnClickListener(this);
		end_time_rl.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		DoNotDisturb doNotDisturb = protocolUtils.getDoNotDisturb();
		DebugLog.i("DoNotDisturb:" + doNotDisturb.toString());
		// Copies field by field into a new object, so edits never touch the stored value. Because
		// this runs on every resume, unsaved edits are replaced by the stored settings each time
		// the screen returns.
		disturb = new DoNotDisturb();
		disturb.setDId(doNotDisturb.dId);
		disturb.setStartHour(doNotDisturb.startHour);
		disturb.setEndHour(doNotDisturb.endHour);
		disturb.setEndMinute(doNotDisturb.endMinute);
		disturb.setOnOFf(doNotDisturb.onOFf);
		disturb.setStartMinute(doNotDisturb.startMinute);
		setDisturbStateInfo();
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

		default:
			break;
		}
	}

	/**
	 * Builds a switched-on 23:00–07:00 default; the caller receives the result as a return value
	 * and the disturb field is not assigned here.
	 */
	private DoNotDisturb initDoNotDisturb() {
		DoNotDisturb disturb = new DoNotDisturb();
		disturb.setOnOFf(true);
		disturb.setStartHour(23);
		disturb.setStartMinute(0);
		disturb.setEndHour(7);
		disturb.setEndMinute(0);
		return disturb;
	}

	/**
	 * Formats both times for the current 12/24-hour setting and syncs the toggle. The time rows
	 * and intro text are visible, with the open background colour, only while the mode is on.
	 */
	private void setDisturbStateInfo() {
		if (disturb != null) {
			DebugLog.d("设置勿扰模式信息=" + disturb.toString());
			start_times_tv.setText(Util.timeFormatter(disturb.startHour,
					disturb.startMinute, TimeUtil.is24Hour(activity), activity));
			end_times_tv.setText(Util.timeFormatter(disturb.endHour,
					disturb.endMinute, TimeUtil.is24Hour(activity), activity));
			disturb_model_toggle.setOpen(disturb.getOnOFf());
			if (disturb.getOnOFf()) {
				setting_time_ll.setVisibility(View.VISIBLE);
				disturb_model_intro_tv
						.setBackgroundColor(res
								.getColor(R.color.disturb_model_intro_tv_open));
				disturb_model_intro_tv.setVisibility(View.VISIBLE);
			} else {
				setting_time_ll.setVisibility(View.GONE);
				disturb_model_intro_tv
						.setBackgroundColor(res.getColor(R.color.white));
				disturb_model_intro_tv.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Bottom sheet with an am/pm wheel, a fixed ":" separator, an hour wheel and a minute wheel,
	 * used for whichever time isStart selects.
	 */
	private void showTimeDialog(final boolean isStart) {
		final Dialog dialog = new Dialog(this, R.style.MyDialog);
		dialog.setContentView(R.layout.disturb_model_time_new);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		// Stretches the dialog to the display width.
		dialog.getWindow().getAttributes().width = getWindowManager()
				.getDefaultDisplay().getWidth();
		final WheelView wheelAm = (WheelView) dialog.findViewById(R.id.am_pm);
		String[] amOrpm = this.getResources().getStringArray(R.array.amOrpm);
		WheelView wheelPoint = (WheelView) dialog.findViewById(R.id.point);
		// The separator wheel holds a single ":" and is made non-interactive so it cannot scroll.
		wheelPoint.setAdapter(new ArrayWheelAdapter<String>(
				new String[] { ":" }, 1));
		wheelPoint.setClickable(false);
		wheelPoint.setEnabled(false);
		wheelPoint.setCyclic(false);
		wheelPoint.isTouch = false;
		if (TimeUtil.is24Hour(activity))
			wheelAm.setVisibility(View.GONE);
		else {
			// Index 0 means AM and 1 means PM; the set handler reads it the same way.
			wheelAm.setAdapter(new ArrayWheelAdapter<String>(amOrpm, 30));
			if (isStart)
				wheelAm.setCurrentItem(Util.isAM(disturb.startHour) ? 0 : 1);
			else
				wheelAm.setCurrentItem(Util.isAM(disturb.endHour) ? 0 : 1);
			wheelAm.setCyclic(false);
			wheelAm.setVisibility(View.VISIBLE);
		}
		final WheelView hourView = (WheelView) dialog.findViewById(R.id.hour);
		// Replaced right away by the adapter matching the clock mode: values 0–23, or 1–12.
		hourView.setAdapter(new NumericWheelAdapter(0, 23));
		if (TimeUtil.is24Hour(activity))
			hourView.setAdapter(new NumericWheelAdapter(0, 23));
		else
			hourView.setAdapter(new NumericWheelAdapter(1, 12));
		int hour = 0;
		if (isStart)
			hour = disturb.startHour;
		else
			hour = disturb.endHour;
		hourView.setCurrentItem(hour);
		if (!TimeUtil.is24Hour(activity)) {
			// the 12-hour wheel starts at 1, so its index is one less than the hour
			hour = Util.format24To12(hour) - 1;
		}
		// In 24-hour mode the index equals the hour, for example 19 → index 19. In 12-hour mode,
		// an hour that converts to 7 lands on index 6.
		hourView.setCurrentItem(hour);

		final WheelView minView = (WheelView) dialog.findViewById(R.id.min);
		minView.setAdapter(new NumericWheelAdapter(0, 59));
		// The minute wheel runs from 0, so the minute is used directly as its index.
		minView.setCurrentItem(isStart ? disturb.startMinute : disturb.endMinute);
		dialog.findViewById(R.id.cancle).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
		dialog.findViewById(R.id.set).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// These are wheel indexes, not values. In 24-hour mode they equal the hour
						// and minute directly.
						int hour = hourView.getCurrentItem();
						int min = minView.getCurrentItem();

						if (TimeUtil.is24Hour(activity)) {
							if (isStart) {
								disturb.startHour = hour;
								disturb.startMinute = min;
								String timeMode = Util.timeFormatter(
										disturb.startHour,
										disturb.startMinute,
										TimeUtil.is24Hour(activity), activity);
								start_times_tv.setText(timeMode);
							} else {
								disturb.endHour = hour;
								disturb.endMinute = min;
								end_times_tv.setText(Util.timeFormatter(
										disturb.endHour, disturb.endMinute,
										TimeUtil.is24Hour(activity), activity));
							}
						} else {
							// Turns the 1–12 wheel index back into its value; for example index 6
							// becomes 7, and with the am/pm wheel on index 1 format12To24 gets 7
							// with AM false.
							hour += 1;
							if (isStart) {
								disturb.startHour = Util.format12To24(hour,
										wheelAm.getCurrentItem() == 0);
								disturb.startMinute = min;
								start_times_tv.setText(Util.timeFormatter(
										disturb.startHour,
										disturb.startMinute,
										TimeUtil.is24Hour(activity), activity));
							} else {
								disturb.endHour = Util.format12To24(hour,
										wheelAm.getCurrentItem() == 0);
								disturb.endMinute = min;
								end_times_tv.setText(Util.timeFormatter(
										disturb.endHour, disturb.endMinute,
										TimeUtil.is24Hour(activity), activity));
							}
						}
						// Only the local copy and its label change here; nothing is sent until
						// save.
						dialog.dismiss();
					}
				});

		dialog.show();
	}

	@Override
	protected void onDestroy() {
		DebugLog.d("onDestroy()");
		super.onDestroy();
		disturb = null;
		// Unregisters the callback so protocol events no longer reach this destroyed screen.
		protocolUtils.removeProtocalCallBack(baseCallBack);
	}

}
