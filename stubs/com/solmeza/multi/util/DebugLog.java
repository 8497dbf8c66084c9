// Stand-in for the band SDK com.solmeza.multi (its missing part): the SDK's debug log
package com.solmeza.multi.util;

import android.util.Log;

public class DebugLog {
    private static final String TAG = "solmeza";
    private static boolean logSwitch = true;

    public static void setLogSwitch(boolean on) {
        logSwitch = on;
    }

    public static void d(String msg) {
        if (logSwitch) Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (logSwitch) Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (logSwitch) Log.e(TAG, String.valueOf(msg));
    }
}
