/*
 * Maps OldNotDisturb objects to rows of the DO_NOT_DISTURB SQLite table through greenDAO's
 * AbstractDao. The key is a nullable auto-increment Long id, and the row holds one boolean switch
 * plus four time fields. The switch is written as 1 or 0 and read back as true for any non-zero
 * value; the times pass through as ints. Properties ordinals, the createTable column list,
 * bindValues indexes and readEntity offsets encode one column order and must change together.
 * updateKeyAfterInsert stores SQLite's new row id on the entity after insertion.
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
 * DAO for table "DO_NOT_DISTURB".
 */
public class OldNotDisturbDao extends AbstractDao<OldNotDisturb, Long> {

    /**
     * Same literal as OldNotDisturb's nameInDb and the SQL in createTable and dropTable.
     */
    public static final String TABLENAME = "DO_NOT_DISTURB";

    /**
     * Properties of entity OldNotDisturb.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        /**
         * The field name keeps its unusual case, onOFf, while the column is ON_OFF; queries built
         * from this Property use the column name.
         */
        public final static Property OnOFf = new Property(2, boolean.class, "onOFf", false, "ON_OFF");
        /**
         * Ordinal n is cursor column offset+n and bind index n+1, so StartHour at ordinal 3 binds
         * at index 4.
         */
        public final static Property StartHour = new Property(3, int.class, "startHour", false, "START_HOUR");
        public final static Property StartMinute = new Property(4, int.class, "startMinute", false, "START_MINUTE");
        public final static Property EndHour = new Property(5, int.class, "endHour", false, "END_HOUR");
        public final static Property EndMinute = new Property(6, int.class, "endMinute", false, "END_MINUTE");
    }


    public OldNotDisturbDao(DaoConfig config) {
        super(config);
    }
    
    public OldNotDisturbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets creation run against a database that already holds the table without
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Seven columns; everything but _id is NOT NULL, matching the primitive fields on
        // OldNotDisturb.
        db.execSQL("CREATE TABLE " + constraint + "\"DO_NOT_DISTURB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"D_ID\" INTEGER NOT NULL ," + // 1: dId
                "\"ON_OFF\" INTEGER NOT NULL ," + // 2: onOFf
                "\"START_HOUR\" INTEGER NOT NULL ," + // 3: startHour
                "\"START_MINUTE\" INTEGER NOT NULL ," + // 4: startMinute
                "\"END_HOUR\" INTEGER NOT NULL ," + // 5: endHour
                "\"END_MINUTE\" INTEGER NOT NULL );"); // 6: endMinute
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite raises an error if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DO_NOT_DISTURB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldNotDisturb entity) {
        // Clearing removes values from any earlier use of this statement, so a null id leaves slot
        // 1 NULL and SQLite picks the next AUTOINCREMENT id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
        // The boolean becomes 1L or 0L because SQLite stores it in an INTEGER column.
        stmt.bindLong(3, entity.getOnOFf() ? 1L: 0L);
        // The time fields bind at their ordinal plus one: startHour at 4 through endMinute at 7.
        stmt.bindLong(4, entity.getStartHour());
        stmt.bindLong(5, entity.getStartMinute());
        stmt.bindLong(6, entity.getEndHour());
        stmt.bindLong(7, entity.getEndMinute());
    }

    /**
     * Must bind the same values at the same indexes as the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OldNotDisturb entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getOnOFf() ? 1L: 0L);
        stmt.bindLong(4, entity.getStartHour());
        stmt.bindLong(5, entity.getStartMinute());
        stmt.bindLong(6, entity.getEndHour());
        stmt.bindLong(7, entity.getEndMinute());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldNotDisturb readEntity(Cursor cursor, int offset) {
        // Values go into the constructor positionally from offset+0 to offset+6; the flag at
        // offset+2 is true for any non-zero value, and the four int time columns follow in
        // start-then-end order.
        OldNotDisturb entity = new OldNotDisturb( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dId
            cursor.getShort(offset + 2) != 0, // onOFf
            cursor.getInt(offset + 3), // startHour
            cursor.getInt(offset + 4), // startMinute
            cursor.getInt(offset + 5), // endHour
            cursor.getInt(offset + 6) // endMinute
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OldNotDisturb entity, int offset) {
        // Refills the given instance from the same seven columns as the constructor-based
        // overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDId(cursor.getLong(offset + 1));
        entity.setOnOFf(cursor.getShort(offset + 2) != 0);
        entity.setStartHour(cursor.getInt(offset + 3));
        entity.setStartMinute(cursor.getInt(offset + 4));
        entity.setEndHour(cursor.getInt(offset + 5));
        entity.setEndMinute(cursor.getInt(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OldNotDisturb entity, long rowId) {
        // Copies the id SQLite gave the inserted row onto the entity so hasKey turns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldNotDisturb entity) {
        // Returns null for a null entity rather than failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldNotDisturb entity) {
        // Requires a non-null entity; a null id means the entity has not been inserted.
        return entity.getId() != null;
    }

    /**
     * true marks the entity as mutable for greenDAO, which the id write-back and in-place
     * readEntity rely on.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
