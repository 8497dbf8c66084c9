// Stand-in for the band SDK com.solmeza.multi (its missing part): one day of blood pressure data from the band
package com.solmeza.multi.entity;

import com.solmeza.multi.nativedatabase.HealthBloodPressedItem;
import java.util.List;

public class HealthBloodPressedReply {
    public int day;
    public List<HealthBloodPressedItem> items;
    public int max_bp;
    public int minute_offset;
    public int month;
    public int sleep_avg_bp;
    public int year;

    public HealthBloodPressedReply() {
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public List<HealthBloodPressedItem> getItems() {
        return items;
    }

    public void setItems(List<HealthBloodPressedItem> items) {
        this.items = items;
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

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getSleep_avg_bp() {
        return sleep_avg_bp;
    }

    public void setSleep_avg_bp(int sleep_avg_bp) {
        this.sleep_avg_bp = sleep_avg_bp;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
