// Stand-in for the device log library com.velraria: starts the reading of the band's reboot log
package com.velraria.log;

public class DeviceLogTool {
    public static boolean startCollectDeviceRebootLog(ICollectDeviceRebootLogListener listener) {
        return DeviceRebootLogManager.getManager().start(listener);
    }
}
