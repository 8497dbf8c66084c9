// Stand-in for the band SDK com.solmeza.multi (its missing part): the channel of a command frame
package com.solmeza.multi.cmd;

/** Frames of the health sync (command ids 0x08 and 0x09) go on the health channel. */
public class BaseCmdUtil {
    public static boolean isHealthCmd(byte[] value) {
        return value != null && value.length > 0 && (value[0] == 0x08 || value[0] == 0x09);
    }

    /** Copies from into to, as far as both reach. */
    public static void copy(byte[] from, byte[] to) {
        if (from == null || to == null) return;
        System.arraycopy(from, 0, to, 0, Math.min(from.length, to.length));
    }
}
