// Stand-in for the cloud account SDK (com.bradalin): LAN messages secured with a device key (AES after the section head; plain without key).
package com.bradalin.cloudservice;

import com.bradalin.service.ACDeviceMsg;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMessage;
import com.bradalin.service.ACSecHead;
import com.bradalin.utils.AesUtil;

import java.security.GeneralSecurityException;
import java.util.Arrays;

class SecuritySession {

    private final String secretKey;

    SecuritySession(String secretKey) {
        this.secretKey = secretKey;
    }

    byte[] encrypt(ACMessage msg) throws GeneralSecurityException {
        byte[] bytes = msg.toBytes();
        if (secretKey == null || msg.getSecHead() == null) {
            return bytes;
        }
        byte[] body = AesUtil.encrypt(Arrays.copyOfRange(bytes, 4, bytes.length), secretKey.getBytes());
        ACSecHead head = msg.getSecHead();
        head.setTotalMsg(body.length);
        byte[] out = Arrays.copyOf(ACSecHead.getZSecHeadBytes(head), 4 + body.length);
        System.arraycopy(body, 0, out, 4, body.length);
        return out;
    }

    ACMessage decryptMessage(byte[] bytes) throws ACException, GeneralSecurityException {
        if (bytes.length < 4) {
            throw new ACException(ACException.INTERNAL_ERROR, "message too short");
        }
        ACSecHead head = ACSecHead.getZSecHead(bytes);
        byte[] body = Arrays.copyOfRange(bytes, 4, bytes.length);
        if (head.getSecType() != 0 && secretKey != null) {
            body = AesUtil.decrypt(Arrays.copyOf(body, Math.min(body.length, head.getTotalMsg())), secretKey.getBytes());
        }
        ACMessage msg = ACMessage.getZMessage(body);
        if (msg == null) {
            throw new ACException(ACException.INTERNAL_ERROR, "message too short");
        }
        return msg;
    }

    ACDeviceMsg decrypt(byte[] bytes) throws ACException, GeneralSecurityException {
        ACMessage msg = decryptMessage(bytes);
        return new ACDeviceMsg(msg.getMessageHead().getMsgCode(), msg.getMsgPayload());
    }
}
