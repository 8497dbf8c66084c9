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

/**
 * Singleton entry point for device settings. Each setter follows the same pattern: only when
 * connected does it cache the value (in shared preferences or the database), then send it.
 * Otherwise it returns isAvailable() and stores nothing. The cache is written before sending, so
 * it holds the new value even if the write fails.
 */
public class ProtocolUtils {
    static {
        // Runs once, when the class is first initialised. If the library cannot be loaded,
        // UnsatisfiedLinkError is thrown and later uses of the class fail as well.
        System.loadLibrary("SolmeZaMulti");
    }
    public static final String TAG = "PROTOCOL ===> ";
    public static boolean DEBUG = false;
    public static final UUID RX_SERVICE_UUID = UUID.fromString("00000af0-0000-1000-8000-00805f9b34fb");

    private static String CHAR_ENCODE = "UTF-8";
    public static int BLUETOOTH_NOT_OPEN = -1;
    public static int DEVICE_NOT_CONNECT = -2;
    public static int DEVICE_NO_BLUEETOOTH = -3;
    public static int ERROR = -4;
    public static int SUCCESS = 0;
    public static int activityCount = 0;

    private Context context;
    private static ProtocolUtils instance = null;

    public BleScanTool sTool = BleScanTool.getInstance();
    private SynchPresenter synchPresenter = new SynchPresenter();

    private NoticePresenter noticePresenter;
    private UnitPresenter unitPresenter;
    HeartRateModePresenter heartPresenter;
    SleepPeriodPresenter sleepPeriodPresenter;
    private IHealthBloodPressed bpPresenter;

    private IGetLiveDataCallback iGetLiveDataCallback;

    private String mLogSaveName;
    public boolean isSetTimeBeforeSyn = false;
    public boolean isRefused = false;

    private LogOutListener mLogOutListener;

    private long mActivityDataTime;

    /**
     * Iteration works on a snapshot, so callbacks can be added or removed while others are being
     * notified without ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<IExFunctionCallBack> mExFunctionCallBacks = new CopyOnWriteArrayList<>();

    private ProtocolUtils() {
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized ProtocolUtils getInstance() {
        if (instance == null) {
            instance = new ProtocolUtils();
        }
        return instance;
    }

    public void init(Context context) {
        init(context, true);
    }

    /**
     * BleSharedPreferences must be initialised before getIsBind() is read below. The summer time
     * flag is reset to false on every init.
     */
    public void init(Context context, boolean allowSync) {
        DebugLog.d("sdk init ..., version is 1.27.5");

        this.context = context;
        BleScanTool.getInstance().init(context);
        BleManager.getInstance().init(context);
        BleSharedPreferences.getInstance().init(context);
        BleSharedPreferences.getInstance().setSummerTime(false);

        Protocol.getInstance().EnableLog(true, false, "".getBytes());
        Protocol.getInstance().callBackEnable();

        // The bind mode sent follows the bind flag persisted from earlier sessions.
        if (BleSharedPreferences.getInstance().getIsBind()) {
            setBindMode(1);   // 绑定模式
        } else {
            setBindMode(0);   // 非绑定模式
        }

        LogTool.init();
        initPresenter();

        PhoneStatusListener.listen(context);
        isReconnect();
        SPUtils.context = context;
        bpPresenter = new HealthBloodPressedPresenter();
        EventStat.onInit();
        DeviceInfoStatPresenter.getPresenter().init();
    }

    public Context getContext() {
        return context;
    }

    private void initPresenter() {
        noticePresenter = new NoticePresenter();
        unitPresenter = new UnitPresenter();
        heartPresenter = new HeartRateModePresenter();
        sleepPeriodPresenter = new SleepPeriodPresenter();
    }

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
        // A null or empty name falls back to the default folder name.
        return TextUtils.isEmpty(mLogSaveName) ? "SolmeZa" : mLogSaveName;
    }

    /**
     * 设置屏幕亮度
     *
     * @param brightness 0-100
     */
    public int setScreenBrightness(int brightness) {
        // Sends with opera fixed at 1.
        return setScreenBrightness(1, brightness);
    }

    /**
     * 设置屏幕亮度
     *
     * @param brightness 0-100
     */
    public int setScreenBrightness(int opera, int brightness) {
        int code;
        if (isConnectSuccess()) {
            showMessage("发送设置屏幕亮度命令");
            // Clamps to 0..100, so 150 is sent as 100 and -5 as 0. The clamped value is also the
            // one cached.
            if (brightness <= 0) {
                brightness = 0;
            } else if (brightness >= 100) {
                brightness = 100;
            }
            ScreenBrightness mParams = new ScreenBrightness(brightness);
            mParams.opera = opera;
            BleSharedPreferences.getInstance().setScreenBrightness(brightness);

            code = writeJsonData(mParams, ProtocolEvt.JSON_SET_SCREEN_BRIGHTNESS);

        } else {
            showMessage("发送设置屏幕亮度命令失败");
            code = isAvailable();
        }
        return code;
    }

    public int getScreenBrightness() {
        return BleSharedPreferences.getInstance().getScreenBrightness();
    }

    /**
     * 清除配对信息
     */
    public int clearBondInfo() {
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
        String json = BleSharedPreferences.getInstance().getShortcut();
        if (TextUtils.isEmpty(json)) {
            // Nothing stored yet, so a fresh default object is returned and not saved.
            return new Shortcut();
        } else {
            return GsonUtil.analysisJsonToObject(json, Shortcut.class);
        }
    }

    public int setWatchDial(int dailId) {
        int code;
        if (isConnectSuccess()) {
            showMessage("设置表盘");
            // Convenience overload: wraps the id and then behaves like setWatchDial(WatchDial).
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

    public WatchDial getWatchDial() {
        showMessage("获取表盘");
        String json = BleSharedPreferences.getInstance().getWatchDial();
        if (TextUtils.isEmpty(json)) {
            return new WatchDial();
        } else {
            return GsonUtil.analysisJsonToObject(json, WatchDial.class);
        }
    }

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

    public SportModeSelectBool getSportModeSelectBool() {
        showMessage("获取运动模式");
        String json = BleSharedPreferences.getInstance().getSportMode();
        if (TextUtils.isEmpty(json)) {
            // With no stored value, the defaults from setDefault() are returned and not saved.
            return new SportModeSelectBool().setDefault();
        } else {
            return GsonUtil.analysisJsonToObject(json, SportModeSelectBool.class);
        }
    }

    public int setWeather(WeatherSetData weather) {

        int code;
        if (isConnectSuccess()) {
            showMessage("设置天气" + GsonUtil.toJson(weather));
            // Weather data is sent without being cached, so there is no getter for it.
            code = writeJsonData(weather, ProtocolEvt.JSON_SET_WEATHER_DATA);
        } else {
            showMessage("设置天气");
            code = isAvailable();
        }
        return code;
    }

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

    public boolean getWeatherOnOff() {
        return BleSharedPreferences.getInstance().getWeatherSwitch();
    }

    public int setDisturbMode(DoNotDisturb doNotDisturb) {


        int code;
        if (isConnectSuccess()) {
            showMessage("设置勿扰模式" + GsonUtil.toJson(doNotDisturb));
            // The bind id is set first so that both the database row and the sent JSON carry it.
            doNotDisturb.setDId(getBindId());
            // The database keeps the record with plain booleans, because conversion happens only
            // on the text below.
            DBHelper.getInstance().addDoNotDisturb(doNotDisturb);

            // The device expects numbers here instead of JSON booleans: true becomes 170 and false
            // becomes 85. The replacement is textual, so it hits every occurrence of those words
            // in the serialized text. The resulting string is sent instead of the object.
            String on_off = GsonUtil.toJson(doNotDisturb).replace("true", "170").replace("false", "85");
            showMessage("设置勿扰模式" + on_off);

            code = writeJsonData(on_off, ProtocolEvt.SET_CMD_DO_NOT_DISTURB);
        } else {
            showMessage("设置勿扰模式失败" + GsonUtil.toJson(doNotDisturb));
            code = isAvailable();
        }
        return code;
    }

    public DoNotDisturb getDoNotDisturb() {
        DoNotDisturb mDoNotDisturb = DBHelper.getInstance().getDoNotDisturb(getBindId());
        // Fallback for the current bind id when nothing is stored. It is not written to the
        // database.
        if (mDoNotDisturb == null) {
            mDoNotDisturb = new DoNotDisturb(getBindId(),
                    false, 23, 0, 7, 0);
        }
        return mDoNotDisturb;
    }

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
        // With no stored record for this bind id, the left hand mode is reported.
        return mHandParam != null ? mHandParam.getHand() : Constants.HAND_MODE_LEFT;
    }

    public int setUPHandGestrue(boolean on_off, int showSecond) {
        // Starts from the cached gesture, or a default one, so only on/off and show time change
        // and the other fields keep their stored values.
        UpHandGestrue upHandGestrue = getUpHandGestrue();
        upHandGestrue.setOnOff(on_off);
        upHandGestrue.setShowSecond(showSecond);

        return setUpHandGestrue(upHandGestrue);
    }

    public int setUpHandGestrue(UpHandGestrue upHandGestrue) {
        int code;
        // Null is rejected here without reaching the send path.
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
        // Both a connection and a non-null gesture are required. Otherwise nothing is cached.
        if (isConnectSuccess() && upHandGestrue != null) {
            showMessage("设置抬碗识别");
            addUpHandGestrue(GsonUtil.toJson(upHandGestrue));
            // With send false the value is only cached, and the result comes from isAvailable()
            // instead of a write.
            code = send ? writeJsonData(upHandGestrue, ProtocolEvt.SET_UP_HAND_GESTURE) : isAvailable();
        } else {
            showMessage("设置抬碗识别失败");
            code = isAvailable();
        }
        return code;
    }

    public void addUpHandGestrue(String json) {
        // Empty input is ignored, so this cannot clear the cache. Use removeUpHandGestrue() for
        // that.
        if (!TextUtils.isEmpty(json)) {
            showMessage("保存抬碗识别");
            BleSharedPreferences.getInstance().setUpHandGestrue(json);
        }
    }

    public void removeUpHandGestrue() {
        showMessage("移除抬碗识别");
        // Storing an empty string makes getUpHandGestrue() return a fresh default.
        BleSharedPreferences.getInstance().setUpHandGestrue("");
    }

    public UpHandGestrue getUpHandGestrue() {
        showMessage("获取抬碗识别");
        String json = BleSharedPreferences.getInstance().getUpHandGestrue();
        if (TextUtils.isEmpty(json)) {
            return new UpHandGestrue();
        } else {
            return GsonUtil.analysisJsonToObject(json, UpHandGestrue.class);
        }
    }

    public boolean isUpHandSaved() {
        showMessage("查看是否保存过抬碗识别");
        return DBHelper.getInstance().isUpHandSaved(getBindId());
    }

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
        // Without a stored record the horizontal screen mode is reported.
        return mDisplayMode != null ? mDisplayMode.getMode() : Constants.HORIZONTAL_SCREEN_MODE;
    }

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
        int code;
        if (isConnectSuccess()) {
            showMessage("设置防丢");
            AntilostInfos infos = new AntilostInfos();
            infos.setDId(getBindId());
            infos.setMode(model);
            // Both delays are always set to 2, whatever mode is given.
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
        AntilostInfos antilostInfos = DBHelper.getInstance().getAntilostInfos(getBindId());
        // Returns an unsaved default bound to the current id when none is stored.
        return antilostInfos == null ? new AntilostInfos(getBindId()) : antilostInfos;
    }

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

}
