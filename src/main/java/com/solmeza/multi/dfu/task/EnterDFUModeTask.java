/*
 * Puts a connected device into DFU mode, retrying on failure and reporting once through IResult.
 * start registers a protocol callback, arms a 10-second timeout and sends the enter-DFU command.
 * An OTA_START or OTA_DIRECT_START event with error 0 succeeds; a nonzero error or a timeout goes
 * to restart. restart resends the command until the retry limit, then reports onFailed with the
 * last error code. A lost connection at any attempt reports onConnectBreak instead.
 */
package com.solmeza.multi.dfu.task;

import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.dfu.BaseDfuProtocolCallBack;
import com.solmeza.multi.dfu.utils.DFULog;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.TimeOutTaskManager;

public class EnterDFUModeTask {

    /**
     * restart fails only when retryTimes exceeds this, so after the first send up to 6 resends
     * occur: retryTimes goes from 0 to 6, and the next restart fails.
     */
    private static final int MAX_RETRY_TIMES = 5;
    /**
     * Static, so it is shared by every instance: while one task runs, start on any other instance
     * is ignored.
     */
    private static boolean isDoing = false;
    private IResult iResult;
    private int retryTimes = 0;
    /**
     * Holds the last nonzero event error; stays empty if every failure was a timeout.
     */
    private String errorMsg = "";
    private int mTimeoutTaskId = -1;

    private BaseDfuProtocolCallBack dfuProtocolCallBack = new BaseDfuProtocolCallBack() {
        @Override
        public void onSysEvt(int evt_base, int evt_type, int error, int value) {
            super.onSysEvt(evt_base, evt_type, error, value);
            if (ProtocolEvt.OTA_START == ProtocolEvt.valueOf(evt_type) || ProtocolEvt.OTA_DIRECT_START == ProtocolEvt
                    .valueOf(evt_type)) {
                if (error == 0) {
                    success();
                } else {
                    errorMsg = error + "";
                    DFULog.e("IDO_BLE_DFU", "[EnterDFUModeTask] error is " + error);
                    restart();
                }
            }
        }
    };


    public void start(IResult iResult) {
        if (EnterDFUModeTask.isDoing) {
            DFULog.e("IDO_BLE_DFU", "[EnterDFUModeTask] is doing, ignore this action!");
        } else {
            DFULog.i("IDO_BLE_DFU", "[EnterDFUModeTask] start...");
            this.iResult = iResult;
            retryTimes = 0;
            errorMsg = "";
            ProtocolUtils.getInstance().setProtocalCallBack(dfuProtocolCallBack);
            EnterDFUModeTask.isDoing = true;
            // Without a connection nothing is sent; the task ends at once with onConnectBreak.
            if (ProtocolUtils.getInstance().isConnectSuccess()) {
                startTimeOutTask();
                ProtocolUtils.getInstance().enterDfuMode();
            } else {
                finished();
                iResult.onConnectBreak();
                this.iResult = null;
            }
        }
    }


    private void restart() {
        if (retryTimes > MAX_RETRY_TIMES) {
            DFULog.i("IDO_BLE_DFU", "[EnterDFUModeTask] out of max retry times.");
            failed();
        } else {
            DFULog.i("IDO_BLE_DFU", "[EnterDFUModeTask] restart...");
            retryTimes++;
            // Each retry rechecks the link, so a drop between attempts ends with onConnectBreak
            // rather than onFailed.
            if (ProtocolUtils.getInstance().isConnectSuccess()) {
                startTimeOutTask();
                ProtocolUtils.getInstance().enterDfuMode();
            } else {
                finished();
                if (iResult != null) {
                    iResult.onConnectBreak();
                    iResult = null;
                }

            }
        }
    }

    private void success() {
        // Drops a success event that arrives after the task has already ended or been stopped.
        if (EnterDFUModeTask.isDoing) {
            DFULog.i("IDO_BLE_DFU", "[EnterDFUModeTask] enter dfu mode success!");
            BleManager.getInstance().setResolverState(false);
            finished();
            if (iResult != null) {
                iResult.onSuccess();
                iResult = null;
            }
        }
    }

    private void failed() {
        DFULog.e("IDO_BLE_DFU", "[EnterDFUModeTask] enter dfu mode failed!");
        finished();
        if (iResult != null) {
            iResult.onFailed(errorMsg);
            iResult = null;
        }
    }

    /**
     * Cancels the timer and unregisters without any IResult call.
     */
    public void stop() {
        if (EnterDFUModeTask.isDoing) {
            DFULog.i("IDO_BLE_DFU", "[EnterDFUModeTask] stop task!");
            TimeOutTaskManager.stopTask(mTimeoutTaskId);
            release();
        }
    }


    private void finished() {
        DFULog.i("IDO_BLE_DFU", "[EnterDFUModeTask] finished!");
        TimeOutTaskManager.stopTask(mTimeoutTaskId);
        release();
    }

    private void release() {
        EnterDFUModeTask.isDoing = false;
        ProtocolUtils.getInstance().removeProtocalCallBack(dfuProtocolCallBack);
    }

    private void startTimeOutTask() {
        // Cancelling the previous timer first keeps a single timeout pending; its expiry runs
        // restart, which re-arms it, so each attempt gets its own 10 seconds.
        TimeOutTaskManager.stopTask(mTimeoutTaskId);
        mTimeoutTaskId = TimeOutTaskManager.startTask(new TimeOutTaskManager.ITimeOut() {
            @Override
            public void onTimeOut() {
                DFULog.e("IDO_BLE_DFU", "[EnterDFUModeTask] onTimeOut, retry...");
                restart();
            }
        }, 10 * 1000L);
    }


    public interface IResult {
        void onSuccess();

        void onConnectBreak();

        void onFailed(String failedInfo);
    }

}
