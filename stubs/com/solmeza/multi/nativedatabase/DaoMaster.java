// Stand-in for the band SDK com.solmeza.multi (its missing part): the master of the SDK's greenDAO database
package com.solmeza.multi.nativedatabase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        ActivityDataDao.createTable(db, ifNotExists);
        AlarmNotifyDao.createTable(db, ifNotExists);
        AntilostInfosDao.createTable(db, ifNotExists);
        BasicInfosDao.createTable(db, ifNotExists);
        DisplayModeDao.createTable(db, ifNotExists);
        DoNotDisturbDao.createTable(db, ifNotExists);
        FindPhoneOnOffDao.createTable(db, ifNotExists);
        FunctionInfosDao.createTable(db, ifNotExists);
        HandParamDao.createTable(db, ifNotExists);
        HealthBloodPressedDao.createTable(db, ifNotExists);
        HealthBloodPressedItemDao.createTable(db, ifNotExists);
        HealthBloodPressedItemAvgDao.createTable(db, ifNotExists);
        HealthGpsDao.createTable(db, ifNotExists);
        HealthGpsItemDao.createTable(db, ifNotExists);
        HealthHeartRateDao.createTable(db, ifNotExists);
        HealthHeartRateItemDao.createTable(db, ifNotExists);
        HealthSportDao.createTable(db, ifNotExists);
        HealthSportItemDao.createTable(db, ifNotExists);
        healthSleepDao.createTable(db, ifNotExists);
        healthSleepItemDao.createTable(db, ifNotExists);
        HeartRateIntervalDao.createTable(db, ifNotExists);
        HeartRateModeDao.createTable(db, ifNotExists);
        LongSitDao.createTable(db, ifNotExists);
        MusicOnoffDao.createTable(db, ifNotExists);
        NoticeOnOffDao.createTable(db, ifNotExists);
        RealTimeHealthDataDao.createTable(db, ifNotExists);
        UnitsDao.createTable(db, ifNotExists);
        UpHandGestrueDao.createTable(db, ifNotExists);
        UserDeivceDao.createTable(db, ifNotExists);
        UserinfosDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        ActivityDataDao.dropTable(db, ifExists);
        AlarmNotifyDao.dropTable(db, ifExists);
        AntilostInfosDao.dropTable(db, ifExists);
        BasicInfosDao.dropTable(db, ifExists);
        DisplayModeDao.dropTable(db, ifExists);
        DoNotDisturbDao.dropTable(db, ifExists);
        FindPhoneOnOffDao.dropTable(db, ifExists);
        FunctionInfosDao.dropTable(db, ifExists);
        HandParamDao.dropTable(db, ifExists);
        HealthBloodPressedDao.dropTable(db, ifExists);
        HealthBloodPressedItemDao.dropTable(db, ifExists);
        HealthBloodPressedItemAvgDao.dropTable(db, ifExists);
        HealthGpsDao.dropTable(db, ifExists);
        HealthGpsItemDao.dropTable(db, ifExists);
        HealthHeartRateDao.dropTable(db, ifExists);
        HealthHeartRateItemDao.dropTable(db, ifExists);
        HealthSportDao.dropTable(db, ifExists);
        HealthSportItemDao.dropTable(db, ifExists);
        healthSleepDao.dropTable(db, ifExists);
        healthSleepItemDao.dropTable(db, ifExists);
        HeartRateIntervalDao.dropTable(db, ifExists);
        HeartRateModeDao.dropTable(db, ifExists);
        LongSitDao.dropTable(db, ifExists);
        MusicOnoffDao.dropTable(db, ifExists);
        NoticeOnOffDao.dropTable(db, ifExists);
        RealTimeHealthDataDao.dropTable(db, ifExists);
        UnitsDao.dropTable(db, ifExists);
        UpHandGestrueDao.dropTable(db, ifExists);
        UserDeivceDao.dropTable(db, ifExists);
        UserinfosDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(db, false);
        }
    }

    /** Drops and creates all tables when the schema changes. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ActivityDataDao.class);
        registerDaoClass(AlarmNotifyDao.class);
        registerDaoClass(AntilostInfosDao.class);
        registerDaoClass(BasicInfosDao.class);
        registerDaoClass(DisplayModeDao.class);
        registerDaoClass(DoNotDisturbDao.class);
        registerDaoClass(FindPhoneOnOffDao.class);
        registerDaoClass(FunctionInfosDao.class);
        registerDaoClass(HandParamDao.class);
        registerDaoClass(HealthBloodPressedDao.class);
        registerDaoClass(HealthBloodPressedItemDao.class);
        registerDaoClass(HealthBloodPressedItemAvgDao.class);
        registerDaoClass(HealthGpsDao.class);
        registerDaoClass(HealthGpsItemDao.class);
        registerDaoClass(HealthHeartRateDao.class);
        registerDaoClass(HealthHeartRateItemDao.class);
        registerDaoClass(HealthSportDao.class);
        registerDaoClass(HealthSportItemDao.class);
        registerDaoClass(healthSleepDao.class);
        registerDaoClass(healthSleepItemDao.class);
        registerDaoClass(HeartRateIntervalDao.class);
        registerDaoClass(HeartRateModeDao.class);
        registerDaoClass(LongSitDao.class);
        registerDaoClass(MusicOnoffDao.class);
        registerDaoClass(NoticeOnOffDao.class);
        registerDaoClass(RealTimeHealthDataDao.class);
        registerDaoClass(UnitsDao.class);
        registerDaoClass(UpHandGestrueDao.class);
        registerDaoClass(UserDeivceDao.class);
        registerDaoClass(UserinfosDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
