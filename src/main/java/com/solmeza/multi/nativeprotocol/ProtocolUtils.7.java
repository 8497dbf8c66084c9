package com.solmeza.multi.nativeprotocol;
import com.solmeza.multi.config.Constants;
import com.solmeza.multi.inter.IHealthBloodPressed;
import com.solmeza.multi.nativedatabase.DBHelper;
import com.solmeza.multi.nativedatabase.HealthBloodPressedItem;
import com.solmeza.multi.nativedatabase.HealthBloodPressedItemAvg;
import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HealthHeartRateItem;
import com.solmeza.multi.nativedatabase.healthSleepItem;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 工具类
 *
 */
public class ProtocolUtils {

    /**
     * Every blood-pressure method below delegates to this field. It must be set before any of them
     * is called, or they throw NullPointerException.
     */
    private IHealthBloodPressed bpPresenter;

    /**
     * 是否上传手环端上的睡眠数据
     * @param date
     */
    public boolean getSleepItemIsUpLoad(Date date) {
        showMessage("更新睡眠详情数据是否上传服务器");
        List<healthSleepItem> healthSleepItem = getInstance().getHealthSleepItem(date);
        // A day with no stored sleep items counts as uploaded, so there is nothing to send.
        // Otherwise only the first item's flag is read.
        boolean isUpload = true;
        if (healthSleepItem != null && healthSleepItem.size() > 0) {
            isUpload = healthSleepItem.get(0).getIsUpload();
        }
        return isUpload;
    }

    /**
     * 根据日期获取睡眠详细数据
     *
     * @param date
     * @return
     */
    @Deprecated
    public List<healthSleepItem> getHealthSleepItem(Date date) {
        showMessage("根据日期获取睡眠详情数据");
        return DBHelper.getInstance().getHealthSleepItem(getBindId(), date);
    }

    /**
     * 获取表中所有睡眠数据
     *
     * @return
     */
    public List<healthSleepItem> getAllHealthSleepItem() {
        return DBHelper.getInstance().getAllHealthSleepItem(getBindId());
    }

    /**
     * 根据年获取睡眠数据
     *
     * @param year
     * @return
     */
    public List<healthSleepItem> getHealthSleepItemByYear(int year) {
        return DBHelper.getInstance().getHealthSleepItemByYear(getBindId(), year);
    }

    /**
     * 根据月获取睡眠数据
     *
     * @param year
     * @param month
     * @return
     */
    public List<healthSleepItem> getHealthSleepItemByMonth(int year, int month) {
        return DBHelper.getInstance().getHealthSleepItemByMonth(getBindId(), year, month);
    }

    /**
     * 根据周获取睡眠数据
     * @param weeks
     * @param weekThis
     * @return
     */
    public List<healthSleepItem> getHealthSleepItemByWeek(int weeks, int weekThis) {
        return DBHelper.getInstance().getHealthSleepItemByWeek(getBindId(), weeks, weekThis);
    }

    /**
     * 根据周获取睡眠数据
     * @param weeks
     * @return
     */
    public List<healthSleepItem> getHealthSleepItemByWeek(int weeks) {
        // Short form that passes 0 as weekThis.
        return getHealthSleepItemByWeek(weeks, 0);
    }

    /**
     * 根据日的获取睡眠数据
     * @param year
     * @param month
     * @param day
     * @return
     */
    public List<healthSleepItem> getHealthSleepItemByDay(int year, int month, int day) {
        return DBHelper.getInstance().getHealthSleepItemByDay(getBindId(), year, month, day);
    }

    /**
     * 添加心率汇总数据
     *
     * @param healthRate
     */
    public void addHealthRate(HealthHeartRate healthRate) {
        showMessage("添加心率汇总数据");
        DBHelper.getInstance().addHealthRate(healthRate);
    }

    /**
     * 删除心率详情数据
     *
     * @param date
     */
    @Deprecated
    public void deleteHeartRate(Date date) {
        showMessage("根据日期删除心率详情数据");
        DBHelper.getInstance().deleteHealthHeart(getBindId(), date);
    }

    /**
     * 删除心率详情数据
     *
     * @param year
     * @param month
     * @param day
     */
    public void deleteHeartRateByDate(int year, int month, int day) {
        showMessage("删除某一天的心率数据");
        DBHelper.getInstance().deleteHeartRateByDate(getBindId(), year, month, day);
    }

    /**
     * 删除心率汇总数据
     */
    public void clearHealthHeartRate() {
        showMessage("删除所有的心率汇总数据");
        // Unlike the date-based deletes, this call takes no bind id.
        DBHelper.getInstance().clearHealthHeart();
    }

    /**
     * 更新心率总数数据
     *
     * @param healthRate
     */
    public void updateHeartRate(HealthHeartRate healthRate) {
        showMessage("更新心率汇总数据");
        if (healthRate != null) {
            // temp is the same object as healthRate, not a copy. The old row for that date is
            // deleted first, so the re-insert replaces it instead of duplicating it. A null
            // argument changes nothing.
            HealthHeartRate temp = healthRate;
            deleteHeartRate(healthRate.getDate());
            addHealthRate(temp);
        }
    }

    /**
     * 根据传过来的Date日期，返回对应的那条数据
     *
     * @param date
     * @return
     */
    public HealthHeartRate getHealthRate(Date date) {
        showMessage("根据日期获取心率详情数据");
        return DBHelper.getInstance().getHealthRate(getBindId(), date);
    }

    /**
     * 获取所有的心率总数数据
     *
     * @return
     */
    public List<HealthHeartRate> getAllHealthRate() {
        showMessage("获取所有心率汇总数据");
        return DBHelper.getInstance().getAllHealthHeartRate(getBindId());
    }

    /**
     * 根据传过来的Date日期，返回对应的那条数据
     *
     * @param date
     * @return
     */
    public com.solmeza.multi.nativedatabase.HealthHeartRate getHeartRate(Date date) {
        showMessage("根据日期获取心率汇总数据");
        return DBHelper.getInstance().getHeartRate(getBindId(), date);
    }

    /**
     * 获取一周的心率数据
     *
     * @param weeks
     * @return
     */

    public List<HealthHeartRate> getWeekHealthHeartRate(int weeks) {
        showMessage("获取周心率数据");
        boolean ishaveData = false;
        // Every stored summary for the bound device is loaded and matched in memory, day by day,
        // against the 7 dates. The cost grows with the table size times 7.
        List<HealthHeartRate> list = getInstance().getAllHealthRate();
        // 先计算出该周的7天日期
        Calendar cal = Constants.getWeeks(weeks);
        // The offset 6 after the week's start gives the 7 dates of that week.
        ArrayList<Date> mWeekDate = Constants.printDates(cal, 6);

        HealthHeartRate healthRate;
        ArrayList<HealthHeartRate> wList = new ArrayList<>();
        for (int i = 0; i < mWeekDate.size(); i++) {
            Calendar c = Calendar.getInstance();
            c.setTime(mWeekDate.get(i));
            healthRate = null;
            for (int m = 0; m < list.size(); m++) {
                HealthHeartRate dbHeart = list.get(m);
                // Calendar.MONTH is 0-based while the stored month is 1-based, hence the + 1. If
                // several records share a day, the last one in the list wins.
                if (dbHeart.year == c.get(Calendar.YEAR) && dbHeart.month == c.get(Calendar.MONTH) + 1 && dbHeart.day == c.get(Calendar.DATE)) {
                    healthRate = list.get(m);
                }
            }
            if (healthRate != null) {
                ishaveData = true;
                wList.add(healthRate);
            } else {
                // 请注意此时间为空对象的默认时间
                healthRate = new HealthHeartRate(getBindId(), false, getBindId(), c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), 0, 0, 0, 0, 0, 0, 0, 0, new Date());
                wList.add(healthRate);
            }
        }
        // If not even one day had a stored record, the caller gets null instead of a list of
        // placeholders. Callers must check for null.
        if (!ishaveData) {
            wList = null;
        }
        return wList;
    }

    /**
     * 获取一月的心率数据
     *
     * @return
     */
    public List<HealthHeartRate> getMonthHeartRate(int month) {
        showMessage("获取月心率汇总数据");
        boolean ishaveData = false;
        // All stored summaries are loaded and scanned once for each day of the month.
        List<HealthHeartRate> list = getInstance().getAllHealthRate();
        ArrayList<HealthHeartRate> wList = new ArrayList<HealthHeartRate>();

        Calendar cal = Calendar.getInstance();
        // 根据当前日期算出目标月份和年份
        int resultMonth;
        // month is an offset from the current month; this computes the 1-based target month. The
        // +24 keeps the sum non-negative for offsets down to -24, so % never gives a negative
        // result. For example, in March with month = -1, (3 - 1 + 24) % 12 = 2, which is February.
        // With month = -3 the sum is 24 and % gives 0, which maps to 12 (December).
        if ((cal.get(Calendar.MONTH) + 1 + month + 24) % 12 == 0) {
            resultMonth = 12;
        } else {
            resultMonth = (cal.get(Calendar.MONTH) + 1 + month + 24) % 12;
        }
        // Counts how many year boundaries lie between this month and the target, with integer
        // division truncating. In March with month = -3, (12 - 3 + 3) / 12 = 1, so it is last
        // year's December. With month = -2, 11 / 12 = 0, so it is this year's January.
        int resultYear = cal.get(cal.YEAR) - (12 - (cal.get(Calendar.MONTH) + 1) + -month) / 12;
        int monthsDay = Constants.getLastDay(resultYear, resultMonth);//求出该月的天数

        // The second argument is an offset to the last day, as in the weekly version where 6 gives
        // 7 dates. monthsDay - 1 therefore yields one date for every day of the target month.
        List<Date> mWeekDate = Constants.printDates(Constants.getMonth(month), monthsDay - 1);

        HealthHeartRate healthRate;
        for (int i = 0; i < mWeekDate.size(); i++) {
            Calendar c = Calendar.getInstance();
            c.setTime(mWeekDate.get(i));
            healthRate = null;
            for (int m = 0; m < list.size(); m++) {
                HealthHeartRate dbHeart = list.get(m);
                if (dbHeart.year == c.get(Calendar.YEAR) && dbHeart.month == c.get(Calendar.MONTH) + 1 && dbHeart.day == c.get(Calendar.DATE)) {
                    healthRate = list.get(m);
                }
            }
            if (healthRate != null) {
                ishaveData = true;
                wList.add(healthRate);
            } else {
                // 请注意此时间为空对象的默认时间
                healthRate = new HealthHeartRate(getBindId(), false, getBindId(), c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), 0, 0, 0, 0, 0, 0, 0, 0, new Date());
                wList.add(healthRate);
            }
        }
        // As with the weekly query, a month with no stored day returns null, not placeholders.
        if (!ishaveData) {
            wList = null;
        }
        return wList;
    }

    /**
     * 获取一年的心率数据
     *
     * @param year
     * @return
     */
    public List<HealthHeartRate> getYearHealthHeartRate(int year) {
        showMessage("获取年心率汇总数据");
        boolean ishaveData = false;
        List<HealthHeartRate> list = getInstance().getAllHealthRate();

        Calendar cal = Calendar.getInstance();
        // year is an offset from the current year: 0 is this year and -1 is last year.
        int thisYear = cal.get(cal.YEAR) + year;

        List<HealthHeartRate> healthRate = new ArrayList<HealthHeartRate>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).year == thisYear) {
                healthRate.add(list.get(i));
                ishaveData = true;
            }
        }
        // No record for that year gives null, not an empty list. The records keep the order that
        // getAllHealthRate returns them in.
        if (!ishaveData) {
            healthRate = null;
        }
        return healthRate;

    }

    /**
     * 根据日期段查心率数据
     *
     * @return
     */
    public List<HealthHeartRate> getHealthHeartRateByDate(Date date1, Date date2) {
        showMessage("根据日期段获取心率汇总数据");
        List<HealthHeartRate> list = getInstance().getAllHealthRate();

        ArrayList<HealthHeartRate> heartList = new ArrayList<HealthHeartRate>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Both bounds are exclusive: a record whose date equals date1 or date2 is left
                // out. Unlike the week, month and year queries, no match gives an empty list, not
                // null.
                if (list.get(i).getDate().after(date1) && list.get(i).getDate().before(date2)) {
                    heartList.add(list.get(i));
                }
            }
        }
        return heartList;
    }

    /**
     * 根据日期更新isUpload
     *
     */
    public void updateHeartRateIsUpload(Date date, boolean isUploaded) {
        showMessage("根据日期更新心率详情数据是否上传服务器");

        // The record must be read before the delete below, because the delete removes it from the
        // table. It is stored again with the new flag, so the day ends up with one row rather than
        // two.
        HealthHeartRate rate = getInstance().getHealthRate(date);
        rate.setIsUpload(isUploaded);
        // Delete before re-adding, so the day does not end up with the old and new record side by
        // side.
        deleteHeartRate(date);
        addHealthRate(rate);
    }

    // =================================================================================================================
    // * 心率详情start  读取多个天数数据
    // =================================================================================================================
    /**
     * 添加心率详情数据
     *
     * @param healthHeartRateItem
     */
    public void addHealthRateItem(HealthHeartRateItem healthHeartRateItem) {
        showMessage("添加心率详情数据");
        DBHelper.getInstance().addHealthRateItem(healthHeartRateItem);
    }

    /**
     * 删除心率详情数据
     *
     * @param date
     */
    @Deprecated
    public void deleteHealthRateItem(Date date) {
        showMessage("根据日期删除心率详情数据");
        DBHelper.getInstance().deleteHealthRateItem(date);
    }

    /**
     * 删除某一天的心率详情数据
     *
     * @param year
     * @param month
     * @param day
     */
    public void deleteHeartRateItemByDate(int year, int month, int day) {
        showMessage("删除某一天的心率数据");
        DBHelper.getInstance().deleteHeartRateItemByDate(getBindId(), year, month, day);
    }

    /**
     * 删除心率详情数据
     */
    public void clearHealthHeartRateItem() {
        showMessage("删除所有的心率详情数据");
        // Like clearHealthHeartRate, this passes no bind id, unlike the per-day item delete above.
        DBHelper.getInstance().clearHealthRateItem();
    }

    /**
     * 获取心率详情数据
     *
     * @param date 当前日期
     * @return
     */
    @Deprecated
    public List<HealthHeartRateItem> getHeartRateItems(Date date) {
        showMessage("根据日期获取心率详情数据");
        return DBHelper.getInstance().getHealthRateItem(getBindId(), date);
    }

    /**
     * 根据日期段返回集合数据
     *
     * @param date1
     * @param date2
     * @return
     */
    public List<HealthHeartRateItem> getHealthHeartRateItemByDate(Date date1, Date date2) {
        showMessage("获取日心率汇总数据");
        return DBHelper.getInstance().getHealthHeartRateItemByDate(getBindId(), date1, date2);
    }

    /**
     * 根据天返回集合数据
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public List<HealthHeartRateItem> getHealthHeartRateItemByDay(int year, int month, int day) {
        showMessage("获取日心率详情数据");
        return DBHelper.getInstance().getHealthHeartRateItemByDay(getBindId(), year, month, day);
    }

    /**
     * 获取这个周数
     *
     * @param week
     * @param thisWeek
     * @return
     */
    public List<HealthHeartRateItem> getHealthHeartRateItemByWeek(int week, int thisWeek) {
        showMessage("获取周心率详情数据");
        return DBHelper.getInstance().getHealthHeartRateItemByWeek(getBindId(), week, thisWeek);
    }

    /**
     * 获取这个周数
     *
     * @param week
     * @return
     */
    public List<HealthHeartRateItem> getHealthHeartRateItemByWeek(int week) {
        // Short form that passes 0 as thisWeek.
        return getHealthHeartRateItemByWeek(week, 0);
    }

    /**
     * 根据年月返回集合数据
     *
     * @param year
     * @param month
     * @return
     */
    public List<HealthHeartRateItem> getHealthHeartRateItemByMonth(int year, int month) {
        showMessage("获取月心率汇总数据");
        return DBHelper.getInstance().getHealthHeartRateItemByMonth(getBindId(), year, month);
    }

    /**
     * 根据年返回集合数据
     *
     * @param year
     * @return
     */
    public List<HealthHeartRateItem> getHealthHeartRateItemByYear(int year) {
        showMessage("获取年心率汇总数据");
        return DBHelper.getInstance().getHealthHeartRateItemByYear(getBindId(), year);
    }


    /**
     * 获取表中所有的心率数据
     *
     * @return
     */
    public List<HealthHeartRateItem> getAllHealthHeartRateItem() {
        showMessage("获取所有心率详情数据");
        return DBHelper.getInstance().getAllHealthHeartRateItem(getBindId());
    }

    /**
     * 是否上传过该数据
     *
     */
    public boolean getHeartRateItemIsUpLoad(Date date) {
        showMessage("根据日期获取心率详情数据是否上传");
        List<HealthHeartRateItem> healthHeartRateItem = getInstance().getHeartRateItems(date);
        // A day with no stored heart-rate items counts as uploaded. Otherwise only the first
        // item's flag decides, which holds because updateHeartRateItemIsUpload sets the same flag
        // on every item of a day.
        boolean isUpload = true;
        if (healthHeartRateItem != null && healthHeartRateItem.size() > 0) {
            isUpload = healthHeartRateItem.get(0).getIsUpload();
        }
        return isUpload;
    }

    /**
     * 根据日期更新isUpload
     *
     * @param date
     * @param isUploaded
     */
    public void updateHeartRateItemIsUpload(Date date, boolean isUploaded) {
        showMessage("根据日期更新心率详情数据是否上传服务器");
        // The items are read before the delete below. They are then re-added one by one with the
        // new flag, so every item of that day carries the same flag. An empty or null result
        // leaves the table untouched.
        List<HealthHeartRateItem> list = getInstance().getHeartRateItems(date);
        if (list != null && list.size() > 0) {
            deleteHealthRateItem(date);
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIsUpload(isUploaded);
                addHealthRateItem(list.get(i));
            }
        }
    }

    //=================================================================================================================
    //* 心率详情end

    //=================================================================================================================
    // *根据不同日期心率汇总数据start
    //=================================================================================================================

    /**
     * 根据天获取心率汇总数据
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public HealthHeartRate getHealthHeartRateByDay(int year, int month, int day) {
        showMessage("获取日心率汇总数据");
        return DBHelper.getInstance().getHealthHeartRateByDay(getBindId(), year, month, day);
    }

    /**
     * 根据周获取心率汇总数据
     *
     * @param week
     * @param thisWeek
     * @return
     */
    public List<HealthHeartRate> getHealthHeartRateByWeek(int week, int thisWeek) {
        showMessage("获取周心率汇总数据");
        return DBHelper.getInstance().getHealthHeartRateByWeek(getBindId(), week, thisWeek);
    }

    /**
     * 根据周获取心率汇总数据
     *
     * @param week
     * @return
     */
    public List<HealthHeartRate> getHealthHeartRateByWeek(int week) {
        // Short form that passes 0 as thisWeek.
        return getHealthHeartRateByWeek(week, 0);
    }

    /**
     * 根据月获取心率汇总数据
     *
     * @param year
     * @param month
     * @return
     */
    public List<HealthHeartRate> getHealthHeartRateByMonth(int year, int month) {
        showMessage("获取月心率汇总数据");
        return DBHelper.getInstance().getHealthHeartRateByMonth(getBindId(), year, month);
    }

    /**
     * 根据年获取心率汇总数据
     *
     */
    public List<HealthHeartRate> getHealthHeartRateByYear(int year) {
        showMessage("获取年心率汇总数据");
        return DBHelper.getInstance().getHealthHeartRateByYear(getBindId(), year);
    }

    //=================================================================================================================
    // *根据不同日期心率汇总数据end
    //=================================================================================================================

    public void addHealthBloodPressedItem(HealthBloodPressedItem item) {

        // item must not be null: toString() is called on it before the delegate sees it.
        showMessage("添加一条血压详情数据,item.toString() = " + item.toString());
        bpPresenter.addHealthBloodPressedItem(item);
    }

    public List<HealthBloodPressedItem> queryAllHealthBloodPressedItem() {

        showMessage("查询所有的血压详情数据");
        return bpPresenter.queryAllHealthBloodPressedItem();
    }

    /**
     * 根据年月日查询某一天的血压数据
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public List<HealthBloodPressedItem> queryHealthBloodPressedItemsByDay(int year, int month, int day) {

        showMessage("查询某一天的血压详情数据,year = " + year + ",month = " + month + ",day =" + day);
        return bpPresenter.queryHealthBloodPressedItemsByDay(year, month, day);
    }

    /**
     * 得到最近一次测量血压详情值
     *
     * @return
     */
    public HealthBloodPressedItem queryHealthBloodPressedItemLast() {
        showMessage("查询最近一次的血压详情数据");
        return bpPresenter.queryHealthBloodPressedItemLast();
    }

    /**
     * @param week
     * @return
     */
    public List<HealthBloodPressedItemAvg> queryHealthBloodPressedItemAvgByWeek(int week) {

        showMessage("查询一周的平均血压数据,week = " + week);
        return bpPresenter.queryHealthBloodPressedItemAvgByWeek(week);
    }

    /**
     * @param startDate
     * @param endDate
     * @return
     */
    public List<HealthBloodPressedItemAvg> queryHealthBloodPressedItemAvgByWeek(Date startDate, Date endDate) {

        showMessage("查询一周的平均血压数据,startDate = " + startDate + ",endDate = " + endDate);
        return bpPresenter.queryHealthBloodPressedItemAvgByWeek(startDate, endDate);
    }

    /**
     * @param sYear
     * @param sMonth
     * @param sDay
     * @param eYear
     * @param eMonth
     * @param eDay
     * @return
     */
    public List<HealthBloodPressedItemAvg> queryHealthBloodPressedItemAvgByWeek(int sYear, int sMonth, int sDay, int eYear, int eMonth, int eDay) {

        showMessage("查询一周的平均血压数据,sYear = " + sYear + ",sMonth = " + sMonth + ",sDay = " + sDay + ",eYear = " + eYear + ",eMonth = " + eMonth + ",eDay = " + eDay);
        return bpPresenter.queryHealthBloodPressedItemAvgByWeek(sYear, sMonth, sDay, eYear, eMonth, eDay);
    }

    /**
     * 根据月返回平均血压集合数据
     *
     * @param year
     * @param month
     * @return
     */
    public List<HealthBloodPressedItemAvg> queryHealthBloodPressedItemAvgByMonth(int year, int month) {

        showMessage("查询一月的平均血压数据,year = " + year + ",month = " + month);
        return bpPresenter.queryHealthBloodPressedItemAvgByMonth(year, month);
    }

    public int getHealthBloodPressedItemAvgTotalSize() {

        showMessage("查询平均血压总条数");
        return bpPresenter.getHealthBloodPressedItemAvgTotalSize();
    }

    public int getHealthBloodPressedItemAvgTotalPage() {

        showMessage("查询平均血压总页数");
        return bpPresenter.getHealthBloodPressedItemAvgTotalPage();
    }

    /**
     * 获取所有平均血压
     *
     * @return
     */
    public List<HealthBloodPressedItemAvg> queryAllHealthBloodPressedItemsAvg() {

        showMessage("查询所有的平均血压数据");
        return bpPresenter.queryAllHealthBloodPressedItemsAvg();
    }

    /**
     * 获取第一条血压详情数据
     *
     * @return
     */
    public HealthBloodPressedItem getFirstHealthBloodPressedItem() {

        showMessage("获取第一条血压详情数据");
        return bpPresenter.getFirstHealthBloodPressedItem();
    }

    /**
     * 根据时间删除血压汇总数据
     *
     * @param date
     */
    public void deleteHealthBloodPressed(Date date) {

        showMessage("根据日期删除血压汇总数据");
        bpPresenter.deleteHealthBloodPressed(date);
    }

    /**
     * 根据时间删除血压详情数据
     *
     * @param date
     */
    public void deleteHealthBloodPressedItem(Date date) {

        showMessage("根据日期删除血压详情数据");
        bpPresenter.deleteHealthBloodPressedItem(date);
    }

    /**
     * 根据时间删除血压平均数据
     *
     * @param date
     */
    public void deleteHealthBloodPressedItemAvg(Date date) {

        showMessage("根据日期删除血压平均数据");
        bpPresenter.deleteHealthBloodPressedItemAvg(date);
    }

    /**
     * 根据日期删除血压数据
     *
     * @param date
     */
    public void deleteHealthBloodPressedByDate(Date date) {

        showMessage("根据日期删除血压汇总数据");
        bpPresenter.deleteHealthBloodPressedByDate(date);
    }
}
