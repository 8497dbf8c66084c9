/*
 * Runs the goal step of the profile setup pager, with rulers for daily steps, sleep minutes and
 * weight, plus calorie and distance rulers when the device's SupportFunctionInfo flags allow them.
 * initData sets the fixed step and sleep ranges, chooses which rulers are visible and wires
 * listeners that copy step and sleep selections into fields. Each onResume then refills every
 * ruler from LocalDataManager's stored goals and the saved weight and distance units. Either
 * button converts the weight reading to metric and imperial values and queues the calorie and
 * distance goal over BLE. Only the next button also queues the step and sleep Goal, stores a
 * ProDailyGoal, rewrites the saved user profile and advances the activity.
 */
package com.vallelia.veryfitpro.module.bind.personinfo;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.CalorieAndDistanceGoal;
import com.vallelia.ble.protocol.model.Goal;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.ble.protocol.model.UserInfo;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.GlobalParas;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.common.photo.PhotoHelper;
import com.vallelia.veryfitpro.customview.RulerView;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProDailyGoal;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;
import com.vallelia.veryfitpro.module.me.MineInfoHelper;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.LanguageUtil;
import com.vallelia.veryfitpro.util.UnitFormat;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.io.File;

public class PersonTargetFragment extends PersonBaseFragment implements View.OnClickListener {
    @BindView(R.id.person_info_sport)
    RulerView  personInfoSport;
    @BindView(R.id.person_info_sleep)
    RulerView  personInfoSleep;
    @BindView(R.id.person_info_weight)
    RulerView  personInfoWeight;
    @BindView(R.id.person_info_calorie)
    RulerView  mPersonInfoCalorie;
    @BindView(R.id.person_info_distance)
    RulerView  mPersonInfoDistance;
    @BindView(R.id.person_target_previous)
    RelativeLayout personTargetPrevious;
    @BindView(R.id.person_target_next)
    RelativeLayout personTargetNext;

    /**
     * Cached in initData and read by initSetTarget for the weight unit labels, so initData must
     * run before the first onResume.
     */
    private Resources res;
    private static final int MIN_KG = 25;
    private static final int MAX_KG = 205;
    private static final int MIN_LB = 55;
    private static final int MAX_LB = 452;
    private static final int MIN_ST = 4;
    private static final int MAX_ST = 32;
    /**
     * Device capability flags, read once in initData. When they are null the weight ruler stays
     * visible, but the calorie and distance rulers are hidden and never read.
     */
    private SupportFunctionInfo mFunctionInfo;

    public PersonTargetFragment() {
    }

    public PersonTargetFragment(OnPagerChangedListener mOnpagerChangedListener) {
        super(mOnpagerChangedListener);
    }

    private boolean isPrepared = false;
    /**
     * When the page loads, this holds the ruler value in the WEIGHT_UNIT preference unit. onClick
     * re-reads it and interprets it by LocalDataManager's Units.weight, which is a separate
     * source.
     */
    private int weightData;
    /**
     * Taken from the rulers when the page loads, then from each selection a ruler reports.
     */
    private int sportData = -1;
    /**
     * Sleep goal in minutes, the unit Goal.sleep_time uses; -1 until the page has loaded.
     */
    private int sleepData = -1;

    /**
     * 1 is kg, 2 is lb and 3 is st, taken from the WEIGHT_UNIT preference with a default of 1. Any
     * other value leaves the weight ruler unconfigured and weightData at its previous value.
     */
    private int unitType = -1;
    /**
     * Loaded in initSetTarget and changed in onClick, which relies on onResume having filled it
     * whenever a calorie or distance flag is set.
     */
    private CalorieAndDistanceGoal mGoal;

    @Override
    public void initData() {
        res = getResources();
        personTargetPrevious.setOnClickListener(this);
        personTargetNext.setOnClickListener(this);
        personInfoSport.initData(this.getResources().getString(R.string.unit_step), "", 80000, 1000, 1000, 5);
        personInfoSleep.initData(this.getResources().getString(R.string.unit_minute), this.getResources().getString(R.string.unit_hour), 720, 120, 60, 3);
        mFunctionInfo = LocalDataManager.getSupportFunctionInfo();

        // The weight ruler is hidden only when the flags are known and timeLine is false.
        if(mFunctionInfo != null && !mFunctionInfo.timeLine) {
            personInfoWeight.setVisibility(View.GONE);
        } else {
            personInfoWeight.setVisibility(View.VISIBLE);
        }

        if(mFunctionInfo != null && mFunctionInfo.ex_main3_calorie_goal) {
            mPersonInfoCalorie.setVisibility(View.VISIBLE);
        } else {
            mPersonInfoCalorie.setVisibility(View.GONE);
        }

        if(mFunctionInfo != null && mFunctionInfo.ex_main3_distance_goal) {
            mPersonInfoDistance.setVisibility(View.VISIBLE);
        } else {
            mPersonInfoDistance.setVisibility(View.GONE);
        }

        // These listeners keep sportData and sleepData matched to the user's scrolling, and
        // onClick sends these fields without reading the step and sleep rulers again.
        personInfoSport.setListener(new RulerView.OnDataSelectedListener() {
            @Override
            public void OnDataSelected(int res) {
                sportData = res;
            }
        });
        personInfoSleep.setListener(new RulerView.OnDataSelectedListener() {
            @Override
            public void OnDataSelected(int res) {
                sleepData = res;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initSetTarget();
    }

    /**
     * Runs on every resume, so any ruler change not yet saved is replaced by the stored goals when
     * the page comes back.
     */
    private void initSetTarget() {
        Goal goal = LocalDataManager.getGoal();
        int defaultStep = 10000;
        int defaultSleep = 8 * 60;
        if (goal != null) {
            // A stored zero means the goal is unset. For example, sport_step 0 becomes 10000 steps
            // and sleep_time 0 becomes 480 minutes.
            int sportStep = goal.sport_step != 0 ? goal.sport_step : defaultStep;
            int sleepTime = goal.sleep_time != 0 ? goal.sleep_time : defaultSleep;
            personInfoSport.setData(sportStep);
            personInfoSleep.setData(sleepTime);
        } else {
            personInfoSport.setData(10000);
            personInfoSleep.setData(8 * 60);
        }
        // Read back from the rulers after setData, so the fields hold exactly what the rulers
        // show.
        sportData = personInfoSport.getCenterData();
        sleepData = personInfoSleep.getCenterData();
        unitType = (int) SPUtils.get("WEIGHT_UNIT", 1);
        if (unitType == 1) {
            // The weight ruler always starts at a fixed default for its unit (60 kg, 132 lb or 9
            // st), not at the user's saved weight.
            weightData = 60;
            personInfoWeight.initData(res.getString(R.string.unit_kg), "", MAX_KG, 15, 10, 5);
        } else if (unitType == 2) {
            weightData = 132;
            personInfoWeight.initData(res.getString(R.string.unit_lbs), "", MAX_LB, 35, 10, 5);
        } else if (unitType == 3) {
            weightData = 9;
            personInfoWeight.initData(res.getString(R.string.unit_st), "", MAX_ST, 3, 10, 5);
        }
        personInfoWeight.setData(weightData);

        mGoal = LocalDataManager.getCalorieAndDistanceGoal();
        if(mFunctionInfo != null && mFunctionInfo.ex_main3_calorie_goal) {
            mPersonInfoCalorie.setData(mGoal.calorie);
        }
        if(mFunctionInfo != null && mFunctionInfo.ex_main3_distance_goal) {

            if (LanguageUtil.isZh()) { //中文环境，默认km
                mIsMetric = (boolean) SPUtils.get("IS_CM", true);
            } else {
                mIsMetric = (boolean) SPUtils.get("IS_CM", false);
            }

            int defaultDistance = 0;
            if (mIsMetric) {
                mPersonInfoDistance.initData(this.getResources().getString(R.string.unit_km), "", 50, 3, 10, 5);
                // The stored distance is in metres and is rounded to whole km. For example, 7400 m
                // gives 7.4, which rounds to 7 km.
                defaultDistance = Math.round(mGoal.distance / 1000.0f);
            } else {
                mPersonInfoDistance.initData(this.getResources().getString(R.string.unit_mi), "", 31, 2, 10, 5);
                defaultDistance = Math.round(UnitFormat.km2mile(mGoal.distance / 1000.0f));
            }
            mPersonInfoDistance.setData(defaultDistance);
        }
    }

    /**
     * Set only when distance goals are supported, and onClick reads it only under that same flag.
     */
    private boolean mIsMetric;

    /**
     * Rebuilt on every click, but persisted only by the next button.
     */
    private ProDailyGoal dailyGoal;

    @Override
    public void onClick(View v) {
        Goal goal = new Goal();
        dailyGoal = new ProDailyGoal();
        // This date from DateUtil is overwritten with TimeUtil values before the next branch saves
        // it.
        int[] ymd = DateUtil.todayYearMonthDay();
        dailyGoal.setYear(ymd[0]);
        dailyGoal.setMonth(ymd[1]);
        dailyGoal.setDay(ymd[2]);

        // When no Units are stored, a fresh Units is used, and its weight value decides which
        // conversion branch runs, if any.
        Units units = LocalDataManager.getUnits();
        if (units == null) {
            units = new Units();
        }
        // This local shadows the field, so the conversion follows the device Units and not the
        // preference that set up the ruler.
        int unitType = units.weight;
        weightData = personInfoWeight.getCenterData();
        DebugLog.d("weightData:" + weightData);
        // Each branch keeps the reading as it is in its own unit and derives the other. kg derives
        // pounds, lb derives kg, and st derives both.
        if (unitType == 1) {//kg
            DebugLog.d("weightData:" + weightData + ",w2:" + UnitUtil.getWeight(String.valueOf(UnitUtil.getKg2Pound(weightData))) + ",w3:" + UnitFormat.kg2st(weightData));
            dailyGoal.setMetricWeight(weightData);
            dailyGoal.setInchWeight(UnitUtil.getKg2Pound(weightData));
        } else if (unitType == 2) {//lb
            DebugLog.d("weightData:" + weightData + ",w2:" + UnitUtil.getWeight(String.valueOf(UnitUtil.getPound2Kg(weightData))) + ",w3:" + UnitFormat.lb2st(weightData));
            dailyGoal.setMetricWeight(UnitUtil.getPound2Kg(weightData));
            dailyGoal.setInchWeight(weightData);
        } else if (unitType == 3) {//st
            DebugLog.d("weightData:" + weightData + ",w2:" + UnitUtil.getWeight(String.valueOf(UnitFormat.st2lb(weightData))) + ",w3:" + UnitFormat.st2kg(weightData));
            dailyGoal.setMetricWeight(UnitFormat.st2kg(weightData));
            dailyGoal.setInchWeight(UnitFormat.st2lb(weightData));
        }

        // Runs for both buttons, so pressing previous also queues the calorie and distance goal.
        if(mFunctionInfo != null && (mFunctionInfo.ex_main3_distance_goal || mFunctionInfo.ex_main3_calorie_goal)) {
            if (mFunctionInfo != null && mFunctionInfo.ex_main3_calorie_goal) {
                mGoal.calorie = mPersonInfoCalorie.getCenterData();
            }

            if (mFunctionInfo != null && mFunctionInfo.ex_main3_distance_goal) {
                int distance = mPersonInfoDistance.getCenterData();
                if (mIsMetric) {
                    // Whole km are converted back to metres, for example 10 km gives 10000.
                    mGoal.distance = distance * 1000;
                } else {
                    mGoal.distance = Math.round(UnitFormat.mile2km(distance) * 1000.0f); // m
                }
            }
            BLEManager.setCalorieAndDistanceGoalPending(mGoal);
        }

        DebugLog.d("设置运动目标和睡眠目标unitType=" + unitType + ",公制=" + dailyGoal.getMetricWeight() + ",英制=" + dailyGoal.getInchWeight());
        switch (v.getId()) {
            case R.id.person_target_previous:
                // Goes back to pager index 3.
                setPagerIndex(3);
                break;
            case R.id.person_target_next:
                //添加到蓝牙
                goal.sport_step = sportData;
                goal.sleep_time = sleepData;
                BLEManager.setGoalPending(goal);
                DebugLog.d("设置goal数据，步数：" + goal.sport_step + "  ；睡眠：" + goal.sleep_time);
                //添加到数据库
                dailyGoal.setSleep(sleepData);
                dailyGoal.setStep(sportData);
                dailyGoal.setYear(TimeUtil.getYear());
                dailyGoal.setMonth(TimeUtil.getMonth());
                dailyGoal.setDay(TimeUtil.getDay());
                ProHealthDataManager.addOrUpdateProDailyGoal(dailyGoal);

                if (GlobalParas.isCustomization) {
                    ProSpDataManager.setOldLocalDataHasMigrated(true);
                }



                SPUtils.put("first_start_app", false);
                SPUtils.put("FISRT_BIND",true);


                // Copies the profile already held for the device into the app's user record.
                // Gender is stored one higher than in UserInfo, so 0 becomes 1.
                UserInfo userInfo = LocalDataManager.getUserInfo();
                UserBean userInfoBean = MineInfoHelper.getCurrentUserBean();
                userInfoBean.gender = userInfo.gender + 1;
                userInfoBean.year = userInfo.year;
                userInfoBean.height = userInfo.height;
                userInfoBean.heightLb = UnitUtil.cm2inchs(userInfo.height);
                userInfoBean.weight = userInfo.weight;
                // The imperial weights come from the kg value and are rounded to whole numbers.
                userInfoBean.weightLb = Math.round(UnitUtil.kg2lb(userInfoBean.weight));
                userInfoBean.weightSt = Math.round(UnitUtil.kg2st(userInfoBean.weight));
                MineInfoHelper.saveUserInfo(userInfoBean);
                new File(Constants.PIC_PATH + PhotoHelper.photoPath).delete();

                // The activity is null once the fragment is detached, and the cast requires a
                // PersonInfoActivity host.
                if (getActivity() != null) {
                    ((PersonInfoActivity)getActivity()).jumpNext();
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_person_info_target;
    }
}
