// Stand-in for the band SDK com.solmeza.multi (its missing part): the anti-lost setting of the band (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

public class AntilostInfos {
    public Long id;
    public long dId;
    public int mode;
    public int anti_delay;
    public int anti_disconnect_delay;

    public AntilostInfos() {
    }

    public AntilostInfos(long dId) {
        this.dId = dId;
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

    public int getAnti_delay() {
        return anti_delay;
    }

    public void setAnti_delay(int anti_delay) {
        this.anti_delay = anti_delay;
    }

    public int getAnti_disconnect_delay() {
        return anti_disconnect_delay;
    }

    public void setAnti_disconnect_delay(int anti_disconnect_delay) {
        this.anti_disconnect_delay = anti_disconnect_delay;
    }
}
