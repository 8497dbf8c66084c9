/*
 * Holds one swim item's count, duration and swolf value, all set together by the constructor.
 */
package com.vallelia.veryfitpro.common.bean;

public class SwimSwolfItemBean {
    public int count;
    public int duration;
    public int swolf;

    public SwimSwolfItemBean(int count, int duration, int swolf) {
        this.count = count;
        this.duration = duration;
        this.swolf = swolf;
    }
}
