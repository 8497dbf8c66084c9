// Stand-in for the band SDK com.solmeza.multi (its missing part): one day of blood pressure with its detail
package com.solmeza.multi.nativedatabase;

import java.util.Date;
import java.util.List;

public class HealthBloodPressedAndItems {
    public HealthBloodPressed data;
    public Date date;
    public long bloodPressedDataId;
    public int day;
    public int month;
    public int sleep_avg_bp;
    public int year;
    public List<HealthBloodPressedItem> items;

    public HealthBloodPressedAndItems() {
    }

    public HealthBloodPressedAndItems(HealthBloodPressed data) {
        this.data = data;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setBloodPressedDataId(long bloodPressedDataId) {
        this.bloodPressedDataId = bloodPressedDataId;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSleep_avg_bp(int sleep_avg_bp) {
        this.sleep_avg_bp = sleep_avg_bp;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
