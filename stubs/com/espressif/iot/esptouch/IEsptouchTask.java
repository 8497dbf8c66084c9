// Stand-in for Espressif's ESP-Touch (com.espressif.iot.esptouch.IEsptouchTask).
package com.espressif.iot.esptouch;

public interface IEsptouchTask {
    void executeForResults(int expectTaskResultCount);

    void interrupt();
}
