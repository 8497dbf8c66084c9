// Stand-in for the scale SDK's WSP command (com.dravanex.scale.model): the characteristic to write or read, the bytes, the user it is for.
package com.dravanex.scale.model;

public class WspCmd {
    private String uuid;
    private byte[] data;
    private int userIndex;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getUserIndex() {
        return userIndex;
    }

    public void setUserIndex(int userIndex) {
        this.userIndex = userIndex;
    }
}
