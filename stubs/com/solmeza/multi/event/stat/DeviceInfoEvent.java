// Stand-in for the band SDK com.solmeza.multi (its missing part): the event statistics record of the band's hardware log
package com.solmeza.multi.event.stat;

import com.aliyun.sls.android.sdk.model.Log;

class DeviceInfoEvent {
    static Log createHardwareLog(String hardwareLog) {
        Log log = new Log();
        log.PutContent("event", "hardware_log");
        log.PutContent("log", hardwareLog);
        return log;
    }
}
