// Stand-in for the scale SDK's WSP user slot (com.dravanex.scale.wsp.model.send): index on the scale and its key.
package com.dravanex.scale.wsp.model.send;

public class VisitUser {
    private int userIndex;
    private int key;

    public int getUserIndex() {
        return userIndex;
    }

    public int getKey() {
        return key;
    }
}
