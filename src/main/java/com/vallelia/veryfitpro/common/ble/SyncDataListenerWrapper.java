/*
 * Extends SyncListenerDataHelper so that every synced record type (sport, sleep, heart rate, blood
 * pressure, activity, GPS) is first handled by the superclass and then logged. Each override
 * passes its arguments unchanged to super before doing anything else, so the inherited data
 * handling runs first and logging comes after it. Sport and sleep summaries go to both DebugLog
 * and the module log file. The other types write a short LogUtil marker plus a module-log entry.
 * Blood pressure, activity and GPS log only the header object, not the item lists.
 */
package com.vallelia.veryfitpro.common.ble;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.log.MouldLogUtil;
import com.vallelia.ble.data.manage.database.HealthActivity;
import com.vallelia.ble.data.manage.database.HealthBloodPressed;
import com.vallelia.ble.data.manage.database.HealthBloodPressedItem;
import com.vallelia.ble.data.manage.database.HealthHeartRate;
import com.vallelia.ble.data.manage.database.HealthHeartRateItem;
import com.vallelia.ble.data.manage.database.HealthSleep;
import com.vallelia.ble.data.manage.database.HealthSleepItem;
import com.vallelia.ble.data.manage.database.HealthSport;
import com.vallelia.ble.data.manage.database.HealthSportItem;
import com.vallelia.ble.gps.database.HealthGps;
import com.vallelia.ble.gps.database.HealthGpsItem;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.data.database.sync.SyncListenerDataHelper;
import com.vallelia.veryfitpro.util.DebugLog;

import java.util.List;

public class SyncDataListenerWrapper extends SyncListenerDataHelper{

    /**
     * 运动数据回调
     */
    @Override
    public void onGetSportData(HealthSport health, List<HealthSportItem> healthSportItems, boolean s) {
        // Delegating first keeps the superclass's handling intact; removing this call would reduce
        // the override to logging only.
        super.onGetSportData(health, healthSportItems, s);
        LogUtil.d("onGetSportData");
        // Null-safe concatenation: a null record or list logs a marker string instead of throwing.
        String logMsg = "同步....onGetSportData:"
                + (health == null ? "healthSport is null" : health.toString())
                + ",healthSportAndItems:"
                + (healthSportItems == null ? "list is null" : healthSportItems.toString());
        DebugLog.d(logMsg);
        MouldLogUtil.p(Constants.SYCN_PATH, "SyncDataListenerWrapper", logMsg);
    }

    /**
     * 睡眠数据回调
     */
    @Override
    public void onGetSleepData(HealthSleep health, List<HealthSleepItem> healthSleepItems) {
        // Sleep has no LogUtil marker; the superclass call still comes first.
        super.onGetSleepData(health, healthSleepItems);
        String logMsg = "同步....onGetSleepData:"
                + (health == null ? "healthSleep is null" : health.toString())
                + ",睡眠详情:"
                + (healthSleepItems == null ? "list is null" : healthSleepItems.toString());
        DebugLog.d(logMsg);
        MouldLogUtil.p(Constants.SYCN_PATH, "SyncDataListenerWrapper", logMsg);
    }

    /**
     * 心率数据回调
     */
    @Override
    public void onGetHeartRateData(HealthHeartRate health, List<HealthHeartRateItem> healthHeartRateItems, boolean s) {
        // The boolean flag is forwarded unchanged to the superclass and is not used here.
        super.onGetHeartRateData(health, healthHeartRateItems, s);
        LogUtil.d("onGetHeartRateData");
        String logMsg = "同步....onGetHeartRateData:"
                + (health == null ? "healthHeartRate is null" : health.toString())
                + ",心率详情:"
                + (healthHeartRateItems == null ? "list is null" : healthHeartRateItems.toString());
        // Only the module log receives the heart-rate summary; DebugLog is not written for this
        // type.
        MouldLogUtil.p(Constants.SYCN_PATH, "SyncDataListenerWrapper", logMsg);
    }

    /**
     * 血压数据回调
     */
    @Override
    public void onGetBloodPressureData(HealthBloodPressed health, List<HealthBloodPressedItem> healthBloodPressedItems, boolean s) {
        super.onGetBloodPressureData(health, healthBloodPressedItems, s);
        LogUtil.d("onGetBloodPressureData");
        // Only the blood-pressure header is logged; the item list is passed to super but left out
        // of the message.
        String logMsg = "同步....onGetBloodPressureData:"
                + (health == null ? "healthBloodPressed is null" : health.toString());
        MouldLogUtil.p(Constants.SYCN_PATH, "SyncDataListenerWrapper", logMsg);
    }

    /**
     * 活动详情数据回调
     */
    @Override
    public void onGetActivityData(HealthActivity activity) {
        // Activity data has no item list; the single object is forwarded, then summarised with the
        // same null fallback.
        super.onGetActivityData(activity);
        LogUtil.d("onGetActivityData");
        String logMsg = "同步....onGetActivityData:"
                + (activity == null ? "healthActivity is null" : activity.toString());
        MouldLogUtil.p(Constants.SYCN_PATH, "SyncDataListenerWrapper", logMsg);
    }

    /**
     * GPS数据回调
     */
    @Override
    public void onGetGpsData(HealthGps gps, List<HealthGpsItem> healthGpsItem, boolean s) {
        // GPS points are forwarded to the superclass but not logged; only the GPS header appears
        // in the message.
        super.onGetGpsData(gps, healthGpsItem, s);
        LogUtil.d("onGetGpsData");
        String logMsg = "同步....onGetGpsData:"
                + (gps == null ? "healthGps is null" : gps.toString());
        MouldLogUtil.p(Constants.SYCN_PATH, "SyncDataListenerWrapper", logMsg);
    }
}
