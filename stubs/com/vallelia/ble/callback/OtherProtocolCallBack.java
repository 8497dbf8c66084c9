// Stand-in for the watch maker's BLE SDK: results of the less common commands
package com.vallelia.ble.callback;

public class OtherProtocolCallBack {

    public enum SettingType {
        GPSMAKEFILE, MENSTRUAL, MENSTRUAL_REMIND, CALORIE_DISTANCE_GOAL, PRESSURE_PARAM, SPO2_PARAM, SPORT_MODE_SORT
    }

    public interface ICallBack {
        void onSuccess(SettingType settingType);

        void onFailed(SettingType settingType);
    }
}
