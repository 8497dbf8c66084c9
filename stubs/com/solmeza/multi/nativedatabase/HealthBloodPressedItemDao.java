// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of HealthBloodPressedItem (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class HealthBloodPressedItemDao extends AbstractDao<HealthBloodPressedItem, Long> {

    public static final String TABLENAME = "HEALTH_BLOOD_PRESSED_ITEM";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property BloodPressedDataItemId = new Property(2, long.class, "bloodPressedDataItemId", false, "BLOOD_PRESSED_DATA_ITEM_ID");
        public final static Property Offset = new Property(3, int.class, "offset", false, "OFFSET");
        public final static Property Sys_blood = new Property(4, int.class, "sys_blood", false, "SYS_BLOOD");
        public final static Property Dias_blood = new Property(5, int.class, "dias_blood", false, "DIAS_BLOOD");
        public final static Property Is_app_save = new Property(6, Boolean.class, "is_app_save", false, "IS_APP_SAVE");
        public final static Property IsUpload = new Property(7, boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property Date = new Property(8, java.util.Date.class, "date", false, "DATE");
    }

    public HealthBloodPressedItemDao(DaoConfig config) {
        super(config);
    }

    public HealthBloodPressedItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_BLOOD_PRESSED_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"D_ID\" INTEGER NOT NULL,"
                + "\"BLOOD_PRESSED_DATA_ITEM_ID\" INTEGER NOT NULL,"
                + "\"OFFSET\" INTEGER NOT NULL,"
                + "\"SYS_BLOOD\" INTEGER NOT NULL,"
                + "\"DIAS_BLOOD\" INTEGER NOT NULL,"
                + "\"IS_APP_SAVE\" INTEGER,"
                + "\"IS_UPLOAD\" INTEGER NOT NULL,"
                + "\"DATE\" INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_BLOOD_PRESSED_ITEM\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, HealthBloodPressedItem entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.dId);
        stmt.bindLong(3, entity.bloodPressedDataItemId);
        stmt.bindLong(4, entity.offset);
        stmt.bindLong(5, entity.sys_blood);
        stmt.bindLong(6, entity.dias_blood);
        Boolean is_app_saveValue = entity.is_app_save;
        if (is_app_saveValue != null) {
            stmt.bindLong(7, is_app_saveValue ? 1L : 0L);
        }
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
    public HealthBloodPressedItem readEntity(Cursor cursor, int offset) {
        HealthBloodPressedItem entity = new HealthBloodPressedItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HealthBloodPressedItem entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.dId = cursor.getLong(offset + 1);
        entity.bloodPressedDataItemId = cursor.getLong(offset + 2);
        entity.offset = cursor.getInt(offset + 3);
        entity.sys_blood = cursor.getInt(offset + 4);
        entity.dias_blood = cursor.getInt(offset + 5);
        entity.is_app_save = cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0;
        entity.isUpload = cursor.getShort(offset + 7) != 0;
        entity.date = cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8));
    }

    @Override
    protected Long updateKeyAfterInsert(HealthBloodPressedItem entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(HealthBloodPressedItem entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
