// Stand-in for the watch maker's BLE SDK: collection of the watch's flash log
package com.vallelia.ble.firmware.log.flash;

public interface ICollectFlashLogListener {
    void onStart();

    void onFinish();
}
