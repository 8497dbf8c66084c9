// Stand-in for the Kitnew scale SDK (com.kitnew.ble.QNBleScanCallback): what a scan finds.
package com.kitnew.ble;

public interface QNBleScanCallback {
    /** the result code of starting the scan, 0 for success */
    void onCompete(int code);

    void onScan(QNBleDevice device);
}
