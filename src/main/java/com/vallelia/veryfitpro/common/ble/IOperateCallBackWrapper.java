/*
 * No-op implementation of every watch-plate operation callback. Each of its methods has an empty
 * body, so a subclass or anonymous instance overrides only the events it handles, and the other
 * results are ignored.
 */
package com.vallelia.veryfitpro.common.ble;

import com.vallelia.ble.watch.custom.callback.WatchPlateCallBack;
import com.vallelia.ble.watch.custom.model.DialPlateParam;
import com.vallelia.ble.watch.custom.model.WatchPlateFileInfo;
import com.vallelia.ble.watch.custom.model.WatchPlateScreenInfo;

public class IOperateCallBackWrapper implements WatchPlateCallBack.IOperateCallBack {
    @Override
    public void onGetScreenInfo(WatchPlateScreenInfo screenInfo) {

    }

    @Override
    public void onGetCurrentPlate(String plate) {

    }

    @Override
    public void onSetPlate(boolean isSuccess) {

    }

    @Override
    public void onDeletePlate(boolean isSuccess) {

    }

    @Override
    public void onGetPlateFileInfo(WatchPlateFileInfo fileInfo) {

    }

    @Override
    public void onGetDialPlateParam(DialPlateParam param) {

    }
}
