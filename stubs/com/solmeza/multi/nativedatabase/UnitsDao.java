// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of Units (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class UnitsDao extends AbstractDao<Units, Long> {

    public static final String TABLENAME = "UNITS";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property Mode = new Property(2, int.class, "mode", false, "MODE");
        public final static Property Dist = new Property(3, int.class, "dist", false, "DIST");
        public final static Property Weight = new Property(4, int.class, "weight", false, "WEIGHT");
        public final static Property Temp = new Property(5, int.class, "temp", false, "TEMP");
        public final static Property Stride = new Property(6, int.class, "stride", false, "STRIDE");
        public final static Property StrideRun = new Property(7, int.class, "strideRun", false, "STRIDE_RUN");
        public final static Property Language = new Property(8, int.class, "language", false, "LANGUAGE");
        public final static Property TimeMode = new Property(9, int.class, "timeMode", false, "TIME_MODE");
        public final static Property WeekStartDate = new Property(10, int.class, "weekStartDate", false, "WEEK_START_DATE");
        public final static Property Modes = new Property(11, int.class, "modes", false, "MODES");
    }

    public UnitsDao(DaoConfig config) {
        super(config);
    }

    public UnitsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"UNITS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"D_ID\" INTEGER NOT NULL,"
                + "\"MODE\" INTEGER NOT NULL,"
                + "\"DIST\" INTEGER NOT NULL,"
                + "\"WEIGHT\" INTEGER NOT NULL,"
                + "\"TEMP\" INTEGER NOT NULL,"
                + "\"STRIDE\" INTEGER NOT NULL,"
                + "\"STRIDE_RUN\" INTEGER NOT NULL,"
                + "\"LANGUAGE\" INTEGER NOT NULL,"
                + "\"TIME_MODE\" INTEGER NOT NULL,"
                + "\"WEEK_START_DATE\" INTEGER NOT NULL,"
                + "\"MODES\" INTEGER NOT NULL);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UNITS\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Units entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.dId);
        stmt.bindLong(3, entity.mode);
        stmt.bindLong(4, entity.dist);
        stmt.bindLong(5, entity.weight);
        stmt.bindLong(6, entity.temp);
        stmt.bindLong(7, entity.stride);
        stmt.bindLong(8, entity.strideRun);
        stmt.bindLong(9, entity.language);
        stmt.bindLong(10, entity.timeMode);
        stmt.bindLong(11, entity.weekStartDate);
        stmt.bindLong(12, entity.modes);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Units readEntity(Cursor cursor, int offset) {
        Units entity = new Units();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Units entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.dId = cursor.getLong(offset + 1);
        entity.mode = cursor.getInt(offset + 2);
        entity.dist = cursor.getInt(offset + 3);
        entity.weight = cursor.getInt(offset + 4);
        entity.temp = cursor.getInt(offset + 5);
        entity.stride = cursor.getInt(offset + 6);
        entity.strideRun = cursor.getInt(offset + 7);
        entity.language = cursor.getInt(offset + 8);
        entity.timeMode = cursor.getInt(offset + 9);
        entity.weekStartDate = cursor.getInt(offset + 10);
        entity.modes = cursor.getInt(offset + 11);
    }

    @Override
    protected Long updateKeyAfterInsert(Units entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Units entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
