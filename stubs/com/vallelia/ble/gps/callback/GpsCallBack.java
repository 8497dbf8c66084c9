// Stand-in for the watch maker's BLE SDK: answers to GPS queries
package com.vallelia.ble.gps.callback;

import com.vallelia.ble.gps.model.GPSInfo;
import com.vallelia.ble.gps.model.GpsHotStartParam;
import com.vallelia.ble.gps.model.GpsStatus;

public class GpsCallBack {

    public interface IGetGpsInfoCallBack {
        void onGetGpsInfo(GPSInfo gpsInfo);

        void onGetGpsStatus(GpsStatus gpsStatus);

        void onGetHotStartGpsPara(GpsHotStartParam gpsHotStartParam);
    }
}
