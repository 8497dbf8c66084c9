// Stand-in for the watch maker's BLE SDK: a data model
package com.vallelia.ble.business.sync;

import java.io.Serializable;

public class SyncPara implements Serializable {
    public boolean isNeedSyncConfigData;
    public ISyncDataListener iSyncDataListener;
    public ISyncProgressListener iSyncProgressListener;
    public long timeoutMillisecond;
}
