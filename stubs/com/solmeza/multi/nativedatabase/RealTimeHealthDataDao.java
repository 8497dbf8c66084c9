// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of RealTimeHealthData (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class RealTimeHealthDataDao extends AbstractDao<RealTimeHealthData, Long> {

    public static final String TABLENAME = "REAL_TIME_HEALTH_DATA";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property TotalStep = new Property(2, int.class, "totalStep", false, "TOTAL_STEP");
        public final static Property TotalCalories = new Property(3, int.class, "totalCalories", false, "TOTAL_CALORIES");
        public final static Property TotalDistances = new Property(4, int.class, "totalDistances", false, "TOTAL_DISTANCES");
        public final static Property TotalActiveTime = new Property(5, int.class, "totalActiveTime", false, "TOTAL_ACTIVE_TIME");
        public final static Property HeartRate = new Property(6, int.class, "heartRate", false, "HEART_RATE");
    }

    public RealTimeHealthDataDao(DaoConfig config) {
        super(config);
    }

    public RealTimeHealthDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"REAL_TIME_HEALTH_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"D_ID\" INTEGER NOT NULL,"
                + "\"TOTAL_STEP\" INTEGER NOT NULL,"
                + "\"TOTAL_CALORIES\" INTEGER NOT NULL,"
                + "\"TOTAL_DISTANCES\" INTEGER NOT NULL,"
                + "\"TOTAL_ACTIVE_TIME\" INTEGER NOT NULL,"
                + "\"HEART_RATE\" INTEGER NOT NULL);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REAL_TIME_HEALTH_DATA\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, RealTimeHealthData entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.dId);
        stmt.bindLong(3, entity.totalStep);
        stmt.bindLong(4, entity.totalCalories);
        stmt.bindLong(5, entity.totalDistances);
        stmt.bindLong(6, entity.totalActiveTime);
        stmt.bindLong(7, entity.heartRate);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public RealTimeHealthData readEntity(Cursor cursor, int offset) {
        RealTimeHealthData entity = new RealTimeHealthData();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RealTimeHealthData entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.dId = cursor.getLong(offset + 1);
        entity.totalStep = cursor.getInt(offset + 2);
        entity.totalCalories = cursor.getInt(offset + 3);
        entity.totalDistances = cursor.getInt(offset + 4);
        entity.totalActiveTime = cursor.getInt(offset + 5);
        entity.heartRate = cursor.getInt(offset + 6);
    }

    @Override
    protected Long updateKeyAfterInsert(RealTimeHealthData entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(RealTimeHealthData entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
