// Stand-in for the watch maker's BLE SDK: a data model
package com.vallelia.ble.custom;

import java.io.Serializable;

public class MakeGpsFileConfig implements Serializable {
    public String filePath;
    public String outFileName;
    public int blockSize;
}
