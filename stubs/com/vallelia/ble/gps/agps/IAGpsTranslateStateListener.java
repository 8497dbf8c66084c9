// Stand-in for the watch maker's BLE SDK: progress of an AGPS file sent to the watch
package com.vallelia.ble.gps.agps;

public interface IAGpsTranslateStateListener {
    void onStart();

    void onProgress(int progress);

    void onSuccess();

    void onFailed(String msg);
}
