// Stand-in for the scale SDK's byte helpers (com.dravanex.scale.utils).
package com.dravanex.scale.utils;

public class ConvertUtils {

    // two bytes, high first, unsigned
    public static int bytes2Int(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }
}
