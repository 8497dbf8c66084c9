// Stand-in for the cloud account SDK (com.bradalin): a command to or a reply from a device (code and content).
package com.bradalin.service;

public class ACDeviceMsg {

    private final int code;

    private final byte[] content;

    public ACDeviceMsg(int code, byte[] content) {
        this.code = code;
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public byte[] getContent() {
        return content;
    }
}
