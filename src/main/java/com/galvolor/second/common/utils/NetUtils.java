package com.galvolor.second.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.id.app.comm.lib.IdoApp;

/** The common library's network checks, plus the kind of network for the logs. */
public class NetUtils extends com.id.app.comm.lib.utils.NetUtils {

    /** The name of the active network's kind (WIFI, MOBILE, …), or NONE. */
    public static String getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) IdoApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? "NONE" : info.getTypeName();
    }
}
