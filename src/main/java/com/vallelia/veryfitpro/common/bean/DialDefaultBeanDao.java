/*
 * Maps DialDefaultBean objects to rows of the DIAL_DEFAULT_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by the nullable Long in keyId. createTable defines nine columns in the same
 * order as the Properties ordinals. bindValues writes an entity into statement parameters 1 to 9,
 * and the readEntity methods read the same columns back from a cursor starting at offset. Keeping
 * the column order identical across these places is what lets positions stand in for column names.
 */
package com.vallelia.veryfitpro.common.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "DIAL_DEFAULT_BEAN".
*/
public class DialDefaultBeanDao extends AbstractDao<DialDefaultBean, Long> {

    public static final String TABLENAME = "DIAL_DEFAULT_BEAN";

    /**
     * Properties of entity DialDefaultBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's ordinal equals its column position in createTable and its cursor offset
         * in readEntity. Only keyId is the primary key, and it maps to the _id column.
         */
        public final static Property KeyId = new Property(0, Long.class, "keyId", true, "_id");
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property DeviceId = new Property(2, int.class, "deviceId", false, "DEVICE_ID");
        public final static Property ResImg = new Property(3, int.class, "resImg", false, "RES_IMG");
        public final static Property Shape = new Property(4, int.class, "shape", false, "SHAPE");
        public final static Property Wallpaper = new Property(5, boolean.class, "wallpaper", false, "WALLPAPER");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property Image = new Property(7, String.class, "image", false, "IMAGE");
        public final static Property IsSelected = new Property(8, boolean.class, "isSelected", false, "IS_SELECTED");
    }


    public DialDefaultBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DialDefaultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the IF NOT EXISTS clause is added, so creating the table where
        // it already exists raises no error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DIAL_DEFAULT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: keyId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"DEVICE_ID\" INTEGER NOT NULL ," + // 2: deviceId
                "\"RES_IMG\" INTEGER NOT NULL ," + // 3: resImg
                "\"SHAPE\" INTEGER NOT NULL ," + // 4: shape
                "\"WALLPAPER\" INTEGER NOT NULL ," + // 5: wallpaper
                "\"NAME\" TEXT," + // 6: name
                "\"IMAGE\" TEXT," + // 7: image
                "\"IS_SELECTED\" INTEGER NOT NULL );"); // 8: isSelected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DIAL_DEFAULT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DialDefaultBean entity) {
        // Statements are reused, so clearing first stops a skipped null keyId, name or image from
        // carrying over the previous entity's value; unbound parameters reach SQLite as NULL.
        stmt.clearBindings();
 
        Long keyId = entity.getKeyId();
        // A null keyId leaves _id NULL, so the INTEGER PRIMARY KEY AUTOINCREMENT column assigns
        // the next row id.
        if (keyId != null) {
            stmt.bindLong(1, keyId);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getDeviceId());
        stmt.bindLong(4, entity.getResImg());
        stmt.bindLong(5, entity.getShape());
        // Booleans are stored as 1 or 0 and read back with getShort != 0.
        stmt.bindLong(6, entity.getWallpaper() ? 1L: 0L);
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(8, image);
        }
        stmt.bindLong(9, entity.getIsSelected() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DialDefaultBean entity) {
        // Performs the same binding as the DatabaseStatement overload, but for a platform
        // SQLiteStatement; the two must change together.
        stmt.clearBindings();
 
        Long keyId = entity.getKeyId();
        if (keyId != null) {
            stmt.bindLong(1, keyId);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getDeviceId());
        stmt.bindLong(4, entity.getResImg());
        stmt.bindLong(5, entity.getShape());
        stmt.bindLong(6, entity.getWallpaper() ? 1L: 0L);
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(8, image);
        }
        stmt.bindLong(9, entity.getIsSelected() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0; a NULL there yields a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DialDefaultBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the nine columns. NULL name or image values come back as null,
        // while the NOT NULL integer columns are read directly.
        DialDefaultBean entity = new DialDefaultBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // keyId
            cursor.getInt(offset + 1), // id
            cursor.getInt(offset + 2), // deviceId
            cursor.getInt(offset + 3), // resImg
            cursor.getInt(offset + 4), // shape
            cursor.getShort(offset + 5) != 0, // wallpaper
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // image
            cursor.getShort(offset + 8) != 0 // isSelected
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DialDefaultBean entity, int offset) {
        // Fills an existing entity in place, using the same column mapping as the constructor path
        // above.
        entity.setKeyId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setDeviceId(cursor.getInt(offset + 2));
        entity.setResImg(cursor.getInt(offset + 3));
        entity.setShape(cursor.getInt(offset + 4));
        entity.setWallpaper(cursor.getShort(offset + 5) != 0);
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsSelected(cursor.getShort(offset + 8) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DialDefaultBean entity, long rowId) {
        // Copies the database-assigned row id into the entity so later updates and deletes can
        // find the row.
        entity.setKeyId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DialDefaultBean entity) {
        // Returns null for a null entity; hasKey below dereferences its argument, so it needs a
        // non-null entity.
        if(entity != null) {
            return entity.getKeyId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DialDefaultBean entity) {
        return entity.getKeyId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates for entities of this table.
        return true;
    }
    
}
