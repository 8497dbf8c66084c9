/*
 * Runs one Bluetooth connection attempt to a device and reports its outcome through IResult. start
 * registers an AppBleListener with ProtocolUtils and then asks it to connect. The first
 * connect-timeout, error, disconnect, connected or in-DFU-mode event releases the task and fires
 * the matching callback. stop drops the listener and notifies no one.
 */
package com.solmeza.multi.dfu.task;

import android.bluetooth.BluetoothGatt;

import com.solmeza.multi.ble.AppBleListener;
import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.dfu.utils.DFULog;
import com.solmeza.multi.entity.BleDevice;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;

/**
 * -------------- TASK ---------------
 * DFU CONNECT
 */
public class DFUConnectTask {

    /**
     * Guards against overlapping attempts; true from start until release.
     */
    private boolean isDoing = false;

    private IResult iResult;

    /**
     * Only the connect-timeout, error, connected, disconnected and in-DFU-mode events end the
     * attempt; the rest are left empty.
     */
    private AppBleListener mBleListenerCallBack = new AppBleListener() {

        @Override
        public void onBLEConnectTimeOut() {

            DFULog.e("IDO_BLE_DFU", "[DFUConnectTask] onConnectFailed");
            finished();
            if (null != iResult) {
                iResult.onConnectFailed();
                // Nulling makes the outcome one-shot: any later event reaching this listener skips
                // the callback.
                iResult = null;
            }

        }

        @Override
        public void onServiceDiscover(BluetoothGatt gatt, int status) {

        }

        @Override
        public void onBlueToothError(int status) {

            DFULog.e("IDO_BLE_DFU", "[DFUConnectTask] onConnectFailed");
            finished();
            if (null != iResult) {
                iResult.onConnectFailed();
                iResult = null;
            }

        }

        @Override
        public void onBLEConnected(BluetoothGatt gatt) {

            DFULog.i("IDO_BLE_DFU", "[DFUConnectTask] onConnectSuccess");
            finished();
            if (null != iResult) {
                iResult.onConnectSuccess();
                iResult = null;
            }

        }

        @Override
        public void onBLEDisConnected(String mac) {

            DFULog.e("IDO_BLE_DFU", "[DFUConnectTask] onConnectFailed");
            finished();
            if (null != iResult) {
                iResult.onConnectFailed();
                iResult = null;
            }

        }

        @Override
        public void onBLEConnecting(String mac) {


        }

        @Override
        public void onDataSendTimeOut(byte[] resendCmd) {

        }

        @Override
        public void onInDfuMode(BleDevice bleDevice) {

            DFULog.e("IDO_BLE_DFU", "[DFUConnectTask] onInDfuMode");
            finished();
            if (null != iResult) {
                iResult.onAlreadyInDfuMode();
                iResult = null;
            }

        }
    };

    /**
     * Ignored while an attempt is running; the new iResult is then discarded, not queued.
     */
    public void start(IResult iResult, BleDevice bleDevice) {
        if (isDoing) {

            DFULog.e("IDO_BLE_DFU", "[DFUConnectTask] is in doing state, ignore this action");
        } else {

            DFULog.i("IDO_BLE_DFU", "[DFUConnectTask] start");
            this.iResult = iResult;
            isDoing = true;
            // Must be registered before connect is called, since the outcome arrives only through
            // this listener.
            ProtocolUtils.getInstance().setBleListener(mBleListenerCallBack);
            BleManager.getInstance().unConnect = false;
            ProtocolUtils.getInstance().connect(bleDevice);
        }
    }

    /**
     * Detaches the listener without calling iResult, so a stopped attempt reports nothing.
     */
    public void stop() {
        if (isDoing) {

            DFULog.i("IDO_BLE_DFU", "[DFUConnectTask] stop");
            release();
        }
    }

    private void finished() {

        DFULog.i("IDO_BLE_DFU", "[DFUConnectTask] finished");
        release();
    }

    /**
     * Shared by stop and finished; the task can be started again afterwards.
     */
    private void release() {
        isDoing = false;
        ProtocolUtils.getInstance().removeListener(mBleListenerCallBack);
    }

    public interface IResult {
        void onConnectFailed();

        void onConnectSuccess();

        void onAlreadyInDfuMode();
    }
}
