/*
 * Runs on each network-state broadcast and calls getWeather once it finds a connected network. On
 * API 21 and later it scans every network the ConnectivityManager reports. On older releases it
 * checks the Wi-Fi and mobile network types. getWeather only writes a log line, so the visible
 * effect of a broadcast is logging.
 */
package com.galvolor.second.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.common.model.web.LogInfoModel;
import com.galvolor.second.common.model.web.WeatherModel;

public class NetWorkStateReceiver extends BroadcastReceiver {
    WeatherModel weatherModel = new WeatherModel();
    private LogInfoModel logInfoModel = new LogInfoModel();

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.d("onReceive.................");
        ConnectivityManager connMgr;
        // The loop returns at the first connected network, so getWeather runs at most once per
        // broadcast. If no network is connected, or the list is empty, nothing happens.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] allNetworks = connMgr.getAllNetworks();
            for (int i = 0; i < allNetworks.length; i++) {
                NetworkInfo networkInfo = connMgr.getNetworkInfo(allNetworks[i]);
                if (networkInfo != null && networkInfo.isConnected()) {
                    DebugLog.d("getWeather........3333");
                    getWeather();
                    return;
                }
            }
        }else {
            connMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // 获取WIFI 网络状态
            NetworkInfo wifiNetworkInfo = connMgr
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // 获取数据网络状态
            NetworkInfo dataNetworkInfo = connMgr
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // On older releases getWeather runs whenever mobile data is connected, with or without
            // Wi-Fi. Wi-Fi alone falls into the empty second branch and does nothing, and so does
            // having neither connected.
            if (wifiNetworkInfo.isConnected() && dataNetworkInfo != null && dataNetworkInfo.isConnected()) {
                DebugLog.d("wifiNetworkInfo........2222");
                getWeather();
            } else if (wifiNetworkInfo.isConnected()
                    && (dataNetworkInfo == null || !dataNetworkInfo.isConnected())) {
            } else if (!wifiNetworkInfo.isConnected()
                    && dataNetworkInfo != null && dataNetworkInfo.isConnected()) {

                DebugLog.d("wifiNetworkInfo........1111");
                getWeather();
            }
        }

    }

    /**
     * No request is made here; the method only logs.
     */
    private void getWeather() {
        DebugLog.d("getWeather........1111");

    }


}
