package com.galvolor.second.ui.main.timeaxis;

import java.io.Serializable;

/**
 * An activity of the day's time axis: its type, start time (minutes of the day), length in
 * minutes, calories and share of the day's activity in percent.
 */
public class TimeAxisBean implements Serializable {
    private int type;
    private int time;
    private int min;
    private int calory;
    private int proportion;

    public int getType() {
        return type;
    }

    public int getTime() {
        return time;
    }

    public int getMin() {
        return min;
    }

    public int getCalory() {
        return calory;
    }

    public int getProportion() {
        return proportion;
    }
}
