/*
 * Holds one blood pressure reading: a text date, a Date time, and systolic and diastolic values.
 * Sorting a list of these puts the latest time first.
 */
package com.vallelia.veryfitpro.common.bean;

import java.io.Serializable;
import java.util.Date;

public class BloodDataBean implements Serializable, Comparable<BloodDataBean> {
    public String date;
    public Date time;
    public int systolic;
    public int diastolic;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The latest measurement comes first.
     */
    @Override
    public int compareTo(BloodDataBean another) {
        // If either time is null the pair counts as equal, so a missing time never throws during a
        // sort.
        if (time == null || another.time == null) {
            return 0;
        }
        // The arguments are reversed, so a later another.time gives a positive result; for
        // example, 10:00 sorts before 09:00.
        return another.time.compareTo(time);
    }
}
