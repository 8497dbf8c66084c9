/*
 * Keeps one delayed finish of the activity pending on the main thread. Each onActivity call
 * removes the pending run and posts it again five minutes out, so the screen closes only after
 * five quiet minutes. onPause and shutdown cancel it, and onResume rearms it.
 */
package com.vallelia.veryfitpro.common.zxing.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scanning screen after five minutes without any scan activity.
 */
public final class InactivityTimer {

    /**
     * 5 * 60 * 1000 = 300000 ms.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishRunnable;

    public InactivityTimer(final Activity activity) {
        finishRunnable = new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        };
        onActivity();
    }

    public void onActivity() {
        handler.removeCallbacks(finishRunnable);
        handler.postDelayed(finishRunnable, INACTIVITY_DELAY_MS);
    }

    public void onResume() {
        onActivity();
    }

    public void onPause() {
        handler.removeCallbacks(finishRunnable);
    }

    public void shutdown() {
        handler.removeCallbacks(finishRunnable);
    }
}
