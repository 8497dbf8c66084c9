/*
 * Runs one Bluetooth LE scan and reports its progress to an IScanDeviceListener. start stores the
 * listener and lets init check permissions and the Bluetooth adapter state, then registers the
 * scan callback and starts scanning. Each device found is added to a fresh list and also passed on
 * right away. When the library signals the end of the scan, scanFinished makes one final listener
 * call, and release then clears the listener and unregisters the callback, so the next start must
 * pass a listener again.
 */
package com.id.app.comm.lib.device.scan;

import com.id.app.comm.lib.utils.PhoneInfoUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.callback.ScanCallBack;

import java.util.ArrayList;
import java.util.List;

public class ScanDeviceTask {
    private boolean isDoing = false;
    private IScanDeviceListener listener;
    private List<BLEDevice> bleDeviceList;
    private ScanCallBack.ICallBack scanCallBack = new ScanCallBack.ICallBack() {
        @Override
        public void onStart() {
        }

        @Override
        public void onFindDevice(BLEDevice bleDevice) {

            // init creates this list before it registers the callback, so the list already exists
            // whenever this method can run.
            bleDeviceList.add(bleDevice);

            if (listener == null) return;
            listener.onFindOne(bleDevice);
        }

        @Override
        public void onScanFinished() {
            scanFinished();
        }
    };


    public boolean start(IScanDeviceListener listener) {
        this.listener = listener;
        listener.onStart();
        // If a check fails, init has already told the listener why, and release then drops that
        // listener and unregisters the callback without scanning.
        if (init()) {
            scanStart();
        } else {
            release();
        }

        return true;
    }

    private boolean init() {
        if (!PhoneInfoUtil.hasBluetoothAdminPermission() || !PhoneInfoUtil.hasBluetoothPermission()) {
            listener.onNeedBluetoothPermission();
            return false;
        }

        if (!PhoneInfoUtil.isBluetoothOpen()) {
            listener.onNeedOpenBluetooth();
            return false;
        }

        bleDeviceList = new ArrayList<>();

        BLEManager.registerScanCallBack(scanCallBack);

        isDoing = true;
        return true;
    }

    private void scanStart() {
        BLEManager.startScanDevices();
    }

    private void scanFinished() {
        if (bleDeviceList.size() > 0) {
            if (listener != null) listener.onFinished(bleDeviceList);
        } else {
            // An empty result is explained first by GPS being off, then by missing location
            // permission; onFailed is reported only when both are in place.
            if (PhoneInfoUtil.isGPSOpen()) {
                if (PhoneInfoUtil.hasLocationPermission()) {
                    if (listener != null) listener.onFailed();
                } else {
                    if (listener != null) listener.onNeedOpenLocation();
                }
            } else {
                if (listener != null)
                    listener.onNeedOpenGPS();
            }
        }
        release();
    }

    private void release() {
        listener = null;
        isDoing = false;

        BLEManager.unregisterScanCallBack(scanCallBack);
    }

}
