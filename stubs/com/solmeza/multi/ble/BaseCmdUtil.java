// Stand-in for the band SDK com.solmeza.multi (its missing part): the frames of the band's binary commands
package com.solmeza.multi.ble;

/** A command frame: [command id, key, data...]. */
public class BaseCmdUtil {
    public static byte[] createCmd(byte cmdId, byte key, byte value) {
        return new byte[] {cmdId, key, value};
    }

    public static byte[] createCmd(byte cmdId, byte key, byte[] data) {
        byte[] cmd = new byte[2 + (data == null ? 0 : data.length)];
        cmd[0] = cmdId;
        cmd[1] = key;
        if (data != null) {
            System.arraycopy(data, 0, cmd, 2, data.length);
        }
        return cmd;
    }
}
