/*
 * Callbacks that the dial settings screen implements to receive results: the dial-set outcome,
 * cloud dial details from the server or the watch, the current dial name, and the delete outcome.
 */
package com.vallelia.veryfitpro.module.device.dial;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.DialCloudBean;

public interface IDialView2 extends IBaseView {

    /**
     * 设置成功提示
     *
     * @param success
     */
    void setDialResult(boolean success);

    void getCloudDialDetailFromServer(DialCloudBean dialBean);

    void getCloudDialDetailFromWatch(DialCloudBean dialBean);

    void getCurrentDeviceDial(String dialName);

    void deleteDial(boolean suc);
}
