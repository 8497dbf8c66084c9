/*
 * Defines a timeline entry for blood pressure: time text, latest, max and min strings, and a list
 * of readings.
 */
package com.vallelia.veryfitpro.common.bean;

import java.util.List;

public class TimeLineBloodPressureData extends TimeLineBean {
    public String time;
    public String lastest;
    public String max;
    public String min;
    public List<BloodDataBean> newBloodpressureDatas;

    public TimeLineBloodPressureData() {
        // Fixes type to 7 for this entry kind.
        type = 7;
    }
}
