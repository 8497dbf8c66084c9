// Stand-in for the band SDK com.solmeza.multi (its missing part): the callback of the activity (workout) sync
package com.solmeza.multi.inter;

import com.solmeza.multi.entity.GetActivityCount;
import com.solmeza.multi.entity.SportData;

public interface IActivityCallBack {
    void syncingActivityDataReply(SportData sportData);

    void syncActivityDataCompleteReply();

    void syncActivityDataTimeOutReply();

    void syncActivityProcessBarReply(int progress);

    void getActivityCountReply(GetActivityCount getActivityCount);
}
