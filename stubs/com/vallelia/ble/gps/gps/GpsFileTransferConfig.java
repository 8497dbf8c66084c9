// Stand-in for the watch maker's BLE SDK: GPS data
package com.vallelia.ble.gps.gps;

import java.io.Serializable;

public class GpsFileTransferConfig implements Serializable {
    public String filePath;
    public GpsFileTransferListener stateListener;
}
