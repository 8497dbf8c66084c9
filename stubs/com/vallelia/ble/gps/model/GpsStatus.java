// Stand-in for the watch maker's BLE SDK: a data model
package com.vallelia.ble.gps.model;

import java.io.Serializable;

public class GpsStatus implements Serializable {
    public int gps_run_status;
}
