/*
 * Singleton that turns protocol sync events into one 0–100 progress value and pushes it to the
 * ISynchData listeners in iSynchDataList. onSysEvt is the entry point; while isHandCallback is
 * true, it maps health progress, activity progress and activity completion into progress, and then
 * synchoDataProgressing notifies each listener. setIsHandCallback lets callers mute all event
 * handling.
 */
package com.galvolor.second.common.model;

import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.utils.FunctionsUnit;

import java.util.ArrayList;
import java.util.List;

public class SynchDataModel extends BaseCallBack {

    public interface ISynchData {
        void synchoDataProgress(int progress);
    }

    /**
     * Created eagerly; the private constructor makes getInstance the only way to reach it.
     */
    private static SynchDataModel synchDataModel = new SynchDataModel();

    private SynchDataModel() {
    }

    public static SynchDataModel getInstance() {
        return synchDataModel;
    }

    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();

    private int progress;

    private List<ISynchData> iSynchDataList = new ArrayList<>();

    /**
     * Defaults to true; while false, onSysEvt ignores every event and progress keeps its last
     * value.
     */
    private boolean isHandCallback = true;

    @Override
    public void onSysEvt(int evt_base, int evt_type, int error, int value) {
        if(isHandCallback){
            if (evt_type == ProtocolEvt.SYNC_EVT_HEALTH_PROGRESS.toIndex() && error == 0) {
                DebugLog.d("同步运动数据中.....value:" + value);
                if (FunctionsUnit.isSupportTimeLine()) {
                    // With timeline support, health fills only the first half of the range, so a
                    // value of 80 gives 40.
                    setProgress(value / 2);
                } else {
                    setProgress(value);
                }
                synchoDataProgressing();
            } else if (evt_type == ProtocolEvt.ACTIVITY_SYNC_COMPLETE.toIndex() && error == 0) {
                DebugLog.d("同步活动数据完成的回调");
                // Completion forces 100, whatever the halves added up to.
                progress = 100;
                synchoDataProgressing();
            } else if (evt_type == ProtocolEvt.SYNC_EVT_ACTIVITY_PROCESSING.toIndex() && error == 0) {
                DebugLog.d("同步活动数据中.....value:" + value);
                // Adds instead of assigning, so with health at 50, an activity value of 40 gives
                // 90.
                progress += value / 2;
                synchoDataProgressing();
            } else if (evt_type == ProtocolEvt.ACTIVITY_SYNC_TIMEOUT.toIndex() && error == 0) {
                DebugLog.d("同步超时的回调");
            }
        }
    }

    public void synchoDataProgressing(){
        // Listeners are called in list order with the shared progress value.
        for (ISynchData i :
                iSynchDataList) {
            i.synchoDataProgress(progress);
        }
        if (progress == 100) {
        }
    }


    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isHandCallback() {
        return isHandCallback;
    }

    public void setIsHandCallback(boolean handCallback) {
        isHandCallback = handCallback;
    }
}
