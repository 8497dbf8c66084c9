package com.vallelia.veryfitpro.data.migration.handler;

import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.veryfitpro.data.migration.old.utils.OldDeviceSpUtils;

/**
 * The device settings the old app kept in its preferences.
 */
class OldDeviceSpParaConvertHandler {

    private static final String KEY_LAST_DEVICE_ADDRESS = "LAST_DEVICE_ADDRESS";

    /**
     * Returns the address of the watch the old app was bound to, whose stored settings are then
     * moved (the last connected watch when the old preferences do not name one).
     */
    static String handle() {
        BLEDevice device = LocalDataManager.getLastConnectedDeviceInfo();
        String lastAddress = device == null ? "" : device.mDeviceAddress;
        return OldDeviceSpUtils.getInstance().getString(KEY_LAST_DEVICE_ADDRESS, lastAddress);
    }
}
