/*
 * Gives every callback of AppBleListener an empty body, so a screen can extend this class and
 * override only the Bluetooth link events it needs. Any event that is not overridden is received
 * and ignored.
 */
package com.galvolor.second.common.base;

import android.bluetooth.BluetoothGatt;

import com.solmeza.multi.ble.AppBleListener;
import com.solmeza.multi.entity.BleDevice;

/**
 * The Bluetooth link events with nothing done: screens override the ones they handle.
 */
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
