// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of HeartRateInterval (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class HeartRateIntervalDao extends AbstractDao<HeartRateInterval, Long> {

    public static final String TABLENAME = "HEART_RATE_INTERVAL";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property MaxValue = new Property(2, int.class, "maxValue", false, "MAX_VALUE");
        public final static Property BurnFatThreshold = new Property(3, int.class, "burnFatThreshold", false, "BURN_FAT_THRESHOLD");
        public final static Property AerobicThreshold = new Property(4, int.class, "aerobicThreshold", false, "AEROBIC_THRESHOLD");
        public final static Property LimintThreshold = new Property(5, int.class, "limintThreshold", false, "LIMINT_THRESHOLD");
    }

    public HeartRateIntervalDao(DaoConfig config) {
        super(config);
    }

    public HeartRateIntervalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HEART_RATE_INTERVAL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"D_ID\" INTEGER NOT NULL,"
                + "\"MAX_VALUE\" INTEGER NOT NULL,"
                + "\"BURN_FAT_THRESHOLD\" INTEGER NOT NULL,"
                + "\"AEROBIC_THRESHOLD\" INTEGER NOT NULL,"
                + "\"LIMINT_THRESHOLD\" INTEGER NOT NULL);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEART_RATE_INTERVAL\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, HeartRateInterval entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.dId);
        stmt.bindLong(3, entity.maxValue);
        stmt.bindLong(4, entity.burnFatThreshold);
        stmt.bindLong(5, entity.aerobicThreshold);
        stmt.bindLong(6, entity.limintThreshold);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public HeartRateInterval readEntity(Cursor cursor, int offset) {
        HeartRateInterval entity = new HeartRateInterval();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HeartRateInterval entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.dId = cursor.getLong(offset + 1);
        entity.maxValue = cursor.getInt(offset + 2);
        entity.burnFatThreshold = cursor.getInt(offset + 3);
        entity.aerobicThreshold = cursor.getInt(offset + 4);
        entity.limintThreshold = cursor.getInt(offset + 5);
    }

    @Override
    protected Long updateKeyAfterInsert(HeartRateInterval entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(HeartRateInterval entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
