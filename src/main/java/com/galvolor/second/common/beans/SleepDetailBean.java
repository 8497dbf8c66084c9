/*
 * Sleep summary over several days: totals and averages for awake, light and deep sleep at the top,
 * and returnList with one DetailSleepDetailBean per day. Each per-day entry carries its user id,
 * set id and date alongside that day's three totals. All values are Strings, so they need parsing
 * before any comparison or sum.
 */
package com.galvolor.second.common.beans;

import java.util.List;

public class SleepDetailBean {
    public String soberSleeptatolTime;
    public String avgsoberSleeptatolTime;
    public String avglightSleeptatolTime;
    public String lightSleeptatolTime;
    public String avgdeepSleeptatolTime;
    public String deepSleeptatolTime;

    /**
     * May be null; toString then prints "null".
     */
    public List<DetailSleepDetailBean> returnList;

    /**
     * A non-static inner class, so constructing one directly needs an enclosing SleepDetailBean.
     */
    public class DetailSleepDetailBean {
        public String soberSleeptatolTime;
        public String userId;
        public String lightSleeptatolTime;
        public String sleepSetId;
        public String sleepDate;
        public String deepSleeptatolTime;

        @Override
        public String toString() {
            return "DetailSleepDetailBean{" +
                    "soberSleeptatolTime='" + soberSleeptatolTime + '\'' +
                    ", userId='" + userId + '\'' +
                    ", lightSleeptatolTime='" + lightSleeptatolTime + '\'' +
                    ", sleepSetId='" + sleepSetId + '\'' +
                    ", sleepDate='" + sleepDate + '\'' +
                    ", deepSleeptatolTime='" + deepSleeptatolTime + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // returnList appears through List.toString, listing each per-day entry in its own
        // DetailSleepDetailBean{...} form.
        return "SleepDetailBean{" +
                "soberSleeptatolTime='" + soberSleeptatolTime + '\'' +
                ", avgsoberSleeptatolTime='" + avgsoberSleeptatolTime + '\'' +
                ", avglightSleeptatolTime='" + avglightSleeptatolTime + '\'' +
                ", lightSleeptatolTime='" + lightSleeptatolTime + '\'' +
                ", avgdeepSleeptatolTime='" + avgdeepSleeptatolTime + '\'' +
                ", deepSleeptatolTime='" + deepSleeptatolTime + '\'' +
                ", returnList=" + returnList +
                '}';
    }
}
