// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of HealthSport (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class HealthSportDao extends AbstractDao<HealthSport, Long> {

    public static final String TABLENAME = "HEALTH_SPORT";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SportDataId = new Property(1, long.class, "sportDataId", false, "SPORT_DATA_ID");
        public final static Property IsUpload = new Property(2, boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property DId = new Property(3, long.class, "dId", false, "D_ID");
        public final static Property Year = new Property(4, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(5, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(6, int.class, "day", false, "DAY");
        public final static Property TotalStepCount = new Property(7, int.class, "totalStepCount", false, "TOTAL_STEP_COUNT");
        public final static Property TotalCalory = new Property(8, int.class, "totalCalory", false, "TOTAL_CALORY");
        public final static Property TotalDistance = new Property(9, int.class, "totalDistance", false, "TOTAL_DISTANCE");
        public final static Property TotalActiveTime = new Property(10, int.class, "totalActiveTime", false, "TOTAL_ACTIVE_TIME");
        public final static Property StartTime = new Property(11, int.class, "startTime", false, "START_TIME");
        public final static Property TimeSpace = new Property(12, int.class, "timeSpace", false, "TIME_SPACE");
        public final static Property Date = new Property(13, java.util.Date.class, "date", false, "DATE");
    }

    public HealthSportDao(DaoConfig config) {
        super(config);
    }

    public HealthSportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_SPORT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"SPORT_DATA_ID\" INTEGER NOT NULL,"
                + "\"IS_UPLOAD\" INTEGER NOT NULL,"
                + "\"D_ID\" INTEGER NOT NULL,"
                + "\"YEAR\" INTEGER NOT NULL,"
                + "\"MONTH\" INTEGER NOT NULL,"
                + "\"DAY\" INTEGER NOT NULL,"
                + "\"TOTAL_STEP_COUNT\" INTEGER NOT NULL,"
                + "\"TOTAL_CALORY\" INTEGER NOT NULL,"
                + "\"TOTAL_DISTANCE\" INTEGER NOT NULL,"
                + "\"TOTAL_ACTIVE_TIME\" INTEGER NOT NULL,"
                + "\"START_TIME\" INTEGER NOT NULL,"
                + "\"TIME_SPACE\" INTEGER NOT NULL,"
                + "\"DATE\" INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_SPORT\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, HealthSport entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.sportDataId);
        stmt.bindLong(3, entity.isUpload ? 1L : 0L);
        stmt.bindLong(4, entity.dId);
        stmt.bindLong(5, entity.year);
        stmt.bindLong(6, entity.month);
        stmt.bindLong(7, entity.day);
        stmt.bindLong(8, entity.totalStepCount);
        stmt.bindLong(9, entity.totalCalory);
        stmt.bindLong(10, entity.totalDistance);
        stmt.bindLong(11, entity.totalActiveTime);
        stmt.bindLong(12, entity.startTime);
        stmt.bindLong(13, entity.timeSpace);
        java.util.Date dateValue = entity.date;
        if (dateValue != null) {
            stmt.bindLong(14, dateValue.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public HealthSport readEntity(Cursor cursor, int offset) {
        HealthSport entity = new HealthSport();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HealthSport entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.sportDataId = cursor.getLong(offset + 1);
        entity.isUpload = cursor.getShort(offset + 2) != 0;
        entity.dId = cursor.getLong(offset + 3);
        entity.year = cursor.getInt(offset + 4);
        entity.month = cursor.getInt(offset + 5);
        entity.day = cursor.getInt(offset + 6);
        entity.totalStepCount = cursor.getInt(offset + 7);
        entity.totalCalory = cursor.getInt(offset + 8);
        entity.totalDistance = cursor.getInt(offset + 9);
        entity.totalActiveTime = cursor.getInt(offset + 10);
        entity.startTime = cursor.getInt(offset + 11);
        entity.timeSpace = cursor.getInt(offset + 12);
        entity.date = cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13));
    }

    @Override
    protected Long updateKeyAfterInsert(HealthSport entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(HealthSport entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
