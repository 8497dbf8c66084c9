// Stand-in for the band SDK com.solmeza.multi (its missing part): the heart rate warning of the band
package com.solmeza.multi.entity;

public class EarlyWarn {
    public int normalValue;
    public int value;

    public EarlyWarn() {
    }

    public EarlyWarn(int value, int normalValue) {
        this.value = value;
        this.normalValue = normalValue;
    }

    public int getNormalValue() {
        return normalValue;
    }
}
