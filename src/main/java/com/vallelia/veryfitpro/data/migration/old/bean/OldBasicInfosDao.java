/*
 * Maps OldBasicInfos objects to and from rows of the BASIC_INFOS table for greenDAO. The ordinals
 * in Properties, the column order in createTable, the statement slots in bindValues (ordinal plus
 * one) and the cursor offsets in readEntity all follow one sequence from 0 to 4. The key,
 * MAC_ADDRESS and BASIC_NAME may be NULL, so each is bound only when non-null and read through an
 * isNull check. D_ID and DEIVCE_ID are NOT NULL integers and are read directly.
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
 * DAO for table "BASIC_INFOS".
 */
public class OldBasicInfosDao extends AbstractDao<OldBasicInfos, Long> {

    public static final String TABLENAME = "BASIC_INFOS";

    /**
     * Properties of entity OldBasicInfos.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        /**
         * Ordinal 2 places macAddress in statement slot 3 and at cursor offset+2.
         */
        public final static Property MacAddress = new Property(2, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property DeivceId = new Property(3, int.class, "deivceId", false, "DEIVCE_ID");
        public final static Property BasicName = new Property(4, String.class, "basicName", false, "BASIC_NAME");
    }


    public OldBasicInfosDao(DaoConfig config) {
        super(config);
    }
    
    public OldBasicInfosDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only D_ID and DEIVCE_ID carry NOT NULL, so inserting with a null macAddress or basicName
        // stores NULL in that column.
        db.execSQL("CREATE TABLE " + constraint + "\"BASIC_INFOS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"D_ID\" INTEGER NOT NULL ," + // 1: dId
                "\"MAC_ADDRESS\" TEXT ," + // 2: macAddress
                "\"DEIVCE_ID\" INTEGER NOT NULL ," + // 3: deivceId
                "\"BASIC_NAME\" TEXT );"); // 4: basicName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the plain DROP TABLE fails when BASIC_INFOS is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASIC_INFOS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldBasicInfos entity) {
        // Prevents an earlier entity's id, MAC address or name from staying bound when the current
        // entity has null in that field.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
 
        String macAddress = entity.getMacAddress();
        // A null MAC address leaves slot 3 as NULL. The slot after it, 4, always receives
        // deivceId.
        if (macAddress != null) {
            stmt.bindString(3, macAddress);
        }
        stmt.bindLong(4, entity.getDeivceId());
 
        String basicName = entity.getBasicName();
        if (basicName != null) {
            stmt.bindString(5, basicName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldBasicInfos entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement, so both must
        // change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(3, macAddress);
        }
        stmt.bindLong(4, entity.getDeivceId());
 
        String basicName = entity.getBasicName();
        if (basicName != null) {
            stmt.bindString(5, basicName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key reads as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldBasicInfos readEntity(Cursor cursor, int offset) {
        // Example: with offset 1, macAddress comes from column 3 and basicName from column 5.
        // Either becomes null when its column is NULL.
        OldBasicInfos entity = new OldBasicInfos( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // macAddress
            cursor.getInt(offset + 3), // deivceId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // basicName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OldBasicInfos entity, int offset) {
        // Fills an existing entity in place with the same offsets and null handling as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDId(cursor.getLong(offset + 1));
        entity.setMacAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeivceId(cursor.getInt(offset + 3));
        entity.setBasicName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OldBasicInfos entity, long rowId) {
        // Writes the row id SQLite returned into the entity, so hasKey is true afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldBasicInfos entity) {
        // Null-safe, unlike hasKey, which dereferences the entity directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldBasicInfos entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
