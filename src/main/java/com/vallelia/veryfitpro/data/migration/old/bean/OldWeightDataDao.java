/*
 * Maps OldWeightData objects to and from the ADDWEIGHTDADA table through the hooks greenDAO's
 * AbstractDao calls for inserts, updates, loads and queries. All five columns are nullable: the
 * key because SQLite fills it, and the four TEXT columns by declaration. Every value is therefore
 * bound only when non-null and read back behind an isNull check. The Properties ordinals,
 * createTable column list, one-based bind slots and cursor positions (offset plus ordinal) must
 * stay aligned.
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
 * DAO for table "ADDWEIGHTDADA".
 */
public class OldWeightDataDao extends AbstractDao<OldWeightData, Long> {

    public static final String TABLENAME = "ADDWEIGHTDADA";

    /**
     * Properties of entity OldWeightData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; Id is
         * the only key and maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
        public final static Property WeightValue = new Property(2, String.class, "weightValue", false, "WEIGHT_VALUE");
        public final static Property WeightUnit = new Property(3, String.class, "weightUnit", false, "WEIGHT_UNIT");
        public final static Property LastWeightValue = new Property(4, String.class, "lastWeightValue", false, "LAST_WEIGHT_VALUE");
    }


    public OldWeightDataDao(DaoConfig config) {
        super(config);
    }
    
    public OldWeightDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this yields CREATE TABLE IF NOT EXISTS, so repeating the call on
        // an existing ADDWEIGHTDADA table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADDWEIGHTDADA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"DATE\" TEXT ," + // 1: date
                "\"WEIGHT_VALUE\" TEXT ," + // 2: weightValue
                "\"WEIGHT_UNIT\" TEXT ," + // 3: weightUnit
                "\"LAST_WEIGHT_VALUE\" TEXT );"); // 4: lastWeightValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDWEIGHTDADA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldWeightData entity) {
        // The base class may reuse a compiled statement, so clearing removes the previous entity's
        // values. Each null field below is then skipped, and its slot stays SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each slot is the ordinal plus one: date (ordinal 1) binds to slot 2, and lastWeightValue
        // (ordinal 4) to slot 5.
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        String weightValue = entity.getWeightValue();
        if (weightValue != null) {
            stmt.bindString(3, weightValue);
        }
 
        String weightUnit = entity.getWeightUnit();
        if (weightUnit != null) {
            stmt.bindString(4, weightUnit);
        }
 
        String lastWeightValue = entity.getLastWeightValue();
        if (lastWeightValue != null) {
            stmt.bindString(5, lastWeightValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldWeightData entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement; the two bind
        // the same slots and must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        String weightValue = entity.getWeightValue();
        if (weightValue != null) {
            stmt.bindString(3, weightValue);
        }
 
        String weightUnit = entity.getWeightUnit();
        if (weightUnit != null) {
            stmt.bindString(4, weightUnit);
        }
 
        String lastWeightValue = entity.getLastWeightValue();
        if (lastWeightValue != null) {
            stmt.bindString(5, lastWeightValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row: offset 0 reads the key from
        // column 0, and offset 6 reads it from column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldWeightData readEntity(Cursor cursor, int offset) {
        // Every constructor argument goes through isNull, so a NULL column becomes a null field.
        OldWeightData entity = new OldWeightData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // date
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // weightValue
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // weightUnit
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // lastWeightValue
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OldWeightData entity, int offset) {
        // Overwrites every field of the given entity, including id, from columns offset through
        // offset plus 4.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWeightValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWeightUnit(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastWeightValue(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OldWeightData entity, long rowId) {
        // Writes the SQLite rowid back, so the entity holds the key its row was inserted under.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldWeightData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldWeightData entity) {
        // Unlike getKey, this dereferences entity, so pass a non-null one. A null id means no key
        // has been assigned.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update calls for this entity type.
        return true;
    }
    
}
