package com.vallelia.veryfitpro.common.ble;

import com.vallelia.ble.business.sync.ISyncProgressListener;

/**
 * Adapter with empty bodies for the progress of syncAllData.
 */
public class SyncProgressListenerWrapper implements ISyncProgressListener {
    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailed() {

    }
}
