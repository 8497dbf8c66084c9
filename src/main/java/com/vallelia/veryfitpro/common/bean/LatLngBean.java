/*
 * Holds one track point: latitude, longitude, altitude, a time kept as text and an isGps flag. It
 * can copy itself through clone.
 */
package com.vallelia.veryfitpro.common.bean;

import java.io.Serializable;

public class LatLngBean implements Serializable, Cloneable {
    public double latitude;
    public double longitude;
    public double altitude;
    /**
     * currentTimeMillis is a String, so it must be parsed before times are compared as numbers.
     */
    public String currentTimeMillis;
    public boolean isGps;

    public LatLngBean() {
    }

    public LatLngBean(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public String getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(String currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    /**
     * Returns LatLngBean rather than Object, so callers need no cast.
     */
    @Override
    public LatLngBean clone() {
        try {
            // Object.clone copies each field shallowly; every field is a primitive or an immutable
            // String, so the copy shares no mutable state.
            return (LatLngBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable while the class implements Cloneable. If it ever ran, the copy would
            // keep only latitude and longitude and lose altitude, time and isGps.
            return new LatLngBean(latitude, longitude);
        }
    }
}
