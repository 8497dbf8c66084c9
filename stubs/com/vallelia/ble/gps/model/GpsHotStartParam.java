// Stand-in for the watch maker's BLE SDK: GPS data
package com.vallelia.ble.gps.model;

import java.io.Serializable;

public class GpsHotStartParam implements Serializable {
    private double longitude;
    private double latitude;
    private double altitude;

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }
}
