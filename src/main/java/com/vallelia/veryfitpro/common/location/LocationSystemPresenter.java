/*
 * Drives the platform LocationManager as a location presenter. init looks up the manager and, with
 * location permission, reads the last known fix only for logging. startLocation picks the network
 * provider for a single fix when the network is usable and GPS otherwise, registering one shared
 * listener that stopLocation later removes. Each update is logged, passed through
 * MapHelper.translate and delivered to the base class as a LocationMessage of type 202. A
 * GpsStatus listener class logs start, stop, first-fix and satellite events.
 */
package com.vallelia.veryfitpro.common.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NetUtils;
import com.id.app.comm.lib.utils.StringUtil;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.common.map.MapHelper;

import java.util.Iterator;

public class LocationSystemPresenter extends BaseLocationPresenter {

    int count;
    private LocationManager myLocationManager;

    /**
     * Asks for the best enabled provider with fine accuracy, speed and bearing, no altitude and
     * any power use. The result is null when no enabled provider matches, which init checks before
     * reading a location.
     */
    String getBasePrioveder() {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE); // 定位准确性
        criteria.setAltitudeRequired(false); // 无海拔信息要求
        criteria.setBearingRequired(true); // 方向信息要求
        criteria.setCostAllowed(true); // 允许产生费用
        criteria.setSpeedRequired(true); // 速度信息要求
        criteria.setPowerRequirement(Criteria.NO_REQUIREMENT); // 选择耗电模式

        criteria.setBearingAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setSpeedAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);

        //获取最佳服务对象
        return myLocationManager.getBestProvider(criteria, true);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void init(Context context) {
        super.init(context);
        // 位置管理器
        myLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The provider lookup happens before the permission check; without fine or coarse
        // permission, init returns with only the manager set.
        String locationProvider = getBasePrioveder();
        //（1）第一次定位
        //获取最后已知的位置
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // getLastKnownLocation can return null, for example before any fix. The result is only
        // logged, never delivered as a message.
        Location location = locationProvider == null ? null : myLocationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            //不为空,显示地理位置经纬度
            location.getLatitude();
            location.getLongitude();
            LogUtil.d(location);
        }
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Either fine or coarse permission is enough to continue; with neither, no updates are
        // requested and the call returns silently.
        if (ActivityCompat.checkSelfPermission(SolmeZaProApp.getApp(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(SolmeZaProApp.getApp(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Provider states and the full provider list are written to the location log on every
        // start.
        LogUtil.dAndSave("GPS_PROVIDER:" + myLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER), LogPath.LOCATION_PATH);
        LogUtil.dAndSave("NETWORK_PROVIDER:" + myLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER), LogPath.LOCATION_PATH);
        LogUtil.dAndSave("PASSIVE_PROVIDER:" + myLocationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER), LogPath.LOCATION_PATH);
        LogUtil.dAndSave("getBasePrioveder:" + getBasePrioveder(), LogPath.LOCATION_PATH);
        LogUtil.dAndSave(GsonUtil.toJson(myLocationManager.getAllProviders()), LogPath.LOCATION_PATH);
        // Example: with onceLocation true, a connected network and the network provider enabled,
        // updates come from NETWORK_PROVIDER; if any of the three fails, GPS_PROVIDER is used.
        // Both requests pass a minimum time of 5 ms and a minimum distance of 10 m.
        if (onceLocation && NetUtils.isConnected() && myLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // 单次定位且网络可用时使用网络定位
            myLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5L, 10, myLocationListener);
        } else {
            //注册监听函数
            myLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5L, 10, myLocationListener);
        }

    }


    LocationListener myLocationListener = new LocationListener() {
        // Set from the first fix only, so each later logged distance is measured from that first
        // point.
        LatLngBean preLatlng;

        //当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();

                LogUtil.dAndSave(location.toString(), LogPath.LOCATION_PATH);
                Bundle bundle = location.getExtras();
                if (bundle != null) {
                    // Bundle.getInt returns 0 when the extras lack a satellites entry.
                    int satellites = bundle.getInt("satellites");
                    LogUtil.d("satellites num = " + satellites);
                }
                LatLngBean latLngBean = new LatLngBean();
                latLngBean.setLatitude(latitude);
                latLngBean.setLongitude(longitude);
                if (preLatlng == null) {
                    preLatlng = latLngBean;
                } else {
                    double distance = MapHelper.getDistance(preLatlng, latLngBean);
                    LogUtil.dAndSave("onLocationChanged----distance:" + distance, LogPath.LOCATION_PATH);
                }
                // Coordinates are logged before and after MapHelper.translate so the conversion
                // can be compared; only the translated bean is sent.
                LogUtil.dAndSave("translate1:" + latLngBean, LogPath.LOCATION_PATH);
                latLngBean = MapHelper.translate(latLngBean);
                LogUtil.dAndSave("translate2:" + latLngBean, LogPath.LOCATION_PATH);
                LocationMessage message = new LocationMessage(202, latLngBean);
                message.accurac = location.getAccuracy();
                message.altitude = location.getAltitude();
                message.speed = StringUtil.format("%.2f", location.getSpeed());
                // Qualified with the outer class to reach the presenter's onLocationChanged rather
                // than this listener's own method of the same name.
                LocationSystemPresenter.this.onLocationChanged(message);
            }
        }

        //Provider 被disable时触发此函数，比如 GPS 关闭 执行onProviderDisabled
        @Override
        public void onProviderDisabled(String provider) {
            LogUtil.d("执行，GPS关闭" + provider);
        }

        //Provider 被enable时触发此函数，比如 GPS 打开 执行onProviderEnabled
        @Override
        public void onProviderEnabled(String provider) {
            LogUtil.d("执行，GPS的打开" + provider);
        }

        //Provider 的转态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // STATUS_OUT_OF_SERVICE: 服务区之外 OUT_OF_SERVICE = 0
            // STATUS_TEMPORARILY_UNAVAILABLE: 暂停服务  TEMPORARILY_UNAVAILABLE = 1
            // STATUS_AVAILABLE: 可获得  AVAILABLE = 2
            LogUtil.d("onStatusChanged" + provider + "," + status);
        }

    };

    @Override
    public void onDestory() {
        super.onDestory();
    }

    @Override
    public void startLocation(boolean isOnce) {
        // The base class records the start before startLocationUpdates reads onceLocation to
        // choose a provider.
        super.startLocation(isOnce);
        startLocationUpdates();
    }

    @Override
    public void stopLocation() {
        super.stopLocation();
        LogUtil.d("stopLocation");
        // Any exception from removeUpdates is swallowed, so stopping twice, or before init has set
        // the manager, returns quietly.
        try {
            myLocationManager.removeUpdates(myLocationListener);
        } catch (Exception e) {
        }
    }


    private class GPSStatusImpl implements GpsStatus.Listener {

        @Override
        public void onGpsStatusChanged(int event) {
            // Event values follow GpsStatus: 1 means started, 2 stopped, 3 first fix and 4
            // satellite status. 0 and any other value only break.
            switch (event) {
                case 0:
                    break;
                case 1:
                    LogUtil.dAndSave("定位启动:", LogPath.LOCATION_PATH);
                    break;
                case 2:
                    LogUtil.dAndSave("定位结束:", LogPath.LOCATION_PATH);
                    break;
                case 3:
                    LogUtil.dAndSave("第一次定位:", LogPath.LOCATION_PATH);
                    break;
                case 4: {//周期的报告卫星状态

                    int count = 0;
                    GpsStatus gpsStatus = myLocationManager.getGpsStatus(null);
                    int maxSatellites = gpsStatus.getMaxSatellites();
                    Iterator<GpsSatellite> iters = gpsStatus.getSatellites().iterator();
                    // Counts satellites with a non-zero signal-to-noise ratio. The loop ends when
                    // the list runs out or the count passes maxSatellites. This local count
                    // shadows the class field.
                    while (iters.hasNext() && count <= maxSatellites) {
                        GpsSatellite next = iters.next();
                        float snr = next.getSnr();
                        if (snr != 0) {
                            count++;
                        }
                    }
                    LogUtil.dAndSave("count:" + count, LogPath.LOCATION_PATH);
                    break;
                }
            }
        }

    }

}
