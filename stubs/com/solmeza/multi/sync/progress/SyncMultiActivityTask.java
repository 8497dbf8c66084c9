// Stand-in for the band SDK com.solmeza.multi (its missing part): syncs the workouts the band holds
package com.solmeza.multi.sync.progress;

import com.solmeza.multi.entity.GetActivityCount;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.inter.IActivityCallBack;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;

public class SyncMultiActivityTask extends SyncTask {
    @Override
    public void start() {
        final ProtocolUtils p = ProtocolUtils.getInstance();
        p.setIActivityCallBack(new IActivityCallBack() {
            @Override
            public void syncingActivityDataReply(SportData sportData) {
            }

            @Override
            public void syncActivityDataCompleteReply() {
                p.removeIActivityCallBack(this);
                progress(100);
                success();
            }

            @Override
            public void syncActivityDataTimeOutReply() {
                p.removeIActivityCallBack(this);
                failed();
            }

            @Override
            public void syncActivityProcessBarReply(int progress) {
                progress(progress);
            }

            @Override
            public void getActivityCountReply(GetActivityCount getActivityCount) {
            }
        });
        p.startSyncActivityData();
    }
}
