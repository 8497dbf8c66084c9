/*
 * Sport summary over several days: sums and averages of count, distance and calories at the top,
 * and returnList with one DetailSportDetailBean per day. Each per-day entry carries user id, set
 * id and date with that day's totals. All values are Strings and need parsing before arithmetic.
 */
package com.galvolor.second.common.beans;

import java.util.List;

public class SportDetailBean {
    public String sumsportTotal;
    public String avgsportTotalDistanc;
    public String sumsportTotalDistance;
    public String avgsportTotalCalories;
    public String sumsportTotalCalories;
    public String avgsportTotal;

    /**
     * May be null; toString then prints "null".
     */
    public List<DetailSportDetailBean> returnList;

    /**
     * A non-static inner class, so constructing one directly needs an enclosing SportDetailBean.
     */
    public class DetailSportDetailBean {
        public  String sportTotalCalories;
        public String sportSetId;
        public String sportTotalDistance;
        public String sportTotal;
        public String userId;
        public String sportDate;
        public String finessRate;
        public String sportTotalTime;

        @Override
        public String toString() {
            return "DetailSportDetailBean{" +
                    "sportTotalCalories='" + sportTotalCalories + '\'' +
                    ", sportSetId='" + sportSetId + '\'' +
                    ", sportTotalDistance='" + sportTotalDistance + '\'' +
                    ", sportTotal='" + sportTotal + '\'' +
                    ", userId='" + userId + '\'' +
                    ", sportDate='" + sportDate + '\'' +
                    ", finessRate='" + finessRate + '\'' +
                    ", sportTotalTime='" + sportTotalTime + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // returnList is printed through List.toString, listing each per-day entry in its own
        // format.
        return "SportDetailBean{" +
                "sumsportTotal='" + sumsportTotal + '\'' +
                ", avgsportTotalDistanc='" + avgsportTotalDistanc + '\'' +
                ", sumsportTotalDistance='" + sumsportTotalDistance + '\'' +
                ", avgsportTotalCalories='" + avgsportTotalCalories + '\'' +
                ", sumsportTotalCalories='" + sumsportTotalCalories + '\'' +
                ", avgsportTotal='" + avgsportTotal + '\'' +
                ", returnList=" + returnList +
                '}';
    }
}
