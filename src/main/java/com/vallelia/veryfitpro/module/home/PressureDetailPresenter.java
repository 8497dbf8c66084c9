/*
 * Builds the pressure detail screen data for a day, week, month or year from stored pressure
 * items. getByDate picks the range from timeType. For a day it turns the raw items into chart
 * points on a running time offset. For longer ranges it asks get to split the items into per-day
 * buckets, or per-month buckets for a year. getAvgItem sorts raw items into four value bands,
 * summing their offsets and averaging positive values; getAvgOffset merges buckets the same way.
 * The band totals are then formatted as hour and minute strings and returned with xLabels and
 * dateLabel.
 */
package com.vallelia.veryfitpro.module.home;

import android.util.SparseArray;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.data.manage.database.HealthPressure;
import com.vallelia.ble.data.manage.database.HealthPressureItem;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.DetailPressureBean;
import com.vallelia.veryfitpro.util.ObjectUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PressureDetailPresenter extends BaseDetailPresenter<IBaseView, DetailPressureBean> {
    @Override
    public DetailPressureBean getByDate() {
        DetailPressureBean detailPressureBean = new DetailPressureBean();
        LogUtil.d("-------------getByDate ...start");

        List<HealthPressureItem> items = new ArrayList<>();
        HealthPressure pressure = null;
        int offset = 0;
        List<HealthPressureItem> pressureItemList = new ArrayList<>();
        List<PressureOffset> pressureOffsets = null;
        switch (timeType) {
            case DAY:
                pressure = LocalDataManager.getHealthPressureByDay(year, month, day);
                pressureItemList = LocalDataManager.getHealthPressureItemByDay(year, month, day);
                break;
            case WEEK:
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(weekStart);
                // Spreads the points over a 1440-minute axis: 1440 / 7 = 205 in integer division,
                // so weekday i is drawn at i * 205.
                offset = 24 * 60 / 7;
                pressureOffsets = get(7, calendar, false,
                        LocalDataManager.getHealthPressureItemByWeek(index, getStartWeekDay()));
                break;
            case MONTH:
                // Works on a clone because get advances the calendar it receives day by day, which
                // would otherwise move the presenter's own calendar.
                Calendar calendar_m = (Calendar) this.calendar.clone();
                calendar_m.set(Calendar.DAY_OF_MONTH, 1);
                int daysByYearMonth = TimeUtil.getDaysByYearMonth(year, month);
                // A 30-day month gives 1440 / 30 = 48, so day i sits at i * 48.
                offset = 24 * 60 / daysByYearMonth;
                pressureOffsets = get(daysByYearMonth, calendar_m, false,
                        LocalDataManager.getHealthPressureItemByMonth(year, month));
                break;
            case YEAR:
                Calendar calendar_y = (Calendar) this.calendar.clone();
                calendar_y.set(Calendar.MONTH, 0);
                calendar_y.set(Calendar.DAY_OF_MONTH, 1);
                // 1440 / 12 = 120 minutes between the twelve monthly points.
                offset = 24 * 60 / 12;
                // Passes the number of days in the year with selectYear true, so get walks every
                // day from January 1 and then folds the days into 12 monthly buckets.
                pressureOffsets = get(getDayInYear(calendar_y.get(Calendar.YEAR)), calendar_y, true,
                        LocalDataManager.getHealthPressureItemByYear(year));
                break;
        }
        PressureOffset offset1;
        // Only the week, month and year branches fill pressureOffsets; the day branch leaves it
        // null and takes the else path.
        if (pressureOffsets != null) {
            offset1 = new PressureOffset();
            int size = pressureOffsets.size();
            int sum = 0;
            int validateDateNum = 0;
            for (int i = 0; i < size; i++) {
                PressureOffset pressureOffset = pressureOffsets.get(i);
                HealthPressureItem pressureItem = new HealthPressureItem();
                pressureItem.setOffset(i * offset);
                pressureItem.setValue(pressureOffset.avgPressure);
                items.add(pressureItem);
                offset1.maxPressure += pressureOffset.maxPressure;
                offset1.minPressure += pressureOffset.minPressure;
                offset1.midPressure += pressureOffset.midPressure;
                offset1.easyPressure += pressureOffset.easyPressure;
                sum += pressureOffset.avgPressure;
                // Only buckets with a positive average count as having data, so empty days do not
                // drag the overall average down.
                if (pressureOffset.avgPressure > 0) {
                    validateDateNum++;
                }
            }
            if (!pressureOffsets.isEmpty()) {
                // For bucket averages 50, 0 and 70, sum is 120 with two valid buckets, giving 60.
                // When every bucket is zero the divisor falls back to 1 instead of 0.
                offset1.avgPressure = sum / (validateDateNum == 0 ? 1 : validateDateNum);
            } else {
                offset1.avgPressure = sum;
            }
        } else {
            // Day totals come straight from the raw items, while the chart points below are built
            // only when a day record was found.
            offset1 = getAvgItem(pressureItemList);
            if (pressure != null) {
                detailPressureBean.pressure.startTime = pressure.startTime;
                // Each item's offset counts from the end of the previous one, so a running sum
                // turns them into absolute positions. For example, startTime 480 with offsets 5
                // and 5 gives points at 485 and 490.
                int preOffset = pressure.startTime;
                for (int i = 0; i < pressureItemList.size(); i++) {
                    int nextOffset = preOffset + pressureItemList.get(i).getOffset();
                    HealthPressureItem pressureItem = new HealthPressureItem();
                    pressureItem.setValue(pressureItemList.get(i).getValue());
                    pressureItem.setOffset(pressureItemList.get(i).getOffset() + preOffset);
                    preOffset = nextOffset;
                    items.add(pressureItem);
                }
            }
        }
        int maxPressure = offset1.maxPressure;
        int midPressure = offset1.midPressure;
        int minPressure = offset1.minPressure;
        int easyPressure = offset1.easyPressure;
        int avgPressure = offset1.avgPressure;
        detailPressureBean.pressure.minPressure = minPressure;
        detailPressureBean.pressure.maxPressure = maxPressure;
        detailPressureBean.pressure.easyPressure = easyPressure;
        detailPressureBean.pressure.midPressure = midPressure;
        detailPressureBean.avgPressure = avgPressure;
        // When all four band totals are zero, every label shows "--" instead of "0" hours and "0"
        // minutes.
        if (maxPressure == 0 && midPressure == 0 && minPressure == 0 && easyPressure == 0) {
            detailPressureBean.maxPressure = "--";
            detailPressureBean.minPressure = "--";
            detailPressureBean.midPressure = "--";
            detailPressureBean.easyPressure = "--";
        } else {
            // Totals are read as minutes, so 135 becomes "2" plus the hour unit plus "15" plus the
            // minute unit.
            detailPressureBean.maxPressure = maxPressure / 60
                    + IdoApp.getString(R.string.unit_hour)
                    + maxPressure % 60
                    + IdoApp.getString(R.string.unit_minute);
            detailPressureBean.minPressure = minPressure / 60
                    + IdoApp.getString(R.string.unit_hour)
                    + minPressure % 60
                    + IdoApp.getString(R.string.unit_minute);
            detailPressureBean.midPressure = midPressure / 60
                    + IdoApp.getString(R.string.unit_hour)
                    + midPressure % 60
                    + IdoApp.getString(R.string.unit_minute);
            detailPressureBean.easyPressure = easyPressure / 60
                    + IdoApp.getString(R.string.unit_hour)
                    + easyPressure % 60
                    + IdoApp.getString(R.string.unit_minute);
        }
        detailPressureBean.xLables = xLabels;
        detailPressureBean.date = dateLabel;
        detailPressureBean.items = items;
        return detailPressureBean;
    }

    /**
     * Returns one bucket per day in calendar order, or 12 monthly buckets when selectYear is set.
     * With no items it returns that many all-zero buckets without touching the calendar. Otherwise
     * selectCalendar is moved forward by selectDay days.
     */
    private List<PressureOffset> get(int selectDay, Calendar selectCalendar, boolean selectYear, List<HealthPressureItem> pressureItemList) {
        List<PressureOffset> pressureOffsets = new ArrayList<>();
        if (ObjectUtil.isCollectionEmpty(pressureItemList)) {
            int size = selectYear ? 12 : selectDay;
            for (int i = 0; i < size; i++) {
                pressureOffsets.add(new PressureOffset());
            }
            return pressureOffsets;
        }
        LogUtil.d("........size:" + pressureItemList.size());
        long startTime = System.currentTimeMillis();
        SparseArray<List<PressureOffset>> listSparseArray = new SparseArray<>();
        for (int i = 0; i < selectDay; i++) {
            int year = selectCalendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so adding 1 gives months 1–12, which are also the keys
            // read back below as i + 1.
            int month = selectCalendar.get(Calendar.MONTH) + 1;
            int day = selectCalendar.get(Calendar.DAY_OF_MONTH);
            // The calendar is advanced only after the date has been read, so the next pass handles
            // the following day.
            selectCalendar.add(Calendar.DAY_OF_MONTH, 1);
            List<HealthPressureItem> subList = new ArrayList<>();
            // The whole item list is scanned once per day, so the cost grows with days times
            // items. This scan is what the timing log below measures.
            for (HealthPressureItem healthPressureItem : pressureItemList) {
                if (healthPressureItem.getYear() == year && month == healthPressureItem.getMonth() && healthPressureItem.getDay() == day) {
                    subList.add(healthPressureItem);
                }
            }
            PressureOffset offset = getAvgItem(subList);
            if (selectYear) {
                // Collects each day's bucket under its month so the months can be averaged after
                // the loop.
                if (listSparseArray.get(month) != null) {
                    listSparseArray.get(month).add(offset);
                } else {
                    List<PressureOffset> lists = new ArrayList<>();
                    lists.add(offset);
                    listSparseArray.put(month, lists);
                }
            }
            if (!selectYear) {
                LogUtil.d("add offset");
                pressureOffsets.add(offset);
            }
        }
        if (selectYear) {
            for (int i = 0; i < 12; i++) {
                // Because the year walk starts on January 1 and covers every day, each month key
                // 1–12 has day buckets to merge.
                pressureOffsets.add(getAvgOffset(listSparseArray.get(i + 1)));
            }
        }
        long endTime = System.currentTimeMillis();
        long speedTime = endTime - startTime;
        LogUtil.d("......getSelectedHr speed time:" + speedTime + "ms");
        return pressureOffsets;
    }

    /**
     * Merges buckets by adding their band durations and averaging avgPressure over the buckets
     * whose average is positive, with a divisor of at least 1.
     */
    private PressureOffset getAvgOffset(List<PressureOffset> offsets) {
        PressureOffset offset = new PressureOffset();
        if (!ObjectUtil.isCollectionEmpty(offsets)) {
            int validateDateNum = 0;
            int avgPressure = 0;
            int maxPressure = 0;
            int midPressure = 0;
            int minPressure = 0;
            int easyCnt = 0;
            for (PressureOffset hr : offsets) {
                if (hr.avgPressure > 0) {
                    validateDateNum++;
                }
                maxPressure += hr.maxPressure;
                midPressure += hr.midPressure;
                minPressure += hr.minPressure;
                easyCnt += hr.easyPressure;
                avgPressure += hr.avgPressure;
            }
            validateDateNum = validateDateNum == 0 ? 1 : validateDateNum;
            offset.easyPressure = easyCnt;
            offset.maxPressure = maxPressure;
            offset.midPressure = midPressure;
            offset.minPressure = minPressure;
            offset.avgPressure = avgPressure / validateDateNum;
        }
        return offset;
    }

    /**
     * Sorts items into bands by value: above 80 is max, 61–80 mid, 31–60 min, 30 or below easy.
     * Each item's offset is added to its band. For example, items (85, 5), (40, 10) and (0, 5)
     * give max 5, min 10 and easy 5, with an average of 125 / 2 = 62.
     */
    private PressureOffset getAvgItem(List<HealthPressureItem> healthPressureItems) {
        PressureOffset offset = new PressureOffset();
        if (!ObjectUtil.isCollectionEmpty(healthPressureItems)) {
            int validateDateNum = 0;
            int avgPressure = 0;
            int maxPressure = 0;
            int midPressure = 0;
            int minPressure = 0;
            int easyCnt = 0;
            for (HealthPressureItem hr : healthPressureItems) {
                // Zero values still add their offset to the easy band but do not count toward the
                // average divisor.
                if (hr.getValue() > 0) {
                    validateDateNum++;
                }
                avgPressure += hr.getValue();
                // Sum the item durations per pressure level
                if (hr.getValue() > 80) {
                    maxPressure += hr.getOffset();
                } else if (hr.getValue() > 60) {
                    midPressure += hr.getOffset();
                } else if (hr.getValue() > 30) {
                    minPressure += hr.getOffset();
                } else {
                    easyCnt += hr.getOffset();
                }
            }
            validateDateNum = validateDateNum == 0 ? 1 : validateDateNum;
            offset.easyPressure = easyCnt;
            offset.maxPressure = maxPressure;
            offset.midPressure = midPressure;
            offset.minPressure = minPressure;
            offset.avgPressure = avgPressure / validateDateNum;
        }
        return offset;
    }


    /**
     * Holds one bucket's four band durations and its average value.
     */
    static class PressureOffset {
        public int easyPressure;
        public int maxPressure;
        public int midPressure;
        public int minPressure;
        public int avgPressure;
        public HealthPressureItem item = new HealthPressureItem();
    }
}
