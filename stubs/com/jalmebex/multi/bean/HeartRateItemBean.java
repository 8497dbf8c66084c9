// Stand-in for the missing part of the REST client library com.jalmebex.multi: a heart rate value
package com.jalmebex.multi.bean;

public class HeartRateItemBean {
    public int offset;
    public int value;

    public HeartRateItemBean() {
    }

    public HeartRateItemBean(int offset, int value) {
        this.offset = offset;
        this.value = value;
    }

    public int getOffset() {
        return offset;
    }

    public int getValue() {
        return value;
    }
}
