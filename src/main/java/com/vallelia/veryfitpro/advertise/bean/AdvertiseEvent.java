/*
 * Holds one ad click report, filled field by field through setters and read through no getters. A
 * field the caller skips keeps its default of false, null or 0, and toString prints all eight
 * fields.
 */
package com.vallelia.veryfitpro.advertise.bean;

/**
 * Request body of an ad click report.
 */
public class AdvertiseEvent {

    /**
     * Decides what userId must hold, so set the two together.
     */
    private boolean anonymous;//未登录时为true，userId为设备UUID
    private String userId;
    private String mac;//手表 mac 地址
    private String deviceId;//手表模组的设备 ID
    private String locale;//地区
    private int osType;//系统类型
    private int type;//事件类型
    private int entranceType;//入口类型

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEntranceType(int entranceType) {
        this.entranceType = entranceType;
    }

    @Override
    public String toString() {
        // A string field never set prints as the word null.
        return "AdvertiseEvent{" +
                "anonymous=" + anonymous +
                ", userId='" + userId + '\'' +
                ", mac='" + mac + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", locale='" + locale + '\'' +
                ", osType=" + osType +
                ", type=" + type +
                ", entranceType=" + entranceType +
                '}';
    }
}
