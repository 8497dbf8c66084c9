/*
 * Blood pressure calibration screen. Two rulers pick systolic and diastolic values, and the title
 * bar's right button sends them to the connected device and then polls the device once a second
 * for the calibration result. The poll, a 95-second timeout that closes the screen, and the
 * progress dialog are tied to this screen's lifetime: onDestroy clears the handler, unregisters
 * the result callback and dismisses the dialog. Results arrive in the registered callback, which
 * saves the values on success and closes the screen on success or on any error result.
 */
package com.vallelia.veryfitpro.module.bloodpressure;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.protocol.model.BloodPressureAdjustDeviceReplyInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.QueryStatusCallBackWrapper;
import com.vallelia.veryfitpro.customview.BloodpressureRulerView;
import com.vallelia.veryfitpro.module.UIAutoTest;
import com.vallelia.veryfitpro.util.DialogUtil;

public class BloodpressureModifyActivity extends BaseActivity {
    @BindView(R.id.shrink_bloodpressure_rulerView)
    public BloodpressureRulerView bloodpressureRulerView_shrink;
    @BindView(R.id.diastolic_bloodpressure_rulerView)
    public BloodpressureRulerView bloodpressureRulerView_diastolic;
    public final static String SHRINK_BLOODPRESSURE = "SHRINK_BLOODPRESSURE";
    public final static String DIASTOLIC_BLOODPRESSURE = "DIASTOLIC_BLOODPRESSURE";
    /**
     * Runs both the 1-second poll and the 95-second timeout, so clearing it stops both at once.
     */
    private Handler handler = new Handler();
    /**
     * Values read from the rulers at the moment of sending; the callback saves these, not the
     * rulers' current positions.
     */
    int shrinkValue, diastolicValue;

    private Dialog dialog;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_bloodpressure_modify;
    }

    @Override
    public void initData() {
        initTitle();
        // A stored systolic of 0, which is also the default when nothing is stored, means no
        // earlier successful calibration, so both rulers start from the helper's pair instead.
        if ((int) SPUtils.get(SHRINK_BLOODPRESSURE, 0) == 0) {
            bloodpressureRulerView_shrink.setData(BloodPressureDataHelper.getShrinkAndDiastolic()[0]);
            bloodpressureRulerView_diastolic.setData(BloodPressureDataHelper.getShrinkAndDiastolic()[1]);
        } else {
            bloodpressureRulerView_shrink.setData((int) SPUtils.get(SHRINK_BLOODPRESSURE, 0));
            bloodpressureRulerView_diastolic.setData((int) SPUtils.get(DIASTOLIC_BLOODPRESSURE, 0));
        }
        // Registered here and removed in onDestroy, so results reach this screen only while it
        // exists.
        BleSdkWrapper.registerQueryStatusCallBack(callback);
    }

    private void initTitle() {
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.bloodpressure_modify).setRightOnClick(view -> {
            // Without a connection nothing is sent and no polling starts.
            if (!BLEManager.isConnected()) {
                BloodpressureModifyActivity.this.showToast(R.string.disConnected);
                return;
            }
            shrinkValue = bloodpressureRulerView_shrink.getCenterData();
            diastolicValue = bloodpressureRulerView_diastolic.getCenterData();
            // Systolic must exceed diastolic by at least 20: 120 over 80 passes, while 95 over 80
            // is rejected and the title bar animation is stopped.
            if (shrinkValue - diastolicValue < 20) {
                showToast(R.string.systolic_pressure_not_little_diastolic_pressure);
                commonTitleBarHelper.closeAnimation();
                return;
            }
            BleSdkWrapper.setBloodPressureAdjustPara(shrinkValue, diastolicValue);//Adjust the packet delivery blood pressure
            // Clears any timeout and poll left from an earlier press so that repeated taps do not
            // stack timers.
            handler.removeCallbacksAndMessages(null);
            // Closes the screen after 95000 ms (95 s) if no result has ended it sooner.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 95000);
            // The dialog is built once and reused on later presses.
            if (dialog == null) {
                dialog = DialogUtil.showBoundResultDialog(BloodpressureModifyActivity.this, R.string.modifying, 0, true);
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
            getModifyState();
        });
    }

    /**
     * Set to 0 by a SUCCESS result, the only value that stops the poll; ADJUST_ING sets 1, and the
     * other results leave it unchanged.
     */
    int resultCode = -1;

    /**
     * Each run schedules the next one 1000 ms later, so the queries repeat once a second until
     * resultCode is 0 or onDestroy clears the handler.
     */
    private void getModifyState() {//Periodic query blood pressure calibration
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (resultCode == 0) //success
                    return;
                BleSdkWrapper.queryBloodPressureAdjustResult();
                getModifyState();
            }
        }, 1000);
    }

    QueryStatusCallBackWrapper callback = new QueryStatusCallBackWrapper() {
        @Override
        public void onQueryBloodAdjustResult(BloodPressureAdjustDeviceReplyInfo.BloodAdjustResult result) {
            // SUCCESS stores the sent pair so the next visit starts from it, and sets resultCode
            // to stop the poll.
            if (result == BloodPressureAdjustDeviceReplyInfo.BloodAdjustResult.SUCCESS) { //success
                SPUtils.put(SHRINK_BLOODPRESSURE, shrinkValue);
                SPUtils.put(DIASTOLIC_BLOODPRESSURE, diastolicValue);
                showToast(R.string.set_success);
                // UI_CODE records the outcome: 404 here, and 402 in every error branch below.
                UIAutoTest.UI_CODE = 404;
                finish();
                resultCode = 0;
            } else if (result == BloodPressureAdjustDeviceReplyInfo.BloodAdjustResult.ADJUST_ING) { //Adjustment in progress
                resultCode = 1;
            } else if (result == BloodPressureAdjustDeviceReplyInfo.BloodAdjustResult.DEVICE_IN_SPORT_MODE) { //In sport mode
                // The error branches finish without setting resultCode; the poll stops when
                // onDestroy clears the handler.
                showToast(R.string.sport_mode);
                UIAutoTest.UI_CODE = 402;
                finish();
            } else if (result == BloodPressureAdjustDeviceReplyInfo.BloodAdjustResult.DEVICE_BUSY) { //当前设备忙
                showToast(R.string.busy_equipment);
                UIAutoTest.UI_CODE = 402;
                finish();
            } else if (result == BloodPressureAdjustDeviceReplyInfo.BloodAdjustResult.STATUS_INVALID) {  //状态不对
                showToast(R.string.invalid_state);
                UIAutoTest.UI_CODE = 402;
                finish();
            } else if (result == BloodPressureAdjustDeviceReplyInfo.BloodAdjustResult.FAILED) { //Failed
                showToast(R.string.calibration_failed);
                UIAutoTest.UI_CODE = 402;
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BleSdkWrapper.unregisterQueryStatusCallBack(callback);
        handler.removeCallbacksAndMessages(null);
        if (dialog != null)
            dialog.dismiss();
    }

}
