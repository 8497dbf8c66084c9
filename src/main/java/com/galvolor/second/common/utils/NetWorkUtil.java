/*
 * Tells whether the active network is connected, using the application as the context when none is
 * given.
 */
package com.galvolor.second.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galvolor.second.MyApplication;

public class NetWorkUtil {
    public static boolean isNetWorkConnected() {
        return isNetWorkConnected(MyApplication.getInstance());
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetWorkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No ConnectivityManager, or no active network, counts as not connected, as does a network
        // that is still connecting.
        return info != null && info.isConnected();
    }
}
