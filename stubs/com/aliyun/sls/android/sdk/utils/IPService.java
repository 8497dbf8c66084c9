// Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk.utils.IPService): no outside address lookup here, so no address is ever reported.
package com.aliyun.sls.android.sdk.utils;

import android.os.Handler;

public class IPService {
    private static final IPService INSTANCE = new IPService();

    private IPService() {
    }

    public static IPService getInstance() {
        return INSTANCE;
    }

    public void asyncGetIp(String url, Handler handler) {
        // the lookup would reach an outside host: nothing is sent to the handler
    }
}
