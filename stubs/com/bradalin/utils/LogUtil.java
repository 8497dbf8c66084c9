// Stand-in for the cloud account SDK (com.bradalin): its log switch and debug log.
package com.bradalin.utils;

import android.util.Log;

public class LogUtil {

    private static boolean debug;

    public static void setDebug(boolean debug) {
        LogUtil.debug = debug;
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }
}
