/*
 * Maps OldHealthSport objects to and from the HEALTH_SPORT table with a nullable Long key.
 * createTable and dropTable issue raw DDL for the twelve columns. The greenDAO base class drives
 * the other methods: bindValues writes an entity into a prepared statement, readKey and both
 * readEntity forms rebuild data from a cursor row, and updateKeyAfterInsert stores the new row id
 * on the entity. These methods share one column order, listed in Properties, so a change to that
 * order has to be made in all of them at once.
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
 * DAO for table "HEALTH_SPORT".
 */
public class OldHealthSportDao extends AbstractDao<OldHealthSport, Long> {

    public static final String TABLENAME = "HEALTH_SPORT";

    /**
     * Properties of entity OldHealthSport.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is both the column's position in the DDL and its cursor offset, and it is
         * one less than its statement parameter index; column names here must match the DDL
         * strings.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        public final static Property TotalStepCount = new Property(5, int.class, "totalStepCount", false, "TOTAL_STEP_COUNT");
        public final static Property TotalCalory = new Property(6, int.class, "totalCalory", false, "TOTAL_CALORY");
        public final static Property TotalDistance = new Property(7, int.class, "totalDistance", false, "TOTAL_DISTANCE");
        public final static Property TotalActiveTime = new Property(8, int.class, "totalActiveTime", false, "TOTAL_ACTIVE_TIME");
        public final static Property StartTime = new Property(9, int.class, "startTime", false, "START_TIME");
        public final static Property TimeSpace = new Property(10, int.class, "timeSpace", false, "TIME_SPACE");
        public final static Property Date = new Property(11, java.util.Date.class, "date", false, "DATE");
    }


    /**
     * The DaoConfig passed to the base class describes this table; the second constructor also
     * hands the base class a DaoSession.
     */
    public OldHealthSportDao(DaoConfig config) {
        super(config);
    }
    
    public OldHealthSportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists becomes a no-op instead of
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_SPORT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"D_ID\" INTEGER NOT NULL ," + // 1: dId
                "\"YEAR\" INTEGER NOT NULL ," + // 2: year
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"TOTAL_STEP_COUNT\" INTEGER NOT NULL ," + // 5: totalStepCount
                "\"TOTAL_CALORY\" INTEGER NOT NULL ," + // 6: totalCalory
                "\"TOTAL_DISTANCE\" INTEGER NOT NULL ," + // 7: totalDistance
                "\"TOTAL_ACTIVE_TIME\" INTEGER NOT NULL ," + // 8: totalActiveTime
                "\"START_TIME\" INTEGER NOT NULL ," + // 9: startTime
                "\"TIME_SPACE\" INTEGER NOT NULL ," + // 10: timeSpace
                "\"DATE\" INTEGER );"); // 11: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_SPORT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldHealthSport entity) {
        // Resets every parameter to NULL first, so that a skipped id or date becomes NULL instead
        // of reusing a value left from a previous bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Binding nothing for a null id lets SQLite's AUTOINCREMENT pick the key; a non-null id is
        // written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Each parameter index is the Property ordinal plus one: totalStepCount at ordinal 5 goes
        // to parameter 6, and timeSpace at ordinal 10 goes to parameter 11.
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getTotalStepCount());
        stmt.bindLong(7, entity.getTotalCalory());
        stmt.bindLong(8, entity.getTotalDistance());
        stmt.bindLong(9, entity.getTotalActiveTime());
        stmt.bindLong(10, entity.getStartTime());
        stmt.bindLong(11, entity.getTimeSpace());
 
        java.util.Date date = entity.getDate();
        // A null Date leaves parameter 12 NULL; otherwise Date.getTime() stores milliseconds since
        // the epoch.
        if (date != null) {
            stmt.bindLong(12, date.getTime());
        }
    }

    /**
     * Mirrors the DatabaseStatement overload parameter for parameter; keep both overloads
     * identical when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OldHealthSport entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getTotalStepCount());
        stmt.bindLong(7, entity.getTotalCalory());
        stmt.bindLong(8, entity.getTotalDistance());
        stmt.bindLong(9, entity.getTotalActiveTime());
        stmt.bindLong(10, entity.getStartTime());
        stmt.bindLong(11, entity.getTimeSpace());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(12, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 of this entity's slice is _id; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldHealthSport readEntity(Cursor cursor, int offset) {
        // offset + n reads the column with Property ordinal n; if the entity's columns start at
        // cursor column 2, for example, totalActiveTime (ordinal 8) is read from column 10 and
        // date (ordinal 11) from column 13.
        OldHealthSport entity = new OldHealthSport( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dId
            cursor.getInt(offset + 2), // year
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // totalStepCount
            cursor.getInt(offset + 6), // totalCalory
            cursor.getInt(offset + 7), // totalDistance
            cursor.getInt(offset + 8), // totalActiveTime
            cursor.getInt(offset + 9), // startTime
            cursor.getInt(offset + 10), // timeSpace
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OldHealthSport entity, int offset) {
        // Same offsets as the constructing readEntity, but writes into an existing object instead
        // of allocating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDId(cursor.getLong(offset + 1));
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        entity.setTotalStepCount(cursor.getInt(offset + 5));
        entity.setTotalCalory(cursor.getInt(offset + 6));
        entity.setTotalDistance(cursor.getInt(offset + 7));
        entity.setTotalActiveTime(cursor.getInt(offset + 8));
        entity.setStartTime(cursor.getInt(offset + 9));
        entity.setTimeSpace(cursor.getInt(offset + 10));
        // A NULL DATE yields a null Date, while a stored value is turned back from milliseconds.
        entity.setDate(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OldHealthSport entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, the insert's row id is the key, so it is copied
        // onto the entity and also returned.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldHealthSport entity) {
        // A null entity has no key, so null is returned instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldHealthSport entity) {
        // A null entity is not handled here, unlike in getKey; a null id means the row has not
        // been keyed yet.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true, so any base-class path that consults this flag treats these entities as
        // updateable.
        return true;
    }
    
}
