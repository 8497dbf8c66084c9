/*
 * Edits the device's sleep monitoring window and its on/off mode and sends them through
 * DeviceSetPresenter. initData loads the parameters from the screen's presenter or builds a
 * default, fills the views, snapshots the values and wires the listeners. The switch writes the
 * mode straight into the model, while picked times stay in fields until saveData copies them over.
 * The back button uses the snapshot to decide between closing and offering a save. A save caches
 * the model as JSON only after the device confirms it.
 */
package com.vallelia.veryfitpro.module.device;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.protocol.model.SleepMonitoringPara;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.dialog.TimePickerDialog;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;
import com.vallelia.veryfitpro.util.DialogUtil;

public class SleepMonitorActivity extends BaseActivity<DevicePresenter> implements View.OnClickListener {

    @BindView(R.id.itSwitch)
    ItemToggleLayout itSwitch;
    @BindView(R.id.ilStartTime)
    ItemLableValue ilStartTime;
    @BindView(R.id.ilendTime)
    ItemLableValue ilendTime;
    @BindView(R.id.llTime)
    LinearLayout llTime;

    private Dialog mTipsDialog;

    /**
     * The parameters being edited; before a save, only mode is changed in it directly.
     */
    private SleepMonitoringPara sleepMoniterBean;
    private DeviceSetPresenter systemSetPresenter;
    TimePickerDialog startTimePickerDialog, endTimePickerDialog;
    /**
     * Accepted picker times, copied into the model only in saveData.
     */
    private int startHour;
    private int startMin;
    private int endHour;
    private int endMin;

    /**
     * Snapshot of the loaded values; tempOnOff keeps the mode as a boolean so it can be compared
     * with the switch state.
     */
    private int tempStartHour;
    private int tempStartMin;
    private int tempEndHour;
    private int tempEndMin;
    private boolean tempOnOff;
    @Override
    public int getLayoutResID() {
        return R.layout.activity_sleep_monitor;
    }


    @Override
    public void initData() {
        // Must run first, because the pickers built here format the loaded times further down.
        initDatePicker();
        systemSetPresenter = new DeviceSetPresenter();
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.sleep_test)
                .setRightAnimation(v -> {
                    saveData();
                }, true, true);
        commonTitleBarHelper.setLeftOnClick(view -> {
            if (isDataChanged()) {
                showTipsDialog();
            } else {
                mActivity.finish();
            }
        });

       // mPersenter comes from BaseActivity. When it returns nothing, a new model is used with
       // start hour 9 and end hour 20.
       sleepMoniterBean = mPersenter.getSleep();
        if (sleepMoniterBean == null) {
            sleepMoniterBean = new SleepMonitoringPara();
            sleepMoniterBean.startHour = 9;
            sleepMoniterBean.endHour = 20;
        }

          startHour = sleepMoniterBean.startHour;
          startMin = sleepMoniterBean.startMinute;
          endHour = sleepMoniterBean.endHour;
          endMin = sleepMoniterBean.endMinute;

        // mode 170 means monitoring is on, 85 means off
        itSwitch.setOpen(sleepMoniterBean.mode == 170);

        updateRemindSwitch();

        startTimePickerDialog.setTime(sleepMoniterBean.startHour, sleepMoniterBean.startMinute);
        ilStartTime.setValue(startTimePickerDialog.getTime());

        endTimePickerDialog.setTime(sleepMoniterBean.endHour, sleepMoniterBean.endMinute);
        ilendTime.setValue(endTimePickerDialog.getTime());

        // Taken after loading and before any listener exists, so the first comparison finds no
        // change.
        saveDefaultLongSitData();
        initEvent();
    }

    private void saveData(){
        sleepMoniterBean.startHour = startHour;
        sleepMoniterBean.startMinute = startMin;
        sleepMoniterBean.endMinute = endMin;
        sleepMoniterBean.endHour = endHour;
        // On failure only a toast is shown, and the screen stays open for another try.
        systemSetPresenter.setSleepMonitoringPara(sleepMoniterBean, new IDeviceSetView() {
            @Override
            public void success(Object object) {
                // The JSON copy is written only after the device accepts the change.
                SPUtils.put("SLEEPMONITERBEAN", GsonUtil.toJson(sleepMoniterBean));
                showToast(R.string.set_success);
                finish();
            }

            @Override
            public void error(Exception e) {
                showToast(R.string.set_fail);
            }
        });
        // Runs as soon as the send starts, before its result is known.
        setBaiduStat("G5", "保存2");
    }
    private void showTipsDialog() {
        // Built once and reused; the right button saves only while a device is connected.
        if (mTipsDialog == null) {
            mTipsDialog = DialogUtil.showSaveDataTipDialog(mActivity, new DialogUtil.IOnclickListener() {
                @Override
                public void leftButton() {
                    finish();
                }

                @Override
                public void rightButton() {
                    if (isDeviceConnected()) {
                        commonTitleBarHelper.startRightAnimation();
                        saveData();
                    } else {
                        showToast(R.string.disConnected);
                    }
                }
            });
        }
        mTipsDialog.show();
    }
    private void saveDefaultLongSitData() {
        tempStartHour = sleepMoniterBean.startHour;
        tempStartMin = sleepMoniterBean.startMinute;
        tempEndHour = sleepMoniterBean.endHour;
        tempEndMin = sleepMoniterBean.endMinute;

        tempOnOff = sleepMoniterBean.mode == 170;
    }

    private boolean isDataChanged() {
        boolean isDateChanged = false;

        // Times are compared with the edited fields, and the switch with the model's current mode.
        if (tempStartHour != startHour ||
                tempStartMin != startMin ||
                tempEndHour != endHour ||
                tempEndMin != endMin ||
                tempOnOff != (sleepMoniterBean.mode == 170)) {
            isDateChanged = true;
            return isDateChanged;
        }

        return isDateChanged;
    }
    private void updateRemindSwitch() {
        // The time rows are visible only while the mode means on.
        llTime.setVisibility(sleepMoniterBean.mode == 170 ? View.VISIBLE : View.GONE);
    }
    private void initEvent() {
        ilStartTime.setOnClickListener(this);
        ilendTime.setOnClickListener(this);
        itSwitch.setOnToggleListener((layout, isOpen) -> {
            // Writes the mode immediately, so isDataChanged and updateRemindSwitch see it at once.
            sleepMoniterBean.mode = isOpen ? 170 : 85;
            updateRemindSwitch();
        });

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ilStartTime: {
                // Resets each picker to the last accepted time before it opens.
                startTimePickerDialog.setTime(startHour, startMin);
                startTimePickerDialog.show();
                break;
            }
            case R.id.ilendTime: {
                endTimePickerDialog.setTime(endHour, endMin);
                endTimePickerDialog.show();
                break;
            }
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
            public void onSure(String time, int hour, int minute) {
                // Any picked time is accepted; unlike the walk reminder screen, no span check is
                // made here.
                startTimePickerDialog.dismiss();
                ilStartTime.setValue(time);
                startHour = hour;
                startMin = minute;
            }
        });

        endTimePickerDialog = new TimePickerDialog(this);
        endTimePickerDialog.setCallback(new TimePickerDialog.OnClickCallback() {
            @Override
            public void onCancel() {
                endTimePickerDialog.dismiss();
            }

            @Override
            public void onSure(String time, int hour, int minute) {
                endTimePickerDialog.dismiss();
                ilendTime.setValue(time);
                endHour = hour;
                endMin = minute;
            }
        });
    }
}
