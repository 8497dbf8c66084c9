// Stand-in for the Kitnew scale SDK (com.kitnew.ble.QNItemData): one value of a reading.
package com.kitnew.ble;

public class QNItemData {
    public final int type;
    public final float value;

    QNItemData(int type, float value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return "{type=" + type + ", value=" + value + "}";
    }
}
