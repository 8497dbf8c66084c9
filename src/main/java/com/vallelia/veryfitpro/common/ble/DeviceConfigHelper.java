/*
 * Builds a default watch configuration and queues it through BLEManager's pending setters.
 * updateSDKConfig takes stored goal, units and wrist-gesture values from LocalDataManager or fixed
 * defaults, copies the goal into today's ProDailyGoal record, and ends its units step by calling
 * setUnitsFlowSystem to resolve language and time format from the phone. initDefaultConfig reads
 * the device's SupportFunctionInfo and BasicInfo to choose model-specific values such as the
 * sport-mode order, dial, strides and calorie or distance goals. Both methods read and write the
 * shared preference stores, so values one method writes can change what a later call sends.
 */
package com.vallelia.veryfitpro.common.ble;

import android.content.Context;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.SharePreferenceUtils;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.ActivitySwitch;
import com.vallelia.ble.protocol.model.AntiLostMode;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.ble.protocol.model.CalorieAndDistanceGoal;
import com.vallelia.ble.protocol.model.DialPlate;
import com.vallelia.ble.protocol.model.DisplayMode;
import com.vallelia.ble.protocol.model.Goal;
import com.vallelia.ble.protocol.model.HeartRateInterval;
import com.vallelia.ble.protocol.model.HeartRateMeasureMode;
import com.vallelia.ble.protocol.model.LongSit;
import com.vallelia.ble.protocol.model.NotDisturbPara;
import com.vallelia.ble.protocol.model.QuickSportMode;
import com.vallelia.ble.protocol.model.SPO2Param;
import com.vallelia.ble.protocol.model.ScreenBrightness;
import com.vallelia.ble.protocol.model.SportModeSort;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.ble.protocol.model.UpHandGesture;
import com.vallelia.ble.protocol.model.WalkReminder;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProDailyGoal;
import com.vallelia.veryfitpro.module.device.ProSpDeviceManager;
import com.vallelia.veryfitpro.module.device.more.DeviceMorePresenter;
import com.vallelia.veryfitpro.util.ArrayUtils;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.PageDataUtil;

import java.util.Locale;

/**
 * Holds only static methods and no fields, so each call re-reads its inputs from LocalDataManager,
 * BleSdkWrapper or the preference stores.
 */
public class DeviceConfigHelper {

    /**
     * Queues the general settings: goal, alarm, quick sport mode, display, brightness, heart rate,
     * long-sit, do-not-disturb, units, anti-lost, find-phone and wrist gesture. Stored values are
     * reused for goal, units and wrist gesture, while most other settings get fixed values on
     * every call.
     */
    public static void updateSDKConfig() {
        Goal goal;
        //目标有数据则用数据库数据，没有数据则用默认数据
        Goal dbGoal = LocalDataManager.getGoal();
        DebugLog.d("获取goal数据：" + dbGoal);

        // Today's record is fetched before the goal is settled so it can be overwritten with
        // whichever goal is chosen below.
        ProDailyGoal proDailyGoal = ProHealthDataManager.getProDailyGoalByDay(TimeUtil.getYear(), TimeUtil.getMonth(), TimeUtil.getDay());

        if (dbGoal == null) {
            goal = new Goal();
            goal.sport_step = 10000;
            // The fallback sleep goal is 8 * 60 = 480.
            goal.sleep_time = 8 * 60;
        } else {
            goal = dbGoal;
        }
        DebugLog.d("获取goal数据，步数：" + goal.sport_step + "  ；睡眠：" + goal.sleep_time);
        BLEManager.setGoalPending(goal);

        // When no record exists for today, a new one is stamped with today's year, month and day
        // so addOrUpdateProDailyGoal stores it under today.
        if (proDailyGoal == null) {
            proDailyGoal = new ProDailyGoal();
            proDailyGoal.setYear(TimeUtil.getYear());
            proDailyGoal.setMonth(TimeUtil.getMonth());
            proDailyGoal.setDay(TimeUtil.getDay());
        }
        proDailyGoal.setStep(goal.sport_step);
        proDailyGoal.setSleep(goal.sleep_time);
        // If either weight is 0, both are reset together, so a record with metric 70 but inch 0
        // ends up as 60 and 132.
        if (proDailyGoal.getInchWeight() == 0f || proDailyGoal.getMetricWeight() == 0f) {
            proDailyGoal.setInchWeight(132f);
            proDailyGoal.setMetricWeight(60f);
        }

        ProHealthDataManager.addOrUpdateProDailyGoal(proDailyGoal);
        DebugLog.d("设置目标...." + goal);

        // The stored alarm is passed on as loaded, with no null check or default here.
        BLEManager.setAlarmPending(LocalDataManager.getAlarm());

        QuickSportMode quickSportMode = new DeviceMorePresenter().initDefaultSetSportModeSelectBool();
        BLEManager.setQuickSportModePending(quickSportMode);
        DebugLog.d("设置活动模式...." + quickSportMode.toString());

        // A display mode is queued only when none is stored; with a stored one nothing is sent for
        // it here.
        if (LocalDataManager.getDisplayMode() == null) {
            DisplayMode displayMode = new DisplayMode();
            displayMode.mode = 1;
            BLEManager.setDisplayModePending(displayMode);
        }

        BLEManager.setScreenBrightnessPending(100);

        HeartRateMeasureMode heartRateMeasureMode = new HeartRateMeasureMode();
        heartRateMeasureMode.mode = 0x88;
        BLEManager.setHeartRateMeasureModePending(heartRateMeasureMode);
        // Besides queuing the measure mode, the heart-rate switch kept by ProSpDeviceManager is
        // set to off.
        ProSpDeviceManager.setDeviceHeartRateSwitch(false);
        DebugLog.d("设置心率模式...." + heartRateMeasureMode);

        HeartRateInterval interval = new HeartRateInterval();
        interval.setUserMaxHR(180);
        // All zones are fractions of a maximum of 180, truncated by the int cast. Five-zone
        // devices get 162, 144, 126, 108 and 90; others get three thresholds, 153, 126 and 90, and
        // no aerobic or warm-up value is set.
        if (FunctionHelper.isFiveHrInterval()){
            interval.setLimintThreshold((int) (180 * 0.9));
            interval.setAnaerobicThreshold((int) (180 * 0.8));
            interval.setAerobicThreshold((int) (180 * 0.7));
            interval.setBurnFatThreshold((int) (180 * 0.6));
            interval.setWarmUpThreshold((int) (180 * 0.5));
        }else {
            interval.setLimintThreshold((int) (180 * 0.85));
            interval.setAnaerobicThreshold((int) (180 * 0.7));
            interval.setBurnFatThreshold((int) (180 * 0.5));
        }
        BLEManager.setHeartRateIntervalPending(interval);
        DebugLog.d("设置心率区间...." + interval);

        LongSit longSit = new LongSit();
        longSit.setStartHour(9);
        longSit.setEndHour(20);
        // One flag per weekday, all true, so the 9 to 20 reminder window applies every day.
        longSit.setWeeks(new boolean[]{true, true, true, true, true, true, true});
        BLEManager.setLongSitPending(longSit);
        DebugLog.d("设置久坐...." + longSit);

        BLEManager.setWeatherSwitchPending(false);

        BLEManager.setMusicSwitchPending(false);


        NotDisturbPara notDisturbPara = new NotDisturbPara();
        // The start hour 23 is later than the end hour 7, so the quiet period spans midnight.
        notDisturbPara.startHour = 23;
        notDisturbPara.endHour = 7;
        notDisturbPara.onOFf = 0x55;
        DebugLog.d("设置勿扰...." + notDisturbPara);
        BLEManager.setNotDisturbParaPending(notDisturbPara);

        Units localDbUnits = LocalDataManager.getUnits();
        Units units = new Units();
        // With no stored units, strides come from the app preferences and the weight and
        // temperature units default to 1 when the preference is unset. Distance is 1 when IS_CM is
        // true and 2 otherwise.
        if (localDbUnits == null) {
            units.stride = AppSharedPreferencesUtils.getInstance().getStride();
            units.strideRun = AppSharedPreferencesUtils.getInstance().getRunStride();
            units.language = 0;
            units.timeMode = 0;
            units.weight = (int) SPUtils.get("WEIGHT_UNIT", 1);
            units.dist = (boolean) SPUtils.get("IS_CM", false) ? 1 : 2;
            units.temp = (int) SPUtils.get("TEMPERATURE_UNIT", 1);

            // Language and time mode are written back as 0 before setUnitsFlowSystem runs, because
            // that method reads these preferences and treats 0 as "follow the phone".
            AppSharedPreferencesUtils.getInstance().setLangeuage(units.language);
            AppSharedPreferencesUtils.getInstance().setTimemode(units.timeMode);
        } else {
            units = localDbUnits;
        }
        BLEManager.setUnitPending(units);
        // setUnitsFlowSystem builds its own Units from LocalDataManager, not from the object
        // queued just above, and queues it as a second pending units update.
        setUnitsFlowSystem(IdoApp.getAppContext(), false);
        DebugLog.d("设置单位...." + units.toString());


        AntiLostMode antiLostMode = new AntiLostMode();
        antiLostMode.mode = 0;
        BLEManager.setAntiLostModePending(antiLostMode);
        DebugLog.d("设置防丢提醒...." + antiLostMode.toString());

        BLEManager.setFindPhoneSwitchPending(false);
        DebugLog.d("设置寻找手机提醒....关闭");


        // A stored gesture is reused unchanged. Only when none exists is a new one created with
        // onOff 0xAA.
        UpHandGesture localDbUpHandGesture = LocalDataManager.getUpHandGesture();
        UpHandGesture upHandGesture = new UpHandGesture();
        if (localDbUpHandGesture == null) {
            upHandGesture.onOff = 0xAA;
        } else {
            upHandGesture = localDbUpHandGesture;
        }
        BLEManager.setUpHandGesturePending(upHandGesture);
        DebugLog.d("设置抬腕亮屏...." + upHandGesture.toString());

        ProSpDeviceManager.setMusicPlayPackageName("");
    }

    /**
     * Queues model-specific defaults. It does nothing at all without SupportFunctionInfo. Without
     * BasicInfo it stops after the walk reminder and SPO2 settings, so the gesture, activity
     * switch, brightness, units, dial, run-type and AGPS steps are skipped.
     */
    public static void initDefaultConfig() {
        SupportFunctionInfo supportFunctionInfo = LocalDataManager.getSupportFunctionInfo();
        if (supportFunctionInfo == null) {
            return;
        }
        //按设备支持的运动类型生成默认排序，0表示不支持，排序时会被跳过
        int[] sportModeSelectLocalArray;
        // The number of sport slots the device shows picks the list layout. Counts other than 3,
        // 6, 7 and 8 fall to the fixed list at the end.
        int sport_show_num = supportFunctionInfo.sport_show_num;
        if (supportFunctionInfo.sport_mode_sort) {
            if (sport_show_num == 3) {
                int[] temp = new int[3];
                // Each slot prefers the newer sport type code, falls back to the older one, and
                // otherwise stays 0. For example, a device with sport_type0_walk but not
                // outdoor_walk gets 1 here.
                temp[0] = supportFunctionInfo.outdoor_walk ?  52 :
                        supportFunctionInfo.sport_type0_walk ? 1 : 0;
                temp[1] = supportFunctionInfo.outdoor_run ?  48 :
                        supportFunctionInfo.sport_type0_run ?  2 : 0;
                temp[2] = supportFunctionInfo.outdoor_cycle ? 50 :
                        supportFunctionInfo.sport_type0_by_bike ? 3 : 0;
                sportModeSelectLocalArray = temp;
            } else if (sport_show_num == 7) {
                int[] temp = new int[7];
                // In the seven-slot layout, pool_swim support switches to a swim-first list that
                // includes indoor walk. Without it the list uses indoor cycle and "other" instead.
                if (supportFunctionInfo.pool_swim) {
                    temp[0] = supportFunctionInfo.outdoor_cycle ? 50 :
                            supportFunctionInfo.sport_type0_by_bike ? 3 : 0;
                    temp[1] = supportFunctionInfo.pool_swim ? 54 :
                            supportFunctionInfo.sport_type0_swim ? 5 : 0;
                    temp[2] = supportFunctionInfo.outdoor_walk ?  52 :
                            supportFunctionInfo.sport_type0_walk ? 1 : 0;
                    temp[3] = supportFunctionInfo.outdoor_run ?  48 :
                            supportFunctionInfo.sport_type0_run ?  2 : 0;
                    temp[4] = supportFunctionInfo.sport_type0_on_foot ? 4 : 0;
                    temp[5] = supportFunctionInfo.indoor_run ?  49 : 0;
                    temp[6] = supportFunctionInfo.indoor_walk ?  53 : 0;
                } else {

                    temp[0] = supportFunctionInfo.outdoor_run ?  48 :
                            supportFunctionInfo.sport_type0_run ?  2 : 0;

                    temp[1] = supportFunctionInfo.indoor_run ?  49 : 0;
                    temp[2] = supportFunctionInfo.outdoor_cycle ? 50 :
                            supportFunctionInfo.sport_type0_by_bike ? 3 : 0;
                    temp[3] = supportFunctionInfo.indoor_cycle ?  51 : 0;
                    temp[4] = supportFunctionInfo.outdoor_walk ?  52 :
                            supportFunctionInfo.sport_type0_walk ? 1 : 0;
                    temp[5] = supportFunctionInfo.sport_type0_on_foot ? 4 : 0;
                    temp[6] = supportFunctionInfo.sport_type0_other ? 8 : 0;
                }
                sportModeSelectLocalArray = temp;
            } else if (sport_show_num == 8) {
                int[] temp = new int[8];
                // Eight-slot devices split three ways: 205G devices, with a separate 7399 list;
                // other devices that support outdoor_walk; and a fixed list for the rest.
                if (FunctionHelper.is205G()) {
                    if (FunctionHelper.is7399()) {
                        temp[0] = supportFunctionInfo.outdoor_run ?  48 :
                                supportFunctionInfo.sport_type0_run ?  2 : 0;
                        temp[1] = supportFunctionInfo.outdoor_walk ?  52 :
                                supportFunctionInfo.sport_type0_walk ? 1 : 0;
                        temp[2] = supportFunctionInfo.outdoor_cycle ? 50 :
                                supportFunctionInfo.sport_type0_by_bike ? 3 : 0;
                        temp[3] = supportFunctionInfo.sport_type0_on_foot ? 4 : 0;
                        temp[4] = supportFunctionInfo.sport_type1_treadmill ? 12 : 0;
                        temp[5] = supportFunctionInfo.indoor_cycle ? 51 : 0;
                        temp[6] = supportFunctionInfo.sport_type2_yoga ? 18 : 0;
                        temp[7] = supportFunctionInfo.pool_swim ? 54 :
                                supportFunctionInfo.sport_type0_swim ? 5 : 0;
                    } else {
                        temp[0] = supportFunctionInfo.outdoor_run ?  48 :
                                supportFunctionInfo.sport_type0_run ?  2 : 0;
                        temp[1] = supportFunctionInfo.indoor_run ?  49 : 0;
                        temp[2] = supportFunctionInfo.outdoor_walk ?  52 :
                                supportFunctionInfo.sport_type0_walk ? 1 : 0;
                        temp[3] = supportFunctionInfo.outdoor_cycle ? 50 :
                                supportFunctionInfo.sport_type0_by_bike ? 3 : 0;
                        temp[4] = supportFunctionInfo.indoor_cycle ? 51 : 0;
                        temp[5] = supportFunctionInfo.cricket ? 75 : 0;
                        temp[6] = supportFunctionInfo.pool_swim ? 54 :
                                supportFunctionInfo.sport_type0_swim ? 5 : 0;
                        temp[7] = supportFunctionInfo.open_water_swim ? 55 : 0;
                    }
                } else {
                    if (supportFunctionInfo.outdoor_walk) {
                        temp[0] = supportFunctionInfo.outdoor_cycle ? 50 :
                                supportFunctionInfo.sport_type0_by_bike ? 3 : 0;
                        temp[1] = supportFunctionInfo.pool_swim ? 54 :
                                supportFunctionInfo.sport_type0_swim ? 5 : 0;
                        temp[2] = supportFunctionInfo.outdoor_walk ?  52 :
                                supportFunctionInfo.sport_type0_walk ? 1 : 0;
                        temp[3] = supportFunctionInfo.outdoor_run ?  48 :
                                supportFunctionInfo.sport_type0_run ?  2 : 0;
                        temp[4] = supportFunctionInfo.sport_type0_on_foot ? 4 : 0;
                        temp[5] = supportFunctionInfo.indoor_run ?  49 : 0;
                        temp[6] = supportFunctionInfo.indoor_walk ?  53 : 0;
                        temp[7] = supportFunctionInfo.HIIT ? 58 : 0;
                    } else {
                        // This fixed list is used without checking any support flags.
                        temp = new int[]{2, 1, 3, 4, 6, 12, 10, 18};
                    }
                }
                sportModeSelectLocalArray = temp;
            } else if (sport_show_num == 6) {
                sportModeSelectLocalArray = new int[]{
                        supportFunctionInfo.outdoor_walk ?  52 :
                                supportFunctionInfo.sport_type0_walk ? 1 : 0,
                        supportFunctionInfo.outdoor_run ?  48 :
                                supportFunctionInfo.sport_type0_run ?  2 : 0,
                        supportFunctionInfo.outdoor_cycle ? 50 :
                                supportFunctionInfo.sport_type0_by_bike ? 3 : 0,

                        supportFunctionInfo.indoor_walk ?  53 : 0,

                        supportFunctionInfo.pool_swim ? 54 :
                                supportFunctionInfo.sport_type0_swim ? 5 : 0,
                        supportFunctionInfo.open_water_swim ? 55 : 0,
                };
            } else {
                // Every layout not handled above gets the same fixed list as the eight-slot
                // fallback.
                sportModeSelectLocalArray = new int[]{2, 1, 3, 4, 6, 12, 10, 18};
            }


            SportModeSort sportModeSort = new SportModeSort();
            int[] sportModeSelectLocalArrayTemp = new int[sportModeSelectLocalArray.length];
            // Zero entries are dropped while order is kept, and k counts the entries left. For
            // example, {52, 0, 3} becomes {52, 3} with k = 2.
            int k = 0;
            for (int i = 0; i < sportModeSelectLocalArray.length; i++) {
                int sportModeType = sportModeSelectLocalArray[i];
                if (sportModeType > 0) {
                    sportModeSelectLocalArrayTemp[k] = sportModeType;
                    k++;
                }
            }
            SportModeSort.SportModeSortItem[] temp = new SportModeSort.SportModeSortItem[k];
            sportModeSort.items = temp;
            // Items get 1-based positions in the compacted order, so {52, 3} becomes index 1 for
            // type 52 and index 2 for type 3. If every slot was 0, an empty list is queued.
            for (int i = 0; i < sportModeSort.items.length; i++) {
                sportModeSort.items[i] = new SportModeSort.SportModeSortItem();
                sportModeSort.items[i].index = i + 1;
                sportModeSort.items[i].type = sportModeSelectLocalArrayTemp[i];
            }
            BLEManager.setSportModeSortInfoPending(sportModeSort);
        }

        // The goal is queued only if the device supports at least one of the two values. Only the
        // supported field is set, to 1000 for calorie or 10000 for distance.
        if (supportFunctionInfo.ex_main3_calorie_goal ||
                supportFunctionInfo.ex_main3_distance_goal) {
            CalorieAndDistanceGoal goal = new CalorieAndDistanceGoal();
            if (supportFunctionInfo.ex_main3_calorie_goal) {
                goal.calorie = 1000;
            }
            if (supportFunctionInfo.ex_main3_distance_goal) {
                goal.distance = 10000;
            }
            BLEManager.setCalorieAndDistanceGoalPending(goal);
        }

        if (FunctionHelper.isBFWatch()) {
            // For this watch family the stored birthday is set to the current year minus ten.
            AppSharedPreferencesUtils.getInstance().setUserBirthday(TimeUtil.getCurrentYear() - 10);
        }

        // The walk reminder and SPO2 setting are queued for every device with SupportFunctionInfo,
        // before the BasicInfo check.
        WalkReminder walkReminder = new WalkReminder();
        walkReminder.setOnOff(1);
        walkReminder.setGoalStep(300);
        walkReminder.setStartHour(9);
        walkReminder.setEndHour(20);
        BLEManager.setWalkReminderPending(walkReminder);

        SPO2Param spo2Param = new SPO2Param();
        spo2Param.onOff = 0xAA;
        BLEManager.setSPO2ParamPending(spo2Param);

        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo == null){
            return;
        }
        // For device id 6300 the stored gesture, or a new one, gets onOff 0x55 and hasTimeRange 1
        // before it is queued. This runs after any gesture that updateSDKConfig may have queued
        // earlier.
        if (basicInfo.deivceId == 6300){
            UpHandGesture upHandGesture = LocalDataManager.getUpHandGesture();
            if (upHandGesture == null){
                upHandGesture = new UpHandGesture();
            }
            upHandGesture.onOff = 0x55;
            upHandGesture.hasTimeRange = 1;
            BLEManager.setUpHandGesturePending(upHandGesture);
        }

        // Units come from BleSdkWrapper here, not LocalDataManager as in updateSDKConfig. A
        // missing value becomes a new Units object that is filled in below.
        Units units = BleSdkWrapper.getUnits();
        if (units == null){
            units = new Units();
        }


        // For device id 6713 the queued units get weekStartDate 0 and timeMode 1. The preferences,
        // however, get WEEK_START_INDEX 2 and time mode 2.
        if (basicInfo.deivceId == 6713) {
            units.weekStartDate = 0;
            units.timeMode = 1;
            SharePreferenceUtils.putInt(IdoApp.getAppContext(), "WEEK_START_INDEX", 2);
            AppSharedPreferencesUtils.getInstance().setTimemode(2);
        }

        // The stored activity switch, or a new one, is changed only in the two auto-identify
        // fields before it is sent. This call has no Pending suffix, unlike the rest.
        if (FunctionHelper.is205G()){
            ActivitySwitch activitySwitch = LocalDataManager.getActivitySwitch();
            if (activitySwitch == null){
                activitySwitch = new ActivitySwitch();
            }
            //开启自动识别跑步，关闭自动识别走路
            activitySwitch.autoIdentifySportRun = 1;
            activitySwitch.autoIdentifySportWalk = 0;
            BLEManager.setActivitySwitch(activitySwitch);
        }

        // Brightness timing is queued only for devices that support it, with a display interval of
        // 5.
        if (FunctionHelper.isScreenBrightnessTime()){
            ScreenBrightness screenBrightness = new ScreenBrightness();
            screenBrightness.showInterval = 5;
            BLEManager.setSCreenBrightnessConfigPending(screenBrightness);
        }

        // Both strides are recomputed from the stored gender and height, written into the units,
        // and saved to preferences. updateSDKConfig reads these saved values when no units are
        // stored.
        int stride = PageDataUtil.getStride(AppSharedPreferencesUtils.getInstance().getUserGender(),AppSharedPreferencesUtils.getInstance().getUserHeight());
        int runStride = PageDataUtil.getRunStride(AppSharedPreferencesUtils.getInstance().getUserGender(),AppSharedPreferencesUtils.getInstance().getUserHeight());
        units.stride = stride;
        units.strideRun = runStride;
        AppSharedPreferencesUtils.getInstance().setStride(units.stride);
        AppSharedPreferencesUtils.getInstance().setRunStride(units.strideRun);

        // The language is set to 2 both in preferences and in the queued units, so a later
        // setUnitsFlowSystem call sees a non-zero language and leaves units.language as it is.
        if (FunctionHelper.isLanguageDown()) {
            AppSharedPreferencesUtils.getInstance().setLangeuage(2);
            units.language = 2;
        }
        BLEManager.setUnitPending(units);

        DialPlate dialPlate = LocalDataManager.getDialPlate();
        if (dialPlate == null) {
            dialPlate = new DialPlate();
        }
        // Device ids 650 and 577, and every id in the 115-plus heart-rate series list, get dial 3.
        // All other devices get dial 1, replacing any stored dial_id.
        if (basicInfo.deivceId == 650 || basicInfo.deivceId == 577 ||
                ArrayUtils.get_115PlusHrSeriesDeviceId().contains(basicInfo.deivceId)) {
            dialPlate.dial_id = 3;
        } else {
            dialPlate.dial_id = 1;
        }
        BLEManager.setDialPlatePending(dialPlate);

        SharePreferenceUtils.putInt(SolmeZaProApp.getApp(), "RUN_CHANGE_TYPE", 0);

        // For u-blox AGPS devices both update timestamps are reset to 0.
        if (FunctionHelper.isSupportUBloxAGPS()){
            SPUtils.put("agps_update_time", 0L);
            SPUtils.put("agps_online_update_time", 0L);
        }

    }

    /**
     * Fills the language and time-format fields of the stored units (or a new Units) only where
     * the app preferences hold 0. isImmediate picks between BLEManager.setUnit and setUnitPending.
     */
    public static void setUnitsFlowSystem(Context context, boolean isImmediate) {
        DebugLog.d("=====setUnitsFlowSystem");

        int langType = AppSharedPreferencesUtils.getInstance().getLanguage();
        Units units = LocalDataManager.getUnits();
        if (units == null) {
            units = new Units();
        }
        // The phone's language is checked in order against each language the device reports as
        // supported. The first match wins, and any unmatched or unsupported language keeps the
        // default 2.
        if (langType == 0) { //0.follow system locale
            String language = Locale.getDefault().getLanguage();
            // The support info is read only on this path, because the language flags are needed
            // only when following the phone.
            SupportFunctionInfo info = BleSdkWrapper.getSupportFunctionInfo();

            int langId = 2;
            // Chinese is the only language compared with equals rather than equalsIgnoreCase.
            // English gives 2 whatever the device reports.
            if (language.equals("zh") && info.lang_ch) {
                langId = 1;
            } else if (language.equalsIgnoreCase("en")) {
                langId = 2;
            } else if (language.equalsIgnoreCase("fr") && info.lang_french) {
                langId = 3;
            } else if (language.equalsIgnoreCase("de") && info.lang_german) {
                langId = 4;
            } else if (language.equalsIgnoreCase("it") && info.lang_italian) {
                langId = 5;
            } else if (language.equalsIgnoreCase("es") && info.lang_spanish) {
                langId = 6;
            } else if (language.equalsIgnoreCase("ja") && info.lang_japanese) {
                langId = 7;
            } else if (language.equalsIgnoreCase("pl") && info.ex_lang_polish) {
                langId = 8;
            } else if (language.equalsIgnoreCase("cs") && info.lang_czech) {
                langId = 9;
            } else if (language.equalsIgnoreCase("ro") && info.ex_lang_romanian) {
                langId = 10;
            } else if (language.equalsIgnoreCase("lt") && info.ex_lang_lithuanian) {
                langId = 11;
            } else if (language.equalsIgnoreCase("nl") && info.ex_lang_dutch) {
                langId = 12;
            } else if (language.equalsIgnoreCase("sl") && info.ex_lang_slovenian) {
                langId = 13;
            } else if (language.equalsIgnoreCase("hu") && info.ex_lang_hungarian) {
                langId = 14;
            } else if (language.equalsIgnoreCase("ru") && info.ex_lang_russian) {
                langId = 15;
            } else if (language.equalsIgnoreCase("uk") && info.ex_lang_ukrainian) {
                langId = 16;
            } else if (language.equalsIgnoreCase("sk") && info.ex_lang1_slovak) {
                langId = 17;
            } else if (language.equalsIgnoreCase("da") && info.ex_lang1_danish) {
                langId = 18;
            } else if (language.equalsIgnoreCase("hr") && info.ex_lang2_croatian) {
                langId = 19;
            } else if (language.equalsIgnoreCase("ko") && info.ex_lang2_korean) {
                langId = 21;
            } else if (language.equalsIgnoreCase("hi") && info.ex_lang2_hindi) {
                langId = 22;
            }
            else if (language.equalsIgnoreCase("in") && info.ex_lang2_indonesian) {
                langId = 20;
            }
            else if (language.equalsIgnoreCase("pt") && info.ex_lang2_portuguese) {
                langId = 23;
            }
            else if (language.equalsIgnoreCase("el") && info.ex_lang3_greek) {
                langId = 30;
            }
            // Only the follow-phone path writes units.language. Otherwise the stored value is
            // kept.
            units.language = langId;
        }
        int timeMode = AppSharedPreferencesUtils.getInstance().getTimemode();
        // When the time mode preference is 0, the phone's setting decides: 1 if the phone uses
        // 24-hour format, 2 otherwise.
        if (timeMode == 0) { //1.24 hours 2.12 hours
            units.timeMode = TimeUtil.is24HourFormat(context) ? 1 : 2;
        }

        if (isImmediate) {
            BLEManager.setUnit(units);
        } else {
            BLEManager.setUnitPending(units);
        }
    }

}
