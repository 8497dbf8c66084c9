/*
 * Keeps per-app notification switches in two stores: key-value preferences through SPUtils, and a
 * database row through DBHelper keyed by the bound device id from ProtocolUtils. addNotice stamps
 * the bind id on the object, writes every switch to preferences and then saves the row. getNotice
 * loads the row for the current bind id and overwrites its switches with the preference values, so
 * preferences decide what callers see. removeNotice clears preference keys and deletes every
 * NoticeOnOff row through the DAO.
 */
package com.solmeza.multi.presenter;

import com.solmeza.multi.nativedatabase.DBHelper;
import com.solmeza.multi.nativedatabase.NoticeOnOff;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.SPUtils;

public class NoticePresenter {
    /**
     * Preference keys, one per switch; addNotice and getNotice must pair each field with the same
     * key or a flag would be read back into the wrong field.
     */
    private static final String VKontakte_KEY = "VKontakte_KEY";
    private static final String Skey_KEY = "Skey_KEY";
    private static final String Line_KEY = "Line_KEY";
    private static final String Viber_KEY = "Viber_KEY";
    private static final String KakaoTalk_KEY = "KakaoTalk_KEY";
    private static final String GMAIL_KEY = "GMAIL_KEY";
    private static final String OUTLOOK_KEY = "OUTLOOK_KEY";
    private static final String SNAPCHAT_KEY = "SNAPCHAT_KEY";
    private static final String TELEGRAM = "TELEGRAM";
    private static final String CHATWORK = "CHATWORK";
    private static final String SLACK = "SLACK";

    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();

    /**
     * Set and save software switches
     */
    public int addNotice(NoticeOnOff noticeOnOff) {
        // The bind id is set before saving so the row written below belongs to the currently bound
        // device, which is the id getNotice looks rows up by.
        noticeOnOff.setDId(protocolUtils.getBindId());
        SPUtils.put(VKontakte_KEY, noticeOnOff.vKontakteOnOff);
        SPUtils.put(Line_KEY, noticeOnOff.lineOnOff);
        SPUtils.put(Viber_KEY, noticeOnOff.viberOnOff);
        SPUtils.put(KakaoTalk_KEY, noticeOnOff.kakaoTalkOnOff);
        SPUtils.put(Skey_KEY, noticeOnOff.skype);
        SPUtils.put(GMAIL_KEY, noticeOnOff.gmailOnOff);
        SPUtils.put(OUTLOOK_KEY, noticeOnOff.outLookOnOff);
        SPUtils.put(SNAPCHAT_KEY, noticeOnOff.snapchatOnOff);
        SPUtils.put(TELEGRAM, noticeOnOff.Telegram);
        SPUtils.put(CHATWORK, noticeOnOff.notice_chatwork);
        SPUtils.put(SLACK, noticeOnOff.notice_slack);

        DBHelper.getInstance().addNotice(noticeOnOff);
        // Always returns 0; the result of the database write is not reflected.
        return 0;
    }

    private long getBindId() {
        return protocolUtils.getBindId();
    }

    /**
     * Get software switch info
     */
    public NoticeOnOff getNotice() {
        // A null result means no row exists for this bind id.
        NoticeOnOff noticeOnOff = DBHelper.getInstance().getNotice(getBindId());
        if (noticeOnOff != null) {
            // The casts expect each stored value to be a Boolean; a key never written yields the
            // default false.
            noticeOnOff.vKontakteOnOff = ((Boolean) SPUtils.get(VKontakte_KEY, false));
            noticeOnOff.lineOnOff = ((Boolean) SPUtils.get(Line_KEY, false));
            noticeOnOff.viberOnOff = ((Boolean) SPUtils.get(Viber_KEY, false));
            noticeOnOff.kakaoTalkOnOff = ((Boolean) SPUtils.get(KakaoTalk_KEY, false));
            noticeOnOff.skype = ((Boolean) SPUtils.get(Skey_KEY, false));
            noticeOnOff.gmailOnOff = ((Boolean) SPUtils.get(GMAIL_KEY, false));
            noticeOnOff.outLookOnOff = ((Boolean) SPUtils.get(OUTLOOK_KEY, false));
            noticeOnOff.snapchatOnOff = ((Boolean) SPUtils.get(SNAPCHAT_KEY, false));
            noticeOnOff.Telegram = ((Boolean) SPUtils.get(TELEGRAM, false));
            noticeOnOff.notice_chatwork = ((Boolean) SPUtils.get(CHATWORK, false));
            noticeOnOff.notice_slack = ((Boolean) SPUtils.get(SLACK, false));
            return noticeOnOff;
        } else {
            // 如果没有需要默认建一个
            noticeOnOff = new NoticeOnOff();
            // The new object keeps NoticeOnOff's own field defaults; preferences are not read on
            // this path.
            noticeOnOff.setDId(getBindId());
        }
        return noticeOnOff;
    }

    public void removeNotice() {
        // Only the VKontakte, Line, Viber, KakaoTalk and Skype keys are cleared here, while all
        // stored rows are deleted regardless of bind id.
        SPUtils.remove(VKontakte_KEY);
        SPUtils.remove(Line_KEY);
        SPUtils.remove(Viber_KEY);
        SPUtils.remove(KakaoTalk_KEY);
        SPUtils.remove(Skey_KEY);
        protocolUtils.getDaoSession().getNoticeOnOffDao().deleteAll();
    }
}
