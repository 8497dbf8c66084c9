// Stand-in for the band SDK com.solmeza.multi (its missing part): syncs the band's steps, sleep, heart rate and blood pressure
package com.solmeza.multi.sync.progress;

import com.solmeza.multi.inter.ISyncHealthDataInter;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;

public class SyncHealthTask extends SyncTask {
    @Override
    public void start() {
        final ProtocolUtils p = ProtocolUtils.getInstance();
        p.setISyncHealthDataInter(new ISyncHealthDataInter() {
            @Override
            public void syncHealthDataProgress(int value) {
                progress(value);
            }

            @Override
            public void syncHealthDataComplete() {
                p.setISyncHealthDataInter(null);
                progress(100);
                success();
            }
        });
        p.StartSyncHealthData();
    }
}
