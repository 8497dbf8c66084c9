/*
 * Answers yes/no questions about what the connected watch supports, so the rest of the app can
 * decide which features and screens to offer. Most queries read boolean flags from a
 * SupportFunctionInfo that is fetched once from BleSdkWrapper and kept in a static cache.
 * refreshSupportFunctionInfo replaces that cache, and flags only change after the first load if it
 * is called. Other queries ignore the flags and compare the device id from
 * LocalDataManager.getBasicInfo against fixed id lists, reading that id fresh on each call. A few
 * read LocalDataManager.getSupportFunctionInfo directly, and where a null check exists, missing
 * data yields false.
 */
package com.vallelia.veryfitpro.util;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;

public class FunctionHelper {

    /**
     * Static cache shared by all queries in this class and visible to the whole package; it stays
     * null until a load returns a non-null value.
     */
    static SupportFunctionInfo info;

    /**
     * Reloads the cache every time, even when it already holds a value; a null result clears it,
     * and the next getSupportFunctionInfo call then fetches again.
     */
    public static void refreshSupportFunctionInfo() {
        info = BleSdkWrapper.getSupportFunctionInfo();
    }

    /**
     * Loads lazily on first use and then returns the same cached object, so later capability
     * changes show up only after refreshSupportFunctionInfo. If the wrapper returns null, nothing
     * is cached and every call retries the fetch.
     */
    public static SupportFunctionInfo getSupportFunctionInfo() {
        if (info == null) {
            info = BleSdkWrapper.getSupportFunctionInfo();
        }
        return info;
    }

//心率监测
    /**
     * 是否支持24小时心率监测
     *
     * @return
     */
    public static boolean isHr() {
        SupportFunctionInfo info = FunctionHelper.getSupportFunctionInfo();
        // True when either the general heart-rate flag or the v3 heart-rate data flag is set.
        return info.heartRate || info.ex_main4_v3_hr_data;
    }

//多语言
    /**
     * 是否支持拉丁下载， true 支持下载，false，不支持下载。
     *
     * @return
     */
    public static boolean isLanguageDown() {
        // Loads the cache through getSupportFunctionInfo if it has not been loaded yet.
        return FunctionHelper.getSupportFunctionInfo().downloadLanguage;
    }

//久坐提醒
    /**
     * 久坐设置
     *
     * @return
     */
    public static boolean isSedentariness() {
        return FunctionHelper.getSupportFunctionInfo().sedentariness;
    }
    /**
     * 是否使用生活心率获取
     *
     * @return
     */
    public static boolean isV3Hr() {
        // Uses the same flag as the second half of isHr, so a device with only this flag counts as
        // supporting both.
        return FunctionHelper.getSupportFunctionInfo().ex_main4_v3_hr_data;
    }

    /**
     * 是否使用自动变亮功能
     *
     * @return
     */
    public static boolean isV3AutoLight() {
        return FunctionHelper.getSupportFunctionInfo().night_auto_brightness;
    }
//呼吸训练
    /**
     * 是否支持呼吸功能
     *
     * @return
     */
    public static boolean isBreatheTrain() {
        return FunctionHelper.getSupportFunctionInfo().breathe_train;
    }
//主界面
    /**
     * 主界面显示
     *
     * @return
     */
    public static boolean isTimeLine() {
        return FunctionHelper.getSupportFunctionInfo().timeLine;
    }

//运动
    /**
     * 是否支持app发起的运动
     *
     * @return
     */
    public static boolean isSupportSportMode() {
        SupportFunctionInfo info = FunctionHelper.getSupportFunctionInfo();
        //如果是不需要APP发起运动：
        if (info.multiActivityNoUseApp) {
            return false;
        }
        // Any single supported sport type is enough to return true; false only when every flag
        // listed is false.
        return info.sport_type0_walk
                || info.sport_type0_run
                || info.sport_type0_by_bike
                || info.sport_type0_on_foot
                || info.sport_type0_swim
                || info.sport_type0_mountain_climbing
                || info.sport_type0_badminton
                || info.sport_type0_other
                || info.sport_type1_fitness
                || info.sport_type1_spinning
                || info.sport_type1_ellipsoid
                || info.sport_type1_treadmill
                || info.sport_type1_sit_up
                || info.sport_type1_push_up
                || info.sport_type1_dumbbell
                || info.sport_type1_weightlifting
                || info.sport_type2_bodybuilding_exercise
                || info.sport_type2_yoga
                || info.sport_type2_rope_skipping
                || info.sport_type2_table_tennis
                || info.sport_type2_basketball
                || info.sport_type3_golf
                || info.sport_type3_baseball
                || info.sport_type3_skiing
                || info.sport_type3_roller_skating
                || info.sport_type3_dance
                || info.open_water_swim
                || info.outdoor_walk
                || info.pool_swim
                || info.outdoor_run
                || info.rower
                || info.outdoor_cycle
                || info.indoor_run
                || info.indoor_cycle
                || info.indoor_walk
                || info.elliptical
                || info.HIIT;
    }

//屏幕亮度
    /**
     * 屏幕亮度档位
     *
     * @return
     */
    public static boolean isScreenBrightness() {
        return FunctionHelper.getSupportFunctionInfo().ex_screen_brightness;
    }

    /**
     * 是否支持屏幕亮度时间设置
     *
     * @return
     */
    public static boolean isScreenBrightnessTime() {
        SupportFunctionInfo info = FunctionHelper.getSupportFunctionInfo();
        // Guards against a null cache and falls back to false, unlike the plain flag reads above.
        return info != null ? info.support_set_screen_bright_interval : false;
    }

//5分钟心率
    /**
     * 是否支持5分钟心率
     *
     * @return
     */
    public static boolean isFiveHrInterval() {
        SupportFunctionInfo info = FunctionHelper.getSupportFunctionInfo();
        // Two separate flags can each signal five-minute heart-rate support; either one is enough.
        return info.FiveHRInterval || info.level5_hr_interval;
    }

    /**
     * 血氧
     *
     * @return
     */
    public static boolean isOxygen() {
        SupportFunctionInfo info = FunctionHelper.getSupportFunctionInfo();
        // Checks the same pair of flags as the first test in isSupportSPOParamSet.
        return info.ex_main3_spo2_data || info.ex_main3_v3_spo2_data;
    }
    //不带关闭功能的，app才显示血氧设置页面
    public static boolean isSupportSPOParamSet() {
        SupportFunctionInfo info = FunctionHelper.getSupportFunctionInfo();
        // Needs some blood-oxygen data flag and a clear off-change flag: spo2 set with off-change
        // clear gives true, while off-change set gives false whatever the data flags say.
        if (info.ex_main3_spo2_data || info.ex_main3_v3_spo2_data) {
            if (!info.ex_table_main8_v3_spo2_off_change) {
                return true;
            }
        }
        return false;
    }
//生活活动数据：v3的，支持则处理
    public static boolean isV3Activity() {
        return FunctionHelper.getSupportFunctionInfo().ex_main4_v3_activity_data;
    }

//是否支持跑步场景，室外跑步
    public static boolean isOutDoorRun() {
        return FunctionHelper.getSupportFunctionInfo().outdoor_run;
    }
//是否支持室外骑行
    public static boolean isOutDoorCycle() {
        return FunctionHelper.getSupportFunctionInfo().outdoor_cycle;
    }
//是否支持户外行走
    public static boolean isOutDoorWalk() {
        return FunctionHelper.getSupportFunctionInfo().outdoor_walk;
    }

    /**
     * 游泳 新运动
     *
     * @return
     */
    public static boolean isNewSwim() {
        // Either the pool or the open-water flag counts; both flags are also among those accepted
        // by isSupportSportMode.
        SupportFunctionInfo info = FunctionHelper.getSupportFunctionInfo();
        return info.pool_swim || info.open_water_swim;
    }

    /**
     * 是否支持室内外场景，跑步、骑行、和健走
     *
     * @return
     */
    public static boolean isGpsSportType() {
        SupportFunctionInfo info = FunctionHelper.getSupportFunctionInfo();
        // Unlike the other sport checks, this needs all four flags at once; a device with outdoor
        // run and cycle but no outdoor walk gives false.
        return info.outdoor_cycle && info.outdoor_run && info.outdoor_walk && info.sport_type0_on_foot;
    }

    /**
     * 是否支持自动识别功能(自动识别平行于运动)
     *
     * @return
     */
    public static boolean isActivitySwitch() {
        SupportFunctionInfo info = FunctionHelper.getSupportFunctionInfo();
        return info.activity_switch;
    }

    /**
     * 屏幕亮度是否三档即:关闭，手动，自动
     *
     * @return
     */
    public static boolean isScreenBrightness3level() {
        SupportFunctionInfo info = FunctionHelper.getSupportFunctionInfo();
        // A null cache gives false, as in isScreenBrightnessTime.
        return info != null ? info.ex_table_main8_screen_brightness_3_level : false;
    }
//是否支持flash log查询功能
    public static boolean isSupportFlashLog() {
        SupportFunctionInfo info = FunctionHelper.getSupportFunctionInfo();
        return info != null ? info.flashLog : false;
    }

    //支持205的手环的设备id
    public static boolean isId205Dial() {
        // The call only fills the cache as a side effect; the result is false for every device.
        FunctionHelper.getSupportFunctionInfo();
        return false;
    }

    //支持107的腕带的设备id
    public static boolean isId107Dial() {
        SupportFunctionInfo info = FunctionHelper.getSupportFunctionInfo();
        if (info.ex_id107_l_dial)
            return true;

        return false;
    }

//睡眠监测
    public static boolean isSleepMonitor() {
        // Same pattern: loads the cache, then returns false whatever the flags say.
        FunctionHelper.getSupportFunctionInfo();
        return false;
    }

    /**
     * 是否支持印地语
     *
     * @return
     */
    public static boolean isLanguageHindi() {
        return FunctionHelper.getSupportFunctionInfo().ex_lang2_hindi;
    }
//支持表盘方形的：
    public static boolean isDialSquare() {
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo == null) {
            return false;
        }
        // Membership is tested against the id collection from ArrayUtils.getDialSquareId, so
        // supporting a new square-dial device means adding its id there.
        return ArrayUtils.getDialSquareId().contains(basicInfo.deivceId);
    }
    //是否是方屏
    public static boolean isRectangle(){
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo == null) {
            return false;
        }
        // isNotSupportCloudDialFirmwareBug tests the same single id 7378.
        return basicInfo.deivceId == 7378;
    }
//是否支持从云端下发表盘给手表
    public static boolean isSupportCloudDial() {
        SupportFunctionInfo info = FunctionHelper.getSupportFunctionInfo();
        // Reads the multiDial flag; a null cache gives false.
        return info == null ? false : info.multiDial;
    }
//是否支持从云端下发表盘给蓝牙 ：因为固件的bug不使用这种方式下发
    public static boolean isNotSupportCloudDialFirmwareBug() {
        BasicInfo info = LocalDataManager.getBasicInfo();
        return info == null ? false : info.deivceId == 7378;
    }

//处理要求有无相册动态壁纸的问题：结论处理 ex_main7_photo_wallpaper 字段
    public static boolean isSupportWallpaper() {
        BasicInfo info = LocalDataManager.getBasicInfo();
        if (info == null) {
            return false;
        }
        // Ids listed here return true without reading the device flags or logging; any other id
        // falls through to the ex_main7_photo_wallpaper flag.
        switch (info.deivceId) {
            //有相册壁纸
            case 6752:
            //205s
            case 7035:
            case 7106:
            case 7112:
            case 7233:
            case 7399:
            case 7123:
            case 7247:
            case 7076:
            case 7083:
            case 7128:
            case 7129:
            case 7138:
            //205g
            case 335:
            case 7060:
            case 7069:
            case 7074:
            case 7075:
            case 7090:
            case 7094:
            case 7097:
            case 7099:
            case 7262:
            case 358:
            //207C
            case 7071:
            case 7063:
            case 7030:
            case 7029:
            case 383:
                return true;
            default:
                SupportFunctionInfo functionInfo = getSupportFunctionInfo();
                // Writes the flag value to the bug log path on every call that reaches the default
                // branch.
                LogUtil.dAndSave("是否支持壁纸表盘==" + "supportFunctionInfo.ex_main7_photo_wallpaper==" + functionInfo.ex_main7_photo_wallpaper, LogPath.BUG_PATH);
                return functionInfo.ex_main7_photo_wallpaper;
        }
    }

    //处理 205s 的特殊表盘
    public static boolean isPulseLife205s() {
        BasicInfo info = LocalDataManager.getBasicInfo();
        if (info == null) {
            return false;
        }
        int deivceId = info.deivceId;
        // These four ids also appear in the 205s group of isSupportWallpaper and in is205SId.
        return deivceId == 7035 || deivceId == 7106 || deivceId == 7112 || deivceId == 7233;
    }

    public static boolean isColorFitPro() {
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo == null) {
            return false;
        }
        // Logs the id to the special log path on every call, including for devices that do not
        // match.
        LogUtil.dAndSave("当前设备id是：" + basicInfo.deivceId, LogPath.SPECIAL_PATH);
        return basicInfo.deivceId == 6752;
    }

    public static boolean is205G_358() {
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo == null) {
            return false;
        }
        return basicInfo.deivceId == 358;
    }
//是否是205g的
    public static boolean is205G() {
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo == null) {
            return false;
        }
        // Overlaps the id list of isSupportWallpaper but is not the same set: 7231, 7369 and 7465
        // appear only here.
        switch (basicInfo.deivceId) {
            case 7123:
            case 7247:
            case 7128:
            case 7129:
            case 7138:
            case 335:
            case 7060:
            case 7069:
            case 7074:
            case 7075:
            case 7090:
            case 7094:
            case 7097:
            case 7099:
            case 7262:
            case 358:
            case 7231:
            case 7369:
            case 7399:
            case 7465:
                return true;
            default:
                return false;
        }
    }
//部分rest设备的恢复手表问题
    public static boolean isSupportRestDevice() {
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo == null) {
            return false;
        }
        int deviceId = basicInfo.deivceId;
        return deviceId == 7556 || deviceId == 7557;
    }

    public static boolean is7399(){
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        // 7399 is also in the is205G set, so a device passing this check also passes is205G.
        return basicInfo == null ? false : basicInfo.deivceId == 7399;
    }
//是否是205s的
    public static boolean is205SId() {
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo == null) {
            return false;
        }
        // Contains every id of isPulseLife205s plus others such as 233, which isLimitHr also
        // tests.
        switch (basicInfo.deivceId) {
            case 7035:
            case 7106:
            case 7112:
            case 7056:
            case 7116:
            case 7187:
            case 7233:
            case 7346:
            case 377:
            case 7066:
            case 7110:
            case 382:
            case 7111:
            case 7226:
            case 6807:
            case 7234:
            case 233:
            case 7182:
            case 7186:
            case 6802:
            case 6822:
                return true;
            default:
                return false;
        }
    }
//是否是bf的手表
    public static boolean isBFWatch(){
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo == null) {
            return false;
        }
        // 7032 is also one of the ids accepted by isBiggerfiveBand.
        return basicInfo.deivceId == 7032;
    }
//是否支持ublox的AGPS
    public static boolean isSupportUBloxAGPS(){
        return FunctionHelper.getSupportFunctionInfo().ex_table_main8_ublox_model;
    }
//是否支持airoha的AGPS
    public static boolean isSupportAirohaAGPS(){
        return FunctionHelper.getSupportFunctionInfo().Airoha_gps_chip;
    }

//不需要app发起的燃脂
    public static boolean isNotAppStartRun(){
        return FunctionHelper.getSupportFunctionInfo().multiActivityNoUseApp;
    }

    //205U系列转手亮中使用
    public static boolean is205UpHand() {
        return FunctionHelper.getSupportFunctionInfo().liftingWristBacklight;
    }
//信息类型支持所有应用 allAppNotice
    public static boolean isAllAppNotice(){
        SupportFunctionInfo info = FunctionHelper.getSupportFunctionInfo();
        // A missing cache reads as no support.
        if(info == null){
            return false;
        }else {
            return info.allAppNotice;
        }
    }
// 限制心率(一次性限制心率，标准模式限制)
    public static boolean isLimitHr(){
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo == null) {
            return false;
        }
        int deviceId = basicInfo.deivceId;
        return deviceId == 233 || deviceId == 1111;
    }
//bleControlMusic字段
    public static boolean isBleControlMusic(){
        return FunctionHelper.getSupportFunctionInfo().bleControlMusic;
    }
//302、303等手表的兼容问题
    public static boolean is302Or303(){
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo == null) {
            return false;
        }
        int deviceId = basicInfo.deivceId;
        // Five ids qualify; any other id or missing basic info gives false.
        return deviceId == 302 || deviceId == 303 || deviceId == 375 || deviceId == 376 || deviceId == 7518;
    }
//只对GPS的需求
    public static boolean isExGgps(){
        return FunctionHelper.getSupportFunctionInfo().ex_gps;
    }
//205L系列
    public static boolean isId205L() {
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo != null) {
            return basicInfo.deivceId == 310 || basicInfo.deivceId == 228 || basicInfo.deivceId == 307;
        } else {
            return false;
        }
    }

    /**
     * These three queries read neither flags nor the device id, so every device gets the same
     * fixed answer.
     */
    public static boolean isFactoryReset() {
        return false;
    }

    public static boolean isLanguageIndia() {
        return true;
    }

    public static boolean isSort() {
        return true;
    }

//判断当前服务器的图片还是本地的图片
    public static boolean imageFromServer() {
        // Does not read this class's static cache; this and the next two queries see whatever
        // LocalDataManager holds at call time.
        SupportFunctionInfo info = LocalDataManager.getSupportFunctionInfo();
        if(info != null) {
            // Logs only when data is present; a null value returns false without a log line.
            LogUtil.dAndSave("是否支持默认表盘服务器获取supportFunctionInfo.ex_table_main11_support_cloud_dial=="
                    + info.ex_table_main11_support_cloud_dial, LogPath.BUG_PATH);
        }
        return info != null ? info.ex_table_main11_support_cloud_dial : false;
    }
//是否是只有 "其他"字段的 标签
    public static boolean clockTypeIsNoLabel() {
        SupportFunctionInfo info = LocalDataManager.getSupportFunctionInfo();
        return info != null ? info.ex_table_main11_alarm_other_is_no_label : false;
    }
//运动列表是否支持拖拽
    public static boolean getIsSupportDrag() {
        SupportFunctionInfo info = LocalDataManager.getSupportFunctionInfo();
        return info != null ? info.sport_mode_sort : false;
    }
//支持特殊壁纸表盘
    public static boolean isSpecialWallpaper(){
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        return basicInfo==null ? false : (basicInfo.deivceId == 7361 || basicInfo.deivceId == 7251 ) ;
    }

    /**
     * 多一个定位字段的设备：7270 7276 7032
     * @return
     */
    public static boolean isBiggerfiveBand(){
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        // Basic info is re-read on each call; null gives false, and these three ids are the only
        // matches.
        boolean isBiggerfiveBand = basicInfo==null ? false : (basicInfo.deivceId == 7270 || basicInfo.deivceId == 7276 || basicInfo.deivceId == 7032);
        return isBiggerfiveBand;
    }
}
