/*
 * Plain data holder for one sample of a sport session: a heart-rate value, a calorie value, a step
 * count and a separately set long time value. The constructor fills only the three int fields, so
 * time_value stays 0 until setTime_value is called.
 */
package com.galvolor.second.common.model;

public class SportTypeDetailDataModel{


    public long time_value;
    public int hr_value;
    public int carloy_value;
    public int step_value;

    public SportTypeDetailDataModel(int hr_value, int carloy_value, int step_value) {
        this.hr_value = hr_value;
        this.carloy_value = carloy_value;
        this.step_value = step_value;
    }

    public long getTime_value() {
        return time_value;
    }

    public void setTime_value(long time_value) {
        this.time_value = time_value;
    }

    public int getHr_value() {
        return hr_value;
    }

    public void setHr_value(int hr_value) {
        this.hr_value = hr_value;
    }

    public int getCarloy_value() {
        return carloy_value;
    }

    public void setCarloy_value(int carloy_value) {
        this.carloy_value = carloy_value;
    }

    public int getStep_value() {
        return step_value;
    }

    public void setStep_value(int step_value) {
        this.step_value = step_value;
    }

    @Override
    public String toString() {
        // Labels the text "SportTypeDetailData" and leaves out time_value, so two samples that
        // differ only in time print the same.
        return "SportTypeDetailData{" +
                "hr_value=" + hr_value +
                ", carloy_value=" + carloy_value +
                ", step_value=" + step_value +
                '}';
    }



}
