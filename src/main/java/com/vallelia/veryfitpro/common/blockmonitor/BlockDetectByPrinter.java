/*
 * Flags main-thread stalls: a printer hooked into the main Looper arms a delayed task on a
 * separate monitor thread as each message starts and cancels it as the message ends, so the task
 * runs, and dumps the main thread's stack, only when one message lasts past BLOCK_TIME.
 */
package com.vallelia.veryfitpro.common.blockmonitor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Printer;

import com.vallelia.veryfitpro.util.DebugLog;

/**
 * Watches the main thread through the Looper's message log: when one message takes longer than
 * BLOCK_TIME, the main thread's stack is logged.
 */
public class BlockDetectByPrinter {

    /**
     * Prefixes of the lines the Looper prints just before and just after it dispatches each
     * message.
     */
    private static final String START = ">>>>> Dispatching";
    private static final String END = "<<<<< Finished";
    private static final long BLOCK_TIME = 1000;

    private static Handler monitorHandler;

    private static final Runnable logStack = new Runnable() {
        @Override
        public void run() {
            StringBuilder builder = new StringBuilder("main thread blocked:\n");
            // Runs on the monitor thread, so it reads the main thread's stack while that thread is
            // still inside the slow message.
            for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
                builder.append(element.toString()).append('\n');
            }
            DebugLog.e(builder.toString());
        }
    };

    /**
     * Repeat calls return at once, so only one monitor thread and printer are set up.
     */
    public static synchronized void start() {
        if (monitorHandler != null) {
            return;
        }
        HandlerThread thread = new HandlerThread("block-monitor");
        thread.start();
        monitorHandler = new Handler(thread.getLooper());
        Looper.getMainLooper().setMessageLogging(new Printer() {
            @Override
            public void println(String x) {
                if (x.startsWith(START)) {
                    monitorHandler.postDelayed(logStack, BLOCK_TIME);
                } else if (x.startsWith(END)) {
                    monitorHandler.removeCallbacks(logStack);
                }
            }
        });
    }
}
