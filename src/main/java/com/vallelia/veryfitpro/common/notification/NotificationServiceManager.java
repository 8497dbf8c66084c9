package com.vallelia.veryfitpro.common.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;

import com.galvolor.second.ui.services.IntelligentNotificationService;
import com.id.app.comm.lib.log.LogUtil;
import com.vallelia.veryfitpro.Constants;

/**
 * Keeps the notification listener (IntelligentNotificationService) running: the home screen binds
 * it for the life of the app, and once the user has granted notification access the system is
 * asked to connect it again.
 */
public class NotificationServiceManager {

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtil.dAndSave("IntelligentNotificationService 已绑定", Constants.NOTIFICATION_PATH);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtil.dAndSave("IntelligentNotificationService 断开", Constants.NOTIFICATION_PATH);
        }
    };

    /**
     * Bound with the application context, so the binding outlives the screen that asks for it.
     */
    public void bindIntelligentNotificationService(Context context) {
        Context appContext = context.getApplicationContext();
        appContext.bindService(new Intent(appContext, IntelligentNotificationService.class), connection, Context.BIND_AUTO_CREATE);
    }

    public void startListener(Context context) {
        context.startService(new Intent(context, IntelligentNotificationService.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationListenerService.requestRebind(new ComponentName(context, IntelligentNotificationService.class));
        }
        new NotificationServiceMonitor().startMonitor();
    }
}
