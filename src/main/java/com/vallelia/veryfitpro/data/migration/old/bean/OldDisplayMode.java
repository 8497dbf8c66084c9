/*
 * Holds one row of the DISPLAY_MODE table: an autoincrement id, a long dId and an int mode, with
 * public fields, plain getters and setters, and an empty constructor beside the all-fields one
 * that OldDisplayModeDao.readEntity calls.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;


@Entity(nameInDb = "DISPLAY_MODE")
public class OldDisplayMode {

    @Id(autoincrement = true)
    public Long id;
    public long dId;
    public int mode;

    public OldDisplayMode(Long id, long dId, int mode) {
        this.id = id;
        this.dId = dId;
        this.mode = mode;
    }

    public OldDisplayMode() {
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

    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
