// Stand-in for the missing part of the REST client library com.jalmebex.multi: the steps of a training minute
package com.jalmebex.multi.bean;

public class TrainStepItemBean {
    public String date;
    public int step;

    public TrainStepItemBean() {
    }

    public TrainStepItemBean(int step, String date) {
        this.step = step;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public int getStep() {
        return step;
    }
}
