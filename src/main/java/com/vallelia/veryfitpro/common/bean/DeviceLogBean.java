/*
 * Records where a log entry came from and what it ran on. The fields cover the user, country and
 * city, creation time as text, firmware version and wristband model, and phone brand, model, OS
 * and OS version.
 */
package com.vallelia.veryfitpro.common.bean;

public class DeviceLogBean {
    public String userId;
    public String country;
    public String city;
    public String createTime;
    public String firmwareVersion;
    public String wristbandModel;
    public String phoneBrand;
    public String phoneModel;
    /**
     * phoneOs is the only int field; its values are not mapped here, and unset means 0.
     */
    public int phoneOs;
    public String phoneOsVersion;

    /**
     * Each setter stores its argument as given, null included, with no trimming or checks.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setWristbandModel(String wristbandModel) {
        this.wristbandModel = wristbandModel;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPhoneOs(int phoneOs) {
        this.phoneOs = phoneOs;
    }

    public void setPhoneOsVersion(String phoneOsVersion) {
        this.phoneOsVersion = phoneOsVersion;
    }
}
