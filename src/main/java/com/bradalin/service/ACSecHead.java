/*
 * Converts a four-byte section header to and from its fields. The layout is a big-endian 16-bit
 * TotalMsg followed by one SecType byte and one Resver byte. getZSecHead and getZSecHeadBytes read
 * and write this same layout.
 */
package com.bradalin.service;

public class ACSecHead {

    int            TotalMsg;        /* 数据段总数  */
	byte           SecType;         /* 段类型 */
	byte 		   Resver;		    /* 保留，四字节对齐 */

    public ACSecHead() {
    }

    public ACSecHead(int totalMsg, byte secType, byte resver) {
        TotalMsg = totalMsg;
        SecType = secType;
        Resver = resver;
    }

    /**
     * Needs at least four bytes. TotalMsg is read unsigned, so bytes 0xFF and 0xFF give 65535,
     * while SecType and Resver keep Java's signed byte values.
     */
    public static ACSecHead getZSecHead(byte[] bytes){
        int totalMsg = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        byte secType = bytes[2];
        byte resver = bytes[3];
        return new ACSecHead(totalMsg, secType, resver);
    }

    public static byte[] getZSecHeadBytes(ACSecHead zSecHead){
        // Only the low 16 bits of TotalMsg are written, so a count of 65536 is encoded as two zero
        // bytes.
        int totalMsg = zSecHead.getTotalMsg();
        byte totalMsg1 = (byte) ((totalMsg & 0xff00) >> 8);
        byte totalMsg2 = (byte) (totalMsg & 0xff);

        byte secType = zSecHead.getSecType();
        byte resver = zSecHead.getResver();
        return new byte[]{totalMsg1, totalMsg2, secType, resver};
    }

    public int getTotalMsg() {
        return TotalMsg;
    }

    public void setTotalMsg(int totalMsg) {
        TotalMsg = totalMsg;
    }

    public byte getSecType() {
        return SecType;
    }

    public void setSecType(byte secType) {
        SecType = secType;
    }

    public byte getResver() {
        return Resver;
    }

    public void setResver(byte resver) {
        Resver = resver;
    }


    @Override
    public String toString() {
        return "ZSecHead{" +
                "TotalMsg=" + TotalMsg +
                ", SecType=" + SecType +
                ", Resver=" + Resver +
                '}';
    }
}
