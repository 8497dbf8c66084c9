// Stand-in for the scale SDK's WSP frame builder (com.dravanex.scale.decoder): op code, length, sequence, data, 8-bit additive checksum.
package com.dravanex.scale.decoder;

public class WspCommandFactory {

    public static byte[] buildCommand(int cmd, int sequence, int[] data) {
        byte[] frame = new byte[data.length + 4];
        frame[0] = (byte) cmd;
        frame[1] = (byte) frame.length;
        frame[2] = (byte) sequence;
        for (int i = 0; i < data.length; i++) {
            frame[3 + i] = (byte) data[i];
        }
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i];
        }
        frame[frame.length - 1] = (byte) sum;
        return frame;
    }
}
