/*
 * Lets the user edit a LongSit reminder (on/off, start and end hour, weekdays) and sends it to the
 * device through DeviceSetPresenter. initData builds the time pickers, loads the stored LongSit or
 * a default, fills the views, snapshots the starting values and then wires listeners in initEvent.
 * The switch and week selector write straight into the shared longSit field, while the pickers
 * write startHour and endHour, which saveData copies in before sending. Leaving with the back
 * button compares the current values with the snapshot and offers a save dialog if they differ.
 */
package com.vallelia.veryfitpro.module.device;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.SharePreferenceUtils;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.LongSit;
import com.vallelia.veryfitpro.Constants;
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

public class RemindSportSetActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.remind_sport_switch)
    ItemToggleLayout remindSportSwitch;
    @BindView(R.id.seekbarValue)
    TextView seekbarValue;
    @BindView(R.id.remind_sport_interval)
    SeekBar remindSportInterval;
    @BindView(R.id.rl_progress_min_max)
    RelativeLayout rlProgressMinMax;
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

    /**
     * Times currently chosen in the pickers; only the hours reach the device.
     */
    private int endHour, endMin, startHour, startMin;
    private LongSit longSit;
    TimePickerDialog startTimePickerDialog, endTimePickerDialog;

    private DeviceSetPresenter systemSetPresenter;

    private Dialog mTipsDialog;
    /**
     * Offset added to the seekbar progress, so progress 0 means an interval of 15 minutes.
     */
    private static final int MIN_INTERVAL = 15;
    private static final int MAX_INTERVAL = 180;

    /**
     * Snapshot of the values at load time, used only by isDataChanged.
     */
    private int tempStartHour, tempStartMin;
    private int tempEndHour, tempEndMin;
    private int tempInterval;
    private boolean tempOnOff;
    private boolean[] tempWeeks = new boolean[7];

    @Override
    public int getLayoutResID() {
        return R.layout.activity_remind_sport_set;
    }

    @Override
    public void initData() {
        LogUtil.dAndSave("打开“久坐提醒”界面", Constants.SYCN_PATH);
        // Must run before the setTime calls below, which would otherwise hit null dialogs.
        initDatePicker();
        systemSetPresenter = new DeviceSetPresenter();
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.remind_sport).setRightAnimation(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveData();
            }
        },true,true);
        commonTitleBarHelper.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchanged data closes at once; changed data asks whether to save first.
                if ( isDataChanged()) {
                    showTipsDialog();
                } else {
                    mActivity.finish();
                }
            }
        });

        // Default when nothing is stored locally: 9 to 20, every day selected, interval 60, and
        // the switch at LongSit's own default.
        longSit = LocalDataManager.getLongSit();
        if (longSit == null) {
            longSit = new LongSit();
            longSit.setStartHour(9);
            longSit.setEndHour(20);
            longSit.setInterval(60);
            boolean[] weeks = {true, true, true, true, true, true, true};
            longSit.setWeeks(weeks);
        }
        // Minutes always start at 0, whatever the stored LongSit holds.
        startHour = longSit.getStartHour();
        startMin = 0;
        endHour = longSit.getEndHour();
        endMin = 0;
        remindSportSwitch.setOpen(longSit.isOnOff());
        updateRemindSwitch();
        startTimePickerDialog.setTime(longSit.getStartHour(), 0);
        remindSportStart.setValue(startTimePickerDialog.getTime());
        endTimePickerDialog.setTime(longSit.getEndHour(), 0);
        remindSportEnd.setValue(endTimePickerDialog.getTime());

        //记录初始值，用于判断是否有修改
        saveDefaultLongSitData(longSit);
        initEvent();
    }
      private void saveData() {
      // Clearing this flag stops initEvent from overwriting the weeks with defaults on later
      // visits.
      SharePreferenceUtils.putBool(mActivity, "DEVICE_SPORT_SET", false);
      // Minutes are always sent as 0 and the interval as 60, so the picker minutes and the seekbar
      // value never reach the device.
      longSit.setStartHour(startHour);
      longSit.setStartMinute(0);
      longSit.setEndMinute(0);
      longSit.setEndHour(endHour);
      longSit.setInterval(60);
      // On success the screen closes; on failure it stays open with the edits kept, so the user
      // can retry.
      systemSetPresenter.setLongSit(longSit, new IDeviceSetView() {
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
      setBaiduStat("G5", "保存2"); /*久坐*/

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
                    // Saving is only tried while a device is connected; otherwise the dialog
                    // closes nothing and just shows a toast.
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

    /**
     * Assumes the stored weeks array has at most seven entries, the size of tempWeeks; a null
     * array leaves every snapshot day false.
     */
    private void saveDefaultLongSitData(LongSit longSit) {
        tempStartHour = longSit.getStartHour();
        tempStartMin = 0;
        tempEndHour = longSit.getEndHour();
        tempEndMin = 0;
        tempInterval = 60;
        tempOnOff = longSit.isOnOff();
        boolean[] weeks = longSit.getWeeks();
        if (weeks != null) {
            for (int i = 0; i < weeks.length; i++) {
                tempWeeks[i] = weeks[i];
            }
        }
    }

    /**
     * Minutes and interval are not compared, so changing only those never counts as a change.
     */
    private boolean isDataChanged() {
        boolean changed = false;
        boolean[] weeks = longSit.getWeeks();


        // && binds tighter than ||, so the length check only applies when weeks is not null.
        changed = tempStartHour != startHour ||
                   tempEndHour != endHour ||
                    tempOnOff != longSit.isOnOff() ||
                    weeks != null && tempWeeks.length != weeks.length;

        // Days are compared one by one only when both arrays have the same length; the first
        // mismatch is enough.
        if (weeks != null && tempWeeks.length == weeks.length) {
            for (int i = 0; i < tempWeeks.length; i++) {
                if (tempWeeks[i] != weeks[i]) {
                    changed = true;
                    break;
                }
            }
        }
        return changed;
    }

    /**
     * When the reminder is on with an interval other than 60, it is turned off and reset to 60,
     * and the settings panel keeps its current visibility. For example, a stored interval of 30
     * with the switch on loads as off.
     */
    private void updateRemindSwitch() {
        if (longSit.isOnOff()) {
            seekbarValue.setText(getResources().getString(R.string.remind_sport_alert, 60));
            if (longSit.getInterval() != 60) {
                remindSportSwitch.setOpen(false);
                longSit.setOnOff(false);
                longSit.setInterval(60);
                return;
            }
            remindSportSetLl.setVisibility(View.VISIBLE);
        } else {
            remindSportSetLl.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        remindSportStart.setOnClickListener(this);
        remindSportEnd.setOnClickListener(this);
        remindSportSwitch.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout itemToggleLayout, boolean on) {
                // Each toggle also resets the interval to 60 before the panel is shown or hidden.
                longSit.setOnOff(on);
                longSit.setInterval(60);
                updateRemindSwitch();
            }
        });
        remindSportInterval.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 45 gives 45 + 15 = 60 minutes; saveData still replaces
                // this with 60.
                int value = progress + MIN_INTERVAL;
                longSit.setInterval(value);
                seekbarValue.setText(getResources().getString(R.string.remind_sport_alert, value));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Runs after the snapshot in saveDefaultLongSitData, so default weeks applied here are
        // compared against the stored ones by isDataChanged.
        boolean[] defWeeks = new boolean[7];
        if(SharePreferenceUtils.getBool(mActivity, "DEVICE_SPORT_SET", true)) {
            boolean[] weeks = WeekUtil.getSelectWeeksByWeekStartIndex();
            for (int i = 0; i < weeks.length; i++) {
                defWeeks[i] = weeks[i];
            }
            longSit.setWeeks(defWeeks);
        }
        // Shown in the week-start order; stored Monday first, the order of week start 2.
        weekDay.initAndSetDefault(WeekUtil.getSelectWeeks(SharePreferenceUtils.getWeekStartIndex("WEEK_START_INDEX", 1), 2, longSit.getWeeks()));
        // The preference is read again on every change, so the mapping follows the current
        // week-start setting when the selection is made.
        weekDay.setOnChangeLinstener(new WeekDayCheck.OnWeekCheckedChange() {
            @Override
            public void onChange(boolean[] weeks) {
                /*
                按一周起始日把界面上的选择转换为保存的顺序
                 */
                if(SharePreferenceUtils.getWeekStartIndex("WEEK_START_INDEX", 1) == 0) {
                    // Start index 0: UI position i is stored at (i + 5) mod 7. For example,
                    // position 2 goes to index 0 and position 0 goes to index 5.
                    boolean[] weeks2 = new boolean[7];
                    weeks2[5] = weeks[0];
                    weeks2[6] = weeks[1];
                    weeks2[0] = weeks[2];
                    weeks2[1] = weeks[3];
                    weeks2[2] = weeks[4];
                    weeks2[3] = weeks[5];
                    weeks2[4] = weeks[6];
                    weeks = weeks2;
                } else if(SharePreferenceUtils.getWeekStartIndex("WEEK_START_INDEX", 1) == 1) {
                    // Start index 1: each UI position moves down one, and position 0 wraps to index
                    // 6. Any other start index stores the UI order unchanged.
                    boolean[] weeks2 = new boolean[7];
                    weeks2[0] = weeks[1];
                    weeks2[1] = weeks[2];
                    weeks2[2] = weeks[3];
                    weeks2[3] = weeks[4];
                    weeks2[4] = weeks[5];
                    weeks2[5] = weeks[6];
                    weeks2[6] = weeks[0];
                    DebugLog.i("闹钟信息2:" + weeks[0] + "   " + weeks[1] + "   " + weeks[2] + "   "
                            + weeks[3] + "   " + weeks[4] + "   " + weeks[5] + "   " + weeks[6] + "   ");
                    weeks = weeks2;
                }
                longSit.setWeeks(weeks);
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Each picker reopens at the time last confirmed in it, minutes included.
        switch (view.getId()) {
            case R.id.remind_sport_start:
                startTimePickerDialog.setTime(startHour, startMin);
                startTimePickerDialog.show();
                break;

            case R.id.remind_sport_end:
                endTimePickerDialog.setTime(endHour, endMin);
                endTimePickerDialog.show();
                break;
        }
    }

    private void initDatePicker() {
        startTimePickerDialog = new TimePickerDialog(this);
        // Cancel only dismisses, leaving the chosen start time as it was.
        startTimePickerDialog.setCallback(new TimePickerDialog.OnClickCallback() {
            @Override
            public void onCancel() {
                startTimePickerDialog.dismiss();
            }

            @Override
            public void onSure(String time, int hour, int minute) {
                // Updates both the label and the fields that saveData and isDataChanged read.
                startTimePickerDialog.dismiss();
                remindSportStart.setValue(time);
                startHour = hour;
                startMin = minute;
            }
        });

        endTimePickerDialog = new TimePickerDialog(this);
        // Mirrors the start picker for the end time.
        endTimePickerDialog.setCallback(new TimePickerDialog.OnClickCallback() {
            @Override
            public void onCancel() {
                endTimePickerDialog.dismiss();
            }

            @Override
            public void onSure(String time, int hour, int minute) {
                endTimePickerDialog.dismiss();
                remindSportEnd.setValue(time);
                endHour = hour;
                endMin = minute;
            }
        });

    }
}
