/*
 * Defines a timeline entry for blood oxygen, with date and time texts and a BloodOxygen that is
 * never null at creation.
 */
package com.vallelia.veryfitpro.common.bean;

public class TimeLineBloodOxygenBean extends TimeLineBean {
    public String dateStr;
    public String startTimeStr;
    public String endTimeStr;
    public BloodOxygen bloodOxygen = new BloodOxygen();

    public TimeLineBloodOxygenBean() {
        // Fixes type to 8, the value by which TimeLineBean entries pick their row.
        type = 8;
    }
}
