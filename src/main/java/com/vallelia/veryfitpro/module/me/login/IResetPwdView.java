package com.vallelia.veryfitpro.module.me.login;

import com.vallelia.veryfitpro.base.IBaseView;

public interface IResetPwdView extends IBaseView {
    void checkExistResult(boolean exist);

    /**
     * 1 the password is reset, 10020/10021 wrong or outdated code.
     */
    void resetPwdResult(int result);

    /**
     * 1 the code was sent, 10019 no account with this e-mail.
     */
    void getCode(int result);
}
