/*
 * Holds one advertisement display configuration as a plain serializable bean. Each getter and
 * setter reads or writes its field directly, with no validation and no derived values. Because the
 * class implements Serializable, renaming or retyping a field changes its serialized form.
 */
package com.vallelia.veryfitpro.advertise.bean;

import java.io.Serializable;

public class AdvertiseConfig implements Serializable {
    /**
     * No unit is applied here; the value is stored exactly as set.
     */
    private int timeOutDuration;
    private int limitTime;//限制显示次数
    private long viewTime;//当天显示次数
    private int entranceType;
    /**
     * Starts at 0 until a setter changes it. The other numbers default to zero and the two time
     * strings to null.
     */
    private int isShowAds = 0;//是否显示
    /**
     * Both window bounds are kept as raw strings. Nothing in this class parses or compares them,
     * so their format is decided by whoever fills them.
     */
    private String showEndTime;//允许展示结束时间
    private String showStartTime;//允许展示开始时间
    private int sourceType;

    public int getTimeOutDuration() {
        return timeOutDuration;
    }

    public void setTimeOutDuration(int timeOutDuration) {
        this.timeOutDuration = timeOutDuration;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public long getViewTime() {
        return viewTime;
    }

    public void setViewTime(long viewTime) {
        this.viewTime = viewTime;
    }

    public int getEntranceType() {
        return entranceType;
    }

    public void setEntranceType(int entranceType) {
        this.entranceType = entranceType;
    }

    public int getIsShowAds() {
        return isShowAds;
    }

    public void setIsShowAds(int isShowAds) {
        this.isShowAds = isShowAds;
    }

    public String getShowEndTime() {
        return showEndTime;
    }

    public void setShowEndTime(String showEndTime) {
        this.showEndTime = showEndTime;
    }

    public String getShowStartTime() {
        return showStartTime;
    }

    public void setShowStartTime(String showStartTime) {
        this.showStartTime = showStartTime;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String toString() {
        // Prints all eight fields, with the strings in single quotes, so one log line shows the
        // whole configuration. An unset time prints as null.
        return "AdvertiseConfig{" +
                "entranceType=" + entranceType +
                ", isShowAds=" + isShowAds +
                ", showEndTime='" + showEndTime + '\'' +
                ", showStartTime='" + showStartTime + '\'' +
                ", viewTime=" + viewTime +
                ", limitTime=" + limitTime +
                ", timeOutDuration=" + timeOutDuration +
                ", sourceType=" + sourceType +
                '}';
    }
}
