// Stand-in for the watch maker's BLE SDK: the SDK's log
package com.vallelia.ble.logs;

public class LogTool {

    public interface LogListener {
        void onLog(String log);
    }
}
