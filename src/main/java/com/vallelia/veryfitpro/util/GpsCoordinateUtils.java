package com.vallelia.veryfitpro.util;

/**
 * Conversion of GPS coordinates (WGS-84) to the shifted coordinates (GCJ-02) that maps of
 * mainland China use. Points outside China are the same in both.
 */
public class GpsCoordinateUtils {

    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * {latitude, longitude} in GCJ-02 of a WGS-84 point.
     */
    public static double[] calWGS84toGCJ02(double latitude, double longitude) {
        if (isOutOfChina(latitude, longitude, false)) {
            return new double[]{latitude, longitude};
        }
        double dLat = transformLat(longitude - 105.0, latitude - 35.0);
        double dLon = transformLon(longitude - 105.0, latitude - 35.0);
        double radLat = latitude / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{latitude + dLat, longitude + dLon};
    }

    /**
     * True outside the rectangle around China. With exact, points in the rectangle that lie
     * outside mainland China's outline regions (such as Japan, Korea and south-east Asia) count as
     * outside too.
     */
    public static boolean isOutOfChina(double latitude, double longitude, boolean exact) {
        if (longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271) {
            return true;
        }
        if (!exact) {
            return false;
        }
        for (double[] rect : CHINA_REGIONS) {
            if (latitude <= rect[0] && latitude >= rect[2] && longitude >= rect[1] && longitude <= rect[3]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rectangles {north, west, south, east} that together cover mainland China.
     */
    private static final double[][] CHINA_REGIONS = {
            {49.2204, 79.4462, 42.8899, 96.3304},
            {54.1415, 109.6872, 39.3742, 135.0002},
            {42.8899, 73.1246, 29.5297, 124.1430},
            {29.5297, 82.9684, 26.7186, 97.0352},
            {29.5297, 97.0253, 20.4141, 124.3672},
            {20.4141, 107.9750, 17.8717, 111.6806}
    };

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
