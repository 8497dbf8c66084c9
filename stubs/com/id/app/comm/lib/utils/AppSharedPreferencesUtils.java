// Stand-in for the maker's common library: the user's settings kept in one SharedPreferences file.
package com.id.app.comm.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.id.app.comm.lib.IdoApp;

public class AppSharedPreferencesUtils {

    private static final String FILE_NAME = "app_shared_preferences";

    private static final String LANGUAGE = "LANGUAGE";
    private static final String TIME_MODE = "TIME_MODE";
    private static final String STRIDE = "STRIDE";
    private static final String RUN_STRIDE = "RUN_STRIDE";
    private static final String USER_GENDER = "USER_GENDER";
    private static final String USER_BIRTHDAY = "USER_BIRTHDAY";
    private static final String USER_HEIGHT = "USER_HEIGHT";
    private static final String USER_HEIGHT_BRITISH = "USER_HEIGHT_BRITISH";
    private static final String USER_WEIGHT = "USER_WEIGHT";
    private static final String USER_WEIGHT_BRITISH = "USER_WEIGHT_BRITISH";
    private static final String USER_WEIGHT_ST = "USER_WEIGHT_ST";
    private static final String USER_UNIT_TYPE = "USER_UNIT_TYPE";
    private static final String TOGGLE_SWITCH_STATE = "TOGGLE_SWITCH_STATE";
    private static final String PHONE_VALUE = "PHONE_VALUE";
    private static final String LAST_MSG_BODY = "LAST_MSG_BODY";
    private static final String LAST_MSG_TIME = "LAST_MSG_TIME";
    private static final String LAST_STEP_COUNT = "LAST_STEP_COUNT";
    private static final String LAST_STEP_ITEM = "LAST_STEP_ITEM";
    private static final String LAST_STEP_DISTANCE = "LAST_STEP_DISTANCE";
    private static final String LAST_STEP_CAL = "LAST_STEP_CAL";
    private static final String LOG_SWITCH_STATE = "LOG_SWITCH_STATE";
    private static final String DEVICE_LOG_SWITCH_STATE = "DEVICE_LOG_SWITCH_STATE";
    private static final String OPEN_TIPS_MUSIC = "OPEN_TIPS_MUSIC";
    private static final String FREQUENCY_SETTING = "SAVE_FREQUENCY_SETTING";
    private static final String TARGET_SETTING_TYPE = "TARGET_SETTING_TYPE";
    private static final String TARGET_SETTING_VALUE = "TARGET_SETTING_VALUE";
    private static final String BRITISH_TARGET_SETTING_VALUE = "BRITISH_TARGET_SETTING_VALUE";
    private static final String RETURN_VALUE = "RETURN_VALUE";
    private static final String BRITISH_RETURN_VALUE = "BRITISH_RETURN_VALUE";
    private static final String RETURN_TITLE = "RETURN_TITLE";
    private static final String IS_FLASH_DATA = "IS_FLASH_DATA";
    private static final String BIND_DEVICE_ADDR_TEMP = "BIND_DEVICE_ADDR_TEMP";
    private static final String ACTION_OPEN = "ACTION_OPEN";
    private static final String ANIMATION_SWITH = "ANIMATION_SWITH";
    private static final String BIND_DEVICE_ADDR = "BIND_DEVICE_ADDR";
    private static final String DEFAULT_WEEK_START_INDEX = "DEFAULT_WEEK_START_INDEX";
    private static final String DATA_TYPE = "DATA_TYPE";
    private static final String DEVICE_HEART_RATE_SWITCH = "DEVICE_HEART_RATE_SWITCH";
    private static final String DEVICE_HEART_RATE_VALUE = "DEVICE_HEART_RATE_VALUE";
    private static final String DEVICE_NAME = "DEVICE_NAME";
    private static final String DISTURB_TIME = "DISTURB_TIME";
    private static final String FIRST_SPORT_SET = "FIRST_SPORT_SET";
    private static final String HEART_TIME = "HEART_TIME";
    private static final String IS24_HOUR = "IS24_HOUR";
    private static final String MUSIC_PLAY_PACKAGE_NAME = "MUSIC_PLAY_PACKAGE_NAME";
    private static final String MUSIC_PLAY_TYPE = "MUSIC_PLAY_TYPE";
    private static final String REAL_STEP = "REAL_STEP";
    private static final String RUN_CHANGE_TYPE = "RUN_CHANGE_TYPE";
    private static final String SEND_MUSIC_CMD = "SEND_MUSIC_CMD";
    private static final String SLEEP_TIME = "SLEEP_TIME";
    private static final String SPORT_TYPE = "SPORT_TYPE";
    private static final String START_TIMER = "START_TIMER";
    private static final String SUPPORT_ALARM_NUM = "SUPPORT_ALARM_NUM";
    private static final String TARGET_WEIGHT = "TARGET_WEIGHT";
    private static final String TARGET_WEIGHT_BRITISH = "TARGET_WEIGHT_BRITISH";
    private static final String TARGET_WEIGHT_ST = "TARGET_WEIGHT_ST";
    private static final String TIME_ZONE = "TIME_ZONE";
    private static final String WEEK_START_INDEX = "WEEK_START_INDEX";
    private static final String WRIST_TIME = "WRIST_TIME";
    private static final String FIRST_START_APP = "FIRST_START_APP";
    private static final String FIRST_SYNC = "FIRST_SYNC";
    private static final String SYNC_DATA = "SYNC_DATA";
    private static final String AGPS_CHECK_CODE = "AGPS_CHECK_CODE";
    private static final String DEVICE_ID = "DEVICE_ID";
    private static final String LAST_SYNC_TIME = "LAST_SYNC_TIME";
    private static final String MOVE_TASK_TO_BACK = "MOVE_TASK_TO_BACK";
    private static final String REST_HEART_RATE_DATA = "REST_HEART_RATE_DATA";
    private static final String STOP_SPORT_TIME = "STOP_SPORT_TIME";
    private static final String DEVICE_SYNC_END_TIME = "DEVICE_SYNC_END_TIME";

    // Gender 0 is male and 1 female; these are the values read before any is stored.
    private static final int MALE_HEIGHT = 175;
    private static final int FEMALE_HEIGHT = 165;
    private static final int MALE_WEIGHT = 65;
    private static final int FEMALE_WEIGHT = 50;
    private static final int MALE_WEIGHT_LB = 143;
    private static final int FEMALE_WEIGHT_LB = 110;
    private static final int MALE_WEIGHT_ST = 10;
    private static final int FEMALE_WEIGHT_ST = 8;

    private static final AppSharedPreferencesUtils INSTANCE = new AppSharedPreferencesUtils();

    private Context context;

    private AppSharedPreferencesUtils() {
    }

    public static AppSharedPreferencesUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    private static SharedPreferences getSp() {
        Context c = INSTANCE.context == null ? IdoApp.getAppContext() : INSTANCE.context;
        return c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static void putInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    private static void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    private static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    /**
     * 0 follows the system language.
     */
    public int getLanguage() {
        return getSp().getInt(LANGUAGE, 0);
    }

    public static void setLangeuage(int language) {
        putInt(LANGUAGE, language);
    }

    /**
     * 0 follows the system, 1 is 24-hour and 2 is 12-hour.
     */
    public int getTimemode() {
        return getSp().getInt(TIME_MODE, 0);
    }

    public void setTimemode(int timeMode) {
        putInt(TIME_MODE, timeMode);
    }

    public int getStride() {
        return getSp().getInt(STRIDE, 70);
    }

    public void setStride(int stride) {
        putInt(STRIDE, stride);
    }

    public int getRunStride() {
        return getSp().getInt(RUN_STRIDE, 90);
    }

    public void setRunStride(int stride) {
        putInt(RUN_STRIDE, stride);
    }

    public int getUserGender() {
        return getSp().getInt(USER_GENDER, 0);
    }

    /**
     * The birth year.
     */
    public int getUserBirthday() {
        return getSp().getInt(USER_BIRTHDAY, 1990);
    }

    public void setUserBirthday(int year) {
        putInt(USER_BIRTHDAY, year);
    }

    public int getUserHeight() {
        return getSp().getInt(USER_HEIGHT, getUserGender() == 1 ? FEMALE_HEIGHT : MALE_HEIGHT);
    }

    public void setUserHeight(int height) {
        putInt(USER_HEIGHT, height);
    }

    public int getUserHeightBritish() {
        return getSp().getInt(USER_HEIGHT_BRITISH, Math.round((getUserGender() == 1 ? FEMALE_HEIGHT : MALE_HEIGHT) / 2.54f));
    }

    public void setUserHeightBritish(int inch) {
        putInt(USER_HEIGHT_BRITISH, inch);
    }

    public int getUserWeight() {
        return getUserWeight(getUserGender());
    }

    public int getUserWeight(int gender) {
        return getSp().getInt(USER_WEIGHT, gender == 1 ? FEMALE_WEIGHT : MALE_WEIGHT);
    }

    public void setUserWeight(int weight) {
        putInt(USER_WEIGHT, weight);
    }

    public int getUserWeightBritish() {
        return getUserWeightBritish(getUserGender());
    }

    public int getUserWeightBritish(int gender) {
        return getSp().getInt(USER_WEIGHT_BRITISH, gender == 1 ? FEMALE_WEIGHT_LB : MALE_WEIGHT_LB);
    }

    public void setUserWeightBritish(int weight) {
        putInt(USER_WEIGHT_BRITISH, weight);
    }

    public int getUserWeightST() {
        return getUserWeightST(getUserGender());
    }

    public int getUserWeightST(int gender) {
        return getSp().getInt(USER_WEIGHT_ST, gender == 1 ? FEMALE_WEIGHT_ST : MALE_WEIGHT_ST);
    }

    public void setUserWeightST(int weight) {
        putInt(USER_WEIGHT_ST, weight);
    }

    /**
     * 1 is metric and 2 British.
     */
    public int getUserUnitType() {
        return getSp().getInt(USER_UNIT_TYPE, 1);
    }

    public void setUserUnitType(int unitType) {
        putInt(USER_UNIT_TYPE, unitType);
    }

    public boolean getToggleSwitchState() {
        return getSp().getBoolean(TOGGLE_SWITCH_STATE, false);
    }

    public void setToggleSwitchState(boolean on) {
        putBoolean(TOGGLE_SWITCH_STATE, on);
    }

    /** Seconds a call rings before the watch is told; 3 until set. */
    public int getPhoneValue() {
        return getSp().getInt(PHONE_VALUE, 3);
    }

    public void setPhoneValue(int delay) {
        putInt(PHONE_VALUE, delay);
    }

    public String getValue(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public boolean getValue(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public void setValue(String key, String value) {
        putString(key, value);
    }

    public void setValue(String key, boolean value) {
        putBoolean(key, value);
    }

    public String getLastMsgBody() {
        return getSp().getString(LAST_MSG_BODY, "");
    }

    public void setLastMsgBody(String body) {
        putString(LAST_MSG_BODY, body);
    }

    public void setLastMsgTime(long time) {
        getSp().edit().putLong(LAST_MSG_TIME, time).apply();
    }

    /**
     * True when the last message was stored less than millis ago.
     */
    public boolean getIsLowerXSeconds(long millis) {
        long last = getSp().getLong(LAST_MSG_TIME, 0L);
        return System.currentTimeMillis() - last < millis;
    }

    public int getLastStepCount() {
        return getSp().getInt(LAST_STEP_COUNT, 0);
    }

    public void setLastStepCount(int count) {
        putInt(LAST_STEP_COUNT, count);
    }

    public int getLastStepItem() {
        return getSp().getInt(LAST_STEP_ITEM, 0);
    }

    public void setLastStepItem(int item) {
        putInt(LAST_STEP_ITEM, item);
    }

    public float getLastStepDistance() {
        return getSp().getFloat(LAST_STEP_DISTANCE, 0f);
    }

    public void setLastStepDistance(float distance) {
        getSp().edit().putFloat(LAST_STEP_DISTANCE, distance).apply();
    }

    public float getLastStepCal() {
        return getSp().getFloat(LAST_STEP_CAL, 0f);
    }

    public void setLastStepCal(float cal) {
        getSp().edit().putFloat(LAST_STEP_CAL, cal).apply();
    }

    public boolean getLogSwitchState() {
        return getSp().getBoolean(LOG_SWITCH_STATE, false);
    }

    public void setLogSwitchState(boolean on) {
        putBoolean(LOG_SWITCH_STATE, on);
    }

    public void setDeviceLogSwitchState(boolean on) {
        putBoolean(DEVICE_LOG_SWITCH_STATE, on);
    }

    public boolean getOpenTipsMusic() {
        return getSp().getBoolean(OPEN_TIPS_MUSIC, true);
    }

    public void setOpenTipsMusic(boolean open) {
        putBoolean(OPEN_TIPS_MUSIC, open);
    }

    /**
     * The voice-tip frequency of a run, as JSON; empty when none is set. The frequency screen
     * keeps it in SharePreferenceUtils under SAVE_FREQUENCY_SETTING.
     */
    public String getFrequencySetting() {
        return SharePreferenceUtils.getString(context, FREQUENCY_SETTING, "");
    }

    /**
     * -1 when no run target is set.
     */
    public int getTargetSettingType() {
        return getSp().getInt(TARGET_SETTING_TYPE, -1);
    }

    public void setTargetSettingType(int type) {
        putInt(TARGET_SETTING_TYPE, type);
    }

    public String getTargetSettingValue() {
        return getSp().getString(TARGET_SETTING_VALUE, "");
    }

    public void setTargetSettingValue(String value) {
        putString(TARGET_SETTING_VALUE, value);
    }

    public String getBritishTargetSettingValue() {
        return getSp().getString(BRITISH_TARGET_SETTING_VALUE, "");
    }

    public void setBritishTargetSettingValue(String value) {
        putString(BRITISH_TARGET_SETTING_VALUE, value);
    }

    public String getReturnValue() {
        return getSp().getString(RETURN_VALUE, "");
    }

    public void setReturnValue(String value) {
        putString(RETURN_VALUE, value);
    }

    public String getBritishReturnValue() {
        return getSp().getString(BRITISH_RETURN_VALUE, "");
    }

    public void setBritishReturnValue(String value) {
        putString(BRITISH_RETURN_VALUE, value);
    }

    public int getReturnTitle() {
        return getSp().getInt(RETURN_TITLE, 0);
    }

    public void setReturnTitle(int title) {
        putInt(RETURN_TITLE, title);
    }

    public void setIsFlashData(boolean flash) {
        putBoolean(IS_FLASH_DATA, flash);
    }

    /**
     * The address of the watch being bound, kept while its setup screens run.
     */
    public void setBindDeviceAddrTemp(String addr) {
        putString(BIND_DEVICE_ADDR_TEMP, addr);
    }

    // ---- settings of the other app (com.galvolor.second) ----

    public boolean getActionOpen() {
        return getSp().getBoolean(ACTION_OPEN, false);
    }

    public void setActionOpen(boolean value) {
        getSp().edit().putBoolean(ACTION_OPEN, value).apply();
    }

    public boolean getAnimationSwith() {
        return getSp().getBoolean(ANIMATION_SWITH, true);
    }

    public void setAnimationSwith(boolean value) {
        getSp().edit().putBoolean(ANIMATION_SWITH, value).apply();
    }

    public String getBindDeviceAddr() {
        return getSp().getString(BIND_DEVICE_ADDR, "");
    }

    public void setBindDeviceAddr(String value) {
        getSp().edit().putString(BIND_DEVICE_ADDR, value).apply();
    }

    public int getDataType() {
        return getSp().getInt(DATA_TYPE, 0);
    }

    public void setDataType(int value) {
        getSp().edit().putInt(DATA_TYPE, value).apply();
    }

    public boolean getDeviceHeartRateSwitch() {
        return getSp().getBoolean(DEVICE_HEART_RATE_SWITCH, false);
    }

    public void setDeviceHeartRateSwitch(boolean value) {
        getSp().edit().putBoolean(DEVICE_HEART_RATE_SWITCH, value).apply();
    }

    public int getDeviceHeartRateValue() {
        return getSp().getInt(DEVICE_HEART_RATE_VALUE, 0);
    }

    public void setDeviceHeartRateValue(int value) {
        getSp().edit().putInt(DEVICE_HEART_RATE_VALUE, value).apply();
    }

    public String getDeviceName() {
        return getSp().getString(DEVICE_NAME, "");
    }

    public void setDeviceName(String value) {
        getSp().edit().putString(DEVICE_NAME, value).apply();
    }

    public String getDisturbTime() {
        return getSp().getString(DISTURB_TIME, "");
    }

    public void setDisturbTime(String value) {
        getSp().edit().putString(DISTURB_TIME, value).apply();
    }

    public boolean getFirstSportSet() {
        return getSp().getBoolean(FIRST_SPORT_SET, true);
    }

    public void setFirstSportSet(boolean value) {
        getSp().edit().putBoolean(FIRST_SPORT_SET, value).apply();
    }

    public String getHearttTime() {
        return getSp().getString(HEART_TIME, "");
    }

    public void setHeartTime(String value) {
        getSp().edit().putString(HEART_TIME, value).apply();
    }

    public boolean getIs24Hour() {
        return getSp().getBoolean(IS24_HOUR, true);
    }

    public void setIs24Hour(boolean value) {
        getSp().edit().putBoolean(IS24_HOUR, value).apply();
    }

    public String getMusicPlayPackageName() {
        return getSp().getString(MUSIC_PLAY_PACKAGE_NAME, "");
    }

    public void setMusicPlayPackageName(String value) {
        getSp().edit().putString(MUSIC_PLAY_PACKAGE_NAME, value).apply();
    }

    public String getMusicPlayType() {
        return getSp().getString(MUSIC_PLAY_TYPE, "");
    }

    public void setMusicPlayType(String value) {
        getSp().edit().putString(MUSIC_PLAY_TYPE, value).apply();
    }

    public int getRealStep() {
        return getSp().getInt(REAL_STEP, 0);
    }

    public void setRealStep(int value) {
        getSp().edit().putInt(REAL_STEP, value).apply();
    }

    public int getRunChangeType() {
        return getSp().getInt(RUN_CHANGE_TYPE, 0);
    }

    public void setRunChangeType(int value) {
        getSp().edit().putInt(RUN_CHANGE_TYPE, value).apply();
    }

    public boolean getSendMusicCmd() {
        return getSp().getBoolean(SEND_MUSIC_CMD, false);
    }

    public void setSendMusicCmd(boolean value) {
        getSp().edit().putBoolean(SEND_MUSIC_CMD, value).apply();
    }

    public String getSleeptTime() {
        return getSp().getString(SLEEP_TIME, "");
    }

    public void setSleepTime(String value) {
        getSp().edit().putString(SLEEP_TIME, value).apply();
    }

    public int getSportType() {
        return getSp().getInt(SPORT_TYPE, 0);
    }

    public void setSportType(int value) {
        getSp().edit().putInt(SPORT_TYPE, value).apply();
    }

    public boolean getStartTimer() {
        return getSp().getBoolean(START_TIMER, false);
    }

    public void setStartTimer(boolean value) {
        getSp().edit().putBoolean(START_TIMER, value).apply();
    }

    public int getSupportAlarmNum() {
        return getSp().getInt(SUPPORT_ALARM_NUM, 10);
    }

    public void setSupportAlarmNum(int value) {
        getSp().edit().putInt(SUPPORT_ALARM_NUM, value).apply();
    }

    public float getTargetWeight() {
        return getSp().getFloat(TARGET_WEIGHT, 60f);
    }

    public void setTargetWeight(float value) {
        getSp().edit().putFloat(TARGET_WEIGHT, value).apply();
    }

    public float getTargetWeightBritish() {
        return getSp().getFloat(TARGET_WEIGHT_BRITISH, 132f);
    }

    public void setTargetWeightBritish(float value) {
        getSp().edit().putFloat(TARGET_WEIGHT_BRITISH, value).apply();
    }

    public float getTargetWeightSt() {
        return getSp().getFloat(TARGET_WEIGHT_ST, 9f);
    }

    public void setTargetWeightSt(float value) {
        getSp().edit().putFloat(TARGET_WEIGHT_ST, value).apply();
    }

    public String getTimeZone() {
        return getSp().getString(TIME_ZONE, "");
    }

    public void setTimeZone(String value) {
        getSp().edit().putString(TIME_ZONE, value).apply();
    }

    public int getWeekStartIndex() {
        return getSp().getInt(WEEK_START_INDEX, 0);
    }

    public void setWeekStartIndex(int value) {
        getSp().edit().putInt(WEEK_START_INDEX, value).apply();
    }

    /** The week start that was in force before the last change on the week-start screen of the other app. */
    public int getDefaultWeekStartIndex() {
        return getSp().getInt(DEFAULT_WEEK_START_INDEX, 0);
    }

    public void setDefaultWeekStartIndex(int value) {
        getSp().edit().putInt(DEFAULT_WEEK_START_INDEX, value).apply();
    }

    public String getWristTime() {
        return getSp().getString(WRIST_TIME, "");
    }

    public void setWristTime(String value) {
        getSp().edit().putString(WRIST_TIME, value).apply();
    }

    public boolean isFirstStartApp() {
        return getSp().getBoolean(FIRST_START_APP, true);
    }

    public void setFirstStartApp(boolean value) {
        getSp().edit().putBoolean(FIRST_START_APP, value).apply();
    }

    public boolean isFirstSync() {
        return getSp().getBoolean(FIRST_SYNC, true);
    }

    public void setFirstSync(boolean value) {
        getSp().edit().putBoolean(FIRST_SYNC, value).apply();
    }

    public boolean isSyncData() {
        return getSp().getBoolean(SYNC_DATA, false);
    }

    public void setSyncData(boolean value) {
        getSp().edit().putBoolean(SYNC_DATA, value).apply();
    }

    public void setAgpsCheckCode(String value) {
        getSp().edit().putString(AGPS_CHECK_CODE, value).apply();
    }

    public void setDeviceId(int value) {
        getSp().edit().putInt(DEVICE_ID, value).apply();
    }

    public void setLastSyncTime(long value) {
        getSp().edit().putLong(LAST_SYNC_TIME, value).apply();
    }

    public void setMoveTaskToBack(boolean value) {
        getSp().edit().putBoolean(MOVE_TASK_TO_BACK, value).apply();
    }

    public String getRestHeartRateData() {
        return getSp().getString(REST_HEART_RATE_DATA, "");
    }

    public void setRestHeartRateData(String value) {
        getSp().edit().putString(REST_HEART_RATE_DATA, value).apply();
    }

    public void setStopSportTime(long value) {
        getSp().edit().putLong(STOP_SPORT_TIME, value).apply();
    }

    public void setFrequencySetting(String value) {
        getSp().edit().putString(FREQUENCY_SETTING, value).apply();
    }

    public void setUserGender(int gender) {
        putInt(USER_GENDER, gender);
    }

    /** When the band's last sync ended. */
    public void setDeviceSyncEndTime(java.util.Calendar time) {
        getSp().edit().putLong(DEVICE_SYNC_END_TIME, time.getTimeInMillis()).apply();
    }

    public boolean getDeviceLogSwitchState() {
        return getSp().getBoolean(DEVICE_LOG_SWITCH_STATE, false);
    }

    public String getBindDeviceAddrTemp() {
        return getSp().getString(BIND_DEVICE_ADDR_TEMP, "");
    }

    public void remove(String key) {
        getSp().edit().remove(key).apply();
    }
}
