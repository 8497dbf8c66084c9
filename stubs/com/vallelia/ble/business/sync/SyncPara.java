// Stand-in for the watch maker's BLE SDK: what syncAllData syncs and whom it tells
package com.vallelia.ble.business.sync;

import java.io.Serializable;

public class SyncPara implements Serializable {
    public boolean isNeedSyncConfigData;
    public ISyncDataListener iSyncDataListener;
    public ISyncProgressListener iSyncProgressListener;
    public long timeoutMillisecond;
}
