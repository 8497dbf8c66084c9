package com.vallelia.veryfitpro.common.ble;

import android.os.Handler;
import android.os.Looper;

import com.vallelia.veryfitpro.module.device.IDeviceSetView;

/**
 * A request to the watch that reports to an IDeviceSetView. With a view the timeout starts at
 * construction; the first of success, error or timeout reaches the view, later ones are dropped.
 * Without a view nothing times out.
 */
public abstract class TimeOutCallback {
    /** How long the watch has to answer. */
    private static final long TIME_OUT = 20 * 1000;

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private IDeviceSetView deviceSetView;

    private final Runnable timeOutTask = new Runnable() {
        @Override
        public void run() {
            timeOut();
            error(new Exception("time out"));
        }
    };

    public TimeOutCallback() {
    }

    public TimeOutCallback(IDeviceSetView deviceSetView) {
        this.deviceSetView = deviceSetView;
        if (deviceSetView != null) {
            handler.postDelayed(timeOutTask, TIME_OUT);
        }
    }

    /**
     * Called when the watch has not answered in time, before the view hears of it; a subclass
     * unregisters itself here.
     */
    protected abstract void timeOut();

    protected void success() {
        IDeviceSetView view = takeView();
        if (view != null) {
            view.success(null);
        }
    }

    protected void error(Exception e) {
        IDeviceSetView view = takeView();
        if (view != null) {
            view.error(e);
        }
    }

    private IDeviceSetView takeView() {
        handler.removeCallbacks(timeOutTask);
        IDeviceSetView view = deviceSetView;
        deviceSetView = null;
        return view;
    }
}
