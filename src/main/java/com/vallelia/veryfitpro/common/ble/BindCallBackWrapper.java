/*
 * Implements all five BindCallBack.ICallBack outcomes as no-ops; a subclass overrides the ones it
 * handles, such as onNeedAuth with its code.
 */
package com.vallelia.veryfitpro.common.ble;

import com.vallelia.ble.callback.BindCallBack;

/**
 * Adapter with empty bodies for every bind result.
 */
public class BindCallBackWrapper implements BindCallBack.ICallBack {
    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailed(BindCallBack.BindFailedError error) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onReject() {

    }

    @Override
    public void onNeedAuth(int code) {

    }
}
