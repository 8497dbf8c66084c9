/*
 * Tracks recovery progress in static state. init stores the listener and resets the counters,
 * getTotalSize reads the total record count from a JSON info file, and oneChanged adds processed
 * counts and notifies the listener only when the whole percentage changes.
 */
package com.vallelia.veryfitpro.data.backup.recover;

import android.text.TextUtils;

import com.id.app.comm.lib.utils.FileUtil;

import org.json.JSONException;
import org.json.JSONObject;

class HealthDataRecoverProgressManager {

    private static IHealthDataRecoverStateListener progressListener;
    private static long totalSize;
    private static long currentSize;
    private static int lastProgress;

    public static void init(IHealthDataRecoverStateListener progressListener) {
        HealthDataRecoverProgressManager.progressListener = progressListener;
        totalSize = 0;
        currentSize = 0;
        lastProgress = 0;
    }

    static void oneChanged(long count) {

        currentSize += count;

        // totalSize must be nonzero before this runs, because long division by zero throws. For
        // example, with a total of 200, a current count of 3 gives 1 percent and a count of 4
        // gives 2 percent.
        int progress = (int) (currentSize * 100 / totalSize);
        if (lastProgress != progress) {
            progressListener.onProgress(progress);
            lastProgress = progress;
        }
    }

    static void oneChanged() {
        oneChanged(1);
    }

    public static void finished() {
        progressListener = null;
    }


    static long getTotalSize() {

        String result = FileUtil.readStringFromFile(HealthDataRecoverConstants.HEALTH_DATA_INFO_FILE_PATH);
        HealthDataRecoverUtils.logP("[getTotalSize]"+result);
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // If the file is empty or fails to parse, totalSize keeps its previous value,
                // which is 0 after init.
                totalSize = jsonObject.getLong("data_count");
            } catch (JSONException e) {
                HealthDataRecoverUtils.logE(e.getMessage());
            }
        }
        return totalSize;
    }


}
