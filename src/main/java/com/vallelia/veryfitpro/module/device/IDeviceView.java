/*
 * Callbacks a view implements to receive the unbind outcome, device update info, the device
 * itself, a GPS version check result and device GPS info; the last two match
 * IDeviceGpsUpdateView's signatures.
 */
package com.vallelia.veryfitpro.module.device;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.DeviceBean;
import com.vallelia.veryfitpro.common.bean.DeviceGpsInfo;
import com.vallelia.veryfitpro.common.bean.DeviceUpdateInfo;
import com.vallelia.veryfitpro.common.bean.GpsVersionInfo;

public interface IDeviceView extends IBaseView {

    void unBindSuccess();

    void unBindFaild();

    void getDeviceUpdateInfo(DeviceUpdateInfo deviceUpdateInfo);

    void getDevice(DeviceBean deviceBean);

    void onCheckGpsVersionResult(GpsVersionInfo gpsVersionInfo);

    void onGetGpsInfo(DeviceGpsInfo deviceGpsInfo);
}
