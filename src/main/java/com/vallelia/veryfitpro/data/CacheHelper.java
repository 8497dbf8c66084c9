package com.vallelia.veryfitpro.data;

import android.text.TextUtils;

import com.id.app.comm.lib.utils.LogPath;
import com.vallelia.ble.protocol.model.HeartRateInterval;

import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.common.bean.BloodOxygen;
import com.vallelia.veryfitpro.common.bean.ItemBean;
import com.vallelia.veryfitpro.common.bean.TimeLineHeartRateItem;
import com.vallelia.veryfitpro.common.bean.TimeLineSportTypeData;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.data.database.DataBaseConfig;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2Item;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportItem;
import com.vallelia.veryfitpro.data.database.bean.ProWeightData;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthHeartRateDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSportDataPresenter;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;
import com.vallelia.veryfitpro.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the home screen shows, kept in memory: the list of days it pages through (index 0 is
 * today, then back to the first day with data) and each day's records, read from the database the
 * first time they are asked for. It also keeps the login state of this run and the paths of the
 * user's pictures.
 */
public class CacheHelper {

    /** Days the home screen pages back at most. */
    private static final int MAX_DAYS = 365;

    private static CacheHelper instance;

    private final List<Date> dateList = new ArrayList<>();
    private final Map<Long, ProHealthSport> sportMap = new HashMap<>();
    private final Map<Long, List<ProHealthSportItem>> sportItemMap = new HashMap<>();
    private final Map<Long, List<ProHealthSleep>> sleepMap = new HashMap<>();
    private final Map<Long, List<ProHealthSleepItem>> sleepItemMap = new HashMap<>();
    private final Map<Long, ProHealthHeartRate> heartRateMap = new HashMap<>();
    private final Map<Long, List<ProHealthHeartRateItem>> heartRateItemMap = new HashMap<>();
    private final Map<Long, List<ProHealthSpO2Item>> spO2ItemMap = new HashMap<>();
    private final Map<Long, List<TimeLineSportTypeData>> timeLineMap = new HashMap<>();
    private List<ProHealthActivity> allActivity;
    private List<ProWeightData> weightList;

    private boolean needRefreshTimeLineData;
    private boolean isLogin;
    private boolean isAutoLogin;
    private boolean isLoginShowBackUp;

    private CacheHelper() {
    }

    public static synchronized CacheHelper getInstance() {
        if (instance == null) {
            instance = new CacheHelper();
        }
        return instance;
    }

    // ---------------- days ----------------

    private static Date dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static long key(Date date) {
        return dayStart(date).getTime();
    }

    private static int[] ymd(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * Today first, then each day back to the oldest day with step data.
     */
    public synchronized List<Date> getDateList() {
        if (dateList.isEmpty()) {
            Date today = dayStart(new Date());
            Date oldest = today;
            List<ProHealthSport> sports = ProHealthSportDataPresenter.getPresenter().getAll();
            if (!sports.isEmpty() && sports.get(0).getDate() != null && sports.get(0).getDate().before(oldest)) {
                oldest = dayStart(sports.get(0).getDate());
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(today);
            for (int i = 0; i < MAX_DAYS && !calendar.getTime().before(oldest); i++) {
                dateList.add(calendar.getTime());
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            }
        }
        return dateList;
    }

    private Date dateAt(int index) {
        List<Date> dates = getDateList();
        return index >= 0 && index < dates.size() ? dates.get(index) : null;
    }

    // ---------------- sport ----------------

    public synchronized ProHealthSport getHealthSportByDateIndex(int index) {
        Date date = dateAt(index);
        if (date == null) {
            return null;
        }
        long key = key(date);
        if (!sportMap.containsKey(key)) {
            int[] day = ymd(date);
            sportMap.put(key, ProHealthDataManager.getProHealthSportByDay(day[0], day[1], day[2]));
        }
        return sportMap.get(key);
    }

    public synchronized List<ProHealthSportItem> getHealthSportItemByDate(Date date) {
        long key = key(date);
        List<ProHealthSportItem> items = sportItemMap.get(key);
        if (items == null) {
            int[] day = ymd(date);
            items = ProHealthDataManager.getProHealthSportItemByDay(day[0], day[1], day[2]);
            sportItemMap.put(key, items);
        }
        return items;
    }

    public synchronized List<ProHealthActivity> getAllActivity() {
        if (allActivity == null) {
            allActivity = ProHealthDataManager.getProHealthActivityAllData();
            Collections.reverse(allActivity);
        }
        return allActivity;
    }

    /**
     * The day's workouts as timeline entries, with the heart rate samples each one recorded.
     */
    public synchronized List<TimeLineSportTypeData> getTimeLineBeanByDate(Date date) {
        long key = key(date);
        if (needRefreshTimeLineData) {
            timeLineMap.clear();
            needRefreshTimeLineData = false;
        }
        List<TimeLineSportTypeData> list = timeLineMap.get(key);
        if (list == null) {
            list = new ArrayList<>();
            int[] day = ymd(date);
            for (ProHealthActivity activity : ProHealthDataManager.getProHealthActivityByDay(day[0], day[1], day[2])) {
                TimeLineSportTypeData data = new TimeLineSportTypeData();
                data.setDate(String.valueOf(activity.getDate() == null ? key : activity.getDate().getTime()));
                data.setSportData(activity);
                List<TimeLineHeartRateItem> values = TextUtils.isEmpty(activity.getHr_data_vlaue_json())
                        ? new ArrayList<TimeLineHeartRateItem>() : SportDataHelper.resovleHeartRate(activity.getHr_data_vlaue_json());
                data.setValues(values);
                data.hasHeartRate = values != null && !values.isEmpty();
                list.add(data);
            }
            timeLineMap.put(key, list);
        }
        return list;
    }

    // ---------------- sleep ----------------

    public synchronized List<ProHealthSleep> getHealthSleepByDate(Date date) {
        long key = key(date);
        List<ProHealthSleep> sleeps = sleepMap.get(key);
        if (sleeps == null) {
            int[] day = ymd(date);
            sleeps = ProHealthDataManager.getProHealthSleepByDay(day[0], day[1], day[2]);
            sleepMap.put(key, sleeps);
        }
        return sleeps;
    }

    public List<ProHealthSleep> getHealthSleepByDateIndex(int index) {
        Date date = dateAt(index);
        return date == null ? null : getHealthSleepByDate(date);
    }

    private synchronized List<ProHealthSleepItem> getSleepItems(Date date) {
        long key = key(date);
        List<ProHealthSleepItem> items = sleepItemMap.get(key);
        if (items == null) {
            int[] day = ymd(date);
            items = ProHealthDataManager.getProHealthSleepItemByDay(day[0], day[1], day[2]);
            sleepItemMap.put(key, items);
        }
        return items;
    }

    /**
     * The day's sleep items, one list per sleep (items of one sleep share its end time), in the
     * order they were stored.
     */
    public List<List<ProHealthSleepItem>> getHealthSleepItemByDate(Date date) {
        List<List<ProHealthSleepItem>> result = new ArrayList<>();
        Map<Integer, List<ProHealthSleepItem>> byEndTime = new HashMap<>();
        for (ProHealthSleepItem item : getSleepItems(date)) {
            int endTime = item.getSleepEndedTimeH() * 60 + item.getSleepEndedTimeM();
            List<ProHealthSleepItem> items = byEndTime.get(endTime);
            if (items == null) {
                items = new ArrayList<>();
                byEndTime.put(endTime, items);
                result.add(items);
            }
            items.add(item);
        }
        return result;
    }

    /**
     * The items of the sleep that ended at the hour and minute of the given time on its day.
     */
    public List<ProHealthSleepItem> getHealthSleepItemByDayAndEndTime(Date time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        List<ProHealthSleepItem> result = new ArrayList<>();
        for (ProHealthSleepItem item : getSleepItems(time)) {
            if (item.getSleepEndedTimeH() == hour && item.getSleepEndedTimeM() == minute) {
                result.add(item);
            }
        }
        return result;
    }

    // ---------------- heart rate ----------------

    public synchronized ProHealthHeartRate getHealthHeartRateByDateIndex(int index) {
        Date date = dateAt(index);
        if (date == null) {
            return null;
        }
        long key = key(date);
        if (!heartRateMap.containsKey(key)) {
            int[] day = ymd(date);
            heartRateMap.put(key, ProHealthDataManager.getProHealthHeartRateByDay(day[0], day[1], day[2]));
        }
        return heartRateMap.get(key);
    }

    public synchronized List<ProHealthHeartRateItem> getHealthHeartRateItemByDate(Date date) {
        long key = key(date);
        List<ProHealthHeartRateItem> items = heartRateItemMap.get(key);
        if (items == null) {
            int[] day = ymd(date);
            items = ProHealthDataManager.getProHealthHeartRateItemByDay(day[0], day[1], day[2]);
            heartRateItemMap.put(key, items);
        }
        return items;
    }

    /**
     * The heart rate zones in force on that day: the day's record, or else the newest record
     * stored (for example for new Date(0)), or else, when the watch never sent any, the user's
     * zones the app keeps (Util.getHeartRateInterval, max 180 by default). Never null.
     */
    public ProHealthHeartRate getHeartRateIntervalByDate(Date date) {
        int[] day = ymd(date);
        ProHealthHeartRate heartRate = ProHealthDataManager.getProHealthHeartRateByDay(day[0], day[1], day[2]);
        if (heartRate == null) {
            List<ProHealthHeartRate> all = ProHealthHeartRateDataPresenter.getPresenter().getAll();
            heartRate = all.isEmpty() ? null : all.get(all.size() - 1);
        }
        if (heartRate == null) {
            HeartRateInterval zones = Util.getHeartRateInterval();
            heartRate = new ProHealthHeartRate();
            heartRate.userMaxHr = zones.getUserMaxHR();
            heartRate.limit_threshold = zones.getLimintThreshold();
            heartRate.aerobic_threshold = zones.getAerobicThreshold();
            heartRate.burn_fat_threshold = zones.getBurnFatThreshold();
        }
        return heartRate;
    }

    // ---------------- blood oxygen ----------------

    public synchronized List<ProHealthSpO2Item> getHealthSpO2ItemByDate(Date date) {
        long key = key(date);
        List<ProHealthSpO2Item> items = spO2ItemMap.get(key);
        if (items == null) {
            int[] day = ymd(date);
            items = ProHealthDataManager.getProHealthSpO2ItemByDay(day[0], day[1], day[2]);
            spO2ItemMap.put(key, items);
        }
        return items;
    }

    /**
     * The day's blood oxygen: average, highest and lowest of the measured values (0 means no
     * measurement) and one item per measurement. Null when the day has none.
     */
    public BloodOxygen getOxgenItem(Date date) {
        List<ProHealthSpO2Item> items = getHealthSpO2ItemByDate(date);
        if (items == null || items.isEmpty()) {
            return null;
        }
        BloodOxygen bloodOxygen = new BloodOxygen();
        bloodOxygen.itemBeanList = new ArrayList<>();
        int sum = 0;
        int count = 0;
        for (ProHealthSpO2Item item : items) {
            ItemBean itemBean = new ItemBean();
            itemBean.offTime = item.getOffset();
            itemBean.value = item.getValue();
            itemBean.maxValue = item.getValue();
            itemBean.minValue = item.getValue();
            bloodOxygen.itemBeanList.add(itemBean);
            if (item.getValue() > 0) {
                sum += item.getValue();
                count++;
                bloodOxygen.maxBloodOxygen = Math.max(bloodOxygen.maxBloodOxygen, item.getValue());
                bloodOxygen.minBloodOxygen = bloodOxygen.minBloodOxygen == 0 ? item.getValue() : Math.min(bloodOxygen.minBloodOxygen, item.getValue());
            }
        }
        bloodOxygen.avgBloodOxygen = count == 0 ? 0 : sum / count;
        bloodOxygen.value = bloodOxygen.avgBloodOxygen;
        return bloodOxygen;
    }

    // ---------------- weight ----------------

    public synchronized List<ProWeightData> getProWeightAllData() {
        if (weightList == null) {
            // Newest first, as the timeline reads it: the shown day and the older days after it.
            weightList = new ArrayList<>(ProHealthDataManager.getProWeightAllData());
            Collections.reverse(weightList);
        }
        return weightList;
    }

    // ---------------- refresh ----------------

    public synchronized void setNeedRefreshTimeLineData(boolean needRefresh) {
        needRefreshTimeLineData = needRefresh;
        if (needRefresh) {
            allActivity = null;
            weightList = null;
        }
    }

    /**
     * Drops every cached record; the next reads come from the database. With rebuildDates the day
     * list is worked out again too (after midnight, or when older data arrived).
     */
    public synchronized void refreshCache(boolean rebuildDates) {
        if (rebuildDates) {
            dateList.clear();
        }
        sportMap.clear();
        sportItemMap.clear();
        sleepMap.clear();
        sleepItemMap.clear();
        heartRateMap.clear();
        heartRateItemMap.clear();
        spO2ItemMap.clear();
        timeLineMap.clear();
        allActivity = null;
        weightList = null;
    }

    public void refreshCache() {
        refreshCache(true);
    }

    /** After a sync: everything is read again. */
    public void forceRefreshCache() {
        refreshCache(true);
    }

    /** Today's records are read again; a new day rebuilds the day list. */
    public synchronized void refreshToday() {
        if (!dateList.isEmpty() && key(new Date()) != dateList.get(0).getTime()) {
            refreshCache(true);
            return;
        }
        long today = key(new Date());
        sportMap.remove(today);
        sportItemMap.remove(today);
        sleepMap.remove(today);
        sleepItemMap.remove(today);
        heartRateMap.remove(today);
        heartRateItemMap.remove(today);
        spO2ItemMap.remove(today);
        timeLineMap.remove(today);
        allActivity = null;
        weightList = null;
    }

    /** A new watch was bound: nothing of the cache stays. */
    public void clearCache() {
        DataBaseConfig.getInstance().getDaoSession().clear();
        refreshCache(true);
    }

    // ---------------- login state of this run ----------------

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    /** Whether the current login was made automatically at start (not by the user). */
    public boolean isAutoLogin() {
        return isAutoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        isAutoLogin = autoLogin;
    }

    /** Whether the Me tab should offer to back up or restore the data after this login. */
    public boolean isLoginShowBackUp() {
        return isLoginShowBackUp;
    }

    public void setLoginShowBackUp(boolean show) {
        isLoginShowBackUp = show;
    }

    public void loginOut() {
        isLogin = false;
        isAutoLogin = false;
        isLoginShowBackUp = false;
    }

    public String getUserId() {
        UserBean userBean = ProSpDataManager.getCurrentUserBean();
        return userBean.id == null ? "" : userBean.id;
    }

    /**
     * Firmware update results are reported to the server when the update ends; this version keeps
     * none of them back for later, so there is nothing left to send here.
     */
    public void uploadOTACacheData() {
    }

    // ---------------- files ----------------

    private static String picturePath(String name) {
        File dir = new File(Constants.PIC_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name).getAbsolutePath();
    }

    public File getUserHeader() {
        return new File(picturePath("user_header.jpg"));
    }

    public File getCropPath() {
        return new File(picturePath("crop_image.jpg"));
    }

    /** The wallpaper last sent to the watch. */
    public static String getWallPaper() {
        return picturePath("wallpaper.jpg");
    }

    /** The picture the user is cutting into a wallpaper. */
    public static String getWallPaperTemp() {
        return picturePath("wallpaper_temp.jpg");
    }

    /** The wallpaper converted to the watch's picture format, ready to send (where the wallpaper screen has it made). */
    public static String getPhotoToWallPaperPath() {
        return LogPath.WALLPAPER_PATH + "/wallpaper_to_set.png";
    }

    // ---------------- features ----------------

    /** Whether the app works with a body fat scale (otherwise weight is entered by hand). */
    public static boolean isSupportWeight() {
        return BleSdkWrapper.isSupportWeight;
    }

    /** Whether the bottom bar shows the menu tab when the watch has no timeline: for weighing. */
    public static boolean isShowMenu() {
        return isSupportWeight();
    }
}
