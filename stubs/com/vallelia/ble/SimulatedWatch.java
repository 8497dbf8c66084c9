// Stand-in for the watch maker's BLE SDK: the one simulated watch behind BLEManager; runs and tests put records on it and fire its events
package com.vallelia.ble;

import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.callback.DeviceControlAppCallBack;
import com.vallelia.ble.data.manage.database.HealthActivity;
import com.vallelia.ble.data.manage.database.HealthBloodPressed;
import com.vallelia.ble.data.manage.database.HealthBloodPressedItem;
import com.vallelia.ble.data.manage.database.HealthHeartRate;
import com.vallelia.ble.data.manage.database.HealthHeartRateItem;
import com.vallelia.ble.data.manage.database.HealthPressure;
import com.vallelia.ble.data.manage.database.HealthPressureItem;
import com.vallelia.ble.data.manage.database.HealthSleep;
import com.vallelia.ble.data.manage.database.HealthSleepItem;
import com.vallelia.ble.data.manage.database.HealthSpO2;
import com.vallelia.ble.data.manage.database.HealthSpO2Item;
import com.vallelia.ble.data.manage.database.HealthSport;
import com.vallelia.ble.data.manage.database.HealthSportItem;
import com.vallelia.ble.data.manage.database.HealthSwimming;
import com.vallelia.ble.data.manage.database.HealthSwimmingItem;
import com.vallelia.ble.protocol.model.AppExchangeDataIngDeviceReplyData;
import com.vallelia.ble.protocol.model.AppExchangeDataStopDeviceReplyData;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.ble.protocol.model.DeviceChangedPara;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataPausePara;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataResumePara;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataStopPara;
import com.vallelia.ble.protocol.model.LiveData;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.ble.protocol.model.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One watch in reach of the phone. It holds the records put on it until a sync moves them into
 * LocalDataManager. Sleep statuses: 1 awake, 2 light, 3 deep. Records are kept per day, in
 * 15-minute slots for steps.
 */
public class SimulatedWatch {
    public static final String NAME = "VeryFit Sim";
    public static final String MAC = "C0:FF:EE:00:00:01";
    public static final int DEVICE_ID = 7001;
    public static final int FIRMWARE_VERSION = 125;

    private static boolean inReach = true;
    private static int battery = 80;
    private static String name = NAME;
    private static int deviceId = DEVICE_ID;
    private static boolean inDfuMode;
    private static boolean unitSet = true;
    private static boolean gps;
    private static boolean gpsSilent;
    private static int[] pairingCode;
    /** The watch's heat log (its diagnostics record, JSON) until the app clears it. */
    static String heatLog;

    static final Map<String, HealthSport> sports = new LinkedHashMap<>();
    static final Map<String, List<HealthSportItem>> sportItems = new LinkedHashMap<>();
    static final Map<String, HealthSleep> sleeps = new LinkedHashMap<>();
    static final Map<String, List<HealthSleepItem>> sleepItems = new LinkedHashMap<>();
    static final Map<String, HealthHeartRate> heartRates = new LinkedHashMap<>();
    static final Map<String, List<HealthHeartRateItem>> heartRateItems = new LinkedHashMap<>();
    static final Map<String, HealthSpO2> spO2s = new LinkedHashMap<>();
    static final Map<String, List<HealthSpO2Item>> spO2Items = new LinkedHashMap<>();
    static final Map<String, HealthPressure> pressures = new LinkedHashMap<>();
    static final Map<String, List<HealthPressureItem>> pressureItems = new LinkedHashMap<>();
    static final Map<String, HealthBloodPressed> bloodPressures = new LinkedHashMap<>();
    static final Map<String, List<HealthBloodPressedItem>> bloodPressureItems = new LinkedHashMap<>();
    static final List<HealthActivity> activities = new ArrayList<>();
    static final List<HealthSwimming> swims = new ArrayList<>();

    /** Seconds between the heart rates the watch measures in a workout. */
    private static final int SPORT_HR_INTERVAL = 5;
    private static long sportStart;
    private static int sportType;
    private static int sportMeasured;
    private static final List<Integer> sportRates = new ArrayList<>();
    private static int sportRatesSent;

    /** Whether the watch answers scans and connections. */
    public static void setInReach(boolean reach) {
        inReach = reach;
        if (!reach && BLEManager.isConnected()) {
            BLEManager.connectionLost();
        }
    }

    static boolean isInReach() {
        return inReach;
    }

    public static void setBattery(int percent) {
        battery = percent;
    }

    /** The name the watch advertises. */
    public static void setName(String deviceName) {
        name = deviceName;
    }

    /** The model id the watch advertises and reports. */
    public static void setDeviceId(int id) {
        deviceId = id;
    }

    /** Whether the watch advertises that it waits in firmware update mode. */
    public static void setInDfuMode(boolean dfu) {
        inDfuMode = dfu;
    }

    /** Whether the watch's function table offers the unit setting. */
    public static void setUnitSet(boolean set) {
        unitSet = set;
    }

    /** Whether the watch has a GPS chip: it takes AGPS data and GPS firmware. */
    public static void setGps(boolean hasGps) {
        gps = hasGps;
    }

    /** Whether the watch, once it has the GPS firmware file, never tells the phone how the update ended. */
    public static void setGpsSilent(boolean silent) {
        gpsSilent = silent;
    }

    static boolean isGpsSilent() {
        return gpsSilent;
    }

    /** A code the watch shows on binding and asks the phone for (BindAuth); null binds without one. */
    public static void setPairingCode(int[] code) {
        pairingCode = code;
    }

    static int[] pairingCode() {
        return pairingCode;
    }

    static BLEDevice device() {
        BLEDevice device = new BLEDevice();
        device.mDeviceName = name;
        device.mDeviceAddress = MAC;
        device.mDeviceId = deviceId;
        device.mRssi = -50;
        device.mIsInDfuMode = inDfuMode;
        return device;
    }

    static BasicInfo basicInfo() {
        BasicInfo info = new BasicInfo();
        info.deivceId = deviceId;
        info.firmwareVersion = FIRMWARE_VERSION;
        info.energe = battery;
        // 0: a watch of this app (other values name watches of other apps)
        info.dev_type = 0;
        return info;
    }

    static SupportFunctionInfo functionTable() {
        SupportFunctionInfo info = new SupportFunctionInfo();
        info.deivceId = deviceId;
        info.BindAuth = pairingCode != null;
        info.alarmCount = 10;
        info.sport_show_num = 8;
        info.alarmWakeUp = info.alarmSleep = info.alarmSport = info.alarmMedicine = true;
        info.alarmDating = info.alarmParty = info.alarmMetting = info.alarmCustom = true;
        info.heartRate = info.timeLine = info.sedentariness = info.walk_reminder = true;
        info.ex_main3_spo2_data = info.ex_main3_pressure = info.BloodPressure = true;
        info.ex_main3_menstruation = info.ex_main3_calorie_goal = info.ex_main3_distance_goal = true;
        info.calling = info.bleControlTakePhoto = info.bleControlMusic = info.findPhone = true;
        info.upHandGestrue = info.doNotDisturb = info.displayMode = info.antilost = info.weather = true;
        info.logIn = info.shortcut = info.activity_switch = info.sport_mode_sort = true;
        info.deviceUpdate = info.downloadLanguage = info.allAppNotice = info.fineTImeControl = true;
        info.noticeEmail = info.noticeFacebook = info.noticeTwitter = info.whatsapp = info.calendar = true;
        info.outdoor_run = info.outdoor_walk = info.outdoor_cycle = info.indoor_run = info.pool_swim = true;
        info.indoor_cycle = info.indoor_walk = info.elliptical = info.rower = info.HIIT = true;
        info.unitSet = unitSet;
        info.ex_gps = info.support_update_gps = gps;
        info.lang_eng = info.lang_ch = info.lang_french = info.lang_german = info.lang_spanish = true;
        // it reports heart-rate mode, lift-wrist and do-not-disturb changes made on it, and keeps a heat log
        info.V2_support_get_heart_rate_mode = info.ex_table_main9_get_up_hand_gesture = true;
        info.ex_main3_get_do_not_disturb = info.ex_table_main8_v3_get_heat_log = true;
        return info;
    }

    static LiveData liveData() {
        LiveData data = new LiveData();
        HealthSport today = sports.get(key(Calendar.getInstance()));
        if (today != null) {
            data.totalStep = today.totalStepCount;
            data.totalCalories = today.totalCalory;
            data.totalDistances = today.totalDistance;
            data.totalActiveTime = today.totalActiveTime;
        }
        List<HealthHeartRateItem> beats = heartRateItems.get(key(Calendar.getInstance()));
        if (beats != null && !beats.isEmpty()) {
            data.heartRate = beats.get(beats.size() - 1).heartRaveValue;
        }
        return data;
    }

    static String key(Calendar c) {
        return String.format("%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH));
    }

    private static Date startOfDay(Calendar time) {
        Calendar c = (Calendar) time.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static int minuteOfDay(Calendar time) {
        return time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE);
    }

    /** Steps walked in the 15 minutes that start at time (or contain it). */
    public static synchronized void putSteps(Calendar time, int steps, int calories, int distanceMeters, int activeMinutes) {
        String key = key(time);
        HealthSport sport = sports.get(key);
        List<HealthSportItem> items = sportItems.get(key);
        if (sport == null) {
            sport = new HealthSport();
            sport.year = time.get(Calendar.YEAR);
            sport.month = time.get(Calendar.MONTH) + 1;
            sport.day = time.get(Calendar.DAY_OF_MONTH);
            sport.timeSpace = 15;
            sport.date = startOfDay(time);
            items = new ArrayList<>();
            for (int i = 0; i < 96; i++) {
                HealthSportItem item = new HealthSportItem();
                item.year = sport.year;
                item.month = sport.month;
                item.day = sport.day;
                item.date = new Date(sport.date.getTime() + i * 15 * 60000L);
                items.add(item);
            }
            sports.put(key, sport);
            sportItems.put(key, items);
        }
        HealthSportItem item = items.get(minuteOfDay(time) / 15);
        item.stepCount += steps;
        item.calory += calories;
        item.distance += distanceMeters;
        item.activeTime += activeMinutes * 60;
        sport.totalStepCount += steps;
        sport.totalCalory += calories;
        sport.totalDistance += distanceMeters;
        sport.totalActiveTime += activeMinutes * 60;
    }

    /** A night's sleep that ends at end: light, deep and awake phases in that order, repeated per cycle of cycles. */
    public static synchronized void putSleep(Calendar end, int lightMinutes, int deepMinutes, int awakeMinutes, int cycles) {
        String key = key(end);
        HealthSleep sleep = new HealthSleep();
        sleep.year = end.get(Calendar.YEAR);
        sleep.month = end.get(Calendar.MONTH) + 1;
        sleep.day = end.get(Calendar.DAY_OF_MONTH);
        sleep.date = startOfDay(end);
        sleep.sleepEndedTimeH = end.get(Calendar.HOUR_OF_DAY);
        sleep.sleepEndedTimeM = end.get(Calendar.MINUTE);
        sleep.lightSleepMinutes = lightMinutes;
        sleep.deepSleepMinutes = deepMinutes;
        sleep.totalSleepMinutes = lightMinutes + deepMinutes + awakeMinutes;
        int n = Math.max(1, cycles);
        List<HealthSleepItem> items = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            items.add(sleepItem(sleep, 2, lightMinutes / n));
            items.add(sleepItem(sleep, 3, deepMinutes / n));
            if (awakeMinutes > 0) {
                items.add(sleepItem(sleep, 1, awakeMinutes / n));
            }
        }
        sleep.lightSleepCount = n;
        sleep.deepSleepCount = n;
        sleep.awakeCount = awakeMinutes > 0 ? n : 0;
        int total = lightMinutes + deepMinutes + awakeMinutes;
        sleep.sleepScore = total == 0 ? 0 : Math.min(100, 100 * (lightMinutes + 2 * deepMinutes) / Math.max(total, 480));
        sleeps.put(key, sleep);
        sleepItems.put(key, items);
    }

    private static HealthSleepItem sleepItem(HealthSleep sleep, int status, int minutes) {
        HealthSleepItem item = new HealthSleepItem();
        item.year = sleep.year;
        item.month = sleep.month;
        item.day = sleep.day;
        item.date = sleep.date;
        item.sleepStatus = status;
        item.offsetMinute = minutes;
        return item;
    }

    /** A heart rate measured at time; offsets count minutes from the previous measurement of the day. */
    public static synchronized void putHeartRate(Calendar time, int bpm) {
        String key = key(time);
        HealthHeartRate rate = heartRates.get(key);
        List<HealthHeartRateItem> items = heartRateItems.get(key);
        if (rate == null) {
            rate = new HealthHeartRate();
            rate.year = time.get(Calendar.YEAR);
            rate.month = time.get(Calendar.MONTH) + 1;
            rate.day = time.get(Calendar.DAY_OF_MONTH);
            rate.date = startOfDay(time);
            rate.startTime = minuteOfDay(time);
            rate.silentHeart = bpm;
            rate.warmUpThreshold = 90;
            rate.burn_fat_threshold = 108;
            rate.aerobic_threshold = 126;
            rate.anaerobicThreshold = 144;
            rate.limit_threshold = 162;
            items = new ArrayList<>();
            heartRates.put(key, rate);
            heartRateItems.put(key, items);
        }
        int passed = rate.startTime;
        for (HealthHeartRateItem item : items) {
            passed += item.offsetMinute;
        }
        HealthHeartRateItem item = new HealthHeartRateItem();
        item.year = rate.year;
        item.month = rate.month;
        item.day = rate.day;
        item.offsetMinute = items.isEmpty() ? 0 : Math.max(0, minuteOfDay(time) - passed);
        item.heartRaveValue = bpm;
        item.date = time.getTime();
        items.add(item);
        rate.silentHeart = Math.min(rate.silentHeart, bpm);
        if (bpm >= rate.limit_threshold) {
            rate.limit_mins++;
        } else if (bpm >= rate.anaerobicThreshold) {
            rate.anaerobicMins++;
        } else if (bpm >= rate.aerobic_threshold) {
            rate.aerobic_mins++;
        } else if (bpm >= rate.burn_fat_threshold) {
            rate.burn_fat_mins++;
        } else if (bpm >= rate.warmUpThreshold) {
            rate.warmUpMins++;
        }
    }

    /** A blood oxygen value (percent) measured at time; offsets count minutes from the previous value. */
    public static synchronized void putSpO2(Calendar time, int percent) {
        String key = key(time);
        HealthSpO2 spO2 = spO2s.get(key);
        List<HealthSpO2Item> items = spO2Items.get(key);
        if (spO2 == null) {
            spO2 = new HealthSpO2();
            spO2.year = time.get(Calendar.YEAR);
            spO2.month = time.get(Calendar.MONTH) + 1;
            spO2.day = time.get(Calendar.DAY_OF_MONTH);
            spO2.date = startOfDay(time);
            spO2.startTime = minuteOfDay(time);
            items = new ArrayList<>();
            spO2s.put(key, spO2);
            spO2Items.put(key, items);
        }
        int passed = spO2.startTime;
        for (HealthSpO2Item item : items) {
            passed += item.offset;
        }
        HealthSpO2Item item = new HealthSpO2Item();
        item.year = spO2.year;
        item.month = spO2.month;
        item.day = spO2.day;
        item.offset = items.isEmpty() ? 0 : Math.max(0, minuteOfDay(time) - passed);
        item.value = percent;
        item.date = time.getTime();
        items.add(item);
    }

    /** A stress value (0-100) measured at time; offsets count minutes from the previous value. */
    public static synchronized void putStress(Calendar time, int value) {
        String key = key(time);
        HealthPressure pressure = pressures.get(key);
        List<HealthPressureItem> items = pressureItems.get(key);
        if (pressure == null) {
            pressure = new HealthPressure();
            pressure.year = time.get(Calendar.YEAR);
            pressure.month = time.get(Calendar.MONTH) + 1;
            pressure.day = time.get(Calendar.DAY_OF_MONTH);
            pressure.date = startOfDay(time);
            pressure.startTime = minuteOfDay(time);
            items = new ArrayList<>();
            pressures.put(key, pressure);
            pressureItems.put(key, items);
        }
        int passed = pressure.startTime;
        for (HealthPressureItem item : items) {
            passed += item.offset;
        }
        HealthPressureItem item = new HealthPressureItem();
        item.year = pressure.year;
        item.month = pressure.month;
        item.day = pressure.day;
        item.offset = items.isEmpty() ? 0 : Math.max(0, minuteOfDay(time) - passed);
        item.value = value;
        item.date = time.getTime();
        items.add(item);
    }

    /** A blood pressure measured at time; offsets count minutes from the previous measurement of the day. */
    public static synchronized void putBloodPressure(Calendar time, int systolic, int diastolic) {
        String key = key(time);
        HealthBloodPressed pressed = bloodPressures.get(key);
        List<HealthBloodPressedItem> items = bloodPressureItems.get(key);
        if (pressed == null) {
            pressed = new HealthBloodPressed();
            pressed.year = time.get(Calendar.YEAR);
            pressed.month = time.get(Calendar.MONTH) + 1;
            pressed.day = time.get(Calendar.DAY_OF_MONTH);
            pressed.date = startOfDay(time);
            pressed.minute_offset = minuteOfDay(time);
            items = new ArrayList<>();
            bloodPressures.put(key, pressed);
            bloodPressureItems.put(key, items);
        }
        HealthBloodPressedItem item = new HealthBloodPressedItem();
        item.year = pressed.year;
        item.month = pressed.month;
        item.day = pressed.day;
        int passed = pressed.minute_offset;
        for (HealthBloodPressedItem earlier : items) {
            passed += earlier.offset;
        }
        item.offset = items.isEmpty() ? 0 : Math.max(0, minuteOfDay(time) - passed);
        item.sys_blood = systolic;
        item.dias_blood = diastolic;
        item.date = time.getTime();
        items.add(item);
        pressed.max_bp = Math.max(pressed.max_bp, systolic);
    }

    /** A workout recorded on the watch; type is the watch's sport type (1 walk, 2 run, 3 cycling, ...). */
    public static synchronized void putWorkout(Calendar start, int type, int durationSeconds, int steps,
                                               int calories, int distanceMeters, int avgHeartRate, int maxHeartRate) {
        HealthActivity activity = new HealthActivity();
        activity.year = start.get(Calendar.YEAR);
        activity.month = start.get(Calendar.MONTH) + 1;
        activity.day = start.get(Calendar.DAY_OF_MONTH);
        activity.hour = start.get(Calendar.HOUR_OF_DAY);
        activity.minute = start.get(Calendar.MINUTE);
        activity.second = start.get(Calendar.SECOND);
        activity.date = start.getTime();
        activity.type = type;
        activity.durations = durationSeconds;
        activity.step = steps;
        activity.calories = calories;
        activity.distance = distanceMeters;
        activity.avg_hr_value = avgHeartRate;
        activity.max_hr_value = maxHeartRate;
        activity.hr_data_interval_minute = SPORT_HR_INTERVAL;
        // One heart rate each SPORT_HR_INTERVAL seconds, rising evenly to the maximum from as far below the average
        int[] rates = new int[avgHeartRate > 0 ? durationSeconds / SPORT_HR_INTERVAL : 0];
        for (int i = 0; i < rates.length; i++) {
            rates[i] = avgHeartRate + (maxHeartRate - avgHeartRate) * (2 * i - rates.length + 1) / Math.max(1, rates.length - 1);
        }
        activity.hr_data_vlaue_json = Arrays.toString(rates);
        activities.add(activity);
    }

    /**
     * A swim recorded on the watch; type 1 pool, 2 open water; posture 1 breaststroke, 2 freestyle,
     * 3 backstroke, 4 butterfly, other values medley. The lengths share the time and the strokes.
     */
    public static synchronized void putSwim(Calendar start, int type, int durationSeconds, int distanceMeters,
                                            int calories, int trips, int strokes, int posture) {
        HealthSwimming swim = new HealthSwimming();
        swim.year = start.get(Calendar.YEAR);
        swim.month = start.get(Calendar.MONTH) + 1;
        swim.day = start.get(Calendar.DAY_OF_MONTH);
        swim.hour = start.get(Calendar.HOUR_OF_DAY);
        swim.minute = start.get(Calendar.MINUTE);
        swim.second = start.get(Calendar.SECOND);
        swim.date = start.getTime();
        swim.type = type;
        swim.duration = durationSeconds;
        swim.distance = distanceMeters;
        swim.confirmDistance = distanceMeters;
        swim.calories = calories;
        swim.trips = trips;
        swim.totalStrokesNumber = strokes;
        swim.swimmingPosture = posture;
        swim.items = new ArrayList<>();
        int n = Math.max(1, trips);
        swim.poolDistance = distanceMeters / n;
        for (int i = 0; i < trips; i++) {
            HealthSwimmingItem item = new HealthSwimmingItem();
            item.duration = durationSeconds / n;
            item.strokesNumber = strokes / n;
            // SWOLF: the seconds and the strokes of one length
            item.swolf = item.duration + item.strokesNumber;
            swim.items.add(item);
        }
        swim.averageSWOLF = (durationSeconds + strokes) / n;
        swims.add(swim);
    }

    /** The wearer controls the phone from the watch: camera, find phone, music. */
    public static void fireControlEvent(DeviceControlAppCallBack.DeviceControlEventType type) {
        BLEManager.deviceControl(type, 0);
    }

    /**
     * A setting changed on the watch itself (dataType and notifyType as the watch reports them:
     * dataType 2 heart-rate mode, 37 GPS data asked; notifyType 8 lift-wrist, 16 do-not-disturb).
     */
    public static void fireSettingChanged(int dataType, int notifyType) {
        DeviceChangedPara para = new DeviceChangedPara();
        para.dataType = dataType;
        para.notifyType = notifyType;
        BLEManager.paraChanged(para);
    }

    /** The app starts a workout with the watch (type as the watch numbers sports). */
    static synchronized void startSport(int type) {
        sportStart = System.currentTimeMillis();
        sportType = type;
        sportMeasured = 0;
        sportRates.clear();
        sportRatesSent = 0;
    }

    /** The watch's answer to the app's figures of its workout: seconds and metres so far. */
    static synchronized AppExchangeDataIngDeviceReplyData sportIng(int seconds, int distanceMeters) {
        measureSport(seconds);
        AppExchangeDataIngDeviceReplyData reply = new AppExchangeDataIngDeviceReplyData();
        reply.status = 1;
        reply.distance = distanceMeters;
        reply.step = sportSteps(distanceMeters);
        reply.calories = sportCalories(seconds, distanceMeters);
        reply.cur_hr_value = sportRates.isEmpty() ? 0 : sportRates.get(sportRates.size() - 1);
        reply.interval_second = SPORT_HR_INTERVAL;
        reply.hr_value_serial = sportRatesSent;
        reply.hr_value = new int[sportRates.size() - sportRatesSent];
        for (int i = 0; i < reply.hr_value.length; i++) {
            reply.hr_value[i] = sportRates.get(sportRatesSent + i);
        }
        sportRatesSent = sportRates.size();
        return reply;
    }

    static synchronized AppExchangeDataStopDeviceReplyData sportStop(int seconds, int distanceMeters) {
        measureSport(seconds);
        AppExchangeDataStopDeviceReplyData reply = new AppExchangeDataStopDeviceReplyData();
        reply.distance = distanceMeters;
        reply.step = sportSteps(distanceMeters);
        reply.calories = sportCalories(seconds, distanceMeters);
        reply.avg_hr_value = sportAverageRate();
        for (int bpm : sportRates) {
            reply.max_hr_value = Math.max(reply.max_hr_value, bpm);
        }
        return reply;
    }

    /** One heart rate each SPORT_HR_INTERVAL seconds of the workout: the last one put on the watch since it started. */
    private static void measureSport(int seconds) {
        int bpm = 0;
        for (List<HealthHeartRateItem> items : heartRateItems.values()) {
            for (HealthHeartRateItem item : items) {
                if (item.date.getTime() >= sportStart) {
                    bpm = item.heartRaveValue;
                }
            }
        }
        for (; sportMeasured + SPORT_HR_INTERVAL <= seconds; sportMeasured += SPORT_HR_INTERVAL) {
            if (bpm > 0) {
                sportRates.add(bpm);
            }
        }
    }

    private static int sportAverageRate() {
        int sum = 0;
        for (int bpm : sportRates) {
            sum += bpm;
        }
        return sportRates.isEmpty() ? 0 : sum / sportRates.size();
    }

    /** The distance in the wearer's strides (cm, the running stride for runs) that the app set. */
    private static int sportSteps(int distanceMeters) {
        Units units = LocalDataManager.getUnits();
        int stride = units == null ? 0 : (sportType == 2 || sportType == 48 || sportType == 49) ? units.strideRun : units.stride;
        return stride > 0 ? distanceMeters * 100 / stride : 0;
    }

    /**
     * From the heart rate, the time, and the wearer's weight, age and gender (Keytel's formula);
     * without heart rates, about 1 kcal a kg a km.
     */
    private static int sportCalories(int seconds, int distanceMeters) {
        UserInfo user = LocalDataManager.getUserInfo();
        if (user == null) {
            return 0;
        }
        int bpm = sportAverageRate();
        if (bpm == 0) {
            return Math.round(user.weight * distanceMeters * 1.036f / 1000);
        }
        int age = Calendar.getInstance().get(Calendar.YEAR) - user.year;
        double perMinute = user.gender == 0
                ? -55.0969 + 0.6309 * bpm + 0.1988 * user.weight + 0.2017 * age
                : -20.4022 + 0.4472 * bpm - 0.1263 * user.weight + 0.074 * age;
        return (int) Math.max(0, Math.round(perMinute / 4.184 * seconds / 60));
    }

    /** A heat log the watch wrote (JSON: err_flag, year, month, day, hour, minute, second). */
    public static synchronized void putHeatLog(String json) {
        heatLog = json;
    }

    /** The wearer pauses, resumes or ends on the watch the workout the app runs. */
    public static void pauseSport() {
        BLEManager.noticePause(new DeviceNoticeAppExchangeDataPausePara());
    }

    public static void resumeSport() {
        BLEManager.noticeResume(new DeviceNoticeAppExchangeDataResumePara());
    }

    public static void endSport(boolean save) {
        DeviceNoticeAppExchangeDataStopPara para = new DeviceNoticeAppExchangeDataStopPara();
        para.is_save = save ? 1 : 0;
        BLEManager.noticeStop(para);
    }

    /** Forgets everything put on the watch (records not yet synced). */
    public static synchronized void reset() {
        sports.clear();
        sportItems.clear();
        sleeps.clear();
        sleepItems.clear();
        heartRates.clear();
        heartRateItems.clear();
        spO2s.clear();
        spO2Items.clear();
        pressures.clear();
        pressureItems.clear();
        bloodPressures.clear();
        bloodPressureItems.clear();
        activities.clear();
        swims.clear();
        inReach = true;
        battery = 80;
        name = NAME;
        deviceId = DEVICE_ID;
        inDfuMode = false;
        unitSet = true;
        gps = false;
        gpsSilent = false;
        pairingCode = null;
        heatLog = null;
    }
}
