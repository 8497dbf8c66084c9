/*
 * Holds one heart rate sample as an int time and an int value, each with a getter and setter.
 * Nothing here checks units or range.
 */
package com.vallelia.veryfitpro.common.bean;

import java.io.Serializable;

public class TimeLineHeartRateItem implements Serializable {
    public int hrTime;
    public int hrValue;

    public int getHrTime() {
        return hrTime;
    }

    public void setHrTime(int hrTime) {
        this.hrTime = hrTime;
    }

    public int getHrValue() {
        return hrValue;
    }

    public void setHrValue(int hrValue) {
        this.hrValue = hrValue;
    }
}
