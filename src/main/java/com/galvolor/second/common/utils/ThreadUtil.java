package com.galvolor.second.common.utils;

import android.os.Handler;
import android.os.Looper;

/** Work handed to the main thread. */
public class ThreadUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs r on the main thread: at once when called there, else as soon as it is free. */
    public static void runOnMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
