/*
 * Holds only a device id, read through its getter.
 */
package com.vallelia.veryfitpro.common.bean;

public class SiteBlackBean {
    public int deviceId;

    public int getDeviceId() {
        return deviceId;
    }
}
