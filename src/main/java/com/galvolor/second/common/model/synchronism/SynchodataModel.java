/*
 * Builds one instance of each sync model and starts them all in a fixed order through
 * synchAllData. Sleep and sport hand their work to background threads, so synchAllData can return
 * before those uploads and downloads finish. Every model is created once in the constructor, and
 * the same instances are reused on each call.
 */
package com.galvolor.second.common.model.synchronism;

import com.galvolor.second.common.utils.LogUtil;

public class SynchodataModel {
    
    private String DEFAULT = "1";
    private SynchHealthRateModel synchHealthRateModel;
    private SynchHealthSleepModel synchHealthSleepModel;
    private SynchHealthSportModel synchHealthSportModel;
    private SynchUnitsModel synchUnitsModel;
    private SynchSwitchesModel synchSwitchesModel;
    private SynchActivityModel synchActivityModel;

    public SynchodataModel() {
        synchHealthRateModel = new SynchHealthRateModel();
        synchHealthSleepModel = new SynchHealthSleepModel();
        synchHealthSportModel = new SynchHealthSportModel();
        synchUnitsModel = new SynchUnitsModel();
        synchSwitchesModel = new SynchSwitchesModel();
        synchActivityModel = new SynchActivityModel();
    }

    private void d(String msg) {
        LogUtil.d(this, "---------------->" + msg);
    }

    public void queryAllData() {
    }

    /**
     * Called in this order: heart rate, sleep, sport, units, switches, then activity. Each call
     * starts on the caller's thread, but the background work of sleep and sport may overlap with
     * the calls that follow.
     */
    public void synchAllData() {
        synchHealthRateModel.synchData();
        synchHealthSleepModel.synchData();
        synchHealthSportModel.synchData();
        synchUnitsModel.synchData();
        synchSwitchesModel.synchData();
        synchActivityModel.synchData();
    }

}
