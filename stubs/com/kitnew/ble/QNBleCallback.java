// Stand-in for the Kitnew scale SDK (com.kitnew.ble.QNBleCallback): the link to a scale and what it measures.
package com.kitnew.ble;

import java.util.List;

public interface QNBleCallback {
    /** the result code of the last call, 0 for success */
    void onCompete(int code);

    void onConnectStart(QNBleDevice device);

    void onConnected(QNBleDevice device);

    void onDisconnected(QNBleDevice device);

    void onUnsteadyWeight(QNBleDevice device, float weight);

    void onReceivedData(QNBleDevice device, QNData data);

    void onReceivedStoreData(QNBleDevice device, List<QNData> datas);

    void onDeviceModelUpdate(QNBleDevice device);
}
