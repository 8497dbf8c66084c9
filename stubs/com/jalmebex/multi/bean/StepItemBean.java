// Stand-in for the missing part of the REST client library com.jalmebex.multi: a quarter hour of steps
package com.jalmebex.multi.bean;

public class StepItemBean {
    public int calories;
    public int distances;
    public int id;
    public int steps;

    public StepItemBean() {
    }

    public StepItemBean(int calories, int steps, int distances) {
        this.calories = calories;
        this.steps = steps;
        this.distances = distances;
    }

    public StepItemBean(int id, int calories, int steps, int distances) {
        this.id = id;
        this.calories = calories;
        this.steps = steps;
        this.distances = distances;
    }

    public int getCalories() {
        return calories;
    }

    public int getDistances() {
        return distances;
    }

    public int getId() {
        return id;
    }

    public int getSteps() {
        return steps;
    }
}
