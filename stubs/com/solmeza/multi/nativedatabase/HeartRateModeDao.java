// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of HeartRateMode (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class HeartRateModeDao extends AbstractDao<HeartRateMode, Long> {

    public static final String TABLENAME = "HEART_RATE_MODE";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property Mode = new Property(2, int.class, "mode", false, "MODE");
        public final static Property StartHour = new Property(3, int.class, "startHour", false, "START_HOUR");
        public final static Property StartMinute = new Property(4, int.class, "startMinute", false, "START_MINUTE");
        public final static Property EndHour = new Property(5, int.class, "endHour", false, "END_HOUR");
        public final static Property EndMinute = new Property(6, int.class, "endMinute", false, "END_MINUTE");
    }

    public HeartRateModeDao(DaoConfig config) {
        super(config);
    }

    public HeartRateModeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HEART_RATE_MODE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"D_ID\" INTEGER NOT NULL,"
                + "\"MODE\" INTEGER NOT NULL,"
                + "\"START_HOUR\" INTEGER NOT NULL,"
                + "\"START_MINUTE\" INTEGER NOT NULL,"
                + "\"END_HOUR\" INTEGER NOT NULL,"
                + "\"END_MINUTE\" INTEGER NOT NULL);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEART_RATE_MODE\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, HeartRateMode entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.dId);
        stmt.bindLong(3, entity.mode);
        stmt.bindLong(4, entity.startHour);
        stmt.bindLong(5, entity.startMinute);
        stmt.bindLong(6, entity.endHour);
        stmt.bindLong(7, entity.endMinute);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public HeartRateMode readEntity(Cursor cursor, int offset) {
        HeartRateMode entity = new HeartRateMode();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HeartRateMode entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.dId = cursor.getLong(offset + 1);
        entity.mode = cursor.getInt(offset + 2);
        entity.startHour = cursor.getInt(offset + 3);
        entity.startMinute = cursor.getInt(offset + 4);
        entity.endHour = cursor.getInt(offset + 5);
        entity.endMinute = cursor.getInt(offset + 6);
    }

    @Override
    protected Long updateKeyAfterInsert(HeartRateMode entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(HeartRateMode entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
