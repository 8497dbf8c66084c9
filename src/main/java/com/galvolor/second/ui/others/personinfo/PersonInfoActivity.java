/*
 * Hosts the personal-info setup flow. initData registers a protocol callback, sends the unit
 * settings, resets the stored profile preferences to fixed defaults, sends a matching Userinfos
 * record, and adds a PersonInfoFragment. The callback chains the unit command into the clock
 * command and retries each a limited number of times. The back key only closes the screen, while
 * jumpNext removes the fragment and opens HomeActivity.
 */
package com.galvolor.second.ui.others.personinfo;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativedatabase.Userinfos;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.PageDataUtil;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.ui.HomeActivity;

public class PersonInfoActivity extends BaseActivity {
    private PersonInfoFragment mPersonInfoFragment;

    private Units units;
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    /**
     * Failure counters for the unit and clock commands; each command gets at most three attempts
     * in total.
     */
    private int setCount = 0;
    private int setTimeCount = 0;

    /**
     * Time the unit command was first sent; it is used only to log how long the reply took.
     */
    private long start = 0;

    private BaseCallBack callBack = new BaseCallBack() {

        @Override
        public void onSysEvt(int evt_base, int evt_type, int error, int value) {
            super.onSysEvt(evt_base, evt_type, error, value);
            // A unit reply leads to the clock command, both on success and after the third
            // failure, and each path resets the clock counter. The clock is therefore still set
            // when units could not be.
            if (evt_type == ProtocolEvt.SET_CMD_UINT.toIndex()) {
                if (error == 0) {
                    DebugLog.d("设置单位成功");
                    DebugLog.d((System.currentTimeMillis() - start) + " ms");
                    protocolUtils.setClock();
                    setTimeCount = 0;
                } else {
                    setCount++;
                    DebugLog.d("设置单位失败。。。继续设置" + ":" + setCount);
                    if (setCount < 3) {
                        PageDataUtil.initSetUnitsCmd(PersonInfoActivity.this, units);
                    } else {
                        protocolUtils.setClock();
                        setTimeCount = 0;
                    }
                }
            } else if (evt_type == ProtocolEvt.SET_CMD_TIME.toIndex()) {
                // The callback is removed only after the clock succeeds. After three clock
                // failures it stays registered until onDestroy removes it.
                if (error == 0) {
                    DebugLog.d("设置时间成功");
                    protocolUtils.removeProtocalCallBack(callBack);
                } else {
                    setTimeCount++;
                    DebugLog.d("设置时间失败。。。继续设置:" + setTimeCount);
                    if (setTimeCount < 3) {
                        protocolUtils.setClock();
                    }
                }
            }
        }


    };


    @Override
    public void initViews() {
        setContentView(R.layout.activity_person_info);
    }

    @Override
    public void initData() {
        // Registered before the unit command is sent so the reply is not missed.
        protocolUtils.setProtocalCallBack(callBack);
        start = System.currentTimeMillis();
        units = protocolUtils.getUnits();
        PageDataUtil.initSetUnitsCmd(PersonInfoActivity.this, units);

        // Profile defaults: gender 0, born 25 years ago, height 175 / 69, weight 65 / 174, target
        // 60 / 132 and stride 0. The pages hosted here read these back as starting values.
        AppSharedPreferencesUtils.getInstance().setUserGender(0);
        AppSharedPreferencesUtils.getInstance().setUserBirthday(TimeUtil.getCurrentYear() - 25);
        AppSharedPreferencesUtils.getInstance().setUserUnitType(1);
        AppSharedPreferencesUtils.getInstance().setUserHeight(175);
        AppSharedPreferencesUtils.getInstance().setUserHeightBritish(69);
        AppSharedPreferencesUtils.getInstance().setUserWeight(65);
        AppSharedPreferencesUtils.getInstance().setUserWeightBritish(174);
        AppSharedPreferencesUtils.getInstance().setTargetWeight(60.0F);
        AppSharedPreferencesUtils.getInstance().setTargetWeightBritish(132.0F);
        AppSharedPreferencesUtils.getInstance().setStride(0);

        // The same defaults are sent as a Userinfos record with a birthday of 1 January, an empty
        // name, sleep 480 (8 × 60) and sport 10000.
        Userinfos userinfos_ = new Userinfos();
        userinfos_.setGender(0);
        userinfos_.setYear(TimeUtil.getCurrentYear() - 25);
        userinfos_.setMonth(1);
        userinfos_.setDay(1);
        userinfos_.setWeight(65);
        userinfos_.setHeight(175);
        userinfos_.setUserName("");
        userinfos_.setSleepData(8 * 60);
        userinfos_.setSportData(10000);
        ProtocolUtils.getInstance().setUserinfo(userinfos_);

        if (mPersonInfoFragment == null) {
            mPersonInfoFragment = new PersonInfoFragment();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.activity_person_info_content, mPersonInfoFragment);

        // commitAllowingStateLoss lets the transaction go through even after the activity's state
        // has been saved.
        ft.commitAllowingStateLoss();
    }


    @Override
    public void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        protocolUtils.removeProtocalCallBack(callBack);
        // During the first app start, leaving this screen by any route clears the bind flag.
        if (AppSharedPreferencesUtils.getInstance().isFirstStartApp()) {
            BleSharedPreferences.getInstance().setIsBind(false);
        }

    }

    @Override
    protected void setNavigationBar() {
    }

    private void close() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (mPersonInfoFragment != null) {
            ft.remove(mPersonInfoFragment);
            mPersonInfoFragment = null;
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back removes the fragment and finishes without opening another screen, and the key event
        // is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 进入首页
     */
    public void jumpNext() {
        // The fragment is removed before HomeActivity starts, and this screen then finishes so
        // back does not return to it.
        removeFragments();
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    private void removeFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (mPersonInfoFragment != null) {
            ft.remove(mPersonInfoFragment);
            mPersonInfoFragment = null;
        }
        ft.commitAllowingStateLoss();
    }

}
