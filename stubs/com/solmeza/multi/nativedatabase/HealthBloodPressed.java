// Stand-in for the band SDK com.solmeza.multi (its missing part): one day of blood pressure (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

import java.util.Date;

public class HealthBloodPressed {
    public Long id;
    public long dId;
    public long bloodPressedDataId;
    public int year;
    public int month;
    public int day;
    public int max_bp;
    public int minute_offset;
    public int sleep_avg_bp;
    public boolean isUpload;
    public Date date;

    public HealthBloodPressed() {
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

    public long getBloodPressedDataId() {
        return bloodPressedDataId;
    }

    public void setBloodPressedDataId(long bloodPressedDataId) {
        this.bloodPressedDataId = bloodPressedDataId;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMax_bp() {
        return max_bp;
    }

    public void setMax_bp(int max_bp) {
        this.max_bp = max_bp;
    }

    public int getMinute_offset() {
        return minute_offset;
    }

    public void setMinute_offset(int minute_offset) {
        this.minute_offset = minute_offset;
    }

    public int getSleep_avg_bp() {
        return sleep_avg_bp;
    }

    public void setSleep_avg_bp(int sleep_avg_bp) {
        this.sleep_avg_bp = sleep_avg_bp;
    }

    public boolean getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
