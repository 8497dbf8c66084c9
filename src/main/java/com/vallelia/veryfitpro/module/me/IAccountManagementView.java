package com.vallelia.veryfitpro.module.me;

import com.vallelia.veryfitpro.base.IBaseView;

public interface IAccountManagementView extends IBaseView {
    void onSuccess();

    /**
     * error is the server's code, or -100 without a network.
     */
    void onFailed(int error);
}
