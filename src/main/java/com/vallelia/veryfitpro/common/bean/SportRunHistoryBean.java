/*
 * Gathers one sport record's data: text values, track points, a header bitmap, a user name, detail
 * rows, a styled count, minute counts, a maximum value and a chart DataMode.
 */
package com.vallelia.veryfitpro.common.bean;

import android.graphics.Bitmap;
import android.text.SpannableString;
import com.vallelia.veryfitpro.customview.HistroyRecordHrChartView;

import java.util.List;

public class SportRunHistoryBean {
    public String sportType;
    public String sportDuration;
    public String distance;
    public String detailDate;
    public String pace;
    public String carloy;
    public String avgHeartRate;
    public String avgSpeed;
    public String quickSpeed;
    public String step;
    public List<LatLngBean> latLngBeans;
    /**
     * header holds a Bitmap directly, so while this bean stays reachable, the image's memory
     * cannot be freed.
     */
    public Bitmap header;
    public String userName;
    public List<HistoryRecordDetailsData> recordDetailsDataList;
    public SpannableString sportCount;
    /**
     * These minute counts and maxValue are plain ints with no check against each other.
     */
    public int limitMins;
    public int aerobicMins;
    public int fatMins;
    public int maxValue;
    public HistroyRecordHrChartView.DataMode dataMode;
}
