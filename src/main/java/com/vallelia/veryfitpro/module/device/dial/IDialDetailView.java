/*
 * View contract for DialDetailPresenter; getCloudDialDetailFromServer receives null when the
 * detail request fails.
 */
package com.vallelia.veryfitpro.module.device.dial;

import com.vallelia.veryfitpro.common.bean.DialCloudBean;

public interface IDialDetailView extends IDialOperateView {

    void getCloudDialDetailFromServer(DialCloudBean response);

    void downLoadSuccess();

    void setDialResult(boolean isSuccess);
}
