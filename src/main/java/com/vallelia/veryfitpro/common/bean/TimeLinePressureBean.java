/*
 * Defines a timeline entry for stress; its constructor fixes type to 9, and the entry carries one
 * Pressure summary.
 */
package com.vallelia.veryfitpro.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimeLinePressureBean extends TimeLineBean {
    /**
     * The Pressure is non-null from the start, so its fields can be set directly.
     */
    public Pressure pressure = new Pressure();

    public TimeLinePressureBean() {
        type = 9;
    }

    /**
     * A day of stress values: the items and their summary.
     */
    public static class Pressure implements Serializable {
        /**
         * startTime is an int, unlike the String date that timeline entries sort by.
         */
        public int startTime;
        public int avgPressure;
        public int maxPressure;
        public int minPressure;
        public int midPressure;
        public int easyPressure;
        /**
         * The list starts empty, so items can be added without a null check.
         */
        public List<ItemBean> itemBeanList = new ArrayList<>();
    }
}
