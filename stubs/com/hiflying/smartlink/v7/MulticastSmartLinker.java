// Stand-in for HiFlying's SmartLink v7 (com.hiflying.smartlink.v7.MulticastSmartLinker): no radio here; nothing links, and the run times out after a minute.
package com.hiflying.smartlink.v7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hiflying.smartlink.ISmartLinker;
import com.hiflying.smartlink.OnSmartLinkListener;

public class MulticastSmartLinker implements ISmartLinker {
    private static final long TIMEOUT_MS = 60 * 1000;
    private static final MulticastSmartLinker INSTANCE = new MulticastSmartLinker();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::timeOut;
    private OnSmartLinkListener listener;

    private MulticastSmartLinker() {
    }

    public static MulticastSmartLinker getInstance() {
        return INSTANCE;
    }

    @Override
    public void setOnSmartLinkListener(OnSmartLinkListener listener) {
        this.listener = listener;
    }

    @Override
    public void start(Context context, String password, String... ssid) {
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, TIMEOUT_MS);
    }

    @Override
    public void stop() {
        handler.removeCallbacks(timeout);
    }

    private void timeOut() {
        if (listener != null) {
            listener.onTimeOut();
        }
    }
}
