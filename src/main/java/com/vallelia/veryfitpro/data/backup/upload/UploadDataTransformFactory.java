/*
 * Exports every stored health record to JSON files and packs them into one zip for upload.
 * produce() clears the working directory, then hands seven numbered tasks to
 * UploadDataTransformThread. Each task reads one kind of record through its presenter, copies each
 * row and its matching item rows into backup beans, and saves the list to a fixed file path with
 * FastJsonUtils. Every copied row and item calls progressChanged so
 * HealthDataUploadProgressManager can count the work. When the tasks report success, makeZipFile
 * writes an info file naming the tables and zips the directory; saveZipFileMD5 can then store the
 * zip's digest.
 */
package com.vallelia.veryfitpro.data.backup.upload;

import android.text.TextUtils;
import android.util.Log;

import com.id.app.comm.lib.utils.FastJsonUtils;
import com.id.app.comm.lib.utils.FileUtil;
import com.id.app.comm.lib.utils.MD5Util;
import com.id.app.comm.lib.utils.TimeUtil;
import com.id.app.comm.lib.utils.ZipUtils;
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
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportDao;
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
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 健康数据上传转换
 */
class UploadDataTransformFactory {

    /**
     * 将数据库数据转换为json文件并打包
     *
     * @return 压缩文件路径，失败返回null
     */
    static String produce() {
        // Captured only for the elapsed-time log; integer division by 1000 truncates, so a 2500 ms
        // run is logged as "2s".
        long startTime = System.currentTimeMillis();

        // The directory must exist and be emptied before any task writes into it, otherwise files
        // left from an earlier run would be zipped with the new ones.
        if (!createTempDir()) {
            HealthDataUploadUtils.logE("create temp dir failed");
            return null;
        }
        // Seven tasks are requested, and the callback receives indices 0 to 6. Every handler is
        // passed zero for year, so each one takes its getAll branch and exports the whole table
        // rather than a date range. The boolean returned by start decides whether a zip is built
        // at all.
        boolean result = new UploadDataTransformThread().start(7, new UploadDataTransformThread.ITransformTask() {
            @Override
            public boolean doTask(int votes) {
                // Sport and heart rate share index 0 and are joined with &&, so if the sport file
                // fails to save, heart rate is never processed and the task fails.
                if (votes == 0) {
                    //运动数据 心率数据
                    return handleHealthSportData(0, 0, 0) && handleHealthHeartRateData(0, 0, 0);
                } else if (votes == 1) {
                    //睡眠数据
                    return handleHealthSleepData(0, 0, 0);
                } else if (votes == 2) {
                    return true;
                } else if (votes == 3) {
                    //血压数据
                    return handleHealthBloodPressedData(0, 0, 0);
                } else if (votes == 4) {
                    //活动数据
                    return handleHealthActivityData(0, 0, 0, 0, 0, 0);
                } else if (votes == 5) {
                    //GPS数据
                    return handleHealthGpsData(0, 0, 0, 0, 0, 0);
                } else if (votes == 6) {
                    //体重数据
                    return handleHealthWeightData(0, 0, 0);
                }


                // Reached only for an index outside 0 to 6, and it reports failure.
                return false;
            }
        });
        // A zip is attempted only after the tasks succeed; either a task failure or a zip failure
        // leads to the single "failed." log and a null return.
        if (result) {
            HealthDataUploadUtils.logP("start make zip file...");
            // makeZipFile returns null when zipping throws, so the emptiness check below is what
            // separates success from failure.
            String path = makeZipFile();
            if (!TextUtils.isEmpty(path)) {
                HealthDataUploadUtils.logP("db to json file finished. result = true, lost time is "
                        + ((System.currentTimeMillis() - startTime) / 1000L) + "s");
                return path;
            }
        }
        HealthDataUploadUtils.logP("failed.");
        return null;
    }

    /**
     * 生成数据文件md5 并保存
     */
    static void saveZipFileMD5(String filePath) {
        // MD5Util.md5 hashes the file's bytes and may throw IOException, for example when filePath
        // does not exist. Any failure is only logged, so the caller gets no signal and the stored
        // digest stays unchanged.
        String md5 = null;
        try {
            md5 = MD5Util.md5(new File(filePath));
            // An empty or null digest is not saved, which keeps the stored last-backup MD5 from
            // being overwritten with a useless value.
            if (!TextUtils.isEmpty(md5)) {
                ProSpDataManager.saveLastHealthDataBackupFileMD5(md5);
                HealthDataUploadUtils.logP("[saveZipFileMD5]" + md5);
            } else {
                HealthDataUploadUtils.logP("[saveZipFileMD5] failed.");
            }
        } catch (IOException e) {
            HealthDataUploadUtils.logP("[saveZipFileMD5]" + e.getMessage());
        }
    }

    /**
     * The info file is written first so that it is inside the directory when that directory is
     * zipped.
     */
    private static String makeZipFile() {
        createDataInfoFile();
        try {
            // The JSON directory is zipped into DATA_DIR_PATH under the name pro_health_data.zip.
            // The method then returns the ZIP_DATA_FILE_PATH constant rather than a path reported
            // by ZipUtils, so that constant has to name the same file.
            ZipUtils.zip(HealthDataUploadConstants.JSON_FILE_PATH, HealthDataUploadConstants.DATA_DIR_PATH, "pro_health_data.zip");
        } catch (Exception e) {
            // Any exception from zipping is logged and turned into a null return, which produce
            // treats as failure.
            HealthDataUploadUtils.logE(e.getMessage());
            HealthDataUploadUtils.logE("make zip file failed");
            return null;
        }
        return HealthDataUploadConstants.ZIP_DATA_FILE_PATH;
    }

    /**
     * Returns true when the directory is ready. If it already exists, its contents are removed; an
     * IOException during that cleanup gives false. If it does not exist, the result of mkdirs is
     * returned, which is false when the directories cannot be created.
     */
    private static boolean createTempDir() {
        File file = new File(HealthDataUploadConstants.JSON_FILE_PATH);
        if (file.exists()) {
            try {
                FileUtil.cleanDirectory(file);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return file.mkdirs();
        }
        return true;
    }

    /**
     * 备份运动数据
     */
    private static boolean handleHealthSportData(final int year, final int month, final int day) {
        // Asks the JVM to collect garbage before building a list that may hold every sport row and
        // its items. The JVM is free to ignore this request.
        System.gc();
        HealthDataUploadUtils.logP("[1-start]handle sport data");
        List<BackupHealthSportJson> list = new ArrayList<>();
        List<ProHealthSport> healthSports = null;
        // A year of 0 means no start date, so all rows are read. Any other year builds a date from
        // year, month and day and keeps rows whose Date is on or after it.
        if (0 == year) {
            healthSports = ProHealthSportDataPresenter.getIgnoreMacAddressPresenter().getAll();//查询所有的运动数据
        } else {
            Date date = ProDbUtils.getDate(year, month, day);
            healthSports = ProHealthSportDataPresenter.getIgnoreMacAddressPresenter()
                    .get(ProHealthSportDao.Properties.Date.ge(date));//满足条件的运动数据

        }

        // A null or empty query result skips the loop but still writes the file, which then holds
        // an empty list, so the file exists even when there is no data.
        if (null != healthSports && healthSports.size() != 0) {
            for (ProHealthSport healthSport : healthSports) {
                BackupHealthSportJson json = new BackupHealthSportJson();
                json.year = healthSport.getYear();
                json.month = healthSport.getMonth();
                json.day = healthSport.getDay();
                json.start_time = healthSport.getStartTime();
                json.time_space = healthSport.getTimeSpace();
                json.total_active_time = healthSport.getTotalActiveTime();
                json.total_calory = healthSport.getTotalCalory();
                json.total_distance = healthSport.getTotalDistance();
                json.total_step_count = healthSport.getTotalStepCount();
                json.device_mac_address = healthSport.getMacAddress();
                // Item rows are looked up once for each parent row; the work grows with the number
                // of days times the items per day.
                json.items = handleHealthSportItemData(healthSport);
                list.add(json);
                progressChanged();
            }
        }
        System.gc();

        // The task's success is simply whether FastJsonUtils managed to save this list to the
        // sport file path.
        return FastJsonUtils.saveListToFile(list, HealthDataUploadConstants.HEALTH_SPORT_FILE_PATH);
    }

    /**
     * Item rows are matched to the parent by year, month, day and MAC address together, so devices
     * with data on the same day stay separate. Only distance, active time, calories and step count
     * are copied.
     */
    private static List<BackupHealthSportJson.BackupHealthSportItemJson> handleHealthSportItemData(ProHealthSport healthSport) {//该时段下的运动数据
        List<ProHealthSportItem> healthSportItems =
                ProHealthSportItemDataPresenter.getIgnoreMacAddressPresenter().get
                        (ProHealthSportItemDao.Properties.Year.eq(healthSport.getYear()),
                                ProHealthSportItemDao.Properties.Month.eq(healthSport.getMonth()),
                                ProHealthSportItemDao.Properties.Day.eq(healthSport.getDay()),
                                ProHealthSportItemDao.Properties.MacAddress.eq(healthSport.getMacAddress()));

        // No matching items gives an empty list rather than null, so the parent is still exported,
        // with an empty items array.
        if (healthSportItems == null || healthSportItems.size() == 0) {
            return new ArrayList<>();
        }
        List<BackupHealthSportJson.BackupHealthSportItemJson> list = new ArrayList<>();
        for (ProHealthSportItem healthSportItem : healthSportItems) {
            BackupHealthSportJson.BackupHealthSportItemJson json = new BackupHealthSportJson.BackupHealthSportItemJson();
            json.distance = healthSportItem.getDistance();
            json.active_time = healthSportItem.getActiveTime();
            json.calory = healthSportItem.getCalory();
            json.step_count = healthSportItem.getStepCount();
            list.add(json);
            // Progress is counted for each item as well as for each parent, so the counter goes up
            // by 1 plus the number of items for every sport day.
            progressChanged();
        }
        return list;
    }

    /**
     * 备份睡眠数据
     */
    private static boolean handleHealthSleepData(final int year, final int month, final int day) {
        HealthDataUploadUtils.logP("[2-start]handle sleep data");
        List<BackupHealthSleepJson> list = new ArrayList<>();
        List<ProHealthSleep> healthSleeps = null;
        // Same date rule as sport: year 0 reads all sleep rows, otherwise rows dated on or after
        // the given day.
        if (0 == year) {
            healthSleeps = ProHealthSleepDataPresenter.getIgnoreMacAddressPresenter().getAll();

        } else {
            Date date = ProDbUtils.getDate(year, month, day);
            healthSleeps = ProHealthSleepDataPresenter.getIgnoreMacAddressPresenter()
                    .get(ProHealthSleepDao.Properties.Date.ge(date));
        }

        // Unlike the other handlers, sleep returns success here without writing a file when there
        // are no rows.
        if (null == healthSleeps || healthSleeps.size() == 0) {
            return true;
        }
        for (ProHealthSleep healthSleep : healthSleeps) {
            List<BackupHealthSleepJson.BackupHealthSleepItemJson> items = handleHealthSleepItemData(healthSleep);
            // A null result means that day's items were missing, empty or too many, and the whole
            // day is left out of the export, summary fields included.
            if (items == null) {
                continue;
            }
            BackupHealthSleepJson json = new BackupHealthSleepJson();
            json.items = items;
            json.device_mac_address = healthSleep.getMacAddress();
            json.year = healthSleep.getYear();
            json.month = healthSleep.getMonth();
            json.day = healthSleep.getDay();
            json.sleep_ended_time_h = healthSleep.getSleepEndedTimeH();
            json.sleep_ended_time_m = healthSleep.getSleepEndedTimeM();
            json.total_sleep_mins = healthSleep.getTotalSleepMinutes();
            json.light_sleep_count = healthSleep.getLightSleepCount();
            json.deep_sleep_count = healthSleep.getDeepSleepCount();
            json.awake_count = healthSleep.getAwakeCount();
            json.light_sleep_mins = healthSleep.getLightSleepMinutes();
            json.deep_sleep_mins = healthSleep.getDeepSleepMinutes();
            list.add(json);
            progressChanged();
        }
        // If every day was skipped, no sleep file is written and the task still succeeds.
        if (list.size() == 0) {
            return true;
        }
        System.gc();
        return FastJsonUtils.saveListToFile(list, HealthDataUploadConstants.HEALTH_SLEEP_FILE_PATH);
    }

    /**
     * Returns null instead of an empty list to tell the caller to drop the day; otherwise the list
     * holds offset minutes and sleep statuses. The devtrace logs mark timestamps around the query
     * and copy steps.
     */
    private static List<BackupHealthSleepJson.BackupHealthSleepItemJson> handleHealthSleepItemData(ProHealthSleep healthSleep) {
        Log.d("devtrace", "****************");
        Log.d("devtrace", "开始时间1" + TimeUtil.getCurrentTime());
        // Items are matched on year, month, day and MAC address, the same keys used for sport and
        // heart rate items.
        List<ProHealthSleepItem> healthSleepItems =
                ProHealthSleepItemDataPresenter.getIgnoreMacAddressPresenter().get
                        (ProHealthSleepItemDao.Properties.Year.eq(healthSleep.getYear()),
                                ProHealthSleepItemDao.Properties.Month.eq(healthSleep.getMonth()),
                                ProHealthSleepItemDao.Properties.Day.eq(healthSleep.getDay()),
                                ProHealthSleepItemDao.Properties.MacAddress.eq(healthSleep.getMacAddress()));
        Log.d("devtrace", "开始时间2" + TimeUtil.getCurrentTime());
        if (healthSleepItems == null) {
            return null;
        }
        int size = healthSleepItems.size();
        Log.d("devtrace", "开始时间3" + TimeUtil.getCurrentTime());

        // A day with 0 items or more than 10000 items is skipped; for example, 10001 items for one
        // night gives null and the night is not backed up.
        if (size == 0 || size > 10000) {
            //无数据或数据过多时跳过该日
            Log.d("devtrace", "开始时间4" + TimeUtil.getCurrentTime());
            return null;
        }
        List<BackupHealthSleepJson.BackupHealthSleepItemJson> list = new ArrayList<>();
        for (ProHealthSleepItem healthSleepItem : healthSleepItems) {
            BackupHealthSleepJson.BackupHealthSleepItemJson json = new BackupHealthSleepJson.BackupHealthSleepItemJson();
            json.offset_minute = healthSleepItem.getOffsetMinute();
            json.sleep_status = healthSleepItem.getSleepStatus();
            list.add(json);
            progressChanged();
        }
        Log.d("devtrace", "开始时间5" + TimeUtil.getCurrentTime());
        Log.d("devtrace", "****************");
        return list;
    }


    /**
     * 备份心率数据
     */
    private static boolean handleHealthHeartRateData(final int year, final int month, final int day) {
        // The heart rate export follows the sport pattern: read all rows or rows from a date, copy
        // the summary and zone fields, attach items, and always write the file, even when it holds
        // an empty list.
        System.gc();
        HealthDataUploadUtils.logP("[3-start]handle heart rate data");
        List<BackupHealthHeartRateJson> list = new ArrayList<>();
        List<ProHealthHeartRate> healthHeartRates = null;

        if (0 == year) {
            healthHeartRates = ProHealthHeartRateDataPresenter.getIgnoreMacAddressPresenter().getAll();
        } else {
            Date date = ProDbUtils.getDate(year, month, day);
            healthHeartRates = ProHealthHeartRateDataPresenter.getIgnoreMacAddressPresenter()
                    .get(ProHealthHeartRateDao.Properties.Date.ge(date));
        }

        if (null != healthHeartRates && healthHeartRates.size() != 0) {
            for (ProHealthHeartRate healthHeartRate : healthHeartRates) {
                BackupHealthHeartRateJson json = new BackupHealthHeartRateJson();
                json.device_mac_address = healthHeartRate.getMacAddress();
                json.year = healthHeartRate.getYear();
                json.month = healthHeartRate.getMonth();
                json.day = healthHeartRate.getDay();
                json.start_time = healthHeartRate.getStartTime();
                json.silent_heart = healthHeartRate.getSilentHeart();
                json.burn_fat_threshold = healthHeartRate.getBurn_fat_threshold();
                json.aerobic_threshold = healthHeartRate.getAerobic_threshold();
                json.limit_threshold = healthHeartRate.getLimit_threshold();
                json.burn_fat_mins = healthHeartRate.getBurn_fat_mins();
                json.aerobic_mins = healthHeartRate.getAerobic_mins();
                json.limit_mins = healthHeartRate.getLimit_mins();
                json.user_max_hr = healthHeartRate.getUserMaxHr();
                json.items = handleHealthHeartRateItemData(healthHeartRate);
                list.add(json);
                progressChanged();
            }
        }
        System.gc();
        return FastJsonUtils.saveListToFile(list, HealthDataUploadConstants.HEALTH_HEART_RATE_FILE_PATH);
    }

    /**
     * Items are matched by year, month, day and MAC address; no match gives an empty list, so the
     * parent is still exported. Each item keeps its minute offset and its heart rate value.
     */
    private static List<BackupHealthHeartRateJson.BackupHealthHeartRateItemJson> handleHealthHeartRateItemData(ProHealthHeartRate healthHeartRate) {
        List<ProHealthHeartRateItem> healthHeartRateItems =
                ProHealthHeartRateItemDataPresenter.getIgnoreMacAddressPresenter().get
                        (ProHealthHeartRateItemDao.Properties.Year.eq(healthHeartRate.getYear()),
                                ProHealthHeartRateItemDao.Properties.Month.eq(healthHeartRate.getMonth()),
                                ProHealthHeartRateItemDao.Properties.Day.eq(healthHeartRate.getDay()),
                                ProHealthHeartRateItemDao.Properties.MacAddress.eq(healthHeartRate.getMacAddress()));
        if (healthHeartRateItems == null || healthHeartRateItems.size() == 0) {
            return new ArrayList<>();
        }
        List<BackupHealthHeartRateJson.BackupHealthHeartRateItemJson> list = new ArrayList<>();
        for (ProHealthHeartRateItem healthHeartRateItem : healthHeartRateItems) {
            BackupHealthHeartRateJson.BackupHealthHeartRateItemJson json = new BackupHealthHeartRateJson.BackupHealthHeartRateItemJson();
            json.offset_minute = healthHeartRateItem.getOffsetMinute();
            json.heart_rate_value = healthHeartRateItem.getHeartRaveValue();
            list.add(json);
            progressChanged();
        }
        return list;

    }


    /**
     * 备份血压数据
     */
    private static boolean handleHealthBloodPressedData(final int year, final int month, final int day) {
        HealthDataUploadUtils.logP("[4-start]handle blood pressed data");
        List<BackupHealthBloodPressedJson> list = new ArrayList<>();
        List<ProHealthBloodPressed> healthBloodPresseds = null;
        // Year 0 selects every blood pressure row, the only branch produce uses.
        if (0 == year) {
            healthBloodPresseds = ProHealthBloodPressedDataPresenter.getIgnoreMacAddressPresenter().getAll();
        } else {
            Date date = ProDbUtils.getDate(year, month, day);
            healthBloodPresseds = ProHealthBloodPressedDataPresenter.getIgnoreMacAddressPresenter()
                    .get(ProHealthHeartRateDao.Properties.Date.ge(date));
        }

        // Each day's row carries its max, minute offset and sleep average, plus the readings
        // returned by the item handler; the file is written even when the list is empty.
        if (null != healthBloodPresseds && healthBloodPresseds.size() != 0) {
            for (ProHealthBloodPressed healthBloodPressed : healthBloodPresseds) {
                BackupHealthBloodPressedJson json = new BackupHealthBloodPressedJson();
                json.device_mac_address = healthBloodPressed.getMacAddress();
                json.year = healthBloodPressed.getYear();
                json.month = healthBloodPressed.getMonth();
                json.day = healthBloodPressed.getDay();
                json.max_bp = healthBloodPressed.getMax_bp();
                json.minute_offset = healthBloodPressed.getMinute_offset();
                json.sleep_avg_bp = healthBloodPressed.getSleep_avg_bp();
                json.items = handleHealthBloodPressedItemData(healthBloodPressed);
                list.add(json);
                progressChanged();
            }
        }
        System.gc();
        return FastJsonUtils.saveListToFile(list, HealthDataUploadConstants.HEALTH_BLOOD_PRESSED_FILE_PATH);
    }

    /**
     * Readings are matched to their day by year, month, day and MAC address. No match yields an
     * empty list rather than null.
     */
    private static List<BackupHealthBloodPressedJson.BackupHealthBloodPressedItemJson> handleHealthBloodPressedItemData(ProHealthBloodPressed healthBloodPressed) {
        List<ProHealthBloodPressedItem> healthBloodPressedItems =
                ProHealthBloodPressedItemDataPresenter.getIgnoreMacAddressPresenter().get
                        (ProHealthBloodPressedItemDao.Properties.Year.eq(healthBloodPressed.getYear()),
                                ProHealthBloodPressedItemDao.Properties.Month.eq(healthBloodPressed.getMonth()),
                                ProHealthBloodPressedItemDao.Properties.Day.eq(healthBloodPressed.getDay()),
                                ProHealthBloodPressedItemDao.Properties.MacAddress.eq(healthBloodPressed.getMacAddress()));
        if (healthBloodPressedItems == null || healthBloodPressedItems.size() == 0) {
            return new ArrayList<>();
        }
        List<BackupHealthBloodPressedJson.BackupHealthBloodPressedItemJson> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();

        for (ProHealthBloodPressedItem healthBloodPressedItem : healthBloodPressedItems) {
            calendar.setTime(healthBloodPressedItem.getRecordDate());
            BackupHealthBloodPressedJson.BackupHealthBloodPressedItemJson json = new BackupHealthBloodPressedJson.BackupHealthBloodPressedItemJson();
            // data_from is normalised to two values: a source of 1 stays 1, and any other value,
            // including 0, is written as 2.
            json.data_from = healthBloodPressedItem.getDataFrom() == 1 ? 1 : 2;
            json.dias_blood = healthBloodPressedItem.getDias_blood();
            json.sys_blood = healthBloodPressedItem.getSys_blood();
            // The record time is exported as whole seconds since the epoch, so 1 700 000 000 123
            // ms becomes 1 700 000 000. getRecordDate must not return null here or this line
            // throws.
            json.date = healthBloodPressedItem.getRecordDate().getTime() / 1000L;
            list.add(json);
            progressChanged();
        }
        return list;

    }


    /**
     * 备份活动数据
     */
    private static boolean handleHealthActivityData(final int year, final int month, final int day, final int hour, final int minute, final int second) {
        // Activities take a start time down to the second; produce passes all zeros, so the year-0
        // branch reads every row.
        HealthDataUploadUtils.logP("[5-start]handle activity data");
        List<BackupHealthActivityJson> list = new ArrayList<>();
        List<ProHealthActivity> healthActivities = null;

        if (0 == year) {

            healthActivities = ProHealthActivityDataPresenter.getIgnoreMacAddressPresenter().getAll();

        } else {
            Date date = ProDbUtils.getDate(year, month, day, hour, minute, second);
            healthActivities = ProHealthActivityDataPresenter.getIgnoreMacAddressPresenter()
                    .get(ProHealthHeartRateDao.Properties.Date.ge(date));
        }

        // Each activity is flat, with no item lookup. The heart rate series travels as the
        // already-serialised string from getHr_data_vlaue_json, and the source is copied
        // unchanged, unlike the blood pressure mapping.
        if (null != healthActivities && healthActivities.size() != 0) {
            for (ProHealthActivity healthActivity : healthActivities) {
                BackupHealthActivityJson json = new BackupHealthActivityJson();
                json.device_mac_address = healthActivity.getMacAddress();
                json.year = healthActivity.getYear();
                json.month = healthActivity.getMonth();
                json.day = healthActivity.getDay();
                json.hour = healthActivity.getHour();
                json.minute = healthActivity.getMinute();
                json.second = healthActivity.getSecond();
                json.hr_data_interval_minute = healthActivity.getHr_data_interval_minute();
                json.type = healthActivity.getType();
                json.step = healthActivity.getStep();
                json.durations = healthActivity.getDurations();
                json.calories = healthActivity.getCalories();
                json.distance = healthActivity.getDistance();
                json.avg_hr_value = healthActivity.getAvg_hr_value();
                json.max_hr_value = healthActivity.getMax_hr_value();
                json.burn_fat_mins = healthActivity.getBurn_fat_mins();
                json.aerobic_mins = healthActivity.getAerobic_mins();
                json.limit_mins = healthActivity.getLimit_mins();
                json.hr_data_vlaue_json = healthActivity.getHr_data_vlaue_json();
                json.data_from = healthActivity.getDataFrom();
                list.add(json);
                progressChanged();
            }
        }
        System.gc();
        // The file is written even when no activities exist, so the activity file is always
        // present after a successful run.
        return FastJsonUtils.saveListToFile(list, HealthDataUploadConstants.HEALTH_ACTIVITY_FILE_PATH);

    }


    /**
     * 备份gps数据
     */
    private static boolean handleHealthGpsData(final int year, final int month, final int day, final int hour, final int minute, final int second) {
        // GPS uses the same six-part start time as activities; with year 0 every track row is
        // read.
        HealthDataUploadUtils.logP("[6-start]handle gps data");
        List<BackupHealthGpsJson> list = new ArrayList<>();
        List<ProHealthGps> healthGpses = null;
        if (0 == year) {
            healthGpses = ProHealthGpsDataPresenter.getIgnoreMacAddressPresenter().getAll();

        } else {
            Date date = ProDbUtils.getDate(year, month, day, hour, minute, second);
            healthGpses = ProHealthGpsDataPresenter.getIgnoreMacAddressPresenter()
                    .get(ProHealthHeartRateDao.Properties.Date.ge(date));
        }

        if (null != healthGpses && healthGpses.size() != 0) {
            for (ProHealthGps healthGps : healthGpses) {
                BackupHealthGpsJson json = new BackupHealthGpsJson();
                json.device_mac_address = healthGps.getMacAddress();
                json.year = healthGps.getYear();
                json.month = healthGps.getMonth();
                json.day = healthGps.getDay();
                json.hour = healthGps.getHour();
                json.minute = healthGps.getMinute();
                json.second = healthGps.getSecond();
                json.data_interval = healthGps.getData_interval();
                // Each track gets its coordinate points from a separate query keyed by its own
                // Date and MAC address.
                json.items = handleHealthGpsItemData(healthGps);
                list.add(json);
                progressChanged();
            }
        }
        System.gc();
        return FastJsonUtils.saveListToFile(list, HealthDataUploadConstants.HEALTH_GPS_FILE_PATH);
    }

    /**
     * Points are matched by exact Date equality plus MAC address, not by year, month and day, so a
     * point belongs to a track only if its stored Date equals the track's Date. Only longitude and
     * latitude are exported.
     */
    private static List<BackupHealthGpsJson.BackupHealthGpsItemJson> handleHealthGpsItemData(ProHealthGps healthGps) {
        List<ProHealthGpsItem> healthGpsItems =
                ProHealthGpsItemDataPresenter.getIgnoreMacAddressPresenter().get
                        (ProHealthGpsItemDao.Properties.Date.eq(healthGps.getDate()),
                                ProHealthGpsItemDao.Properties.MacAddress.eq(healthGps.getMacAddress()));
        if (healthGpsItems == null || healthGpsItems.size() == 0) {
            return new ArrayList<>();
        }
        List<BackupHealthGpsJson.BackupHealthGpsItemJson> list = new ArrayList<>();
        for (ProHealthGpsItem healthGpsItem : healthGpsItems) {
            BackupHealthGpsJson.BackupHealthGpsItemJson json = new BackupHealthGpsJson.BackupHealthGpsItemJson();
            json.longitude = healthGpsItem.getLongitude();
            json.latitude = healthGpsItem.getLatitude();
            list.add(json);
            // Progress is counted for each point as well as for each track, so long tracks add
            // many steps to the progress count.
            progressChanged();
        }
        return list;

    }


    /**
     * 备份体重数据
     */
    private static boolean handleHealthWeightData(final int year, final int month, final int day) {
        // Weight data comes through static ProWeightDataPresenter methods, not the ignore-MAC
        // presenters, and the exported records carry no device address.
        HealthDataUploadUtils.logP("[7-start]handle weight data");
        List<BackupHealthWeightJson> list = new ArrayList<>();
        List<ProWeightData> weightDatas = null;
        if (0 == year) {
            weightDatas = ProWeightDataPresenter.getAll();

        } else {
            Date date = ProDbUtils.getDate(year, month, day);
            weightDatas = ProWeightDataPresenter.get(ProHealthHeartRateDao.Properties.Date.ge(date));
        }
        if (null != weightDatas && weightDatas.size() != 0) {
            for (ProWeightData weightData : weightDatas) {
                BackupHealthWeightJson json = new BackupHealthWeightJson();
                json.year = weightData.getYear();
                json.month = weightData.getMonth();
                json.day = weightData.getDay();
                // Unlike the day fields, these values are read straight from public fields on
                // ProWeightData rather than through getters.
                json.minute = weightData.minute;
                json.second = weightData.second;
                json.current_weight = weightData.currentWeight;
                json.current_weight_unit = weightData.currentWeightUnit;
                json.last_weight = weightData.lastWeight;
                json.last_weight_unit = weightData.lastWeightUnit;
                list.add(json);
                progressChanged();
            }
        }
        System.gc();
        // As with sport, heart rate, blood pressure, activity and GPS, the file is written even
        // for an empty list; only sleep skips its file when empty.
        return FastJsonUtils.saveListToFile(list, HealthDataUploadConstants.HEALTH_WEIGHT_FILE_PATH);
    }


    /**
     * Every handler calls this once for each exported row and item, so how
     * HealthDataUploadProgressManager reports progress depends on these calls.
     */
    private static void progressChanged() {
        HealthDataUploadProgressManager.oneChanged();
    }

    /**
     * Builds the info file that is zipped next to the data files: "tables" holds seven file names
     * in fixed order, and "data_count" holds the progress manager's total size. Nothing here ties
     * these literal names to the path constants the handlers save to, so the two must be kept in
     * step by hand.
     */
    private static void createDataInfoFile() {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray tables = new JSONArray();
            String fileName = "health_sport_data.json";
            tables.put(fileName);
            fileName = "health_sleep_data.json";
            tables.put(fileName);
            fileName = "health_heart_rate_data.json";
            tables.put(fileName);
            fileName = "health_blood_pressed_data.json";
            tables.put(fileName);
            fileName = "health_activity_data.json";
            tables.put(fileName);
            fileName = "health_gps_data.json";
            tables.put(fileName);
            fileName = "health_weight_data.json";
            tables.put(fileName);
            // The count is read at zip time, after all tasks have run, so it reflects whatever
            // total the progress manager holds at that point.
            jsonObject.put("data_count", HealthDataUploadProgressManager.getTotalSize());
            jsonObject.put("tables", tables);
            HealthDataUploadUtils.logP("upload data info is " + jsonObject.toString());
            // The string is written to HEALTH_DATA_INFO_FILE_PATH, which has to lie inside
            // JSON_FILE_PATH to be included when that directory is zipped.
            FileUtil.writeStringToFile(HealthDataUploadConstants.HEALTH_DATA_INFO_FILE_PATH, jsonObject.toString());
        } catch (JSONException e) {
            // A JSONException only prints a stack trace, so the zip can still be built without the
            // info file and produce will still report success.
            e.printStackTrace();
        }

    }
}
