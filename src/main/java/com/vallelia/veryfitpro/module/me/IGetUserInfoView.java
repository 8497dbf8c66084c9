package com.vallelia.veryfitpro.module.me;

import com.vallelia.veryfitpro.base.IBaseView;

/**
 * Receives the current user as GetUserInfoPresenter.getUserBean builds it.
 */
public interface IGetUserInfoView extends IBaseView {
    void getUserInfo(UserVO userVO);
}
