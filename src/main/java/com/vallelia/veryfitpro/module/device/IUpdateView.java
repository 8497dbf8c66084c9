/*
 * Callbacks an update flow reports to its screen: preparing, progress and sync as percents,
 * retries, failure with code and message, success (plain or needing a prompt), and the fetched
 * update info.
 */
package com.vallelia.veryfitpro.module.device;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.DeviceUpdateInfo;

public interface IUpdateView extends IBaseView {

    void updateFailed(int code, String message);

    void updateProgressBar(int percent);

    void synProgress(int percent);

    void updateSuccess();

    void prepare();

    void successAndNeedToPromptUser();

    void retry(int retry);

    void getUpdateDeviceInfo(DeviceUpdateInfo updateInfo);
}
