/*
 * One night of sleep data: totals for light, deep and awake sleep plus overall begin, end and
 * total time, with datalist holding the individual sleep segments. Every value is a String.
 * toString prints the summary and then each segment, and each segment ends its text with a newline
 * for easier reading in logs.
 */
package com.galvolor.second.common.beans;

import java.util.List;

public class SleepBean {
    public String totalTime;
    public String beginTime;
    public String endTime;
    public String lightSleeptatolTime;
    public String deepSleeptatolTime;
    public String soberSleeptatolTime;
    public String sleepDate;
    /**
     * May be null; toString then prints "null".
     */
    public List<DetailSleep> datalist;

    /**
     * A non-static inner class, so constructing one directly needs an enclosing SleepBean.
     */
    public class DetailSleep {
        public String sleepEndTime;  //结束时间
        public String deviceUuid;    //设备Uuid
        public String sleepStatus;
        public String sleepBeginTime; //开始时间
        public String sleepItemId;   //id
        public String sleeptatolTime;
        public String sleepSetId;    //sleepset的id

        @Override
        public String toString() {
            // The trailing newline makes List.toString print "[DetailSleep{...}\n,
            // DetailSleep{...}\n]", giving one segment per line.
            return "DetailSleep{" +
                    "sleepEndTime='" + sleepEndTime + '\'' +
                    ", deviceUuid='" + deviceUuid + '\'' +
                    ", sleepStatus='" + sleepStatus + '\'' +
                    ", sleepBeginTime='" + sleepBeginTime + '\'' +
                    ", sleepItemId='" + sleepItemId + '\'' +
                    ", sleeptatolTime='" + sleeptatolTime + '\'' +
                    ", sleepSetId='" + sleepSetId + '\'' +
                    '}'+'\n';
        }
    }

    @Override
    public String toString() {
        return "SleepBean{" +
                "totalTime='" + totalTime + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", lightSleeptatolTime='" + lightSleeptatolTime + '\'' +
                ", deepSleeptatolTime='" + deepSleeptatolTime + '\'' +
                ", soberSleeptatolTime='" + soberSleeptatolTime + '\'' +
                ", sleepDate='" + sleepDate + '\'' +
                ", datalist=" + datalist +
                '}';
    }
}
