/*
 * Shows, edits and sends the device's alarm list. On load it keeps only the stored alarms whose
 * status is 85 and marks them as synced. It builds a list of week arrays in the order of the
 * user's first weekday, plus a toString snapshot used to spot unsaved edits. A footer row adds an
 * alarm with the lowest free id until the supported count in preferences is reached, and is then
 * swapped for a max footer. Swiping deletes an alarm, and tapping one opens NewAlarmSetActivity,
 * whose result replaces that entry. Saving rotates the week arrays back onto each alarm and hands
 * the list to DeviceSetPresenter.setAlarm before closing, so alarms and tempAlarms must stay
 * aligned by position throughout.
 */
package com.vallelia.veryfitpro.module.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.SharePreferenceUtils;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.Alarm;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.customview.CustomToggleButton;
import com.vallelia.veryfitpro.customview.swipemenulistview.SwipeMenu;
import com.vallelia.veryfitpro.customview.swipemenulistview.SwipeMenuCreator;
import com.vallelia.veryfitpro.customview.swipemenulistview.SwipeMenuItem;
import com.vallelia.veryfitpro.customview.swipemenulistview.SwipeMenuListView;
import com.vallelia.veryfitpro.module.NormalToast;
import com.vallelia.veryfitpro.module.bind.helper.WeekUtil;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;
import com.vallelia.veryfitpro.util.AlarmUtil;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.DialogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is the click listener of the add footer's alarm_add button, so onClick only needs
 * to handle that id.
 */
public class AlarmListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * For the list item.Need to set the footview
     */
    private View v;
    private DeviceSetPresenter devicePresenter;

    /**
     * Alarms shown and sent to the device; after initData it holds only the status-85 entries, in
     * the same order as tempAlarms.
     */
    private List<Alarm> alarms;
    /**
     * Ids in use, read by onClick to pick the lowest free id; getAlarmIds only adds to it and only
     * the swipe delete removes from it.
     */
    private List<Integer> alarmsId = new ArrayList<>();
    /**
     * Holds the status-85 alarms that initData copies back into alarms after clearing it.
     */
    private List<Alarm> newAlarms = new ArrayList<>();
    private Activity activity;
    SwipeMenuListView alarmList;
    private LuAdapter<Alarm> luAdapter;
    /**
     * Position of the item opened for editing, read back in onActivityResult to know which alarm
     * and week array to replace.
     */
    private int currentModifyIndex;
    private static final int CUSTOM_ALARM_REQUEST_CODE = 1;
    /**
     * onActivityResult accepts an edited alarm only when this code arrives together with
     * CUSTOM_ALARM_REQUEST_CODE.
     */
    public static final int CUSTOM_ALARM_RESULT_CODE = 2;
    private Resources res;
    //mark alarm whether is sync
    public static HashMap<Integer, Boolean> isSyn;

    //Save the weekly settings selected by the user // 保存用户所选的 周(蓝色或灰色)
    private List<boolean[]> tempAlarms = new ArrayList<>();

    /**
     * toString of each alarm taken at load by initShowAlarms; getDataChanged compares against it
     * to decide whether leaving needs the save prompt.
     */
    private List<String> defaultAlarmStrs = new ArrayList<>();

    /**
     * Created once by showTipsDialog and reused on later back presses.
     */
    private Dialog mTipsDialog;

    @Override
    public void initData() {
        activity = this;
        res = this.getResources();
        devicePresenter = new DeviceSetPresenter();
        alarms = LocalDataManager.getAlarm();
        // A null result becomes an empty list, so the adapter and footer logic always have a list
        // to work on.
        alarms = alarms == null ? new ArrayList<>() : alarms;
        SupportFunctionInfo functionInfo = LocalDataManager.getSupportFunctionInfo();
        // Stores the supported alarm count; every later max check reads it back and falls back to
        // 10 when it was never stored.
        if (functionInfo != null)
            SharePreferenceUtils.putInt(activity, "SUPPORT_ALARM_NUM", functionInfo.alarmCount);
        //所有的闹钟是否已同步
        isSyn = new HashMap<>();
        // isSyn is static and rebuilt here, so it reflects only this load: each kept alarm maps to
        // true, and alarms added later have no entry.
        if (alarms != null && alarms.size() > 0) {
            for (Alarm alarm : alarms) {
                // Only alarms whose status equals 85 are kept; the rest are dropped from this
                // screen.
                if (alarm.getAlarmStatus() == 85) {
                    newAlarms.add(alarm);//update alarm information
                    isSyn.put(alarm.getAlarmId(), true);
                }
            }
        }
        // Clears the list in place and refills it with the kept alarms, so the same list object
        // now holds only them.
        alarms.clear();//update the alarm list
        if (newAlarms.size() != 0) {
            alarms.addAll(newAlarms);
        }
        // Ids and footer are set up after filtering because both read the final alarms list.
        getAlarmIds();
        addFooterView();

        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back asks to save only when getDataChanged finds a difference from the load
                // snapshot.
                if (getDataChanged()) {
                    showTipsDialog();
                } else {
                    finish();
                }
            }
        });
        commonTitleBarHelper.setTitle(R.string.remind_alarm).setRightAnimation(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection nothing is sent, and the screen closes after the toast,
                // dropping the edits.
                if (devicePresenter.isDeviceConnected()) {
                    setAlarm();
                } else {
                    NormalToast.showToast(activity, res.getString(R.string.disConnected), 2000);
                    activity.finish();
                }
            }
        }, true, true);
        // tempAlarms must be built before the adapter exists, since its second convert reads
        // tempAlarms by position.
        initShowAlarms();
        String[] amOrPm = new String[]{IdoApp.getString(R.string.am), IdoApp.getString(R.string.pm)};
        luAdapter = new LuAdapter<Alarm>(activity, alarms, R.layout.item_alarm) {
            @Override
            public void convert(ViewHolder holder, Alarm item) {
                holder.setBackgroundResource(R.id.alarm_icon, AlarmUtil.setAlarmIcon(item.getAlarmType()));

                holder.setString(R.id.alarm_time, TimeUtil.timeFormatter(res.getString(R.string.unit_time), (int) item.getAlarmHour(), (int) item.getAlarmMinute(),
                        TimeUtil.is24Hour(activity), amOrPm));
                holder.setString(R.id.alarm_text, setAlarmText(item.getAlarmType()));

                // Alarms with no isSyn entry, such as newly added ones, show the not-synced text.
                holder.setString(R.id.alarm_sync, setIsSync(isSyn.containsKey(item.getAlarmId()) ? isSyn.get(item.getAlarmId()) : false));

                ((CustomToggleButton) holder.getView(R.id.alarm_switch)).setSwitchState(item.getOn_off());

                ((CustomToggleButton) holder.getView(R.id.alarm_switch)).setOnSwitchListener(new CustomToggleButton.OnSwitchListener() {
                    @Override
                    public void onSwitched(boolean on) {
                        // The toggle changes the alarm object directly, so getDataChanged sees it
                        // and setAlarm sends it.
                        item.setOn_off(on);
                    }
                });
            }

            @Override
            public void convert(ViewHolder holder, int i) {
                // Week labels come from the display array at the same position, not from the
                // alarm's own weekRepeat.
                boolean[] tempAlarm = tempAlarms.get(i);
                //1.按照周一和周日默认位置的顺序获取
                String[] weekLetters = WeekUtil.getWeeksByWeekStartDay(context, SharePreferenceUtils.getWeekStartIndex("WEEK_START_INDEX", 1));

                holder.setString(R.id.alarm_cycle, WeekUtil.getWeekStr(context, tempAlarm, weekLetters));
            }
        };
        alarmList.setAdapter(luAdapter);
        initEvent();
    }

    /**
     * is repeat alarm
     */
    private boolean isRepeatAlarm(boolean[] weekRepeat) {
        // Returns true as soon as any day is set; a null or all-false array means no repeat.
        if (weekRepeat == null) {
            return false;
        }
        for (boolean isRepeat : weekRepeat) {
            if (isRepeat) {
                return true;
            }
        }

        return false;

    }


    // set alarm by ble cmd
    private void setAlarm() {
        //循环遍历是更新闹钟星期 排列的顺序一周的第一天也进行了调整
        convertDataBasedOnWeekStart();

        // On success a toast is shown before closing; on error the screen closes with no message.
        devicePresenter.setAlarm(alarms, new IDeviceSetView() {
            @Override
            public void success(Object o) {
                NormalToast.showToast(activity, res.getString(R.string.set_success), 1000);
                activity.finish();
            }

            @Override
            public void error(Exception e) {
                activity.finish();
            }
        });
    }

    /**
     * Inverse of alarmToShowAlarm: writes each display array back onto the alarm at the same
     * position, in stored order. Example with index 1: a stored array with only slot 0 set shows
     * with slot 1 set (show[1]=repeat[0]), and here converted[0]=weekRepeat[1] restores slot 0.
     */
    private void convertDataBasedOnWeekStart() {
        if (tempAlarms == null || tempAlarms.size() <= 0) {
            return;
        }

        // With index 2, display and stored order match (alarmToShowAlarm copies for any index but
        // 0 and 1), so the alarms keep their current arrays.
        if (SharePreferenceUtils.getWeekStartIndex("WEEK_START_INDEX", 1) == 2) {
            return;
        }


        int size = tempAlarms.size();
        for (int i = 0; i < size; i++) {

            // Relies on alarms and tempAlarms having the same size and order; each alarm gets a
            // fresh array.
            Alarm currentAlarm = alarms.get(i);
            DebugLog.d("闹钟信息1：" + currentAlarm.toString());
            boolean[] convertedWeeks = new boolean[7];
            boolean[] weekRepeat = tempAlarms.get(i);
            // Index 0 example: display slot 2 holds stored slot 0, so converted[0]=weekRepeat[2],
            // and display slots 0 and 1 go back to stored slots 5 and 6.
            if (SharePreferenceUtils.getWeekStartIndex("WEEK_START_INDEX", 1) == 0) {
                convertedWeeks[0] = weekRepeat[2];
                convertedWeeks[1] = weekRepeat[3];
                convertedWeeks[2] = weekRepeat[4];
                convertedWeeks[3] = weekRepeat[5];
                convertedWeeks[4] = weekRepeat[6];
                convertedWeeks[5] = weekRepeat[0];
                convertedWeeks[6] = weekRepeat[1];
            } else if (SharePreferenceUtils.getWeekStartIndex("WEEK_START_INDEX", 1) == 1) {
                convertedWeeks[0] = weekRepeat[1];
                convertedWeeks[1] = weekRepeat[2];
                convertedWeeks[2] = weekRepeat[3];
                convertedWeeks[3] = weekRepeat[4];
                convertedWeeks[4] = weekRepeat[5];
                convertedWeeks[5] = weekRepeat[6];
                convertedWeeks[6] = weekRepeat[0];
            }
            currentAlarm.setWeekRepeat(convertedWeeks);
        }
    }

    private void initEvent() {
        //set creator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                deleteItem.setBackground(R.color.progress_color);
                // set item width
                deleteItem.setWidth(ScreenUtil.dp2px(90));
                // set item title
                deleteItem.setText(R.string.delete);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };

        // set creator
        alarmList.setMenuCreator(creator);
        alarmList.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the only menu item, the delete button built by the creator above.
                switch (index) {
                    case 0:
                        Alarm deleteAlarm = alarms.get(position);
                        Integer deleteAlarmId = deleteAlarm.getAlarmId();

                        // deleteAlarmId is an Integer, so List.remove(Object) removes that id
                        // value; a plain int would be taken as a position instead.
                        alarmsId.remove(deleteAlarmId);
                        alarms.remove(deleteAlarm);
                        // Removed by position to keep tempAlarms aligned with alarms.
                        tempAlarms.remove(position);
                        luAdapter.setDatas(alarms);
                        luAdapter.notifyDataSetChanged();
                        // Deleting from the maximum brings the count to one below it, which lets
                        // addFooterView swap the max footer back to the add footer.
                        addFooterView();

                        break;
                }
                return false;
            }
        });


        //Listen for ListView items by clicking
        alarmList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                currentModifyIndex = position;

                // A footer row added with addFooterView has null item data, so taps on it are
                // skipped here and tempAlarms is never indexed past its end.
                if (parent.getItemAtPosition(position) != null) {
                    Alarm alarm = (Alarm) parent.getItemAtPosition(position);
                    // The alarm goes to the edit screen with its display-order week array,
                    // matching what the user sees.
                    alarm.setWeekRepeat(tempAlarms.get(position));
                    Intent intent = new Intent(AlarmListActivity.this, NewAlarmSetActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("alarm", alarm);
                    intent.putExtras(bundle);

                    startActivityForResult(intent, CUSTOM_ALARM_REQUEST_CODE);
                }
            }
        });


    }


    /**
     * When the alarm count reaches the maximum, the footview is replaced with the "max" footview.
     */
    private void removeFooterView() {
        //Exceeding the maximum quantity, removing footview
        if (v != null && alarms.size() >= SharePreferenceUtils.getInt(activity, "SUPPORT_ALARM_NUM", 10)) {
            // Example with a maximum of 10: adding the 10th alarm gives size 10 >= 10, so the add
            // footer is swapped for the max footer.
            alarmList.removeFooterView(v);
            v = null;//clear memory
            //Show the foot layout
            v = View.inflate(activity, R.layout.foot_view_alarm_max, null);
            v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.item_device_detail)));
            alarmList.addFooterView(v);
        }
    }

    // init show temp alarms
    private void initShowAlarms() {
        // Only the snapshot is cleared; tempAlarms is appended to, so this runs once, before the
        // adapter reads it.
        defaultAlarmStrs.clear();

        for (Alarm alarm : alarms) {
            // alarmToShowAlarm returns a new array, so changes to the display copy do not reach
            // the alarm until convertDataBasedOnWeekStart runs.
            boolean[] tempAlarm = Arrays.copyOf(alarmToShowAlarm(alarm.getWeekRepeat()), alarm.getWeekRepeat().length);// 默认显示蓝色
            tempAlarms.add(tempAlarm);

            defaultAlarmStrs.add(alarm.toString());
        }
    }

    /**
     * Receives the edited alarm and its displayed week selection
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code leaves the list unchanged.
        if (requestCode == CUSTOM_ALARM_REQUEST_CODE && resultCode == CUSTOM_ALARM_RESULT_CODE) {
            if (data != null) {
                Alarm alarm = (Alarm) data.getSerializableExtra("alarm");
                DebugLog.d("闹钟设置的回调=" + alarm.toString());
                boolean[] showWeeks = data.getBooleanArrayExtra("showWeeks");
                // The alarm and tempAlarms now share the returned display-order array; setAlarm
                // later rebuilds the alarm's array from it.
                alarm.setWeekRepeat(showWeeks);
                tempAlarms.set(currentModifyIndex, showWeeks);

                alarms.set(currentModifyIndex, alarm);

                luAdapter.setDatas(alarms);
                luAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * About click events
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Click on the list of the last item to set the alarm
            case R.id.alarm_add:
                Alarm alarm = new Alarm();
                //alarmsId
                if (alarmsId != null && alarmsId.size() > 0) {
                    // Picks the lowest id from 1 to the maximum that is not in use; with ids 1, 2
                    // and 4 taken, the new alarm gets 3.
                    for (int i = 1; i <= SharePreferenceUtils.getInt(activity, "SUPPORT_ALARM_NUM", 10); i++) {
                        if (!alarmsId.contains(i)) {
                            alarm.setAlarmId(i);
                            break;
                        }
                    }
                } else {
                    alarm.setAlarmId(1);
                }

                //Default time 7:30
                alarm.setAlarmHour(7);
                alarm.setAlarmMinute(30);
                alarm.setOn_off(true);// 保存的时候  自动开启  蓝色
                // 根据用户选择设置  一周的第一天
                boolean[] weekRepeat = WeekUtil.getSelectWeeksByWeekStartIndex();
                alarm.setWeekRepeat(weekRepeat);
                alarms.add(alarm);
                // Unlike loaded alarms, this display copy has the same contents as the alarm's
                // array and is not passed through alarmToShowAlarm.
                boolean[] tempAlarm = Arrays.copyOf(weekRepeat, weekRepeat.length);// 默认显示灰色
                tempAlarms.add(tempAlarm);

                luAdapter.setDatas(alarms);
                luAdapter.notifyDataSetChanged();
                // Registers the new id so the next add picks another one.
                getAlarmIds();
                // After an add only the max check runs; the add footer stays until the count
                // reaches the maximum.
                removeFooterView();

                break;
        }
    }

    /**
     * Get the sequence number and save it to a collection of alarmIds
     */
    public void getAlarmIds() {
        // Adds each alarm id once; ids of deleted alarms are removed by the swipe delete, not
        // here.
        if (alarms != null && alarms.size() > 0) {
            for (Alarm alarm : alarms) {
                if (!alarmsId.contains(alarm.getAlarmId())) {
                    alarmsId.add(alarm.getAlarmId());
                }
            }

            if (alarmsId != null && alarmsId.size() > 0) {
                DebugLog.d("保存闹钟的序列号长度=" + alarmsId.size());
                for (int i : alarmsId) {
                    DebugLog.d("保存闹钟的序列号=" + i);
                }
            }

        }

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_alarm_list;
    }

    /**
     * set footview
     */
    private void addFooterView() {
        //If the quantity drops to one below the maximum, the footview is cleared.
        if (v != null && alarms.size() == SharePreferenceUtils.getInt(activity, "SUPPORT_ALARM_NUM", 10) - 1) {
            // Example with a maximum of 10: deleting from 10 to 9 removes the max footer, and the
            // next branch then shows the add footer.
            alarmList.removeFooterView(v);
            v = null;
        }

        // Below the maximum with no footer, the add footer is shown; above the maximum neither
        // branch adds a footer.
        if (v == null && alarms.size() < SharePreferenceUtils.getInt(activity, "SUPPORT_ALARM_NUM", 10)) {
            //footview does not exist, and the quantity is not full, add the footview   FootView已不存在，并且数量没满，添加FootView
            v = View.inflate(activity, R.layout.alarm_list_footer, null);
            v.findViewById(R.id.alarm_add).setOnClickListener(this);
            v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.item_device_detail)));
            alarmList.addFooterView(v);
        } else if (v == null && alarms.size() == SharePreferenceUtils.getInt(activity, "SUPPORT_ALARM_NUM", 10)) {
            //The number is full, add the "max" footview.
            v = View.inflate(activity, R.layout.foot_view_alarm_max, null);
            v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.item_device_detail)));
            alarmList.addFooterView(v);
        }
    }

    //作用: 用于格式化用户选择的一周的第一天从周一开始的顺序
    private boolean[] alarmToShowAlarm(boolean[] repeat) {
        // Maps a stored array to the order shown for the chosen first weekday. Example with index
        // 0: stored slot 5 moves to display slot 0 and stored slot 0 to display slot 2. Indexes 0
        // and 1 read slots 0 to 6, so the input needs at least seven entries.
        boolean[] weekRepeat = new boolean[7];
        if (SharePreferenceUtils.getInt(activity, "WEEK_START_INDEX", 1) == 0) {
            weekRepeat[0] = repeat[5];
            weekRepeat[1] = repeat[6];
            weekRepeat[2] = repeat[0];
            weekRepeat[3] = repeat[1];
            weekRepeat[4] = repeat[2];
            weekRepeat[5] = repeat[3];
            weekRepeat[6] = repeat[4];
        } else if (SharePreferenceUtils.getInt(activity, "WEEK_START_INDEX", 1) == 1) {
            weekRepeat[0] = repeat[6];
            weekRepeat[1] = repeat[0];
            weekRepeat[2] = repeat[1];
            weekRepeat[3] = repeat[2];
            weekRepeat[4] = repeat[3];
            weekRepeat[5] = repeat[4];
            weekRepeat[6] = repeat[5];
        } else {
            weekRepeat = Arrays.copyOf(repeat, repeat.length);
        }

        return weekRepeat;
    }

    private String setAlarmText(int type) {
        String[] alarmType = AlarmUtil.getAlarmTexts();

        // type is used directly as an index into the text array, so it must lie within that
        // array's bounds.
        return alarmType[type];
    }

    private String setIsSync(boolean isSync) {
        String arr[] = getResources().getStringArray(R.array.is_sync_arr);
        // The first entry of the string array is the synced text and the second the not-synced
        // text.
        if (isSync) {
            return arr[0];
        } else {
            return arr[1];
        }
    }

    private boolean getDataChanged() {
        boolean isChange = true;
        // A different count means changed; at equal count, any position whose toString differs
        // from the snapshot counts, so a reorder also counts as a change.
        if (defaultAlarmStrs.size() == alarms.size()) {
            isChange = false;
            for (int i = 0; i < defaultAlarmStrs.size(); i++) {
                if (!defaultAlarmStrs.get(i).equals(alarms.get(i).toString())) {
                    isChange = true;
                }
            }
        }
        return isChange;
    }

    private void showTipsDialog() {
        if (mTipsDialog == null) {
            // The listeners read mTipsDialog through the field, which is already set by the time a
            // button is pressed.
            mTipsDialog = DialogUtil.showSaveDataTipDialog(mActivity, new DialogUtil.IOnclickListener() {
                @Override
                public void leftButton() {
                    // Discard: closes without sending anything.
                    mTipsDialog.dismiss();
                    finish();
                }

                @Override
                public void rightButton() {
                    // Save sends only when connected; otherwise a toast is shown and nothing is
                    // sent.
                    if (isDeviceConnected()) {
                        commonTitleBarHelper.startRightAnimation();
                        setAlarm();
                    } else {
                        showToast(R.string.disConnected);
                    }
                }
            });
        }
        mTipsDialog.show();
    }
}
