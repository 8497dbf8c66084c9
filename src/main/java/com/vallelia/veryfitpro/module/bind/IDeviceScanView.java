/*
 * Callbacks that a device scan-and-bind screen implements: prompts for location, Bluetooth, GPS
 * and permission, scan results, connection and bind progress, and extra dialogs.
 */
package com.vallelia.veryfitpro.module.bind;

import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.veryfitpro.base.IBaseView;

public interface IDeviceScanView extends IBaseView {
    void onNeedOpenLocation();

    void onNeedOpenBluetooth();

    void onNeedOpenGPS();

    void onNeedBluetoothPermission();

    void onFindOne(BLEDevice device);

    void scanFinished();

    void connecting(BLEDevice ble);

    void connectComplete(boolean success);

    void bindAutoProgress(int progress);

    void bindComplete(boolean success);

    void showBiggerFiveWatchDialog();

    void onScanPrepare();

    void syncSolmeZaWatchReport(BLEDevice bleDevice);

    void showBindCodeDialog();
}
