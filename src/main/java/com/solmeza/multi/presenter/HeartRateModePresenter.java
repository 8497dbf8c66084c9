/*
 * Keeps the heart rate mode as JSON in SPUtils under one key and can send it to the device with
 * SET_HEART_RATE_MODE. When nothing is stored, reading falls back to a new HeartRateMode for the
 * bound id.
 */
package com.solmeza.multi.presenter;

import android.text.TextUtils;

import com.solmeza.multi.jsonprotocol.HeartRateMode;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.util.SPUtils;

public class HeartRateModePresenter extends BasePresenter {


    public final static String HeartRateMode_KEY = "HeartRateMode_KEY";



    public HeartRateMode getHeartRateMode() {
        String value = (String) SPUtils.get(HeartRateMode_KEY, "");
        return TextUtils.isEmpty(value) ? new HeartRateMode(getBindId()) : gson.fromJson(value, HeartRateMode.class);
    }

    public int setHeartRateMode(HeartRateMode heartRateMode, boolean synWrite) {
        int ret = 0;
        // With synWrite, the mode is stored and sent only when isAvailable() returns SUCCESS;
        // otherwise nothing is stored and that status is returned. Without synWrite, the mode is
        // stored but not sent, and the availability status is returned.
        if (synWrite) {
            if (isAvailable() == SUCCESS) {
                SPUtils.put(HeartRateMode_KEY, gson.toJson(heartRateMode));
                ret = sendCmd(heartRateMode, ProtocolEvt.SET_HEART_RATE_MODE.toIndex());
            }  else {
                ret = isAvailable();
            }
        } else {
            SPUtils.put(HeartRateMode_KEY, gson.toJson(heartRateMode));
            ret = isAvailable();
        }
        return ret;
    }

    public int setHeartRateMode(HeartRateMode heartRateMode) {
        return setHeartRateMode(heartRateMode, true);
    }

    /**
     * Builds a mode for the bound id with only mode set, then stores and sends it with synWrite
     * true.
     */
    public int setHeartRateMode(int mode) {
        HeartRateMode heartRateMode = new HeartRateMode(getBindId());
        heartRateMode.mode = mode;
        return setHeartRateMode(heartRateMode);
    }

    public void removeHeartRateMode() {
        remove(HeartRateMode_KEY);
    }
}
