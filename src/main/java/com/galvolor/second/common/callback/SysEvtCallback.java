/*
 * Protocol listener that waits for one event type and reports the outcome once to a BaseCallback.
 * A result arrives through one of three paths: a matching onSysEvt, onDeviceInfo when the awaited
 * type is the device-info query, or a delayed runnable on the main looper when nothing comes in
 * time. Each path ends by removing this listener from ProtocolUtils, and the two result paths also
 * cancel the pending timeout. The caller should attach the callback before the timeout can fire,
 * because the timer starts when setTimeOut is called.
 */
package com.galvolor.second.common.callback;
import com.jalmebex.multi.bean.AGException;

import android.os.Handler;
import android.os.Looper;

import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.common.base.BaseCallBack;

public class SysEvtCallback extends BaseCallBack {
    /**
     * Milliseconds, as postDelayed expects, so the default wait is 3 seconds.
     */
    private static final int TIME_OUT = 3000;

    /**
     * Bound to the main looper, so the timeout error is delivered on the main thread;
     * removeCallbacksAndMessages(null) clears every runnable posted here.
     */
    private Handler handlerTimeOut = new Handler(Looper.getMainLooper());
    private int eventType;
    private BaseCallback baseCallback;

    @Override
    public void onDeviceInfo(BasicInfos basicInfos) {
        super.onDeviceInfo(basicInfos);
        if (eventType == ProtocolEvt.GET_DEVICE_INFO.toIndex()) {
            if (baseCallback != null) {
                // For this event, success receives basicInfos.energe instead of a Boolean, so the
                // callback's value type depends on the event.
                baseCallback.success(basicInfos.energe);
            }
            // Cancelling the timer here keeps a later timeout from also reporting an error after
            // this success.
            handlerTimeOut.removeCallbacksAndMessages(null);
            ProtocolUtils.getInstance().removeProtocalCallBack(this);

        }
    }

    public SysEvtCallback(int eventType) {
        this.eventType = eventType;
    }

    public SysEvtCallback(int eventType, BaseCallback promise) {
        this(eventType);
        baseCallback = promise;
    }

    public SysEvtCallback setBaseCallback(BaseCallback promise) {
        baseCallback = promise;
        return this;
    }

    public SysEvtCallback setTimeOut() {
        setTimeOut(TIME_OUT);
        return this;
    }

    /**
     * Each call posts a separate runnable, so two calls leave two pending timeouts, and both are
     * cleared together when a result arrives.
     */
    public SysEvtCallback setTimeOut(int timeOut) {
        handlerTimeOut.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (baseCallback != null) {
                    DebugLog.d("发送命令超时了.....");
                    baseCallback.error(new AGException(-1, "发送命令超时....."));
                }
                // The listener unregisters even when no callback is set, so it stops receiving
                // events after it times out.
                ProtocolUtils.getInstance().removeProtocalCallBack(SysEvtCallback.this);
            }
        }, timeOut);
        return this;
    }

    @Override
    public void onSysEvt(int evt_base, int evt_type, int error, int value) {
        super.onSysEvt(evt_base, evt_type, error, value);
        // Only evt_type is compared; evt_base is ignored.
        if (evt_type == eventType) {
            handlerTimeOut.removeCallbacksAndMessages(null);
            if (baseCallback != null) {
                // An error of 0 maps to success(true), and any other code, for example 5, becomes
                // AGException(5, ...).
                if (error == 0) {
                    baseCallback.success(true);
                } else {
                    baseCallback.error(new AGException(error, "发送命令超时.....error:" + error));
                }
            }
            ProtocolUtils.getInstance().removeProtocalCallBack(this);
        }
    }
}
