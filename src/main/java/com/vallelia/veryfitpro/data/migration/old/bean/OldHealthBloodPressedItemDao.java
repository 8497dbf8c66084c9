/*
 * Maps OldHealthBloodPressedItem to the HEALTH_BLOOD_PRESSED_ITEM SQLite table for greenDAO's
 * AbstractDao, which calls these overrides during inserts, loads, refreshes and deletes. The
 * static methods create and drop the table. bindValues writes entity fields into statement
 * parameters, and the readEntity pair reads them back from a cursor. All three agree on one column
 * order set by Properties: ordinal n maps to cursor column offset + n and bind index n + 1. Once
 * an insert runs, the row id SQLite chose is written into the entity by updateKeyAfterInsert.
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
 * DAO for table "HEALTH_BLOOD_PRESSED_ITEM".
 */
public class OldHealthBloodPressedItemDao extends AbstractDao<OldHealthBloodPressedItem, Long> {

    /**
     * Must equal both the quoted name in the SQL below and nameInDb on the entity.
     */
    public static final String TABLENAME = "HEALTH_BLOOD_PRESSED_ITEM";

    /**
     * Properties of entity OldHealthBloodPressedItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal, Java type, property name, key flag and column name. Positional binding and
         * cursor reads depend on the ordinals following the CREATE TABLE order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        /**
         * Column named OFFSET, at ordinal 5. It is separate from the offset argument of readKey
         * and readEntity.
         */
        public final static Property Offset = new Property(5, int.class, "offset", false, "OFFSET");
        public final static Property Sys_blood = new Property(6, int.class, "sys_blood", false, "SYS_BLOOD");
        public final static Property Dias_blood = new Property(7, int.class, "dias_blood", false, "DIAS_BLOOD");
        public final static Property Date = new Property(8, java.util.Date.class, "date", false, "DATE");
    }


    public OldHealthBloodPressedItemDao(DaoConfig config) {
        super(config);
    }
    
    public OldHealthBloodPressedItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as is rather than causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps deleted row ids from being handed out again. DATE alone among
        // non-key columns may be NULL, matching the nullable Date field.
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_BLOOD_PRESSED_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"D_ID\" INTEGER NOT NULL ," + // 1: dId
                "\"YEAR\" INTEGER NOT NULL ," + // 2: year
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"OFFSET\" INTEGER NOT NULL ," + // 5: offset
                "\"SYS_BLOOD\" INTEGER NOT NULL ," + // 6: sys_blood
                "\"DIAS_BLOOD\" INTEGER NOT NULL ," + // 7: dias_blood
                "\"DATE\" INTEGER );"); // 8: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is a no-op instead of an execSQL failure.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_BLOOD_PRESSED_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldHealthBloodPressedItem entity) {
        // Every parameter starts as NULL, so a skipped id or date never reuses a value bound for a
        // previous entity on the same cached statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving parameter 1 NULL on insert makes SQLite generate the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The parameter index is the ordinal plus one. OFFSET, ordinal 5, goes to 6; DIAS_BLOOD,
        // ordinal 7, goes to 8.
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getOffset());
        stmt.bindLong(7, entity.getSys_blood());
        stmt.bindLong(8, entity.getDias_blood());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // The Date becomes its millisecond count. For example, a Date of 60000 ms is bound as
            // 60000 and read back as new Date(60000).
            stmt.bindLong(9, date.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldHealthBloodPressedItem entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement. Any column change must
        // be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getOffset());
        stmt.bindLong(7, entity.getSys_blood());
        stmt.bindLong(8, entity.getDias_blood());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(9, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks the first of this entity's columns in the cursor row. Column offset + 0 is
        // _id, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldHealthBloodPressedItem readEntity(Cursor cursor, int offset) {
        // Column offset + n fills the argument for ordinal n. For example, with offset 2,
        // sys_blood comes from cursor column 8.
        OldHealthBloodPressedItem entity = new OldHealthBloodPressedItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dId
            cursor.getInt(offset + 2), // year
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // offset
            cursor.getInt(offset + 6), // sys_blood
            cursor.getInt(offset + 7), // dias_blood
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OldHealthBloodPressedItem entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same mapping as
        // the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDId(cursor.getLong(offset + 1));
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        entity.setOffset(cursor.getInt(offset + 5));
        entity.setSys_blood(cursor.getInt(offset + 6));
        entity.setDias_blood(cursor.getInt(offset + 7));
        entity.setDate(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OldHealthBloodPressedItem entity, long rowId) {
        // Stores the new row id in the entity so that later updates and deletes address its row.
        // For example, rowId 7 makes getId() return 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldHealthBloodPressedItem entity) {
        // A null entity gives a null key instead of a dereference.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldHealthBloodPressedItem entity) {
        // Reports whether an id is set, either by the caller or after an insert.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows the base class to change existing instances in place, as the methods above do.
        return true;
    }
    
}
