package com.vallelia.veryfitpro.module.me.login;

import com.id.app.comm.lib.http.HttpException;
import com.vallelia.veryfitpro.base.IBaseView;

public interface ILoginOrRegiserView extends IBaseView {
    /**
     * 1 logged in, 10011 no such account, 3504 wrong password, other codes failed.
     */
    void loginResult(int errorCode, HttpException exception);

    /**
     * 1 registered, 10014 the e-mail is registered already, other codes failed.
     */
    void registerResult(int errorCode, HttpException exception);
}
