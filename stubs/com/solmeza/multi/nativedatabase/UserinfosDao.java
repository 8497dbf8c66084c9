// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of Userinfos (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class UserinfosDao extends AbstractDao<Userinfos, Long> {

    public static final String TABLENAME = "USERINFOS";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, int.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property Gender = new Property(3, int.class, "gender", false, "GENDER");
        public final static Property Year = new Property(4, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(5, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(6, int.class, "day", false, "DAY");
        public final static Property Height = new Property(7, int.class, "height", false, "HEIGHT");
        public final static Property Weight = new Property(8, int.class, "weight", false, "WEIGHT");
        public final static Property SportData = new Property(9, int.class, "sportData", false, "SPORT_DATA");
        public final static Property SleepData = new Property(10, int.class, "sleepData", false, "SLEEP_DATA");
    }

    public UserinfosDao(DaoConfig config) {
        super(config);
    }

    public UserinfosDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USERINFOS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"USER_ID\" INTEGER NOT NULL,"
                + "\"USER_NAME\" TEXT,"
                + "\"GENDER\" INTEGER NOT NULL,"
                + "\"YEAR\" INTEGER NOT NULL,"
                + "\"MONTH\" INTEGER NOT NULL,"
                + "\"DAY\" INTEGER NOT NULL,"
                + "\"HEIGHT\" INTEGER NOT NULL,"
                + "\"WEIGHT\" INTEGER NOT NULL,"
                + "\"SPORT_DATA\" INTEGER NOT NULL,"
                + "\"SLEEP_DATA\" INTEGER NOT NULL);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USERINFOS\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Userinfos entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.userId);
        String userNameValue = entity.userName;
        if (userNameValue != null) {
            stmt.bindString(3, userNameValue);
        }
        stmt.bindLong(4, entity.gender);
        stmt.bindLong(5, entity.year);
        stmt.bindLong(6, entity.month);
        stmt.bindLong(7, entity.day);
        stmt.bindLong(8, entity.height);
        stmt.bindLong(9, entity.weight);
        stmt.bindLong(10, entity.sportData);
        stmt.bindLong(11, entity.sleepData);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Userinfos readEntity(Cursor cursor, int offset) {
        Userinfos entity = new Userinfos();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Userinfos entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.userId = cursor.getInt(offset + 1);
        entity.userName = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.gender = cursor.getInt(offset + 3);
        entity.year = cursor.getInt(offset + 4);
        entity.month = cursor.getInt(offset + 5);
        entity.day = cursor.getInt(offset + 6);
        entity.height = cursor.getInt(offset + 7);
        entity.weight = cursor.getInt(offset + 8);
        entity.sportData = cursor.getInt(offset + 9);
        entity.sleepData = cursor.getInt(offset + 10);
    }

    @Override
    protected Long updateKeyAfterInsert(Userinfos entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Userinfos entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
