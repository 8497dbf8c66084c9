/*
 * Maps OldAlarmNotify objects to and from rows of the ALARM_NOTIFY table for greenDAO. Properties
 * fixes each field's ordinal and column name, and createTable lays out the columns in that same
 * order. bindValues writes each field to the statement slot one above its ordinal, and readEntity
 * reads the cursor column at offset plus the ordinal. These must stay in one sequence for values
 * to land in the right fields, and the optional _id key is copied back into the entity after
 * insert.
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
 * DAO for table "ALARM_NOTIFY".
 */
public class OldAlarmNotifyDao extends AbstractDao<OldAlarmNotify, Long> {

    public static final String TABLENAME = "ALARM_NOTIFY";

    /**
     * Properties of entity OldAlarmNotify.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal used as the cursor offset in readEntity. The last is
         * the SQL column name, so the Id property maps to _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property AlarmId = new Property(2, int.class, "alarmId", false, "ALARM_ID");
        public final static Property AlarmRepetitions = new Property(3, int.class, "alarmRepetitions", false, "ALARM_REPETITIONS");
        public final static Property AlarmHour = new Property(4, int.class, "alarmHour", false, "ALARM_HOUR");
        public final static Property AlarmMinute = new Property(5, int.class, "alarmMinute", false, "ALARM_MINUTE");
        public final static Property AlarmSnoozeDuration = new Property(6, int.class, "alarmSnoozeDuration", false, "ALARM_SNOOZE_DURATION");
        public final static Property AlarmStatus = new Property(7, int.class, "alarmStatus", false, "ALARM_STATUS");
        public final static Property AlarmType = new Property(8, int.class, "alarmType", false, "ALARM_TYPE");
    }


    public OldAlarmNotifyDao(DaoConfig config) {
        super(config);
    }
    
    public OldAlarmNotifyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table exists. With false, it fails in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM_NOTIFY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"D_ID\" INTEGER NOT NULL ," + // 1: dId
                "\"ALARM_ID\" INTEGER NOT NULL ," + // 2: alarmId
                "\"ALARM_REPETITIONS\" INTEGER NOT NULL ," + // 3: alarmRepetitions
                "\"ALARM_HOUR\" INTEGER NOT NULL ," + // 4: alarmHour
                "\"ALARM_MINUTE\" INTEGER NOT NULL ," + // 5: alarmMinute
                "\"ALARM_SNOOZE_DURATION\" INTEGER NOT NULL ," + // 6: alarmSnoozeDuration
                "\"ALARM_STATUS\" INTEGER NOT NULL ," + // 7: alarmStatus
                "\"ALARM_TYPE\" INTEGER NOT NULL );"); // 8: alarmType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Example: ifExists true yields DROP TABLE IF EXISTS "ALARM_NOTIFY", while false yields a
        // plain DROP TABLE that fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALARM_NOTIFY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldAlarmNotify entity) {
        // A reused statement would otherwise keep the previous entity's id in slot 1 whenever this
        // entity's id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, so SQLite picks a new row id for the INTEGER PRIMARY
        // KEY column on insert. Slots are 1-based: ordinal 0 goes to slot 1 and ordinal 8 to slot
        // 9.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getAlarmId());
        stmt.bindLong(4, entity.getAlarmRepetitions());
        stmt.bindLong(5, entity.getAlarmHour());
        stmt.bindLong(6, entity.getAlarmMinute());
        stmt.bindLong(7, entity.getAlarmSnoozeDuration());
        stmt.bindLong(8, entity.getAlarmStatus());
        stmt.bindLong(9, entity.getAlarmType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldAlarmNotify entity) {
        // Binds the same way as the DatabaseStatement overload, but for a raw SQLiteStatement.
        // Both must change together when a column is added.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getAlarmId());
        stmt.bindLong(4, entity.getAlarmRepetitions());
        stmt.bindLong(5, entity.getAlarmHour());
        stmt.bindLong(6, entity.getAlarmMinute());
        stmt.bindLong(7, entity.getAlarmSnoozeDuration());
        stmt.bindLong(8, entity.getAlarmStatus());
        stmt.bindLong(9, entity.getAlarmType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives null rather than 0, so an unkeyed row is not mistaken for key 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldAlarmNotify readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so with offset 3 alarmHour comes from
        // cursor column 7. Only id is checked for NULL, since every other column is NOT NULL.
        OldAlarmNotify entity = new OldAlarmNotify( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dId
            cursor.getInt(offset + 2), // alarmId
            cursor.getInt(offset + 3), // alarmRepetitions
            cursor.getInt(offset + 4), // alarmHour
            cursor.getInt(offset + 5), // alarmMinute
            cursor.getInt(offset + 6), // alarmSnoozeDuration
            cursor.getInt(offset + 7), // alarmStatus
            cursor.getInt(offset + 8) // alarmType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OldAlarmNotify entity, int offset) {
        // Fills an existing entity in place, using the same column offsets as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDId(cursor.getLong(offset + 1));
        entity.setAlarmId(cursor.getInt(offset + 2));
        entity.setAlarmRepetitions(cursor.getInt(offset + 3));
        entity.setAlarmHour(cursor.getInt(offset + 4));
        entity.setAlarmMinute(cursor.getInt(offset + 5));
        entity.setAlarmSnoozeDuration(cursor.getInt(offset + 6));
        entity.setAlarmStatus(cursor.getInt(offset + 7));
        entity.setAlarmType(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OldAlarmNotify entity, long rowId) {
        // Stores the row id SQLite returned, so later updates and deletes of this entity find its
        // row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldAlarmNotify entity) {
        // Returns null for a null entity instead of throwing. hasKey below makes no such check.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldAlarmNotify entity) {
        // True once an id exists, whether set by the caller or written back after insert. A null
        // entity throws NullPointerException.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
