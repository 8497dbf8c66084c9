// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;
import java.util.List;

public class CanDownLangInfo implements Serializable {
    public List<LangArray> langArray;
    public int FixedLang;
    public int useLang;

    public static class LangArray implements Serializable {
        public int value;
    }
}
