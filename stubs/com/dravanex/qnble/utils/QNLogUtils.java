// Stand-in for the scale SDK's log helper (com.dravanex.qnble.utils.QNLogUtils): writes to the Android log.
package com.dravanex.qnble.utils;

import android.util.Log;

public final class QNLogUtils {
    private QNLogUtils() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * The scale SDK also kept these lines in its own log file; here they go to the Android log at
     * info level.
     */
    public static void logAndWrite(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logAndWrite(String msg) {
        logAndWrite("QNLogUtils", msg);
    }

    public static void error(String msg) {
        Log.e("QNLogUtils", String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logAndWrite(String tag, String msg, long value) {
        logAndWrite(tag, msg + value);
    }
}
