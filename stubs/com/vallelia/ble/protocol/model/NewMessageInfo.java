// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class NewMessageInfo implements Serializable {
    public int type;
    public String content;
    public String number;
    public String name;
}
