/*
 * Logs each stage of a health-data sync and detaches itself when the sync ends. onStart logs the
 * start and caches the device's support-function info in functionInfos; onProgress reads that
 * cached value to log an extra line when timeline support is set. The data callbacks only build
 * null-safe summaries of the received header object and item list and write them to the sync log
 * path. Each of onStop, onSuccess and onFailed unregisters this instance from BLEManager, so the
 * instance is detached however the sync finishes. functionInfos is protected, so subclasses see
 * the same cached value.
 */
package com.vallelia.veryfitpro.common.ble;

import com.id.app.comm.lib.log.MouldLogUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.callback.SyncCallBack;
import com.vallelia.ble.data.manage.database.HealthBloodPressed;
import com.vallelia.ble.data.manage.database.HealthBloodPressedItem;
import com.vallelia.ble.data.manage.database.HealthHeartRate;
import com.vallelia.ble.data.manage.database.HealthHeartRateItem;
import com.vallelia.ble.data.manage.database.HealthSleep;
import com.vallelia.ble.data.manage.database.HealthSleepItem;
import com.vallelia.ble.data.manage.database.HealthSport;
import com.vallelia.ble.data.manage.database.HealthSportItem;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.util.DebugLog;

import java.util.List;

public class SyncCallBackWrapper implements SyncCallBack.IHealthCallBack {


    /**
     * Null until onStart has run, or if LocalDataManager returns null; onProgress checks for null
     * for this reason.
     */
    protected SupportFunctionInfo functionInfos;



    @Override
    public void onStart() {
        String logMsg="同步开始onStart"+toString();
        DebugLog.d(logMsg);
        MouldLogUtil.p(Constants.SYCN_PATH, "ConfigCallBackWrapper", logMsg);
        // Re-read at every onStart, so each sync run uses the value LocalDataManager holds at that
        // moment rather than one left over from an earlier run.
        functionInfos = LocalDataManager.getSupportFunctionInfo();
    }

    @Override
    public void onProgress(int progress) {
        String logMsg = "同步进度中....onProgress:"+progress;
        DebugLog.d(logMsg);
        MouldLogUtil.p(Constants.SYCN_PATH, "ConfigCallBackWrapper", logMsg);
        // The second log line appears only when the cached info exists and its timeLine flag is
        // true; progress reported before onStart skips it instead of throwing.
        if (functionInfos != null && functionInfos.timeLine) {
            DebugLog.d("同步进度中....支持时间轴"+":"+progress);
            MouldLogUtil.p(Constants.SYCN_PATH, "ConfigCallBackWrapper", logMsg);
        }
    }

    @Override
    public void onStop() {
        DebugLog.d("同步....onStop:");
        MouldLogUtil.p(Constants.SYCN_PATH, "ConfigCallBackWrapper", "同步....onStop:");
        // Unregistering here, as in onSuccess and onFailed, removes this callback whichever way
        // the sync ends, so later syncs do not reach a finished wrapper.
        BLEManager.unregisterSyncHealthCallBack(this);
    }

    @Override
    public void onSuccess() {
        DebugLog.d("同步....onSuccess:");
        MouldLogUtil.p(Constants.SYCN_PATH, "ConfigCallBackWrapper", "同步....onSuccess:");
        BLEManager.unregisterSyncHealthCallBack(this);
    }

    @Override
    public void onFailed() {
        DebugLog.d("同步....onFailed:");
        MouldLogUtil.p(Constants.SYCN_PATH, "ConfigCallBackWrapper", "同步....onFailed:");
        BLEManager.unregisterSyncHealthCallBack(this);
    }


    @Override
    public void onGetSportData(HealthSport healthSport,
                               List<HealthSportItem> healthSportAndItems, boolean isTodayData) {
        // Each part falls back to marker text, so a null header or null item list still produces
        // one log line instead of a NullPointerException.
        String logMsg = "同步....onGetSportData:"
                + (healthSport == null ? "healthSport is null" : healthSport.toString())
                + ",healthSportAndItems:"
                + (healthSportAndItems == null ? "list is null" : healthSportAndItems.toString());
        DebugLog.d(logMsg);
        MouldLogUtil.p(Constants.SYCN_PATH, "ConfigCallBackWrapper", logMsg);
    }

    @Override
    public void onGetSleepData(HealthSleep healthSleep, List<HealthSleepItem> healthSleepItems) {
        String logMsg = "同步....onGetSleepData:"
                + (healthSleep == null ? "healthSleep is null" : healthSleep.toString())
                + ",睡眠详情:"
                + (healthSleepItems == null ? "list is null" : healthSleepItems.toString());
        DebugLog.d(logMsg);
        MouldLogUtil.p(Constants.SYCN_PATH, "ConfigCallBackWrapper", logMsg);
    }

    @Override
    public void onGetHeartRateData(HealthHeartRate healthHeartRate,
                                   List<HealthHeartRateItem> healthHeartRateAndItems, boolean isTodayData) {
        String logMsg = "同步....onGetHeartRateData:"
                + (healthHeartRate == null ? "healthHeartRate is null" : healthHeartRate.toString())
                + ",心率详情:"
                + (healthHeartRateAndItems == null ? "list is null" : healthHeartRateAndItems.toString());
        // Heart-rate data goes only to the module log file, not to DebugLog, unlike sport and
        // sleep.
        MouldLogUtil.p(Constants.SYCN_PATH, "ConfigCallBackWrapper", logMsg);
    }

    @Override
    public void onGetBloodPressureData(HealthBloodPressed healthBloodPressed,
                                       List<HealthBloodPressedItem> healthBloodPressedAndItems, boolean isTodayData) {
        String logMsg = "同步....onGetBloodPressureData:"
                + (healthBloodPressed == null ? "healthBloodPressed" : healthBloodPressed.toString())
                + ",血压详情:"
                + (healthBloodPressedAndItems == null ? "list is null" : healthBloodPressedAndItems.toString());
        // Blood-pressure data is likewise written only to the module log file.
        MouldLogUtil.p(Constants.SYCN_PATH, "ConfigCallBackWrapper", logMsg);
    }
}
