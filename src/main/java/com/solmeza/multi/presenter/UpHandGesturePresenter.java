/*
 * Keeps the raise-hand gesture setting as Gson JSON under UpHandGestrue_KEY and sends it with the
 * SET_UP_HAND_GESTURE command. Reads fall back to a new UpHandGestrue when nothing is stored. The
 * sending paths save only when isAvailable() returns SUCCESS.
 */
package com.solmeza.multi.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solmeza.multi.jsonprotocol.UpHandGestrue;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.util.SPUtils;

public class UpHandGesturePresenter extends BasePresenter {
    public static final String UpHandGestrue_KEY = "UpHandGestrue_KEY";
    private Gson gson = new Gson();

    public UpHandGesturePresenter() {
    }

    public UpHandGestrue getUpHandGestrue() {
        String sleepStr = (String)SPUtils.get("UpHandGestrue_KEY", "");
        return TextUtils.isEmpty(sleepStr)?new UpHandGestrue():(UpHandGestrue)this.gson.fromJson(sleepStr, UpHandGestrue.class);
    }

    /**
     * With isSend true and the link unavailable, nothing is saved or sent. With isSend false, the
     * value is saved without being sent.
     */
    public void setUpHandGestrue(UpHandGestrue sleepPeriod, boolean isSend) {
        if(isSend) {
            if(this.isAvailable() == SUCCESS) {
                SPUtils.put("UpHandGestrue_KEY", this.gson.toJson(sleepPeriod));
                this.sendCmd(sleepPeriod, ProtocolEvt.SET_UP_HAND_GESTURE.toIndex());
            }
        } else {
            SPUtils.put("UpHandGestrue_KEY", this.gson.toJson(sleepPeriod));
        }

    }

    public void setUpHandGestrue(UpHandGestrue sleepPeriod) {
        this.setUpHandGestrue(sleepPeriod, true);
    }

    /**
     * On is encoded as 170 and off as 85. Returns the sendCmd result or, when unavailable, the
     * isAvailable() code; in that case nothing is saved.
     */
    public int setUPHandGestrue(boolean onOff, int showSecond) {
        UpHandGestrue gestrue = new UpHandGestrue();
        gestrue.onOff = onOff?170:85;
        gestrue.showSecond = showSecond;
        int sendCmd;
        if(this.isAvailable() == SUCCESS) {
            SPUtils.put("UpHandGestrue_KEY", this.gson.toJson(gestrue));
            sendCmd = this.sendCmd(gestrue, ProtocolEvt.SET_UP_HAND_GESTURE.toIndex());
        } else {
            sendCmd = this.isAvailable();
        }
        return sendCmd;
    }

    public void removeUpHandGestrue() {
        this.remove("UpHandGestrue_KEY");
    }
}
