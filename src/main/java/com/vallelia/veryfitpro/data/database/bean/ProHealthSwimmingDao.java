/*
 * Moves ProHealthSwimming records between objects and rows of the SQLite table PRO_HEALTH_SWIMMING
 * on top of greenDAO's AbstractDao. On save, bindValues fills statement parameters 1 to 20 from
 * the getters. On load, readKey and readEntity read cursor columns offset+0 to offset+19 in the
 * same order, so a column's bind index is its read index plus one. The shared itemsConverter turns
 * the detail list into JSON text and back. After an insert, updateKeyAfterInsert stores the new
 * row id in the entity, and getKey and hasKey then report it.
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
 * DAO for table "PRO_HEALTH_SWIMMING".
 */
public class ProHealthSwimmingDao extends AbstractDao<ProHealthSwimming, Long> {

    /**
     * Same name as the entity's nameInDb and the name used in createTable and dropTable, so all of
     * them change together.
     */
    public static final String TABLENAME = "PRO_HEALTH_SWIMMING";

    /**
     * Properties of entity ProHealthSwimming.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is the column position that readEntity reads relative to
         * offset. The true flag marks the primary key, which lives in column _id.
         */
        public final static Property SwimmingId = new Property(0, Long.class, "swimmingId", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        public final static Property Hour = new Property(5, int.class, "hour", false, "HOUR");
        public final static Property Minute = new Property(6, int.class, "minute", false, "MINUTE");
        public final static Property Second = new Property(7, int.class, "second", false, "SECOND");
        public final static Property Type = new Property(8, int.class, "type", false, "TYPE");
        public final static Property Calories = new Property(9, int.class, "calories", false, "CALORIES");
        public final static Property Distance = new Property(10, int.class, "distance", false, "DISTANCE");
        public final static Property Duration = new Property(11, int.class, "duration", false, "DURATION");
        public final static Property Trips = new Property(12, int.class, "trips", false, "TRIPS");
        public final static Property AverageSWOLF = new Property(13, int.class, "averageSWOLF", false, "AVERAGE_SWOLF");
        public final static Property TotalStrokesNumber = new Property(14, int.class, "totalStrokesNumber", false, "TOTAL_STROKES_NUMBER");
        public final static Property SwimmingPosture = new Property(15, int.class, "swimmingPosture", false, "SWIMMING_POSTURE");
        public final static Property PoolDistance = new Property(16, int.class, "poolDistance", false, "POOL_DISTANCE");
        public final static Property ConfirmDistance = new Property(17, int.class, "confirmDistance", false, "CONFIRM_DISTANCE");
        /**
         * Typed String because the column holds the converter's JSON text, so query conditions on
         * it compare text, not list contents.
         */
        public final static Property Items = new Property(18, String.class, "items", false, "ITEMS");
        /**
         * Typed Date, while the column holds the millisecond value that bindValues binds.
         */
        public final static Property Date = new Property(19, java.util.Date.class, "date", false, "DATE");
    }

    /**
     * One converter serves every bind and read call in this DAO; it has no fields, so nothing
     * carries over between calls.
     */
    private final ProHealthSwimming.ItemsConverter itemsConverter = new ProHealthSwimming.ItemsConverter();

    public ProHealthSwimmingDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO is built inside a DaoSession; the session is passed straight to
     * AbstractDao.
     */
    public ProHealthSwimmingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every int field gets NOT NULL because a Java int cannot be null. MAC_ADDRESS, ITEMS and
        // DATE allow NULL because their fields are references that bindValues may leave unbound.
        // AUTOINCREMENT on _id makes SQLite hand out ids above any it has used before, so ids of
        // deleted rows are not given out again.
        db.execSQL("CREATE TABLE " + constraint + "\"PRO_HEALTH_SWIMMING\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: swimmingId
                "\"MAC_ADDRESS\" TEXT ," + // 1: macAddress
                "\"YEAR\" INTEGER NOT NULL ," + // 2: year
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"HOUR\" INTEGER NOT NULL ," + // 5: hour
                "\"MINUTE\" INTEGER NOT NULL ," + // 6: minute
                "\"SECOND\" INTEGER NOT NULL ," + // 7: second
                "\"TYPE\" INTEGER NOT NULL ," + // 8: type
                "\"CALORIES\" INTEGER NOT NULL ," + // 9: calories
                "\"DISTANCE\" INTEGER NOT NULL ," + // 10: distance
                "\"DURATION\" INTEGER NOT NULL ," + // 11: duration
                "\"TRIPS\" INTEGER NOT NULL ," + // 12: trips
                "\"AVERAGE_SWOLF\" INTEGER NOT NULL ," + // 13: averageSWOLF
                "\"TOTAL_STROKES_NUMBER\" INTEGER NOT NULL ," + // 14: totalStrokesNumber
                "\"SWIMMING_POSTURE\" INTEGER NOT NULL ," + // 15: swimmingPosture
                "\"POOL_DISTANCE\" INTEGER NOT NULL ," + // 16: poolDistance
                "\"CONFIRM_DISTANCE\" INTEGER NOT NULL ," + // 17: confirmDistance
                "\"ITEMS\" TEXT ," + // 18: items
                "\"DATE\" INTEGER );"); // 19: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO_HEALTH_SWIMMING\"";
        db.execSQL(sql);
    }

    /**
     * Parameter numbers run one above the Property positions; for example year, at position 2,
     * binds as parameter 3, and date, at position 19, binds as parameter 20.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProHealthSwimming entity) {
        // Clearing is needed because the statement can be reused for several entities and null
        // fields are skipped below. Without it, a skipped parameter would keep the previous
        // entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long swimmingId = entity.getSwimmingId();
        // A null id stays unbound, so the row gets NULL for _id and SQLite picks a new id on
        // insert.
        if (swimmingId != null) {
            stmt.bindLong(1, swimmingId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getHour());
        stmt.bindLong(7, entity.getMinute());
        stmt.bindLong(8, entity.getSecond());
        stmt.bindLong(9, entity.getType());
        stmt.bindLong(10, entity.getCalories());
        stmt.bindLong(11, entity.getDistance());
        stmt.bindLong(12, entity.getDuration());
        stmt.bindLong(13, entity.getTrips());
        stmt.bindLong(14, entity.getAverageSWOLF());
        stmt.bindLong(15, entity.getTotalStrokesNumber());
        stmt.bindLong(16, entity.getSwimmingPosture());
        stmt.bindLong(17, entity.getPoolDistance());
        stmt.bindLong(18, entity.getConfirmDistance());
 
        List<ProHealthSwimmingDetail> items = entity.getItems();
        if (items != null) {
            // Only a non-null list is converted, so a null list leaves the column NULL rather than
            // holding the text null.
            stmt.bindString(19, itemsConverter.convertToDatabaseValue(items));
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // Stored as milliseconds from Date.getTime(); readEntity rebuilds the Date from the
            // same number.
            stmt.bindLong(20, date.getTime());
        }
    }

    /**
     * Same binding for Android's own SQLiteStatement; both overloads must keep the same parameter
     * numbers and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProHealthSwimming entity) {
        stmt.clearBindings();
 
        Long swimmingId = entity.getSwimmingId();
        if (swimmingId != null) {
            stmt.bindLong(1, swimmingId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getHour());
        stmt.bindLong(7, entity.getMinute());
        stmt.bindLong(8, entity.getSecond());
        stmt.bindLong(9, entity.getType());
        stmt.bindLong(10, entity.getCalories());
        stmt.bindLong(11, entity.getDistance());
        stmt.bindLong(12, entity.getDuration());
        stmt.bindLong(13, entity.getTrips());
        stmt.bindLong(14, entity.getAverageSWOLF());
        stmt.bindLong(15, entity.getTotalStrokesNumber());
        stmt.bindLong(16, entity.getSwimmingPosture());
        stmt.bindLong(17, entity.getPoolDistance());
        stmt.bindLong(18, entity.getConfirmDistance());
 
        List<ProHealthSwimmingDetail> items = entity.getItems();
        if (items != null) {
            stmt.bindString(19, itemsConverter.convertToDatabaseValue(items));
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(20, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index where this entity's columns begin. The key is the first of
        // them, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProHealthSwimming readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches column order. The
        // reference-typed columns are checked with isNull first, so NULL gives null instead of 0
        // or an attempt to parse missing text.
        ProHealthSwimming entity = new ProHealthSwimming( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // swimmingId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // macAddress
            cursor.getInt(offset + 2), // year
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // hour
            cursor.getInt(offset + 6), // minute
            cursor.getInt(offset + 7), // second
            cursor.getInt(offset + 8), // type
            cursor.getInt(offset + 9), // calories
            cursor.getInt(offset + 10), // distance
            cursor.getInt(offset + 11), // duration
            cursor.getInt(offset + 12), // trips
            cursor.getInt(offset + 13), // averageSWOLF
            cursor.getInt(offset + 14), // totalStrokesNumber
            cursor.getInt(offset + 15), // swimmingPosture
            cursor.getInt(offset + 16), // poolDistance
            cursor.getInt(offset + 17), // confirmDistance
            cursor.isNull(offset + 18) ? null : itemsConverter.convertToEntityProperty(cursor.getString(offset + 18)), // items
            cursor.isNull(offset + 19) ? null : new java.util.Date(cursor.getLong(offset + 19)) // date
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row, key included, using the same
     * offsets as the constructing version.
     */
    @Override
    public void readEntity(Cursor cursor, ProHealthSwimming entity, int offset) {
        entity.setSwimmingId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMacAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // These columns are NOT NULL, so getInt needs no null check.
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        entity.setHour(cursor.getInt(offset + 5));
        entity.setMinute(cursor.getInt(offset + 6));
        entity.setSecond(cursor.getInt(offset + 7));
        entity.setType(cursor.getInt(offset + 8));
        entity.setCalories(cursor.getInt(offset + 9));
        entity.setDistance(cursor.getInt(offset + 10));
        entity.setDuration(cursor.getInt(offset + 11));
        entity.setTrips(cursor.getInt(offset + 12));
        entity.setAverageSWOLF(cursor.getInt(offset + 13));
        entity.setTotalStrokesNumber(cursor.getInt(offset + 14));
        entity.setSwimmingPosture(cursor.getInt(offset + 15));
        entity.setPoolDistance(cursor.getInt(offset + 16));
        entity.setConfirmDistance(cursor.getInt(offset + 17));
        // A NULL ITEMS column sets the list to null; otherwise the JSON text is parsed into a new
        // list.
        entity.setItems(cursor.isNull(offset + 18) ? null : itemsConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setDate(cursor.isNull(offset + 19) ? null : new java.util.Date(cursor.getLong(offset + 19)));
     }
    
    /**
     * rowId is the id SQLite gave the inserted row. Writing it into the entity lets later updates
     * and deletes find that row through getKey.
     */
    @Override
    protected final Long updateKeyAfterInsert(ProHealthSwimming entity, long rowId) {
        entity.setSwimmingId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProHealthSwimming entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getSwimmingId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProHealthSwimming entity) {
        // True once the entity has an id, whether the caller set it or updateKeyAfterInsert did.
        return entity.getSwimmingId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the DAO update rows of entities that already have a key.
        return true;
    }
    
}
