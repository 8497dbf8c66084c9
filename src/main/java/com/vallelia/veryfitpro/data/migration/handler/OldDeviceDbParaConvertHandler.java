/*
 * Copies per-device settings from an old database into the current app once a migration has
 * identified the old bound device. handle resolves the device name to its id in the supplied map,
 * then runs nine converters in a fixed order. Each converter returns quietly if its table is
 * absent or holds no matching row; otherwise it reads the first row through the DAO session and
 * converts it. Most results are queued on BLEManager as pending device settings, while
 * notification switches are stored in preferences as JSON and user details also go to the app's
 * own user stores.
 */
package com.vallelia.veryfitpro.data.migration.handler;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.protocol.model.Alarm;
import com.vallelia.ble.protocol.model.DisplayMode;
import com.vallelia.ble.protocol.model.HeartRateInterval;
import com.vallelia.ble.protocol.model.LongSit;
import com.vallelia.ble.protocol.model.NotDisturbPara;
import com.vallelia.ble.protocol.model.UserInfo;
import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.data.database.ProDbUtils;
import com.vallelia.veryfitpro.data.database.bean.NoticeOnOff;
import com.vallelia.veryfitpro.data.migration.old.bean.OldAlarmNotify;
import com.vallelia.veryfitpro.data.migration.old.bean.OldAlarmNotifyDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldDisplayMode;
import com.vallelia.veryfitpro.data.migration.old.bean.OldDisplayModeDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldFindPhoneSwitch;
import com.vallelia.veryfitpro.data.migration.old.bean.OldFindPhoneSwitchDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHeartRateInterval;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHeartRateIntervalDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldLongSit;
import com.vallelia.veryfitpro.data.migration.old.bean.OldLongSitDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldMusicSwitch;
import com.vallelia.veryfitpro.data.migration.old.bean.OldMusicSwitchDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldNotDisturb;
import com.vallelia.veryfitpro.data.migration.old.bean.OldNotDisturbDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldNoticeSwitch;
import com.vallelia.veryfitpro.data.migration.old.bean.OldNoticeSwitchDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldUserInfos;
import com.vallelia.veryfitpro.data.migration.old.utils.SPOldUtils;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;
import com.vallelia.veryfitpro.data.sp.bean.ProUserInfo;
import com.vallelia.veryfitpro.module.me.MineInfoHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class OldDeviceDbParaConvertHandler {



    /**
     * Does nothing when oldDeviceName is empty or matches no value in deviceNames. The map is
     * scanned linearly, and the first entry whose value equals the name supplies the id, so
     * duplicate names resolve to whichever entry the map iterates first.
     */
    static void handle(String oldDeviceName, SQLiteDatabase db, DaoSession session, Map<Long, String> deviceNames) {

        if (TextUtils.isEmpty(oldDeviceName)) {
            return;
        }

        Long deviceId = null;
        for (Map.Entry<Long, String> entry : deviceNames.entrySet()) {
            if (oldDeviceName.equals(entry.getValue())) {
                deviceId = entry.getKey();
                break;
            }
        }

        if (deviceId == null) {
            return;
        }


        // The converters do not depend on each other. Each uses db only to check that its table
        // exists and reads rows through session, so a missing table skips just that one setting.
        handleAlarmNotify(db, session, deviceId);

        handleFindPhoneSwitch(db, session, deviceId);

        handleLongSit(db, session, deviceId);

        handleMusicSwitch(db, session, deviceId);

        handleNotDisturb(db, session, deviceId);

        handleNoticeSwitch(db, session, deviceId);

        handleUserInfo(db, session, deviceId);

        handleDisplayMode(db, session, deviceId);

        handleHeartRateInterval(db, session, deviceId);
    }

    private static void handleDisplayMode(SQLiteDatabase db, DaoSession session, Long deviceId) {
        // Only the mode field carries over; if the device has several rows, the first one returned
        // is used.
        if (!ProDbUtils.isTableExist(db,"DISPLAY_MODE")) {
            return;
        }

        List<OldDisplayMode> oldDisplayModes = session.getOldDisplayModeDao().queryBuilder()
                .where(OldDisplayModeDao.Properties.DId.eq(deviceId))
                .list();

        // A null or empty result ends this converter without queuing anything; every converter
        // below uses the same guard.
        if (oldDisplayModes == null || oldDisplayModes.size() == 0) {
            return;
        }

        OldDisplayMode oldDisplayMode = oldDisplayModes.get(0);
        DisplayMode displayMode = new DisplayMode();
        displayMode.mode = oldDisplayMode.mode;
        BLEManager.setDisplayModePending(displayMode);

    }

    private static void handleHeartRateInterval(SQLiteDatabase db, DaoSession session, Long deviceId) {
        if (!ProDbUtils.isTableExist(db,"HEART_RATE_INTERVAL")) {
            return;
        }

        List<OldHeartRateInterval> oldHeartRateIntervals = session.getOldHeartRateIntervalDao().queryBuilder()
                .where(OldHeartRateIntervalDao.Properties.DId.eq(deviceId))
                .list();

        if (oldHeartRateIntervals == null || oldHeartRateIntervals.size() == 0) {
            return;
        }

        OldHeartRateInterval oldHeartRateInterval = oldHeartRateIntervals.get(0);
        HeartRateInterval heartRateInterval = new HeartRateInterval();
        // The three thresholds copy across unchanged, and the old max value becomes the user
        // maximum heart rate.
        heartRateInterval.setLimintThreshold(oldHeartRateInterval.getLimintThreshold());
        heartRateInterval.setAerobicThreshold(oldHeartRateInterval.getAerobicThreshold());
        heartRateInterval.setBurnFatThreshold(oldHeartRateInterval.getBurnFatThreshold());
        heartRateInterval.setUserMaxHR(oldHeartRateInterval.getMaxValue());
        LogUtil.d("DeviceSynchPresenter:" + heartRateInterval.toString());
        BLEManager.setHeartRateIntervalPending(heartRateInterval);
    }

    private static void handleAlarmNotify(SQLiteDatabase db, DaoSession session, Long deviceId) {
        if (!ProDbUtils.isTableExist(db,"ALARM_NOTIFY")) {
            return;
        }

        List<OldAlarmNotify> oldAlarmNotifies = session.getOldAlarmNotifyDao().queryBuilder()
                .where(OldAlarmNotifyDao.Properties.DId.eq(deviceId))
                .list();

        if (oldAlarmNotifies == null || oldAlarmNotifies.size() == 0) {
            return;
        }

        // Each old alarm row becomes one Alarm that keeps its id, time, snooze, status and type.
        // The packed repetition integer is split into a seven-day array and an on/off flag.
        List<Alarm> alarmDbs = new ArrayList<>();
        for (OldAlarmNotify dbAlarm : oldAlarmNotifies) {
            // A fresh array is made for each alarm because getWeekRepeatInfo writes into it and
            // the Alarm is given that same array.
            boolean[] alarmDays = new boolean[7];
            int repetitions = dbAlarm.alarmRepetitions;
            Alarm alarmDb = new Alarm();
            alarmDb.setAlarmId(dbAlarm.alarmId);
            boolean on_off = getWeekRepeatInfo(alarmDays, repetitions);
            alarmDb.setOn_off(on_off);
            alarmDb.setWeekRepeat(alarmDays);
            alarmDb.setAlarmHour(dbAlarm.alarmHour);
            alarmDb.setAlarmMinute(dbAlarm.alarmMinute);
            alarmDb.setAlarmSnoozeDuration(dbAlarm.alarmSnoozeDuration);
            alarmDb.setAlarmStatus(dbAlarm.alarmStatus);
            alarmDb.setAlarmType(dbAlarm.alarmType);
            alarmDbs.add(alarmDb);
        }
        if (alarmDbs.size() > 0) {
            BLEManager.setAlarmPending(alarmDbs);
        }
    }

    /**
     * Decodes a packed repetition value: bit 0 is the on/off flag, and bits 1 to 7 fill
     * alarmDays[0] to alarmDays[6]. Example: repetitions 7 (binary 111) sets alarmDays[0] and
     * alarmDays[1] true, leaves the rest false, and returns true. Repetitions 6 gives the same two
     * days but returns false. All seven slots are overwritten, so the caller's array needs a
     * length of at least 7.
     */
    private static boolean getWeekRepeatInfo(boolean[] alarmDays, int repetitions) {
        boolean on_off = true;
        for (int i = 1; i < 8; i++) {
            int day = (repetitions >> i) & 1;
            if (day == 1) {
                alarmDays[i - 1] = true;
            } else {
                alarmDays[i - 1] = false;
            }
        }

        int v = repetitions & 1;
        if (v != 1) {
            on_off = false;
        }
        return on_off;
    }

    private static void handleFindPhoneSwitch(SQLiteDatabase db, DaoSession session, Long deviceId) {
        if (!ProDbUtils.isTableExist(db,"FIND_PHONE_ON_OFF")) {
            return;
        }
        List<OldFindPhoneSwitch> oldFindPhoneSwitches = session.getOldFindPhoneSwitchDao().queryBuilder()
                .where(OldFindPhoneSwitchDao.Properties.DId.eq(deviceId))
                .list();

        if (oldFindPhoneSwitches == null || oldFindPhoneSwitches.size() == 0) {
            return;
        }
        // Only the first row's switch is queued.
        BLEManager.setFindPhoneSwitchPending(oldFindPhoneSwitches.get(0).getOnOff());
    }

    private static void handleLongSit(SQLiteDatabase db, DaoSession session, Long deviceId) {
        if (!ProDbUtils.isTableExist(db,"LONG_SIT")) {
            return;
        }
        List<OldLongSit> oldLongSits = session.getOldLongSitDao().queryBuilder()
                .where(OldLongSitDao.Properties.DId.eq(deviceId))
                .list();
        if (oldLongSits == null || oldLongSits.size() == 0) {
            return;
        }

        // Long-sit repetitions use the same bit layout as alarms, so the shared decoder yields the
        // weekday array and the enabled flag. Start, end and interval copy across unchanged.
        boolean[] weeks = new boolean[7];
        OldLongSit oldLongSit = oldLongSits.get(0);
        LongSit longSit = new LongSit();
        int repetitions = oldLongSit.getRepetitions();
        boolean onOff = getWeekRepeatInfo(weeks, repetitions);
        longSit.setOnOff(onOff);
        longSit.setWeeks(weeks);
        longSit.setStartHour(oldLongSit.getStartHour());
        longSit.setStartMinute(oldLongSit.getStartMinute());
        longSit.setEndHour(oldLongSit.getEndHour());
        longSit.setEndMinute(oldLongSit.getEndMinute());
        longSit.setInterval(oldLongSit.getInterval());
        BLEManager.setLongSitPending(longSit);
    }

    private static void handleMusicSwitch(SQLiteDatabase db, DaoSession session, Long deviceId) {
        if (!ProDbUtils.isTableExist(db,"MUSIC_ONOFF")) {
            return;
        }
        List<OldMusicSwitch> oldMusicSwitches = session.getOldMusicSwitchDao().queryBuilder()
                .where(OldMusicSwitchDao.Properties.DId.eq(deviceId))
                .list();

        if (oldMusicSwitches == null || oldMusicSwitches.size() == 0) {
            return;
        }

        OldMusicSwitch oldMusicSwitch = oldMusicSwitches.get(0);
        boolean onOff = oldMusicSwitch.getOnOff();
        BLEManager.setMusicSwitchPending(onOff);
    }


    private static void handleNotDisturb(SQLiteDatabase db, DaoSession session, Long deviceId) {

        if (!ProDbUtils.isTableExist(db,"DO_NOT_DISTURB")){
            return;
        }

        List<OldNotDisturb> oldNotDisturbs = session.getOldNotDisturbDao().queryBuilder()
                .where(OldNotDisturbDao.Properties.DId.eq(deviceId))
                .list();

        if (oldNotDisturbs == null || oldNotDisturbs.size() == 0) {
            return;
        }

        OldNotDisturb oldNotDisturb = oldNotDisturbs.get(0);
        NotDisturbPara notDisturbPara = new NotDisturbPara();
        // The old boolean becomes the integer code held by NotDisturbPara: true maps to 0xaa and
        // false to 0x55.
        notDisturbPara.onOFf = oldNotDisturb.onOFf ? 0xaa : 0x55;
        notDisturbPara.startHour = (oldNotDisturb.startHour);
        notDisturbPara.startMinute = (oldNotDisturb.startMinute);
        notDisturbPara.endHour = (oldNotDisturb.endHour);
        notDisturbPara.endMinute = (oldNotDisturb.endMinute);
        BLEManager.setNotDisturbParaPending(notDisturbPara);

    }

    private static void handleNoticeSwitch(SQLiteDatabase db, DaoSession session, Long deviceId) {

        if (!ProDbUtils.isTableExist(db,"NOTICE_ON_OFF")) {
            return;
        }

        List<OldNoticeSwitch> oldNoticeSwitches = session.getOldNoticeSwitchDao().queryBuilder()
                .where(OldNoticeSwitchDao.Properties.DId.eq(deviceId))
                .list();

        if (oldNoticeSwitches == null || oldNoticeSwitches.size() == 0) {
            return;
        }
        // Notification switches are not queued on BLEManager. Instead, the old row's per-app flags
        // and a few values kept only in old shared preferences are merged into one NoticeOnOff and
        // stored as JSON under INTELLIGENT_LIST_STATE.
        OldNoticeSwitch oldNoticeSwitch = oldNoticeSwitches.get(0);
        NoticeOnOff noticeOnOff = new NoticeOnOff();

        noticeOnOff.CalendaronOff = oldNoticeSwitch.getCalendaronOff();
        noticeOnOff.EmailonOff = oldNoticeSwitch.getEmailonOff();
        noticeOnOff.MsgonOff = oldNoticeSwitch.getMsgonOff();
        noticeOnOff.WxonOff = oldNoticeSwitch.getWxonOff();
        noticeOnOff.QQonOff = oldNoticeSwitch.getQQonOff();
        noticeOnOff.WeiboonOff = oldNoticeSwitch.getWeiboonOff();
        noticeOnOff.FacebookonOff = oldNoticeSwitch.getFacebookonOff();
        noticeOnOff.TwitteronOff = oldNoticeSwitch.getTwitteronOff();
        noticeOnOff.WhatsapponOff = oldNoticeSwitch.getWhatsapponOff();
        noticeOnOff.MessengeronOff = oldNoticeSwitch.getMessengeronOff();
        noticeOnOff.InstagramonOff = oldNoticeSwitch.getInstagramonOff();
        noticeOnOff.LinkedinonOff = oldNoticeSwitch.getLinkedinonOff();

        noticeOnOff.setCallonOff(oldNoticeSwitch.getCallonOff());

        // These switches are read from old shared preferences rather than the table, with false
        // (or 3 for callDelayTime) passed as the default. The casts require the stored values to
        // be Boolean and Integer.
        noticeOnOff.vKontakteOnOff= (Boolean) SPOldUtils.get("VKontakte_KEY",false);
        noticeOnOff.lineOnOff= (Boolean) SPOldUtils.get("Line_KEY",false);
        noticeOnOff.viberOnOff= (Boolean) SPOldUtils.get("Viber_KEY",false);
        noticeOnOff.kakaoTalkOnOff = (Boolean) SPOldUtils.get("KakaoTalk_KEY",false);
        noticeOnOff.skype = (Boolean) SPOldUtils.get("Skey_KEY", false);
        noticeOnOff.gmailOnOff = (Boolean) SPOldUtils.get("GMAIL_KEY", false);
        noticeOnOff.outLookOnOff = (Boolean) SPOldUtils.get("OUTLOOK_KEY", false);
        noticeOnOff.snapchatOnOff = (Boolean) SPOldUtils.get("SNAPCHAT_KEY", false);
        noticeOnOff.callDelayTime = (Integer) SPOldUtils.get("PHONE_VALUE", 3);

        SPUtils.put("INTELLIGENT_LIST_STATE", GsonUtil.toJson(noticeOnOff));

    }

    /**
     * Unlike the other converters, the query is not filtered by deviceId, so the first row of the
     * whole user table is used. Its data is written to three places: the pending device UserInfo,
     * ProSpDataManager and MineInfoHelper.
     */
    private static void handleUserInfo(SQLiteDatabase db, DaoSession session, Long deviceId) {
        if (!ProDbUtils.isTableExist(db,"USERINFOS")) {
            return;
        }

        List<OldUserInfos> oldUserInfos = session.getOldUserInfosDao().queryBuilder().list();
        if (oldUserInfos == null || oldUserInfos.size() == 0) {
            return;
        }
        OldUserInfos oldUserInfo = oldUserInfos.get(0);
        UserInfo userInfo = new UserInfo();

        userInfo.weight = oldUserInfo.weight;
        userInfo.year = oldUserInfo.year;
        userInfo.month = oldUserInfo.month;
        userInfo.day = oldUserInfo.day;
        userInfo.gender = oldUserInfo.gender;
        userInfo.height = oldUserInfo.height;
        BLEManager.setUserInfoPending(userInfo);

        // ProUserInfo also carries the old sleep and sport data fields, but no weight.
        ProUserInfo proUserInfo = new ProUserInfo();
        proUserInfo.userName = oldUserInfo.userName;
        proUserInfo.year = oldUserInfo.year;
        proUserInfo.month = oldUserInfo.month;
        proUserInfo.day = oldUserInfo.day;
        proUserInfo.gender = oldUserInfo.gender;
        proUserInfo.height = oldUserInfo.height;
        proUserInfo.sleepData = oldUserInfo.sleepData;
        proUserInfo.sportData = oldUserInfo.sportData;
        ProSpDataManager.saveUserInfo(proUserInfo);

        // For the UserBean, weight and height are read from the current app preferences rather
        // than the old row, while birth date, gender and name come from the old row.
        UserBean user = new UserBean();
        user.year = oldUserInfo.year;
        user.month = oldUserInfo.month;
        user.day = oldUserInfo.day;
        user.gender = oldUserInfo.gender;
        user.weight = AppSharedPreferencesUtils.getInstance().getUserWeight();
        user.height = AppSharedPreferencesUtils.getInstance().getUserHeight();
        user.username = oldUserInfo.userName;

        MineInfoHelper.saveUserInfo(user);
    }
}
