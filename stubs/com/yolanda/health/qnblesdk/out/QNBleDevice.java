// Stand-in for the Yolanda QN scale SDK (com.yolanda.health.qnblesdk.out.QNBleDevice): a scale a scan found.
package com.yolanda.health.qnblesdk.out;

public class QNBleDevice {
    public static final int DEVICE_TYPE_SCALE = 0;

    private String mac;
    private String name;
    private String bluetoothName;
    private String modeId;
    private int deviceType;
    private int rssi;

    public QNBleDevice() {
    }

    /**
     * In this stub devices are built only from the simulated scale's values, while the real SDK
     * fills them in from Bluetooth scan results.
     */
    QNBleDevice(String mac, String name, String modeId, int rssi) {
        this.mac = mac;
        this.name = name;
        this.bluetoothName = name;
        this.modeId = modeId;
        this.deviceType = DEVICE_TYPE_SCALE;
        this.rssi = rssi;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public String getModeId() {
        return modeId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getRssi() {
        return rssi;
    }

    @Override
    public String toString() {
        return "QNBleDevice{mac=" + mac + ", name=" + name + ", modeId=" + modeId + ", deviceType=" + deviceType + ", rssi=" + rssi + "}";
    }
}
