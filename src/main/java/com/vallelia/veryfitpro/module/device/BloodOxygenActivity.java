/*
 * Lets the user turn blood-oxygen (SPO2) measurement on or off and pick a start and end time, then
 * sends the settings to the device through DeviceSetPresenter. initData builds the time pickers,
 * sets up the title bar, loads the saved params into the views and then wires the listeners. The
 * toggle and the pickers write their edits straight into mSPO2Param, while mDefaultParam is the
 * baseline those edits are compared against. Both the title bar's right action and the save dialog
 * go through sendData, and the back action first checks whether anything changed.
 */
package com.vallelia.veryfitpro.module.device;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.ble.protocol.model.SPO2Param;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.dialog.TimePickerDialog;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.module.NormalToast;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.DialogUtil;

/**
 * Function:血氧设置页面
 */

public class BloodOxygenActivity extends BaseActivity implements View.OnClickListener{
    ItemToggleLayout mItemToggleLayout;
    TextView startTimesTv;
    TextView endTimesTv;
    RelativeLayout endTimeRl;
    RelativeLayout startTimeRl;
    TextView disturbModelIntroTv;

    LinearLayout settingTimeLl;
    LinearLayout mLayoutTimeSelection;

    /**
     * Each picker is created once in initDatePicker and reused; onClick loads the current value
     * into it before every show.
     */
    TimePickerDialog startTimePickerDialog,endTimePickerDialog;
    private DeviceSetPresenter devicePresenter;

    /**
     * Working copy that the toggle and pickers edit and that sendData sends.
     */
    private SPO2Param mSPO2Param;
    /**
     * Baseline taken from a second presenter read and used only by isDataChanged.
     */
    private SPO2Param mDefaultParam;

    /**
     * Built on the first back press that finds unsaved edits, then reused on later ones.
     */
    private Dialog mDataChangedDialog;
    String[] amOrPm;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_blood_oxygen;
    }

    @Override
    public void initData() {
        // The pickers are created first, so the click handlers wired later never find them null.
        initDatePicker();

        // amOrPm and the presenter must exist before initDataStatus, which reads the params and
        // formats the times.
        amOrPm = new String[]{ IdoApp.getString(R.string.am), IdoApp.getString(R.string.pm)};
        devicePresenter = new DeviceSetPresenter();

        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.blood_oxygen_title)
                .setRightAnimation((v-> sendData()),true,true)
                .setLeftOnClick(v -> onBackPressed());

        initDataStatus();
        initEvent();
    }

    private boolean isDataChanged(){
        // Compares the string forms, so only fields that appear in toString count. For example,
        // toggling off and back on restores the same onOff and reports no change.
        return !mSPO2Param.toString().equals(mDefaultParam.toString());
    }

    private void initDataStatus(){
        mSPO2Param = devicePresenter.getSPO2Param();
        mDefaultParam = devicePresenter.getSPO2Param();

        // 170 equals 0xAA, the value the toggle listener writes for on; any other value, including
        // 0x55, shows the toggle as off.
        mItemToggleLayout.setOpen(mSPO2Param.onOff == 170);

        mLayoutTimeSelection.setVisibility(mSPO2Param.onOff != 170 ? View.GONE : View.VISIBLE);
        // Uses the 12- or 24-hour format per TimeUtil.is24Hour; the amOrPm labels apply only in
        // 12-hour mode.
        startTimesTv.setText(TimeUtil.timeFormatter(getString(R.string.unit_time),mSPO2Param.startHour,mSPO2Param.startMinute, TimeUtil.is24Hour(),amOrPm));
        endTimesTv.setText(TimeUtil.timeFormatter(getString(R.string.unit_time),mSPO2Param.endHour,mSPO2Param.endMinute, TimeUtil.is24Hour(),amOrPm));
    }

    private void initEvent(){
        mItemToggleLayout.setOnToggleListener((layout,open)->{
            // Writes the same on value (0xAA) that initDataStatus checks, and 0x55 for off.
            mSPO2Param.onOff = open ? 0xAA : 0x55;
            mLayoutTimeSelection.setVisibility(open ? View.VISIBLE : View.GONE);
            DebugLog.d(mSPO2Param.toString());
        });

        startTimeRl.setOnClickListener(this);
        endTimeRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.start_time_rl:
                // The picker opens at the time now held, including edits not yet saved.
                startTimePickerDialog.setTime(mSPO2Param.startHour, mSPO2Param.startMinute);
                startTimePickerDialog.show();
                break;
            case R.id.end_time_rl:
                endTimePickerDialog.setTime(mSPO2Param.endHour, mSPO2Param.endMinute);
                endTimePickerDialog.show();
                break;
        }
    }


    private void initDatePicker(){
        startTimePickerDialog = new TimePickerDialog(this);
        startTimePickerDialog.setCallback(new TimePickerDialog.OnClickCallback() {
            @Override
            public void onCancel() {
                startTimePickerDialog.dismiss();
            }

            @Override
            public void onSure(String time,int hour, int minute) {
                startTimePickerDialog.dismiss();
                // The label takes the picker's preformatted string rather than reformatting
                // through TimeUtil.
                startTimesTv.setText(time);
                mSPO2Param.startHour = hour;
                mSPO2Param.startMinute = minute;
            }
        });

        endTimePickerDialog = new TimePickerDialog(this);
        endTimePickerDialog.setCallback(new TimePickerDialog.OnClickCallback() {
            @Override
            public void onCancel() {
                endTimePickerDialog.dismiss();
            }

            @Override
            public void onSure(String time,int hour, int minute) {
                endTimePickerDialog.dismiss();
                endTimesTv.setText(time);
                mSPO2Param.endHour = hour;
                mSPO2Param.endMinute = minute;
            }
        });
    }

    private void showDataChangedDialog() {
        if(null == mDataChangedDialog) {
            // The left button discards the edits and closes the page. The right button saves only
            // when a device is connected; otherwise it shows a toast and leaves the dialog open.
            mDataChangedDialog = DialogUtil.showSaveDataTipDialog(mActivity, new DialogUtil.IOnclickListener() {
                @Override
                public void leftButton() {
                    mDataChangedDialog.dismiss();
                    mActivity.finish();
                }

                @Override
                public void rightButton() {
                    if (isDeviceConnected()) {
                        // Animates the title bar's right button while a save started from this
                        // dialog runs.
                        commonTitleBarHelper.startRightAnimation();
                        sendData();
                    } else {
                        NormalToast.showToast(mActivity, getString(R.string.disConnected), 1000);
                    }
                }
            });
        }
        mDataChangedDialog.show();
    }

    private void sendData(){
        // Unchanged settings skip the device call and just close the page.
        if (!isDataChanged()) {
            finish();
            return;
        }
        // On success the page closes; on error it stays open and the right image goes back to the
        // confirm icon, so the user can retry.
        devicePresenter.setSPO2param(mSPO2Param, new IDeviceSetView() {
            @Override
            public void success(Object data) {
                showToast(R.string.set_success);
                finish();
            }

            @Override
            public void error(Exception e) {
                showToast(R.string.set_fail);
                commonTitleBarHelper.setRightImg(R.drawable.comfirm);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Unsaved edits stop the back action and show the save prompt instead.
        if(isDataChanged()) {
            showDataChangedDialog();
        }else {
            super.onBackPressed();
        }
    }
}
