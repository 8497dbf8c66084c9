// Stand-in for the Yolanda QN scale SDK (com.yolanda.health.qnblesdk.out.QNConfig): scan and unit settings.
package com.yolanda.health.qnblesdk.out;

public class QNConfig {
    public static final int UNIT_KG = 0;
    public static final int UNIT_LB = 1;

    private boolean onlyScreenOn;
    private boolean allowDuplicates;
    /** scan length in milliseconds, 0 for no end */
    private int duration;
    private int unit = UNIT_KG;

    public void setOnlyScreenOn(boolean onlyScreenOn) {
        this.onlyScreenOn = onlyScreenOn;
    }

    public void setAllowDuplicates(boolean allowDuplicates) {
        this.allowDuplicates = allowDuplicates;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public boolean isAllowDuplicates() {
        return allowDuplicates;
    }

    public int getDuration() {
        return duration;
    }

    public int getUnit() {
        return unit;
    }
}
