/*
 * Maps OldHealthGps to the HEALTH_GPS SQLite table for greenDAO's AbstractDao, which calls these
 * overrides when it writes, loads, refreshes or deletes entities. createTable and dropTable handle
 * the schema. bindValues copies an entity into statement parameters, and the two readEntity
 * methods rebuild one from a cursor row. They all rely on the Properties order: ordinal n is
 * cursor column offset + n and bind index n + 1, so DATE at ordinal 9 is bound at 10.
 * updateKeyAfterInsert then records the row id SQLite picked.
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
 * DAO for table "HEALTH_GPS".
 */
public class OldHealthGpsDao extends AbstractDao<OldHealthGps, Long> {

    /**
     * Must match the quoted name in the SQL below and the entity's nameInDb.
     */
    public static final String TABLENAME = "HEALTH_GPS";

    /**
     * Properties of entity OldHealthGps.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal, Java type, property name, key flag and column name. Ordinals follow the CREATE
         * TABLE order, because binding and reading are positional.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        public final static Property Hour = new Property(5, int.class, "hour", false, "HOUR");
        public final static Property Minute = new Property(6, int.class, "minute", false, "MINUTE");
        public final static Property Second = new Property(7, int.class, "second", false, "SECOND");
        public final static Property Data_interval = new Property(8, int.class, "data_interval", false, "DATA_INTERVAL");
        public final static Property Date = new Property(9, java.util.Date.class, "date", false, "DATE");
    }


    public OldHealthGpsDao(DaoConfig config) {
        super(config);
    }
    
    public OldHealthGpsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement tolerates an existing table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT prevents ids of deleted rows from being reused. Every column except _id
        // and DATE is NOT NULL, matching the primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_GPS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"D_ID\" INTEGER NOT NULL ," + // 1: dId
                "\"YEAR\" INTEGER NOT NULL ," + // 2: year
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"HOUR\" INTEGER NOT NULL ," + // 5: hour
                "\"MINUTE\" INTEGER NOT NULL ," + // 6: minute
                "\"SECOND\" INTEGER NOT NULL ," + // 7: second
                "\"DATA_INTERVAL\" INTEGER NOT NULL ," + // 8: data_interval
                "\"DATE\" INTEGER );"); // 9: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_GPS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldHealthGps entity) {
        // Parameters start as NULL, so a skipped id or date cannot keep a value from a prior
        // entity bound to the same reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays NULL at parameter 1, and SQLite generates the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The bind index is the ordinal plus one. HOUR, ordinal 5, is bound at 6; DATA_INTERVAL,
        // ordinal 8, is bound at 9.
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getHour());
        stmt.bindLong(7, entity.getMinute());
        stmt.bindLong(8, entity.getSecond());
        stmt.bindLong(9, entity.getData_interval());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // The Date is bound as epoch milliseconds at index 10, the last column. readEntity
            // turns that number back into a Date.
            stmt.bindLong(10, date.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldHealthGps entity) {
        // Same as the DatabaseStatement version, but for a raw SQLiteStatement. Both must be
        // edited together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getHour());
        stmt.bindLong(7, entity.getMinute());
        stmt.bindLong(8, entity.getSecond());
        stmt.bindLong(9, entity.getData_interval());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(10, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. A NULL _id there gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldHealthGps readEntity(Cursor cursor, int offset) {
        // Column offset + n goes to the argument for ordinal n. For example, with offset 4, minute
        // is cursor column 10 and date is column 13.
        OldHealthGps entity = new OldHealthGps( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dId
            cursor.getInt(offset + 2), // year
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // hour
            cursor.getInt(offset + 6), // minute
            cursor.getInt(offset + 7), // second
            cursor.getInt(offset + 8), // data_interval
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OldHealthGps entity, int offset) {
        // Writes every field of an existing instance from the row, with the same mapping as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDId(cursor.getLong(offset + 1));
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        entity.setHour(cursor.getInt(offset + 5));
        entity.setMinute(cursor.getInt(offset + 6));
        entity.setSecond(cursor.getInt(offset + 7));
        entity.setData_interval(cursor.getInt(offset + 8));
        entity.setDate(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OldHealthGps entity, long rowId) {
        // Puts the SQLite row id into the entity so that later updates and deletes reach its row.
        // For example, rowId 100 makes getId() return 100.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldHealthGps entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldHealthGps entity) {
        // True once an id exists, whether the caller set it or it came from an insert.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Lets the base class alter existing instances, as updateKeyAfterInsert and the in-place
        // readEntity do.
        return true;
    }
    
}
