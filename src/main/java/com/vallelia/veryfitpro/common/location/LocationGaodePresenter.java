/*
 * Wraps the AMap location client as a location presenter. init builds one high-accuracy client
 * that reports back to this object every UPDATE_INTERVAL milliseconds, and startLocation and
 * stopLocation drive that client. Each callback becomes a LocationMessage of type 202 handed to
 * the base class, or null when the fix failed. init must run first, otherwise the start and stop
 * calls throw. Latitude, longitude and altitude live in fields shared with the base class; a test
 * mode advances them by fixed steps instead of reading the fix.
 */
package com.vallelia.veryfitpro.common.location;

import android.content.Context;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.StringUtil;
import com.vallelia.map.location.AMapLocation;
import com.vallelia.map.location.AMapLocationClient;
import com.vallelia.map.location.AMapLocationClientOption;
import com.vallelia.map.location.AMapLocationListener;
import com.vallelia.veryfitpro.common.bean.LatLngBean;

public class LocationGaodePresenter extends BaseLocationPresenter implements AMapLocationListener {

    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption;

    @Override
    public void init(Context context) {
        super.init(context);
        // The null check means repeated init calls leave the existing client and options
        // untouched. Privacy consent is reported before the client is constructed.
        if (mlocationClient == null) {
            //初始化定位
            AMapLocationClient.updatePrivacyShow(context, true, true);
            AMapLocationClient.updatePrivacyAgree(context, true);
            try {
                mlocationClient = new AMapLocationClient(context);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.printIfJson("LocationGaodePresenter 高德初始化异常");
                // Leaving mlocationClient null here is what makes later startLocation and
                // stopLocation calls throw IllegalArgumentException.
                return;
            }
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(UPDATE_INTERVAL);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mLocationOption.setMockEnable(true);
        }
    }

    @Override
    public void onDestory() {
        super.onDestory();
        mlocationClient.onDestroy();
    }

    @Override
    public void startLocation(boolean isOnce) {
        if (mlocationClient == null) {
            LogUtil.dAndSave("Location init failed", LogPath.LOCATION_PATH);
            throw new IllegalArgumentException("init not call");
        }
        super.startLocation(isOnce);
        LogUtil.d("startLocation");
        // When the permission check fails, no request is made, although the base class has already
        // recorded the start.
        if (checkLocationPremission()) {
            mlocationClient.startLocation();
        }

    }

    @Override
    public void stopLocation() {
        if (mlocationClient == null) throw new IllegalArgumentException("init not call");
        super.stopLocation();
        mlocationClient.stopLocation();
        LogUtil.d("stopLocation");

    }

    /**
     * 高德定位
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        //获取定位结果
        LogUtil.d("onLocationChanged=" + amapLocation);
        LatLngBean latLngBean;
        // Error code 0 is the only success case; a null result or any other code forwards null to
        // the base class instead of a message.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            //可在其中解析amapLocation获取相应内容。
            latLngBean = new LatLngBean();
            // setLatLng runs before translateGps so that, in test mode, its forced GPS status of 1
            // reaches the message.
            setLatLng(latLngBean, amapLocation);
            LocationMessage message = new LocationMessage(202, latLngBean);
            message.altitude = amapLocation.getAltitude();
            message.accurac = amapLocation.getAccuracy();
            message.city = amapLocation.getCity();
            message.country = amapLocation.getCountry();
            message.speed = StringUtil.format("%.2f", amapLocation.getSpeed());
            message.gpsAccuracyStatus = translateGps(amapLocation.getGpsAccuracyStatus());
            LogUtil.dAndSave("onLocationChanged----:" + message, LogPath.LOCATION_PATH);
            onLocationChanged(message);
        } else {
            //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
            LogUtil.d("定位失败");
            super.onLocationChanged(null);
        }
    }

    /**
     * Counts test-mode fixes; its parity decides which coordinate gets the larger step.
     */
    int count;

    private void setLatLng(LatLngBean latLngBean, AMapLocation location) {
        // Test steps alternate: the first fix adds 0.00007 to lat and 0.00005 to lng, and the
        // second does the reverse, so each pair of fixes moves both by 0.00012. Altitude keeps its
        // previous value in this mode.
        if (isTest) {
            count++;
            if (count % 2 == 0) {
                lat += 0.00005;
                lng += 0.00007;
            } else {
                lat += 0.00007;
                lng += 0.00005;
            }
            location.setGpsAccuracyStatus(1);
        } else {
            lat = location.getLatitude();
            lng = location.getLongitude();
            altitude = location.getAltitude();
        }
        latLngBean.setLatitude(lat);
        latLngBean.setLongitude(lng);
        latLngBean.setAltitude(altitude);
    }

    /**
     * 将高德的GPS精度状态转换为本应用的值：0 -> 2，1 -> 1，其余 -> 0
     */
    private int translateGps(int gpsAccuracyStatus) {
        switch (gpsAccuracyStatus) {
            case 0:
                return 2;
            case 1:
                return 1;
            case -1:
                return 0;
        }
        return 0;
    }
}
