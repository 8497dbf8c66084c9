// Stand-in for the device log library com.velraria: where the band's logs are written
package com.velraria.log;

import android.os.Environment;

class DeviceLogConstants {
    static final String REBOOT_LOG_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/solmeza2.2/device_log";
}
