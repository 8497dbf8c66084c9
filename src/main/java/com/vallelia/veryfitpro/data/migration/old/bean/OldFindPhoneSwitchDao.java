/*
 * Maps OldFindPhoneSwitch objects to FIND_PHONE_ON_OFF rows through greenDAO's AbstractDao,
 * keeping one column order (id, D_ID, ON_OFF) across Properties, createTable, bindValues and
 * readEntity. The one step beyond plain copying is the boolean, which SQLite has no type for. It
 * is written as the integer 1 or 0 and read back as true for any nonzero value.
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
 * DAO for table "FIND_PHONE_ON_OFF".
 */
public class OldFindPhoneSwitchDao extends AbstractDao<OldFindPhoneSwitch, Long> {

    public static final String TABLENAME = "FIND_PHONE_ON_OFF";

    /**
     * Properties of entity OldFindPhoneSwitch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        /**
         * Declared boolean here while createTable makes the column INTEGER NOT NULL; bindValues
         * and readEntity do the conversion between the two.
         */
        public final static Property OnOff = new Property(2, boolean.class, "onOff", false, "ON_OFF");
    }


    public OldFindPhoneSwitchDao(DaoConfig config) {
        super(config);
    }
    
    public OldFindPhoneSwitchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FIND_PHONE_ON_OFF\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"D_ID\" INTEGER NOT NULL ," + // 1: dId
                "\"ON_OFF\" INTEGER NOT NULL );"); // 2: onOff
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FIND_PHONE_ON_OFF\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldFindPhoneSwitch entity) {
        // Clearing stops a null id from carrying over the previous binding, so a null id reaches
        // SQLite as NULL and gets a fresh AUTOINCREMENT value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
        // true binds 1 and false binds 0.
        stmt.bindLong(3, entity.getOnOff() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldFindPhoneSwitch entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getOnOff() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldFindPhoneSwitch readEntity(Cursor cursor, int offset) {
        // Reads ON_OFF with getShort and treats any nonzero value as true, so 1 loads as on, 0 as
        // off, and a stored 2 would also load as on.
        OldFindPhoneSwitch entity = new OldFindPhoneSwitch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dId
            cursor.getShort(offset + 2) != 0 // onOff
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OldFindPhoneSwitch entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDId(cursor.getLong(offset + 1));
        // Same nonzero test as the constructor path above.
        entity.setOnOff(cursor.getShort(offset + 2) != 0);
     }
    
    /**
     * Stores the new row id in the entity, so hasKey reports true for it afterwards.
     */
    @Override
    protected final Long updateKeyAfterInsert(OldFindPhoneSwitch entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldFindPhoneSwitch entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId directly, so the entity passed must not be null, unlike getKey above, which
     * returns null for a null entity.
     */
    @Override
    public boolean hasKey(OldFindPhoneSwitch entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
