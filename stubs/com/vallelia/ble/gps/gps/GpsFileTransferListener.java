// Stand-in for the watch maker's BLE SDK: progress of a GPS firmware file sent to the watch
package com.vallelia.ble.gps.gps;

public interface GpsFileTransferListener {
    void onStart();

    void onProgress(int progress);

    void onSuccess();

    void onFailed(int code, String error);
}
