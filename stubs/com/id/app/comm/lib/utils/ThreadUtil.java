// Stand-in for the maker's common library: running tasks on the main thread, now or later.
package com.id.app.comm.lib.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {

    private static Handler handler;

    private static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * Runs the task now when called on the main thread, else posts it there.
     */
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            getHandler().post(task);
        }
    }

    public static void delayTask(Runnable task, long delayMillis) {
        getHandler().postDelayed(task, delayMillis);
    }

    public static void cancelTask(Runnable task) {
        getHandler().removeCallbacks(task);
    }
}
