/*
 * Maps OldLongSit objects to rows of the LONG_SIT SQLite table via greenDAO's AbstractDao. The key
 * is a nullable auto-increment Long id, and there are seven further integer columns. The same
 * column sequence is spelled out four times: Properties ordinals, the createTable column list, the
 * 1-based bind indexes in bindValues, and the 0-based offsets in both readEntity methods. Any
 * change to the columns must be made in every one of them. After an insert, updateKeyAfterInsert
 * writes the new row id back so the entity can be updated or deleted by key.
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
 * DAO for table "LONG_SIT".
 */
public class OldLongSitDao extends AbstractDao<OldLongSit, Long> {

    public static final String TABLENAME = "LONG_SIT";

    /**
     * Properties of entity OldLongSit.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is read from cursor column offset+n and bound at statement index n+1;
         * Repetitions at ordinal 7 is therefore offset+7 and bind index 8.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property StartHour = new Property(2, int.class, "startHour", false, "START_HOUR");
        public final static Property StartMinute = new Property(3, int.class, "startMinute", false, "START_MINUTE");
        public final static Property EndHour = new Property(4, int.class, "endHour", false, "END_HOUR");
        public final static Property EndMinute = new Property(5, int.class, "endMinute", false, "END_MINUTE");
        public final static Property Interval = new Property(6, int.class, "interval", false, "INTERVAL");
        public final static Property Repetitions = new Property(7, int.class, "repetitions", false, "REPETITIONS");
    }


    public OldLongSitDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands the DaoSession to AbstractDao; the one-argument constructor above leaves it out.
     */
    public OldLongSitDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so creating a table that already exists is skipped
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Eight columns; only _id accepts NULL, every other one is NOT NULL because the entity's
        // fields are primitives that always carry a value.
        db.execSQL("CREATE TABLE " + constraint + "\"LONG_SIT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"D_ID\" INTEGER NOT NULL ," + // 1: dId
                "\"START_HOUR\" INTEGER NOT NULL ," + // 2: startHour
                "\"START_MINUTE\" INTEGER NOT NULL ," + // 3: startMinute
                "\"END_HOUR\" INTEGER NOT NULL ," + // 4: endHour
                "\"END_MINUTE\" INTEGER NOT NULL ," + // 5: endMinute
                "\"INTERVAL\" INTEGER NOT NULL ," + // 6: interval
                "\"REPETITIONS\" INTEGER NOT NULL );"); // 7: repetitions
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LONG_SIT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldLongSit entity) {
        // Clears values left by any earlier use of the statement; a null id then leaves slot 1
        // NULL, so SQLite assigns a fresh AUTOINCREMENT row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Each bind index is the Property ordinal plus one: startHour (ordinal 2) binds at 3 and
        // repetitions (ordinal 7) at 8.
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getStartHour());
        stmt.bindLong(4, entity.getStartMinute());
        stmt.bindLong(5, entity.getEndHour());
        stmt.bindLong(6, entity.getEndMinute());
        stmt.bindLong(7, entity.getInterval());
        stmt.bindLong(8, entity.getRepetitions());
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; the two must bind
     * identical values at identical indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OldLongSit entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getStartHour());
        stmt.bindLong(4, entity.getStartMinute());
        stmt.bindLong(5, entity.getEndHour());
        stmt.bindLong(6, entity.getEndMinute());
        stmt.bindLong(7, entity.getInterval());
        stmt.bindLong(8, entity.getRepetitions());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the cursor; a NULL _id reads as a null
        // key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldLongSit readEntity(Cursor cursor, int offset) {
        // Reads offset+0 through offset+7 into the all-argument constructor in parameter order;
        // the six int columns share one type, so a misordered line would compile and swap values.
        OldLongSit entity = new OldLongSit( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dId
            cursor.getInt(offset + 2), // startHour
            cursor.getInt(offset + 3), // startMinute
            cursor.getInt(offset + 4), // endHour
            cursor.getInt(offset + 5), // endMinute
            cursor.getInt(offset + 6), // interval
            cursor.getInt(offset + 7) // repetitions
        );
        return entity;
    }
     
    /**
     * Overwrites every field of the given instance from the row, using the same offsets as the
     * constructor-based overload.
     */
    @Override
    public void readEntity(Cursor cursor, OldLongSit entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDId(cursor.getLong(offset + 1));
        entity.setStartHour(cursor.getInt(offset + 2));
        entity.setStartMinute(cursor.getInt(offset + 3));
        entity.setEndHour(cursor.getInt(offset + 4));
        entity.setEndMinute(cursor.getInt(offset + 5));
        entity.setInterval(cursor.getInt(offset + 6));
        entity.setRepetitions(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OldLongSit entity, long rowId) {
        // Copies the row id SQLite produced into the entity, so getKey and hasKey see it from then
        // on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldLongSit entity) {
        // Tolerates a null entity by returning null, unlike hasKey below.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldLongSit entity) {
        // Needs a non-null entity; an unsaved entity with a null id returns false.
        return entity.getId() != null;
    }

    /**
     * true lets greenDAO treat OldLongSit as mutable, which the key write-back after insert and
     * the in-place readEntity require.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
