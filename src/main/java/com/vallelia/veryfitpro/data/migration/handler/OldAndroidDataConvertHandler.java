/*
 * Copies an older app's Android database into the current store, with handle as the entry point.
 * handle first runs handleBasicInfos, which fails the whole migration when BASIC_INFOS is missing
 * or empty; otherwise it fills a map from each old dId to a MAC address. The per-table health
 * handlers then read that map, dispatched by task type through OldDataConvertThread. Unless
 * isDIYSetting is set, device parameters from shared preferences and from the old database are
 * moved next, then app preferences. Health handlers treat a missing or empty table as success,
 * converting summary rows before detail rows; the goal, weight and GPS-trace handlers call the
 * presenters' delete for each key before one batch insert.
 */
package com.vallelia.veryfitpro.data.migration.handler;

import android.database.sqlite.SQLiteDatabase;

import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.BLESpecialAPI;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.protocol.model.Goal;
import com.vallelia.veryfitpro.common.bean.DaoSession;
import com.vallelia.veryfitpro.data.database.ProDbUtils;
import com.vallelia.veryfitpro.data.database.bean.ProAppGpsTrace;
import com.vallelia.veryfitpro.data.database.bean.ProDailyGoal;
import com.vallelia.veryfitpro.data.database.bean.ProWeightData;
import com.vallelia.veryfitpro.data.database.presenter.app.ProAppGpsTraceDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.app.ProDailyGoalDatePresenter;
import com.vallelia.veryfitpro.data.database.presenter.app.ProWeightDataPresenter;
import com.vallelia.veryfitpro.data.migration.old.bean.OldAppGpsTrace;
import com.vallelia.veryfitpro.data.migration.old.bean.OldBasicInfos;
import com.vallelia.veryfitpro.data.migration.old.bean.OldDailyGoal;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthActivity;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthBloodPressed;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthBloodPressedItem;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthGps;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthGpsItem;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthHeartRateItem;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthSleep;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthSleepItem;
import com.vallelia.veryfitpro.data.migration.old.bean.OldHealthSportItem;
import com.vallelia.veryfitpro.data.migration.old.bean.OldWeightData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 老app安卓数据转移
 */
@SuppressWarnings("JavaDoc")
class OldAndroidDataConvertHandler {

    /**
     * Returns false only when handleHealthData fails, and that happens only when basic info can't
     * be loaded, in which case no other table is read. The same map instance goes to both steps,
     * so the device parameter conversion sees the dId-to-address pairs gathered from BASIC_INFOS.
     */
    static boolean handle(SQLiteDatabase db, DaoSession oldDaoSession, boolean isDIYSetting) {
        Map<Long, String> dIdToAddress = new HashMap<>();
        OldDataMigrateUtils.logP("handle android data >-----start----------->");
        if (!handleHealthData(db, oldDaoSession, dIdToAddress)) {
            return false;
        }

        // With isDIYSetting true, device parameters and app preferences are left as they are and
        // only health data is migrated.
        if (!isDIYSetting) {
            handleOtherData(db, oldDaoSession, dIdToAddress);
        }

        OldDataMigrateUtils.logP("handle android data <-----finished-----------<");
        return true;
    }

    /**
     * 健康相关数据
     */
    private static boolean handleHealthData(
            final SQLiteDatabase sqLiteDatabase,
            final DaoSession daoSession,
            final Map<Long, String> basicInfoDIdToAddressMap
    ) {
        // Must run before the tasks below, since every device-linked handler is given the map it
        // fills.
        if (!handleBasicInfos(sqLiteDatabase, daoSession, basicInfoDIdToAddressMap)) {
            OldDataMigrateUtils.logE("handle basic info failed.");
            return false;
        }

        OldDataConvertThread oldDataConvertThread = new OldDataConvertThread();
        // Nine task types are requested; each type handled by the branches below runs one or two
        // table handlers, and the handlers' boolean results are not read.
        oldDataConvertThread.start(9, new OldDataConvertThread.ITransformTask() {
            @Override
            public void doTask(int taskType) {
                // Sport and heart-rate data share this task and run one after the other, with
                // garbage collection requested before, between and after them, since both may page
                // through large detail tables.
                if (taskType == 0) {
                    System.gc();
                    OldDataMigrateUtils.logP("[1-start]handle sport data");
                    handleHealthSportData(sqLiteDatabase, daoSession, basicInfoDIdToAddressMap);
                    OldDataMigrateUtils.logP("[1-end]handle sport data");
                    System.gc();
                    OldDataMigrateUtils.logP("[3-start]handle heart rate data");
                    handleHeartRateData(sqLiteDatabase, daoSession, basicInfoDIdToAddressMap);
                    OldDataMigrateUtils.logP("[3-end]handle heart rate data");
                    System.gc();
                } else if (taskType == 1) {
                    OldDataMigrateUtils.logP("[2-start]handle sleep data");
                    handleSleepData(sqLiteDatabase, daoSession, basicInfoDIdToAddressMap);
                    OldDataMigrateUtils.logP("[2-end]handle sleep data");
                } else if (taskType == 3) {
                    OldDataMigrateUtils.logP("[4-start]handle blood data");
                    handleBloodPressureData(sqLiteDatabase, daoSession, basicInfoDIdToAddressMap);
                    OldDataMigrateUtils.logP("[4-end]handle blood data");
                } else if (taskType == 4) {
                    OldDataMigrateUtils.logP("[5-start]handle activity data");
                    handleActivityData(sqLiteDatabase, daoSession, basicInfoDIdToAddressMap);
                    OldDataMigrateUtils.logP("[5-end]handle activity data");
                } else if (taskType == 5) {
                    OldDataMigrateUtils.logP("[6-start]handle gps data");
                    handleGpsData(sqLiteDatabase, daoSession, basicInfoDIdToAddressMap);
                    OldDataMigrateUtils.logP("[6-end]handle gps data");
                } else if (taskType == 6) {
                    OldDataMigrateUtils.logP("[7-start]handle daily goal data");
                    handleDailyGoal(sqLiteDatabase, daoSession);
                    OldDataMigrateUtils.logP("[7-end]handle daily goal data");
                } else if (taskType == 7) {
                    OldDataMigrateUtils.logP("[8-start]handle weight data");
                    handleWeightData(sqLiteDatabase, daoSession);
                    OldDataMigrateUtils.logP("[8-end]handle weight data");
                } else if (taskType == 8) {
                    OldDataMigrateUtils.logP("[9-start]handle app gps data");
                    handleAppGpsTraceData(sqLiteDatabase, daoSession);
                    OldDataMigrateUtils.logP("[9-end]handle app gps data");
                }
            }
        });

        // The value returned here does not depend on how the task conversions went, only on basic
        // info having loaded.
        return true;
    }

    /**
     * 其他非健康相关数据
     */
    private static boolean handleOtherData(SQLiteDatabase db, DaoSession oldDaoSession, Map<Long, String> dIdToAddress) {
        //将 SP 表的设备参数数据转移到DB
        OldDataMigrateUtils.logP("handle device sp's paras data");
        // The SP handler runs first because the font style it returns is an input to the DB
        // parameter handler.
        String fontStyle = OldDeviceSpParaConvertHandler.handle();
        //将 DB 表的设备参数数据转移到DB
        OldDataMigrateUtils.logP("handle device db's paras data");
        OldDeviceDbParaConvertHandler.handle(fontStyle, db, oldDaoSession, dIdToAddress);
        //将 App 的 SP 数据转移到SP
        OldDataMigrateUtils.logP("handle app sp data");
        handlerSPUtilData();
        return true;
    }

    private static void handlerSPUtilData() {
        OldSPutilsCoverHandler.handlerSPUtilData();
    }

    /**
     * 基础信息表
     */
    private static boolean handleBasicInfos(SQLiteDatabase db, DaoSession oldDaoSession, Map<Long, String> dIdToAddress) {
        // A missing or empty BASIC_INFOS table returns false, which stops handle before any other
        // table is read.
        if (!ProDbUtils.isTableExist(db, "BASIC_INFOS")) {
            return false;
        }

        List<OldBasicInfos> oldList = oldDaoSession.getOldBasicInfosDao().queryBuilder().list();
        if (oldList == null || oldList.size() == 0) {
            return false;
        }

        BLEDevice lastBLEDevice = LocalDataManager.getLastConnectedDeviceInfo();
        if (lastBLEDevice == null) {// 当设备为空，用 基础信息 里保存的最后一条赋值
            // The last row in query order is used; with three rows, the one at index 2 supplies
            // address, id and name. A device already stored is never overwritten here.
            int index = oldList.size() - 1;
            OldBasicInfos info = oldList.get(index);
            BLEDevice device = new BLEDevice();
            device.mDeviceAddress = info.macAddress;
            device.mDeviceId = info.deivceId;
            device.mDeviceName = info.basicName;
            BLESpecialAPI.saveLastConnectedDeviceInfo(device);
        }

        // Cleared first so the map holds only this database's rows; when two rows share a dId, the
        // later row's address wins.
        dIdToAddress.clear();
        for (OldBasicInfos info : oldList) {
            dIdToAddress.put(info.dId, info.macAddress);
        }
        return true;
    }

    /**
     * 运动数据库表
     */
    private static boolean handleHealthSportData(
            SQLiteDatabase db, DaoSession oldDaoSession, Map<Long, String> dIdToAddress
    ) {
        // A missing sport table counts as success, and detail rows are only read after at least
        // one summary row was passed to the converter.
        if (!ProDbUtils.isTableExist(db, "HEALTH_SPORT")) {
            return true;
        }

        // 运动表
        List oldList = oldDaoSession.getOldHealthSportDao().queryBuilder().list();
        if (oldList == null || oldList.size() == 0) {
            return true;
        }
        OldDataMigrateUtils.logP("[handleHealthSportData] oldHealthSport size = " + oldList.size());
        OldHealthDataConvertHandler.convertSportData(oldList, dIdToAddress);


        // 运动表更细节表
        long count = oldDaoSession.getOldHealthSportItemDao().count();
        if (count <= 0) {
            return true;
        }
        OldDataMigrateUtils.logP("[handleHealthSportData] oldHealthSportItem size = " + count);
        if (count < 10000) {
            List<OldHealthSportItem> oldItemList = oldDaoSession.getOldHealthSportItemDao().queryBuilder().list();
            if (oldItemList != null && oldItemList.size() > 0) {
                OldHealthDataConvertHandler.convertSportItemData(oldItemList, dIdToAddress);
            }
        } else {
            // Pages are counted with a ceiling: for count 25000, loopTimes is 2 and lastCount
            // 5000, so loopTimes becomes 3, giving offsets 0, 10000 and 20000 with limits 10000,
            // 10000 and 5000. For exactly 20000 rows lastCount is 0 and both pages keep the 10000
            // limit.
            int loopTimes = (int) (count / 10000);
            int lastCount = (int) (count % 10000);
            if (lastCount != 0) {//除以10000有余数，再边最后一次循环
                loopTimes = loopTimes + 1;
            }
            for (int i = 0; i < loopTimes; i++) {
                OldDataMigrateUtils.logP("[handleHealthSportData] loopTimes = " + loopTimes + ", i = " + i);
                int offsetIndex = i * 10000;
                int count10000 = 10000;
                if (i == (loopTimes - 1)) {
                    if (lastCount > 0) {
                        count10000 = lastCount;
                    }
                }
                List<OldHealthSportItem> oldItemList = oldDaoSession.getOldHealthSportItemDao()
                        .queryBuilder()
                        .offset(offsetIndex)
                        .limit(count10000)
                        .list();

                if (oldItemList != null && oldItemList.size() > 0) {
                    OldHealthDataConvertHandler.convertSportItemData(oldItemList, dIdToAddress);
                }
                // Each page is followed by a 50 ms pause; an interruption is only printed and the
                // loop goes on with the next page.
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * 睡眠数据库表
     */
    private static boolean handleSleepData(
            SQLiteDatabase db, DaoSession oldDaoSession, Map<Long, String> dIdToAddress
    ) {
        // Sleep detail rows are loaded in one query without paging, and only when the summary
        // table has rows.
        if (!ProDbUtils.isTableExist(db, "HEALTH_SLEEP")) {
            return true;
        }
        List<OldHealthSleep> oldList = oldDaoSession.getOldHealthSleepDao().queryBuilder().list();
        if (oldList == null || oldList.size() == 0) {
            return true;
        }
        OldHealthDataConvertHandler.convertSleepData(oldList, dIdToAddress);

        // 睡眠表更细节表
        List<OldHealthSleepItem> oldItemList = oldDaoSession.getOldHealthSleepItemDao().queryBuilder().list();
        if (oldItemList != null && oldItemList.size() > 0) {
            OldHealthDataConvertHandler.convertSleepItemData(oldItemList, dIdToAddress);
        }
        return true;
    }

    /**
     * 心率数据库表
     */
    private static boolean handleHeartRateData(
            SQLiteDatabase db, DaoSession oldDaoSession, Map<Long, String> dIdToAddress
    ) {
        // Same order and 10000-row paging as the sport handler, applied to the heart-rate summary
        // and detail tables.
        if (!ProDbUtils.isTableExist(db, "HEALTH_HEART_RATE")) {
            return true;
        }
        List oldList = oldDaoSession.getOldHealthHeartRateDao().queryBuilder().list();
        if (oldList == null || oldList.size() == 0) {
            return true;
        }
        OldDataMigrateUtils.logP("[handleHeartRateData] oldHealthHeartRate size = " + oldList.size());
        OldHealthDataConvertHandler.convertHeartRateData(oldList, dIdToAddress);

        // 心率表更细节表
        long count = oldDaoSession.getOldHealthHeartRateItemDao().count();
        if (count <= 0) {
            return true;
        }
        OldDataMigrateUtils.logP("[handleHeartRateData] oldHealthHeartRateItem size = " + count);
        if (count < 10000) {
            List<OldHealthHeartRateItem> oldItemList = oldDaoSession.getOldHealthHeartRateItemDao().queryBuilder().list();
            if (oldItemList != null && oldItemList.size() > 0) {
                OldHealthDataConvertHandler.convertHeartRateItemData(oldItemList, dIdToAddress);
            }
        } else {
            // Same ceiling as for sport items: 10001 rows give two pages, of 10000 and 1 rows.
            int loopTimes = (int) (count / 10000);
            int lastCount = (int) (count % 10000);
            if (lastCount != 0) {//除以10000有余数，再边最后一次循环
                loopTimes = loopTimes + 1;
            }
            for (int i = 0; i < loopTimes; i++) {
                OldDataMigrateUtils.logP("[handleHeartRateData] loopTimes = " + loopTimes + ", i = " + i);
                int offsetIndex = i * 10000;
                int count10000 = 10000;
                if (i == (loopTimes - 1)) {
                    if (lastCount > 0) {
                        count10000 = lastCount;
                    }
                }
                List<OldHealthHeartRateItem> oldItemList = oldDaoSession.getOldHealthHeartRateItemDao()
                        .queryBuilder()
                        .offset(offsetIndex)
                        .limit(count10000)
                        .list();

                if (oldItemList != null && oldItemList.size() > 0) {
                    OldHealthDataConvertHandler.convertHeartRateItemData(oldItemList, dIdToAddress);
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * 血压数据库表
     */
    private static boolean handleBloodPressureData(
            SQLiteDatabase db, DaoSession oldDaoSession, Map<Long, String> dIdToAddress
    ) {
        // Blood pressure detail rows are read in one query and converted only when summary rows
        // exist.
        if (!ProDbUtils.isTableExist(db, "HEALTH_BLOOD_PRESSED")) {
            return true;
        }
        List<OldHealthBloodPressed> oldList = oldDaoSession.getOldHealthBloodPressedDao().queryBuilder().list();
        if (oldList == null || oldList.size() == 0) {
            return true;
        }
        OldHealthDataConvertHandler.convertBloodPressureData(oldList, dIdToAddress);

        // 血压表更细节表
        List<OldHealthBloodPressedItem> oldItemList = oldDaoSession.getOldHealthBloodPressedItemDao().queryBuilder().list();
        if (oldItemList != null && oldItemList.size() > 0) {
            OldHealthDataConvertHandler.convertBloodPressureItemData(oldItemList, dIdToAddress);
        }

        return true;
    }

    /**
     * 活动数据库表
     */
    private static boolean handleActivityData(
            SQLiteDatabase db, DaoSession oldDaoSession, Map<Long, String> dIdToAddress
    ) {
        // Activity data has no detail table here; summary rows go straight to the converter.
        if (!ProDbUtils.isTableExist(db, "ACTIVITY_DATA")) {
            return true;
        }
        List<OldHealthActivity> oldList = oldDaoSession.getOldHealthActivityDao().queryBuilder().list();
        if (oldList == null || oldList.size() <= 0) {
            return true;
        }
        OldHealthDataConvertHandler.convertActivityData(oldList, dIdToAddress);
        return true;
    }

    /**
     * GPS数据库表
     */
    private static boolean handleGpsData(
            SQLiteDatabase db, DaoSession oldDaoSession, Map<Long, String> dIdToAddress
    ) {
        // Unlike the other health tables, GPS detail rows are converted even when the GPS summary
        // table is empty.
        if (!ProDbUtils.isTableExist(db, "HEALTH_GPS")) {
            return true;
        }
        List<OldHealthGps> oldList = oldDaoSession.getOldHealthGpsDao().queryBuilder().list();
        if (oldList != null && oldList.size() > 0) {
            OldHealthDataConvertHandler.convertGpsData(oldList, dIdToAddress);
        }

        // GPS表更细节表
        List<OldHealthGpsItem> oldItemList = oldDaoSession.getOldHealthGpsItemDao().queryBuilder().list();
        if (oldItemList != null && oldItemList.size() > 0) {
            OldHealthDataConvertHandler.convertGpsItemData(oldItemList, dIdToAddress);
        }
        return true;
    }

    /**
     * 日常目标数据库表
     */
    private static void handleDailyGoal(SQLiteDatabase db, DaoSession oldDaoSession) {
        // Goals carry no device link, so no address map is passed in.
        if (!ProDbUtils.isTableExist(db, "GOAL_SETTING")) {
            return;
        }
        List<OldDailyGoal> oldList = oldDaoSession.getOldDailyGoalDao().queryBuilder().list();
        if (oldList == null || oldList.size() == 0) {
            return;
        }
        List<ProDailyGoal> newDailyGoalList = new ArrayList<>();
        for (OldDailyGoal oldDailyGoal : oldList) {
            // 目标无设备信息，先保存设置
            Calendar calendar = TimeUtil.getCalendarFromString(oldDailyGoal.getDate(), "yyyyMMdd");
            // Rows whose date string can't be read as yyyyMMdd are skipped.
            if (calendar == null) {
                continue;
            }

            ProDailyGoal newDailyGoal = new ProDailyGoal();
            newDailyGoal.year = calendar.get(Calendar.YEAR);
            // Calendar months start at 0, so a MONTH value of 2 is stored as 3.
            newDailyGoal.month = calendar.get(Calendar.MONTH) + 1;
            newDailyGoal.day = calendar.get(Calendar.DAY_OF_MONTH);
            newDailyGoal.step = oldDailyGoal.getGoalStep();
            newDailyGoal.sleep = oldDailyGoal.getGoalSleep();
            // date is built from the parsed year, month and day through ProDbUtils.getDate and
            // kept as its millisecond time.
            newDailyGoal.date = ProDbUtils.getDate(newDailyGoal.year, newDailyGoal.month, newDailyGoal.day).getTime();
            // A weight string that fails to parse as a float drops the whole goal row, its step
            // and sleep values included.
            try {
                newDailyGoal.metricWeight = Float.parseFloat(oldDailyGoal.getGoalMetricWeight());
                newDailyGoal.inchWeight = Float.parseFloat(oldDailyGoal.getGoalInchWeight());
            } catch (Exception e) {
                OldDataMigrateUtils.logP(e.getMessage());
                continue;
            }
            newDailyGoalList.add(newDailyGoal);
        }

        if (newDailyGoalList.size() > 0) {
            // The step goal of the last kept row in query order is queued for the device through
            // BLEManager.setGoalPending.
            Goal goal = new Goal();
            goal.sport_step = newDailyGoalList.get(newDailyGoalList.size() - 1).step;
            BLEManager.setGoalPending(goal);

            // delete is called for every migrated day first and all rows are then inserted by one
            // addTx call, so several old rows on the same day are all inserted.
            for (ProDailyGoal goal1 : newDailyGoalList) {
                ProDailyGoalDatePresenter.delete(goal1.year, goal1.month, goal1.day);
            }

            ProDailyGoalDatePresenter.addTx(newDailyGoalList);
        }
    }

    /**
     * 体重数据库表
     */
    private static void handleWeightData(SQLiteDatabase db, DaoSession oldDaoSession){
        // The old table's date column holds epoch milliseconds as text.
        if (!ProDbUtils.isTableExist(db, "ADDWEIGHTDADA")) {
            return;
        }
        List<OldWeightData> oldList = oldDaoSession.getOldWeightDataDao().queryBuilder().list();
        if (oldList == null || oldList.size() == 0) {
            return;
        }
        List<ProWeightData> newDailyGoalList = new ArrayList<>();
        for (OldWeightData oldWeightData : oldList) {
            // -1 marks an unparsable date; any value at or below 0 skips the row.
            long timeMillis = -1;
            try {
                timeMillis = Long.parseLong(oldWeightData.getDate());
            } catch (Exception ignored) {
            }
            if (timeMillis <= 0) {
                continue;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(timeMillis));
            ProWeightData newDailyGoal = new ProWeightData();
            newDailyGoal.year = calendar.get(Calendar.YEAR);
            newDailyGoal.month = calendar.get(Calendar.MONTH) + 1;
            newDailyGoal.day = calendar.get(Calendar.DAY_OF_MONTH);
            newDailyGoal.hour = calendar.get(Calendar.HOUR_OF_DAY);
            newDailyGoal.minute = calendar.get(Calendar.MINUTE);
            newDailyGoal.second = calendar.get(Calendar.SECOND);
            // date holds only the day from ProDbUtils.getDate, while hour, minute and second keep
            // the time of the entry.
            newDailyGoal.date = ProDbUtils.getDate(newDailyGoal.year, newDailyGoal.month, newDailyGoal.day).getTime();
            try {
                newDailyGoal.currentWeight = Float.parseFloat(oldWeightData.getWeightValue());
                // A value in any of the three fields that fails to parse drops the whole row.
                newDailyGoal.currentWeightUnit = Integer.parseInt(oldWeightData.getWeightUnit());
                newDailyGoal.lastWeight = Float.parseFloat(oldWeightData.getLastWeightValue());
                // Only one unit is read from the old row, so the previous weight is given the
                // current weight's unit.
                newDailyGoal.lastWeightUnit = newDailyGoal.currentWeightUnit;
            } catch (Exception e) {
                OldDataMigrateUtils.logP(e.getMessage());
                continue;
            }
            newDailyGoalList.add(newDailyGoal);
        }

        if (newDailyGoalList.size() > 0) {
            // As with goals, delete runs for each day before the single addTx, so several old
            // entries on one day are all inserted.
            for (ProWeightData goal1 : newDailyGoalList) {
                ProWeightDataPresenter.delete(goal1.year, goal1.month, goal1.day);
            }
            ProWeightDataPresenter.addTx(newDailyGoalList);
        }
    }

    /**
     * App上的 gps trace 数据库表
     */
    private static void handleAppGpsTraceData(SQLiteDatabase db, DaoSession oldDaoSession){
        // The old trace table is named latLng.
        if (!ProDbUtils.isTableExist(db, "latLng")) {
            return;
        }

        List<OldAppGpsTrace> oldList = oldDaoSession.getOldAppGpsTraceDao().queryBuilder().list();
        if (oldList == null || oldList.size() == 0) {
            return;
        }
        List<ProAppGpsTrace> newAppGpsTraceList = new ArrayList<>();
        // tracMap is keyed on createTimeString, so duplicate keys collapse to one entry and each
        // distinct key is passed to delete once, while the list keeps every row for insertion.
        Map<String, ProAppGpsTrace> tracMap = new HashMap<>();

        for (OldAppGpsTrace itemData : oldList) {
            ProAppGpsTrace newData = new ProAppGpsTrace();
            newData.latitude = itemData.latitude;
            newData.longitude = itemData.longitude;
            // The old contrailId is carried over as startDate.
            newData.startDate = itemData.contrailId;
            newData.createTimeString = itemData.time_String;
            newAppGpsTraceList.add(newData);
            tracMap.put(newData.createTimeString, newData);
        }

        if (newAppGpsTraceList.size() == 0) {
            return;
        }

        for (Map.Entry<String, ProAppGpsTrace> appGpsTraceEntry : tracMap.entrySet()) {
            ProAppGpsTraceDataPresenter.delete(appGpsTraceEntry.getKey());
        }
        ProAppGpsTraceDataPresenter.addTx(newAppGpsTraceList);
    }

}
