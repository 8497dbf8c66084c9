// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of HealthBloodPressed (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class HealthBloodPressedDao extends AbstractDao<HealthBloodPressed, Long> {

    public static final String TABLENAME = "HEALTH_BLOOD_PRESSED";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property BloodPressedDataId = new Property(2, long.class, "bloodPressedDataId", false, "BLOOD_PRESSED_DATA_ID");
        public final static Property Year = new Property(3, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(4, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(5, int.class, "day", false, "DAY");
        public final static Property Max_bp = new Property(6, int.class, "max_bp", false, "MAX_BP");
        public final static Property Minute_offset = new Property(7, int.class, "minute_offset", false, "MINUTE_OFFSET");
        public final static Property Sleep_avg_bp = new Property(8, int.class, "sleep_avg_bp", false, "SLEEP_AVG_BP");
        public final static Property IsUpload = new Property(9, boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property Date = new Property(10, java.util.Date.class, "date", false, "DATE");
    }

    public HealthBloodPressedDao(DaoConfig config) {
        super(config);
    }

    public HealthBloodPressedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_BLOOD_PRESSED\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"D_ID\" INTEGER NOT NULL,"
                + "\"BLOOD_PRESSED_DATA_ID\" INTEGER NOT NULL,"
                + "\"YEAR\" INTEGER NOT NULL,"
                + "\"MONTH\" INTEGER NOT NULL,"
                + "\"DAY\" INTEGER NOT NULL,"
                + "\"MAX_BP\" INTEGER NOT NULL,"
                + "\"MINUTE_OFFSET\" INTEGER NOT NULL,"
                + "\"SLEEP_AVG_BP\" INTEGER NOT NULL,"
                + "\"IS_UPLOAD\" INTEGER NOT NULL,"
                + "\"DATE\" INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_BLOOD_PRESSED\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, HealthBloodPressed entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.dId);
        stmt.bindLong(3, entity.bloodPressedDataId);
        stmt.bindLong(4, entity.year);
        stmt.bindLong(5, entity.month);
        stmt.bindLong(6, entity.day);
        stmt.bindLong(7, entity.max_bp);
        stmt.bindLong(8, entity.minute_offset);
        stmt.bindLong(9, entity.sleep_avg_bp);
        stmt.bindLong(10, entity.isUpload ? 1L : 0L);
        java.util.Date dateValue = entity.date;
        if (dateValue != null) {
            stmt.bindLong(11, dateValue.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public HealthBloodPressed readEntity(Cursor cursor, int offset) {
        HealthBloodPressed entity = new HealthBloodPressed();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HealthBloodPressed entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.dId = cursor.getLong(offset + 1);
        entity.bloodPressedDataId = cursor.getLong(offset + 2);
        entity.year = cursor.getInt(offset + 3);
        entity.month = cursor.getInt(offset + 4);
        entity.day = cursor.getInt(offset + 5);
        entity.max_bp = cursor.getInt(offset + 6);
        entity.minute_offset = cursor.getInt(offset + 7);
        entity.sleep_avg_bp = cursor.getInt(offset + 8);
        entity.isUpload = cursor.getShort(offset + 9) != 0;
        entity.date = cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10));
    }

    @Override
    protected Long updateKeyAfterInsert(HealthBloodPressed entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(HealthBloodPressed entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
