/*
 * Goes foreground from onCreate, then binds to RemoteService on every start command with the conn
 * made in onCreate; the system runs onCreate before onStartCommand, so conn is never null there.
 * An intent with ACTION_AGPS_UPDATE first asks UpdateAgpsUtil for an online AGPS check. Any other
 * start, including the null intent of a sticky restart, only binds. Clients that bind here get
 * MyBinder, and MyConnection binds again when the remote side drops.
 */
package com.vallelia.veryfitpro.common.keeplive;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.core.app.NotificationCompat;

import com.galvolor.second.IService;
import com.id.app.comm.lib.log.LogUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.util.UpdateAgpsUtil;

/**
 * Foreground keep-alive service of the app process. It stays bound to RemoteService (process
 * ":remote"), which binds it back, so each brings the other back when it dies. Started with the
 * action "agpsUpdate" (AlarmManagerUtils, every four hours) it also refreshes the watch's online
 * AGPS data.
 */
public class LocalService extends Service {
    public static final String ACTION_AGPS_UPDATE = "agpsUpdate";
    private static final int NOTIFICATION_ID = 1001;
    private ServiceConnection conn;
    private MyBinder binder;

    @Override
    public void onCreate() {
        super.onCreate();
        conn = new MyConnection();
        binder = new MyBinder();
        // Runs in onCreate because a service started with startForegroundService, as
        // JobHandlerService does, must call startForeground within a short time on Android O and
        // later.
        startForeground(NOTIFICATION_ID, buildNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_AGPS_UPDATE.equals(intent.getAction())) {
            LogUtil.d("定时更新agps");
            UpdateAgpsUtil.getInstance().checkAgpsOnLineUpdate(false);
        }
        //绑定远程服务
        bindService(new Intent(this, RemoteService.class), conn, Context.BIND_AUTO_CREATE);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private android.app.Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The channel id is the package name, the same id handed to the builder below, so the
            // notification uses this low-importance channel with no sound.
            NotificationChannel channel = new NotificationChannel(getPackageName(), getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        return new NotificationCompat.Builder(this, getPackageName())
                .setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_launcher)
                .setWhen(System.currentTimeMillis())
                .build();
    }

    class MyConnection implements ServiceConnection {
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        /**
         * Binds again with the same conn, and BIND_AUTO_CREATE recreates RemoteService if it has
         * died.
         */
        public void onServiceDisconnected(ComponentName name) {
            //远程服务被杀，重新绑定
            bindService(new Intent(LocalService.this, RemoteService.class), conn, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * This is the AIDL stub returned from onBind, and getName always answers with the fixed text.
     */
    static class MyBinder extends IService.Stub {

        @Override
        public String getName() throws RemoteException {
            return "LocalService";
        }
    }
}
