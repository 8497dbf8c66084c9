/*
 * Maps OldHealthGpsItem to the HEALTH_GPS_ITEM SQLite table for greenDAO's AbstractDao, which
 * invokes these overrides on insert, load, refresh and delete. The static methods create and drop
 * the table. bindValues and the readEntity pair move data between entity and row in the Properties
 * order, where ordinal n is cursor column offset + n and bind index n + 1. The coordinates travel
 * as REAL doubles, and the Date as INTEGER milliseconds. After an insert, updateKeyAfterInsert
 * stores the new row id in the entity.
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
 * DAO for table "HEALTH_GPS_ITEM".
 */
public class OldHealthGpsItemDao extends AbstractDao<OldHealthGpsItem, Long> {

    /**
     * Must match the quoted table name in the SQL below and nameInDb on the entity.
     */
    public static final String TABLENAME = "HEALTH_GPS_ITEM";

    /**
     * Properties of entity OldHealthGpsItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals follow the CREATE TABLE order, because statements and cursor reads are
         * positional.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property Longitude = new Property(2, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(3, double.class, "latitude", false, "LATITUDE");
        public final static Property Date = new Property(4, java.util.Date.class, "date", false, "DATE");
    }


    public OldHealthGpsItemDao(DaoConfig config) {
        super(config);
    }
    
    public OldHealthGpsItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LONGITUDE and LATITUDE are REAL NOT NULL to match the double fields. DATE stays
        // nullable, and AUTOINCREMENT keeps deleted ids from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_GPS_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"D_ID\" INTEGER NOT NULL ," + // 1: dId
                "\"LONGITUDE\" REAL NOT NULL ," + // 2: longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 3: latitude
                "\"DATE\" INTEGER );"); // 4: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is a no-op rather than an execSQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_GPS_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldHealthGpsItem entity) {
        // Clearing first means that a skipped id or date is NULL, not a leftover from an earlier
        // entity on the same reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
        // Coordinates use bindDouble at the ordinal plus one: longitude, ordinal 2, at 3;
        // latitude, ordinal 3, at 4.
        stmt.bindDouble(3, entity.getLongitude());
        stmt.bindDouble(4, entity.getLatitude());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // Bound at index 5 as milliseconds, and rebuilt with new Date on read.
            stmt.bindLong(5, date.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldHealthGpsItem entity) {
        // Same binding for a raw SQLiteStatement. Keep it in step with the DatabaseStatement
        // overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
        stmt.bindDouble(3, entity.getLongitude());
        stmt.bindDouble(4, entity.getLatitude());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(5, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL at column offset + 0 gives a null key; otherwise the key is the _id value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldHealthGpsItem readEntity(Cursor cursor, int offset) {
        // Column offset + n fills ordinal n. For example, with offset 2, latitude comes from
        // column 5 and date from column 6.
        OldHealthGpsItem entity = new OldHealthGpsItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dId
            cursor.getDouble(offset + 2), // longitude
            cursor.getDouble(offset + 3), // latitude
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OldHealthGpsItem entity, int offset) {
        // Refills an existing instance from the row, with the same column mapping as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDId(cursor.getLong(offset + 1));
        entity.setLongitude(cursor.getDouble(offset + 2));
        entity.setLatitude(cursor.getDouble(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OldHealthGpsItem entity, long rowId) {
        // Stores the assigned row id. For example, rowId 5 makes getId() return 5, so later
        // updates target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldHealthGpsItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldHealthGpsItem entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
