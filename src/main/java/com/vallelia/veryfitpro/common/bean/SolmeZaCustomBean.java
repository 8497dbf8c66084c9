/*
 * Holds a device id and a bluetooth name, both strings read through getters.
 */
package com.vallelia.veryfitpro.common.bean;

public class SolmeZaCustomBean {
    public String deviceId;
    public String bluetoothName;

    public String getDeviceId() {
        return deviceId;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }
}
