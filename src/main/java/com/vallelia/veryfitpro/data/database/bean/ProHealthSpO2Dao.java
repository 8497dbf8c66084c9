/*
 * Maps ProHealthSpO2 objects to and from the PRO_HEALTH_SP_O2 SQLite table for greenDAO's
 * AbstractDao, which decides when each method runs. All methods share one column order, fixed by
 * the Properties ordinals and the CREATE TABLE text. The column at ordinal n is bound as parameter
 * n + 1 and read at cursor position offset + n. Adding or moving a column means changing every one
 * of these places together.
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
 * DAO for table "PRO_HEALTH_SP_O2".
 */
public class ProHealthSpO2Dao extends AbstractDao<ProHealthSpO2, Long> {

    public static final String TABLENAME = "PRO_HEALTH_SP_O2";

    /**
     * Properties of entity ProHealthSpO2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal and the last is the SQL column name; this is
         * the only property flagged as the primary key.
         */
        public final static Property SpO2DataId = new Property(0, Long.class, "spO2DataId", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        public final static Property StartTime = new Property(5, int.class, "startTime", false, "START_TIME");
        public final static Property Date = new Property(6, java.util.Date.class, "date", false, "DATE");
    }


    public ProHealthSpO2Dao(DaoConfig config) {
        super(config);
    }
    
    public ProHealthSpO2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the columns backed by primitive int fields are NOT NULL; _id, MAC_ADDRESS and DATE
        // accept NULL. An insert that leaves _id NULL makes SQLite assign the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"PRO_HEALTH_SP_O2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: spO2DataId
                "\"MAC_ADDRESS\" TEXT ," + // 1: macAddress
                "\"YEAR\" INTEGER NOT NULL ," + // 2: year
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"START_TIME\" INTEGER NOT NULL ," + // 5: startTime
                "\"DATE\" INTEGER );"); // 6: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO_HEALTH_SP_O2\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProHealthSpO2 entity) {
        // Clearing first resets every parameter to NULL, so a null field skipped below is written
        // as NULL. Without it, a value bound for an earlier entity could stay on the same
        // statement object.
        stmt.clearBindings();
 
        Long spO2DataId = entity.getSpO2DataId();
        if (spO2DataId != null) {
            stmt.bindLong(1, spO2DataId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getStartTime());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // Stored as milliseconds since the epoch: a Date whose getTime() is 1500 binds 1500,
            // and readEntity rebuilds new Date(1500).
            stmt.bindLong(7, date.getTime());
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but on a raw Android SQLiteStatement; the
     * two must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProHealthSpO2 entity) {
        stmt.clearBindings();
 
        Long spO2DataId = entity.getSpO2DataId();
        if (spO2DataId != null) {
            stmt.bindLong(1, spO2DataId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getStartTime());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(7, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProHealthSpO2 readEntity(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor, so with offset 3 the DATE
        // value comes from column 9. Nullable columns are checked with isNull before they are
        // read.
        ProHealthSpO2 entity = new ProHealthSpO2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // spO2DataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // macAddress
            cursor.getInt(offset + 2), // year
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // startTime
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProHealthSpO2 entity, int offset) {
        entity.setSpO2DataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMacAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        entity.setStartTime(cursor.getInt(offset + 5));
        entity.setDate(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProHealthSpO2 entity, long rowId) {
        // Copies the SQLite row id into the entity so later updates and deletes find the same row.
        entity.setSpO2DataId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProHealthSpO2 entity) {
        if(entity != null) {
            return entity.getSpO2DataId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProHealthSpO2 entity) {
        // Unlike getKey, this dereferences the entity, so it needs a non-null argument. False
        // means the id is still null, as it is before the first insert.
        return entity.getSpO2DataId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // True tells the base class that these entities can be changed and refreshed in place
        // through the three-argument readEntity.
        return true;
    }
    
}
