// Stand-in for the device log library com.velraria: the result of reading the band's reboot log
package com.velraria.log;

public interface ICollectDeviceRebootLogListener {
    void onSuccess(String filePath);

    void onFailed();
}
