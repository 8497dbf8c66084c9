/*
 * Picks a map zoom level for a span in meters and measures spans between coordinates. getZoom and
 * getLocationZoom step through one fixed table of distance thresholds, each step lowering the
 * level by one from defaultLevel. getDistance reduces a list of points to the corners of their
 * bounding box and measures between them with AMap's line-distance helper, so its result can feed
 * either zoom method.
 */
package com.galvolor.second.common.utils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.galvolor.second.ui.sport.MyLatLng;

import java.util.List;

public class MapUtils {
    private static int defaultLevel = 16;

    /**
     * Returns 16 minus the index of the first threshold strictly above distance; e.g. 3000 first
     * fits under 5000 at index 4, giving 12, while exactly 5000 moves on to index 5, giving 11. A
     * distance of 2000000 or more matches no threshold and falls back to 16.
     */
    public static int getZoom(int distance) {
        int[] zoom = {100, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000, 100000, 200000, 500000,
                1000000, 2000000};
        for (int i = 0; i < zoom.length; i++) {
            if((zoom[i] - distance) > 0) {
                return defaultLevel - i;
            }
        }
        return defaultLevel;
    }


    /**
     * Same walk as getZoom but one level further out, so 3000 gives 11 and the fallback is 15.
     */
    public static int getLocationZoom(int distance) {
        int[] zoom = {100, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000, 100000, 200000, 500000,
                1000000, 2000000};
        for (int i = 0; i < zoom.length; i++) {
            if((zoom[i] - distance) > 0) {
                return defaultLevel - 1 - i;
            }
        }
        return defaultLevel - 1;
    }
    
    /**
     * 获取距离
     * @param coordinates 坐标点集合
     * @return 坐标点外接矩形对角线的距离
     */
    public static double getDistance(List<MyLatLng> coordinates) {
        // The first point seeds the bounds, so an empty list throws here. Pairing max latitude
        // with max longitude and min with min yields opposite corners, making the result the box
        // diagonal.
        MyLatLng latLng = coordinates.get(0);
        double maxLat = latLng.latitude;
        double minLat = latLng.latitude;
        double maxLong = latLng.longitude;
        double minLong = latLng.longitude;
        for(MyLatLng myLatLng : coordinates) {
            if(myLatLng.latitude > maxLat) { 
                maxLat = myLatLng.latitude;
            }
            if(myLatLng.latitude < minLat) {
                minLat = myLatLng.latitude;
            }
            if(myLatLng.longitude > maxLong) {
                maxLong = myLatLng.longitude;
            }
            if(myLatLng.longitude < minLong) {
                minLong = myLatLng.longitude;
            }
        }
        MyLatLng maxLatLng = new MyLatLng(maxLat, maxLong);
        MyLatLng minLatLng = new MyLatLng(minLat, minLong);
        return getDistance(maxLatLng, minLatLng);
    }

    /**
     * 计算两点距离
     */
    public static double getDistance(MyLatLng start, MyLatLng end) {
        LatLng latLng = new LatLng(start.latitude, start.longitude);
        LatLng latLng2 = new LatLng(end.latitude, end.longitude);
        return AMapUtils.calculateLineDistance(latLng, latLng2);
    }
}
