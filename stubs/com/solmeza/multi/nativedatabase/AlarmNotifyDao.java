// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of AlarmNotify (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class AlarmNotifyDao extends AbstractDao<AlarmNotify, Long> {

    public static final String TABLENAME = "ALARM_NOTIFY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property AlarmId = new Property(2, int.class, "alarmId", false, "ALARM_ID");
        public final static Property IsSync = new Property(3, boolean.class, "isSync", false, "IS_SYNC");
        public final static Property AlarmStatus = new Property(4, int.class, "alarmStatus", false, "ALARM_STATUS");
        public final static Property AlarmType = new Property(5, int.class, "alarmType", false, "ALARM_TYPE");
        public final static Property AlarmHour = new Property(6, int.class, "alarmHour", false, "ALARM_HOUR");
        public final static Property AlarmMinute = new Property(7, int.class, "alarmMinute", false, "ALARM_MINUTE");
        public final static Property AlarmRepetitions = new Property(8, int.class, "alarmRepetitions", false, "ALARM_REPETITIONS");
        public final static Property AlarmSnoozeDuration = new Property(9, int.class, "alarmSnoozeDuration", false, "ALARM_SNOOZE_DURATION");
    }

    public AlarmNotifyDao(DaoConfig config) {
        super(config);
    }

    public AlarmNotifyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM_NOTIFY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"D_ID\" INTEGER NOT NULL,"
                + "\"ALARM_ID\" INTEGER NOT NULL,"
                + "\"IS_SYNC\" INTEGER NOT NULL,"
                + "\"ALARM_STATUS\" INTEGER NOT NULL,"
                + "\"ALARM_TYPE\" INTEGER NOT NULL,"
                + "\"ALARM_HOUR\" INTEGER NOT NULL,"
                + "\"ALARM_MINUTE\" INTEGER NOT NULL,"
                + "\"ALARM_REPETITIONS\" INTEGER NOT NULL,"
                + "\"ALARM_SNOOZE_DURATION\" INTEGER NOT NULL);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALARM_NOTIFY\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, AlarmNotify entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.dId);
        stmt.bindLong(3, entity.alarmId);
        stmt.bindLong(4, entity.isSync ? 1L : 0L);
        stmt.bindLong(5, entity.alarmStatus);
        stmt.bindLong(6, entity.alarmType);
        stmt.bindLong(7, entity.alarmHour);
        stmt.bindLong(8, entity.alarmMinute);
        stmt.bindLong(9, entity.alarmRepetitions);
        stmt.bindLong(10, entity.alarmSnoozeDuration);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public AlarmNotify readEntity(Cursor cursor, int offset) {
        AlarmNotify entity = new AlarmNotify();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AlarmNotify entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.dId = cursor.getLong(offset + 1);
        entity.alarmId = cursor.getInt(offset + 2);
        entity.isSync = cursor.getShort(offset + 3) != 0;
        entity.alarmStatus = cursor.getInt(offset + 4);
        entity.alarmType = cursor.getInt(offset + 5);
        entity.alarmHour = cursor.getInt(offset + 6);
        entity.alarmMinute = cursor.getInt(offset + 7);
        entity.alarmRepetitions = cursor.getInt(offset + 8);
        entity.alarmSnoozeDuration = cursor.getInt(offset + 9);
    }

    @Override
    protected Long updateKeyAfterInsert(AlarmNotify entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(AlarmNotify entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
