package com.vallelia.veryfitpro.common.ble;

import com.vallelia.ble.bluetooth.connect.ConnectFailedReason;
import com.vallelia.ble.callback.ConnectCallBack;

/**
 * Adapter with empty bodies for every connection event. A subclass overrides only the events it
 * needs; super calls are safe.
 */
public class BaseConnCallBack implements ConnectCallBack.ICallBack {
    @Override
    public void onConnectSuccess(String mac) {

    }

    @Override
    public void onConnectFailed(ConnectFailedReason reason, String mac) {

    }

    @Override
    public void onConnectBreak(String mac) {

    }

    @Override
    public void onInitCompleted(String mac) {

    }

    @Override
    public void onRetry(int retryCount, String mac) {

    }
}
