/*
 * Sport settings (warning tone, warning frequency, map location as ints) on top of the ResultBean
 * envelope, with clone giving a shallow copy through Object.clone.
 */
package com.galvolor.second.common.beans;

import com.solmeza.multi.util.DebugLog;

public class SportSetBean extends ResultBean implements Cloneable{
    public  int warningTone;
    public int warningFrequency;
    public int mapLocaltion;

    public SportSetBean(){}

    /**
     * Parameter order is tone, frequency, map location.
     */
    public SportSetBean(int warningTone, int warningFrequency,int mapLocaltion) {
        this.warningFrequency = warningFrequency;
        this.warningTone = warningTone;
        this.mapLocaltion=mapLocaltion;
    }

    @Override
    public Object clone() {
        // If super.clone throws, this fresh default instance is returned instead; on success the
        // inherited data reference is shared with the original.
        SportSetBean sportSetBean = new SportSetBean();
        try {
            sportSetBean = (SportSetBean) super.clone();
            DebugLog.d(sportSetBean.mapLocaltion+"");
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return sportSetBean;
    }


}
