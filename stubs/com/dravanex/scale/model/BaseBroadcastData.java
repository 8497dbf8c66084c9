// Stand-in for the scale SDK's parser of a scale's advertised packet (com.dravanex.scale.model): the packet layout is the SDK's own, so here no packet is understood (null) and decoders drop it.
package com.dravanex.scale.model;

import java.util.Date;

public class BaseBroadcastData {
    private boolean steady;
    private boolean peel;
    private boolean negative;
    private boolean overload;
    private boolean storeData;
    private boolean supportStUnit;
    private int unitType;
    private int bleVersion;
    private int scaleVersion;
    private int measureCode;
    private int resistanceValue;
    private int currentSendStoreDataCount;
    private int totalStoreDataCount;
    private double weight;
    private String appMac;
    private Date measureDate;

    public static BaseBroadcastData buildData(byte[] rawData, int packetType) {
        return null;
    }

    public boolean isSteady() {
        return steady;
    }

    public boolean isPeel() {
        return peel;
    }

    public boolean isNegative() {
        return negative;
    }

    public boolean isOverload() {
        return overload;
    }

    public boolean isStoreData() {
        return storeData;
    }

    public boolean isSupportStUnit() {
        return supportStUnit;
    }

    public int getUnitType() {
        return unitType;
    }

    public int getBleVersion() {
        return bleVersion;
    }

    public int getScaleVersion() {
        return scaleVersion;
    }

    public int getMeasureCode() {
        return measureCode;
    }

    public int getResistanceValue() {
        return resistanceValue;
    }

    public int getCurrentSendStoreDataCount() {
        return currentSendStoreDataCount;
    }

    public int getTotalStoreDataCount() {
        return totalStoreDataCount;
    }

    public double getWeight() {
        return weight;
    }

    public String getAppMac() {
        return appMac;
    }

    public Date getMeasureDate() {
        return measureDate;
    }
}
