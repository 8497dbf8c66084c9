// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class ActivitySwitch implements Serializable {
    public int autoIdentifySportRun;
    public int autoIdentifySportWalk;
    public int autoPauseOnOff;
    public int autoEndRemindOnOffOnOff;
}
