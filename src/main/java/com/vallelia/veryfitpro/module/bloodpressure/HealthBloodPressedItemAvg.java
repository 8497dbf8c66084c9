package com.vallelia.veryfitpro.module.bloodpressure;

import java.util.Date;

/**
 * The average blood pressure of one day, for the week and month views.
 */
public class HealthBloodPressedItemAvg {
    private int sys_blood_avg;
    private int dias_blood_avg;
    private Date date;

    public HealthBloodPressedItemAvg(int sys_blood_avg, int dias_blood_avg, Date date) {
        this.sys_blood_avg = sys_blood_avg;
        this.dias_blood_avg = dias_blood_avg;
        this.date = date;
    }

    public int getSys_blood_avg() {
        return sys_blood_avg;
    }

    public int getDias_blood_avg() {
        return dias_blood_avg;
    }

    public Date getDate() {
        return date;
    }
}
