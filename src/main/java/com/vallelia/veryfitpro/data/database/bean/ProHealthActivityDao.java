/*
 * Maps ProHealthActivity objects to rows of the SQLite table PRO_HEALTH_ACTIVITY for greenDAO's
 * AbstractDao, which runs inserts, queries, updates and deletes and calls back into the methods
 * here. The Properties table fixes each field's ordinal and column name. bindValues copies an
 * entity into a statement using ordinal plus one as the 1-based bind index, and readEntity reads
 * it back from a cursor at offset plus the ordinal. createTable and dropTable manage the schema,
 * and updateKeyAfterInsert, getKey and hasKey handle the autoincrement key. All these pieces share
 * one column order, so a new or moved field must be changed in each.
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
 * DAO for table "PRO_HEALTH_ACTIVITY".
 */
public class ProHealthActivityDao extends AbstractDao<ProHealthActivity, Long> {

    /**
     * Must equal the table name in createTable, dropTable and the entity's nameInDb.
     */
    public static final String TABLENAME = "PRO_HEALTH_ACTIVITY";

    /**
     * Properties of entity ProHealthActivity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal used as cursor offset and, plus one, as bind index;
         * the boolean marks the primary key, which maps to column _id.
         */
        public final static Property ActivityId = new Property(0, Long.class, "activityId", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        public final static Property Hour = new Property(5, int.class, "hour", false, "HOUR");
        public final static Property Minute = new Property(6, int.class, "minute", false, "MINUTE");
        public final static Property Second = new Property(7, int.class, "second", false, "SECOND");
        public final static Property Hr_data_interval_minute = new Property(8, int.class, "hr_data_interval_minute", false, "HR_DATA_INTERVAL_MINUTE");
        public final static Property Type = new Property(9, int.class, "type", false, "TYPE");
        public final static Property Step = new Property(10, int.class, "step", false, "STEP");
        public final static Property Durations = new Property(11, int.class, "durations", false, "DURATIONS");
        public final static Property Calories = new Property(12, int.class, "calories", false, "CALORIES");
        public final static Property Distance = new Property(13, int.class, "distance", false, "DISTANCE");
        public final static Property Avg_hr_value = new Property(14, int.class, "avg_hr_value", false, "AVG_HR_VALUE");
        public final static Property Max_hr_value = new Property(15, int.class, "max_hr_value", false, "MAX_HR_VALUE");
        public final static Property WarmUpMins = new Property(16, int.class, "warmUpMins", false, "WARM_UP_MINS");
        public final static Property Burn_fat_mins = new Property(17, int.class, "burn_fat_mins", false, "BURN_FAT_MINS");
        public final static Property Aerobic_mins = new Property(18, int.class, "aerobic_mins", false, "AEROBIC_MINS");
        public final static Property AnaerobicMins = new Property(19, int.class, "anaerobicMins", false, "ANAEROBIC_MINS");
        public final static Property Limit_mins = new Property(20, int.class, "limit_mins", false, "LIMIT_MINS");
        public final static Property Hr_data_vlaue_json = new Property(21, String.class, "hr_data_vlaue_json", false, "HR_DATA_VLAUE_JSON");
        public final static Property DataFrom = new Property(22, int.class, "dataFrom", false, "DATA_FROM");
        /**
         * Declared as boolean but stored in an INTEGER column as 1 or 0.
         */
        public final static Property IsUploaded = new Property(23, boolean.class, "isUploaded", false, "IS_UPLOADED");
        /**
         * Declared as Date but stored in an INTEGER column holding milliseconds since the epoch.
         */
        public final static Property Date = new Property(24, java.util.Date.class, "date", false, "DATE");
    }


    public ProHealthActivityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session-aware constructor passes the DaoSession on to AbstractDao; the single-argument
     * one omits it.
     */
    public ProHealthActivityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns, while the Long key, the two Strings and the Date
        // stay nullable, matching the null checks in bindValues and readEntity. AUTOINCREMENT
        // makes SQLite pick a new id when _id is bound as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PRO_HEALTH_ACTIVITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: activityId
                "\"MAC_ADDRESS\" TEXT ," + // 1: macAddress
                "\"YEAR\" INTEGER NOT NULL ," + // 2: year
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"HOUR\" INTEGER NOT NULL ," + // 5: hour
                "\"MINUTE\" INTEGER NOT NULL ," + // 6: minute
                "\"SECOND\" INTEGER NOT NULL ," + // 7: second
                "\"HR_DATA_INTERVAL_MINUTE\" INTEGER NOT NULL ," + // 8: hr_data_interval_minute
                "\"TYPE\" INTEGER NOT NULL ," + // 9: type
                "\"STEP\" INTEGER NOT NULL ," + // 10: step
                "\"DURATIONS\" INTEGER NOT NULL ," + // 11: durations
                "\"CALORIES\" INTEGER NOT NULL ," + // 12: calories
                "\"DISTANCE\" INTEGER NOT NULL ," + // 13: distance
                "\"AVG_HR_VALUE\" INTEGER NOT NULL ," + // 14: avg_hr_value
                "\"MAX_HR_VALUE\" INTEGER NOT NULL ," + // 15: max_hr_value
                "\"WARM_UP_MINS\" INTEGER NOT NULL ," + // 16: warmUpMins
                "\"BURN_FAT_MINS\" INTEGER NOT NULL ," + // 17: burn_fat_mins
                "\"AEROBIC_MINS\" INTEGER NOT NULL ," + // 18: aerobic_mins
                "\"ANAEROBIC_MINS\" INTEGER NOT NULL ," + // 19: anaerobicMins
                "\"LIMIT_MINS\" INTEGER NOT NULL ," + // 20: limit_mins
                "\"HR_DATA_VLAUE_JSON\" TEXT ," + // 21: hr_data_vlaue_json
                "\"DATA_FROM\" INTEGER NOT NULL ," + // 22: dataFrom
                "\"IS_UPLOADED\" INTEGER NOT NULL ," + // 23: isUploaded
                "\"DATE\" INTEGER );"); // 24: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS so dropping an absent table does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO_HEALTH_ACTIVITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProHealthActivity entity) {
        // Clearing first matters because the statement can be reused: any nullable column skipped
        // below is then bound as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null key is left unbound, so an insert lets SQLite assign the next id.
        Long activityId = entity.getActivityId();
        if (activityId != null) {
            stmt.bindLong(1, activityId);
        }
 
        // macAddress is bound only when non-null, leaving column 2 NULL otherwise.
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        // Bind indexes are 1-based, one above the Property ordinal: year has ordinal 2, is bound
        // at 3 and is read back at offset + 2.
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getHour());
        stmt.bindLong(7, entity.getMinute());
        stmt.bindLong(8, entity.getSecond());
        stmt.bindLong(9, entity.getHr_data_interval_minute());
        stmt.bindLong(10, entity.getType());
        stmt.bindLong(11, entity.getStep());
        stmt.bindLong(12, entity.getDurations());
        stmt.bindLong(13, entity.getCalories());
        stmt.bindLong(14, entity.getDistance());
        stmt.bindLong(15, entity.getAvg_hr_value());
        stmt.bindLong(16, entity.getMax_hr_value());
        stmt.bindLong(17, entity.getWarmUpMins());
        stmt.bindLong(18, entity.getBurn_fat_mins());
        stmt.bindLong(19, entity.getAerobic_mins());
        stmt.bindLong(20, entity.getAnaerobicMins());
        stmt.bindLong(21, entity.getLimit_mins());
 
        // The JSON string is stored as given at index 22 with no parsing or validation.
        String hr_data_vlaue_json = entity.getHr_data_vlaue_json();
        if (hr_data_vlaue_json != null) {
            stmt.bindString(22, hr_data_vlaue_json);
        }
        // Written without a null check because the field is a primitive int and the column is NOT
        // NULL.
        stmt.bindLong(23, entity.getDataFrom());
        // Booleans are written as 1L or 0L since SQLite has no boolean type.
        stmt.bindLong(24, entity.getIsUploaded() ? 1L: 0L);
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // Stored as epoch milliseconds; a null Date leaves index 25 NULL.
            stmt.bindLong(25, date.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProHealthActivity entity) {
        // Same mapping as the DatabaseStatement overload, for a raw Android SQLiteStatement; both
        // overloads must stay identical or rows written by one path will differ from the other.
        stmt.clearBindings();
 
        Long activityId = entity.getActivityId();
        if (activityId != null) {
            stmt.bindLong(1, activityId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getHour());
        stmt.bindLong(7, entity.getMinute());
        stmt.bindLong(8, entity.getSecond());
        stmt.bindLong(9, entity.getHr_data_interval_minute());
        stmt.bindLong(10, entity.getType());
        stmt.bindLong(11, entity.getStep());
        stmt.bindLong(12, entity.getDurations());
        stmt.bindLong(13, entity.getCalories());
        stmt.bindLong(14, entity.getDistance());
        stmt.bindLong(15, entity.getAvg_hr_value());
        stmt.bindLong(16, entity.getMax_hr_value());
        stmt.bindLong(17, entity.getWarmUpMins());
        stmt.bindLong(18, entity.getBurn_fat_mins());
        stmt.bindLong(19, entity.getAerobic_mins());
        stmt.bindLong(20, entity.getAnaerobicMins());
        stmt.bindLong(21, entity.getLimit_mins());
 
        String hr_data_vlaue_json = entity.getHr_data_vlaue_json();
        if (hr_data_vlaue_json != null) {
            stmt.bindString(22, hr_data_vlaue_json);
        }
        stmt.bindLong(23, entity.getDataFrom());
        stmt.bindLong(24, entity.getIsUploaded() ? 1L: 0L);
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(25, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of the entity's block; a NULL _id gives null rather
        // than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProHealthActivity readEntity(Cursor cursor, int offset) {
        // Builds the entity through the full constructor, passing columns in Property order; each
        // nullable column is tested with isNull first so NULL maps back to a null field. Example:
        // a row with DATE 86400000 becomes a Date one day after the epoch, and a NULL DATE becomes
        // null.
        ProHealthActivity entity = new ProHealthActivity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // activityId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // macAddress
            cursor.getInt(offset + 2), // year
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // hour
            cursor.getInt(offset + 6), // minute
            cursor.getInt(offset + 7), // second
            cursor.getInt(offset + 8), // hr_data_interval_minute
            cursor.getInt(offset + 9), // type
            cursor.getInt(offset + 10), // step
            cursor.getInt(offset + 11), // durations
            cursor.getInt(offset + 12), // calories
            cursor.getInt(offset + 13), // distance
            cursor.getInt(offset + 14), // avg_hr_value
            cursor.getInt(offset + 15), // max_hr_value
            cursor.getInt(offset + 16), // warmUpMins
            cursor.getInt(offset + 17), // burn_fat_mins
            cursor.getInt(offset + 18), // aerobic_mins
            cursor.getInt(offset + 19), // anaerobicMins
            cursor.getInt(offset + 20), // limit_mins
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // hr_data_vlaue_json
            cursor.getInt(offset + 22), // dataFrom
            cursor.getShort(offset + 23) != 0, // isUploaded
            cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProHealthActivity entity, int offset) {
        // Overwrites every field of the given instance, including the key, from the same column
        // positions as the constructor-based readEntity.
        entity.setActivityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMacAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Primitive columns are read with getInt directly, with no null check, as createTable
        // declares them NOT NULL.
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        entity.setHour(cursor.getInt(offset + 5));
        entity.setMinute(cursor.getInt(offset + 6));
        entity.setSecond(cursor.getInt(offset + 7));
        entity.setHr_data_interval_minute(cursor.getInt(offset + 8));
        entity.setType(cursor.getInt(offset + 9));
        entity.setStep(cursor.getInt(offset + 10));
        entity.setDurations(cursor.getInt(offset + 11));
        entity.setCalories(cursor.getInt(offset + 12));
        entity.setDistance(cursor.getInt(offset + 13));
        entity.setAvg_hr_value(cursor.getInt(offset + 14));
        entity.setMax_hr_value(cursor.getInt(offset + 15));
        entity.setWarmUpMins(cursor.getInt(offset + 16));
        entity.setBurn_fat_mins(cursor.getInt(offset + 17));
        entity.setAerobic_mins(cursor.getInt(offset + 18));
        entity.setAnaerobicMins(cursor.getInt(offset + 19));
        entity.setLimit_mins(cursor.getInt(offset + 20));
        entity.setHr_data_vlaue_json(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDataFrom(cursor.getInt(offset + 22));
        // Any nonzero stored value reads as true; only 0 reads as false.
        entity.setIsUploaded(cursor.getShort(offset + 23) != 0);
        entity.setDate(cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProHealthActivity entity, long rowId) {
        // Called after an insert with the row id SQLite produced; writing it into the entity keeps
        // later updates and deletes aimed at that row. Example: inserting an entity with a null
        // key that gets rowId 7 leaves activityId equal to 7 and returns 7.
        entity.setActivityId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProHealthActivity entity) {
        // Tolerates a null entity by returning null.
        if(entity != null) {
            return entity.getActivityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProHealthActivity entity) {
        // Unlike getKey, this calls the getter directly, so it needs a non-null argument.
        return entity.getActivityId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run UPDATE statements for this entity type.
        return true;
    }
    
}
