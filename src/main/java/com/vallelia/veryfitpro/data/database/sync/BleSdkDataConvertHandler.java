/*
 * Converts health records from the watch SDK (daily sport, sleep, heart rate, blood pressure,
 * activities, GPS tracks, SpO2, per-second heart rate and swimming) into the app's Pro* database
 * beans and stores them through one presenter per type. Each converter copies the SDK fields and
 * stamps the record with the MAC address of the last connected device. It then adds, updates or
 * replaces stored rows. Summary records and their item lists have separate methods. The
 * isMultiOtherDays flag chooses between replacing a day's stored items and appending to them.
 * Sleep sessions are matched against the day's stored sessions by comparing minute-of-day
 * intervals before anything is written.
 */
package com.vallelia.veryfitpro.data.database.sync;

import android.util.Log;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.data.manage.database.HealthActivity;
import com.vallelia.ble.data.manage.database.HealthBloodPressed;
import com.vallelia.ble.data.manage.database.HealthBloodPressedItem;
import com.vallelia.ble.data.manage.database.HealthHeartRate;
import com.vallelia.ble.data.manage.database.HealthHeartRateItem;
import com.vallelia.ble.data.manage.database.HealthHeartRateSecond;
import com.vallelia.ble.data.manage.database.HealthHeartRateSecondItem;
import com.vallelia.ble.data.manage.database.HealthSleep;
import com.vallelia.ble.data.manage.database.HealthSleepItem;
import com.vallelia.ble.data.manage.database.HealthSpO2;
import com.vallelia.ble.data.manage.database.HealthSpO2Item;
import com.vallelia.ble.data.manage.database.HealthSport;
import com.vallelia.ble.data.manage.database.HealthSportItem;
import com.vallelia.ble.data.manage.database.HealthSwimming;
import com.vallelia.ble.gps.database.HealthGps;
import com.vallelia.ble.gps.database.HealthGpsItem;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.veryfitpro.data.database.ProDbUtils;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivityDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressed;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthBloodPressedItemDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGps;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGpsItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateSecond;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateSecondItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateSecond_Interval;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepDao;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSpO2Item;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSwimming;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSwimmingDetail;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthActivityDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthBloodPressedDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthBloodPressedItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthGpsDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthGpsItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthHeartRateDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthHeartRateItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthHeartRateSecondDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSleepDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSleepItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSpO2DataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSpO2ItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSportDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSportItemDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthSwimmingDataPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * Stateless holder of static converters with package-private access, so callers in this sync
 * package decide which converter runs for each record type and in what order.
 */
class BleSdkDataConvertHandler {

    /**
     * Source of the MAC stamped on every record written here. The sleep lookups below filter with
     * ProDbUtils.getConnectedDeviceMacAddress() instead, which is a separate call.
     */
    static String getMacAddress(){
        return LocalDataManager.getLastConnectedDeviceInfo().mDeviceAddress;
    }

    /**
     * A null summary writes nothing. The summary's totals are patched from its items before the
     * single addOrUpdate, so the stored row already holds any filled-in totals.
     */
    static void convertSportData(HealthSport healthSport, List<HealthSportItem> healthSportItems) {

        if (healthSport == null) {
            return;
        }
        ProHealthSport proHealthSport = new ProHealthSport();
        String macAddress = getMacAddress();
        proHealthSport.setMacAddress(macAddress);
        proHealthSport.setYear(healthSport.getYear());
        proHealthSport.setMonth(healthSport.getMonth());
        proHealthSport.setDay(healthSport.getDay());
        proHealthSport.setTotalStepCount(healthSport.getTotalStepCount());
        proHealthSport.setTotalCalory(healthSport.getTotalCalory());
        proHealthSport.setTotalDistance(healthSport.getTotalDistance());
        proHealthSport.setTotalActiveTime(healthSport.getTotalActiveTime());
        proHealthSport.setStartTime(healthSport.getStartTime());
        proHealthSport.setTimeSpace(healthSport.getTimeSpace());
        proHealthSport.setDate(healthSport.getDate());

        // Must run before addOrUpdate; calling it afterwards would change only the in-memory bean,
        // not the stored row.
        supportHandleSportData(proHealthSport,healthSportItems);

        ProHealthSportDataPresenter.getPresenter().addOrUpdate(proHealthSport);
    }

    /**
     * Sums the four per-item counters and uses each sum only where the device total is exactly
     * zero and the sum is positive. Example: steps total 0 with item steps 120 and 300 becomes
     * 420, but a device total of 500 stays 500 whatever the items add up to. A null list leaves
     * every total untouched.
     */
    static void supportHandleSportData(ProHealthSport proHealthSport,List<HealthSportItem> healthSportItems){
        int sumTotalStepCount = 0;
        int sumTotalCalory = 0;
        int sumTotalDistance = 0;
        int sumTotalActiveTime = 0;

        if (healthSportItems != null){
            for (HealthSportItem item : healthSportItems){
                sumTotalStepCount += item.getStepCount();
                sumTotalCalory += item.getCalory();
                sumTotalDistance += item.getDistance();
                sumTotalActiveTime += item.getActiveTime();
            }
        }

        // A nonzero device total always wins; the item sum is only a fallback for a zero total.
        if (proHealthSport.getTotalStepCount() == 0 && sumTotalStepCount > 0){
            proHealthSport.setTotalStepCount(sumTotalStepCount);
        }
        if (proHealthSport.getTotalCalory() == 0 && sumTotalCalory > 0){
            proHealthSport.setTotalCalory(sumTotalCalory);
        }
        if (proHealthSport.getTotalDistance() == 0 && sumTotalDistance > 0){
            proHealthSport.setTotalDistance(sumTotalDistance);
        }
        if (proHealthSport.getTotalActiveTime() == 0 && sumTotalActiveTime > 0){
            proHealthSport.setTotalActiveTime(sumTotalActiveTime);
        }
    }

    /**
     * Returns before any delete when the summary is null or the list is empty, so an empty sync
     * never clears a day's stored items. The delete key comes from the summary's date, while each
     * stored item keeps its own year, month and day.
     */
    static void convertSportItemData(HealthSport healthSport, List<HealthSportItem> healthSportItems,boolean isMultiOtherDays) {
        if (healthSport == null) {
            return;
        }
        if (healthSportItems == null || healthSportItems.size() == 0) {
            return;
        }

        List<ProHealthSportItem> proHealthSportItems = new ArrayList<>();
        String macAddress = getMacAddress();
        for (HealthSportItem item : healthSportItems) {
            ProHealthSportItem proHealthSportItem = new ProHealthSportItem();
            proHealthSportItem.setMacAddress(macAddress);
            proHealthSportItem.setYear(item.getYear());
            proHealthSportItem.setMonth(item.getMonth());
            proHealthSportItem.setDay(item.getDay());
            proHealthSportItem.setStepCount(item.getStepCount());
            proHealthSportItem.setActiveTime(item.getActiveTime());
            proHealthSportItem.setCalory(item.getCalory());
            proHealthSportItem.setDistance(item.getDistance());
            proHealthSportItem.setDate(item.getDate());
            proHealthSportItems.add(proHealthSportItem);
        }
        //非多天获取时，先删除当天旧数据再覆盖；多天获取时接着之前的数据添加
        if (!isMultiOtherDays){
            // Runs after the whole list is built and just before addTx, so the day is empty only
            // briefly before the new items arrive.
            ProHealthSportItemDataPresenter.getPresenter().delete(healthSport.getYear(),healthSport.getMonth(),healthSport.getDay());
        }

        ProHealthSportItemDataPresenter.getPresenter().addTx(proHealthSportItems);
    }

    /**
     * Returns null when the summary is null or there are no items; otherwise it returns one bean
     * per SDK item. convertSleepAndItemData checks both inputs before calling it, so it never
     * passes a null list to addTx.
     */
    public static List<ProHealthSleepItem> getSleepItemData(HealthSleep sleep,List<HealthSleepItem> sleepItems){
        if (sleep != null && sleepItems != null && sleepItems.size() != 0) {
            LogUtil.dAndSave("未有睡眠item重复，即将添加如下数据：",LogPath.SPECIAL_PATH);
            LogUtil.dAndSave("---------------------------开始2-------------------------",LogPath.SPECIAL_PATH);
            List<ProHealthSleepItem> proHealthSleepItems = new ArrayList<>();
            String macAddress = getMacAddress();
            for (HealthSleepItem healthSleepItem : sleepItems) {
                ProHealthSleepItem proHealthSleepItem = new ProHealthSleepItem();
                proHealthSleepItem.setMacAddress(macAddress);
                proHealthSleepItem.setYear(healthSleepItem.getYear());
                proHealthSleepItem.setMonth(healthSleepItem.getMonth());
                proHealthSleepItem.setDay(healthSleepItem.getDay());
                // Every item gets the summary's end hour and minute, not values of its own. That
                // end time, together with the day, is the key
                // deleteProHealthSleepItemByDayAndEndTime uses to find a session's items.
                int sleepEndedTimeH = sleep.getSleepEndedTimeH();
                proHealthSleepItem.setSleepEndedTimeH(sleepEndedTimeH);
                int sleepEndedTimeM = sleep.getSleepEndedTimeM();
                proHealthSleepItem.setSleepEndedTimeM(sleepEndedTimeM);
                proHealthSleepItem.setOffsetMinute(healthSleepItem.getOffsetMinute());
                proHealthSleepItem.setSleepStatus(healthSleepItem.getSleepStatus());
                proHealthSleepItems.add(proHealthSleepItem);
                LogUtil.dAndSave(proHealthSleepItem.toString(),LogPath.SPECIAL_PATH);
            }
            LogUtil.dAndSave("----------------------------结束2------------------------",LogPath.SPECIAL_PATH);
            return proHealthSleepItems;
        }
        return null;
    }

    /**
     * Builds the summary bean without saving it and returns null for a null input. The same fields
     * are copied as in convertSleepData; the callers choose add or update.
     */
    public static ProHealthSleep getProSleepData(HealthSleep sleep){
        if (sleep == null) {
            return null;
        }
        ProHealthSleep proHealthSleep = new ProHealthSleep();
        String macAddress = getMacAddress();
        proHealthSleep.setMacAddress(macAddress);
        proHealthSleep.setYear(sleep.getYear());
        proHealthSleep.setMonth(sleep.getMonth());
        proHealthSleep.setDay(sleep.getDay());
        proHealthSleep.setSleepEndedTimeH(sleep.getSleepEndedTimeH());
        proHealthSleep.setSleepEndedTimeM(sleep.getSleepEndedTimeM());
        proHealthSleep.setTotalSleepMinutes(sleep.getTotalSleepMinutes());
        proHealthSleep.setLightSleepCount(sleep.getLightSleepCount());
        proHealthSleep.setDeepSleepCount(sleep.getDeepSleepCount());
        proHealthSleep.setAwakeCount(sleep.getAwakeCount());
        proHealthSleep.setLightSleepMinutes(sleep.getLightSleepMinutes());
        proHealthSleep.setDeepSleepMinutes(sleep.getDeepSleepMinutes());
        proHealthSleep.setSleepScore(sleep.getSleepScore());
        proHealthSleep.setDate(sleep.getDate());
        LogUtil.dAndSave("存储到数据库的睡眠数据是：" + proHealthSleep,LogPath.SPECIAL_PATH);
        return proHealthSleep;
    }

    /**
     * Stores a sleep session and its items while avoiding duplicates among the sessions already
     * stored for that day. The three outcomes are: no stored session, so add both; a stored
     * session with the same start and end, so drop the new data; or a stored session accepted by
     * TimeUtil.checkSleepDataValid, so overwrite that row and replace its items. If none of these
     * apply, the new session is added as an extra row. The method needs a non-null sleep with at
     * least one item.
     */
    public static void convertSleepAndItemData(HealthSleep sleep, List<HealthSleepItem> sleepItems){
        if (sleep == null) {
            return;
        }
        if (sleepItems == null || sleepItems.size() == 0){
            return;
        }

        //先获取该天已经存储的数据量，如果为0,则直接添加睡眠数据和item
        List<ProHealthSleep> loadSleepData = ProHealthSleepDataPresenter.getPresenter().getWithMacAddressAndCustom(ProDbUtils.getConnectedDeviceMacAddress(),
                new WhereCondition[]{ProHealthSleepDao.Properties.Year.eq(sleep.getYear()), ProHealthSleepDao.Properties.Month.eq(sleep.getMonth())
                        , ProHealthSleepDao.Properties.Day.eq(sleep.getDay())});

        // The lookup filters by year, month and day under the connected device's MAC, so sessions
        // from other days or devices never block this add.
        if (loadSleepData == null || loadSleepData.size() == 0){
            //之前没有存储过数据，直接添加sleep和item
            LogUtil.dAndSave("第一条睡眠数据，直接添加：",LogPath.SPECIAL_PATH);
            ProHealthSleepDataPresenter.getPresenter().add(getProSleepData(sleep));

            ProHealthSleepItemDataPresenter.getPresenter().addTx(getSleepItemData(sleep,sleepItems));
        }else {
            //之前存储了数据，先计算新数据的起始时间，再计算跟以往的数据是否有冲突
            int sleepEndedEndTotalMinute = sleep.getSleepEndedTimeH() * 60 + sleep.getSleepEndedTimeM();
            int sleepEndedStartTotalMinute = sleepEndedEndTotalMinute - sleep.getTotalSleepMinutes();
            //如果原有数据的起始时间和结束时间都与最新数据相同，直接舍弃最新数据
            for (int index = 0; index < loadSleepData.size(); index++){
                int sleepEndedInLoadEndMinute = loadSleepData.get(index).getSleepEndedTimeH() * 60 + loadSleepData.get(index).getSleepEndedTimeM();
                int sleepEndedInLoadStartMinute = sleepEndedInLoadEndMinute - loadSleepData.get(index).getTotalSleepMinutes();
                // Example: a stored session ending 7:30 after 480 minutes also gives -30..450, so
                // the new data is dropped with nothing written.
                if (sleepEndedInLoadStartMinute == sleepEndedStartTotalMinute && sleepEndedInLoadEndMinute == sleepEndedEndTotalMinute){
                    LogUtil.dAndSave("有一模一样的数据了，不添加：",LogPath.SPECIAL_PATH);
                    return;
                }else if (TimeUtil.checkSleepDataValid(sleepEndedInLoadStartMinute,sleepEndedInLoadEndMinute,sleepEndedStartTotalMinute,sleepEndedEndTotalMinute)){
                    LogUtil.dAndSave("有重叠的数据了，添加：",LogPath.SPECIAL_PATH);
                    ProHealthSleep proSleep = getProSleepData(sleep);
                    // Copying the stored row's sleepDataId makes update overwrite that row instead
                    // of adding a second session for the same night.
                    proSleep.setSleepDataId(loadSleepData.get(index).getSleepDataId());
                    ProHealthSleepDataPresenter.getPresenter().update(proSleep);

                    // Items are found by day and by the stored sleep's end time, so the old items go
                    // before the new set is added.
                    ProHealthSleepItemDataPresenter.getPresenter().deleteProHealthSleepItemByDayAndEndTime(sleep.getYear(),sleep.getMonth(),sleep.getDay(),loadSleepData.get(index).getSleepEndedTimeH(),loadSleepData.get(index).getSleepEndedTimeM());
                    ProHealthSleepItemDataPresenter.getPresenter().addTx(getSleepItemData(sleep,sleepItems));
                    return;
                }
            }
            // Reached only after every stored session of the day was neither identical nor
            // accepted by checkSleepDataValid, so the day then holds one more session.
            ProHealthSleepDataPresenter.getPresenter().add(getProSleepData(sleep));
            ProHealthSleepItemDataPresenter.getPresenter().addTx(getSleepItemData(sleep,sleepItems));
        }
    }

    /**
     * Writes the summary with addOrUpdate and no interval comparison, unlike
     * convertSleepAndItemData. Items are handled separately by convertSleepItemData.
     */
    static void convertSleepData(HealthSleep healthSleep) {
        if (healthSleep == null) {
            return;
        }
        ProHealthSleep proHealthSleep = new ProHealthSleep();
        String macAddress = getMacAddress();
        proHealthSleep.setMacAddress(macAddress);
        proHealthSleep.setYear(healthSleep.getYear());
        proHealthSleep.setMonth(healthSleep.getMonth());
        proHealthSleep.setDay(healthSleep.getDay());
        proHealthSleep.setSleepEndedTimeH(healthSleep.getSleepEndedTimeH());
        proHealthSleep.setSleepEndedTimeM(healthSleep.getSleepEndedTimeM());
        proHealthSleep.setTotalSleepMinutes(healthSleep.getTotalSleepMinutes());
        proHealthSleep.setLightSleepCount(healthSleep.getLightSleepCount());
        proHealthSleep.setDeepSleepCount(healthSleep.getDeepSleepCount());
        proHealthSleep.setAwakeCount(healthSleep.getAwakeCount());
        proHealthSleep.setLightSleepMinutes(healthSleep.getLightSleepMinutes());
        proHealthSleep.setDeepSleepMinutes(healthSleep.getDeepSleepMinutes());
        proHealthSleep.setSleepScore(healthSleep.getSleepScore());
        proHealthSleep.setDate(healthSleep.getDate());
        LogUtil.dAndSave("存储到数据库的睡眠数据是：" + proHealthSleep,LogPath.SPECIAL_PATH);
        ProHealthSleepDataPresenter.getPresenter().addOrUpdate(proHealthSleep);
    }

    /**
     * Replaces or appends sleep items without touching the summary. Stored items are deleted at
     * most once: for the first stored session that checkSleepDataValid accepts against the new
     * interval. The new items are then added whether or not anything was deleted.
     */
    static void convertSleepItemData(HealthSleep sleep, List<HealthSleepItem> sleepItems) {
        if (sleep == null) {
            return;
        }
        if (sleepItems == null || sleepItems.size() == 0){
            return;
        }

        List<ProHealthSleep> loadSleepData = ProHealthSleepDataPresenter.getPresenter().getWithMacAddressAndCustom(ProDbUtils.getConnectedDeviceMacAddress(),
                new WhereCondition[]{ProHealthSleepDao.Properties.Year.eq(sleep.getYear()), ProHealthSleepDao.Properties.Month.eq(sleep.getMonth())
                        , ProHealthSleepDao.Properties.Day.eq(sleep.getDay())});

        // When the day has no stored session, nothing is deleted and the items are simply added.
        if (loadSleepData != null && loadSleepData.size() > 0){
            int sleepEndedEndTotalMinute = sleep.getSleepEndedTimeH() * 60 + sleep.getSleepEndedTimeM();
            int sleepEndedStartTotalMinute = sleepEndedEndTotalMinute - sleep.getTotalSleepMinutes();
            for (int index = 0; index < loadSleepData.size(); index++){
                int sleepEndedInLoadEndMinute = loadSleepData.get(index).getSleepEndedTimeH() * 60 + loadSleepData.get(index).getSleepEndedTimeM();
                int sleepEndedInLoadStartMinute = sleepEndedInLoadEndMinute - loadSleepData.get(index).getTotalSleepMinutes();
                if (TimeUtil.checkSleepDataValid(sleepEndedInLoadStartMinute,sleepEndedInLoadEndMinute,sleepEndedStartTotalMinute,sleepEndedEndTotalMinute)){
                    // The delete key here is the new session's end time, not the matched stored
                    // session's. The break limits the loop to one delete even if several stored
                    // sessions are accepted.
                    ProHealthSleepItemDataPresenter.getPresenter().deleteProHealthSleepItemByDayAndEndTime(sleep.getYear(), sleep.getMonth(), sleep.getDay(), sleep.getSleepEndedTimeH(), sleep.getSleepEndedTimeM());
                    break;
                }
            }
        }
        // Logged on every call that reaches this point, whether or not items were deleted above.
        LogUtil.dAndSave("未有睡眠item重复，即将添加如下数据：",LogPath.SPECIAL_PATH);
        LogUtil.dAndSave("---------------------------开始2-------------------------",LogPath.SPECIAL_PATH);
        List<ProHealthSleepItem> proHealthSleepItems = new ArrayList<>();
        String macAddress = getMacAddress();
        for (HealthSleepItem healthSleepItem : sleepItems){
            ProHealthSleepItem proHealthSleepItem = new ProHealthSleepItem();
            proHealthSleepItem.setMacAddress(macAddress);
            proHealthSleepItem.setYear(healthSleepItem.getYear());
            proHealthSleepItem.setMonth(healthSleepItem.getMonth());
            proHealthSleepItem.setDay(healthSleepItem.getDay());
            int sleepEndedTimeH = sleep.getSleepEndedTimeH();
            proHealthSleepItem.setSleepEndedTimeH(sleepEndedTimeH);
            int sleepEndedTimeM = sleep.getSleepEndedTimeM();
            proHealthSleepItem.setSleepEndedTimeM(sleepEndedTimeM);
            proHealthSleepItem.setOffsetMinute(healthSleepItem.getOffsetMinute());
            proHealthSleepItem.setSleepStatus(healthSleepItem.getSleepStatus());
            proHealthSleepItems.add(proHealthSleepItem);
            LogUtil.dAndSave(proHealthSleepItem.toString(),LogPath.SPECIAL_PATH);
        }
        LogUtil.dAndSave("----------------------------结束2------------------------",LogPath.SPECIAL_PATH);
        ProHealthSleepItemDataPresenter.getPresenter().addTx(proHealthSleepItems);
    }

    /**
     * Keeps one heart-rate summary per day. An existing row for the day is loaded and its fields
     * are overwritten, so addOrUpdate works on the object already read from the database rather
     * than on a fresh one. A new bean is used only when the day has no row.
     */
    static void convertHeartRateData(HealthHeartRate healthHeartRate) {
        if (healthHeartRate == null) {
            return;
        }
        //查询数据库这天是否有心率，有的话只需要在原有基础上更改。
        ProHealthHeartRate proHealthHeartRate = ProHealthDataManager.getProHealthHeartRateByDay(healthHeartRate.getYear(), healthHeartRate.getMonth(), healthHeartRate.getDay());
        if (proHealthHeartRate == null) {
            proHealthHeartRate = new ProHealthHeartRate();
        }
        String macAddress = getMacAddress();
        proHealthHeartRate.setMacAddress(macAddress);
        proHealthHeartRate.setYear(healthHeartRate.getYear());
        proHealthHeartRate.setMonth(healthHeartRate.getMonth());
        proHealthHeartRate.setDay(healthHeartRate.getDay());
        proHealthHeartRate.setStartTime(healthHeartRate.getStartTime());
        proHealthHeartRate.setSilentHeart(healthHeartRate.getSilentHeart());
        proHealthHeartRate.setWarmUpThreshold(healthHeartRate.getWarmUpThreshold());
        proHealthHeartRate.setBurn_fat_mins(healthHeartRate.getBurn_fat_mins());
        proHealthHeartRate.setAerobic_threshold(healthHeartRate.getAerobic_threshold());
        proHealthHeartRate.setAnaerobicThreshold(healthHeartRate.getAnaerobicThreshold());
        proHealthHeartRate.setWarmUpMins(healthHeartRate.getWarmUpMins());
        proHealthHeartRate.setLimit_threshold(healthHeartRate.getLimit_threshold());
        proHealthHeartRate.setBurn_fat_threshold(healthHeartRate.getBurn_fat_threshold());
        proHealthHeartRate.setBurn_fat_mins(healthHeartRate.getBurn_fat_mins());
        proHealthHeartRate.setAerobic_mins(healthHeartRate.getAerobic_mins());
        proHealthHeartRate.setAnaerobicMins(healthHeartRate.getAnaerobicMins());
        proHealthHeartRate.setLimit_mins(healthHeartRate.getLimit_mins());
        proHealthHeartRate.setRange1(healthHeartRate.getRange1());
        proHealthHeartRate.setRange2(healthHeartRate.getRange2());
        proHealthHeartRate.setRange3(healthHeartRate.getRange3());
        proHealthHeartRate.setRange4(healthHeartRate.getRange4());
        proHealthHeartRate.setRange5(healthHeartRate.getRange5());
        proHealthHeartRate.setDate(healthHeartRate.getDate());
        ProHealthHeartRateDataPresenter.getPresenter().addOrUpdate(proHealthHeartRate);
    }

    /**
     * Same replace-or-append flow as convertSportItemData. Nothing is deleted when the summary is
     * null or the list is empty, and outside multi-day syncs the day's old items are cleared just
     * before addTx.
     */
    static void convertHeartRateItemData(HealthHeartRate healthHeartRate, List<HealthHeartRateItem> healthHeartRateItems,boolean isMultiOtherDays) {
        if (healthHeartRate == null) {
            return;
        }
        if (healthHeartRateItems == null || healthHeartRateItems.size() == 0) {
            return;
        }

        List<ProHealthHeartRateItem> proHealthHeartRateItems = new ArrayList<>();
        String macAddress = getMacAddress();
        for (HealthHeartRateItem healthHeartRateItem : healthHeartRateItems) {
            ProHealthHeartRateItem proHealthHeartRateItem = new ProHealthHeartRateItem();
            proHealthHeartRateItem.setMacAddress(macAddress);
            proHealthHeartRateItem.setYear(healthHeartRateItem.getYear());
            proHealthHeartRateItem.setMonth(healthHeartRateItem.getMonth());
            proHealthHeartRateItem.setDay(healthHeartRateItem.getDay());
            proHealthHeartRateItem.setOffsetMinute(healthHeartRateItem.getOffsetMinute());
            proHealthHeartRateItem.setHeartRaveValue(healthHeartRateItem.getHeartRaveValue());
            proHealthHeartRateItem.setDate(healthHeartRateItem.getDate());
            proHealthHeartRateItems.add(proHealthHeartRateItem);
        }
        //非多天获取时，先删除当天旧数据再覆盖；多天获取时接着之前的数据添加
        if (!isMultiOtherDays){
            ProHealthHeartRateItemDataPresenter.getPresenter().delete(healthHeartRate.getYear(),healthHeartRate.getMonth(),healthHeartRate.getDay());
        }

        ProHealthHeartRateItemDataPresenter.getPresenter().addTx(proHealthHeartRateItems);
    }


    /**
     * Always builds a fresh bean and relies on addOrUpdate to decide between insert and update.
     * The summary's minute_offset is also the starting point for the item times computed in
     * convertBloodPressureItemData.
     */
    static void convertBloodPressureData(HealthBloodPressed healthBloodPressed) {
        if (healthBloodPressed == null) {
            return;
        }
        ProHealthBloodPressed proHealthBloodPressed = new ProHealthBloodPressed();
        String macAddress = getMacAddress();
        proHealthBloodPressed.setMacAddress(macAddress);
        proHealthBloodPressed.setYear(healthBloodPressed.getYear());
        proHealthBloodPressed.setMonth(healthBloodPressed.getMonth());
        proHealthBloodPressed.setDay(healthBloodPressed.getDay());
        proHealthBloodPressed.setMax_bp(healthBloodPressed.getMax_bp());
        proHealthBloodPressed.setMinute_offset(healthBloodPressed.getMinute_offset());
        proHealthBloodPressed.setSleep_avg_bp(healthBloodPressed.getSleep_avg_bp());
        proHealthBloodPressed.setDate(healthBloodPressed.getDate());
        ProHealthBloodPressedDataPresenter.getPresenter().addOrUpdate(proHealthBloodPressed);
    }

    /**
     * Each SDK item carries an offset relative to the previous one. Adding the offsets in order to
     * the summary's minute_offset gives every reading's minute of the day, which becomes its
     * recordDate. Each item keeps its relative offset. Items are saved one by one with
     * addOrUpdate, not in one batch, and all get DataFrom 2.
     */
    static void convertBloodPressureItemData(HealthBloodPressed healthBloodPressed, List<HealthBloodPressedItem> healthBloodPressedItems,boolean isMultiOtherDays) {
        if (healthBloodPressed == null) {
            return;
        }
        if (healthBloodPressedItems == null || healthBloodPressedItems.size() == 0) {
            return;
        }

        List<ProHealthBloodPressedItem> proHealthBloodPressedItems = new ArrayList<>();
        String macAddress = getMacAddress();
        for (HealthBloodPressedItem healthBloodPressedItem : healthBloodPressedItems) {
            ProHealthBloodPressedItem proHealthBloodPressedItem = new ProHealthBloodPressedItem();
            proHealthBloodPressedItem.setMacAddress(macAddress);
            proHealthBloodPressedItem.setYear(healthBloodPressedItem.getYear());
            proHealthBloodPressedItem.setMonth(healthBloodPressedItem.getMonth());
            proHealthBloodPressedItem.setDay(healthBloodPressedItem.getDay());
            proHealthBloodPressedItem.setOffset(healthBloodPressedItem.getOffset());
            proHealthBloodPressedItem.setDias_blood(healthBloodPressedItem.getDias_blood());
            proHealthBloodPressedItem.setSys_blood(healthBloodPressedItem.getSys_blood());
            proHealthBloodPressedItem.setDate(healthBloodPressedItem.getDate());
            proHealthBloodPressedItems.add(proHealthBloodPressedItem);
        }

        // The running minute counter. It starts at the summary's offset and is advanced by every
        // item, including items that are not saved.
        int beginOffset = healthBloodPressed.getMinute_offset();
        //非多天获取时，先删除当天旧数据再覆盖；多天获取时接着之前的数据添加
        if (!isMultiOtherDays){
            // Removes only rows with DataFrom 2 for this MAC and date, so blood-pressure items
            // with any other DataFrom value on the same day are kept.
            ProHealthBloodPressedItemDataPresenter.getPresenter().deleteWithMacAddressAndCustom(macAddress, ProHealthBloodPressedItemDao.Properties.DataFrom.eq(2), ProHealthBloodPressedItemDao.Properties.Date.eq(healthBloodPressed.getDate()));
        }else {
            //多天获取时，偏移量要从数据库中已存储数据的offset之和开始计算
            List<ProHealthBloodPressedItem> loadBloodItems = ProHealthBloodPressedItemDataPresenter.getPresenter().getWithMacAddressAndCustom(macAddress, ProHealthBloodPressedItemDao.Properties.DataFrom.eq(2), ProHealthBloodPressedItemDao.Properties.Date.eq(healthBloodPressed.getDate()));
            if (loadBloodItems != null && loadBloodItems.size() > 0){
                for (ProHealthBloodPressedItem bloodItem : loadBloodItems){
                    beginOffset = beginOffset + bloodItem.getOffset();
                }
            }

        }
        // The counter advances before the skip test, so a skipped item still moves later readings
        // forward by its offset.
        for (ProHealthBloodPressedItem proHealthBloodPressedItem : proHealthBloodPressedItems){
            beginOffset = beginOffset + proHealthBloodPressedItem.getOffset();
            // An item is skipped only when its offset equals 255 and its diastolic or systolic
            // value is zero. Any other offset is saved even when both values are zero.
            if(proHealthBloodPressedItem.getOffset() != 255 || (proHealthBloodPressedItem.getDias_blood() != 0 && proHealthBloodPressedItem.getSys_blood() != 0)){
                // Example: minute 125 gives hour 2 and minute 5. A counter of 1440 or more gives
                // an hour of 24 or above, which is passed to ProDbUtils.getDate unchanged.
                int hour = beginOffset / 60;
                int minute = beginOffset % 60;

                proHealthBloodPressedItem.setRecordDate(ProDbUtils.getDate(proHealthBloodPressedItem.getYear(),proHealthBloodPressedItem.getMonth(),proHealthBloodPressedItem.getDay(),hour,minute,0));
                proHealthBloodPressedItem.setDataFrom(2);

                ProHealthBloodPressedItemDataPresenter.getPresenter().addOrUpdate(proHealthBloodPressedItem);
            }
        }
    }

    /**
     * Copies an activity record and tags it with DataFrom 2. When the device reports ex_gps
     * support, the record is inserted only if no stored activity has the same year, month, day,
     * hour, minute and second, and an existing one is never updated. Otherwise, including when the
     * support info is null, addOrUpdate is used.
     */
    static void convertActivityData(HealthActivity healthActivity) {


        if (healthActivity == null) {
            return;
        }
        ProHealthActivity proHealthActivity = new ProHealthActivity();
        String macAddress = getMacAddress();
        proHealthActivity.setMacAddress(macAddress);
        proHealthActivity.setYear(healthActivity.getYear());
        proHealthActivity.setMonth(healthActivity.getMonth());
        proHealthActivity.setDay(healthActivity.getDay());
        proHealthActivity.setHour(healthActivity.getHour());
        proHealthActivity.setMinute(healthActivity.getMinute());
        proHealthActivity.setSecond(healthActivity.getSecond());
        proHealthActivity.setHr_data_interval_minute(healthActivity.getHr_data_interval_minute());
        proHealthActivity.setType(healthActivity.getType());
        proHealthActivity.setStep(healthActivity.getStep());
        proHealthActivity.setDurations(healthActivity.getDurations());
        proHealthActivity.setCalories(healthActivity.getCalories());
        proHealthActivity.setDistance(healthActivity.getDistance());
        proHealthActivity.setAvg_hr_value(healthActivity.getAvg_hr_value());
        proHealthActivity.setMax_hr_value(healthActivity.getMax_hr_value());
        proHealthActivity.setWarmUpMins(healthActivity.getWarmUpMins());
        proHealthActivity.setBurn_fat_mins(healthActivity.getBurn_fat_mins());
        proHealthActivity.setAerobic_mins(healthActivity.getAerobic_mins());
        proHealthActivity.setAnaerobicMins(healthActivity.getAnaerobicMins());
        proHealthActivity.setLimit_mins(healthActivity.getLimit_mins());
        proHealthActivity.setHr_data_vlaue_json(healthActivity.getHr_data_vlaue_json());
        proHealthActivity.setDate(healthActivity.getDate());
        proHealthActivity.setDataFrom(2);

        SupportFunctionInfo functionInfo = LocalDataManager.getSupportFunctionInfo();
        if (functionInfo != null && functionInfo.ex_gps) {
            // This query uses get, not the MAC-filtered getWithMacAddressAndCustom used elsewhere,
            // so the duplicate check is on the six time fields alone. Year is passed as the first
            // condition and the rest as the array.
            List<ProHealthActivity> loadProActivities = ProHealthActivityDataPresenter.getPresenter().get(ProHealthActivityDao.Properties.Year.eq(proHealthActivity.getYear()), new WhereCondition[]{ProHealthActivityDao.Properties.Month.eq(proHealthActivity.getMonth())
                    , ProHealthActivityDao.Properties.Day.eq(proHealthActivity.getDay()), ProHealthActivityDao.Properties.Hour.eq(proHealthActivity.getHour()), ProHealthActivityDao.Properties.Minute.eq(proHealthActivity.getMinute()), ProHealthActivityDao.Properties.Second.eq(proHealthActivity.getSecond())});
            if (loadProActivities == null || loadProActivities.size() == 0) {
                ProHealthActivityDataPresenter.getPresenter().add(proHealthActivity);
                LogUtil.dAndSave("onGetActivityData==" + proHealthActivity.toString(), LogPath.SYCN_PATH);
            }
        } else {
            ProHealthActivityDataPresenter.getPresenter().addOrUpdate(proHealthActivity);
        }
    }

    /**
     * Stores the track header with add rather than the addOrUpdate used by most summaries here, so
     * this method itself does no duplicate check. The data_interval and the start time are copied
     * as they are.
     */
    static void convertGpsData(HealthGps healthGps) {
        if (healthGps == null) {
            return;
        }
        ProHealthGps proHealthGps = new ProHealthGps();
        String macAddress = getMacAddress();
        proHealthGps.setMacAddress(macAddress);
        proHealthGps.setYear(healthGps.getYear());
        proHealthGps.setMonth(healthGps.getMonth());
        proHealthGps.setDay(healthGps.getDay());
        proHealthGps.setHour(healthGps.getHour());
        proHealthGps.setMinute(healthGps.getMinute());
        proHealthGps.setSecond(healthGps.getSecond());
        proHealthGps.setData_interval(healthGps.getData_interval());
        proHealthGps.setDate(healthGps.getDate());
        ProHealthGpsDataPresenter.getPresenter().add(proHealthGps);
    }

    /**
     * Point beans carry only MAC, longitude, latitude and date, with no year, month or day fields.
     * If every point is filtered out, addTx still receives an empty list.
     */
    static void convertGpsItemData(List<HealthGpsItem> healthGpsItems) {
        if (healthGpsItems == null || healthGpsItems.size() == 0) {
            return;
        }
        List<ProHealthGpsItem> proHealthGpsItems = new ArrayList<>();
        String macAddress = getMacAddress();
        for (HealthGpsItem healthGpsItem : healthGpsItems) {

            //过滤经纬度都为0的脏数据
            if (healthGpsItem.getLongitude() == 0 && healthGpsItem.getLatitude() == 0) {
                continue;
            }
            ProHealthGpsItem proHealthGpsItem = new ProHealthGpsItem();
            proHealthGpsItem.setMacAddress(macAddress);
            proHealthGpsItem.setLongitude(healthGpsItem.getLongitude());
            proHealthGpsItem.setLatitude(healthGpsItem.getLatitude());
            proHealthGpsItem.setDate(healthGpsItem.getDate());
            proHealthGpsItems.add(proHealthGpsItem);
        }
        ProHealthGpsItemDataPresenter.getPresenter().addTx(proHealthGpsItems);
    }


    /**
     * Copies the day's SpO2 start time, which convertHealthSpO2ItemData uses as the base for its
     * running offsets, and stores the summary with addOrUpdate.
     */
    public static void convertHealthSpO2Data(HealthSpO2 healthSpO2) {

        if (healthSpO2 == null) {
            return;
        }

        ProHealthSpO2 proHealthSpO2 = new ProHealthSpO2();
        String macAddress = getMacAddress();
        proHealthSpO2.setMacAddress(macAddress);
        proHealthSpO2.setYear(healthSpO2.getYear());
        proHealthSpO2.setMonth(healthSpO2.getMonth());
        proHealthSpO2.setDay(healthSpO2.getDay());
        proHealthSpO2.setStartTime(healthSpO2.getStartTime());
        proHealthSpO2.setDate(healthSpO2.getDate());

        ProHealthSpO2DataPresenter.getPresenter().addOrUpdate(proHealthSpO2);
    }

    /**
     * Item offsets are relative to the previous reading. Unlike the blood-pressure items, each
     * stored item holds the absolute running value. Example: a startTime of 480 with offsets 5 and
     * 10 stores 485 and 495. In multi-day mode the running value restarts at the summary's
     * startTime; stored items are not summed first.
     */
    public static void convertHealthSpO2ItemData(HealthSpO2 healthSpO2, List<HealthSpO2Item> healthSpO2Items,boolean isMultiOtherDays) {

        if (healthSpO2 == null) {
            return;
        }
        if (healthSpO2Items == null || healthSpO2Items.size() == 0) {
            return;
        }
        List<ProHealthSpO2Item> proHealthSpO2Items = new ArrayList<>();
        int startTime = healthSpO2.startTime;
        String macAddress = getMacAddress();
        for (HealthSpO2Item healthSpO2Item : healthSpO2Items) {
            startTime = startTime + healthSpO2Item.offset;
            ProHealthSpO2Item proHealthSpO2Item = new ProHealthSpO2Item();
            proHealthSpO2Item.setMacAddress(macAddress);
            proHealthSpO2Item.setYear(healthSpO2Item.getYear());
            proHealthSpO2Item.setMonth(healthSpO2Item.getMonth());
            proHealthSpO2Item.setDay(healthSpO2Item.getDay());
            // A running value of zero only produces a debug log; the item is still stored with
            // offset 0.
            if (startTime == 0) {
                Log.d("offset", "offset = 0");
            }
            proHealthSpO2Item.setOffset(startTime);
            proHealthSpO2Item.setValue(healthSpO2Item.getValue());
            proHealthSpO2Item.setDate(healthSpO2Item.getDate());
            proHealthSpO2Items.add(proHealthSpO2Item);
        }
        // Outside a multi-day sync, the day's old items are removed before the new set is added, so
        // the day holds only this set.
        if (!isMultiOtherDays){
            ProHealthSpO2ItemDataPresenter.getPresenter().delete(healthSpO2.getYear(),healthSpO2.getMonth(),healthSpO2.getDay());
        }

        ProHealthSpO2ItemDataPresenter.getPresenter().addTx(proHealthSpO2Items);
    }

    /**
     * Builds the per-second heart-rate record with its item list and interval list embedded in the
     * bean, then writes it with a single addOrUpdate. In multi-day mode the items of the first
     * stored record for that date are put in front of the new ones. Example: 3 stored items plus 2
     * new items are saved as 5 items, stored ones first. Otherwise only the new items are kept.
     */
    public static void convertHealthHeartRateSecondData(HealthHeartRateSecond healthHeartRateSecond,boolean isMultiOtherDays) {
        if (healthHeartRateSecond == null) {
            return;
        }

        ProHealthHeartRateSecond proHealthHeartRateSecond = new ProHealthHeartRateSecond();
        String macAddress = getMacAddress();
        proHealthHeartRateSecond.setMacAddress(macAddress);
        proHealthHeartRateSecond.setYear(healthHeartRateSecond.getYear());
        proHealthHeartRateSecond.setMonth(healthHeartRateSecond.getMonth());
        proHealthHeartRateSecond.setDay(healthHeartRateSecond.getDay());
        proHealthHeartRateSecond.setStartTime(healthHeartRateSecond.getStartTime());
        proHealthHeartRateSecond.setSilentHR(healthHeartRateSecond.getSilentHR());
        // Never null: convertHealthHeartRateSecondItemData returns an empty list for null or empty
        // input.
        proHealthHeartRateSecond.setItems(convertHealthHeartRateSecondItemData(healthHeartRateSecond.getItems()));
        // The intervals are copied by serializing the SDK list to JSON and parsing it into the
        // app's interval array type, so the two types must use matching field names for values to
        // carry over.
        proHealthHeartRateSecond.setHr_interval(GsonUtil.analysisJsonArrayToList(GsonUtil.toJson(healthHeartRateSecond.getHrInterval()), ProHealthHeartRateSecond_Interval[].class));
        proHealthHeartRateSecond.setDate(healthHeartRateSecond.getDate());
        //多天获取时，接着之前已存储的数据继续添加，否则后面的数据会把前面的数据覆盖掉
        if (isMultiOtherDays){
            List<ProHealthHeartRateSecond> proHealthHeartRateSeconds = ProHealthHeartRateSecondDataPresenter.getPresenter().get(proHealthHeartRateSecond.year,proHealthHeartRateSecond.month,proHealthHeartRateSecond.day);
            // Merging is skipped when no stored record exists or its item list is null; the new
            // items are then saved alone, replacing what addOrUpdate finds.
            if (proHealthHeartRateSeconds != null && proHealthHeartRateSeconds.size() > 0 && proHealthHeartRateSeconds.get(0).getItems() != null){
                List<ProHealthHeartRateSecondItem> newItems = new ArrayList<>(proHealthHeartRateSeconds.get(0).getItems());
                if (proHealthHeartRateSecond.getItems() != null){
                    newItems.addAll(proHealthHeartRateSecond.getItems());
                }

                proHealthHeartRateSecond.setItems(newItems);
            }
        }


        ProHealthHeartRateSecondDataPresenter.getPresenter().addOrUpdate(proHealthHeartRateSecond);
    }

    /**
     * Always returns a list, empty for null or empty input, so callers can set it without a null
     * check. Only the offset and the heart-rate value are copied for each item.
     */
    public static List<ProHealthHeartRateSecondItem> convertHealthHeartRateSecondItemData(List<HealthHeartRateSecondItem> healthHeartRateSecondItems) {
        List<ProHealthHeartRateSecondItem> proHealthHeartRateSecondItems = new ArrayList<>();
        if (healthHeartRateSecondItems == null || healthHeartRateSecondItems.size() == 0) {
            return proHealthHeartRateSecondItems;
        }
        for (HealthHeartRateSecondItem healthHeartRateSecondItem : healthHeartRateSecondItems) {
            ProHealthHeartRateSecondItem proHealthHeartRate_SecondItem = new ProHealthHeartRateSecondItem();
            proHealthHeartRate_SecondItem.setOffset(healthHeartRateSecondItem.offset);
            proHealthHeartRate_SecondItem.setHeartRateVal(healthHeartRateSecondItem.heartRateVal);
            proHealthHeartRateSecondItems.add(proHealthHeartRate_SecondItem);
        }
        return proHealthHeartRateSecondItems;
    }

    /**
     * Copies a swimming session and stores it with addOrUpdate. The per-lap details are copied
     * into ProHealthSwimmingDetail beans through the same JSON round-trip used for the heart-rate
     * intervals.
     */
    public static void convertHealthSwimmingData(HealthSwimming healthSwimming) {
        if (healthSwimming == null) {
            return;
        }


        ProHealthSwimming proHealthSwimming = new ProHealthSwimming();
        String macAddress = getMacAddress();
        proHealthSwimming.setMacAddress(macAddress);
        proHealthSwimming.setYear(healthSwimming.getYear());
        proHealthSwimming.setMonth(healthSwimming.getMonth());
        proHealthSwimming.setDay(healthSwimming.getDay());
        proHealthSwimming.setHour(healthSwimming.getHour());
        proHealthSwimming.setMinute(healthSwimming.getMinute());
        proHealthSwimming.setSecond(healthSwimming.getSecond());
        proHealthSwimming.setType(healthSwimming.getType());
        proHealthSwimming.setCalories(healthSwimming.getCalories());
        proHealthSwimming.setDistance(healthSwimming.getDistance());
        proHealthSwimming.setDuration(healthSwimming.getDuration());
        proHealthSwimming.setTrips(healthSwimming.getTrips());
        proHealthSwimming.setAverageSWOLF(healthSwimming.getAverageSWOLF());
        proHealthSwimming.setTotalStrokesNumber(healthSwimming.getTotalStrokesNumber());
        proHealthSwimming.setSwimmingPosture(healthSwimming.getSwimmingPosture());
        proHealthSwimming.setPoolDistance(healthSwimming.getPoolDistance());
        proHealthSwimming.setConfirmDistance(healthSwimming.getConfirmDistance());
        proHealthSwimming.setItems(GsonUtil.analysisJsonArrayToList(GsonUtil.toJson(healthSwimming.getItems()), ProHealthSwimmingDetail[].class));
        proHealthSwimming.setDate(healthSwimming.getDate());

        ProHealthSwimmingDataPresenter.getPresenter().addOrUpdate(proHealthSwimming);
    }
}
