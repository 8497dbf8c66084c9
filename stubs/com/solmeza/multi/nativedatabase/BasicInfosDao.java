// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of BasicInfos (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class BasicInfosDao extends AbstractDao<BasicInfos, Long> {

    public static final String TABLENAME = "BASIC_INFOS";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property DeivceId = new Property(2, int.class, "deivceId", false, "DEIVCE_ID");
        public final static Property FirmwareVersion = new Property(3, int.class, "firmwareVersion", false, "FIRMWARE_VERSION");
        public final static Property Energe = new Property(4, int.class, "energe", false, "ENERGE");
        public final static Property Reboot = new Property(5, int.class, "reboot", false, "REBOOT");
        public final static Property BasicName = new Property(6, String.class, "basicName", false, "BASIC_NAME");
        public final static Property MacAddress = new Property(7, String.class, "macAddress", false, "MAC_ADDRESS");
        public final static Property SysTime = new Property(8, long.class, "sysTime", false, "SYS_TIME");
    }

    public BasicInfosDao(DaoConfig config) {
        super(config);
    }

    public BasicInfosDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BASIC_INFOS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"D_ID\" INTEGER NOT NULL,"
                + "\"DEIVCE_ID\" INTEGER NOT NULL,"
                + "\"FIRMWARE_VERSION\" INTEGER NOT NULL,"
                + "\"ENERGE\" INTEGER NOT NULL,"
                + "\"REBOOT\" INTEGER NOT NULL,"
                + "\"BASIC_NAME\" TEXT,"
                + "\"MAC_ADDRESS\" TEXT,"
                + "\"SYS_TIME\" INTEGER NOT NULL);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASIC_INFOS\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, BasicInfos entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.dId);
        stmt.bindLong(3, entity.deivceId);
        stmt.bindLong(4, entity.firmwareVersion);
        stmt.bindLong(5, entity.energe);
        stmt.bindLong(6, entity.reboot);
        String basicNameValue = entity.basicName;
        if (basicNameValue != null) {
            stmt.bindString(7, basicNameValue);
        }
        String macAddressValue = entity.macAddress;
        if (macAddressValue != null) {
            stmt.bindString(8, macAddressValue);
        }
        stmt.bindLong(9, entity.sysTime);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public BasicInfos readEntity(Cursor cursor, int offset) {
        BasicInfos entity = new BasicInfos();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BasicInfos entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.dId = cursor.getLong(offset + 1);
        entity.deivceId = cursor.getInt(offset + 2);
        entity.firmwareVersion = cursor.getInt(offset + 3);
        entity.energe = cursor.getInt(offset + 4);
        entity.reboot = cursor.getInt(offset + 5);
        entity.basicName = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.macAddress = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.sysTime = cursor.getLong(offset + 8);
    }

    @Override
    protected Long updateKeyAfterInsert(BasicInfos entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(BasicInfos entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
