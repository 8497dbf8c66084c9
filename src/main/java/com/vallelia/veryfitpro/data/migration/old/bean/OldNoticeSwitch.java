/*
 * Holds one NOTICE_ON_OFF row: a nullable auto-increment id, a dId and thirteen boolean switches.
 * Each switch is a public field with its own getter and setter pair. OldNoticeSwitchDao maps every
 * switch to its own INTEGER column, binding 1 or 0 and reading any non-zero value back as true. A
 * freshly built instance with the no-argument constructor has every switch false and a null id.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;


@Entity(nameInDb = "NOTICE_ON_OFF")
public class OldNoticeSwitch {

    /**
     * Null until insertion, when the DAO writes SQLite's new row id here; that null is what hasKey
     * tests.
     */
    @Id(autoincrement = true)
    public Long id;
    /**
     * Stored in D_ID as a NOT NULL integer; no relation to other tables is enforced in this code.
     */
    public long dId;
    /**
     * The switch fields start with a capital letter, and their getters, setters and the DAO's
     * Property names repeat that exact spelling. Renaming one here means changing the matching
     * calls in OldNoticeSwitchDao as well.
     */
    public boolean CalendaronOff;
    public boolean EmailonOff;
    public boolean MsgonOff;
    public boolean WxonOff;
    public boolean QQonOff;
    public boolean WeiboonOff;
    public boolean FacebookonOff;
    public boolean TwitteronOff;
    public boolean WhatsapponOff;
    public boolean MessengeronOff;
    public boolean InstagramonOff;
    public boolean LinkedinonOff;
    public boolean CallonOff;

    /**
     * Fifteen positional parameters, thirteen of them boolean. OldNoticeSwitchDao.readEntity
     * passes offset+2 as CalendaronOff through offset+14 as CallonOff, so swapping two boolean
     * parameters still compiles but crosses two switches.
     */
    public OldNoticeSwitch(Long id, long dId, boolean CalendaronOff, boolean EmailonOff, boolean MsgonOff, boolean WxonOff, boolean QQonOff, boolean WeiboonOff, boolean FacebookonOff, boolean TwitteronOff, boolean WhatsapponOff, boolean MessengeronOff, boolean InstagramonOff, boolean LinkedinonOff, boolean CallonOff) {
        this.id = id;
        this.dId = dId;
        this.CalendaronOff = CalendaronOff;
        this.EmailonOff = EmailonOff;
        this.MsgonOff = MsgonOff;
        this.WxonOff = WxonOff;
        this.QQonOff = QQonOff;
        this.WeiboonOff = WeiboonOff;
        this.FacebookonOff = FacebookonOff;
        this.TwitteronOff = TwitteronOff;
        this.WhatsapponOff = WhatsapponOff;
        this.MessengeronOff = MessengeronOff;
        this.InstagramonOff = InstagramonOff;
        this.LinkedinonOff = LinkedinonOff;
        this.CallonOff = CallonOff;
    }

    /**
     * Leaves id null and all thirteen switches false; the DAO's in-place readEntity can fill it
     * from a row.
     */
    public OldNoticeSwitch() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDId() {
        return this.dId;
    }

    public void setDId(long dId) {
        this.dId = dId;
    }

    public boolean getCalendaronOff() {
        return this.CalendaronOff;
    }

    public void setCalendaronOff(boolean CalendaronOff) {
        this.CalendaronOff = CalendaronOff;
    }

    public boolean getEmailonOff() {
        return this.EmailonOff;
    }

    public void setEmailonOff(boolean EmailonOff) {
        this.EmailonOff = EmailonOff;
    }

    public boolean getMsgonOff() {
        return this.MsgonOff;
    }

    public void setMsgonOff(boolean MsgonOff) {
        this.MsgonOff = MsgonOff;
    }

    public boolean getWxonOff() {
        return this.WxonOff;
    }

    public void setWxonOff(boolean WxonOff) {
        this.WxonOff = WxonOff;
    }

    public boolean getQQonOff() {
        return this.QQonOff;
    }

    public void setQQonOff(boolean QQonOff) {
        this.QQonOff = QQonOff;
    }

    public boolean getWeiboonOff() {
        return this.WeiboonOff;
    }

    public void setWeiboonOff(boolean WeiboonOff) {
        this.WeiboonOff = WeiboonOff;
    }

    public boolean getFacebookonOff() {
        return this.FacebookonOff;
    }

    public void setFacebookonOff(boolean FacebookonOff) {
        this.FacebookonOff = FacebookonOff;
    }

    public boolean getTwitteronOff() {
        return this.TwitteronOff;
    }

    public void setTwitteronOff(boolean TwitteronOff) {
        this.TwitteronOff = TwitteronOff;
    }

    public boolean getWhatsapponOff() {
        return this.WhatsapponOff;
    }

    public void setWhatsapponOff(boolean WhatsapponOff) {
        this.WhatsapponOff = WhatsapponOff;
    }

    public boolean getMessengeronOff() {
        return this.MessengeronOff;
    }

    public void setMessengeronOff(boolean MessengeronOff) {
        this.MessengeronOff = MessengeronOff;
    }

    public boolean getInstagramonOff() {
        return this.InstagramonOff;
    }

    public void setInstagramonOff(boolean InstagramonOff) {
        this.InstagramonOff = InstagramonOff;
    }

    public boolean getLinkedinonOff() {
        return this.LinkedinonOff;
    }

    public void setLinkedinonOff(boolean LinkedinonOff) {
        this.LinkedinonOff = LinkedinonOff;
    }

    public boolean getCallonOff() {
        return this.CallonOff;
    }

    public void setCallonOff(boolean CallonOff) {
        this.CallonOff = CallonOff;
    }
}
