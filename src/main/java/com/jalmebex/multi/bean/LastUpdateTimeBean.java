/*
 * Carries four last-update strings, one each for sport, sleep, heart-rate and training data. The
 * only constructor sets all four together, and the setters change them afterwards.
 */
package com.jalmebex.multi.bean;

import java.io.Serializable;

/**
 * 最后更新时间的封装类.
 */
public class LastUpdateTimeBean implements Serializable{
  
  /**
   * Fixed serial version, so Java serialization will not reject older streams on a version
   * mismatch.
   */
  private static final long serialVersionUID = 1L;
  private String sportDate;
  private String sleepDate;
  private String heartRateDate;
  private String trainStartAt;
  
  
  
  /**
   * There is no no-argument constructor, so every instance starts with all four values supplied,
   * though any of them may be null.
   */
  public LastUpdateTimeBean(String sportDate, String sleepDate, String heartRateDate,
      String trainStartAt) {
    super();
    this.sportDate = sportDate;
    this.sleepDate = sleepDate;
    this.heartRateDate = heartRateDate;
    this.trainStartAt = trainStartAt;
  }

  public String getSportDate() {
    return sportDate;
  }

  public void setSportDate(String sportDate) {
    this.sportDate = sportDate;
  }

  public String getSleepDate() {
    return sleepDate;
  }

  public void setSleepDate(String sleepDate) {
    this.sleepDate = sleepDate;
  }

  public String getHeartRateDate() {
    return heartRateDate;
  }

  public void setHeartRateDate(String heartRateDate) {
    this.heartRateDate = heartRateDate;
  }

  public String getTrainStartAt() {
    return trainStartAt;
  }

  public void setTrainStartAt(String trainStartAt) {
    this.trainStartAt = trainStartAt;
  }

  @Override
  public String toString() {
    // A null field prints as the text null inside its quotes.
    return "LastUpdataTimeBean{" +
        "sportDate='" + sportDate + '\'' +
        ", sleepDate='" + sleepDate + '\'' +
        ", heartRateDate='" + heartRateDate + '\'' +
        ", trainStartAt='" + trainStartAt + '\'' +
        '}';
  }
}
