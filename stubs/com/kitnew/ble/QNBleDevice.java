// Stand-in for the Kitnew scale SDK (com.kitnew.ble.QNBleDevice): a scale a scan found.
package com.kitnew.ble;

public class QNBleDevice {
    public static final int DEVICE_STATE_ON = 1;

    private final String mac;
    private final String deviceName;
    private final String model;
    private final int deviceState;

    QNBleDevice(String mac, String deviceName, String model, int deviceState) {
        this.mac = mac;
        this.deviceName = deviceName;
        this.model = model;
        this.deviceState = deviceState;
    }

    public String getMac() {
        return mac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getModel() {
        return model;
    }

    public int getDeviceState() {
        return deviceState;
    }
}
