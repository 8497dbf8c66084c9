/*
 * Supplies empty bodies for the device-parameter read callbacks. Code waiting for one kind of
 * reply can subclass this and override only that method, instead of writing out every callback.
 * Nothing here keeps state or calls anything else, so by default each reply is simply ignored.
 */
package com.vallelia.veryfitpro.base;

import com.vallelia.ble.callback.GetDeviceParaCallBack;
import com.vallelia.ble.protocol.model.ActivitySwitch;
import com.vallelia.ble.protocol.model.AlarmV3;
import com.vallelia.ble.protocol.model.AllHealthMonitorSwitch;
import com.vallelia.ble.protocol.model.BtA2dpHfpStatus;
import com.vallelia.ble.protocol.model.CalorieAndDistanceGoal;
import com.vallelia.ble.protocol.model.DeviceBeepInfo;
import com.vallelia.ble.protocol.model.DeviceUpgradeState;
import com.vallelia.ble.protocol.model.FirmwareAndBt3Version;
import com.vallelia.ble.protocol.model.MenuList;
import com.vallelia.ble.protocol.model.NotDisturbPara;
import com.vallelia.ble.protocol.model.PressCalibrationValue;
import com.vallelia.ble.protocol.model.ScheduleReminderV3;
import com.vallelia.ble.protocol.model.ScreenBrightness;
import com.vallelia.ble.protocol.model.SupportSportInfoV3;
import com.vallelia.ble.protocol.model.UpHandGesture;
import com.vallelia.ble.protocol.model.WalkReminder;

import java.util.List;

/**
 * Any reply that a subclass does not override is dropped, including a null argument, because none
 * of these bodies read their parameters.
 */
public class BaseDeviceParaCallBack implements GetDeviceParaCallBack.ICallBack {

    @Override
    public void onGetAlarmV3(List<AlarmV3> list) {

    }

    @Override
    public void onGetDoNotDisturbPara(NotDisturbPara notDisturbPara) {

    }

    @Override
    public void onGetBtA2dpHfpStatus(BtA2dpHfpStatus btA2dpHfpStatus) {

    }

    /**
     * Receives the nested MenuList.DeviceReturnInfo type rather than MenuList itself.
     */
    @Override
    public void onGetMenuList(MenuList.DeviceReturnInfo deviceReturnInfo) {

    }

    @Override
    public void onGetContactReceiveTime(boolean b) {

    }

    @Override
    public void onGetAllHealthMonitorSwitch(AllHealthMonitorSwitch allHealthMonitorSwitch) {

    }

    @Override
    public void onGetFirmwareAndBt3Version(FirmwareAndBt3Version firmwareAndBt3Version) {

    }

    @Override
    public void onGetDeviceBeepInfo(DeviceBeepInfo deviceBeepInfo) {

    }

    @Override
    public void onGetWalkReminder(WalkReminder walkReminder) {

    }

    @Override
    public void onGetScreenBrightness(ScreenBrightness screenBrightness) {

    }

    @Override
    public void onGetUpHandGesture(UpHandGesture uhg) {

    }

    @Override
    public void onGetPressCalibrationValue(PressCalibrationValue calibrationValue) {

    }

    @Override
    public void onGetActivitySwitch(ActivitySwitch activitySwitch) {

    }

    @Override
    public void onGetDeviceUpgradeState(DeviceUpgradeState deviceUpgradeState){

    }


    @Override
    public void onGetScheduleReminderV3(List<ScheduleReminderV3> list) {

    }

    @Override
    public void onGetSupportSportInfoV3(SupportSportInfoV3 supportSportInfoV3) {

    }

    /**
     * Unlike the other callbacks, this one receives two values, the goal object and a String, and
     * ignores both.
     */
    @Override
    public void onGetSportThreeCircleGoal(CalorieAndDistanceGoal calorieAndDistanceGoal, String s) {

    }
}
