// Stand-in for the watch maker's BLE SDK: collection of the watch's reboot log
package com.vallelia.ble.firmware.log;

public interface ICollectDeviceRebootLogListener {
    void onStart();

    void onSuccess(String filePath);

    void onFailed();
}
