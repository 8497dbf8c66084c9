/*
 * Decides, per messaging or social app, whether a reminder option should be offered. Each check
 * needs two things: the device capability info, read once in the constructor, must have the
 * matching flag set, and one of that app's package names must be in allPackage. getAllApp fills
 * allPackage from AppNotifedPersenter and must run before the checks. Until it does, allPackage is
 * empty and every check returns false. The checks only read shared state, so they can run in any
 * order once the list is filled.
 */
package com.vallelia.veryfitpro.module.device;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.notification.AppNotifedPersenter;
import com.vallelia.veryfitpro.data.database.bean.AppInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IntelligentRemindPresenter extends BasePresenter {

    /**
     * Package names are compared exactly, by equals, with the strings in allPackage. Skype, QQ,
     * Line and Yahoo each have more than one name here, and their checks accept any one of them.
     */
    public static final String PACKAGE_FACEBOOK = "com.facebook.katana";
    public static final String PACKAGE_INSTAGRAM = "com.instagram.android";
    public static final String PACKAGE_WEIXIN = "com.tencent.mm";
    public static final String PACKAGE_TWITTER = "com.twitter.android";
    public static final String PACKAGE_WHATSAPP_BUSSINESS = "com.whatsapp.w4b";
    public static final String PACKAGE_WHATSAPP = "com.whatsapp";
    public static final String PACKAGE_QQ = "com.tencent.mobileqq";
    public static final String PACKAGE_KAKAOTALK = "com.kakao.talk";
    public static final String PACKAGE_VIBER = "com.viber.voip";
    public static final String PACKAGE_LINE2 = "line.android";
    public static final String PACKAGE_LINE = "jp.naver.line.android";
    public static final String PACKAGE_VKONTAKTE = "com.vkontakte.android";
    public static final String PACKAGE_GMAIL = "com.google.android.gm";
    public static final String PACKAGE_OUTLOOK = "com.microsoft.office.outlook";
    public static final String PACKAGE_SNAPCHAT = "com.snapchat.android";
    public static final String PACKAGE_MESSENGER = "com.facebook.orca";//messengre
    public static final String PACKAGE_QQ2 = "com.tencent.qqlite";
    public static final String PACKAGE_LINKEDIN = "com.linkedin.android";//linkedin
    public static final String PACKAGE_SLACK = "com.Slack";//slack
    public static final String PACKAGE_CHATWORK = "jp.ecstudio.chatworkandroid";//chatwork
    public static final String PACKAGE_TELEGRAM = "org.telegram.messenger";//Telegram
    public static final String PACKAGE_YOUTUBE = "com.google.android.youtube";//youtuber
    public static final String PACKAGE_PINTEREST = "com.pinterest";//pinterest
    public static final String PACKAGE_YAHOO = "jp.co.yahoo.android.ymail";
    public static final String PACKAGE_YAHOO2 = "jg.works.yahoo.mail";
    public static final String PACKAGE_YAHOO3 = "com.yahoo.mobile.client.android.mail";
    public static final String PACKAGE_TUMBLR = "com.tumblr";//tublr
    public static final String PACKAGE_SKYPE = "com.skype.m2"; //skype
    public static final String PACKAGE_SKYPE_2 = "com.skype.insiders"; //skype
    public static final String PACKAGE_SKYPE_3 = "com.skype.raider";

    /**
     * Only getAllApp adds to this list, and it is never cleared. Calling getAllApp twice appends
     * every package again; contains still gives the same answers, but the list and its log output
     * grow.
     */
    public List<String> allPackage=new ArrayList<>();

    /**
     * This is a snapshot taken at construction, so later changes held by LocalDataManager are not
     * seen by this instance. When it is null, every capability check returns false, whatever apps
     * are present.
     */
    SupportFunctionInfo functionInfos;

    /**
     * Appends the pkgName of each AppInfo returned by AppNotifedPersenter, then saves the whole
     * list to the notification log so the detected packages can be checked afterwards.
     */
    public void getAllApp() {
        List<AppInfo> app = AppNotifedPersenter.getInstance().getAllApp(SolmeZaProApp.getApp(), true, false);
        for (AppInfo appInfo : app) {
            allPackage.add(appInfo.pkgName);
        }
        LogUtil.dAndSave("getAllApp()得到的allPackage："+allPackage.toString(), LogPath.NOTIFICATION_PATH);
    }

    /**
     * List.contains does a linear scan using equals, so case matters: PACKAGE_SLACK is
     * "com.Slack", and it matches only that exact spelling.
     */
    public boolean hasApp(String pkg) {
        if (allPackage.contains(pkg)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The capability info is read before any package list exists. A new presenter is needed to
     * pick up capability info stored later.
     */
    public IntelligentRemindPresenter() {
        functionInfos = LocalDataManager.getSupportFunctionInfo();
    }

    /**
     * Example: skype flag true and allPackage holding "com.skype.raider". The first two hasApp
     * calls are false, the third is true, so this returns true. With the flag false, no package is
     * looked up.
     */
    public boolean hasskype() {
        if (functionInfos != null && functionInfos.skype) {
            if (hasApp(PACKAGE_SKYPE) || hasApp(PACKAGE_SKYPE_2) || hasApp(PACKAGE_SKYPE_3)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasFacebook() {
        if (functionInfos != null && functionInfos.noticeFacebook) {
            if (hasApp(PACKAGE_FACEBOOK)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasInstagram() {
        if (functionInfos != null && functionInfos.instagram) {
            if (hasApp(PACKAGE_INSTAGRAM)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasWeixin() {
        if (functionInfos != null && functionInfos.noticeWeixin) {
            if (hasApp(PACKAGE_WEIXIN)) {
                return true;
            }
        }
        return false;
    }

    public boolean haslinkedin() {
        if (functionInfos != null && functionInfos.linked_in) {
            if (hasApp(PACKAGE_LINKEDIN)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasTwitter() {
        if (functionInfos != null && functionInfos.noticeTwitter) {
            if (hasApp(PACKAGE_TWITTER)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This check and haswhatsBusinessApp are gated by the same whatsapp flag. When it is set, each
     * one tests only its own package, so both can be true at once.
     */
    public boolean haswhatsapp() {
        if (functionInfos != null && functionInfos.whatsapp) {
            if (hasApp(PACKAGE_WHATSAPP)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tests "com.whatsapp.w4b" only, so a phone with only regular WhatsApp returns false here and
     * true in haswhatsapp.
     */
    public boolean haswhatsBusinessApp() {
        if (functionInfos != null && functionInfos.whatsapp) {
            if (hasApp(PACKAGE_WHATSAPP_BUSSINESS)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Either QQ package name is enough. PACKAGE_QQ is tested first, and the second lookup runs
     * only when the first one fails.
     */
    public boolean hasQQ() {
        if (functionInfos != null && functionInfos.noticeQQ) {
            if (hasApp(PACKAGE_QQ) || hasApp(PACKAGE_QQ2)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasKakaoTalk() {
        if (functionInfos != null && functionInfos.KakaoTalk) {
            if (hasApp(PACKAGE_KAKAOTALK)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasViber() {
        if (functionInfos != null && functionInfos.Viber) {
            if (hasApp(PACKAGE_VIBER)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts the full "jp.naver.line.android" name or the short "line.android" name. Both are
     * compared exactly, so one being a suffix of the other does not make them match.
     */
    public boolean hasLine() {
        if (functionInfos != null && functionInfos.Line) {
            if (hasApp(PACKAGE_LINE) || hasApp(PACKAGE_LINE2)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasVKontakte() {
        if (functionInfos != null && functionInfos.VKontakte) {
            if (hasApp(PACKAGE_VKONTAKTE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up only the Gmail package, so other mail apps never satisfy the Gmail flag.
     */
    public boolean hasGmail() {
        if (functionInfos != null && functionInfos.Gmail) {
            if (hasApp(PACKAGE_GMAIL)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasOutlook() {
        if (functionInfos != null && functionInfos.Outlook) {
            if (hasApp(PACKAGE_OUTLOOK)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasSnapchat() {
        if (functionInfos != null && functionInfos.Snapchat) {
            if (hasApp(PACKAGE_SNAPCHAT)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Tests the Facebook Messenger package ("com.facebook.orca"), which is separate from
     * PACKAGE_FACEBOOK. A phone with only the main Facebook app returns false here.
     */
    public boolean hasmessengre() {
        if (functionInfos != null && functionInfos.messengre) {
            if (hasApp(PACKAGE_MESSENGER)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasslack() {
        if (functionInfos != null && functionInfos.notice_slack) {
            if (hasApp(PACKAGE_SLACK)) {
                return true;
            }
        }
        return false;
    }

    public boolean haschatwork() {
        if (functionInfos != null && functionInfos.notice_chatwork) {
            if (hasApp(PACKAGE_CHATWORK)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasTelegram() {
        if (functionInfos != null && functionInfos.Telegram) {
            if (hasApp(PACKAGE_TELEGRAM)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same two-step gate as the other checks: the notice_youtube flag first, then the
     * YouTube package.
     */
    public boolean hasYoutube() {
        if (functionInfos != null&&functionInfos.notice_youtube) {
            if (hasApp(PACKAGE_YOUTUBE)) {
                return true;
            }
        }
        return false;

    }

    /**
     * Gated by the notice_pinterest_yahoo flag rather than a flag named only for Pinterest.
     * Clearing that flag makes this false even when Pinterest is present.
     */
    public boolean hasPinterest() {
        if (functionInfos != null&&functionInfos.notice_pinterest_yahoo) {
            if (hasApp(PACKAGE_PINTEREST)) {
                return true;
            }
        }
        return false;

    }
    /**
     * Lists the same three Yahoo mail package names that hasYahoo tests, in the same order.
     * Arrays.asList returns a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List<String> YAHOO_PACKAGE_LIST = Arrays.asList(PACKAGE_YAHOO, PACKAGE_YAHOO2, PACKAGE_YAHOO3);

    /**
     * Uses the notice_yahoo_mail flag, not notice_pinterest_yahoo. Any one of the three Yahoo
     * names makes it true, and the lookups stop at the first match.
     */
    public boolean hasYahoo() {
        if (functionInfos != null&&functionInfos.notice_yahoo_mail) {
            if (
                    hasApp(PACKAGE_YAHOO) || hasApp(PACKAGE_YAHOO2) || hasApp(PACKAGE_YAHOO3)
            ) {
                return true;
            }
        }
        return false;

    }


    /**
     * Tumblr has a single package name, so the result is the notice_tumblr flag combined with one
     * hasApp lookup.
     */
    public boolean hasTublr() {
        if (functionInfos != null&&functionInfos.notice_tumblr) {
            if(
            hasApp(PACKAGE_TUMBLR)){
                return true;
            }
        }
        return false;
    }
}
