// Stand-in for the maker's common library: what a ScanDeviceTask reports while it scans for watches.
package com.id.app.comm.lib.device.scan;

import com.vallelia.ble.bluetooth.device.BLEDevice;

import java.util.List;

public interface IScanDeviceListener {

    void onStart();

    void onNeedBluetoothPermission();

    void onNeedOpenBluetooth();

    void onNeedOpenGPS();

    void onNeedOpenLocation();

    void onFindOne(BLEDevice device);

    void onFinished(List<BLEDevice> devices);

    void onFailed();
}
