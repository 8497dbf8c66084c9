/*
 * Edits the device's sleep-monitoring period: an on/off toggle plus start and end times, which are
 * shown only while monitoring is on. onResume reloads the SleepPeriod from ProtocolUtils and fills
 * the views. The toggle and the time dialogs change that object in memory, and the title bar's
 * right action sends it with addSleepPeriod. The registered callback waits for the sleep-period
 * set result and, on success, saves the displayed time range to preferences. In every case it then
 * shows a toast, sends a local "updateSleepTest" broadcast and closes the screen; onDestroy
 * unregisters the callback.
 */
package com.galvolor.second.ui.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmeza.multi.jsonprotocol.SleepPeriod;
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
import com.galvolor.second.common.utils.Util;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.customview.wheel.ArrayWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.NumericWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.WheelView;

/**
 * 睡眠监测
 */
public class SleepTestActivity extends BaseActivity implements View.OnClickListener {
    private TextView start_time, end_time;
    private RelativeLayout start_time_rl;
    private RelativeLayout end_time_rl;
    private Activity activity;
    private Resources res;
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private SleepPeriod sleepPeriod;
    private ItemToggleLayout Sleep_toggle;
    private LinearLayout setting_time_ll;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    private boolean isOrStart;//是启动睡眠监测还是停止睡眠监测，打开才显示睡眠监测时间
    private static final String TURN_OFF = "2";
    private static final String TURN_ON = "1";
    /**
     * Handles only the sleep-period set result, and error 0 is success. The saved string is the
     * two time labels joined by "-", so it keeps whatever format timeFormatter gave them.
     */
    private BaseCallBack baseCallBack = new BaseCallBack() {
        @Override
        public void onSysEvt(int evt_base, int evt_type, int error, int value) {
            super.onSysEvt(evt_base, evt_type, error, value);
            if (evt_type == ProtocolEvt.JSON_SET_SLEEP_PERIOD.toIndex()) {
                if (error == 0) {
                    DebugLog.d("睡眠设置成功" + error);
                    share.setSleepTime(start_time.getText() + "-" + end_time.getText());

                    NormalToast.showToast(SleepTestActivity.this, getResources().getString(R.string.set_success), 1000);

                } else {

                    NormalToast.showToast(SleepTestActivity.this, getResources().getString(R.string.set_fail), 1000);
                    DebugLog.d("睡眠设置失败");
                }
                // Sent after success and after failure alike, so anything listening for
                // "updateSleepTest" can refresh either way.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("updateSleepTest"));
                //收到设置结果后返回上级页面
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initViews() {
        setContentView(R.layout.activity_sleep_test);
        Sleep_toggle = (ItemToggleLayout) findViewById(R.id.wrist_model_toggle);
        start_time = (TextView) findViewById(R.id.start_times_tv);
        end_time = (TextView) findViewById(R.id.end_times_tv);
        setting_time_ll = (LinearLayout) findViewById(R.id.setting_time_ll);
        start_time_rl = (RelativeLayout) findViewById(R.id.start_time_rl);
        end_time_rl = (RelativeLayout) findViewById(R.id.end_time_rl);
    }

    @Override
    public void initData() {
        activity = this;
        res = getResources();
        protocolUtils.setProtocalCallBack(baseCallBack);
        CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.sleep_test), 0, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null period means none was loaded or created, so there is nothing to send and
                // the screen just closes.
                if (sleepPeriod != null) {
                    DebugLog.d("disturb=" + sleepPeriod.toString());
                    // 关闭时只下发关闭状态，其余字段取默认值
                    if (sleepPeriod.onOff == 85) {
                        sleepPeriod = new SleepPeriod();
                        sleepPeriod.onOff = 85;
                    }
                    // Nothing closes here. The screen stays open until baseCallBack receives the
                    // set result and calls finish.
                    protocolUtils.addSleepPeriod(sleepPeriod);
                } else {
                    activity.finish();
                }
            }
        }, isDeviceConnected());
        CommonTitleBarUtil.setTitleLayoutAllBackground(this, res.getDrawable(R.drawable.scan_device_bg));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so unsent edits are replaced by whatever getSleepPeriod returns at
        // that moment.
        sleepPeriod = protocolUtils.getSleepPeriod();
        setSleepPeriodInfo();
    }

    @Override
    public void initEvent() {
        Sleep_toggle.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                // With no period loaded yet, a fresh SleepPeriod is created so the toggle has an
                // object to write into. Its times keep the class defaults.
                if (sleepPeriod == null) {
                    initSleepPeriod();
                    sleepPeriod.onOff = isSwitchOn ? 170 : 85;
                }
                // Writes 170 when the switch is on and 85 when it is off. setSleepPeriodInfo reads
                // 170 back as on and shows or hides the time rows to match.
                sleepPeriod.onOff =  isSwitchOn ? 170 : 85;
                setSleepPeriodInfo();
            }
        });
        start_time_rl.setOnClickListener(this);
        end_time_rl.setOnClickListener(this);
    }

    private SleepPeriod initSleepPeriod() {
        sleepPeriod = new SleepPeriod();
        return sleepPeriod;
    }

    /**
     * Does nothing while sleepPeriod is null, so the layout keeps its defaults. Any onOff value
     * other than 170 counts as off and hides the time rows.
     */
    private void setSleepPeriodInfo() {
        if (sleepPeriod != null) {
            DebugLog.d("设置勿扰模式信息=" + sleepPeriod.toString());
            start_time.setText(Util.timeFormatter(sleepPeriod.startHour, sleepPeriod.startMinute, TimeUtil.is24Hour(activity), activity));
            end_time.setText(Util.timeFormatter(sleepPeriod.endHour, sleepPeriod.endMinute, TimeUtil.is24Hour(activity), activity));
            isOrStart = sleepPeriod.onOff == 170;
            Sleep_toggle.setOpen(isOrStart);
            if (isOrStart) {
                setting_time_ll.setVisibility(View.VISIBLE);
            } else {
                setting_time_ll.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_time_rl:
                showTimeDialog(true);
                break;
            case R.id.end_time_rl:
                showTimeDialog(false);
                break;
        }
    }

    /**
     * Shows a bottom dialog with hour and minute wheels, plus an AM/PM wheel in 12-hour mode,
     * preset from the start or the end time. Set writes the picked time back into sleepPeriod and
     * the matching label. sleepPeriod must be non-null; the time rows that open this dialog are
     * made visible only through setSleepPeriodInfo, and only when sleepPeriod is non-null.
     */
    private void showTimeDialog(final boolean isStart) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.disturb_model_time_new);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Stretches the dialog to the full width of the default display.
        dialog.getWindow().getAttributes().width = getWindowManager().getDefaultDisplay().getWidth();
        final WheelView wheelAm = (WheelView) dialog.findViewById(R.id.am_pm);//AM PM
        // A fixed wheel that cannot be touched and only shows the ":" between hours and minutes.
        WheelView wheelPoint = (WheelView) dialog.findViewById(R.id.point);//分隔符
        String[] amOrpm = getResources().getStringArray(R.array.amOrpm);
        String[] point = new String[]{":"};
        wheelPoint.setAdapter(new ArrayWheelAdapter<String>(point, 1));
        wheelPoint.setClickable(false);
        wheelPoint.setEnabled(false);
        wheelPoint.setCyclic(false);
        wheelPoint.isTouch = false;
        // In 24-hour mode the AM/PM wheel is hidden. Otherwise index 0 is AM and index 1 is PM,
        // chosen by passing the stored hour to Util.isAM.
        if (TimeUtil.is24Hour(activity)) {
            wheelAm.setVisibility(View.GONE);
        } else {
            wheelAm.setAdapter(new ArrayWheelAdapter<String>(amOrpm, 30));
            if (isStart) {
                wheelAm.setCurrentItem(Util.isAM(sleepPeriod.startHour) ? 0 : 1);
            } else {
                wheelAm.setCurrentItem(Util.isAM(sleepPeriod.endHour) ? 0 : 1);
            }
            wheelAm.setCyclic(false);
            wheelAm.setVisibility(View.VISIBLE);
        }
        final WheelView hourView = (WheelView) dialog.findViewById(R.id.hour);
        hourView.setAdapter(new NumericWheelAdapter(0, 23));
        // Hours run 0–23 in 24-hour mode and 1–12 otherwise. On the 1–12 wheel the item index is
        // the hour minus 1.
        if (TimeUtil.is24Hour(activity)) {
            hourView.setAdapter(new NumericWheelAdapter(0, 23));
        } else {
            hourView.setAdapter(new NumericWheelAdapter(1, 12));
        }
        int hour;
        if (isStart) {
            hour = sleepPeriod.startHour;
        } else {
            hour = sleepPeriod.endHour;
        }

        hourView.setCurrentItem(hour);
        // Converts the stored 24-hour value to a 1–12 hour, then to a zero-based index. For
        // example, if format24To12 returns 3 for 15, the wheel lands on index 2, which shows "3".
        if (!TimeUtil.is24Hour(activity)) {
            hour = Util.format24To12(hour) - 1;
        }
        hourView.setCurrentItem(hour);
        final WheelView minView = (WheelView) dialog.findViewById(R.id.min);
        minView.setAdapter(new NumericWheelAdapter(0, 59));
        int min;
        if (isStart) {
            min = sleepPeriod.startMinute;
        } else {
            min = sleepPeriod.endMinute;
        }
        // The minute wheel starts at 0, so the index equals the minute.
        minView.setCurrentItem(min);
        dialog.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentItem gives indices, not labels. In 24-hour mode the index equals the
                // hour. In 12-hour mode index 0 means 1 o'clock, hence the +1 below.
                int hour = hourView.getCurrentItem();
                int min = minView.getCurrentItem();
                if (TimeUtil.is24Hour(activity)) {
                    if (isStart) {
                        sleepPeriod.startHour = hour;
                        sleepPeriod.startMinute = min;
                        start_time.setText(Util.timeFormatter(sleepPeriod.startHour, sleepPeriod.startMinute, TimeUtil.is24Hour(activity), activity));
                    } else {
                        sleepPeriod.endHour = hour;
                        sleepPeriod.endMinute = min;
                        end_time.setText(Util.timeFormatter(sleepPeriod.endHour, sleepPeriod.endMinute, TimeUtil.is24Hour(activity), activity));
                    }
                } else {
                    hour += 1;
                    if (isStart) {
                        // Passes true when index 0 (AM) is selected, so format12To24 can turn the
                        // 1–12 hour back into 24-hour form before it is stored.
                        sleepPeriod.startHour = Util.format12To24(hour, wheelAm.getCurrentItem() == 0 ? true : false);
                        sleepPeriod.startMinute = min;
                        start_time.setText(Util.timeFormatter(sleepPeriod.startHour, sleepPeriod.startMinute, TimeUtil.is24Hour(activity), activity));
                    } else {
                        sleepPeriod.endHour = Util.format12To24(hour, wheelAm.getCurrentItem() == 0 ? true : false);
                        sleepPeriod.endMinute = min;
                        end_time.setText(Util.timeFormatter(sleepPeriod.endHour, sleepPeriod.endMinute, TimeUtil.is24Hour(activity), activity));
                    }
                }
                // Only the in-memory period and its label change here. Nothing reaches the device
                // until the title bar's right action sends it.
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with setProtocalCallBack in initData.
        protocolUtils.removeProtocalCallBack(baseCallBack);
    }
}
