// Stand-in for the band SDK com.solmeza.multi (its missing part): the service that keeps the band connected in the background
package com.solmeza.multi.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;

/** On start, reconnects to the bound band when the link is down. */
public class BleConnectService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!BleManager.getInstance().isDeviceConnected()) {
            ProtocolUtils.getInstance().reConnect();
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
