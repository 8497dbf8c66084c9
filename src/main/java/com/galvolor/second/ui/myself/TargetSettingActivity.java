/*
 * Lets the user pick daily targets for steps, sleep and weight, plus calorie and distance targets
 * when the connected device reports those goal flags, and sends them to the device. The layout is
 * built in initViews. initData sets the shared state that initShowData reads: the device
 * FunctionInfos, the resources and the registered protocol callback. initShowData then fills each
 * ruler from the last stored DailyGoal or from preferences. Saving sends the step goal first. Only
 * a successful SET_CMD_SPORT_GOAL reply stores the goals and may send a second command for calorie
 * and distance. Every wait for the device is limited by a 60-second timeout that reports failure
 * and closes the screen.
 */
package com.galvolor.second.ui.myself;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.solmeza.multi.entity.CalorieAndDistanceGoal;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.model.db.LatLngDb;
import com.galvolor.second.common.model.web.HealthInfoModel;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.FunctionsUnit;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.UnitUtil;
import com.vallelia.veryfitpro.customview.RulerView;
import com.galvolor.second.common.view.UnitFormat;

/**
 * 目标设定
 */
public class TargetSettingActivity extends BaseActivity {
    private RulerView ruler_sport;//运动量
    private RulerView ruler_sleep;//睡眠量

    private RulerView ruler_weight;
    private RulerView ruler_calorie;
    private RulerView ruler_distance;

    /**
     * Bounds of the distance ruler in miles or kilometres, depending on mIsMetric.
     */
    private static final int MAX_MILE = 31;
    private static final int MAX_KM = 50;
    private static final int MIN_MILE = 2;
    private static final int MIN_KM = 3;

    private FunctionInfos mFunctionInfos;

    /**
     * Initial values shown on the rulers; saving reads the rulers' current values instead.
     */
    private int sportGoal;
    private int sleepGoal;
    private int weightGoal;
    // 1: kg, 2: lb, 3: st
    private int unitType;
    /**
     * Most recent stored daily goal, or null when none exists, in which case values come from the
     * protocol layer or preferences.
     */
    private DailyGoal goal;
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private static final int MIN_KG = 25, MAX_KG = 205;
    private static final int MIN_LB = 55, MAX_LB = 451;
    private LatLngDb latLngDb;
    private Activity activity;
    private Handler handler = new Handler();
    /**
     * Fires only if the device has not answered a goal command within 60 seconds; it reports
     * failure and closes the screen.
     */
    private Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            DialogUtil.showToast(R.string.set_fail);
            finish();
        }
    };
    private Resources res;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    private HealthInfoModel healthInfoModel;
    /**
     * Device-level calorie and distance goals; distance is kept in metres, as the /1000 conversion
     * to kilometres shows.
     */
    private CalorieAndDistanceGoal mGoal;
    private static final int MIN_ST = 3;
    private static final int MAX_ST = 42;
    /**
     * Set only when the distance goal is supported; saving uses the same flag to convert the ruler
     * value back to metres.
     */
    private boolean mIsMetric;

    @Override
    public void initViews() {
        healthInfoModel = new HealthInfoModel();
        setContentView(R.layout.activity_target_settings);
        ruler_sleep = (RulerView) findViewById(R.id.person_info_sleep);
        ruler_sport = (RulerView) findViewById(R.id.person_info_sport);

        ruler_weight = (RulerView) findViewById(R.id.person_info_weight);
        ruler_calorie = (RulerView) findViewById(R.id.person_info_calorie);
        ruler_distance = (RulerView) findViewById(R.id.person_info_distance);
    }

    @Override
    public void initData() {
        latLngDb = new LatLngDb(this);
        activity = this;
        res = activity.getResources();
        // Registered before any command can be sent so that device replies reach baseCallBack;
        // onDestroy unregisters it.
        protocolUtils.setProtocalCallBack(baseCallBack);

        CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.day_target), 0, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the step goal is sent here; the other goals are written after the device
                // confirms this command in baseCallBack.
                protocolUtils.setSportGoal(ruler_sport.getCenterData());
                // Removing before posting keeps at most one pending timeout when the button is
                // tapped repeatedly.
                handler.removeCallbacks(mTimeoutRunnable);
                handler.postDelayed(mTimeoutRunnable, 60 * 1000);
            }
        }, isDeviceConnected());
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));
        healthInfoModel.querySystemParam(null);
        if (FunctionsUnit.isSupportTimeLine()) {
            ruler_weight.setVisibility(View.VISIBLE);
        } else {
            ruler_weight.setVisibility(View.GONE);
        }

        // A null FunctionInfos is treated as no calorie or distance goal support, so both rulers
        // stay hidden.
        mFunctionInfos = protocolUtils.getFunctionInfosByDb();
        if (mFunctionInfos != null && mFunctionInfos.ex_main3_calorie_goal) {
            ruler_calorie.setVisibility(View.VISIBLE);
        } else {
            ruler_calorie.setVisibility(View.GONE);
        }

        if(mFunctionInfos!= null && mFunctionInfos.ex_main3_distance_goal){
            ruler_distance.setVisibility(View.VISIBLE);
        }else {
            ruler_distance.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent() {
        initShowData();
    }

    /**
     * Reads mFunctionInfos and res, so it must run after initData.
     */
    private void initShowData() {
        goal = latLngDb.queryLastDailyGoal();
        if (goal != null) {
            sportGoal = goal.getGoalStep();
            sleepGoal = goal.getGoalSleep();
        } else {
            sportGoal = protocolUtils.getSportGoal();
            sleepGoal = protocolUtils.getSleepGoal();
        }
        ruler_sport.setData(sportGoal);
        ruler_sleep.setData(sleepGoal);

        // Stored unit preference, defaulting to 1 (kg); it is overridden below when the device has
        // no unitSet capability.
        unitType = (int) SPUtils.get("WEIGHT_UNIT", 1);
        // Without device unit support the weight unit follows UnitUtil's global mode, and an
        // existing DailyGoal supplies the weight in that unit.
        if (mFunctionInfos == null || !mFunctionInfos.unitSet) {
            // 1: metric
            if (UnitUtil.getMode() == 1) {
                ruler_weight.initData(res.getString(R.string.unit_kg), "", 205,
                        25, 10, 5);
                unitType = 1;
                weightGoal = goal != null ? (int) NumUtil.parseFloat(goal.getGoalMetricWeight()) : (int) share.getTargetWeight();
            } else {
                ruler_weight.initData(res.getString(R.string.unit_lbs), "", 451,
                        55, 10, 5);
                unitType = 2;
                weightGoal = goal != null ? (int) NumUtil.parseFloat(goal.getGoalInchWeight()) : (int) share.getTargetWeightBritish();
            }

        } else {
            if (unitType == 1) {
                ruler_weight.initData(res.getString(R.string.unit_kg), "", 205,
                        25, 10, 5);
                weightGoal = (int) share.getTargetWeight();
            } else if (unitType == 2) {
                ruler_weight.initData(res.getString(R.string.unit_lbs), "", 451,
                        55, 10, 5);
                weightGoal = (int) share.getTargetWeightBritish();
                // Raises a stored pound target below the ruler minimum to 55, so a stored 0 is
                // shown as 55.
                if (weightGoal < 55) {
                    weightGoal = 55;
                }
            } else if (unitType == 3) {
                ruler_weight.initData(res.getString(R.string.unit_st), "", 42,
                        3, 10, 5);
                weightGoal = (int) share.getTargetWeightSt();
            }
        }
        ruler_weight.setData(weightGoal);
        // A calorie value is only shown when the device supports that goal.
        mGoal = BleSharedPreferences.getInstance().getCalorieAndDistanceGoal();

        if (mFunctionInfos != null && mFunctionInfos.ex_main3_calorie_goal) {
            ruler_calorie.setData(mGoal.calorie);
        }

        if (mFunctionInfos != null && mFunctionInfos.ex_main3_distance_goal) {

            // The default for the IS_CM preference differs by region: metric in China, imperial
            // elsewhere.
            if (MyApplication.isInChina()) {
                mIsMetric = (boolean) SPUtils.get("IS_CM", true);
            }else {
                mIsMetric = (boolean) SPUtils.get("IS_CM", false);
            }
            int distance = 0;
            if (mIsMetric) {
                ruler_distance.initData(res.getString(R.string.unit_km), "", MAX_KM, MIN_KM, 10, 5);

                // Converts stored metres to whole kilometres, so 5000 m is shown as 5.
                distance = Math.round(mGoal.distance / 1000.0f);

            } else {
                ruler_distance.initData(res.getString(R.string.unit_mi), "", MAX_MILE, MIN_MILE, 10, 5);
                // Metres go to kilometres and then to miles before rounding, so 5000 m is 5 km,
                // about 3.1 miles, and is shown as 3.
                distance = Math.round(UnitFormat.km2mile(mGoal.distance / 1000.0f));

            }
            ruler_distance.setData(distance);

        }

    }


    /**
     * Handles device replies for both save commands and decides when the screen closes.
     */
    private BaseCallBack baseCallBack = new BaseCallBack() {
        @Override
        public void onSysEvt(int evt_base, int evt_type, int error, int value) {
            super.onSysEvt(evt_base, evt_type, error, value);
            if (evt_type == ProtocolEvt.SET_CMD_SPORT_GOAL.toIndex()) {
                handler.removeCallbacks(mTimeoutRunnable);
                // An error value of 0 means the device accepted the step goal; only then are the
                // goals stored locally and uploaded.
                if (error == 0) {
                    DebugLog.d("每日目标设置成功");

                    DailyGoal goal = new DailyGoal();
                    // The goal is stamped with today's date in yyyyMMdd form.
                    goal.setDate(TimeUtil.timeStamp2Date(System.currentTimeMillis(), "yyyyMMdd"));
                    goal.setGoalStep(ruler_sport.getCenterData());
                    goal.setGoalSleep(ruler_sleep.getCenterData());
                    int weight = ruler_weight.getCenterData();
                    AppSharedPreferencesUtils.getInstance().setIsFlashData(true);
                    // The ruler value is read in the unit given by unitType, and the
                    // other units are derived from it.
                    if (unitType == 3) {
                        goal.setGoalMetricWeight(String.valueOf((int) UnitFormat.st2kg(weight)));
                        goal.setGoalInchWeight(String.valueOf((int) UnitFormat.st2lb(weight)));
                    } else if (unitType == 1) {
                        goal.setGoalMetricWeight(String.valueOf(weight));
                        //本地存的是磅
                        goal.setGoalInchWeight(String.valueOf(UnitUtil.getWeight(String.valueOf(UnitUtil.getKg2Pound(weight)))));
                    } else {
                        //本地存的是kg
                        goal.setGoalMetricWeight(String.valueOf(UnitUtil.getWeight(String.valueOf(UnitUtil.getPound2Kg(weight)))));
                        goal.setGoalInchWeight(String.valueOf(weight));
                    }
                    // The goal is stored locally first; the upload then sends only sleep and step
                    // values, and its result is ignored by MyPayloadCallback.
                    latLngDb.insertDailyGoal(goal);
                    healthInfoModel.settingSystemParam("" + ruler_sleep.getCenterData(), "" + ruler_sport.getCenterData(), new MyPayloadCallback());

                    // Preferences keep the weight target in all three units, each derived from the
                    // unit the ruler showed.
                    if (unitType == 1) {
                        share.setTargetWeight(weight);
                        share.setTargetWeightBritish((int) UnitFormat.kg2lb(weight));
                        share.setTargetWeightSt(UnitFormat.kg2st(weight));
                    } else if (unitType == 2) {
                        share.setTargetWeightBritish(weight);
                        share.setTargetWeight((int) UnitFormat.lb2kg(weight));
                        share.setTargetWeightSt(UnitFormat.lb2st(weight));
                    } else if (unitType == 3) {
                        share.setTargetWeightSt(weight);
                        share.setTargetWeight(UnitFormat.st2kg(weight));
                        share.setTargetWeightBritish(UnitFormat.st2lb(weight));
                    }

                    //与手环的目标同时设置卡路里、距离目标
                    if (mFunctionInfos != null && (mFunctionInfos.ex_main3_distance_goal || mFunctionInfos.ex_main3_calorie_goal)) {

                        // A new timeout is armed because the screen now waits for the
                        // JSON_SET_CALORIE_DISTANCE_GOAL reply.
                        handler.postDelayed(mTimeoutRunnable, 60 * 1000);

                        if (mFunctionInfos != null && mFunctionInfos.ex_main3_calorie_goal) {
                            mGoal.calorie = ruler_calorie.getCenterData();
                        }

                        if (mFunctionInfos != null && mFunctionInfos.ex_main3_distance_goal) {
                            int distance = ruler_distance.getCenterData();
                            // Converts the ruler value back to metres: 5 km gives 5000, and 3
                            // miles gives about 4.83 km, stored as about 4828.
                            if (mIsMetric) {
                                distance = distance * 1000;
                            } else {
                                distance = Math.round(UnitFormat.mile2km(distance) * 1000f);
                            }
                            mGoal.distance = distance;
                        }
                        protocolUtils.setCalorieAndDistanceGoal(mGoal);
                    } else {
                        DialogUtil.showToast(R.string.set_success);
                        activity.finish();
                    }

                } else {
                    DebugLog.d("每日目标设置失败");
                    DialogUtil.showToast(R.string.set_fail);
                    activity.finish();
                }
            } else if (evt_type == ProtocolEvt.JSON_SET_CALORIE_DISTANCE_GOAL.toIndex()) {
                handler.removeCallbacks(mTimeoutRunnable);
                if (error == 0) {
                    DialogUtil.showToast(R.string.set_success);
                } else {
                    DialogUtil.showToast(R.string.set_fail);
                }
                activity.finish();
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and cancelling the timeout stop device replies or the delayed toast from
        // acting on a destroyed screen.
        protocolUtils.removeProtocalCallBack(baseCallBack);
        handler.removeCallbacks(mTimeoutRunnable);

    }

    /**
     * Upload outcome callbacks with empty bodies, so the upload never changes what the screen
     * shows.
     */
    private class MyPayloadCallback extends PayloadCallback<ACMsg> {

        @Override
        public void success(ACMsg acMsg) {

        }

        @Override
        public void error(ACException e) {

        }
    }
}
