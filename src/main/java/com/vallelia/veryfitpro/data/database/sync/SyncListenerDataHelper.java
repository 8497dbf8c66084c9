/*
 * Receives each kind of health data the device sync delivers and passes it to the static methods
 * of BleSdkDataConvertHandler. A callback that brings a summary record plus item rows converts the
 * record first and then the rows, and passes the dataChanged flag only to the row conversion. The
 * V3, temperature, pressure, respiratory rate, HRV, blood pressure V3, noise and body power
 * callbacks have empty bodies, so data arriving through them is not converted here. The class
 * keeps no state, so callbacks may arrive in any order.
 */
package com.vallelia.veryfitpro.data.database.sync;

import com.id.app.comm.lib.log.LogUtil;
import com.vallelia.ble.business.sync.ISyncDataListener;
import com.vallelia.ble.data.manage.database.HealthActivity;
import com.vallelia.ble.data.manage.database.HealthActivityV3;
import com.vallelia.ble.data.manage.database.HealthBloodPressed;
import com.vallelia.ble.data.manage.database.HealthBloodPressedItem;
import com.vallelia.ble.data.manage.database.HealthBloodPressureV3;
import com.vallelia.ble.data.manage.database.HealthBodyPower;
import com.vallelia.ble.data.manage.database.HealthGpsV3;
import com.vallelia.ble.data.manage.database.HealthHRVdata;
import com.vallelia.ble.data.manage.database.HealthHeartRate;
import com.vallelia.ble.data.manage.database.HealthHeartRateItem;
import com.vallelia.ble.data.manage.database.HealthHeartRateSecond;
import com.vallelia.ble.data.manage.database.HealthNoise;
import com.vallelia.ble.data.manage.database.HealthPressure;
import com.vallelia.ble.data.manage.database.HealthPressureItem;
import com.vallelia.ble.data.manage.database.HealthRespiratoryRate;
import com.vallelia.ble.data.manage.database.HealthSleep;
import com.vallelia.ble.data.manage.database.HealthSleepItem;
import com.vallelia.ble.data.manage.database.HealthSleepV3;
import com.vallelia.ble.data.manage.database.HealthSpO2;
import com.vallelia.ble.data.manage.database.HealthSpO2Item;
import com.vallelia.ble.data.manage.database.HealthSport;
import com.vallelia.ble.data.manage.database.HealthSportItem;
import com.vallelia.ble.data.manage.database.HealthSportV3;
import com.vallelia.ble.data.manage.database.HealthSwimming;
import com.vallelia.ble.data.manage.database.HealthTemperature;
import com.vallelia.ble.gps.database.HealthGps;
import com.vallelia.ble.gps.database.HealthGpsItem;

import java.util.List;

public class SyncListenerDataHelper implements ISyncDataListener {
    @Override
    public void onGetSportData(HealthSport healthSport, List<HealthSportItem> healthSportItemList, boolean dataChanged) {
        // The record conversion gets the item list as well, and it runs before the item
        // conversion, which is the only one that also gets dataChanged.
        BleSdkDataConvertHandler.convertSportData(healthSport, healthSportItemList);
        BleSdkDataConvertHandler.convertSportItemData(healthSport, healthSportItemList, dataChanged);
    }

    @Override
    public void onGetSleepData(HealthSleep healthSleep, List<HealthSleepItem> healthSleepItemList) {
        // Sleep uses one combined call for the record and its items, and this callback has no
        // dataChanged flag to forward.
        BleSdkDataConvertHandler.convertSleepAndItemData(healthSleep, healthSleepItemList);
    }

    @Override
    public void onGetHeartRateData(HealthHeartRate healthHeartRate, List<HealthHeartRateItem> healthHeartRateItemList, boolean dataChanged) {
        // The record is converted alone; its items are converted afterwards, together with the
        // record and the change flag.
        BleSdkDataConvertHandler.convertHeartRateData(healthHeartRate);
        BleSdkDataConvertHandler.convertHeartRateItemData(healthHeartRate, healthHeartRateItemList, dataChanged);
    }

    @Override
    public void onGetBloodPressureData(HealthBloodPressed healthBloodPressed, List<HealthBloodPressedItem> healthBloodPressedItemArrayList, boolean dataChanged) {
        // Same order as heart rate: the summary is converted on its own before the items that
        // belong to it.
        BleSdkDataConvertHandler.convertBloodPressureData(healthBloodPressed);
        BleSdkDataConvertHandler.convertBloodPressureItemData(healthBloodPressed, healthBloodPressedItemArrayList, dataChanged);
    }

    @Override
    public void onGetActivityData(HealthActivity healthActivity) {
        BleSdkDataConvertHandler.convertActivityData(healthActivity);
    }

    @Override
    public void onGetGpsData(HealthGps healthGps, List<HealthGpsItem> healthGpsItemArrayList, boolean dataChanged) {
        // Unlike the other record-plus-items callbacks, dataChanged is not forwarded here, and the
        // items are converted without their parent record.
        BleSdkDataConvertHandler.convertGpsData(healthGps);
        BleSdkDataConvertHandler.convertGpsItemData(healthGpsItemArrayList);
    }

    @Override
    public void onGetHealthSpO2Data(HealthSpO2 healthSpO2, List<HealthSpO2Item> healthSpO2Items, boolean dataChanged) {
        BleSdkDataConvertHandler.convertHealthSpO2Data(healthSpO2);
        BleSdkDataConvertHandler.convertHealthSpO2ItemData(healthSpO2, healthSpO2Items, dataChanged);
    }

    @Override
    public void onGetHealthHeartRateSecondData(HealthHeartRateSecond healthHeartRateSecond, boolean dataChanged) {
        // Second-level heart rate arrives as a single object, so one call handles it and gets the
        // flag.
        BleSdkDataConvertHandler.convertHealthHeartRateSecondData(healthHeartRateSecond, dataChanged);
    }

    /**
     * An empty body means version 3 activity data is received but never converted by this
     * listener.
     */
    @Override
    public void onGetHealthActivityV3Data(HealthActivityV3 healthActivityV3) {

    }

    @Override
    public void onGetHealthSportV3Data(HealthSportV3 healthSportV3) {

    }

    @Override
    public void onGetHealthSleepV3Data(HealthSleepV3 healthSleepV3) {

    }

    @Override
    public void onGetHealthGpsV3Data(HealthGpsV3 healthGpsV3) {

    }

    @Override
    public void onGetHealthTemperature(HealthTemperature healthTemperature) {

    }

    /**
     * Pressure items and their change flag are accepted but ignored, because the body is empty.
     */
    @Override
    public void onGetHealthPressureData(HealthPressure healthPressure, List<HealthPressureItem> healthPressureItemList, boolean dataChanged) {

    }

    @Override
    public void onGetHealthRespiratoryRate(HealthRespiratoryRate healthRespiratoryRate) {

    }

    @Override
    public void onGetHealthHRV(HealthHRVdata healthHRVdata) {

    }

    @Override
    public void onGetHealthBloodPressure(HealthBloodPressureV3 healthBloodPressureV3) {

    }

    @Override
    public void onGetHealthSwimmingData(HealthSwimming healthSwimming) {
        // The null check only protects the log text; the converter below receives the value even
        // when it is null.
        LogUtil.dAndSave("tester==", "onGetHealthSwimmingData="+(healthSwimming == null ? "null" : healthSwimming.toString()));
        BleSdkDataConvertHandler.convertHealthSwimmingData(healthSwimming);
    }

    /**
     * Noise and body power callbacks, like the other empty ones, do nothing with their data.
     */
    @Override
    public void onGetHealthNoiseData(HealthNoise healthNoise) {

    }

    @Override
    public void onGetHealthBodyPower(HealthBodyPower healthBodyPower) {

    }
}
