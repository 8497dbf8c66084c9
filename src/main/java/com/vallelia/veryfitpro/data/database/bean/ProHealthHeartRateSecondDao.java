/*
 * Maps ProHealthHeartRateSecond objects to rows of PRO_HEALTH_HEART_RATE_SECOND for greenDAO's
 * AbstractDao. Besides the scalar columns, it holds one instance of each JSON converter from the
 * entity class. bindValues serialises the items and hr_interval lists to strings for the TEXT
 * columns ITEMS and HR_INTERVAL, and both readEntity methods parse those strings back into lists.
 * Null lists and NULL columns skip the converters, so a stored NULL reads back as a null list, not
 * an empty one. The column order is shared by the Properties ordinals, CREATE TABLE, the bind
 * indices and the cursor offsets.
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

import java.util.List;

/**
 * DAO for table "PRO_HEALTH_HEART_RATE_SECOND".
 */
public class ProHealthHeartRateSecondDao extends AbstractDao<ProHealthHeartRateSecond, Long> {

    /**
     * Must equal the literal table name in createTable, dropTable and the entity's nameInDb.
     */
    public static final String TABLENAME = "PRO_HEALTH_HEART_RATE_SECOND";

    /**
     * Properties of entity ProHealthHeartRateSecond.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * SecondDataId is the only key and maps to "_id"; the ordinals give each column's position
         * in a row.
         */
        public final static Property SecondDataId = new Property(0, Long.class, "secondDataId", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        public final static Property StartTime = new Property(5, int.class, "startTime", false, "START_TIME");
        public final static Property SilentHR = new Property(6, int.class, "silentHR", false, "SILENT_HR");
        /**
         * Items and Hr_interval are typed String because a Property describes the stored TEXT
         * column, not the List field. Query conditions on them compare JSON text.
         */
        public final static Property Items = new Property(7, String.class, "items", false, "ITEMS");
        public final static Property Hr_interval = new Property(8, String.class, "hr_interval", false, "HR_INTERVAL");
        public final static Property Date = new Property(9, java.util.Date.class, "date", false, "DATE");
    }

    /**
     * Each converter is created once per DAO and reused for every row; neither keeps fields
     * between calls.
     */
    private final ProHealthHeartRateSecond.ItemsConverter itemsConverter = new ProHealthHeartRateSecond.ItemsConverter();
    private final ProHealthHeartRateSecond.IntervalConverter hr_intervalConverter = new ProHealthHeartRateSecond.IntervalConverter();

    public ProHealthHeartRateSecondDao(DaoConfig config) {
        super(config);
    }
    
    public ProHealthHeartRateSecondDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, "IF NOT EXISTS " is prefixed, so an existing table causes no
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ITEMS and HR_INTERVAL are nullable TEXT holding JSON. "_id" is the AUTOINCREMENT rowid
        // alias, and the int columns are NOT NULL to match Java primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"PRO_HEALTH_HEART_RATE_SECOND\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: secondDataId
                "\"MAC_ADDRESS\" TEXT ," + // 1: macAddress
                "\"YEAR\" INTEGER NOT NULL ," + // 2: year
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"START_TIME\" INTEGER NOT NULL ," + // 5: startTime
                "\"SILENT_HR\" INTEGER NOT NULL ," + // 6: silentHR
                "\"ITEMS\" TEXT ," + // 7: items
                "\"HR_INTERVAL\" TEXT ," + // 8: hr_interval
                "\"DATE\" INTEGER );"); // 9: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO_HEALTH_HEART_RATE_SECOND\"";
        db.execSQL(sql);
    }

    /**
     * Bind index is the ordinal plus one: items (ordinal 7) binds at 8, hr_interval at 9 and date
     * at 10.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProHealthHeartRateSecond entity) {
        // Clearing first lets every skipped null field bind as NULL instead of reusing an earlier
        // value.
        stmt.clearBindings();
 
        Long secondDataId = entity.getSecondDataId();
        // An unbound id lets SQLite assign the next rowid on insert.
        if (secondDataId != null) {
            stmt.bindLong(1, secondDataId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getStartTime());
        stmt.bindLong(7, entity.getSilentHR());
 
        List<ProHealthHeartRateSecondItem> items = entity.getItems();
        // A null list is left unbound and stored as NULL, while an empty list is stored as "[]",
        // so the two stay distinct after a round trip.
        if (items != null) {
            stmt.bindString(8, itemsConverter.convertToDatabaseValue(items));
        }
 
        List<ProHealthHeartRateSecond_Interval> hr_interval = entity.getHr_interval();
        // Same null rule as items, using the interval converter.
        if (hr_interval != null) {
            stmt.bindString(9, hr_intervalConverter.convertToDatabaseValue(hr_interval));
        }
 
        // Stored as epoch milliseconds through getTime().
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(10, date.getTime());
        }
    }

    /**
     * Twin of the DatabaseStatement overload for Android's SQLiteStatement; both must make the
     * same conversions in the same order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProHealthHeartRateSecond entity) {
        stmt.clearBindings();
 
        Long secondDataId = entity.getSecondDataId();
        if (secondDataId != null) {
            stmt.bindLong(1, secondDataId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getStartTime());
        stmt.bindLong(7, entity.getSilentHR());
 
        List<ProHealthHeartRateSecondItem> items = entity.getItems();
        if (items != null) {
            stmt.bindString(8, itemsConverter.convertToDatabaseValue(items));
        }
 
        List<ProHealthHeartRateSecond_Interval> hr_interval = entity.getHr_interval();
        if (hr_interval != null) {
            stmt.bindString(9, hr_intervalConverter.convertToDatabaseValue(hr_interval));
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(10, date.getTime());
        }
    }

    /**
     * Returns null when the "_id" column at offset is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * JSON columns are parsed only when non-NULL; with offset 0, items is parsed from column 7 and
     * hr_interval from column 8. Argument order follows the entity constructor.
     */
    @Override
    public ProHealthHeartRateSecond readEntity(Cursor cursor, int offset) {
        ProHealthHeartRateSecond entity = new ProHealthHeartRateSecond( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // secondDataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // macAddress
            cursor.getInt(offset + 2), // year
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // startTime
            cursor.getInt(offset + 6), // silentHR
            cursor.isNull(offset + 7) ? null : itemsConverter.convertToEntityProperty(cursor.getString(offset + 7)), // items
            cursor.isNull(offset + 8) ? null : hr_intervalConverter.convertToEntityProperty(cursor.getString(offset + 8)), // hr_interval
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)) // date
        );
        return entity;
    }
     
    /**
     * Refills an existing object. A NULL ITEMS or HR_INTERVAL replaces the previous list with
     * null, and each non-NULL value produces a newly parsed list.
     */
    @Override
    public void readEntity(Cursor cursor, ProHealthHeartRateSecond entity, int offset) {
        entity.setSecondDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMacAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        entity.setStartTime(cursor.getInt(offset + 5));
        entity.setSilentHR(cursor.getInt(offset + 6));
        entity.setItems(cursor.isNull(offset + 7) ? null : itemsConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setHr_interval(cursor.isNull(offset + 8) ? null : hr_intervalConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setDate(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
     }
    
    /**
     * Copies the row id returned by the insert into secondDataId and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ProHealthHeartRateSecond entity, long rowId) {
        entity.setSecondDataId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity.
     */
    @Override
    public Long getKey(ProHealthHeartRateSecond entity) {
        if(entity != null) {
            return entity.getSecondDataId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity, so it must not be null. True once an id has been set or assigned by an
     * insert.
     */
    @Override
    public boolean hasKey(ProHealthHeartRateSecond entity) {
        return entity.getSecondDataId() != null;
    }

    /**
     * Always true; the setters used by the in-place readEntity and updateKeyAfterInsert cover
     * every column.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
