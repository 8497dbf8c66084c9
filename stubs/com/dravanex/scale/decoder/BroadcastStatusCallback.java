// Stand-in for the scale SDK's callback of a scale's advertised status (com.dravanex.scale.decoder).
package com.dravanex.scale.decoder;

import com.dravanex.qnble.scanner.ScanResult;

public interface BroadcastStatusCallback extends MeasureCallback {

    void onGetScaleStatus(boolean isHolding, boolean isNegative, boolean isOverload, double weight,
                          int scaleVersion, boolean isInitState, ScanResult scanResult);
}
