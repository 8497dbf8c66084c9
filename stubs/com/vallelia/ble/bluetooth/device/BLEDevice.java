// Stand-in for the watch maker's BLE SDK: a data model
package com.vallelia.ble.bluetooth.device;

import java.io.Serializable;

public class BLEDevice implements Serializable {
    public String mDeviceName;
    public String mDeviceAddress;
    public int mDeviceId;
    public int mRssi;
    public boolean mIsInDfuMode;
}
