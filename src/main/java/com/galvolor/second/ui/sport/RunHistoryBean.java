/*
 * Carries one run record as public fields, and is Serializable so it can travel as an Intent extra
 * to RunActivity. The two constructors both leave latLngList as an empty list. heartrate also
 * starts as an empty list, so callers can append to either one directly.
 */
package com.galvolor.second.ui.sport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Field initializers run top to bottom, so pace, uniformSpeed and sportDate copy distance's
 * initial "0". Later changes to distance do not change them.
 */
public class RunHistoryBean implements Serializable {
    public int rid;
    public String year = "";
    public String mouth = "";
    //运动距离
    public String distance = "0";
    //开始时间
    public String beginTime = "";
    //结束时间
    public String endTime = "";
    //公里/分
    public String pace = distance;
    //匀速PACE
    public String uniformSpeed = distance;
    //总时长
    public long totalTime;
    //卡路里
    public int calories;
    public long time;
    public int step;
    public String beginPosition;
    public String endPosition;
    /**
     * Filled in by RunHistoryActivity's adapter with the year-month prefix it derived from
     * sportDate.
     */
    public String year_mouth_day;
    //运动日期
    public String sportDate = distance;
    public String userId;

    public List<MyLatLng> latLngList;
    public String hr_data_interval_min = "";
    /**
     * Defaults to "-1" and is passed to RunActivity as the contrailId extra.
     */
    public String contrailId = "-1";
    public String time_string = "";
    public String data_length = "";
    public String hr_item_count = "";
    public String packet_count = "";
    public String type = "";
    public String avg_hr_value = "";
    public String max_hr_value = "";
    public String burn_fat_mins = "";
    public String aerobic_mins = "";
    public String limit_mins = "";
    public String is_have_serial = "";
    public String hr_value_no_ser = "";
    public String hr_value = "";
    public String peisu = "";
    public List<HeartRate> heartrate = new ArrayList<>();
    public String currentHeaderRate = "";


    public RunHistoryBean() {
        latLngList = new ArrayList<>();
    }

    /**
     * Chains to this() first so latLngList is non-null. Fields not set here keep their declared
     * defaults.
     */
    public RunHistoryBean(String year, String mouth, String distance, long time, String heartRate, int step) {
        this();
        this.year = year;
        this.mouth = mouth;
        this.distance = distance;
        this.time = time;
        this.step = step;
    }
}
