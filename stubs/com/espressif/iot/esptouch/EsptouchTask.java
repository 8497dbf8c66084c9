// Stand-in for Espressif's ESP-Touch (com.espressif.iot.esptouch.EsptouchTask): no radio here, so no device answers.
package com.espressif.iot.esptouch;

import android.content.Context;

public class EsptouchTask implements IEsptouchTask {
    private volatile boolean interrupted;

    public EsptouchTask(String apSsid, String apBssid, String apPassword, boolean isSsidHidden, Context context) {
    }

    @Override
    public void executeForResults(int expectTaskResultCount) {
        // nothing goes out, so nothing comes back
    }

    @Override
    public void interrupt() {
        interrupted = true;
    }
}
