/*
 * Reads stored sport, sleep, heart-rate and blood-oxygen records for a week, month or year through
 * ProHealthDataManager and reshapes some of them for display. Week queries share a start value
 * derived from a stored preference, most year queries add an offset to the current calendar year,
 * and month queries take an explicit year and month. Sleep lists are reduced to one record per
 * date, and heart-rate lists come from per-second records when FunctionHelper.isV3Hr() is true.
 * Oxygen days are condensed to min and max readings. One eagerly created instance is shared
 * through getInstance.
 */
package com.vallelia.veryfitpro.module.detail;

import com.id.app.comm.lib.utils.SharePreferenceUtils;
import com.vallelia.veryfitpro.common.bean.ItemBean;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateSecond;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2Item;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.ObjectUtil;
import com.vallelia.veryfitpro.util.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DetailCachHelper {

    private static DetailCachHelper DetailCacheHelper = new DetailCachHelper();
    private DetailCachHelper() {}
    public static DetailCachHelper getInstance() { return DetailCacheHelper; }

    public List<ProHealthSport> getWeekHealthSport(int showWeek) {
        // showWeek is negated before the query, as in the sleep and heart-rate week methods.
        return ProHealthDataManager.getProHealthSportWeekList(-showWeek, getStartWeekDay());
    }
    public List<ProHealthSport> getYearHealthSport(int showYear) {
        // showYear is an offset added to the current year, so -1 queries the year before the
        // current one.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        return ProHealthDataManager.getProHealthSportYearList(currentYear + showYear);
    }
    public  List<ProHealthSport> getMonthHealthSprort(int year, int month){
        return ProHealthDataManager.getProHealthSportMonthList(year, month);
    }

    public List<ProHealthSleep> getWeekHealthSleep(int showWeek) {
        List<ProHealthSleep> proHealthSleepList = ProHealthDataManager.getProHealthSleepWeekList(-showWeek, getStartWeekDay());
        return mergeSleep(proHealthSleepList);
    }

    /**
     * Keeps one record per year, month and day; a later duplicate replaces the earlier one but
     * keeps its position, so A(day 5), B(day 6), C(day 5) gives [C, B]. Returns a new list, which
     * is empty when ObjectUtil.isCollectionEmpty reports the input empty. The nested search grows
     * quadratically with list size.
     */
    public List<ProHealthSleep> mergeSleep(List<ProHealthSleep> proHealthSleepList){
        List<ProHealthSleep> proHealthSleepListNew = new ArrayList<>();
        if (ObjectUtil.isCollectionEmpty(proHealthSleepList)) {
            return proHealthSleepListNew;
        }
        for (int i = 0; i < proHealthSleepList.size(); i++) {
            ProHealthSleep proHealthSleep = proHealthSleepList.get(i);
            boolean isAdded = false;
            for (int j = 0; j < proHealthSleepListNew.size(); j++) {
                ProHealthSleep proHealthSleepNew = proHealthSleepListNew.get(j);
                if (proHealthSleepNew.getYear() == proHealthSleep.getYear() && proHealthSleepNew.getMonth() == proHealthSleep.getMonth() && proHealthSleepNew.getDay() == proHealthSleep.getDay()) {
                    proHealthSleepListNew.set(j, proHealthSleep);
                    isAdded = true;
                    break;
                }
            }
            if(!isAdded) {
                proHealthSleepListNew.add(proHealthSleep);
            }
        }

        return proHealthSleepListNew;
    }
    public  List<ProHealthSleep> getMonthHealthSleep(int year, int month){
        List<ProHealthSleep> proHealthSleepList = ProHealthDataManager.getProHealthSleepMonthList(year, month);
        return mergeSleep(proHealthSleepList);
    }
    public List<ProHealthSleep> getYearHealthSleep(int showYear) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        List<ProHealthSleep> proHealthSleepList = ProHealthDataManager.getProHealthSleepYearList(currentYear + showYear);
        return mergeSleep(proHealthSleepList);
    }

    public List<ProHealthHeartRate> getWeekHealthHeartRate(int showWeek) {
        List<ProHealthHeartRate> result;
        int start = getStartWeekDay();
        // With V3 heart rate, each per-second record is converted through Util.resolveFromSecond
        // into a ProHealthHeartRate; otherwise the stored list is returned as is, and the month
        // and year methods follow the same pattern.
        if (FunctionHelper.isV3Hr()) {
            result = new ArrayList<>();
            List<ProHealthHeartRateSecond> s =ProHealthDataManager.getProHealthHeartRateSecondWeekList(-showWeek, start);
            for (ProHealthHeartRateSecond item:s) {
                result.add(Util.resolveFromSecond(item));
            }
        }else {
            result = ProHealthDataManager.getProHealthHeartRateWeekList(-showWeek, start);
        }
        return result;
    }
    public  List<ProHealthHeartRate> getMonthHeartRate(int year, int month){
        getStartWeekDay();
        List<ProHealthHeartRate> result;
        if (FunctionHelper.isV3Hr()) {
            result = new ArrayList<>();
            List<ProHealthHeartRateSecond> s =ProHealthDataManager.getProHealthHeartRateSecondMonthList(year, month);
            for (ProHealthHeartRateSecond item:s) {
                result.add(Util.resolveFromSecond(item));
            }
        }else {
            result = ProHealthDataManager.getProHealthHeartRateMonthList(year, month);
        }
        return result;
    }
    public List<ProHealthHeartRate> getYearHealthHeartRate(int showYear) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        List<ProHealthHeartRate> result;
        int year = currentYear + showYear;
        if (FunctionHelper.isV3Hr()) {
            result = new ArrayList<>();
            List<ProHealthHeartRateSecond> s = ProHealthDataManager.getProHealthHeartRateSecondYearList(year);
            for (ProHealthHeartRateSecond item:s) {
                result.add(Util.resolveFromSecond(item));
            }
        }else {
            result = ProHealthDataManager.getProHealthHeartRateYearList(year);
        }
        return result;
    }

    /**
     * Maps the stored index to the start value passed to week queries: 0 gives 6, 1 gives 0 (1 is
     * also the default when nothing is stored), and any other index gives 1.
     */
    public int getStartWeekDay() {
        int weekStartIndex = SharePreferenceUtils.getWeekStartIndex("WEEK_START_INDEX", 1);
        int start=1;
        if (weekStartIndex == 0) {
            start = 6;
        }else if(weekStartIndex == 1){
            start = 0;
        }
        return start;
    }

    public List<ItemBean> getWeekHealthOxgen(int showWeek){
        // Unlike the sport, sleep and heart-rate week queries, showWeek is passed unchanged here.
        return fromSpO2List(ProHealthDataManager.getProHealthSpO2WeekList(showWeek, getStartWeekDay()));
    }

    /**
     * Builds one ItemBean per oxygen day, holding its date and the highest and lowest positive
     * readings from that day's items. Zero and negative readings are ignored, so a day without a
     * positive reading is still listed with its min and max untouched.
     */
    private List<ItemBean> fromSpO2List(List<ProHealthSpO2> proHealthSpO2List) {
        List<ItemBean> datas = new ArrayList<>();
        for (ProHealthSpO2 proHealthSpO2 : proHealthSpO2List) {
            List<ProHealthSpO2Item> items = CacheHelper.getInstance().getHealthSpO2ItemByDate(proHealthSpO2.date);
            ItemBean bean = new ItemBean();
            bean.setMonth(proHealthSpO2.month);
            bean.setYear(proHealthSpO2.getYear());
            bean.setDay(proHealthSpO2.getDay());

            for (ProHealthSpO2Item item : items) {
                if (item.value > 0) {
                    bean.maxValue = Math.max(item.value, bean.maxValue);
                    // minValue 0 means not yet set, so the first positive reading fills it;
                    // starting from zeros, readings 0, 97, 95 give max 97 and min 95.
                    bean.minValue = bean.minValue == 0 ? item.value : Math.min(item.value, bean.minValue);
                }
            }

            datas.add(bean);
        }
        return datas;
    }

    public  List<ItemBean> getMonthOxgen(int year, int month){
        return fromSpO2List(ProHealthDataManager.getProHealthSpO2MonthList(year,month));
    }

    public List<ItemBean> getYearOxgen(int showYear){
        // showYear goes to the query as it is, not added to the current year as in the other year
        // methods.
        return fromSpO2List(ProHealthDataManager.getProHealthSpO2YearList(showYear));
    }

}
