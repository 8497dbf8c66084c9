/*
 * Holds one sleep record: device and user identifiers, a date, an end time string, minute totals
 * for the whole sleep and for light, deep and awake phases, and an items string. Values pass
 * straight through the constructors and setters with no checks. Nothing here ties totalMinutes to
 * the three phase counts.
 */
package com.jalmebex.multi.bean;

import java.io.Serializable;

/**
 * 存储睡眠相关数据的封装类
 */
public class SleepBean implements Serializable{

  private static final long serialVersionUID = 1L;
  private String deviceId;
  private String userId;
  private String date;
  private String endedDatetime;
  /**
   * A short minute count reaches 32767, well above the 1440 minutes in a day. Callers must cast
   * int values to short when calling the constructor or the setters.
   */
  private short totalMinutes;
  private short lightSleepMinutes;
  private short deepSleepMinutes;
  private short awakeSleepMinutes;
  /**
   * Stored as a raw string and never parsed in this class.
   */
  private String items;

  /**
   * Leaves the strings null and the minute counts 0, so the setters can fill them one at a time.
   */
  public SleepBean() {
  }

  /**
   * The four short parameters sit side by side, and swapping two of them still compiles, so keep
   * the order total, light, deep, awake.
   */
  public SleepBean(String deviceId, String userId, String date, String endedDatetime,
      short totalMinutes, short lightSleepMinutes, short deepSleepMinutes, short awakeSleepMinutes,
      String items) {
    this.deviceId = deviceId;
    this.userId = userId;
    this.date = date;
    this.endedDatetime = endedDatetime;
    this.totalMinutes = totalMinutes;
    this.lightSleepMinutes = lightSleepMinutes;
    this.deepSleepMinutes = deepSleepMinutes;
    this.awakeSleepMinutes = awakeSleepMinutes;
    this.items = items;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getEndedDatetime() {
    return endedDatetime;
  }

  public void setEndedDatetime(String endedDatetime) {
    this.endedDatetime = endedDatetime;
  }

  public short getTotalMinutes() {
    return totalMinutes;
  }

  public void setTotalMinutes(short totalMinutes) {
    this.totalMinutes = totalMinutes;
  }

  public short getLightSleepMinutes() {
    return lightSleepMinutes;
  }

  public void setLightSleepMinutes(short lightSleepMinutes) {
    this.lightSleepMinutes = lightSleepMinutes;
  }

  public short getDeepSleepMinutes() {
    return deepSleepMinutes;
  }

  public void setDeepSleepMinutes(short deepSleepMinutes) {
    this.deepSleepMinutes = deepSleepMinutes;
  }

  public short getAwakeSleepMinutes() {
    return awakeSleepMinutes;
  }

  public void setAwakeSleepMinutes(short awakeSleepMinutes) {
    this.awakeSleepMinutes = awakeSleepMinutes;
  }

  public String getItems() {
    return items;
  }

  public void setItems(String items) {
    this.items = items;
  }

  @Override
  public String toString() {
    return "SleepBean{" +
        "deviceId='" + deviceId + '\'' +
        ", userId='" + userId + '\'' +
        ", date='" + date + '\'' +
        ", endedDatetime='" + endedDatetime + '\'' +
        ", totalMinutes=" + totalMinutes +
        ", lightSleepMinutes=" + lightSleepMinutes +
        ", deepSleepMinutes=" + deepSleepMinutes +
        ", awakeSleepMinutes=" + awakeSleepMinutes +
        ", items='" + items + '\'' +
        '}';
  }
}
