// Stand-in for the band SDK com.solmeza.multi (its missing part): one day of steps (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

import java.util.Date;

public class HealthSport {
    public Long id;
    public long sportDataId;
    public boolean isUpload;
    public long dId;
    public int year;
    public int month;
    public int day;
    public int totalStepCount;
    public int totalCalory;
    public int totalDistance;
    public int totalActiveTime;
    public int startTime;
    public int timeSpace;
    public Date date;

    public HealthSport() {
    }

    public HealthSport(long sportDataId, boolean isUpload, long dId, int year, int month, int day, int totalStepCount, int totalCalory, int totalDistance, int totalActiveTime, int startTime, int timeSpace, Date date) {
        this.sportDataId = sportDataId;
        this.isUpload = isUpload;
        this.dId = dId;
        this.year = year;
        this.month = month;
        this.day = day;
        this.totalStepCount = totalStepCount;
        this.totalCalory = totalCalory;
        this.totalDistance = totalDistance;
        this.totalActiveTime = totalActiveTime;
        this.startTime = startTime;
        this.timeSpace = timeSpace;
        this.date = date;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSportDataId() {
        return sportDataId;
    }

    public void setSportDataId(long sportDataId) {
        this.sportDataId = sportDataId;
    }

    public boolean getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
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

    public int getTotalStepCount() {
        return totalStepCount;
    }

    public void setTotalStepCount(int totalStepCount) {
        this.totalStepCount = totalStepCount;
    }

    public int getTotalCalory() {
        return totalCalory;
    }

    public void setTotalCalory(int totalCalory) {
        this.totalCalory = totalCalory;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public int getTotalActiveTime() {
        return totalActiveTime;
    }

    public void setTotalActiveTime(int totalActiveTime) {
        this.totalActiveTime = totalActiveTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getTimeSpace() {
        return timeSpace;
    }

    public void setTimeSpace(int timeSpace) {
        this.timeSpace = timeSpace;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
