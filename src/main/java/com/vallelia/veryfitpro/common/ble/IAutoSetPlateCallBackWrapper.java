package com.vallelia.veryfitpro.common.ble;

import com.vallelia.ble.watch.custom.callback.WatchPlateCallBack;

/**
 * Adapter with empty bodies for the progress of a watch face sent to the watch.
 */
public class IAutoSetPlateCallBackWrapper implements WatchPlateCallBack.IAutoSetPlateCallBack {
    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailed() {

    }
}
