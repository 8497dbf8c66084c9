// Stand-in for the band SDK com.solmeza.multi (its missing part): syncs the GPS tracks the band holds
package com.solmeza.multi.sync.progress;

import com.solmeza.multi.dfu.BaseDfuProtocolCallBack;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;

public class SyncGpsTask extends SyncTask {
    @Override
    public void start() {
        final ProtocolUtils p = ProtocolUtils.getInstance();
        BaseDfuProtocolCallBack callBack = new BaseDfuProtocolCallBack() {
            @Override
            public void onSyncGpsProgress(int value) {
                progress(value);
            }

            @Override
            public void syncGpsFinish() {
                p.removeProtocalCallBack(this);
                progress(100);
                success();
            }
        };
        p.setProtocalCallBack(callBack);
        if (p.startSyncGpsData() != 0) {
            p.removeProtocalCallBack(callBack);
            failed();
        }
    }
}
