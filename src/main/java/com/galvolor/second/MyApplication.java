/*
 * Serves as the process-wide application object. onCreate creates the storage directories, sets up
 * preferences, the device protocol layer, networking, image loading and maps, registers a receiver
 * and activity callbacks, schedules a rank upload and starts a keep-alive service. Other code
 * reaches this object through the static getInstance and shares state through its static flags and
 * its user and device fields. Login state lives in userInfo: the setUserInfo overloads fill it,
 * isLogin tests it and signOut clears it.
 */
package com.galvolor.second;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;

import com.bradalin.service.ACUserInfo;
import com.baidu.mapapi.SDKInitializer;
import com.facebook.FacebookSdk;
import com.jalmebex.multi.bean.DeviceBean;
import com.jalmebex.multi.bean.UserInfoBean;
import com.mob.MobSDK;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.solmeza.multi.entity.WeatherSetData;
import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HealthSport;
import com.solmeza.multi.nativedatabase.healthSleep;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.common.base.BaseActivityLifecycleCallbacks;
import com.galvolor.second.common.base.BaseCallBack;
import com.vallelia.veryfitpro.common.bean.AppVersionInfoBean;
import com.galvolor.second.common.beans.UserBean;
import com.galvolor.second.common.keeplive.KeepLiveService;
import com.galvolor.second.common.model.ACUtil;
import com.galvolor.second.common.model.web.LogInfoModel;
import com.galvolor.second.common.model.web.LoginModel;
import com.galvolor.second.common.model.web.RankModel;
import com.galvolor.second.common.utils.AppConstant;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.AppVersionUtil;
import com.galvolor.second.common.utils.CrashHandler;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.NetUtils;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.net.VolleyUtil;
import com.galvolor.second.ui.sport.weight.BalanceProtocl;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Extends MultiDexApplication, and attachBaseContext also installs MultiDex, so classes in
 * secondary dex files can load before onCreate runs.
 */
public class MyApplication extends MultiDexApplication {

    /**
     * Set in onCreate only after several SDKs are initialised, so getInstance returns null to
     * anything that calls it earlier in that method.
     */
    private static MyApplication myApplication;
    public static boolean STOP_DOWNLOAD = false;
    public static boolean isCustomization = false;//是否是定制版
    private DeviceBean deviceBean;
    public static boolean DEBUG = false;
    /**
     * Static fields here are shared across the whole process and are not persisted, so they reset
     * to these defaults on every process start.
     */
    public static int dateOffset;
    public static boolean isGaoDe = true; //是否开启高德接口
    public static WeatherSetData weatherBean = new WeatherSetData();

    BaseActivityLifecycleCallbacks activityLifecycleCallbacks;

    private UserBean userInfo;

    /**
     * Returns the instance stored by onCreate, or null before that assignment runs.
     */
    public static MyApplication getInstance() {
        return myApplication;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    /**
     * 用于监测系统版本更新的一个标识
     */
    public static boolean AGPS_have_new_version = false;
    public static boolean APP_have_new_version = false;

    public static AppVersionInfoBean sAppVersionInfoBean = new AppVersionInfoBean();



    /**
     * Reads the JVM default locale, not the saved country preference that isChina checks first.
     */
    public static boolean isInChina() {
        return Locale.getDefault().getCountry().equals("CN");
    }

    private List<HealthSport> healthSportList = new ArrayList<>();//运动数据
    private List<HealthHeartRate> healthHeartRateList = new ArrayList<>();//心率数据
    private List<healthSleep> healthSleepList = new ArrayList<>();//睡眠数据
    public long date;
    /**
     * Per-instance sync state; nothing in this class reads date or isReboot.
     */
    public boolean isReboot = false;//是否重启同步


    /**
     * File.mkdir creates only the last path element, so each directory appears only if its parent
     * already exists. This is why the root directory is made first. The boolean result of each
     * mkdir is ignored, so a failed creation passes silently.
     */
    public void createDir() {
        // 一级目录
        File dir = new File(AppConstant.APP_ROOT_PATH);
        if (!dir.exists()) {
            dir.mkdir();
        }
        File logDir = new File(AppConstant.LOG_PATH);
        if (!logDir.exists()) {
            logDir.mkdir();
        }
        File infoDir = new File(AppConstant.INFO_PATH);
        if (!infoDir.exists()) {
            infoDir.mkdir();
        }
        File picDir = new File(AppConstant.PIC_PATH);
        if (!picDir.exists()) {
            picDir.mkdir();
        }
        File fileDir = new File(AppConstant.FILE_PATH);
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        File crashDir = new File(AppConstant.CRASH_PATH);
        if (!crashDir.exists()) {
            crashDir.mkdir();
        }
        File locDir = new File(AppConstant.LOCATION_PATH);
        if (!locDir.exists()) {
            locDir.mkdir();
        }
        File voiceDir = new File(AppConstant.imageDir);
        if (!voiceDir.exists()) {
            voiceDir.mkdir();
        }
        File agpsDir = new File(AppConstant.AGPS_PATH);
        if (!agpsDir.exists()) {
            agpsDir.mkdir();
        }
        File apkDir = new File(AppConstant.APK_PATH);
        if (!apkDir.exists()) {
            apkDir.mkdir();
        }

    }

    public static final boolean isMonkey = false;

    @Override
    public void onCreate() {
        // Preferences must be initialised before the first-start check, because both singletons
        // are read on the next lines.
        super.onCreate();
        createDir();
        ProtocolUtils.getInstance().DEBUG = true;
        CrashHandler.getInstance().init(this);
        DebugLog.setLogSwitch(BuildConfig.IS_RELEASE);
        DebugLog.d("BuildConfig.IS_RELEASE:" + BuildConfig.IS_RELEASE);
        AppSharedPreferencesUtils.getInstance().init(this);
        BleSharedPreferences.getInstance().init(this);
        // On a fresh install, the stored bind flag is cleared so the app does not treat an old
        // device as still bound.
        if (AppSharedPreferencesUtils.getInstance().isFirstStartApp()) { //当第一次启动的时候
            BleSharedPreferences.getInstance().setIsBind(false);
        }

        // The protocol layer is initialised here, and its callback is attached further down once
        // the other SDKs are ready.
        ProtocolUtils.getInstance().init(this);
        MobSDK.init(getApplicationContext());
        VolleyUtil.init(getApplicationContext());
        ACUtil.getInstance().init(this);
        myApplication = this;
        FacebookSdk.sdkInitialize(getApplicationContext());
        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
        //配置相关信息
        int memoryCacheSize = 6 * 1024 * 1024;
        new File(AppConstant.CACHE_PATH);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory()
                .cacheOnDisc()
                .build();
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(options)
                .memoryCache(new LruMemoryCache(memoryCacheSize))
                .memoryCacheSize(memoryCacheSize)
                .build();
        ImageLoader.getInstance().init(configuration);

        AppSharedPreferencesUtils.getInstance().setIsFlashData(true);
        // The receiver field is set by its initialiser before onCreate runs, so registration
        // happens here. It is undone in onTerminate.
        if (receiver != null) {
            registerReceiver(receiver, addIntentFilter());
        }

        BalanceProtocl.getInstance().initQNApi(getApplicationContext());
        //初始化百度地图
        SDKInitializer.initialize(this);

        ProtocolUtils.getInstance().setProtocalCallBack(baseCallBack);

        // nextInt(30) yields a minute from 0 to 29. Both uploads, at 22 and 23 o'clock, share this
        // minute, which spreads requests from different installs across half an hour.
        int randomTime1 = new Random().nextInt(30);
        DebugLog.d("randomTime1.............." + randomTime1);
        commitRankToServer(22, randomTime1);
        commitRankToServer(23, randomTime1);

        activityLifecycleCallbacks = new BaseActivityLifecycleCallbacks();
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

        BlockDetectByPrinter.start();
        DebugLog.d("手机厂商========> " + getDeviceBrand());
        DebugLog.d("手机型号========> " + getPhoneModel());
        DebugLog.d("系统版本========> " + getSystemVersionName());
        DebugLog.d("系统版本号========> " + getSystemVersionCode());
        DebugLog.d("网络类型========> " + NetUtils.getNetworkType());
        DebugLog.d("APP名字========> " + AppVersionUtil.getAppName());
        try {
            initKeepLiveService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts KeepLiveService as a plain started service. onCreate catches any exception thrown
     * here, so a failed start does not stop the app.
     */
    private void initKeepLiveService() throws Exception {
        Intent workIntent = new Intent(this, KeepLiveService.class);
        startService(workIntent);
    }

    /**
     * Builds today's date with the given hour and minute; seconds and milliseconds keep their
     * current values. A one-shot Timer task cancels its own timer so the timer thread ends after
     * one run. A Handler post also runs setRankData after the computed delay. Example: when called
     * at 22:40 with hour 22 and minute 5, the target lies in the past, so the delay is negative
     * and clamps to 0. The Timer also fires at once for a past date.
     */
    private void commitRankToServer(int hour, int minute) {
        Date data = new Date();
        final Timer timer = new Timer();
        data.setHours(hour);
        data.setMinutes(minute);
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final String time = sdf.format(data);
        DebugLog.d(time);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                DebugLog.d("commitRankToServer..............." + sdf.format(new Date()));
                RankModel rankModel = new RankModel();
                rankModel.setRankData();
            }
        }, data);

        long delay = data.getTime() - System.currentTimeMillis();
        DebugLog.d("delay:" + delay);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DebugLog.d("postDelayed..............." + sdf.format(new Date()));
                RankModel rankModel = new RankModel();
                rankModel.setRankData();
            }
        }, delay > 0 ? delay : 0);

    }

    /**
     * Created when the application object is constructed, so its Runnables run on that thread's
     * looper.
     */
    private Handler handler = new Handler();


    private IntentFilter addIntentFilter() {
        IntentFilter filter = new IntentFilter();
        // The system sends this action when the user presses Home or opens recents, which lets the
        // receiver below record that the task moved to the back.
        filter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        return filter;
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                AppSharedPreferencesUtils.getInstance().setMoveTaskToBack(true);
            }
        }
    };


    public UserBean getUserInfo() {
        return userInfo;
    }

    /**
     * Creates the UserBean lazily and replaces only its acUserInfo part. Other parts set by the
     * UserInfoBean overload are kept.
     */
    public void setUserInfo(ACUserInfo info) {
        if (userInfo == null) {
            userInfo = new UserBean();
        }
        userInfo.acUserInfo = info;
    }


    /**
     * Replaces the whole bean; passing null logs the user out as far as isLogin is concerned.
     */
    public void setUserInfo(UserBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserInfo(UserInfoBean infoBean) {
        if (userInfo == null) {
            userInfo = new UserBean();
        }
        userInfo.setUserInfoBean(infoBean);
    }


    /**
     * The user id is saved before userInfo is cleared, so it survives logout. Auto-login is turned
     * off, the shared photo file and the user's header image are deleted if present, and the
     * server logout is requested last.
     */
    public void signOut() {
        if (userInfo != null && userInfo.acUserInfo != null) {
            SPUtils.put("userId", userInfo.acUserInfo.getUserId());
        }
        SPUtils.put("IS_AUTO_LOGIN", false);
        File file = new File(AppConstant.PIC_PATH, DialogUtil.photoPath);
        Log.i("删除图片的路径", file.getAbsolutePath());
        if (file.exists()) {
            file.delete();
        }
        if (userInfo != null && userInfo.acUserInfo != null) {
            File headerFile = new File(AppConstant.PIC_PATH, "header_" + userInfo.acUserInfo.getUserId() + ".jpg");
            if (headerFile.exists()) {
                headerFile.delete();
            }
        }
        userInfo = null;
        LogUtil.login_log("退出了》。。。");
        LoginModel loginModel = new LoginModel();
        loginModel.logout();
    }


    /**
     * Login is judged only by whether any user bean is held, not by what it contains.
     */
    public boolean isLogin() {
        return userInfo != null;
    }

    /**
     * Same result as isLogin, but also shows a toast asking the user to log in when the result is
     * false.
     */
    public boolean isLoginTip() {
        boolean login = isLogin();
        if (!login) {
            DialogUtil.showToast(this, getString(R.string.suggest_login));
        }
        return login;
    }

    /**
     * A non-empty saved country takes priority: only the exact value 中国 counts as China. With no
     * saved value it falls back to the locale country "CN". Either way the result is true only
     * when isGaoDe is also set.
     */
    public boolean isChina() {
        boolean isChina = false;
        String country = (String) SPUtils.get("COUNTRY_KEY", "");
        if (TextUtils.isEmpty(country)) {
            isChina = Locale.getDefault().getCountry().equals("CN");
        } else {
            isChina = country.equals("中国");
        }
        return isChina && isGaoDe;
    }

    /**
     * Compares the language code of the current resource configuration, so "zh" returns true. This
     * can differ from the JVM default locale used by getCountry.
     */
    public boolean isZh() {
        Locale locale = getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        DebugLog.d("2.获取当前语言language=" + language);
        if (language.endsWith("zh"))
            return true;
        else
            return false;
    }

    public String getCountry() {
        String country = Locale.getDefault().getCountry();
        return country;

    }

    /**
     * Works like isZh but matches codes ending in "en".
     */
    public boolean isEn() {
        Locale locale = getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        DebugLog.d("1111.获取当前语言language=" + language);
        if (language.endsWith("en"))
            return true;
        else
            return false;
    }

    public String getLanguage() {
        Locale locale = getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        return language;
    }


    /**
     * When this is false, finished log collections are not uploaded by the callback below.
     */
    public boolean isSendConfault = true;
    private BaseCallBack baseCallBack = new BaseCallBack() {
        @Override
        public void onLogData(byte[] logData, boolean isResponseNext) {
            DebugLog.d("b:" + isResponseNext);
            if (!isResponseNext) {
                DebugLog.d("日志收集完毕.....");
                if (isSendConfault) {
                    LogInfoModel logInfoModel = new LogInfoModel();
                    logInfoModel.addConFaultLogInfo();
                }
            }
        }
    };

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        MultiDex.install(this);
    }

    /**
     * Queries the stored device twice. With no device it returns false; otherwise it returns true
     * only for the six listed device ids.
     */
    public boolean isSupportWeight() {
        boolean isSupport = false;
        if (ProtocolUtils.getInstance().getDeviceByDb() == null)
            return isSupport;
        int deviceID = ProtocolUtils.getInstance().getDeviceByDb().deivceId;
        DebugLog.d("isSupportWeight,deviceID=" + deviceID);
        if (deviceID == 5304 || deviceID == 5297 || deviceID == 5298 || deviceID == 5299 || deviceID == 5300 || deviceID == 6360) {
            isSupport = true;
        }
        return isSupport;
    }

    /**
     * 获取手机厂商
     *
     * @return 手机厂商
     */
    public String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * 获取手机型号
     *
     * @return 手机型号
     */
    public String getPhoneModel() {
        return android.os.Build.MODEL;
    }


    /**
     * 获取系统版本名
     *
     * @return 系统版本名
     */
    public String getSystemVersionName() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取系统版本号
     *
     * @return 系统版本号
     */
    public int getSystemVersionCode() {
        // Returns the numeric API level, while getSystemVersionName returns the release string.
        return Build.VERSION.SDK_INT;
    }

}
