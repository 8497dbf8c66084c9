/*
 * Two helpers hand one line to MouldLogUtil's p and e calls, always with the restore log directory
 * and tag.
 */
package com.vallelia.veryfitpro.data.backup.recover;

import com.id.app.comm.lib.log.MouldLogUtil;

class HealthDataRecoverUtils {

    static void logP(String content) {
        MouldLogUtil.p(HealthDataRecoverConstants.LOG_DIR_PATH, HealthDataRecoverConstants.LOG_TAG, content);
    }

    static void logE(String content) {
        MouldLogUtil.e(HealthDataRecoverConstants.LOG_DIR_PATH, HealthDataRecoverConstants.LOG_TAG, content);
    }
}
