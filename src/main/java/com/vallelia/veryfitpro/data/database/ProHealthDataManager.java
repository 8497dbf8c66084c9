/*
 * Static read and write calls over the health tables, with no state of their own: each one goes
 * through a per-table presenter, a DAO from the DataBaseConfig session, or both. Day lookups match
 * the year, month and day columns. Week, month and year lists turn the period into an inclusive
 * pair of Dates and filter on the Date column. Getters that return a single record keep the first
 * match through first(). The add-or-update methods for goals, weight and body data keep one row
 * per day by deleting that day's rows before inserting a record that has no id yet.
 */
package com.vallelia.veryfitpro.data.database;

import com.vallelia.veryfitpro.data.database.bean.ProAppGpsTrace;
import com.vallelia.veryfitpro.data.database.bean.ProBodyData;
import com.vallelia.veryfitpro.data.database.bean.ProBodyDataDao;
import com.vallelia.veryfitpro.data.database.bean.ProDailyGoal;
import com.vallelia.veryfitpro.data.database.bean.ProDailyGoalDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivityDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressed;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateSecond;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateSecondDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2Dao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2Item;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2ItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSwimming;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSwimmingDao;
import com.vallelia.veryfitpro.data.database.bean.ProWeightData;
import com.vallelia.veryfitpro.data.database.presenter.app.ProWeightDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthActivityDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthBloodPressedDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthBloodPressedItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthHeartRateDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthHeartRateItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthHeartRateSecondDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSleepDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSleepItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSpO2DataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSpO2ItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSportDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSportItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSwimmingDataPresenter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The app's health records: what the watch synced (for the connected watch) and what the app
 * recorded itself (workouts, blood pressure measured from the phone, goals, weight, body data).
 * Lists come in time order.
 */
public class ProHealthDataManager {

    /**
     * Every direct DAO call below goes through this singleton, so all of them share the one
     * session opened on first use.
     */
    private static DataBaseConfig config() {
        return DataBaseConfig.getInstance();
    }

    /**
     * month is 1-12; getDate subtracts 1 for Calendar and clears the time, so the result is
     * midnight of the 1st.
     */
    private static Date getMonthStart(int year, int month) {
        return ProDbUtils.getDate(year, month, 1);
    }

    /**
     * Last second of the month. For 2024, 2: Feb 1 00:00:00 plus one month is Mar 1 00:00:00, and
     * minus one second gives Feb 29 23:59:59. Calendar handles month lengths and leap years, and
     * December rolls into January of the next year before the second is taken off.
     */
    private static Date getMonthEnd(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getMonthStart(year, month));
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.SECOND, -1);
        return calendar.getTime();
    }

    /**
     * Gives null for a null or empty list, otherwise the element at index 0; any further rows are
     * ignored.
     */
    private static <T> T first(List<T> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    // ---------------- sport ----------------

    public static ProHealthSport getProHealthSportByDay(int year, int month, int day) {
        // At most one sport summary comes back for a day: if the presenter yields several rows,
        // the first wins, and null means the day has none.
        return first(ProHealthSportDataPresenter.getPresenter().get(ProHealthSportDao.Properties.Year.eq(year),
                ProHealthSportDao.Properties.Month.eq(month), ProHealthSportDao.Properties.Day.eq(day)));
    }

    /**
     * Returns every item of the day, unlike the summary getter above, which keeps only one.
     */
    public static List<ProHealthSportItem> getProHealthSportItemByDay(int year, int month, int day) {
        return ProHealthSportItemDataPresenter.getPresenter().get(ProHealthSportItemDao.Properties.Year.eq(year),
                ProHealthSportItemDao.Properties.Month.eq(month), ProHealthSportItemDao.Properties.Day.eq(day));
    }

    /**
     * startTime and endTime are epoch milliseconds. greenDAO's between becomes SQL BETWEEN, so
     * records dated exactly at either end are included.
     */
    public static List<ProHealthSport> getProHealthSportByBetweenTime(long startTime, long endTime) {
        return ProHealthSportDataPresenter.getPresenter().get(ProHealthSportDao.Properties.Date.between(new Date(startTime), new Date(endTime)));
    }

    // ---------------- sleep ----------------

    public static List<ProHealthSleep> getProHealthSleepByDay(int year, int month, int day) {
        // Sleep returns the whole list for the day, unlike the sport, heart rate and blood oxygen
        // summaries, which go through first().
        return ProHealthSleepDataPresenter.getPresenter().get(ProHealthSleepDao.Properties.Year.eq(year),
                ProHealthSleepDao.Properties.Month.eq(month), ProHealthSleepDao.Properties.Day.eq(day));
    }

    public static List<ProHealthSleepItem> getProHealthSleepItemByDay(int year, int month, int day) {
        return ProHealthSleepItemDataPresenter.getPresenter().get(ProHealthSleepItemDao.Properties.Year.eq(year),
                ProHealthSleepItemDao.Properties.Month.eq(month), ProHealthSleepItemDao.Properties.Day.eq(day));
    }

    public static List<ProHealthSleep> getProHealthSleepByBetweenTime(long startTime, long endTime) {
        return ProHealthSleepDataPresenter.getPresenter().get(ProHealthSleepDao.Properties.Date.between(new Date(startTime), new Date(endTime)));
    }

    // ---------------- heart rate ----------------

    public static ProHealthHeartRate getProHealthHeartRateByDay(int year, int month, int day) {
        return first(ProHealthHeartRateDataPresenter.getPresenter().get(ProHealthHeartRateDao.Properties.Year.eq(year),
                ProHealthHeartRateDao.Properties.Month.eq(month), ProHealthHeartRateDao.Properties.Day.eq(day)));
    }

    public static List<ProHealthHeartRateItem> getProHealthHeartRateItemByDay(int year, int month, int day) {
        return ProHealthHeartRateItemDataPresenter.getPresenter().get(ProHealthHeartRateItemDao.Properties.Year.eq(year),
                ProHealthHeartRateItemDao.Properties.Month.eq(month), ProHealthHeartRateItemDao.Properties.Day.eq(day));
    }

    /**
     * Uses the presenter's own year/month/day lookup rather than Property conditions, then keeps
     * the first match or null.
     */
    public static ProHealthHeartRateSecond getProHealthHeartRateSecondByDay(int year, int month, int day) {
        return first(ProHealthHeartRateSecondDataPresenter.getPresenter().get(year, month, day));
    }

    // ---------------- blood oxygen ----------------

    public static ProHealthSpO2 getProHealthSpO2ByDay(int year, int month, int day) {
        return first(ProHealthSpO2DataPresenter.getPresenter().get(ProHealthSpO2Dao.Properties.Year.eq(year),
                ProHealthSpO2Dao.Properties.Month.eq(month), ProHealthSpO2Dao.Properties.Day.eq(day)));
    }

    public static List<ProHealthSpO2Item> getProHealthSpO2ItemByDay(int year, int month, int day) {
        return ProHealthSpO2ItemDataPresenter.getPresenter().get(ProHealthSpO2ItemDao.Properties.Year.eq(year),
                ProHealthSpO2ItemDao.Properties.Month.eq(month), ProHealthSpO2ItemDao.Properties.Day.eq(day));
    }

    /**
     * Runs from midnight of the week's first day to 23:59:59 of its seventh day. For example, on a
     * Wednesday, weekOffset 1 with startWeekDay 1 goes back 2 days to Monday and then 7 more,
     * covering last week's Monday through Sunday.
     */
    public static List<ProHealthSport> getProHealthSportWeekList(int weekOffset, int startWeekDay) {
        return ProHealthSportDataPresenter.getPresenter().get(ProHealthSportDao.Properties.Date.between(
                ProDbUtils.getWeekStartDate(weekOffset, startWeekDay), ProDbUtils.getWeekEndDate(weekOffset, startWeekDay)));
    }

    /**
     * Runs from midnight of the 1st to the last second of the month, as getMonthEnd works it out.
     */
    public static List<ProHealthSport> getProHealthSportMonthList(int year, int month) {
        return ProHealthSportDataPresenter.getPresenter().get(ProHealthSportDao.Properties.Date.between(getMonthStart(year, month), getMonthEnd(year, month)));
    }

    /**
     * Runs from Jan 1 00:00:00 to Dec 31 23:59:59 of the given year.
     */
    public static List<ProHealthSport> getProHealthSportYearList(int year) {
        return ProHealthSportDataPresenter.getPresenter().get(ProHealthSportDao.Properties.Date.between(
                ProDbUtils.getDate(year, 1, 1), ProDbUtils.getDate(year, 12, 31, 23, 59, 59)));
    }

    public static List<ProHealthSleep> getProHealthSleepWeekList(int weekOffset, int startWeekDay) {
        return ProHealthSleepDataPresenter.getPresenter().get(ProHealthSleepDao.Properties.Date.between(
                ProDbUtils.getWeekStartDate(weekOffset, startWeekDay), ProDbUtils.getWeekEndDate(weekOffset, startWeekDay)));
    }

    public static List<ProHealthSleep> getProHealthSleepMonthList(int year, int month) {
        return ProHealthSleepDataPresenter.getPresenter().get(ProHealthSleepDao.Properties.Date.between(getMonthStart(year, month), getMonthEnd(year, month)));
    }

    public static List<ProHealthSleep> getProHealthSleepYearList(int year) {
        return ProHealthSleepDataPresenter.getPresenter().get(ProHealthSleepDao.Properties.Date.between(
                ProDbUtils.getDate(year, 1, 1), ProDbUtils.getDate(year, 12, 31, 23, 59, 59)));
    }

    /**
     * Same week, month and year ranges as the sport lists, applied to the heart rate summaries.
     */
    public static List<ProHealthHeartRate> getProHealthHeartRateWeekList(int weekOffset, int startWeekDay) {
        return ProHealthHeartRateDataPresenter.getPresenter().get(ProHealthHeartRateDao.Properties.Date.between(
                ProDbUtils.getWeekStartDate(weekOffset, startWeekDay), ProDbUtils.getWeekEndDate(weekOffset, startWeekDay)));
    }

    public static List<ProHealthHeartRate> getProHealthHeartRateMonthList(int year, int month) {
        return ProHealthHeartRateDataPresenter.getPresenter().get(ProHealthHeartRateDao.Properties.Date.between(getMonthStart(year, month), getMonthEnd(year, month)));
    }

    public static List<ProHealthHeartRate> getProHealthHeartRateYearList(int year) {
        return ProHealthHeartRateDataPresenter.getPresenter().get(ProHealthHeartRateDao.Properties.Date.between(
                ProDbUtils.getDate(year, 1, 1), ProDbUtils.getDate(year, 12, 31, 23, 59, 59)));
    }

    /**
     * Range lists for per-second heart rate use the Property-condition overload of get, not the
     * year/month/day one used by the day getter.
     */
    public static List<ProHealthHeartRateSecond> getProHealthHeartRateSecondWeekList(int weekOffset, int startWeekDay) {
        return ProHealthHeartRateSecondDataPresenter.getPresenter().get(ProHealthHeartRateSecondDao.Properties.Date.between(
                ProDbUtils.getWeekStartDate(weekOffset, startWeekDay), ProDbUtils.getWeekEndDate(weekOffset, startWeekDay)));
    }

    public static List<ProHealthHeartRateSecond> getProHealthHeartRateSecondMonthList(int year, int month) {
        return ProHealthHeartRateSecondDataPresenter.getPresenter().get(ProHealthHeartRateSecondDao.Properties.Date.between(getMonthStart(year, month), getMonthEnd(year, month)));
    }

    public static List<ProHealthHeartRateSecond> getProHealthHeartRateSecondYearList(int year) {
        return ProHealthHeartRateSecondDataPresenter.getPresenter().get(ProHealthHeartRateSecondDao.Properties.Date.between(
                ProDbUtils.getDate(year, 1, 1), ProDbUtils.getDate(year, 12, 31, 23, 59, 59)));
    }

    public static List<ProHealthSpO2> getProHealthSpO2WeekList(int weekOffset, int startWeekDay) {
        return ProHealthSpO2DataPresenter.getPresenter().get(ProHealthSpO2Dao.Properties.Date.between(
                ProDbUtils.getWeekStartDate(weekOffset, startWeekDay), ProDbUtils.getWeekEndDate(weekOffset, startWeekDay)));
    }

    public static List<ProHealthSpO2> getProHealthSpO2MonthList(int year, int month) {
        return ProHealthSpO2DataPresenter.getPresenter().get(ProHealthSpO2Dao.Properties.Date.between(getMonthStart(year, month), getMonthEnd(year, month)));
    }

    public static List<ProHealthSpO2> getProHealthSpO2YearList(int year) {
        return ProHealthSpO2DataPresenter.getPresenter().get(ProHealthSpO2Dao.Properties.Date.between(
                ProDbUtils.getDate(year, 1, 1), ProDbUtils.getDate(year, 12, 31, 23, 59, 59)));
    }
    // ---------------- blood pressure ----------------

    public static List<ProHealthBloodPressed> getProHealthBloodPressedAllData() {
        // Reads the DAO directly rather than a presenter, newest day first (orderDesc), unlike the
        // item list below.
        return config().getDaoSession().getProHealthBloodPressedDao().queryBuilder()
                .orderDesc(ProHealthBloodPressedDao.Properties.Date).list();
    }

    public static List<ProHealthBloodPressedItem> getProHealthBloodPresseItemdAllData() {
        // Sorted oldest first on RecordDate, which carries the hour and minute, so readings taken
        // on the same day come in clock order.
        return config().getDaoSession().getProHealthBloodPressedItemDao().queryBuilder()
                .orderAsc(ProHealthBloodPressedItemDao.Properties.RecordDate).list();
    }

    public static List<ProHealthBloodPressedItem> getProHealthBloodPressedItemByDay(int year, int month, int day) {
        // Only that day's readings, also in clock order by RecordDate.
        return config().getDaoSession().getProHealthBloodPressedItemDao().queryBuilder()
                .where(ProHealthBloodPressedItemDao.Properties.Year.eq(year), ProHealthBloodPressedItemDao.Properties.Month.eq(month),
                        ProHealthBloodPressedItemDao.Properties.Day.eq(day))
                .orderAsc(ProHealthBloodPressedItemDao.Properties.RecordDate).list();
    }

    /**
     * Saves a blood pressure measured from the app (data from 1; the watch's own records are 2).
     */
    public static void addProHealthBloodPressedItemData(int year, int month, int day, int hour, int minute, int systolic, int diastolic) {
        ProHealthBloodPressedItem item = new ProHealthBloodPressedItem();
        // Gives "" when no device was ever connected, so app readings still save without an
        // address.
        item.setMacAddress(ProDbUtils.getConnectedDeviceMacAddress());
        item.setYear(year);
        item.setMonth(month);
        item.setDay(day);
        // Offset is minutes since midnight: 14:30 gives 14 * 60 + 30 = 870. hour and minute are
        // not range-checked here.
        item.setOffset(hour * 60 + minute);
        item.setSys_blood(systolic);
        item.setDias_blood(diastolic);
        item.setDataFrom(1);
        // RecordDate keeps the reading's minute for sorting, while Date below is the day's
        // midnight for day-range filters.
        item.setRecordDate(ProDbUtils.getDate(year, month, day, hour, minute, 0));
        item.setDate(ProDbUtils.getDate(year, month, day));
        // The reading is stored before the summary check, so it is kept even when the day already
        // has a summary.
        ProHealthBloodPressedItemDataPresenter.getPresenter().addOrUpdate(item);
        // The trend screen pages over the days that have a blood pressure record; a sync replaces it.
        if (config().getDaoSession().getProHealthBloodPressedDao().queryBuilder().where(ProHealthBloodPressedDao.Properties.Year.eq(year),
                ProHealthBloodPressedDao.Properties.Month.eq(month), ProHealthBloodPressedDao.Properties.Day.eq(day)).count() == 0) {
            // Runs only when the day has no summary row, so a second reading on the same day
            // leaves the existing summary unchanged. The new row takes this reading's address,
            // day, systolic value, offset and midnight date.
            ProHealthBloodPressedDataPresenter.getPresenter().addOrUpdate(new ProHealthBloodPressed(null, item.getMacAddress(), year, month, day,
                    systolic, item.getOffset(), 0, item.getDate()));
        }
    }

    // ---------------- activities and swimming ----------------

    /**
     * Saves a workout recorded by the app.
     */
    public static void addDataFromApp(ProHealthActivity activity) {
        // Hands the workout straight to the presenter; nothing is checked or filled in here.
        ProHealthActivityDataPresenter.getPresenter().addOrUpdate(activity);
    }

    public static void addProAppGpsTraceData(List<ProAppGpsTrace> list) {
        // A null or empty list is skipped. Otherwise insertInTx writes every trace point in a
        // single transaction.
        if (list != null && list.size() > 0) {
            config().getDaoSession().getProAppGpsTraceDao().insertInTx(list);
        }
    }

    public static List<ProHealthActivity> getProHealthActivityAllData() {
        // Returns all stored workouts, in whatever order the presenter gives.
        return ProHealthActivityDataPresenter.getPresenter().getAll();
    }

    public static List<ProHealthActivity> getProHealthActivityByDay(int year, int month, int day) {
        return ProHealthActivityDataPresenter.getPresenter().get(ProHealthActivityDao.Properties.Year.eq(year),
                ProHealthActivityDao.Properties.Month.eq(month), ProHealthActivityDao.Properties.Day.eq(day));
    }

    public static List<ProHealthActivity> getProHealthActivityBetweenTime(long startTime, long endTime) {
        // Epoch-millisecond bounds, both inclusive, as in the sport range query.
        return ProHealthActivityDataPresenter.getPresenter().get(ProHealthActivityDao.Properties.Date.between(new Date(startTime), new Date(endTime)));
    }

    public static List<ProHealthSwimming> getProHealthSwimmingAllData() {
        return ProHealthSwimmingDataPresenter.getPresenter().getAll();
    }

    public static List<ProHealthSwimming> getProHealthSwimmingByDay(int year, int month, int day) {
        return ProHealthSwimmingDataPresenter.getPresenter().get(ProHealthSwimmingDao.Properties.Year.eq(year),
                ProHealthSwimmingDao.Properties.Month.eq(month), ProHealthSwimmingDao.Properties.Day.eq(day));
    }

    public static List<ProHealthSwimming> getProHealthSwimmingBetweenTime(long startTime, long endTime) {
        return ProHealthSwimmingDataPresenter.getPresenter().get(ProHealthSwimmingDao.Properties.Date.between(new Date(startTime), new Date(endTime)));
    }

    // ---------------- goals, weight and body data (kept by the app) ----------------

    public static ProDailyGoal getProDailyGoalByDay(int year, int month, int day) {
        // Keeps the first goal row of the day, or null; addOrUpdateProDailyGoal normally leaves
        // only one.
        return first(config().getDaoSession().getProDailyGoalDao().queryBuilder()
                .where(ProDailyGoalDao.Properties.Year.eq(year), ProDailyGoalDao.Properties.Month.eq(month), ProDailyGoalDao.Properties.Day.eq(day))
                .list());
    }

    public static List<ProDailyGoal> getProDailyGoalAllData() {
        // Every goal, earliest day first.
        return config().getDaoSession().getProDailyGoalDao().queryBuilder()
                .orderAsc(ProDailyGoalDao.Properties.Date).list();
    }

    /**
     * One goal per day: the day's stored goal is replaced.
     */
    public static void addOrUpdateProDailyGoal(ProDailyGoal goal) {
        if (goal == null) {
            return;
        }
        ProDailyGoalDao dao = config().getDaoSession().getProDailyGoalDao();
        // A date of 0 counts as unset and is filled with the epoch milliseconds of the goal's day
        // at midnight.
        if (goal.date == 0) {
            goal.date = ProDbUtils.getDate(goal.year, goal.month, goal.day).getTime();
        }
        // With no id yet, the goal is treated as new: the day's existing rows are deleted first so
        // the day ends up with one goal. A goal that already has an id just replaces its own row
        // by key.
        if (goal.getGoalId() == null) {
            // This bulk delete removes the rows in SQL but leaves the session's cached entities in
            // place.
            dao.queryBuilder().where(ProDailyGoalDao.Properties.Year.eq(goal.year), ProDailyGoalDao.Properties.Month.eq(goal.month),
                    ProDailyGoalDao.Properties.Day.eq(goal.day)).buildDelete().executeDeleteWithoutDetachingEntities();
            // Clears the identity scope so later loads cannot hand back cached copies of the rows
            // just deleted.
            dao.detachAll();
        }
        // Inserts a row if the id is null, or overwrites the row with that id.
        dao.insertOrReplace(goal);
    }

    public static List<ProWeightData> getProWeightAllData() {
        return ProWeightDataPresenter.getAll();
    }

    public static void deleteProWeightByDay(int year, int month, int day) {
        // Removes every weight record stored for that day through the presenter.
        ProWeightDataPresenter.delete(year, month, day);
    }

    /**
     * One weight per day: the day's stored weight is replaced. A record reused for another day
     * takes that day's date.
     */
    public static void addOrUpdateProWeight(ProWeightData data) {
        if (data == null) {
            return;
        }
        // Always recomputed from year, month and day, unlike goals and body data, which only fill
        // a date of 0.
        data.date = ProDbUtils.getDate(data.year, data.month, data.day).getTime();
        if (data.getWeightId() == null) {
            // A record without an id first clears the day's weights, so a save replaces the day's
            // entry instead of adding a second one.
            ProWeightDataPresenter.delete(data.year, data.month, data.day);
        }
        config().getDaoSession().getProWeightDataDao().insertOrReplace(data);
    }

    public static List<ProBodyData> getAllProBodyData() {
        // Sorted by Date, then Hour, then Minute, so several readings on one day come in clock
        // order.
        return config().getDaoSession().getProBodyDataDao().queryBuilder()
                .orderAsc(ProBodyDataDao.Properties.Date, ProBodyDataDao.Properties.Hour, ProBodyDataDao.Properties.Minute).list();
    }

    /**
     * One body data record per day: the day's stored record is replaced.
     */
    public static void addOrUpdateProBodyData(ProBodyData data) {
        if (data == null) {
            return;
        }
        ProBodyDataDao dao = config().getDaoSession().getProBodyDataDao();
        // Same rule as for goals: a date of 0 is filled with midnight of the record's day.
        if (data.date == 0) {
            data.date = ProDbUtils.getDate(data.year, data.month, data.day).getTime();
        }
        // Same delete-then-detach step as addOrUpdateProDailyGoal, applied only to records that
        // have no id yet.
        if (data.getBodyDataId() == null) {
            dao.queryBuilder().where(ProBodyDataDao.Properties.Year.eq(data.year), ProBodyDataDao.Properties.Month.eq(data.month),
                    ProBodyDataDao.Properties.Day.eq(data.day)).buildDelete().executeDeleteWithoutDetachingEntities();
            dao.detachAll();
        }
        dao.insertOrReplace(data);
    }
}
