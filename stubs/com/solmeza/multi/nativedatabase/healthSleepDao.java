// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of healthSleep (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class healthSleepDao extends AbstractDao<healthSleep, Long> {

    public static final String TABLENAME = "HEALTH_SLEEP";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SleepDataId = new Property(1, long.class, "sleepDataId", false, "SLEEP_DATA_ID");
        public final static Property IsUpload = new Property(2, boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property DId = new Property(3, long.class, "dId", false, "D_ID");
        public final static Property Year = new Property(4, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(5, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(6, int.class, "day", false, "DAY");
        public final static Property SleepEndedTimeH = new Property(7, int.class, "sleepEndedTimeH", false, "SLEEP_ENDED_TIME_H");
        public final static Property SleepEndedTimeM = new Property(8, int.class, "sleepEndedTimeM", false, "SLEEP_ENDED_TIME_M");
        public final static Property TotalSleepMinutes = new Property(9, int.class, "totalSleepMinutes", false, "TOTAL_SLEEP_MINUTES");
        public final static Property LightSleepCount = new Property(10, int.class, "lightSleepCount", false, "LIGHT_SLEEP_COUNT");
        public final static Property DeepSleepCount = new Property(11, int.class, "deepSleepCount", false, "DEEP_SLEEP_COUNT");
        public final static Property AwakeCount = new Property(12, int.class, "awakeCount", false, "AWAKE_COUNT");
        public final static Property LightSleepMinutes = new Property(13, int.class, "lightSleepMinutes", false, "LIGHT_SLEEP_MINUTES");
        public final static Property DeepSleepMinutes = new Property(14, int.class, "deepSleepMinutes", false, "DEEP_SLEEP_MINUTES");
        public final static Property Date = new Property(15, java.util.Date.class, "date", false, "DATE");
    }

    public healthSleepDao(DaoConfig config) {
        super(config);
    }

    public healthSleepDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_SLEEP\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"SLEEP_DATA_ID\" INTEGER NOT NULL,"
                + "\"IS_UPLOAD\" INTEGER NOT NULL,"
                + "\"D_ID\" INTEGER NOT NULL,"
                + "\"YEAR\" INTEGER NOT NULL,"
                + "\"MONTH\" INTEGER NOT NULL,"
                + "\"DAY\" INTEGER NOT NULL,"
                + "\"SLEEP_ENDED_TIME_H\" INTEGER NOT NULL,"
                + "\"SLEEP_ENDED_TIME_M\" INTEGER NOT NULL,"
                + "\"TOTAL_SLEEP_MINUTES\" INTEGER NOT NULL,"
                + "\"LIGHT_SLEEP_COUNT\" INTEGER NOT NULL,"
                + "\"DEEP_SLEEP_COUNT\" INTEGER NOT NULL,"
                + "\"AWAKE_COUNT\" INTEGER NOT NULL,"
                + "\"LIGHT_SLEEP_MINUTES\" INTEGER NOT NULL,"
                + "\"DEEP_SLEEP_MINUTES\" INTEGER NOT NULL,"
                + "\"DATE\" INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_SLEEP\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, healthSleep entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.sleepDataId);
        stmt.bindLong(3, entity.isUpload ? 1L : 0L);
        stmt.bindLong(4, entity.dId);
        stmt.bindLong(5, entity.year);
        stmt.bindLong(6, entity.month);
        stmt.bindLong(7, entity.day);
        stmt.bindLong(8, entity.sleepEndedTimeH);
        stmt.bindLong(9, entity.sleepEndedTimeM);
        stmt.bindLong(10, entity.totalSleepMinutes);
        stmt.bindLong(11, entity.lightSleepCount);
        stmt.bindLong(12, entity.deepSleepCount);
        stmt.bindLong(13, entity.awakeCount);
        stmt.bindLong(14, entity.lightSleepMinutes);
        stmt.bindLong(15, entity.deepSleepMinutes);
        java.util.Date dateValue = entity.date;
        if (dateValue != null) {
            stmt.bindLong(16, dateValue.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public healthSleep readEntity(Cursor cursor, int offset) {
        healthSleep entity = new healthSleep();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, healthSleep entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.sleepDataId = cursor.getLong(offset + 1);
        entity.isUpload = cursor.getShort(offset + 2) != 0;
        entity.dId = cursor.getLong(offset + 3);
        entity.year = cursor.getInt(offset + 4);
        entity.month = cursor.getInt(offset + 5);
        entity.day = cursor.getInt(offset + 6);
        entity.sleepEndedTimeH = cursor.getInt(offset + 7);
        entity.sleepEndedTimeM = cursor.getInt(offset + 8);
        entity.totalSleepMinutes = cursor.getInt(offset + 9);
        entity.lightSleepCount = cursor.getInt(offset + 10);
        entity.deepSleepCount = cursor.getInt(offset + 11);
        entity.awakeCount = cursor.getInt(offset + 12);
        entity.lightSleepMinutes = cursor.getInt(offset + 13);
        entity.deepSleepMinutes = cursor.getInt(offset + 14);
        entity.date = cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15));
    }

    @Override
    protected Long updateKeyAfterInsert(healthSleep entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(healthSleep entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
