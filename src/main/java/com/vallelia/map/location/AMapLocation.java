/*
 * Location result holder whose getters return fixed values: zero for error code, accuracy status,
 * coordinates, altitude, accuracy and speed, and empty strings for country, city and toString.
 */
package com.vallelia.map.location;

/**
 * <p>类名称：高德定位实现类</p>
 */
public class AMapLocation {
    public static final int GPS_ACCURACY_UNKNOWN = -1;
    public static final int GPS_ACCURACY_BAD = 0;
    public static final int GPS_ACCURACY_GOOD = 1;

    public  int getErrorCode() {
        return  0;
    }

    public  int getGpsAccuracyStatus() {
       return 0;
    }

    public  double getAltitude() {
        return 0;
    }

    public  double getLongitude() {
        return 0;
    }

    public  double getLatitude() {
        return 0;
    }

    public  float getAccuracy() {
        return 0;
    }

    public  float getSpeed() {
        return 0;
    }

    public  String getCountry() {
        return  "";
    }

    public  String getCity() {
        return  "";
    }

    /**
     * The argument is ignored, so getGpsAccuracyStatus keeps returning 0, which equals
     * GPS_ACCURACY_BAD.
     */
    public  void setGpsAccuracyStatus(int localGpsAccuracyStatus) {
    }

    @Override
    public String toString() {
        return "";
    }
}
