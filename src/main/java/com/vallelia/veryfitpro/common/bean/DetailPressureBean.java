/*
 * Holds one date's stress detail: a Pressure summary, an int average, maximum, minimum, middle and
 * easy values as text, HealthPressureItem rows and label strings.
 */
package com.vallelia.veryfitpro.common.bean;

import com.vallelia.ble.data.manage.database.HealthPressureItem;

import java.util.List;

public class DetailPressureBean {
    public String date;
    /**
     * The Pressure is created non-null, so its fields can be set directly.
     */
    public TimeLinePressureBean.Pressure pressure = new TimeLinePressureBean.Pressure();
    public int avgPressure;
    public String maxPressure;
    public String minPressure;
    public String midPressure;
    public String easyPressure;
    public List<HealthPressureItem> items;
    public List<String> xLables;
}
