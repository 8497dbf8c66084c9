/*
 * Settings screen that chooses which phone notifications are forwarded to the connected device,
 * and which saves those choices. initData loads the saved NoticeOnOff flags and the master switch,
 * and opens the system notification-listener settings if access is missing. It then picks one of
 * two modes: a fixed set of per-app toggles filtered by the apps a background task finds, or a
 * list of every app supplied by the AppNotifedPersenter singleton. Toggle listeners change the
 * shared noticeOnOff object only while the device is connected; otherwise the switch is flipped
 * back after 500 ms. saveData persists the flags, the master switch, the app list and the
 * fallback-mode marker, starts IntelligentNotificationService, and closes the screen. Leaving with
 * unsaved toggle changes first shows a save prompt.
 */
package com.vallelia.veryfitpro.module.device;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.notification.AppNotifedPersenter;
import com.vallelia.veryfitpro.common.notification.NotificationServiceManager;
import com.vallelia.veryfitpro.customview.CustomToggleButton;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.customview.NotificationAuthorityPopWindow;
import com.vallelia.veryfitpro.customview.TimeAxisListView;
import com.vallelia.veryfitpro.data.database.bean.AppInfo;
import com.vallelia.veryfitpro.data.database.bean.NoticeOnOff;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.galvolor.second.ui.services.IntelligentNotificationService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntelligentRemindActivity extends BaseActivity<IntelligentRemindPresenter> {

    /**
     * The two request codes tell the callbacks apart. 17 marks the SMS and contacts permission
     * request, handled in requestPermissionsSuccess and requestPermissionsFail. 18 marks a return
     * from the notification-listener settings screen, handled in onActivityResult.
     */
    private final static int REQUEST_MSG_PERMISSION_CODE = 17;
    private final static int REQUEST_NOTICE_PERMISSION_CODE = 18;

    /**
     * These fields are filled by the ViewBinder, so they are null until binding has run and must
     * be package-private for that class to write them.
     */
    ItemToggleLayout toggleSwitch;
    ItemToggleLayout toggleCalendar;
    ItemToggleLayout toggleEmail;
    ItemToggleLayout toggleMsg;
    TimeAxisListView listView;
    ItemToggleLayout toggleFacebook;
    ItemToggleLayout toggleWechat;
    ItemToggleLayout toggleQq;
    ItemToggleLayout toggleTwitter;
    ItemToggleLayout toggleWhatsapp;
    ItemToggleLayout toggleWhatsBusinessApp;
    ItemToggleLayout toggleLinkedin;
    ItemToggleLayout toggleInstagram;
    ItemToggleLayout toggleMessenger;
    ItemToggleLayout toggleSkype;
    ItemToggleLayout toggleLine;
    ItemToggleLayout toggleViber;
    ItemToggleLayout toggleKakaotalk;
    ItemToggleLayout toggleVKontakte;
    ItemToggleLayout toggleGmail;
    ItemToggleLayout toggleOutlook;
    ItemToggleLayout toggleSnapchat;
    LinearLayout llNotifed;
    LinearLayout toggleSwitchLayout;
    ScrollView myScrollview;

    ItemToggleLayout mToggleSlack;
    ItemToggleLayout mToggleChatWork;
    ItemToggleLayout mToggleTelegram;
    ItemToggleLayout itTublr;
    ItemToggleLayout itYoutube;
    ItemToggleLayout itPinterest;
    ItemToggleLayout itCalendar;
    ItemToggleLayout itYahoo;
    View splitItemView2;
    ItemToggleLayout toggleOther;
    ImageView igShowAuthroity;
    View viewLine;

    /**
     * msgSwitch holds the state the user asked for on the SMS toggle while the permission request
     * is pending; requestPermissionsSuccess applies it to noticeOnOff.
     */
    private boolean msgSwitch;

    /**
     * The handler is created when the activity object is constructed, and it is used only to delay
     * reverting a toggle and to delay closing the screen after saving.
     */
    private Handler handler = new Handler();

    /**
     * noticeOnOff is the working copy of the per-app flags. Toggles edit it in place and saveData
     * writes it out. initData replaces a missing saved copy with a fresh object, so it is not null
     * after initData.
     */
    private NoticeOnOff noticeOnOff;

    /**
     * totalSwitch tracks the master toggle; it is read from preferences in initData and written
     * back in saveData.
     */
    private boolean totalSwitch;

    private LuAdapter<AppInfo> luAdapter;

    /**
     * functionInfos is the device's capability info; setVisible uses it to decide whether the
     * calendar and email toggles appear.
     */
    private SupportFunctionInfo functionInfos;

    /**
     * bitmapMap caches app icons by package name, so scrolling the all-app list does not look up
     * the same icon on every row bind.
     */
    private Map<String, Drawable> bitmapMap = new HashMap<>();

    private Dialog mTipsDialog;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_intelligent_reminder;
    }

    /**
     * packages is the list of installed packages. When it is null or empty, the screen cannot
     * filter by installed apps and shows the single toggleOther switch instead.
     */
    List<PackageInfo> packages;

    @Override
    public void initData() {
        // Queried first, because both display modes below and setVisible decide what to show from
        // this list.
        packages = getPackageManager().getInstalledPackages(0);
        commonTitleBarHelper.initLayout(1);
        // The right title button saves and closes without asking. The left button closes directly
        // only when isChanged() reports no edits; otherwise it shows the save prompt.
        commonTitleBarHelper.setTitle(R.string.intelligent_remind)
                .setRightAnimation(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveData();
                        finish();
                    }
                }, true, true)
                .setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isChanged()) {
                            showTipsDialog();
                        } else {
                            finish();
                        }
                    }
                });

        // If notification-listener access is missing, this opens the system settings.
        // onActivityResult then closes the screen if access is still not granted.
        startNotification();
        totalSwitch = AppSharedPreferencesUtils.getInstance().getToggleSwitchState();
        toggleSwitch.initStatus(totalSwitch);
        toggleSwitchLayout.setVisibility(totalSwitch ? View.VISIBLE : View.GONE);
        // A missing saved copy falls back to a new NoticeOnOff, so the toggles start from that
        // object's default values.
        noticeOnOff = ProSpDeviceManager.getNoticeOff();
        if (noticeOnOff == null) {
            noticeOnOff = new NoticeOnOff();
        }
        initToggleOnOff();
        functionInfos = BleSdkWrapper.getSupportFunctionInfo();

        // The device's capabilities choose the mode. In all-app mode the fixed toggle container is
        // hidden and the app list is shown; in the other mode the reverse applies.
        boolean allAppNotice = FunctionHelper.isAllAppNotice();
        LogUtil.dAndSave(allAppNotice ? "支持所有智能通知" : "支持部分智能通知", LogPath.NOTIFICATION_PATH);
        llNotifed.setVisibility(allAppNotice ? View.GONE : View.VISIBLE);
        listView.setVisibility(allAppNotice ? View.VISIBLE : View.GONE);
        if (allAppNotice) {
            // With no installed-package information, all-app mode cannot build its list, so only
            // the fallback toggle is shown.
            if (packages == null || packages.size() == 0) {
                toggleOther.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            } else {
                toggleOther.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                // The shared list is cleared before querying, because the singleton outlives this
                // screen and would otherwise keep rows from an earlier visit.
                AppNotifedPersenter.getInstance().getAppInfoList().clear();
                // The list is made non-focusable so it does not take focus inside the ScrollView,
                // which would move the scroll position away from the top.
                myScrollview.fullScroll(ScrollView.FOCUS_UP);
                listView.setFocusable(false);
                // The adapter is created before the query so that it wraps the same list instance
                // the query fills. notifyDataSetChanged in the callback is then enough to show the
                // rows.
                initAdapter();
                AppNotifedPersenter.getInstance().queryAppInfo(getApplicationContext(), new AppNotifedPersenter.IQueryAppInfo() {
                    @Override
                    public void queryAppInfoSuccess() {
                        // The query can finish after the user has left the screen; touching views
                        // of a destroyed activity is avoided by returning early.
                        if (mActivity.isDestroyed()) {
                            return;
                        }
                        if (luAdapter != null && myScrollview != null) {
                            luAdapter.notifyDataSetChanged();
                            myScrollview.fullScroll(ScrollView.FOCUS_UP);
                        }
                    }

                    @Override
                    public void setBitmapSuccess() {

                    }
                });
            }

        } else {
            // In fixed mode every app toggle is hidden first. getAllApp runs off the main thread,
            // and setVisible then shows only the toggles whose apps were found. The user therefore
            // never sees toggles for apps that turn out not to be installed.
            setVisiableGone();
            new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
                public Object doInBackground(String... params) {
                    mPersenter.getAllApp();
                    return null;
                }

                public void onPostExecute(Object result) {
                    setVisible();
                }
            }).execute("");
        }

        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo != null) {
            // For devices 649 and 650 the Messenger row is removed, and the Instagram row loses
            // its bottom line because it becomes the last row. For device 6100 the SMS row and its
            // divider are hidden.
            int deivceId = basicInfo.deivceId;
            if (deivceId == 649 || deivceId == 650) {//这些设备不支持Messenger
                toggleMessenger.setVisibility(View.GONE);
                toggleInstagram.setHasBottomLine(false);
            } else if (deivceId == 6100) {
                toggleMsg.setVisibility(View.GONE);
                splitItemView2.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Hides every fixed app toggle before the background scan. The calendar, email and SMS
     * toggles, itCalendar and toggleOther are not touched here.
     */
    void setVisiableGone() {
        toggleFacebook.setVisibility(View.GONE);
        toggleWechat.setVisibility(View.GONE);
        toggleQq.setVisibility(View.GONE);
        toggleTwitter.setVisibility(View.GONE);
        toggleLinkedin.setVisibility(View.GONE);
        toggleInstagram.setVisibility(View.GONE);
        toggleWhatsapp.setVisibility(View.GONE);
        toggleWhatsBusinessApp.setVisibility(View.GONE);
        toggleSkype.setVisibility(View.GONE);
        toggleKakaotalk.setVisibility(View.GONE);
        toggleViber.setVisibility(View.GONE);
        toggleLine.setVisibility(View.GONE);
        toggleVKontakte.setVisibility(View.GONE);
        toggleGmail.setVisibility(View.GONE);
        toggleOutlook.setVisibility(View.GONE);
        toggleSnapchat.setVisibility(View.GONE);
        toggleMessenger.setVisibility(View.GONE);
        mToggleSlack.setVisibility(View.GONE);
        mToggleChatWork.setVisibility(View.GONE);
        mToggleTelegram.setVisibility(View.GONE);
        itYoutube.setVisibility(View.GONE);
        itPinterest.setVisibility(View.GONE);
        itTublr.setVisibility(View.GONE);
        itYahoo.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread after the background scan, so it first returns if the activity is
     * already destroyed. With no package information it only reveals the fallback toggle.
     * Otherwise it shows each app toggle whose app the presenter reports. It then hides any group
     * left with no visible toggle.
     */
    void setVisible() {
        if (isDestroyed()) {
            return;
        }
        if (packages == null || packages.size() == 0) {
            toggleOther.setVisibility(View.VISIBLE);
        } else {
            toggleFacebook.setVisibility(mPersenter.hasFacebook() ? View.VISIBLE : View.GONE);
            toggleWechat.setVisibility(mPersenter.hasWeixin() ? View.VISIBLE : View.GONE);
            toggleQq.setVisibility(mPersenter.hasQQ() ? View.VISIBLE : View.GONE);
            toggleTwitter.setVisibility(mPersenter.hasTwitter() ? View.VISIBLE : View.GONE);
            toggleLinkedin.setVisibility(mPersenter.haslinkedin() ? View.VISIBLE : View.GONE);
            toggleInstagram.setVisibility(mPersenter.hasInstagram() ? View.VISIBLE : View.GONE);
            toggleWhatsapp.setVisibility(mPersenter.haswhatsapp() ? View.VISIBLE : View.GONE);
            toggleWhatsBusinessApp.setVisibility(mPersenter.haswhatsBusinessApp() ? View.VISIBLE : View.GONE);
            // Calendar and email depend on what the device supports, not on installed apps.
            toggleCalendar.setVisibility(functionInfos.calendar?View.VISIBLE:View.GONE);
            toggleEmail.setVisibility(functionInfos.noticeEmail?View.VISIBLE:View.GONE);
            toggleSkype.setVisibility(mPersenter.hasskype() ? View.VISIBLE : View.GONE);
            toggleKakaotalk.setVisibility(mPersenter.hasKakaoTalk() ? View.VISIBLE : View.GONE);
            toggleViber.setVisibility(mPersenter.hasViber() ? View.VISIBLE : View.GONE);
            toggleLine.setVisibility(mPersenter.hasLine() ? View.VISIBLE : View.GONE);
            toggleVKontakte.setVisibility(mPersenter.hasVKontakte() ? View.VISIBLE : View.GONE);
            toggleGmail.setVisibility(mPersenter.hasGmail() ? View.VISIBLE : View.GONE);
            toggleOutlook.setVisibility(mPersenter.hasOutlook() ? View.VISIBLE : View.GONE);
            toggleSnapchat.setVisibility(mPersenter.hasSnapchat() ? View.VISIBLE : View.GONE);
            // The device check repeats initData's rule. This callback runs after initData, and
            // without the check it would show the Messenger row again on devices 649 and 650.
            toggleMessenger.setVisibility(mPersenter.hasmessengre() && !isMessengerUnsupported() ? View.VISIBLE : View.GONE);
            mToggleSlack.setVisibility(mPersenter.hasslack() ? View.VISIBLE : View.GONE);
            mToggleChatWork.setVisibility(mPersenter.haschatwork() ? View.VISIBLE : View.GONE);
            mToggleTelegram.setVisibility(mPersenter.hasTelegram() ? View.VISIBLE : View.GONE);
            itYoutube.setVisibility(mPersenter.hasYoutube() ? View.VISIBLE : View.GONE);
            itPinterest.setVisibility(mPersenter.hasPinterest() ? View.VISIBLE : View.GONE);
            itTublr.setVisibility(mPersenter.hasTublr() ? View.VISIBLE : View.GONE);
            itYahoo.setVisibility(mPersenter.hasYahoo() ? View.VISIBLE : View.GONE);
            // The five groups are looked up by id here instead of being bound fields; checkEnable
            // ignores any group that findViewById does not find.
            checkEnable((LinearLayout) findViewById(R.id.llNotifed1));
            checkEnable((LinearLayout) findViewById(R.id.llNotifed2));
            checkEnable((LinearLayout) findViewById(R.id.llNotifed3));
            checkEnable((LinearLayout) findViewById(R.id.llNotifed4));
            checkEnable((LinearLayout) findViewById(R.id.llNotifed5));
        }
    }


    private boolean isMessengerUnsupported() {
        // Uses the same device ids as initData. When no basic info is stored, the result is false,
        // so Messenger is not treated as unsupported.
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        return basicInfo != null && (basicInfo.deivceId == 649 || basicInfo.deivceId == 650);
    }

    //隐藏没有可见开关项的分组
    private void checkEnable(LinearLayout llParent) {
        // Only direct children that are ItemToggleLayout count, so dividers inside a group do not
        // keep it shown. For example, a group whose three toggles are all GONE becomes GONE, while
        // one visible toggle leaves the group as it was. The method only hides groups and never
        // shows one again.
        if (llParent == null) {
            return;
        }
        boolean isVisible = false;
        for (int i = 0; i < llParent.getChildCount(); i++) {
            View view = llParent.getChildAt(i);
            if (view instanceof ItemToggleLayout) {
                if (view.getVisibility() == View.VISIBLE) {
                    isVisible = true;
                    break;
                }
            }
        }
        if (!isVisible) {
            llParent.setVisibility(View.GONE);
        }
    }

    //额外支持
    private void initAdapter() {
        LogUtil.dAndSave("支持所有智能通知，展示ListView", LogPath.NOTIFICATION_PATH);
        // Each row shows the app label and a switch set from item.isChecked. The switch writes
        // back into that same AppInfo object inside the singleton's list, and saveData hands the
        // list on through AppNotifedPersenter.saveData(). These row switches do not check whether
        // the device is connected.
        luAdapter = new LuAdapter<AppInfo>(this, AppNotifedPersenter.getInstance().getAppInfoList(), R.layout.item_app_nofited) {
            public void convert(ViewHolder holder, final AppInfo item) {

                holder.setString(R.id.lable, item.appLabel);
                CustomToggleButton view = (CustomToggleButton)holder.getView(R.id.toggle);
                view.setSwitchState(item.isChecked);
                Drawable bitmap = null;
                // Icons are served from the cache when present. A null icon is not cached, so the
                // lookup is tried again on the next bind of that row.
                if (bitmapMap.containsKey(item.pkgName)) {
                    bitmap = bitmapMap.get(item.pkgName);
                } else {
                    bitmap = AppNotifedPersenter.getInstance().getIconDrawble(item.pkgName, getApplicationContext().getPackageManager());
                    if (bitmap != null) {
                        bitmapMap.put(item.pkgName, bitmap);
                    }
                }
                holder.setBackground(R.id.left_drawable, bitmap);
                // A new listener is attached on every bind, so a recycled row view writes to the
                // item it currently shows and not to the item it showed before.
                view.setOnSwitchListener(new CustomToggleButton.OnSwitchListener() {
                    @Override
                    public void onSwitched(boolean isSwitchOn) {
                        item.isChecked = isSwitchOn;
                    }
                });
            }
        };
        listView.setAdapter(luAdapter);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Turning the master switch on shows the toggle area again and repeats initData's choices:
        // which mode to show, and whether the fallback toggle appears when there is no package
        // information. Turning it off hides the toggle area and the list.
        toggleSwitch.setOnToggleListener((layout, status) -> {
            totalSwitch = status;
            if (status) {
                toggleSwitchLayout.setVisibility(View.VISIBLE);
                if (FunctionHelper.isAllAppNotice()) {
                    llNotifed.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                } else {
                    llNotifed.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
                if (packages == null || packages.size() == 0) {
                    toggleOther.setVisibility(View.VISIBLE);
                } else {
                    toggleOther.setVisibility(View.GONE);
                }
            } else {
                toggleSwitchLayout.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
            }
        });

        toggleCalendar.setOnToggleListener(toggleListener);
        toggleEmail.setOnToggleListener(toggleListener);

        // The SMS toggle needs the READ_SMS and READ_CONTACTS permissions. If they are missing,
        // the requested state is kept in msgSwitch and applied only by the permission callbacks;
        // if they are granted, it is written at once.
        toggleMsg.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout view, boolean isOn) {
                if (isDeviceConnected()) {
                    msgSwitch = isOn;
                    boolean isPermissions = checkSelfPermission(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
                    DebugLog.d("isPermissions:" + isPermissions);
                    if (!isPermissions) {
                        requestPermissions(REQUEST_MSG_PERMISSION_CODE, Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
                    } else {
                        noticeOnOff.setMsgonOff(isOn);
                    }
                } else {
                    // While the device is disconnected, the SMS toggle goes through the same
                    // delayed revert as the other toggles.
                    setNotConnectedNoticeSwitchState(isOn,toggleMsg);
                }
            }

        });


        // Every per-app toggle shares one listener, which finds the flag to change from the
        // toggle's view id in updateToggleValue.
        toggleFacebook.setOnToggleListener(toggleListener);
        toggleWechat.setOnToggleListener(toggleListener);
        toggleQq.setOnToggleListener(toggleListener);
        toggleTwitter.setOnToggleListener(toggleListener);
        toggleWhatsapp.setOnToggleListener(toggleListener);
        toggleWhatsBusinessApp.setOnToggleListener(toggleListener);
        toggleLinkedin.setOnToggleListener(toggleListener);
        toggleInstagram.setOnToggleListener(toggleListener);
        toggleMessenger.setOnToggleListener(toggleListener);

        toggleKakaotalk.setOnToggleListener(toggleListener);
        toggleLine.setOnToggleListener(toggleListener);
        toggleSkype.setOnToggleListener(toggleListener);
        toggleViber.setOnToggleListener(toggleListener);
        toggleVKontakte.setOnToggleListener(toggleListener);
        toggleGmail.setOnToggleListener(toggleListener);
        toggleOutlook.setOnToggleListener(toggleListener);
        toggleSnapchat.setOnToggleListener(toggleListener);
        mToggleSlack.setOnToggleListener(toggleListener);
        mToggleChatWork.setOnToggleListener(toggleListener);
        mToggleTelegram.setOnToggleListener(toggleListener);
        itTublr.setOnToggleListener(toggleListener);
        itYoutube.setOnToggleListener(toggleListener);
        itPinterest.setOnToggleListener(toggleListener);
        itCalendar.setOnToggleListener(toggleListener);
        itYahoo.setOnToggleListener(toggleListener);
        toggleOther.setOnToggleListener(toggleListener);

        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        // The popup is shifted horizontally by a tenth of the screen width; for example, 1080 px
        // gives an offset of 108 px.
        int i1 = widthPixels / 10;
        igShowAuthroity.setOnClickListener(v -> {
            // The popup is created once and reused. Its button opens the notification-listener
            // settings with request code 18, so the return is handled by onActivityResult like the
            // one from startNotification. Dismissing the popup brings the window alpha back to 1.
            if (popWindow == null) {
                popWindow = new NotificationAuthorityPopWindow(IntelligentRemindActivity.this,
                        v1 -> {
                            startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), REQUEST_NOTICE_PERMISSION_CODE);
                            popWindow.dismiss();
                        });
                popWindow.setOnDismissListener(() -> darkenBackground(1f));
            }
            // The popup is anchored below viewLine, and the window is dimmed to half alpha while
            // it is open.
            popWindow.showAsDropDown(viewLine, i1, 0, Gravity.CENTER);
            darkenBackground(0.5f);
        });

    }

    /**
     * Sets the alpha of the whole window through its layout params; a value of 0.5 dims the screen
     * and 1 restores it.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Maps a toggle's view id to the matching flag in noticeOnOff. An id with no case, such as the
     * master or SMS toggle, leaves the flags unchanged. toggle_calendar and it_calendar are
     * separate ids that call different setters, setCalendaronOff and setCalendarOnOff.
     */
    private void updateToggleValue(boolean isChecked, int viewID) {
        switch (viewID) {
            case R.id.toggle_facebook:
                noticeOnOff.setFacebookonOff(isChecked);
                break;
            case R.id.toggle_wechat:
                noticeOnOff.setWxonOff(isChecked);
                break;
            case R.id.toggle_qq:
                noticeOnOff.setQQonOff(isChecked);
                break;
            case R.id.toggle_twitter:
                noticeOnOff.setTwitteronOff(isChecked);
                break;
            case R.id.toggle_whatsapp:
                noticeOnOff.setWhatsapponOff(isChecked);
                break;
            case R.id.toggle_whatsBusinessApp:
                noticeOnOff.setWhatsBusinessapponOff(isChecked);
                break;
            case R.id.toggle_linkedin:
                noticeOnOff.setLinkedinonOff(isChecked);
                break;
            case R.id.toggle_instagram:
                noticeOnOff.setInstagramonOff(isChecked);
                break;
            case R.id.toggle_calendar:
                noticeOnOff.setCalendaronOff(isChecked);
                break;
            case R.id.toggle_messenger:
                noticeOnOff.setMessengeronOff(isChecked);
                break;
            case R.id.toggle_skype:
                noticeOnOff.setSkype(isChecked);
                break;
            case R.id.toggle_line:
                noticeOnOff.setLineOnOff(isChecked);
                break;
            case R.id.toggle_kakaotalk:
                noticeOnOff.setKakaoTalkOnOff(isChecked);
                break;
            case R.id.toggle_viber:
                noticeOnOff.setViberOnOff(isChecked);
                break;
            case R.id.toggle_VKontakte:
                noticeOnOff.setvKontakteOnOff(isChecked);
                break;
            case R.id.toggle_Gmail:
                noticeOnOff.setGmailOnOff(isChecked);
                break;
            case R.id.toggle_Outlook:
                noticeOnOff.setOutLookOnOff(isChecked);
                break;
            case R.id.toggle_Snapchat:
                noticeOnOff.setSnapchatOnOff(isChecked);
                break;
            case R.id.toggle_slack:
                noticeOnOff.slackOnOff = isChecked;
                break;
            case R.id.toggle_chat_work:
                noticeOnOff.chatworkOnOff = isChecked;
                break;
            case R.id.toggle_telegram:
                noticeOnOff.telegramOnOff = isChecked;
                break;
            case R.id.toggle_email:
                noticeOnOff.setEmailonOff(isChecked);
                break;
            case R.id.it_tublr:
                noticeOnOff.setTublrOnOff(isChecked);
                break;
            case R.id.it_youtube:
                noticeOnOff.setYoutubeOnOff(isChecked);
                break;
            case R.id.it_pinterest:
                noticeOnOff.setPinterestOnOff(isChecked);
                break;
            case R.id.it_yahoo:
                noticeOnOff.setYahooOnOff(isChecked);
                break;
            case R.id.it_calendar:
                noticeOnOff.setCalendarOnOff(isChecked);
                break;
            case R.id.toggle_other_all_app:
                noticeOnOff.setAllAppOff(isChecked);
                break;
        }
    }

    /**
     * Reads the secure setting enabled_notification_listeners, which lists the enabled listener
     * components as flattened names joined by ':'. It returns true if any of them belongs to this
     * app's package. For example, "pkg/pkg.Service:other/other.X" splits into two entries, and the
     * first matches when this app's package is "pkg". Entries that cannot be parsed are skipped,
     * and an empty setting returns false.
     */
    private boolean isNotificationEnabled() {
        String pkgName = getPackageName();
        final String flat = Settings.Secure.getString(getContentResolver(),
                "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void startNotification() {
        if (!isNotificationEnabled()) {
            startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), REQUEST_NOTICE_PERMISSION_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the listener-settings return is handled here. If access is still not granted, the
        // screen closes; if it is granted, the notification listener is started.
        if (requestCode == REQUEST_NOTICE_PERMISSION_CODE) {
            if (!isNotificationEnabled()) {
                finish();
            } else {
                new NotificationServiceManager().startListener(this);
            }
        }
    }

    /**
     * After 500 ms the toggle is set back to the opposite of the requested state and a
     * disconnected toast is shown. For example, switching one on while disconnected turns it off
     * again.
     */
    private void setNotConnectedNoticeSwitchState(boolean isSwitchOn, ItemToggleLayout layout) {

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                layout.setOpen(!isSwitchOn);
                showToast(R.string.disConnected);
            }
        }, 500);
    }

    /**
     * Copies each saved flag into its toggle. Some flags are read through getters and others as
     * public fields of NoticeOnOff.
     */
    private void initToggleOnOff() {
        toggleCalendar.initStatus(noticeOnOff.isCalendaronOff());
        toggleEmail.initStatus(noticeOnOff.isEmailonOff());
        toggleMsg.initStatus(noticeOnOff.isMsgonOff());
        toggleFacebook.initStatus(noticeOnOff.isFacebookonOff());
        toggleWechat.initStatus(noticeOnOff.isWxonOff());
        toggleQq.initStatus(noticeOnOff.isQQonOff());
        toggleTwitter.initStatus(noticeOnOff.isTwitteronOff());
        toggleWhatsapp.initStatus(noticeOnOff.isWhatsapponOff());
        toggleWhatsBusinessApp.initStatus(noticeOnOff.isWhatsBusinessapponOff());
        toggleLinkedin.initStatus(noticeOnOff.isLinkedinonOff());
        toggleInstagram.initStatus(noticeOnOff.isInstagramonOff());
        toggleMessenger.initStatus(noticeOnOff.isMessengeronOff());
        toggleSkype.initStatus(noticeOnOff.skype);
        toggleLine.initStatus(noticeOnOff.lineOnOff);
        toggleViber.initStatus(noticeOnOff.viberOnOff);
        toggleKakaotalk.initStatus(noticeOnOff.kakaoTalkOnOff);
        toggleVKontakte.initStatus(noticeOnOff.vKontakteOnOff);
        toggleGmail.initStatus(noticeOnOff.gmailOnOff);
        toggleOutlook.initStatus(noticeOnOff.outLookOnOff);
        toggleSnapchat.initStatus(noticeOnOff.snapchatOnOff);
        mToggleSlack.initStatus(noticeOnOff.slackOnOff);
        mToggleChatWork.initStatus(noticeOnOff.chatworkOnOff);
        mToggleTelegram.initStatus(noticeOnOff.telegramOnOff);
        itTublr.initStatus(noticeOnOff.isTublrOnOff());
        itYoutube.initStatus(noticeOnOff.isYoutubeOnOff());
        itPinterest.initStatus(noticeOnOff.isPinterestOnOff());
        itCalendar.initStatus(noticeOnOff.isCalendarOnOff());
        itYahoo.initStatus(noticeOnOff.isYahooOnOff());
        toggleOther.initStatus(noticeOnOff.isAllAppOff());
    }

    /**
     * A change is recorded in noticeOnOff only while the device is connected; otherwise the toggle
     * is reverted and noticeOnOff stays unchanged.
     */
    ItemToggleLayout.OnToggleListener toggleListener = new ItemToggleLayout.OnToggleListener() {
        @Override
        public void onToggle(ItemToggleLayout view, boolean isOn) {
            if (isDeviceConnected()) {
                updateToggleValue(isOn,view.getId());
            } else {
                setNotConnectedNoticeSwitchState(isOn,view);
            }
        }
    };

    /**
     * Called by the base activity's permission handling. On success the state remembered in
     * msgSwitch is applied to noticeOnOff.
     */
    @Override
    public void requestPermissionsSuccess(int requestCode) {
        if (requestCode == REQUEST_MSG_PERMISSION_CODE) {
            noticeOnOff.setMsgonOff(msgSwitch);
        }
    }

    @Override
    public void requestPermissionsFail(int requestCode) {
        // On refusal the SMS toggle is turned off, and noticeOnOff keeps its previous SMS value.
        if (requestCode == REQUEST_MSG_PERMISSION_CODE) {
            toggleMsg.setOpen(false);
        }
    }

    NotificationAuthorityPopWindow popWindow;

    /**
     * Returns true as soon as the master switch or any fixed toggle reports a change. Rows in the
     * all-app list are not checked, so edits made only there close the screen without the save
     * prompt.
     */
    private boolean isChanged() {
        if (toggleSwitch.isChange()) {
            return true;
        }
        if (toggleCalendar.isChange() || toggleEmail.isChange() || toggleMsg.isChange()
                || toggleFacebook.isChange() || toggleWechat.isChange() || toggleQq.isChange() || toggleTwitter.isChange()
                || toggleWhatsapp.isChange() || toggleWhatsBusinessApp.isChange() || toggleLinkedin.isChange()
                || toggleInstagram.isChange() || toggleMessenger.isChange() || toggleViber.isChange() || toggleVKontakte.isChange()
                || toggleLine.isChange() || toggleKakaotalk.isChange() || toggleSkype.isChange()
                || toggleGmail.isChange() || toggleOutlook.isChange() || toggleSnapchat.isChange()
                || mToggleSlack.isChange() || mToggleChatWork.isChange() || mToggleTelegram.isChange()
                || itYoutube.isChange() || itPinterest.isChange() || itTublr.isChange()
                || itYahoo.isChange() || itCalendar.isChange() || toggleOther.isChange()) {
            return true;
        }
        return false;
    }

    /**
     * The dialog is built once and shown again on later back presses. The left button discards the
     * edits and closes the screen. The right button saves only when the device is connected;
     * otherwise it shows the disconnected toast and keeps the screen open.
     */
    private void showTipsDialog() {
        if (mTipsDialog == null) {
            mTipsDialog = DialogUtil.showSaveDataTipDialog(mActivity, new DialogUtil.IOnclickListener() {
                @Override
                public void leftButton() {
                    finish();
                }

                @Override
                public void rightButton() {
                    if (isDeviceConnected()) {
                        commonTitleBarHelper.startRightAnimation();
                        saveData();
                    } else {
                        showToast(R.string.disConnected);
                    }
                }
            });
        }
        mTipsDialog.show();
    }

    /**
     * Writes noticeOnOff, the master switch and the app list first. It then stores "isByOther" as
     * "1" together with "isShowAllApp" when the fallback toggle is visible, and as "0" otherwise.
     * Next it starts IntelligentNotificationService, and after 500 ms it shows the success toast
     * and finishes.
     */
    private void saveData() {
        ProSpDeviceManager.setNoticeOff(noticeOnOff);
        AppSharedPreferencesUtils.getInstance().setToggleSwitchState(totalSwitch);
        AppNotifedPersenter.getInstance().saveData();
        if (toggleOther.getVisibility() == View.VISIBLE) {
            AppSharedPreferencesUtils.getInstance().setValue("isByOther", "1");
            AppSharedPreferencesUtils.getInstance().setValue("isShowAllApp", noticeOnOff.isAllAppOff());
        } else {
            AppSharedPreferencesUtils.getInstance().setValue("isByOther", "0");
        }
        startService(new Intent(mActivity, IntelligentNotificationService.class));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showToast(R.string.set_success);
                finish();
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed and released before the activity is destroyed, so its window is
        // not left attached to a destroyed activity.
        if (popWindow != null) {
            popWindow.dismiss();
            popWindow = null;
        }
        super.onDestroy();
    }
}
