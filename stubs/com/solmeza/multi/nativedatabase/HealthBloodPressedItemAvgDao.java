// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of HealthBloodPressedItemAvg (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class HealthBloodPressedItemAvgDao extends AbstractDao<HealthBloodPressedItemAvg, Long> {

    public static final String TABLENAME = "HEALTH_BLOOD_PRESSED_ITEM_AVG";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property Dias_blood_avg = new Property(2, int.class, "dias_blood_avg", false, "DIAS_BLOOD_AVG");
        public final static Property Sys_blood_avg = new Property(3, int.class, "sys_blood_avg", false, "SYS_BLOOD_AVG");
        public final static Property Date = new Property(4, java.util.Date.class, "date", false, "DATE");
    }

    public HealthBloodPressedItemAvgDao(DaoConfig config) {
        super(config);
    }

    public HealthBloodPressedItemAvgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_BLOOD_PRESSED_ITEM_AVG\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"D_ID\" INTEGER NOT NULL,"
                + "\"DIAS_BLOOD_AVG\" INTEGER NOT NULL,"
                + "\"SYS_BLOOD_AVG\" INTEGER NOT NULL,"
                + "\"DATE\" INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_BLOOD_PRESSED_ITEM_AVG\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, HealthBloodPressedItemAvg entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.dId);
        stmt.bindLong(3, entity.dias_blood_avg);
        stmt.bindLong(4, entity.sys_blood_avg);
        java.util.Date dateValue = entity.date;
        if (dateValue != null) {
            stmt.bindLong(5, dateValue.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public HealthBloodPressedItemAvg readEntity(Cursor cursor, int offset) {
        HealthBloodPressedItemAvg entity = new HealthBloodPressedItemAvg();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HealthBloodPressedItemAvg entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.dId = cursor.getLong(offset + 1);
        entity.dias_blood_avg = cursor.getInt(offset + 2);
        entity.sys_blood_avg = cursor.getInt(offset + 3);
        entity.date = cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4));
    }

    @Override
    protected Long updateKeyAfterInsert(HealthBloodPressedItemAvg entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(HealthBloodPressedItemAvg entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
