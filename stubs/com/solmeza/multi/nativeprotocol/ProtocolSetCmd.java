// Stand-in for the band SDK com.solmeza.multi (its missing part): the protocol library's alarm and notice commands
package com.solmeza.multi.nativeprotocol;

/** Each command goes to the band as one frame of the protocol library (Protocol). */
public class ProtocolSetCmd {
    private static final ProtocolSetCmd instance = new ProtocolSetCmd();

    public static ProtocolSetCmd getInstance() {
        return instance;
    }

    /** Removes the band's alarms. */
    public int ProtooclCleanAlarm() {
        return Protocol.getInstance().SysEvtSet(ProtocolEvt.EVT_BASE_APP_SET.toIndex(), ProtocolEvt.FUNC_ADD_ALARM.toIndex(), 0, 0);
    }

    /** Ends a series of alarms sent with FUNC_ADD_ALARM. */
    public int ProtocolSetAlarmEnd() {
        return Protocol.getInstance().SysEvtSet(ProtocolEvt.EVT_BASE_APP_SET.toIndex(), ProtocolEvt.SET_CMD_ALARM.toIndex(), 1, 0);
    }

    /** An incoming call: the caller's name or number and the text. */
    public int ProtocolSetCallEvt(byte[] title, byte[] content) {
        return Protocol.getInstance().WriteJsonData(join(new byte[] {0}, title, content), ProtocolEvt.SET_NOTICE_STOP_CALL.toIndex());
    }

    /** A message notice of the kind msgCmd: contact, number and text. */
    public int ProtocolSetNoticeEvt(int msgCmd, byte[] title, byte[] number, byte[] content) {
        return Protocol.getInstance().WriteJsonData(join(new byte[] {(byte) msgCmd}, title, number, content), ProtocolEvt.SET_NOTICE_STOP_CALL.toIndex());
    }

    /** The parts, each after its length byte. */
    private static byte[] join(byte[] head, byte[]... parts) {
        int n = head.length;
        for (byte[] p : parts) n += 1 + (p == null ? 0 : p.length);
        byte[] out = new byte[n];
        System.arraycopy(head, 0, out, 0, head.length);
        int i = head.length;
        for (byte[] p : parts) {
            int len = p == null ? 0 : p.length;
            out[i++] = (byte) len;
            if (len > 0) System.arraycopy(p, 0, out, i, len);
            i += len;
        }
        return out;
    }
}
