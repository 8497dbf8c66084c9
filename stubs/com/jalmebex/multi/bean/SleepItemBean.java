// Stand-in for the missing part of the REST client library com.jalmebex.multi: a sleep stage
package com.jalmebex.multi.bean;

public class SleepItemBean {
    public int offset;
    public int status;

    public SleepItemBean() {
    }

    public SleepItemBean(int offset, int status) {
        this.offset = offset;
        this.status = status;
    }

    public int getOffset() {
        return offset;
    }

    public int getStatus() {
        return status;
    }
}
