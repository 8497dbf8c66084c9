// Stand-in for the Yolanda QN scale SDK (com.yolanda.health.qnblesdk.out.QNScaleItemData): one value of a reading.
package com.yolanda.health.qnblesdk.out;

public class QNScaleItemData {
    private final int type;
    private final double value;

    QNScaleItemData(int type, double value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public double getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "{type=" + type + ", value=" + value + "}";
    }
}
