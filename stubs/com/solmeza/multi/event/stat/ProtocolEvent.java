// Stand-in for the band SDK com.solmeza.multi (its missing part): the event statistics records of binding, syncing, connecting and firmware updates
package com.solmeza.multi.event.stat;

import com.aliyun.sls.android.sdk.model.Log;

class ProtocolEvent {
    private static Log log(String event, String... keyValues) {
        Log log = new Log();
        log.PutContent("event", event);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            log.PutContent(keyValues[i], keyValues[i + 1]);
        }
        return log;
    }

    static Log createSyncSuccessLog(String effectiveTime) {
        return log("sync_success", "effective_time", effectiveTime);
    }

    static Log createSyncFailedLog(String reason, String effectCause) {
        return log("sync_failed", "reason", reason, "effect_cause", effectCause);
    }

    static Log createBindSuccessLog() {
        return log("bind_success");
    }

    static Log createBindFailedLog(String effectCause) {
        return log("bind_failed", "effect_cause", effectCause);
    }

    static Log createUnbindSuccessLog() {
        return log("unbind_success");
    }

    static Log createUnbindFailedLog(String reason) {
        return log("unbind_failed", "reason", reason);
    }

    static Log createConnectSuccessLog(long effectiveTime) {
        return log("connect_success", "effective_time", String.valueOf(effectiveTime));
    }

    static Log createConnectFailedLog() {
        return log("connect_failed");
    }

    static Log createConnectFailedEffectCauseLog(String effectCause) {
        return log("connect_failed", "effect_cause", effectCause);
    }

    static Log createTestLog(String reason, boolean testResult) {
        return log("test", "reason", reason, "result", String.valueOf(testResult));
    }

    static Log createDfuSuccessLog(long effectiveTime, String effectCause) {
        return log("dfu_success", "effective_time", String.valueOf(effectiveTime), "effect_cause", effectCause);
    }

    static Log createDfuFailedLog(String effectCause) {
        return log("dfu_failed", "effect_cause", effectCause);
    }

    static Log createDfuErrorOccurred(String error) {
        return log("dfu_error", "error", error);
    }

    static Log createDfuInDoingStateLog(String state) {
        return log("dfu_doing", "state", state);
    }

    static Log createDfuInCompleteStateLog(String state) {
        return log("dfu_complete", "state", state);
    }
}
