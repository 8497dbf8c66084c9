// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class DeviceSummarySoftVersionInfo implements Serializable {
    public int stepAlgorithmVersion;
    public int sleepAlgorithmVersion;
    public int hrAlgorithmVersion;
    public int gestureRecognitionVersion;
    public int pcbVersion;
}
