// Stand-in for the band SDK com.solmeza.multi (its missing part): a band found by a scan
package com.solmeza.multi.entity;

import java.io.Serializable;

public class BleDevice implements Serializable {
    public String mDeviceName;
    public String mDeviceAddress;
    public int mDeviceId;
    public int mRssi;
    public boolean mInDfuMode;

    public BleDevice() {
    }
}
