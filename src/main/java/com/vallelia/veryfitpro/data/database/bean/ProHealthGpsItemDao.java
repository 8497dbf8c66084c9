/*
 * Maps ProHealthGpsItem objects to the PRO_HEALTH_GPS_ITEM SQLite table through greenDAO's
 * AbstractDao hooks. bindValues copies the getters into parameters 1 to 5, binding the coordinates
 * as doubles, and readEntity copies cursor columns offset+0 to offset+4 back. Properties ordinals,
 * createTable columns, bind indexes and cursor offsets follow one order that must change together.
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
 * DAO for table "PRO_HEALTH_GPS_ITEM".
 */
public class ProHealthGpsItemDao extends AbstractDao<ProHealthGpsItem, Long> {

    /**
     * Matches the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "PRO_HEALTH_GPS_ITEM";

    /**
     * Properties of entity ProHealthGpsItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is read at offset + n and bound at n + 1; for example, Latitude, ordinal 3, is
         * bound at 4.
         */
        public final static Property GpsItemId = new Property(0, Long.class, "gpsItemId", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Longitude = new Property(2, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(3, double.class, "latitude", false, "LATITUDE");
        public final static Property Date = new Property(4, long.class, "date", false, "DATE");
    }


    public ProHealthGpsItemDao(DaoConfig config) {
        super(config);
    }
    
    public ProHealthGpsItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on a database that already has the
        // table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PRO_HEALTH_GPS_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: gpsItemId
                "\"MAC_ADDRESS\" TEXT ," + // 1: macAddress
                "\"LONGITUDE\" REAL NOT NULL ," + // 2: longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 3: latitude
                "\"DATE\" INTEGER NOT NULL );"); // 4: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops the table and every row in it; ifExists true avoids failing when the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO_HEALTH_GPS_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProHealthGpsItem entity) {
        // Needed because a null id or macAddress is skipped. Otherwise a reused statement would
        // keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long gpsItemId = entity.getGpsItemId();
        if (gpsItemId != null) {
            stmt.bindLong(1, gpsItemId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        // Coordinates use bindDouble so the REAL columns keep their fractional part.
        stmt.bindDouble(3, entity.getLongitude());
        stmt.bindDouble(4, entity.getLatitude());
        stmt.bindLong(5, entity.getDate());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProHealthGpsItem entity) {
        // Mirror of the overload above for a raw SQLiteStatement; the two must bind identically.
        stmt.clearBindings();
 
        Long gpsItemId = entity.getGpsItemId();
        if (gpsItemId != null) {
            stmt.bindLong(1, gpsItemId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindDouble(3, entity.getLongitude());
        stmt.bindDouble(4, entity.getLatitude());
        stmt.bindLong(5, entity.getDate());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProHealthGpsItem readEntity(Cursor cursor, int offset) {
        // Coordinates are read with getDouble to match the REAL columns. Only the id and
        // macAddress need isNull checks.
        ProHealthGpsItem entity = new ProHealthGpsItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // gpsItemId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // macAddress
            cursor.getDouble(offset + 2), // longitude
            cursor.getDouble(offset + 3), // latitude
            cursor.getLong(offset + 4) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProHealthGpsItem entity, int offset) {
        // Overwrites all five fields of an existing instance from the row.
        entity.setGpsItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMacAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLongitude(cursor.getDouble(offset + 2));
        entity.setLatitude(cursor.getDouble(offset + 3));
        entity.setDate(cursor.getLong(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProHealthGpsItem entity, long rowId) {
        // Records the row id from the insert, so hasKey becomes true.
        entity.setGpsItemId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProHealthGpsItem entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getGpsItemId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProHealthGpsItem entity) {
        // True only once an id is set, normally by an insert.
        return entity.getGpsItemId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows in-place changes to instances, which readEntity with an entity argument and
        // updateKeyAfterInsert perform.
        return true;
    }
    
}
