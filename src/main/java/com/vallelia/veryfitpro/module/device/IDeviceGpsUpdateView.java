/*
 * Callbacks a view implements to receive a GPS version check result, device GPS info, and start,
 * success and failure events for the download, transfer and upgrade stages.
 */
package com.vallelia.veryfitpro.module.device;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.DeviceGpsInfo;
import com.vallelia.veryfitpro.common.bean.GpsVersionInfo;

public interface IDeviceGpsUpdateView extends IBaseView {

    void onCheckGpsVersionResult(GpsVersionInfo gpsVersionInfo);

    void onDownloadStart();

    void onDownloadProgress(int progress);

    void onDownloadSuccess();

    void onDownloadFailed(int code, String reason);

    void onGpsTransStart();

    void onGpsTransProgress(int progress);

    void onGpsTransSuccess();

    void onGpsTransFailed(int code, String reason);

    void onGpsUpgradeStart();

    void onGpsUpgradeSuccess();

    /**
     * Only a code here; the download and transfer failures also pass a reason.
     */
    void onGpsUpgradeFailed(int code);

    void onGetGpsInfo(DeviceGpsInfo deviceGpsInfo);
}
