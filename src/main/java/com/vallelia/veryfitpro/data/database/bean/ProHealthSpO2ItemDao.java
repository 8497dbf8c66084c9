/*
 * Converts ProHealthSpO2Item objects to and from the PRO_HEALTH_SP_O2_ITEM table for greenDAO's
 * AbstractDao, which decides when each method runs. The Properties ordinals, the CREATE TABLE
 * text, the 1-based bind indexes and the cursor offsets all share one column order: ordinal n is
 * bound as parameter n + 1 and read at offset + n. The nullable id, macAddress and date are bound
 * only when non-null and read behind an isNull check. The five int fields are always bound and
 * read directly.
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
 * DAO for table "PRO_HEALTH_SP_O2_ITEM".
 */
public class ProHealthSpO2ItemDao extends AbstractDao<ProHealthSpO2Item, Long> {

    public static final String TABLENAME = "PRO_HEALTH_SP_O2_ITEM";

    /**
     * Properties of entity ProHealthSpO2Item.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as the primary key; it maps spO2ItemId onto the _id column.
         */
        public final static Property SpO2ItemId = new Property(0, Long.class, "spO2ItemId", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        public final static Property Offset = new Property(5, int.class, "offset", false, "OFFSET");
        /**
         * Ordinal 6 puts VALUE at bind parameter 7 and cursor position offset + 6.
         */
        public final static Property Value = new Property(6, int.class, "value", false, "VALUE");
        public final static Property Date = new Property(7, java.util.Date.class, "date", false, "DATE");
    }


    public ProHealthSpO2ItemDao(DaoConfig config) {
        super(config);
    }
    
    public ProHealthSpO2ItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty string here gives a plain CREATE TABLE, which fails if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With _id declared INTEGER PRIMARY KEY AUTOINCREMENT, an insert that leaves _id NULL gets
        // a new row id, and SQLite does not reuse the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"PRO_HEALTH_SP_O2_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: spO2ItemId
                "\"MAC_ADDRESS\" TEXT ," + // 1: macAddress
                "\"YEAR\" INTEGER NOT NULL ," + // 2: year
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"OFFSET\" INTEGER NOT NULL ," + // 5: offset
                "\"VALUE\" INTEGER NOT NULL ," + // 6: value
                "\"DATE\" INTEGER );"); // 7: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO_HEALTH_SP_O2_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProHealthSpO2Item entity) {
        // Resets all eight parameters to NULL, so skipping a null id, macAddress or date below
        // writes NULL rather than a value left bound earlier.
        stmt.clearBindings();
 
        Long spO2ItemId = entity.getSpO2ItemId();
        if (spO2ItemId != null) {
            stmt.bindLong(1, spO2ItemId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getOffset());
        // Bound as a long: an int value of 42 is stored as the integer 42 and read back unchanged
        // by getInt.
        stmt.bindLong(7, entity.getValue());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // Millisecond count from getTime(), so a date of 2000 ms binds 2000.
            stmt.bindLong(8, date.getTime());
        }
    }

    /**
     * Android SQLiteStatement counterpart of the method above, with identical indexes; any change
     * to one overload has to be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProHealthSpO2Item entity) {
        stmt.clearBindings();
 
        Long spO2ItemId = entity.getSpO2ItemId();
        if (spO2ItemId != null) {
            stmt.bindLong(1, spO2ItemId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getOffset());
        stmt.bindLong(7, entity.getValue());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(8, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProHealthSpO2Item readEntity(Cursor cursor, int offset) {
        // With offset 0 this reads columns 0 to 7 in Properties order. A larger offset shifts
        // every read, so if the entity's columns start at 4, the date comes from column 11.
        ProHealthSpO2Item entity = new ProHealthSpO2Item( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // spO2ItemId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // macAddress
            cursor.getInt(offset + 2), // year
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // offset
            cursor.getInt(offset + 6), // value
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProHealthSpO2Item entity, int offset) {
        entity.setSpO2ItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMacAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        // Fills the entity's offset field from the OFFSET column at offset + 5; the method
        // parameter only locates the entity's first column.
        entity.setOffset(cursor.getInt(offset + 5));
        entity.setValue(cursor.getInt(offset + 6));
        entity.setDate(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProHealthSpO2Item entity, long rowId) {
        // Writes the new row id into the entity so a later update or delete through this DAO
        // targets the inserted row.
        entity.setSpO2ItemId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProHealthSpO2Item entity) {
        if(entity != null) {
            return entity.getSpO2ItemId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProHealthSpO2Item entity) {
        // Needs a non-null entity, unlike getKey; false means the id is still null, as it is
        // before the first insert.
        return entity.getSpO2ItemId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // True lets the base class refresh existing instances in place through the overwriting
        // readEntity overload.
        return true;
    }
    
}
