// Stand-in for the watch maker's BLE SDK: GPS data
package com.vallelia.ble.gps.model;

import java.io.Serializable;

public class GpsStatus implements Serializable {
    public int gps_run_status;
}
