/*
 * Provides the app-facing entry point to a Bluetooth LE device. Each public method does one of
 * three things: sends a command through the Protocol singleton's WriteJsonData or SysEvtSet, reads
 * or writes a cached setting in BleSharedPreferences or the DBHelper database, or queries stored
 * sport, sleep, heart-rate, blood-pressure and GPS records. Most per-device reads and writes pass
 * getBindId(), which maps the bound MAC address in preferences to a stored UserDeivce row, so they
 * find nothing until a device has been added and bound. init(Context) must run first, because it
 * sets the context, builds the presenters and bpPresenter, and brings up the scan, BLE and
 * preference singletons that the other methods use. The exercise-exchange methods share
 * mActivityDataTime as the key of the activity record they create at start and update until the
 * end call clears it. Every step reports through showMessage, which fans the text out to log files
 * and an optional LogOutListener.
 */
package com.solmeza.multi.nativeprotocol;
import android.content.Context;
import android.text.TextUtils;
import com.velraria.stat.DeviceInfoStatPresenter;
import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.config.Constants;
import com.solmeza.multi.entity.Shortcut;
import com.solmeza.multi.entity.SportModeSelectBool;
import com.solmeza.multi.entity.WatchDial;
import com.solmeza.multi.entity.WeatherSetData;
import com.solmeza.multi.entity.WeatherSwitch;
import com.solmeza.multi.event.stat.EventStat;
import com.solmeza.multi.inter.IExFunctionCallBack;
import com.solmeza.multi.inter.IGetLiveDataCallback;
import com.solmeza.multi.inter.IHealthBloodPressed;
import com.solmeza.multi.inter.LogOutListener;
import com.solmeza.multi.jsonprotocol.ScreenBrightness;
import com.solmeza.multi.jsonprotocol.UpHandGestrue;
import com.solmeza.multi.nativedatabase.AntilostInfos;
import com.solmeza.multi.nativedatabase.DBHelper;
import com.solmeza.multi.nativedatabase.DaoMaster;
import com.solmeza.multi.nativedatabase.DaoSession;
import com.solmeza.multi.nativedatabase.DisplayMode;
import com.solmeza.multi.nativedatabase.DoNotDisturb;
import com.solmeza.multi.nativedatabase.HandParam;
import com.solmeza.multi.nativedatabase.OneKeySos;
import com.solmeza.multi.presenter.HealthBloodPressedPresenter;
import com.solmeza.multi.presenter.HeartRateModePresenter;
import com.solmeza.multi.presenter.NoticePresenter;
import com.solmeza.multi.presenter.SleepPeriodPresenter;
import com.solmeza.multi.presenter.SynchPresenter;
import com.solmeza.multi.presenter.UnitPresenter;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.BleScanTool;
import com.solmeza.multi.util.DebugLog;
import com.solmeza.multi.util.GsonUtil;
import com.solmeza.multi.util.SPUtils;
import com.solmeza.multi.util.log.LogTool;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.os.Environment;
import com.solmeza.multi.ble.SendLogListener;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.inter.ISyncHealthDataInter;
import com.solmeza.multi.nativedatabase.ActivityData;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.UserDeivce;
import com.solmeza.multi.nativedatabase.Userinfos;
import com.solmeza.multi.presenter.HealthDataPresenter;
import com.solmeza.multi.util.LogUtil;
import com.solmeza.multi.util.MessageType;
import com.solmeza.multi.util.TimeUtils;
import com.solmeza.multi.util.XZip;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import android.location.LocationManager;
import android.os.Build;
import com.solmeza.multi.entity.ConfigGPS;
import com.solmeza.multi.entity.GpsHotStartParam;
import com.solmeza.multi.entity.SwitchDataAppBleEndReply;
import com.solmeza.multi.entity.SwitchDataAppBlePauseReply;
import com.solmeza.multi.entity.SwitchDataAppBleRestoreReply;
import com.solmeza.multi.entity.SwitchDataAppEnd;
import com.solmeza.multi.entity.SwitchDataAppIng;
import com.solmeza.multi.entity.SwitchDataAppPause;
import com.solmeza.multi.entity.SwitchDataAppRestore;
import com.solmeza.multi.entity.SwitchDataAppStart;
import com.solmeza.multi.entity.SwitchDataBleEndReply;
import com.solmeza.multi.entity.SwitchDataBleIngReply;
import com.solmeza.multi.entity.SwitchDataBlePauseReply;
import com.solmeza.multi.entity.SwitchDataBleRestoreReply;
import com.solmeza.multi.entity.SwitchDataBleStartReply;
import com.solmeza.multi.nativedatabase.HealthGps;
import com.solmeza.multi.nativedatabase.HealthGpsItem;
import com.solmeza.multi.presenter.GpsPresenter;
import com.solmeza.multi.util.ByteDataConvertUtil;
import com.solmeza.multi.util.PhoneSystemUtil;
import com.solmeza.multi.entity.BindAuth;
import com.solmeza.multi.entity.BleDevice;
import com.solmeza.multi.entity.DeviceBind;
import com.solmeza.multi.jsonprotocol.BPCalibration;
import com.solmeza.multi.jsonprotocol.BPMeasure;
import com.solmeza.multi.jsonprotocol.SleepPeriod;
import com.solmeza.multi.mode.HealthModel;
import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativedatabase.MusicOnoff;
import com.solmeza.multi.nativedatabase.NoticeOnOff;
import com.solmeza.multi.nativedatabase.RealTimeHealthData;
import java.util.Date;
import android.provider.Settings;
import android.text.format.DateFormat;
import com.solmeza.multi.entity.Alarm;
import com.solmeza.multi.jsonprotocol.HeartRateIntervalCmd;
import com.solmeza.multi.jsonprotocol.HeartRateMode;
import com.solmeza.multi.nativedatabase.AlarmNotify;
import com.solmeza.multi.nativedatabase.FindPhoneOnOff;
import com.solmeza.multi.nativedatabase.Goal;
import com.solmeza.multi.nativedatabase.HealthSport;
import com.solmeza.multi.nativedatabase.HeartRateInterval;
import com.solmeza.multi.nativedatabase.LongSit;
import com.solmeza.multi.nativedatabase.SystemClock;
import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.util.DeviceMessageNoticeUtil;
import com.solmeza.multi.nativedatabase.HealthSportItem;
import com.solmeza.multi.nativedatabase.healthSleep;
import com.solmeza.multi.nativedatabase.healthSleepItem;
import com.solmeza.multi.nativedatabase.HealthBloodPressedItem;
import com.solmeza.multi.nativedatabase.HealthBloodPressedItemAvg;
import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HealthHeartRateItem;
import android.bluetooth.BluetoothAdapter;
import com.ExportJarFileConfig;
import com.velraria.log.DeviceLogTool;
import com.velraria.log.ICollectDeviceRebootLogListener;
import com.solmeza.multi.ble.AppBleListener;
import com.solmeza.multi.ble.BaseCmdUtil;
import com.solmeza.multi.ble.CommissionCallBack;
import com.solmeza.multi.ble.ProtocalCallBack;
import com.solmeza.multi.dfu.DFUConfig;
import com.solmeza.multi.dfu.DFUManager;
import com.solmeza.multi.dfu.DFUState;
import com.solmeza.multi.dfu.DFUStateListenerHelper;
import com.solmeza.multi.dfu.firmware.CheckNewVersionPara;
import com.solmeza.multi.dfu.firmware.FirmwareListener;
import com.solmeza.multi.dfu.firmware.FirmwarePackageManager;
import com.solmeza.multi.entity.CalorieAndDistanceGoal;
import com.solmeza.multi.entity.EarlyWarn;
import com.solmeza.multi.entity.IBeaconWriteHead;
import com.solmeza.multi.entity.IBeaconWritePassWord;
import com.solmeza.multi.entity.IBeaconWriteUUID;
import com.solmeza.multi.entity.Menstrual;
import com.solmeza.multi.entity.MenstrualRemind;
import com.solmeza.multi.entity.SportModeSort;
import com.solmeza.multi.inter.IActivityCallBack;
import com.solmeza.multi.inter.IBindCodeCallBack;
import com.solmeza.multi.inter.IShortCutCallBack;
import com.solmeza.multi.inter.ISynConfigCallBack;
import com.solmeza.multi.inter.IWatchDialCallBack;
import com.solmeza.multi.nativedatabase.GsensorParam;
import com.solmeza.multi.nativedatabase.HealthBloodPressed;
import com.solmeza.multi.nativedatabase.HrSensorParam;
import com.solmeza.multi.nativedatabase.MotorParam;
import com.solmeza.multi.nativedatabase.RealTimeSensorDataStatus;
import com.solmeza.multi.util.AGpsFileTranslateManager;

/**
 * Singleton entry point for device settings. Each setter follows the same pattern: only when
 * connected does it cache the value (in shared preferences or the database), then send it.
 * Otherwise it returns isAvailable() and stores nothing. The cache is written before sending, so
 * it holds the new value even if the write fails.
 * <p>
 * Instance-level entry point. It forwards to the Protocol and BleManager singletons and to local
 * logging.
 * <p>
 * 工具类
 */
public class ProtocolUtils {
    static {
        // Runs once, when the class is first initialised. If the native library cannot be found,
        // class initialisation fails with UnsatisfiedLinkError, and no method here can be reached.
        System.loadLibrary("SolmeZaMulti");
    }
    public static final String TAG = "PROTOCOL ===> ";
    /**
     * When true, showMessage also echoes each message through DebugLog with the protocol prefix;
     * the file logs are written whatever this flag holds.
     */
    public static boolean DEBUG = false;
    /**
     * Passed as the service filter to scanLeDeviceByService in scanDevices, so a scan only reports
     * devices that advertise this service.
     */
    public static final UUID RX_SERVICE_UUID = UUID.fromString("00000af0-0000-1000-8000-00805f9b34fb");

    /**
     * Charset used to turn call and message text into bytes in setCallEvt and setSmsEvt.
     */
    private static String CHAR_ENCODE = "UTF-8";
    /**
     * The failure codes are negative and SUCCESS is 0. isAvailable, isBluetoothOpen and
     * checkBluethoothConection choose among them, and most device commands return one of them when
     * the device is not connected.
     */
    public static int BLUETOOTH_NOT_OPEN = -1;
    public static int DEVICE_NOT_CONNECT = -2;
    public static int DEVICE_NO_BLUEETOOTH = -3;
    public static int ERROR = -4;
    public static int SUCCESS = 0;
    public static int activityCount = 0;

    /**
     * Set only by init. getSwitchStatus, is24HourFormat, is24, sendLog callers and deleteTodayData
     * dereference it, so they fail before init has run.
     */
    private Context context;
    /**
     * Created lazily by getInstance; every static-style caller in this class goes through it.
     */
    private static ProtocolUtils instance = null;

    /**
     * Taken from BleScanTool at construction. It is the same singleton that init initialises
     * later, so scans and scan listeners registered here share state with it.
     */
    public BleScanTool sTool = BleScanTool.getInstance();
    /**
     * Drives the health sync started by firstStartSyncHealthData and StartSyncHealthData.
     */
    private SynchPresenter synchPresenter = new SynchPresenter();

    /**
     * noticePresenter, unitPresenter, heartPresenter and sleepPeriodPresenter are assigned in
     * initPresenter during init. Only getNotice recreates its presenter on demand; the unit,
     * sleep-period and deleteTodayData calls use the fields directly.
     */
    private NoticePresenter noticePresenter;
    private UnitPresenter unitPresenter;
    HeartRateModePresenter heartPresenter;
    SleepPeriodPresenter sleepPeriodPresenter;
    /**
     * Assigned only at the end of init. Every blood-pressure add, query and delete method
     * delegates to it.
     */
    private IHealthBloodPressed bpPresenter;

    /**
     * Only stored and returned here; the component that fires live-data events reads it through
     * the getter.
     */
    private IGetLiveDataCallback iGetLiveDataCallback;

    /**
     * Name of the log folder; getLogSaveName substitutes a default while this is null or empty.
     */
    private String mLogSaveName;
    public boolean isSetTimeBeforeSyn = false;
    /**
     * Public flag shared with the binding flow; setBind() clears it before each new default bind
     * attempt.
     */
    public boolean isRefused = false;

    /**
     * Receives the text of every showMessage call except connection-type messages.
     */
    private LogOutListener mLogOutListener;

    /**
     * Set by appSwitchDataStart to the timestamp of the activity record it creates.
     * bleSwitchDataIng and appSwitchDataEnd use it to look that record up again, and it is reset
     * to 0 when an exchange ends.
     */
    private long mActivityDataTime; //保存当前同步的活动数据的时间;

    /**
     * Copy-on-write list, so callbacks can be added or removed while another thread iterates it,
     * and clearExFunctionCallBack can remove entries inside its own loop.
     */
    private CopyOnWriteArrayList<IExFunctionCallBack> mExFunctionCallBacks = new CopyOnWriteArrayList<>();

    /**
     * Private, so instances only come from getInstance.
     */
    private ProtocolUtils() {
    }

    /**
     * Synchronized, so two threads making the first call cannot each create an instance.
     */
    public static synchronized ProtocolUtils getInstance() {
        if (instance == null) {
            instance = new ProtocolUtils();
        }
        return instance;
    }

    public void init(Context context) {
        // Same as init(context, true).
        init(context, true);
    }

    /**
     * Brings up the singletons this class depends on. Call it once with an application context
     * before using any other method.
     */
    public void init(Context context, boolean allowSync) {
        DebugLog.d("sdk init ..., version is 1.27.5");

        this.context = context;
        BleScanTool.getInstance().init(context);
        BleManager.getInstance().init(context);
        // The preference store is initialised here because getIsBind below and isReconnect read it
        // during this same call.
        BleSharedPreferences.getInstance().init(context);
        // Every init resets the summer-time flag to false, whatever was stored before.
        BleSharedPreferences.getInstance().setSummerTime(false);

        // Native logging and callback delivery are switched on before any command or reconnection
        // can be issued below.
        Protocol.getInstance().EnableLog(true, false, "".getBytes());
        Protocol.getInstance().callBackEnable();

        // Restores the protocol mode from the persisted bind flag: 1 while a device is recorded as
        // bound, 0 otherwise.
        if (BleSharedPreferences.getInstance().getIsBind()) {
            setBindMode(1);   // 绑定模式
        } else {
            setBindMode(0);   // 非绑定模式
        }

        LogTool.init();
        // Builds the presenters before isReconnect, so a reconnection that triggers callbacks
        // finds them in place.
        initPresenter();

        PhoneStatusListener.listen(context);
        // Runs after BleManager and the preferences are ready. It only reconnects when a device is
        // bound and Bluetooth is on.
        isReconnect();
        SPUtils.context = context;
        // The blood-pressure presenter exists only from this point on.
        bpPresenter = new HealthBloodPressedPresenter();
        EventStat.onInit();
        DeviceInfoStatPresenter.getPresenter().init();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Replaces any earlier presenter instances, so a second init discards their state.
     */
    private void initPresenter() {
        noticePresenter = new NoticePresenter();
        unitPresenter = new UnitPresenter();
        heartPresenter = new HeartRateModePresenter();
        sleepPeriodPresenter = new SleepPeriodPresenter();
    }

    /**
     * Both database accessors forward to the DBHelper singleton and add no state here.
     */
    public DaoMaster getDaoMaster() {
        return DBHelper.getInstance().getDaoMaster();
    }

    public DaoSession getDaoSession() {
        return DBHelper.getInstance().getDaoSession();
    }


    /**
     * 保存工程名字，用于存放log文件夹
     */
    public void setLogSaveName(String name) {
        this.mLogSaveName = name;
    }

    public String getLogSaveName() {
        // Falls back to a fixed folder name while none has been set or an empty name was given.
        return TextUtils.isEmpty(mLogSaveName) ? "SolmeZa" : mLogSaveName;
    }

    /**
     * 设置屏幕亮度
     *
     * @param brightness 0-100
     */
    public int setScreenBrightness(int brightness) {
        // Uses operation value 1 for the plain brightness call.
        return setScreenBrightness(1, brightness);
    }

    /**
     * 设置屏幕亮度
     *
     * @param brightness 0-100
     */
    public int setScreenBrightness(int opera, int brightness) {
        // Example: 150 is clamped to 100 and -7 to 0. The clamped value is cached, so
        // getScreenBrightness returns it rather than the caller's input.
        int code;
        if (isConnectSuccess()) {
            showMessage("发送设置屏幕亮度命令");
            if (brightness <= 0) {
                brightness = 0;
            } else if (brightness >= 100) {
                brightness = 100;
            }
            ScreenBrightness mParams = new ScreenBrightness(brightness);
            // opera is carried in the JSON unchanged; this method does not check its range.
            mParams.opera = opera;
            BleSharedPreferences.getInstance().setScreenBrightness(brightness);

            code = writeJsonData(mParams, ProtocolEvt.JSON_SET_SCREEN_BRIGHTNESS);

        } else {
            showMessage("发送设置屏幕亮度命令失败");
            code = isAvailable();
        }
        return code;
    }

    /**
     * Returns the last value cached by a connected setScreenBrightness call, not a value read from
     * the device.
     */
    public int getScreenBrightness() {
        return BleSharedPreferences.getInstance().getScreenBrightness();
    }

    /**
     * 清除配对信息
     */
    public int clearBondInfo() {
        // Sends a bare system event with zero arguments. Nothing is cached or cleared locally, so
        // the bind flags in preferences stay as they were.
        int code;
        if (isConnectSuccess()) {
            showMessage("设置清除配对信息命令");
            code = sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET, ProtocolEvt.CLEAN_BOND_INFO);
        } else {
            showMessage("设置清除配对信息失败");
            code = isAvailable();
        }
        return code;
    }

    /**
     * The shortcut JSON is cached under a single key, so a later call replaces the earlier layout
     * completely.
     */
    public int setShortCut(Shortcut shortCut) {
        int code;
        if (isConnectSuccess()) {
            showMessage("设置快捷方式" + GsonUtil.toJson(shortCut));
            BleSharedPreferences.getInstance().setShortcut(GsonUtil.toJson(shortCut));
            code = writeJsonData(shortCut, ProtocolEvt.SET_CMD_SHORTCUT);
        } else {
            showMessage("设置快捷方式失败");
            code = isAvailable();
        }
        return code;
    }

    public Shortcut getShortCut() {
        showMessage("获取快捷键");
        // Reads only the cache: an empty entry yields a fresh Shortcut, and the device is never
        // asked.
        String json = BleSharedPreferences.getInstance().getShortcut();
        if (TextUtils.isEmpty(json)) {
            return new Shortcut();
        } else {
            return GsonUtil.analysisJsonToObject(json, Shortcut.class);
        }
    }

    /**
     * Wraps the id in a WatchDial and caches it under the same key as the object overload, so
     * getWatchDial sees the latest of either.
     */
    public int setWatchDial(int dailId) {
        int code;
        if (isConnectSuccess()) {
            showMessage("设置表盘");
            WatchDial mWatchDial = new WatchDial(dailId);
            BleSharedPreferences.getInstance().setWatchDial(GsonUtil.toJson(mWatchDial));
            code = writeJsonData(mWatchDial, ProtocolEvt.SET_CMD_WATCH_DIAL);
        } else {
            showMessage("设置表盘失败");
            code = isAvailable();
        }
        return code;
    }

    public int setWatchDial(WatchDial watchDial) {
        int code;
        if (isConnectSuccess()) {
            showMessage("设置表盘");
            BleSharedPreferences.getInstance().setWatchDial(GsonUtil.toJson(watchDial));
            code = writeJsonData(watchDial, ProtocolEvt.SET_CMD_WATCH_DIAL);
        } else {
            showMessage("设置表盘失败");
            code = isAvailable();
        }
        return code;
    }

    /**
     * Returns a default WatchDial while nothing has been cached.
     */
    public WatchDial getWatchDial() {
        showMessage("获取表盘");
        String json = BleSharedPreferences.getInstance().getWatchDial();
        if (TextUtils.isEmpty(json)) {
            return new WatchDial();
        } else {
            return GsonUtil.analysisJsonToObject(json, WatchDial.class);
        }
    }

    /**
     * Caches the selection before writing it, using the same JSON that getSportModeSelectBool
     * reads back.
     */
    public int setSportMode(SportModeSelectBool model) {
        int code;
        if (isConnectSuccess()) {
            showMessage("设置运动模式");
            BleSharedPreferences.getInstance().setSportMode(GsonUtil.toJson(model));
            code = writeJsonData(model, ProtocolEvt.JSON_SET_SPORT_MODE_SELECT);
        } else {
            showMessage("设置运动模式失败");
            code = isAvailable();
        }
        return code;
    }

    /**
     * When nothing is cached, returns the object after its setDefault() call instead of a bare
     * instance.
     */
    public SportModeSelectBool getSportModeSelectBool() {
        showMessage("获取运动模式");
        String json = BleSharedPreferences.getInstance().getSportMode();
        if (TextUtils.isEmpty(json)) {
            return new SportModeSelectBool().setDefault();
        } else {
            return GsonUtil.analysisJsonToObject(json, SportModeSelectBool.class);
        }
    }

    /**
     * Weather data is sent only and never cached, so there is no matching getter.
     */
    public int setWeather(WeatherSetData weather) {

        int code;
        if (isConnectSuccess()) {
            showMessage("设置天气" + GsonUtil.toJson(weather));
            code = writeJsonData(weather, ProtocolEvt.JSON_SET_WEATHER_DATA);
        } else {
            showMessage("设置天气");
            code = isAvailable();
        }
        return code;
    }

    /**
     * Caches the boolean alone, while the device receives it wrapped in a WeatherSwitch object.
     */
    public int setWeatherOnOff(boolean onOff) {
        int code;
        if (isConnectSuccess()) {
            showMessage("设置天气开关" + GsonUtil.toJson(onOff));
            WeatherSwitch wSwitch = new WeatherSwitch();
            wSwitch.on_off = onOff;
            BleSharedPreferences.getInstance().setWeatherSwitch(onOff);
            code = writeJsonData(wSwitch, ProtocolEvt.JSON_SET_WEATHER_SWITCH);
        } else {
            showMessage("设置天气开关失败");
            code = isAvailable();
        }
        return code;
    }

    /**
     * Returns the cached switch, as written by the last connected setWeatherOnOff.
     */
    public boolean getWeatherOnOff() {
        return BleSharedPreferences.getInstance().getWeatherSwitch();
    }

    public int setDisturbMode(DoNotDisturb doNotDisturb) {


        int code;
        // Stamps the bind id before saving, so the row belongs to the current device. The database
        // keeps the boolean form, while only the outgoing text is rewritten below.
        if (isConnectSuccess()) {
            showMessage("设置勿扰模式" + GsonUtil.toJson(doNotDisturb));
            doNotDisturb.setDId(getBindId());
            DBHelper.getInstance().addDoNotDisturb(doNotDisturb);

            // Booleans become the numbers 170 and 85 in the payload. The replacement is plain
            // text, so it acts on every occurrence of those words anywhere in the JSON, including
            // inside string values.
            String on_off = GsonUtil.toJson(doNotDisturb).replace("true", "170").replace("false", "85");
            showMessage("设置勿扰模式" + on_off);

            // Uses the String overload, so the rewritten JSON goes out as-is instead of being
            // serialised again as a quoted string.
            code = writeJsonData(on_off, ProtocolEvt.SET_CMD_DO_NOT_DISTURB);
        } else {
            showMessage("设置勿扰模式失败" + GsonUtil.toJson(doNotDisturb));
            code = isAvailable();
        }
        return code;
    }

    public DoNotDisturb getDoNotDisturb() {
        // Without a saved row, returns an unsaved default built from the bind id, false and the
        // values 23, 0, 7, 0.
        DoNotDisturb mDoNotDisturb = DBHelper.getInstance().getDoNotDisturb(getBindId());
        if (mDoNotDisturb == null) {
            mDoNotDisturb = new DoNotDisturb(getBindId(),
                    false, 23, 0, 7, 0);
        }
        return mDoNotDisturb;
    }

    /**
     * Caches the switch in preferences and sends it inside a OneKeySos object.
     */
    public int setSos(boolean on_off) {
        int code;
        if (isConnectSuccess()) {
            showMessage("紧急呼叫");
            OneKeySos sos = new OneKeySos();
            sos.setOnOff(on_off);
            BleSharedPreferences.getInstance().setSos(on_off);
            code = writeJsonData(sos, ProtocolEvt.SET_CMD_ONEKEY_SOS);
        } else {
            showMessage("紧急呼叫失败" + GsonUtil.toJson(on_off));
            code = isAvailable();
        }
        return code;
    }

    public boolean getSos() {
        return BleSharedPreferences.getInstance().getSos();
    }

    /**
     * Keyed by bind id in the database; getHandMode reads the same row.
     */
    public int setHandMode(int hand) {
        int code;
        if (isConnectSuccess()) {
            showMessage("设置左右手");
            HandParam dbParam = new HandParam(getBindId(), hand);
            DBHelper.getInstance().addHandMode(dbParam);
            code = writeJsonData(dbParam, ProtocolEvt.SET_CMD_HAND);
        } else {
            showMessage("设置左右手失败" + GsonUtil.toJson(hand));
            code = isAvailable();
        }
        return code;
    }

    public int getHandMode() {
        showMessage("获取左右手");
        HandParam mHandParam = DBHelper.getInstance().getHandMode(getBindId());
        // Falls back to Constants.HAND_MODE_LEFT when no row exists for the bound device.
        return mHandParam != null ? mHandParam.getHand() : Constants.HAND_MODE_LEFT;
    }

    /**
     * Read-modify-write: fields other than on/off and showSecond keep their cached values, or the
     * defaults of a fresh UpHandGestrue when nothing is cached.
     */
    public int setUPHandGestrue(boolean on_off, int showSecond) {
        UpHandGestrue upHandGestrue = getUpHandGestrue();
        upHandGestrue.setOnOff(on_off);
        upHandGestrue.setShowSecond(showSecond);

        return setUpHandGestrue(upHandGestrue);
    }

    public int setUpHandGestrue(UpHandGestrue upHandGestrue) {
        int code;
        // A null object returns isAvailable() without caching anything.
        if (upHandGestrue != null) {
            code = setUpHandGestrue(upHandGestrue, true);
        } else {
            showMessage("设置抬碗识别失败");
            code = isAvailable();
        }
        return code;
    }

    public int setUpHandGestrue(UpHandGestrue upHandGestrue, boolean send) {
        int code;
        // The cache is updated even when send is false. In that case nothing is written, and the
        // result is the current link state from isAvailable().
        if (isConnectSuccess() && upHandGestrue != null) {
            showMessage("设置抬碗识别");
            addUpHandGestrue(GsonUtil.toJson(upHandGestrue));
            code = send ? writeJsonData(upHandGestrue, ProtocolEvt.SET_UP_HAND_GESTURE) : isAvailable();
        } else {
            showMessage("设置抬碗识别失败");
            code = isAvailable();
        }
        return code;
    }

    public void addUpHandGestrue(String json) {
        // An empty or null string is ignored, so this cannot clear the setting;
        // removeUpHandGestrue writes the empty value directly.
        if (!TextUtils.isEmpty(json)) {
            showMessage("保存抬碗识别");
            BleSharedPreferences.getInstance().setUpHandGestrue(json);
        }
    }

    public void removeUpHandGestrue() {
        // After this, getUpHandGestrue returns a fresh default object.
        showMessage("移除抬碗识别");
        BleSharedPreferences.getInstance().setUpHandGestrue("");
    }

    public UpHandGestrue getUpHandGestrue() {
        showMessage("获取抬碗识别");
        // Reads the preference cache that setUpHandGestrue writes; isUpHandSaved looks in the
        // database instead.
        String json = BleSharedPreferences.getInstance().getUpHandGestrue();
        if (TextUtils.isEmpty(json)) {
            return new UpHandGestrue();
        } else {
            return GsonUtil.analysisJsonToObject(json, UpHandGestrue.class);
        }
    }

    /**
     * Asks the database about the bound device, not the preference entry that the gesture setters
     * write.
     */
    public boolean isUpHandSaved() {
        showMessage("查看是否保存过抬碗识别");
        return DBHelper.getInstance().isUpHandSaved(getBindId());
    }

    /**
     * Saved in the database under the bind id before the write, so getDisplayMode reflects it even
     * if the write fails.
     */
    public int setDisplayMode(int mode) {
        int code;
        if (isConnectSuccess()) {
            showMessage("设置屏幕模式");
            DisplayMode displayMode = new DisplayMode(getBindId(), mode);
            DBHelper.getInstance().addScreenMode(displayMode);
            code = writeJsonData(displayMode, ProtocolEvt.SET_CMD_DISPLAY_MODE);
        } else {
            showMessage("设置屏幕模式失败");
            code = isAvailable();
        }
        return code;
    }

    public int getDisplayMode() {
        showMessage("获取屏幕模式");
        DisplayMode mDisplayMode = DBHelper.getInstance().getScreenMode(getBindId());
        // Defaults to Constants.HORIZONTAL_SCREEN_MODE when nothing is saved for the bound device.
        return mDisplayMode != null ? mDisplayMode.getMode() : Constants.HORIZONTAL_SCREEN_MODE;
    }

    /**
     * Sends the restore-defaults event only; cached settings on the phone are left untouched.
     */
    public int setDefaultConfig() {
        int code;
        if (isConnectSuccess()) {
            showMessage("发送恢复默认设置的命令");
            code = sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET, ProtocolEvt.SET_CMD_DEFAULT_CONFIG);
        } else {
            showMessage("发送恢复默认设置的命令失败");
            code = isAvailable();
        }
        return code;
    }

    /**
     * 设置防丢模式，并保存到数据库
     */
    public int setAntilost(int model){
        // Both delay fields are fixed at 2 whatever the mode, and that row is saved and sent.
        int code;
        if (isConnectSuccess()) {
            showMessage("设置防丢");
            AntilostInfos infos = new AntilostInfos();
            infos.setDId(getBindId());
            infos.setMode(model);
            infos.setAnti_disconnect_delay(2);
            infos.setAnti_delay(2);
            DBHelper.getInstance().addAntilostInfos(infos);
            code = writeJsonData(infos, ProtocolEvt.SET_CMD_LOST_FIND);
        } else {
            showMessage("设置防丢失败");
            code = isAvailable();
        }
        return code;
    }

    public AntilostInfos getAntilostInfos(){
        showMessage("获取防丢数据");
        // Without a saved row, returns a new object built from the bind id; it is not saved.
        AntilostInfos antilostInfos = DBHelper.getInstance().getAntilostInfos(getBindId());
        return antilostInfos == null ? new AntilostInfos(getBindId()) : antilostInfos;
    }

    /**
     * Only requests the data; the values arrive later through the protocol callbacks.
     */
    public int getLiveData() {
        int code;
        if (isConnectSuccess()) {
            showMessage("发送获取实时数据的命令");
            code = sysEvtSet(ProtocolEvt.EVT_BASE_APP_GET, ProtocolEvt.GET_LIVE_DATA);
        } else {
            showMessage("发送获取实时数据的命令失败");
            code = isAvailable();
        }
        return code;
    }


	/**
	 * Sends a read request; the address itself comes back through the callbacks, and the return
	 * value is only the send status.
	 */
	public int getMacAddress() {
		int retval;

		if (isConnectSuccess()) {
			showMessage("获取MAC地址");
			retval = sysEvtSet(ProtocolEvt.EVT_BASE_APP_GET, ProtocolEvt.GET_MAC_ADDR);
		} else {
			showMessage("获取MAC地址失败");
			retval = isAvailable();
		}
		return retval;
	}

	/**
	 * Same event as enterDfuMode, but checked against the connection first.
	 */
	public int upgradeMode() {
		int retval;

		if (isConnectSuccess()) {
			showMessage("发送请求进入升级模式的命令");
			retval = sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET, ProtocolEvt.OTA_START);
		} else {
			showMessage("发送请求进入升级模式的命令失败");
			retval = isAvailable();
		}
		return retval;
	}

	/**
	 * get hid info.
	 */
	public void getHidInfo() {
		// Sends an empty JSON object. Nothing happens and nothing is reported when not connected,
		// because this method returns no status.
		showMessage("发送获取HID信息的命令");
		if (isConnectSuccess()) {
			writeJsonData("{}", ProtocolEvt.GET_HID_INFO);
		}
	}

	/**
	 * get current id which save on db
	 */
	public long getBindId() {
		// Returns -1 when no bound address is stored or no UserDeivce row matches it. Queries then
		// run with id -1 and find no per-device rows.
		long id = -1;
		String bindDeviceMac = BleSharedPreferences.getInstance().getBindDeviceAddr();
		if (!TextUtils.isEmpty(bindDeviceMac)) {
			// 根据MAC地址来判断当前的绑定设备
			UserDeivce currentDeivce = DBHelper.getInstance().getIdByMac(bindDeviceMac);
			if (currentDeivce != null && currentDeivce.getId() != null) {
				id = currentDeivce.getId();
			}
		}
		return id;
	}

	/**
	 * get bind information.
	 * @return
	 */

	public boolean getBindStatus() {
		// Reads only the persisted flag; it does not ask the device.
		showMessage("获取绑定状态");

		return BleSharedPreferences.getInstance().getIsBind();
	}

	public void sendLog(final Context context, final SendLogListener listener) {
		showMessage("发送本地log日志");
		// 查看sd卡中是否有压缩zip
		File file = new File(Environment.getExternalStorageDirectory() + "/logzip");
		if (file.exists()) {
			file.delete();
		}
		try {
			XZip xz = new XZip();
			// The callback fires when zipping finishes. The listener is told first, and then a
			// mail chooser opens with the archive attached.
			xz.OnZip(new XZip.Zip() {
				@Override
				public void onFinish() {
					listener.onFinish();
					// 开始发送
					File root = Environment.getExternalStorageDirectory();
					File f = new File(root, "logzip");
					String[] emailReciver = { "logs@support.example" };
					String emailSubject = "android_log";
					String emailBody = "日志";
					Intent sendgmail = new Intent(Intent.ACTION_SEND);
					sendgmail.setType("message/rfc822");
					sendgmail.putExtra(Intent.EXTRA_EMAIL, emailReciver);
					sendgmail.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
					sendgmail.putExtra(Intent.EXTRA_TEXT, emailBody);
					// The attachment URI needs a FileProvider declared under the package name plus
					// ".fileprovider"; without it, getUriForFile throws inside the callback.
					sendgmail.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", f));
					context.startActivity(Intent.createChooser(sendgmail, "Select Application"));
				}
			});
			// Zips the whole log root. Any exception here is only printed, and the listener is not
			// notified.
			xz.ZipFolder(LogUtil.APP_ROOT_PATH, Environment.getExternalStorageDirectory() + "/logzip");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * add user device
	 * @param macAddress
	 */

	public void addUserDeivce(String macAddress) {
		// All devices are stored under user id 1. A MAC address is added only if no device for
		// that user already has it, so repeated calls do not duplicate rows.
		showMessage("添加设备:" + macAddress);
		// 如果不存在用户对象
		if (!DBHelper.getInstance().isUserDeivceSaved(1)) {
			// 初始化用户对象
			UserDeivce deivce = new UserDeivce();
			// 设置id
			deivce.setUserId(1);
			// 设置蓝牙地址,根据地址来判断唯一性
			deivce.setMacAddress(macAddress);
			// 保存的数据库中
			DBHelper.getInstance().addUserDeivce(deivce);
			DebugLog.d("addUserDeivce" + deivce.toString());
		} else {
			// 获取设备列表
			List<UserDeivce> deivcesList = DBHelper.getInstance().getAllUserDeivce(1);
			boolean isHave = false;
			// Scans the whole list without stopping early; one match is enough to skip the insert.
			for (int i = 0; i < deivcesList.size(); i++) {
				if (deivcesList.get(i).getMacAddress().equals(macAddress)) {
					isHave = true;
				}
			}
			if (isHave == false) {
				// 初始化用户对象
				UserDeivce deivce = new UserDeivce();
				// 设置id
				deivce.setUserId(1);
				// 设置蓝牙地址,根据地址来判断唯一性
				deivce.setMacAddress(macAddress);
				// 保存的数据库中
				DBHelper.getInstance().addUserDeivce(deivce);
			}
		}
	}

	/**
	 * init default value
	 * @return
	 */
	private Userinfos createDefaultUserInfos() {
		// Defaults used whenever no user row exists. They are not saved until a setter calls
		// upDataUserInfo.
		Userinfos user = new Userinfos();
		user.setUserId(1);
		user.setUserName("");
		// Goals default to 10000 for steps and 480 for sleep, where setSleepGoal treats sleep
		// values as minutes.
		user.setSportData(10000);
		user.setSleepData(480);
		user.setGender(0);
		user.setWeight(60);
		user.setHeight(175);
		// Birth year is 25 years before the current year, e.g. 1999 when the phone clock reads
		// 2024, with 1 January as the birthday.
		user.setYear(Calendar.getInstance().get(Calendar.YEAR) - 25);
		user.setMonth(1);
		user.setDay(1);
		return user;
	}

	/**
	 * setUserinfo.
	 */

	public int setUserinfo(String userName, int year, int month, int day, int weight, int height,
			int gender) {
		// Starts from the stored user (or the defaults), so the sport and sleep goals already
		// saved are kept and sent along.
		int retval;

		if (isConnectSuccess()) {
			Userinfos user = getUserinfos();
			user.setUserName(userName);
			user.setYear(year);
			user.setMonth(month);
			user.setDay(day);
			user.setWeight(weight);
			user.setHeight(height);
			user.setGender(gender);

			// Saves before the weight is scaled, so the database keeps the weight as given.
			upDataUserInfo(user);

			// The device receives the weight times 100, e.g. 60 is sent as 6000. This must stay
			// after the save above.
			user.setWeight((int) (weight * 100));

			showMessage("发送设置用户信息的命令");
			retval = writeJsonData(user, ProtocolEvt.SET_CMD_USER_INFO);
		} else {
			showMessage("发送设置用户信息的命令失败");
			retval = isAvailable();
		}
		return retval;
	}

	public int setUserInfoAndGoal(String userName, int year, int month, int day, int weight,
			int height,
			int gender, int sportGoal, int sleepGoal) {
		int retval;

		if (isConnectSuccess()) {
			// Marks in preferences that user info and goals were set together. This happens only
			// on the connected path.
			BleSharedPreferences.getInstance().setUserInfoAndGoal(true);
			Userinfos user = getUserinfos();
			user.setUserName(userName);
			user.setYear(year);
			user.setMonth(month);
			user.setDay(day);
			user.setWeight(weight);
			user.setHeight(height);
			user.setGender(gender);

			user.setSportData(sportGoal);
			user.setSleepData(sleepGoal);
			// Saves with the new goals and the unscaled weight; the scaling below affects only the
			// payload.
			upDataUserInfo(user);

			user.setWeight((int) (weight * 100));

			showMessage("发送设置用户信息的命令");
			retval = writeJsonData(user, ProtocolEvt.SET_CMD_USER_INFO);
		} else {
			showMessage("发送设置用户信息的命令失败====>>>");
			retval = isAvailable();
		}
		return retval;
	}

	public void setUserinfo(Userinfos userinfos) {
		// A null argument is ignored, and the status code of the inner call is discarded.
		if (userinfos != null) {
			setUserinfo(userinfos.getUserName(), userinfos.getYear(), userinfos.getMonth(),
					userinfos.getDay(), userinfos.getWeight(), userinfos.getHeight(),
					userinfos.getGender());
		}
	}

	public void setUserInfoAndGoal(Userinfos userinfos) {
		// A null argument is ignored; this forwards the stored goals as well as the personal
		// fields.
		if (userinfos != null) {
			setUserInfoAndGoal(userinfos.getUserName(), userinfos.getYear(), userinfos.getMonth(),
					userinfos.getDay(), userinfos.getWeight(), userinfos.getHeight(),
					userinfos.getGender(), userinfos.getSportData(),
					userinfos.getSleepData());
		}
	}

	public Userinfos getUserinfos() {
		showMessage("获取用户信息");
		// 获取数据库中存在的用户对象，不存在时使用默认值
		Userinfos mUserinfos = DBHelper.getInstance().getUserInfo(1);
		if (mUserinfos == null) {
			mUserinfos = createDefaultUserInfos();
		}
		return mUserinfos;
	}

	public void upDataUserInfo(Userinfos userinfos) {
		// Callers pass a non-null object; toString() is called on it for the log.
		showMessage("更新用户信息 = " + userinfos.toString());
		DBHelper.getInstance().upDataUserInfo(userinfos);
	}

	private void deleteUserInfo() {
		// 获取数据库中存在的用户对象，如果存在则删除
		Userinfos mUserinfos = DBHelper.getInstance().getUserInfo(1);
		if (mUserinfos != null) {
			DBHelper.getInstance().deleteUserInfo(1);
		}
	}

	/**
	 * set Action Listener.
	 * @param mISyncHealthDataInter
	 */
	public void setISyncHealthDataInter(ISyncHealthDataInter mISyncHealthDataInter) {
		// The listener is held by HealthDataPresenter, not by this class.
		HealthDataPresenter.getInstance().setISyncHealthDataInter(mISyncHealthDataInter);
	}

	public boolean getSyncActivityDataStatus() {
		showMessage("获取同步状态");

		// Reports the sync flag kept by Protocol; nothing is sent.
		return Protocol.getInstance().getSyncActivityDataStatus();
	}

	/**
	 * sync config information
	 */

	public int StartSyncConfigInfo() {
		int error;

		DebugLog.d("PROTOCOL ===> 同步配置信息");
		showMessage("[StartSyncConfigInfo] start");

		if (isConnectSuccess()) {
			// A native result other than success is both reported to EventStat and logged, and the
			// raw code is returned to the caller.
			error = Protocol.getInstance().StartSyncConfigInfo();
			if (ProtocolError.SUCCESS != ProtocolError.valueOf(error)) {
				EventStat.onSyncFailed("sync_config", "error:" + error);
				showMessage("[StartSyncConfigInfo] error= " + error);
			}
		} else {
			showMessage("[StartSyncConfigInfo] failed, connect status is failed");
			error = isAvailable();
		}
		return error;
	}

	public void firstStartSyncHealthData() {
		showMessage("第一次同步数据");
		// Both sync entry points only log and delegate to synchPresenter; they do no connection
		// check of their own.
		synchPresenter.firstStartSyncHealthData();
	}

	public void StartSyncHealthData() {
		showMessage("同步健康数据");
		synchPresenter.startSyncHealthData();
	}

	/**
	 *
	 * date by the day
	 * @param year
	 * @param month
	 * @param day
	 * @return
	 */

	public List<SportData> getSportDataByDate(int year, int month, int day) {
		// Returns null, not an empty list, when the day has no rows. Unlike getSportDataList, it
		// keeps entries whose year, month or day is zero.
		showMessage("根据日期获取运动数据" + "year=" + year + "month=" + month + "day=" + day);

		List<ActivityData> activityData = DBHelper.getInstance().getActivityDataByDay(getBindId(),
				year, month, day);
		List<SportData> sportDataList = null;
		if (activityData != null && activityData.size() > 0) {
			sportDataList = new ArrayList<SportData>();
			for (int i = 0; i < activityData.size(); i++) {

				SportData sportData = GsonUtil.analysisJsonToObject(
						activityData.get(i).getActivityData(), SportData.class);
				sportDataList.add(sportData);
			}
		}
		return sportDataList;
	}

	public void upDateSportDataIsUpLoad(long date, boolean isUpLoad) {
		// Read-modify-write of the stored JSON. updateActivityData then deletes the row by date
		// and inserts the modified copy.
		ActivityData activityData = DBHelper.getInstance().getActivityDataByDate(getBindId(), date);
		if (activityData != null) {
			SportData sportData = GsonUtil.analysisJsonToObject(activityData.getActivityData(),
					SportData.class);
			sportData.setUpLoad(isUpLoad);
			activityData.setActivityData(GsonUtil.toJson(sportData));
			updateActivityData(activityData);
		}
	}

	public boolean isSportDataUpLoad(long date) {
		// Reports false when no record exists for that timestamp.
		boolean isUpLoad = false;
		ActivityData activityData = DBHelper.getInstance().getActivityDataByDate(getBindId(), date);
		if (activityData != null) {
			SportData sportData = GsonUtil.analysisJsonToObject(activityData.getActivityData(),
					SportData.class);
			isUpLoad = sportData.isUpLoad();
		}
		return isUpLoad;
	}

	public boolean isSupportTimeLine() {
		boolean isSupport = false;

		// False while no function table has been cached.
		FunctionInfos mFunctionInfos = getFunctionInfosByDb();
		if (mFunctionInfos != null) {
			isSupport = mFunctionInfos.isTimeLine();
		}
		return isSupport;
	}

	public void startSyncActivityData() {
		if (isConnectSuccess()) {
			showMessage("同步活动数据开始", MessageType.TYPE_SYNC_HEALTH);

			showMessage("同步活动数据", MessageType.TYPE_SYNC_HEALTH);

			// A non-success native result is reported to EventStat and logged; the method returns
			// nothing.
			int error = Protocol.getInstance().startSyncActivityData();
			if (ProtocolError.SUCCESS != ProtocolError.valueOf(error)) {
				EventStat.onSyncFailed("sync_activity", "error:" + error);
				showMessage("[startSyncActivityData] failed, error=" + error,
						MessageType.TYPE_SYNC_HEALTH);
			}
		} else {
			showMessage("[startSyncActivityData] failed, connect status is invalid.",
					MessageType.TYPE_SYNC_HEALTH);
		}
	}

	public void stopSyncActivityData() {
		// Does nothing and logs nothing when disconnected.
		if (isConnectSuccess()) {
			showMessage("停止同步活动数据", MessageType.TYPE_SYNC_HEALTH);
			Protocol.getInstance().stopSyncActivityData();
		}
	}

	/**
	 * 一键同步运动数据
	 */

	public int oneKeyStartSyncActivityData() {
		// Sets the one-key flag in preferences before requesting the activity count, so the
		// response handling can tell this path apart.
		int retval;

		if (isConnectSuccess()) {
			showMessage("一键同步活动数据", MessageType.TYPE_SYNC_HEALTH);
			BleSharedPreferences.getInstance().setOneKeyStartSyncActivityData(true);
			retval = setGetActivityCount();
		} else {
			showMessage("一键同步活动数据失败", MessageType.TYPE_SYNC_HEALTH);
			retval = isAvailable();
		}
		return retval;
	}

	public int setGetActivityCount() {
		int retval;

		if (isConnectSuccess()) {
			showMessage("设置获取活动总数命令", MessageType.TYPE_SYNC_HEALTH);
			// Sends an empty JSON object for the count request.
			retval = writeJsonData(ProtocolEvt.JSON_GET_ACTIVITY_COUNT);
		} else {
			showMessage("设置获取活动总数命令失败", MessageType.TYPE_SYNC_HEALTH);
			retval = isAvailable();
		}
		return retval;
	}

	public void setActivityDataTime(long mActivityDataTime) {
		// Plain setter with no validation; 0 marks that no exchange is running.
		this.mActivityDataTime = mActivityDataTime;
	}

	public long getActivityDataTime() {
		showMessage("mActivityDataTime=" + mActivityDataTime);

		return mActivityDataTime;
	}

	/**
	 * input ActivityData for the database
	 * @param activityData
	 */

	private void addActivityData(ActivityData activityData) {
		// A null record is ignored.
		if (activityData != null) {
			showMessage("添加一条活动数据");
			DBHelper.getInstance().addActivityData(activityData);
		}
	}

	/**
	 * input ActivityData for the database
	 * @param sportData
	 */

	public void addActivityData(SportData sportData) {
		// Stores the whole SportData as JSON, stamped with the bind id and keyed by the SportData
		// date, which later lookups and deletes use.
		if (sportData != null) {
			ActivityData mActivityData = new ActivityData();
			mActivityData.setDId(getBindId());
			mActivityData.setDate(sportData.getDate());
			String data = GsonUtil.toJson(sportData);
			mActivityData.setActivityData(data);
			addActivityData(mActivityData);
		}
	}

	/**
	 * @param date time of the activity data
	 */

	public void deleteActivityData(long date) {
		showMessage("删除一条活动数据");

		// Deletes by bind id and the exact timestamp.
		DBHelper.getInstance().deleteActivityDataByDate(getBindId(), date);
	}

	/**
	 * @param year
	 * @param month
	 * @param day
	 */

	public void deleteActivityDataByDay(int year, int month, int day) {
		showMessage("删除指定日期的活动数据");

		// Converts the calendar day into start and end timestamps and deletes every activity row
		// of the bound device between them.
		long startDate = TimeUtils.getDateToStampStart(year, month, day);
		long endDate = TimeUtils.getDateToStampEnd(year, month, day);
		DBHelper.getInstance().deleteActivityDataByDate(getBindId(), startDate, endDate);
	}

	// =====================修改活动数据=====================

	/**
	 * updata
	 * @param activityData
	 */

	private void updateActivityData(ActivityData activityData) {
		// An update is a delete by date followed by an insert, so the row keeps its date but not
		// its database identity.
		if (activityData != null) {
			showMessage("更新活动数据");

			deleteActivityData(activityData.getDate());
			addActivityData(activityData);
		}
	}

	/**
	 * updata ActivityData and select isSave
	 * @param activityData
	 */

	private void updateActivityData(ActivityData activityData, boolean isSave) {
		// With isSave false, the record is deleted and not re-added.
		if (activityData != null) {
			showMessage("更新活动数据");

			deleteActivityData(activityData.getDate());
			if (isSave) {
				addActivityData(activityData);
			}
		}
	}

	/**
	 * update ActivityData for sportData
	 * @param sportData
	 */

	public void updateActivityData(SportData sportData) {
		// Same delete-then-insert as the private overload; the inserted row gets the current bind
		// id.
		if (sportData != null) {
			showMessage("更新活动数据");
			deleteActivityData(sportData.getDate());
			addActivityData(sportData);
		}
	}

	/**
	 * get ActivityData for date of time
	 * @param time
	 * @return ActivityData
	 */
	public ActivityData getActivityData(long time) {
		showMessage("获取活动数据ActivityData,time = " + time);

		// Exact match on the stored timestamp for the bound device.
		return DBHelper.getInstance().getActivityDataByDate(getBindId(), time);
	}

	/**
	 * get SportData for date of time
	 * @param time
	 * @return SportData
	 */

	public SportData getSportDataData(long time) {
		showMessage("获取活动数据SportData,time = " + time);

		// Null when no record exists for the time.
		SportData mSportData = null;
		ActivityData mActivityData = getActivityData(time);
		if (mActivityData != null) {
			mSportData = GsonUtil.analysisJsonToObject(mActivityData.getActivityData(),
					SportData.class);
		}
		return mSportData;
	}

	private List<SportData> getSportDataList(List<ActivityData> activityDataList) {
		List<SportData> mSportDataList = null;

		// Returns null for a null or empty input. Decoded entries with a zero year, month or day
		// are skipped, so the result can be shorter than the input.
		if (activityDataList != null && activityDataList.size() > 0) {
			mSportDataList = new ArrayList<SportData>();
			for (ActivityData mActivityData : activityDataList) {
				SportData mSportData = GsonUtil.analysisJsonToObject(
						mActivityData.getActivityData(), SportData.class);
				if (mSportData.getYear() != 0 && mSportData.getMonth() != 0
						&& mSportData.getDay() != 0) {

					mSportDataList.add(mSportData);
				}
			}
		}
		return mSportDataList;
	}

	// =====================查询活动数据=====================

	/**
	 * get all activity data
	 * @return List<SportData>
	 */
	public List<SportData> getAllActivityData() {
		showMessage("获取所有活动数据");

		// All four range queries below pass the rows through getSportDataList, so they share its
		// null-on-empty and zero-date filtering.
		List<ActivityData> activityDataList = DBHelper.getInstance().getAllActivityData(getBindId());

		return getSportDataList(activityDataList);
	}

	/**
	 * get year activity data
	 * @param year
	 * @return List<SportData>
	 */
	public List<SportData> getActivityDataByYear(int year) {
		showMessage("获取年活动数据");

		List<ActivityData> activityDataList = DBHelper.getInstance().getActivityDataByYear(
				getBindId(), year);

		return getSportDataList(activityDataList);
	}

	/**
	 * get month activity data
	 * @param year
	 * @param month
	 * @return List<SportData>
	 */

	public List<SportData> getActivityDataByMonth(int year, int month) {
		showMessage("获取月活动数据");

		List<ActivityData> activityDataList = DBHelper.getInstance().getActivityDataByMonth(
				getBindId(), year, month);

		return getSportDataList(activityDataList);
	}

	/**
	 * get week activity data
	 * @param week
	 * @return
	 */

	public List<SportData> getActivityDataByWeek(int week) {
		showMessage("获取周活动数据");

		// Uses week start index 0; the two-argument overload lets the caller pick another.
		List<ActivityData> activityDataList = DBHelper.getInstance().getActivityDataByWeek(
				getBindId(), week, 0);

		return getSportDataList(activityDataList);
	}

	/**
	 * get week activity data
	 * @param week
	 * @param weekStart
	 * @return
	 */

	public List<SportData> getActivityDataByWeek(int week, int weekStart) {
		showMessage("获取周活动数据");

		List<ActivityData> activityDataList = DBHelper.getInstance().getActivityDataByWeek(
				getBindId(), week, weekStart);
		return getSportDataList(activityDataList);
	}

	/**
	 * get day activity data
	 * @param year
	 * @param month
	 * @param day
	 * @return
	 */

	public List<SportData> getActivityDataByDay(int year, int month, int day) {
		showMessage("获取日活动数据");

		List<ActivityData> activityDataList = DBHelper.getInstance().getActivityDataByDay(
				getBindId(), year, month, day);
		return getSportDataList(activityDataList);
	}



    /**
     * Used only to choose the log text in getSwitchStatus.
     */
    enum SwitchStatus {
        START, ING, PAUSE, RESTORE, END
    }

    public List<SportData> getActivityDataByDate(long star, long end) {
        showMessage("获取日活动数据");
        // Range lookup by timestamps, filtered like the other list queries.
        List<ActivityData> activityDataList = DBHelper.getInstance()
                .getActivityDataByDate(getBindId(), star, end);
        return getSportDataList(activityDataList);
    }

    public SportData getActivityDataByDate(long activityDataTime) {
        showMessage("获取单次活动数据");
        ActivityData mActivityData = DBHelper.getInstance()
                .getActivityDataByDate(getBindId(), activityDataTime);
        // Returns null both when no row exists and when the row holds empty JSON.
        if (mActivityData == null
                || TextUtils.isEmpty(mActivityData.getActivityData())) {
            return null;
        }
        SportData bean = GsonUtil.analysisJsonToObject(
                mActivityData.getActivityData(), SportData.class);
        return bean;
    }

    public boolean isSupportGpsFunction() {
        // Reads and parses the cached function table twice, once for the null check and once for
        // the flag.
        return getFunctionInfosByDb() == null ? false
                : getFunctionInfosByDb().isEx_gps();
    }

    public int startSyncGpsData() {
        if (isConnectSuccess()) {
            showMessage("开始同步GPS数据");
            // Returns the native status directly; the GPS records arrive through callbacks.
            return Protocol.getInstance().startSyncGpsData();
        }
        showMessage("开始同步GPS数据失败");
        return isAvailable();
    }

    public int setGpsDefaultParas() {
        ConfigGPS tConfigGPS = BleSharedPreferences.getInstance().getGpsConfigPara();
        ConfigGPS cgs = null;
        // Uses the cached configuration when present. Otherwise it builds defaults in memory
        // without caching them, and it writes without checking the connection.
        if (tConfigGPS == null) {
            cgs = new ConfigGPS();
            cgs.startMode = 2;
            cgs.operationMode = 1;
            cgs.cycleMS = 1000;
            cgs.gnsValue = 1;
        } else {
            cgs = tConfigGPS;
        }

        return Protocol.getInstance().WriteJsonData(
                ByteDataConvertUtil.getJsonByte(GsonUtil.toJson(cgs)),
                ProtocolEvt.JSON_SET_CONFIG_GPS.toIndex());
    }

    public int setGpsParas(ConfigGPS paras) {
        if (paras != null) {
            // Caches before writing and does not check the connection.
            BleSharedPreferences.getInstance().setGpsConfigPara(paras);

            int rec = Protocol.getInstance().WriteJsonData(
                    ByteDataConvertUtil.getJsonByte(GsonUtil.toJson(paras)),
                    ProtocolEvt.JSON_SET_CONFIG_GPS.toIndex());
            return rec;
        }
        // A null argument returns -1, the same number as BLUETOOTH_NOT_OPEN.
        return -1;
    }

    public int getGpsInfo() {
        // This GPS read request, like getGpsStatus and the hot-start methods below, is sent
        // without a connection check; the native call reports the status.
        return Protocol.getInstance().SysEvtSet(
                ProtocolEvt.EVT_BASE_APP_GET.toIndex(),
                ProtocolEvt.GET_GPS_INFO.toIndex(), 0, 0);
    }

    public int getGpsStatus() {
        return Protocol.getInstance().SysEvtSet(
                ProtocolEvt.EVT_BASE_APP_GET.toIndex(),
                ProtocolEvt.GET_GPS_STATUS.toIndex(), 0, 0);
    }

    public void getGpsHotPara() {
        Protocol.getInstance().SysEvtSet(
                ProtocolEvt.EVT_BASE_APP_GET.toIndex(),
                ProtocolEvt.GET_GPS_HOT_START_PARAM.toIndex(), 0, 0);
    }

    public void setGpsHotPara(GpsHotStartParam paras) {
        // The write status is discarded, and nothing is cached.
        Protocol.getInstance().WriteJsonData(
                ByteDataConvertUtil.getJsonByte(GsonUtil.toJson(paras)),
                ProtocolEvt.JSON_SET_GPS_HOT_START_PARAM.toIndex());
    }

    /**
     * 查询所有的GPS汇总数据
     */
    public List<HealthGps> queryAllHealthGpsList() {
        showMessage("查询所有的GPS汇总数据");
        // The GPS queries are delegated to GpsPresenter; only the two by-date lookups at the end
        // pass the bind id.
        return GpsPresenter.getInstance().queryAllHealthGpsList();
    }

    /**
     * 查询所有的GPS详情数据
     */
    public List<HealthGpsItem> queryAllHealthGpsItemList() {
        showMessage("查询所有的GPS详情数据");
        return GpsPresenter.getInstance().queryAllHealthGpsItemList();
    }

    /**
     * 根据日期查询GPS详情数据
     */
    public List<HealthGpsItem> queryHealthGpsItemListByDate(long startTime) {
        showMessage("根据日期查询的GPS详情信息");
        return GpsPresenter.getInstance().queryHealthGpsItemListByDate(
                startTime);
    }

    /**
     * 清除所有的Gps数据
     */
    public void cleanAllGpsData() {
        // Delegates with no bind id, so which rows go is decided inside GpsPresenter.
        GpsPresenter.getInstance().cleanAllGpsData();
    }

    public HealthGps getHealthGpsByDate(long date) {
        return GpsPresenter.getInstance().getHealthGpsByDate(getBindId(), date);
    }

    public List<HealthGpsItem> getHealthGpsItemsByDate(long starttime) {
        return GpsPresenter.getInstance().getHealthGpsItemsByDate(getBindId(), starttime);
    }

    /*************************************************************************************************
     * 以下是交换运动数据相关协议
     */
    private StringBuilder getSwitchStatus(boolean isApp, SwitchStatus status) {
        // Builds a log message from the initiator, the phase, and the current Bluetooth,
        // connection and GPS-provider states. It needs context, so init must have run.
        StringBuilder msg = new StringBuilder();
        if (isApp) {
            msg.append("\napp发起的交换运动运动");
        } else {
            msg.append("\n手环发起的交换运动运动");
        }
        switch (status) {
            case START:
                msg.append("开始");
                break;
            case ING:
                msg.append("进行中");
                break;
            case PAUSE:
                msg.append("暂停");
                break;
            case RESTORE:
                msg.append("恢复");
                break;
            case END:
                msg.append("结束");
                break;
            default:
                break;
        }
        msg.append("\n蓝牙状态:"
                + (BleScanTool.getInstance().isBluetoothOpen() ? "开启" : "关闭"));
        msg.append("\n蓝牙连接状态:"
                + (BleManager.getInstance().isDeviceConnected() ? "连接" : "断开"));

        LocationManager mLocationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        msg.append("\nGPS状态:"
                + (mLocationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER) ? "开启"
                : "关闭"));

        return msg;
    }

    /*************************************************************************************************
     * 手机主动发,请参考BLE协议中的app发起
     */
    /****************************************************
     * 1.手机发送交换运动数据开始
     ****************************************************/
    public int appSwitchDataStart(SwitchDataAppStart obj) {

        // Starts an exchange: creates the activity record, remembers its timestamp in
        // mActivityDataTime and sends the start command. There is no connection check.
        showMessage("app发送交换运动数据开始,gson.toJson(obj) == " + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(true, SwitchStatus.START);
        showMessage(msg.toString(), MessageType.TYPE_SWITCH_DATA);

        // Year and month come from the phone clock, while day and time of day come from the
        // command; e.g. day 5 at 07:30:00 during the current month gives the stamp for the 5th at
        // 07:30:00.
        long mActivityDataTime = TimeUtils.dateToStamp(TimeUtils.getYear(),
                TimeUtils.getMonth(), obj.getDay(), obj.getHour(),
                obj.getMinute(), obj.getSecond());
        setActivityDataTime(mActivityDataTime);

        showMessage("app发送交换运动数据开始,mActivityDataTime=" + mActivityDataTime,
                MessageType.TYPE_SWITCH_DATA);

        // Marked as app-sent with isSave 1. It is stored before the write, so the record exists
        // even if the write fails.
        SportData data = new SportData();
        data.setdId(getBindId());
        data.setDate(mActivityDataTime);
        data.setYear(TimeUtils.getYear());
        data.setMonth(TimeUtils.getMonth());
        data.setDay(obj.getDay());
        data.setHour(obj.getHour());
        data.setMinute(obj.getMinute());
        data.setSecond(obj.getSecond());
        data.setType(obj.getSportType());
        data.setDeviceSend(false);
        data.setIsSave(1);

        showMessage(
                "app发送交换运动数据开始,data.toString() = " + data.toString(),
                MessageType.TYPE_SWITCH_DATA);

        addActivityData(data);
        // Returns the write status, which also becomes the caller's only sign that the command
        // went out.
        return writeJsonData(obj, ProtocolEvt.SWITCH_APP_STAERT);
    }

    /****************************************************
     * 2.手机发送交换运动数据进行中
     ****************************************************/
    public int appSwitchDataIng(SwitchDataAppIng obj) {

        // Only logs and sends; the stored record is not touched until the end or a device progress
        // reply.
        showMessage("app发送交换运动数据,gson.toJson(obj) == " + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(true, SwitchStatus.ING);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        return writeJsonData(obj, ProtocolEvt.SWITCH_APP_ING);
    }

    /****************************************************
     * 3.手机发送交换运动数据暂停
     ****************************************************/
    public int appSwitchPause(SwitchDataAppPause obj) {

        // Pause and restore change no stored data and do not check the connection.
        showMessage("app发起暂停交换数据---app暂停,gson.toJson(obj) == "
                + GsonUtil.toJson(obj), MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(true, SwitchStatus.PAUSE);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        return writeJsonData(obj, ProtocolEvt.SWITCH_APP_PAUSE);
    }

    /****************************************************
     * 4.手机发送交换运动数据恢复
     ****************************************************/
    public int appSwitchRestore(SwitchDataAppRestore obj) {

        showMessage("app发起恢复交换数据---app恢复,gson.toJson(obj) == "
                + GsonUtil.toJson(obj), MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(true, SwitchStatus.RESTORE);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        return writeJsonData(obj, ProtocolEvt.SWITCH_APP_RESTORE);
    }

    /****************************************************
     * 5.手机发送交换运动数据结束,并更新本次运动的时长、卡路里、距离
     ****************************************************/
    public int appSwitchDataEnd(SwitchDataAppEnd obj) {

        // Finishes the record created at start and then sends the end command.
        showMessage("app发送交换运动数据结束---app结束,GsonUtil.toJson(obj) == "
                + GsonUtil.toJson(obj), MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(true, SwitchStatus.END);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);

        // The record is found through mActivityDataTime. If no exchange was started or the record
        // is gone, the stored data is left as it was and only the command is sent.
        ActivityData data = getActivityData(getActivityDataTime());
        if (data != null) {

            long startTime = getActivityDataTime();
            long endTime = TimeUtils.dateToStamp(TimeUtils.getYear(),
                    TimeUtils.getMonth(), TimeUtils.getDay(),
                    TimeUtils.getHour(), TimeUtils.getMinute(),
                    TimeUtils.getSecond());

            SportData sportData = GsonUtil.analysisJsonToObject(
                    data.getActivityData(), SportData.class);

            // Duration in whole seconds from the start stamp to now; e.g. a 10:00:00 start ending
            // at 10:30:00 gives 1800.
            int durations = (int) ((endTime - startTime) / 1000);

            sportData.setDurations(durations);
            sportData.setCalories(obj.getCalories());
            sportData.setDistance(obj.getDistance());
            sportData.setIsSave(obj.getIs_save());
            data.setActivityData(GsonUtil.toJson(sportData));
            updateActivityData(data);
        }
        // The stored record is updated whether or not the device is connected. The exchange key is
        // cleared here only on the disconnected path; the connected path leaves it set.
        if (isConnectSuccess()) {
            return writeJsonData(obj, ProtocolEvt.SWITCH_APP_END);
        } else {
            getInstance().setActivityDataTime(0);
            return isAvailable();
        }
    }

    /*************************************************************************************************
     * 蓝牙主动发,请参考BLE协议中手环发起
     */
    /****************************************************
     * 6.app回复手环暂停交换数据
     ****************************************************/
    public int bleSwitchAppPause(SwitchDataAppBlePauseReply obj) {
        // Replies to a pause that the device started. The log still uses the app initiator, and
        // there is no connection check.
        showMessage("app发起暂停交换数据---ble暂停" + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(true, SwitchStatus.PAUSE);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        return writeJsonData(obj, ProtocolEvt.SWITCH_APP_BLE_PAUSE_REPLY);
    }

    /****************************************************
     * 7.app回复手环恢复交换数据
     ****************************************************/
    public int bleSwitchAppRestore(SwitchDataAppBleRestoreReply obj) {
        showMessage("app发起暂停交换数据---ble恢复" + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(true, SwitchStatus.RESTORE);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        return writeJsonData(obj, ProtocolEvt.SWITCH_APP_BLE_RESTORE_REPLY);
    }

    /****************************************************
     * 8.app回复蓝牙结束交换数据
     ****************************************************/
    public int bleSwitchAppEnd(SwitchDataAppBleEndReply obj) {
        // Sends the end reply only; it neither updates the record nor clears the exchange key.
        showMessage("app发起暂停交换数据---ble结束" + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(true, SwitchStatus.END);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        return writeJsonData(obj, ProtocolEvt.SWITCH_APP_BLE_END_REPLY);
    }

    /*************************************************************************************************
     * 手环主动发,请参考手环协议中手环发起
     */
    /****************************************************
     * 9.设备发送交换运动数据开始回复
     ****************************************************/
    public int bleSwitchDataStart(SwitchDataBleStartReply obj) {

        // Replies to a start that the device began, without creating any activity record here.
        showMessage(
                "ble设备发送交换运动数据开始" + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(false, SwitchStatus.START);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        return writeJsonData(obj, ProtocolEvt.SWITCH_BLE_START_REPLY);

    }

    /****************************************************
     * 10.设备发送交换运动数据进行中回复
     ****************************************************/
    public int bleSwitchDataIng(SwitchDataBleIngReply obj) {
        showMessage("ble设备发送交换运动数据进行中" + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(false, SwitchStatus.ING);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);

        // Updates only the distance of the record found by mActivityDataTime, then sends the reply
        // whether or not such a record was found.
        ActivityData data = getActivityData(getActivityDataTime());
        if (data != null) {
            SportData sportData = GsonUtil.analysisJsonToObject(
                    data.getActivityData(), SportData.class);
            // 更新运动的距离
            sportData.setDistance(obj.getDistance());
            // Stores through the SportData overload, which deletes by the record's date and
            // re-inserts it with the current bind id.
            getInstance().updateActivityData(sportData);
        }

        return writeJsonData(obj, ProtocolEvt.SWITCH_BLE_ING_REPLY);
    }

    /****************************************************
     * 11.设备回复手机暂停交换数据
     ****************************************************/
    public int bleSwitchPauseReply(SwitchDataBlePauseReply obj) {
        // Pause and restore replies only log and write.
        showMessage("ble设备发送交换运动数据暂停" + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);
        StringBuilder msg = getSwitchStatus(false, SwitchStatus.PAUSE);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        return writeJsonData(obj, ProtocolEvt.SWITCH_BLE_PAUSE_REPLY);
    }

    /****************************************************
     * 12.设备回复手机恢复交换数据
     ****************************************************/
    public int bleSwitchRestoreReply(SwitchDataBleRestoreReply obj) {
        showMessage("ble设备发送交换运动数据恢复" + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(false, SwitchStatus.RESTORE);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        return writeJsonData(obj, ProtocolEvt.SWITCH_BLE_RESTORE_REPLY);
    }

    /****************************************************
     * 13.设备发送交换运动数据结束回复
     ****************************************************/
    public int bleSwitchDataEnd(SwitchDataBleEndReply obj) {
        showMessage("ble设备发送交换运动数据结束" + GsonUtil.toJson(obj),
                MessageType.TYPE_SWITCH_DATA);

        StringBuilder msg = getSwitchStatus(false, SwitchStatus.END);
        showMessage(msg, MessageType.TYPE_SWITCH_DATA);
        // The exchange key is cleared before replying, so a following start begins from a clean
        // state even if the reply cannot be sent.
        getInstance().setActivityDataTime(0);
        return isConnectSuccess() ? writeJsonData(obj,
                ProtocolEvt.SWITCH_BLE_END_REPLY) : isAvailable();
    }


    public int scanDevices() {
        // scan = true starts a scan.
        return scanDevices(true);
    }


    public int scanDevices(boolean scan) {
        // Scan timeout in milliseconds: 12000 normally and 15000 for the manufacturers matched by
        // isExtendScan.
        long tLong = 12000;
        if (isExtendScan()) {
            tLong = 15000;
        }
        return scanDevices(scan, tLong);
    }

    public int scanDevices(boolean scan, long overTime) {
        showMessage(
                "扫描设备的基本信息: 手机品牌 = " + PhoneSystemUtil.getPhoneDeviceBrand()
                        + " , 手机型号 = " + PhoneSystemUtil.getPhoneSystemModel()
                        + " , Android系统版本 = " + PhoneSystemUtil.getPhoneSystemVersion()
                        + " , 扫描状态 = " + (scan ? "启动扫描" : "停止扫描"),
                MessageType.TYPE_BLUETHOOTH_CONNECT);

        if (checkBluethoothIsAvailable()) {
            // When a link is already up and a new scan starts, the link is dropped first. This
            // check uses the link-level flag, not isConnectSuccess.
            if (BleManager.getInstance().isConnBluetoothSuccess() && scan) {
                showMessage("设备已经被连接，强制断线", MessageType.TYPE_BLUETHOOTH_CONNECT);
                BleManager.getInstance().disconnectBluethoothConnection();
            }
            // Skipped when BLE is unsupported or Bluetooth is off, yet the method still returns
            // that failure code below.
            sTool.scanLeDeviceByService(scan, RX_SERVICE_UUID, overTime);
        }
        return checkBluethoothConection();
    }

    public String getPhoneManufacturer() {
        // Lower-cased so it can be compared with the lower-case names in isExtendScan.
        return Build.MANUFACTURER.toLowerCase();
    }



	private boolean isExtendScan() {
		// The list is rebuilt on each call. Only an exact match of the lower-cased manufacturer
		// name extends the scan time.
		List<String> list = new ArrayList<>();
		list.add("xiaomi");
		list.add("meizu");
		return list.contains(getPhoneManufacturer());
	}

	public boolean isScanning() {
		// Reports the scan tool's state, including scans started elsewhere.
		return sTool.isScanning();
	}

	private boolean checkBluethoothIsAvailable() {
		return checkBluethoothConection() == SUCCESS;
	}

	private int checkBluethoothConection() {
		// Checks BLE support before the Bluetooth switch, so a phone without BLE reports
		// DEVICE_NO_BLUEETOOTH even while Bluetooth is off.
		if (!sTool.isSupportBLE()) {
			return DEVICE_NO_BLUEETOOTH;
		}

		if (!sTool.isBluetoothOpen()) {
			return BLUETOOTH_NOT_OPEN;
		}
		return SUCCESS;
	}

	public int setConnect() {
		showMessage("设置连接命令");
		// Sends the connect event with no connection check.
		return sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET,
				ProtocolEvt.SET_BLE_EVT_CONNECT);
	}

	public int setDisConnect() {
		showMessage("设置断开事件");
		// Only logs and returns 1, a value outside the named status codes; no event is sent.
		return 1;
	}

	public void setCanConnect(boolean canConnect) {
		showMessage("设置是否可以自动重连");
		// Persists the auto-reconnect permission; the reconnection logic in BleManager reads it.
		BleSharedPreferences.getInstance().setIsCanConnect(canConnect);
	}

	public int isBluetoothOpen() {
		showMessage("判断蓝牙是否打开");
		// Unlike isAvailable, this only looks at the adapter switch.
		if (BleScanTool.getInstance().isBluetoothOpen()) {
			return SUCCESS;
		}
		return BLUETOOTH_NOT_OPEN;
	}

	private void isReconnect() {
		// Called from init only. It reconnects automatically only when a device is recorded as
		// bound and Bluetooth is on.
		if (BleSharedPreferences.getInstance().getIsBind()
				&& isBluetoothOpen() == SUCCESS) {
			showMessage("isReconnect");
			BleManager.getInstance().reConnect();
		}
	}

	public void reConnect() {
		showMessage("重新连接");
		if (isBluetoothOpen() == SUCCESS) {
			String macAddress = BleSharedPreferences.getInstance()
					.getBindDeviceAddr();
			// Returns quietly when no bound address is stored, so there is nothing to reconnect
			// to.
			if (TextUtils.isEmpty(macAddress)){
				// 如果是空，则不继续下一步
				return;
			}
			showMessage("重新连接,macAddress = " + macAddress);
			// unConnect is set on BleManager before reConnect, which that class reads during the
			// attempt.
			BleManager.getInstance().unConnect = true;
			BleManager.getInstance().reConnect();
		}
	}

	public void connect(String address) {
		// Wraps a bare address in a BleDevice with no other fields filled in.
		BleDevice d = new BleDevice();
		d.mDeviceAddress = address;
		connect(d);
	}

	public void connect(BleDevice bleDevice) {
		// The address is logged, and the connect is dropped silently when Bluetooth is off.
		showMessage("连接设备,address = " + bleDevice.mDeviceAddress);
		if (isBluetoothOpen() == SUCCESS) {
			BleManager.getInstance().connect(bleDevice);
		}
	}

	public int isAvailable() {
		// Order of checks: a closed adapter reports BLUETOOTH_NOT_OPEN before the connection is
		// looked at, so a disconnected device with Bluetooth off gives -1, not -2.
		if (!BleScanTool.getInstance().isBluetoothOpen()) {
			return BLUETOOTH_NOT_OPEN;
		}
		if (BleManager.getInstance() != null) {
			if (!BleManager.getInstance().isDeviceConnected()) {
				return DEVICE_NOT_CONNECT;
			}
		}
		return SUCCESS;
	}

	public void setUnConnect() {
		showMessage("设置断线");
		// Both disconnect methods do the same thing and leave the bind data untouched.
		BleManager.getInstance().disconnectBluethoothConnection();
	}

	public void setNewUnConnect() {
		showMessage("设置断线");
		BleManager.getInstance().disconnectBluethoothConnection();
	}

	public int getFunctionInfos() {
		if (isConnectSuccess()) {
			showMessage("发送获取功能列表的命令");
			// Requests the function table from the device; the response is cached by another
			// component through addFunctionInfos.
			return sysEvtSet(ProtocolEvt.EVT_BASE_APP_GET,
					ProtocolEvt.GET_FUNC_TABLE_USER);
		}
		showMessage("发送获取功能列表的命令失败");
		return isAvailable();
	}

	public FunctionInfos getFunctionInfosByDb() {
		showMessage("从数据库中获取功能列表");
		// Reads the JSON from shared preferences, not the database. It returns null when nothing
		// is cached.
		String data = BleSharedPreferences.getInstance().getFunctionInfos();
		return TextUtils.isEmpty(data) ? null :
				GsonUtil.analysisJsonToObject(data,FunctionInfos.class);
	}

	public void addFunctionInfos(FunctionInfos functionInfos) {
		showMessage("保存功能列表到数据库");
		// Replaces the whole cached table with this object's JSON.
		BleSharedPreferences.getInstance()
				.setFunctionInfos(GsonUtil.toJson(functionInfos));
	}

	public SleepPeriod getSleepPeriod() {
		// The sleep-period accessors need the presenter built in init.
		return sleepPeriodPresenter.getSleepPeriod();
	}

	public void addSleepPeriod(SleepPeriod sleepPeriod) {
		sleepPeriodPresenter.addSleepPeriod(sleepPeriod);
	}

	public void addBasicInfos(BasicInfos basicInfos) {
		// Stamps the row with the bind id, the bound address and the device name from preferences,
		// overwriting what the caller put in those fields.
		basicInfos.setDId(getBindId());
		basicInfos.setMacAddress(BleSharedPreferences.getInstance()
				.getBindDeviceAddr());
		basicInfos
				.setBasicName(BleSharedPreferences.getInstance().getDeviceName());
		DBHelper.getInstance().addBasicInfos(basicInfos);
	}

	public BasicInfos getDeviceByDb() {
		// Null when no row exists for the bound device.
		return DBHelper.getInstance().getBasicInfos(getBindId());
	}

	public void addRealTimeHealthData(RealTimeHealthData realTimeHealthData) {
		showMessage("添加实时数据");
		// Stored as given; the caller's object decides the device id.
		DBHelper.getInstance().addRealTimeHealthData(realTimeHealthData);
	}

	public RealTimeHealthData getRealTimeHealthDataByDb() {
		showMessage("获取实时数据");
		return DBHelper.getInstance().getRealTimeHealthData(getBindId());
	}

	public void setBind() {
		showMessage("绑定设备，默认方式");
		// Clears the refusal flag and the stored result of the previous bind request before the
		// retry timer starts sending requests.
		isRefused = false;
		BleSharedPreferences.getInstance().setBindCmdRequestResult(false);
		RetryBindTimer.startBind();
	}

	/*
	 * 绑定设备
	 */
	public int setBind(DeviceBind deviceBind) {
		if (isConnectSuccess()) {
			showMessage("绑定设备,obj = " + deviceBind.toString());
			// The protocol's device-success flag is reset before the request, so a later success
			// reflects this attempt only.
			Protocol.getInstance().getDeviceSuccess = false;
			int status = writeJsonData(deviceBind,
					ProtocolEvt.BIND_CMD_REQUEST);
			// A non-success write is reported to EventStat, and the status is returned.
			if (ProtocolError.SUCCESS != ProtocolError.valueOf(status)) {
				EventStat.onBindFailed("error:" + status);
			}
			return status;
		} else {
			showMessage("绑定设备失败");
			return isAvailable();
		}
	}

	/*
	 * 确认绑定
	 */
	public int setBindAuth(int auth_code[]) {
		if (isConnectSuccess()) {
			showMessage("发送绑定确认命令");
			// The auth code is cached as JSON before it is sent, even if the send fails.
			BindAuth bindAuth = new BindAuth(auth_code);
			BleSharedPreferences.getInstance().setBindAuthCode(
					GsonUtil.toJson(bindAuth));
			return writeJsonData(bindAuth, ProtocolEvt.BIND_CMD_AUTH);
		} else {
			showMessage("发送绑定确认命令失败");
			return isAvailable();
		}
	}

	public int reStartDevice() {
		// Sends the reboot event only; the bind and cached settings are untouched.
		if (isConnectSuccess()) {
			showMessage("发送重启设备命令");
			return sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET,
					ProtocolEvt.REBOOT_CMD);
		} else {
			showMessage("发送重启设备命令失败");
			return isAvailable();
		}
	}

	public int setUnBind() {
		// Defaults to clearing the local data.
		return setUnBind(true);
	}

	public int setUnBind(boolean clean) {
		if (isConnectSuccess()) {
			showMessage("解除绑定");
			// The clean flag is stored before the remove event goes out, so it is already in place
			// when the device's reply is handled.
			BleSharedPreferences.getInstance().setCleanData(clean);
			int status = sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET,
					ProtocolEvt.BIND_CMD_REMOVE);
			if (ProtocolError.SUCCESS != ProtocolError.valueOf(status)) {
				EventStat.onUnbindFailed("error:" + status);
			}
			return status;
		}
		showMessage("解除绑定失败");
		return isAvailable();
	}

	/*
	 * 设置绑定模式
	 */
	public void setBindMode(int mode) {
		showMessage("设置绑定模式" + mode);
		// Mode 1 is used while bound and 0 otherwise, as init chooses.
		Protocol.getInstance().SetMode(mode);
	}

	public int getDeviceInfo() {
		if (isConnectSuccess()) {
			showMessage("发送获取设备信息的命令");
			// Only requests the info; BasicInfos are saved later through addBasicInfos.
			return sysEvtSet(ProtocolEvt.EVT_BASE_APP_GET,
					ProtocolEvt.GET_DEVICE_INFO);
		}
		showMessage("发送获取设备信息的命令失败");
		return isAvailable();
	}

	public void enforceUnBind() {
		// Unbinds locally with clean set to true.
		enforceUnBind(true);
	}

	/**
	 * 强制解绑
	 */
	public void enforceUnBind(boolean clean) {
		showMessage("强制解绑");
		// Purely local: switches the protocol to unbound mode, wipes the preferences (including
		// the bound address) and then drops the link. No unbind command reaches the device.
		setBindMode(0);
		BleSharedPreferences.getInstance().clearData();
		setUnConnect();
	}

	public void deleteTodayData() {
		BasicInfos basicInfos = ProtocolUtils.getInstance().getDeviceByDb();
		if (basicInfos != null) {
			// For the one device id and firmware version pair tested here, the protocol patch is
			// adjusted before the data is removed.
			if (basicInfos.deivceId == 580 && basicInfos.firmwareVersion == 10) {
				Protocol.getInstance().SetPatch(1, false);
			}
		}

		// Removes today's stored health data, then the cached notice, heart-rate mode, sleep
		// period, raise-hand gesture and unit settings. The presenters must have been built by
		// init.
		HealthModel.deleteTodayData(context);
		noticePresenter.removeNotice();
		heartPresenter.removeHeartRateMode();
		sleepPeriodPresenter.removeSleepPeriod();
		removeUpHandGestrue();
		unitPresenter.removeUnit();
	}

	public void oneKeyDeleteTodayData() {
		// Today's date is taken from the phone clock once, so every delete below targets the same
		// day even across midnight.
		int year = TimeUtils.getYear();
		int month = TimeUtils.getMonth();
		int day = TimeUtils.getDay();
		// Date(int, int, int) counts the year from 1900 and the month from 0. The DBHelper deletes
		// read the day back with getYear(), getMonth() + 1 and getDate(), so they get the year as
		// is and the month from 0; the blood pressure deletes read a calendar date, so they get
		// the year shifted as well. The raw year, month and day go to deleteActivityDataByDay.
		Date date = new Date(year, month - 1, day);
		deleteHealthSport(date);
		deleteHealthSportItem(date);
		deleteHealthSleep(date);
		deleteHealthSleepItem(date);
		deleteHeartRate(date);
		deleteHealthRateItem(date);
		deleteActivityDataByDay(year,month,day);

		// The blood-pressure deletes get a Date whose year is offset by 1900, unlike the other
		// deletes above.
		Date bpDate = new Date(year - 1900, month - 1, day);
		deleteHealthBloodPressed(bpDate);
		deleteHealthBloodPressedItem(bpDate);

		// Afterwards it removes the stored user profile and resets preferences, so getUserinfos
		// returns the defaults again.
		deleteUserInfo();
		BleSharedPreferences.getInstance().onkeyReset();
	}

	public int addNotice(NoticeOnOff noticeOnOff) {
		DebugLog.d("PROTOCOL ===> 添加消息提醒开关" + GsonUtil.toJson(noticeOnOff));
		// The presenter decides what is stored and sent; its status is returned.
		return noticePresenter.addNotice(noticeOnOff);
	}

	public NoticeOnOff getNotice() {
		// The only presenter accessor that creates its presenter on demand, so it works before
		// init.
		if (noticePresenter == null) {
			noticePresenter = new NoticePresenter();
		}
		return noticePresenter.getNotice();
	}

	/************************* 血压测量方法 *****************************************/

	/** 开始测量 */
	public void startMeasureBloodPressed() {
		// The three measurement commands differ only in the BPMeasure value (1, 2 or 3). When not
		// connected they do nothing and return no status.
		showMessage("血压功能控制---开始测量", MessageType.TYPE_BP);
		if (this.isConnectSuccess()) {
			BPMeasure bpCmd = new BPMeasure(1);
			showMessage("开始测量json=" + GsonUtil.toJson(bpCmd), MessageType.TYPE_BP);
			writeJsonData(bpCmd, ProtocolEvt.SET_CMD_BP_MEASURE);
		}
	}

	/** 结束测量 */
	public void endMeasureBloodPressed() {
		showMessage("血压功能控制---结束测量", MessageType.TYPE_BP);
		if (this.isConnectSuccess()) {
			BPMeasure bpCmd = new BPMeasure(2);
			showMessage("结束测量json = " + GsonUtil.toJson(bpCmd), MessageType.TYPE_BP);
			writeJsonData(bpCmd, ProtocolEvt.SET_CMD_BP_MEASURE);
		}
	}

	/** 获取血压数据 */
	public void getBloodPressedData() {
		showMessage("血压功能控制---获取血压数据", MessageType.TYPE_BP);
		if (this.isConnectSuccess()) {
			BPMeasure bpCmd = new BPMeasure(3);
			showMessage("获取血压数据json = " + GsonUtil.toJson(bpCmd), MessageType.TYPE_BP);
			writeJsonData(bpCmd, ProtocolEvt.SET_CMD_BP_MEASURE);
		}
	}

	/************ 血压校准方法 ******************/
	/** 发送血压校准 */
	public void setBloodPressedCalibrationCmd(int dbp, int sbp) {
		showMessage("设置血压校准---设置血压校准", MessageType.TYPE_BP);
		if (this.isConnectSuccess()) {
			// The method takes dbp first, but the command object is built with sbp before dbp.
			BPCalibration bpCmd = new BPCalibration(1, sbp, dbp);
			showMessage("PROTOCOL ===> 血压校准json = " + GsonUtil.toJson(bpCmd),
					MessageType.TYPE_BP);
			writeJsonData(bpCmd, ProtocolEvt.SET_CMD_BP_CAL);
		}
	}

	/** 查询血压校准结果 */
	public void queryBloodPressedCalibrationResult() {
		showMessage("血压校准---查询血压校准结果", MessageType.TYPE_BP);
		if (this.isConnectSuccess()) {
			// A query carries only the value 2; the result comes back through the callbacks.
			BPCalibration bpCmd = new BPCalibration(2);
			showMessage("血压校准json = " + GsonUtil.toJson(bpCmd), MessageType.TYPE_BP);
			writeJsonData(bpCmd, ProtocolEvt.SET_CMD_BP_CAL);
		}
	}

	/*
	 * 音乐控制命令
	 */
	public int startMusic() {
		if (isConnectSuccess()) {
			showMessage("发送开始音乐播放控制命令");
			// The playing flag is set before sending, and stopMusic sets it back, even when the
			// send fails.
			BleSharedPreferences.getInstance().setMusicControlStatus(true);
			return sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET,
					ProtocolEvt.APP_TO_BLE_MUSIC_START);
		}
		showMessage("发送开始音乐播放控制命令失败");
		return isAvailable();
	}

	public int stopMusic() {
		if (isConnectSuccess()) {
			showMessage("发送停止音乐播放控制命令");
			BleSharedPreferences.getInstance().setMusicControlStatus(false);
			return sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET,
					ProtocolEvt.APP_TO_BLE_MUSIC_STOP);
		}
		showMessage("发送停止音乐播放控制命令失败");
		return isAvailable();
	}

	/**
	 * 
	 * @return true:可以控制音乐播放,false:不能控制音乐播放
	 */
	public boolean getMusicControlStatus() {
		boolean onoff = false;
		// True only when the stored music switch is on and the last start/stop command left the
		// flag set.
		if (getMusicOnoff()) {
			onoff = BleSharedPreferences.getInstance().getMusicControlStatus();
		}
		return onoff;
	}

	/*
	 * 设置音乐播放开关
	 */
	public int setMusicOnoff(boolean onoff) {
		if (isConnectSuccess()) {
			showMessage("发送设置音乐播放开关命令");
			// Saved under the bind id, then sent; getMusicOnoff reads this row.
			MusicOnoff mMusicOnoff = new MusicOnoff(getBindId(), onoff);
			DBHelper.getInstance().addMusicOnoff(mMusicOnoff);
			return writeJsonData(mMusicOnoff, ProtocolEvt.SET_CMD_MUSIC_ONOFF);
		} else {
			showMessage("发送设置音乐播放开关命令失败");
			return isAvailable();
		}
	}

	/**
	 * 获取音乐播放开关
	 */
	public boolean getMusicOnoff() {
		showMessage("获取音乐播放开关");
		MusicOnoff mMusicOnoff = DBHelper.getInstance().getMusicOnoff(
				getBindId());
		// Defaults to off when no row exists.
		return mMusicOnoff != null ? mMusicOnoff.getOnOff() : false;
	}

	/*
	 * 拍照控制命令
	 */
	public int startPhoto() {
		if (isConnectSuccess()) {
			showMessage("拍照控制");
			// Start and stop camera control send bare events and change no local state.
			return sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET,
					ProtocolEvt.APP_TO_BLE_PHOTO_START);
		}
		showMessage("拍照控制失败");
		return isAvailable();
	}

	public int stopPhoto() {
		if (isConnectSuccess()) {
			showMessage("停拍照控制");
			return sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET,
					ProtocolEvt.APP_TO_BLE_PHOTO_STOP);
		}
		showMessage("停拍照控制失败");
		return isAvailable();
	}


    /**
     * 发送寻找手机开关的命令-设置
     *
     * @param onOff
     */
    public int setFindPhone(boolean onOff) {
        int state;
        if (isConnectSuccess()) {
            showMessage("发送寻找手机开关的命令");
            // Saved under the bind id before sending; getFindPhone returns a default-off object
            // when no row exists.
            FindPhoneOnOff mFindPhoneOnOff = new FindPhoneOnOff(getBindId(), onOff);
            DBHelper.getInstance().addFindPhone(mFindPhoneOnOff);
            state = writeJsonData(mFindPhoneOnOff, ProtocolEvt.SET_CMD_FIND_PHONE);
        } else {
            showMessage("发送寻找手机开关的命令失败");
            state = isAvailable();
        }
        return state;
    }

    /**
     * 发送寻找手机开关的命令-获取
     */
    public FindPhoneOnOff getFindPhone() {
        showMessage("获取寻找手机开关");
        FindPhoneOnOff findPhoneOnOff = DBHelper.getInstance().getFindPhone(getBindId());
        if (findPhoneOnOff == null) {
            findPhoneOnOff = new FindPhoneOnOff(getBindId(), false);
        }
        return findPhoneOnOff;
    }

    /**
     * 发送寻找设备的命令-开始
     */
    public int startFindDevice() {
        int state;
        if (isConnectSuccess()) {
            showMessage("开始寻找设备");
            // Find-device start and stop send bare events and keep no local state.
            state = sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET, ProtocolEvt.APP_TO_BLE_FIND_DEVICE_START);
        } else {
            showMessage("开始寻找设备失败");
            state = isAvailable();
        }
        return state;
    }

    /**
     * 发送寻找设备的命令-停止
     */
    public int stopFindDevice() {
        int state;
        if (isConnectSuccess()) {
            showMessage("停止寻找设备");
            state = sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET, ProtocolEvt.APP_TO_BLE_FIND_DEVICE_STOP);
        } else {
            showMessage("停止寻找设备失败");
            state = isAvailable();
        }
        return state;
    }

    /**
     * 发送长期静坐命令-设置
     *
     */
    public int setLongsit(int startH, int startM, int endH, int endM, int interval,
                          boolean isrepets, boolean[] dereps) {
        // Builds the row from the caller's fields and the bind id, saves it and sends the same
        // object.
        int state;
        if (isConnectSuccess()) {
            showMessage("设置久坐");
            LongSit longsit = new LongSit();
            longsit.setDId(getBindId());
            longsit.setStartHour(startH);
            longsit.setStartMinute(startM);
            longsit.setEndHour(endH);
            longsit.setEndMinute(endM);
            // repetitions 天的转换int
            longsit.setRepetitions(LongSit.tobytes(dereps, isrepets));
            longsit.setInterval(interval);

            // Updates the existing row when one is saved for this device, otherwise inserts, so
            // each device keeps one long-sit row.
            boolean isSaved = DBHelper.getInstance().isLongSitSaved(getBindId());
            if (isSaved) {
                DBHelper.getInstance().updataLongSit(longsit);
            } else {
                DBHelper.getInstance().addLongSit(longsit);
            }
            state = writeJsonData(longsit, ProtocolEvt.SET_CMD_LONG_SIT);
        } else {
            showMessage("设置久坐失败");
            state = isAvailable();
        }
        return state;
    }

    /**
     * 发送长期静坐命令-设置
     */

    public int setLongsit(LongSit lsb, boolean isrepets, boolean[] dereps) {
        int state;
        // Takes only the times and interval from lsb. The repeat flags come from the other two
        // arguments, and a null lsb returns isAvailable().
        if (lsb != null) {
            state = setLongsit(lsb.getStartHour(), lsb.getStartMinute(), lsb.getEndHour(),
                    lsb.getEndMinute(), lsb.getInterval(), isrepets, dereps);
        } else {
            showMessage("设置久坐失败");
            state = isAvailable();
        }
        return state;
    }

    /**
     * 获取真正的结果
     */
    public com.solmeza.multi.entity.LongSit getLongSit() {
        // Returns the entity form, rebuilt from the stored row. Without a row it returns an
        // unsaved default with fixed values and an all-false week.
        showMessage("获取久坐信息");
        LongSit mLongSit = DBHelper.getInstance().getLongSit(getBindId());
        com.solmeza.multi.entity.LongSit longSit;
        if (mLongSit != null) {
            longSit = new com.solmeza.multi.entity.LongSit();
            longSit.setdId(mLongSit.getDId());
            longSit.setEndHour(mLongSit.getEndHour());
            longSit.setEndMinute(mLongSit.getEndMinute());
            longSit.setInterval(mLongSit.getInterval());
            longSit.setOnOff(getOnOff(mLongSit.getRepetitions()));
            longSit.setStartHour(mLongSit.getStartHour());
            longSit.setStartMinute(mLongSit.getStartMinute());
            longSit.setWeeks(getWeeks(mLongSit.getRepetitions()));
        } else {
            longSit = new com.solmeza.multi.entity.LongSit(getBindId(), 9, 0, 20, 0, 15, false,
                    getWeeks());
        }
        return longSit;
    }

    private boolean[] getWeeks() {
        // A fresh array with every day off.
        boolean[] week = new boolean[7];
        for (int i = 0; i < 7; i++) {
            week[i] = false;
        }
        return week;
    }

    public boolean[] getWeeks(int repetitions) {
        // Bits 1 to 7 map to days 0 to 6 and bit 0 is skipped; e.g. repetitions 7 (binary 111)
        // gives days 0 and 1 on and the rest off.
        showMessage("获取周开关");
        boolean res[] = new boolean[7];
        // int 转换周天 ；
        for (int i = 1; i < 8; i++) {
            if (((repetitions >> i) & 1) == 1) {
                res[i - 1] = true;
            }
        }
        return res;
    }

    private boolean getOnOff(int repetitions) {
        showMessage("获取总开关");
        // Only bit 0 counts; e.g. 7 gives true and 6 gives false.
        return ((repetitions & 1) == 1) ? true : false;
    }

    /**
     * 设置时间
     */
    public int setClock() {
        int state;
        if (isConnectSuccess()) {
            showMessage("设置时间");
            SystemClock sc = new SystemClock();
            // Sends the phone's current clock each time; nothing is cached.
            sc = sc.getCurrentClock(true);
            state = writeJsonData(sc, ProtocolEvt.SET_CMD_TIME);
        } else {
            showMessage("设置时间失败");
            state = isAvailable();
        }
        return state;
    }

    /**
     * 发送运动步数目标
     */
    public int setSportGoal(int sport_step) {
        int state;
        if (isConnectSuccess()) {
            showMessage("发送设置运动目标命令");
            // Starts from the goals stored in the user profile, so the sleep goal goes out
            // unchanged alongside the new step goal.
            Goal mGoal = getGoal();
            mGoal.setSport_step(sport_step);

            // 改变内存中UserInfo的值
            Userinfos userinfos = getUserinfos();
            userinfos.setSportData(sport_step);
            upDataUserInfo(userinfos);

            state = writeJsonData(mGoal, ProtocolEvt.SET_CMD_SPORT_GOAL);
        } else {
            showMessage("发送设置运动目标命令失败");
            state = isAvailable();
        }
        return state;
    }

    public int getSportGoal() {
        showMessage("获取运动目标");
        // Read from the user profile, so it returns the default 10000 until a goal is saved.
        return getUserinfos().getSportData();
    }

    /**
     * 设置睡眠目标
     */
    public void setSleepGoal(int sleepmin) {
        // Only stored locally; nothing is sent to the device here.
        showMessage("设置睡眠目标");
        Userinfos userinfos = getUserinfos();
        userinfos.setSleepData(sleepmin);
        upDataUserInfo(userinfos);
    }

    public int getSleepGoal() {
        showMessage("获取睡眠目标");
        return getUserinfos().getSleepData();
    }

    private Goal getGoal() {
        // The sleep goal and the step goal both come from the saved profile or its defaults.
        Goal mGoal = new Goal(getBindId(), getSportGoal(), getSleepGoal());
        return mGoal;
    }

    /**
     * 设置闹钟
     *
     * @param alarms
     */
    public int setAlarm(List<Alarm> alarms) {
        // Replaces the whole alarm set on the device and in the database; the returned status is
        // that of the closing ProtocolSetAlarmEnd call.
        int state;
        if (isConnectSuccess()) {
            showMessage("设置闹钟");
            // Resets the alarm state on the protocol side before any alarm is written.
            ProtocolSetCmd.getInstance().ProtooclCleanAlarm();
            boolean[] week = new boolean[7];
            for (int i = 0; i < 7; i++) {
                week[i] = false;
            }

            if (alarms != null && alarms.size() > 0) {
                //清除之前闹钟
                List<AlarmNotify> alarmNotifyClean = DBHelper.getInstance().getAllAlarms(getBindId());
                if (alarmNotifyClean != null && alarmNotifyClean.size() > 0) {
                    for (AlarmNotify alarmNotify : alarmNotifyClean) {
                        alarmNotify.setAlarmStatus(0xAA);
                        alarmNotify.setAlarmRepetitions(AlarmNotify.tobyte(week, false));
                        writeJsonData(alarmNotify, ProtocolEvt.FUNC_ADD_ALARM);
                    }
                }

                // Database rows are cleared for all devices, not just the bound one, before the
                // new alarms are saved.
                DBHelper.getInstance().clearAlarms();

                for (Alarm alarm : alarms) {
                    AlarmNotify mAlarmNotify = new AlarmNotify();
                    mAlarmNotify.setDId(getBindId());
                    mAlarmNotify.setIsSync(true);
                    mAlarmNotify.setAlarmId(alarm.getAlarmId());
                    mAlarmNotify.setAlarmHour(alarm.getAlarmHour());
                    mAlarmNotify.setAlarmMinute(alarm.getAlarmMinute());
                    // New alarms use status 0x55 and no snooze. Each is written and then saved,
                    // and the individual write results are ignored.
                    mAlarmNotify.setAlarmStatus(0x55);
                    mAlarmNotify.setAlarmSnoozeDuration(0);
                    mAlarmNotify.setAlarmType(AlarmNotify.getType(alarm.getAlarmType()));
                    mAlarmNotify.setAlarmRepetitions(AlarmNotify.tobyte(alarm.getWeek(),
                            alarm.isOff_on()));
                    writeJsonData(mAlarmNotify, ProtocolEvt.FUNC_ADD_ALARM);
                    DBHelper.getInstance().addAlarm(mAlarmNotify);
                }

                state = ProtocolSetCmd.getInstance().ProtocolSetAlarmEnd();
            } else {
                // With a null or empty list, ten placeholder alarms with ids 1 to 10 and status
                // 0xAA are written, and the database is cleared.
                for (int i = 1; i <= 10; i++) {
                    AlarmNotify mAlarmNotify = new AlarmNotify(getBindId(), i, false, 0xAA, 7, 8,
                            30, AlarmNotify.tobyte(week, false), 0);
                    writeJsonData(mAlarmNotify, ProtocolEvt.FUNC_ADD_ALARM);
                }
                DBHelper.getInstance().clearAlarms();
                state = ProtocolSetCmd.getInstance().ProtocolSetAlarmEnd();
            }
        } else {
            showMessage("设置闹钟失败");
            state = isAvailable();
        }
        return state;
    }

    public List<Alarm> getAllAlarms() {
        showMessage("获取所有闹钟");
        // Returns null when no alarms are stored. Each stored repetition field is unpacked the
        // same way as long-sit: bit 0 is the switch and bits 1 to 7 the days.
        List<AlarmNotify> alarmNotifyList = DBHelper.getInstance().getAllAlarms(getBindId());
        List<Alarm> alarms = null;
        if (alarmNotifyList != null && alarmNotifyList.size() > 0) {
            alarms = new ArrayList<Alarm>();
            for (int i = 0; i < alarmNotifyList.size(); i++) {
                Alarm alarm = new Alarm();
                alarm.setAlarmHour(alarmNotifyList.get(i).getAlarmHour());
                alarm.setAlarmMinute(alarmNotifyList.get(i).getAlarmMinute());
                alarm.setAlarmType(alarmNotifyList.get(i).getAlarmType());
                alarm.setOff_on(getOnOff(alarmNotifyList.get(i).getAlarmRepetitions()));
                alarm.setWeek(getWeeks(alarmNotifyList.get(i).getAlarmRepetitions()));
                alarm.setSync(alarmNotifyList.get(i).getIsSync());
                alarm.setAlarmId(alarmNotifyList.get(i).getAlarmId());
                alarms.add(alarm);
            }
        }

        return alarms;
    }

    /**
     * 设置单位
     */
    public int setUnit() {
        showMessage("设置单位");
        // The unit setters delegate to unitPresenter built in init; its status is returned.
        int state = unitPresenter.setUnit();
        return state;
    }

    /**
     * 设置单位
     *
     * @param units
     * @param isSendToDevice
     */
    public int setUnit(com.solmeza.multi.nativedatabase.Units units, boolean isSendToDevice) {
        showMessage("设置单位");
        // isSendToDevice false stores the units without writing to the device.
        int state = unitPresenter.setUnit(units, isSendToDevice);
        return state;
    }

    public int setUint(int distanceMode, int weightMode, int temperatureMode, int timeMode) {
        showMessage("设置单位");
        int state = unitPresenter.setUint(distanceMode, weightMode, temperatureMode, timeMode);
        return state;
    }

    public void setDefaultUnit() {
        showMessage("设置默认单位");
        unitPresenter.setDefaultUnit();
    }

    public boolean is24HourFormat() {
        showMessage("是否是24小时格式");
        // Asks the platform through DateFormat, which also depends on the locale.
        return DateFormat.is24HourFormat(context);
    }

    /**
     * 设置单位
     */
    public int setUint(int distanceMode) {
        showMessage("设置单位");
        int state = unitPresenter.setUint(distanceMode);
        return state;
    }

    public void setUnitToDb(int distanceMode) {
        showMessage("插入到数据库");
        // Sets both mode and dist to the same value and stores them without sending.
        Units units = new Units();
        units.setMode(distanceMode);
        units.setDist(distanceMode);
        boolean sendToBle = false;
        unitPresenter.setUnit(units, sendToBle);
    }

    /**
     * 是否保存了单位
     */
    public boolean isUintsSaved() {
        showMessage("是否已保存单位数据");
        // Checks the database for the bound device.
        return DBHelper.getInstance().isUnitsSaved(getBindId());
    }

    public Units getUnits() {
        showMessage("获取单位数据");
        return unitPresenter.getUnits();
    }

    public boolean is24() {
        showMessage("是否是24小时制");
        // Reads the raw system setting; an unset value counts as not 24-hour, unlike
        // is24HourFormat, which also falls back to the locale.
        String string = Settings.System.getString(
                context.getContentResolver(),
                Settings.System.TIME_12_24);
        return "24".equals(string);
    }

    public int setHeartRateInterval(HeartRateInterval heartRateInterval) {
        int state;
        if (isConnectSuccess()) {
            showMessage("设置心率区间");
            // Stamped with the bind id and saved before sending, even if the send fails.
            heartRateInterval.setDId(getBindId());
            DBHelper.getInstance().addHeartRateInterval(heartRateInterval);
            state = setHeartRateIntervalToDevice(heartRateInterval);
        } else {
            showMessage("设置心率区间失败");
            state = isAvailable();
        }
        return state;
    }

    private int setHeartRateIntervalToDevice(HeartRateInterval heartRateInterval) {
        // Only the three thresholds and the max value go to the device; other fields stay local.
        HeartRateIntervalCmd hric = new HeartRateIntervalCmd();
        hric.aerobicThreshold = heartRateInterval.getAerobicThreshold();
        hric.burnFatThreshold = heartRateInterval.getBurnFatThreshold();
        hric.limintThreshold = heartRateInterval.getLimintThreshold();
        hric.userMaxHR = heartRateInterval.getMaxValue();
        return writeJsonData(hric, ProtocolEvt.SET_HEART_RATE_INTERVAL);
    }

    public HeartRateInterval getHeartRateInterval() {
        showMessage("获取心率区间");
        // Without a saved row, returns an unsaved default for the bound device.
        HeartRateInterval hrInterval = DBHelper.getInstance().getHeartRateInterval(getBindId());
        if (hrInterval == null) {
            hrInterval = new HeartRateInterval(getBindId());
        }
        return hrInterval;
    }

    /**
     * 设置心率模式
     */
    public int setHeartRateMode(int heartRateMode) {
        int state;
        if (isConnectSuccess()) {
            showMessage("设置心率模式");
            // Read-modify-write of the cached mode, so other cached fields are kept and sent
            // along.
            HeartRateMode mHeartRateMode = getHeartRateModeNew();
            mHeartRateMode.setMode(heartRateMode);
            BleSharedPreferences.getInstance().setHeartRateMode(
                    GsonUtil.toJson(mHeartRateMode));

            state = writeJsonData(mHeartRateMode, ProtocolEvt.SET_HEART_RATE_MODE);
        } else {
            showMessage("设置心率模式失败");
            state = isAvailable();
        }
        return state;
    }

    public int setHeartRateMode(HeartRateMode heartRateMode) {
        showMessage("设置心率模式");
        // Only the mode field is used; the rest comes from the cache.
        return setHeartRateMode(heartRateMode.getMode());
    }

    /**
     * 获取心率模式
     */
    public int getHeartRateMode() {
        showMessage("获取心率模式");
        // The mode is read from the preference cache, or a default for the bound device.
        return getHeartRateModeNew().getMode();
    }

    public HeartRateMode getHeartRateModeNew() {
        showMessage("获取心率模式");
        HeartRateMode hrMode;

        // Cached in preferences, while isHeartRateModeSaved looks in the database.
        String json = BleSharedPreferences.getInstance().getHeartRateMode();

        if (TextUtils.isEmpty(json)) {
            hrMode = new HeartRateMode(getBindId());
        } else {
            hrMode = GsonUtil.analysisJsonToObject(json, HeartRateMode.class);
        }

        return hrMode;
    }

    /**
     * 是否保存了心率模式
     */
    public boolean isHeartRateModeSaved() {
        showMessage("是否保存了心率模式");
        // Checks the database, not the preference cache that the mode setters write.
        return DBHelper.getInstance().isHeartRateModeSaved(getBindId());
    }

    /**
     * 发送电话通知
     *
     * @param title
     * @param content
     */
    public int setCallEvt(String title, String content) {
        showMessage("设置电话提醒");
        // Title and content are encoded as UTF-8 bytes before the native call.
        return isConnectSuccess() ? ProtocolSetCmd.getInstance().ProtocolSetCallEvt(
                ByteDataConvertUtil.StringToByte(title, CHAR_ENCODE),
                ByteDataConvertUtil.StringToByte(content, CHAR_ENCODE)) : isAvailable();
    }

    /**
     * 发送停止电话提醒的命令
     */
    public int stopCall() {
        int state;
        if (isConnectSuccess()) {
            showMessage("停止电话提醒");
            // Stops the incoming-call notice on the device; there is no local state.
            state = sysEvtSet(ProtocolEvt.EVT_BASE_APP_SET, ProtocolEvt.SET_NOTICE_STOP_CALL);
        } else {
            showMessage("停止电话提醒失败");
            state = isAvailable();
        }
        return state;
    }

    /**
     * 发送短信提醒
     *
     * @param msgCmd
     * @param contact
     * @param number
     * @param content
     */
    public int setSmsEvt(int msgCmd, String contact, String number, String content) {
        showMessage("设置信息提醒");
        // Contact, number and content pass through DeviceMessageNoticeUtil before encoding, and
        // msgCmd is passed through unchanged.
        return isConnectSuccess() ? ProtocolSetCmd.getInstance().ProtocolSetNoticeEvt(
                msgCmd,
                ByteDataConvertUtil.StringToByte(
                        DeviceMessageNoticeUtil.getTitle(contact),
                        CHAR_ENCODE),
                ByteDataConvertUtil.StringToByte(
                        DeviceMessageNoticeUtil.getPhoneNumber(number),
                        CHAR_ENCODE),
                ByteDataConvertUtil.StringToByte(
                        DeviceMessageNoticeUtil.getContent(content),
                        CHAR_ENCODE))
                : isAvailable();
    }

    public void setWeekStart(int week) {
        // Stored only; it is not sent here.
        BleSharedPreferences.getInstance().setWeekStart(week);
    }

    public void addHealthSport(HealthSport sport) {
        showMessage("添加运动汇总数据");
        // A null record is ignored.
        if (sport != null) {
            DBHelper.getInstance().addHealthSport(sport);
        }
    }

    /**
     * 按年月日删除运动数据
     *
     * @param year
     * @param month
     * @param day
     */
    public void deleteHealthSportByDate(int year, int month, int day) {
        showMessage("删除运动数据");
        // Deletes the summary rows of the bound device for that calendar day.
        DBHelper.getInstance().deleteHealthSport(getBindId(), year, month, day);
    }

    @Deprecated
    public void deleteHealthSport(Date date) {
        // A null date is ignored.
        showMessage("根据日期删除运动汇总数据");
        if (date != null) {
            DBHelper.getInstance().deleteHealthSport(getBindId(), date);
        }
    }

    public void clearHealthSport() {
        showMessage("清除所有的运动汇总数据");
        // Removes summaries for every device, not just the bound one.
        DBHelper.getInstance().deleteAllHealthSport();
    }


    /*
     * 运动记录操作接口
     */

    /**
     * 更新某一天的运动汇总数据（先删除当天数据再添加）。
     */
    public void updateHealthSport(HealthSport item) {
        showMessage("更新运动汇总数据");
        // Replaces the day's summary: delete by year, month and day, then insert.
        if (item != null) {
            deleteHealthSportByDate(item.getYear(), item.getMonth(), item.getDay());
            addHealthSport(item);
        }
    }

    /**
     * 遗弃函数
     **/
    @Deprecated
    public HealthSport getHealthSport(Date date) {
        showMessage("根据日期获取运动汇总数据");
        // Exact date lookup for the bound device; null when absent.
        return DBHelper.getInstance().getHealthSport(getBindId(), date);
    }

    /**
     * 获取某一天的运动汇总数据。
     *
     * @return HealthSport - 运动汇总数据。
     */
    public com.solmeza.multi.nativedatabase.HealthSport getHealthSportByDay(int year, int month, int day) {
        showMessage("获取日运动数据");
        return DBHelper.getInstance().getHealthSportByDay(getBindId(), year, month, day);
    }

    /**
     * 获取某一周的所有运动汇总数据。
     *
     * @return 所有运动汇总数据。
     */
    public List<com.solmeza.multi.nativedatabase.HealthSport> getHealthSportByWeek(int week, int startWeekIndex) {
        // The week and index arguments are interpreted by DBHelper; the one-argument overload
        // passes index 0.
        showMessage("获取周运动数据");
        return DBHelper.getInstance().getHealthSportByWeek(getBindId(), week, startWeekIndex);
    }

    /**
     * 获取某一周的所有运动汇总数据。
     * 周开始索引默认是0。
     *
     * @return 所有运动汇总数据。
     */
    public List<HealthSport> getHealthSportByWeek(int week) {
        return getHealthSportByWeek(week, 0);
    }


    /**
     * 获取某一月的所有运动汇总数据。
     *
     * @return 所有运动汇总数据。
     */
    public List<HealthSport> getHealthSportByMonth(int year, int month) {
        showMessage("获取月运动数据");
        return DBHelper.getInstance().getHealthSportByMonth(getBindId(), year, month);
    }

    /**
     * 获取某一年的所有运动汇总数据。
     *
     * @return 所有运动汇总数据。
     */
    public List<HealthSport> getHealthSportByYear(int year) {
        showMessage("获取年运动数据");
        return DBHelper.getInstance().getHealthSportByYear(getBindId(), year);
    }

    /**
     * 根据日期段获取运动汇总数据。
     *
     * @param startDate 开始日期。
     * @param endDate   结束日期,必须大于等于开始，否则返回null。
     * @return 运动汇总数据。
     */
    public List<com.solmeza.multi.nativedatabase.HealthSport> getHealthSportByDate(Date startDate, Date endDate) {
        showMessage("根据日期段获取运动汇总数据");
        // Equal dates are allowed; a null date or a start after the end returns null.
        if (startDate == null || endDate == null || startDate.getTime() > endDate.getTime()) {
            return null;
        }
        return DBHelper.getInstance().getHealthSportByDate(getBindId(), startDate, endDate);
    }

    /**
     * 获取所有运动汇总数据。
     *
     * @return 所有运动汇总数据
     */
    public List<com.solmeza.multi.nativedatabase.HealthSport> getAllHealthSport() {
        showMessage("获取所有运动汇总数据");
        // All summaries of the bound device.
        return DBHelper.getInstance().getAllHealthSport(getBindId());
    }

    /**
     * 获取某一周每天的运动数据，整周都没有数据时返回null
     */
    @Deprecated
    public List<HealthSport> getWeekHealthSport(int week) {
        // Builds one entry per date from Constants.printDates, filling days without data with
        // zeroed placeholder records. The whole result is null when no day matched.
        showMessage("获取周运动数据");
        boolean ishaveData = false;
        List<HealthSport> sports = ProtocolUtils.getInstance().getAllHealthSport();
        Calendar cal = Constants.getWeeks(week);
        DebugLog.d("Date=" + cal.get(Calendar.DATE));
        ArrayList<Date> calendars = Constants.printDates(cal, 6);
        ArrayList<HealthSport> weekSports = new ArrayList<HealthSport>();
        for (int i = 0; i < calendars.size(); i++) {
            Calendar c = Calendar.getInstance();
            c.setTime(calendars.get(i));
            HealthSport sport = null;
            // The inner loop does not stop at a match, so when several records share a day, the
            // last one in the list is used.
            for (int j = 0; j < sports.size(); j++) {
                HealthSport sp = sports.get(j);
                if (sp.year == c.get(Calendar.YEAR) && sp.month == c.get(Calendar.MONTH) + 1 && sp.day == c.get(Calendar.DATE)) {
                    sport = sports.get(j);
                }
            }
            if (null != sport) {
                ishaveData = true;
                weekSports.add(sport);
            } else {
                // Placeholders carry the bind id in both id positions, zero values and the current
                // time as their date.
                HealthSport sport2 = new HealthSport(ProtocolUtils.getInstance().getBindId(), false, ProtocolUtils.getInstance().getBindId(), c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), 0, 0, 0, 0, 0, 0, new Date());
                weekSports.add(sport2);
            }
        }
        if (!ishaveData) {
            weekSports = null;
        }
        return weekSports;
    }

    /**
     * 获取某一月每天的运动数据，整月都没有数据时返回null
     */
    @Deprecated
    public List<HealthSport> getMonthHealthSprort(int month) {
        // The month argument is an offset from the current month, e.g. -1 is last month.
        showMessage("获取运动月数据");
        boolean ishaveData = false;
        List<HealthSport> sports = ProtocolUtils.getInstance().getAllHealthSport();
        List<HealthSport> monthSprort = new ArrayList<HealthSport>();
        Calendar cal = Calendar.getInstance();
        int m = 0;
        // Example: in March, month -3 gives (3 - 3 + 24) % 12 = 0, which maps to 12, and the year
        // below becomes (12 - 3 + 3) / 12 = 1 earlier, so it selects December of last year. The
        // +24 keeps the remainder non-negative for offsets down to -24.
        if ((cal.get(Calendar.MONTH) + 1 + month + 24) % 12 == 0) {
            m = 12;
        } else {
            m = (cal.get(Calendar.MONTH) + 1 + month + 24) % 12;
        }

        int year = cal.get(Calendar.YEAR) - ((12 - (cal.get(Calendar.MONTH) + 1)) + (-month)) / 12;
        int monthsDay = Constants.getLastDay(year, m);
        // monthsDay - 1 extra days after the first, so one date for each day of the month.
        List<Date> calendars = Constants.printDates(Constants.getMonth(month), monthsDay - 1);
        for (int i = 0; i < calendars.size(); i++) {
            Calendar c = Calendar.getInstance();
            c.setTime(calendars.get(i));
            HealthSport sport = null;
            for (int j = 0; j < sports.size(); j++) {
                HealthSport sp = sports.get(j);
                if (sp.year == c.get(Calendar.YEAR) && sp.month == c.get(Calendar.MONTH) + 1 && sp.day == c.get(Calendar.DATE)) {
                    sport = sports.get(j);
                }
            }
            if (null != sport) {
                ishaveData = true;
                monthSprort.add(sport);
            } else {
                HealthSport sport2 = new HealthSport(ProtocolUtils.getInstance().getBindId(), false, ProtocolUtils.getInstance().getBindId(), c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), 0, 0, 0, 0, 0, 0, new Date());
                monthSprort.add(sport2);
            }
        }
        if (!ishaveData) {
            monthSprort = null;
        }
        return monthSprort;
    }

    /**
     * 获取某一年的运动数据，没有数据时返回null
     */
    @Deprecated
    public List<HealthSport> getYearHealthSport(int year) {
        showMessage("获取年运动数据");
        boolean ishaveData = false;
        List<HealthSport> sports = ProtocolUtils.getInstance().getAllHealthSport();
        // The year argument is an offset: 0 is this year and -1 last year. The result is null when
        // no summary has that year.
        int y = Calendar.getInstance().get(Calendar.YEAR) + year;
        ArrayList<HealthSport> yearSports = new ArrayList<HealthSport>();
        for (int i = 0; i < sports.size(); i++) {
            if (sports.get(i).year == y) {
                yearSports.add(sports.get(i));
                ishaveData = true;
            }
        }
        if (!ishaveData) {
            yearSports = null;
        }
        return yearSports;
    }

    /**
     * 根据日期更新运动数据是否上传服务器
     */
    public void updateSportIsUpload(Date date, boolean isUpload) {
        showMessage("根据日期更新运动汇总数据是否上传服务器");
        // Read, flag, delete and re-add. Nothing happens when no summary exists for that date.
        HealthSport sport = ProtocolUtils.getInstance().getHealthSport(date);
        if (sport == null) {
            return;
        }
        sport.setIsUpload(isUpload);
        deleteHealthSport(date);
        addHealthSport(sport);
    }


    /*
     * 运动记录详细操作接口
     */
    /**
     * 添加运动详情数据
     */
    public void addHealthSportItem(HealthSportItem healthSportItem) {
        showMessage("添加运动详情数据");
        // Stored as given; the caller's item carries its own device id.
        DBHelper.getInstance().addHealthSportItem(healthSportItem);
    }

    /**
     * 删除特定时间运动的明细数据。
     *
     * @param date 需要删除明细的日期。
     */
    @Deprecated
    public void deleteHealthSportItem(Date date) {
        showMessage("根据日期删除运动数据详情数据");
        // Deletes the bound device's detail rows for the day that contains date.
        DBHelper.getInstance().deleteHealthSportItem(getBindId(), date);
    }

    /**
     * 删除特定时间运动的明细数据。
     *
     * @param year  需要删除明细的年份。
     * @param month 需要删除明细的月份。
     * @param day   需要删除明细的天数
     */
    public void deleteHealthSportItemByDate(int year, int month, int day) {
        showMessage("根据年月日删除运动详情数据");
        DBHelper.getInstance().deleteHealthSportItemByDate(getBindId(), year, month, day);
    }

    /**
     * 清除所有运动详情数据
     */
    public void clearHealthSportItem() {
        showMessage("清除所有的运动详情数据");
        // Removes details for every device.
        DBHelper.getInstance().clearHealthSportItem();
    }


    /**
     * 获取某一天的详细运动数据。
     *
     * @return 全天的详细运动数据。
     */
    @Deprecated
    public List<com.solmeza.multi.nativedatabase.HealthSportItem> getHealthSportItem(Date date) {
        showMessage("根据日期获取运动数据详情数据");
        // Detail rows for the day of date for the bound device; the flag helpers below use this
        // lookup.
        return DBHelper.getInstance().getHealthSportItem(getBindId(), date);
    }

    /**
     * 获取某一天的详细运动数据。
     *
     * @return 全天的详细运动数据。
     */
    public List<HealthSportItem> getHealthSportItemByDay(int year, int month, int day) {
        // The non-deprecated detail queries all scope by bind id and leave the range rules to
        // DBHelper.
        showMessage("获取日运动数据详情数据");
        return DBHelper.getInstance().getHealthSportItemByDay(getBindId(), year, month, day);
    }

    /**
     * 获取某一周的详细运动数据。
     *
     * @return 全周的详细运动数据。
     */
    public List<HealthSportItem> getHealthSportItemByWeek(int week, int startWeekIndex) {
        showMessage("获取周运动数据详情数据");
        return DBHelper.getInstance().getHealthSportItemByWeek(getBindId(), week, startWeekIndex);
    }

    /**
     * 获取某一周的详细运动数据。
     * 周开始索引默认是0。
     *
     * @return 全周的详细运动数据。
     */
    public List<HealthSportItem> getHealthSportItemByWeek(int week) {
        return getHealthSportItemByWeek(week, 0);
    }

    /**
     * 获取某一月的详细运动数据。
     *
     * @return 全一月的详细运动数据。
     */
    public List<HealthSportItem> getHealthSportItemByMonth(int year, int month) {
        showMessage("获取月运动数据详情数据");
        return DBHelper.getInstance().getHealthSportItemByMonth(getBindId(), year, month);
    }

    /**
     * 获取某一年的详细运动数据。
     *
     * @return 全一年的详细运动数据。
     */
    public List<HealthSportItem> getHealthSportItemByYear(int year) {
        showMessage("获取年运动数据详情数据");
        return DBHelper.getInstance().getHealthSportItemByYear(getBindId(),year);
    }

    /**
     * 获取所有运动详情数据。
     *
     * @return 所有运动详情数据
     */
    public List<HealthSportItem> getAllHealthSportItem() {
        showMessage("获取所有运动数据详情数据");
        return DBHelper.getInstance().getAllHealthSportItem(getBindId());
    }

    /**
     * 重置运动、心率、血压的偏移量，并记录当前保存时间
     */
    public void resetOffset() {
        // All three offsets are reset together and stamped with the current time, so they stay
        // consistent.
        BleSharedPreferences.getInstance().setSportOffsetIndex(0);
        BleSharedPreferences.getInstance().setHeartRateOffsetIndex(0);
        BleSharedPreferences.getInstance().setBloodPressedOffsetIndex(0);
        // The formatted time is parsed as an int, so the format from TimeUtils must contain digits
        // only.
        int curTime = Integer.parseInt(TimeUtils.getCurTimeFormat(new Date()));
        BleSharedPreferences.getInstance().setSaveTime(curTime);
    }

	/*
     * 睡眠数据操作接口
	 */

    /**
     * 添加睡眠数据
     */
    public void addHealthSleep(healthSleep healthSleep) {
        showMessage("添加睡眠数据");
        // Stored as given; no bind id is added here.
        DBHelper.getInstance().addHealthSleep(healthSleep);
    }


    /**
     * 删除特定时间的睡眠汇总数据。
     *
     * @param date 需要删除睡眠汇总的日期。
     */
    @Deprecated
    public void deleteHealthSleep(Date date) {
        showMessage("根据日期删除睡眠汇总数据");
        // Deletes the bound device's summary for the day of date.
        DBHelper.getInstance().deleteHealthSleep(getBindId(), date);
    }

    /**
     * 删除特定时间的睡眠汇总数据。
     *
     * @param year  需要删除睡眠汇总的年份。
     * @param month 需要删除睡眠汇总的月份。
     * @param day   需要删除睡眠汇总的天数。
     */
    public void deleteHealthSleepByDate(int year, int month, int day) {
        showMessage("删除某一天的睡眠数据");
        DBHelper.getInstance().deleteHealthSleepByDate(getBindId(), year, month, day);
    }


    /**
     * 清除所有睡眠数据
     */
    public void clearHealthSleep() {
        showMessage("清除所有的睡眠汇总数据");
        // Clears sleep summaries for every device.
        DBHelper.getInstance().clearHealthSleep();
    }

    /**
     * 根据日期更新睡眠数据是否上传服务器
     */
    public void updateSleepIsUpload(Date date, boolean isUpload) {
        showMessage("更新睡眠汇总数据是否上传服务器");
        // Read, flag, delete and re-add. Nothing happens when that day has no summary.
        healthSleep sleep = ProtocolUtils.getInstance().getHealthSleep(date);
        if (sleep == null) {
            return;
        }
        sleep.setIsUpload(isUpload);

        deleteHealthSleep(date);
        addHealthSleep(sleep);
    }

    public healthSleep getHealthSleep(Date date) {
        showMessage("根据日期获取睡眠数据");
        // Exact date lookup for the bound device.
        return DBHelper.getInstance().getHealthSleep(getBindId(), date);
    }

    public List<healthSleep> getAllHealthSleep() {
        showMessage("获取所有睡眠数据");
        return DBHelper.getInstance().getAllHealthSleep(getBindId());
    }

    public void updateSportItemIsUpload(Date date, boolean isUpload) {
        // Every detail row of that day is deleted and re-added with the new flag. An empty day is
        // left alone.
        showMessage("根据日期更新睡眠详情数据是否上传服务器");
        List<HealthSportItem> sport = ProtocolUtils.getInstance().getHealthSportItem(date);
        if (sport != null && sport.size() > 0) {
            deleteHealthSportItem(date);
            for (int i = 0; i < sport.size(); i++) {
                sport.get(i).setIsUpload(isUpload);
                addHealthSportItem(sport.get(i));
            }
        }
    }

    public boolean getSportItemIsUpLoad(Date date) {
        showMessage("根据日期获取睡眠详情数据是否上传服务器");
        // Defaults to true when there are no rows. Otherwise the first row's flag stands for the
        // whole day.
        boolean isUpload = true;
        List<HealthSportItem> sport = ProtocolUtils.getInstance().getHealthSportItem(date);
        if (sport != null && sport.size() > 0) {
            isUpload = sport.get(0).getIsUpload();
        }

        return isUpload;
    }


    /**
     * 获取某一年的所有睡眠汇总数据。
     *
     * @return 所有睡眠汇总数据。
     */
    public List<healthSleep> getHealthSleepByYear(int year) {
        // These sleep range queries are scoped by bind id and return what DBHelper returns, with
        // no placeholders.
        return DBHelper.getInstance().getHealthSleepByYear(getBindId(), year);
    }

    /**
     * 获取某一月的所有睡眠汇总数据。
     *
     * @return 所有睡眠汇总数据。
     */
    public List<healthSleep> getHealthSleepByMonth(int year, int month) {
        return DBHelper.getInstance().getHealthSleepByMonth(getBindId(), year, month);
    }

    /**
     * 获取某一周的所有睡眠汇总数据。
     *
     * @return 所有睡眠汇总数据。
     */
    public List<healthSleep> getHealthSleepByWeek(int week, int startWeekIndex) {
        return DBHelper.getInstance().getHealthSleepByWeek(getBindId(), week, startWeekIndex);
    }

    /**
     * 获取某一周的所有睡眠汇总数据。
     * 周开始索引默认是0。
     *
     * @return 所有睡眠汇总数据。
     */
    public List<healthSleep> getHealthSleepByWeek(int week) {
        return getHealthSleepByWeek(week, 0);
    }

    /**
     * 获取某一天的睡眠汇总数据。
     */
    public healthSleep getHealthSleepByDay(int year, int month, int day) {
        return DBHelper.getInstance().getHealthSleepByDay(getBindId(), year, month, day);
    }

    /**
     * 获取某一周每天的睡眠数据，整周都没有数据时返回null
     */
    public List<healthSleep> getWeekHealthSleep(int week) {
        // Same fill-in scheme as getWeekHealthSport: zeroed placeholders for missing days, and
        // null when the whole week is empty.
        showMessage("获取周睡眠数据");
        boolean ishaveData = false;
        List<healthSleep> sleeps = ProtocolUtils.getInstance().getAllHealthSleep();
        Calendar cal = Constants.getWeeks(week);
        ArrayList<Date> calendars = Constants.printDates(cal, 6);
        ArrayList<healthSleep> weekSleeps = new ArrayList<healthSleep>();
        for (int i = 0; i < calendars.size(); i++) {
            Calendar c = Calendar.getInstance();
            c.setTime(calendars.get(i));
            healthSleep sport = null;
            for (int j = 0; j < sleeps.size(); j++) {
                healthSleep sp = sleeps.get(j);
                if (sp.year == c.get(Calendar.YEAR) && sp.month == c.get(Calendar.MONTH) + 1 && sp.day == c.get(Calendar.DATE)) {
                    sport = sleeps.get(j);
                }
            }
            if (null != sport) {
                ishaveData = true;
                weekSleeps.add(sport);
            } else {
                healthSleep sleep2 = new healthSleep(getBindId(), false, getBindId(), c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH) + 1,
                        c.get(Calendar.DATE), 0, 0, 0, 0, 0, 0, 0, 0, new Date());
                weekSleeps.add(sleep2);
            }
        }
        if (!ishaveData) {
            weekSleeps = null;
        }
        return weekSleeps;
    }

    /**
     * 获取某一月每天的睡眠数据，整月都没有数据时返回null
     */
    @Deprecated
    public List<healthSleep> getMonthHealthSleep(int month) {
        // Uses the same month-offset arithmetic as getMonthHealthSprort, e.g. offset -1 in January
        // gives December of the previous year.
        showMessage("获取月睡眠数据");
        boolean ishaveData = false;
        List<healthSleep> sleeps = ProtocolUtils.getInstance().getAllHealthSleep();
        List<healthSleep> monthSleeps = new ArrayList<healthSleep>();
        Calendar cal = Calendar.getInstance();
        int m = 0;
        if ((cal.get(Calendar.MONTH) + 1 + month + 24) % 12 == 0) {
            m = 12;
        } else {
            m = (cal.get(Calendar.MONTH) + 1 + month + 24) % 12;
        }

        int year = cal.get(Calendar.YEAR) - ((12 - (cal.get(Calendar.MONTH) + 1)) + (-month)) / 12;
        int monthsDay = Constants.getLastDay(year, m);
        List<Date> calendars = Constants.printDates(Constants.getMonth(month), monthsDay - 1);
        for (int i = 0; i < calendars.size(); i++) {
            Calendar c = Calendar.getInstance();
            c.setTime(calendars.get(i));
            healthSleep sleep = null;
            for (int j = 0; j < sleeps.size(); j++) {
                healthSleep sp = sleeps.get(j);
                if (sp.year == c.get(Calendar.YEAR) && sp.month == c.get(Calendar.MONTH) + 1 && sp.day == c.get(Calendar.DATE)) {
                    sleep = sleeps.get(j);
                }
            }
            if (null != sleep) {
                ishaveData = true;
                monthSleeps.add(sleep);
            } else {
                healthSleep sleep2 = new healthSleep(getBindId(), false, getBindId(), c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH) + 1,
                        c.get(Calendar.DATE), 0, 0, 0, 0, 0, 0, 0, 0, new Date());
                monthSleeps.add(sleep2);
            }
        }
        if (!ishaveData) {
            monthSleeps = null;
        }
        return monthSleeps;
    }

    /**
     * 获取某一年的睡眠数据，没有数据时返回null
     */
    @Deprecated
    public List<healthSleep> getYearHealthSleep(int year) {
        showMessage("获取年睡眠数据");
        boolean ishaveData = false;
        List<healthSleep> sleeps = ProtocolUtils.getInstance().getAllHealthSleep();
        // The year is an offset from the current year; the result is null when nothing matches.
        int y = Calendar.getInstance().get(Calendar.YEAR) + year;
        ArrayList<healthSleep> yearSleeps = new ArrayList<healthSleep>();
        for (int i = 0; i < sleeps.size(); i++) {
            if (sleeps.get(i).year == y) {
                yearSleeps.add(sleeps.get(i));
                ishaveData = true;
            }
        }
        if (!ishaveData) {
            yearSleeps = null;
        }
        return yearSleeps;
    }

    /**
     * 根据日期获取睡眠汇总数据。
     *
     * @param stime 起始时间
     * @param etime 终止时间
     * @return 返回stime和etime之间日期的睡眠数据(左右都是开区间。不包括stime和etime)
     */
    public List<healthSleep> getHealthSleepByDate(Date stime, Date etime) {
        showMessage("根据日期获取睡眠汇总数据");
        List<healthSleep> sleeps = ProtocolUtils.getInstance().getAllHealthSleep();
        List<healthSleep> dateSleep = new ArrayList<healthSleep>();
        // Filters all stored summaries in memory. It returns an empty list, never null, when
        // nothing falls between the two dates.
        if (null != sleeps && sleeps.size() > 0) {
            for (int i = 0; i < sleeps.size(); i++) {
                if (sleeps.get(i).getDate().after(stime) && sleeps.get(i).getDate().before(etime)) {
                    dateSleep.add(sleeps.get(i));
                }
            }
        }
        return dateSleep;
    }

    /*
     * 睡眠详情接口
     */

    public void addHealthSleepItem(healthSleepItem healthSleepItem) {
        showMessage("添加睡眠详情数据");
        // Stored as given.
        DBHelper.getInstance().addHealthSleepItem(healthSleepItem);
    }

    /**
     * 删除特定时间的睡眠明细数据。
     *
     * @param date 需要删除明细的日期。
     */
    public void deleteHealthSleepItem(Date date) {
        showMessage("根据日期删除睡眠详情数据");
        // Deletes the bound device's detail rows for the day of date.
        DBHelper.getInstance().deleteHealthSleepItem(getBindId(), date);
    }

    /**
     * 删除某一天的睡眠详细数据
     */
    public void deleteHealthSleepItemByDate(int year, int month, int day) {
        showMessage("删除某一天的睡眠详情数据");
        // Deletes by calendar day through the year/month/day overload of DBHelper.
        DBHelper.getInstance().deleteHealthSleepItem(getBindId(), year, month, day);
    }

    /**
     * 清除所有睡眠详情数据
     */
    public void clearHealthSleepItem() {
        showMessage("清除所有的睡眠详情数据");
        // Clears sleep details for every device.
        DBHelper.getInstance().clearHealthSleepItem();
    }

    /**
     * 更新睡眠详情是否上传服务器
     */
    public void updateSleepItemIsUpload(Date date, boolean isUpload) {
        showMessage("更新睡眠详情是否上传服务器");
        // Rows are deleted and re-added one by one with the new flag; nothing is done when the day
        // has no rows.
        List<healthSleepItem> sleep = ProtocolUtils.getInstance().getHealthSleepItem(date);
        if (sleep != null && sleep.size() > 0) {
            deleteHealthSleepItem(date);
            for (int i = 0; i < sleep.size(); i++) {
                sleep.get(i).setIsUpload(isUpload);
                addHealthSleepItem(sleep.get(i));
            }
        }

    }



    /**
     * 是否上传手环端上的睡眠数据
     * @param date
     */
    public boolean getSleepItemIsUpLoad(Date date) {
        showMessage("更新睡眠详情数据是否上传服务器");
        // Defaults to true when the day has no rows; otherwise the first row's flag represents the
        // day.
        List<healthSleepItem> healthSleepItem = getInstance().getHealthSleepItem(date);
        boolean isUpload = true;
        if (healthSleepItem != null && healthSleepItem.size() > 0) {
            isUpload = healthSleepItem.get(0).getIsUpload();
        }
        return isUpload;
    }

    /**
     * 根据日期获取睡眠详细数据
     *
     * @param date
     * @return
     */
    @Deprecated
    public List<healthSleepItem> getHealthSleepItem(Date date) {
        showMessage("根据日期获取睡眠详情数据");
        // Detail rows for the day of date for the bound device.
        return DBHelper.getInstance().getHealthSleepItem(getBindId(), date);
    }

    /**
     * 获取表中所有睡眠数据
     *
     * @return
     */
    public List<healthSleepItem> getAllHealthSleepItem() {
        // The remaining sleep detail queries pass the bind id and return DBHelper's result
        // unchanged.
        return DBHelper.getInstance().getAllHealthSleepItem(getBindId());
    }

    /**
     * 根据年获取睡眠数据
     *
     * @param year
     * @return
     */
    public List<healthSleepItem> getHealthSleepItemByYear(int year) {
        return DBHelper.getInstance().getHealthSleepItemByYear(getBindId(), year);
    }

    /**
     * 根据月获取睡眠数据
     *
     * @param year
     * @param month
     * @return
     */
    public List<healthSleepItem> getHealthSleepItemByMonth(int year, int month) {
        return DBHelper.getInstance().getHealthSleepItemByMonth(getBindId(), year, month);
    }

    /**
     * 根据周获取睡眠数据
     * @param weeks
     * @param weekThis
     * @return
     */
    public List<healthSleepItem> getHealthSleepItemByWeek(int weeks, int weekThis) {
        return DBHelper.getInstance().getHealthSleepItemByWeek(getBindId(), weeks, weekThis);
    }

    /**
     * 根据周获取睡眠数据
     * @param weeks
     * @return
     */
    public List<healthSleepItem> getHealthSleepItemByWeek(int weeks) {
        return getHealthSleepItemByWeek(weeks, 0);
    }

    /**
     * 根据日的获取睡眠数据
     * @param year
     * @param month
     * @param day
     * @return
     */
    public List<healthSleepItem> getHealthSleepItemByDay(int year, int month, int day) {
        return DBHelper.getInstance().getHealthSleepItemByDay(getBindId(), year, month, day);
    }

    /**
     * 添加心率汇总数据
     *
     * @param healthRate
     */
    public void addHealthRate(HealthHeartRate healthRate) {
        showMessage("添加心率汇总数据");
        // Stored as given.
        DBHelper.getInstance().addHealthRate(healthRate);
    }

    /**
     * 删除心率详情数据
     *
     * @param date
     */
    @Deprecated
    public void deleteHeartRate(Date date) {
        showMessage("根据日期删除心率详情数据");
        // Deletes the bound device's summary for the day of date; updateHeartRate relies on this.
        DBHelper.getInstance().deleteHealthHeart(getBindId(), date);
    }

    /**
     * 删除心率详情数据
     *
     * @param year
     * @param month
     * @param day
     */
    public void deleteHeartRateByDate(int year, int month, int day) {
        showMessage("删除某一天的心率数据");
        DBHelper.getInstance().deleteHeartRateByDate(getBindId(), year, month, day);
    }

    /**
     * 删除心率汇总数据
     */
    public void clearHealthHeartRate() {
        showMessage("删除所有的心率汇总数据");
        // Clears heart-rate summaries for every device.
        DBHelper.getInstance().clearHealthHeart();
    }

    /**
     * 更新心率总数数据
     *
     * @param healthRate
     */
    public void updateHeartRate(HealthHeartRate healthRate) {
        showMessage("更新心率汇总数据");
        if (healthRate != null) {
            // temp is the same object. The summary is deleted by its own date and then
            // re-inserted.
            HealthHeartRate temp = healthRate;
            deleteHeartRate(healthRate.getDate());
            addHealthRate(temp);
        }
    }

    /**
     * 根据传过来的Date日期，返回对应的那条数据
     *
     * @param date
     * @return
     */
    public HealthHeartRate getHealthRate(Date date) {
        showMessage("根据日期获取心率详情数据");
        // Exact lookup for the bound device; updateHeartRateIsUpload reads through this.
        return DBHelper.getInstance().getHealthRate(getBindId(), date);
    }

    /**
     * 获取所有的心率总数数据
     *
     * @return
     */
    public List<HealthHeartRate> getAllHealthRate() {
        showMessage("获取所有心率汇总数据");
        return DBHelper.getInstance().getAllHealthHeartRate(getBindId());
    }

    /**
     * 根据传过来的Date日期，返回对应的那条数据
     *
     * @param date
     * @return
     */
    public com.solmeza.multi.nativedatabase.HealthHeartRate getHeartRate(Date date) {
        showMessage("根据日期获取心率汇总数据");
        return DBHelper.getInstance().getHeartRate(getBindId(), date);
    }

    /**
     * 获取一周的心率数据
     *
     * @param weeks
     * @return
     */

    public List<HealthHeartRate> getWeekHealthHeartRate(int weeks) {
        // Builds one entry per date of the week, filling gaps with zeroed placeholders. Null when
        // no day has data.
        showMessage("获取周心率数据");
        boolean ishaveData = false;
        List<HealthHeartRate> list = getInstance().getAllHealthRate();
        // 先计算出该周的7天日期
        Calendar cal = Constants.getWeeks(weeks);
        ArrayList<Date> mWeekDate = Constants.printDates(cal, 6);

        HealthHeartRate healthRate;
        ArrayList<HealthHeartRate> wList = new ArrayList<>();
        for (int i = 0; i < mWeekDate.size(); i++) {
            Calendar c = Calendar.getInstance();
            c.setTime(mWeekDate.get(i));
            healthRate = null;
            for (int m = 0; m < list.size(); m++) {
                HealthHeartRate dbHeart = list.get(m);
                // No break, so the last matching record for a day wins.
                if (dbHeart.year == c.get(Calendar.YEAR) && dbHeart.month == c.get(Calendar.MONTH) + 1 && dbHeart.day == c.get(Calendar.DATE)) {
                    healthRate = list.get(m);
                }
            }
            if (healthRate != null) {
                ishaveData = true;
                wList.add(healthRate);
            } else {
                // 请注意此时间为空对象的默认时间
                healthRate = new HealthHeartRate(getBindId(), false, getBindId(), c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), 0, 0, 0, 0, 0, 0, 0, 0, new Date());
                wList.add(healthRate);
            }
        }
        if (!ishaveData) {
            wList = null;
        }
        return wList;
    }

    /**
     * 获取一月的心率数据
     *
     * @return
     */
    public List<HealthHeartRate> getMonthHeartRate(int month) {
        // Month-offset version with the same fill-in scheme; null when the whole month is empty.
        showMessage("获取月心率汇总数据");
        boolean ishaveData = false;
        List<HealthHeartRate> list = getInstance().getAllHealthRate();
        ArrayList<HealthHeartRate> wList = new ArrayList<HealthHeartRate>();

        Calendar cal = Calendar.getInstance();
        // 根据当前日期算出目标月份和年份
        int resultMonth;
        if ((cal.get(Calendar.MONTH) + 1 + month + 24) % 12 == 0) {
            resultMonth = 12;
        } else {
            resultMonth = (cal.get(Calendar.MONTH) + 1 + month + 24) % 12;
        }
        // Same year arithmetic as the sport and sleep month views, e.g. in March an offset of -3
        // steps back one year.
        int resultYear = cal.get(cal.YEAR) - (12 - (cal.get(Calendar.MONTH) + 1) + -month) / 12;
        int monthsDay = Constants.getLastDay(resultYear, resultMonth);//求出该月的天数

        List<Date> mWeekDate = Constants.printDates(Constants.getMonth(month), monthsDay - 1);

        HealthHeartRate healthRate;
        for (int i = 0; i < mWeekDate.size(); i++) {
            Calendar c = Calendar.getInstance();
            c.setTime(mWeekDate.get(i));
            healthRate = null;
            for (int m = 0; m < list.size(); m++) {
                HealthHeartRate dbHeart = list.get(m);
                if (dbHeart.year == c.get(Calendar.YEAR) && dbHeart.month == c.get(Calendar.MONTH) + 1 && dbHeart.day == c.get(Calendar.DATE)) {
                    healthRate = list.get(m);
                }
            }
            if (healthRate != null) {
                ishaveData = true;
                wList.add(healthRate);
            } else {
                // 请注意此时间为空对象的默认时间
                healthRate = new HealthHeartRate(getBindId(), false, getBindId(), c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), 0, 0, 0, 0, 0, 0, 0, 0, new Date());
                wList.add(healthRate);
            }
        }
        if (!ishaveData) {
            wList = null;
        }
        return wList;
    }

    /**
     * 获取一年的心率数据
     *
     * @param year
     * @return
     */
    public List<HealthHeartRate> getYearHealthHeartRate(int year) {
        // The year is an offset from the current year; the result is null when no summary matches.
        showMessage("获取年心率汇总数据");
        boolean ishaveData = false;
        List<HealthHeartRate> list = getInstance().getAllHealthRate();

        Calendar cal = Calendar.getInstance();
        int thisYear = cal.get(cal.YEAR) + year;

        List<HealthHeartRate> healthRate = new ArrayList<HealthHeartRate>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).year == thisYear) {
                healthRate.add(list.get(i));
                ishaveData = true;
            }
        }
        if (!ishaveData) {
            healthRate = null;
        }
        return healthRate;

    }

    /**
     * 根据日期段查心率数据
     *
     * @return
     */
    public List<HealthHeartRate> getHealthHeartRateByDate(Date date1, Date date2) {
        showMessage("根据日期段获取心率汇总数据");
        List<HealthHeartRate> list = getInstance().getAllHealthRate();

        ArrayList<HealthHeartRate> heartList = new ArrayList<HealthHeartRate>();
        // Open interval on both ends, filtered in memory; the result is empty, never null.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getDate().after(date1) && list.get(i).getDate().before(date2)) {
                    heartList.add(list.get(i));
                }
            }
        }
        return heartList;
    }

    /**
     * 根据日期更新isUpload
     *
     */
    public void updateHeartRateIsUpload(Date date, boolean isUploaded) {
        showMessage("根据日期更新心率详情数据是否上传服务器");

        // Read, flag, delete and re-add; a missing summary ends the call.
        HealthHeartRate rate = getInstance().getHealthRate(date);
        if (rate == null) {
            return;
        }
        rate.setIsUpload(isUploaded);
        deleteHeartRate(date);
        addHealthRate(rate);
    }

    // =================================================================================================================
    // * 心率详情start  读取多个天数数据
    // =================================================================================================================
    /**
     * 添加心率详情数据
     *
     * @param healthHeartRateItem
     */
    public void addHealthRateItem(HealthHeartRateItem healthHeartRateItem) {
        showMessage("添加心率详情数据");
        // Stored as given.
        DBHelper.getInstance().addHealthRateItem(healthHeartRateItem);
    }

    /**
     * 删除心率详情数据
     *
     * @param date
     */
    @Deprecated
    public void deleteHealthRateItem(Date date) {
        showMessage("根据日期删除心率详情数据");
        // Deletes by date alone, without passing the bind id.
        DBHelper.getInstance().deleteHealthRateItem(date);
    }

    /**
     * 删除某一天的心率详情数据
     *
     * @param year
     * @param month
     * @param day
     */
    public void deleteHeartRateItemByDate(int year, int month, int day) {
        showMessage("删除某一天的心率数据");
        DBHelper.getInstance().deleteHeartRateItemByDate(getBindId(), year, month, day);
    }

    /**
     * 删除心率详情数据
     */
    public void clearHealthHeartRateItem() {
        showMessage("删除所有的心率详情数据");
        // Clears heart-rate details for every device.
        DBHelper.getInstance().clearHealthRateItem();
    }

    /**
     * 获取心率详情数据
     *
     * @param date 当前日期
     * @return
     */
    @Deprecated
    public List<HealthHeartRateItem> getHeartRateItems(Date date) {
        showMessage("根据日期获取心率详情数据");
        // Detail rows for the day of date; the upload-flag helpers below use this lookup.
        return DBHelper.getInstance().getHealthRateItem(getBindId(), date);
    }

    /**
     * 根据日期段返回集合数据
     *
     * @param date1
     * @param date2
     * @return
     */
    public List<HealthHeartRateItem> getHealthHeartRateItemByDate(Date date1, Date date2) {
        showMessage("获取日心率汇总数据");
        // Range query for the bound device, with the bounds handled by DBHelper.
        return DBHelper.getInstance().getHealthHeartRateItemByDate(getBindId(), date1, date2);
    }

    /**
     * 根据天返回集合数据
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public List<HealthHeartRateItem> getHealthHeartRateItemByDay(int year, int month, int day) {
        // The remaining detail queries pass the bind id and return DBHelper's result unchanged.
        showMessage("获取日心率详情数据");
        return DBHelper.getInstance().getHealthHeartRateItemByDay(getBindId(), year, month, day);
    }

    /**
     * 获取这个周数
     *
     * @param week
     * @param thisWeek
     * @return
     */
    public List<HealthHeartRateItem> getHealthHeartRateItemByWeek(int week, int thisWeek) {
        showMessage("获取周心率详情数据");
        return DBHelper.getInstance().getHealthHeartRateItemByWeek(getBindId(), week, thisWeek);
    }

    /**
     * 获取这个周数
     *
     * @param week
     * @return
     */
    public List<HealthHeartRateItem> getHealthHeartRateItemByWeek(int week) {
        return getHealthHeartRateItemByWeek(week, 0);
    }

    /**
     * 根据年月返回集合数据
     *
     * @param year
     * @param month
     * @return
     */
    public List<HealthHeartRateItem> getHealthHeartRateItemByMonth(int year, int month) {
        showMessage("获取月心率汇总数据");
        return DBHelper.getInstance().getHealthHeartRateItemByMonth(getBindId(), year, month);
    }

    /**
     * 根据年返回集合数据
     *
     * @param year
     * @return
     */
    public List<HealthHeartRateItem> getHealthHeartRateItemByYear(int year) {
        showMessage("获取年心率汇总数据");
        return DBHelper.getInstance().getHealthHeartRateItemByYear(getBindId(), year);
    }


    /**
     * 获取表中所有的心率数据
     *
     * @return
     */
    public List<HealthHeartRateItem> getAllHealthHeartRateItem() {
        showMessage("获取所有心率详情数据");
        return DBHelper.getInstance().getAllHealthHeartRateItem(getBindId());
    }

    /**
     * 是否上传过该数据
     *
     */
    public boolean getHeartRateItemIsUpLoad(Date date) {
        showMessage("根据日期获取心率详情数据是否上传");
        // Defaults to true when there are no rows; otherwise the first row's flag represents the
        // day.
        List<HealthHeartRateItem> healthHeartRateItem = getInstance().getHeartRateItems(date);
        boolean isUpload = true;
        if (healthHeartRateItem != null && healthHeartRateItem.size() > 0) {
            isUpload = healthHeartRateItem.get(0).getIsUpload();
        }
        return isUpload;
    }

    /**
     * 根据日期更新isUpload
     *
     * @param date
     * @param isUploaded
     */
    public void updateHeartRateItemIsUpload(Date date, boolean isUploaded) {
        showMessage("根据日期更新心率详情数据是否上传服务器");
        // All rows of that day are deleted through the date-only delete and re-added with the new
        // flag.
        List<HealthHeartRateItem> list = getInstance().getHeartRateItems(date);
        if (list != null && list.size() > 0) {
            deleteHealthRateItem(date);
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIsUpload(isUploaded);
                addHealthRateItem(list.get(i));
            }
        }
    }

    //=================================================================================================================
    //* 心率详情end

    //=================================================================================================================
    // *根据不同日期心率汇总数据start
    //=================================================================================================================

    /**
     * 根据天获取心率汇总数据
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public HealthHeartRate getHealthHeartRateByDay(int year, int month, int day) {
        // The summary queries by day, week, month and year pass the bind id; the one-argument week
        // overload uses index 0.
        showMessage("获取日心率汇总数据");
        return DBHelper.getInstance().getHealthHeartRateByDay(getBindId(), year, month, day);
    }

    /**
     * 根据周获取心率汇总数据
     *
     * @param week
     * @param thisWeek
     * @return
     */
    public List<HealthHeartRate> getHealthHeartRateByWeek(int week, int thisWeek) {
        showMessage("获取周心率汇总数据");
        return DBHelper.getInstance().getHealthHeartRateByWeek(getBindId(), week, thisWeek);
    }

    /**
     * 根据周获取心率汇总数据
     *
     * @param week
     * @return
     */
    public List<HealthHeartRate> getHealthHeartRateByWeek(int week) {
        return getHealthHeartRateByWeek(week, 0);
    }

    /**
     * 根据月获取心率汇总数据
     *
     * @param year
     * @param month
     * @return
     */
    public List<HealthHeartRate> getHealthHeartRateByMonth(int year, int month) {
        showMessage("获取月心率汇总数据");
        return DBHelper.getInstance().getHealthHeartRateByMonth(getBindId(), year, month);
    }

    /**
     * 根据年获取心率汇总数据
     *
     */
    public List<HealthHeartRate> getHealthHeartRateByYear(int year) {
        showMessage("获取年心率汇总数据");
        return DBHelper.getInstance().getHealthHeartRateByYear(getBindId(), year);
    }

    //=================================================================================================================
    // *根据不同日期心率汇总数据end
    //=================================================================================================================

    public void addHealthBloodPressedItem(HealthBloodPressedItem item) {

        // The item must not be null, because its toString() is built into the log line before
        // delegating.
        showMessage("添加一条血压详情数据,item.toString() = " + item.toString());
        bpPresenter.addHealthBloodPressedItem(item);
    }

    public List<HealthBloodPressedItem> queryAllHealthBloodPressedItem() {

        // Each blood-pressure method only logs and delegates to bpPresenter. Calling one before
        // init fails, because the presenter does not exist yet.
        showMessage("查询所有的血压详情数据");
        return bpPresenter.queryAllHealthBloodPressedItem();
    }

    /**
     * 根据年月日查询某一天的血压数据
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public List<HealthBloodPressedItem> queryHealthBloodPressedItemsByDay(int year, int month, int day) {

        showMessage("查询某一天的血压详情数据,year = " + year + ",month = " + month + ",day =" + day);
        return bpPresenter.queryHealthBloodPressedItemsByDay(year, month, day);
    }

    /**
     * 得到最近一次测量血压详情值
     *
     * @return
     */
    public HealthBloodPressedItem queryHealthBloodPressedItemLast() {
        showMessage("查询最近一次的血压详情数据");
        return bpPresenter.queryHealthBloodPressedItemLast();
    }

    /**
     * @param week
     * @return
     */
    public List<HealthBloodPressedItemAvg> queryHealthBloodPressedItemAvgByWeek(int week) {

        // The week overloads differ only in how the range is given: an offset, two Dates, or two
        // year/month/day triples.
        showMessage("查询一周的平均血压数据,week = " + week);
        return bpPresenter.queryHealthBloodPressedItemAvgByWeek(week);
    }

    /**
     * @param startDate
     * @param endDate
     * @return
     */
    public List<HealthBloodPressedItemAvg> queryHealthBloodPressedItemAvgByWeek(Date startDate, Date endDate) {

        showMessage("查询一周的平均血压数据,startDate = " + startDate + ",endDate = " + endDate);
        return bpPresenter.queryHealthBloodPressedItemAvgByWeek(startDate, endDate);
    }

    /**
     * @param sYear
     * @param sMonth
     * @param sDay
     * @param eYear
     * @param eMonth
     * @param eDay
     * @return
     */
    public List<HealthBloodPressedItemAvg> queryHealthBloodPressedItemAvgByWeek(int sYear, int sMonth, int sDay, int eYear, int eMonth, int eDay) {

        showMessage("查询一周的平均血压数据,sYear = " + sYear + ",sMonth = " + sMonth + ",sDay = " + sDay + ",eYear = " + eYear + ",eMonth = " + eMonth + ",eDay = " + eDay);
        return bpPresenter.queryHealthBloodPressedItemAvgByWeek(sYear, sMonth, sDay, eYear, eMonth, eDay);
    }

    /**
     * 根据月返回平均血压集合数据
     *
     * @param year
     * @param month
     * @return
     */
    public List<HealthBloodPressedItemAvg> queryHealthBloodPressedItemAvgByMonth(int year, int month) {

        showMessage("查询一月的平均血压数据,year = " + year + ",month = " + month);
        return bpPresenter.queryHealthBloodPressedItemAvgByMonth(year, month);
    }

    /**
     * Total count and page count come from the presenter's paging of the average rows.
     */
    public int getHealthBloodPressedItemAvgTotalSize() {

        showMessage("查询平均血压总条数");
        return bpPresenter.getHealthBloodPressedItemAvgTotalSize();
    }

    public int getHealthBloodPressedItemAvgTotalPage() {

        showMessage("查询平均血压总页数");
        return bpPresenter.getHealthBloodPressedItemAvgTotalPage();
    }

    /**
     * 获取所有平均血压
     *
     * @return
     */
    public List<HealthBloodPressedItemAvg> queryAllHealthBloodPressedItemsAvg() {

        showMessage("查询所有的平均血压数据");
        return bpPresenter.queryAllHealthBloodPressedItemsAvg();
    }

    /**
     * 获取第一条血压详情数据
     *
     * @return
     */
    public HealthBloodPressedItem getFirstHealthBloodPressedItem() {

        showMessage("获取第一条血压详情数据");
        return bpPresenter.getFirstHealthBloodPressedItem();
    }

    /**
     * 根据时间删除血压汇总数据
     *
     * @param date
     */
    public void deleteHealthBloodPressed(Date date) {

        // The date given here is what the presenter uses to find the day; oneKeyDeleteTodayData
        // passes a 1900-offset Date.
        showMessage("根据日期删除血压汇总数据");
        bpPresenter.deleteHealthBloodPressed(date);
    }

    /**
     * 根据时间删除血压详情数据
     *
     * @param date
     */
    public void deleteHealthBloodPressedItem(Date date) {

        showMessage("根据日期删除血压详情数据");
        bpPresenter.deleteHealthBloodPressedItem(date);
    }

    /**
     * 根据时间删除血压平均数据
     *
     * @param date
     */
    public void deleteHealthBloodPressedItemAvg(Date date) {

        showMessage("根据日期删除血压平均数据");
        bpPresenter.deleteHealthBloodPressedItemAvg(date);
    }

    /**
     * 根据日期删除血压数据
     *
     * @param date
     */
    public void deleteHealthBloodPressedByDate(Date date) {

        showMessage("根据日期删除血压汇总数据");
        bpPresenter.deleteHealthBloodPressedByDate(date);
    }

    public void addHealthBloodPressed(HealthBloodPressed data){
        showMessage("添加血压汇总数据");
        bpPresenter.addHealthBloodPressed(data);
    }
    /**
     * deleteAll is passed through; its effect is decided by the presenter.
     */
    public void deleteHealthBloodPressedItemByDate(Date date,boolean deleteAll){
        showMessage("根据日期删除血压详情数据");
        bpPresenter.deleteHealthBloodPressedItemByDate(date,deleteAll);
    }

    public HealthBloodPressed queryHealthBloodPressedByDate(Date date){
        showMessage("根据日期获取血压数据汇总数据");
        return bpPresenter.queryHealthBloodPressedByDate(date);
    }

    public List<HealthBloodPressed> queryAllHealthBloodPressed(){
        showMessage("获取所有的血压数据汇总数据");
        return bpPresenter.queryAllHealthBloodPressed();
    }
    /**
     * Check the bluetooth connection
     */
    public boolean isBluetoothConnection() {
        // True only when Bluetooth is on and the device is connected.
        return SUCCESS == isAvailable();
    }

    public void showMessage(Object obj) {
        // Plain messages go to the common log.
        showMessage(obj, MessageType.TYPE_COMMON);
    }

    public void showMessage(Object obj, MessageType type) {
        // Null messages are ignored. Every other message goes to LogTool, then to the listener
        // (except connection messages), then to the debug log when DEBUG is set, and finally to a
        // per-type log file.
        if (obj != null) {
            LogTool.p("showMessage", obj.toString());
            if (type != MessageType.TYPE_BLUETHOOTH_CONNECT) {
                if (mLogOutListener != null) {
                    mLogOutListener.logOut(obj.toString());
                }
            }
            if (DEBUG) {
                DebugLog.d("PROTOCOL ===> " + obj.toString());
            }
            switch (type) {
                case TYPE_JSON:
                    LogUtil.writeJsonCallBackLog(obj.toString());
                    break;
                case TYPE_SYS_EVT:
                    LogUtil.writeSysEvtCallBackLog(obj.toString());
                    break;
                case TYPE_COMMON:
                    LogUtil.writeCommonCallBackLog(obj.toString());
                    break;
                case TYPE_SYNC_HEALTH:
                    LogUtil.writeSyncLog(obj.toString());
                    break;
                case TYPE_BP:
                    LogUtil.writeBpMeasureLog(obj.toString());
                    break;
                case TYPE_C_LIBRARY_REQUEST:
                    LogUtil.writeCRequestLog(obj.toString());
                    break;
                case TYPE_DEVICE_INFO:
                    LogUtil.writeDeviceLogInfo(obj.toString());
                    break;
                // Exchange messages are written by LogUtil.writeGps, so they end up in the same
                // file as GPS logging.
                case TYPE_SWITCH_DATA:
                    LogUtil.writeGps(obj.toString());
                    break;
                case TYPE_BIND_INFO:
                    LogUtil.writeBindBandLog(obj.toString());
                    break;
                case TYPE_BLETHOOTH_RECEIVE_SEND_LOG:
                    LogUtil.writeBleReceiveSendLogInfo(obj.toString());
                    break;
                case TYPE_BLUETHOOTH_CONNECT:
                    LogUtil.writeBleConnectInfo(obj.toString());
                    break;
                default:
                    break;
            }
        }
    }



    public void setLogOutListener(LogOutListener l) {
        // Replaces any earlier listener; passing null stops the forwarding.
        mLogOutListener = l;
    }

    /**
     * Write command
     *
     * @param obj  params object
     * @param type command type
     */
    private int writeJsonData(Object obj, ProtocolEvt type) {
        // Serialises the object with Gson, converts it to bytes and sends it with the event's
        // index. Pass strings to the String overload, or they would be quoted.
        return Protocol.getInstance().WriteJsonData(
                ByteDataConvertUtil.getJsonByte(GsonUtil.toJson(obj)),
                type.toIndex());
    }

    /**
     * Write command
     *
     * @param param params string
     * @param type  command type
     */
    private int writeJsonData(String param, ProtocolEvt type) {
        // Sends the string as-is, so the caller owns its JSON form.
        return Protocol.getInstance().WriteJsonData(
                ByteDataConvertUtil.getJsonByte(param), type.toIndex());
    }

    private int writeJsonData(ProtocolEvt type) {
        // Commands that carry no parameters send an empty JSON object.
        return writeJsonData("{}", type);
    }

    private int sysEvtSet(ProtocolEvt evt_base, ProtocolEvt evt_type) {
        // Both values default to 0.
        return Protocol.getInstance().SysEvtSet(evt_base.toIndex(),
                evt_type.toIndex(), 0, 0);
    }

    private int sysEvtSet(ProtocolEvt evt_base, ProtocolEvt evt_type,
                          int value1, int value2) {
        return Protocol.getInstance().SysEvtSet(evt_base.toIndex(),
                evt_type.toIndex(), value1, value2);
    }

    // ////////////////////////////////////Listener////////////////////////////////////////////////////////////////////////////////////////

    // ==================IWatchDialCallBack===============
    public void setIWatchDialCallBack(IWatchDialCallBack watch) {
        // The watch-dial, activity and shortcut callbacks are held by Protocol; these methods
        // forward only.
        Protocol.getInstance().setIWatchDialCallBack(watch);
    }

    public IWatchDialCallBack getIWatchDialCallBack() {
        return Protocol.getInstance().getIWatchDialCallBack();
    }

    public void removeIWatchDialCallBack() {
        Protocol.getInstance().removeIWatchDialCallBack();
    }

    // ==================IActivityCallBack===============
    public void setIActivityCallBack(IActivityCallBack callBack) {
        Protocol.getInstance().setIActivityCallBack(callBack);
    }

    public CopyOnWriteArrayList<IActivityCallBack> getIActivityCallBack() {
        // Returns the protocol's own list, so changes a caller makes to it affect delivery.
        return Protocol.getInstance().getIActivityCallBack();
    }

    public void removeIActivityCallBack(IActivityCallBack callBack) {
        Protocol.getInstance().removeIActivityCallBack(callBack);
    }


    // ==================IShortCutCallBack===============
    public void setIShortCutCallBack(IShortCutCallBack callBack) {
        Protocol.getInstance().setIShortCutCallBack(callBack);
    }

    public IShortCutCallBack getIShortCutCallBack() {
        return Protocol.getInstance().getIShortCutCallBack();
    }

    public void removeIShortCutCallBack() {
        Protocol.getInstance().removeIShortCutCallBack();
    }

    public IGetLiveDataCallback getiGetLiveDataCallback() {
        // Stored on this object rather than on Protocol.
        return iGetLiveDataCallback;
    }

    public void setiGetLiveDataCallback(IGetLiveDataCallback iGetLiveDataCallback) {
        this.iGetLiveDataCallback = iGetLiveDataCallback;
    }

    /**
     * Sync configuration callback.
     *
     * @param callback
     */
    public void setISynConfigCallBack(ISynConfigCallBack callback) {
        // Removal is done by setting null, so only one sync-config callback exists at a time.
        Protocol.getInstance().setISynConfigCallBack(callback);
    }

    public void removeISynConfigCallBack() {
        Protocol.getInstance().setISynConfigCallBack(null);
    }

    public CopyOnWriteArrayList<IExFunctionCallBack> getExFunctionCallBacks() {
        // Returns the live list itself, not a copy.
        return mExFunctionCallBacks;
    }

    /**
     * 添加数据回掉
     */
    public void setExFunctionCallBack(IExFunctionCallBack callBack) {
        // Null and repeat registrations are ignored, so each callback is notified once.
        if (callBack != null) {
            if (!mExFunctionCallBacks.contains(callBack)) {
                mExFunctionCallBacks.add(callBack);
            }
        }
    }

    /**
     * 移除掉这个回掉
     */
    public void removeExFunctionCallBack(IExFunctionCallBack callBack) {
        // Removes only a non-null callback that is present.
        if (callBack != null && mExFunctionCallBacks.contains(callBack))
            mExFunctionCallBacks.remove(callBack);
    }

    public void clearExFunctionCallBack() {
        // Each element is removed while iterating; this works because the list iterates over a
        // snapshot.
        if (mExFunctionCallBacks != null && mExFunctionCallBacks.size() > 0) {
            for (IExFunctionCallBack callBack : mExFunctionCallBacks) {
                mExFunctionCallBacks.remove(callBack);
            }
        }
    }

    public void setProtocalCallBack(ProtocalCallBack protocalCallBack) {
        // Protocol receives BleManager along with the callback.
        BleManager bleMgr = BleManager.getInstance();
        Protocol.getInstance().setProtocalCallBack(protocalCallBack, bleMgr);
    }

    public void removeProtocalCallBack(ProtocalCallBack protocalCallBack) {
        Protocol.getInstance().removeCallBack(protocalCallBack);
    }

    public void clearProtocalCallBack() {
        Protocol.getInstance().clearCallBack();
    }

    public void setCommissionCallBack(CommissionCallBack callBack) {
        // Same pairing with BleManager as setProtocalCallBack.
        BleManager bleMgr = BleManager.getInstance();
        Protocol.getInstance().setCommissionCallBack(callBack, bleMgr);
    }

    public void removeCommissionCallBack(CommissionCallBack callBack) {
        Protocol.getInstance().removeCommissionCallBack(callBack);
    }

    public void clearCommissionCallBack() {
        Protocol.getInstance().clearCommissionCallBack();
    }

    public void setBleListener(AppBleListener listener) {
        // BLE listeners live in BleManager; these forward only.
        BleManager.getInstance().setBleListener(listener);
    }

    public void removeListener(AppBleListener listener) {
        BleManager.getInstance().removeListener(listener);
    }

    public void clearListener() {
        BleManager.getInstance().clearListener();
    }


    /**
     * ScanDeviceListener
     *
     * @param listener
     */
    public void setScanDeviceListener(BleScanTool.ScanDeviceListener listener) {
        // Scan listeners are kept by the shared scan tool, so a listener added here hears scans
        // started anywhere.
        sTool.addScanDeviceListener(listener);
    }

    public void removeScanDeviceListener(BleScanTool.ScanDeviceListener listener) {
        sTool.removeScanDeviceListener(listener);
    }

    public void clearScanDeviceListener() {
        sTool.clearScanDeviceListener();
    }

    /**
     * Binding callback
     */
    public void setIBindCodeCallBack(IBindCodeCallBack i){
        // Forwards the bind-code callback to Protocol.
        Protocol.getInstance().setIBindCodeCallBack(i);
    }
    /**
     * remove CallBack
     */
    public void removeIBindCodeCallBack() {
        Protocol.getInstance().removeIBindCodeCallBack();
    }

    public int setGSensorParam(GsensorParam g) {
        int value;
        if (isConnectSuccess()) {
            // The sensor and motor parameter writes use the VBUS_EVA_NONE event index. They only
            // check the connection and cache nothing.
            value = writeJsonData(g, ProtocolEvt.VBUS_EVA_NONE);
        } else {
            value = isAvailable();
        }
        return value;
    }

    public int setHRSensorParam(HrSensorParam hr) {
        int value;
        if (isConnectSuccess()) {
            value = writeJsonData(hr, ProtocolEvt.VBUS_EVA_NONE);
        } else {
            value = isAvailable();
        }
        return value;
    }

    public int realTimeSensorDataStatus(RealTimeSensorDataStatus status) {
        int value;
        if (isConnectSuccess()) {
            // The only one of these parameter writes that logs.
            showMessage("控制实时传感器数据");
            value = writeJsonData(status, ProtocolEvt.VBUS_EVA_NONE);
        } else {
            showMessage("控制实时传感器数据失败");
            value = isAvailable();
        }
        return value;
    }

    public int setMotorParam(MotorParam param) {
        int value;
        if (isConnectSuccess()) {
            value = writeJsonData(param, ProtocolEvt.VBUS_EVA_NONE);
        } else {
            value = isAvailable();
        }
        return value;
    }

    public int getGSensorParam() {
        int value;
        if (isConnectSuccess()) {
            // Sends a read request; the parameters arrive through the callbacks.
            value = Protocol.getInstance().SysEvtSet(
                    ProtocolEvt.EVT_BASE_APP_GET.toIndex(),
                    ProtocolEvt.GET_GSENSOR_PARAM.toIndex(), 0, 0);
        } else {
            value = isAvailable();
        }
        return value;
    }

    public int getHRSensorParam() {
        int value;
        if (isConnectSuccess()) {
            value = Protocol.getInstance().SysEvtSet(
                    ProtocolEvt.EVT_BASE_APP_GET.toIndex(),
                    ProtocolEvt.GET_HR_SENSOR_PARAM.toIndex(), 0, 0);
        } else {
            value = isAvailable();
        }
        return value;
    }


    public void writeHead(IBeaconWriteHead obj) {
        showMessage("写入head");
        // The iBeacon writes send only when connected and report no status.
        if (isConnectSuccess()) {
            writeJsonData(obj,ProtocolEvt.IBEACON_WRITE_HEAD);
        }

    }
    public void writeUuid(IBeaconWriteUUID obj) {
        showMessage("写入UUid");
        if (isConnectSuccess()) {
            writeJsonData(obj,ProtocolEvt.IBEACON_WRITE_UUID);
        }

    }
    public void writePassWord(IBeaconWritePassWord obj) {
        showMessage("写入密码");
        if (isConnectSuccess()) {
            writeJsonData(obj,ProtocolEvt.IBEACON_WRITE_PASSWORD);
        }

    }

    public void getHead() {
        showMessage("获取head");
        if (isConnectSuccess()) {
            // Sends an empty payload, not the "{}" used by the other bare requests.
            writeJsonData("",ProtocolEvt.IBEACON_GET_HEAD);
        }

    }
    public void getUuid() {
        showMessage("获取uuid");
        if (isConnectSuccess()) {
            writeJsonData("",ProtocolEvt.IBEACON_GET_UUID);
        }

    }
    /**
     * 设置心率预警
     *
     * @param heartRateValue
     */
    public void setMaxHeartRateEarlyWarning(int heartRateValue) {
        // Writes a raw 20-byte frame directly through BleManager instead of the JSON protocol, and
        // returns no status.
        if (isConnectSuccess()) {
            byte[] cmd = new byte[20];
            cmd[0] = (byte) 0xF7;
            cmd[1] = (byte) 0xF7;
            // Only the low 8 bits are sent, e.g. 300 becomes 44.
            cmd[2] = (byte) heartRateValue;
            // The cached entry pairs the new value with what getMaxHeartRateEarlyWarning returned
            // before this write.
            EarlyWarn item = new EarlyWarn(heartRateValue, getMaxHeartRateEarlyWarning());
            BleSharedPreferences.getInstance().setMaxHeartRateEarlyWarning(
                    GsonUtil.toJson(item));
            BleManager.getInstance().write(cmd);
        }
    }

    /**
     * Get heart rate warning
     */
    public int getMaxHeartRateEarlyWarning() {
        String json = BleSharedPreferences.getInstance()
                .getMaxHeartRateEarlyWarning();
        // Returns 0 when nothing is cached; otherwise it returns the stored normal value.
        int normalValue = 0;
        if (!TextUtils.isEmpty(json)) {
            EarlyWarn mEarlyWarn = GsonUtil.analysisJsonToObject(json,
                    EarlyWarn.class);
            normalValue = mEarlyWarn.getNormalValue();
        }
        return normalValue;
    }

    /**
     * Sends the anti-lost parameters; each time value is written as two bytes, low byte first.
     *
     * @param mode
     * @param attr
     * @param disconnect_trigger_time
     * @param rssi_trigger_time
     * @param trigger_next_time
     */
    public void setCustomAntiLostPara(int mode, int attr,
                                      int disconnect_trigger_time, int rssi_trigger_time,
                                      int trigger_next_time) {
        if (isConnectSuccess()) {
            // Eight parameter bytes: mode, attr and then three 16-bit times. Values above 65535
            // lose their high bits.
            byte[] paras = new byte[8];
            byte[] cmd = null;

            paras[0] = (byte) mode;
            paras[1] = (byte) attr;

            // Low byte first; e.g. 600 (0x0258) is stored as 0x58 then 0x02.
            paras[2] = (byte) disconnect_trigger_time;
            paras[3] = (byte) (disconnect_trigger_time >> 8);

            paras[4] = (byte) rssi_trigger_time;
            paras[5] = (byte) (rssi_trigger_time >> 8);

            paras[6] = (byte) trigger_next_time;
            paras[7] = (byte) (trigger_next_time >> 8);

            // The frame is built by BaseCmdUtil and written raw; the result is not reported.
            cmd = BaseCmdUtil.createCmd((byte) 3,
                    (byte) -31, paras);
            BleManager.getInstance().write(cmd);
        }
    }

    public void setCustomAntiLostPara(int mode, int attr) {
        // The three times are sent as zero.
        setCustomAntiLostPara(mode, attr, 0, 0, 0);
    }

    public void setCustomAntiLostSwitch(boolean isOpen) {
        if (isConnectSuccess()) {
            byte[] cmd = null;
            // true sends 1 and false sends 0 as the single parameter byte.
            byte swt = 0;
            if (isOpen) {
                swt = 1;
            } else {
                swt = 0;
            }
            cmd = BaseCmdUtil.createCmd((byte) 3,
                    (byte) -30, swt);
            BleManager.getInstance().write(cmd);
        }
    }

    public boolean isDeviceConnected() {
        // isConnectSuccess gives the same answer; both use the device-level connection flag.
        return BleManager.getInstance().isDeviceConnected();
    }

    public boolean isConnBluetoothSuccess() {
        // A link-level flag, separate from the device connection. scanDevices uses it to decide
        // whether to drop a link before scanning.
        return BleManager.getInstance().isConnBluetoothSuccess();
    }

    public boolean isConnectSuccess() {
        return BleManager.getInstance().isDeviceConnected();
    }

    public BluetoothAdapter getBluetoothAdapter() {
        // getDefaultAdapter returns null on hardware without Bluetooth, so the enable call below
        // needs an adapter to exist.
        return BluetoothAdapter.getDefaultAdapter();
    }

    public boolean getBluethoothEnable() {
        // Asks the adapter to switch on; true means the request started, not that Bluetooth is
        // already on.
        return getBluetoothAdapter().enable();
    }

    public boolean isIsShowNormalTimeFormat() {
        // Forwards the time-format setting of ExportJarFileConfig.
        return ExportJarFileConfig.isShowNormalTimeFormat();
    }


    /**
     * Send an instruction to enter the upgrade model
     */
    public int enterDfuMode() {
        // Same event as upgradeMode, but without the connection check.
        return Protocol
                .getInstance()
                .SysEvtSet(ProtocolEvt.EVT_BASE_APP_SET.toIndex(),
                        ProtocolEvt.OTA_START.toIndex(), 0, 0);
    }

    /**
     * Start dfu update
     */
    public static void startDFU(DFUConfig dfuConfig) {
        // The DFU methods are static and need no instance or init; they forward to DFUManager and
        // its listener helper.
        DFUManager.getManager().start(dfuConfig);
    }

    /**
     * Cancel the dfu update
     */
    public static void cancelDFU() {
        DFUManager.getManager().cancel();
    }

    /**
     * Add dfu upgrade status listener
     *
     * @param iListener
     */
    public static void addDFUStateListener(DFUState.IListener iListener) {
        DFUStateListenerHelper.getHelper().addListener(iListener);
    }

    /**
     * Remove dfu upgrade status listener
     *
     * @param iListener
     */
    public static void removeDFUStateListener(DFUState.IListener iListener) {
        DFUStateListenerHelper.getHelper().removeListener(iListener);
    }

    /**
     * Query the newest firmware information.
     *
     * @param para     firmware profile
     * @param listener Check the results of the listener callback
     */
    public static void checkDeviceNewVersion(CheckNewVersionPara para, FirmwareListener.ICheckNewVersionListener listener) {
        // Version check and download are handled by FirmwarePackageManager and report through
        // their listeners.
        FirmwarePackageManager.checkNewVersion(para, listener);
    }

    /**
     * Download the newest firmware file from the given download url.
     *
     * @param downloadUrl
     * @param fileDir
     * @param fileName
     * @param iDownloadListener
     */
    public static void downloadDeviceNewFirmwarePackage(String downloadUrl, String fileDir, String fileName, FirmwareListener.IDownloadListener iDownloadListener) {
        FirmwarePackageManager.downloadFirmwarePackage(downloadUrl, fileDir, fileName, iDownloadListener);
    }

    /**
     * Collect device reboot log
     *
     * @param listener
     */
    public static boolean collectDeviceRebootLog(ICollectDeviceRebootLogListener listener) {
        // Returns whether collection started; results arrive through the listener.
        return DeviceLogTool.startCollectDeviceRebootLog(listener);
    }

    /**
     * Get current sdk version
     */
    public static String getSDKVersion() {
        return ExportJarFileConfig.getSDKVersion();
    }

    /**
     * Get current device software version
     */
    public static void getDeviceSummarySoftVersionInfo() {
        // Static and unchecked; the send status is discarded, and the version arrives through the
        // callbacks.
        Protocol.getInstance().SysEvtSet(ProtocolEvt.EVT_BASE_APP_GET.toIndex(), ProtocolEvt.GET_VERSION_INFO.toIndex(), 0, 0);
    }

    /**
     * Translate the given file to a device agps file.
     *
     * @param filePath
     * @param listener
     */
    public static void startTranslateAgpsFile(String filePath, AGpsFileTranslateManager.IAGpsTranslateStateListener listener) {
        // The translation runs in AGpsFileTranslateManager and reports through the listener.
        AGpsFileTranslateManager.getManager().start(filePath, listener);
    }

    /********************************** Menstruation *******************************************************/

    /**
     * Set menstruation info
     *
     * @param menstrual
     */
    public void setMenstrual(Menstrual menstrual) {
        // Caches and then writes without checking the connection, and the write status is
        // discarded. The same holds for the remind, goal and sort setters below.
        BleSharedPreferences.getInstance().saveMenstruation(menstrual);
        writeJsonData(menstrual, ProtocolEvt.JSON_SET_MENSTRUATION);
    }

    /**
     * Set menstruation remind info
     * @param menstrualRemind
     */
    public void setMenstrualRemind(MenstrualRemind menstrualRemind) {
        // The remind settings are cached separately from the menstrual data above.
        BleSharedPreferences.getInstance().saveMenstruationRemind(menstrualRemind);
        writeJsonData(menstrualRemind, ProtocolEvt.JSON_SET_MENSTRUATION_REMIND);
    }


    /********************************** Set Calorie & Distance Goal *******************************************************/

    public void setCalorieAndDistanceGoal(CalorieAndDistanceGoal calorieAndDistanceGoal) {
        // Caches the goal object before the unchecked write.
        BleSharedPreferences.getInstance().saveCalorieAndDistanceGoal(calorieAndDistanceGoal);
        writeJsonData(calorieAndDistanceGoal, ProtocolEvt.JSON_SET_CALORIE_DISTANCE_GOAL);
    }

    /********************************** Set Sport Mode Sort *******************************************************/

    public void setSportModeSortInfo(SportModeSort sportModeSort) {
        // Caches the sort order before the unchecked write, so the cache changes even when nothing
        // reaches the device.
        BleSharedPreferences.getInstance().saveSportModeSort(sportModeSort);
        writeJsonData(sportModeSort, ProtocolEvt.JSON_SET_SPORT_MODE_SORT);
    }
}
