// Stand-in for the scale SDK's byte helpers (com.dravanex.scale.utils).
package com.dravanex.scale.utils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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

    public static long bytes2Long(byte b3, byte b2, byte b1, byte b0) {
        return ((b3 & 0xFFL) << 24) | ((b2 & 0xFFL) << 16) | ((b1 & 0xFFL) << 8) | (b0 & 0xFFL);
    }

    public static int byte2Int(byte b) {
        return b & 0xFF;
    }

    public static int[] bytes2Ints(byte[] bytes) {
        int[] ints = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            ints[i] = bytes[i] & 0xFF;
        }
        return ints;
    }

    public static String asciiToStr(byte[] bytes) {
        return new String(bytes, StandardCharsets.US_ASCII).trim();
    }

    // the first chunk holds up to firstSize bytes, each next one up to size
    public static ArrayList<byte[]> splitArray(byte[] bytes, int firstSize, int size) {
        ArrayList<byte[]> chunks = new ArrayList<>();
        int start = 0;
        int len = firstSize;
        while (start < bytes.length) {
            int end = Math.min(start + len, bytes.length);
            byte[] chunk = new byte[end - start];
            System.arraycopy(bytes, start, chunk, 0, chunk.length);
            chunks.add(chunk);
            start = end;
            len = size;
        }
        return chunks;
    }
}
