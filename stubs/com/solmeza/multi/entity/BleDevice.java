// Stand-in for the band SDK com.solmeza.multi (its missing part): a band found by a scan
package com.solmeza.multi.entity;

public class BleDevice {
    public String mDeviceName;
    public String mDeviceAddress;
    public int mDeviceId;
    public int mRssi;
    public boolean mInDfuMode;

    public BleDevice() {
    }
}
