// Stand-in for the band SDK com.solmeza.multi (its missing part): a quarter hour of steps (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

import java.util.Date;

public class HealthSportItem {
    public Long id;
    public long sportDataId;
    public int offsetMinute;
    public int stepCount;
    public int calory;
    public int distance;
    public int activeTime;
    public boolean isUpload;
    public Date date;

    public HealthSportItem() {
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

    public int getOffsetMinute() {
        return offsetMinute;
    }

    public void setOffsetMinute(int offsetMinute) {
        this.offsetMinute = offsetMinute;
    }

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public int getCalory() {
        return calory;
    }

    public void setCalory(int calory) {
        this.calory = calory;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(int activeTime) {
        this.activeTime = activeTime;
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
