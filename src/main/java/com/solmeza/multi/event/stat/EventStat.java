/*
 * Static entry points that turn feedback, protocol, firmware update and hardware events into log
 * records and hand each record to the uploader. Each handler builds a record through an event
 * factory and passes it to EventUpload without waiting for the post. Only the feedback handler
 * takes a callback that learns whether the post succeeded.
 */
package com.solmeza.multi.event.stat;

import com.aliyun.sls.android.sdk.model.Log;

public class EventStat {

    public static void onInit() {
    }

    public static void onFeedback(String feedbackType, String feedbackSolution, IEventStatCallBack iEventStatCallBack) {
        // The callback gets onSuccess or onFailed once the post ends, and may be null because
        // EventUpload checks for null before calling it.
        Log log = FeedbackEvent.createFeedbackLog(feedbackType, feedbackSolution);
        EventUpload.uploadLog(log, iEventStatCallBack);
    }

    public static void onSyncSuccess(String effectiveTime) {
        Log log = ProtocolEvent.createSyncSuccessLog(effectiveTime);
        // No callback is passed here, so the caller never learns the outcome of the post.
        EventUpload.uploadLog(log);
    }
    
    public static void onSyncFailed(String reason, String effectCause) {
        Log log = ProtocolEvent.createSyncFailedLog(reason, effectCause);
        EventUpload.uploadLog(log);
    }
    
    public static void onBindSuccess() {
        Log log = ProtocolEvent.createBindSuccessLog();
        EventUpload.uploadLog(log);
    }
    
    public static void onBindFailedByConnectFailed() {
        // Both wrappers record a fixed cause string through onBindFailed, so these two failures
        // always share one spelling in the logs.
        onBindFailed("connect_failed");
    }
    
    public static void onBindFailedByNotFindDevice() {
        onBindFailed("not_find_device");
    }
    
    public static void onBindFailed(String effectCause) {
        Log log = ProtocolEvent.createBindFailedLog(effectCause);
        EventUpload.uploadLog(log);
    }
    
    public static void onUnbindSuccess() {
        Log log = ProtocolEvent.createUnbindSuccessLog();
        EventUpload.uploadLog(log);
    }
    
    public static void onUnbindFailed(String resson) {
        Log log = ProtocolEvent.createUnbindFailedLog(resson);
        EventUpload.uploadLog(log);
    }
    
    public static void onConnectSuccess(long effectiveTime) {
        Log log = ProtocolEvent.createConnectSuccessLog(effectiveTime);
        EventUpload.uploadLog(log);
    }
    
    public static void onConnectFailed() {
        Log log = ProtocolEvent.createConnectFailedLog();
        EventUpload.uploadLog(log);
    }

    public static void onConnectFailedEffectCause(String effectCause) {
	    // A failure whose cause is exactly the fixed message that no bound device turned up in the
	    // scan is dropped. Every other cause is logged, including null, since the comparison is
	    // made on the literal string.
	    if (!"未扫描到已绑定的设备".equals(effectCause)) {
            Log log = ProtocolEvent.createConnectFailedEffectCauseLog(effectCause);
            EventUpload.uploadLog(log);
        }
    }
    
    public static void onOnlineTime(long min) {
    
    }
    
    public static void onConnectBreak(String reason) {
        
    }

    /**
     * @param testResult        开始测试，结束测试是否成功
     */
    public static void onTest(String reason, boolean testResult) {
        Log log = ProtocolEvent.createTestLog(reason, testResult);
        EventUpload.uploadLog(log);
    }
    
    public static void onDfuSuccess(long effectiveTime, String effectCause) {
        // Unlike the firmware update failure paths, success carries both the elapsed time and a
        // cause string.
        Log log = ProtocolEvent.createDfuSuccessLog(effectiveTime, effectCause);
        EventUpload.uploadLog(log);
    }
    
    public static void onDfuFailed(String effectCause) {
        Log log = ProtocolEvent.createDfuFailedLog(effectCause);
        EventUpload.uploadLog(log);
    }
    
    public static void onDfuErrorOccurred(String error) {
        Log log = ProtocolEvent.createDfuErrorOccurred(error);
        EventUpload.uploadLog(log);
    }
    
    public static void onDfuInDoingState(String state) {
        // Progress states and the final state are built by separate factory methods, one for the
        // running update and one for the completed update.
        Log log = ProtocolEvent.createDfuInDoingStateLog(state);
        EventUpload.uploadLog(log);
    }
    
    public static void onDfuInCompletedState(String state) {
        Log log = ProtocolEvent.createDfuInCompleteStateLog(state);
        EventUpload.uploadLog(log);
    }

    public static void onHardwareLog(String hardwareLog) {
        // Raw hardware log text is wrapped by DeviceInfoEvent rather than by ProtocolEvent.
        Log log = DeviceInfoEvent.createHardwareLog(hardwareLog);
        EventUpload.uploadLog(log);
    }
}
