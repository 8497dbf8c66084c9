/*
 * Each flag is a public boolean that defaults to false, and callDelayTime defaults to 0. Only some
 * fields have a getter and setter; the others are read or written straight through the public
 * field. The field names are kept exactly as they stand, mixed case included, because where the
 * JSON is built from field names, renaming one would leave values saved earlier unread.
 */
package com.vallelia.veryfitpro.data.database.bean;

/**
 * Which apps may forward their notifications to the watch, saved as JSON in the preferences.
 */
public class NoticeOnOff {
    /**
     * CalendaronOff and calendarOnOff further down are two separate fields with their own accessor
     * pairs. Setting one does not change the other, so callers must pick the same spelling on read
     * and write.
     */
    public boolean CalendaronOff;
    public boolean EmailonOff;
    public boolean MsgonOff;
    public boolean WxonOff;
    public boolean QQonOff;
    /**
     * WeiboonOff has no getter or setter and is only reachable as a public field.
     */
    public boolean WeiboonOff;
    public boolean FacebookonOff;
    public boolean TwitteronOff;
    public boolean WhatsapponOff;
    public boolean WhatsBusinessapponOff;
    public boolean MessengeronOff;
    public boolean InstagramonOff;
    public boolean LinkedinonOff;
    public boolean CallonOff;
    /**
     * From skype through snapchatOnOff, each flag has a setter but no getter, so its value is read
     * straight from the field.
     */
    public boolean skype;
    public boolean lineOnOff;
    public boolean viberOnOff;
    public boolean kakaoTalkOnOff;
    public boolean vKontakteOnOff;
    public boolean gmailOnOff;
    public boolean outLookOnOff;
    public boolean snapchatOnOff;
    /**
     * slackOnOff, chatworkOnOff and telegramOnOff have neither getter nor setter and are only
     * reachable as fields.
     */
    public boolean slackOnOff;
    public boolean chatworkOnOff;
    public boolean telegramOnOff;
    public boolean tublrOnOff;
    public boolean youtubeOnOff;
    public boolean pinterestOnOff;
    public boolean yahooOnOff;
    public boolean calendarOnOff;
    public boolean allAppOff;
    /**
     * callDelayTime has no accessors and no unit or range is set here; it stays 0 unless written
     * directly.
     */
    public int callDelayTime;

    public boolean isAllAppOff() {
        return allAppOff;
    }

    public boolean isCalendarOnOff() {
        return calendarOnOff;
    }

    /**
     * Differs from isCalendarOnOff above only in letter case and returns the other calendar field.
     */
    public boolean isCalendaronOff() {
        return CalendaronOff;
    }

    public boolean isCallonOff() {
        return CallonOff;
    }

    public boolean isEmailonOff() {
        return EmailonOff;
    }

    public boolean isFacebookonOff() {
        return FacebookonOff;
    }

    public boolean isInstagramonOff() {
        return InstagramonOff;
    }

    public boolean isLinkedinonOff() {
        return LinkedinonOff;
    }

    public boolean isMessengeronOff() {
        return MessengeronOff;
    }

    public boolean isMsgonOff() {
        return MsgonOff;
    }

    public boolean isPinterestOnOff() {
        return pinterestOnOff;
    }

    public boolean isQQonOff() {
        return QQonOff;
    }

    public boolean isTublrOnOff() {
        return tublrOnOff;
    }

    public boolean isTwitteronOff() {
        return TwitteronOff;
    }

    public boolean isWhatsBusinessapponOff() {
        return WhatsBusinessapponOff;
    }

    public boolean isWhatsapponOff() {
        return WhatsapponOff;
    }

    public boolean isWxonOff() {
        return WxonOff;
    }

    public boolean isYahooOnOff() {
        return yahooOnOff;
    }

    public boolean isYoutubeOnOff() {
        return youtubeOnOff;
    }

    public void setAllAppOff(boolean allAppOff) {
        this.allAppOff = allAppOff;
    }

    public void setCalendarOnOff(boolean calendarOnOff) {
        this.calendarOnOff = calendarOnOff;
    }

    public void setCalendaronOff(boolean CalendaronOff) {
        this.CalendaronOff = CalendaronOff;
    }

    public void setCallonOff(boolean CallonOff) {
        this.CallonOff = CallonOff;
    }

    public void setEmailonOff(boolean EmailonOff) {
        this.EmailonOff = EmailonOff;
    }

    public void setFacebookonOff(boolean FacebookonOff) {
        this.FacebookonOff = FacebookonOff;
    }

    public void setGmailOnOff(boolean gmailOnOff) {
        this.gmailOnOff = gmailOnOff;
    }

    public void setInstagramonOff(boolean InstagramonOff) {
        this.InstagramonOff = InstagramonOff;
    }

    public void setKakaoTalkOnOff(boolean kakaoTalkOnOff) {
        this.kakaoTalkOnOff = kakaoTalkOnOff;
    }

    public void setLineOnOff(boolean lineOnOff) {
        this.lineOnOff = lineOnOff;
    }

    public void setLinkedinonOff(boolean LinkedinonOff) {
        this.LinkedinonOff = LinkedinonOff;
    }

    public void setMessengeronOff(boolean MessengeronOff) {
        this.MessengeronOff = MessengeronOff;
    }

    public void setMsgonOff(boolean MsgonOff) {
        this.MsgonOff = MsgonOff;
    }

    public void setOutLookOnOff(boolean outLookOnOff) {
        this.outLookOnOff = outLookOnOff;
    }

    public void setPinterestOnOff(boolean pinterestOnOff) {
        this.pinterestOnOff = pinterestOnOff;
    }

    public void setQQonOff(boolean QQonOff) {
        this.QQonOff = QQonOff;
    }

    public void setSkype(boolean skype) {
        this.skype = skype;
    }

    public void setSnapchatOnOff(boolean snapchatOnOff) {
        this.snapchatOnOff = snapchatOnOff;
    }

    public void setTublrOnOff(boolean tublrOnOff) {
        this.tublrOnOff = tublrOnOff;
    }

    public void setTwitteronOff(boolean TwitteronOff) {
        this.TwitteronOff = TwitteronOff;
    }

    public void setViberOnOff(boolean viberOnOff) {
        this.viberOnOff = viberOnOff;
    }

    public void setWhatsBusinessapponOff(boolean WhatsBusinessapponOff) {
        this.WhatsBusinessapponOff = WhatsBusinessapponOff;
    }

    public void setWhatsapponOff(boolean WhatsapponOff) {
        this.WhatsapponOff = WhatsapponOff;
    }

    public void setWxonOff(boolean WxonOff) {
        this.WxonOff = WxonOff;
    }

    public void setYahooOnOff(boolean yahooOnOff) {
        this.yahooOnOff = yahooOnOff;
    }

    public void setYoutubeOnOff(boolean youtubeOnOff) {
        this.youtubeOnOff = youtubeOnOff;
    }

    /**
     * The lowercase v after "set" follows the field name vKontakteOnOff.
     */
    public void setvKontakteOnOff(boolean vKontakteOnOff) {
        this.vKontakteOnOff = vKontakteOnOff;
    }
}
