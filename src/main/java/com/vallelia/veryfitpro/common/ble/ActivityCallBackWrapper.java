package com.vallelia.veryfitpro.common.ble;

import com.vallelia.ble.BLEManager;
import com.vallelia.ble.callback.SyncCallBack;
import com.vallelia.ble.data.manage.database.HealthActivity;

/**
 * Activity-sync callback with empty bodies. Like SyncCallBackWrapper it unregisters itself once a
 * sync ends by stop, success or failure; overrides call super.
 */
public class ActivityCallBackWrapper implements SyncCallBack.IActivityCallBack {
    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onStop() {
        BLEManager.unregisterSyncActivityCallBack(this);
    }

    @Override
    public void onSuccess() {
        BLEManager.unregisterSyncActivityCallBack(this);
    }

    @Override
    public void onFailed() {
        BLEManager.unregisterSyncActivityCallBack(this);
    }

    @Override
    public void onGetActivityData(HealthActivity healthActivity) {

    }
}
