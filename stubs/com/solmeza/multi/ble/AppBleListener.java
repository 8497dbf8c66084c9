// Stand-in for the band SDK com.solmeza.multi (its missing part): the listener of the Bluetooth link
package com.solmeza.multi.ble;

import android.bluetooth.BluetoothGatt;

import com.solmeza.multi.entity.BleDevice;

public interface AppBleListener {
    void onBLEConnecting(String mac);

    void onBLEConnected(BluetoothGatt gatt);

    void onServiceDiscover(BluetoothGatt gatt, int status);

    void onBLEDisConnected(String mac);

    void onBLEConnectTimeOut();

    void onBlueToothError(int status);

    void onDataSendTimeOut(byte[] resendCmd);

    void onInDfuMode(BleDevice bleDevice);
}
