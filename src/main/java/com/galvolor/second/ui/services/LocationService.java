/*
 * Runs a background location service that is driven by broadcasts rather than binding.
 * START_LOCATION builds or updates the AMap client, with a fix interval chosen from the stored
 * sport type, and starts fixes; END_LOCATION stops them and closes the log file. Each successful
 * fix is written to the log file and rebroadcast inside this app as a MyLatLng under the action
 * "LOCATION_SERVICE". Creation also starts a repeating alarm, and destruction cancels it,
 * unregisters the receiver and releases the client.
 */
package com.galvolor.second.ui.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.solmeza.multi.config.Constants;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.common.model.MapModel;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.FileUtil;
import com.galvolor.second.ui.sport.MyLatLng;

public class LocationService extends Service implements AMapLocationListener {
    /**
     * Actions the service's receiver listens for; senders broadcast these to start or stop fixes.
     */
    public static String START_LOCATION = "com.START_LOCATION";
    public static String END_LOCATION = "com.END_LOCATION";

    private MapModel mapModel;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Fix interval in milliseconds, filled in by setPeriod before the client uses it; it is
     * static, so it is shared by every instance.
     */
    private static int UPDATE_INTERVAL = 0;
    /**
     * Latitude and longitude of the latest successful fix, replaced each time one arrives.
     */
    double lat = 22.67586;
    double lng = 113.97072399999999;

    protected float[] runSpeed = {3, 5, 6, 7, 8, 9, 10};
    protected float[] bikeSpeed = {21, 22, 23, 24, 25, 26, 30};
    protected float[] walkSpeed = {3, 4, 5, 6, 7, 7.5f, 8};
    /**
     * Points to one of the three speed tables, picked by setPeriod along with the interval.
     */
    protected float[] speeds;

    @Override
    public void onCreate() {
        super.onCreate();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(START_LOCATION);
        intentFilter.addAction(END_LOCATION);

        // The receiver is registered here and unregistered in onDestroy, which ties it to the
        // service's lifetime.
        if (locationRevicer != null) {
            registerReceiver(locationRevicer, intentFilter);
        }

        DebugLog.d("onCreate.............");
        startAlarm();
    }

    private void startAlarm() {
        Intent intent = new Intent("LOCATION_CLOCK");
        // Request code 0 and the action "LOCATION_CLOCK" must match those built in onDestroy,
        // because cancel only removes an alarm whose PendingIntent is equal to this one.
        PendingIntent sender = PendingIntent.getBroadcast(this, 0, intent, 0);
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        long second = 5000;
        // Fires first at once, then every 5000 ms, and wakes the device each time.
        am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), second, sender);
    }

    /**
     * Maps the stored sport type to an interval and speed table, e.g. cycling gives 3000 ms with
     * bikeSpeed, running 4000 ms with runSpeed, and walking, on-foot or any other type 5000 ms
     * with walkSpeed.
     */
    private void setPeriod() {
        int type = AppSharedPreferencesUtils.getInstance().getSportType();
        if (type == Constants.SPORT_TYPE_WALK) {
            UPDATE_INTERVAL = 5000;
            speeds = walkSpeed;
        } else if (type == Constants.SPORT_TYPE_RUN) {
            UPDATE_INTERVAL = 4000;
            speeds = runSpeed;
        } else if (type == Constants.SPORT_TYPE_CYCLING) {
            UPDATE_INTERVAL = 3000;
            speeds = bikeSpeed;
        } else if (type == Constants.SPORT_TYPE_ONFOOT) {
            UPDATE_INTERVAL = 5000;
            speeds = walkSpeed;
        } else {
            UPDATE_INTERVAL = 5000;//默认5000
            speeds = walkSpeed;
        }

    }

    private BroadcastReceiver locationRevicer = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DebugLog.d("onReceive............." + intent.getAction());
            // Only the two actions in the filter reach this receiver, so other actions need no
            // handling.
            if (intent.getAction().equals(START_LOCATION)) {
                startLocation();
            } else if (intent.getAction().equals(END_LOCATION)) {
                stopLocation();
            }
        }
    };

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // AMap reports a successful fix with error code 0; failed fixes are dropped without
            // logging or broadcast.
            if (amapLocation.getErrorCode() == 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("Lat=");
                sb.append(amapLocation.getLatitude());
                sb.append(",Long=");
                sb.append(amapLocation.getLongitude());
                sb.append(",LocationType=");
                sb.append(amapLocation.getLocationType());
                sb.append(",Provider=");
                sb.append(amapLocation.getProvider());
                sb.append(",Accurac =");
                sb.append(amapLocation.getAccuracy());

                String locationLog = sb.toString();
                DebugLog.d(locationLog);
                FileUtil.writeLocationInfoToSdCard(locationLog);

                MyLatLng myLatLng = new MyLatLng();
                lat = amapLocation.getLatitude();
                lng = amapLocation.getLongitude();
                DebugLog.d(",,,,,,,,,,,,,lat:" + lat + ",lng:" + lng);
                DebugLog.d(".............lat:" + lat + ",lng:" + lng);
                myLatLng.setAccuracy(amapLocation.getAccuracy());
                myLatLng.setLatitude(lat);
                myLatLng.setLongitude(lng);
                // Formats with the default locale to two decimals, e.g. 3.14159 becomes "3.14".
                myLatLng.setSpeed(String.format("%.2f", amapLocation.getSpeed()));
                myLatLng.setCoordinateDate(DateUtil.getDate());
                myLatLng.setTime(DateUtil.getDate());
                myLatLng.setSignalValue(amapLocation.getGpsAccuracyStatus());
                // Stored in whole seconds, e.g. 1500 ms of epoch time becomes 1.
                myLatLng.setCurrentTimeMillis(System.currentTimeMillis() / 1000);

                Intent intent = new Intent("LOCATION_SERVICE");
                // Limiting the broadcast to this package keeps the fix from reaching other apps.
                intent.setPackage(getPackageName());
                Bundle bundle = new Bundle();
                bundle.putSerializable("myLatLng", myLatLng);
                intent.putExtras(bundle);
                sendBroadcast(intent);
            }
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means callers cannot bind; the service is driven only by its broadcasts.
        return null;

    }

    /**
     * init runs first so the interval matches the current sport type, then the options are applied
     * again and fixes are started, so a second start with a new sport type picks up the new
     * interval.
     */
    public void startLocation() {
        FileUtil.initLocationLog();
        init();
        if (mlocationClient != null) {
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    public void stopLocation() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
        // Closes the log file that startLocation opened; it runs even if no client was ever made.
        FileUtil.closeRes();
    }

    /**
     * setPeriod must run before the client is built, since the interval set on the new option
     * comes from it.
     */
    private void init() {
        setPeriod();
        // The client is built and started only on the first call; later calls only change the
        // interval on the existing option object.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setInterval(UPDATE_INTERVAL);
            mlocationClient.setLocationOption(mLocationOption);
            mLocationOption.setMockEnable(true);
            mlocationClient.startLocation();
            FileUtil.initLocationLog();

        }
        // Applies the latest interval to the option object; the caller then sets it on the client.
        mLocationOption.setInterval(UPDATE_INTERVAL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationRevicer != null) {
            unregisterReceiver(locationRevicer);
        }
        Intent intent = new Intent("LOCATION_CLOCK");
        PendingIntent sender = PendingIntent.getBroadcast(this, 0, intent, 0);
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).cancel(sender);
        if (mlocationClient != null) {
            // Stops fixes before releasing the client, and clearing the field makes any later
            // startLocation build a new one.
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        FileUtil.closeRes();
    }
}
