/*
 * Timeline entry with current, last and target weight, their text forms, unit, a resource id and
 * string-map rows; the constructor sets type to 3.
 */
package com.vallelia.veryfitpro.common.bean;

import java.util.List;
import java.util.Map;

public class TimeLineWeightData extends TimeLineBean {
    public String time;
    public float curWeightValue;
    public float lastWeightValue;
    public float targetValue;
    public String lastWeightStr;
    public String targetStr;
    public String weightUnit;
    public int resourceId;
    public List<Map<String, String>> arrayList;

    public TimeLineWeightData() {
        type = 3;
    }
}
