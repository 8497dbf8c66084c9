/*
 * Maps OldDailyGoal objects to rows of the GOAL_SETTING table and back, through greenDAO's
 * AbstractDao. The Property constants, the column list in createTable, the bind indexes in
 * bindValues and the cursor offsets in readEntity all follow one column order: id, date, goal
 * step, goal sleep, inch weight, metric weight. A column that is added or moved must therefore
 * change in all of these places together. On insert the base class fills the statement through
 * bindValues and then copies the new row id into the entity through updateKeyAfterInsert.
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
 * DAO for table "GOAL_SETTING".
 */
public class OldDailyGoalDao extends AbstractDao<OldDailyGoal, Long> {

    /**
     * Must match the table name written out in the SQL strings of createTable and dropTable, which
     * spell it instead of reading this constant.
     */
    public static final String TABLENAME = "GOAL_SETTING";

    /**
     * Properties of entity OldDailyGoal.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the zero-based column ordinal: readEntity reads offset plus this
         * number, and bindValues binds at this number plus one; true marks the primary key mapped
         * to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
        /**
         * Typed int.class and backed by a NOT NULL column, so bindValues binds it with no null
         * check, unlike date and the two weight strings.
         */
        public final static Property GoalStep = new Property(2, int.class, "goalStep", false, "GOAL_STEP");
        public final static Property GoalSleep = new Property(3, int.class, "goalSleep", false, "GOAL_SLEEP");
        public final static Property GoalInchWeight = new Property(4, String.class, "goalInchWeight", false, "GOAL_INCH_WEIGHT");
        public final static Property GoalMetricWeight = new Property(5, String.class, "goalMetricWeight", false, "GOAL_METRIC_WEIGHT");
    }


    public OldDailyGoalDao(DaoConfig config) {
        super(config);
    }
    
    public OldDailyGoalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "GOAL_SETTING" (...), so
        // a call against an existing table leaves it untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GOAL_SETTING\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"DATE\" TEXT ," + // 1: date
                "\"GOAL_STEP\" INTEGER NOT NULL ," + // 2: goalStep
                "\"GOAL_SLEEP\" INTEGER NOT NULL ," + // 3: goalSleep
                "\"GOAL_INCH_WEIGHT\" TEXT ," + // 4: goalInchWeight
                "\"GOAL_METRIC_WEIGHT\" TEXT );"); // 5: goalMetricWeight
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail with an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOAL_SETTING\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldDailyGoal entity) {
        // The statement is reused across entities and null fields below are skipped rather than
        // bound, so only this clear makes their slots NULL instead of the previous entity's
        // values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, and SQLite then assigns the next AUTOINCREMENT value to
        // _id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
        stmt.bindLong(3, entity.getGoalStep());
        stmt.bindLong(4, entity.getGoalSleep());
 
        String goalInchWeight = entity.getGoalInchWeight();
        if (goalInchWeight != null) {
            stmt.bindString(5, goalInchWeight);
        }
 
        String goalMetricWeight = entity.getGoalMetricWeight();
        if (goalMetricWeight != null) {
            stmt.bindString(6, goalMetricWeight);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload above, for the platform SQLiteStatement type;
     * the two must be kept in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OldDailyGoal entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
        stmt.bindLong(3, entity.getGoalStep());
        stmt.bindLong(4, entity.getGoalSleep());
 
        String goalInchWeight = entity.getGoalInchWeight();
        if (goalInchWeight != null) {
            stmt.bindString(5, goalInchWeight);
        }
 
        String goalMetricWeight = entity.getGoalMetricWeight();
        if (goalMetricWeight != null) {
            stmt.bindString(6, goalMetricWeight);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets a read start partway into a wider cursor such as a joined query; with
        // offset 0 the key is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldDailyGoal readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull first; the two NOT NULL integer columns at
        // offset+2 and offset+3 are read directly with getInt.
        OldDailyGoal entity = new OldDailyGoal( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // date
            cursor.getInt(offset + 2), // goalStep
            cursor.getInt(offset + 3), // goalSleep
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // goalInchWeight
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // goalMetricWeight
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place, with the same offsets and null handling as the
     * constructor path above.
     */
    @Override
    public void readEntity(Cursor cursor, OldDailyGoal entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoalStep(cursor.getInt(offset + 2));
        entity.setGoalSleep(cursor.getInt(offset + 3));
        entity.setGoalInchWeight(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGoalMetricWeight(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * Because _id is an INTEGER PRIMARY KEY, SQLite's rowId for the insert is the _id value, so
     * storing it makes the entity's id match its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(OldDailyGoal entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldDailyGoal entity) {
        // Returns null for a null entity, whereas hasKey below calls getId directly and so needs a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldDailyGoal entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
