// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of healthSleepItem (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class healthSleepItemDao extends AbstractDao<healthSleepItem, Long> {

    public static final String TABLENAME = "HEALTH_SLEEP_ITEM";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SleepDataId = new Property(1, long.class, "sleepDataId", false, "SLEEP_DATA_ID");
        public final static Property OffsetMinute = new Property(2, int.class, "offsetMinute", false, "OFFSET_MINUTE");
        public final static Property SleepStatus = new Property(3, int.class, "sleepStatus", false, "SLEEP_STATUS");
        public final static Property IsUpload = new Property(4, boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property Date = new Property(5, java.util.Date.class, "date", false, "DATE");
    }

    public healthSleepItemDao(DaoConfig config) {
        super(config);
    }

    public healthSleepItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_SLEEP_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"SLEEP_DATA_ID\" INTEGER NOT NULL,"
                + "\"OFFSET_MINUTE\" INTEGER NOT NULL,"
                + "\"SLEEP_STATUS\" INTEGER NOT NULL,"
                + "\"IS_UPLOAD\" INTEGER NOT NULL,"
                + "\"DATE\" INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_SLEEP_ITEM\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, healthSleepItem entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.sleepDataId);
        stmt.bindLong(3, entity.offsetMinute);
        stmt.bindLong(4, entity.sleepStatus);
        stmt.bindLong(5, entity.isUpload ? 1L : 0L);
        java.util.Date dateValue = entity.date;
        if (dateValue != null) {
            stmt.bindLong(6, dateValue.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public healthSleepItem readEntity(Cursor cursor, int offset) {
        healthSleepItem entity = new healthSleepItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, healthSleepItem entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.sleepDataId = cursor.getLong(offset + 1);
        entity.offsetMinute = cursor.getInt(offset + 2);
        entity.sleepStatus = cursor.getInt(offset + 3);
        entity.isUpload = cursor.getShort(offset + 4) != 0;
        entity.date = cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5));
    }

    @Override
    protected Long updateKeyAfterInsert(healthSleepItem entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(healthSleepItem entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
