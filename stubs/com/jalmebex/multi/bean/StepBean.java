// Stand-in for the missing part of the REST client library com.jalmebex.multi: one day of steps for the REST service
package com.jalmebex.multi.bean;

import java.io.Serializable;

public class StepBean implements Serializable {
    public String deviceId;
    public String userId;
    public String date;
    public int totalSteps;
    public int totalCalories;
    public int totalDistances;
    public int totalActiveTime;
    public String items;

    public StepBean() {
    }

    public StepBean(String deviceId, String userId, String date, int totalSteps, int totalCalories, int totalDistances, int totalActiveTime, String items) {
        this.deviceId = deviceId;
        this.userId = userId;
        this.date = date;
        this.totalSteps = totalSteps;
        this.totalCalories = totalCalories;
        this.totalDistances = totalDistances;
        this.totalActiveTime = totalActiveTime;
        this.items = items;
    }

    @Override
    public String toString() {
        return "StepBean{deviceId=" + deviceId + ", userId=" + userId + ", date=" + date + ", totalSteps=" + totalSteps
                + ", totalCalories=" + totalCalories + ", totalDistances=" + totalDistances + ", totalActiveTime="
                + totalActiveTime + ", items=" + items + "}";
    }
}
