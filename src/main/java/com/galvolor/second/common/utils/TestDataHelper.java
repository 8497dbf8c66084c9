/*
 * Fills the local database with simulated health records for a run of past days, as the class
 * comment says, for testing on a device. testAdd2YearData runs on a background task and walks
 * backward one day at a time, starting from yesterday. Each day gets sport, sleep and heart-rate
 * records, every third day gets three recorded walks with route points, and every seventh day gets
 * a weight entry. Each inserter builds a summary object and its item rows from Random values, then
 * writes them through DBHelper or LatLngDb, tagged with the bound device id. The static unit field
 * carries the weight unit from insetWeight into getLastWeightValue.
 */
package com.galvolor.second.common.utils;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;

import com.google.gson.Gson;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.nativedatabase.ActivityData;
import com.solmeza.multi.nativedatabase.DBHelper;
import com.solmeza.multi.nativedatabase.HealthBloodPressedAndItems;
import com.solmeza.multi.nativedatabase.HealthBloodPressedItem;
import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HealthHeartRateItem;
import com.solmeza.multi.nativedatabase.HealthSport;
import com.solmeza.multi.nativedatabase.HealthSportItem;
import com.solmeza.multi.nativedatabase.healthSleep;
import com.solmeza.multi.nativedatabase.healthSleepItem;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.common.model.db.LatLngDb;
import com.galvolor.second.ui.main.timeaxis.model.AddWeightDada;
import com.galvolor.second.ui.sport.MyLatLng;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 测试设备时模拟生成测试数据
 */

public class TestDataHelper {

    /**
     * Weight unit code read from the "WEIGHT_UNIT" preference. The conversion calls below treat 1,
     * 2 and 3 as kilograms, pounds and stones. insetWeight sets it before calling
     * getLastWeightValue, which reads it to pick the output unit.
     */
    static int unit;


    /**
     * 插入两年的模拟数据
     */
    public static final int TEST_SIZE = 365 * 2;
    /**
     * size is the number of days to fill, e.g. TEST_SIZE for 730 days. adapter.doInBackground is
     * used as a progress channel and receives one message per day on the main thread.
     * onPostExecute receives the elapsed-time string.
     */
    public static void testAdd2YearData(final int size, final AsyncTaskUtil.AsyncTaskCallBackAdapter adapter) {
        new AsyncTaskUtil(new AsyncTaskUtil.AsyncTaskCallBackAdapter() {
            @Override
            public void onPostExecute(Object result) {
                adapter.onPostExecute(result);
            }

            @Override
            public Object doInBackground(String... voids) {
                Calendar calendar = Calendar.getInstance();
                // The bind id is read once and used as the device id on every record of the run.
                long BindId = ProtocolUtils.getInstance().getBindId();
                long start = System.currentTimeMillis();
                // Starts from yesterday, so the current day is never given simulated data.
                calendar.add(Calendar.DATE, -1);
                for (int i = 0; i < size; i++) {
                    final int year = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, so one is added here. The inserters subtract
                    // it again when they build a Date.
                    final int month = calendar.get(Calendar.MONTH) + 1;
                    final int day = calendar.get(Calendar.DAY_OF_MONTH);
                    LogUtil.d(null, "插入:" + year + "-" + month + "-" + day + "数据的模拟数据");
                    insetTestSport(year, month, day, BindId);
                    insetTestSleep(year, month, day, BindId);
                    insetTestHeartRate(year, month, day, BindId);
                    // With size 730, i runs 0..729, so 244 days get walks here and 105 days get a
                    // weight entry below.
                    if (i % 3 == 0) {
                        insetTestTimeLineBean(year, month, day, BindId);
                    }

                    if (i % 7 == 0) {
                        insetWeight(year, month, day, BindId);
                    }
                    // Stepping back after the inserts makes the next pass fill the previous day.
                    calendar.add(Calendar.DATE, -1);
                    // year, month and day are final locals so the Runnable can capture this day's
                    // values after the calendar has moved on.
                    ThreadUtil.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.doInBackground("插入:" + year + "-" + month + "-" + day + "数据的模拟数据");
                        }
                    });
                }
                // Integer division truncates to whole seconds, e.g. 2500 ms reports "2s".
                return "插入耗时:" + (System.currentTimeMillis() - start) / 1000 + "s";
            }
        }).execute("");
    }

    /**
     * 插入体重
     *
     * @param year
     * @param month
     * @param day
     * @param did
     */
    private static void insetWeight(int year, int month, int day, long did) {
        Random random = new Random();
        AddWeightDada addWeightDada = new AddWeightDada();
        // The deprecated Date constructor takes the year offset from 1900 and a zero-based month.
        // Hour 0-23 and minute 0-59 are random and in local time.
        Date d = new Date(year - 1900,
                month - 1,
                day, random.nextInt(24), random.nextInt(60), 0);

        // Stores the timestamp as an epoch-millisecond string plus a yyyy-MM-dd day key.
        addWeightDada.setDate(String.valueOf(d.getTime()));
        addWeightDada.setYearMonthDay(TimeUtil.
                timeStamp2Date(d.getTime(),
                        "yyyy-MM-dd"));
        // Without unitSet, the unit comes from UnitUtil mode: mode 1 gives "1" and any other mode
        // gives "2". With unitSet, the preference value is also kept in the static unit for
        // getLastWeightValue.
        if (!ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
            addWeightDada.setWeightUnit(UnitUtil.getMode() == 1 ? "1" : "2");
        } else {
            unit = (int) SPUtils.
                    get("WEIGHT_UNIT",
                            1);
            addWeightDada.setWeightUnit("" + unit);
        }
        // The value is 60..79 whatever unit was chosen; it is not converted.
        addWeightDada.
                setWeightValue("" +
                        (random.
                                nextInt(20) +
                                60));
        // This runs before the insert below, so it reflects only entries that already exist. It
        // uses the first entry returned by queryAddWeightDadas.
        addWeightDada.setLastWeightValue(getLastWeightValue());
        DebugLog.d("保存体重保存体重=" + addWeightDada.toString());
        LatLngDb latLngDb = new LatLngDb(MyApplication.getInstance());
        latLngDb.insertWeight(addWeightDada);
    }

    /**
     * Returns the earlier weight as a string in the current display unit, or a default when no
     * entry exists. When unitSet is true and an entry exists, it also saves the user's weight in
     * whole kilograms to shared preferences.
     */
    private static String getLastWeightValue() {
        List<AddWeightDada> dadas;
        AppSharedPreferencesUtils sharedPreferencesUtils;
        String result_weight;
        LatLngDb latLngDb = new LatLngDb(MyApplication.getInstance());
        dadas = latLngDb.queryAddWeightDadas();
        sharedPreferencesUtils = AppSharedPreferencesUtils.getInstance();
        if (dadas != null && dadas.size() > 0) {
            AddWeightDada dada = dadas.get(0);
            if (!ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
                int currUnitMode = UnitUtil.getMode();
                result_weight = UnitUtil.getAfterChangeWeight(dada.getWeightValue(), dada.getWeightUnit(), currUnitMode, MyApplication.getInstance().getResources());
            } else {
                Float aFloat = NumUtil.parseFloat(dada.getWeightValue());
                // Falls back to unit 1 if the stored unit is not an integer string.
                int weightUnit = 1;
                try {
                    weightUnit = Integer.parseInt(dada.getWeightUnit());
                } catch (Exception e) {

                }
                // result stays 0 if weightUnit or unit is outside 1-3, which yields "0.0".
                Float result = 0f;
                switch (weightUnit) {
                    case 1:
                        // The saved profile weight is cast to int, so it is truncated. For
                        // example, 72.8 kg stored as unit 1 saves 72, and with unit 2 the result
                        // is that value converted to pounds.
                        sharedPreferencesUtils.setUserWeight((int) ((float) aFloat));

                        if (unit == 1) {
                            sharedPreferencesUtils.setUserWeight((int) ((float) aFloat));
                            result = aFloat;
                        } else if (unit == 2) {
                            result = UnitUtil.getKg2Pound(aFloat);
                        } else if (unit == 3) {
                            result = UnitUtil.getKg2St(aFloat);
                        }
                        break;
                    case 2:
                        // A pound entry is converted to kilograms before truncation. With unit 1,
                        // 150 lb is returned as getPound2Kg(150).
                        sharedPreferencesUtils.setUserWeight((int) (UnitUtil.getPound2Kg(aFloat)));

                        if (unit == 1) {
                            result = UnitUtil.getPound2Kg(aFloat);
                        } else if (unit == 2) {
                            result = aFloat;
                        } else if (unit == 3) {
                            result = UnitUtil.getPound2St(aFloat);
                        }
                        break;

                    case 3:
                        sharedPreferencesUtils.setUserWeight((int) (UnitUtil.getSt2Kg(aFloat)));

                        if (unit == 1) {
                            result = UnitUtil.getSt2Kg(aFloat);
                        } else if (unit == 2) {
                            result = UnitUtil.getSt2Lb(aFloat);
                        } else if (unit == 3) {
                            result = aFloat;
                        }
                        break;
                }
                // Rounds to one decimal, e.g. 68.04 gives "68.0". String.format uses the default
                // locale, so the decimal separator can be a comma.
                result_weight = String.format("%.1f", result);
            }
        } else {
            // No earlier entry: mode 1 gives "65.0" and any other mode gives "143.0".
            if (!ProtocolUtils.getInstance().getFunctionInfosByDb().
                    unitSet) {
                int currUnitMode = UnitUtil.getMode();
                result_weight = currUnitMode == 1 ?
                        String.valueOf(65f) :
                        String.valueOf(143f);
            } else {
                // Unit 1 gives "65.0" and unit 2 gives "143.0". Any other code gives "10", with no
                // decimal, because it is formatted from an int.
                unit = (int) SPUtils.get("WEIGHT_UNIT", 1);
                String lastWeightValue = "";
                if (unit == 1) {
                    lastWeightValue = String.valueOf(65f);
                } else if (unit == 2) {
                    lastWeightValue = String.valueOf(143f);
                } else {
                    lastWeightValue = String.valueOf(10);
                }
                result_weight = lastWeightValue;
            }

        }
        return result_weight;
    }


    private static void insetPressure(int year, int month, int day, long did) {
        Random random = new Random();
        HealthBloodPressedAndItems bloodPressed = new HealthBloodPressedAndItems();
        // The summary is dated at local midnight of the given day and keyed by the device id.
        bloodPressed.setDate(new Date(year - 1900,
                month - 1,
                day, 0, 0, 0));
        bloodPressed.setYear(year);
        bloodPressed.setMonth(month);
        random.nextInt(180);
        bloodPressed.setDay(day);
        bloodPressed.setBloodPressedDataId(did);
        DBHelper.getInstance().addHealthBloodPressed(bloodPressed);
        bloodPressed.setSleep_avg_bp(random.nextInt(30) + 60);
        // Ten items get diastolic 70-99, systolic 90-119 and offset 5-24. Bounds are exclusive in
        // nextInt.
        for (int j = 0; j < 10; j++) {
            HealthBloodPressedItem item = new HealthBloodPressedItem();
            item.setDate(bloodPressed.getDate());
            item.setDias_blood(random.nextInt(30) + 70);
            item.setBloodPressedDataItemId(did);
            item.setSys_blood(random.nextInt(30) + 90);
            item.setOffset(random.nextInt(20) + 5);
            item.setBloodPressedDataItemId(did);
        }
    }

    /**
     * 插入睡眠的模拟数据
     *
     * @param year
     * @param month
     * @param day
     * @param mac
     */
    public static void insetTestSleep(int year, int month, int day, long mac) {
        healthSleep healthSport = new healthSleep();
        healthSport.setYear(year);
        healthSport.setMonth(month);
        healthSport.setDay(day);
        healthSport.setDate(
                new Date(year - 1900,
                        month - 1, day, 0, 0, 0));
        Random random = new Random();
        // Counts and phase minutes are drawn independently of the total, so deep plus light
        // minutes need not add up to totalSleepMinutes.
        healthSport.setAwakeCount(random.nextInt(4));
        healthSport.setDeepSleepCount(random.nextInt(10));
        healthSport.setDeepSleepMinutes(random.nextInt(100));
        healthSport.setLightSleepCount(random.nextInt(5));
        healthSport.setLightSleepMinutes(random.nextInt(200));

        // Total sleep is 480-539 minutes, and the end time falls between 8:00 and 8:59.
        healthSport.setTotalSleepMinutes(random.nextInt(60) + 480);
        healthSport.setSleepEndedTimeH(8);
        healthSport.setSleepEndedTimeM(random.nextInt(60));
        List<healthSleepItem> healthSportAndItems = new ArrayList<>();
        // dId ties the summary to the device, and each item carries the same id through
        // setSleepDataId.
        healthSport.dId = mac;
        for (int j = 0; j < 10; j++) {
            healthSleepItem sleepAndItems = new healthSleepItem();

            // Each of the ten segments lasts 40-79 minutes, for 400-790 in all, with status 1-3.
            // Items are written before their summary.
            sleepAndItems.setOffsetMinute(random.nextInt(40) + 40);
            sleepAndItems.setSleepStatus(random.nextInt(3) + 1);
            sleepAndItems.setDate(healthSport.getDate());
            sleepAndItems.setSleepDataId(mac);
            healthSportAndItems.add(sleepAndItems);
            DBHelper.getInstance().addHealthSleepItem(sleepAndItems);
        }
        DBHelper.getInstance().addHealthSleep(healthSport);
    }

    /**
     * 插入心率的模拟数据
     *
     * @param year
     * @param month
     * @param day
     * @param mac
     */
    public static void insetTestHeartRate(int year, int month, int day, long mac) {
        HealthHeartRate healthSport = new HealthHeartRate();
        healthSport.setYear(year);
        healthSport.setMonth(month);
        healthSport.setDay(day);
        healthSport.setDate(
                new Date(year - 1900,
                        month - 1, day, 0, 0, 0));
        Random random = new Random();
        healthSport.setAerobic_mins(random.nextInt(40));
        healthSport.setBurn_fat_mins(random.nextInt(40));
        healthSport.setLimit_mins(random.nextInt(100));
        // Resting rate is 80-159. The three zone thresholds are fixed at 100, 150 and 170.
        healthSport.setSilentHeart(random.nextInt(80) + 80);
        healthSport.setAerobic_threshold(100);
        healthSport.setBurn_fat_threshold(150);
        healthSport.setLimit_threshold(170);
        healthSport.setDId(mac);
        List<HealthHeartRateItem> healthSportAndItems = new ArrayList<>();
        // The summary is written before its 15 items. Each item has an offset of 0-29 minutes and
        // a rate of 80-159.
        DBHelper.getInstance().addHealthRate(healthSport);
        for (int j = 0; j < 15; j++) {
            HealthHeartRateItem heartAndItems = new HealthHeartRateItem();
            heartAndItems.setOffsetMinute(random.nextInt(30));
            heartAndItems.setHeartRaveValue(random.nextInt(80) + 80);
            heartAndItems.setDate(healthSport.getDate());
            heartAndItems.setRateDataId(mac);
            healthSportAndItems.add(heartAndItems);
            DBHelper.getInstance().addHealthRateItem(heartAndItems);
        }


    }

    /**
     * 插入运动的模拟数据
     *
     * @param year
     * @param month
     * @param day
     * @param mac
     */
    public static void insetTestSport(int year, int month, int day, long mac) {
        HealthSport healthSport = new HealthSport();
        healthSport.setYear(year);
        healthSport.setMonth(month);
        healthSport.setDay(day);
        healthSport.setDate(
                new Date(year - 1900,
                        month - 1, day, 0, 0, 0));
        Random random = new Random();
        healthSport.setTotalCalory(random.nextInt(1000));
        healthSport.setTotalActiveTime(random.nextInt(1000));
        healthSport.setTotalDistance(random.nextInt(100));
        // Daily total is 100-20099 steps. Calories, active time and distance are unrelated random
        // values.
        healthSport.setTotalStepCount(100 + random.nextInt(20000));
        healthSport.setDId(mac);
        List<HealthSportItem> healthSportAndItems = new ArrayList<>();
        int totalSum = 0;
        DBHelper.getInstance().addHealthSport(healthSport);
        // 96 slots, one per quarter hour of the day.
        for (int j = 0; j < 24 * 4; j++) {//模拟0点到24点之间的数据
            HealthSportItem heartAndItems = new HealthSportItem();
            int step = random.nextInt(100);
            totalSum += step;
            // totalSum also counts steps from zeroed slots, so once it passes the daily total,
            // every later slot stays 0. The stored slot steps therefore never exceed the total.
            // For example, with a total of 150, a sum of 120 and a next draw of 50, the sum
            // becomes 170, the remainder is -20 and the slot is stored as 0.
            int remainStep = healthSport.getTotalStepCount() - totalSum;
            if (remainStep < 0) {
                heartAndItems.setStepCount(0);
            } else {
                heartAndItems.setStepCount(step);
            }
            heartAndItems.setSportDataId(mac);
            heartAndItems.setDate(healthSport.getDate());
            healthSportAndItems.add(heartAndItems);
            DBHelper.getInstance().addHealthSportItem(heartAndItems);
        }


    }

    /**
     * 插入行走路线的模拟数据
     *
     * @param year
     * @param month
     * @param day
     * @param mac
     */
    public static void insetTestTimeLineBean(int year, int month, int day, long mac) {
        // Writes three walks for the day. Each has ten route points in LatLngDb and one
        // ActivityData row holding the walk as JSON.
        Random random = new Random();
        Gson gson = new Gson();

        LatLngDb savePointDb = new LatLngDb(MyApplication.getInstance());

        for (int i = 0; i < 3; i++) {
            ActivityData activityData = new ActivityData();

            SportData sportData = new SportData();
            // nextInt is exclusive, so hour is 0-22 and minute and second are 0-58.
            int hour = random.nextInt(23);
            int min = random.nextInt(59);
            int sec = random.nextInt(59);
            Date d = new Date(year - 1900,
                    month - 1, day, hour, min, sec);
            sportData.setDate(new Date(year - 1900,
                    month - 1, day, hour, min, sec).getTime());
            // Duration is 30-329, and calories and distance scale from it. For example, a duration
            // of 100 gives 1000 and 1500.
            sportData.setDurations(random.nextInt(300) + 30);
            sportData.setCalories(sportData.
                    getDurations() * 10);
            sportData.setDistance(sportData.getDurations() * 15);
            sportData.setYear(year);
            sportData.setMonth(month);
            sportData.setDay(day);
            sportData.setHour(hour);
            sportData.setMinute(min);
            sportData.setSecond(sec);
            Map<Integer, int[]> hr = new Hashtable<>();
            int maxHeartRate = 0;
            int sumHeartRate = 0;
            int countHeartRate = 0;
            // Heart-rate map: keys 0-2, each holding five readings of 80-119. These 15 readings
            // feed the max and the average.
            for (int j = 0; j < 3; j++) {
                int[] ints = new int[5];
                for (int k = 0; k < ints.length; k++) {
                    ints[k] = 80 + random.nextInt(40);
                    sumHeartRate += ints[k];
                    countHeartRate++;
                    maxHeartRate = Math.max(maxHeartRate, ints[k]);
                }
                hr.put(j, ints);
            }
            // Every walk starts at the same fixed coordinate. Each point is 2 seconds after the
            // previous one and moves by alternating latitude and longitude steps.
            double latitude = 22.67586;
            double longitude = 113.970724;
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            for (int j = 0; j < 10; j++) {
                MyLatLng latlng = new MyLatLng();
                latlng.setLatitude(latitude);
                latlng.setLongitude(longitude);
                latlng.setCoordinateDate(DateUtil.simpleDateFormat.format(cal.getTime()));
                latlng.setTime(DateUtil.simpleDateFormat.format(cal.getTime()));
                latlng.setCurrentTimeMillis(cal.getTime().getTime() / 1000);
                // rid carries the walk's start time, which links each point to its SportData.
                latlng.rid = sportData.date;

                cal.add(Calendar.SECOND, 2);
                if (j % 2 == 0) {
                    latitude += 0.00005;
                    longitude += 0.00007;
                } else {
                    latitude += 0.00007;
                    longitude += 0.00005;
                }
                savePointDb.insert(latlng);
            }
            sportData.hr = hr;
            // Integer division truncates, e.g. a sum of 1502 over 15 readings gives 100.
            sportData.setAvg_hr_value(countHeartRate > 0 ? sumHeartRate / countHeartRate : 0);
            sportData.setMax_hr_value(maxHeartRate);
            // Walk type is a random code 1-4.
            sportData.setType(random.nextInt(4) + 1);
            activityData.setDId(mac);
            activityData.setDate(sportData.date);
            // The whole SportData, including the hr map, is stored as a Gson JSON string under the
            // walk's start time.
            activityData.setActivityData(gson.toJson(sportData));
            DBHelper.getInstance().addActivityData(activityData);
        }


    }

}
