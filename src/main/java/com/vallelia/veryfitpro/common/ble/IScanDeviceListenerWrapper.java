/*
 * A scan listener whose every report, from start through permission or switch requests, each
 * device found and the finished list, to failure, does nothing, so a subclass overrides only the
 * scan events it handles.
 */
package com.vallelia.veryfitpro.common.ble;

import com.id.app.comm.lib.device.scan.IScanDeviceListener;
import com.vallelia.ble.bluetooth.device.BLEDevice;

import java.util.List;

/**
 * Adapter with empty bodies for every scan report.
 */
public class IScanDeviceListenerWrapper implements IScanDeviceListener {
    @Override
    public void onStart() {

    }

    @Override
    public void onNeedBluetoothPermission() {

    }

    @Override
    public void onNeedOpenBluetooth() {

    }

    @Override
    public void onNeedOpenGPS() {

    }

    @Override
    public void onNeedOpenLocation() {

    }

    /**
     * Left empty, so a subclass that shows devices as they appear overrides this, while one that
     * needs only the full result reads it in onFinished.
     */
    @Override
    public void onFindOne(BLEDevice device) {

    }

    @Override
    public void onFinished(List<BLEDevice> devices) {

    }

    @Override
    public void onFailed() {

    }
}
