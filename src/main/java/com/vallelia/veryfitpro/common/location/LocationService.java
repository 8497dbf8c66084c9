/*
 * Runs location tracking as a started service. onCreate obtains presenter 0 from LocationFactory,
 * initialises it and starts continuous updates. Messages of type 200 and 201 later start and stop
 * it, and onDestroy releases it. Binding is refused, so the service is reached only through
 * startService.
 */
package com.vallelia.veryfitpro.common.location;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.id.app.comm.lib.log.LogUtil;
import com.vallelia.veryfitpro.base.BaseMessage;
import com.vallelia.veryfitpro.base.BaseService;
import com.vallelia.veryfitpro.base.IBaseLocation;
import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.util.DebugLog;

public class LocationService extends BaseService implements IBaseView {


    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d("onCreate");
        // Presenter calls follow the order init, then startLocation(false), where false asks for
        // repeated rather than single updates.
        locationPresenter = LocationFactory.getLocationPresenter(0);
        locationPresenter.init(this);
        startAlarm();
        // 创建广播过滤器（未注册）
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LOCATION_CLOCK);

        locationPresenter.startLocation(false);
    }

    private IBaseLocation locationPresenter;

    @Override
    protected void handleMessage(BaseMessage message) {
        // Only types 200 and 201 act; any other message type is ignored.
        switch (message.getType()) {
            case 200:
                locationPresenter.startLocation(false);
                break;
            case 201:
                locationPresenter.stopLocation();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d("onDestroy");
        // The presenter is released only after the base service's own teardown has run.
        locationPresenter.onDestory();
    }

    /**
     * Action string that the broadcast receiver compares against before starting this service.
     */
    public static final String LOCATION_CLOCK = "LocationService.LOCATION_CLOCK";

    PendingIntent pendingIntent;
    //声明系统闹钟对象
    AlarmManager alarmManager;

    private void startAlarm() {
    }

    /**
     * 广播接受者
     */
    private BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 收到定时广播时启动 service
            String stationAction = intent.getAction();
            // Calling startService on a service that is already running does not repeat onCreate,
            // so presenter setup runs again only on a fresh start.
            if (stationAction.equals(LOCATION_CLOCK)) {
                DebugLog.d("startService LocationService....");
                Intent newI = new Intent(context, LocationService.class);
                context.startService(newI);
            }
        }
    };
}
