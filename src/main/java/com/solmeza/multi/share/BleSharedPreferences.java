/*
 * Gives the app one lazily created accessor for the solmeza_multi_app preferences file. Its typed
 * getters and setters each pass a fixed key and a default to the parent's getValue and setValue.
 * Object settings are stored as Gson JSON and read back through getTargetValue, which yields null
 * when nothing is saved; these include the last connected device, GPS config, menstruation data,
 * goals and sport mode order. init hands the parent a context and the file name. clearData and
 * onkeyReset write defaults back over two different sets of keys.
 */
package com.solmeza.multi.share;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solmeza.multi.entity.BleDevice;
import com.solmeza.multi.entity.CalorieAndDistanceGoal;
import com.solmeza.multi.entity.ConfigGPS;
import com.solmeza.multi.entity.Menstrual;
import com.solmeza.multi.entity.MenstrualRemind;
import com.solmeza.multi.entity.SportModeSort;
import com.solmeza.multi.util.GsonUtil;

/**
 * Single shared wrapper over the "solmeza_multi_app" preferences file. The stored key strings
 * below are what existing installs hold, so changing one makes earlier saved values unreadable.
 */
public class BleSharedPreferences extends CommonPreferences {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static BleSharedPreferences instance;
    /**
     * The accessors pass string literals equal to these constants, not the constants themselves.
     * Changing a constant's value alone therefore leaves the stored key unchanged.
     */
    private static final String ISBIND = "isbind";
    private static final String BIND_CODE = "BIND_CODE";
    /**
     * A value of 0 means no language was chosen; UnitPresenter.getLanguage then maps the phone
     * locale instead.
     */
    public static final String LANGUAGE_KEY = "LANGUAGE_KEY";
    /**
     * A value of 0 means UnitPresenter.setUnit follows the phone's 12/24-hour setting.
     */
    public static final String TIME_FORMAT_KEY = "TIME_FORMAT_KEY";
    /**
     * File name passed to the parent in init.
     */
    private static final String SP_NAME = "solmeza_multi_app";
    private static final String DEVICE_NAME = "device.name";
    private static final String UUID = "device_uuid";
    private static final String FUNTION_INFOS = "FUNTION_INFOS";
    public static final String SPORT_MODE = "SPORT_MODE";
    private static final String BIND_CMD_REMOVE_HANDLE = "BIND_CMD_REMOVE_HANDLE";
    private static final String SOS = "sos";
    private static final String IS_REBOOT_CMD = "IS_REBOOT_CMD";
    private static final String IS_CAN_CONNECT = "iscan.connect";
    /**
     * Existing first-run values are found only under this exact string, isfirsr.
     */
    private static final String ISFIRST = "isfirsr";
    private static final String BIND_DEVICE_ADDR = "bind_device_addr";
    private static final String WEATHER_SWITCH = "WEATHER_SWITCH";
    private static final String WEEK_START_DAY = "WEEK_START_DAY";
    private static final String Shortcut = "Shortcut";
    /**
     * Unlike the other keys, this is an instance field; setWatchDial and getWatchDial use it as
     * their key.
     */
    private String WatchDial = "WatchDial";
    /**
     * The key written to storage is STEP_OFFSET_INDEX, which differs from the constant's name.
     */
    private static final String SPORT_OFFSET_INDEX = "STEP_OFFSET_INDEX";
    private static final String HEART_RATE_OFFSET_INDEX = "HEART_RATE_OFFSET_INDEX";
    private static final String BLOOD_PRESSED_OFFSET_INDEX = "BLOOD_PRESSED_OFFSET_INDEX";
    private static final String SAVE_TIME = "SAVE_TIME";
    private static final String BIND_AUTH_CODE = "BIND_AUTH_CODE";
    private static final String CLEAN_DATA = "CLEAN_DATA";
    private static final String SET_MAX_HEART_RATE_EARLY_WARNING = "SET_MAX_HEART_RATE_EARLY_WARNING";
    private static final String SET_BIND_CMD_REQUEST_RESULT = "SET_BIND_CMD_REQUEST_RESULT";
    private static final String SET_MUSIC_CONTROL_STATUS = "SET_MUSIC_CONTROL_STATUS";
    private static final String ONE_KEY_START_SYNC_ACTIVITY_DATA = "ONE_KEY_START_SYNC_ACTIVITY_DATA";
    private static final String NEW_UP_HAND_GESTRUE = "NEW_UP_HAND_GESTRUE";
    private static final String HEART_RATE_MODE = "HEART_RATE_MODE";
    private static final String SET_USER_INFO_AND_GOAL = "SET_USER_INFO_AND_GOAL";
    private static final String RESET_UP_HAND_GESTRUE = "RESET_UP_HAND_GESTRUE";
    private static final String SET_SCREEN_BRIGHTNESS = "SET_SCREEN_BRIGHTNESS";
    /**
     * Holds a Gson-serialised BleDevice.
     */
    private static final String KEY_LAST_CONNECTED_DEVICE_INFO = "lastConnectedDeviceInfo";
    private static final String KEY_COLLECT_REBOOT_LOG = "isNeedCollectRebootLog";
    private static final String LAST_STAT_DEVICE_INFO_TIME = "last_stat_device_info_time";
    private static final String STAT_DEVICE_INFO_SOURCE = "stat_device_info_source";
    private static final String SUMMER_TIME = "SUMMER_TIME";
    /**
     * Holds ConfigGPS JSON; getGpsConfigPara copies four of its fields out.
     */
    private static final String SET_CONFIG_GPS_PARA = "SET_CONFIG_GPS_PARA";
    private static final String KEY_MENSTRUATION = "MENSTRUATION";
    private static final String KEY_MENSTRUATION_REMIND = "MENSTRUATION_REMIND";
    private static final String KEY_CALORIE_DISTANCE_GOAL = "CALORIE_DISTANCE_GOAL";
    private static final String KEY_SPORT_MODE_SORT = "SPORT_MODE_SORT";

    private BleSharedPreferences() {
    }

    /**
     * Builds the single instance on first use. Supplying the context is a separate init call.
     */
    public static final BleSharedPreferences getInstance() {
        if(instance == null) {
            instance = new BleSharedPreferences();
        }

        return instance;
    }

    /**
     * Passes the context and the solmeza_multi_app file name to the parent.
     */
    public void init(Context context) {
        super.init(context, "solmeza_multi_app");
    }

    /**
     * A narrow reset of binding state: not bound, no address, first run true, SOS off. Every other
     * key keeps its value.
     */
    public void clearData() {
        this.setIsBind(false);
        this.setBindDeviceAddr("");
        this.setIsFirst(true);
        this.setSos(false);
    }

    /**
     * Writes each listed key back to the same default its getter returns when the key is absent,
     * so later reads behave as if it had never been set. Keys not listed keep their values. These
     * include the blood-pressure offset, screen brightness, summer time, the raise-hand reset
     * flag, the reboot-log flag, the last connected device, GPS config, and the menstruation and
     * goal data.
     */
    public void onkeyReset() {
        this.setBindDeviceAddr("");
        // Language 0 and time format 0 hand those choices back to the phone's locale and clock
        // settings, as read by UnitPresenter.
        this.setLanguage(0);
        this.setTimeFormat(0);
        this.setBindCode(false);
        this.setDeviceName("");
        this.setUUid("");
        this.setFunctionInfos("");
        this.setSportMode("");
        this.setIsBindRemoveHande(true);
        this.setIsBind(false);
        this.setWeatherSwitch(true);
        this.setSos(false);
        this.setIsRebootCmd(false);
        this.setIsCanConnect(false);
        this.setIsFirst(true);
        this.setWeekStart(1);
        this.setShortcut("");
        this.setWatchDial("");
        this.setSportOffsetIndex(0);
        this.setHeartRateOffsetIndex(0);
        this.setSaveTime(0);
        this.setBindAuthCode("");
        this.setCleanData(false);
        this.setMaxHeartRateEarlyWarning("");
        this.setBindCmdRequestResult(false);
        this.setMusicControlStatus(false);
        this.setOneKeyStartSyncActivityData(false);
        this.setUpHandGestrue("");
        this.setHeartRateMode("");
        this.setUserInfoAndGoal(false);
    }

    /**
     * Returns an empty string when no device address has been saved; both reset methods write that
     * empty value.
     */
    public void setBindDeviceAddr(String addr) {
        this.setValue("bind_device_addr", addr);
    }

    public String getBindDeviceAddr() {
        return this.getValue("bind_device_addr", "");
    }

    /**
     * The int stored here is the language code from UnitPresenter.getLanguage's table, where 0
     * means none chosen.
     */
    public void setLanguage(int addr) {
        this.setValue("LANGUAGE_KEY", addr);
    }

    public int getLanguage() {
        return this.getValue("LANGUAGE_KEY", 0);
    }

    public void setTimeFormat(int addr) {
        this.setValue("TIME_FORMAT_KEY", addr);
    }

    /**
     * Returns 0 when never set, which UnitPresenter reads as following the phone.
     */
    public int getTimeFormat() {
        return this.getValue("TIME_FORMAT_KEY", 0);
    }

    public void setBindCode(boolean addr) {
        this.setValue("BIND_CODE", addr);
    }

    public boolean getBindCode() {
        return this.getValue("BIND_CODE", false);
    }

    public void setDeviceName(String name) {
        this.setValue("device.name", name);
    }

    public String getDeviceName() {
        return this.getValue("device.name", "");
    }

    public void setUUid(String addr) {
        this.setValue("device_uuid", addr);
    }

    public String getUUid() {
        return this.getValue("device_uuid", "");
    }

    /**
     * Stores the function infos as an opaque string; an empty string after onkeyReset.
     */
    public void setFunctionInfos(String addr) {
        this.setValue("FUNTION_INFOS", addr);
    }

    public String getFunctionInfos() {
        return this.getValue("FUNTION_INFOS", "");
    }

    public void setSportMode(String mode) {
        this.setValue("SPORT_MODE", mode);
    }

    public String getSportMode() {
        return this.getValue("SPORT_MODE", "");
    }

    public void setIsBindRemoveHande(boolean bindHandle) {
        this.setValue("BIND_CMD_REMOVE_HANDLE", bindHandle);
    }

    /**
     * Defaults to true when unset, unlike most flags here, which default to false.
     */
    public boolean getIsBindRemoveHande() {
        return this.getValue("BIND_CMD_REMOVE_HANDLE", true);
    }

    public void setIsBind(boolean isBind) {
        this.setValue("isbind", isBind);
    }

    public boolean getIsBind() {
        return this.getValue("isbind", false);
    }

    public void setWeatherSwitch(boolean wSwitch) {
        this.setValue("WEATHER_SWITCH", wSwitch);
    }

    /**
     * Defaults to true when absent, and onkeyReset writes true as well.
     */
    public boolean getWeatherSwitch() {
        return this.getValue("WEATHER_SWITCH", true);
    }

    public void setSos(boolean onOff) {
        this.setValue("sos", onOff);
    }

    public boolean getSos() {
        return this.getValue("sos", false);
    }

    public void setIsRebootCmd(boolean isRebootCmd) {
        this.setValue("IS_REBOOT_CMD", isRebootCmd);
    }

    public boolean getIsRebootCmd() {
        return this.getValue("IS_REBOOT_CMD", false);
    }

    public void setIsCanConnect(boolean canConnect) {
        this.setValue("iscan.connect", canConnect);
    }

    public boolean getIsCanConnect() {
        return this.getValue("iscan.connect", false);
    }

    public void setIsFirst(boolean isFirst) {
        this.setValue("isfirsr", isFirst);
    }

    /**
     * Returns true when absent, so a store that has never been written reads as first run.
     */
    public boolean getIsFirst() {
        return this.getValue("isfirsr", true);
    }

    public void setWeekStart(int day) {
        this.setValue("WEEK_START_DAY", day);
    }

    /**
     * Returns 1 when absent; onkeyReset writes the same 1.
     */
    public int getWeekStart() {
        return this.getValue("WEEK_START_DAY", 1);
    }

    public void setShortcut(String json) {
        this.setValue("Shortcut", json);
    }

    public String getShortcut() {
        return this.getValue("Shortcut", "");
    }

    /**
     * The key is the instance field WatchDial, whose value is "WatchDial".
     */
    public void setWatchDial(String json) {
        this.setValue(this.WatchDial, json);
    }

    public String getWatchDial() {
        return this.getValue(this.WatchDial, "");
    }

    /**
     * Reads the value stored under STEP_OFFSET_INDEX.
     */
    public int getSportOffsetIndex() {
        return this.getValue("STEP_OFFSET_INDEX", 0);
    }

    public void setSportOffsetIndex(int index) {
        this.setValue("STEP_OFFSET_INDEX", index);
    }

    public int getHeartRateOffsetIndex() {
        return this.getValue("HEART_RATE_OFFSET_INDEX", 0);
    }

    public void setHeartRateOffsetIndex(int index) {
        this.setValue("HEART_RATE_OFFSET_INDEX", index);
    }

    /**
     * Not reset by onkeyReset or clearData.
     */
    public int getBloodPressedOffsetIndex() {
        return this.getValue("BLOOD_PRESSED_OFFSET_INDEX", 0);
    }

    public void setBloodPressedOffsetIndex(int index) {
        this.setValue("BLOOD_PRESSED_OFFSET_INDEX", index);
    }

    public int getSaveTime() {
        return this.getValue("SAVE_TIME", 0);
    }

    public void setSaveTime(int time) {
        this.setValue("SAVE_TIME", time);
    }

    public String getBindAuthCode() {
        return this.getValue("BIND_AUTH_CODE", "");
    }

    public void setBindAuthCode(String json) {
        this.setValue("BIND_AUTH_CODE", json);
    }

    public boolean isCleanData() {
        return this.getValue("CLEAN_DATA", false);
    }

    public void setCleanData(boolean isClean) {
        this.setValue("CLEAN_DATA", isClean);
    }

    public void setMaxHeartRateEarlyWarning(String json) {
        this.setValue("SET_MAX_HEART_RATE_EARLY_WARNING", json);
    }

    public String getMaxHeartRateEarlyWarning() {
        return this.getValue("SET_MAX_HEART_RATE_EARLY_WARNING", "");
    }

    public boolean getBindCmdRequestResult() {
        return this.getValue("SET_BIND_CMD_REQUEST_RESULT", false);
    }

    public void setBindCmdRequestResult(boolean b) {
        this.setValue("SET_BIND_CMD_REQUEST_RESULT", b);
    }

    public void setMusicControlStatus(boolean b) {
        this.setValue("SET_MUSIC_CONTROL_STATUS", b);
    }

    public boolean getMusicControlStatus() {
        return this.getValue("SET_MUSIC_CONTROL_STATUS", false);
    }

    public void setOneKeyStartSyncActivityData(boolean b) {
        this.setValue("ONE_KEY_START_SYNC_ACTIVITY_DATA", b);
    }

    public boolean getOneKeyStartSyncActivityData() {
        return this.getValue("ONE_KEY_START_SYNC_ACTIVITY_DATA", false);
    }

    /**
     * This key is separate from the UpHandGestrue_KEY value that UpHandGesturePresenter writes
     * through SPUtils. Writing one does not update the other.
     */
    public void setUpHandGestrue(String json) {
        this.setValue("NEW_UP_HAND_GESTRUE", json);
    }

    public String getUpHandGestrue() {
        return this.getValue("NEW_UP_HAND_GESTRUE", "");
    }

    public String getHeartRateMode() {
        return this.getValue("HEART_RATE_MODE", "");
    }

    public void setHeartRateMode(String json) {
        this.setValue("HEART_RATE_MODE", json);
    }

    public void setUserInfoAndGoal(boolean b) {
        this.setValue("SET_USER_INFO_AND_GOAL", b);
    }

    public boolean getUserInfoAndGoal() {
        return this.getValue("SET_USER_INFO_AND_GOAL", false);
    }

    /**
     * Not reset by onkeyReset, so it outlives a full reset.
     */
    public void setResetUpHandGestrue(boolean b) {
        this.setValue("RESET_UP_HAND_GESTRUE", b);
    }

    public boolean getResetUpHandGestrue() {
        return this.getValue("RESET_UP_HAND_GESTRUE", false);
    }

    /**
     * Defaults to 60 when no level has been saved.
     */
    public int getScreenBrightness() {
        return this.getValue("SET_SCREEN_BRIGHTNESS", 60);
    }

    public void setScreenBrightness(int level) {
        this.setValue("SET_SCREEN_BRIGHTNESS", level);
    }

    public boolean getSummerTime() {
        return this.getValue("SUMMER_TIME", false);
    }

    public void setSummerTime(boolean b) {
        this.setValue("SUMMER_TIME", b);
    }

    /**
     * Serialises with a new Gson instance. getLastConnectedDeviceInfo parses the same JSON and
     * returns null if none is saved.
     */
    public void saveLastConnectedDeviceInfo(BleDevice bleDevice) {
        String jsonData = (new Gson()).toJson(bleDevice);
        this.setValue("lastConnectedDeviceInfo", jsonData);
    }

    /**
     * Returns null when nothing is stored; Gson throws if the stored text is not valid JSON.
     */
    public BleDevice getLastConnectedDeviceInfo() {
        return (BleDevice)this.getTargetValue("lastConnectedDeviceInfo", BleDevice.class);
    }

    public void setIsNeedCollectRebootLog(boolean isNeed) {
        this.setValue("isNeedCollectRebootLog", isNeed);
    }

    public boolean isNeedCollectRebootLog() {
        return this.getValue("isNeedCollectRebootLog", false);
    }

    public void setGpsConfigPara(ConfigGPS configPara) {
        String jsonData = (new Gson()).toJson(configPara);
        this.setValue("SET_CONFIG_GPS_PARA", jsonData);
    }

    /**
     * Stored as a long, so it must be read with a long default, as getLastStatDeviceInfoTime does.
     */
    public void saveLastStatDeviceInfoTime(long timeMs) {
        this.setValue("last_stat_device_info_time", timeMs);
    }

    /**
     * Returns 0L when never saved, so 0 means no timestamp has been recorded.
     */
    public long getLastStatDeviceInfoTime() {
        return this.getValue("last_stat_device_info_time", 0L);
    }

    public String getDeviceStatInfoSource() {
        return this.getValue("stat_device_info_source", "");
    }

    /**
     * Stores the caller's JSON string as given, with no parsing.
     */
    public void saveDeviceStatInfoSource(String jsonSource) {
        this.setValue("stat_device_info_source", jsonSource);
    }

    public void saveMenstruation(Menstrual menstrual) {
        this.setValue("MENSTRUATION", GsonUtil.toJson(menstrual));
    }

    /**
     * Returns null until saveMenstruation has been called.
     */
    public Menstrual getMenstruation() {
        return (Menstrual)this.getTargetValue("MENSTRUATION", Menstrual.class);
    }

    public void saveMenstruationRemind(MenstrualRemind menstrualRemind) {
        this.setValue("MENSTRUATION_REMIND", GsonUtil.toJson(menstrualRemind));
    }

    /**
     * Returns null until saveMenstruationRemind has been called.
     */
    public MenstrualRemind getMenstrualRemind() {
        return (MenstrualRemind)this.getTargetValue("MENSTRUATION_REMIND", MenstrualRemind.class);
    }

    public void saveCalorieAndDistanceGoal(CalorieAndDistanceGoal calorieAndDistanceGoal) {
        this.setValue("CALORIE_DISTANCE_GOAL", GsonUtil.toJson(calorieAndDistanceGoal));
    }

    /**
     * Returns null until saveCalorieAndDistanceGoal has been called.
     */
    public CalorieAndDistanceGoal getCalorieAndDistanceGoal() {
        return (CalorieAndDistanceGoal)this.getTargetValue("CALORIE_DISTANCE_GOAL", CalorieAndDistanceGoal.class);
    }

    public void saveSportModeSort(SportModeSort sportModeSort) {
        this.setValue("SPORT_MODE_SORT", GsonUtil.toJson(sportModeSort));
    }

    /**
     * Returns null until saveSportModeSort has been called.
     */
    public SportModeSort getSportModeSort() {
        return (SportModeSort)this.getTargetValue("SPORT_MODE_SORT", SportModeSort.class);
    }

    /**
     * Returns null when nothing is stored. Otherwise it returns a new ConfigGPS with gnsValue,
     * cycleMS, operationMode and startMode copied from the parsed value; only those four fields
     * carry over.
     */
    public ConfigGPS getGpsConfigPara() {
        ConfigGPS configGPS = null;
        ConfigGPS oldPara = (ConfigGPS)this.getTargetValue("SET_CONFIG_GPS_PARA", ConfigGPS.class);
        if(oldPara != null) {
            configGPS = new ConfigGPS();
            configGPS.gnsValue = oldPara.gnsValue;
            configGPS.cycleMS = oldPara.cycleMS;
            configGPS.operationMode = oldPara.operationMode;
            configGPS.startMode = oldPara.startMode;
        }

        return configGPS;
    }

    /**
     * An empty or missing value gives null rather than an empty object. Otherwise Gson parses the
     * text into tClass and throws JsonSyntaxException on malformed JSON.
     */
    private <T> T getTargetValue(String key, Class<T> tClass) {
        String jsonData = this.getValue(key, "");
        return !TextUtils.isEmpty(jsonData)?(new Gson()).fromJson(jsonData, tClass):null;
    }

    /**
     * A pass-through for callers that choose their own key. The key is not checked, so a caller
     * key equal to one above reads and writes that same value.
     */
    public int getIntValue(String key, int defValue) {
        return this.getValue(key, defValue);
    }

    public void saveIntValue(String key, int value) {
        this.setValue(key, value);
    }

    /**
     * A pass-through for strings, keyed and defaulted by the caller, with the same shared-key
     * behaviour as getIntValue.
     */
    public String getStringValue(String key, String defValue) {
        return this.getValue(key, defValue);
    }

    public void saveStringValue(String key, String value) {
        this.setValue(key, value);
    }
}
