// Stand-in for the band SDK com.solmeza.multi (its missing part): the service of Nordic's DFU library that sends the firmware
package com.solmeza.multi.dfu;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

public class DFUService extends DfuBaseService {
    /** The update runs with its notification off (DFUManager), so no screen opens from it. */
    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return null;
    }
}
