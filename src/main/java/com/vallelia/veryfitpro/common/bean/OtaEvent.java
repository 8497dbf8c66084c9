/*
 * Wraps an int type with a DeviceUpdateInfo; the constructor sets both once and getters read them.
 */
package com.vallelia.veryfitpro.common.bean;

public class OtaEvent {
    public int type;
    public DeviceUpdateInfo info;

    public OtaEvent(int type, DeviceUpdateInfo info) {
        this.type = type;
        this.info = info;
    }

    public int getType() {
        return type;
    }

    public DeviceUpdateInfo getInfo() {
        return info;
    }
}
