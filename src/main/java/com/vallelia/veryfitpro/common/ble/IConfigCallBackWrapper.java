package com.vallelia.veryfitpro.common.ble;

import com.vallelia.ble.BLEManager;
import com.vallelia.ble.callback.SyncCallBack;

/**
 * Config-sync callback with empty bodies. Like SyncCallBackWrapper it unregisters itself once a
 * sync ends by stop, success or failure, so an instance covers one sync; overrides call super.
 */
public class IConfigCallBackWrapper implements SyncCallBack.IConfigCallBack {
    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onStop() {
        BLEManager.unregisterSyncConfigCallBack(this);
    }

    @Override
    public void onSuccess() {
        BLEManager.unregisterSyncConfigCallBack(this);
    }

    @Override
    public void onFailed() {
        BLEManager.unregisterSyncConfigCallBack(this);
    }
}
