// Stand-in for the watch maker's BLE SDK: why a connection failed
package com.vallelia.ble.bluetooth.connect;

public enum ConnectFailedReason {
    DEVICE_NOT_FOUND, BLUETOOTH_OFF
}
