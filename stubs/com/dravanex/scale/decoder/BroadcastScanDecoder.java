// Stand-in for the scale SDK's decoder of advertised packets seen in a scan (com.dravanex.scale.decoder).
package com.dravanex.scale.decoder;

import com.dravanex.qnble.scanner.ScanResult;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;

public abstract class BroadcastScanDecoder extends BleScaleDecoder {

    public BroadcastScanDecoder(BleScale mScale, BleUser mUser, BroadcastStatusCallback callback) {
        super(mScale, mUser, callback);
    }

    public abstract void decodeBroadcast(byte[] rawData, ScanResult scanResult);
}
