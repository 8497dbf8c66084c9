/*
 * Loads the current user's stored UserBean, formats its height, weight and birthday into a UserVO,
 * picks which header image to show, and passes the result to the view only while one is attached;
 * the loaded bean is also kept in the userBean field.
 */
package com.vallelia.veryfitpro.module.me;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;

public class GetUserInfoPresenter<T extends IGetUserInfoView> extends BasePresenter<T> {

    UserBean userBean;

    public void getUserBean(){
        userBean = getCurrentUserBean();
        UserVO userVO = new UserVO();
        userVO.heightStr = MineInfoHelper.compluteHeight(userBean.height);
        userVO.weightStr = MineInfoHelper.compluteWeight(userBean);
        userVO.userBean = userBean;
        String birthday = IdoApp.getString(R.string.person_birth,userBean.year, userBean.month, userBean.day);
        userVO.birthday = birthday;
        // When "IS_AUTO_LOGIN" is true, or unset, the bean's headerUrl is used; otherwise the
        // stored "is_set_head_img" value is used, with an empty string when that is unset.
        String headerPic = (boolean)SPUtils.get("IS_AUTO_LOGIN",true)?userBean.headerUrl:(String) SPUtils.get("is_set_head_img","");
        userVO.headImgString = headerPic;
        if(isAttachView()){
            mWeak.get().getUserInfo(userVO);
        }
    }

    public UserBean getCurrentUserBean() {
        return ProSpDataManager.getCurrentUserBean();
    }

}
