// Stand-in for the band SDK com.solmeza.multi (its missing part): the base of the presenters of a sync that sends records one by one
package com.solmeza.multi.presenter;

public class SwitchDataBasePresenter extends DataBasePresenter {
    /** When the last record came; a sync that stalls is seen by it. */
    protected long lastRecordTime;

    protected void setReset() {
        lastRecordTime = System.currentTimeMillis();
    }
}
