// Stand-in for the cloud account SDK (com.bradalin): CRC-16 (Modbus) of a LAN message's payload.
package com.bradalin.utils;

public class Crc16Util {

    public static int GetCrc16(byte[] data, int len) {
        int crc = 0xFFFF;
        for (int i = 0; i < len; i++) {
            crc ^= data[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return crc;
    }
}
