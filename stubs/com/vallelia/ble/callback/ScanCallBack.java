// Stand-in for the watch maker's BLE SDK: scan results
package com.vallelia.ble.callback;

import com.vallelia.ble.bluetooth.device.BLEDevice;

public class ScanCallBack {

    public interface ICallBack {
        void onStart();

        void onFindDevice(BLEDevice bleDevice);

        void onScanFinished();
    }
}
