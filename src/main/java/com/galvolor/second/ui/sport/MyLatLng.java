package com.galvolor.second.ui.sport;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

/**
 * A point of a workout's track: where (latitude, longitude, and the map-corrected coordinates),
 * when (seconds), the GPS signal and speed, and the distance run up to it (metres).
 */
public class MyLatLng implements Serializable {
    public double latitude;
    public double longitude;
    /** The point shifted to the map's coordinate system (latitude, longitude). */
    public double coordinateLeft;
    public double coordinateRight;
    public String coordinateDate;
    public String time;
    public long currentTimeMillis;
    public float accuracy;
    public int signalValue;
    public String speed;
    public int distance;
    public boolean isGps;
    /** The workout (its date) the point belongs to. */
    public long rid;

    public MyLatLng() {
    }

    public MyLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public MyLatLng(LatLng latLng, String speed) {
        this(latLng.latitude, latLng.longitude);
        this.speed = speed;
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

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public void setSignalValue(int signalValue) {
        this.signalValue = signalValue;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setCoordinateDate(String coordinateDate) {
        this.coordinateDate = coordinateDate;
    }

    @Override
    public String toString() {
        return "MyLatLng{" + latitude + "," + longitude + " t=" + currentTimeMillis + " rid=" + rid + " distance=" + distance + "}";
    }
}
