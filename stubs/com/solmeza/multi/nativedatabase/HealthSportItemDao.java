// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of HealthSportItem (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class HealthSportItemDao extends AbstractDao<HealthSportItem, Long> {

    public static final String TABLENAME = "HEALTH_SPORT_ITEM";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SportDataId = new Property(1, long.class, "sportDataId", false, "SPORT_DATA_ID");
        public final static Property OffsetMinute = new Property(2, int.class, "offsetMinute", false, "OFFSET_MINUTE");
        public final static Property StepCount = new Property(3, int.class, "stepCount", false, "STEP_COUNT");
        public final static Property Calory = new Property(4, int.class, "calory", false, "CALORY");
        public final static Property Distance = new Property(5, int.class, "distance", false, "DISTANCE");
        public final static Property ActiveTime = new Property(6, int.class, "activeTime", false, "ACTIVE_TIME");
        public final static Property IsUpload = new Property(7, boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property Date = new Property(8, java.util.Date.class, "date", false, "DATE");
    }

    public HealthSportItemDao(DaoConfig config) {
        super(config);
    }

    public HealthSportItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_SPORT_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"SPORT_DATA_ID\" INTEGER NOT NULL,"
                + "\"OFFSET_MINUTE\" INTEGER NOT NULL,"
                + "\"STEP_COUNT\" INTEGER NOT NULL,"
                + "\"CALORY\" INTEGER NOT NULL,"
                + "\"DISTANCE\" INTEGER NOT NULL,"
                + "\"ACTIVE_TIME\" INTEGER NOT NULL,"
                + "\"IS_UPLOAD\" INTEGER NOT NULL,"
                + "\"DATE\" INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_SPORT_ITEM\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, HealthSportItem entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.sportDataId);
        stmt.bindLong(3, entity.offsetMinute);
        stmt.bindLong(4, entity.stepCount);
        stmt.bindLong(5, entity.calory);
        stmt.bindLong(6, entity.distance);
        stmt.bindLong(7, entity.activeTime);
        stmt.bindLong(8, entity.isUpload ? 1L : 0L);
        java.util.Date dateValue = entity.date;
        if (dateValue != null) {
            stmt.bindLong(9, dateValue.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public HealthSportItem readEntity(Cursor cursor, int offset) {
        HealthSportItem entity = new HealthSportItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HealthSportItem entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.sportDataId = cursor.getLong(offset + 1);
        entity.offsetMinute = cursor.getInt(offset + 2);
        entity.stepCount = cursor.getInt(offset + 3);
        entity.calory = cursor.getInt(offset + 4);
        entity.distance = cursor.getInt(offset + 5);
        entity.activeTime = cursor.getInt(offset + 6);
        entity.isUpload = cursor.getShort(offset + 7) != 0;
        entity.date = cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8));
    }

    @Override
    protected Long updateKeyAfterInsert(HealthSportItem entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(HealthSportItem entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
