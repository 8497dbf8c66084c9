/*
 * Holds one training session as plain serializable values. These are identifiers and a start time
 * string, two item interval lengths in seconds, a type code, totals for duration, steps, calories
 * and distance, average and maximum heart rate, minutes in three heart-rate bands, a map source
 * character, and three raw strings for steps, heart rates and GPS. It is filled either through the
 * long constructor or field by field through the setters after the empty constructor. Every getter
 * returns exactly what was stored, with no derived or checked values.
 */
package com.jalmebex.multi.bean;

import java.io.Serializable;

/**
 * 存储运动数据相关数据的封装类
 * 
 */
public class TrainBean implements Serializable{

  private static final long serialVersionUID = 1L;
  private String deviceId;
  private String userId;
  private String startedAt;
  /**
   * Both interval fields are whole seconds held in int; nothing in this class relates them to the
   * contents of the steps or heartRates strings.
   */
  private int heartRateItemIntervalSeconds;
  private int stepItemIntervalSeconds;
  /**
   * A short type code; a caller holding an int must cast it, as in setType((short) 2).
   */
  private short type;
  private int durationSeconds;
  private int stepCount;
  private int calories;
  private int distances;
  private int averageHeartRate;
  private int maxHeartRate;
  private int burnFatMinutes;
  private int aerobicMinutes;
  private int limitMinutes;
  /**
   * A single char; after the empty constructor it holds char value 0 until setMapSource runs.
   */
  private char mapSource;
  /**
   * Steps, heart rates and GPS are kept as opaque strings and are not parsed or split in this
   * class.
   */
  private String steps;
  private String heartRates;
  private String gps;

  /**
   * Leaves the strings null, the numbers 0 and mapSource at char 0, so a caller can fill the
   * session through the setters.
   */
  public TrainBean() {
  }

  /**
   * Takes all nineteen values in field order. The nine int parameters from durationSeconds through
   * limitMinutes are interchangeable to the compiler, so swapping two of them, such as stepCount
   * and calories, compiles without any warning. Keep the argument order exact.
   */
  public TrainBean(String deviceId, String userId, String startedAt,
      int heartRateItemIntervalSeconds, int stepItemIntervalSeconds, short type, int durationSeconds,
      int stepCount, int calories, int distances, int averageHeartRate, int maxHeartRate,
      int burnFatMinutes, int aerobicMinutes, int limitMinutes, char mapSource, String steps,
      String heartRates, String gps) {
    this.deviceId = deviceId;
    this.userId = userId;
    this.startedAt = startedAt;
    this.heartRateItemIntervalSeconds = heartRateItemIntervalSeconds;
    this.stepItemIntervalSeconds = stepItemIntervalSeconds;
    this.type = type;
    this.durationSeconds = durationSeconds;
    this.stepCount = stepCount;
    this.calories = calories;
    this.distances = distances;
    this.averageHeartRate = averageHeartRate;
    this.maxHeartRate = maxHeartRate;
    this.burnFatMinutes = burnFatMinutes;
    this.aerobicMinutes = aerobicMinutes;
    this.limitMinutes = limitMinutes;
    this.mapSource = mapSource;
    this.steps = steps;
    this.heartRates = heartRates;
    this.gps = gps;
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

  public String getStartedAt() {
    return startedAt;
  }

  public void setStartedAt(String startedAt) {
    this.startedAt = startedAt;
  }

  public int getHeartRateItemIntervalSeconds() {
    return heartRateItemIntervalSeconds;
  }

  public void setHeartRateItemIntervalSeconds(int heartRateItemIntervalSeconds) {
    this.heartRateItemIntervalSeconds = heartRateItemIntervalSeconds;
  }

  public int getStepItemIntervalSeconds() {
    return stepItemIntervalSeconds;
  }

  public void setStepItemIntervalSeconds(int stepItemIntervalSeconds) {
    this.stepItemIntervalSeconds = stepItemIntervalSeconds;
  }

  public short getType() {
    return type;
  }

  public void setType(short type) {
    this.type = type;
  }

  public int getDurationSeconds() {
    return durationSeconds;
  }

  public void setDurationSeconds(int durationSeconds) {
    this.durationSeconds = durationSeconds;
  }

  public int getCalories() {
    return calories;
  }

  public void setCalories(int calories) {
    this.calories = calories;
  }

  public int getDistances() {
    return distances;
  }

  public void setDistances(int distances) {
    this.distances = distances;
  }

  public int getAverageHeartRate() {
    return averageHeartRate;
  }

  public void setAverageHeartRate(int averageHeartRate) {
    this.averageHeartRate = averageHeartRate;
  }

  public int getMaxHeartRate() {
    return maxHeartRate;
  }

  public void setMaxHeartRate(int maxHeartRate) {
    this.maxHeartRate = maxHeartRate;
  }

  public int getBurnFatMinutes() {
    return burnFatMinutes;
  }

  public void setBurnFatMinutes(int burnFatMinutes) {
    this.burnFatMinutes = burnFatMinutes;
  }

  public int getAerobicMinutes() {
    return aerobicMinutes;
  }

  public void setAerobicMinutes(int aerobicMinutes) {
    this.aerobicMinutes = aerobicMinutes;
  }

  public int getLimitMinutes() {
    return limitMinutes;
  }

  public void setLimitMinutes(int limitMinutes) {
    this.limitMinutes = limitMinutes;
  }

  public char getMapSource() {
    return mapSource;
  }

  public void setMapSource(char mapSource) {
    this.mapSource = mapSource;
  }

  public String getSteps() {
    return steps;
  }

  public void setSteps(String steps) {
    this.steps = steps;
  }

  public String getHeartRates() {
    return heartRates;
  }

  public void setHeartRates(String heartRates) {
    this.heartRates = heartRates;
  }

  public String getGps() {
    return gps;
  }

  public void setGps(String gps) {
    this.gps = gps;
  }

  /**
   * The stepCount accessors sit here at the end, but in the constructor stepCount comes right
   * after durationSeconds.
   */
  public int getStepCount() {
    return stepCount;
  }

  public void setStepCount(int stepCount) {
    this.stepCount = stepCount;
  }

  @Override
  public String toString() {
    // The type and mapSource values are printed inside single quotes like the strings, so a type
    // of 3 shows as type='3'.
    return "TrainBean{" +
        "deviceId='" + deviceId + '\'' +
        ", userId='" + userId + '\'' +
        ", startedAt='" + startedAt + '\'' +
        ", heartRateItemIntervalSeconds=" + heartRateItemIntervalSeconds +
        ", stepItemIntervalSeconds=" + stepItemIntervalSeconds +
        ", type='" + type + '\'' +
        ", durationSeconds=" + durationSeconds +
        ", stepCount=" + stepCount +
        ", calories=" + calories +
        ", distances=" + distances +
        ", averageHeartRate=" + averageHeartRate +
        ", maxHeartRate=" + maxHeartRate +
        ", burnFatMinutes=" + burnFatMinutes +
        ", aerobicMinutes=" + aerobicMinutes +
        ", limitMinutes=" + limitMinutes +
        ", mapSource='" + mapSource + '\'' +
        ", steps='" + steps + '\'' +
        ", heartRates='" + heartRates + '\'' +
        ", gps='" + gps + '\'' +
        '}';
  }
}
