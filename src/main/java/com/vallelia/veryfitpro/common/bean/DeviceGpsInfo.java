/*
 * Adds a gpsVersion string to GPSInfo and implements Serializable, with a fixed serialVersionUID.
 * toString prints gpsVersion together with four inherited fields: errCode, fwVersion, agpsInfo and
 * agpsErrCode.
 */
package com.vallelia.veryfitpro.common.bean;

import com.vallelia.ble.gps.model.GPSInfo;

import java.io.Serializable;

public class DeviceGpsInfo extends GPSInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public String gpsVersion;


    @Override
    public String toString() {
        return "DeviceGpsInfo{" +
                "gpsVersion='" + gpsVersion + '\'' +
                ", errCode=" + errCode +
                ", fwVersion=" + fwVersion +
                ", agpsInfo=" + agpsInfo +
                ", agpsErrCode=" + agpsErrCode +
                '}';
    }
}
