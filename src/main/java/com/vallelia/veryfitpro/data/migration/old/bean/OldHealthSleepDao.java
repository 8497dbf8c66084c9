/*
 * Maps OldHealthSleep objects to and from the HEALTH_SLEEP table for greenDAO's AbstractDao, which
 * calls these overrides to bind statements, read cursor rows and track the Long key. The
 * Properties ordinals 0 to 13 fix the column order. createTable declares columns in that order,
 * bindValues binds at ordinal + 1 because SQLite parameters count from 1, and readEntity reads
 * cursor column offset + ordinal. Adding or moving a column means changing all of these together,
 * or values are stored in or read into the wrong fields.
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
 * DAO for table "HEALTH_SLEEP".
 */
public class OldHealthSleepDao extends AbstractDao<OldHealthSleep, Long> {

    /**
     * Must match the entity's nameInDb and the quoted table name in the SQL strings.
     */
    public static final String TABLENAME = "HEALTH_SLEEP";

    /**
     * Properties of entity OldHealthSleep.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key, stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        /**
         * The column names split camel case with underscores, so sleepEndedTimeH becomes
         * SLEEP_ENDED_TIME_H.
         */
        public final static Property SleepEndedTimeH = new Property(5, int.class, "sleepEndedTimeH", false, "SLEEP_ENDED_TIME_H");
        public final static Property SleepEndedTimeM = new Property(6, int.class, "sleepEndedTimeM", false, "SLEEP_ENDED_TIME_M");
        public final static Property TotalSleepMinutes = new Property(7, int.class, "totalSleepMinutes", false, "TOTAL_SLEEP_MINUTES");
        public final static Property LightSleepCount = new Property(8, int.class, "lightSleepCount", false, "LIGHT_SLEEP_COUNT");
        public final static Property DeepSleepCount = new Property(9, int.class, "deepSleepCount", false, "DEEP_SLEEP_COUNT");
        public final static Property AwakeCount = new Property(10, int.class, "awakeCount", false, "AWAKE_COUNT");
        public final static Property LightSleepMinutes = new Property(11, int.class, "lightSleepMinutes", false, "LIGHT_SLEEP_MINUTES");
        public final static Property DeepSleepMinutes = new Property(12, int.class, "deepSleepMinutes", false, "DEEP_SLEEP_MINUTES");
        /**
         * Declared as java.util.Date but stored as INTEGER epoch milliseconds.
         */
        public final static Property Date = new Property(13, java.util.Date.class, "date", false, "DATE");
    }


    public OldHealthSleepDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form hands the DaoSession to AbstractDao; the single-argument form supplies only
     * the config.
     */
    public OldHealthSleepDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running createTable on a database that already has HEALTH_SLEEP
        // does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id and DATE is NOT NULL, matching the primitive fields; _id uses
        // AUTOINCREMENT so that an insert with an unbound id gets a fresh key.
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_SLEEP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"D_ID\" INTEGER NOT NULL ," + // 1: dId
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
                "\"DATE\" INTEGER );"); // 13: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_SLEEP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldHealthSleep entity) {
        // Clearing resets all 14 parameters to NULL, so a reused statement does not carry the
        // previous entity's id or date into one whose fields are null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, and SQLite generates the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Each int getter is widened to long, because bindLong is the only integer binder used
        // here.
        stmt.bindLong(2, entity.getDId());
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
 
        java.util.Date date = entity.getDate();
        // For example, new Date(3600000L) binds 3600000; a null date leaves parameter 14 NULL.
        if (date != null) {
            stmt.bindLong(14, date.getTime());
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's native statement type; the two
     * bodies must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OldHealthSleep entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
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
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(14, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks for NULL first so that a NULL _id gives null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldHealthSleep readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column. With offset 2, id is read from
        // column 2 and date from column 15.
        OldHealthSleep entity = new OldHealthSleep( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dId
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
            cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13)) // date
        );
        // date is rebuilt only when column offset + 13 is non-NULL, so a stored NULL comes back as
        // a null field.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OldHealthSleep entity, int offset) {
        // Refills an existing instance in place, in the same index order as the constructor path
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDId(cursor.getLong(offset + 1));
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
        entity.setDate(cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OldHealthSleep entity, long rowId) {
        // Stores SQLite's new row id in the entity. The first insert into an empty AUTOINCREMENT
        // table returns 1, so the entity's id becomes 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldHealthSleep entity) {
        // A null entity, or one still without an id, yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldHealthSleep entity) {
        // Calls getId without a null check, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to run updates and in-place refreshes for this entity.
        return true;
    }
    
}
