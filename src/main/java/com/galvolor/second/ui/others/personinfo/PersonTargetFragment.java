/*
 * Final step of the personal-info pager. It shows rulers for the step, sleep and target-weight
 * goals, plus calorie and distance goals when the device's function table supports them, and saves
 * the chosen values. onCreateView inflates the layout once, then runs initViews, initData and
 * initEvent in that order and sets isPrepared. lazyLoad does nothing until that flag is set and
 * the page is visible; after that it loads the stored goals into the rulers. onClick reads the
 * rulers back, stores the weight in every unit and the calorie/distance goal, then either pages
 * back or finishes setup by writing units, user info and a daily-goal row.
 */
package com.galvolor.second.ui.others.personinfo;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solmeza.multi.entity.CalorieAndDistanceGoal;
import com.solmeza.multi.nativedatabase.DBHelper;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativedatabase.Userinfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.model.db.LatLngDb;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.FunctionsUnit;
import com.galvolor.second.common.utils.PageDataUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.UnitUtil;
import com.vallelia.veryfitpro.customview.RulerView;
import com.galvolor.second.common.view.UnitFormat;
import com.galvolor.second.ui.myself.DailyGoal;

import java.util.Locale;

/**
 * 个人目标Fragment
 */
@SuppressLint("ValidFragment")
public class PersonTargetFragment extends PersonBaseFragment implements View.OnClickListener {
    // 上一步
    private RelativeLayout personTargetPrevious;
    // 下一步
    private RelativeLayout personTargetNext;
    // 运动目标
    private RulerView personInfoSport;
    // 睡眠目标
    private RulerView personInfoSleep;
    // 体重目标
    private RulerView personInfoWeight;
    // 卡路里
    private RulerView ruler_calorie;
    // 距离
    private RulerView ruler_distance;
    /**
     * Resources cached in initData and used again by lazyLoad for the sleep and distance unit
     * labels.
     */
    private Resources res;
    private View mRootView = null;
    /**
     * Set only after the view is inflated and wired, so lazyLoad never touches the rulers before
     * findViewById has run.
     */
    private boolean isPrepared = false;

    /**
     * Bounds of the distance ruler: whole kilometres when mIsMetric is true, whole miles
     * otherwise.
     */
    private static final int MAX_KM = 50;
    private static final int MIN_KM = 3;
    private static final int MAX_MILE = 31;
    private static final int MIN_MILE = 2;

    // 数据
    private int sportData = -1;
    /**
     * Like sportData, this stays -1 until lazyLoad loads the stored goal or the ruler listener
     * reports a selection. onClick sends whatever value is held at that moment.
     */
    private int sleepData = -1;
    /**
     * Target weight in the unit given by unitType. lazyLoad uses it to position the ruler, and
     * onClick overwrites it with the ruler's centre value.
     */
    private int weightData;
    /**
     * Under functionInfos.unitSet the codes 1, 2 and 3 pick the kg, lb and st ruler ranges.
     * Otherwise the value comes from UnitUtil.getMode, and only 1 (kg) and 2 (lb) configure the
     * ruler.
     */
    private int unitType = -1;
    private FunctionInfos functionInfos;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private LatLngDb latLngDb;
    /**
     * Calorie/distance goal loaded from BleSharedPreferences in lazyLoad. onClick mutates it and
     * saves it back.
     */
    private CalorieAndDistanceGoal mGoal;
    /**
     * Decides both the distance ruler's unit in lazyLoad and the conversion back to metres in
     * onClick. It is only assigned when the distance goal is supported.
     */
    private boolean mIsMetric;
    /**
     * Ruler bounds for the three weight units: kilograms, stone and pounds.
     */
    private static final int MAX_KG = 205;
    private static final int MIN_KG = 25;
    private static final int MAX_ST = 42;
    private static final int MIN_ST = 3;
    private static final int MAX_LB = 451;
    private static final int MIN_LB = 55;
    /**
     * Separate read of the function table, used only to gate the calorie and distance rulers and
     * the saving of their values.
     */
    private FunctionInfos mFunctionInfos;

    public PersonTargetFragment() {
        super();
    }

    public PersonTargetFragment(OnPagerChangedListener listener) {
        super(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // 复用已创建的视图，先从原父容器中移除
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                // A View can have only one parent, so a cached root must be detached before it is
                // returned again; otherwise attaching it would fail.
                parent.removeView(mRootView);
            }
        } else {
            mRootView = inflater.inflate(R.layout.fragment_person_info_target, container,
                    false);
            initViews();
            initData();
            initEvent();
            isPrepared = true;
        }
        return mRootView;
    }

    @Override
    protected void initViews() {
        personTargetPrevious = (RelativeLayout) mRootView
                .findViewById(R.id.person_target_previous);
        personTargetNext = (RelativeLayout) mRootView.findViewById(R.id.person_target_next);
        personInfoSport = (RulerView) mRootView.findViewById(R.id.person_info_sport);
        personInfoSleep = (RulerView) mRootView.findViewById(R.id.person_info_sleep);
        personInfoWeight = (RulerView) mRootView.findViewById(R.id.person_info_weight);
        ruler_calorie = (RulerView) mRootView.findViewById(R.id.person_info_calorie);
        ruler_distance = (RulerView) mRootView.findViewById(R.id.person_info_distance);
    }

    @Override
    protected void initData() {
        DebugLog.i("添加PersonTargetFragment");
        res = getResources();
        functionInfos = protocolUtils.getFunctionInfosByDb();
        // Step ruler spans 1000 to 80000 steps. Sleep ruler spans 120 to 720 minutes, with an hour
        // label as its second unit string.
        personInfoSport.initData(getResources().getString(R.string.unit_step),"",80000,1000,1000,5);
        personInfoSleep.initData(res.getString(R.string.unit_minute),res.getString(R.string.unit_hour),720,120,60,3);
        units = getResources().getStringArray(R.array.units);
        units2 = getResources().getStringArray(R.array.units2);
        // With unitSet, the stored WEIGHT_UNIT (default 1) picks the unit, and the ruler gets a
        // fixed starting value for it: 60, 132 or 9. lazyLoad later replaces that value.
        if (functionInfos.unitSet){
            unitType = (int) SPUtils.get("WEIGHT_UNIT",1);
            if (unitType == 1){
                personInfoWeight.initData(units2[1],"",MAX_KG,MIN_KG,10,5);
                personInfoWeight.setData(60);
            }else if (unitType == 2){
                personInfoWeight.initData(units2[0],"",MAX_LB,MIN_LB,10,5);
                personInfoWeight.setData(132);
            }else if (unitType == 3){
                personInfoWeight.initData(units2[2],"",MAX_ST,MIN_ST,10,5);
                personInfoWeight.setData(9);
            }
        }else {
            // Without unitSet, the app-wide unit mode picks kg (1) or lb (2). No starting value is
            // set here.
            unitType = UnitUtil.getMode();
            unitType = UnitUtil.getMode();
            if (unitType == 1) {
                personInfoWeight.initData(units[0],"",MAX_KG,MIN_KG,10,5);
            } else if (unitType == 2) {
                personInfoWeight.initData(units[1],"",MAX_LB,MIN_LB,10,5);
            }
        }

        // The weight ruler appears only when the timeline function is supported. onClick still
        // reads its centre value either way.
        if (FunctionsUnit.isSupportTimeLine()) {
            personInfoWeight.setVisibility(View.VISIBLE);
        } else {
            personInfoWeight.setVisibility(View.GONE);
        }
        if (getActivity() != null) {
            // Created only while attached to an activity. onClick's "next" branch writes the daily
            // goal through it.
            latLngDb = new LatLngDb(getActivity());
        }
        mFunctionInfos = protocolUtils.getFunctionInfosByDb();
        // Calorie and distance rulers are each shown only when the corresponding flag is set in a
        // non-null function table.
        if (mFunctionInfos != null && mFunctionInfos.ex_main3_calorie_goal) {//支持卡路里
            ruler_calorie.setVisibility(View.VISIBLE);
        } else {
            ruler_calorie.setVisibility(View.GONE);
        }
        if (mFunctionInfos != null && mFunctionInfos.ex_main3_distance_goal) {//支持距离
            ruler_distance.setVisibility(View.VISIBLE);
        } else {
            ruler_distance.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        personTargetPrevious.setOnClickListener(this);
        personTargetNext.setOnClickListener(this);
        // Only the step and sleep rulers report selections live. The weight, calorie and distance
        // rulers are read with getCenterData at click time.
        personInfoSport.setListener(new RulerView.OnDataSelectedListener() {
            @Override
            public void OnDataSelected(int data) {
                sportData = data;
            }
        });
        personInfoSleep.setListener(new RulerView.OnDataSelectedListener() {
            @Override
            public void OnDataSelected(int data) {
                sleepData = data;
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Covers both orders of events: a visibility change before the view exists is ignored, and
        // the load runs on a later call once both conditions hold.
        if (!isPrepared || !getUserVisibleHint()) {
            return;
        } else {
            // Current goals come from the protocol layer and also seed the values that onClick
            // will send.
            sportData = protocolUtils.getSportGoal();
            sleepData = protocolUtils.getSleepGoal();
            /**体育目标*/
            personInfoSport.setData(sportData);
            /**睡眠目标*/
            personInfoSleep.setData(sleepData);

            /*体重目标*/
            //获取用户设置的单位
            if (Locale.getDefault().getCountry().equals("CN")) {
                // The locale default of 1 for CN and 2 elsewhere applies only when no WEIGHT_UNIT
                // has been stored.
                unitType = (int) SPUtils.get("WEIGHT_UNIT", 1);
            } else {
                unitType = (int) SPUtils.get("WEIGHT_UNIT", 2);
            }
            // With unitSet the ruler always starts at the fixed default for the unit, not at a
            // stored target. Without it, the stored target in kg or lb is used, depending on the
            // unit mode.
            if (functionInfos.unitSet){
                if (unitType == 1){
                    weightData = 60;
                }else if (unitType == 2){
                    weightData = 132;
                }else if (unitType == 3){
                    weightData = 9;
                }
            }else {
                if (UnitUtil.getMode() == 1) {
                    weightData = (int) share.getTargetWeight();
                } else if (UnitUtil.getMode() == 2) {
                    weightData = (int) share.getTargetWeightBritish();
                }
            }
            if (functionInfos.unitSet){
                if (unitType == 1){
                    // The ruler range and label are set again for the current unit before setData
                    // below positions it. In the unitSet branch this mirrors the same mapping used
                    // in initData.
                    personInfoWeight.initData(units2[1],"",MAX_KG,MIN_KG,10,5);
                }else if (unitType == 2){
                    personInfoWeight.initData(units2[0],"",MAX_LB,MIN_LB,10,5);
                }else if (unitType == 3){
                    personInfoWeight.initData(units2[2],"",MAX_ST,MIN_ST,10,5);
                }
            }else {
                unitType = UnitUtil.getMode();
                unitType = UnitUtil.getMode();
                if (unitType == 1) {
                    personInfoWeight.initData(units[0],"",MAX_KG,MIN_KG,10,5);
                } else if (unitType == 2) {
                    personInfoWeight.initData(units[1],"",MAX_LB,MIN_LB,10,5);
                }
            }

            DebugLog.d("unitType:" + unitType);
            DebugLog.d("weightData:" + weightData);
            personInfoWeight.setData(weightData);
            // Records analytics events for the sport and sleep goal pages.
            setBaiduStat("A15", "运动目标");
            setBaiduStat("A16", "睡眠目标");

            // Only the ruler whose feature flag is set is filled from this goal.
            mGoal = BleSharedPreferences.getInstance().getCalorieAndDistanceGoal();
            if (mFunctionInfos != null && mFunctionInfos.ex_main3_calorie_goal) {//支持卡路里
                ruler_calorie.setData(mGoal.calorie);
            }
            if (mFunctionInfos != null && mFunctionInfos.ex_main3_distance_goal) {//支持距离
                if (MyApplication.isInChina()) {
                    // IS_CM decides kilometres versus miles. If it has not been stored, it
                    // defaults to metric inside China and imperial elsewhere.
                    mIsMetric = (boolean) SPUtils.get("IS_CM", true);
                } else {
                    mIsMetric = (boolean) SPUtils.get("IS_CM", false);
                }
                int distance;
                if (mIsMetric) {
                    ruler_distance.initData(res.getString(R.string.unit_km), "", MAX_KM, MIN_KM, 10, 5);
                    // The stored goal is in metres, so it is converted to kilometres and rounded:
                    // 10000 m gives 10, and 7600 m gives 8.
                    distance = Math.round(mGoal.distance / 1000f);
                } else {
                    ruler_distance.initData(res.getString(R.string.unit_mi), "", MAX_MILE, MIN_MILE, 10, 5);
                    // Metres are converted to kilometres, then to miles with UnitFormat.km2mile,
                    // and rounded to a whole mile for the ruler.
                    distance = Math.round(UnitFormat.km2mile(mGoal.distance / 1000f));
                }
                ruler_distance.setData(distance);
            }
        }
    }

    /**
     * Nothing to undo when the page is hidden. Values stay in the fields until the next lazyLoad.
     */
    @Override
    protected void cancelLoad() {
    }

    /**
     * Unit label arrays filled in initData. lazyLoad reuses them, so initData must have run first.
     */
    private String[] units, units2;

    @Override
    public void onClick(View v) {
        // Every click, whichever button was pressed, first saves the weight, calorie and distance
        // values from the rulers.
        weightData = personInfoWeight.getCenterData();
        DebugLog.d("weightData:" + weightData);
        if (functionInfos.unitSet){
            // The chosen value is stored in its own unit, and the other units are derived from it.
            // For kg, pounds go through getKg2Pound and are parsed back with getWeight, and stone
            // comes from kg2st.
            if (unitType == 1){
                DebugLog.d("weightData:" + weightData + ",w2:" + UnitUtil.getWeight(String.valueOf(UnitUtil.getKg2Pound(weightData))) + ",w3:" + UnitFormat.kg2st(weightData));
                share.setTargetWeight(weightData);
                share.setTargetWeightBritish(UnitUtil.getWeight(String.valueOf(UnitUtil.getKg2Pound(weightData))));
                share.setTargetWeightSt(UnitFormat.kg2st(weightData));
            }else if (unitType == 2){
                // Pounds are logged next to their kg and stone equivalents before the three stores
                // below.
                DebugLog.d("weightData:" + weightData + ",w2:" + UnitUtil.getWeight(String.valueOf(UnitUtil.getPound2Kg(weightData))) + ",w3:" + UnitFormat.lb2st(weightData));
                share.setTargetWeightBritish(weightData);
                share.setTargetWeight(UnitUtil.getWeight(String.valueOf(UnitUtil.getPound2Kg(weightData))));
                share.setTargetWeightSt(UnitFormat.lb2st(weightData));
            }else if (unitType == 3){
                // Stone is logged next to its lb and kg equivalents before the three stores below.
                DebugLog.d("weightData:" + weightData + ",w2:" + UnitUtil.getWeight(String.valueOf(UnitFormat.st2lb(weightData))) + ",w3:" + UnitFormat.st2kg(weightData));
                share.setTargetWeightSt(weightData);
                share.setTargetWeightBritish(UnitFormat.st2lb(weightData));
                share.setTargetWeight(UnitFormat.st2kg(weightData));
            }
        }else {
            // Without unitSet, only kg and lb are kept. Any unitType other than 1 is treated as
            // pounds.
            if (unitType == 1) {
                share.setTargetWeight(weightData);
                share.setTargetWeightBritish(UnitUtil.getWeight(String.valueOf(UnitUtil.getKg2Pound(weightData))));
            } else {
                share.setTargetWeightBritish(weightData);
                share.setTargetWeight(UnitUtil.getWeight(String.valueOf(UnitUtil.getPound2Kg(weightData))));
            }
        }
        // The goal is saved only when at least one of the two features is supported. Unsupported
        // fields keep the values loaded in lazyLoad.
        if (mFunctionInfos != null && (mFunctionInfos.ex_main3_distance_goal || mFunctionInfos.ex_main3_calorie_goal)) {//支持
            if (mFunctionInfos != null && mFunctionInfos.ex_main3_calorie_goal) {//支持卡路里
                mGoal.calorie = ruler_calorie.getCenterData();
            }
            if (mFunctionInfos != null && mFunctionInfos.ex_main3_distance_goal) {//支持距离
                int distance = ruler_distance.getCenterData();
                if (mIsMetric) {
                    // Kilometres are converted back to metres: 10 on the ruler is stored as 10000.
                    distance *= 1000;
                } else {
                    // Miles are converted to kilometres, then to metres, and rounded to a whole
                    // metre.
                    distance = Math.round(UnitFormat.mile2km(distance) * 1000);
                }
                mGoal.distance = distance;
            }
            BleSharedPreferences.getInstance().saveCalorieAndDistanceGoal(mGoal);
        }
        DebugLog.d("设置运动目标和睡眠目标" + "unitType=" + unitType + ",公制=" + share.getTargetWeight()
                + ",英制=" + share.getTargetWeightBritish());
        // Navigation runs after the saves above, so going back also keeps the edited values.
        switch (v.getId()) {
            // 上一步
            case R.id.person_target_previous:
                // Moves the pager to page index 3.
                setPagerIndex(3);
                break;
            // 下一步
            case R.id.person_target_next:
                if (getActivity() != null) {

                    //初始化单位信息
                    if (getActivity() != null) {
                        // Unit preferences are built from the activity and written to the database
                        // before the user record is updated.
                        Units units = PageDataUtil.initUnits(getActivity());
                        DBHelper.getInstance().addUnits(units);
                    }
                    // 初始化用户信息
                    if (DBHelper.getInstance().isUserDeivceSaved(1)) {
                        Userinfos userinfos = DBHelper.getInstance().getUserInfo(1);
                        userinfos.setGender(share.getUserGender());
                        userinfos.setYear(share.getUserBirthday());
                        userinfos.setMonth(1);
                        userinfos.setDay(1);
                        userinfos.setHeight(share.getUserHeight());
                        userinfos.setWeight(share.getUserWeight());
                        DBHelper.getInstance().upDataUserInfo(userinfos);
                    }
                }

                // The step goal is sent through the protocol layer. The sleep goal is only
                // recorded in the daily-goal row below.
                protocolUtils.setSportGoal(sportData); // 设置步数目标
                DailyGoal dailyGoal = new DailyGoal();
                // The row is keyed by today's date as yyyyMMdd. It holds the step and sleep goals
                // and the kg and lb target weights saved above.
                dailyGoal.setDate(TimeUtil.timeStamp2Date(System.currentTimeMillis(), "yyyyMMdd"));
                dailyGoal.setGoalStep(sportData);
                dailyGoal.setGoalSleep(sleepData);
                dailyGoal.setGoalMetricWeight(String.valueOf(share.getTargetWeight()));
                dailyGoal.setGoalInchWeight(String.valueOf(share.getTargetWeightBritish()));
                latLngDb.insertDailyGoal(dailyGoal);
                DebugLog.d("下一个=" + dailyGoal.toString());
                // 标记不是第一次启动app
                share.setFirstStartApp(false);
                // 设置配对的设备地址
                share.setBindDeviceAddr(share.getBindDeviceAddrTemp());
                // Setup is marked complete by clearing the first-start flag and promoting the
                // temporary device address to the bound address. jumpNext then leaves this pager.
                SPUtils.put("FISRT_BIND", true);//标记首次配对
                // 完成个人信息设置
                if (getActivity() != null) {
                    ((PersonInfoActivity) getActivity()).jumpNext();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
