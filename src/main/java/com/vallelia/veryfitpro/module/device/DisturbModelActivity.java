/*
 * Edits the do-not-disturb setting. It loads a ProDoNotDisturb from DeviceSetPresenter and shows
 * its on/off state and start/end times. A toggle and two TimePickerDialogs write changes straight
 * into that same object, and the title bar's right action sends it through setDisturbMode. The
 * pickers must exist before setDisturbStateInfo runs, because it formats the time labels by
 * reading them back through the dialogs. A message of type 1002 reloads the setting from a fresh
 * presenter and redraws the screen.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.base.BaseMessage;
import com.vallelia.veryfitpro.common.dialog.TimePickerDialog;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.data.database.bean.ProDoNotDisturb;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;
import com.vallelia.veryfitpro.util.DebugLog;

public class DisturbModelActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Localized morning/afternoon labels, filled from string resources in initData.
     */
    String[] amOrPm;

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
    private DeviceSetPresenter devicePresenter;
    /**
     * The single model object that the toggle, both pickers and the save action all read and
     * mutate; edits stay local until save succeeds.
     */
    private ProDoNotDisturb disturb;
    /**
     * Besides picking times, these dialogs format them: setDisturbStateInfo sets a time and reads
     * getTime back as the label text.
     */
    TimePickerDialog startTimePickerDialog;
    TimePickerDialog endTimePickerDialog;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_disturb_model;
    }

    @Override
    public void initData() {
        // Called first because setDisturbStateInfo, a few lines below, dereferences both dialogs.
        initDatePicker();
        amOrPm = new String[]{IdoApp.getString(R.string.am), IdoApp.getString(R.string.pm)};
        devicePresenter = new DeviceSetPresenter();
        commonTitleBarHelper.initLayout(1);
        // The save action reads disturb when tapped, so it sends the edited object. On success it
        // records "disturb_status" as "1" and closes; on failure it only shows a toast and stays
        // open.
        commonTitleBarHelper.setTitle(R.string.disturb_model_str).setRightAnimation(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                devicePresenter.setDisturbMode(disturb, new IDeviceSetView() {
                    @Override
                    public void success(Object data) {
                        SPUtils.put("disturb_status", "1");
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
        // Loaded before setDisturbStateInfo and initEvent, which both assume a non-null disturb.
        disturb = devicePresenter.getDoNotDisturb();
        setDisturbStateInfo();
        initEvent();
    }

    private void initEvent() {
        disturbModelToggle.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isOn) {
                // Updates the model first, then redraws, so visibility of the time block follows
                // the new state.
                disturb.setOnOFf(isOn);
                DebugLog.d(disturb.toString());
                setDisturbStateInfo();
            }
        });

        startTimeRl.setOnClickListener(this);
        endTimeRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each picker is preset from the model just before it opens, so it shows the latest edited
        // time rather than the time from when it was created.
        int i = v.getId();
        if (i == R.id.end_time_rl) {
            endTimePickerDialog.setTime(disturb.endHour, disturb.getEndMinute());
            endTimePickerDialog.show();
        } else if (i == R.id.start_time_rl) {
            startTimePickerDialog.setTime(disturb.getStartHour(), disturb.getStartMinute());
            startTimePickerDialog.show();
        }
    }

    private void initDatePicker() {
        startTimePickerDialog = new TimePickerDialog(this);
        startTimePickerDialog.setCallback(new TimePickerDialog.OnClickCallback() {
            @Override
            public void onCancel() {
                startTimePickerDialog.dismiss();
            }

            @Override
            public void onSure(String time, int hour, int min) {
                startTimePickerDialog.dismiss();
                startTimesTv.setText(time);

                disturb.setStartHour(hour);
                disturb.setStartMinute(min);
            }
        });

        endTimePickerDialog = new TimePickerDialog(this);
        endTimePickerDialog.setCallback(new TimePickerDialog.OnClickCallback() {
            @Override
            public void onCancel() {
                endTimePickerDialog.dismiss();
            }

            @Override
            public void onSure(String time, int hour, int min) {
                endTimePickerDialog.dismiss();
                endTimesTv.setText(time);
                disturb.setEndHour(hour);
                disturb.setEndMinute(min);
            }
        });
    }

    /**
     * Pushes the whole model into the UI: both time labels, the toggle position, and the
     * visibility and color of the time block and intro text.
     */
    private void setDisturbStateInfo() {
        startTimePickerDialog.setTime(disturb.getStartHour(), disturb.getStartMinute());
        startTimesTv.setText(startTimePickerDialog.getTime());

        endTimePickerDialog.setTime(disturb.getEndHour(), disturb.getEndMinute());
        endTimesTv.setText(endTimePickerDialog.getTime());

        disturbModelToggle.setOpen(disturb.getOnOFf());

        // On shows the time rows and the intro with the open color; off hides both and resets the
        // intro background to white.
        if (disturb.getOnOFf()) {
            settingTimeLl.setVisibility(View.VISIBLE);
            disturbModelIntroTv.setBackgroundColor(getResources().getColor(R.color.disturb_model_intro_tv_open));
            disturbModelIntroTv.setVisibility(View.VISIBLE);
        } else {
            settingTimeLl.setVisibility(View.GONE);
            disturbModelIntroTv.setBackgroundColor(getResources().getColor(R.color.white));
            disturbModelIntroTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleMessage(BaseMessage msg) {
        super.handleMessage(msg);
        // Builds a new presenter for the reload, replacing disturb, so any unsaved edits on screen
        // are discarded.
        if (msg.getType() == 1002) {
            disturb = (new DeviceSetPresenter()).getDoNotDisturb();
            setDisturbStateInfo();
        }
    }
}
