/*
 * Stores one SleepPeriod as JSON under SleepPeriod_KEY in preferences and, when asked, sends it to
 * the device through BasePresenter's sendCmd with the JSON_SET_SLEEP_PERIOD command index.
 */
package com.solmeza.multi.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solmeza.multi.jsonprotocol.SleepPeriod;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.util.SPUtils;

public class SleepPeriodPresenter extends BasePresenter {
    public static final String SleepPeriod_KEY = "SleepPeriod_KEY";

    private Gson gson;

    public SleepPeriodPresenter() {
        gson = new Gson();
    }

    public SleepPeriod getSleepPeriod() {
        // Empty default means nothing has been saved yet, and a fresh SleepPeriod is returned.
        String sleepStr = (String) SPUtils.get(SleepPeriod_KEY, "");
        if (TextUtils.isEmpty(sleepStr)) {
            return new SleepPeriod();
        } else {
            return gson.fromJson(sleepStr, SleepPeriod.class);
        }
    }

    public void addSleepPeriod(SleepPeriod sleepPeriod, boolean isSend) {
        if(isSend) {
            // When sending, the value is saved and sent only if isAvailable() reports SUCCESS;
            // otherwise nothing is stored.
            if (isAvailable() == SUCCESS) {
                SPUtils.put(SleepPeriod_KEY, gson.toJson(sleepPeriod));
                sendCmd(sleepPeriod, ProtocolEvt.JSON_SET_SLEEP_PERIOD.toIndex());
            }
        } else {
            SPUtils.put(SleepPeriod_KEY, gson.toJson(sleepPeriod));
        }
    }

    /**
     * The one-argument form always sends.
     */
    public void addSleepPeriod(SleepPeriod sleepPeriod) {
        addSleepPeriod(sleepPeriod, true);
    }

    public void removeSleepPeriod() {
        remove(SleepPeriod_KEY);
    }

}
