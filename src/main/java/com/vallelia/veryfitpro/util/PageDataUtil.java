/*
 * Turns lists of daily health records (sport, sleep, heart rate and oxygen items) into summary
 * arrays and chart points for week, month and year detail pages. The summary methods add up fields
 * and divide by the number of records whose key field is nonzero. Each week or month chart method
 * first calls setWeekDate or setMonthDateDate. Those rebuild shared static arrays of yyyyMMdd keys
 * and zeroed buckets. Each record's date is formatted the same way, matched against the keys to
 * fill a bucket, and each bucket becomes one Dot. Year charts use local arrays, and page building
 * goes through getDetailChartPageData, which hands the real filling to DetailPresenterCard.
 */
package com.vallelia.veryfitpro.util;

import android.content.res.Resources;
import android.util.Log;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.SharePreferenceUtils;
import com.id.app.comm.lib.utils.StringUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.ItemBean;
import com.vallelia.veryfitpro.customview.DetailChart;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProDailyGoal;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.module.detail.DetailPresenterCard;
import com.vallelia.veryfitpro.module.detail.PageTypeEnum;
import com.vallelia.veryfitpro.module.detail.WeekMonthYearEnum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PageDataUtil {
    private static SimpleDateFormat dateFormat5 = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Global clock-format flag, true by default, replaced only through setIs24Hours.
     */
    public static boolean is24Hours = true;


    /**
     * Returns {distanceSum, stepSum, calorySum, avgDistance, avgStep, avgCalory}. The divisor
     * counts only records with nonzero distance, but every record's steps and calories still go
     * into the sums. Example: distances 3000, 0, 1000 and steps 4000, 500, 2000 give a divisor of
     * 2 and an average step of 6500 / 2 = 3250. A null list returns six zeros.
     */
    public static int[] getSportDetailData(List<ProHealthSport> datas) {
        int distance = 0;
        int calory = 0;
        int step = 0;
        int averageDistance = 0;
        int averageStep = 0;
        int averagerCalory = 0;
        if (datas != null) {
            int zeroSize = 0;
            for (int i = 0; i < datas.size(); i++) {
                ProHealthSport dBean = datas.get(i);
                int td = dBean.getTotalDistance();
                distance = distance + td;

                int sc = dBean.getTotalStepCount();
                step = step + sc;

                int tc = dBean.getTotalCalory();
                calory = calory + tc;
                // Only distance decides whether a day counts as active; a day with steps but zero
                // distance adds to the sums but not to the divisor.
                if (dBean.getTotalDistance() != 0) {
                    zeroSize += 1;
                }
            }
            // With no nonzero-distance day, the divisor would be zero, so the averages are set
            // equal to the totals instead, which can still be nonzero from steps or calories.
            if (zeroSize == 0) {
                averageDistance = distance;
                averageStep = step;
                averagerCalory = calory;
            } else {

                averageDistance = distance / zeroSize;

                averageStep = step / zeroSize;

                averagerCalory = calory / zeroSize;
            }

        } else {
            DebugLog.e("没有当周的运动数据");
        }
        return new int[]{distance, step, calory, averageDistance, averageStep, averagerCalory};

    }


    /**
     * Returns {maxSum, minSum, midValue, avgMax, avgMin, avgMid}; note that avgMin sits before
     * avgMid. midValue is never added to, so slots 2 and 5 are always 0. The divisor counts items
     * with a nonzero maxValue, and a null list gives all zeros.
     */
    public static int[] getOxgenDetailData(List<ItemBean> datas) {
        int maxValue = 0;
        int miniValue = 0;
        int midValue = 0;
        int averageMax = 0;
        int averageMin = 0;
        int averageMid = 0;
        if (datas != null) {
            int zeroSize = 0;
            for (int i = 0; i < datas.size(); i++) {
                ItemBean dBean = datas.get(i);
                int td = dBean.maxValue;
                maxValue = maxValue + td;

                int sc = dBean.minValue;
                miniValue = miniValue + sc;

                if (dBean.maxValue != 0) {
                    zeroSize += 1;
                }
            }
            if (zeroSize == 0) {

                averageMax = maxValue;
                averageMid = midValue;
                averageMin = miniValue;
            } else {

                averageMax = maxValue / zeroSize;

                averageMin = miniValue / zeroSize;

                averageMid = midValue / zeroSize;
            }

        } else {
            DebugLog.e("没有当周的运动数据");
        }
        return new int[]{maxValue, miniValue, midValue, averageMax, averageMin, averageMid};

    }


    public static void setIs24Hours(boolean is24Hours2) {
        is24Hours = is24Hours2;
    }

    /**
     * Returns {total, deep, light, bedtime, wake, rest}. When at least one record has nonzero
     * total sleep, every slot becomes a per-record average over those records. Records with zero
     * total still add to the sums. If no record has total sleep, the raw sums are returned
     * unaveraged, so slot 3 can exceed 1440.
     */
    public static int[] getSleepDetailData(List<ProHealthSleep> datas) {
        int sleepTotal = 0;
        int sleepDeep = 0;
        int sleepLight = 0;
        int average_sleep_time = 0;
        int average_sleep_wake = 0;
        int average_sleep_end = 0;
        int zeroSize = 0;
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                ProHealthSleep sleeps = datas.get(i);
                sleepTotal = sleepTotal + sleeps.getTotalSleepMinutes();
                sleepDeep = sleepDeep + sleeps.getDeepSleepMinutes();
                sleepLight = sleepLight + sleeps.getLightSleepMinutes();
                // Bedtime in minutes after midnight is end minute minus duration. The extra 1440
                // keeps it positive when sleep crosses midnight. Example: end 07:00 (420) with 480
                // minutes gives 420 - 480 + 1440 = 1380, which is 23:00 once the modulo below is
                // applied.
                average_sleep_time = average_sleep_time + getTotalSleepEndTime(sleeps) - sleeps.getTotalSleepMinutes() + 24 * 60;
                average_sleep_wake = average_sleep_wake + getTotalSleepEndTime(sleeps);
                // Minutes that are neither deep nor light sleep, taken as total minus deep minus
                // light.
                average_sleep_end = average_sleep_end + (sleeps.getTotalSleepMinutes() - sleeps.getDeepSleepMinutes() - sleeps.getLightSleepMinutes());
                if (sleeps.getTotalSleepMinutes() != 0) {
                    zeroSize += 1;
                }
            }
            if (zeroSize != 0) {
                sleepTotal = sleepTotal / zeroSize;
                sleepDeep = sleepDeep / zeroSize;
                sleepLight = sleepLight / zeroSize;
                // The modulo wraps the averaged bedtime back into one day. Example: 1380 and 1410
                // average to 1395, and 1395 % 1440 = 1395, which is 23:15.
                average_sleep_time = average_sleep_time / zeroSize % (24 * 60);
                average_sleep_wake = average_sleep_wake / zeroSize;
                average_sleep_end = average_sleep_end / zeroSize;
            }
        } else {
            DebugLog.e("没有当周的睡眠数据");
        }
        return new int[]{sleepTotal, sleepDeep, sleepLight, average_sleep_time, average_sleep_wake, average_sleep_end};
    }

    /**
     * Returns {max, min, avg}. avg adds maxValue and minValue of every item, then divides by the
     * nonzero-max count and by 2. Example: (98, 94) and (96, 92) give 380 / 2 / 2 = 95.
     */
    public static int[] getOxgenData(List<ItemBean> datas) {
        int max = 0;
        int min = 0;
        int avg = 0;
        int zeroSize = 0;
        if (!ObjectUtil.isCollectionEmpty(datas)) {
            for (int i = 0; i < datas.size(); i++) {
                ItemBean momentOxygeBean = datas.get(i);
                avg = avg + momentOxygeBean.maxValue + momentOxygeBean.minValue;
                max = Math.max(momentOxygeBean.maxValue, max);
                // A min of 0 is treated as unset. Once a 0 minValue is taken, the next item's
                // minValue replaces it. Example: mins 92, 0, 95 end with min = 95.
                if (min == 0) {
                    min = momentOxygeBean.minValue;
                } else {
                    min = Math.min(min, momentOxygeBean.minValue);
                }
                if (momentOxygeBean.maxValue != 0) {
                    zeroSize += 1;
                }
            }
            if (zeroSize != 0) {
                avg = avg / zeroSize / 2;
            }
        } else {
            // A null or empty list yields {0, 0, 0}.
            avg = min = 0;
            DebugLog.e("没有当周的睡眠数据");
        }
        return new int[]{max, min, avg};
    }

    /**
     * Produces display strings whose length is always 8. Slots 0–2 are resting average, maximum
     * and minimum. The remaining slots are heart-rate zone minute sums, whose layout depends on
     * FunctionHelper.isFiveHrInterval(). The resting average uses a date filter; the maximum,
     * minimum and zone sums take every record in the list.
     */
    public static String[] getHeartRateDetailData(List<ProHealthHeartRate> datas, WeekMonthYearEnum weekMonthYearEnum) {
        int size = 0;
        //平均静息
        int average_restingHeartRate = 0;
        //最大静息
        int maxsilenHeart = 0;
        //最小静息
        int minsilenHeart = 0;
        int sum_restingHeartRate = 0;
        boolean isFirstSluni = true;
        int sumAeromax_mins = 0;
        int sumBurnFat_mins = 0;
        int sumLimit_mins = 0;
        int sumWarmUpMins = 0;
        int sumAnaerobicMins = 0;


        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                ProHealthHeartRate ph = datas.get(i);
                switch (weekMonthYearEnum) {
                    case YEAR:
                        // For YEAR, a record counts toward the resting average only if it is in
                        // the current year, its yyyyMM is not after the current month as integers,
                        // and its resting rate is positive.
                        if (String.valueOf(ph.getYear()).equals(TimeUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy")) && Integer.parseInt(getYearMonth(ph.getYear(), ph.getMonth())) <= Integer.parseInt(TimeUtil.timeStamp2Date(System.currentTimeMillis(), "yyyyMM")) && ph.getSilentHeart() > 0) {
                            size = size + 1;
                            sum_restingHeartRate = sum_restingHeartRate + ph.getSilentHeart();
                        }
                        break;
                    default:
                        // For other periods, the same check uses zero-padded yyyyMMdd integers.
                        // Padding, so that month 5 and day 7 become 05 and 07, keeps later days
                        // numerically larger, so records dated after today are skipped.
                        if (String.valueOf(ph.getYear()).equals(TimeUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy")) && Integer.parseInt(getYearMonthDay(ph.getYear(), ph.getMonth(), ph.getDay())) <= Integer.parseInt(TimeUtil.timeStamp2Date(System.currentTimeMillis(), "yyyyMMdd")) && ph.getSilentHeart() > 0) {
                            size = size + 1;
                            sum_restingHeartRate = sum_restingHeartRate + ph.getSilentHeart();

                        }
                        break;
                }
                // Burn-fat, aerobic and limit minutes are summed in both modes; warm-up and
                // anaerobic minutes are read only in five-zone mode.
                if (!FunctionHelper.isFiveHrInterval()) {

                    int aero_mins = ph.getBurn_fat_mins();
                    sumBurnFat_mins += aero_mins;

                    int aerobic_mins = ph.getAerobic_mins();
                    sumAeromax_mins += aerobic_mins;

                    int limit_mins = ph.getLimit_mins();
                    sumLimit_mins += limit_mins;
                } else {
                    int warmup_mins = ph.getWarmUpMins();
                    sumWarmUpMins += warmup_mins;

                    int aero_mins = ph.getBurn_fat_mins();
                    sumBurnFat_mins += aero_mins;

                    int aerobic_mins = ph.getAerobic_mins();
                    sumAeromax_mins += aerobic_mins;

                    int anaerobic_mins = ph.getAnaerobicMins();
                    sumAnaerobicMins += anaerobic_mins;

                    int limit_mins = ph.getLimit_mins();
                    sumLimit_mins += limit_mins;
                }
                // The maximum is taken over all records, including those the average's date filter
                // skipped.
                if (ph.getSilentHeart() > maxsilenHeart) {
                    maxsilenHeart = ph.getSilentHeart();
                }
                // Only positive readings can set the minimum. The first one seeds it, so zero days
                // never become the minimum.
                if (ph.getSilentHeart() > 0) {
                    if (isFirstSluni) {
                        minsilenHeart = ph.getSilentHeart();
                        isFirstSluni = false;
                    } else {
                        if (ph.getSilentHeart() < minsilenHeart) {
                            minsilenHeart = ph.getSilentHeart();
                        }
                    }
                }
            }
            if (size != 0) {
                average_restingHeartRate = sum_restingHeartRate / size;
            }
        }
        int[] times;
        // Five-zone layout: avg, max, min, warm-up, burn-fat, aerobic, anaerobic, limit. The other
        // layout puts burn-fat, aerobic and limit in slots 3–5 and fixed 50 and 60 in slots 6–7,
        // so both arrays have eight entries.
        if (FunctionHelper.isFiveHrInterval()) {
            times = new int[]{average_restingHeartRate, maxsilenHeart, minsilenHeart, sumWarmUpMins, sumBurnFat_mins, sumAeromax_mins, sumAnaerobicMins, sumLimit_mins};
        } else {
            times = new int[]{average_restingHeartRate, maxsilenHeart, minsilenHeart, sumBurnFat_mins, sumAeromax_mins, sumLimit_mins, 50, 60};
        }

        String[] values = new String[times.length];

        for (int i = 0; i < times.length; i++) {
            // Only the three resting-rate slots show "--" for zero; zone minutes show "0".
            if (i <= 2 && times[i] == 0) {
                values[i] = "--";
            } else {
                values[i] = times[i] + "";
            }
        }

        return values;
    }


    /**
     * 获取总睡眠结束时间转分钟
     * @param mSleep
     * @return result
     */
    public static int getTotalSleepEndTime(ProHealthSleep mSleep) {
        // Converts the sleep end hour and minute to minutes after midnight, e.g. 7:30 gives 450; a
        // null record gives 0.
        if (mSleep == null){
            return 0;
        }
        int h = mSleep.getSleepEndedTimeH() * 60;
        return h + mSleep.getSleepEndedTimeM();
    }

    /**
     * Null or "" gives 0. Any other text goes straight to Integer.parseInt, which throws
     * NumberFormatException for non-numeric input such as " 5".
     */
    public static Integer isEmptyInt(String str) {
        if (str == null || str.equals("")) {
            return 0;
        } else {
            return Integer.parseInt(str);
        }

    }


    /**
     * Builds depth pages at offsets 0, -1, …, -(depth-1), so index 0 is the current period. Pages
     * come back null only if the card returns null, and those are dropped, so the list can be
     * shorter than depth.
     */
    public synchronized static CopyOnWriteArrayList<DetailChart.PageData> getFirstPageDatas(WeekMonthYearEnum cWeekMonthYearEnum, PageTypeEnum pageTypeEnum, int depth, List data) {
        CopyOnWriteArrayList<DetailChart.PageData> pageDatas = new CopyOnWriteArrayList<>();
        for (int i = 0; i < depth; i++) {
            //当前页的offset应该从-0开始
            DetailChart.PageData newpage = getDetailChartPageData(cWeekMonthYearEnum, pageTypeEnum, -i, data);
            if (newpage != null) {
                pageDatas.add(newpage);
            }
        }
        return pageDatas;
    }


    /**
     * Builds maxPage pages at offsets -1 to -maxPage, always counted back from the current period
     * and not from pages already loaded. Null pages are skipped.
     */
    public synchronized static CopyOnWriteArrayList<DetailChart.PageData> getMorePageDatas(WeekMonthYearEnum cWeekMonthYearEnum, PageTypeEnum pageTypeEnum, int maxPage, List data) {
        CopyOnWriteArrayList<DetailChart.PageData> pageDatas = new CopyOnWriteArrayList<>();
        for (int i = 0; i < maxPage; i++) {
            DetailChart.PageData newpage = getDetailChartPageData(cWeekMonthYearEnum, pageTypeEnum, -(i + 1), data);
            if (newpage != null) {
                pageDatas.add(newpage);
            }
        }
        return pageDatas;
    }

    /**
     * 获取目标值
     */
    public synchronized static ProDailyGoal getGoal(Date date) {
        ProDailyGoal mGoal = null;
        // Date.getYear() counts from 1900 and getMonth() is zero-based, hence the +1900 and +1 to
        // match the stored year, month and day.
        mGoal = ProHealthDataManager.getProDailyGoalByDay(date.getYear() + 1900, date.getMonth() + 1, date.getDate());
        // With no stored goal for that day, a default is built and returned but not saved here:
        // 10000 steps, 480 sleep minutes, 60 kg and that weight converted to pounds.
        if (mGoal == null) {
            mGoal = new ProDailyGoal();
            mGoal.setStep(10000);
            mGoal.setSleep(480);
            mGoal.setMetricWeight(60f);
            float ib = UnitUtil.getKg2Pound(60f);
            mGoal.setInchWeight(ib);
        }
        return mGoal;
    }

    /**
     * Reference line value given to heart-rate pages; public and mutable, so changes apply to
     * pages built afterwards.
     */
    public static int heartValue = 100;

    /**
     * Builds one chart page for a period type and offset; the offset goes to the card for week,
     * month and year alike. The goal is always read for today, so pages for past periods carry the
     * current goal. Labels, goal text and line value are set first, then the card's returned page
     * replaces data1.
     */
    private synchronized static DetailChart.PageData getDetailChartPageData(WeekMonthYearEnum cWeekMonthYearEnum, PageTypeEnum pageTypeEnum, int monthOffset, List data) {
        if (pageTypeEnum == PageTypeEnum.SLEEP && cWeekMonthYearEnum == WeekMonthYearEnum.YEAR) {
            Log.e("hhh", "22");
        }
        DetailChart.PageData data1 = new DetailChart.PageData();
        Resources res = IdoApp.getAppContext().getResources();
        DetailPresenterCard card = new DetailPresenterCard();
        ProDailyGoal goal = getGoal(new Date());
        // The dots list is created empty before the card call, so a page type with no case still
        // returns a page with a non-null dots list.
        data1.dots = new ArrayList<>();
        // startTime and completTime bracket the card work in TimeUtil.
        TimeUtil.startTime();
        LogUtil.d(cWeekMonthYearEnum.name() + "," + pageTypeEnum.name());
        switch (pageTypeEnum) {
            case OXGEN:
                data1.symbols = new String[]{};
                data1.goal = "";
                data1.lineValue = 0;
                data1 = card.getOxgenDetailData(cWeekMonthYearEnum, data1, monthOffset);
                break;
            case SPORT:
                data1.symbols = new String[]{res.getString(R.string.detail_steps)};
                data1.goal = "" + goal.step;
                data1.lineValue = 0;
                data1 = card.getSportDetailData(cWeekMonthYearEnum, data1, monthOffset);
                break;
            case SLEEP:
                data1.symbols = new String[]{res.getString(R.string.detail_deepSleep),
                        res.getString(R.string.detail_totalSleep)
                };
                // The sleep goal is in minutes, e.g. the default 480.
                data1.goal = "" + goal.sleep;
                data1.lineValue = 0;
                data1 = card.getSportDetailSleeData(cWeekMonthYearEnum, data1, monthOffset);
                break;

            case HEARTRATE:
                data1.symbols = new String[]{res.getString(R.string.resting_heart_rate)};
                data1.goal = "";
                data1.lineValue = heartValue;
                data1 = card.getDetailHeartData(cWeekMonthYearEnum, data1, monthOffset);
                break;
            default:
                break;
        }
        TimeUtil.completTime();
        return data1;
    }


    /**
     * 获取年月日yyyyMMdd
     */
    public static String getYearMonthDay(int year, int month, int days) {
        // Appends the month and day, zero-padded to two digits, to the year, e.g. month 3 and day
        // 9 add "0309". This key must match the inline formatting in the chart methods, or records
        // will not find their buckets.
        return year + StringUtil.format("%02d", month) + StringUtil.format("%02d", days);
    }

    /**
     * Builds the yyyyMM key used by the YEAR filter in getHeartRateDetailData.
     */
    private static String getYearMonth(int year, int month) {
        return year + StringUtil.format("%02d", month);
    }

    /**
     * Seven yyyyMMdd keys for the week built by setWeekDate; index j lines up with
     * everyWeekDay[j].
     */
    private static String[] weekDates;


    /**
     * setWeekDate runs before the null check, so the shared buckets are reset even when null is
     * returned. Steps from records on the same day are added together, and records outside the
     * seven days are dropped. The caller's lock on the class covers the reset and the fill
     * together.
     */
    public synchronized static ArrayList<DetailChart.Dot> getWeekSportData(List<ProHealthSport> datas, int weekOffset) {
        setWeekDate(weekOffset);
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ProHealthSport proHealthSport = datas.get(i);
            String date = ("" + proHealthSport.getYear()) + StringUtil.format("%02d", proHealthSport.getMonth()) + StringUtil.format("%02d", proHealthSport.getDay());
            // Linear scan of the seven keys; break stops at the first match since keys are unique.
            for (int j = 0; j < weekDates.length; j++) {
                if (weekDates[j].equals(date)) {
                    everyWeekDay[j] += proHealthSport.getTotalStepCount();
                    break;
                }
            }
        }
        for (int i = 0; i < everyWeekDay.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyWeekDay[i];
            dot.date = weekDates[i];
            dotDatas.add(dot);
        }
        return dotDatas;
    }

    /**
     * Same week bucketing, but it assigns maxValue rather than adding it, so the last matching
     * item for a day wins.
     */
    public synchronized static ArrayList<DetailChart.Dot> getWeekOxgenData(List<ItemBean> datas, int weekOffset) {
        setWeekDate(weekOffset);
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ItemBean ob = datas.get(i);
            String date = ("" + ob.getYear()) + StringUtil.format("%02d", ob.getMonth()) + StringUtil.format("%02d", ob.getDay());
            for (int j = 0; j < weekDates.length; j++) {
                if (weekDates[j].equals(date)) {
                    // Assignment means that with two items on one day, the later one in list order
                    // replaces the earlier.
                    everyWeekDay[j] = ob.maxValue;
                    break;
                }
            }
        }
        for (int i = 0; i < everyWeekDay.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyWeekDay[i];
            dot.date = weekDates[i];
            dotDatas.add(dot);
        }
        return dotDatas;
    }


    /**
     * Week chart of minValue, again with the last item per day winning.
     */
    public synchronized static ArrayList<DetailChart.Dot> getWeekOxgenData2(List<ItemBean> datas, int weekOffset) {
        setWeekDate(weekOffset);
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ItemBean ob = datas.get(i);
            String date = ("" + ob.getYear()) + StringUtil.format("%02d", ob.getMonth()) + StringUtil.format("%02d", ob.getDay());
            for (int j = 0; j < weekDates.length; j++) {
                if (weekDates[j].equals(date)) {
                    everyWeekDay[j] = ob.minValue;
                    break;
                }
            }
        }
        for (int i = 0; i < everyWeekDay.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyWeekDay[i];
            dot.date = weekDates[i];
            dotDatas.add(dot);
        }
        return dotDatas;
    }

    /**
     * Per-day buckets matching weekDates by index, recreated as seven zeros by setWeekDate.
     */
    private static int[] everyWeekDay;
    /**
     * Per-day buckets matching monthDates by index, sized to the month's day count by
     * setMonthDateDate.
     */
    private static int[] everyMonthDay;
    private static int[] monthYear;
    private static int[] monthMonth;
    private static int[] monthDay;
    /**
     * yyyyMMdd keys for each day of the selected month, built from monthYear, monthMonth and
     * monthDay.
     */
    private static String[] monthDates;

    /**
     * Month chart of maxValue: one Dot per day of the month at monthOffset, with the last item per
     * day winning and 0 for days with no item.
     */
    public synchronized static ArrayList<DetailChart.Dot> getMonthOxgen(List<ItemBean> datas, int monthOffset) {
        setMonthDateDate(monthOffset);
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ItemBean proHealthSport = datas.get(i);
            String date = ("" + proHealthSport.getYear()) + StringUtil.format("%02d", proHealthSport.getMonth()) + StringUtil.format("%02d", proHealthSport.getDay());
            // date comes from string concatenation, so it is never null and this branch is always
            // entered.
            if (date != null) {
                for (int j = 0; j < monthDates.length; j++) {
                    if (monthDates != null && monthDates[j] != null && monthDates[j].equals(date)) {
                        everyMonthDay[j] = proHealthSport.maxValue;
                        break;
                    }
                }
            }
        }
        for (int i = 0; i < everyMonthDay.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyMonthDay[i];
            dot.date = monthDates[i];
            dotDatas.add(dot);
        }
        return dotDatas;
    }


    /**
     * Month chart of minValue with the same last-item-wins rule.
     */
    public synchronized static ArrayList<DetailChart.Dot> getMonthOxgen2(List<ItemBean> datas, int monthOffset) {
        setMonthDateDate(monthOffset);
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ItemBean proHealthSport = datas.get(i);
            String date = ("" + proHealthSport.getYear()) + StringUtil.format("%02d", proHealthSport.getMonth()) + StringUtil.format("%02d", proHealthSport.getDay());
            if (date != null) {
                for (int j = 0; j < monthDates.length; j++) {
                    if (monthDates != null && monthDates[j] != null && monthDates[j].equals(date)) {
                        everyMonthDay[j] = proHealthSport.minValue;
                        break;
                    }
                }
            }
        }
        for (int i = 0; i < everyMonthDay.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyMonthDay[i];
            dot.date = monthDates[i];
            dotDatas.add(dot);
        }
        return dotDatas;
    }


    /**
     * Month chart of steps; multiple records on one day are added together.
     */
    public synchronized static ArrayList<DetailChart.Dot> getMonthSportData(List<ProHealthSport> datas, int monthOffset) {
        setMonthDateDate(monthOffset);
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ProHealthSport proHealthSport = datas.get(i);
            String date = ("" + proHealthSport.getYear()) + StringUtil.format("%02d", proHealthSport.getMonth()) + StringUtil.format("%02d", proHealthSport.getDay());
            if (date != null) {
                for (int j = 0; j < monthDates.length; j++) {
                    if (monthDates != null && monthDates[j] != null && monthDates[j].equals(date)) {
                        everyMonthDay[j] += proHealthSport.getTotalStepCount();
                        break;
                    }
                }
            }
            DebugLog.d("获取星期的第几天" + everyMonthDay);
        }
        for (int i = 0; i < everyMonthDay.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyMonthDay[i];
            dot.date = monthDates[i];
            dotDatas.add(dot);
        }
        return dotDatas;
    }

    /**
     * Week chart of total sleep minutes; two records on one day are added together.
     */
    public synchronized static ArrayList<DetailChart.Dot> getTotalSleepData(List<ProHealthSleep> datas, int weekOffset) {
        setWeekDate(weekOffset);
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ProHealthSleep proHealthSleep = datas.get(i);
            String date = ("" + proHealthSleep.getYear()) + StringUtil.format("%02d", proHealthSleep.getMonth()) + StringUtil.format("%02d", proHealthSleep.getDay());
            for (int j = 0; j < weekDates.length; j++) {
                if (weekDates[j].equals(date)) {
                    everyWeekDay[j] += proHealthSleep.getTotalSleepMinutes();
                    break;
                }
            }
        }
        for (int i = 0; i < everyWeekDay.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyWeekDay[i];
            dot.date = weekDates[i];
            dotDatas.add(dot);
        }
        return dotDatas;
    }


    /**
     * Month chart of total sleep minutes, one Dot per calendar day.
     */
    public synchronized static ArrayList<DetailChart.Dot> getMonthTotalSleepData(List<ProHealthSleep> datas, int monthOffset) {
        setMonthDateDate(monthOffset);
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ProHealthSleep proHealthSleep = datas.get(i);
            String date = ("" + proHealthSleep.getYear()) + StringUtil.format("%02d", proHealthSleep.getMonth()) + StringUtil.format("%02d", proHealthSleep.getDay());
            for (int j = 0; j < monthDates.length; j++) {
                if (monthDates[j].equals(date)) {
                    everyMonthDay[j] += proHealthSleep.getTotalSleepMinutes();
                    break;
                }
            }
        }
        for (int i = 0; i < everyMonthDay.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyMonthDay[i];
            dot.date = monthDates[i];
            dotDatas.add(dot);
        }
        return dotDatas;
    }


    /**
     * Week chart of deep sleep minutes, added per day.
     */
    public synchronized static ArrayList<DetailChart.Dot> getDeepSleepData(List<ProHealthSleep> datas, int weekOffset) {
        setWeekDate(weekOffset);
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ProHealthSleep proHealthSleep = datas.get(i);
            String date = ("" + proHealthSleep.getYear()) + StringUtil.format("%02d", proHealthSleep.getMonth()) + StringUtil.format("%02d", proHealthSleep.getDay());
            for (int j = 0; j < weekDates.length; j++) {
                if (weekDates[j].equals(date)) {
                    everyWeekDay[j] += proHealthSleep.getDeepSleepMinutes();
                    break;
                }
            }
        }
        for (int i = 0; i < everyWeekDay.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyWeekDay[i];
            dot.date = weekDates[i];
            dotDatas.add(dot);
        }
        return dotDatas;
    }

    /**
     * Month chart of deep sleep minutes, added per day.
     */
    public synchronized static ArrayList<DetailChart.Dot> getMonthDeepSleepData(List<ProHealthSleep> datas, int monthOffset) {
        setMonthDateDate(monthOffset);
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ProHealthSleep proHealthSleep = datas.get(i);
            String date = ("" + proHealthSleep.getYear()) + StringUtil.format("%02d", proHealthSleep.getMonth()) + StringUtil.format("%02d", proHealthSleep.getDay());
            for (int j = 0; j < monthDates.length; j++) {
                if (monthDates[j].equals(date)) {
                    everyMonthDay[j] += proHealthSleep.getDeepSleepMinutes();
                    break;
                }
            }
        }
        for (int i = 0; i < everyMonthDay.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyMonthDay[i];
            dot.date = monthDates[i];
            dotDatas.add(dot);
        }
        return dotDatas;
    }


    /**
     * Week chart of light sleep minutes, added per day.
     */
    public synchronized static ArrayList<DetailChart.Dot> getLightSleepData(List<ProHealthSleep> datas, int weekOffset) {
        setWeekDate(weekOffset);
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ProHealthSleep proHealthSleep = datas.get(i);
            String date = ("" + proHealthSleep.getYear()) + StringUtil.format("%02d", proHealthSleep.getMonth()) + StringUtil.format("%02d", proHealthSleep.getDay());
            for (int j = 0; j < weekDates.length; j++) {
                if (weekDates[j].equals(date)) {
                    everyWeekDay[j] += proHealthSleep.getLightSleepMinutes();
                    break;
                }
            }
        }
        for (int i = 0; i < everyWeekDay.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyWeekDay[i];
            dot.date = weekDates[i];
            dotDatas.add(dot);
        }
        return dotDatas;
    }

    /**
     * Month chart of light sleep minutes, added per day.
     */
    public synchronized static ArrayList<DetailChart.Dot> getMonthLightSleepData(List<ProHealthSleep> datas, int monthOffset) {
        setMonthDateDate(monthOffset);
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ProHealthSleep proHealthSleep = datas.get(i);
            String date = ("" + proHealthSleep.getYear()) + StringUtil.format("%02d", proHealthSleep.getMonth()) + StringUtil.format("%02d", proHealthSleep.getDay());
            for (int j = 0; j < monthDates.length; j++) {
                if (monthDates[j].equals(date)) {
                    everyMonthDay[j] += proHealthSleep.getLightSleepMinutes();
                    break;
                }
            }
        }
        for (int i = 0; i < everyMonthDay.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyMonthDay[i];
            dot.date = monthDates[i];
            dotDatas.add(dot);
        }
        return dotDatas;
    }

    /**
     * Week chart of resting heart rate. Values are added, not averaged, so two records on one day
     * such as 60 and 62 plot as 122.
     */
    public synchronized static ArrayList<DetailChart.Dot> getHeartRateData(List<ProHealthHeartRate> datas, int weekOffset) {
        setWeekDate(weekOffset);
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ProHealthHeartRate proHealthHeartRate = datas.get(i);
            String date = ("" + proHealthHeartRate.getYear()) + StringUtil.format("%02d", proHealthHeartRate.getMonth()) + StringUtil.format("%02d", proHealthHeartRate.getDay());
            for (int j = 0; j < weekDates.length; j++) {
                if (weekDates[j].equals(date)) {
                    everyWeekDay[j] += proHealthHeartRate.getSilentHeart();
                    break;
                }
            }
        }
        for (int i = 0; i < everyWeekDay.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyWeekDay[i];
            dot.date = weekDates[i];
            dotDatas.add(dot);
        }
        return dotDatas;
    }

    /**
     * Month chart of resting heart rate, added per day in the same way.
     */
    public synchronized static ArrayList<DetailChart.Dot> getMonthHeartRateData(List<ProHealthHeartRate> datas, int monthOffset) {
        setMonthDateDate(monthOffset);
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ProHealthHeartRate proHealthHeartRate = datas.get(i);
            String date = ("" + proHealthHeartRate.getYear()) + StringUtil.format("%02d", proHealthHeartRate.getMonth()) + StringUtil.format("%02d", proHealthHeartRate.getDay());
            for (int j = 0; j < monthDates.length; j++) {
                if (monthDates[j].equals(date)) {
                    everyMonthDay[j] += proHealthHeartRate.getSilentHeart();
                    break;
                }
            }
        }
        for (int i = 0; i < everyMonthDay.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyMonthDay[i];
            dot.date = monthDates[i];
            dotDatas.add(dot);
        }
        return dotDatas;
    }

    /**
     * Year chart with twelve buckets where month 1–12 maps to index 0–11; other months are
     * skipped. Labels are yyyyMM, using the current year unless a record supplies one.
     */
    public static ArrayList<DetailChart.Dot> getEveryMonthTotalSteps(List<ProHealthSport> datas) {
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        int[] everyMonthTotalSteps = new int[12];
        int year = TimeUtil.getCurrentYear();
        for (int i = 0; i < datas.size(); i++) {
            ProHealthSport proHealthSport = datas.get(i);
            if (proHealthSport.getMonth() - 1 >= 0 && proHealthSport.getMonth() - 1 < everyMonthTotalSteps.length) {
                everyMonthTotalSteps[proHealthSport.getMonth() - 1] = everyMonthTotalSteps[proHealthSport.getMonth() - 1] + proHealthSport.getTotalStepCount();
            }
            // This runs for every record, including out-of-range months, so the label year is the
            // last record's year.
            year = proHealthSport.getYear();
        }
        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < everyMonthTotalSteps.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyMonthTotalSteps[i];
            dot.date = year + StringUtil.format("%02d", i + 1);
            dotDatas.add(dot);
        }
        return dotDatas;
    }

    /**
     * Twelve-month chart of maxValue with the last item per month winning. The label year is
     * always the current year.
     */
    public static ArrayList<DetailChart.Dot> getEveryMonthTotalOxgen(List<ItemBean> datas) {
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        int[] everyMonthTotalSteps = new int[12];
        int year = TimeUtil.getCurrentYear();
        for (int i = 0; i < datas.size(); i++) {
            ItemBean itemBean = datas.get(i);
            if (itemBean.getMonth() - 1 >= 0 && itemBean.getMonth() - 1 < everyMonthTotalSteps.length) {
                everyMonthTotalSteps[itemBean.month - 1] = itemBean.maxValue;
            }
        }
        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < everyMonthTotalSteps.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyMonthTotalSteps[i];
            dot.date = year + StringUtil.format("%02d", i + 1);
            dotDatas.add(dot);
        }
        return dotDatas;
    }


    /**
     * Twelve-month chart of minValue, last item per month winning, labelled with the current year.
     */
    public static ArrayList<DetailChart.Dot> getEveryMonthTotalOxgen2(List<ItemBean> datas) {
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        int[] everyMonthTotalSteps = new int[12];
        int year = TimeUtil.getCurrentYear();
        for (int i = 0; i < datas.size(); i++) {
            ItemBean itemBean = datas.get(i);
            if (itemBean.getMonth() - 1 >= 0 && itemBean.getMonth() - 1 < everyMonthTotalSteps.length) {
                everyMonthTotalSteps[itemBean.getMonth() - 1] = itemBean.minValue;
            }
        }
        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < everyMonthTotalSteps.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyMonthTotalSteps[i];
            dot.date = year + StringUtil.format("%02d", i + 1);
            dotDatas.add(dot);
        }
        return dotDatas;
    }


    /**
     * Only January through the current month get buckets, because Calendar.MONTH is zero-based and
     * +1 gives the month count. Records in later months fall outside the range and are dropped.
     * Each bucket is averaged over all records in that month, zero ones included. Months without
     * records keep a null date label. Any exception is printed and null is returned.
     */
    public static ArrayList<DetailChart.Dot> getEveryMonthTotalSleep(List<ProHealthSleep> datas) {
        Calendar calendar = Calendar.getInstance();
        int length = calendar.get(Calendar.MONTH) + 1;
        ArrayList<DetailChart.Dot> dotDatas = null;
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        try {
            int[] everyMonthTotalSteps = new int[length];
            int[] everyMonthTotalSleepNum = new int[length];
            String[] monthDates = new String[length];
            for (int i = 0; i < datas.size(); i++) {
                ProHealthSleep proHealthSleep = datas.get(i);
                if (proHealthSleep.getMonth() - 1 >= 0 && proHealthSleep.getMonth() - 1 < everyMonthTotalSteps.length) {
                    everyMonthTotalSteps[proHealthSleep.getMonth() - 1] = everyMonthTotalSteps[proHealthSleep.getMonth() - 1] + proHealthSleep.getTotalSleepMinutes();
                    everyMonthTotalSleepNum[proHealthSleep.getMonth() - 1] = everyMonthTotalSleepNum[proHealthSleep.getMonth() - 1] + 1;
                    monthDates[proHealthSleep.getMonth() - 1] = ("" + proHealthSleep.getYear()) + StringUtil.format("%02d", proHealthSleep.getMonth());
                }
            }

            // Example: 450 and 510 minutes in one month give (450 + 510) / 2 = 480.
            for (int i = 0; i < monthDates.length; i++) {
                if (everyMonthTotalSleepNum[i] != 0) {
                    everyMonthTotalSteps[i] = everyMonthTotalSteps[i] / everyMonthTotalSleepNum[i];
                }
            }

            dotDatas = new ArrayList<>();
            for (int i = 0; i < everyMonthTotalSteps.length; i++) {
                DetailChart.Dot dot = new DetailChart.Dot();
                dot.data = everyMonthTotalSteps[i];
                dot.date = monthDates[i];
                dotDatas.add(dot);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dotDatas;
    }


    /**
     * Same month-to-date averaging as the total-sleep year chart, applied to deep sleep minutes
     * and without the exception handler.
     */
    public static ArrayList<DetailChart.Dot> getEveryMonthDeepSleep(List<ProHealthSleep> datas) {
        Calendar calendar = Calendar.getInstance();
        int length = calendar.get(Calendar.MONTH) + 1;
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        int[] everyMonthTotalSteps = new int[length];
        int[] everyMonthTotalSleepNum = new int[length];
        String[] monthDates = new String[length];
        for (int i = 0; i < datas.size(); i++) {
            ProHealthSleep proHealthSleep = datas.get(i);
            if (proHealthSleep.getMonth() - 1 >= 0 && proHealthSleep.getMonth() - 1 < everyMonthTotalSteps.length) {
                everyMonthTotalSteps[proHealthSleep.getMonth() - 1] = everyMonthTotalSteps[proHealthSleep.getMonth() - 1] + proHealthSleep.getDeepSleepMinutes();
                everyMonthTotalSleepNum[proHealthSleep.getMonth() - 1] = everyMonthTotalSleepNum[proHealthSleep.getMonth() - 1]  + 1;
                monthDates[proHealthSleep.getMonth() - 1] = ("" + proHealthSleep.getYear()) + StringUtil.format("%02d", proHealthSleep.getMonth());
            }
        }

        for (int i = 0; i < monthDates.length; i++) {
            if (everyMonthTotalSleepNum[i] != 0) {
                everyMonthTotalSteps[i] = everyMonthTotalSteps[i] / everyMonthTotalSleepNum[i];
            }
        }

        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < everyMonthTotalSteps.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyMonthTotalSteps[i];
            dot.date = monthDates[i];
            dotDatas.add(dot);
        }
        return dotDatas;
    }

    /**
     * Same month-to-date averaging applied to light sleep minutes.
     */
    public static ArrayList<DetailChart.Dot> getEveryMonthLightSleep(List<ProHealthSleep> datas) {
        Calendar calendar = Calendar.getInstance();
        int length = calendar.get(Calendar.MONTH) + 1;
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        int[] everyMonthTotalSteps = new int[length];
        int[] everyMonthTotalSleepNum = new int[length];
        String[] monthDates = new String[length];
        for (int i = 0; i < datas.size(); i++) {
            ProHealthSleep proHealthSleep = datas.get(i);
            if (proHealthSleep.getMonth() - 1 >= 0 && proHealthSleep.getMonth() - 1 < everyMonthTotalSteps.length) {
                everyMonthTotalSteps[proHealthSleep.getMonth() - 1] = everyMonthTotalSteps[proHealthSleep.getMonth() - 1] + proHealthSleep.getLightSleepMinutes();
                everyMonthTotalSleepNum[proHealthSleep.getMonth() - 1] = everyMonthTotalSleepNum[proHealthSleep.getMonth() - 1]  + 1;
                monthDates[proHealthSleep.getMonth() - 1] = ("" + proHealthSleep.getYear()) + StringUtil.format("%02d", proHealthSleep.getMonth());
            }
        }

        for (int i = 0; i < monthDates.length; i++) {
            if (everyMonthTotalSleepNum[i] != 0) {
                everyMonthTotalSteps[i] = everyMonthTotalSteps[i] / everyMonthTotalSleepNum[i];
            }
        }

        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < everyMonthTotalSteps.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyMonthTotalSteps[i];
            dot.date = monthDates[i];
            dotDatas.add(dot);
        }
        return dotDatas;
    }

    public static ArrayList<DetailChart.Dot> getEveryMonthTotalHeartRate(List<ProHealthHeartRate> datas) {
        if (datas == null || datas.size() <= 0) {
            return null;
        }
        // Twelve monthly buckets, averaged per record. Records with a resting rate of 0 do not
        // count in the divisor, so 60 and 0 average to 60. The year label comes from the last
        // in-range record.
        int[] everyMonthTotalSteps = new int[12];
        int[] everyMonthTotalSleepNum = new int[12];
        int year = TimeUtil.getCurrentYear();
        for (int i = 0; i < datas.size(); i++) {
            ProHealthHeartRate proHealthHeartRate = datas.get(i);
            if (proHealthHeartRate.getMonth() - 1 >= 0 && proHealthHeartRate.getMonth() - 1 < everyMonthTotalSteps.length) {
                everyMonthTotalSteps[proHealthHeartRate.getMonth() - 1] = everyMonthTotalSteps[proHealthHeartRate.getMonth() - 1] + proHealthHeartRate.getSilentHeart();
                if (proHealthHeartRate.getSilentHeart() > 0) {
                    everyMonthTotalSleepNum[proHealthHeartRate.getMonth() - 1] = everyMonthTotalSleepNum[proHealthHeartRate.getMonth() - 1]  + 1;
                }
                year = proHealthHeartRate.getYear();
            }
        }


        for (int i = 0; i < everyMonthTotalSteps.length; i++) {
            if (everyMonthTotalSleepNum[i] != 0) {
                everyMonthTotalSteps[i] = everyMonthTotalSteps[i] / everyMonthTotalSleepNum[i];
            }
        }



        ArrayList<DetailChart.Dot> dotDatas = new ArrayList<>();
        for (int i = 0; i < everyMonthTotalSteps.length; i++) {
            DetailChart.Dot dot = new DetailChart.Dot();
            dot.data = everyMonthTotalSteps[i];
            dot.date = year + StringUtil.format("%02d", i + 1);
            dotDatas.add(dot);
        }
        return dotDatas;
    }

    /**
     * 按性别身高 计算步长（int）
     *
     * @param sex
     * @param height
     * @return stride
     */
    public static int getStride(int sex, int height) {
        int stride;
        if (sex == 0) {
            stride = Math.round(height * 0.415f);
        } else {
            stride = Math.round(height * 0.413f);
        }
        return stride;
    }

    /**
     * Running stride is the walking stride factor times 1.25. Example: height 170 gives 88.19, so
     * 88, for sex 0, and 87.76, so 88, otherwise.
     */
    public static int getRunStride(int sex, int height) {
        int stride;
        if (sex == 0) {
            stride = Math.round(height * 0.415f * 1.25f);
        } else {
            stride = Math.round(height * 0.413f * 1.25f);
        }
        return stride;
    }

    /**
     * Replaces weekDates and everyWeekDay with fresh arrays, starting from the calendar TimeUtil
     * returns for the offset. Adding one day at a time lets month and year roll over, so a week
     * crossing month end still gets correct keys.
     */
    private synchronized static void setWeekDate(int offsetWeek) {
        Calendar c = TimeUtil.getStartDateThisWeek(offsetWeek);
        everyWeekDay = new int[7];
        weekDates = new String[7];
        for (int i = 0; i < weekDates.length; i++) {
            weekDates[i] = getYearMonthDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * Shifts the current date by offsetMonth months and uses only the resulting year and month.
     * The day count from TimeUtil sizes all five month arrays, and every bucket starts at zero.
     */
    private synchronized static void setMonthDateDate(int offsetMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, offsetMonth);
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int maxDay = TimeUtil.getDaysByYearMonth(currentYear, currentMonth);
        everyMonthDay = new int[maxDay];
        monthYear = new int[maxDay];
        monthMonth = new int[maxDay];
        monthDay = new int[maxDay];
        monthDates = new String[maxDay];

        for (int i = 0; i < maxDay; i++) {
            monthDay[i] = i + 1;
            monthMonth[i] = currentMonth;
            monthYear[i] = currentYear;
            monthDates[i] = getYearMonthDay(monthYear[i], monthMonth[i], monthDay[i]);
        }
    }


    /**
     * Maps the stored week-start index: 0 gives 6, 1 gives 0, and any other value gives 1. A
     * missing preference defaults to 1 and so returns 0.
     */
    public static int getStartWeekDay() {
        int flag = SharePreferenceUtils.getWeekStartIndex("WEEK_START_INDEX", 1);
        int dayWeek = 1;
        if (flag == 0) {
            dayWeek = 6;
        } else if (flag == 1) {
            dayWeek = 0;
        }
        return dayWeek;
    }

    /**
     * 从开始时间到结束时间的分钟数，结束早于开始时按跨天计算
     * @return
     */
    public static int getTotalSleepStartTime(int start, int end) {
        // Example: start 1380 and end 420 give 420 + 1440 - 1380 = 480; equal start and end give
        // 0.
        int adjustedEnd = end < start ? end + 24 * 60 : end;
        return adjustedEnd - start;
    }
}
