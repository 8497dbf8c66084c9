/*
 * Serializable holder for one heart-rate sample: a text value, a text ser and a long time. It has
 * setters for each field and a toString that prints all three.
 */
package com.galvolor.second.ui.sport;

import java.io.Serializable;

public class HeartRate implements Serializable

{

    /**
     * 心率值
     */
    public String value;

    public String ser;

    /**
     * 时间
     */
    public long time;

    public void setValue(String value)
    {
        this.value = value;
    }

    public void setSer(String ser)
    {
        this.ser = ser;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

    @Override
    public String toString()
    {
        return "HeartRate{" +
                "value='" + value + '\'' +
                ", ser='" + ser + '\'' +
                ", time=" + time +
                '}';
    }
}
