/*
 * A service that accepts no bindings. Its receiver, registered in onCreate and removed in
 * onDestroy, passes screen events to KeepLiveManager: screen-off opens the pixel activity, and
 * screen-on or unlock closes it.
 */
package com.galvolor.second.common.keeplive;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Opens the one-pixel activity when the screen goes off and closes it when the screen comes on.
 */
public class KeepLiveService extends Service {
    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                KeepLiveManager.getInstance().startKeepLiveActivity(context);
            } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction()) || Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                KeepLiveManager.getInstance().finishKeepLiveActivity();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Screen on and off broadcasts reach only receivers registered at runtime, so the filter
        // is built here rather than declared.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(screenReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate; without it the destroyed service would leak the
        // receiver.
        unregisterReceiver(screenReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
