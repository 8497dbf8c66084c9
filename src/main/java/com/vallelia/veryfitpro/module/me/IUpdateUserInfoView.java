/*
 * Tells the view whether the header upload and the user-info save succeeded.
 */
package com.vallelia.veryfitpro.module.me;

import com.vallelia.veryfitpro.base.IBaseView;

public interface IUpdateUserInfoView extends IBaseView {
    void uploadHeader(boolean isSuccess, String headFileName);
    void saveUserInfo(boolean isSuccess);
}
