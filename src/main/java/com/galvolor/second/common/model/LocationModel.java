/*
 * Requests a single high-accuracy location fix from the AMap client and stores the result in
 * SPUtils for later use by weather and location features. A caller can set an ILocationChanged
 * callback and optionally enable city saving, then calls startLocation with a Context. Each start
 * builds a fresh client and resets the failure count. The listener either counts failures or tears
 * the client down before persisting city, country, coordinates and a derived country code. After
 * three failures, or after one success, the client is stopped and destroyed, so another fix needs
 * a new startLocation call.
 */
package com.galvolor.second.common.model;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.common.base.BaseMapModel;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.ui.sport.MyLatLng;

/**
 * 当前城市信息（主要用于天气）
 */
public class LocationModel {
    public static final int LOCATION_TYPE_FAILD = 0;//	定位失败
    public static final int LOCATION_TYPE_GPS = 1;//	GPS定位结果，GPS定位结果时更新间隔大于1秒的设备移动返回速度、角度信息
    public static final int LOCATION_TYPE_SENSOR = 2;//	前次定位结果的缓存，如果面板里GPS开关打开，并且间隔很短，配合返回数据中的Wifi信号强度评估结果使用
    public static final int LOCATION_TYPE_CACHE = 4;//	缓存定位结果，返回一次缓存数据作为定位结果，缓存数据的来源于软件最近一段时间运行里的网络定位结果，转移到新的位置可能需要一定的时间和基于一定的准确率。
    public static final int LOCATION_TYPE_WIFI = 5;//	Wifi定位结果，属于网络定位，定位精度相对基站定位会更好，定位速度比GPS快，弱网（网络信号不通畅）的情况下仍能有不错的定位效果。
    public static final int LOCATION_TYPE_NET = 6;//	网络定位结果，网络定位结果，网络定位结果，只有开启设置里的“位置和Google地图服务”选择之后才会有此结果
    public static final int LOCATION_TYPE_OFFLINE = 8;//	离线定位结果，通过requestOfflineState调用时会返回此类型的定位结果。

    /**
     * Created anew on every start and set to null by destroyLocation, so stop and destroy calls
     * after teardown do nothing.
     */
    private AMapLocationClient gaoDeLocationClient = null;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    private int intervalTime = 3000;

    private boolean onceLocation = false;//是否单次定位

    public static final String CITY_KEY = "CITY_KEY";
    public static final String COUNTRY_KEY = "COUNTRY_KEY";
    public static final String COUNTRY_CODE_KEY = "COUNTRY_CODE_KEY";
    public static final String ALTITUDE_KEY = "ALTITUDE_KEY";
    public static final String LOCATION_DETAIL ="LOCATION_DETAIL";
    public static final String LOCATION = "LOCATION";
    private boolean saveCity = false;

    public LocationModel() {
        // The no-argument constructor marks the model as single-shot.
        onceLocation=true;

    }

    public LocationModel(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    /**
     * Builds the client from the application Context, so the client does not keep the caller's
     * Context. The caller's Context is stored separately, and the listener needs it to be non-null
     * before it saves a successful fix.
     */
    private void initLocation(Context context) {
        gaoDeLocationClient = new AMapLocationClient(context.getApplicationContext());
        gaoDeLocationClient.setLocationOption(getDefaultOption());
        gaoDeLocationClient.setLocationListener(locationListener);
        this.context = context;
    }

    private BaseMapModel.ILocationChanged iLocationChanged;

    /**
     * 获取默认的定位参数配置
     *
     * @return
     */
    private AMapLocationClientOption getDefaultOption() {
        // Asks for high accuracy with GPS preferred, allows mock locations, and requests one fix
        // per start, so the listener gets one result unless the fix fails.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//Hight_Accuracy高精度 Device_Sensors仅使用设备、Battery_Saving 低功耗
        mOption.setMockEnable(true);//可选，设置是否允许模拟位置,默认为false，不允许模拟位置
        mOption.setGpsFirst(true);
        mOption.setOnceLocation(true);
        return mOption;
    }

    //定位监听
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // A null result counts as a failure; only the third failure notifies the callback and
            // tears the client down.
            if (null == loc) {
                DebugLog.d("定位失败...");
                locationFaildCount++;
                if (locationFaildCount >= 3) {
                    if (iLocationChanged != null) iLocationChanged.onLocationFailed();
                    stopLocation();
                    destroyLocation();
                }
            } else {
                // A non-zero error code is handled like a null result and adds to the same failure
                // count.
                if (loc.getErrorCode() != 0) {
                    locationFaildCount++;
                    if (locationFaildCount >= 3) {
                        if (iLocationChanged != null) iLocationChanged.onLocationFailed();
                        stopLocation();
                        destroyLocation();
                    }
                } else {
                    if (context != null) {
                        // The client is stopped and destroyed before anything is saved, so no
                        // further callbacks arrive for this start.
                        stopLocation();
                        destroyLocation();
                        DebugLog.d("getCountry:" + loc.getCountry() + loc.getProvince() + loc.getCity() + loc.getAddress());
                        saveCurrentCity(loc.getCity(), loc.getCountry(), loc.getProvince());
                        DebugLog.d("loc:" + loc.toString());
                        DebugLog.d("getAccuracy:" + loc.getAccuracy());//偏差半径
                        SPUtils.put(LOCATION_DETAIL,loc.toString());

                        // Longitude comes first, for example 120.1 and 30.2 give "120.1,30.2".
                        String pointKey = loc.getLongitude() + "," + loc.getLatitude();
                        SPUtils.put(ALTITUDE_KEY, loc.getAltitude());
                        DebugLog.d("pointKey:" + pointKey + "; " + loc.getAltitude());
                        SPUtils.put("POINT_KEY", pointKey);
                        LogUtil.writeWeatherLogInfotoFile(pointKey);
                        String county = loc.getCountry();
                        SPUtils.put(COUNTRY_KEY, county);
                        SPUtils.put(CITY_KEY, loc.getCity());

                        LatLng newLatLng = new LatLng(loc.getLatitude(), loc.getLongitude());
                        // Speed goes into the constructor rounded to two decimals, for example
                        // 1.234 becomes "1.23", while the speed field keeps the full value.
                        MyLatLng myLatLng = new MyLatLng(newLatLng, String.format("%.2f", loc.getSpeed()));
                        myLatLng.coordinateDate = DateUtil.getDate();
                        myLatLng.time = DateUtil.getDate();
                        myLatLng.speed = "" + loc.getSpeed();
                        // Accuracy is the error radius, truncated to an int, so 12.8 becomes 12.
                        myLatLng.signalValue = (int) loc.getAccuracy();
                        // Holds seconds since the epoch, not milliseconds.
                        myLatLng.currentTimeMillis = System.currentTimeMillis() / 1000;

                        if (iLocationChanged != null) {
                            iLocationChanged.onLocationChanged(myLatLng); //需要把速度带回去
                        }
                        SPUtils.put(LOCATION, loc.toString());
                        // Latitude is passed as the first argument and longitude as the second.
                        saveCounty(loc.getLatitude(), loc.getLongitude());
                    }
                }
            }
        }
    };


    /**
     * Counts failures since the last start and is reset by both start methods; at three the client
     * is torn down.
     */
    private int locationFaildCount = 0;


    /**
     * 停止定位
     */
    public void stopLocation() {
        if (null != gaoDeLocationClient) {
            gaoDeLocationClient.stopLocation();
        }
    }

    /**
     * 销毁定位
     */
    public void destroyLocation() {
        // Clears both the client and the option, so later stop and destroy calls do nothing until
        // the next start.
        if (null != gaoDeLocationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            gaoDeLocationClient.onDestroy();
            gaoDeLocationClient = null;
            locationOption = null;
        }
    }


    public void startLocation(Context context) {
        gaoDeStartLocation(context);
        // The count is reset again after the client has started.
        locationFaildCount = 0;
    }

    private void gaoDeStartLocation(Context context) {
        initLocation(context);
        locationFaildCount = 0;
        //设置定位参数
        locationOption = getDefaultOption();
        gaoDeLocationClient.setLocationOption(locationOption);
        // 启动定位
        gaoDeLocationClient.startLocation();
    }


    private void saveCounty(double log, double lat) {
        String countryCode;
        // Each branch tests the first argument against one range and the second against another.
        // For example, 30 and 120 fall inside the first pair of ranges and give "CN". Any point
        // outside both boxes gives "ES".
        if (log > -38.057 && log < 60.978 && lat > 47.343 && lat < 169.16) {
            countryCode = "CN";
        } else if (log > -40.371 && log < 64.515 && lat > -169.745 && lat < -21.738) {
            countryCode = "US";
        } else {
            countryCode = "ES";
        }
        String msg = "国家编号:" + countryCode;
        DebugLog.d(msg);
        LogUtil.writeContyInfoToFile(msg);
        SPUtils.put(LocationModel.COUNTRY_CODE_KEY, countryCode);
    }

    private Context context;

    private void saveCurrentCity(String city, String contury, String province) {
        // Does nothing unless setSaveCity(true) was called.
        if (saveCity) {
            DebugLog.d("获取当前城市.....city:" + city + ",contury:" + contury);
            String currentCity = "";
            if (!TextUtils.isEmpty(city)) {
                // A city ending in "市" loses that last character, and any other city is stored
                // unchanged. A null or empty city is stored as an empty string. The province is
                // always stored as given.
                if (city.substring(city.length() - 1).equals("市")) {
                    currentCity = city.substring(0, city.length() - 1);
                } else {
                    currentCity = city;
                }
            }

            DebugLog.d("获取当前城市.....currentCity:" + currentCity);
            SPUtils.put("CURRENT_CITY_KEY", currentCity);
            SPUtils.put("CURRENT_PROVINCE", province);
        }

    }

    public BaseMapModel.ILocationChanged getiLocationChanged() {
        return iLocationChanged;
    }

    public void setiLocationChanged(BaseMapModel.ILocationChanged iLocationChanged) {
        this.iLocationChanged = iLocationChanged;
    }

    public boolean isSaveCity() {
        return saveCity;
    }

    /**
     * Returns this, so it can be chained before startLocation.
     */
    public LocationModel setSaveCity(boolean saveCity) {
        this.saveCity = saveCity;
        return this;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }
}
