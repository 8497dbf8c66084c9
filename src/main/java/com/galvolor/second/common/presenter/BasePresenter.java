package com.galvolor.second.common.presenter;

import android.os.Handler;
import android.os.Looper;

import com.jalmebex.multi.bean.AGException;
import com.jalmebex.multi.inter.AngleFitCallback;
import com.solmeza.multi.util.DebugLog;

/**
 * The base of the presenters of the REST service: log and errors handed to the caller on the
 * main thread.
 */
public class BasePresenter {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected void d(String msg) {
        DebugLog.d(getClass().getSimpleName() + ": " + msg);
    }

    /** Runs r on the main thread (later, also when called there). */
    protected void runOnMainThread(Runnable r) {
        mainHandler.post(r);
    }

    protected <T> void AGExcetionErrorHandle(final AGException e, final AngleFitCallback<T> callback) {
        d("error: " + e);
        if (callback == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.error(e);
            }
        });
    }
}
