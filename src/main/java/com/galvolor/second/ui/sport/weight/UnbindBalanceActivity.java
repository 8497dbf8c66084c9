/*
 * Shows the device info screen with one unbind button for the paired scale. Tapping it uses the
 * scale API to disconnect the device whose identifier is saved under BALANCE_DEVICE, then clears
 * that key, resets WEIGHT_TYPE to 0 and closes. The scale callback methods only log, except
 * onDisconnected, which also shows a toast.
 */
package com.galvolor.second.ui.sport.weight;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.kitnew.ble.QNApiManager;
import com.kitnew.ble.QNBleApi;
import com.kitnew.ble.QNBleCallback;
import com.kitnew.ble.QNBleDevice;
import com.kitnew.ble.QNData;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.SPUtils;

import java.util.List;

public class UnbindBalanceActivity extends BaseActivity implements QNBleCallback {
	private Button mUnbind;
	private Activity activity;
	private Resources res;
	private QNBleApi qnBleApi;

	@Override
	public void initViews() {
		setContentView(R.layout.activity_unbind_balance);
		mUnbind = (Button) findViewById(R.id.balance_unbind);
	}

	@Override
	public void initData() {
		activity = this;
		res = activity.getResources();
		CommonTitleBarUtil.addTitleLeftAndMid(activity, 0, res.getString(R.string.device_info), null);
		CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));

		// Created here and used by the unbind click.
		qnBleApi = QNApiManager.getApi(this);

	}

	@Override
	public void initEvent() {
		mUnbind.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The saved identifier is read before the next line clears it; reversing the two
				// would disconnect an empty identifier.
				qnBleApi.disconnectDevice((String) SPUtils.get("BALANCE_DEVICE", ""));
				SPUtils.put("BALANCE_DEVICE", "");
				// Resets the weight type; the selection screen writes 2 for manual entry.
				SPUtils.put(WeightControlActivity.WEIGHT_TYPE, 0);
				finish();

			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onConnectStart(QNBleDevice qnBleDevice) {
		DebugLog.i("onConnectStart");
	}

	@Override
	public void onConnected(QNBleDevice qnBleDevice) {
		DebugLog.i("onConnected");
	}

	@Override
	public void onDisconnected(QNBleDevice qnBleDevice) {
		DebugLog.i("onDisconnected");
		// Confirms the disconnect to the user.
		Toast.makeText(this, "断开连接成功", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onUnsteadyWeight(QNBleDevice qnBleDevice, float v) {
		DebugLog.i("onUnsteadyWeight");
	}

	@Override
	public void onReceivedData(QNBleDevice qnBleDevice, QNData qnData) {
		DebugLog.i("onReceivedData");
	}

	@Override
	public void onReceivedStoreData(QNBleDevice qnBleDevice, List<QNData> list) {
		DebugLog.i("onReceivedStoreData");
	}

	@Override
	public void onDeviceModelUpdate(QNBleDevice qnBleDevice) {
		DebugLog.i("onDeviceModelUpdate");
	}

	@Override
	public void onCompete(int i) {
		DebugLog.i("onCompete");
	}
}
