// Stand-in for the scale SDK's callback of the phone's own advertising (com.dravanex.scale.decoder).
package com.dravanex.scale.decoder;

public interface AdvertiseStatusCallback {

    void onStartSuccess();

    void onStartFailure();
}
