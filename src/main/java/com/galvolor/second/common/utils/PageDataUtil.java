/*
 * Turns stored sleep, sport and heart-rate records into chart pages and summary figures for week,
 * month and year detail views, and also holds calorie, stride, heart-rate zone and unit-setting
 * helpers. getDetailChartPageData is the hub: for a page type and a period offset it fetches
 * records from the shared ProtocolUtils instance, turns them into Dot series with the getXxxData
 * and getEveryMonthXxx methods, and into six summary strings with the getXxxDetailData methods.
 * The paging methods only decide which offsets to request, with 0 as the current period and
 * negative values going back in time. State shared by every caller sits in static fields: the
 * ProtocolUtils and preference singletons, the date formats, heartValue and is24Hours. The unit
 * methods fill a Units object from preferences, locale and clock format, and most of them hand it
 * to ProtocolUtils.setUnit.
 */
package com.galvolor.second.common.utils;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;

import android.app.Activity;
import android.content.res.Resources;

import com.solmeza.multi.config.Constants;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.nativedatabase.HealthHeartRate;
import com.solmeza.multi.nativedatabase.HealthSport;
import com.solmeza.multi.nativedatabase.HeartRateInterval;
import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativedatabase.healthSleep;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.model.db.LatLngDb;
import com.vallelia.veryfitpro.customview.DetailChart.Dot;
import com.vallelia.veryfitpro.customview.DetailChart.PageData;
import com.galvolor.second.ui.detail.PageTypeEnum;
import com.galvolor.second.ui.detail.WeekMonthYearEnum;
import com.galvolor.second.ui.myself.DailyGoal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PageDataUtil {

    /**
     * Public and mutable, so any class can change it. Heart-rate pages copy it into lineValue when
     * they are built, so a new value only shows on pages built after the change.
     */
    public static int heartValue = 100;

    /**
     * Only dateFormat1 (short title) and dateFormat5 (full title with year) are passed to TimeUtil
     * here. Being static, one instance of each is shared by every caller.
     */
    private static SimpleDateFormat dateFormat1 = new SimpleDateFormat("MM/dd");
    private static SimpleDateFormat dateFormat2 = new SimpleDateFormat("MM-dd");
    private static SimpleDateFormat dateFormat3 = new SimpleDateFormat("yyyy-MM");
    private static SimpleDateFormat dateFormat4 = new SimpleDateFormat("yyyy/MM");
    private static SimpleDateFormat dateFormat5 = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Both singletons are fetched once at class load and reused by every static method below.
     */
    private static ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private static AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();

    /**
     * Returns {totalDistance, totalStep, totalCalories, avgDistance, avgStep, avgCalories}. Each
     * average divides by the number of records with non-zero distance. Example: distances 3000, 0
     * and 5000 give a total of 8000 and a divisor of 2, so the average is 4000. A null list logs
     * an error and returns six zeros.
     */
    public static int[] getSportDetailData(List<HealthSport> list) {
        int totalDistance = 0;// 行走总量
        int totalStep = 0;// 总步数
        int totalCalories = 0;// 消耗总量
        int avgDistance = 0;
        int avgStep = 0;
        int avgCalories = 0;

        int size = 0;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                HealthSport healthSport = list.get(i);
                totalDistance = totalDistance + healthSport.getTotalDistance();
                totalStep = totalStep + healthSport.getTotalStepCount();
                totalCalories = totalCalories + healthSport.getTotalCalory();
                // Steps and calories from zero-distance records still go into the totals, so their
                // averages are spread over the distance days only.
                if (healthSport.getTotalDistance() != 0) {
                    size++;
                }
            }
            // With no distance day at all, each average is set to its total rather than dividing
            // by zero. Steps recorded without distance then show the same figure as both total and
            // average.
            if (size == 0) {
                avgDistance = totalDistance;
                avgStep = totalStep;
                avgCalories = totalCalories;
            } else {
                avgDistance = totalDistance / size;
                avgStep = totalStep / size;
                avgCalories = totalCalories / size;
            }
        } else {
            DebugLog.e("没有当周的运动数据");
        }
        return new int[]{totalDistance, totalStep, totalCalories, avgDistance, avgStep, avgCalories};
    }

    /**
     * Writes the static flag declared just below, so the setting applies to every user of this
     * class.
     */
    public static void setIs24Hours(boolean is24Hours) {
        PageDataUtil.is24Hours = is24Hours;
    }

    public static boolean is24Hours = true;

    /**
     * Returns {avgTotalSleepTime, avgDeepSleep, avgLigthSleep, avgBeginSleep, avgEndSleep,
     * avgAwakeTime}, all in minutes. Begin and end are minutes after midnight, taken from
     * getTotalSleepEndTime and getTotalSleepStartTime. Every record adds to the sums, but the
     * divisor counts only nights with non-zero total sleep. A null or empty list returns six
     * zeros.
     */
    public static int[] getSleepDetailData(List<healthSleep> list) {
        int avgTotalSleepTime = 0;//平均睡眠总时间(单位分钟)：500m
        int avgDeepSleep = 0;//平均深睡时间(单位分钟):200m
        int avgLigthSleep = 0;//平均浅睡时间：300m
        int avgBeginSleep = 0;//平均上床睡眠时间 ：1300
        //          上床睡眠时间：Time_end-总睡眠<0  ：1440+（Time_end-总睡眠）
        //                 Time_end-总睡眠>=0  ：Time_end-总睡眠
        int avgEndSleep = 0;//平均睡醒时间： 1400
        int avgAwakeTime = 0;//平均清醒时间：总睡眠-深睡-浅睡(分钟)
        int size = 0;
        if (list == null || list.size() <= 0) {
            DebugLog.e("没有当周的睡眠数据");
        } else {
            for (int i = 0; i < list.size(); i++) {
                healthSleep item = list.get(i);
                avgTotalSleepTime += item.getTotalSleepMinutes();
                avgDeepSleep += item.getDeepSleepMinutes();
                avgLigthSleep += item.getLightSleepMinutes();
                // Bedtimes before noon are counted on the next day (plus 1440) and the average is
                // wrapped, so 1410 (23:30) and 30 (00:30) average to 0 (00:00).
                int beginSleep = PageDataUtil.getTotalSleepStartTime(item.getTotalSleepMinutes(), PageDataUtil.getTotalSleepEndTime(item));
                avgBeginSleep += (beginSleep < 12 * 60 && item.getTotalSleepMinutes() != 0) ? beginSleep + 24 * 60 : beginSleep;
                avgEndSleep += PageDataUtil.getTotalSleepEndTime(item);
                // Awake time is the part of total sleep that is neither deep nor light. For
                // example, 480 total, 120 deep and 300 light give 60.
                avgAwakeTime += item.getTotalSleepMinutes() - item.getDeepSleepMinutes() - item.getLightSleepMinutes();
                if (item.getTotalSleepMinutes() != 0) {
                    size++;
                }

            }
            // When no night has any sleep, nothing is divided and the raw sums are returned. A
            // wake time can still be non-zero in this case.
            if (size == 0) {

            } else {
                avgTotalSleepTime = avgTotalSleepTime / size;
                avgDeepSleep = avgDeepSleep / size;
                avgLigthSleep = avgLigthSleep / size;
                // Dividing first and taking the modulo afterwards maps next-day bedtimes back into
                // 0..1439. Example: 1320 (22:00) and 60 shifted to 1500 give 2820 / 2 = 1410,
                // which is 23:30.
                avgBeginSleep = avgBeginSleep / size % (24 * 60);
                // Wake times are averaged with no wrapping, because no shift is applied to them.
                avgEndSleep = avgEndSleep / size;
                avgAwakeTime = avgAwakeTime / size;

            }
        }
        return new int[]{avgTotalSleepTime, avgDeepSleep, avgLigthSleep, avgBeginSleep, avgEndSleep, avgAwakeTime};
    }

    /**
     * Returns {avgHeart, higestHeart, lowestHeart, totalBurnTime, totalAerobicTime,
     * totalExtremeTime}. The divisor for the average counts only positive resting readings dated
     * not after today (not after the current month for YEAR). The
     * sum it divides includes every positive reading in the list.
     */
    public static int[] getHeartRateDetailData(List<HealthHeartRate> list, WeekMonthYearEnum type) {
        int avgHeart = 0;//平均安静心率：72m
        int higestHeart = 0;//最高安静心率：120m
        int lowestHeart = 0;//最低心率：56m
        boolean flag = true;
        int totalBurnTime = 0;//燃脂时间：215m
        int totalAerobicTime = 0;//有氧时间：110m
        int totalExtremeTime = 0;//极限时间：5m
        int size = 0;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                HealthHeartRate item = list.get(i);
                switch (type) {
                    case YEAR:
                        // For YEAR the record's year and month are zero-padded into a yyyyMM
                        // number, so a plain integer comparison follows calendar order. Months
                        // after the current one do not add to the divisor.
                        if (item.getYear() <= Integer.parseInt(TimeUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy"))) {
                            if (Integer.parseInt(PageDataUtil.getYearMonth(item.getYear(), item.getMonth())) <= Integer.parseInt(TimeUtil.timeStamp2Date(System.currentTimeMillis(), "yyyyMM"))) {
                                if (item.getSilentHeart() > 0) {
                                    size++;
                                }
                            }
                        }
                        break;
                    default:
                        // WEEK and MONTH compare whole days the same way, as yyyyMMdd numbers
                        // built by getYearMonthDay.
                        if (item.getYear() <= Integer.parseInt(TimeUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy"))) {
                            if (Integer.parseInt(PageDataUtil.getYearMonthDay(item.getYear(), item.getMonth(), item.getDay())) <= Integer.parseInt(TimeUtil.timeStamp2Date(System.currentTimeMillis(), "yyyyMMdd"))) {
                                if (item.getSilentHeart() > 0) {
                                    size++;
                                }
                            }
                        }
                        break;
                }

                // Zone minutes are summed for every record, whatever its date and whether or not
                // it has a resting reading.
                totalBurnTime += item.getBurn_fat_mins();
                totalAerobicTime += item.getAerobic_mins();
                totalExtremeTime += item.getLimit_mins();

                // The highest value starts at 0, so zero readings can never raise it. The lowest
                // value uses the flag so that the first positive reading seeds it and zero
                // readings are skipped.
                if (item.getSilentHeart() > higestHeart) {
                    higestHeart = item.getSilentHeart();
                }
                if (item.getSilentHeart() > 0) {
                    if (flag) {
                        flag = false;
                        lowestHeart = item.getSilentHeart();
                    } else {
                        if (item.getSilentHeart() < lowestHeart) {
                            lowestHeart = item.getSilentHeart();
                        }
                    }
                }

                if (item.getSilentHeart() > 0) {
                    avgHeart += item.getSilentHeart();
                }
            }
            // If no reading is dated on or before today, avgHeart keeps the undivided sum.
            if (size == 0) {

            } else {
                avgHeart = avgHeart / size;
            }
            // Logged on every non-null list, with the divisor and the list size.
            DebugLog.d("没有当周的心率数据 index=" + size + ",rates.size()=" + list.size());
        } else {
            DebugLog.e("没有当周的心率数据");
        }

        return new int[]{avgHeart, higestHeart, lowestHeart, totalBurnTime, totalAerobicTime, totalExtremeTime};
    }

    /**
     * Wake time as minutes after midnight: 7:30 gives 450. A null record gives 0.
     */
    public static int getTotalSleepEndTime(healthSleep item) {
        return item == null ? 0 : item.getSleepEndedTimeH() * 60 + item.getSleepEndedTimeM();
    }

    /**
     * Steps back from the wake time by the sleep length, wrapping past midnight. Example: end 450
     * and total 480 give 450 + 1440 - 480 = 1410 (23:30); end 600 and total 480 give 120. The
     * result stays in 0..1439 only while the total is 1440 or less.
     */
    public static int getTotalSleepStartTime(int totalSleepMinutes, int endTotalMinutes) {
        return endTotalMinutes < totalSleepMinutes ? (endTotalMinutes + (24 * 60)) - totalSleepMinutes : endTotalMinutes - totalSleepMinutes;
    }

    /**
     * Hour and minute are appended without padding, so a start of 65 minutes produces "date 1:5",
     * while 1410 gives "date 23:30".
     */
    public static String getSleepBeginTime(String date, int totalSleepMinutes, int endTotalMinutes) {
        int sleeptatolTime = PageDataUtil.getTotalSleepStartTime(totalSleepMinutes, endTotalMinutes);
        int starth = sleeptatolTime / 60;
        int startm = sleeptatolTime % 60;
        return date + " " + starth + ":" + startm;
    }

    /**
     * Zero-padded HH:mm from minutes after midnight: 1410 gives "23:30" and 65 gives "01:05". A
     * value of 1440 or more gives an hour above 23.
     */
    public static String formateTime(int time) {
        String beginSleep = "";
        if (time == 0) {
            beginSleep = "00:00";
        } else {
            int h = time / 60;
            StringBuffer buffer = new StringBuffer();
            buffer.append(String.format("%02d", h));
            buffer.append(":");
            int m = time % 60;
            buffer.append(String.format("%02d", m));
            beginSleep = buffer.toString();
        }
        return beginSleep;
    }

    /**
     * Null or "" maps to 0. Any other text goes to Integer.parseInt, which throws
     * NumberFormatException if it is not a whole number.
     */
    public static Integer isEmptyInt(String str) {
        if (str == null || str.equals("")) {
            return 0;
        } else {
            return Integer.parseInt(str);
        }
    }

    /**
     * Builds pages for offsets 0, -1, ..., -(firstPageSize - 1), so the current period comes first
     * and older periods follow. A size of 0 or less returns an empty list.
     */
    public static CopyOnWriteArrayList<PageData> getFirstPageDatas(WeekMonthYearEnum weekMonthYear,
                                                                   PageTypeEnum pageTypeEnum, int firstPageSize, List list) {
        CopyOnWriteArrayList<PageData> pageDatas = new CopyOnWriteArrayList<>();
        for (int i = 0; i < firstPageSize; i++) {
            pageDatas.add(getDetailChartPageData(weekMonthYear, pageTypeEnum, -i, list));
        }
        return pageDatas;
    }

    /**
     * Builds the next older block of pages, starting at offset -1: -1, -2, ..., -morePageSize.
     */
    public static CopyOnWriteArrayList<PageData> getMorePageDatas(WeekMonthYearEnum weekMonthYear,
                                                                  PageTypeEnum pageTypeEnum, int morePageSize,
                                                                  List list) {
        CopyOnWriteArrayList<PageData> pageDatas = new CopyOnWriteArrayList<>();
        for (int i = 0; i < morePageSize; i++) {
            pageDatas.add(getDetailChartPageData(weekMonthYear, pageTypeEnum, -1 - i, list));
        }
        return pageDatas;
    }

    /**
     * Uses the same offsets as getFirstPageDatas, starting again from the current period.
     */
    public static CopyOnWriteArrayList<PageData> getMoreNewPageDatas(WeekMonthYearEnum weekMonthYear,
                                                                     PageTypeEnum pageTypeEnum, int morePageSize,
                                                                     List list) {
        CopyOnWriteArrayList<PageData> pageDatas = new CopyOnWriteArrayList<>();
        for (int i = 0; i < morePageSize; i++) {
            pageDatas.add(getDetailChartPageData(weekMonthYear, pageTypeEnum, -i, list));
        }
        return pageDatas;
    }

    /**
     * Offsets start at -5, giving -5, -6, ... for morePageSize pages.
     */
    public static CopyOnWriteArrayList<PageData> getSurplusPageDatas(WeekMonthYearEnum weekMonthYear,
                                                                     PageTypeEnum pageTypeEnum, int morePageSize,
                                                                     List list) {
        CopyOnWriteArrayList<PageData> pageDatas = new CopyOnWriteArrayList<>();
        for (int i = 0; i < morePageSize; i++) {
            pageDatas.add(getDetailChartPageData(weekMonthYear, pageTypeEnum, -5 - i, list));
        }
        return pageDatas;
    }

    /**
     * Returns a one-page list for offset -1 - index, so index 0 gives the period just before the
     * current one.
     */
    public static CopyOnWriteArrayList<PageData> getPageDatasByIndex(WeekMonthYearEnum weekMonthYear,
                                                                     PageTypeEnum pageTypeEnum, int index,
                                                                     List list) {
        CopyOnWriteArrayList<PageData> pageDatas = new CopyOnWriteArrayList<>();
        pageDatas.add(getDetailChartPageData(weekMonthYear, pageTypeEnum, -1 - index, list));
        return pageDatas;
    }

    /**
     * Fills symbols, goal, lineValue, dots, title, allTitle and the six datas strings for one
     * period. fortPageIndex is the offset: 0 is the current week, month or year. Each call opens
     * LatLngDb to read the last daily goal, and each series calls the ProtocolUtils getter again
     * with the same offset. Sleep and sport goals fall back to the ProtocolUtils goal when no
     * stored goal exists. A page type outside the three cases returns a PageData with only its
     * defaults.
     */
    private static PageData getDetailChartPageData(WeekMonthYearEnum weekMonthYear,
                                                   PageTypeEnum pageTypeEnum, int fortPageIndex, List list) {
        PageData pageData = new PageData();
        Resources res = MyApplication.getInstance().getResources();
        LatLngDb latLngDb = new LatLngDb(MyApplication.getInstance());
        DailyGoal dailyGoal = latLngDb.queryLastDailyGoal();
        int[] dates;
        switch (pageTypeEnum) {
            case SLEEP:
                // Two labels, deep then total, while three dot series are added below.
                pageData.symbols = new String[]{res.getString(R.string.detail_deepSleep),
                        res.getString(R.string.detail_totalSleep)};//标记

                if (dailyGoal != null) {
                    pageData.goal = dailyGoal.getGoalSleep() + "";// 最高值；目标
                } else {
                    pageData.goal = protocolUtils.getSleepGoal() + "";// 最高值；目标
                }
                // Sleep and sport pages draw no reference line. Heart-rate pages use heartValue
                // instead.
                pageData.lineValue = 0;//折线
                pageData.dots = new ArrayList<>();
                switch (weekMonthYear) {
                    case WEEK:
                        pageData.title = TimeUtil.getDayHistoryWeek(dateFormat1, fortPageIndex);
                        pageData.allTitle = TimeUtil.getDayHistoryWeek(dateFormat5, fortPageIndex);

                        // Series order is total, deep, then light. Each entry is null when the
                        // period has no records, because the getXxxData methods return null for an
                        // empty list.
                        pageData.dots.add(PageDataUtil.getTotalSleepData(protocolUtils.getWeekHealthSleep(fortPageIndex)));
                        pageData.dots.add(PageDataUtil.getDeepSleepData(protocolUtils.getWeekHealthSleep(fortPageIndex)));
                        pageData.dots.add(PageDataUtil.getLightSleepData(protocolUtils.getWeekHealthSleep(fortPageIndex)));

                        dates = PageDataUtil.getSleepDetailData(protocolUtils.getWeekHealthSleep(fortPageIndex));

                        // Six slots match the six averages from getSleepDetailData. Each is stored
                        // as a decimal string of whole minutes.
                        pageData.datas = new String[6];
                        if (dates != null && dates.length > 0) {
                            for (int i = 0; i < dates.length; i++) {
                                pageData.datas[i] = dates[i] + "";
                            }
                        }
                        break;
                    case MONTH:
                        // Month pages are labeled relative to TimeUtil's current month plus the
                        // offset.
                        pageData.title = TimeUtil.getDayHistoryMonth(dateFormat1, (TimeUtil.getCurrentMonth() + fortPageIndex));
                        pageData.allTitle = TimeUtil.getDayHistoryMonth(dateFormat5, (TimeUtil.getCurrentMonth() + fortPageIndex));

                        pageData.dots.add(PageDataUtil.getTotalSleepData(protocolUtils.getMonthHealthSleep(fortPageIndex)));
                        pageData.dots.add(PageDataUtil.getDeepSleepData(protocolUtils.getMonthHealthSleep(fortPageIndex)));
                        pageData.dots.add(PageDataUtil.getLightSleepData(protocolUtils.getMonthHealthSleep(fortPageIndex)));

                        dates = PageDataUtil.getSleepDetailData(protocolUtils.getMonthHealthSleep(fortPageIndex));

                        pageData.datas = new String[6];
                        if (dates != null && dates.length > 0) {
                            for (int i = 0; i < dates.length; i++) {
                                pageData.datas[i] = dates[i] + "";
                            }
                        }
                        break;
                    case YEAR:
                        // Year pages use the same text for the short and full title. Their dots
                        // are per-month averages, not one dot per record.
                        pageData.title = TimeUtil.getDayHistoryYear((TimeUtil.getCurrentYear() + fortPageIndex));
                        pageData.allTitle = TimeUtil.getDayHistoryYear((TimeUtil.getCurrentYear() + fortPageIndex));

                        pageData.dots.add(PageDataUtil.getEveryMonthTotalSleep(protocolUtils.getYearHealthSleep(fortPageIndex)));
                        pageData.dots.add(PageDataUtil.getEveryMonthDeepSleep(protocolUtils.getYearHealthSleep(fortPageIndex)));
                        pageData.dots.add(PageDataUtil.getEveryMonthLightSleep(protocolUtils.getYearHealthSleep(fortPageIndex)));

                        dates = PageDataUtil.getSleepDetailData(protocolUtils.getYearHealthSleep(fortPageIndex));

                        pageData.datas = new String[6];
                        if (dates != null && dates.length > 0) {
                            for (int i = 0; i < dates.length; i++) {
                                pageData.datas[i] = dates[i] + "";
                            }
                        }
                        break;
                    default:
                        break;
                }

                break;
            case SPORT:
                pageData.symbols = new String[]{res.getString(R.string.detail_steps)};//标记
                //注意length跟datas保持一致才能保证统计图上圆点颜色一致
                if (dailyGoal != null) {
                    pageData.goal = dailyGoal.getGoalStep() + "";// 最高值
                } else {
                    pageData.goal = protocolUtils.getSportGoal() + "";// 最高值
                }
                pageData.lineValue = 0;//折线

                pageData.dots = new ArrayList<>();
                switch (weekMonthYear) {
                    case WEEK:
                        pageData.title = TimeUtil.getDayHistoryWeek(dateFormat1, fortPageIndex);
                        pageData.allTitle = TimeUtil.getDayHistoryWeek(dateFormat5, fortPageIndex);

                        pageData.dots.add(PageDataUtil.getSportData(protocolUtils.getWeekHealthSport(fortPageIndex)));
                        dates = PageDataUtil.getSportDetailData(protocolUtils.getWeekHealthSport(fortPageIndex));

                        pageData.datas = new String[6];
                        if (dates != null && dates.length > 0) {
                            for (int i = 0; i < dates.length; i++) {
                                // Indices 0 and 3 are total and average distance, divided by 1000
                                // as a float, so 4500 becomes "4.5". The step and calorie figures
                                // stay whole.
                                if (i == 0 || i == 3) {
                                    pageData.datas[i] = (dates[i] / 1000f) + "";
                                } else {
                                    pageData.datas[i] = dates[i] + "";
                                }
                            }
                        }
                        break;
                    case MONTH:
                        pageData.title = TimeUtil.getDayHistoryMonth(dateFormat1, (TimeUtil.getCurrentMonth() + fortPageIndex));
                        pageData.allTitle = TimeUtil.getDayHistoryMonth(dateFormat5, (TimeUtil.getCurrentMonth() + fortPageIndex));

                        pageData.dots.add(PageDataUtil.getSportData(protocolUtils.getMonthHealthSprort(fortPageIndex)));
                        dates = PageDataUtil.getSportDetailData(protocolUtils.getMonthHealthSprort(fortPageIndex));

                        pageData.datas = new String[6];
                        if (dates != null && dates.length > 0) {
                            for (int i = 0; i < dates.length; i++) {
                                if (i == 0 || i == 3) {
                                    pageData.datas[i] = (dates[i] / 1000f) + "";
                                } else {
                                    pageData.datas[i] = dates[i] + "";
                                }
                            }
                        }
                        break;
                    case YEAR:
                        pageData.title = TimeUtil.getDayHistoryYear((TimeUtil.getCurrentYear() + fortPageIndex));
                        pageData.allTitle = TimeUtil.getDayHistoryYear((TimeUtil.getCurrentYear() + fortPageIndex));

                        // Year sport dots are monthly step totals, while year sleep dots are
                        // monthly averages.
                        pageData.dots.add(PageDataUtil.getEveryMonthTotalSteps(protocolUtils.getYearHealthSport(fortPageIndex)));
                        dates = PageDataUtil.getSportDetailData(protocolUtils.getYearHealthSport(fortPageIndex));

                        pageData.datas = new String[6];
                        if (dates != null && dates.length > 0) {
                            for (int i = 0; i < dates.length; i++) {
                                if (i == 0 || i == 3) {
                                    pageData.datas[i] = (dates[i] / 1000f) + "";
                                } else {
                                    pageData.datas[i] = dates[i] + "";
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }

                break;
            case HEARTRATE:
                pageData.symbols = new String[]{res.getString(R.string.resting_heart_rate)};//标记
                // Heart-rate pages have no goal, so the goal is an empty string rather than a
                // number.
                pageData.goal = "";
                pageData.lineValue = heartValue;//折线
                pageData.dots = new ArrayList<>();
                switch (weekMonthYear) {
                    case WEEK:

                        pageData.title = TimeUtil.getDayHistoryWeek(dateFormat1, fortPageIndex);
                        pageData.allTitle = TimeUtil.getDayHistoryWeek(dateFormat5, fortPageIndex);

                        pageData.dots.add(PageDataUtil.getHeartRateData(protocolUtils.getWeekHealthHeartRate(fortPageIndex)));
                        dates = PageDataUtil.getHeartRateDetailData(protocolUtils.getWeekHealthHeartRate(fortPageIndex), weekMonthYear);

                        pageData.datas = new String[6];
                        // getHeartRateDetailData returns a new six-element array on every path, so
                        // this copy needs no length check.
                        for (int i = 0; i < dates.length; i++) {
                            pageData.datas[i] = dates[i] + "";
                        }
                        break;
                    case MONTH:
                        pageData.title = TimeUtil.getDayHistoryMonth(dateFormat1, (TimeUtil.getCurrentMonth() + fortPageIndex));
                        pageData.allTitle = TimeUtil.getDayHistoryMonth(dateFormat5, (TimeUtil.getCurrentMonth() + fortPageIndex));

                        pageData.dots.add(PageDataUtil.getHeartRateData(protocolUtils.getMonthHeartRate(fortPageIndex)));
                        dates = PageDataUtil.getHeartRateDetailData(protocolUtils.getMonthHeartRate(fortPageIndex), weekMonthYear);

                        pageData.datas = new String[6];
                        for (int i = 0; i < dates.length; i++) {
                            pageData.datas[i] = dates[i] + "";
                        }
                        break;
                    case YEAR:
                        pageData.title = TimeUtil.getDayHistoryYear((TimeUtil.getCurrentYear() + fortPageIndex));
                        pageData.allTitle = TimeUtil.getDayHistoryYear((TimeUtil.getCurrentYear() + fortPageIndex));

                        pageData.dots.add(PageDataUtil.getEveryMonthTotalHeartRate(protocolUtils.getYearHealthHeartRate(fortPageIndex)));
                        dates = PageDataUtil.getHeartRateDetailData(protocolUtils.getYearHealthHeartRate(fortPageIndex), weekMonthYear);

                        pageData.datas = new String[6];
                        if (dates != null && dates.length > 0) {
                            for (int i = 0; i < dates.length; i++) {
                                pageData.datas[i] = dates[i] + "";
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
        }


        return pageData;
    }

    /**
     * Builds yyyyMMdd with the month and day zero-padded, so month 3, day 7 gives the year
     * followed by "0307". These strings both label dots and feed the numeric date comparisons.
     */
    private static String getYearMonthDay(int year, int month, int day) {
        return year + String.format("%02d", month) + String.format("%02d", day);
    }

    /**
     * Builds yyyyMM with the month zero-padded, used for the YEAR comparison.
     */
    private static String getYearMonth(int year, int month) {
        return year + String.format("%02d", month);
    }

    /**
     * One dot per record, holding its step count and its yyyyMMdd date, in list order. A null or
     * empty list returns null, not an empty list.
     */
    public static ArrayList<Dot> getSportData(List<HealthSport> sports) {
        ArrayList<Dot> data = null;
        if (sports != null && sports.size() > 0) {
            data = new ArrayList<>();
            HealthSport sport;
            for (int i = 0; i < sports.size(); i++) {
                sport = sports.get(i);
                Dot dot = new Dot();
                dot.data = sport.getTotalStepCount();
                dot.date = getYearMonthDay(sport.getYear(), sport.getMonth(), sport.getDay());
                data.add(dot);
            }
        }
        return data;
    }

    /**
     * Same shape as getSportData, with total sleep minutes as the value.
     */
    public static ArrayList<Dot> getTotalSleepData(List<healthSleep> sleeps) {
        ArrayList<Dot> data = null;
        if (sleeps != null && sleeps.size() > 0) {
            data = new ArrayList<>();
            healthSleep sleep;
            for (int i = 0; i < sleeps.size(); i++) {
                sleep = sleeps.get(i);
                Dot dot = new Dot();
                dot.data = sleep.getTotalSleepMinutes();
                dot.date = getYearMonthDay(sleep.getYear(), sleep.getMonth(), sleep.getDay());
                data.add(dot);
            }
        }
        return data;
    }

    /**
     * Same shape, using deep sleep minutes.
     */
    public static ArrayList<Dot> getDeepSleepData(List<healthSleep> sleeps) {
        ArrayList<Dot> data = null;
        if (sleeps != null && sleeps.size() > 0) {
            data = new ArrayList<>();
            healthSleep sleep;
            for (int i = 0; i < sleeps.size(); i++) {
                sleep = sleeps.get(i);
                Dot dot = new Dot();
                dot.data = sleep.getDeepSleepMinutes();
                dot.date = getYearMonthDay(sleep.getYear(), sleep.getMonth(), sleep.getDay());
                data.add(dot);
            }
        }
        return data;
    }

    /**
     * Same shape, using light sleep minutes.
     */
    public static ArrayList<Dot> getLightSleepData(List<healthSleep> sleeps) {
        ArrayList<Dot> data = null;
        if (sleeps != null && sleeps.size() > 0) {
            data = new ArrayList<>();
            healthSleep sleep;
            for (int i = 0; i < sleeps.size(); i++) {
                sleep = sleeps.get(i);
                Dot dot = new Dot();
                dot.data = sleep.getLightSleepMinutes();
                dot.date = getYearMonthDay(sleep.getYear(), sleep.getMonth(), sleep.getDay());
                data.add(dot);
            }
        }
        return data;
    }

    /**
     * Same shape, using the resting heart rate. Zero readings are kept as zero-valued dots.
     */
    public static ArrayList<Dot> getHeartRateData(List<HealthHeartRate> heartRates) {
        ArrayList<Dot> data = null;
        if (heartRates != null && heartRates.size() > 0) {
            data = new ArrayList<>();
            HealthHeartRate heartRate;
            for (int i = 0; i < heartRates.size(); i++) {
                heartRate = heartRates.get(i);
                Dot dot = new Dot();
                dot.data = heartRate.getSilentHeart();
                dot.date = getYearMonthDay(heartRate.getYear(), heartRate.getMonth(), heartRate.getDay());
                data.add(dot);
            }
        }
        return data;
    }

    /**
     * Sums steps into twelve month buckets at index month - 1, so a month outside 1..12 throws
     * ArrayIndexOutOfBoundsException. All twelve dots are produced, with 0 for months without
     * records. The year label comes from the last record, and records from different years fall
     * into the same month bucket.
     */
    public static ArrayList<Dot> getEveryMonthTotalSteps(List<HealthSport> sports) {
        ArrayList<Dot> data = null;
        if (sports != null && sports.size() > 0) {
            //yyyyMM
            int[] ss = new int[12];
            int year = TimeUtil.getCurrentYear();
            for (int i = 0; i < sports.size(); i++) {
                HealthSport healthSport = sports.get(i);
                ss[healthSport.getMonth() - 1] = ss[healthSport.getMonth() - 1] + healthSport.getTotalStepCount();
                year = healthSport.getYear();
            }

            data = new ArrayList<>();
            for (int i = 0; i < ss.length; i++) {
                Dot dot = new Dot();
                dot.data = ss[i];
                dot.date = year + String.format("%02d", (i + 1));
                data.add(dot);
            }
        }
        return data;
    }

    /**
     * Averages total sleep per month over every record in that month, including nights with zero
     * sleep. Example: 420, 0 and 480 give 900 / 3 = 300. A month with no records yields value 0
     * and a null date.
     */
    public static ArrayList<Dot> getEveryMonthTotalSleep(List<healthSleep> sleeps) {
        ArrayList<Dot> data = null;
        if (sleeps != null && sleeps.size() > 0) {
            //yyyyMM
            int[] ss = new int[12];
            int[] ssize = new int[12];
            String[] sdate = new String[12];
            for (int i = 0; i < sleeps.size(); i++) {
                healthSleep healthSleep = sleeps.get(i);
                ss[healthSleep.getMonth() - 1] = ss[healthSleep.getMonth() - 1] + healthSleep.getTotalSleepMinutes();
                ssize[healthSleep.getMonth() - 1] = ssize[healthSleep.getMonth() - 1] + 1;
                // The label is rewritten by each record of the month, so the last record's year
                // wins.
                sdate[healthSleep.getMonth() - 1] = healthSleep.getYear() + String.format("%02d", healthSleep.getMonth());
            }

            for (int i = 0; i < ss.length; i++) {
                if (ssize[i] == 0) {

                } else {
                    ss[i] = ss[i] / ssize[i];
                }
            }

            data = new ArrayList<>();
            for (int i = 0; i < ss.length; i++) {
                Dot dot = new Dot();
                dot.data = ss[i];
                dot.date = sdate[i];
                data.add(dot);
            }
        }
        return data;
    }

    /**
     * Same bucketing and averaging as getEveryMonthTotalSleep, using deep sleep minutes.
     */
    public static ArrayList<Dot> getEveryMonthDeepSleep(List<healthSleep> sleeps) {
        ArrayList<Dot> data = null;
        if (sleeps != null && sleeps.size() > 0) {
            //yyyyMM
            int[] ss = new int[12];
            int[] ssize = new int[12];
            String[] sdate = new String[12];
            for (int i = 0; i < sleeps.size(); i++) {
                healthSleep healthSleep = sleeps.get(i);
                ss[healthSleep.getMonth() - 1] = ss[healthSleep.getMonth() - 1] + healthSleep.getDeepSleepMinutes();
                ssize[healthSleep.getMonth() - 1] = ssize[healthSleep.getMonth() - 1] + 1;
                sdate[healthSleep.getMonth() - 1] = healthSleep.getYear() + String.format("%02d", healthSleep.getMonth());
            }

            for (int i = 0; i < ss.length; i++) {
                if (ssize[i] == 0) {

                } else {
                    ss[i] = ss[i] / ssize[i];
                }
            }
            data = new ArrayList<>();
            for (int i = 0; i < ss.length; i++) {
                Dot dot = new Dot();
                dot.data = ss[i];
                dot.date = sdate[i];
                data.add(dot);
            }
        }
        return data;
    }

    /**
     * Same bucketing and averaging as getEveryMonthTotalSleep, using light sleep minutes.
     */
    public static ArrayList<Dot> getEveryMonthLightSleep(List<healthSleep> sleeps) {
        ArrayList<Dot> data = null;
        if (sleeps != null && sleeps.size() > 0) {
            //yyyyMM
            int[] ss = new int[12];
            int[] ssize = new int[12];
            String[] sdate = new String[12];
            for (int i = 0; i < sleeps.size(); i++) {
                healthSleep healthSleep = sleeps.get(i);
                ss[healthSleep.getMonth() - 1] = ss[healthSleep.getMonth() - 1] + healthSleep.getLightSleepMinutes();
                ssize[healthSleep.getMonth() - 1] = ssize[healthSleep.getMonth() - 1] + 1;
                sdate[healthSleep.getMonth() - 1] = healthSleep.getYear() + String.format("%02d", healthSleep.getMonth());
            }

            for (int i = 0; i < ss.length; i++) {
                if (ssize[i] == 0) {

                } else {
                    ss[i] = ss[i] / ssize[i];
                }
            }
            data = new ArrayList<>();
            for (int i = 0; i < ss.length; i++) {
                Dot dot = new Dot();
                dot.data = ss[i];
                dot.date = sdate[i];
                data.add(dot);
            }
        }
        return data;
    }

    /**
     * Per-month average resting heart rate over the records of that month with a non-zero
     * reading. The year label comes from the last item, falling back to the current year.
     */
    public static ArrayList<Dot> getEveryMonthTotalHeartRate(List<HealthHeartRate> heartRates) {
        ArrayList<Dot> data = null;
        if (heartRates != null && heartRates.size() > 0) {
            //yyyyMM
            int[] ss = new int[12];
            int[] ssize = new int[12];
            int year = TimeUtil.getCurrentYear();
            for (int i = 0; i < heartRates.size(); i++) {
                HealthHeartRate healthSport = heartRates.get(i);
                // Zero readings add nothing to the sum and, because of the check below, nothing to
                // the count. For example, 60, 0 and 70 average to 130 / 2 = 65.
                ss[healthSport.getMonth() - 1] = ss[healthSport.getMonth() - 1] + healthSport.getSilentHeart();
                if (healthSport.getSilentHeart() > 0) {
                    ssize[healthSport.getMonth() - 1] = ssize[healthSport.getMonth() - 1] + 1;
                }
                year = healthSport.getYear();
            }

            for (int i = 0; i < ss.length; i++) {
                if (ssize[i] == 0) {

                } else {
                    ss[i] = ss[i] / ssize[i];
                }
            }

            data = new ArrayList<>();
            for (int i = 0; i < ss.length; i++) {
                Dot dot = new Dot();
                dot.data = ss[i];
                dot.date = year + String.format("%02d", (i + 1));
                data.add(dot);
            }


            for (Dot dot : data) {
            }
        }
        return data;
    }


    /**
     * The record's own thresholds are used only when all three are non-zero, and the maximum is
     * then fixed at 225. If any threshold is zero, or the record is null, the zones are derived
     * from the stored device maximum heart rate.
     */
    public static HeartRateInterval getHeartRateInterval(HealthHeartRate item) {
        HeartRateInterval interval;
        if (item != null) {
            if (item.limit_threshold == 0 || item.aerobic_threshold == 0 || item.burn_fat_threshold == 0) {
                int maxBpmValue = share.getDeviceHeartRateValue();
                interval = initHeartRateValue(maxBpmValue);
            } else {
                interval = new HeartRateInterval();
                interval.setBurnFatThreshold(item.burn_fat_threshold);
                interval.setAerobicThreshold(item.aerobic_threshold);
                interval.setLimintThreshold(item.limit_threshold);
                interval.setMaxValue(225);
            }

        } else {
            int maxBpmValue = share.getDeviceHeartRateValue();
            interval = initHeartRateValue(maxBpmValue);

        }
        return interval;
    }

    /**
     * Zone thresholds are 85, 70 and 50 percent of the maximum, truncated. A maximum of 190 gives
     * a limit of 161, aerobic 133 and burn-fat 95.
     */
    public static HeartRateInterval initHeartRateValue(int maxValue) {
        HeartRateInterval interval = new HeartRateInterval();
        interval.setMaxValue(maxValue);
        interval.setLimintThreshold((int) (maxValue * 0.85));
        interval.setAerobicThreshold((int) (maxValue * 0.70));
        interval.setBurnFatThreshold((int) (maxValue * 0.50));
        return interval;
    }

    /**
     * Recorded calories are used when non-zero; otherwise an estimate from distance and the stored
     * weights is used. A zero estimate shows as "--".
     */
    public static String getCarloyStr(SportData item) {
        String carloy = "";
        if (item.getCalories() == 0) {
            int cy = PageDataUtil.getCarloy(share.getUserWeight(), share.getUserWeightBritish(), item.distance);
            if (cy == 0) {
                carloy = "--";
            } else {
                carloy = cy + "";
            }
        } else {
            carloy = item.getCalories() + "";
        }
        return carloy;
    }

    /**
     * Same choice as getCarloyStr, but a zero estimate is returned as 0.
     */
    public static int getCarloyInt(SportData item) {
        int carloy = 0;
        if (item.getCalories() == 0) {
            carloy = PageDataUtil.getCarloy(share.getUserWeight(), share.getUserWeightBritish(), item.distance);
        } else {
            carloy = item.getCalories();
        }
        return carloy;
    }

    /**
     * Estimates calories from distance. Steps come from distance divided by a stride of height ×
     * 0.415 / 100 (gender 0) or height × 0.413 / 100 otherwise. Then a per-step
     * factor depends on the unit mode: weight in mode 1, weightBritish otherwise. Example: height
     * 170, distance 1000 gives 1417 steps; mode 1 with weight 60 gives (0.005895 + 0.000693 × 45)
     * × 1417 ≈ 52.
     */
    public static int getCarloy(int weight, int weightBritish, int distance) {
        int step = 0;
        if (share.getUserGender() == 0) {
            step = (int) (distance / ((0.415f * share.getUserHeight()) / 100f));
        } else {
            step = (int) (distance / ((0.413f * share.getUserHeight()) / 100f));
        }
        // UnitUtil mode 1 uses the weight argument, and any other mode uses weightBritish with its
        // own factor. Math.abs keeps the result non-negative when the weight is below the offset.
        if (UnitUtil.getMode() == 1) {
            return (int) Math.abs((0.005895 + 0.000693 * (weight - 15)) * step);
        } else {
            return (int) Math.abs((0.00495 + 0.000315 * (weightBritish - 30)) * step);
        }
    }

    /**
     * Same formula as the int-distance overload, but without Math.abs, so a weight under 15 in
     * mode 1, or a weightBritish under 30 otherwise, gives a negative count. The result is
     * truncated toward zero.
     */
    public static int getCarloy(int weight, int weightBritish, float distance) {
        int step = 0;
        if (share.getUserGender() == 0) {
            step = (int) (distance / ((0.415f * share.getUserHeight()) / 100f));
        } else {
            step = (int) (distance / ((0.413f * share.getUserHeight()) / 100f));
        }
        if (UnitUtil.getMode() == 1) {
            return (int) ((0.005895 + 0.000693 * (weight - 15)) * step);
        } else {
            return (int) ((0.00495 + 0.000315 * (weightBritish - 30)) * step);
        }
    }

    /**
     * Uses the recorded calories when non-zero. Otherwise it estimates from the step count using
     * the stored weights.
     */
    public static int getCalorieMoreSport(int sportType, SportData sportData) {
        int carloy = 0;
        if (sportData.calories == 0) {
            carloy = PageDataUtil.getCalorieMoreSport(share.getUserWeight(), share.getUserWeightBritish(), sportData.getStep());
        } else {
            carloy = sportData.calories;
        }
        return carloy;
    }

    /**
     * The same per-step factor as getCarloy, applied to steps directly. Mode 1 with weight 60 and
     * 2000 steps gives 0.03708 × 2000 = 74.16, which is 74.
     */
    private static int getCalorieMoreSport(int weight, int weightBritish, int step) {
        if (UnitUtil.getMode() == 1) {
            return (int) Math.abs((0.005895 + 0.000693 * (weight - 15)) * step);
        } else {
            return (int) Math.abs((0.00495 + 0.000315 * (weightBritish - 30)) * step);
        }
    }

    /**
     * Computed in double as n × 3.5 × weight × min / 60 / 1000 × 4.92, then truncated. Example: n
     * 8, weight 60 and min 30 give 4.13, which is 4.
     */
    public static int getCarloy(int n, int weight, long min) {
        DebugLog.d("n:" + n + ",kg:" + weight + ",min:" + min);
        int kcal = (int) ((n * 3.5 * weight * min) / 60 / 1000 * 4.92);
        DebugLog.d("计算的卡路里:" + kcal);
        return kcal;
    }

    /**
     * Weight times distance in thousands times a per-type factor, truncated. Example: 60, 5000 and
     * running give 60 × 5 × 1.036 = 310.8, which is 310.
     */
    public static int getAppCarloy(int weight, float distance, int sportType) {
        int kcal = (int) (weight * (distance / 1000f) * getK(sportType));
        return kcal;
    }

    /**
     * Running and cycling have their own factors. Walking and any other type use 0.8214.
     */
    public static float getK(int sportType) {
        float K = 0.8214f;//average
        if (sportType == Constants.SPORT_TYPE_WALK) {
            K = 0.8214f;
        } else if (sportType == Constants.SPORT_TYPE_RUN) {
            K = 1.036f;
        } else if (sportType == Constants.SPORT_TYPE_CYCLING) {
            K = 0.6142f;
        }
        return K;
    }

    /**
     * Stride is 0.415 × height for sex 0 and 0.413 × height otherwise, rounded. A height of 170
     * gives 71 (70.55) or 70 (70.21).
     */
    public static int getStride(int sex, int height) {
        int stride = 0;//cm/m
        if (sex == 0) {
            stride = Math.round((0.415f * height));
        } else {
            stride = Math.round((0.413f * height));
        }
        return stride;
    }

    /**
     * The walking stride scaled by 1.25 before rounding. Sex 0 with height 170 gives 88.1875,
     * which is 88.
     */
    public static int getRunStride(int sex, int height) {
        int stride = 0;//cm/m
        if (sex == 0) {
            stride = Math.round((0.415f * height * 1.25f));
        } else {
            stride = Math.round((0.413f * height * 1.25f));
        }
        return stride;
    }

    /**
     * Builds Units from the current unit mode, stride, clock format (1 for 24-hour, 2 for 12-hour)
     * and language (1 when isZh, else 2). It does not send anything.
     */
    public static Units initUnits(Activity activity) {
        Units changeUnit = new Units();
        int unitsMode = UnitUtil.getMode();
        changeUnit.setMode(unitsMode);
        int stride = getStride(share.getUserGender(), share.getUserHeight());
        changeUnit.setStride(stride);
        boolean is24 = TimeUtil.is24Hour(activity);
        if (is24) {
            changeUnit.setTimeMode(1);
        } else {
            changeUnit.setTimeMode(2);
        }
        boolean isZh = MyApplication.getInstance().isZh();
        if (isZh) {
            changeUnit.setLanguage(1);
        } else {
            changeUnit.setLanguage(2);
        }
        return changeUnit;
    }

    /**
     * Stride is filled only when a new Units is created; a passed-in object keeps its stride. Mode
     * and modes are always overwritten from isChina, then the result is sent with setUnit(units,
     * true).
     */
    public static void initSetUnitsCmd(Activity activity, Units units) {
        if (units == null) {
            units = new Units();
            int stride = getStride(share.getUserGender(), share.getUserHeight());
            units.setStride(stride);
        }
        if (MyApplication.getInstance().isChina()) {
            units.setMode(1);
            units.setModes(1);
        } else {
            units.setMode(2);
            units.setModes(2);
        }
        boolean is24 = TimeUtil.is24Hour(activity);
        if (is24) {
            units.setTimeMode(1);
        } else {
            units.setTimeMode(2);
        }
        boolean isZh = MyApplication.getInstance().isZh();
        if (isZh) {
            units.setLanguage(1);
        } else {
            units.setLanguage(2);
        }
        protocolUtils.setUnit(units, true);
    }

    /**
     * Mode is chosen from isChina only for a new Units; a passed-in object keeps its mode. Stride,
     * clock format and language are always recomputed before sending.
     */
    public static void setUnitsCmd(Activity activity, Units units) {
        if (units == null) {
            units = new Units();
            if (MyApplication.getInstance().isChina()) {
                units.setMode(1);
            } else {
                units.setMode(2);
            }
        }
        int stride = getStride(share.getUserGender(), share.getUserHeight());
        units.setStride(stride);
        boolean is24 = TimeUtil.is24Hour(activity);
        if (is24) {
            units.setTimeMode(1);
        } else {
            units.setTimeMode(2);
        }
        boolean isZh = MyApplication.getInstance().isZh();
        if (isZh) {
            units.setLanguage(1);
        } else {
            units.setLanguage(2);
        }
        protocolUtils.setUnit(units, true);
    }

    /**
     * Sends the given Units unchanged; null is ignored without sending anything.
     */
    public static void sendUnits(Units units) {
        if (units != null) {
            protocolUtils.setUnit(units, true);
        }
    }
}
