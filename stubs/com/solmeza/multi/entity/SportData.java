// Stand-in for the band SDK com.solmeza.multi (its missing part): one workout of the band or the phone
package com.solmeza.multi.entity;

import java.util.Map;

public class SportData {
    public long dId;
    public int aerobic_mins;
    public int avg_hr_value;
    public int burn_fat_mins;
    public int calories;
    public long date;
    public int day;
    public int distance;
    public int durations;
    public int hour;
    public Map<Integer, int[]> hr;
    public int[] hr_data_vlaue;
    public int limit_mins;
    public int max_hr_value;
    public int minute;
    public int month;
    public int second;
    public int step;
    public int type;
    public int year;
    public boolean isDeviceSend;
    public boolean isHaveSerial;
    public boolean isUpLoad;
    public boolean deviceSend;
    public boolean haveSerial;
    public int isSave;
    public boolean upLoad;
    public float withSpeed;
    public int averageSpeed;
    public int data_length;
    public int hr_data_interval_minute;
    public int hr_item_count;
    public boolean isComplete;
    public boolean isSyncho;
    public int packet_count;

    public SportData() {
    }

    public void setDId(long dId) {
        this.dId = dId;
    }

    public int getAerobic_mins() {
        return aerobic_mins;
    }

    public int getAvg_hr_value() {
        return avg_hr_value;
    }

    public void setAvg_hr_value(int avg_hr_value) {
        this.avg_hr_value = avg_hr_value;
    }

    public int getBurn_fat_mins() {
        return burn_fat_mins;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDurations() {
        return durations;
    }

    public void setDurations(int durations) {
        this.durations = durations;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public Map<Integer, int[]> getHr() {
        return hr;
    }

    public int[] getHr_data_vlaue() {
        return hr_data_vlaue;
    }

    public int getLimit_mins() {
        return limit_mins;
    }

    public int getMax_hr_value() {
        return max_hr_value;
    }

    public void setMax_hr_value(int max_hr_value) {
        this.max_hr_value = max_hr_value;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public boolean isDeviceSend() {
        return isDeviceSend;
    }

    public boolean isHaveSerial() {
        return isHaveSerial;
    }

    public boolean isUpLoad() {
        return isUpLoad;
    }

    public void setDeviceSend(boolean deviceSend) {
        this.deviceSend = deviceSend;
    }

    public void setHaveSerial(boolean haveSerial) {
        this.haveSerial = haveSerial;
    }

    public void setIsSave(int isSave) {
        this.isSave = isSave;
    }

    public void setUpLoad(boolean upLoad) {
        this.upLoad = upLoad;
    }

    public void setWithSpeed(float withSpeed) {
        this.withSpeed = withSpeed;
    }

    public void setHr(Map<Integer, int[]> hr) {
        this.hr = hr;
    }

    public void setdId(long dId) {
        this.dId = dId;
    }
}
