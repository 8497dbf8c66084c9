/*
 * Lets the user edit the device's long-sitting reminder: on/off state, reminder interval, start
 * and end time, and repeat days, all held in one LongSit object obtained from ProtocolUtils.
 * initViews binds the widgets, initData loads the LongSit, fills the widgets and snapshots its
 * values, and initEvent wires listeners that write each edit straight into that same LongSit, so
 * they must run in that order. Saving sends the fields through ProtocolUtils.setLongsit, and the
 * screen closes when the SET_CMD_LONG_SIT reply reaches baseCallBack. Leaving by the back button
 * compares the LongSit with the snapshot and offers to save if anything differs.
 */
package com.galvolor.second.ui.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.solmeza.multi.entity.LongSit;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.TipsDialog;
import com.galvolor.second.common.utils.Util;
import com.galvolor.second.common.utils.WeekUtil;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.customview.ItemToggleLayout.OnToggleListener;
import com.vallelia.veryfitpro.customview.WeekDayCheck;
import com.vallelia.veryfitpro.customview.WeekDayCheck.OnWeekCheckedChange;
import com.vallelia.veryfitpro.customview.wheel.ArrayWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.NumericWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.WheelView;

/**
 * 久坐提醒界面
 *
 */
public class RemindSportSetActivity extends BaseActivity implements OnClickListener {
    private static final int MAX_INTERVAL = 3 * 60;
    private static final int MIN_INTERVAL = 15;
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private Activity activity;
    private LinearLayout remind_sport_set_ll;
    private ItemToggleLayout remind_sport_switch;
    private SeekBar intervalView;
    private TextView intervalValueView;
    private ItemLableValue startView;
    private ItemLableValue endView;
    private WeekDayCheck week_day;
    private String[] amOrPm;
    private Resources res;
    private LongSit longSit;
    private TipsDialog mTipsDialog;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();

    /**
     * Baseline copy of the repeat days, filled by saveDefaultLongSitData together with the other
     * temp fields, which getDataChanged compares against; its fixed size of 7 means the copy loop
     * expects longSit.weeks to have at most 7 entries.
     */
    private boolean[] tempWeeks = new boolean[7];
    private int tempInterval;
    private int tempStartHour;
    private int tempStartMin;
    private int tempEndHour;
    private int tempEndMin;
    private boolean tempOnOff;
    /**
     * Handles only the SET_CMD_LONG_SIT reply from the device: error 0 shows the success toast,
     * any other code the failure toast, and the activity finishes in both cases. It is registered
     * in initData and removed in onDestroy.
     */
    private BaseCallBack baseCallBack = new BaseCallBack() {
        @Override
        public void onSysEvt(int evt_base, int evt_type, int error, int value) {
            super.onSysEvt(evt_base, evt_type, error, value);
            if (evt_type == ProtocolEvt.SET_CMD_LONG_SIT.toIndex()) {
                if (error == 0) {// 设置成功
                    DebugLog.d("久坐提醒设置成功");
                    NormalToast.showToast(RemindSportSetActivity.this, getResources().getString(R.string.set_success), 1000);
                } else {
                    DebugLog.d("久坐提醒设置失败");
                    NormalToast.showToast(RemindSportSetActivity.this, getResources().getString(R.string.set_fail), 1000);
                }
                finish();
            }
        }
    };

    @Override
    public void initViews() {
        setContentView(R.layout.activity_remind_sport_set);
        remind_sport_set_ll = (LinearLayout) findViewById(R.id.remind_sport_set_ll);
        remind_sport_switch = (ItemToggleLayout) findViewById(R.id.remind_sport_switch);
        intervalView = (SeekBar) findViewById(R.id.remind_sport_interval);
        intervalValueView = (TextView) findViewById(R.id.seekbarValue);
        startView = (ItemLableValue) findViewById(R.id.remind_sport_start);
        endView = (ItemLableValue) findViewById(R.id.remind_sport_end);
        week_day = (WeekDayCheck) findViewById(R.id.week_day);
        setBaiduStat("G4", "久坐提醒");
    }

    @Override
    public void initData() {
        // Cached so the anonymous listeners below can reach the activity and its resources.
        activity = this;
        res = activity.getResources();
        // Registered before any save can be sent, so the device's reply to saveData is not missed.
        protocolUtils.setProtocalCallBack(baseCallBack);
        // The left title button checks for unsaved edits before leaving, and the right one saves;
        // the current connection state is passed along to the title bar.
        CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.remind_sport), 0,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getDataChanged()) {
                            showTipsDialog();
                        } else {
                            activity.finish();
                        }
                    }
                }, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveData();
                    }
                }, isDeviceConnected());
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));
        amOrPm = getResources().getStringArray(R.array.amOrpm);
        // This reference is the object every listener below edits, and the one saveData sends and
        // getDataChanged compares.
        longSit = protocolUtils.getLongSit();
        DebugLog.d("开始时间,小时=" + longSit.startHour + ",分钟=" + longSit.startMinute);
        DebugLog.d("结束时间,小时=" + longSit.endHour + ",分钟=" + longSit.endMinute);

        // The settings panel is filled only when the reminder is on; otherwise the toggle listener
        // fills it once the user switches it on.
        if (longSit.onOff) {
            remind_sport_set_ll.setVisibility(View.VISIBLE);
            remind_sport_switch.setOpen(longSit.isOnOff());
            // The seek bar runs 0 to 165 and is offset by 15, giving intervals 15 to 180; an
            // interval of 60 puts the thumb at progress 45.
            intervalView.setMax(165);
            intervalView.setProgress(protocolUtils.getLongSit().interval - 15);
            intervalValueView.setText(getResources().getString(R.string.remind_sport_alert, protocolUtils.getLongSit().interval));
            // timeFormatter is given minutes since midnight, so a start of 9:30 is passed as 9 *
            // 60 + 30 = 570.
            startView.setValue(Util.timeFormatter(longSit.startHour * 60 + longSit.startMinute, TimeUtil.is24Hour(activity), amOrPm, true));
            endView.setValue(Util.timeFormatter(longSit.endHour * 60 + longSit.endMinute, TimeUtil.is24Hour(activity), amOrPm, true));
        }
        // 判断要赋值的闹钟的重复性
        if (share.getFirstSportSet()) {
            // Runs only while the first-set flag is still on, which saveData clears; until then
            // the stored repeat days are replaced by the selection WeekUtil computes.
            boolean tempWeeknew[] = WeekUtil.getSelectWeeksByWeekStartIndex();

            for (int i = 0; i < tempWeeknew.length; i++) {
                longSit.weeks[i] = tempWeeknew[i];
            }
        }
        // The week widget gets the days in longSit's own order; its change listener in initEvent
        // converts its order back.
        week_day.initAndSetDefault(longSit.getWeeks());

        // The snapshot is taken after the first-use override, so those default days count as
        // unchanged and the back button exits without prompting.
        saveDefaultLongSitData(longSit);
    }

    /**
     * The dialog is created once and reused. The left button discards edits and closes; the right
     * button saves only when a device is connected, spinning the title's right child while
     * waiting, and otherwise just shows a disconnected toast.
     */
    private void showTipsDialog() {
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(activity, new TipsDialog.IOnclickListener() {

                @Override
                public void leftButton() {
                    mTipsDialog.dismiss();
                    activity.finish();
                }

                @Override
                public void rightButton() {
                    if (isDeviceConnected()) {
                        View progressBar = CommonTitleBarUtil.getTitleLayoutRightChild(activity);
                        if (progressBar != null) {
                            progressBar.setBackgroundResource(R.drawable.refresh);
                            Animation loadingAnim = AnimationUtils.loadAnimation(activity, R.anim.progress_drawable);
                            progressBar.startAnimation(loadingAnim);
                        }
                        saveData();
                    } else {
                        NormalToast.showToast(activity, activity.getResources().getString(R.string.fresh_disConn), 1000);
                    }
                }
            });
        }
        mTipsDialog.show();
    }

    /**
     * Clearing the first-set flag keeps later openings from overriding the saved days. This method
     * does not close the screen itself; that happens in baseCallBack when the device replies.
     */
    private void saveData() {
        if (share.getFirstSportSet()) {
            share.setFirstSportSet(false);
        }

        DebugLog.d("longSit.toString()=" + longSit.toString());
        protocolUtils.setLongsit(longSit.startHour, longSit.startMinute,
                longSit.endHour, longSit.endMinute, longSit.interval, longSit.onOff, longSit.weeks);
        setBaiduStat("G5", "保存2");
    }

    @Override
    public void initEvent() {
        startView.setOnClickListener(this);
        endView.setOnClickListener(this);
        // The on/off state is written at once. Switching on refills the panel from the current
        // longSit, so edits made before it was hidden reappear; switching off only hides the panel
        // and keeps the values.
        remind_sport_switch.setOnToggleListener(new OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                longSit.onOff = isSwitchOn;
                if (isSwitchOn) {
                    remind_sport_set_ll.setVisibility(View.VISIBLE);
                    remind_sport_switch.setOpen(longSit.isOnOff());
                    intervalView.setMax(165);
                    intervalView.setProgress(longSit.interval - 15);
                    intervalValueView.setText(getResources().getString(R.string.remind_sport_alert, longSit.interval));
                    startView.setValue(Util.timeFormatter(longSit.startHour * 60 + longSit.startMinute, TimeUtil.is24Hour(activity), amOrPm, true));
                    endView.setValue(Util.timeFormatter(longSit.endHour * 60 + longSit.endMinute, TimeUtil.is24Hour(activity), amOrPm, true));
                } else {
                    remind_sport_set_ll.setVisibility(View.GONE);
                }
            }
        });
        intervalView.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reverses the offset used when filling the bar, so progress 45 becomes an
                // interval of 60. This also fires for programmatic setProgress calls, which write
                // back the same value.
                longSit.interval = 15 + progress;
                intervalValueView.setText(getResources().getString(R.string.remind_sport_alert, longSit.interval));

            }
        });
        week_day.setOnChangeLinstener(new OnWeekCheckedChange() {

            @Override
            public void onChange(boolean[] newRepetitions) {
                // Converts the widget's day order to longSit's order by week start index. With
                // index 0, entries 0 to 4 move to positions 2 to 6 and entries 5 and 6 wrap to 0
                // and 1. With index 1, every entry moves up one and entry 6 wraps to 0, so a check
                // in widget position 0 sets weeks[1]. Any other index uses the array as it is.
                boolean temp[];
                if (share.getWeekStartIndex() == 0) {
                    temp = new boolean[7];
                    temp[2] = newRepetitions[0];
                    temp[3] = newRepetitions[1];
                    temp[4] = newRepetitions[2];
                    temp[5] = newRepetitions[3];
                    temp[6] = newRepetitions[4];
                    temp[0] = newRepetitions[5];
                    temp[1] = newRepetitions[6];
                } else if (share.getWeekStartIndex() == 1) {
                    temp = new boolean[7];
                    temp[0] = newRepetitions[6];
                    temp[1] = newRepetitions[0];
                    temp[2] = newRepetitions[1];
                    temp[3] = newRepetitions[2];
                    temp[4] = newRepetitions[3];
                    temp[5] = newRepetitions[4];
                    temp[6] = newRepetitions[5];
                    DebugLog.i("闹钟信息2:" + newRepetitions[0] + "   " + newRepetitions[1] + "   "
                            + newRepetitions[2] + "   " + newRepetitions[3] + "   " + newRepetitions[4] + "   "
                            + newRepetitions[5] + "   " + newRepetitions[6] + "   ");
                } else {
                    temp = newRepetitions;
                }
                // A new array replaces longSit.weeks instead of being written into it, so the
                // tempWeeks baseline is untouched.
                longSit.weeks = temp;
            }
        });
    }

    /**
     * Copies the repeat days element by element, so later edits to longSit.weeks cannot change the
     * baseline used by getDataChanged.
     */
    private void saveDefaultLongSitData(LongSit longSit) {
        tempStartHour = longSit.startHour;
        tempStartMin = longSit.startMinute;
        tempEndHour = longSit.endHour;
        tempEndMin = longSit.endMinute;
        tempInterval = longSit.interval;
        tempOnOff = longSit.onOff;
        for (int i = 0; i < longSit.weeks.length; i++) {
            tempWeeks[i] = longSit.weeks[i];
        }
    }

    @Override
    public void onClick(View v) {
        // Both time rows share one picker; the flag tells createDialog which end of the period to
        // read and write.
        switch (v.getId()) {
            case R.id.remind_sport_start://开始时间
                createDialog(true);
                break;
            case R.id.remind_sport_end://结束时间
                createDialog(false);
                break;
        }
    }

    /**
     * Shows a bottom picker with AM/PM, hour and minute wheels preset from the chosen start or end
     * time. Set writes the picked time into longSit and refreshes that row; cancel discards the
     * choice.
     */
    private void createDialog(final boolean isStart) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_time);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        LayoutParams params = dialog.getWindow().getAttributes();
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        final WheelView wheelAm = (WheelView) dialog.findViewById(R.id.am_pm);
        final String[] amOrpm = getResources().getStringArray(R.array.amOrpm);
        // In 24-hour mode the AM/PM wheel is hidden; otherwise item 0 is selected for hours that
        // Util.isAM reports as morning and item 1 for the rest.
        if (TimeUtil.is24Hour(activity)) {
            wheelAm.setVisibility(View.GONE);
        } else {
            wheelAm.setAdapter(new ArrayWheelAdapter<String>(amOrpm, 30));
            if (isStart) {
                wheelAm.setCurrentItem(Util.isAM(longSit.startHour) ? 0 : 1);
            } else {
                wheelAm.setCurrentItem(Util.isAM(longSit.endHour) ? 0 : 1);
            }
            wheelAm.setCyclic(false);
            wheelAm.setVisibility(View.VISIBLE);
        }
        final WheelView hourView = (WheelView) dialog.findViewById(R.id.hour);
        if (TimeUtil.is24Hour(activity)) {
            // Wheels are driven by item index: in 24-hour mode the index equals the hour, in
            // 12-hour mode index 0 is hour 1.
            hourView.setAdapter(new NumericWheelAdapter(0, 23));
        } else {
            hourView.setAdapter(new NumericWheelAdapter(1, 12));
        }
        int hour;
        if (isStart) {
            hour = longSit.startHour;
        } else {
            hour = longSit.endHour;
        }
        if (!TimeUtil.is24Hour(activity)) {
            // Shifts the 12-hour value down by one to get the wheel index, so a 12-hour value of 3
            // selects index 2.
            hour = Util.format24To12(hour) - 1;
        }
        hourView.setCurrentItem(hour);
        final WheelView minView = (WheelView) dialog.findViewById(R.id.min);
        minView.setAdapter(new NumericWheelAdapter(0, 59));
        minView.setCurrentItem(isStart ? longSit.startMinute : longSit.endMinute);
        dialog.findViewById(R.id.cancle).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }
        );
        dialog.findViewById(R.id.set).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int hourNum = hourView.getCurrentItem();
                        int minNum = minView.getCurrentItem();
                        if (TimeUtil.is24Hour(activity)) {
                            if (isStart) {
                                longSit.startHour = hourNum;
                                longSit.startMinute = minNum;
                                startView.setValue(Util.timeFormatter(longSit.startHour * 60 + longSit.startMinute, TimeUtil.is24Hour(activity), amOrPm, true));
                            } else {
                                longSit.endHour = hourNum;
                                longSit.endMinute = minNum;
                                endView.setValue(Util.timeFormatter(longSit.endHour * 60 + longSit.endMinute, TimeUtil.is24Hour(activity), amOrPm, true));
                            }
                        } else {
                            // Undoes the index shift before converting back, so index 2 becomes
                            // hour 3, which format12To24 turns into a 24-hour value using AM when
                            // the AM/PM wheel is on item 0.
                            hourNum++;
                            if (isStart) {
                                longSit.startHour = Util.format12To24(hourNum, wheelAm.getCurrentItem() == 0);
                                longSit.startMinute = minNum;
                                startView.setValue(Util.timeFormatter(longSit.startHour * 60 + longSit.startMinute, TimeUtil.is24Hour(activity), amOrPm, true));
                            } else {
                                longSit.endHour = Util.format12To24(hourNum, wheelAm.getCurrentItem() == 0);
                                longSit.endMinute = minNum;
                                endView.setValue(Util.timeFormatter(longSit.endHour * 60 + longSit.endMinute, TimeUtil.is24Hour(activity), amOrPm, true));
                            }
                        }
                        dialog.dismiss();
                    }
                }
        );
        dialog.show();
    }

    /**
     * Returns true if any scalar field differs from the snapshot, if the week arrays differ in
     * length, or if any day differs at the same position. Two empty week arrays compare equal.
     */
    private boolean getDataChanged() {
        boolean isChanged = false;
        if (tempStartHour != longSit.startHour
                || tempStartMin != longSit.startMinute
                || tempEndHour != longSit.endHour
                || tempEndMin != longSit.endMinute
                || tempInterval != longSit.interval
                || tempOnOff != longSit.onOff
                || tempWeeks.length != longSit.weeks.length) {
            isChanged = true;
        }

        if (tempWeeks.length == longSit.weeks.length) {
            for (int i = 0; i < tempWeeks.length; i++) {
                if (tempWeeks[i] != longSit.weeks[i]) {
                    isChanged = true;
                    break;
                }
            }
        }

        return isChanged;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the protocol layer from calling back into this activity after it is
        // destroyed.
        protocolUtils.removeProtocalCallBack(baseCallBack);
    }


}
