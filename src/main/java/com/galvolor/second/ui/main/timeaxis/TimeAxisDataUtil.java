/*
 * Builds the list of timeline cards for one day: general sport sessions, walk/run/cycling/on-foot
 * sessions, the latest weight with a seven-slot trend, the night's sleep and blood pressure
 * readings. getLists is the entry point. It refreshes the shared static database helper db and
 * clock snapshot t, fetches the day's sport sessions once, and hands them to two filters that
 * split them into general sport cards and running-style cards. Heart-rate maps from each session
 * become chart points spaced five minutes apart, and these points also fill in a missing average
 * and maximum heart rate. All state is static, so every call shares one db and one t, and helpers
 * that read them depend on getLists (or getBodyDataList, for db) having set them first.
 */
package com.galvolor.second.ui.main.timeaxis;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.format.Time;

import com.google.myjson.Gson;
import com.solmeza.multi.config.Constants;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.nativedatabase.HealthBloodPressedItem;
import com.solmeza.multi.nativedatabase.healthSleep;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.beans.BloodDataBean;
import com.galvolor.second.common.model.db.LatLngDb;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.BloodPressureDataUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.UnitUtil;
import com.galvolor.second.common.utils.Util;
import com.galvolor.second.ui.main.timeaxis.model.AddBodyData;
import com.galvolor.second.ui.main.timeaxis.model.AddWeightDada;
import com.galvolor.second.ui.main.timeaxis.model.BaseDada;
import com.galvolor.second.ui.main.timeaxis.model.BloodpressureData;
import com.galvolor.second.ui.main.timeaxis.model.BodyData;
import com.galvolor.second.ui.main.timeaxis.model.MileageCup;
import com.galvolor.second.ui.main.timeaxis.model.RestHeartRateData;
import com.galvolor.second.ui.main.timeaxis.model.RunData;
import com.galvolor.second.ui.main.timeaxis.model.SleepData;
import com.galvolor.second.ui.main.timeaxis.model.SportTypeData;
import com.galvolor.second.ui.main.timeaxis.model.TimeLineHeartRateItem;
import com.galvolor.second.ui.main.timeaxis.model.WalkingData;
import com.galvolor.second.ui.main.timeaxis.model.WeightDada;
import com.galvolor.second.ui.myself.DailyGoal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeAxisDataUtil {

    /**
     * Protocol-layer singleton that answers the sport, sleep and blood pressure queries.
     */
    private static ProtocolUtils protocolUtils = ProtocolUtils.getInstance();

    /**
     * Preference store read for the target weight in each unit and written by the rest heart rate
     * helper.
     */
    private static AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();

    /**
     * Database helper shared by all methods. getLists assigns it on every call and getBodyDataList
     * assigns it when it is still null, so the private helpers that use it must run after one of
     * those.
     */
    private static LatLngDb db;

    private static Gson gson = new Gson();
    /**
     * Clock snapshot taken by getLists; getRestHeartRateData reads its hour and minute when it
     * builds a new record, so it needs getLists to have run first.
     */
    private static Time t;


    /**
     * Formatters for the blood pressure time, chosen by the 24-hour setting: HH gives hours 0-23,
     * while hh gives 1-12 with no am/pm marker.
     */
    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mm");

    /**
     * Labels the card with the hour and minute of t joined without zero padding, so 9 hours 5
     * minutes reads "9:5".
     */
    private static MileageCup getMileageCup(Time t) {
        MileageCup mileageCup = new MileageCup();
        mileageCup.time = t.hour + ":" + t.minute;
        return mileageCup;
    }

    /**
     * Returns null for a null or empty input, otherwise a list that may be empty. Sessions of the
     * four running-style types go to getRunDataList instead and are skipped here. Of the rest,
     * sessions started from the app are always kept, while sessions sent by the device are kept
     * only once isSyncho is set. Each card carries the session and its heart-rate curve from
     * getNewTimeLineHeartRateItems.
     */
    private static ArrayList<SportTypeData> getSportTypeDataList(List<SportData> sportDatas) {
        ArrayList<SportTypeData> sportTypeDatas = null;
        if (sportDatas != null && sportDatas.size() > 0) {
            sportTypeDatas = new ArrayList<SportTypeData>();
            for (SportData sportData : sportDatas) {
                if (sportData != null) {
                    if (getTimeAxisType(sportData)) {//如果是跑步运动类型则不显示
                    } else {

                        if (((sportData.isDeviceSend && sportData.isSyncho))
                                || (!sportData.isDeviceSend)
                                ) {
                            DebugLog.d("多运动模式数据调试数据调试sportData.toString()=" + sportData.toString());
                            SportTypeData sportTypeData = new SportTypeData();
                            sportTypeData.setDate(String.valueOf(sportData.getDate()));
                            sportTypeData.setSportData(sportData);
                            sportTypeData.setValues(getNewTimeLineHeartRateItems(sportData.getHr(), sportData.isHaveSerial()));
                            sportTypeDatas.add(sportTypeData);
                            DebugLog.d("数据调试数据调试sportTypeData.toString()=" + sportTypeData.toString());
                        }
                    }
                }
            }
        }
        return sportTypeDatas;
    }

    //判断开始的运动类型
    public static boolean getTimeAxisType(SportData sportData) {
        // True for walk, run, cycling and on-foot sessions. This test is what splits each day's
        // sessions between run cards and general sport cards.
        if (sportData.getType() == Constants.SPORT_TYPE_WALK || sportData.getType() == Constants.SPORT_TYPE_RUN || sportData.getType() == Constants.SPORT_TYPE_CYCLING || sportData.getType() == Constants.SPORT_TYPE_ONFOOT) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Counterpart of getSportTypeDataList that keeps only running-style sessions. Device-sent
     * sessions are kept once synchronised, and app-started sessions only when their distance is at
     * least 10, so very short app sessions drop out. Returns null for a null or empty input, and
     * the card time is the session's date value.
     */
    private static ArrayList<RunData> getRunDataList(List<SportData> sportDatas) {
        ArrayList<RunData> runDatas = null;
        if (sportDatas != null && sportDatas.size() > 0) {
            runDatas = new ArrayList<RunData>();
            for (SportData sportData : sportDatas) {
                if (sportData != null) {
                    if (getTimeAxisType(sportData)) {//只处理跑步类运动
                        if (((sportData.isDeviceSend() && sportData.isSyncho)) || (!sportData.isDeviceSend() && sportData.distance >= 10)) {
                            DebugLog.d("跑步类型跑步类型跑步类型跑步类型=,sportData.getType()=" + sportData.getType() + "," +
                                    "sportData.distance=" + sportData.distance + "," +
                                    "sportData.isDeviceSend()=" + sportData.isDeviceSend() + "," +
                                    "sportData.isComplete=" + sportData.isComplete);
                            DebugLog.d("跑步类型跑步类型跑步类型跑步类型------=" + sportData.toString());
                            RunData runData = new RunData();
                            runData.setDate(String.valueOf(sportData.getDate()));
                            runData.setTime(sportData.getDate());
                            runData.setSportData(sportData);
                            runData.setValues(getNewTimeLineHeartRateItems(sportData.getHr(), sportData.isHaveSerial()));
                            DebugLog.d("app端发起数据调试数据调试runData=" + runData.toString());
                            runDatas.add(runData);
                        }
                    }
                }
            }
        }
        return runDatas;
    }

    /*
     * 组成折线图所需要的数据结构
     * */
    public static ArrayList<TimeLineHeartRateItem> getTimeLineHeartRateItems(Map<Integer, int[]> map, boolean isHaveSerialNumber) {
        ArrayList<TimeLineHeartRateItem> items = new ArrayList<TimeLineHeartRateItem>();
        int startTime = 0;
        if (isHaveSerialNumber) {
            if (map != null) {
                if (map.keySet() != null) {
                    // 需要的总分钟数
                    int totalMinute = 0;
                    for (Integer key : map.keySet()) {
                        if (key == 0) {//同步之后的
                            continue;
                        }
                        int[] values = map.get(key);

                        // Only this array's length is used: six is the minimum number of points a
                        // short array is expanded to.
                        int[] newValues = new int[6];
                        if (values.length < newValues.length) {
                            for (int i = 0; i < newValues.length; i++) {
                                TimeLineHeartRateItem item = new TimeLineHeartRateItem();
                                if (items != null && items.size() > 0) {
                                    TimeLineHeartRateItem preItem = items.get(items.size() - 1);
                                    item.setHrTime(preItem.getHrTime() + 5);
                                } else {
                                    item.setHrTime(startTime);
                                }
                                if (i < values.length) {
                                    // Clamps each reading into 0..225 and writes the clamped value
                                    // back into the map's own array, so the caller's data changes
                                    // too.
                                    if (values[i] > 225) {
                                        values[i] = 225;
                                    } else if (values[i] < 0) {
                                        values[i] = 0;
                                    }
                                    item.setHrValue(values[i]);
                                } else {
                                    item.setHrValue(0);
                                }
                                items.add(item);
                            }
                        } else {
                            for (int j = 0; j < values.length; j++) {
                                // The counter advances even for zeros that are skipped, so gaps in
                                // the data stay as gaps in time. It also keeps running across
                                // keys.
                                totalMinute += 5;
                                if (values[j] == 0)
                                    continue;
                                TimeLineHeartRateItem item = new TimeLineHeartRateItem();
                                if (values[j] > 225) {
                                    values[j] = 225;
                                } else if (values[j] < 0) {
                                    values[j] = 0;
                                }
                                item.setHrValue(values[j]);
                                item.setHrTime(totalMinute);
                                items.add(item);
                            }
                        }
                    }
                }
            }
        } else {
            if (map != null) {
                if (map.keySet() != null) {
                    for (Integer key : map.keySet()) {
                        DebugLog.d("同步之后没有序列号key=" + key);
                        if (key == 0) {//同步之后的
                            int[] values = map.get(key);

                            int[] newValues = new int[6];
                            if (values.length < newValues.length) {
                                for (int i = 0; i < newValues.length; i++) {
                                    TimeLineHeartRateItem item = new TimeLineHeartRateItem();
                                    if (items != null && items.size() > 0) {
                                        TimeLineHeartRateItem preItem = items.get(items.size() - 1);
                                        item.setHrTime(preItem.getHrTime() + 5);
                                    } else {
                                        item.setHrTime(startTime);
                                    }
                                    if (i < values.length) {
                                        if (values[i] > 225) {
                                            values[i] = 225;
                                        } else if (values[i] < 0) {
                                            values[i] = 0;
                                        }
                                        item.setHrValue(values[i]);
                                    } else {
                                        item.setHrValue(0);
                                    }
                                    items.add(item);
                                }
                            } else {
                                // Without a serial number, long arrays keep their zero values too,
                                // and each point is placed five minutes after the previous one,
                                // starting at 0.
                                for (int j = 0; j < values.length; j++) {
                                    TimeLineHeartRateItem item = new TimeLineHeartRateItem();
                                    if (items != null && items.size() > 0) {
                                        TimeLineHeartRateItem preItem = items.get(items.size() - 1);
                                        item.setHrTime(preItem.getHrTime() + 5);
                                    } else {
                                        item.setHrTime(startTime);
                                    }
                                    if (values[j] > 225) {
                                        values[j] = 225;
                                    } else if (values[j] < 0) {
                                        values[j] = 0;
                                    }
                                    item.setHrValue(values[j]);
                                    items.add(item);
                                }
                            }
                        }
                    }
                }
            }
        }

        if (items != null && items.size() > 0) {
            for (TimeLineHeartRateItem item : items) {
            }
        }
        return items;
    }

    /*
    * 组成折线图所需要的数据结构（每条心率间隔5分钟）
    * */
    public static ArrayList<TimeLineHeartRateItem> getNewTimeLineHeartRateItems(Map<Integer, int[]> map, boolean isHaveSerialNumber) {
        ArrayList<TimeLineHeartRateItem> items = new ArrayList<TimeLineHeartRateItem>();
        int startTime = 0;
        if (map != null) {
            if (map.keySet() != null) {
                // 需要的总分钟数
                int totalMinute = 0;
                for (Integer key : map.keySet()) {
                    int[] values = map.get(key);
                    int[] newValues = new int[6];
                    // Arrays shorter than six are padded with zeros. For example, {70,0,80} yields
                    // points at minutes 0, 5, 10, 15, 20 and 25 with values 70, 0, 80, 0, 0, 0
                    // before trimming.
                    if (values.length < newValues.length) {
                        for (int i = 0; i < newValues.length; i++) {
                            TimeLineHeartRateItem item = new TimeLineHeartRateItem();
                            if (items != null && items.size() > 0) {
                                TimeLineHeartRateItem preItem = items.get(items.size() - 1);
                                item.setHrTime(preItem.getHrTime() + 5);
                            } else {
                                item.setHrTime(startTime);
                            }
                            if (i < values.length) {
                                // Clamped values are written back into the map's array, so the
                                // session's stored heart-rate data changes as well.
                                if (values[i] > 225) {
                                    values[i] = 225;
                                } else if (values[i] < 0) {
                                    values[i] = 0;
                                }
                                item.setHrValue(values[i]);
                            } else {
                                item.setHrValue(0);
                            }
                            items.add(item);
                        }
                    } else {
                        for (int j = 0; j < values.length; j++) {

                            // Zero readings are not plotted but still take up five minutes:
                            // {0,72,0,75,0,0} places 72 at minute 5 and 75 at minute 15.
                            if (values[j] == 0) {
                                totalMinute += 5;
                                continue;
                            }
                            TimeLineHeartRateItem item = new TimeLineHeartRateItem();
                            if (values[j] > 225) {
                                values[j] = 225;
                            } else if (values[j] < 0) {
                                values[j] = 0;
                            }
                            item.setHrValue(values[j]);
                            item.setHrTime(totalMinute);
                            items.add(item);
                            totalMinute += 5;
                        }
                    }
                }
            }
        }

        if (items != null && items.size() > 0) {
            // Removes zero points from the end only and stops at the first non-zero one. The
            // padded 70,0,80,0,0,0 ends as 70,0,80 and keeps its inner zero, while a curve of all
            // zeros becomes empty.
            for (int i = items.size() - 1; i >= 0; i--) {//因扩充了数据，需从后往前移除无效的数据
                TimeLineHeartRateItem itemTemp = items.get(i);
                if (itemTemp.getHrValue() == 0) {
                    items.remove(i);
                } else {
                    break;
                }
            }
        }

        return items;
    }

    //设置体重数据
    private static ArrayList<WeightDada> getWeightDadaList(Activity activity, Resources res, String[] amorpm, DailyGoal dailyGoal, int year, int month, int leftDay) {
        ArrayList<WeightDada> weightDadas = null;
        boolean isHaveCurrentWeight = db.isHaveCurrentWeight(db.getYearMonthDayRecord(year, month, leftDay));
        DebugLog.d("是否有当天的体重=" + isHaveCurrentWeight + ",db.getYearMonthDayRecord(year, month, day)=" + db.getYearMonthDayRecord(year, month, leftDay));
        if (isHaveCurrentWeight) {
            if (dailyGoal == null) {
                dailyGoal = db.queryLastDailyGoalByDate(db.getYearMonthDay(year, month, leftDay));
            }

            // The query's upper bound is the end of the requested day, 23:59:59, as a timestamp,
            // so weights logged late that day still count.
            String timeStr = db.getYearMonthDayHourMinuteSecond(year, month, leftDay, 23, 59, 59);
            String millions = TimeUtil.date2TimeStamp(timeStr, "yyyy-MM-dd HH:mm:ss");

            List<AddWeightDada> weightDadas1 = db.queryLastSeveralDaysWeight(7L, millions);
            if (weightDadas1 != null && weightDadas1.size() > 0) {
                AddWeightDada weightDada = weightDadas1.get(0);
                WeightDada weightDada3 = new WeightDada();
                weightDada3.setDate(weightDada.getDate());
                String currentWeightValue = UnitUtil.getAfterChangeWeight2(weightDada.getWeightValue(), weightDada.getWeightUnit(), UnitUtil.getMode(), res);
                // Commas become dots before parsing, so a value formatted with a comma as decimal
                // separator, such as "72,5", still parses as 72.5.
                weightDada3.setCurWeightValue(NumUtil.parseFloat(currentWeightValue.replaceAll(",", ".")));
                // Without the device's unitSet function, the unit follows the app's unit mode;
                // with it, the unit comes from the WEIGHT_UNIT preference, which defaults to 1.
                if (!ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
                    weightDada3.setWeightUnit(UnitUtil.getMode() + "");//体重单位（1：公制，2：英制，3：斯通（英石））
                } else {
                    int share_unit = (int) SPUtils.get("WEIGHT_UNIT", 1);
                    weightDada3.setWeightUnit(share_unit + "");
                }
                float last = NumUtil.parseFloat(UnitUtil.getAfterChangeWeight2(weightDada.getLastWeightValue(), weightDada.getWeightUnit(), UnitUtil.getMode(), res).replaceAll(",", "."));
                weightDada3.setLastWeightValue(last);
                String weightTime = TimeUtil.timeStamp2Date(weightDada.getDate(), "HH:mm");
                String[] hms = weightTime.split(":");
                // Converts the record's "HH:mm" clock into minutes since midnight for the
                // formatter; for example, "08:05" becomes 8 × 60 + 5 = 485.
                int time = Integer.parseInt(hms[0]) * 60 + Integer.parseInt(hms[1]);
                weightDada3.setTime(Util.timeFormatter(time, TimeUtil.is24Hour(activity), amorpm, true));
                if (dailyGoal != null) {
                    // The target uses the same unit choice as above. A null goal leaves it unset,
                    // and in the preference branch so does any unit other than 1, 2 or 3.
                    if (!ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
                        if (UnitUtil.getMode() == 1) {
                            weightDada3.setTargetValue(NumUtil.parseFloat(dailyGoal.getGoalMetricWeight()));//目标体重
                        } else {
                            weightDada3.setTargetValue(NumUtil.parseFloat(dailyGoal.getGoalInchWeight()));//目标体重
                        }
                    } else {
                        int share_unit = (int) SPUtils.get("WEIGHT_UNIT", 1);

                        switch (share_unit) {
                            case 1:
                                weightDada3.setTargetValue(share.getTargetWeight());//公制
                                break;
                            case 2:
                                weightDada3.setTargetValue(share.getTargetWeightBritish());//英制
                                break;
                            case 3:
                                weightDada3.setTargetValue(share.getTargetWeightSt());//英石
                                break;
                        }
                    }
                }

                weightDada3.setLastWeightStr(res.getString(R.string.last_weight_str));
                weightDada3.setTargetStr(res.getString(R.string.target_weight_str));
                weightDada3.setResourceId(R.drawable.ic_weight_target);

                DebugLog.d("采用map集合存值dadaList.size()=" + weightDadas1.size());
                ArrayList<Map<String, String>> arrayList = new ArrayList<>();
                // Fills exactly seven trend slots, each a single-entry map from "MM/dd" to the
                // converted weight string. With more than seven records it takes the first seven;
                // otherwise it takes all of them followed by nulls.
                int len = 7;
                if (weightDadas1.size() > len) {
                    for (int j = 0; j < len; j++) {//把每天的体重值加到Map中
                        Map<String, String> map1 = new HashMap<>();
                        AddWeightDada addWeightDada = weightDadas1.get(j);

                        map1.put(TimeUtil.timeStamp2Date(addWeightDada.getDate(), "MM/dd"), UnitUtil.getAfterChangeWeight2(addWeightDada.getWeightValue(), addWeightDada.getWeightUnit(), UnitUtil.getMode(), res));
                        arrayList.add(map1);
                    }
                } else {
                    for (int i = 0; i < len; i++) {
                        if (i < weightDadas1.size()) {
                            Map<String, String> map1 = new HashMap<>();
                            AddWeightDada addWeightDada = weightDadas1.get(i);
                            map1.put(TimeUtil.timeStamp2Date(addWeightDada.getDate(), "MM/dd"), UnitUtil.getAfterChangeWeight2(addWeightDada.getWeightValue(), addWeightDada.getWeightUnit(), UnitUtil.getMode(), res));
                            arrayList.add(map1);
                        } else {
                            arrayList.add(null);
                        }
                    }
                }

                // Reverses the slots so the nulls come first and the first query record comes
                // last: three records a, b, c give null, null, null, null, c, b, a.
                ArrayList<Map<String, String>> arrayList2 = new ArrayList<>();
                for (int k = 0; k < arrayList.size(); k++) {
                    arrayList2.add(arrayList.get(arrayList.size() - 1 - k));
                }
                weightDada3.setArrayList(arrayList2);
                weightDadas = new ArrayList<WeightDada>();
                weightDadas.add(weightDada3);
            }
        }
        return weightDadas;
    }

    /**
     * 得到体脂数据
     *
     * @param context
     * @param year
     * @param month
     * @param day
     */
    public static BodyData getBodyDataList(Context context, int year, int month, int day) {
        BodyData bodyData = new BodyData();
        if (db == null) {
            db = new LatLngDb(context);
        }
        db.getYearMonthDayRecord(year, month, day);
        List<AddBodyData> addBodyDatas = db.queryAddBodyDadas();
        ArrayList<Map<String, String>> bmiMap = new ArrayList<>();
        ArrayList<Map<String, String>> fatRateMap = new ArrayList<>();
        ArrayList<Map<String, String>> visceralMap = new ArrayList<>();
        ArrayList<Map<String, String>> waterRateMap = new ArrayList<>();
        ArrayList<Map<String, String>> musslePercentageeMap = new ArrayList<>();
        ArrayList<Map<String, String>> boneweightMap = new ArrayList<>();
        if (addBodyDatas != null && addBodyDatas.size() > 0) {
            int len = 7;
            // More than seven records: every record is kept in query order, with no padding or
            // reversal.
            if (addBodyDatas.size() > len) {
                for (int i = 0; i < addBodyDatas.size(); i++) {
                    Map<String, String> bmiStr = new HashMap<String, String>();
                    AddBodyData addBodyData = addBodyDatas.get(i);
                    bmiStr.put(TimeUtil.timeStamp2Date(addBodyData.getDate(), "MM/dd"), addBodyData.getBmiValue());
                    bmiMap.add(bmiStr);
                    bmiStr = new HashMap<String, String>();
                    bmiStr.put(TimeUtil.timeStamp2Date(addBodyData.getDate(), "MM/dd"), addBodyData.getbodyFatValue());
                    fatRateMap.add(bmiStr);
                    bmiStr = new HashMap<String, String>();
                    bmiStr.put(TimeUtil.timeStamp2Date(addBodyData.getDate(), "MM/dd"), addBodyData.getbodyVisceralFatValue());
                    visceralMap.add(bmiStr);
                    bmiStr = new HashMap<String, String>();
                    bmiStr.put(TimeUtil.timeStamp2Date(addBodyData.getDate(), "MM/dd"), addBodyData.getbodyWaterValue());
                    waterRateMap.add(bmiStr);
                    bmiStr = new HashMap<String, String>();
                    bmiStr.put(TimeUtil.timeStamp2Date(addBodyData.getDate(), "MM/dd"), addBodyData.getbodyProteinValue());
                    musslePercentageeMap.add(bmiStr);
                    bmiStr = new HashMap<String, String>();
                    bmiStr.put(TimeUtil.timeStamp2Date(addBodyData.getDate(), "MM/dd"), addBodyData.getbodyBoneValue());
                    boneweightMap.add(bmiStr);
                }
            } else {
                // Seven or fewer records: leading nulls pad the list to seven slots, then the
                // records are laid in reverse. With three records, slots 0-3 are null and slots 4,
                // 5 and 6 take records 2, 1 and 0.
                for (int i = 0; i < len; i++) {
                    if (i < len - addBodyDatas.size()) {
                        DebugLog.i("list");
                        bmiMap.add(null);
                        fatRateMap.add(null);
                        visceralMap.add(null);
                        waterRateMap.add(null);
                        musslePercentageeMap.add(null);
                        boneweightMap.add(null);
                    } else {
                        AddBodyData addBodyData = addBodyDatas.get(len - 1 - i);
                        Map<String, String> map = new HashMap<>();
                        map.put(TimeUtil.timeStamp2Date(addBodyData.getDate(), "MM/dd"), addBodyData.getBmiValue());
                        bmiMap.add(map);
                        Map<String, String> map1 = new HashMap<>();
                        map1.put(TimeUtil.timeStamp2Date(addBodyData.getDate(), "MM/dd"), addBodyData.getbodyFatValue());
                        fatRateMap.add(map1);
                        Map<String, String> map2 = new HashMap<>();
                        map2.put(TimeUtil.timeStamp2Date(addBodyData.getDate(), "MM/dd"), addBodyData.getbodyVisceralFatValue());
                        visceralMap.add(map2);
                        Map<String, String> map3 = new HashMap<>();
                        map3.put(TimeUtil.timeStamp2Date(addBodyData.getDate(), "MM/dd"), addBodyData.getbodyWaterValue());
                        waterRateMap.add(map3);
                        Map<String, String> map4 = new HashMap<>();
                        map4.put(TimeUtil.timeStamp2Date(addBodyData.getDate(), "MM/dd"), addBodyData.getbodyProteinValue());
                        musslePercentageeMap.add(map4);
                        Map<String, String> map5 = new HashMap<>();
                        map5.put(TimeUtil.timeStamp2Date(addBodyData.getDate(), "MM/dd"), addBodyData.getbodyBoneValue());
                        boneweightMap.add(map5);
                    }
                }
            }
        }

        bodyData.setbmiList(bmiMap);
        bodyData.setbodyFatList(fatRateMap);
        bodyData.setvisceralFatList(visceralMap);
        bodyData.setbodyWaterList(waterRateMap);
        bodyData.setbodyProteinList(musslePercentageeMap);
        bodyData.setbodyBoneList(boneweightMap);

        return bodyData;
    }

    // 得到从手环端发送过来的跑步数据
    private static ArrayList<RunData> getRunDataByBleList(List<SportData> sportDatas) {
        ArrayList<RunData> runDatas = null;
        if (sportDatas != null && sportDatas.size() > 0) {
            runDatas = new ArrayList<RunData>();
            for (SportData sportData : sportDatas) {
                if (sportData != null) {
                    if (getTimeAxisType(sportData))// 走路、跑步、骑行、徒步
                    {
                        if (sportData.isDeviceSend()) {
                            DebugLog.d("手环端发起数据调试数据调试sportData.toString()=" + sportData.toString());
                            RunData runData = new RunData();
                            runData.setDate(String.valueOf(sportData.getDate()));
                            runData.setTime(sportData.getDate());
                            runData.setSportData(sportData);
                            runData.setValues(getNewTimeLineHeartRateItems(sportData.getHr(), sportData.isHaveSerial()));
                            runData.setMyLatLngs(db.queryMyLatLing(sportData.getDate(), sportData.isDeviceSend() ? 1 : 2));
                            DebugLog.d("手环端发起数据调试数据调试runData=" + runData.toString());
                            runDatas.add(runData);
                        }
                    }
                }
            }
        }
        return runDatas;
    }

    // 得到静息心率
    private static RestHeartRateData getRestHeartRateData(int year, int month, int day) {
        RestHeartRateData RestHeartRateData = null;
        int tempSilentHeartRate = LatLngDb.getSilentHeartRate(year, month, day);
        DebugLog.d("getSilentHeartRate=" + tempSilentHeartRate);
        if (tempSilentHeartRate != 0) {
            ArrayList<RestHeartRateData> restHeartRateDatas = db.queryRestHeartRateData();
            if (restHeartRateDatas != null && restHeartRateDatas.size() > 0) {
                for (RestHeartRateData restHeartRateData : restHeartRateDatas) {
                    String str = TimeUtil.date2TimeStamp(restHeartRateData.getDate(), "yyyy-MM-dd");
                    DebugLog.d("根据年月日获取心率数据timeStr=" + str + ",getYearMonthDay(year, month, day)=" + getYearMonthDay(year, month, day));
                    if (str.equals(getYearMonthDay(year, month, day))) {
                        RestHeartRateData = restHeartRateData;
                        break;
                    }
                    RestHeartRateData restHeartRateData1 = new RestHeartRateData();
                    restHeartRateData1.setDate(String.valueOf(System.currentTimeMillis()));
                    restHeartRateData1.startTime = Util.formatTime(t.hour, t.minute);
                    restHeartRateData1.hrValue = tempSilentHeartRate;
                    boolean isAdded = restHeartRateDatas.add(restHeartRateData1);
                    share.setRestHeartRateData(gson.toJson(isAdded));
                    RestHeartRateData = restHeartRateData1;
                }
            } else {
                RestHeartRateData restHeartRateData2 = new RestHeartRateData();
                restHeartRateData2.setDate(String.valueOf(System.currentTimeMillis()));
                restHeartRateData2.startTime = Util.formatTime(t.hour, t.minute);
                restHeartRateData2.hrValue = tempSilentHeartRate;
                ArrayList<RestHeartRateData> restHeartRateDatas2 = new ArrayList<RestHeartRateData>();
                boolean isFlag = restHeartRateDatas2.add(restHeartRateData2);
                share.setRestHeartRateData(gson.toJson(isFlag));
                RestHeartRateData = restHeartRateData2;
            }
        }
        return RestHeartRateData;
    }

    /**
     * 得到血压数据
     *
     * @param year
     * @param month
     * @param day
     */
    public static List<HealthBloodPressedItem> getBloodpressureData(int year, int month, int day) {
        // Delegates to the protocol layer for the day's stored readings; getLists turns them into
        // the blood pressure card.
        List<HealthBloodPressedItem> bloodPressedItems = protocolUtils.queryHealthBloodPressedItemsByDay(year, month, day);
        return bloodPressedItems;
    }

    /**
     * Builds a "yyyy-MM-dd" style key with a zero-padded month and day, so month 5 and day 7
     * become "05" and "07".
     */
    private static String getYearMonthDay(int year, int month, int day) {
        return "" + year + "-" + String.format("%02d", month) + "-" + String.format("%02d", day);
    }

    // 得到走路数据测试数据
    private static WalkingData getWalkingData() {
        WalkingData walkingData = new WalkingData();
        walkingData.setDate(String.valueOf(System.currentTimeMillis()));
        walkingData.sportTime = "18:50-20:50";
        walkingData.step = 20000;
        walkingData.mileage = 1.8f;
        walkingData.calory = 5.6f;
        return walkingData;
    }

    // 得到睡觉数据
    public static SleepData getSleepData(Activity activity, String[] amorpm, int year, int month, int day) {
        SleepData sleepData = null;
        healthSleep healthSleep;
        // The deprecated Date constructor takes a zero-based month, hence month - 1. The same Date
        // is reused for the sleep item query below.
        Date date = new Date(year, month - 1, day);
        healthSleep = protocolUtils.getHealthSleep(date);
        if (healthSleep != null && healthSleep.getTotalSleepMinutes() > 0) {
            sleepData = new SleepData();
            DebugLog.d("睡眠类型SleepData=" + healthSleep.getDate());
            sleepData.setDate(String.valueOf(System.currentTimeMillis()));
            int[] times = getStartAndEndTime(healthSleep);
            String dataStart = Util.timeFormatter(times[0], TimeUtil.is24Hour(activity), amorpm, true);
            String dataEnd = Util.timeFormatter(times[1], TimeUtil.is24Hour(activity), amorpm, true);
            sleepData.timeStr = dataStart + "-" + dataEnd;
            sleepData.hour = healthSleep.getTotalSleepMinutes() / 60;
            sleepData.minute = healthSleep.getTotalSleepMinutes() % 60;
            sleepData.healthSleep = healthSleep;
            // The same day Date as above: DBHelper reads its getYear() as the full year, which the
            // stored record's own Date does not give.
            sleepData.sleepItems = protocolUtils.getHealthSleepItem(date);
        }
        return sleepData;
    }

    /**
     * 整合所有数据
     */
    public static ArrayList<BaseDada> getLists(Activity activity, int year, int month, int day) {
        ArrayList<BaseDada> lists;
        if (activity == null) {
            lists = new ArrayList<BaseDada>();
            return lists;
        }
        long timeTT1 = System.currentTimeMillis();
        try {
            db = new LatLngDb(activity);
        } catch (Exception e) {
        }

        // t must be refreshed before any helper that reads it runs.
        t = TimeUtil.getTime();
        Resources res = activity.getResources();
        lists = new ArrayList<BaseDada>();
        lists.clear();
        String[] amorpm = res.getStringArray(R.array.amOrpm);
        List<SportData> sportDatas = protocolUtils.getSportDataByDate(year, month, day);
        DailyGoal dailyGoal = db.queryLastDailyGoal(db.getYearMonthDay(year, month, day));

        //运动类型
        ArrayList<SportTypeData> sportTypeDataList = getSportTypeDataList(sportDatas);
        if (sportTypeDataList != null && sportTypeDataList.size() > 0) {
            for (SportTypeData data : sportTypeDataList) {
                // A session with no recorded average heart rate gets both its average and maximum
                // recomputed from its chart points. A recorded average leaves both untouched.
                if (data.getSportData().avg_hr_value == 0) {//avg_hr_value平均心率
                    int[] avmxH = getAvAndMaxHeart(data.getValues());
                    data.getSportData().avg_hr_value = avmxH[0];
                    data.getSportData().max_hr_value = avmxH[1];
                }
                lists.add(data);
            }
        }

        //跑步类型
        ArrayList<RunData> runDatas = getRunDataList(sportDatas);
        if (runDatas != null && runDatas.size() > 0) {
            DebugLog.d("跑步【手环端发起】");
            for (RunData runData : runDatas) {
                lists.add(runData);
            }
        }

        ArrayList<WeightDada> weightDadas = getWeightDadaList(activity, res, amorpm, dailyGoal, year, month, day);
        if (weightDadas != null && weightDadas.size() > 0) {
            for (WeightDada weightDada : weightDadas) {
                lists.add(weightDada);
            }
        }

        SleepData sleepData = getSleepData(activity, amorpm, year, month, day);
        if (sleepData != null) {
            lists.add(sleepData);
        }
        long timeTT2 = System.currentTimeMillis();
        DebugLog.d("整查询过程所用时间=" + (timeTT2 - timeTT1));

        // The card shows the day's highest and lowest readings as "systolic/diastolic", taken from
        // the first and second elements returned. The first converted reading is shown as the
        // latest, and its time serves as both the entry date and the clock label.
        List<HealthBloodPressedItem> tempBloodPressedItems = getBloodpressureData(year, month, day);
        if (tempBloodPressedItems != null && tempBloodPressedItems.size() != 0) {
            List<BloodDataBean> bloodPressedItems = BloodPressureDataUtil.getBloodPressureList(tempBloodPressedItems);
            HealthBloodPressedItem[] bloodPressures = BloodPressureDataUtil.getDayMaxMinData(tempBloodPressedItems);

            BloodpressureData bloodpressureData = new BloodpressureData();
            bloodpressureData.max = bloodPressures[0].getSys_blood() + "/" + bloodPressures[0].getDias_blood();
            bloodpressureData.min = bloodPressures[1].getSys_blood() + "/" + bloodPressures[1].getDias_blood();
            bloodpressureData.newBloodpressureDatas = bloodPressedItems;
            BloodDataBean bean = bloodPressedItems.get(0);
            bloodpressureData.lastest = bean.systolic + "/" + bean.diastolic;
            bloodpressureData.setDate(bean.time.getTime() + "");
            // Uses the no-argument 24-hour check here, unlike the activity-based check used for
            // the weight and sleep times.
            if (TimeUtil.is24Hour()) {
                bloodpressureData.time = simpleDateFormat.format(bean.time.getTime());
            } else {
                bloodpressureData.time = simpleDateFormat2.format(bean.time.getTime());
            }
            lists.add(bloodpressureData);
        }

        return lists;
    }

    /**
     * 得到最大心率和平均心率
     *
     * @param timeLineHeartRateItems
     */
    private static int[] getAvAndMaxHeart(ArrayList<TimeLineHeartRateItem> timeLineHeartRateItems) {
        int[] result = new int[2];//result[0] 返回的是平均心率，result[1] 返回的是最大心率
        if (timeLineHeartRateItems == null || timeLineHeartRateItems.isEmpty())
            return result;
        int total = 0;
        int maxHeart = 0;
        int count = 0;
        int size = timeLineHeartRateItems.size();
        for (int i = 0; i < size; i++) {
            TimeLineHeartRateItem item = timeLineHeartRateItems.get(i);
            int heart = item.getHrValue();
            if (heart <= 0)
                continue;
            count++;
            total += heart;
            if (maxHeart < heart)
                maxHeart = heart;
        }
        result[0] = count == 0 ? 0 : total / count;
        result[1] = maxHeart;
        return result;
    }

    /**
     * 按用户设置的单位转换体重值
     *
     * @param res
     * @param weightValue
     * @param weightUnit  数据库原始数据的单位
     * @param shareUnit   用户设置的偏好单位
     */
    private static float getWeightValue(Resources res, float weightValue, String weightUnit, String shareUnit) {
        String[] units = res.getStringArray(R.array.units);
        if (!weightUnit.equals(shareUnit)) {
            if (shareUnit.equals(units[0])) {
                weightValue = UnitUtil.getPound2Kg(weightValue);
            } else if (shareUnit.equals(units[1])) {
                weightValue = UnitUtil.getKg2Pound(weightValue);
            }
        }
        return weightValue;
    }

    /**
     * 得到开始和结束时间点判断跨天数据
     *
     * @param healthSleep
     * @return
     */
    public static int[] getStartAndEndTime(healthSleep healthSleep) {
        int min = 24 * 60;
        int[] flags = new int[2];
        int endTime = healthSleep.getSleepEndedTimeH() * 60 + healthSleep.getSleepEndedTimeM();// 结束时间的总分钟
        int totalSleepTime = healthSleep.getTotalSleepMinutes();// 总的睡眠时间
        if (endTime < totalSleepTime) {
            endTime = endTime + min;
        }
        int startTime = endTime - totalSleepTime;
        flags[0] = startTime;
        flags[1] = endTime;
        return flags;
    }
}
