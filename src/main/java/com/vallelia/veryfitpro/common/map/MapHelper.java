/*
 * Geometry and selection helpers for the map layer. Distances come from calculateLineDistance,
 * which getDistance and LantitudeLongitudeDist both feed. translate and gaoDeToBaidu convert
 * coordinates between datums, the first into a copy and the second in place. getMapSource fixes
 * the provider code that MapFactory and getMapSourceStr branch on, and mapList builds the provider
 * names, leaving Google out on devices with HMS but no GMS.
 */
package com.vallelia.veryfitpro.common.map;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.util.GpsCoordinateUtils;
import com.vallelia.veryfitpro.util.HmsGmsUtil;

import java.util.ArrayList;
import java.util.List;

public class MapHelper {

    /**
     * Null on either side yields 0 via calculateLineDistance; the float result is widened to
     * double.
     */
    public static double getDistance(LatLngBean latlng1, LatLngBean latlng2) {
        return calculateLineDistance(latlng1, latlng2);
    }

    /**
     * Parameters arrive longitude first, but LatLngBean is built latitude first, so each pair is
     * swapped here.
     */
    public static double LantitudeLongitudeDist(double lon1, double lat1, double lon2,
                                                double lat2) {
        return calculateLineDistance(new LatLngBean(lat1, lon1), new LatLngBean(lat2, lon2));
    }

    public static LatLngBean translate(LatLngBean sourceLatLng) {
        // The returned array holds latitude at index 0 and longitude at index 1; the source bean
        // is left unchanged because the result is written into a clone.
        double[] gcj02toBaiDu = GpsCoordinateUtils.calWGS84toGCJ02(sourceLatLng.latitude, sourceLatLng.longitude);
        LatLngBean destLatLng = sourceLatLng.clone();
        destLatLng.setLatitude(gcj02toBaiDu[0]);
        destLatLng.setLongitude(gcj02toBaiDu[1]);

        return destLatLng;
    }

    /**
     * Maps both points onto unit-sphere vectors, takes the straight chord between them, and
     * converts it with asin(chord / 2) times the diameter into a great-circle arc in meters.
     * Example: (0, 0) and (0, 1) degrees give a chord of about 0.017453, asin of half that is
     * about 0.0087266, times the diameter is about 111195 m.
     */
    public static float calculateLineDistance(LatLngBean start, LatLngBean end) {
        if (start != null && end != null) {
            try {
                double startLon = start.longitude;
                double startLat = start.latitude;
                double endLon = end.longitude;
                double endLat = end.latitude;
                // 角度转弧度
                startLon *= 0.01745329251994329D;
                startLat *= 0.01745329251994329D;
                endLon *= 0.01745329251994329D;
                endLat *= 0.01745329251994329D;
                double sinStartLon = Math.sin(startLon);
                double sinStartLat = Math.sin(startLat);
                double cosStartLon = Math.cos(startLon);
                double cosStartLat = Math.cos(startLat);
                double sinEndLon = Math.sin(endLon);
                double sinEndLat = Math.sin(endLat);
                double cosEndLon = Math.cos(endLon);
                double cosEndLat = Math.cos(endLat);
                // 单位球面上的三维坐标
                double[] startPoint = new double[3];
                double[] endPoint = new double[3];
                startPoint[0] = cosStartLat * cosStartLon;
                startPoint[1] = cosStartLat * sinStartLon;
                startPoint[2] = sinStartLat;
                endPoint[0] = cosEndLat * cosEndLon;
                endPoint[1] = cosEndLat * sinEndLon;
                endPoint[2] = sinEndLat;
                // 弦长换算为大圆距离（地球直径，单位米）
                return (float) (Math.asin(Math.sqrt((startPoint[0] - endPoint[0]) * (startPoint[0] - endPoint[0]) + (startPoint[1] - endPoint[1]) * (startPoint[1] - endPoint[1]) + (startPoint[2] - endPoint[2]) * (startPoint[2] - endPoint[2])) / 2.0D) * 1.27420015798544E7D);
            } catch (Throwable e) {
                // Any throwable is printed and the distance reported as 0, the same value
                // identical points produce.
                e.printStackTrace();
                return 0.0F;
            }
        } else {
            return 0.0F;
        }
    }

    /**
     * 转换经纬度gcj02toBd09机密
     */
    public static void gaoDeToBaidu(LatLngBean latLng) {
//高德  GCJ-02
//百度 BD-09
        double x = latLng.getLongitude();
        // Works in polar form: radius Z and angle Th from the origin are nudged by small sine and
        // cosine terms, then turned back into x and y with fixed offsets added. The bean is
        // overwritten, so callers needing the original must copy it first.
        double y = latLng.getLatitude();
        // PI * 3000 / 180
        double X_PI = 52.35987755982988;
        double Z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double Th = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        // gg_lon 为 百度
        double gg_lon = Z * Math.cos(Th) + 0.0065;
        // gg_lat 为 百度
        double gg_lan = Z * Math.sin(Th) + 0.006;
        latLng.longitude = gg_lon;
        latLng.latitude = gg_lan;
    }


    /**
     * 地图来源：0百度，1高德，2google
     */
    public static int getMapSource() {
        // Always returns 2, so every caller in these helpers takes its Google branch.
        LogUtil.dAndSave("getMapSource 国外版本，强制使用google map",LogPath.LOCATION_PATH);
        return 2;
    }

    /**
     * 适配 华为手机 : 有 hms 没有 gms 则不显示gms google 地图
     */
    public static List<String> mapList() {
        // Positions 0 and 1 always hold Baidu and Gaode, matching source codes 0 and 1; Google,
        // when added, lands at position 2.
        List<String> mIntList = new ArrayList<>();
        mIntList.add(SolmeZaProApp.getApp().getString(R.string.map_baidu));
        mIntList.add(SolmeZaProApp.getApp().getString(R.string.gaode));
        // Google is left out only when HMS is present and GMS is absent; every other combination,
        // including neither service, adds it.
        if (HmsGmsUtil.isHmsAvailable(IdoApp.getAppContext()) && !HmsGmsUtil.isGmsAvailable(IdoApp.getAppContext())){
            LogUtil.dAndSave("HMS可用，且不支持GMS，不显示google map",LogPath.GOOGLEFIT_PATH);
        }else {
            LogUtil.dAndSave("HMS不可用，且支持GMS，显示google地图",LogPath.GOOGLEFIT_PATH);
            mIntList.add(SolmeZaProApp.getApp().getString(R.string.google_map));
        }

        return mIntList;
    }

    public static String getMapSourceStr() {
        int mapSource = MapHelper.getMapSource();

        String mStr = "";
        // Any code other than 0 or 1 maps to the Google label, so the empty initial value is never
        // returned.
        if (mapSource == 0) {
            mStr = SolmeZaProApp.getApp().getString(R.string.map_baidu);
        } else if (mapSource == 1) {
            mStr = SolmeZaProApp.getApp().getString(R.string.gaode);
        }else {
            mStr = SolmeZaProApp.getApp().getString(R.string.google_map);
        }
        return mStr;
    }
}
