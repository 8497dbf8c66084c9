/*
 * Hosts the app's home screen. A bottom RadioGroup switches among four fragments that are created
 * lazily through homePageType, updatePage and addOrShow, and a centre run button opens an arc menu
 * of sport, weight, blood-pressure and game shortcuts. initData registers BLE callbacks, which
 * onDestroy unregisters again, chains the storage, notification and Bluetooth permission requests,
 * and starts the version, Strava and Google Fit work. Events arrive through handleMessage type
 * codes and EventBus strings and drive sync progress, tab red dots, GPS hot-start data, unbinding
 * and post-upgrade reset. Heat logs from the watch are parsed and uploaded, failed uploads are
 * cached to files, and the next heat-log callback retries those files.
 */
package com.vallelia.veryfitpro.module.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.FileUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NetworkUtil;
import com.id.app.comm.lib.utils.PermissionUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.TimeUtil;
import com.id.app.comm.lib.utils.ToastUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.callback.DeviceControlAppCallBack;
import com.vallelia.ble.callback.DeviceLogCallBack;
import com.vallelia.ble.callback.DeviceParaChangedCallBack;
import com.vallelia.ble.callback.SettingCallBack;
import com.vallelia.ble.gps.model.GpsHotStartParam;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.ble.protocol.model.HeartRateMeasureMode;
import com.vallelia.ble.protocol.model.NotDisturbPara;
import com.vallelia.ble.protocol.model.UpHandGesture;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProActivityLifecycleCallbacks;
import com.vallelia.veryfitpro.advertise.AppAdManager;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.base.BaseDeviceControlAppCallBack;
import com.vallelia.veryfitpro.base.BaseDeviceParaCallBack;
import com.vallelia.veryfitpro.base.BaseMessage;
import com.vallelia.veryfitpro.common.bean.DeviceBean;
import com.vallelia.veryfitpro.common.bean.DeviceGpsInfo;
import com.vallelia.veryfitpro.common.bean.DeviceReturnLogBean;
import com.vallelia.veryfitpro.common.bean.GpsVersionInfo;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.common.bean.SiteBlackBean;
import com.vallelia.veryfitpro.common.ble.BleHelper;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.DeviceSynchPresenter;
import com.vallelia.veryfitpro.common.dialog.LocationPermissionDialog;
import com.vallelia.veryfitpro.common.dialog.StoragePermissionDialog;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.common.keeplive.AssistService;
import com.vallelia.veryfitpro.common.location.LocationMessage;
import com.vallelia.veryfitpro.common.notification.NotificationServiceManager;
import com.vallelia.veryfitpro.common.thirddataplatform.GoogleFitPresenter;
import com.vallelia.veryfitpro.customview.NotifyRadioButton;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.ReportGenerateManager;
import com.vallelia.veryfitpro.data.database.bean.InviteUseSolmezaData;
import com.vallelia.veryfitpro.data.database.bean.NoticeOnOff;
import com.vallelia.veryfitpro.module.bind.ScanDevicePresenter;
import com.vallelia.veryfitpro.module.bloodpressure.BloodpressureTestReadyActivity;
import com.vallelia.veryfitpro.module.detail.DetailFragment;
import com.vallelia.veryfitpro.module.device.CameraActivity;
import com.vallelia.veryfitpro.module.device.DeviceFragment;
import com.vallelia.veryfitpro.module.device.DeviceGpsUpdateActivity;
import com.vallelia.veryfitpro.module.device.DevicePresenter;
import com.vallelia.veryfitpro.module.device.DeviceUpdateActivity;
import com.vallelia.veryfitpro.module.device.ProSpDeviceManager;
import com.vallelia.veryfitpro.module.me.MeFragment;
import com.vallelia.veryfitpro.module.me.RankListPresenter;
import com.vallelia.veryfitpro.module.me.game.RecommendGameActivity;
import com.vallelia.veryfitpro.module.me.login.LoginOrRegisterActivity;
import com.vallelia.veryfitpro.module.muilsport.SportRunMainActivity;
import com.vallelia.veryfitpro.module.muilsport.SportTypeActivity;
import com.vallelia.veryfitpro.module.strava.StravaModel;
import com.vallelia.veryfitpro.module.weight.BalanceDataActivity;
import com.vallelia.veryfitpro.module.weight.WeightAddActivity;
import com.vallelia.veryfitpro.module.weight.WeightControlActivity;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.EventBusHelper;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.OnDialogClickListener;
import com.vallelia.veryfitpro.util.RedpointTimeTaskUtil;
import com.vallelia.veryfitpro.util.StatusBarUtil;
import com.vallelia.veryfitpro.util.UpgradeAppVersionUtil;
import com.vallelia.veryfitpro.util.WeatherHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IMainView so that mPersenter can call back into the dialog methods at the end of the
 * class: showInviteUseSolmezaDialog, showConnectSolmeZaDialog, showGpsExceptionDialog and
 * requestLocationPermission.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements IMainView {
    /**
     * Request codes are matched in requestPermissionsSuccess and requestPermissionsFail. The
     * Bluetooth and location requests in checkBlePermission use the literal codes 10000 and 300
     * instead, and onRequestPermissionsResult answers those.
     */
    private static final int LOCATION_CODE = 1001;
    private static final int NOTIFICATION_POST = 1003;
    private static final int REQUEST_CAMERA_PERMISSION_CODE = 18;
    private static final int STORAGE_CODE = 1004;
    /**
     * Static, so the list belongs to the class and outlives any single MainActivity instance.
     */
    public static List<SiteBlackBean> siteBlackBeanList = new ArrayList<>();
    /**
     * Each tab fragment is created on its first selection in updatePage and then kept. Later tab
     * switches hide and show the same instance instead of rebuilding it.
     */
    DetailFragment detailFragment;
    DeviceFragment deviceFragment;
    MeFragment meFragment;
    MainFragment mainFragment;
    /**
     * The fragment that addOrShow last committed. hidLastFragment hides it at the start of the
     * next switch. It stays null until the first successful commit.
     */
    private Fragment currentFragment;
    /**
     * Selects which fragment updatePage shows. onCheck reads it when the run tab is checked, to
     * re-check the tab that was active before.
     */
    private HomePageType homePageType;
    @BindView(R.id.rb_tab_user)
    NotifyRadioButton mTabUserButton;
    @BindView(R.id.rb_tab_device)
    public NotifyRadioButton mRbTabDevice;
    @BindView(R.id.iv_path_sport)
    ImageView ivPathSport;
    @BindView(R.id.iv_path_sport_blood)
    ImageView ivPathSportBlood;
    @BindView(R.id.iv_muil_sport)
    ImageView ivMuilSport;
    @BindView(R.id.iv_muil_sport_blood)
    ImageView ivMuilSportBlood;
    @BindView(R.id.rlSyncho)
    View rlSyncho;
    @BindView(R.id.tvSynchroProgress)
    TextView tvSynchroProgress;
    @BindView(R.id.rg_tab_theme)
    RadioGroup rgTabTheme;
    @BindView(R.id.rl_arc_menu_run)
    RelativeLayout rlMenuRun;
    @BindView(R.id.rl_arc_menu_blood)
    RelativeLayout rlBloodPressure;
    @BindView(R.id.rl_only_weight)
    RelativeLayout rl_only_weight;
    @BindView(R.id.rl_menu_content)
    View rlMenuContent;
    @BindView(R.id.iv_run)
    View ivRun;
    @BindView(R.id.rl_run)
    View rlRun;
    @BindView(R.id.rlView)
    View rlView;
    @BindView(R.id.content_root)
    View menuBg;
    @BindView(R.id.rb_tab_run)
    View rbTabRun;
    @BindView(R.id.bottom_theme_change)
    LinearLayout llBottom;
    public LinearLayout getLlBottom() {
        return llBottom;
    }

    /**
     * Both flags are overwritten in every onResume from the bound device's support function info.
     * Only their first use before that relies on these defaults.
     */
    boolean isSupportTimeLine = true;
    boolean isBloodPressure = false;
    MainArcMenu mainArcMenu;
    /**
     * Set only by handleMessage type 903, and only when that message carries non-null data.
     * Otherwise it stays null.
     */
    private InviteUseSolmezaData mInviteUseSolmezaData;
    public InviteUseSolmezaData getInviteUseSolmezaData() {
        return mInviteUseSolmezaData;
    }

    /**
     * Key of the boolean extra that onNewIntent reads. When the extra is true, it refreshes sport
     * choice and sync on the main fragment.
     */
    private static final String UPDATE_MIAN_FLAG_KEY = "UPDATE_MIAN_FLAG_KEY";

    /**
     * Starts this activity with the refresh flag set. The flag only takes effect when the intent
     * is delivered to onNewIntent of an existing instance.
     */
    public static void startActivityAndRefresh(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(UPDATE_MIAN_FLAG_KEY, true);
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_main;
    }


    @Override
    protected void setNavigationBar() {

    }

    /**
     * Holds the latest location from handleMessage type 202. It is sent to the watch when the
     * device reports dataType 37.
     */
    GpsHotStartParam gpsHotStartParam = new GpsHotStartParam();

    /**
     * Created during field initialisation, so it posts to the thread that built the activity.
     * closeSectorMenu uses it to hide the menu layers after the close animation.
     */
    Handler handler = new Handler();

    @Override
    public void initData() {

        AppAdManager.getInstance().loadAndShowConsentFormIfRequired(this);


        notificationServiceManager.bindIntelligentNotificationService(this);
        // The same presenter instance is reused below to decide whether the bound device counts as
        // an isSolmeZaWatch device.
        ScanDevicePresenter scanDevicePresenter = new ScanDevicePresenter();
        scanDevicePresenter.getSolmeZaAppWatchData();
        mPersenter.init();
        // The type is set to MAIN before the first updatePage, so the main fragment is always the
        // first page committed.
        homePageType = HomePageType.MAIN;
        mainArcMenu = new MainArcMenu();
        mainArcMenu.init(this);
        updatePage();
        // Attached after the first updatePage, so the initial page is added directly and not
        // through onCheck.
        rgTabTheme.setOnCheckedChangeListener((group, checkedId) -> onCheck(group, checkedId));

        // Each of these five registrations has a matching unregister call in onDestroy. Adding a
        // callback here without removing it there would leave BLEManager holding this activity
        // after it is destroyed.
        BLEManager.registerDeviceControlAppCallBack(callBack);
        BLEManager.registerDeviceParaChangedCallBack(deviceUploadHeatLogICallback);
        BLEManager.registerGetDeviceParaCallBack(mGetDeviceParaCallBack);
        BLEManager.registerDeviceLogCallBack(appGetHeatLogCallback);
        BLEManager.registerSettingCallBack(mSettingCallBack);
        googleFitPresenter = GoogleFitPresenter.getInstance(this);

        // Returning true consumes every touch on the sync overlay. While it is visible, taps
        // cannot reach the views beneath it.
        rlSyncho.setOnTouchListener((v, event) -> true);

        // The DFU flag comes from preferences. It also goes to checkAppVersion as its third
        // argument.
        boolean isDfu = (Boolean) SPUtils.get("DFU_MODEL", false);
        DebugLog.d("isDfu:" + isDfu);
        DeviceBean deviceBean = getBindDeviceInfo();
        // The SolmeZa prompt takes priority, so a bound SolmeZa watch never opens the DFU screen
        // here. The dialog is built once, and the buried point is reported only when it is
        // actually shown.
        if (BLEManager.isBind() && deviceBean != null) {
            // Only the id and name are copied, because those are the only fields filled before
            // isSolmeZaWatch is called.
            BLEDevice bleDevice = new BLEDevice();
            bleDevice.mDeviceId = deviceBean.deviceId;
            bleDevice.mDeviceName = deviceBean.deviceName;
            boolean solmeZaWatch = scanDevicePresenter.isSolmeZaWatch(bleDevice);
            if (solmeZaWatch) {
                // The dialog is built at most once per activity instance, and later passes reuse
                // the same object.
                if (solmeZaTipDialog == null) {
                    solmeZaTipDialog = DialogUtil.showGetSolmeZaDialog(this, new DialogUtil.IOnclickListener() {
                        @Override
                        public void leftButton() {

                        }

                        @Override
                        public void rightButton() {
                            AppUtil.jumpToSolmeZa(MainActivity.this);
                        }
                    });
                }
                // The show and the buried-point report are both skipped while the dialog is
                // already showing, so a single display is reported once.
                if (!solmeZaTipDialog.isShowing()) {
                    solmeZaTipDialog.show();
                    mPersenter.updateBuriedPoint(true, true, null, null);

                }

            } else if (isDfu) {
                // Opens the firmware update screen with the id, MAC address and name from
                // getBindDeviceInfo. This only happens when the bound device is not flagged by
                // isSolmeZaWatch.
                DebugLog.d("Dfu:" + "deviceId=" + deviceBean.deviceId + " macAddress=" + deviceBean.macAddress + " deviceName=" + deviceBean.deviceName);
                DeviceUpdateActivity.startActivity(mActivity, deviceBean.deviceId, deviceBean.macAddress, deviceBean.deviceName);
            }
        }
        // Starts the permission chain: storage first when the device is bound, then notifications.
        checkPermission();

        upgradeAppVersionUtil = new UpgradeAppVersionUtil();
        // The callback marks the user tab. isUpdate sets the red dot, and a new sport or sleep
        // report forces it on even when there is no app update.
        upgradeAppVersionUtil.checkAppVersion(mActivity, new UpgradeAppVersionUtil.IAppUpdateCallBack() {
            @Override
            public void updateView(boolean isUpdate) {
                // Skips view updates when the callback arrives after the activity has started
                // finishing.
                if (isFinishing()) {
                    return;
                }
                if (mTabUserButton != null) {
                    mTabUserButton.notify(isUpdate);
                    // Runs after notify(isUpdate), so an unread report turns the dot back on even
                    // when isUpdate is false.
                    if (ReportGenerateManager.getInstance().isHasNew(ReportGenerateManager.ReportType.SPORT.targetHour) || ReportGenerateManager.getInstance().isHasNew(ReportGenerateManager.ReportType.SLEEP.targetHour)) {
                        mTabUserButton.notify(true);
                    }
                }
            }

            @Override
            public void noUpdate() {

            }
        }, isDfu, true);

        mPersenter.appCreate();

        // The cloud dial request needs the device id from BasicInfo. When BasicInfo is null, the
        // request is only logged and skipped.
        if (FunctionHelper.imageFromServer()) {
            BasicInfo basicInfo = LocalDataManager.getBasicInfo();
            if (basicInfo == null) {
                LogUtil.dAndSave("手环本地信息为null，不加载云端默认表盘", LogPath.BUG_PATH);
            } else {
                mPersenter.getMarketDialById(basicInfo.deivceId);
            }
        }
        initUploadDataManager();

        // Posted so that it runs after llBottom has been laid out. Called directly here, getHeight
        // would still return 0.
        llBottom.post(() -> {
            adjustButtom();
        });

        LogUtil.d("getErrorString:" + GooglePlayServicesUtilLight.getErrorString(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE));

        checkStravaToken();
        createPicPath();

        // The move-user check only runs when the device is both bound and connected at start-up.
        // onNewIntent and message 904 trigger it again later.
        if (BleSdkWrapper.isBind() && BleSdkWrapper.isConnected()) {
            mPersenter.checkMoveUser(false);
        }
        checkBlePermission();

        mPersenter.requestNewGameTip(this);
    }


    /**
     * Does nothing beyond logging when no device is bound. On API 31 and above it asks for the
     * Bluetooth scan permission with code 10000. Below 31 it asks for location with code 300.
     * onRequestPermissionsResult checks both again and either auto-connects or shows a settings
     * dialog.
     */
    private void checkBlePermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            //Android 版本是  >= S(31)
            if (BLEManager.isBind()) {
                LogUtil.dAndSave("checkBlePermission S, 用户邦过设备", LogPath.BUG_PATH);
                if (!checkSelfPermission(PermissionUtil.getBluetoothScan())) {
                    LogUtil.dAndSave("checkBlePermission S, 用户需要申请Android 12的蓝牙权限", LogPath.BUG_PATH);
                    requestPermissions(10000, PermissionUtil.getBluetoothScan());
                } else {
                    LogUtil.dAndSave("checkBlePermission S, 用户已经拥有Android 12 蓝牙权限", LogPath.BUG_PATH);
                }
            } else {
                LogUtil.dAndSave("checkBlePermission S, 用户未邦过设备", LogPath.BUG_PATH);
            }
        } else {
            if (BLEManager.isBind()) {
                LogUtil.dAndSave("checkBlePermission, 用户邦过设备", LogPath.BUG_PATH);
                if (!checkSelfPermission(PermissionUtil.getLocationPermission())) {
                    LogUtil.dAndSave("checkBlePermission, 用户需要申请定位权限", LogPath.BUG_PATH);
                    requestPermissions(300, PermissionUtil.getLocationPermission());
                } else {
                    LogUtil.dAndSave("checkBlePermission, 用户已经拥有定位权限", LogPath.BUG_PATH);
                }
            } else {
                LogUtil.dAndSave("checkBlePermission, 用户未邦过设备", LogPath.BUG_PATH);
            }
        }
    }

    /**
     * Shown after the code 10000 request has been refused. Confirm opens the app settings through
     * AppUtil.jumpSetting, and cancel only logs.
     */
    private void showNearbyDeviceAccessDialog() {
        DialogUtil.showNearbyDeviceAccessDialog(this, new OnDialogClickListener() {
            @Override
            public void onCancelClick(DialogInterface dialog) {
                LogUtil.dAndSave("checkBlePermission, 用户点击取消去授权定位权限", LogPath.BUG_PATH);
            }

            @Override
            public void onConfirmClick(DialogInterface dialog) {
                LogUtil.dAndSave("checkBlePermission, 用户点击确定去设置定位权限", LogPath.BUG_PATH);
                AppUtil.jumpSetting(MainActivity.this);
            }
        });
    }

    /**
     * The location counterpart of showNearbyDeviceAccessDialog, shown after the code 300 request
     * has been refused.
     */
    private void showLocationAccessDialog() {
        DialogUtil.showLocationAccessDialog(this, new OnDialogClickListener() {
            @Override
            public void onCancelClick(DialogInterface dialog) {
                LogUtil.dAndSave("checkBlePermission, 用户点击取消去授权定位权限", LogPath.BUG_PATH);
            }

            @Override
            public void onConfirmClick(DialogInterface dialog) {
                LogUtil.dAndSave("checkBlePermission, 用户点击确定去设置定位权限", LogPath.BUG_PATH);
                AppUtil.jumpSetting(MainActivity.this);
            }
        });
    }

    /**
     * 创建图片保存目录
     */
    private void createPicPath() {
        // mkdirs also creates missing parent directories. Its boolean result is not checked.
        File file = new File(Constants.PIC_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Refreshes the Strava token when an access token is stored and the check below passes.
     * Nothing is done when no token is saved.
     */
    private void checkStravaToken() {

        try {
            long oldRefreshTime = (long) SPUtils.get("strava_token_refresh_time", 0L);
            long currentRefreshTime = System.currentTimeMillis();

            String accessToken = (String) SPUtils.get("strava_access_token", "");
            // Holds when the stored refresh time is no more than 30 minutes (1,800,000 ms) ahead
            // of now. For example, stored 0 with now 1,000,000 gives 1,800,000 + 1,000,000 − 0 ≥
            // 0, so the refresh runs.
            if (!TextUtils.isEmpty(accessToken) && ((1000 * 60 * 30) + currentRefreshTime - oldRefreshTime) >= 0) {
                LogUtil.dAndSave("首页检查时间，发现Strava过期了", LogPath.STRAVA_GPX_DIR);
                LogUtil.dAndSave("上次请求token计算的过期时间为：" + oldRefreshTime + ";当前检查时间为：" + currentRefreshTime, LogPath.STRAVA_GPX_DIR);
                StravaModel.getInstance();
                StravaModel.refreshStravaCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调整按钮高度
     */
    void adjustButtom() {
        if (rlView != null) {
            rlView.getLayoutParams().height = llBottom.getHeight();
        }

        if (rlRun != null) {
            rlRun.getLayoutParams().height = llBottom.getHeight();
        }
    }

    /**
     * The storage dialog is shown only when storage permission is missing and a device is bound.
     * Both of its buttons, and every other path, lead on to requestNotificationPermission.
     */
    private void checkPermission() {

        if (!checkSelfPermission(PermissionUtil.getStoragePermission()) && BleSdkWrapper.isBind()) {
            new StoragePermissionDialog(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The grant and the refusal both continue to requestNotificationPermission,
                    // through requestPermissionsSuccess or requestPermissionsFail with
                    // STORAGE_CODE.
                    requestPermissions(STORAGE_CODE, PermissionUtil.getStoragePermission());

                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog's second button skips the storage request and goes straight to
                    // notifications.
                    requestNotificationPermission();
                }
            }).show(getSupportFragmentManager());
        } else {
            requestNotificationPermission();
        }
    }

    private void requestNotificationPermission() {
        // Notification permission is only requested at run time on API 33 and above. Below that,
        // nothing happens.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (!checkSelfPermission(PermissionUtil.getNotificationPermission())) {
                requestPermissions(NOTIFICATION_POST, PermissionUtil.getNotificationPermission());
            }
        }
    }


    /**
     * Sticky, so a string posted before this subscriber is registered is still delivered when it
     * registers. Strings other than the two cases are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void googleFit(String message) {
        switch (message) {
            case "upload_google_fit_Data":
                uploadData();
                break;
            case "init_google_fit_manager":
                initUploadDataManager();
                break;
        }
    }

    /**
     * 获取邦定设备信息
     */
    private DeviceBean getBindDeviceInfo() {
        DeviceBean bean = null;
        BLEDevice bleDevice = LocalDataManager.getLastConnectedDeviceInfo();
        if (bleDevice != null) {
            bean = new DeviceBean();
            bean.deviceName = bleDevice.mDeviceName;
            bean.macAddress = bleDevice.mDeviceAddress;
            bean.deviceId = bleDevice.mDeviceId;
        }
        BasicInfo bi = LocalDataManager.getBasicInfo();
        if (bean != null && bi != null) {
            bean.deviceVersion = bi.firmwareVersion;
            bean.energe = bi.energe;
            if (bean.deviceId == 0) {
                bean.deviceId = bi.deivceId;
            }
        }
        return bean;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        homePageType = HomePageType.MAIN;
        // RadioGroup.check does not report an id that is already checked, so clearing first makes
        // the main tab fire onCheck again.
        rgTabTheme.clearCheck();
        rgTabTheme.check(R.id.rb_tab_mainpage);
        updatePage();
        boolean result = intent.getBooleanExtra(UPDATE_MIAN_FLAG_KEY, false);
        if (result) {
            // mainFragment cannot be null here, because the updatePage call just above creates it
            // when it is missing.
            mainFragment.choiceSport();
            mainFragment.synch();
            // Resets the public flag before the move-user check is repeated with true.
            isCheckAgps = false;
            mPersenter.checkMoveUser(true);
        }
    }


    @OnClick({R.id.iv_path_sport, R.id.iv_muil_sport, R.id.iv_weight, R.id.iv_bloodpressure, R.id.rl_menu_content, R.id.rb_tab_run,
            R.id.rlView, R.id.rlView2, R.id.rlView3, R.id.rl_run, R.id.iv_muil_sport_blood, R.id.iv_path_sport_blood, R.id.iv_weight_blood, R.id.iv_path_game, R.id.iv_weight_only, R.id.iv_path_game_blood})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_muil_sport:
            case R.id.iv_muil_sport_blood:
                // The early return leaves the menu open and only shows the unsupported-sport
                // toast.
                if (FunctionHelper.isNotAppStartRun()) {
                    ToastUtil.showToast(MainActivity.this, R.string.no_support_sport_tip, 2000);
                    return;
                }
                startActivity(SportTypeActivity.class);
                closeSectorMenu(200);
                mainArcMenu.clear();
                break;
            case R.id.iv_path_sport:
            case R.id.iv_path_sport_blood:
                if (FunctionHelper.isNotAppStartRun()) {
                    ToastUtil.showToast(MainActivity.this, R.string.no_support_sport_tip, 2000);
                    return;
                }
                startActivity(SportRunMainActivity.class);
                closeSectorMenu(200);
                mainArcMenu.clear();
                break;
            case R.id.iv_weight:
            case R.id.iv_weight_blood:
            case R.id.iv_weight_only:
                jumpWeightActivity();
                closeSectorMenu(200);
                mainArcMenu.clear();
                break;
            case R.id.iv_bloodpressure:
                startActivity(BloodpressureTestReadyActivity.class);
                closeSectorMenu(200);
                mainArcMenu.clear();
                break;
            case R.id.rb_tab_run:
                // The run tab opens the menu only when it is not already shown and no data sync is
                // running. During a sync the user gets a toast instead.
                if (!mainArcMenu.isShown()) {
                    //显示启动运动弹出图标
                    if (DeviceSynchPresenter.getInstance().isSynchDataIng()) {
                        showToast(R.string.in_syncing);
                        return;
                    } else {
                        openSectorMenu();
                    }
                }
                break;
            case R.id.rl_menu_content:
            case R.id.rlView:
            case R.id.rlView2:
            case R.id.rlView3:
            case R.id.rl_run:
                // Tapping the dim background or the run area closes an open menu and resets its
                // state with clear.
                if (mainArcMenu.isShown()) {
                    closeSectorMenu(200);
                    mainArcMenu.clear();
                }

                break;

            case R.id.iv_path_game:
            case R.id.iv_path_game_blood:
                //点击前往游戏
                closeSectorMenu(200);
                // The game list needs a logged-in user. Otherwise a dialog offers the login
                // screen, and cancel does nothing.
                if (CacheHelper.getInstance().isLogin()) {
                    startActivity(RecommendGameActivity.class);
                } else {
                    DialogUtil.showGoLogin(this, new OnDialogClickListener() {
                        @Override
                        public void onCancelClick(DialogInterface dialog) {

                        }

                        @Override
                        public void onConfirmClick(DialogInterface dialog) {
                            startActivity(LoginOrRegisterActivity.class);


                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * 转到体重对应的类型的界面
     */
    private void jumpWeightActivity() {
        // When no QN_BLE_DEVICE value is stored, the user goes to WeightControlActivity if the
        // device supports weight, or to WeightAddActivity if not. When a value is stored, every
        // WEIGHT_TYPE opens BalanceDataActivity, and type 1 is written back unchanged.
        String chooseDeviceMac = (String) SPUtils.get("BALANCE_DEVICE", "");
        String qnmanager = (String) SPUtils.get("QN_BLE_DEVICE", "");
        if (TextUtils.isEmpty(qnmanager)) {
            if (CacheHelper.isSupportWeight()) {
                startActivity(WeightControlActivity.class);
            } else {
                startActivity(WeightAddActivity.class);
            }
        } else {
            // Defaults to 1 when WEIGHT_TYPE has never been stored.
            int weightDeviceType = (int) SPUtils.get("WEIGHT_TYPE", 1);

            Log.i("界面类型的值", weightDeviceType + "");
            switch (weightDeviceType) {
                case 1:
                    SPUtils.put("WEIGHT_TYPE", 1);
                    startActivity(BalanceDataActivity.class);
                    break;
                default:
                    startActivity(BalanceDataActivity.class);
                    break;
            }

        }
    }

    /**
     * Does nothing while an arc animation is still running. Otherwise it shows the menu layers,
     * animates the menu open over 200 ms and rotates the run icon from fromDegrees (0) to
     * toDegrees (−45).
     */
    private void openSectorMenu() {
        mainArcMenu.isShown = false;
        if (mainArcMenu.isAnimating()) {
            return;
        }
        rlMenuContent.setVisibility(View.VISIBLE);
        menuBg.setVisibility(View.VISIBLE);
        mainArcMenu.openMenuAnimation(200);
        int oldDuration = 200;
        ivRun.startAnimation(mainArcMenu.getRotateAnimation(fromDegrees, toDegrees, oldDuration, 0));
    }


    @Override
    public void handleMessage(BaseMessage msg) {
        super.handleMessage(msg);
        int what = msg.getType();
        switch (what) {
            // Type −1 clears the device tab dot and type 0 sets it. Types 100, 901 and 902 change
            // the same dot.
            case -1:
                mRbTabDevice.notify(false);
                break;
            case 0:
                mRbTabDevice.notify(true);
                break;
            case 700:
                uploadData();
                break;
            case 701:
                initUploadDataManager();
                break;
            // Runs the Google Fit upload, rank update, Strava upload, weather push and both
            // buried-point reports in a single pass.
            case 101:
                uploadData();
                RankListPresenter.updateRankInfo();
                LogUtil.dAndSave("同步成功，调用上传Strava.uploadDatas()", LogPath.STRAVA_GPX_DIR);
                StravaModel.getInstance();
                StravaModel.uploadDatas();
                WeatherHelper.sendWeather();
                mPersenter.updateBuriedPoint(true, false, null, null);
                mPersenter.updateBuriedPoint(false, false, null, null);

                break;
            case 401:
                // The data is cast to int and shown as a percentage, so 37 displays as "37%". Any
                // other data type makes the cast throw.
                int max = (int) msg.getData();
                tvSynchroProgress.setText(max + "%");
                break;
            // Resets the text to 0% before the overlay appears, so the overlay never shows the
            // previous sync's value.
            case 400:
                tvSynchroProgress.setText("0%");
                rlSyncho.setVisibility(View.VISIBLE);
                break;
            case 402:
                rlSyncho.setVisibility(View.GONE);
                break;
            case 202:
                // The altitude from the message is stored first. Longitude and latitude only
                // replace the stored values when they are non-zero, so a 0 reading keeps the last
                // known coordinate.
                LocationMessage locationMessage = (LocationMessage) msg;
                if (locationMessage != null) {
                    LogUtil.dAndSave("位置信息：" + locationMessage.toString(), LogPath.BUG_PATH);
                    gpsHotStartParam.setAltitude(locationMessage.altitude);
                    LatLngBean daoLatLngBean = locationMessage.getData();
                    if (daoLatLngBean != null) {
                        if (daoLatLngBean.getLongitude() != 0) {
                            gpsHotStartParam.setLongitude(daoLatLngBean.getLongitude());
                        }
                        if (daoLatLngBean.getLatitude() != 0) {
                            gpsHotStartParam.setLatitude(daoLatLngBean.getLatitude());
                        }

                        // When the LatLngBean altitude is 0, the stored altitude is replaced with
                        // 175, overriding the value set from the message above.
                        if (daoLatLngBean.getAltitude() == 0) {
                            gpsHotStartParam.setAltitude(175);
                        }
                    }
                }

                break;
            case 302:
                unbind();
                break;

            // Auto-connects only when the run-time Bluetooth permission for this API level is
            // held: scan on API 31+, location below. Without it, the case only logs.
            case 300: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {//Android 版本是 >= S(31)
                    if (checkSelfPermission(PermissionUtil.getBluetoothScan())) {
                        autoConnectWhenGranted();
                    } else {
                        LogUtil.dAndSave("蓝牙打开了，但是没有权限", LogPath.BUG_PATH);
                    }
                } else {//Android 版本是 < S(31)
                    if (checkSelfPermission(PermissionUtil.getLocationPermission())) {
                        autoConnectWhenGranted();
                    } else {
                        LogUtil.dAndSave("蓝牙打开了，但是没有权限", LogPath.BUG_PATH);
                    }
                }

                break;
            }
            // After a successful upgrade it switches back to the main tab, using the same
            // clearCheck-then-check step as onNewIntent. It then deletes the default dial, marks
            // OTA success and clears the device tab dot.
            case 100: {

                DebugLog.d("-----------------升级成功，切换为主页------------------");
                homePageType = HomePageType.MAIN;
                rgTabTheme.clearCheck();
                rgTabTheme.check(R.id.rb_tab_mainpage);
                mPersenter.deleteDefaultDial();
                updatePage();
                LogUtil.dAndSave("升级成功，切换为主页", LogPath.BUG_PATH);
                mPersenter.setOTASuccess(true);
                mRbTabDevice.notify(false);
                break;
            }
            // Dismisses the GPS exception dialog only when one exists and is showing.
            case 1004:
                LogUtil.dAndSave("gps升级完成，关闭弹窗", LogPath.DEVICE_GPS_UPDATE_PATH);
                if (mGpsExceptionDialog != null && mGpsExceptionDialog.isShowing()) {
                    mGpsExceptionDialog.dismiss();
                }
                break;

            // Types 901 and 902 set and clear the device tab red dot for the migration prompt.
            case 901: {
                mRbTabDevice.notify(true);
                LogUtil.dAndSave("【用户迁移】提示升级VeryFit，显示红点提示", LogPath.BUG_PATH);
                break;
            }
            case 902:
                mRbTabDevice.notify(false);
                LogUtil.dAndSave("【用户迁移】提示升级VeryFit，隐藏红点提示", LogPath.BUG_PATH);
                break;
            // Replaces the stored invite data only when the message has data. A null payload keeps
            // the previous value.
            case 903: {
                LogUtil.dAndSave("【用户迁移】提示升级VeryFit" + msg.toString(), LogPath.BUG_PATH);
                if (msg.getData() != null) {
                    mInviteUseSolmezaData = (InviteUseSolmezaData) msg.getData();
                }
                break;
            }
            case 904: {
                LogUtil.dAndSave("【用户迁移】提示升级VeryFit 切换到前台", LogPath.BUG_PATH);
                if (mPersenter != null) {
                    mPersenter.checkMoveUser(false);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * A new DevicePresenter is created on every call to run forceUnbind.
     */
    private void unbind() {
        new DevicePresenter().forceUnbind();
    }

    /**
     * Open rotates the run icon from 0 to −45 degrees and close rotates it back. onResume uses the
     * same pair with duration 0 to snap it back.
     */
    private int fromDegrees = 0;
    private float toDegrees = -45;


    /**
     * close SectorMenu
     *
     * @param duration
     */
    private void closeSectorMenu(int duration) {
        if (mainArcMenu.isAnimating()) {
            return;
        }
        mainArcMenu.closeMenuAnimation(200);
        ivRun.startAnimation(mainArcMenu.getRotateAnimation(toDegrees, fromDegrees, duration, 0));

        // The layers are hidden only after the 200 ms close animation, so the menu stays visible
        // while it animates shut.
        handler.postDelayed(() -> {
            rlMenuContent.setVisibility(View.GONE);
            rbTabRun.setVisibility(View.VISIBLE);
            menuBg.setVisibility(View.GONE);
        }, 200);

    }


    /**
     * currentFragment is null before the first commit, so nothing is hidden on the initial page.
     */
    private void hidLastFragment(FragmentTransaction fragmentTransaction) {
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
    }

    /**
     * The four page tabs set homePageType and refresh the page. The run tab never becomes the
     * selected page: checking it re-checks the tab for the current homePageType, and homePageType
     * stays unchanged.
     */
    public void onCheck(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_tab_mainpage:

                homePageType = HomePageType.MAIN;
                updatePage();
                break;
            case R.id.rb_tab_details:

                homePageType = HomePageType.DETAIL;
                updatePage();
                break;


            case R.id.rb_tab_device:

                homePageType = HomePageType.DEVICE;
                updatePage();
                break;

            case R.id.rb_tab_user:

                homePageType = HomePageType.USER;
                updatePage();
                break;
            // Because the previous tab is re-checked, onCheck runs again for that tab and
            // updatePage shows the same page once more.
            case R.id.rb_tab_run:
                switch (homePageType) {

                    case MAIN:
                        ((RadioButton) findViewById(R.id.rb_tab_mainpage)).setChecked(true);
                        break;
                    case DETAIL:
                        ((RadioButton) findViewById(R.id.rb_tab_details)).setChecked(true);
                        break;

                    case DEVICE:
                        ((RadioButton) findViewById(R.id.rb_tab_device)).setChecked(true);
                        break;
                    case USER:
                        ((RadioButton) findViewById(R.id.rb_tab_user)).setChecked(true);
                        break;

                }
                break;
            default:
                break;
        }

    }

    /**
     * 根据类型选择页面
     */
    private void updatePage() {

        switch (homePageType) {
            case MAIN:

                if (mainFragment == null) {
                    mainFragment = new MainFragment();
                }
                addOrShow(mainFragment, "main");
                break;

            case DETAIL:
                if (detailFragment == null) {
                    detailFragment = new DetailFragment();
                }
                addOrShow(detailFragment, "detail");
                break;


            case DEVICE:
                if (deviceFragment == null) {
                    deviceFragment = new DeviceFragment();
                }
                addOrShow(deviceFragment, "device");
                break;

            case USER:
                if (meFragment == null) {
                    meFragment = new MeFragment();
                }
                addOrShow(meFragment, "user");
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews() {
        ivMuilSport.setImageResource(R.drawable.morerun);
        ivMuilSportBlood.setImageResource(R.drawable.morerun);
        ivPathSport.setImageResource(R.drawable.path);
        ivPathSportBlood.setImageResource(R.drawable.path);

        if (FunctionHelper.isNotAppStartRun()) {
            ivMuilSport.setImageResource(R.drawable.morerun_gray);
            ivMuilSportBlood.setImageResource(R.drawable.morerun_gray);
            ivPathSport.setImageResource(R.drawable.path_gray);
            ivPathSportBlood.setImageResource(R.drawable.path_gray);

        }
    }

    /**
     * Public flag, reset to false in onNewIntent. It is not read anywhere else in this class.
     */
    public boolean isCheckAgps;

    @Override
    protected void onResume() {
        super.onResume();
        CacheHelper.getInstance().refreshToday();
        NoticeOnOff noticeOnOff = ProSpDeviceManager.getNoticeOff();
        boolean isnotdisturb = LocalDataManager.getFindPhoneSwitch();
        // Parsed as (noticeOnOff != null && (call || msg)) || find-phone. With noticeOnOff null
        // and the find-phone switch on, the service still starts.
        if (noticeOnOff != null && (noticeOnOff.isCallonOff() || noticeOnOff.isMsgonOff()) || isnotdisturb) {
            DebugLog.d("开启服务---启动和铃声有关的服务");
            Intent intent = new Intent(this, AssistService.class);
            startService(intent);
        }
        // Read on every resume, so the menu layout follows the support info of the currently bound
        // device.
        isBloodPressure = BleSdkWrapper.getSupportFunctionInfo().BloodPressure;
        isSupportTimeLine = BleSdkWrapper.getSupportFunctionInfo().timeLine;


        // An arc menu left open when the activity was paused is closed at once: the rotation has
        // duration 0 and the layers are hidden without the delayed handler.
        if (rlMenuContent.getVisibility() == View.VISIBLE) {

            ivRun.startAnimation(mainArcMenu.getRotateAnimation(toDegrees, fromDegrees, 0, 0));
            rlMenuContent.setVisibility(View.GONE);
            rbTabRun.setVisibility(View.VISIBLE);
            menuBg.setVisibility(View.GONE);
            mainArcMenu.clear();
        }
        // With timeline support the run tab is shown, with the blood-pressure layout or the plain
        // run layout. Without it, the tab is hidden unless CacheHelper.isShowMenu allows it.
        if (isSupportTimeLine) {
            rbTabRun.setVisibility(View.VISIBLE);
            if (isBloodPressure) {
                rlMenuRun.setVisibility(View.GONE);
                rlBloodPressure.setVisibility(View.VISIBLE);
            } else {
                rlMenuRun.setVisibility(View.VISIBLE);
                rlBloodPressure.setVisibility(View.GONE);
            }
        } else {
            rbTabRun.setVisibility(View.GONE);
            if (CacheHelper.isShowMenu()) {
                rbTabRun.setVisibility(View.VISIBLE);
            }
        }
        mainArcMenu.setSupportBloodBressure(isBloodPressure);
        mainArcMenu.setTimeLine(isSupportTimeLine);
        mainArcMenu.setViewgroup(rlBloodPressure, rlMenuRun, rl_only_weight);
        // Depends on upgradeAppVersionUtil having been created in initData before the first
        // onResume.
        upgradeAppVersionUtil.againShowAppUpgradeDialog();


        // Asks the device for its heat log on each resume, but only when the support info has the
        // heat-log flag. The answer arrives in appGetHeatLogCallback.
        if (LocalDataManager.getSupportFunctionInfo() != null && LocalDataManager.getSupportFunctionInfo().ex_table_main8_v3_get_heat_log) {
            BLEManager.getDeviceHeatLog();
            LogUtil.d("BLEManager.getDeviceHeatLog() onResume()  heatStart ");
        }

        // The dot reflects only the report state here, so it can clear a dot that checkAppVersion
        // set for an app update.
        if (ReportGenerateManager.getInstance().isHasNew(ReportGenerateManager.ReportType.SPORT.targetHour) || ReportGenerateManager.getInstance().isHasNew(ReportGenerateManager.ReportType.SLEEP.targetHour)) {
            mTabUserButton.notify(true);
        } else {
            mTabUserButton.notify(false);
        }
    }

    /**
     * Completes the heart-rate round trip. deviceUploadHeatLogICallback asks for the V2 mode when
     * dataType is 2, and this stores the result as pending and posts EventBus code 1000 so that
     * pages can refresh. Other setting types are ignored.
     */
    SettingCallBack.ICallBack mSettingCallBack = new SettingCallBack.ICallBack() {
        @Override
        public void onSuccess(SettingCallBack.SettingType settingType, Object o) {
            if (settingType == SettingCallBack.SettingType.HEARTRATEMODEV2) {
                HeartRateMeasureMode result = (HeartRateMeasureMode) o;
                LogUtil.dAndSave("查询V2心率模式参数成功，设备返回的结果 = " + (result == null ? "null" : result.toString()), LogPath.BUG_PATH);
                // 更新本地数据
                BLEManager.setHeartRateMeasureModePending(result);
                // 通知页面更新
                EventBusHelper.post(1000);
            }
        }

        @Override
        public void onFailed(SettingCallBack.SettingType settingType) {
            if (settingType == SettingCallBack.SettingType.HEARTRATEMODEV2) {
                LogUtil.dAndSave("查询V2心率模式参数失败", LogPath.BUG_PATH);
            }
        }
    };

    /**
     * Auto-connect requires Bluetooth to be on, fine GPS to be on, and a device that is bound but
     * not yet connected. Each missing condition is only logged.
     */
    private void autoConnectWhenGranted() {
        boolean bluetoothOpen = BleHelper.isBluetoothOpen();
        if (bluetoothOpen) {  //判断蓝牙是否开启
            LogUtil.dAndSave("checkBlePermission, 蓝牙已经打开", LogPath.BUG_PATH);
            boolean fineGpsOpen = AppUtil.isFineGpsOpen(this);  //判断GPS是否打开
            if (fineGpsOpen) {
                if (BLEManager.isBind() && !BLEManager.isConnected()) {
                    BLEManager.autoConnect();  //开启自动重连
                }
            } else {
                LogUtil.dAndSave("checkBlePermission, GPS未开启", LogPath.BUG_PATH);

            }
        } else {
            LogUtil.dAndSave("checkBlePermission, 蓝牙未开启", LogPath.BUG_PATH);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 10000) {
            boolean isAuthor1 = checkSelfPermission(PermissionUtil.getBluetoothScan());
            LogUtil.dAndSave("checkBlePermission S, 安卓12蓝牙权限授权结果：" + isAuthor1, LogPath.BUG_PATH);
            if (isAuthor1) {
                autoConnectWhenGranted();
            } else {
                showNearbyDeviceAccessDialog();
            }
        } else if (requestCode == 300) {
            boolean isAuthor1 = checkSelfPermission(PermissionUtil.getLocationPermission());
            LogUtil.dAndSave("checkBlePermission, 定位权限授权结果：" + isAuthor1, LogPath.BUG_PATH);
            if (isAuthor1) {
                autoConnectWhenGranted();
            } else {
                showLocationAccessDialog();
            }
        }

    }

    /**
     * Parses and uploads the new log first. It then retries both cache files that earlier failed
     * uploads wrote, but only when a network is available.
     */
    DeviceLogCallBack.ICallBack appGetHeatLogCallback = new DeviceLogCallBack.ICallBack() {
        @Override
        public void onGetHeatLog(String s) {
            int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            LogUtil.d("appGetHeatLogCallback    onGetHeatLog:" + s + ",currentDay:" + currentDay + ",sputils day--> " + SPUtils.get("currrent_day", 0));
            parseHeatLogString(s, currentDay);

            String local_exception_log = FileUtil.readStringFromFile(Constants.EXCEPTION_HEAT_LOG_PATH);
            LogUtil.d("appGetHeatLogCallback    onGetHeatLog: local_exception_log " + local_exception_log);
            if (!TextUtils.isEmpty(local_exception_log)) {
                if (NetworkUtil.checkNetworkConnect(getApplicationContext())) {
                    // The cache file holds entries joined by ",", so wrapping it in brackets turns
                    // "a,b" into "[a,b]" for one upload.
                    HttpClient.getInstance().uploadLocalHeatLog("[" + local_exception_log + "]", new IHttpCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            LogUtil.d("uploadLocalExceptionHeatLog local exception onSuccess: s-->" + s);
                            // The file is deleted only after a successful upload. On failure it
                            // stays, and the next heat-log callback sends it again.
                            if (FileUtil.fileExists(Constants.EXCEPTION_HEAT_LOG_PATH)) {
                                File exceptionFile = new File(Constants.EXCEPTION_HEAT_LOG_PATH);
                                exceptionFile.delete();
                                LogUtil.d("uploadLocalExceptionHeatLog local exception onSuccess: delete exceptionFile");
                            }
                        }

                        @Override
                        public void onFaild(HttpException e) {
                            LogUtil.d("uploadLocalExceptionHeatLog local exception onFaild:" + e.toString());

                        }
                    });

                }
            }

            // Same retry for the normal-log cache file, independent of whether the exception
            // upload succeeded.
            String local_normal_log = FileUtil.readStringFromFile(Constants.NORMAL_HEAT_LOG_PATH);
            LogUtil.d("appGetHeatLogCallback    onGetHeatLog: local_normal_log " + local_normal_log);
            if (!TextUtils.isEmpty(local_normal_log)) {
                if (NetworkUtil.checkNetworkConnect(getApplicationContext())) {
                    HttpClient.getInstance().uploadLocalHeatLog("[" + local_normal_log + "]", new IHttpCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            LogUtil.d("uploadLocalHeatLog local normal onSuccess: s-->" + s);
                            if (FileUtil.fileExists(Constants.NORMAL_HEAT_LOG_PATH)) {
                                File normalFile = new File(Constants.NORMAL_HEAT_LOG_PATH);
                                normalFile.delete();
                                LogUtil.d("uploadLocalHeatLog local normal onSuccess: delete normalFile");
                            }
                        }

                        @Override
                        public void onFaild(HttpException e) {
                            LogUtil.d("uploadLocalHeatLog local normal onFaild:" + e.toString());
                        }
                    });
                }
            }
        }

    };


    /**
     * Handles answers to the do-not-disturb and raise-wrist queries that
     * deviceUploadHeatLogICallback starts. Each non-null result is stored as pending and EventBus
     * posts 1002 or 1001. A null result is only logged.
     */
    private final BaseDeviceParaCallBack mGetDeviceParaCallBack = new BaseDeviceParaCallBack() {
        @Override
        public void onGetDoNotDisturbPara(NotDisturbPara notDisturbPara) {
            super.onGetDoNotDisturbPara(notDisturbPara);
            LogUtil.dAndSave("查询勿扰参数成功，设备返回的结果 = " + (notDisturbPara == null ? "null" : notDisturbPara.toString()), LogPath.BUG_PATH);
            if (notDisturbPara != null) {
                // When onOFf equals 170, disturb_status is stored as "1" and all four times are
                // zeroed before the parameters are saved.
                if (notDisturbPara.onOFf == 170) {
                    SPUtils.put("disturb_status", "1");
                    notDisturbPara.startHour = 0;
                    notDisturbPara.startMinute = 0;
                    notDisturbPara.endHour = 0;
                    notDisturbPara.endMinute = 0;
                }
                //更新本地数据
                BLEManager.setNotDisturbParaPending(notDisturbPara);
                //通知页面更新
                EventBusHelper.post(1002);
            }
        }

        @Override
        public void onGetUpHandGesture(UpHandGesture upHandGesture) {
            super.onGetUpHandGesture(upHandGesture);
            LogUtil.dAndSave("查询抬腕参数成功，设备返回的结果 = " + (upHandGesture == null ? "null" : upHandGesture.toString()), LogPath.BUG_PATH);
            if (upHandGesture != null) {
                //更新本地数据
                BLEManager.setUpHandGesturePending(upHandGesture);
                //通知页面更新
                EventBusHelper.post(1001);
            }

        }
    };


    /**
     * Time of the last accepted device control event, used by the 1500 ms debounce in
     * onControlEvent.
     */
    private long mLastCmdTime = 0;


    BaseDeviceControlAppCallBack callBack = new BaseDeviceControlAppCallBack() {
        // Accepts one event per 1500 ms and updates the timestamp for any accepted type. For
        // example, events at 10,000, 11,000 and 11,600 ms: the second is dropped (1000 ≤ 1500) and
        // the third is handled (1600 > 1500).
        @Override
        public void onControlEvent(DeviceControlAppCallBack.DeviceControlEventType deviceControlEventType, int i) {
            DebugLog.d("进入拍照模式=eventType= " + deviceControlEventType);
            if ((System.currentTimeMillis() - mLastCmdTime) > 1500) {
                mLastCmdTime = System.currentTimeMillis();
                if (deviceControlEventType == DeviceControlAppCallBack.DeviceControlEventType.OPEN_CAMERA) {//点击手环拍照
                    boolean isPermissions = (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED);
                    DebugLog.d("CAMERA isPermissions:" + isPermissions);
                    if (isPermissions) {
                        // Uses REQUEST_CAMERA_PERMISSION_CODE. requestPermissionsSuccess then
                        // opens CameraActivity, and requestPermissionsFail takes the watch out of
                        // camera mode.
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION_CODE);
                    } else {
                        Intent intent = new Intent(MainActivity.this, CameraActivity.class);
                        intent.putExtra("isSendCmd", false);
                        startActivity(intent);
                    }

                }
            }
        }
    };
    /**
     * Requests the heat log before the null check, so it runs for a null para too. Only the first
     * matching branch runs: dataType is tested before notifyType, so a para with dataType 37 never
     * triggers the raise-wrist or do-not-disturb query.
     */
    DeviceParaChangedCallBack.ICallBack deviceUploadHeatLogICallback = para -> {
        LogUtil.d("kelina==", "设备通知app->" + (para == null ? "null" : para.toString()));
        if (LocalDataManager.getSupportFunctionInfo() != null && LocalDataManager.getSupportFunctionInfo().ex_table_main8_v3_get_heat_log) {
            BLEManager.getDeviceHeatLog();
            LogUtil.dAndSave("BLEManager.getDeviceHeatLog()  onChanged:" + para, LogPath.HEAT_PATH);
        }
        if (para == null) {
            return;
        }
        // dataType 37 sends the stored gpsHotStartParam. dataType 2 queries the V2 heart-rate
        // mode, notifyType 8 queries raise-wrist and notifyType 16 queries do-not-disturb, each
        // only when the support info allows it.
        if (para.dataType == 37) {
            LogUtil.dAndSave("设备通知app下发GPS信息" + gpsHotStartParam.toString(), LogPath.BUG_PATH);
            BLEManager.setGpsHotPara(gpsHotStartParam);
        } else if (para.dataType == 2) {
            LogUtil.dAndSave("设备通知app心率参数发生改变, " + BleSdkWrapper.getSupportFunctionInfo().V2_support_get_heart_rate_mode, LogPath.BUG_PATH);
            if (BleSdkWrapper.getSupportFunctionInfo().V2_support_get_heart_rate_mode) {
                BLEManager.getHearTRateMeasureModeV2();
            }
        } else if (para.notifyType == 8) {
            LogUtil.dAndSave("设备通知app抬腕参数发生改变，" + BleSdkWrapper.getSupportFunctionInfo().ex_table_main9_get_up_hand_gesture, LogPath.BUG_PATH);
            if (BleSdkWrapper.getSupportFunctionInfo().ex_table_main9_get_up_hand_gesture) {
                BLEManager.getUpHandGesture();
            }
        } else if (para.notifyType == 16) {
            LogUtil.dAndSave("设备通知app勿扰模式发生改变, " + BleSdkWrapper.getSupportFunctionInfo().ex_main3_get_do_not_disturb, LogPath.BUG_PATH);
            if (BleSdkWrapper.getSupportFunctionInfo().ex_main3_get_do_not_disturb) {
                BLEManager.getDoNotDisturbPara();
            }
        }

    };
    /**
     * Kept so that a later showGpsExceptionDialog or message 1004 can dismiss the dialog that is
     * showing.
     */
    private Dialog mGpsExceptionDialog;

    /**
     * Works out an exception string from err_flag and uploads the log. Exceptions are sent every
     * time, normal logs at most once per day of month, and a failed upload is appended to a cache
     * file. A log with the same timestamp as the previous one is ignored.
     */
    public void parseHeatLogString(String s, int currentDay) {
        DeviceReturnLogBean logBean = GsonUtil.fromJson(s, DeviceReturnLogBean.class);
        int err_flag = logBean.getErr_flag();
        String exceptionDate = TimeUtil.getHeatLogDate(logBean.getYear(), logBean.getMonth(), logBean.getDay(), logBean.getHour(), logBean.getMinute(), logBean.getSecond());
        // The last timestamp is stored before any upload, so a repeated log with the same time is
        // skipped even when its upload failed.
        if (!exceptionDate.equals(SPUtils.get("heat_log_exception_time", "0"))) {//说明是新数据，需要上传，也可能是格式有异常，需要记录
            SPUtils.put("heat_log_exception_time", exceptionDate);
            LogUtil.d("DeviceReturnLogBean Err_flag:" + logBean.getErr_flag() + ",exception_date:" + exceptionDate);
            //将Err_flag的二进制对应到字符串上
            String firstFlag = "0";
            String secondFlag = "1";
            String fourthFlag = "2";
            // Bits 0, 1 and 2 map to the labels "0", "1" and "2". For example, err_flag 5 (binary
            // 101) gives "0" and "2". Higher bits are ignored.
            firstFlag = ((err_flag & 0x01) != 0) ? "0" : "";// 0x01 变量值是整数 00000001
            secondFlag = ((err_flag & 0x02) != 0) ? "1" : "";// 0x02 变量值是整数 00000010
            fourthFlag = ((err_flag & 0x04) != 0) ? "2" : "";// 0x04 变量值是整数 00000100
            String exception_str = "";
            if (!TextUtils.isEmpty(firstFlag)) {
                exception_str = exception_str.concat(firstFlag + ",");
            }
            if (!TextUtils.isEmpty(secondFlag)) {
                exception_str = exception_str.concat(secondFlag + ",");
            }
            if (!TextUtils.isEmpty(fourthFlag)) {
                exception_str = exception_str.concat(fourthFlag + ",");
            }

            if (!TextUtils.isEmpty(exception_str)) {
                // Drops the trailing comma, so "0,2," becomes "0,2".
                exception_str = exception_str.substring(0, exception_str.length() - 1);
                LogUtil.d("onGetHeatLog   exception_str:" + exception_str);
                // The device log is cleared after both success and failure. On failure, the text
                // in HttpClient.LOG_TO_SAVE is kept in the exception cache file first.
                HttpClient.getInstance().uploadHeatLog(logBean, exception_str, exceptionDate, new IHttpCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        LogUtil.d("uploadHeatLog exception onSuccess:" + s);
                        BLEManager.clearDeviceHeatLog();
                    }

                    @Override
                    public void onFaild(HttpException e) {
                        LogUtil.d("uploadHeatLog exception onFaild:" + e.toString());
                        // The first entry creates the file and any missing parent directories.
                        // Later entries are appended with a leading ",", so the file stays a
                        // comma-joined list for the retry in appGetHeatLogCallback.
                        String LOG_TO_SAVE = HttpClient.LOG_TO_SAVE;
                        File exceptionFile = new File(Constants.EXCEPTION_HEAT_LOG_PATH);
                        if (!exceptionFile.exists()) {
                            if (!exceptionFile.getParentFile().exists()) {
                                exceptionFile.getParentFile().mkdirs();
                            }
                            try {
                                exceptionFile.createNewFile();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                            FileUtil.writeStringToFile(Constants.EXCEPTION_HEAT_LOG_PATH, LOG_TO_SAVE);
                        } else {
                            FileUtil.writeFileAppend(Constants.EXCEPTION_HEAT_LOG_PATH, "," + LOG_TO_SAVE);
                        }
                        LogUtil.d("uploadHeatLog exception onFaild: save exception log " + FileUtil.readStringFromFile(Constants.EXCEPTION_HEAT_LOG_PATH));
                        BLEManager.clearDeviceHeatLog();
                    }
                });
            } else {//不是异常情况就是正常log，按天，上报一次
                // Compares day of month only. A stored 5 and today 5 skips the upload, even in a
                // different month. The day is saved before uploading, so a failure is not retried
                // that day, but it is cached to the normal-log file.
                if (currentDay != (int) SPUtils.get("currrent_day", 0)) {
                    SPUtils.put("currrent_day", currentDay);
                    HttpClient.getInstance().uploadHeatLog(logBean, exception_str, exceptionDate, new IHttpCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            LogUtil.d("uploadHeatLog normal onSuccess:" + s);
                            BLEManager.clearDeviceHeatLog();
                        }

                        @Override
                        public void onFaild(HttpException e) {
                            LogUtil.d("uploadHeatLog normal onFaild:" + e.toString());
                            String LOG_TO_SAVE = HttpClient.LOG_TO_SAVE;
                            File normalFile = new File(Constants.NORMAL_HEAT_LOG_PATH);
                            if (!normalFile.exists()) {
                                if (!normalFile.getParentFile().exists()) {
                                    normalFile.getParentFile().mkdirs();
                                }
                                try {
                                    normalFile.createNewFile();
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                                FileUtil.writeStringToFile(Constants.NORMAL_HEAT_LOG_PATH, LOG_TO_SAVE);
                            } else {
                                FileUtil.writeFileAppend(Constants.NORMAL_HEAT_LOG_PATH, "," + LOG_TO_SAVE);
                            }
                            LogUtil.d("uploadHeatLog normal onFaild: save normal log " + FileUtil.readStringFromFile(Constants.NORMAL_HEAT_LOG_PATH));
                            BLEManager.clearDeviceHeatLog();
                        }
                    });
                }

            }


        } else {
            LogUtil.d("exception_date == HEAT_LOG_EXCEPTION_TIME,get heat log repeat");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Connects the Google Fit presenter. Called from initData, from handleMessage type 701 and
     * from the sticky init string.
     */
    public void initUploadDataManager() {
        googleFitPresenter.connectGoogle(this);

    }


    /**
     * Saves data through Google Fit. Called after a sync (type 101), for type 700 and for the
     * sticky upload string.
     */
    public void uploadData() {
        googleFitPresenter.saveData();
    }


    @Override
    public void onBackPressed() {
        if (mainArcMenu.isShown()) {
            closeSectorMenu(10);
            mainArcMenu.clear();
        } else {

            if (System.currentTimeMillis() - lastOnBackTime < 2000) {
                moveTaskToBack(true);
            } else {
                lastOnBackTime = System.currentTimeMillis();
                showToast(R.string.exit_app);
            }
        }
    }

    /**
     * Time of the last back press that showed the exit toast. 0 means no press has happened yet.
     */
    long lastOnBackTime = 0;

    /**
     * Built when the activity object is created, so it already exists when initData binds the
     * notification service.
     */
    NotificationServiceManager notificationServiceManager = new NotificationServiceManager();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.d("onDestroy");
        CacheHelper.getInstance().clearCache();
        DeviceSynchPresenter.getInstance().closeResouce();
        BLEManager.unregisterDeviceControlAppCallBack(callBack);
        BLEManager.unregisterDeviceParaChangedCallBack(deviceUploadHeatLogICallback);
        BLEManager.unregisterDeviceLogCallBack(appGetHeatLogCallback);
        BLEManager.unregisterGetDeviceParaCallBack(mGetDeviceParaCallBack);
        BLEManager.unregisterSettingCallBack(mSettingCallBack);
        googleFitPresenter.close();
    }

    /**
     * Hides the current fragment and shows the given one. If it is not both added and findable by
     * its tag, it is added to the content frame instead. Committing with state loss allowed avoids
     * an exception after onSaveInstanceState, and executePendingTransactions makes isAdded true at
     * once. currentFragment changes only when no exception is thrown.
     */
    private void addOrShow(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hidLastFragment(fragmentTransaction);
        try {
            LogUtil.dAndSave("addOrShow-" + fragment.isAdded() + " " + fragmentManager.findFragmentByTag(tag), LogPath.BUG_PATH);
            if (fragment.isAdded() && fragmentManager.findFragmentByTag(tag) != null) {
                fragmentTransaction.show(fragment);
                LogUtil.dAndSave("addOrShow show-" + tag, LogPath.BUG_PATH);
            } else {
                fragmentTransaction.add(R.id.home_framlayout_content, fragment, tag);
                LogUtil.dAndSave("addOrShow add-" + tag, LogPath.BUG_PATH);
            }
            fragmentTransaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
            currentFragment = fragment;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 给导航栏添加适配的 empty view
     */
    private void adjustBottomNavigationMargin(View emptyView) {
        // Does nothing when the bottom system bar height is 0 or less. Only RelativeLayout and
        // LinearLayout parents are handled, and the margin is set to that height.
        int bottomSystemHeight = StatusBarUtil.getBottomSystemHeight(this, getWindow());
        if (bottomSystemHeight <= 0) {
            return;
        }
        if (emptyView.getParent() instanceof RelativeLayout) {
            final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) emptyView.getLayoutParams();
            params.bottomMargin = bottomSystemHeight;
            emptyView.setLayoutParams(params);
        } else if (emptyView.getParent() instanceof LinearLayout) {
            final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) emptyView.getLayoutParams();
            params.bottomMargin = bottomSystemHeight;
            emptyView.setLayoutParams(params);
        }
    }

    private GoogleFitPresenter googleFitPresenter;

    /**
     * Created on first use in initData and reused so the dialog is not built twice.
     */
    private Dialog solmeZaTipDialog;

    /**
     * Created in initData. onResume calls againShowAppUpgradeDialog on it.
     */
    UpgradeAppVersionUtil upgradeAppVersionUtil;

    @Override
    public void requestPermissionsSuccess(int requestCode) {
        super.requestPermissionsSuccess(requestCode);
        if (requestCode == REQUEST_CAMERA_PERMISSION_CODE) {
            Intent intent = new Intent(MainActivity.this, CameraActivity.class);
            intent.putExtra("isSendCmd", false);
            startActivity(intent);
        } else if (requestCode == 30) {
            if (mainFragment != null) {
                mainFragment.requestPermissionsSuccess(requestCode);
            }
        } else if (requestCode == LOCATION_CODE) {
            mPersenter.location();
        } else if (requestCode == STORAGE_CODE) {
            requestNotificationPermission();
        }

    }

    @Override
    public void requestPermissionsFail(int requestCode) {
        // A camera refusal takes the watch out of camera mode. Code 30 goes to mainFragment, and a
        // storage refusal still continues to the notification request.
        super.requestPermissionsFail(requestCode);
        if (requestCode == REQUEST_CAMERA_PERMISSION_CODE) {
            BLEManager.exitCameraMode();
        } else if (requestCode == 30) {
            if (mainFragment != null) {
                mainFragment.requestPermissionsFail(requestCode);
            }
        } else if (requestCode == STORAGE_CODE) {
            requestNotificationPermission();
        }

    }

    @Override
    public void showInviteUseSolmezaDialog(InviteUseSolmezaData data) {
        Dialog dialog = DialogUtil.showInviteUseSolmeZaDialog(this, new DialogUtil.IOnclickListener() {
            @Override
            public void leftButton() {
                RedpointTimeTaskUtil.setTipTime(System.currentTimeMillis() + data.getRemindCycle() * RedpointTimeTaskUtil.ONE_DAY);
                RedpointTimeTaskUtil.start();
                mPersenter.clickInviteUseSolmezaDialog(data.getMigratePlanId(), 1);
                startActivity(UpdateSolmezaDetailActivity.class);
            }

            @Override
            public void rightButton() {
                RedpointTimeTaskUtil.setTipTime(System.currentTimeMillis() + data.getRemindCycle() * RedpointTimeTaskUtil.ONE_DAY);
                RedpointTimeTaskUtil.start();
                mPersenter.clickInviteUseSolmezaDialog(data.getMigratePlanId(), 2);
                DialogUtil.showTipUseSolmeZaLaterDialog(MainActivity.this, null).show();
            }
        });
        dialog.show();
    }

    @Override
    public void showConnectSolmeZaDialog() {
        Dialog dialog = DialogUtil.showTipUseSolmeZaDialog(this, new DialogUtil.IOnclickListenerTipUserSolmeza() {

            @Override
            public void lookTips() {
                Dialog explainDialog = DialogUtil.showSyncExplainDialog(mActivity, null);
                explainDialog.show();
            }

            @Override
            public void go() {
                AppUtil.jumpToSolmeZa2(IdoApp.getAppContext());
            }

            @Override
            public void later() {
            }
        });
        dialog.show();
    }

    @Override
    public void showGpsExceptionDialog(DeviceGpsInfo deviceGpsInfo, GpsVersionInfo gpsVersionInfo) {
        LogUtil.dAndSave("showGpsExceptionDialog, deviceGpsInfo = " + deviceGpsInfo + ", gpsVersionInfo = " + gpsVersionInfo, LogPath.DEVICE_GPS_UPDATE_PATH);
        if (mGpsExceptionDialog != null && mGpsExceptionDialog.isShowing()) {
            mGpsExceptionDialog.dismiss();
        }
        if (deviceGpsInfo != null && gpsVersionInfo != null) {
            Activity activity = SolmeZaProActivityLifecycleCallbacks.getInstance().getTopActivity();
            if (activity == null) {
                activity = this;
            }
            if (activity instanceof DeviceGpsUpdateActivity) {

                LogUtil.dAndSave("showGpsExceptionDialog, 当前是升级页不提示弹窗", LogPath.DEVICE_GPS_UPDATE_PATH);


            } else {
                mGpsExceptionDialog = DialogUtil.showGpsExceptionDialog(activity, new DialogUtil.IOnclickListener() {
                    @Override
                    public void leftButton() {
                    }

                    @Override
                    public void rightButton() {
                        LogUtil.dAndSave("用户点击去升级GPS, deviceGpsInfo = " + deviceGpsInfo + ", gpsVersionInfo = " + gpsVersionInfo, LogPath.DEVICE_GPS_UPDATE_PATH);
                        // The update screen is started from this activity even when the dialog was
                        // shown over another one.
                        DeviceGpsUpdateActivity.startActivity(MainActivity.this, deviceGpsInfo, gpsVersionInfo);
                    }
                });
                mGpsExceptionDialog.show();
            }
        }
    }

    @Override
    public void requestLocationPermission() {
        new LocationPermissionDialog(v -> requestPermissions(LOCATION_CODE, PermissionUtil.getLocationPermission())).show(getSupportFragmentManager());
    }

    private void loadAndShowConsentFormIfRequired() {
    }

}
