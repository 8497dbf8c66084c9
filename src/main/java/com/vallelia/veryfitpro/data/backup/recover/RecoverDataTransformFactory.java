/*
 * Restores a downloaded health backup into the local database. isNotNeedHandle tells whether the
 * zip matches this phone's last upload, and produce unzips the archive into JSON_FILE_PATH and
 * then hands seven indexed tasks to RecoverDataTransformThread, one per table. Each task reads one
 * JSON file into the backup beans and copies their fields into database entities. Five handlers
 * upsert one parent row per record and then replace its stored child rows; workouts are upserted
 * alone, and weights are deleted by day and re-added. The static countProgress flag is set by
 * produce before the tasks run and is read by every handler through progressChanged.
 */
package com.vallelia.veryfitpro.data.backup.recover;

import android.text.TextUtils;

import com.id.app.comm.lib.utils.FastJsonUtils;
import com.id.app.comm.lib.utils.FileUtil;
import com.id.app.comm.lib.utils.MD5Util;
import com.vallelia.veryfitpro.data.backup.jsonbean.BackupHealthActivityJson;
import com.vallelia.veryfitpro.data.backup.jsonbean.BackupHealthBloodPressedJson;
import com.vallelia.veryfitpro.data.backup.jsonbean.BackupHealthGpsJson;
import com.vallelia.veryfitpro.data.backup.jsonbean.BackupHealthHeartRateJson;
import com.vallelia.veryfitpro.data.backup.jsonbean.BackupHealthSleepJson;
import com.vallelia.veryfitpro.data.backup.jsonbean.BackupHealthSportJson;
import com.vallelia.veryfitpro.data.backup.jsonbean.BackupHealthWeightJson;
import com.vallelia.veryfitpro.data.database.ProDbUtils;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressed;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGps;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGpsItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGpsItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProWeightData;
import com.vallelia.veryfitpro.data.database.presenter.app.ProWeightDataPresenter;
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
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 健康数据还原转换: the backup zip (as UploadDataTransformFactory makes it) back into the tables.
 * A record replaces the stored one of the same day (or start time), its items replace that day's
 * items.
 */
class RecoverDataTransformFactory {

    /**
     * False when table_info.json gives no record count: the run then reports no progress.
     */
    private static boolean countProgress;

    /**
     * True when the zip is the backup this phone uploaded last, so its data is here already.
     */
    static boolean isNotNeedHandle(String zipFilePath) {
        // The whole zip is hashed and matched against the MD5 kept from this phone's last backup
        // upload; an empty hash never matches, so a file that yields no hash is restored.
        try {
            String md5 = MD5Util.md5(new File(zipFilePath));
            return !TextUtils.isEmpty(md5) && md5.equals(ProSpDataManager.getLastHealthDataBackupFileMD5());
        } catch (IOException e) {
            // A read failure while hashing counts as needing a restore, so the restore goes ahead
            // instead of being skipped.
            HealthDataRecoverUtils.logE("[isNotNeedHandle]" + e.getMessage());
            return false;
        }
    }

    /**
     * Returns false at once if unzipping fails, without touching the database; otherwise the
     * result is whatever the transform thread reports for the seven tasks.
     */
    static boolean produce(String zipFilePath) {
        // Unzipping has to come first because every task reads its file from JSON_FILE_PATH, and
        // that directory is emptied there, so a file left by an earlier run cannot be read as this
        // backup's.
        if (!unzip(zipFilePath)) {
            HealthDataRecoverUtils.logE("unzip failed");
            return false;
        }
        // Recomputed on each run from the total the progress manager holds now; a total of zero or
        // less turns every progressChanged call into a no-op.
        countProgress = HealthDataRecoverProgressManager.getTotalSize() > 0;
        // Task indices 0 to 6 map to sport, sleep, heart rate, blood pressure, workouts, GPS and
        // weight; the count 7 must match the switch, so a new table needs both a higher count and
        // its own case.
        boolean result = new RecoverDataTransformThread().start(7, new RecoverDataTransformThread.ITransformTask() {
            @Override
            public boolean doTask(int index) {
                switch (index) {
                    case 0:
                        return handleHealthSportData();
                    case 1:
                        return handleHealthSleepData();
                    case 2:
                        return handleHealthHeartRateData();
                    case 3:
                        return handleHealthBloodPressedData();
                    case 4:
                        return handleHealthActivityData();
                    case 5:
                        return handleHealthGpsData();
                    case 6:
                        return handleHealthWeightData();
                    default:
                        // Any index outside 0 to 6 makes its task fail.
                        return false;
                }
            }
        });
        HealthDataRecoverUtils.logP("recover data finished, result = " + result);
        return result;
    }

    /**
     * Unpacks the zip's files into JSON_FILE_PATH, emptied first.
     */
    private static boolean unzip(String zipFilePath) {
        File dir = new File(HealthDataRecoverConstants.JSON_FILE_PATH);
        try {
            // An existing directory is emptied instead of recreated; a missing one is created, and
            // if mkdirs fails the method returns false before opening the zip.
            if (dir.exists()) {
                FileUtil.cleanDirectory(dir);
            } else if (!dir.mkdirs()) {
                return false;
            }
            // The try-with-resources closes the zip stream, and with it the file stream, whether
            // the loop ends normally or throws.
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFilePath))) {
                ZipEntry entry;
                // One 8 KB buffer is reused for every entry.
                byte[] buffer = new byte[8192];
                while ((entry = in.getNextEntry()) != null) {
                    // Directory entries are skipped; only file entries are written.
                    if (entry.isDirectory()) {
                        continue;
                    }
                    // Only the last part of the entry name is kept, so backup/sport.json is
                    // written as sport.json straight into dir; if two entries share that last
                    // part, the later one replaces the earlier file.
                    File file = new File(dir, new File(entry.getName()).getName());
                    try (OutputStream out = new FileOutputStream(file)) {
                        int n;
                        // ZipInputStream.read returns -1 at the end of the current entry, so this
                        // loop copies exactly one entry before getNextEntry moves on.
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
            }
            return true;
        } catch (IOException e) {
            // Any I/O error, including a damaged archive, ends the unzip with false; files already
            // written stay in the directory until the next run empties it.
            HealthDataRecoverUtils.logE("[unzip]" + e.getMessage());
            return false;
        }
    }

    /**
     * Once per restored row at either level, as the backup counted them.
     */
    private static void progressChanged() {
        // With the flag off nothing is counted, so the restore still runs when no total is known.
        if (countProgress) {
            HealthDataRecoverProgressManager.oneChanged();
        }
    }

    /**
     * An empty list when the backup has no such file (the sleep file is left out when there is no
     * sleep); null when the file is not a list of clazz.
     */
    private static <T> List<T> read(String path, Class<T> clazz) {
        // A missing file gives an empty list, so its handler loops zero times and returns true
        // having written nothing for that table.
        if (!new File(path).exists()) {
            HealthDataRecoverUtils.logP("no data file " + path);
            return new ArrayList<>();
        }
        // The whole file is read into one string before parsing.
        return FastJsonUtils.toList(FileUtil.readStringFromFile(path), clazz);
    }

    /**
     * Returns false only when the file exists but does not parse as a list; otherwise each backup
     * day becomes one upserted summary row plus a fresh set of slot rows.
     */
    private static boolean handleHealthSportData() {
        HealthDataRecoverUtils.logP("[1-start]recover sport data");
        List<BackupHealthSportJson> list = read(HealthDataRecoverConstants.HEALTH_SPORT_FILE_PATH, BackupHealthSportJson.class);
        if (list == null) {
            return false;
        }
        for (BackupHealthSportJson json : list) {
            // The day's Date serves both as the summary's date and as the base that slot times are
            // added to.
            Date date = ProDbUtils.getDate(json.year, json.month, json.day);
            ProHealthSport sport = new ProHealthSport();
            sport.setMacAddress(json.device_mac_address);
            sport.setYear(json.year);
            sport.setMonth(json.month);
            sport.setDay(json.day);
            sport.setStartTime(json.start_time);
            sport.setTimeSpace(json.time_space);
            sport.setTotalActiveTime(json.total_active_time);
            sport.setTotalCalory(json.total_calory);
            sport.setTotalDistance(json.total_distance);
            sport.setTotalStepCount(json.total_step_count);
            sport.setDate(date);
            // The summary is stored through addOrUpdate before its slots are rebuilt, and counts
            // as one progress step.
            ProHealthSportDataPresenter.getIgnoreMacAddressPresenter().addOrUpdate(sport);
            progressChanged();

            // A fresh list per day, so slots of one day never go into another day's insert.
            List<ProHealthSportItem> items = new ArrayList<>();
            if (json.items != null) {
                // One Calendar per day, reset with setTime before each slot so the minute
                // additions never pile up across slots.
                Calendar calendar = Calendar.getInstance();
                // the slots follow each other from the day's start time, time_space minutes apart
                for (int i = 0; i < json.items.size(); i++) {
                    BackupHealthSportJson.BackupHealthSportItemJson itemJson = json.items.get(i);
                    calendar.setTime(date);
                    // Minutes after the day's date, e.g. start_time 480 and time_space 15 give
                    // 480, 495 and 510 for slots 0, 1 and 2; a time_space of 0 puts every slot at
                    // start_time.
                    calendar.add(Calendar.MINUTE, json.start_time + i * json.time_space);
                    ProHealthSportItem item = new ProHealthSportItem();
                    item.setMacAddress(json.device_mac_address);
                    item.setYear(json.year);
                    item.setMonth(json.month);
                    item.setDay(json.day);
                    item.setDistance(itemJson.distance);
                    item.setActiveTime(itemJson.active_time);
                    item.setCalory(itemJson.calory);
                    item.setStepCount(itemJson.step_count);
                    item.setDate(calendar.getTime());
                    items.add(item);
                    // Each slot counts as it is built, before anything is written, so progress
                    // runs slightly ahead of the database.
                    progressChanged();
                }
            }
            // Runs for every day in the backup, even when items is null, so such a day ends up
            // with no slot rows; deleting before addTx keeps the day's old slots from mixing with
            // the restored ones.
            ProHealthSportItemDataPresenter.getIgnoreMacAddressPresenter().deleteWithMacAddressAndCustom(json.device_mac_address,
                    ProHealthSportItemDao.Properties.Year.eq(json.year),
                    ProHealthSportItemDao.Properties.Month.eq(json.month),
                    ProHealthSportItemDao.Properties.Day.eq(json.day));
            // The day's slots are written together in one addTx call after the delete.
            ProHealthSportItemDataPresenter.getIgnoreMacAddressPresenter().addTx(items);
        }
        return true;
    }

    /**
     * Same upsert-then-replace pattern as the sport handler, one night per record; returns false
     * only on an unparsable file.
     */
    private static boolean handleHealthSleepData() {
        HealthDataRecoverUtils.logP("[2-start]recover sleep data");
        List<BackupHealthSleepJson> list = read(HealthDataRecoverConstants.HEALTH_SLEEP_FILE_PATH, BackupHealthSleepJson.class);
        if (list == null) {
            return false;
        }
        for (BackupHealthSleepJson json : list) {
            // Every stage of the night gets this same Date; within one night the stages differ
            // only by offset_minute and sleep_status.
            Date date = ProDbUtils.getDate(json.year, json.month, json.day);
            ProHealthSleep sleep = new ProHealthSleep();
            sleep.setMacAddress(json.device_mac_address);
            sleep.setYear(json.year);
            sleep.setMonth(json.month);
            sleep.setDay(json.day);
            sleep.setSleepEndedTimeH(json.sleep_ended_time_h);
            sleep.setSleepEndedTimeM(json.sleep_ended_time_m);
            sleep.setTotalSleepMinutes(json.total_sleep_mins);
            sleep.setLightSleepCount(json.light_sleep_count);
            sleep.setDeepSleepCount(json.deep_sleep_count);
            sleep.setAwakeCount(json.awake_count);
            sleep.setLightSleepMinutes(json.light_sleep_mins);
            sleep.setDeepSleepMinutes(json.deep_sleep_mins);
            sleep.setDate(date);
            ProHealthSleepDataPresenter.getIgnoreMacAddressPresenter().addOrUpdate(sleep);
            progressChanged();

            List<ProHealthSleepItem> items = new ArrayList<>();
            if (json.items != null) {
                for (BackupHealthSleepJson.BackupHealthSleepItemJson itemJson : json.items) {
                    ProHealthSleepItem item = new ProHealthSleepItem();
                    item.setMacAddress(json.device_mac_address);
                    item.setYear(json.year);
                    item.setMonth(json.month);
                    item.setDay(json.day);
                    // The night's end time is copied onto each stage as well as onto the summary.
                    item.setSleepEndedTimeH(json.sleep_ended_time_h);
                    item.setSleepEndedTimeM(json.sleep_ended_time_m);
                    item.setOffsetMinute(itemJson.offset_minute);
                    item.setSleepStatus(itemJson.sleep_status);
                    item.setDate(date);
                    items.add(item);
                    progressChanged();
                }
            }
            // Stages are matched by mac address and calendar day, so any stored stages for that
            // night are replaced even when the backup night has none.
            ProHealthSleepItemDataPresenter.getIgnoreMacAddressPresenter().deleteWithMacAddressAndCustom(json.device_mac_address,
                    ProHealthSleepItemDao.Properties.Year.eq(json.year),
                    ProHealthSleepItemDao.Properties.Month.eq(json.month),
                    ProHealthSleepItemDao.Properties.Day.eq(json.day));
            ProHealthSleepItemDataPresenter.getIgnoreMacAddressPresenter().addTx(items);
        }
        return true;
    }

    /**
     * Same pattern for one day of heart rate: a summary with zone thresholds and minutes, then
     * that day's readings replaced.
     */
    private static boolean handleHealthHeartRateData() {
        HealthDataRecoverUtils.logP("[3-start]recover heart rate data");
        List<BackupHealthHeartRateJson> list = read(HealthDataRecoverConstants.HEALTH_HEART_RATE_FILE_PATH, BackupHealthHeartRateJson.class);
        if (list == null) {
            return false;
        }
        for (BackupHealthHeartRateJson json : list) {
            Date date = ProDbUtils.getDate(json.year, json.month, json.day);
            ProHealthHeartRate heartRate = new ProHealthHeartRate();
            heartRate.setMacAddress(json.device_mac_address);
            heartRate.setYear(json.year);
            heartRate.setMonth(json.month);
            heartRate.setDay(json.day);
            heartRate.setStartTime(json.start_time);
            heartRate.setSilentHeart(json.silent_heart);
            heartRate.setBurn_fat_threshold(json.burn_fat_threshold);
            heartRate.setAerobic_threshold(json.aerobic_threshold);
            heartRate.setLimit_threshold(json.limit_threshold);
            heartRate.setBurn_fat_mins(json.burn_fat_mins);
            heartRate.setAerobic_mins(json.aerobic_mins);
            heartRate.setLimit_mins(json.limit_mins);
            heartRate.setUserMaxHr(json.user_max_hr);
            heartRate.setDate(date);
            ProHealthHeartRateDataPresenter.getIgnoreMacAddressPresenter().addOrUpdate(heartRate);
            progressChanged();

            List<ProHealthHeartRateItem> items = new ArrayList<>();
            if (json.items != null) {
                for (BackupHealthHeartRateJson.BackupHealthHeartRateItemJson itemJson : json.items) {
                    ProHealthHeartRateItem item = new ProHealthHeartRateItem();
                    item.setMacAddress(json.device_mac_address);
                    item.setYear(json.year);
                    item.setMonth(json.month);
                    item.setDay(json.day);
                    item.setOffsetMinute(itemJson.offset_minute);
                    item.setHeartRaveValue(itemJson.heart_rate_value);
                    // Every reading carries the day's Date; its time within the day is kept only
                    // in offset_minute.
                    item.setDate(date);
                    items.add(item);
                    progressChanged();
                }
            }
            // As with sport, the delete covers the whole day and runs even when the backup day has
            // no readings.
            ProHealthHeartRateItemDataPresenter.getIgnoreMacAddressPresenter().deleteWithMacAddressAndCustom(json.device_mac_address,
                    ProHealthHeartRateItemDao.Properties.Year.eq(json.year),
                    ProHealthHeartRateItemDao.Properties.Month.eq(json.month),
                    ProHealthHeartRateItemDao.Properties.Day.eq(json.day));
            ProHealthHeartRateItemDataPresenter.getIgnoreMacAddressPresenter().addTx(items);
        }
        return true;
    }

    /**
     * Same pattern for blood pressure days; each reading also gets its own record time besides the
     * day.
     */
    private static boolean handleHealthBloodPressedData() {
        HealthDataRecoverUtils.logP("[4-start]recover blood pressed data");
        List<BackupHealthBloodPressedJson> list = read(HealthDataRecoverConstants.HEALTH_BLOOD_PRESSED_FILE_PATH, BackupHealthBloodPressedJson.class);
        if (list == null) {
            return false;
        }
        for (BackupHealthBloodPressedJson json : list) {
            Date date = ProDbUtils.getDate(json.year, json.month, json.day);
            ProHealthBloodPressed bloodPressed = new ProHealthBloodPressed();
            bloodPressed.setMacAddress(json.device_mac_address);
            bloodPressed.setYear(json.year);
            bloodPressed.setMonth(json.month);
            bloodPressed.setDay(json.day);
            bloodPressed.setMax_bp(json.max_bp);
            bloodPressed.setMinute_offset(json.minute_offset);
            bloodPressed.setSleep_avg_bp(json.sleep_avg_bp);
            bloodPressed.setDate(date);
            ProHealthBloodPressedDataPresenter.getIgnoreMacAddressPresenter().addOrUpdate(bloodPressed);
            progressChanged();

            List<ProHealthBloodPressedItem> items = new ArrayList<>();
            if (json.items != null) {
                for (BackupHealthBloodPressedJson.BackupHealthBloodPressedItemJson itemJson : json.items) {
                    ProHealthBloodPressedItem item = new ProHealthBloodPressedItem();
                    item.setMacAddress(json.device_mac_address);
                    item.setYear(json.year);
                    item.setMonth(json.month);
                    item.setDay(json.day);
                    item.setDataFrom(itemJson.data_from);
                    item.setDias_blood(itemJson.dias_blood);
                    item.setSys_blood(itemJson.sys_blood);
                    // The backup's seconds become milliseconds for Date, e.g. 86400 becomes
                    // 86,400,000 ms, one day after the epoch.
                    item.setRecordDate(new Date(itemJson.date * 1000L));
                    // The day's Date is set as well, next to the reading's own record time.
                    item.setDate(date);
                    items.add(item);
                    progressChanged();
                }
            }
            ProHealthBloodPressedItemDataPresenter.getIgnoreMacAddressPresenter().deleteWithMacAddressAndCustom(json.device_mac_address,
                    ProHealthBloodPressedItemDao.Properties.Year.eq(json.year),
                    ProHealthBloodPressedItemDao.Properties.Month.eq(json.month),
                    ProHealthBloodPressedItemDao.Properties.Day.eq(json.day));
            ProHealthBloodPressedItemDataPresenter.getIgnoreMacAddressPresenter().addTx(items);
        }
        return true;
    }

    /**
     * Workouts have no child rows here: each record is one upsert and one progress step, and the
     * method returns false only on an unparsable file.
     */
    private static boolean handleHealthActivityData() {
        HealthDataRecoverUtils.logP("[5-start]recover activity data");
        List<BackupHealthActivityJson> list = read(HealthDataRecoverConstants.HEALTH_ACTIVITY_FILE_PATH, BackupHealthActivityJson.class);
        if (list == null) {
            return false;
        }
        for (BackupHealthActivityJson json : list) {
            ProHealthActivity activity = new ProHealthActivity();
            activity.setMacAddress(json.device_mac_address);
            activity.setYear(json.year);
            activity.setMonth(json.month);
            activity.setDay(json.day);
            activity.setHour(json.hour);
            activity.setMinute(json.minute);
            activity.setSecond(json.second);
            activity.setHr_data_interval_minute(json.hr_data_interval_minute);
            activity.setType(json.type);
            activity.setStep(json.step);
            activity.setDurations(json.durations);
            activity.setCalories(json.calories);
            activity.setDistance(json.distance);
            activity.setAvg_hr_value(json.avg_hr_value);
            activity.setMax_hr_value(json.max_hr_value);
            activity.setBurn_fat_mins(json.burn_fat_mins);
            activity.setAerobic_mins(json.aerobic_mins);
            activity.setLimit_mins(json.limit_mins);
            activity.setHr_data_vlaue_json(json.hr_data_vlaue_json);
            activity.setDataFrom(json.data_from);
            // Unlike the day tables, this Date carries hour, minute and second too, so two
            // workouts on one day get different dates.
            activity.setDate(ProDbUtils.getDate(json.year, json.month, json.day, json.hour, json.minute, json.second));
            ProHealthActivityDataPresenter.getIgnoreMacAddressPresenter().addOrUpdate(activity);
            progressChanged();
        }
        return true;
    }

    private static boolean handleHealthGpsData() {
        HealthDataRecoverUtils.logP("[6-start]recover gps data");
        List<BackupHealthGpsJson> list = read(HealthDataRecoverConstants.HEALTH_GPS_FILE_PATH, BackupHealthGpsJson.class);
        if (list == null) {
            return false;
        }
        for (BackupHealthGpsJson json : list) {
            // The track's start is kept as epoch milliseconds rather than a Date; this one value
            // goes on the track row, on each point and into the delete below.
            long date = ProDbUtils.getDate(json.year, json.month, json.day, json.hour, json.minute, json.second).getTime();
            ProHealthGps gps = new ProHealthGps();
            gps.setMacAddress(json.device_mac_address);
            gps.setYear(json.year);
            gps.setMonth(json.month);
            gps.setDay(json.day);
            gps.setHour(json.hour);
            gps.setMinute(json.minute);
            gps.setSecond(json.second);
            gps.setData_interval(json.data_interval);
            gps.setDate(date);
            ProHealthGpsDataPresenter.getIgnoreMacAddressPresenter().addOrUpdate(gps);
            progressChanged();

            // the points belong to their track by its exact time, as in the backup
            List<ProHealthGpsItem> items = new ArrayList<>();
            if (json.items != null) {
                for (BackupHealthGpsJson.BackupHealthGpsItemJson itemJson : json.items) {
                    ProHealthGpsItem item = new ProHealthGpsItem();
                    // Points get only mac, position and date; no year, month or day is set on
                    // them.
                    item.setMacAddress(json.device_mac_address);
                    item.setLongitude(itemJson.longitude);
                    item.setLatitude(itemJson.latitude);
                    item.setDate(date);
                    items.add(item);
                    progressChanged();
                }
            }
            // Deletion matches the mac address and the exact millisecond time, so stored points of
            // a track that started even one second apart are not touched.
            ProHealthGpsItemDataPresenter.getIgnoreMacAddressPresenter().deleteWithMacAddressAndCustom(json.device_mac_address,
                    ProHealthGpsItemDao.Properties.Date.eq(date));
            ProHealthGpsItemDataPresenter.getIgnoreMacAddressPresenter().addTx(items);
        }
        return true;
    }

    /**
     * Weight records carry no mac address; the method builds all rows first, then deletes by day
     * and inserts them together.
     */
    private static boolean handleHealthWeightData() {
        HealthDataRecoverUtils.logP("[7-start]recover weight data");
        List<BackupHealthWeightJson> list = read(HealthDataRecoverConstants.HEALTH_WEIGHT_FILE_PATH, BackupHealthWeightJson.class);
        if (list == null) {
            return false;
        }
        // All rows are collected before any write so the delete loop below can run in full before
        // the single insert.
        List<ProWeightData> weights = new ArrayList<>();
        for (BackupHealthWeightJson json : list) {
            ProWeightData weight = new ProWeightData();
            weight.setYear(json.year);
            weight.setMonth(json.month);
            weight.setDay(json.day);
            weight.setMinute(json.minute);
            weight.setSecond(json.second);
            weight.setCurrentWeight(json.current_weight);
            weight.setCurrentWeightUnit(json.current_weight_unit);
            weight.setLastWeight(json.last_weight);
            weight.setLastWeightUnit(json.last_weight_unit);
            // Stored as epoch milliseconds of the day only; minute and second are kept in their
            // own fields.
            weight.setDate(ProDbUtils.getDate(json.year, json.month, json.day).getTime());
            weights.add(weight);
            // Counted as each row is built; nothing has been written yet at this point.
            progressChanged();
        }
        // a day's weighings are replaced by the backup's
        for (ProWeightData weight : weights) {
            // Deleting every day first and inserting afterwards matters: deleting inside the
            // insert loop would wipe a weighing just added when the backup has two on the same
            // day, while a repeated day here only repeats a delete of rows already gone.
            ProWeightDataPresenter.delete(weight.getYear(), weight.getMonth(), weight.getDay());
        }
        // All restored weighings are written in one addTx call.
        ProWeightDataPresenter.addTx(weights);
        return true;
    }
}
