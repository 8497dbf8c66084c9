/*
 * greenDAO data-access class that moves ProHealthSleepItem objects into and out of the
 * PRO_HEALTH_SLEEP_ITEM table. bindValues copies the getters into statement slots 1–11, and
 * readEntity takes cursor columns offset+0 to offset+10 in the same order. The Properties
 * ordinals, the column list, the bind indexes and the constructor parameters must stay aligned.
 * The boolean flag is stored as 1 or 0, the date as epoch milliseconds, and the key is written
 * back after insert through updateKeyAfterInsert.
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
 * DAO for table "PRO_HEALTH_SLEEP_ITEM".
 */
public class ProHealthSleepItemDao extends AbstractDao<ProHealthSleepItem, Long> {

    /**
     * Must match the entity's nameInDb and the table name used in the SQL below.
     */
    public static final String TABLENAME = "PRO_HEALTH_SLEEP_ITEM";

    /**
     * Properties of entity ProHealthSleepItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position, read at offset + ordinal and bound at slot
         * ordinal + 1; for example, IsUploaded at ordinal 10 is bound at slot 11.
         */
        public final static Property SleepItemId = new Property(0, Long.class, "sleepItemId", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        public final static Property SleepEndedTimeH = new Property(5, int.class, "sleepEndedTimeH", false, "SLEEP_ENDED_TIME_H");
        public final static Property SleepEndedTimeM = new Property(6, int.class, "sleepEndedTimeM", false, "SLEEP_ENDED_TIME_M");
        public final static Property OffsetMinute = new Property(7, int.class, "offsetMinute", false, "OFFSET_MINUTE");
        public final static Property SleepStatus = new Property(8, int.class, "sleepStatus", false, "SLEEP_STATUS");
        public final static Property Date = new Property(9, java.util.Date.class, "date", false, "DATE");
        /**
         * The boolean maps to an INTEGER column, and the DAO converts it to and from 1 or 0.
         */
        public final static Property IsUploaded = new Property(10, boolean.class, "isUploaded", false, "IS_UPLOADED");
    }


    public ProHealthSleepItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands a DaoSession to AbstractDao, unlike the one-argument form.
     */
    public ProHealthSleepItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true yields CREATE TABLE IF NOT EXISTS and leaves an existing table as it is;
        // passing false makes execSQL fail on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only MAC_ADDRESS, DATE and the AUTOINCREMENT _id allow NULL, and IS_UPLOADED is a NOT
        // NULL INTEGER that holds the flag.
        db.execSQL("CREATE TABLE " + constraint + "\"PRO_HEALTH_SLEEP_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: sleepItemId
                "\"MAC_ADDRESS\" TEXT ," + // 1: macAddress
                "\"YEAR\" INTEGER NOT NULL ," + // 2: year
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"SLEEP_ENDED_TIME_H\" INTEGER NOT NULL ," + // 5: sleepEndedTimeH
                "\"SLEEP_ENDED_TIME_M\" INTEGER NOT NULL ," + // 6: sleepEndedTimeM
                "\"OFFSET_MINUTE\" INTEGER NOT NULL ," + // 7: offsetMinute
                "\"SLEEP_STATUS\" INTEGER NOT NULL ," + // 8: sleepStatus
                "\"DATE\" INTEGER ," + // 9: date
                "\"IS_UPLOADED\" INTEGER NOT NULL );"); // 10: isUploaded
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table together with all its rows, and passing false makes execSQL fail when
        // the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO_HEALTH_SLEEP_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProHealthSleepItem entity) {
        // Clearing first makes every slot skipped below bind as NULL instead of keeping a value
        // from an earlier use of the statement.
        stmt.clearBindings();
 
        Long sleepItemId = entity.getSleepItemId();
        // An unsaved object leaves slot 1 as NULL, so SQLite assigns a new _id on insert.
        if (sleepItemId != null) {
            stmt.bindLong(1, sleepItemId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getSleepEndedTimeH());
        stmt.bindLong(7, entity.getSleepEndedTimeM());
        stmt.bindLong(8, entity.getOffsetMinute());
        stmt.bindLong(9, entity.getSleepStatus());
 
        // Binds epoch milliseconds at slot 10, and a null date leaves the slot as NULL.
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(10, date.getTime());
        }
        // true is stored as 1 and false as 0, which keeps the NOT NULL column filled.
        stmt.bindLong(11, entity.getIsUploaded() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProHealthSleepItem entity) {
        // Does the same binding for Android's SQLiteStatement, so column changes must be repeated
        // in both overloads.
        stmt.clearBindings();
 
        Long sleepItemId = entity.getSleepItemId();
        if (sleepItemId != null) {
            stmt.bindLong(1, sleepItemId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getSleepEndedTimeH());
        stmt.bindLong(7, entity.getSleepEndedTimeM());
        stmt.bindLong(8, entity.getOffsetMinute());
        stmt.bindLong(9, entity.getSleepStatus());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(10, date.getTime());
        }
        stmt.bindLong(11, entity.getIsUploaded() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL, which marks an unsaved row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProHealthSleepItem readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward in constructor order. For example, with offset 0 the
        // flag comes from column 10, and a stored 1 becomes true.
        ProHealthSleepItem entity = new ProHealthSleepItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // sleepItemId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // macAddress
            cursor.getInt(offset + 2), // year
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // sleepEndedTimeH
            cursor.getInt(offset + 6), // sleepEndedTimeM
            cursor.getInt(offset + 7), // offsetMinute
            cursor.getInt(offset + 8), // sleepStatus
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)), // date
            cursor.getShort(offset + 10) != 0 // isUploaded
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProHealthSleepItem entity, int offset) {
        // Overwrites every field of an existing object, so a refresh discards unsaved changes to
        // it.
        entity.setSleepItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMacAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        entity.setSleepEndedTimeH(cursor.getInt(offset + 5));
        entity.setSleepEndedTimeM(cursor.getInt(offset + 6));
        entity.setOffsetMinute(cursor.getInt(offset + 7));
        entity.setSleepStatus(cursor.getInt(offset + 8));
        entity.setDate(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
        // Any non-zero stored value reads back as true.
        entity.setIsUploaded(cursor.getShort(offset + 10) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProHealthSleepItem entity, long rowId) {
        // For an INTEGER PRIMARY KEY the SQLite row id equals _id, so the object now matches its
        // new row.
        entity.setSleepItemId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProHealthSleepItem entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getSleepItemId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProHealthSleepItem entity) {
        // The entity must not be null here, and a non-null id means the object counts as already
        // stored.
        return entity.getSleepItemId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities as mutable, which the key write-back and the in-place
        // readEntity rely on.
        return true;
    }
    
}
