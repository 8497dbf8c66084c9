/*
 * Runs a firmware update of a BLE device through the Nordic DFU library, one run at a time per
 * process. start checks the config, then either enters DFU mode over the existing protocol
 * connection or scans for the target device. The scan, connect, enter-mode and disconnect tasks
 * chain through their callbacks until upgrade hands the zip to DFUService. Library events feed a
 * watchdog presenter and the result presenter. Errors, watchdog timeouts and library-side aborts
 * go through a delayed, counted restart, while completion, fatal errors and user cancel all end in
 * release, which resets the mIsDoing flag, counters and task fields that every callback and timer
 * shares.
 */
package com.solmeza.multi.dfu;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.dfu.presenter.BaseDFUPresenter;
import com.solmeza.multi.dfu.presenter.DFULibProgressStateChangePresenter;
import com.solmeza.multi.dfu.presenter.IBaseDFUPresenter;
import com.solmeza.multi.dfu.presenter.IDFULibProgressStateChange;
import com.solmeza.multi.dfu.task.CheckDFUResultTask;
import com.solmeza.multi.dfu.task.DFUConnectTask;
import com.solmeza.multi.dfu.task.DFUDisconnectTask;
import com.solmeza.multi.dfu.task.EnterDFUModeTask;
import com.solmeza.multi.dfu.task.ScanTargetDFUDeviceTask;
import com.solmeza.multi.dfu.utils.DFULog;
import com.solmeza.multi.dfu.utils.ReOpenPhoneBluetoothSwitchTask;
import com.solmeza.multi.entity.BleDevice;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

/**
 * Eager singleton reached through getManager; all run state lives in its fields, so a second start
 * while mIsDoing is true is refused.
 */
public class DFUManager {

    private static final String DFU_TAG = "IDO_BLE_DFU";

    private static final String TAG = "[DFUManager] ";

    private static final String LISTENER_TAG = "[DFUManager:DfuProgressListener] ";

    private static DFUManager instance = new DFUManager();

    private DFUManager() {

    }

    /**
     * reStart increments mRetryTimes before comparing, so six restarts run and the seventh call
     * fails the upgrade.
     */
    private static final int MAX_RETRY_TIMES = 6;
    private IDFULibProgressStateChange mIDFULibProgressStateChange;
    /**
     * Guards every asynchronous entry point (reStart, handleNoResponseScene, cancel,
     * receiveCancelNotify) so late timers or callbacks do nothing once release has cleared it.
     */
    private boolean mIsDoing = false;
    private DFUConfig mDfuConfig;
    private int mRetryTimes = 0;
    /**
     * Counts onNotFind attempts to connect straight to the last known device; reset only by
     * release, so it spans restarts within one run.
     */
    private int mTryToConnectDirectTimes = 0;
    private int mLastProgress = 0;
    private IBaseDFUPresenter mIBaseDfuPresenter;
    private ScanTargetDFUDeviceTask mScanTargetDFUDeviceTask;
    private DFUConnectTask mDfuConnectTask;
    private EnterDFUModeTask mEnterDFUModeTask;
    private DFUDisconnectTask mDfuDisconnectTask;
    private CheckDFUResultTask mCheckDFUResultTask;

    public static DFUManager getManager() {
        return instance;
    }

    /**
     * Returns false without touching the presenters when a run is already active; returns false
     * after reporting a config error when checkParas rejects the config; otherwise returns true
     * once the first asynchronous step is launched.
     */
    public boolean start(DFUConfig dfuConfig) {
        boolean isAbleToStart = false;
        DFULog.i(DFU_TAG, TAG + "----start-------------->");
        if (mIsDoing) {
            DFULog.e(DFU_TAG, TAG + "state is doing ,ignore this action.");
            return isAbleToStart;
        }
        // Both presenters are replaced before validation, so onPrepare and any config error go to
        // this run's presenter, not the previous run's.
        mIBaseDfuPresenter = new BaseDFUPresenter(dfuConfig);
        mIDFULibProgressStateChange = new DFULibProgressStateChangePresenter();
        mIBaseDfuPresenter.onPrepare();

        if (!checkParas(dfuConfig)) {
            mIBaseDfuPresenter.onFailedByConfigParaError();
            return isAbleToStart;
        }
        // Set before any task starts, because the task callbacks and timers check it to decide
        // whether to proceed.
        mIsDoing = true;
        if (ProtocolUtils.getInstance().isConnectSuccess()) { // 已连接则不用搜索
            toEnterDfuMode(); // 开始升级先设置模式
        } else {
            scanTargetDfuDevice(); // 开始扫描要升级的设备
        }
        isAbleToStart = true;
        return isAbleToStart;
    }

    /**
     * Reached only from the second delayed runnable in prepareToRestart; a closed phone Bluetooth
     * switch or an exhausted retry count ends the run instead of retrying.
     */
    private void reStart() { // 由定时器触发
        if (!mIsDoing) {
            DFULog.i(DFU_TAG, TAG + "is not in doing state, don't reStart.");
            return;
        }

        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            DFULog.e(DFU_TAG, TAG + "bluetooth switch is closed, upgrade failed, exit!");
            upgradeFailed();
            mIBaseDfuPresenter.onFailedByPhoneBluetoothError();
            return;
        }
        // Trace: the first restart makes mRetryTimes 1, the third reopens the phone Bluetooth
        // switch first, and the seventh makes it 7, above MAX_RETRY_TIMES, so the run fails.
        mRetryTimes++;
        if (mRetryTimes > MAX_RETRY_TIMES) {
            DFULog.e(DFU_TAG, TAG + "out of max retry times, upgrade failed, exit!");
            upgradeFailed();
            mIBaseDfuPresenter.onFailedByOutOfMaxRetryTimes();
            return;
        }
        DFULog.i(DFU_TAG, TAG + "restart, times is " + mRetryTimes);
        mIBaseDfuPresenter.onRestart(mRetryTimes);

        // Only the third retry toggles the Bluetooth switch and then rebuilds the connection path;
        // every other retry goes straight back to upgrade with the stored config.
        if (mRetryTimes == 3) {
            new ReOpenPhoneBluetoothSwitchTask().start(new ReOpenPhoneBluetoothSwitchTask.ITaskStateListener() {

                @Override
                public void onFinished() {
                    realResStart(true);
                }
            });
        } else {
            realResStart(false);
        }

    }

    /**
     * After a switch reopen the old connection cannot be assumed, so the path is chosen again as
     * in start; without a reopen the device is assumed still reachable for the library.
     */
    private void realResStart(boolean isSwitchReOpen) { // 这里主要是判断当前继续升级的状态 进行相应操作
        if (isSwitchReOpen) {
            if (ProtocolUtils.getInstance().isConnectSuccess()) {
                toEnterDfuMode();
            } else {
                scanTargetDfuDevice();
            }
        } else {
            upgrade();
        }
    }

    /**
     * Checks null, file path, MAC and device id in that order and logs only the first missing
     * item; mDfuConfig is replaced only when all four pass, so a rejected config leaves the
     * earlier one in place.
     */
    private boolean checkParas(DFUConfig dfuConfig) {
        boolean isOk = false;
        if (dfuConfig == null) {
            DFULog.e(DFU_TAG, TAG + "mDfuConfig is null");
        } else if (TextUtils.isEmpty(dfuConfig.getFilePath())) {
            DFULog.e(DFU_TAG, TAG + "file path is null");
        } else if (TextUtils.isEmpty(dfuConfig.getMacAddress())) {
            DFULog.e(DFU_TAG, TAG + "mac address is null");
        } else if (TextUtils.isEmpty(dfuConfig.getDeviceId())) {
            DFULog.e(DFU_TAG, TAG + "device_id is null");
        } else {
            mDfuConfig = dfuConfig;
            isOk = true;
        }
        return isOk;
    }

    /**
     * Any previous scan task is stopped and replaced, so the field always holds the task whose
     * callbacks are current; the scan targets mDfuConfig's MAC.
     */
    private void scanTargetDfuDevice() {
        DFULog.i(DFU_TAG, TAG + "to scan target dfu Device.");
        if (mScanTargetDFUDeviceTask != null) {
            mScanTargetDFUDeviceTask.stop();
        }
        mScanTargetDFUDeviceTask = new ScanTargetDFUDeviceTask();
        mScanTargetDFUDeviceTask.start(new ScanTargetDFUDeviceTask.IResult() {

            // With Bluetooth on, the first two misses try a direct connect to the saved last
            // device; on the third miss, or when the saved device does not match the MAC, the run
            // fails as not found. With Bluetooth off it fails as a phone Bluetooth error.
            @Override
            public void onNotFind() {
                if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                    if (isCanTryToConnectDirect()) {
                        if (!notFindDeviceAndTryToConnectDirect(mDfuConfig.getMacAddress())) {
                            upgradeFailed();
                            mIBaseDfuPresenter.onFailedByNotFindTargetDFUDevice();
                        }
                    } else {
                        upgradeFailed();
                        mIBaseDfuPresenter.onFailedByNotFindTargetDFUDevice();
                    }
                } else {
                    upgradeFailed();
                    mIBaseDfuPresenter.onFailedByPhoneBluetoothError();
                }
            }

            @Override
            public void onFindAndInDfuMode() {
                upgrade();
            }

            @Override
            public void onFindButHasConnectedToPhone(final BleDevice bleDevice) {
                if (ProtocolUtils.getInstance().isConnectSuccess()) {
                    toEnterDfuMode();
                } else if (BleManager.getInstance().isConnBluetoothSuccess()) {
                    BleManager.getInstance().unConnect = false;
                    BleManager.getInstance().disconnectBluethoothConnection();
                    delayTimeHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startDFUConnectTask(bleDevice);
                        }
                    }, 5000);
                } else {
                    hasFindDeviceAndToConnectDevice(bleDevice);
                }
            }

            @Override
            public void onFindButNotInDfuMode(BleDevice bleDevice) {
                hasFindDeviceAndToConnectDevice(bleDevice);
            }
        }, mDfuConfig.getMacAddress());
    }

    /**
     * Has a side effect: each call counts one attempt, so it returns true on the first and second
     * calls and false from the third call until release resets the count.
     */
    private boolean isCanTryToConnectDirect() {
        mTryToConnectDirectTimes++;
        if (mTryToConnectDirectTimes <= 2) {
            return true;
        }
        return false;
    }

    /**
     * Uses the last connected device saved in shared preferences only when its address equals the
     * configured MAC; returns false otherwise so the caller reports the device as not found.
     */
    private boolean notFindDeviceAndTryToConnectDirect(String realMac) {
        DFULog.i(DFU_TAG, TAG + "(notFindDeviceAndTryToConnectDirect) to connect device direct");
        BleDevice bleDevice = BleSharedPreferences.getInstance().getLastConnectedDeviceInfo();
        if (bleDevice != null && realMac.equals(bleDevice.mDeviceAddress)) {
            startDFUConnectTask(bleDevice);
            return true;
        }
        return false;
    }

    /**
     * Replaces any running connect task; a successful connect leads to entering DFU mode, a failed
     * one loops back to scanning, and a device already in DFU mode goes straight to upgrade.
     */
    private void startDFUConnectTask(final BleDevice bleDevice) {
        if (mDfuConnectTask != null) {
            mDfuConnectTask.stop();
        }
        mDfuConnectTask = new DFUConnectTask();
        mDfuConnectTask.start(new DFUConnectTask.IResult() {

            @Override
            public void onConnectSuccess() {
                toEnterDfuMode();
            }

            @Override
            public void onConnectFailed() {
                scanTargetDfuDevice();
            }

            @Override
            public void onAlreadyInDfuMode() {
                upgrade();
            }

        }, bleDevice);
    }

    private void hasFindDeviceAndToConnectDevice(final BleDevice bleDevice) {
        DFULog.i(DFU_TAG, TAG + "(hasFindDeviceAndToConnectDevice) to connect Device");
        startDFUConnectTask(bleDevice);
    }

    /**
     * Replaces any running enter-mode task. On success with the protocol connection still up, that
     * connection is broken first through DFUDisconnectTask and upgrade runs after it finishes;
     * otherwise upgrade runs at once.
     */
    private void toEnterDfuMode() {
        DFULog.i(DFU_TAG, TAG + "to enter dfu mode");
        if (mEnterDFUModeTask != null) {
            mEnterDFUModeTask.stop();
        }
        mEnterDFUModeTask = new EnterDFUModeTask();
        mEnterDFUModeTask.start(new EnterDFUModeTask.IResult() {

            @Override
            public void onSuccess() {
                if (ProtocolUtils.getInstance().isConnectSuccess()) {
                    toBreakCurrentConnectAndStartToUpgrade();
                } else {
                    upgrade();
                }
            }

            @Override
            public void onFailed(String errMsg) {
                upgradeFailed();
                mIBaseDfuPresenter.onFailedByEnterDFUModeFailed(errMsg);
            }

            // The link dropped while switching modes, so the device is searched for again rather
            // than failing the run.
            @Override
            public void onConnectBreak() {
                scanTargetDfuDevice();
            }

        });

    }

    private void toBreakCurrentConnectAndStartToUpgrade() {
        if (mDfuDisconnectTask != null) {
            mDfuDisconnectTask.stop();
        }
        mDfuDisconnectTask = new DFUDisconnectTask();
        mDfuDisconnectTask.start(new DFUDisconnectTask.IResult() {

            @Override
            public void onFinished() {
                upgrade();
            }
        });
    }

    /**
     * The progress listener is registered before the service starts, so the earliest library
     * events reach it. The watchdog presenter is started with a timeout callback that leads to
     * handleNoResponseScene, and the initiator uses the configured MAC and zip path with
     * notifications disabled.
     */
    private void upgrade() {
        DFULog.i(DFU_TAG, TAG + "upgrade...");
        DfuServiceListenerHelper.registerProgressListener(ProtocolUtils.getInstance().getContext(),
                dfuProgressListener);
        final DfuServiceInitiator dfuServiceInitiator = new DfuServiceInitiator(mDfuConfig.getMacAddress())
                .setDisableNotification(true).setZip(mDfuConfig.getFilePath());
        mIDFULibProgressStateChange
                .onStart(new DFULibProgressStateChangePresenter.IDFULibProgressStateTimeOutListener() {

                    @Override
                    public void onTimeOut() {
                        handleNoResponseScene();
                    }
                });
        dfuServiceInitiator.start(ProtocolUtils.getInstance().getContext(), DFUService.class);
    }

    /**
     * The watchdog can fire after the run has ended; the mIsDoing check keeps such a late timeout
     * from scheduling a restart.
     */
    private void handleNoResponseScene() {
        if (!mIsDoing) {
            DFULog.e(DFU_TAG, TAG + "handleNoResponseScene, mIsDoing = false.");
            return;
        }
        prepareToRestart();
    }

    /**
     * Every intermediate library event calls onStateChange on the watchdog presenter;
     * onDfuCompleted, onError and the library-side branch of onDfuAborted call onEnd to stop it.
     */
    private DfuProgressListener dfuProgressListener = new DfuProgressListener() {

        @Override
        public void onDeviceConnecting(String deviceAddress) {
            DFULog.i(DFU_TAG, LISTENER_TAG + "onDeviceConnecting");
            mIDFULibProgressStateChange.onStateChange();
        }

        @Override
        public void onDeviceConnected(String deviceAddress) {
            DFULog.i(DFU_TAG, LISTENER_TAG + "onDeviceConnected");
            mIDFULibProgressStateChange.onStateChange();
        }

        @Override
        public void onDfuProcessStarting(String deviceAddress) {
            DFULog.i(DFU_TAG, LISTENER_TAG + "onDfuProcessStarting");
            mIDFULibProgressStateChange.onStateChange();
        }

        @Override
        public void onDfuProcessStarted(String deviceAddress) {
            DFULog.i(DFU_TAG, LISTENER_TAG + "onDfuProcessStarted");
            mIDFULibProgressStateChange.onStateChange();
        }

        @Override
        public void onEnablingDfuMode(String deviceAddress) {
            DFULog.i(DFU_TAG, LISTENER_TAG + "onEnablingDfuMode");
            mIDFULibProgressStateChange.onStateChange();
        }

        @Override
        public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart,
                int partsTotal) {
            DFULog.i(DFU_TAG, LISTENER_TAG + "onProgressChanged, progress = " + percent);
            // 100 is held back here and reported only in onDfuCompleted; for example 99 reaches
            // the presenter, while a 100 in this callback updates only the watchdog.
            if (percent <= 99) {
                mIBaseDfuPresenter.onProgress(percent);
            }
            mIDFULibProgressStateChange.onStateChange();
        }

        @Override
        public void onFirmwareValidating(String deviceAddress) {
            DFULog.i(DFU_TAG, LISTENER_TAG + "onFirmwareValidating");
            mIDFULibProgressStateChange.onStateChange();
        }

        @Override
        public void onDeviceDisconnecting(String deviceAddress) {
            DFULog.i(DFU_TAG, LISTENER_TAG + "onDeviceDisconnecting");
            mIDFULibProgressStateChange.onStateChange();
        }

        @Override
        public void onDeviceDisconnected(String deviceAddress) {
            DFULog.i(DFU_TAG, LISTENER_TAG + "onDeviceDisconnected");
            mIDFULibProgressStateChange.onStateChange();
        }

        @Override
        public void onDfuCompleted(String deviceAddress) {
            // The listener is unregistered before the device check, so no further library events
            // reach this run while CheckDFUResultTask decides which success outcome to report.
            DFULog.i(DFU_TAG, LISTENER_TAG + "onDfuCompleted");
            mIBaseDfuPresenter.onProgress(100);
            mIDFULibProgressStateChange.onEnd();
            DfuServiceListenerHelper.unregisterProgressListener(ProtocolUtils.getInstance().getContext(),
                    dfuProgressListener);
            checkDfuResult(deviceAddress);
        }

        @Override
        public void onDfuAborted(String deviceAddress) {
            // The flag is false only between cancel and release, so an abort during that window is
            // a user cancel; any other abort is treated as coming from the library and retried.
            if (isCanceledByNodicDfuLib){
                DFULog.e(DFU_TAG, LISTENER_TAG + "onDfuAborted by nodic-dfu-lib");
                mIDFULibProgressStateChange.onEnd();
                prepareToRestart();
            } else {
                DFULog.i(DFU_TAG, LISTENER_TAG + "onDfuAborted");
                receiveCancelNotify();
            }
        }

        @Override
        public void onError(String deviceAddress, int error, int errorType, String message) {
            DFULog.e(DFU_TAG, LISTENER_TAG + "error=" + error + ", errorType=" + errorType + "," + message);
            mIDFULibProgressStateChange.onEnd();
            handleError(error, errorType, message);

        }
    };
    /**
     * Bound to the main looper, so delayed restarts, the post-disconnect connect and the cancel
     * fallback run on the main thread; release clears all its pending runnables at once.
     */
    private Handler delayTimeHandler = new Handler(Looper.getMainLooper()) ;

    /**
     * Every outcome counts as success and calls release first; only a device back in normal state
     * gets plain onSuccess, while a device still in DFU state, or one that cannot be checked, gets
     * the prompt-user variant.
     */
    private void checkDfuResult(String deviceAddress) {
        DFULog.i(DFU_TAG, "to check dfu result");
        if (mCheckDFUResultTask != null){
            mCheckDFUResultTask.stop();
        }
        mCheckDFUResultTask = new CheckDFUResultTask();
        mCheckDFUResultTask.start(new CheckDFUResultTask.IResult() {
            
            @Override
            public void onDeviceInNormalState() {
                upgradeSuccess();
                mIBaseDfuPresenter.onSuccess();
            }
            
            @Override
            public void onDeviceInDfuState() {
                upgradeSuccess();
                mIBaseDfuPresenter.onSuccessAndNeedToPromptUser();
            }
            
            @Override
            public void onCannotCheckDeviceStatus() {
                upgradeSuccess();
                mIBaseDfuPresenter.onSuccessAndNeedToPromptUser();
            }
        }, deviceAddress);
    }

    /**
     * Codes 4097, 4105 and 4108 end the run as file errors and 4106 as a phone Bluetooth error;
     * any other code is reported to the presenter and then retried through prepareToRestart.
     */
    private void handleError(final int error, final int errorType, final String message) {
        switch (error) {
        case 4097:
        case 4105:
        case 4108:
            upgradeFailed();
            mIBaseDfuPresenter.onFailedByFileError();
            break;
        case 4106:
            upgradeFailed();
            mIBaseDfuPresenter.onFailedByPhoneBluetoothError();
            break;
        default:
            mIBaseDfuPresenter.onOtherErrorOccurred(error, message);
            prepareToRestart();
            break;

        }
    }

    /**
     * Timing: tasks are stopped and a cancel broadcast is sent at once, the service is stopped 15
     * s later, and reStart runs 5 s after that, so each retry starts about 20 s after the failure.
     * The log shows the number the next attempt will get.
     */
    private void prepareToRestart() {
        releaseAndPrepareToRestart();
        DFULog.e(DFU_TAG, TAG + "wait for restart ..." + (mRetryTimes + 1));
        delayTimeHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                stopDfuService();
                delayTimeHandler.postDelayed(new Runnable() {
                    
                    @Override
                    public void run() {
                        reStart();
                    }
                }, 5000);
            }
        }, 15000);

    }

    /**
     * Only clears state; the caller reports the specific failure to the presenter afterwards.
     */
    private void upgradeFailed() {
        DFULog.e(DFU_TAG, TAG + "upgrade failed, exit!");
        release();
    }

    /**
     * Same reset as upgradeFailed; callers report which kind of success afterwards.
     */
    private void upgradeSuccess() {
        DFULog.i(DFU_TAG, TAG + "upgrade success");
        release();
    }

    /**
     * Unlike release, this keeps mIsDoing, the counters and pending handler callbacks, and leaves
     * the service running until prepareToRestart's first timer stops it.
     */
    private void releaseAndPrepareToRestart() {
        DFULog.i(DFU_TAG, TAG + "release to prepare to restart");
        stopAllTask();
        DfuServiceListenerHelper.unregisterProgressListener(ProtocolUtils.getInstance().getContext(),
                dfuProgressListener);
        cancelDfuAction();
    }

    /**
     * Full end of a run: clears mIsDoing and all counters, drops pending timers, stops every task,
     * unregisters the listener and stops DFUService. It also sets the resolver state on BleManager
     * back to true and restores the abort flag to its default.
     */
    private void release() {
        DFULog.i(DFU_TAG, TAG + "release");
        BleManager.getInstance().setResolverState(true);
        mIsDoing = false;
        mRetryTimes = 0;
        mLastProgress = 0;
        mTryToConnectDirectTimes = 0;
        // Without this, a pending restart or cancel fallback could fire after the run ended.
        delayTimeHandler.removeCallbacksAndMessages(null);
        isCanceledByNodicDfuLib = true;
        stopAllTask();
        DfuServiceListenerHelper.unregisterProgressListener(ProtocolUtils.getInstance().getContext(),
                dfuProgressListener);
        stopDfuService();
    }

    /**
     * Each task is stopped and its field nulled, so later replace-before-start checks find nothing
     * to stop.
     */
    private void stopAllTask() {
        if (mCheckDFUResultTask != null){
            mCheckDFUResultTask.stop();
            mCheckDFUResultTask = null;
        }
        if (mDfuConnectTask != null) {
            mDfuConnectTask.stop();
            mDfuConnectTask = null;
        }
        if (mEnterDFUModeTask != null) {
            mEnterDFUModeTask.stop();
            mEnterDFUModeTask = null;
        }
        if (mScanTargetDFUDeviceTask != null) {
            mScanTargetDFUDeviceTask.stop();
            mScanTargetDFUDeviceTask = null;
        }
        if (mDfuDisconnectTask != null){
            mDfuDisconnectTask.stop();
            mDfuDisconnectTask = null;
        }
    }

    /**
     * Stops DFUService through an explicit intent on the protocol context; stopping a service that
     * is not running has no effect.
     */
    private void stopDfuService() {
        final Intent service = new Intent(ProtocolUtils.getInstance().getContext(), DFUService.class);
        ProtocolUtils.getInstance().getContext().stopService(service);
    }

    /**
     * Does nothing when no run is active. The library's onDfuAborted normally calls
     * receiveCancelNotify; if it does not, the 10 s fallback does, and release removes that
     * fallback when the abort arrives first.
     */
    public void cancel() {
        if (!mIsDoing){
            return;
        }
        DFULog.i(DFU_TAG, TAG + "start to cancel...");
        isCanceledByNodicDfuLib = false;
        cancelDfuAction();
        delayTimeHandler.postDelayed(new Runnable() {
            
            @Override
            public void run() {
               receiveCancelNotify();
            }
        }, 10000);
    }

    /**
     * The mIsDoing check makes a second arrival, from either the listener or the fallback, a
     * no-op; release runs before onCancel so the presenter sees a stopped run.
     */
    private void receiveCancelNotify() {
        if (!mIsDoing){
            return;
        }
        DFULog.i(DFU_TAG, TAG + "upgrade canceled, exit!");
        release();
        mIBaseDfuPresenter.onCancel();
        mIDFULibProgressStateChange.onEnd();
    }

    /**
     * Sends the library's broadcast action with action extra 2 through LocalBroadcastManager; used
     * both for user cancel and before each restart.
     */
    private void cancelDfuAction() {
        DFULog.i(DFU_TAG, TAG + "cancelDfuAction");
        final LocalBroadcastManager manager = LocalBroadcastManager.getInstance(ProtocolUtils.getInstance().getContext());
        final Intent pauseAction = new Intent("no.nordicsemi.android.dfu.broadcast.BROADCAST_ACTION");
        pauseAction.putExtra("no.nordicsemi.android.dfu.extra.EXTRA_ACTION", 2);
        manager.sendBroadcast(pauseAction);
    }
    
    /**
     * True by default and after every release; only cancel sets it false, which onDfuAborted reads
     * to tell a user cancel from a library abort.
     */
    private boolean isCanceledByNodicDfuLib = true;

}
