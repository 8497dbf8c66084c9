// Stand-in for the scale SDK's scale settings (com.dravanex.scale.model): the unit the scale shows (0 kg).
package com.dravanex.scale.model;

public class BleScaleConfig {
    private int scaleUnit;

    public int getScaleUnit() {
        return scaleUnit;
    }
}
