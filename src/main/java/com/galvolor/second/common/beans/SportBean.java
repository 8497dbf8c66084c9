/*
 * One day of sport data for a user: step or count total, goal, rate, total time, distance and
 * calories, with datalist holding individual sport sessions. Every value is a String as received,
 * so any calculation such as progress against goalSportData needs parsing first. toString prints
 * the day summary followed by each session through the list's own toString.
 */
package com.galvolor.second.common.beans;

import java.util.List;

public class SportBean {
    public String sportTotal;
    public String goalSportData;
    public String finessRate;
    public String sportTotalTime;
    public String sportTotalDistance;
    public String sportTotalCalories;
    public String sportDate;
    public String userId;
    public String sportSetId;
    /**
     * May be null; toString then prints "null".
     */
    public List<DetailSport> datalist;

    /**
     * A non-static inner class, so constructing one directly needs an enclosing SportBean; each
     * instance is one session with its mode, times, count, distance and calories.
     */
    public class DetailSport {
        public String deviceUuid;
        public String sportDate;
        public String sportMode;
        public String distance;
        public String sportItemId;
        public String sportEndTime;
        public String sportCount;
        public String sportTime;
        public String calories;
        public String sportBeginTime;

        @Override
        public String toString() {
            return "DetailSport{" +
                    "deviceUuid='" + deviceUuid + '\'' +
                    ", sportDate='" + sportDate + '\'' +
                    ", sportMode='" + sportMode + '\'' +
                    ", distance='" + distance + '\'' +
                    ", sportItemId='" + sportItemId + '\'' +
                    ", sportEndTime='" + sportEndTime + '\'' +
                    ", sportCount='" + sportCount + '\'' +
                    ", sportTime='" + sportTime + '\'' +
                    ", calories='" + calories + '\'' +
                    ", sportBeginTime='" + sportBeginTime + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // datalist is printed through List.toString, which calls DetailSport.toString for each
        // session in turn.
        return "SportBean{" +
                "sportTotal='" + sportTotal + '\'' +
                ", goalSportData='" + goalSportData + '\'' +
                ", finessRate='" + finessRate + '\'' +
                ", sportTotalTime='" + sportTotalTime + '\'' +
                ", sportTotalDistance='" + sportTotalDistance + '\'' +
                ", sportTotalCalories='" + sportTotalCalories + '\'' +
                ", sportDate='" + sportDate + '\'' +
                ", userId='" + userId + '\'' +
                ", sportSetId='" + sportSetId + '\'' +
                ", datalist=" + datalist +
                '}';
    }
}
