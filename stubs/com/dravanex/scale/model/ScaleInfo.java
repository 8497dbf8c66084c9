// Stand-in for the scale SDK's scale info (com.dravanex.scale.model): unit, versions and kind a scale reports.
package com.dravanex.scale.model;

public class ScaleInfo {
    private int scaleUnit;
    private int scaleCategory;
    private int broadCastDeviceType;
    private int bleVersion;
    private int scaleVersion;

    public int getScaleUnit() {
        return scaleUnit;
    }

    public void setScaleUnit(int scaleUnit) {
        this.scaleUnit = scaleUnit;
    }

    public void setScaleCategory(int scaleCategory) {
        this.scaleCategory = scaleCategory;
    }

    public void setBroadCastDeviceType(int broadCastDeviceType) {
        this.broadCastDeviceType = broadCastDeviceType;
    }

    public void setBleVersion(int bleVersion) {
        this.bleVersion = bleVersion;
    }

    public void setScaleVersion(int scaleVersion) {
        this.scaleVersion = scaleVersion;
    }
}
