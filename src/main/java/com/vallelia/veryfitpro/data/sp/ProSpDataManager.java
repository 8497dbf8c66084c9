/*
 * Stores app settings and user profile data as key-value pairs through SPUtils, passing a fallback
 * value on every read. ProUserInfo is held as JSON via GsonUtil, while numbers and flags are
 * stored directly and the last upload time as a dash-joined string. getCurrentUserBean builds a
 * UserBean from a separate "USER_INFO_KEY" JSON entry and fills zero fields with defaults. When
 * that entry is empty it falls back to createDefaultUserBean, which copies the ProUserInfo written
 * by saveUserInfo if one exists.
 */
package com.vallelia.veryfitpro.data.sp;

import android.text.TextUtils;

import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.data.sp.bean.ProUserInfo;
import com.vallelia.veryfitpro.util.FunctionHelper;

public class ProSpDataManager {

    private static final String KEY_USER_INFO = "user_info";
    private static String TIME_MODE = "TIME_MODE";
    private static String DEVICE_HEART_RATE_VALUE = "DEVICE_HEART_RATE_VALUE";//设备心率超过报警值
    private static final String BRIGHTNESS_LEVEL_KEY = "BRIGHTNESS_LEVEL_KEY";
    private static final String IS_AUTO_LOGIN = "IS_AUTO_LOGIN";
    private static final String OLD_LOCAL_DATA_HAS_MIGRATED = "OLD_LOCAL_DATA_HAS_MIGRATED";
    private static final String LAST_HEALTH_DATA_UPLOAD_TIME = "LAST_HEALTH_DATA_UPLOAD_TIME"; //格式year-month-day-hour-minute-second
    private static final String HEALTH_DATA_FILE_MD5 = "HEALTH_DATA_FILE_MD5";

    public static void saveUserInfo(ProUserInfo userInfo) {
        String userStr = GsonUtil.toJson(userInfo);
        SPUtils.put(KEY_USER_INFO, userStr);
    }

    /**
     * Returns null when nothing, or an empty string, has been saved under KEY_USER_INFO; otherwise
     * the stored JSON is parsed back into ProUserInfo.
     */
    public static ProUserInfo getUserInfo() {
        String userStr = (String) SPUtils.get(KEY_USER_INFO, "");
        if (TextUtils.isEmpty(userStr)) {
            return null;
        }
        return GsonUtil.fromJson(userStr, ProUserInfo.class);
    }


    public static void setTimemode(int mode) {
        SPUtils.put(TIME_MODE, mode);
    }

    public static int getTimemode() {
        // Falls back to mode 0 when no time mode has been saved.
        return (int) SPUtils.get(TIME_MODE, 0);
    }

    public static void setDeviceHeartRateValue(int heartRateValue) {
        SPUtils.put(DEVICE_HEART_RATE_VALUE, heartRateValue);
    }

    public static int getDeviceHeartRateValue() {
        // Falls back to 180 when no threshold has been saved.
        return (int) SPUtils.get(DEVICE_HEART_RATE_VALUE, 180);
    }

    public static void setDeciveBrightnessLevle(int level) {
        SPUtils.put(BRIGHTNESS_LEVEL_KEY, level);
    }

    public static int getDeciveBrightnessLevle() {
        // Returns -1 when no brightness level has been saved.
        return (int) SPUtils.get(BRIGHTNESS_LEVEL_KEY, -1);
    }

    public static void setIsAutoLogin(boolean isAutoLogin) {
        SPUtils.put(IS_AUTO_LOGIN, isAutoLogin);
    }

    /**
     * 是否需要自动登录
     */
    public static boolean getIsAutoLogin() {
        return (boolean) SPUtils.get(IS_AUTO_LOGIN, false);
    }

    public static void setOldLocalDataHasMigrated(boolean migrated) {
        SPUtils.put(OLD_LOCAL_DATA_HAS_MIGRATED, migrated);
    }

    public static boolean isOldLocalDataHasMigrated() {
        return (boolean) SPUtils.get(OLD_LOCAL_DATA_HAS_MIGRATED, false);
    }

    /**
     * Reads indexes 0 to 5 as year, month, day, hour, minute and second, so an array shorter than
     * six throws ArrayIndexOutOfBoundsException. Values are joined without padding, for example
     * {1, 2, 3, 4, 5, 6} is stored as "1-2-3-4-5-6".
     */
    public static void setLastHealthDataUploadTime(int[] uploadTime) {
        String year = uploadTime[0] + "";
        String month = uploadTime[1] + "";
        String day = uploadTime[2] + "";
        String hour = uploadTime[3] + "";
        String minute = uploadTime[4] + "";
        String second = uploadTime[5] + "";
        String timeStr = year + "-" + month + "-" + day + "-" + hour + "-" + minute + "-" + second;
        SPUtils.put(LAST_HEALTH_DATA_UPLOAD_TIME, timeStr);
    }

    public static int[] getLastHealthDataUploadTime() {
        String uploadTime = (String) SPUtils.get(LAST_HEALTH_DATA_UPLOAD_TIME, "");
        if (TextUtils.isEmpty(uploadTime)) {
            return null;
        } else {
            try {
                // A non-numeric part throws NumberFormatException and fewer than six parts throw
                // an index exception; both are caught below, so the caller gets null.
                String[] split = uploadTime.split("-");
                int[] result = new int[]{Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), Integer.parseInt(split[3]), Integer.parseInt(split[4]), Integer.parseInt(split[5])};
                return result;
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Reads "USER_INFO_KEY", a different key from the one saveUserInfo writes. If that entry is
     * empty, the profile is built from saved ProUserInfo or fixed defaults. Otherwise the parsed
     * bean keeps its values and only zero fields are replaced.
     */
    public static UserBean getCurrentUserBean() {
        String string = (String) SPUtils.get("USER_INFO_KEY", "");
        UserBean userBean = null;
        if (TextUtils.isEmpty(string)) {
            userBean = createDefaultUserBean();
        } else {
            userBean = GsonUtil.fromJson(string, UserBean.class);
            if (userBean.year == 0) {
                int current_year = DateUtil.todayYearMonthDay()[0];
                //如果用户还未设置年龄信息,默认为25岁,BF设备默认为10岁
                userBean.year = current_year - (FunctionHelper.isBFWatch() ? 10 : 25);
            }
            // A zero month or day becomes 1, so a birth date is always complete once the year has
            // been defaulted.
            if (userBean.month == 0) {
                userBean.month = 1;
            }

            if (userBean.day == 0) {
                userBean.day = 1;
            }

            // A zero height becomes 170 and a zero weight becomes 60; the pound and stone weights
            // below come from their own stored keys, with 143 and 10 as fallbacks.
            if (userBean.height == 0) {
                userBean.height = 170;
            }

            if (userBean.weight == 0) {
                userBean.weight = 60;
            }

            if (userBean.weightLb == 0) {
                userBean.weightLb = (int) SPUtils.get("KEY_WEIGHT_LB", 143);
            }
            if (userBean.weightSt == 0) {
                userBean.weightSt = (int) SPUtils.get("KEY_WEIGHT_ST", 10);
            }
        }
        if (userBean == null) {
            userBean = new UserBean();
            int current_year = DateUtil.todayYearMonthDay()[0];
            //如果用户还未设置年龄信息,默认为25岁,BF设备默认为10岁
            userBean.year = current_year - (FunctionHelper.isBFWatch() ? 10 : 25);
        }
        return userBean;
    }

    /**
     * If a ProUserInfo has been saved, its year, gender, height, weight and name are copied, with
     * pound and stone weights read from separate keys. Otherwise fixed defaults are used. City and
     * county are read on both paths and default to empty strings.
     */
    private static UserBean createDefaultUserBean() {
        UserBean userBean = new UserBean();
        ProUserInfo userInfo = ProSpDataManager.getUserInfo();
        if (userInfo != null) {
            userBean.year = userInfo.year;
            // For example, a stored gender of 0 becomes 1 here.
            userBean.gender = userInfo.gender + 1;//性别取值与内部表示相差1
            userBean.height = userInfo.height;
            userBean.weight = userInfo.weight;
            userBean.username = userInfo.userName;
            userBean.weightLb = (int) SPUtils.get("KEY_WEIGHT_LB", 143);
            userBean.weightSt = (int) SPUtils.get("KEY_WEIGHT_ST", 10);
        } else {
            //如果用户还未设置年龄信息,默认为25岁,BF设备默认为10岁
            userBean.year = DateUtil.todayYearMonthDay()[0] - (FunctionHelper.isBFWatch() ? 10 : 25);
            // heightLb is only set on this branch; on the ProUserInfo branch it keeps the UserBean
            // constructor's value.
            userBean.height = 170;
            userBean.heightLb = 68;
            userBean.weight = 60;
            userBean.weightLb = 143;
            userBean.weightSt = 10;
        }
        userBean.city = (String) SPUtils.get("CURRENT_CITY_KEY", "");
        userBean.county = (String) SPUtils.get("COUNTRY_KEY", "");
        return userBean;
    }


    /**
     * 获取上一次备份文件MD5
     */
    public static String getLastHealthDataBackupFileMD5() {
        // Returns an empty string when no backup MD5 has been saved.
        return (String) SPUtils.get(HEALTH_DATA_FILE_MD5, "");
    }

    public static void saveLastHealthDataBackupFileMD5(String md5) {
        SPUtils.put(HEALTH_DATA_FILE_MD5, md5);
    }
}
