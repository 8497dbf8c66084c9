// Stand-in for the scale SDK's BLE advertiser that answers broadcast scales (com.dravanex.scale.measure.broadcast): no BLE radio here, so every start fails and nothing is advertising.
package com.dravanex.scale.measure.broadcast;

import android.content.Context;

import com.dravanex.scale.decoder.AdvertiseStatusCallback;

public class QNAdvertiseManager {
    private static final QNAdvertiseManager INSTANCE = new QNAdvertiseManager();
    private AdvertiseStatusCallback callback;

    public static QNAdvertiseManager getInstance(AdvertiseStatusCallback callback) {
        INSTANCE.callback = callback;
        return INSTANCE;
    }

    public void advertise(Context context, String mac, String modelId, int unit) {
        callback.onStartFailure();
    }

    public void advertiseQS1(Context context, String mac, String modelId, int unit, boolean steady,
                             boolean storeData, int storeCount) {
        callback.onStartFailure();
    }

    // asks for a fresh advertisement on the next start; every start fails here
    public void setResetAdvertise(boolean resetAdvertise) {
    }

    public boolean stop(Context context) {
        return false;
    }
}
