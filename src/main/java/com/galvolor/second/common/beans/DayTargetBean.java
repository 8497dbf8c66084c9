/*
 * Daily sleep and sport goals for one user and date, all kept as strings as received; toString
 * labels the object DayTargetBeanDetail.
 */
package com.galvolor.second.common.beans;

public class DayTargetBean {
    public String goalSleepData;
    public String userId;
    public String sportDate;
    public String settingId;
    public String goalSportData;

    @Override
    public String toString() {
        return "DayTargetBeanDetail{" +
                "goalSleepData='" + goalSleepData + '\'' +
                ", userId='" + userId + '\'' +
                ", sportDate='" + sportDate + '\'' +
                ", settingId='" + settingId + '\'' +
                ", goalSportData='" + goalSportData + '\'' +
                '}';
    }
}
