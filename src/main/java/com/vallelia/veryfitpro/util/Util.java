package com.vallelia.veryfitpro.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.protocol.model.HeartRateInterval;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateSecond;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateSecondItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateSecond_Interval;

import java.util.regex.Pattern;

/**
 * Small helpers of the watch screens: heart-rate zones, labels and checks.
 */
public class Util {

    private static final String HEART_RATE_INTERVAL = "HEART_RATE_INTERVAL";
    /**
     * The maximum heart rate the watch is set up with when the user has not chosen one.
     */
    private static final int DEFAULT_MAX_HR = 180;
    private static final Pattern MAC_PATTERN = Pattern.compile("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$");

    public static boolean supportGoogleService(Context context) {
        return HmsGmsUtil.isGmsAvailable(context);
    }

    public static boolean isHarmonyOS() {
        return AppUtil.isHarmonyOs();
    }

    /**
     * True for a Bluetooth address such as "C2:4B:11:0D:9A:F3".
     */
    public static boolean isValidMac(String mac) {
        return !TextUtils.isEmpty(mac) && MAC_PATTERN.matcher(mac).matches();
    }

    /**
     * The label of a heart-rate measure mode: 0x88 automatic, 0xaa manual, 0x99 continuous; empty
     * for any other mode.
     */
    public static String getSelectedHr(int mode) {
        Resources resources = IdoApp.getAppContext().getResources();
        String[] labels = resources.getStringArray(R.array.auto_or_manual_array);
        if (mode == 0x88) {
            return labels[0];
        } else if (mode == 0xaa) {
            return labels[1];
        } else if (mode == 0x99) {
            return resources.getString(R.string.hr_continue_test);
        }
        return "";
    }

    /**
     * The name of a dial type: 2 cloud dials, 1 picture dials, others the watch's own dials.
     */
    public static String getDialTypeStr(int type) {
        Resources resources = IdoApp.getAppContext().getResources();
        if (type == 2) {
            return resources.getString(R.string.dial_market);
        } else if (type == 1) {
            return resources.getString(R.string.my_wallpaper);
        }
        return resources.getString(R.string.biao_pan_setting);
    }

    /**
     * The heart-rate zones last chosen by the user, or those of the default maximum of 180.
     */
    public static HeartRateInterval getHeartRateInterval() {
        String json = (String) SPUtils.get(HEART_RATE_INTERVAL, "");
        HeartRateInterval interval = TextUtils.isEmpty(json) ? null : GsonUtil.fromJson(json, HeartRateInterval.class);
        if (interval == null) {
            interval = new HeartRateInterval();
            fillHeartRateValue(interval, DEFAULT_MAX_HR);
        }
        return interval;
    }

    /**
     * Sets maxHR and the zone thresholds that follow from it in interval, and keeps them as the
     * user's zones. Five-zone watches get 90/80/70/60/50 % of maxHR, the others 85/70/50 %.
     */
    public static void setHeartRateValue(HeartRateInterval interval, int maxHR) {
        fillHeartRateValue(interval, maxHR);
        SPUtils.put(HEART_RATE_INTERVAL, GsonUtil.toJson(interval));
    }

    private static void fillHeartRateValue(HeartRateInterval interval, int maxHR) {
        interval.setUserMaxHR(maxHR);
        if (FunctionHelper.isFiveHrInterval()) {
            interval.setLimintThreshold((int) (maxHR * 0.9));
            interval.setAnaerobicThreshold((int) (maxHR * 0.8));
            interval.setAerobicThreshold((int) (maxHR * 0.7));
            interval.setBurnFatThreshold((int) (maxHR * 0.6));
            interval.setWarmUpThreshold((int) (maxHR * 0.5));
        } else {
            interval.setLimintThreshold((int) (maxHR * 0.85));
            interval.setAerobicThreshold((int) (maxHR * 0.7));
            interval.setBurnFatThreshold((int) (maxHR * 0.5));
        }
    }

    /**
     * A day of per-second heart rate as a day record: the same day and resting rate, the zones of
     * the day's last interval, and the minutes spent in each zone. Each sample's offset is the
     * number of seconds since the sample before.
     */
    public static ProHealthHeartRate resolveFromSecond(ProHealthHeartRateSecond second) {
        ProHealthHeartRate heartRate = new ProHealthHeartRate();
        heartRate.macAddress = second.macAddress;
        heartRate.year = second.year;
        heartRate.month = second.month;
        heartRate.day = second.day;
        heartRate.startTime = second.startTime;
        heartRate.silentHeart = second.silentHR;
        heartRate.date = second.date;
        if (second.hr_interval != null && !second.hr_interval.isEmpty()) {
            ProHealthHeartRateSecond_Interval interval = second.hr_interval.get(second.hr_interval.size() - 1);
            heartRate.userMaxHr = interval.userMaxHR;
            heartRate.limit_threshold = interval.limintThreshold;
            heartRate.aerobic_threshold = interval.aerobicThreshold;
            heartRate.burn_fat_threshold = interval.burnFatThreshold;
        }
        if (second.items != null) {
            int limitSeconds = 0;
            int aerobicSeconds = 0;
            int burnFatSeconds = 0;
            for (ProHealthHeartRateSecondItem item : second.items) {
                int value = item.heartRateVal;
                if (value <= 0) {
                    continue;
                }
                if (heartRate.limit_threshold > 0 && value >= heartRate.limit_threshold) {
                    limitSeconds += item.offset;
                } else if (heartRate.aerobic_threshold > 0 && value >= heartRate.aerobic_threshold) {
                    aerobicSeconds += item.offset;
                } else if (heartRate.burn_fat_threshold > 0 && value >= heartRate.burn_fat_threshold) {
                    burnFatSeconds += item.offset;
                }
            }
            heartRate.limit_mins = limitSeconds / 60;
            heartRate.aerobic_mins = aerobicSeconds / 60;
            heartRate.burn_fat_mins = burnFatSeconds / 60;
        }
        return heartRate;
    }
}
