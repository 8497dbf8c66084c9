/*
 * Polls once a second whether IntelligentNotificationService is running and logs each result. It
 * stops when the service is found or when more than 30 seconds have passed since startMonitor. The
 * task reschedules itself only while the service is absent.
 */
package com.vallelia.veryfitpro.common.notification;

import android.os.Handler;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppUtil;
import com.vallelia.veryfitpro.Constants;
import com.galvolor.second.ui.services.IntelligentNotificationService;

/**
 * 每秒检测一次 IntelligentNotificationService 是否已运行，最多检测30秒
 */
public class NotificationServiceMonitor {

    /**
     * Handler() binds to the creating thread's Looper, so this object must be built on a thread
     * that has one.
     */
    private Handler handler = new Handler();

    long startTime;

    private Runnable monitorTask = new Runnable() {
        @Override
        public void run() {
            // This is the time elapsed since startMonitor. Past 30000 ms, polling ends without
            // another check.
            long jishiTime = System.currentTimeMillis() - startTime;
            if (jishiTime > 30 * 1000) {
                closeMonitor();
                return;
            }

            boolean serviceRunning =
                    AppUtil.isServiceRunning(IdoApp.getAppContext(), IntelligentNotificationService.class.getName());
            if (serviceRunning) {
                LogUtil.dAndSave("IntelligentNotificationService已开启", Constants.NOTIFICATION_PATH);
            } else {
                LogUtil.dAndSave("IntelligentNotificationService未开启", Constants.NOTIFICATION_PATH);
                handler.postDelayed(this, 1000);//开启监听
            }
        }
    };

    public void startMonitor() {
        // Clears any pending run so that a restart never leaves two polling chains.
        closeMonitor();
        startTime = System.currentTimeMillis();
        LogUtil.dAndSave("startMonitor 开始检测 IntelligentNotificationService服务", Constants.NOTIFICATION_PATH);
        handler.post(monitorTask);
    }

    public void closeMonitor() {
        handler.removeCallbacks(monitorTask);
    }

    private void showTipsDialog(String tips) {
    }

}
