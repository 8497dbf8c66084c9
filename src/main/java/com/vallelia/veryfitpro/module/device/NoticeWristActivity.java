/*
 * Edits the device's raise-hand gesture setting, which is an on/off switch plus a start and end
 * time held in one UpHandGesture that the toggle and both time pickers write into. initData builds
 * the pickers first. It then loads the stored gesture from LocalDataManager, or creates a new
 * switched-on one when none is stored, and pushes its values into the toggle, pickers and labels.
 * Only after that does it attach the toggle listener. The title bar's right action hands the
 * gesture to DeviceSetPresenter.setUpHand: success closes the screen, and failure shows a toast
 * and keeps the edits. onOff holds 170 when the toggle is open and 85 when it is closed.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.UpHandGesture;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.dialog.TimePickerDialog;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;
import com.vallelia.veryfitpro.util.DebugLog;

public class NoticeWristActivity extends BaseActivity {
    @BindView(R.id.wrist_model_toggle)
    public ItemToggleLayout wrist_model_toggle;
    @BindView(R.id.setting_time_ll)
    public LinearLayout setting_time_ll;
    @BindView(R.id.disturb_model_intro_tv)
    public TextView disturb_model_intro_tv;
    @BindView(R.id.tv_notice_wrist_tip)
    public TextView tv_notice_wrist_tip;
    @BindView(R.id.start_times_tv)
    public TextView start_times_tv;
    @BindView(R.id.end_times_tv)
    public TextView end_times_tv;

    DeviceSetPresenter devicePresenter;
    private UpHandGesture mUpHandGestrue;
    TimePickerDialog startTimePickerDialog;
    TimePickerDialog endTimePickerDialog;

    @Override
    public void initData() {
        // Must run before the setTime calls below, which use both pickers. Their callbacks only
        // fire after a user confirms a time, and by then mUpHandGestrue has been loaded.
        initDatePicker();
        devicePresenter = new DeviceSetPresenter();
        commonTitleBarHelper.initLayout(1);
        // The handler reads mUpHandGestrue when it is tapped, not now, so it sees the gesture
        // loaded further down and every later edit.
        commonTitleBarHelper.setTitle(R.string.notice_lift_wrist).setRightAnimation(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DebugLog.d("mUpHandGestrue=" + mUpHandGestrue.toString());
                // when switched off, send a fresh closed setting
                if (mUpHandGestrue.onOff == 85) {
                    // Replaces the whole object, so times chosen on this screen are dropped. The
                    // presenter receives only what a new UpHandGesture holds, plus onOff 85.
                    initNoticeWristState(false);
                }
                devicePresenter.setUpHand(mUpHandGestrue, new IDeviceSetView() {
                    @Override
                    public void success(Object obj) {
                        // Only a confirmed write closes the screen. On error the activity stays
                        // open with the edits still in mUpHandGestrue, so the user can tap again.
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

        mUpHandGestrue = LocalDataManager.getUpHandGesture();
        // With no stored gesture, this starts from a new object switched on (170), so the time
        // rows are shown.
        if (mUpHandGestrue == null) {
            initNoticeWristState(true);
        }
        // Set before the listener is attached below, so this initial state does not pass through
        // the toggle handler.
        wrist_model_toggle.setOpen(mUpHandGestrue.onOff == 170);
        // The picker formats the hour and minute, and its text becomes the label, so label and
        // dialog show the same format.
        startTimePickerDialog.setTime(mUpHandGestrue.startHour, mUpHandGestrue.startMinute);
        start_times_tv.setText(startTimePickerDialog.getTime());
        endTimePickerDialog.setTime(mUpHandGestrue.endHour, mUpHandGestrue.endMinute);
        end_times_tv.setText(endTimePickerDialog.getTime());
        setUpHandGestrueStateInfo();
        // Each toggle changes only onOff in memory and the visible rows. Nothing reaches the
        // device until the title bar action runs.
        wrist_model_toggle.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean open) {
                mUpHandGestrue.onOff = open ? 170 : 85;
                setUpHandGestrueStateInfo();
            }
        });

    }

    /**
     * Shows the time rows and intro text only while onOff is 170. Any other value, including 85,
     * hides them and resets the intro background to white.
     */
    private void setUpHandGestrueStateInfo() {
        if (mUpHandGestrue.onOff == 170) {
            setting_time_ll.setVisibility(View.VISIBLE);
            disturb_model_intro_tv.setBackgroundColor(getResources().getColor(R.color.disturb_model_intro_tv_open));
            disturb_model_intro_tv.setVisibility(View.VISIBLE);
        } else {
            setting_time_ll.setVisibility(View.GONE);
            disturb_model_intro_tv.setBackgroundColor(getResources().getColor(R.color.white));
            disturb_model_intro_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Discards the current gesture and creates a new one. Only onOff is set here; every other
     * field keeps whatever UpHandGesture's constructor gives it.
     */
    private void initNoticeWristState(boolean onOff) {
        mUpHandGestrue = new UpHandGesture();
        mUpHandGestrue.onOff = onOff ? 170 : 85;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_notice_wrist;
    }

    /**
     * Each picker's confirm writes the chosen time into both its label and mUpHandGestrue. Cancel
     * only dismisses the dialog, leaving the model and the label unchanged.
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
                start_times_tv.setText(time);
                mUpHandGestrue.startHour = hour;
                mUpHandGestrue.startMinute = minuter;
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
                end_times_tv.setText(time);
                mUpHandGestrue.endHour = hour;
                mUpHandGestrue.endMinute = minuter;
            }
        });
    }


    @OnClick({R.id.start_time_rl, R.id.end_time_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_time_rl:
                // Re-seeds the picker from the model each time it opens, so it starts at the last
                // confirmed time rather than at a position that was scrolled and then cancelled.
                startTimePickerDialog.setTime(mUpHandGestrue.startHour, mUpHandGestrue.startMinute);
                startTimePickerDialog.show();
                break;
            case R.id.end_time_rl:
                endTimePickerDialog.setTime(mUpHandGestrue.endHour, mUpHandGestrue.endMinute);
                endTimePickerDialog.show();
                break;
        }
    }
}
