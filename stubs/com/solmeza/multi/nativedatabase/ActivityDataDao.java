// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of ActivityData (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class ActivityDataDao extends AbstractDao<ActivityData, Long> {

    public static final String TABLENAME = "ACTIVITY_DATA";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property Date = new Property(2, long.class, "date", false, "DATE");
        public final static Property ActivityData = new Property(3, String.class, "activityData", false, "ACTIVITY_DATA");
    }

    public ActivityDataDao(DaoConfig config) {
        super(config);
    }

    public ActivityDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACTIVITY_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"D_ID\" INTEGER NOT NULL,"
                + "\"DATE\" INTEGER NOT NULL,"
                + "\"ACTIVITY_DATA\" TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACTIVITY_DATA\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ActivityData entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.dId);
        stmt.bindLong(3, entity.date);
        String activityDataValue = entity.activityData;
        if (activityDataValue != null) {
            stmt.bindString(4, activityDataValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ActivityData readEntity(Cursor cursor, int offset) {
        ActivityData entity = new ActivityData();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ActivityData entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.dId = cursor.getLong(offset + 1);
        entity.date = cursor.getLong(offset + 2);
        entity.activityData = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    }

    @Override
    protected Long updateKeyAfterInsert(ActivityData entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(ActivityData entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
