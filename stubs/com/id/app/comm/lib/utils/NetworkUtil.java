// Stand-in for the maker's common library: network check used before uploads.
package com.id.app.comm.lib.utils;

import android.content.Context;

public class NetworkUtil {

    public static boolean checkNetworkConnect(Context context) {
        return NetUtils.isConnected(context);
    }
}
