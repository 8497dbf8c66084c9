/*
 * Maps OldNoticeSwitch objects to rows of the NOTICE_ON_OFF SQLite table through greenDAO's
 * AbstractDao. The key is a nullable auto-increment Long id, and each row carries a dId plus
 * thirteen boolean switch columns. The booleans are written as 1 or 0 and read back with getShort,
 * so only 0 counts as false. One column order is repeated in the Properties ordinals, the
 * createTable list, the bindValues indexes and the readEntity offsets. A switch added, removed or
 * moved must be changed in every one of those places, and in the entity's constructor. After an
 * insert, updateKeyAfterInsert puts the new row id on the entity.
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
 * DAO for table "NOTICE_ON_OFF".
 */
public class OldNoticeSwitchDao extends AbstractDao<OldNoticeSwitch, Long> {

    /**
     * Must stay equal to OldNoticeSwitch's nameInDb and to the literal table name in createTable
     * and dropTable.
     */
    public static final String TABLENAME = "NOTICE_ON_OFF";

    /**
     * Properties of entity OldNoticeSwitch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property records ordinal, Java type, field name, primary-key flag and column name,
         * for use in greenDAO query conditions.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DId = new Property(1, long.class, "dId", false, "D_ID");
        /**
         * Column names join the field name in upper case with an underscore before the final Off,
         * so CalendaronOff becomes CALENDARON_OFF; the same pattern runs through CallonOff.
         */
        public final static Property CalendaronOff = new Property(2, boolean.class, "CalendaronOff", false, "CALENDARON_OFF");
        public final static Property EmailonOff = new Property(3, boolean.class, "EmailonOff", false, "EMAILON_OFF");
        public final static Property MsgonOff = new Property(4, boolean.class, "MsgonOff", false, "MSGON_OFF");
        public final static Property WxonOff = new Property(5, boolean.class, "WxonOff", false, "WXON_OFF");
        /**
         * Ordinal n is cursor column offset+n and bind index n+1: QQonOff at ordinal 6 binds at
         * index 7, CallonOff at ordinal 14 at index 15.
         */
        public final static Property QQonOff = new Property(6, boolean.class, "QQonOff", false, "QQON_OFF");
        public final static Property WeiboonOff = new Property(7, boolean.class, "WeiboonOff", false, "WEIBOON_OFF");
        public final static Property FacebookonOff = new Property(8, boolean.class, "FacebookonOff", false, "FACEBOOKON_OFF");
        public final static Property TwitteronOff = new Property(9, boolean.class, "TwitteronOff", false, "TWITTERON_OFF");
        public final static Property WhatsapponOff = new Property(10, boolean.class, "WhatsapponOff", false, "WHATSAPPON_OFF");
        public final static Property MessengeronOff = new Property(11, boolean.class, "MessengeronOff", false, "MESSENGERON_OFF");
        public final static Property InstagramonOff = new Property(12, boolean.class, "InstagramonOff", false, "INSTAGRAMON_OFF");
        public final static Property LinkedinonOff = new Property(13, boolean.class, "LinkedinonOff", false, "LINKEDINON_OFF");
        public final static Property CallonOff = new Property(14, boolean.class, "CallonOff", false, "CALLON_OFF");
    }


    public OldNoticeSwitchDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Supplies the DaoSession to AbstractDao; the single-argument constructor above omits it.
     */
    public OldNoticeSwitchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeat creation into a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Fifteen columns; only _id may be NULL, and the thirteen switch columns are INTEGER NOT
        // NULL holding 1 or 0 as bound below.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTICE_ON_OFF\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT  ," + // 0: id
                "\"D_ID\" INTEGER NOT NULL ," + // 1: dId
                "\"CALENDARON_OFF\" INTEGER NOT NULL ," + // 2: CalendaronOff
                "\"EMAILON_OFF\" INTEGER NOT NULL ," + // 3: EmailonOff
                "\"MSGON_OFF\" INTEGER NOT NULL ," + // 4: MsgonOff
                "\"WXON_OFF\" INTEGER NOT NULL ," + // 5: WxonOff
                "\"QQON_OFF\" INTEGER NOT NULL ," + // 6: QQonOff
                "\"WEIBOON_OFF\" INTEGER NOT NULL ," + // 7: WeiboonOff
                "\"FACEBOOKON_OFF\" INTEGER NOT NULL ," + // 8: FacebookonOff
                "\"TWITTERON_OFF\" INTEGER NOT NULL ," + // 9: TwitteronOff
                "\"WHATSAPPON_OFF\" INTEGER NOT NULL ," + // 10: WhatsapponOff
                "\"MESSENGERON_OFF\" INTEGER NOT NULL ," + // 11: MessengeronOff
                "\"INSTAGRAMON_OFF\" INTEGER NOT NULL ," + // 12: InstagramonOff
                "\"LINKEDINON_OFF\" INTEGER NOT NULL ," + // 13: LinkedinonOff
                "\"CALLON_OFF\" INTEGER NOT NULL );"); // 14: CallonOff
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // If ifExists is false and the table is missing, SQLite raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTICE_ON_OFF\"";
        db.execSQL(sql);
    }

    /**
     * Binds an entity for insert or update through greenDAO's Database abstraction; the
     * SQLiteStatement overload below must match it index for index.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OldNoticeSwitch entity) {
        // Clearing drops values from any earlier use of the statement; a null id then leaves slot
        // 1 NULL so SQLite assigns the next AUTOINCREMENT id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // dId binds at index 2, one past its ordinal, like every column here.
        stmt.bindLong(2, entity.getDId());
        // Each switch is converted to 1L or 0L because SQLite has no boolean type; CalendaronOff
        // at ordinal 2 lands at index 3.
        stmt.bindLong(3, entity.getCalendaronOff() ? 1L: 0L);
        stmt.bindLong(4, entity.getEmailonOff() ? 1L: 0L);
        stmt.bindLong(5, entity.getMsgonOff() ? 1L: 0L);
        stmt.bindLong(6, entity.getWxonOff() ? 1L: 0L);
        stmt.bindLong(7, entity.getQQonOff() ? 1L: 0L);
        stmt.bindLong(8, entity.getWeiboonOff() ? 1L: 0L);
        stmt.bindLong(9, entity.getFacebookonOff() ? 1L: 0L);
        stmt.bindLong(10, entity.getTwitteronOff() ? 1L: 0L);
        stmt.bindLong(11, entity.getWhatsapponOff() ? 1L: 0L);
        stmt.bindLong(12, entity.getMessengeronOff() ? 1L: 0L);
        stmt.bindLong(13, entity.getInstagramonOff() ? 1L: 0L);
        stmt.bindLong(14, entity.getLinkedinonOff() ? 1L: 0L);
        // The last switch, CallonOff, binds at index 15, which equals the column count and marks
        // the final placeholder.
        stmt.bindLong(15, entity.getCallonOff() ? 1L: 0L);
    }

    /**
     * Identical mapping written against Android's SQLiteStatement; changing one overload without
     * the other makes the two write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OldNoticeSwitch entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDId());
        stmt.bindLong(3, entity.getCalendaronOff() ? 1L: 0L);
        stmt.bindLong(4, entity.getEmailonOff() ? 1L: 0L);
        stmt.bindLong(5, entity.getMsgonOff() ? 1L: 0L);
        stmt.bindLong(6, entity.getWxonOff() ? 1L: 0L);
        stmt.bindLong(7, entity.getQQonOff() ? 1L: 0L);
        stmt.bindLong(8, entity.getWeiboonOff() ? 1L: 0L);
        stmt.bindLong(9, entity.getFacebookonOff() ? 1L: 0L);
        stmt.bindLong(10, entity.getTwitteronOff() ? 1L: 0L);
        stmt.bindLong(11, entity.getWhatsapponOff() ? 1L: 0L);
        stmt.bindLong(12, entity.getMessengeronOff() ? 1L: 0L);
        stmt.bindLong(13, entity.getInstagramonOff() ? 1L: 0L);
        stmt.bindLong(14, entity.getLinkedinonOff() ? 1L: 0L);
        stmt.bindLong(15, entity.getCallonOff() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor, so rows that carry other
        // columns first can still be read; a NULL _id gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OldNoticeSwitch readEntity(Cursor cursor, int offset) {
        // Reads offset+0 through offset+14 into the constructor in parameter order. Each switch is
        // getShort(...) != 0, so a stored 1 or 2 reads true and only 0 reads false; a cursor
        // column of the wrong position flips the wrong switch without any error.
        OldNoticeSwitch entity = new OldNoticeSwitch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dId
            cursor.getShort(offset + 2) != 0, // CalendaronOff
            cursor.getShort(offset + 3) != 0, // EmailonOff
            cursor.getShort(offset + 4) != 0, // MsgonOff
            cursor.getShort(offset + 5) != 0, // WxonOff
            cursor.getShort(offset + 6) != 0, // QQonOff
            cursor.getShort(offset + 7) != 0, // WeiboonOff
            cursor.getShort(offset + 8) != 0, // FacebookonOff
            cursor.getShort(offset + 9) != 0, // TwitteronOff
            cursor.getShort(offset + 10) != 0, // WhatsapponOff
            cursor.getShort(offset + 11) != 0, // MessengeronOff
            cursor.getShort(offset + 12) != 0, // InstagramonOff
            cursor.getShort(offset + 13) != 0, // LinkedinonOff
            cursor.getShort(offset + 14) != 0 // CallonOff
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OldNoticeSwitch entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same offsets and
        // boolean rule as the constructor-based overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDId(cursor.getLong(offset + 1));
        // The boolean rule is the same as above: any non-zero value in the column sets the switch
        // to true.
        entity.setCalendaronOff(cursor.getShort(offset + 2) != 0);
        entity.setEmailonOff(cursor.getShort(offset + 3) != 0);
        entity.setMsgonOff(cursor.getShort(offset + 4) != 0);
        entity.setWxonOff(cursor.getShort(offset + 5) != 0);
        entity.setQQonOff(cursor.getShort(offset + 6) != 0);
        entity.setWeiboonOff(cursor.getShort(offset + 7) != 0);
        entity.setFacebookonOff(cursor.getShort(offset + 8) != 0);
        entity.setTwitteronOff(cursor.getShort(offset + 9) != 0);
        entity.setWhatsapponOff(cursor.getShort(offset + 10) != 0);
        entity.setMessengeronOff(cursor.getShort(offset + 11) != 0);
        entity.setInstagramonOff(cursor.getShort(offset + 12) != 0);
        entity.setLinkedinonOff(cursor.getShort(offset + 13) != 0);
        entity.setCallonOff(cursor.getShort(offset + 14) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OldNoticeSwitch entity, long rowId) {
        // rowId is the id SQLite gave the new row; writing it to the entity lets later updates and
        // deletes find that row and makes hasKey return true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OldNoticeSwitch entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OldNoticeSwitch entity) {
        // Unlike getKey, this dereferences the entity directly, so callers must pass a non-null
        // one; false means it has not been inserted.
        return entity.getId() != null;
    }

    /**
     * true tells greenDAO the entity may be modified after creation, as updateKeyAfterInsert and
     * the in-place readEntity do.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
