// Stand-in for the scale SDK's WSP frame builder (com.dravanex.scale.decoder): op code, length, sequence, data, 8-bit additive checksum.
package com.dravanex.scale.decoder;

public class WspCommandFactory {

    public static byte[] buildCommand(int cmd, int sequence, int... data) {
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

    // answer to a frame of the scale: ack op code, length, sequence, the op code answered, checksum
    public static byte[] buildAckCommand(int sequence, int cmd) {
        return buildCommand(0x00, sequence, cmd);
    }

    // like buildCommand with a 2-byte length (high first), for data over 250 bytes
    public static byte[] buildLongCommand(int cmd, int sequence, int[] data) {
        byte[] frame = new byte[data.length + 5];
        frame[0] = (byte) cmd;
        frame[1] = (byte) (frame.length >> 8);
        frame[2] = (byte) frame.length;
        frame[3] = (byte) sequence;
        for (int i = 0; i < data.length; i++) {
            frame[4 + i] = (byte) data[i];
        }
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i];
        }
        frame[frame.length - 1] = (byte) sum;
        return frame;
    }

    public static byte[] buildKeyCommand(int cmd, int sequence, int[] key) {
        return buildLongCommand(cmd, sequence, key);
    }
}
