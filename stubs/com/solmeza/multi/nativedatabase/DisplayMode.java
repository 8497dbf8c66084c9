// Stand-in for the band SDK com.solmeza.multi (its missing part): the display mode of the band (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

public class DisplayMode {
    public Long id;
    public long dId;
    public int mode;

    public DisplayMode() {
    }

    public DisplayMode(long dId, int mode) {
        this.dId = dId;
        this.mode = mode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDId() {
        return dId;
    }

    public void setDId(long dId) {
        this.dId = dId;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
