/*
 * Holds one resting heart-rate reading, an int value and a start time string, as public fields
 * that also have getters and setters. The constructor sets the inherited type to 5.
 */
package com.galvolor.second.ui.main.timeaxis.model;

public class RestHeartRateData extends BaseDada {
    public int hrValue; //HR
    public String startTime; //时间(纯时间)

    public int getHrValue() {
        return hrValue;
    }

    public void setHrValue(int hrValue) {
        this.hrValue = hrValue;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Lists startTime before hrValue, the reverse of the field order.
     */
    @Override
    public String toString() {
        return "RestHeartRateData{" +
                "startTime='" + startTime + '\'' +
                ", hrValue=" + hrValue +
                '}';
    }

    public RestHeartRateData() {
        type = 5;
    }

}
