package com.vallelia.veryfitpro.module.me.login;

/**
 * Results of a Huawei account login: the sign-in on the phone, then the app's own login.
 */
public interface IHuaWeiLoginView {
    void clientLoginResult(boolean isSuc);

    void serverLoginResult(boolean isSuc);
}
