// Stand-in for the Kitnew scale SDK (com.kitnew.ble.utils.QNLog): writes to the Android log.
package com.kitnew.ble.utils;

import android.util.Log;

public final class QNLog {
    private QNLog() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
