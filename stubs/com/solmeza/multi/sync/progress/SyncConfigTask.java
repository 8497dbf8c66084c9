// Stand-in for the band SDK com.solmeza.multi (its missing part): syncs the band's configuration
package com.solmeza.multi.sync.progress;

import com.solmeza.multi.inter.ISynConfigCallBack;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;

public class SyncConfigTask extends SyncTask {
    @Override
    public void start() {
        final ProtocolUtils p = ProtocolUtils.getInstance();
        p.setISynConfigCallBack(new ISynConfigCallBack() {
            @Override
            public void synConfig() {
                p.removeISynConfigCallBack();
                progress(100);
                success();
            }
        });
        if (p.StartSyncConfigInfo() != 0) {
            p.removeISynConfigCallBack();
            failed();
        }
    }
}
