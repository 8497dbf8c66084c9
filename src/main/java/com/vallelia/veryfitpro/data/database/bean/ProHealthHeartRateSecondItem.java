/*
 * Serializable holder for an int offset and an int heart-rate value, filled through two plain
 * setters, with no persistence mapping.
 */
package com.vallelia.veryfitpro.data.database.bean;

import java.io.Serializable;

public class ProHealthHeartRateSecondItem implements Serializable {
    public int offset;
    public int heartRateVal;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setHeartRateVal(int heartRateVal) {
        this.heartRateVal = heartRateVal;
    }
}
