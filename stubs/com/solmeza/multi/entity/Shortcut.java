// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's shortcut key function
package com.solmeza.multi.entity;

public class Shortcut {
    public int type;

    public Shortcut() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
