// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of FindPhoneOnOff (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class FindPhoneOnOffDao extends AbstractDao<FindPhoneOnOff, Long> {

    public static final String TABLENAME = "FIND_PHONE_ON_OFF";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property OnOff = new Property(2, boolean.class, "onOff", false, "ON_OFF");
    }

    public FindPhoneOnOffDao(DaoConfig config) {
        super(config);
    }

    public FindPhoneOnOffDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FIND_PHONE_ON_OFF\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"D_ID\" INTEGER NOT NULL,"
                + "\"ON_OFF\" INTEGER NOT NULL);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FIND_PHONE_ON_OFF\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FindPhoneOnOff entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.dId);
        stmt.bindLong(3, entity.onOff ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public FindPhoneOnOff readEntity(Cursor cursor, int offset) {
        FindPhoneOnOff entity = new FindPhoneOnOff();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FindPhoneOnOff entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.dId = cursor.getLong(offset + 1);
        entity.onOff = cursor.getShort(offset + 2) != 0;
    }

    @Override
    protected Long updateKeyAfterInsert(FindPhoneOnOff entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(FindPhoneOnOff entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
