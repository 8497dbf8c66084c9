/*
 * Serializable holder of a running workout's display values, with public fields that are mostly
 * preformatted strings. Duration, heart rate, calorie and distance start as "0" and pace as 0'00";
 * speed, step, precentText and latLngBean start as null.
 */
package com.vallelia.veryfitpro.common.bean;

import java.io.Serializable;

public class SportRunningBean implements Serializable {
    public String duration="0";
    public String heartRate="0";
    public float percent;
    public String precentText;
    public String speed;
    public String calorie="0";
    public String distance="0";
    public String pace="0'00\"";
    public int signalValue;
    public String step;
    public LatLngBean latLngBean;

    @Override
    public String toString() {
        return "SportRunningBean{" +
                "duration='" + duration + '\'' +
                ", heartRate='" + heartRate + '\'' +
                ", calorie='" + calorie + '\'' +
                ", distance='" + distance + '\'' +
                ", pace='" + pace + '\'' +
                ", percent=" + percent +
                ", precentText='" + precentText + '\'' +
                '}';
    }
}
