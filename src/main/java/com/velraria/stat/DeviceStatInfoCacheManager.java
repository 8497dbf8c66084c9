/*
 * Defines a preference key for each device statistic, plus thin read and write wrappers over
 * BleSharedPreferences. All keys share one prefix, and reads fall back to 0 or "" when nothing is
 * stored.
 */
package com.velraria.stat;

import android.text.TextUtils;

import com.solmeza.multi.share.BleSharedPreferences;

class DeviceStatInfoCacheManager {

    /**
     * The prefix is joined with no separator, so the boot count is stored under
     * "hard_wareboot_count".
     */
    private final static String KEY_STAT_DEVICE_PREFIX = "hard_ware";

    static final String KEY_STAT_DEVICE_INFO_LOG_VERSION = KEY_STAT_DEVICE_PREFIX +"log_version";
    static final String KEY_STAT_DEVICE_INFO_BOOT_COUNT = KEY_STAT_DEVICE_PREFIX +"boot_count";
    static final String KEY_STAT_DEVICE_INFO_DISCONNECT_COUNT = KEY_STAT_DEVICE_PREFIX +"disconnect_count";
    static final String KEY_STAT_DEVICE_INFO_HR_ERROR_COUNT = KEY_STAT_DEVICE_PREFIX +"hr_error_count";
    static final String KEY_STAT_DEVICE_INFO_LOW_POWER_OFF_COUNT = KEY_STAT_DEVICE_PREFIX +"low_power_off_count";
    static final String KEY_STAT_DEVICE_INFO_REBOOT_COUNT = KEY_STAT_DEVICE_PREFIX +"reboot_count";
    static final String KEY_STAT_DEVICE_INFO_BIND_DATE = KEY_STAT_DEVICE_PREFIX +"bind_date";
    static final String KEY_STAT_DEVICE_INFO_BOOT_DATE = KEY_STAT_DEVICE_PREFIX +"boot_date";
    static final String KEY_STAT_DEVICE_INFO_LOW_POWER_OFF_DATE = KEY_STAT_DEVICE_PREFIX +"low_power_off_date";
    static final String KEY_STAT_DEVICE_INFO_REBOOT_DATE = KEY_STAT_DEVICE_PREFIX +"reboot_date";
    static final String KEY_STAT_DEVICE_INFO_LAST_CHARGING_DATE = KEY_STAT_DEVICE_PREFIX +"last_charging_date";
    static final String KEY_STAT_DEVICE_INFO_ACTIVITY_TIME = KEY_STAT_DEVICE_PREFIX +"activity_time";
    static final String KEY_STAT_DEVICE_INFO_BATTER_CHARGING_TIME = KEY_STAT_DEVICE_PREFIX +"batter_charging_time";
    /**
     * This constant's value is "batter_use_time", matching the batterUseTime field rather than the
     * constant's own name.
     */
    static final String KEY_STAT_DEVICE_INFO_BATTER_USER_TIME = KEY_STAT_DEVICE_PREFIX +"batter_use_time";
    static final String KEY_STAT_DEVICE_INFO_DISPLAY_TIME = KEY_STAT_DEVICE_PREFIX +"display_time";
    static final String KEY_STAT_DEVICE_INFO_HR_TIME = KEY_STAT_DEVICE_PREFIX +"hr_time";
    static final String KEY_STAT_DEVICE_INFO_MOTOR_WORK_TIME= KEY_STAT_DEVICE_PREFIX +"motor_work_time";
    static final String KEY_STAT_DEVICE_INFO_ERROR_STRING = KEY_STAT_DEVICE_PREFIX +"error_string";
    static final String KEY_STAT_DEVICE_INFO_RESET_FLAG = KEY_STAT_DEVICE_PREFIX +"reset_flag";


    /**
     * A missing key and a stored 0 both read back as 0, so callers cannot tell them apart.
     */
    static int getIntValue(String spKey){
        return  BleSharedPreferences.getInstance().getIntValue(spKey, 0);
    }

    static void saveIntValue(String spKey,int value){
        BleSharedPreferences.getInstance().saveIntValue(spKey, value);
    }


    static String getStringValue(String spKey){
        return  BleSharedPreferences.getInstance().getStringValue(spKey, "");
    }

    /**
     * Null or empty values are skipped, so a string stored earlier stays in place rather than
     * being cleared to "".
     */
    static void  saveStringValue(String spKey,String value){
        if(!TextUtils.isEmpty(value)){
            BleSharedPreferences.getInstance().saveStringValue(spKey,value);
        }
    }



}
