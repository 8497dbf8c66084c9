/*
 * Package-private helpers for the health data upload: the current local time split into six ints,
 * plus two log calls that write under the upload's own log directory and tag.
 */
package com.vallelia.veryfitpro.data.backup.upload;

import com.id.app.comm.lib.log.MouldLogUtil;

import java.util.Calendar;

class HealthDataUploadUtils {

    /**
     * Now as {year, month (1-12), day, hour, minute, second}, the form
     * ProSpDataManager.setLastHealthDataUploadTime keeps.
     */
    static int[] getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        // Calendar counts months from 0, so the +1 turns, for example, March (2) into 3.
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)};
    }

    static void logP(String content) {
        MouldLogUtil.p(HealthDataUploadConstants.LOG_DIR_PATH, HealthDataUploadConstants.LOG_TAG, content);
    }

    static void logE(String content) {
        MouldLogUtil.e(HealthDataUploadConstants.LOG_DIR_PATH, HealthDataUploadConstants.LOG_TAG, content);
    }
}
