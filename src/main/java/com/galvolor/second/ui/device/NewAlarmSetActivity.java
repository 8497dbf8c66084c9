/*
 * Lets the user edit one alarm passed in through the intent (its reminder type, repeat days and
 * time) and hands the edited alarm back to the caller. initData reads the Alarm, snapshots it for
 * change detection and fills the three summary rows. onResume builds the type and time wheels,
 * whose listeners write straight into the alarm, while the week-day picker writes into a separate
 * copy of the repeat days. Clicking a summary row opens its editing panel and closes the other
 * two. The title-bar listener turns a 12-hour hour back into 24-hour form, clears the sync flag if
 * anything changed, returns the alarm and repeat days with result code 2, and finishes.
 */
package com.galvolor.second.ui.device;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeza.multi.entity.Alarm;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.AlarmUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.Util;
import com.galvolor.second.common.utils.WeekUtil;
import com.galvolor.second.common.view.ItemNewAlarmSet;
import com.galvolor.second.common.view.WeekDayCheckAlarm;
import com.vallelia.veryfitpro.customview.wheel.ArrayWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.NumericWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.OnWheelChangedListener;
import com.vallelia.veryfitpro.customview.wheel.WheelView;
import com.vallelia.veryfitpro.module.device.AlarmEnum;

import java.util.Arrays;

public class NewAlarmSetActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Result code returned to the caller
     */
    private static final int CUSTOM_ALARM_RESULT_CODE = 2;

    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    private Activity activity;
    /**
     * Labels shown in the type wheel, in wheel order; alartTypes2 below is indexed by the alarm's
     * type id, and the two are matched only through the label text via
     * AlarmUtil.setAlaryTypeIdByAlarmText.
     */
    private String[] alartTypes;
    private String[] alartTypes2;
    private Alarm alarm;
    private Resources res;
    /**
     * Half of the day for the hour held in the alarm: -1 in 24-hour mode, 0 for AM, 1 for PM.
     * While it is 0 or 1, the wheel listeners may store a 1 to 12 hour in the alarm, so this value
     * is needed to recover the 24-hour hour.
     */
    private int timeAMPM = -1;
    private String[] amOrpm;
    private String[] weeks;
    /**
     * Alarm text plus repeat days as they were on entry, compared on leaving to decide whether the
     * sync flag must be cleared.
     */
    private String defaultAlarmStr;

    /**
     * enum object AlarmEnum
     */
    private AlarmEnum alarmEnum = AlarmEnum.REMIND;

    /**
     * 用于保存新、旧闹钟的数据的临时保存器
     */
    private boolean[] tempAlarm = new boolean[7];
    private boolean[] repetitions = new boolean[7];

    /**
     * view object
     */
    private ItemNewAlarmSet mRemindAlarmSet, mRepeatAlarmSet, mTimeAlarmSet;
    private LinearLayout mRemindAlarmSetLl, mRepeatAlarmSetLl, mTimeAlarmSetLl;
    private LinearLayout mRemindAlarmSetContentLl, mRepeatAlarmSetContentLl, mTimeAlarmSetContentLl;
    private WheelView mRemindWheel, mAlarmSetAmPm, mAlarmSetHour, mAlarmSetMin;
    private WeekDayCheckAlarm mRepeatWeekDay;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_new_alarm_set);
        mRemindAlarmSet = (ItemNewAlarmSet) findViewById(R.id.remind_alarm_set);
        mRepeatAlarmSet = (ItemNewAlarmSet) findViewById(R.id.repeat_alarm_set);
        mTimeAlarmSet = (ItemNewAlarmSet) findViewById(R.id.time_alarm_set);
        mRemindAlarmSetLl = (LinearLayout) findViewById(R.id.remind_alarm_set_ll);
        mRepeatAlarmSetLl = (LinearLayout) findViewById(R.id.repeat_alarm_set_ll);
        mTimeAlarmSetLl = (LinearLayout) findViewById(R.id.time_alarm_set_ll);
        mRemindAlarmSetContentLl = (LinearLayout) findViewById(R.id.remind_alarm_set_content_ll);
        mRepeatAlarmSetContentLl = (LinearLayout) findViewById(R.id.repeat_alarm_set_content_ll);
        mTimeAlarmSetContentLl = (LinearLayout) findViewById(R.id.time_alarm_set_content_ll);
        mRepeatWeekDay = (WeekDayCheckAlarm) findViewById(R.id.repeat_week_day);
        mRemindWheel = (WheelView) findViewById(R.id.remind_wheel);
        mAlarmSetAmPm = (WheelView) findViewById(R.id.alarm_set_am_pm);
        mAlarmSetHour = (WheelView) findViewById(R.id.alarm_set_hour);
        mAlarmSetMin = (WheelView) findViewById(R.id.alarm_set_min);
    }

    @Override
    public void initData() {
        activity = this;
        res = activity.getResources();
        // The extra must be present, since initShowAlarms and the log line below dereference alarm
        // without a null check.
        alarm = (Alarm) getIntent().getSerializableExtra("alarm");


        // Has to run before the repeat row and week picker are filled, because both read
        // tempAlarm, which starts as an all-false array until this copy replaces it.
        initShowAlarms();


        DebugLog.d("获取闹钟的信息 alarm:" + alarm.toString());

        alartTypes = AlarmUtil.getAlarmText(this);
        alartTypes2 = AlarmUtil.getAlarmTexts(this);
        // The type id is used directly as an index, so it must lie within the range of
        // alartTypes2.
        mRemindAlarmSet.setAlartRemind(alartTypes2[alarm.getAlarmType()]);
        weeks = WeekUtil.getWeeksByWeekStartDay(this, AppSharedPreferencesUtils.getInstance().getWeekStartIndex());
        DebugLog.d("initData:" + alarm.toString());
        DebugLog.d("tempAlarm:" + Arrays.toString(tempAlarm));
        mRepeatAlarmSet.setAlartRepeat(tempAlarm, weeks);
        mRepeatWeekDay.initAndSetDefault(tempAlarm);
        amOrpm = this.getResources().getStringArray(R.array.amOrpm);
        mTimeAlarmSet.setAlartTime(alarm.getAlarmHour(), alarm.getAlarmMinute(), activity);


        // The listener given to the title bar is the only place in this activity that sets a
        // result and finishes.
        CommonTitleBarUtil.addTitleAll(activity, 0,
                res.getString(R.string.remind_alarm), 0, null,
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent();
                        // Worked cases: PM with the hour wheel at 3 leaves 3 in the alarm, and 3 <
                        // 12 gives 15; AM with 12 gives 0 (midnight); PM with 12 stays 12 (noon).
                        // A 24-hour value restored by onResume, such as 15 with timeAMPM 1, passes
                        // through unchanged.
                        if (timeAMPM != -1) {
                            DebugLog.d("12小时制：" + alarm.toString());
                            if (timeAMPM == 0) { // 早上12小时情况
                                if (alarm.getAlarmHour() == 12) {
                                    alarm.setAlarmHour(0);
                                } else {
                                    alarm.setAlarmHour(alarm.getAlarmHour() > 12 ? alarm
                                            .getAlarmHour() - 12 : alarm.getAlarmHour());
                                }
                            } else {// 下午12小时情况
                                if (alarm.getAlarmHour() == 24) {
                                    alarm.setAlarmHour(12);
                                } else {
                                    alarm.setAlarmHour(alarm.getAlarmHour() < 12 ? alarm
                                            .getAlarmHour() + 12 : alarm.getAlarmHour());
                                }
                            }
                        } else {
                            DebugLog.d("24小时制：" + alarm.toString());
                        }

                        // The conversion above must come first so both strings hold a 24-hour
                        // hour; otherwise a stored 3 for 15 would read as a change. Equal strings
                        // leave the sync flag as it was.
                        if (!defaultAlarmStr.equals(alarm.toString() + Arrays.toString(tempAlarm))) {
                            alarm.setSync(false);
                        }

                        intent.putExtra("alarm", alarm);
                        // The repeat days are returned separately because alarm.week is never
                        // updated from tempAlarm here; the caller has to read "showWeeks".
                        intent.putExtra("showWeeks", tempAlarm);
                        DebugLog.d("alarm:" + alarm.toString());
                        DebugLog.d("tempAlarm:" + Arrays.toString(tempAlarm));

                        setResult(CUSTOM_ALARM_RESULT_CODE, intent);

                        // One statistics event per type id 0 to 6; any other id records nothing,
                        // but the result is still returned.
                        switch (alarm.getAlarmType()) {
                            case 0:
                                setBaiduStat("G7", "起床");
                                break;
                            case 1:
                                setBaiduStat("G8", "睡觉");
                                break;
                            case 2:
                                setBaiduStat("G9", "锻炼");
                                break;
                            case 3:
                                setBaiduStat("G10", "吃药");
                                break;
                            case 4:
                                setBaiduStat("G11", "约会");
                                break;
                            case 5:
                                setBaiduStat("G12", "聚会");
                                break;
                            case 6:
                                setBaiduStat("G13", "会议");
                                break;
                        }

                        // setResult has already run, so the caller receives the intent built
                        // above.
                        activity.finish();


                    }

                },isDeviceConnected());

        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));
    }

    /**
     * Builds the type wheel. The start item is found by taking the label for the current type id
     * from alartTypes2 and locating it in alartTypes. On each scroll, the chosen label goes to the
     * summary row and is mapped back to a type id through alartTypes2.
     */
    private void setAlarmRemind() {
        mRemindWheel.setAdapter(new ArrayWheelAdapter<>(alartTypes, 30));
        mRemindWheel.setCurrentItem(AlarmUtil.setAlaryTypeIdByAlarmText(activity, alartTypes,
                alartTypes2[getAlarmType()]));
        mRemindWheel.setCyclic(false);
        mRemindWheel.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                mRemindAlarmSet.setAlartRemind(alartTypes[newValue]);
                alarm.setAlarmType(AlarmUtil.setAlaryTypeIdByAlarmText(activity, alartTypes2,
                        alartTypes[newValue]));
            }
        });
    }

    private int getAlarmType() {
        int alarmType = alarm.getAlarmType();
        return alarmType;
    }

    /**
     * Builds the time wheels from the alarm's 24-hour hour. In 24-hour mode the hour wheel runs 0
     * to 23 and the index equals the hour. In 12-hour mode it runs 1 to 12, so index 0 shows 1 and
     * the index is the 12-hour value minus one.
     */
    private void setAlarmTime() {
        if (TimeUtil.is24Hour(activity)) {
            mAlarmSetAmPm.setVisibility(View.GONE);
        } else {
            mAlarmSetAmPm.setVisibility(View.VISIBLE);
            mAlarmSetAmPm.setAdapter(new ArrayWheelAdapter<>(amOrpm, 30));
            mAlarmSetAmPm
                    .setCurrentItem(Util.isAM(alarm.getAlarmHour()) ? 0 : 1);
            mAlarmSetAmPm.setCyclic(false);
        }

        // 设置小时
        if (TimeUtil.is24Hour(activity)) {
            mAlarmSetHour.setAdapter(new NumericWheelAdapter(0, 23));
        } else {
            mAlarmSetHour.setAdapter(new NumericWheelAdapter(1, 12));
        }
        mAlarmSetHour
                .setCurrentItem(TimeUtil.is24Hour(activity) ? alarm
                        .getAlarmHour() : Util.format24To12(alarm.getAlarmHour()) - 1);
        // 设置分钟
        mAlarmSetMin.setAdapter(new NumericWheelAdapter(0, 59));
        mAlarmSetMin.setCurrentItem(alarm.getAlarmMinute());

        // Records the chosen half in timeAMPM, then stores the hour and minute currently on the
        // wheels, so after any scroll the alarm holds a wheel value rather than a 24-hour one.
        mAlarmSetAmPm.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                DebugLog.d("闹钟滑动上下午的动作"
                        + "oldValue=" + oldValue + ",newValue=" + newValue);
                timeAMPM = newValue;
                int hour = mAlarmSetHour.getCurrentItem();
                int min = mAlarmSetMin.getCurrentItem();
                if (TimeUtil.is24Hour(activity)) {
                    mTimeAlarmSet.setAlartTime(hour, min, activity);
                } else {
                    // The 1 to 12 adapter is offset by one, e.g. index 2 shows and stores 3.
                    hour = hour + 1;
                    mAlarmSetAmPm.setAdapter(new ArrayWheelAdapter<>(amOrpm, 30));
                    mAlarmSetAmPm.setCurrentItem(newValue);
                    mTimeAlarmSet.setAlartTime(hour, min, amOrpm[newValue]);
                }

                alarm.setAlarmHour(hour);
                alarm.setAlarmMinute(min);


            }
        });
        mAlarmSetHour.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                DebugLog.d("闹钟滑动小时的动作" + "oldValue=" + oldValue + ",newValue="
                        + newValue);
                // newValue is a wheel index; in 12-hour mode it becomes index plus one, e.g. 11
                // gives 12. timeAMPM is left as onResume set it, and the AM/PM label comes from
                // the half wheel.
                int hour = newValue;
                int min = mAlarmSetMin.getCurrentItem();

                if (TimeUtil.is24Hour(activity)) {
                    mTimeAlarmSet.setAlartTime(hour, min, activity);
                } else {
                    hour = hour + 1;
                    mTimeAlarmSet.setAlartTime(hour, min,
                            amOrpm[mAlarmSetAmPm.getCurrentItem()]);
                }


                alarm.setAlarmHour(hour);
                alarm.setAlarmMinute(min);
            }
        });
        mAlarmSetMin.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                DebugLog.d("闹钟滑动分钟的动作" + "oldValue=" + oldValue + ",newValue="
                        + newValue);
                // Rewrites both hour and minute on every minute change, reading the hour from its
                // wheel with the same index-plus-one rule in 12-hour mode.
                int hour = mAlarmSetHour.getCurrentItem();
                int min = newValue;

                if (TimeUtil.is24Hour(activity)) {
                    mTimeAlarmSet.setAlartTime(hour, min, activity);
                } else {
                    hour = hour + 1;
                    mTimeAlarmSet.setAlartTime(hour, min,
                            amOrpm[mAlarmSetAmPm.getCurrentItem()]);
                }


                alarm.setAlarmHour(hour);
                alarm.setAlarmMinute(min);
            }
        });
    }

    /**
     * init tempAlarm
     */
    private void initShowAlarms() {
        // Copying keeps week-picker edits out of alarm.week; the snapshot is taken before any edit
        // so later differences can be detected.
        tempAlarm = Arrays.copyOf(alarm.week, alarm.week.length);
        defaultAlarmStr = alarm.toString() + Arrays.toString(tempAlarm);
        DebugLog.d("defaultAlarm 1 ===>" + defaultAlarmStr);
    }

    @Override
    public void initEvent() {
        mRemindAlarmSet.setOnClickListener(this);
        mRepeatAlarmSet.setOnClickListener(this);
        mTimeAlarmSet.setOnClickListener(this);
        // Each picker change replaces tempAlarm with a fresh copy of the checked flags and
        // refreshes the repeat summary row.
        mRepeatWeekDay.setOnChangeLinstener(new WeekDayCheckAlarm.OnWeekCheckedChange() {

            @Override
            public void onChange(boolean[] ischeck) {

                //设置闹钟数据
                tempAlarm = Arrays.copyOfRange(ischeck, 0, ischeck.length);
                DebugLog.d("onChange:" + Arrays.toString(tempAlarm));

                mRepeatAlarmSet.setAlartRepeat(tempAlarm, weeks);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The wheels may have left a 12-hour value in the alarm, so it is turned back into
        // 24-hour form before the half of the day is worked out below.
        if (timeAMPM == 1 && alarm.getAlarmHour() < 12) {
            alarm.setAlarmHour(alarm.getAlarmHour() + 12);
        } else if (timeAMPM == 0 && alarm.getAlarmHour() == 12) {
            alarm.setAlarmHour(0);
        }
        // 判断12小时制还是24小时制
        if (TimeUtil.is24Hour(activity)) {
            timeAMPM = -1;
        } else {
            if (alarm.getAlarmHour() < 12) {
                timeAMPM = 0; // 0代表上午
            } else {
                timeAMPM = 1; // 1代表下午
            }
        }
        DebugLog.d("判断是12小时制还是24小时制=" + timeAMPM);
        // The wheels are rebuilt on every resume from the alarm as it now stands, so they show the
        // normalised value; alarm, alartTypes, alartTypes2 and amOrpm must already be set.
        setAlarmRemind();
        setAlarmTime();
    }

    @Override
    public void onClick(View v) {
        // Each summary row maps to its panel kind; clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.remind_alarm_set:
                alarmEnum = AlarmEnum.REMIND;
                isOpenView(alarmEnum);
                break;
            case R.id.repeat_alarm_set:
                alarmEnum = AlarmEnum.REPEAT;
                isOpenView(alarmEnum);
                break;
            case R.id.time_alarm_set:
                alarmEnum = AlarmEnum.TIME;
                isOpenView(alarmEnum);
                break;
        }
    }

    /**
     * Accordion behaviour: the chosen panel toggles, and the other two are always closed, so at
     * most one panel is open after each call. Each row's value state mirrors whether its panel is
     * open, and opening a panel sets its content alpha to 0.7.
     */
    private void isOpenView(AlarmEnum alarmEnum) {
        switch (alarmEnum) {
            case REMIND:
                if (mRemindAlarmSetLl.getVisibility() == View.VISIBLE) {
                    //close remind alarm view
                    mRemindAlarmSetLl.setVisibility(View.GONE);
                    mRemindAlarmSet.setValueState(false);
                } else {
                    //open remind alarm view
                    mRemindAlarmSetLl.setVisibility(View.VISIBLE);
                    mRemindAlarmSet.setValueState(true);
                    mRemindAlarmSetContentLl.setAlpha(0.7f);
                }
                //close repeat alarm view
                mRepeatAlarmSetLl.setVisibility(View.GONE);
                mRepeatAlarmSet.setValueState(false);
                //close time alarm view
                mTimeAlarmSetLl.setVisibility(View.GONE);
                mTimeAlarmSet.setValueState(false);
                break;
            case REPEAT:
                if (mRepeatAlarmSetLl.getVisibility() == View.VISIBLE) {
                    //close repeat alarm view
                    mRepeatAlarmSetLl.setVisibility(View.GONE);
                    mRepeatAlarmSet.setValueState(false);
                } else {
                    //open repeat alarm view
                    mRepeatAlarmSetLl.setVisibility(View.VISIBLE);
                    mRepeatAlarmSet.setValueState(true);
                    mRepeatAlarmSetContentLl.setAlpha(0.7f);
                }
                //close remind alarm view
                mRemindAlarmSetLl.setVisibility(View.GONE);
                mRemindAlarmSet.setValueState(false);
                //close time alarm view
                mTimeAlarmSetLl.setVisibility(View.GONE);
                mTimeAlarmSet.setValueState(false);
                break;
            case TIME:
                if (mTimeAlarmSetLl.getVisibility() == View.VISIBLE) {
                    //close time alarm view
                    mTimeAlarmSetLl.setVisibility(View.GONE);
                    mTimeAlarmSet.setValueState(false);
                } else {
                    //open time alarm view
                    mTimeAlarmSetLl.setVisibility(View.VISIBLE);
                    mTimeAlarmSet.setValueState(true);
                    mTimeAlarmSetContentLl.setAlpha(0.7f);
                }
                //close remind alarm view
                mRemindAlarmSetLl.setVisibility(View.GONE);
                mRemindAlarmSet.setValueState(false);
                //close repeat alarm view
                mRepeatAlarmSetLl.setVisibility(View.GONE);
                mRepeatAlarmSet.setValueState(false);
                break;
        }
    }

}
