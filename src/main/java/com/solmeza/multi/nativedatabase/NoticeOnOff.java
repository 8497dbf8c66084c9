/*
 * Holds one device's notification switches as plain booleans, keyed by a device id. Some switches
 * are public fields that callers read and write directly. The rest are private fields reached only
 * through get/set pairs, and only those private ones are filled by the full constructor. Every
 * boolean starts false and the id starts at 0 until a constructor or setter assigns them. The
 * class itself has no logic, persistence or validation; it only carries the values between
 * callers.
 */
package com.solmeza.multi.nativedatabase;

public class NoticeOnOff {

    /**
     * These public switches have no accessors and are set by none of the constructors, so on a new
     * instance each one reads false until a caller assigns it directly.
     */
    public boolean notice_slack;
    public boolean notice_chatwork;
    public boolean gmailOnOff;
    public boolean outLookOnOff;


    /**
     * Like the group above, these public switches are assigned only from outside the class; a copy
     * made through the full constructor leaves them all false.
     */
    public boolean lineOnOff;
    public boolean viberOnOff;
    public boolean snapchatOnOff;
    public boolean Telegram;
    public boolean skype;
    public boolean vKontakteOnOff;
    public boolean kakaoTalkOnOff;

    // 设备ID
    private long dId;

    // 来电提醒消息提醒总开关
    private boolean CallonOff;

    // 短信消息开关
    private boolean MsgonOff;

    // 邮件应用开关
    private boolean EmailonOff;

    // 微信应用开关
    private boolean WxonOff;

    // QQ应用开关
    private boolean QQonOff;

    // 微博应用提醒开关
    private boolean WeiboonOff;

    // Facebook应用开关
    private boolean FacebookonOff;

    // Twitter应用开关
    private boolean TwitteronOff;

    // WhatsApp应用开关
    private boolean WhatsapponOff;

    // Messenger应用开关
    private boolean MessengeronOff;

    // Instagram应用开关
    private boolean InstagramonOff;

    // Linkedin应用开关
    private boolean LinkedinonOff;

    // Calendar应用开关
    private boolean CalendaronOff;

    /**
     * Leaves dId at 0 and every switch false; callers fill the values afterwards through setters
     * or the public fields.
     */
    public NoticeOnOff() {
    }

    /**
     * Sets only the device id; every switch, private or public, stays false.
     */
    public NoticeOnOff(long dId) {
        this.dId = dId;
    }

    /**
     * Takes the id plus thirteen booleans by position, in the same order as the private fields are
     * declared. Swapping two arguments still compiles and silently stores the wrong switch.
     */
    public NoticeOnOff(long dId, boolean callonOff, boolean msgonOff, boolean emailonOff,
                       boolean wxonOff, boolean qQonOff, boolean weiboonOff, boolean facebookonOff,
                       boolean twitteronOff, boolean whatsapponOff, boolean messengeronOff,
                       boolean instagramonOff, boolean linkedinonOff, boolean calendaronOff) {
        super();
        this.dId = dId;
        CallonOff = callonOff;
        MsgonOff = msgonOff;
        EmailonOff = emailonOff;
        WxonOff = wxonOff;
        QQonOff = qQonOff;
        WeiboonOff = weiboonOff;
        FacebookonOff = facebookonOff;
        TwitteronOff = twitteronOff;
        WhatsapponOff = whatsapponOff;
        MessengeronOff = messengeronOff;
        InstagramonOff = instagramonOff;
        LinkedinonOff = linkedinonOff;
        CalendaronOff = calendaronOff;
    }

    public long getDId() {
        return dId;
    }

    public void setDId(long dId) {
        this.dId = dId;
    }

    /**
     * Each get/set pair from here down reads or writes exactly one private switch, with no check
     * and no side effect.
     */
    public boolean getCallonOff() {
        return CallonOff;
    }

    public void setCallonOff(boolean callonOff) {
        CallonOff = callonOff;
    }

    public boolean getMsgonOff() {
        return MsgonOff;
    }

    public void setMsgonOff(boolean msgonOff) {
        MsgonOff = msgonOff;
    }

    public boolean getEmailonOff() {
        return EmailonOff;
    }

    public void setEmailonOff(boolean emailonOff) {
        EmailonOff = emailonOff;
    }

    public boolean getWxonOff() {
        return WxonOff;
    }

    public void setWxonOff(boolean wxonOff) {
        WxonOff = wxonOff;
    }

    public boolean getQQonOff() {
        return QQonOff;
    }

    public void setQQonOff(boolean qQonOff) {
        QQonOff = qQonOff;
    }

    public boolean getWeiboonOff() {
        return WeiboonOff;
    }

    public void setWeiboonOff(boolean weiboonOff) {
        WeiboonOff = weiboonOff;
    }

    public boolean getFacebookonOff() {
        return FacebookonOff;
    }

    public void setFacebookonOff(boolean facebookonOff) {
        FacebookonOff = facebookonOff;
    }

    public boolean getTwitteronOff() {
        return TwitteronOff;
    }

    public void setTwitteronOff(boolean twitteronOff) {
        TwitteronOff = twitteronOff;
    }

    public boolean getWhatsapponOff() {
        return WhatsapponOff;
    }

    public void setWhatsapponOff(boolean whatsapponOff) {
        WhatsapponOff = whatsapponOff;
    }

    public boolean getMessengeronOff() {
        return MessengeronOff;
    }

    public void setMessengeronOff(boolean messengeronOff) {
        MessengeronOff = messengeronOff;
    }

    public boolean getInstagramonOff() {
        return InstagramonOff;
    }

    public void setInstagramonOff(boolean instagramonOff) {
        InstagramonOff = instagramonOff;
    }

    public boolean getLinkedinonOff() {
        return LinkedinonOff;
    }

    public void setLinkedinonOff(boolean linkedinonOff) {
        LinkedinonOff = linkedinonOff;
    }

    public boolean getCalendaronOff() {
        return CalendaronOff;
    }

    public void setCalendaronOff(boolean calendaronOff) {
        CalendaronOff = calendaronOff;
    }

}
