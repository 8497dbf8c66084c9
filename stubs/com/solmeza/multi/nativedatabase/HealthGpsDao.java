// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of HealthGps (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class HealthGpsDao extends AbstractDao<HealthGps, Long> {

    public static final String TABLENAME = "HEALTH_GPS";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        public final static Property Hour = new Property(5, int.class, "hour", false, "HOUR");
        public final static Property Minute = new Property(6, int.class, "minute", false, "MINUTE");
        public final static Property Second = new Property(7, int.class, "second", false, "SECOND");
        public final static Property Data_interval = new Property(8, int.class, "data_interval", false, "DATA_INTERVAL");
        public final static Property Date = new Property(9, long.class, "date", false, "DATE");
    }

    public HealthGpsDao(DaoConfig config) {
        super(config);
    }

    public HealthGpsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_GPS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"D_ID\" INTEGER NOT NULL,"
                + "\"YEAR\" INTEGER NOT NULL,"
                + "\"MONTH\" INTEGER NOT NULL,"
                + "\"DAY\" INTEGER NOT NULL,"
                + "\"HOUR\" INTEGER NOT NULL,"
                + "\"MINUTE\" INTEGER NOT NULL,"
                + "\"SECOND\" INTEGER NOT NULL,"
                + "\"DATA_INTERVAL\" INTEGER NOT NULL,"
                + "\"DATE\" INTEGER NOT NULL);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_GPS\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, HealthGps entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.dId);
        stmt.bindLong(3, entity.year);
        stmt.bindLong(4, entity.month);
        stmt.bindLong(5, entity.day);
        stmt.bindLong(6, entity.hour);
        stmt.bindLong(7, entity.minute);
        stmt.bindLong(8, entity.second);
        stmt.bindLong(9, entity.data_interval);
        stmt.bindLong(10, entity.date);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public HealthGps readEntity(Cursor cursor, int offset) {
        HealthGps entity = new HealthGps();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HealthGps entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.dId = cursor.getLong(offset + 1);
        entity.year = cursor.getInt(offset + 2);
        entity.month = cursor.getInt(offset + 3);
        entity.day = cursor.getInt(offset + 4);
        entity.hour = cursor.getInt(offset + 5);
        entity.minute = cursor.getInt(offset + 6);
        entity.second = cursor.getInt(offset + 7);
        entity.data_interval = cursor.getInt(offset + 8);
        entity.date = cursor.getLong(offset + 9);
    }

    @Override
    protected Long updateKeyAfterInsert(HealthGps entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(HealthGps entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
