// Stand-in for the watch maker's BLE SDK: a watch found by a scan
package com.vallelia.ble.bluetooth.device;

import java.io.Serializable;

public class BLEDevice implements Serializable, Comparable<BLEDevice> {
    public String mDeviceName;
    public String mDeviceAddress;
    public int mDeviceId;
    public int mRssi;
    public boolean mIsInDfuMode;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BLEDevice)) {
            return false;
        }
        String address = ((BLEDevice) o).mDeviceAddress;
        return mDeviceAddress == null ? address == null : mDeviceAddress.equalsIgnoreCase(address);
    }

    @Override
    public int hashCode() {
        return mDeviceAddress == null ? 0 : mDeviceAddress.toUpperCase().hashCode();
    }

    /**
     * The stronger signal first.
     */
    @Override
    public int compareTo(BLEDevice o) {
        return o.mRssi - mRssi;
    }
}
