/*
 * Defines the database schema for greenDAO: one list of DAO classes, repeated in createAllTables,
 * dropAllTables and the constructor, decides which tables exist and which DAOs a session can hand
 * out. An OpenHelper subclass opens the SQLite file and, when the file is new, calls onCreate,
 * which builds every table. DevOpenHelper handles a version change by dropping every table and
 * building them again. A DaoMaster built on the opened database registers each DAO class into the
 * inherited daoConfigMap, and newSession passes that shared map and database into every DaoSession
 * it creates. Keep the three lists in step: a DAO that appears in only some of them ends up with a
 * table but no registered config, or the reverse.
 */
package com.vallelia.veryfitpro.common.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.vallelia.veryfitpro.data.database.bean.ProAppGpsTraceDao;
import com.vallelia.veryfitpro.data.database.bean.ProBodyDataDao;
import com.vallelia.veryfitpro.data.database.bean.ProDailyGoalDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivityDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGpsDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGpsItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateSecondDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2Dao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2ItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSwimmingDao;
import com.vallelia.veryfitpro.data.database.bean.ProWeightDataDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldAlarmNotifyDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldAppGpsTraceDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldBasicInfosDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldDailyGoalDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldDisplayModeDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldFindPhoneSwitchDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthActivityDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthBloodPressedDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthBloodPressedItemDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthGpsDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthGpsItemDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthHeartRateDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthHeartRateItemDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthSleepDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthSleepItemDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthSportDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthSportItemDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHeartRateIntervalDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldLongSitDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldMusicSwitchDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldNotDisturbDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldNoticeSwitchDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldUnitsDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldUserInfosDao;
import com.vallelia.veryfitpro.data.migration.old.bean.OldWeightDataDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Both open helpers pass this number to the Android open helper, which compares it with the
     * version stored in the database file. A new file leads to onCreate; an older one leads to
     * onUpgrade. For example, a file at version 3 opened with this value of 4 calls onUpgrade(db,
     * 3, 4). Raising the number is what makes existing installs run onUpgrade.
     */
    public static final int SCHEMA_VERSION = 4;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false each DAO issues a plain CREATE TABLE, so SQLite fails on the
        // first table that already exists. With true, existing tables are left as they are. Tables
        // are created one statement at a time in this order, and this method starts no transaction
        // of its own.
        DialDefaultBeanDao.createTable(db, ifNotExists);
        ProAppGpsTraceDao.createTable(db, ifNotExists);
        ProBodyDataDao.createTable(db, ifNotExists);
        ProDailyGoalDao.createTable(db, ifNotExists);
        ProHealthActivityDao.createTable(db, ifNotExists);
        ProHealthBloodPressedDao.createTable(db, ifNotExists);
        ProHealthBloodPressedItemDao.createTable(db, ifNotExists);
        ProHealthGpsDao.createTable(db, ifNotExists);
        ProHealthGpsItemDao.createTable(db, ifNotExists);
        ProHealthHeartRateDao.createTable(db, ifNotExists);
        ProHealthHeartRateItemDao.createTable(db, ifNotExists);
        ProHealthHeartRateSecondDao.createTable(db, ifNotExists);
        ProHealthSleepDao.createTable(db, ifNotExists);
        ProHealthSleepItemDao.createTable(db, ifNotExists);
        ProHealthSpO2Dao.createTable(db, ifNotExists);
        ProHealthSpO2ItemDao.createTable(db, ifNotExists);
        ProHealthSportDao.createTable(db, ifNotExists);
        ProHealthSportItemDao.createTable(db, ifNotExists);
        ProHealthSwimmingDao.createTable(db, ifNotExists);
        ProWeightDataDao.createTable(db, ifNotExists);
        OldAlarmNotifyDao.createTable(db, ifNotExists);
        OldAppGpsTraceDao.createTable(db, ifNotExists);
        OldBasicInfosDao.createTable(db, ifNotExists);
        OldDailyGoalDao.createTable(db, ifNotExists);
        OldDisplayModeDao.createTable(db, ifNotExists);
        OldFindPhoneSwitchDao.createTable(db, ifNotExists);
        OldHealthActivityDao.createTable(db, ifNotExists);
        OldHealthBloodPressedDao.createTable(db, ifNotExists);
        OldHealthBloodPressedItemDao.createTable(db, ifNotExists);
        OldHealthGpsDao.createTable(db, ifNotExists);
        OldHealthGpsItemDao.createTable(db, ifNotExists);
        OldHealthHeartRateDao.createTable(db, ifNotExists);
        OldHealthHeartRateItemDao.createTable(db, ifNotExists);
        OldHealthSleepDao.createTable(db, ifNotExists);
        OldHealthSleepItemDao.createTable(db, ifNotExists);
        OldHealthSportDao.createTable(db, ifNotExists);
        OldHealthSportItemDao.createTable(db, ifNotExists);
        OldHeartRateIntervalDao.createTable(db, ifNotExists);
        OldLongSitDao.createTable(db, ifNotExists);
        OldMusicSwitchDao.createTable(db, ifNotExists);
        OldNotDisturbDao.createTable(db, ifNotExists);
        OldNoticeSwitchDao.createTable(db, ifNotExists);
        OldUnitsDao.createTable(db, ifNotExists);
        OldUserInfosDao.createTable(db, ifNotExists);
        OldWeightDataDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // DevOpenHelper passes ifExists true so that a table missing from the old file does not
        // abort the drop. For example, a table first added in the new schema version does not
        // exist yet when upgrading from the older one.
        DialDefaultBeanDao.dropTable(db, ifExists);
        ProAppGpsTraceDao.dropTable(db, ifExists);
        ProBodyDataDao.dropTable(db, ifExists);
        ProDailyGoalDao.dropTable(db, ifExists);
        ProHealthActivityDao.dropTable(db, ifExists);
        ProHealthBloodPressedDao.dropTable(db, ifExists);
        ProHealthBloodPressedItemDao.dropTable(db, ifExists);
        ProHealthGpsDao.dropTable(db, ifExists);
        ProHealthGpsItemDao.dropTable(db, ifExists);
        ProHealthHeartRateDao.dropTable(db, ifExists);
        ProHealthHeartRateItemDao.dropTable(db, ifExists);
        ProHealthHeartRateSecondDao.dropTable(db, ifExists);
        ProHealthSleepDao.dropTable(db, ifExists);
        ProHealthSleepItemDao.dropTable(db, ifExists);
        ProHealthSpO2Dao.dropTable(db, ifExists);
        ProHealthSpO2ItemDao.dropTable(db, ifExists);
        ProHealthSportDao.dropTable(db, ifExists);
        ProHealthSportItemDao.dropTable(db, ifExists);
        ProHealthSwimmingDao.dropTable(db, ifExists);
        ProWeightDataDao.dropTable(db, ifExists);
        OldAlarmNotifyDao.dropTable(db, ifExists);
        OldAppGpsTraceDao.dropTable(db, ifExists);
        OldBasicInfosDao.dropTable(db, ifExists);
        OldDailyGoalDao.dropTable(db, ifExists);
        OldDisplayModeDao.dropTable(db, ifExists);
        OldFindPhoneSwitchDao.dropTable(db, ifExists);
        OldHealthActivityDao.dropTable(db, ifExists);
        OldHealthBloodPressedDao.dropTable(db, ifExists);
        OldHealthBloodPressedItemDao.dropTable(db, ifExists);
        OldHealthGpsDao.dropTable(db, ifExists);
        OldHealthGpsItemDao.dropTable(db, ifExists);
        OldHealthHeartRateDao.dropTable(db, ifExists);
        OldHealthHeartRateItemDao.dropTable(db, ifExists);
        OldHealthSleepDao.dropTable(db, ifExists);
        OldHealthSleepItemDao.dropTable(db, ifExists);
        OldHealthSportDao.dropTable(db, ifExists);
        OldHealthSportItemDao.dropTable(db, ifExists);
        OldHeartRateIntervalDao.dropTable(db, ifExists);
        OldLongSitDao.dropTable(db, ifExists);
        OldMusicSwitchDao.dropTable(db, ifExists);
        OldNotDisturbDao.dropTable(db, ifExists);
        OldNoticeSwitchDao.dropTable(db, ifExists);
        OldUnitsDao.dropTable(db, ifExists);
        OldUserInfosDao.dropTable(db, ifExists);
        OldWeightDataDao.dropTable(db, ifExists);
    }
    
    /**
     * Fixes the version at SCHEMA_VERSION and supplies onCreate, but leaves onUpgrade to
     * subclasses. A concrete helper must therefore decide what happens to existing data when the
     * version rises.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The name is the database name given to the Android open helper. Two helpers opened
            // with the same name work on the same file.
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * Same as the two-argument constructor, but also passes a custom cursor factory through to
         * the Android helper.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Uses false because onCreate runs only for a database with no tables yet. A table
            // that already exists here means the file and its recorded version disagree, and the
            // resulting failure surfaces that mismatch.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drop must come before onCreate. onCreate creates tables with ifNotExists false,
            // so any table left in place would make the create step fail. Because everything is
            // dropped first, every table is rebuilt from the current DAO definitions and all rows
            // in these tables are lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Wraps the Android SQLiteDatabase in greenDAO's StandardDatabase adapter, so both
     * constructors end up in the Database-based one below.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The superclass keeps db and the schema version. Each registerDaoClass call then adds a
        // config for one DAO to daoConfigMap. Because sessions receive this map, a DAO class left
        // out of this list is absent from every session this master creates.
        super(db, SCHEMA_VERSION);
        registerDaoClass(DialDefaultBeanDao.class);
        registerDaoClass(ProAppGpsTraceDao.class);
        registerDaoClass(ProBodyDataDao.class);
        registerDaoClass(ProDailyGoalDao.class);
        registerDaoClass(ProHealthActivityDao.class);
        registerDaoClass(ProHealthBloodPressedDao.class);
        registerDaoClass(ProHealthBloodPressedItemDao.class);
        registerDaoClass(ProHealthGpsDao.class);
        registerDaoClass(ProHealthGpsItemDao.class);
        registerDaoClass(ProHealthHeartRateDao.class);
        registerDaoClass(ProHealthHeartRateItemDao.class);
        registerDaoClass(ProHealthHeartRateSecondDao.class);
        registerDaoClass(ProHealthSleepDao.class);
        registerDaoClass(ProHealthSleepItemDao.class);
        registerDaoClass(ProHealthSpO2Dao.class);
        registerDaoClass(ProHealthSpO2ItemDao.class);
        registerDaoClass(ProHealthSportDao.class);
        registerDaoClass(ProHealthSportItemDao.class);
        registerDaoClass(ProHealthSwimmingDao.class);
        registerDaoClass(ProWeightDataDao.class);
        registerDaoClass(OldAlarmNotifyDao.class);
        registerDaoClass(OldAppGpsTraceDao.class);
        registerDaoClass(OldBasicInfosDao.class);
        registerDaoClass(OldDailyGoalDao.class);
        registerDaoClass(OldDisplayModeDao.class);
        registerDaoClass(OldFindPhoneSwitchDao.class);
        registerDaoClass(OldHealthActivityDao.class);
        registerDaoClass(OldHealthBloodPressedDao.class);
        registerDaoClass(OldHealthBloodPressedItemDao.class);
        registerDaoClass(OldHealthGpsDao.class);
        registerDaoClass(OldHealthGpsItemDao.class);
        registerDaoClass(OldHealthHeartRateDao.class);
        registerDaoClass(OldHealthHeartRateItemDao.class);
        registerDaoClass(OldHealthSleepDao.class);
        registerDaoClass(OldHealthSleepItemDao.class);
        registerDaoClass(OldHealthSportDao.class);
        registerDaoClass(OldHealthSportItemDao.class);
        registerDaoClass(OldHeartRateIntervalDao.class);
        registerDaoClass(OldLongSitDao.class);
        registerDaoClass(OldMusicSwitchDao.class);
        registerDaoClass(OldNotDisturbDao.class);
        registerDaoClass(OldNoticeSwitchDao.class);
        registerDaoClass(OldUnitsDao.class);
        registerDaoClass(OldUserInfosDao.class);
        registerDaoClass(OldWeightDataDao.class);
    }
    
    public DaoSession newSession() {
        // Uses the Session identity scope. Within one session, an entity loaded twice by the same
        // key comes back as the same cached object, and separate sessions keep separate caches.
        // All sessions share the same db and daoConfigMap.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    /**
     * Lets the caller pick the scope. For example, IdentityScopeType.None turns off the
     * per-session entity cache, so each load builds a new object.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the named database, which runs onCreate or
        // DevOpenHelper's drop-and-recreate onUpgrade as needed, before any DAO is built. A
        // version change through this path therefore loses all existing rows.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

}
