/*
 * Shows a read-only summary of four night-time device settings, one item row each. initViews binds
 * the rows, initData sets the title bar, and initEvent asks ProtocolUtils to load function info
 * from its database and shows the sleep row. Each onResume reads the do-not-disturb, raise-wrist,
 * heart-rate and sleep-period records from ProtocolUtils. It writes a formatted start-end range, a
 * set label or a not-set text into the matching row, and a null record leaves its row as it was.
 * The isNew flag chooses between the range and the set label for two of the rows.
 */
package com.galvolor.second.ui.device;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.solmeza.multi.jsonprotocol.HeartRateMode;
import com.solmeza.multi.jsonprotocol.SleepPeriod;
import com.solmeza.multi.jsonprotocol.UpHandGestrue;
import com.solmeza.multi.nativedatabase.DoNotDisturb;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.beans.SwitchesBean;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.Util;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public class NightModeActivity extends BaseActivity {
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private ItemLableValue       notice_lift_wrist,
    mHeartRate,mSleepRate,notDisturb;
    private Resources res;
    private SwitchesBean switchesBean;
    private static final String TURN_OFF = "2";
    private static final String TURN_ON = "1";
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    /**
     * Read in onResume: true makes the raise-wrist and heart-rate rows show the time range, false
     * makes them show only a set or not-set label.
     */
    private boolean isNew;
    private boolean isNewWrist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_night_mode);
        notice_lift_wrist = (ItemLableValue) findViewById(R.id.notice_lift_wrist);
        mHeartRate = (ItemLableValue) findViewById(R.id.heart_rate_auto_detect);
        mSleepRate = (ItemLableValue) findViewById(R.id.sleep_detect);
        notDisturb = (ItemLableValue) findViewById(R.id.disturb_model);
        switchesBean = new SwitchesBean();
    }

    @Override
    public void initData() {
        res = getResources();
        CommonTitleBarUtil.addTitleLeftAndMid(NightModeActivity.this, 0, res.getString(R.string.night_mode_str), null);
        CommonTitleBarUtil.setTitleLayoutAllBackground(this,
                res.getDrawable(R.drawable.scan_device_bg));
    }

    @Override
    public void initEvent() {
        // Loads the function info from the database before the rows are configured.
        protocolUtils.getFunctionInfosByDb();
        // isNew is true only for the visibility check below and is reset right after, so once
        // initEvent has run, onResume reads false and takes the label branches.
        isNew = true;
        mSleepRate.setVisibility(isNew ? View.VISIBLE : View.GONE);
        isNew = false;
    }

    @Override
    protected void onResume() {
        // The rows are rebuilt on every resume, so values that changed while this screen was in
        // the background show when it returns to the front.
        super.onResume();
        DoNotDisturb disturb = protocolUtils.getDoNotDisturb();
        if(disturb != null) {
            boolean onOff = disturb.getOnOFf();
            share.getDisturbTime();
            String startTime = Util.timeFormatter(disturb.startHour, disturb.startMinute,
                    TimeUtil.is24Hour(NightModeActivity.this), NightModeActivity.this);
            String endTime = Util.timeFormatter(disturb.endHour, disturb.endMinute,
                    TimeUtil.is24Hour(NightModeActivity.this), NightModeActivity.this);
            // The range joins the formatted start and end with a dash, so a start of 22:00 and an
            // end of 07:00 give a value in the form 22:00-07:00.
            String time = startTime + "-" + endTime;
            // With the switch off, the row shows the not-set text instead of the range.
            notDisturb.setValue(onOff == false ? res.getString(R.string.night_nosetting) : time);
        }
        UpHandGestrue upHandGestrue = protocolUtils.getUpHandGestrue();
        if(upHandGestrue != null) {
            share.getWristTime();
            int wristState = upHandGestrue.onOff;
            String startTime = Util.timeFormatter(upHandGestrue.startHour, upHandGestrue.startMinute,
                    TimeUtil.is24Hour(NightModeActivity.this), NightModeActivity.this);
            String endTime = Util.timeFormatter(upHandGestrue.endHour, upHandGestrue.endMinute,
                    TimeUtil.is24Hour(NightModeActivity.this), NightModeActivity.this);
            String time = startTime + "-" + endTime;
            // Only an onOff value of exactly 170 counts as enabled here; any other value, 0
            // included, shows the not-set text.
            if(isNew) {
                notice_lift_wrist.setValue(!(wristState == 170 ? true : false) ? res.getString(R.string.night_nosetting) : time);
            } else {
                notice_lift_wrist.setValue(wristState == 170 ? res.getString(R.string.setted) : res.getString(R.string.night_nosetting));
            }
        }
        HeartRateMode hearRate = protocolUtils.getHeartRateModeNew();
        if(hearRate != null) {
            share.getHearttTime();
            String startTime = Util.timeFormatter(hearRate.startHour, hearRate.startMinute,
                    TimeUtil.is24Hour(NightModeActivity.this), NightModeActivity.this);
            String endTime = Util.timeFormatter(hearRate.endHour, hearRate.endMinute,
                    TimeUtil.is24Hour(NightModeActivity.this), NightModeActivity.this);
            String time = startTime + "-" + endTime;
            // Same rule as the raise-wrist row, but here the enabled test is mode equal to 136.
            if(isNew) {
                mHeartRate.setValue(!(hearRate.mode == 136 ? true : false) ? res.getString(R.string.night_nosetting) : time);
            } else {
                mHeartRate.setValue(hearRate.mode == 136 ? res.getString(R.string.setted) : res.getString(R.string.night_nosetting));
            }
        }
        SleepPeriod sleepPeriod = protocolUtils.getSleepPeriod();
        if(sleepPeriod != null) {
            share.getSleeptTime();
            String startTime = Util.timeFormatter(sleepPeriod.startHour, sleepPeriod.startMinute,
                    TimeUtil.is24Hour(NightModeActivity.this), NightModeActivity.this);
            String endTime = Util.timeFormatter(sleepPeriod.endHour, sleepPeriod.endMinute,
                    TimeUtil.is24Hour(NightModeActivity.this), NightModeActivity.this);
            String time = startTime + "-" + endTime;
            // The sleep row ignores isNew: it shows the range when onOff is 170 and the not-set
            // text for any other value.
            mSleepRate.setValue(sleepPeriod.onOff == 170 ?  time : res.getString(R.string.night_nosetting));
        }
    }
}
