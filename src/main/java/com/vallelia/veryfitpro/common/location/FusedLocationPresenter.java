/*
 * Feeds BaseLocationPresenter from the fused location provider. startLocation checks the device
 * location settings and then, whether the check passes or throws ApiException,
 * startLocationUpdates requests the last known location and periodic high-accuracy updates. A
 * resolvable failure also prompts the user through the current activity. Each fix goes through
 * parseLocation, which converts it to GCJ-02, wraps it in a LocationMessage and starts a
 * background reverse geocode while city or country is unknown. In once-only mode a fix without
 * both names is held until the geocode finishes, then passed to onLocationChanged, whose stop
 * removes updates.
 */
package com.vallelia.veryfitpro.common.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.PermissionUtil;
import com.id.app.comm.lib.utils.StringUtil;
import com.vallelia.veryfitpro.SolmeZaProActivityLifecycleCallbacks;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.util.GpsCoordinateUtils;

import java.io.IOException;
import java.util.List;

public class FusedLocationPresenter extends BaseLocationPresenter {
    /**
     * google融合定位
     */
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;

    private String mCountry;
    private String mCity;
    /**
     * Set by startLocation and cleared by stopLocation. startLocationUpdates checks it because the
     * settings task completes asynchronously.
     */
    private boolean mUpdatesWanted;

    // 定位监听
    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Empty results are dropped here and never reach onLocationChanged, so they do not
            // count toward the once-only failure limit.
            if (locationResult == null || locationResult.getLastLocation() == null) {
                LogUtil.dAndSave("startLocationUpdates locationResult is: null", LogPath.LOCATION_PATH);
                return;
            }

            Location location = locationResult.getLastLocation();
            LogUtil.dAndSave("定位回调信息:" + location.toString(), LogPath.LOCATION_PATH);
            parseLocation(location);
        }
    };

    @Override
    public void init(Context context) {
        super.init(context);
        // Built once, after super.init has set UPDATE_INTERVAL to 1000 ms, so both the interval
        // and the fastest interval are 1000 ms. Later init calls keep the existing request.
        if (mLocationRequest == null) {
            mLocationRequest = LocationRequest.create();
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mLocationRequest.setInterval(UPDATE_INTERVAL);
            mLocationRequest.setFastestInterval(UPDATE_INTERVAL);
        }
    }

    @Override
    public void startLocation(boolean isOnce) {
        super.startLocation(isOnce);
        mUpdatesWanted = true;
        checkLocationSetting();
    }

    public static final int REQUEST_CHECK_SETTINGS = 1000;

    // 检查定位设置是否满足要求
    private void checkLocationSetting() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);

        Task<LocationSettingsResponse> result =
                LocationServices.getSettingsClient(IdoApp.getAppContext()).checkLocationSettings(builder.build());
        // getResult(ApiException.class) rethrows an ApiException failure, and that path still
        // calls startLocationUpdates. Updates are therefore requested even when settings are not
        // satisfied, and the permission check there decides whether any start.
        result.addOnCompleteListener(task -> {
            try {
                LocationSettingsResponse response = task.getResult(ApiException.class);
                // All location settings are satisfied. The client can initialize location
                // requests here.
                if (response != null) {
                    startLocationUpdates();
                }
            } catch (ApiException exception) {
                startLocationUpdates();
                LogUtil.dAndSave("checkLocationSetting onException---->" + exception.getMessage(),
                        LogPath.LOCATION_PATH);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // This listener fires for the same failed task as the completion listener above,
                // so a resolvable failure both requests updates and shows the settings dialog.
                if (e instanceof ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        Activity currentActivity = SolmeZaProActivityLifecycleCallbacks.getInstance().getCurrentActivity();
                        LogUtil.dAndSave("checkLocationSetting onFailure ---->" + e.getMessage() +
                                ", 用户必须更改设置，才可以定位, currentActivity = " + currentActivity, LogPath.LOCATION_PATH);

                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        resolvable.startResolutionForResult(currentActivity, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException sendEx) {
                        LogUtil.dAndSave("checkLocationSetting startResolutionForResult failed:  ---->" + sendEx.getMessage(),
                                LogPath.LOCATION_PATH);
                    }
                } else {
                    LogUtil.dAndSave("checkLocationSetting onFailure ---->" + e.getMessage(), LogPath.LOCATION_PATH);
                }
            }
        });
    }

    @SuppressLint({"MissingPermission", "SetTextI18n"})
    private void startLocationUpdates() {
        // The settings check may finish after stopLocation(); nothing is requested then.
        if (!mUpdatesWanted) {
            return;
        }
        // Created lazily because stopLocation sets the client to null, so each start after a stop
        // gets a fresh client.
        if (mFusedLocationClient == null) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(IdoApp.getAppContext());
        }

        // Without location permission the method returns before any request, leaving
        // mUpdatesWanted true and no updates running.
        if (!PermissionUtil.checkSelfPermission(IdoApp.getAppContext(), PermissionUtil.getLocationPermission())) {
            LogUtil.dAndSave("startLocationUpdates 没有定位权限", LogPath.LOCATION_PATH);
            return;
        }

        // The cached last location is parsed at once, so a fix can arrive before the first
        // periodic update. In once-only mode it may be the fix that completes the request.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                LogUtil.dAndSave("startLocationUpdates the last google location is:" + location.toString(),
                        LogPath.LOCATION_PATH);
                parseLocation(location);
            }
        }).addOnFailureListener(e -> LogUtil.dAndSave("startLocationUpdates the last google location is fail:" + e.toString(),
                LogPath.LOCATION_PATH));


        // Results arrive in mLocationCallback and keep coming until stopLocation removes that
        // callback.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null /* Looper */);
    }

    private void parseLocation(Location location) {
        if (location == null) {
            LogUtil.dAndSave("parseLocation failed, location = null!", LogPath.LOCATION_PATH);
            return;
        }
        //使用国内算法，将定位 WGS84 的纬度和经度坐标 转 GCJ-02 的纬度和经度
        double[] result = GpsCoordinateUtils.calWGS84toGCJ02(location.getLatitude(), location.getLongitude());
        lat = result[0];
        lng = result[1];

        LatLngBean mLatLngBean = new LatLngBean();
        mLatLngBean.setLatitude(lat);
        mLatLngBean.setLongitude(lng);
        mLatLngBean.setAltitude(location.getAltitude());

        // The message carries the converted coordinates but the raw altitude and accuracy from the
        // Location. Speed is formatted with the "%.2f" pattern.
        LocationMessage locationMessage = new LocationMessage(202, mLatLngBean);
        locationMessage.accurac = location.getAccuracy();
        locationMessage.altitude = location.getAltitude();
        // mCity and mCountry are read before loadCountry runs, so early fixes carry whatever names
        // earlier lookups left, possibly null.
        locationMessage.city = mCity;
        locationMessage.country = mCountry;
        locationMessage.gpsAccuracyStatus = translateGps(location.getAccuracy());
        locationMessage.speed = StringUtil.format("%.2f",location.getSpeed());

        // A lookup starts on every fix while either name is empty, so several can be in flight at
        // once.
        loadCountry(lat, lng);

        LogUtil.dAndSave("parseLocation ----:" + locationMessage, LogPath.LOCATION_PATH);
        // Each later fix without both names overwrites the held message, so the geocode callback
        // forwards the newest one.
        if (onceLocation && (TextUtils.isEmpty(mCity) || TextUtils.isEmpty(mCountry))) {
            /** 判断是只定位一次，
             * 1，如果只定位一次且还没有 city 或 country，缓存结果，等地理逆编码的回调
             * 2，否则直接用当前 locationMessage 回调
             *  */
            cacheLocationMessage = locationMessage;
            LogUtil.dAndSave("parseLocation 等待地理逆编码----:" + cacheLocationMessage, LogPath.LOCATION_PATH);
        } else {
            onLocationChanged(locationMessage);
        }
    }

    private LocationMessage cacheLocationMessage;

    /**
     * 通过经纬度获取国家名字
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    private void loadCountry(double latitude, double longitude) {
        if (TextUtils.isEmpty(mCountry) || TextUtils.isEmpty(mCity)) {
            new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
                @Override
                public Object doInBackground(String... params) {
                    List<Address> addList = null;
                    try {
                        // Geocoder is asked for at most one address. An IOException is logged and
                        // treated like no result.
                        addList = new Geocoder(IdoApp.getAppContext()).getFromLocation(latitude, longitude, 1);
                    } catch (IOException e) {
                        LogUtil.dAndSave("Geocoder IOException=" + e.getMessage(), LogPath.LOCATION_PATH);
                    }
                    if (addList == null || addList.size() <= 0) {
                        return null;
                    }
                    // With several addresses the last non-null one wins. An entry whose country or
                    // locality is null replaces the stored name with null.
                    for (int i = 0; i < addList.size(); i++) {
                        Address loc = addList.get(i);
                        if (loc != null) {
                            mCountry = loc.getCountryName();
                            mCity = loc.getLocality();
                            LogUtil.dAndSave("谷歌定位反编码 loc:" + loc, LogPath.LOCATION_PATH);
                        }
                    }
                    return null;
                }

                @Override
                public void onPostExecute(Object result) {
                    LogUtil.dAndSave("谷歌定位反编码, onceLocation = " + onceLocation
                            + ", city = " + mCity  + ", country = " + mCountry, LogPath.LOCATION_PATH);
                    if (onceLocation && cacheLocationMessage != null) {
                        cacheLocationMessage.city = mCity;
                        cacheLocationMessage.country = mCountry;
                        // 只定位一次
                        LogUtil.dAndSave("只定位一次，回调结果："
                                + String.valueOf(cacheLocationMessage), LogPath.LOCATION_PATH);
                        onLocationChanged(cacheLocationMessage);
                    }
                }
            }).execute("");
        }
    }

    //停止后，需要保留一些信息，如city, 和国家 Country
    @Override
    public void stopLocation() {
        // Only the flag and the client are reset. Because the names survive, the next session can
        // forward fixes at once and skip the geocode when both are known.
        super.stopLocation();
        mUpdatesWanted = false;
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            mFusedLocationClient = null;
        }
    }

    @Override
    public void onDestory() {
        super.onDestory();
    }

    /**
     * accuracy is the Location's estimated radius in meters: 12.5 gives 1, 25 gives 2, and 30 or
     * more gives 0.
     */
    private int translateGps(float accuracy) {
        int GPS_SINGAL_GOOD = 1;
        int GPS_SINGAL_WEAK = 2;
        if (accuracy < 19f) {
            return GPS_SINGAL_GOOD;
        } else if (accuracy < 30f) {
            return GPS_SINGAL_WEAK;
        } else {
            return 0;
        }
    }

}
