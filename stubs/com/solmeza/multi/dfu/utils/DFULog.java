// Stand-in for the band SDK com.solmeza.multi (its missing part): the log of the firmware update
package com.solmeza.multi.dfu.utils;

import android.util.Log;

public class DFULog {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
