// Stand-in for the band SDK com.solmeza.multi (its missing part): the table of NoticeOnOff (written as greenDAO 2 would generate it)
package com.solmeza.multi.nativedatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class NoticeOnOffDao extends AbstractDao<NoticeOnOff, Long> {

    public static final String TABLENAME = "NOTICE_ON_OFF";

    public static class Properties {
        public final static Property DId = new Property(0, long.class, "dId", true, "D_ID");
        public final static Property Notice_slack = new Property(1, boolean.class, "notice_slack", false, "NOTICE_SLACK");
        public final static Property Notice_chatwork = new Property(2, boolean.class, "notice_chatwork", false, "NOTICE_CHATWORK");
        public final static Property GmailOnOff = new Property(3, boolean.class, "gmailOnOff", false, "GMAIL_ON_OFF");
        public final static Property OutLookOnOff = new Property(4, boolean.class, "outLookOnOff", false, "OUT_LOOK_ON_OFF");
        public final static Property LineOnOff = new Property(5, boolean.class, "lineOnOff", false, "LINE_ON_OFF");
        public final static Property ViberOnOff = new Property(6, boolean.class, "viberOnOff", false, "VIBER_ON_OFF");
        public final static Property SnapchatOnOff = new Property(7, boolean.class, "snapchatOnOff", false, "SNAPCHAT_ON_OFF");
        public final static Property Telegram = new Property(8, boolean.class, "Telegram", false, "TELEGRAM");
        public final static Property Skype = new Property(9, boolean.class, "skype", false, "SKYPE");
        public final static Property VKontakteOnOff = new Property(10, boolean.class, "vKontakteOnOff", false, "V_KONTAKTE_ON_OFF");
        public final static Property KakaoTalkOnOff = new Property(11, boolean.class, "kakaoTalkOnOff", false, "KAKAO_TALK_ON_OFF");
        public final static Property CallonOff = new Property(12, boolean.class, "CallonOff", false, "CALLON_OFF");
        public final static Property MsgonOff = new Property(13, boolean.class, "MsgonOff", false, "MSGON_OFF");
        public final static Property EmailonOff = new Property(14, boolean.class, "EmailonOff", false, "EMAILON_OFF");
        public final static Property WxonOff = new Property(15, boolean.class, "WxonOff", false, "WXON_OFF");
        public final static Property QQonOff = new Property(16, boolean.class, "QQonOff", false, "QQON_OFF");
        public final static Property WeiboonOff = new Property(17, boolean.class, "WeiboonOff", false, "WEIBOON_OFF");
        public final static Property FacebookonOff = new Property(18, boolean.class, "FacebookonOff", false, "FACEBOOKON_OFF");
        public final static Property TwitteronOff = new Property(19, boolean.class, "TwitteronOff", false, "TWITTERON_OFF");
        public final static Property WhatsapponOff = new Property(20, boolean.class, "WhatsapponOff", false, "WHATSAPPON_OFF");
        public final static Property MessengeronOff = new Property(21, boolean.class, "MessengeronOff", false, "MESSENGERON_OFF");
        public final static Property InstagramonOff = new Property(22, boolean.class, "InstagramonOff", false, "INSTAGRAMON_OFF");
        public final static Property LinkedinonOff = new Property(23, boolean.class, "LinkedinonOff", false, "LINKEDINON_OFF");
        public final static Property CalendaronOff = new Property(24, boolean.class, "CalendaronOff", false, "CALENDARON_OFF");
    }

    public NoticeOnOffDao(DaoConfig config) {
        super(config);
    }

    public NoticeOnOffDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTICE_ON_OFF\" (" +
                "\"D_ID\" INTEGER PRIMARY KEY,"
                + "\"NOTICE_SLACK\" INTEGER NOT NULL,"
                + "\"NOTICE_CHATWORK\" INTEGER NOT NULL,"
                + "\"GMAIL_ON_OFF\" INTEGER NOT NULL,"
                + "\"OUT_LOOK_ON_OFF\" INTEGER NOT NULL,"
                + "\"LINE_ON_OFF\" INTEGER NOT NULL,"
                + "\"VIBER_ON_OFF\" INTEGER NOT NULL,"
                + "\"SNAPCHAT_ON_OFF\" INTEGER NOT NULL,"
                + "\"TELEGRAM\" INTEGER NOT NULL,"
                + "\"SKYPE\" INTEGER NOT NULL,"
                + "\"V_KONTAKTE_ON_OFF\" INTEGER NOT NULL,"
                + "\"KAKAO_TALK_ON_OFF\" INTEGER NOT NULL,"
                + "\"CALLON_OFF\" INTEGER NOT NULL,"
                + "\"MSGON_OFF\" INTEGER NOT NULL,"
                + "\"EMAILON_OFF\" INTEGER NOT NULL,"
                + "\"WXON_OFF\" INTEGER NOT NULL,"
                + "\"QQON_OFF\" INTEGER NOT NULL,"
                + "\"WEIBOON_OFF\" INTEGER NOT NULL,"
                + "\"FACEBOOKON_OFF\" INTEGER NOT NULL,"
                + "\"TWITTERON_OFF\" INTEGER NOT NULL,"
                + "\"WHATSAPPON_OFF\" INTEGER NOT NULL,"
                + "\"MESSENGERON_OFF\" INTEGER NOT NULL,"
                + "\"INSTAGRAMON_OFF\" INTEGER NOT NULL,"
                + "\"LINKEDINON_OFF\" INTEGER NOT NULL,"
                + "\"CALENDARON_OFF\" INTEGER NOT NULL);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTICE_ON_OFF\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, NoticeOnOff entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getDId());
        stmt.bindLong(2, entity.notice_slack ? 1L : 0L);
        stmt.bindLong(3, entity.notice_chatwork ? 1L : 0L);
        stmt.bindLong(4, entity.gmailOnOff ? 1L : 0L);
        stmt.bindLong(5, entity.outLookOnOff ? 1L : 0L);
        stmt.bindLong(6, entity.lineOnOff ? 1L : 0L);
        stmt.bindLong(7, entity.viberOnOff ? 1L : 0L);
        stmt.bindLong(8, entity.snapchatOnOff ? 1L : 0L);
        stmt.bindLong(9, entity.Telegram ? 1L : 0L);
        stmt.bindLong(10, entity.skype ? 1L : 0L);
        stmt.bindLong(11, entity.vKontakteOnOff ? 1L : 0L);
        stmt.bindLong(12, entity.kakaoTalkOnOff ? 1L : 0L);
        stmt.bindLong(13, entity.getCallonOff() ? 1L : 0L);
        stmt.bindLong(14, entity.getMsgonOff() ? 1L : 0L);
        stmt.bindLong(15, entity.getEmailonOff() ? 1L : 0L);
        stmt.bindLong(16, entity.getWxonOff() ? 1L : 0L);
        stmt.bindLong(17, entity.getQQonOff() ? 1L : 0L);
        stmt.bindLong(18, entity.getWeiboonOff() ? 1L : 0L);
        stmt.bindLong(19, entity.getFacebookonOff() ? 1L : 0L);
        stmt.bindLong(20, entity.getTwitteronOff() ? 1L : 0L);
        stmt.bindLong(21, entity.getWhatsapponOff() ? 1L : 0L);
        stmt.bindLong(22, entity.getMessengeronOff() ? 1L : 0L);
        stmt.bindLong(23, entity.getInstagramonOff() ? 1L : 0L);
        stmt.bindLong(24, entity.getLinkedinonOff() ? 1L : 0L);
        stmt.bindLong(25, entity.getCalendaronOff() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset);
    }

    @Override
    public NoticeOnOff readEntity(Cursor cursor, int offset) {
        NoticeOnOff entity = new NoticeOnOff();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NoticeOnOff entity, int offset) {
        entity.setDId(cursor.getLong(offset + 0));
        entity.notice_slack = cursor.getShort(offset + 1) != 0;
        entity.notice_chatwork = cursor.getShort(offset + 2) != 0;
        entity.gmailOnOff = cursor.getShort(offset + 3) != 0;
        entity.outLookOnOff = cursor.getShort(offset + 4) != 0;
        entity.lineOnOff = cursor.getShort(offset + 5) != 0;
        entity.viberOnOff = cursor.getShort(offset + 6) != 0;
        entity.snapchatOnOff = cursor.getShort(offset + 7) != 0;
        entity.Telegram = cursor.getShort(offset + 8) != 0;
        entity.skype = cursor.getShort(offset + 9) != 0;
        entity.vKontakteOnOff = cursor.getShort(offset + 10) != 0;
        entity.kakaoTalkOnOff = cursor.getShort(offset + 11) != 0;
        entity.setCallonOff(cursor.getShort(offset + 12) != 0);
        entity.setMsgonOff(cursor.getShort(offset + 13) != 0);
        entity.setEmailonOff(cursor.getShort(offset + 14) != 0);
        entity.setWxonOff(cursor.getShort(offset + 15) != 0);
        entity.setQQonOff(cursor.getShort(offset + 16) != 0);
        entity.setWeiboonOff(cursor.getShort(offset + 17) != 0);
        entity.setFacebookonOff(cursor.getShort(offset + 18) != 0);
        entity.setTwitteronOff(cursor.getShort(offset + 19) != 0);
        entity.setWhatsapponOff(cursor.getShort(offset + 20) != 0);
        entity.setMessengeronOff(cursor.getShort(offset + 21) != 0);
        entity.setInstagramonOff(cursor.getShort(offset + 22) != 0);
        entity.setLinkedinonOff(cursor.getShort(offset + 23) != 0);
        entity.setCalendaronOff(cursor.getShort(offset + 24) != 0);
    }

    @Override
    protected Long updateKeyAfterInsert(NoticeOnOff entity, long rowId) {
        return entity.getDId();
    }

    @Override
    public Long getKey(NoticeOnOff entity) {
        return entity != null ? (Long) entity.getDId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
