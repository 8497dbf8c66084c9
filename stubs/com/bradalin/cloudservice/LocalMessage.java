// Stand-in for the cloud account SDK (com.bradalin): a plain LAN message (message head with CRC, payload).
package com.bradalin.cloudservice;

import com.bradalin.service.ACMessage;
import com.bradalin.service.ACMessageHead;
import com.bradalin.utils.Crc16Util;

class LocalMessage {

    private final ACMessage message;

    LocalMessage(byte code, byte[] payload) {
        ACMessageHead head = new ACMessageHead((short) 0, (short) 0, code, (short) 0, payload.length,
                Crc16Util.GetCrc16(payload, payload.length));
        message = new ACMessage(head, payload);
    }

    byte[] toBytes() {
        return message.toBytes();
    }
}
