/*
 * Maps OldUnits objects to and from the UNITS table through the hooks greenDAO's AbstractDao calls
 * during inserts, updates, loads and queries. Four places describe the same six-column layout: the
 * Properties ordinals, the createTable column order, the bind slots (ordinal plus one) and the
 * cursor positions (offset plus ordinal). Adding or reordering a field therefore means changing
 * all four together. A null id on insert lets SQLite choose the rowid, which updateKeyAfterInsert
 * copies back into the entity.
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
 * DAO for table "UNITS".
 */
public class OldUnitsDao extends AbstractDao<OldUnits, Long> {

    public static final String TABLENAME = "UNITS";

    /**
     * Properties of entity OldUnits.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; only Id
         * is the key, and its column is _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property Dist = new Property(2, int.class, "dist", false, "DIST");
        public final static Property Weight = new Property(3, int.class, "weight", false, "WEIGHT");
        public final static Property Temp = new Property(4, int.class, "temp", false, "TEMP");
        public final static Property TimeMode = new Property(5, int.class, "timeMode", false, "TIME_MODE");
    }


    public OldUnitsDao(DaoConfig config) {
        super(config);
    }
    
    public OldUnitsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has UNITS does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"UNITS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"D_ID\" INTEGER NOT NULL ," + // 1: dId
                "\"DIST\" INTEGER NOT NULL ," + // 2: dist
                "\"WEIGHT\" INTEGER NOT NULL ," + // 3: weight
                "\"TEMP\" INTEGER NOT NULL ," + // 4: temp
                "\"TIME_MODE\" INTEGER NOT NULL );"); // 5: timeMode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UNITS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldUnits entity) {
        // The base class may reuse one compiled statement for many entities, so old bindings are
        // cleared first. A null id then leaves slot 1 as SQL NULL and SQLite assigns the key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind slots are one-based: dId is ordinal 1 and goes to slot 2; timeMode is ordinal 5 and
        // goes to slot 6.
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getDist());
        stmt.bindLong(4, entity.getWeight());
        stmt.bindLong(5, entity.getTemp());
        stmt.bindLong(6, entity.getTimeMode());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldUnits entity) {
        // Binds the same slots as the DatabaseStatement overload above, for the platform
        // SQLiteStatement; change both together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getDist());
        stmt.bindLong(4, entity.getWeight());
        stmt.bindLong(5, entity.getTemp());
        stmt.bindLong(6, entity.getTimeMode());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. With offset 0 the key is
        // column 0; if another entity's three columns come first, it is column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldUnits readEntity(Cursor cursor, int offset) {
        OldUnits entity = new OldUnits( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dId
            cursor.getInt(offset + 2), // dist
            cursor.getInt(offset + 3), // weight
            cursor.getInt(offset + 4), // temp
            cursor.getInt(offset + 5) // timeMode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OldUnits entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDId(cursor.getLong(offset + 1));
        entity.setDist(cursor.getInt(offset + 2));
        entity.setWeight(cursor.getInt(offset + 3));
        entity.setTemp(cursor.getInt(offset + 4));
        entity.setTimeMode(cursor.getInt(offset + 5));
     }
    
    /**
     * Stores the new rowid in the entity, so the in-memory object carries the key its row was
     * saved under.
     */
    @Override
    protected final Long updateKeyAfterInsert(OldUnits entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldUnits entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldUnits entity) {
        // Reads the id without checking the entity for null, so it expects a non-null entity,
        // unlike getKey. A null id means the entity has no key yet, as before insert.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
