package com.galvolor.second.ui.sport.model;

import com.solmeza.multi.entity.SwitchDataAppStart;

/**
 * A workout the app started on the band: when, and the start command sent.
 */
public class SaveSwitchDataAppStart {
    private String date;
    private int year;
    private int month;
    private SwitchDataAppStart dataAppStart;

    public void setDate(String date) {
        this.date = date;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDataAppStart(SwitchDataAppStart dataAppStart) {
        this.dataAppStart = dataAppStart;
    }
}
