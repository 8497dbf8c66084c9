/*
 * Builds the blood-oxygen detail for the period chosen in BaseDetailPresenter. Day views plot each
 * stored reading at its minute offset and summarise the nonzero ones. Week, month and year views
 * group readings per calendar day with get, fold each day (or, for a year, each month of days)
 * into a min/max/avg bucket, and spread the buckets evenly over a 1440-wide axis labelled 00:00 to
 * 23:59. Buckets stop at today, and 0 in a bucket or summary means no data.
 */
package com.vallelia.veryfitpro.module.home;

import android.util.SparseArray;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.BloodOxygen;
import com.vallelia.veryfitpro.common.bean.DetailBloodOxygen;
import com.vallelia.veryfitpro.common.bean.ItemBean;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2Item;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSpO2ItemDataPresenter;
import com.vallelia.veryfitpro.util.ObjectUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class BloodOxygenDetailPresenter extends BaseDetailPresenter<IBaseView, DetailBloodOxygen> {


    /**
     * Sentinel start for minimum searches, above any saturation percentage; a minimum still equal
     * to it after a scan is reported as 0, meaning nothing was found.
     */
    private final static int MIN_BLOOD_VALUE = 110;

    @Override
    public DetailBloodOxygen getByDate() {

        DetailBloodOxygen detailBloodOxygen = new DetailBloodOxygen();
        detailBloodOxygen.date = dateLabel;

        List<ProHealthSpO2Item> healthSpO2ItemList = new ArrayList<>();
        // Given the day label; a result of 0 turns on the filter below, which drops readings later
        // than the current minute.
        int dateFlag = TimeUtil.checkNowDay(detailBloodOxygen.date);
        // Minutes since midnight, e.g. 09:30 gives 570, compared directly with each item's offset.
        int minuteOfDay = TimeUtil.getHour() * 60 + TimeUtil.getMinute();
        List<BloodOxygenOffset> spO2ItemList = null;
        int interval = 0;//时间间隔，单位：分钟
        switch (timeType) {
            case DAY:
                healthSpO2ItemList = ProHealthDataManager.getProHealthSpO2ItemByDay(year, month, day);
                //过滤当天测量的
                if (dateFlag == 0 && healthSpO2ItemList != null && healthSpO2ItemList.size() > 0) {
                    List<ProHealthSpO2Item> todayList = new ArrayList<>();
                    for (ProHealthSpO2Item healthSpO2Item : healthSpO2ItemList) {
                        if (healthSpO2Item.offset <= minuteOfDay) {
                            todayList.add(healthSpO2Item);
                        }
                    }
                    healthSpO2ItemList = todayList;
                }
                break;
            case WEEK:
                Calendar calendarWeek = Calendar.getInstance();
                // Walks from the first day of the shown week; get advances this local calendar,
                // not the shared one.
                calendarWeek.setTime(weekStart);
                List<ProHealthSpO2Item> weekList = ProHealthSpO2ItemDataPresenter.getPresenter().getWeekList(index, this.getStartWeekDay());
                spO2ItemList = get(7, calendarWeek, false, weekList);
                // 1440 / 7 = 205 in integer division, so the seven day buckets sit at 0, 205, up
                // to 1230.
                interval = 24 * 60 / 7;
                break;
            case MONTH:
                // Cloned and moved to day 1 so get can walk the month without moving the shared
                // calendar.
                Calendar calendarMonth = (Calendar) calendar.clone();
                calendarMonth.set(Calendar.DAY_OF_MONTH, 1);
                int maxDay = TimeUtil.getDaysByYearMonth(year, month);
                List<ProHealthSpO2Item> monthList = ProHealthSpO2ItemDataPresenter.getPresenter().getMonthList(year, month);
                spO2ItemList = get(maxDay, calendarMonth, false, monthList);
                // A 31-day month gives 46 and a 30-day month 48, spreading the day buckets across
                // the day-long axis.
                interval = 24 * 60 / maxDay;
                break;
            case YEAR:
                Calendar calendarYear = (Calendar) calendar.clone();
                calendarYear.set(Calendar.MONTH, 0);
                calendarYear.set(Calendar.DAY_OF_MONTH, 1);
                List<ProHealthSpO2Item> yearList = ProHealthSpO2ItemDataPresenter.getPresenter().getYearList(year);
                // Walks every day of the year from January 1 but returns at most twelve month
                // buckets.
                spO2ItemList = get(getDayInYear(calendarYear.get(Calendar.YEAR)), calendarYear, true, yearList);
                // Twelve months times 120 fill the 1440-wide axis, buckets at 0, 120, up to 1320.
                interval = 120;
                break;
        }


        // Stays null only in the day view, which plots raw readings; the other views plot buckets.
        if (spO2ItemList == null) {
            detailBloodOxygen.bloodOxygen = formBloodOxygen(healthSpO2ItemList);
        } else {
            detailBloodOxygen.bloodOxygen = getBloodOxygenBloodOxygenOffsetList(spO2ItemList, interval);
        }
        detailBloodOxygen.startTimeStr = "00:00";
        detailBloodOxygen.endTimeStr = "23:59";
        detailBloodOxygen.xLabel = xLabels;
        return detailBloodOxygen;
    }


    /**
     * Converts raw readings into chart points at their own offsets and summarises them; readings
     * of 0 are skipped entirely, so they neither appear nor count. The average is an integer mean,
     * e.g. 97, 98 and 96 give 291 / 3 = 97.
     */
    private BloodOxygen formBloodOxygen(List<ProHealthSpO2Item> healthSpO2ItemList) {

        BloodOxygen bloodOxygen = new BloodOxygen();
        if (ObjectUtil.isCollectionEmpty(healthSpO2ItemList)) {
            return bloodOxygen;
        }
        List<ItemBean> itemBeanList = new ArrayList<>();

        // The maximum starts from the first reading, even when that one is 0.
        int maxValue = healthSpO2ItemList.get(0).getValue();
        int minValue = ObjectUtil.isCollectionEmpty(healthSpO2ItemList) ? 0 : MIN_BLOOD_VALUE;
        int averge = 0;
        int size = 0;
        for (ProHealthSpO2Item healthSpO2Item : healthSpO2ItemList) {
            if (healthSpO2Item.getValue() == 0) {
                continue;
            }
            ItemBean itemBean = new ItemBean();
            itemBean.offTime = healthSpO2Item.offset;
            itemBean.maxValue = healthSpO2Item.getValue();
            itemBeanList.add(itemBean);
            if (minValue == 0) {
                minValue = itemBean.maxValue;
            }
            if (itemBean.maxValue > 0) {
                maxValue = Math.max(maxValue, itemBean.maxValue);
                if (healthSpO2Item.getValue() > 0) {
                    minValue = Math.min(minValue, healthSpO2Item.getValue());
                }
                averge += healthSpO2Item.getValue();
                size++;
            }
        }
        // Guards the division: with no nonzero readings size is 0 and the average keeps its
        // default.
        if (averge > 0) {
            bloodOxygen.avgBloodOxygen = averge / size;
        }
        // Points are sorted by ascending offset before drawing, whatever order the query returned.
        Collections.sort(itemBeanList, (bloodOxygen1, bloodOxygen2) -> {
            if (bloodOxygen1 == null || bloodOxygen2 == null) {
                return 0;
            }
            return bloodOxygen1.offTime - bloodOxygen2.offTime;
        });
        bloodOxygen.maxBloodOxygen = maxValue;
        bloodOxygen.minBloodOxygen = (minValue == MIN_BLOOD_VALUE) ? 0 : minValue;
        bloodOxygen.itemBeanList = itemBeanList;
        return bloodOxygen;
    }

    /**
     * Turns buckets into chart points placed by position, i * interval, so the fourth week bucket
     * lands at 3 * 205 = 615; every bucket is plotted, empty ones as zeros.
     */
    private BloodOxygen getBloodOxygenBloodOxygenOffsetList(List<BloodOxygenOffset> healthSpO2ItemList, int interval) {
        BloodOxygen bloodOxygen = new BloodOxygen();
        if (ObjectUtil.isCollectionEmpty(healthSpO2ItemList)) {
            return bloodOxygen;
        }
        List<ItemBean> itemBeanList = new ArrayList<>();

        // The running maximum starts from the first bucket's maximum, whatever its range.
        int maxValue = healthSpO2ItemList.get(0).max;
        int minValue = MIN_BLOOD_VALUE;
        int averge = 0;
        int size = 0;
        for (int i = 0; i < healthSpO2ItemList.size(); i++) {
            BloodOxygenOffset healthSpO2Item = healthSpO2ItemList.get(i);
            ItemBean itemBean = new ItemBean();
            itemBean.offTime = i * interval;
            itemBean.maxValue = healthSpO2Item.max;
            itemBean.minValue = healthSpO2Item.min;
            itemBean.value = healthSpO2Item.avg;
            itemBeanList.add(itemBean);
            // Only averages in 1..100 count toward the overall mean, and only maxima in that range
            // can raise the maximum; any positive minimum can lower the minimum.
            if (healthSpO2Item.avg > 0 && healthSpO2Item.avg <= 100) {
                averge += healthSpO2Item.avg;
                size++;
            }
            if (healthSpO2Item.max > 0 && healthSpO2Item.max <= 100) {
                maxValue = Math.max(maxValue, healthSpO2Item.max);
            }
            if (healthSpO2Item.min > 0) {
                minValue = Math.min(minValue, healthSpO2Item.min);
            }
        }
        if (averge > 0) {
            bloodOxygen.avgBloodOxygen = averge / size;
        }
        LogUtil.d("getBloodOxygenBloodOxygenOffsetList  --" + bloodOxygen.avgBloodOxygen);
        bloodOxygen.maxBloodOxygen = maxValue;
        bloodOxygen.minBloodOxygen = (minValue == MIN_BLOOD_VALUE) ? 0 : minValue;
        bloodOxygen.itemBeanList = itemBeanList;
        return bloodOxygen;
    }

    /**
     * 给传入的list中计算平均值，最大值和最小值
     *
     * @param healthSpO2ItemList
     * @return
     */
    private BloodOxygenOffset getAvgItemFroList(List<ProHealthSpO2Item> healthSpO2ItemList) {
        // Folds one day's readings into a bucket: readings of 0 are left out of maximum, minimum
        // and count, and add nothing to the sum, so avg is the integer mean of the positive ones.
        // An empty list or a day of zeros yields an all-zero bucket.
        BloodOxygenOffset avgBloodOxygenOffset = new BloodOxygenOffset();
        if (ObjectUtil.isCollectionEmpty(healthSpO2ItemList)) {
            return avgBloodOxygenOffset;
        }
        int maxValue = healthSpO2ItemList.get(0).getValue();
        int minValue = MIN_BLOOD_VALUE;
        int averge = 0;
        int size = 0;
        for (ProHealthSpO2Item healthSpO2Item : healthSpO2ItemList) {
            if (healthSpO2Item.getValue() > 0) {
                maxValue = Math.max(maxValue, healthSpO2Item.getValue());
                minValue = Math.min(minValue, healthSpO2Item.getValue());
                size++;
            }
            averge += healthSpO2Item.getValue();
        }
        if (averge > 0) {
            avgBloodOxygenOffset.avg = averge / size;
        }
        avgBloodOxygenOffset.max = maxValue;
        avgBloodOxygenOffset.min = (minValue == MIN_BLOOD_VALUE) ? 0 : minValue;


        return avgBloodOxygenOffset;
    }

    /**
     * 给传入的BloodOxygenOffset中计算平均值，最大值和最小值
     *
     * @param healthSpO2ItemList
     * @return
     */
    private BloodOxygenOffset getAvgItemFroBloodOxygenOffsetList(List<BloodOxygenOffset> healthSpO2ItemList) {
        // Folds a month's day buckets into one: days whose avg is 0 are skipped, max and min come
        // from the day maxima and minima, and avg is the unweighted mean of day averages, so days
        // of 96 and 98 give 97 whatever their reading counts.
        BloodOxygenOffset avgBloodOxygenOffset = new BloodOxygenOffset();
        if (ObjectUtil.isCollectionEmpty(healthSpO2ItemList)) {
            return avgBloodOxygenOffset;
        }
        // The running maximum starts from the first day's average, not its maximum.
        int maxValue = healthSpO2ItemList.get(0).avg;
        int minValue = MIN_BLOOD_VALUE;
        int averge = 0;
        int size = 0;
        for (BloodOxygenOffset healthSpO2Item : healthSpO2ItemList) {
            if (healthSpO2Item.avg > 0) {
                maxValue = Math.max(maxValue, healthSpO2Item.max);
                minValue = Math.min(minValue, healthSpO2Item.min);
                averge += healthSpO2Item.avg;
                size++;
            }
        }
        if (averge > 0) {
            avgBloodOxygenOffset.avg = averge / size;
        }

        avgBloodOxygenOffset.max = maxValue;
        avgBloodOxygenOffset.min = (minValue == MIN_BLOOD_VALUE) ? 0 : minValue;


        return avgBloodOxygenOffset;
    }


    /**
     * 根据healthSpO2ItemList获取,返回BloodOxygenOffset列表
     *
     * @param size
     * @param calendar
     * @param isYearModel  是否是年显示模式
     * @param healthSpO2ItemList
     * @return
     */
    private List<BloodOxygenOffset> get(int size, Calendar calendar, boolean isYearModel, List<ProHealthSpO2Item> healthSpO2ItemList) {
        // Advances the calendar it is given by one day per step; the callers in getByDate pass
        // fresh or cloned calendars, so the shared one stays put.
        List<BloodOxygenOffset> list = new ArrayList<>();

        // With no readings at all, returns a full row of zero buckets, twelve in year mode, so the
        // chart still has every slot.
        if (ObjectUtil.isCollectionEmpty(healthSpO2ItemList)) {
            int realSize = size;
            if (isYearModel) {  //年模式只需要12个，如果是其他类型直接求数
                realSize = 12;
            }
            for (int i = 0; i < realSize; i++) {
                list.add(new BloodOxygenOffset());
            }
            return list;
        }
        LogUtil.d("........size:" + healthSpO2ItemList.size());
        long calculateTime = System.currentTimeMillis();
        // Today's year, month and day, parsed from a yyyy-MM-dd string, bound the walk.
        String today = TimeUtil.timeStamp2Date(calculateTime, "yyyy-MM-dd");
        String[] todayStrings = today.split("-");
        List<ProHealthSpO2Item> todayItemList;
        SparseArray<List<BloodOxygenOffset>> monthSparseArray = new SparseArray<>();
        for (int i = 0; i < size; i++) {
            int calYear = calendar.get(Calendar.YEAR);
            int calMonth = calendar.get(Calendar.MONTH) + 1;
            int calDay = calendar.get(Calendar.DAY_OF_MONTH);
            //日期超过今天则停止
            if (calYear > Integer.parseInt(todayStrings[0]) || (calYear == Integer.parseInt(todayStrings[0]) && (calMonth > Integer.parseInt(todayStrings[1]) || (calMonth == Integer.parseInt(todayStrings[1]) && calDay > Integer.parseInt(todayStrings[2]))))) {
                break;
            }
            todayItemList = new ArrayList<>();
            // Scans every reading for each day, keeping those whose year, month and day all match.
            for (ProHealthSpO2Item healthSpO2Item : healthSpO2ItemList) {
                if (healthSpO2Item.getYear() == calYear && calMonth == healthSpO2Item.getMonth() && (calDay == healthSpO2Item.getDay())) {
                    todayItemList.add(healthSpO2Item);
                }
            }
            BloodOxygenOffset bloodOxygenOffset = getAvgItemFroList(todayItemList);
            //获取当月数据缓存
            if (isYearModel) {
                if (monthSparseArray.get(calMonth) != null) {
                    monthSparseArray.get(calMonth).add(bloodOxygenOffset);
                } else {
                    List<BloodOxygenOffset> yearList = new ArrayList<>();
                    yearList.add(bloodOxygenOffset);
                    monthSparseArray.put(calMonth, yearList);
                }
            }


            if (!isYearModel) {
                list.add(bloodOxygenOffset);
            }

            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }


        if (isYearModel) {
            // Folds each month's day buckets into one, in month order from the first.
            for (int i = 0; i < 12; i++) {
                BloodOxygenOffset bloodOxygenOffset = getAvgItemFroBloodOxygenOffsetList(monthSparseArray.get(i + 1));
                list.add(bloodOxygenOffset);
                //今年只显示到当前月
                if (year == Integer.parseInt(todayStrings[0]) && list.size() == Integer.parseInt(todayStrings[1])) {
                    break;
                }
            }
        }
        LogUtil.d("......getSelectedHr speed time:" + (System.currentTimeMillis() - calculateTime) + "ms");
        return list;
    }

    /**
     * One chart bucket; 0 in a field means no data for that slot.
     */
    static class BloodOxygenOffset {
        public int min;
        public int max;
        public int avg;
    }
}
