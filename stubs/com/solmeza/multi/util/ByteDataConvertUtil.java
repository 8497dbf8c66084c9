// Stand-in for the band SDK com.solmeza.multi (its missing part): byte conversions of the protocol
package com.solmeza.multi.util;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

public class ByteDataConvertUtil {
    public static String bytesToHexString(byte[] data) {
        if (data == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : data) sb.append(String.format("%02x ", b & 0xff));
        return sb.toString().trim();
    }

    public static byte[] StringToByte(String s, String charsetName) {
        try {
            return (s == null ? "" : s).getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            return (s == null ? "" : s).getBytes(StandardCharsets.UTF_8);
        }
    }

    /** The json as UTF-8 bytes, ended by a 0 byte as the protocol library reads it. */
    public static byte[] getJsonByte(String json) {
        byte[] b = (json == null ? "" : json).getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[b.length + 1];
        System.arraycopy(b, 0, out, 0, b.length);
        return out;
    }
}
