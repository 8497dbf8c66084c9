/*
 * One day of heart rate data: summary values for the day, their averages, and a list of detail
 * records for individual measurements. Every value is kept as a String, so any arithmetic needs
 * parsing first. toString prints the summary and then each detail record through the list's own
 * toString.
 */
package com.galvolor.second.common.beans;

import java.util.List;

public class HeartRateBean {
    public String heartRateDate;
    public String avgHeartRateValue;
    public String limit;
    public String heartLung;
    public String fat;
    public String avgLimit;
    public String avgHeartLung;
    public String avgFat;
    /**
     * May be null when no detail records were supplied; toString then prints "null".
     */
    public List<DetailHeartRate> datalist;

    /**
     * A non-static inner class, so creating one directly needs an enclosing HeartRateBean
     * instance.
     */
    public class DetailHeartRate {
        public String restingHeartRate;
        public String hartRateId;
        public String heartRateSetId;
        public String heartRateBeginTime;
        public String heartRateEndTime;
        public String heartRatetatolTime;
        public String heartRateValue;
        public String heartRateDate;

        @Override
        public String toString() {
            return "DetailHeartRate{" +
                    "restingHeartRate='" + restingHeartRate + '\'' +
                    ", hartRateId='" + hartRateId + '\'' +
                    ", heartRateSetId='" + heartRateSetId + '\'' +
                    ", heartRateBeginTime='" + heartRateBeginTime + '\'' +
                    ", heartRateEndTime='" + heartRateEndTime + '\'' +
                    ", heartRatetatolTime='" + heartRatetatolTime + '\'' +
                    ", heartRateValue='" + heartRateValue + '\'' +
                    ", heartRateDate='" + heartRateDate + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // The datalist part is built by List.toString, which calls DetailHeartRate.toString for
        // each element, giving for two records "[DetailHeartRate{...}, DetailHeartRate{...}]".
        return "HeartRateBean{" +
                "heartRateDate='" + heartRateDate + '\'' +
                ", avgHeartRateValue='" + avgHeartRateValue + '\'' +
                ", limit='" + limit + '\'' +
                ", heartLung='" + heartLung + '\'' +
                ", fat='" + fat + '\'' +
                ", avgLimit='" + avgLimit + '\'' +
                ", avgHeartLung='" + avgHeartLung + '\'' +
                ", avgFat='" + avgFat + '\'' +
                ", datalist=" + datalist +
                '}';
    }
}
