// Stand-in for the scale SDK's WSP decoder callback (com.dravanex.scale.wsp.decoder): readings, user slots, Wi-Fi set-up, and the bytes to write to the scale.
package com.dravanex.scale.wsp.decoder;

import com.dravanex.scale.decoder.MeasureCallback;
import com.dravanex.scale.wsp.model.recieve.UserDefinedDeleteResult;
import com.dravanex.scale.wsp.model.recieve.UserDeleteResult;
import com.dravanex.scale.wsp.model.recieve.UserRegisterResult;
import com.dravanex.scale.wsp.model.recieve.UserVisitResult;

public interface WspDecoderCallback extends MeasureCallback {

    void writeCommand(byte[] command);

    void onFeatureReceived();

    void onFeatureDecoded();

    void onStableWeight(double weight);

    void onGetSn(String sn);

    void onSetLocationResult(boolean success);

    void onWifiConfigSuccess();

    void onWifiConfigFailed(int code);

    void onWifiConnectState(boolean connected);

    void onUserRegistered();

    void onUserRegisterResult(UserRegisterResult result);

    void onUserVisitResult(UserVisitResult result);

    void onUserDeleteResult(UserDeleteResult result);

    void onUserDefinedDeleteResult(UserDefinedDeleteResult result);
}
