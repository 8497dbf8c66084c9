/*
 * Edits one alarm received as the intent extra "alarm": its reminder type, weekday repeat set and
 * time, each in a panel that opens and closes. initData copies the alarm's state into fields,
 * fills labels and wheels, then attaches listeners; the wheel listeners write into the same Alarm
 * object and the week listener into tempAlarm. The title bar's right action converts the hour to
 * 24-hour form when the AM/PM wheel shows, sets the alarm's AlarmListActivity.isSyn entry to false
 * if anything changed, and returns result code 2. onResume rebuilds the time wheels when the
 * system 12/24-hour setting changed.
 */
package com.vallelia.veryfitpro.module.device;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.id.app.comm.lib.utils.SharePreferenceUtils;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.ble.protocol.model.Alarm;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.customview.ItemNewAlarmSet;
import com.vallelia.veryfitpro.customview.WeekDayCheckAlarm;
import com.vallelia.veryfitpro.customview.wheel.ArrayWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.NumericWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.OnWheelChangedListener;
import com.vallelia.veryfitpro.customview.wheel.WheelView;
import com.vallelia.veryfitpro.module.bind.helper.WeekUtil;
import com.vallelia.veryfitpro.util.AlarmUtil;
import com.vallelia.veryfitpro.util.DebugLog;

import java.util.Arrays;

public class NewAlarmSetActivity extends BaseActivity implements View.OnClickListener {
    ItemNewAlarmSet remindAlarmSet;
    ItemNewAlarmSet repeatAlarmSet;
    ItemNewAlarmSet timeAlarmSet;

    WeekDayCheckAlarm repeatWeekDay;

    LinearLayout remindAlarmSetLl;
    LinearLayout repeatAlarmSetLl;
    LinearLayout timeAlarmSetLl;

    LinearLayout remindAlarmSetContentLl;
    LinearLayout repeatAlarmSetContentLl;
    LinearLayout timeAlarmSetContentLl;

    WheelView remindWheel;
    WheelView alarmSetAmPm;
    WheelView alarmSetHour;
    WheelView alarmSetMin;
    WheelView pointWheelView;

    private Activity activity;

    /**
     * The alarm from the intent; listeners modify it in place and this same object is put into the
     * result.
     */
    private Alarm alarm;

    /**
     * alartTypes feeds the reminder wheel and its label after a change, while alartTypesTwo is
     * indexed directly by the alarm type number; the two are matched through label text.
     */
    private String[] alartTypes;
    private String[] alartTypesTwo;
    private String[] amOrpm;
    private String[] weeks;

    /**
     * Last seen 24-hour setting of the system, compared on each resume to detect a change.
     */
    private boolean is24;

    /**
     * Working weekday repeat flags, edited apart from the alarm and returned under "showWeeks";
     * initData replaces this seven-slot array with a copy of the alarm's own flags.
     */
    private boolean[] tempAlarm = new boolean[7];
    //当前开启的提示正在设置的界面
    private AlarmEnum alarmEnum = AlarmEnum.REMIND;

    /**
     * Snapshot taken before any edit; compared on save to decide whether the alarm's isSyn entry
     * is set to false.
     */
    private String defaultAlarmStr;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_new_alarm_set;
    }

    @Override
    public void initData() {
        activity = this;
        alarm = (Alarm) getIntent().getSerializableExtra("alarm");
        // A new array, so checking days changes tempAlarm and not the array the alarm returned.
        tempAlarm = Arrays.copyOf(alarm.getWeekRepeat(),alarm.getWeekRepeat().length);
        // Joining both parts means a change to the alarm fields or only to the weekdays is enough
        // to make the save step see a difference.
        defaultAlarmStr = alarm.toString() + Arrays.toString(tempAlarm);
        alartTypes = AlarmUtil.getAlarmText();
        alartTypesTwo = AlarmUtil.getAlarmTexts();
        // The type label is read from alartTypesTwo by the raw type number, so the type must be a
        // valid index there.
        remindAlarmSet.setAlartRemind(alartTypesTwo[alarm.getAlarmType()]);

        // Day names are ordered from the stored week start index, defaulting to 1 when none is
        // stored; the repeat label uses this order.
        weeks = WeekUtil.getWeeksByWeekStartDay(this, SharePreferenceUtils.getWeekStartIndex("WEEK_START_INDEX", 1));
        repeatAlarmSet.setAlartRemind(WeekUtil.getWeekStr(this,tempAlarm, weeks));
        repeatWeekDay.initAndSetDefault(tempAlarm);

        amOrpm = getResources().getStringArray(R.array.amOrpm);
        timeAlarmSet.setAlartTime(alarm.getAlarmHour(), alarm.getAlarmMinute(), activity);

        is24 = TimeUtil.is24Hour(activity);
        setAlarmRemind();
        setAlarmTime();
        setWheelListener();

        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        changeTimeZ();
    }

    /**
     * 监听设置页面切换12时间制的时候
     */
    private void changeTimeZ() {
        // Runs only when the 12/24-hour setting differs from the value seen last, such as after
        // returning from the system settings with it changed.
        if (is24 != TimeUtil.is24Hour(activity)) {
            is24 = TimeUtil.is24Hour(activity);
            alarmSetAmPm.addChangingListener(null);
            alarmSetHour.addChangingListener(null);
            alarmSetMin.addChangingListener(null);
            // When switching to 24-hour, treats the stored hour as the 12-hour wheel value (1..12)
            // and uses the AM/PM wheel for the half of the day. AM 12 becomes 0, PM 3 becomes 15,
            // and PM 12 stays 12. When switching to 12-hour, the stored hour is already 0..23.
            if (!is24) {
                // The hidden AM/PM wheel is not used; the hour is kept as it is.
            } else if (alarmSetAmPm.getCurrentItem() == 0) {
                if( alarm.getAlarmHour() == 12){
                    alarm.setAlarmHour(0);
                }else {
                    alarm.setAlarmHour(alarm.getAlarmHour());
                }
            } else {
                if( alarm.getAlarmHour() == 24){
                    alarm.setAlarmHour(12);
                }else {
                    int alarmHour = alarm.getAlarmHour() < 12 ? alarm.getAlarmHour() + 12 : alarm.getAlarmHour();
                    alarm.setAlarmHour(alarmHour);
                }
            }
            // Once the hour is in the form the new format expects, the wheels are rebuilt with the
            // matching range and positions and the time listeners are attached again.
            setAlarmTime();
            setWheelListener();
            if (is24) {
                timeAlarmSet.setAlartTime(alarm.getAlarmHour(), alarm.getAlarmMinute(), activity);
            } else {
                // The 12-hour label takes the 12-hour value, so 15 shows as 3.
                timeAlarmSet.setAlartTime(TimeUtil.format24To12(alarm.getAlarmHour()), alarm.getAlarmMinute(), amOrpm[alarmSetAmPm.getCurrentItem()]);
            }
        }
    }

    private void setAlarmTime() {
        if (is24) {
            alarmSetAmPm.setVisibility(View.GONE);
        } else {
            alarmSetAmPm.setVisibility(View.VISIBLE);
            // The AM/PM wheel starts on item 0 for a morning hour and 1 otherwise; that index
            // later picks the text from amOrpm and steers the hour conversion on save.
            alarmSetAmPm.setAdapter(new ArrayWheelAdapter<String>(amOrpm, 2));
            alarmSetAmPm.setCurrentItem(TimeUtil.isAM(alarm.getAlarmHour()) ? 0 : 1);
            alarmSetAmPm.setCyclic(false);
        }
        if (is24) {
            alarmSetHour.setAdapter(new NumericWheelAdapter(0, 23, "%02d"));
        } else {
            alarmSetHour.setAdapter(new NumericWheelAdapter(1, 12, "%02d"));
        }
        // The index is the hour itself in 24-hour mode, otherwise the 12-hour value minus one
        // because that range starts at 1: hour 15 gives 3, so index 2.
        alarmSetHour.setCurrentItem(is24 ? alarm.getAlarmHour() : TimeUtil.format24To12( alarm.getAlarmHour()) - 1);
        alarmSetHour.setCyclic(true);
        alarmSetMin.setAdapter(new NumericWheelAdapter( 0, 59, "%02d"));
        // Minutes map one to one onto indexes 0..59.
        alarmSetMin.setCurrentItem(alarm.getAlarmMinute());
        alarmSetMin.setCyclic(true);
        pointWheelView.setAdapter(new ArrayWheelAdapter<>(new String[]{":"}, 1));
        pointWheelView.setClickable(false);
        pointWheelView.setEnabled(false);
    }

    private void setAlarmRemind() {
        remindWheel.setAdapter(new ArrayWheelAdapter<String>(alartTypes, 30));
        // The starting item is found by taking the alarm's label from alartTypesTwo and locating
        // that text in alartTypes, so wheel and label agree.
        remindWheel.setCurrentItem(AlarmUtil.setAlaryTypeIdByAlarmText(activity, alartTypes, alartTypesTwo[alarm.getAlarmType()]));
        remindWheel.setCyclic(false);
        remindWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                remindAlarmSet.setAlartRemind(alartTypes[newValue]);
                // The reverse lookup: the chosen alartTypes text is matched in alartTypesTwo to
                // get the stored type number.
                alarm.setAlarmType(AlarmUtil.setAlaryTypeIdByAlarmText(activity, alartTypesTwo, alartTypes[newValue]));
            }
        });
    }

    private void initEvent() {
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.remind_alarm).setRightAnimation(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // A visible AM/PM wheel means 12-hour editing, where the hour in alarm may be the
                // 1..12 wheel value written by the listeners; it is turned into 0..23 here. With
                // AM, 12 becomes 0 and other hours stay; with PM, hours below 12 get 12 added, so
                // 3 becomes 15, while 12 stays noon. An untouched hour already in 24-hour form,
                // such as 15 under PM, passes through unchanged.
                if (alarmSetAmPm.getVisibility() == View.VISIBLE) {
                    DebugLog.d("12小时制：" + alarm.toString());
                    if (alarmSetAmPm.getCurrentItem() == 0) {
                        if( alarm.getAlarmHour() == 12){
                            alarm.setAlarmHour(0);
                        }else {
                            alarm.setAlarmHour(alarm.getAlarmHour());
                        }
                    } else {
                        if( alarm.getAlarmHour() == 24){
                            alarm.setAlarmHour(12);
                        }else {
                            int alarmHour = alarm.getAlarmHour() < 12 ? alarm.getAlarmHour() + 12 : alarm.getAlarmHour();
                            alarm.setAlarmHour(alarmHour);
                        }
                    }
                }else {
                    DebugLog.d("24小时制：" + alarm.toString());
                }
                // Only when the current text differs from the initData snapshot is the alarm's id
                // set to false in AlarmListActivity.isSyn; otherwise the map is left as it was.
                if(!defaultAlarmStr.equals(alarm.toString() + Arrays.toString(tempAlarm)))
                    AlarmListActivity.isSyn.put(alarm.getAlarmId(), false);
                intent.putExtra("alarm",alarm);
                intent.putExtra("showWeeks",tempAlarm);
                DebugLog.d("alarm:"+alarm.toString());
                DebugLog.d("tempAlarm:"+Arrays.toString(tempAlarm));
                // The caller receives result code 2 with the alarm and the weekday flags as two
                // separate extras.
                setResult(2, intent);

                // Records a statistics event for types 0 through 6; any other type records nothing
                // and the screen still closes.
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
                activity.finish();
            }
        }, true, true);
        repeatWeekDay.setOnChangeLinstener(new WeekDayCheckAlarm.OnWeekCheckedChange() {
            @Override
            public void onChange(boolean[] tempRepeat) {
                // The callback array is copied, so later changes inside the week control do not
                // reach tempAlarm unless the callback fires again.
                tempAlarm = Arrays.copyOfRange(tempRepeat, 0, tempRepeat.length);
                DebugLog.d("onChange:"+ Arrays.toString(tempAlarm));
                repeatAlarmSet.setAlartRemind(WeekUtil.getWeekStr(activity,tempAlarm, weeks));
            }
        });

        remindAlarmSet.setOnClickListener(this);
        repeatAlarmSet.setOnClickListener(this);
        timeAlarmSet.setOnClickListener(this);
    }

    private void setWheelListener() {
        alarmSetAmPm.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                DebugLog.d("闹钟滑动上下午的动作oldValue=" + oldValue + ",newValue=" + newValue);
                // The hour is read from the hour wheel index, not from alarm, so in 12-hour mode
                // it becomes index plus one and stays in 12-hour form in alarm until save converts
                // it.
                int hour = alarmSetHour.getCurrentItem();
                int min = alarmSetMin.getCurrentItem();
                if (is24) {
                    timeAlarmSet.setAlartTime(hour, min, activity);
                } else {
                    hour += 1;
                    alarmSetAmPm.setCurrentItem(newValue);
                    timeAlarmSet.setAlartTime(hour, min, amOrpm[newValue]);
                }
                alarm.setAlarmHour(hour);
                alarm.setAlarmMinute(min);
            }
        });
        alarmSetHour.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                DebugLog.d("闹钟滑动小时的动作oldValue=" + oldValue + ",newValue=" + newValue);
                int min = alarmSetMin.getCurrentItem();
                if (is24) {
                    timeAlarmSet.setAlartTime(newValue, min, activity);
                } else {
                    // In 12-hour mode the index becomes the shown hour, index 2 giving 3; alarm
                    // then holds 3, and the AM/PM wheel decides on save whether it ends up as 3 or
                    // 15.
                    newValue += 1;
                    timeAlarmSet.setAlartTime(newValue, min, amOrpm[alarmSetAmPm.getCurrentItem()]);
                }
                alarm.setAlarmHour(newValue);
                alarm.setAlarmMinute(min);
            }
        });
        alarmSetMin.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                DebugLog.d("闹钟滑动分钟的动作oldValue=" + oldValue + ",newValue=" + newValue);
                int hour = alarmSetHour.getCurrentItem();
                if (is24) {
                    timeAlarmSet.setAlartTime(hour, newValue, activity);
                } else {
                    // Same index-plus-one rule as the hour listener, so a minute change also
                    // rewrites the hour in alarm with the 12-hour value.
                    hour += 1;
                    timeAlarmSet.setAlartTime(hour, newValue, amOrpm[alarmSetAmPm.getCurrentItem()]);
                }
                alarm.setAlarmHour(hour);
                alarm.setAlarmMinute(newValue);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each row click records its section in alarmEnum and toggles that section's panel.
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
            default:
                break;
        }
    }

    /**
     * 切换所选设置页面的显示，其余设置页面都隐藏
     */
    private void isOpenView(AlarmEnum openType) {
        switch (openType) {
            case REMIND:
                // A second click on an open section closes it; opening also sets the content alpha
                // to 0.7.
                if (remindAlarmSetLl.getVisibility() == View.VISIBLE) {
                    remindAlarmSetLl.setVisibility(View.GONE);
                    remindAlarmSet.setValueState(false);
                } else {
                    remindAlarmSetLl.setVisibility(View.VISIBLE);
                    remindAlarmSet.setValueState(true);
                    remindAlarmSetContentLl.setAlpha(0.7f);
                }
                // The other two panels are always closed, so after any click at most one panel is
                // open.
                repeatAlarmSetLl.setVisibility(View.GONE);
                repeatAlarmSet.setValueState(false);
                timeAlarmSetLl.setVisibility(View.GONE);
                timeAlarmSet.setValueState(false);
                break;
            case REPEAT:
                if (repeatAlarmSetLl.getVisibility() == View.VISIBLE) {
                    repeatAlarmSetLl.setVisibility(View.GONE);
                    repeatAlarmSet.setValueState(false);
                } else {
                    repeatAlarmSetLl.setVisibility(View.VISIBLE);
                    repeatAlarmSet.setValueState(true);
                    repeatAlarmSetContentLl.setAlpha(0.7f);
                }
                remindAlarmSetLl.setVisibility(View.GONE);
                remindAlarmSet.setValueState(false);
                timeAlarmSetLl.setVisibility(View.GONE);
                timeAlarmSet.setValueState(false);
                break;
            case TIME:
                if (timeAlarmSetLl.getVisibility() == View.VISIBLE) {
                    timeAlarmSetLl.setVisibility(View.GONE);
                    timeAlarmSet.setValueState(false);
                } else {
                    timeAlarmSetLl.setVisibility(View.VISIBLE);
                    timeAlarmSet.setValueState(true);
                    timeAlarmSetContentLl.setAlpha(0.7f);
                }
                remindAlarmSetLl.setVisibility(View.GONE);
                remindAlarmSet.setValueState(false);
                repeatAlarmSetLl.setVisibility(View.GONE);
                repeatAlarmSet.setValueState(false);
                break;
        }
    }
}
