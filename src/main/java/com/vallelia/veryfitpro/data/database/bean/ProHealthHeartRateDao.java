/*
 * Maps ProHealthHeartRate objects to rows of the PRO_HEALTH_HEART_RATE SQLite table for greenDAO's
 * AbstractDao, which calls the methods below. createTable and dropTable manage the schema. The two
 * bindValues overloads turn an entity into statement parameters for inserts and updates. readKey
 * and both readEntity methods turn a cursor row back into a key or an entity, and after an insert
 * updateKeyAfterInsert writes the generated row id back into the entity. Column order is shared by
 * four places: the Properties ordinals, the CREATE TABLE text, the bind indices (ordinal plus one)
 * and the cursor offsets. Adding or reordering a column means changing all four together.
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
 * DAO for table "PRO_HEALTH_HEART_RATE".
 */
public class ProHealthHeartRateDao extends AbstractDao<ProHealthHeartRate, Long> {

    /**
     * Table name used by queries and by code that refers to the table; it must match the literal
     * name used in createTable and dropTable.
     */
    public static final String TABLENAME = "PRO_HEALTH_HEART_RATE";

    /**
     * Properties of entity ProHealthHeartRate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property records the column position used by this DAO (the ordinal), the Java type,
         * the field name, whether it is the primary key, and the SQL column name. Only RateDataId
         * is the key, and it maps to SQLite's "_id" column.
         */
        public final static Property RateDataId = new Property(0, Long.class, "rateDataId", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        public final static Property StartTime = new Property(5, int.class, "startTime", false, "START_TIME");
        public final static Property SilentHeart = new Property(6, int.class, "silentHeart", false, "SILENT_HEART");
        public final static Property WarmUpThreshold = new Property(7, int.class, "warmUpThreshold", false, "WARM_UP_THRESHOLD");
        public final static Property Burn_fat_threshold = new Property(8, int.class, "burn_fat_threshold", false, "BURN_FAT_THRESHOLD");
        public final static Property Aerobic_threshold = new Property(9, int.class, "aerobic_threshold", false, "AEROBIC_THRESHOLD");
        public final static Property AnaerobicThreshold = new Property(10, int.class, "anaerobicThreshold", false, "ANAEROBIC_THRESHOLD");
        public final static Property Limit_threshold = new Property(11, int.class, "limit_threshold", false, "LIMIT_THRESHOLD");
        public final static Property UserMaxHr = new Property(12, int.class, "userMaxHr", false, "USER_MAX_HR");
        public final static Property WarmUpMins = new Property(13, int.class, "warmUpMins", false, "WARM_UP_MINS");
        public final static Property Burn_fat_mins = new Property(14, int.class, "burn_fat_mins", false, "BURN_FAT_MINS");
        public final static Property Aerobic_mins = new Property(15, int.class, "aerobic_mins", false, "AEROBIC_MINS");
        public final static Property AnaerobicMins = new Property(16, int.class, "anaerobicMins", false, "ANAEROBIC_MINS");
        public final static Property Limit_mins = new Property(17, int.class, "limit_mins", false, "LIMIT_MINS");
        public final static Property Range1 = new Property(18, int.class, "range1", false, "RANGE1");
        public final static Property Range2 = new Property(19, int.class, "range2", false, "RANGE2");
        public final static Property Range3 = new Property(20, int.class, "range3", false, "RANGE3");
        public final static Property Range4 = new Property(21, int.class, "range4", false, "RANGE4");
        public final static Property Range5 = new Property(22, int.class, "range5", false, "RANGE5");
        /**
         * Declared as java.util.Date but held in an INTEGER column of epoch milliseconds; the
         * conversion happens in bindValues and readEntity.
         */
        public final static Property Date = new Property(23, java.util.Date.class, "date", false, "DATE");
    }


    /**
     * Constructor without a DaoSession; the two-argument form below also hands the session to
     * AbstractDao.
     */
    public ProHealthHeartRateDao(DaoConfig config) {
        super(config);
    }
    
    public ProHealthHeartRateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes "CREATE TABLE IF NOT EXISTS ...". Calling
        // it against an existing table then does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes the column SQLite's rowid alias, and AUTOINCREMENT stops
        // ids of deleted rows from being handed out again. Every int field gets NOT NULL because a
        // Java primitive cannot hold null. MAC_ADDRESS and DATE accept NULL to match the nullable
        // String and Date fields.
        db.execSQL("CREATE TABLE " + constraint + "\"PRO_HEALTH_HEART_RATE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: rateDataId
                "\"MAC_ADDRESS\" TEXT ," + // 1: macAddress
                "\"YEAR\" INTEGER NOT NULL ," + // 2: year
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"START_TIME\" INTEGER NOT NULL ," + // 5: startTime
                "\"SILENT_HEART\" INTEGER NOT NULL ," + // 6: silentHeart
                "\"WARM_UP_THRESHOLD\" INTEGER NOT NULL ," + // 7: warmUpThreshold
                "\"BURN_FAT_THRESHOLD\" INTEGER NOT NULL ," + // 8: burn_fat_threshold
                "\"AEROBIC_THRESHOLD\" INTEGER NOT NULL ," + // 9: aerobic_threshold
                "\"ANAEROBIC_THRESHOLD\" INTEGER NOT NULL ," + // 10: anaerobicThreshold
                "\"LIMIT_THRESHOLD\" INTEGER NOT NULL ," + // 11: limit_threshold
                "\"USER_MAX_HR\" INTEGER NOT NULL ," + // 12: userMaxHr
                "\"WARM_UP_MINS\" INTEGER NOT NULL ," + // 13: warmUpMins
                "\"BURN_FAT_MINS\" INTEGER NOT NULL ," + // 14: burn_fat_mins
                "\"AEROBIC_MINS\" INTEGER NOT NULL ," + // 15: aerobic_mins
                "\"ANAEROBIC_MINS\" INTEGER NOT NULL ," + // 16: anaerobicMins
                "\"LIMIT_MINS\" INTEGER NOT NULL ," + // 17: limit_mins
                "\"RANGE1\" INTEGER NOT NULL ," + // 18: range1
                "\"RANGE2\" INTEGER NOT NULL ," + // 19: range2
                "\"RANGE3\" INTEGER NOT NULL ," + // 20: range3
                "\"RANGE4\" INTEGER NOT NULL ," + // 21: range4
                "\"RANGE5\" INTEGER NOT NULL ," + // 22: range5
                "\"DATE\" INTEGER );"); // 23: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, "IF EXISTS" is added so that dropping a table that is not there
        // does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO_HEALTH_HEART_RATE\"";
        db.execSQL(sql);
    }

    /**
     * Bind positions are 1-based, one more than the Property ordinal: rateDataId (ordinal 0) binds
     * at 1 and date (ordinal 23) binds at 24. This order must match the column order of this
     * table's properties, which the insert and update statements follow.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProHealthHeartRate entity) {
        // A statement can be reused for many entities. Clearing first makes each null field
        // skipped below bind as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long rateDataId = entity.getRateDataId();
        // A null id is left unbound, so the row gets NULL for "_id" on insert and SQLite assigns
        // the next rowid.
        if (rateDataId != null) {
            stmt.bindLong(1, rateDataId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        // The int getters bind directly; widening int to long never changes the value.
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getStartTime());
        stmt.bindLong(7, entity.getSilentHeart());
        stmt.bindLong(8, entity.getWarmUpThreshold());
        stmt.bindLong(9, entity.getBurn_fat_threshold());
        stmt.bindLong(10, entity.getAerobic_threshold());
        stmt.bindLong(11, entity.getAnaerobicThreshold());
        stmt.bindLong(12, entity.getLimit_threshold());
        stmt.bindLong(13, entity.getUserMaxHr());
        stmt.bindLong(14, entity.getWarmUpMins());
        stmt.bindLong(15, entity.getBurn_fat_mins());
        stmt.bindLong(16, entity.getAerobic_mins());
        stmt.bindLong(17, entity.getAnaerobicMins());
        stmt.bindLong(18, entity.getLimit_mins());
        stmt.bindLong(19, entity.getRange1());
        stmt.bindLong(20, entity.getRange2());
        stmt.bindLong(21, entity.getRange3());
        stmt.bindLong(22, entity.getRange4());
        stmt.bindLong(23, entity.getRange5());
 
        // The Date is stored as milliseconds since the epoch through getTime(); for example, new
        // Date(1500L) is stored as 1500.
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(24, date.getTime());
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's own SQLiteStatement. The
     * two overloads must be changed together or the two write paths store different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProHealthHeartRate entity) {
        stmt.clearBindings();
 
        Long rateDataId = entity.getRateDataId();
        if (rateDataId != null) {
            stmt.bindLong(1, rateDataId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getStartTime());
        stmt.bindLong(7, entity.getSilentHeart());
        stmt.bindLong(8, entity.getWarmUpThreshold());
        stmt.bindLong(9, entity.getBurn_fat_threshold());
        stmt.bindLong(10, entity.getAerobic_threshold());
        stmt.bindLong(11, entity.getAnaerobicThreshold());
        stmt.bindLong(12, entity.getLimit_threshold());
        stmt.bindLong(13, entity.getUserMaxHr());
        stmt.bindLong(14, entity.getWarmUpMins());
        stmt.bindLong(15, entity.getBurn_fat_mins());
        stmt.bindLong(16, entity.getAerobic_mins());
        stmt.bindLong(17, entity.getAnaerobicMins());
        stmt.bindLong(18, entity.getLimit_mins());
        stmt.bindLong(19, entity.getRange1());
        stmt.bindLong(20, entity.getRange2());
        stmt.bindLong(21, entity.getRange3());
        stmt.bindLong(22, entity.getRange4());
        stmt.bindLong(23, entity.getRange5());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(24, date.getTime());
        }
    }

    /**
     * Reads only the primary key. offset is where this entity's columns start in the cursor row: 0
     * for a plain query of this table, and larger when these columns follow others in the row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity through the full constructor, so the argument order must match
     * ProHealthHeartRate's parameter order. Nullable columns are checked with isNull first; int
     * columns are read with getInt directly, relying on their NOT NULL schema. With offset 3, year
     * comes from column 5 and date from column 26.
     */
    @Override
    public ProHealthHeartRate readEntity(Cursor cursor, int offset) {
        ProHealthHeartRate entity = new ProHealthHeartRate( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rateDataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // macAddress
            cursor.getInt(offset + 2), // year
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // startTime
            cursor.getInt(offset + 6), // silentHeart
            cursor.getInt(offset + 7), // warmUpThreshold
            cursor.getInt(offset + 8), // burn_fat_threshold
            cursor.getInt(offset + 9), // aerobic_threshold
            cursor.getInt(offset + 10), // anaerobicThreshold
            cursor.getInt(offset + 11), // limit_threshold
            cursor.getInt(offset + 12), // userMaxHr
            cursor.getInt(offset + 13), // warmUpMins
            cursor.getInt(offset + 14), // burn_fat_mins
            cursor.getInt(offset + 15), // aerobic_mins
            cursor.getInt(offset + 16), // anaerobicMins
            cursor.getInt(offset + 17), // limit_mins
            cursor.getInt(offset + 18), // range1
            cursor.getInt(offset + 19), // range2
            cursor.getInt(offset + 20), // range3
            cursor.getInt(offset + 21), // range4
            cursor.getInt(offset + 22), // range5
            cursor.isNull(offset + 23) ? null : new java.util.Date(cursor.getLong(offset + 23)) // date
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing object from the row. A NULL DATE or MAC_ADDRESS sets
     * the field to null rather than leaving the old value in place.
     */
    @Override
    public void readEntity(Cursor cursor, ProHealthHeartRate entity, int offset) {
        entity.setRateDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMacAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        entity.setStartTime(cursor.getInt(offset + 5));
        entity.setSilentHeart(cursor.getInt(offset + 6));
        entity.setWarmUpThreshold(cursor.getInt(offset + 7));
        entity.setBurn_fat_threshold(cursor.getInt(offset + 8));
        entity.setAerobic_threshold(cursor.getInt(offset + 9));
        entity.setAnaerobicThreshold(cursor.getInt(offset + 10));
        entity.setLimit_threshold(cursor.getInt(offset + 11));
        entity.setUserMaxHr(cursor.getInt(offset + 12));
        entity.setWarmUpMins(cursor.getInt(offset + 13));
        entity.setBurn_fat_mins(cursor.getInt(offset + 14));
        entity.setAerobic_mins(cursor.getInt(offset + 15));
        entity.setAnaerobicMins(cursor.getInt(offset + 16));
        entity.setLimit_mins(cursor.getInt(offset + 17));
        entity.setRange1(cursor.getInt(offset + 18));
        entity.setRange2(cursor.getInt(offset + 19));
        entity.setRange3(cursor.getInt(offset + 20));
        entity.setRange4(cursor.getInt(offset + 21));
        entity.setRange5(cursor.getInt(offset + 22));
        entity.setDate(cursor.isNull(offset + 23) ? null : new java.util.Date(cursor.getLong(offset + 23)));
     }
    
    /**
     * Called after an insert with the row id SQLite returned. Storing it in rateDataId lets later
     * update or delete calls locate the row; the same value is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ProHealthHeartRate entity, long rowId) {
        entity.setRateDataId(rowId);
        return rowId;
    }
    
    /**
     * Accepts a null entity and returns null for it.
     */
    @Override
    public Long getKey(ProHealthHeartRate entity) {
        if(entity != null) {
            return entity.getRateDataId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so the argument must not be null. False
     * means no id has been set or assigned by an insert yet.
     */
    @Override
    public boolean hasKey(ProHealthHeartRate entity) {
        return entity.getRateDataId() != null;
    }

    /**
     * Returns true; every column has a setter on the entity, which the in-place readEntity and
     * updateKeyAfterInsert depend on.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
