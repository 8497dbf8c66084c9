/*
 * Listens to every notification posted on the device and passes selected ones, as a title and text
 * with a byte type, to BLEManager.setNewMessageDetailInfo. onNotificationPosted checks the master
 * switch and the per-app or per-category switches, and maps the package to a type with getMsgType.
 * It then either calls sendText at once or goes through handleNotificationPost, which groups and
 * delays notifications so that only the newest of a burst is sent. sendText pulls the title and
 * text from the notification, normalises the colon between them and hands them to setSmsEvt.
 * setSmsEvt drops repeated SMS texts and, through canAdd, any identical message seen within the
 * last 30 seconds. The service runs in the foreground with its own notification, and keeps its
 * dedupe caches in per-instance maps.
 */
package com.galvolor.second.ui.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Telephony;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.LogPath;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.protocol.model.NewMessageInfo;
import com.vallelia.veryfitpro.common.ble.BleHelper;
import com.vallelia.veryfitpro.common.notification.AppNotifedPersenter;
import com.vallelia.veryfitpro.data.database.bean.AppInfo;
import com.vallelia.veryfitpro.data.database.bean.NoticeOnOff;
import com.vallelia.veryfitpro.module.device.IntelligentRemindPresenter;
import com.vallelia.veryfitpro.module.device.ProSpDeviceManager;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.galvolor.second.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IntelligentNotificationService extends NotificationListenerService {

    /**
     * Mask used by handleNotificationPost for packages other than the whatsapp and skype ones: a
     * notification with any of these bits set is dropped there. It combines ongoing, no-clear,
     * foreground-service, group-summary and the locally defined auto-group-summary bits.
     */
    static final int NOTIFICATION_FLAG_FILTER = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR
            | Notification.FLAG_FOREGROUND_SERVICE | Notification.FLAG_GROUP_SUMMARY
            | IntelligentNotificationService.FLAG_AUTOGROUP_SUMMARY;

    /**
     * Source-type codes that sendText stores in mType and setSmsEvt writes into
     * NewMessageInfo.type. Other sources use literal byte codes in getMsgType and in
     * onNotificationPosted.
     */
    public static final byte QQ = 0x04;
    public static final byte WECHAT = 0x03;
    public static final byte FACEBOOK = 0x06;// facebook
    public static final byte TWITTER = 0x07;// twitter
    public static final byte WHATSAPP = 0x08;// whatsapp
    public static final byte MESSENGER = 0x09;// messeger
    public static final byte INSTAGRAM = 0x0a;// instagram
    public static final byte LINKEDIN = 0x0b;// linkedin

    // 本服务包名 com.galvolor.second

    private byte[] mSmsContent = null;
    private int smsModLen = 0;
    private int smsIndex = 0;
    private String mTitle = null;
    private String mText = null;
    private byte mType;
    /**
     * Length of the dedupe window in canAdd, compared against whole seconds.
     */
    private static final int INTERVAL_TIME = 30;// s
    /**
     * Returned by getMsgType for an empty or unmatched package; onNotificationPosted drops those
     * notifications.
     */
    private byte unUseType = -1;
    private String defaultMsgPackageName;
    /**
     * Bit 0x400, defined here so NOTIFICATION_FLAG_FILTER can include it.
     */
    public static final int FLAG_AUTOGROUP_SUMMARY = 0x00000400;
    /**
     * Created without an explicit looper, so it posts to the looper of the thread that constructs
     * the service; all delayed sends from handleNotificationPost run there.
     */
    Handler mDelayHandler = new Handler();
    /**
     * Delay in milliseconds for the next scheduled send. It is shared across calls:
     * handleNotificationPost sets it to 300, 500 or 600 just before posting, and each runnable
     * resets it to 0 when it runs.
     */
    long mPredelay = 500;
    /**
     * Smallest sort key seen so far, keyed by package name plus group key, or by the bare package
     * for the telegram package.
     */
    private Map<String, String> cachedMinSortKey = new HashMap<>();
    /**
     * The `when` timestamp of the last notification scheduled for each raw package name, used when
     * no group key is available.
     */
    private Map<String, Long> cachedNotificationWhen = new HashMap<>();
    /**
     * Pending delayed send for each raw package name, so that a newer notification from the same
     * package can cancel the older one before it fires.
     */
    private Map<String, Runnable> cachedDelayRunnable = new HashMap<>();
    /**
     * Dedupe keys built by canAdd, mapped to the time in milliseconds the key was first stored.
     */
    private Map<String, Long> filterMesMap = new HashMap<>();

    String SMS_1 = "com.verizon.messaging.vzmsgs";
    String SMS_2 = "com.motorola.messaging";
    String SMS_3 = "com.google.android.apps.messaging";
    String SMS_4 = "com.oneplus.mms";//一加的短信
    /**
     * Fixed SMS packages; onNotificationPosted and getMsgType also treat defaultMsgPackageName as
     * SMS alongside these.
     */
    List<String> SMS_PKG_LIST = Arrays.asList(SMS_1, SMS_2, SMS_3,SMS_4);

    /**
     * Resolves the default SMS package and then promotes the service to the foreground with its
     * own notification.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        resetContextIfNull();
        LogUtil.dAndSave("服务启动onCreate:", LogPath.NOTIFICATION_PATH);
        try {
            // When this lookup throws, the fallback asks the package manager which activity
            // handles an smsto: ACTION_SENDTO intent and takes its package name.
            defaultMsgPackageName = Telephony.Sms.getDefaultSmsPackage(this);
        } catch (Exception e) {
            e.printStackTrace();
            Uri uri = Uri.parse("smsto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            ResolveInfo resolveInfo = getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo != null && resolveInfo.activityInfo != null) {
                defaultMsgPackageName = resolveInfo.activityInfo.packageName;
            }
        }
        // Covers both a null result from the lookup and a failed fallback, so
        // defaultMsgPackageName is non-empty after this point.
        if (TextUtils.isEmpty(defaultMsgPackageName)) {
            defaultMsgPackageName = "com.android.mms";
        }
        int flag;
        // From Android 12 a PendingIntent must declare mutability, so FLAG_IMMUTABLE is used
        // there. Older levels use 1 << 30, the value of PendingIntent.FLAG_ONE_SHOT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_IMMUTABLE;
        } else {
            flag = 1 << 30;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class),
                flag);
        // The channel id is the app's package name, and the same id is used when the channel is
        // created below and when setChannelId is called.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,getPackageName());
        builder.setContentTitle("Foreground Service");
        builder.setContentText("Foreground Service Started.");
        builder.setContentIntent(pendingIntent);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.drawable.ic_launcher);
        // Channels exist only from Android 8. There the channel is created with high importance
        // and no sound, before startForeground needs it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(getPackageName(), getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(null,null);
            if (notificationManager!=null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        builder.setChannelId(getPackageName());
        // Foreground notification id 1; onDestroy removes it again through stopForeground(true).
        startForeground(1, builder.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
    }

    /**
     * Entry point for every posted notification; the checks run in order, and the first one that
     * fails returns without sending anything.
     */
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        resetContextIfNull();
        Notification notification = sbn.getNotification();
        NoticeOnOff noticeOnOff = ProSpDeviceManager.getNoticeOff();
        LogUtil.dAndSave("noticeOnOff:" + noticeOnOff, LogPath.NOTIFICATION_PATH);
        boolean totalSwitchState = AppSharedPreferencesUtils.getInstance().getToggleSwitchState();
        LogUtil.dAndSave("总开关状态:" + totalSwitchState, LogPath.NOTIFICATION_PATH);
        // The master toggle is read before the null checks, so when it is off nothing further is
        // evaluated.
        if (!totalSwitchState) {
            return;
        }
        if (notification == null || noticeOnOff == null) {
            return;
        }
        String pkgName = sbn.getPackageName();
        LogUtil.dAndSave("pkgName = " + (TextUtils.isEmpty(pkgName) ? "没包名" : pkgName), LogPath.NOTIFICATION_PATH);

        // Past this check pkgName is non-empty, because getMsgType returns unUseType for an empty
        // name, so the later contains calls on pkgName do not see null.
        byte type = getMsgType(pkgName);
        if (type == unUseType) {
            LogUtil.dAndSave("不发送,包名对不上的应用不发送此条推送", LogPath.NOTIFICATION_PATH);
            return;
        }

        // For SMS (type 1), bit 1 of flags is Notification.FLAG_ONGOING_EVENT (0x2); such
        // persistent notifications are dropped.
        if (type == 1 && ((notification.flags >> 1) & 1) == 1) {
            LogUtil.dAndSave("IntelligentNotificationService在系统的“正在运行”这种通知信息也会来到这里，过滤掉", LogPath.NOTIFICATION_PATH);
            return;
        }

        if ((notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            LogUtil.dAndSave("不发送群组摘要通知", LogPath.NOTIFICATION_PATH);
            return;
        }

        // A value of "1" selects the category-based filter below; any other value, including the
        // default "0", selects the per-app checklist.
        String isByOther = AppSharedPreferencesUtils.getInstance().getValue("isByOther", "0");
        // All-app mode: the result depends on the stored app list or on the three category
        // switches, not on the fixed per-app switches of the else branch.
        if (FunctionHelper.isAllAppNotice()) {
            CharSequence content = notification.tickerText;
            LogUtil.dAndSave("isByOther = " + isByOther, LogPath.NOTIFICATION_PATH);
            if (!"1".equals(isByOther)) {
                List<AppInfo> appInfoList = AppNotifedPersenter.getInstance().getAppInfoListOrRead();
                LogUtil.dAndSave("appInfoList.toString() = " + appInfoList.toString(), LogPath.NOTIFICATION_PATH);
                // The first checked entry whose package matches decides the outcome, and the
                // method returns right after it. A package that is absent or unchecked is never
                // sent.
                for (AppInfo appInfo : appInfoList) {
                    DebugLog.d("appInfo====> pkg : " + appInfo.getPkgName() + " ; Label : " + appInfo.getAppLabel() + " ; isChecked : " + appInfo.isChecked);
                    if (appInfo.getPkgName().equals(pkgName) && appInfo.isChecked) {
                        // The same exact flag values are dropped for this package in all three
                        // modes. In this mode the drop only applies when the ticker text is
                        // non-empty.
                        if (!TextUtils.isEmpty(content) && "com.tencent.mm".equals(pkgName) && (notification.flags == 2 || notification.flags == 98)) {
                            DebugLog.d("微信正在语音");
                            return;
                        }
                        if ("com.facebook.orca".equals(pkgName) && TextUtils.isEmpty(notification.tickerText)) {
                            return;
                        }
                        if ("jp.naver.line.android".equals(pkgName) && (notification.flags == 529 || notification.flags == 528 || notification.flags == 16)) {
                            return;
                        }
                        // These packages go through the grouped, delayed path, which collapses
                        // bursts of updates into one send. All other apps are sent immediately
                        // with the type from getMsgType.
                        if ("com.whatsapp".equals(pkgName)
                                || "com.whatsapp.w4b".equals(pkgName)
                                || "com.google.android.gm".equals(pkgName)
                                || "com.google.android.gm.lite".equals(pkgName)
                                || "com.facebook.orca".equals(pkgName)
                                || "org.telegram.messenger".equals(pkgName)
                                || getEmailPkgNames().contains(pkgName)
                                || pkgName.contains("mail")) {

                            handleNotificationPost(sbn);
                            return;
                        }
                        sendText(notification, type);
                        return;
                    }
                }
            } else {
                // Apps outside the calendar, email and SMS categories default to being shown.
                // Calendar takes its switch value, while email and SMS can only turn it off.
                boolean isThreeTypeShow = true;
                if (pkgName.contains("calendar") || getCalendarPkgNames().contains(pkgName)) {
                    isThreeTypeShow = noticeOnOff.CalendaronOff;
                }
                if ((getEmailPkgNames().contains(pkgName) || pkgName.contains("mail")) && !noticeOnOff.EmailonOff) {
                    isThreeTypeShow = false;
                }
                if ((SMS_PKG_LIST.contains(pkgName) || (!TextUtils.isEmpty(defaultMsgPackageName) && pkgName.equals(defaultMsgPackageName)))
                        && !noticeOnOff.MsgonOff) {
                    isThreeTypeShow = false;
                }
                boolean isShowApp = AppSharedPreferencesUtils.getInstance().getValue("isShowAllApp", false);
                LogUtil.dAndSave("isShowApp = " + isShowApp + ", isThreeTypeShow = " + isThreeTypeShow, LogPath.NOTIFICATION_PATH);
                // isShowAllApp overrides the category switches. For example, an email package with
                // EmailonOff false is still forwarded when isShowAllApp is true.
                if (isShowApp || isThreeTypeShow) {
                    if (!TextUtils.isEmpty(content) && "com.tencent.mm".equals(pkgName) && (notification.flags == 2 || notification.flags == 98)) {
                        DebugLog.d("微信正在语音");
                        return;
                    }
                    if ("com.facebook.orca".equals(pkgName) && TextUtils.isEmpty(notification.tickerText)) {
                        return;
                    }
                    if ("jp.naver.line.android".equals(pkgName) && (notification.flags == 529 || notification.flags == 528 || notification.flags == 16)) {
                        return;
                    }
                    if ("com.whatsapp".equals(pkgName)
                            || "com.whatsapp.w4b".equals(pkgName)
                            || "com.google.android.gm".equals(pkgName)
                            || "com.google.android.gm.lite".equals(pkgName)
                            || "com.facebook.orca".equals(pkgName)
                            || "org.telegram.messenger".equals(pkgName)
                            || getEmailPkgNames().contains(pkgName)
                            || pkgName.contains("mail")) {

                        handleNotificationPost(sbn);
                        return;
                    }
                    sendText(notification, type);
                }
            }
        } else {
            // Fixed-switch mode: the first branch whose package test and switch both hold handles
            // the notification. Most branches also accept the notification when isAllAppOff() is
            // true.
            if ("com.tencent.mm".equals(pkgName)
                    && (noticeOnOff.WxonOff || noticeOnOff.isAllAppOff())) {// 微信~~~~~~~~~~~
                // 微信通知特殊处理,语音
                if (notification.flags == 2 || notification.flags == 98) {
                    DebugLog.d("微信正在语音");
                    return;
                }
                sendText(notification, WECHAT);
            } else if (("com.tencent.mobileqq".equals(pkgName)
                    || "com.tencent.qqlite".equals(pkgName))
                    && (noticeOnOff.QQonOff || noticeOnOff.isAllAppOff())) {// QQ~~~~~~~~~~~

                DebugLog.d("QQ收到消息:" + notification.flags);
                // QQ信通知特殊处理,语音
                if (notification.flags == 106) {
                    DebugLog.d("QQ正在语音");
                    return;
                }
                sendText(notification, QQ);
            } else if (("com.facebook.katana".equals(pkgName))
                    && (noticeOnOff.FacebookonOff || noticeOnOff
                    .isAllAppOff())) {// FACEBOOK~~~~~~~~~~~
                sendText(notification, FACEBOOK);
            } else if (("com.twitter.android".equals(pkgName))
                    && (noticeOnOff.TwitteronOff ||  noticeOnOff
                    .isAllAppOff())) {
                sendText(notification, TWITTER);
            } else if (("com.whatsapp".equals(pkgName) && noticeOnOff.WhatsapponOff)
                    || "com.whatsapp.w4b".equals(pkgName) && noticeOnOff.WhatsBusinessapponOff) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Exact flag value 512, or a progress-category notification with no ticker
                    // text, is dropped before reaching the grouped path.
                    if ((notification.flags == 512) || (notification.category != null && notification.category.equals(Notification.CATEGORY_PROGRESS) && notification.tickerText == null)) {
                        return;
                    }
                }
                handleNotificationPost(sbn);
            } else if ("com.linkedin.android".equals(pkgName)
                    && (noticeOnOff.LinkedinonOff || noticeOnOff
                    .isAllAppOff())) {
                sendText(notification, LINKEDIN);
            } else if ("com.instagram.android".equals(pkgName)
                    && (noticeOnOff.InstagramonOff || noticeOnOff
                    .isAllAppOff())) {
                sendText(notification, INSTAGRAM);
            } else if ("com.facebook.orca".equals(pkgName)
                    && (noticeOnOff.MessengeronOff || noticeOnOff
                    .isAllAppOff())) {// MESSENGER~~~~~~~~~~~
                handleNotificationPost(sbn);
            } else if ((getEmailPkgNames().contains(pkgName) || pkgName.contains("mail")) && noticeOnOff.EmailonOff) {
                handleNotificationPost(sbn);
            } else if ("com.kakao.talk".equals(pkgName)
                    && (noticeOnOff.kakaoTalkOnOff || noticeOnOff
                    .isAllAppOff())) {// KAKAO~~~~~~~~~~~
                // Explicit type literals here match the codes in getMsgType, but
                // handleNotificationPost recomputes the type from getMsgType rather than using a
                // literal.
                sendText(notification, (byte) 19);
            } else if ("com.viber.voip".equals(pkgName)
                    && (noticeOnOff.viberOnOff || noticeOnOff
                    .isAllAppOff())) {// VIBER~~~~~~~~~~~
                sendText(notification, (byte) 18);
            } else if (("jp.naver.line.android".equals(pkgName)||pkgName.contains("line.android"))
                    && (noticeOnOff.lineOnOff || noticeOnOff
                    .isAllAppOff())) {// LINE~~~~~~~~~~~
                if (notification.flags == 529 || notification.flags == 528 || notification.flags == 16){
                    return;
                }
                handleNotificationPost(sbn);
            } else if ("com.vkontakte.android".equals(pkgName)
                    && (noticeOnOff.vKontakteOnOff || noticeOnOff
                    .isAllAppOff())) {// VKONTAKTE~~~~~~~~~~~
                sendText(notification, (byte) 16);
            } else if ((pkgName.contains("com.skype"))
                    && (noticeOnOff.skype || noticeOnOff
                    .isAllAppOff())) {// SKYPE~~~~~~~~~~~
                // Flag value 529 is treated as a repeated alert for these packages and dropped.
                if (notification.flags == 529) {
                    LogUtil.dAndSave("SKYPE重复被提醒", LogPath.NOTIFICATION_PATH);
                    return;
                }
                handleNotificationPost(sbn);
            } else if (("com.google.android.gm".equals(pkgName) || "com.google.android.gm.lite".equals(pkgName))
                    && (noticeOnOff.gmailOnOff || noticeOnOff.isAllAppOff())) {
                handleNotificationPost(sbn);
            } else if ("com.microsoft.office.outlook".equals(pkgName)
                    && (noticeOnOff.outLookOnOff || noticeOnOff
                    .isAllAppOff())) {
                sendText(notification, (byte) 21);
            } else if ("com.snapchat.android".equals(pkgName)
                    && (noticeOnOff.snapchatOnOff || noticeOnOff
                    .isAllAppOff())) {
                sendText(notification, (byte) 22);
            } else if (noticeOnOff.CalendaronOff
                    && (pkgName.contains("calendar") || getCalendarPkgNames().contains(pkgName))) {
                sendText(notification, (byte) 12);// Calendar
            } else if ("jp.ecstudio.chatworkandroid".equals(pkgName)
                    && (noticeOnOff.chatworkOnOff || noticeOnOff.isAllAppOff())) {
                sendText(notification, (byte) 32);
            } else if ("com.Slack".equals(pkgName)
                    && (noticeOnOff.slackOnOff || noticeOnOff
                    .isAllAppOff())) {
                sendText(notification, (byte) 33);
            } else if ("org.telegram.messenger".equals(pkgName)
                    && (noticeOnOff.telegramOnOff || noticeOnOff
                    .isAllAppOff())) {
                handleNotificationPost(sbn);
            } else if ("com.tumblr".equals(pkgName)
                    && (noticeOnOff.tublrOnOff || noticeOnOff
                    .isAllAppOff())) {
                sendText(notification, (byte) 35);
            } else if ("com.google.android.youtube".equals(pkgName)
                    && (noticeOnOff.youtubeOnOff || noticeOnOff
                    .isAllAppOff())) {
                sendText(notification, (byte) 36);
            } else if ("com.pinterest".equals(pkgName)
                    && (noticeOnOff.pinterestOnOff || noticeOnOff
                    .isAllAppOff())) {
                sendText(notification, (byte) 37);
            } else if (IntelligentRemindPresenter.YAHOO_PACKAGE_LIST.contains(pkgName)
                    && (noticeOnOff.yahooOnOff || noticeOnOff
                    .isAllAppOff())) {
                // Sends code 37, the same code the pinterest branch uses.
                sendText(notification, (byte) 37);
            } else if (noticeOnOff.MsgonOff
                    && (SMS_PKG_LIST.contains(pkgName) || (!TextUtils.isEmpty(defaultMsgPackageName) && pkgName.equals(defaultMsgPackageName)))) {
                // Exact flags 529 or defaults equal to 4 are dropped for SMS before sending with
                // type 1.
                if (notification.flags == 529 || notification.defaults == 4) {
                    return;
                }
                sendText(notification, (byte) 1);// Mms messenger
            }
        }

    }

    /**
     * 对分组通知按SortKey或时间去重，延迟后只发送最新的一条
     */
    private void handleNotificationPost(StatusBarNotification sbn) {
        final Notification notification = sbn.getNotification();
        if (notification != null) {
            String pkgName = sbn.getPackageName();
            // The type always comes from getMsgType, for example 23 for the telegram package and 2
            // for the .gm packages.
            final byte type = getMsgType(pkgName);
            boolean isPost = true;
            if(pkgName.contains("com.whatsapp")||pkgName.contains("com.whatsapp.w4b")){//whatsapp
                boolean isReturn = false;
                // For whatsapp packages only exact flags 0 and 98 stop here; every other value,
                // including 16 and 640, continues.
                if (notification.flags != 16 && notification.flags != 640) {
                    if (notification.flags == 0 || notification.flags == 98) {
                        isReturn = true;
                        LogUtil.dAndSave("Whatsapp推送：打电话出去，系统也会有推送", LogPath.NOTIFICATION_PATH);
                    } else {
                        LogUtil.dAndSave("Whatsapp推送:flag：" + notification.flags, LogPath.NOTIFICATION_PATH);
                    }
                }
                if (isReturn){
                    return;
                }
            } else if (pkgName.contains("com.skype.m2") || pkgName.contains("com.skype.insiders") || pkgName.contains("com.skype.raider")) {//skype
                // 都是skype相关的包，在这里什么都不用过滤

            } else {
                // Packages other than the whatsapp and skype ones are dropped when any
                // NOTIFICATION_FLAG_FILTER bit is set, such as ongoing or group-summary
                // notifications.
                if ((notification.flags & NOTIFICATION_FLAG_FILTER) != 0) {
                    LogUtil.dAndSave("系统无效通知被过滤", LogPath.NOTIFICATION_PATH);
                    return;
                }
            }

            String notificationKey = null, sortKey = null;
            // Below API 21 there is no group key, so the text is sent at once here. The method
            // still continues, with notificationKey left null, into the time-based branch below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                notificationKey = sbn.getGroupKey();//并不是所有的消息都有GroupKey
            } else {
                sendText(notification, type);
            }
            // getSortKey needs API 20; below that the text is also sent at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                sortKey = sbn.getNotification().getSortKey();
            } else {
                sendText(notification, type);
            }

            if (!TextUtils.isEmpty(notificationKey)) {
                boolean isTelegram = "org.telegram.messenger".equals(pkgName);
                // Makes the cache key group-specific, for example package "p" with group "g"
                // becomes "pg". The telegram package keeps its bare package name as the key.
                if (!isTelegram) {
                    pkgName += notificationKey;
                }
                boolean isGmail = "com.google.android.gm".equals(sbn.getPackageName()) || "com.google.android.gm.lite".equals(sbn.getPackageName());
                String lastKey = cachedMinSortKey.get(pkgName);//获取缓存的最小SortKey
                // With a group key but no sort key, isPost stays true and the cache is not
                // updated, so the notification is always scheduled.
                if (sortKey == null) {
                    mPredelay = 500;
                } else {
                    if (isGmail) {
                        // isGmail branch: posts when nothing is cached or when the cached key
                        // compareTo the new key returns exactly 1. The cached key is replaced only
                        // when posting, and the delay becomes 600 ms.
                        isPost = lastKey == null || lastKey.compareTo(sortKey) == 1;
                        lastKey = isPost ? sortKey : lastKey;
                        mPredelay = 600;
                    } else {
                        mPredelay = 500;
                        // The cache holds the smallest sort key seen so far. For example, with "3"
                        // cached a new "1" replaces it and posts, while a new "5" leaves "1"
                        // cached and is not posted.
                        if (TextUtils.isEmpty(lastKey)) {
                            lastKey = sortKey;
                        } else {
                            if (lastKey.compareTo(sortKey) > 0) {
                                lastKey = sortKey;
                            } else {
                                //Telegram相同的sortKey不再重复提醒
                                if (lastKey.compareTo(sortKey) == 0 && isTelegram) {
                                    return;
                                }
                            }
                        }

                        // True only when the new key is the smallest seen, including the first one
                        // seen for the group.
                        isPost = TextUtils.equals(lastKey, sortKey);
                    }
                    if (pkgName != null) {
                        cachedMinSortKey.put(pkgName, lastKey);
                    }
                }
            } else {//如果拿不到GroupKey的情况下
                // Without a group key the notification is posted only if its `when` is later than
                // the last one scheduled for the package; the first one for a package is always
                // posted.
                mPredelay = 300;
                //根据时间过滤没有必要的通知
                Long when = cachedNotificationWhen.get(sbn.getPackageName());
                if (when != null) {
                    isPost = sbn.getNotification().when > when;
                }
            }

            if (isPost) {
                //为了确保把最新的推送发出来，需要清理之前的事件
                Runnable runnable = cachedDelayRunnable.get(sbn.getPackageName());
                if (runnable != null) {
                    mDelayHandler.removeCallbacks(runnable);
                }
                //延迟发送
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Runs on mDelayHandler's looper after the delay; it sends the
                        // notification and type captured when it was scheduled.
                        mPredelay = 0;
                        sendText(notification, type);
                    }
                };
                // mPredelay holds the value set above for this notification, read here before any
                // runnable resets it.
                mDelayHandler.postDelayed(runnable, mPredelay);
                cachedDelayRunnable.put(sbn.getPackageName(), runnable);
                // Records the `when` of the scheduled notification, which the next no-group-key
                // call compares against.
                cachedNotificationWhen.put(sbn.getPackageName(), sbn.getNotification().when);
            }
        }


    }

    /**
     * 将包名转换为对应的消息类型，无法匹配时返回unUseType
     */
    private byte getMsgType(String pkgName) {
        byte ret = unUseType;
        if (TextUtils.isEmpty(pkgName))
            return ret;

        if ("com.tencent.mm".equals(pkgName)) {// WeChat
            ret = WECHAT;
        } else if ("com.tencent.mobileqq".equals(pkgName)
                || "com.tencent.qqlite".equals(pkgName)) {// QQ
            ret = QQ;
        } else if ("com.facebook.katana".equals(pkgName)) {// facebook
            ret = FACEBOOK;
        } else if ("com.twitter.android".equals(pkgName)) {// twitter
            ret = TWITTER;
        } else if ("com.whatsapp".equals(pkgName) || "com.whatsapp.w4b".equals(pkgName)) {// whatsapp
            ret = WHATSAPP;
        } else if ("com.linkedin.android".equals(pkgName)) {// linkedin
            ret = LINKEDIN;
        } else if ("com.instagram.android".equals(pkgName)) {// instagram
            ret = INSTAGRAM;
        } else if ("com.facebook.orca".equals(pkgName)) {// messeger
            ret = MESSENGER;
        } else if (getEmailPkgNames().contains(pkgName) || pkgName.contains("mail")) {
            ret = 2;
        } else if ("com.kakao.talk".equals(pkgName)) {// KaKaoTalk
            ret = 19;
        } else if ("com.viber.voip".equals(pkgName)) {// viber
            ret = 18;
        } else if ("jp.naver.line.android".equals(pkgName)||pkgName.contains("line.android")) {// Line
            ret = 17;
        } else if ("com.vkontakte.android".equals(pkgName)) {// vkontakte
            ret = 16;
        } else if (pkgName.contains("com.skype")) {// Skype
            ret = 13;
        } else if ("com.google.android.gm".equals(pkgName) || "com.google.android.gm.lite".equals(pkgName)) {// Gmail~
            ret = 2;
        } else if ("com.microsoft.office.outlook".equals(pkgName)) {// Outlook
            ret = 21;
        } else if ("com.snapchat.android".equals(pkgName)) {// Snapchat
            ret = 22;
        } else if ("org.telegram.messenger".equals(pkgName)) {// telegram
            ret = 23;
        } else if ("com.pinterest".equals(pkgName)) {// pinterest
            ret = 37;
        } else if ("com.tumblr".equals(pkgName)) {// tumblr
            ret = 35;
        } else if ("com.google.android.youtube".equals(pkgName)) {// youtube
            ret = 36;
        } else if ("jp.ecstudio.chatworkandroid".equals(pkgName)) {// chatwork
            ret = 32;
        } else if ("com.Slack".equals(pkgName)) {// Slack
            ret = 33;
        } else if (pkgName.contains("calendar")
                || getCalendarPkgNames().contains(pkgName)) {// calendar
            // Matches any package containing "calendar", in addition to the exact names listed by
            // getCalendarPkgNames.
            ret = 12;
        } else if ((!TextUtils.isEmpty(defaultMsgPackageName) && defaultMsgPackageName.equals(pkgName)) || SMS_PKG_LIST.contains(pkgName)) {// 短信
            ret = 1;
        }
        return ret;
    }

    /**
     * Returns a new list on each call; callers use it only for exact-name membership, combined
     * with a separate substring test on "calendar".
     */
    public ArrayList<String> getCalendarPkgNames() {
        ArrayList<String> calendars = new ArrayList<String>();
        calendars.add("com.android.calendar");
        calendars.add("com.htc.calendar");
        calendars.add("calendar");
        return calendars;
    }

    /**
     * Builds a new list on every call; callers use it for exact membership and separately treat
     * any package name containing "mail" as email.
     */
    public ArrayList<String> getEmailPkgNames() {

        ArrayList<String> emails = new ArrayList<String>();
        emails.add("com.tencent.androidqqmail");
        emails.add("com.netease.mobimail");
        emails.add("com.netease.mail");
        emails.add("com.google.android.gm");
        emails.add("com.google.android.gm.lite");
        emails.add("com.my.mail");
        emails.add("com.microsoft.office.outlook");
        emails.add("com.trtf.blue");
        emails.add("me.bluemail.mail");
        emails.add("com.motorola.email");
        emails.add("com.htc.android.mail");
        emails.add("com.google.android.apps.inbox");
        emails.add("com.asus.email");
        emails.add("jp.co.yahoo.android.ymail");
        emails.add("com.fuzixx.dokidokipostbox");
        emails.add("ru.mail.mailapp");
        emails.add("air.kukulive.mailnow");
        emails.add("com.mail.emails");
        emails.add("com.nhn.android.mail");
        emails.add("com.zoho.mail");
        emails.add("com.syntomo.email");
        emails.add("com.corp21cn.mail189");
        emails.add("com.email.email");
        emails.add("com.motorola.blur.email");
        emails.add("com.jdex.gmail");
        emails.add("com.mail.mobile.android.mail");
        emails.add("de.gmx.mobile.android.mail");
        emails.add("com.apple.mobileemail");

        return emails;
    }

    /**
     * Extracts a title and text from the notification, formats them as "title:" plus text, stores
     * them in mTitle, mText and mType, and forwards them to setSmsEvt. It returns without sending
     * when no text can be found.
     */
    private void sendText(Notification notification, byte type) {
        DebugLog.d("type===>" + type);
        LogUtil.dAndSave("Notification = " + notification, LogPath.NOTIFICATION_PATH);
        String title = null;
        String content = null;

        try {
            // Notification.extras exists from API 19, so levels above 18 read the title and text
            // from it; older levels fall back to the ticker text.
            if (Build.VERSION.SDK_INT > 18) {
                Bundle extras = notification.extras;

                // A SpannableString title is turned into a plain String through subSequence and
                // toString; otherwise getString is used.
                Object opt = extras.getCharSequence("android.title");
                if (opt != null && opt instanceof SpannableString) {
                    SpannableString arr = (SpannableString) opt;
                    title = (arr.subSequence(0, arr.length())).toString();
                } else {
                    title = extras.getString("android.title");
                }

                Object obj = extras.get("android.textLines");
                // For WHATSAPP, when the extras carry a textLines array, only the last line is
                // used as the content.
                if (type == WHATSAPP && obj != null && obj instanceof CharSequence[]) {
                    CharSequence[] strArr = (CharSequence[]) obj;
                    if (strArr.length > 0) {
                        //取最后一条内容
                        content = (String) strArr[strArr.length - 1];
                    } else {
                        LogUtil.dAndSave("Whatsapp没获取到有效信息", LogPath.NOTIFICATION_PATH);
                    }
                } else {
                    Object opt2 = extras.getCharSequence("android.text");
                    if (opt2 != null && opt2 instanceof SpannableString) {
                        SpannableString arr2 = (SpannableString) opt2;
                        content = (arr2.subSequence(0, arr2.length())).toString();
                    } else {
                        content = extras.getString("android.text");
                    }
                }
                // Falls back to the ticker text when no text was found. Any exception while
                // reading, such as a null ticker text here, is caught below and leaves both title
                // and content empty.
                if (TextUtils.isEmpty(content)) {
                    content = notification.tickerText.toString();
                }
                if (!TextUtils.isEmpty(content)
                        && content.contains(":")) {
                    if (type == WECHAT) {
                        // For WECHAT only the part between the first and second colon is kept. For
                        // example, "A: hi" becomes "hi", and "A: b: c" becomes "b".
                        content = content.split(":")[1].trim();
                    }
                }
            } else {
                String summary = null;
                if (TextUtils.isEmpty(notification.tickerText)) {
                    summary = null;
                } else {
                    summary = notification.tickerText.toString();
                }
                if (!TextUtils.isEmpty(summary)
                        && summary.contains(":")) {
                    // Ticker text such as "[2]Sender: hi" gives the title "Sender", because the
                    // text before the colon is cut after the closing bracket, and the content "
                    // hi".
                    if (type == WECHAT) {
                        String[] strings = summary.split(":");
                        title = strings[0];
                        summary = strings[1];
                        if (title.contains("]")) {
                            title = title.substring(title.indexOf("]") + 1);
                        }
                    }
                }
                content = summary;
            }

        } catch (Exception e) {
            title = "";
            content = "";
        }
        if (TextUtils.isEmpty(title)) {
            // An SMS with neither a title nor text gets the get_new_msg string resource as its
            // content.
            if (TextUtils.isEmpty(content) && type == 1) {
                content = getResources().getString(R.string.get_new_msg);
            }
            title = "";
        }

        // Nothing is sent when the content is still empty, which includes every case that reached
        // the catch block.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        // Removes a repeated title prefix. For example, title "Sender" and content "Sender: hi"
        // leave the content ": hi". An empty title leaves the content unchanged.
        if (content.startsWith(title)) {
            content = content.substring(title.length());
        }

        // Adds a colon to the title unless the content already starts with an ASCII or full-width
        // colon. For example, "Sender" and "hi" become "Sender:" and "hi", while "Sender" and ":
        // hi" stay as they are.
        if (!content.startsWith(":") && !content.startsWith("：")) {
            title = title + ":";
        }

        mText = content;
        mTitle = title;
        mType = type;
        DebugLog.d("打印智能提醒的信息,mTitle:" + mTitle + ",mText:" + mText + ",mType:" + mType);
        // The comparison runs after the colon handling, so it matches only a title that is still
        // exactly "QQ", in any letter case.
        if (mTitle.equalsIgnoreCase("QQ")) {
            DebugLog.d("QQ内部消息，，，，不发送");
            return;
        }
        if (mType == 20 || mType == 2 || !TextUtils.isEmpty(mText)
                || !TextUtils.isEmpty(mTitle)) {
            // For type 22, an empty text is replaced by the title, and the title by the fixed
            // label "snapchat".
            if (mType == 22) {
                if (TextUtils.isEmpty(mText)) {
                    mText = mTitle;
                    mTitle = "snapchat";
                }
            }
            // Passes an empty number; setSmsEvt makes its SMS checks against the mType field set
            // just above, not against its type argument.
            setSmsEvt(this.mType, mTitle, "", mText);

        }
    }

    /**
     * For SMS it applies two time-based repeat filters and records the last body and time, then
     * builds a NewMessageInfo and passes it to BLEManager unless canAdd rejects it.
     */
    public void setSmsEvt(int type, String name, String number, String content) {
        if (mType == 1) {
            AppSharedPreferencesUtils preferencesUtils = AppSharedPreferencesUtils.getInstance();
            // Within the 2000 ms check, a second generic get_new_msg placeholder is dropped.
            if (preferencesUtils.getIsLowerXSeconds(2000) && getResources().getString(R.string.get_new_msg).equals(content)) {
                LogUtil.dAndSave("Notification-2000毫秒特殊情况过滤：" + content, LogPath.NOTIFICATION_PATH);
                return;
            }
            // Within the 10000 ms check, an SMS whose text contains the last stored body is
            // dropped.
            if (preferencesUtils.getIsLowerXSeconds(10000) && !TextUtils.isEmpty(content)) {
                //十秒内收到包含上一条短信内容的短信不重复提醒
                String mesContent = AppSharedPreferencesUtils.getInstance().getLastMsgBody();
                if (!TextUtils.isEmpty(mesContent) && content.contains(mesContent)) {
                    LogUtil.dAndSave("IntelligentNotificationService收到重复的短信，丢弃：", LogPath.NOTIFICATION_PATH);
                    return;
                }
            }
            // Only accepted SMS messages reach this point, so the stored body and time always
            // belong to the last SMS that was not dropped.
            preferencesUtils.setLastMsgBody(content);
            preferencesUtils.setLastMsgTime(System.currentTimeMillis());
        }

        NewMessageInfo info = new NewMessageInfo();
        info.type = type;
        info.content = content;
        info.number = number;
        info.name = name;

        LogUtil.dAndSave("最终发送的短信：" + info.toString() + "蓝牙状态是 = " + BleHelper.isBluetoothOpen(), LogPath.NOTIFICATION_PATH);
        if (canAdd(info)) {
            BLEManager.setNewMessageDetailInfo(info);
        } else {
            LogUtil.dAndSave("被忽略的消息" + info.toString(), LogPath.NOTIFICATION_PATH);
        }
    }

    /**
     * Returns false when an identical key (type, name and content) was first stored less than
     * INTERVAL_TIME seconds ago. A new key is stored with the current time and accepted.
     */
    private boolean canAdd(NewMessageInfo info) {
        String keyName = "";
        Iterator<HashMap.Entry<String, Long>> it = filterMesMap.entrySet().iterator();
        long nowTime = System.currentTimeMillis();
        // First removes entries older than 30 whole seconds, so the map holds only recent keys.
        while (it.hasNext()) {
            HashMap.Entry<String, Long> entry = it.next();
            // Integer division gives whole seconds: an age of 30999 ms counts as 30 and is kept.
            int sub = (int) ((nowTime - entry.getValue()) / 1000);
            if (sub > INTERVAL_TIME) {
                it.remove();
            }
        }
        String callName = info.name;
        // A name containing "(" is left out of the key, so such messages dedupe on type and
        // content alone.
        if (callName.contains("(")) {
            keyName = "type=" + info.type + "name=" + "" + "content=" + info.content;
        } else {
            keyName = "type=" + info.type + "name=" + info.name + "content=" + info.content;
        }

        LogUtil.e("debug", nowTime + "-" + keyName);
        // The stored time is not refreshed on a repeat. For example, a key first seen at 0 s is
        // rejected at 12 s, accepted at exactly 30 s, and at 31 s is pruned, stored again and
        // accepted.
        if (filterMesMap.containsKey(keyName)) {
            int sub = (int) ((nowTime - filterMesMap.get(keyName)) / 1000);
            if (sub >= INTERVAL_TIME) {
                return true;
            } else {
                return false;
            }
        } else {
            filterMesMap.put(keyName, System.currentTimeMillis());
        }
        return true;
    }


    /**
     * Application上下文可能为空时重新初始化
     */
    private void resetContextIfNull() {
        BLEManager.onApplicationCreate(getApplication());
        IdoApp.resetContextIfNull(this);
    }
}
