package com.galvolor.second.ui.main.timeaxis.model;

import java.io.Serializable;

/**
 * An entry of the time line: its date (milliseconds as text) and its type. Entries sort newest
 * first; an entry without a readable date goes last.
 */
public class BaseDada implements Serializable, Comparable<BaseDada> {
    public String date;
    public int type;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int compareTo(BaseDada another) {
        return Long.compare(millis(another), millis(this));
    }

    private static long millis(BaseDada d) {
        try {
            return Long.parseLong(d.date);
        } catch (NumberFormatException | NullPointerException e) {
            return Long.MIN_VALUE;
        }
    }
}
