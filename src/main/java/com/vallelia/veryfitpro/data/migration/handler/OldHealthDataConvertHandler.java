/*
 * Converts lists of old health records into this app's entities and writes them through the
 * presenters, one static method per data type. Each method ticks OldDataMigrateProgressManager
 * once per old record, looks up the record's device in the dId map and copies the fields. It then
 * sets a Date built from the day, plus the time where the record has one. Summaries and blood
 * pressure items are saved one by one with addOrUpdate. Sport, sleep, heart rate and GPS items are
 * gathered and saved in a single addTx call after the loop. Sleep items read back sleep summaries,
 * so convertSleepData must run before convertSleepItemData.
 */
package com.vallelia.veryfitpro.data.migration.handler;

import com.vallelia.veryfitpro.data.database.ProDbUtils;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressed;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGps;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGpsItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportItem;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthActivityDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthBloodPressedDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthBloodPressedItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthGpsDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthGpsItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthHeartRateDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthHeartRateItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSleepDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSleepItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSportDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSportItemDataPresenter;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthActivity;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthBloodPressed;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthBloodPressedItem;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthGps;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthGpsItem;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthHeartRate;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthHeartRateItem;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthSleep;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthSleepItem;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthSport;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthSportItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Copies the old app's health records into this app's tables. A record is stamped with the
 * address of the device its dId names; records of unknown devices are skipped.
 */
class OldHealthDataConvertHandler {

    static void convertSportData(List<OldHealthSport> oldList, Map<Long, String> dIdToAddress) {
        for (OldHealthSport old : oldList) {
            // The tick comes before the address check, so each old record advances progress once,
            // whether it is saved or skipped.
            OldDataMigrateProgressManager.oneChanged();
            String macAddress = dIdToAddress.get(old.dId);
            if (macAddress == null) {
                continue;
            }
            ProHealthSport sport = new ProHealthSport();
            sport.setMacAddress(macAddress);
            sport.setYear(old.year);
            sport.setMonth(old.month);
            sport.setDay(old.day);
            sport.setTotalStepCount(old.totalStepCount);
            sport.setTotalCalory(old.totalCalory);
            sport.setTotalDistance(old.totalDistance);
            sport.setTotalActiveTime(old.totalActiveTime);
            sport.setStartTime(old.startTime);
            sport.setTimeSpace(old.timeSpace);
            // The summary Date is the day built by ProDbUtils.getDate from year, month and day,
            // not a value copied from the old record.
            sport.setDate(ProDbUtils.getDate(old.year, old.month, old.day));
            // Each summary is passed to addOrUpdate on its own, on the presenter built with the
            // address flag false.
            ProHealthSportDataPresenter.getPresenter().addOrUpdate(sport);
        }
    }

    static void convertSportItemData(List<OldHealthSportItem> oldList, Map<Long, String> dIdToAddress) {
        // Items are collected here and handed to addTx in one call after the loop. An empty list
        // is still passed when every record is skipped.
        List<ProHealthSportItem> items = new ArrayList<>();
        for (OldHealthSportItem old : oldList) {
            OldDataMigrateProgressManager.oneChanged();
            String macAddress = dIdToAddress.get(old.dId);
            if (macAddress == null) {
                continue;
            }
            ProHealthSportItem item = new ProHealthSportItem();
            item.setMacAddress(macAddress);
            item.setYear(old.year);
            item.setMonth(old.month);
            item.setDay(old.day);
            item.setStepCount(old.stepCount);
            item.setActiveTime(old.activeTime);
            item.setCalory(old.calory);
            item.setDistance(old.distance);
            // Unlike the summary, the item keeps the old record's own date, which the sport item
            // key uses to tell the items of one day apart.
            item.setDate(old.date);
            items.add(item);
        }
        ProHealthSportItemDataPresenter.getPresenter().addTx(items);
    }

    /**
     * The end hour and minute copied here matter twice: they are part of the sleep record key, and
     * convertSleepItemData reads them back for the items.
     */
    static void convertSleepData(List<OldHealthSleep> oldList, Map<Long, String> dIdToAddress) {
        for (OldHealthSleep old : oldList) {
            OldDataMigrateProgressManager.oneChanged();
            String macAddress = dIdToAddress.get(old.dId);
            if (macAddress == null) {
                continue;
            }
            ProHealthSleep sleep = new ProHealthSleep();
            sleep.setMacAddress(macAddress);
            sleep.setYear(old.year);
            sleep.setMonth(old.month);
            sleep.setDay(old.day);
            sleep.setSleepEndedTimeH(old.sleepEndedTimeH);
            sleep.setSleepEndedTimeM(old.sleepEndedTimeM);
            sleep.setTotalSleepMinutes(old.totalSleepMinutes);
            sleep.setLightSleepCount(old.lightSleepCount);
            sleep.setDeepSleepCount(old.deepSleepCount);
            sleep.setAwakeCount(old.awakeCount);
            sleep.setLightSleepMinutes(old.lightSleepMinutes);
            sleep.setDeepSleepMinutes(old.deepSleepMinutes);
            sleep.setDate(ProDbUtils.getDate(old.year, old.month, old.day));
            ProHealthSleepDataPresenter.getPresenter().addOrUpdate(sleep);
        }
    }

    /**
     * The old items do not carry their sleep's end time, so they take the one of the sleep moved
     * for the same day.
     */
    static void convertSleepItemData(List<OldHealthSleepItem> oldList, Map<Long, String> dIdToAddress) {
        List<ProHealthSleepItem> items = new ArrayList<>();
        for (OldHealthSleepItem old : oldList) {
            OldDataMigrateProgressManager.oneChanged();
            String macAddress = dIdToAddress.get(old.dId);
            if (macAddress == null) {
                continue;
            }
            // Runs one query per old item for this device's sleep summaries of the item's day;
            // they exist only if convertSleepData ran first. When several sleeps match, the first
            // one's end time is used.
            List<ProHealthSleep> sleeps = ProHealthSleepDataPresenter.getPresenter().getWithMacAddressAndCustom(macAddress,
                    ProHealthSleepDao.Properties.Year.eq(old.year), ProHealthSleepDao.Properties.Month.eq(old.month),
                    ProHealthSleepDao.Properties.Day.eq(old.day));
            ProHealthSleepItem item = new ProHealthSleepItem();
            item.setMacAddress(macAddress);
            item.setYear(old.year);
            item.setMonth(old.month);
            item.setDay(old.day);
            // With no summary for that day, the end-time fields keep the new entity's initial
            // values. Such items are then not reached by deleteProHealthSleepItemByDayAndEndTime
            // for any real sleep end time.
            if (!sleeps.isEmpty()) {
                item.setSleepEndedTimeH(sleeps.get(0).getSleepEndedTimeH());
                item.setSleepEndedTimeM(sleeps.get(0).getSleepEndedTimeM());
            }
            item.setOffsetMinute(old.offsetMinute);
            item.setSleepStatus(old.sleepStatus);
            item.setDate(old.date);
            items.add(item);
        }
        ProHealthSleepItemDataPresenter.getPresenter().addTx(items);
    }

    static void convertHeartRateData(List<OldHealthHeartRate> oldList, Map<Long, String> dIdToAddress) {
        for (OldHealthHeartRate old : oldList) {
            OldDataMigrateProgressManager.oneChanged();
            String macAddress = dIdToAddress.get(old.dId);
            if (macAddress == null) {
                continue;
            }
            ProHealthHeartRate heartRate = new ProHealthHeartRate();
            heartRate.setMacAddress(macAddress);
            heartRate.setYear(old.year);
            heartRate.setMonth(old.month);
            heartRate.setDay(old.day);
            heartRate.setStartTime(old.startTime);
            heartRate.setSilentHeart(old.silentHeart);
            heartRate.setBurn_fat_threshold(old.burn_fat_threshold);
            heartRate.setAerobic_threshold(old.aerobic_threshold);
            heartRate.setLimit_threshold(old.limit_threshold);
            heartRate.setBurn_fat_mins(old.burn_fat_mins);
            heartRate.setAerobic_mins(old.aerobic_mins);
            heartRate.setLimit_mins(old.limit_mins);
            // Uses the same day-only Date as the other summaries, even though the record has a
            // startTime.
            heartRate.setDate(ProDbUtils.getDate(old.year, old.month, old.day));
            ProHealthHeartRateDataPresenter.getPresenter().addOrUpdate(heartRate);
        }
    }

    static void convertHeartRateItemData(List<OldHealthHeartRateItem> oldList, Map<Long, String> dIdToAddress) {
        List<ProHealthHeartRateItem> items = new ArrayList<>();
        for (OldHealthHeartRateItem old : oldList) {
            OldDataMigrateProgressManager.oneChanged();
            String macAddress = dIdToAddress.get(old.dId);
            if (macAddress == null) {
                continue;
            }
            ProHealthHeartRateItem item = new ProHealthHeartRateItem();
            item.setMacAddress(macAddress);
            item.setYear(old.year);
            item.setMonth(old.month);
            item.setDay(old.day);
            item.setOffsetMinute(old.offsetMinute);
            item.setHeartRaveValue(old.heartRaveValue);
            item.setDate(old.date);
            items.add(item);
        }
        // Heart rate items keep their old date and are saved together by this one addTx call.
        ProHealthHeartRateItemDataPresenter.getPresenter().addTx(items);
    }

    static void convertBloodPressureData(List<OldHealthBloodPressed> oldList, Map<Long, String> dIdToAddress) {
        for (OldHealthBloodPressed old : oldList) {
            OldDataMigrateProgressManager.oneChanged();
            String macAddress = dIdToAddress.get(old.dId);
            if (macAddress == null) {
                continue;
            }
            ProHealthBloodPressed bloodPressed = new ProHealthBloodPressed();
            bloodPressed.setMacAddress(macAddress);
            bloodPressed.setYear(old.year);
            bloodPressed.setMonth(old.month);
            bloodPressed.setDay(old.day);
            bloodPressed.setMax_bp(old.max_bp);
            bloodPressed.setMinute_offset(old.minute_offset);
            bloodPressed.setSleep_avg_bp(old.sleep_avg_bp);
            bloodPressed.setDate(ProDbUtils.getDate(old.year, old.month, old.day));
            ProHealthBloodPressedDataPresenter.getPresenter().addOrUpdate(bloodPressed);
        }
    }

    /**
     * Item offsets count on from the previous item of the same day, as the watch sends them.
     */
    static void convertBloodPressureItemData(List<OldHealthBloodPressedItem> oldList, Map<Long, String> dIdToAddress) {
        // lastDay and minutes carry state across loop turns: the running sum of offsets, and the
        // key of the device and day that sum belongs to.
        String lastDay = "";
        int minutes = 0;
        for (OldHealthBloodPressedItem old : oldList) {
            OldDataMigrateProgressManager.oneChanged();
            String macAddress = dIdToAddress.get(old.dId);
            if (macAddress == null) {
                continue;
            }
            // The key joins the address to the day, so a change of device or of day restarts the
            // sum at zero. This relies on the old list giving a day's items together and in order,
            // since an interleaved day would restart the count.
            String day = macAddress + old.year + "-" + old.month + "-" + old.day;
            if (!day.equals(lastDay)) {
                lastDay = day;
                minutes = 0;
            }
            // Offsets 30, 45 and 60 on one day give running totals 30, 75 and 135. Through minutes
            // / 60 and minutes % 60 those become record times 0:30, 1:15 and 2:15.
            minutes += old.offset;
            ProHealthBloodPressedItem item = new ProHealthBloodPressedItem();
            item.setMacAddress(macAddress);
            item.setYear(old.year);
            item.setMonth(old.month);
            item.setDay(old.day);
            // The stored offset stays the old per-item step; only the record date uses the running
            // total.
            item.setOffset(old.offset);
            item.setSys_blood(old.sys_blood);
            item.setDias_blood(old.dias_blood);
            // The item gets the same dataFrom value, 2, that converted activities are given below.
            item.setDataFrom(2);
            // RecordDate carries the time of the reading, while Date on the next line keeps only
            // the day.
            item.setRecordDate(ProDbUtils.getDate(old.year, old.month, old.day, minutes / 60, minutes % 60, 0));
            item.setDate(ProDbUtils.getDate(old.year, old.month, old.day));
            // Unlike the other item types, each blood pressure item is written on its own with
            // addOrUpdate.
            ProHealthBloodPressedItemDataPresenter.getPresenter().addOrUpdate(item);
        }
    }

    static void convertActivityData(List<OldHealthActivity> oldList, Map<Long, String> dIdToAddress) {
        for (OldHealthActivity old : oldList) {
            OldDataMigrateProgressManager.oneChanged();
            String macAddress = dIdToAddress.get(old.dId);
            if (macAddress == null) {
                continue;
            }
            ProHealthActivity activity = new ProHealthActivity();
            activity.setMacAddress(macAddress);
            activity.setYear(old.year);
            activity.setMonth(old.month);
            activity.setDay(old.day);
            activity.setHour(old.hour);
            activity.setMinute(old.minute);
            activity.setSecond(old.second);
            activity.setHr_data_interval_minute(old.hr_data_interval_minute);
            activity.setType(old.type);
            activity.setStep(old.step);
            activity.setDurations(old.durations);
            activity.setCalories(old.calories);
            activity.setDistance(old.distance);
            activity.setAvg_hr_value(old.avg_hr_value);
            activity.setMax_hr_value(old.max_hr_value);
            activity.setBurn_fat_mins(old.burn_fat_mins);
            activity.setAerobic_mins(old.aerobic_mins);
            activity.setLimit_mins(old.limit_mins);
            activity.setHr_data_vlaue_json(old.hr_data_vlaue_json);
            activity.setDataFrom(2);
            // An activity's Date includes its hour, minute and second, so two activities on one
            // day get distinct dates.
            activity.setDate(ProDbUtils.getDate(old.year, old.month, old.day, old.hour, old.minute, old.second));
            ProHealthActivityDataPresenter.getPresenter().addOrUpdate(activity);
        }
    }

    static void convertGpsData(List<OldHealthGps> oldList, Map<Long, String> dIdToAddress) {
        for (OldHealthGps old : oldList) {
            OldDataMigrateProgressManager.oneChanged();
            String macAddress = dIdToAddress.get(old.dId);
            if (macAddress == null) {
                continue;
            }
            ProHealthGps gps = new ProHealthGps();
            gps.setMacAddress(macAddress);
            gps.setYear(old.year);
            gps.setMonth(old.month);
            gps.setDay(old.day);
            gps.setHour(old.hour);
            gps.setMinute(old.minute);
            gps.setSecond(old.second);
            gps.setData_interval(old.data_interval);
            // The GPS summary takes its date as milliseconds from getTime() rather than as a Date
            // object.
            gps.setDate(ProDbUtils.getDate(old.year, old.month, old.day, old.hour, old.minute, old.second).getTime());
            ProHealthGpsDataPresenter.getPresenter().addOrUpdate(gps);
        }
    }

    static void convertGpsItemData(List<OldHealthGpsItem> oldList, Map<Long, String> dIdToAddress) {
        List<ProHealthGpsItem> items = new ArrayList<>();
        for (OldHealthGpsItem old : oldList) {
            OldDataMigrateProgressManager.oneChanged();
            String macAddress = dIdToAddress.get(old.dId);
            // Items with no date are skipped as well, because their millisecond date is read from
            // old.date below.
            if (macAddress == null || old.date == null) {
                continue;
            }
            ProHealthGpsItem item = new ProHealthGpsItem();
            item.setMacAddress(macAddress);
            item.setLongitude(old.longitude);
            item.setLatitude(old.latitude);
            item.setDate(old.date.getTime());
            items.add(item);
        }
        // All kept GPS items go to the database in this one addTx call.
        ProHealthGpsItemDataPresenter.getPresenter().addTx(items);
    }
}
