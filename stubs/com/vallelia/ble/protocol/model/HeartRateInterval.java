// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class HeartRateInterval implements Serializable {
    private int userMaxHR;
    private int limintThreshold;
    private int anaerobicThreshold;
    private int aerobicThreshold;
    private int burnFatThreshold;
    private int warmUpThreshold;

    public int getUserMaxHR() {
        return userMaxHR;
    }

    public void setUserMaxHR(int userMaxHR) {
        this.userMaxHR = userMaxHR;
    }

    public int getLimintThreshold() {
        return limintThreshold;
    }

    public void setLimintThreshold(int limintThreshold) {
        this.limintThreshold = limintThreshold;
    }

    public int getAnaerobicThreshold() {
        return anaerobicThreshold;
    }

    public void setAnaerobicThreshold(int anaerobicThreshold) {
        this.anaerobicThreshold = anaerobicThreshold;
    }

    public int getAerobicThreshold() {
        return aerobicThreshold;
    }

    public void setAerobicThreshold(int aerobicThreshold) {
        this.aerobicThreshold = aerobicThreshold;
    }

    public int getBurnFatThreshold() {
        return burnFatThreshold;
    }

    public void setBurnFatThreshold(int burnFatThreshold) {
        this.burnFatThreshold = burnFatThreshold;
    }

    public int getWarmUpThreshold() {
        return warmUpThreshold;
    }

    public void setWarmUpThreshold(int warmUpThreshold) {
        this.warmUpThreshold = warmUpThreshold;
    }
}
