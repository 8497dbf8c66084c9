/*
 * Defines a timeline entry for one sport activity: the ProHealthActivity, its heart rate samples
 * and whether a track exists.
 */
package com.vallelia.veryfitpro.common.bean;

import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;

import java.util.List;

public class TimeLineRunData extends TimeLineBean {
    public ProHealthActivity sportData;
    public List<TimeLineHeartRateItem> values;
    /**
     * hasLatLng has no accessor, so it is set and read through the field.
     */
    public boolean hasLatLng;

    public ProHealthActivity getSportData() {
        return sportData;
    }

    public void setSportData(ProHealthActivity sportData) {
        this.sportData = sportData;
    }

    public List<TimeLineHeartRateItem> getValues() {
        return values;
    }

    public void setValues(List<TimeLineHeartRateItem> values) {
        this.values = values;
    }

    /**
     * Sets type to 2. date must still be set, because TimeLineBean.compareTo passes it to
     * Long.parseLong, which throws NumberFormatException on null.
     */
    public TimeLineRunData() {
        type = 2;
    }
}
