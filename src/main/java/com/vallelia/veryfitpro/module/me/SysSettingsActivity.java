/*
 * Builds the system settings screen and routes each settings row to its own page, dialog or
 * presenter call, including week start, units, feedback, agreements, app update checks,
 * notifications, sign-out, clearing data and a business contact dialog. Row values are filled in
 * initData and refreshed in every onResume from shared preferences, login state and the device's
 * support flags. Sign-out with backup and clearing data set canClick to false, which blocks
 * further row clicks and the back key until backUpSuccess or clearDataSuccess sets it back to
 * true. Backup progress arrives through handleMessage as message types 400, 401 and 402, which
 * drive the sync overlay.
 */
package com.vallelia.veryfitpro.module.me;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.login.LoginManager;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.NetworkUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.SharePreferenceUtils;
import com.id.app.comm.lib.utils.ToastUtil;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.veryfitpro.GlobalParas;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.base.BaseMessage;
import com.vallelia.veryfitpro.common.bean.SiteBlackBean;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.dialog.CommonDialog;
import com.vallelia.veryfitpro.customview.CustomToggleButton;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.module.TestActivity;
import com.vallelia.veryfitpro.module.bind.WebViewActivity;
import com.vallelia.veryfitpro.module.device.IDeviceSetView;
import com.vallelia.veryfitpro.module.me.login.LoginOrRegisterPresenter;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.NotificationHelper;
import com.vallelia.veryfitpro.util.UnitUtil;
import com.vallelia.veryfitpro.util.UpgradeAppVersionUtil;

import java.util.List;

public class SysSettingsActivity extends BaseActivity<SystemSettingsPresenter> implements IUserInfoMainView,
        CustomToggleButton.OnSwitchListener {

    @BindView(R.id.week_start)
    ItemLableValue weekStart;
    @BindView(R.id.unit_set)
    ItemLableValue unitSet;
    @BindView(R.id.log)
    ItemLableValue log;
    @BindView(R.id.user_agreements)
    ItemLableValue userAgreements;
    @BindView(R.id.privacy_policy)
    ItemLableValue privacyPolicy;
    @BindView(R.id.device_update_setting)
    ItemLableValue deviceUpdateSetting;
    @BindView(R.id.device_sdk_version)
    ItemLableValue deviceSdkVersion;
    @BindView(R.id.business_negotiation_item)
    ItemLableValue business_negotiation_item;
    @BindView(R.id.ilv_account_management)
    ItemLableValue mIlvAccountManagement;
    @BindView(R.id.ilv_clear_data)
    ItemLableValue mIlvClearData;
    @BindView(R.id.btnSingOut)
    Button btnSingOut;
    @BindView(R.id.rlSyncho)
    RelativeLayout rlSyncho;
    @BindView(R.id.tvSynchroProgress)
    TextView tvSynchroProgress;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;

    /**
     * Request code for the account management page; any result that comes back closes this screen
     * in onActivityResult.
     */
    public static int DELETE_ACCOUNT_SUCCESS = 1000;
    /**
     * Tap counter for the hidden test page, shared by every instance because it is static; it is
     * reset by TestRunnable after the delay and by onDestroy.
     */
    private static int count = 0;
    /**
     * Created on the first counted tap and reused, so removeCallbacks can cancel the same pending
     * reset before it is posted again.
     */
    private TestRunnable mTestRunnable;
    private TestHandler mTestHandler;

    private DeviceSetPresenter systemSetPresenter;
    private SupportFunctionInfo functionInfo;
    private UpgradeAppVersionUtil upgradeAppVersionUtil;
    /**
     * Guards the app version check so a second tap cannot start another request until a callback
     * sets it back to true.
     */
    private boolean canRequestAppVersion = true;
    private Dialog mClearDataDialog;
    CustomToggleButton mToggle;
    private Drawable drawableLeft = null;
    private Drawable drawableRight = null;
    /**
     * Cleared while a backup or data clear is running; onViewClicked and onBackPressed return
     * early while it is false.
     */
    private boolean canClick = true;

    private static class TestHandler extends Handler {
    }

    private static class TestRunnable implements Runnable {
        @Override
        public void run() {
            // Runs 5 seconds after the first tap and ends the window, so the next tap starts
            // counting from zero again.
            count = 0;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_sys_settgins;
    }

    @Override
    public void initData() {
        isHookClick = false;
        commonTitleBarHelper.setTitle(R.string.mine_sys_settings);
        systemSetPresenter = new DeviceSetPresenter();
        // Kept in a field because onResume and the unit_set click both read its unitSet flag
        // without a null check, so it must not be null.
        functionInfo = BleSdkWrapper.getSupportFunctionInfo();

        // Three taps on the title within 5 seconds open the test page
        commonTitleBarHelper.getTitleLayoutAll(this).setOnClickListener(v -> {
            // Monkey test runs and customized builds never count taps, so they cannot open the
            // test page.
            if (GlobalParas.isMonkey) return;
            if (GlobalParas.isCustomization) return;

            // Only the first tap of a window schedules the reset. Example: taps at 0s, 1s and 2s
            // give count 1, 2, 3 and open the page; a fourth tap before the reset gives 4, which
            // does not open it again.
            if (count == 0) {
                if (mTestHandler == null) {
                    mTestHandler = new TestHandler();
                }

                if (mTestRunnable == null) {
                    mTestRunnable = new TestRunnable();
                }
                mTestHandler.removeCallbacks(mTestRunnable);
                mTestHandler.postDelayed(mTestRunnable, 5000);
            }

            count++;

            if (count == 3) {
                startActivity(TestActivity.class);
            }
        });

        String businessTitle = getString(R.string.key_160);
        // Removes both the ASCII colon and the full-width colon from the label, so a string such
        // as "Label：" shows as "Label".
        businessTitle = businessTitle.replaceAll("[:：]", "");
        business_negotiation_item.setLable(businessTitle);

        commonTitleBarHelper.setLeftOnClick(v -> onBackPressed());

        // Shows the BLE SDK version string as the value of this row.
        deviceSdkVersion.setValue(LocalDataManager.getSDKVeriosn());
        setRedDot();
        upgradeAppVersionUtil = new UpgradeAppVersionUtil();

        mToggle = findViewById(R.id.ctbNotified);
        mToggle.setOnSwitchListener(this);
        deviceUpdateSetting.setDescribe(AppUtil.getVersionName(this));
        SupportFunctionInfo supportFunctionInfo = LocalDataManager.getSupportFunctionInfo();
        // The sign-out button shows only if the device supports login and the user is logged in;
        // onResume later sets it again from login state alone.
        if (supportFunctionInfo == null || !supportFunctionInfo.logIn || !CacheHelper.getInstance().isLogin()) {
            btnSingOut.setVisibility(View.GONE);
        } else {
            btnSingOut.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Adds a red dot and an arrow next to the app version only while a newer app version is
     * flagged, and does nothing otherwise.
     */
    private void setRedDot() {
        if (GlobalParas.has_new_version_app) {
            if (null == drawableLeft) {
                drawableLeft = getResources().getDrawable(R.drawable.dot_red);
                // setCompoundDrawables draws using the drawable's bounds, so they are set once
                // from its minimum size when the drawable is first loaded.
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            }
            if (null == drawableRight) {
                drawableRight = getResources().getDrawable(R.drawable.v_right_s);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            }
            TextView value = (TextView) deviceUpdateSetting.findViewById(R.id.value);
            value.setCompoundDrawables(drawableLeft, null, drawableRight, null);
            deviceUpdateSetting.setValue(AppUtil.getVersionName(mActivity));
        }
    }

    @Override
    protected void setNavigationBar() {
        ScreenUtil.setNavigationBar(this, R.id.layout_parent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //星期开始适配
        String[] weekStarts = getResources().getStringArray(R.array.WeekStarts);
        // The stored index, default 1, selects the label from the WeekStarts array, so it must
        // stay within that array's length.
        int weekStartIndex = SharePreferenceUtils.getWeekStartIndex("WEEK_START_INDEX", 1);
        weekStart.setValue(weekStarts[weekStartIndex]);

        // When the device has no unit page, the row shows the current mode: mode 1 gives the
        // metric label and any other mode the other label. Devices with a unit page show an empty
        // value here.
        if (!functionInfo.unitSet) {
            setUnit();
            if (UnitUtil.getMode() == 1) {
                unitSet.setValue(getString(R.string.unit_metric));
            } else {
                unitSet.setValue(getString(R.string.unit_select_metric));
            }
        } else {
            unitSet.setValue("");
        }

        upgradeAppVersionUtil.againShowAppUpgradeDialog();

        // Stored user choice; it is used only when system notifications are enabled for the app.
        boolean mNotificationStatus = (boolean) SPUtils.get("notification_status", false);
        if (!NotificationHelper.getInstance().isNotificationEnabled()) {
            // If the system disables notifications, the toggle is forced off and the "showing"
            // flag is reset, so setNotify runs again once notifications are back on.
            mToggle.setSwitchState(false);
            SPUtils.put("notification_is_showing", false);
        } else {
            mToggle.setSwitchState(mNotificationStatus);
            Object isNotifySettingNotShow = SPUtils.get("notification_is_showing", false);
            // setNotify is called only when the "notification_is_showing" flag is false.
            if (!(boolean) isNotifySettingNotShow) {
                NotificationHelper.getInstance().setNotify();
            }
        }

        // This check uses login state alone and runs on every resume, so whatever it decides
        // replaces the choice made in initData.
        if (!CacheHelper.getInstance().isLogin()) {
            btnSingOut.setVisibility(View.GONE);
        } else {
            btnSingOut.setVisibility(View.VISIBLE);
        }

        boolean isFacebookLogin = (boolean) SPUtils.get("IS_FACEBOOK_LOGIN", false);
        boolean IS_HUAWEI_LOGIN = (boolean) SPUtils.get("IS_HUAWEI_LOGIN", false);
        // Account management is hidden when nobody is logged in or the login came from one of the
        // two third-party providers tracked in preferences.
        if (!CacheHelper.getInstance().isLogin() || isFacebookLogin || IS_HUAWEI_LOGIN) {
            mIlvAccountManagement.setVisibility(View.GONE);
        } else {
            mIlvAccountManagement.setVisibility(View.VISIBLE);
        }

    }

    private void setUnit() {
        if (UnitUtil.getMode() == 1) {
            unitSet.setValue(getString(R.string.unit_metric));
        } else {
            unitSet.setValue(getString(R.string.unit_select_metric));
        }
    }

    @OnClick({R.id.week_start, R.id.unit_set, R.id.log, R.id.user_agreements, R.id.privacy_policy,
            R.id.device_update_setting, R.id.btnSingOut, R.id.ilv_clear_data, R.id.business_negotiation_item, R.id.ilv_account_management, R.id.ilv_notification})
    public void onViewClicked(View view) {
        // Ignores every row while a backup or clear is running.
        if (!canClick) return;
        switch (view.getId()) {
            case R.id.week_start:
                startActivity(new Intent(mActivity, WeekStartActivity.class));
                setBaiduStat("N11", "星期开始日");
                break;
            case R.id.unit_set:
                // Unit changes need a connected device; without one the click only shows a toast
                // and the stat below is not recorded.
                if (!systemSetPresenter.isDeviceConnected()) {
                    showToast(R.string.disConnected);
                    return;
                }
                if (functionInfo.unitSet) {
                    startActivity(new Intent(this, UnitActivity.class));
                } else {
                    DialogUtil.showUnitSetDialog(this, UnitUtil.getMode(),
                            (unitIndex, which, data) -> {
                                Units units = BleSdkWrapper.getUnits();
                                if (BleSdkWrapper.isConnected()) {
                                    // Dialog index 0 writes 1 to distance and weight, which lines
                                    // up with mode 1 showing the metric label; any other index
                                    // writes 2.
                                    if (unitIndex == 0) {
                                        units.dist = 1;
                                        units.weight = 1;
                                    } else {
                                        units.dist = 2;
                                        units.weight = 2;
                                    }
                                    new DeviceSetPresenter().setUnit(units, new IDeviceSetView() {
                                        @Override
                                        public void success(Object object) {
                                            // Saves the unit type and marks that data needs
                                            // refreshing before the destroyed check, so the
                                            // preferences change even if the screen has closed.
                                            share.setUserUnitType(UnitUtil.getMode());
                                            share.setIsFlashData(true);
                                            // The callback may arrive after the activity is gone,
                                            // and then the row and toast are skipped.
                                            if (isDestroyed()) return;

                                            setUnit();
                                            showToast(R.string.set_success);
                                        }

                                        @Override
                                        public void error(Exception e) {
                                            showToast(R.string.set_fail);
                                        }
                                    });
                                } else {
                                    // BleSdkWrapper.isConnected is checked again when the choice
                                    // is made, because the device can disconnect while the dialog
                                    // is open.
                                    DebugLog.d("设备未连接");
                                    showToast(R.string.disConnected);
                                }
                            });
                }
                setBaiduStat("N2", "单位设置");
                break;
            case R.id.log:
                startActivity(new Intent(mActivity, FeedbackTypeListActivity.class));
                setBaiduStat("P2", "意见反馈");

                break;
            case R.id.user_agreements: {
                Intent intent = new Intent(mActivity, WebViewActivity.class);
                // WebViewActivity picks its content from the type extra: 1 for this row, 2 for the
                // privacy policy row, which passes no title extra.
                intent.putExtra("type", 1);
                intent.putExtra("agreement_title", getString(R.string.privacy_policy));
                startActivity(intent);
                setBaiduStat("Q19", "用户协议");
                break;
            }
            case R.id.privacy_policy: {
                Intent intent = new Intent(mActivity, WebViewActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            }
            case R.id.device_update_setting:
                setBaiduStat("O1", "APP版本");
                if (canRequestAppVersion) {
                    // The flag is cleared before the request and set back in both callbacks ahead
                    // of their destroyed checks, so it is reset even when the screen has closed.
                    canRequestAppVersion = false;
                    upgradeAppVersionUtil.checkAppVersion(mActivity, new UpgradeAppVersionUtil.IAppUpdateCallBack() {
                        @Override
                        public void updateView(boolean isFirst) {
                            canRequestAppVersion = true;
                            if (isDestroyed()) return;
                            // A new version was found, so the red dot is drawn on the version row.
                            setRedDot();
                        }

                        @Override
                        public void noUpdate() {
                            canRequestAppVersion = true;
                            if (isDestroyed()) return;
                            showToast(R.string.latest_version);
                        }
                    }, false,false);
                }
                break;
            case R.id.btnSingOut: {
                // Sign-out starts only when a network connection is available; otherwise only a
                // toast is shown.
                if (NetworkUtil.checkNetworkConnect(mActivity)) {
                    DialogUtil.showSynchro(this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tvSynchro: {
                                    // Choosing to sync locks the screen, shows the progress
                                    // overlay and starts the backup, then logs out at once; the
                                    // screen stays open until backUpSuccess calls finish.
                                    canClick = false;
                                    rlSyncho.setVisibility(View.VISIBLE);
                                    mPersenter.backUp();
                                    loginOut();
                                    break;
                                }
                                case R.id.tvSynchroNo: {
                                    // Skipping sync logs out and closes the screen at once, with
                                    // no backup.
                                    loginOut();
                                    finish();
                                    break;
                                }
                            }
                        }
                    });
                } else {
                    showToast(R.string.network_error);
                }
                break;
            }
            case R.id.ilv_clear_data:
                // The confirm dialog is built on the first tap and reused after that, so its
                // listeners always refer to this instance.
                if (mClearDataDialog == null) {
                    mClearDataDialog = new CommonDialog.Builder(mActivity)
                            .setCancelable(false)
                            .setMessage(R.string.clear_data_tip)
                            .setLeftTextColor(R.color.tips_blue_color)
                            .setRightTextColor(R.color.tips_blue_color)
                            .setLeftButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mClearDataDialog.dismiss();
                                }
                            })
                            .setRightButton(R.string.dialog_sure, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Locks the screen and shows the spinner until
                                    // clearDataSuccess undoes both.
                                    canClick = false;
                                    mProgressbar.setVisibility(View.VISIBLE);
                                    mPersenter.clearLocalData();
                                }
                            })
                            .create();
                }
                mClearDataDialog.show();
                break;
            case R.id.ilv_notification:
                startActivity(NotificationControllerActivity.class);
                break;
            case R.id.ilv_account_management:
                // The result is not checked here; onActivityResult closes this screen for any
                // reply.
                startActivityForResult(AccountManagementActivity.class, DELETE_ACCOUNT_SUCCESS);
                break;
            case R.id.business_negotiation_item:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater inflater = LayoutInflater.from(this);
                View dialogView = inflater.inflate(R.layout.dialog_business_negotiation, null);
                TextView tvContent = dialogView.findViewById(R.id.tv_content);
                TextView tvCancel = dialogView.findViewById(R.id.btn_cancel);
                ImageView ivCopy = dialogView.findViewById(R.id.tv_copy);
                tvContent.setText(getString(R.string.business_Contact));
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                // Only the cancel button closes the dialog, since touches outside it are ignored.
                dialog.setCanceledOnTouchOutside(false);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ivCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the text as displayed in the dialog, not a separate value, under
                        // the clip label "label".
                        ClipData clip = ClipData.newPlainText("label", tvContent.getText().toString());
                        clipboard.setPrimaryClip(clip);
                        ToastUtil.showToast(getString(R.string.key_161));
                    }
                });
                tvCancel.setOnClickListener(v -> dialog.dismiss());
                dialog.show();
                break;
            default:
                break;

        }
    }

    /**
     * Turns off auto-login first, then clears the cached session, then signs out of each
     * third-party provider whose flag is set and clears that flag.
     */
    private void loginOut() {
        SPUtils.put("IS_AUTO_LOGIN", false);
        //退出登录
        CacheHelper.getInstance().loginOut();
        //退出Facebook登录
        boolean isFacebookLogin = (boolean) SPUtils.get("IS_FACEBOOK_LOGIN", false);
        if (isFacebookLogin) {
            // Signs out of the Facebook SDK session so the next Facebook login does not reuse it.
            LoginManager.getInstance().logOut();
            SPUtils.put("IS_FACEBOOK_LOGIN", false);
        }
        //退出华为登录
        boolean isHuaweiLogin = (boolean) SPUtils.get("IS_HUAWEI_LOGIN", false);
        if (isHuaweiLogin) {
            // A presenter is constructed here and then dropped, and the flag below is cleared.
            new LoginOrRegisterPresenter();
            SPUtils.put("IS_HUAWEI_LOGIN", false);
        }
    }



    @Override
    public void getUserInfo(UserVO userVO) {

    }

    @Override
    public void getUserLocaleString(String userCountry, String language) {

    }

    @Override
    public void getAmazonShopSite(String site) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the screen for any request code and result code.
        finish();
    }

    @Override
    public void siteBlackDeviceItem(List<SiteBlackBean> siteBlackBeans) {}


    @Override
    public void onBackPressed() {
        // The back key does nothing while a backup or clear is running.
        if (!canClick) return;
        super.onBackPressed();
    }

    @Override
    public void backUpSuccess(String date) {
        canClick = true;
        // The overlay and toast are posted to the UI thread, since this method may be reached from
        // a thread other than the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rlSyncho.setVisibility(View.GONE);
                showToast(R.string.fresh_success);
            }
        });
        // Logs out and closes the screen after the backup reports success, both from the presenter
        // callback and from message type 402.
        loginOut();
        finish();
    }

    @Override
    public void clearDataSuccess() {
        // Ends the data-clear lock that the confirm button set.
        mProgressbar.setVisibility(View.GONE);
        canClick = true;
    }

    @Override
    public void onSwitched(boolean isOpen) {
        // The chosen state is stored first, so a request to turn notifications on is saved even
        // when the switch is then turned back off for missing permission.
        SPUtils.put("notification_status", isOpen);
        if (isOpen) {
            if (!NotificationHelper.getInstance().isNotificationEnabled()) {
                // Without system permission the request screen is opened and the switch goes back
                // to off; setNotify still runs below in every case.
                NotificationHelper.getInstance().requestPermission(this);
                mToggle.setSwitchState(false);
            }
        }
        NotificationHelper.getInstance().setNotify();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending reset and sets the shared counter to zero, so a new settings screen
        // starts with a fresh tap window.
        if (null != mTestHandler && null != mTestRunnable) {
            mTestHandler.removeCallbacks(mTestRunnable);
            count = 0;
        }

    }

    @Override
    public void handleMessage(BaseMessage message) {
        super.handleMessage(message);
        switch (message.getType()) {
            // Backup started: the overlay is shown with 0%.
            case 400:
                tvSynchroProgress.setText("0%");
                rlSyncho.setVisibility(View.VISIBLE);
                break;

            case 401:
                // The data is taken as a whole percent, so 42 is shown as "42%".
                int progress = (int) message.getData();
                tvSynchroProgress.setText(progress + "%");
                break;

            case 402:
                // Backup finished: the overlay is hidden and the message data is passed on as the
                // backup date string.
                rlSyncho.setVisibility(View.GONE);
                backUpSuccess((String) message.getData());
                break;
        }
    }
}
