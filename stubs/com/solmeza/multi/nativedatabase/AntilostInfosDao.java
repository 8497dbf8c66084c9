// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of AntilostInfos (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class AntilostInfosDao extends AbstractDao<AntilostInfos, Long> {

    public static final String TABLENAME = "ANTILOST_INFOS";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property Mode = new Property(2, int.class, "mode", false, "MODE");
        public final static Property Anti_delay = new Property(3, int.class, "anti_delay", false, "ANTI_DELAY");
        public final static Property Anti_disconnect_delay = new Property(4, int.class, "anti_disconnect_delay", false, "ANTI_DISCONNECT_DELAY");
    }

    public AntilostInfosDao(DaoConfig config) {
        super(config);
    }

    public AntilostInfosDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ANTILOST_INFOS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"D_ID\" INTEGER NOT NULL,"
                + "\"MODE\" INTEGER NOT NULL,"
                + "\"ANTI_DELAY\" INTEGER NOT NULL,"
                + "\"ANTI_DISCONNECT_DELAY\" INTEGER NOT NULL);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ANTILOST_INFOS\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, AntilostInfos entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.dId);
        stmt.bindLong(3, entity.mode);
        stmt.bindLong(4, entity.anti_delay);
        stmt.bindLong(5, entity.anti_disconnect_delay);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public AntilostInfos readEntity(Cursor cursor, int offset) {
        AntilostInfos entity = new AntilostInfos();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AntilostInfos entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.dId = cursor.getLong(offset + 1);
        entity.mode = cursor.getInt(offset + 2);
        entity.anti_delay = cursor.getInt(offset + 3);
        entity.anti_disconnect_delay = cursor.getInt(offset + 4);
    }

    @Override
    protected Long updateKeyAfterInsert(AntilostInfos entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(AntilostInfos entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
