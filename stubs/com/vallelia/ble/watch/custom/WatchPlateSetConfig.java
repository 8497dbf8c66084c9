// Stand-in for the watch maker's BLE SDK: watch face data
package com.vallelia.ble.watch.custom;

import com.vallelia.ble.watch.custom.callback.WatchPlateCallBack;
import java.io.Serializable;

public class WatchPlateSetConfig implements Serializable {
    public String filePath;
    public String uniqueID;
    public boolean isOnlyTranslateWatchFile;
    public WatchPlateCallBack.IAutoSetPlateCallBack stateListener;
}
