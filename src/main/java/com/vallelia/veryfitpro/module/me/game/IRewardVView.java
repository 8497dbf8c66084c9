/*
 * View contract for the reward screen: one callback delivers reward list entries and the other
 * delivers the current user's display data.
 */
package com.vallelia.veryfitpro.module.me.game;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.MyRewardBean;
import com.vallelia.veryfitpro.module.me.UserVO;

import java.util.List;

public interface IRewardVView extends IBaseView {


    void refreshRewarddata(List<MyRewardBean.ListData> data);

    void getUserInfo(UserVO vo);
}
