// Stand-in for the band SDK com.solmeza.multi (its missing part): the session of the SDK's greenDAO database
package com.solmeza.multi.nativedatabase;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig activityDataDaoConfig;
    private final DaoConfig alarmNotifyDaoConfig;
    private final DaoConfig antilostInfosDaoConfig;
    private final DaoConfig basicInfosDaoConfig;
    private final DaoConfig displayModeDaoConfig;
    private final DaoConfig doNotDisturbDaoConfig;
    private final DaoConfig findPhoneOnOffDaoConfig;
    private final DaoConfig functionInfosDaoConfig;
    private final DaoConfig handParamDaoConfig;
    private final DaoConfig healthBloodPressedDaoConfig;
    private final DaoConfig healthBloodPressedItemDaoConfig;
    private final DaoConfig healthBloodPressedItemAvgDaoConfig;
    private final DaoConfig healthGpsDaoConfig;
    private final DaoConfig healthGpsItemDaoConfig;
    private final DaoConfig healthHeartRateDaoConfig;
    private final DaoConfig healthHeartRateItemDaoConfig;
    private final DaoConfig healthSportDaoConfig;
    private final DaoConfig healthSportItemDaoConfig;
    private final DaoConfig healthSleepDaoConfig;
    private final DaoConfig healthSleepItemDaoConfig;
    private final DaoConfig heartRateIntervalDaoConfig;
    private final DaoConfig heartRateModeDaoConfig;
    private final DaoConfig longSitDaoConfig;
    private final DaoConfig musicOnoffDaoConfig;
    private final DaoConfig noticeOnOffDaoConfig;
    private final DaoConfig realTimeHealthDataDaoConfig;
    private final DaoConfig unitsDaoConfig;
    private final DaoConfig upHandGestrueDaoConfig;
    private final DaoConfig userDeivceDaoConfig;
    private final DaoConfig userinfosDaoConfig;

    private final ActivityDataDao activityDataDao;
    private final AlarmNotifyDao alarmNotifyDao;
    private final AntilostInfosDao antilostInfosDao;
    private final BasicInfosDao basicInfosDao;
    private final DisplayModeDao displayModeDao;
    private final DoNotDisturbDao doNotDisturbDao;
    private final FindPhoneOnOffDao findPhoneOnOffDao;
    private final FunctionInfosDao functionInfosDao;
    private final HandParamDao handParamDao;
    private final HealthBloodPressedDao healthBloodPressedDao;
    private final HealthBloodPressedItemDao healthBloodPressedItemDao;
    private final HealthBloodPressedItemAvgDao healthBloodPressedItemAvgDao;
    private final HealthGpsDao healthGpsDao;
    private final HealthGpsItemDao healthGpsItemDao;
    private final HealthHeartRateDao healthHeartRateDao;
    private final HealthHeartRateItemDao healthHeartRateItemDao;
    private final HealthSportDao healthSportDao;
    private final HealthSportItemDao healthSportItemDao;
    private final healthSleepDao healthSleepDao;
    private final healthSleepItemDao healthSleepItemDao;
    private final HeartRateIntervalDao heartRateIntervalDao;
    private final HeartRateModeDao heartRateModeDao;
    private final LongSitDao longSitDao;
    private final MusicOnoffDao musicOnoffDao;
    private final NoticeOnOffDao noticeOnOffDao;
    private final RealTimeHealthDataDao realTimeHealthDataDao;
    private final UnitsDao unitsDao;
    private final UpHandGestrueDao upHandGestrueDao;
    private final UserDeivceDao userDeivceDao;
    private final UserinfosDao userinfosDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        activityDataDaoConfig = daoConfigMap.get(ActivityDataDao.class).clone();
        activityDataDaoConfig.initIdentityScope(type);
        activityDataDao = new ActivityDataDao(activityDataDaoConfig, this);
        registerDao(ActivityData.class, activityDataDao);

        alarmNotifyDaoConfig = daoConfigMap.get(AlarmNotifyDao.class).clone();
        alarmNotifyDaoConfig.initIdentityScope(type);
        alarmNotifyDao = new AlarmNotifyDao(alarmNotifyDaoConfig, this);
        registerDao(AlarmNotify.class, alarmNotifyDao);

        antilostInfosDaoConfig = daoConfigMap.get(AntilostInfosDao.class).clone();
        antilostInfosDaoConfig.initIdentityScope(type);
        antilostInfosDao = new AntilostInfosDao(antilostInfosDaoConfig, this);
        registerDao(AntilostInfos.class, antilostInfosDao);

        basicInfosDaoConfig = daoConfigMap.get(BasicInfosDao.class).clone();
        basicInfosDaoConfig.initIdentityScope(type);
        basicInfosDao = new BasicInfosDao(basicInfosDaoConfig, this);
        registerDao(BasicInfos.class, basicInfosDao);

        displayModeDaoConfig = daoConfigMap.get(DisplayModeDao.class).clone();
        displayModeDaoConfig.initIdentityScope(type);
        displayModeDao = new DisplayModeDao(displayModeDaoConfig, this);
        registerDao(DisplayMode.class, displayModeDao);

        doNotDisturbDaoConfig = daoConfigMap.get(DoNotDisturbDao.class).clone();
        doNotDisturbDaoConfig.initIdentityScope(type);
        doNotDisturbDao = new DoNotDisturbDao(doNotDisturbDaoConfig, this);
        registerDao(DoNotDisturb.class, doNotDisturbDao);

        findPhoneOnOffDaoConfig = daoConfigMap.get(FindPhoneOnOffDao.class).clone();
        findPhoneOnOffDaoConfig.initIdentityScope(type);
        findPhoneOnOffDao = new FindPhoneOnOffDao(findPhoneOnOffDaoConfig, this);
        registerDao(FindPhoneOnOff.class, findPhoneOnOffDao);

        functionInfosDaoConfig = daoConfigMap.get(FunctionInfosDao.class).clone();
        functionInfosDaoConfig.initIdentityScope(type);
        functionInfosDao = new FunctionInfosDao(functionInfosDaoConfig, this);
        registerDao(FunctionInfos.class, functionInfosDao);

        handParamDaoConfig = daoConfigMap.get(HandParamDao.class).clone();
        handParamDaoConfig.initIdentityScope(type);
        handParamDao = new HandParamDao(handParamDaoConfig, this);
        registerDao(HandParam.class, handParamDao);

        healthBloodPressedDaoConfig = daoConfigMap.get(HealthBloodPressedDao.class).clone();
        healthBloodPressedDaoConfig.initIdentityScope(type);
        healthBloodPressedDao = new HealthBloodPressedDao(healthBloodPressedDaoConfig, this);
        registerDao(HealthBloodPressed.class, healthBloodPressedDao);

        healthBloodPressedItemDaoConfig = daoConfigMap.get(HealthBloodPressedItemDao.class).clone();
        healthBloodPressedItemDaoConfig.initIdentityScope(type);
        healthBloodPressedItemDao = new HealthBloodPressedItemDao(healthBloodPressedItemDaoConfig, this);
        registerDao(HealthBloodPressedItem.class, healthBloodPressedItemDao);

        healthBloodPressedItemAvgDaoConfig = daoConfigMap.get(HealthBloodPressedItemAvgDao.class).clone();
        healthBloodPressedItemAvgDaoConfig.initIdentityScope(type);
        healthBloodPressedItemAvgDao = new HealthBloodPressedItemAvgDao(healthBloodPressedItemAvgDaoConfig, this);
        registerDao(HealthBloodPressedItemAvg.class, healthBloodPressedItemAvgDao);

        healthGpsDaoConfig = daoConfigMap.get(HealthGpsDao.class).clone();
        healthGpsDaoConfig.initIdentityScope(type);
        healthGpsDao = new HealthGpsDao(healthGpsDaoConfig, this);
        registerDao(HealthGps.class, healthGpsDao);

        healthGpsItemDaoConfig = daoConfigMap.get(HealthGpsItemDao.class).clone();
        healthGpsItemDaoConfig.initIdentityScope(type);
        healthGpsItemDao = new HealthGpsItemDao(healthGpsItemDaoConfig, this);
        registerDao(HealthGpsItem.class, healthGpsItemDao);

        healthHeartRateDaoConfig = daoConfigMap.get(HealthHeartRateDao.class).clone();
        healthHeartRateDaoConfig.initIdentityScope(type);
        healthHeartRateDao = new HealthHeartRateDao(healthHeartRateDaoConfig, this);
        registerDao(HealthHeartRate.class, healthHeartRateDao);

        healthHeartRateItemDaoConfig = daoConfigMap.get(HealthHeartRateItemDao.class).clone();
        healthHeartRateItemDaoConfig.initIdentityScope(type);
        healthHeartRateItemDao = new HealthHeartRateItemDao(healthHeartRateItemDaoConfig, this);
        registerDao(HealthHeartRateItem.class, healthHeartRateItemDao);

        healthSportDaoConfig = daoConfigMap.get(HealthSportDao.class).clone();
        healthSportDaoConfig.initIdentityScope(type);
        healthSportDao = new HealthSportDao(healthSportDaoConfig, this);
        registerDao(HealthSport.class, healthSportDao);

        healthSportItemDaoConfig = daoConfigMap.get(HealthSportItemDao.class).clone();
        healthSportItemDaoConfig.initIdentityScope(type);
        healthSportItemDao = new HealthSportItemDao(healthSportItemDaoConfig, this);
        registerDao(HealthSportItem.class, healthSportItemDao);

        healthSleepDaoConfig = daoConfigMap.get(healthSleepDao.class).clone();
        healthSleepDaoConfig.initIdentityScope(type);
        healthSleepDao = new healthSleepDao(healthSleepDaoConfig, this);
        registerDao(healthSleep.class, healthSleepDao);

        healthSleepItemDaoConfig = daoConfigMap.get(healthSleepItemDao.class).clone();
        healthSleepItemDaoConfig.initIdentityScope(type);
        healthSleepItemDao = new healthSleepItemDao(healthSleepItemDaoConfig, this);
        registerDao(healthSleepItem.class, healthSleepItemDao);

        heartRateIntervalDaoConfig = daoConfigMap.get(HeartRateIntervalDao.class).clone();
        heartRateIntervalDaoConfig.initIdentityScope(type);
        heartRateIntervalDao = new HeartRateIntervalDao(heartRateIntervalDaoConfig, this);
        registerDao(HeartRateInterval.class, heartRateIntervalDao);

        heartRateModeDaoConfig = daoConfigMap.get(HeartRateModeDao.class).clone();
        heartRateModeDaoConfig.initIdentityScope(type);
        heartRateModeDao = new HeartRateModeDao(heartRateModeDaoConfig, this);
        registerDao(HeartRateMode.class, heartRateModeDao);

        longSitDaoConfig = daoConfigMap.get(LongSitDao.class).clone();
        longSitDaoConfig.initIdentityScope(type);
        longSitDao = new LongSitDao(longSitDaoConfig, this);
        registerDao(LongSit.class, longSitDao);

        musicOnoffDaoConfig = daoConfigMap.get(MusicOnoffDao.class).clone();
        musicOnoffDaoConfig.initIdentityScope(type);
        musicOnoffDao = new MusicOnoffDao(musicOnoffDaoConfig, this);
        registerDao(MusicOnoff.class, musicOnoffDao);

        noticeOnOffDaoConfig = daoConfigMap.get(NoticeOnOffDao.class).clone();
        noticeOnOffDaoConfig.initIdentityScope(type);
        noticeOnOffDao = new NoticeOnOffDao(noticeOnOffDaoConfig, this);
        registerDao(NoticeOnOff.class, noticeOnOffDao);

        realTimeHealthDataDaoConfig = daoConfigMap.get(RealTimeHealthDataDao.class).clone();
        realTimeHealthDataDaoConfig.initIdentityScope(type);
        realTimeHealthDataDao = new RealTimeHealthDataDao(realTimeHealthDataDaoConfig, this);
        registerDao(RealTimeHealthData.class, realTimeHealthDataDao);

        unitsDaoConfig = daoConfigMap.get(UnitsDao.class).clone();
        unitsDaoConfig.initIdentityScope(type);
        unitsDao = new UnitsDao(unitsDaoConfig, this);
        registerDao(Units.class, unitsDao);

        upHandGestrueDaoConfig = daoConfigMap.get(UpHandGestrueDao.class).clone();
        upHandGestrueDaoConfig.initIdentityScope(type);
        upHandGestrueDao = new UpHandGestrueDao(upHandGestrueDaoConfig, this);
        registerDao(UpHandGestrue.class, upHandGestrueDao);

        userDeivceDaoConfig = daoConfigMap.get(UserDeivceDao.class).clone();
        userDeivceDaoConfig.initIdentityScope(type);
        userDeivceDao = new UserDeivceDao(userDeivceDaoConfig, this);
        registerDao(UserDeivce.class, userDeivceDao);

        userinfosDaoConfig = daoConfigMap.get(UserinfosDao.class).clone();
        userinfosDaoConfig.initIdentityScope(type);
        userinfosDao = new UserinfosDao(userinfosDaoConfig, this);
        registerDao(Userinfos.class, userinfosDao);
    }

    public ActivityDataDao getActivityDataDao() {
        return activityDataDao;
    }

    public AlarmNotifyDao getAlarmNotifyDao() {
        return alarmNotifyDao;
    }

    public AntilostInfosDao getAntilostInfosDao() {
        return antilostInfosDao;
    }

    public BasicInfosDao getBasicInfosDao() {
        return basicInfosDao;
    }

    public DisplayModeDao getDisplayModeDao() {
        return displayModeDao;
    }

    public DoNotDisturbDao getDoNotDisturbDao() {
        return doNotDisturbDao;
    }

    public FindPhoneOnOffDao getFindPhoneOnOffDao() {
        return findPhoneOnOffDao;
    }

    public FunctionInfosDao getFunctionInfosDao() {
        return functionInfosDao;
    }

    public HandParamDao getHandParamDao() {
        return handParamDao;
    }

    public HealthBloodPressedDao getHealthBloodPressedDao() {
        return healthBloodPressedDao;
    }

    public HealthBloodPressedItemDao getHealthBloodPressedItemDao() {
        return healthBloodPressedItemDao;
    }

    public HealthBloodPressedItemAvgDao getHealthBloodPressedItemAvgDao() {
        return healthBloodPressedItemAvgDao;
    }

    public HealthGpsDao getHealthGpsDao() {
        return healthGpsDao;
    }

    public HealthGpsItemDao getHealthGpsItemDao() {
        return healthGpsItemDao;
    }

    public HealthHeartRateDao getHealthHeartRateDao() {
        return healthHeartRateDao;
    }

    public HealthHeartRateItemDao getHealthHeartRateItemDao() {
        return healthHeartRateItemDao;
    }

    public HealthSportDao getHealthSportDao() {
        return healthSportDao;
    }

    public HealthSportItemDao getHealthSportItemDao() {
        return healthSportItemDao;
    }

    public healthSleepDao getHealthSleepDao() {
        return healthSleepDao;
    }

    public healthSleepItemDao getHealthSleepItemDao() {
        return healthSleepItemDao;
    }

    public HeartRateIntervalDao getHeartRateIntervalDao() {
        return heartRateIntervalDao;
    }

    public HeartRateModeDao getHeartRateModeDao() {
        return heartRateModeDao;
    }

    public LongSitDao getLongSitDao() {
        return longSitDao;
    }

    public MusicOnoffDao getMusicOnoffDao() {
        return musicOnoffDao;
    }

    public NoticeOnOffDao getNoticeOnOffDao() {
        return noticeOnOffDao;
    }

    public RealTimeHealthDataDao getRealTimeHealthDataDao() {
        return realTimeHealthDataDao;
    }

    public UnitsDao getUnitsDao() {
        return unitsDao;
    }

    public UpHandGestrueDao getUpHandGestrueDao() {
        return upHandGestrueDao;
    }

    public UserDeivceDao getUserDeivceDao() {
        return userDeivceDao;
    }

    public UserinfosDao getUserinfosDao() {
        return userinfosDao;
    }
}
