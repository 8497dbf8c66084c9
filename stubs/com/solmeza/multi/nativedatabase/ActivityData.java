// Stand-in for the band SDK com.solmeza.multi (its missing part): a workout stored as its json (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

public class ActivityData {
    public Long id;
    public long dId;
    public long date;
    public String activityData;

    public ActivityData() {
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

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getActivityData() {
        return activityData;
    }

    public void setActivityData(String activityData) {
        this.activityData = activityData;
    }
}
