/*
 * Bundles one date's BloodOxygen data with start and end time text and a list of label strings.
 */
package com.vallelia.veryfitpro.common.bean;

import java.util.List;

public class DetailBloodOxygen {
    public String date;
    public BloodOxygen bloodOxygen;
    public String startTimeStr;
    public String endTimeStr;
    public List<String> xLabel;
}
