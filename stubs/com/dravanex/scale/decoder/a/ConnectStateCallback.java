// Stand-in for the scale SDK's callback of a one-to-one scale's pairing (com.dravanex.scale.decoder.a).
package com.dravanex.scale.decoder.a;

public interface ConnectStateCallback {

    void onConnected();

    void onConnectedByOther();
}
