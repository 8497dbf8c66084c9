/*
 * Works out whether a daily sport or sleep report can be shown and which day it covers. It bases
 * this on the app's first install day, the current hour against each type's hour threshold, and
 * whether any stored health data exists. isHasNew calls load and compares the resulting day with
 * the last click time saved in SPUtils under a separate key per type. A single instance is created
 * on the first getInstance call and reused.
 */
package com.vallelia.veryfitpro.data;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReportGenerateManager {
    private static ReportGenerateManager manager;

    private ReportGenerateManager() {

    }

    public static ReportGenerateManager getInstance() {
        if (manager == null) {
            manager = new ReportGenerateManager();
        }
        return manager;
    }

    /**
     * Each constant's targetHour is both the hour threshold and the type key: load and isHasNew
     * tell sport from sleep only by comparing this number.
     */
    public enum ReportType {
        SPORT(23), SLEEP(10);
        public int targetHour;

        ReportType(int targetHour) {
            this.targetHour = targetHour;
        }
    }

    public static class LoadResult {
        public boolean isLoad;
        /**
         * Report day as "yyyy/MM/dd"; it stays null when isLoad is false.
         */
        public String LastGenerateDate;
    }

    /**
     * On a later day than the install day, a report always exists: it covers yesterday before
     * targetHour and today from then on. On the install day itself, today is used once the hour
     * reaches targetHour. Before that, yesterday is used only if matching data exists, and
     * otherwise nothing is loaded. For example, SLEEP (10) at 08:30 on a later day gives
     * yesterday, and at 10:00 it gives today.
     */
    public LoadResult load(int targetHour) {
        LoadResult result = new LoadResult();
        final PackageManager pm = IdoApp.getAppContext().getPackageManager();
        PackageInfo p = null;
        try {
            p = pm.getPackageInfo(IdoApp.getAppContext().getPackageName(), 0);
            String currentDate = DateUtil.getCurrentDate("yyyy/MM/dd HH:mm");
            String nowDay = DateUtil.getCurrentDate("yyyy/MM/dd");
            String firstInstallDay = DateUtil.format(p.firstInstallTime, "yyyy/MM/dd HH:mm");

            if (nowDay.equals(DateUtil.format(p.firstInstallTime, "yyyy/MM/dd"))) { //当前是第一次安装的时候
                // The time part of "yyyy/MM/dd HH:mm" is split on ':' so that "08:30" yields the
                // hour 8.
                int realHour = Integer.parseInt(currentDate.split(" ")[1].split(":")[0]);
                if (realHour < targetHour) {
                    // An hour matching neither type falls through both branches, leaving isLoad
                    // false.
                    if (ReportType.SPORT.targetHour == targetHour) {// 判断是否有运动或睡眠数据
                        List<ProHealthActivity> hisSport = ProHealthDataManager.getProHealthActivityBetweenTime(0L, System.currentTimeMillis());
                        // All data from epoch 0 to now is queried; one record is enough to offer
                        // yesterday's report.
                        if (hisSport != null && hisSport.size() > 0) {
                            result.isLoad = true;
                            result.LastGenerateDate = getLastDay();
                        }
                    } else if (ReportType.SLEEP.targetHour == targetHour) {
                        List<ProHealthSleep> sleepList = ProHealthDataManager.getProHealthSleepByBetweenTime(0L, System.currentTimeMillis());
                        if (sleepList != null && sleepList.size() > 0) {
                            result.isLoad = true;
                            result.LastGenerateDate = getLastDay();
                        }
                    }
                } else {
                    result.isLoad = true;
                    result.LastGenerateDate = nowDay;

                }
            } else { //非当前第一次安装的时候
                result.isLoad = true;
                if (Integer.parseInt(currentDate.split(" ")[1].split(":")[0]) < targetHour) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    calendar.add(Calendar.DATE, -1);
                    Date newDate = calendar.getTime();
                    String date = DateUtil.format(newDate, "yyyy/MM/dd");
                    result.LastGenerateDate = date;
                } else {
                    result.LastGenerateDate = nowDay;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The package always looks itself up, and the checked exception is rethrown as
            // unchecked.
            throw new RuntimeException(e);
        }
        return result;
    }

    private String getLastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -1);
        Date newDate = calendar.getTime();
        String date = DateUtil.format(newDate, "yyyy/MM/dd");
        return date;
    }

    /**
     * Returns true only when load finds a report day and no click was saved (stored 0) or the
     * saved click falls on a different day. Any targetType other than SPORT's hour is handled as
     * sleep. Because isLoad is tested first, a null LastGenerateDate is never parsed.
     */
    public boolean isHasNew(int targetType) {
        //1 根据条件判断是否有新的可以生成的
        //2 判断是否生成过这一次的数据
        LoadResult targetSpot = load(targetType);
        if (targetType == ReportType.SPORT.targetHour) {
            if (targetSpot.isLoad) {
                // The stored value must be a Long for this cast to work; the default 0L means
                // "never clicked".
                long timeMillis = (Long) SPUtils.get("has_click_report_sport_v1", 0L);
                String spotDate = targetSpot.LastGenerateDate;
                Date date = DateUtil.string2Date(spotDate, "yyyy/MM/dd");
                if (timeMillis == 0 || !DateUtil.isSameDay(timeMillis, date.getTime())) {
                    return true;
                }
            }
            return false;
        } else {
            if (targetSpot.isLoad) {
                long timeMillis = (Long) SPUtils.get("has_click_report_sleep_v1", 0L);
                String spotDate = targetSpot.LastGenerateDate;
                Date date = DateUtil.string2Date(spotDate, "yyyy/MM/dd");
                if (timeMillis == 0 || !DateUtil.isSameDay(timeMillis, date.getTime())) {
                    return true;
                }
            }
            return false;
        }
    }

}
