// Stand-in for the band SDK com.solmeza.multi (its missing part): the units of the band (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

public class Units {
    public Long id;
    public long dId;
    public int mode;
    public int dist;
    public int weight;
    public int temp;
    public int stride;
    public int strideRun;
    public int language;
    public int timeMode;
    public int weekStartDate;
    public int modes;

    public Units() {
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

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getDist() {
        return dist;
    }

    public void setDist(int dist) {
        this.dist = dist;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getStride() {
        return stride;
    }

    public void setStride(int stride) {
        this.stride = stride;
    }

    public int getStrideRun() {
        return strideRun;
    }

    public void setStrideRun(int strideRun) {
        this.strideRun = strideRun;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getTimeMode() {
        return timeMode;
    }

    public void setTimeMode(int timeMode) {
        this.timeMode = timeMode;
    }

    public int getWeekStartDate() {
        return weekStartDate;
    }

    public void setWeekStartDate(int weekStartDate) {
        this.weekStartDate = weekStartDate;
    }

    public int getModes() {
        return modes;
    }

    /** The same unit system for distance and the rest. */
    public void setModes(int mode) {
        this.mode = mode;
        this.dist = mode;
    }
}
