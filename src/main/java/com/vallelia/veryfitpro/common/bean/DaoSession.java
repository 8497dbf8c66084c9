/*
 * Builds one greenDAO session over a single Database handle that covers two entity families: the
 * Pro* records together with DialDefaultBean, and the Old* records from the migration package. For
 * every entity type the constructor works in three passes. It clones the template DaoConfig from
 * the supplied map and gives the clone an identity scope of the requested type. It builds the DAO
 * on that clone with this session as its owner. It then registers the entity class against the DAO
 * so the session's generic entity methods can find it. Getters hand out those same DAO instances
 * for the session's lifetime, and clear() empties every per-type identity cache the constructor
 * set up.
 */
package com.vallelia.veryfitpro.common.bean;

import com.vallelia.veryfitpro.data.database.bean.ProAppGpsTrace;
import com.vallelia.veryfitpro.data.database.bean.ProAppGpsTraceDao;
import com.vallelia.veryfitpro.data.database.bean.ProBodyData;
import com.vallelia.veryfitpro.data.database.bean.ProBodyDataDao;
import com.vallelia.veryfitpro.data.database.bean.ProDailyGoal;
import com.vallelia.veryfitpro.data.database.bean.ProDailyGoalDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivityDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressed;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGps;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGpsDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGpsItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGpsItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateSecond;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateSecondDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2Dao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2Item;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2ItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSwimming;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSwimmingDao;
import com.vallelia.veryfitpro.data.database.bean.ProWeightData;
import com.vallelia.veryfitpro.data.database.bean.ProWeightDataDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldAlarmNotify;
import com.vallelia.veryfitpro.data.migration.old.bean.OldAlarmNotifyDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldAppGpsTrace;
import com.vallelia.veryfitpro.data.migration.old.bean.OldAppGpsTraceDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldBasicInfos;
import com.vallelia.veryfitpro.data.migration.old.bean.OldBasicInfosDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldDailyGoal;
import com.vallelia.veryfitpro.data.migration.old.bean.OldDailyGoalDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldDisplayMode;
import com.vallelia.veryfitpro.data.migration.old.bean.OldDisplayModeDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldFindPhoneSwitch;
import com.vallelia.veryfitpro.data.migration.old.bean.OldFindPhoneSwitchDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthActivity;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthActivityDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthBloodPressed;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthBloodPressedDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthBloodPressedItem;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthBloodPressedItemDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthGps;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthGpsDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthGpsItem;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthGpsItemDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthHeartRate;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthHeartRateDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthHeartRateItem;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthHeartRateItemDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthSleep;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthSleepDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthSleepItem;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthSleepItemDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthSport;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthSportDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthSportItem;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthSportItemDao;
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
import com.vallelia.veryfitpro.data.migration.old.bean.OldUnits;
import com.vallelia.veryfitpro.data.migration.old.bean.OldUnitsDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldUserInfos;
import com.vallelia.veryfitpro.data.migration.old.bean.OldUserInfosDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldWeightData;
import com.vallelia.veryfitpro.data.migration.old.bean.OldWeightDataDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The session is the one place where each DAO's config, cache and owning session are tied
 * together. A DAO created outside it would get none of the caching policy or registry wiring
 * below.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session configs for the current entity group, each a clone of a template from the
     * constructor's map. Keeping them as fields is what lets clear() reach each identity scope
     * later, long after construction.
     */
    private final DaoConfig dialDefaultBeanDaoConfig;
    private final DaoConfig proAppGpsTraceDaoConfig;
    private final DaoConfig proBodyDataDaoConfig;
    private final DaoConfig proDailyGoalDaoConfig;
    private final DaoConfig proHealthActivityDaoConfig;
    private final DaoConfig proHealthBloodPressedDaoConfig;
    private final DaoConfig proHealthBloodPressedItemDaoConfig;
    private final DaoConfig proHealthGpsDaoConfig;
    private final DaoConfig proHealthGpsItemDaoConfig;
    private final DaoConfig proHealthHeartRateDaoConfig;
    private final DaoConfig proHealthHeartRateItemDaoConfig;
    private final DaoConfig proHealthHeartRateSecondDaoConfig;
    private final DaoConfig proHealthSleepDaoConfig;
    private final DaoConfig proHealthSleepItemDaoConfig;
    private final DaoConfig proHealthSpO2DaoConfig;
    private final DaoConfig proHealthSpO2ItemDaoConfig;
    private final DaoConfig proHealthSportDaoConfig;
    private final DaoConfig proHealthSportItemDaoConfig;
    private final DaoConfig proHealthSwimmingDaoConfig;
    private final DaoConfig proWeightDataDaoConfig;

    /**
     * One DAO per entity class in the current group, each created once in the constructor and
     * never reassigned. Every caller going through this session therefore sees the same DAO, and
     * under a Session scope the same cached entity objects.
     */
    private final DialDefaultBeanDao dialDefaultBeanDao;
    private final ProAppGpsTraceDao proAppGpsTraceDao;
    private final ProBodyDataDao proBodyDataDao;
    private final ProDailyGoalDao proDailyGoalDao;
    private final ProHealthActivityDao proHealthActivityDao;
    private final ProHealthBloodPressedDao proHealthBloodPressedDao;
    private final ProHealthBloodPressedItemDao proHealthBloodPressedItemDao;
    private final ProHealthGpsDao proHealthGpsDao;
    private final ProHealthGpsItemDao proHealthGpsItemDao;
    private final ProHealthHeartRateDao proHealthHeartRateDao;
    private final ProHealthHeartRateItemDao proHealthHeartRateItemDao;
    private final ProHealthHeartRateSecondDao proHealthHeartRateSecondDao;
    private final ProHealthSleepDao proHealthSleepDao;
    private final ProHealthSleepItemDao proHealthSleepItemDao;
    private final ProHealthSpO2Dao proHealthSpO2Dao;
    private final ProHealthSpO2ItemDao proHealthSpO2ItemDao;
    private final ProHealthSportDao proHealthSportDao;
    private final ProHealthSportItemDao proHealthSportItemDao;
    private final ProHealthSwimmingDao proHealthSwimmingDao;
    private final ProWeightDataDao proWeightDataDao;

    /**
     * Configs for the Old* entity types follow exactly the same clone-and-scope rule as the group
     * above. Old and current records therefore share one database handle but never one cache,
     * because each config owns its own scope.
     */
    private final DaoConfig oldAlarmNotifyDaoConfig;
    private final DaoConfig oldAppGpsTraceDaoConfig;
    private final DaoConfig oldBasicInfosDaoConfig;
    private final DaoConfig oldDailyGoalDaoConfig;
    private final DaoConfig oldDisplayModeDaoConfig;
    private final DaoConfig oldFindPhoneSwitchDaoConfig;
    private final DaoConfig oldHealthActivityDaoConfig;
    private final DaoConfig oldHealthBloodPressedDaoConfig;
    private final DaoConfig oldHealthBloodPressedItemDaoConfig;
    private final DaoConfig oldHealthGpsDaoConfig;
    private final DaoConfig oldHealthGpsItemDaoConfig;
    private final DaoConfig oldHealthHeartRateDaoConfig;
    private final DaoConfig oldHealthHeartRateItemDaoConfig;
    private final DaoConfig oldHealthSleepDaoConfig;
    private final DaoConfig oldHealthSleepItemDaoConfig;
    private final DaoConfig oldHealthSportDaoConfig;
    private final DaoConfig oldHealthSportItemDaoConfig;
    private final DaoConfig oldHeartRateIntervalDaoConfig;
    private final DaoConfig oldLongSitDaoConfig;
    private final DaoConfig oldMusicSwitchDaoConfig;
    private final DaoConfig oldNotDisturbDaoConfig;
    private final DaoConfig oldNoticeSwitchDaoConfig;
    private final DaoConfig oldUnitsDaoConfig;
    private final DaoConfig oldUserInfosDaoConfig;
    private final DaoConfig oldWeightDataDaoConfig;

    /**
     * DAOs over the Old* entity types, built on the same Database as the current group. Code can
     * read old records and write new ones through one session, and runInTx from the base session
     * can wrap both sides in a single database transaction.
     */
    private final OldAlarmNotifyDao oldAlarmNotifyDao;
    private final OldAppGpsTraceDao oldAppGpsTraceDao;
    private final OldBasicInfosDao oldBasicInfosDao;
    private final OldDailyGoalDao oldDailyGoalDao;
    private final OldDisplayModeDao oldDisplayModeDao;
    private final OldFindPhoneSwitchDao oldFindPhoneSwitchDao;
    private final OldHealthActivityDao oldHealthActivityDao;
    private final OldHealthBloodPressedDao oldHealthBloodPressedDao;
    private final OldHealthBloodPressedItemDao oldHealthBloodPressedItemDao;
    private final OldHealthGpsDao oldHealthGpsDao;
    private final OldHealthGpsItemDao oldHealthGpsItemDao;
    private final OldHealthHeartRateDao oldHealthHeartRateDao;
    private final OldHealthHeartRateItemDao oldHealthHeartRateItemDao;
    private final OldHealthSleepDao oldHealthSleepDao;
    private final OldHealthSleepItemDao oldHealthSleepItemDao;
    private final OldHealthSportDao oldHealthSportDao;
    private final OldHealthSportItemDao oldHealthSportItemDao;
    private final OldHeartRateIntervalDao oldHeartRateIntervalDao;
    private final OldLongSitDao oldLongSitDao;
    private final OldMusicSwitchDao oldMusicSwitchDao;
    private final OldNotDisturbDao oldNotDisturbDao;
    private final OldNoticeSwitchDao oldNoticeSwitchDao;
    private final OldUnitsDao oldUnitsDao;
    private final OldUserInfosDao oldUserInfosDao;
    private final OldWeightDataDao oldWeightDataDao;

    /**
     * Requires daoConfigMap to hold an entry for every DAO class named below. An absent key makes
     * get return null, the following clone() throws NullPointerException, and no session is
     * produced. The type argument sets caching for all DAOs at once: IdentityScopeType.None leaves
     * each config without a scope, while Session gives each its own key-to-entity cache. This
     * constructor cannot cache one entity type and not another.
     */
    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                              daoConfigMap) {
        // The superclass keeps db and the entity-to-DAO registry that registerDao fills in below.
        // Java requires this call first, and every registration later in the constructor depends
        // on that registry existing.
        super(db);

        // clone() keeps sessions apart. The configs in the map can be handed to more than one
        // session, so scoping them directly would let two sessions share one cache and return the
        // same object. Each clone gives this session a private config to scope.
        dialDefaultBeanDaoConfig = daoConfigMap.get(DialDefaultBeanDao.class).clone();
        // This must run before the matching DAO is constructed, because a greenDAO DAO takes its
        // identity scope from the config when it is built. Scoping afterwards would leave that DAO
        // without a cache even in Session mode. Example: with type Session, loading the same key
        // twice through getDialDefaultBeanDao() returns one object both times; with None, the two
        // loads yield two distinct objects.
        dialDefaultBeanDaoConfig.initIdentityScope(type);

        proAppGpsTraceDaoConfig = daoConfigMap.get(ProAppGpsTraceDao.class).clone();
        proAppGpsTraceDaoConfig.initIdentityScope(type);

        proBodyDataDaoConfig = daoConfigMap.get(ProBodyDataDao.class).clone();
        proBodyDataDaoConfig.initIdentityScope(type);

        proDailyGoalDaoConfig = daoConfigMap.get(ProDailyGoalDao.class).clone();
        proDailyGoalDaoConfig.initIdentityScope(type);

        proHealthActivityDaoConfig = daoConfigMap.get(ProHealthActivityDao.class).clone();
        proHealthActivityDaoConfig.initIdentityScope(type);

        proHealthBloodPressedDaoConfig = daoConfigMap.get(ProHealthBloodPressedDao.class).clone();
        proHealthBloodPressedDaoConfig.initIdentityScope(type);

        // ProHealthBloodPressedItem gets a scope separate from the ProHealthBloodPressed config
        // above. Caching or clearing one never affects the other, and code that needs both
        // refreshed must clear both, which clear() does.
        proHealthBloodPressedItemDaoConfig = daoConfigMap.get(ProHealthBloodPressedItemDao.class).clone();
        proHealthBloodPressedItemDaoConfig.initIdentityScope(type);

        proHealthGpsDaoConfig = daoConfigMap.get(ProHealthGpsDao.class).clone();
        proHealthGpsDaoConfig.initIdentityScope(type);

        proHealthGpsItemDaoConfig = daoConfigMap.get(ProHealthGpsItemDao.class).clone();
        proHealthGpsItemDaoConfig.initIdentityScope(type);

        proHealthHeartRateDaoConfig = daoConfigMap.get(ProHealthHeartRateDao.class).clone();
        proHealthHeartRateDaoConfig.initIdentityScope(type);

        proHealthHeartRateItemDaoConfig = daoConfigMap.get(ProHealthHeartRateItemDao.class).clone();
        proHealthHeartRateItemDaoConfig.initIdentityScope(type);

        proHealthHeartRateSecondDaoConfig = daoConfigMap.get(ProHealthHeartRateSecondDao.class).clone();
        proHealthHeartRateSecondDaoConfig.initIdentityScope(type);

        proHealthSleepDaoConfig = daoConfigMap.get(ProHealthSleepDao.class).clone();
        proHealthSleepDaoConfig.initIdentityScope(type);

        proHealthSleepItemDaoConfig = daoConfigMap.get(ProHealthSleepItemDao.class).clone();
        proHealthSleepItemDaoConfig.initIdentityScope(type);

        proHealthSpO2DaoConfig = daoConfigMap.get(ProHealthSpO2Dao.class).clone();
        proHealthSpO2DaoConfig.initIdentityScope(type);

        proHealthSpO2ItemDaoConfig = daoConfigMap.get(ProHealthSpO2ItemDao.class).clone();
        proHealthSpO2ItemDaoConfig.initIdentityScope(type);

        proHealthSportDaoConfig = daoConfigMap.get(ProHealthSportDao.class).clone();
        proHealthSportDaoConfig.initIdentityScope(type);

        proHealthSportItemDaoConfig = daoConfigMap.get(ProHealthSportItemDao.class).clone();
        proHealthSportItemDaoConfig.initIdentityScope(type);

        proHealthSwimmingDaoConfig = daoConfigMap.get(ProHealthSwimmingDao.class).clone();
        proHealthSwimmingDaoConfig.initIdentityScope(type);

        // Last config of the current group. A new current entity type also needs its
        // clone-and-scope pair here, before the Old* block, or its DAO would be built on an
        // unscoped or null config.
        proWeightDataDaoConfig = daoConfigMap.get(ProWeightDataDao.class).clone();
        proWeightDataDaoConfig.initIdentityScope(type);


        // The Old* types are scoped with the same type argument, so old and new records are
        // cached, or not, under one policy. Under Session, a pass that loads 10,000 old rows
        // leaves 10,000 entries across these scopes until clear() runs.
        oldAlarmNotifyDaoConfig = daoConfigMap.get(OldAlarmNotifyDao.class).clone();
        oldAlarmNotifyDaoConfig.initIdentityScope(type);

        oldAppGpsTraceDaoConfig = daoConfigMap.get(OldAppGpsTraceDao.class).clone();
        oldAppGpsTraceDaoConfig.initIdentityScope(type);

        oldBasicInfosDaoConfig = daoConfigMap.get(OldBasicInfosDao.class).clone();
        oldBasicInfosDaoConfig.initIdentityScope(type);

        oldDailyGoalDaoConfig = daoConfigMap.get(OldDailyGoalDao.class).clone();
        oldDailyGoalDaoConfig.initIdentityScope(type);

        oldDisplayModeDaoConfig = daoConfigMap.get(OldDisplayModeDao.class).clone();
        oldDisplayModeDaoConfig.initIdentityScope(type);

        oldFindPhoneSwitchDaoConfig = daoConfigMap.get(OldFindPhoneSwitchDao.class).clone();
        oldFindPhoneSwitchDaoConfig.initIdentityScope(type);

        oldHealthActivityDaoConfig = daoConfigMap.get(OldHealthActivityDao.class).clone();
        oldHealthActivityDaoConfig.initIdentityScope(type);

        oldHealthBloodPressedDaoConfig = daoConfigMap.get(OldHealthBloodPressedDao.class).clone();
        oldHealthBloodPressedDaoConfig.initIdentityScope(type);

        oldHealthBloodPressedItemDaoConfig = daoConfigMap.get(OldHealthBloodPressedItemDao.class).clone();
        oldHealthBloodPressedItemDaoConfig.initIdentityScope(type);

        oldHealthGpsDaoConfig = daoConfigMap.get(OldHealthGpsDao.class).clone();
        oldHealthGpsDaoConfig.initIdentityScope(type);

        oldHealthGpsItemDaoConfig = daoConfigMap.get(OldHealthGpsItemDao.class).clone();
        oldHealthGpsItemDaoConfig.initIdentityScope(type);

        oldHealthHeartRateDaoConfig = daoConfigMap.get(OldHealthHeartRateDao.class).clone();
        oldHealthHeartRateDaoConfig.initIdentityScope(type);

        oldHealthHeartRateItemDaoConfig = daoConfigMap.get(OldHealthHeartRateItemDao.class).clone();
        oldHealthHeartRateItemDaoConfig.initIdentityScope(type);

        oldHealthSleepDaoConfig = daoConfigMap.get(OldHealthSleepDao.class).clone();
        oldHealthSleepDaoConfig.initIdentityScope(type);

        oldHealthSleepItemDaoConfig = daoConfigMap.get(OldHealthSleepItemDao.class).clone();
        oldHealthSleepItemDaoConfig.initIdentityScope(type);

        oldHealthSportDaoConfig = daoConfigMap.get(OldHealthSportDao.class).clone();
        oldHealthSportDaoConfig.initIdentityScope(type);

        oldHealthSportItemDaoConfig = daoConfigMap.get(OldHealthSportItemDao.class).clone();
        oldHealthSportItemDaoConfig.initIdentityScope(type);

        oldHeartRateIntervalDaoConfig = daoConfigMap.get(OldHeartRateIntervalDao.class).clone();
        oldHeartRateIntervalDaoConfig.initIdentityScope(type);

        oldLongSitDaoConfig = daoConfigMap.get(OldLongSitDao.class).clone();
        oldLongSitDaoConfig.initIdentityScope(type);

        oldMusicSwitchDaoConfig = daoConfigMap.get(OldMusicSwitchDao.class).clone();
        oldMusicSwitchDaoConfig.initIdentityScope(type);

        oldNotDisturbDaoConfig = daoConfigMap.get(OldNotDisturbDao.class).clone();
        oldNotDisturbDaoConfig.initIdentityScope(type);

        oldNoticeSwitchDaoConfig = daoConfigMap.get(OldNoticeSwitchDao.class).clone();
        oldNoticeSwitchDaoConfig.initIdentityScope(type);

        oldUnitsDaoConfig = daoConfigMap.get(OldUnitsDao.class).clone();
        oldUnitsDaoConfig.initIdentityScope(type);

        oldUserInfosDaoConfig = daoConfigMap.get(OldUserInfosDao.class).clone();
        oldUserInfosDaoConfig.initIdentityScope(type);

        oldWeightDataDaoConfig = daoConfigMap.get(OldWeightDataDao.class).clone();
        // After this line every config holds its own scope, or none under type None. Nothing below
        // reads daoConfigMap again, so later changes to that map do not reach this session.
        oldWeightDataDaoConfig.initIdentityScope(type);


        // DAO construction starts only after every config has been scoped, and each DAO receives
        // this object as the session it reports from getSession(). Moving any of these lines above
        // its config's initIdentityScope call would produce a DAO with no cache.
        dialDefaultBeanDao = new DialDefaultBeanDao(dialDefaultBeanDaoConfig, this);
        proAppGpsTraceDao = new ProAppGpsTraceDao(proAppGpsTraceDaoConfig, this);
        proBodyDataDao = new ProBodyDataDao(proBodyDataDaoConfig, this);
        proDailyGoalDao = new ProDailyGoalDao(proDailyGoalDaoConfig, this);
        proHealthActivityDao = new ProHealthActivityDao(proHealthActivityDaoConfig, this);
        proHealthBloodPressedDao = new ProHealthBloodPressedDao(proHealthBloodPressedDaoConfig, this);
        proHealthBloodPressedItemDao = new ProHealthBloodPressedItemDao(proHealthBloodPressedItemDaoConfig, this);
        proHealthGpsDao = new ProHealthGpsDao(proHealthGpsDaoConfig, this);
        proHealthGpsItemDao = new ProHealthGpsItemDao(proHealthGpsItemDaoConfig, this);
        proHealthHeartRateDao = new ProHealthHeartRateDao(proHealthHeartRateDaoConfig, this);
        proHealthHeartRateItemDao = new ProHealthHeartRateItemDao(proHealthHeartRateItemDaoConfig, this);
        proHealthHeartRateSecondDao = new ProHealthHeartRateSecondDao(proHealthHeartRateSecondDaoConfig, this);
        proHealthSleepDao = new ProHealthSleepDao(proHealthSleepDaoConfig, this);
        proHealthSleepItemDao = new ProHealthSleepItemDao(proHealthSleepItemDaoConfig, this);
        proHealthSpO2Dao = new ProHealthSpO2Dao(proHealthSpO2DaoConfig, this);
        proHealthSpO2ItemDao = new ProHealthSpO2ItemDao(proHealthSpO2ItemDaoConfig, this);
        proHealthSportDao = new ProHealthSportDao(proHealthSportDaoConfig, this);
        proHealthSportItemDao = new ProHealthSportItemDao(proHealthSportItemDaoConfig, this);
        proHealthSwimmingDao = new ProHealthSwimmingDao(proHealthSwimmingDaoConfig, this);
        proWeightDataDao = new ProWeightDataDao(proWeightDataDaoConfig, this);


        // The Old* DAOs are built on their own cloned configs. The order among DAOs does not
        // matter; what matters is that each comes after its config has been scoped.
        oldAlarmNotifyDao = new OldAlarmNotifyDao(oldAlarmNotifyDaoConfig, this);
        oldAppGpsTraceDao = new OldAppGpsTraceDao(oldAppGpsTraceDaoConfig, this);
        oldBasicInfosDao = new OldBasicInfosDao(oldBasicInfosDaoConfig, this);
        oldDailyGoalDao = new OldDailyGoalDao(oldDailyGoalDaoConfig, this);
        oldDisplayModeDao = new OldDisplayModeDao(oldDisplayModeDaoConfig, this);
        oldFindPhoneSwitchDao = new OldFindPhoneSwitchDao(oldFindPhoneSwitchDaoConfig, this);
        oldHealthActivityDao = new OldHealthActivityDao(oldHealthActivityDaoConfig, this);
        oldHealthBloodPressedDao = new OldHealthBloodPressedDao(oldHealthBloodPressedDaoConfig, this);
        oldHealthBloodPressedItemDao = new OldHealthBloodPressedItemDao(oldHealthBloodPressedItemDaoConfig, this);
        oldHealthGpsDao = new OldHealthGpsDao(oldHealthGpsDaoConfig, this);
        oldHealthGpsItemDao = new OldHealthGpsItemDao(oldHealthGpsItemDaoConfig, this);
        oldHealthHeartRateDao = new OldHealthHeartRateDao(oldHealthHeartRateDaoConfig, this);
        oldHealthHeartRateItemDao = new OldHealthHeartRateItemDao(oldHealthHeartRateItemDaoConfig, this);
        oldHealthSleepDao = new OldHealthSleepDao(oldHealthSleepDaoConfig, this);
        oldHealthSleepItemDao = new OldHealthSleepItemDao(oldHealthSleepItemDaoConfig, this);
        oldHealthSportDao = new OldHealthSportDao(oldHealthSportDaoConfig, this);
        oldHealthSportItemDao = new OldHealthSportItemDao(oldHealthSportItemDaoConfig, this);
        oldHeartRateIntervalDao = new OldHeartRateIntervalDao(oldHeartRateIntervalDaoConfig, this);
        oldLongSitDao = new OldLongSitDao(oldLongSitDaoConfig, this);
        oldMusicSwitchDao = new OldMusicSwitchDao(oldMusicSwitchDaoConfig, this);
        oldNotDisturbDao = new OldNotDisturbDao(oldNotDisturbDaoConfig, this);
        oldNoticeSwitchDao = new OldNoticeSwitchDao(oldNoticeSwitchDaoConfig, this);
        oldUnitsDao = new OldUnitsDao(oldUnitsDaoConfig, this);
        oldUserInfosDao = new OldUserInfosDao(oldUserInfosDaoConfig, this);
        // Every DAO now exists, but none is reachable through the session's generic calls until
        // the registrations below complete.
        oldWeightDataDao = new OldWeightDataDao(oldWeightDataDaoConfig, this);

        // registerDao maps an entity class to its DAO in the base session. This is how inherited
        // generic calls such as insert(entity), update(entity), delete(entity), load(Class, key)
        // and queryBuilder(Class) choose a DAO from the object's class. An entity class left out
        // here still works through its getter, but those generic calls throw a DaoException for
        // it.
        registerDao(DialDefaultBean.class, dialDefaultBeanDao);
        registerDao(ProAppGpsTrace.class, proAppGpsTraceDao);
        registerDao(ProBodyData.class, proBodyDataDao);
        registerDao(ProDailyGoal.class, proDailyGoalDao);
        registerDao(ProHealthActivity.class, proHealthActivityDao);
        registerDao(ProHealthBloodPressed.class, proHealthBloodPressedDao);
        registerDao(ProHealthBloodPressedItem.class, proHealthBloodPressedItemDao);
        registerDao(ProHealthGps.class, proHealthGpsDao);
        registerDao(ProHealthGpsItem.class, proHealthGpsItemDao);
        registerDao(ProHealthHeartRate.class, proHealthHeartRateDao);
        registerDao(ProHealthHeartRateItem.class, proHealthHeartRateItemDao);
        registerDao(ProHealthHeartRateSecond.class, proHealthHeartRateSecondDao);
        registerDao(ProHealthSleep.class, proHealthSleepDao);
        registerDao(ProHealthSleepItem.class, proHealthSleepItemDao);
        registerDao(ProHealthSpO2.class, proHealthSpO2Dao);
        registerDao(ProHealthSpO2Item.class, proHealthSpO2ItemDao);
        registerDao(ProHealthSport.class, proHealthSportDao);
        registerDao(ProHealthSportItem.class, proHealthSportItemDao);
        registerDao(ProHealthSwimming.class, proHealthSwimmingDao);
        registerDao(ProWeightData.class, proWeightDataDao);

        // Registering the Old* classes as well means generic session calls accept migration
        // records too. The registry is keyed by Class objects, so an Old* entity and its Pro*
        // counterpart never collide even when their fields match.
        registerDao(OldAlarmNotify.class, oldAlarmNotifyDao);
        registerDao(OldAppGpsTrace.class, oldAppGpsTraceDao);
        registerDao(OldBasicInfos.class, oldBasicInfosDao);
        registerDao(OldDailyGoal.class, oldDailyGoalDao);
        registerDao(OldDisplayMode.class, oldDisplayModeDao);
        registerDao(OldFindPhoneSwitch.class, oldFindPhoneSwitchDao);
        registerDao(OldHealthActivity.class, oldHealthActivityDao);
        registerDao(OldHealthBloodPressed.class, oldHealthBloodPressedDao);
        registerDao(OldHealthBloodPressedItem.class, oldHealthBloodPressedItemDao);
        registerDao(OldHealthGps.class, oldHealthGpsDao);
        registerDao(OldHealthGpsItem.class, oldHealthGpsItemDao);
        registerDao(OldHealthHeartRate.class, oldHealthHeartRateDao);
        registerDao(OldHealthHeartRateItem.class, oldHealthHeartRateItemDao);
        registerDao(OldHealthSleep.class, oldHealthSleepDao);
        registerDao(OldHealthSleepItem.class, oldHealthSleepItemDao);
        registerDao(OldHealthSport.class, oldHealthSportDao);
        registerDao(OldHealthSportItem.class, oldHealthSportItemDao);
        registerDao(OldHeartRateInterval.class, oldHeartRateIntervalDao);
        registerDao(OldLongSit.class, oldLongSitDao);
        registerDao(OldMusicSwitch.class, oldMusicSwitchDao);
        registerDao(OldNotDisturb.class, oldNotDisturbDao);
        registerDao(OldNoticeSwitch.class, oldNoticeSwitchDao);
        registerDao(OldUnits.class, oldUnitsDao);
        registerDao(OldUserInfos.class, oldUserInfosDao);
        // The registry is a map, so registering the same class a second time would silently
        // replace the first DAO. Each entity class therefore appears exactly once in these two
        // blocks.
        registerDao(OldWeightData.class, oldWeightDataDao);
    }

    /**
     * Empties the identity cache of every config built in the constructor, for the current and old
     * groups alike, and leaves the database untouched. Afterwards, loading a key that was already
     * read returns a new object built from the row. Objects handed out earlier stay usable but are
     * no longer the ones the DAOs return. Under type None each config has no scope and these calls
     * do nothing, so clear() is harmless in that mode.
     */
    public void clear() {
        // The clearing order is irrelevant because each scope is independent. What matters is that
        // every config field appears here; a config left out keeps returning previously cached
        // objects after clear().
        dialDefaultBeanDaoConfig.clearIdentityScope();
        proAppGpsTraceDaoConfig.clearIdentityScope();
        proBodyDataDaoConfig.clearIdentityScope();
        proDailyGoalDaoConfig.clearIdentityScope();
        proHealthActivityDaoConfig.clearIdentityScope();
        proHealthBloodPressedDaoConfig.clearIdentityScope();
        proHealthBloodPressedItemDaoConfig.clearIdentityScope();
        proHealthGpsDaoConfig.clearIdentityScope();
        proHealthGpsItemDaoConfig.clearIdentityScope();
        proHealthHeartRateDaoConfig.clearIdentityScope();
        proHealthHeartRateItemDaoConfig.clearIdentityScope();
        proHealthHeartRateSecondDaoConfig.clearIdentityScope();
        proHealthSleepDaoConfig.clearIdentityScope();
        proHealthSleepItemDaoConfig.clearIdentityScope();
        proHealthSpO2DaoConfig.clearIdentityScope();
        proHealthSpO2ItemDaoConfig.clearIdentityScope();
        proHealthSportDaoConfig.clearIdentityScope();
        proHealthSportItemDaoConfig.clearIdentityScope();
        proHealthSwimmingDaoConfig.clearIdentityScope();
        proWeightDataDaoConfig.clearIdentityScope();

        // The Old* caches are cleared alongside the current ones, so calling clear() after a
        // migration pass also drops the session's cached references to old records.
        oldAlarmNotifyDaoConfig.clearIdentityScope();
        oldAppGpsTraceDaoConfig.clearIdentityScope();
        oldBasicInfosDaoConfig.clearIdentityScope();
        oldDailyGoalDaoConfig.clearIdentityScope();
        oldDisplayModeDaoConfig.clearIdentityScope();
        oldFindPhoneSwitchDaoConfig.clearIdentityScope();
        oldHealthActivityDaoConfig.clearIdentityScope();
        oldHealthBloodPressedDaoConfig.clearIdentityScope();
        oldHealthBloodPressedItemDaoConfig.clearIdentityScope();
        oldHealthGpsDaoConfig.clearIdentityScope();
        oldHealthGpsItemDaoConfig.clearIdentityScope();
        oldHealthHeartRateDaoConfig.clearIdentityScope();
        oldHealthHeartRateItemDaoConfig.clearIdentityScope();
        oldHealthSleepDaoConfig.clearIdentityScope();
        oldHealthSleepItemDaoConfig.clearIdentityScope();
        oldHealthSportDaoConfig.clearIdentityScope();
        oldHealthSportItemDaoConfig.clearIdentityScope();
        oldHeartRateIntervalDaoConfig.clearIdentityScope();
        oldLongSitDaoConfig.clearIdentityScope();
        oldMusicSwitchDaoConfig.clearIdentityScope();
        oldNotDisturbDaoConfig.clearIdentityScope();
        oldNoticeSwitchDaoConfig.clearIdentityScope();
        oldUnitsDaoConfig.clearIdentityScope();
        oldUserInfosDaoConfig.clearIdentityScope();
        oldWeightDataDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the single DAO built in the constructor, never a new one, so callers may hold on to
     * it. Its cache is the identity scope set up on the matching config, which clear() empties in
     * place rather than replacing.
     */
    public DialDefaultBeanDao getDialDefaultBeanDao() {
        return dialDefaultBeanDao;
    }

    public ProAppGpsTraceDao getProAppGpsTraceDao() {
        return proAppGpsTraceDao;
    }

    public ProBodyDataDao getProBodyDataDao() {
        return proBodyDataDao;
    }

    public ProDailyGoalDao getProDailyGoalDao() {
        return proDailyGoalDao;
    }

    public ProHealthActivityDao getProHealthActivityDao() {
        return proHealthActivityDao;
    }

    public ProHealthBloodPressedDao getProHealthBloodPressedDao() {
        return proHealthBloodPressedDao;
    }

    public ProHealthBloodPressedItemDao getProHealthBloodPressedItemDao() {
        return proHealthBloodPressedItemDao;
    }

    public ProHealthGpsDao getProHealthGpsDao() {
        return proHealthGpsDao;
    }

    public ProHealthGpsItemDao getProHealthGpsItemDao() {
        return proHealthGpsItemDao;
    }

    public ProHealthHeartRateDao getProHealthHeartRateDao() {
        return proHealthHeartRateDao;
    }

    public ProHealthHeartRateItemDao getProHealthHeartRateItemDao() {
        return proHealthHeartRateItemDao;
    }

    public ProHealthHeartRateSecondDao getProHealthHeartRateSecondDao() {
        return proHealthHeartRateSecondDao;
    }

    public ProHealthSleepDao getProHealthSleepDao() {
        return proHealthSleepDao;
    }

    public ProHealthSleepItemDao getProHealthSleepItemDao() {
        return proHealthSleepItemDao;
    }

    public ProHealthSpO2Dao getProHealthSpO2Dao() {
        return proHealthSpO2Dao;
    }

    public ProHealthSpO2ItemDao getProHealthSpO2ItemDao() {
        return proHealthSpO2ItemDao;
    }

    public ProHealthSportDao getProHealthSportDao() {
        return proHealthSportDao;
    }

    public ProHealthSportItemDao getProHealthSportItemDao() {
        return proHealthSportItemDao;
    }

    public ProHealthSwimmingDao getProHealthSwimmingDao() {
        return proHealthSwimmingDao;
    }

    public ProWeightDataDao getProWeightDataDao() {
        return proWeightDataDao;
    }

    /**
     * The Old* getters follow the same rule. Code that reads through these and writes through the
     * Pro getters works on one Database, so one runInTx block from the base session covers both.
     */
    public OldAlarmNotifyDao getOldAlarmNotifyDao() {
        return oldAlarmNotifyDao;
    }

    public OldAppGpsTraceDao getOldAppGpsTraceDao() {
        return oldAppGpsTraceDao;
    }

    public OldBasicInfosDao getOldBasicInfosDao() {
        return oldBasicInfosDao;
    }

    public OldDailyGoalDao getOldDailyGoalDao() {
        return oldDailyGoalDao;
    }

    public OldDisplayModeDao getOldDisplayModeDao() {
        return oldDisplayModeDao;
    }

    public OldFindPhoneSwitchDao getOldFindPhoneSwitchDao() {
        return oldFindPhoneSwitchDao;
    }

    public OldHealthActivityDao getOldHealthActivityDao() {
        return oldHealthActivityDao;
    }

    public OldHealthBloodPressedDao getOldHealthBloodPressedDao() {
        return oldHealthBloodPressedDao;
    }

    public OldHealthBloodPressedItemDao getOldHealthBloodPressedItemDao() {
        return oldHealthBloodPressedItemDao;
    }

    public OldHealthGpsDao getOldHealthGpsDao() {
        return oldHealthGpsDao;
    }

    public OldHealthGpsItemDao getOldHealthGpsItemDao() {
        return oldHealthGpsItemDao;
    }

    public OldHealthHeartRateDao getOldHealthHeartRateDao() {
        return oldHealthHeartRateDao;
    }

    public OldHealthHeartRateItemDao getOldHealthHeartRateItemDao() {
        return oldHealthHeartRateItemDao;
    }

    public OldHealthSleepDao getOldHealthSleepDao() {
        return oldHealthSleepDao;
    }

    public OldHealthSleepItemDao getOldHealthSleepItemDao() {
        return oldHealthSleepItemDao;
    }

    public OldHealthSportDao getOldHealthSportDao() {
        return oldHealthSportDao;
    }

    public OldHealthSportItemDao getOldHealthSportItemDao() {
        return oldHealthSportItemDao;
    }

    public OldHeartRateIntervalDao getOldHeartRateIntervalDao() {
        return oldHeartRateIntervalDao;
    }

    public OldLongSitDao getOldLongSitDao() {
        return oldLongSitDao;
    }

    public OldMusicSwitchDao getOldMusicSwitchDao() {
        return oldMusicSwitchDao;
    }

    public OldNotDisturbDao getOldNotDisturbDao() {
        return oldNotDisturbDao;
    }

    public OldNoticeSwitchDao getOldNoticeSwitchDao() {
        return oldNoticeSwitchDao;
    }

    public OldUnitsDao getOldUnitsDao() {
        return oldUnitsDao;
    }

    public OldUserInfosDao getOldUserInfosDao() {
        return oldUserInfosDao;
    }

    /**
     * Nothing in the class enumerates its DAOs automatically. A new entity type needs its own
     * getter here plus matching lines in the field, constructor, registration and clear() blocks.
     */
    public OldWeightDataDao getOldWeightDataDao() {
        return oldWeightDataDao;
    }
}
