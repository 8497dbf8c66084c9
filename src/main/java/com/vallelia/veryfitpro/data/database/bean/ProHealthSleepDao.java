/*
 * greenDAO data-access class that moves ProHealthSleep objects into and out of the
 * PRO_HEALTH_SLEEP table. Writing goes through bindValues, which copies the getters into statement
 * slots 1–15. Reading goes through readEntity, which takes cursor columns offset+0 to offset+14 in
 * the same order. The Properties ordinals, the CREATE TABLE column list, the bind indexes and the
 * entity constructor's parameters must stay aligned. After an insert, updateKeyAfterInsert stores
 * the new row id in the entity, and getKey and hasKey tell AbstractDao whether an object already
 * has a row.
 */
package com.vallelia.veryfitpro.data.database.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.vallelia.veryfitpro.common.bean.DaoSession;

/**
 * DAO for table "PRO_HEALTH_SLEEP".
 */
public class ProHealthSleepDao extends AbstractDao<ProHealthSleep, Long> {

    /**
     * Must match the entity's nameInDb and the table name in the SQL below.
     */
    public static final String TABLENAME = "PRO_HEALTH_SLEEP";

    /**
     * Properties of entity ProHealthSleep.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the row, so readEntity reads it at offset +
         * ordinal and bindValues binds it at slot ordinal + 1. Only SleepDataId is flagged as the
         * primary key, and it maps to _id.
         */
        public final static Property SleepDataId = new Property(0, Long.class, "sleepDataId", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        public final static Property SleepEndedTimeH = new Property(5, int.class, "sleepEndedTimeH", false, "SLEEP_ENDED_TIME_H");
        public final static Property SleepEndedTimeM = new Property(6, int.class, "sleepEndedTimeM", false, "SLEEP_ENDED_TIME_M");
        public final static Property TotalSleepMinutes = new Property(7, int.class, "totalSleepMinutes", false, "TOTAL_SLEEP_MINUTES");
        public final static Property LightSleepCount = new Property(8, int.class, "lightSleepCount", false, "LIGHT_SLEEP_COUNT");
        public final static Property DeepSleepCount = new Property(9, int.class, "deepSleepCount", false, "DEEP_SLEEP_COUNT");
        public final static Property AwakeCount = new Property(10, int.class, "awakeCount", false, "AWAKE_COUNT");
        public final static Property LightSleepMinutes = new Property(11, int.class, "lightSleepMinutes", false, "LIGHT_SLEEP_MINUTES");
        public final static Property DeepSleepMinutes = new Property(12, int.class, "deepSleepMinutes", false, "DEEP_SLEEP_MINUTES");
        public final static Property SleepScore = new Property(13, int.class, "sleepScore", false, "SLEEP_SCORE");
        /**
         * The Java type is Date but the column is INTEGER, and bindValues and readEntity convert
         * between the two using milliseconds.
         */
        public final static Property Date = new Property(14, java.util.Date.class, "date", false, "DATE");
    }


    /**
     * Builds the DAO without a session, while the two-argument form also hands a DaoSession to
     * AbstractDao.
     */
    public ProHealthSleepDao(DaoConfig config) {
        super(config);
    }
    
    public ProHealthSleepDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes the call a no-op on an existing table, since it yields CREATE TABLE
        // IF NOT EXISTS "PRO_HEALTH_SLEEP"; passing false makes execSQL fail if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only MAC_ADDRESS, DATE and the AUTOINCREMENT _id allow NULL, matching the fields that
        // can be null. A NULL _id on insert makes SQLite assign an id larger than any it has used
        // before.
        db.execSQL("CREATE TABLE " + constraint + "\"PRO_HEALTH_SLEEP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: sleepDataId
                "\"MAC_ADDRESS\" TEXT ," + // 1: macAddress
                "\"YEAR\" INTEGER NOT NULL ," + // 2: year
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"SLEEP_ENDED_TIME_H\" INTEGER NOT NULL ," + // 5: sleepEndedTimeH
                "\"SLEEP_ENDED_TIME_M\" INTEGER NOT NULL ," + // 6: sleepEndedTimeM
                "\"TOTAL_SLEEP_MINUTES\" INTEGER NOT NULL ," + // 7: totalSleepMinutes
                "\"LIGHT_SLEEP_COUNT\" INTEGER NOT NULL ," + // 8: lightSleepCount
                "\"DEEP_SLEEP_COUNT\" INTEGER NOT NULL ," + // 9: deepSleepCount
                "\"AWAKE_COUNT\" INTEGER NOT NULL ," + // 10: awakeCount
                "\"LIGHT_SLEEP_MINUTES\" INTEGER NOT NULL ," + // 11: lightSleepMinutes
                "\"DEEP_SLEEP_MINUTES\" INTEGER NOT NULL ," + // 12: deepSleepMinutes
                "\"SLEEP_SCORE\" INTEGER NOT NULL ," + // 13: sleepScore
                "\"DATE\" INTEGER );"); // 14: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table together with all its rows. Passing false makes execSQL fail when the
        // table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO_HEALTH_SLEEP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProHealthSleep entity) {
        // Clearing first makes every slot skipped below bind as NULL; otherwise a reused statement
        // could keep the previous entity's value.
        stmt.clearBindings();
 
        Long sleepDataId = entity.getSleepDataId();
        // An unsaved object leaves slot 1 as NULL, so the insert gets a fresh _id.
        if (sleepDataId != null) {
            stmt.bindLong(1, sleepDataId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        // SQLite parameters start at 1, so each slot is the column position plus one; for example,
        // YEAR at position 2 goes to slot 3.
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getSleepEndedTimeH());
        stmt.bindLong(7, entity.getSleepEndedTimeM());
        stmt.bindLong(8, entity.getTotalSleepMinutes());
        stmt.bindLong(9, entity.getLightSleepCount());
        stmt.bindLong(10, entity.getDeepSleepCount());
        stmt.bindLong(11, entity.getAwakeCount());
        stmt.bindLong(12, entity.getLightSleepMinutes());
        stmt.bindLong(13, entity.getDeepSleepMinutes());
        stmt.bindLong(14, entity.getSleepScore());
 
        // Binds the date as epoch milliseconds, so a Date one second after the epoch binds 1000. A
        // null date leaves slot 15 as NULL.
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(15, date.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProHealthSleep entity) {
        // Does the same binding for Android's own statement type, so any column change must be
        // made in both overloads.
        stmt.clearBindings();
 
        Long sleepDataId = entity.getSleepDataId();
        if (sleepDataId != null) {
            stmt.bindLong(1, sleepDataId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getSleepEndedTimeH());
        stmt.bindLong(7, entity.getSleepEndedTimeM());
        stmt.bindLong(8, entity.getTotalSleepMinutes());
        stmt.bindLong(9, entity.getLightSleepCount());
        stmt.bindLong(10, entity.getDeepSleepCount());
        stmt.bindLong(11, entity.getAwakeCount());
        stmt.bindLong(12, entity.getLightSleepMinutes());
        stmt.bindLong(13, entity.getDeepSleepMinutes());
        stmt.bindLong(14, entity.getSleepScore());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(15, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset+0, and an _id of NULL is returned as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProHealthSleep readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; for example, with offset
        // 0 the date is read from column 14. The int columns are NOT NULL, so getInt reads them
        // directly.
        ProHealthSleep entity = new ProHealthSleep( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // sleepDataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // macAddress
            cursor.getInt(offset + 2), // year
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // sleepEndedTimeH
            cursor.getInt(offset + 6), // sleepEndedTimeM
            cursor.getInt(offset + 7), // totalSleepMinutes
            cursor.getInt(offset + 8), // lightSleepCount
            cursor.getInt(offset + 9), // deepSleepCount
            cursor.getInt(offset + 10), // awakeCount
            cursor.getInt(offset + 11), // lightSleepMinutes
            cursor.getInt(offset + 12), // deepSleepMinutes
            cursor.getInt(offset + 13), // sleepScore
            cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProHealthSleep entity, int offset) {
        // Overwrites every field of an existing object from the row, so any unsaved changes to
        // that object are lost.
        entity.setSleepDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMacAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        entity.setSleepEndedTimeH(cursor.getInt(offset + 5));
        entity.setSleepEndedTimeM(cursor.getInt(offset + 6));
        entity.setTotalSleepMinutes(cursor.getInt(offset + 7));
        entity.setLightSleepCount(cursor.getInt(offset + 8));
        entity.setDeepSleepCount(cursor.getInt(offset + 9));
        entity.setAwakeCount(cursor.getInt(offset + 10));
        entity.setLightSleepMinutes(cursor.getInt(offset + 11));
        entity.setDeepSleepMinutes(cursor.getInt(offset + 12));
        entity.setSleepScore(cursor.getInt(offset + 13));
        entity.setDate(cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProHealthSleep entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the SQLite row id is the _id value, so storing it here
        // makes the object match its new row.
        entity.setSleepDataId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProHealthSleep entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getSleepDataId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProHealthSleep entity) {
        // The entity must not be null here, unlike in getKey. A non-null id means the object is
        // treated as already stored.
        return entity.getSleepDataId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities as mutable, which updateKeyAfterInsert and the in-place
        // readEntity rely on because both call setters.
        return true;
    }
    
}
