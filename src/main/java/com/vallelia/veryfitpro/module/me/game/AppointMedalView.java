/*
 * Callback contract through which the medal screen receives the current user's display data.
 */
package com.vallelia.veryfitpro.module.me.game;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.module.me.UserVO;

//奖牌接口
public interface AppointMedalView extends IBaseView {

    void getUserInfo(UserVO vo);

}
