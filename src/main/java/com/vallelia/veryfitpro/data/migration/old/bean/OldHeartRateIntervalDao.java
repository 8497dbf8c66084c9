/*
 * Maps OldHeartRateInterval objects to rows of the HEART_RATE_INTERVAL SQLite table through
 * greenDAO's AbstractDao, using a nullable auto-increment Long id as the key and five integer
 * columns. Four places describe one shared column sequence: the Properties ordinals, the column
 * order in createTable, the 1-based bind indexes in bindValues and the 0-based cursor offsets in
 * readEntity. A column added or moved must be changed in all four at once. On insert, greenDAO
 * binds the entity, runs the statement and hands the new row id to updateKeyAfterInsert, which
 * stores it on the entity.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.vallelia.veryfitpro.common.bean.DaoSession;

/**
 * DAO for table "HEART_RATE_INTERVAL".
 */
public class OldHeartRateIntervalDao extends AbstractDao<OldHeartRateInterval, Long> {

    /**
     * Table name as written in the SQL below; createTable and dropTable hardcode the same literal,
     * so a rename must touch all three.
     */
    public static final String TABLENAME = "HEART_RATE_INTERVAL";

    /**
     * Properties of entity OldHeartRateInterval.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries ordinal, Java type, field name, primary-key flag and column name.
         * Ordinal n is cursor column offset+n and statement bind index n+1, so Id at ordinal 0
         * binds at index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        public final static Property LimintThreshold = new Property(2, int.class, "limintThreshold", false, "LIMINT_THRESHOLD");
        public final static Property AerobicThreshold = new Property(3, int.class, "aerobicThreshold", false, "AEROBIC_THRESHOLD");
        public final static Property BurnFatThreshold = new Property(4, int.class, "burnFatThreshold", false, "BURN_FAT_THRESHOLD");
        public final static Property MaxValue = new Property(5, int.class, "maxValue", false, "MAX_VALUE");
    }


    public OldHeartRateIntervalDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession on to AbstractDao; the single-argument constructor above calls super
     * without one.
     */
    public OldHeartRateIntervalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id may hold NULL; every other column is NOT NULL, matching the primitive long and
        // int types declared in Properties that bindValues binds without a null check.
        db.execSQL("CREATE TABLE " + constraint + "\"HEART_RATE_INTERVAL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"D_ID\" INTEGER NOT NULL ," + // 1: dId
                "\"LIMINT_THRESHOLD\" INTEGER NOT NULL ," + // 2: limintThreshold
                "\"AEROBIC_THRESHOLD\" INTEGER NOT NULL ," + // 3: aerobicThreshold
                "\"BURN_FAT_THRESHOLD\" INTEGER NOT NULL ," + // 4: burnFatThreshold
                "\"MAX_VALUE\" INTEGER NOT NULL );"); // 5: maxValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error
        // instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEART_RATE_INTERVAL\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity for an insert or update through greenDAO's Database abstraction; the
     * SQLiteStatement overload below must bind the same values to the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OldHeartRateInterval entity) {
        // Clearing first keeps values from an earlier use of the statement out of this one: when
        // id is null, slot 1 stays NULL, and SQLite then assigns the next AUTOINCREMENT row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind index is the Property ordinal plus one: dId (ordinal 1) goes to index 2, maxValue
        // (ordinal 5) to index 6.
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getLimintThreshold());
        stmt.bindLong(4, entity.getAerobicThreshold());
        stmt.bindLong(5, entity.getBurnFatThreshold());
        stmt.bindLong(6, entity.getMaxValue());
    }

    /**
     * Same column-to-index mapping as the DatabaseStatement overload, written against Android's
     * SQLiteStatement directly.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OldHeartRateInterval entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getLimintThreshold());
        stmt.bindLong(4, entity.getAerobicThreshold());
        stmt.bindLong(5, entity.getBurnFatThreshold());
        stmt.bindLong(6, entity.getMaxValue());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so rows that carry other
        // columns first can still be read; a NULL _id gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldHeartRateInterval readEntity(Cursor cursor, int offset) {
        // Arguments go to the constructor positionally as offset+0 through offset+5, so their
        // order must match both the constructor's parameters and the table's columns; only dId is
        // read as long, the rest as int.
        OldHeartRateInterval entity = new OldHeartRateInterval( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dId
            cursor.getInt(offset + 2), // limintThreshold
            cursor.getInt(offset + 3), // aerobicThreshold
            cursor.getInt(offset + 4), // burnFatThreshold
            cursor.getInt(offset + 5) // maxValue
        );
        return entity;
    }
     
    /**
     * Refills an existing instance instead of creating one, reading the same six columns in the
     * same order as the constructor-based overload.
     */
    @Override
    public void readEntity(Cursor cursor, OldHeartRateInterval entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDId(cursor.getLong(offset + 1));
        entity.setLimintThreshold(cursor.getInt(offset + 2));
        entity.setAerobicThreshold(cursor.getInt(offset + 3));
        entity.setBurnFatThreshold(cursor.getInt(offset + 4));
        entity.setMaxValue(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OldHeartRateInterval entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it makes hasKey true afterwards, so
        // later updates and deletes address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldHeartRateInterval entity) {
        // A null entity yields a null key instead of an exception; hasKey below has no such guard
        // and needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldHeartRateInterval entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells greenDAO the entity may be changed after creation, which the id
     * write-back in updateKeyAfterInsert and the in-place readEntity depend on.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
