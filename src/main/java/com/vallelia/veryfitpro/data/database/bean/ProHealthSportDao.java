/*
 * Maps ProHealthSport objects to and from the PRO_HEALTH_SPORT SQLite table for greenDAO's
 * AbstractDao, which calls these methods during inserts, updates, loads and schema setup. The
 * Properties ordinals, the CREATE TABLE column list, the bind indexes and the cursor offsets all
 * follow one order of twelve columns. Ordinal n is bound as parameter n + 1 and read at offset +
 * n. Only _id, MAC_ADDRESS and DATE can be NULL; the nine int columns are always bound and read
 * without a null check.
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
 * DAO for table "PRO_HEALTH_SPORT".
 */
public class ProHealthSportDao extends AbstractDao<ProHealthSport, Long> {

    public static final String TABLENAME = "PRO_HEALTH_SPORT";

    /**
     * Properties of entity ProHealthSport.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Flagged as the primary key and mapped to _id; the other eleven properties are plain
         * columns.
         */
        public final static Property SportDataId = new Property(0, Long.class, "sportDataId", true, "_id");
        public final static Property MacAddress = new Property(1, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        public final static Property TotalStepCount = new Property(5, int.class, "totalStepCount", false, "TOTAL_STEP_COUNT");
        public final static Property TotalCalory = new Property(6, int.class, "totalCalory", false, "TOTAL_CALORY");
        public final static Property TotalDistance = new Property(7, int.class, "totalDistance", false, "TOTAL_DISTANCE");
        public final static Property TotalActiveTime = new Property(8, int.class, "totalActiveTime", false, "TOTAL_ACTIVE_TIME");
        public final static Property StartTime = new Property(9, int.class, "startTime", false, "START_TIME");
        public final static Property TimeSpace = new Property(10, int.class, "timeSpace", false, "TIME_SPACE");
        /**
         * As the last of twelve properties, ordinal 11 puts DATE at bind parameter 12 and cursor
         * position offset + 11.
         */
        public final static Property Date = new Property(11, java.util.Date.class, "date", false, "DATE");
    }


    public ProHealthSportDao(DaoConfig config) {
        super(config);
    }
    
    public ProHealthSportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Choosing "IF NOT EXISTS " lets this run on a database that already holds the table
        // without an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY AUTOINCREMENT on _id gives an insert that leaves _id NULL a fresh
        // row id, which SQLite does not reuse after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"PRO_HEALTH_SPORT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: sportDataId
                "\"MAC_ADDRESS\" TEXT ," + // 1: macAddress
                "\"YEAR\" INTEGER NOT NULL ," + // 2: year
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"TOTAL_STEP_COUNT\" INTEGER NOT NULL ," + // 5: totalStepCount
                "\"TOTAL_CALORY\" INTEGER NOT NULL ," + // 6: totalCalory
                "\"TOTAL_DISTANCE\" INTEGER NOT NULL ," + // 7: totalDistance
                "\"TOTAL_ACTIVE_TIME\" INTEGER NOT NULL ," + // 8: totalActiveTime
                "\"START_TIME\" INTEGER NOT NULL ," + // 9: startTime
                "\"TIME_SPACE\" INTEGER NOT NULL ," + // 10: timeSpace
                "\"DATE\" INTEGER );"); // 11: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is ignored; with false, DROP TABLE on a missing
        // table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO_HEALTH_SPORT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProHealthSport entity) {
        // Parameters are reset to NULL first because the id, macAddress and date are bound only
        // when non-null. Without this, a reused statement could carry those values over from the
        // previous entity.
        stmt.clearBindings();
 
        Long sportDataId = entity.getSportDataId();
        if (sportDataId != null) {
            stmt.bindLong(1, sportDataId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        // Parameters 6 to 11 carry the four totals, startTime and timeSpace in that order, each
        // widened from int to long.
        stmt.bindLong(6, entity.getTotalStepCount());
        stmt.bindLong(7, entity.getTotalCalory());
        stmt.bindLong(8, entity.getTotalDistance());
        stmt.bindLong(9, entity.getTotalActiveTime());
        stmt.bindLong(10, entity.getStartTime());
        stmt.bindLong(11, entity.getTimeSpace());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // Bound as the millisecond count from getTime(): a Date at 3000 ms becomes 3000 and is
            // rebuilt as new Date(3000) on read.
            stmt.bindLong(12, date.getTime());
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for a plain Android SQLiteStatement; both must bind
     * the same twelve parameters in the same order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProHealthSport entity) {
        stmt.clearBindings();
 
        Long sportDataId = entity.getSportDataId();
        if (sportDataId != null) {
            stmt.bindLong(1, sportDataId);
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(2, macAddress);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getTotalStepCount());
        stmt.bindLong(7, entity.getTotalCalory());
        stmt.bindLong(8, entity.getTotalDistance());
        stmt.bindLong(9, entity.getTotalActiveTime());
        stmt.bindLong(10, entity.getStartTime());
        stmt.bindLong(11, entity.getTimeSpace());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(12, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the given offset and returns null when it holds NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProHealthSport readEntity(Cursor cursor, int offset) {
        // Columns are read by position from offset, so with offset 0 totalStepCount comes from
        // column 5 and timeSpace from column 10. Only the id, macAddress and date are guarded with
        // isNull.
        ProHealthSport entity = new ProHealthSport( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // sportDataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // macAddress
            cursor.getInt(offset + 2), // year
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // totalStepCount
            cursor.getInt(offset + 6), // totalCalory
            cursor.getInt(offset + 7), // totalDistance
            cursor.getInt(offset + 8), // totalActiveTime
            cursor.getInt(offset + 9), // startTime
            cursor.getInt(offset + 10), // timeSpace
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProHealthSport entity, int offset) {
        // Refreshes an existing instance column by column, including its id, using the same
        // positions as the constructor-based overload.
        entity.setSportDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMacAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        entity.setTotalStepCount(cursor.getInt(offset + 5));
        entity.setTotalCalory(cursor.getInt(offset + 6));
        entity.setTotalDistance(cursor.getInt(offset + 7));
        entity.setTotalActiveTime(cursor.getInt(offset + 8));
        entity.setStartTime(cursor.getInt(offset + 9));
        entity.setTimeSpace(cursor.getInt(offset + 10));
        entity.setDate(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProHealthSport entity, long rowId) {
        // Keeps the entity's id equal to the row id SQLite just assigned, which later updates and
        // deletes use to find the row.
        entity.setSportDataId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProHealthSport entity) {
        if(entity != null) {
            return entity.getSportDataId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProHealthSport entity) {
        // Dereferences the entity, so unlike getKey it does not accept null; false means the id
        // field is null, as for an entity never inserted.
        return entity.getSportDataId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // True marks these entities as updatable in place, which the overwriting readEntity
        // overload supports.
        return true;
    }
    
}
