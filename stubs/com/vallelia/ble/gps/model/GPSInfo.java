// Stand-in for the watch maker's BLE SDK: GPS data
package com.vallelia.ble.gps.model;

import java.io.Serializable;

public class GPSInfo implements Serializable {
    public int errCode;
    public int fwVersion;
    public int gpsVersion;
    public int agpsInfo;
    public int agpsErrCode;
}
