/*
 * Maps OldHealthBloodPressed to the HEALTH_BLOOD_PRESSED SQLite table for greenDAO's AbstractDao,
 * which calls these overrides as it inserts, loads, refreshes and deletes. createTable and
 * dropTable manage the schema. bindValues turns an entity into statement parameters, and the two
 * readEntity methods turn a cursor row back into one. All of them share one column order fixed by
 * Properties: ordinal n is cursor column offset + n and bind index n + 1. After an insert, the
 * base class passes the new row id to updateKeyAfterInsert, which writes it into the entity.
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
 * DAO for table "HEALTH_BLOOD_PRESSED".
 */
public class OldHealthBloodPressedDao extends AbstractDao<OldHealthBloodPressed, Long> {

    /**
     * Same string as the quoted table name in the SQL below and as nameInDb on the entity, so all
     * three must change together.
     */
    public static final String TABLENAME = "HEALTH_BLOOD_PRESSED";

    /**
     * Properties of entity OldHealthBloodPressed.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Ordinals must follow the CREATE TABLE column order, because binding and cursor reads
         * below go by position.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        public final static Property Max_bp = new Property(5, int.class, "max_bp", false, "MAX_BP");
        public final static Property Minute_offset = new Property(6, int.class, "minute_offset", false, "MINUTE_OFFSET");
        public final static Property Sleep_avg_bp = new Property(7, int.class, "sleep_avg_bp", false, "SLEEP_AVG_BP");
        /**
         * Date property backed by an INTEGER column holding milliseconds. It is the only non-key
         * column without NOT NULL.
         */
        public final static Property Date = new Property(8, java.util.Date.class, "date", false, "DATE");
    }


    public OldHealthBloodPressedDao(DaoConfig config) {
        super(config);
    }
    
    public OldHealthBloodPressedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS
        // "HEALTH_BLOOD_PRESSED" (...), which does nothing when the table is already there instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row. DATE is left nullable
        // to match the nullable Date field.
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_BLOOD_PRESSED\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"D_ID\" INTEGER NOT NULL ," + // 1: dId
                "\"YEAR\" INTEGER NOT NULL ," + // 2: year
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"MAX_BP\" INTEGER NOT NULL ," + // 5: max_bp
                "\"MINUTE_OFFSET\" INTEGER NOT NULL ," + // 6: minute_offset
                "\"SLEEP_AVG_BP\" INTEGER NOT NULL ," + // 7: sleep_avg_bp
                "\"DATE\" INTEGER );"); // 8: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail; with true it becomes a
        // no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_BLOOD_PRESSED\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldHealthBloodPressed entity) {
        // Resets every parameter to NULL first. When id or date is skipped below, a value bound
        // for an earlier entity on a reused statement therefore cannot carry over.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The bind index is the property ordinal plus one. dId is ordinal 1 and is bound at 2;
        // sleep_avg_bp is ordinal 7 and is bound at 8.
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getMax_bp());
        stmt.bindLong(7, entity.getMinute_offset());
        stmt.bindLong(8, entity.getSleep_avg_bp());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // Written as milliseconds since the epoch. Both readEntity methods rebuild the Date
            // from the same number.
            stmt.bindLong(9, date.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldHealthBloodPressed entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement.
        // The two must change together, or the two write paths store different rows.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getMax_bp());
        stmt.bindLong(7, entity.getMinute_offset());
        stmt.bindLong(8, entity.getSleep_avg_bp());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(9, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; it is non-zero when they
        // follow other columns in a wider query. With offset 0, column 0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldHealthBloodPressed readEntity(Cursor cursor, int offset) {
        // Column offset + n feeds the constructor argument for ordinal n. For example, with offset
        // 3, max_bp comes from cursor column 8.
        OldHealthBloodPressed entity = new OldHealthBloodPressed( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dId
            cursor.getInt(offset + 2), // year
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // max_bp
            cursor.getInt(offset + 6), // minute_offset
            cursor.getInt(offset + 7), // sleep_avg_bp
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OldHealthBloodPressed entity, int offset) {
        // Refills an instance the caller already holds, using the same column mapping as the
        // constructor path, so a refresh keeps the object identity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDId(cursor.getLong(offset + 1));
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        entity.setMax_bp(cursor.getInt(offset + 5));
        entity.setMinute_offset(cursor.getInt(offset + 6));
        entity.setSleep_avg_bp(cursor.getInt(offset + 7));
        entity.setDate(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OldHealthBloodPressed entity, long rowId) {
        // Copies the SQLite-assigned row id into the entity so that later updates and deletes find
        // its row. For example, rowId 42 makes getId() return 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldHealthBloodPressed entity) {
        // A null entity yields a null key rather than a dereference.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldHealthBloodPressed entity) {
        // True once an id is present, whether the caller set it or updateKeyAfterInsert filled it
        // after an insert.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base class it may write into existing instances, as updateKeyAfterInsert and
        // the in-place readEntity do.
        return true;
    }
    
}
