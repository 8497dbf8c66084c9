// Stand-in for the Kitnew scale SDK (com.kitnew.ble.QNApiManager): hands out the one scale API.
package com.kitnew.ble;

import android.content.Context;

public final class QNApiManager {
    private static QNBleApi api;

    private QNApiManager() {
    }

    public static synchronized QNBleApi getApi(Context context) {
        if (api == null) {
            api = new QNBleApi();
        }
        return api;
    }
}
