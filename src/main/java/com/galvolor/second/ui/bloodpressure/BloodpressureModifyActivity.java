/*
 * Lets the user pick systolic and diastolic values on two ruler views and sends them to the device
 * as a blood-pressure calibration through ProtocolUtils. After sending, it shows a progress dialog
 * and polls for the result every second. ModifyCallBack receives the reply: code 0 saves the
 * values through SPUtils and closes the screen, while several other codes show a message and close
 * it. A 95-second timer closes the screen regardless of the reply. onDestroy unregisters the
 * callback and clears the handler so no poll or timer fires afterwards.
 */
package com.galvolor.second.ui.bloodpressure;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.solmeza.multi.jsonprotocol.BPCalibrationReply;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.ShrinkAndDiastolicUtil;
import com.vallelia.veryfitpro.customview.BloodpressureRulerView;

public class BloodpressureModifyActivity extends BaseActivity {

	public static final String DIASTOLIC_BLOODPRESSURE = "DIASTOLIC_BLOODPRESSURE";
	public static final String SHRINK_BLOODPRESSURE = "SHRINK_BLOODPRESSURE";
	AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
	private Activity activity;
	private BloodpressureRulerView bloodpressureRulerView_shrink, bloodpressureRulerView_diastolic;

	private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
	private ModifyCallBack callBack;
	private Dialog dialog;
	private Handler handler = new Handler();
	int sb, db;
	int resultCode = -1;

	@Override
	public void initViews() {
		setContentView(R.layout.activity_bloodpressure_modify);
		bloodpressureRulerView_shrink = (BloodpressureRulerView) findViewById(R.id.shrink_bloodpressure_rulerView);
		bloodpressureRulerView_diastolic = (BloodpressureRulerView) findViewById(R.id.diastolic_bloodpressure_rulerView);

	}

	@Override
	public void initData() {
		activity = this;
		initTitle();
		// A stored systolic of 0 means no earlier calibration, so defaults from
		// ShrinkAndDiastolicUtil are used; index 0 is systolic and index 1 is diastolic.
		if ((Integer) SPUtils.get(BloodpressureModifyActivity.SHRINK_BLOODPRESSURE, 0) == 0) {
			bloodpressureRulerView_shrink.setData(ShrinkAndDiastolicUtil.getShrinkAndDiastolic()[0]);
			bloodpressureRulerView_diastolic.setData(ShrinkAndDiastolicUtil.getShrinkAndDiastolic()[1]);
		} else {
			bloodpressureRulerView_shrink.setData((Integer) SPUtils.get(BloodpressureModifyActivity.SHRINK_BLOODPRESSURE, 0));
			bloodpressureRulerView_diastolic.setData((Integer) SPUtils.get(BloodpressureModifyActivity.DIASTOLIC_BLOODPRESSURE, 0));
		}

		callBack = new ModifyCallBack();

	}

	// 标题栏
	private void initTitle() {
		CommonTitleBarUtil.bloodAddTitleAll(activity, 0, getResources().getString(R.string.bloodpressure_modify), 0, null, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Systolic must exceed diastolic by at least 30. For example, 120/95 gives 25 and
				// is rejected, while 120/90 gives 30 and is sent.
				if (bloodpressureRulerView_shrink.getCenterData() - bloodpressureRulerView_diastolic.getCenterData() < 30) {
					DialogUtil.showToast(R.string.systolic_pressure_not_little_diastolic_pressure);
					CommonTitleBarUtil.closeAnimation();
				} else {
					sb = bloodpressureRulerView_shrink.getCenterData();
					db = bloodpressureRulerView_diastolic.getCenterData();
					// The values are kept in sb and db so the callback saves exactly what was
					// sent. Note that the command takes diastolic first.
					protocolUtils.setBloodPressedCalibrationCmd(db, sb);
					// Clearing the handler drops any earlier timeout and poll, so repeated taps do
					// not stack them. The poll is then restarted by getModifyState.
					handler.removeCallbacksAndMessages(null);
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							finish();
						}
					}, 95 * 1000);
					// The dialog is created once and re-shown on later attempts.
					if (dialog == null) {
						dialog = DialogUtil.showBoundResultDialog(BloodpressureModifyActivity.this, R.string.modifying, 0, true);
					} else if (!dialog.isShowing()) {
						dialog.show();
					}
					getModifyState();
				}
			}
		});
		CommonTitleBarUtil.setTitleLayoutAllBgcolor(activity, getResources().getColor(R.color.bg_color));

	}

	/**
	 * Every 1000 ms this queries the result and schedules itself again while resultCode is not 0.
	 * It stops only when code 0 arrives or when the handler is cleared.
	 */
	private void getModifyState() {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (resultCode != 0) {
					protocolUtils.queryBloodPressedCalibrationResult();
					getModifyState();
				}
			}
		}, 1000);
	}

	@Override
	public void initEvent() {
		protocolUtils.setProtocalCallBack(callBack);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		protocolUtils.removeProtocalCallBack(callBack);
		handler.removeCallbacksAndMessages(null);
		if (dialog != null) {
			dialog.dismiss();
		}
		dialog = null;
	}

	class ModifyCallBack extends BaseCallBack {
		@Override
		public void bloodPressedCalibration(BPCalibrationReply rb) {
			// Code 0 saves and closes the screen. Code 1 keeps the dialog showing while polling
			// continues. Codes 2, 3, 4 and 6 show a message and close the screen. Any other code
			// is only recorded.
			if (rb.ret_code == 0) {
				SPUtils.put(SHRINK_BLOODPRESSURE, sb);
				SPUtils.put(DIASTOLIC_BLOODPRESSURE, db);
				DialogUtil.showToast(R.string.set_success);
				finish();
			} else if (rb.ret_code == 1) {
				if (!dialog.isShowing()) {
					dialog.show();
				}
			} else if (rb.ret_code == 2) {
				DialogUtil.showToast(R.string.sport_mode);
				finish();
			} else if (rb.ret_code == 3) {
				DialogUtil.showToast(R.string.busy_equipment);
				finish();
			} else if (rb.ret_code == 4) {
				DialogUtil.showToast(R.string.invalid_state);
				finish();
			} else if (rb.ret_code == 6) {
				DialogUtil.showToast(R.string.calibration_failed);
				finish();
			}
			// Recording the code after handling it lets the polling loop see 0 and stop.
			resultCode = rb.ret_code;
		}
	}
}
