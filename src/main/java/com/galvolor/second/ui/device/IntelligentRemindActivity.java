/*
 * Lets the user choose which phone notifications are forwarded. It offers a master switch and one
 * toggle per app or message type, and when the device reports allAppNotice, a list of installed
 * apps each with its own toggle. initData loads the stored NoticeOnOff from ProtocolUtils, copies
 * each flag into a field and into the tempNoticOnOff snapshot, and opens the matching toggles;
 * after that the toggle listeners change only the fields. Saving needs a connected device:
 * saveStatusDatas writes the fields back into noticeOnOff, and openSwitch persists it with the
 * master switch and starts IntelligentNotificationService. Leaving with edits, found by comparing
 * the fields against the snapshot, shows a dialog to discard or save.
 */
package com.galvolor.second.ui.device;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.NoticeOnOff;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.vallelia.veryfitpro.data.database.bean.AppInfo;
import com.vallelia.veryfitpro.common.notification.AppNotifedPersenter;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.TipsDialog;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.customview.CustomToggleButton;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.galvolor.second.ui.services.IntelligentNotificationService;

import java.util.HashMap;
import java.util.Map;

/**
 * 智能提醒
 */
public class IntelligentRemindActivity extends BaseActivity {
    /**
     * Preference key under which the master switch is mirrored in SPUtils; initRemindData rewrites
     * it from the toggle at every load and openSwitch writes it on save.
     */
    public static final String INTELLIGENT_REMIND_STATE = "INTELLIGENT_REMIND_STATE"; //提醒的总开关
    /**
     * Current master switch value: loaded from AppSharedPreferencesUtils in initRemindData,
     * changed by toggle_switch even while disconnected, and compared with tempTotalSwitch to
     * detect unsaved edits.
     */
    private boolean totalSwitch;
    private View llNotifed;
    private ListView listView;
    private ScrollView my_scrollview;
    private LuAdapter<AppInfo> luAdapter;
    /**
     * Device capabilities read from the database in initData; when it is null, the toggle_switch
     * listener skips restoring llNotifed and list visibility.
     */
    FunctionInfos functionInfos;

    /**
     * 日历提醒
     */
    private boolean calendarOnOff;
    /**
     * 邮件提醒
     */
    private boolean emailOnOff;
    /**
     * 信息短信
     */
    private boolean msgOnOff;
    /**
     * Last state the user asked for on the message toggle; msgOnOff takes this value only once
     * READ_SMS and READ_CONTACTS are both granted, either at once in the listener or later in
     * onRequestPermissionsResult.
     */
    private boolean msgSwitch;
    /**
     * facebook提醒
     */
    private boolean facebookOnOff;
    /**
     * qq提醒
     */
    private boolean qQOnOff;
    /**
     * 微信提醒
     */
    private boolean wxOnOff;
    /**
     * twitter提醒
     */
    private boolean twitterOnOff;
    /**
     * whatsapp提醒
     */
    private boolean whatsappOnOff;
    /**
     * linkedin提醒
     */
    private boolean linkedinOnOff;
    /**
     * instagram提醒
     */
    private boolean instagramOnOff;
    /**
     * messenger提醒
     */
    private boolean messengerOnOff;
    /**
     * These eight flags are also stored in SPUtils by openSwitch, and setNoticeIsOpen reads them
     * back from there after taking them from noticeOnOff, so their field values come from SPUtils.
     */
    public boolean viberOnOff;
    public boolean vKontakteOnOff;
    public boolean lineOnOff;
    public boolean kakaoTalkOnOff;
    public boolean skype;
    public boolean gmailOnOff;
    public boolean outLookOnOff;
    public boolean snapchatOnOff;
    private Activity activity;

    /**
     * Working copy of the notification settings from ProtocolUtils.getNotice; saveStatusDatas
     * overwrites its flags from the fields just before openSwitch passes it to addNotice, and
     * setNoticeIsOpen needs it non-null.
     */
    private NoticeOnOff noticeOnOff = null; //通知设置
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    /**
     * Each app toggle edits only its matching field; nothing reaches noticeOnOff or storage until
     * saveData runs.
     */
    private ItemToggleLayout toggle_switch, toggle_calendar, toggle_email,
            toggle_msg, toggle_facebook, toggle_wechat, toggle_qq,
            toggle_twitter, toggle_whatsapp, toggle_linkedin,
            toggle_instagram, toggle_messenger, toggle_kakaotalk,
            toggle_line, toggle_skype, toggle_viber, toggle_VKontakte, toggle_Gmail,
            toggle_Outlook, toggle_SnapChat, mToggleChatwork, mToggleSlack, mToggleTelegram;
    /**
     * Holds the per-app toggles and is visible only while the master switch is on.
     */
    private LinearLayout toggle_switch_layout;
    private Resources res;
    private TipsDialog mTipsDialog;

    /**
     * Built during construction on the main thread, so runnables posted here run on the UI thread,
     * where the toasts, finish and toggle updates are made.
     */
    private Handler handler = new Handler();
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    /**
     * Icon cache keyed by package name, filled lazily by the list adapter so each icon comes from
     * the PackageManager once; an icon that comes back null is not stored and is fetched again on
     * the next bind.
     */
    public Map<String, Drawable> bitmapMap = new HashMap<>();

    /**
     * Binds every view the screen uses; initData, initEvent and the helpers they call dereference
     * these fields, so this must run before them.
     */
    @Override
    public void initViews() {
        setContentView(R.layout.activity_intelligent_reminder);
        toggle_switch_layout = (LinearLayout) findViewById(R.id.toggle_switch_layout);
        toggle_switch = (ItemToggleLayout) findViewById(R.id.toggle_switch);
        toggle_calendar = (ItemToggleLayout) findViewById(R.id.toggle_calendar);
        toggle_email = (ItemToggleLayout) findViewById(R.id.toggle_email);
        toggle_msg = (ItemToggleLayout) findViewById(R.id.toggle_msg);
        toggle_facebook = (ItemToggleLayout) findViewById(R.id.toggle_facebook);
        toggle_wechat = (ItemToggleLayout) findViewById(R.id.toggle_wechat);
        toggle_qq = (ItemToggleLayout) findViewById(R.id.toggle_qq);
        toggle_twitter = (ItemToggleLayout) findViewById(R.id.toggle_twitter);
        toggle_whatsapp = (ItemToggleLayout) findViewById(R.id.toggle_whatsapp);
        toggle_linkedin = (ItemToggleLayout) findViewById(R.id.toggle_linkedin);
        toggle_instagram = (ItemToggleLayout) findViewById(R.id.toggle_instagram);
        toggle_messenger = (ItemToggleLayout) findViewById(R.id.toggle_messenger);
        toggle_kakaotalk = (ItemToggleLayout) findViewById(R.id.toggle_kakaotalk);
        toggle_line = (ItemToggleLayout) findViewById(R.id.toggle_line);
        toggle_skype = (ItemToggleLayout) findViewById(R.id.toggle_skype);
        toggle_viber = (ItemToggleLayout) findViewById(R.id.toggle_viber);
        toggle_VKontakte = (ItemToggleLayout) findViewById(R.id.toggle_VKontakte);
        toggle_Gmail = (ItemToggleLayout) findViewById(R.id.toggle_Gmail);
        toggle_Outlook = (ItemToggleLayout) findViewById(R.id.toggle_Outlook);
        toggle_SnapChat = (ItemToggleLayout) findViewById(R.id.toggle_Snapchat);
        mToggleChatwork = (ItemToggleLayout) findViewById(R.id.toggle_chat_work);
        mToggleSlack = (ItemToggleLayout) findViewById(R.id.toggle_slack);
        mToggleTelegram = (ItemToggleLayout) findViewById(R.id.toggle_telegram);

        // llNotifed and listView take turns: which one shows depends on
        // functionInfos.allAppNotice, and both can be hidden by the master switch.
        llNotifed = findViewById(R.id.llNotifed);
        listView = (ListView) findViewById(R.id.listView);
        my_scrollview = (ScrollView) findViewById(R.id.my_scrollview);
        setBaiduStat("G15", "智能提醒");
    }

    @Override
    public void initData() {
        activity = this;
        res = activity.getResources();
        // The left title button acts as back: it shows the save-or-discard dialog only when
        // getDataChanged finds an edit, otherwise it closes at once. The right button saves.
        CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.intelligent_remind), 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getDataChanged()) {
                    showTipsDialog();
                } else {
                    activity.finish();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });

        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));

        //开启服务代码
        if (!isNotificationEnabled()) {
            // Opens the system notification-access screen when this app's listener is not enabled;
            // setup below goes on meanwhile, and onActivityResult closes this screen if access is
            // still off on return.
            startNotification();
        }

        // Must come before setNoticeIsOpen, which reads every flag from noticeOnOff and snapshots
        // it into tempNoticOnOff for getDataChanged.
        noticeOnOff = protocolUtils.getNotice();
        setNoticeIsOpen();

        functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
        if (functionInfos != null) {
            // With allAppNotice the per-app list replaces llNotifed; without it the list stays
            // hidden and the adapter is never created.
            llNotifed.setVisibility(functionInfos.allAppNotice ? View.GONE : View.VISIBLE);
            listView.setVisibility(functionInfos.allAppNotice ? View.VISIBLE : View.GONE);
            if (functionInfos.allAppNotice) {
                // The presenter's list is emptied so that queryAppInfo refills it from scratch,
                // and no entries from an earlier fill remain.
                AppNotifedPersenter.getInstance().getAppInfoList().clear();
                my_scrollview.fullScroll(ScrollView.FOCUS_UP);
                listView.setFocusable(false);

                // The adapter binds the presenter's list object itself, so queryAppInfo filling
                // that list shows up once notifyDataSetChanged is called.
                luAdapter = new LuAdapter<AppInfo>(this, AppNotifedPersenter.getInstance().getAppInfoList(), R.layout.item_app_nofited) {
                    @Override
                    public void convert(ViewHolder helper, AppInfo item) {
                        // Each row shows the label, the stored checked state and an icon. Flipping
                        // the toggle writes straight into the AppInfo held in the presenter's
                        // list, so the presenter's saveData call in saveData sees the change
                        // without this screen copying anything.
                        if (item != null) {
                            helper.setString(R.id.lable, item.appLabel);
                            CustomToggleButton toggle = (CustomToggleButton) helper.getView(R.id.toggle);
                            toggle.setSwitchState(item.isChecked);

                            Drawable bitmap;

                            // Example: the first bind of a package fetches its icon and stores it;
                            // when the same row is bound again after scrolling, the icon comes
                            // from bitmapMap instead of the PackageManager.
                            if (bitmapMap.containsKey(item.pkgName)) {
                                bitmap = bitmapMap.get(item.pkgName);
                            } else {
                                bitmap = AppNotifedPersenter.getInstance().getIconDrawble(item.pkgName, getApplicationContext().getPackageManager());
                                if (bitmap != null) {
                                    bitmapMap.put(item.pkgName, bitmap);
                                }
                            }
                            helper.setBackground(R.id.left_drawable, bitmap);
                            toggle.setOnSwitchListener(new CustomToggleButton.OnSwitchListener() {
                                @Override
                                public void onSwitched(boolean isSwitchOn) {
                                    item.isChecked = isSwitchOn;
                                }
                            });
                        }
                    }
                };
                listView.setAdapter(luAdapter);
                // When queryAppInfoSuccess fires, the adapter is told the data changed and the
                // outer scroll view is returned to the top; setBitmapSuccess does nothing here.
                AppNotifedPersenter.getInstance().queryAppInfo(getApplicationContext(), new AppNotifedPersenter.IQueryAppInfo() {
                    @Override
                    public void queryAppInfoSuccess() {
                        luAdapter.notifyDataSetChanged();
                        my_scrollview.fullScroll(ScrollView.FOCUS_UP);
                    }

                    @Override
                    public void setBitmapSuccess() {

                    }
                });
            }
        }
        // Runs last, so its hiding of listView when the master switch is off overrides the
        // visibility set above.
        initRemindData();
    }

    /**
     * 保存数据
     */
    private void saveData() {
        if (BleManager.getInstance().isDeviceConnected()) {
            saveStatusDatas();
            //消息和开关设置
            openSwitch();
            AppNotifedPersenter.getInstance().saveData();
            // The success toast and the closing of the screen wait 1000 ms after the settings are
            // handed off.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NormalToast.showToast(activity, getResources().getString(R.string.set_success), 1000);
                    activity.finish();
                }
            }, 1000);
        } else {
            NormalToast.showToast(activity, activity.getResources().getString(R.string.fresh_disConn), 1000);
        }
    }

    /**
     * Copies each per-app field into noticeOnOff, some through setters and some through public
     * fields. A toggle added to the screen needs a line here, in setNoticeIsOpen and in
     * getDataChanged, or its state is neither saved nor noticed as changed.
     */
    private void saveStatusDatas() {
        noticeOnOff.setCalendaronOff(calendarOnOff);
        noticeOnOff.setEmailonOff(emailOnOff);
        noticeOnOff.setMsgonOff(msgOnOff);
        noticeOnOff.setFacebookonOff(facebookOnOff);
        noticeOnOff.setWxonOff(wxOnOff);
        noticeOnOff.setQQonOff(qQOnOff);
        noticeOnOff.setTwitteronOff(twitterOnOff);
        noticeOnOff.setWhatsapponOff(whatsappOnOff);
        noticeOnOff.setLinkedinonOff(linkedinOnOff);
        noticeOnOff.setInstagramonOff(instagramOnOff);
        noticeOnOff.setMessengeronOff(messengerOnOff);

        noticeOnOff.kakaoTalkOnOff = kakaoTalkOnOff;
        noticeOnOff.lineOnOff = lineOnOff;
        noticeOnOff.skype = skype;
        noticeOnOff.viberOnOff = viberOnOff;
        noticeOnOff.vKontakteOnOff = vKontakteOnOff;
        noticeOnOff.gmailOnOff = gmailOnOff;
        noticeOnOff.outLookOnOff = outLookOnOff;
        noticeOnOff.snapchatOnOff = snapchatOnOff;
        noticeOnOff.notice_slack = mNotice_slack;
        noticeOnOff.notice_chatwork = mNotice_chatwork;
        noticeOnOff.Telegram = mTelegram;
    }

    /**
     * Wires one listener per toggle. The master switch changes even while disconnected. Every
     * other toggle changes its field only when connected; otherwise
     * setNotConnectedNoticeSwitchState flips it back after 500 ms and its field keeps its old
     * value.
     */
    @Override
    public void initEvent() {
        toggle_switch.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                // Turning the master switch on restores the allAppNotice-based visibility of
                // llNotifed and the list. Turning it off hides the toggle container and the list,
                // but leaves llNotifed as it was.
                totalSwitch = isSwitchOn;
                if (isSwitchOn) {
                    toggle_switch_layout.setVisibility(View.VISIBLE);
                    if (functionInfos != null) {
                        llNotifed.setVisibility(functionInfos.allAppNotice ? View.GONE : View.VISIBLE);
                        listView.setVisibility(functionInfos.allAppNotice ? View.VISIBLE : View.GONE);
                    }
                } else {
                    toggle_switch_layout.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                }
            }
        });
        // Example: while disconnected, the user switches calendar on; calendarOnOff stays false
        // and the toggle is set back to off half a second later with a toast.
        toggle_calendar.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    calendarOnOff = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, toggle_calendar);
                }
            }
        });

        toggle_email.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    emailOnOff = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, toggle_email);
                }
            }
        });

        toggle_msg.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                // The permission check runs on every flip, switching off included. If either
                // permission is missing, a request with code 3 is made and msgOnOff waits for
                // onRequestPermissionsResult, so it changes only after both permissions are
                // granted.
                if (isDeviceConnected()) {
                    msgSwitch = isSwitchOn;
                    boolean isPermissions = (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED);
                    DebugLog.d("isPermissions:" + isPermissions);
                    if (isPermissions) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.READ_SMS,
                                        Manifest.permission.READ_CONTACTS},
                                3);
                    } else {
                        msgOnOff = isSwitchOn;
                    }
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, toggle_msg);
                }
            }
        });

        toggle_facebook.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    facebookOnOff = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, toggle_facebook);
                }
            }
        });

        toggle_wechat.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    wxOnOff = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, toggle_wechat);
                }
            }
        });

        toggle_qq.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    qQOnOff = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, toggle_qq);
                }
            }
        });


        toggle_twitter.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    twitterOnOff = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, toggle_twitter);
                }
            }
        });


        toggle_whatsapp.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    whatsappOnOff = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, toggle_whatsapp);
                }
            }
        });


        toggle_linkedin.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    linkedinOnOff = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, toggle_linkedin);
                }
            }
        });

        toggle_instagram.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    instagramOnOff = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, toggle_instagram);
                }
            }
        });


        toggle_messenger.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    messengerOnOff = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, toggle_messenger);
                }
            }
        });

        toggle_kakaotalk.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    kakaoTalkOnOff = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, toggle_kakaotalk);
                }
            }
        });

        toggle_line.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    lineOnOff = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, toggle_line);
                }
            }
        });

        toggle_skype.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    skype = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, toggle_skype);
                }
            }
        });

        toggle_viber.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    viberOnOff = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, toggle_viber);
                }
            }
        });

        toggle_VKontakte.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    vKontakteOnOff = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, toggle_VKontakte);
                }
            }
        });

        toggle_Gmail.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    gmailOnOff = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, toggle_Gmail);
                }
            }
        });

        toggle_Outlook.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    outLookOnOff = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, toggle_Outlook);
                }
            }
        });


        toggle_SnapChat.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    snapchatOnOff = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, toggle_SnapChat);
                }
            }
        });

        //Chat work
        mToggleChatwork.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                // mNotice_chatwork, mNotice_slack and mTelegram are declared next to
                // tempNoticOnOff near the end of the class; unlike the eight apps above, they are
                // not mirrored into SPUtils.
                if (isDeviceConnected()) {
                    mNotice_chatwork = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, mToggleChatwork);
                }
            }
        });

        //Slack
        mToggleSlack.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    mNotice_slack = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, mToggleSlack);
                }
            }
        });

        //Telegram
        mToggleTelegram.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                if (isDeviceConnected()) {
                    mTelegram = isSwitchOn;
                } else {
                    setNotConnectedNoticeSwitchState(isSwitchOn, mToggleTelegram);
                }
            }
        });

    }

    /**
     * Handles only request code 3 from the message toggle. Both results must be granted, and the
     * length check keeps an array with fewer than two entries from being indexed. On any denial
     * the toggle is switched off while msgOnOff keeps its previous value; for example, switching
     * on and granting both sets msgOnOff to true.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (3 == requestCode) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                msgOnOff = msgSwitch;
            } else {
                toggle_msg.setOpen(false);
            }
        }
    }

    /**
     * 初始化提示数据
     */
    private void initRemindData() {
        // The master switch is read from shared preferences, and tempTotalSwitch taken here
        // becomes the baseline for getDataChanged. Rewriting INTELLIGENT_REMIND_STATE from the
        // toggle keeps the SPUtils copy in step with that value at every load.
        totalSwitch = share.getToggleSwitchState();
        tempTotalSwitch = totalSwitch;
        toggle_switch.setOpen(totalSwitch);
        SPUtils.put(INTELLIGENT_REMIND_STATE, toggle_switch.isOpen());

        // When the switch is on, listView keeps the visibility initData gave it from allAppNotice.
        if (totalSwitch) {
            toggle_switch_layout.setVisibility(View.VISIBLE);
        } else {
            toggle_switch_layout.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
        }

        // Reloads capabilities into a local that shadows the field. Calendar, email and the twelve
        // toggles below are shown only when the device reports support, and keep their layout
        // visibility when no record exists. The message, Facebook, WeChat, QQ, Twitter, WhatsApp,
        // LinkedIn and Instagram toggles are never hidden here.
        FunctionInfos functionInfos = protocolUtils.getFunctionInfosByDb();

        if (functionInfos != null) {
            if (functionInfos.calendar) {
                toggle_calendar.setVisibility(View.VISIBLE);
            } else {
                toggle_calendar.setVisibility(View.GONE);
            }

            if (functionInfos.noticeEmail) {
                toggle_email.setVisibility(View.VISIBLE);
            } else {
                toggle_email.setVisibility(View.GONE);
            }
        }


        if (functionInfos != null) {
            toggle_skype.setVisibility(functionInfos.skype ? View.VISIBLE : View.GONE);
            toggle_kakaotalk.setVisibility(functionInfos.KakaoTalk ? View.VISIBLE : View.GONE);
            toggle_viber.setVisibility(functionInfos.Viber ? View.VISIBLE : View.GONE);
            toggle_line.setVisibility(functionInfos.Line ? View.VISIBLE : View.GONE);
            toggle_VKontakte.setVisibility(functionInfos.VKontakte ? View.VISIBLE : View.GONE);
            toggle_Gmail.setVisibility(functionInfos.Gmail ? View.VISIBLE : View.GONE);
            toggle_Outlook.setVisibility(functionInfos.Outlook ? View.VISIBLE : View.GONE);
            toggle_SnapChat.setVisibility(functionInfos.Snapchat ? View.VISIBLE : View.GONE);
            toggle_messenger.setVisibility(functionInfos.messengre ? View.VISIBLE : View.GONE);
            mToggleChatwork.setVisibility(functionInfos.notice_chatwork ? View.VISIBLE : View.GONE);
            mToggleSlack.setVisibility(functionInfos.notice_slack ? View.VISIBLE : View.GONE);
            mToggleTelegram.setVisibility(functionInfos.Telegram ? View.VISIBLE : View.GONE);
        }

        BasicInfos basicInfos = protocolUtils.getDeviceByDb();

        // Messenger is hidden and Instagram's bottom line removed when either the stored id or the
        // database device id equals 649, 650 or 6100. This runs after the capability check, so it
        // overrides functionInfos.messengre.
        int deviceId = (int) SPUtils.get("", 0);
        if (deviceId == 649 || deviceId ==650 || deviceId ==6100 || (basicInfos != null && (basicInfos.deivceId == 649 || basicInfos.deivceId == 650 || basicInfos.deivceId == 6100))) {
            toggle_messenger.setVisibility(View.GONE);
            toggle_instagram.setHasBottomLine(false);
        }
    }

    /**
     * 开启开关
     */
    private void openSwitch() {
        // Persists the master switch to both stores that initRemindData touches, then hands the
        // updated noticeOnOff to ProtocolUtils.addNotice.
        share.setToggleSwitchState(totalSwitch);
        SPUtils.put(INTELLIGENT_REMIND_STATE, totalSwitch);
        protocolUtils.addNotice(noticeOnOff);

        // These keys are the ones setNoticeIsOpen reads back. Renaming one here without changing
        // the matching read there makes that app load as false on the next visit.
        SPUtils.put("VKontakte_KEY", vKontakteOnOff);
        SPUtils.put("Line_KEY", lineOnOff);
        SPUtils.put("Viber_KEY", viberOnOff);
        SPUtils.put("KakaoTalk_KEY", kakaoTalkOnOff);
        SPUtils.put("Skey_KEY", skype);
        SPUtils.put("GMAIL_KEY", gmailOnOff);
        SPUtils.put("OUTLOOK_KEY", outLookOnOff);
        SPUtils.put("SNAPCHAT_KEY", snapchatOnOff);
        // The notification service is started on every save, whether the master switch is on or
        // off.
        startService(new Intent(this, IntelligentNotificationService.class));
    }

    /**
     * 根据设置  更新显示
     */
    private void setNoticeIsOpen() {
        // For each app the flag is copied to the snapshot and to the working field, and the toggle
        // is opened when the flag is true. A false flag never closes a toggle, so such toggles
        // keep their layout state.
        tempNoticOnOff.setCalendaronOff(noticeOnOff.getCalendaronOff());
        calendarOnOff = noticeOnOff.getCalendaronOff();
        if (noticeOnOff.getCalendaronOff()) {
            toggle_calendar.setOpen(true);
        }
        tempNoticOnOff.setEmailonOff(noticeOnOff.getEmailonOff());
        emailOnOff = noticeOnOff.getEmailonOff();
        if (noticeOnOff.getEmailonOff()) {
            toggle_email.setOpen(true);
        }
        tempNoticOnOff.setMsgonOff(noticeOnOff.getMsgonOff());
        msgOnOff = noticeOnOff.getMsgonOff();
        if (noticeOnOff.getMsgonOff()) {
            toggle_msg.setOpen(true);
        }
        tempNoticOnOff.setFacebookonOff(noticeOnOff.getFacebookonOff());
        facebookOnOff = noticeOnOff.getFacebookonOff();
        if (noticeOnOff.getFacebookonOff()) {
            toggle_facebook.setOpen(true);
        }
        tempNoticOnOff.setWxonOff(noticeOnOff.getWxonOff());
        wxOnOff = noticeOnOff.getWxonOff();
        if (noticeOnOff.getWxonOff()) {
            toggle_wechat.setOpen(true);
        }
        tempNoticOnOff.setQQonOff(noticeOnOff.getQQonOff());
        qQOnOff = noticeOnOff.getQQonOff();
        if (noticeOnOff.getQQonOff()) {
            toggle_qq.setOpen(true);
        }
        tempNoticOnOff.setTwitteronOff(noticeOnOff.getTwitteronOff());
        twitterOnOff = noticeOnOff.getTwitteronOff();
        if (noticeOnOff.getTwitteronOff()) {
            toggle_twitter.setOpen(true);
        }
        tempNoticOnOff.setWhatsapponOff(noticeOnOff.getWhatsapponOff());
        whatsappOnOff = noticeOnOff.getWhatsapponOff();
        if (noticeOnOff.getWhatsapponOff()) {
            toggle_whatsapp.setOpen(true);
        }
        tempNoticOnOff.setLinkedinonOff(noticeOnOff.getLinkedinonOff());
        linkedinOnOff = noticeOnOff.getLinkedinonOff();
        if (noticeOnOff.getLinkedinonOff()) {
            toggle_linkedin.setOpen(true);
        }
        tempNoticOnOff.setInstagramonOff(noticeOnOff.getInstagramonOff());
        instagramOnOff = noticeOnOff.getInstagramonOff();
        if (noticeOnOff.getInstagramonOff()) {
            toggle_instagram.setOpen(true);
        }
        tempNoticOnOff.setMessengeronOff(noticeOnOff.getMessengeronOff());
        messengerOnOff = noticeOnOff.getMessengeronOff();
        if (noticeOnOff.getMessengeronOff()) {
            toggle_messenger.setOpen(true);
        }
        tempNoticOnOff.viberOnOff = noticeOnOff.viberOnOff;
        viberOnOff = noticeOnOff.viberOnOff;
        if (noticeOnOff.viberOnOff) {
            toggle_viber.setOpen(true);
        }
        tempNoticOnOff.vKontakteOnOff = noticeOnOff.vKontakteOnOff;
        vKontakteOnOff = noticeOnOff.vKontakteOnOff;
        if (noticeOnOff.vKontakteOnOff) {
            toggle_VKontakte.setOpen(true);
        }
        tempNoticOnOff.lineOnOff = noticeOnOff.lineOnOff;
        lineOnOff = noticeOnOff.lineOnOff;
        if (noticeOnOff.lineOnOff) {
            toggle_line.setOpen(true);
        }
        tempNoticOnOff.kakaoTalkOnOff = noticeOnOff.kakaoTalkOnOff;
        kakaoTalkOnOff = noticeOnOff.kakaoTalkOnOff;
        if (noticeOnOff.kakaoTalkOnOff) {
            toggle_kakaotalk.setOpen(true);
        }
        tempNoticOnOff.skype = noticeOnOff.skype;
        skype = noticeOnOff.skype;
        if (noticeOnOff.skype) {
            toggle_skype.setOpen(true);
        }
        tempNoticOnOff.gmailOnOff = noticeOnOff.gmailOnOff;
        gmailOnOff = noticeOnOff.gmailOnOff;
        if (noticeOnOff.gmailOnOff) {
            toggle_Gmail.setOpen(true);
        }
        tempNoticOnOff.outLookOnOff = noticeOnOff.outLookOnOff;
        outLookOnOff = noticeOnOff.outLookOnOff;
        if (noticeOnOff.outLookOnOff) {
            toggle_Outlook.setOpen(true);
        }
        tempNoticOnOff.snapchatOnOff = noticeOnOff.snapchatOnOff;
        snapchatOnOff = noticeOnOff.snapchatOnOff;
        if (noticeOnOff.snapchatOnOff) {
            toggle_SnapChat.setOpen(true);
        }
        //chatwork
        tempNoticOnOff.notice_chatwork = noticeOnOff.notice_chatwork;
        mNotice_chatwork = noticeOnOff.notice_chatwork;
        if (mNotice_chatwork) {
            mToggleChatwork.setOpen(true);
        }
        //slack
        tempNoticOnOff.notice_slack = noticeOnOff.notice_slack;
        mNotice_slack = noticeOnOff.notice_slack;
        if (mNotice_slack) {
            mToggleSlack.setOpen(true);
        }
        //telegram
        tempNoticOnOff.Telegram = noticeOnOff.Telegram;
        mTelegram = noticeOnOff.Telegram;
        if (mTelegram) {
            mToggleTelegram.setOpen(true);
        }

        // The eight SPUtils-backed fields are then replaced by the values openSwitch stored,
        // defaulting to false when a key was never written; tempNoticOnOff and the toggles still
        // hold the noticeOnOff values.
        vKontakteOnOff = (boolean) SPUtils.get("VKontakte_KEY", false);
        lineOnOff = (boolean) SPUtils.get("Line_KEY", false);
        viberOnOff = (boolean) SPUtils.get("Viber_KEY", false);
        kakaoTalkOnOff = (boolean) SPUtils.get("KakaoTalk_KEY", false);
        skype = (boolean) SPUtils.get("Skey_KEY", false);
        gmailOnOff = (boolean) SPUtils.get("GMAIL_KEY", false);
        outLookOnOff = (boolean) SPUtils.get("OUTLOOK_KEY", false);
        snapchatOnOff = (boolean) SPUtils.get("SNAPCHAT_KEY", false);
    }


    /**
     * 判断通知是否开启
     *
     * @return
     */
    private boolean isNotificationEnabled() {
        // The secure setting lists the enabled notification listener components in one string. A
        // substring match on this service's class name decides the result, and a null or empty
        // setting counts as not enabled.
        String enabledListeners = Settings.Secure.getString(getContentResolver(),
                "enabled_notification_listeners");
        DebugLog.d("enabledListeners:" + enabledListeners);
        if (!TextUtils.isEmpty(enabledListeners)) {
            return enabledListeners.contains(IntelligentNotificationService.class.getName());
        } else {
            return false;
        }
    }

    /**
     * 开启通知服务
     */
    public void startNotification() {
        // Request code 1 ties this launch to the check in onActivityResult.
        startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 1);
    }

    /**
     * 从通知设置界面返回后，仍未开启则关闭本界面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored; only whether access is enabled now matters. For example,
        // returning with back and without granting access closes this screen.
        if (requestCode == 1 && !isNotificationEnabled()) {
            this.finish();
        }
    }

    /**
     * 未连接时恢复开关状态并提示
     *
     * @param isSwitchOn
     * @param itemToggleLayout
     */
    private void setNotConnectedNoticeSwitchState(final boolean isSwitchOn, final ItemToggleLayout itemToggleLayout) {
        // After 500 ms the toggle is flipped back to the state it had before the user's tap and a
        // disconnected toast is shown; the app's field is never touched.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                itemToggleLayout.setOpen(!isSwitchOn);
                NormalToast.showToast(activity, getResources().getString(R.string.disConnected), 1000);
            }
        }, 500);
    }

    private void showTipsDialog() {
        // The dialog is created once and reused on later back presses. Its left button discards
        // the edits and closes. Its right button saves when connected, first spinning the title
        // bar's right view with the refresh drawable during saveData's one-second delay.
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(activity, new TipsDialog.IOnclickListener() {
                @Override
                public void leftButton() {
                    mTipsDialog.dismiss();
                    activity.finish();
                }

                @Override
                public void rightButton() {
                    if (isDeviceConnected()) {
                        View view = CommonTitleBarUtil.getTitleLayoutRightChild(activity);
                        if (view != null) {
                            view.setBackgroundResource(R.drawable.refresh);
                            Animation rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.progress_drawable);
                            view.startAnimation(rotateAnimation);
                        }
                        saveData();
                    } else {
                        NormalToast.showToast(activity, activity.getResources().getString(R.string.fresh_disConn), 1000);
                    }
                }
            });
        }
        mTipsDialog.show();
    }

    /**
     * Snapshot of the notification flags, filled only in setNoticeIsOpen, so it stays the baseline
     * for getDataChanged until the screen closes.
     */
    private NoticeOnOff tempNoticOnOff = new NoticeOnOff();
    /**
     * Master switch baseline set in initRemindData.
     */
    private boolean tempTotalSwitch;
    private boolean mNotice_chatwork;
    private boolean mNotice_slack;
    private boolean mTelegram;

    /**
     * True when any working field or the master switch differs from its snapshot. Example:
     * calendar loaded as true, switched off and then on again, compares equal, so leaving shows no
     * dialog.
     */
    private boolean getDataChanged() {
        return tempTotalSwitch != totalSwitch ||
                tempNoticOnOff.getCalendaronOff() != calendarOnOff ||
                tempNoticOnOff.getEmailonOff() != emailOnOff ||
                tempNoticOnOff.getMsgonOff() != msgOnOff ||
                tempNoticOnOff.getFacebookonOff() != facebookOnOff ||
                tempNoticOnOff.getWxonOff() != wxOnOff ||
                tempNoticOnOff.getQQonOff() != qQOnOff ||
                tempNoticOnOff.getTwitteronOff() != twitterOnOff ||
                tempNoticOnOff.getWhatsapponOff() != whatsappOnOff ||
                tempNoticOnOff.getLinkedinonOff() != linkedinOnOff ||
                tempNoticOnOff.getInstagramonOff() != instagramOnOff ||
                tempNoticOnOff.getMessengeronOff() != messengerOnOff ||
                tempNoticOnOff.viberOnOff != viberOnOff ||
                tempNoticOnOff.vKontakteOnOff != vKontakteOnOff ||
                tempNoticOnOff.lineOnOff != lineOnOff ||
                tempNoticOnOff.kakaoTalkOnOff != kakaoTalkOnOff ||
                tempNoticOnOff.skype != skype ||
                tempNoticOnOff.gmailOnOff != gmailOnOff ||
                tempNoticOnOff.outLookOnOff != outLookOnOff ||
                tempNoticOnOff.snapchatOnOff != snapchatOnOff ||
                tempNoticOnOff.notice_chatwork != mNotice_chatwork ||
                tempNoticOnOff.notice_slack != mNotice_slack ||
                tempNoticOnOff.Telegram != mTelegram;
    }
}
