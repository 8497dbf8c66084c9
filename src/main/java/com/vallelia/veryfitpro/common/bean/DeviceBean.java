/*
 * Mutable holder for a device's id, MAC address, name, version, energe value and time string.
 * toString prints every field, quoting the three string fields.
 */
package com.vallelia.veryfitpro.common.bean;

public class DeviceBean {
    public int deviceId;
    public String macAddress;
    public String deviceName;
    public int  deviceVersion;
    public int  energe;
    public String  time;

    @Override
    public String toString() {
        return "DeviceBean{" +
                "deviceId=" + deviceId +
                ", macAddress='" + macAddress + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceVersion=" + deviceVersion +
                ", energe=" + energe +
                ", time='" + time + '\'' +
                '}';
    }
}
