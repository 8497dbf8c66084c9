package com.galvolor.second.common.utils;

import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.baidu.mapapi.map.BaiduMap;
import com.galvolor.second.MyApplication;

import java.io.File;

/**
 * Pictures the app keeps: a workout's map (one file a workout, see ScreenShot) and the user's
 * avatar.
 */
public class ImageUtil {
    public interface IMapScreenShotCompletCallBack {
        void shotComplet();
    }

    /** Saves the map picture of the workout of time; with asMap false it goes to name instead. */
    public static void save(Bitmap bitmap, String name, boolean asMap, long time) {
        if (bitmap == null) return;
        File file = asMap || name == null ? ScreenShot.mapFile(time) : new File(Constant.PIC_PATH, name);
        ScreenShot.save(bitmap, file);
    }

    /** The picture of the Gaode map shown (the texture view, or else the map view). */
    public static void saveMapViewToSdcard(com.amap.api.maps.TextureMapView textureMapView, com.amap.api.maps.MapView mapView,
                                           final long time, final IMapScreenShotCompletCallBack callBack) {
        AMap map = textureMapView != null ? textureMapView.getMap() : mapView != null ? mapView.getMap() : null;
        if (map == null) return;
        map.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                save(bitmap, null, true, time);
                if (callBack != null) callBack.shotComplet();
            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int status) {
                onMapScreenShot(bitmap);
            }
        });
    }

    public static void saveMapViewToSdcard(com.amap.api.maps.TextureMapView textureMapView, com.amap.api.maps.MapView mapView, long time) {
        saveMapViewToSdcard(textureMapView, mapView, time, null);
    }

    /** The picture of the Baidu map shown (the texture view, or else the map view). */
    public static void saveBaiduMapViewToSdcard(com.baidu.mapapi.map.TextureMapView textureMapView, com.baidu.mapapi.map.MapView mapView,
                                                final long time, final IMapScreenShotCompletCallBack callBack) {
        BaiduMap map = textureMapView != null ? textureMapView.getMap() : mapView != null ? mapView.getMap() : null;
        if (map == null) return;
        map.snapshot(new BaiduMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                save(bitmap, null, true, time);
                if (callBack != null) callBack.shotComplet();
            }
        });
    }

    /** The avatar of the signed-in user, where the Me tab reads it. */
    public static void saveHeader(Bitmap photo) {
        File file = new File(AppConstant.PIC_PATH, "header_" + MyApplication.getInstance().getUserInfo().acUserInfo.getUserId() + ".jpg");
        ScreenShot.save(photo, file);
        SPUtils.put("header_path", file.getAbsolutePath());
    }
}
