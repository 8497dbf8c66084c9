// Stand-in for the maker's common library: whether the phone is online.
package com.id.app.comm.lib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.id.app.comm.lib.IdoApp;

public class NetUtils {

    public static boolean isConnected() {
        return isConnected(IdoApp.getAppContext());
    }

    @SuppressWarnings("deprecation")
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
