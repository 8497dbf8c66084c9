/*
 * Holds one string value, val, with a plain getter and setter.
 */
package com.vallelia.veryfitpro.module.sport.ben;

public class HeathManagerShareH5Info {
    String val;

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
