/*
 * Holds one row of the PRO_HEALTH_GPS_ITEM table as a greenDAO entity: a nullable autoincrement
 * id, a macAddress, longitude and latitude doubles and a long date. ProHealthGpsItemDao reads and
 * writes it.
 */
package com.vallelia.veryfitpro.data.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

@Entity(nameInDb = "PRO_HEALTH_GPS_ITEM")
public class ProHealthGpsItem implements Serializable {

    /**
     * Null until the DAO writes the insert's row id here.
     */
    @Id(autoincrement = true)
    public Long gpsItemId;
    public String macAddress;
    /**
     * Stored in REAL NOT NULL columns with full double precision; a default instance stores 0.0
     * for both.
     */
    public double longitude;
    public double latitude;
    public long date;

    /**
     * longitude comes before latitude. Both are doubles, so swapping the arguments compiles but
     * stores the coordinates reversed.
     */
    public ProHealthGpsItem(Long gpsItemId, String macAddress, double longitude, double latitude, long date) {
        this.gpsItemId = gpsItemId;
        this.macAddress = macAddress;
        this.longitude = longitude;
        this.latitude = latitude;
        this.date = date;
    }

    public ProHealthGpsItem() {
    }

    public Long getGpsItemId() {
        return this.gpsItemId;
    }

    public void setGpsItemId(Long gpsItemId) {
        this.gpsItemId = gpsItemId;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
