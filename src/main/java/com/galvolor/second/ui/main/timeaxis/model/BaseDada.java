package com.galvolor.second.ui.main.timeaxis.model;

import java.io.Serializable;

/**
 * An entry of the time line: its date (milliseconds as text) and its type.
 */
public class BaseDada implements Serializable {
    public String date;
    public int type;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
