/*
 * Heart rate summary for one user over several days: totals and averages at the top, and
 * returnList holding one DetailHeartRateDetailBean per day. Each per-day entry repeats the summary
 * fields with its own date and set id. All values are Strings, so comparisons or sums need parsing
 * first.
 */
package com.galvolor.second.common.beans;

import java.util.List;

public class HeartRateDetailBean {
    public String userId;
    public String limit;
    public String heartLung;
    public String fat;
    public String avgLimit;
    public String avgHeartLung;
    public String avgFat;
    /**
     * May be null; toString then prints "null" for it.
     */
    public List<DetailHeartRateDetailBean> returnList;

    /**
     * A non-static inner class, so constructing one directly needs an enclosing
     * HeartRateDetailBean.
     */
    public class DetailHeartRateDetailBean {
        public String limit;
        public String heartRateSetId;
        public String avgFat;
        public String avgHeartLung;
        public String userId;
        public String heartRateDate;
        public String fat;
        public String avgHeartRateValue;
        public String heartLung;
        public String avgLimit;

        @Override
        public String toString() {
            return "DetailHeartRateDetailBean{" +
                    "limit='" + limit + '\'' +
                    ", heartRateSetId='" + heartRateSetId + '\'' +
                    ", avgFat='" + avgFat + '\'' +
                    ", avgHeartLung='" + avgHeartLung + '\'' +
                    ", userId='" + userId + '\'' +
                    ", heartRateDate='" + heartRateDate + '\'' +
                    ", fat='" + fat + '\'' +
                    ", avgHeartRateValue='" + avgHeartRateValue + '\'' +
                    ", heartLung='" + heartLung + '\'' +
                    ", avgLimit='" + avgLimit + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // returnList is printed through List.toString, so each element appears in its own
        // DetailHeartRateDetailBean{...} form, separated by commas.
        return "HeartRateDetailBean{" +
                "userId='" + userId + '\'' +
                ", limit='" + limit + '\'' +
                ", heartLung='" + heartLung + '\'' +
                ", fat='" + fat + '\'' +
                ", avgLimit='" + avgLimit + '\'' +
                ", avgHeartLung='" + avgHeartLung + '\'' +
                ", avgFat='" + avgFat + '\'' +
                ", returnList=" + returnList +
                '}';
    }
}
