/*
 * p forwards messages to the shared logCallback when one is set; d writes verbose Android log
 * entries under a prefixed tag.
 */
package com.vallelia.idoad.log;

import android.text.TextUtils;
import android.util.Log;

public class Logger {
    private static final boolean ENABLE_LOG_PRINT = false;
    private static final String LOG_PREFIX = "[DAVY] ";

    public static LogCallback logCallback;

    public interface LogCallback {
        void onLog(String subTag, String msg);
    }

    public static void p(String subTag, String msg) {
        if (logCallback != null) {
            logCallback.onLog(subTag, msg);
        }
    }

    public static void d(String subTag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The flag is false, so d writes nothing; null or empty messages return earlier either
        // way.
        if (ENABLE_LOG_PRINT) {
            Log.v(LOG_PREFIX + subTag, msg);
        }
    }
}
