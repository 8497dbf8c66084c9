/*
 * Implements the three GpsCallBack.IGetGpsInfoCallBack methods with empty bodies, so a subclass
 * overrides only the GPS info, status or hot-start answer it waits for.
 */
package com.vallelia.veryfitpro.common.ble;

import com.vallelia.ble.gps.callback.GpsCallBack;
import com.vallelia.ble.gps.model.GPSInfo;
import com.vallelia.ble.gps.model.GpsHotStartParam;
import com.vallelia.ble.gps.model.GpsStatus;

/**
 * Adapter with empty bodies for the GPS answers of the watch.
 */
public class BaseGpsCallback implements GpsCallBack.IGetGpsInfoCallBack {
    @Override
    public void onGetGpsInfo(GPSInfo gpsInfo) {

    }

    @Override
    public void onGetGpsStatus(GpsStatus gpsStatus) {

    }

    @Override
    public void onGetHotStartGpsPara(GpsHotStartParam gpsHotStartParam) {

    }
}
