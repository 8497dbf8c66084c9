// Stand-in for the watch maker's BLE SDK: answers to setting queries
package com.vallelia.ble.callback;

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

public class GetDeviceParaCallBack {

    public interface ICallBack {
        void onGetAlarmV3(List<AlarmV3> list);

        void onGetDoNotDisturbPara(NotDisturbPara notDisturbPara);

        void onGetBtA2dpHfpStatus(BtA2dpHfpStatus btA2dpHfpStatus);

        void onGetMenuList(MenuList.DeviceReturnInfo deviceReturnInfo);

        void onGetContactReceiveTime(boolean b);

        void onGetAllHealthMonitorSwitch(AllHealthMonitorSwitch allHealthMonitorSwitch);

        void onGetFirmwareAndBt3Version(FirmwareAndBt3Version firmwareAndBt3Version);

        void onGetDeviceBeepInfo(DeviceBeepInfo deviceBeepInfo);

        void onGetWalkReminder(WalkReminder walkReminder);

        void onGetScreenBrightness(ScreenBrightness screenBrightness);

        void onGetUpHandGesture(UpHandGesture upHandGesture);

        void onGetPressCalibrationValue(PressCalibrationValue calibrationValue);

        void onGetActivitySwitch(ActivitySwitch activitySwitch);

        void onGetDeviceUpgradeState(DeviceUpgradeState deviceUpgradeState);

        void onGetScheduleReminderV3(List<ScheduleReminderV3> list);

        void onGetSupportSportInfoV3(SupportSportInfoV3 supportSportInfoV3);

        void onGetSportThreeCircleGoal(CalorieAndDistanceGoal calorieAndDistanceGoal, String s);
    }
}
