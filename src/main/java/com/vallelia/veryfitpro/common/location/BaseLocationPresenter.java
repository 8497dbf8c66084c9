/*
 * Shared base for location presenters: a subclass hands each fix, or null for a failed attempt, to
 * onLocationChanged. That method logs the time to the first callback, counts failures in once-only
 * mode, and posts each fix on the event bus stamped with the current time. In once-only mode the
 * first fix is also written to SPUtils (coordinates, address names, altitude and a coarse country
 * code), then the presenter stops and calls onDestory. init must run before startLocation because
 * it sets the 1000 ms interval that subclasses read. startLocation resets the failure count and
 * starts the timer that the first callback reads.
 */
package com.vallelia.veryfitpro.common.location;

import android.content.Context;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.PermissionUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.base.IBaseLocation;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.EventBusHelper;

import java.util.Date;

public abstract class BaseLocationPresenter extends BasePresenter implements IBaseLocation {

    public static boolean isTest = false;
    double altitude;
    /**
     * 定位更新时间间隔（毫秒）
     */
    protected int UPDATE_INTERVAL = 0;
    protected boolean onceLocation = false;//只会定位一次

    /**
     * 上一点
     */
    protected LatLngBean lastLatlng;

    /**
     * 总的距离
     */
    protected int totalDistance = 0;

    // 计算的起始点，也作为显示的起始点
    double lat =
            22.68586;     //纬度
    double lng =
            113.980724;      //经度
    protected LatLngBean currentLatlng = new LatLngBean();
    private int locationTime;//setOnceLocation(true)  多次定位后
    private static final int LOCATION_MAX_TIME = 3;

    /**
     * Called only from init, so UPDATE_INTERVAL stays 0 until init has run.
     */
    private void setPeriod() {
        UPDATE_INTERVAL = 1000;
    }

    @Override
    public void startLocation(boolean isOnce) {
        LogUtil.d("startLocation  isOnce:" + isOnce + "," + this.toString());
        //记录只定位一次的状态，在定位后会根据这个状态做处理
        this.onceLocation = isOnce;
        locationTime = 0;
        TimeUtil.startTime();
    }

    protected boolean checkLocationPremission() {//定位权限检测
        return PermissionUtil.checkSelfPermission(PermissionUtil.getLocationPermission());
    }

    @Override
    public void stopLocation() {
        LogUtil.d("stopLocation ," + this.toString());
        // Clearing the flag makes the first onLocationChanged after a restart log its timing
        // again.
        isLocationSuccess = false;
    }

    @Override
    public void init(Context context) {
        setPeriod();
        totalDistance = 0;
        lat =
                22.68586;     //纬度
        lng =
                113.980724;      //经度
        isLocationSuccess = false;
    }

    @Override
    public void onDestory() {
        LogUtil.d("onDestory ," + this.toString());
    }

    boolean isLocationSuccess = false;

    @Override
    public final void onLocationChanged(LocationMessage locationMessage) {
        // The timing log also fires when the first callback carries null, so it measures the time
        // to the first attempt, not to the first fix.
        if (!isLocationSuccess) {
            isLocationSuccess = true;
            LogUtil.dAndSave("定位成功耗时:" + TimeUtil.completTime() + "ms", LogPath.LOCATION_PATH);
        }
        if (locationMessage == null) {
            if (onceLocation) {//在只定位一次的情况下，定位失败可以再尝试定位几次
                // In once-only mode, null results are retried. locationTime starts at 0 and is
                // checked before it is incremented, so the stop comes on the fifth null result.
                // startLocation() resets it.
                if (locationTime > LOCATION_MAX_TIME) {//失败次数超过上限就停止
                    stopLocation();
                }
                locationTime++;
            }
            return;
        }

        //只定位一次
        handlerOnceLocation(locationMessage);

        // Runs after handlerOnceLocation, so in once-only mode the fix is saved and the presenter
        // stopped before the event is posted. The stamp is set on the message's data object, which
        // subscribers receive.
        String currentTime = DateUtil.format(DateUtil.getSimpleDateFormatByArea(), new Date());
        locationMessage.getData().setCurrentTimeMillis(currentTime);
        EventBusHelper.post(locationMessage);
    }

    private void handlerOnceLocation(LocationMessage locationMessage) {
        if (!onceLocation) {
            return;
        }
        //只定位一次，保留定位结果
        saveLocation(locationMessage);

        //停止，并且销毁
        stopLocation();
        onDestory();
    }

    /**
     * 保存定位结果
     *
     * @param locationMessage
     */
    private void saveLocation(LocationMessage locationMessage) {
        // The key puts longitude first and latitude second, each passed through
        // NumUtil.formatPoint with 6 places and joined by a comma.
        String pointKey = NumUtil.formatPoint(locationMessage.getData().getLongitude(), 6)
                + "," + NumUtil.formatPoint(locationMessage.getData().getLatitude(), 6);
        LogUtil.dAndSave("saveLocation, locationMessage = " + locationMessage,
                LogPath.LOCATION_PATH);
        LogUtil.d("pointKey:" + pointKey);
        SPUtils.put("POINT_KEY", pointKey);
        SPUtils.put("LOCATION_DETAIL", locationMessage.toString());
        //记录地址信息
        SPUtils.put("COUNTRY_KEY", locationMessage.country);
        SPUtils.put("CITY_KEY", locationMessage.city);
        SPUtils.put("CURRENT_CITY_KEY", locationMessage.city);
        SPUtils.put("ALTITUDE_KEY", Double.valueOf(locationMessage.getData().getAltitude()));
        //记录国家编号信息
        double longitude = locationMessage.getData().getLongitude();
        double latitude = locationMessage.getData().getLatitude();
        String countryCode;
        // Bounding boxes are checked in order. Latitude 22.68586, longitude 113.980724 falls in
        // the first box and gives "cn". Latitude 40.7, longitude -74.0 fails the first box
        // (longitude below 47.343) and matches the second, giving "us". Anything outside both,
        // such as longitude 2.35, gives "es".
        if (latitude > -38.057 && latitude < 60.978 && longitude > 47.343 && longitude < 169.16) {
            countryCode = "cn";//中国
        } else {
            if (latitude > -40.371 && latitude < 64.515 && longitude > -169.745 && longitude < -21.738) {
                countryCode = "us";//美国
            } else {
                countryCode = "es";//其他，定位英文
            }
        }
        DebugLog.d("国家编号:" + countryCode);
        SPUtils.put("COUNTRY_CODE_KEY", countryCode);
    }
}
