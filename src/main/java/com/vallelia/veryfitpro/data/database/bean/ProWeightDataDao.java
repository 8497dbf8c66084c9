/*
 * Moves ProWeightData records between objects and rows of the SQLite table PRO_WEIGHT_DATA through
 * greenDAO's AbstractDao. bindValues fills parameters 1 to 12 from the getters, and readKey and
 * readEntity read cursor columns offset+0 to offset+11 in the same order. After an insert,
 * updateKeyAfterInsert writes the new row id into the entity. Unlike the swimming DAO it needs no
 * converter, since every field maps directly to an SQLite type.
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
 * DAO for table "PRO_WEIGHT_DATA".
 */
public class ProWeightDataDao extends AbstractDao<ProWeightData, Long> {

    public static final String TABLENAME = "PRO_WEIGHT_DATA";

    /**
     * Properties of entity ProWeightData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Position 0 is the primary key in column _id; the other positions are the column indexes
         * read relative to offset.
         */
        public final static Property WeightId = new Property(0, Long.class, "weightId", true, "_id");
        public final static Property Year = new Property(1, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(2, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(3, int.class, "day", false, "DAY");
        public final static Property Hour = new Property(4, int.class, "hour", false, "HOUR");
        public final static Property Minute = new Property(5, int.class, "minute", false, "MINUTE");
        public final static Property Second = new Property(6, int.class, "second", false, "SECOND");
        public final static Property CurrentWeight = new Property(7, float.class, "currentWeight", false, "CURRENT_WEIGHT");
        public final static Property CurrentWeightUnit = new Property(8, int.class, "currentWeightUnit", false, "CURRENT_WEIGHT_UNIT");
        public final static Property LastWeight = new Property(9, float.class, "lastWeight", false, "LAST_WEIGHT");
        public final static Property LastWeightUnit = new Property(10, int.class, "lastWeightUnit", false, "LAST_WEIGHT_UNIT");
        /**
         * date is a primitive long, so its column is NOT NULL and no null check is made when
         * binding or reading.
         */
        public final static Property Date = new Property(11, long.class, "date", false, "DATE");
    }


    public ProWeightDataDao(DaoConfig config) {
        super(config);
    }
    
    public ProWeightDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so an existing
        // table is left as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All columns except _id are NOT NULL because each of those fields is a Java primitive,
        // and bindValues binds every one of them.
        db.execSQL("CREATE TABLE " + constraint + "\"PRO_WEIGHT_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: weightId
                "\"YEAR\" INTEGER NOT NULL ," + // 1: year
                "\"MONTH\" INTEGER NOT NULL ," + // 2: month
                "\"DAY\" INTEGER NOT NULL ," + // 3: day
                "\"HOUR\" INTEGER NOT NULL ," + // 4: hour
                "\"MINUTE\" INTEGER NOT NULL ," + // 5: minute
                "\"SECOND\" INTEGER NOT NULL ," + // 6: second
                "\"CURRENT_WEIGHT\" REAL NOT NULL ," + // 7: currentWeight
                "\"CURRENT_WEIGHT_UNIT\" INTEGER NOT NULL ," + // 8: currentWeightUnit
                "\"LAST_WEIGHT\" REAL NOT NULL ," + // 9: lastWeight
                "\"LAST_WEIGHT_UNIT\" INTEGER NOT NULL ," + // 10: lastWeightUnit
                "\"DATE\" INTEGER NOT NULL );"); // 11: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO_WEIGHT_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProWeightData entity) {
        // Here clearing matters only for the id, the one parameter that can be skipped; a reused
        // statement would otherwise keep the previous entity's id.
        stmt.clearBindings();
 
        Long weightId = entity.getWeightId();
        if (weightId != null) {
            // An unbound id means NULL for _id, so SQLite assigns a new one on insert.
            stmt.bindLong(1, weightId);
        }
        stmt.bindLong(2, entity.getYear());
        stmt.bindLong(3, entity.getMonth());
        stmt.bindLong(4, entity.getDay());
        stmt.bindLong(5, entity.getHour());
        stmt.bindLong(6, entity.getMinute());
        stmt.bindLong(7, entity.getSecond());
        // bindDouble widens the float exactly; for example 70.1f is stored as 70.09999847412109,
        // and getFloat in readEntity narrows it back to the same 70.1f.
        stmt.bindDouble(8, entity.getCurrentWeight());
        stmt.bindLong(9, entity.getCurrentWeightUnit());
        stmt.bindDouble(10, entity.getLastWeight());
        stmt.bindLong(11, entity.getLastWeightUnit());
        stmt.bindLong(12, entity.getDate());
    }

    /**
     * Same binding for Android's SQLiteStatement; both overloads must keep the same parameter
     * numbers.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProWeightData entity) {
        stmt.clearBindings();
 
        Long weightId = entity.getWeightId();
        if (weightId != null) {
            stmt.bindLong(1, weightId);
        }
        stmt.bindLong(2, entity.getYear());
        stmt.bindLong(3, entity.getMonth());
        stmt.bindLong(4, entity.getDay());
        stmt.bindLong(5, entity.getHour());
        stmt.bindLong(6, entity.getMinute());
        stmt.bindLong(7, entity.getSecond());
        stmt.bindDouble(8, entity.getCurrentWeight());
        stmt.bindLong(9, entity.getCurrentWeightUnit());
        stmt.bindDouble(10, entity.getLastWeight());
        stmt.bindLong(11, entity.getLastWeightUnit());
        stmt.bindLong(12, entity.getDate());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, and a NULL id gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProWeightData readEntity(Cursor cursor, int offset) {
        // Arguments follow constructor order and column order. Only the id is checked for NULL,
        // since every other column is NOT NULL.
        ProWeightData entity = new ProWeightData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // weightId
            cursor.getInt(offset + 1), // year
            cursor.getInt(offset + 2), // month
            cursor.getInt(offset + 3), // day
            cursor.getInt(offset + 4), // hour
            cursor.getInt(offset + 5), // minute
            cursor.getInt(offset + 6), // second
            cursor.getFloat(offset + 7), // currentWeight
            cursor.getInt(offset + 8), // currentWeightUnit
            cursor.getFloat(offset + 9), // lastWeight
            cursor.getInt(offset + 10), // lastWeightUnit
            cursor.getLong(offset + 11) // date
        );
        return entity;
    }
     
    /**
     * Refills an existing instance from the row, id included, using the same offsets as the
     * constructing version.
     */
    @Override
    public void readEntity(Cursor cursor, ProWeightData entity, int offset) {
        entity.setWeightId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setYear(cursor.getInt(offset + 1));
        entity.setMonth(cursor.getInt(offset + 2));
        entity.setDay(cursor.getInt(offset + 3));
        entity.setHour(cursor.getInt(offset + 4));
        entity.setMinute(cursor.getInt(offset + 5));
        entity.setSecond(cursor.getInt(offset + 6));
        entity.setCurrentWeight(cursor.getFloat(offset + 7));
        entity.setCurrentWeightUnit(cursor.getInt(offset + 8));
        entity.setLastWeight(cursor.getFloat(offset + 9));
        entity.setLastWeightUnit(cursor.getInt(offset + 10));
        entity.setDate(cursor.getLong(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProWeightData entity, long rowId) {
        // Stores the row id from the insert, so later updates and deletes through getKey find this
        // row.
        entity.setWeightId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProWeightData entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getWeightId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProWeightData entity) {
        // True once an id is set, whether by the caller or after insert.
        return entity.getWeightId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows updating the rows of entities that have a key.
        return true;
    }
    
}
