/*
 * Edits the device's walk reminder settings (on/off, active hours, step goal and weekdays) and
 * sends them to the device through DeviceSetPresenter. initData loads the stored WalkReminder or
 * builds a default, fills the views, snapshots the loaded values and then wires the listeners.
 * Start and end times stay in separate fields until saveData copies them into the model. The
 * switch, seek bar and weekday picker write into the model directly. The back button compares the
 * snapshot with the current state and either closes the screen or offers to save, and only a
 * successful send caches the model as JSON and closes the screen.
 */
package com.vallelia.veryfitpro.module.device;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.SharePreferenceUtils;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.WalkReminder;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.dialog.TimePickerDialog;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.customview.WeekDayCheck;
import com.vallelia.veryfitpro.module.bind.helper.WeekUtil;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.DialogUtil;

public class RemindWalkActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The step goal runs from MIN_INTERVAL to MAX_INTERVAL in steps of INTERVAL, so the seek bar
     * has (500 - 200) / 50 = 6 steps, which gives 7 positions.
     */
    private static final int MAX_INTERVAL = 500;
    private static final int MIN_INTERVAL = 200;

    private static final int INTERVAL = 50;
    @BindView(R.id.itl_reminder_walk)
    ItemToggleLayout remindSportSwitch;
    @BindView(R.id.seekbarValue)
    TextView seekbarValue;
    @BindView(R.id.remind_sport_interval)
    SeekBar remindSportInterval;
    @BindView(R.id.remind_sport_start)
    ItemLableValue remindSportStart;
    @BindView(R.id.remind_sport_end)
    ItemLableValue remindSportEnd;
    @BindView(R.id.remind_sport_rl)
    LinearLayout remindSportRl;
    @BindView(R.id.week_day)
    WeekDayCheck weekDay;
    @BindView(R.id.remind_sport_set_ll)
    LinearLayout remindSportSetLl;

    private Dialog mTipsDialog;
    /**
     * The reminder model being edited; the listeners write goal step, on/off and weeks into it as
     * soon as the user changes them.
     */
    private WalkReminder longSit;
    private DeviceSetPresenter systemSetPresenter;

    /**
     * Times accepted from the pickers; they reach longSit only in saveData, so isDataChanged
     * compares these fields rather than the model.
     */
    private int startHour;
    private int startMin;
    private int endHour;
    private int endMin;

    /**
     * Snapshot of the loaded values, taken by saveDefaultLongSitData and read by isDataChanged to
     * detect edits.
     */
    private int tempStartHour;
    private int tempStartMin;
    private int tempEndHour;
    private int tempEndMin;
    private int tempInterval;
    private int tempOnOff;

    /**
     * Holds seven days; saveDefaultLongSitData copies into it by the model's array length, so that
     * array must not be longer than seven.
     */
    private boolean tempWeeks [] = new boolean[7];

    TimePickerDialog startTimePickerDialog, endTimePickerDialog;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_remind_walk;
    }

    @Override
    public void initData() {
        // Must run first, because the pickers built here are used further down to format the
        // loaded times.
        initDatePicker();
        systemSetPresenter = new DeviceSetPresenter();
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.walk_reminder)
                .setRightAnimation(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        saveData();
                    }
                }, true, true);
        commonTitleBarHelper.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving with edits offers the save dialog; without edits the screen simply
                // closes.
                if (isDataChanged()) {
                    showTipsDialog();
                } else {
                    mActivity.finish();
                }
            }
        });

        // With nothing stored, the default is 9 to 19 o'clock, a goal of 300 steps and every
        // weekday selected.
        longSit = LocalDataManager.getWalkReminder();
        if (longSit == null) {
            longSit = new WalkReminder();
            longSit.setStartHour(9);
            longSit.setEndHour(19);
            longSit.setGoalStep(300);
            longSit.setWeeks(new boolean[]{true, true, true, true, true, true, true});
        }

        startHour = longSit.getStartHour();
        startMin = longSit.getStartMinute();
        endHour = longSit.getEndHour();
        endMin = longSit.getEndMinute();

        remindSportSwitch.setOpen(longSit.getOnOff() == 1);

        remindSportInterval.setMax((MAX_INTERVAL - MIN_INTERVAL) / INTERVAL);
        // Converts steps to a position: a goal of 300 gives (300 - 200) / 50 = 2, and a goal
        // between grid points such as 330 also truncates to 2.
        remindSportInterval.setProgress((longSit.getGoalStep() - MIN_INTERVAL) / INTERVAL);

        // The label shows the stored goal itself, not the value the seek bar snapped to.
        seekbarValue.setText(getResources().getString(R.string.walk_reminder_tager_tips, longSit.getGoalStep()));

        updateRemindSwitch();

        startTimePickerDialog.setTime(longSit.getStartHour(), longSit.getStartMinute());
        remindSportStart.setValue(startTimePickerDialog.getTime());

        endTimePickerDialog.setTime(longSit.getEndHour(), longSit.getEndMinute());
        remindSportEnd.setValue(endTimePickerDialog.getTime());

        // The snapshot is taken after loading and before initEvent attaches any listener.
        saveDefaultLongSitData();
        initEvent();
    }

    /**
     * Copies the picked times into the model and sends it. Goal step, on/off and weeks are already
     * in the model from the listeners.
     */
    private void saveData(){
        // Cleared at the start of every save attempt. After that, later visits keep the stored
        // weekdays instead of taking the WeekUtil selection in initEvent.
        SharePreferenceUtils.putBool(mActivity , "DEVICE_SPORT_SET" , false);
        longSit.setStartHour(startHour);
        longSit.setStartMinute(startMin);
        longSit.setEndMinute(endMin);
        longSit.setEndHour(endHour);
        systemSetPresenter.setWalkReminder(longSit, new IDeviceSetView() {
            @Override
            public void success(Object object) {
                showToast(R.string.set_success);
                // Only a confirmed send caches the model as JSON and closes the screen. A failure
                // shows a toast and stops the title bar animation so the user can try again.
                SPUtils.put("REMINDER_WALK_KEY", GsonUtil.toJson(longSit));
                finish();
            }

            @Override
            public void error(Exception e) {
                showToast(R.string.set_fail);
                commonTitleBarHelper.closeAnimation();
            }
        });
        // Runs right after the send starts, before its result is known.
        setBaiduStat("G5", "保存2");
    }
    private void showTipsDialog() {
        // The dialog is built once and reused on later back presses.
        if (mTipsDialog == null) {
            mTipsDialog = DialogUtil.showSaveDataTipDialog(mActivity, new DialogUtil.IOnclickListener() {
                @Override
                public void leftButton() {
                    finish();
                }

                @Override
                public void rightButton() {
                    // Saving from the dialog needs a connected device; otherwise only a toast is
                    // shown and the screen stays open.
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
        tempStartHour = longSit.getStartHour();
        tempStartMin = longSit.getStartMinute();
        tempEndHour = longSit.getEndHour();
        tempEndMin = longSit.getEndMinute();

        tempInterval = longSit.getGoalStep();
        tempOnOff = longSit.getOnOff();

        boolean[] weeks = longSit.getWeeks();
        if (weeks != null) {
            for (int i = 0; i < weeks.length; i++) {
                tempWeeks[i] = weeks[i];
            }
        }
    }

    /**
     * Times are compared with the edited fields, while goal and on/off are compared with the
     * model, since the listeners write those directly. Weeks are checked only when the model has
     * an array, and a length difference counts as a change.
     */
    private boolean isDataChanged() {
        boolean isDateChanged = false;

        if (tempStartHour != startHour ||
                tempStartMin != startMin ||
                tempEndHour != endHour ||
                tempEndMin != endMin ||
                tempInterval != longSit.getGoalStep() ||
                tempOnOff != longSit.getOnOff()) {
            isDateChanged = true;
            return isDateChanged;
        }

        boolean[] weeks = longSit.getWeeks();
        if (weeks != null) {
            if (tempWeeks.length != weeks.length) {
                isDateChanged = true;
                return isDateChanged;
            }
            for (int i = 0; i < tempWeeks.length; i++) {
                if (tempWeeks[i] != weeks[i]) {
                    isDateChanged = true;
                    return isDateChanged;
                }
            }
        }

        return isDateChanged;
    }

    private void updateRemindSwitch() {
        // The settings below the switch are shown only while onOff is 1.
        if (longSit.getOnOff() == 1) {
            remindSportSetLl.setVisibility(View.VISIBLE);
        } else {
            remindSportSetLl.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        remindSportStart.setOnClickListener(this);
        remindSportEnd.setOnClickListener(this);
        remindSportSwitch.setOnToggleListener((layout, isOpen) -> {
            longSit.setOnOff(isOpen ? 1 : 0);
            updateRemindSwitch();
        });

        remindSportInterval.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Maps a position back to steps: position 3 gives 3 × 50 + 200 = 350.
                int goalStep = i * INTERVAL + MIN_INTERVAL;
                longSit.setGoalStep(goalStep);

                seekbarValue.setText(getResources().getString(R.string.walk_reminder_tager_tips, goalStep));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // selectDays holds seven days, so the array from WeekUtil must not be longer than seven.
        boolean[] selectDays = new boolean[7];
        // The flag defaults to true when unset, so until a save clears it the model's weekdays are
        // replaced with WeekUtil's current selection.
        if(SharePreferenceUtils.getBool(mActivity , "DEVICE_SPORT_SET" , true)){
            boolean [] weekDays = WeekUtil.getSelectWeeksByWeekStartIndex();
            for(int i=0 ;i <weekDays.length ;i++){
                selectDays[i] = weekDays[i];
            }
            longSit.setWeeks(selectDays);
        }

        // Shown in the week-start order; stored Monday first, the order of week start 2.
        weekDay.initAndSetDefault(WeekUtil.getSelectWeeks(SharePreferenceUtils.getWeekStartIndex("WEEK_START_INDEX", 1), 2, longSit.getWeeks()));
        weekDay.setOnChangeLinstener(weeks -> {
            // Reorder the picked days from the displayed week start to the device's order
            boolean[] deviceWeeks;
            if (SharePreferenceUtils.getWeekStartIndex("WEEK_START_INDEX", 1) == 0) {
                deviceWeeks = new boolean[7];
                // Start index 0 maps displayed positions 2 to 6 onto device slots 0 to 4, and
                // positions 0 and 1 onto slots 5 and 6.
                deviceWeeks[5] = weeks[0];
                deviceWeeks[6] = weeks[1];
                deviceWeeks[0] = weeks[2];
                deviceWeeks[1] = weeks[3];
                deviceWeeks[2] = weeks[4];
                deviceWeeks[3] = weeks[5];
                deviceWeeks[4] = weeks[6];
                weeks = deviceWeeks;
            } else if (SharePreferenceUtils.getWeekStartIndex("WEEK_START_INDEX", 1) == 1) {
                // Start index 1 moves the first displayed day to device slot 6 and shifts the
                // others down by one. Any other index passes the array through unchanged.
                deviceWeeks = new boolean[]{weeks[1], weeks[2], weeks[3], weeks[4], weeks[5], weeks[6], weeks[0]};
                DebugLog.i("\u95f9\u949f\u4fe1\u606f2:" + weeks[0] + "   " + weeks[1] + "   " + weeks[2] + "   " + weeks[3]
                        + "   " + weeks[4] + "   " + weeks[5] + "   " + weeks[6] + "   ");
                weeks = deviceWeeks;
            }
            // The reordered array replaces the model's weeks at once; the snapshot is left as it
            // was.
            longSit.setWeeks(weeks);
        });
    }

    @Override
    public void onClick(View view) {
        // Each picker is reset to the last accepted time before it opens, so a cancelled pick
        // leaves no trace.
        switch (view.getId()) {
            case R.id.remind_sport_start: {
                startTimePickerDialog.setTime(startHour, startMin);
                startTimePickerDialog.show();
                break;
            }
            case R.id.remind_sport_end: {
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
                // Checks the new start against the current end hour. A rejected span keeps the
                // dialog open and changes nothing.
                if (checkTimeDuration(hour, endHour)) return;

                startTimePickerDialog.dismiss();
                remindSportStart.setValue(time);
                startHour = hour;
                startMin = minute;
            }
        });
        startTimePickerDialog.setShowMin(false);

        endTimePickerDialog = new TimePickerDialog(this);
        endTimePickerDialog.setCallback(new TimePickerDialog.OnClickCallback() {
            @Override
            public void onCancel() {
                endTimePickerDialog.dismiss();
            }

            @Override
            public void onSure(String time, int hour, int minute) {
                // Checks the current start hour against the new end, and rejects a span in the
                // same way.
                if (checkTimeDuration(startHour, hour)) return;

                endTimePickerDialog.dismiss();
                remindSportEnd.setValue(time);
                endHour = hour;
                endMin = minute;
            }
        });
        endTimePickerDialog.setShowMin(false);
    }

    /**
     * Returns true to reject a span, after showing a toast. Only hours count, and an end at or
     * before the start wraps past midnight. For example, 22 to 6 gives 6 + 24 - 22 = 8 and passes.
     * 9 to 13 gives 4 and fails the six-hour minimum. 9 to 9 gives 24 and fails the fourteen-hour
     * maximum.
     */
    private boolean checkTimeDuration(int startHour, int endHour) {
        int duration = 0;
        if (startHour >= endHour) {
            duration = (endHour + 24) - startHour;
        } else {
            duration = endHour - startHour;
        }

        if (duration < 6) {
            showToast(R.string.hour_6_tips);
            return true;
        }

        if (duration > 14) {
            showToast(R.string.hour_14_tips);
            return true;
        }

        return false;
    }
}
