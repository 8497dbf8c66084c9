/*
 * Sets up the app process when Android creates the Application. onCreate stores the static
 * instance, initialises the BLE layer and then calls maybeInit. maybeInit does the rest only when
 * the stored agreement flag is true and the current process is the main one. That remaining work
 * covers directories, crash handling, services, receivers, lifecycle callbacks, third-party SDKs,
 * push and ads. Ads start either at once from the cached advertise configuration or later through
 * AppAdManager's config-load listener, and the initAd flag stops the second path from running
 * after the first. A system broadcast receiver pushes time, goal and unit settings to a connected
 * device when the clock, time zone, locale or configuration changes.
 */
package com.vallelia.veryfitpro;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.FacebookSdk;
import com.facebook.stetho.Stetho;
import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.CrashHandlerUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.Goal;
import com.vallelia.idoad.IDOAd;
import com.vallelia.idoad.dto.AdError;
import com.vallelia.veryfitpro.advertise.AdLogger;
import com.vallelia.veryfitpro.advertise.AppAdManager;
import com.vallelia.veryfitpro.advertise.buried.BuriedManager;
import com.vallelia.veryfitpro.common.ac.ACHelper;
import com.vallelia.veryfitpro.common.ble.DeviceConfigHelper;
import com.vallelia.veryfitpro.common.blockmonitor.BlockDetectByPrinter;
import com.vallelia.veryfitpro.common.keeplive.JobHandlerService;
import com.vallelia.veryfitpro.common.keeplive.LocalService;
import com.vallelia.veryfitpro.data.migration.old.utils.OldDeviceSpUtils;
import com.vallelia.veryfitpro.message.IDOFirebaseMessageManager;
import com.vallelia.veryfitpro.module.home.BleReceiver;
import com.vallelia.veryfitpro.util.LeakCanaryHelper;
import com.vallelia.veryfitpro.util.Util;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;
import com.yolanda.health.qnblesdk.out.QNBleApi;

import java.io.File;

public class SolmeZaProApp extends MultiDexApplication implements DefaultLifecycleObserver {

    private static final String TAG = "SolmeZaProApp";

    /**
     * Assigned at the start of onCreate and returned by getApp, so it is null until the
     * Application has been created.
     */
    private static SolmeZaProApp app;
    /**
     * Filled in by maybeInit and stays false whenever maybeInit stops at its agreement or process
     * check.
     */
    public static boolean supportGoogleService;
    /**
     * Becomes true only when the cached configuration allowed IDOAd to start at once, so the later
     * config-load callback skips a second initialisation.
     */
    private boolean initAd = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before every other step so that code reached from the initialisers below can already
        // call getApp.
        app = this;
        initKeepLiveService();
        // ido ble 的初始化
        intIdoAppSDK();
        // When the agreement flag is still false at this point, everything past the BLE setup is
        // skipped; maybeInit is public, so that work happens only if it is called again.
        maybeInit();
    }

    public void maybeInit() {
        // SPUtils falls back to false when the key was never stored, and the cast expects a
        // Boolean under this key.
        if ((boolean) SPUtils.get("agreed_user_agreement", false)) {
            Log.d(TAG, "maybeInit");
            String processName = AppUtil.getProcessName(this, android.os.Process.myPid());
            // Any process whose name differs from the package name returns here, so the SDKs,
            // receivers, push and ads below are set up only in the main process.
            if (!getPackageName().equals(processName)) {
                return;
            }
            supportGoogleService = Util.supportGoogleService(this);
            initApp();
            initAppSDK();
            initMessage();
            initAd();
        }
    }

    /**
     * 推送
     */
    private void initMessage() {
        IDOFirebaseMessageManager.init();
    }

    private void initAd() {
        try {
            AppAdManager instance = AppAdManager.getInstance();
            instance.init();
            // At this point canLoadAd reflects the configuration that init restored from the
            // SharedPreferences cache, while the server result comes through the listener below.
            if (instance.canLoadAd()) {
                initAd = true;
                this.IDOAdInit(instance);
            }
            // The listener fires immediately if the server load has already finished, otherwise
            // when it finishes.
            instance.setOnConfigLoadCompleteListener(canLoadAd -> {
                // Once ads have started from the cache, the server outcome is ignored, even a
                // false one, so the splash ad stays enabled for this run.
                if (initAd) return;
                if (canLoadAd) {
                    this.IDOAdInit(instance);
                } else {
                    // Reached when the server config forbids ads or the request failed: the splash
                    // ad is disabled and IDOAd is not initialised in this process.
                    instance.getOpenAdvertise().setEnable(false);
                    AdLogger.p(TAG, "不满足加载广告的条件，不初始化！ 3.6.1_447, isForeign = true, initAd = "+initAd);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void IDOAdInit(AppAdManager instance) {
        AdLogger.p(TAG, "IDOAd initialize start, app version: 3.6.1_447, isForeign = true");
        instance.getOpenAdvertise().setEnable(true);
        Log.d(TAG, "initAd: 配置加载完成，开始初始化广告");
        IDOAd.AdOptions options = new IDOAd.AdOptions();
        options.appLogoResId = R.drawable.ic_launcher;
        options.unAdAppId = "YOUR_AD_APP_ID";
        options.unAdSplashUnitId = "YOUR_AD_SPLASH_UNIT_ID";
        options.supportGDPR = true;
        options.supportCCPA = true;
        // Success and failure of the SDK start are only logged, and nothing here retries.
        IDOAd.initialize(this, options, new IDOAd.InitCallback() {
            @Override
            public void onSuccess() {
                AdLogger.p(TAG, "IDOAd initialize success!");
            }

            @Override
            public void onFailed(AdError error) {
                AdLogger.p(TAG, "IDOAd initialize failed: " + error);
            }
        }, AdLogger::p);
        // Ad request events reported by the SDK are forwarded to BuriedManager.
        IDOAd.setBuriedCallback(BuriedManager::addAdvertiseRequestEvent);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    /**
     * 获取app对象
     */
    public static SolmeZaProApp getApp() {
        return app;
    }

    /**
     * 是否已经登陆
     */
    public boolean isLogin() {
        return false;
    }

    /**
     * 获取字符串资源
     */
    public String getResStr(int resId) {
        // Debug builds let a bad resource id throw so the problem shows up, while release builds
        // print the exception and return an empty string.
        if (GlobalParas.isDebug()) {
            return this.getResources().getString(resId);
        } else {
            try {
                return this.getResources().getString(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * 获取带格式参数的字符串资源
     */
    public String getResStr(int resId, Object... objects) {
        // Uses the same debug/release split; in release a missing id or a format mismatch with
        // objects gives an empty string.
        if (GlobalParas.isDebug()) {
            return this.getResources().getString(resId, objects);
        } else {
            try {
                return this.getResources().getString(resId, objects);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * 获取资源对应的颜色值
     */
    public int getResColor(int resId) {
        if (GlobalParas.isDebug()) {
            // Release builds return 0 on failure, which as an ARGB value is fully transparent
            // black.
            return this.getResources().getColor(resId);
        } else {
            try {
                return this.getResources().getColor(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * 获取字符串数组
     */
    public String[] getResStrArray(int resId) {
        if (GlobalParas.isDebug()) {
            // Release builds return an empty array, not null, when the lookup fails.
            return this.getResources().getStringArray(resId);
        } else {
            try {
                return this.getResources().getStringArray(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new String[]{};
        }
    }

    /**
     * Each of these four actions matches one branch in systemReceiver.onReceive.
     */
    private IntentFilter addIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
        return filter;
    }

    private void initApp() {
        // The app folder is created first; the BLE SDK log path built in intIdoAppSDK sits under
        // this same folder.
        initDirs();
        LogUtil.dAndSave("SolmeZaProApp-初始化initApp", Constants.BUG_PATH);
        BlockDetectByPrinter.start();
        //初始化拍照工具类
        init7_0_Camera();
        //启动异常捕获
        initCrashHandler();
        initLocalBindService();
        AppSharedPreferencesUtils.getInstance().init(this);
        //注册监听
        registerReceiver(systemReceiver, addIntentFilter());
        initBleReceive();
        OldDeviceSpUtils.getInstance().init(this);
        // 设置当前应用的栈顶界面
        registerActivityLifecycleCallbacks(SolmeZaProActivityLifecycleCallbacks.getInstance());
        // 监听应用生命周期
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private void initAppSDK() {
        LogUtil.dAndSave("SolmeZaProApp-初始化依赖的SDK", Constants.BUG_PATH);
        initAC();
        //百度地图
        initBaiduSDK();
        initFacebook();
        initQNApi();
    }

    private void initDirs() {
        try {
            File externalStorage = getExternalFilesDir(null);
            if (externalStorage == null) {
                externalStorage = getFilesDir();
            }
            if (externalStorage == null || TextUtils.isEmpty(externalStorage.getPath())) return;
            // Same base path as the log folder passed to IdoApp in intIdoAppSDK: the external
            // files dir, or the internal one, followed by the app name.
            File file = new File(externalStorage.getPath() + "/" + getString(R.string.app_name));
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 系统事件监听
     */
    private BroadcastReceiver systemReceiver = new BroadcastReceiver() {
        // Every action is ignored while no device is connected, so a change made while
        // disconnected is not pushed later by this receiver.
        @Override
        public void onReceive(Context context, Intent intent) {
            //只有当设备连接时才可以进行下列操作
            if (!BLEManager.isConnected()) {
                return;
            }
            String action = intent.getAction();
            // A clock or time zone change sends, in order, the device time, the stored goal when
            // one exists, and the units.
            if (Intent.ACTION_TIME_CHANGED.equals(action)
                    || Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
                //时间发生了改变，需要同时把时间通知设备一次
                BLEManager.setTime();
                //当时间的发生变化时，发送一次目标数
                Goal goal = LocalDataManager.getGoal();
                if (goal != null) {
                    BLEManager.setGoal(goal);
                }
                setUnits();
            } else if (Intent.ACTION_LOCALE_CHANGED.equals(action)) {
                //切换终端单位
                setUnits();
                //语言发生了改变，则重启整个应用
                exitApp();
                // The branch ends after every tracked activity is finished, killing the process so
                // the next launch loads resources in the new locale. Because of the connection
                // check above, a locale change with no connected device does not restart the app.
                System.exit(0);
            } else if (Intent.ACTION_CONFIGURATION_CHANGED.equals(action)) {
                // A plain configuration change only resends the units.
                setUnits();
            }
        }
    };

    private void initBleReceive() {
        // A new BleReceiver is registered on each call, and it listens only for Bluetooth adapter
        // state changes.
        BleReceiver bleReceiver = new BleReceiver();
        //这里就通过过滤目前支持的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bleReceiver, intentFilter);

    }

    private void initAC() {
        //ac的idid初始化
        ACHelper.getInstance().init(this);
    }

    private void initQNApi() {
        QNBleApi api = QNBleApi.getInstance(this);
        api.initSdk("123456789", "file:///android_asset/123456789.qn", new QNResultCallback() {
            @Override
            public void onResult(int code, String msg) {
            }
        });
    }

    private void initLocalBindService() {
        //进入到APP就启动本地服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 (API 31) onward, neither service is started from here.
            return;
        }
        // Android requires a service started this way to call startForeground shortly after it
        // starts.
        startForegroundService(new Intent(this, LocalService.class));
        // 华为 Android 9 设备上不启动 JobHandlerService
        if (!AppUtil.isHuawei() || Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
            // Skipped only on Huawei devices running exactly Android 9 (API 28); every other
            // combination starts JobHandlerService.
            startService(new Intent(this, JobHandlerService.class));
        }
    }

    private void initCrashHandler() {
        CrashHandlerUtil crashHandler = CrashHandlerUtil.getInstance();
        crashHandler.init(this);
        crashHandler.setCrashDir(Constants.CRASH_PATH);
    }

    /**
     * ido ble初始化
     */
    private void intIdoAppSDK() {
        // Runs on every process start, including secondary processes and before the user agreement
        // is accepted, unlike the work in maybeInit.
        BLEManager.onApplicationCreate(this);
        try {
            File externalStorage = getExternalFilesDir(null);
            // getExternalFilesDir can return null when shared storage is unavailable, so the
            // internal files dir is used instead.
            if (externalStorage == null) {
                externalStorage = getFilesDir();
            }
            if (externalStorage == null || TextUtils.isEmpty(externalStorage.getPath())) {
                // Without a usable directory the SDK is still initialised, but with an empty log
                // path.
                IdoApp.init(this, "");
                return;
            }
            // The path is built as the storage dir, then "/", the app name and "/log/ble_sdk/".
            String localPath = externalStorage.getPath() + "/" + this.getString(R.string.app_name) + "/log/ble_sdk/";
            IdoApp.init(this, localPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化Facebook框架
     */
    private void initFacebook() {
        // The Stetho bridge starts together with the Facebook SDK, and LeakCanary is installed
        // only when isCustomization is false.
        Stetho.initializeWithDefaults(this);
        FacebookSdk.sdkInitialize(getApplicationContext());
        if (!GlobalParas.isCustomization) {
            LeakCanaryHelper.getInstance().install(this);
        }
    }

    /**
     * 初始化百度地图
     */
    private void initBaiduSDK() {
        // 在使用SDK各组间之前初始化context信息
        SDKInitializer.setAgreePrivacy(this, true);//把隐私政策设置为true
        // Privacy consent is flagged on the line above before initialize runs; an initialize
        // failure is printed and startup goes on.
        try {
            SDKInitializer.initialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 7.0 相机工具类初始化
     */
    private void init7_0_Camera() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    private void initKeepLiveService() {
    }

    /**
     * 退出App
     */
    public void exitApp() {
        // Finishes only the activities tracked by the lifecycle callbacks and leaves the process
        // running; the locale branch calls System.exit itself.
        for (Activity activity : SolmeZaProActivityLifecycleCallbacks.getInstance().getActivities()) {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    //自动同步到所有支持的设备
    private void setUnits() {
        DeviceConfigHelper.setUnitsFlowSystem(this, true);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // onTerminate is only invoked in emulated environments, so this cleanup does not run on
        // production devices.
        // The receiver is registered only once maybeInit has run.
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // which is caught here.
            unregisterReceiver(systemReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        unregisterActivityLifecycleCallbacks(SolmeZaProActivityLifecycleCallbacks.getInstance());
    }
}
