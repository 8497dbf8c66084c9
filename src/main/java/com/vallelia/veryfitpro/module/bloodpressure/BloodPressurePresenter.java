/*
 * Each public method reads the database on the calling thread and hands the result to the view
 * only while a view is attached; otherwise the result is dropped. Day data goes to the view as the
 * raw readings. Week and month data go through getDayAvgList, which merges adjacent readings that
 * share a date into one average per day.
 */
package com.vallelia.veryfitpro.module.bloodpressure;

import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.data.database.ProDbUtils;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedItemDao;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthBloodPressedItemDataPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Loads the blood pressure of a day, or the day averages of a week or month, for the trend screen.
 */
public class BloodPressurePresenter extends BasePresenter<IBloodPressView<List<HealthBloodPressedItemAvg>, List<ProHealthBloodPressedItem>>> {

    /**
     * Month and day are passed to ProHealthDataManager as given.
     */
    public void getDayData(int year, int month, int day) {
        List<ProHealthBloodPressedItem> list = ProHealthDataManager.getProHealthBloodPressedItemByDay(year, month, day);
        if (isAttachView()) {
            getView().getDayData(list);
        }
    }

    /**
     * @param week         weeks back from the current one (0 = this week)
     * @param startWeekDay first day of the week, 0 = Sunday
     */
    public void getWeekAvgData(int week, int startWeekDay) {
        List<HealthBloodPressedItemAvg> list = getDayAvgList(ProDbUtils.getWeekStartDate(week, startWeekDay),
                ProDbUtils.getWeekEndDate(week, startWeekDay));
        if (isAttachView()) {
            getView().getWeekAvgData(list);
        }
    }

    /**
     * @param month 1 to 12
     */
    public void getMonthAvgData(int year, int month) {
        // The end time is the first of the next month minus one second. For month 2 this gives the
        // last second of the last day of February, so the between query covers the whole month.
        Calendar end = Calendar.getInstance();
        end.setTime(ProDbUtils.getDate(year, month, 1));
        end.add(Calendar.MONTH, 1);
        end.add(Calendar.SECOND, -1);
        List<HealthBloodPressedItemAvg> list = getDayAvgList(ProDbUtils.getDate(year, month, 1), end.getTime());
        if (isAttachView()) {
            getView().getMonthAvgData(list);
        }
    }

    /**
     * One average per day that has readings between start and end, in day order.
     */
    private List<HealthBloodPressedItemAvg> getDayAvgList(Date start, Date end) {
        // Readings with the same date are only merged into one day when they sit next to each
        // other in the returned list.
        List<ProHealthBloodPressedItem> items = ProHealthBloodPressedItemDataPresenter.getIgnoreMacAddressPresenter()
                .get(ProHealthBloodPressedItemDao.Properties.Date.between(start, end));
        List<HealthBloodPressedItemAvg> avgList = new ArrayList<>();
        // Running sums for the current day, set back to zero each time a day is closed.
        int sys = 0, dias = 0, count = 0;
        for (int i = 0; i < items.size(); i++) {
            ProHealthBloodPressedItem item = items.get(i);
            sys += item.getSys_blood();
            dias += item.getDias_blood();
            count++;
            // A day is closed at the last item, or when the next item's date differs from this
            // one.
            if (i == items.size() - 1 || !item.getDate().equals(items.get(i + 1).getDate())) {
                // Integer division truncates: readings of 121 and 124 give 245 / 2 = 122. count is
                // at least 1 here, and an empty query gives an empty list without dividing.
                avgList.add(new HealthBloodPressedItemAvg(sys / count, dias / count, item.getDate()));
                sys = dias = count = 0;
            }
        }
        return avgList;
    }
}
