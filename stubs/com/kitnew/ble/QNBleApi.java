// Stand-in for the Kitnew scale SDK (com.kitnew.ble.QNBleApi): no Bluetooth here; it works with one simulated scale that a run or test puts a reading on (putSimulatedScale).
package com.kitnew.ble;

import android.os.Handler;
import android.os.Looper;

import java.util.Date;

public class QNBleApi {
    public static final int RESULT_OK = 0;
    public static final int RESULT_DEVICE_NOT_FOUND = 1;
    public static final int WEIGHT_UNIT_KG = 0;
    public static final int WEIGHT_UNIT_LB = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scanning;
    private int scanMode;
    private int weightUnit = WEIGHT_UNIT_KG;
    private QNBleScanCallback scanCallback;
    // the simulated scale, the reading it has to give, and the connection to it
    private QNBleDevice scale;
    private float weightKg;
    private int resistance;
    private boolean hasReading;
    private QNUser user;
    private QNBleCallback connection;

    QNBleApi() {
    }

    public boolean isScanning() {
        return scanning;
    }

    public void setScanMode(int scanMode) {
        this.scanMode = scanMode;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    /** Finds the simulated scale when it matches the name and address given (null for any). */
    public void startLeScan(String deviceName, String mac, QNBleScanCallback callback) {
        scanning = true;
        scanCallback = callback;
        callback.onCompete(RESULT_OK);
        handler.post(() -> {
            if (scanning && scale != null && (deviceName == null || deviceName.equals(scale.getDeviceName()))
                    && (mac == null || mac.equals(scale.getMac()))) {
                callback.onScan(scale);
            }
        });
    }

    public void stopScan() {
        scanning = false;
        scanCallback = null;
    }

    public void connectDevice(QNBleDevice device, String userId, int height, int gender, Date birthday, QNBleCallback callback) {
        connectDevice(device.getMac(), userId, height, gender, birthday, callback);
    }

    public void connectDevice(String mac, String userId, int height, int gender, Date birthday, QNBleCallback callback) {
        if (scale == null || !scale.getMac().equals(mac)) {
            callback.onCompete(RESULT_DEVICE_NOT_FOUND);
            return;
        }
        user = new QNUser(userId, height, gender, birthday);
        connection = callback;
        callback.onCompete(RESULT_OK);
        handler.post(() -> {
            callback.onConnectStart(scale);
            callback.onConnected(scale);
            measure();
        });
    }

    public void disconnectDevice(String mac) {
        if (connection != null && scale != null && scale.getMac().equals(mac)) {
            disconnectAll();
        }
    }

    public void disconnectAll() {
        final QNBleCallback callback = connection;
        connection = null;
        if (callback != null) {
            handler.post(() -> callback.onDisconnected(scale));
        }
    }

    /**
     * Puts the simulated scale in range under this address and name, with one reading to give:
     * weight in kilograms and body impedance in ohms (0 for none). A running scan finds it; a
     * connected scale measures at once.
     */
    public void putSimulatedScale(String mac, String name, float weightKg, int resistance) {
        scale = new QNBleDevice(mac, name, "0001", QNBleDevice.DEVICE_STATE_ON);
        this.weightKg = weightKg;
        this.resistance = resistance;
        hasReading = true;
        final QNBleScanCallback callback = scanCallback;
        handler.post(() -> {
            if (scanning && callback != null) {
                callback.onScan(scale);
            }
            measure();
        });
    }

    private void measure() {
        QNBleCallback callback = connection;
        if (callback == null || !hasReading) {
            return;
        }
        hasReading = false;
        boolean pounds = weightUnit == WEIGHT_UNIT_LB;
        callback.onUnsteadyWeight(scale, pounds ? (float) (weightKg * 2.2046226) : weightKg);
        callback.onReceivedData(scale, new QNData(weightKg, resistance, user, pounds));
    }
}
