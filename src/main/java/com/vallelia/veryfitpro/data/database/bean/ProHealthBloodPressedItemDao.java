/*
 * Maps ProHealthBloodPressedItem objects to and from the PRO_HEALTH_BLOOD_PRESSED_ITEM SQLite
 * table by extending greenDAO's AbstractDao, which calls these hooks during inserts, updates and
 * loads. On the way in, entity getters feed bindValues, which fills statement parameters 1 to 13.
 * On the way out, cursor columns offset+0 to offset+12 pass through readEntity into the
 * constructor or the setters. Properties, createTable, the bind indexes and the cursor offsets all
 * share one column order, so adding or moving a field means changing all four together.
 * createTable must have run on a database before any insert or query against this table.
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
 * DAO for table "PRO_HEALTH_BLOOD_PRESSED_ITEM".
 */
public class ProHealthBloodPressedItemDao extends AbstractDao<ProHealthBloodPressedItem, Long> {

    /**
     * Table name for greenDAO code that refers to this table; it must match the quoted name in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "PRO_HEALTH_BLOOD_PRESSED_ITEM";

    /**
     * Properties of entity ProHealthBloodPressedItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal. It equals the cursor offset used
         * in readEntity and is one less than the bind index; for example, Date is ordinal 12, read
         * at offset + 12 and bound at 13.
         */
        public final static Property BloodItemId = new Property(0, Long.class, "bloodItemId", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        public final static Property Offset = new Property(5, int.class, "offset", false, "OFFSET");
        public final static Property Sys_blood = new Property(6, int.class, "sys_blood", false, "SYS_BLOOD");
        public final static Property Dias_blood = new Property(7, int.class, "dias_blood", false, "DIAS_BLOOD");
        public final static Property Sys_blood_avg = new Property(8, int.class, "sys_blood_avg", false, "SYS_BLOOD_AVG");
        public final static Property Dias_blood_avg = new Property(9, int.class, "dias_blood_avg", false, "DIAS_BLOOD_AVG");
        public final static Property DataFrom = new Property(10, int.class, "dataFrom", false, "DATA_FROM");
        public final static Property RecordDate = new Property(11, java.util.Date.class, "recordDate", false, "RECORD_DATE");
        public final static Property Date = new Property(12, java.util.Date.class, "date", false, "DATE");
    }


    public ProHealthBloodPressedItemDao(DaoConfig config) {
        super(config);
    }
    
    public ProHealthBloodPressedItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so calling this on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PRO_HEALTH_BLOOD_PRESSED_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: bloodItemId
                "\"MAC_ADDRESS\" TEXT ," + // 1: macAddress
                "\"YEAR\" INTEGER NOT NULL ," + // 2: year
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"OFFSET\" INTEGER NOT NULL ," + // 5: offset
                "\"SYS_BLOOD\" INTEGER NOT NULL ," + // 6: sys_blood
                "\"DIAS_BLOOD\" INTEGER NOT NULL ," + // 7: dias_blood
                "\"SYS_BLOOD_AVG\" INTEGER NOT NULL ," + // 8: sys_blood_avg
                "\"DIAS_BLOOD_AVG\" INTEGER NOT NULL ," + // 9: dias_blood_avg
                "\"DATA_FROM\" INTEGER NOT NULL ," + // 10: dataFrom
                "\"RECORD_DATE\" INTEGER ," + // 11: recordDate
                "\"DATE\" INTEGER );"); // 12: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true yields DROP TABLE IF EXISTS, so dropping a missing table is not an error;
        // a successful drop deletes every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO_HEALTH_BLOOD_PRESSED_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProHealthBloodPressedItem entity) {
        // Bindings are cleared first because a null id, macAddress or date is skipped rather than
        // bound. Without the clear, a reused statement would keep the previous entity's value for
        // that parameter instead of NULL.
        stmt.clearBindings();
 
        Long bloodItemId = entity.getBloodItemId();
        // A null id leaves parameter 1 NULL, which lets SQLite pick the next autoincrement id on
        // insert.
        if (bloodItemId != null) {
            stmt.bindLong(1, bloodItemId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getOffset());
        stmt.bindLong(7, entity.getSys_blood());
        stmt.bindLong(8, entity.getDias_blood());
        stmt.bindLong(9, entity.getSys_blood_avg());
        stmt.bindLong(10, entity.getDias_blood_avg());
        stmt.bindLong(11, entity.getDataFrom());
 
        java.util.Date recordDate = entity.getRecordDate();
        if (recordDate != null) {
            // Dates are stored as the millisecond count from getTime(), and readEntity rebuilds
            // them with new Date(long).
            stmt.bindLong(12, recordDate.getTime());
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(13, date.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProHealthBloodPressedItem entity) {
        // Binds the same way as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement. Both overloads must stay in step with each other and with the column
        // order.
        stmt.clearBindings();
 
        Long bloodItemId = entity.getBloodItemId();
        if (bloodItemId != null) {
            stmt.bindLong(1, bloodItemId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getOffset());
        stmt.bindLong(7, entity.getSys_blood());
        stmt.bindLong(8, entity.getDias_blood());
        stmt.bindLong(9, entity.getSys_blood_avg());
        stmt.bindLong(10, entity.getDias_blood_avg());
        stmt.bindLong(11, entity.getDataFrom());
 
        java.util.Date recordDate = entity.getRecordDate();
        if (recordDate != null) {
            stmt.bindLong(12, recordDate.getTime());
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(13, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column at offset + 0, and a NULL there gives null rather than a
        // number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProHealthBloodPressedItem readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity from the row. The offset lets the same code read these columns
        // when they start partway into a wider cursor row. Nullable columns are checked with
        // isNull first so they become null, while the int columns are read directly.
        ProHealthBloodPressedItem entity = new ProHealthBloodPressedItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // bloodItemId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // macAddress
            cursor.getInt(offset + 2), // year
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // offset
            cursor.getInt(offset + 6), // sys_blood
            cursor.getInt(offset + 7), // dias_blood
            cursor.getInt(offset + 8), // sys_blood_avg
            cursor.getInt(offset + 9), // dias_blood_avg
            cursor.getInt(offset + 10), // dataFrom
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // recordDate
            cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProHealthBloodPressedItem entity, int offset) {
        // In-place variant: it overwrites every field of an existing instance from the row, so
        // nothing from the instance's earlier state survives.
        entity.setBloodItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMacAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        entity.setOffset(cursor.getInt(offset + 5));
        entity.setSys_blood(cursor.getInt(offset + 6));
        entity.setDias_blood(cursor.getInt(offset + 7));
        entity.setSys_blood_avg(cursor.getInt(offset + 8));
        entity.setDias_blood_avg(cursor.getInt(offset + 9));
        entity.setDataFrom(cursor.getInt(offset + 10));
        entity.setRecordDate(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setDate(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProHealthBloodPressedItem entity, long rowId) {
        // Called after a successful insert with SQLite's row id. Storing the id in the entity
        // makes hasKey true and lets later updates and deletes find the row.
        entity.setBloodItemId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProHealthBloodPressedItem entity) {
        // Null-safe: a null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getBloodItemId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProHealthBloodPressedItem entity) {
        // False until the entity has been inserted or given an id; for example, a new
        // ProHealthBloodPressedItem() answers false.
        return entity.getBloodItemId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that instances can be changed in place, as the
        // setter-based readEntity and updateKeyAfterInsert do.
        return true;
    }
    
}
