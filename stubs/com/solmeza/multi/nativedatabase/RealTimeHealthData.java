// Stand-in for the band SDK com.solmeza.multi (its missing part): today's live values of the band (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

public class RealTimeHealthData {
    public Long id;
    public long dId;
    public int totalStep;
    public int totalCalories;
    public int totalDistances;
    public int totalActiveTime;
    public int heartRate;

    public RealTimeHealthData() {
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

    public int getTotalStep() {
        return totalStep;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    public void setTotalCalories(int totalCalories) {
        this.totalCalories = totalCalories;
    }

    public int getTotalDistances() {
        return totalDistances;
    }

    public void setTotalDistances(int totalDistances) {
        this.totalDistances = totalDistances;
    }

    public int getTotalActiveTime() {
        return totalActiveTime;
    }

    public void setTotalActiveTime(int totalActiveTime) {
        this.totalActiveTime = totalActiveTime;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }
}
