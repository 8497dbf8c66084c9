// Stand-in for the band SDK com.solmeza.multi (its missing part): the music control switch of the band (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

public class MusicOnoff {
    public Long id;
    public long dId;
    public boolean onOff;

    public MusicOnoff() {
    }

    public MusicOnoff(long dId, boolean onOff) {
        this.dId = dId;
        this.onOff = onOff;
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

    public boolean getOnOff() {
        return onOff;
    }

    public void setOnOff(boolean onOff) {
        this.onOff = onOff;
    }
}
