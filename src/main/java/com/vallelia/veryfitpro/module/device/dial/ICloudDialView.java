/*
 * View callbacks for a cloud dial screen: results of deleting and setting a face, the default face
 * list, cloud face details from the server or the watch, and the current face name.
 */
package com.vallelia.veryfitpro.module.device.dial;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.DialCloudBean;
import com.vallelia.veryfitpro.common.bean.DialDefaultBean;

import java.util.List;

public interface ICloudDialView extends IBaseView {

    void deleteDial(boolean isSuccess);

    void setDialResult(boolean isSuccess);

    void getDefaultDialList(List<DialDefaultBean> response);

    void getCloudDialDetailFromServer(DialCloudBean response);

    void getCloudDialDetailFromWatch(DialCloudBean dialCloudBean);

    void getCurrentDeviceDial(String dialName);
}
