/*
 * Holds one heart-rate record as plain serializable fields: identifiers, a date string, a resting
 * value, three thresholds with their minute counts, and an items string with its start time.
 * Callers either fill it through one of the full constructors or start from the empty constructor
 * and use the setters. Nothing is validated or derived, so every getter returns exactly what was
 * last stored.
 */
package com.jalmebex.multi.bean;

import java.io.Serializable;

/**
 * 心率数据的封装类
 */
public class HeartRateBean implements Serializable{

  /**
   * Because the serial version is fixed at 1, Java serialization will not reject an older stream
   * for a version mismatch after fields change; fields missing from such a stream come back as 0
   * or null.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Stays 0, the Java default for long, unless the id constructor or setId sets it.
   */
  private long id;
  private String deviceId;
  private String userId;
  private String date;
  /**
   * The six short fields hold -32768 to 32767. Java never narrows method arguments, so callers
   * holding ints must cast, as in passing (short) 60; a plain int variable will not compile.
   */
  private short silentHeartRate;
  private short burnFatThreshold;
  private short aerobicThreshold;
  private short limitThreshold;
  private short burnFatMinutes;
  private short aerobicMinutes;
  private short limitMinutes;
  private String itemsStartTime;
  /**
   * Kept as one opaque string; this class never parses or splits it.
   */
  private String items;

  /**
   * Leaves the id and every short at 0 and every string null until the setters run.
   */
  public HeartRateBean() {
  }

  /**
   * Builds a record without an id, so the id stays 0. The six short parameters are interchangeable
   * to the compiler, and swapping two of them still compiles, so keep the argument order exact.
   */
  public HeartRateBean(String deviceId, String userId, String date, short silentHeartRate,
      short burnFatThreshold, short aerobicThreshold, short limitThreshold, short burnFatMinutes,
      short aerobicMinutes, short limitMinutes, String itemsStartTime, String items) {
    this.deviceId = deviceId;
    this.userId = userId;
    this.date = date;
    this.silentHeartRate = silentHeartRate;
    this.burnFatThreshold = burnFatThreshold;
    this.aerobicThreshold = aerobicThreshold;
    this.limitThreshold = limitThreshold;
    this.burnFatMinutes = burnFatMinutes;
    this.aerobicMinutes = aerobicMinutes;
    this.limitMinutes = limitMinutes;
    this.itemsStartTime = itemsStartTime;
    this.items = items;
  }

  /**
   * Same as the constructor above, but also stores an id for a record that already has one.
   */
  public HeartRateBean(long id, String deviceId, String userId, String date, short silentHeartRate,
      short burnFatThreshold, short aerobicThreshold, short limitThreshold, short burnFatMinutes,
      short aerobicMinutes, short limitMinutes, String itemsStartTime, String items) {
    this.id = id;
    this.deviceId = deviceId;
    this.userId = userId;
    this.date = date;
    this.silentHeartRate = silentHeartRate;
    this.burnFatThreshold = burnFatThreshold;
    this.aerobicThreshold = aerobicThreshold;
    this.limitThreshold = limitThreshold;
    this.burnFatMinutes = burnFatMinutes;
    this.aerobicMinutes = aerobicMinutes;
    this.limitMinutes = limitMinutes;
    this.itemsStartTime = itemsStartTime;
    this.items = items;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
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

  public short getSilentHeartRate() {
    return silentHeartRate;
  }

  public void setSilentHeartRate(short silentHeartRate) {
    this.silentHeartRate = silentHeartRate;
  }

  public short getBurnFatThreshold() {
    return burnFatThreshold;
  }

  public void setBurnFatThreshold(short burnFatThreshold) {
    this.burnFatThreshold = burnFatThreshold;
  }

  public short getAerobicThreshold() {
    return aerobicThreshold;
  }

  public void setAerobicThreshold(short aerobicThreshold) {
    this.aerobicThreshold = aerobicThreshold;
  }

  public short getLimitThreshold() {
    return limitThreshold;
  }

  public void setLimitThreshold(short limitThreshold) {
    this.limitThreshold = limitThreshold;
  }

  public short getBurnFatMinutes() {
    return burnFatMinutes;
  }

  public void setBurnFatMinutes(short burnFatMinutes) {
    this.burnFatMinutes = burnFatMinutes;
  }

  public short getAerobicMinutes() {
    return aerobicMinutes;
  }

  public void setAerobicMinutes(short aerobicMinutes) {
    this.aerobicMinutes = aerobicMinutes;
  }

  public short getLimitMinutes() {
    return limitMinutes;
  }

  public void setLimitMinutes(short limitMinutes) {
    this.limitMinutes = limitMinutes;
  }

  public String getItemsStartTime() {
    return itemsStartTime;
  }

  public void setItemsStartTime(String itemsStartTime) {
    this.itemsStartTime = itemsStartTime;
  }

  public String getItems() {
    return items;
  }

  public void setItems(String items) {
    this.items = items;
  }

  @Override
  public String toString() {
    // Builds the text by plain concatenation over every field, id included, so a null string shows
    // as the word null.
    return "EveryDayHeartRateBean{id='"+id+"'deviceId='" + deviceId + '\'' + ", userId='" + userId
        + '\'' + ", date='" + date + '\'' + ", silentHeartRate=" + silentHeartRate + ", burnFatThreshold="
        + burnFatThreshold + ", aerobicThreshold=" + aerobicThreshold + ", limitThreshold="
        + limitThreshold + ", burnFatMinutes=" + burnFatMinutes + ", aerobicMinutes="
        + aerobicMinutes + ", limitMinutes=" + limitMinutes + ", itemsStartTime='" + itemsStartTime
        + '\'' + ", items='" + items + '\'' + '}';
  }

}
