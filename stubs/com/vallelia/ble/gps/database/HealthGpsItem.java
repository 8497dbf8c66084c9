// Stand-in for the watch maker's BLE SDK: GPS data
package com.vallelia.ble.gps.database;

import java.io.Serializable;

public class HealthGpsItem implements Serializable {
    public double longitude;
    public double latitude;
    public long date;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
