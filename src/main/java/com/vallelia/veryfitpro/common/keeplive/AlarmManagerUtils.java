/*
 * A lazily created singleton that, once getUpAlarmManagerWorkOnOthers is called, runs itself on a
 * single-thread scheduler every four hours. The first run comes four hours after the call, and
 * each run starts LocalService with the action "agpsUpdate" through the application object.
 * cacelAlarmManager shuts the scheduler down.
 */
package com.vallelia.veryfitpro.common.keeplive;

import android.content.Context;
import android.content.Intent;

import com.id.app.comm.lib.log.LogUtil;
import com.vallelia.veryfitpro.SolmeZaProApp;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AlarmManagerUtils implements Runnable {
    // four hours
    private static final long PERIOD_TIME = 14400000L;
    private ScheduledExecutorService mScheduledExecutorService;
    private static AlarmManagerUtils instance;
    private Context context;


    private AlarmManagerUtils(Context context) {
        this.context = context;
    }

    /**
     * The context from the first call is kept; contexts passed on later calls are ignored.
     */
    public static AlarmManagerUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (AlarmManagerUtils.class) {
                if (instance == null) {
                    instance = new AlarmManagerUtils(context);
                }
            }
        }
        return instance;
    }

    public void createGetUpAlarmManager() {
    }

    public void cacelAlarmManager() {

        if (mScheduledExecutorService != null) {
            // After shutdown the periodic run no longer fires; calling
            // getUpAlarmManagerWorkOnOthers again builds a fresh scheduler.
            mScheduledExecutorService.shutdown();
        }
    }


    public void getUpAlarmManagerWorkOnOthers() {
        try {
            mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
            // Initial delay and period are both PERIOD_TIME, so nothing runs immediately.
            mScheduledExecutorService.scheduleAtFixedRate(this, PERIOD_TIME, PERIOD_TIME, TimeUnit.MILLISECONDS);
        } catch (Exception e) {

        }
    }


    @Override
    public void run() {
        LogUtil.d("开启定时任务");

        Intent intent = new Intent(context, LocalService.class);
        intent.setAction("agpsUpdate");
        SolmeZaProApp.getApp().startService(intent);
    }
}
