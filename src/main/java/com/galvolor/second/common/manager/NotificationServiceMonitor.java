/*
 * Polls once a second whether IntelligentNotificationService is running, for at most about 30
 * seconds after startMonitor. Polling stops as soon as the service is found or the time runs out.
 * The Handler is tied to the looper of the thread that builds this object, so the checks run on
 * that thread.
 */
package com.galvolor.second.common.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.common.utils.AppUtil;
import com.galvolor.second.ui.services.IntelligentNotificationService;

public class NotificationServiceMonitor {
    private Handler handler = new Handler();
    private Activity activity;
    long startTime;
    private Runnable monitorTask = new Runnable() {
        @Override
        public void run() {
            // The timeout check comes first, so a run more than 30000 ms after startTime stops
            // without checking the service again.
            if (System.currentTimeMillis() - startTime > 30000) {
                closeMonitor();
            } else {
                if (AppUtil.isServiceRunning(MyApplication.getInstance(), IntelligentNotificationService.class.getName())) {
                    DebugLog.d("IntelligentNotificationService已开启");
                } else {
                    DebugLog.d("IntelligentNotificationService未开启");
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };


    private void showTipsDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.create().show();
    }

    public void startMonitor(Activity activity) {
        // Any pending check is cancelled first, so a restart does not add a second chain of
        // checks.
        closeMonitor();
        this.activity = activity;
        startTime = System.currentTimeMillis();
        this.handler.post(monitorTask);
    }

    public void closeMonitor() {
        this.handler.removeCallbacks(monitorTask);
    }
}
