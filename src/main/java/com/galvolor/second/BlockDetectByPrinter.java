package com.galvolor.second;

import android.os.Looper;
import android.util.Log;
import android.util.Printer;

/**
 * Logs each message of the main thread that takes longer than one second, through the main
 * looper's message logging.
 */
public class BlockDetectByPrinter {
    private static final long BLOCK_MILLIS = 1000;

    public static void start() {
        Looper.getMainLooper().setMessageLogging(new Printer() {
            private long start;

            @Override
            public void println(String x) {
                if (x.startsWith(">>>>> Dispatching")) {
                    start = System.currentTimeMillis();
                } else if (x.startsWith("<<<<< Finished") && System.currentTimeMillis() - start > BLOCK_MILLIS) {
                    Log.w("BlockDetect", "main thread blocked " + (System.currentTimeMillis() - start) + " ms: " + x);
                }
            }
        });
    }
}
