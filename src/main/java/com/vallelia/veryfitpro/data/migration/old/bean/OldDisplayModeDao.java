/*
 * Maps OldDisplayMode objects to DISPLAY_MODE rows through greenDAO's AbstractDao, keeping one
 * column order (id, D_ID, MODE) across Properties, createTable, bindValues and readEntity. All
 * three columns are integers and only id may be null. After an insert, the base class writes the
 * assigned row id back through updateKeyAfterInsert.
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
 * DAO for table "DISPLAY_MODE".
 */
public class OldDisplayModeDao extends AbstractDao<OldDisplayMode, Long> {

    public static final String TABLENAME = "DISPLAY_MODE";

    /**
     * Properties of entity OldDisplayMode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive long, so D_ID is created NOT NULL and readEntity reads it with getLong and no
         * null check.
         */
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property Mode = new Property(2, int.class, "mode", false, "MODE");
    }


    public OldDisplayModeDao(DaoConfig config) {
        super(config);
    }
    
    public OldDisplayModeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DISPLAY_MODE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"D_ID\" INTEGER NOT NULL ," + // 1: dId
                "\"MODE\" INTEGER NOT NULL );"); // 2: mode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISPLAY_MODE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldDisplayMode entity) {
        // On a reused statement this stops an entity with a null id from inheriting the id bound
        // for the previous entity; a cleared slot stays NULL and SQLite picks the next _id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
        // mode is an int widened to long for binding; every int fits, so no value is truncated.
        stmt.bindLong(3, entity.getMode());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldDisplayMode entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getMode());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldDisplayMode readEntity(Cursor cursor, int offset) {
        // Reads from the given offset: offset+0 is id, offset+1 is D_ID and offset+2 is MODE; with
        // offset 3 in a joined cursor these would be columns 3, 4 and 5.
        OldDisplayMode entity = new OldDisplayMode( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dId
            cursor.getInt(offset + 2) // mode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OldDisplayMode entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDId(cursor.getLong(offset + 1));
        entity.setMode(cursor.getInt(offset + 2));
     }
    
    /**
     * Copies the row id from the insert into the entity, so hasKey reports true for it afterwards
     * and later keyed calls refer to the same row.
     */
    @Override
    protected final Long updateKeyAfterInsert(OldDisplayMode entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldDisplayMode entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldDisplayMode entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
