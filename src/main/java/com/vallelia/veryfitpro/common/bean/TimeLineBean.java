package com.vallelia.veryfitpro.common.bean;

import java.io.Serializable;

/**
 * One entry of the home timeline. date holds the entry time in milliseconds as text; type picks
 * the row layout (see TimeLineAdapter).
 */
public class TimeLineBean implements Serializable, Comparable<TimeLineBean> {
    public String date;
    public int type;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Newer entries come first.
     */
    @Override
    public int compareTo(TimeLineBean another) {
        return Long.compare(Long.parseLong(another.date), Long.parseLong(date));
    }
}
