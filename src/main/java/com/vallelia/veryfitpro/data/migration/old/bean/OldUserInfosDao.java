/*
 * Maps OldUserInfos objects to and from the USERINFOS table through the hooks greenDAO's
 * AbstractDao calls when inserting, updating, loading and querying. Ten columns share one layout
 * across the Properties ordinals, the createTable column list, the one-based bind slots and the
 * cursor positions (offset plus ordinal), so a field change has to be made in all of them. Only id
 * and userName may be null: both are bound only when set and read back behind an isNull check,
 * while the eight int columns are declared NOT NULL.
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
 * DAO for table "USERINFOS".
 */
public class OldUserInfosDao extends AbstractDao<OldUserInfos, Long> {

    public static final String TABLENAME = "USERINFOS";

    /**
     * Properties of entity OldUserInfos.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name;
         * Id alone is the key and maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        public final static Property Gender = new Property(5, int.class, "gender", false, "GENDER");
        public final static Property Height = new Property(6, int.class, "height", false, "HEIGHT");
        public final static Property Weight = new Property(7, int.class, "weight", false, "WEIGHT");
        public final static Property SleepData = new Property(8, int.class, "sleepData", false, "SLEEP_DATA");
        public final static Property SportData = new Property(9, int.class, "sportData", false, "SPORT_DATA");
    }


    public OldUserInfosDao(DaoConfig config) {
        super(config);
    }
    
    public OldUserInfosDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true this becomes CREATE TABLE IF NOT EXISTS and does nothing when
        // USERINFOS already exists; USER_NAME is the only column without NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USERINFOS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"USER_NAME\" TEXT ," + // 1: userName
                "\"YEAR\" INTEGER NOT NULL ," + // 2: year
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"GENDER\" INTEGER NOT NULL ," + // 5: gender
                "\"HEIGHT\" INTEGER NOT NULL ," + // 6: height
                "\"WEIGHT\" INTEGER NOT NULL ," + // 7: weight
                "\"SLEEP_DATA\" INTEGER NOT NULL ," + // 8: sleepData
                "\"SPORT_DATA\" INTEGER NOT NULL );"); // 9: sportData
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USERINFOS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldUserInfos entity) {
        // Clearing first matters because the base class can reuse a compiled statement. A slot
        // skipped below for a null id or userName must read as SQL NULL, not as the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
        // Each slot is the ordinal plus one, so year (ordinal 2) binds to slot 3 and sportData
        // (ordinal 9) to slot 10.
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getGender());
        stmt.bindLong(7, entity.getHeight());
        stmt.bindLong(8, entity.getWeight());
        stmt.bindLong(9, entity.getSleepData());
        stmt.bindLong(10, entity.getSportData());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldUserInfos entity) {
        // Same bindings as the DatabaseStatement overload above, for the platform SQLiteStatement;
        // the two must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getGender());
        stmt.bindLong(7, entity.getHeight());
        stmt.bindLong(8, entity.getWeight());
        stmt.bindLong(9, entity.getSleepData());
        stmt.bindLong(10, entity.getSportData());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL. offset marks where this entity's columns
        // begin, so with offset 4 the key is read from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldUserInfos readEntity(Cursor cursor, int offset) {
        // userName gets the same isNull check as the key; the int columns are read directly
        // because the table declares them NOT NULL.
        OldUserInfos entity = new OldUserInfos( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.getInt(offset + 2), // year
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // gender
            cursor.getInt(offset + 6), // height
            cursor.getInt(offset + 7), // weight
            cursor.getInt(offset + 8), // sleepData
            cursor.getInt(offset + 9) // sportData
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OldUserInfos entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the constructor
        // path; for example, offset 0 reads columns 0 through 9.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        entity.setGender(cursor.getInt(offset + 5));
        entity.setHeight(cursor.getInt(offset + 6));
        entity.setWeight(cursor.getInt(offset + 7));
        entity.setSleepData(cursor.getInt(offset + 8));
        entity.setSportData(cursor.getInt(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OldUserInfos entity, long rowId) {
        // Copies the SQLite rowid into the entity, so the in-memory object now carries the key its
        // row was stored under.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldUserInfos entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldUserInfos entity) {
        // Dereferences entity directly, so it expects a non-null argument, unlike getKey. A null
        // id means the entity has no key yet.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update calls for this entity type.
        return true;
    }
    
}
