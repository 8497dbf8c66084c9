/*
 * Service that asks the system to restart it after it is killed and returns no binder. Its inner
 * MyConnection reacts to losing the LocalService connection by starting LocalService again and
 * then rebinding it with BIND_AUTO_CREATE.
 */
package com.galvolor.second.common.keeplive;
import com.vallelia.veryfitpro.common.keeplive.LocalService;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.solmeza.multi.util.DebugLog;

/**
 * 启动另一个服务进程
 */
public class RemoteService extends Service {

    private ServiceConnection conn;

    @Override
    public void onCreate() {
        super.onCreate();
        System.out.println("远程进程开启");
        init();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients that bind to this service receive no interface.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DebugLog.d("远程进程启动");
        // START_STICKY asks the system to recreate the service after it is killed; on such a
        // restart the intent may be null.
        return START_STICKY;
    }

    private void init() {
    }


    class MyConnection implements ServiceConnection {

        @Override //连接上服务
        public void onServiceConnected(ComponentName name, IBinder service) {
            DebugLog.d("获取LocalService连接");

        }

        @Override //连接中断时，比如被杀死时
        public void onServiceDisconnected(ComponentName nme) {
            // The service is started before it is rebound, so it keeps running on its own rather
            // than living only as long as the binding.
            DebugLog.d("本地连接被干掉了");
            //再次启动本地服务
            startService(new Intent(RemoteService.this, LocalService.class));
            //重新绑定
            bindService(new Intent(RemoteService.this, LocalService.class), conn, Context.BIND_AUTO_CREATE);
        }
    }

}
