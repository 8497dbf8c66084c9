// Stand-in for the scale SDK's byte helpers (com.dravanex.scale.utils).
package com.dravanex.scale.utils;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class ConvertUtils {

    // two bytes, high first, unsigned
    public static int bytes2Int(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    public static byte[] listToBytes(List<Byte> list) {
        byte[] bytes = new byte[list.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = list.get(i);
        }
        return bytes;
    }

    // "01 AB ..." for the logs
    public static String bytesToHexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static byte[] strToAscii(String str) {
        return str.getBytes(StandardCharsets.US_ASCII);
    }
}
