// Stand-in for the band SDK com.solmeza.multi (its missing part): a band found by a scan, sorted by signal strength
package com.solmeza.multi.entity;

import java.io.Serializable;

public class BleDevice implements Serializable, Comparable<BleDevice> {
    public String mDeviceName;
    public String mDeviceAddress;
    public int mDeviceId;
    public int mRssi;
    public boolean mInDfuMode;

    public BleDevice() {
    }

    /** The stronger signal first. */
    @Override
    public int compareTo(BleDevice other) {
        return Integer.compare(other.mRssi, mRssi);
    }
}
