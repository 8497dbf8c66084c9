/*
 * Keeps one shared greenDAO session over the local SQLite file blesdk_solmeza.db and offers add,
 * lookup, delete and range-query methods for device settings, bound devices, user records and
 * synced activity, step, sleep and heart-rate data. getInstance hands out the single DBHelper, and
 * getDaoSession must run before any other data method, because every query reads the daoSession
 * field directly and never creates it. Settings tables are keyed by a device id and mostly written
 * with insertOrReplace, while synced health rows are appended with plain insert, so replacing a
 * day's data means calling the matching delete first. Period queries turn a year, month, week or
 * day into inclusive start and end bounds through TimeUtils or through getDayStartDate,
 * getWeekStartDate and similar helpers reached via BaseHelper, then filter by an id column and
 * those bounds and order by Date.
 */
package com.solmeza.multi.nativedatabase;

import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.solmeza.multi.util.TimeUtils;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.Date;
import java.util.List;

/**
 * Holds no state beyond the lazily created DaoMaster and DaoSession; every public data method
 * builds one greenDAO query against the shared session and runs it at once.
 */
public class DBHelper extends BaseHelper {
    /**
     * The one shared helper, created on the first getInstance call; the private constructor keeps
     * other code from making a second one.
     */
    private static DBHelper instance;

    private DBHelper() {

    }

    /**
     * Creates the helper on first use and returns that same object on every later call, so the
     * DaoMaster and DaoSession it caches are shared by all callers.
     */
    public static DBHelper getInstance() {
        if (instance == null) {
            instance = new DBHelper();
        }
        return instance;
    }

    /**
     * File name handed to the open helper; changing it points the app at a different database
     * file, and rows in the old file are no longer read.
     */
    public static final String dbName = "blesdk_solmeza.db";

    /**
     * Built once by getDaoMaster over a writable database and reused; the single DaoSession comes
     * from it.
     */
    private DaoMaster daoMaster;
    /**
     * Assigned only inside getDaoSession. All query methods read this field directly, so until
     * getDaoSession has been called once it is null and any of them throws NullPointerException.
     */
    private DaoSession daoSession;

    /**
     * Opens the database on first call with the context held by ProtocolUtils, so that context
     * must already be set. greenDAO's DevOpenHelper drops and recreates all tables when the schema
     * version changes, so stored rows do not survive a schema upgrade.
     */
    public DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(ProtocolUtils.getInstance().getContext(), dbName, null);
            // getWritableDatabase creates the file and tables on first run; the DaoMaster keeps
            // that database handle for the rest of the helper's life.
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }

        return daoMaster;
    }

    /**
     * Creates the session once from the DaoMaster, opening the database first if needed, and
     * returns the cached session afterwards. A greenDAO session caches loaded entities by key, so
     * all callers sharing this one session are handed the same objects for a given row.
     */
    public DaoSession getDaoSession() {
        if (daoSession == null) {
            // The check only avoids a redundant call; getDaoMaster repeats the same null check
            // itself.
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }

            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    /**
     * 添加久坐
     */
    public void addLongSit(LongSit longSit) {
        // Plain insert appends a row and does not replace an existing LongSit for the same device,
        // which is why updataLongSit deletes first.
        daoSession.getLongSitDao().insert(longSit);
    }

    /**
     * 判断该设备的久坐是否存在
     */
    public boolean isLongSitSaved(long did) {
        // Counts the rows whose DId equals did and reports whether at least one exists; the rows
        // themselves are never loaded.
        QueryBuilder<LongSit> qb = daoSession.getLongSitDao().queryBuilder();
        qb.where(LongSitDao.Properties.DId.eq(did));
        qb.buildCount().count();
        if (qb.buildCount().count() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 更新久坐
     */
    public void updataLongSit(LongSit longSit) {
        // Deletes every LongSit row carrying this DId, then inserts the given object, so
        // afterwards the device holds just this row; calling addLongSit alone would leave the
        // older rows in place.
        deleteLongSit(longSit.getDId());
        addLongSit(longSit);
    }

    /**
     * 删除久坐
     */
    public void deleteLongSit(long did) {
        QueryBuilder<LongSit> qb = daoSession.getLongSitDao().queryBuilder();
        DeleteQuery<LongSit> bd = qb.where(LongSitDao.Properties.DId.eq(did)).buildDelete();
        // executeDeleteWithoutDetachingEntities removes the rows in SQL only; LongSit objects
        // already loaded into the session cache stay attached and can still be handed back by a
        // load on their key. Every delete query in this class uses this same call.
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * DId == did的LongSit
     */
    public LongSit getLongSit(long did) {
        // Filters on DId and leaves choosing the single result to DbDataCompatibility.getRealData,
        // the path every single-row lookup in this class takes.
        QueryBuilder<LongSit> qb = daoSession.getLongSitDao().queryBuilder()
                .where(LongSitDao.Properties.DId.eq(did));
        return DbDataCompatibility.getRealData(qb);
    }

    /**
     * 添加闹钟
     */
    public void addAlarm(AlarmNotify alarm) {
        // Appends with plain insert; several alarm rows per DId are expected, as getAllAlarms
        // returns a list for one DId.
        daoSession.getAlarmNotifyDao().insert(alarm);
    }

    /**
     * 判断该闹钟是否存在
     */
    public boolean isAlarmSaved(int did) {
        // True when at least one alarm row carries this DId; no AlarmId is checked, so it tells
        // whether the device has any alarm stored.
        QueryBuilder<AlarmNotify> qb = daoSession.getAlarmNotifyDao().queryBuilder();
        qb.where(AlarmNotifyDao.Properties.DId.eq(did));
        qb.buildCount().count();
        if (qb.buildCount().count() > 0) {
            return true;
        }
        return false;
    }

    /**
     * DId == did 的所有闹钟并按照AlarmId从小 - 大排序
     *
     * @return 从小到大排序的所有闹钟
     */
    public List<AlarmNotify> getAllAlarms(long did) {
        // All alarms of one device sorted by AlarmId ascending; a did with no rows yields an empty
        // list rather than null.
        QueryBuilder<AlarmNotify> qb = daoSession.getAlarmNotifyDao().queryBuilder();
        qb.where(AlarmNotifyDao.Properties.DId.eq(did));
        qb.orderAsc(AlarmNotifyDao.Properties.AlarmId);
        return qb.list();
    }

    /**
     * 清除所有闹钟
     */
    public void clearAlarms() {
        // Empties the whole alarm table, for every device, not only one DId.
        daoSession.getAlarmNotifyDao().deleteAll();
    }

    /**
     * Shared accessor so the user-info methods all reach the same DAO from the session.
     */
    private UserinfosDao getUserinfosDao() {
        return daoSession.getUserinfosDao();
    }

    public void addUserInfo(Userinfos userInfo) {
        // Plain insert; use upDataUserInfo to replace a user's existing row.
        getUserinfosDao().insert(userInfo);
    }

    public void deleteUserInfo(int userId) {
        // Removes every user-info row whose UserId matches.
        QueryBuilder<Userinfos> qb = getUserinfosDao().queryBuilder();
        DeleteQuery<Userinfos> bd = qb.where(UserinfosDao.Properties.UserId.eq(userId)).buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    public void upDataUserInfo(Userinfos userInfo) {
        // A null argument is ignored and nothing is deleted; otherwise every row with the same
        // UserId is removed before the given one is inserted, leaving exactly one row for that
        // user.
        if (userInfo != null) {
            deleteUserInfo(userInfo.getUserId());
            addUserInfo(userInfo);
        }
    }

    public Userinfos getUserInfo(int userId) {
        // Single lookup by UserId through DbDataCompatibility.getRealData.
        QueryBuilder<Userinfos> qb = getUserinfosDao().queryBuilder();
        qb.where(UserinfosDao.Properties.UserId.eq(userId));
        return DbDataCompatibility.getRealData(qb);
    }


    /**
     * 存储新的设备基本信息
     */
    public void addBasicInfos(BasicInfos basicInfos) {
        // insertOrReplace overwrites a stored row with the same primary key instead of failing as
        // plain insert would; whether a second object for the same DId replaces the first
        // therefore depends on the primary key the object carries. All the settings add methods
        // below behave this way.
        daoSession.getBasicInfosDao().insertOrReplace(basicInfos);
    }

    /**
     * DId == did的BasicInfos，did为-1时返回null
     */
    public BasicInfos getBasicInfos(long did) {
        // Logs the requested id before the lookup, even when the -1 guard below skips the query.
        DebugLog.d("添加设备信息did=" + did);
        BasicInfos infos = null;
        // Only -1 is skipped; any other value, including 0 or other negatives, is queried
        // normally.
        if (did != -1) {
            QueryBuilder<BasicInfos> qb = daoSession.getBasicInfosDao().queryBuilder();
            qb.where(BasicInfosDao.Properties.DId.eq(did));
            infos = DbDataCompatibility.getRealData(qb);
        }
        return infos;
    }

    /**
     * 添加绑定设备到本地数据库
     */
    public void addUserDeivce(UserDeivce userDeivce) {
        // Plain insert; an existing device row is not overwritten, which is why updataUserDeivce
        // deletes by Id first.
        daoSession.getUserDeivceDao().insert(userDeivce);
    }


    /**
     * 判断该绑定设备是否存在
     */
    public boolean isUserDeivceSaved(int userId) {
        // Checks by UserId: true when this user has at least one bound device row, whichever
        // device it is.
        QueryBuilder<UserDeivce> qb = daoSession.getUserDeivceDao().queryBuilder();
        qb.where(UserDeivceDao.Properties.UserId.eq(userId));
        qb.buildCount().count();
        if (qb.buildCount().count() > 0) {
            return true;
        }
        return false;
    }


    /**
     * 获取指定用户的所有绑定设备
     *
     * @return 按照Id从小到大排序
     */
    public List<UserDeivce> getAllUserDeivce(int userId) {
        // Filters on UserId and sorts by the row Id ascending; a user with no bound devices yields
        // an empty list, not null.
        QueryBuilder<UserDeivce> qb = daoSession.getUserDeivceDao().queryBuilder();
        qb.where(UserDeivceDao.Properties.UserId.eq(userId));
        qb.orderAsc(UserDeivceDao.Properties.Id);
        return qb.list();
    }

    /**
     * UserDeivce表的id == did的数据
     */
    public UserDeivce getUserDeivce(long did) {
        // Here did is matched against the Id column, not a DId column; deleteUserDeivce and
        // updataUserDeivce use the same Id key.
        QueryBuilder<UserDeivce> qb = daoSession.getUserDeivceDao().queryBuilder()
                .where(UserDeivceDao.Properties.Id.eq(did));
        return DbDataCompatibility.getRealData(qb);
    }

    /**
     * 根据mac地址获取到设备
     */
    public UserDeivce getIdByMac(String mac) {
        // Finds the bound device whose MacAddress equals mac through an exact SQL equality,
        // resolved to one row by getRealData.
        QueryBuilder<UserDeivce> qb = daoSession.getUserDeivceDao().queryBuilder()
                .where(UserDeivceDao.Properties.MacAddress.eq(mac));
        return DbDataCompatibility.getRealData(qb);
    }

    /**
     * 删除ID == did的UserDeivce
     */
    public void deleteUserDeivce(long did) {
        QueryBuilder<UserDeivce> qb = daoSession.getUserDeivceDao().queryBuilder();
        // Deletes by the Id column, the same key getUserDeivce reads.
        DeleteQuery<UserDeivce> bd = qb.where(UserDeivceDao.Properties.Id.eq(did)).buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 更新指定的UserDeivce
     */
    public void updataUserDeivce(UserDeivce userDeivce) {
        // Deletes the stored row with the entity's own Id, then inserts the entity, so the row is
        // rewritten with all the new field values; the entity's Id must be that of the stored row
        // for the old one to go.
        deleteUserDeivce(userDeivce.getId());
        addUserDeivce(userDeivce);
    }

    /**
     * 添加防丢属性
     */
    public void addAntilostInfos(AntilostInfos infos) {
        // Same insertOrReplace behaviour as addBasicInfos.
        daoSession.getAntilostInfosDao().insertOrReplace(infos);
    }

    /**
     * DId == did的AntilostInfos
     */
    public AntilostInfos getAntilostInfos(long did) {
        // Single lookup by DId through getRealData.
        QueryBuilder<AntilostInfos> qb = daoSession.getAntilostInfosDao().queryBuilder()
                .where(AntilostInfosDao.Properties.DId.eq(did));
        return DbDataCompatibility.getRealData(qb);
    }


    /**
     * 判断该设备的单位是否存在
     */
    public boolean isUnitsSaved(long dId) {
        // Same existence count as isLongSitSaved, against the units table.
        QueryBuilder<Units> qb = daoSession.getUnitsDao().queryBuilder();
        qb.where(UnitsDao.Properties.DId.eq(dId));
        qb.buildCount().count();
        if (qb.buildCount().count() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 添加或更新单位类型
     */
    public void addUnits(Units units) {
        daoSession.getUnitsDao().insertOrReplace(units);
    }

    /**
     * DId == did的Units
     */
    public Units getUnits(long did) {
        // Single lookup by DId through getRealData.
        QueryBuilder<Units> qb = daoSession.getUnitsDao().queryBuilder()
                .where(UnitsDao.Properties.DId.eq(did));
        return DbDataCompatibility.getRealData(qb);
    }

    /**
     * 添加或更新实时健康数据
     */
    public void addRealTimeHealthData(RealTimeHealthData data) {
        // insertOrReplace, as in addBasicInfos, so a second write with the same primary key
        // overwrites rather than adds.
        daoSession.getRealTimeHealthDataDao().insertOrReplace(data);
    }

    /**
     * DId == did的RealTimeHealthData
     */
    public RealTimeHealthData getRealTimeHealthData(long did) {
        // Latest stored real-time values for one device, by DId.
        QueryBuilder<RealTimeHealthData> qb = daoSession.getRealTimeHealthDataDao()
                .queryBuilder().where(RealTimeHealthDataDao.Properties.DId.eq(did));
        return DbDataCompatibility.getRealData(qb);
    }

    /**
     * 添加或更新功能开关
     */
    public void addFunctionInfos(FunctionInfos infos) {
        // From here through addUpHandGestrue each device setting has an insertOrReplace writer
        // paired with a getter that matches DId and resolves one row through getRealData.
        daoSession.getFunctionInfosDao().insertOrReplace(infos);
    }


    /**
     * Single lookup by DId.
     */
    public FunctionInfos getFunctionInfos(long did) {
        QueryBuilder<FunctionInfos> qb = daoSession.getFunctionInfosDao().queryBuilder().
                where(FunctionInfosDao.Properties.DId.eq(did));
        return DbDataCompatibility.getRealData(qb);
    }

    public void addFindPhone(FindPhoneOnOff onOff) {
        // Writes the find-phone switch with insertOrReplace.
        daoSession.getFindPhoneOnOffDao().insertOrReplace(onOff);
    }

    public FindPhoneOnOff getFindPhone(long did) {
        QueryBuilder<FindPhoneOnOff> qb = daoSession.getFindPhoneOnOffDao().queryBuilder().
                where(FindPhoneOnOffDao.Properties.DId.eq(did));
        return DbDataCompatibility.getRealData(qb);
    }

    public void addScreenMode(DisplayMode mode) {
        // Stored in the DisplayMode table although the method names say screen mode.
        daoSession.getDisplayModeDao().insertOrReplace(mode);
    }

    public DisplayMode getScreenMode(long did) {
        QueryBuilder<DisplayMode> qb = daoSession.getDisplayModeDao().queryBuilder().
                where(DisplayModeDao.Properties.DId.eq(did));
        return DbDataCompatibility.getRealData(qb);
    }

    public void addHeartRateInterval(HeartRateInterval interval) {
        daoSession.getHeartRateIntervalDao().insertOrReplace(interval);
    }

    public HeartRateInterval getHeartRateInterval(long did) {
        // Single lookup by DId; the blank line before the return holds no step.
        QueryBuilder<HeartRateInterval> qb = daoSession.getHeartRateIntervalDao().queryBuilder().
                where(HeartRateIntervalDao.Properties.DId.eq(did));

        return DbDataCompatibility.getRealData(qb);
    }

    public void addHeartRateMode(HeartRateMode mode) {
        daoSession.getHeartRateModeDao().insertOrReplace(mode);
    }

    public boolean isHeartRateModeSaved(long dId) {
        // Same existence count as isUnitsSaved, against the heart-rate-mode table.
        QueryBuilder<HeartRateMode> qb = daoSession.getHeartRateModeDao().queryBuilder();
        qb.where(HeartRateModeDao.Properties.DId.eq(dId));
        qb.buildCount().count();
        if (qb.buildCount().count() > 0) {
            return true;
        }
        return false;
    }

    public HeartRateMode getHeartRateMode(long did) {
        QueryBuilder<HeartRateMode> qb = daoSession.getHeartRateModeDao().queryBuilder().
                where(HeartRateModeDao.Properties.DId.eq(did));
        return DbDataCompatibility.getRealData(qb);
    }

    public void addMusicOnoff(MusicOnoff onoff) {
        daoSession.getMusicOnoffDao().insertOrReplace(onoff);
    }

    public MusicOnoff getMusicOnoff(long did) {
        QueryBuilder<MusicOnoff> qb = daoSession.getMusicOnoffDao().queryBuilder().
                where(MusicOnoffDao.Properties.DId.eq(did));
        return DbDataCompatibility.getRealData(qb);
    }

    public void addDoNotDisturb(DoNotDisturb doNotDisturb) {
        daoSession.getDoNotDisturbDao().insertOrReplace(doNotDisturb);
    }

    public DoNotDisturb getDoNotDisturb(long did) {
        QueryBuilder<DoNotDisturb> qb = daoSession.getDoNotDisturbDao().queryBuilder().
                where(DoNotDisturbDao.Properties.DId.eq(did));
        return DbDataCompatibility.getRealData(qb);
    }

    public void addHandMode(HandParam parm) {
        // Writes the HandParam row read back by getHandMode.
        daoSession.getHandParamDao().insertOrReplace(parm);
    }

    public HandParam getHandMode(long did) {
        QueryBuilder<HandParam> qb = daoSession.getHandParamDao().queryBuilder().
                where(HandParamDao.Properties.DId.eq(did));
        return DbDataCompatibility.getRealData(qb);
    }

    public void addNotice(NoticeOnOff onOff) {
        daoSession.getNoticeOnOffDao().insertOrReplace(onOff);
    }

    public NoticeOnOff getNotice(long did) {
        QueryBuilder<NoticeOnOff> qb = daoSession.getNoticeOnOffDao().queryBuilder().
                where(NoticeOnOffDao.Properties.DId.eq(did));
        return DbDataCompatibility.getRealData(qb);
    }

    public void addUpHandGestrue(UpHandGestrue upHandGestrue) {
        // Writes the raise-hand gesture setting with insertOrReplace.
        daoSession.getUpHandGestrueDao().insertOrReplace(upHandGestrue);
    }

    public UpHandGestrue getUpHandGestrue(long did) {
        QueryBuilder<UpHandGestrue> qb = daoSession.getUpHandGestrueDao().queryBuilder()
                .where(UpHandGestrueDao.Properties.DId.eq(did));
        return DbDataCompatibility.getRealData(qb);
    }

    public boolean isUpHandSaved(long dId) {
        // Same existence count as isUnitsSaved, against the raise-hand gesture table.
        QueryBuilder<UpHandGestrue> qb = daoSession.getUpHandGestrueDao().queryBuilder();
        qb.where(UpHandGestrueDao.Properties.DId.eq(dId));
        qb.buildCount().count();
        if (qb.buildCount().count() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Shared accessor for the ActivityData queries below.
     */
    private ActivityDataDao getActivityDataDao() {
        return daoSession.getActivityDataDao();
    }

    /**
     * 添加计步数据库数据
     */
    public void addActivityData(ActivityData data) {
        // A null item is skipped instead of reaching insert; insert appends, so replacing a day's
        // data needs deleteActivityDataByDate first.
        if (data != null) {
            getActivityDataDao().insert(data);
        }
    }

    public void deleteActivityDataByDate(long did, long dateStart) {
        QueryBuilder<ActivityData> qb = getActivityDataDao().queryBuilder();
        // Matches Date by exact equality with dateStart, so only rows stored with that exact stamp
        // go; rows stamped later in the same day stay.
        DeleteQuery<ActivityData> bd = qb.where(qb.and(
                ActivityDataDao.Properties.DId.eq(did),
                ActivityDataDao.Properties.Date.eq(dateStart)))
                .buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    public void deleteActivityDataByDate(long did, long dateStart, long dateEnd) {
        QueryBuilder<ActivityData> qb = getActivityDataDao().queryBuilder();
        // Inclusive range: rows whose Date equals dateStart or dateEnd are deleted as well.
        DeleteQuery<ActivityData> bd = qb.where(qb.and(
                ActivityDataDao.Properties.DId.eq(did),
                ActivityDataDao.Properties.Date.ge(dateStart),
                ActivityDataDao.Properties.Date.le(dateEnd)))
                .buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 获取did和date范围内的ActivityData
     */
    public List<ActivityData> getActivityDataByDate(long did, long dateStart, long dateEnd) {
        QueryBuilder<ActivityData> qb = getActivityDataDao().queryBuilder();
        // Both bounds are inclusive and results come newest first; with dateStart greater than
        // dateEnd no row can match and the list is empty.
        qb.where(qb.and(
                ActivityDataDao.Properties.DId.eq(did),
                ActivityDataDao.Properties.Date.ge(dateStart),
                ActivityDataDao.Properties.Date.le(dateEnd)));
        qb.orderDesc(ActivityDataDao.Properties.Date);
        return qb.list();
    }

    public List<ActivityData> getAllActivityData(long did) {
        // Every ActivityData row of the device, newest Date first.
        QueryBuilder<ActivityData> qb = getActivityDataDao().queryBuilder();
        qb.where(ActivityDataDao.Properties.DId.eq(did));
        qb.orderDesc(ActivityDataDao.Properties.Date);
        return qb.list();
    }

    /**
     * 获取指定年份内的ActivityData
     */
    public List<ActivityData> getActivityDataByYear(long did, int year) {
        // The year span runs from the start stamp of month 1, day 1 to the end stamp of month 12,
        // day 31 via TimeUtils, fed to the inclusive range query.
        long startDate = TimeUtils.getDateToStampStart(year, 1, 1);
        long endDate = TimeUtils.getDateToStampEnd(year, 12, 31);
        return getActivityDataByDate(did, startDate, endDate);
    }

    /**
     * 获取指定月份内的ActivityData
     */
    public List<ActivityData> getActivityDataByMonth(long did, int year, int month) {
        long startDate = TimeUtils.getDateToStampStart(year, month, 1);
        // getMaxDayByYearMonth receives month - 1 while TimeUtils receives month itself; for month
        // 2 the calls are getDateToStampStart(year, 2, 1) and getMaxDayByYearMonth(year, 1). Keep
        // that offset if either call changes.
        int maxDay = getMaxDayByYearMonth(year, month - 1);
        long endDate = TimeUtils.getDateToStampEnd(year, month, maxDay);
        return getActivityDataByDate(did, startDate, endDate);
    }


    /**
     * 获取指定周内的ActivityData
     */
    public List<ActivityData> getActivityDataByWeek(long did, int week, int weekStart) {
        // Week bounds come back as Date objects from getWeekStartDate and getWeekEndDate and are
        // turned into epoch milliseconds with getTime before the range query.
        long startDate = getWeekStartDate(week, weekStart).getTime();
        long endDate = getWeekEndDate(week, weekStart).getTime();
        return getActivityDataByDate(did, startDate, endDate);
    }

    public List<ActivityData> getActivityDataByDay(long did, int year, int month, int day) {
        // Start and end stamps of the same day, so the result holds that day's rows, newest first.
        long startDate = TimeUtils.getDateToStampStart(year, month, day);
        long endDate = TimeUtils.getDateToStampEnd(year, month, day);
        return getActivityDataByDate(did, startDate, endDate);
    }

    /**
     * 获取指定某天的ActivityData
     */
    public ActivityData getActivityDataByDate(long did, long date) {
        QueryBuilder<ActivityData> qb = getActivityDataDao().queryBuilder();
        // Exact equality on Date: a row is found only when its stored stamp equals date exactly.
        qb.where(qb.and(
                ActivityDataDao.Properties.DId.eq(did),
                ActivityDataDao.Properties.Date.eq(date)));
        return DbDataCompatibility.getRealData(qb);
    }


    /* =========================================  计步同步数据库数据  start ========================================*/
    private HealthSportDao getHealthSportDao() {
        return daoSession.getHealthSportDao();
    }

    /**
     * Returns a builder already ordered by Date descending; every HealthSport list query built on
     * it returns newest first, and where clauses added afterwards keep that order.
     */
    private QueryBuilder<HealthSport> getHealthSportQb() {
        QueryBuilder<HealthSport> qb = getHealthSportDao().queryBuilder();
        qb.orderDesc(HealthSportDao.Properties.Date);
        return qb;
    }

    /**
     * 添加每天计步数据库数据
     */
    public void addHealthSport(HealthSport item) {
        // A null item is skipped; insert appends, so an existing day must be deleted first to
        // avoid a second row for it.
        if (item != null) {
            getHealthSportDao().insert(item);
        }
    }


    /**
     * 删除指定时间的数据
     */
    public void deleteHealthSport(long did, int year, int month, int day) {
        QueryBuilder<HealthSport> qb = getHealthSportDao().queryBuilder();
        // Locates the day through the Year, Month and Day columns rather than a Date range,
        // matching those stored fields exactly.
        DeleteQuery<HealthSport> bd = qb.where(qb.and(
                HealthSportDao.Properties.DId.eq(did),
                HealthSportDao.Properties.Year.eq(year),
                HealthSportDao.Properties.Month.eq(month),
                HealthSportDao.Properties.Day.eq(day)))
                .buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除指定时间的数据
     */
    @Deprecated
    public void deleteHealthSport(long did, Date date) {
        // Date.getMonth is zero-based, hence the + 1 to give the one-based month the other callers
        // of getDayStartDate pass (12 for the last month in the year queries). The same shift
        // recurs in every Date-taking method below.
        Date startDate = getDayStartDate(date.getYear(), date.getMonth() + 1, date.getDate());
        Date endDate = getDayEndDate(date.getYear(), date.getMonth() + 1, date.getDate());
        QueryBuilder<HealthSport> qb = getHealthSportDao().queryBuilder();
        // Inclusive day range on Date, limited to this DId.
        DeleteQuery<HealthSport> bd = qb.where(qb.and(
                HealthSportDao.Properties.DId.eq(did),
                HealthSportDao.Properties.Date.ge(startDate),
                HealthSportDao.Properties.Date.le(endDate)))
                .buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除所有每天计步数据
     */
    public void deleteAllHealthSport() {
        // Empties the whole table for every device.
        getHealthSportDao().deleteAll();
    }

    /**
     * 获取did某天的的计步总数
     */
    public HealthSport getHealthSportByDay(long did, int year, int month, int day) {
        QueryBuilder<HealthSport> qb = getHealthSportDao().queryBuilder();
        // No ordering is set on this builder, unlike getHealthSportQb, so the query itself does
        // not fix which matching row comes first.
        qb.where(qb.and(
                HealthSportDao.Properties.DId.eq(did),
                HealthSportDao.Properties.Year.eq(year),
                HealthSportDao.Properties.Month.eq(month),
                HealthSportDao.Properties.Day.eq(day)));
        return DbDataCompatibility.getRealData(qb);
    }

    /**
     * @return 每周的计步总数(从时间大到时间小排序)
     */
    public List<HealthSport> getHealthSportByWeek(long did, int week, int weekStart) {
        // Week bounds from the week helpers feed getHealthSportByDate, so results come newest
        // first.
        Date startDate = getWeekStartDate(week, weekStart);
        Date endDate = getWeekEndDate(week, weekStart);
        return getHealthSportByDate(did, startDate, endDate);
    }

    /**
     * @return 每月的计步总数(从时间大到时间小排序)
     */
    public List<HealthSport> getHealthSportByMonth(long did, int year, int month) {
        QueryBuilder<HealthSport> qb = getHealthSportQb();
        // Filters on the Year and Month columns rather than a Date range, on the pre-ordered
        // builder.
        qb.where(qb.and(
                HealthSportDao.Properties.DId.eq(did),
                HealthSportDao.Properties.Year.eq(year),
                HealthSportDao.Properties.Month.eq(month)));
        return qb.list();
    }

    /**
     * @return 每年的计步总数(从时间大到时间小排序)
     */
    public List<HealthSport> getHealthSportByYear(long did, int year) {
        QueryBuilder<HealthSport> qb = getHealthSportQb();
        qb.where(qb.and(
                HealthSportDao.Properties.DId.eq(did),
                HealthSportDao.Properties.Year.eq(year)));
        return qb.list();
    }


    /**
     * 获取did在时间 startDate ~ endDate 内的每天计步信息，并按时间从大到时间小排序
     */
    public List<HealthSport> getHealthSportByDate(long did, Date startDate, Date endDate) {
        QueryBuilder<HealthSport> qb = getHealthSportQb();
        // Both bounds inclusive on the Date column; a row stamped exactly at endDate is included.
        qb.where(qb.and(
                HealthSportDao.Properties.DId.eq(did),
                HealthSportDao.Properties.Date.ge(startDate),
                HealthSportDao.Properties.Date.le(endDate)));
        return qb.list();
    }


    /**
     * 获取所有的健步数据 按时间从大到时间小排序
     */
    public List<HealthSport> getAllHealthSport(long did) {
        QueryBuilder<HealthSport> qb = getHealthSportQb();
        // Every HealthSport row of the device on the newest-first builder.
        qb.where(HealthSportDao.Properties.DId.eq(did));
        return qb.list();
    }

    /**
     * HealthSport表的DId == id,Date在date当天的数据；date为null时返回空对象
     */
    @Deprecated
    public HealthSport getHealthSport(long id, Date date) {
        // A null date returns a new, empty HealthSport rather than null, so its default fields
        // must not be taken as stored data.
        if (date == null) {
            return new HealthSport();
        } else {
            Date startDate = getDayStartDate(date.getYear(), date.getMonth() + 1, date.getDate());
            Date endDate = getDayEndDate(date.getYear(), date.getMonth() + 1, date.getDate());
            QueryBuilder<HealthSport> qb = getHealthSportDao().queryBuilder();
            // Inclusive day range on Date for this DId, resolved to one row by getRealData.
            qb.where(qb.and(
                    HealthSportDao.Properties.DId.eq(id),
                    HealthSportDao.Properties.Date.ge(startDate),
                    HealthSportDao.Properties.Date.le(endDate)));
            return DbDataCompatibility.getRealData(qb);
        }
    }
    /* =========================================  计步同步数据库数据  end ========================================*/


    /* =========================================  计步项目同步数据库  start ========================================*/
    private HealthSportItemDao getHealthSportItemDao() {
        return daoSession.getHealthSportItemDao();
    }


    /**
     * 插入计步详情数据
     */
    public void addHealthSportItem(HealthSportItem item) {
        // A null item is skipped before insert.
        if (item != null) {
            getHealthSportItemDao().insert(item);
        }
    }

    /**
     * 删除同步数据时间 = date
     */
    @Deprecated
    public void deleteHealthSportItem(long id, Date date) {
        Date startDate = getDayStartDate(date.getYear(), date.getMonth() + 1, date.getDate());
        Date endDate = getDayEndDate(date.getYear(), date.getMonth() + 1, date.getDate());

        QueryBuilder<HealthSportItem> qb = getHealthSportItemDao().queryBuilder();
        // Matches on SportDataId, not DId, inside the inclusive day range.
        DeleteQuery<HealthSportItem> bd = qb.where(qb.and(
                HealthSportItemDao.Properties.Date.ge(startDate),
                HealthSportItemDao.Properties.Date.le(endDate),
                HealthSportItemDao.Properties.SportDataId.eq(id)))
                .buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除同步数据时间 = date
     */
    public void deleteHealthSportItemByDate(long id, int year, int month, int day) {
        Date startDate = getDayStartDate(year, month, day);
        Date endDate = getDayEndDate(year, month, day);

        QueryBuilder<HealthSportItem> qb = getHealthSportItemDao().queryBuilder();
        // Same SportDataId and day-range delete as the Date overload, with the day given as year,
        // month and day.
        DeleteQuery<HealthSportItem> bd = qb.where(qb.and(
                HealthSportItemDao.Properties.Date.ge(startDate),
                HealthSportItemDao.Properties.Date.le(endDate),
                HealthSportItemDao.Properties.SportDataId.eq(id)
        )).buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 清除表中所有数据
     */
    public void clearHealthSportItem() {
        // Empties the whole table for every SportDataId.
        getHealthSportItemDao().deleteAll();
    }


    /**
     * SportDataId等于id,同步的时间date的数据
     */
    @Deprecated
    public List<HealthSportItem> getHealthSportItem(long did, Date date) {
        Date startDate = getDayStartDate(date.getYear(), date.getMonth() + 1, date.getDate());
        Date endDate = getDayEndDate(date.getYear(), date.getMonth() + 1, date.getDate());
        // Resolves to the private range query, so the day's items come oldest first.
        return getHealthSportItemByDate(did, startDate, endDate);
    }

    /**
     * 获取所有小时详情 按时间从大到时间小排序
     */
    public List<HealthSportItem> getAllHealthSportItem(long did) {
        QueryBuilder<HealthSportItem> qb = getHealthSportItemDao().queryBuilder();
        // Newest first, while every range-based item query goes through getHealthSportItemByDate
        // and returns oldest first.
        qb.where(HealthSportItemDao.Properties.SportDataId.eq(did));
        qb.orderDesc(HealthSportItemDao.Properties.Date);
        return qb.list();
    }


    /**
     * 按时间范围获取计步项目详情 按时间从小到大排序
     */
    private List<HealthSportItem> getHealthSportItemByDate(long did, Date startDate, Date endDate) {
        QueryBuilder<HealthSportItem> qb = getHealthSportItemDao().queryBuilder();
        // Filters on SportDataId with inclusive bounds; the day, week, month and year variants and
        // the Date overload all funnel here.
        qb.where(qb.and(HealthSportItemDao.Properties.SportDataId.eq(did),
                HealthSportItemDao.Properties.Date.ge(startDate),
                HealthSportItemDao.Properties.Date.le(endDate)));
        // The only HealthSportItem query sorted ascending, so callers of the period variants get
        // oldest first.
        qb.orderAsc(HealthSportItemDao.Properties.Date);
        return qb.list();
    }

    /**
     * 根据日期获取-HealthSportItem
     */
    public List<HealthSportItem> getHealthSportItemByDay(long did, int year, int month, int day) {
        Date startDate = getDayStartDate(year, month, day);
        Date endDate = getDayEndDate(year, month, day);
        // Day start and end bounds for one calendar day.
        return getHealthSportItemByDate(did, startDate, endDate);
    }

    /**
     * 根据某周获取-HealthSportItem
     */
    public List<HealthSportItem> getHealthSportItemByWeek(long did, int week, int startWeekIndex) {
        Date startDate = getWeekStartDate(week, startWeekIndex);
        Date endDate = getWeekEndDate(week, startWeekIndex);
        // Week bounds from the same helpers the step and heart-rate week queries use.
        return getHealthSportItemByDate(did, startDate, endDate);
    }

    /**
     * 根据某月获取-HealthSportItem
     */
    public List<HealthSportItem> getHealthSportItemByMonth(long did, int year, int month) {
        Date startDate = getDayStartDate(year, month, 1);
        // End day from getMaxDayByYearMonth with month - 1, while getDayStartDate and
        // getDayEndDate take month itself, as in getActivityDataByMonth.
        Date endDate = getDayEndDate(year, month, getMaxDayByYearMonth(year, month - 1));
        return getHealthSportItemByDate(did, startDate, endDate);
    }

    /**
     * 根据某年获取-HealthSportItem
     */
    public List<HealthSportItem> getHealthSportItemByYear(long did, int year) {
        Date startDate = getDayStartDate(year, 1, 1);
        Date endDate = getDayEndDate(year, 12, 31);
        // Spans month 1, day 1 through month 12, day 31 of the year.
        return getHealthSportItemByDate(did, startDate, endDate);
    }
    /* =========================================  计步项目同步数据库  end ========================================*/


    /* =========================================  睡眠同步数据库 start ========================================*/
    private healthSleepDao getHealthSleepDao() {
        return daoSession.getHealthSleepDao();
    }

    /**
     * 添加睡眠数据
     */
    public void addHealthSleep(healthSleep item) {
        // A null item is skipped before insert.
        if (item != null) {
            getHealthSleepDao().insert(item);
        }
    }

    /**
     * 删除date当天的healthSleep表信息
     */
    @Deprecated
    public void deleteHealthSleep(long did, Date date) {
        Date startDate = getDayStartDate(date.getYear(), date.getMonth() + 1, date.getDate());
        Date endDate = getDayEndDate(date.getYear(), date.getMonth() + 1, date.getDate());

        QueryBuilder<healthSleep> qb = getHealthSleepDao().queryBuilder();
        // Filters on SleepDataId, the same column as deleteHealthSleepByDate; the read methods in
        // this section filter on DId instead.
        DeleteQuery<healthSleep> bd = qb.where(qb.and(healthSleepDao.Properties.Date.ge(startDate),
                healthSleepDao.Properties.Date.le(endDate),
                healthSleepDao.Properties.SleepDataId.eq(did)))
                .buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除指定日期的healthSleep表信息
     */
    public void deleteHealthSleepByDate(long did, int year, int month, int day) {
        QueryBuilder<healthSleep> qb = getHealthSleepDao().queryBuilder();
        // Matches the Year, Month and Day columns exactly rather than a Date range.
        DeleteQuery<healthSleep> bd = qb.where(qb.and(
                healthSleepDao.Properties.SleepDataId.eq(did),
                healthSleepDao.Properties.Year.eq(year),
                healthSleepDao.Properties.Month.eq(month),
                healthSleepDao.Properties.Day.eq(day)))
                .buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 清空全表
     */
    public void clearHealthSleep() {
        // Empties the sleep table for every device.
        getHealthSleepDao().deleteAll();
    }

    /**
     * DId == did 并且Date是date当天的数据
     */
    public healthSleep getHealthSleep(long did, Date date) {
        // A null date returns null here, whereas getHealthSport returns an empty object for the
        // same case.
        if (date == null) {
            return null;
        }
        Date startDate = getDayStartDate(date.getYear(), date.getMonth() + 1, date.getDate());
        Date endDate = getDayEndDate(date.getYear(), date.getMonth() + 1, date.getDate());
        QueryBuilder<healthSleep> qb = getHealthSleepDao().queryBuilder();
        // Inclusive day range on Date for this DId, resolved to one row by getRealData.
        qb.where(qb.and(
                healthSleepDao.Properties.DId.eq(did),
                healthSleepDao.Properties.Date.ge(startDate),
                healthSleepDao.Properties.Date.le(endDate)));
        return DbDataCompatibility.getRealData(qb);
    }


    public List<healthSleep> getAllHealthSleep(long did) {
        QueryBuilder<healthSleep> qb = getHealthSleepDao().queryBuilder();
        qb.where(healthSleepDao.Properties.DId.eq(did));
        // All sleep rows of the device, newest Date first.
        qb.orderDesc(healthSleepDao.Properties.Date);
        return qb.list();
    }

    /**
     * 获取指定年份内的healthSleep数据
     */
    public List<healthSleep> getHealthSleepByYear(long did, int year) {
        QueryBuilder<healthSleep> qb = getHealthSleepDao().queryBuilder();
        // Year column match with no ordering set, so row order is whatever the database returns.
        qb.where(qb.and(
                healthSleepDao.Properties.DId.eq(did),
                healthSleepDao.Properties.Year.eq(year)));
        return qb.list();
    }

    /**
     * 获取指定月份内的healthSleep数据
     */
    public List<healthSleep> getHealthSleepByMonth(long did, int year, int month) {
        QueryBuilder<healthSleep> qb = getHealthSleepDao().queryBuilder();
        // Year and Month column match with no ordering set.
        qb.where(qb.and(
                healthSleepDao.Properties.DId.eq(did),
                healthSleepDao.Properties.Year.eq(year),
                healthSleepDao.Properties.Month.eq(month)));
        return qb.list();
    }


    public List<healthSleep> getHealthSleepByWeek(long did, int week, int index) {
        QueryBuilder<healthSleep> qb = getHealthSleepDao().queryBuilder();
        Date startDate = getWeekStartDate(week, index);
        Date endDate = getWeekEndDate(week, index);
        // Uses a Date range from the week helpers, while the year and month variants match the
        // Year and Month columns; no ordering is set.
        qb.where(qb.and(healthSleepDao.Properties.DId.eq(did),
                healthSleepDao.Properties.Date.ge(startDate),
                healthSleepDao.Properties.Date.le(endDate)));
        return qb.list();
    }

    public healthSleep getHealthSleepByDay(long did, int year, int month, int day) {
        QueryBuilder<healthSleep> qb = getHealthSleepDao().queryBuilder();
        // Exact Year, Month and Day match on DId, resolved to one row by getRealData.
        qb.where(qb.and(
                healthSleepDao.Properties.DId.eq(did),
                healthSleepDao.Properties.Year.eq(year),
                healthSleepDao.Properties.Month.eq(month),
                healthSleepDao.Properties.Day.eq(day)));
        return DbDataCompatibility.getRealData(qb);
    }

    /* =========================================  睡眠同步数据库  end ========================================*/


    /* =========================================  睡眠项目同步数据库  start ========================================*/
    private healthSleepItemDao getHealthSleepItemDao() {
        return daoSession.getHealthSleepItemDao();
    }

    /**
     * 插入睡眠类型数据库表数据
     */
    public void addHealthSleepItem(healthSleepItem item) {
        getHealthSleepItemDao().insert(item);
    }

    /**
     * 删除date当天的healthSleepItem表信息
     */
    public void deleteHealthSleepItem(long did, Date date) {
        Date startDate = getDayStartDate(date.getYear(), date.getMonth() + 1, date.getDate());
        Date endDate = getDayEndDate(date.getYear(), date.getMonth() + 1, date.getDate());
        QueryBuilder<healthSleepItem> qb = getHealthSleepItemDao().queryBuilder();
        // Clears the day's items under SleepDataId within the inclusive day range.
        DeleteQuery<healthSleepItem> bd = qb.where(qb.and(healthSleepItemDao.Properties.Date.ge(startDate),
                healthSleepItemDao.Properties.Date.le(endDate),
                healthSleepItemDao.Properties.SleepDataId.eq(did))).buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除指定日期的数据
     */
    public void deleteHealthSleepItem(long did, int year, int month, int day) {
        Date startDate = getDayStartDate(year, month, day);
        Date endDate = getDayEndDate(year, month, day);
        QueryBuilder<healthSleepItem> qb = getHealthSleepItemDao().queryBuilder();
        // Same delete as the Date overload, with the day given as numbers and passed unshifted.
        DeleteQuery<healthSleepItem> bd = qb.where(qb.and(healthSleepItemDao.Properties.Date.ge(startDate),
                healthSleepItemDao.Properties.Date.le(endDate),
                healthSleepItemDao.Properties.SleepDataId.eq(did))).buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    public void clearHealthSleepItem() {
        // Empties the sleep item table for every SleepDataId.
        getHealthSleepItemDao().deleteAll();
    }


    @Deprecated
    public List<healthSleepItem> getHealthSleepItem(long did, Date date) {
        Date startDate = getDayStartDate(date.getYear(), date.getMonth() + 1, date.getDate());
        Date endDate = getDayEndDate(date.getYear(), date.getMonth() + 1, date.getDate());
        // Resolves to getHealthSleepItemByDate, so the day's items come newest first.
        return this.getHealthSleepItemByDate(did, startDate, endDate);
    }

    public List<healthSleepItem> getAllHealthSleepItem(long did) {
        QueryBuilder<healthSleepItem> qb = getHealthSleepItemDao().queryBuilder();
        qb.where(healthSleepItemDao.Properties.SleepDataId.eq(did));
        // All items under SleepDataId, newest Date first.
        qb.orderDesc(healthSleepItemDao.Properties.Date);
        return qb.list();
    }

    /**
     * 按条件查询睡眠详情
     */
    public List<healthSleepItem> getHealthSleepItemByDate(long did, Date startDate, Date endDate) {
        QueryBuilder<healthSleepItem> qb = getHealthSleepItemDao().queryBuilder();
        // Every sleep item period query (day, week, month, year, and the Date overload) funnels
        // here: SleepDataId plus inclusive Date bounds.
        qb.where(qb.and(
                healthSleepItemDao.Properties.SleepDataId.eq(did),
                healthSleepItemDao.Properties.Date.ge(startDate),
                healthSleepItemDao.Properties.Date.le(endDate)));
        // Newest first, the reverse of step items, whose range query sorts oldest first.
        qb.orderDesc(healthSleepItemDao.Properties.Date);
        return qb.list();
    }


    public List<healthSleepItem> getHealthSleepItemByYear(long did, int year) {
        Date startDate = getDayStartDate(year, 1, 1);
        Date endDate = getDayEndDate(year, 12, 31);
        return getHealthSleepItemByDate(did, startDate, endDate);
    }

    public List<healthSleepItem> getHealthSleepItemByMonth(long did, int year, int month) {
        Date startDate = getDayStartDate(year, month, 1);
        // End day from getMaxDayByYearMonth with month - 1, while the bound helpers take month
        // itself.
        Date endDate = getDayEndDate(year, month, getMaxDayByYearMonth(year, month - 1));
        return getHealthSleepItemByDate(did, startDate, endDate);
    }

    public List<healthSleepItem> getHealthSleepItemByWeek(long did, int week, int startWeekIndex) {
        Date startDate = getWeekStartDate(week, startWeekIndex);
        Date endDate = getWeekEndDate(week, startWeekIndex);
        return getHealthSleepItemByDate(did, startDate, endDate);
    }

    public List<healthSleepItem> getHealthSleepItemByDay(long did, int year, int month, int day) {
        Date startDate = getDayStartDate(year, month, day);
        Date endDate = getDayEndDate(year, month, day);
        return getHealthSleepItemByDate(did, startDate, endDate);
    }
    /* =========================================  睡眠项目同步数据库  end ========================================*/


    /* =========================================  心率同步数据库  start ========================================*/
    private HealthHeartRateDao getHealthHeartRateDao() {
        return daoSession.getHealthHeartRateDao();
    }

    /**
     * 保存每天心率数据库数据
     */
    public void addHealthRate(HealthHeartRate item) {
        // A null item is skipped before insert.
        if (item != null) {
            getHealthHeartRateDao().insert(item);
        }
    }


    /**
     * 删除指定时间的数据
     */
    public void deleteHeartRateByDate(long did, int year, int month, int day) {
        QueryBuilder<HealthHeartRate> qb = getHealthHeartRateDao().queryBuilder();
        // Matches Year, Month, Day and DId; the deprecated Date overload below matches RateDataId
        // instead.
        DeleteQuery<HealthHeartRate> bq = qb
                .where(qb.and(
                        HealthHeartRateDao.Properties.Year.eq(year),
                        HealthHeartRateDao.Properties.Month.eq(month),
                        HealthHeartRateDao.Properties.Day.eq(day),
                        HealthHeartRateDao.Properties.DId.eq(did))).buildDelete();
        bq.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除指定时间的数据
     */
    @Deprecated
    public void deleteHealthHeart(long did, Date date) {
        Date startDate = getDayStartDate(date.getYear(), date.getMonth() + 1, date.getDate());
        Date endDate = getDayEndDate(date.getYear(), date.getMonth() + 1, date.getDate());
        QueryBuilder<HealthHeartRate> qb = getHealthHeartRateDao().queryBuilder();
        // Inclusive day range on Date, filtered on RateDataId.
        DeleteQuery<HealthHeartRate> bd = qb.where(qb.and(
                HealthHeartRateDao.Properties.Date.ge(startDate),
                HealthHeartRateDao.Properties.Date.le(endDate),
                HealthHeartRateDao.Properties.RateDataId.eq(did)))
                .buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除所有心率表数据
     */
    public void clearHealthHeart() {
        // Empties the heart-rate table for every device.
        getHealthHeartRateDao().deleteAll();
    }

    @Deprecated
    public HealthHeartRate getHeartRate(long did, Date date) {
        Date startDate = getDayStartDate(date.getYear(), date.getMonth() + 1, date.getDate());
        Date endDate = getDayEndDate(date.getYear(), date.getMonth() + 1, date.getDate());
        HealthHeartRateDao dao = getHealthHeartRateDao();
        QueryBuilder<HealthHeartRate> qb = dao.queryBuilder();
        // Filters on RateDataId within the inclusive day range, resolved to one row by
        // getRealData.
        qb.where(qb.and(
                HealthHeartRateDao.Properties.Date.ge(startDate),
                HealthHeartRateDao.Properties.Date.le(endDate),
                HealthHeartRateDao.Properties.RateDataId.eq(did)
        ));
        return DbDataCompatibility.getRealData(qb);
    }

    @Deprecated
    public HealthHeartRate getHealthRate(long did, Date date) {
        Date startDate = getDayStartDate(date.getYear(), date.getMonth() + 1, date.getDate());
        Date endDate = getDayEndDate(date.getYear(), date.getMonth() + 1, date.getDate());
        // Filters on DId rather than RateDataId. The and condition comes from a second query
        // builder and is applied to the first; only the condition object carries over.
        QueryBuilder<HealthHeartRate> qb = getHealthHeartRateDao()
                .queryBuilder().where(getHealthHeartRateDao().queryBuilder().and(
                        HealthHeartRateDao.Properties.Date.ge(startDate),
                        HealthHeartRateDao.Properties.Date.le(endDate),
                        HealthHeartRateDao.Properties.DId.eq(did)));
        return DbDataCompatibility.getRealData(qb);
    }


    /**
     * 获取所有心率数据详情 按时间从大到时间小排序
     */
    public List<HealthHeartRate> getAllHealthHeartRate(long did) {
        QueryBuilder<HealthHeartRate> qb = getHealthHeartRateDao().queryBuilder();
        // Filters on RateDataId, whereas the year, month, week and day queries in this section
        // filter on DId; pass the value that matches the column used.
        qb.where(HealthHeartRateDao.Properties.RateDataId.eq(did));
        qb.orderDesc(HealthHeartRateDao.Properties.Date);
        return qb.list();
    }

    public List<HealthHeartRate> getHealthHeartRateByYear(long did, int year) {
        QueryBuilder<HealthHeartRate> qb = getHealthHeartRateDao().queryBuilder();
        // Year column match, oldest Date first, the opposite of getHealthHeartRateByDate.
        qb.where(qb.and(
                HealthHeartRateDao.Properties.DId.eq(did),
                HealthHeartRateDao.Properties.Year.eq(year)));
        qb.orderAsc(HealthHeartRateDao.Properties.Date);
        return qb.list();
    }

    public List<HealthHeartRate> getHealthHeartRateByMonth(long did, int year, int month) {
        QueryBuilder<HealthHeartRate> qb = getHealthHeartRateDao().queryBuilder();
        // Year and Month column match, oldest Date first.
        qb.where(qb.and(
                HealthHeartRateDao.Properties.DId.eq(did),
                HealthHeartRateDao.Properties.Year.eq(year),
                HealthHeartRateDao.Properties.Month.eq(month)));
        qb.orderAsc(HealthHeartRateDao.Properties.Date);
        return qb.list();
    }

    public List<HealthHeartRate> getHealthHeartRateByWeek(long did, int week, int weekStart) {
        Date startDate = getWeekStartDate(week, weekStart);
        Date endDate = getWeekEndDate(week, weekStart);
        // Goes through getHealthHeartRateByDate, so the week's rows come newest first, unlike the
        // year and month queries.
        return getHealthHeartRateByDate(did, startDate, endDate);
    }


    // (从时间大到时间小排序)
    public List<HealthHeartRate> getHealthHeartRateByDate(long did, Date startDate, Date endDate) {
        QueryBuilder<HealthHeartRate> qb = getHealthHeartRateDao().queryBuilder();
        // DId plus inclusive Date bounds; a row stamped exactly at either bound is included.
        qb.where(qb.and(
                HealthHeartRateDao.Properties.DId.eq(did),
                HealthHeartRateDao.Properties.Date.ge(startDate),
                HealthHeartRateDao.Properties.Date.le(endDate)));
        qb.orderDesc(HealthHeartRateDao.Properties.Date);
        return qb.list();
    }

    public HealthHeartRate getHealthHeartRateByDay(long did, int year, int month, int day) {
        QueryBuilder<HealthHeartRate> qb = getHealthHeartRateDao().queryBuilder();
        qb.where(qb.and(
                HealthHeartRateDao.Properties.DId.eq(did),
                HealthHeartRateDao.Properties.Year.eq(year),
                HealthHeartRateDao.Properties.Month.eq(month),
                HealthHeartRateDao.Properties.Day.eq(day)));
        // Ascending Date order is set before getRealData, so when several rows share the day the
        // earliest sorts first in the query result.
        qb.orderAsc(HealthHeartRateDao.Properties.Date);
        return DbDataCompatibility.getRealData(qb);
    }
    /* =========================================  心率同步数据库  end ========================================*/


    /* =========================================  心率项目同步数据库  start ========================================*/
    private boolean isIsShowNormalTimeFormat() {
        return ProtocolUtils.getInstance().isIsShowNormalTimeFormat();
    }

    private HealthHeartRateItemDao getHealthHeartRateItemDao() {
        return daoSession.getHealthHeartRateItemDao();
    }

    /**
     * 插入心率数据详情
     */
    public void addHealthRateItem(HealthHeartRateItem item) {
        // A null item is skipped before insert.
        if (item != null) {
            getHealthHeartRateItemDao().insert(item);
        }
    }

    /**
     * 删除date当天的心率详细数据
     */
    @Deprecated
    public void deleteHealthRateItem(Date date) {
        Date startDate = getDayStartDate(date.getYear(), date.getMonth() + 1, date.getDate());
        Date endDate = getDayEndDate(date.getYear(), date.getMonth() + 1, date.getDate());
        QueryBuilder<HealthHeartRateItem> qb = getHealthHeartRateItemDao().queryBuilder();
        // Only the day bounds are in the where clause, so items of that day are deleted for every
        // RateDataId, not one device.
        DeleteQuery<HealthHeartRateItem> bd = qb.where(qb.and(HealthHeartRateItemDao.Properties.Date.ge(startDate),
                HealthHeartRateItemDao.Properties.Date.le(endDate))).buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除指定日期的心率详细数据
     */
    public void deleteHeartRateItemByDate(long did, int year, int month, int day) {
        QueryBuilder<HealthHeartRateItem> qb = getHealthHeartRateItemDao().queryBuilder();
        Date startDate = getDayStartDate(year, month, day);
        Date endDate = getDayEndDate(year, month, day);
        // Restricts the delete to one RateDataId within the inclusive day range.
        DeleteQuery<HealthHeartRateItem> bd = qb.where(qb.and(
                HealthHeartRateItemDao.Properties.RateDataId.eq(did),
                HealthHeartRateItemDao.Properties.Date.ge(startDate),
                HealthHeartRateItemDao.Properties.Date.le(endDate)))
                .buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    public void clearHealthRateItem() {
        // Empties the heart-rate item table for every RateDataId.
        getHealthHeartRateItemDao().deleteAll();
    }

    @Deprecated
    public List<HealthHeartRateItem> getHealthRateItem(long rateDataId, Date date) {
        Date startDate = getDayStartDate(date.getYear(), date.getMonth() + 1, date.getDate());
        Date endDate = getDayEndDate(date.getYear(), date.getMonth() + 1, date.getDate());
        QueryBuilder<HealthHeartRateItem> qb = getHealthHeartRateItemDao().queryBuilder();
        qb.where(qb.and(
                HealthHeartRateItemDao.Properties.RateDataId.eq(rateDataId),
                HealthHeartRateItemDao.Properties.Date.ge(startDate),
                HealthHeartRateItemDao.Properties.Date.le(endDate)));
        // Oldest first, unlike getHealthHeartRateItemByDate and the period queries built on it,
        // which return newest first.
        qb.orderAsc(HealthHeartRateItemDao.Properties.Date);
        return qb.list();
    }

    /**
     * 获取所有心率项目数据详情 按时间从大到时间小排序
     */
    public List<HealthHeartRateItem> getAllHealthHeartRateItem(long did) {
        QueryBuilder<HealthHeartRateItem> qb = getHealthHeartRateItemDao().queryBuilder();
        // All items under RateDataId, newest Date first.
        qb.where(HealthHeartRateItemDao.Properties.RateDataId.eq(did));
        qb.orderDesc(HealthHeartRateItemDao.Properties.Date);
        return qb.list();
    }

    public List<HealthHeartRateItem> getHealthHeartRateItemByYear(long did, int year) {
        // Spans month 1, day 1 through month 12, day 31 of the year.
        Date startDate = getDayStartDate(year, 1, 1);
        Date endDate = getDayEndDate(year, 12, 31);
        return getHealthHeartRateItemByDate(did, startDate, endDate);
    }

    public List<HealthHeartRateItem> getHealthHeartRateItemByMonth(long did, int year, int month) {
        Date startDate = getDayStartDate(year, month, 1);
        // End day from getMaxDayByYearMonth with month - 1, while the bound helpers take month
        // itself.
        Date endDate = getDayEndDate(year, month, getMaxDayByYearMonth(year, month - 1));
        return getHealthHeartRateItemByDate(did, startDate, endDate);
    }

    public List<HealthHeartRateItem> getHealthHeartRateItemByWeek(long did, int week, int weekStart) {
        Date startDate = getWeekStartDate(week, weekStart);
        // Week bounds from the shared week helpers.
        Date endDate = getWeekEndDate(week, weekStart);
        return getHealthHeartRateItemByDate(did, startDate, endDate);
    }

    // (从时间大到时间小排序)
    public List<HealthHeartRateItem> getHealthHeartRateItemByDate(long did, Date startDate, Date endDate) {
        QueryBuilder<HealthHeartRateItem> qb = getHealthHeartRateItemDao().queryBuilder();
        // Shared by the day, week, month and year item queries: RateDataId plus inclusive Date
        // bounds, newest first.
        qb.where(qb.and(
                HealthHeartRateItemDao.Properties.RateDataId.eq(did),
                HealthHeartRateItemDao.Properties.Date.ge(startDate),
                HealthHeartRateItemDao.Properties.Date.le(endDate)));
        qb.orderDesc(HealthHeartRateItemDao.Properties.Date);
        return qb.list();
    }

    public List<HealthHeartRateItem> getHealthHeartRateItemByDay(long did, int year, int month, int day) {
        Date startDate = getDayStartDate(year, month, day);
        // Start and end bounds of one calendar day.
        Date endDate = getDayEndDate(year, month, day);
        return getHealthHeartRateItemByDate(did, startDate, endDate);
    }
    /* =========================================  心率项目同步数据库  end ========================================*/

    /**
     * 删除同步数据时间 ＝ date
     */
    public void deleteHealthBloodPressedByDate(long bindId, Date date) {

    }

    /**
     * 删除同步数据时间在 startDate ~ endDate之间的数据
     */
    public void deleteHealthBloodPressedByDate(long bindId, Date startDate, Date endDate) {

    }


    /**
     * 根据时间去获取血压的记录
     */
    public HealthBloodPressed getHealthBloodPressedByDate(Date date) {
        return null;
    }


    /**
     * 插入一天血压同步数据
     */
    public void addHealthBloodPressed(HealthBloodPressed healthBloodPressed) {

    }

    public void deleteHealthBloodPressedItemByDate(Date date) {

    }

    /**
     * 删除血压详细数据项记录
     */
    public void deleteHealthBloodPressedItemByDate(Date startDate, Date endDate) {

    }


    /**
     * 插入一天血压同步项目数据
     */
    public void addHealthBloodPressedItem(HealthBloodPressedItem healthBloodPressedItem) {

    }

    /**
     * 根据时间范围查询该时间端内的所有血压
     */
    public List<HealthBloodPressed> getHealthBloodPressedByDate(Date startDate, Date endDate) {
        return null;
    }


    /**
     * 获取所有血压数据
     */
    public List<HealthBloodPressed> getAllHealthBloodPressed() {
        return null;
    }


    /**
     * 清空血压的数据
     */
    public void deleteAllHealthBloodPressed() {

    }

    /**
     * 清空血压的详细数据
     */
    public void deleteAllHealthBloodPressedItem() {

    }

    /**
     * 获取所有血压详细数据
     */
    public List<HealthBloodPressedItem> getAllHealthBloodPressedItem() {
        return null;
    }


    public HealthBloodPressedItem getHealthBloodPressedItemByDate(Date date) {
        return null;
    }

    /**
     * 根据时间段获取血压详细数据
     */
    public List<HealthBloodPressedItem> getHealthBloodPressedItemByDate(Date startDate, Date endDate) {
        return null;
    }
}
