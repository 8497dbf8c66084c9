package com.solmeza.multi.nativeprotocol;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import com.solmeza.multi.entity.Alarm;
import com.solmeza.multi.jsonprotocol.HeartRateIntervalCmd;
import com.solmeza.multi.jsonprotocol.HeartRateMode;
import com.solmeza.multi.nativedatabase.AlarmNotify;
import com.solmeza.multi.nativedatabase.DBHelper;
import com.solmeza.multi.nativedatabase.FindPhoneOnOff;
import com.solmeza.multi.nativedatabase.Goal;
import com.solmeza.multi.nativedatabase.HealthSport;
import com.solmeza.multi.nativedatabase.HeartRateInterval;
import com.solmeza.multi.nativedatabase.LongSit;
import com.solmeza.multi.nativedatabase.SystemClock;
import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativedatabase.Userinfos;
import com.solmeza.multi.presenter.UnitPresenter;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.ByteDataConvertUtil;
import com.solmeza.multi.util.DeviceMessageNoticeUtil;
import com.solmeza.multi.util.GsonUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Bridges app-side settings to the bound device. Setters usually check the connection first and
 * return isAvailable() when not connected. Otherwise they store the value locally and then write
 * it to the device, so local storage changes even if the write later fails.
 */
public class ProtocolUtils {
    private Context context;
    private UnitPresenter unitPresenter;

    private static String CHAR_ENCODE = "UTF-8";

    /**
     * 发送寻找手机开关的命令-设置
     *
     * @param onOff
     */
    public int setFindPhone(boolean onOff) {
        int state;
        if (isConnectSuccess()) {
            showMessage("发送寻找手机开关的命令");
            FindPhoneOnOff mFindPhoneOnOff = new FindPhoneOnOff(getBindId(), onOff);
            DBHelper.getInstance().addFindPhone(mFindPhoneOnOff);
            state = writeJsonData(mFindPhoneOnOff, ProtocolEvt.SET_CMD_FIND_PHONE);
        } else {
            showMessage("发送寻找手机开关的命令失败");
            state = isAvailable();
        }
        return state;
    }

    /**
     * 发送寻找手机开关的命令-获取
     */
    public FindPhoneOnOff getFindPhone() {
        showMessage("获取寻找手机开关");
        // The fallback value is returned but not saved, so later reads still find nothing stored
        // until setFindPhone is called.
        FindPhoneOnOff findPhoneOnOff = DBHelper.getInstance().getFindPhone(getBindId());
        if (findPhoneOnOff == null) {
            findPhoneOnOff = new FindPhoneOnOff(getBindId(), false);
        }
        return findPhoneOnOff;
    }

    /**
     * 发送寻找设备的命令-开始
     */
    public int startFindDevice() {
        int state;
        if (isConnectSuccess()) {
            showMessage("开始寻找设备");
            state = sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET, ProtocolEvt.APP_TO_BLE_FIND_DEVICE_START);
        } else {
            showMessage("开始寻找设备失败");
            state = isAvailable();
        }
        return state;
    }

    /**
     * 发送寻找设备的命令-停止
     */
    public int stopFindDevice() {
        int state;
        if (isConnectSuccess()) {
            showMessage("停止寻找设备");
            state = sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET, ProtocolEvt.APP_TO_BLE_FIND_DEVICE_STOP);
        } else {
            showMessage("停止寻找设备失败");
            state = isAvailable();
        }
        return state;
    }

    /**
     * 发送长期静坐命令-设置
     *
     */
    public int setLongsit(int startH, int startM, int endH, int endM, int interval,
                          boolean isrepets, boolean[] dereps) {
        int state;
        if (isConnectSuccess()) {
            showMessage("设置久坐");
            LongSit longsit = new LongSit();
            longsit.setDId(getBindId());
            longsit.setStartHour(startH);
            longsit.setStartMinute(startM);
            longsit.setEndHour(endH);
            longsit.setEndMinute(endM);
            // repetitions 天的转换int
            longsit.setRepetitions(LongSit.tobytes(dereps, isrepets));
            longsit.setInterval(interval);

            // Updates the existing row when one exists for this device, so each bound device keeps
            // at most one long-sit record from this path.
            boolean isSaved = DBHelper.getInstance().isLongSitSaved(getBindId());
            if (isSaved) {
                DBHelper.getInstance().updataLongSit(longsit);
            } else {
                DBHelper.getInstance().addLongSit(longsit);
            }
            state = writeJsonData(longsit, ProtocolEvt.SET_CMD_LONG_SIT);
        } else {
            showMessage("设置久坐失败");
            state = isAvailable();
        }
        return state;
    }

    /**
     * 发送长期静坐命令-设置
     */

    public int setLongsit(LongSit lsb, boolean isrepets, boolean[] dereps) {
        int state;
        if (lsb != null) {
            state = setLongsit(lsb.getStartHour(), lsb.getStartMinute(), lsb.getEndHour(),
                    lsb.getEndMinute(), lsb.getInterval(), isrepets, dereps);
        } else {
            showMessage("设置久坐失败");
            state = isAvailable();
        }
        return state;
    }

    /**
     * 获取真正的结果
     */
    public com.solmeza.multi.entity.LongSit getLongSit() {
        showMessage("获取久坐信息");
        LongSit mLongSit = DBHelper.getInstance().getLongSit(getBindId());
        com.solmeza.multi.entity.LongSit longSit;
        if (mLongSit != null) {
            longSit = new com.solmeza.multi.entity.LongSit();
            longSit.setdId(mLongSit.getDId());
            longSit.setEndHour(mLongSit.getEndHour());
            longSit.setEndMinute(mLongSit.getEndMinute());
            longSit.setInterval(mLongSit.getInterval());
            longSit.setOnOff(getOnOff(mLongSit.getRepetitions()));
            longSit.setStartHour(mLongSit.getStartHour());
            longSit.setStartMinute(mLongSit.getStartMinute());
            longSit.setWeeks(getWeeks(mLongSit.getRepetitions()));
        } else {
            // Default when nothing is stored: 09:00 to 20:00, interval 15, switched off, no days
            // selected.
            longSit = new com.solmeza.multi.entity.LongSit(getBindId(), 9, 0, 20, 0, 15, false,
                    getWeeks());
        }
        return longSit;
    }

    /**
     * New boolean arrays already start as false; the loop only makes that explicit.
     */
    private boolean[] getWeeks() {
        boolean[] week = new boolean[7];
        for (int i = 0; i < 7; i++) {
            week[i] = false;
        }
        return week;
    }

    /**
     * Bit 0 of repetitions is the on/off flag (see getOnOff). Bits 1..7 map to res[0]..res[6]. For
     * example, 5 (binary 101) gives on = true and only res[1] set. Bits above 7 are ignored.
     */
    public boolean[] getWeeks(int repetitions) {
        showMessage("获取周开关");
        boolean res[] = new boolean[7];
        // int 转换周天 ；
        for (int i = 1; i < 8; i++) {
            if (((repetitions >> i) & 1) == 1) {
                res[i - 1] = true;
            }
        }
        return res;
    }

    /**
     * Only bit 0 is read; the day bits have no effect here.
     */
    private boolean getOnOff(int repetitions) {
        showMessage("获取总开关");
        return ((repetitions & 1) == 1) ? true : false;
    }

    /**
     * 设置时间
     */
    public int setClock() {
        int state;
        if (isConnectSuccess()) {
            showMessage("设置时间");
            SystemClock sc = new SystemClock();
            sc = sc.getCurrentClock(true);
            state = writeJsonData(sc, ProtocolEvt.SET_CMD_TIME);
        } else {
            showMessage("设置时间失败");
            state = isAvailable();
        }
        return state;
    }

    /**
     * 发送运动步数目标
     */
    public int setSportGoal(int sport_step) {
        int state;
        if (isConnectSuccess()) {
            showMessage("发送设置运动目标命令");
            // The goal starts from the stored sport and sleep goals, so the sleep goal sent to the
            // device is the current one.
            Goal mGoal = getGoal();
            mGoal.setSport_step(sport_step);

            // 改变内存中UserInfo的值
            Userinfos userinfos = getUserinfos();
            userinfos.setSportData(sport_step);
            upDataUserInfo(userinfos);

            state = writeJsonData(mGoal, ProtocolEvt.SET_CMD_SPORT_GOAL);
        } else {
            showMessage("发送设置运动目标命令失败");
            state = isAvailable();
        }
        return state;
    }

    public int getSportGoal() {
        showMessage("获取运动目标");
        return getUserinfos().getSportData();
    }

    /**
     * 设置睡眠目标
     */
    public void setSleepGoal(int sleepmin) {
        showMessage("设置睡眠目标");
        Userinfos userinfos = getUserinfos();
        userinfos.setSleepData(sleepmin);
        upDataUserInfo(userinfos);
    }

    public int getSleepGoal() {
        showMessage("获取睡眠目标");
        return getUserinfos().getSleepData();
    }

    private Goal getGoal() {
        Goal mGoal = new Goal(getBindId(), getSportGoal(), getSleepGoal());
        return mGoal;
    }

    /**
     * 设置闹钟
     *
     * @param alarms
     */
    public int setAlarm(List<Alarm> alarms) {
        int state;
        if (isConnectSuccess()) {
            showMessage("设置闹钟");
            // The device alarms are cleared before anything else, so both branches below rebuild
            // the list from scratch.
            ProtocolSetCmd.getInstance().ProtooclCleanAlarm();
            boolean[] week = new boolean[7];
            for (int i = 0; i < 7; i++) {
                week[i] = false;
            }

            // A null list and an empty list take the same path: all alarms are removed.
            if (alarms != null && alarms.size() > 0) {
                //清除之前闹钟
                List<AlarmNotify> alarmNotifyClean = DBHelper.getInstance().getAllAlarms(getBindId());
                if (alarmNotifyClean != null && alarmNotifyClean.size() > 0) {
                    for (AlarmNotify alarmNotify : alarmNotifyClean) {
                        alarmNotify.setAlarmStatus(0xAA);
                        alarmNotify.setAlarmRepetitions(AlarmNotify.tobyte(week, false));
                        // The result of each write is ignored; only ProtocolSetAlarmEnd decides
                        // the returned state.
                        writeJsonData(alarmNotify, ProtocolEvt.FUNC_ADD_ALARM);
                    }
                }

                DBHelper.getInstance().clearAlarms();

                for (Alarm alarm : alarms) {
                    AlarmNotify mAlarmNotify = new AlarmNotify();
                    mAlarmNotify.setDId(getBindId());
                    mAlarmNotify.setIsSync(true);
                    mAlarmNotify.setAlarmId(alarm.getAlarmId());
                    mAlarmNotify.setAlarmHour(alarm.getAlarmHour());
                    mAlarmNotify.setAlarmMinute(alarm.getAlarmMinute());
                    // New alarms are sent with status 0x55, as opposed to the 0xAA used for the
                    // cleanup writes above.
                    mAlarmNotify.setAlarmStatus(0x55);
                    mAlarmNotify.setAlarmSnoozeDuration(0);
                    mAlarmNotify.setAlarmType(AlarmNotify.getType(alarm.getAlarmType()));
                    mAlarmNotify.setAlarmRepetitions(AlarmNotify.tobyte(alarm.getWeek(),
                            alarm.isOff_on()));
                    writeJsonData(mAlarmNotify, ProtocolEvt.FUNC_ADD_ALARM);
                    // Stored whether or not the device write succeeded, and always marked as
                    // synced.
                    DBHelper.getInstance().addAlarm(mAlarmNotify);
                }

                state = ProtocolSetCmd.getInstance().ProtocolSetAlarmEnd();
            } else {
                // With nothing stored to replay, fixed ids 1 to 10 are overwritten with status
                // 0xAA and all days off.
                for (int i = 1; i <= 10; i++) {
                    AlarmNotify mAlarmNotify = new AlarmNotify(getBindId(), i, false, 0xAA, 7, 8,
                            30, AlarmNotify.tobyte(week, false), 0);
                    writeJsonData(mAlarmNotify, ProtocolEvt.FUNC_ADD_ALARM);
                }
                DBHelper.getInstance().clearAlarms();
                state = ProtocolSetCmd.getInstance().ProtocolSetAlarmEnd();
            }
        } else {
            showMessage("设置闹钟失败");
            state = isAvailable();
        }
        return state;
    }

    public List<Alarm> getAllAlarms() {
        showMessage("获取所有闹钟");
        List<AlarmNotify> alarmNotifyList = DBHelper.getInstance().getAllAlarms(getBindId());
        // Returns null, not an empty list, when no alarms are stored.
        List<Alarm> alarms = null;
        if (alarmNotifyList != null && alarmNotifyList.size() > 0) {
            alarms = new ArrayList<Alarm>();
            for (int i = 0; i < alarmNotifyList.size(); i++) {
                Alarm alarm = new Alarm();
                alarm.setAlarmHour(alarmNotifyList.get(i).getAlarmHour());
                alarm.setAlarmMinute(alarmNotifyList.get(i).getAlarmMinute());
                alarm.setAlarmType(alarmNotifyList.get(i).getAlarmType());
                alarm.setOff_on(getOnOff(alarmNotifyList.get(i).getAlarmRepetitions()));
                alarm.setWeek(getWeeks(alarmNotifyList.get(i).getAlarmRepetitions()));
                alarm.setSync(alarmNotifyList.get(i).getIsSync());
                alarm.setAlarmId(alarmNotifyList.get(i).getAlarmId());
                alarms.add(alarm);
            }
        }

        return alarms;
    }

    /**
     * 设置单位
     */
    public int setUnit() {
        showMessage("设置单位");
        int state = unitPresenter.setUnit();
        return state;
    }

    /**
     * 设置单位
     *
     * @param units
     * @param isSendToDevice
     */
    public int setUnit(com.solmeza.multi.nativedatabase.Units units, boolean isSendToDevice) {
        showMessage("设置单位");
        int state = unitPresenter.setUnit(units, isSendToDevice);
        return state;
    }

    public int setUint(int distanceMode, int weightMode, int temperatureMode, int timeMode) {
        showMessage("设置单位");
        int state = unitPresenter.setUint(distanceMode, weightMode, temperatureMode, timeMode);
        return state;
    }

    public void setDefaultUnit() {
        showMessage("设置默认单位");
        unitPresenter.setDefaultUnit();
    }

    public boolean is24HourFormat() {
        showMessage("是否是24小时格式");
        return DateFormat.is24HourFormat(context);
    }

    /**
     * 设置单位
     */
    public int setUint(int distanceMode) {
        showMessage("设置单位");
        int state = unitPresenter.setUint(distanceMode);
        return state;
    }

    public void setUnitToDb(int distanceMode) {
        showMessage("插入到数据库");
        Units units = new Units();
        boolean sendToBle = false;
        unitPresenter.setUnit(units, sendToBle);
    }

    /**
     * 是否保存了单位
     */
    public boolean isUintsSaved() {
        showMessage("是否已保存单位数据");
        return DBHelper.getInstance().isUnitsSaved(getBindId());
    }

    public Units getUnits() {
        showMessage("获取单位数据");
        return unitPresenter.getUnits();
    }

    /**
     * Reads the raw system setting. An unset value (null) gives false, whereas is24HourFormat
     * falls back to the locale default.
     */
    public boolean is24() {
        showMessage("是否是24小时制");
        String string = Settings.System.getString(
                context.getContentResolver(),
                Settings.System.TIME_12_24);
        return "24".equals(string);
    }

    public int setHeartRateInterval(HeartRateInterval heartRateInterval) {
        int state;
        if (isConnectSuccess()) {
            showMessage("设置心率区间");
            // The caller's object is changed: its device id is overwritten with the bound id
            // before it is stored.
            heartRateInterval.setDId(getBindId());
            DBHelper.getInstance().addHeartRateInterval(heartRateInterval);
            state = setHeartRateIntervalToDevice(heartRateInterval);
        } else {
            showMessage("设置心率区间失败");
            state = isAvailable();
        }
        return state;
    }

    private int setHeartRateIntervalToDevice(HeartRateInterval heartRateInterval) {
        HeartRateIntervalCmd hric = new HeartRateIntervalCmd();
        hric.aerobicThreshold = heartRateInterval.getAerobicThreshold();
        hric.burnFatThreshold = heartRateInterval.getBurnFatThreshold();
        hric.limintThreshold = heartRateInterval.getLimintThreshold();
        hric.userMaxHR = heartRateInterval.getMaxValue();
        return writeJsonData(hric, ProtocolEvt.SET_HEART_RATE_INTERVAL);
    }

    public HeartRateInterval getHeartRateInterval() {
        showMessage("获取心率区间");
        HeartRateInterval hrInterval = DBHelper.getInstance().getHeartRateInterval(getBindId());
        if (hrInterval == null) {
            hrInterval = new HeartRateInterval(getBindId());
        }
        return hrInterval;
    }

    /**
     * 设置心率模式
     */
    public int setHeartRateMode(int heartRateMode) {
        int state;
        if (isConnectSuccess()) {
            showMessage("设置心率模式");
            HeartRateMode mHeartRateMode = getHeartRateModeNew();
            mHeartRateMode.setMode(heartRateMode);
            // The mode is kept as JSON in shared preferences, not in the database, and is saved
            // before the write.
            BleSharedPreferences.getInstance().setHeartRateMode(
                    GsonUtil.toJson(mHeartRateMode));

            state = writeJsonData(mHeartRateMode, ProtocolEvt.SET_HEART_RATE_MODE);
        } else {
            showMessage("设置心率模式失败");
            state = isAvailable();
        }
        return state;
    }

    public int setHeartRateMode(HeartRateMode heartRateMode) {
        showMessage("设置心率模式");
        return setHeartRateMode(heartRateMode.getMode());
    }

    /**
     * 获取心率模式
     */
    public int getHeartRateMode() {
        showMessage("获取心率模式");
        return getHeartRateModeNew().getMode();
    }

    public HeartRateMode getHeartRateModeNew() {
        showMessage("获取心率模式");
        HeartRateMode hrMode;

        String json = BleSharedPreferences.getInstance().getHeartRateMode();

        // With no stored JSON, a fresh mode for the bound device is returned without being saved.
        if (TextUtils.isEmpty(json)) {
            hrMode = new HeartRateMode(getBindId());
        } else {
            hrMode = GsonUtil.analysisJsonToObject(json, HeartRateMode.class);
        }

        return hrMode;
    }

    /**
     * 是否保存了心率模式
     */
    public boolean isHeartRateModeSaved() {
        showMessage("是否保存了心率模式");
        return DBHelper.getInstance().isHeartRateModeSaved(getBindId());
    }

    /**
     * 发送电话通知
     *
     * @param title
     * @param content
     */
    public int setCallEvt(String title, String content) {
        showMessage("设置电话提醒");
        // Title and content are encoded as UTF-8 bytes before being handed to the native command.
        return isConnectSuccess() ? ProtocolSetCmd.getInstance().ProtocolSetCallEvt(
                ByteDataConvertUtil.StringToByte(title, CHAR_ENCODE),
                ByteDataConvertUtil.StringToByte(content, CHAR_ENCODE)) : isAvailable();
    }

    /**
     * 发送停止电话提醒的命令
     */
    public int stopCall() {
        int state;
        if (isConnectSuccess()) {
            showMessage("停止电话提醒");
            state = sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET, ProtocolEvt.SET_NOTICE_STOP_CALL);
        } else {
            showMessage("停止电话提醒失败");
            state = isAvailable();
        }
        return state;
    }

    /**
     * 发送短信提醒
     *
     * @param msgCmd
     * @param contact
     * @param number
     * @param content
     */
    public int setSmsEvt(int msgCmd, String contact, String number, String content) {
        showMessage("设置信息提醒");
        return isConnectSuccess() ? ProtocolSetCmd.getInstance().ProtocolSetNoticeEvt(
                msgCmd,
                ByteDataConvertUtil.StringToByte(
                        DeviceMessageNoticeUtil.getTitle(contact),
                        CHAR_ENCODE),
                ByteDataConvertUtil.StringToByte(
                        DeviceMessageNoticeUtil.getPhoneNumber(number),
                        CHAR_ENCODE),
                ByteDataConvertUtil.StringToByte(
                        DeviceMessageNoticeUtil.getContent(content),
                        CHAR_ENCODE))
                : isAvailable();
    }

    /**
     * Stored locally only; nothing is sent to the device.
     */
    public void setWeekStart(int week) {
        BleSharedPreferences.getInstance().setWeekStart(week);
    }

    public void addHealthSport(HealthSport sport) {
        showMessage("添加运动汇总数据");
        // A null sport is silently ignored.
        if (sport != null) {
            DBHelper.getInstance().addHealthSport(sport);
        }
    }

    /**
     * 按年月日删除运动数据
     *
     * @param year
     * @param month
     * @param day
     */
    public void deleteHealthSportByDate(int year, int month, int day) {
        showMessage("删除运动数据");
        DBHelper.getInstance().deleteHealthSport(getBindId(), year, month, day);
    }

    @Deprecated
    public void deleteHealthSport(Date date) {
        showMessage("根据日期删除运动汇总数据");
        if (date != null) {
            DBHelper.getInstance().deleteHealthSport(getBindId(), date);
        }
    }

    /**
     * No device id is passed, so this is not limited to the bound device.
     */
    public void clearHealthSport() {
        showMessage("清除所有的运动汇总数据");
        DBHelper.getInstance().deleteAllHealthSport();
    }
}
