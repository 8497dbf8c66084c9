/*
 * Builds a UserVO for the current user and pushes it straight to the attached medal view. The
 * UserVO holds the height and weight text, the birthday string, the raw user record and the avatar
 * source.
 */
package com.vallelia.veryfitpro.module.me.game;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.module.me.MineInfoHelper;
import com.vallelia.veryfitpro.module.me.UserVO;

public class AppointMedalPresenter extends BasePresenter<AppointMedalView> {
    private UserBean userBean;

    public void getUserBean() {
        userBean = MineInfoHelper.getCurrentUserBean();
        UserVO userVO = new UserVO();
        userVO.heightStr = MineInfoHelper.compluteHeight(userBean.height);
        userVO.weightStr = MineInfoHelper.compluteWeight(userBean);
        userVO.userBean = userBean;
        userVO.birthday = IdoApp.getString(R.string.person_birth, userBean.year, userBean.month, userBean.day);
        // The stored "IS_AUTO_LOGIN" flag (default true) decides the avatar source: the user's
        // headerUrl when true, otherwise the value stored under "is_set_head_img" (default empty).
        if ((Boolean) SPUtils.get("IS_AUTO_LOGIN", true)) {
            userVO.headImgString = userBean.headerUrl;
        } else {
            userVO.headImgString = (String) SPUtils.get("is_set_head_img", "");
        }
        // If the view has detached, the built UserVO is dropped.
        if (isAttachView()) {
            getView().getUserInfo(userVO);
        }
    }


}
