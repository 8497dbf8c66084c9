package com.vallelia.veryfitpro.common.bean;

public class DetailBloodOxygen {
    public String date;
    public BloodOxygen bloodOxygen;
    public String startTimeStr;
    public String endTimeStr;
    public String[] xLabel;
}
