// Stand-in for MXCHIP's EasyLink (com.mxchip.easylink.EasyLinkAPI): no radio here, so no device reports back.
package com.mxchip.easylink;

import android.content.Context;

public class EasyLinkAPI {
    private FTCListener listener;

    public EasyLinkAPI(Context context) {
    }

    public void startFTC(String ssid, String key, FTCListener listener) {
        this.listener = listener;
    }

    public void stopEasyLink() {
        listener = null;
    }
}
