/*
 * Keeps one shared record of the app's activities: a list of those created and not yet destroyed,
 * the most recently started one, and a static count of started but not yet stopped ones. When that
 * count rises from zero, the app is marked foreground and a Bluetooth auto-connect may be
 * attempted. Weather is refreshed after a long absence and event 904 is posted. When the count
 * falls back to zero, the app is marked background and the time is saved for the next return.
 */
package com.vallelia.veryfitpro;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.PermissionUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.veryfitpro.common.ble.BleHelper;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.EventBusHelper;
import com.vallelia.veryfitpro.util.WeatherHelper;

import java.util.ArrayList;
import java.util.List;

public class SolmeZaProActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private Activity currentActivity;
    /**
     * Holds activities in creation order, so the last element is the newest live one. The getter
     * hands out this same list object.
     */
    private List<Activity> activities = new ArrayList<>();
    private static final String TIME_TO_BACK = "TIME_TO_BACK";
    private static SolmeZaProActivityLifecycleCallbacks sLifecycleCallbacks;
    private SolmeZaProActivityLifecycleCallbacks(){
    }
    public Activity getCurrentActivity(){
        return currentActivity;
    }

    public List<Activity> getActivities() {
        return activities;
    }

    /**
     * Returns null when no activity is tracked.
     */
    public Activity getTopActivity(){
        if(activities !=null && activities.size()!=0){
            return activities.get(activities.size()-1);
        }else {
            return null;
        }

    }
    public static SolmeZaProActivityLifecycleCallbacks getInstance(){
        if (sLifecycleCallbacks == null) {
            sLifecycleCallbacks = new SolmeZaProActivityLifecycleCallbacks();
        }
        return sLifecycleCallbacks;
    }
    /**
     * Static and app-wide; zero means no activity is visible, which is treated as background.
     */
    private static int count;
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The contains check stops an activity from being listed twice.
        if(!activities.contains(activity)){
            activities.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // Only the step from 0 to 1 counts as entering the foreground. For example, starting A
        // gives 0 to 1 and runs this block, while starting B on top gives 1 to 2 and skips it.
        if(count==0) {
            DebugLog.d(">>>>>>>>>>>>>>>>>>>切到前台" + " " + " lifecycle");
            GlobalParas.isForeground = true;
            if (BleHelper.isBluetoothOpen()) {
                boolean permissionGranted;
                // From Android 12 (S) the Bluetooth scan permission is checked; older versions
                // check location permission instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    permissionGranted = PermissionUtil.checkSelfPermission(PermissionUtil.getBluetoothScan());
                }else {
                    permissionGranted = PermissionUtil.checkSelfPermission(PermissionUtil.getLocationPermission());
                }
                if (permissionGranted) {
                    boolean isBind = BLEManager.isBind();
                    boolean connectState = BLEManager.isConnected();
                    boolean fineGpsOpen = AppUtil.isFineGpsOpen(activity);
                    if (isBind && !connectState && fineGpsOpen) {
                        BLEManager.autoConnect();
                    } else {
                        LogUtil.dAndSave("切到前台 蓝牙打开了，但是设备，或设备已连接", LogPath.BUG_PATH);
                    }
                } else {
                    LogUtil.dAndSave("切到前台 蓝牙打开了，但是没有权限", LogPath.BUG_PATH);
                }
            } else {
                EventBusHelper.post(305);
            }

            // The stored time defaults to 0, so a return with no saved background time skips the
            // refresh. Leaving at T and returning at T+11 min gives 660000 > 600000, so weather is
            // fetched.
            long lastTime = (long) SPUtils.get(TIME_TO_BACK, 0L);
            if (lastTime > 0 && System.currentTimeMillis() - lastTime > 10 * 60 * 1000) {
                WeatherHelper.getWeather(null);
            }
            EventBusHelper.post(904);
        }
        // Incrementing after the check lets the block see zero only for the first started
        // activity.
        count++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // 清理内存
        Runtime.getRuntime().gc();
        System.gc();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Decrementing first lets the last stop reach exactly zero.
        count--;
        if(count==0) {
            DebugLog.d(">>>>>>>>>>>>>>>>>>>切到后台  lifecycle" + activity);
            GlobalParas.isForeground = false;
            // onActivityStarted reads this time to decide whether to refresh weather.
            SPUtils.put(TIME_TO_BACK, System.currentTimeMillis());
        }
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing destroyed activities keeps getTopActivity from returning one of them.
        activities.remove(activity);
    }
}
