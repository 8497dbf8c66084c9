/*
 * Turns one system event from the native protocol layer into app-side work. Each instance carries
 * four integers (base, type, error, value), and run() decodes them into ProtocolEvt values and
 * routes them by base. A request-base event goes to handleCLibraryRequest, which reads the stored
 * setting from ProtocolUtils or BleSharedPreferences, sends it to the device, and then fires the
 * sync-config callback. Any other base goes to handleNoticeRequest, which reports the result to
 * presenters, EventStat and preferences, then posts the raw four integers to every registered
 * ProtocalCallBack through mHandler. The two static counters and flags such as isRebootCmd and
 * sysConfi carry state from one event to later ones.
 */
package com.solmeza.multi.nativeprotocol;

import android.text.TextUtils;

import com.velraria.log.CollectDeviceRebootLogPresenter;
import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.ble.ProtocalCallBack;
import com.solmeza.multi.entity.Alarm;
import com.solmeza.multi.entity.BindAuth;
import com.solmeza.multi.entity.CalorieAndDistanceGoal;
import com.solmeza.multi.entity.LongSit;
import com.solmeza.multi.entity.Menstrual;
import com.solmeza.multi.entity.MenstrualRemind;
import com.solmeza.multi.entity.Shortcut;
import com.solmeza.multi.entity.SportModeSelectBool;
import com.solmeza.multi.entity.SportModeSort;
import com.solmeza.multi.entity.WatchDial;
import com.solmeza.multi.event.stat.EventStat;
import com.solmeza.multi.nativedatabase.AntilostInfos;
import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativedatabase.DoNotDisturb;
import com.solmeza.multi.nativedatabase.FindPhoneOnOff;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.HeartRateInterval;
import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativedatabase.Userinfos;
import com.solmeza.multi.presenter.ActivityDataPresenter;
import com.solmeza.multi.presenter.CommonPresenter;
import com.solmeza.multi.presenter.HealthDataPresenter;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.GsonUtil;
import com.solmeza.multi.util.MessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CallBackSysEvtRunnable extends BaseRunnable {
    /**
     * Both counters are shared by all runnable instances, so they keep counting across events.
     */
    private static int synchUnitCount = 0;
    private static int reBootTime = 0;
    /**
     * Chooses the handler: compared with EVT_BASE_REQUEST's index in run(), it decides between the
     * request path and the notice path.
     */
    private int evt_base;
    /**
     * The specific event, decoded with ProtocolEvt.valueOf and used as the switch key in both
     * handlers.
     */
    private int evt_type;
    /**
     * Result code from the native side; several notice cases treat 0, ProtocolError.SUCCESS or
     * ProtocolUtils.SUCCESS as success and pass anything else to the failure statistics.
     */
    private int error;
    /**
     * Extra payload that only the health-progress and GPS-progress notices read; every notice
     * still forwards it to the listeners unchanged.
     */
    private int value;

    public CallBackSysEvtRunnable(int evt_base, int evt_type, int error, int value) {
        this.evt_base = evt_base;
        this.evt_type = evt_type;
        this.error = error;
        this.value = value;
    }

    @Override
    public void run() {
        // An event whose type or base is 0 is dropped here, so it is neither logged, handled nor
        // forwarded to the ProtocalCallBack listeners.
        if (evt_type != 0 && evt_base != 0) {
            ProtocolEvt evt = ProtocolEvt.valueOf(evt_type);
            ProtocolEvt evt_type_base = ProtocolEvt.valueOf(evt_base);
            ProtocolUtils.getInstance().showMessage("处理SysEvt事件回调处理---->>> evt_base = " + evt_type_base + ", evt_type = " + evt + ", error = " + error, MessageType.TYPE_SYS_EVT);
            // Only the request base takes the request path; every other nonzero base, whatever its
            // value, is handled as a notice.
            if (evt_base == ProtocolEvt.EVT_BASE_REQUEST.toIndex()) {
                this.handleCLibraryRequest(evt);
            } else {
                this.handleNoticeRequest(evt, error);
            }
        }
    }

    /**
     * Answers a request from the native library by pushing the app's stored value for that setting
     * back to the device; each case reads its value first and then calls the matching
     * ProtocolUtils setter. Events with no case here send nothing, but still reach the synConfig
     * callback after the switch.
     */
    private void handleCLibraryRequest(ProtocolEvt evt) {
        switch (evt) {
            case GET_DEVICE_INFO:
                ProtocolUtils.getInstance().getDeviceInfo();
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "获取设备信息",
                        MessageType.TYPE_SYS_EVT);
                break;
            case SET_CMD_TIME:
                ProtocolUtils.getInstance().setClock();
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "设置系统时间",
                        MessageType.TYPE_SYS_EVT);
                break;
            case GET_FUNC_TABLE:
                ProtocolUtils.getInstance().getFunctionInfos();
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "获取功能列表",
                        MessageType.TYPE_SYS_EVT);
                break;
            case GET_MAC_ADDR:
                ProtocolUtils.getInstance().getMacAddress();
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "获取mac地址",
                        MessageType.TYPE_SYS_EVT);
                break;
            case SET_CMD_USER_INFO:
                // The stored user info is sent back unchanged, so the device receives whatever
                // ProtocolUtils holds at this moment.
                Userinfos userinfo = ProtocolUtils.getInstance().getUserinfos();
                ProtocolUtils.getInstance().setUserinfo(userinfo);
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "设置用户信息",
                        MessageType.TYPE_SYS_EVT);
                break;
            case SET_CMD_UINT:
                Units units = ProtocolUtils.getInstance().getUnits();
                // With no stored units the device gets the default unit set; otherwise the stored
                // units are sent with the second argument set to true.
                if (units == null) {
                    ProtocolUtils.getInstance().setDefaultUnit();
                } else {
                    ProtocolUtils.getInstance().setUnit(units, true);
                }
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "设置单位",
                        MessageType.TYPE_SYS_EVT);
                break;
            case SET_CMD_SPORT_GOAL:
                // The sport goal comes from the sportData field of the stored user info, not from
                // a separate goal record.
                Userinfos goal = ProtocolUtils.getInstance().getUserinfos();
                ProtocolUtils.getInstance().setSportGoal(goal.getSportData());
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "设置目标",
                        MessageType.TYPE_SYS_EVT);
                break;
            case JSON_SET_SLEEP_PERIOD:
                // The stored sleep period is read and forwarded directly to addSleepPeriod in a
                // single call.
                ProtocolUtils.getInstance().addSleepPeriod(ProtocolUtils.getInstance().getSleepPeriod());
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "睡眠检测设置",
                        MessageType.TYPE_SYS_EVT);
                break;
            case SET_CMD_LOST_FIND:
                AntilostInfos antilostInfos = ProtocolUtils.getInstance().getAntilostInfos();
                // Only the mode of the stored anti-lost record is sent; no other field of it is
                // used.
                ProtocolUtils.getInstance().setAntilost(antilostInfos.getMode());
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "设置防丢开关",
                        MessageType.TYPE_SYS_EVT);
                break;
            case SET_CMD_ALARM:
                List<Alarm> alarm = ProtocolUtils.getInstance().getAllAlarms();
                ProtocolUtils.getInstance().setAlarm(alarm);
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "设置闹钟",
                        MessageType.TYPE_SYS_EVT);
                break;
            case SET_CMD_LONG_SIT:
                LongSit longSit = ProtocolUtils.getInstance().getLongSit();
                // The long-sit record is unpacked into start time, end time, interval, switch and
                // weeks, in the argument order setLongsit expects.
                ProtocolUtils.getInstance().setLongsit(longSit.getStartHour(),
                        longSit.getStartMinute(),
                        longSit.getEndHour(), longSit.getEndMinute(),
                        longSit.getInterval(),
                        longSit.isOnOff(), longSit.getWeeks());
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "设置久坐提醒",
                        MessageType.TYPE_SYS_EVT);
                break;
            case SET_CMD_FIND_PHONE:
                FindPhoneOnOff onOff = ProtocolUtils.getInstance().getFindPhone();
                ProtocolUtils.getInstance().setFindPhone(onOff.getOnOff());
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "设置寻找手机开关",
                        MessageType.TYPE_SYS_EVT);
                break;
            case SET_CMD_DO_NOT_DISTURB:
                // When nothing is stored, a DoNotDisturb built from zeros and false is sent
                // instead, so in both branches the device receives a do-not-disturb setting.
                if (ProtocolUtils.getInstance().getDoNotDisturb() != null) {
                    ProtocolUtils.getInstance().setDisturbMode(ProtocolUtils.getInstance().getDoNotDisturb());
                } else {
                    DoNotDisturb disturb = new DoNotDisturb(0L, false, 0, 0, 0, 0);
                    ProtocolUtils.getInstance().setDisturbMode(disturb);
                }
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "设置勿扰模式",
                        MessageType.TYPE_SYS_EVT);
                break;
            case SET_CMD_MUSIC_ONOFF:
                ProtocolUtils.getInstance().setMusicOnoff(ProtocolUtils.getInstance().getMusicOnoff());
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "设置音乐开关",
                        MessageType.TYPE_SYS_EVT);
                break;
            case JSON_SET_WEATHER_SWITCH:
                // The weather switch is read from BleSharedPreferences, unlike most settings in
                // this switch, which are read through ProtocolUtils.
                ProtocolUtils.getInstance().setWeatherOnOff(BleSharedPreferences.getInstance().getWeatherSwitch());
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "设置天气开关",
                        MessageType.TYPE_SYS_EVT);
                break;
            case SET_CMD_DISPLAY_MODE:
                ProtocolUtils.getInstance().setDisplayMode(ProtocolUtils.getInstance().getDisplayMode());
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "设置显示模式",
                        MessageType.TYPE_SYS_EVT);
                break;
            case JSON_SET_SPORT_MODE_SELECT:
                SportModeSelectBool sportModeSelectBool = ProtocolUtils.getInstance().getSportModeSelectBool();
                ProtocolUtils.getInstance().setSportMode(sportModeSelectBool);
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "设置运动模式",
                        MessageType.TYPE_SYS_EVT);
                break;
            case SET_CMD_ONEKEY_SOS:
                // Like the weather switch, the SOS value is taken from BleSharedPreferences rather
                // than from ProtocolUtils.
                ProtocolUtils.getInstance().setSos(BleSharedPreferences.getInstance().getSos());
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "设置紧急求助",
                        MessageType.TYPE_SYS_EVT);
                break;
            case SET_HEART_RATE_MODE:
                ProtocolUtils.getInstance().setHeartRateMode(ProtocolUtils.getInstance().getHeartRateModeNew());
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "设置心率模式",
                        MessageType.TYPE_SYS_EVT);
                break;
            case SET_HEART_RATE_INTERVAL:
                HeartRateInterval interval = ProtocolUtils.getInstance().getHeartRateInterval();
                if (interval != null) {
                    // thresholds are derived from the stored maximum heart rate, 200 if unset
                    int maxValue = interval.getMaxValue();
                    if (maxValue == 0) {
                        maxValue = 200;
                    }
                    // The int cast drops the fraction, so 190 * 0.85 = 161.5 is stored as 161.
                    interval.setLimintThreshold((int) (maxValue * 0.85));
                    interval.setAerobicThreshold((int) (maxValue * 0.7));
                    interval.setBurnFatThreshold((int) (maxValue * 0.5));
                } else {
                    // With no stored record, a new one is built from fixed values, and its device
                    // id is taken from getBindId so it is tied to the bound device.
                    interval = new HeartRateInterval();
                    interval.setMaxValue(200);
                    interval.setLimintThreshold(168);
                    interval.setAerobicThreshold(126);
                    interval.setBurnFatThreshold(105);
                    interval.setDId(ProtocolUtils.getInstance().getBindId());
                }
                // The same call is used for both branches: the recalculated stored record or the
                // newly built default.
                ProtocolUtils.getInstance().setHeartRateInterval(interval);
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "设置心率区间",
                        MessageType.TYPE_SYS_EVT);
                break;
            case SET_CMD_WATCH_DIAL:
                WatchDial watchDial = ProtocolUtils.getInstance().getWatchDial();
                ProtocolUtils.getInstance().setWatchDial(watchDial);
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "设置表盘",
                        MessageType.TYPE_SYS_EVT);
                break;
            case SET_CMD_SHORTCUT:
                Shortcut shortCut = ProtocolUtils.getInstance().getShortCut();
                ProtocolUtils.getInstance().setShortCut(shortCut);
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "设置快捷",
                        MessageType.TYPE_SYS_EVT);
                break;
            case JSON_SET_MENSTRUATION:
                // The menstrual, menstrual-remind, calorie/distance-goal and sport-sort cases each
                // fall back to a new object when preferences hold none, so the device still
                // receives a value; unlike most other cases, these four do not log through
                // showMessage.
                Menstrual menstrual = BleSharedPreferences.getInstance().getMenstruation();
                if (menstrual == null) {
                    menstrual = new Menstrual();
                    menstrual.on_off = 85;
                }
                ProtocolUtils.getInstance().setMenstrual(menstrual);
                break;
            case JSON_SET_MENSTRUATION_REMIND:
                MenstrualRemind menstrualRemind = BleSharedPreferences.getInstance().getMenstrualRemind();
                if (menstrualRemind == null) {
                    menstrualRemind = new MenstrualRemind();
                }
                ProtocolUtils.getInstance().setMenstrualRemind(menstrualRemind);
                break;
            case JSON_SET_CALORIE_DISTANCE_GOAL:
                CalorieAndDistanceGoal calorieAndDistanceGoal = BleSharedPreferences.getInstance().getCalorieAndDistanceGoal();
                if (calorieAndDistanceGoal == null) {
                    // The fallback goal fills in calorie 100000 and distance 8000; a goal saved in
                    // preferences is sent exactly as stored.
                    calorieAndDistanceGoal = new CalorieAndDistanceGoal();
                    calorieAndDistanceGoal.calorie = 100000;
                    calorieAndDistanceGoal.distance = 8000;
                }
                ProtocolUtils.getInstance().setCalorieAndDistanceGoal(calorieAndDistanceGoal);
                break;
            case JSON_SET_SPORT_MODE_SORT:
                SportModeSort sportModeSort = BleSharedPreferences.getInstance().getSportModeSort();
                if (sportModeSort == null) {
                    sportModeSort = new SportModeSort();
                }
                ProtocolUtils.getInstance().setSportModeSortInfo(sportModeSort);
                break;
            case JSON_SET_SCREEN_BRIGHTNESS:
                int screenBrightness = ProtocolUtils.getInstance().getScreenBrightness();
                // The stored brightness goes in the second argument; the first is passed as 0
                // here.
                ProtocolUtils.getInstance().setScreenBrightness(0, screenBrightness);
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "获取设备信息",
                        MessageType.TYPE_SYS_EVT);
                break;
            case JSON_SET_CONFIG_GPS:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>GPS设置参数");
                // The GPS case sends the default GPS parameters rather than a stored value.
                ProtocolUtils.getInstance().setGpsDefaultParas();
                break;
            case SET_UP_HAND_GESTURE:
                ProtocolUtils.getInstance().setUpHandGestrue(ProtocolUtils.getInstance().getUpHandGestrue()
                );
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "设置抬碗识别",
                        MessageType.TYPE_SYS_EVT);
                break;
            case BIND_CMD_AUTH:
                ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "断线重连都会发出绑定确认的C库请求",
                        MessageType.TYPE_SYS_EVT);
                // The auth code is sent only when preferences say the device is bound; if it is
                // not bound, this case only logs.
                if (BleSharedPreferences.getInstance().getIsBind()) {
                    String bindAuthCode = BleSharedPreferences.getInstance().getBindAuthCode();
                    // Returning here, instead of using break, also skips the synConfig callback at
                    // the end of this method.
                    if (TextUtils.isEmpty(bindAuthCode)) {
                        return;
                    }
                    // The stored auth code is a JSON string that is parsed into BindAuth, and only
                    // its auth_code field goes to the device.
                    BindAuth bindAuth = GsonUtil.analysisJsonToObject(bindAuthCode, BindAuth.class);
                    ProtocolUtils.getInstance().setBindAuth(bindAuth.getAuth_code());
                    ProtocolUtils.getInstance().showMessage("处理c库请求--->>>-------------  " + "绑定确认请求",
                            MessageType.TYPE_SYS_EVT);
                }
                break;
        }
        // Runs after every request that reaches the end of the switch, including event types with
        // no case. The BIND_CMD_AUTH early return is the only path that skips it.
        if (Protocol.getInstance().getISynConfigCallBack() != null) {
            Protocol.getInstance().getISynConfigCallBack().synConfig();
        }
    }

    private List<ProtocolEvt> cancelCallBackList() {
        List<ProtocolEvt> list = new ArrayList<>();
        return list;
    }

    /**
     * Handles the device's reply or status notice for an event. Each case updates presenters,
     * statistics or preferences. Then, unless the early return below is taken, the raw event is
     * posted to all ProtocalCallBack listeners, including for event types that have no case here.
     */
    private void handleNoticeRequest(ProtocolEvt evt, int error) {
        if (cancelCallBackList().contains(evt)) {
            return;
        }
        switch (evt) {
            case SET_CMD_TIME:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>设置时间", MessageType.TYPE_SYS_EVT);
                // Each of the reply cases from here through the alarm-progress case hands the raw
                // error code to the matching CommonPresenter method and does nothing else besides
                // logging.
                CommonPresenter.getInstance().setClockReply(error);
                break;
            case SET_CMD_USER_INFO:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>用户信息", MessageType.TYPE_SYS_EVT);
                CommonPresenter.getInstance().setUserInfoReply(error);
                // When the app owns the user info and goal, acknowledging user info triggers a
                // sport-goal send. That send's own acknowledgement later returns as a
                // SET_CMD_SPORT_GOAL notice.
                boolean isAppSettingUser = BleSharedPreferences.getInstance().getUserInfoAndGoal();
                if (isAppSettingUser) {
                    int sportTarget = ProtocolUtils.getInstance().getUserinfos().getSportData();
                    ProtocolUtils.getInstance().setSportGoal(sportTarget);
                }
                break;
            case SET_CMD_SPORT_GOAL:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>设置运动目标", MessageType.TYPE_SYS_EVT);
                CommonPresenter.getInstance().setSportGoalReply(error);
                break;
            case SET_CMD_LOST_FIND:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>防丢提醒", MessageType.TYPE_SYS_EVT);
                CommonPresenter.getInstance().setAntiLostReply(error);
                break;
            case SET_CMD_ALARM:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>设置闹钟", MessageType.TYPE_SYS_EVT);
                CommonPresenter.getInstance().setAlarmReply(error);
                break;
            case SET_CMD_LONG_SIT:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>久坐提醒", MessageType.TYPE_SYS_EVT);
                CommonPresenter.getInstance().setLongSitReply(error);
                break;
            case SET_CMD_FIND_PHONE:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>寻找手机", MessageType.TYPE_SYS_EVT);
                CommonPresenter.getInstance().setFindPhoneReply(error);
                break;
            case SET_CMD_DO_NOT_DISTURB:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>勿扰模式", MessageType.TYPE_SYS_EVT);
                CommonPresenter.getInstance().setDoNotDisturbReply(error);
                break;
            case SET_CMD_MUSIC_ONOFF:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>音乐开关", MessageType.TYPE_SYS_EVT);
                CommonPresenter.getInstance().setMusicOnoffReply(error);
                break;
            case JSON_SET_SPORT_MODE_SELECT:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>> 设置运动模式", MessageType.TYPE_SYS_EVT);
                CommonPresenter.getInstance().setSportModeReply(error);
                break;
            case SET_CMD_DISPLAY_MODE:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>显示模式", MessageType.TYPE_SYS_EVT);
                CommonPresenter.getInstance().setDisplayModeReply(error);
                break;
            case SET_CMD_HAND:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>设置左右手", MessageType.TYPE_SYS_EVT);
                CommonPresenter.getInstance().setHandModeReply(error);
                break;
            case APP_TO_BLE_PHOTO_START:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>app开启相机", MessageType.TYPE_SYS_EVT);
                CommonPresenter.getInstance().setPhotoStartReply(error);
                break;
            case APP_TO_BLE_PHOTO_STOP:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>app关闭相机", MessageType.TYPE_SYS_EVT);
                CommonPresenter.getInstance().setPhotoStopReply(error);
                break;
            case APP_TO_BLE_MUSIC_START:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>音乐开始", MessageType.TYPE_SYS_EVT);
                CommonPresenter.getInstance().setMusicStartReply(error);
                break;
            case APP_TO_BLE_MUSIC_STOP:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>音乐结束", MessageType.TYPE_SYS_EVT);
                CommonPresenter.getInstance().setMusicStopReply(error);
                break;
            case SYNC_EVT_ALARM_SYNC_COMPLETE:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>设置闹钟完成", MessageType.TYPE_SYS_EVT);
                CommonPresenter.getInstance().setAlarmSyncCompleteReply(error);
                break;
            case SYNC_EVT_ALARM_PROGRESS:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>设置闹钟进度", MessageType.TYPE_SYS_EVT);
                CommonPresenter.getInstance().setAlarmProgressReply(error);
                break;
            case REBOOT_CMD:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>重启设备", MessageType.TYPE_SYS_EVT);
                // Marks that a reboot was ordered; the reboot and both upgrade-start cases set
                // this flag, and it is cleared again when a config-sync-complete notice arrives.
                BleSharedPreferences.getInstance().setIsRebootCmd(true);
                // The stored sport mode is reset to an empty string when a reboot is ordered.
                BleSharedPreferences.getInstance().setSportMode("");
                reBootTime++;
                break;
            case OTA_START:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>请求进入升级模式", MessageType.TYPE_SYS_EVT);
                BleSharedPreferences.getInstance().setIsRebootCmd(true);
                break;
            case OTA_DIRECT_START:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>直接进入升级模式,忽略电量", MessageType.TYPE_SYS_EVT);
                BleSharedPreferences.getInstance().setIsRebootCmd(true);
                break;
            case BIND_CMD_REQUEST:
                // The raw code is converted with ProtocolError.valueOf, and only SUCCESS counts as
                // a bind success; any other code is recorded with its number.
                if (ProtocolError.SUCCESS == ProtocolError.valueOf(error)) {
                    EventStat.onBindSuccess();
                } else {
                    EventStat.onBindFailed("error:" + error);
                }
                break;
            case BIND_CMD_REMOVE:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>解除绑定", MessageType.TYPE_SYS_EVT);
                BasicInfos basicInfos = ProtocolUtils.getInstance().getDeviceByDb();
                // This device-id and firmware check runs before the success test, so SetPatch is
                // called for that device whether or not the unbind succeeded.
                if (basicInfos != null && basicInfos.deivceId == 580
                        && basicInfos.firmwareVersion == 10) {
                    Protocol.getInstance().SetPatch(0x01, false);
                }
                // Success here is tested by comparing the raw code directly with
                // ProtocolUtils.SUCCESS.
                if (error == ProtocolUtils.SUCCESS) {
                    EventStat.onUnbindSuccess();
                    // Local cleanup runs only when the getIsBindRemoveHande preference is set;
                    // otherwise a successful unbind only records the statistic.
                    if (BleSharedPreferences.getInstance().getIsBindRemoveHande()) {
                        ProtocolUtils.getInstance().resetOffset();
                        // isCleanData is read before clearData() below, because clearing the
                        // preferences first would lose this choice.
                        if (BleSharedPreferences.getInstance().isCleanData()) {
                            ProtocolUtils.getInstance().deleteTodayData();
                        }
                        // 发送该消息，表示设置未连接
                        ProtocolUtils.getInstance().setUnConnect();
                        ProtocolUtils.getInstance().setBindMode(0);
                        // clearData() is the last step, after the offset reset, data deletion,
                        // disconnect and bind-mode change have already run.
                        BleSharedPreferences.getInstance().clearData();
                    }
                } else {
                    EventStat.onUnbindFailed("error:" + error);
                }
                // Any unbind, successful or not, restarts the failed config-sync count from zero.
                synchUnitCount = 0;
                break;
            case SYNC_EVT_CONFIG_SYNC_COMPLETE:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>设置配置信息同步完成", MessageType.TYPE_SYS_EVT);
                // The reboot flag is cleared on every config-sync-complete notice, whatever the
                // error code.
                BleSharedPreferences.getInstance().setIsRebootCmd(false);
                if (error == 0) {
                    EventStat.onSyncSuccess("sync_config");
                    BleSharedPreferences.getInstance().setIsRebootCmd(false);
                    //判断是否是时光轴
                    FunctionInfos functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
                    // Devices whose stored function table reports timeline support go on to
                    // request the activity count. Other devices start a health sync only when
                    // Protocol's sysConfi flag is set.
                    if (functionInfos != null && functionInfos.isTimeLine()) {
                        ProtocolUtils.getInstance().showMessage("处理通知请求--->>>发送获取活动数命令", MessageType.TYPE_SYS_EVT);
                        writeJsonData(ProtocolEvt.JSON_GET_ACTIVITY_COUNT);
                    } else if (Protocol.getInstance().sysConfi) {
                        ProtocolUtils.getInstance().StartSyncHealthData();
                    }
                    // sysConfi is reset only on a successful sync; after a failure it keeps its
                    // value for the next completion.
                    Protocol.getInstance().sysConfi = false;
                } else {
                    // This count is shared by all runnable instances and is included in the log
                    // line. It is not passed to EventStat.
                    synchUnitCount++;
                    ProtocolUtils.getInstance().showMessage("处理通知请求--->>>同步配置超时...." + "synchUnitCount:" + synchUnitCount, MessageType.TYPE_SYS_EVT);
                    // The failure statistic includes the current BLE connection state in brackets,
                    // for example "error:5[false]".
                    EventStat.onSyncFailed("sync_config", "error:" + error
                            + "[" + BleManager.getInstance().isDeviceConnected() + "]");
                }
                break;
            case SYNC_EVT_HEALTH_SYNC_COMPLETE:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>同步健康数据完成", MessageType.TYPE_SYS_EVT);
                // Device reboot logs are collected when health sync completes, before the sync
                // flag is cleared and the presenter is told.
                CollectDeviceRebootLogPresenter.getPresenter().collectLog();
                if (ProtocolUtils.getInstance().isSupportTimeLine()) {
                    Protocol.getInstance().setIsSyncHealth(false);
                } else {
                    Protocol.getInstance().setIsSyncHealth(false);
                }
                if (ProtocolError.SUCCESS == ProtocolError.valueOf(error)) {
                    EventStat.onSyncSuccess("sync_health");
                } else {
                    EventStat.onSyncFailed("sync_health", "error:" + error);
                }
                HealthDataPresenter.getInstance().syncHealthDataCompleteReply();
                break;
            case SYNC_EVT_HEALTH_PROGRESS:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>正在同步健康数据", MessageType.TYPE_SYS_EVT);
                // value carries the progress figure for this event and is passed on unchanged.
                HealthDataPresenter.getInstance().syncHealthDataProgressReply(value);
                break;
            case ACTIVITY_SYNC_TIMEOUT:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>同步活动数据超时", MessageType.TYPE_SYNC_HEALTH);
                ActivityDataPresenter.getInstance().syncActivityDataTimeOutReply();
                // The timeout is recorded with the fixed text "error:13", not with the error field
                // of this event.
                EventStat.onSyncFailed("sync_activity", "error:13");
                break;
            case ACTIVITY_SYNC_COMPLETE:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>活动项全部同步完成", MessageType.TYPE_SYS_EVT);
                //收集设备重启的日志
                CollectDeviceRebootLogPresenter.getPresenter().collectLog();
                Protocol.getInstance().setIsSyncHealth(false);
                // The activity data time is reset to 0L before the completion reply goes to
                // ActivityDataPresenter.
                ProtocolUtils.getInstance().setActivityDataTime(0L);
                ActivityDataPresenter.getInstance().syncActivityDataCompleteReply();
                if (ProtocolError.SUCCESS == ProtocolError.valueOf(error)) {
                    EventStat.onSyncSuccess("sync_activity");
                } else {
                    EventStat.onSyncFailed("sync_activity", "error:" + error);
                }
                break;
            case SYNC_EVT_CONFIG_FAST_SYNC_COMPLETE:
                ProtocolUtils.getInstance().showMessage("处理通知请求--->>>快速同步配置完成(每次连接)", MessageType.TYPE_SYS_EVT);
                // The fast sync only produces a log line; its effect on the app comes from the
                // listener forwarding below.
                break;
            case SYNC_EVT_GPS_PROCESSING:
                HealthDataPresenter.getInstance().gpsSyncProgress(value);
                break;
        }
        // Forwarding is posted to mHandler instead of being run inline. Listeners get the original
        // fields, so they see the raw integers, not the decoded ProtocolEvt.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The list is read when the posted task runs, not when it is posted. Iterating a
                // CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
                // delivery do not break the loop.
                CopyOnWriteArrayList<ProtocalCallBack> mCallBacks = Protocol.getInstance().getProtocalCallBack();
                if (mCallBacks != null) {
                    for (ProtocalCallBack listener : mCallBacks) {
                        listener.onSysEvt(evt_base, evt_type, error, value);
                    }
                }
            }
        });
    }
}
