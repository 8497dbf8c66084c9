/*
 * Edits the device's raise-wrist screen-wake setting, which has an on/off switch and a start and
 * end time. initData registers a protocol callback and loads the current UpHandGestrue from
 * ProtocolUtils. It then fills the views through setUpHandGestrueStateInfo, which puts in an
 * enabled 07:00-23:00 default when nothing is loaded or on the first visit. The toggle and the
 * wheel time dialog change the shared mUpHandGestrue field in place, and the title bar action
 * sends it to the device. The callback answers the set-gesture event with a success or failure
 * toast and closes the screen, and onDestroy unregisters it.
 */
package com.galvolor.second.ui.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmeza.multi.jsonprotocol.UpHandGestrue;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.Util;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.customview.wheel.ArrayWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.NumericWheelAdapter;
import com.vallelia.veryfitpro.customview.wheel.WheelView;

public class NoticeWristActivity extends BaseActivity implements View.OnClickListener {

    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private ItemToggleLayout wrist_model_toggle;
    private TextView start_times_tv, end_times_tv, disturb_model_intro_tv,tv_notice_wrist_tip;
    private LinearLayout setting_time_ll;
    private RelativeLayout start_time_rl, end_time_rl;
    private Resources res;
    /**
     * Working copy of the setting that every handler reads and writes; setUpHandGestrueStateInfo
     * replaces a null value with defaults, so after initData it is non-null until onDestroy clears
     * it.
     */
    private UpHandGestrue mUpHandGestrue;
    private Activity activity;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    /**
     * Receives every protocol system event while it is registered, but only the set-gesture event
     * is handled.
     */
    private BaseCallBack baseCallBack = new BaseCallBack() {
        @Override
        public void onSysEvt(int evt_base, int evt_type, int error, int value) {
            super.onSysEvt(evt_base, evt_type, error, value);
            DebugLog.d("evt_type====> " + evt_type);
            if (evt_type == ProtocolEvt.SET_UP_HAND_GESTURE.toIndex()) {
                // An error of 0 means the device accepted the setting; the shown start and end
                // labels, joined by a dash, are then stored through setDisturbTime.
                if (error == 0) {
                    DebugLog.d("抬腕亮屏设置成功");

                    share.setDisturbTime(start_times_tv.getText() + "-" + end_times_tv.getText());
                    NormalToast.showToast(NoticeWristActivity.this, getResources().getString(R.string.set_success), 1000);
                } else {
                    NormalToast.showToast(NoticeWristActivity.this, getResources().getString(R.string.set_fail), 1000);
                    DebugLog.d("抬腕亮屏设置成功设置失败");
                }
                // Finishes on both success and failure, so one send ends the editing session.
                NoticeWristActivity.this.finish();
            }
        }
    };

    @Override
    public void initViews() {
        setContentView(R.layout.activity_disturb_model);
        wrist_model_toggle = (ItemToggleLayout) findViewById(R.id.disturb_model_toggle);
        start_times_tv = (TextView) findViewById(R.id.start_times_tv);
        end_times_tv = (TextView) findViewById(R.id.end_times_tv);
        setting_time_ll = (LinearLayout) findViewById(R.id.setting_time_ll);
        start_time_rl = (RelativeLayout) findViewById(R.id.start_time_rl);
        end_time_rl = (RelativeLayout) findViewById(R.id.end_time_rl);
        disturb_model_intro_tv = (TextView) findViewById(R.id.disturb_model_intro_tv);
        tv_notice_wrist_tip = (TextView) findViewById(R.id.tv_notice_wrist_tip);
    }
    @Override
    public void initData() {
        activity = NoticeWristActivity.this;
        res = activity.getResources();
        // Registered before any send, so the set-gesture reply reaches baseCallBack; onDestroy
        // removes it.
        protocolUtils.setProtocalCallBack(baseCallBack);
        mUpHandGestrue = protocolUtils.getUpHandGestrue();
        setUpHandGestrueStateInfo();
        CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.notice_lift_wrist), 0, null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no gesture object there is nothing to send, so the action only closes the
                // screen.
                if(mUpHandGestrue != null){
                    DebugLog.d("mUpHandGestrue=" + mUpHandGestrue.toString());
                    // When the switch is off, the edited times are dropped and a fresh record that
                    // is off and spans 07:00-23:00 is sent instead.
                    if(!mUpHandGestrue.isOpen()){
                        mUpHandGestrue=new UpHandGestrue();
                        mUpHandGestrue.setStartHour(7);
                        mUpHandGestrue.setOnOff(false);
                        mUpHandGestrue.setStartMinute(0);
                        mUpHandGestrue.setEndHour(23);
                        mUpHandGestrue.setEndMinute(0);
                    }
                    protocolUtils.setUpHandGestrue(mUpHandGestrue);
                }else{
                    activity.finish();
                }
            }
        }, isDeviceConnected());
        CommonTitleBarUtil.setTitleLayoutAllBgcolor(activity, res.getColor(R.color.bg_color));
        wrist_model_toggle.setLableText(getString(R.string.notice_lift_wrist));
        tv_notice_wrist_tip.setText(R.string.lift_wrist_notice);
        disturb_model_intro_tv.setText(R.string.set_time_period);
    }
    @Override
    public void initEvent() {

        wrist_model_toggle.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                // Changes only the switch on the shared object, then redraws so the time rows
                // appear or hide to match.
                mUpHandGestrue.setOnOff(isSwitchOn);
                setUpHandGestrueStateInfo();
            }
        });

        start_time_rl.setOnClickListener(this);
        end_time_rl.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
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
            default:
                break;
        }
    }

    /**
     * Builds the default used on first use or when nothing is loaded: switched on, from 07:00 to
     * 23:00.
     */
    private UpHandGestrue initNoticeWristState() {
        UpHandGestrue ug = new UpHandGestrue();
        ug.setOnOff(true);
        ug.setStartHour(7);
        ug.setStartMinute(0);
        ug.setEndHour(23);
        ug.setEndMinute(0);
        return ug;
    }

    private void setUpHandGestrueStateInfo() {
        // The is_first_setting preference defaults to true, so the first call replaces even a
        // loaded gesture with the default and clears the flag; later calls keep what was loaded.
        if(mUpHandGestrue==null||(Boolean)SPUtils.get("is_first_setting",true)){
            mUpHandGestrue=initNoticeWristState();
            SPUtils.put("is_first_setting",false);
        }
        DebugLog.d("设置抬腕亮屏信息=" + mUpHandGestrue.toString());

        start_times_tv.setText(Util.timeFormatter(mUpHandGestrue.startHour,
                mUpHandGestrue.startMinute,TimeUtil.is24Hour(activity),activity));
        end_times_tv.setText(Util.timeFormatter(mUpHandGestrue.endHour,
                mUpHandGestrue.endMinute,TimeUtil.is24Hour(activity),activity));
        wrist_model_toggle.setOpen(mUpHandGestrue.isOpen());
        // The time rows and the intro text are shown only while the switch is on; when it is off
        // they are hidden and the intro background turns white.
        if (mUpHandGestrue.isOpen()) {
            setting_time_ll.setVisibility(View.VISIBLE);
            disturb_model_intro_tv
                    .setBackgroundColor(res.getColor(R.color.disturb_model_intro_tv_open));
            disturb_model_intro_tv.setVisibility(View.VISIBLE);
        } else {
            setting_time_ll.setVisibility(View.GONE);
            disturb_model_intro_tv
                    .setBackgroundColor(res.getColor(R.color.white));
            disturb_model_intro_tv.setVisibility(View.GONE);
        }
    }


    /**
     * Opens a bottom wheel dialog for one end of the range, with isStart choosing start or end;
     * Set writes the picked time into mUpHandGestrue and its label but sends nothing to the
     * device.
     */
    private void showTimeDialog(final boolean isStart) {

        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.disturb_model_time_new);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().width = getWindowManager().getDefaultDisplay()
                .getWidth();


        final WheelView am_pm = (WheelView) dialog.findViewById(R.id.am_pm);
        String[] amOrpm = getResources().getStringArray(R.array.amOrpm);

        WheelView point = (WheelView) dialog.findViewById(R.id.point);
        // The middle wheel is a fixed colon between hour and minute that cannot be touched or
        // scrolled.
        point.setAdapter(new ArrayWheelAdapter<CharSequence>(new String[]{":"}, 1));
        point.setClickable(false);
        point.setEnabled(false);
        point.setCyclic(false);
        point.isTouch = false;
        if (TimeUtil.is24Hour(activity)) {
            am_pm.setVisibility(View.GONE);
        } else {
            am_pm.setAdapter(new ArrayWheelAdapter<CharSequence>(amOrpm, 30));
            if (isStart) {
                // Index 0 of the AM/PM wheel means AM, which matches the check made when Set is
                // pressed.
                am_pm.setCurrentItem(Util.isAM(mUpHandGestrue.startHour) ? 0 : 1);
            } else {
                am_pm.setCurrentItem(Util.isAM(mUpHandGestrue.endHour) ? 0 : 1);
            }
            am_pm.setCyclic(false);
            am_pm.setVisibility(View.VISIBLE);
        }

        final WheelView hourView = (WheelView) dialog.findViewById(R.id.hour);
        if (TimeUtil.is24Hour(activity)) {
            hourView.setAdapter(new NumericWheelAdapter(0, 23));
        } else {
            // The 12-hour wheel starts at 1, so a 12-hour value h sits at index h-1.
            hourView.setAdapter(new NumericWheelAdapter(1, 12));
        }
        int hour= isStart ? mUpHandGestrue.startHour : mUpHandGestrue.endHour;
        hourView.setCurrentItem(hour);
        if (!TimeUtil.is24Hour(activity)) {
            // For example, if format24To12 turns 15 into 3, the wheel starts at index 2, which
            // shows 3.
            hour = Util.format24To12(hour) - 1;
        }
        hourView.setCurrentItem(hour);

        final WheelView minView = (WheelView) dialog.findViewById(R.id.min);
        minView.setAdapter(new NumericWheelAdapter(0, 59));
        minView.setCurrentItem(isStart ? mUpHandGestrue.startMinute : mUpHandGestrue.endMinute);


        dialog.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These are wheel indexes: in 24-hour mode the index is the hour itself, 0 to 23,
                // and the minute index is the minute, 0 to 59.
                int hour = hourView.getCurrentItem();
                int min = minView.getCurrentItem();
                if (TimeUtil.is24Hour(activity)) {
                    if (isStart) {
                        mUpHandGestrue.startHour=hour;
                        mUpHandGestrue.startMinute=min;
                        String s = Util.timeFormatter(mUpHandGestrue.startHour, mUpHandGestrue.startMinute, TimeUtil.is24Hour(activity), activity);
                        start_times_tv.setText(s);
                    } else {
                        mUpHandGestrue.endHour=hour;
                        mUpHandGestrue.endMinute=min;
                        end_times_tv.setText(Util.timeFormatter(mUpHandGestrue.endHour, mUpHandGestrue.endMinute,TimeUtil.is24Hour(activity),activity));
                    }
                } else {
                    // Undoes the index shift, so index 2 becomes 3; format12To24 then combines it
                    // with the AM/PM wheel, taking AM when that wheel's index is 0.
                    hour += 1;
                    if (isStart) {
                        mUpHandGestrue.startHour=Util.format12To24(hour, am_pm.getCurrentItem() == 0 ? true : false);
                        mUpHandGestrue.startMinute=min;
                        start_times_tv.setText(Util.timeFormatter(mUpHandGestrue.startHour, mUpHandGestrue.startMinute,TimeUtil.is24Hour(activity),activity));
                    } else {
                        mUpHandGestrue.endHour=Util.format12To24(hour, am_pm.getCurrentItem() == 0 ? true : false);
                        mUpHandGestrue.endMinute=min;
                        end_times_tv.setText(Util.timeFormatter(mUpHandGestrue.endHour, mUpHandGestrue.endMinute,TimeUtil.is24Hour(activity),activity));
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        DebugLog.d("onDestroy()");
        super.onDestroy();
        mUpHandGestrue = null;
        // Unregistering keeps later protocol events from reaching the callback of this closed
        // screen.
        protocolUtils.removeProtocalCallBack(baseCallBack);
    }
}
