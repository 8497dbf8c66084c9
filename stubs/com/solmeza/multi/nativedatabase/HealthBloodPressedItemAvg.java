// Stand-in for the band SDK com.solmeza.multi (its missing part): the average blood pressure of a day (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

import java.util.Date;

public class HealthBloodPressedItemAvg {
    public Long id;
    public long dId;
    public int dias_blood_avg;
    public int sys_blood_avg;
    public Date date;

    public HealthBloodPressedItemAvg() {
    }

    public HealthBloodPressedItemAvg(long dId, int dias_blood_avg, int sys_blood_avg, Date date) {
        this.dId = dId;
        this.dias_blood_avg = dias_blood_avg;
        this.sys_blood_avg = sys_blood_avg;
        this.date = date;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDId() {
        return dId;
    }

    public void setDId(long dId) {
        this.dId = dId;
    }

    public int getDias_blood_avg() {
        return dias_blood_avg;
    }

    public void setDias_blood_avg(int dias_blood_avg) {
        this.dias_blood_avg = dias_blood_avg;
    }

    public int getSys_blood_avg() {
        return sys_blood_avg;
    }

    public void setSys_blood_avg(int sys_blood_avg) {
        this.sys_blood_avg = sys_blood_avg;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
