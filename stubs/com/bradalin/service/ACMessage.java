// Stand-in for the cloud account SDK (com.bradalin): a LAN message, [section head, 4 bytes] message head (8 bytes), options, payload.
package com.bradalin.service;

import java.util.Arrays;

public class ACMessage {

    private static final int SEC_HEAD_LEN = 4;

    private static final int MESSAGE_HEAD_LEN = 8;

    private ACSecHead secHead;

    private ACMessageHead messageHead;

    private byte[] msgOption;

    private byte[] msgPayload;

    public ACMessage() {
    }

    public ACMessage(ACMessageHead messageHead, byte[] msgPayload) {
        this(null, messageHead, null, msgPayload);
    }

    public ACMessage(ACSecHead secHead, ACMessageHead messageHead, byte[] msgOption, byte[] msgPayload) {
        this.secHead = secHead;
        this.messageHead = messageHead;
        this.msgOption = msgOption;
        this.msgPayload = msgPayload;
    }

    /**
     * Reads a message without section head; the payload is cut to the bytes at hand. Null if the
     * bytes can't hold a message head.
     */
    public static ACMessage getZMessage(byte[] bytes) {
        return parse(null, bytes, 0);
    }

    /**
     * Reads a message with section head. A plain section (type 0) is read as it is; a secured one
     * needs its device key (SecuritySession), so it gives null here.
     */
    public ACMessage getZMessageWithDecrypt(byte[] bytes) {
        if (bytes == null || bytes.length < SEC_HEAD_LEN) {
            return null;
        }
        ACSecHead head = ACSecHead.getZSecHead(bytes);
        if (head.getSecType() != 0) {
            return null;
        }
        return parse(head, bytes, SEC_HEAD_LEN);
    }

    static ACMessage parse(ACSecHead secHead, byte[] bytes, int offset) {
        if (bytes == null || bytes.length - offset < MESSAGE_HEAD_LEN) {
            return null;
        }
        ACMessageHead head = ACMessageHead.getZMessageHead(Arrays.copyOfRange(bytes, offset, offset + MESSAGE_HEAD_LEN));
        int start = offset + MESSAGE_HEAD_LEN;
        int len = Math.min(head.getPayloadLen(), bytes.length - start);
        return new ACMessage(secHead, head, null, Arrays.copyOfRange(bytes, start, start + len));
    }

    /**
     * The message as sent: section head if any, message head, options, payload.
     */
    public byte[] toBytes() {
        byte[] sec = secHead != null ? ACSecHead.getZSecHeadBytes(secHead) : new byte[0];
        byte[] head = ACMessageHead.getZMessageHeadBytes(messageHead);
        byte[] option = msgOption != null ? msgOption : new byte[0];
        byte[] payload = msgPayload != null ? msgPayload : new byte[0];
        byte[] bytes = new byte[sec.length + head.length + option.length + payload.length];
        System.arraycopy(sec, 0, bytes, 0, sec.length);
        System.arraycopy(head, 0, bytes, sec.length, head.length);
        System.arraycopy(option, 0, bytes, sec.length + head.length, option.length);
        System.arraycopy(payload, 0, bytes, sec.length + head.length + option.length, payload.length);
        return bytes;
    }

    public ACSecHead getSecHead() {
        return secHead;
    }

    public ACMessageHead getMessageHead() {
        return messageHead;
    }

    public byte[] getMsgPayload() {
        return msgPayload;
    }

    @Override
    public String toString() {
        return "ACMessage{secHead=" + secHead + ", messageHead=" + messageHead
                + ", msgPayload=" + Arrays.toString(msgPayload) + "}";
    }
}
