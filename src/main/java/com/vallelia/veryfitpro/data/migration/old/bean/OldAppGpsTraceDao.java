/*
 * Maps OldAppGpsTrace objects to and from rows of the latLng table for greenDAO. The ordinals in
 * Properties, the column order in createTable, the 1-based statement slots in bindValues and the
 * cursor offsets in readEntity all follow one sequence from 0 to 4. A change to one must be
 * repeated in the others. The _id key and TIME_STRING may both be NULL, so each is bound only when
 * non-null and read through an isNull check.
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
 * DAO for table "latLng".
 */
public class OldAppGpsTraceDao extends AbstractDao<OldAppGpsTrace, Long> {

    public static final String TABLENAME = "latLng";

    /**
     * Properties of entity OldAppGpsTrace.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 places contrailId at cursor offset+1 and in statement slot 2.
         */
        public final static Property ContrailId = new Property(1, long.class, "contrailId", false, "CONTRAIL_ID");
        public final static Property Latitude = new Property(2, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(3, double.class, "longitude", false, "LONGITUDE");
        public final static Property Time_String = new Property(4, String.class, "time_String", false, "TIME_STRING");
    }


    public OldAppGpsTraceDao(DaoConfig config) {
        super(config);
    }
    
    public OldAppGpsTraceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Latitude and longitude are REAL NOT NULL, while TIME_STRING has no constraint and
        // accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"latLng\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"CONTRAIL_ID\" INTEGER NOT NULL ," + // 1: contrailId
                "\"LATITUDE\" REAL NOT NULL ," + // 2: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 3: longitude
                "\"TIME_STRING\" TEXT );"); // 4: time_String
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"latLng\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldAppGpsTrace entity) {
        // Clearing first matters because id and time_String are bound only when non-null. Without
        // it, a value from the previous entity would stay in slot 1 or slot 5.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getContrailId());
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
 
        String time_String = entity.getTime_String();
        // A null time string leaves slot 5 as NULL, which the unconstrained TIME_STRING column
        // accepts.
        if (time_String != null) {
            stmt.bindString(5, time_String);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldAppGpsTrace entity) {
        // Duplicates the DatabaseStatement overload for a raw SQLiteStatement, so both must be
        // kept in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getContrailId());
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
 
        String time_String = entity.getTime_String();
        if (time_String != null) {
            stmt.bindString(5, time_String);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset+0, and a NULL key gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldAppGpsTrace readEntity(Cursor cursor, int offset) {
        // Example: with offset 2, latitude comes from column 4 and time_String from column 6, and
        // a NULL time_String becomes null.
        OldAppGpsTrace entity = new OldAppGpsTrace( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // contrailId
            cursor.getDouble(offset + 2), // latitude
            cursor.getDouble(offset + 3), // longitude
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // time_String
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OldAppGpsTrace entity, int offset) {
        // In-place version of readEntity above, using the same offsets.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContrailId(cursor.getLong(offset + 1));
        entity.setLatitude(cursor.getDouble(offset + 2));
        entity.setLongitude(cursor.getDouble(offset + 3));
        entity.setTime_String(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OldAppGpsTrace entity, long rowId) {
        // Stores the new row id so the entity is keyed for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldAppGpsTrace entity) {
        // A null entity yields null rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldAppGpsTrace entity) {
        // Throws NullPointerException for a null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
