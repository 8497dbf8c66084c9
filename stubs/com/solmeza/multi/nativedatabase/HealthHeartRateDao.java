// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of HealthHeartRate (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class HealthHeartRateDao extends AbstractDao<HealthHeartRate, Long> {

    public static final String TABLENAME = "HEALTH_HEART_RATE";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RateDataId = new Property(1, long.class, "rateDataId", false, "RATE_DATA_ID");
        public final static Property IsUpload = new Property(2, boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property DId = new Property(3, long.class, "dId", false, "D_ID");
        public final static Property Year = new Property(4, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(5, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(6, int.class, "day", false, "DAY");
        public final static Property StartTime = new Property(7, int.class, "startTime", false, "START_TIME");
        public final static Property SilentHeart = new Property(8, int.class, "silentHeart", false, "SILENT_HEART");
        public final static Property Burn_fat_threshold = new Property(9, int.class, "burn_fat_threshold", false, "BURN_FAT_THRESHOLD");
        public final static Property Aerobic_threshold = new Property(10, int.class, "aerobic_threshold", false, "AEROBIC_THRESHOLD");
        public final static Property Limit_threshold = new Property(11, int.class, "limit_threshold", false, "LIMIT_THRESHOLD");
        public final static Property Burn_fat_mins = new Property(12, int.class, "burn_fat_mins", false, "BURN_FAT_MINS");
        public final static Property Aerobic_mins = new Property(13, int.class, "aerobic_mins", false, "AEROBIC_MINS");
        public final static Property Limit_mins = new Property(14, int.class, "limit_mins", false, "LIMIT_MINS");
        public final static Property Date = new Property(15, java.util.Date.class, "date", false, "DATE");
        public final static Property UserMaxHr = new Property(16, int.class, "UserMaxHr", false, "USER_MAX_HR");
    }

    public HealthHeartRateDao(DaoConfig config) {
        super(config);
    }

    public HealthHeartRateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_HEART_RATE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"RATE_DATA_ID\" INTEGER NOT NULL,"
                + "\"IS_UPLOAD\" INTEGER NOT NULL,"
                + "\"D_ID\" INTEGER NOT NULL,"
                + "\"YEAR\" INTEGER NOT NULL,"
                + "\"MONTH\" INTEGER NOT NULL,"
                + "\"DAY\" INTEGER NOT NULL,"
                + "\"START_TIME\" INTEGER NOT NULL,"
                + "\"SILENT_HEART\" INTEGER NOT NULL,"
                + "\"BURN_FAT_THRESHOLD\" INTEGER NOT NULL,"
                + "\"AEROBIC_THRESHOLD\" INTEGER NOT NULL,"
                + "\"LIMIT_THRESHOLD\" INTEGER NOT NULL,"
                + "\"BURN_FAT_MINS\" INTEGER NOT NULL,"
                + "\"AEROBIC_MINS\" INTEGER NOT NULL,"
                + "\"LIMIT_MINS\" INTEGER NOT NULL,"
                + "\"DATE\" INTEGER,"
                + "\"USER_MAX_HR\" INTEGER NOT NULL);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_HEART_RATE\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, HealthHeartRate entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.rateDataId);
        stmt.bindLong(3, entity.isUpload ? 1L : 0L);
        stmt.bindLong(4, entity.dId);
        stmt.bindLong(5, entity.year);
        stmt.bindLong(6, entity.month);
        stmt.bindLong(7, entity.day);
        stmt.bindLong(8, entity.startTime);
        stmt.bindLong(9, entity.silentHeart);
        stmt.bindLong(10, entity.burn_fat_threshold);
        stmt.bindLong(11, entity.aerobic_threshold);
        stmt.bindLong(12, entity.limit_threshold);
        stmt.bindLong(13, entity.burn_fat_mins);
        stmt.bindLong(14, entity.aerobic_mins);
        stmt.bindLong(15, entity.limit_mins);
        java.util.Date dateValue = entity.date;
        if (dateValue != null) {
            stmt.bindLong(16, dateValue.getTime());
        }
        stmt.bindLong(17, entity.UserMaxHr);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public HealthHeartRate readEntity(Cursor cursor, int offset) {
        HealthHeartRate entity = new HealthHeartRate();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HealthHeartRate entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.rateDataId = cursor.getLong(offset + 1);
        entity.isUpload = cursor.getShort(offset + 2) != 0;
        entity.dId = cursor.getLong(offset + 3);
        entity.year = cursor.getInt(offset + 4);
        entity.month = cursor.getInt(offset + 5);
        entity.day = cursor.getInt(offset + 6);
        entity.startTime = cursor.getInt(offset + 7);
        entity.silentHeart = cursor.getInt(offset + 8);
        entity.burn_fat_threshold = cursor.getInt(offset + 9);
        entity.aerobic_threshold = cursor.getInt(offset + 10);
        entity.limit_threshold = cursor.getInt(offset + 11);
        entity.burn_fat_mins = cursor.getInt(offset + 12);
        entity.aerobic_mins = cursor.getInt(offset + 13);
        entity.limit_mins = cursor.getInt(offset + 14);
        entity.date = cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15));
        entity.UserMaxHr = cursor.getInt(offset + 16);
    }

    @Override
    protected Long updateKeyAfterInsert(HealthHeartRate entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(HealthHeartRate entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
