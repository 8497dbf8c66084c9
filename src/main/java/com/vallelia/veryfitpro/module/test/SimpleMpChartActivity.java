/*
 * Shows one day's stored SpO2 or heart-rate samples, selected by the "dataType" intent extra, with
 * today's date taken from the device calendar. onCreate loads the chosen series into fields and
 * passes the sample values on for charting. completTime later reads those same fields to turn a
 * chart position back into an elapsed time, so it relies on the loader for the current dataType
 * having run first.
 */
package com.vallelia.veryfitpro.module.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.id.app.comm.lib.utils.StringUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateSecond;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateSecondItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2Item;
import com.vallelia.veryfitpro.util.ObjectUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SimpleMpChartActivity extends Activity {

    TextView tvMsg;

    int dataType;//0 直接取存储的血氧数据，1取存储的心率数据

    ProHealthSpO2 spO2;
    List<ProHealthSpO2Item> o2Items;
    /**
     * Holds only the SpO2 items with a positive value, in the same order as the values handed to
     * the chart, so a chart index is also an index into this list.
     */
    List<ProHealthSpO2Item> realo2Items;
    ProHealthHeartRateSecond rateSecond;
    List<ProHealthHeartRateSecondItem> items;

    /**
     * Returning false leaves every touch event unconsumed, so it passes on to the view's normal
     * handling.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return false;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_mp_chart);

        tvMsg = (TextView) findViewById(R.id.tvMsg);

        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        int curMonth = calendar.get(Calendar.MONTH) + 1;
        int curDay = calendar.get(Calendar.DAY_OF_MONTH);

        // A missing extra defaults to 0 and shows SpO2 data; any value other than 0 or 1 loads
        // nothing.
        dataType = getIntent().getIntExtra("dataType", 0);
        if (dataType == 0) {
            showSpo2Data(curYear, curMonth, curDay);
        } else if (dataType == 1) {
            showHeartRateData(curYear, curMonth, curDay);
        }

    }

    private void showHeartRateData(int curYear, int curMonth, int curDay) {
        rateSecond = ProHealthDataManager.getProHealthHeartRateSecondByDay(curYear, curMonth, curDay);
        // With no record or no items the method returns before charting, leaving items null or
        // empty.
        if (rateSecond == null) {
            return;
        }
        items = rateSecond.getItems();

        if (items == null || items.size() == 0) {
            return;
        }
        List<Integer> valueList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            valueList.add(items.get(i).heartRateVal);
        }
        initLineChart(valueList);
    }


    private void showSpo2Data(int curYear, int curMonth, int curDay) {

        // The day summary is kept only so completTime can check it for null; the samples come from
        // a separate item query.
        spO2 = ProHealthDataManager.getProHealthSpO2ByDay(curYear, curMonth, curDay);

        o2Items = ProHealthDataManager.getProHealthSpO2ItemByDay(curYear, curMonth, curDay);
        if (o2Items == null || o2Items.size() == 0) {
            return;
        }

        List<Integer> valueList = new ArrayList<>();
        realo2Items = new ArrayList<>();
        for (int i = 0; i < o2Items.size(); i++) {

            // Zero and negative readings are dropped from both the values and realo2Items, which
            // keeps the two lists index-aligned.
            if (o2Items.get(i).value > 0) {
                valueList.add(o2Items.get(i).value);
                realo2Items.add(o2Items.get(i));
            }

        }
        initLineChart(valueList);
    }


    //完善显示时间
    private String completTime(int selePosi) {
        // Builds an hh:mm:ss time for chart position selePosi by summing per-sample offsets from
        // the first item up to and including the selected one. For heart rate the sum starts at
        // the record's startTime; for SpO2 it starts at 0. selePosi must be a valid index into
        // items or realo2Items.
        int sportTime = 0;

        if (dataType == 1) {
            if (rateSecond != null) {
                sportTime = 0 + rateSecond.startTime;
            }

            if (!ObjectUtil.isCollectionEmpty(items)) {
                for (int i = 0; i <= selePosi; i++) {
                    sportTime = sportTime + items.get(i).offset;
                }

            }
        } else {
            if (spO2 != null) {
                sportTime = 0;//循环加上偏移
            }

            if (!ObjectUtil.isCollectionEmpty(o2Items)) {
                // Maps the position among filtered readings back to its index in the full list, so
                // offsets of skipped zero readings still count toward the elapsed time.
                int realPosi = o2Items.indexOf(realo2Items.get(selePosi));
                for (int i = 0; i <= realPosi; i++) {
                    sportTime = sportTime + o2Items.get(i).offset;
                }

            }

        }
        int hour;
        int minute;
        int second;

        // Example: 3725 seconds gives hour 1, minute (3725 - 3600) / 60 = 2, and second 3725 % 60
        // = 5, formatted as "01:02:05".
        hour = sportTime / 3600;
        minute = (sportTime - hour * 3600) / 60;
        second = sportTime % 60;

        String runTime = StringUtil.format("%02d", hour) + ":" + StringUtil.format("%02d", minute) + ":" + StringUtil.format("%02d", second);

        return runTime;
    }

    private void initLineChart(List<Integer> valueList) {
    }
}
