/*
 * Serializable snapshot of a device's battery and usage state: device id, a one-char battery
 * status, battery level, total used minutes and a voltage reading. All five are set together by
 * the only constructor and can be changed afterwards through the setters.
 */
package com.jalmebex.multi.bean;

import java.io.Serializable;

public class DeviceStatusBean implements Serializable{

    private static final long serialVersionUID = 1L;

    private String deviceId;
    /**
     * The class does not interpret the status char; its meaning rests with the code that supplies
     * it.
     */
    private char batteryStatus;
    /**
     * No range is checked for level, minutes or voltage, and their units are whatever the supplier
     * uses.
     */
    private int batteryLevel;
    private int totalUsedMinutes;
    private int tatteryVoltage;

    /**
     * This is the sole constructor, so every instance is built with all five values. Tools that
     * create an empty bean first and fill it later cannot instantiate this class.
     */
    public DeviceStatusBean(String deviceId, char batteryStatus, int batteryLevel, int totalUsedMinutes, int tatteryVoltage) {
        this.deviceId = deviceId;
        this.batteryStatus = batteryStatus;
        this.batteryLevel = batteryLevel;
        this.totalUsedMinutes = totalUsedMinutes;
        this.tatteryVoltage = tatteryVoltage;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public char getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(char batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public int getTotalUsedMinutes() {
        return totalUsedMinutes;
    }

    public void setTotalUsedMinutes(int totalUsedMinutes) {
        this.totalUsedMinutes = totalUsedMinutes;
    }

    public int getTatteryVoltage() {
        return tatteryVoltage;
    }

    public void setTatteryVoltage(int tatteryVoltage) {
        this.tatteryVoltage = tatteryVoltage;
    }

    @Override
    public String toString() {
        // Prints the five fields in declaration order, with field labels matching the field names.
        return "DeviceStatusBean{" +
                "deviceId='" + deviceId + '\'' +
                ", batteryStatus=" + batteryStatus +
                ", batteryLevel=" + batteryLevel +
                ", totalUsedMinutes=" + totalUsedMinutes +
                ", tatteryVoltage=" + tatteryVoltage +
                '}';
    }
}
