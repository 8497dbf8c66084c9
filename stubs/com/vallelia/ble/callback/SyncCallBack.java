// Stand-in for the watch maker's BLE SDK: progress of the sync flows
package com.vallelia.ble.callback;

import com.vallelia.ble.data.manage.database.HealthActivity;
import com.vallelia.ble.data.manage.database.HealthBloodPressed;
import com.vallelia.ble.data.manage.database.HealthBloodPressedItem;
import com.vallelia.ble.data.manage.database.HealthHeartRate;
import com.vallelia.ble.data.manage.database.HealthHeartRateItem;
import com.vallelia.ble.data.manage.database.HealthSleep;
import com.vallelia.ble.data.manage.database.HealthSleepItem;
import com.vallelia.ble.data.manage.database.HealthSport;
import com.vallelia.ble.data.manage.database.HealthSportItem;

import java.util.List;

public class SyncCallBack {

    public interface IConfigCallBack {
        void onStart();

        void onProgress(int progress);

        void onStop();

        void onSuccess();

        void onFailed();
    }

    public interface IHealthCallBack {
        void onStart();

        void onProgress(int progress);

        void onStop();

        void onSuccess();

        void onFailed();

        void onGetSportData(HealthSport healthSport, List<HealthSportItem> items, boolean isTodayData);

        void onGetSleepData(HealthSleep healthSleep, List<HealthSleepItem> items);

        void onGetHeartRateData(HealthHeartRate healthHeartRate, List<HealthHeartRateItem> items, boolean isTodayData);

        void onGetBloodPressureData(HealthBloodPressed healthBloodPressed, List<HealthBloodPressedItem> items, boolean isTodayData);
    }

    public interface IActivityCallBack {
        void onStart();

        void onProgress(int progress);

        void onStop();

        void onSuccess();

        void onFailed();

        void onGetActivityData(HealthActivity healthActivity);
    }
}
