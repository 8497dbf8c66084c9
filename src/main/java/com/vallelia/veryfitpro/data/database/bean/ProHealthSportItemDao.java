/*
 * Maps ProHealthSportItem objects to and from the PRO_HEALTH_SPORT_ITEM table for greenDAO's
 * AbstractDao, which drives the calls. createTable and dropTable manage the schema, bindValues
 * fills insert and update statements, readKey and readEntity rebuild objects from cursor rows, and
 * updateKeyAfterInsert writes the new id back. All of them rely on one ten-column order in which
 * ordinal n is bound as parameter n + 1 and read at offset + n.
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
 * DAO for table "PRO_HEALTH_SPORT_ITEM".
 */
public class ProHealthSportItemDao extends AbstractDao<ProHealthSportItem, Long> {

    public static final String TABLENAME = "PRO_HEALTH_SPORT_ITEM";

    /**
     * Properties of entity ProHealthSportItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only primary-key property; it ties sportItemId to the _id column.
         */
        public final static Property SportItemId = new Property(0, Long.class, "sportItemId", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        /**
         * Ordinals 5 to 8 put STEP_COUNT, ACTIVE_TIME, CALORY and DISTANCE at bind parameters 6 to
         * 9.
         */
        public final static Property StepCount = new Property(5, int.class, "stepCount", false, "STEP_COUNT");
        public final static Property ActiveTime = new Property(6, int.class, "activeTime", false, "ACTIVE_TIME");
        public final static Property Calory = new Property(7, int.class, "calory", false, "CALORY");
        public final static Property Distance = new Property(8, int.class, "distance", false, "DISTANCE");
        public final static Property Date = new Property(9, java.util.Date.class, "date", false, "DATE");
    }


    public ProHealthSportItemDao(DaoConfig config) {
        super(config);
    }
    
    public ProHealthSportItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the plain CREATE TABLE fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is the only auto-assigned column; MAC_ADDRESS and DATE are the other nullable ones,
        // and every int column is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PRO_HEALTH_SPORT_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: sportItemId
                "\"MAC_ADDRESS\" TEXT ," + // 1: macAddress
                "\"YEAR\" INTEGER NOT NULL ," + // 2: year
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"STEP_COUNT\" INTEGER NOT NULL ," + // 5: stepCount
                "\"ACTIVE_TIME\" INTEGER NOT NULL ," + // 6: activeTime
                "\"CALORY\" INTEGER NOT NULL ," + // 7: calory
                "\"DISTANCE\" INTEGER NOT NULL ," + // 8: distance
                "\"DATE\" INTEGER );"); // 9: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table raises an SQL error instead of being
        // skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO_HEALTH_SPORT_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProHealthSportItem entity) {
        // Resetting to NULL first means a null id, macAddress or date skipped below is written as
        // NULL, not as a value still bound from an earlier entity.
        stmt.clearBindings();
 
        Long sportItemId = entity.getSportItemId();
        if (sportItemId != null) {
            stmt.bindLong(1, sportItemId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getStepCount());
        stmt.bindLong(7, entity.getActiveTime());
        stmt.bindLong(8, entity.getCalory());
        // Parameter 9 is the last int; all four counts are bound even when 0, matching their NOT
        // NULL columns.
        stmt.bindLong(9, entity.getDistance());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // Millisecond count from getTime(): a date at 4500 ms binds 4500 and reads back as new
            // Date(4500).
            stmt.bindLong(10, date.getTime());
        }
    }

    /**
     * Same ten bindings for a raw Android SQLiteStatement; keep this overload identical to the one
     * above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProHealthSportItem entity) {
        stmt.clearBindings();
 
        Long sportItemId = entity.getSportItemId();
        if (sportItemId != null) {
            stmt.bindLong(1, sportItemId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getStepCount());
        stmt.bindLong(7, entity.getActiveTime());
        stmt.bindLong(8, entity.getCalory());
        stmt.bindLong(9, entity.getDistance());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(10, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset and returns null if it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProHealthSportItem readEntity(Cursor cursor, int offset) {
        // Reads by position from offset, so with offset 2 distance comes from column 10 and date
        // from column 11. Only the id, macAddress and date are guarded with isNull.
        ProHealthSportItem entity = new ProHealthSportItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // sportItemId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // macAddress
            cursor.getInt(offset + 2), // year
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // stepCount
            cursor.getInt(offset + 6), // activeTime
            cursor.getInt(offset + 7), // calory
            cursor.getInt(offset + 8), // distance
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProHealthSportItem entity, int offset) {
        // Overwrites every field of an existing instance from the row, id included, instead of
        // creating a new object.
        entity.setSportItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMacAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        entity.setStepCount(cursor.getInt(offset + 5));
        entity.setActiveTime(cursor.getInt(offset + 6));
        entity.setCalory(cursor.getInt(offset + 7));
        entity.setDistance(cursor.getInt(offset + 8));
        entity.setDate(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProHealthSportItem entity, long rowId) {
        // Stores the new row id in the entity so later updates and deletes through this DAO reach
        // the inserted row.
        entity.setSportItemId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProHealthSportItem entity) {
        if(entity != null) {
            return entity.getSportItemId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProHealthSportItem entity) {
        // Needs a non-null entity, unlike getKey; false means the id is still null, as before the
        // first insert.
        return entity.getSportItemId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // True lets existing instances be refreshed in place through the three-argument
        // readEntity.
        return true;
    }
    
}
