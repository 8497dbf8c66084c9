/*
 * Runs a service that, on each start command, binds to LocalService with BIND_AUTO_CREATE and
 * rebinds whenever that connection drops, so LocalService is created again if it stops. onCreate
 * must run first because it builds the one ServiceConnection and the binder that the rest of the
 * class uses. onStartCommand and the disconnect callback both reuse that connection. Clients that
 * bind to this service get a stub whose getName returns "RemoteService".
 */
package com.vallelia.veryfitpro.common.keeplive;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.id.app.comm.lib.utils.AppUtil;
import com.galvolor.second.IService;

public class RemoteService extends Service {
    private ServiceConnection conn;
    private MyBinder binder;

    @Override
    public void onCreate() {
        super.onCreate();
        System.out.println("远程进程开启");
        init();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        //开启绑定
        Intent localsIntent = new Intent();
        localsIntent.setClass(RemoteService.this, LocalService.class);
        // START_STICKY asks the system to recreate this service after it is killed, which runs
        // onStartCommand again and repeats the bind.
        this.bindService(localsIntent, conn, Context.BIND_AUTO_CREATE);
        return START_STICKY;
    }


    private void init() {
        if (conn == null) {
            conn = new MyConnection();
        }
        binder = new MyBinder();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    class MyConnection implements ServiceConnection {
        public void onServiceDisconnected(ComponentName name) {
            int sdkVersion = android.os.Build.VERSION.SDK_INT;
            // Before API 26 (O) a disconnect also calls startService, except on API 25 when
            // AppUtil.isZte() is true. On O and later only the rebind below runs.
            if (sdkVersion < Build.VERSION_CODES.O && (!AppUtil.isZte() || Build.VERSION.SDK_INT != 25)) {
                //监听到断开就开启本地服务
                Intent localsIntent = new Intent(RemoteService.this, LocalService.class);
                startService(localsIntent);
            }
            //重新绑定
            Intent localsIntent = new Intent(RemoteService.this, LocalService.class);
            bindService(localsIntent, conn, Context.BIND_AUTO_CREATE);

        }

        public void onServiceConnected(ComponentName name, IBinder service) {

        }

    }

    static class MyBinder extends IService.Stub {

        @Override
        public String getName() throws RemoteException {
            return "RemoteService";
        }
    }
}
