package com.solmeza.multi.nativeprotocol;

import com.solmeza.multi.config.Constants;
import com.solmeza.multi.nativedatabase.DBHelper;
import com.solmeza.multi.nativedatabase.HealthSport;
import com.solmeza.multi.nativedatabase.HealthSportItem;
import com.solmeza.multi.nativedatabase.healthSleep;
import com.solmeza.multi.nativedatabase.healthSleepItem;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.DebugLog;
import com.solmeza.multi.util.TimeUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProtocolUtils {
    /*
     * 运动记录操作接口
     */

    /**
     * 更新某一天的运动汇总数据（先删除当天数据再添加）。
     */
    public void updateHealthSport(HealthSport item) {
        showMessage("更新运动汇总数据");
        if (item != null) {
            // Deleting first leaves the day with a single summary. Adding before deleting would
            // remove the new record too, because the delete matches on year, month and day.
            deleteHealthSportByDate(item.getYear(), item.getMonth(), item.getDay());
            addHealthSport(item);
        }
    }

    /**
     * 遗弃函数
     **/
    @Deprecated
    public HealthSport getHealthSport(Date date) {
        showMessage("根据日期获取运动汇总数据");
        return DBHelper.getInstance().getHealthSport(getBindId(), date);
    }

    /**
     * 获取某一天的运动汇总数据。
     *
     * @return HealthSport - 运动汇总数据。
     */
    public com.solmeza.multi.nativedatabase.HealthSport getHealthSportByDay(int year, int month, int day) {
        showMessage("获取日运动数据");
        return DBHelper.getInstance().getHealthSportByDay(getBindId(), year, month, day);
    }

    /**
     * 获取某一周的所有运动汇总数据。
     *
     * @return 所有运动汇总数据。
     */
    public List<com.solmeza.multi.nativedatabase.HealthSport> getHealthSportByWeek(int week, int startWeekIndex) {
        showMessage("获取周运动数据");
        return DBHelper.getInstance().getHealthSportByWeek(getBindId(), week, startWeekIndex);
    }

    /**
     * 获取某一周的所有运动汇总数据。
     * 周开始索引默认是0。
     *
     * @return 所有运动汇总数据。
     */
    public List<HealthSport> getHealthSportByWeek(int week) {
        // The week start index defaults to 0.
        return getHealthSportByWeek(week, 0);
    }


    /**
     * 获取某一月的所有运动汇总数据。
     *
     * @return 所有运动汇总数据。
     */
    public List<HealthSport> getHealthSportByMonth(int year, int month) {
        showMessage("获取月运动数据");
        return DBHelper.getInstance().getHealthSportByMonth(getBindId(), year, month);
    }

    /**
     * 获取某一年的所有运动汇总数据。
     *
     * @return 所有运动汇总数据。
     */
    public List<HealthSport> getHealthSportByYear(int year) {
        showMessage("获取年运动数据");
        return DBHelper.getInstance().getHealthSportByYear(getBindId(), year);
    }

    /**
     * 根据日期段获取运动汇总数据。
     *
     * @param startDate 开始日期。
     * @param endDate   结束日期,必须大于等于开始，否则返回null。
     * @return 运动汇总数据。
     */
    public List<com.solmeza.multi.nativedatabase.HealthSport> getHealthSportByDate(Date startDate, Date endDate) {
        showMessage("根据日期段获取运动汇总数据");
        // Equal start and end dates are accepted. A null bound or a reversed range returns null.
        if (startDate == null || endDate == null || startDate.getTime() > endDate.getTime()) {
            return null;
        }
        return DBHelper.getInstance().getHealthSportByDate(getBindId(), startDate, endDate);
    }

    /**
     * 获取所有运动汇总数据。
     *
     * @return 所有运动汇总数据
     */
    public List<com.solmeza.multi.nativedatabase.HealthSport> getAllHealthSport() {
        showMessage("获取所有运动汇总数据");
        return DBHelper.getInstance().getAllHealthSport(getBindId());
    }

    /**
     * 获取某一周每天的运动数据，整周都没有数据时返回null
     */
    @Deprecated
    public List<HealthSport> getWeekHealthSport(int week) {
        showMessage("获取周运动数据");
        boolean ishaveData = false;
        // All summaries are loaded once, and each day scans the whole list. The cost grows with
        // days times stored records.
        List<HealthSport> sports = ProtocolUtils.getInstance().getAllHealthSport();
        Calendar cal = Constants.getWeeks(week);
        DebugLog.d("Date=" + cal.get(Calendar.DATE));
        ArrayList<Date> calendars = Constants.printDates(cal, 6);
        ArrayList<HealthSport> weekSports = new ArrayList<HealthSport>();
        for (int i = 0; i < calendars.size(); i++) {
            Calendar c = Calendar.getInstance();
            c.setTime(calendars.get(i));
            HealthSport sport = null;
            // There is no break, so if several records share a date, the last one in the list
            // wins.
            for (int j = 0; j < sports.size(); j++) {
                HealthSport sp = sports.get(j);
                // Stored months are 1-based, while Calendar.MONTH is 0-based, hence the +1.
                if (sp.year == c.get(Calendar.YEAR) && sp.month == c.get(Calendar.MONTH) + 1 && sp.day == c.get(Calendar.DATE)) {
                    sport = sports.get(j);
                }
            }
            if (null != sport) {
                ishaveData = true;
                weekSports.add(sport);
            } else {
                // A day with no record gets a zero-filled, not-uploaded placeholder. The result
                // then has exactly one entry per day of the week, in date order.
                HealthSport sport2 = new HealthSport(ProtocolUtils.getInstance().getBindId(), false, ProtocolUtils.getInstance().getBindId(), c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), 0, 0, 0, 0, 0, 0, new Date());
                weekSports.add(sport2);
            }
        }
        // If only placeholders were produced, null is returned instead of an all-zero week.
        // Callers must check for null.
        if (!ishaveData) {
            weekSports = null;
        }
        return weekSports;
    }

    /**
     * 获取某一月每天的运动数据，整月都没有数据时返回null
     */
    @Deprecated
    public List<HealthSport> getMonthHealthSprort(int month) {
        showMessage("获取运动月数据");
        boolean ishaveData = false;
        List<HealthSport> sports = ProtocolUtils.getInstance().getAllHealthSport();
        List<HealthSport> monthSprort = new ArrayList<HealthSport>();
        Calendar cal = Calendar.getInstance();
        int m = 0;
        // Target month (1 to 12) for a month offset from the current one. The +24 keeps the
        // dividend non-negative for offsets down to -25, because Java's % keeps the sign of a
        // negative dividend. A remainder of 0 means December. With March as the current month and
        // month = -1: (3 - 1 + 24) % 12 = 2, which is February. With month = -3 the remainder is
        // 0, so m = 12.
        if ((cal.get(Calendar.MONTH) + 1 + month + 24) % 12 == 0) {
            m = 12;
        } else {
            m = (cal.get(Calendar.MONTH) + 1 + month + 24) % 12;
        }

        // Year of the target month for an offset of zero or less. Integer division truncates
        // toward zero, so the year drops by one only once the offset reaches back past January.
        // With March as the current month and month = -3: (12 - 3 + 3) / 12 = 1, so the year is
        // last year. With month = -2: (9 + 2) / 12 = 0, so it stays in the current year.
        int year = cal.get(Calendar.YEAR) - ((12 - (cal.get(Calendar.MONTH) + 1)) + (-month)) / 12;
        int monthsDay = Constants.getLastDay(year, m);
        // The second argument is one less than the number of days in the month, as the weekly
        // version passes 6 for a seven-day week.
        List<Date> calendars = Constants.printDates(Constants.getMonth(month), monthsDay - 1);
        for (int i = 0; i < calendars.size(); i++) {
            Calendar c = Calendar.getInstance();
            c.setTime(calendars.get(i));
            HealthSport sport = null;
            for (int j = 0; j < sports.size(); j++) {
                HealthSport sp = sports.get(j);
                if (sp.year == c.get(Calendar.YEAR) && sp.month == c.get(Calendar.MONTH) + 1 && sp.day == c.get(Calendar.DATE)) {
                    sport = sports.get(j);
                }
            }
            if (null != sport) {
                ishaveData = true;
                monthSprort.add(sport);
            } else {
                // Zero-filled placeholder, as in the weekly version. The month list always has one
                // entry per calendar day.
                HealthSport sport2 = new HealthSport(ProtocolUtils.getInstance().getBindId(), false, ProtocolUtils.getInstance().getBindId(), c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), 0, 0, 0, 0, 0, 0, new Date());
                monthSprort.add(sport2);
            }
        }
        if (!ishaveData) {
            monthSprort = null;
        }
        return monthSprort;
    }

    /**
     * 获取某一年的运动数据，没有数据时返回null
     */
    @Deprecated
    public List<HealthSport> getYearHealthSport(int year) {
        showMessage("获取年运动数据");
        boolean ishaveData = false;
        List<HealthSport> sports = ProtocolUtils.getInstance().getAllHealthSport();
        // year is an offset from the current year: 0 is this year and -1 is last year. It is not
        // an absolute year.
        int y = Calendar.getInstance().get(Calendar.YEAR) + year;
        ArrayList<HealthSport> yearSports = new ArrayList<HealthSport>();
        for (int i = 0; i < sports.size(); i++) {
            if (sports.get(i).year == y) {
                yearSports.add(sports.get(i));
                ishaveData = true;
            }
        }
        if (!ishaveData) {
            yearSports = null;
        }
        return yearSports;
    }

    /**
     * 根据日期更新运动数据是否上传服务器
     */
    public void updateSportIsUpload(Date date, boolean isUpload) {
        showMessage("根据日期更新运动汇总数据是否上传服务器");
        HealthSport sport = ProtocolUtils.getInstance().getHealthSport(date);
        // The upload flag is changed by replacing the whole record. The delete and add below
        // rewrite the day's summary with the new flag.
        sport.setIsUpload(isUpload);
        deleteHealthSport(date);
        addHealthSport(sport);
    }


    /*
     * 运动记录详细操作接口
     */
    /**
     * 添加运动详情数据
     */
    public void addHealthSportItem(HealthSportItem healthSportItem) {
        showMessage("添加运动详情数据");
        DBHelper.getInstance().addHealthSportItem(healthSportItem);
    }

    /**
     * 删除特定时间运动的明细数据。
     *
     * @param date 需要删除明细的日期。
     */
    @Deprecated
    public void deleteHealthSportItem(Date date) {
        showMessage("根据日期删除运动数据详情数据");
        DBHelper.getInstance().deleteHealthSportItem(getBindId(), date);
    }

    /**
     * 删除特定时间运动的明细数据。
     *
     * @param year  需要删除明细的年份。
     * @param month 需要删除明细的月份。
     * @param day   需要删除明细的天数
     */
    public void deleteHealthSportItemByDate(int year, int month, int day) {
        showMessage("根据年月日删除运动详情数据");
        DBHelper.getInstance().deleteHealthSportItemByDate(getBindId(), year, month, day);
    }

    /**
     * 清除所有运动详情数据
     */
    public void clearHealthSportItem() {
        showMessage("清除所有的运动详情数据");
        DBHelper.getInstance().clearHealthSportItem();
    }


    /**
     * 获取某一天的详细运动数据。
     *
     * @return 全天的详细运动数据。
     */
    @Deprecated
    public List<com.solmeza.multi.nativedatabase.HealthSportItem> getHealthSportItem(Date date) {
        showMessage("根据日期获取运动数据详情数据");
        return DBHelper.getInstance().getHealthSportItem(getBindId(), date);
    }

    /**
     * 获取某一天的详细运动数据。
     *
     * @return 全天的详细运动数据。
     */
    public List<HealthSportItem> getHealthSportItemByDay(int year, int month, int day) {
        showMessage("获取日运动数据详情数据");
        return DBHelper.getInstance().getHealthSportItemByDay(getBindId(), year, month, day);
    }

    /**
     * 获取某一周的详细运动数据。
     *
     * @return 全周的详细运动数据。
     */
    public List<HealthSportItem> getHealthSportItemByWeek(int week, int startWeekIndex) {
        showMessage("获取周运动数据详情数据");
        return DBHelper.getInstance().getHealthSportItemByWeek(getBindId(), week, startWeekIndex);
    }

    /**
     * 获取某一周的详细运动数据。
     * 周开始索引默认是0。
     *
     * @return 全周的详细运动数据。
     */
    public List<HealthSportItem> getHealthSportItemByWeek(int week) {
        // The week start index defaults to 0.
        return getHealthSportItemByWeek(week, 0);
    }

    /**
     * 获取某一月的详细运动数据。
     *
     * @return 全一月的详细运动数据。
     */
    public List<HealthSportItem> getHealthSportItemByMonth(int year, int month) {
        showMessage("获取月运动数据详情数据");
        return DBHelper.getInstance().getHealthSportItemByMonth(getBindId(), year, month);
    }

    /**
     * 获取某一年的详细运动数据。
     *
     * @return 全一年的详细运动数据。
     */
    public List<HealthSportItem> getHealthSportItemByYear(int year) {
        showMessage("获取年运动数据详情数据");
        return DBHelper.getInstance().getHealthSportItemByYear(getBindId(),year);
    }

    /**
     * 获取所有运动详情数据。
     *
     * @return 所有运动详情数据
     */
    public List<HealthSportItem> getAllHealthSportItem() {
        showMessage("获取所有运动数据详情数据");
        return DBHelper.getInstance().getAllHealthSportItem(getBindId());
    }

    /**
     * 重置运动、心率、血压的偏移量，并记录当前保存时间
     */
    public void resetOffset() {
        // All three offsets go back to 0 before the save time is recorded.
        BleSharedPreferences.getInstance().setSportOffsetIndex(0);
        BleSharedPreferences.getInstance().setHeartRateOffsetIndex(0);
        BleSharedPreferences.getInstance().setBloodPressedOffsetIndex(0);
        // The formatted time must consist only of digits and fit in an int. Otherwise parseInt
        // throws NumberFormatException, and the save time is not written, although the offsets are
        // already reset.
        int curTime = Integer.parseInt(TimeUtils.getCurTimeFormat(new Date()));
        BleSharedPreferences.getInstance().setSaveTime(curTime);
    }

	/*
     * 睡眠数据操作接口
	 */

    /**
     * 添加睡眠数据
     */
    public void addHealthSleep(healthSleep healthSleep) {
        showMessage("添加睡眠数据");
        DBHelper.getInstance().addHealthSleep(healthSleep);
    }


    /**
     * 删除特定时间的睡眠汇总数据。
     *
     * @param date 需要删除睡眠汇总的日期。
     */
    @Deprecated
    public void deleteHealthSleep(Date date) {
        showMessage("根据日期删除睡眠汇总数据");
        DBHelper.getInstance().deleteHealthSleep(getBindId(), date);
    }

    /**
     * 删除特定时间的睡眠汇总数据。
     *
     * @param year  需要删除睡眠汇总的年份。
     * @param month 需要删除睡眠汇总的月份。
     * @param day   需要删除睡眠汇总的天数。
     */
    public void deleteHealthSleepByDate(int year, int month, int day) {
        showMessage("删除某一天的睡眠数据");
        DBHelper.getInstance().deleteHealthSleepByDate(getBindId(), year, month, day);
    }


    /**
     * 清除所有睡眠数据
     */
    public void clearHealthSleep() {
        showMessage("清除所有的睡眠汇总数据");
        DBHelper.getInstance().clearHealthSleep();
    }

    /**
     * 根据日期更新睡眠数据是否上传服务器
     */
    public void updateSleepIsUpload(Date date, boolean isUpload) {
        showMessage("更新睡眠汇总数据是否上传服务器");
        healthSleep sleep = ProtocolUtils.getInstance().getHealthSleep(date);
        sleep.setIsUpload(isUpload);

        // Delete then add replaces the day's sleep summary, which now carries the new upload flag.
        deleteHealthSleep(date);
        addHealthSleep(sleep);
    }

    public healthSleep getHealthSleep(Date date) {
        showMessage("根据日期获取睡眠数据");
        return DBHelper.getInstance().getHealthSleep(getBindId(), date);
    }

    public List<healthSleep> getAllHealthSleep() {
        showMessage("获取所有睡眠数据");
        return DBHelper.getInstance().getAllHealthSleep(getBindId());
    }

    public void updateSportItemIsUpload(Date date, boolean isUpload) {
        showMessage("根据日期更新睡眠详情数据是否上传服务器");
        List<HealthSportItem> sport = ProtocolUtils.getInstance().getHealthSportItem(date);
        // Nothing is deleted when the day has no items. Otherwise every item of the day is removed
        // and then re-added with the new flag.
        if (sport != null && sport.size() > 0) {
            // The delete must come before the re-adds, because it removes everything stored for
            // that date, including rows added afterwards.
            deleteHealthSportItem(date);
            for (int i = 0; i < sport.size(); i++) {
                sport.get(i).setIsUpload(isUpload);
                addHealthSportItem(sport.get(i));
            }
        }
    }

    public boolean getSportItemIsUpLoad(Date date) {
        showMessage("根据日期获取睡眠详情数据是否上传服务器");
        // A day with no items is reported as uploaded.
        boolean isUpload = true;
        List<HealthSportItem> sport = ProtocolUtils.getInstance().getHealthSportItem(date);
        if (sport != null && sport.size() > 0) {
            // The first item's flag stands for the whole day. updateSportItemIsUpload always sets
            // every item of a day to the same value.
            isUpload = sport.get(0).getIsUpload();
        }

        return isUpload;
    }


    /**
     * 获取某一年的所有睡眠汇总数据。
     *
     * @return 所有睡眠汇总数据。
     */
    public List<healthSleep> getHealthSleepByYear(int year) {
        return DBHelper.getInstance().getHealthSleepByYear(getBindId(), year);
    }

    /**
     * 获取某一月的所有睡眠汇总数据。
     *
     * @return 所有睡眠汇总数据。
     */
    public List<healthSleep> getHealthSleepByMonth(int year, int month) {
        return DBHelper.getInstance().getHealthSleepByMonth(getBindId(), year, month);
    }

    /**
     * 获取某一周的所有睡眠汇总数据。
     *
     * @return 所有睡眠汇总数据。
     */
    public List<healthSleep> getHealthSleepByWeek(int week, int startWeekIndex) {
        return DBHelper.getInstance().getHealthSleepByWeek(getBindId(), week, startWeekIndex);
    }

    /**
     * 获取某一周的所有睡眠汇总数据。
     * 周开始索引默认是0。
     *
     * @return 所有睡眠汇总数据。
     */
    public List<healthSleep> getHealthSleepByWeek(int week) {
        // The week start index defaults to 0.
        return getHealthSleepByWeek(week, 0);
    }

    /**
     * 获取某一天的睡眠汇总数据。
     */
    public healthSleep getHealthSleepByDay(int year, int month, int day) {
        return DBHelper.getInstance().getHealthSleepByDay(getBindId(), year, month, day);
    }

    /**
     * 获取某一周每天的睡眠数据，整周都没有数据时返回null
     */
    public List<healthSleep> getWeekHealthSleep(int week) {
        showMessage("获取周睡眠数据");
        boolean ishaveData = false;
        List<healthSleep> sleeps = ProtocolUtils.getInstance().getAllHealthSleep();
        Calendar cal = Constants.getWeeks(week);
        ArrayList<Date> calendars = Constants.printDates(cal, 6);
        ArrayList<healthSleep> weekSleeps = new ArrayList<healthSleep>();
        for (int i = 0; i < calendars.size(); i++) {
            Calendar c = Calendar.getInstance();
            c.setTime(calendars.get(i));
            healthSleep sport = null;
            for (int j = 0; j < sleeps.size(); j++) {
                healthSleep sp = sleeps.get(j);
                if (sp.year == c.get(Calendar.YEAR) && sp.month == c.get(Calendar.MONTH) + 1 && sp.day == c.get(Calendar.DATE)) {
                    sport = sleeps.get(j);
                }
            }
            if (null != sport) {
                ishaveData = true;
                weekSleeps.add(sport);
            } else {
                // Zero-filled, not-uploaded placeholder so the week keeps one entry per day.
                healthSleep sleep2 = new healthSleep(getBindId(), false, getBindId(), c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH) + 1,
                        c.get(Calendar.DATE), 0, 0, 0, 0, 0, 0, 0, 0, new Date());
                weekSleeps.add(sleep2);
            }
        }
        // Null when the whole week has no stored sleep record.
        if (!ishaveData) {
            weekSleeps = null;
        }
        return weekSleeps;
    }

    /**
     * 获取某一月每天的睡眠数据，整月都没有数据时返回null
     */
    @Deprecated
    public List<healthSleep> getMonthHealthSleep(int month) {
        showMessage("获取月睡眠数据");
        boolean ishaveData = false;
        List<healthSleep> sleeps = ProtocolUtils.getInstance().getAllHealthSleep();
        List<healthSleep> monthSleeps = new ArrayList<healthSleep>();
        Calendar cal = Calendar.getInstance();
        int m = 0;
        if ((cal.get(Calendar.MONTH) + 1 + month + 24) % 12 == 0) {
            m = 12;
        } else {
            m = (cal.get(Calendar.MONTH) + 1 + month + 24) % 12;
        }

        // Same year derivation as the month calculation above. The year must agree with m, or
        // getLastDay returns the length of the wrong month.
        int year = cal.get(Calendar.YEAR) - ((12 - (cal.get(Calendar.MONTH) + 1)) + (-month)) / 12;
        int monthsDay = Constants.getLastDay(year, m);
        List<Date> calendars = Constants.printDates(Constants.getMonth(month), monthsDay - 1);
        for (int i = 0; i < calendars.size(); i++) {
            Calendar c = Calendar.getInstance();
            c.setTime(calendars.get(i));
            healthSleep sleep = null;
            for (int j = 0; j < sleeps.size(); j++) {
                healthSleep sp = sleeps.get(j);
                if (sp.year == c.get(Calendar.YEAR) && sp.month == c.get(Calendar.MONTH) + 1 && sp.day == c.get(Calendar.DATE)) {
                    sleep = sleeps.get(j);
                }
            }
            if (null != sleep) {
                ishaveData = true;
                monthSleeps.add(sleep);
            } else {
                // Placeholder for a day without a record. The list always has one entry per
                // calendar day.
                healthSleep sleep2 = new healthSleep(getBindId(), false, getBindId(), c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH) + 1,
                        c.get(Calendar.DATE), 0, 0, 0, 0, 0, 0, 0, 0, new Date());
                monthSleeps.add(sleep2);
            }
        }
        if (!ishaveData) {
            monthSleeps = null;
        }
        return monthSleeps;
    }

    /**
     * 获取某一年的睡眠数据，没有数据时返回null
     */
    @Deprecated
    public List<healthSleep> getYearHealthSleep(int year) {
        showMessage("获取年睡眠数据");
        boolean ishaveData = false;
        List<healthSleep> sleeps = ProtocolUtils.getInstance().getAllHealthSleep();
        // Offset from the current year, not an absolute year.
        int y = Calendar.getInstance().get(Calendar.YEAR) + year;
        ArrayList<healthSleep> yearSleeps = new ArrayList<healthSleep>();
        for (int i = 0; i < sleeps.size(); i++) {
            if (sleeps.get(i).year == y) {
                yearSleeps.add(sleeps.get(i));
                ishaveData = true;
            }
        }
        if (!ishaveData) {
            yearSleeps = null;
        }
        return yearSleeps;
    }

    /**
     * 根据日期获取睡眠汇总数据。
     *
     * @param stime 起始时间
     * @param etime 终止时间
     * @return 返回stime和etime之间日期的睡眠数据(左右都是开区间。不包括stime和etime)
     */
    public List<healthSleep> getHealthSleepByDate(Date stime, Date etime) {
        showMessage("根据日期获取睡眠汇总数据");
        List<healthSleep> sleeps = ProtocolUtils.getInstance().getAllHealthSleep();
        List<healthSleep> dateSleep = new ArrayList<healthSleep>();
        // An empty list, never null, is returned when nothing matches. This differs from the week
        // and month variants.
        if (null != sleeps && sleeps.size() > 0) {
            for (int i = 0; i < sleeps.size(); i++) {
                // Both bounds are strict. A record dated exactly stime or etime is excluded.
                if (sleeps.get(i).getDate().after(stime) && sleeps.get(i).getDate().before(etime)) {
                    dateSleep.add(sleeps.get(i));
                }
            }
        }
        return dateSleep;
    }

    /*
     * 睡眠详情接口
     */

    public void addHealthSleepItem(healthSleepItem healthSleepItem) {
        showMessage("添加睡眠详情数据");
        DBHelper.getInstance().addHealthSleepItem(healthSleepItem);
    }

    /**
     * 删除特定时间的睡眠明细数据。
     *
     * @param date 需要删除明细的日期。
     */
    public void deleteHealthSleepItem(Date date) {
        showMessage("根据日期删除睡眠详情数据");
        DBHelper.getInstance().deleteHealthSleepItem(getBindId(), date);
    }

    /**
     * 删除某一天的睡眠详细数据
     */
    public void deleteHealthSleepItemByDate(int year, int month, int day) {
        showMessage("删除某一天的睡眠详情数据");
        DBHelper.getInstance().deleteHealthSleepItem(getBindId(), year, month, day);
    }

    /**
     * 清除所有睡眠详情数据
     */
    public void clearHealthSleepItem() {
        showMessage("清除所有的睡眠详情数据");
        DBHelper.getInstance().clearHealthSleepItem();
    }

    /**
     * 更新睡眠详情是否上传服务器
     */
    public void updateSleepItemIsUpload(Date date, boolean isUpload) {
        showMessage("更新睡眠详情是否上传服务器");
        List<healthSleepItem> sleep = ProtocolUtils.getInstance().getHealthSleepItem(date);
        if (sleep != null && sleep.size() > 0) {
            // The whole day's sleep items are removed and then re-added with the new flag. This
            // runs only when items exist.
            deleteHealthSleepItem(date);
            for (int i = 0; i < sleep.size(); i++) {
                sleep.get(i).setIsUpload(isUpload);
                addHealthSleepItem(sleep.get(i));
            }
        }

    }

}
