// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of LongSit (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class LongSitDao extends AbstractDao<LongSit, Long> {

    public static final String TABLENAME = "LONG_SIT";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property StartHour = new Property(2, int.class, "startHour", false, "START_HOUR");
        public final static Property StartMinute = new Property(3, int.class, "startMinute", false, "START_MINUTE");
        public final static Property EndHour = new Property(4, int.class, "endHour", false, "END_HOUR");
        public final static Property EndMinute = new Property(5, int.class, "endMinute", false, "END_MINUTE");
        public final static Property Interval = new Property(6, int.class, "interval", false, "INTERVAL");
        public final static Property Repetitions = new Property(7, int.class, "repetitions", false, "REPETITIONS");
        public final static Property OnOff = new Property(8, boolean.class, "onOff", false, "ON_OFF");
        public final static Property Weeks = new Property(9, String.class, "weeks", false, "WEEKS");
    }

    public LongSitDao(DaoConfig config) {
        super(config);
    }

    public LongSitDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LONG_SIT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"D_ID\" INTEGER NOT NULL,"
                + "\"START_HOUR\" INTEGER NOT NULL,"
                + "\"START_MINUTE\" INTEGER NOT NULL,"
                + "\"END_HOUR\" INTEGER NOT NULL,"
                + "\"END_MINUTE\" INTEGER NOT NULL,"
                + "\"INTERVAL\" INTEGER NOT NULL,"
                + "\"REPETITIONS\" INTEGER NOT NULL,"
                + "\"ON_OFF\" INTEGER NOT NULL,"
                + "\"WEEKS\" TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LONG_SIT\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, LongSit entity) {
        stmt.clearBindings();
        Long idValue = entity.id;
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.dId);
        stmt.bindLong(3, entity.startHour);
        stmt.bindLong(4, entity.startMinute);
        stmt.bindLong(5, entity.endHour);
        stmt.bindLong(6, entity.endMinute);
        stmt.bindLong(7, entity.interval);
        stmt.bindLong(8, entity.repetitions);
        stmt.bindLong(9, entity.onOff ? 1L : 0L);
        String weeksValue = encode(entity.weeks);
        if (weeksValue != null) {
            stmt.bindString(10, weeksValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public LongSit readEntity(Cursor cursor, int offset) {
        LongSit entity = new LongSit();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LongSit entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.dId = cursor.getLong(offset + 1);
        entity.startHour = cursor.getInt(offset + 2);
        entity.startMinute = cursor.getInt(offset + 3);
        entity.endHour = cursor.getInt(offset + 4);
        entity.endMinute = cursor.getInt(offset + 5);
        entity.interval = cursor.getInt(offset + 6);
        entity.repetitions = cursor.getInt(offset + 7);
        entity.onOff = cursor.getShort(offset + 8) != 0;
        entity.weeks = decode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected Long updateKeyAfterInsert(LongSit entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(LongSit entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    private static String encode(boolean[] values) {
        if (values == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (boolean b : values) {
            sb.append(b ? '1' : '0');
        }
        return sb.toString();
    }

    private static boolean[] decode(String s) {
        if (s == null) {
            return null;
        }
        boolean[] values = new boolean[s.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = s.charAt(i) == '1';
        }
        return values;
    }
}
