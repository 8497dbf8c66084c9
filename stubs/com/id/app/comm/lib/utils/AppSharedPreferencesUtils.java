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
}
