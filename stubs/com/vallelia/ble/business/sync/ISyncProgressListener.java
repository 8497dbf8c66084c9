// Stand-in for the watch maker's BLE SDK: progress of syncAllData
package com.vallelia.ble.business.sync;

public interface ISyncProgressListener {
    void onProgress(int progress);

    void onSuccess();

    void onFailed();
}
