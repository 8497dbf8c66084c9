// Stand-in for the scale SDK's scale model (com.dravanex.scale.model): which scale a decoder reads.
package com.dravanex.scale.model;

public class BleScale {
    private String mac;
    private String modelId;
    private int scaleCategory;
    private int algorithm;
    private boolean resistanceDisrupt;

    public String getMac() {
        return mac;
    }

    public String getModelId() {
        return modelId;
    }

    public int getScaleCategory() {
        return scaleCategory;
    }

    public int getAlgorithm() {
        return algorithm;
    }

    public boolean isResistanceDisrupt() {
        return resistanceDisrupt;
    }
}
