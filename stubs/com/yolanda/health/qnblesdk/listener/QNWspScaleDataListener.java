// Stand-in for the Yolanda QN scale SDK (com.yolanda.health.qnblesdk.listener.QNWspScaleDataListener): the extra answers of Wi-Fi (WSP) scales.
package com.yolanda.health.qnblesdk.listener;

import com.yolanda.health.qnblesdk.out.QNBleDevice;
import com.yolanda.health.qnblesdk.out.QNUser;

public interface QNWspScaleDataListener extends QNScaleDataListener {
    void wspReadSnComplete(QNBleDevice device, String sn);

    void wspRegisterUserComplete(QNBleDevice device, QNUser user);

    void wspLocationSyncStatus(QNBleDevice device, boolean success);
}
