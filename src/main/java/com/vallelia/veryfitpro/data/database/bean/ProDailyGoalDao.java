/*
 * Maps ProDailyGoal objects to and from rows of PRO_DAILY_GOAL for greenDAO's AbstractDao, which
 * calls these hooks during inserts, updates, loads and key lookups. bindValues writes sixteen
 * fields into statement parameters 1 to 16. readEntity reads the same sixteen columns from a
 * cursor at a caller-given offset. updateKeyAfterInsert copies the new row id into the entity.
 * Properties ordinals, CREATE TABLE order, bind indexes and cursor offsets all follow one
 * sequence, so a column change has to be made in each of them, along with the entity constructor.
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
 * DAO for table "PRO_DAILY_GOAL".
 */
public class ProDailyGoalDao extends AbstractDao<ProDailyGoal, Long> {

    public static final String TABLENAME = "PRO_DAILY_GOAL";

    /**
     * Properties of entity ProDailyGoal.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks _id as the primary key. Every ordinal equals the
         * column's position in the table and its offset in readEntity.
         */
        public final static Property GoalId = new Property(0, Long.class, "goalId", true, "_id");
        public final static Property Year = new Property(1, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(2, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(3, int.class, "day", false, "DAY");
        public final static Property Hour = new Property(4, int.class, "hour", false, "HOUR");
        public final static Property Minute = new Property(5, int.class, "minute", false, "MINUTE");
        public final static Property Second = new Property(6, int.class, "second", false, "SECOND");
        public final static Property Step = new Property(7, int.class, "step", false, "STEP");
        public final static Property Sleep = new Property(8, int.class, "sleep", false, "SLEEP");
        public final static Property MetricWeight = new Property(9, float.class, "metricWeight", false, "METRIC_WEIGHT");
        public final static Property InchWeight = new Property(10, float.class, "inchWeight", false, "INCH_WEIGHT");
        public final static Property CurrentWeight = new Property(11, float.class, "currentWeight", false, "CURRENT_WEIGHT");
        public final static Property CurrentWeightUnit = new Property(12, int.class, "currentWeightUnit", false, "CURRENT_WEIGHT_UNIT");
        public final static Property LastWeight = new Property(13, float.class, "lastWeight", false, "LAST_WEIGHT");
        public final static Property LastWeightUnit = new Property(14, int.class, "lastWeightUnit", false, "LAST_WEIGHT_UNIT");
        /**
         * Ordinal 15 is the last column, so readEntity reads it at offset+15 and bindValues binds
         * it as parameter 16.
         */
        public final static Property Date = new Property(15, long.class, "date", false, "DATE");
    }


    public ProDailyGoalDao(DaoConfig config) {
        super(config);
    }
    
    public ProDailyGoalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so repeating it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is NOT NULL, which matches the primitive fields. Those always
        // hold a value, 0 by default, so no insert binds NULL to them.
        db.execSQL("CREATE TABLE " + constraint + "\"PRO_DAILY_GOAL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: goalId
                "\"YEAR\" INTEGER NOT NULL ," + // 1: year
                "\"MONTH\" INTEGER NOT NULL ," + // 2: month
                "\"DAY\" INTEGER NOT NULL ," + // 3: day
                "\"HOUR\" INTEGER NOT NULL ," + // 4: hour
                "\"MINUTE\" INTEGER NOT NULL ," + // 5: minute
                "\"SECOND\" INTEGER NOT NULL ," + // 6: second
                "\"STEP\" INTEGER NOT NULL ," + // 7: step
                "\"SLEEP\" INTEGER NOT NULL ," + // 8: sleep
                "\"METRIC_WEIGHT\" REAL NOT NULL ," + // 9: metricWeight
                "\"INCH_WEIGHT\" REAL NOT NULL ," + // 10: inchWeight
                "\"CURRENT_WEIGHT\" REAL NOT NULL ," + // 11: currentWeight
                "\"CURRENT_WEIGHT_UNIT\" INTEGER NOT NULL ," + // 12: currentWeightUnit
                "\"LAST_WEIGHT\" REAL NOT NULL ," + // 13: lastWeight
                "\"LAST_WEIGHT_UNIT\" INTEGER NOT NULL ," + // 14: lastWeightUnit
                "\"DATE\" INTEGER NOT NULL );"); // 15: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is missing; true makes that a
        // no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO_DAILY_GOAL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProDailyGoal entity) {
        // When a statement is reused, clearing first makes a null id bind as NULL. Otherwise the
        // value left by the previous entity would stay bound.
        stmt.clearBindings();
 
        Long goalId = entity.getGoalId();
        // A null id leaves parameter 1 as NULL, so the AUTOINCREMENT column assigns the id, for
        // example 42 when 41 is the largest ever used.
        if (goalId != null) {
            stmt.bindLong(1, goalId);
        }
        // Parameters start at 1 while ordinals start at 0, so ordinal n binds at n+1: year,
        // ordinal 1, goes to parameter 2.
        stmt.bindLong(2, entity.getYear());
        stmt.bindLong(3, entity.getMonth());
        stmt.bindLong(4, entity.getDay());
        stmt.bindLong(5, entity.getHour());
        stmt.bindLong(6, entity.getMinute());
        stmt.bindLong(7, entity.getSecond());
        stmt.bindLong(8, entity.getStep());
        stmt.bindLong(9, entity.getSleep());
        // Float weights are widened to double for the REAL columns, so 0.5f is stored as exactly
        // 0.5.
        stmt.bindDouble(10, entity.getMetricWeight());
        stmt.bindDouble(11, entity.getInchWeight());
        stmt.bindDouble(12, entity.getCurrentWeight());
        // The unit codes are bound as INTEGER between REAL weights, so the column types alternate
        // here. They must match readEntity's getInt calls at offsets 12 and 14 and its getFloat
        // calls at 11 and 13.
        stmt.bindLong(13, entity.getCurrentWeightUnit());
        stmt.bindDouble(14, entity.getLastWeight());
        stmt.bindLong(15, entity.getLastWeightUnit());
        stmt.bindLong(16, entity.getDate());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProDailyGoal entity) {
        // Binds the same values as the DatabaseStatement version, but for the platform
        // SQLiteStatement; both must change together.
        stmt.clearBindings();
 
        Long goalId = entity.getGoalId();
        if (goalId != null) {
            stmt.bindLong(1, goalId);
        }
        stmt.bindLong(2, entity.getYear());
        stmt.bindLong(3, entity.getMonth());
        stmt.bindLong(4, entity.getDay());
        stmt.bindLong(5, entity.getHour());
        stmt.bindLong(6, entity.getMinute());
        stmt.bindLong(7, entity.getSecond());
        stmt.bindLong(8, entity.getStep());
        stmt.bindLong(9, entity.getSleep());
        stmt.bindDouble(10, entity.getMetricWeight());
        stmt.bindDouble(11, entity.getInchWeight());
        stmt.bindDouble(12, entity.getCurrentWeight());
        stmt.bindLong(13, entity.getCurrentWeightUnit());
        stmt.bindDouble(14, entity.getLastWeight());
        stmt.bindLong(15, entity.getLastWeightUnit());
        stmt.bindLong(16, entity.getDate());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset+0, and a SQL NULL gives a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProDailyGoal readEntity(Cursor cursor, int offset) {
        // Arguments are positional. With offset 2, _id comes from column 2, YEAR from 3 and DATE
        // from 17.
        ProDailyGoal entity = new ProDailyGoal( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // goalId
            cursor.getInt(offset + 1), // year
            cursor.getInt(offset + 2), // month
            cursor.getInt(offset + 3), // day
            cursor.getInt(offset + 4), // hour
            cursor.getInt(offset + 5), // minute
            cursor.getInt(offset + 6), // second
            cursor.getInt(offset + 7), // step
            cursor.getInt(offset + 8), // sleep
            cursor.getFloat(offset + 9), // metricWeight
            cursor.getFloat(offset + 10), // inchWeight
            cursor.getFloat(offset + 11), // currentWeight
            cursor.getInt(offset + 12), // currentWeightUnit
            cursor.getFloat(offset + 13), // lastWeight
            cursor.getInt(offset + 14), // lastWeightUnit
            cursor.getLong(offset + 15) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProDailyGoal entity, int offset) {
        // Refills an existing object in place, using the same offsets as the constructor path.
        entity.setGoalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setYear(cursor.getInt(offset + 1));
        entity.setMonth(cursor.getInt(offset + 2));
        entity.setDay(cursor.getInt(offset + 3));
        entity.setHour(cursor.getInt(offset + 4));
        entity.setMinute(cursor.getInt(offset + 5));
        entity.setSecond(cursor.getInt(offset + 6));
        entity.setStep(cursor.getInt(offset + 7));
        entity.setSleep(cursor.getInt(offset + 8));
        entity.setMetricWeight(cursor.getFloat(offset + 9));
        entity.setInchWeight(cursor.getFloat(offset + 10));
        entity.setCurrentWeight(cursor.getFloat(offset + 11));
        entity.setCurrentWeightUnit(cursor.getInt(offset + 12));
        entity.setLastWeight(cursor.getFloat(offset + 13));
        entity.setLastWeightUnit(cursor.getInt(offset + 14));
        entity.setDate(cursor.getLong(offset + 15));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProDailyGoal entity, long rowId) {
        // Storing the row id lets later updates or deletes of this same object reach its row.
        entity.setGoalId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProDailyGoal entity) {
        if(entity != null) {
            return entity.getGoalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProDailyGoal entity) {
        // An entity without an id counts as not yet stored.
        return entity.getGoalId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
