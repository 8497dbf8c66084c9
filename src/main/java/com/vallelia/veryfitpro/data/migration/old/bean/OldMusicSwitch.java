/*
 * Holds one MUSIC_ONOFF row: a nullable auto-increment id, a dId and a single boolean switch.
 * OldMusicSwitchDao stores the switch as the integer 1 or 0.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;


@Entity(nameInDb = "MUSIC_ONOFF")
public class OldMusicSwitch {

    @Id(autoincrement = true)
    public Long id;
    public long dId;
    /**
     * Starts false after the no-argument constructor until it is set or read in from a row.
     */
    public boolean onOff;

    public OldMusicSwitch(Long id, long dId, boolean onOff) {
        this.id = id;
        this.dId = dId;
        this.onOff = onOff;
    }

    public OldMusicSwitch() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDId() {
        return this.dId;
    }

    public void setDId(long dId) {
        this.dId = dId;
    }

    public boolean getOnOff() {
        return this.onOff;
    }

    public void setOnOff(boolean onOff) {
        this.onOff = onOff;
    }
}
