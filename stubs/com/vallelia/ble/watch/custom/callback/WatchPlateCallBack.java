// Stand-in for the watch maker's BLE SDK: watch face operations
package com.vallelia.ble.watch.custom.callback;

import com.vallelia.ble.watch.custom.model.DialPlateParam;
import com.vallelia.ble.watch.custom.model.WatchPlateFileInfo;
import com.vallelia.ble.watch.custom.model.WatchPlateScreenInfo;

public class WatchPlateCallBack {

    public interface IOperateCallBack {
        void onGetScreenInfo(WatchPlateScreenInfo screenInfo);

        void onGetCurrentPlate(String plate);

        void onSetPlate(boolean isSuccess);

        void onDeletePlate(boolean isSuccess);

        void onGetPlateFileInfo(WatchPlateFileInfo fileInfo);

        void onGetDialPlateParam(DialPlateParam param);
    }

    public interface IAutoSetPlateCallBack {
        void onProgress(int progress);

        void onSuccess();

        void onFailed();
    }
}
