package com.galvolor.second.ui.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.galvolor.second.common.model.synchronism.SynchodataModel;

/**
 * After a sign-in, brings the user's data of the cloud to the phone, then stops.
 */
public class SynchrodataService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new SynchodataModel().synchAllData();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
