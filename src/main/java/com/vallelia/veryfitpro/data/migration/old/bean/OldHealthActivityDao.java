/*
 * Maps OldHealthActivity objects to ACTIVITY_DATA rows through greenDAO's AbstractDao. The
 * twenty-one columns follow one order across the Properties constants, createTable, both
 * bindValues overloads and both readEntity overloads, so a change to any column must be made in
 * all six places. Only three columns can hold NULL: the key, the JSON text and the date. The key
 * is left for SQLite to assign when absent, and the date is stored as epoch milliseconds. After an
 * insert, the base class gives the entity its row id through updateKeyAfterInsert.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.vallelia.veryfitpro.common.bean.DaoSession;

/**
 * DAO for table "ACTIVITY_DATA".
 */
public class OldHealthActivityDao extends AbstractDao<OldHealthActivity, Long> {

    /**
     * Must match the table name written into the SQL strings of createTable and dropTable, which
     * spell it out instead of reading this constant.
     */
    public static final String TABLENAME = "ACTIVITY_DATA";

    /**
     * Properties of entity OldHealthActivity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the zero-based column ordinal: readEntity reads offset
         * plus this number, and bindValues binds at this number plus one. For example, Step has
         * ordinal 10, so it is read at offset+10 and bound at index 11.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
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
        public final static Property Burn_fat_mins = new Property(16, int.class, "burn_fat_mins", false, "BURN_FAT_MINS");
        public final static Property Aerobic_mins = new Property(17, int.class, "aerobic_mins", false, "AEROBIC_MINS");
        public final static Property Limit_mins = new Property(18, int.class, "limit_mins", false, "LIMIT_MINS");
        /**
         * The only String property; the column name has the same spelling, so queries must use
         * HR_DATA_VLAUE_JSON exactly as written.
         */
        public final static Property Hr_data_vlaue_json = new Property(19, String.class, "hr_data_vlaue_json", false, "HR_DATA_VLAUE_JSON");
        /**
         * A Date property over an INTEGER column; bindValues and readEntity convert it to and from
         * milliseconds rather than storing it as text.
         */
        public final static Property Date = new Property(20, java.util.Date.class, "date", false, "DATE");
    }


    public OldHealthActivityDao(DaoConfig config) {
        super(config);
    }
    
    public OldHealthActivityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "ACTIVITY_DATA" (...), so
        // repeated calls leave an existing table and its rows untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACTIVITY_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"D_ID\" INTEGER NOT NULL ," + // 1: dId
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
                "\"BURN_FAT_MINS\" INTEGER NOT NULL ," + // 16: burn_fat_mins
                "\"AEROBIC_MINS\" INTEGER NOT NULL ," + // 17: aerobic_mins
                "\"LIMIT_MINS\" INTEGER NOT NULL ," + // 18: limit_mins
                "\"HR_DATA_VLAUE_JSON\" TEXT ," + // 19: hr_data_vlaue_json
                "\"DATE\" INTEGER );"); // 20: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and all its rows; with ifExists false, a missing table makes execSQL
        // fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACTIVITY_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldHealthActivity entity) {
        // Clearing first means the nullable slots 1, 20 and 21 hold NULL whenever the matching
        // field is null, instead of whatever the previous entity bound on this reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, and SQLite then picks the next AUTOINCREMENT value for
        // _id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Each int is widened to long for binding; every int fits in a long, so no value is
        // truncated.
        stmt.bindLong(2, entity.getDId());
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
        stmt.bindLong(17, entity.getBurn_fat_mins());
        stmt.bindLong(18, entity.getAerobic_mins());
        stmt.bindLong(19, entity.getLimit_mins());
 
        // Bound at 20 because its property ordinal is 19; skipped when null, so the column stays
        // NULL.
        String hr_data_vlaue_json = entity.getHr_data_vlaue_json();
        if (hr_data_vlaue_json != null) {
            stmt.bindString(20, hr_data_vlaue_json);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // Stores milliseconds since the epoch; a Date one second after the epoch is written as
            // 1000.
            stmt.bindLong(21, date.getTime());
        }
    }

    /**
     * The same binding for the platform SQLiteStatement type; any change to the overload above
     * must be repeated here.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OldHealthActivity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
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
        stmt.bindLong(17, entity.getBurn_fat_mins());
        stmt.bindLong(18, entity.getAerobic_mins());
        stmt.bindLong(19, entity.getLimit_mins());
 
        String hr_data_vlaue_json = entity.getHr_data_vlaue_json();
        if (hr_data_vlaue_json != null) {
            stmt.bindString(20, hr_data_vlaue_json);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(21, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, so a caller can get the key of a row
        // without building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldHealthActivity readEntity(Cursor cursor, int offset) {
        // Passes the columns by position in constructor order; offset+20 is turned back into a
        // Date from its stored milliseconds, so 1000 becomes a Date one second after the epoch.
        // The seventeen NOT NULL int columns are read with getInt and no null check.
        OldHealthActivity entity = new OldHealthActivity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dId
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
            cursor.getInt(offset + 16), // burn_fat_mins
            cursor.getInt(offset + 17), // aerobic_mins
            cursor.getInt(offset + 18), // limit_mins
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // hr_data_vlaue_json
            cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OldHealthActivity entity, int offset) {
        // Overwrites all twenty-one fields of the given entity with the same conversions as the
        // constructor path above; a non-null DATE gives the entity a new Date object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDId(cursor.getLong(offset + 1));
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
        entity.setBurn_fat_mins(cursor.getInt(offset + 16));
        entity.setAerobic_mins(cursor.getInt(offset + 17));
        entity.setLimit_mins(cursor.getInt(offset + 18));
        entity.setHr_data_vlaue_json(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDate(cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)));
     }
    
    /**
     * Because _id is an INTEGER PRIMARY KEY, rowId is also the _id value; it is stored in the
     * entity and also returned.
     */
    @Override
    protected final Long updateKeyAfterInsert(OldHealthActivity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldHealthActivity entity) {
        // Returns null both for a null entity and for an entity whose id is still unset.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls getId directly, so the entity passed must not be null.
     */
    @Override
    public boolean hasKey(OldHealthActivity entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
