package com.vallelia.veryfitpro.common.bean;

public class SolmeZaCustomBean {
    public int deviceId;
    public String bluetoothName;

    public int getDeviceId() {
        return deviceId;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }
}
