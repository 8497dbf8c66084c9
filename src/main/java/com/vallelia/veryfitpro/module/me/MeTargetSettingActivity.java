/*
 * Lets the user edit daily targets for steps, sleep, weight and, when the device reports support,
 * calorie and distance, then sends them to the connected device and stores them locally. initData
 * fills five RulerView dials from the stored daily goal record, the cached device goal and the
 * calorie/distance goal, converting weight and distance into the unit currently selected. Tapping
 * the title-bar action sends the step and sleep goal first; only after that succeeds is the record
 * saved and, if supported, the calorie/distance goal sent, with that reply arriving through
 * mCallBack. Every outcome, including a 60-second timeout, shows a toast and closes the screen.
 */
package com.vallelia.veryfitpro.module.me;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.callback.OtherProtocolCallBack;
import com.vallelia.ble.protocol.model.CalorieAndDistanceGoal;
import com.vallelia.ble.protocol.model.Goal;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.customview.RulerView;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProDailyGoal;
import com.vallelia.veryfitpro.module.NormalToast;
import com.vallelia.veryfitpro.module.device.IDeviceSetView;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.UnitFormat;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.util.List;

public class MeTargetSettingActivity extends BaseActivity {

    @BindView(R.id.person_info_sport)
    RulerView personInfoSport;
    @BindView(R.id.person_info_sleep)
    RulerView personInfoSleep;
    @BindView(R.id.person_info_weight)
    RulerView personInfoWeight;
    @BindView(R.id.person_info_calorie)
    RulerView mPersonInfoCalorie;
    @BindView(R.id.person_info_distance)
    RulerView mPersonInfoDistance;

    /**
     * Weight unit from the device wrapper: 1 lays the weight dial out in kilograms, 2 in pounds,
     * any other value in stone, and the save handler reads the dial back according to the same
     * value.
     */
    int weightUnit;
    /**
     * Both defaults are replaced in initData by the daily goal record's values before the dials
     * are filled.
     */
    private int sportGoal = 10000;
    private int sleepGoal = 480;
    private int weightGoal;
    private Activity activity;
    private Resources res;

    private Handler mHandler = new Handler();
    /**
     * Posted when a save starts and cancelled only in onDestroy; if neither the device call nor
     * the calorie/distance reply closes the screen within 60 seconds, it reports failure and
     * finishes.
     */
    private Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            NormalToast.showToast(activity, getResources().getString(R.string.set_fail), 1000);
            finish();
        }
    };

    /**
     * Weight taken from the dial at save time, in whatever unit the dial shows; converted in the
     * success handler.
     */
    private int weightData;
    /**
     * Value of the "WEIGHT_UNIT" preference, defaulting to 1.
     */
    private int unitType;
    /**
     * Today's goal record, or a fallback, that is updated and written back after the device
     * accepts the new targets.
     */
    private ProDailyGoal dailyGoal;
    /**
     * Step and sleep goal sent to the device; loaded from the local cache or defaulted in
     * initData.
     */
    private Goal goal;
    private DeviceSetPresenter devicePresenter;
    private SupportFunctionInfo mFunctionInfo;

    /**
     * Registered only when calorie or distance goals are shown; receives the result of
     * BLEManager.setCalorieAndDistanceGoal and ends the save flow.
     */
    private OtherProtocolCallBack.ICallBack mCallBack = new OtherProtocolCallBack.ICallBack() {

        @Override
        public void onSuccess(OtherProtocolCallBack.SettingType type) {
            // Only the calorie/distance confirmation closes the screen here; success for other
            // setting types is ignored.
            switch (type) {
                case CALORIE_DISTANCE_GOAL:
                    showToast(getResources().getString(R.string.set_success));
                    finish();
                    break;
            }
        }

        // A failure of any setting type, not just calorie/distance, closes the screen with a
        // failure toast.
        @Override
        public void onFailed(OtherProtocolCallBack.SettingType type) {
            showToast(getResources().getString(R.string.set_fail));
            finish();
        }
    };

    @Override
    public int getLayoutResID() {
        return R.layout.activity_me_target_settings;
    }

    @Override
    public void initData() {

        activity = this;
        res = getResources();
        devicePresenter = new DeviceSetPresenter();
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper
                .setTitle(res.getString(R.string.target_setting))
                .setRightAnimation(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a connection nothing is read or sent; the screen closes with a
                        // disconnected message.
                        if (devicePresenter.isDeviceConnected()) {
                            // goal is assigned further down in initData, before the user can tap,
                            // so it is not null here.
                            goal.sport_step = personInfoSport.getCenterData();
                            goal.sleep_time = personInfoSleep.getCenterData();
                            weightData = personInfoWeight.getCenterData();
                            // Removing first keeps a repeated tap from queuing a second timeout.
                            mHandler.removeCallbacks(mTimeoutRunnable);
                            mHandler.postDelayed(mTimeoutRunnable, 60 * 1000);

                            devicePresenter.setTartgetValue(goal, new IDeviceSetView() {
                                @Override
                                public void success(Object object) {
                                    DebugLog.d("每日目标设置成功");
                                    AppSharedPreferencesUtils.getInstance().setIsFlashData(true);

                                    // Converts the dial value into both stored weight fields by
                                    // the preference unit; for example 70 with unitType 1 stores
                                    // 70 as metric and the rounded pound equivalent.
                                    if (unitType == 1) {
                                        dailyGoal.setMetricWeight(weightData);
                                        dailyGoal.setInchWeight(Math.round(UnitUtil.getKg2Pound(weightData)));
                                    } else {
                                        dailyGoal.setMetricWeight(Math.round(UnitUtil.getPound2Kg(weightData)));
                                        dailyGoal.setInchWeight(weightData);
                                    }

                                    // The device weight unit is then applied, overwriting both
                                    // fields whenever weightUnit is 1, 2 or 3, so the block above
                                    // only stands for other values.
                                    if (weightUnit == 1) {
                                        dailyGoal.setMetricWeight(weightData);
                                        dailyGoal.setInchWeight(Math.round(UnitUtil.getKg2Pound(weightData)));
                                    } else if (weightUnit == 2) {
                                        dailyGoal.setMetricWeight(Math.round(UnitUtil.lb2kg(weightData)));
                                        dailyGoal.setInchWeight(weightData);
                                    } else if (weightUnit == 3) {
                                        dailyGoal.setMetricWeight(Math.round(UnitUtil.st2kg(weightData)));
                                        dailyGoal.setInchWeight(Math.round(UnitUtil.st2lb(weightData)));
                                    }
                                    dailyGoal.setStep(goal.sport_step);
                                    dailyGoal.setSleep(goal.sleep_time);
                                    // Saved before the optional calorie/distance step, so the
                                    // local record keeps the new step, sleep and weight even if
                                    // that later call fails.
                                    ProHealthDataManager.addOrUpdateProDailyGoal(dailyGoal);
                                    LogUtil.dAndSave("目标设置dailyGoal==" + dailyGoal.toString(),
                                            LogPath.BUG_PATH);
                                    // When an extra goal is supported the screen stays open here
                                    // and is closed later by mCallBack or the timeout.
                                    if (mFunctionInfo != null && (mFunctionInfo.ex_main3_distance_goal || mFunctionInfo.ex_main3_calorie_goal)) {
                                        setCalorieAndDistanceGoal();
                                    } else {
                                        showToast(R.string.set_success);
                                        activity.finish();
                                    }
                                }

                                @Override
                                public void error(Exception e) {
                                    showToast(getResources().getString(R.string.set_fail));
                                    finish();
                                }
                            });
                        } else {
                            showToast(getResources().getString(R.string.disConnected));
                            activity.finish();
                        }
                    }
                }, true, true);
        //获取目标数据
        goal = LocalDataManager.getGoal();
        // No cached device goal: fall back to 10000 steps and 480 for sleep so the save handler
        // has an object to fill.
        if (goal == null) {
            goal = new Goal();
            goal.sport_step = 10000;
            goal.sleep_time = 480;
        }

        mFunctionInfo = LocalDataManager.getSupportFunctionInfo();
        // The weight dial is shown when function info is missing or reports timeLine, hidden
        // otherwise; the save handler reads it either way.
        if (mFunctionInfo == null || mFunctionInfo.timeLine) {
            personInfoWeight.setVisibility(View.VISIBLE);
        } else {
            personInfoWeight.setVisibility(View.GONE);
        }
        unitType = (int) SPUtils.get("WEIGHT_UNIT", 1);
        // Looks up today's record; if absent, the last of all records is used, and with no records
        // at all a new one dated today with default values.
        dailyGoal = ProHealthDataManager.getProDailyGoalByDay(TimeUtil.getYear(), TimeUtil.getMonth(), TimeUtil.getDay());
        List<ProDailyGoal> proDailyGoalAllData = ProHealthDataManager.getProDailyGoalAllData();
        if (dailyGoal == null) {
            if (proDailyGoalAllData != null && proDailyGoalAllData.size() > 0) {
                dailyGoal = proDailyGoalAllData.get(proDailyGoalAllData.size() - 1);
            } else {
                dailyGoal = new ProDailyGoal();
                dailyGoal.setStep(10000);
                dailyGoal.setSleep(480);
                dailyGoal.setInchWeight(132);
                dailyGoal.setMetricWeight(60);
                dailyGoal.setYear(TimeUtil.getYear());
                dailyGoal.setMonth(TimeUtil.getMonth());
                dailyGoal.setDay(TimeUtil.getDay());
            }
        }
        // The step and sleep dials start from the stored daily record, not from the device goal
        // loaded above.
        sportGoal = dailyGoal.getStep();
        LogUtil.d("dailyGoal -->" + dailyGoal);
        sleepGoal = dailyGoal.getSleep();

        personInfoSport.setData(sportGoal);
        personInfoSleep.setData(sleepGoal);

        weightUnit = BleSdkWrapper.getWeightUnit();
        // Each unit sets its own dial scale; a pound value below 35 is raised to 35, and stone is
        // derived from the stored metric weight instead of being stored itself.
        if (weightUnit == 1) {
            personInfoWeight.initData(res.getString(R.string.unit_kg), "", 205, 15, 10, 5);
            weightGoal = (int) dailyGoal.metricWeight;
        } else if (weightUnit == 2) {
            personInfoWeight.initData(res.getString(R.string.unit_lbs), "", 452, 35, 10, 5);
            weightGoal = (int) dailyGoal.inchWeight;
            if (weightGoal < 35) {
                weightGoal = 35;
            }
        } else {
            personInfoWeight.initData(res.getString(R.string.unit_st), "", 32, 3, 10, 5);

            weightGoal = UnitFormat.kg2st((int) dailyGoal.metricWeight);
        }

        personInfoWeight.setData(weightGoal);
        // Same condition as the save branch, which guarantees mGoal exists whenever
        // setCalorieAndDistanceGoal runs.
        if (mFunctionInfo != null && (mFunctionInfo.ex_main3_calorie_goal || mFunctionInfo.ex_main3_distance_goal)) {
            initCalorieAndDistanceGoal(mFunctionInfo);
        }

    }

    /**
     * Set only by initCalorieAndDistanceGoal; its distance holds the dial's kilometres times 1000.
     */
    private CalorieAndDistanceGoal mGoal;
    /**
     * True when the device unit setting reports 1 for distance, meaning the distance dial shows
     * kilometres rather than miles.
     */
    private boolean mIsMetric;

    /**
     * Reads only the dials the device supports, leaving other fields of mGoal at their loaded
     * values, then sends the goal; the reply comes through mCallBack.
     */
    private void setCalorieAndDistanceGoal() {
        if (mFunctionInfo.ex_main3_calorie_goal) {
            mGoal.calorie = mPersonInfoCalorie.getCenterData();
        }
        if (mFunctionInfo.ex_main3_distance_goal) {
            int distance = mPersonInfoDistance.getCenterData();
            // Whole kilometres become value times 1000, e.g. 5 becomes 5000; miles are first
            // converted to kilometres, then multiplied by 1000 and rounded.
            if (mIsMetric) {
                distance = distance * 1000;
            } else {
                distance = Math.round(UnitFormat.mile2km(distance) * 1000);
            }
            mGoal.distance = distance;
        }
        BLEManager.setCalorieAndDistanceGoal(mGoal);
    }

    private void initCalorieAndDistanceGoal(SupportFunctionInfo info) {
        // Registered before anything can be sent so the save reply reaches mCallBack; it is
        // unregistered in onDestroy.
        BLEManager.registerOtherProtocolCallBack(mCallBack);
        mGoal = LocalDataManager.getCalorieAndDistanceGoal();
        // With no cached goal, 1000 calories and a distance of 10000 (10 on the kilometre dial)
        // are used and handed to setCalorieAndDistanceGoalPending.
        if (mGoal == null) {
            mGoal = new CalorieAndDistanceGoal();
            mGoal.calorie = 1000;
            mGoal.distance = 10000;
            BLEManager.setCalorieAndDistanceGoalPending(mGoal);
        }

        if (info != null && info.ex_main3_calorie_goal) {
            mPersonInfoCalorie.setVisibility(View.VISIBLE);
            mPersonInfoCalorie.setData(mGoal.calorie);
        } else {
            mPersonInfoCalorie.setVisibility(View.GONE);
        }

        if (info != null && info.ex_main3_distance_goal) {
            mPersonInfoDistance.setVisibility(View.VISIBLE);
            // The unit is decided once here and reused by setCalorieAndDistanceGoal to convert the
            // dial back.
            mIsMetric = BleSdkWrapper.getUnits().dist == 1;
            int distance = 0;
            if (mIsMetric) {
                mPersonInfoDistance.initData(res.getString(R.string.unit_km), "", 50, 3, 10, 5);
                // Divided by 1000f and rounded, e.g. 10000 gives 10; values off a whole thousand
                // round to the nearest kilometre.
                distance = Math.round(mGoal.distance / 1000f);
            } else {
                mPersonInfoDistance.initData(res.getString(R.string.unit_mi), "", 31, 2, 10, 5);
                // Turned into kilometres, then miles, and rounded to a whole mile for the dial.
                distance = Math.round(UnitFormat.km2mile(mGoal.distance / 1000f));
            }
            mPersonInfoDistance.setData(distance);
        } else {
            mPersonInfoDistance.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels a pending timeout so it cannot show a toast or call finish after the activity is
        // destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacks(mTimeoutRunnable);
            mHandler = null;
        }
        // Runs even when the callback was never registered, that is when no calorie or distance
        // goal was shown.
        BLEManager.unregisterOtherProtocolCallBack(mCallBack);
    }
}
