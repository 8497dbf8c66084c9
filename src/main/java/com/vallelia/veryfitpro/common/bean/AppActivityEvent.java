/*
 * Collects user, device, app and phone details for one event in public fields, each written
 * through its own void setter. Nothing is validated or derived here, so any field a caller leaves
 * unset stays null for strings and 0 for ints.
 */
package com.vallelia.veryfitpro.common.bean;

public class AppActivityEvent {
    public String userId;
    /**
     * userType and osType are plain ints with no mapping in this class, and an unset one stays 0.
     */
    public int userType;
    /**
     * mac is stored exactly as given, and its format is not checked.
     */
    public String mac;
    public String deviceName;
    public String otaVersion;
    public String deviceId;
    public String region;
    public String language;
    public int osType;
    public String appVersion;
    public String osVersion;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setOtaVersion(String otaVersion) {
        this.otaVersion = otaVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
