// Stand-in for the band SDK com.solmeza.multi (its missing part): the Bluetooth link events with nothing done, to override the ones needed
package com.solmeza.multi.util;

import android.bluetooth.BluetoothGatt;

import com.solmeza.multi.ble.AppBleListener;
import com.solmeza.multi.entity.BleDevice;

public class BaseAppBleListener implements AppBleListener {
    @Override
    public void onBLEConnecting(String mac) {
    }

    @Override
    public void onBLEConnected(BluetoothGatt gatt) {
    }

    @Override
    public void onServiceDiscover(BluetoothGatt gatt, int status) {
    }

    @Override
    public void onBLEDisConnected(String mac) {
    }

    @Override
    public void onBLEConnectTimeOut() {
    }

    @Override
    public void onBlueToothError(int status) {
    }

    @Override
    public void onDataSendTimeOut(byte[] resendCmd) {
    }

    @Override
    public void onInDfuMode(BleDevice bleDevice) {
    }
}
