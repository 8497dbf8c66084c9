/*
 * Maps ProAppGpsTrace objects to and from rows of PRO_APP_GPS_TRACE for greenDAO's AbstractDao,
 * which calls these hooks during inserts, updates, loads and key lookups. Writes go through
 * bindValues, which fills statement parameters 1 to 5 in column order. Reads go through
 * readEntity, which takes the same columns from a cursor starting at an offset. The Properties
 * ordinals, the CREATE TABLE column list, the bind indexes and the cursor offsets all follow one
 * order, so any column change must be made in all four.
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
 * DAO for table "PRO_APP_GPS_TRACE".
 */
public class ProAppGpsTraceDao extends AbstractDao<ProAppGpsTrace, Long> {

    public static final String TABLENAME = "PRO_APP_GPS_TRACE";

    /**
     * Properties of entity ProAppGpsTrace.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks _id as the primary key. Each ordinal equals the
         * column's position in the table and its offset in readEntity.
         */
        public final static Property TraceId = new Property(0, Long.class, "traceId", true, "_id");
        public final static Property StartDate = new Property(1, long.class, "startDate", false, "START_DATE");
        public final static Property Latitude = new Property(2, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(3, double.class, "longitude", false, "LONGITUDE");
        public final static Property CreateTimeString = new Property(4, String.class, "createTimeString", false, "CREATE_TIME_STRING");
    }


    public ProAppGpsTraceDao(DaoConfig config) {
        super(config);
    }
    
    public ProAppGpsTraceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PRO_APP_GPS_TRACE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: traceId
                "\"START_DATE\" INTEGER NOT NULL ," + // 1: startDate
                "\"LATITUDE\" REAL NOT NULL ," + // 2: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 3: longitude
                "\"CREATE_TIME_STRING\" TEXT );"); // 4: createTimeString
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite raise an error; true turns
        // that into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO_APP_GPS_TRACE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProAppGpsTrace entity) {
        // When a statement is reused, clearing first makes a null id or null text bind as NULL.
        // Otherwise the value left by the previous entity would stay bound.
        stmt.clearBindings();
 
        Long traceId = entity.getTraceId();
        // A null id leaves parameter 1 as NULL, so the AUTOINCREMENT column picks the id itself,
        // for example 42 when 41 is the largest ever used.
        if (traceId != null) {
            stmt.bindLong(1, traceId);
        }
        stmt.bindLong(2, entity.getStartDate());
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
 
        String createTimeString = entity.getCreateTimeString();
        if (createTimeString != null) {
            stmt.bindString(5, createTimeString);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProAppGpsTrace entity) {
        // Binds the same values in the same way as the DatabaseStatement version, but for the
        // platform SQLiteStatement; both must change together.
        stmt.clearBindings();
 
        Long traceId = entity.getTraceId();
        if (traceId != null) {
            stmt.bindLong(1, traceId);
        }
        stmt.bindLong(2, entity.getStartDate());
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
 
        String createTimeString = entity.getCreateTimeString();
        if (createTimeString != null) {
            stmt.bindString(5, createTimeString);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset+0, and a SQL NULL there gives a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProAppGpsTrace readEntity(Cursor cursor, int offset) {
        // Arguments are positional. With offset 3, _id comes from column 3, START_DATE from 4 and
        // CREATE_TIME_STRING from 7.
        ProAppGpsTrace entity = new ProAppGpsTrace( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // traceId
            cursor.getLong(offset + 1), // startDate
            cursor.getDouble(offset + 2), // latitude
            cursor.getDouble(offset + 3), // longitude
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // createTimeString
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProAppGpsTrace entity, int offset) {
        // Refills an existing object instead of creating one, using the same offsets as the
        // constructor path.
        entity.setTraceId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStartDate(cursor.getLong(offset + 1));
        entity.setLatitude(cursor.getDouble(offset + 2));
        entity.setLongitude(cursor.getDouble(offset + 3));
        entity.setCreateTimeString(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProAppGpsTrace entity, long rowId) {
        // Storing the row id lets a later update or delete of this same object reach its row.
        entity.setTraceId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProAppGpsTrace entity) {
        if(entity != null) {
            return entity.getTraceId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProAppGpsTrace entity) {
        // An entity without an id counts as not yet stored.
        return entity.getTraceId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
