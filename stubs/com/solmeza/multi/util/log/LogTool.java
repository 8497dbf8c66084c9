// Stand-in for the band SDK com.solmeza.multi (its missing part): the SDK's log to logcat
package com.solmeza.multi.util.log;

import android.util.Log;

public class LogTool {
    private static boolean enabled;

    public static void init() {
        enabled = true;
    }

    public static void p(String tag, String msg) {
        if (enabled) Log.d(tag, String.valueOf(msg));
    }
}
