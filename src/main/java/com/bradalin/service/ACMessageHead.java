/*
 * Converts an eight-byte message header to and from its fields. getZMessageHead reads a byte array
 * into a new object, and getZMessageHeadBytes writes one back in the same field order. Version,
 * MsgId, MsgCode and OptNum each take one byte on the wire. PayloadLen and TotalMsgCrc each take
 * two bytes, high byte first. The setters let a caller fill in the fields before encoding.
 */
package com.bradalin.service;

public class ACMessageHead {

    short          Version;          /* 版本号 */
    short          MsgId;            /* 消息类型 */
	short          MsgCode;          /* 消息Code: 具体消息Code */
	short          OptNum;           /* pay负字段个数  */
	int            PayloadLen;       /* pay有效载荷长度 */
	int		     TotalMsgCrc;		/* 整个消息CRC16 */

    public ACMessageHead() {
    }

    public ACMessageHead(short version, short msgId, short msgCode, short optNum, int payloadLen, int totalMsgCrc) {
        Version = version;
        MsgId = msgId;
        MsgCode = msgCode;
        OptNum = optNum;
        PayloadLen = payloadLen;
        TotalMsgCrc = totalMsgCrc;
    }

    /**
     * Reads only the first eight bytes, so any extra bytes are ignored, and an array shorter than
     * eight throws ArrayIndexOutOfBoundsException. Masking each byte with 0xFF keeps it unsigned,
     * so a byte 0xFF becomes 255 rather than -1.
     */
    public static ACMessageHead getZMessageHead(byte[] bytes) {
        short version = (short) (bytes[0] & 0xFF);
        short msgId = (short) (bytes[1] & 0xFF);
        short msgCode = (short) (bytes[2] & 0xFF);
        short optNum = (short) (bytes[3] & 0xFF);
        // Big-endian 16-bit value from 0 to 65535: bytes 0x01 and 0x02 give (1 << 8) | 2 = 258.
        int payloadLen = ((bytes[4] & 0xFF) << 8) | (bytes[5] & 0xFF);
        int totalMsgCrc = ((bytes[6] & 0xFF) << 8) | (bytes[7] & 0xFF);
        return new ACMessageHead(version, msgId, msgCode, optNum, payloadLen, totalMsgCrc);
    }

    /**
     * Inverse of getZMessageHead that always returns exactly eight bytes. Only the low 8 bits of
     * each short field and the low 16 bits of each int field are kept, so an MsgId of 300 is
     * written as 44.
     */
    public static byte[] getZMessageHeadBytes(ACMessageHead zMessageHead){
        byte version = (byte) (zMessageHead.getVersion() & 0xFF);
        byte msgId = (byte) (zMessageHead.getMsgId() & 0xFF);
        byte msgCode = (byte) (zMessageHead.getMsgCode() & 0xFF);
        byte optNum = (byte) (zMessageHead.getOptNum() & 0xFF);

        int payloadLen = zMessageHead.getPayloadLen();
        // The high byte goes first, so a PayloadLen of 258 is written as 0x01 then 0x02.
        byte payloadLen1 = (byte) ((payloadLen & 0xff00) >> 8);
        byte payloadLen2 = (byte) (payloadLen & 0xff);

        int totalMsgCrc = zMessageHead.getTotalMsgCrc();
        byte totalMsgCrc1 = (byte) ((totalMsgCrc & 0xff00) >> 8);
        byte totalMsgCrc2 = (byte) (totalMsgCrc & 0xff);

        return new byte[]{version, msgId, msgCode, optNum, payloadLen1, payloadLen2, totalMsgCrc1, totalMsgCrc2};
    }

    public short getVersion() {
        return Version;
    }

    public void setVersion(short version) {
        Version = version;
    }

    public short getMsgId() {
        return MsgId;
    }

    public void setMsgId(short msgId) {
        MsgId = msgId;
    }

    public short getMsgCode() {
        return MsgCode;
    }

    public void setMsgCode(short msgCode) {
        MsgCode = msgCode;
    }

    public short getOptNum() {
        return OptNum;
    }

    public void setOptNum(short optNum) {
        OptNum = optNum;
    }

    public int getPayloadLen() {
        return PayloadLen;
    }

    public void setPayloadLen(int payloadLen) {
        PayloadLen = payloadLen;
    }

    public int getTotalMsgCrc() {
        return TotalMsgCrc;
    }

    public void setTotalMsgCrc(int totalMsgCrc) {
        TotalMsgCrc = totalMsgCrc;
    }

    @Override
    public String toString() {
        return "ACMessageHead{" +
                "Version=" + Version +
                ", MsgId=" + MsgId +
                ", MsgCode=" + MsgCode +
                ", OptNum=" + OptNum +
                ", PayloadLen=" + PayloadLen +
                ", TotalMsgCrc=" + TotalMsgCrc +
                '}';
    }
}
