// Stand-in for the scale SDK's scale settings (com.dravanex.scale.model): the unit the scale shows (0 kg).
package com.dravanex.scale.model;

public class BleScaleConfig {
    private int scaleUnit;
    // seconds the scale keeps its screen on
    private int lightInterval = 0x10;

    public int getScaleUnit() {
        return scaleUnit;
    }

    public int getLightInterval() {
        return lightInterval;
    }
}
