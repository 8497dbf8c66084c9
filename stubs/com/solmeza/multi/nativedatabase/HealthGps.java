// Stand-in for the band SDK com.solmeza.multi (its missing part): a GPS track of the band (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

public class HealthGps {
    public Long id;
    public long dId;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int data_interval;
    public long date;

    public HealthGps() {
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

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getData_interval() {
        return data_interval;
    }

    public void setData_interval(int data_interval) {
        this.data_interval = data_interval;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
