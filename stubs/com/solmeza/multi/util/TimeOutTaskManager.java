// Stand-in for the band SDK com.solmeza.multi (its missing part): timeouts on the main thread, each with an id
package com.solmeza.multi.util;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public class TimeOutTaskManager {
    public interface ITimeOut {
        void onTimeOut();
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final SparseArray<Runnable> tasks = new SparseArray<>();
    private static int nextId = 1;

    /** Calls timeOut after delayMillis unless stopTask(id) comes first; returns the id. */
    public static synchronized int startTask(final ITimeOut timeOut, long delayMillis) {
        final int id = nextId++;
        Runnable r = new Runnable() {
            @Override
            public void run() {
                synchronized (TimeOutTaskManager.class) {
                    tasks.remove(id);
                }
                timeOut.onTimeOut();
            }
        };
        tasks.put(id, r);
        handler.postDelayed(r, delayMillis);
        return id;
    }

    public static synchronized void stopTask(int id) {
        Runnable r = tasks.get(id);
        if (r != null) {
            handler.removeCallbacks(r);
            tasks.remove(id);
        }
    }
}
