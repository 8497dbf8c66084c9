/*
 * Edits the device's pressure setting, which is a switch plus a start and end time held in the
 * PressureParam returned by DeviceSetPresenter.getPressure. initData creates the pickers first and
 * then loads the parameter. setDisturbStateInfo copies the parameter into the labels, the toggle
 * and the row visibility, and initEvent attaches listeners last so this initial sync triggers none
 * of them. The toggle and both picker confirmations change only the in-memory parameter. The title
 * bar's right action sends it with setPressureParam, closing the screen on success and showing a
 * toast on failure. onOff is 170 when the toggle is open and 85 when it is closed.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.id.app.comm.lib.IdoApp;
import com.vallelia.ble.protocol.model.PressureParam;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.dialog.TimePickerDialog;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;
import com.vallelia.veryfitpro.util.DebugLog;

/**
 * Implements View.OnClickListener itself. initEvent attaches this to the two time rows, and
 * onClick tells them apart by view id.
 */
public class PressureActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.item_blood_oxygen_toggle)
    ItemToggleLayout disturbModelToggle;
    @BindView(R.id.disturb_model_intro_tv)
    TextView disturbModelIntroTv;
    @BindView(R.id.start_times_tv)
    TextView startTimesTv;
    @BindView(R.id.start_time_rl)
    RelativeLayout startTimeRl;
    @BindView(R.id.end_times_tv)
    TextView endTimesTv;
    @BindView(R.id.end_time_rl)
    RelativeLayout endTimeRl;
    @BindView(R.id.setting_time_ll)
    LinearLayout settingTimeLl;

    private PressureParam disturb;
    TimePickerDialog startTimePickerDialog;
    TimePickerDialog endTimePickerDialog;
    private DeviceSetPresenter devicePresenter;
    String[] amOrPm;

    @Override
    public void initData() {
        // Has to come before setDisturbStateInfo, which calls setTime and getTime on both pickers.
        initDatePicker();
        amOrPm = new String[2];
        amOrPm[0] = IdoApp.getString(R.string.am);
        amOrPm[1] = IdoApp.getString(R.string.pm);
        devicePresenter = new DeviceSetPresenter();
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.pressure_title).setRightAnimation(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same object the toggle and pickers have been editing. On error the
                // screen stays open and those edits are kept.
                devicePresenter.setPressureParam(disturb, new IDeviceSetView() {
                    @Override
                    public void success(Object obj) {
                        showToast(R.string.set_success);
                        finish();
                    }

                    @Override
                    public void error(Exception e) {
                        showToast(R.string.set_fail);
                    }
                });
            }
        }, true, true);
        // Assigned after the title bar listener is registered, which works because that listener
        // reads disturb only when tapped.
        disturb = devicePresenter.getPressure();
        setDisturbStateInfo();
        initEvent();
    }

    private void initEvent() {
        // Each toggle re-runs setDisturbStateInfo, which also rewrites both time labels from the
        // model. The labels already match, because picker confirmations update the model and the
        // label together.
        disturbModelToggle.setOnToggleListener((toggleLayout, open) -> {
            disturb.onOff = open ? 170 : 85;
            DebugLog.d(disturb.toString());
            setDisturbStateInfo();
        });
        startTimeRl.setOnClickListener(this);
        endTimeRl.setOnClickListener(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_pressure;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_time_rl:
                // Seeding the picker from the model on every open makes it start at the last
                // confirmed time, so a cancelled scroll does not carry over in the dialog.
                startTimePickerDialog.setTime(disturb.startHour, disturb.startMinute);
                startTimePickerDialog.show();
                break;
            case R.id.end_time_rl:
                endTimePickerDialog.setTime(disturb.endHour, disturb.endMinute);
                endTimePickerDialog.show();
                break;
        }
    }

    /**
     * Confirm writes the time to both the label and the model, while cancel only dismisses. Hour
     * and minute go into the model exactly as the picker returns them.
     */
    private void initDatePicker() {
        startTimePickerDialog = new TimePickerDialog(this);
        startTimePickerDialog.setCallback(new TimePickerDialog.OnClickCallback() {
            @Override
            public void onCancel() {
                startTimePickerDialog.dismiss();
            }

            @Override
            public void onSure(String time, int hour, int minuter) {
                startTimePickerDialog.dismiss();
                startTimesTv.setText(time);
                disturb.startHour = hour;
                disturb.startMinute = minuter;
            }
        });

        endTimePickerDialog = new TimePickerDialog(this);
        endTimePickerDialog.setCallback(new TimePickerDialog.OnClickCallback() {
            @Override
            public void onCancel() {
                endTimePickerDialog.dismiss();
            }

            @Override
            public void onSure(String time, int hour, int minuter) {
                endTimePickerDialog.dismiss();
                endTimesTv.setText(time);
                disturb.endHour = hour;
                disturb.endMinute = minuter;
            }
        });
    }

    /**
     * Does a full sync from model to view. Each picker formats its time for the label, the toggle
     * mirrors onOff == 170, and the time rows and intro text are visible only in that case.
     */
    private void setDisturbStateInfo() {
        startTimePickerDialog.setTime(disturb.startHour, disturb.startMinute);
        startTimesTv.setText(startTimePickerDialog.getTime());
        endTimePickerDialog.setTime(disturb.endHour, disturb.endMinute);
        endTimesTv.setText(endTimePickerDialog.getTime());
        disturbModelToggle.setOpen(disturb.onOff == 170);
        if (disturb.onOff == 170) {
            settingTimeLl.setVisibility(View.VISIBLE);
            disturbModelIntroTv.setBackgroundColor(getResources().getColor(R.color.disturb_model_intro_tv_open));
            disturbModelIntroTv.setVisibility(View.VISIBLE);
        } else {
            settingTimeLl.setVisibility(View.GONE);
            disturbModelIntroTv.setBackgroundColor(getResources().getColor(R.color.white));
            disturbModelIntroTv.setVisibility(View.GONE);
        }
    }
}
