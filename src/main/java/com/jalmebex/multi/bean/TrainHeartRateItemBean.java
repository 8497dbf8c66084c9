/*
 * Pairs one int heart-rate value with a date string. The only constructor sets both together, and
 * the setters change them later.
 */
package com.jalmebex.multi.bean;

import java.io.Serializable;

/**
 * 运动心率的封装类
 */
public class TrainHeartRateItemBean implements Serializable{

  private static final long serialVersionUID = 1L;
  private int hrValue;
  private String date;
  
  /**
   * No empty constructor exists, so every item is created with both values, though the date may
   * still be null.
   */
  public TrainHeartRateItemBean(int hrValue, String date) {
    super();
    this.hrValue = hrValue;
    this.date = date;
  }

  public int getHrValue() {
    return hrValue;
  }

  public void setHrValue(int hrValue) {
    this.hrValue = hrValue;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  @Override
  public String toString() {
    return "TrainHeartRateItemBean [hrValue=" + hrValue + ", date=" + date + "]";
  }
  
}
