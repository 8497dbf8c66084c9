// Stand-in for the watch maker's BLE SDK: receives each record a sync brings from the watch
package com.vallelia.ble.business.sync;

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

public interface ISyncDataListener {
    void onGetSportData(HealthSport healthSport, List<HealthSportItem> items, boolean dataChanged);

    void onGetSleepData(HealthSleep healthSleep, List<HealthSleepItem> items);

    void onGetHeartRateData(HealthHeartRate healthHeartRate, List<HealthHeartRateItem> items, boolean dataChanged);

    void onGetBloodPressureData(HealthBloodPressed healthBloodPressed, List<HealthBloodPressedItem> items, boolean dataChanged);

    void onGetActivityData(HealthActivity healthActivity);

    void onGetGpsData(HealthGps healthGps, List<HealthGpsItem> items, boolean dataChanged);

    void onGetHealthSpO2Data(HealthSpO2 healthSpO2, List<HealthSpO2Item> items, boolean dataChanged);

    void onGetHealthPressureData(HealthPressure healthPressure, List<HealthPressureItem> items, boolean dataChanged);

    void onGetHealthHeartRateSecondData(HealthHeartRateSecond healthHeartRateSecond, boolean dataChanged);

    void onGetHealthSwimmingData(HealthSwimming healthSwimming);

    void onGetHealthActivityV3Data(HealthActivityV3 healthActivityV3);

    void onGetHealthSportV3Data(HealthSportV3 healthSportV3);

    void onGetHealthSleepV3Data(HealthSleepV3 healthSleepV3);

    void onGetHealthGpsV3Data(HealthGpsV3 healthGpsV3);

    void onGetHealthBloodPressure(HealthBloodPressureV3 healthBloodPressureV3);

    void onGetHealthBodyPower(HealthBodyPower healthBodyPower);

    void onGetHealthHRV(HealthHRVdata healthHRVdata);

    void onGetHealthNoiseData(HealthNoise healthNoise);

    void onGetHealthRespiratoryRate(HealthRespiratoryRate healthRespiratoryRate);

    void onGetHealthTemperature(HealthTemperature healthTemperature);
}
