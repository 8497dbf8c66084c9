/*
 * Singleton that runs a device sync session. onStartUpdate starts it, or waits for a fast config
 * sync while the device is disconnected. Every protocol event enters through callBack, is moved to
 * the main thread and is dispatched by handOnSysEvt. The chain runs: unit-setting reply, then
 * activity-count query on timeline devices, then health sync with progress, then activity sync,
 * then success handling. The counters, the share preferences and isConfigFastSyncComple carry
 * state between these steps. Start and progress go to the single public synchDataCallBack, and
 * setUnits sends the unit settings whose reply continues a non-first sync.
 */
package com.galvolor.second.common.model;

import android.os.Handler;
import android.os.Looper;

import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativeprotocol.Protocol;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.common.base.BaseAppBleListener;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.model.web.RankModel;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.galvolor.second.common.utils.FunctionsUnit;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.UnitUtil;
import com.galvolor.second.ui.HomeActivity;

import java.util.Date;

public class SynchDataPresenter {

    public interface SynchDataCallBack {
        void synchStart();

        void synchProgress(int progress);

        void synchFaild();

        void synchEnd();
    }



    /**
     * Created eagerly, so the constructor registers the protocol callback as soon as the class
     * loads.
     */
    private static SynchDataPresenter synchDataPresenter = new SynchDataPresenter();



    public static SynchDataPresenter getInstance() {
        return synchDataPresenter;
    }

    private static final int OPEN_CLOSE_DURATION = 300;

    /**
     * Config share of progress: on a first sync it is taken out of the health share, and while
     * positive it puts a floor of 10 under reported progress.
     */
    private int synchConfigProgress;
    private int synchConfigValue;
    private int activityValue;
    private int progress;

    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();

    private boolean isSynching;

    public SynchDataCallBack synchDataCallBack;
    /**
     * While its isTimeZoneChangeding is true, reaching 100 does not run synSuccessOperate.
     */
    private ChangeTimeZoneModel changeTimeZoneModel;
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();

    private HomeActivity homeActivity;
    /**
     * Bound to the main looper; runOnUiThread posts through it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private BaseAppBleListener baseAppBleListener = new BaseAppBleListener() {

    };
    private boolean isConnectedSynchData = false;

    /**
     * Volatile because handOnSysEvt sets it on the main thread while the background task in
     * onStartUpdate polls it.
     */
    private volatile boolean isConfigFastSyncComple = false;

    private SynchDataPresenter() {
        // Field initializers, including callBack declared below, run before this body, so a
        // non-null listener is registered.
        protocolUtils.setProtocalCallBack(callBack);
    }

    BaseCallBack callBack = new BaseCallBack() {
        @Override
        public void onSysEvt(final int evt_base, final int evt_type, final int error, final int value) {
            // Moving every event to the main thread means all handlers and counters below are
            // touched from one thread only.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handOnSysEvt(evt_base, evt_type, error, value);
                }
            });

        }
    };

    /**
     * 是否已经连接上蓝牙
     */
    protected boolean isDeviceConnected() {
        return BleManager.getInstance().isDeviceConnected();
    }

    /**
     * 发起同步请求，设备未连接时等待快速配置同步完成后重试
     */
    public void onStartUpdate() {
        DebugLog.d("onStartUpdate2........" + share.isSyncData());
        LogUtil.writeUpSynLogInfotoFile("同步开始。。。。。。。");
        LogUtil.writeUpSynLogInfotoFile("share.isSyncData:" + share.isSyncData() + ",Protocol.isSyncHealth:" + Protocol.getInstance().isSyncHealth + ",isDeviceConnected:" + isDeviceConnected() + ",share.isFirstSync:" + share.isFirstSync());
        // Proceeds unless a sync is marked running and the protocol also reports health syncing; a
        // leftover isSyncData flag does not block when isSyncHealth is false.
        if (!share.isSyncData() || !Protocol.getInstance().isSyncHealth) {
            if (share.getStartTimer()) {
                share.setStartTimer(false);
            }
            HomeActivity.closeTimer();
            if (isDeviceConnected()) {
                DebugLog.d("正在同步信息,是否是第一次同步：" + share.isFirstSync());
                // Marks the sync as running before any command is sent; the fast-config-complete
                // event clears it again.
                share.setSyncData(true);
                long currTime = System.currentTimeMillis();
                share.setLastSyncTime(currTime);
                if (synchDataCallBack != null) {
                    synchDataCallBack.synchStart();
                }
                // First sync uses the dedicated start command and skips the unit-reply path,
                // because setCmdUnitCallBack only continues non-first syncs.
                if (share.isFirstSync()) {
                    protocolUtils.firstStartSyncHealthData();
                    LogUtil.writeUpSynLogInfotoFile("protocolUtils.firstStartSyncHealthData()................");
                } else {
                    Units units = protocolUtils.getUnits();
                    HomeActivity.isSynchoData = true;
                    if (units != null) {
                        // Sends nothing itself: it sets ISSYN_DATA so that the next unit-setting
                        // reply makes handOnSysEvt continue the sync.
                        SPUtils.put(HomeActivity.ISSYN_DATA, true);
                        LogUtil.writeUpSynLogInfotoFile("HomeActivity.setUnits()................");
                    } else {
                        LogUtil.writeUpSynLogInfotoFile("protocolUtils.StartSyncHealthData................");
                        protocolUtils.StartSyncHealthData();
                    }
                }
            } else {
                DebugLog.d("设备未连接");
                LogUtil.writeUpSynLogInfotoFile("没有连接，等待连接................");
                // Reset before waiting so an earlier completion does not end this wait at once.
                isConfigFastSyncComple = false;
                new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {
                    @Override
                    public Object doInBackground(String... args) {
                        long startTime = System.currentTimeMillis();
                        // Polls every 100 ms for up to 180000 ms (three minutes); then
                        // onStartUpdate runs again and, if the device is still disconnected,
                        // starts another wait.
                        long outTime = 1000 * 60 * 3;
                        while (isConfigFastSyncComple == false) {
                            try {
                                Thread.sleep(100);
                                if (System.currentTimeMillis() - startTime > outTime) {
                                    break;
                                }
                            } catch (InterruptedException e) {
                                // An interrupt does not end the wait; polling goes on until the
                                // flag is set or the time runs out.
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }

                    @Override
                    public void onPostExecute(Object o) {
                        LogUtil.writeUpSynLogInfotoFile("................isConfigFastSyncComple:" + isConfigFastSyncComple);
                        onStartUpdate();
                    }
                });
            }
        }
    }

    private void runOnUiThread(Runnable runnable) {
        if (runnable != null) {
            // A call already on the main thread runs at once instead of being queued behind other
            // posted work.
            Thread currentThread = Thread.currentThread();
            Thread uiTrheda = Looper.getMainLooper().getThread();
            if (currentThread == uiTrheda) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        }
    }


    /**
     * protocol callback 处理
     */
    private void handOnSysEvt(int evt_base, int evt_type, int error, int value) {
        if (evt_type == ProtocolEvt.SET_CMD_UINT.toIndex()) {
            synchConfigValue = 0;
            // Defaults to true when unset and is set back to true after each reply, so a false
            // value suppresses only one unit-setting reply.
            boolean isSys = (boolean) SPUtils.get(HomeActivity.ISSYN_DATA, true);
            DebugLog.d("是否要同步数据.....isSys:" + isSys);
            LogUtil.writeUpSynLogInfotoFile("isSys:" + isSys);
            if (isSys) {
                setCmdUnitCallBack(error);
            }
            SPUtils.put(HomeActivity.ISSYN_DATA, true);
        }
        if (evt_type == ProtocolEvt.SYNC_EVT_HEALTH_SYNC_COMPLETE.toIndex()) {
            syncHealthComplete(error);
        }
        if (evt_type == ProtocolEvt.JSON_GET_ACTIVITY_COUNT.toIndex()) {
            LogUtil.writeUpSynLogInfotoFile("JSON_GET_ACTIVITY_COUNT:" + error + ",value:" + value);
            getActivityCount(error);
        }

        if (evt_type == ProtocolEvt.SYNC_EVT_HEALTH_PROGRESS.toIndex()) {
            LogUtil.writeUpSynLogInfotoFile("SYNC_EVT_HEALTH_PROGRESS:" + value);
            synDataProgress(value);
        }

        // Only a successful activity completion ends the sync; other error values are ignored
        // here.
        if (evt_type == ProtocolEvt.ACTIVITY_SYNC_COMPLETE.toIndex() && error == 0) {
            LogUtil.writeUpSynLogInfotoFile("ACTIVITY_SYNC_COMPLETE:");
            syncActivityComplete(error);
        }

        if (evt_type == ProtocolEvt.SYNC_EVT_CONFIG_SYNC_COMPLETE.toIndex()) {
            LogUtil.writeUpSynLogInfotoFile("SYNC_EVT_CONFIG_SYNC_COMPLETE: error:" + error + ",value:" + value);
            syncConfigComplete(error);
        }

        if (evt_type == ProtocolEvt.SYNC_EVT_CONFIG_FAST_SYNC_COMPLETE.toIndex()) {
            DebugLog.d("SYNC_EVT_CONFIG_FAST_SYNC_COMPLETE");
            // Clearing isSyncData lets the next onStartUpdate proceed, and setting the flag below
            // releases the waiting background loop.
            share.setSyncData(false);
            LogUtil.writeUpSynLogInfotoFile("FAST_SYNC_COMPLETE---isSynchState:");
            isConfigFastSyncComple = true;
        }
    }

    private void syncConfigComplete(int error) {
        // Any config-sync completion, whatever its error, clears the first-bind marker.
        SPUtils.put("FIRST_BIND", false);
        if (error == 13) {
            if (share.isSyncData()) {
            }
        }
    }


    /**
     * 同步数据中......
     */
    private void synDataProgress(int value) {
        DebugLog.d("正在同步信息健康数据value= " + value);
        // Timeline example: on a non-first sync with activityCount 20, the health share is 80, so
        // value 50 reports 40; if activityCount exceeds 50, value 50 instead reports 25.
        if (FunctionsUnit.isSupportTimeLine()) {
            int healthCount;
            boolean isFirstSync = BleSharedPreferences.getInstance().getIsFirst();
            if (isFirstSync) {
                // The health share is what remains of 100 after ProtocolUtils.activityCount and,
                // on a first sync, the config share.
                healthCount = 100 - ProtocolUtils.activityCount - synchConfigProgress;

            } else {
                healthCount = 100 - ProtocolUtils.activityCount;
            }
            if (ProtocolUtils.activityCount > 50) {
                progress = value / 2;
            } else {
                float p = value / 100f;
                progress = (int)(healthCount * p);
                if (progress == 100) {
                    progress = 99;
                }
            }
            if (synchConfigProgress > 0) {
                if (progress < 10) {
                    progress = 10;
                }
            }
            // Health progress is held at 99 or below on timeline devices, so 100 and success
            // handling come only from syncActivityComplete.
            if (progress > 99) {
                progress = 99;
            }
            DebugLog.d("正在同步信息健康数据progress= " + progress + ",synchConfigProgress:" + synchConfigProgress);
        } else {
            // Without timeline support the device value is the progress itself, floored at 10
            // while config progress is positive.
            if (synchConfigProgress > 0) {
                if (value < 10) {
                    value = 10;
                }
            }
            DebugLog.d("正在同步信息健康数据progress= " + progress + ",synchConfigProgress:" + synchConfigProgress);
            progress = value;
            if (progress == 100) {
                // Reaching 100 here stores the sync finish time, which is what
                // syncActivityComplete does for timeline devices.
                SPUtils.put("SYNCH_TIME_KEY", new Date().getTime());
            }
        }
        if (synchDataCallBack != null) {
            synchDataCallBack.synchProgress(progress);
        }
        // Success handling runs only at exactly 100 and only when no time-zone change is under
        // way.
        if (progress == 100 && !changeTimeZoneModel.isTimeZoneChangeding) {
            synSuccessOperate();
        }
    }


    /**
     * 同步活动数据完成
     */
    private void syncActivityComplete(int error) {
        DebugLog.d("同步活动数据完成的回调");
        if (synchDataCallBack != null) {
            // Reports 100 directly and leaves the progress field unchanged.
            synchDataCallBack.synchProgress(100);
        }
        SPUtils.put("SYNCH_TIME_KEY", new Date().getTime());
        if (!changeTimeZoneModel.isTimeZoneChangeding) {
            synSuccessOperate();
        }
    }

    /**
     * 获取json运动总数据
     */
    private void getActivityCount(int error) {
        // On success the health sync starts next; on failure the config counters reset and the
        // connection drops, ending the session.
        if (error == 0) {
            DebugLog.d("获取活动总数成功");
            protocolUtils.StartSyncHealthData();
        } else {
            synchConfigProgress = 0;
            synchConfigValue = 0;
            BleManager.getInstance().disconnectBluethoothConnection();
        }
    }

    private void synSuccessOperate() {
        // Sets again the start-timer flag that onStartUpdate clears.
        share.setStartTimer(true);

        if (FunctionsUnit.isSupportTimeLine()) {
            SPUtils.put("isBackUp", true);
            if (ProtocolUtils.getInstance().getWeatherOnOff()) {
            }
        }
        new RankModel().setRankData();
    }


    /**
     * 同步健康数据完成
     */
    private void syncHealthComplete(int error) {
        // Counters reset whatever the error, so a later session starts from zero.
        synchConfigProgress = 0;
        synchConfigValue = 0;
        activityValue = 0;
        SPUtils.put("FIRST_BIND", false);
        if (error == 0) {
            DebugLog.d("同步健康数据完成");
            // Only timeline devices go on to the activity sync; others finished at health progress
            // 100.
            if (FunctionsUnit.isSupportTimeLine()) {
                protocolUtils.startSyncActivityData();
            }
        } else {
            BleManager.getInstance().disconnectBluethoothConnection();
            DebugLog.d("同步健康数据超时");
        }
    }

    /**
     * 单位设置回调处理
     */
    private void setCmdUnitCallBack(int error) {
        if (error == 0) {
            DebugLog.d("发送单位设置成功....");
            LogUtil.writeUpSynLogInfotoFile("share.isFirstSync():" + share.isFirstSync());
            // First syncs are driven by firstStartSyncHealthData, so a unit reply continues only
            // non-first syncs: health sync at once without timeline support, or an activity-count
            // query first with it.
            if (!share.isFirstSync()) {
                DebugLog.d("非第一次同步命令");
                if (!FunctionsUnit.isSupportTimeLine()) {
                    LogUtil.writeUpSynLogInfotoFile("protocolUtils.StartSyncHealthData()");
                    protocolUtils.StartSyncHealthData();
                } else {
                    LogUtil.writeUpSynLogInfotoFile("protocolUtils.setGetActivityCount()");
                    protocolUtils.setGetActivityCount();
                    activityValue = 0;
                }
            }
        } else {
            DebugLog.d("发送单位设置超时....");
        }
    }

    public void setUnits() {
        // Reuses the stored Units when there is one, so fields not set here keep their values;
        // otherwise it starts from a new Units.
        Units units = protocolUtils.getUnits();
        if (units == null) {
            units = new Units();
        }

        units.setMode(UnitUtil.getMode());
        units.setStride(share.getStride());
        boolean is24 = TimeUtil.is24Hour();
        if (is24) {
            // Time mode 1 stands for 24-hour display and 2 for 12-hour, following
            // TimeUtil.is24Hour.
            units.setTimeMode(1);
        } else {
            units.setTimeMode(2);
        }
        boolean isZh = MyApplication.getInstance().isZh();
        if (isZh) {
            // Language 1 is sent when the app reports Chinese, 2 for every other language.
            units.setLanguage(1);
        } else {
            units.setLanguage(2);
        }
        // The device's reply comes back as SET_CMD_UINT, which handOnSysEvt uses to continue a
        // sync when ISSYN_DATA is true.
        protocolUtils.setUnit(units, true);
    }

}
