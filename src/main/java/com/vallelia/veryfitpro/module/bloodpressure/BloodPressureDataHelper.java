/*
 * Turns stored blood pressure readings and per-period averages into sorted chart beans, picks the
 * highest and lowest entries, averages week or month data, and looks up a reference
 * systolic/diastolic pair from the user's age and gender. Each method is static and keeps no
 * state, so they can be called in any order; only the reference lookup reads outside data, from
 * the device user info or the app's shared preferences.
 */
package com.vallelia.veryfitpro.module.bloodpressure;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.UserInfo;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.common.bean.BloodDataBean;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BloodPressureDataHelper {

    /**
     * 血压数据集合获取
     */
    public static List<BloodDataBean> getBloodPressureList(List<ProHealthBloodPressedItem> list) {
        // Each record becomes a bean holding the date both as a Date and as a millisecond string,
        // and the larger of the two readings is always stored as systolic.
        List<BloodDataBean> listChart = new ArrayList<>();
        for (ProHealthBloodPressedItem item : list) {
            // A record that throws while being copied, such as one with no record date, is dropped
            // silently and the rest still convert.
            try {
                BloodDataBean bloodDataBean = new BloodDataBean();
                bloodDataBean.time = item.getRecordDate();
                bloodDataBean.setDate(item.getRecordDate().getTime()+"");

                // Stored values may be in either order: a record of 70 and 115 becomes systolic
                // 115, diastolic 70.
                if(item.getSys_blood()>item.getDias_blood()) {
                    bloodDataBean.systolic = item.getSys_blood();
                    bloodDataBean.diastolic = item.getDias_blood();
                }else{
                    bloodDataBean.systolic = item.getDias_blood();
                    bloodDataBean.diastolic = item.getSys_blood();
                }
                listChart.add(bloodDataBean);
            } catch (Exception e) {
            }
        }
        try {
            // Sorting uses the bean's natural ordering; if it fails, the error is logged and the
            // list is returned in input order.
            Collections.sort(listChart);
        } catch (Exception e) {
            LogUtil.dAndSave("血压数据排序错误:", Constants.BUG_PATH);
            LogUtil.dAndSave(e.toString(), Constants.BUG_PATH);
        }
        return listChart;
    }
    /**
     * 血压集合数据转化
     */
    public static List<BloodDataBean> getBloodPressureAvgList(List<HealthBloodPressedItemAvg> list) {
        List<BloodDataBean> listChart = new ArrayList<>();
        // A null input gives an empty list rather than an exception.
        if (list == null) return listChart;
        // Unlike the raw-record conversion, this loop has no per-item catch, so a failing item
        // stops the whole call.
        for (HealthBloodPressedItemAvg item : list) {
            BloodDataBean bloodDataBean = new BloodDataBean();
            bloodDataBean.time = item.getDate();
            bloodDataBean.setDate(item.getDate().getTime()+"");
            bloodDataBean.setDate(item.getDate().getTime()+"");
            bloodDataBean.systolic = item.getSys_blood_avg();
            bloodDataBean.diastolic = item.getDias_blood_avg();
            listChart.add(bloodDataBean);
        }
        try {
            Collections.sort(listChart);
        } catch (Exception e) {
            LogUtil.dAndSave("血压数据集合排序错误:", Constants.BUG_PATH);
            LogUtil.dAndSave(e.toString(), Constants.BUG_PATH);
        }
        return listChart;
    }
    /**
     * 获取当天详情最大最小平均数据（日）
     */
    public static HealthBloodPressedItemAvg[] getDayMaxMinAvgData(List<HealthBloodPressedItemAvg> list) {
        // Slot 0 receives the entry with the highest systolic average and slot 1 the one with the
        // lowest; a slot stays null for an empty list.
        HealthBloodPressedItemAvg[] avgs = new HealthBloodPressedItemAvg[2];
        int max = 0;
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < list.size(); i++) {
            // Comparisons are strict, so on ties the earlier entry wins, and because max starts at
            // 0, entries with a systolic average of 0 never fill slot 0.
            if(max<list.get(i).getSys_blood_avg()) {
                max = list.get(i).getSys_blood_avg();
                avgs[0] = list.get(i);
            }
            if(min> list.get(i).getSys_blood_avg()) {
                min = list.get(i).getSys_blood_avg();
                avgs[1] = list.get(i);
            }
        }
        return avgs;
    }
    /**
     * 周、月平均数据
     */
    public static int[] getAvgWeekOrMonthData(List<HealthBloodPressedItemAvg> list) {
        int[] bloodAvg = new int[2];
        int max = 0;
        int min = 0;
        // Both averages use truncating integer division: systolic averages of 120 and 125 sum to
        // 245 and give 122.
        for (HealthBloodPressedItemAvg item : list
                ) {
            max+=item.getSys_blood_avg();
            min+=item.getDias_blood_avg();
        }
        // An empty list, or one whose systolic sum is 0, skips the division and returns {0, 0}.
        if(max!=0){
            bloodAvg[0] = max/list.size();
            bloodAvg[1] = min/list.size();
        }
        return bloodAvg;
    }

    /**
     * 获取当天详情最大最小数据
     */
    public static ProHealthBloodPressedItem[] getDayMaxMinData(List<ProHealthBloodPressedItem> list) {
        // Each record is ranked by the larger of its two readings; slot 0 holds the highest
        // record, slot 1 the lowest, and both stay null for an empty list.
        ProHealthBloodPressedItem[] bloodArr = new ProHealthBloodPressedItem[2];
        // Starting max at Integer.MIN_VALUE and min at MAX_VALUE lets the first record fill both
        // slots: for (120, 80) then (70, 110), ranks 120 and 110 put the first record in slot 0
        // and the second in slot 1.
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < list.size(); i++) {
            int itemMax = 0;
            if(list.get(i).getSys_blood()>list.get(i).getDias_blood()) {
                itemMax = list.get(i).getSys_blood();
            }else{
                itemMax = list.get(i).getDias_blood();
            }
            if(max<itemMax) {
                max = itemMax;
                bloodArr[0] = list.get(i);
            }
            if(min> itemMax) {
                min = itemMax;
                bloodArr[1] = list.get(i);
            }

        }
        return bloodArr;
    }

    /**
     * 获取收缩压和舒张压参考值
     */
    public static int[] getShrinkAndDiastolic() {
        UserInfo userInfo = LocalDataManager.getUserInfo();
        int gender = 0;
        int age = 0;
        int month = 0;
        if(userInfo!=null){
            gender = userInfo.gender;
            // Date.getYear counts years since 1900, so adding 1900 gives the calendar year; the
            // month difference can be negative or zero.
            age = new Date().getYear()+1900-userInfo.year;
            month = new Date().getMonth()+1-userInfo.month;
        }else{
            age = new Date().getYear()-AppSharedPreferencesUtils.getInstance().getUserBirthday();
            gender = AppSharedPreferencesUtils.getInstance().getUserGender();
            // The preference path has no month, so month is set to 1, which makes an age of 0 pick
            // the first infant pair.
            month = 1;
        }
        int[] resShrinkAndDiastolic = new int[2];
        // Ages are matched by range with gender 0 taking the first value of each pair: an age of
        // 38 falls in 35 to 40 and yields 120/80 for gender 0 or 116/77 otherwise.
        if(age==0){
            if(month>=1&&month<=6){
                resShrinkAndDiastolic[0] = 70;
                resShrinkAndDiastolic[1] = 30;
            }else if(month>6&&month<=12){
                resShrinkAndDiastolic[0] = 90;
                resShrinkAndDiastolic[1] = 35;
            }else{
                resShrinkAndDiastolic[0] = 76;
                resShrinkAndDiastolic[1] = 34;
            }
        }else if(age>=1&&age<=2) {
            resShrinkAndDiastolic[0] = 85;
            resShrinkAndDiastolic[1] = 40;
        }else if(age>2&&age<=7) {
            resShrinkAndDiastolic[0] = 85;
            resShrinkAndDiastolic[1] = 55;
        }else if(age>7&&age<=12) {
            resShrinkAndDiastolic[0] = 90;
            resShrinkAndDiastolic[1] = 60;
        }else if(age>12&&age<=16) {
            resShrinkAndDiastolic[0] = 100;
            resShrinkAndDiastolic[1] = 70;
        }else if(age>16&&age<=20) {
            resShrinkAndDiastolic[0] = gender==0? 115:110;
            resShrinkAndDiastolic[1] = gender==0? 73:70;
        }else if(age>20&&age<=25) {
            resShrinkAndDiastolic[0] = gender==0? 115:110;
            resShrinkAndDiastolic[1] = gender==0? 73:71;
        }else if(age>25&&age<=30) {
            resShrinkAndDiastolic[0] = gender==0? 115:112;
            resShrinkAndDiastolic[1] = gender==0? 75:73;
        }else if(age>30&&age<=35) {
            resShrinkAndDiastolic[0] = gender==0? 117:114;
            resShrinkAndDiastolic[1] = gender==0? 76:74;
        }else if(age>35&&age<=40) {
            resShrinkAndDiastolic[0] = gender==0? 120:116;
            resShrinkAndDiastolic[1] = gender==0? 80:77;
        }else if(age>40&&age<=45) {
            resShrinkAndDiastolic[0] = gender==0? 124:122;
            resShrinkAndDiastolic[1] = gender==0? 81:78;
        }else if(age>45&&age<=50) {
            resShrinkAndDiastolic[0] = gender==0? 128:128;
            resShrinkAndDiastolic[1] = gender==0? 82:79;
        }else if(age>50&&age<=55) {
            resShrinkAndDiastolic[0] = gender==0? 134:134;
            resShrinkAndDiastolic[1] = gender==0? 84:80;
        }else if(age>55&&age<=60) {
            resShrinkAndDiastolic[0] = gender==0? 137:139;
            resShrinkAndDiastolic[1] = gender==0? 84:82;
        }else if(age>60&&age<=65) {
            resShrinkAndDiastolic[0] = gender==0? 148:145;
            resShrinkAndDiastolic[1] = gender==0? 86:83;
        }else{
            resShrinkAndDiastolic[0] = 148;
            resShrinkAndDiastolic[1] = 86;
        }
        return resShrinkAndDiastolic;
    }

}
