/*
 * Maps ProBodyData objects to and from rows of PRO_BODY_DATA for greenDAO's AbstractDao, which
 * calls these hooks when it inserts, updates, loads or looks up keys. bindValues writes the
 * fourteen fields into statement parameters 1 to 14. readEntity reads the same fourteen columns
 * from a cursor, starting at a caller-given offset. updateKeyAfterInsert then hands the new row id
 * back to the entity. Properties ordinals, CREATE TABLE order, bind indexes and cursor offsets
 * share one sequence, so adding, removing or reordering a column must touch every one of them.
 */
package com.vallelia.veryfitpro.data.database.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.vallelia.veryfitpro.common.bean.DaoSession;

/**
 * DAO for table "PRO_BODY_DATA".
 */
public class ProBodyDataDao extends AbstractDao<ProBodyData, Long> {

    public static final String TABLENAME = "PRO_BODY_DATA";

    /**
     * Properties of entity ProBodyData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks _id as the primary key. Each ordinal equals that
         * column's position in the table and its offset in readEntity.
         */
        public final static Property BodyDataId = new Property(0, Long.class, "bodyDataId", true, "_id");
        public final static Property Year = new Property(1, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(2, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(3, int.class, "day", false, "DAY");
        public final static Property Hour = new Property(4, int.class, "hour", false, "HOUR");
        public final static Property Minute = new Property(5, int.class, "minute", false, "MINUTE");
        public final static Property Second = new Property(6, int.class, "second", false, "SECOND");
        public final static Property Bmi = new Property(7, float.class, "bmi", false, "BMI");
        public final static Property Fat = new Property(8, float.class, "fat", false, "FAT");
        public final static Property VisceralFat = new Property(9, float.class, "visceralFat", false, "VISCERAL_FAT");
        public final static Property Water = new Property(10, float.class, "water", false, "WATER");
        public final static Property Protein = new Property(11, float.class, "protein", false, "PROTEIN");
        public final static Property Bone = new Property(12, float.class, "bone", false, "BONE");
        /**
         * Ordinal 13 is the last column, so readEntity reads it at offset+13 and bindValues binds
         * it as parameter 14.
         */
        public final static Property Date = new Property(13, long.class, "date", false, "DATE");
    }


    public ProBodyDataDao(DaoConfig config) {
        super(config);
    }
    
    public ProBodyDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so repeating it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is NOT NULL, which matches the primitive fields. Those always
        // hold a value, 0 by default, so no insert binds NULL to them.
        db.execSQL("CREATE TABLE " + constraint + "\"PRO_BODY_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: bodyDataId
                "\"YEAR\" INTEGER NOT NULL ," + // 1: year
                "\"MONTH\" INTEGER NOT NULL ," + // 2: month
                "\"DAY\" INTEGER NOT NULL ," + // 3: day
                "\"HOUR\" INTEGER NOT NULL ," + // 4: hour
                "\"MINUTE\" INTEGER NOT NULL ," + // 5: minute
                "\"SECOND\" INTEGER NOT NULL ," + // 6: second
                "\"BMI\" REAL NOT NULL ," + // 7: bmi
                "\"FAT\" REAL NOT NULL ," + // 8: fat
                "\"VISCERAL_FAT\" REAL NOT NULL ," + // 9: visceralFat
                "\"WATER\" REAL NOT NULL ," + // 10: water
                "\"PROTEIN\" REAL NOT NULL ," + // 11: protein
                "\"BONE\" REAL NOT NULL ," + // 12: bone
                "\"DATE\" INTEGER NOT NULL );"); // 13: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is missing; true makes that a
        // no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRO_BODY_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProBodyData entity) {
        // When a statement is reused, clearing first makes a null id bind as NULL. Otherwise the
        // value left by the previous entity would stay bound.
        stmt.clearBindings();
 
        Long bodyDataId = entity.getBodyDataId();
        // A null id leaves parameter 1 as NULL, so the AUTOINCREMENT column assigns the id, for
        // example 42 when 41 is the largest ever used.
        if (bodyDataId != null) {
            stmt.bindLong(1, bodyDataId);
        }
        // Statement parameters start at 1 while ordinals start at 0, so ordinal n binds at n+1:
        // year, ordinal 1, goes to parameter 2.
        stmt.bindLong(2, entity.getYear());
        stmt.bindLong(3, entity.getMonth());
        stmt.bindLong(4, entity.getDay());
        stmt.bindLong(5, entity.getHour());
        stmt.bindLong(6, entity.getMinute());
        stmt.bindLong(7, entity.getSecond());
        // Float readings are widened to double for the REAL column, so 0.5f is stored as exactly
        // 0.5.
        stmt.bindDouble(8, entity.getBmi());
        stmt.bindDouble(9, entity.getFat());
        stmt.bindDouble(10, entity.getVisceralFat());
        stmt.bindDouble(11, entity.getWater());
        stmt.bindDouble(12, entity.getProtein());
        stmt.bindDouble(13, entity.getBone());
        stmt.bindLong(14, entity.getDate());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProBodyData entity) {
        // Binds the same values as the DatabaseStatement version, but for the platform
        // SQLiteStatement; both must change together.
        stmt.clearBindings();
 
        Long bodyDataId = entity.getBodyDataId();
        if (bodyDataId != null) {
            stmt.bindLong(1, bodyDataId);
        }
        stmt.bindLong(2, entity.getYear());
        stmt.bindLong(3, entity.getMonth());
        stmt.bindLong(4, entity.getDay());
        stmt.bindLong(5, entity.getHour());
        stmt.bindLong(6, entity.getMinute());
        stmt.bindLong(7, entity.getSecond());
        stmt.bindDouble(8, entity.getBmi());
        stmt.bindDouble(9, entity.getFat());
        stmt.bindDouble(10, entity.getVisceralFat());
        stmt.bindDouble(11, entity.getWater());
        stmt.bindDouble(12, entity.getProtein());
        stmt.bindDouble(13, entity.getBone());
        stmt.bindLong(14, entity.getDate());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset+0, and a SQL NULL gives a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProBodyData readEntity(Cursor cursor, int offset) {
        // Arguments are positional. With offset 2, _id comes from column 2, YEAR from 3 and DATE
        // from 15.
        ProBodyData entity = new ProBodyData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // bodyDataId
            cursor.getInt(offset + 1), // year
            cursor.getInt(offset + 2), // month
            cursor.getInt(offset + 3), // day
            cursor.getInt(offset + 4), // hour
            cursor.getInt(offset + 5), // minute
            cursor.getInt(offset + 6), // second
            cursor.getFloat(offset + 7), // bmi
            cursor.getFloat(offset + 8), // fat
            cursor.getFloat(offset + 9), // visceralFat
            cursor.getFloat(offset + 10), // water
            cursor.getFloat(offset + 11), // protein
            cursor.getFloat(offset + 12), // bone
            cursor.getLong(offset + 13) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProBodyData entity, int offset) {
        // Refills an existing object in place, using the same offsets as the constructor path.
        entity.setBodyDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setYear(cursor.getInt(offset + 1));
        entity.setMonth(cursor.getInt(offset + 2));
        entity.setDay(cursor.getInt(offset + 3));
        entity.setHour(cursor.getInt(offset + 4));
        entity.setMinute(cursor.getInt(offset + 5));
        entity.setSecond(cursor.getInt(offset + 6));
        entity.setBmi(cursor.getFloat(offset + 7));
        entity.setFat(cursor.getFloat(offset + 8));
        entity.setVisceralFat(cursor.getFloat(offset + 9));
        entity.setWater(cursor.getFloat(offset + 10));
        entity.setProtein(cursor.getFloat(offset + 11));
        entity.setBone(cursor.getFloat(offset + 12));
        entity.setDate(cursor.getLong(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProBodyData entity, long rowId) {
        // Storing the row id lets later updates or deletes of this same object reach its row.
        entity.setBodyDataId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProBodyData entity) {
        if(entity != null) {
            return entity.getBodyDataId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProBodyData entity) {
        // An entity without an id counts as not yet stored.
        return entity.getBodyDataId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
