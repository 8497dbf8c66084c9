// Stand-in for the watch maker's BLE SDK: a data model
package com.vallelia.ble.gps.gps;

import java.io.Serializable;

public class GpsFileTransferConfig implements Serializable {
    public String filePath;
    public GpsFileTransferListener stateListener;
}
