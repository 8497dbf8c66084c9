// Stand-in for the band SDK com.solmeza.multi (its missing part): times out when Nordic's DFU library stays silent
package com.solmeza.multi.dfu.presenter;

import android.os.Handler;
import android.os.Looper;

/** Calls the listener when no state change comes for 30 s between onStart and onEnd. */
public class DFULibProgressStateChangePresenter implements IDFULibProgressStateChange {
    public interface IDFULibProgressStateTimeOutListener {
        void onTimeOut();
    }

    private static final long TIMEOUT = 30 * 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IDFULibProgressStateTimeOutListener listener;
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            IDFULibProgressStateTimeOutListener l = listener;
            listener = null;
            if (l != null) l.onTimeOut();
        }
    };

    @Override
    public void onStart(IDFULibProgressStateTimeOutListener listener) {
        this.listener = listener;
        onStateChange();
    }

    @Override
    public void onStateChange() {
        handler.removeCallbacks(timeout);
        if (listener != null) handler.postDelayed(timeout, TIMEOUT);
    }

    @Override
    public void onEnd() {
        listener = null;
        handler.removeCallbacks(timeout);
    }
}
