// Stand-in for the watch maker's BLE SDK: connection state
package com.vallelia.ble.callback;

import com.vallelia.ble.bluetooth.connect.ConnectFailedReason;

public class ConnectCallBack {

    public interface ICallBack {
        void onConnectSuccess(String mac);

        void onConnectFailed(ConnectFailedReason reason, String mac);

        void onConnectBreak(String mac);

        void onInitCompleted(String mac);

        void onRetry(int retryCount, String mac);
    }
}
