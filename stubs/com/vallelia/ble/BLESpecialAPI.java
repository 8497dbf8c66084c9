// Stand-in for the watch maker's BLE SDK: calls outside the usual flows
package com.vallelia.ble;

import com.vallelia.ble.bluetooth.device.BLEDevice;

public class BLESpecialAPI {

    /** Takes a device known from an older install as the bound one. */
    public static void saveLastConnectedDeviceInfo(BLEDevice device) {
        LocalDataManager.put("lastDevice", device);
    }
}
