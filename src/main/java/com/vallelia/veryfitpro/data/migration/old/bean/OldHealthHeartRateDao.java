/*
 * Maps OldHealthHeartRate objects to and from the HEALTH_HEART_RATE table through greenDAO's
 * AbstractDao, which calls these overrides to bind statements, read rows from cursors and manage
 * the Long key. The Properties ordinals 0 to 13 fix the column order. createTable declares columns
 * in that order, bindValues binds at ordinal + 1 because SQLite parameters count from 1, and
 * readEntity reads cursor column offset + ordinal. A column added or moved must change all of
 * these together, or values land in the wrong fields.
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
 * DAO for table "HEALTH_HEART_RATE".
 */
public class OldHealthHeartRateDao extends AbstractDao<OldHealthHeartRate, Long> {

    /**
     * Must match the entity's nameInDb and the table name written into the SQL strings below.
     */
    public static final String TABLENAME = "HEALTH_HEART_RATE";

    /**
     * Properties of entity OldHealthHeartRate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key; it maps to the "_id" column rather than to
         * "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 here means bind index 2 in bindValues and cursor column offset + 1 in
         * readEntity.
         */
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        public final static Property StartTime = new Property(5, int.class, "startTime", false, "START_TIME");
        public final static Property SilentHeart = new Property(6, int.class, "silentHeart", false, "SILENT_HEART");
        public final static Property Burn_fat_threshold = new Property(7, int.class, "burn_fat_threshold", false, "BURN_FAT_THRESHOLD");
        public final static Property Aerobic_threshold = new Property(8, int.class, "aerobic_threshold", false, "AEROBIC_THRESHOLD");
        public final static Property Limit_threshold = new Property(9, int.class, "limit_threshold", false, "LIMIT_THRESHOLD");
        public final static Property Burn_fat_mins = new Property(10, int.class, "burn_fat_mins", false, "BURN_FAT_MINS");
        public final static Property Aerobic_mins = new Property(11, int.class, "aerobic_mins", false, "AEROBIC_MINS");
        public final static Property Limit_mins = new Property(12, int.class, "limit_mins", false, "LIMIT_MINS");
        /**
         * Declared as java.util.Date but stored as an INTEGER column of epoch milliseconds.
         */
        public final static Property Date = new Property(13, java.util.Date.class, "date", false, "DATE");
    }


    public OldHealthHeartRateDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form passes the DaoSession on to AbstractDao; the single-argument form passes
     * only the config.
     */
    public OldHealthHeartRateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id and DATE is NOT NULL, matching the primitive fields. An insert
        // whose statement leaves one of those unbound is rejected by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_HEART_RATE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"D_ID\" INTEGER NOT NULL ," + // 1: dId
                "\"YEAR\" INTEGER NOT NULL ," + // 2: year
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"START_TIME\" INTEGER NOT NULL ," + // 5: startTime
                "\"SILENT_HEART\" INTEGER NOT NULL ," + // 6: silentHeart
                "\"BURN_FAT_THRESHOLD\" INTEGER NOT NULL ," + // 7: burn_fat_threshold
                "\"AEROBIC_THRESHOLD\" INTEGER NOT NULL ," + // 8: aerobic_threshold
                "\"LIMIT_THRESHOLD\" INTEGER NOT NULL ," + // 9: limit_threshold
                "\"BURN_FAT_MINS\" INTEGER NOT NULL ," + // 10: burn_fat_mins
                "\"AEROBIC_MINS\" INTEGER NOT NULL ," + // 11: aerobic_mins
                "\"LIMIT_MINS\" INTEGER NOT NULL ," + // 12: limit_mins
                "\"DATE\" INTEGER );"); // 13: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_HEART_RATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldHealthHeartRate entity) {
        // Clearing first resets every parameter to NULL, so an entity with a null id or date does
        // not inherit the previous entity's values when the statement is reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving parameter 1 NULL on insert lets the AUTOINCREMENT primary key choose the id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Every int getter is widened to long because bindLong is the only integer binder used.
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getStartTime());
        stmt.bindLong(7, entity.getSilentHeart());
        stmt.bindLong(8, entity.getBurn_fat_threshold());
        stmt.bindLong(9, entity.getAerobic_threshold());
        stmt.bindLong(10, entity.getLimit_threshold());
        stmt.bindLong(11, entity.getBurn_fat_mins());
        stmt.bindLong(12, entity.getAerobic_mins());
        stmt.bindLong(13, entity.getLimit_mins());
 
        java.util.Date date = entity.getDate();
        // For example, new Date(86400000L) binds 86400000. A null date leaves parameter 14 NULL
        // after clearBindings.
        if (date != null) {
            stmt.bindLong(14, date.getTime());
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's native statement type. The two
     * must stay identical or inserts would differ by path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OldHealthHeartRate entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getStartTime());
        stmt.bindLong(7, entity.getSilentHeart());
        stmt.bindLong(8, entity.getBurn_fat_threshold());
        stmt.bindLong(9, entity.getAerobic_threshold());
        stmt.bindLong(10, entity.getLimit_threshold());
        stmt.bindLong(11, entity.getBurn_fat_mins());
        stmt.bindLong(12, entity.getAerobic_mins());
        stmt.bindLong(13, entity.getLimit_mins());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(14, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is checked for NULL first so that a NULL _id gives null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldHealthHeartRate readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of the first column of this entity. With offset 5, id is read
        // from column 5 and date from column 18.
        OldHealthHeartRate entity = new OldHealthHeartRate( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dId
            cursor.getInt(offset + 2), // year
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // startTime
            cursor.getInt(offset + 6), // silentHeart
            cursor.getInt(offset + 7), // burn_fat_threshold
            cursor.getInt(offset + 8), // aerobic_threshold
            cursor.getInt(offset + 9), // limit_threshold
            cursor.getInt(offset + 10), // burn_fat_mins
            cursor.getInt(offset + 11), // aerobic_mins
            cursor.getInt(offset + 12), // limit_mins
            cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13)) // date
        );
        // date is rebuilt only when column offset + 13 is non-NULL, so a stored NULL comes back as
        // a null field.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OldHealthHeartRate entity, int offset) {
        // Refills an existing instance in place, reading the same indices in the same order as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDId(cursor.getLong(offset + 1));
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        entity.setStartTime(cursor.getInt(offset + 5));
        entity.setSilentHeart(cursor.getInt(offset + 6));
        entity.setBurn_fat_threshold(cursor.getInt(offset + 7));
        entity.setAerobic_threshold(cursor.getInt(offset + 8));
        entity.setLimit_threshold(cursor.getInt(offset + 9));
        entity.setBurn_fat_mins(cursor.getInt(offset + 10));
        entity.setAerobic_mins(cursor.getInt(offset + 11));
        entity.setLimit_mins(cursor.getInt(offset + 12));
        entity.setDate(cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OldHealthHeartRate entity, long rowId) {
        // Copies the SQLite row id into the entity. The first insert into an empty AUTOINCREMENT
        // table returns 1, so the entity's id becomes 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldHealthHeartRate entity) {
        // Returns null for a null entity, and also for an entity whose id is still null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldHealthHeartRate entity) {
        // Unlike getKey, this calls getId without a null check, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update operations and in-place refreshes for this
        // entity.
        return true;
    }
    
}
