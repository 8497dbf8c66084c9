// Stand-in for the watch maker's BLE SDK: results of settings sent to the watch
package com.vallelia.ble.callback;

public class SettingCallBack {

    public enum SettingType {
        TIME, GOAL, UNIT, USER_INFO, ANTI_LOST_MODE, FIND_PHONE_SWITCH, MUSIC_SWITCH, WEATHER_SWITCH,
        WEATHER_DATA, UP_HAND_GESTURE, ACTIVITY_SWITCH, QUICK_SPORT_MODE, SPORT_MODE_SORT, WATCH_PLATE,
        BIND_AUTH, RESTORE_FACTORY, ONE_KEY_RESET, NEW_MESSAGE, GPS_HOT_PARA, BLOOD_PRESSURE_ADJUST,
        HEARTRATEMODEV2, PARA_JSON, REBOOT
    }

    public interface ICallBack {
        void onSuccess(SettingType settingType, Object o);

        void onFailed(SettingType settingType);
    }
}
