/*
 * Keeps the period shown on a health detail screen and steps it by day, week, month or year before
 * a subclass loads the data. getCurrentPressure resets the view to a date and to the week that
 * contains now. preDate and nextDate step one period back or forward. Each ends in
 * getDateLabelByData, which moves the shared calendar (or, for weeks, index), rebuilds dateLabel
 * and xLabels, refreshes year, month and day, and returns getByDate(). isNext tells the view
 * whether a forward step would pass the present.
 */
package com.vallelia.veryfitpro.module.home;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.SharePreferenceUtils;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.data.database.ProDbUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class BaseDetailPresenter<V extends IBaseView, T> extends BasePresenter<V> {

    /**
     * Cursor for day, month and year views; getDateLabelByData moves it in place, while week views
     * ignore it and use index instead.
     */
    protected Calendar calendar = Calendar.getInstance();
    protected int year;
    protected int month;
    protected int day;

    protected SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    protected SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy/MM");

    protected String dateLabel;

    protected DetailTimeType timeType = DetailTimeType.DAY;      //日周月年,当前界面选中的类型

    protected Date weekStart;       //周开始时间（具体到天）
    protected Date weekEnd;           //周结束时间（具体到天）
    protected int index;                   //0代表包含现在时间的一周，1代表 包含现在时间的一周往前推一周、、、

    /**
     * Cleared and refilled by every getDateLabelByData call, so a caller holding this list sees it
     * change.
     */
    public List<String> xLabels = new ArrayList<>();
    private int flag = 0;//0：默认日期，1：点击了前一天，2：点击了后一天


    /**
     * Resets navigation: a null date leaves the calendar where it was, index is searched again
     * from 0, and flag 0 makes getDateLabelByData use the calendar unshifted.
     */
    public T getCurrentPressure(Date date, DetailTimeType timeType) {
        this.timeType = timeType;
        if (date != null) {
            dateFormat.format(date);
            calendar.setTime(date);
        }
        index = 0;
        flag = 0;//0：默认日期，1：点击了前一天，2：点击了后一天
        findDateWeek();//获取本周+当前周为基准
        return getDateLabelByData();
    }

    /**
     * Asks ProDbUtils for week number index and retries with index + 1 until the returned start
     * and end enclose the current time; the recursion ends only when such a week is found, and
     * index keeps that value.
     */
    private void findDateWeek() {//只管往前找
        weekStart = ProDbUtils.getWeekStartDate(index, getStartWeekDay());
        weekEnd = ProDbUtils.getWeekEndDate(index, getStartWeekDay());
        if (weekStart.getTime() <= System.currentTimeMillis() && weekEnd.getTime() >= System.currentTimeMillis()) {
            //停止递归，记录当前日期为index
            LogUtil.d("findDateWeek ....index:" + index);
        } else {
            index++;
            findDateWeek();
        }

    }

    /**
     * Moves one period back: index++ serves week views, and flag 1 makes getDateLabelByData
     * subtract one day, month or year from the calendar.
     */
    public T preDate() {
        index++;
        flag = 1;//0：默认日期，1：点击了前一天，2：点击了后一天
        return getDateLabelByData();
    }

    /**
     * Maps the stored WEEK_START_INDEX preference (1 when unset) to the value passed to
     * ProDbUtils: 0 gives 6, 1 gives 0, anything else gives 1.
     */
    public int getStartWeekDay() {

        int startWeekDay = SharePreferenceUtils.getWeekStartIndex("WEEK_START_INDEX", 1);

        if (startWeekDay == 0)
            return 6;
        else if (startWeekDay == 1)
            return 0;
        else
            return 1;
    }

    /**
     * Mirror of preDate: flag 2 adds one period to the calendar, and index-- moves week views one
     * week toward the present.
     */
    public T nextDate() {
        flag = 2;//0：默认日期，1：点击了前一天，2：点击了后一天
        index--;
        return getDateLabelByData();
    }


    public boolean isNext() {       //判断是否能显示下一步 日月年

        // Works on a clone so the check never moves the calendar that is shown.
        Calendar showCalendar = (Calendar) calendar.clone();
        Calendar nowCalendar = Calendar.getInstance();
        switch (timeType) {
            case DAY:
                // Compares full timestamps, so the calendar's time of day counts, not just its
                // date.
                showCalendar.add(Calendar.DAY_OF_MONTH, 1);
                if (showCalendar.getTime().getTime() > nowCalendar.getTime().getTime()) {
                    return false;
                }
                break;
            case MONTH:
                showCalendar.add(Calendar.MONTH, 1);
                if (showCalendar.get(Calendar.YEAR) > nowCalendar.get(Calendar.YEAR)) {
                    return false;
                }
                if (showCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR) && showCalendar.get(Calendar.MONTH) > nowCalendar.get(Calendar.MONTH)) {
                    return false;
                }
                break;
            case YEAR:
                showCalendar.add(Calendar.YEAR, 1);
                if (showCalendar.get(Calendar.YEAR) > nowCalendar.get(Calendar.YEAR)) {
                    return false;
                }
                break;
            case WEEK:
                // 因为 根据 index 找上一周数据 而不是用 根据 设置日期来找上一周或下一周数据
                // 用 index 判断
                int nextWeekIndex = index - 1;
                // Index 0 is the week containing now, so forward is allowed only while index is at
                // least 1.
                if (nextWeekIndex < 0) {
                    return false;
                }
                break;
        }
        return true;
    }

    public abstract T getByDate();

    /**
     * Applies the pending flag step for day, month and year views, then calls getByDate. flag is
     * not reset here, so calling this directly after preDate or nextDate shifts the calendar one
     * more period.
     */
    public T getDateLabelByData() {//获取 x 轴 标签等信息

        xLabels.clear();
        LogUtil.d("-------------timeType:" + timeType);
        switch (timeType) {
            case DAY:
                if (flag != 0) {
                    calendar.add(Calendar.DAY_OF_MONTH, flag == 1 ? -1 : 1);//0：默认日期，1：点击了前一天，2：点击了后一天
                }
                dateLabel = dateFormat.format(calendar.getTime());

                xLabels.add("00:00");
                xLabels.add("06:00");
                xLabels.add("12:00");
                xLabels.add("18:00");
                xLabels.add("23:59");


                break;
            case WEEK:
                // Weeks come from index rather than the calendar; the label joins both ends as
                // yyyy/MM/dd-yyyy/MM/dd.
                weekStart = ProDbUtils.getWeekStartDate(index, getStartWeekDay());
                weekEnd = ProDbUtils.getWeekEndDate(index, getStartWeekDay());
                dateLabel = dateFormat.format(weekStart) + "-" + dateFormat.format(weekEnd);

                int startWeekDay = SharePreferenceUtils.getWeekStartIndex("WEEK_START_INDEX", 1);

                // Rotates the seven weekday strings so the axis begins on the day that this
                // preference value selects, matching getStartWeekDay.
                if (startWeekDay == 0) {
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week6));
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week7));
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week1));
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week2));
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week3));
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week4));
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week5));

                } else if (startWeekDay == 1) {
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week7));
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week1));
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week2));
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week3));
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week4));
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week5));
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week6));

                } else {
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week1));
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week2));
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week3));
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week4));
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week5));
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week6));
                    xLabels.add(IdoApp.getString(R.string.alarm_set_time_week7));
                }

                break;
            case MONTH:
                if (flag != 0) {
                    calendar.add(Calendar.MONTH, flag == 1 ? -1 : 1);
                }
                dateLabel = dateFormat2.format(calendar.getTime());
                // Calendar.MONTH counts from 0, hence the + 1; the last tick is the month's
                // length, such as 30 or 31.
                int maxDay = TimeUtil.getDaysByYearMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);


                xLabels.add("1");
                xLabels.add("7");
                xLabels.add("13");
                xLabels.add("19");
                xLabels.add("25");
                xLabels.add(String.valueOf(maxDay));

                break;
            case YEAR:
                if (flag != 0) {
                    calendar.add(Calendar.YEAR, flag == 1 ? -1 : 1);
                }
                dateLabel = calendar.get(Calendar.YEAR) + "";


                xLabels.add("1");
                xLabels.add("2");
                xLabels.add("3");
                xLabels.add("4");
                xLabels.add("5");
                xLabels.add("6");
                xLabels.add("7");
                xLabels.add("8");
                xLabels.add("9");
                xLabels.add("10");
                xLabels.add("11");
                xLabels.add("12");
                break;
        }
        // Refreshed for every view so getByDate can query by them; in week views the calendar did
        // not move, so these keep their previous values.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        LogUtil.d("index:" + index + ",-------------" + dateLabel);

        return getByDate();
    }


    /**
     * Gregorian rule: a year divisible by 400 gives 366, one divisible by 100 but not 400 gives
     * 365.
     */
    protected int getDayInYear(int year) {   //year年有多少天
        boolean isLeap = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
        return isLeap ? 366 : 365;
    }

}
