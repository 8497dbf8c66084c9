package com.vallelia.veryfitpro.module.device;

import android.text.TextUtils;

import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.data.database.bean.NoticeOnOff;

/**
 * Per-device settings the app keeps itself (the watch does not hold them), stored through SPUtils.
 * Each getter's default is what it returns when its key was never written.
 */
public class ProSpDeviceManager {

    private static final String NOTICE_ON_OFF = "NOTICE_ON_OFF";
    private static final String DEVICE_HEART_RATE_SWITCH = "DEVICE_HEART_RATE_SWITCH";
    private static final String MUSIC_PLAY_PACKAGE_NAME = "MUSIC_PLAY_PACKAGE_NAME";
    private static final String MUSIC_PLAY_TYPE = "MUSIC_PLAY_TYPE";

    /**
     * Null until the call and app notification switches have been saved once.
     */
    public static NoticeOnOff getNoticeOff() {
        String json = (String) SPUtils.get(NOTICE_ON_OFF, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtil.fromJson(json, NoticeOnOff.class);
    }

    public static void setNoticeOff(NoticeOnOff noticeOnOff) {
        SPUtils.put(NOTICE_ON_OFF, GsonUtil.toJson(noticeOnOff));
    }

    /**
     * Forgets the notification switches, as after an unbind: every one reads as off again.
     */
    public static void resetIntelligentRemind() {
        SPUtils.remove(NOTICE_ON_OFF);
    }

    /**
     * Whether the user set a custom maximum heart rate; off by default.
     */
    public static boolean getDeviceHeartRateSwitch() {
        return (boolean) SPUtils.get(DEVICE_HEART_RATE_SWITCH, false);
    }

    public static void setDeviceHeartRateSwitch(boolean isOpen) {
        SPUtils.put(DEVICE_HEART_RATE_SWITCH, isOpen);
    }

    /**
     * The player the watch's music keys control; "" when none is chosen.
     */
    public static String getMusicPlayPackageName() {
        return (String) SPUtils.get(MUSIC_PLAY_PACKAGE_NAME, "");
    }

    public static void setMusicPlayPackageName(String packageName) {
        SPUtils.put(MUSIC_PLAY_PACKAGE_NAME, packageName);
    }

    public static void setMusicPlayType(String playName) {
        SPUtils.put(MUSIC_PLAY_TYPE, playName);
    }
}
