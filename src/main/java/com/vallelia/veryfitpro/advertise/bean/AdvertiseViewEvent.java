/*
 * Holds one ad view or ad request report: app, phone, watch and user details, each set through its
 * own setter, with no getters. toString prints eight of the fourteen fields, the user, watch, ad
 * and locale ones, and leaves out appVersion, deviceName, mobileType, osType, osVersion and
 * otaVersion.
 */
package com.vallelia.veryfitpro.advertise.bean;

/**
 * Request body of an ad view or ad request report.
 */
public class AdvertiseViewEvent {

    private String appVersion;//App 版本名称
    private String deviceId;//手表模组的设备 ID
    private String deviceName;//手表名称
    private String language;//app语言, en、 zh 等。
    private String mac;//手表 mac 地址
    private String mobileType;//手机型号
    /**
     * An unset int field stays 0.
     */
    private int osType;//系统类型
    private String osVersion;//系统版本号
    private String otaVersion;//手表固件版本号
    private String region;//地区
    private String userId;//用户id，如果用户已登录，则使用用户id。
    /**
     * Set it to match userId; an unset value stays 0, which is neither of the two listed types.
     */
    private int userType;//用户类型  1- 注册用户 2-未注册用户
    private int type;//广告类型
    private int entranceType;//入口类型

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setOtaVersion(String otaVersion) {
        this.otaVersion = otaVersion;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEntranceType(int entranceType) {
        this.entranceType = entranceType;
    }

    @Override
    public String toString() {
        // Because six fields are left out, two reports that differ only in app or phone details
        // print the same.
        return "AdvertiseViewEvent{" +
                "userId='" + userId + '\'' +
                ", userType=" + userType +
                ", mac='" + mac + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", type=" + type +
                ", entranceType=" + entranceType +
                ", region='" + region + '\'' +
                ", language='" + language + '\'' +
                '}';
    }
}
