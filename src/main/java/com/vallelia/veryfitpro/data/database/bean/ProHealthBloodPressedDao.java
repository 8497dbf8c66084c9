/*
 * Maps ProHealthBloodPressed objects to rows of the SQLite table PRO_HEALTH_BLOOD_PRESSED under
 * greenDAO's AbstractDao, which calls these methods during inserts, loads and updates. Properties
 * fixes nine columns in ordinal order. bindValues writes each field at ordinal plus one,
 * readEntity reads it at offset plus ordinal, and createTable declares the same order. The key is
 * an autoincrement _id that updateKeyAfterInsert copies back into the entity. A field change
 * therefore has to be made in Properties, the SQL, both bindValues and both readEntity methods.
 */
package com.vallelia.veryfitpro.data.database.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.vallelia.veryfitpro.common.bean.DaoSession;

/**
 * DAO for table "PRO_HEALTH_BLOOD_PRESSED".
 */
public class ProHealthBloodPressedDao extends AbstractDao<ProHealthBloodPressed, Long> {

    public static final String TABLENAME = "PRO_HEALTH_BLOOD_PRESSED";

    /**
     * Properties of entity ProHealthBloodPressed.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make this the primary key, stored in column _id.
         */
        public final static Property BloodPressedId = new Property(0, Long.class, "bloodPressedId", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        public final static Property Max_bp = new Property(5, int.class, "max_bp", false, "MAX_BP");
        public final static Property Minute_offset = new Property(6, int.class, "minute_offset", false, "MINUTE_OFFSET");
        public final static Property Sleep_avg_bp = new Property(7, int.class, "sleep_avg_bp", false, "SLEEP_AVG_BP");
        /**
         * A Date field kept in an INTEGER column as epoch milliseconds.
         */
        public final static Property Date = new Property(8, java.util.Date.class, "date", false, "DATE");
    }


    public ProHealthBloodPressedDao(DaoConfig config) {
        super(config);
    }
    
    public ProHealthBloodPressedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, so repeated calls do not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id, MAC_ADDRESS and DATE accept NULL, matching the Long, String and Date fields;
        // the int fields are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PRO_HEALTH_BLOOD_PRESSED\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: bloodPressedId
                "\"MAC_ADDRESS\" TEXT ," + // 1: macAddress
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
        // IF EXISTS is added only when ifExists is true; otherwise dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO_HEALTH_BLOOD_PRESSED\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProHealthBloodPressed entity) {
        // Clears earlier bindings so a skipped nullable value is written as NULL rather than left
        // over from the previous entity.
        stmt.clearBindings();
 
        // Left unbound when null, so SQLite assigns the next autoincrement id on insert.
        Long bloodPressedId = entity.getBloodPressedId();
        if (bloodPressedId != null) {
            stmt.bindLong(1, bloodPressedId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        // Bind indexes run one above the Property ordinals: day, ordinal 4, goes to index 5.
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getMax_bp());
        stmt.bindLong(7, entity.getMinute_offset());
        stmt.bindLong(8, entity.getSleep_avg_bp());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // A null Date leaves index 9 NULL; otherwise its millisecond value is stored.
            stmt.bindLong(9, date.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProHealthBloodPressed entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement; both must stay
        // identical.
        stmt.clearBindings();
 
        Long bloodPressedId = entity.getBloodPressedId();
        if (bloodPressedId != null) {
            stmt.bindLong(1, bloodPressedId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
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
        // A NULL _id reads back as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProHealthBloodPressed readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull so NULL maps to null; a DATE of 1000 becomes new
        // Date(1000), one second after the epoch.
        ProHealthBloodPressed entity = new ProHealthBloodPressed( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // bloodPressedId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // macAddress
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
    public void readEntity(Cursor cursor, ProHealthBloodPressed entity, int offset) {
        // Overwrites all fields of the given instance, key included, from the same positions as
        // the constructor-based readEntity.
        entity.setBloodPressedId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMacAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        entity.setMax_bp(cursor.getInt(offset + 5));
        entity.setMinute_offset(cursor.getInt(offset + 6));
        entity.setSleep_avg_bp(cursor.getInt(offset + 7));
        entity.setDate(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProHealthBloodPressed entity, long rowId) {
        // Copies the generated row id into the entity; an insert yielding rowId 12 leaves
        // bloodPressedId equal to 12 and returns 12.
        entity.setBloodPressedId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProHealthBloodPressed entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getBloodPressedId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProHealthBloodPressed entity) {
        // Requires a non-null entity, since it calls the getter directly.
        return entity.getBloodPressedId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows of this type.
        return true;
    }
    
}
