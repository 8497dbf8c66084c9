/*
 * Singleton that runs the data sync with a bound BLE device and polls it for live data, reporting
 * both to registered listeners. startSynch checks binding, Bluetooth, GPS and permission. If the
 * device is not connected, it calls autoConnect and arms a 20 s connect timeout, and
 * connectCallBack later runs delayRealSync, which calls realSyn. If the device is connected, it
 * calls realSyn at once. realSyn starts a config sync or a health-only sync and arms a 5 minute
 * timeout, and the SDK's progress listener ends in handSynSuccess or handSynFaild. The state,
 * connState, isConnectedSynch and haveRun fields and the handler queue are shared by these steps,
 * so the order in which they are set matters.
 */
package com.vallelia.veryfitpro.common.ble;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.PermissionUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.ThreadUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.bluetooth.connect.ConnectFailedReason;
import com.vallelia.ble.business.sync.SyncPara;
import com.vallelia.ble.callback.GetDeviceInfoCallBack;
import com.vallelia.ble.protocol.model.ActivityDataCount;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.ble.protocol.model.BatteryInfo;
import com.vallelia.ble.protocol.model.CanDownLangInfo;
import com.vallelia.ble.protocol.model.CanDownLangInfoV3;
import com.vallelia.ble.protocol.model.DeviceSummarySoftVersionInfo;
import com.vallelia.ble.protocol.model.FlashBinInfo;
import com.vallelia.ble.protocol.model.HIDInfo;
import com.vallelia.ble.protocol.model.LiveData;
import com.vallelia.ble.protocol.model.MacAddressInfo;
import com.vallelia.ble.protocol.model.NoticeReminderSwitchStatus;
import com.vallelia.ble.protocol.model.NoticeSwitchInfo;
import com.vallelia.ble.protocol.model.SNInfo;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.ble.protocol.model.SystemTime;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.GlobalParas;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.common.task.GameTask;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.util.FunctionHelper;

import java.util.ArrayList;
import java.util.List;

public class DeviceSynchPresenter {
    private DeviceSynchPresenter() {

    }

    /**
     * Decides whether the next delayRealSync actually starts a sync once a connect completes;
     * startSynch also sets it to true before connecting.
     */
    public void setIsConnectedSynch(boolean isConnectedSynch) {
        LogUtil.dAndSave("setIsConnectedSynch()设置isConnectedSynch = true;", LogPath.SYCN_PATH);
        this.isConnectedSynch = isConnectedSynch;
    }

    /**
     * connState goes from CONN_NONE to CONN_ING in startSynch, then to CONN_SUCCESS in
     * delayRealSync or CONN_FAILD in connTimeOut; closeResouce puts it back to CONN_NONE.
     */
    static final int CONN_NONE = -1;
    static final int CONN_ING = 1;
    static final int CONN_FAILD = 2;
    static final int CONN_SUCCESS = 3;
    static final int CONN_TIME_OUT = 4;

    /**
     * The instance is created when the class loads, and the constructor is private, so every
     * caller shares one set of state and listeners.
     */
    public static DeviceSynchPresenter getInstance() {
        return deviceSynchPresenter;
    }

    /**
     * The in-progress value is 0, not -1: state starts at NONE, initSyn sets SYNING, the outcome
     * handlers set SUCCESS or FAILD, and closeResouce sets NONE again.
     */
    public final static int SYNCH_STATE_NONE = -1;
    public final static int SYNCH_STATE_SUCCESS = 1;
    public final static int SYNCH_STATE_FAILD = 2;
    public final static int SYNCH_STATE_CONNECTING = 3;
    public final static int SYNCH_STATE_SYNING = 0;

    /**
     * True from realSyn until success, failure or closeResouce; liveTask and startSynch read it to
     * avoid overlapping a running sync.
     */
    public boolean isSynchDataIng() {
        return state == SYNCH_STATE_SYNING;
    }

    private final static int ON_LIVE_PERIOD_TIME = 2000;

    private static DeviceSynchPresenter deviceSynchPresenter = new DeviceSynchPresenter();

    private int state = SYNCH_STATE_NONE;

    private int connState = CONN_NONE;

    /**
     * performUpload runs after every sync outcome, success or failure.
     */
    private GameTask mGameTask = new GameTask();

    private boolean isConnectedSynch = false;

    /**
     * Last percentage from the SDK; initSyn and closeResouce reset it to 0.
     */
    private int syncProgress = 0;


    /**
     * The add methods skip entries already present by equals, and notifications go through the
     * lists in registration order.
     */
    private List<ISynchDeviceCallback> iSynchDeviceCallbackList = new ArrayList<>();

    private List<IGetLiveCallback> iGetLiveCallbacks = new ArrayList<>();

    /**
     * Holds both connTimeOut and timeOutTask, so removeCallbacksAndMessages(null) on it cancels
     * whichever timeout is pending.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private int activityValue = 0;

    //同步超时时间5分钟
    private static int SYNCH_TIME_OUT = 5 * 60 * 1000;
    //连接超时时间20s
    private static int CONNT_TIME_OUT = 20 * 1000;

    /**
     * Stopping first removes any queued liveTask, so repeated calls leave a single polling chain;
     * the post runs the first poll right away.
     */
    public void startGeLive() {
        stopGetLive();
        isSend = true;
        mHandler.post(liveTask);
    }

    /**
     * Clearing isSend and removing queued posts ends the polling chain, and unregistering the
     * wrapper stops live data from reaching the listeners.
     */
    public void stopGetLive() {
        isSend = false;
        BleSdkWrapper.unregisterGetDeviceInfoCallBack(getDeviceInfoCallBackWrapper);
        mHandler.removeCallbacks(liveTask);

    }

    /**
     * Returns the presenter to its starting state, drops every listener and cancels posts on both
     * handlers. haveRun, isLanguageDown, synchSuccess and isUpdateSdkConfig keep their values.
     */
    public void closeResouce() {
        stopGetLive();
        state = SYNCH_STATE_NONE;
        syncProgress = 0;
        activityValue = 0;
        isConnectedSynch = false;
        LogUtil.dAndSave("closeResouce()设置isConnectedSynch = false;", LogPath.SYCN_PATH);
        iSynchDeviceCallbackList.clear();
        iGetLiveCallbacks.clear();
        connState = CONN_NONE;
        mHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        BleSdkWrapper.unregisterConnectCallBack(connectCallBack);
    }


    /**
     * Clearing isConnectedSynch makes a later connect completion skip realSyn. Clearing the
     * handler cancels both timeouts. startSynch also calls this when the device is not bound, so
     * listeners can get synchFaild without a synchStart first.
     */
    private void handSynFaild() {
        LogUtil.dAndSave("handSynFailed同步失败", Constants.SYCN_PATH);
        state = SYNCH_STATE_FAILD;
        isConnectedSynch = false;
        handler.removeCallbacksAndMessages(null);
        for (ISynchDeviceCallback iSynchDeviceCallback : iSynchDeviceCallbackList) {
            LogUtil.dAndSave("准备重置状态", Constants.SYCN_PATH);
            iSynchDeviceCallback.synchFaild();
        }
        mGameTask.performUpload();
    }

    /**
     * Counts successful syncs; handSynSuccess increments it, the setter can overwrite it, and in
     * this code it is only logged.
     */
    private int synchSuccess = 0;

    public void setSynchSuccess(int synchSuccess) {
        this.synchSuccess = synchSuccess;
    }

    /**
     * Stores the current time under SYNCH_TIME_KEY and marks the cached data for refresh before
     * the listeners hear of success. Each listener gets synchProgress(100) and then synchSuccess.
     */
    private void handSynSuccess() {
        state = SYNCH_STATE_SUCCESS;
        isConnectedSynch = false;
        SPUtils.put("SYNCH_TIME_KEY", System.currentTimeMillis());
        handler.removeCallbacksAndMessages(null);
        synchSuccess++;
        CacheHelper.getInstance().setNeedRefreshTimeLineData(true);
        CacheHelper.getInstance().forceRefreshCache();
        for (ISynchDeviceCallback iSynchDeviceCallback : iSynchDeviceCallbackList) {
            iSynchDeviceCallback.synchProgress(100);
            iSynchDeviceCallback.synchSuccess();
        }
        mGameTask.performUpload();
        LogUtil.dAndSave("同步成功，synchSuccess = "+synchSuccess, Constants.SYCN_PATH);

    }

    /**
     * Sends the stored syncProgress field, not the argument; onProgress assigns the field just
     * before calling, so both hold the same value.
     */
    private void syncActivityProgress(int progress) {
        for (ISynchDeviceCallback iSynchDeviceCallback : iSynchDeviceCallbackList) {
            iSynchDeviceCallback.synchProgress(syncProgress);
        }
    }

    /**
     * Separate from handler, so polling posts survive the timeout handling that clears handler;
     * TIME_LIVE_DELAY is the 5000 ms poll interval.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private static final int TIME_LIVE_DELAY = 1000 * 5;

    private boolean isSend = false;

    //获取实时数据
    private Runnable liveTask = new Runnable() {
        @Override
        public void run() {
            // Returning here without a repost ends polling until startGeLive is called again.
            if (!BleSdkWrapper.isBind()) {
                LogUtil.d("is not  bind ");
                return;
            }
            // Reposting comes before the remaining checks, so being disconnected, having isSend
            // false or a running sync only skips this 5 s round.
            mHandler.postDelayed(this, TIME_LIVE_DELAY);
            if (isSend == false){
                LogUtil.d("isSend is false ");
                return;
            }
            if (!BleSdkWrapper.isConnected()) {
                return;
            }
            if (state == SYNCH_STATE_SYNING) {
                LogUtil.d("is   SYNCH_STATE_SYNING  ");
                return;
            }

            LogUtil.d("......发送实时命令  ");
            // The wrapper is registered before each request so that the reply reaches the live
            // listeners; stopGetLive unregisters it.
            BleSdkWrapper.registerGetDeviceInfoCallBack(getDeviceInfoCallBackWrapper);
            BleSdkWrapper.getLiveData();

        }
    };

    private GetDeviceInfoCallBackWrapper getDeviceInfoCallBackWrapper = new GetDeviceInfoCallBackWrapper() {

        @Override
        public void onGetLiveData(LiveData data) {
            // Passes each LiveData to every IGetLiveCallback in order.
            super.onGetLiveData(data);
            for (IGetLiveCallback iGetLiveCallback : iGetLiveCallbacks) {
                iGetLiveCallback.getLive(data);
            }
        }
    };

    /**
     * Armed by startSynch for CONNT_TIME_OUT (20 s). It fails the sync only if the connect is
     * still pending. Either way it sets CONN_FAILD, so a later startSynch can start a new connect
     * instead of returning early.
     */
    private Runnable connTimeOut = new Runnable() {
        @Override
        public void run() {
            if (connState == CONN_ING) {
                LogUtil.dAndSave("同步超时了", Constants.SYCN_PATH);
                handSynFaild();
            }
            connState = CONN_FAILD;
        }
    };


    /**
     * One instance serves both the config sync and the health sync, so both report progress and
     * outcome through the same handlers.
     */
    SyncProgressListenerWrapper syncProgressListenerWrapper = new SyncProgressListenerWrapper() {
        @Override
        public void onProgress(int progress) {
            super.onProgress(progress);
            syncProgress = progress;
            syncActivityProgress(syncProgress);
        }

        @Override
        public void onSuccess() {
            super.onSuccess();
            handSynSuccess();
        }

        @Override
        public void onFailed() {
            super.onFailed();
            LogUtil.dAndSave("SyncProgressListenerWrapper回调，同步失败", Constants.SYCN_PATH);
            handSynFaild();
        }
    };

    /**
     * Starts as true, so the first config sync pushes the SDK config through DeviceConfigHelper
     * and then clears it; setUpdateSdkConfig can set it again.
     */
    private boolean isUpdateSdkConfig = true;//判断是否需要更新SDK配置参数

    /**
     * startSynch registers this before autoConnect, and closeResouce unregisters it.
     */
    BaseConnCallBack connectCallBack = new BaseConnCallBack() {

        @Override
        public void onInitCompleted(String deviceName) {
            LogUtil.dAndSave("onInitCompleted()方法回调" + isUpdateSdkConfig, Constants.SYCN_PATH);
            super.onInitCompleted(deviceName);
            // After a reboot sync the flag is used up once and the delayed sync keeps its own
            // timer. Otherwise the pending delayRealSync is cancelled and rerun at once unless it
            // already started a sync. For example, if connect success schedules it at 8000 ms and
            // init completes 2 s later, the sync starts at 2 s.
            if (isLanguageDown) {
                isLanguageDown = false;
            } else {
                ThreadUtil.cancelTask(delayRealSync);
                if (!haveRun) {
                    LogUtil.dAndSave("onInitCompleted()内执行马上同步" + isUpdateSdkConfig, Constants.SYCN_PATH);
                    ThreadUtil.delayTask(delayRealSync, 0);
                }
            }
        }

        @Override
        public void onConnectSuccess(String deviceName) {
            super.onConnectSuccess(deviceName);
            // The reboot marker is used up here, so only the next onInitCompleted keeps the
            // delayed timer.
            if (GlobalParas.isRebootSyn) {
                isLanguageDown = true;//重启手环后进行语言下载
                GlobalParas.isRebootSyn = false;
            }
            //开始同步数据

            long delay = 8000L;
            // With language download supported, the language info is requested first and the sync
            // waits 5000 ms instead of 8000 ms.
            if (FunctionHelper.isLanguageDown()) {
                requestWatchLanguageMsg();
                delay = 5000L;
            }
            LogUtil.dAndSave("onConnectSuccess()方法回调，延时+" + delay + "秒同步", Constants.SYCN_PATH);
            ThreadUtil.delayTask(delayRealSync, (int) delay);
        }

        @Override
        public void onConnectFailed(ConnectFailedReason connectFailedReason, String subMessage) {
            super.onConnectFailed(connectFailedReason, subMessage);
            // Only a sync already running is failed, and only when Bluetooth is off; a connect
            // that fails while connState is CONN_ING is left to connTimeOut.
            if (state == SYNCH_STATE_SYNING) {
                if (!BleHelper.isBluetoothOpen()) {
                    //直接同步失败
                    LogUtil.dAndSave("同步中关闭蓝牙，直接同步失败", Constants.SYCN_PATH);
                    handSynFaild();
                }
            }
        }
    };

    /**
     * startSynch resets it for each connect attempt, and delayRealSync sets it when it starts a
     * sync, so a later onInitCompleted does not start a second sync.
     */
    private boolean haveRun = false;
    private boolean isLanguageDown = false;
    Runnable delayRealSync = () -> {
        // Marks the connection as done even when no sync follows, which also keeps a pending
        // connTimeOut from calling handSynFaild.
        connState = CONN_SUCCESS;
        LogUtil.dAndSave("连接成功，是否要同步数据..........." + isConnectedSynch, Constants.SYCN_PATH);
        if (isConnectedSynch && BLEManager.isBind()) {
            haveRun = true;
            realSyn();
        }
    };

    /**
     * A device that is not bound is reported to listeners as a failure. Bluetooth off, GPS off or
     * a missing permission return silently and leave state as it was.
     */
    public void startSynch() {

        if (!BleSdkWrapper.isBind()) {
            LogUtil.dAndSave("没有绑定....不同步", Constants.SYCN_PATH);
            handSynFaild();
            return;
        }
        if (!BleHelper.isBluetoothOpen()) {
            LogUtil.dAndSave("蓝牙未打开....不同步", Constants.SYCN_PATH);
            return;
        }

        if (!AppUtil.isFineGpsOpen(SolmeZaProApp.getApp())) {
            LogUtil.dAndSave("GPS未打开....不同步", Constants.SYCN_PATH);
            return;
        }

        boolean isHasPermission;
        // API 31 (S) and above checks the Bluetooth scan permission; lower levels check the
        // location permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            isHasPermission = PermissionUtil.checkSelfPermission(PermissionUtil.getBluetoothScan());//Android12
        } else {
            isHasPermission = PermissionUtil.checkSelfPermission(PermissionUtil.getLocationPermission());//Android12以下
        }
        if (!isHasPermission) {
            LogUtil.dAndSave("缺少权限....不同步", Constants.SYCN_PATH);
            return;
        }
        if (!BleSdkWrapper.isConnected()) {
            if (connState == CONN_ING) {
                LogUtil.dAndSave("已经在连接设备了........", Constants.SYCN_PATH);
                return;
            }
            LogUtil.dAndSave("设备未连接.....先去连接设备........", Constants.SYCN_PATH);
            BleSdkWrapper.registerConnectCallBack(connectCallBack);
            BleSdkWrapper.autoConnect();
            connState = CONN_ING;
            isConnectedSynch = true;
            haveRun = false;
            // Clearing first drops any pending timeOutTask or older connTimeOut, so only this 20 s
            // connect timeout remains.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(connTimeOut, CONNT_TIME_OUT);
            return;
        }


        if (state == SYNCH_STATE_SYNING) {
            LogUtil.dAndSave("已经在同步了...........", Constants.SYCN_PATH);
            return;
        }
        LogUtil.dAndSave("开始同步...........", Constants.SYCN_PATH);
        realSyn();
    }

    /**
     * Calls startSynch directly on the caller's thread.
     */
    public void startSynchCallBackOnMainThread() {
        startSynch();
    }

    private void initSyn() {
        state = SYNCH_STATE_SYNING;
        activityValue = 0;
        syncProgress = 0;
    }

    /**
     * Removing connTimeOut keeps a late connect timeout from failing a sync that has already
     * begun. The handler is cleared again after the sync is started, and then the 5 minute
     * timeOutTask is armed.
     */
    private void realSyn() {
        initSyn();
        handler.removeCallbacks(connTimeOut);
        for (ISynchDeviceCallback iSynchDeviceCallback : iSynchDeviceCallbackList) {
            iSynchDeviceCallback.synchStart();
        }

        boolean isFirstSyn = isFirstSyn();
        LogUtil.dAndSave("是否同步配置信息..........." + isFirstSyn, Constants.SYCN_PATH);
        // A config sync runs only while the stored FIRST_SYNC flag is true; a successful config
        // sync writes it back to false, so later calls take the health-only branch.
        if (isFirstSyn) {
            startConfigData();
        } else {
            startSyncHealthData();
        }

        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(timeOutTask, SYNCH_TIME_OUT);
    }

    public void setUpdateSdkConfig(boolean updateSdkConfig) {
        isUpdateSdkConfig = updateSdkConfig;
    }

    /**
     * The config callback only logs and updates FIRST_SYNC. The overall outcome and state change
     * still come through syncProgressListenerWrapper. The SDK timeout matches the presenter's 5
     * minute timeout.
     */
    private void startConfigData() {
        SyncPara syncPara = new SyncPara();
        syncPara.isNeedSyncConfigData = true;
        syncPara.iSyncDataListener = new SyncDataListenerWrapper();
        syncPara.iSyncProgressListener = syncProgressListenerWrapper;
        syncPara.timeoutMillisecond = SYNCH_TIME_OUT;
        LogUtil.dAndSave("同步配置数据到手环-->isUpdateSdkConfig：" + isUpdateSdkConfig, Constants.SYCN_PATH);
        if (isUpdateSdkConfig) {
            DeviceConfigHelper.updateSDKConfig();
            isUpdateSdkConfig = false;
        }
        // A new callback object is registered on every config sync.
        BleSdkWrapper.registerSyncConfigCallBack(new IConfigCallBackWrapper() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                LogUtil.dAndSave("第一次绑定手环同步配置数据到手环成功", Constants.SYCN_PATH);
                SPUtils.put("FIRST_SYNC", false);
            }

            @Override
            public void onFailed() {
                LogUtil.dAndSave("第一次绑定手环同步配置数据到手环失败" + isUpdateSdkConfig, Constants.SYCN_PATH);
                super.onFailed();
            }
        });
        BleSdkWrapper.syncAllData(syncPara);
    }


    /**
     * Same parameters as the config sync except isNeedSyncConfigData is false.
     */
    private void startSyncHealthData() {
        LogUtil.dAndSave("开始同步健康数据...........", Constants.SYCN_PATH);
        //同步数据
        SyncPara syncPara = new SyncPara();
        syncPara.isNeedSyncConfigData = false;
        syncPara.iSyncDataListener = new SyncDataListenerWrapper();
        syncPara.iSyncProgressListener = syncProgressListenerWrapper;
        syncPara.timeoutMillisecond = SYNCH_TIME_OUT;
        BleSdkWrapper.syncAllData(syncPara);
    }

    /**
     * Fires 5 minutes after realSyn. It fails the sync only if it is still running; the success
     * and failure handlers clear the handler, so it normally never runs.
     */
    private Runnable timeOutTask = new Runnable() {
        @Override
        public void run() {
            if (state == SYNCH_STATE_SYNING) {
                LogUtil.dAndSave("timeOutTask超时了....", Constants.SYCN_PATH);
                handSynFaild();
            }

        }
    };

    /**
     * Listeners see synchStart, then synchProgress calls, then synchProgress(100) with
     * synchSuccess, or synchFaild instead.
     */
    public interface ISynchDeviceCallback {
        void synchFaild();

        void synchProgress(int value);

        void synchStart();

        void synchSuccess();
    }

    public interface IGetLiveCallback {
        void getLive(LiveData liveData);
    }

    /**
     * A missing key reads as false, so by default only health data is synced.
     */
    private boolean isFirstSyn() {
        return (Boolean) SPUtils.get("FIRST_SYNC", false);
    }


    public void removeiSynchDeviceCallback(ISynchDeviceCallback iSynchDeviceCallback) {
        iSynchDeviceCallbackList.remove(iSynchDeviceCallback);
    }

    /**
     * Returns this so that callers can chain registrations; adding the same listener twice has no
     * effect.
     */
    public DeviceSynchPresenter addSynchDeviceCallback(ISynchDeviceCallback iSynchDeviceCallback) {
        if (!iSynchDeviceCallbackList.contains(iSynchDeviceCallback)) {
            iSynchDeviceCallbackList.add(iSynchDeviceCallback);
        }
        return this;
    }

    public DeviceSynchPresenter addGetLiveCallback(IGetLiveCallback iGetLiveCallback) {
        if (!iGetLiveCallbacks.contains(iGetLiveCallback)) {
            iGetLiveCallbacks.add(iGetLiveCallback);
        }
        return this;
    }

    /**
     * Removal uses equals; removing a listener that was never added does nothing.
     */
    public void removeGetLiveCallback(IGetLiveCallback iGetLiveCallback) {
        iGetLiveCallbacks.remove(iGetLiveCallback);
    }

    /**
     * Registers a device-info callback in which only the language-info reply does anything, then
     * asks the device for its downloadable languages; each call registers a new callback.
     */
    private void requestWatchLanguageMsg() {
        BLEManager.registerGetDeviceInfoCallBack(new GetDeviceInfoCallBack.ICallBack() {
            @Override
            public void onGetLiveData(LiveData liveData) {

            }

            @Override
            public void onGetBatteryInfo(BatteryInfo batteryInfo) {

            }

            @Override
            public void onGetTime(SystemTime systemTime) {

            }

            @Override
            public void onGetBasicInfo(BasicInfo info) {
                Log.d("12", "2134");
            }

            @Override
            public void onGetSNInfo(SNInfo snInfo) {

            }

            @Override
            public void onGetMacAddress(MacAddressInfo macAddressInfo) {

            }

            @Override
            public void onGetFunctionTable(SupportFunctionInfo supportFunctionInfo) {

            }

            @Override
            public void onGetFlashBinInfo(FlashBinInfo flashBinInfo) {

            }

            @Override
            public void onGetNoticeCenterSwitchStatus(NoticeSwitchInfo noticeSwitchInfo) {

            }

            @Override
            public void onGetActivityCount(ActivityDataCount activityDataCount) {

            }

            @Override
            public void onGetDeviceSummarySoftVersionInfo(DeviceSummarySoftVersionInfo deviceSummarySoftVersionInfo) {

            }

            @Override
            public void onGetNoticeReminderSwitchStatus(NoticeReminderSwitchStatus noticeReminderSwitchStatus) {

            }

            @Override
            public void onGetHIDInfo(HIDInfo hidInfo) {

            }

            // The inner checks are reached only with a null or empty list, so they pass only when
            // FixedLang is 0 and the device language matches the app units language.
            @Override
            public void onGetCanDownloadLangInfo(CanDownLangInfo data) {
                Units units = LocalDataManager.getUnits();
                if (data.langArray == null || data.langArray.size() == 0) {
                    if ((data.langArray == null ? 0 : data.langArray.size()) == data.FixedLang) {
                        if (data.useLang == units.language) {
                            // Writes language value 2 into the local units and queues the whole
                            // Units object with setUnitPending.
                            units.language = 2;
                            BLEManager.setUnitPending(units);
                        }
                    }
                }
            }

            @Override
            public void onGetCanDownloadLangInfoV3(CanDownLangInfoV3 canDownLangInfoV3) {

            }
        });
        BLEManager.getCanDownloadLangInfo();
    }
}
