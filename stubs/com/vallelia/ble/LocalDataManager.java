// Stand-in for the watch maker's BLE SDK: its local store of settings, device info and health records
package com.vallelia.ble;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.data.manage.database.HealthPressure;
import com.vallelia.ble.data.manage.database.HealthPressureItem;
import com.vallelia.ble.data.manage.database.HealthSpO2;
import com.vallelia.ble.data.manage.database.HealthSwimming;
import com.vallelia.ble.protocol.model.ActivitySwitch;
import com.vallelia.ble.protocol.model.Alarm;
import com.vallelia.ble.protocol.model.AntiLostMode;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.ble.protocol.model.BreatheTrain;
import com.vallelia.ble.protocol.model.CalorieAndDistanceGoal;
import com.vallelia.ble.protocol.model.DialPlate;
import com.vallelia.ble.protocol.model.DisplayMode;
import com.vallelia.ble.protocol.model.Goal;
import com.vallelia.ble.protocol.model.HeartRateMeasureMode;
import com.vallelia.ble.protocol.model.LongSit;
import com.vallelia.ble.protocol.model.Menstrual;
import com.vallelia.ble.protocol.model.MenstrualRemind;
import com.vallelia.ble.protocol.model.NotDisturbPara;
import com.vallelia.ble.protocol.model.PressureParam;
import com.vallelia.ble.protocol.model.QuickSportMode;
import com.vallelia.ble.protocol.model.SPO2Param;
import com.vallelia.ble.protocol.model.ScreenBrightness;
import com.vallelia.ble.protocol.model.ShortCut;
import com.vallelia.ble.protocol.model.SleepMonitoringPara;
import com.vallelia.ble.protocol.model.SportModeSort;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.ble.protocol.model.UpHandGesture;
import com.vallelia.ble.protocol.model.UserInfo;
import com.vallelia.ble.protocol.model.WalkReminder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LocalDataManager {
    private static final String SETTINGS = "vallelia_ble_settings";
    private static final String HEALTH = "vallelia_ble_health";

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive(date.getTime()))
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> new Date(json.getAsLong()))
            .create();
    private static SharedPreferences settings;
    private static SharedPreferences health;
    private static final Map<String, Object> cache = new HashMap<>();

    static void init(Context context) {
        settings = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        health = context.getSharedPreferences(HEALTH, Context.MODE_PRIVATE);
        cache.clear();
    }

    static synchronized void put(String key, Object value) {
        cache.put(key, value);
        if (settings == null) {
            return;
        }
        if (value == null) {
            settings.edit().remove(key).apply();
        } else {
            settings.edit().putString(key, GSON.toJson(value)).apply();
        }
    }

    @SuppressWarnings("unchecked")
    static synchronized <T> T get(String key, Type type) {
        if (cache.containsKey(key)) {
            return (T) cache.get(key);
        }
        if (settings == null) {
            return null;
        }
        String json = settings.getString(key, null);
        T value = json == null ? null : (T) GSON.fromJson(json, type);
        cache.put(key, value);
        return value;
    }

    static boolean getBoolean(String key) {
        Boolean value = get(key, Boolean.class);
        return value != null && value;
    }

    /** Puts the records of one kind under a key (a day or a start time), replacing what the key held. */
    static synchronized <T> void putRecords(String kind, Class<T> cls, String key, List<T> records) {
        Map<String, List<T>> map = recordMap(kind, cls);
        map.put(key, new ArrayList<>(records));
        if (health != null) {
            health.edit().putString(kind, GSON.toJson(map)).apply();
        }
    }

    static synchronized <T> List<T> records(String kind, Class<T> cls) {
        List<T> all = new ArrayList<>();
        for (List<T> list : recordMap(kind, cls).values()) {
            all.addAll(list);
        }
        return all;
    }

    @SuppressWarnings("unchecked")
    private static <T> Map<String, List<T>> recordMap(String kind, Class<T> cls) {
        Object cached = cache.get("health." + kind);
        if (cached != null) {
            return (Map<String, List<T>>) cached;
        }
        Map<String, List<T>> map = new TreeMap<>();
        String json = health == null ? null : health.getString(kind, null);
        if (json != null) {
            Type type = TypeToken.getParameterized(Map.class, String.class,
                    TypeToken.getParameterized(List.class, cls).getType()).getType();
            map.putAll((Map<String, List<T>>) GSON.fromJson(json, type));
        }
        cache.put("health." + kind, map);
        return map;
    }

    /** Forgets the settings the app wrote; device info, bind state and user info stay. */
    public static synchronized void clearAllSettingPara() {
        List<String> keep = Arrays.asList("basicInfo", "functionInfo", "lastDevice", "currentDevice", "isBind", "isConnected", "userInfo");
        if (settings != null) {
            SharedPreferences.Editor editor = settings.edit();
            for (String key : settings.getAll().keySet()) {
                if (!keep.contains(key)) {
                    editor.remove(key);
                }
            }
            editor.apply();
        }
        for (String key : new ArrayList<>(cache.keySet())) {
            if (!keep.contains(key) && !key.startsWith("health.")) {
                cache.remove(key);
            }
        }
    }

    public static String getSDKVeriosn() {
        return "1.0.0-simulated";
    }

    public static BasicInfo getBasicInfo() {
        return get("basicInfo", BasicInfo.class);
    }

    public static SupportFunctionInfo getSupportFunctionInfo() {
        return get("functionInfo", SupportFunctionInfo.class);
    }

    public static BLEDevice getLastConnectedDeviceInfo() {
        return get("lastDevice", BLEDevice.class);
    }

    public static BLEDevice getCurrentDeviceInfo() {
        return BLEManager.isConnected() ? get("currentDevice", BLEDevice.class) : null;
    }

    public static Goal getGoal() {
        return get("goal", Goal.class);
    }

    public static CalorieAndDistanceGoal getCalorieAndDistanceGoal() {
        return get("calorieAndDistanceGoal", CalorieAndDistanceGoal.class);
    }

    public static List<Alarm> getAlarm() {
        List<Alarm> alarms = get("alarm", new TypeToken<List<Alarm>>() {
        }.getType());
        return alarms == null ? new ArrayList<Alarm>() : alarms;
    }

    public static DisplayMode getDisplayMode() {
        return get("displayMode", DisplayMode.class);
    }

    public static Units getUnits() {
        return get("units", Units.class);
    }

    public static UpHandGesture getUpHandGesture() {
        return get("upHandGesture", UpHandGesture.class);
    }

    public static ActivitySwitch getActivitySwitch() {
        return get("activitySwitch", ActivitySwitch.class);
    }

    public static DialPlate getDialPlate() {
        return get("dialPlate", DialPlate.class);
    }

    public static UserInfo getUserInfo() {
        return get("userInfo", UserInfo.class);
    }

    public static boolean getFindPhoneSwitch() {
        return getBoolean("findPhoneSwitch");
    }

    public static boolean getMusicSwitch() {
        return getBoolean("musicSwitch");
    }

    public static boolean getWeatherSwitch() {
        return getBoolean("weatherSwitch");
    }

    public static HeartRateMeasureMode getHeartRateMode() {
        return get("heartRateMode", HeartRateMeasureMode.class);
    }

    public static SleepMonitoringPara getSleepMonitoringPara() {
        return get("sleepMonitoringPara", SleepMonitoringPara.class);
    }

    public static LongSit getLongSit() {
        return get("longSit", LongSit.class);
    }

    public static WalkReminder getWalkReminder() {
        return get("walkReminder", WalkReminder.class);
    }

    public static Menstrual getMenstrual() {
        return get("menstrual", Menstrual.class);
    }

    public static MenstrualRemind getMenstrualRemind() {
        return get("menstrualRemind", MenstrualRemind.class);
    }

    public static QuickSportMode getQuickSportMode() {
        return get("quickSportMode", QuickSportMode.class);
    }

    public static SportModeSort getSportModeSort() {
        return get("sportModeSort", SportModeSort.class);
    }

    public static SPO2Param getSpO2Param() {
        return get("spo2Param", SPO2Param.class);
    }

    public static BreatheTrain getBreatheTrain() {
        return get("breatheTrain", BreatheTrain.class);
    }

    public static ShortCut getShortCut() {
        return get("shortCut", ShortCut.class);
    }

    public static AntiLostMode getAntiLostMode() {
        return get("antiLostMode", AntiLostMode.class);
    }

    public static NotDisturbPara getNotDisturbPara() {
        return get("notDisturbPara", NotDisturbPara.class);
    }

    public static PressureParam getPressureParam() {
        return get("pressureParam", PressureParam.class);
    }

    public static ScreenBrightness getScreenBrigthnessConfig() {
        return get("screenBrightness", ScreenBrightness.class);
    }

    private static boolean sameDay(int year, int month, int day, int y, int m, int d) {
        return year == y && month == m && day == d;
    }

    public static HealthSpO2 getHealthSpO2ByDay(int year, int month, int day) {
        for (HealthSpO2 spO2 : records("spo2", HealthSpO2.class)) {
            if (sameDay(year, month, day, spO2.year, spO2.month, spO2.day)) {
                return spO2;
            }
        }
        return null;
    }

    public static HealthPressure getHealthPressureByDay(int year, int month, int day) {
        for (HealthPressure pressure : records("pressure", HealthPressure.class)) {
            if (sameDay(year, month, day, pressure.year, pressure.month, pressure.day)) {
                return pressure;
            }
        }
        return null;
    }

    private static List<HealthPressureItem> pressureItemsBetween(Calendar from, Calendar to) {
        List<HealthPressureItem> result = new ArrayList<>();
        for (HealthPressureItem item : records("pressureItem", HealthPressureItem.class)) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(item.year, item.month - 1, item.day);
            if (!c.before(from) && c.before(to)) {
                result.add(item);
            }
        }
        return result;
    }

    public static List<HealthPressureItem> getHealthPressureItemByDay(int year, int month, int day) {
        Calendar from = Calendar.getInstance();
        from.clear();
        from.set(year, month - 1, day);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DAY_OF_MONTH, 1);
        return pressureItemsBetween(from, to);
    }

    /** The week index weeks before the current one; it starts weekStartDay days after Sunday. */
    public static List<HealthPressureItem> getHealthPressureItemByWeek(int index, int weekStartDay) {
        Calendar from = Calendar.getInstance();
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        int firstDay = Calendar.SUNDAY + weekStartDay % 7;
        while (from.get(Calendar.DAY_OF_WEEK) != firstDay) {
            from.add(Calendar.DAY_OF_MONTH, -1);
        }
        from.add(Calendar.DAY_OF_MONTH, -7 * index);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DAY_OF_MONTH, 7);
        return pressureItemsBetween(from, to);
    }

    public static List<HealthPressureItem> getHealthPressureItemByMonth(int year, int month) {
        Calendar from = Calendar.getInstance();
        from.clear();
        from.set(year, month - 1, 1);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.MONTH, 1);
        return pressureItemsBetween(from, to);
    }

    public static List<HealthPressureItem> getHealthPressureItemByYear(int year) {
        Calendar from = Calendar.getInstance();
        from.clear();
        from.set(year, 0, 1);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.YEAR, 1);
        return pressureItemsBetween(from, to);
    }

    public static List<HealthSwimming> getHealthSwimmingByYear(int year) {
        List<HealthSwimming> result = new ArrayList<>();
        for (HealthSwimming swimming : records("swimming", HealthSwimming.class)) {
            if (swimming.year == year) {
                result.add(swimming);
            }
        }
        return result;
    }
}
