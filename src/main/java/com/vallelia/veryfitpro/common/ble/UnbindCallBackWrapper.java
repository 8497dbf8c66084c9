package com.vallelia.veryfitpro.common.ble;

import com.vallelia.ble.callback.UnbindCallBack;

/**
 * Adapter with empty bodies for both unbind results.
 */
public class UnbindCallBackWrapper implements UnbindCallBack.ICallBack {
    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailed() {

    }
}
