/*
 * Builds the chart pages and summary figures for the sport, sleep, heart-rate and blood-oxygen
 * detail screens, each over a week, month or year range picked by a relative offset. Period reads
 * go to the DetailCachHelper singleton, and the month reads first turn the offset into a calendar
 * year and a 1-based month. Each get…Data builder fills a PageData that the caller passes in:
 * title strings, one or more dot series from PageDataUtil, and a six-slot string array of summary
 * numbers. The sport and oxygen builders write the instance field datas and read it back in the
 * same call, so every builder on one instance shares that field and both date formatters.
 */
package com.vallelia.veryfitpro.module.detail;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.ItemBean;
import com.vallelia.veryfitpro.customview.DetailChart;
import com.vallelia.veryfitpro.customview.DetailDataShowView;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.LanguageUtil;
import com.vallelia.veryfitpro.util.PageDataUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DetailPresenterCard extends BasePresenter {


    /**
     * Short day-and-month pattern used for the visible page titles. The constructor picks the
     * pattern by language.
     */
    SimpleDateFormat dateFormat1;

    /**
     * Full year/month/day pattern used for allTitle. getWeekSportData also splits the strings it
     * produces on "/" into year, month and day, so the pattern must keep that order and separator.
     */
    SimpleDateFormat dateFormat5;

    /**
     * Only language code 3 switches the titles to the day-first pattern. Every other code keeps
     * month-first.
     */
    private static boolean isPtLanguage() {
        return LanguageUtil.getLanguageCode() == 3;
    }

    public DetailPresenterCard() {
        // Default gives month/day, for example "03/07" for 7 March. The code-3 branch gives
        // "07,03" for the same day.
        String format = "MM/dd";
        if (isPtLanguage()) {
            format = "dd,MM";
        }
        dateFormat1 = new SimpleDateFormat(format);
        dateFormat5 = new SimpleDateFormat("yyyy/MM/dd");
    }

    /**
     * Summary numbers from the most recent PageDataUtil detail call. The sport and oxygen builders
     * overwrite this field inside their switch and then read it, so a value can leak from one call
     * to the next only when the switch matched no case.
     */
    private int[] datas = null;

    public DetailDataShowView.DetailDataModel[] getInitmodleOneDate() {
        // Label positions 0 to 2 of the week label array, paired in order with the km, step and
        // calorie units. The values start empty for the view to fill in.
        String[] arrs = IdoApp.getAppContext().getResources().getStringArray(R.array.detail_act_week_label);
        DetailDataShowView.DetailDataModel[] datas = new DetailDataShowView.DetailDataModel[]{
                new DetailDataShowView.DetailDataModel(arrs[0], "", R.string.unit_km),
                new DetailDataShowView.DetailDataModel(arrs[1], "", R.string.unit_step),
                new DetailDataShowView.DetailDataModel(arrs[2], "", R.string.unit_calory)
        };
        return datas;
    }

    public DetailDataShowView.DetailDataModel[] getInitmodleTwoDate() {
        // Same units as the first group, but takes labels 3 to 5 of the same array.
        String[] arrs = IdoApp.getAppContext().getResources().getStringArray(R.array.detail_act_week_label);
        DetailDataShowView.DetailDataModel[] datas = new DetailDataShowView.DetailDataModel[]{
                new DetailDataShowView.DetailDataModel(arrs[3], "", R.string.unit_km),
                new DetailDataShowView.DetailDataModel(arrs[4], "", R.string.unit_step),
                new DetailDataShowView.DetailDataModel(arrs[5], "", R.string.unit_calory)
        };
        return datas;
    }


    public DetailDataShowView.DetailDataModel[] getInitmodleThreeDate() {
        // Reuses labels 3 and 4 with unit id 0. The third slot is null, so whatever reads this
        // array must skip or handle a null model.
        String[] arrs = IdoApp.getAppContext().getResources().getStringArray(R.array.detail_act_week_label);
        DetailDataShowView.DetailDataModel[] datas = new DetailDataShowView.DetailDataModel[]{
                new DetailDataShowView.DetailDataModel(arrs[3], "", 0),
                new DetailDataShowView.DetailDataModel(arrs[4], "", 0),
                null
        };
        return datas;
    }

    /**
     * 加载第一页的周运动数据
     */
    public CopyOnWriteArrayList<DetailChart.PageData> getFirstPageDatasOfWeek() {
        // Delegates the whole first week sport page to PageDataUtil. The two log lines only record
        // when loading starts.
        DebugLog.d("details---loadData----加载数据");
        DebugLog.d("获取系统时间1：" + System.currentTimeMillis());
        return PageDataUtil.getFirstPageDatas(WeekMonthYearEnum.WEEK, PageTypeEnum.SPORT, 1, null);
    }


    public String[] updateLables(PageTypeEnum pageTypeEnum, WeekMonthYearEnum weekMonthYearEnum) {
        // Only the SPORT page type varies its labels by range. Sleep, heart rate and oxygen use
        // one set for every range. Heart rate swaps to the second label array when
        // FunctionHelper.isFiveHrInterval() is true, and oxygen is built in max, min, avg order.
        // Any enum value not listed returns null.
        String[] Arrs = null;
        switch (pageTypeEnum) {
            case SPORT:
                switch (weekMonthYearEnum) {
                    case WEEK:
                        Arrs = IdoApp.getAppContext().getResources().getStringArray(R.array.detail_act_week_label);
                        break;
                    case MONTH:
                        Arrs = IdoApp.getAppContext().getResources().getStringArray(R.array.detail_act_month_label);
                        break;
                    case YEAR:
                        Arrs = IdoApp.getAppContext().getResources().getStringArray(R.array.detail_act_year_label);
                        break;
                }
                break;
            case SLEEP:
                Arrs = IdoApp.getAppContext().getResources().getStringArray(R.array.detail_sleep_label);
                break;
            case HEARTRATE:
                if (FunctionHelper.isFiveHrInterval()) {
                    Arrs = SolmeZaProApp.getApp().getResStrArray(R.array.detail_heart_label2);
                } else {
                    Arrs = IdoApp.getAppContext().getResources().getStringArray(R.array.detail_heart_label);
                }
                break;
            case OXGEN:
                Arrs = new String[]{SolmeZaProApp.getApp().getResStr(R.string.blood_oxygen_max), SolmeZaProApp.getApp().getResStr(R.string.blood_oxygen_min),
                        SolmeZaProApp.getApp().getResStr(R.string.blood_oxygen_avg)};
                break;
        }
        return Arrs;
    }

    /**
     * 获取一周的运动数据
     */
    public List<ProHealthSport> getWeekHealthSport(int preWeek) {
        // The relative week offset goes to the cache helper unchanged.
        return DetailCachHelper.getInstance().getWeekHealthSport(preWeek);
    }


    public List<ItemBean> getWeekHealthOxgen(int preWeek) {
        return DetailCachHelper.getInstance().getWeekHealthOxgen(preWeek);
    }

    /**
     * 获取一个月的血氧数据
     */
    public List<ItemBean> getMonthOxgen(int lastMonth) {
        // Calendar.MONTH is 0-based, hence the +1. For example, when the current month is January
        // and the offset is -1, add() rolls back to December of the previous year, so the helper
        // receives that year and 12.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, lastMonth);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        return DetailCachHelper.getInstance().getMonthOxgen(year, month);
    }

    /**
     * 获取一年的血氧数据
     */
    public List<ItemBean> getYearOxgen(int lastYear) {
        // The oxygen year read passes an absolute year: the current year plus the offset, so -2
        // means two years back. The sport, sleep and heart-rate year reads pass the offset itself.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        year += lastYear;
        return DetailCachHelper.getInstance().getYearOxgen(year);
    }

    /**
     * 获取一个月的多运动数据
     */
    public List<ProHealthSport> getMonthHealthSprort(int lastMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, lastMonth);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        // The helper receives an absolute year and a 1-based month, worked out the same way as in
        // getMonthOxgen.
        return DetailCachHelper.getInstance().getMonthHealthSprort(year, month);
    }

    /**
     * 获取一年的运动数据
     */
    public List<ProHealthSport> getYearHealthSport(int preYear) {
        // Unlike the month reads, the year offset goes to the helper as-is.
        return DetailCachHelper.getInstance().getYearHealthSport(preYear);
    }

    /**
     * 获取一周的睡眠数据
     */
    public List<ProHealthSleep> getWeekHealthSleep(int preWeek) {
        return DetailCachHelper.getInstance().getWeekHealthSleep(preWeek);
    }

    /**
     * 获取一个月的睡眠数据
     */
    public List<ProHealthSleep> getMonthHealthSleep(int lastMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, lastMonth);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        // The offset is converted to an absolute year and month exactly as for the other month
        // reads.
        return DetailCachHelper.getInstance().getMonthHealthSleep(year, month);
    }

    /**
     * 获取一年的睡眠数据
     */
    public List<ProHealthSleep> getYearHealthSleep(int lastYear) {
        // The year offset is passed through unconverted, as for the sport year read.
        return DetailCachHelper.getInstance().getYearHealthSleep(lastYear);
    }

    /**
     * 获取一周的心跳数据
     */
    public List<ProHealthHeartRate> getWeekHealthHeartRate(int preWeek) {
        // The relative week offset goes to the helper unchanged.
        return DetailCachHelper.getInstance().getWeekHealthHeartRate(preWeek);
    }

    /**
     * 获取一个月的心跳数据
     */
    public List<ProHealthHeartRate> getMonthHeartRate(int lastMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, lastMonth);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        // The offset becomes an absolute year and a 1-based month before the helper is called.
        return DetailCachHelper.getInstance().getMonthHeartRate(year, month);
    }

    /**
     * 获取一年的心跳数据
     */
    public List<ProHealthHeartRate> getYearHealthHeartRate(int lastYear) {
        // The year offset goes to the helper unconverted.
        return DetailCachHelper.getInstance().getYearHealthHeartRate(lastYear);
    }


    /**
     * 获取第一页心率数据中的平均值，最大值，最小值
     */
    public int[] getAvgMaxMinHeartValue(CopyOnWriteArrayList<DetailChart.PageData> datas) {
        // Reads only the first page and the first dot series of it, so datas must hold at least
        // one page. The result is always {average, max, min}, with zeros when no series exists or
        // no value is non-zero.
        ArrayList<ArrayList<DetailChart.Dot>> pd = datas.get(0).dots;
        int[] arr = new int[3];
        if (pd.isEmpty()) {
            return arr;
        }
        ArrayList<DetailChart.Dot> dots = pd.get(0);
        if (dots == null)
            return arr;
        int maxData = 0;
        int minData = 0;
        int avg = 0;
        int number = 0;
        int len = dots.size();
        // A value of 0 counts as missing: it is left out of the average's divisor and never
        // becomes the minimum once a non-zero value has been seen. Trace for the values 0, 70, 60,
        // 0, 80: min and max start at 70, min drops to 60, max rises to 80. The sum is 210 over 3
        // non-zero values, so the result is {70, 80, 60}.
        for (int i = 0; i < len; i++) {
            if (dots.get(i).data != 0) {
                number++;
            }
            // While minData is still 0, the current value is taken as-is, so a leading run of
            // zeros just defers the first real minimum.
            if (minData == 0) {
                minData = dots.get(i).data;
            }
            if (maxData == 0) {
                maxData = dots.get(i).data;
            }
            if (dots.get(i).data < minData && dots.get(i).data != 0) {
                minData = dots.get(i).data;
            }
            if (dots.get(i).data > maxData) {
                maxData = dots.get(i).data;
            }
            avg += dots.get(i).data;
        }
        if (number > 0) {
            arr[0] = avg / number;
            arr[1] = maxData;
            arr[2] = minData;
        } else {
            arr[0] = 0;
            arr[1] = 0;
            arr[2] = 0;
        }

        return arr;
    }

    /**
     * 获取年，月，周，的索引
     */
    public int getIndex(WeekMonthYearEnum weekMonthYearEnum) {
        // Counts how many weeks, months or years lie between the first and last sport records of
        // the offset-0 year read. Fewer than two records gives 0.
        int index = 0;
        List<ProHealthSport> sports = getYearHealthSport(0);
        if (sports != null && sports.size() > 0) {
            ProHealthSport st = sports.get(0);
            int size = sports.size(); //legth保存了数据的天数。
            if (size > 1) {
                ProHealthSport et = sports.get(sports.size() - 1);
                switch (weekMonthYearEnum) {
                    case WEEK:
                        // bf is positive only when the first record's year is later than the last
                        // one's. In that case, the week counts of each year before the first
                        // record's year are added, one year per step of the difference.
                        int bf = st.getYear() - et.getYear();
                        if (bf > 0) {
                            for (int i = 1; i <= bf; i++) {
                                int maxOfYear = getMaxWeekNumOfYear(st.getYear() - i);
                                index += maxOfYear;
                            }
                        }
                        // Adds the week-of-year of the first record and subtracts that of the
                        // last. Example: first record in week 3 of year Y, last in week 50 of Y-1,
                        // and Y-1 has 52 weeks. That gives 52 + 3 - 50 = 5, and the +1 below makes
                        // 6, counting both end weeks.
                        int lb = TimeUtil.getWeekOfYearMonthDay(st.getYear(), st.getMonth(),
                                st.getDay());
                        index += lb;
                        int rb = TimeUtil.getWeekOfYearMonthDay(et.getYear(), et.getMonth(), et.getDay());
                        index -= rb;
                        if (index != 0) {
                            index += 1;
                        }
                        break;
                    case MONTH:
                        // Month and year spans come straight from TimeUtil, with no +1 adjustment
                        // like the week case.
                        index = TimeUtil.getMonthOfYearMonthDay(st.getYear(), st.getMonth(), et.getYear(), et.getMonth());
                        break;
                    case YEAR:
                        index = TimeUtil.getYearOfYearMonthDay(st.getYear(), et.getYear());
                        break;

                }
            }
        }
        return index;

    }

    // 获取指定年的最大周数目
    public int getMaxWeekNumOfYear(int year) {
        Calendar c = new GregorianCalendar();
        // Uses the last second of 31 December, which with the week rules in getWeeksOfYear always
        // falls in that year's final week.
        c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return getWeeksOfYear(c.getTime());
    }

    // 获取指定年的周数
    public int getWeeksOfYear(Date date) {
        Calendar c = new GregorianCalendar();
        // Weeks start on Monday, and week 1 must hold seven days, so it begins on the year's first
        // Monday. Days before that belong to the previous year's last week. Applied to 31
        // December, the result equals the number of Mondays in that year, 52 or 53.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setMinimalDaysInFirstWeek(7);
        c.setTime(date);
        return c.get(Calendar.WEEK_OF_YEAR);
    }


    /**
     * 获取运动的详情数据
     */
    public DetailChart.PageData getSportDetailData(WeekMonthYearEnum sportMonthYear, DetailChart.PageData data, int prenext) {
        // prenext is the page offset: 0 is the current period and negative values are earlier
        // ones. Each range adds one dot series to data.dots and refreshes the shared datas field.
        switch (sportMonthYear) {
            case WEEK:
                data.title = TimeUtil.getDayHistoryWeek(dateFormat1, prenext);
                data.allTitle = TimeUtil.getDayHistoryWeek(dateFormat5, prenext);
                List<ProHealthSport> weekHealthSprot = getWeekHealthSport(prenext);

                data.dots.add(PageDataUtil.getWeekSportData(weekHealthSprot, prenext));
                datas = PageDataUtil.getSportDetailData(weekHealthSprot);

                break;
            case MONTH:
                // The month title uses the current month plus the offset, and TimeUtil turns that
                // into the title text.
                int currentMonth = TimeUtil.getCurrentMonth() + prenext;
                data.title = TimeUtil.getDayHistoryMonth(dateFormat1, currentMonth);
                data.allTitle = TimeUtil.getDayHistoryMonth(dateFormat5, currentMonth);

                List<ProHealthSport> monthHealth = getMonthHealthSprort(prenext);
                data.dots.add(PageDataUtil.getMonthSportData(monthHealth, prenext));
                datas = PageDataUtil.getSportDetailData(monthHealth);
                break;
            case YEAR:
                data.title = TimeUtil.getDayHistoryYear(TimeUtil.getCurrentYear() + prenext);
                data.allTitle = TimeUtil.getDayHistoryYear(TimeUtil.getCurrentYear() + prenext);

                List<ProHealthSport> yearHealth = getYearHealthSport(prenext);
                // A past year with no records yields null, so the caller gets no page for it. The
                // current year (offset 0) always returns a page, even when empty.
                if (prenext < 0 && (yearHealth == null || yearHealth.size() == 0)) {
                    return null;
                }
                data.dots.add(PageDataUtil.getEveryMonthTotalSteps(yearHealth));
                datas = PageDataUtil.getSportDetailData(getYearHealthSport(prenext));
                break;
        }
        // Six summary slots are allocated. Slots not covered by datas stay null.
        data.datas = new String[6];
        if (datas.length > 0) {
            for (int i = 0; i < datas.length; i++) {
                // Slots 0 and 3 line up with the km-unit labels in the initial label models and
                // are divided by 1000, so 2500 becomes "2.5". The other slots are printed as plain
                // integers.
                if (i == 0 || i == 3)
                    data.datas[i] = datas[i] / 1000f + "";
                else
                    data.datas[i] = datas[i] + "";
            }
        }
        return data;
    }

    /**
     * 获取血氧
     */
    public DetailChart.PageData getOxgenDetailData(WeekMonthYearEnum type, DetailChart.PageData data, int prenext) {
        // Unlike the sport builder, this records the range on the page in data.type.
        data.type = type;
        switch (type) {
            case WEEK:
                data.title = TimeUtil.getDayHistoryWeek(dateFormat1, prenext);
                data.allTitle = TimeUtil.getDayHistoryWeek(dateFormat5, prenext);
                List<ItemBean> weekHealthSprot = getWeekHealthOxgen(prenext);
                // Every oxygen range adds two series in the same order: the "2" variant first,
                // then the plain one. Whatever draws them depends on that index order.
                data.dots.add(PageDataUtil.getWeekOxgenData2(weekHealthSprot, prenext));
                data.dots.add(PageDataUtil.getWeekOxgenData(weekHealthSprot, prenext));
                datas = PageDataUtil.getOxgenDetailData(weekHealthSprot);
                break;
            case MONTH:
                int currentMonth = TimeUtil.getCurrentMonth() + prenext;
                data.title = TimeUtil.getDayHistoryMonth(dateFormat1, currentMonth);
                data.allTitle = TimeUtil.getDayHistoryMonth(dateFormat5, currentMonth);

                List<ItemBean> monthHealth = getMonthOxgen(prenext);
                data.dots.add(PageDataUtil.getMonthOxgen2(monthHealth, prenext));
                data.dots.add(PageDataUtil.getMonthOxgen(monthHealth, prenext));
                datas = PageDataUtil.getOxgenDetailData(monthHealth);
                break;
            case YEAR:
                data.title = TimeUtil.getDayHistoryYear(TimeUtil.getCurrentYear() + prenext);
                data.allTitle = TimeUtil.getDayHistoryYear(TimeUtil.getCurrentYear() + prenext);

                List<ItemBean> yearHealth = getYearOxgen(prenext);
                // As with sport, a past year with no records gives null instead of an empty page.
                if (prenext < 0 && (yearHealth == null || yearHealth.size() == 0)) {
                    return null;
                }
                data.dots.add(PageDataUtil.getEveryMonthTotalOxgen2(yearHealth));
                data.dots.add(PageDataUtil.getEveryMonthTotalOxgen(yearHealth));
                datas = PageDataUtil.getOxgenDetailData(yearHealth);
                break;
        }
        data.datas = new String[6];
        // Oxygen summaries are copied unscaled into the six slots.
        if (datas.length > 0) {
            for (int i = 0; i < datas.length; i++) {
                data.datas[i] = datas[i] + "";
            }
        }
        return data;
    }


    /**
     * Every sleep range adds three series in a fixed order: total, deep, then light. Each case
     * builds its own six-slot summary and skips the copy when PageDataUtil returns null.
     */
    public DetailChart.PageData getSportDetailSleeData(WeekMonthYearEnum sportMonthYear, DetailChart.PageData data, int prenext) {
        switch (sportMonthYear) {
            case WEEK:
                data.title = TimeUtil.getDayHistoryWeek(dateFormat1, prenext);
                data.allTitle = TimeUtil.getDayHistoryWeek(dateFormat5, prenext);
                List<ProHealthSleep> weekHealthSprot = getWeekHealthSleep(prenext);
                data.dots.add(PageDataUtil.getTotalSleepData(weekHealthSprot, prenext));
                data.dots.add(PageDataUtil.getDeepSleepData(weekHealthSprot, prenext));
                data.dots.add(PageDataUtil.getLightSleepData(weekHealthSprot, prenext));
                datas = PageDataUtil.getSleepDetailData(weekHealthSprot);
                data.datas = new String[6];
                if (datas != null && datas.length > 0) {
                    for (int i = 0; i < datas.length; i++) {
                        data.datas[i] = datas[i] + "";
                    }


                }

                break;
            case MONTH:
                int currentMonth = TimeUtil.getCurrentMonth() + prenext;
                data.title = TimeUtil.getDayHistoryMonth(dateFormat1, currentMonth);
                data.allTitle = TimeUtil.getDayHistoryMonth(dateFormat5, currentMonth);

                List<ProHealthSleep> monthHealth = getMonthHealthSleep(prenext);
                data.dots.add(PageDataUtil.getMonthTotalSleepData(monthHealth, prenext));
                data.dots.add(PageDataUtil.getMonthDeepSleepData(monthHealth, prenext));
                data.dots.add(PageDataUtil.getMonthLightSleepData(monthHealth, prenext));
                datas = PageDataUtil.getSleepDetailData(monthHealth);
                data.datas = new String[6];
                if (datas != null && datas.length > 0) {
                    for (int i = 0; i < datas.length; i++) {
                        data.datas[i] = datas[i] + "";
                    }
                }
                break;
            case YEAR:
                data.title = TimeUtil.getDayHistoryYear(TimeUtil.getCurrentYear() + prenext);
                data.allTitle = TimeUtil.getDayHistoryYear(TimeUtil.getCurrentYear() + prenext);

                List<ProHealthSleep> yearHealth = getYearHealthSleep(prenext);
                // A past year with no sleep records returns null. The current year still gets a
                // page.
                if (prenext < 0 && (yearHealth == null || yearHealth.size() == 0)) {
                    return null;
                }
                data.dots.add(PageDataUtil.getEveryMonthTotalSleep(yearHealth));
                data.dots.add(PageDataUtil.getEveryMonthDeepSleep(yearHealth));
                data.dots.add(PageDataUtil.getEveryMonthLightSleep(yearHealth));
                datas = PageDataUtil.getSleepDetailData(yearHealth);
                data.datas = new String[6];
                if (datas != null && datas.length > 0) {
                    for (int i = 0; i < datas.length; i++) {
                        data.datas[i] = datas[i] + "";
                    }
                }
                break;
        }
        return data;
    }

    /**
     * Heart-rate summaries come from PageDataUtil as ready-made strings, so the shared datas field
     * is neither written nor read here.
     */
    public DetailChart.PageData getDetailHeartData(WeekMonthYearEnum sportMonthYear, DetailChart.PageData data, int prenext) {
        switch (sportMonthYear) {
            case WEEK:
                data.title = TimeUtil.getDayHistoryWeek(dateFormat1, prenext);
                data.allTitle = TimeUtil.getDayHistoryWeek(dateFormat5, prenext);
                List<ProHealthHeartRate> weekHealthSprot = getWeekHealthHeartRate(prenext);
                data.dots.add(PageDataUtil.getHeartRateData(weekHealthSprot, prenext));
                data.datas = PageDataUtil.getHeartRateDetailData(weekHealthSprot, sportMonthYear);
                break;
            case MONTH:
                int currentMonth = TimeUtil.getCurrentMonth() + prenext;
                data.title = TimeUtil.getDayHistoryMonth(dateFormat1, currentMonth);
                data.allTitle = TimeUtil.getDayHistoryMonth(dateFormat5, currentMonth);

                // The month heart-rate read runs twice, once for the dots and once for the
                // summary, each time with the same offset.
                data.dots.add(PageDataUtil.getMonthHeartRateData(getMonthHeartRate(prenext), prenext));
                data.datas = PageDataUtil.getHeartRateDetailData(getMonthHeartRate(prenext), sportMonthYear);

                break;
            case YEAR:
                data.title = TimeUtil.getDayHistoryYear(TimeUtil.getCurrentYear() + prenext);
                data.allTitle = TimeUtil.getDayHistoryYear(TimeUtil.getCurrentYear() + prenext);
                List<ProHealthHeartRate> yearHealth = getYearHealthHeartRate(prenext);
                // An empty past year returns null before any series is added.
                if (prenext < 0 && (yearHealth == null || yearHealth.size() == 0)) {
                    return null;
                }
                data.dots.add(PageDataUtil.getEveryMonthTotalHeartRate(getYearHealthHeartRate(prenext)));
                data.datas = PageDataUtil.getHeartRateDetailData(getYearHealthHeartRate(prenext), sportMonthYear);
                break;
        }
        return data;
    }

    /**
     * 获取本周每天的步数
     */
    public ArrayList<DetailChart.Dot> getWeekSportData(List<ProHealthSport> sports) {
        // Returns null for a null or empty list. Otherwise it returns exactly seven dots, one per
        // day from the start date TimeUtil gives for offset 0, with steps summed per day.
        if (sports != null && sports.size() > 0) {
            String sundayPreviousWeek = TimeUtil.getSundayPreviousWeek(dateFormat5, 0);
            int[] arrSteps = new int[7];
            int[] arrData = new int[7];
            int[] arrDates = new int[7];
            int[] arrMonth = new int[7];
            String[] arrDate = new String[7];
            // The start date string comes from dateFormat5, so splitting on "/" yields the year,
            // month and day in that order.
            String[] split = sundayPreviousWeek.split("/");
            int year = Integer.parseInt(split[0]);
            int monty = Integer.parseInt(split[1]);
            int days = Integer.parseInt(split[2]);

            TimeUtil.getDayMonthOfCurrentYear();
            // Only the start month's length is used for the rollover below.
            int daysByYearMonth = TimeUtil.getDaysByYearMonth(year, monty);
            for (int i = 0; i < 7; i++) {
                arrDates[i] = days + i;
                arrMonth[i] = monty;
                arrData[i] = year;
                // A day beyond the month's length rolls into the next month. Example: start on the
                // 29th of a 31-day month: step 3 gives 32, which becomes day 32 % 31 = 1 of the
                // next month. From December, month 13 becomes 13 % 12 = 1 and the year goes up by
                // one.
                if (arrDates[i] > daysByYearMonth) {
                    arrMonth[i] = monty + 1;
                    if (arrMonth[i] > 12) {
                        arrMonth[i] = arrMonth[i] % 12;
                        arrData[i] = arrData[i] + 1;
                    }
                    arrDates[i] = arrDates[i] % daysByYearMonth;
                }

                arrDate[i] = PageDataUtil.getYearMonthDay(arrData[i], arrMonth[i], arrDates[i]);

            }
            ArrayList<DetailChart.Dot> dots = new ArrayList<>();
            for (int i = 0; i < sports.size(); i++) {
                ProHealthSport sport = sports.get(i);
                // Builds the match key as the year followed by the zero-padded month and day. It
                // must equal the form PageDataUtil.getYearMonthDay produces for the same date.
                // Several records on one day add up into that day's total.
                String s = sport.getYear() + String.format("%02d", sport.getMonth()) + String.format("%02d", sport.getDay());
                for (int j = 0; j < 7; j++) {
                    if (arrDate[j].equals(s)) {
                        arrSteps[j] = arrSteps[j] + sport.getTotalStepCount();
                    }

                }
                DebugLog.d("获取星期的第几天" + arrSteps);
            }
            // Days with no matching record keep 0 steps but still get a dot, so the series always
            // has seven entries in date order.
            for (int j = 0; j < 7; j++) {
                DetailChart.Dot dot = new DetailChart.Dot();
                dot.data = arrSteps[j];
                dot.date = arrDate[j];
                dots.add(dot);
            }

            return dots;
        }
        return null;
    }
}
